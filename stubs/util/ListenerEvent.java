// Stand-in for the player SDK's listener event (renamed internal); called members only.
package util;

public interface ListenerEvent {
    void invoke(Object receiver);
}
