package eltos.simpledialogfragment.color;

import android.view.View;

import quatanor.afghanphotoframe.app.model.ImageItem;

import ui.adapter.ImageAdapter;

/**
 * Click listener merged for several kinds. Kind 1: a gallery item was clicked, so the adapter's
 * listener gets that item's name.
 */
public final class j_2 implements View.OnClickListener {
    public final int a;
    public final int b;
    public final Object c;

    public j_2(int position, int kind, Object target) {
        this.a = position;
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void onClick(View view) {
        ImageAdapter adapter = (ImageAdapter) c;
        adapter.listener.onFileSelected(((ImageItem) adapter.items.get(a)).name);
    }
}
