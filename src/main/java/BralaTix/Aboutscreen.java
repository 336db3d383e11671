/*
 * Draws the About screen inside a MenuCanvas, between the top and bottom ad images, and lets the
 * user choose among three targets: the top ad (item 0), the privacy policy link (item 1) and the
 * bottom ad (item MaxItem+1, which is 2). Key and pointer events update SelectedItem, and the OK
 * key opens the chosen URL through the midlet's platformRequest. The right soft key, or a tap on
 * the back image, returns MC to its menu screen. Layout is recomputed from the canvas size and
 * MenuCanvas.addImg's height on every draw.
 */
package BralaTix;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen {
    int screenW;
    int screenH;
    public MenuCanvas MC;
    Font Aboutfont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    /**
     * Flags for the top and bottom ads; when set, selection can reach item 0 and item MaxItem+1
     * respectively.
     */
    boolean[] isAsdOn = {true, true};
    int SelectedItem = 1;
    int MaxItem = 1;
    int selectedMenuMinValue;
    int selectedMenuMaxValue;

    public Aboutscreen (MenuCanvas MC){
        this.MC = MC;
        screenH = MC.getHeight();
        screenW = MC.getWidth();
        selectedMenuMinMaxValue();
    }

    /**
     * Sets the selection range. With both flags true, as initialised, min is 0 and max is
     * MaxItem+1 = 2; clearing a flag drops that ad from the range. The constructor calls it once,
     * so it must be called again after the flags change.
     */
    void selectedMenuMinMaxValue() {
        if (isAsdOn[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if(isAsdOn[1]){
            selectedMenuMaxValue = MaxItem +1;
        }else{
        selectedMenuMaxValue = MaxItem ;
    }
    }

    void draw(Graphics g) {
        screenH = MC.getHeight();
        screenW = MC.getWidth();
        g.setColor(255, 255, 255);
        g.setFont(Aboutfont);
        // Rows start 5 pixels below the top ad and step by the font height plus 5. Row 1 is left
        // blank, so the rows sit at 0, 2, 3 and 4 steps.
        g.drawString("Brothers Journey", screenW/2, MenuCanvas.addImg.getHeight()+5, Graphics.TOP | Graphics.HCENTER);
        g.drawString("Version: 1.0.0", screenW/2, MenuCanvas.addImg.getHeight()+5+(2*(Aboutfont.getHeight()+5)), Graphics.TOP | Graphics.HCENTER);
        g.drawString("Developed By:", screenW/2, MenuCanvas.addImg.getHeight()+5+(3*(Aboutfont.getHeight()+5)), Graphics.TOP | Graphics.HCENTER);
        g.drawString("Example Studio", screenW/2, MenuCanvas.addImg.getHeight()+5+(4*(Aboutfont.getHeight()+5)), Graphics.TOP | Graphics.HCENTER);
        drawHyperLink(g);
        drawAdd(g);
        drawBack(g);
    }

    private void drawHyperLink(Graphics g) {
        g.setColor(255, 255, 255);
        // The link sits one row step above the bottom ad; drawAdd underlines it and
        // calculateSelectionitem uses the same band for taps.
        g.drawString("Read Privacy policy", screenW / 2, screenH - MenuCanvas.addImg.getHeight() - (Aboutfont.getHeight() + 5), Graphics.TOP | Graphics.HCENTER);
    }

    // Highlights the selected item: top ad, bottom ad, or the privacy policy link
    private void drawAdd(Graphics g) {
        // Exceptions here are ignored, so drawBack still runs afterwards.
        try {
            if (MenuCanvas.addImg != null && SelectedItem==0) {
                g.setColor(246, 234, 46);
                g.fillRect(0, MenuCanvas.addImg.getHeight() - MenuCanvas.AdsHeightDisplacement, screenW, 2);
            } else if (MenuCanvas.addImg1 != null && SelectedItem==MaxItem+1) {
                g.setColor(246, 234, 46);
                g.fillRect(0, screenH-MenuCanvas.addImg.getHeight() - 2+MenuCanvas.AdsHeightDisplacement, screenW, 2);
            }else{
                // Any other selection underlines the link with a 2-pixel bar as wide as its text,
                // centred, 5 pixels above the bottom ad.
                g.fillRect(screenW / 2 - Aboutfont.stringWidth("Read Privacy policy") / 2, screenH - MenuCanvas.addImg.getHeight() - 5, Aboutfont.stringWidth("Read Privacy policy"), 2);
        }
        } catch (Exception e) {       }
    }

    void drawBack(Graphics g) {
        g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back.getHeight(), Graphics.TOP|Graphics.LEFT);
    }

    void loadImage() {}

    /**
     * Codes match Constants: -7 is the right soft key, -6 the left soft key, -5 OK, -2 down and -1
     * up; other keys do nothing.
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

    /**
     * Moves up with wrap-around; with the range 0..2, pressing up at item 0 goes to item 2.
     */
    private void HandleUp() {
        SelectedItem--;
        if (SelectedItem < selectedMenuMinValue) {
            SelectedItem = selectedMenuMaxValue;
        }
    }

    private void HandleDown() {
        SelectedItem++;
        if (SelectedItem > selectedMenuMaxValue) {
            SelectedItem = selectedMenuMinValue;
        }
    }

    /**
     * Opens the URL for the selected item; platformRequest failures are only printed.
     */
    private void HandelOKKey() {
        if(SelectedItem==0) {
            try {
                MC.AppMidlet.platformRequest(MC.addURL);
            } catch (Exception ee) {
                System.out.println("Add");
            }
        }else  if(SelectedItem==1){
            try {
                MC.AppMidlet.platformRequest(Constants.HyperLink);
            } catch (Exception ee) {
                System.out.println("Add");
            }
        }else  if(SelectedItem==MaxItem+1){
            try {
                MC.AppMidlet.platformRequest(MC.addURL1);
            } catch (Exception ee) {
                System.out.println("Add");
            }
        }
    }

    private void HandleLeft() {
    }

    private void HandleRight() {
        MC.Currentscreen = MC.MScreen;
    }
/**
 * Maps a tap's y to an item: above the top ad height is item 0, the bottom ad band is item 2, and
 * the row just above that band is the link. Taps elsewhere keep the current selection, and x is
 * not used.
 */
void calculateSelectionitem(int x, int y){
    if(y<MenuCanvas.addImg.getHeight()){
        System.out.println("Top ADS");
        SelectedItem=0;
    }else if(y>=screenH-MenuCanvas.addImg.getHeight()){
        System.out.println("Bottum ADS");
        SelectedItem=2;
    }else
 if(y>=screenH-MenuCanvas.addImg.getHeight()-(Aboutfont.getHeight()+5) && y<screenH-MenuCanvas.addImg.getHeight()){
        System.out.println("HyperLink");
        SelectedItem=1;
    }
}
    protected void pointerPressed(int x, int y) {
        calculateSelectionitem(x, y);
    }

    /**
     * Checks run in order and the first match wins. The bottom ad band (above or left of the back
     * image), the link row and the top ad each send OK, acting on the item chosen on press. A
     * release on the back image returns to MC.MScreen.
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
 if((y >= screenH - MenuCanvas.addImg.getHeight()-(Aboutfont.getHeight()+5))&&(y<screenH-MenuCanvas.addImg.getHeight())){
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
