/*
 * A form that shows one ad image before the game starts or after Exit. AdsForm rebuilds the
 * contents and records which case applies. The Continue command then either starts the main app or
 * stops the midlet.
 */
package BralaTix;

import adnetwork.AdNetwork;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;

// The start and exit ad, shown before the game starts and after Exit
public class WrapperAd extends Form implements CommandListener {

    ApplicationMidlet AppMidlet;
    Command Continue = new Command("Continue", Command.OK, 1);
    boolean isStartAd;

    public WrapperAd(ApplicationMidlet midlet) {
        super("Brothers Journey");
        AppMidlet = midlet;
        addCommand(Continue);
        setCommandListener(this);
    }

    public void AdsForm(boolean isStart) {
        isStartAd = isStart;
        // Clears earlier contents so that repeated calls do not stack ad images.
        deleteAll();
        try {
            // The ad is requested at half the form height. If the request fails, the form stays
            // empty but Continue still works.
            Image ad = (Image) AdNetwork.requestAd(Constants.ZoneID, getWidth(), getHeight() / 2).elementAt(0);
            append(new ImageItem("Advertisement", ad, ImageItem.LAYOUT_CENTER, "Ad"));
        } catch (Exception e) {
            System.out.println("Ad Exception");
        }
    }

    public void commandAction(Command c, Displayable d) {
        // Any command on this form ends up here, and Continue is the only one added.
        if (isStartAd) {
            AppMidlet.startMainApp();
        } else {
            AppMidlet.midpStop();
        }
    }
}
