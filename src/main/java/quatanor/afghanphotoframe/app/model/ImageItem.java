/*
 * Pairs a bitmap with a name so that both can travel together in a Parcel, for example inside an
 * intent or bundle. writeToParcel writes the bitmap and then the name. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package quatanor.afghanphotoframe.app.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class ImageItem implements Parcelable {
    
    public final Bitmap bitmap;
    public final String name;
    
    public ImageItem(String name, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.name = name;
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.bitmap);
        dest.writeString(this.name);
    }
    
    /**
     * Reads must follow writeToParcel's order, bitmap first, or the two fields would be read out
     * of step.
     */
    public ImageItem(Parcel in) {
        this.bitmap = (Bitmap) in.readValue(Bitmap.class.getClassLoader());
        this.name = in.readString();
    }
    
    public static final Parcelable.Creator<ImageItem> CREATOR = new Parcelable.Creator<ImageItem>() {
        @Override
        public final ImageItem createFromParcel(Parcel source) {
            return new ImageItem(source);
        }
        
        @Override
        public final ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
