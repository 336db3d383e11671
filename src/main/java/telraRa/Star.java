/*
 * Animates a star sprite and moves it from right to left across the screen. setCoordinates fills
 * one X and one Y per star slot with distinct random values, then puts slot 0 at the right edge. A
 * timer task advances the eight-frame animation every 100 ms and moves each slot left, 7 px on the
 * first level and 21 px on the second and third, respawning any slot that has fully left the
 * screen. Only slot 0 is drawn, and createSprite must run before startTimer because the task calls
 * nextFrame on the sprite.
 */
package telraRa;

import BralaTix.Constants;
import BralaTix.GameCanvas;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Star {

    public Sprite spriteStar;
    Timer AnimationTimer;
    int balloonX, balloonY;
    int randomx;
    /**
     * One X and Y per slot, sized from GameCanvas.MaxStar; drawStar reads only slot 0.
     */
    public int[] X, Y;
    public int dx = 7;
    public int dy =1;
    int type;
    public int i;
    public static int timeSpeed = 50;

    int ScreenW = Constants.CANVAS_WIDTH;
    int ScreenH = Constants.CANVAS_HEIGHT;
    Bird[] bird;
    Enemy1[] enemy;
    Background bg;
    /**
     * Frame order 0 to 7, so the star image must hold at least eight frames of the given size.
     */
    int a[] = {0, 1, 2, 3, 4, 5, 6, 7};

    /*for createSprite*/
    public void createSprite(Image img, int width, int height) {
        // Uses GameCanvas.imgStar rather than the img argument.
        spriteStar = new Sprite(GameCanvas.imgStar, width, height);
        spriteStar.setFrameSequence(a);
    }

    public void setCoordinates() {
        X = new int[GameCanvas.MaxStar];
        Y = new int[GameCanvas.MaxStar];
        ExactRandom_forX(X);
        ExactRandom_forY(Y);
        dy = 2;
        // Slot 0 starts exactly at the right edge, so the first star enters from just off screen.
        X[0] = ScreenW;

    }

    /**
     * Distinct-value fill whose first window starts at half the screen height; after each accepted
     * value dest takes the old temp_goes and temp_goes grows by temp_. Repeats are redrawn, and a
     * fresh array's zeros mean 0 is never accepted.
     */
    public void ExactRandom_forY(int[] a) {
        int dest = ScreenH / 2;
        int temp_ = ((ScreenH / 2) - 50+GameCanvas.AdsHeightDisplacement) - GameCanvas.imgStar.getHeight();
        int temp_goes =temp_ -GameCanvas.imgStar.getHeight();
        int i = 0;
        boolean UnfilledArray = true, Found = false;
        while (UnfilledArray) {
            int RandomNumber = randam(dest, temp_goes + 1);
            for (int j = 0; j < a.length; j++) {
                if (a[j] == RandomNumber) {
                    Found = true;
                    break;
                }
            }
            if (Found) {
                Found = false;
            } else {
                a[i] = RandomNumber;
                i++;
                dest = temp_goes;
                temp_goes =temp_goes + temp_;

            }
            if (i > a.length - 1) {
                UnfilledArray = false;
            }

        }
    }

    /**
     * Every X comes from randam(ScreenW, ScreenW / 3), placing stars off the right edge; repeats
     * are redrawn.
     */
    public void ExactRandom_forX(int[] a) {
        int i = 0;
        boolean UnfilledArray = true, Found = false;
        while (UnfilledArray) {
            int RandomNumber = randam(ScreenW, ScreenW / 3);
            for (int j = 0; j < a.length; j++) {
                if (a[j] == RandomNumber) {
                    Found = true;
                    break;
                }
            }
            if (Found) {
                Found = false;
            } else {
                a[i] = RandomNumber;
                i++;
            }
            if (i > a.length - 1) {
                UnfilledArray = false;
            }
        }
    }

    /**
     * st plus a remainder from 0 up to |end - st| - 1; for example, randam(240, 80) gives 240 to
     * 399. st and end must differ or the remainder divides by zero.
     */
    public static int randam(int st, int end) {
        Random random = new Random();
        int no = Math.abs(random.nextInt());
        return st + no % (end - st);
    }

    /*Drawing*/
    public void drawStar(Graphics g) {
        spriteStar.setPosition(X[0], Y[0]);
        spriteStar.paint(g);
    }

    /**
     * Respawns slot i through a one-element array, so only the first Y window is ever used here.
     */
    void set(int[] x, int[] y, int i) {
        int[] d = new int[1];
        ExactRandom_forY(d);
        Y[i] = d[0];
        ExactRandom_forX(d);
        X[i] = d[0];
    }

    /*timer for star moving*/
    public void startTimer() {
        // The null check prevents a second timer; ticks start after 100 ms and repeat every 100
        // ms.
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new AnimationStar(this,this), 100, 100);
        }
    }

    void accelerate_1() {

       if(GameCanvas.beginGame) {

           for (int i = 0; i < GameCanvas.MaxStar; i++) {
               X[i] = X[i] - dx;
               // Respawns once the right edge passes x 0, so the star leaves the screen fully
               // first.
               if ((X[i] + GameCanvas.imgStar.getWidth()) < 0) {
                   set(X, Y, i);
               }
           }
       }
    }
    void accelerate_2() {

        if(GameCanvas.beginGame) {

            for (int i = 0; i < GameCanvas.MaxStar; i++) {
                X[i] = X[i] -  3* dx;
                if ((X[i] + GameCanvas.imgStar.getWidth()) < 0) {
                    set(X, Y, i);
                }
            }
        }
    }


    static class AnimationStar extends TimerTask {

        Star star;
        private int i;

        /**
         * Only the second argument is stored as the star to animate.
         */
        public AnimationStar(Star star, Star lc) {
            this.star = lc;
        }

        public void run() {

            star.spriteStar.nextFrame();
            // With no level flag set, only the frame advances and the star stays in place.
            if(GameCanvas.boolfirstlevel) {
            star.accelerate_1();
            }else if(GameCanvas.boolsecondLevel) {
                star.accelerate_2();
            }else if(GameCanvas.boolThirdLevel) {
                star.accelerate_2();
            }
        }
    }
}
