/*
 * Holds a display name together with the typeface it labels, as an immutable pair.
 */
package quatanor.afghanphotoframe.app.model;

import android.graphics.Typeface;

public class Font {
    
    public final String name;
    public final Typeface typeface;
    
    public Font(String displayName, Typeface typeface) {
        this.name = displayName;
        this.typeface = typeface;
    }
}
