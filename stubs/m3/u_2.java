// Stand-in for the merged image loader's "loaded from" kind (Picasso.LoadedFrom).
package m3;

public enum u_2 {
    MEMORY
}
