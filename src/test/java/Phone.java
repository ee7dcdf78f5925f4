import static org.junit.Assert.fail;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the game the way the phone does: bishiMIDlet in MicroEmulator, headless and in-process,
 * one per test JVM (each test class gets its own JVM, so its own record store). Screens are
 * chosen through the canvas's commandAction, keys go through its keyPressed, and the engine
 * thread ticks and paints by itself. Single frames are painted into an offscreen image while a
 * menu hides the canvas, so the engine does not paint at the same time.
 */
class Phone {
    static final int SOFT_LEFT = -6;
    static final int SOFT_RIGHT = -7;

    static bishiMIDlet midlet;
    static bishiCanvas canvas;
    static Engine engine;
    static Image screen;

    interface Check {
        boolean holds();
    }

    /** Starts the MIDlet once in this JVM and waits for the Main Menu. */
    static void start() throws InterruptedException {
        if (midlet == null) {
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "bishiMIDlet"});
            midlet = (bishiMIDlet) MIDletBridge.getCurrentMIDlet();
            canvas = midlet.canvas;
            engine = midlet.engine;
            screen = Image.createImage(canvas.getWidth(), canvas.getHeight());
        }
        waitFor("Main Menu");
    }

    static void waitUntil(String what, long millis, Check check) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!check.holds()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + " (state " + engine.gameState + ")");
            }
            Thread.sleep(20);
        }
    }

    static Displayable current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    /** Waits until the screen with this title is shown and returns it. */
    static Displayable waitFor(final String title) throws InterruptedException {
        waitUntil("screen " + title, 20000, () -> current() != null && title.equals(current().getTitle()));
        return current();
    }

    static void waitState(final int state, long millis) throws InterruptedException {
        waitUntil("state " + state, millis, () -> engine.gameState == state);
    }

    /** Picks an entry of the list with this title, as the select key does. */
    static void choose(String title, int index) throws InterruptedException {
        List list = (List) waitFor(title);
        list.setSelectedIndex(index, true);
        canvas.commandAction(List.SELECT_COMMAND, list);
    }

    /** Gives a command, such as a Back, to the screen with this title. */
    static void command(String title, Command command) throws InterruptedException {
        canvas.commandAction(command, waitFor(title));
    }

    /** Main Menu > Start Game > Story Mode, or Challenge Mode and one of its drills. */
    static void play(boolean challenge, int drill) throws InterruptedException {
        choose("Main Menu", 0);
        choose("Play Menu", challenge ? 1 : 0);
        if (challenge) {
            choose("Game Menu", drill);
        }
        waitUntil("the canvas", 5000, () -> current() == canvas);
    }

    /** Left soft key, then Game Menu > Return Menu. */
    static void leave() throws InterruptedException {
        canvas.keyPressed(SOFT_LEFT);
        choose("Game Menu", 3);
        waitFor("Main Menu");
    }

    /** Paints one frame of the current state offscreen; the canvas must be hidden. */
    static void paint() {
        canvas.paint(screen.getGraphics());
    }

    /** Paints frames until the check holds, twenty at most. */
    static void paintUntil(String what, Check check) {
        for (int i = 0; i < 20 && !check.holds(); i++) {
            paint();
        }
        if (!check.holds()) {
            fail("no frame brought " + what);
        }
    }

    /** Paints a drill's intro, name card and countdown, until it hands over to play. */
    static void intro(final int state) {
        engine.gameState = state;
        paintUntil("the end of intro " + state, () -> engine.gameState != state);
    }

    /** Reads one of the canvas's private scores. */
    static int score(String name) throws Exception {
        java.lang.reflect.Field field = bishiCanvas.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getInt(canvas);
    }

    static int pixel(int x, int y) {
        int[] rgb = new int[1];
        screen.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xffffff;
    }
}
