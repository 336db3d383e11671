/*
 * Timer task that moves its Enemy1 one step through moveEnemy on each run.
 */
package telraRa;

import java.util.TimerTask;

class GameAnimation3 extends TimerTask {
    Enemy1 enemy;
   public GameAnimation3(Enemy1 enemy) {
        this.enemy = enemy;
    }
    public void run() {
       enemy.moveEnemy();
    }
}
