/*
 * Checks that d_2 restores from a Bundle whose keys "0" to "3" hold content type, flags, usage and
 * capture policy, and that missing keys keep their defaults. Also checks that equality and hash
 * codes depend on those four ints alone.
 */
package com.applovin.exoplayer2.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class d_2Test {

    private static d_2 of(int contentType, int flags, int usage, int policy) {
        return new d_2.a_2().setContentType(contentType).setFlags(flags).setUsage(usage)
                .setAllowedCapturePolicy(policy).build();
    }

    @Test
    public void bundleKeysZeroToThreeRestoreTheFieldsAndMissingKeysKeepDefaults() {
        Bundle full = new Bundle();
        full.putInt("0", 2);
        full.putInt("1", 4);
        full.putInt("2", 6);
        full.putInt("3", 3);
        d_2 restored = d_2.fromBundle(full);
        assertEquals(of(2, 4, 6, 3), restored);
        assertEquals(6, restored.usage);

        assertEquals(d_2.DEFAULT, d_2.fromBundle(new Bundle()));
        // Only usage is stored, so content type and flags default to 0 and the capture policy
        // defaults to 1.
        Bundle usageOnly = new Bundle();
        usageOnly.putInt("2", 14);
        assertEquals(of(0, 0, 14, 1), d_2.fromBundle(usageOnly));
    }

    @Test
    public void equalityAndHashUseOnlyTheFourInts() {
        d_2 a = of(1, 2, 3, 4);
        d_2 b = of(1, 2, 3, 4);
        assertNotSame(a, b);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // 15699889 is the formula below applied to the defaults 0, 0, 1, 1: ((527*31 + 0)*31 +
        // 1)*31 + 1. For of(1, 2, 3, 4) the same formula gives 15731667.
        assertEquals(15699889, d_2.DEFAULT.hashCode());
        assertEquals(((((527 + 1) * 31 + 2) * 31 + 3) * 31) + 4, a.hashCode());

        assertNotEquals(a, of(9, 2, 3, 4));
        assertNotEquals(a, of(1, 9, 3, 4));
        assertNotEquals(a, of(1, 2, 9, 4));
        assertNotEquals(a, of(1, 2, 3, 9));
        assertNotEquals(a, null);
        assertNotEquals(a, "1,2,3,4");
    }
}
