/*
 * Plays Story Mode live, with the engine thread ticking and painting on its own while the tests
 * only set fields, press keys and wait on gameState. State 12 is Seek and Destroy in play. A win
 * moves on to 21 and then to 6, the next drill's play, while a loss goes to 14 and back to the
 * Main Menu. State 272 is a paused drill. Any test that leaves a drill running ends with
 * Phone.leave, so the next test starts from the Main Menu.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import org.junit.Before;
import org.junit.Test;

/** Jobs 2, 8, 9 and 11, played live in Story Mode's first drill, Seek and Destroy. */
public class StoryModeTest {

    /** The key for the odd bandit's door: ratesObserve1 0 is the right door, 1 the left, 2 the middle. */
    private static final int[] DOOR_KEYS = {Canvas.KEY_NUM3, Canvas.KEY_NUM1, Canvas.KEY_NUM2};

    @Before
    public void start() throws Exception {
        Phone.start();
    }

    private static void seekAndDestroy() throws Exception {
        // In Story Mode the drill index is ignored; Seek and Destroy always comes first.
        Phone.play(false, 0);
        Phone.waitState(12, 15000);
    }

    /** Waits for the next round to be rolled and sets whether the sergeant shoots in it. */
    private static void nextRound(int sergeant) throws Exception {
        // Setting randomOfficerObserve after isOpenDoor overrides that round's roll. Here 0 keeps
        // the sergeant from shooting and 1 makes him shoot.
        Phone.waitUntil("a round", 10000, () -> Phone.canvas.isOpenDoor);
        Phone.canvas.randomOfficerObserve = sergeant;
    }

    @Test
    public void aWinLeadsToTheNextDrillAndALossToTheMainMenu() throws Exception {
        seekAndDestroy();
        // At 9 points, the one correct pick below ends the drill as a win.
        Phone.canvas.soldierScore4 = 9;
        nextRound(0);
        Phone.waitUntil("the doors to open", 10000, () -> Phone.canvas.isOpen);
        Phone.canvas.keyPressed(DOOR_KEYS[Phone.canvas.ratesObserve1]);
        Phone.waitState(21, 15000);
        Phone.waitState(6, 15000);
        Phone.leave();

        seekAndDestroy();
        // In the same way, the sergeant's shot at 9 ends the drill in a loss.
        Phone.canvas.officerScore4 = 9;
        nextRound(1);
        Phone.waitState(14, 15000);
        Phone.waitFor("Main Menu");
    }

    @Test
    public void theClockEndsADrillAtZeroAndTheSideAheadWinsButATieLoses() throws Exception {
        seekAndDestroy();
        // The wait for 59 proves the clock is running before it is cut to 1, so the next tick
        // reaches zero. With no points scored, this first drill ends tied and is lost.
        Phone.waitUntil("the clock to count down from 60", 5000, () -> Phone.engine.timeLeft == 59);
        nextRound(0);
        Phone.engine.timeLeft = 1;
        Phone.waitState(14, 15000);
        Phone.waitFor("Main Menu");

        seekAndDestroy();
        // With the recruit ahead 2 to 0 when the clock runs out, the drill is won.
        Phone.canvas.soldierScore4 = 2;
        nextRound(0);
        Phone.engine.timeLeft = 1;
        Phone.waitState(21, 15000);
        Phone.waitState(6, 15000);
        Phone.leave();
    }

    @Test
    public void theGameMenuResumesTheSameDrill() throws Exception {
        seekAndDestroy();
        Phone.canvas.keyPressed(Phone.SOFT_LEFT);
        // Game Menu entry 2 opens HELP, whose Back returns to the Game Menu. Entry 0 must then
        // resume the drill in state 12, not start a new one.
        Phone.choose("Game Menu", 2);
        Phone.command("HELP", Phone.canvas.cmdListBack);
        Phone.choose("Game Menu", 0);
        Phone.waitUntil("the drill again", 5000, () -> Phone.current() == Phone.canvas);
        assertEquals(12, Phone.engine.gameState);
        Phone.leave();
    }

    @Test
    public void theRightSoftKeyOrHidingTheCanvasPausesTheDrill() throws Exception {
        seekAndDestroy();
        Phone.canvas.keyPressed(Phone.SOFT_RIGHT);
        // The right soft key switches between 12 and 272. engine.time stays the same over 1.5 s,
        // which shows that ticks stop while the drill is paused.
        assertEquals(272, Phone.engine.gameState);
        int time = Phone.engine.time;
        Thread.sleep(1500);
        assertEquals(time, Phone.engine.time);
        Phone.canvas.keyPressed(Phone.SOFT_RIGHT);
        assertEquals(12, Phone.engine.gameState);

        // Showing any other screen hides the canvas, and the engine pauses into 272 without a key
        // press.
        Display.getDisplay(Phone.midlet).setCurrent(new Form("Call"));
        Phone.waitState(272, 5000);
        Display.getDisplay(Phone.midlet).setCurrent(Phone.canvas);
        Phone.waitUntil("the canvas", 5000, () -> Phone.current() == Phone.canvas);
        Phone.canvas.keyPressed(Phone.SOFT_RIGHT);
        assertEquals(12, Phone.engine.gameState);
        Phone.leave();
    }
}
