// Stand-in for the player SDK's media source holder (renamed internal); called members only.
package player;

import analytics.EventListener;

public class SourceHolder {
    public EventListener eventListener;
}
