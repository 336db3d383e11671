/*
 * Timer task for the menu canvas: each tick repaints MC, fills either missing ad with tempImg and
 * a default URL, and calls MC.getAd every 25th tick.
 */
package BralaTix;

import java.util.TimerTask;

class Animation extends TimerTask {

    MenuCanvas MC;
    int adscount = 1;

    public Animation(MenuCanvas MC) {
        this.MC = MC;
    }
    public void run() {
        MC.mypaint();
        if (MC.addImg == null) {
            MC.addImg = MC.tempImg;
            MC.addURL = "http://www.studio.example/";
        }
        if (MC.addImg1 == null) {
            MC.addImg1 = MC.tempImg;
            MC.addURL1 = "http://www.studio.example/";
        }
        // Refresh the ads every 25 ticks
        if (adscount % 25 == 0) {
            MC.getAd();
            adscount = 0;
        }
        adscount++;
    }
}
