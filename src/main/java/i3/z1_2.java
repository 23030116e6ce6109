package i3;

import java.util.Iterator;
import java.util.Map;

/**
 * One read-only iterator over three sources chosen by mode. Mode 0 yields Strings from an a2_2 list.
 * Mode 1 wraps entries taken from c, not b, in j3.a_2. Other modes pass each element of b through
 * the sequence's b.
 */
public final class z1_2 implements Iterator {
    public final int mode;
    public final Object c;
    public final Iterator b;

    public z1_2(v4.e_2 sequence) {
        this.mode = 2;
        this.c = sequence;
        this.b = ((v4.f_2) sequence.c).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.b.hasNext();
            case 1:
                return this.b.hasNext();
            default:
                return this.b.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                return (String) this.b.next();
            case 1:
                return new j3.a_2((Map.Entry) ((Iterator) this.c).next());
            default:
                return ((v4.e_2) this.c).b.invoke(this.b.next());
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public z1_2(a2_2 lazyStringList) {
        this.mode = 0;
        this.c = lazyStringList;
        this.b = lazyStringList.a.iterator();
    }
}
