import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas that runs the whole game as a frame-driven state machine. Each state is a case in paint,
 * and tt counts frames within a state. The six mini-games chain on a win: 22 leads to 12, then 21
 * to 6, 23 to 11, 26 to 15, 25 to 4, 20 to 17, and finally 19.
 */
public class bishiCanvas extends FullCanvas implements CommandListener {

	private Engine aEngine = null;

	boolean isWinCrawl = false;

	boolean keyLock = true;
	boolean keyLock1 = false;

	boolean over1 = false;

	public int speed = -40;
	private int soldierScore = 0;
	private int officerScore = 0;

	private int soldierScore1 = 0;
	private int officerScore1 = 0;

	int rates = 4;
	private byte k = 0;

	boolean isNumberSolider = false;
	boolean isNumberOfficer = false;

	boolean isOpenDoor = false;

	private Image[] images = new Image[22];

	int tt = 0;
	int centerX;
	int centerY;
	boolean bCanContinue = false;
	boolean bSound = true;
	boolean ChallengeMode = false;
	boolean isplayObserve = false;
	boolean isplayDrill = false;
	boolean isplayAvoid = false;
	boolean isplayBrawl = false;// 打入内部
	boolean isplayCrawl = false;// 爬鸟网
	boolean isplayLadder = false;
	boolean ismenu = false;
	Score score;
	boolean issheji = false;

	private int t = 0;
	boolean kh = false;

	int i = 0;

	int officerScoreAvoid = 0;
	int soldierScoreAvoid = 0;

	int ratesObserve1 = 19;

	int same1 = 19;

	int diff1 = 19;

	int randomOfficerOberserve = 19;

	int officerScore4 = 0;
	int soldierScore4 = 0;

	int randomDrill = 19;

	int randomDrillOfficer = 19;

	int officerScore5 = 0;
	int soldierScore5 = 0;

	int ss = 0;

	int randomSoliderBrawl1 = 19;
	int randomSoliderBrawl2 = 19;
	int randomSoliderBrawl3 = 19;

	int randomSoliderBrawl4 = 19;
	int randomSoliderBrawl5 = 19;
	int randomSoliderBrawl6 = 19;

	int randomOfficerBrawl1 = 19;
	int randomOfficerBrawl2 = 19;
	int randomOfficerBrawl3 = 19;

	int randomOfficerBrawl4 = 19;
	int randomOfficerBrawl5 = 19;
	int randomOfficerBrawl6 = 19;

	int officerScoreBrawl = 0;
	int soldierScoreBrawl = 0;

	/**
	 * Every call draws one frame of the current engine state and may change aEngine.gameState for
	 * the next frame. States that count tt must set tt back to 0 when they leave, because the next
	 * state starts counting from whatever tt holds.
	 */
	protected void paint(Graphics g) {
		int state = aEngine.getGameState();
		switch (state) {
		case 0://首页渐远渐近
			try {
				// Images are loaded only while their slot is null. If a load throws, the slot
				// stays null and the next frame tries again.
				if (images[0] == null)
					images[0] = Image.createImage("/0.png");
			} catch (Exception e) {
			}

			drawPlash(g);
			// tt is raised before the test, so this splash lasts four frames (tt = 1, 2, 3, 4) and
			// changes state on the fourth.
			tt++;
			if (tt > 3) {
				aEngine.gameState = 2;
				// The splash image is dropped and collection is requested so the next screen's
				// image has room.
				images[0] = null;
				System.gc();
				tt = 0;
			}
			break;

		case 2:
			if (bSound) {
				playSound(1, 3, 1);
			}
			images[1] = null;
			try {
				if (images[2] == null)
					images[2] = Image.createImage("/2.png");
			} catch (Exception e) {
			}
			drawIntro2(g);
			tt++;
			if (tt > 3) {
				images[2] = null;
				System.gc();
				tt = 0;
				aEngine.gameState = 3;
			}
			break;

		case 3:
			drawMainMenu();
			break;
		case 4:
			drawBackCrawl(g);
			 translate(g);
			// Keys stay locked while speed still holds its starting value of -40.
			if (speed == -40) {
				keyLock = true;
			}
			drawCrawl(g);
			 translate2(g);
			if (ChallengeMode) {
				if (issheji) {
					drawShooted(g);
				}
			}
			// The officer turn logic runs only on frames where rates is a multiple of 15. On every
			// other frame a new officer action is picked and his back is drawn.
			if (rates % 15 == 0) {

				if (ChallengeMode) {
					isShooted(g);
				} else {
					isShooted2(g);
				}

				drawOfficerTrun(g);
				// k cycles 0, 1, 2, 3, 4, 0, so a new officer action is chosen at most once every
				// five turn frames.
				k = (byte) (k < 4 ? k + 1 : 0);

				// 鬼子的转身只能穿插进别的动作
				if (kh) {
					if (k == 4 && t == 3) {//回头分解成3步：0 -> 1 -> 2 -> 3
						officerRandom();
						keyLock1 = false;
						kh = false;
					}
				} else // 期间鬼子不会等大兵做穿插动作
				if (k == 4) {
					officerRandom();
					keyLock1 = false;
				}

			} else {
				officerRandom();
				drawOfficerBack(g);
			}
			if (!ChallengeMode) {
				drawTime(g);
			} else {
				drawTimeChanlage(g);
			}
			drawScore(g);
			// The challenge score is drawn only after the soldier passes 5. In normal mode the
			// game ends at exactly 5.
			if (soldierScore > 5) {
				drawChanlageScore(g);
			}
			
			isWinCrawl();
			break;
		case 5:
			// Crawl result screen. It uses images 8 and 6 for the banners and 20 for the overlay,
			// and each outcome is shown for four frames before leaving.
			ismenu = false;
			bCanContinue = false;
			images[4] = null;
			images[5] = null;
			if (images[5] != null) {
				images[5] = null;
			}
			drawClearScreen(g, 0xffffff);
			try {
				if (images[8] == null || images[6] == null) {
					images[8] = Image.createImage("/8.png");
					images[6] = Image.createImage("/6.png");

				}
			} catch (Exception e) {
			}
			isplayCrawl = false;
			try {
				if (images[20] == null)
					images[20] = Image.createImage("/20.png");
			} catch (Exception e) {
			}

			// In challenge mode the run always ends on the fail screen. The grade is judged on the
			// second frame and recorded with ss on the fourth.
			if (ChallengeMode) {
				drawFail(g);
				drawFailed(g);
				if (bSound) {
					playSound(3, 0, 1);
				}
				tt++;
				if (tt == 2) {
					score.judgegrade();
				}
				if (tt > 3) {
					score.bjgrade(ss);
					// score.mc below 5 sends play to state 39 instead of the main menu.
					if (score.mc < 5) {
						aEngine.gameState = 39;
					} else {
						aEngine.gameState = 3;
					}
					images[8] = null;
					images[6] = null;
					officerScore = 0;
					soldierScore = 0;
					tt = 0;
					// Both timers are reset before leaving, so the next game starts with time 0
					// and time2 60.
					aEngine.time = 0;
					aEngine.time2 = 60;
				}
				break;
			}
			// When time2 has run out, a tie counts as a loss because the officer needs only to
			// equal the soldier.
			if (aEngine.time2 <= 0) {
				if (officerScore >= soldierScore) {
					drawFail(g);
					drawFailed(g);
					if (bSound) {
						playSound(3, 6, 1);
					}
					tt++;
					if (tt > 3) {
						aEngine.gameState = 3;
						images[8] = null;
						images[6] = null;
						officerScore = 0;
						soldierScore = 0;
						tt = 0;
						aEngine.time = 0;
						aEngine.time2 = 60;
					}
					break;
				}
				drawSucceed(g);
				drawSucced(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				tt++;
				if (tt > 3) {
					// A crawl win moves to state 20, the brawl intro.
					aEngine.gameState = 20;
					images[8] = null;
					images[6] = null;
					officerScore = 0;
					soldierScore = 0;
					tt = 0;
					aEngine.time = 0;
					aEngine.time2 = 60;
				}
				break;
			}

			// Outside a timeout, the game ends when either side reaches exactly 5 points.
			if (officerScore == 5) {
				drawFail(g);
				drawFailed(g);
				if (bSound) {
					playSound(3, 6, 1);
				}
				tt++;
				if (tt > 3) {
					aEngine.gameState = 3;
					images[8] = null;
					images[6] = null;
					officerScore = 0;
					soldierScore = 0;
					tt = 0;
					aEngine.time = 0;
					aEngine.time2 = 60;
				}
				break;
			}

			if (soldierScore == 5) {
				drawSucceed(g);
				drawSucced(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				tt++;
				if (tt > 3) {
					aEngine.gameState = 20;
					images[8] = null;
					images[6] = null;
					officerScore = 0;
					soldierScore = 0;
					tt = 0;
					aEngine.time = 0;
					aEngine.time2 = 60;
				}
			}

			break;
		case 6:
			drawBackCrawl(g);
			drawCactus(g);
			drawDropSoilder(g);
			drawLadder(g);
			drawOfficerClimb(g);
			drawSoilderClimb(g);
			isWinClimb(g);
			over();
			g.translate(0, 40);
			if (!ChallengeMode) {
				drawTime(g);
			} else {
				drawTimeChanlage(g);
			}
			drawScoreClimb(g);
			if (soldierScore1 > 5) {
				drawChanlageScore(g);
			}
			break;

		case 7:
			ismenu = false;
			bCanContinue = false;
			images[4] = null;
			// Ladder images 7 to 9 are released here. They are loaded again by state 21.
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
			isplayLadder = false;
			if (ChallengeMode) {
				drawFail(g);
				drawFailed(g);
				if (bSound) {
					playSound(3, 6, 1);
				}
				tt++;
				if (tt == 2) {
					score.judgegrade();
				}
				if (tt > 3) {
					score.bjgrade(ss);
					if (score.mc < 5) {
						aEngine.gameState = 39;
					} else {
						aEngine.gameState = 3;
					}
					officerScore1 = 0;
					soldierScore1 = 0;
					tt = 0;
					aEngine.time = 0;
					aEngine.time2 = 60;
				}
				break;
			}
			if (aEngine.time2 <= 0) {
				if (officerScore1 >= soldierScore1) {
					drawFail(g);
					drawFailed(g);
					if (bSound) {
						playSound(3, 6, 1);
					}
					tt++;
					if (tt > 3) {
						aEngine.gameState = 3;
						images[8] = null;
						officerScore1 = 0;
						soldierScore1 = 0;
						tt = 0;
						aEngine.time = 0;
						aEngine.time2 = 60;
					}
					break;
				}
				drawSucceed(g);
				drawSucced(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				tt++;
				if (tt > 3) {
					// A ladder win moves to state 23, the avoid intro.
					aEngine.gameState = 23;
					images[8] = null;
					officerScore1 = 0;
					soldierScore1 = 0;
					tt = 0;
					aEngine.time = 0;
					aEngine.time2 = 60;
				}
				break;
			}

			if (officerScore1 == 5) {
				drawFail(g);
				drawFailed(g);
				if (bSound) {
					playSound(3, 6, 1);
				}
				tt++;
				if (tt > 3) {
					aEngine.gameState = 3;
					officerScore1 = 0;
					soldierScore1 = 0;
					tt = 0;
					aEngine.time = 0;
					aEngine.time2 = 60;
				}
				break;
			}

			if (soldierScore1 == 5) {
				drawSucceed(g);
				drawSucced(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				tt++;
				if (tt > 3) {
					aEngine.gameState = 23;
					images[8] = null;
					soldierScore1 = 0;
					officerScore1 = 0;
					tt = 0;
					aEngine.time = 0;
					aEngine.time2 = 60;
				}
			}
			break;
		case 11:
			drawBackCrawl(g);
			translate(g);
			drawNumber(g);
			// New avoid positions are rolled only while the engine's avoid-start flag equals 1.
			if (aEngine.timeAvoidStart == 1) {
				randomAovidSolider();
				randomAovidOfficer();
				random();
			}

			if (isNumberSolider) {
				drawRatesSolider(g);
			}
			if (isNumberOfficer) {
				drawRatesOfficer(g);
			}
			overAvoid();
			// This 24-pixel downward shift is undone at the matching g.translate(0, -24), so the
			// time and score overlays draw at the unshifted origin.
			g.translate(0, 24);
			drawAvoidSolider(g);
			drawAvoidOfficer(g);
			drawAvoidFailSoilder(g);
			drawAvoidFrySoilder(g);
			drawAvoidSuceedSoilder(g);
			drawAvoidFailOfficer(g);
			drawAvoidSuceedOfficer(g);
			translate2(g);
			g.translate(0, -24);
			if (!ChallengeMode) {
				drawTime(g);
			} else {
				drawTimeChanlage(g);
			}

			drawAvoidScore(g);
			if (soldierScoreAvoid > 5) {
				drawChanlageScore(g);
			}

			break;
		case 12:
			drawBackShoot(g);
			translate(g);
			drawOpenDoor(g);

			drawObserveBandit(g);

			// The value 19 marks "not rolled yet". A new observe round is rolled only after time
			// exceeds 2 and all four values still hold 19. Rolling replaces the 19s, so this runs
			// once per round.
			if (aEngine.time > 2 && ratesObserve1 == 19 && same1 == 19
					&& diff1 == 19 && randomOfficerOberserve == 19) {

				randomObserve();
				randomDiff();
				randomSame();
				randomOfficerObersve();

				isOpenDoor = true;
			}
			// When a round ends, the result is applied and all four values go back to 19. This
			// lets the next frame roll a fresh round.
			if (over1) {
				isWinObersve(g);
				over1 = false;
				ratesObserve1 = 19;
				same1 = 19;
				diff1 = 19;
				randomOfficerOberserve = 19;
				isWinObersve();
			}
			translate2(g);
			if (!ChallengeMode) {
				drawTime(g);
			} else {
				drawTimeChanlage(g);
			}
			drawScoreObersve(g);
			// Observe and drill play to 10 points, not 5, so the challenge score appears after 10.
			if (soldierScore4 > 10) {
				drawChanlageScore(g);
			}
			break;
		case 13:
			ismenu = false;
			bCanContinue = false;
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
				tt++;
				if (tt == 2) {
					score.judgegrade();
				}
				if (tt > 3) {
					score.bjgrade(ss);
					if (score.mc < 5) {
						aEngine.gameState = 39;
					} else {
						aEngine.gameState = 3;
					}
					images[8] = null;
					officerScoreAvoid = 0;
					soldierScoreAvoid = 0;
					tt = 0;
					aEngine.time = 0;
					aEngine.time2 = 60;
				}
				break;
			}

			if (aEngine.time2 <= 0) {
				if (officerScoreAvoid >= soldierScoreAvoid) {
					drawFail(g);
					drawFailed(g);
					if (bSound) {
						playSound(3, 6, 1);
					}
					tt++;
					if (tt > 3) {
						aEngine.gameState = 3;
						images[8] = null;
						officerScoreAvoid = 0;
						soldierScoreAvoid = 0;
						tt = 0;
						aEngine.time = 0;
						aEngine.time2 = 60;
					}
					break;
				}
				drawSucceed(g);
				drawSucced(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				tt++;
				if (tt > 3) {
					// An avoid win moves to state 26, the drill intro.
					aEngine.gameState = 26;
					images[8] = null;
					officerScoreAvoid = 0;
					soldierScoreAvoid = 0;
					tt = 0;
					aEngine.time = 0;
					aEngine.time2 = 60;
				}
				break;
			}
			// Avoid ends at 5 or more for either side, and the officer is checked first. If both
			// sides reach 5, the result is a loss.
			if (officerScoreAvoid >= 5) {
				drawFail(g);
				drawFailed(g);
				if (bSound) {
					playSound(3, 6, 1);
				}
				tt++;
				if (tt > 3) {
					aEngine.gameState = 3;
					images[8] = null;
					officerScoreAvoid = 0;
					soldierScoreAvoid = 0;
					tt = 0;
					aEngine.time = 0;
					aEngine.time2 = 60;
				}
				break;
			}
			if (soldierScoreAvoid >= 5) {
				drawSucceed(g);
				drawSucced(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				tt++;
				if (tt > 3) {
					aEngine.gameState = 26;
					images[8] = null;
					officerScoreAvoid = 0;
					soldierScoreAvoid = 0;
					tt = 0;
					aEngine.time = 0;
					aEngine.time2 = 60;
				}
			}

			break;
		case 14:

			ismenu = false;
			bCanContinue = false;

			// This state frees slots 10 to 12, the observe images loaded by state 22.
			for (int i = 10; i < 13; i++) {
				images[i] = null;
			}
			try {
				// Here both 8 and 6 must be null before either is loaded, unlike the other result
				// screens, which reload when either one is missing.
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
			// The game clock is cleared on every frame of this result screen.
			aEngine.time = 0;
			if (ChallengeMode) {
				drawFail(g);
				drawFailed(g);
				if (bSound) {
					playSound(3, 6, 1);
				}
				tt++;
				if (tt == 2) {
					score.judgegrade();
				}
				if (tt > 3) {
					score.bjgrade(ss);
					if (score.mc < 5) {
						aEngine.gameState = 39;
					} else {
						aEngine.gameState = 3;
					}
					officerScore4 = 0;
					soldierScore4 = 0;
					tt = 0;
					aEngine.time = 0;
					aEngine.time2 = 60;
					images[8] = null;
					dd();
				}
				break;
			}

			if (aEngine.time2 <= 0) {
				if (officerScore4 >= soldierScore4) {
					drawFail(g);
					drawFailed(g);
					if (bSound) {
						playSound(3, 6, 1);
					}
					tt++;
					if (tt > 3) {
						aEngine.gameState = 3;
						images[8] = null;
						officerScore4 = 0;
						soldierScore4 = 0;
						tt = 0;
						aEngine.time = 0;
						aEngine.time2 = 60;
					}
					break;
				}
				drawSucceed(g);
				drawSucced(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				tt++;
				if (tt > 3) {
					// An observe win moves to state 21, the ladder intro.
					aEngine.gameState = 21;
					images[8] = null;
					officerScore4 = 0;
					soldierScore4 = 0;
					tt = 0;
					aEngine.time = 0;
					aEngine.time2 = 60;
				}
				break;
			}

			// Observe ends when either side reaches exactly 10.
			if (officerScore4 == 10) {
				drawFail(g);
				drawFailed(g);
				if (bSound) {
					playSound(3, 6, 1);
				}

				tt++;
				if (tt > 3) {

					aEngine.gameState = 3;
					images[8] = null;
					officerScore4 = 0;
					soldierScore4 = 0;
					tt = 0;
					aEngine.time = 0;
					aEngine.time2 = 60;
				}
				break;
			}

			if (soldierScore4 == 10) {
				drawSucceed(g);
				drawSucced(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				tt++;

				if (tt > 3) {
					aEngine.gameState = 21;
					images[8] = null;
					officerScore4 = 0;
					soldierScore4 = 0;
					tt = 0;
					aEngine.time = 0;
					aEngine.time2 = 60;
				}

			}

			break;
		case 15:
			drawBackShoot(g);
			translate(g);
			// The 1-pixel upward shift for drill is undone at the g.translate(0, 1) below.
			g.translate(0, -1);
			drawBackDrill(g);
			drawOpenDoorDrill(g);

			drawBandbitDrill(g);

			// A drill round is rolled once when time exceeds 2 and both values still hold the 19
			// "not rolled" marker.
			if (aEngine.time > 2 && randomDrill == 19
					&& randomDrillOfficer == 19) {

				randomDrill();
				randomDrillOfficer();

				isOpenDoor = true;
			}
			// After a round resolves, both drill values are set back to 19 so the next round can
			// be rolled.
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
				drawTimeChanlage(g);
			}
			drawScoreDrill(g);
			if (soldierScore5 > 10) {
				drawChanlageScore(g);
			}

			break;
		case 16:
			ismenu = false;
			bCanContinue = false;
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
				tt++;
				if (tt == 2) {
					score.judgegrade();
				}
				if (tt > 3) {
					score.bjgrade(ss);
					if (score.mc < 5) {
						aEngine.gameState = 39;
					} else {
						aEngine.gameState = 3;
					}
					officerScore5 = 0;
					soldierScore5 = 0;
					tt = 0;
					images[8] = null;
					aEngine.time = 0;
					aEngine.time2 = 60;
				}
				break;
			}
			if (aEngine.time2 <= 0) {
				if (officerScore5 >= soldierScore5) {
					drawFail(g);
					drawFailed(g);
					if (bSound) {
						playSound(3, 6, 1);
					}
					tt++;
					if (tt > 3) {
						aEngine.gameState = 3;
						images[8] = null;
						officerScore5 = 0;
						soldierScore5 = 0;
						tt = 0;
						aEngine.time = 0;
						aEngine.time2 = 60;
					}
					break;
				}
				drawSucceed(g);
				drawSucced(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				tt++;
				if (tt > 3) {
					// A drill win moves to state 25, the crawl intro.
					aEngine.gameState = 25;
					images[8] = null;
					officerScore5 = 0;
					soldierScore5 = 0;
					tt = 0;
					aEngine.time = 0;
					aEngine.time2 = 60;
				}
				break;
			}
			if (officerScore5 == 10) {
				drawFail(g);
				drawFailed(g);
				if (bSound) {
					playSound(3, 6, 1);
				}
				tt++;
				if (tt > 3) {
					aEngine.gameState = 3;
					images[8] = null;
					officerScore5 = 0;
					soldierScore5 = 0;
					tt = 0;
					aEngine.time = 0;
					aEngine.time2 = 60;
				}
				break;
			}
			if (soldierScore5 == 10) {
				drawSucceed(g);
				drawSucced(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				tt++;
				if (tt > 3) {
					aEngine.gameState = 25;
					images[8] = null;
					officerScore5 = 0;
					soldierScore5 = 0;
					tt = 0;
					aEngine.time = 0;
					aEngine.time2 = 60;
				}

			}
			break;
		case 17:

			images[6] = null;

			try {
				// Images 16 and 18 are loaded only when both slots are empty.
				if (images[16] == null && images[18] == null) {
					images[16] = Image.createImage("/16.png");
					images[18] = Image.createImage("/18.png");

				}
			} catch (Exception e) {
			}

			drawBackCrawl(g);
			translate(g);

			if (isOpenDoor) {

				drawBrawlNumber(g);
				drawBrawlOfficerNumber(g);
				drawBrawlSoliderNumber(g);

			}

			drawBrawlSoliderNumber1(g);
			drawBrawlSoliderNumber2(g);
			drawBrawlSoliderNumber3(g);
			drawBrawlSoliderNumber4(g);
			drawBrawlSoliderNumber5(g);
			drawBrawlSoliderNumber6(g);
			drawBrawlOfficerNumber1(g);
			drawBrawlOfficerNumber2(g);
			drawBrawlOfficerNumber3(g);
			drawBrawlOfficerNumber4(g);
			drawBrawlOfficerNumber5(g);
			drawBrawlOfficerNumber6(g);

			// Brawl rolls earlier than the other games, after time exceeds 1. It rolls only when
			// all twelve values still hold 19, and keys unlock once the roll is done.
			if (aEngine.time > 1 && randomSoliderBrawl1 == 19
					&& randomSoliderBrawl2 == 19 && randomSoliderBrawl3 == 19
					&& randomSoliderBrawl4 == 19 && randomSoliderBrawl5 == 19
					&& randomSoliderBrawl6 == 19 && randomOfficerBrawl1 == 19
					&& randomOfficerBrawl2 == 19 && randomOfficerBrawl3 == 19
					&& randomOfficerBrawl4 == 19 && randomOfficerBrawl5 == 19
					&& randomOfficerBrawl6 == 19) {

				randomSoliderBrawl();
				randomSoliderBraw2();
				randomOfficerBrawl();
				randomOfficerBraw2();
				isOpenDoor = true;
				keyLock = false;
			}

			// This shift is undone by g.translate(0, -24) after translate2, so the time and score
			// overlays are not offset.
			g.translate(0, 24);
			isWinBrawl();
			drawBrawlSolider(g);
			drawBrawlOfficer(g);
			overBrawl();
			translate2(g);
			g.translate(0, -24);

			if (!ChallengeMode) {
				drawTime(g);
			} else {
				drawTimeChanlage(g);
			}

			drawBrawlScore(g);
			isWinBrawl2();

			if (soldierScoreBrawl > 5) {
				drawChanlageScore(g);
			}

			break;
		case 18:
			ismenu = false;
			bCanContinue = false;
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
				tt++;

				// Unlike the other result screens, brawl does not judge a grade on the second
				// frame.
				if (tt == 2) {
				}
				if (tt > 3) {
					score.bjgrade(ss);
					if (score.mc < 5) {
						aEngine.gameState = 39;
					} else {
						aEngine.gameState = 3;
					}
					images[8] = null;
					officerScoreBrawl = 0;
					soldierScoreBrawl = 0;
					tt = 0;
					aEngine.time = 0;
					aEngine.time2 = 60;
				}
				break;
			}
			if (aEngine.time2 <= 0) {
				if (officerScoreBrawl >= soldierScoreBrawl) {
					drawFail(g);
					drawFailed(g);
					if (bSound) {
						playSound(3, 6, 1);
					}
					tt++;
					if (tt > 3) {
						aEngine.gameState = 3;
						images[8] = null;
						officerScoreBrawl = 0;
						soldierScoreBrawl = 0;
						tt = 0;
						aEngine.time = 0;
						aEngine.time2 = 60;
					}
					break;
				}
				drawSucceed(g);
				drawSucced(g);
				if (bSound) {
					playSound(3, 5, 1);
				}
				tt++;
				if (tt > 3) {
					aEngine.gameState = 19;
					images[8] = null;
					officerScoreBrawl = 0;
					soldierScoreBrawl = 0;
					tt = 0;
					aEngine.time = 0;
					aEngine.time2 = 60;
				}
				break;
			}
			if (officerScoreBrawl == 5) {
				drawFail(g);
				drawFailed(g);
				if (bSound) {
					playSound(3, 6, 1);
				}
				tt++;
				if (tt > 3) {
					aEngine.gameState = 3;
					images[8] = null;
					officerScoreBrawl = 0;
					soldierScoreBrawl = 0;
					tt = 0;
					aEngine.time = 0;
					aEngine.time2 = 60;
				}
				break;
			}
			// Brawl images are released on every frame of the win. The win banner and sound are
			// issued on the frame that leaves for state 19.
			if (soldierScoreBrawl == 5) {
				images[4] = null;
				images[13] = null;
				images[15] = null;
				images[16] = null;
				images[18] = null;
				tt++;
				if (tt > 3) {
					drawSucceed(g);
					drawSucced(g);
					if (bSound) {
						playSound(3, 5, 1);
					}

					aEngine.gameState = 19;
					images[8] = null;
					officerScoreBrawl = 0;
					soldierScoreBrawl = 0;
					tt = 0;
					aEngine.time = 0;
					aEngine.time2 = 60;
				}
			}

			break;
		// Final screen after the brawl win. It is shown for eleven frames (tt 1 to 11) before
		// returning to the main menu with the timers reset.
		case 19:

			images[6] = null;
			try {
				if (images[19] == null) {
					images[19] = Image.createImage("/19.png");
				}
			} catch (Exception e) {
			}
			if (bSound) {
				playSound(4, 9, 1);
			}

			tt++;

			// Drawn at the origin with anchor 0, which means top-left.
			g.drawImage(images[19], 0, 0, 0);

			if (tt > 10) {
				aEngine.time = 0;
				aEngine.time2 = 60;
				tt = 0;
				aEngine.gameState = 3;
				images[19] = null;
			}

			break;
		case 20:
			// Intro states 20 to 26 set bCanContinue and record which game is running in
			// score.isoption. The codes are 0 observe, 1 ladder, 2 avoid, 3 drill, 4 crawl and 5
			// brawl.
			bCanContinue = true;
			score.isoption = 5;

			images[6] = null;
			images[8] = null;

			// Only the flag of the game being introduced stays set. The others are cleared so
			// exactly one isplay flag is true.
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
				// Images 4 and 15 are loaded only when both slots are empty.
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

			isplayBrawl = true;
			drawBackCrawl(g);

			// The scene itself is drawn only from tt 3 onward, behind the name card.
			if (tt >= 3) {
				translate(g);
				g.translate(0, 24);

				drawBrawlSolider(g);
				drawBrawlOfficer(g);
			}

			// Intro timeline: the name card shows for tt 1 to 3, and the start card for tt 4 to 7.
			// On tt 7 play switches to the game state and tt goes back to 0.
			tt++;
			if (tt <= 3) {
				drawName(g);
			} else if (tt > 3 && tt <= 7) {
				if (bSound) {
				}
				// The start card is drawn 24 left and 40 up from the scene's offset.
				g.translate(-24, -40);
				drawStart(g);
			}
			if (tt >= 7) {
				// Overlay image 20 is needed only during intros and result screens, so it is freed
				// on entering play.
				images[20] = null;
				aEngine.gameState = 17;
				tt = 0;
			}
			break;
		case 21:
			bCanContinue = true;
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
				// Ladder images 7 to 9 are loaded by name, as "/7.png" to "/9.png". If one load
				// fails, the rest of the loop is skipped until the next frame.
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
			if (tt >= 3) {
				drawCactus(g);
				drawDropSoilder(g);
				drawLadder(g);
				drawOfficerClimb(g);
				drawSoilderClimb(g);
			}
			tt++;
			if (tt <= 3) {
				drawName(g);
			} else if (tt > 3 && tt <= 7) {
				if (bSound) {
				}
				drawStart(g);
			}
			if (tt >= 7) {
				images[20] = null;
				aEngine.gameState = 6;
				tt = 0;
			}
			break;

		case 22:
			bCanContinue = true;

			images[8] = null;
			images[6] = null;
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

				// Observe images are loaded by index, as "/10.png" to "/12.png".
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
			tt++;
			if (tt <= 3)
				drawName(g);
			if (tt > 3) {

				translate(g);
				drawOpenDoor(g);

			}

			if (tt > 3 && tt <= 7) {
				if (bSound) {
				}
				g.translate(-24, -40);
				drawStart(g);
			}
			if (tt >= 7) {
				aEngine.gameState = 12;
				images[20] = null;
				tt = 0;
			}
			break;
		case 23:
			bCanContinue = true;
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
				// Avoid images are loaded by index, as "/13.png" to "/17.png".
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
			tt++;
			if (tt <= 3)
				drawName(g);
			if (tt > 3) {
				translate(g);
				drawNumber(g);
				g.translate(0, 24);
				drawAvoidSolider(g);
				drawAvoidOfficer(g);
			}

			if (tt > 3 && tt <= 7) {
				if (bSound) {
				}
				g.translate(-24, -40);
				drawStart(g);
			}
			if (tt >= 7) {
				images[20] = null;
				aEngine.gameState = 11;
				tt = 0;
			}
			break;
		case 25:
			issheji = false;

			bCanContinue = true;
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
				// Crawl images 4 and 5 are needed here because the clipped soldier frame below
				// reads images[5].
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
			if (tt >= 3) {
				translate(g);
			}
			drawCrawl(g);
			if (tt >= 3) {
				translate2(g);
			}
			setClipImages(g, centerX - 9, centerY + 1, images[5], 40, 0, 31, 53,
					1);
			tt++;
			if (tt <= 3) {
				drawName(g);
			} else if (tt > 3 && tt <= 7) {
				if (bSound) {
				}
				g.translate(0, -34);
				drawStart(g);
			}
			if (tt >= 7) {
				images[20] = null;
				aEngine.gameState = 4;
				tt = 0;
			}
			// For crawl the play flag is set after drawing rather than before, unlike the other
			// intros.
			isplayCrawl = true;
			break;
		case 26:
			bCanContinue = true;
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
			if (tt >= 3) {
				translate(g);
				g.translate(0, -1);
			}

			drawBackDrill(g);

			drawOpenDoorDrill(g);
			tt++;
			if (tt <= 3) {
				drawName(g);
			} else if (tt > 3 && tt <= 7) {
				if (bSound) {
				}
				g.translate(-24, -40);
				drawStart(g);
			}

			if (tt >= 7) {
				aEngine.gameState = 15;
				images[20] = null;
				tt = 0;
			}
			break;
		case 40:

			drawListScore();
			break;

		case 41:
			tt++;
			g.drawString("NO Data", centerX - 20, centerY - 5, 0);
			if (tt > 3) {
				aEngine.gameState = 3;
			}
			break;

		case 110:
			drawBrief();
			break;

		case 111:
			drawProp();
			break;

		case 112:
			drawHowPlay();
			break;

		case 113:
			drawHowKey();
			break;

		case 114:
			drawCMenu();
			break;

		case 104:
			drawGameMenu();
			break;

		case 105:
			drawHelp();
			break;

		case 106:
			drawSetting();
			break;

		case 107:
			drawAbout();
			break;

		case 108:
			drawHighScore();
			break;
			
		case 115:
			drawPlayMenu();
			break;

		// All six pause states draw the same centred red box. The game behind it is not redrawn.
		case 272:
		case 273:
		case 274:
		case 275:
		case 276:
		case 277:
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

	
}
