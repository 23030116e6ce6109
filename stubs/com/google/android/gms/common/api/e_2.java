// Stand-in for Play services' API no-options value (renamed internal); called members only.
package com.google.android.gms.common.api;

public final class e_2 {
    public static final e_2 b0 = new e_2();
}
