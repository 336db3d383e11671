/*
 * Draws the disclaimer text, wrapped to the screen width by HelpScreen.getTextRows, between the
 * top and bottom ad images of a MenuCanvas, with yellow bars marking both ads and the back image
 * at bottom right. On screens under 240 pixels high the text is clipped to the area between the
 * ads and scrolls up 5 pixels per draw, restarting once its end has passed. Taps pick the top ad
 * (0) or bottom ad (2). OK opens the top ad's URL for 0 and the bottom ad's URL for any other
 * value, and the right soft key or back image returns to MC.MScreen.
 */
package BralaTix;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class DisclamerScreen {
    int screenW;
    int screenH;
    public MenuCanvas MC;
    Font DisclaimerFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    int Disclaimerj, Disclaimery;
    String DisclaimerText = "This app is for fun and entertainment purpose only. The results are for entertainment purposes only, and as such, they come with no guarantee of accuracy or usability of the information and advice contained within.";
    String[] Disclaimerarray;
    /**
     * Scroll offset subtracted from the text's start y on small screens; it starts at
     * MenuCanvas.AdsHeightDisplacement and grows by 5 per draw.
     */
    int ReduceHieghtBy=0;
    /**
     * Starts at 2, the bottom ad, so OK opens addURL1 until a tap on the top ad sets 0.
     */
    int SelectedItem=2;

    public DisclamerScreen (MenuCanvas MC){
        this.MC = MC;
        screenH = MC.getHeight();
        screenW = MC.getWidth();
        ReduceHieghtBy=MenuCanvas.AdsHeightDisplacement;
    }
    void draw(Graphics g) {
        screenH = MC.getHeight();
        screenW = MC.getWidth();
        g.setColor(255, 255, 255);
        // Rows are rebuilt on every draw, so a change in width takes effect at once.
        Disclaimerarray = HelpScreen.getTextRows(DisclaimerText, DisclaimerFont, screenW);
        if(screenH<240){
            // Small screens: scroll the text upward inside the clip area between the ads
            Disclaimery = MenuCanvas.addImg.getHeight()+5-ReduceHieghtBy;
            Disclaimerj = 0;
            g.setFont(DisclaimerFont);
            // The clip keeps text off both ads, running from 5 pixels below the top ad to 5 pixels
            // above the bottom ad.
            g.setClip(0, MenuCanvas.addImg.getHeight()+5, screenW, screenH-(2*MenuCanvas.addImg.getHeight())-10);
            while (Disclaimerj < Disclaimerarray.length) {
                g.drawString(Disclaimerarray[Disclaimerj], 2, Disclaimery, Graphics.TOP | Graphics.LEFT);
                Disclaimery += DisclaimerFont.getHeight();
                Disclaimerj++;
            }   if(Disclaimery+DisclaimerFont.getHeight()>screenH-MenuCanvas.addImg.getHeight()){
                    ReduceHieghtBy+=5;
                }if(Disclaimery+DisclaimerFont.getHeight()<screenH-MenuCanvas.addImg.getHeight()){
                    ReduceHieghtBy=-screenH+2*(MenuCanvas.addImg.getHeight()+5);
                         }
            // Restores the full-screen clip so the ad bars and back image are not cut off.
            g.setClip(0, 0, screenW, screenH);
        }else{
            // Tall screens draw the text once, from 5 pixels below the top ad, with no scrolling
            // or clip.
            Disclaimery = MenuCanvas.addImg.getHeight()+5;
            Disclaimerj = 0;
            g.setFont(DisclaimerFont);
            while (Disclaimerj < Disclaimerarray.length) {
                g.drawString(Disclaimerarray[Disclaimerj], 2, Disclaimery, Graphics.TOP | Graphics.LEFT);
                Disclaimery += DisclaimerFont.getHeight();
                Disclaimerj++;
            }
        }
        drawAdd(g);
        drawBack(g);
    }

    /**
     * Draws a bar for each ad image present, regardless of SelectedItem; exceptions are ignored.
     */
    private void drawAdd(Graphics g) {
        try {
            if (MenuCanvas.addImg != null) {
                g.setColor(246, 234, 46);
                g.fillRect(0, MenuCanvas.addImg.getHeight() - MenuCanvas.AdsHeightDisplacement, screenW, 2);
            }
            if (MenuCanvas.addImg1 != null) {
                g.setColor(246, 234, 46);

                g.fillRect(0, screenH-MenuCanvas.addImg.getHeight() - 2+MenuCanvas.AdsHeightDisplacement, screenW, 2);
            }
        } catch (Exception e) {

        }
    }

    void drawBack(Graphics g) {
        g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    void loadImage() {
    }

    /**
     * Only OK and the right soft key act; the up, down and left handlers are empty.
     */
    protected void keyPressed(int keyCode) {
        switch (keyCode) {
            case -7:
                HandleRight();
                break;
            case -6:
                HandleLeft();
                break;
            case -5:
                HandelOKKey();
                break;
            case -2:
                HandleDown();
                break;
            case -1:
                HandleUp();
                break;
            default:
        }
    }

    private void HandleUp() {
    }

    private void HandleDown() {
    }

    private void HandelOKKey() {
        try {
            // Any SelectedItem other than 0 opens addURL1.
            MC.AppMidlet.platformRequest(SelectedItem==0?MC.addURL:MC.addURL1);
        } catch (Exception ee) {
            System.out.println("Add");
        }
    }

    private void HandleLeft() {
    }

    private void HandleRight() {
        MC.Currentscreen = MC.MScreen;
    }
    /**
     * Only the two ad bands change the selection; x is unused and taps in between keep the current
     * item.
     */
    void calculateSelectionitem(int x, int y){
    if(y<MenuCanvas.addImg.getHeight()){
        System.out.println("Top ADS");
        SelectedItem=0;
    }else if(y>=screenH-MenuCanvas.addImg.getHeight()){
        System.out.println("Bottom ADS");
        SelectedItem=2;
    }
}
    protected void pointerPressed(int x, int y) {
       calculateSelectionitem(x, y);
    }

    /**
     * The first matching band wins. The bottom ad band (above or left of the back image) or the
     * top ad sends OK for the item chosen on press, and a release on the back image returns to the
     * menu.
     */
    protected void pointerReleased(int x, int y) {
if((x > 0 && x < screenW) && (y > screenH - MenuCanvas.addImg.getHeight())&&(y<screenH - LoadingCanvas.back.getHeight())){
    keyPressed(-5);
    return;
}else
if((x > 0 && x < screenW - LoadingCanvas.back.getWidth()) && (y > screenH - MenuCanvas.addImg.getHeight())&&(y<screenH)){
    keyPressed(-5);
    return;
}else
        if((x > 0 && x < screenW) && (y > 0)&&(y<MenuCanvas.addImg.getHeight())){
            keyPressed(-5);
            return;
        }else
        if ((x > screenW - LoadingCanvas.back.getWidth()) && (y > screenH - LoadingCanvas.back.getHeight())) {
            MC.Currentscreen = MC.MScreen;
        }
    }

    protected void pointerDragged(int x, int y) {

    }

}
