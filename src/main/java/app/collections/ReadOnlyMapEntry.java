/*
 * Read-only view of another Map.Entry: the key and value are read from the wrapped entry on every
 * call, so later changes to that entry show through here, while setValue always throws and changes
 * nothing.
 */
package app.collections;

import java.util.Map;

public final class ReadOnlyMapEntry implements Map.Entry {
    public final Map.Entry delegate;

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.delegate.getKey();
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public ReadOnlyMapEntry(Map.Entry delegate) {
        g5.a_2.f(delegate, "delegate");
        this.delegate = delegate;
    }
}
