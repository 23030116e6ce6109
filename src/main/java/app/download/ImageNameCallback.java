/*
 * Receives a selected file name and shows the blend image numbered after it in the
 * FinalStepActivity's photoFrameView.
 */
package app.download;

import ui.adapter.SelectionListener;

import quatanor.afghanphotoframe.app.layout.FinalStepActivity;

public final class ImageNameCallback implements SelectionListener {
    public final FinalStepActivity activity;

    @Override // ui.adapter.SelectionListener
    public final void onFileSelected(String fileName) {
        FinalStepActivity finalStepActivity = this.activity;
        // Non-digits are removed and one is added, so "blend12.jpg" loads "13.png". A name without
        // digits makes parseInt throw NumberFormatException.
        finalStepActivity.photoFrameView.setImageBitmap(finalStepActivity.loadBlendBitmap(Integer.parseInt(fileName.replaceAll("\\D+", "")) + 1 + ".png"));
    }

    public ImageNameCallback(FinalStepActivity finalStepActivity) {
        this.activity = finalStepActivity;
    }
}
