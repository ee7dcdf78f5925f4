import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.Test;

/** Jobs 3 and 4: Challenge Mode's name entry and the High Score tables, with their faults. */
public class HighScoreTest {

    @Before
    public void start() throws Exception {
        Phone.start();
    }

    /** High Score > drill: row 1 to 5 of its table, as the form shows it. */
    private static String[] table(int drill) throws Exception {
        Phone.choose("Main Menu", 3);
        Phone.choose("Score", drill);
        Form form = (Form) Phone.waitFor("High Score");
        String[] rows = new String[6];
        for (int i = 1; i < 6; i++) {
            rows[i] = ((StringItem) form.get(i)).getText();
        }
        Phone.command("High Score", Phone.canvas.cmdHighScoreBack);
        Phone.command("Score", Phone.canvas.cmdListBack3);
        Phone.waitFor("Main Menu");
        return rows;
    }

    private static String row(String name, int grade) {
        return "     " + name + "        " + grade + "\n";
    }

    /** The engine opens the name form; this fills it in and confirms. */
    private static void enterName(String name) throws Exception {
        Record form = (Record) Phone.waitFor("new record");
        form.txtName.setString(name);
        form.commandAction(form.ok, form);
        Phone.waitFor("Main Menu");
    }

    @Test
    public void highScoreShowsTheSeededTableOfTheChosenDrill() throws Exception {
        assertEquals(35, Phone.canvas.score.getSize("gradeH4"));
        String[] rows = table(0);
        for (int i = 1; i < 6; i++) {
            assertEquals(row("Ace", 6 - i), rows[i]);
        }
    }

    @Test
    public void highScoreShowsThePickedDrillNotTheOnePickedBefore() throws Exception {
        Phone.canvas.score.setScore("gradeH4", 16, "Arms", 9);
        assertEquals(row("Arms", 9), table(3)[1]);
    }

    @Test
    public void challengeEndsOnTheSergeantsPointAndTheNameGoesIntoTheTable() throws Exception {
        Phone.play(true, 2);
        Phone.waitState(6, 15000);
        // The recruit climbs five steps to the top and wins the first round.
        for (int step = 0; step < 5; step++) {
            Phone.canvas.keyPressed(Canvas.KEY_NUM1);
            Phone.canvas.keyPressed(Canvas.KEY_NUM3);
            Phone.waitUntil("a climb", 3000, () -> !Phone.canvas.isSoldierClimb);
        }
        // Then the sergeant climbs to the top alone, and his point ends the challenge.
        Phone.waitState(7, 30000);
        enterName("Joe");
        assertEquals(row("Joe  ", 1), table(1)[5]);
    }

    /** The four frames of a challenge's fail screen, for a drill's page and the recruit's count. */
    private static void challengeFailure(int state, int page, int count) {
        Phone.canvas.ChallengeMode = true;
        Phone.canvas.score.isoption = page;
        Phone.canvas.challengeScore = count;
        Phone.engine.gameState = state;
        for (int frame = 0; frame < 4; frame++) {
            Phone.paint();
        }
    }

    @Test
    public void aCountTyingTheFifthIsSavedAndAnEmptyNameIsPadded() throws Exception {
        // Hit the Ground's page holds 5, 4, 3, 2, 1, so a count of 1 meets the fifth entry.
        challengeFailure(5, 4, 1);
        enterName("");
        assertEquals(row("        ", 1), table(4)[5]);
    }

    @Test
    public void aHandToHandChallengeIsRankedAgainstItsOwnTable() throws Exception {
        // As on a fresh start, the table loaded last is all zeros; the brawl page is 5, 4, 3, 2, 1.
        Phone.canvas.score.gamegrade = new int[5];
        challengeFailure(18, 5, 0);
        assertEquals(6, Phone.canvas.score.rank);
        assertEquals(3, Phone.engine.gameState);
    }
}
