/*
 * Caches the TextView with id text from a font row so the adapter can set its label, typeface and
 * color.
 */
package ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.loader.R;
import androidx.recyclerview.widget.RecyclerView;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;

    public FontViewHolder(View itemView) {
        super(itemView);
        label = itemView.findViewById(R.id.text);
    }
}
