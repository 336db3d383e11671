/*
 * Timer task for the game canvas: each tick advances play while beginGame is set, counts ticks
 * after a life is lost and on the second tick resumes play and calls loseLife, then runs readyTick
 * and repaints.
 */
package BralaTix;

import java.util.TimerTask;

class AnimationGame extends TimerTask {

    GameCanvas GC;
    int lifeLostTicks = 0;

    public AnimationGame(GameCanvas GC) {
        this.GC = GC;
    }

    public void run() {
        if (GC.beginGame) {
            GC.pos();
        }

        if (GC.boollifelost) {
            lifeLostTicks++;
        }
        if (lifeLostTicks == 2) {
            GC.boollifelost = false;
            GC.beginGame = true;
            lifeLostTicks = 0;
            GC.loseLife();
        }
        GC.readyTick();
            GC.boolforlifeshow = true;
            GC.mypaint();
    }
}
