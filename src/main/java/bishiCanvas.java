import com.nokia.mid.ui.FullCanvas;

import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

public class bishiCanvas extends FullCanvas implements CommandListener {
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    int i = 0;      //general var



    private Engine aEngine = null;
    /**
     * Ten slots, one per MIDI file loaded in the constructor.
     */
    Player[] player = new Player[10];
    
    boolean isShoot = false;
	boolean isWinCrawl = false;//default
	boolean isOfficerClimb = false;//default
	boolean isSoilderClimb = false;//default
	public boolean isMove2 = false;//default
	boolean isClimbOver = false;
	boolean isFirm = false;
	boolean isofficerWin = false;
	boolean isSoliderWin = false;

	boolean keyLock = true; // original value = true [3]
	boolean keyLock1 = false;
	
	boolean over1 = false;	// intro to Step1
	boolean over2 = false;	// Step1 to Step2A
	boolean over3 = false;	// Step2A to Step2B
	boolean over4 = false;	// Step2B to Step3
	boolean over5 = false;	// Step3 to Step4
    boolean over6 = false;  // Step4 to Limit
	
	String inputName = ""; // for saving player name when passing level		[66]
	
	boolean bOpen = false; //original value = false [5]
	boolean bOpen2 = false; //original value = false [6]
	boolean bOpen3 = false; //original value = false [7]
	
	public int speed = -40;
	public int speedClimbX = 9;
	public int speedClimbY = 14;
	
	public int speedClimbX1 = 9;
	public int speedClimbY1 = 14;
	

	private int soldierScore = 0;  //confirm for OfficerWin
	private int officerScore = 0; //confirm for SoliderWin

	private int soldierScore1 = 0;  //confirm for OfficerWin
	private int officerScore1 = 0; //confirm for SoliderWin
	
	/**
	 * Static, so these generators are shared by every instance of this class.
	 */
	private static Random randomCrawl = new Random();
	public static Random randomOfficerClimb = new Random();
	
	
	int rates = 4;
	int ratesLadder = 3;
	
	private byte k = 0; // original value = 0 [2]
 
	int k3 = 1; //cPoints2, original value = 1 [8]
	int k4 = 1; //oPoints2, original value = 1 [9]
	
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
	
	boolean isLetfOver = true;
	boolean isRightOver = true;
	boolean isMidOver = true;
	
	boolean isBandit1 = false;
	boolean isBandit2 = false;
	boolean isBandit3 = false;
	boolean isHostage1 = false;
	int officerScore3 = 0;
	int soldierScore3 = 0;
	
	//avoid
	int ratesAvoid1 = 0;
	int ratesAvoid2 = 0;
	int speedAvoid = 15;
	
	//Avoid
	boolean isAvoid = false;
	//number spell
	boolean isNumberSolider = false;
	boolean isNumberOfficer = false;
	
	boolean isSuceedOfficer = false;
	
	int tempOfficer = 0;
	boolean isOfficerAvoid1 = false;
	boolean isOfficerAvoid2 = false;
	boolean isOfficerAvoid3 = false;
	
	boolean isAvoidOfficer = false;
	
	boolean isFailOfficer = false;
	
	boolean isOpenDoor = false;
	
	//brawl
	boolean isBrawl1 = false;
	boolean isBrawl2 = false;
	boolean isBrawl3 = false;
	
	//soliderkey
	boolean isSoliderKey1 = false;
	boolean isSoliderKey2 = false;
	boolean isSoliderKey3 = false;
	boolean isSoliderKey4 = false;
	boolean isSoliderKey5 = false;
	boolean isSoliderKey6 = false;
	
	//officerkey
	boolean isOfficerKey1 = false;
	boolean isOfficerKey2 = false;
	boolean isOfficerKey3 = false;
	boolean isOfficerKey4 = false;
	boolean isOfficerKey5 = false;
	boolean isOfficerKey6 = false;
	
	//soliderRed
	boolean isSoliderRed1 = false;
	boolean isSoliderRed2 = false;
	boolean isSoliderRed3 = false;
	boolean isSoliderRed4 = false;
	boolean isSoliderRed5 = false;
	boolean isSoliderRed6 = false;
	
	//officerRed
	boolean isOfficerRed1 = false;
	boolean isOfficerRed2 = false;
	boolean isOfficerRed3 = false;
	boolean isOfficerRed4 = false;
	boolean isOfficerRed5 = false;
	boolean isOfficerRed6 = false;
	
	//Crawl
	boolean isOfficerKey7 = false;
	boolean isSoliderKey7 = false;
	
	/**
	 * These values are MIDP Graphics anchor bits: 20 = TOP(16)|LEFT(4), 24 = TOP|RIGHT(8), 17 =
	 * TOP|HCENTER(1), 33 = BOTTOM(32)|HCENTER.
	 */
	private static final int ANCHOR0_LT = 20; 
    private static final int ANCHOR0_RT = 24;  
    private static final int ANCHOR0_CT = 17;  
    private static final int ANCHOR0_CB = 33;     
    /**
     * Colors are 0xRRGGBB, the form Graphics.setColor(int) takes.
     */
    private static final int COLOR_RED = 0xFF0000;
	 private static final int COLOR_GREEN = 0x00FF00;
	 private static final int COLOR_BLUE = 0x0000FF;
	private static final int COLOR_YELLOW = 0xFFFF00;
	 private static final int COLOR_BLACK = 0x000000;
	 private static final int COLOR_WHITE = 0xFFFFFF;
	 private static final int COLOR_YELLOWY = 0xFFF6A8;
		private Image[] images =  new Image[22];  
	boolean p1 = true;	
	boolean p2 = true;
	boolean splash = false;
	int tt = 0;
	int yy = 0;
	
    int centerX, centerY;
    
	    List listMainMenu; //MainMenu
	    List listSetting;
	    List listGameMenu;
	    List listplayMenu; //Play Menu
	    List listHelp;
	    List listChanlageMenu;
	    List listScore;
	    
	    Form formHelp;
	    Form formAbout;
	    Form formHighScore; //Highscore
	    Form formBrief;
	    Form formHowplay;
	    Form formProp;
	    Form formHowKey;
	    Command cmdHelpBack;
	    Command cmdChanlageBack;
	    Command cmdPlayMenueBack;
	    Command cmdSettingBack;
	    Command cmdAboutBack;
	    Command cmdHighScoreBack;
	    Command cmdHelpSettingBack;
	    Command cmdListBack;
	    Command cmdListBack2; //for Play Menu
	    Command cmdListBack3;
	    Command cmdListBack4;
		Form txtForm = null;
		Command cmdOK = null;
		Command cmdCancel = null;

		/**
		 * Both keys are BACK commands of equal priority, so they can only be told apart by
		 * reference or label, not by type.
		 */
		private static final Command SOFT_KEY1 = new Command("1", Command.BACK, 1);
		private static final Command SOFT_KEY2 = new Command("2", Command.BACK, 1);
		TextField txtNumber1 = null;
	    boolean isExec = true;
	    private Display display;
	    private int mainmenuSelected=0;
	    private int helpSelected=0;
	    private int playSelected = 0;
	    private int chanlageSelected = 0;
	    private int gamemenuSelected = 0;
	    
	    boolean bCanContinue = false;
	    boolean bSound = true;
	    private int whichMenu=1;
	    bishiMIDlet midlet;
	    
		int qq=0;
	    boolean Challenge = false;
			boolean isRepaint = true;
			
	    boolean ChallengeMode = false;//otherwise Story Mode
	    //launch game if true
	    
	    boolean isplayObserve = false;
	    boolean isplayDrill = false;
	    boolean isplayAvoid = false;
	    boolean isplayBrawl = false;
	    boolean isplayCrawl = false;
	    boolean isplayLadder = false;
	    boolean isplayShoot = false;
	    boolean ismenu = false;
	    
	  //menu setting
	    
	    public static final String menuMain[] = {  "Start Game",
				"Settings",
				"Game Help",
			"High Score",
				"About",
			
				"Quit",};
	    
	    public static final String playMenue[] = {"Story Mode", 
	    	
	    "Challenge Mode",};
	    
	    
	    public static final String menuGameMenu[] = {  "Resume Game",
			"Setup",
				"Help",
			"Return Menu",
				"Quit",};
	    
	    public static final String menuSetting[] = {  "Sound On",
				"Sound Off",};

	    public static final String helpSetting[] = {  "Game Overview",
			"Play Instruction",
				"Game Controls",};
	    
	    public static final String chanlageMenu1[] = {  "Seek and Destroy",};

	    /**
	     * Elements of these arrays stay null until assigned, and a List built from an array
	     * holding null throws, so every slot must be set before use.
	     */
	    public static final String chanlageMenu2[] = new String [2];
	    public static final String chanlageMenu3[] = new String [3];
	    public static final String chanlageMenu4[] = new String [4];
	    public static final String chanlageMenu5[] = new String [5];
	    public static final String chanlageMenu6[] = new String [6];
	    /**
	     * The game order here differs from ScoreListMenu, so an index into one list does not pick
	     * the same game in the other. Index 1 is Evasive Maneuvers here but Race to the Top there.
	     */
	    public static final String chanlageMenu7[] = {  "Seek and Destroy",
			"Evasive Maneuvers ",
				"Race to the Top",
			"Arms Drill",
			"Hand to Hand Combat",
			"Hit the Ground",
	    	};

	    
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
	    	public static final String helpBrief = "Live the challenging life of a Marine Recruit. Endure grueling drills by pressing keys 1, 2 and 3. See if you have the skills to win against a sadistic Drill Sergeant in this six game package. ";
	    	public static final String helpProp = " (picture) (the scoring bar for the soldier) You can know your scores from the bar.(picture) (the scoring bar for the Captain) You will see the Captain\u2019s scores. (picture) (timer) It shows time left in mini games. ";
	    	public static final String helpHowplay = "Play the role of a Recruit in a Marine Boot Camp. Get five points in each drill to advance to the next exercise. The game will be over if the Drill Sergeant gets five points before you do.\n1. Seek and Destroy\nThree assassins will appear, each one represented by Keys 1, 2, and 3. One killer will be different from the rest. Shoot him as quickly as you can by pressing the corresponding key. Successfully shooting him twice in a row will get you one point. A point will be deducted if you press the wrong key. \n2. Race to the Top\nThe recruit is on the left, the Drill Sergeant on the right. Climb and race to the top of the pile by pressing Key 1 and 3. If you press Key 1 or Key 3 twice in succession, the trainee will not move. If you press the key again when the recruit is on the top, he will fall to the cactus below. Whoever gets to the top first wins and gets a point. You then race again with a higher stack of boxes. \n3. Evasive Maneuvers\nMissiles will be shot from left,  middle and right. Avoid these missiles by pressingKeys 1, 2 or 3. If you press wrong or fail to avoid them, the Drill Sergeant gets one point.\n4. Arms Drill\nThere are three killers dressed in different clothes. Press Key 1, 2 or 3 to kill them. Get one point if you kill two killers. Lose a point if you press the wrong key.\n5. Hit the Ground\nMake the Recruit crawl by pressing Key 1 and Key 3. If you press Key 1 or Key 3 twice, the Recruit will not move. When the Drill Sergeant turns, the Recruit should not move; he will lose a point if he does. The Recruit gets one point after he passes one screen. \n6. Hand to Hand Combat\nA set of as much as 6 numbers will appear on the top of the screen. Press the corresponding keys in the shortest time possible. Get one point if you press the correct set of numbers.\n\nChallenge Mode: Choose any of the 6 Boot Camp games. The game will be over if the Drill Sergeant scores before you do. Play any game as many times as you can until you fail. The number of successful attempts you made will be kept in the High Score list. ";
	    	public static final String helpHowKey = "Left Soft Key: \nconfirm/call out sub-menu.\nRight Soft Key:\npause\nKeys 1, 2, and 3: \nAction.";
	    	
	    	byte[] Pass = new byte[7];
	    	int kk = 0;
	    	
	    	Score score;
			RecordStore rs;
			int j = 0;
		   
			
			
			
	    	//////////////////////////////////////////////////////////////////////////////////////
	    	public bishiCanvas(Engine engine, bishiMIDlet midlet) {	
				
				aEngine = engine;		
				this.midlet = midlet;
				score = new Score();	
				
				// Seeds the table only while it is empty, so scores saved on an earlier run are
				// kept. The loop reads sysname and sysgrade at 0..34, so both need at least 35
				// entries.
				if(score.getSize("gradeH4")==0) { 
					for(int i=0;i<35;i++) {
						score.addGrade("gradeH4","Nimbus",0);
						// Positions passed here run from 1 to 35, one above the loop index.
						score.setScore("gradeH4",i+1,
								score.sysname[i],score.sysgrade[i]);
					}
				}
				
				// A failure in jbInit is only printed, and construction goes on with whatever it
				// had set up.
				try {
					jbInit();
				}
				catch(Exception e) {
					e.printStackTrace();
				}
	    	
	    		this.midlet = midlet;
	    		display = Display.getDisplay(midlet);
	    		for(int o=0;o<player.length;o++){
	    			try {
	    				// The array length fixes the resource names: slots 0..9 load /mid/0.mid to
	    				// /mid/9.mid.
	    				InputStream is= getClass().getResourceAsStream("/mid/" + o + ".mid");

	    				// A missing file or an unsupported format ends in the catch below and
	    				// leaves that slot null, so every use of player[o] has to allow for null.
	    				player[o] = Manager.createPlayer(is,"audio/midi");

	    			} catch (Exception e) {
	    				System.out.println("E!" + e);//for testing in J2ME
	    			}
	    		}
	    	}
	    	
	    	////////////////////////////////////////
		 	public void drawHighScore(){
	    		// judgegrade runs first so gamename and gamegrade are current before they are
	    		// read. Only the first five entries are shown, so both arrays need at least five.
	    		score.judgegrade();
	    		// A new Form is built on each call, so nothing appended on an earlier call carries
	    		// over.
	    		formHighScore = new Form("High Score");  //screen title
	    		formHighScore.append("    NAME      SCORE\n");
	    		for(int i=0;i<5;i++)
	    		formHighScore.append("     "+score.gamename[i]+"        "+score.gamegrade[i]+"\n");
		       	 cmdHighScoreBack=new Command("back",Command.BACK,1);   
		       	 formHighScore.addCommand(cmdHighScoreBack);
		       	formHighScore.setCommandListener(this); 
		       	 display.setCurrent(formHighScore);
	    	}
		 	
		 	public void drawBrief(){
				formBrief = new Form("Help");  //screen title
		    	formBrief.append(helpBrief);
		    	 // A fresh Back command is made each time, and drawHowKey reuses the same field.
		    	 // cmdHelpBack therefore matches only the command on the most recently built help
		    	 // form.
		    	 cmdHelpBack=new Command("Back",Command.BACK,1);   
		    	formBrief.addCommand(cmdHelpBack);
		 		formBrief.setCommandListener(this); 
		    	display.setCurrent(formBrief);
			}
		 	
		 	public void drawHowKey(){
				formHowKey = new Form("Help");  //screen title
		    	formHowKey.append(helpHowKey);
		    	 cmdHelpBack=new Command("Back",Command.BACK,1);   
		    	formHowKey.addCommand(cmdHelpBack);
		 		formHowKey.setCommandListener(this); 
		    	display.setCurrent(formHowKey);
			}
		 	public void drawPlayMenu() {
		 		// With IMPLICIT, picking an entry sends List.SELECT_COMMAND to commandAction.
		 		listplayMenu = new List( "Play Menu",  //draw play menu
		 			     List.IMPLICIT, playMenue, null);
		 			     // Restores the previous choice. playSelected must stay 0 or 1 because
		 			     // playMenue has two entries, or setSelectedIndex throws.
		 			     listplayMenu.setSelectedIndex(playSelected,true);
		 			     listplayMenu.setCommandListener(this);
		 		display.setCurrent(listplayMenu);
		 		cmdListBack2 = new Command("Back",Command.BACK, 1);
		 		listplayMenu.addCommand(cmdListBack2);
		 		

				listplayMenu.setCommandListener(this);
		 	}
}
