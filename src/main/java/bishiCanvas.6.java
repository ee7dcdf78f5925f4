import com.nokia.mid.ui.FullCanvas;
import java.util.Random;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas for the avoid mini-game. Each outcome animation steps one frame per call through its own
 * counter field, and its last frame raises an over flag that overAvoid consumes.
 */
public class bishiCanvas extends FullCanvas implements CommandListener {
	
	/**躲避游戏*/	
	/**士兵状态*/
	int ratesAvoid1 = 0,ratesAvoid2 = 0;
	/**
	 * Horizontal pixels per step of temp or tempOfficer. For example, the soldier x is 16+15*temp,
	 * so temp -1, 0 and 1 give 1, 16 and 31.
	 */
	int speedAvoid = 15;
	
	private static Random randomCrawl = new Random();
	
	/**
	 * A round ends only when one soldier flag (over1..3) and one officer flag (over4..5) are both
	 * set. The else-if chain handles one pair per call, and the pair is cleared only after
	 * isWinAvoid has run.
	 */
	void overAvoid(){
		if(over1 == true && over4 == true){
			// The next round is rolled before the win check. A round is drawn even when this one
			// ends the game, unless both scores equal 5.
			if(soldierScoreAvoid != 5 || officerScoreAvoid != 5){
				random();
				randomAovidOfficer();
				randomAovidSolider();
			}
			isWinAvoid();
			over1 = false;
			over4 = false;
		}
		else if(over1 == true && over5 == true){
			if(soldierScoreAvoid != 5 || officerScoreAvoid != 5){
				random();
				randomAovidOfficer();
				randomAovidSolider();
			}
			isWinAvoid();
			over1 = false;
			over5 = false;
		}
		else if(over2 == true && over4 == true){
			if(soldierScoreAvoid != 5 || officerScoreAvoid != 5){
				random();
				randomAovidOfficer();
				randomAovidSolider();
			}
			isWinAvoid();
			over2 = false;
			over4 = false;
		}
		else if(over2 == true && over5 == true){
			if(soldierScoreAvoid != 5 || officerScoreAvoid != 5){
				random();
				randomAovidOfficer();
				randomAovidSolider();
			}
			isWinAvoid();
			over2 = false;
			over5 = false;
		}
		else if(over3 == true && over4 == true){
			if(soldierScoreAvoid != 5 || officerScoreAvoid != 5){
				random();
				randomAovidOfficer();
				randomAovidSolider();
			}
			isWinAvoid();
			over3 = false;
			over4 = false;
		}
		else if(over3 == true && over5 == true){
			if(soldierScoreAvoid != 5 || officerScoreAvoid != 5){
				random();
				randomAovidOfficer();
				randomAovidSolider();
			}
			isWinAvoid();
			over3 = false;
			over5 = false;
		}
	}
	
	/**挑战模式*/
	boolean ChallengeMode = false;


	/**
	 * 19 is never produced by the roll, so it can be told apart from a rolled value until the
	 * first roll.
	 */
	int ratesObserve1 = 19;
	private void randomObserve(){
		ratesObserve1 = Math.abs(randomCrawl.nextInt())%3;
	}

	int same1 = 19;
	private void randomSame(){
		same1 = Math.abs(randomCrawl.nextInt())%3;
	}
	

	int diff1 = 19;
	private void randomDiff(){
		// The three engine observe flags are cleared before every roll, so no observe state
		// carries into the new draw.
		aEngine.isOberve1 = false;
		aEngine.isOberve2 = false;
		aEngine.isOberve3 = false;
		diff1 = Math.abs(randomCrawl.nextInt())%2;
	}

	int randomOfficerOberserve = 19;
	boolean isOfficerOberserve = false; 
	private void randomOfficerObersve(){
		randomOfficerOberserve = Math.abs(randomCrawl.nextInt())%4;
	}
	
	
	
	
	/**sprite的数组*/
	private Image[] images = new Image[22];
	
	/**屏幕中心坐标*/
	int centerX,centerY;
	
	
	
	/**游戏引擎*/
	private Engine aEngine = null;
	
	int i = 0;
	/**躲避游戏sprite*/

	int temp = 0,tempOfficer = 0;
	boolean isNumberSolider = false,isNumberOfficer = false; 
	boolean isSuceedOfficer = false,isFailOfficer=false;
	boolean isFry = false,isSuceedSoilder=false,isFailSoilder = false;
	/**
	 * over1, over2 and over3 mark the end of the soldier success, fail and revive animations.
	 * over4 and over5 mark the end of the officer success and fail animations.
	 */
	boolean over1=false,over2=false,over3=false,over4=false,over5=false;
	boolean suceed = false,fail = false;
	
	/**士兵躲避成功子程序*/
	int a1 = 0;
	boolean keyLockAvoid = true;
	boolean ch = false;
	/**
	 * This is a three-frame sequence. Frame 0 drops keyLockAvoid, and frame 2 restores it, clears
	 * isNumberSolider, sets ch and rewinds a1.
	 */
	private void drawRatesSolider(Graphics g){
		switch (a1) {
		case 0:
			keyLockAvoid = false;
			// %3 is tested first, so 15 picks x=0 rather than x=42. 4 or 8 pick x=22. Values such
			// as 1, 2 or 7 draw nothing, but the frame still advances.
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
			isNumberSolider = false;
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
	private void drawAvoidSuceedSoilder(Graphics g){
		if(isSuceedSoilder == true){
			switch (a4) {
			case 0:
				/*
				 * draw solider and horse
				 */
				setClipImages(g, 16+speedAvoid*temp, 39, images[15], 0, 0, 38, 38,10);
				setClipImages(g, 16+speedAvoid*temp,75, images[15], 0, 38, 31, 40,10);
				a4 ++;
				break;
			case 1:
				/*
				 * draw solider and horse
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
				 * draw solider and horse
				 */
				if(isFailOfficer)
					setClipImages(g, 16+speedAvoid*temp, 41, images[15], 0, 0, 38, 38,10);
				else {
					setClipImages(g, 16+speedAvoid*temp, 39, images[15], 0, 0, 38, 38,10);
				}
				setClipImages(g, 16+speedAvoid*temp,75, images[15], 0, 38, 31, 40,10);
				a4 = 0;
				// On the final frame the engine and local state are reset, and over1 is raised.
				// Both score latches are cleared so the next round can score again.
				aEngine.isAvoidSuceed = false;
				isSuceedSoilder = false;
				over1 = true;
				ch = false;
				isScore = false;
				isScore2 = false;
				break;
			}
		}
	}
	
	/**画horse失败躲避*/
	int a5 = 0;
	private void drawAvoidFailSoilder(Graphics g){
		if(isFailSoilder == true){
			switch (a5) {
			case 0:
				/*
				 * draw solider and horse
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
				 * draw solider and horse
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
				isFailSoilder = false;
				ch = false;
				over2 = true;
				isScore2 = false;
				break;
			}
		}
	}
	
	/**画诈尸*/
	int a3 = 0;
	private void drawAvoidFrySoilder(Graphics g){
		if(isFry == true){
			switch (a3) {
			case 0:
				/*
				 * draw solider and horse
				 */
				setClipImages(g, 16, 39, images[13], 0, 75, 38, 76,8);
				a3 ++;
				break;
			case 1:
				/*
				 * draw solider and horse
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
	private void drawAvoidSuceedOfficer(Graphics g){
		if(isSuceedOfficer == true){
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
				if(isFailSoilder ==true||isFry ==true){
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
				if(isFailSoilder ==true||isFry ==true){
					setClipImages(g, 81+speedAvoid*tempOfficer, 40, images[15], 38, 0, 30, 37,10);
				}
				else {
					setClipImages(g, 81+speedAvoid*tempOfficer, 38, images[15], 38, 0, 30, 37,10);
				}
				setClipImages(g, 81+speedAvoid*tempOfficer, 72,images[15], 38, 37, 31, 42,10);
				suceed = false;
				
				isSuceedOfficer = false;
				a6 = 0;
				over4 = true;
				break;
			}
		}
	}
	
	/**画官威失败*/
	int a52 = 0;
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
	
	
	
	/**比分规则*/
	int officerScoreAvoid = 0,soldierScoreAvoid = 0;
	boolean isScore = false,isScore2 = false;
	private void drawAvoidScore(Graphics g){
		// isScore and isScore2 latch each point, so it is counted once per outcome animation and
		// not once per frame. The latches are cleared when the matching animation ends. An officer
		// fail is checked first, so only one side scores per call.
		if(isFailOfficer == true&& isScore==false){
			soldierScoreAvoid++;
			isScore = true;
		}
		else if((isFry == true||isFailSoilder ==true)&& isScore2==false){
			officerScoreAvoid++;		
			isScore2 = true;
		}

		// Each pip is 7 px wide. Officer pips grow leftward from centerX+45, and soldier pips grow
		// rightward from centerX-49. For example, a soldier score of 3 draws at centerX-49, -42
		// and -35. A score of 0 or above 5 draws no pips.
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
	 * 躲避游戏胜利规则
	 */
	int ss = 0;
	/**
	 * In normal mode the game ends when time2 runs out or either score reaches 5. In challenge
	 * mode it ends on the first officer point, and ss keeps the soldier score reached.
	 */
	private void isWinAvoid(){
		if(ChallengeMode == false){
			if(aEngine.time2 <= 0 ||officerScoreAvoid>=5||soldierScoreAvoid >=5){
				aEngine.gameState = 13;
			}
		}
		else if(ChallengeMode == true ){
			if(officerScoreAvoid >= 1){
				aEngine.gameState = 13;
				ss = soldierScoreAvoid;
			}
		}
	}
	
}
