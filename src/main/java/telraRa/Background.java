/*
 * Scrolls two full-screen background layers sideways while a game is running. Each layer is a pair
 * of copies of one scaled image placed side by side. A timer task started in the constructor picks
 * a layer from the GameCanvas level flags every 50 ms and shifts it left by bgSpeed, snapping both
 * copies back once the first has left the screen. LoadImages, createSprite and the matching
 * setCoordinates method must run before a draw or a moving tick touches a layer, because the
 * images, sprites and position arrays those read are unset until then.
 */
package telraRa;

import BralaTix.Constants;
import BralaTix.GameCanvas;
import BralaTix.LoadingCanvas;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Background {

    /**
     * Backs the layer that BackGroundMovement scrolls; imgRoad1 backs the layer drawn and scrolled
     * on the second level.
     */
    Image imgRoad;
    Image imgRoad1;
    /**
     * Two sprites per layer, so one copy sits just right of the other and fills the gap as the
     * pair scrolls.
     */
    Sprite[] spriteRoad,spriteRoad1;
    GameCanvas GC;
    int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
    /**
     * Left edges of the two copies of the first layer, in pixels; the Y values are always 0.
     */
    int[] tunnel_Background_X;
    int[] tunnel_Background_Y;
    int[] tunnel_Background_X1;
    int[] tunnel_Background_Y1;

    int MaxBackground = 2;
    Timer AnimationTimer;

    /**
     * Static, so the timer task and every Background share one scroll step; the constructor resets
     * it to 5, giving 5 px per 50 ms tick, about 100 px per second.
     */
    public static int bgSpeed=5;
    private boolean timerkey = true;

    public Background(GameCanvas GC) {
        this.GC = GC;
        MaxBackground = 2;
        bgSpeed=5;
        startTimer();
    }

    public void LoadImages() {
        try {
            // Both images are scaled to the full canvas, so one copy covers the screen; a failed
            // load is only printed and leaves the field null, which createSprite then
            // dereferences.
            imgRoad = LoadingCanvas.scaleImage(Image.createImage("/res/item/bg3" + ".png"),screenW,screenH);
            imgRoad1 = LoadingCanvas.scaleImage(Image.createImage("/res/item/bg" + ".png"),screenW,screenH);
        } catch (Exception e) {
            System.out.println("Car Game Exception");
        }
    }

    public void createSprite() {
        spriteRoad = new Sprite[MaxBackground];
        for (int i = 0; i < MaxBackground; i++) {
            // The frame size equals the whole image, so each sprite has a single frame, frame 0.
            spriteRoad[i] = new Sprite(imgRoad, imgRoad.getWidth(), imgRoad.getHeight());
        }
        spriteRoad1 = new Sprite[MaxBackground];
        for (int i = 0; i < MaxBackground; i++) {
            spriteRoad1[i] = new Sprite(imgRoad1, imgRoad1.getWidth(), imgRoad1.getHeight());
        }
    }

    /**
     * Lays copy 0 at x 0 and copy 1 one image width to its right, e.g. 0 and 240 for a 240 px wide
     * image.
     */
    public void setCoordinates() {
        // drawRoad indexes copies 0 and 1 directly, so the arrays must hold exactly two entries.
        MaxBackground = 2;
        tunnel_Background_X = new int[MaxBackground];
        tunnel_Background_Y = new int[MaxBackground];
        int temp_back = 0;
        for (int i = 0; i < MaxBackground; i++) {
            tunnel_Background_X[i] = temp_back;
            temp_back += imgRoad.getWidth();
            tunnel_Background_Y[i] = 0;
        }
    }
    /**
     * Same layout for the second layer, based on imgRoad1's width.
     */
    public void setCoordinates1() {
        MaxBackground = 2;
        tunnel_Background_X1 = new int[MaxBackground];
        tunnel_Background_Y1 = new int[MaxBackground];
        int temp_back = 0;
        for (int i = 0; i < MaxBackground; i++) {
            tunnel_Background_X1[i] = temp_back;
            temp_back += imgRoad1.getWidth();
            tunnel_Background_Y1[i] = 0;
        }
    }

    /**
     * Draws both copies at their current offsets; setFrame(0) selects the only frame.
     */
    public void drawRoad(Graphics g) {
        spriteRoad[0].setFrame(0);
        spriteRoad[0].setPosition(tunnel_Background_X[0], tunnel_Background_Y[0]);
        spriteRoad[0].paint(g);

        spriteRoad[1].setFrame(0);
        spriteRoad[1].setPosition(tunnel_Background_X[1], tunnel_Background_Y[1]);
        spriteRoad[1].paint(g);

        if (GameCanvas.beginGame) {

        }
    }
    public void drawRoad1(Graphics g) {
        spriteRoad1[0].setFrame(0);
        spriteRoad1[0].setPosition(tunnel_Background_X1[0], tunnel_Background_Y1[0]);
        spriteRoad1[0].paint(g);

        spriteRoad1[1].setFrame(0);
        spriteRoad1[1].setPosition(tunnel_Background_X1[1], tunnel_Background_Y1[1]);
        spriteRoad1[1].paint(g);

        if (GameCanvas.beginGame) {

        }
    }

    /**
     * Moves each copy left by bgSpeed and, once copy 0 is a full width off screen, resets the pair
     * to 0 and width. With width 240 and speed 5, after 48 ticks X is -240 and 0, so the reset to
     * 0 and 240 shows the same picture and the loop looks seamless.
     */
    protected void BackGroundMovement() {
        if (GameCanvas.beginGame) {
            for (int i = 0; i < MaxBackground; i++) {
                tunnel_Background_X[i] = tunnel_Background_X[i] - bgSpeed;
                // The check runs only on the last pass, so both copies are shifted before copy 0
                // is compared.
                if (i == MaxBackground - 1 && tunnel_Background_X[0] <= -imgRoad.getWidth()) {
                    int temp_back = 0;
                    for (int j = 0; j < MaxBackground; j++) {
                        tunnel_Background_X[j] = temp_back;
                        temp_back += imgRoad.getWidth();
                        tunnel_Background_Y[j] = 0;
                    }
                }
            }

        }

    }
    /**
     * Same scrolling and reset for the second layer, against imgRoad1's width.
     */
    protected void BackGroundMovement1() {
        if (GameCanvas.beginGame) {
            for (int i = 0; i < MaxBackground; i++) {
                tunnel_Background_X1[i] = tunnel_Background_X1[i] - bgSpeed;
                if (i == MaxBackground - 1 && tunnel_Background_X1[0] <= -imgRoad1.getWidth()) {
                    int temp_back = 0;
                    for (int j = 0; j < MaxBackground; j++) {
                        tunnel_Background_X1[j] = temp_back;
                        temp_back += imgRoad1.getWidth();
                        tunnel_Background_Y1[j] = 0;
                    }
                }
            }

        }

    }

    /**
     * The second layer is drawn only while the second level flag is set; otherwise nothing is
     * drawn here.
     */
    public void Backgroundchange(Graphics g) {
        if (GameCanvas.boolsecondLevel) {
           drawRoad1(g);
        }
    }


    /**
     * The null check keeps a repeat call from starting a second timer; ticks begin after 200 ms
     * and repeat every 50 ms on the timer's thread.
     */
    void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new BackMoveTimerClass(this, this), 200, 50);
        }
    }

    void endTimer() {

    }

    /*Timer Running class*/
    static class BackMoveTimerClass extends TimerTask {

        Background bg;

        /**
         * Only the second argument is kept as the background to move.
         */
        public BackMoveTimerClass(Background background,Background GC) {
            bg = GC;
        }

        public void run() {
            if (GameCanvas.beginGame) {

                // The first and third levels scroll the first layer and the second level scrolls
                // the other; with no level flag set nothing moves.
                if(GameCanvas.boolfirstlevel) {
                    bg.BackGroundMovement();
                }else if(GameCanvas.boolsecondLevel) {
                    bg.BackGroundMovement1();
                }else if(GameCanvas.boolThirdLevel) {
                    bg.BackGroundMovement();
                }

            }
        }
    }
}
