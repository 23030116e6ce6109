/*
 * Abstract base whose two constructors, one for an Activity and one for a Context, pass the same
 * static API object, plus e_2.b0 and k_2.c, to the l_2 constructor.
 */
package j1;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i;
import com.google.android.gms.common.api.k_2;
import com.google.android.gms.common.api.l_2;

import f1.g_2;

public abstract class a_2 extends l_2 {
    private static final h_2 CLIENT_KEY = new h_2();
    private static final com.google.android.gms.common.api.a_2 CLIENT_BUILDER = new g_2(1);
    /**
     * The API object is created once when the class loads, from a fresh h_2, a g_2(1) and the name
     * "SmsRetriever.API".
     */
    private static final i API = new i("SmsRetriever.API", CLIENT_BUILDER, CLIENT_KEY);

    public a_2(Activity activity) {
        super(activity, API, e_2.b0, k_2.c);
    }

    public a_2(Context context) {
        super(context, API, e_2.b0, k_2.c);
    }
}
