/*
 * A read-only ListIterator over the list in an a2_2's field a. Navigation calls pass through to
 * the underlying iterator, and each element is cast to String, so a non-String element throws
 * ClassCastException. add, set and remove always throw UnsupportedOperationException.
 */
package i3;

import java.util.ListIterator;

public final class y1_2 implements ListIterator {
    public final ListIterator a;

    /**
     * i must lie between 0 and the list size, or the list throws IndexOutOfBoundsException.
     */
    public y1_2(a2_2 lazyStringList, int i) {
        this.a = lazyStringList.a.listIterator(i);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.a.hasNext();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.a.hasPrevious();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        return (String) this.a.next();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.a.nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return (String) this.a.previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.a.previousIndex();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
