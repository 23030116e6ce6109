package ui.adapter;

import android.view.View;

import quatanor.afghanphotoframe.app.model.ImageItem;

/**
 * Click listener for a gallery item: the adapter's listener gets that item's name.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final ImageAdapter adapter;

    public ItemClickListener(int position, int kind, ImageAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onFileSelected(((ImageItem) adapter.items.get(position)).name);
    }
}
