/*
 * MIDlet entry point that builds the ad wrapper, loading, menu and game canvases once in its
 * constructor and switches the display between them. The static ScreenNo records the stage (0 at
 * start, 1 menu, 2 game), and startApp and startMainApp use it to choose what to show. At stage 0,
 * startApp shows the wrapper ad form first.
 */
package BralaTix;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ApplicationMidlet extends MIDlet {

    WrapperAd wrapperAd;
    LoadingCanvas lc;
    MenuCanvas MC;
    GameCanvas  GC;
    public static int ScreenNo;
    /**
     * Static reference set in the constructor, giving other classes access to the running midlet.
     */
    public static ApplicationMidlet instance;
    public static String App_ID = "";
    private String showAdd = "showadd";
    boolean isShowWrapper = false;
    boolean isLiveonOVI=false;

    public ApplicationMidlet() throws IOException {
        instance=this;
        // Read from the application descriptor; Constants.MLID copies this value when Constants is
        // first initialised.
        App_ID = getAppProperty("App_ID");
        ScreenNo = 0;
        wrapperAd = new WrapperAd(this);
        lc = new LoadingCanvas(this);
        MC = new MenuCanvas(this);
        GC = new GameCanvas(this);
    }

    protected void destroyApp(boolean unconditional) {
    }
    static Hashtable configHashTable;

    public void StartMenuScreen() {
        ScreenNo = 1;
        Display.getDisplay(this).setCurrent(MC);
    }

    /**
     * SetInitialValue runs on every entry to stage 2, while gameResume only shows GC again without
     * resetting it.
     */
    public void StartGameScreen() {
                ScreenNo = 2;
                GC.SetInitialValue();
                Display.getDisplay(this).setCurrent(GC);
    }

    public void StartResultAnimation() {
    }

    public void iOpenUrl(String URL) {
        System.out.println("oepn URL"+URL);
        try {
            // Failures from platformRequest are ignored.
            platformRequest(URL);
        } catch (Exception ctne) {
        }
    }
    public void midpStop() {
        notifyDestroyed();
    }

    protected void pauseApp() {
    }

    void gameResume() {
    Display.getDisplay(this).setCurrent(GC);
    }

    protected void pauseMainApp() {
        System.out.println("This is pauseapp called");
    }

    /**
     * Unlike startApp, stage 2 resumes the game without a reset, and stage 0 shows the loading
     * canvas.
     */
    public void startMainApp() {
        if (ScreenNo == 1) {
            StartMenuScreen();
        } else if (ScreenNo == 2) {
            gameResume();
        } else Display.getDisplay(this).setCurrent(lc);
    }

    public void startApp() {
        if (ScreenNo == 0) {
            wrapperAd.AdsForm(true);
           Display.getDisplay(this).setCurrent(wrapperAd);
        } else if (ScreenNo == 1) {
            StartMenuScreen();
        } else if (ScreenNo == 2) {
            StartGameScreen();
        }
    }
}
