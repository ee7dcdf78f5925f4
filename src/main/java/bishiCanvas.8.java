import com.nokia.mid.ui.FullCanvas;
import java.util.Random;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class bishiCanvas extends FullCanvas implements CommandListener {
	private Engine aEngine = null;
	boolean keyLock = true;
	boolean over1 = false;
	boolean over2 = false;
	private static Random randomCrawl = new Random();
	boolean isSuceedOfficer = false;
	boolean isOpenDoor = false;
	boolean isBrawl1 = false;
	boolean isBrawl2 = false;
	boolean isBrawl3 = false;
	boolean isSoliderKey4 = false;
	boolean isSoliderKey5 = false;
	boolean isSoliderKey6 = false;
	boolean isSoliderRed4 = false;
	boolean isSoliderRed5 = false;
	boolean isSoliderRed6 = false;
	boolean isOfficerKey7 = false;
	boolean isSoliderKey7 = false;
	private Image[] images = new Image[22];// 对图片的引用
	int centerX;
	int centerY;
	boolean bSound = true;
	
	boolean ChallengeMode = false;

	int i = 0;

	boolean isSuceedSoilder = false;
	boolean isFailSoilder = false;
	boolean isBandit = false;
	boolean isOpen = false;

	//搏斗褒贬值
	int officerScoreBrawl = 0;
	int soldierScoreBrawl = 0;
	
	
	/**搏斗*/

	//匪徒枪击2
	private void drawBanditShoot2(Graphics g) {
		setClipImages(g,92, 33, images[12], 27, 0, 27, 39, 7);
	}
	
/** 评级 */
	int officerScore4 = 0;
	int soldierScore4 = 0;
	/** 当前的评级 */
	private void drawScoreObersve(Graphics g) {
		// One marker per 2 points by integer division. Scores 0 and 1 draw none, and 7 draws 3
		// markers at centerX+45, +38 and +31. Officer markers run leftward and soldier markers run
		// rightward from centerX-49. Scores of 12 or more fall to default and draw nothing.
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

	private void isWinObersve() {

		if (!ChallengeMode) {
			if (aEngine.time2 <= 0 || officerScore4 == 10 || soldierScore4 == 10)
			{
				aEngine.gameState = 14;
			}
		} else {
			// In challenge mode the round ends as soon as the officer reaches 2, and the soldier's
			// score is kept in ss. Otherwise it ends on timeout or when either side reaches
			// exactly 10.
			if (officerScore4 == 2) {
				aEngine.gameState =14;
				ss = soldierScore4;
			}
		}
	}

	/**
	 * 19 is outside the three choices, so until randomDrill() runs no bandit frame is picked and
	 * the closed door is drawn.
	 */
	int randomDrill = 19;

	/***************************************************************************
	 * 随机出一个敌人攻击数字
	 */
	private void randomDrill() {
		randomDrill = Math.abs(randomCrawl.nextInt()) % 3;
		// Picking a new target also clears the last miss and officer-hit flags so they are not
		// scored again.
		isFailSoilder = false;
		isSuceedOfficer = false;
	}
	int randomDrillOfficer = 19;

	/***************************************************************************
	 * 随机出一个主角攻击数字
	 */
	private void randomDrillOfficer() {
		randomDrillOfficer = Math.abs(randomCrawl.nextInt()) % 3;

	}
	/**
	 * *********过关斩将
	 *
	 *            屏幕显示图案
	 */
	/** 画靶子 */
	private void drawBackDrill(Graphics g) {
		// The shift is not undone here, so everything drawn later with g in this paint is one
		// pixel lower.
		g.translate(0, 1);
		setClipImages(g,5, 21, images[11], 0, 0, 35, 65, 6);
		setClipImages(g,87, 21, images[11], 0, 0, 35, 65, 6);
		setClipImages(g,15, 3, images[12], 54, 18, 16, 9, 7);
		setClipImages(g,56, 3, images[12], 54, 0, 16, 9, 7);
		setClipImages(g,97, 3, images[12], 54, 9, 16, 9, 7);
	}

	private void isWinDrill(Graphics g) {
		if (aEngine.isFirst) {
			soldierScore5++;
			if (bSound)
			playSound(2, 1, 1);
			drawDrillShoot2(g);
			isSuceedSoilder = false;
			aEngine.isFirst = false;
		} else {
			// A soldier miss and an officer hit can both apply in one call. The miss costs the
			// soldier 2 points unless the score is already zero.
			if (isFailSoilder || isSuceedOfficer) {
				if (bSound)
				playSound(2, 2, 1);
				if (isFailSoilder) {
					if (soldierScore5 != 0)
						soldierScore5 -= 2;
					isFailSoilder =false;
				}
				if (isSuceedOfficer) {
					drawDrillShoot(g);
					officerScore5++;
					isSuceedOfficer = false;
				}
			} else {
				if (isSuceedSoilder) {
					soldierScore5++;
					if (bSound)
					playSound(2, 1, 1);
					drawDrillShoot2(g);
					isSuceedSoilder = false;
				}
			}
		}
	}

	int dr2 = 0;

	/** 匪徒出现 */
	private void drawBandbitDrill(Graphics g) {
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
				// On the second bandit frame a soldier hit is passed to isWinDrill through
				// aEngine.isFirst, which scores it once and clears the flag.
				if (isSuceedSoilder) {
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
				// After the third frame the cycle resets and over1 marks it done. isBandit and
				// isOpen drop, so another door opening is needed before a bandit shows again.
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

	int dr1 = 0;

	/** 画门 */
	private void drawOpenDoorDrill(Graphics g) {
		// A value outside 0 to 2, such as the initial 19 before any draw, leaves the door closed.
		if (randomDrill == 0 || randomDrill == 1 || randomDrill == 2) {
			if (isOpenDoor) {
				int temp11[] = { 5, 12, 13 };
				int temp21[] = { 35, 22, 20 };
				int temp31[] = { 0, 36, 57 };
				// dr1 advances before drawing. A first opening from dr1 0 shows only frames 1 and
				// 2, while later openings start at 2, wrap to 0 and show all three.
				if (dr1 < 2) {
					dr1++;
				} else {
					dr1 = 0;
				}

				// Frame 1, for example, is drawn 22 pixels wide at x 53 from source x 36.
				setClipImages(g,41 + temp11[dr1], 21, images[11], temp31[dr1], 0,
						temp21[dr1], 65, 6);

				// The last door frame hands over to the bandit and clears isOpenDoor, so the door
				// is not animated again until it is set anew.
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

	private void drawDrillShoot(Graphics g) {
		setClipImages(g,51, 33, images[12], 27, 0, 27, 39, 7);
	}
	
	private void drawDrillShoot2(Graphics g) {
		setClipImages(g,51, 33, images[12], 0, 0, 27, 39, 7);
	}

	/** 专业评级 评级等级不够扣分 */
	int officerScore5 = 0;
	int soldierScore5 = 0;
	/** 当前的评级 */
	private void drawScoreDrill(Graphics g) {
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

	int ss = 0;

	private void isWinDrill() {

		// Same end rules as isWinObersve, but they lead to state 16 instead of 14.
		if (!ChallengeMode) {
			if (aEngine.time2 <= 0 || officerScore5 == 10 || soldierScore5 == 10)
			{
				aEngine.gameState = 16;
			}
		} else {
			if (officerScore5 == 2) {
				aEngine.gameState = 16;
				ss = soldierScore5;
			}
		}
	}
	
	
	
	/** 要求搏击 */
	/*************************************************** ****************************************
	 * 步兵
	 * **************************************************** *************************************
	 * *******************
	 */
	int randomSoliderBrawl1 = 19;
	int randomSoliderBrawl2 = 19;
	int randomSoliderBrawl3 = 19;

	private void randomSoliderBrawl() {
		randomSoliderBrawl1 = Math.abs(randomCrawl.nextInt()) % 3;
		randomSoliderBrawl2 = Math.abs(randomCrawl.nextInt()) % 3;
		randomSoliderBrawl3 = Math.abs(randomCrawl.nextInt()) % 3;
	}

	/***************************************************************************
	 * 其他步兵
	 */
	int randomSoliderBrawl4 = 19;
	int randomSoliderBrawl5 = 19;
	int randomSoliderBrawl6 = 19;

	/**
	 * Picks the three values shown in drawBrawlSoliderNumber. Until this runs they stay 19, which
	 * matches no branch there, so those slots draw nothing.
	 */
	private void randomSoliderBraw2() {
		randomSoliderBrawl4 = Math.abs(randomCrawl.nextInt()) % 3;
		randomSoliderBrawl5 = Math.abs(randomCrawl.nextInt()) % 3;
		randomSoliderBrawl6 = Math.abs(randomCrawl.nextInt()) % 3;
	}

	/**
	 *******************************************************************************
	 * 军官 ******************************************************* **********************
	 */
	/***************************************************************************
	 * 要求搏击
	 */
	int randomOfficerBrawl1 = 19;
	int randomOfficerBrawl2 = 19;
	int randomOfficerBrawl3 = 19;

	private void randomOfficerBrawl() {
		randomOfficerBrawl1 = Math.abs(randomCrawl.nextInt()) % 3;
		randomOfficerBrawl2 = Math.abs(randomCrawl.nextInt()) % 3;
		randomOfficerBrawl3 = Math.abs(randomCrawl.nextInt()) % 3;
	}

	/***************************************************************************
	 * 其他
	 */
	int randomOfficerBrawl4 = 19;
	int randomOfficerBrawl5 = 19;
	int randomOfficerBrawl6 = 19;

	private void randomOfficerBraw2() {
		randomOfficerBrawl4 = Math.abs(randomCrawl.nextInt()) % 3;
		randomOfficerBrawl5 = Math.abs(randomCrawl.nextInt()) % 3;
		randomOfficerBrawl6 = Math.abs(randomCrawl.nextInt()) % 3;
	}

	int randomBrawOfficer = 19;

	void randomBrawOfficer() {
		randomBrawOfficer = Math.abs(randomCrawl.nextInt()) % 3;
	}

	private void drawBrawlSolider(Graphics g) {
		if (soliderBeat) {
			setClipImages(g,16, 39, images[18], 0, 0,
					50, 76, 13);
			// The soldier's strike makes the officer show the beaten pose on his next draw, and
			// that pose sets over1.
			OfficerBeated = true;
			soliderBeat = false;
		} else {
			if (soliderBeated) {
				setClipImages(g,16, 39, images[18], 50, 0,
						44, 76, 13);
				soliderBeated = false;
				// The beaten pose is shown for one draw only, then over2 marks the exchange done.
				over2 = true;
			} else {
				setClipImages(g,16, 39, images[15], 0, 0, 38,
						38, 10);
				setClipImages(g,16, 75, images[15], 0, 38,
						31, 40, 10);
			}
		}
	}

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

	boolean soliderBeated = false;
	boolean OfficerBeated = false;
	boolean soliderBeat = false;
	boolean OfficerBeat = false;

	private void isWinBrawl() {
		// When both sides finish a sequence together, the soldier wins. The officer's key is
		// dropped and only the soldier scores.
		if (isSoliderKey7 || isOfficerKey7) {
			keyLock = true;
			if (isSoliderKey7) {
				soliderBeat = true;
				if (isOfficerKey7) {
					isOfficerKey7 = false;
				}
				soldierScoreBrawl++;
				if (bSound)
				playSound(2, 5, 1);
			} else {
				if (isOfficerKey7) {
					OfficerBeat = true;
					soliderBeated = true;
					officerScoreBrawl++;
					if (bSound)
						playSound(2, 4, 1);
				}
			}
			// Both finish flags and aEngine.k are reset so one completed sequence scores only
			// once.
			isSoliderKey7 = false;
			isOfficerKey7 = false;
			aEngine.k = 0;
		}
	}

	

	/**
	 * Three-step key sequence for the soldier. Slots 4, 5 and 6 sit at x 0, 21 and 42, and each
	 * shows the frame at source x 21 times its random value. A slot takes a press only while its
	 * isSoliderKey flag is set and the isBrawl flag for its value is set. It then passes the turn
	 * to the next slot, and finishing slot 6 sets isSoliderKey7 for isWinBrawl.
	 */
	private void drawBrawlSoliderNumber(Graphics g) {
		if (randomSoliderBrawl4 == 0) {
			if (isSoliderKey4 && isBrawl1) {
				// Clearing all three isBrawl flags uses up the press, so the later slots checked
				// in this same call cannot advance on it.
				isSoliderKey4 = false;
				isSoliderRed4 = true;
				isSoliderKey5 = true;
				isBrawl1 = false;
				isBrawl2 = false;
				isBrawl3 = false;
			} else
				setClipImages(g,0, 17, images[16], 0 , 0,
                        21, 17,11);
                        
		} else if (randomSoliderBrawl4 == 1) {
			if (isSoliderKey4 && isBrawl2) {
				isSoliderKey4 = false;
				isSoliderRed4 = true;
				isSoliderKey5 = true;
				isBrawl1 = false;
				isBrawl2 = false;
				isBrawl3 = false;
			} else
				setClipImages(g,0, 17, images[16], 21 , 0,
                        21, 17,11);

		} else if (randomSoliderBrawl4 == 2) {
			if (isSoliderKey4 && isBrawl3) {
				isSoliderKey4 = false;
				isSoliderRed4 = true;
				isSoliderKey5 = true;
				isBrawl1 = false;
				isBrawl2 = false;
				isBrawl3 = false;
			} else
				setClipImages(g,0, 17, images[16], 42 , 0,
                        21, 17,11);
		}

		if (randomSoliderBrawl5 == 0) {
			if (isSoliderKey5 && isBrawl1) {
				isSoliderRed5 = true;
				isSoliderKey6 = true;
				isSoliderKey5 = false;
				isBrawl1 = false;
				isBrawl2 = false;
				isBrawl3 = false;
			} else
				setClipImages(g,21, 17, images[16], 0 , 0,
                        21, 17,11);

		} else if (randomSoliderBrawl5 == 1) {
			if (isSoliderKey5 && isBrawl2) {
				isSoliderRed5 = true;
				isSoliderKey6 = true;
				isSoliderKey5 = false;
				isBrawl1 = false;
				isBrawl2 = false;
				isBrawl3 = false;
			} else
				setClipImages(g,21, 17, images[16], 21 , 0,
                        21, 17,11);

		} else if (randomSoliderBrawl5 == 2) {
			if (isSoliderKey5 && isBrawl3) {
				isSoliderRed5 = true;
				isSoliderKey6 = true;
				isSoliderKey5 = false;
				isBrawl1 = false;
				isBrawl2 = false;
				isBrawl3 = false;
			} else
				setClipImages(g,21, 17, images[16], 42 , 0,
                        21, 17,11);

		}

		if (randomSoliderBrawl6 == 0) {
			if (isSoliderKey6 && isBrawl1) {
				setClipImages(g,42, 17, images[16], 0 , 17,
                        21, 17,11);
				isSoliderKey6 = false;
				isSoliderRed6 = true;
				isSoliderKey7 = true;
				isBrawl1 = false;
				isBrawl2 = false;
				isBrawl3 = false;
			} else
				setClipImages(g,42, 17, images[16], 0 , 0,
                        21, 17,11);

		} else if (randomSoliderBrawl6 == 1) {
			if (isSoliderKey6 && isBrawl2) {
				isSoliderKey6 = false;
				isSoliderRed6 = true;
				isSoliderKey7 = true;
				isBrawl1 = false;
				isBrawl2 = false;
				isBrawl3 = false;
			} else
				setClipImages(g,42, 17, images[16], 21 , 0,
                        21, 17,11);

		} else if (randomSoliderBrawl6 == 2) {
			if (isSoliderKey6 && isBrawl3) {
				isSoliderKey6 = false;
				isSoliderRed6 = true;
				isSoliderKey7 = true;
				isBrawl1 = false;
				isBrawl2 = false;
				isBrawl3 = false;
			} else
				setClipImages(g,42, 17, images[16], 42 , 0,
                        21, 17,11);

		}

	}
}
