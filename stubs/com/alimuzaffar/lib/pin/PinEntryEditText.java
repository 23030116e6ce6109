// Stand-in for the PinEntryEditText library view; only the fields j, l and q the merged listeners touch.
package com.alimuzaffar.lib.pin;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

public class PinEntryEditText extends EditText {
    public float[] j;
    public Paint l;
    public View.OnClickListener q;

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
