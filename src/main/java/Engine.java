/*
 * Runs the game's timing loop on its own thread and turns key presses into flags and state changes
 * on the shared canvas. keyController works from the current gameState: in a play state it records
 * the player's answer, the left soft key goes to the game menu, and the right soft key pauses. In
 * ST_HIGHSCORE and the pause states, the right soft key moves on to the score list or resumes.
 * Each pass of run counts play ticks, rolls the opponent's actions for the ladder, avoid, observe,
 * drill and brawl games, requests a repaint and then sleeps for a time that depends on the state.
 * setCanvas must come before start or any key, since both paths dereference canvas.
 */
import javax.microedition.lcdui.Canvas;

public class Engine implements Runnable {
	
	//状态
	protected static final int splash = 0;
	protected static final int intro = 1;
	protected static final int intro2 = 2;
	protected static final int menu = 3;
	protected static final int playCrawl = 4;
	protected static final int playLadder = 6;
	protected static final int playShoot = 9;
	protected static final int pass = 5;
	protected static final int passClimb = 7;
	protected static final int passShoot = 10;
	protected static final int playAvoid = 11;
	protected static final int playObserve=12;
	protected static final int passObserve = 14;
	protected static final int playDrill=15;
	protected static final int passDrill = 16;
	protected static final int passAvoid = 13;
	protected static final int playBrawl = 17;
	protected static final int passBrawl = 18;
	protected static final int passAll = 19;
	public static final int ST_GAMEMENU = 104;
	public static final int ST_HELP = 105;
	public static final int ST_SETTING = 106;
	public static final int ST_ABOUT = 107;
	public static final int ST_HIGHSCORE = 108;
	public static final  int ST_UPLOAD = 109;
	public static final int Brief=110;
	public static final int Prop=111;
	public static final int howPlay=112;
	public static final int howKey=113;
	public static final int ChallengeMenu=114;
	public static final  int  playMenu=115;
	
	public static final int playBrawlStart= 20;
	public static final int playLadderStart= 21;
	public static final int playObserveStart=22;
	public static final int playAvoidStart=23;
	public static final int playShootStart=24;
	public static final int playCrawlStart=25;
	public static final int playDrillStart=26;
		
	public static final int pause= 272;
	public static final int pause1= 273;
	public static final int pause2= 274;
	public static final int pause3= 275;
	public static final int pause4= 276;
	public static final int pause5= 277;
	
	public static final int isUpload= 278;
	public static final int inputName= 279;
	
	public static final int upload= 300;
	public static final int wait= 301;
	public static final int error= 302;


	public static final int newRecord= 39;
	public static final int listScore= 40;
	public static final int nodata= 41;
	/**
	 * Written by keyController and read by the run loop, so a key can change the state in the
	 * middle of a tick.
	 */
	public int gameState = splash;
	/**
	 * Created only once in start and never cleared.
	 */
	private Thread run;
	
	//检测是否已动过键
	public boolean isMove1=false;
	/**
	 * First half of the ladder key pair (1 then 3), cleared when the pair completes.
	 */
	public boolean isSoldierClimb1=false;

	/**
	 * Sleep per tick for every state that run does not time specially.
	 */
	public static int frameMillis = 500;
	/**
	 * Counts ladder ticks while the officer may climb; its parity decides which ticks climb.
	 */
	public int climbOfficertime=0;
	private bishiCanvas canvas = null;
	int time=0;
	int timeLeft=60;
	int time1=0;
	
	/**
	 * Negative key codes that are compared directly with the code passed to keyController.
	 */
	final int K_LSOFT = -6;		    // 左功能键
	final int K_RSOFT = -7;		    // 右功能键
	

	// ................几个对手射击动作出现的时间.............
	boolean isShoot1 = false;
	boolean isShoot2 = false;
	boolean isShoot3=false;
	public int shootOfficerTime=0;
	int shootTime = 0;
	
	// ..................闪避
	boolean isAvoidSucceed = false;
	boolean isAvoidFail = false;
	/**
	 * Counts ticks spent in playAvoid.
	 */
	int timeAvoidStart=0;
	
	//................物侦查
	boolean isObserve1=false;
	boolean isObserve2=false;
	boolean isObserve3=false;
	
	
	//...................徒手格斗的每次的初动作
	boolean isFirst = false;
	boolean isFirst2 = false;
	boolean isFirst3 = false;
	
	//..................对手动作的间隔计数
	int officerTicks=0;
	
	/**
	 * Only ever increases: one step per brawl tick in which the opponent rolled 1 or 2.
	 */
	int officerBrawlStep=0;
		
	boolean start=true;//感应时间开始
	/**
	 * Cleared after the opponent's first brawl action and never set again here, so that first
	 * action happens once.
	 */
	boolean startOfficer=true;//对手的动作开始
	
	
	/**
	 * Set on pause and cleared on resume; run reads it only when the thread starts.
	 */
	boolean isPaused=false;
	
	Score score=new Score();
	
	
	public Engine() {	
	}

	public void setCanvas(bishiCanvas myCanvas) {
		canvas = myCanvas;
	}

	private void setGameState(int state) {
		gameState = state;
	}

	public int getGameState() {
		return gameState;
	}

	/**
	 * The thread is made only once, so start must be called once; a second call would start the
	 * same Thread again, which Thread.start rejects with IllegalThreadStateException.
	 */
	public void start() {
		if (run == null) run = new Thread(this);
		run.start();
	}

	/**
	 * Any exception, including an interrupt, is swallowed so the loop carries on with the next
	 * tick.
	 */
	protected void runnerSleep(int millis) {
	    try {
		    Thread.sleep(millis);
	    } catch(Exception e) {}
	}
				
	/**
	 * The left soft key always returns to ST_GAMEMENU. The right soft key pauses into the pause
	 * state that belongs to the current game.
	 */
	protected void keyController(int key_code) {
		// Keys in states other than the listed play, high-score and pause states are ignored.
		switch (gameState) {
			case playLadder:
				// A climb needs 1 and then 3 while the climb is not over. Pressing 1 twice still
				// arms once, and 3 without a prior 1 does nothing.
				if ((key_code==Canvas.KEY_NUM1 ) && (!canvas.isClimbOver)) {	
					isSoldierClimb1=true;
				}
				else if((key_code==Canvas.KEY_NUM3 ) && (!canvas.isClimbOver)&&isSoldierClimb1) {
					isSoldierClimb1=false;
					canvas.isSoldierClimb = true;
				}
				
				if (key_code == K_LSOFT) {
					gameState=ST_GAMEMENU;
	  			}
				if(key_code == K_RSOFT){
					isPaused=true;
					gameState=pause1;
				}
				break;
			case playShoot:
				// Shots count only while at least one of the three targets is open; keys 1, 2 and
				// 3 match targets 1 to 3.
				if ((canvas.bOpen || canvas.bOpen2 || canvas.bOpen3)) {
					if (key_code == Canvas.KEY_NUM1) {
						isShoot1 = true;
					} else if (key_code == Canvas.KEY_NUM2) {
						isShoot2 = true;
					} else if (key_code == Canvas.KEY_NUM3) {
						isShoot3 = true;
					}

				}
				
				if (key_code == K_LSOFT) {
					gameState=ST_GAMEMENU;
	  			}
				if(key_code == K_RSOFT){
					isPaused=true;
					gameState=pause;
				}
				break;
			case playCrawl:
				// Each 1-then-3 pair adds 20 to canvas.speed, so 1,3,1,3 takes speed from 0 to 40.
				// A 3 always clears isMove1, so 3,3 adds nothing and 1,1,3 adds 20 once.
				if ((key_code == Canvas.KEY_NUM1) && (canvas.keyLock))// 第一次按键
				{
					isMove1 = true;
				} else if ((key_code == Canvas.KEY_NUM3) && (canvas.keyLock))// 第二次按键
				{
					if (isMove1){
						canvas.speed += 20;
						canvas.isMove2 = true;	
					}
					isMove1 = false;
				}
				
				if (key_code == K_LSOFT) {
					gameState=ST_GAMEMENU;
	  			}
				if(key_code == K_RSOFT){
					isPaused=true;
					gameState=pause4;
				}
				break;
			case playAvoid:
				// The right key comes from ratesAvoid1, tested for 3, then 4, then 5: 12 wants key
				// 1, 20 wants key 2 (20%3 is 2), and 10 wants key 3. A value such as 7 matches
				// none, so digit keys do nothing. Any answer sets keyLockAvoid, so only one answer
				// counts per round.
				if (!canvas.keyLockAvoid) 
				{
					if ((canvas.ratesAvoid1 % 3) == 0) 
					{
						if (key_code == Canvas.KEY_NUM1) 
						{
							canvas.temp=1;
							canvas.isAvoid = true;
							isAvoidSucceed=true;
							if(canvas.bSound){
			  		   	     	canvas.playSound(2, 1, 1);
			  		   	 	}
							canvas.keyLockAvoid=true;
						}
						else if ((key_code == Canvas.KEY_NUM2)	|| (key_code == Canvas.KEY_NUM3)) 
						{
							canvas.temp=-1;
							canvas.isAvoid = true;
							if(canvas.bSound){
		  		   	     	canvas.playSound(2, 2, 1);
		  		   	 	}
							isAvoidFail=true;
							canvas.keyLockAvoid=true;
						}
					} 
					else if ((canvas.ratesAvoid1 % 4) == 0) 
					{
						if (key_code== Canvas.KEY_NUM2) 
						{
							canvas.temp=1;
							canvas.isAvoid = true;
							if(canvas.bSound){
			  		   	     	canvas.playSound(2, 1, 1);
			  		   	 	}
							isAvoidSucceed=true;						
							canvas.keyLockAvoid=true;
						}
						else if ((key_code == Canvas.KEY_NUM1)	|| (key_code == Canvas.KEY_NUM3)) 
						{
							canvas.temp=0;
							canvas.isAvoid = true;
							if(canvas.bSound){
		  		   	     	canvas.playSound(2, 2, 1);
		  		   	 	}
							isAvoidFail=true;	
							canvas.keyLockAvoid=true;
						}
						
					} 
					else if ((canvas.ratesAvoid1 % 5) == 0) 
					{
						if (key_code== Canvas.KEY_NUM3) 
						{
							canvas.temp=-1;
							canvas.isAvoid = true;
							if(canvas.bSound){
				  		   	     canvas.playSound(2, 1, 1);
				  		   	 }
							isAvoidSucceed = true;
							canvas.keyLockAvoid=true;
						}
						else if ((key_code== Canvas.KEY_NUM1)	|| (key_code== Canvas.KEY_NUM2)) 
						{
							canvas.temp = 1;
							canvas.isAvoid = true;
							if(canvas.bSound){
			  		   	     canvas.playSound(2, 2, 1);
			  		   	    }
							isAvoidFail = true;
							canvas.keyLockAvoid=true;
						}
					}
				}
				if (key_code == K_LSOFT) {
					gameState=ST_GAMEMENU;
		  			}
				if(key_code == K_RSOFT){
					isPaused=true;
					gameState=pause2;
				}
				break;
			case playObserve:
				// Keys only count while canvas.isOpen; the flags stay set, since nothing here
				// clears them.
				if(canvas.isOpen){
				if (key_code == Canvas.KEY_NUM1) 
				{ 
					isObserve1=true;
				}
				else if (key_code == Canvas.KEY_NUM2) 
				{  
					isObserve2=true;
				}
				else if (key_code == Canvas.KEY_NUM3) 
				{  
					isObserve3=true;
					}
				}
				if (key_code == K_LSOFT) {
					gameState=ST_GAMEMENU;
	  			}
				if(key_code == K_RSOFT){
					isPaused=true;
					gameState=pause;
				}
				break;
			case playDrill:
				
				if(canvas.isOpen){
				// randomDrill 0, 1 or 2 makes key 1, 2 or 3 the correct one, and the other two
				// keys fail. Any other value ignores the digit keys.
				if(canvas.randomDrill==0)
				{
					if (key_code == Canvas.KEY_NUM1) 
					{
						canvas.isSucceedSoldier = true;				
					}
					else if (key_code == Canvas.KEY_NUM2) 
					{
						canvas.isFailSoldier = true;
					}
					else if (key_code == Canvas.KEY_NUM3) 
					{
						canvas.isFailSoldier=true;
					}
				}
				else if(canvas.randomDrill==1)
				{
					if (key_code == Canvas.KEY_NUM1) 
					{
						canvas.isFailSoldier = true;				
					}
					else if (key_code == Canvas.KEY_NUM2) 
					{
						canvas.isSucceedSoldier = true;
					}
					else if (key_code == Canvas.KEY_NUM3) 
					{
						canvas.isFailSoldier=true;
					}
				}
				else if(canvas.randomDrill==2)
				{
					if (key_code == Canvas.KEY_NUM1) 
					{
						canvas.isFailSoldier = true;				
					}
					else if (key_code == Canvas.KEY_NUM2) 
					{
						canvas.isFailSoldier = true;
					}
					else if (key_code == Canvas.KEY_NUM3) 
					{
						canvas.isSucceedSoldier=true;
					}
				}
				}
				if (key_code == K_LSOFT) {
					gameState=ST_GAMEMENU;
	  			}
				if(key_code == K_RSOFT){
					isPaused=true;
					gameState=pause3;
				}
				break;
			case playBrawl:
				// Brawl keys register only while canvas.keyLock is false; key 1, 2 or 3 raises
				// isBrawl1, 2 or 3.
				if (!canvas.keyLock) {
					
					// isSoldierKey1 is raised only on the first key after the lock opens. No code
					// in this class resets start.
					if(start){
						canvas.isSoldierKey1=true;
						start=false;
					}
					
					if (key_code == Canvas.KEY_NUM1) {
						canvas.isBrawl1 = true;
					} else if (key_code == Canvas.KEY_NUM2) {
						canvas.isBrawl2 = true;
					} else if (key_code == Canvas.KEY_NUM3) {
						 canvas.isBrawl3=true;		
						}
						
				}
				if (key_code == K_LSOFT) {
					gameState=ST_GAMEMENU;
	  			}
				if(key_code == K_RSOFT){
					isPaused=true;
					gameState=pause5;
				}
				break;
			//在得分榜菜单中
			case ST_HIGHSCORE:
				// On the high-score screen only the right soft key acts; the left soft key does
				// nothing here.
				if (key_code == K_RSOFT) {//显示得分榜
					gameState = listScore;
	  			}
				break;
			// Each pause state resumes into its own game state.
			case pause:
				if (key_code == K_RSOFT) {//返回
					isPaused=false;
					gameState = playObserve;
	  			}
				break;
			case pause1:
				if (key_code == K_RSOFT) {//返回
					isPaused=false;
					gameState = playLadder;
	  			}
				break;
			case pause2:
				if (key_code == K_RSOFT) {//返回
					isPaused=false;
					gameState = playAvoid;
	  			}
				break;
			case pause3:
				if (key_code == K_RSOFT) {//返回
					isPaused=false;
					gameState = playDrill;
	  			}
				break;
			case pause4:
				if (key_code == K_RSOFT) {//返回
					isPaused=false;
					gameState = playCrawl;
	  			}
				break;
			case pause5:
				if (key_code == K_RSOFT) {//返回
					isPaused=false;
					gameState = playBrawl;
	  			}
				break;
			
			default:
				break;
		}
	}
	
	/**
	 * isPaused is checked only once, on entry. After that the loop runs until an exception ends it,
	 * and with it the thread.
	 */
	public void run() {
		if(!isPaused)
		{
		try {
				while (true) {
					
					// In newRecord the tick only writes the grade name, then repaints and sleeps
					// for frameMillis.
					if (gameState==newRecord) {
						canvas.writeGradeName();
					}	
					else if(gameState==playCrawl ||gameState==playLadder ||gameState==playShoot ||gameState==playObserve || gameState==playDrill || gameState==playBrawl || gameState==playAvoid)
					{
					
						// time counts ticks in any play state. timeLeft drops by one every third
						// tick, so from 60 it reaches 0 after 180 ticks.
						time++;
					
						if(time%3==0)
							timeLeft--;
					}
				
					// The officer climbs only while the climb is not over and soldierClimbStep is below 6.
					// Remainders 0, 3, 6 and 9 of the random value give a climb every 2nd tick,
					// and any other gives one every 3rd. Math.abs(Integer.MIN_VALUE) stays
					// negative, so that value gives -2 here and takes the else branch.
					if(gameState==playLadder&&!canvas.isClimbOver&&canvas.soldierClimbStep<6)
					{
						climbOfficertime++;
					
						if(Math.abs(bishiCanvas.randomOfficerClimb.nextInt())%10%3==0)
						{
							if(climbOfficertime%2==0)canvas.isOfficerClimb=true;
						}
						else
						{
							if(climbOfficertime%3==0)canvas.isOfficerClimb=true;
						}
					}
				
					if(gameState==playAvoid)
					{
						timeAvoidStart++;
				
						// Once keyLockAvoidOfficer opens, canvas.rate (0 to 2) and ratesAvoid2
						// (tested for 3, then 4, then 5) choose the opponent's move. For example,
						// rate 1 with ratesAvoid2 8 gives 8%3=2 and 8%4=0, so tempOfficer is 1 and
						// the move succeeds. Each rate branch relocks, so there is one move per
						// round. Other rate values leave the lock open.
						if(!canvas.keyLockAvoidOfficer){
				
						if(canvas.rate==0)
						{
							canvas.isAvoidOfficer=true;
							if((canvas.ratesAvoid2%3)==0) 
							{
									canvas.tempOfficer=1;
									canvas.succeed=true;
				
							}
							else if((canvas.ratesAvoid2%4)==0)
							{
								canvas.tempOfficer=1;
								canvas.succeed=true;				
							} 
							else if((canvas.ratesAvoid2%5)==0)
							{
								canvas.tempOfficer=1;
								canvas.fail=true;					
							}	
								canvas.keyLockAvoidOfficer=true;
							
						}
						else if(canvas.rate==1)
						{
							
							if((canvas.ratesAvoid2%3)==0) 
							{
								canvas.tempOfficer=-1;
								canvas.fail=true;		
							}
							else if((canvas.ratesAvoid2%4)==0)
							{
								canvas.tempOfficer=1;
								canvas.succeed=true;				
							} 
							else if((canvas.ratesAvoid2%5)==0)
							{
								canvas.tempOfficer=1;
								canvas.fail=true;					
							}	
							        canvas.isAvoidOfficer=true;
									canvas.keyLockAvoidOfficer=true;					
						} 
						 else if(canvas.rate==2)
						{
								canvas.isAvoidOfficer=true;
								if((canvas.ratesAvoid2%3)==0) 
								{
										canvas.tempOfficer=-1;
										canvas.fail=true;
				
								}
								else if((canvas.ratesAvoid2%4)==0)
								{
									canvas.tempOfficer=1;
									canvas.succeed=true;				
								} 
								else if((canvas.ratesAvoid2%5)==0)
								{
									canvas.tempOfficer=-1;
									canvas.succeed=true;					
								}	
									canvas.keyLockAvoidOfficer=true;
				
						}
					}
				}
			
				if(gameState==playObserve && canvas.isOpen)
				{
					// officerTicks counts ticks while the officer is active. The flag is set for officerTicks 0 to
					// 3. At 4, officerTicks drops to 0 and then becomes 1, with no flag that tick.
					// Otherwise officerTicks decays by one toward 0.
					if(canvas.randomOfficerObserve==1||canvas.randomOfficerObserve==2)
					{
						if(officerTicks<=3)
							canvas.isOfficerObserve=true;
						else
							officerTicks=0;
						officerTicks++;
					}
					else
					{
						if(officerTicks!=0)
							officerTicks--;
						else
						officerTicks=0;
					}
				}
			
				// officerTicks is shared with the observe and brawl branches. This branch never increments
				// it, so it only keeps the flag set while officerTicks is 2 or less, or decays it.
				if(gameState==playDrill && canvas.isOpen)
				{
					if(canvas.randomDrillOfficer==1)
					{
						if(officerTicks<=2)
							canvas.isSucceedOfficer=true;
						else
							officerTicks=0;
					}
					else
					{
						if( officerTicks!=0)
							officerTicks--;
						else
						officerTicks=0;
					}
				}
			
				if(gameState==playBrawl)
				{	
				if(!canvas.keyLock)
				{
					
					// The opponent's roll is redrawn each tick while keys are unlocked, so the
					// test below sees a fresh value each time.
					canvas.randomBrawlOfficer();
					
				if(canvas.randomBrawlOfficer==1 || canvas.randomBrawlOfficer==2)
				{				
					// Since startOfficer is never reset, isOfficerKey1 can be raised at most once
					// per Engine, and only if officerTicks is 0 or 1 at that moment.
					if(startOfficer)
					{
						if(officerTicks<=1)
						{
							canvas.isOfficerKey1=true;
							officerTicks++;
						}
						else
							officerTicks=0;
						startOfficer=false;
					}
					officerBrawlStep++;
				}			
				else
				{
					if( officerTicks!=0)
						officerTicks--;
					else
					officerTicks=0;
				}
				}
				}

				// Collects garbage every tick before requesting the repaint; repaint only queues a
				// paint, so drawing happens later on the UI thread.
				System.gc();
				this.canvas.repaint();
		
				// The play*Start states are each held for 692 ms per tick.
				// Avoid runs at 300 ms, observe at 470, and everything else at frameMillis (500).
				if (gameState == playLadderStart||gameState == playObserveStart||gameState == playAvoidStart||gameState == playShootStart||gameState == playBrawlStart||gameState == playCrawlStart||gameState == playDrillStart) {

					runnerSleep(692);
				} 
				else if(gameState==playAvoid)
				{
					runnerSleep(300);
				}
				else if(gameState==playObserve)
				{
					runnerSleep(470);
				}
				
				else
				{
					runnerSleep(frameMillis);
				}
		}
		}
			 catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
