/*
 * Full-screen main menu with a banner ad at the top and bottom and four text items centred between
 * them. When About or Disclaimer is current, paint, key and pointer events are passed to that
 * screen. The selection index runs from 0 (top banner) through the items 1 to MaxItem up to
 * MaxItem+1 (bottom banner), and its bounds come from isAsdOn. The banner images and links are
 * static so other classes can read their sizes. The first showNotify starts a timer that runs
 * Animation.
 */
package BralaTix;

import adnetwork.AdNetwork;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MenuCanvas extends Canvas {

    /**
     * Both banners start with the same bundled image, scaled to the screen width by 50 pixels.
     */
    public static Image addImg, addImg1;
    public static String addURL, addURL1;
    /**
     * On screens 320 pixels tall or less, each banner is pushed this many pixels past its screen
     * edge.
     */
    public static int AdsHeightDisplacement = 0;
    public static int MScreen = 1, AScreen = 2, DScreen = 3;
    public int Currentscreen = MScreen;
    Image tempImg;
    ApplicationMidlet AppMidlet;
    Aboutscreen aboutscreen;
    DisclamerScreen disclamerScreen;
    Timer AnimationTimer;
    int screenW = Constants.CANVAS_WIDTH;
    int screenH = Constants.CANVAS_HEIGHT;
    Font MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    String[] MenuItems = {"Play", "About", "Disclaimer", "Exit"};
    /**
     * Marks whether the top and bottom banners can be selected. With both true, the selection
     * range is 0..5.
     */
    boolean[] isAsdOn = {true, true};
    int selectedMenu = 1;
    int MaxItem = 4;
    int selectedMenuMinValue;
    int selectedMenuMaxValue;
    int MenuGap = MenuFont.getHeight() + 8;
    /**
     * Centres the item block vertically. For example, with screenH 320 and MenuGap 20: (320 - 80)
     * / 2 = 120.
     */
    int MenuTop = (screenH - MaxItem * MenuGap) / 2;

    public MenuCanvas(ApplicationMidlet midlet) {
        setFullScreenMode(true);
        AppMidlet = midlet;
        if (screenH <= 320) {
            AdsHeightDisplacement = 15;
        } else {
            AdsHeightDisplacement = 0;
        }
        try {
            tempImg = LoadingCanvas.scaleImage(Image.createImage("/res/add.png"), screenW, 50);
        } catch (Exception e) {
            System.out.println("Add image Exception");
        }
        addImg = addImg1 = tempImg;
        addURL = addURL1 = "http://www.studio.example/";
        aboutscreen = new Aboutscreen(this);
        disclamerScreen = new DisclamerScreen(this);
        // Must run after isAsdOn is set, because it fixes the wrap bounds used by HandleUp and
        // HandleDown.
        selectedMenuMinMaxValue();
    }

    void selectedMenuMinMaxValue() {
        if (isAsdOn[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if (isAsdOn[1]) {
            selectedMenuMaxValue = MaxItem + 1;
        } else {
            selectedMenuMaxValue = MaxItem;
        }
    }

    protected void paint(Graphics g) {
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, screenW, screenH);
        drawAdd(g);
        if (Currentscreen == AScreen) {
            aboutscreen.draw(g);
        } else if (Currentscreen == DScreen) {
            disclamerScreen.draw(g);
        } else {
            drawMenu(g);
        }
    }

    private void drawAdd(Graphics g) {
        // The top banner is raised and the bottom one lowered by the same offset, so each loses
        // that strip beyond the screen edge.
        g.drawImage(addImg, 0, -AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
        g.drawImage(addImg1, 0, screenH - addImg1.getHeight() + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
    }

    private void drawMenu(Graphics g) {
        g.setFont(MenuFont);
        for (int i = 1; i <= MaxItem; i++) {
            if (selectedMenu == i) {
                g.setColor(246, 234, 46);
            } else {
                g.setColor(255, 255, 255);
            }
            g.drawString(MenuItems[i - 1], screenW / 2, MenuTop + (i - 1) * MenuGap, Graphics.TOP | Graphics.HCENTER);
        }
        g.setColor(246, 234, 46);
        if (selectedMenu == 0) {
            // The highlight bar sits at the visible lower edge of the top banner, or just above
            // the visible top of the bottom banner.
            g.fillRect(0, addImg.getHeight() - AdsHeightDisplacement, screenW, 2);
        } else if (selectedMenu == MaxItem + 1) {
            g.fillRect(0, screenH - addImg1.getHeight() - 2 + AdsHeightDisplacement, screenW, 2);
        }
    }

    public void mypaint() {
        repaint();
        serviceRepaints();
    }

    void getAd() {
        try {
            // Passes the ad reply to the game canvas, or error code 0 if the request throws.
            AppMidlet.GC.adsReceived(AdNetwork.requestAd(Constants.ZoneID, screenW, 50));
        } catch (Exception e) {
            AppMidlet.GC.adsReceivedError(0);
        }
    }

    protected void showNotify() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            // Created only once: first run after 100 ms, then every 200 ms. It is not cancelled
            // here, so later showNotify calls reuse it.
            AnimationTimer.schedule(new Animation(this), 100, 200);
        }
    }

    protected void keyPressed(int keyCode) {
        if (Currentscreen == AScreen) {
            aboutscreen.keyPressed(keyCode);
        } else if (Currentscreen == DScreen) {
            disclamerScreen.keyPressed(keyCode);
        } else {
            switch (keyCode) {
                case -5:
                    HandelOKKey();
                    break;
                case -2:
                    HandleDown();
                    break;
                case -1:
                    HandleUp();
                    break;
                default:
            }
        }
        // Repaints after every key so that the new selection or sub-screen appears.
        repaint();
    }

    private void HandleUp() {
        selectedMenu--;
        // Wraps around. With bounds 0..5, Up from 0 gives -1, which becomes 5.
        if (selectedMenu < selectedMenuMinValue) {
            selectedMenu = selectedMenuMaxValue;
        }
    }

    private void HandleDown() {
        selectedMenu++;
        if (selectedMenu > selectedMenuMaxValue) {
            selectedMenu = selectedMenuMinValue;
        }
    }

    private void HandelOKKey() {
        if (selectedMenu == 0) {
            AppMidlet.iOpenUrl(addURL);
        } else if (selectedMenu == 1) {
            AppMidlet.StartGameScreen();
        } else if (selectedMenu == 2) {
            Currentscreen = AScreen;
        } else if (selectedMenu == 3) {
            Currentscreen = DScreen;
        } else if (selectedMenu == 4) {
            // Exit shows the exit ad form; its Continue command then stops the midlet because
            // isStart is false.
            AppMidlet.wrapperAd.AdsForm(false);
            Display.getDisplay(AppMidlet).setCurrent(AppMidlet.wrapperAd);
        } else if (selectedMenu == MaxItem + 1) {
            AppMidlet.iOpenUrl(addURL1);
        }
    }

    // The item under y: 0 the top banner, MaxItem+1 the bottom banner, -1 none
    int calculateSelectionitem(int y) {
        // Tests the full banner heights and ignores AdsHeightDisplacement. Example: MenuTop 120,
        // MenuGap 20, y 150 gives (150 - 120) / 20 + 1 = 2, which is About. A gap between the
        // banners and the item block returns -1.
        if (y < addImg.getHeight()) {
            return 0;
        } else if (y >= screenH - addImg1.getHeight()) {
            return MaxItem + 1;
        } else if (y >= MenuTop && y < MenuTop + MaxItem * MenuGap) {
            return (y - MenuTop) / MenuGap + 1;
        }
        return -1;
    }

    protected void pointerPressed(int x, int y) {
        if (Currentscreen == AScreen) {
            aboutscreen.pointerPressed(x, y);
        } else if (Currentscreen == DScreen) {
            disclamerScreen.pointerPressed(x, y);
        } else if (calculateSelectionitem(y) != -1) {
            // A press only selects an item. The action fires on release over the same item, so
            // sliding to another item cancels it.
            selectedMenu = calculateSelectionitem(y);
        }
        repaint();
    }

    protected void pointerReleased(int x, int y) {
        if (Currentscreen == AScreen) {
            aboutscreen.pointerReleased(x, y);
        } else if (Currentscreen == DScreen) {
            disclamerScreen.pointerReleased(x, y);
        } else if (calculateSelectionitem(y) == selectedMenu) {
            HandelOKKey();
        }
        repaint();
    }
}
