// Stand-in for the Kotlin runtime's transforming sequence (renamed internal); it keeps the source sequence c and the transformer b; called members only.
package v4;

import kotlin.jvm.functions.Function1;

public class e_2 {
    public final Object c;
    public final Function1 b;

    public e_2(f_2 c, Function1 b) {
        this.c = c;
        this.b = b;
    }
}
