/*
 * Puts each ImageItem's bitmap into a rounded image row and gives that image a fresh
 * ItemClickListener built from the row position, a constant 1 and this adapter.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quatanor.afghanphotoframe.R;
import quatanor.afghanphotoframe.app.model.ImageItem;

/**
 * Shows a list of {@link ImageItem} bitmaps and passes clicks on them on.
 *
 * @see SelectionListener
 */

public final class ImageAdapter extends RecyclerView.Adapter {
    public final SelectionListener listener;
    /**
     * The constructor replaces this with the caller's list by reference, so later changes to that
     * list count here.
     */
    public List items = Collections.emptyList();

    public ImageAdapter(ArrayList items, SelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.vertical_menu, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder viewHolder,
            int i
    ) {
        // The raw list is cast per item, so it must hold only ImageItem objects.
        final ImageItem currentItem = (ImageItem) items.get(i);
        RoundedImageView image = ((ImageViewHolder) viewHolder).frameImage;
        image.setImageBitmap(currentItem.bitmap);
        // The listener captures the position at bind time and is only replaced when the row is
        // bound again.
        image.setOnClickListener(new ItemClickListener(i, 1, this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
