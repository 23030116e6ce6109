// Stand-in for the player SDK's request metadata (renamed internal); called members only.
package player;

import bundle.BundleFactory;

public class RequestMetadata implements BundleStorable {
    public static final BundleCreator CREATOR = new BundleFactory(18);
    public static final RequestMetadata EMPTY = new RequestMetadata(new RequestMetadataBuilder());
    public static final String KEY_MEDIA_URI = "media_uri", KEY_SEARCH_QUERY = "search_query", KEY_EXTRAS = "extras";
    public final RequestMetadataBuilder builder;

    public RequestMetadata(RequestMetadataBuilder builder) {
        this.builder = builder;
    }
}
