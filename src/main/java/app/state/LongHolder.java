/*
 * Wraps one mutable long, and the constructor passes 1 to SizedBase.
 */
package app.state;

import support.SizedBase;

public final class LongHolder extends SizedBase {
    public long value;

    public LongHolder() {
        super(1);
    }
}
