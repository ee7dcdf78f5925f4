import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet the phone starts. It joins the engine and the canvas, shows the canvas and starts
 * the game loop once; a later startApp only resumes.
 */
public class bishiMIDlet extends MIDlet {

	Engine engine = null;
	bishiCanvas canvas = null;

	protected void startApp() {
		if (canvas == null) {
			engine = new Engine();
			canvas = new bishiCanvas(engine, this);
			engine.setCanvas(canvas);
			Display.getDisplay(this).setCurrent(canvas);
			engine.start();
		} else {
			canvas.resume();
		}
	}

	protected void pauseApp() {
		canvas.setIsPaused(true);
	}

	protected void destroyApp(boolean unconditional) {
	}
}
