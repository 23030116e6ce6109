/*
 * Checks three read-only iterators against lists the test builds itself. The first walks a list
 * both ways from a start index, and the second yields list elements as strings. The third yields
 * each element of a source after a mapping function. Every write operation must throw
 * UnsupportedOperationException and leave the source list as it was.
 */
package i3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class ReadOnlyIteratorsTest {

    private static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @Test
    public void listIteratorWalksBothWaysFromItsStartIndexAndRefusesChanges() {
        List<Object> items = list("a", "b", "c");
        // Started at index 1, the first next() returns "b". After two calls previousIndex is 2,
        // because the cursor then sits past "c".
        y1_2 it = new y1_2(new a2_2(items), 1);
        assertEquals(1, it.nextIndex());
        assertEquals("b", it.next());
        assertEquals("c", it.next());
        assertFalse(it.hasNext());
        assertEquals(2, it.previousIndex());
        assertEquals("c", it.previous());
        assertEquals("b", it.previous());
        assertTrue(it.hasPrevious());

        assertThrows(UnsupportedOperationException.class, () -> it.add("x"));
        assertThrows(UnsupportedOperationException.class, () -> it.set("x"));
        assertThrows(UnsupportedOperationException.class, it::remove);
        assertEquals(list("a", "b", "c"), items);

        // A non-String element makes next() throw ClassCastException, as it does for the string
        // iterator below.
        y1_2 mixed = new y1_2(new a2_2(list(7)), 0);
        assertThrows(ClassCastException.class, mixed::next);
    }

    @Test
    public void stringListIteratorYieldsStringsAndRefusesRemove() {
        List<Object> items = list("a", "b");
        z1_2 it = new z1_2(new a2_2(items));
        assertEquals("a", it.next());
        assertEquals("b", it.next());
        assertFalse(it.hasNext());
        assertThrows(UnsupportedOperationException.class, it::remove);
        assertEquals(2, items.size());

        assertThrows(ClassCastException.class, () -> new z1_2(new a2_2(list(1))).next());
    }

    @Test
    public void sequenceIteratorMapsEachElementAndRefusesRemove() {
        List<Object> items = list(1, 2, 3);
        Function1<Object, Object> doubled = x -> (Integer) x * 2;
        // The source is given as a method reference that supplies a fresh iterator, together with
        // the doubling mapper, so 1, 2, 3 come out as 2, 4, 6.
        z1_2 it = new z1_2(new v4.e_2(items::iterator, doubled));
        List<Object> out = new ArrayList<>();
        while (it.hasNext()) {
            out.add(it.next());
        }
        assertEquals(list(2, 4, 6), out);

        UnsupportedOperationException e = assertThrows(UnsupportedOperationException.class, it::remove);
        assertEquals("Operation is not supported for read-only collection", e.getMessage());
        assertEquals(3, items.size());
    }
}
