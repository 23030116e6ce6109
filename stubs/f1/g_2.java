// Stand-in for the SMS retriever's API client builder (renamed internal); it keeps its kind.
package f1;

import com.google.android.gms.common.api.a_2;

public final class g_2 extends a_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }
}
