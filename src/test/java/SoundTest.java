/*
 * Checks sound by watching the canvas's ten Player objects, where a state other than UNREALIZED
 * means a player was started. The dodge helper enters Evasive Maneuvers through its intro and
 * presses a key against a missile from the left. With sound on, a dodge with key 1 starts player
 * 1. After Settings' second entry, no player changes state at all, and the test restores sound by
 * choosing the first entry. The @After clears Challenge Mode and sets state 3, so a test that
 * leaves a drill behind does not carry it into the next one.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import javax.microedition.lcdui.Canvas;
import javax.microedition.media.Player;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Jobs 5 and 12: Settings' sound switch and the MIDI players that game events start. */
public class SoundTest {

    @Before
    public void start() throws Exception {
        Phone.start();
    }

    @After
    public void backToTheMenu() {
        Phone.canvas.ChallengeMode = false;
        Phone.engine.gameState = 3;
    }

    /** Evasive Maneuvers with a missile from the left, which key 1 dodges, then a key. */
    private static void dodge(int key) {
        Phone.intro(23);
        Phone.canvas.ratesAvoid1 = 3;
        Phone.canvas.keyLockAvoid = false;
        // The canvas is hidden behind the Main Menu here, so the key takes effect without the
        // engine painting the same state.
        Phone.canvas.keyPressed(key);
    }

    @Test
    public void withSoundOnAGameEventStartsItsPlayer() {
        Player dodged = Phone.canvas.player[1];
        assertEquals(Player.UNREALIZED, dodged.getState());
        dodge(Canvas.KEY_NUM1);
        assertNotEquals(Player.UNREALIZED, dodged.getState());
    }

    @Test
    public void soundOffInSettingsSilencesTheGame() throws Exception {
        Phone.choose("Main Menu", 1);
        Phone.choose("Setting", 1);
        Phone.waitFor("Main Menu");
        // A snapshot of all ten states is taken first, since earlier tests in this JVM may already
        // have started some players.
        int[] states = new int[10];
        for (int i = 0; i < 10; i++) {
            states[i] = Phone.canvas.player[i].getState();
        }
        dodge(Canvas.KEY_NUM2);
        for (int i = 0; i < 10; i++) {
            assertEquals(states[i], Phone.canvas.player[i].getState());
        }
        // State 3 must be set before using the Main Menu again, so that Settings can restore sound
        // for the tests after this one.
        Phone.engine.gameState = 3;
        Phone.choose("Main Menu", 1);
        Phone.choose("Setting", 0);
        Phone.waitFor("Main Menu");
    }

    @Test
    public void aHitTheGroundChallengeFailurePlaysTheFailSound() {
        Phone.canvas.ChallengeMode = true;
        Phone.intro(25);
        // Switching to state 5 in Challenge Mode shows Hit the Ground's fail screen. Its first
        // frame must start player 6 and leave player 0 unstarted.
        Phone.engine.gameState = 5;
        Phone.paint();
        assertNotEquals(Player.UNREALIZED, Phone.canvas.player[6].getState());
        assertEquals(Player.UNREALIZED, Phone.canvas.player[0].getState());
        // The fail screen's frames are painted out until the state changes, so that the screen
        // does not end while the @After is running.
        Phone.paintUntil("the end of the fail screen", () -> Phone.engine.gameState != 5);
    }
}
