import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

/**
 * Full-screen Nokia canvas that also acts as the command listener for every menu list and form it
 * builds. Each handler recognises a screen by comparing the displayable with the field that holds
 * it, so a field set to null stops matching events from its old screen.
 */
public class bishiCanvas  extends FullCanvas  implements CommandListener {
    private Engine aEngine = null;
    String inputName = "";

    private Image[] images = new Image[22];
    int centerX;
    int centerY;
    Form formAbout;
    
    Form txtForm = null;
    
    Command cmdOK = null,cmdCancel = null;
    
    private Display display;

    private int mainmenuSelected = 0;
    private int helpSelected = 0;
    private int playSelected = 0;
    private int chanlageSelected =0;
    private int gamemenuSelected = 0;

    boolean bSound = true;
    private int whichMenu = 1;

    bishiMIDlet midlet;
    boolean ChallengeMode = false;
    	
    boolean isplayObserve = false;
    boolean isplayDrill = false;
    boolean isplayAvoid = false;
    boolean isplayBrawl = false;
    boolean isplayCrawl = false;
    boolean isplayLadder = false;
    
 	
    boolean ismenu = false;

    public static final String[] menuMain = {
        "Start Game" ,
        "Settings" ,
        "Game Help" ,
        "High Score" ,
        "About" ,
        "Quit"
        };
     
    public static final String[] menuGameMenu = {
        "Resume Game" ,
        "Setup" ,
        "Help" ,
		"Return Menu",
        "Quit"
        };

    public static final String[] menuSetting = {
        "Sound On" ,
        "Sound Off"
        };
    public static final String[] helpSetting  = {
        "Game Overview" ,
        "Play Instruction" ,
		"Game Controls"
        };

    public static final String[] chanlageMenu7 = {
        "Seek and Destroy" ,
        "Evasive Maneuvers " ,
        "Race to the Top" ,
        "Arms Drill",
        "Hand to Hand Combat" ,
        "Hit the Ground"
        };
        
    public static final String[] ScoreListMenu  = {
        "Seek and Destroy" ,
        "Race to the Top " ,
        "Evasive Maneuvers" ,
        "Arms Drill",
        "Hit the Ground" ,
        "Hand to Hand Combat"
        };        
   Score score;

    int i = 0;

    List listMainMenu;
    List listSetting;
    List listGameMenu;
    List listplayMenu;
    List listHelp;
    List listChanlageMenu;
    List listScore;
    
     
    Form formHighScore;
    Form formBrief;
    Form formHowplay;
    Form formProp;
    Form formHowKey;

	Command cmdHelpBack;
    Command cmdAboutBack;
    Command cmdHighScoreBack;
    Command cmdListBack ;
    Command cmdListBack2 ;
    Command cmdListBack3 ;
    
    Command cmdListBack4 ;

    public void commandAction(Command c, Displayable d) {
        if (d == listMainMenu && c == List.SELECT_COMMAND) {
            mainmenuSelected = listMainMenu.getSelectedIndex();
            switch (listMainMenu.getSelectedIndex()) {
                case 0:
				// Before a game starts, image slots 0-1 and 4-18 are released. Slots 3, 20 and 21,
				// loaded in jbInit, stay loaded, and slots 2 and 19 are left untouched.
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
                    dd();				
                    aEngine.gameState=115;
					 drawPlayMenu();
                    break;
                case 1:
                    drawSetting();
                    aEngine.gameState=106;
                    break;
                case 2:
                    aEngine.gameState=105;
                    drawHelp();
                    break;
                case 3:
                    drawListScore();
                    aEngine.gameState=40;
                    break;
                case 4:
                    drawAbout();
                    aEngine.gameState=107;
                    break;
                case 5:
                   midlet.notifyDestroyed();
                    break;

            }
  
            // The main list is rebuilt by drawMainMenu on every return, so dropping it here frees
            // it while another screen is shown.
            listMainMenu =null;
                
            System.gc();
        }
       else if (d == listHelp && c == List.SELECT_COMMAND) {
            helpSelected = listHelp.getSelectedIndex();
            switch (listHelp.getSelectedIndex()) {
                case 0:
                    aEngine.gameState=110;
                    drawBrief();
                    break;
                case 1:
                    drawHowPlay();
                    aEngine.gameState=112;
                    break;
                case 2:
                    drawHowKey();
                    aEngine.gameState=113;
                    break;
            }
            listHelp =null;
            
        }
        else if (d == listHelp && c == cmdListBack ) {
           listHelp =null;
           cmdListBack =null;
            // ismenu is true only after drawGameMenu and false after drawMainMenu. Back from a
            // sub-screen uses it to return to whichever of those two menus opened it.
            if(!ismenu){
            aEngine.gameState=3;
            drawMainMenu();
            }
            else
            {aEngine.gameState=104;
            drawGameMenu();
            }
        }
        
         
           
        else if (d == listScore && c == List.SELECT_COMMAND) {
            // The score list shares chanlageSelected with the challenge list. Both lists have six
            // entries, so a remembered index stays in range for either.
            chanlageSelected = listScore.getSelectedIndex();
            switch (listScore.getSelectedIndex()) {
                case 0:
                    drawHighScore();
                    // isoption takes the list position 0-5 of the chosen ScoreListMenu entry.
                    score.isoption=0;
                    aEngine.gameState=108;
                    
                    break;
                case 1:
                    
                    drawHighScore();
                    
                     score.isoption=1;
                    aEngine.gameState=108;
                    break;
                case 2:
                    
                     drawHighScore();
                    
                     score.isoption=2;
                    aEngine.gameState=108;
                  
                    break;
                case 3:
                   
                    
                    drawHighScore();
                     score.isoption=3;
                    aEngine.gameState=108;
                    break;
               case 4:
                   score.isoption=4;
                     drawHighScore();
                   aEngine.gameState=108; 
                   break;
                case 5:
                   
                    drawHighScore();
                    score.isoption=5;
                    aEngine.gameState=108;
                    break;
                    
            }
            listScore =null;
            
        }
   		
        else if (d == listScore && c == cmdListBack3 ) {
           listScore =null;
           cmdListBack3 =null;
            if(!ismenu){
            aEngine.gameState=3;
            drawMainMenu();
            }
            else
            {aEngine.gameState=104;
            drawGameMenu();
            }
        }
       else if (d == listplayMenu && c == List.SELECT_COMMAND) {
            playSelected = listplayMenu.getSelectedIndex();
            // Index 0 starts state 22 with ChallengeMode false. The same state reached from the
            // challenge list runs with ChallengeMode true.
            ChallengeMode=false;
            switch (listplayMenu.getSelectedIndex()) {
              case 0:
                 
                    aEngine.gameState=22;
				display.setCurrent(this);
				repaint();
                    break;
                
                case 1:
                    aEngine.gameState=114;
                    drawCMenu();

                    break;
            }
            
             listplayMenu =null;
        }
         else if (d == listplayMenu && c == cmdListBack2 ) {
           listHelp =null;
           cmdListBack2 =null;
            if(!ismenu){
            aEngine.gameState=3;
            drawMainMenu();
            }
            else
            {aEngine.gameState=104;
            drawGameMenu();
            }
        }
        else if (d == listChanlageMenu && c == cmdListBack4 ) {
           listChanlageMenu =null;
           cmdListBack4 =null;
            // Both branches go back to the play menu with state 115, whatever ismenu holds.
            if(!ismenu){
           drawPlayMenu();
                        aEngine.gameState=115;
            }
            else
            {drawPlayMenu();
                        aEngine.gameState=115;
            }
        }
        else if (d == listChanlageMenu && c == List.SELECT_COMMAND) {
            chanlageSelected = listChanlageMenu.getSelectedIndex();
            ChallengeMode=true;
            // Challenge entries map in list order to states 22, 23, 21, 26, 20 and 25.
            switch (listChanlageMenu.getSelectedIndex()) {
                case 0:
                    aEngine.gameState=22;
				display.setCurrent(this);
				repaint();
                    
                    
                    break;
                case 1:
                    
                    aEngine.gameState=23;
				display.setCurrent(this);
				repaint();

                    break;
                case 2:
                    aEngine.gameState=21;
				display.setCurrent(this);
				repaint();
                    break;
                case 3:
                    aEngine.gameState=26;
					display.setCurrent(this);
					repaint();

                    break;
                case 4:
				    aEngine.gameState=20;
					display.setCurrent(this);
					repaint();
                    break;
                    case 5:
						aEngine.gameState=25;
						display.setCurrent(this);
						repaint();
                    break;
                    
            }
             listChanlageMenu =null;
           
        }
        
        else if (d == formProp && c == cmdHelpBack) {
			formProp =null;
            cmdHelpBack =null;
			aEngine.gameState=105;
			drawHelp();
		}
		else if (d==formBrief && c == cmdHelpBack) {
			formBrief =null;
            cmdHelpBack =null;
			aEngine.gameState=105;
			drawHelp();
		}
		else if (d== formHowplay && c == cmdHelpBack) {
			formHowplay =null;
            cmdHelpBack =null;
			aEngine.gameState=105;
			drawHelp();
		}
        else if (d== formHowKey && c == cmdHelpBack) {
			formHowKey =null;
            cmdHelpBack =null;
			aEngine.gameState=105;
			drawHelp();
		}
        else if(d==listSetting && c == List.SELECT_COMMAND)
        {
            if(listSetting.getSelectedIndex()==0)
            {
                bSound=true;
            }
            else if(listSetting.getSelectedIndex()==1)
            {
                bSound=false;
            }
            
            // Both whichMenu branches behave the same. The target menu depends only on ismenu.
            if(whichMenu==1) {
                if(!ismenu){
                aEngine.gameState=3;
                drawMainMenu();
                }
                else {
                               aEngine.gameState=104;
                              drawGameMenu();}
               
            }
            else
            {  
                if(!ismenu){
                aEngine.gameState=3;
                drawMainMenu();
                }
                else {
                               aEngine.gameState=104;
                              drawGameMenu();}
              
            }
            listSetting=null;
        }
          else if (d == formAbout && c == cmdAboutBack) {
			formAbout =null;
            cmdAboutBack =null;
            
            
			if(!ismenu)
            {aEngine.gameState=3;
			 drawMainMenu();
             }
            else
            {
                aEngine.gameState=104;
                drawGameMenu();
            }

		}
        
            
        else if (d == formHighScore && c == cmdHighScoreBack) {
			formHighScore =null;
            cmdHighScoreBack =null;
            
			// Back from a high-score form always returns to the score list in state 40.
			if(!ismenu){
                    aEngine.gameState=40;
                    drawListScore();
            }
           else
            {
                aEngine.gameState=40;
                drawListScore();
            }
			
		}
		
           // name entry: accept only names longer than two characters
           if (aEngine.gameState == 279) {
			if (d==txtForm) {
				// If cmdOK is null, equals returns false and the cancel test is tried next.
				if (c.equals(cmdOK) ) {
					inputName = ((TextField)(txtForm.get(0))).getString();
                    
					// A name is accepted only when it has more than two characters once outer
					// whitespace is trimmed. Otherwise the state stays 279 and the form remains
					// shown for another try.
					if (inputName.trim().length()>2)
					{aEngine.gameState=300;
                       
						Display.getDisplay(midlet).setCurrent(this);
					  }
					
				}
				else if (c.equals(cmdCancel)) {
					// Cancel stores eight spaces, so the trimmed name is empty.
					inputName = "        ";
					aEngine.gameState=3;
                    drawMainMenu();
				}
				
			}
			
		}
	

        else if (d == listGameMenu && c == List.SELECT_COMMAND) {
            switch (listGameMenu.getSelectedIndex()) {
                case 0:
                    
                    // When several flags are set, the last matching assignment wins, with
                    // isplayObserve checked last. When none is set, gameState keeps its current
                    // value before the canvas is shown again.
                    if(isplayAvoid){
                    aEngine.gameState=11;}
                    if(isplayBrawl){
                    aEngine.gameState=17;}
                    if(isplayCrawl){
                    aEngine.gameState=4;}
                    if(isplayDrill){
                    aEngine.gameState=15;}
                    if(isplayLadder){
                    aEngine.gameState=6;
                    }
                    if(isplayObserve){
                    aEngine.gameState=12;
                    }
                    display.setCurrent(this);
					repaint();
                    break;
                case 1:
                    
                    aEngine.gameState=106;
                    drawSetting();
                    break;
                case 2:
                    aEngine.gameState=105;
                    whichMenu=1;
                    drawHelp();
                    break;
                case 3:
                
                    aEngine.gameState=3;
                    whichMenu=1;
                    drawMainMenu();
                    break;
                
                case 4:
                    midlet.notifyDestroyed();
                    break;
                    
            }
            listGameMenu =null;
           
        }
 
        // Runs after every command, including ones that match no branch.
        System.gc();
         
    }

   
    /**
     * Loads the images that stay resident across menus and caches the screen centre.
     * Image.createImage throws if a resource is missing, and this method lets that exception out.
     */
    private void jbInit() throws Exception {
       
        images[3]= Image.createImage("/3.png");
        images[20]= Image.createImage("/20.png");
        images[21]= Image.createImage("/21.png");
     
    
    
         centerX = getWidth() / 2;
         centerY = getHeight() / 2;
    }
 
    public void drawHelp() {
        listHelp = new List("HELP", List.IMPLICIT, helpSetting, null);
        // This restores the last help choice. helpSelected only takes indices from this
        // three-entry list, so it stays valid.
        listHelp.setSelectedIndex(helpSelected, true);

        listHelp.setCommandListener(this);
        // A new Back command is created each time the list is built, and the handler then compares
        // against this instance.
        cmdListBack = new Command("Back", Command.BACK, 1);
        listHelp.addCommand(cmdListBack);
       
        listHelp.setCommandListener(this);
        display.setCurrent(listHelp);
    }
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
        
         listSetting=new List("Setting",List.IMPLICIT,menuSetting,null);
         listSetting.setCommandListener(this);
         // The list opens on the current sound setting: index 0 when sound is on, 1 when it is
         // off.
         if(bSound)
         { listSetting.setSelectedIndex(0, true);
          }
          else
         { listSetting.setSelectedIndex(1, true);
          }
         display.setCurrent(listSetting);
    }

    public void drawAbout() {
        formAbout = new Form("About");
		formAbout.append("(c) Sample Studio 2004\n \nSupport and Information  \nwww.samplestudio.example");
        cmdAboutBack = new Command("Back", Command.BACK, 1);
        formAbout.addCommand(cmdAboutBack);
        formAbout.setCommandListener(this);
        display.setCurrent(formAbout);
    }
    public void drawListScore() {
        listScore =new List("Score",List.IMPLICIT,ScoreListMenu,null);
        listScore.setCommandListener(this);
        // The selection is set before the Back command is added. The list is already current when
        // the command appears.
        listScore.setSelectedIndex(chanlageSelected, true);
        display.setCurrent(listScore);
         cmdListBack3 = new Command("Back", Command.BACK, 1);
         listScore.addCommand(cmdListBack3);
         
        listScore.setCommandListener(this);
    }
    int kk = 0;
    
    public void drawHowPlay() {
       // Frees the image slot that belongs to the paused game while the long help text is shown.
       // drawGameMenu reloads slot 4 or 10 when it is null.
       if (isplayCrawl || isplayBrawl || isplayAvoid || isplayLadder)
       {
             images[4]=null; 
       }
       if(isplayDrill||isplayObserve)
       {
			images[10]=null;
		}
			
        formHowplay = new Form("Help");
        String tempstr="";
        
        
        
        
	tempstr="Play the role of a Recruit in a Marine Boot Camp. Get five points in each drill to advance to the next exercise. The game will be over if the Drill Sergeant gets five points before you do.\n1. Seek and Destroy\nThree assassins will appear, each one represented by Keys 1, 2, and 3. One killer will be different from the rest. Shoot him as quickly as you can by pressing the corresponding key. Successfully shooting him twice in a row will get you one point. A point will be deducted if you press the wrong key. \n2. Race to the Top\nThe recruit is on the left, the Drill Sergeant on the right. Climb and race to the top of the pile by pressing Key 1 and 3. If you press Key 1 or Key 3 twice in succession, the trainee will not move. If you press the key again when the recruit is on the top, he will fall to the cactus below. Whoever gets to the top first wins and gets a point. You then race again with a higher stack of boxes. \n3. Evasive Maneuvers\nMissiles will be shot from left,  middle and right. Avoid these missiles by pressingKeys 1, 2 or 3. If you press wrong or fail to avoid them, the Drill Sergeant gets one point.\n4. Arms Drill\nThere are three killers dressed in different clothes. Press Key 1, 2 or 3 to kill them. Get one point if you kill two killers. Lose a point if you press the wrong key.\n5. Hit the Ground\nMake the Recruit crawl by pressing Key 1 and Key 3. If you press Key 1 or Key 3 twice, the Recruit will not move. When the Drill Sergeant turns, the Recruit should not move; he will lose a point if he does. The Recruit gets one point after he passes one screen. \n6. Hand to Hand Combat\nA set of as much as 6 numbers will appear on the top of the screen. Press the corresponding keys in the shortest time possible. Get one point if you press the correct set of numbers.\n\nChallenge Mode: Choose any of the 6 Boot Camp games. The game will be over if the Drill Sergeant scores before you do. Play any game as many times as you can until you fail. The number of successful attempts you made will be kept in the High Score list. "; 
	 
       formHowplay.append(tempstr);
                cmdHelpBack = new Command("Back", Command.BACK, 1);
                
                formHowplay.addCommand(cmdHelpBack);
                formHowplay.setCommandListener(this);
                
                display.setCurrent(formHowplay);
          
    }

    public void drawMainMenu() {
        // Marks that Back from any sub-screen should now return here, not to the in-game menu.
        ismenu = false;

        listMainMenu = new List("Main Menu", List.IMPLICIT, menuMain, null);
        listMainMenu.setSelectedIndex(mainmenuSelected, true);
        listMainMenu.setCommandListener(this);

        display.setCurrent(listMainMenu);

    }

    public void drawGameMenu() {
		// Marks that sub-screens opened from here return to this menu, not the main menu.
		ismenu = true;
		if(isplayCrawl||isplayBrawl||isplayAvoid||isplayLadder)
		{
			// Reloads the image released by drawHowPlay or before game start. A failed load is
			// ignored and leaves the slot null.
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
		listGameMenu = new List("Game Menu", List.IMPLICIT, menuGameMenu, null);
		listGameMenu.setSelectedIndex(gamemenuSelected, true);
        listGameMenu.setCommandListener(this);

        display.setCurrent(listGameMenu);
       
     
    }

    public void drawCMenu() {
        int nn = 0;
        nn = kk;
        // This list shares chanlageSelected with the score list. Both have six entries, so the
        // stored index is always a valid selection here.
        listChanlageMenu = new List("Game Menu", List.IMPLICIT, chanlageMenu7, null);
        listChanlageMenu.setSelectedIndex(chanlageSelected, true);
        listChanlageMenu.setCommandListener(this);
        cmdListBack4 = new Command("Back", Command.BACK, 1);
        listChanlageMenu.addCommand(cmdListBack4);
        listChanlageMenu.setCommandListener(this);
        display.setCurrent(listChanlageMenu);
    }

    
	  protected void keyPressed(int key_code) {
       // Every key code goes to the engine unfiltered. Menu input instead goes through
       // commandAction while a List or Form is current.
       aEngine.keyController(key_code);
    }
    
}
