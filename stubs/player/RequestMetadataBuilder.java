// Stand-in for the player SDK's request metadata builder (renamed internal); called members only.
package player;

import android.net.Uri;
import android.os.Bundle;

public class RequestMetadataBuilder {
    public Uri mediaUri;
    public String searchQuery;
    public Bundle extras;
}
