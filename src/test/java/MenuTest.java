/*
 * Checks, through the one MIDlet that Phone runs in this JVM, that the start shows the six-entry
 * Main Menu with the engine in state 3, that each Game Help entry opens a Help form with its own
 * text, and that About shows its support text. Every test begins and ends on the Main Menu, so the
 * order of tests does not matter.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.Test;

/** Jobs 1, 6 and 7: the start, Game Help and About. */
public class MenuTest {

    @Before
    public void start() throws Exception {
        // Phone.start launches the MIDlet only on its first call; later calls just wait for the
        // Main Menu.
        Phone.start();
    }

    /**
     * The body text must be the form's first item and a StringItem, or the cast fails.
     */
    private static String text(Form form) {
        return ((StringItem) form.get(0)).getText();
    }

    @Test
    public void startShowsTheMainMenu() {
        List menu = (List) Phone.current();
        String[] entries = {"Start Game", "Settings", "Game Help", "High Score", "About", "Quit"};
        assertEquals(entries.length, menu.size());
        for (int i = 0; i < entries.length; i++) {
            assertEquals(entries[i], menu.getString(i));
        }
        assertEquals(3, Phone.engine.gameState);
    }

    @Test
    public void gameHelpShowsThreeTextsAndBackReturnsToTheMainMenu() throws Exception {
        Phone.choose("Main Menu", 2);
        String[] starts = {"Live the challenging life", "Play the role of a Recruit", "Left Soft Key"};
        for (int i = 0; i < starts.length; i++) {
            // Entry i of HELP must open the text that begins with starts[i]; cmdHelpBack returns
            // to the HELP list so the next pass can choose from it again.
            Phone.choose("HELP", i);
            assertTrue(text((Form) Phone.waitFor("Help")).startsWith(starts[i]));
            Phone.command("Help", Phone.canvas.cmdHelpBack);
        }
        Phone.command("HELP", Phone.canvas.cmdListBack);
        Phone.waitFor("Main Menu");
    }

    @Test
    public void aboutShowsItsTextAndBackReturns() throws Exception {
        Phone.choose("Main Menu", 4);
        assertTrue(text((Form) Phone.waitFor("About")).contains("Support and Information"));
        Phone.command("About", Phone.canvas.cmdAboutBack);
        Phone.waitFor("Main Menu");
    }
}
