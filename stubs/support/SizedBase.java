// Stand-in for an R8-merged base class (renamed) taking an int; it keeps the int.
package support;

public abstract class SizedBase {
    public final int size;

    public SizedBase(int size) {
        this.size = size;
    }
}
