/*
 * Feeds a RecyclerView list of font names, with each label drawn in its own typeface. The font
 * that the hosting activity currently has selected is shown in that activity's accent color. The
 * constructor reads the accent color from whichever of the two final-step activities is the
 * context, then builds the font list from asset files and system typefaces. Position 0 shows a
 * default font kept outside the list, so the item count and position lookups are offset by one
 * from the list. Binding reads the activity's selectedFont on every call, so the highlight follows
 * the activity's current selection.
 */
package ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import quatanor.afghanphotoframe.R;
import quatanor.afghanphotoframe.app.layout.FinalStepActivity;
import quatanor.afghanphotoframe.app.layout.FinalStepFrameActivity;
import quatanor.afghanphotoframe.app.model.Font;

public final class FontAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<Font> fonts;
    public final Font defaultFont;
    /**
     * Stays 0 when the context is neither final-step activity, because the constructor sets it
     * only in those two cases.
     */
    public int selectedColor;

    public FontAdapter(Context context) {
        this.context = context;
        if (context instanceof FinalStepActivity) {
            selectedColor = ((FinalStepActivity) context).accentColor;
        } else if (context instanceof FinalStepFrameActivity) {
            selectedColor = ((FinalStepFrameActivity) context).accentColor;
        }
        defaultFont = new Font("Default", Typeface.DEFAULT);
        fonts = new ArrayList<>();
        // Every typeface is loaded from assets while the adapter is being constructed, and the
        // order added here is the on-screen order after the default entry.
        fonts.add(new Font("Qalam", loadDariFont("qalam.ttf")));
        fonts.add(new Font("Scheherazade", loadDariFont("ScheherazadeRegOT.ttf")));
        fonts.add(new Font("Droid Sans Arabic", loadDariFont("DroidSansArabic.ttf")));
        fonts.add(new Font("Railway Thin", loadEnglishFont("Raleway-Thin.otf")));
        fonts.add(new Font("Norwester", loadEnglishFont("norwester.otf")));
        fonts.add(new Font("Six Caps", loadEnglishFont("SixCaps.ttf")));
        fonts.add(new Font("Enrequeta", loadEnglishFont("Enriqueta-Regular.otf")));
        fonts.add(new Font("Alpha Slab One", loadEnglishFont("AlfaSlabOne-Regular.ttf")));
        fonts.add(new Font("Amatic", loadEnglishFont("AmaticSC-Regular.ttf")));
        fonts.add(new Font("Montez", loadEnglishFont("Montez-Regular.ttf")));
        fonts.add(new Font("Allura", loadEnglishFont("Allura-Regular.otf")));
        fonts.add(new Font("Roboto Bold", Typeface.DEFAULT_BOLD));
        fonts.add(new Font("Roboto Sans Mono", Typeface.MONOSPACE));
        fonts.add(new Font("Roboto Serif", Typeface.SERIF));
    }

    /**
     * Resolves the name inside the english_fonts asset folder; for example "norwester.otf" becomes
     * "english_fonts/norwester.otf".
     */
    public Typeface loadEnglishFont(String fontName) {
        return Typeface.createFromAsset(context.getAssets(), "english_fonts/".concat(fontName));
    }

    /**
     * Same as the English loader but under the dari_fonts asset folder; for example "qalam.ttf"
     * becomes "dari_fonts/qalam.ttf".
     */
    public Typeface loadDariFont(String fontName) {
        return Typeface.createFromAsset(context.getAssets(), "dari_fonts/".concat(fontName));
    }

    // Position 0 is the default font, the rest map onto the font list
    public Font getFont(int position) {
        if (position == 0) {
            return defaultFont;
        }
        // Position 1 returns fonts.get(0), Qalam, and the last position, fonts.size(), returns the
        // last list entry.
        return fonts.get(position - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        FontViewHolder holder = (FontViewHolder) viewHolder;
        Font font = getFont(position);
        holder.label.setText(font.name);
        holder.label.setTypeface(font.typeface);
        // For any other context type the text color is left untouched.
        if (context instanceof FinalStepActivity) {
            FinalStepActivity activity = (FinalStepActivity) context;
            // The highlight relies on Font.equals against the activity's selection, so
            // selectedFont must be non-null when rows are bound.
            if (activity.selectedFont.equals(font)) {
                holder.label.setTextColor(selectedColor);
            } else {
                holder.label.setTextColor(Color.BLACK);
            }
        } else if (context instanceof FinalStepFrameActivity) {
            FinalStepFrameActivity activity = (FinalStepFrameActivity) context;
            if (activity.selectedFont.equals(font)) {
                holder.label.setTextColor(selectedColor);
            } else {
                holder.label.setTextColor(Color.BLACK);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent the inflater does not apply layout parameters from the row layout's
        // root.
        View view = inflater.inflate(R.layout.font_item_layout, null);
        return new FontViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // One extra slot covers the default entry at position 0, so the 14 listed fonts give 15
        // rows.
        return fonts.size() + 1;
    }
}
