// Stand-in for the Kotlin runtime's continuation interceptor (renamed internal); called members only.
package h4;

public interface f_2 extends g_2 {
    e_2 interceptContinuation(e_2 continuation);

    void releaseInterceptedContinuation(e_2 continuation);
}
