/*
 * Holds the rounded image view found by id psi_frame_imageview in each row, which the image
 * adapter fills with a bitmap and a click listener.
 */
package ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;

import quatanor.afghanphotoframe.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final RoundedImageView frameImage;

    public ImageViewHolder(View itemView) {
        super(itemView);
        frameImage = itemView.findViewById(R.id.psi_frame_imageview);
    }
}
