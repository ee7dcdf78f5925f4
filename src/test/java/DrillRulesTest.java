import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The drills' rules that Story and Challenge Mode rest on. Each drill is entered through its own
 * intro, frames are painted one at a time, keys go through the canvas, and a round's rolled
 * values are set where a known round is needed.
 */
public class DrillRulesTest {

    private bishiCanvas c;

    @Before
    public void start() throws Exception {
        Phone.start();
        // Start Game resets the drills; Back returns to the Main Menu, which hides the canvas.
        Phone.choose("Main Menu", 0);
        Phone.command("Play Menu", Phone.canvas.cmdListBack2);
        Phone.waitFor("Main Menu");
        c = Phone.canvas;
    }

    @After
    public void backToTheMenu() {
        Phone.engine.gameState = 3;
    }

    /** A Seek and Destroy round with the odd bandit behind the right door (key 3). */
    private void observeRound(int key, boolean sergeantAims) {
        c.ratesObserve1 = 0;
        c.same1 = 0;
        c.diff1 = 0;
        c.randomOfficerObserve = 0;
        c.isOpenDoor = true;
        Phone.paintUntil("the doors to open", () -> c.isOpen);
        if (sergeantAims) {
            c.isOfficerObserve = true;
        }
        if (key != 0) {
            c.keyPressed(key);
        }
        Phone.paintUntil("the end of the round", () -> c.ratesObserve1 == 19);
    }

    @Test
    public void aWrongPickInSeekAndDestroyCostsTwoButNeverGoesBelowZero() {
        Phone.intro(22);
        c.soldierScore4 = 5;
        observeRound(Canvas.KEY_NUM1, false);
        assertEquals(3, c.soldierScore4);
        c.soldierScore4 = 1;
        observeRound(Canvas.KEY_NUM2, false);
        assertEquals(1, c.soldierScore4);
    }

    @Test
    public void anEarlyPickInSeekAndDestroyCancelsTheSergeantsShot() {
        Phone.intro(22);
        observeRound(Canvas.KEY_NUM3, true);
        assertEquals(1, c.soldierScore4);
        observeRound(0, false);
        assertEquals(0, c.officerScore4);
    }

    @Test
    public void aClimbStepNeedsKeyOneThenKeyThree() {
        Phone.intro(21);
        int frame = c.soldierClimbFrame;
        c.keyPressed(Canvas.KEY_NUM3);
        Phone.paint();
        assertEquals(1, c.soldierClimbStep);
        c.keyPressed(Canvas.KEY_NUM1);
        c.keyPressed(Canvas.KEY_NUM3);
        Phone.paint();
        assertEquals(2, c.soldierClimbStep);
        // A step shows the other of the two climbing frames.
        assertEquals(1 - frame, c.soldierClimbFrame);
        c.keyPressed(Canvas.KEY_NUM3);
        Phone.paint();
        assertEquals(2, c.soldierClimbStep);
    }

    @Test
    public void raceToTheTopRollsAllThreeLadders() {
        Phone.intro(21);
        Set<Integer> ladders = new HashSet<Integer>();
        for (int round = 0; round < 60; round++) {
            c.over2 = true;
            c.over3 = true;
            Phone.paint();
            ladders.add(c.ratesLadder);
        }
        assertEquals(Set.of(3, 4, 5), ladders);
    }

    @Test
    public void aCrawlStepNeedsKeyOneThenKeyThreeAndAMoveWhileTheSergeantTurnsIsHisPoint() throws Exception {
        Phone.intro(25);
        c.keyPressed(Canvas.KEY_NUM3);
        assertEquals(-40, c.speed);
        c.keyPressed(Canvas.KEY_NUM1);
        c.keyPressed(Canvas.KEY_NUM3);
        assertEquals(-20, c.speed);
        c.rates = 0;
        Phone.paintUntil("the sergeant's shot", () -> c.isShoot);
        assertEquals(1, Phone.score("officerScore"));
        assertEquals(0, Phone.score("soldierScore"));
    }

    @Test
    public void aMissInArmsDrillNeverTakesTheScoreBelowZero() {
        Phone.intro(26);
        c.soldierScore5 = 1;
        c.randomDrill = 0;
        c.randomDrillOfficer = 0;
        c.isOpenDoor = true;
        Phone.paintUntil("the door to open", () -> c.isOpen);
        c.keyPressed(Canvas.KEY_NUM2);
        Phone.paintUntil("the end of the round", () -> c.randomDrill == 19);
        assertEquals(1, c.soldierScore5);
    }

    @Test
    public void aLateCorrectPressInArmsDrillEarnsNothingInTheNextRound() {
        Phone.intro(26);
        // The bandit wants key 1; the sergeant hits, and key 1 comes after bandit frame 1.
        c.randomDrill = 0;
        c.randomDrillOfficer = 0;
        c.isOpenDoor = true;
        Phone.paintUntil("the door to open", () -> c.isOpen);
        Phone.paint();
        c.isSucceedOfficer = true;
        c.keyPressed(Canvas.KEY_NUM1);
        Phone.paintUntil("the end of the round", () -> c.randomDrill == 19);
        assertEquals(1, c.officerScore5);
        // The next round is rolled; the sergeant does not act and the recruit presses nothing.
        Phone.engine.time = 3;
        Phone.paint();
        c.randomDrillOfficer = 0;
        Phone.paintUntil("the next round's door to open", () -> c.isOpen);
        Phone.paintUntil("the end of the next round", () -> c.randomDrill == 19);
        assertEquals(0, c.soldierScore5);
    }

    @Test
    public void oneEvasiveRoundGivesTheRecruitOnePointAtMost() {
        Phone.intro(23);
        Phone.engine.timeAvoidStart = 10;
        // The sergeant's dodge fails as the engine's tick decides it, while key 1 dodges the
        // recruit's missile.
        c.isAvoidOfficer = true;
        c.fail = true;
        c.tempOfficer = -1;
        c.ratesAvoid1 = 3;
        c.keyLockAvoid = false;
        c.keyPressed(Canvas.KEY_NUM1);
        Phone.paintUntil("the next round", () -> c.isNumberSoldier);
        assertEquals(1, c.soldierScoreAvoid);
        assertEquals(0, c.officerScoreAvoid);
    }

    @Test
    public void aFinishedHandToHandSequenceScoresOnce() {
        Phone.intro(20);
        // The bout's digits are rolled once time passes 1; keys 1, 2, 3 strike digits 0, 1, 2.
        Phone.engine.time = 2;
        Phone.paint();
        int[] keys = {Canvas.KEY_NUM1, Canvas.KEY_NUM2, Canvas.KEY_NUM3};
        int[] digits = {c.randomSoldierBrawl1, c.randomSoldierBrawl2, c.randomSoldierBrawl3,
            c.randomSoldierBrawl4, c.randomSoldierBrawl5, c.randomSoldierBrawl6};
        for (int i = 0; i < digits.length; i++) {
            c.keyPressed(keys[digits[i]]);
            Phone.paint();
        }
        assertEquals(1, c.soldierScoreBrawl);
        for (int frame = 0; frame < 4; frame++) {
            Phone.paint();
        }
        assertEquals(1, c.soldierScoreBrawl);
    }

    @Test
    public void aHandToHandStoryWinShowsItsBannerFromTheFirstFrame() {
        Phone.intro(20);
        c.soldierScoreBrawl = 5;
        Phone.paint();
        Phone.paint();
        assertEquals(18, Phone.engine.gameState);
        assertEquals(0xc0c0c0, Phone.pixel(c.centerX - 50, c.centerY - 30));
    }

    @Test
    public void handToHandCombatStartsAgainAfterABoutLeftMidRound() throws Exception {
        Phone.play(true, 4);
        Phone.waitUntil("the digits", 15000, () -> Phone.engine.gameState == 17 && !c.keyLock);
        Phone.leave();
        Phone.play(true, 4);
        Phone.waitUntil("the digits of a new bout", 15000, () -> Phone.engine.gameState == 17 && !c.keyLock);
        Phone.leave();
    }
}
