// Stand-in for the Kotlin runtime's coroutine context element (renamed internal); called members only.
package h4;

public interface g_2 {
}
