import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas for the three-door bandit round. It draws the door and bandit frames from images[11] and
 * the shots from images[12], and it keeps the officer and soldier scores.
 */
public class bishiCanvas extends FullCanvas implements CommandListener {
    private Engine aEngine = null;


    boolean over1 = false;

    boolean isOpenDoor = false;

    private Image[] images = new Image[22];

    int i = 0;

    /**
     * Chooses the door that holds the odd bandit: 0 is the right door (x 87), 1 the left door (x
     * 5), 2 the middle door (x 46). The start value 19 matches none of them, so no shot is scored
     * and drawOpenDoor draws all three doors closed.
     */
    int ratesObserve1 = 19;

    /**
     * Sprite column for the two matching bandits: 0, 1 and 2 give source x 0, 36 and 72. Any other
     * value, such as the start value 19, leaves those doors undrawn.
     */
    int same1 = 19;

    /**
     * Picks one of the two columns that same1 did not use: 0 takes the lower one and 1 the higher
     * one, so the odd bandit always looks different.
     */
    int diff1 = 19;
    /**
     * Checked before the player's picks in isWinObersve, so when it is set the officer scores the
     * round.
     */
    boolean isOfficerOberserve = false;


    /**
     * Settles one round. isOberve1, isOberve2 and isOberve3 are the picks for the left, middle and
     * right doors. The correct pick is the one matching ratesObserve1: 0 needs isOberve3, 1 needs
     * isOberve1 and 2 needs isOberve2.
     */
    private void isWinObersve(Graphics g) {
        // isFirst is set only by drawObserveBandit frame 1 when the correct pick is already
        // raised. That early pick scores for the soldier before the officer flag is looked at, and
        // all three picks are cleared.
        if (aEngine.isFirst) {// 第一次观察

            drawSoliderShoot(g);
            if (bSound) {
                playSound(2, 1, 1);// 播放枪声
            }
            aEngine.isOberve3 = false;
            soldierScore4 = soldierScore4 + 1;
            aEngine.isFirst = false;
            aEngine.isOberve1 = false;
            aEngine.isOberve2 = false;
            aEngine.isOberve3 = false;//恢复状态
        } else {
            if (ratesObserve1 == 0) {//正右
                // The officer shot takes precedence over any player pick. The two wrong picks are
                // cleared along with the officer flag.
                if (isOfficerOberserve) {
                    drawOfficerShoot(g);
                    if(bSound)
                    {
                        playSound(2,2,1);
                    }
                    if (isOfficerOberserve) {
                        isOfficerOberserve = false;
                    }
                    if (aEngine.isOberve1) {
                        aEngine.isOberve1 = false;
                    }
                    if (aEngine.isOberve2) {
                        aEngine.isOberve2 = false;
                    }
                    officerScore4++;
                } else if (aEngine.isOberve3) {
                    if(bSound) {
                        playSound(2, 1, 1);// 播放枪声
                    }
                    drawSoliderShoot(g);
                    aEngine.isOberve3 = false;
                    soldierScore4++;
                } else if (aEngine.isOberve1 || aEngine.isOberve2) {
                    if(bSound) {
                        playSound(2, 2, 1);
                    }
                    // A wrong pick costs two points but never takes the score below zero. A score
                    // of 5 becomes 3, a score of 1 stays 1.
                    if (soldierScore4 >= 2) {
                        soldierScore4 = soldierScore4 - 2;
                    }
                    if (aEngine.isOberve1) {
                        aEngine.isOberve1 = false;
                    }
                    if (aEngine.isOberve2) {
                        aEngine.isOberve2 = false;
                    }
                }
            } else if (ratesObserve1 == 1) {//正左
                if (isOfficerOberserve) {
                    if(bSound)
                    {
                        playSound(2,2,1);
                    }
                    drawOfficerShoot(g);
                    if (isOfficerOberserve) {
                        isOfficerOberserve = false;
                    }
                    if (aEngine.isOberve3) {
                        aEngine.isOberve3 = false;
                    }
                    if (aEngine.isOberve2) {
                        aEngine.isOberve2 = false;
                    }
                    officerScore4++;
                } else if (aEngine.isOberve1) {
                    if(bSound) {
                        playSound(2, 1, 1);// 播放枪声
                    }
                    drawSoliderShoot(g);
                    aEngine.isOberve1 = false;
                    soldierScore4++;
                } else if (aEngine.isOberve3 || aEngine.isOberve2) {
                    if (soldierScore4 >= 2) {
                        soldierScore4 = soldierScore4 - 2;
                    }
                    if(bSound)
                    {
                        playSound(2,2,1);
                    }
                    if (aEngine.isOberve3) {
                        aEngine.isOberve3 = false;
                    }
                    if (aEngine.isOberve2) {
                        aEngine.isOberve2 = false;
                    }
                }
            } else if (ratesObserve1 == 2) {//侧
                if (isOfficerOberserve) {
                    if(bSound)
                    {
                        playSound(2,2,1);
                    }
                    drawOfficerShoot(g);
                    if (isOfficerOberserve) {
                        isOfficerOberserve = false;
                    }
                    if (aEngine.isOberve1) {
                        aEngine.isOberve1 = false;
                    }
                    if (aEngine.isOberve3) {
                        aEngine.isOberve3 = false;
                    }
                    officerScore4++;
                } else if (aEngine.isOberve2) {
                    if(bSound) {
                        playSound(2, 1, 1);// 播放枪声
                    }
                    drawSoliderShoot(g);
                    aEngine.isOberve2 = false;
                    soldierScore4++;
                } else if (aEngine.isOberve3 || aEngine.isOberve1) {
                    if (soldierScore4 >= 2) {
                        soldierScore4 = soldierScore4 - 2;
                    }
                    if(bSound)
                    {
                        playSound(2,2,1);
                    }
                    if (aEngine.isOberve3) {
                        aEngine.isOberve3 = false;
                    }
                    if (aEngine.isOberve1) {
                        aEngine.isOberve1 = false;
                    }
                }
            }
        }

    }

    /**
     * Frame counter for drawObserveBandit. It runs 0, 1, 2 and is reset on the third frame.
     */
    int o1 = 0;

    /**
     * Draws one frame of the bandits behind the open doors on each call while isBandit is set. All
     * three frames draw the same picture. They differ only in what they set: frame 1 may set
     * isFirst, and frame 2 ends the showing.
     */
    private void drawObserveBandit(Graphics g) {
        if (isBandit) {
            switch (o1) {
                case 0:
                	if(ratesObserve1 == 0)
                	{
                		  if(same1 == 0){
     	                	 // Example: same1 1 and diff1 1 draw column 36 at x 5 and x 46 and
     	                	 // column 72 at x 87.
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
	                	 // Mirror of the case above: the matching pair sits at x 87 and x 46 and
	                	 // the odd bandit at x 5.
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
                		 // The matching pair sits at x 5 and x 87 and the odd bandit in the middle
                		 // at x 46.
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
                		  // A pick of the right door made before this frame counts as a first
                		  // observation.
                		  if(aEngine.isOberve3){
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
                		  // A pick of the left door made before this frame counts as a first
                		  // observation.
                		  if(aEngine.isOberve1){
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
                		  // A pick of the middle door made before this frame counts as a first
                		  // observation.
                		  if(aEngine.isOberve2){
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
                    // Last frame. Resetting o1 and clearing isBandit and isOpen stops further
                    // bandit drawing, and over1 marks the showing as finished.
                    o1 = 0;
                    over1 = true;
                    isBandit = false;
                    isOpen = false;
                    break;
            }
        }

    }

    /**
     * Door animation frame. It is advanced before drawing and wraps from 3 to 0.
     */
    int o2 = 0;
    int officerScore4 = 0;
    int soldierScore4 = 0;
    boolean isBandit = false;
    boolean isOpen = false;

    /**
     * Plays the door opening on all three doors at once while isOpenDoor is set. When
     * ratesObserve1 is outside 0 to 2, the three closed doors are drawn instead.
     */
    private void drawOpenDoor(Graphics g) {
        if (ratesObserve1 == 0 || ratesObserve1 == 1 || ratesObserve1 == 2) {
            if (isOpenDoor) {
                // Per frame: x offset inside the door, source width, and source x in images[11].
                // Frame 0 is the full 35-wide closed door. Frames 2 and 3 are equal, so the last
                // picture holds. The three door tables are identical.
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
                    // o2 starts at 0 and is advanced before drawing, so the first opening shows
                    // frames 1, 2, 3. A later opening starts from 3, wraps to 0 and shows all four
                    // frames.
                    o2 += 1;
                } else {
                    o2 = 0;
                }
                // Door origins are x 87, 46 and 5. Example: frame 1 draws source x 36, width 22,
                // at x 12 + 82 = 94.
                setClipImages(g, temp1[o2] + 82, 21, images[11], temp3[o2], 0, temp2[o2], 65, 6);
                setClipImages(g, temp11[o2] + 41, 21, images[11], temp31[o2], 0, temp21[o2], 65, 6);
                setClipImages(g, temp12[o2], 21, images[11], temp32[o2], 0, temp22[o2], 65, 6);
                // At the last door frame the bandits take over. isOpenDoor is cleared so this
                // method draws nothing more until it is set again.
                if (o2 == 3) {
                    isBandit = true;
                    isOpen = true;
                    isOpenDoor = false;
                }
            }
        } else {//关门的动画还是从右到左进行处理
            // Same closed-door picture as frame 0 of the opening, drawn from right to left.
            setClipImages(g, 87, 21, images[11], 0, 0, 35, 65, 6);
            setClipImages(g, 46, 21, images[11], 0, 0, 35, 65, 6);
            setClipImages(g, 5, 21, images[11], 0, 0, 35, 65, 6);
        }

    }
    /**
     * Gates every playSound call in the scoring.
     */
    boolean bSound=true;

    /**
     * Officer shot sprite is column 27 of images[12], drawn 5 pixels right of the chosen door's
     * origin.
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

    /**
     * Soldier shot sprite is column 0 of images[12], at the same positions as the officer shot.
     */
    private void drawSoliderShoot(Graphics g) {
        if (ratesObserve1 == 0) {//正右
            setClipImages(g, 92, 33, images[12], 0, 0, 27, 39, 7);
        } else if (ratesObserve1 == 1) {//正左
            setClipImages(g, 10, 33, images[12], 0, 0, 27, 39, 7);
        } else if (ratesObserve1 == 2) {//侧
            setClipImages(g, 51, 33, images[12], 0, 0, 27, 39, 7);
        }
    }

    /**
     * Always at the middle door, with the same sprite column as the officer shot.
     */
    private void drawBanditShoot1(Graphics g) {//侧
        setClipImages(g, 51, 33, images[12], 27, 0, 27, 39, 7);
    }
}
