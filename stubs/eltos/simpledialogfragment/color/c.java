// Stand-in for SimpleDialogFragment's colour-wheel colour value (renamed internal); it keeps what it is given.
package eltos.simpledialogfragment.color;

public class c {
    public final ColorWheelView wheel;
    public final int color;
    public int a;

    public c(ColorWheelView wheel, int color) {
        this.wheel = wheel;
        this.color = color;
    }
}
