package app.state;

import app.io.StreamUtil;

public interface SharedHolder {
    /**
     * Interface fields are implicitly static final, so one instance is shared by every user.
     */
    StreamUtil sharedInstance = new StreamUtil();
}
