// Stand-in for the Kotlin runtime's sequence (renamed internal); called members only.
package v4;

import java.util.Iterator;

public interface f_2 {
    Iterator iterator();
}
