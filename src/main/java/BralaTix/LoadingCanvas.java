/*
 * Shows a dark full-screen canvas with "Loading..." centred, and on its first showing starts a
 * one-shot timer that, a second later, loads the shared background image, asks the midlet to start
 * the menu screen and cancels itself. The constructor publishes the canvas size into Constants for
 * other code to read. A static helper resizes images by nearest-neighbour sampling.
 */
package BralaTix;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas {

    ApplicationMidlet AppMidlet;
    public static Image back;
    Timer LoadingTimer;
    int screenW;
    int screenH;

    public LoadingCanvas(ApplicationMidlet midlet) {
        setFullScreenMode(true);
        AppMidlet = midlet;
        // The size is read after full-screen mode is set, and the same values are written into the
        // shared Constants fields.
        screenW = Constants.CANVAS_WIDTH = getWidth();
        screenH = Constants.CANVAS_HEIGHT = getHeight();
    }

    protected void paint(Graphics g) {
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, screenW, screenH);
        g.setColor(255, 255, 255);
        g.drawString("Loading...", screenW / 2, screenH / 2, Graphics.TOP | Graphics.HCENTER);
    }

    protected void showNotify() {
        // The null check schedules the task only once, even if the canvas is hidden and shown
        // again.
        if (LoadingTimer == null) {
            LoadingTimer = new Timer();
            LoadingTimer.schedule(new TimerTask() {
                public void run() {
                    try {
                        // If loading fails, back stays null and the menu is still started.
                        back = Image.createImage("/res/back.png");
                    } catch (Exception e) {
                        System.out.println("Back image Exception");
                    }
                    AppMidlet.StartMenuScreen();
                    // Cancelling ends the timer's thread once its single task has run.
                    LoadingTimer.cancel();
                }
            }, 1000);
        }
    }

    // Nearest neighbour resampling; the alpha channel is kept
    public static Image scaleImage(Image src, int width, int height) {
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        int[] srcRGB = new int[srcW * srcH];
        src.getRGB(srcRGB, 0, srcW, 0, 0, srcW, srcH);
        int[] rgb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Integer division picks the source pixel, so it always falls inside the source.
                // For example, with srcW 100 and width 50, x 10 reads source column 10*100/50 =
                // 20.
                rgb[y * width + x] = srcRGB[(y * srcH / height) * srcW + x * srcW / width];
            }
        }
        // Passing true keeps each pixel's alpha, so transparent areas stay transparent.
        return Image.createRGBImage(rgb, width, height, true);
    }
}
