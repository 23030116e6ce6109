// Stand-in for the player SDK's immutable list (renamed internal); it keeps the list it is given.
package collect;

import java.util.List;

public class FrozenList {
    public final List items;

    private FrozenList(List items) {
        this.items = items;
    }

    public static FrozenList copyOf(List items) {
        return new FrozenList(items);
    }
}
