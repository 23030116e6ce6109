// Stand-in for the player SDK's callback holder (renamed internal); called members only.
package player;

public class CallbackHolder {
    public Object owner;
}
