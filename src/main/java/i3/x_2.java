/*
 * An abstract random-access list type whose subclasses implement h, which takes a float.
 */
package i3;

import java.util.RandomAccess;

public abstract class x_2 extends c implements RandomAccess, g1_2 {
    public abstract void h(float f);
}
