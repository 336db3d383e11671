package telraRa;

import java.util.TimerTask;

class GameAnimation3 extends TimerTask {
    Enemy1 lc;
   public GameAnimation3(Enemy1 lc) {
        this.lc = lc;
    }
    public void run() {
       lc.moveEnemy();
    }
}
