// Stand-in for SimpleDialogFragment's colour wheel view (not served); called members only.
package eltos.simpledialogfragment.color;

public class ColorWheelView {
    public int g;

    public void c(c color, boolean notify) {
    }
}
