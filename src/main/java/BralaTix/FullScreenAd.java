/*
 * Requests one ad image and its link from the ad network, then draws the image centred with the
 * back icon at the right edge, just above the menu's bottom banner. Key code -5 opens the link,
 * while key code -7 or a tap on the icon closes the ad. Closing clears the shared static image and
 * returns to the game screen in its paused state. LoadImages must run before the ad is drawn.
 */
package BralaTix;

import adnetwork.AdNetwork;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// The full screen ad shown between levels; its back icon stands above the bottom banner
public class FullScreenAd {

    public static Image addImg;
    String addURL;
    ApplicationMidlet AppMidlet;

    public FullScreenAd(ApplicationMidlet midlet) {
        AppMidlet = midlet;
    }

    void LoadImages(int w, int h) {
        try {
            // Element 0 of the reply is the image and element 1 is the link. Any exception,
            // including a reply with fewer than two elements, leaves addImg null, and addURL keeps
            // its earlier value.
            Vector ad = AdNetwork.requestAd(Constants.ZoneID, w, h);
            addImg = (Image) ad.elementAt(0);
            addURL = (String) ad.elementAt(1);
        } catch (Exception e) {
            addImg = null;
        }
    }

    int backX() {
        return GameCanvas.screenW - LoadingCanvas.back.getWidth();
    }

    int backY() {
        // Depends on MenuCanvas.addImg, so the menu banner must already be loaded.
        return GameCanvas.screenH - MenuCanvas.addImg.getHeight() - LoadingCanvas.back.getHeight();
    }

    void DrawFullScreenAd(Graphics g) {
        g.drawImage(addImg, GameCanvas.screenW / 2, GameCanvas.screenH / 2, Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(LoadingCanvas.back, backX(), backY(), Graphics.TOP | Graphics.LEFT);
    }

    // Back to the game, paused until OK or a touch
    void close() {
        addImg = null;
        GameCanvas.boolPause = true;
        GameCanvas.CurrentScreen = GameCanvas.GScreen;
    }

    void keyPressed(int keyCode) {
        if (keyCode == -5) {
            AppMidlet.iOpenUrl(addURL);
        } else if (keyCode == -7) {
            close();
        }
    }

    void pointerReleased(int x, int y) {
        // No right-hand x bound is needed because the icon touches the right screen edge.
        if (x > backX() && y > backY() && y < backY() + LoadingCanvas.back.getHeight()) {
            close();
        }
    }
}
