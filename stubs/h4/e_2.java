// Stand-in for the Kotlin runtime's continuation (renamed internal); called members only.
package h4;

public interface e_2 {
    i getContext();
}
