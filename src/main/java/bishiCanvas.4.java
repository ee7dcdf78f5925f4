import com.nokia.mid.ui.FullCanvas;
import java.util.Random;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class bishiCanvas extends FullCanvas implements CommandListener {

	private Engine aEngine = null;

	boolean isShoot = false;

	boolean isWinCrawl = false;

	public boolean isMove2 = false;

	boolean keyLock = true;

	boolean keyLock1 = false;

	public int speed = -40;// 敌人位置

	private int soldierScore = 0;// 士兵得分

	private int officerScore = 0;// 教官得分

	private int soldierScore1 = 0;// 士兵得分

	private static Random randomCrawl = new Random();

	int rates = 4;

	int ratesLadder = 3;

	int soldierScore3 = 0;// 士兵分数

	private Image[] images = new Image[22];// 所有图片数组

	int centerX;

	int centerY;

	boolean bSound = true;// 判断是否可以开启声音

	boolean ChallengeMode = false;

	int j = 0;

	int i = 0;

	int temp = 0;

	int soldierScoreAvoid = 0;
	
	int soldierScore4 = 0;
	
	int soldierScore5 = 0;

	int ss = 0;
	
	int soldierScoreBrawl = 0;
	/**
	 * 画纯色
	 * 
	 * @param g
	 */
	private void drawClearScreen(Graphics g, int color) {
		// The clip is reset first so the fill covers the whole screen whatever clip the last draw
		// left.
		g.setClip(0, 0, getWidth(), getHeight());
		g.setColor(color);
		g.fillRect(0, 0, getWidth(), getHeight());
	}

	private void drawPlash(Graphics g) {
		drawClearScreen(g, 0xffffff);
		g.drawImage(images[0], this.getWidth() / 2, this.getHeight() / 2,
				Graphics.HCENTER | Graphics.VCENTER);
	}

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
		// One glyph per digit from images[3], each 5 px wide at source x 5*digit, so 37 draws x 15
		// then x 35; values below 0 or above 60 draw nothing.
		if (aEngine.time2 >= 0 && aEngine.time2 < 10) {
			setClipImages(g, centerX + 4, centerY + 55, images[3], 5
					* aEngine.time2, 0, 5, 7, 0);
		} else if (aEngine.time2 > 9 && aEngine.time2 <= 60) {
			setClipImages(g, centerX - 7 + 4, centerY + 55, images[3], 5
					* (aEngine.time2 / 10), 0, 5, 7, 0);
			setClipImages(g, centerX + 4, centerY + 55, images[3], 5
					* (aEngine.time2 % 10), 0, 5, 7, 0);
		}
	}

	/**
	 * 画挑战模式时间
	 * 
	 * @param g
	 */
	private void drawTimeChanlage(Graphics g) {
			// Both positions use the cell drawTime uses for digit 8 (x 40), whatever time2 holds.
			setClipImages(g, centerX - 7 + 4, centerY + 55, images[3], 40, 0,
					5, 7, 0);
			setClipImages(g, centerX + 4, centerY + 55, images[3], 40, 0, 5, 7,
					0);		
	}

	public void DrawStr(Graphics g, int x, int y, String str, int bgcolor,
			int frcolor, int mode) {
		// The eight offset copies in bgcolor form an outline; the foreground pass must come last
		// to sit on top.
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

	int start = 0;

	private void drawStart(Graphics g) {
		g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,
				Font.SIZE_SMALL));
		g.drawImage(images[20], centerX - 30, centerY - 8, 0);
		String[] temp = { "start", "3", "2", "1" };
		// The index advances before drawing, so from 0 the first frame shows "3", then "2", "1",
		// "start" and repeats.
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
		// Only states 20 to 26 have a title; any other state leaves a plain black screen.
		switch (aEngine.gameState) {
		case 20:
			DrawStr(g, centerX, centerY, "Hand to Hand Combat", 0xff0000,
					0xffffff, Graphics.HCENTER | Graphics.TOP);
			break;

		case 21:
			DrawStr(g, centerX, centerY, "Race to the Top", 0xff0000, 0xffffff,
					Graphics.HCENTER | Graphics.TOP);
			break;

		case 22:
			DrawStr(g, centerX, centerY, "Seek and Destroy", 0xff0000,
					0xffffff, Graphics.HCENTER | Graphics.TOP);
			break;
		case 23:
			DrawStr(g, centerX, centerY, "Evasive Maneuvers", 0xff0000,
					0xffffff, Graphics.HCENTER | Graphics.TOP);
			break;
		case 24:
			DrawStr(g, centerX, centerY, "Actual Combat Practise", 0xff0000,
					0xffffff, Graphics.HCENTER | Graphics.TOP);
			break;
		case 25:
			DrawStr(g, centerX, centerY, "Hit the Ground", 0xff0000,
					0xffffff, Graphics.HCENTER | Graphics.TOP);
			break;
		case 26:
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
	private void drawChanlageScore(Graphics g) {
		// Each block below draws to the same spot, so when several scores qualify, the last one
		// drawn is what shows.
		if (soldierScore > 5 || soldierScore1 > 5
				|| soldierScore3 > 10 || soldierScoreAvoid > 5 || soldierScore4 > 10 
				|| soldierScore5 > 10||soldierScoreBrawl>5) {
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

			// These three scores use 2 per unit of score instead of 4, so 12 maps to source x 24;
			// 19 takes this first branch, not the two-digit one.
			if (soldierScore3 >= 12 && soldierScore3 < 20) {
				setClipImages(g, centerX - 41 + 7, centerY + 56, images[21],
						2 * soldierScore3, 0, 4, 5, 14);
			} else if (soldierScore3 > 18 && soldierScore3 <= 120) {
				setClipImages(g, centerX - 38, centerY + 56, images[21],
						2 * (soldierScore3 / 10), 0, 4, 5, 14);
				setClipImages(g, centerX - 38 + 7, centerY + 56, images[21],
						2 * (soldierScore3 % 10), 0, 4, 5, 14);
			}
			if (soldierScore4 >= 12 && soldierScore4 < 20) {
				setClipImages(g, centerX - 41 + 7, centerY + 56, images[21],
						2 * soldierScore4, 0, 4, 5, 14);
			} else if (soldierScore4 > 18 && soldierScore4 <= 120) {
				setClipImages(g, centerX - 38, centerY + 56, images[21],
						2 * (soldierScore4 / 10), 0, 4, 5, 14);
				setClipImages(g, centerX - 38 + 7, centerY + 56, images[21],
						2 * (soldierScore4 % 10), 0, 4, 5, 14);
			}
			if (soldierScore5 >= 12 && soldierScore5 < 20) {
				setClipImages(g, centerX - 41 + 7, centerY + 56, images[21],
						2 * soldierScore5, 0, 4, 5, 14);
			} else if (soldierScore5 > 18 && soldierScore5 <= 120) {
				setClipImages(g, centerX - 38, centerY + 56, images[21],
						2 * (soldierScore5 / 10), 0, 4, 5, 14);
				setClipImages(g, centerX - 38 + 7, centerY + 56, images[21],
						2 * (soldierScore5 % 10), 0, 4, 5, 14);
			}
		}
	}

	int k99 = 0;

	private void drawSucced(Graphics g) {
		int[] temp1 = { 88, 91, 88, 91 };
		int[] temp2 = { 0, 41, 0, 41 };
		int[] temp3 = { 37, 34, 37, 34 };
		// The counter advances before it is read, keeping the index in 0..3 for the four-entry
		// tables.
		if (k99 < 3) {
			k99++;
		} else {
			k99 = 0;
		}
		setClipImages(g, getWidth() / 2 - 16, getHeight() / 2 + 3,
				images[8], temp1[k99], temp2[k99],
				temp3[k99], 41, 4);
	}

	int k88 = 0;

	private void drawFailed(Graphics g) {
		int[] temp1 = { 0, 28, 0, 28 };
		if (k88 < 3) {
			k88++;
		} else {
			k88 = 0;
		}
		setClipImages(g, getWidth() / 2 - 16, getHeight() / 2 + 3,
				images[8], temp1[k88], 41, 28, 41, 4);
	}

	/**
	 * 画第二关背景
	 * 
	 * @param g
	 */
	private void drawBackCrawl(Graphics g) {
		g.drawImage(images[4], 0, -12, Graphics.TOP | Graphics.LEFT);
	}

	private int n = 0;

	/**
	 * 画第二关敌人
	 * 
	 * @param g
	 */
	private void drawCrawl(Graphics g) {
		// A step is two frames: the raised frame at source y 16, then the base frame, which ends
		// the step by clearing isMove2.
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
			// The enemy stays hidden while the hit effect plays; drawShooted clears isover on its
			// last frame.
			if (isover == false) {
				setClipImages(g, speed, centerY + 10, images[5], 0, 0, 40, 16,
						1);
			}
		}
	}

	byte m = 0;

	private void drawOfficerTrun(Graphics g) {
		// m toggles 0/1 so the turn pose alternates between the flipped and plain draw each frame.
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

	byte p = 0;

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
		// Cleared every frame, so a hit counts only while this pose is not being drawn.
		isShoot = false;
	}

	boolean stop = false;

	boolean issheji = false;

	private void isShooted(Graphics g) {// 被击中的动画
		// A shot counts while the enemy is mid-step or keys are locked; otherwise the round just
		// shows the score.
		if (isMove2 || !keyLock) {
			stop = true;
			if (bSound) {
				playSound(2, 4, 1);
			}
			issheji = true;
			drawShoot(g);// 画射击动画
		} else {
			isShoot = false;
			drawScore(g);
		}
	}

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

	byte effect = 0;

	boolean isover = false;

	void drawShooted(Graphics g) {
		isover = true;
		keyLock = false;
		byte[] temp1 = { 16, 33, 0, 33 };
		byte[] temp2 = { 17, 20, 16, 20 };
		// effect runs 0..3; on 3 the enemy is shown again and the stop and issheji flags reset,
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
			issheji = false;
		}
	}

	private void officerRandom() {
		// Mod 30 keeps rates below 30.
		rates = Math.abs(randomCrawl.nextInt()) % 30;
	}

	private int t = 0;

	boolean kh = false;

	/**
	 * 画第二关射击动画
	 * 
	 * @param g
	 */
	private void drawShoot(Graphics g) {
		kh = true;
		keyLock = false;
		int[] temp = { -10, 15, -10, 15 };
		// t alternates x between -10 and +15 for a flash; on its fourth frame the hit is recorded
		// and the enemy returns to -40, fully left of the screen for a 40 px sprite.
		if (t < 3) {
			t++;
		} else {
			t = 0;
		}
		setClipImages(g, centerX + temp[t], centerY - 10,
				images[5], 100, 0, 18, 16, 1);
		if (t == 3) {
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
		// officerScore grows on every call while isShoot stays set.
		if (isShoot) {
			officerScore++;
		} else {
			// The enemy scores only on reaching the right edge while not stopped; speed resets
			// either way.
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

		// Pips are 7 px apart, officer's drawn leftward from centerX+45, soldier's rightward from
		// centerX-49; counts above 5 draw nothing.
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
			// the first officer point and keeps the soldier's score in ss.
			if (aEngine.time2 <= 0 || officerScore == 5 || soldierScore == 5) {
				aEngine.gameState = 5;
			}
		} else {
			if (officerScore == 1) {
				aEngine.gameState = 5;
				ss = soldierScore;
			}
		}
	}

	/**
	 * 画胜利显示板
	 * 
	 * @param g
	 */
	private void drawSucceed(Graphics g) {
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
		// Gives 3 or 4, choosing the 5- or 4-row ladder.
		ratesLadder = Math.abs(randomCrawl.nextInt()) % 2 + 3;
	}

	/**
	 * 画阶梯
	 * 
	 * @param g
	 */
	private void drawLadder(Graphics g) {
		// Checked in this order, so a value divisible by both 3 and 4 gets the 5-row ladder. Row j
		// has rows-j blocks, 18 px apart, shifted 9 px right and 15 px up per row: 5+4+3+2+1 = 15
		// blocks.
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
		// Two staggered rows of 12 at 19 px pitch (228 px wide), the second shifted 9 px right and
		// 5 px down.
		for (int i = 0; i < 12; i++) {
			setClipImages(g, 0 + i * 19, centerY, images[7], 0, 0, 19, 35,
					3);
		}
		for (int j = 0; j < 12; j++) {
			setClipImages(g, 9 + j * 19, centerY + 5, images[7], 0, 0, 19, 35,
					3);
		}
	}

	byte k5 = 0;

	boolean aa = false;

}
