// Stand-in for the Kotlin runtime's read-only map entry (renamed internal); it keeps the entry it is given; called members only.
package j3;

import java.util.Map;

public class a_2 {
    public final Map.Entry entry;

    public a_2(Map.Entry entry) {
        this.entry = entry;
    }
}
