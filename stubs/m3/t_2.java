// Stand-in for the merged image loader's builder (Picasso.Builder).
package m3;

import android.content.Context;

public final class t_2 {
    private final Context context;

    public t_2(Context context) {
        if (context == null) throw new IllegalArgumentException("Context must not be null.");
        this.context = context.getApplicationContext();
    }

    public w_2 a() {
        return new w_2(context);
    }
}
