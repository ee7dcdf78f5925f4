import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class bishiCanvas extends FullCanvas implements CommandListener
{
	private Engine aEngine = null;
	boolean isShoot = false;
	boolean isWinCrawl = false;
	boolean isOfficerClimb = false;
	boolean isSoilderClimb = false;
	public boolean isMove2 = false;
	boolean isClimbOver = false;
	boolean isFirm = false;
    boolean isofficerWin = false;
    boolean isSoliderWin = false;
	boolean keyLock = true;
	boolean keyLock1 = false;

	boolean over1 = false;
	boolean over2 = false;
	boolean over3 = false;
	boolean over4 = false;
	boolean over5 = false;
	boolean over6 = false;

	boolean bOpen = false;
	boolean bOpen2 = false;
	boolean bOpen3 = false;

	public int speed = -40;

	public int speedClimbX = 9;
	public int speedClimbY = 14;

	public int speedClimbX1 = 9;
	public int speedClimbY1 = 14;

	private int soldierScore = 0;
	private int officerScore = 0;

	private int soldierScore1 = 0;
	private int officerScore1 = 0;

	int rates = 4;

	int ratesLadder = 3;

	private byte k = 0;

	int k3 = 1;
	int k4 = 1;

	boolean isSound = false;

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

	int ratesAvoid1 = 0;
	int ratesAvoid2 = 0;

	int speedAvoid = 15;

    
	boolean isAvoid = false;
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

	boolean isBrawl2 = false;
	boolean isBrawl3 = false;
	
	boolean isSoliderKey1 = false;
	boolean isSoliderKey2 = false;
	boolean isSoliderKey3 = false;
    boolean isSoliderKey4 = false;
	boolean isSoliderKey5 = false;
	boolean isSoliderKey6 = false;
	
	boolean isOfficerKey1 = false;
	boolean isOfficerKey2 = false;
	boolean isOfficerKey3 = false;
	boolean isOfficerKey4 = false;
	boolean isOfficerKey5 = false;
	boolean isOfficerKey6 = false;
	boolean isSoliderRed1 = false;
	boolean isSoliderRed2 = false;
	boolean isSoliderRed3 = false;
	boolean isSoliderRed4 = false;
	boolean isSoliderRed5 = false;
	boolean isSoliderRed6 = false;
	
	boolean isOfficerRed1 = false;
	boolean isOfficerRed2 = false;
	boolean isOfficerRed3 = false;
	boolean isOfficerRed4 = false;
	boolean isOfficerRed5 = false;
	boolean isOfficerRed6 = false;
	
	boolean isOfficerKey7 = false;
	boolean isSoliderKey7 = false;
	
	/**
	 * setClipImages reads slots 3 to 21 of this array.
	 */
	private Image images[] = new Image[22];

	boolean p1 = true;
	boolean p2 = true;

	boolean splash = false;

	int tt = 0;
	int yy = 0;

	int centerX, centerY;

	boolean ChallengeMode = false;

	int kk = 0;

	Score score;

	int j = 0;

    boolean stop = false;
    boolean isover = false;
    
    boolean kh = false;
     
    boolean aa = false;
    
    boolean firm = false;
    
    int i = 0;
    boolean over7 = false;
    
    boolean isoverscore = false;
    
    int rate = 0;
    int a = 0;
    boolean isFry = false;
    boolean isSuceedSoilder = false;
    boolean isFailSoilder = false;
    
    boolean suceed = false;
    boolean fail = false;
    
    boolean keyLockAvoid = true;
    boolean ch = false;
    
    boolean keyLockAvoidOfficer = true;
    
    int officerScoreAvoid = 0;
	int soldierScoreAvoid = 0;
	
	 boolean isScore = false;
	 boolean isScore2 = false;
	 
	 int ratesObserve1 = 19;
	 
	 int same1 = 19;
	 
	 int diff1 = 19;
	 
	 int randomOfficerOberserve = 19;
	 boolean isBandit = false;
	 boolean isOpen = false;
	 
	 int officerScore4 = 0;
	 int soldierScore4 = 0;
	 
	 int randomDrill = 19;
     
     int ss = 0;
     
     int officerScoreBrawl = 0;
     int soldierScoreBrawl = 0;
     /**
      * Every call tallies as well as draws. A call with isFailOfficer set adds one to the soldier,
      * and that takes precedence over isFry or isFailSoilder, which add one to the officer.
      */
     private void drawBrawlScore(Graphics g)
     {
    	 if(isFailOfficer)
         {
    		soldierScoreBrawl++; 
         }
         else if(isFry ||isFailSoilder)
         {
        	officerScoreBrawl++;
         }
           
         // Officer marks run leftwards from centerX+45 in 7-pixel steps, so a score of 3 puts
         // marks at +45, +38 and +31. A score of 0 or above 5 draws no marks.
         switch(officerScoreBrawl)
         {
         case 1:
     		 // Uses the 7×5 area at column 50, row 0 of images[3] as the mark.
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
         // Soldier marks mirror the officer's, running rightwards from centerX-49.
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
     * In normal play the bout ends (state 18) when time2 runs out or either side has exactly 5. In
     * challenge mode it ends on the officer's first point, and the soldier's tally is kept in ss
     * for the score table.
     */
    private void isWinBrawl2()
    {
    if(!ChallengeMode)
    {
      if(aEngine.time2<=0 || officerScoreBrawl==5 || soldierScoreBrawl==5)
      {	
   	        aEngine.gameState = 18;
      }
    }
      else
      {
    	if(officerScoreBrawl==1)
    	{
    	  aEngine.gameState = 18;
    	
    	  ss = soldierScoreBrawl; 	
          }
    	 }
       }
	
	 /**
	  * Draws a width×height window of a sheet so that sheet pixel (k, l) lands at (i, j). The
	  * sheet is chosen by t alone, not by the image argument: 0 is images[3], 1–5 are
	  * images[5]–[9], 6–13 are images[11]–[18] and 14 is images[21]. Any other t draws nothing.
	  * The clip is reset to the full canvas afterwards.
	  */
	 private void setClipImages(Graphics g, int i, int j, Image image,
				int k, int l, int width, int height, int t)
	 {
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
		// States not listed here are left unchanged, and so is isPanse.
		switch (aEngine.gameState)
		{
		case 4:
			aEngine.gameState = 276;
			aEngine.isPanse = true;
			break;
		case 6:
			aEngine.gameState = 273;
			aEngine.isPanse = true;
			break;
		case 11:
			aEngine.gameState = 274;
			aEngine.isPanse = true;
			break;
		case 12:
			aEngine.gameState = 272;
			aEngine.isPanse = true;
			break;
		case 15:
			aEngine.gameState = 275;
			aEngine.isPanse = true;
			break;
		case 17:
			aEngine.gameState = 277;
			aEngine.isPanse = true;
			break;
		}
	}

	// draws the clipped region mirrored horizontally, one pixel column at a time
	private void drawClipImages(Graphics g, int x, int y, Image original,
			int clipX, int clipY, int clipWidth, int clipHeight)
	{
		int oldWidth = g.getClipWidth();
		int oldHeight = g.getClipHeight();
		// Each pass draws one column. Column i shows sheet column clipX+clipWidth-1-i, because the
		// image is shifted left by clipWidth-1-2i. For example, with clipX 10 and clipWidth 3,
		// screen columns 0, 1 and 2 show sheet columns 12, 11 and 10.
		for (int i = 0; i < clipWidth; i++)
		{
			g.setClip(x + i, y, 1, clipHeight);
			g.drawImage(original, x + i - clipX - clipWidth + i + 1, y - clipY,
					0);
		}
		// Restores the previous clip width and height, anchored at the origin.
		g.setClip(0, 0, oldWidth, oldHeight);
		return;
	}

	private volatile boolean isPaused = false;

	/**
	 * The flag is volatile and set under the monitor so that another thread sees the change.
	 */
	public synchronized void setIsPaused(boolean isPaused)
	{
		this.isPaused = isPaused;
	}
	
	public void resume(){
		setIsPaused(false);
	}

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
	void dd()
	{
	isShoot = false;
	isWinCrawl = false;
	isOfficerClimb = false;
	isSoilderClimb = false;
	isMove2 = false;
	isClimbOver = false;
	isFirm = false;
    isofficerWin = false;
    isSoliderWin = false;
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

	k = 0;

	k3 = 1;
	k4 = 1;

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
	
	isLetfOver = true;
	isRightOver = true;
	isMidOver = true;

	isBandit1 = false;
	isBandit2 = false;
	isBandit3 = false;
	isHostage1 = false;
	
	officerScore3 = 0;
    soldierScore3 = 0;	
    
    aEngine.isFirst2 = false;
    aEngine.isFirst3 = false;
    
    ratesAvoid1 = 0;
	ratesAvoid2 = 0;

	speedAvoid = 15;
    
	isAvoid = false;
	isNumberSolider = false;
	isNumberOfficer = false;

	isSuceedOfficer = false;
    tempOfficer = 0;
	isOfficerAvoid1 = false;
	isOfficerAvoid2 = false;
	isOfficerAvoid3 = false;

	isAvoidOfficer = false;
	isFailOfficer = false;
	isOpenDoor = false;

	isBrawl2 = false;
	isBrawl3 = false;
	
	isSoliderKey1 = false;
	isSoliderKey2 = false;
	isSoliderKey3 = false;
    isSoliderKey4 = false;
   	isSoliderKey5 = false;
    isSoliderKey6 = false;
   	
   	isOfficerKey1 = false;
   	isOfficerKey2 = false;
   	isOfficerKey3 = false;
   	isOfficerKey4 = false;
   	isOfficerKey5 = false;
   	isOfficerKey6 = false;
   	isSoliderRed1 = false;
    isSoliderRed2 = false;
    isSoliderRed3 = false;
    isSoliderRed4 = false;
   	isSoliderRed5 = false;
    isSoliderRed6 = false;
   	
   	isOfficerRed1 = false;
   	isOfficerRed2 = false;
   	isOfficerRed3 = false;
   	isOfficerRed4 = false;
    isOfficerRed5 = false;
   	isOfficerRed6 = false;
   	
   	isOfficerKey7 = false;
	isSoliderKey7 = false;
	
	p1 = true;
	p2 = true;

	splash = false;

	tt = 0;
	yy = 0;

	p1 = true;
	p2 = true;

	splash = false;

	tt = 0;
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
    isSuceedSoilder = false;
    isFailSoilder = false;
    
    suceed = false;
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
     
    randomSoliderBrawl1 = 19;
    randomSoliderBrawl2 = 19;
    randomSoliderBrawl3 = 19;
    
    soliderBeated = false;
    OfficerBeated = false;
    soliderBeat = false;
    OfficerBeat = false;
    
    officerScoreBrawl = 0;
    soldierScoreBrawl = 0;
    
    aEngine.isMove1 = false;
    aEngine.isSoilderClimb1 = false;
    aEngine.isShoot1 = false; 
    aEngine.isShoot2 = false; 
    aEngine.isShoot3 = false; 
    aEngine.shootOfficerTime = 0; 
    aEngine.shootTime = 0; 
	
    aEngine.isAvoidSuceed = false;
    aEngine.isAvoidFail = false;
    
    aEngine.timeAvoidStart = 0;
    
    aEngine.isOberve1 = false;
    aEngine.isOberve2 = false;
    aEngine.isOberve3 = false;
    
    aEngine.isFirst = false;
    
    aEngine.ttt = 0;
	
	aEngine.k = 0;
    
    aEngine.start = true;
    aEngine.startOfficer = true;
    aEngine.isPanse = false;
	
    ratesObserve1 = 19;
	 
	same1 = 19;
	 
	diff1 = 19;
	 
	randomOfficerOberserve = 19;
	 
	aEngine.time = 0;
	aEngine.time2 = 60;
	
	}
	
	/**
	 * Graphics.translate adds to any earlier offset, so calling translate and then translate2
	 * leaves a net shift of (1, 40).
	 */
	private void translate(Graphics g)
	{
		g.translate(24, 18);
	}

	private void translate2(Graphics g)
	{
		g.translate(-23, 22);
	}

	 // inserts the entry into the high score table, shifting lower entries down
	 void tjgrade(String name, int grade)
	 {
		 // mc is a 1-based rank, so dd is the table slot. Only ranks 1 to 5 are written; any
		 // higher rank changes nothing.
		 int dd=score.mc-1;
		 
		 if(dd<5)
		 {
		 // Shifts entries down from the bottom up, so the old fifth entry is dropped and slot dd
		 // is freed without overwriting an entry that has not yet moved.
		 for(int j=4;j>dd;j--)
		 {
			 score.gamename[j]=score.gamename[j-1];
			 score.gamegrade[j]=score.gamegrade[j-1];
			 
			 // Each isoption value owns five consecutive record numbers, starting at 1. For
			 // example, isoption 1, slot 0 is record 6.
			 score.setScore("gradeH4", score.isoption*5+j+1, score.gamename[j], score.gamegrade[j]);
		 }
		 score.gamename[dd]=name;
		 score.gamegrade[dd]=grade;
		 
		 score.setScore("gradeH4", score.isoption*5+dd+1, name, grade);
	  }
	}

	void writegardename()
	 {
		    Record record = new Record(this,"new record", "new record\uff01");
	        
			record.txtName.setString("");
			
			display.setCurrent(record); 
		   // Blocks the calling thread until the form reports ready, sleeping via
		   // aEngine.runnerSleep(1) between checks and ignoring any exception from it.
		   while(!record.ready)
		   {
			try
	        {
	         aEngine.runnerSleep(1);
	        } catch (Exception e)
	        {
	        }
		  
		  }
		 
		   record=null;
		   // inputName is read only after ready, so it must already hold the entered name. The
		   // saved score is ss from the challenge bout.
		   tjgrade(inputName, ss);
		   
		   aEngine.gameState = 3;
		   drawMainMenu();
	}
	
	void playSound(int priority, int bytes,int loop)
	{
		try
		{
			// player[bytes] is started as is; priority and loop are not passed to it.
			// currentPriority changes to priority only if start returns normally, and falls to 0
			// on any exception.
			player[bytes].start();
			currentPriority = priority;
		}
		catch (Exception e)
		{
			System.out.println("e="+e);
			currentPriority = 0;
		}
	}
	
}
