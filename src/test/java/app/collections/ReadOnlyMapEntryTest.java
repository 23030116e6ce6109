/*
 * Checks that the entry passes through the key and value of the map entry it wraps, while setValue
 * throws and does not write to the map.
 */
package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ReadOnlyMapEntryTest {

    @Test
    public void readsPassThroughButSetValueThrowsAndLeavesTheMap() {
        Map<String, String> map = new HashMap<>();
        map.put("k", "v");
        ReadOnlyMapEntry entry = new ReadOnlyMapEntry(map.entrySet().iterator().next());
        assertEquals("k", entry.getKey());
        assertEquals("v", entry.getValue());

        UnsupportedOperationException e = assertThrows(UnsupportedOperationException.class, () -> entry.setValue("x"));
        assertEquals("Operation is not supported for read-only collection", e.getMessage());
        // The refused write never reached the backing HashMap, so "k" still maps to "v".
        assertEquals("v", map.get("k"));
    }
}
