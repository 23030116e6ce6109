// Stand-in for the Kotlin runtime's completed continuation marker (renamed internal); called members only.
package j4;

import h4.e_2;
import h4.i;

public final class b implements e_2 {
    public static final b a = new b();

    @Override
    public i getContext() {
        return null;
    }
}
