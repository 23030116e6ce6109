// Stand-in for SimpleDialogFragment's colour-wheel dialog part (renamed internal); only the wheel field e.
package eltos.simpledialogfragment.color;

public class k_2 {
    public ColorWheelView e;
}
