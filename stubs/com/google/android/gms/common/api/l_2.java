// Stand-in for Play services' API client base (renamed internal); it keeps what it is given.
package com.google.android.gms.common.api;

import android.content.Context;

public abstract class l_2 {
    public final Context context;
    public final i api;

    public l_2(Context context, i api, e_2 options, k_2 settings) {
        this.context = context;
        this.api = api;
    }
}
