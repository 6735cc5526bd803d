/*
 * Checks that the static dispatch entry returns true for id 734 with two equal strings, and throws
 * IllegalArgumentException for id 1.
 */
package runtime.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class CallDispatcherTest {

    @Test
    public void dispatchesKnownIdsAndRefusesUnknownOnes() {
        assertEquals(true, CallDispatcher.obfuscate(734, null, new Object[]{"a", "a"}));
        assertThrows(IllegalArgumentException.class, () -> CallDispatcher.obfuscate(1, null, null));
    }
}
