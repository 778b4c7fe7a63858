/*
 * Checks that CloseGuards.create returns a distinct, non-null guard on each call, and that a guard
 * passes through open, close and warnIfOpen without throwing.
 */
package app.closeguard;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.util.CloseGuard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloseGuardsTest {

    @Test
    public void eachCallGivesANewGuard() {
        CloseGuard guard = CloseGuards.create();
        assertNotNull(guard);
        assertNotSame(guard, CloseGuards.create());
        guard.open("close");
        guard.close();
        guard.warnIfOpen();
    }
}
