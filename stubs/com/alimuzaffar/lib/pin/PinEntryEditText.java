// Stand-in for the PinEntryEditText library view; only the fields animatedValues, animatedTextPaint and clickListener the merged listeners touch.
package com.alimuzaffar.lib.pin;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

public class PinEntryEditText extends EditText {
    public float[] animatedValues;
    public Paint animatedTextPaint;
    public View.OnClickListener clickListener;

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
