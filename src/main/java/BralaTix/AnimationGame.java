package BralaTix;

import java.util.TimerTask;

class AnimationGame extends TimerTask {

    GameCanvas lc;
    int count6 = 0;

    public AnimationGame(GameCanvas lc) {
        this.lc = lc;
    }

    public void run() {
        if (lc.beginGame) {
            lc.pos();
        }

        if (lc.boollifelost) {
            count6++;
        }
        if (count6 == 2) {
            lc.boollifelost = false;
            lc.beginGame = true;
            count6 = 0;
            lc.dumb();
        }
        lc.showReady1();
            lc.boolforlifeshow = true;
            lc.mypaint();
    }
}
