// Stand-in for the Kotlin runtime's base continuation (renamed internal); it keeps the completion; called members only.
package j4;

import h4.e_2;

public abstract class a_2 implements e_2 {
    public final e_2 completion;

    public a_2(e_2 completion) {
        this.completion = completion;
    }

    public void releaseIntercepted() {
    }
}
