/*
 * Runs the whole boot-camp game on one full-screen canvas. paint reads the engine's game state on
 * every frame, draws that state and may move the engine to the next one, while commandAction
 * builds and switches the list and form screens for menus, help, settings and high scores. Each of
 * the six mini-games has a start state that shows its title and a countdown, a play state, and a
 * pass state that shows success or failure and then picks the next state; a story run chains
 * observe, ladder, avoid, drill, crawl and brawl. Sprites live in one shared images array indexed
 * by resource number: each is loaded when a state needs it and set to null afterwards to free
 * memory, and setClipImages and drawClipImages cut frames out of them. Key presses go to the
 * engine, which sets the flags and counters the drawing methods read and clear, and challenge
 * results are ranked through Score and written by insertGrade once a name is entered.
 */
import com.nokia.mid.ui.FullCanvas;

import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

/**
 * Full-screen Nokia canvas that also acts as the command listener for every menu list and form it
 * builds. Each handler recognises a screen by comparing the displayable with the field that holds
 * it, so a field set to null stops matching events from its old screen.
 *
 * Canvas that runs the whole game as a frame-driven state machine. Each state is a case in paint,
 * and stateFrame counts frames within a state. The six mini-games chain on a win: 22 leads to 12, then 21
 * to 6, 23 to 11, 26 to 15, 25 to 4, 20 to 17, and finally 19.
 */
public class bishiCanvas extends FullCanvas implements CommandListener {
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    int i = 0;      //general var



    /**游戏引擎*/
    private Engine aEngine = null;
    /**
     * Ten MIDI players, one for each resource /mid/0.mid to /mid/9.mid, created in the
     * constructor. A slot whose creation failed stays null, and playSound's catch absorbs the
     * exception that starting it then throws.
     */
    Player[] player = new Player[10];
    
    /**
     * Crawl game. It is set on the last frame of the shot animation. drawScore adds one officer
     * point on every call while it is set, and drawOfficerBack or the unshot branch of isShooted
     * clears it.
     */
    boolean isShoot = false;
	boolean isWinCrawl = false;//default
	/**
	 * One-frame request for the officer to climb a step. drawOfficerClimb draws the climbing pose
	 * once, clears the flag and advances officerClimbStep.
	 */
	boolean isOfficerClimb = false;//default
	/**
	 * One-frame request for the soldier to climb, consumed by drawSoldierClimb in the same way for
	 * soldierClimbStep.
	 */
	boolean isSoldierClimb = false;//default
	/**
	 * Crawl step request. drawCrawl plays a two-frame stride and clears it, and isShooted treats
	 * it as a move that draws fire if it is still set while the officer faces the soldier.
	 */
	public boolean isMove2 = false;//default
	/**
	 * Set once a ladder race is decided. Both climb drawers then stop drawing the standing poses
	 * and switch to the result animations, and over clears it when the next race starts.
	 */
	boolean isClimbOver = false;
	/**
	 * Raised together with firm when the soldier climbs past the top. drawSoldierClimb reads it to
	 * start the fall animation once and then clears it.
	 */
	boolean isFirm = false;
	/**
	 * Outcome flags of the ladder race. The climb drawers clear them while the result plays, but
	 * isWinClimb runs later in the same frame and sets them again while the deciding step counts
	 * hold, so the result animation keeps running on each frame until over resets the race.
	 */
	boolean isofficerWin = false;
	boolean isSoldierWin = false;

	/**
	 * Shared between games. In the crawl it is forced true while the enemy waits at speed -40, the
	 * shot animations set it false, and isShooted fires when it is false. In the brawl, isWinBrawl
	 * sets it when a key sequence completes, and paint clears it when new targets are picked.
	 */
	boolean keyLock = true;
	/**
	 * Set on the final frame of the shot and cleared whenever the crawl officer picks a new action
	 * through officerRandom.
	 */
	boolean keyLock1 = false;
	
	/**
	 * End-of-animation flags whose meaning depends on the game. Ladder: over1 soldier fail, over2
	 * soldier success, over3 officer fail, over4 officer success, over6 soldier fall. Avoid: over1
	 * to over3 are the soldier's outcomes, over4 and over5 the officer's. Observe and drill use
	 * over1 for the end of the bandit sequence, and the brawl uses over1 and over2 for a beaten
	 * officer or soldier.
	 */
	boolean over1 = false;
	boolean over2 = false;
	boolean over3 = false;
	boolean over4 = false;
	boolean over5 = false;
    boolean over6 = false;
	
	/**
	 * Filled from the name-entry form in commandAction and read by writeGradeName after its wait
	 * ends, so the name must be stored before the form reports ready.
	 */
	String inputName = ""; // for saving player name when passing level
	
	boolean bOpen = false;
	boolean bOpen2 = false;
	boolean bOpen3 = false;
	
	/**
	 * X position of the crawling enemy sprite. -40 places the 40-pixel sprite fully past the left
	 * edge. drawScore returns it there once it reaches getWidth() - 20, and drawShoot does the
	 * same when the soldier is hit.
	 */
	public int speed = -40;
	/**
	 * Pixel offsets for one ladder step, 9 across and 14 up. Positions are these values times the
	 * step count, so step 3 lies 27 across and 42 up from the base.
	 */
	public int speedClimbX = 9;
	public int speedClimbY = 14;
	
	/**
	 * First entries of the climb-frame offset tables in both climb drawers. They hold the same 9
	 * and 14 as the plain climb offsets, and resetGame restores them.
	 */
	public int speedClimbX1 = 9;
	public int speedClimbY1 = 14;
	

	/**
	 * Crawl points. Normal play ends when either side reaches 5, and challenge play ends on the
	 * first officer point.
	 */
	private int soldierScore = 0;  //confirm for OfficerWin
	private int officerScore = 0; //confirm for SoldierWin

	/**
	 * Ladder race points, one per decided race through drawScoreClimb, with the same end rules as
	 * the crawl.
	 */
	private int soldierScore1 = 0;  //confirm for OfficerWin
	private int officerScore1 = 0; //confirm for SoldierWin
	
	/**
	 * Shared generator for the mini-game picks. Each pick is Math.abs(nextInt()) reduced modulo
	 * the number of choices.
	 */
	private static Random randomCrawl = new Random();
	/**
	 * Feeds random, which stores a value from 0 to 2 in rate.
	 */
	public static Random randomOfficerClimb = new Random();
	
	
	/**
	 * Crawl officer action, picked by officerRandom in the range 0 to 29. paint treats rates % 15
	 * == 0, that is 0 or 15, as the officer turned to face the soldier, a chance of 2 in 30 per
	 * pick. The starting value 4 shows his back.
	 */
	int rates = 4;
	/**
	 * Selects the ladder layout and holds 3, 4 or 5. The climb code tests % 3, % 4 and % 5 in that
	 * order, and each of the three values is divisible by only one of them: 3 picks the five-row
	 * pile, 4 the four-row pile and 5 the three-row pile.
	 */
	int ratesLadder = 3;
	
	/**
	 * Counts frames while the crawl officer faces the soldier.
	 */
	private byte turnFrame = 0;
 
	/**
	 * Climb steps start at 1 and rise by one per climb. Standing poses are drawn at step - 1, so
	 * step 1 means the foot of the pile.
	 */
	int soldierClimbStep = 1;
	int officerClimbStep = 1;
	
	boolean isSound = false; //first interface animation

	
	//shoot
	int ratesShoot1 = 2;
	int ratesShoot2 = 3;
	int ratesShoot3 = 4;
	int ratesDoor1 = 19;
	int ratesDoor2 = 19;
	int ratesDoor3 = 19;
	
	
	boolean isLeftOpen = true;
	boolean isMidOpen = true;
	boolean isRightOpen = true;
	
	
	boolean isOfficerShoot = false;
	boolean isHostage = false;
	
	boolean keyLockShoot = false;
	
	boolean isLeftOver = true;
	boolean isRightOver = true;
	boolean isMidOver = true;
	
	boolean isBandit1 = false;
	boolean isBandit2 = false;
	boolean isBandit3 = false;
	boolean isHostage1 = false;
	/**
	 * soldierScore3 counts two per point and is read by drawChallengeScore; resetGame zeroes both
	 * fields.
	 */
	int officerScore3 = 0;
	int soldierScore3 = 0;
	
	//avoid
	/**躲避游戏*/	
	/**士兵状态*/
	int ratesAvoid1 = 0;
	/**
	 * Avoid-game missile lanes for the soldier (ratesAvoid1) and the officer (this field), from 3
	 * to 5 once picked. The tests % 3, % 4 and % 5 map 3, 4 and 5 to the left, middle and right
	 * positions; the starting 0 also passes % 3 and so maps to the left one.
	 */
	int ratesAvoid2 = 0;
	/**
	 * Pixels moved per dodge. A figure is drawn at its base x plus this value times a direction of
	 * -1, 0 or 1.
	 */
	int speedAvoid = 15;
	
	//Avoid
	boolean isAvoid = false;
	//number spell
	boolean isNumberSoldier = false;
	/**
	 * With isNumberSoldier above, shows the missile warnings for each side. drawRatesSoldier and
	 * drawRatesOfficer clear them after three frames.
	 */
	boolean isNumberOfficer = false;
	
	/**
	 * Shared by two games. In the avoid game it starts the officer's success animation, and in the
	 * drill it marks an officer hit still to be scored. randomDrill clears it at the start of each
	 * drill round.
	 */
	boolean isSucceedOfficer = false;
	
	/**
	 * Officer dodge direction, multiplied by speedAvoid.
	 */
	int tempOfficer = 0;
	boolean isOfficerAvoid1 = false;
	boolean isOfficerAvoid2 = false;
	boolean isOfficerAvoid3 = false;
	
	/**
	 * Officer dodge request. drawAvoidOfficer draws it over two frames and then clears it.
	 */
	boolean isAvoidOfficer = false;
	
	/**
	 * Officer hit animation in the avoid game. While it is set, drawAvoidScore gives the soldier
	 * one point, latched by isScore, and drawBrawlScore adds a soldier point on each call.
	 */
	boolean isFailOfficer = false;
	
	/**
	 * Starts the door-opening animation in the observe and drill games. paint sets it when a
	 * round's picks are made, and the door drawers clear it once the doors are fully open. In the
	 * brawl it gates the target digits and the key matching in drawBrawlNumber.
	 */
	boolean isOpenDoor = false;
	
	//brawl
	boolean isBrawl1 = false;
	/**
	 * The three isBrawl flags hold the brawl choice just pressed, one per value 0, 1 and 2. Any
	 * accepted press clears all three, so one press advances at most one target.
	 */
	boolean isBrawl2 = false;
	boolean isBrawl3 = false;
	
	//soldierkey
	boolean isSoldierKey1 = false;
	/**
	 * Turn flags for the soldier's six targets. Only the slot holding the turn accepts a press,
	 * and accepting it hands the turn to the next slot.
	 */
	boolean isSoldierKey2 = false;
	boolean isSoldierKey3 = false;
	boolean isSoldierKey4 = false;
	boolean isSoldierKey5 = false;
	boolean isSoldierKey6 = false;
	
	//officerkey
	boolean isOfficerKey1 = false;
	/**
	 * Turn flags for the officer's six targets. They advance by aEngine.officerBrawlStep rather
	 * than by the choice flags.
	 */
	boolean isOfficerKey2 = false;
	boolean isOfficerKey3 = false;
	boolean isOfficerKey4 = false;
	boolean isOfficerKey5 = false;
	boolean isOfficerKey6 = false;
	
	//soldierRed
	boolean isSoldierRed1 = false;
	/**
	 * Soldier targets already hit. drawBrawlSoldierNumber1 to 6 draw these from the struck row
	 * until overBrawl clears them.
	 */
	boolean isSoldierRed2 = false;
	boolean isSoldierRed3 = false;
	boolean isSoldierRed4 = false;
	boolean isSoldierRed5 = false;
	boolean isSoldierRed6 = false;
	
	//officerRed
	boolean isOfficerRed1 = false;
	/**
	 * Officer targets already hit, drawn the same way by drawBrawlOfficerNumber1 to 6.
	 */
	boolean isOfficerRed2 = false;
	boolean isOfficerRed3 = false;
	boolean isOfficerRed4 = false;
	boolean isOfficerRed5 = false;
	boolean isOfficerRed6 = false;
	
	//Crawl
	boolean isOfficerKey7 = false;
	boolean isSoldierKey7 = false;
	
	/**
	 * Anchor values as MIDP Graphics sums: 20 is TOP|LEFT, 24 is TOP|RIGHT, 17 is TOP|HCENTER and
	 * 33 is BOTTOM|HCENTER.
	 */
	private static final int ANCHOR0_LT = 20; 
    private static final int ANCHOR0_RT = 24;  
    private static final int ANCHOR0_CT = 17;  
    private static final int ANCHOR0_CB = 33;     
    private static final int COLOR_RED = 0xFF0000;
	 private static final int COLOR_GREEN = 0x00FF00;
	 private static final int COLOR_BLUE = 0x0000FF;
	private static final int COLOR_YELLOW = 0xFFFF00;
	 private static final int COLOR_BLACK = 0x000000;
	 private static final int COLOR_WHITE = 0xFFFFFF;
	 private static final int COLOR_YELLOWY = 0xFFF6A8;
		/**sprite的数组*/
		private Image[] images =  new Image[22];  
	boolean p1 = true;	
	boolean p2 = true;
	boolean splash = false;
	/**
	 * Frame count within the current state; see paint for the rule on resetting it.
	 */
	int stateFrame = 0;
	int yy = 0;
	
    /**屏幕中心坐标*/
    int centerX, centerY;
    
	    /**
	     * Each screen field is null unless that screen is current. commandAction matches events
	     * against these fields by identity.
	     */
	    List listMainMenu; //MainMenu
	    List listSetting;
	    List listGameMenu;
	    List listplayMenu; //Play Menu
	    List listHelp;
	    List listChallengeMenu;
	    List listScore;
	    
	    Form formHelp;
	    Form formAbout;
	    Form formHighScore; //Highscore
	    Form formBrief;
	    Form formHowplay;
	    Form formProp;
	    Form formHowKey;
	    /**
	     * Back commands are created again each time their screen is built, and the handler clears
	     * the field together with its screen.
	     */
	    Command cmdHelpBack;
	    Command cmdChallengeBack;
	    Command cmdPlayMenuBack;
	    Command cmdSettingBack;
	    Command cmdAboutBack;
	    Command cmdHighScoreBack;
	    Command cmdHelpSettingBack;
	    Command cmdListBack;
	    Command cmdListBack2; //for Play Menu
	    Command cmdListBack3;
	    Command cmdListBack4;
		/**
		 * Name-entry form and its commands. commandAction compares against them while the engine
		 * is in the inputName state.
		 */
		Form txtForm = null;
		Command cmdOK = null;
		Command cmdCancel = null;

		private static final Command SOFT_KEY1 = new Command("1", Command.BACK, 1);
		private static final Command SOFT_KEY2 = new Command("2", Command.BACK, 1);
		TextField txtNumber1 = null;
	    boolean isExec = true;
	    /**
	     * Taken from the MIDlet in the constructor. Every screen switch goes through it.
	     */
	    private Display display;
	    /**
	     * Last chosen indices. They are restored when a list is rebuilt, so the cursor returns to
	     * where the player left it.
	     */
	    private int mainmenuSelected=0;
	    private int helpSelected=0;
	    private int playSelected = 0;
	    private int challengeSelected = 0;
	    private int gamemenuSelected = 0;
	    
	    /**
	     * True from a game's start screen onward; each pass screen clears it.
	     */
	    boolean bCanContinue = false;
	    /**
	     * Sound switch set from the settings list. paint and the game drawers call playSound only
	     * while it is true.
	     */
	    boolean bSound = true;
	    private int whichMenu=1;
	    /**
	     * Owner MIDlet, used for the display and for notifyDestroyed on Quit.
	     */
	    bishiMIDlet midlet;
	    
		int qq=0;
	    boolean Challenge = false;
			boolean isRepaint = true;
			
	    /**挑战模式*/
	    boolean ChallengeMode = false;//otherwise Story Mode
	    //launch game if true
	    
	    boolean isplayObserve = false;
	    /**
	     * Marks the game in progress. Start states clear the other flags and set their own, and
	     * pass states clear theirs. The game menu's Resume, drawHowPlay and drawGameMenu read them
	     * to pick a state or a background slot.
	     */
	    boolean isplayDrill = false;
	    boolean isplayAvoid = false;
	    boolean isplayBrawl = false;
	    boolean isplayCrawl = false;
	    boolean isplayLadder = false;
	    boolean isplayShoot = false;
	    /**
	     * True while the menus were reached from the in-game menu. The Back handlers then return
	     * to the game menu instead of the main menu.
	     */
	    boolean ismenu = false;
	    
	  //menu setting
	    
	    public static final String menuMain[] = {  "Start Game",
				"Settings",
				"Game Help",
			"High Score",
				"About",
			
				"Quit",};
	    
	    /**
	     * Index 0 starts story mode, and index 1 opens the challenge list.
	     */
	    public static final String menuPlay[] = {"Story Mode", 
	    	
	    "Challenge Mode",};
	    
	    
	    /**
	     * Order matches cases 0 to 4 of the game-menu branch: resume, settings, help, main menu,
	     * quit.
	     */
	    public static final String menuGameMenu[] = {  "Resume Game",
			"Setup",
				"Help",
			"Return Menu",
				"Quit",};
	    
	    /**
	     * Index 0 turns sound on and index 1 turns it off.
	     */
	    public static final String menuSetting[] = {  "Sound On",
				"Sound Off",};

	    /**
	     * Cases 0 to 2 of the help branch open the brief, how-to-play and controls forms.
	     */
	    public static final String helpSetting[] = {  "Game Overview",
			"Play Instruction",
				"Game Controls",};
	    
	    public static final String challengeMenu1[] = {  "Seek and Destroy",};

	    public static final String challengeMenu2[] = new String [2];
	    public static final String challengeMenu3[] = new String [3];
	    public static final String challengeMenu4[] = new String [4];
	    public static final String challengeMenu5[] = new String [5];
	    public static final String challengeMenu6[] = new String [6];
	    /**
	     * Cases 0 to 5 of the challenge branch start observe, avoid, ladder, drill, brawl and
	     * crawl, in that order.
	     */
	    public static final String challengeMenu7[] = {  "Seek and Destroy",
			"Evasive Maneuvers ",
				"Race to the Top",
			"Arms Drill",
			"Hand to Hand Combat",
			"Hit the Ground",
	    	};

	    
	    /**
	     * Entry i sets score.isoption to i. The start states set the same values: observe 0,
	     * ladder 1, avoid 2, drill 3, crawl 4, brawl 5. Each game's results therefore land in the
	     * table the list shows under its name.
	     */
	    public static final String ScoreListMenu[] = {  "Seek and Destroy",
			"Race to the Top ",
				"Evasive Maneuvers",
			"Arms Drill",
			"Hit the Ground",
			"Hand to Hand Combat",
				
	    	};

	    public static final String strHelp = 

	    	"Press the Left Key and Right Key to maneuver the spacecraft in those directions.Use Key 5 to fire weapon.Irregular shapes will appear during gameplay.To get points,you need to change these shapes into squares by filling them up.You can also choose to steer your craft away from these irregular shapes.If your spacecraft gets hit by these shapes the game will be over.";

	    	
	    	
	    	public static final String strAbout = "(c) Nimbus 2004\n \nSupport and Information  \nwww.nimbus.example";
	    	/**
	    	 * Shown by drawBrief.
	    	 */
	    	public static final String helpBrief = "Live the challenging life of a Marine Recruit. Endure grueling drills by pressing keys 1, 2 and 3. See if you have the skills to win against a sadistic Drill Sergeant in this six game package. ";
	    	public static final String helpProp = " (picture) (the scoring bar for the soldier) You can know your scores from the bar.(picture) (the scoring bar for the Captain) You will see the Captain\u2019s scores. (picture) (timer) It shows time left in mini games. ";
	    	/**
	    	 * Shown by drawHowPlay.
	    	 */
	    	public static final String helpHowplay = "Play the role of a Recruit in a Marine Boot Camp. Get five points in each drill to advance to the next exercise. The game will be over if the Drill Sergeant gets five points before you do.\n1. Seek and Destroy\nThree assassins will appear, each one represented by Keys 1, 2, and 3. One killer will be different from the rest. Shoot him as quickly as you can by pressing the corresponding key. Successfully shooting him twice in a row will get you one point. A point will be deducted if you press the wrong key. \n2. Race to the Top\nThe recruit is on the left, the Drill Sergeant on the right. Climb and race to the top of the pile by pressing Key 1 and 3. If you press Key 1 or Key 3 twice in succession, the trainee will not move. If you press the key again when the recruit is on the top, he will fall to the cactus below. Whoever gets to the top first wins and gets a point. You then race again with a higher stack of boxes. \n3. Evasive Maneuvers\nMissiles will be shot from left,  middle and right. Avoid these missiles by pressingKeys 1, 2 or 3. If you press wrong or fail to avoid them, the Drill Sergeant gets one point.\n4. Arms Drill\nThere are three killers dressed in different clothes. Press Key 1, 2 or 3 to kill them. Get one point if you kill two killers. Lose a point if you press the wrong key.\n5. Hit the Ground\nMake the Recruit crawl by pressing Key 1 and Key 3. If you press Key 1 or Key 3 twice, the Recruit will not move. When the Drill Sergeant turns, the Recruit should not move; he will lose a point if he does. The Recruit gets one point after he passes one screen. \n6. Hand to Hand Combat\nA set of as much as 6 numbers will appear on the top of the screen. Press the corresponding keys in the shortest time possible. Get one point if you press the correct set of numbers.\n\nChallenge Mode: Choose any of the 6 Boot Camp games. The game will be over if the Drill Sergeant scores before you do. Play any game as many times as you can until you fail. The number of successful attempts you made will be kept in the High Score list. ";
	    	/**
	    	 * Shown by drawHowKey.
	    	 */
	    	public static final String helpHowKey = "Left Soft Key: \nconfirm/call out sub-menu.\nRight Soft Key:\npause\nKeys 1, 2, and 3: \nAction.";
	    	
	    	byte[] Pass = new byte[7];
	    	int kk = 0;
	    	
	    	Score score;
			RecordStore rs;
			int j = 0;
		   
			
			
			
	    	//////////////////////////////////////////////////////////////////////////////////////
	    	public bishiCanvas(Engine engine, bishiMIDlet midlet) {	
				
				// Engine kept for the game state, the timers and the input flags it shares with
				// this class.
				aEngine = engine;		
				this.midlet = midlet;
				// The high-score store. The canvas uses its record count, readGrades, rankGrade,
				// setScore, the gamename and gamegrade arrays, rank and isoption.
				score = new Score();	
				
				// A store with no records is seeded with 35. Each pass appends a placeholder and
				// then overwrites record i + 1 with the built-in name and grade at index i.
				// insertGrade writes record isoption * 5 + slot + 1, at most 5 * 5 + 4 + 1 = 30,
				// so all its writes land in seeded records.
				if(score.getSize(Score.filename)==0) { 
					for(int i=0;i<35;i++) {
						score.addGrade(Score.filename,"Nimbus",0);
						score.setScore(Score.filename,i+1,
								score.sysname[i],score.sysgrade[i]);
					}
				}
				
				// An exception from the image loads is printed and construction goes on, leaving
				// those slots null.
				try {
					jbInit();
				}
				catch(Exception e) {
					e.printStackTrace();
				}
	    	
	    		this.midlet = midlet;
	    		// The display is fetched here. The menu and form builders need it, so none of them
	    		// may run before this line.
	    		display = Display.getDisplay(midlet);
	    		// One player per index. A failure is printed and the loop goes on, so the later
	    		// sounds are still created.
	    		for(int o=0;o<player.length;o++){
	    			try {
	    				InputStream is= getClass().getResourceAsStream("/mid/" + o + ".mid");

	    				player[o] = Manager.createPlayer(is,"audio/midi");

	    			} catch (Exception e) {
	    				System.out.println("E!" + e);//for testing in J2ME
	    			}
	    		}
	    	}
	    	
	    	////////////////////////////////////////
		 	public void drawHighScore(){
	    		// readGrades runs first so gamename and gamegrade are current before they are
	    		// read. Only the first five entries are shown, so both arrays need at least five.
	    		score.readGrades();
	    		// A new form is built on each call. The table shown depends on score.isoption,
	    		// which the score list sets before calling this.
	    		formHighScore = new Form("High Score");  //screen title
	    		formHighScore.append("    NAME      SCORE\n");
	    		for(int i=0;i<5;i++)
	    		formHighScore.append("     "+score.gamename[i]+"        "+score.gamegrade[i]+"\n");
		       	 // Its handler returns to the score list.
		       	 cmdHighScoreBack=new Command("back",Command.BACK,1);   
		       	 formHighScore.addCommand(cmdHighScoreBack);
		       	formHighScore.setCommandListener(this); 
		       	 display.setCurrent(formHighScore);
	    	}
		 	
		 	/**
		 	 * The four help forms share cmdHelpBack. commandAction tells them apart by the current
		 	 * form and returns to the help list.
		 	 */
		 	public void drawBrief(){
				formBrief = new Form("Help");  //screen title
		    	formBrief.append(helpBrief);
		    	 cmdHelpBack=new Command("Back",Command.BACK,1);   
		    	formBrief.addCommand(cmdHelpBack);
		 		formBrief.setCommandListener(this); 
		    	display.setCurrent(formBrief);
			}
		 	
		 	/**
		 	 * Same pattern as drawBrief, with the controls text.
		 	 */
		 	public void drawHowKey(){
				formHowKey = new Form("Help");  //screen title
		    	formHowKey.append(helpHowKey);
		    	 cmdHelpBack=new Command("Back",Command.BACK,1);   
		    	formHowKey.addCommand(cmdHelpBack);
		 		formHowKey.setCommandListener(this); 
		    	display.setCurrent(formHowKey);
			}
		 	public void drawPlayMenu() {
		 		listplayMenu = new List( "Play Menu",  //draw play menu
		 			     List.IMPLICIT, menuPlay, null);
		 			     // Restores the previous choice. playSelected must stay 0 or 1 because
		 			     // menuPlay has two entries, or setSelectedIndex throws.
		 			     listplayMenu.setSelectedIndex(playSelected,true);
		 			     listplayMenu.setCommandListener(this);
		 		display.setCurrent(listplayMenu);
		 		// Back returns to the main menu or the game menu, depending on ismenu.
		 		cmdListBack2 = new Command("Back",Command.BACK, 1);
		 		listplayMenu.addCommand(cmdListBack2);
		 		

				listplayMenu.setCommandListener(this);
		 	}








    

    

    













    	






    
 	



     






        












    
     












    


    /**
     * Events are dispatched by comparing the displayable with each stored screen field and the
     * command with that screen's SELECT or Back command. After handling, the screen field is set
     * to null, so a late event from the old screen matches nothing. The name-entry test starts a
     * second if chain, and the game-menu branch is its else, so the game menu is matched only when
     * the engine is not in the inputName state. A garbage collection is requested after every
     * event.
     */
    public void commandAction(Command c, Displayable d) {
        if (d == listMainMenu && c == List.SELECT_COMMAND) {
            // Kept so that drawMainMenu can restore the selection.
            mainmenuSelected = listMainMenu.getSelectedIndex();
            switch (listMainMenu.getSelectedIndex()) {
                case 0:
				// Start Game drops image slots 0, 1 and 4 to 18 before a new run and keeps 2, 3
				// and 19 to 21; the start states reload what they need.
				for (int ui =0;ui< 2;ui++)
				{
				if (images[ui] != null)
					{
						images[ui] = null;
						System.gc();
					}

                }		for (int iu =4;iu< 19;iu++)
					{if (images[iu] != null)
					{
						images[iu] = null;
						
							System.gc();
						
					}
				}
                    // Clears every game's scores, flags and timers so the run starts fresh.
                    resetGame();				
                    aEngine.gameState=Engine.playMenu;
					 drawPlayMenu();
                    break;
                case 1:
                    drawSetting();
                    aEngine.gameState=Engine.ST_SETTING;
                    break;
                case 2:
                    aEngine.gameState=Engine.ST_HELP;
                    drawHelp();
                    break;
                case 3:
                    drawListScore();
                    aEngine.gameState=Engine.listScore;
                    break;
                case 4:
                    drawAbout();
                    aEngine.gameState=Engine.ST_ABOUT;
                    break;
                case 5:
                   midlet.notifyDestroyed();
                    break;

            }
  
            // Cleared after the switch, so this also happens on Quit.
            listMainMenu =null;
                
            System.gc();
        }
       else if (d == listHelp && c == List.SELECT_COMMAND) {
            // Kept so that drawHelp can restore the selection.
            helpSelected = listHelp.getSelectedIndex();
            switch (listHelp.getSelectedIndex()) {
                case 0:
                    aEngine.gameState=Engine.Brief;
                    drawBrief();
                    break;
                case 1:
                    drawHowPlay();
                    aEngine.gameState=Engine.howPlay;
                    break;
                case 2:
                    drawHowKey();
                    aEngine.gameState=Engine.howKey;
                    break;
            }
            listHelp =null;
            
        }
        else if (d == listHelp && c == cmdListBack ) {
           // Back from help uses ismenu to decide whether the player came from a game.
           listHelp =null;
           cmdListBack =null;
            if(!ismenu){
            aEngine.gameState=Engine.menu;
            drawMainMenu();
            }
            else
            {aEngine.gameState=Engine.ST_GAMEMENU;
            drawGameMenu();
            }
        }
        
         
           
        else if (d == listScore && c == List.SELECT_COMMAND) {
            // The score list shares challengeSelected with the challenge list. Both lists have six
            // entries, so a remembered index stays in range for either.
            challengeSelected = listScore.getSelectedIndex();
            switch (listScore.getSelectedIndex()) {
                // Each case stores its index in score.isoption before drawing, so drawHighScore
                // reads the matching table.
                case 0:
                    score.isoption=0;
                    drawHighScore();
                    aEngine.gameState=Engine.ST_HIGHSCORE;
                    
                    break;
                case 1:
                    
                     score.isoption=1;
                    
                    drawHighScore();
                    aEngine.gameState=Engine.ST_HIGHSCORE;
                    break;
                case 2:
                    
                     score.isoption=2;
                    
                     drawHighScore();
                    aEngine.gameState=Engine.ST_HIGHSCORE;
                  
                    break;
                case 3:
                   
                    
                     score.isoption=3;
                    drawHighScore();
                    aEngine.gameState=Engine.ST_HIGHSCORE;
                    break;
               case 4:
                   score.isoption=4;
                     drawHighScore();
                   aEngine.gameState=Engine.ST_HIGHSCORE; 
                   break;
                case 5:
                   
                    score.isoption=5;
                    drawHighScore();
                    aEngine.gameState=Engine.ST_HIGHSCORE;
                    break;
                    
            }
            // Cleared because drawHighScore has replaced the list on the display.
            listScore =null;
            
        }
   		
        else if (d == listScore && c == cmdListBack3 ) {
           listScore =null;
           cmdListBack3 =null;
            if(!ismenu){
            aEngine.gameState=Engine.menu;
            drawMainMenu();
            }
            else
            {aEngine.gameState=Engine.ST_GAMEMENU;
            drawGameMenu();
            }
        }
       else if (d == listplayMenu && c == List.SELECT_COMMAND) {
            // Story mode starts with the observe game and continues from each pass state.
            // setCurrent(this) brings the canvas back, and repaint makes paint run the start
            // state.
            playSelected = listplayMenu.getSelectedIndex();
            ChallengeMode=false;
            switch (listplayMenu.getSelectedIndex()) {
              case 0:
                 
                    aEngine.gameState=Engine.playObserveStart;
				display.setCurrent(this);
				repaint();
                    break;
                
                case 1:
                    aEngine.gameState=Engine.ChallengeMenu;
                    drawChallengeMenu();

                    break;
            }
            
             listplayMenu =null;
        }
         else if (d == listplayMenu && c == cmdListBack2 ) {
           listplayMenu =null;
           cmdListBack2 =null;
            if(!ismenu){
            aEngine.gameState=Engine.menu;
            drawMainMenu();
            }
            else
            {aEngine.gameState=Engine.ST_GAMEMENU;
            drawGameMenu();
            }
        }
        else if (d == listChallengeMenu && c == cmdListBack4 ) {
           listChallengeMenu =null;
           cmdListBack4 =null;
            if(!ismenu){
           drawPlayMenu();
                        aEngine.gameState=Engine.playMenu;
            }
            else
            {drawPlayMenu();
                        aEngine.gameState=Engine.playMenu;
            }
        }
        else if (d == listChallengeMenu && c == List.SELECT_COMMAND) {
            challengeSelected = listChallengeMenu.getSelectedIndex();
            // Challenge mode: each entry enters its game's start state directly, and that game's
            // pass state ends the run instead of moving to the next game.
            ChallengeMode=true;
            switch (listChallengeMenu.getSelectedIndex()) {
                case 0:
                    aEngine.gameState=Engine.playObserveStart;
				display.setCurrent(this);
				repaint();
                    
                    
                    break;
                case 1:
                    
                    aEngine.gameState=Engine.playAvoidStart;
				display.setCurrent(this);
				repaint();

                    break;
                case 2:
                    aEngine.gameState=Engine.playLadderStart;
				display.setCurrent(this);
				repaint();
                    break;
                case 3:
                    aEngine.gameState=Engine.playDrillStart;
					display.setCurrent(this);
					repaint();

                    break;
                case 4:
				    aEngine.gameState=Engine.playBrawlStart;
					display.setCurrent(this);
					repaint();
                    break;
                    case 5:
						aEngine.gameState=Engine.playCrawlStart;
						display.setCurrent(this);
						repaint();
                    break;
                    
            }
             listChallengeMenu =null;
           
        }
        
        else if (d == formProp && c == cmdHelpBack) {
			// Each help-form Back clears its form and the shared Back command, then shows the help
			// list again.
			formProp =null;
            cmdHelpBack =null;
			aEngine.gameState=Engine.ST_HELP;
			drawHelp();
		}
		else if (d==formBrief && c == cmdHelpBack) {
			formBrief =null;
            cmdHelpBack =null;
			aEngine.gameState=Engine.ST_HELP;
			drawHelp();
		}
		else if (d== formHowplay && c == cmdHelpBack) {
			formHowplay =null;
            cmdHelpBack =null;
			aEngine.gameState=Engine.ST_HELP;
			drawHelp();
		}
        else if (d== formHowKey && c == cmdHelpBack) {
			formHowKey =null;
            cmdHelpBack =null;
			aEngine.gameState=Engine.ST_HELP;
			drawHelp();
		}
        else if(d==listSetting && c == List.SELECT_COMMAND)
        {
            // The settings list carries no Back command, so a selection is its only exit. It
            // stores the sound choice and returns to the menu that ismenu points to.
            if(listSetting.getSelectedIndex()==0)
            {
                bSound=true;
            }
            else if(listSetting.getSelectedIndex()==1)
            {
                bSound=false;
            }
            
            if(whichMenu==1) {
                if(!ismenu){
                aEngine.gameState=Engine.menu;
                drawMainMenu();
                }
                else {
                               aEngine.gameState=Engine.ST_GAMEMENU;
                              drawGameMenu();}
               
            }
            else
            {  
                if(!ismenu){
                aEngine.gameState=Engine.menu;
                drawMainMenu();
                }
                else {
                               aEngine.gameState=Engine.ST_GAMEMENU;
                              drawGameMenu();}
              
            }
            listSetting=null;
        }
          else if (d == formAbout && c == cmdAboutBack) {
			// Back from About returns to whichever menu ismenu points to.
			formAbout =null;
            cmdAboutBack =null;
            
            
			if(!ismenu)
            {aEngine.gameState=Engine.menu;
			 drawMainMenu();
             }
            else
            {
                aEngine.gameState=Engine.ST_GAMEMENU;
                drawGameMenu();
            }

		}
        
            
        else if (d == formHighScore && c == cmdHighScoreBack) {
			// Back from the high-score form returns to the score list in both branches.
			formHighScore =null;
            cmdHighScoreBack =null;
            
			if(!ismenu){
                    aEngine.gameState=Engine.listScore;
                    drawListScore();
            }
           else
            {
                aEngine.gameState=Engine.listScore;
                drawListScore();
            }
			
		}
		
           // name entry: accept only names longer than two characters
           if (aEngine.gameState == Engine.inputName) {
			if (d==txtForm) {
				if (c.equals(cmdOK) ) {
					// The form's first item must be a TextField. A name of three or more
					// characters after trimming moves the engine to the upload state and brings
					// the canvas back; "ab " trims to two characters, so the form stays up and
					// nothing changes.
					inputName = ((TextField)(txtForm.get(0))).getString();
                    
					if (inputName.trim().length()>2)
					{aEngine.gameState=Engine.upload;
                       
						Display.getDisplay(midlet).setCurrent(this);
					  }
					
				}
				else if (c.equals(cmdCancel)) {
					// Cancel stores eight spaces and returns to the main menu without saving.
					inputName = "        ";
					aEngine.gameState=Engine.menu;
                    drawMainMenu();
				}
				
			}
			
		}
	

        else if (d == listGameMenu && c == List.SELECT_COMMAND) {
            switch (listGameMenu.getSelectedIndex()) {
                case 0:
                    
                    // Resume picks the play state from the isplay flags, tested in order, so a
                    // later set flag overrides an earlier one. It skips the start screen. If no
                    // flag is set, the state stays as it was and paint redraws that screen.
                    if(isplayAvoid){
                    aEngine.gameState=Engine.playAvoid;}
                    if(isplayBrawl){
                    aEngine.gameState=Engine.playBrawl;}
                    if(isplayCrawl){
                    aEngine.gameState=Engine.playCrawl;}
                    if(isplayDrill){
                    aEngine.gameState=Engine.playDrill;}
                    if(isplayLadder){
                    aEngine.gameState=Engine.playLadder;
                    }
                    if(isplayObserve){
                    aEngine.gameState=Engine.playObserve;
                    }
                    display.setCurrent(this);
					repaint();
                    break;
                case 1:
                    
                    // Settings opened from inside a game. ismenu stays true, so its handler comes
                    // back here.
                    aEngine.gameState=Engine.ST_SETTING;
                    drawSetting();
                    break;
                case 2:
                    aEngine.gameState=Engine.ST_HELP;
                    whichMenu=1;
                    drawHelp();
                    break;
                case 3:
                
                    // Returning to the main menu leaves the scores as they are; the next Start
                    // Game resets them.
                    aEngine.gameState=Engine.menu;
                    whichMenu=1;
                    drawMainMenu();
                    break;
                
                case 4:
                    midlet.notifyDestroyed();
                    break;
                    
            }
            listGameMenu =null;
           
        }
 
        // Runs after every event, whether it matched a branch or not.
        System.gc();
         
    }

   
    /**
     * Loads the images needed outside any game: slot 3 holds the timer digits and score marks,
     * slot 20 the start card, and slot 21 the challenge digits. Slot n of the images array always
     * holds /n.png. A failed load throws out of here, and the constructor prints the exception.
     */
    private void jbInit() throws Exception {
       
        images[3]= Image.createImage("/3.png");
        images[20]= Image.createImage("/20.png");
        images[21]= Image.createImage("/21.png");
     
    
    
         // The centre is taken from the canvas size at construction. Every sprite and digit
         // position is an offset from it.
         centerX = getWidth() / 2;
         centerY = getHeight() / 2;
    }
 
    public void drawHelp() {
        // helpSelected must stay within 0 to 2, the range of this list.
        listHelp = new List("HELP", List.IMPLICIT, helpSetting, null);
        listHelp.setSelectedIndex(helpSelected, true);

        listHelp.setCommandListener(this);
        cmdListBack = new Command("Back", Command.BACK, 1);
        listHelp.addCommand(cmdListBack);
       
        listHelp.setCommandListener(this);
        display.setCurrent(listHelp);
    }
    /**
     * The text is a local copy. The form is matched against cmdHelpBack like the other help forms.
     */
    public void drawProp() {
               formProp=new Form("Help");
			String tempProp=" (picture) (the scoring bar for the soldier) You can know your scores from the bar.(picture) (the scoring bar for the Captain) You will see the Captain\u2019s scores. (picture) (timer) It shows time left in mini games. ";
                formProp.append(tempProp);
                 cmdHelpBack = new Command("Back", Command.BACK, 1);
                
                formProp.addCommand(cmdHelpBack);
                formProp.setCommandListener(this);
                display.setCurrent(formProp);
           
    }
    public void drawSetting() {
        
         // Preselects the current sound setting so the list opens on it.
         listSetting=new List("Setting",List.IMPLICIT,menuSetting,null);
         listSetting.setCommandListener(this);
         if(bSound)
         { listSetting.setSelectedIndex(0, true);
          }
          else
         { listSetting.setSelectedIndex(1, true);
          }
         display.setCurrent(listSetting);
    }

    public void drawAbout() {
        // The form's Back returns to the menu chosen by ismenu.
        formAbout = new Form("About");
		formAbout.append("(c) Sample Studio 2004\n \nSupport and Information  \nwww.samplestudio.example");
        cmdAboutBack = new Command("Back", Command.BACK, 1);
        formAbout.addCommand(cmdAboutBack);
        formAbout.setCommandListener(this);
        display.setCurrent(formAbout);
    }
    public void drawListScore() {
        // The Back command is added after the list is shown. The list is already current when it
        // gets the command.
        listScore =new List("Score",List.IMPLICIT,ScoreListMenu,null);
        listScore.setCommandListener(this);
        listScore.setSelectedIndex(challengeSelected, true);
        display.setCurrent(listScore);
         cmdListBack3 = new Command("Back", Command.BACK, 1);
         listScore.addCommand(cmdListBack3);
         
        listScore.setCommandListener(this);
    }

    
    public void drawHowPlay() {
       // Frees the current game's background while the long help text is up: slot 4 for the games
       // drawn with drawBackCrawl, slot 10 for drill and observe. drawGameMenu reloads it.
       if (isplayCrawl || isplayBrawl || isplayAvoid || isplayLadder)
       {
             images[4]=null; 
       }
       if(isplayDrill||isplayObserve)
       {
			images[10]=null;
		}
			
        formHowplay = new Form("Help");
       formHowplay.append(helpHowplay);
                cmdHelpBack = new Command("Back", Command.BACK, 1);
                
                formHowplay.addCommand(cmdHelpBack);
                formHowplay.setCommandListener(this);
                
                display.setCurrent(formHowplay);
          
    }

    public void drawMainMenu() {
        // Marks the menus as outside a game so the Back handlers return here.
        ismenu = false;

        listMainMenu = new List("Main Menu", List.IMPLICIT, menuMain, null);
        listMainMenu.setSelectedIndex(mainmenuSelected, true);
        listMainMenu.setCommandListener(this);

        display.setCurrent(listMainMenu);

    }

    public void drawGameMenu() {
		// Marks the menus as inside a game and reloads any background that drawHowPlay freed. Load
		// failures are ignored and leave the slot null.
		ismenu = true;
		if(isplayCrawl||isplayBrawl||isplayAvoid||isplayLadder)
		{
			if(images[4] == null)
				try {
  					images[4]= Image.createImage("/4.png");
				}
				catch (Exception e) {}
		}
		if (isplayDrill || isplayObserve)
		{
			if(images[10] == null)
				try {
					images[10]=  Image.createImage("/10.png");
				}
				catch (Exception e)
				{
				}
			    		}
		// gamemenuSelected must stay within 0 to 4 for this five-entry list.
		listGameMenu = new List("Game Menu", List.IMPLICIT, menuGameMenu, null);
		listGameMenu.setSelectedIndex(gamemenuSelected, true);
        listGameMenu.setCommandListener(this);

        display.setCurrent(listGameMenu);
       
     
    }

    public void drawChallengeMenu() {
        // This list shares challengeSelected with the score list. Both have six entries, so the
        // stored index is always a valid selection here.
        listChallengeMenu = new List("Game Menu", List.IMPLICIT, challengeMenu7, null);
        listChallengeMenu.setSelectedIndex(challengeSelected, true);
        listChallengeMenu.setCommandListener(this);
        // Back returns to the play menu.
        cmdListBack4 = new Command("Back", Command.BACK, 1);
        listChallengeMenu.addCommand(cmdListBack4);
        listChallengeMenu.setCommandListener(this);
        display.setCurrent(listChallengeMenu);
    }

    
	  protected void keyPressed(int key_code) {
       // Raw key codes go to the engine, which turns them into the flags and steps this canvas
       // reads.
       aEngine.keyController(key_code);
    }
    










































	/**
	 * Set in a challenge crawl when a shot starts, so paint keeps drawing drawShooted. drawShooted
	 * clears it on its last frame, and the crawl start state also clears it.
	 */
	boolean isShooting = false;

	/**
	 * Shot animation frame, 0 to 3, advanced by drawShoot.
	 */
	private int shotFrame = 0;
	/**
	 * Set by drawShoot. While it is set, the crawl officer waits for both turnFrame 4 and
	 * shotFrame 3 before choosing a new action.
	 */
	boolean kh = false;



	/**比分规则*/
	int officerScoreAvoid = 0;
	/**
	 * Avoid-game points.
	 */
	int soldierScoreAvoid = 0;

	/**
	 * Observe-round picks, where 19 means no round is running. ratesObserve1 is the odd door (0
	 * right, 1 left, 2 middle), same1 the costume column of the two matching bandits, diff1 which
	 * of the two remaining columns the odd one wears, and randomOfficerObserve a value from 0 to
	 * 3. paint starts a round only while all four hold 19.
	 */
	int ratesObserve1 = 19;

	int same1 = 19;

	int diff1 = 19;

	int randomOfficerObserve = 19;

	/** 评级 */
	int officerScore4 = 0;
	/**
	 * Observe points. The marks show half the score, so 10 points fill five marks.
	 */
	int soldierScore4 = 0;

	/**
	 * Drill picks, where 19 means no round. randomDrill is the bandit costume, 0 to 2.
	 */
	int randomDrill = 19;

	int randomDrillOfficer = 19;

	/** 专业评级 评级等级不够扣分 */
	int officerScore5 = 0;
	/**
	 * Drill points, shown halved like the observe score.
	 */
	int soldierScore5 = 0;

	/**
	 * 躲避游戏胜利规则
	 */
	int challengeScore = 0;

	/** 要求搏击 */
	/*************************************************** ****************************************
	 * 步兵
	 * **************************************************** *************************************
	 * *******************
	 */
	//士兵第1个砍杀标杆随机到的数字
	int randomSoldierBrawl1 = 19;
	//士兵第2个砍杀标杆随机到的数字
	int randomSoldierBrawl2 = 19;
	//士兵第3个砍杀标杆随机到的数字
	int randomSoldierBrawl3 = 19;

	/***************************************************************************
	 * 其他步兵
	 */
	//士兵第4个砍杀标杆随机到的数字
	int randomSoldierBrawl4 = 19;
	//士兵第5个砍杀标杆随机到的数字
	int randomSoldierBrawl5 = 19;
	//士兵第6个砍杀标杆随机到的数字
	int randomSoldierBrawl6 = 19;

	/**
	 *******************************************************************************
	 * 军官 ******************************************************* **********************
	 */
	/***************************************************************************
	 * 要求搏击
	 */
	//步兵第1个砍杀标杆随机到的数字
	int randomOfficerBrawl1 = 19;
	//步兵第2个砍杀标杆随机到的数字
	int randomOfficerBrawl2 = 19;
	//步兵第3个砍杀标杆随机到的数字
	int randomOfficerBrawl3 = 19;

	/***************************************************************************
	 * 其他
	 */
	//步兵第4个砍杀标杆随机到的数字
	int randomOfficerBrawl4 = 19;
	//步兵第5个砍杀标杆随机到的数字
	int randomOfficerBrawl5 = 19;
	//步兵第6个砍杀标杆随机到的数字
	int randomOfficerBrawl6 = 19;

	//搏斗褒贬值
	int officerScoreBrawl = 0;
	/**
	 * Brawl points. The twelve target picks above hold 19 between rounds; paint picks a new set
	 * only when every one of them is 19, and overBrawl puts them back to 19 after each exchange.
	 */
	int soldierScoreBrawl = 0;

	/**
	 * Every call draws one frame of the current engine state and may change aEngine.gameState for
	 * the next frame. States that count stateFrame must set stateFrame back to 0 when they leave, because the next
	 * state starts counting from whatever stateFrame holds.
	 */
	protected void paint(Graphics g) {
		// Read once at the start. A state change made below takes effect from the next call.
		int state = aEngine.getGameState();
		switch (state) {
		case Engine.splash://首页渐远渐近
			try {
				if (images[0] == null)
					images[0] = Image.createImage("/0.png");
			} catch (Exception e) {
			}

			// Draws slot 0 centred on a white screen.
			drawSplash(g);
			// stateFrame is raised before the test, so this splash lasts four frames (stateFrame = 1, 2, 3, 4) and
			// changes state on the fourth.
			stateFrame++;
			if (stateFrame > 3) {
				aEngine.gameState = Engine.intro2;
				// The splash image is freed as soon as it is no longer shown.
				images[0] = null;
				System.gc();
				stateFrame = 0;
			}
			break;

		case Engine.intro2:
			// playSound runs on each of this state's four frames.
			if (bSound) {
				playSound(1, 3, 1);
			}
			images[1] = null;
			try {
				if (images[2] == null)
					images[2] = Image.createImage("/2.png");
			} catch (Exception e) {
			}
			// Draws slot 2 over the whole screen.
			drawIntro2(g);
			stateFrame++;
			if (stateFrame > 3) {
				images[2] = null;
				System.gc();
				stateFrame = 0;
				aEngine.gameState = Engine.menu;
			}
			break;

		case Engine.menu:
			// Rebuilds the main menu while this state holds. Once the list is current, the canvas
			// is no longer the shown screen.
			drawMainMenu();
			break;
		case Engine.playCrawl:
			// Draw order: background, enemy, then the officer and the result overlays. translate
			// and translate2 together move the origin by (1, 40), so the timer and scores below
			// are drawn 40 pixels lower than in the plain origin.
			drawBackCrawl(g);
			 translate(g);
			if (speed == -40) {
				// Keys stay locked while the enemy waits at its start position.
				keyLock = true;
			}
			drawCrawl(g);
			 translate2(g);
			if (ChallengeMode) {
				// A shot started in challenge mode keeps its hit animation running over the
				// following frames.
				if (isShooting) {
					drawShooted(g);
				}
			}
			// While the officer faces the soldier, a new action is chosen only at turnFrame 4, so
			// a facing spell lasts several frames. While his back is turned, a new action is
			// chosen on every frame.
			if (rates % 15 == 0) {

				if (ChallengeMode) {
					isShooted(g);
				} else {
					isShooted2(g);
				}

				drawOfficerTurn(g);
				// turnFrame cycles 0, 1, 2, 3, 4, 0, so a new officer action is chosen at most once every
				// five turn frames.
				turnFrame = (byte) (turnFrame < 4 ? turnFrame + 1 : 0);

				// 鬼子的转身只能穿插进别的动作
				if (kh) {
					if (turnFrame == 4 && shotFrame == 3) {//回头分解成3步：0 -> 1 -> 2 -> 3
						officerRandom();
						keyLock1 = false;
						kh = false;
					}
				} else // 期间鬼子不会等大兵做穿插动作
				if (turnFrame == 4) {
					officerRandom();
					keyLock1 = false;
				}

			} else {
				officerRandom();
				drawOfficerBack(g);
			}
			if (!ChallengeMode) {
				// Normal mode shows the countdown; challenge mode shows a fixed pair of digits.
				drawTime(g);
			} else {
				drawTimeChallenge(g);
			}
			drawScore(g);
			// Past five points the row of marks is full, so the challenge count is drawn instead.
			if (soldierScore > 5) {
				drawChallengeScore(g);
			}
			
			// Checks the end rules after the frame has been drawn.
			isWinCrawl();
			break;
		case Engine.pass:
			ismenu = false;
			bCanContinue = false;
			// Frees the crawl background and the crawl sprites.
			images[4] = null;
			images[5] = null;
			if (images[5] != null) {
				images[5] = null;
			}
			drawClearScreen(g, 0xffffff);
			try {
				// Loads the result banners and the soldier sprites used by the win and fail
				// animations when either slot is empty.
				if (images[8] == null || images[6] == null) {
					images[8] = Image.createImage("/8.png");
					images[6] = Image.createImage("/6.png");

				}
			} catch (Exception e) {
			}
			// Cleared so the game menu cannot resume the crawl.
			isplayCrawl = false;
			try {
				if (images[20] == null)
					images[20] = Image.createImage("/20.png");
			} catch (Exception e) {
			}

			// In challenge mode the run always ends on the fail screen. The grade is judged on the
			// second frame and recorded with challengeScore on the fourth.
			if (ChallengeMode) {
				drawFail(g);
				drawFailed(g);
				if (bSound) {
					playSound(3, 6, 1);
				}
				stateFrame++;
				if (stateFrame == 2) {
					score.readGrades();
				}
				if (stateFrame > 3) {
					score.rankGrade(challengeScore);
					// A place in the table, score.rank 1 to 5, leads to name entry in state 39.
					if (score.rank < 6) {
						aEngine.gameState = Engine.newRecord;
					} else {
						aEngine.gameState = Engine.menu;
					}
					images[8] = null;
					images[6] = null;
					officerScore = 0;
					soldierScore = 0;
					stateFrame = 0;
					// Both timers are reset before leaving, so the next game starts with time 0
					// and timeLeft 60.
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}
				break;
			}
			// When timeLeft has run out, a tie counts as a loss because the officer needs only to
			// equal the soldier.
			if (aEngine.timeLeft <= 0) {
				if (officerScore >= soldierScore) {
					drawFail(g);
					drawFailed(g);
					if (bSound) {
						playSound(3, 6, 1);
					}
					stateFrame++;
					if (stateFrame > 3) {
						aEngine.gameState = Engine.menu;
						images[8] = null;
						images[6] = null;
						officerScore = 0;
						soldierScore = 0;
						stateFrame = 0;
						aEngine.time = 0;
						aEngine.timeLeft = 60;
					}
					break;
				}
				// A story-mode win leads to the brawl next.
				drawSucceed(g);
				drawSucceeded(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				stateFrame++;
				if (stateFrame > 3) {
					aEngine.gameState = Engine.playBrawlStart;
					images[8] = null;
					images[6] = null;
					officerScore = 0;
					soldierScore = 0;
					stateFrame = 0;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}
				break;
			}

			// The officer reaching 5 ends the run on the fail screen.
			if (officerScore == 5) {
				drawFail(g);
				drawFailed(g);
				if (bSound) {
					playSound(3, 6, 1);
				}
				stateFrame++;
				if (stateFrame > 3) {
					aEngine.gameState = Engine.menu;
					images[8] = null;
					images[6] = null;
					officerScore = 0;
					soldierScore = 0;
					stateFrame = 0;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}
				break;
			}

			// The soldier reaching 5 leads to the brawl start.
			if (soldierScore == 5) {
				drawSucceed(g);
				drawSucceeded(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				stateFrame++;
				if (stateFrame > 3) {
					aEngine.gameState = Engine.playBrawlStart;
					images[8] = null;
					images[6] = null;
					officerScore = 0;
					soldierScore = 0;
					stateFrame = 0;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}
			}

			break;
		case Engine.playLadder:
			// Draw order: background, cactus rows, falling soldier, pile, then both climbers.
			// isWinClimb decides the race, and over starts the next one after the frame is drawn.
			drawBackCrawl(g);
			drawCactus(g);
			drawDropSoldier(g);
			drawLadder(g);
			drawOfficerClimb(g);
			drawSoldierClimb(g);
			isWinClimb(g);
			over();
			// Moves the origin 40 down for the timer and score strip.
			g.translate(0, 40);
			if (!ChallengeMode) {
				drawTime(g);
			} else {
				drawTimeChallenge(g);
			}
			drawScoreClimb(g);
			if (soldierScore1 > 5) {
				drawChallengeScore(g);
			}
			break;

		case Engine.passClimb:
			ismenu = false;
			bCanContinue = false;
			// Frees the ladder background and slots 7 to 9.
			images[4] = null;
			for (int i = 7; i < 10; i++) {
				images[i] = null;
			}
			drawClearScreen(g, 0xffffff);
			try {
				if (images[8] == null || images[6] == null) {
					images[8] = Image.createImage("/8.png");
					images[6] = Image.createImage("/6.png");
				}

			} catch (Exception e) {
			}
			try {
				if (images[20] == null)
					images[20] = Image.createImage("/20.png");
			} catch (Exception e) {
			}
			// Cleared so Resume cannot re-enter the race.
			isplayLadder = false;
			if (ChallengeMode) {
				drawFail(g);
				drawFailed(g);
				if (bSound) {
					playSound(3, 6, 1);
				}
				stateFrame++;
				if (stateFrame == 2) {
					score.readGrades();
				}
				if (stateFrame > 3) {
					score.rankGrade(challengeScore);
					if (score.rank < 6) {
						aEngine.gameState = Engine.newRecord;
					} else {
						aEngine.gameState = Engine.menu;
					}
					officerScore1 = 0;
					soldierScore1 = 0;
					stateFrame = 0;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}
				break;
			}
			if (aEngine.timeLeft <= 0) {
				if (officerScore1 >= soldierScore1) {
					drawFail(g);
					drawFailed(g);
					if (bSound) {
						playSound(3, 6, 1);
					}
					stateFrame++;
					if (stateFrame > 3) {
						aEngine.gameState = Engine.menu;
						images[8] = null;
						officerScore1 = 0;
						soldierScore1 = 0;
						stateFrame = 0;
						aEngine.time = 0;
						aEngine.timeLeft = 60;
					}
					break;
				}
				// A story-mode win moves on to the avoid game.
				drawSucceed(g);
				drawSucceeded(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				stateFrame++;
				if (stateFrame > 3) {
					aEngine.gameState = Engine.playAvoidStart;
					images[8] = null;
					officerScore1 = 0;
					soldierScore1 = 0;
					stateFrame = 0;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}
				break;
			}

			if (officerScore1 == 5) {
				drawFail(g);
				drawFailed(g);
				if (bSound) {
					playSound(3, 6, 1);
				}
				stateFrame++;
				if (stateFrame > 3) {
					aEngine.gameState = Engine.menu;
					officerScore1 = 0;
					soldierScore1 = 0;
					stateFrame = 0;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}
				break;
			}

			if (soldierScore1 == 5) {
				drawSucceed(g);
				drawSucceeded(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				stateFrame++;
				if (stateFrame > 3) {
					aEngine.gameState = Engine.playAvoidStart;
					images[8] = null;
					soldierScore1 = 0;
					officerScore1 = 0;
					stateFrame = 0;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}
			}
			break;
		case Engine.playAvoid:
			// translate plus the 24-pixel shift puts the figures at an offset of (24, 42). The two
			// calls after them bring it back to (1, 40) for the timer and score, as in the crawl.
			drawBackCrawl(g);
			translate(g);
			drawNumber(g);
			// The first picks for both sides are made when the engine's avoid start counter
			// reaches 1.
			if (aEngine.timeAvoidStart == 1) {
				randomAvoidSoldier();
				randomAvoidOfficer();
				random();
			}

			if (isNumberSoldier) {
				drawRatesSoldier(g);
			}
			if (isNumberOfficer) {
				drawRatesOfficer(g);
			}
			// Runs before the figures, so a finished round is reset and picked again within the
			// same frame.
			overAvoid();
			g.translate(0, 24);
			drawAvoidSoldier(g);
			drawAvoidOfficer(g);
			drawAvoidFailSoldier(g);
			drawAvoidFrySoldier(g);
			drawAvoidSucceedSoldier(g);
			drawAvoidFailOfficer(g);
			drawAvoidSucceedOfficer(g);
			translate2(g);
			g.translate(0, -24);
			if (!ChallengeMode) {
				drawTime(g);
			} else {
				drawTimeChallenge(g);
			}

			drawAvoidScore(g);
			if (soldierScoreAvoid > 5) {
				drawChallengeScore(g);
			}

			break;
		case Engine.playObserve:
			// The backdrop is drawn first, then the doors and bandits in the shifted origin.
			drawBackShoot(g);
			translate(g);
			drawOpenDoor(g);

			drawObserveBandit(g);

			// A new round starts once aEngine.time passes 2 and no round is running, that is all
			// four picks still hold 19. The picks are made, then the doors open.
			if (aEngine.time > 2 && ratesObserve1 == 19 && same1 == 19
					&& diff1 == 19 && randomOfficerObserve == 19) {

				randomObserve();
				randomDiff();
				randomSame();
				randomOfficerObserve();

				isOpenDoor = true;
			}
			// over1 marks the end of the bandit sequence. The round is scored, the picks go back
			// to 19 so the next round can start, and the end rules are checked.
			if (over1) {
				isWinObserve(g);
				over1 = false;
				ratesObserve1 = 19;
				same1 = 19;
				diff1 = 19;
				randomOfficerObserve = 19;
				isWinObserve();
			}
			translate2(g);
			if (!ChallengeMode) {
				drawTime(g);
			} else {
				drawTimeChallenge(g);
			}
			drawScoreObserve(g);
			if (soldierScore4 > 10) {
				drawChallengeScore(g);
			}
			break;
		case Engine.passAvoid:
			ismenu = false;
			bCanContinue = false;
			// Frees the shared background and the avoid sprites in slots 13 to 17.
			images[4] = null;
			for (int i = 13; i < 18; i++) {
				images[i] = null;
			}
			try {
				if (images[8] == null || images[6] == null) {
					images[8] = Image.createImage("/8.png");
					images[6] = Image.createImage("/6.png");
				}
			} catch (Exception e) {
			}
			try {
				if (images[20] == null)
					images[20] = Image.createImage("/20.png");
			} catch (Exception e) {
			}
			isplayAvoid = false;

			drawClearScreen(g, 0xffffff);
			if (ChallengeMode) {
				drawFail(g);
				drawFailed(g);
				if (bSound) {
					playSound(3, 6, 1);
				}
				stateFrame++;
				if (stateFrame == 2) {
					score.readGrades();
				}
				if (stateFrame > 3) {
					score.rankGrade(challengeScore);
					if (score.rank < 6) {
						aEngine.gameState = Engine.newRecord;
					} else {
						aEngine.gameState = Engine.menu;
					}
					images[8] = null;
					officerScoreAvoid = 0;
					soldierScoreAvoid = 0;
					stateFrame = 0;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}
				break;
			}

			if (aEngine.timeLeft <= 0) {
				if (officerScoreAvoid >= soldierScoreAvoid) {
					drawFail(g);
					drawFailed(g);
					if (bSound) {
						playSound(3, 6, 1);
					}
					stateFrame++;
					if (stateFrame > 3) {
						aEngine.gameState = Engine.menu;
						images[8] = null;
						officerScoreAvoid = 0;
						soldierScoreAvoid = 0;
						stateFrame = 0;
						aEngine.time = 0;
						aEngine.timeLeft = 60;
					}
					break;
				}
				drawSucceed(g);
				drawSucceeded(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				stateFrame++;
				if (stateFrame > 3) {
					// A story-mode win moves on to the drill.
					aEngine.gameState = Engine.playDrillStart;
					images[8] = null;
					officerScoreAvoid = 0;
					soldierScoreAvoid = 0;
					stateFrame = 0;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}
				break;
			}
			if (officerScoreAvoid >= 5) {
				drawFail(g);
				drawFailed(g);
				if (bSound) {
					playSound(3, 6, 1);
				}
				stateFrame++;
				if (stateFrame > 3) {
					aEngine.gameState = Engine.menu;
					images[8] = null;
					officerScoreAvoid = 0;
					soldierScoreAvoid = 0;
					stateFrame = 0;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}
				break;
			}
			if (soldierScoreAvoid >= 5) {
				drawSucceed(g);
				drawSucceeded(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				stateFrame++;
				if (stateFrame > 3) {
					aEngine.gameState = Engine.playDrillStart;
					images[8] = null;
					officerScoreAvoid = 0;
					soldierScoreAvoid = 0;
					stateFrame = 0;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}
			}

			break;
		case Engine.passObserve:

			ismenu = false;
			bCanContinue = false;

			// Frees the observe sprites in slots 10 to 12.
			for (int i = 10; i < 13; i++) {
				images[i] = null;
			}
			try {
				// Reloads the banners only when both slots are empty.
				if (images[8] == null && images[6] == null) {
					images[8] = Image.createImage("/8.png");
					images[6] = Image.createImage("/6.png");
				}
			} catch (Exception e) {
			}
			try {
				if (images[20] == null)
					images[20] = Image.createImage("/20.png");
			} catch (Exception e) {
			}
			isplayObserve = false;

			drawClearScreen(g, 0xffffff);
			// The game clock is zeroed on every frame of this screen.
			aEngine.time = 0;
			if (ChallengeMode) {
				drawFail(g);
				drawFailed(g);
				if (bSound) {
					playSound(3, 6, 1);
				}
				stateFrame++;
				if (stateFrame == 2) {
					score.readGrades();
				}
				if (stateFrame > 3) {
					score.rankGrade(challengeScore);
					if (score.rank < 6) {
						aEngine.gameState = Engine.newRecord;
					} else {
						aEngine.gameState = Engine.menu;
					}
					officerScore4 = 0;
					soldierScore4 = 0;
					stateFrame = 0;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
					images[8] = null;
					// resetGame runs after ranking, so the next game starts from cleared flags and
					// picks.
					resetGame();
				}
				break;
			}

			if (aEngine.timeLeft <= 0) {
				if (officerScore4 >= soldierScore4) {
					drawFail(g);
					drawFailed(g);
					if (bSound) {
						playSound(3, 6, 1);
					}
					stateFrame++;
					if (stateFrame > 3) {
						aEngine.gameState = Engine.menu;
						images[8] = null;
						officerScore4 = 0;
						soldierScore4 = 0;
						stateFrame = 0;
						aEngine.time = 0;
						aEngine.timeLeft = 60;
					}
					break;
				}
				drawSucceed(g);
				drawSucceeded(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				stateFrame++;
				if (stateFrame > 3) {
					// A story-mode win moves on to the ladder.
					aEngine.gameState = Engine.playLadderStart;
					images[8] = null;
					officerScore4 = 0;
					soldierScore4 = 0;
					stateFrame = 0;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}
				break;
			}

			// The observe game ends at 10 points instead of 5.
			if (officerScore4 == 10) {
				drawFail(g);
				drawFailed(g);
				if (bSound) {
					playSound(3, 6, 1);
				}

				stateFrame++;
				if (stateFrame > 3) {

					aEngine.gameState = Engine.menu;
					images[8] = null;
					officerScore4 = 0;
					soldierScore4 = 0;
					stateFrame = 0;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}
				break;
			}

			if (soldierScore4 == 10) {
				drawSucceed(g);
				drawSucceeded(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				stateFrame++;

				if (stateFrame > 3) {
					aEngine.gameState = Engine.playLadderStart;
					images[8] = null;
					officerScore4 = 0;
					soldierScore4 = 0;
					stateFrame = 0;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}

			}

			break;
		case Engine.playDrill:
			// drawBackDrill moves the origin 1 down itself, so this step 1 up keeps the doors and
			// bandits at the translate offset of (24, 18). The later step 1 down leaves the timer
			// strip at (1, 41).
			drawBackShoot(g);
			translate(g);
			g.translate(0, -1);
			drawBackDrill(g);
			drawOpenDoorDrill(g);

			drawBanditDrill(g);

			// A new round starts once time passes 2 and both picks hold 19.
			if (aEngine.time > 2 && randomDrill == 19
					&& randomDrillOfficer == 19) {

				randomDrill();
				randomDrillOfficer();

				isOpenDoor = true;
			}
			// Scores the finished bandit sequence, resets the picks and checks the end rules.
			if (over1) {
				isWinDrill(g);
				over1 = false;
				randomDrill = 19;
				randomDrillOfficer = 19;
				isWinDrill();
			}
			translate2(g);
			g.translate(0, 1);
			if (!ChallengeMode) {
				drawTime(g);
			} else {
				drawTimeChallenge(g);
			}
			drawScoreDrill(g);
			if (soldierScore5 > 10) {
				drawChallengeScore(g);
			}

			break;
		case Engine.passDrill:
			ismenu = false;
			bCanContinue = false;
			// Frees the drill sprites in slots 10 to 12.
			for (int i = 10; i < 13; i++) {
				images[i] = null;
			}
			drawClearScreen(g, 0xffffff);
			try {
				if (images[8] == null || images[6] == null) {
					images[8] = Image.createImage("/8.png");
					images[6] = Image.createImage("/6.png");
				}
			} catch (Exception e) {
			}
			try {
				if (images[20] == null)
					images[20] = Image.createImage("/20.png");
			} catch (Exception e) {
			}
			isplayDrill = false;
			if (ChallengeMode) {
				drawFail(g);
				drawFailed(g);
				if (bSound) {
					playSound(3, 6, 1);
				}
				stateFrame++;
				if (stateFrame == 2) {
					score.readGrades();
				}
				if (stateFrame > 3) {
					score.rankGrade(challengeScore);
					if (score.rank < 6) {
						aEngine.gameState = Engine.newRecord;
					} else {
						aEngine.gameState = Engine.menu;
					}
					officerScore5 = 0;
					soldierScore5 = 0;
					stateFrame = 0;
					images[8] = null;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}
				break;
			}
			if (aEngine.timeLeft <= 0) {
				if (officerScore5 >= soldierScore5) {
					drawFail(g);
					drawFailed(g);
					if (bSound) {
						playSound(3, 6, 1);
					}
					stateFrame++;
					if (stateFrame > 3) {
						aEngine.gameState = Engine.menu;
						images[8] = null;
						officerScore5 = 0;
						soldierScore5 = 0;
						stateFrame = 0;
						aEngine.time = 0;
						aEngine.timeLeft = 60;
					}
					break;
				}
				drawSucceed(g);
				drawSucceeded(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				stateFrame++;
				if (stateFrame > 3) {
					// A story-mode win moves on to the crawl.
					aEngine.gameState = Engine.playCrawlStart;
					images[8] = null;
					officerScore5 = 0;
					soldierScore5 = 0;
					stateFrame = 0;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}
				break;
			}
			if (officerScore5 == 10) {
				drawFail(g);
				drawFailed(g);
				if (bSound) {
					playSound(3, 6, 1);
				}
				stateFrame++;
				if (stateFrame > 3) {
					aEngine.gameState = Engine.menu;
					images[8] = null;
					officerScore5 = 0;
					soldierScore5 = 0;
					stateFrame = 0;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}
				break;
			}
			if (soldierScore5 == 10) {
				drawSucceed(g);
				drawSucceeded(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				stateFrame++;
				if (stateFrame > 3) {
					aEngine.gameState = Engine.playCrawlStart;
					images[8] = null;
					officerScore5 = 0;
					soldierScore5 = 0;
					stateFrame = 0;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}

			}
			break;
		case Engine.playBrawl:

			// Frees the banner slot and loads the brawl digit strip and the fight poses when both
			// slots are empty.
			images[6] = null;

			try {
				if (images[16] == null && images[18] == null) {
					images[16] = Image.createImage("/16.png");
					images[18] = Image.createImage("/18.png");

				}
			} catch (Exception e) {
			}

			drawBackCrawl(g);
			translate(g);

			// Target digits and key matching run only after this round's targets have been picked.
			if (isOpenDoor) {

				drawBrawlNumber(g);
				drawBrawlOfficerNumber(g);
				drawBrawlSoldierNumber(g);

			}

			// Struck targets are drawn on every frame.
			drawBrawlSoldierNumber1(g);
			drawBrawlSoldierNumber2(g);
			drawBrawlSoldierNumber3(g);
			drawBrawlSoldierNumber4(g);
			drawBrawlSoldierNumber5(g);
			drawBrawlSoldierNumber6(g);
			drawBrawlOfficerNumber1(g);
			drawBrawlOfficerNumber2(g);
			drawBrawlOfficerNumber3(g);
			drawBrawlOfficerNumber4(g);
			drawBrawlOfficerNumber5(g);
			drawBrawlOfficerNumber6(g);

			// A new round starts once time passes 1 and every pick holds 19. It also unlocks the
			// keys.
			if (aEngine.time > 1 && randomSoldierBrawl1 == 19
					&& randomSoldierBrawl2 == 19 && randomSoldierBrawl3 == 19
					&& randomSoldierBrawl4 == 19 && randomSoldierBrawl5 == 19
					&& randomSoldierBrawl6 == 19 && randomOfficerBrawl1 == 19
					&& randomOfficerBrawl2 == 19 && randomOfficerBrawl3 == 19
					&& randomOfficerBrawl4 == 19 && randomOfficerBrawl5 == 19
					&& randomOfficerBrawl6 == 19) {

				randomSoldierBrawl();
				randomSoldierBrawlLast();
				randomOfficerBrawl();
				randomOfficerBrawlLast();
				isOpenDoor = true;
				keyLock = false;
			}

			// Figures are drawn 24 pixels lower. isWinBrawl runs first so a finished sequence
			// shows its strike poses in this same frame, and overBrawl runs after them to reset
			// the targets.
			g.translate(0, 24);
			isWinBrawl();
			drawBrawlSoldier(g);
			drawBrawlOfficer(g);
			overBrawl();
			translate2(g);
			g.translate(0, -24);

			if (!ChallengeMode) {
				drawTime(g);
			} else {
				drawTimeChallenge(g);
			}

			drawBrawlScore(g);
			// The end rules are checked after this frame's points have been counted.
			isWinBrawl2();

			if (soldierScoreBrawl > 5) {
				drawChallengeScore(g);
			}

			break;
		case Engine.passBrawl:
			ismenu = false;
			bCanContinue = false;
			// Frees the brawl background and the fight sprites.
			images[4] = null;
			images[15] = null;
			images[16] = null;
			images[18] = null;

			try {
				if (images[6] == null) {

					images[6] = Image.createImage("/6.png");

				}
			} catch (Exception e) {
			}
			try {
				if (images[20] == null)
					images[20] = Image.createImage("/20.png");
			} catch (Exception e) {
			}
			isplayBrawl = false;

			try {
				if (images[8] == null) {

					images[8] = Image.createImage("/8.png");

				}
			} catch (Exception e) {
			}
			drawClearScreen(g, 0xffffff);
			if (ChallengeMode) {
				drawFail(g);
				drawFailed(g);
				if (bSound) {
					playSound(3, 6, 1);
				}
				stateFrame++;

				if (stateFrame == 2) {
					score.readGrades();
				}
				if (stateFrame > 3) {
					score.rankGrade(challengeScore);
					if (score.rank < 6) {
						aEngine.gameState = Engine.newRecord;
					} else {
						aEngine.gameState = Engine.menu;
					}
					images[8] = null;
					officerScoreBrawl = 0;
					soldierScoreBrawl = 0;
					stateFrame = 0;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}
				break;
			}
			if (aEngine.timeLeft <= 0) {
				if (officerScoreBrawl >= soldierScoreBrawl) {
					drawFail(g);
					drawFailed(g);
					if (bSound) {
						playSound(3, 6, 1);
					}
					stateFrame++;
					if (stateFrame > 3) {
						aEngine.gameState = Engine.menu;
						images[8] = null;
						officerScoreBrawl = 0;
						soldierScoreBrawl = 0;
						stateFrame = 0;
						aEngine.time = 0;
						aEngine.timeLeft = 60;
					}
					break;
				}
				drawSucceed(g);
				drawSucceeded(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				stateFrame++;
				if (stateFrame > 3) {
					// A story-mode brawl win leads to the final screen.
					aEngine.gameState = Engine.passAll;
					images[8] = null;
					officerScoreBrawl = 0;
					soldierScoreBrawl = 0;
					stateFrame = 0;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}
				break;
			}
			if (officerScoreBrawl == 5) {
				drawFail(g);
				drawFailed(g);
				if (bSound) {
					playSound(3, 6, 1);
				}
				stateFrame++;
				if (stateFrame > 3) {
					aEngine.gameState = Engine.menu;
					images[8] = null;
					officerScoreBrawl = 0;
					soldierScoreBrawl = 0;
					stateFrame = 0;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}
				break;
			}
			// Brawl images are released on every frame of the win, and the win banner and sound
			// are issued on every frame, as on the other result screens.
			if (soldierScoreBrawl == 5) {
				images[4] = null;
				images[13] = null;
				images[15] = null;
				images[16] = null;
				images[18] = null;
				drawSucceed(g);
				drawSucceeded(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				stateFrame++;
				if (stateFrame > 3) {

					aEngine.gameState = Engine.passAll;
					images[8] = null;
					officerScoreBrawl = 0;
					soldierScoreBrawl = 0;
					stateFrame = 0;
					aEngine.time = 0;
					aEngine.timeLeft = 60;
				}
			}

			break;
		// Final screen after the brawl win. It is shown for eleven frames (stateFrame 1 to 11) before
		// returning to the main menu with the timers reset.
		case Engine.passAll:

			// Frees the banners and shows the final picture from slot 19.
			images[6] = null;
			try {
				if (images[19] == null) {
					images[19] = Image.createImage("/19.png");
				}
			} catch (Exception e) {
			}
			if (bSound) {
				// Starts sound 9 on each of the eleven frames.
				playSound(4, 9, 1);
			}

			stateFrame++;

			g.drawImage(images[19], 0, 0, 0);

			if (stateFrame > 10) {
				aEngine.time = 0;
				aEngine.timeLeft = 60;
				stateFrame = 0;
				aEngine.gameState = Engine.menu;
				images[19] = null;
			}

			break;
		case Engine.playBrawlStart:
			// bCanContinue marks a game in progress, and isoption 5 sends a challenge result to
			// the brawl table.
			bCanContinue = true;
			score.isoption = 5;

			images[6] = null;
			images[8] = null;

			// Each test clears a flag only if it is set, which leaves it false either way.
			if (isplayAvoid) {
				isplayAvoid = false;
			}
			if (isplayCrawl) {
				isplayCrawl = false;
			}
			if (isplayDrill) {
				isplayDrill = false;
			}
			if (isplayLadder) {
				isplayLadder = false;
			}
			if (isplayObserve) {
				isplayObserve = false;
			}

			try {
				// Loads the background and the sprites only when both slots are empty.
				if (images[15] == null && images[4] == null) {
					images[4] = Image.createImage("/4.png");
					images[15] = Image.createImage("/15.png");
				}
			} catch (Exception e) {
			}
			try {
				if (images[20] == null)
					images[20] = Image.createImage("/20.png");
			} catch (Exception e) {
			}

			// Set so that Resume in the game menu returns to the brawl.
			isplayBrawl = true;
			drawBackCrawl(g);

			// The scene itself is drawn only from stateFrame 3 onward, behind the name card.
			if (stateFrame >= 3) {
				translate(g);
				g.translate(0, 24);

				drawBrawlSoldier(g);
				drawBrawlOfficer(g);
			}

			// Intro timeline: the name card shows for stateFrame 1 to 3, and the start card for stateFrame 4 to 7.
			// On stateFrame 7 play switches to the game state and stateFrame goes back to 0.
			stateFrame++;
			if (stateFrame <= 3) {
				drawName(g);
			} else if (stateFrame > 3 && stateFrame <= 7) {
				if (bSound) {
				}
				// Brings the figures' offset of (24, 42) down to (0, 2) for the start card. The
				// offset was applied on these frames because stateFrame was already 3 or more
				// before the increment.
				g.translate(-24, -40);
				drawStart(g);
			}
			if (stateFrame >= 7) {
				images[20] = null;
				aEngine.gameState = Engine.playBrawl;
				stateFrame = 0;
			}
			break;
		case Engine.playLadderStart:
			bCanContinue = true;
			// isoption 1 sends a challenge result to the ladder table.
			score.isoption = 1;

			if (isplayAvoid) {
				isplayAvoid = false;
			}
			if (isplayBrawl) {
				isplayBrawl = false;
			}
			if (isplayCrawl) {
				isplayCrawl = false;
			}
			if (isplayDrill) {
				isplayDrill = false;
			}
			if (isplayObserve) {
				isplayObserve = false;
			}
			images[6] = null;
			try {
				if (images[4] == null)
					images[4] = Image.createImage("/4.png");
				// Loads the pile, officer and soldier sprites into slots 7 to 9.
				for (int i = 7; i < 10; i++) {
					if (images[i] == null) {
						images[i] = Image.createImage("/" + i + ".png");
					}
				}
			} catch (Exception e) {
			}
			try {
				if (images[20] == null)
					images[20] = Image.createImage("/20.png");
			} catch (Exception e) {
			}
			isplayLadder = true;
			drawBackCrawl(g);
			if (stateFrame >= 3) {
				drawCactus(g);
				drawDropSoldier(g);
				drawLadder(g);
				drawOfficerClimb(g);
				drawSoldierClimb(g);
			}
			stateFrame++;
			if (stateFrame <= 3) {
				drawName(g);
			} else if (stateFrame > 3 && stateFrame <= 7) {
				if (bSound) {
				}
				// No offset was applied in this state, so the card uses the plain origin.
				drawStart(g);
			}
			if (stateFrame >= 7) {
				images[20] = null;
				aEngine.gameState = Engine.playLadder;
				stateFrame = 0;
			}
			break;

		case Engine.playObserveStart:
			bCanContinue = true;

			images[8] = null;
			images[6] = null;
			// isoption 0 sends a challenge result to the observe table.
			score.isoption = 0;
			if (isplayAvoid) {
				isplayAvoid = false;
			}
			if (isplayBrawl) {
				isplayBrawl = false;
			}
			if (isplayCrawl) {
				isplayCrawl = false;
			}
			if (isplayDrill) {
				isplayDrill = false;
			}
			if (isplayLadder) {
				isplayLadder = false;
			}
			try {

				// Loads the door and shot sprites into slots 10 to 12.
				for (int i = 10; i < 13; i++) {
					if (images[i] == null) {
						images[i] = Image.createImage("/" + i + ".png");
					}
				}

			} catch (Exception e) {
			}
			try {
				if (images[20] == null)
					images[20] = Image.createImage("/20.png");
			} catch (Exception e) {
			}
			isplayObserve = true;
			drawBackShoot(g);
			stateFrame++;
			if (stateFrame <= 3)
				drawName(g);
			if (stateFrame > 3) {

				// The doors appear from the fourth frame, in the shifted origin.
				translate(g);
				drawOpenDoor(g);

			}

			if (stateFrame > 3 && stateFrame <= 7) {
				if (bSound) {
				}
				// Only the door offset of (24, 18) was applied, so this leaves (0, -22) for the
				// start card.
				g.translate(-24, -40);
				drawStart(g);
			}
			if (stateFrame >= 7) {
				aEngine.gameState = Engine.playObserve;
				images[20] = null;
				stateFrame = 0;
			}
			break;
		case Engine.playAvoidStart:
			bCanContinue = true;
			// isoption 2 sends a challenge result to the avoid table.
			score.isoption = 2;

			if (isplayBrawl) {
				isplayBrawl = false;
			}
			if (isplayCrawl) {
				isplayCrawl = false;
			}
			if (isplayDrill) {
				isplayDrill = false;
			}
			if (isplayLadder) {
				isplayLadder = false;
			}
			if (isplayObserve) {
				isplayObserve = false;
			}

			images[8] = null;
			images[6] = null;
			try {
				if (images[4] == null)
					images[4] = Image.createImage("/4.png");
				// Loads the avoid sprites into slots 13 to 17.
				for (int i = 13; i < 18; i++) {
					if (images[i] == null) {
						images[i] = Image.createImage("/" + i + ".png");
					}
				}
			} catch (Exception e) {
			}
			try {
				if (images[20] == null)
					images[20] = Image.createImage("/20.png");
			} catch (Exception e) {
			}
			isplayAvoid = true;
			drawBackCrawl(g);
			stateFrame++;
			if (stateFrame <= 3)
				drawName(g);
			if (stateFrame > 3) {
				translate(g);
				drawNumber(g);
				g.translate(0, 24);
				drawAvoidSoldier(g);
				drawAvoidOfficer(g);
			}

			if (stateFrame > 3 && stateFrame <= 7) {
				if (bSound) {
				}
				// translate plus 24 gives (24, 42), and this brings it to (0, 2) for the start
				// card.
				g.translate(-24, -40);
				drawStart(g);
			}
			if (stateFrame >= 7) {
				images[20] = null;
				aEngine.gameState = Engine.playAvoid;
				stateFrame = 0;
			}
			break;
		case Engine.playCrawlStart:
			// Clears any hit animation left over from an earlier crawl.
			isShooting = false;

			bCanContinue = true;
			// isoption 4 sends a challenge result to the crawl table.
			score.isoption = 4;

			if (isplayAvoid) {
				isplayAvoid = false;
			}
			if (isplayBrawl) {
				isplayBrawl = false;
			}

			if (isplayDrill) {
				isplayDrill = false;
			}
			if (isplayLadder) {
				isplayLadder = false;
			}
			if (isplayObserve) {
				isplayObserve = false;
			}
			images[6] = null;
			try {
				// Loads background slot 4 and the crawl sprites in slot 5.
				for (int i = 4; i < 6; i++) {
					if (images[i] == null) {
						images[i] = Image.createImage("/" + i + ".png");
					}
				}

			} catch (Exception e) {
			}
			try {
				if (images[20] == null)
					images[20] = Image.createImage("/20.png");
			} catch (Exception e) {
			}
			images[8] = null;
			drawBackCrawl(g);
			// The offset pair runs only from the third frame on; before that the name card covers
			// the scene.
			if (stateFrame >= 3) {
				translate(g);
			}
			drawCrawl(g);
			if (stateFrame >= 3) {
				translate2(g);
			}
			// Draws the officer's back pose, his starting pose in the crawl.
			setClipImages(g, centerX - 9, centerY + 1, images[5], 40, 0, 31, 53,
					1);
			stateFrame++;
			if (stateFrame <= 3) {
				drawName(g);
			} else if (stateFrame > 3 && stateFrame <= 7) {
				if (bSound) {
				}
				// On these frames the offset pair has already run and left (1, 40), so this puts
				// the card at (1, 6).
				g.translate(0, -34);
				drawStart(g);
			}
			if (stateFrame >= 7) {
				images[20] = null;
				aEngine.gameState = Engine.playCrawl;
				stateFrame = 0;
			}
			// Set on every frame of the start screen.
			isplayCrawl = true;
			break;
		case Engine.playDrillStart:
			bCanContinue = true;
			// isoption 3 sends a challenge result to the drill table.
			score.isoption = 3;

			if (isplayAvoid) {
				isplayAvoid = false;
			}
			if (isplayBrawl) {
				isplayBrawl = false;
			}
			if (isplayCrawl) {
				isplayCrawl = false;
			}
			if (isplayLadder) {
				isplayLadder = false;
			}
			if (isplayObserve) {
				isplayObserve = false;
			}
			images[6] = null;
			try {

				for (int i = 10; i < 13; i++) {
					if (images[i] == null) {
						images[i] = Image.createImage("/" + i + ".png");
					}
				}

			} catch (Exception e) {
			}
			try {
				if (images[20] == null)
					images[20] = Image.createImage("/20.png");
			} catch (Exception e) {
			}
			isplayDrill = true;

			drawBackShoot(g);
			if (stateFrame >= 3) {
				// translate and one step up; drawBackDrill adds the step back.
				translate(g);
				g.translate(0, -1);
			}

			drawBackDrill(g);

			drawOpenDoorDrill(g);
			stateFrame++;
			if (stateFrame <= 3) {
				drawName(g);
			} else if (stateFrame > 3 && stateFrame <= 7) {
				if (bSound) {
				}
				// From (24, 18) this leaves (0, -22) for the start card.
				g.translate(-24, -40);
				drawStart(g);
			}

			if (stateFrame >= 7) {
				aEngine.gameState = Engine.playDrill;
				images[20] = null;
				stateFrame = 0;
			}
			break;
		case Engine.listScore:

			// Rebuilds the score list while this state holds.
			drawListScore();
			break;

		case Engine.nodata:
			// Shows a message for four frames, then returns to the menu.
			stateFrame++;
			g.drawString("NO Data", centerX - 20, centerY - 5, 0);
			if (stateFrame > 3) {
				aEngine.gameState = Engine.menu;
				stateFrame = 0;
			}
			break;

		case Engine.Brief:
			// These states rebuild their screen whenever paint runs in them.
			drawBrief();
			break;

		case Engine.Prop:
			drawProp();
			break;

		case Engine.howPlay:
			drawHowPlay();
			break;

		case Engine.howKey:
			drawHowKey();
			break;

		case Engine.ChallengeMenu:
			drawChallengeMenu();
			break;

		case Engine.ST_GAMEMENU:
			drawGameMenu();
			break;

		case Engine.ST_HELP:
			drawHelp();
			break;

		case Engine.ST_SETTING:
			drawSetting();
			break;

		case Engine.ST_ABOUT:
			drawAbout();
			break;

		case Engine.ST_HIGHSCORE:
			drawHighScore();
			break;
			
		case Engine.playMenu:
			drawPlayMenu();
			break;

		case Engine.pause:
		case Engine.pause1:
		case Engine.pause2:
		case Engine.pause3:
		case Engine.pause4:
		case Engine.pause5:
			// Draws only the banner, a red box with bold black text; the rest of the canvas is not
			// repainted here.
			g.setColor(0xff0000);
			g.fillRect(getWidth() / 2 - 30, getHeight() / 2 - 10, 66, 22);
			g.setColor(0x000000);
			g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,
					Font.SIZE_SMALL));
			g.drawString("PAUSE", getWidth() / 2 + 4, getHeight() / 2 - 5,
					Graphics.TOP | Graphics.HCENTER);
			break;
		}
		
	}

	












































	/**
	 * Dodge direction of the soldier in the avoid game, read as -1, 0 or 1. The avoid drawers
	 * multiply it by speedAvoid and mirror the hit and dodge poses by its value.
	 */
	int temp = 0;


	

	



	

	/**
	 * 画纯色
	 * 
	 * @param g
	 */
	private void drawClearScreen(Graphics g, int color) {
		// Resets the clip first, so a clip left by an earlier draw cannot limit the fill.
		g.setClip(0, 0, getWidth(), getHeight());
		g.setColor(color);
		g.fillRect(0, 0, getWidth(), getHeight());
	}

	/**
	 * Draws slot 0 centred over white.
	 */
	private void drawSplash(Graphics g) {
		drawClearScreen(g, 0xffffff);
		g.drawImage(images[0], this.getWidth() / 2, this.getHeight() / 2,
				Graphics.HCENTER | Graphics.VCENTER);
	}

	/**
	 * Draws slot 1 at the top left over white.
	 */
	private void drawIntro(Graphics g) {
		drawClearScreen(g, 0xffffff);
		g.drawImage(images[1], 0, 0, Graphics.TOP | Graphics.LEFT);
	}

	private void drawIntro2(Graphics g) {
		drawClearScreen(g, 0xffffff);
		g.drawImage(images[2], 0, 0, Graphics.TOP | Graphics.LEFT);
	}

	/**
	 * 画遊戲時間
	 * 
	 * @param g
	 */
	private void drawTime(Graphics g) {
		// Digit d is the 5 by 7 cell at x 5 * d of slot 3. Values 0 to 9 draw one digit, 10 to 60
		// draw two with the tens 7 pixels to the left: 42 draws the cells at x 20 and x 10. Values
		// below 0 or above 60 draw nothing.
		if (aEngine.timeLeft >= 0 && aEngine.timeLeft < 10) {
			setClipImages(g, centerX + 4, centerY + 55, images[3], 5
					* aEngine.timeLeft, 0, 5, 7, 0);
		} else if (aEngine.timeLeft > 9 && aEngine.timeLeft <= 60) {
			setClipImages(g, centerX - 7 + 4, centerY + 55, images[3], 5
					* (aEngine.timeLeft / 10), 0, 5, 7, 0);
			setClipImages(g, centerX + 4, centerY + 55, images[3], 5
					* (aEngine.timeLeft % 10), 0, 5, 7, 0);
		}
	}

	/**
	 * 画挑战模式时间
	 * 
	 * @param g
	 */
	private void drawTimeChallenge(Graphics g) {
			// Both positions use the cell drawTime uses for digit 8 (x 40), whatever timeLeft holds.
			setClipImages(g, centerX - 7 + 4, centerY + 55, images[3], 40, 0,
					5, 7, 0);
			setClipImages(g, centerX + 4, centerY + 55, images[3], 40, 0, 5, 7,
					0);		
	}

	/**
	 * Draws the string eight times in bgcolor at one-pixel offsets around the point, then once in
	 * frcolor on top, giving outlined text.
	 */
	public void DrawStr(Graphics g, int x, int y, String str, int bgcolor,
			int frcolor, int mode) {
		g.setColor(bgcolor);
		g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
				Font.SIZE_SMALL));
		g.drawString(str, x + 1, y, mode);
		g.drawString(str, x - 1, y, mode);
		g.drawString(str, x, y + 1, mode);
		g.drawString(str, x, y - 1, mode);
		g.drawString(str, x + 1, y + 1, mode);
		g.drawString(str, x - 1, y - 1, mode);
		g.drawString(str, x + 1, y - 1, mode);
		g.drawString(str, x - 1, y + 1, mode);

		g.setColor(frcolor);
		g.drawString(str, x, y, mode);
	}

	/**
	 * Countdown index shared by every start screen and kept from one to the next.
	 */
	int start = 0;

	private void drawStart(Graphics g) {
		g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,
				Font.SIZE_SMALL));
		g.drawImage(images[20], centerX - 30, centerY - 8, 0);
		String[] temp = { "start", "3", "2", "1" };
		// The index advances before drawing, so from 0 four calls show "3", "2", "1" and "start"
		// and leave it at 0 again; each start screen calls this on four frames.
		if (start < 3) {
			start++;
		} else {
			start = 0;
		}
		g.drawString(temp[start], centerX + 4, centerY - 4, Graphics.HCENTER
				| Graphics.TOP);
	}

	private void drawName(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		// The title follows the start state; any other state leaves just the black fill.
		switch (aEngine.gameState) {
		case Engine.playBrawlStart:
			DrawStr(g, centerX, centerY, "Hand to Hand Combat", 0xff0000,
					0xffffff, Graphics.HCENTER | Graphics.TOP);
			break;

		case Engine.playLadderStart:
			DrawStr(g, centerX, centerY, "Race to the Top", 0xff0000, 0xffffff,
					Graphics.HCENTER | Graphics.TOP);
			break;

		case Engine.playObserveStart:
			DrawStr(g, centerX, centerY, "Seek and Destroy", 0xff0000,
					0xffffff, Graphics.HCENTER | Graphics.TOP);
			break;
		case Engine.playAvoidStart:
			DrawStr(g, centerX, centerY, "Evasive Maneuvers", 0xff0000,
					0xffffff, Graphics.HCENTER | Graphics.TOP);
			break;
		case Engine.playShootStart:
			DrawStr(g, centerX, centerY, "Actual Combat Practise", 0xff0000,
					0xffffff, Graphics.HCENTER | Graphics.TOP);
			break;
		case Engine.playCrawlStart:
			DrawStr(g, centerX, centerY, "Hit the Ground", 0xff0000,
					0xffffff, Graphics.HCENTER | Graphics.TOP);
			break;
		case Engine.playDrillStart:
			DrawStr(g, centerX, centerY, "Arms Drill", 0xff0000,
					0xffffff, Graphics.HCENTER | Graphics.TOP);
			break;
		}

	}

	/**
	 * 画挑战模式记分板
	 * 
	 * @param g
	 */
	private void drawChallengeScore(Graphics g) {
		// Draws the challenge count once any game's score passes its normal win count. One digit
		// goes at centerX - 34, two at centerX - 38 and centerX - 31, and digit d is the 4 by 5
		// cell at x 4 * d of slot 21, so 23 draws the cells at x 8 and x 12.
		if (soldierScore > 5 || soldierScore1 > 5
				|| soldierScore3 > 10 || soldierScoreAvoid > 5 || soldierScore4 > 10 
				|| soldierScore5 > 10||soldierScoreBrawl>5) {
			// The leading mark and the symbol beside it are drawn before the digits.
			setClipImages(g, centerX - 49, centerY + 56, images[3], 50, 0, 7,
					5, 0);
			setClipImages(g, centerX - 41, centerY + 56, images[21], 40, 0, 4,
					5, 14);

			if (soldierScore >= 6 && soldierScore < 10) {
				setClipImages(g, centerX - 41 + 7, centerY + 56, images[21],
						4 * soldierScore, 0, 4, 5, 14);
			} else if (soldierScore > 9 && soldierScore <= 60) {
				setClipImages(g, centerX - 38, centerY + 56, images[21],
						4 * (soldierScore / 10), 0, 4, 5, 14);
				setClipImages(g, centerX - 38 + 7, centerY + 56, images[21],
						4 * (soldierScore % 10), 0, 4, 5, 14);
			}

			if (soldierScore1 >= 6 && soldierScore1 < 10) {
				setClipImages(g, centerX - 41 + 7, centerY + 56, images[21],
						4 * soldierScore1, 0, 4, 5, 14);
			} else if (soldierScore1 > 9 && soldierScore1 <= 60) {
				setClipImages(g, centerX - 38, centerY + 56, images[21],
						4 * (soldierScore1 / 10), 0, 4, 5, 14);
				setClipImages(g, centerX - 38 + 7, centerY + 56, images[21],
						4 * (soldierScore1 % 10), 0, 4, 5, 14);
			}

			if (soldierScoreAvoid >= 6 && soldierScoreAvoid < 10) {
				setClipImages(g, centerX - 41 + 7, centerY + 56, images[21],
						4 * soldierScoreAvoid, 0, 4, 5, 14);
			} else if (soldierScoreAvoid > 9 && soldierScoreAvoid <= 60) {
				setClipImages(g, centerX - 38, centerY + 56, images[21],
						4 * (soldierScoreAvoid/10), 0, 4, 5, 14);
				setClipImages(g, centerX - 38 + 7, centerY + 56, images[21],
						4 * (soldierScoreAvoid%10), 0, 4, 5, 14);
			}
			
			if (soldierScoreBrawl >= 6 && soldierScoreBrawl < 10) {
				setClipImages(g, centerX - 41 + 7, centerY + 56, images[21],
						4 * soldierScoreBrawl, 0, 4, 5, 14);
			} else if (soldierScoreBrawl > 9 && soldierScoreBrawl <= 60) {
				setClipImages(g, centerX - 38, centerY + 56, images[21],
						4 * (soldierScoreBrawl/10), 0, 4, 5, 14);
				setClipImages(g, centerX - 38 + 7, centerY + 56, images[21],
						4 * (soldierScoreBrawl%10), 0, 4, 5, 14);
			}

			// These three scores count two per point, so the digits show the score halved: 13
			// shows 6 and 30 shows 15; 19 takes this first branch, not the two-digit one.
			if (soldierScore3 >= 12 && soldierScore3 < 20) {
				setClipImages(g, centerX - 41 + 7, centerY + 56, images[21],
						4 * (soldierScore3 / 2), 0, 4, 5, 14);
			} else if (soldierScore3 > 18 && soldierScore3 <= 120) {
				setClipImages(g, centerX - 38, centerY + 56, images[21],
						4 * (soldierScore3 / 20), 0, 4, 5, 14);
				setClipImages(g, centerX - 38 + 7, centerY + 56, images[21],
						4 * (soldierScore3 / 2 % 10), 0, 4, 5, 14);
			}
			if (soldierScore4 >= 12 && soldierScore4 < 20) {
				setClipImages(g, centerX - 41 + 7, centerY + 56, images[21],
						4 * (soldierScore4 / 2), 0, 4, 5, 14);
			} else if (soldierScore4 > 18 && soldierScore4 <= 120) {
				setClipImages(g, centerX - 38, centerY + 56, images[21],
						4 * (soldierScore4 / 20), 0, 4, 5, 14);
				setClipImages(g, centerX - 38 + 7, centerY + 56, images[21],
						4 * (soldierScore4 / 2 % 10), 0, 4, 5, 14);
			}
			if (soldierScore5 >= 12 && soldierScore5 < 20) {
				setClipImages(g, centerX - 41 + 7, centerY + 56, images[21],
						4 * (soldierScore5 / 2), 0, 4, 5, 14);
			} else if (soldierScore5 > 18 && soldierScore5 <= 120) {
				setClipImages(g, centerX - 38, centerY + 56, images[21],
						4 * (soldierScore5 / 20), 0, 4, 5, 14);
				setClipImages(g, centerX - 38 + 7, centerY + 56, images[21],
						4 * (soldierScore5 / 2 % 10), 0, 4, 5, 14);
			}
		}
	}

	int succeededFrame = 0;

	/**
	 * succeededFrame runs 1, 2, 3, 0 over successive calls, alternating two frames from slot 8: x
	 * 88, y 0, width 37 and x 91, y 41, width 34.
	 */
	private void drawSucceeded(Graphics g) {
		int[] temp1 = { 88, 91, 88, 91 };
		int[] temp2 = { 0, 41, 0, 41 };
		int[] temp3 = { 37, 34, 37, 34 };
		if (succeededFrame < 3) {
			succeededFrame++;
		} else {
			succeededFrame = 0;
		}
		setClipImages(g, getWidth() / 2 - 16, getHeight() / 2 + 3,
				images[8], temp1[succeededFrame], temp2[succeededFrame],
				temp3[succeededFrame], 41, 4);
	}

	int failedFrame = 0;

	/**
	 * Alternates source x 0 and x 28 on row 41 of slot 8, with the same frame cycle as
	 * drawSucceeded.
	 */
	private void drawFailed(Graphics g) {
		int[] temp1 = { 0, 28, 0, 28 };
		if (failedFrame < 3) {
			failedFrame++;
		} else {
			failedFrame = 0;
		}
		setClipImages(g, getWidth() / 2 - 16, getHeight() / 2 + 3,
				images[8], temp1[failedFrame], 41, 28, 41, 4);
	}

	/**
	 * 画第二关背景
	 * 
	 * @param g
	 */
	private void drawBackCrawl(Graphics g) {
		// Slot 4 is the shared background of the crawl, ladder, avoid and brawl, drawn 12 pixels
		// above the top.
		g.drawImage(images[4], 0, -12, Graphics.TOP | Graphics.LEFT);
	}

	/**
	 * Stride frame of the crawl enemy, 0 or 1.
	 */
	private int n = 0;

	/**
	 * 画第二关敌人
	 * 
	 * @param g
	 */
	private void drawCrawl(Graphics g) {
		// A move plays the stride and then the standing frame and clears isMove2. While stop is
		// set by a shot, a pending move draws nothing. With no move the standing enemy is drawn,
		// unless the hit animation has taken over through isover.
		if (isMove2) {// 动作1
			if (stop == false) {// 如果没停下来的话
				switch (n) {
				case 0:
					setClipImages(g, speed, centerY + 10, images[5], 0, 16, 41,
							16, 1);
					n++;
					break;
				case 1:
					setClipImages(g, speed, centerY + 10, images[5], 0, 0, 40,
							16, 1);
					n = 0;
					isMove2 = false;
					break;
				}
			}
		} else {// 画敌人
			if (isover == false) {
				setClipImages(g, speed, centerY + 10, images[5], 0, 0, 40, 16,
						1);
			}
		}
	}

	/**
	 * Frame of the officer's turned pose, 0 or 1.
	 */
	byte m = 0;

	/**
	 * Frame 0 draws the turned pose and frame 1 draws it mirrored by drawClipImages.
	 */
	private void drawOfficerTurn(Graphics g) {
		switch (m) {
		case 0:
			setClipImages(g, centerX - 9, centerY + 1, images[5], 71, 0, 29,
					53, 1);
			m++;
			break;
		case 1:
			drawClipImages(g, centerX - 9, centerY + 1, images[5], 71, 0, 29,
					53);
			m = 0;
			break;
		}

	}

	/**
	 * Frame of the officer's back pose, 0 or 1.
	 */
	byte p = 0;

	/**
	 * Alternates the back pose between normal and mirrored like drawOfficerTurn, and clears
	 * isShoot so drawScore stops counting the last shot.
	 */
	private void drawOfficerBack(Graphics g) {
		switch (p) {
		case 0:
			setClipImages(g, centerX - 9, centerY + 1, images[5], 40, 0, 31,
					53, 1);
			p++;
			break;
		case 1:
			drawClipImages(g, centerX - 9, centerY + 1, images[5], 40, 0, 31,
					53);
			p = 0;
			break;
		}
		isShoot = false;
	}

	/**
	 * Set when a shot starts. It freezes the enemy's stride and blocks the edge point until
	 * drawShooted clears it.
	 */
	boolean stop = false;



	/**
	 * Challenge mode: a move, or keys already unlocked, while the officer faces the soldier starts
	 * the shot. paint then draws the hit animation through isShooting. Otherwise the score is
	 * updated.
	 */
	private void isShooted(Graphics g) {// 被击中的动画
		if (isMove2 || !keyLock) {
			stop = true;
			if (bSound) {
				playSound(2, 4, 1);
			}
			isShooting = true;
			drawShoot(g);// 画射击动画
		} else {
			isShoot = false;
			drawScore(g);
		}
	}

	/**
	 * Story mode draws the hit animation directly within this call instead of through isShooting.
	 */
	private void isShooted2(Graphics g) {// 被击中的动画
		if (isMove2 || !keyLock) {
			stop = true;
			if (bSound) {
				playSound(2, 4, 1);
			}
			drawShooted(g);
			drawShoot(g);// 画射击动画
		} else {
			isShoot = false;
			drawScore(g);
		}
	}

	/**
	 * Hit animation frame.
	 */
	byte effect = 0;

	/**
	 * Hides the standing enemy in drawCrawl while the hit animation is drawn.
	 */
	boolean isover = false;

	/**
	 * The tables give the row and height of the four hit frames in slot 5, drawn 22 pixels right
	 * of the enemy and 21 pixels higher.
	 */
	void drawShooted(Graphics g) {
		isover = true;
		keyLock = false;
		byte[] temp1 = { 16, 33, 0, 33 };
		byte[] temp2 = { 17, 20, 16, 20 };
		// effect runs 0..3; on 3 the enemy is shown again and the stop and isShooting flags reset,
		// but keyLock stays false.
		if (effect < 3) {
			effect++;
		} else {
			effect = 0;
		}
		setClipImages(g, speed + 22, centerY + 10 - 18 - 3, images[5], 0,
				temp1[effect], 40, temp2[effect], 1);
		if (effect == 3) {
			isover = false;
			stop = false;
			isShooting = false;
		}
	}

	/**
	 * A value from 0 to 29; see rates.
	 */
	private void officerRandom() {
		rates = Math.abs(randomCrawl.nextInt()) % 30;
	}





	/**
	 * 画第二关射击动画
	 * 
	 * @param g
	 */
	private void drawShoot(Graphics g) {
		// kh makes the officer wait for the shot to finish before choosing again.
		kh = true;
		keyLock = false;
		int[] temp = { -10, 15, -10, 15 };
		// shotFrame alternates x between -10 and +15 for a flash; on its fourth frame the hit is recorded
		// and the enemy returns to -40, fully left of the screen for a 40 px sprite.
		if (shotFrame < 3) {
			shotFrame++;
		} else {
			shotFrame = 0;
		}
		setClipImages(g, centerX + temp[shotFrame], centerY - 10,
				images[5], 100, 0, 18, 16, 1);
		if (shotFrame == 3) {
			isShoot = true;
			keyLock1 = true;
			speed = -40;
		}
	}

	/**
	 * 画记分牌
	 * 
	 * @param g
	 */
	private void drawScore(Graphics g) {
		// While isShoot is set, each call adds one officer point. Otherwise, once the enemy
		// reaches getWidth() - 20, the soldier gains a point unless a shot has stopped him, and
		// the enemy restarts at -40 in both cases. On a 128-pixel canvas that edge is x 108.
		if (isShoot) {
			officerScore++;
		} else {
			if (speed >= getWidth() - 20) {// 敌人到达边界
				if (stop == false) {
					soldierScore++;
					if (bSound) {
						playSound(2, 5, 1);
					}
				}
				speed = -40;
			}
		}

		// Marks come from slot 3: the officer's run leftward from centerX + 45 and the soldier's
		// rightward from centerX - 49, 7 pixels apart. Only the counts 1 to 5 have a case, so
		// larger scores show no marks.
		switch (officerScore) {
		case 1:
			setClipImages(g, centerX + 45, centerY + 56, images[3], 50, 0, 7,
					5, 0);
			break;
		case 2:
			for (int i = 0; i < 2; i++) {
				setClipImages(g, centerX + 45 - 7 * i, centerY + 56, images[3],
						50, 0, 7, 5, 0);
			}
			break;
		case 3:
			for (int i = 0; i < 3; i++) {
				setClipImages(g, centerX + 45 - 7 * i, centerY + 56, images[3],
						50, 0, 7, 5, 0);
			}
			break;
		case 4:
			for (int i = 0; i < 4; i++) {
				setClipImages(g, centerX + 45 - 7 * i, centerY + 56, images[3],
						50, 0, 7, 5, 0);
			}
			break;
		case 5:
			for (int i = 0; i < 5; i++) {
				setClipImages(g, centerX + 45 - 7 * i, centerY + 56, images[3],
						50, 0, 7, 5, 0);
			}
			break;
		}
		switch (soldierScore) {
		case 1:
			setClipImages(g, centerX - 49, centerY + 56, images[3], 50, 0, 7,
					5, 0);
			break;
		case 2:
			for (int i = 0; i < 2; i++) {
				setClipImages(g, centerX - 49 + 7 * i, centerY + 56,
						images[3], 50, 0, 7, 5, 0);
			}
			break;
		case 3:
			for (int i = 0; i < 3; i++) {
				setClipImages(g, centerX - 49 + 7 * i, centerY + 56,
						images[3], 50, 0, 7, 5, 0);
			}
			break;
		case 4:
			for (int i = 0; i < 4; i++) {
				setClipImages(g, centerX - 49 + 7 * i, centerY + 56,
						images[3], 50, 0, 7, 5, 0);
			}
			break;
		case 5:
			for (int i = 0; i < 5; i++) {
				setClipImages(g, centerX - 49 + 7 * i, centerY + 56,
						images[3], 50, 0, 7, 5, 0);
			}
			break;
		}
	}

	/**
	 * 第二关赢的条件
	 */
	private void isWinCrawl() {
		if (ChallengeMode == false) {
			// Normal mode ends on timeout or at 5 points for either side; challenge mode ends on
			// the first officer point and keeps the soldier's score in challengeScore.
			if (aEngine.timeLeft <= 0 || officerScore == 5 || soldierScore == 5) {
				aEngine.gameState = Engine.pass;
			}
		} else {
			if (officerScore == 1) {
				aEngine.gameState = Engine.pass;
				challengeScore = soldierScore;
			}
		}
	}

	/**
	 * 画胜利显示板
	 * 
	 * @param g
	 */
	private void drawSucceed(Graphics g) {
		// The top 104 by 30 row of slot 6 is the success banner; drawFail uses the row below it.
		setClipImages(g, centerX - 55, centerY - 35, images[6], 0, 0, 104, 30,
				2);
	}

	/**
	 * 画失败显示板
	 * 
	 * @param g
	 */
	private void drawFail(Graphics g) {
		setClipImages(g, centerX - 55, centerY - 35, images[6], 0, 30, 104, 30,
				2);
	}

	private void randomLadder() {
		// Gives 3, 4 or 5, choosing the 5-, 4- or 3-row ladder.
		ratesLadder = Math.abs(randomCrawl.nextInt()) % 3 + 3;
	}

	/**
	 * 画阶梯
	 * 
	 * @param g
	 */
	private void drawLadder(Graphics g) {
		// Draws a pyramid: row j holds rows - j boxes 18 pixels wide, each row 9 pixels right and
		// 15 higher than the one below. The five-row pile from centerX - 42 draws 5 + 4 + 3 + 2 +
		// 1 = 15 boxes; the four-row pile starts at centerX - 34 with 10, and the three-row pile
		// at centerX - 29 with 6.
		if (ratesLadder % 3 == 0) {
			for (int j = 0; j < 5; j++) {
				for (int i = 0; i < 5 - j; i++) {
					setClipImages(g, centerX - 42 + j * 9 + i * 18, centerY
							+ 36 - j * 15 - 1, images[7], 22, 0, 18, 19,
							3);
				}
			}
			return;
		}
		if (ratesLadder % 4 == 0) {
			for (int j = 0; j < 4; j++) {
				for (int i = 0; i < 4 - j; i++) {
					setClipImages(g, centerX - 34 + j * 9 + i * 18, centerY
							+ 36 - j * 15 - 1, images[7], 22, 0, 18, 19,
							3);
				}
			}
			return;
		}
		if (ratesLadder % 5 == 0) {
			for (int j = 0; j < 3; j++) {
				for (int i = 0; i < 3 - j; i++) {
					setClipImages(g, centerX - 29 + j * 9 + i * 18, centerY
							+ 36 - j * 15 - 1, images[7], 22, 0, 18, 19,
							3);
				}
			}
			return;
		}
	}

	/**
	 * 画仙人掌
	 * 
	 * @param g
	 */
	private void drawCactus(Graphics g) {
		// Two staggered rows of twelve 19-pixel cactus cells, the second 9 pixels right and 5
		// lower; twelve cells span 228 pixels.
		for (int i = 0; i < 12; i++) {
			setClipImages(g, 0 + i * 19, centerY, images[7], 0, 0, 19, 35,
					3);
		}
		for (int j = 0; j < 12; j++) {
			setClipImages(g, 9 + j * 19, centerY + 5, images[7], 0, 0, 19, 35,
					3);
		}
	}

	// Ladder-climb animation for both sides, the win and fail sequences, the score
	// display, and the avoid-move drawing.
	byte officerClimbFrame = 0;

	/**
	 * Set together with firm when the soldier climbs past the top. drawOfficerClimb reads it once
	 * firm is clear, draws drawSucceedOfficer2 a single time and clears it.
	 */
	boolean aa = false;


 













	






	







	/**
	 * Draws the officer: the climbing pose for one frame after a climb request, the standing pose
	 * while the race is open, and a result animation once it is over. During the soldier's fall
	 * (firm) he keeps the second victory animation.
	 */
	private void drawOfficerClimb(Graphics g) {
		if (isOfficerClimb) {	
			byte frame = 0;
			// officerClimbFrame selects the entry of the two-element frame arrays below; only 0 or 1 can index
			// them.
			if (officerClimbFrame < 1) {
				frame = ++officerClimbFrame;
			}
			officerClimbFrame = frame;
			
		 	int x2[] = { speedClimbX1* officerClimbStep, speedClimbX * officerClimbStep };
			int y2[] = { speedClimbY1* officerClimbStep, speedClimbY * officerClimbStep };
			int w[] = { 31, 30 };
			int x[] = { 32, 0 };
			
				// Each ladder variant moves the officer's column: 0 for %3, -8 for %4, -24 for %5.
				// Position is centerX+31 minus speedClimbX*officerClimbStep, so at officerClimbStep=2 on %3 it is
				// centerX+31-18.
				if(ratesLadder%3==0){
					setClipImages(g, centerX + 31 - x2[officerClimbFrame], 72 - y2[officerClimbFrame] + 38, images[9], x[officerClimbFrame], 0, w[officerClimbFrame], 45, 5);
				}
			    else if (ratesLadder%4==0){
			    	setClipImages(g, centerX + 31 -8- x2[officerClimbFrame], 72 - y2[officerClimbFrame] + 38, images[9], x[officerClimbFrame], 0, w[officerClimbFrame], 45, 5);
			    }
			    else if (ratesLadder%5==0){
			    	setClipImages(g, centerX + 31 -24- x2[officerClimbFrame], 72 - y2[officerClimbFrame] + 38, images[9], x[officerClimbFrame], 0, w[officerClimbFrame], 45, 5);
			    }
			
			// The climb flag covers one frame only; later frames redraw the standing pose one step
			// lower, at officerClimbStep-1, because officerClimbStep has already advanced.
			isOfficerClimb = false;
			officerClimbStep++;

		} else if (isClimbOver == false) {
				if(ratesLadder%3==0){
					setClipImages(g, centerX + 31 - speedClimbX * (officerClimbStep - 1), 72 - speedClimbY * (officerClimbStep - 1) + 38, images[9], 0, 0, 28, 45, 5);
				}
			   else if(ratesLadder%4==0){
				   setClipImages(g, centerX + 31 -8- speedClimbX * (officerClimbStep - 1), 72 - speedClimbY * (officerClimbStep - 1) + 38, images[9], 0, 0, 28, 45, 5);
			   }
			   else  if(ratesLadder%5==0){
				   setClipImages(g, centerX + 31 -24- speedClimbX * (officerClimbStep - 1), 72 - speedClimbY * (officerClimbStep - 1) + 38, images[9], 0, 0, 28, 45, 5);
			   }
		} else if (firm) {
	
 			  drawSucceedOfficer2(g);
		} 
		else  if (isofficerWin && isSoldierWin ==false) {
 		if(firm==false&&aa){	
			  drawSucceedOfficer2(g);
              aa = false;
		}
		else{
			drawSucceedOfficer(g);	
 		}
		
		} else if (isofficerWin == false && isSoldierWin) {        
			// drawFailOfficer cycles until it raises over3.
			drawFailOfficer(g);
		}
	}

	/**
	 * Alternates 1 and 0 over successive soldier climbs.
	 */
	int soldierClimbFrame = 0;
	/**
	 * True while the soldier's fall is drawn. drawDropSoldier reads it, and over clears it when
	 * the fall ends.
	 */
	boolean firm = false;

	private void drawSoldierClimb(Graphics g) {
 		if (isSoldierClimb) {				
 			int x2[] = {  speedClimbX1 * soldierClimbStep, speedClimbX * soldierClimbStep};
			int y2[] = {  speedClimbY1 * soldierClimbStep, speedClimbY * soldierClimbStep};
			int w[] = {  30, 28 };
			int x[] = { 28,0  };

 		int   frame=0;
			if (soldierClimbFrame < 1) {
				frame = ++soldierClimbFrame;
			}   
			soldierClimbFrame = frame;
			
					// Soldier x is variant offset + speedClimbX*soldierClimbStep + 22, and y is 115 -
					// speedClimbY*soldierClimbStep. For example, soldierClimbStep=3 on %3 gives x=8+27+22=57 and y=115-42=73.
					if(ratesLadder%3==0){
						setClipImages(g, 8+x2[soldierClimbFrame]+22, 77 - y2[soldierClimbFrame] + 38, images[8], x[soldierClimbFrame], 0, w[soldierClimbFrame], 41, 4);
					           }
			        else if (ratesLadder%4==0){
			        	setClipImages(g, 16+x2[soldierClimbFrame]+22, 77 - y2[soldierClimbFrame] + 38, images[8], x[soldierClimbFrame], 0, w[soldierClimbFrame], 41, 4);
			        	 
			        }
			        else if (ratesLadder%5==0){
			        	setClipImages(g, 24+x2[soldierClimbFrame]+22, 77 - y2[soldierClimbFrame] + 38, images[8], x[soldierClimbFrame], 0, w[soldierClimbFrame], 41, 4);
					}
			// The step is advanced after drawing, so the standing pose at step - 1 matches the
			// position just drawn.
			soldierClimbStep++;
			
			// Reaching the top step (6, 5 or 4, by pile) zeroes i4. isWinClimb, later in this
			// frame, counts it to 1, and only on the next frame does i4 pass 1 and give the
			// soldier the race. A further climb before then takes the step one higher, which
			// isWinClimb scores as a fall.
			if(ratesLadder%3==0&&soldierClimbStep==6){
				i4=0;
			}
			if(ratesLadder%4==0&&soldierClimbStep==5){
				i4=0;
			}
			if(ratesLadder%5==0&&soldierClimbStep==4){
				i4=0;
			}
			isSoldierClimb = false;
		} else if (isClimbOver == false) {            
		 			if (ratesLadder%3==0){
		 				setClipImages(g, 8+speedClimbX * (soldierClimbStep - 1)+22,77- speedClimbY * (soldierClimbStep - 1) + 38, images[8], 0, 0, 28, 41, 4);
			}
			else if (ratesLadder%4==0){
				setClipImages(g, 16+speedClimbX * (soldierClimbStep - 1)+22, 77- speedClimbY * (soldierClimbStep - 1) + 38, images[8], 0, 0, 28, 41, 4);
			}
			else if  (ratesLadder%5==0){
				setClipImages(g, 24+speedClimbX * (soldierClimbStep - 1)+22, 77- speedClimbY * (soldierClimbStep - 1) + 38, images[8], 0, 0, 28, 41, 4);
			}
		} else if (isofficerWin && isSoldierWin == false) {         
			
 			if(ratesLadder%3==0){
			if((soldierClimbStep == 7)&&isFirm){
				 firm  = true;
				 isFirm = false;
			 }
			 else{	
		     	drawFailSoldier(g);	
			  }		
		     	isofficerWin = false;	
			}
			else if (ratesLadder%4==0){
				if(soldierClimbStep == 6){
					 firm  = true;
					 isFirm = false;
				 }
				 else{	
			     	drawFailSoldier(g);	
				  }		
			     	isofficerWin = false;	
			}
			else  if (ratesLadder%5==0){
				if(soldierClimbStep == 5){
					 firm  = true;
					 isFirm = false;
				 }
				 else{	
			     	drawFailSoldier(g);	
				  }		
			     	isofficerWin = false;	
			}
		}  else if (isSoldierWin && isofficerWin == false) {   
			
			 // The win animation cycles until it raises over2.
			 drawSucceedSoldier(g);
			 isSoldierWin = false;
			
		}
	}

	/**
	 * Frames the soldier has spent on the top step.
	 */
	int i4=0;
	/**
	 * Tests run in this order: officer on top, soldier on top, soldier past the top. The top steps
	 * are 6, 5 and 4 for the five-, four- and three-row piles, because steps start at 1 and each
	 * row takes one climb. Passing the top gives the officer the race and raises firm, isFirm and
	 * aa for the fall.
	 */
	private void isWinClimb(Graphics g){
		if(ratesLadder%3==0){
		// The officer reaching the top is tested first, so he wins even if the soldier is also on
		// the top rung. In that case soldierClimbStep is pulled back one step so the soldier is drawn a rung
		// lower.
		if (officerClimbStep >= 6) {
			if(soldierClimbStep==6){
			soldierClimbStep =5;
			}
			isClimbOver = true;
			isofficerWin = true;
			// Officer wins start sound 4 and soldier wins sound 5.
			if (bSound)	playSound(2, 4, 1);        
	
		} else if ( soldierClimbStep  == 6) {
			i4++;
			isOfficerClimb = false;
 			if(i4>1){
			isClimbOver = true;
			if (bSound)	playSound(2, 5, 1);			
			isSoldierWin = true;
			}
		} else if ( soldierClimbStep  == 7) {
			isClimbOver = true;
			isOfficerClimb = false;
			isofficerWin = true;
			if (bSound)	playSound(2, 4, 1);        
  			isFirm = true;
			firm = true;
			aa=true;
		} 
		}else if(ratesLadder%4==0){
			if (officerClimbStep >= 5) {
				if(soldierClimbStep==5){
					soldierClimbStep =4;
				}
				isClimbOver = true;
				isofficerWin = true;
				if (bSound)	playSound(2, 4, 1);

			} else if ( soldierClimbStep  == 5) {
				i4++;
				isOfficerClimb = false;
				if(i4>1){
					isClimbOver = true;
					isSoldierWin = true;
					if (bSound)	playSound(2, 5, 1);			
				}
		
			} else if ( soldierClimbStep  == 6) {
				isClimbOver = true;
				isOfficerClimb = false;
				isofficerWin = true;		
				isFirm = true;
				firm = true;
				aa=true;
				if (bSound)	playSound(2, 4, 1);
		}}
		else if(ratesLadder%5==0){
			if (officerClimbStep >= 4) {
				if(soldierClimbStep==4){
				soldierClimbStep= 3;
				}
				isClimbOver = true;
				if (bSound)	playSound(2, 4, 1);
				isofficerWin = true;
				
			} else if ( soldierClimbStep  == 4) {
				i4++;
				isOfficerClimb = false;
				if(i4>1){	
				if (bSound)	playSound(2, 5, 1);			
				isClimbOver = true;
				isSoldierWin = true;
				}
		
			} else if ( soldierClimbStep  == 5) {
				if (bSound)	playSound(2, 4, 1);        
				isClimbOver = true;
				isOfficerClimb = false;
				isofficerWin = true;
				isFirm = true;
				firm = true;
				aa=true;
				
		}}
	}
	

	/**
	 * Fail animation frame, cycling 1, 2, 3, 0 over calls; reaching 3 raises over1.
	 */
	int k8 = 0;
	private void drawFailSoldier(Graphics g) {

		int x[] = { 0, 28, 0, 28 };

 				byte frame =0;
		if (k8 < 3) {
			frame = (byte)++k8;
		} else {
			frame =0;
		}
		k8 = frame;
 				setClipImages(g, 10 + speedClimbX * (soldierClimbStep - 1)+22, 77 - speedClimbY * (soldierClimbStep - 1)
				+ 37, images[8], x[k8], 41, 28, 41, 4);
		if (k8 == 3) {
			over1 = true;
		}
	}

	/**
	 * Success animation frame; reaching 3 raises over2.
	 */
	int k9 = 0;
	private void drawSucceedSoldier(Graphics g) {

		int x[] = { 88, 91, 88, 91 };
		int y[] = { 0, 41, 0, 41 };
		int w[] = { 37, 34, 37, 34 };

				byte frame=0;
		if (k9 < 3) {
			frame = (byte)++k9;
		} else {
			frame = 0;
		}
		k9 = frame;
 				setClipImages(g, 10 + speedClimbX * (soldierClimbStep - 1)-3+22, 77 - speedClimbY * (soldierClimbStep - 1)
				+ 37, images[8], x[k9], y[k9], w[k9], 41, 4);
		if (k9 == 3) {
			over2 = true;
		}
	}



	/**
	 * Uses the class field i as its frame counter. Three frames are drawn, 12 below, 60 below and
	 * 5 above the last step, and then over6 lets over start the next race.
	 */
	private void drawDropSoldier(Graphics g) {
		if (firm) {

			switch (i) {
			case 0:		
 				setClipImages(g, 18 + speedClimbX * (soldierClimbStep - 1)+22, 77 - speedClimbY * (soldierClimbStep - 1) + 37 + 12, images[8], 58, 0, 30, 41, 4);
				i++;
				break;
			case 1:
  					setClipImages(g, 18 + speedClimbX * (soldierClimbStep - 1)+22, 77 - speedClimbY * (soldierClimbStep - 1) + 37 + 60, images[8], 57, 41, 34, 39, 4);
				i++;
				break;
			case 2:
				setClipImages(g, 18 + speedClimbX * (soldierClimbStep - 1)+22, 77 - speedClimbY * (soldierClimbStep - 1) + 37 - 5, images[8], 57, 41, 34, 39, 4);	          
				i = 0;
				over6 = true;
				break;
			}
		}
	}

	/**
	 * Officer fail frame; reaching 3 raises over3.
	 */
	int k10 = 0;
	private void drawFailOfficer(Graphics g) {

		int x[] = { 63, 96, 63, 96 };
 
				byte frame =0;
		if (k10 < 3) {
			frame = (byte)++k10;
		} else {
			frame = 0;
		}
		k10 = frame;
 				setClipImages(g, centerX + 31 - speedClimbX * (officerClimbStep - 1), 72 - speedClimbY * (officerClimbStep - 1)
				+ 37, images[9], x[k10], 0, 31, 45, 5);
		if (k10 == 3) {
			over3 = true;
		}
	}

	/**
	 * Officer success frame; reaching 3 raises over4.
	 */
	int k11 = 0;

	private void drawSucceedOfficer(Graphics g) {

		int x[] = { 0, 129, 0, 129 };
		int y[] = { 45, 44, 45, 44 };

				byte frame =0;
		if (k11 < 3) {
			frame = (byte)++k11;
		} else {
			frame = 0;
		}
		k11 = frame;
 				setClipImages(g,centerX -55 + speedClimbX * (officerClimbStep - 1), 72 - speedClimbY * (officerClimbStep - 1)
				+ 37, images[9], x[k11], 0, 31,y[k11],5);
		if (k11 == 3) {
			over4 = true;
		}
  	}

	int k12 = 0;
	/**
	 * resetGame clears over7.
	 */
	boolean over7 = false;
	private void drawSucceedOfficer2(Graphics g) {

		int x[] = { 0, 129, 0, 129, 0 };
		int y[] = { 45, 44, 45, 44, 45 };
  		byte frame=0;
		// This shares k11 with drawSucceedOfficer but cycles 1..4,0, so the arrays here need five
		// entries.
		if (k11 < 4) {
			frame = (byte)++k11;
		} else {
			frame = 0;
		}
		k11 = frame;
 				setClipImages(g,centerX +31- speedClimbX * (officerClimbStep - 1), 72 - speedClimbY * (officerClimbStep - 1)
				+ 37, images[9], x[k11], 0, 31,y[k11],5);
  	}

	/**
	 * Starts the next race once both sides' result animations have finished: soldier fail with
	 * officer success, soldier success with officer fail, or the end of the soldier's fall. Each
	 * path returns both steps to 1, picks a new pile, clears isoverscore so the next result can
	 * score, and calls isWinClimb to end the game if a limit has been reached.
	 */
	private void over() {
		
		if (over1 && over4) {
  			{isClimbOver = false;
			isClimbOver = false;
  			soldierClimbStep = 1;
 			officerClimbStep = 1;
			isofficerWin = false;
			over1 = false;
  			over4 = false;	
			randomLadder();
			isoverscore =false;
 			isWinClimb();	
			}

		} else if (over2 && over3) {
  			{isClimbOver = false;
			isSoldierWin = false;
 			soldierClimbStep = 1;
 			officerClimbStep = 1;
			isSoldierWin = false;
			over2 = false;
 			over3 = false;	
 			randomLadder();
 			isoverscore =false;
 			isWinClimb();	
			}
		} else if (over6) {
			
  			{isClimbOver = false;
			isofficerWin = false;
 			soldierClimbStep = 1;
 			officerClimbStep = 1;
			over6 = false;
			firm = false;
  			 randomLadder();
 			 isoverscore =false;			
 			isWinClimb();	
			
		}
		}
	}

	boolean isoverscore = false;
	/**
	 * isoverscore lets a race score only once even though the win flags stay set for several
	 * frames. The officer's flag is tested first.
	 */
	private void drawScoreClimb(Graphics g) {

		if (isofficerWin == true && !isoverscore) {
			officerScore1++;
			isoverscore = true;
		} else if (isSoldierWin == true && !isoverscore) {
			soldierScore1++;
			isoverscore = true;
		}

		// Marks are drawn as in drawScore; counts above 5 show none.
		switch (officerScore1) {
 		case 1:
				setClipImages(g, centerX +45, centerY + 56, images[3], 50, 0, 7, 5,0);	
 			break;
		case 2:
			for (int i = 0; i < 2; i++) {
				setClipImages(g, centerX +45 - 7 * i, centerY + 56, images[3], 50, 0, 7, 5,0);	
 			}
			break;
		case 3:
			for (int i = 0; i < 3; i++) {
				setClipImages(g, centerX +45 - 7 * i, centerY + 56, images[3], 50, 0, 7, 5,0);	
 			}
			break;
		case 4:
			for (int i = 0; i < 4; i++) {
				setClipImages(g, centerX +45 - 7 * i, centerY + 56, images[3], 50, 0, 7, 5,0);	
			}
			break;
		case 5:
			for (int i = 0; i < 5; i++) {
				setClipImages(g, centerX +45 - 7 * i, centerY + 56, images[3], 50, 0, 7, 5,0);	
 			}
		}
		 		switch (soldierScore1) {
 		case 1:
				setClipImages(g, centerX -49, centerY + 56, images[3], 50, 0, 7, 5,0);	
 			break;
		case 2:
			for (int i = 0; i < 2; i++) {
				setClipImages(g, centerX -49 + 7 * i, centerY + 56, images[3], 50, 0, 7, 5,0);	
 			}
			break;
		case 3:
			for (int i = 0; i < 3; i++) {
				setClipImages(g, centerX -49 + 7 * i, centerY + 56, images[3], 50, 0, 7, 5,0);	
 			}
			break;
		case 4:
			for (int i = 0; i < 4; i++) {
				setClipImages(g, centerX -49+ 7 * i, centerY + 56, images[3], 50, 0, 7, 5,0);	
			}
			break;
		case 5:
			for (int i = 0; i < 5; i++) {
				setClipImages(g, centerX -49 + 7 * i, centerY + 56, images[3], 50, 0, 7, 5,0);	
 			}
		}
		
	}

	private void isWinClimb() {
		// Normal mode ends on timeout or when either side reaches 5. Challenge mode ends on the
		// officer's first point and keeps the soldier's score in challengeScore.
		if(!ChallengeMode){
			if (aEngine.timeLeft <= 0
				||( officerScore1 == 5)||  soldierScore1 == 5 ) {
			aEngine.gameState = Engine.passClimb;
		}
		}
		else {
 			if(officerScore1 == 1){
	aEngine.gameState = Engine.passClimb;
			challengeScore =soldierScore1;
      		}
		}
		
			}


	


	
	/**
	 * Slot 10 is the backdrop of the observe and drill games.
	 */
	private void drawBackShoot(Graphics g) {
		g.drawImage(images[10], 0, -12, 0);
	}











	/**
	 * Picks a lane from 3 to 5 (see ratesAvoid1) and shows the warning.
	 */
	private void randomAvoidSoldier() {
		ratesAvoid1 = Math.abs(randomCrawl.nextInt()) % 3 + 3;
 		isNumberSoldier = true;
	}
	private void randomAvoidOfficer() {
		ratesAvoid2 = Math.abs(randomCrawl.nextInt()) % 3 + 3;
		isNumberOfficer = true;
	}









int rate =0;
	/**
	 * Stores a value from 0 to 2 in rate.
	 */
	private void random() {
		rate = Math.abs(randomOfficerClimb.nextInt()) % 3;
 	}


	/**
	 * Draws two 64 by 17 header strips from slot 16, side by side.
	 */
	private void drawNumber(Graphics g) {	
		setClipImages(g, 0, 0, images[16],0,0, 64,  17,11);
		setClipImages(g, 64, 0, images[16],0, 17, 63,  17,11);		
	}

	/**
	 * isFry marks a missed dodge, isSucceedSoldier a success and isFailSoldier a failure.
	 * isSucceedSoldier and isFailSoldier also mark hits and misses in the drill.
	 */
	int a = 0;
	boolean isFry = false;
	boolean isSucceedSoldier = false;
	boolean isFailSoldier =false;
	/**
	 * A dodge request draws the dodge pose for one frame, mirrored when temp is -1 or 0. After the
	 * warning (ch) the outcome is chosen: if the engine has flagged neither success nor failure,
	 * the soldier is hit (isFry); otherwise the engine's flag picks the animation. With nothing
	 * pending the standing pose is drawn.
	 */
	private void drawAvoidSoldier(Graphics g) {
		if(isAvoid){
			
			if(temp==1){
			setClipImages(g, 16+speedAvoid*temp, 39, images[13],0, 0,   38,  75,8);
			}
			else if(temp==-1||temp ==0)
 			drawClipImages(g, 16+speedAvoid*temp, 39, images[13],0, 0,   38,  75);
			isAvoid = false;
		}else  if(ch&&!aEngine.isAvoidSucceed&&!aEngine.isAvoidFail){			
			isFry = true;
			drawSpark(g);		
		}
		else if(aEngine.isAvoidSucceed){
			
			drawSpark(g);
			isSucceedSoldier = true;
		}
		else if(aEngine.isAvoidFail){
			drawSpark(g);
			isFailSoldier = true;
		}
		else{
			setClipImages(g, 16, 39, images[15],0, 0,   38,  38,10);
			setClipImages(g, 16, 75, images[15],0, 38,   31, 40,10);
		 
		}
	}

	/**
	 * Officer dodge frame; succeed and fail are the officer's outcome flags.
	 */
	int t11 = 0;
	boolean succeed = false;
	boolean fail = false;
	/**
	 * A dodge draws the standing pose, then the pose moved by speedAvoid * tempOfficer, and clears
	 * the request. Otherwise succeed or fail shows a spark and starts the matching animation.
	 */
	private void drawAvoidOfficer(Graphics g) {
		if(isAvoidOfficer){
			switch(t11){
			case 0:
				setClipImages(g, 81, 38, images[15],38, 0,   30,  37,10);
				setClipImages(g, 81, 72, images[15],38, 37,   31, 42,10);
				t11++;
				break;
			case 1:
  				setClipImages(g, 81+speedAvoid*(tempOfficer), 38, images[15],38, 0,   30,  37,10);
				setClipImages(g, 81+speedAvoid*(tempOfficer), 72, images[15],38, 37,   31, 42,10);	
				t11 = 0;
				isAvoidOfficer = false;
				break;
			}
		}else{
			if(succeed){
			  
				drawSpark2(g);
				
				isSucceedOfficer = true ;

			}	
			else if(fail){
				drawSpark2(g);
				isFailOfficer = true;
			}
			else{
			setClipImages(g, 81, 38, images[15],38, 0,   30,  37,10);
			setClipImages(g, 81, 72, images[15],38, 37,   31, 42,10);
		}
	}
	}
	


	/**士兵躲避成功子程序*/
	int a1 = 0;
	/**
	 * keyLockAvoid is false during the first two warning frames. ch marks the warning as done
	 * until the outcome animation ends.
	 */
	boolean keyLockAvoid = true;
	boolean ch = false;


	


	

	// The avoid mini-game. Each outcome animation steps one frame per call through its own
	// counter field, and its last frame raises an over flag that overAvoid consumes.
	void overAvoid(){
		// Each pair of a soldier outcome (over1, over2, over3) and an officer outcome (over4,
		// over5) closes the round: new picks are made, the end rules are checked and both flags
		// are cleared. Only one pair is handled per call.
		if(over1 == true && over4 == true){
			if(soldierScoreAvoid != 5 || officerScoreAvoid != 5){
				random();
				randomAvoidOfficer();
				randomAvoidSoldier();
			}
			isWinAvoid();
			over1 = false;
			over4 = false;
		}
		else if(over1 == true && over5 == true){
			if(soldierScoreAvoid != 5 || officerScoreAvoid != 5){
				random();
				randomAvoidOfficer();
				randomAvoidSoldier();
			}
			isWinAvoid();
			over1 = false;
			over5 = false;
		}
		else if(over2 == true && over4 == true){
			if(soldierScoreAvoid != 5 || officerScoreAvoid != 5){
				random();
				randomAvoidOfficer();
				randomAvoidSoldier();
			}
			isWinAvoid();
			over2 = false;
			over4 = false;
		}
		else if(over2 == true && over5 == true){
			if(soldierScoreAvoid != 5 || officerScoreAvoid != 5){
				random();
				randomAvoidOfficer();
				randomAvoidSoldier();
			}
			isWinAvoid();
			over2 = false;
			over5 = false;
		}
		else if(over3 == true && over4 == true){
			if(soldierScoreAvoid != 5 || officerScoreAvoid != 5){
				random();
				randomAvoidOfficer();
				randomAvoidSoldier();
			}
			isWinAvoid();
			over3 = false;
			over4 = false;
		}
		else if(over3 == true && over5 == true){
			if(soldierScoreAvoid != 5 || officerScoreAvoid != 5){
				random();
				randomAvoidOfficer();
				randomAvoidSoldier();
			}
			isWinAvoid();
			over3 = false;
			over5 = false;
		}
	}
	




	/**
	 * Odd door: 0 right, 1 left, 2 middle.
	 */
	private void randomObserve(){
		ratesObserve1 = Math.abs(randomCrawl.nextInt())%3;
	}


	/**
	 * Costume column, 0 to 2, shared by the two matching bandits.
	 */
	private void randomSame(){
		same1 = Math.abs(randomCrawl.nextInt())%3;
	}
	


	/**
	 * Clears the three door picks so presses made before the round do not count. diff1 then picks
	 * which of the two remaining costume columns the odd bandit wears.
	 */
	private void randomDiff(){
		aEngine.isObserve1 = false;
		aEngine.isObserve2 = false;
		aEngine.isObserve3 = false;
		diff1 = Math.abs(randomCrawl.nextInt())%2;
	}


	/**
	 * Checked before the player's picks in isWinObserve, so when it is set the officer scores the
	 * round.
	 */
	boolean isOfficerObserve = false; 
	/**
	 * A value from 0 to 3.
	 */
	private void randomOfficerObserve(){
		randomOfficerObserve = Math.abs(randomCrawl.nextInt())%4;
	}
	
	
	
	

	

	
	
	

	

	/**躲避游戏sprite*/







	



	/**
	 * This is a three-frame sequence. Frame 0 drops keyLockAvoid, and frame 2 restores it, clears
	 * isNumberSoldier, sets ch and rewinds a1.
	 */
	private void drawRatesSoldier(Graphics g){
		switch (a1) {
		case 0:
			keyLockAvoid = false;
			// The lane x for ratesAvoid1 values 3, 4 and 5 is 0, 22 and 42.
			if(ratesAvoid1%3==0){
				setClipImages(g, 0, 16, images[14], 31, 0, 18, 28,9);
			}
			else if(ratesAvoid1%4==0){
				setClipImages(g, 22, 16, images[14], 31, 0, 18, 28,9);
			}
			else if(ratesAvoid1%5==0){
				setClipImages(g, 42, 16, images[14], 31, 0, 18, 28,9);
			}
			a1 ++;
			break;
		case 1:
			/**draw the image*/
			if(ratesAvoid1%3==0){
				setClipImages(g, 0, 16, images[14], 31, 0, 18, 28,9);
			}
			else if(ratesAvoid1%4==0){
				setClipImages(g, 22, 16, images[14], 31, 0, 18, 28,9);
			}
			else if(ratesAvoid1%5==0){
				setClipImages(g, 42, 16, images[14], 31, 0, 18, 28,9);
			}
			a1 ++;
			break;
		case 2:
			/**draw the image*/
			if(ratesAvoid1%3==0){
				setClipImages(g, 0, 16, images[14], 31, 0, 18, 28,9);
			}
			else if(ratesAvoid1%4==0){
				setClipImages(g, 22, 16, images[14], 31, 0, 18, 28,9);
			}
			else if(ratesAvoid1%5==0){
				setClipImages(g, 42, 16, images[14], 31, 0, 18, 28,9);
			}
			isNumberSoldier = false;
			ch = true;
			if(keyLockAvoid == false){
				keyLockAvoid = true;
			}
			a1 = 0;
			break;
		}
	}
	
	/**军官躲避成功子程序*/
	int a111 = 0;
	boolean keyLockAvoidOfficer = true;
	/**
	 * The same three-frame warning for the officer at x 65, 86 and 106. Unlike the soldier's, it
	 * does not raise ch.
	 */
	private void drawRatesOfficer(Graphics g){
		switch (a111) {
		case 0:
			keyLockAvoidOfficer =false;
			/*draw the image*/
			if(ratesAvoid2%3==0){
				setClipImages(g, 65, 16, images[14], 31, 0, 18, 28,9);
			}
			else if(ratesAvoid2%4==0){
				setClipImages(g, 86, 16, images[14], 31, 0, 18, 28,9);
			}
			else if(ratesAvoid2%5==0){
				setClipImages(g, 106, 16, images[14], 31, 0, 18, 28,9);
			}
			a111 ++;
			break;
		case 1:
			/**draw the image*/
			if(ratesAvoid2%3==0){
				setClipImages(g, 65, 16, images[14], 31, 0, 18, 28,9);
			}
			else if(ratesAvoid2%4==0){
				setClipImages(g, 86, 16, images[14], 31, 0, 18, 28,9);
			}
			else if(ratesAvoid2%5==0){
				setClipImages(g, 106, 16, images[14], 31, 0, 18, 28,9);
			}
			a111 ++;
			break;
		case 2:
			/**draw the image*/
			if(ratesAvoid2%3==0){
				setClipImages(g, 65, 16, images[14], 31, 0, 18, 28,9);
			}
			else if(ratesAvoid2%4==0){
				setClipImages(g, 86, 16, images[14], 31, 0, 18, 28,9);
			}
			else if(ratesAvoid2%5==0){
				setClipImages(g, 106, 16, images[14], 31, 0, 18, 28,9);
			}
			isNumberOfficer = false;
			if(keyLockAvoidOfficer == false){
				keyLockAvoidOfficer = true;
			}
			a111 = 0;
			break;
		}
	}
	
	/**火花*/
	private void drawSpark(Graphics g){
		// Spark under the soldier's lane at x 0, 13 or 32.
		if(ratesAvoid1%3==0){
			setClipImages(g, 0, 82, images[14], 0, 0, 31, 28,9);
		}
		else if(ratesAvoid1%4==0){
			setClipImages(g, 13, 82, images[14], 0, 0, 31, 28,9);
		}
		else if(ratesAvoid1%5==0){
			setClipImages(g, 32, 82, images[14], 0, 0, 31, 28,9);
		}
	}
	
	/**
	 * Spark under the officer's lane at x 52, 65 or 84.
	 */
	private void drawSpark2(Graphics g){
		if(ratesAvoid2%3==0){
			setClipImages(g, 52, 82, images[14], 0, 0, 31, 28,9);
		}
		else if(ratesAvoid2%4==0){
			setClipImages(g, 65, 82, images[14], 0, 0, 31, 28,9);
		}
		else if(ratesAvoid2%5==0){
			setClipImages(g, 84, 82, images[14], 0, 0, 31, 28,9);
		}
	}
	
	/**画horse成功躲避*/
	int a4= 0;
	/**
	 * Four frames at the dodged position. On frames 1 and 3 the upper half sits 2 pixels lower
	 * while the officer is in his hit animation.
	 */
	private void drawAvoidSucceedSoldier(Graphics g){
		if(isSucceedSoldier == true){
			switch (a4) {
			case 0:
				/*
				 * draw soldier and horse
				 */
				setClipImages(g, 16+speedAvoid*temp, 39, images[15], 0, 0, 38, 38,10);
				setClipImages(g, 16+speedAvoid*temp,75, images[15], 0, 38, 31, 40,10);
				a4 ++;
				break;
			case 1:
				/*
				 * draw soldier and horse
				 */
				if(isFailOfficer)
					setClipImages(g, 16+speedAvoid*temp, 41, images[15], 0, 0, 38, 38,10);
				else {
					setClipImages(g, 16+speedAvoid*temp, 39, images[15], 0, 0, 38, 38,10);
				}
				
				setClipImages(g, 16+speedAvoid*temp,75, images[15], 0, 38, 31, 40,10);
				a4 ++;
				break;
			case 2:
				setClipImages(g, 16+speedAvoid*temp, 39, images[15], 0, 0, 38, 38,10);
				setClipImages(g, 16+speedAvoid*temp,75, images[15], 0, 38, 31, 40,10);
				a4 ++;
				break;
			case 3:
				/*
				 * draw soldier and horse
				 */
				if(isFailOfficer)
					setClipImages(g, 16+speedAvoid*temp, 41, images[15], 0, 0, 38, 38,10);
				else {
					setClipImages(g, 16+speedAvoid*temp, 39, images[15], 0, 0, 38, 38,10);
				}
				setClipImages(g, 16+speedAvoid*temp,75, images[15], 0, 38, 31, 40,10);
				a4 = 0;
				// On the final frame the engine and local state are reset, and over1 is raised.
				// isScore2, the latch of the sergeant's point, is cleared so the next round can
				// score again; isScore is cleared by the sergeant's fail animation.
				aEngine.isAvoidSucceed = false;
				isSucceedSoldier = false;
				over1 = true;
				ch = false;
				isScore2 = false;
				break;
			}
		}
	}
	
	/**画horse失败躲避*/
	int a5 = 0;
	/**
	 * Four frames of the soldier's hit pose at his dodge position, mirrored when temp is -1. The
	 * last frame clears the engine's fail flag and raises over2.
	 */
	private void drawAvoidFailSoldier(Graphics g){
		if(isFailSoldier == true){
			switch (a5) {
			case 0:
				/*
				 * draw soldier and horse
				 */
				if(temp == 1||temp == 0){
					setClipImages(g, 16+speedAvoid*temp, 39, images[13], 38, 0, 36, 75,8);
				}
				else if(temp == -1){
					drawClipImages(g, 16+speedAvoid*temp, 39, images[13], 38, 0, 36, 75);	
				}
				a5 ++;
				break;
			case 1:
				/*
				 * draw soldier and horse
				 */
				if(temp == 1||temp == 0){
					setClipImages(g, 16+speedAvoid*temp, 39, images[13], 38, 0, 36, 75,8);
				}
				else if(temp == -1){
					drawClipImages(g, 16+speedAvoid*temp, 39, images[13], 38, 0, 36, 75);	
				}
				a5 ++;
				break;
			case 2:
				if(temp == 1||temp == 0){
					setClipImages(g, 16+speedAvoid*temp, 39, images[13], 38, 0, 36, 75,8);
				}
				else if(temp == -1){
					drawClipImages(g, 16+speedAvoid*temp, 39, images[13], 38, 0, 36, 75);	
				}
				a5 ++;
				break;
			case 3:
				if(temp == 1||temp == 0){
					setClipImages(g, 16+speedAvoid*temp, 39, images[13], 38, 0, 36, 75,8);
				}
				else if(temp == -1){
					drawClipImages(g, 16+speedAvoid*temp, 39, images[13], 38, 0, 36, 75);	
				}
				a5 = 0;
				aEngine.isAvoidFail = false;
				isFailSoldier = false;
				ch = false;
				over2 = true;
				isScore2 = false;
				break;
			}
		}
	}
	
	/**画诈尸*/
	int a3 = 0;
	/**
	 * Four frames at the starting position; the last raises over3.
	 */
	private void drawAvoidFrySoldier(Graphics g){
		if(isFry == true){
			switch (a3) {
			case 0:
				/*
				 * draw soldier and horse
				 */
				setClipImages(g, 16, 39, images[13], 0, 75, 38, 76,8);
				a3 ++;
				break;
			case 1:
				/*
				 * draw soldier and horse
				 */
				setClipImages(g, 16, 39, images[13], 0, 75, 38, 76,8);
				a3 ++;
				break;
			case 2:
				setClipImages(g, 16, 39, images[13], 0, 75, 38, 76,8);
				a3 ++;
				break;
			case 3:
				setClipImages(g, 16, 39, images[13], 0, 75, 38, 76,8);
				a3 = 0;
				isFry = false;
				ch = false;
				over3 = true;
				isScore2 = false;
				break;
			}
		}
	}
	
	/**画官威震慑*/
	int a6 = 0;
	/**
	 * Four frames of the officer's success pose, 2 pixels lower on frames 1 and 3 while the
	 * soldier is in a hit animation; the last raises over4.
	 */
	private void drawAvoidSucceedOfficer(Graphics g){
		if(isSucceedOfficer == true){
			switch (a6) {
			case 0:
				/*
				 * draw jun guan
				 */
				setClipImages(g, 81+speedAvoid*tempOfficer, 38, images[15], 38, 0, 30, 37,10);
				setClipImages(g, 81+speedAvoid*tempOfficer, 72,images[15], 38, 37, 31, 42,10);
				a6 ++;
				break;
			case 1:
				/*
				 * draw jun guan
				 */
				if(isFailSoldier ==true||isFry ==true){
					setClipImages(g, 81+speedAvoid*tempOfficer, 40, images[15], 38, 0, 30, 37,10);
				}
				else {
					setClipImages(g, 81+speedAvoid*tempOfficer, 38, images[15], 38, 0, 30, 37,10);
				}
				setClipImages(g, 81+speedAvoid*tempOfficer, 72,images[15], 38, 37, 31, 42,10);
				a6 ++;
				break;
			case 2:
				/*
				 * draw jun guan
				 */
				setClipImages(g, 81+speedAvoid*tempOfficer, 38, images[15], 38, 0, 30, 37,10);
				setClipImages(g, 81+speedAvoid*tempOfficer, 72,images[15], 38, 37, 31, 42,10);
				a6 ++;
				break;
			case 3:
				if(isFailSoldier ==true||isFry ==true){
					setClipImages(g, 81+speedAvoid*tempOfficer, 40, images[15], 38, 0, 30, 37,10);
				}
				else {
					setClipImages(g, 81+speedAvoid*tempOfficer, 38, images[15], 38, 0, 30, 37,10);
				}
				setClipImages(g, 81+speedAvoid*tempOfficer, 72,images[15], 38, 37, 31, 42,10);
				succeed = false;
				
				isSucceedOfficer = false;
				a6 = 0;
				over4 = true;
				break;
			}
		}
	}
	
	/**画官威失败*/
	int a52 = 0;
	/**
	 * Four frames of the officer's hit pose; the last clears isScore and raises over5.
	 */
	private void drawAvoidFailOfficer(Graphics g){
		if(isFailOfficer == true){
			switch (a52) {
			case 0:
				/*
				 * draw jun guan
				 */
				setClipImages(g, 81+speedAvoid*tempOfficer, 38, images[13], 43, 75, 31, 76,8);
				a52 ++;
				break;
			case 1:
				/* draw jun guan*/
				setClipImages(g, 81+speedAvoid*tempOfficer, 38, images[13], 43, 75, 31, 76,8);
				a52 ++;
				break;
			case 2:
				/* draw jun guan*/
				setClipImages(g, 81+speedAvoid*tempOfficer, 38, images[13], 43, 75, 31, 76,8);
				a52 ++;
				break;
			case 3:
				setClipImages(g, 81+speedAvoid*tempOfficer, 38, images[13], 43, 75, 31, 76,8);
				a52 = 0;
				fail = false;
				isFailOfficer = false;
				isScore = false;
				over5 = true;
				break;
			}
		}
	}
	
	
	

	/**
	 * Latches so each hit scores once: isScore for the officer's hit and isScore2 for the
	 * soldier's.
	 */
	boolean isScore = false,isScore2 = false;
	private void drawAvoidScore(Graphics g){
		// The officer's hit is tested first. If both sides are hit, the soldier's point is counted
		// now and the officer's on the next call.
		if(isFailOfficer == true&& isScore==false){
			soldierScoreAvoid++;
			isScore = true;
		}
		else if((isFry == true||isFailSoldier ==true)&& isScore2==false){
			officerScoreAvoid++;		
			isScore2 = true;
		}

		// Marks are drawn as in drawScore.
		switch (officerScoreAvoid) {
		case 1:
			setClipImages(g, centerX+45, centerY+56, images[3], 50, 0, 7, 5,0);
			break;
		case 2:
			for(int i =0;i <2;i++){
				setClipImages(g, centerX+45-7*i, centerY+56, images[3], 50, 0, 7, 5,0);
			}
			break;
		case 3:
			for(int i =0;i <3;i++){
				setClipImages(g, centerX+45-7*i, centerY+56, images[3], 50, 0, 7, 5,0);
			}
			break;
		case 4:
			for(int i =0;i <4;i++){
				setClipImages(g, centerX+45-7*i, centerY+56, images[3], 50, 0, 7, 5,0);
			}
			break;
		case 5:
			for(int i =0;i <5;i++){
				setClipImages(g, centerX+45-7*i, centerY+56, images[3], 50, 0, 7, 5,0);
			}
			
			break;
		}
		switch (soldierScoreAvoid) {
		case 1:
			setClipImages(g, centerX-49, centerY+56, images[3], 50, 0, 7, 5,0);
			break;
		case 2:
			for(int i =0;i <2;i++){
				setClipImages(g, centerX-49+7*i, centerY+56, images[3], 50, 0, 7, 5,0);
			}
			break;
		case 3:
			for(int i =0;i <3;i++){
				setClipImages(g, centerX-49+7*i, centerY+56, images[3], 50, 0, 7, 5,0);
			}
			break;
		case 4:
			for(int i =0;i <4;i++){
				setClipImages(g, centerX-49+7*i, centerY+56, images[3], 50, 0, 7, 5,0);
			}
			break;
		case 5:
			for(int i =0;i <5;i++){
				setClipImages(g, centerX-49+7*i, centerY+56, images[3], 50, 0, 7, 5,0);
			}
			break;
		}
	}
	

	/**
	 * In normal mode the game ends when timeLeft runs out or either score reaches 5. In challenge
	 * mode it ends on the first officer point, and challengeScore keeps the soldier score reached.
	 */
	private void isWinAvoid(){
		if(ChallengeMode == false){
			if(aEngine.timeLeft <= 0 ||officerScoreAvoid>=5||soldierScoreAvoid >=5){
				aEngine.gameState = Engine.passAvoid;
			}
		}
		else if(ChallengeMode == true ){
			if(officerScoreAvoid >= 1){
				aEngine.gameState = Engine.passAvoid;
				challengeScore = soldierScoreAvoid;
			}
		}
	}
	




















    // The three-door bandit round. It draws the door and bandit frames from images[11] and
    // the shots from images[12], and it keeps the officer and soldier scores.
    /**
     * Settles one round. isObserve1, isObserve2 and isObserve3 are the picks for the left, middle and
     * right doors. The correct pick is the one matching ratesObserve1: 0 needs isObserve3, 1 needs
     * isObserve1 and 2 needs isObserve2.
     */
    private void isWinObserve(Graphics g) {
        // isFirst is set only by drawObserveBandit frame 1 when the correct pick is already
        // raised. That early pick scores for the soldier before the officer flag is looked at; the
        // officer's shot is dropped and all three picks are cleared.
        if (aEngine.isFirst) {// 第一次观察

            drawSoldierShoot(g);
            if (bSound) {
                playSound(2, 1, 1);// 播放枪声
            }
            isOfficerObserve = false;
            soldierScore4 = soldierScore4 + 1;
            aEngine.isFirst = false;
            aEngine.isObserve1 = false;
            aEngine.isObserve2 = false;
            aEngine.isObserve3 = false;//恢复状态
        } else {
            // Each odd-door case runs the same way: a set officer flag scores for him first, a
            // pick of the odd door scores for the soldier, and a pick of either other door costs
            // the soldier 2 points.
            if (ratesObserve1 == 0) {//正右
                if (isOfficerObserve) {
                    drawOfficerShoot(g);
                    if(bSound)
                    {
                        playSound(2,2,1);
                    }
                    if (isOfficerObserve) {
                        isOfficerObserve = false;
                    }
                    if (aEngine.isObserve1) {
                        aEngine.isObserve1 = false;
                    }
                    if (aEngine.isObserve2) {
                        aEngine.isObserve2 = false;
                    }
                    officerScore4++;
                } else if (aEngine.isObserve3) {
                    if(bSound) {
                        playSound(2, 1, 1);// 播放枪声
                    }
                    drawSoldierShoot(g);
                    aEngine.isObserve3 = false;
                    soldierScore4++;
                } else if (aEngine.isObserve1 || aEngine.isObserve2) {
                    if(bSound) {
                        playSound(2, 2, 1);
                    }
                    // The penalty applies only at 2 or more: 3 becomes 1, while 1 stays 1.
                    if (soldierScore4 >= 2) {
                        soldierScore4 = soldierScore4 - 2;
                    }
                    if (aEngine.isObserve1) {
                        aEngine.isObserve1 = false;
                    }
                    if (aEngine.isObserve2) {
                        aEngine.isObserve2 = false;
                    }
                }
            } else if (ratesObserve1 == 1) {//正左
                if (isOfficerObserve) {
                    if(bSound)
                    {
                        playSound(2,2,1);
                    }
                    drawOfficerShoot(g);
                    if (isOfficerObserve) {
                        isOfficerObserve = false;
                    }
                    if (aEngine.isObserve3) {
                        aEngine.isObserve3 = false;
                    }
                    if (aEngine.isObserve2) {
                        aEngine.isObserve2 = false;
                    }
                    officerScore4++;
                } else if (aEngine.isObserve1) {
                    if(bSound) {
                        playSound(2, 1, 1);// 播放枪声
                    }
                    drawSoldierShoot(g);
                    aEngine.isObserve1 = false;
                    soldierScore4++;
                } else if (aEngine.isObserve3 || aEngine.isObserve2) {
                    if (soldierScore4 >= 2) {
                        soldierScore4 = soldierScore4 - 2;
                    }
                    if(bSound)
                    {
                        playSound(2,2,1);
                    }
                    if (aEngine.isObserve3) {
                        aEngine.isObserve3 = false;
                    }
                    if (aEngine.isObserve2) {
                        aEngine.isObserve2 = false;
                    }
                }
            } else if (ratesObserve1 == 2) {//侧
                if (isOfficerObserve) {
                    if(bSound)
                    {
                        playSound(2,2,1);
                    }
                    drawOfficerShoot(g);
                    if (isOfficerObserve) {
                        isOfficerObserve = false;
                    }
                    if (aEngine.isObserve1) {
                        aEngine.isObserve1 = false;
                    }
                    if (aEngine.isObserve3) {
                        aEngine.isObserve3 = false;
                    }
                    officerScore4++;
                } else if (aEngine.isObserve2) {
                    if(bSound) {
                        playSound(2, 1, 1);// 播放枪声
                    }
                    drawSoldierShoot(g);
                    aEngine.isObserve2 = false;
                    soldierScore4++;
                } else if (aEngine.isObserve3 || aEngine.isObserve1) {
                    if (soldierScore4 >= 2) {
                        soldierScore4 = soldierScore4 - 2;
                    }
                    if(bSound)
                    {
                        playSound(2,2,1);
                    }
                    if (aEngine.isObserve3) {
                        aEngine.isObserve3 = false;
                    }
                    if (aEngine.isObserve1) {
                        aEngine.isObserve1 = false;
                    }
                }
            }
        }

    }

    /**
     * Bandit frame, 0 to 2.
     */
    int o1 = 0;

    /**
     * Three frames of the three bandits at door x 5, 46 and 87: the matching pair wears column
     * same1 and the odd one the column diff1 picks. On frame 1, a pick already on the odd door
     * sets isFirst, and frame 2 raises over1 and ends the sequence.
     */
    private void drawObserveBandit(Graphics g) {
        if (isBandit) {
            switch (o1) {
                case 0:
                	if(ratesObserve1 == 0)
                	{
                		  // For example, same1 1 with diff1 0 gives the odd bandit column 0, and
                		  // diff1 1 gives column 72.
                		  if(same1 == 0){
     	                	 setClipImages(g,5,21, images[11],0,66,36,66, 6);
     	                	 setClipImages(g,46,21, images[11],0,66,36,66, 6);
     	                	 if(diff1 == 0){
     	                		 setClipImages(g,87,21, images[11],36,66,36,66, 6);
     	                	 }else if(diff1 == 1){
     	                		 setClipImages(g,87,21, images[11],72,66,36,66, 6);
     	                	 }
     	   				}else if(same1 == 1){
     	                	 setClipImages(g,5,21, images[11],36,66,36,66, 6);
     	                	 setClipImages(g,46,21, images[11],36,66,36,66, 6);
     	                	 if(diff1 == 0){
     	                		 setClipImages(g,87,21, images[11],0,66,36,66, 6);
     	                	 }else if(diff1 == 1){
     	                		 setClipImages(g,87,21, images[11],72,66,36,66, 6);
     	                	 }
     	   				}else if(same1 == 2){
     	                	 setClipImages(g,5,21, images[11],72,66,36,66, 6);
     	                	 setClipImages(g,46,21, images[11],72,66,36,66, 6);
     	                	 if(diff1 == 0){
     	                		 setClipImages(g,87,21, images[11],0,66,36,66, 6);
     	                	 }else if(diff1 == 1){
     	                		 setClipImages(g,87,21, images[11],36,66,36,66, 6);
     	                	 }
     	   				}
                	}else if(ratesObserve1 == 1){
	                	 if(same1 == 0){
	                       	 setClipImages(g,87,21, images[11],0,66,36,66, 6);
	                       	 setClipImages(g,46,21, images[11],0,66,36,66, 6);
	                       	 if(diff1 == 0){
	                       		 setClipImages(g,5,21, images[11],36,66,36,66, 6);
	                       	 }else if(diff1 == 1){
	                       		 setClipImages(g,5,21, images[11],72,66,36,66, 6);
	                       	 }
	      				}else if(same1 == 1){
	                       	 setClipImages(g,87,21, images[11],36,66,36,66, 6);
	                       	 setClipImages(g,46,21, images[11],36,66,36,66, 6);
	                       	 if(diff1 == 0){
	                       		 setClipImages(g,5,21, images[11],0,66,36,66, 6);
	                       	 }else if(diff1 == 1){
	                       		 setClipImages(g,5,21, images[11],72,66,36,66, 6);
	                       	 }
	      				}else if(same1 == 2){
	                       	 setClipImages(g,87,21, images[11],72,66,36,66, 6);
	                       	 setClipImages(g,46,21, images[11],72,66,36,66, 6);
	                       	 if(diff1 == 0){
	                       		 setClipImages(g,5,21, images[11],0,66,36,66, 6);
	                       	 }else if(diff1 == 1){
	                       		 setClipImages(g,5,21, images[11],36,66,36,66, 6);
	                       	 }
	      				}
                	}else if(ratesObserve1 == 2){
                		 if(same1 == 0){
  	                       	 setClipImages(g,5,21, images[11],0,66,36,66, 6);
  	                       	 setClipImages(g,87,21, images[11],0,66,36,66, 6);
  	                       	 if(diff1 == 0){
  	                       		setClipImages(g,46,21, images[11],36,66,36,66, 6);
  	                       	 }else if(diff1 == 1){
  	                       		setClipImages(g,46,21, images[11],72,66,36,66, 6);
  	                       	 }
  	      				}else if(same1 == 1){
  	                       	 setClipImages(g,5,21, images[11],36,66,36,66, 6);
  	                       	 setClipImages(g,87,21, images[11],36,66,36,66, 6);
  	                       	 if(diff1 == 0){
  	                       		setClipImages(g,46,21, images[11],0,66,36,66, 6);
  	                       	 }else if(diff1 == 1){
  	                       		setClipImages(g,46,21, images[11],72,66,36,66, 6);
  	                       	 }
  	      				}else if(same1 == 2){
  	                       	 setClipImages(g,5,21, images[11],72,66,36,66, 6);
  	                       	 setClipImages(g,87,21, images[11],72,66,36,66, 6);
  	                       	 if(diff1 == 0){
  	                       		setClipImages(g,46,21, images[11],0,66,36,66, 6);
  	                       	 }else if(diff1 == 1){
  	                       		setClipImages(g,46,21, images[11],36,66,36,66, 6);
  	                       	 }
  	      				}
                	}
                    o1++;
                    break;
                case 1:
                	if(ratesObserve1 == 0)
                	{
                		  if(same1 == 0){
     	                	 setClipImages(g,5,21, images[11],0,66,36,66, 6);
     	                	 setClipImages(g,46,21, images[11],0,66,36,66, 6);
     	                	 if(diff1 == 0){
     	                		 setClipImages(g,87,21, images[11],36,66,36,66, 6);
     	                	 }else if(diff1 == 1){
     	                		 setClipImages(g,87,21, images[11],72,66,36,66, 6);
     	                	 }
     	   				}else if(same1 == 1){
     	                	 setClipImages(g,5,21, images[11],36,66,36,66, 6);
     	                	 setClipImages(g,46,21, images[11],36,66,36,66, 6);
     	                	 if(diff1 == 0){
     	                		 setClipImages(g,87,21, images[11],0,66,36,66, 6);
     	                	 }else if(diff1 == 1){
     	                		 setClipImages(g,87,21, images[11],72,66,36,66, 6);
     	                	 }
     	   				}else if(same1 == 2){
     	                	 setClipImages(g,5,21, images[11],72,66,36,66, 6);
     	                	 setClipImages(g,46,21, images[11],72,66,36,66, 6);
     	                	 if(diff1 == 0){
     	                		 setClipImages(g,87,21, images[11],0,66,36,66, 6);
     	                	 }else if(diff1 == 1){
     	                		 setClipImages(g,87,21, images[11],36,66,36,66, 6);
     	                	 }
     	   				}
                		  // A pick of the right door made by this frame counts as an early correct
                		  // shot.
                		  if(aEngine.isObserve3){
                			  aEngine.isFirst = true;
                		  }
                	}else if(ratesObserve1 == 1){
	                	 if(same1 == 0){
	                       	 setClipImages(g,87,21, images[11],0,66,36,66, 6);
	                       	 setClipImages(g,46,21, images[11],0,66,36,66, 6);
	                       	 if(diff1 == 0){
	                       		 setClipImages(g,5,21, images[11],36,66,36,66, 6);
	                       	 }else if(diff1 == 1){
	                       		 setClipImages(g,5,21, images[11],72,66,36,66, 6);
	                       	 }
	      				}else if(same1 == 1){
	                       	 setClipImages(g,87,21, images[11],36,66,36,66, 6);
	                       	 setClipImages(g,46,21, images[11],36,66,36,66, 6);
	                       	 if(diff1 == 0){
	                       		 setClipImages(g,5,21, images[11],0,66,36,66, 6);
	                       	 }else if(diff1 == 1){
	                       		 setClipImages(g,5,21, images[11],72,66,36,66, 6);
	                       	 }
	      				}else if(same1 == 2){
	                       	 setClipImages(g,87,21, images[11],72,66,36,66, 6);
	                       	 setClipImages(g,46,21, images[11],72,66,36,66, 6);
	                       	 if(diff1 == 0){
	                       		 setClipImages(g,5,21, images[11],0,66,36,66, 6);
	                       	 }else if(diff1 == 1){
	                       		 setClipImages(g,5,21, images[11],36,66,36,66, 6);
	                       	 }
	      				}
                		  if(aEngine.isObserve1){
                			  aEngine.isFirst = true;
                		  }
                	}else if(ratesObserve1 == 2){
                		 if(same1 == 0){
  	                       	 setClipImages(g,5,21, images[11],0,66,36,66, 6);
  	                       	 setClipImages(g,87,21, images[11],0,66,36,66, 6);
  	                       	 if(diff1 == 0){
  	                       		setClipImages(g,46,21, images[11],36,66,36,66, 6);
  	                       	 }else if(diff1 == 1){
  	                       		setClipImages(g,46,21, images[11],72,66,36,66, 6);
  	                       	 }
  	      				}else if(same1 == 1){
  	                       	 setClipImages(g,5,21, images[11],36,66,36,66, 6);
  	                       	 setClipImages(g,87,21, images[11],36,66,36,66, 6);
  	                       	 if(diff1 == 0){
  	                       		setClipImages(g,46,21, images[11],0,66,36,66, 6);
  	                       	 }else if(diff1 == 1){
  	                       		setClipImages(g,46,21, images[11],72,66,36,66, 6);
  	                       	 }
  	      				}else if(same1 == 2){
  	                       	 setClipImages(g,5,21, images[11],72,66,36,66, 6);
  	                       	 setClipImages(g,87,21, images[11],72,66,36,66, 6);
  	                       	 if(diff1 == 0){
  	                       		setClipImages(g,46,21, images[11],0,66,36,66, 6);
  	                       	 }else if(diff1 == 1){
  	                       		setClipImages(g,46,21, images[11],36,66,36,66, 6);
  	                       	 }
  	      				}
                		  if(aEngine.isObserve2){
                			  aEngine.isFirst = true;
                		  }
                	}
                    o1++;
                    break;
                case 2:
                	if(ratesObserve1 == 0)
                	{
                		  if(same1 == 0){
     	                	 setClipImages(g,5,21, images[11],0,66,36,66, 6);
     	                	 setClipImages(g,46,21, images[11],0,66,36,66, 6);
     	                	 if(diff1 == 0){
     	                		 setClipImages(g,87,21, images[11],36,66,36,66, 6);
     	                	 }else if(diff1 == 1){
     	                		 setClipImages(g,87,21, images[11],72,66,36,66, 6);
     	                	 }
     	   				}else if(same1 == 1){
     	                	 setClipImages(g,5,21, images[11],36,66,36,66, 6);
     	                	 setClipImages(g,46,21, images[11],36,66,36,66, 6);
     	                	 if(diff1 == 0){
     	                		 setClipImages(g,87,21, images[11],0,66,36,66, 6);
     	                	 }else if(diff1 == 1){
     	                		 setClipImages(g,87,21, images[11],72,66,36,66, 6);
     	                	 }
     	   				}else if(same1 == 2){
     	                	 setClipImages(g,5,21, images[11],72,66,36,66, 6);
     	                	 setClipImages(g,46,21, images[11],72,66,36,66, 6);
     	                	 if(diff1 == 0){
     	                		 setClipImages(g,87,21, images[11],0,66,36,66, 6);
     	                	 }else if(diff1 == 1){
     	                		 setClipImages(g,87,21, images[11],36,66,36,66, 6);
     	                	 }
     	   				}
                	}else if(ratesObserve1 == 1){
	                	 if(same1 == 0){
	                       	 setClipImages(g,87,21, images[11],0,66,36,66, 6);
	                       	 setClipImages(g,46,21, images[11],0,66,36,66, 6);
	                       	 if(diff1 == 0){
	                       		 setClipImages(g,5,21, images[11],36,66,36,66, 6);
	                       	 }else if(diff1 == 1){
	                       		 setClipImages(g,5,21, images[11],72,66,36,66, 6);
	                       	 }
	      				}else if(same1 == 1){
	                       	 setClipImages(g,87,21, images[11],36,66,36,66, 6);
	                       	 setClipImages(g,46,21, images[11],36,66,36,66, 6);
	                       	 if(diff1 == 0){
	                       		 setClipImages(g,5,21, images[11],0,66,36,66, 6);
	                       	 }else if(diff1 == 1){
	                       		 setClipImages(g,5,21, images[11],72,66,36,66, 6);
	                       	 }
	      				}else if(same1 == 2){
	                       	 setClipImages(g,87,21, images[11],72,66,36,66, 6);
	                       	 setClipImages(g,46,21, images[11],72,66,36,66, 6);
	                       	 if(diff1 == 0){
	                       		 setClipImages(g,5,21, images[11],0,66,36,66, 6);
	                       	 }else if(diff1 == 1){
	                       		 setClipImages(g,5,21, images[11],36,66,36,66, 6);
	                       	 }
	      				}
                	}else if(ratesObserve1 == 2){
                		 if(same1 == 0){
  	                       	 setClipImages(g,5,21, images[11],0,66,36,66, 6);
  	                       	 setClipImages(g,87,21, images[11],0,66,36,66, 6);
  	                       	 if(diff1 == 0){
  	                       		setClipImages(g,46,21, images[11],36,66,36,66, 6);
  	                       	 }else if(diff1 == 1){
  	                       		setClipImages(g,46,21, images[11],72,66,36,66, 6);
  	                       	 }
  	      				}else if(same1 == 1){
  	                       	 setClipImages(g,5,21, images[11],36,66,36,66, 6);
  	                       	 setClipImages(g,87,21, images[11],36,66,36,66, 6);
  	                       	 if(diff1 == 0){
  	                       		setClipImages(g,46,21, images[11],0,66,36,66, 6);
  	                       	 }else if(diff1 == 1){
  	                       		setClipImages(g,46,21, images[11],72,66,36,66, 6);
  	                       	 }
  	      				}else if(same1 == 2){
  	                       	 setClipImages(g,5,21, images[11],72,66,36,66, 6);
  	                       	 setClipImages(g,87,21, images[11],72,66,36,66, 6);
  	                       	 if(diff1 == 0){
  	                       		setClipImages(g,46,21, images[11],0,66,36,66, 6);
  	                       	 }else if(diff1 == 1){
  	                       		setClipImages(g,46,21, images[11],36,66,36,66, 6);
  	                       	 }
  	      				}
                	}
                    // The sequence ends: over1 hands scoring to paint, and the bandits are hidden.
                    o1 = 0;
                    over1 = true;
                    isBandit = false;
                    isOpen = false;
                    break;
            }
        }

    }

    /**
     * Door frame, 0 to 3.
     */
    int o2 = 0;


    /**
     * Set once the doors are fully open, and cleared when the bandit sequence ends.
     */
    boolean isBandit = false;
    boolean isOpen = false;

    /**
     * While a round is picked, all three doors open together: each frame sets the x offset, width
     * and source x, and frame 3 is fully open and brings out the bandits. From 0, the first
     * opening takes three calls; later ones start from 3, wrap to 0 and take four. With no round
     * (picks 19) the three doors are drawn closed.
     */
    private void drawOpenDoor(Graphics g) {
        if (ratesObserve1 == 0 || ratesObserve1 == 1 || ratesObserve1 == 2) {
            if (isOpenDoor) {
                int[] temp1 = {5, 12, 13, 13};
                int[] temp2 = {35, 22, 20, 20};
                int[] temp3 = {0, 36, 57, 57};

                int[] temp11 = {5, 12, 13, 13};
                int[] temp21 = {35, 22, 20, 20};
                int[] temp31 = {0, 36, 57, 57};

                int[] temp12 = {5, 12, 13, 13};
                int[] temp22 = {35, 22, 20, 20};
                int[] temp32 = {0, 36, 57, 57};
                // advance the door frame, wrapping after the last one
                if (o2 < 3) {
                    o2 += 1;
                } else {
                    o2 = 0;
                }
                setClipImages(g, temp1[o2] + 82, 21, images[11], temp3[o2], 0, temp2[o2], 65, 6);
                setClipImages(g, temp11[o2] + 41, 21, images[11], temp31[o2], 0, temp21[o2], 65, 6);
                setClipImages(g, temp12[o2], 21, images[11], temp32[o2], 0, temp22[o2], 65, 6);
                if (o2 == 3) {
                    isBandit = true;
                    isOpen = true;
                    isOpenDoor = false;
                }
            }
        } else {//关门的动画还是从右到左进行处理
            setClipImages(g, 87, 21, images[11], 0, 0, 35, 65, 6);
            setClipImages(g, 46, 21, images[11], 0, 0, 35, 65, 6);
            setClipImages(g, 5, 21, images[11], 0, 0, 35, 65, 6);
        }

    }


    /**
     * Shot flash at the odd door, x 92, 10 or 51. Source x 27 is the officer's shot and source x 0
     * is the soldier's.
     */
    private void drawOfficerShoot(Graphics g) {
        if (ratesObserve1 == 0) {//正右
            setClipImages(g, 92, 33, images[12], 27, 0, 27, 39, 7);
        } else if (ratesObserve1 == 1) {//正左
            setClipImages(g, 10, 33, images[12], 27, 0, 27, 39, 7);
        } else if (ratesObserve1 == 2) {//侧
            setClipImages(g, 51, 33, images[12], 27, 0, 27, 39, 7);
        }
    }

    private void drawSoldierShoot(Graphics g) {
        if (ratesObserve1 == 0) {//正右
            setClipImages(g, 92, 33, images[12], 0, 0, 27, 39, 7);
        } else if (ratesObserve1 == 1) {//正左
            setClipImages(g, 10, 33, images[12], 0, 0, 27, 39, 7);
        } else if (ratesObserve1 == 2) {//侧
            setClipImages(g, 51, 33, images[12], 0, 0, 27, 39, 7);
        }
    }

    /**
     * Shot at the middle door.
     */
    private void drawBanditShoot1(Graphics g) {//侧
        setClipImages(g, 51, 33, images[12], 27, 0, 27, 39, 7);
    }























	











	
	
	/**搏斗*/

	//匪徒枪击2
	private void drawBanditShoot2(Graphics g) {
		// Shot at the right door.
		setClipImages(g,92, 33, images[12], 27, 0, 27, 39, 7);
	}
	


	/** 当前的评级 */
	private void drawScoreObserve(Graphics g) {
		// Each mark stands for two points, so 7 points show 3 marks and 10 show 5.
		switch (officerScore4 / 2) {
		case 1:
			setClipImages(g,
					centerX + 45, centerY + 56,
					images[3], 50, 0, 7, 5, 0);
			break;
		case 2:
			for (int i = 0; i < 2; i++) {
				setClipImages(g,
						centerX + 45 - 7 * i, centerY + 56,
						images[3], 50, 0, 7, 5, 0);
			}
			break;
		case 3:
			for (int i = 0; i < 3; i++) {
				setClipImages(g,
						centerX + 45 - 7 * i, centerY + 56,
						images[3], 50, 0, 7, 5, 0);
			}
			break;
		case 4:
			for (int i = 0; i < 4; i++) {
				setClipImages(g,
						centerX + 45 - 7 * i, centerY + 56,
						images[3], 50, 0, 7, 5, 0);
			}
			break;
		case 5:
			for (int i = 0; i < 5; i++) {
				setClipImages(g,
						centerX + 45 - 7 * i, centerY + 56,
						images[3], 50, 0, 7, 5, 0);
			}
			break;

		default:
			break;
		}

		switch (soldierScore4 / 2) {
		case 1:
			setClipImages(g, centerX - 49,
					centerY + 56, images[3], 50, 0, 7, 5, 0);
			break;
		case 2:
			for (int i = 0; i < 2; i++) {
				setClipImages(g, centerX - 49 + 7 * i,
						centerY + 56, images[3], 50, 0, 7, 5, 0);
			}
			break;
		case 3:
			for (int i = 0; i < 3; i++) {
				setClipImages(g, centerX - 49 + 7 * i,
						centerY + 56, images[3], 50, 0, 7, 5, 0);
			}
			break;
		case 4:
			for (int i = 0; i < 4; i++) {
				setClipImages(g, centerX - 49 + 7 * i,
						centerY + 56, images[3], 50, 0, 7, 5, 0);
			}
			break;
		case 5:
			for (int i = 0; i < 5; i++) {
				setClipImages(g, centerX - 49 + 7 * i,
						centerY + 56, images[3], 50, 0, 7, 5, 0);
			}
			break;
		default:
			break;
		}
	}

	private void isWinObserve() {

		if (!ChallengeMode) {
			if (aEngine.timeLeft <= 0 || officerScore4 == 10 || soldierScore4 == 10)
			{
				aEngine.gameState = Engine.passObserve;
			}
		} else {
			// In challenge mode the round ends as soon as the officer reaches 2, and the soldier's
			// score is kept in challengeScore. Otherwise it ends on timeout or when either side reaches
			// exactly 10.
			if (officerScore4 == 2) {
				aEngine.gameState =Engine.passObserve;
				challengeScore = soldierScore4;
			}
		}
	}



	/***************************************************************************
	 * 随机出一个敌人攻击数字
	 */
	private void randomDrill() {
		randomDrill = Math.abs(randomCrawl.nextInt()) % 3;
		// Picking a new target also clears the last hit, miss and officer-hit flags so they are
		// not scored again.
		isFailSoldier = false;
		isSucceedOfficer = false;
		isSucceedSoldier = false;
	}


	/***************************************************************************
	 * 随机出一个主角攻击数字
	 */
	private void randomDrillOfficer() {
		// A value from 0 to 2.
		randomDrillOfficer = Math.abs(randomCrawl.nextInt()) % 3;

	}
	/**
	 * *********过关斩将
	 *
	 *            屏幕显示图案
	 */
	/** 画靶子 */
	private void drawBackDrill(Graphics g) {
		// Leaves the origin 1 lower for the draws that follow; paint steps 1 up first to cancel
		// it. Draws both closed side doors and three 16 by 9 labels from slot 12.
		g.translate(0, 1);
		setClipImages(g,5, 21, images[11], 0, 0, 35, 65, 6);
		setClipImages(g,87, 21, images[11], 0, 0, 35, 65, 6);
		setClipImages(g,15, 3, images[12], 54, 18, 16, 9, 7);
		setClipImages(g,56, 3, images[12], 54, 0, 16, 9, 7);
		setClipImages(g,97, 3, images[12], 54, 9, 16, 9, 7);
	}

	/**
	 * isFirst marks a hit that drawBanditDrill already caught on its middle frame.
	 */
	private void isWinDrill(Graphics g) {
		if (aEngine.isFirst) {
			soldierScore5++;
			if (bSound)
			playSound(2, 1, 1);
			drawDrillShoot2(g);
			isSucceedSoldier = false;
			aEngine.isFirst = false;
		} else {
			// A soldier miss and an officer hit can both apply in one call. The miss costs the
			// soldier 2 points, but never takes the score below zero.
			if (isFailSoldier || isSucceedOfficer) {
				if (bSound)
				playSound(2, 2, 1);
				if (isFailSoldier) {
					if (soldierScore5 >= 2)
						soldierScore5 -= 2;
					isFailSoldier =false;
				}
				if (isSucceedOfficer) {
					drawDrillShoot(g);
					officerScore5++;
					isSucceedOfficer = false;
				}
			} else {
				if (isSucceedSoldier) {
					soldierScore5++;
					if (bSound)
					playSound(2, 1, 1);
					drawDrillShoot2(g);
					isSucceedSoldier = false;
				}
			}
		}
	}

	/**
	 * Bandit frame, 0 to 2.
	 */
	int dr2 = 0;

	/** 匪徒出现 */
	private void drawBanditDrill(Graphics g) {
		// Shows the bandit in costume randomDrill at the middle door for three frames. A hit
		// flagged by frame 1 sets isFirst, and frame 2 raises over1.
		if (isBandit) {
			switch (dr2) {
			case 0:
				if (randomDrill == 0) {
					setClipImages(g,46, 21, images[11], 0, 66, 36, 66, 6);
				} else if (randomDrill == 1) {
					setClipImages(g,46, 21, images[11], 36, 66, 36, 66, 6);
				} else if (randomDrill == 2) {
					setClipImages(g,46, 21, images[11], 72, 66, 36, 66, 6);
				}
				dr2++;
				break;
			case 1:
				if (randomDrill == 0) {
					setClipImages(g,46, 21, images[11], 0, 66, 36, 66, 6);
				} else if (randomDrill == 1) {
					setClipImages(g,46, 21, images[11], 36, 66, 36, 66, 6);
				} else if (randomDrill == 2) {
					setClipImages(g,46, 21, images[11], 72, 66, 36, 66, 6);
				}
				if (isSucceedSoldier) {
					aEngine.isFirst = true;
				}
				
				dr2++;
				break;
			case 2:
				if (randomDrill == 0) {
					setClipImages(g,46, 21, images[11], 0, 66, 36, 66, 6);
				} else if (randomDrill == 1) {
					setClipImages(g,46, 21, images[11], 36, 66, 36, 66, 6);
				} else if (randomDrill == 2) {
					setClipImages(g,46, 21, images[11], 72, 66, 36, 66, 6);
				}
				dr2 = 0;
				over1 = true;
				isBandit = false;
				isOpen = false;
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Door frame, 0 to 2.
	 */
	int dr1 = 0;

	/** 画门 */
	private void drawOpenDoorDrill(Graphics g) {
		// Opens only the middle door, at 41 plus the frame's offset, and frame 2 is fully open.
		// From 0 the first opening takes two calls and later ones three, since dr1 wraps from 2 to
		// 0. With no round the door is drawn closed.
		if (randomDrill == 0 || randomDrill == 1 || randomDrill == 2) {
			if (isOpenDoor) {
				int temp11[] = { 5, 12, 13 };
				int temp21[] = { 35, 22, 20 };
				int temp31[] = { 0, 36, 57 };
				if (dr1 < 2) {
					dr1++;
				} else {
					dr1 = 0;
				}

				setClipImages(g,41 + temp11[dr1], 21, images[11], temp31[dr1], 0,
						temp21[dr1], 65, 6);

				if (dr1 == 2) {
					isBandit = true;
					isOpen = true;
					isOpenDoor = false;
				}

			}
		} else {
			setClipImages(g,46, 21, images[11], 0, 0, 35, 65, 6);
		}
	}

	/**
	 * The officer's shot at the middle door; drawDrillShoot2 draws the soldier's.
	 */
	private void drawDrillShoot(Graphics g) {
		setClipImages(g,51, 33, images[12], 27, 0, 27, 39, 7);
	}
	
	private void drawDrillShoot2(Graphics g) {
		setClipImages(g,51, 33, images[12], 0, 0, 27, 39, 7);
	}



	/** 当前的评级 */
	private void drawScoreDrill(Graphics g) {
		// Marks are halved as in drawScoreObserve.
		switch (officerScore5/2) {
		case 1:
			setClipImages(g,centerX + 45, centerY + 56,
					images[3], 50, 0, 7, 5, 0);
			break;
		case 2:
			for (int i = 0; i < 2; i++) {
				setClipImages(g,centerX + 45 - 7 * i, centerY + 56,
						images[3], 50, 0, 7, 5, 0);
			}
			break;
		case 3:
			for (int i = 0; i < 3; i++) {
				setClipImages(g,centerX + 45 - 7 * i, centerY + 56,
						images[3], 50, 0, 7, 5, 0);
			}
			break;
		case 4:
			for (int i = 0; i < 4; i++) {
				setClipImages(g,centerX + 45 - 7 * i, centerY + 56,
						images[3], 50, 0, 7, 5, 0);
			}
			break;
		case 5:
			for (int i = 0; i < 5; i++) {
				setClipImages(g,centerX + 45 - 7 * i, centerY + 56,
						images[3], 50, 0, 7, 5, 0);
			}
			break;

		default:
			break;
		}

		switch (soldierScore5 /2) {
		case 1:
			setClipImages(g,centerX - 49, centerY + 56,
					images[3], 50, 0, 7, 5, 0);
			break;
		case 2:
			for (int i = 0; i < 2; i++) {
				setClipImages(g,centerX - 49 + 7 * i, centerY + 56,
						images[3], 50, 0, 7, 5, 0);
			}
			break;
		case 3:
			for (int i = 0; i < 3; i++) {
				setClipImages(g,centerX - 49 + 7 * i, centerY + 56,
						images[3], 50, 0, 7, 5, 0);
			}
			break;
		case 4:
			for (int i = 0; i < 4; i++) {
				setClipImages(g,centerX - 49 + 7 * i, centerY + 56,
						images[3], 50, 0, 7, 5, 0);
			}
			break;
		case 5:
			for (int i = 0; i < 5; i++) {
				setClipImages(g,centerX - 49 + 7 * i, centerY + 56,
						images[3], 50, 0, 7, 5, 0);
			}
			break;
		default:
			break;
		}
	}



	private void isWinDrill() {

		// Same end rules as isWinObserve, but they lead to state 16 instead of 14.
		if (!ChallengeMode) {
			if (aEngine.timeLeft <= 0 || officerScore5 == 10 || soldierScore5 == 10)
			{
				aEngine.gameState = Engine.passDrill;
			}
		} else {
			if (officerScore5 == 2) {
				aEngine.gameState = Engine.passDrill;
				challengeScore = soldierScore5;
			}
		}
	}
	
	
	




	/**
	 * The soldier's first three targets, 0 to 2 each.
	 */
	private void randomSoldierBrawl() {
		randomSoldierBrawl1 = Math.abs(randomCrawl.nextInt()) % 3;
		randomSoldierBrawl2 = Math.abs(randomCrawl.nextInt()) % 3;
		randomSoldierBrawl3 = Math.abs(randomCrawl.nextInt()) % 3;
	}





	/**
	 * Picks the three values shown in drawBrawlSoldierNumber. Until this runs they stay 19, which
	 * matches no branch there, so those slots draw nothing.
	 */
	private void randomSoldierBrawlLast() {
		randomSoldierBrawl4 = Math.abs(randomCrawl.nextInt()) % 3;
		randomSoldierBrawl5 = Math.abs(randomCrawl.nextInt()) % 3;
		randomSoldierBrawl6 = Math.abs(randomCrawl.nextInt()) % 3;
	}





	/**
	 * The officer's first three targets.
	 */
	private void randomOfficerBrawl() {
		randomOfficerBrawl1 = Math.abs(randomCrawl.nextInt()) % 3;
		randomOfficerBrawl2 = Math.abs(randomCrawl.nextInt()) % 3;
		randomOfficerBrawl3 = Math.abs(randomCrawl.nextInt()) % 3;
	}





	/**
	 * The officer's last three targets.
	 */
	private void randomOfficerBrawlLast() {
		randomOfficerBrawl4 = Math.abs(randomCrawl.nextInt()) % 3;
		randomOfficerBrawl5 = Math.abs(randomCrawl.nextInt()) % 3;
		randomOfficerBrawl6 = Math.abs(randomCrawl.nextInt()) % 3;
	}

	/**
	 * Holds 19 until randomBrawlOfficer stores a value from 0 to 2.
	 */
	int randomBrawlOfficer = 19;

	void randomBrawlOfficer() {
		randomBrawlOfficer = Math.abs(randomCrawl.nextInt()) % 3;
	}

	/**
	 * A soldier strike draws his strike pose and sets OfficerBeated, which drawBrawlOfficer,
	 * called next in the same frame, draws and turns into over1. A hit on the soldier draws his
	 * beaten pose and raises over2.
	 */
	private void drawBrawlSoldier(Graphics g) {
		if (soldierBeat) {
			setClipImages(g,16, 39, images[18], 0, 0,
					50, 76, 13);
			OfficerBeated = true;
			soldierBeat = false;
		} else {
			if (soldierBeated) {
				setClipImages(g,16, 39, images[18], 50, 0,
						44, 76, 13);
				soldierBeated = false;
				over2 = true;
			} else {
				setClipImages(g,16, 39, images[15], 0, 0, 38,
						38, 10);
				setClipImages(g,16, 75, images[15], 0, 38,
						31, 40, 10);
			}
		}
	}

	/**
	 * The officer's strike pose is drawn at x 63; his beaten pose raises over1.
	 */
	private void drawBrawlOfficer(Graphics g) {
		if (OfficerBeat) {
			setClipImages(g,63, 38, images[18], 0, 76, 48,
					76, 13);
			OfficerBeat = false;
		} else {
			if (OfficerBeated) {
				setClipImages(g,81, 38, images[18], 50, 76,
						50, 76, 13);
				OfficerBeated = false;
				over1 = true;
			} else {
				setClipImages(g,81, 38, images[15], 38, 0, 30,
						37, 10);
				setClipImages(g,81, 72, images[15], 38, 37,
						31, 42, 10);
			}
		}
	}

	boolean soldierBeated = false;
	boolean OfficerBeated = false;
	boolean soldierBeat = false;
	boolean OfficerBeat = false;

	/**
	 * A finished soldier sequence wins the exchange even if the officer finished in the same
	 * frame, and the officer's finish is discarded. The winner gains one point and its sound.
	 */
	private void isWinBrawl() {
		if (isSoldierKey7 || isOfficerKey7) {
			keyLock = true;
			if (isSoldierKey7) {
				soldierBeat = true;
				if (isOfficerKey7) {
					isOfficerKey7 = false;
				}
				soldierScoreBrawl++;
				if (bSound)
				playSound(2, 5, 1);
			} else {
				if (isOfficerKey7) {
					OfficerBeat = true;
					soldierBeated = true;
					officerScoreBrawl++;
					if (bSound)
						playSound(2, 4, 1);
				}
			}
			// Both finish flags and aEngine.officerBrawlStep are reset so one completed sequence scores only
			// once.
			isSoldierKey7 = false;
			isOfficerKey7 = false;
			aEngine.officerBrawlStep = 0;
		}
	}

	

	/**
	 * Three-step key sequence for the soldier. Slots 4, 5 and 6 sit at x 0, 21 and 42, and each
	 * shows the frame at source x 21 times its random value. A slot takes a press only while its
	 * isSoldierKey flag is set and the isBrawl flag for its value is set. It then passes the turn
	 * to the next slot, and finishing slot 6 sets isSoldierKey7 for isWinBrawl.
	 */
	private void drawBrawlSoldierNumber(Graphics g) {
		// Slots 4 to 6 use the second row, at y 17.
		if (randomSoldierBrawl4 == 0) {
			if (isSoldierKey4 && isBrawl1) {
				isSoldierKey4 = false;
				isSoldierRed4 = true;
				isSoldierKey5 = true;
				isBrawl1 = false;
				isBrawl2 = false;
				isBrawl3 = false;
			} else
				setClipImages(g,0, 17, images[16], 0 , 0,
                        21, 17,11);
                        
		} else if (randomSoldierBrawl4 == 1) {
			if (isSoldierKey4 && isBrawl2) {
				isSoldierKey4 = false;
				isSoldierRed4 = true;
				isSoldierKey5 = true;
				isBrawl1 = false;
				isBrawl2 = false;
				isBrawl3 = false;
			} else
				setClipImages(g,0, 17, images[16], 21 , 0,
                        21, 17,11);

		} else if (randomSoldierBrawl4 == 2) {
			if (isSoldierKey4 && isBrawl3) {
				isSoldierKey4 = false;
				isSoldierRed4 = true;
				isSoldierKey5 = true;
				isBrawl1 = false;
				isBrawl2 = false;
				isBrawl3 = false;
			} else
				setClipImages(g,0, 17, images[16], 42 , 0,
                        21, 17,11);
		}

		if (randomSoldierBrawl5 == 0) {
			if (isSoldierKey5 && isBrawl1) {
				isSoldierRed5 = true;
				isSoldierKey6 = true;
				isSoldierKey5 = false;
				isBrawl1 = false;
				isBrawl2 = false;
				isBrawl3 = false;
			} else
				setClipImages(g,21, 17, images[16], 0 , 0,
                        21, 17,11);

		} else if (randomSoldierBrawl5 == 1) {
			if (isSoldierKey5 && isBrawl2) {
				isSoldierRed5 = true;
				isSoldierKey6 = true;
				isSoldierKey5 = false;
				isBrawl1 = false;
				isBrawl2 = false;
				isBrawl3 = false;
			} else
				setClipImages(g,21, 17, images[16], 21 , 0,
                        21, 17,11);

		} else if (randomSoldierBrawl5 == 2) {
			if (isSoldierKey5 && isBrawl3) {
				isSoldierRed5 = true;
				isSoldierKey6 = true;
				isSoldierKey5 = false;
				isBrawl1 = false;
				isBrawl2 = false;
				isBrawl3 = false;
			} else
				setClipImages(g,21, 17, images[16], 42 , 0,
                        21, 17,11);

		}

		if (randomSoldierBrawl6 == 0) {
			if (isSoldierKey6 && isBrawl1) {
				// Slot 6 also draws its struck cell in the frame of the hit.
				setClipImages(g,42, 17, images[16], 0 , 17,
                        21, 17,11);
				isSoldierKey6 = false;
				isSoldierRed6 = true;
				isSoldierKey7 = true;
				isBrawl1 = false;
				isBrawl2 = false;
				isBrawl3 = false;
			} else
				setClipImages(g,42, 17, images[16], 0 , 0,
                        21, 17,11);

		} else if (randomSoldierBrawl6 == 1) {
			if (isSoldierKey6 && isBrawl2) {
				isSoldierKey6 = false;
				isSoldierRed6 = true;
				isSoldierKey7 = true;
				isBrawl1 = false;
				isBrawl2 = false;
				isBrawl3 = false;
			} else
				setClipImages(g,42, 17, images[16], 21 , 0,
                        21, 17,11);

		} else if (randomSoldierBrawl6 == 2) {
			if (isSoldierKey6 && isBrawl3) {
				isSoldierKey6 = false;
				isSoldierRed6 = true;
				isSoldierKey7 = true;
				isBrawl1 = false;
				isBrawl2 = false;
				isBrawl3 = false;
			} else
				setClipImages(g,42, 17, images[16], 42 , 0,
                        21, 17,11);

		}

	}



































    /**绘制大乱斗第1个taget*/
    private void drawBrawlSoldierNumber1(Graphics g) {
        // Struck cells come from row 17 of slot 16, at column 21 times the value.
        if (isSoldierRed1) {
            //大乱斗随机到的数字0,则设置并绘制0
            if (randomSoldierBrawl1 == 0) {
                setClipImages(g, 0, 0, images[16], 0, 17, 21, 17, 11);
                //大乱斗随机到的数字1,则设置并绘制1
            } else if (randomSoldierBrawl1 == 1) {
                setClipImages(g, 0, 0, images[16], 21, 17, 21, 17, 11);
                //大乱斗随机到的数字2,则设置并绘制2
            } else if (randomSoldierBrawl1 == 2) {
                setClipImages(g, 0, 0, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗第2个taget*/
    private void drawBrawlSoldierNumber2(Graphics g) {
        if (isSoldierRed2) {
            if (randomSoldierBrawl2 == 0) {
                setClipImages(g, 21, 0, images[16], 0, 17, 21, 17, 11);
            } else if (randomSoldierBrawl2 == 1) {
                setClipImages(g, 21, 0, images[16], 21, 17, 21, 17, 11);
            } else if (randomSoldierBrawl2 == 2) {
                setClipImages(g, 21, 0, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗第3个taget*/
    private void drawBrawlSoldierNumber3(Graphics g) {
        if (isSoldierRed3) {
            if (randomSoldierBrawl3 == 0) {
                setClipImages(g, 42, 0, images[16], 0, 17, 21, 17, 11);
            } else if (randomSoldierBrawl3 == 1) {
                setClipImages(g, 42, 0, images[16], 21, 17, 21, 17, 11);
            } else if (randomSoldierBrawl3 == 2) {
                setClipImages(g, 42, 0, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗第4个taget*/
    private void drawBrawlSoldierNumber4(Graphics g) {
        if (isSoldierRed4) {
            if (randomSoldierBrawl4 == 0) {
                setClipImages(g, 0, 17, images[16], 0, 17, 21, 17, 11);
            } else if (randomSoldierBrawl4 == 1) {
                setClipImages(g, 0, 17, images[16], 21, 17, 21, 17, 11);
            } else if (randomSoldierBrawl4 == 2) {
                setClipImages(g, 0, 17, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗第5个taget*/
    private void drawBrawlSoldierNumber5(Graphics g) {
        if (isSoldierRed5) {
            if (randomSoldierBrawl5 == 0) {
                setClipImages(g, 21, 17, images[16], 0, 17, 21, 17, 11);
            } else if (randomSoldierBrawl5 == 1) {
                setClipImages(g, 21, 17, images[16], 21, 17, 21, 17, 11);
            } else if (randomSoldierBrawl5 == 2) {
                setClipImages(g, 21, 17, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗第6个taget*/
    private void drawBrawlSoldierNumber6(Graphics g) {
        if (isSoldierRed6) {
            if (randomSoldierBrawl6 == 0) {
                setClipImages(g, 42, 17, images[16], 0, 17, 21, 17, 11);
            } else if (randomSoldierBrawl6 == 1) {
                setClipImages(g, 42, 17, images[16], 21, 17, 21, 17, 11);
            } else if (randomSoldierBrawl6 == 2) {
                setClipImages(g, 42, 17, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗第1个taget*/
    private void drawBrawlOfficerNumber1(Graphics g) {
        if (isOfficerRed1) {
            if (randomOfficerBrawl1 == 0) {
                setClipImages(g, 65, 0, images[16], 0, 17, 21, 17, 11);
            } else if (randomOfficerBrawl1 == 1) {
                setClipImages(g, 65, 0, images[16], 21, 17, 21, 17, 11);
            } else if (randomOfficerBrawl1 == 2) {
                setClipImages(g, 65, 0, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗第2个taget*/
    private void drawBrawlOfficerNumber2(Graphics g) {
        if (isOfficerRed2) {
            if (randomOfficerBrawl2 == 0) {
                setClipImages(g, 86, 0, images[16], 0, 17, 21, 17, 11);
            } else if (randomOfficerBrawl2 == 1) {
                setClipImages(g, 86, 0, images[16], 21, 17, 21, 17, 11);
            } else if (randomOfficerBrawl2 == 2) {
                setClipImages(g, 86, 0, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗第3个taget*/
    private void drawBrawlOfficerNumber3(Graphics g) {
        if (isOfficerRed3) {
            if (randomOfficerBrawl3 == 0) {
                setClipImages(g, 107, 0, images[16], 0, 17, 21, 17, 11);
            } else if (randomOfficerBrawl3 == 1) {
                setClipImages(g, 107, 0, images[16], 21, 17, 21, 17, 11);
            } else if (randomOfficerBrawl3 == 2) {
                setClipImages(g, 107, 0, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗第4个taget*/
    private void drawBrawlOfficerNumber4(Graphics g) {
        if (isOfficerRed4) {
            if (randomOfficerBrawl4 == 0) {
                setClipImages(g, 65, 17, images[16], 0, 17, 21, 17, 11);
            } else if (randomOfficerBrawl4 == 1) {
                setClipImages(g, 65, 17, images[16], 21, 17, 21, 17, 11);
            } else if (randomOfficerBrawl4 == 2) {
                setClipImages(g, 65, 17, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗第5个taget*/
    private void drawBrawlOfficerNumber5(Graphics g) {
        if (isOfficerRed5) {
            if (randomOfficerBrawl5 == 0) {
                setClipImages(g, 86, 17, images[16], 0, 17, 21, 17, 11);
            } else if (randomOfficerBrawl5 == 1) {
                setClipImages(g, 86, 17, images[16], 21, 17, 21, 17, 11);
            } else if (randomOfficerBrawl5 == 2) {
                setClipImages(g, 86, 17, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗第6个taget*/
    private void drawBrawlOfficerNumber6(Graphics g) {
        if (isOfficerRed6) {
            if (randomOfficerBrawl6 == 0) {
                setClipImages(g, 107, 17, images[16], 0, 17, 21, 17, 11);
            } else if (randomOfficerBrawl6 == 1) {
                setClipImages(g, 107, 17, images[16], 21, 17, 21, 17, 11);
            } else if (randomOfficerBrawl6 == 2) {
                setClipImages(g, 107, 17, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗*/
    private void drawBrawlNumber(Graphics g) {
        //士兵的大乱斗
        //大乱斗随机到的数字0,则设置并绘制0
        if (randomSoldierBrawl1 == 0) {
            //如果第1个杆伸长并且在这个图层上
            if (isSoldierKey1 && isBrawl1) {
                //设置第1个砍杀杆已经死亡
                isSoldierRed1 = true;
                //第1个杆下压了
                isSoldierKey1 = false;
                //让第2个杆伸长
                isSoldierKey2 = true;
                isBrawl1 = false;
                isBrawl2 = false;
                isBrawl3 = false;
                //如果在2,3也一样
            } else {
                // Unhit targets draw their digit from row 0 of slot 16, at column 21 times the
                // value.
                setClipImages(g, 0, 0, images[16], 0, 0, 21, 17, 11);
            }
        } else if (randomSoldierBrawl1 == 1) {
            if (isSoldierKey1 && isBrawl2) {
                isSoldierRed1 = true;
                isSoldierKey1 = false;
                isSoldierKey2 = true;
                isBrawl1 = false;
                isBrawl2 = false;
                isBrawl3 = false;
            } else {
                setClipImages(g, 0, 0, images[16], 21, 0, 21, 17, 11);
            }
        } else if (randomSoldierBrawl1 == 2) {
            if (isSoldierKey1 && isBrawl3) {
                isSoldierRed1 = true;
                isSoldierKey1 = false;
                isSoldierKey2 = true;
                isBrawl1 = false;
                isBrawl2 = false;
                isBrawl3 = false;
            } else {
                setClipImages(g, 0, 0, images[16], 42, 0, 21, 17, 11);
            }
        }
        // Target 2 takes a press only after target 1 has handed over the turn. Since an accepted
        // press clears every choice flag, one press cannot satisfy two targets within the same
        // call.
        if (randomSoldierBrawl2 == 0) {
            if (isSoldierKey2 && isBrawl1) {
                isSoldierRed2 = true;
                isSoldierKey2 = false;
                isSoldierKey3 = true;
                isBrawl1 = false;
                isBrawl2 = false;
                isBrawl3 = false;
            } else {
                setClipImages(g, 21, 0, images[16], 0, 0, 21, 17, 11);
            }
        } else if (randomSoldierBrawl2 == 1) {
            if (isSoldierKey2 && isBrawl2) {
                // Unlike target 1, a hit on targets 2 and 3 also draws the struck cell in the same
                // frame. The red flag set next makes drawBrawlSoldierNumber2 draw it on later
                // frames.
                setClipImages(g, 21, 0, images[16], 21, 17, 21, 17, 11);
                isSoldierRed2 = true;
                isSoldierKey2 = false;
                isSoldierKey3 = true;
                isBrawl1 = false;
                isBrawl2 = false;
                isBrawl3 = false;
            } else {
                setClipImages(g, 21, 0, images[16], 21, 0, 21, 17, 11);
            }
        } else if (randomSoldierBrawl2 == 2) {
            if (isSoldierKey2 && isBrawl3) {
                setClipImages(g, 21, 0, images[16], 42, 17, 21, 17, 11);
                isSoldierRed2 = true;
                isSoldierKey2 = false;
                isSoldierKey3 = true;
                isBrawl1 = false;
                isBrawl2 = false;
                isBrawl3 = false;
            } else {
                setClipImages(g, 21, 0, images[16], 42, 0, 21, 17, 11);
            }
        }
        if (randomSoldierBrawl3 == 0) {
            if (isSoldierKey3 && isBrawl1) {
                setClipImages(g, 42, 0, images[16], 0, 17, 21, 17, 11);
                isSoldierRed3 = true;
                isSoldierKey3 = false;
                isSoldierKey4 = true;
                isBrawl1 = false;
                isBrawl2 = false;
                isBrawl3 = false;
            } else {
                setClipImages(g, 42, 0, images[16], 0, 0, 21, 17, 11);
            }
        } else if (randomSoldierBrawl3 == 1) {
            if (isSoldierKey3 && isBrawl2) {
                setClipImages(g, 42, 0, images[16], 21, 17, 21, 17, 11);
                isSoldierRed3 = true;
                isSoldierKey3 = false;
                isSoldierKey4 = true;
                isBrawl1 = false;
                isBrawl2 = false;
                isBrawl3 = false;
            } else {
                setClipImages(g, 42, 0, images[16], 21, 0, 21, 17, 11);
            }
        } else if (randomSoldierBrawl3 == 2) {
            if (isSoldierKey3 && isBrawl3) {
                setClipImages(g, 42, 0, images[16], 42, 17, 21, 17, 11);
                isSoldierRed3 = true;
                isSoldierKey3 = false;
                isSoldierKey4 = true;
                isBrawl1 = false;
                isBrawl2 = false;
                isBrawl3 = false;
            } else {
                setClipImages(g, 42, 0, images[16], 42, 0, 21, 17, 11);
            }
        }
        //步兵的大乱斗
        if (randomOfficerBrawl1 == 0) {
            //如果第1个杆伸长并且在这个图层上
            if (isOfficerKey1 && aEngine.officerBrawlStep == 1) {
                //设置第1个砍杀杆已经死亡
                isOfficerRed1 = true;
                //让第2个杆伸长
                isOfficerKey2 = true;
                //第1个杆下压了
                isOfficerKey1 = false;
            } else {
                // The officer's unhit targets sit at x 65, 86 and 107.
                setClipImages(g, 65, 0, images[16], 0, 0, 21, 17, 11);
            }
        } else if (randomOfficerBrawl1 == 1) {
            // Officer targets test aEngine.officerBrawlStep against the target's position, not against its digit,
            // so the three digit branches act the same. Each target needs a different step, so one
            // step value cannot take two targets in one call. That is why the officer row clears
            // no choice flags.
            if (isOfficerKey1 && aEngine.officerBrawlStep == 1) {
                isOfficerRed1 = true;
                isOfficerKey2 = true;
                isOfficerKey1 = false;
            } else {
                setClipImages(g, 65, 0, images[16], 21, 0, 21, 17, 11);
            }
        } else if (randomOfficerBrawl1 == 2) {
            if (isOfficerKey1 && aEngine.officerBrawlStep == 1) {
                isOfficerRed1 = true;
                isOfficerKey2 = true;
                isOfficerKey1 = false;
            } else {
                setClipImages(g, 65, 0, images[16], 42, 0, 21, 17, 11);
            }
        }
        if (randomOfficerBrawl2 == 0) {
            if (isOfficerKey2 && aEngine.officerBrawlStep == 2) {
                isOfficerRed2 = true;
                isOfficerKey3 = true;
                isOfficerKey2 = false;
            } else {
                setClipImages(g, 86, 0, images[16], 0, 0, 21, 17, 11);
            }
        } else if (randomOfficerBrawl2 == 1) {
            if (isOfficerKey2 && aEngine.officerBrawlStep == 2) {
                isOfficerRed2 = true;
                isOfficerKey3 = true;
                isOfficerKey2 = false;
            } else {
                setClipImages(g, 86, 0, images[16], 21, 0, 21, 17, 11);
            }
        } else if (randomOfficerBrawl2 == 2) {
            if (isOfficerKey2 && aEngine.officerBrawlStep == 2) {
                isOfficerRed2 = true;
                isOfficerKey3 = true;
                isOfficerKey2 = false;
            } else {
                setClipImages(g, 86, 0, images[16], 42, 0, 21, 17, 11);
            }
        }
        if (randomOfficerBrawl3 == 0) {
            if (isOfficerKey3 && aEngine.officerBrawlStep == 3) {
                isOfficerRed3 = true;
                isOfficerKey4 = true;
                isOfficerKey3 = false;
            } else {
                setClipImages(g, 107, 0, images[16], 0, 0, 21, 17, 11);
            }
        } else if (randomOfficerBrawl3 == 1) {
            if (isOfficerKey3 && aEngine.officerBrawlStep == 3) {
                isOfficerRed3 = true;
                isOfficerKey4 = true;
                isOfficerKey3 = false;
            } else {
                setClipImages(g, 107, 0, images[16], 21, 0, 21, 17, 11);
            }
        } else if (randomOfficerBrawl3 == 2) {
            if (isOfficerKey3 && aEngine.officerBrawlStep == 3) {
                isOfficerRed3 = true;
                isOfficerKey4 = true;
                isOfficerKey3 = false;
            } else {
                setClipImages(g, 107, 0, images[16], 42, 0, 21, 17, 11);
            }
        }
    }

    /**绘制步兵的大乱斗*/
    private void drawBrawlOfficerNumber(Graphics g) {
        //大乱斗随机到的数字0,则设置并绘制0
        if (randomOfficerBrawl4 == 0) {
            //如果第4个杆伸长并且在这个图层上
            if (isOfficerKey4 == true && aEngine.officerBrawlStep == 4) {
                //设置第4个砍杀杆已经死亡
                isOfficerRed4 = true;
                //第4个杆下压了
                isOfficerKey4 = false;
                //让第5个杆伸长
                isOfficerKey5 = true;
            } else {
                //绘制大乱斗的数字
                setClipImages(g, 65, 17, images[16], 0, 0, 21, 17, 11);
            }
            //大乱斗随机到的数字1,则设置并绘制1
        } else if (randomOfficerBrawl4 == 1) {
            //如果第4个杆伸长并且在这个图层上
            if (isOfficerKey4 && aEngine.officerBrawlStep == 4) {
                //设置第4个砍杀杆已经死亡
                isOfficerRed4 = true;
                //第4个杆下压了
                isOfficerKey4 = false;
                //让第5个杆伸长
                isOfficerKey5 = true;
            } else {
                //绘制大乱斗的数字
                setClipImages(g, 65, 17, images[16], 21, 0, 21, 17, 11);
            }
            //大乱斗随机到的数字2,则设置并绘制2
        } else if (randomOfficerBrawl4 == 2) {
            //如果第4个杆伸长并且在这个图层上
            if (isOfficerKey4 && aEngine.officerBrawlStep == 4) {
                //设置第4个砍杀杆已经死亡
                isOfficerRed4 = true;
                //第4个杆下压了
                isOfficerKey4 = false;
                //让第5个杆伸长
                isOfficerKey5 = true;
            } else {
                //绘制大乱斗的数字
                setClipImages(g, 65, 17, images[16], 42, 0, 21, 17, 11);
            }
        }
        //大乱斗随机到的数字0,则设置并绘制0
        if (randomOfficerBrawl5 == 0) {
            //如果第5个杆伸长并且在这个图层上
            if (isOfficerKey5 && aEngine.officerBrawlStep == 5) {
                //设置第5个砍杀杆已经死亡
                isOfficerRed5 = true;
                //第5个杆下压了
                isOfficerKey5 = false;
                //让第6个杆伸长
                isOfficerKey6 = true;
            } else {
                //绘制大乱斗的数字
                setClipImages(g, 86, 17, images[16], 0, 0, 21, 17, 11);
            }
            //大乱斗随机到的数字1,则设置并绘制1
        } else if (randomOfficerBrawl5 == 1) {
            //如果第5个杆伸长并且在这个图层上
            if (isOfficerKey5 && aEngine.officerBrawlStep == 5) {
                //设置第5个砍杀杆已经死亡
                isOfficerRed5 = true;
                //第5个杆下压了
                isOfficerKey5 = false;
                //让第6个杆伸长
                isOfficerKey6 = true;
            } else {
                //绘制大乱斗的数字
                setClipImages(g, 86, 17, images[16], 21, 0, 21, 17, 11);
            }
            //大乱斗随机到的数字2,则设置并绘制2
        } else if (randomOfficerBrawl5 == 2) {
            //如果第5个杆伸长并且在这个图层上
            if (isOfficerKey5 && aEngine.officerBrawlStep == 5) {
                //设置第5个砍杀杆已经死亡
                isOfficerRed5 = true;
                //第5个杆下压了
                isOfficerKey5 = false;
                //让第6个杆伸长
                isOfficerKey6 = true;
            } else {
                //绘制大乱斗的数字
                setClipImages(g, 86, 17, images[16], 42, 0, 21, 17, 11);
            }
        }
        //大乱斗随机到的数字0,则设置并绘制0
        if (randomOfficerBrawl6 == 0) {
            //如果第6个杆伸长并且在这个图层上
            if (isOfficerKey6 && aEngine.officerBrawlStep == 6) {
                //设置第6个砍杀杆已经死亡
                isOfficerRed6 = true;
                //第6个杆下压了
                isOfficerKey6 = false;
                //让第7个杆伸长
                isOfficerKey7 = true;
            } else {
                //绘制大乱斗的数字
                setClipImages(g, 107, 17, images[16], 0, 0, 21, 17, 11);
            }
            //大乱斗随机到的数字1,则设置并绘制1
        } else if (randomOfficerBrawl6 == 1) {
            //如果第6个杆伸长并且在这个图层上
            if (isOfficerKey6 && aEngine.officerBrawlStep == 6) {
                //设置第6个砍杀杆已经死亡
                isOfficerRed6 = true;
                //第6个杆下压了
                isOfficerKey6 = false;
                //让第7个杆伸长
                isOfficerKey7 = true;
            } else {
                //绘制大乱斗的数字
                setClipImages(g, 107, 17, images[16], 21, 0, 21, 17, 11);
            }
            //大乱斗随机到的数字2,则设置并绘制2
        } else if (randomOfficerBrawl6 == 2) {
            //如果第6个杆伸长并且在这个图层上
            if (isOfficerKey6 && aEngine.officerBrawlStep == 6) {
                //设置第6个砍杀杆已经死亡
                isOfficerRed6 = true;
                //第6个杆下压了
                isOfficerKey6 = false;
                //让第7个杆伸长
                isOfficerKey7 = true;
            } else {
                //绘制大乱斗的数字
                setClipImages(g, 107, 17, images[16], 42, 0, 21, 17, 11);
            }
        }
    }

    /**调用大乱斗结束后让目标不在出现*/
    private void overBrawl() {
        // Runs after either fighter's beaten pose. Every pick returns to 19 so paint makes a new
        // round, all turns and struck cells are cleared, and the engine's start flags are set.
        if (over1 || over2) {
            //初始化重新随机到数字
            randomSoldierBrawl1 = 19;
            randomSoldierBrawl2 = 19;
            randomSoldierBrawl3 = 19;
            randomSoldierBrawl4 = 19;
            randomSoldierBrawl5 = 19;
            randomSoldierBrawl6 = 19;
            randomOfficerBrawl1 = 19;
            randomOfficerBrawl2 = 19;
            randomOfficerBrawl3 = 19;
            randomOfficerBrawl4 = 19;
            randomOfficerBrawl5 = 19;
            randomOfficerBrawl6 = 19;
            //让所有杆都不再伸长
            isSoldierKey1 = false;
            isSoldierKey2 = false;
            isSoldierKey3 = false;
            isSoldierKey4 = false;
            isSoldierKey5 = false;
            isSoldierKey6 = false;
            isOfficerKey1 = false;
            isOfficerKey2 = false;
            isOfficerKey3 = false;
            isOfficerKey4 = false;
            isOfficerKey5 = false;
            isOfficerKey6 = false;
            //让所有杆都没有死亡
            isSoldierRed1 = false;
            isSoldierRed2 = false;
            isSoldierRed3 = false;
            isSoldierRed4 = false;
            isSoldierRed5 = false;
            isSoldierRed6 = false;
            isOfficerRed1 = false;
            isOfficerRed2 = false;
            isOfficerRed3 = false;
            isOfficerRed4 = false;
            isOfficerRed5 = false;
            isOfficerRed6 = false;
            over1 = false;
            over2 = false;
            aEngine.start = true;
            aEngine.startOfficer = true;
        }
    }


































































































    
















	






	












	






	


	






















    

     

    

    


    

    





    


    


    

    


	


	 

	 

	 

	 



	 


	 

     

     


     /**
      * Every call tallies as well as draws. A call with isFailOfficer set adds one to the soldier,
      * and that takes precedence over isFry or isFailSoldier, which add one to the officer.
      */
     private void drawBrawlScore(Graphics g)
     {
    	 // Counting happens here before the marks are drawn.
    	 if(isFailOfficer)
         {
    		soldierScoreBrawl++; 
         }
         else if(isFry ||isFailSoldier)
         {
        	officerScoreBrawl++;
         }
           
         // Marks are drawn as in drawScore; counts above 5 show none.
         switch(officerScoreBrawl)
         {
         case 1:
     		 setClipImages(g,centerX+45, centerY + 56,images[3],50, 0, 7, 5,0);
     	 break;
         case 2:
     		 
     		 for(int i=0;i<2;i++)
     		 {
     		   setClipImages(g,centerX+45-7*i, centerY + 56,images[3],50, 0, 7, 5,0);
     		 }
     		 break;
         case 3:
     		 
     		 for(int i=0;i<3;i++)
     		 {
     		   setClipImages(g,centerX+45-7*i, centerY + 56,images[3],50, 0, 7, 5,0);
     		 }
     		 break;
         case 4:
     		 
     		 for(int i=0;i<4;i++)
     		 {
     		   setClipImages(g,centerX+45-7*i, centerY + 56,images[3],50, 0, 7, 5,0);
     		 }
     		 break;
         case 5:
     		 
     		 for(int i=0;i<5;i++)
     		 {
     		   setClipImages(g,centerX+45-7*i, centerY + 56,images[3],50, 0, 7, 5,0);
     		 }
     		 break;	 
         }
         switch(soldierScoreBrawl)
         {
         case 1:
     		 setClipImages(g,centerX-49, centerY + 56,images[3],50, 0, 7, 5,0);
     	 break;
         case 2:
     		 
     		 for(int i=0;i<2;i++)
     		 {
     		   setClipImages(g,centerX-49+7*i, centerY + 56,images[3],50, 0, 7, 5,0);
     		 }
     		 break;
         case 3:
     		 
     		 for(int i=0;i<3;i++)
     		 {
     		   setClipImages(g,centerX-49+7*i, centerY + 56,images[3],50, 0, 7, 5,0);
     		 }
     		 break;
         case 4:
     		 
     		 for(int i=0;i<4;i++)
     		 {
     		   setClipImages(g,centerX-49+7*i, centerY + 56,images[3],50, 0, 7, 5,0);
     		 }
     		 break;
         case 5:
     		 
     		 for(int i=0;i<5;i++)
     		 {
     		   setClipImages(g,centerX-49+7*i, centerY + 56,images[3],50, 0, 7, 5,0);
     		 }
     		 break;	 
         }
     }        	 
    /**
     * In normal play the bout ends (state 18) when timeLeft runs out or either side has exactly 5. In
     * challenge mode it ends on the officer's first point, and the soldier's tally is kept in challengeScore
     * for the score table.
     */
    private void isWinBrawl2()
    {
    if(!ChallengeMode)
    {
      if(aEngine.timeLeft<=0 || officerScoreBrawl==5 || soldierScoreBrawl==5)
      {	
   	        aEngine.gameState = Engine.passBrawl;
      }
    }
      else
      {
    	if(officerScoreBrawl==1)
    	{
    	  aEngine.gameState = Engine.passBrawl;
    	
    	  challengeScore = soldierScoreBrawl; 	
          }
    	 }
       }
	
	 /**
	  * Cuts one rectangle out of a sprite sheet and draws it at (i, j).
	  */
	 private void setClipImages(Graphics g, int i, int j, Image image,
				int k, int l, int width, int height, int t)
	 {
		// t selects the image: 0 to 5 map to slots 3, 5, 6, 7, 8 and 9, 6 to 13 map to slots 11 to
		// 18, and 14 maps to slot 21. The image argument is not read. The clip limits drawing to
		// the width by height target, and drawing the whole image at (i - k, j - l) puts source
		// pixel (k, l) at (i, j); digit 4 of slot 3 uses k = 20. The clip is then reset to the
		// full canvas, and any other t draws nothing.
		switch (t)
		{
		case 0:
			g.setClip(i, j, width, height);
			g.drawImage(images[3], i - k, j - l, 0);
			g.setClip(0, 0, getWidth(), getHeight());
			break;			
		case 1:
			g.setClip(i, j, width, height);
			g.drawImage(images[5], i - k, j - l, 0);
			g.setClip(0, 0, getWidth(), getHeight());
			break;
		case 2:
			g.setClip(i, j, width, height);
			g.drawImage(images[6], i - k, j - l, 0);
			g.setClip(0, 0, getWidth(), getHeight());
			break;
		case 3:
			g.setClip(i, j, width, height);
			g.drawImage(images[7], i - k, j - l, 0);
			g.setClip(0, 0, getWidth(), getHeight());
			break;
		case 4:
			g.setClip(i, j, width, height);
			g.drawImage(images[8], i - k, j - l, 0);
			g.setClip(0, 0, getWidth(), getHeight());
			break;
		case 5:
			g.setClip(i, j, width, height);
			g.drawImage(images[9], i - k, j - l, 0);
			g.setClip(0, 0, getWidth(), getHeight());
			break;

		case 6:
			g.setClip(i, j, width, height);
			g.drawImage(images[11], i - k, j - l, 0);
			g.setClip(0, 0, getWidth(), getHeight());
			break;
		case 7:
			g.setClip(i, j, width, height);
			g.drawImage(images[12], i - k, j - l, 0);
			g.setClip(0, 0, getWidth(), getHeight());
			break;
		case 8:
			g.setClip(i, j, width, height);
			g.drawImage(images[13], i - k, j - l, 0);
			g.setClip(0, 0, getWidth(), getHeight());
			break;
		case 9:
			g.setClip(i, j, width, height);
			g.drawImage(images[14], i - k, j - l, 0);
			g.setClip(0, 0, getWidth(), getHeight());
			break;
		case 10:
			g.setClip(i, j, width, height);
			g.drawImage(images[15], i - k, j - l, 0);
			g.setClip(0, 0, getWidth(), getHeight());
			break;
		case 11:
			g.setClip(i, j, width, height);
			g.drawImage(images[16], i - k, j - l, 0);
			g.setClip(0, 0, getWidth(), getHeight());
			break;
		case 12:
			g.setClip(i, j, width, height);
			g.drawImage(images[17], i - k, j - l, 0);
			g.setClip(0, 0, getWidth(), getHeight());
			break;
		case 13:
			g.setClip(i, j, width, height);
			g.drawImage(images[18], i - k, j - l, 0);
			g.setClip(0, 0, getWidth(), getHeight());
			break;
		case 14:
			g.setClip(i, j, width, height);
			g.drawImage(images[21], i - k, j - l, 0);
			g.setClip(0, 0, getWidth(), getHeight());
			break;
		}
	}

	// switches a running game state to its paused counterpart when the canvas is hidden
	protected void hideNotify()
	{
		// States not listed here are left unchanged, and so is isPaused.
		switch (aEngine.gameState)
		{
		// Each play state has its own pause state, which paint draws as the PAUSE banner.
		case Engine.playCrawl:
			aEngine.gameState = Engine.pause4;
			aEngine.isPaused = true;
			break;
		case Engine.playLadder:
			aEngine.gameState = Engine.pause1;
			aEngine.isPaused = true;
			break;
		case Engine.playAvoid:
			aEngine.gameState = Engine.pause2;
			aEngine.isPaused = true;
			break;
		case Engine.playObserve:
			aEngine.gameState = Engine.pause;
			aEngine.isPaused = true;
			break;
		case Engine.playDrill:
			aEngine.gameState = Engine.pause3;
			aEngine.isPaused = true;
			break;
		case Engine.playBrawl:
			aEngine.gameState = Engine.pause5;
			aEngine.isPaused = true;
			break;
		}
	}

	// draws the clipped region mirrored horizontally, one pixel column at a time
	private void drawClipImages(Graphics g, int x, int y, Image original,
			int clipX, int clipY, int clipWidth, int clipHeight)
	{
		// Each column i of the target gets a one-pixel clip and a draw placed so that source
		// column clipX + clipWidth - 1 - i shows there, which mirrors the region; a 29-pixel frame
		// takes 29 draws. The clip is then set at (0, 0) with the earlier clip's width and height.
		int oldWidth = g.getClipWidth();
		int oldHeight = g.getClipHeight();
		for (int i = 0; i < clipWidth; i++)
		{
			g.setClip(x + i, y, 1, clipHeight);
			g.drawImage(original, x + i - clipX - clipWidth + i + 1, y - clipY,
					0);
		}
		g.setClip(0, 0, oldWidth, oldHeight);
		return;
	}

	/**
	 * The canvas's own pause flag, separate from aEngine.isPaused, which hideNotify sets.
	 */
	private volatile boolean isPaused = false;

	public synchronized void setIsPaused(boolean isPaused)
	{
		this.isPaused = isPaused;
	}
	
	/**
	 * Clears only the canvas's flag.
	 */
	public void resume(){
		setIsPaused(false);
	}

	/**
	 * Recorded by playSound.
	 */
	private volatile int currentPriority = 0;

	byte[] data0 = { 0x2, 0x4a, 0x3a, 0x40, 0x4, 0x0, 0x1d, 0x18, -0x7d, 0x10,
			0x20, -0x3e, 0x10, 0x31, 0x2, 0xc, 0x21, 0x3, 0x10, 0x20, -0x3e,
			0x14, 0x21, 0x44, -0x6f, 0x60, 0x0 };
	byte[] data1 = { 0x2, 0x4a, 0x3a, 0x40, 0x4, 0x0, 0xb, 0x1a, -0x7d, 0x10,
			0x49, 0x16, -0x80, 0x0 };
	byte[] data2 = { 0x2, 0x4a, 0x3a, 0x40, 0x4, 0x0, 0x7, 0x18, -0x7e, -0x50,
			0x0 };
	byte[] data3 = { 0x2, 0x4a, 0x3a, 0x40, 0x4, 0x0, 0x3b, 0x1c, -0x7d, 0x15,
			0x21, 0x43, 0x15, 0x31, 0x42, 0x14, 0x21, 0x43, 0xd, 0x21, 0x42,
			0x14, 0x39, 0x53, -0x6b, 0x39, 0x42, 0x14, 0x38, -0x2c, -0x6d, -0x57,
			0x3a, -0x70, -0x5f, 0x3a, 0x10, -0x7f, 0x36, 0x10, -0x7f, 0xa, 0x18,
			0x69, 0x66, 0x15, -0x7f, 0x14, 0x0, 0x0 };
	byte[] data6 = { 0x2, 0x4a, 0x3a, 0x40, 0x4, 0x0, 0x1f, 0x1e, -0x7d,
			-0x74, 0x49, 0x26, 0x14, 0x61, 0x58, -0x70, 0x61, 0xa, 0x10, -0x5f,
			0x54, 0x20, -0x1e, 0xc, -0x60, -0x56, 0x0, 0x0 };
	byte[] data5 = { 0x2, 0x4a, 0x3a, 0x40, 0x4, 0x0, 0x19, 0x20, -0x7d, 0x10,
			0x21, 0x3, 0x10, 0x21, 0x42, 0x14, 0x31, 0x2, 0x14, 0x21, 0x44,
			-0x6f, 0x68, 0x0 };
	byte[] data4 = { 0x2, 0x4a, 0x3a, 0x40, 0x4, 0x0, 0xf, 0x18, 0x46, 0x24,
			0x28, -0x7d, 0x11, 0x2a, -0x3e, 0x28, 0x0 };
	byte[] data7 = { 0x2, 0x4a, 0x3a, 0x40, 0x4, 0x0, 0x43, 0x1c, -0x7d, 0x10,
			0x37, 0x2, 0x14, 0x21, 0x44, -0x68, -0x7f, 0xa, 0x10, -0x5e, 0xd,
			-0x3f, 0x25, 0x20, 0x41, -0x78, 0x35, 0x4, -0x69, -0x7f, -0x58,
			0x20, -0x2c, 0x12, 0x5e, 0x4, 0x20, -0x7d, -0x74, 0x49, 0x58,
			-0x67, -0x77, -0x3a, 0x19, 0x61, 0x56, 0x0, 0x0 };
	byte[] data8 = { 0x2, 0x4a, 0x3a, 0x40, 0x4, 0x0, 0x7, 0x18, -0x7e, -0x2c,
			0x0 };
	byte[] data9 = { 0x2, 0x4a, 0x3a, 0x40, 0x4, 0x0, 0x1d, 0x16, -0x7d, 0x15,
			0x31, 0x42, 0x14, 0x31, 0x53, -0x6f, 0x49, 0x38, 0x18, -0x77, 0xa,
			0x18, -0x57, -0x76, 0x18, -0x78, 0x0 };
	
	// resets the game state for a new round
	void resetGame()
	{
	// Called by Start Game and after a challenge observe run. It returns every game's scores,
	// flags and picks to their starting values, including the 19 sentinels, and also the engine's
	// per-game fields and clock. Animation counters such as o1, dr1, a1, k8 and start are left as
	// they are.
	isShoot = false;
	isWinCrawl = false;
	isOfficerClimb = false;
	isSoldierClimb = false;
	isMove2 = false;
	isClimbOver = false;
	isFirm = false;
    isofficerWin = false;
    isSoldierWin = false;
	keyLock = true;
	keyLock1 = false;

	over1 = false;
	over2 = false;
	over3 = false;
	over4 = false;
	over5 = false;
	over6 = false;

	speed = -40;

	speedClimbX = 9;
	speedClimbY = 14;

	speedClimbX1 = 9;
	speedClimbY1 = 14;

	soldierScore = 0;
	officerScore = 0;

	soldierScore1 = 0;
	officerScore1 = 0;

	rates = 4;

	ratesLadder = 3;

	turnFrame = 0;

	soldierClimbStep = 1;
	officerClimbStep = 1;

	isSound = false;

	ratesShoot1 = 2;
	ratesShoot2 = 3;
	ratesShoot3 = 4;

	ratesDoor1 = 19;
	ratesDoor2 = 19;
	ratesDoor3 = 19;

	isLeftOpen = true;
	isMidOpen = true;
	isRightOpen = true;

	isOfficerShoot = false;
	isHostage = false;
	keyLockShoot = false;
	
	isLeftOver = true;
	isRightOver = true;
	isMidOver = true;

	isBandit1 = false;
	isBandit2 = false;
	isBandit3 = false;
	isHostage1 = false;
	
	officerScore3 = 0;
    soldierScore3 = 0;	
    
    // Engine fields shared with the key handling are cleared here too, so no input flag carries
    // over into the new run.
    aEngine.isFirst2 = false;
    aEngine.isFirst3 = false;
    
    ratesAvoid1 = 0;
	ratesAvoid2 = 0;

	speedAvoid = 15;
    
	isAvoid = false;
	isNumberSoldier = false;
	isNumberOfficer = false;

	isSucceedOfficer = false;
    tempOfficer = 0;
	isOfficerAvoid1 = false;
	isOfficerAvoid2 = false;
	isOfficerAvoid3 = false;

	isAvoidOfficer = false;
	isFailOfficer = false;
	isOpenDoor = false;

	isBrawl1 = false;
	isBrawl2 = false;
	isBrawl3 = false;
	
	isSoldierKey1 = false;
	isSoldierKey2 = false;
	isSoldierKey3 = false;
    isSoldierKey4 = false;
   	isSoldierKey5 = false;
    isSoldierKey6 = false;
   	
   	isOfficerKey1 = false;
   	isOfficerKey2 = false;
   	isOfficerKey3 = false;
   	isOfficerKey4 = false;
   	isOfficerKey5 = false;
   	isOfficerKey6 = false;
   	isSoldierRed1 = false;
    isSoldierRed2 = false;
    isSoldierRed3 = false;
    isSoldierRed4 = false;
   	isSoldierRed5 = false;
    isSoldierRed6 = false;
   	
   	isOfficerRed1 = false;
   	isOfficerRed2 = false;
   	isOfficerRed3 = false;
   	isOfficerRed4 = false;
    isOfficerRed5 = false;
   	isOfficerRed6 = false;
   	
   	isOfficerKey7 = false;
	isSoldierKey7 = false;
	
	p1 = true;
	p2 = true;

	splash = false;

	stateFrame = 0;
	yy = 0;

	kk = 0;
	j = 0;

	stop = false;
    isover = false;
    
    kh = false;
	
    aa = false;
    
    firm = false;
    
    over7 = false;
    
    isoverscore = false;
    
    bOpen = false;
    bOpen2 = false;
    bOpen3 = false;
	
    rate = 0;
    a = 0;
    isFry = false;
    isSucceedSoldier = false;
    isFailSoldier = false;
    
    succeed = false;
    fail = false;
	
    keyLockAvoid = true;
    ch = false;
    
    keyLockAvoidOfficer = true;
    
    officerScoreAvoid = 0;
	soldierScoreAvoid = 0;
	
	isScore = false;
	isScore2 = false;
	 
	ratesObserve1 = 19;
	 
	same1 = 19;
	 
	diff1 = 19;
	
	isBandit = false;
	isOpen = false;
	 
	officerScore4 = 0;
	soldierScore4 = 0;
	 
	randomDrill = 19;
	randomDrillOfficer = 19;
	 
	officerScore5 = 0;
    soldierScore5 = 0;
     
    randomSoldierBrawl1 = 19;
    randomSoldierBrawl2 = 19;
    randomSoldierBrawl3 = 19;
    randomSoldierBrawl4 = 19;
    randomSoldierBrawl5 = 19;
    randomSoldierBrawl6 = 19;
    randomOfficerBrawl1 = 19;
    randomOfficerBrawl2 = 19;
    randomOfficerBrawl3 = 19;
    randomOfficerBrawl4 = 19;
    randomOfficerBrawl5 = 19;
    randomOfficerBrawl6 = 19;
    
    soldierBeated = false;
    OfficerBeated = false;
    soldierBeat = false;
    OfficerBeat = false;
    
    officerScoreBrawl = 0;
    soldierScoreBrawl = 0;
    
    aEngine.isMove1 = false;
    aEngine.isSoldierClimb1 = false;
    aEngine.isShoot1 = false; 
    aEngine.isShoot2 = false; 
    aEngine.isShoot3 = false; 
    aEngine.shootOfficerTime = 0; 
    aEngine.shootTime = 0; 
	
    aEngine.isAvoidSucceed = false;
    aEngine.isAvoidFail = false;
    
    aEngine.timeAvoidStart = 0;
    
    aEngine.isObserve1 = false;
    aEngine.isObserve2 = false;
    aEngine.isObserve3 = false;
    
    aEngine.isFirst = false;
    
    aEngine.officerTicks = 0;
	
	aEngine.officerBrawlStep = 0;
    
    aEngine.start = true;
    aEngine.startOfficer = true;
    aEngine.isPaused = false;
	
	randomOfficerObserve = 19;
	 
	// Restarts the game clock at 0 with 60 left.
	aEngine.time = 0;
	aEngine.timeLeft = 60;
	
	}
	
	/**
	 * Moves the origin 24 right and 18 down for the game figures. translate2 then moves it 23 left
	 * and 22 down, leaving a net (1, 40) for the timer and score strip.
	 */
	private void translate(Graphics g)
	{
		g.translate(24, 18);
	}

	/**
	 * Pairs with translate; see there for the net offset.
	 */
	private void translate2(Graphics g)
	{
		g.translate(-23, 22);
	}

	 // inserts the entry into the high score table, shifting lower entries down
	 void insertGrade(String name, int grade)
	 {
		 // score.rank is 1-based and slot 0-based. Only ranks 1 to 5 are written; any
		 // higher rank changes nothing.
		 int slot=score.rank-1;
		 
		 if(slot<5)
		 {
		 // Shifts entries down from the bottom up, so the old fifth entry is dropped and the slot
		 // is freed without overwriting an entry that has not yet moved.
		 for(int j=4;j>slot;j--)
		 {
			 // Each moved entry is also written to its record at once.
			 score.gamename[j]=score.gamename[j-1];
			 score.gamegrade[j]=score.gamegrade[j-1];
			 
			 // Record number isoption * 5 + j + 1 gives each game five consecutive records;
			 // isoption 2 with slot 0 is record 11.
			 score.setScore(Score.filename, score.isoption*5+j+1, score.gamename[j], score.gamegrade[j]);
		 }
		 score.gamename[slot]=name;
		 score.gamegrade[slot]=grade;
		 
		 score.setScore(Score.filename, score.isoption*5+slot+1, name, grade);
	  }
	}

	/**
	 * Shows a name form and polls its ready flag with a short engine sleep, so the calling thread
	 * is blocked until the player is done.
	 */
	void writeGradeName()
	 {
		    Record record = new Record(this,"new record", "new record\uff01");
	        
			record.txtName.setString("");
			
			display.setCurrent(record); 
		   while(!record.ready)
		   {
			try
	        {
	         aEngine.runnerSleep(1);
	        } catch (Exception e)
	        {
	        }
		  
		  }
		 
		   // The form is dropped once the name has been read.
		   record=null;
		   // inputName is read only after ready, so it must already hold the entered name. The
		   // saved score is challengeScore from the challenge bout.
		   insertGrade(inputName, challengeScore);
		   
		   // Returns to the main menu once the entry is saved.
		   aEngine.gameState = Engine.menu;
		   drawMainMenu();
	}
	
	/**
	 * Starts one of the ten preloaded MIDI players by index.
	 */
	void playSound(int priority, int index,int loop)
	{
		try
		{
			// player[index] is started as is; priority and loop are not passed to it.
			// currentPriority changes to priority only if start returns normally, and falls to 0
			// on any exception.
			player[index].start();
			currentPriority = priority;
		}
		catch (Exception e)
		{
			System.out.println("e="+e);
			currentPriority = 0;
		}
	}
	
}
