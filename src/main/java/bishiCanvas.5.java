import com.nokia.mid.ui.FullCanvas;
import java.util.Random;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Ladder-climb animation for both sides, the win and fail sequences, the score
// display, and the avoid-move drawing.
public class bishiCanvas extends FullCanvas implements CommandListener {
 
	boolean isOfficerClimb = false;
	boolean isSoilderClimb = false;
	boolean isClimbOver = false;
	boolean isFirm = false;
	boolean isofficerWin = false;
	boolean isSoliderWin = false;
	boolean over1 = false;
	boolean over2 = false;
	boolean over3 = false;
	boolean over4 = false;
	boolean over6 = false;
	private static Random randomCrawl = new Random();
	public static Random randomOfficerClimb = new Random();
	
	private Image[] images = new Image[22];
	int centerX;
	int centerY;

	int k3 = 1;
	int k4 = 1;
	
	boolean bSound = true;

	boolean ChallengeMode = false;

	byte k5 = 0;
	boolean aa = false;

	private void drawOfficerClimb(Graphics g) {
		if (isOfficerClimb) {	
			byte frame = 0;
			// k5 selects the entry of the two-element frame arrays below; only 0 or 1 can index
			// them.
			if (k5 < 0) {
				frame = ++k5;
			}
			k5 = frame;
			
		 	int x2[] = { speedClimbX1* k4, speedClimbX * k4 };
			int y2[] = { speedClimbY1* k4, speedClimbY * k4 };
			int w[] = { 31, 30 };
			int x[] = { 32, 0 };
			
				// Each ladder variant moves the officer's column: 0 for %3, -8 for %4, -24 for %5.
				// Position is centerX+31 minus speedClimbX*k4, so at k4=2 on %3 it is
				// centerX+31-18.
				if(ratesLadder%3==0){
					setClipImages(g, centerX + 31 - x2[k5], 72 - y2[k5] + 38, images[9], x[k5], 0, w[k5], 45, 5);
				}
			    else if (ratesLadder%4==0){
			    	setClipImages(g, centerX + 31 -8- x2[k5], 77 - y2[k5] + 38, images[9], x[k5], 0, w[k5], 45, 5);
			    }
			    else if (ratesLadder%5==0){
			    	setClipImages(g, centerX + 31 -24- x2[k5], 72 - y2[k5] + 38, images[9], x[k5], 0, w[k5], 45, 5);
			    }
			
			// The climb flag covers one frame only; later frames redraw the standing pose one step
			// lower, at k4-1, because k4 has already advanced.
			isOfficerClimb = false;
			k4++;

		} else if (isClimbOver == false) {
				if(ratesLadder%3==0){
					setClipImages(g, centerX + 31 - speedClimbX * (k4 - 1), 72 - speedClimbY * (k4 - 1) + 38, images[9], 0, 0, 28, 45, 5);
				}
			   else if(ratesLadder%4==0){
				   setClipImages(g, centerX + 31 -8- speedClimbX * (k4 - 1), 72 - speedClimbY * (k4 - 1) + 38, images[9], 0, 0, 28, 45, 5);
			   }
			   else  if(ratesLadder%5==0){
				   setClipImages(g, centerX + 31 -24- speedClimbX * (k4 - 1), 72 - speedClimbY * (k4 - 1) + 38, images[9], 0, 0, 28, 45, 5);
			   }
		} else if (firm) {
	
 			  drawSuceedOfficer2(g);
		} 
		else  if (isofficerWin && isSoliderWin ==false) {
 		if(firm==false&&aa){	
			  drawSuceedOfficer2(g);
              aa = false;
		}
		else{
			drawSuceedOfficer(g);	
 		}
		
		} else if (isofficerWin == false && isSoliderWin) {        
			drawFailOfficer(g);
		}
	}

	int k2 = 0;
	boolean firm = false;

	private void drawSoilderClimb(Graphics g) {
 		if (isSoilderClimb) {				
 			int x2[] = {  speedClimbX1 * k3, speedClimbX * k3};
			int y2[] = {  speedClimbY1 * k3, speedClimbY * k3};
			int w[] = {  30, 28 };
			int x[] = { 28,0  };

 		int   frame=0;
			if (k2 < 0) {
				frame = ++k2;
			}   
			k2 = frame;
			
					// Soldier x is variant offset + speedClimbX*k3 + 22, and y is 115 -
					// speedClimbY*k3. For example, k3=3 on %3 gives x=8+27+22=57 and y=115-42=73.
					if(ratesLadder%3==0){
						setClipImages(g, 8+x2[k2]+22, 77 - y2[k2] + 38, images[8], x[k2], 0, w[k2], 41, 4);
					           }
			        else if (ratesLadder%4==0){
			        	setClipImages(g, 16+x2[k2]+22, 77 - y2[k2] + 38, images[8], x[k2], 0, w[k2], 41, 4);
			        	 
			        }
			        else if (ratesLadder%5==0){
			        	setClipImages(g, 24+x2[k2]+22, 77 - y2[k2] + 38, images[8], x[k2], 0, w[k2], 41, 4);
					}
			k3++;
			
			// Reaching the top rung (6/5/4 by variant) restarts the i4 count that isWinClimb uses
			// to delay a soldier win.
			if(ratesLadder%3==0&&k3==6){
				i4=0;
			}
			if(ratesLadder%4==0&&k3==5){
				i4=0;
			}
			if(ratesLadder%5==0&&k3==4){
				i4=0;
			}
			isSoilderClimb = false;
		} else if (isClimbOver == false) {            
		 			if (ratesLadder%3==0){
		 				setClipImages(g, 8+speedClimbX * (k3 - 1)+22,77- speedClimbY * (k3 - 1) + 38, images[8], 0, 0, 28, 41, 4);
			}
			else if (ratesLadder%4==0){
				setClipImages(g, 16+speedClimbX * (k3 - 1)+22, 77- speedClimbY * (k3 - 1) + 38, images[8], 0, 0, 28, 41, 4);
			}
			else if  (ratesLadder%5==0){
				setClipImages(g, 24+speedClimbX * (k3 - 1)+22, 77- speedClimbY * (k3 - 1) + 38, images[8], 0, 0, 28, 41, 4);
			}
		} else if (isofficerWin && isSoliderWin == false) {         
			
 			// One step past the top (7/6/5) hands off to the drop sequence through firm instead of
 			// the fail frames; on %3 this also requires isFirm.
 			if(ratesLadder%3==0){
			if((k3 == 7)&&isFirm){
				 firm  = true;
				 isFirm = false;
			 }
			 else{	
		     	drawFailSoilder(g);	
			  }		
		     	isofficerWin = false;	
			}
			else if (ratesLadder%4==0){
				if(k3 == 6){
					 firm  = true;
					 isFirm = false;
				 }
				 else{	
			     	drawFailSoilder(g);	
				  }		
			     	isofficerWin = false;	
			}
			else  if (ratesLadder%5==0){
				if(k3 == 5){
					 firm  = true;
					 isFirm = false;
				 }
				 else{	
			     	drawFailSoilder(g);	
				  }		
			     	isofficerWin = false;	
			}
		}  else if (isSoliderWin && isofficerWin == false) {   
			
			 drawSuceedSoilder(g);
			 isSoliderWin = false;
			
		}
	}

	int i4=0;
	/**
	 * Decides the round outcome for each ladder variant. The top rung is step 6 when
	 * ratesLadder%3==0, 5 for %4 and 4 for %5, and the variants are tested in that order, so a
	 * value divisible by both 3 and 4 uses the %3 thresholds.
	 */
	private void isWinClimb(Graphics g){
		if(ratesLadder%3==0){
		// The officer reaching the top is tested first, so he wins even if the soldier is also on
		// the top rung. In that case k3 is pulled back one step so the soldier is drawn a rung
		// lower.
		if (k4 >= 6) {
			if(k3==6){
			k3 =5;
			}
			isClimbOver = true;
			isofficerWin = true;
			if (bSound)	playSound(2, 4, 1);        
	
		} else if ( k3  == 6) {
			i4++;
			isOfficerClimb = false;
 			if(i4>1){
			isClimbOver = true;
			if (bSound)	playSound(2, 5, 1);			
			isSoliderWin = true;
			}
		} else if ( k3  == 7) {
			isClimbOver = true;
			isOfficerClimb = false;
			isofficerWin = true;
			if (bSound)	playSound(2, 4, 1);        
  			isFirm = true;
			firm = true;
			aa=true;
		} 
		}else if(ratesLadder%4==0){
			if (k4 >= 5) {
				if(k3==5){
					k3 =4;
				}
				isClimbOver = true;
				isofficerWin = true;
				if (bSound)	playSound(2, 4, 1);

			} else if ( k3  == 5) {
				i4++;
				isOfficerClimb = false;
				if(i4>1){
					isClimbOver = true;
					isSoliderWin = true;
					if (bSound)	playSound(2, 5, 1);			
				}
		
			} else if ( k3  == 6) {
				isClimbOver = true;
				isOfficerClimb = false;
				isofficerWin = true;		
				isFirm = true;
				firm = true;
				aa=true;
				if (bSound)	playSound(2, 4, 1);
		}}
		else if(ratesLadder%5==0){
			if (k4 >= 4) {
				if(k3==4){
				k3= 3;
				}
				isClimbOver = true;
				if (bSound)	playSound(2, 4, 1);
				isofficerWin = true;
				
			} else if ( k3  == 4) {
				i4++;
				isOfficerClimb = false;
				if(i4>1){	
				if (bSound)	playSound(2, 5, 1);			
				isClimbOver = true;
				isSoliderWin = true;
				}
		
			} else if ( k3  == 5) {
				if (bSound)	playSound(2, 4, 1);        
				isClimbOver = true;
				isOfficerClimb = false;
				isofficerWin = true;
				isFirm = true;
				firm = true;
				aa=true;
				
		}}
	}
	

	int k8 = 0;
	private void drawFailSoilder(Graphics g) {

		int x[] = { 0, 28, 0, 28 };

 				byte frame =0;
		// k8 cycles 1,2,3,0, indexing the four-entry x array. over1 marks the last frame so over()
		// can start the next round.
		if (k8 < 3) {
			frame = (byte)++k8;
		} else {
			frame =0;
		}
		k8 = frame;
 				setClipImages(g, 10 + speedClimbX * (k3 - 1)+22, 77 - speedClimbY * (k3 - 1)
				+ 37, images[8], x[k8], 41, 28, 41, 4);
		if (k8 == 3) {
			over1 = true;
		}
	}

	int k9 = 0;
	private void drawSuceedSoilder(Graphics g) {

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
 				setClipImages(g, 10 + speedClimbX * (k3 - 1)-3+22, 77 - speedClimbY * (k3 - 1)
				+ 37, images[8], x[k9], y[k9], w[k9], 41, 4);
		if (k9 == 3) {
			over2 = true;
		}
	}

	int i = 0;

	private void drawDropSoilder(Graphics g) {
		if (firm) {

			// Three-frame fall with y offsets +12, +60 and -5. Afterward i returns to 0 and over6
			// triggers the reset.
			switch (i) {
			case 0:		
 				setClipImages(g, 18 + speedClimbX * (k3 - 1)+22, 77 - speedClimbY * (k3 - 1) + 37 + 12, images[8], 58, 0, 30, 41, 4);
				i++;
				break;
			case 1:
  					setClipImages(g, 18 + speedClimbX * (k3 - 1)+22, 77 - speedClimbY * (k3 - 1) + 37 + 60, images[8], 57, 41, 34, 39, 4);
				i++;
				break;
			case 2:
				setClipImages(g, 18 + speedClimbX * (k3 - 1)+22, 77 - speedClimbY * (k3 - 1) + 37 - 5, images[8], 57, 41, 34, 39, 4);	          
				i = 0;
				over6 = true;
				break;
			}
		}
	}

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
 				setClipImages(g, centerX + 31 - speedClimbX * (k4 - 1), 72 - speedClimbY * (k4 - 1)
				+ 37, images[9], x[k10], 0, 31, 45, 5);
		if (k10 == 3) {
			over3 = true;
		}
	}

	int k11 = 0;

	private void drawSuceedOfficer(Graphics g) {

		int x[] = { 0, 129, 0, 129 };
		int y[] = { 45, 44, 45, 44 };

				byte frame =0;
		if (k11 < 3) {
			frame = (byte)++k11;
		} else {
			frame = 0;
		}
		k11 = frame;
 				setClipImages(g,centerX -55 + speedClimbX * (k4 - 1), 72 - speedClimbY * (k4 - 1)
				+ 37, images[9], x[k11], 0, 31,y[k11],5);
		if (k11 == 3) {
			over4 = true;
		}
  	}

	int k12 = 0;
	boolean over7 = false;
	private void drawSuceedOfficer2(Graphics g) {

		int x[] = { 0, 129, 0, 129, 0 };
		int y[] = { 45, 44, 45, 44, 45 };
  		byte frame=0;
		// This shares k11 with drawSuceedOfficer but cycles 1..4,0, so the arrays here need five
		// entries.
		if (k11 < 4) {
			frame = (byte)++k11;
		} else {
			frame = 0;
		}
		k11 = frame;
 				setClipImages(g,centerX +31- speedClimbX * (k4 - 1), 72 - speedClimbY * (k4 - 1)
				+ 37, images[9], x[k11], 0, 31,y[k11],5);
  	}

	/**
	 * A round resets only once both sides' end animations have finished: soldier fail with officer
	 * win (over1, over4), soldier win with officer fail (over2, over3), or the drop (over6). After
	 * reset the game-end check runs.
	 */
	private void over() {
		
		if (over1 && over4) {
  			{isClimbOver = false;
			isClimbOver = false;
  			k3 = 1;
 			k4 = 1;
			isofficerWin = false;
			over1 = false;
  			over4 = false;	
			randomLadder();
			// Clearing isoverscore allows drawScoreClimb to award exactly one point in the next
			// round.
			isoverscore =false;
 			isWinClimb();	
			}

		} else if (over2 && over3) {
  			{isClimbOver = false;
			isSoliderWin = false;
 			k3 = 1;
 			k4 = 1;
			isSoliderWin = false;
			over2 = false;
 			over3 = false;	
 			randomLadder();
 			isoverscore =false;
 			isWinClimb();	
			}
		} else if (over6) {
			
  			{isClimbOver = false;
			isofficerWin = false;
 			k3 = 1;
 			k4 = 1;
			over6 = false;
			firm = false;
  			 randomLadder();
 			 isoverscore =false;			
 			isWinClimb();	
			
		}
		}
	}

	boolean isoverscore = false;
	private void drawScoreClimb(Graphics g) {

		// isoverscore ensures the point is awarded once, even though this runs every frame while
		// the win flag stays set.
		if (isofficerWin == true && !isoverscore) {
			officerScore1++;
			isoverscore = true;
		} else if (isSoliderWin == true && !isoverscore) {
			soldierScore1++;
			isoverscore = true;
		}

		// Pips are 7 px apart. Officer pips grow leftward from centerX+45 and soldier pips
		// rightward from centerX-49. Scores outside 1..5 draw nothing.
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
		// officer's first point and keeps the soldier's score in ss.
		if(!ChallengeMode){
			if (aEngine.time2 <= 0
				||( officerScore1 == 5)||  soldierScore1 == 5 ) {
			aEngine.gameState = 7;
		}
		}
		else {
 			if(officerScore1 == 1){
	aEngine.gameState = 7;
			ss =soldierScore1;
      		}
		}
		
			}

	int ss = 0;
	
	private Engine aEngine = null;

	
	private void drawBackShoot(Graphics g) {
		g.drawImage(images[10], 0, -12, 0);
	}

	int ratesAvoid1 = 0;
	int ratesAvoid2 = 0;
	int speedAvoid = 15;
	boolean isAvoid = false;
	boolean isNumberSolider = false;
	boolean isNumberOfficer = false;
	boolean isSuceedOfficer = false;
	int tempOfficer = 0;
	boolean isAvoidOfficer = false;
	boolean isFailOfficer = false;
	private void randomAovidSolider() {
		ratesAvoid1 = Math.abs(randomCrawl.nextInt()) % 3 + 3;
 		isNumberSolider = true;
	}
	private void randomAovidOfficer() {
		ratesAvoid2 = Math.abs(randomCrawl.nextInt()) % 3 + 3;
		isNumberOfficer = true;
	}

	public int speedClimbX = 9;
	public int speedClimbY = 14;

	public int speedClimbX1 = 9;
	public int speedClimbY1 = 14;

	private int soldierScore1 = 0;
	private int officerScore1 = 0;
int rate =0;
	private void random() {
		rate = Math.abs(randomOfficerClimb.nextInt()) % 3;
 	}
	int ratesLadder = 3;

	private void drawNumber(Graphics g) {	
		setClipImages(g, 0, 0, images[16],0,0, 64,  17,11);
		setClipImages(g, 64, 0, images[16],0, 17, 63,  17,11);		
	}
	int temp =0;
	int a = 0;
	boolean isFry = false;
	boolean isSuceedSoilder = false;
	boolean isFailSoilder =false;
	private void drawAvoidSolider(Graphics g) {
		if(isAvoid){
			
			if(temp==1){
			setClipImages(g, 16+speedAvoid*temp, 39, images[13],0, 0,   38,  75,8);
			}
			else if(temp==-1||temp ==0)
 			drawClipImages(g, 16+speedAvoid*temp, 39, images[13],0, 0,   38,  75);
			isAvoid = false;
		}else  if(ch&&!aEngine.isAvoidSuceed&&!aEngine.isAvoidFail){			
			isFry = true;
			drawSpark(g);		
		}
		else if(aEngine.isAvoidSuceed){
			
			drawSpark(g);
			isSuceedSoilder = true;
		}
		else if(aEngine.isAvoidFail){
			drawSpark(g);
			isFailSoilder = true;
		}
		else{
			setClipImages(g, 16, 39, images[15],0, 0,   38,  38,10);
			setClipImages(g, 16, 75, images[15],0, 38,   31, 40,10);
		 
		}
	}

	int t11 = 0;
	boolean suceed = false;
	boolean fail = false;
	private void drawAvoidOfficer(Graphics g) {
		if(isAvoidOfficer){
			// Two-frame dodge. Frame 0 holds position, then frame 1 shifts by
			// speedAvoid*tempOfficer pixels (15 per unit) and ends the dodge.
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
			if(suceed){
			  
				drawSpark2(g);
				
				isSuceedOfficer = true ;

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
	


	int a1 = 0;
	boolean keyLockAvoid = true;
	boolean ch = false;

}
