/*
 * Drives the game in MicroEmulator through key codes and pointer events on the live canvases. Each
 * test polls shared static game fields with waitFor, and some set those fields directly to force a
 * lost life, a score or a level. Every test starts on the menu screen with item 1 selected, so
 * each key sequence counts from there.
 */
package BralaTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.microemu.device.Device;
import org.microemu.device.DeviceFactory;

public class BrothersJourneyTest extends HeadlessMidlet {

    @Before
    public void backToMenu() {
        // All tests share the one midlet launched for the class, so each test first restores the
        // menu screen and selection.
        midlet.StartMenuScreen();
        midlet.MC.Currentscreen = MenuCanvas.MScreen;
        midlet.MC.selectedMenu = 1;
        assertTrue(waitFor(() -> current() == midlet.MC));
    }

    // Play on the menu, until the Ready image gives way to the running game
    void play() {
        // Key -5 with item 1 selected opens the game canvas.
        midlet.MC.keyPressed(-5);
        assertTrue(waitFor(() -> current() == midlet.GC));
        assertTrue(waitFor(() -> GameCanvas.beginGame && !GameCanvas.boolReady));
    }

    @Test
    public void launchShowsStartAdThenLoadingThenMenu() {
        // launchScreens was filled by launch in the order the screens appeared.
        assertEquals(Arrays.asList(midlet.wrapperAd, midlet.lc, midlet.MC), launchScreens);
        assertEquals(midlet.MC.getWidth(), Constants.CANVAS_WIDTH);
        assertEquals(midlet.MC.getHeight(), Constants.CANVAS_HEIGHT);
    }

    @Test
    public void menuKeysWrapOverBannersAndTouchOpensAnItem() {
        MenuCanvas mc = midlet.MC;
        // From item 1, -1 goes to 0, a second -1 wraps to MaxItem + 1, and -2 from there wraps
        // back to 0.
        mc.keyPressed(-1);
        assertEquals(0, mc.selectedMenu);
        mc.keyPressed(-1);
        assertEquals(mc.MaxItem + 1, mc.selectedMenu);
        mc.keyPressed(-2);
        assertEquals(0, mc.selectedMenu);
        // One pixel into the row starting two gaps below MenuTop selects item 3 on press, but the
        // screen changes only on release.
        int y = mc.MenuTop + 2 * mc.MenuGap + 1;
        mc.pointerPressed(10, y);
        assertEquals(3, mc.selectedMenu);
        assertEquals(MenuCanvas.MScreen, mc.Currentscreen);
        mc.pointerReleased(10, y);
        assertEquals(MenuCanvas.DScreen, mc.Currentscreen);
    }

    @Test
    public void gamePausesOnUpResumesOnTouchAndBackKeyReturnsToMenu() {
        play();
        GameCanvas gc = midlet.GC;
        gc.keyPressed(-1);
        assertTrue(GameCanvas.boolPause);
        // A tap at mid-height on the left edge resumes the paused game.
        gc.pointerPressed(10, gc.getHeight() / 2);
        gc.pointerReleased(10, gc.getHeight() / 2);
        assertFalse(GameCanvas.boolPause);
        // Key -7 leaves the game for the menu.
        gc.keyPressed(-7);
        assertTrue(waitFor(() -> current() == midlet.MC));
    }

    @Test
    public void coinAddsTenAndEnemyCostsALife() {
        play();
        GameCanvas gc = midlet.GC;
        // No input is given, so a lost life can only come from the running game.
        int life = GameCanvas.life;
        // the enemies run into the chicks on the ground
        assertTrue(waitFor(() -> GameCanvas.life < life));
        // a coin held on the first chick, at its first frame: MicroEmulator 2.0.4
        // compares the pixels of a sprite's first frame only and throws for the others
        assertTrue(waitFor(() -> {
            // The coin is moved only while the score is 0, so it stops being placed once one
            // collection has counted 10.
            if (GameCanvas.score == 0) {
                gc.star[0].X[0] = gc.ChickyX;
                gc.star[0].Y[0] = gc.ChickyY;
                gc.star[0].spriteStar.setFrame(0);
            }
            return GameCanvas.score > 0;
        }));
        assertEquals(10, GameCanvas.score);
    }

    @Test
    public void bestScoreReachedAsTheGameEndsComesBackInTheNextGame() {
        play();
        GameCanvas gc = midlet.GC;
        // the emulator's device, counting the calls to vibrate
        Device device = DeviceFactory.getDevice();
        // A one-element array lets the lambda change the count.
        int[] vibrations = {0};
        DeviceFactory.setDevice((Device) Proxy.newProxyInstance(Device.class.getClassLoader(), new Class[] {Device.class}, (proxy, method, args) -> {
            // Every call is forwarded to the real device, and only vibrate calls are counted.
            vibrations[0] += method.getName().equals("vibrate") ? 1 : 0;
            return method.invoke(device, args);
        }));
        // With one life left, the next hit ends the game.
        GameCanvas.life = 1;
        assertTrue(waitFor(() -> gc.boolexit));
        // the score of the last coin, counted after the frame's setScore
        GameCanvas.score = 90;
        assertTrue(waitFor(() -> "90".equals(rms_counter.Get("HighScore"))));
        // the result screen is repainted every tick, but vibrates once
        try {
            // The pause lets the result screen repaint many times before the device is restored
            // and the vibrations are counted.
            Thread.sleep(500);
        } catch (InterruptedException e) {
        }
        DeviceFactory.setDevice(device);
        assertEquals(1, vibrations[0]);
        gc.keyPressed(-7);
        assertTrue(waitFor(() -> current() == midlet.MC));
        play();
        // The stored best score is loaded into MAXscore when the next game starts.
        assertTrue(waitFor(() -> GameCanvas.MAXscore == 90));
    }

    @Test
    public void levelTwoShowsFullScreenAdThatBackKeyCloses() {
        play();
        // A score of 40 brings up the full-screen ad, as the next assertion waits for.
        GameCanvas.score = 40;
        assertTrue(waitFor(() -> GameCanvas.CurrentScreen == GameCanvas.FSAScreen));
        midlet.GC.keyPressed(-5);
        assertTrue(requested(midlet.GC.fsa.addURL));
        // Key -7 on the ad returns to the paused game and clears the ad image, and -5 then resumes
        // into the second level.
        midlet.GC.keyPressed(-7);
        assertEquals(GameCanvas.GScreen, GameCanvas.CurrentScreen);
        assertNull(FullScreenAd.addImg);
        assertTrue(GameCanvas.boolPause);
        midlet.GC.keyPressed(-5);
        assertTrue(waitFor(() -> GameCanvas.beginGame && GameCanvas.boolsecondLevel));
    }

    @Test
    public void aboutLinkAndRefreshedBannerOpenTheirUrls() {
        MenuCanvas mc = midlet.MC;
        // One -2 from item 1 followed by select opens the about screen, where a second -5 requests
        // the hyperlink.
        mc.keyPressed(-2);
        mc.keyPressed(-5);
        assertEquals(MenuCanvas.AScreen, mc.Currentscreen);
        mc.keyPressed(-5);
        assertTrue(requested(Constants.HyperLink));
        mc.keyPressed(-7);
        assertEquals(MenuCanvas.MScreen, mc.Currentscreen);
        // the Animation timer replaces the house ad with the network's
        assertTrue(waitFor(() -> MenuCanvas.addURL1.startsWith("http://www.adhost.example/")));
        // A press and release near the bottom-left corner opens the bottom banner's URL.
        mc.pointerPressed(5, mc.getHeight() - 5);
        mc.pointerReleased(5, mc.getHeight() - 5);
        assertTrue(requested(MenuCanvas.addURL1));
    }

    @Test
    public void disclaimerRowsFitTheWidthAndScrollOnSmallScreens() {
        MenuCanvas mc = midlet.MC;
        mc.keyPressed(-2);
        mc.keyPressed(-2);
        mc.keyPressed(-5);
        DisclamerScreen ds = mc.disclamerScreen;
        // Recording the offset lets the wait prove that the rows were built and that the text then
        // scrolled.
        int scroll = ds.ReduceHieghtBy;
        assertTrue(waitFor(() -> ds.Disclaimerarray != null && ds.ReduceHieghtBy != scroll));
        String text = "";
        // Each row must fit the width, and rejoining the rows with single spaces must give back
        // the whole text.
        for (int i = 0; i < ds.Disclaimerarray.length; i++) {
            assertTrue(ds.DisclaimerFont.stringWidth(ds.Disclaimerarray[i]) <= mc.getWidth());
            text = text + (i > 0 ? " " : "") + ds.Disclaimerarray[i];
        }
        assertEquals(ds.DisclaimerText, text);
        // a tap on the top banner opens the top banner's ad
        MenuCanvas.addURL = "http://www.studio.example/top";
        mc.pointerPressed(5, 5);
        mc.pointerReleased(5, 5);
        assertTrue(requested("http://www.studio.example/top"));
        // A release at the bottom-right corner leaves the disclaimer for the menu.
        mc.pointerReleased(mc.getWidth() - 1, mc.getHeight() - 1);
        assertEquals(MenuCanvas.MScreen, mc.Currentscreen);
    }

    @Test
    public void orientationChangeStopsTheGameAndItsKeys() {
        play();
        GameCanvas gc = midlet.GC;
        // Swapping width and height stops the game, and -1 then no longer pauses; restoring the
        // size makes -1 pause again.
        gc.sizeChanged(Constants.CANVAS_HEIGHT, Constants.CANVAS_WIDTH);
        assertTrue(waitFor(() -> !GameCanvas.beginGame));
        gc.keyPressed(-1);
        assertFalse(GameCanvas.boolPause);
        gc.sizeChanged(Constants.CANVAS_WIDTH, Constants.CANVAS_HEIGHT);
        gc.keyPressed(-1);
        assertTrue(GameCanvas.boolPause);
    }
}
