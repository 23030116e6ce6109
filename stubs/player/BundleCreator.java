// Stand-in for the player SDK's bundleable creator (renamed internal); called members only.
package player;

import android.os.Bundle;

public interface BundleCreator {
    BundleStorable fromBundle(Bundle bundle);
}
