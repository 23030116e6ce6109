package app.ui;

import quatanor.afghanphotoframe.app.layout.FinalStepActivity;

/**
 * Posted with a delay by the blend editor: sets the colour on the text of its label.
 */
public final class LabelColorRunnable implements Runnable {
    public final int color;
    public final int kind;
    public final Object target;

    public LabelColorRunnable(int color, int kind, Object target) {
        this.color = color;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((FinalStepActivity) target).textClipart.label.setTextColor(color);
    }
}
