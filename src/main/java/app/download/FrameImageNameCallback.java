/*
 * Receives a selected file name and shows the frame image numbered after it in the
 * FinalStepFrameActivity's framePreviewView.
 */
package app.download;

import ui.adapter.SelectionListener;

import quatanor.afghanphotoframe.app.layout.FinalStepFrameActivity;

public final class FrameImageNameCallback implements SelectionListener {
    public final FinalStepFrameActivity activity;

    @Override // ui.adapter.SelectionListener
    public final void onFileSelected(String fileName) {
        FinalStepFrameActivity finalStepFrameActivity = this.activity;
        // All non-digits are stripped and the number is raised by one, so "frame3.jpg" loads
        // "4.png". A name with no digits makes parseInt throw NumberFormatException.
        finalStepFrameActivity.framePreviewView.setImageBitmap(finalStepFrameActivity.loadFrameBitmap(Integer.parseInt(fileName.replaceAll("\\D+", "")) + 1 + ".png"));
    }

    public FrameImageNameCallback(FinalStepFrameActivity finalStepFrameActivity) {
        this.activity = finalStepFrameActivity;
    }
}
