/*
 * Base for the tests: it launches the MIDlet in the headless host once per test class and records
 * the first three screens shown. It accepts the start ad with its Continue command and collects
 * the emulator's message texts so that URL requests can be checked. It also offers polling
 * helpers.
 */
package BralaTix;

import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

// Starts the MIDlet in MicroEmulator's headless host, once for each test class
public abstract class HeadlessMidlet {

    static ApplicationMidlet midlet;
    static List<Displayable> launchScreens = new Vector<Displayable>();
    static List<String> messages = new Vector<String>();

    @BeforeClass
    public static void launch() {
        // The listener is added before the launch so that messages from startup are captured too.
        Message.addListener((level, title, text, cause) -> messages.add(text));
        Headless.main(new String[] {"--usesystemclassloader", "BralaTix.ApplicationMidlet"});
        waitFor(() -> ApplicationMidlet.instance != null && current() != null);
        midlet = ApplicationMidlet.instance;
        launchScreens.add(current());
        // Continue on the start ad moves on to the loading canvas and then the menu.
        midlet.wrapperAd.commandAction(midlet.wrapperAd.Continue, midlet.wrapperAd);
        waitFor(() -> current() != midlet.wrapperAd);
        launchScreens.add(current());
        waitFor(() -> current() == midlet.MC);
        launchScreens.add(current());
    }

    static Displayable current() {
        return Display.getDisplay(ApplicationMidlet.instance).getCurrent();
    }

    static boolean waitFor(BooleanSupplier condition) {
        // Polls every 20 ms for up to 20 seconds and returns false on timeout or interrupt, so
        // assertions fail instead of hanging.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return true;
    }

    static boolean requested(String url) {
        // A URL counts as requested only when the emulator's exact message text for it has been
        // received.
        return waitFor(() -> messages.contains("MIDlet requests that the device handle the following URL: " + url));
    }
}
