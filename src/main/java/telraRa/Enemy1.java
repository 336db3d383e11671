/*
 * Runs one obstacle that slides left at a fixed height near the bottom, above the ad image, and is
 * tested against three GameCanvas sprites each time it is drawn. The constructor loads and scales
 * the image and places two candidate x positions 260 px apart from a random start; the canvas's st
 * index picks which one is moved and drawn. A timer task moves it 20 px left every 200 ms and
 * picks new positions once it is fully off the left edge. A hit sets the canvas's life-lost flag
 * and parks the obstacle at x -50.
 */
package telraRa;

import BralaTix.GameCanvas;
import BralaTix.LoadingCanvas;
import BralaTix.MenuCanvas;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Enemy1 {

    Timer Timer1;
    public Sprite enemySprite;
    public static Image imgEnemy1;
    int random_x = 0;
    int random_y = 0;
    int st = 0;
    int cointemp, cointemp2;
    /**
     * Two x slots, indexed by st in both DrawEnemy and moveEnemy, so st must be 0 or 1.
     */
    int[] enemy_x = new int[2];
    int enemy_y;
    GameCanvas gc;
    public boolean boolmoveslow = true;

    public Enemy1(GameCanvas Gc) {
        gc = Gc;
        try {
            // Scaled to a fraction of the screen, e.g. 19 by 15 px on a 240 by 320 screen, as the
            // int cast truncates.
            imgEnemy1 = LoadingCanvas.scaleImage(Image.createImage("/res/small.png"), (int) (GameCanvas.screenW * 0.0833333), (int) (GameCanvas.screenH * 0.046875));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        enemySprite = new Sprite(imgEnemy1);
        setinitials();
    }

    public void setinitials() {
        enemy_x = new int[2];
        // Needs MenuCanvas.addImg loaded before this runs.
        enemy_y = GameCanvas.screenH - MenuCanvas.addImg.getHeight() + MenuCanvas.AdsHeightDisplacement- imgEnemy1.getHeight();
        random_x = 0;
        random_y = 0;
        st = 0;
        boolmoveslow = true;
        setcordinate();
    }

    public void DrawEnemy(Graphics g) {
        // st is copied from the canvas only when drawing, so moveEnemy uses the value from the
        // last draw.
        st = gc.st;
        enemySprite.setPosition(enemy_x[st], enemy_y);
        enemySprite.paint(g);
        enemyCollision();
    }

    public void enemyCollision() {
        // Pixel-level tests, checked in order, so only the first sprite hit counts on a draw.
        if (GameCanvas.SpriteChiky1.collidesWith(enemySprite, true)) {
            gc.boollifelost = true;
            gc.boolforlifeshow = true;
            if (gc.boolforlifeshow) {
                // -50 is beyond the left edge of a 19 px image, so the next moveEnemy picks new
                // positions.
                enemy_x[st] = -50;
                GameCanvas.life = GameCanvas.life - 0;
            }
            gc.boolforlifeshow = false;
            System.out.println("wwwwwwwwwlllll");
        } else if (GameCanvas.SpriteChiky2.collidesWith(enemySprite, true)) {
            gc.boollifelost = true;
            gc.boolforlifeshow = true;
            if (gc.boolforlifeshow) {
                enemy_x[st] = -50;
                GameCanvas.life = GameCanvas.life - 0;
            }
            gc.boolforlifeshow = false;
            System.out.println("wwwwwwwwwmmmmmmmmmmm");
        } else if (GameCanvas.SpriteChiky3.collidesWith(enemySprite, true)) {
            gc.boollifelost = true;
            gc.boolforlifeshow = true;
            if (gc.boolforlifeshow) {
                enemy_x[st] = -50;
                GameCanvas.life = GameCanvas.life - 0;
            }
            gc.boolforlifeshow = false;
            System.out.println("wwwwwwwwwhhhhhhhhhhhhh");
        }
    }

    /**
     * Example: ct 200 gives slots at 200 and 460.
     */
    public void placeEnemies(int ct) {
        cointemp = ct;
        for (int i = 0; i < 2; i++) {
            enemy_x[i] = cointemp;
            cointemp += 260;
        }
    }


    public void setcordinate() {
        random_x = GameCanvas.randam(GameCanvas.screenW - imgEnemy1.getHeight(), GameCanvas.screenW / 2);
        placeEnemies(random_x);
    }

    public void moveEnemy() {
        if (boolmoveslow) {
            // Once the left edge is past minus the image width, setcordinate replaces both slots.
            if (enemy_x[st] > -(imgEnemy1.getWidth())) {
                enemy_x[st] = enemy_x[st] - 20;
            } else {
                setcordinate();
            }
        }
    }

    public void startTimer() {
        if (Timer1 == null) {
            Timer1 = new Timer();
            // First move after 200 ms, then every 200 ms.
            Timer1.schedule(new GameAnimation3(this), 200, 200);
        }
    }
}
