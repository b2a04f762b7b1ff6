/*
 * Runs one TelsaTo session end to end: start returns an empty string on success, two reads empty
 * the buffer, a notch set at one index leaves another alone, and start fails after close.
 */
package telsato;

import static org.junit.Assert.*;

import net.sf.jni4net.Ref;
import org.junit.Test;

public class TelsaToTest {
    
    @Test
    public void recordsTicksAndSetsNotches() {
        System.loadLibrary("TelsaTo");
        TelsaTo amp = new TelsaTo();
        amp.open();
        assertEquals("", amp.start(1, 2, 4, 50));
        assertEquals(64, amp.getBytesPerTick());
        assertArrayEquals(new int[] {0, 1, 2, 3, 4, 5, 6, 7, 1, 2, 3, 4, 5, 6, 7, 8}, amp.getData());
        Ref<system.Object> data = new Ref<>(null);
        amp.getData(data);
        // The Ref overload hands back a system.Object, so it is cast through Object to reach the
        // int array.
        assertEquals(2, ((int[]) (Object) data.getValue())[0]);
        assertEquals(0, amp.readAvailable());
        amp.setHardNotch(3, 60);
        // A delta of zero requires an exact match.
        assertEquals(60, amp.getHardNotch(3), 0);
        assertEquals(50, amp.getHardNotch(2), 0);
        amp.close();
        assertNotEquals("", amp.start(1, 2, 4, 50));
    }
}
