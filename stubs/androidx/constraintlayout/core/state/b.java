// Stand-in for an R8-merged bundle creator (renamed); it keeps its kind and restores nothing.
package androidx.constraintlayout.core.state;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class b implements g_2.a_2 {
    public final int kind;

    public b(int kind) {
        this.kind = kind;
    }

    @Override
    public g_2 fromBundle_2(Bundle bundle) {
        return null;
    }
}
