// Stand-in for the player SDK's immutable list builder (renamed internal); called members only.
package collect;

import java.util.ArrayList;
import java.util.List;

public class ListBuilder {
    public final List items = new ArrayList();

    public List build() {
        return items;
    }
}
