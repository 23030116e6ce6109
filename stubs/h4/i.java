// Stand-in for the Kotlin runtime's coroutine context (renamed internal); called members only.
package h4;

public interface i {
    g_2 get(Object key);
}
