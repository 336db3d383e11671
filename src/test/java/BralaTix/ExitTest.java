/*
 * Selecting item 4, reached from item 1 by three -2 presses, shows the exit ad. Its Continue
 * command must then end the midlet, which is checked by the emulator no longer reporting it as
 * current.
 */
package BralaTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest extends HeadlessMidlet {

    @Test
    public void exitShowsExitAdWhoseContinueEndsTheMidlet() {
        MenuCanvas mc = midlet.MC;
        mc.keyPressed(-2);
        mc.keyPressed(-2);
        mc.keyPressed(-2);
        assertEquals(4, mc.selectedMenu);
        mc.keyPressed(-5);
        assertTrue(waitFor(() -> current() == midlet.wrapperAd));
        midlet.wrapperAd.commandAction(midlet.wrapperAd.Continue, midlet.wrapperAd);
        assertTrue(waitFor(() -> MIDletBridge.getCurrentMIDlet() != midlet));
    }
}
