import org.junit.Test;
import org.microemu.MIDletBridge;

/** Job 10: Quit ends the MIDlet (its own JVM, since nothing runs after it). */
public class QuitTest {

    @Test
    public void quitEndsTheMidlet() throws Exception {
        Phone.start();
        Phone.choose("Main Menu", 5);
        Phone.waitUntil("the MIDlet to end", 5000, () -> MIDletBridge.getCurrentMIDlet() != Phone.midlet);
    }
}
