/*
 * Stand-in for the ad network that the game was built against: not the
 * network's SDK. It serves every request on this phone, with no server:
 * a blank white image of the size asked for and a click URL on the placeholder
 * ad host.
 */
package adnetwork;

import java.util.Vector;

import javax.microedition.lcdui.Image;

public class AdNetwork {

    public static Vector requestAd(String zoneId, int width, int height) {
        int[] blank = new int[width * height];
        for (int i = 0; i < blank.length; i++) {
            blank[i] = 0xFFFFFF;
        }
        Vector ad = new Vector();
        ad.addElement(Image.createRGBImage(blank, width, height, false));
        ad.addElement("http://www.adhost.example/click?zone=" + zoneId + "&size=" + width + "x" + height);
        return ad;
    }
}
