import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class bishiCanvas extends FullCanvas implements CommandListener{

    /**
     * This starts as null, and drawBrawlNumber and overBrawl read fields through it. It must be
     * assigned before either runs.
     */
    private Engine aEngine = null;
    /**
     * Either flag triggers the full reset in overBrawl, which then clears both.
     */
    boolean over1 = false;
    boolean over2 = false;
    /**
     * These pick the digit the soldier row is aimed at: isBrawl1 matches digit 0, isBrawl2 matches
     * 1, and isBrawl3 matches 2. A soldier target falls only when its key is raised and the flag
     * for its digit is set.
     */
    boolean isBrawl1 = false;
    boolean isBrawl2 = false;
    boolean isBrawl3 = false;
    /**
     * Soldier keys pass along one at a time: a hit lowers target N's key and raises target N+1's.
     * Target 1 needs its key raised elsewhere to start the chain.
     */
    boolean isSoliderKey1 = false;
    boolean isSoliderKey2 = false;
    boolean isSoliderKey3 = false;
    boolean isSoliderKey4 = false;
    boolean isSoliderKey5 = false;
    boolean isSoliderKey6 = false;
    /**
     * Officer keys follow the same hand-off, from target 1 through target 6 to key 7.
     */
    boolean isOfficerKey1 = false;
    boolean isOfficerKey2 = false;
    boolean isOfficerKey3 = false;
    boolean isOfficerKey4 = false;
    boolean isOfficerKey5 = false;
    boolean isOfficerKey6 = false;
    /**
     * Red marks a struck target. The drawBrawl...NumberN methods draw the struck cell only while
     * it is set, and overBrawl clears every red flag.
     */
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
    /**
     * Raised when officer target 6 falls.
     */
    boolean isOfficerKey7 = false;
    /**
     * Every brawl cell in this file comes from images[16], so the array must hold that entry
     * before drawing.
     */
    private Image[] images = new Image[22];

    /**绘制大乱斗第1个taget*/
    private void drawBrawlSoliderNumber1(Graphics g) {
        // The struck cell is drawn only after this target is marked red. A digit outside 0 to 2,
        // such as the reset value 19, draws nothing.
        if (isSoliderRed1) {
            //大乱斗随机到的数字0,则设置并绘制0
            if (randomSoliderBrawl1 == 0) {
                // Sheet layout in images[16]: the source column is the digit times 21 (0, 21, 42),
                // row 17 is the struck frame, and row 0 is the plain frame. Each cell is 21 by 17.
                // Example: a struck digit 2 is read from (42, 17).
                setClipImages(g, 0, 0, images[16], 0, 17, 21, 17, 11);
                //大乱斗随机到的数字1,则设置并绘制1
            } else if (randomSoliderBrawl1 == 1) {
                setClipImages(g, 0, 0, images[16], 21, 17, 21, 17, 11);
                //大乱斗随机到的数字2,则设置并绘制2
            } else if (randomSoliderBrawl1 == 2) {
                setClipImages(g, 0, 0, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗第2个taget*/
    private void drawBrawlSoliderNumber2(Graphics g) {
        // Target 2 is drawn one cell right of target 1. Soldier targets 1 to 3 sit at x 0, 21, 42
        // on y 0, and targets 4 to 6 use the same x values on y 17.
        if (isSoliderRed2) {
            if (randomSoliderBrawl2 == 0) {
                setClipImages(g, 21, 0, images[16], 0, 17, 21, 17, 11);
            } else if (randomSoliderBrawl2 == 1) {
                setClipImages(g, 21, 0, images[16], 21, 17, 21, 17, 11);
            } else if (randomSoliderBrawl2 == 2) {
                setClipImages(g, 21, 0, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗第3个taget*/
    private void drawBrawlSoliderNumber3(Graphics g) {
        if (isSoliderRed3) {
            if (randomSoliderBrawl3 == 0) {
                setClipImages(g, 42, 0, images[16], 0, 17, 21, 17, 11);
            } else if (randomSoliderBrawl3 == 1) {
                setClipImages(g, 42, 0, images[16], 21, 17, 21, 17, 11);
            } else if (randomSoliderBrawl3 == 2) {
                setClipImages(g, 42, 0, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗第4个taget*/
    private void drawBrawlSoliderNumber4(Graphics g) {
        if (isSoliderRed4) {
            if (randomSoliderBrawl4 == 0) {
                setClipImages(g, 0, 17, images[16], 0, 17, 21, 17, 11);
            } else if (randomSoliderBrawl4 == 1) {
                setClipImages(g, 0, 17, images[16], 21, 17, 21, 17, 11);
            } else if (randomSoliderBrawl4 == 2) {
                setClipImages(g, 0, 17, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗第5个taget*/
    private void drawBrawlSoliderNumber5(Graphics g) {
        if (isSoliderRed5) {
            if (randomSoliderBrawl5 == 0) {
                setClipImages(g, 21, 17, images[16], 0, 17, 21, 17, 11);
            } else if (randomSoliderBrawl5 == 1) {
                setClipImages(g, 21, 17, images[16], 21, 17, 21, 17, 11);
            } else if (randomSoliderBrawl5 == 2) {
                setClipImages(g, 21, 17, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗第6个taget*/
    private void drawBrawlSoliderNumber6(Graphics g) {
        if (isSoliderRed6) {
            if (randomSoliderBrawl6 == 0) {
                setClipImages(g, 42, 17, images[16], 0, 17, 21, 17, 11);
            } else if (randomSoliderBrawl6 == 1) {
                setClipImages(g, 42, 17, images[16], 21, 17, 21, 17, 11);
            } else if (randomSoliderBrawl6 == 2) {
                setClipImages(g, 42, 17, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗第1个taget*/
    private void drawBrawlOfficerNumber1(Graphics g) {
        if (isOfficerRed1) {
            if (randomOfficerBrawl1 == 0) {
                // Officer targets use x 65, 86, 107. The soldier block ends at x 63 (42 + 21), so
                // there is a 2 pixel gap between the two groups.
                setClipImages(g, 65, 0, images[16], 0, 17, 21, 17, 11);
            } else if (randomOfficerBrawl1 == 1) {
                setClipImages(g, 65, 0, images[16], 21, 17, 21, 17, 11);
            } else if (randomOfficerBrawl1 == 2) {
                setClipImages(g, 65, 0, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗第2个taget*/
    private void drawBrawlOfficerNumber2(Graphics g) {
        if (isOfficerRed2) {
            if (randomOfficerBrawl2 == 0) {
                setClipImages(g, 86, 0, images[16], 0, 17, 21, 17, 11);
            } else if (randomOfficerBrawl2 == 1) {
                setClipImages(g, 86, 0, images[16], 21, 17, 21, 17, 11);
            } else if (randomOfficerBrawl2 == 2) {
                setClipImages(g, 86, 0, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗第3个taget*/
    private void drawBrawlOfficerNumber3(Graphics g) {
        if (isOfficerRed3) {
            if (randomOfficerBrawl3 == 0) {
                setClipImages(g, 107, 0, images[16], 0, 17, 21, 17, 11);
            } else if (randomOfficerBrawl3 == 1) {
                setClipImages(g, 107, 0, images[16], 21, 17, 21, 17, 11);
            } else if (randomOfficerBrawl3 == 2) {
                setClipImages(g, 107, 0, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗第4个taget*/
    private void drawBrawlOfficerNumber4(Graphics g) {
        if (isOfficerRed4) {
            if (randomOfficerBrawl4 == 0) {
                setClipImages(g, 65, 17, images[16], 0, 17, 21, 17, 11);
            } else if (randomOfficerBrawl4 == 1) {
                setClipImages(g, 65, 17, images[16], 21, 17, 21, 17, 11);
            } else if (randomOfficerBrawl4 == 2) {
                setClipImages(g, 65, 17, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗第5个taget*/
    private void drawBrawlOfficerNumber5(Graphics g) {
        if (isOfficerRed5) {
            if (randomOfficerBrawl5 == 0) {
                setClipImages(g, 86, 17, images[16], 0, 17, 21, 17, 11);
            } else if (randomOfficerBrawl5 == 1) {
                setClipImages(g, 86, 17, images[16], 21, 17, 21, 17, 11);
            } else if (randomOfficerBrawl5 == 2) {
                setClipImages(g, 86, 17, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗第6个taget*/
    private void drawBrawlOfficerNumber6(Graphics g) {
        if (isOfficerRed6) {
            if (randomOfficerBrawl6 == 0) {
                setClipImages(g, 107, 17, images[16], 0, 17, 21, 17, 11);
            } else if (randomOfficerBrawl6 == 1) {
                setClipImages(g, 107, 17, images[16], 21, 17, 21, 17, 11);
            } else if (randomOfficerBrawl6 == 2) {
                setClipImages(g, 107, 17, images[16], 42, 17, 21, 17, 11);
            }
        }
    }

    /**绘制大乱斗*/
    private void drawBrawlNumber(Graphics g) {
        //士兵的大乱斗
        //大乱斗随机到的数字0,则设置并绘制0
        if (randomSoliderBrawl1 == 0) {
            //如果第1个杆伸长并且在这个图层上
            if (isSoliderKey1 && isBrawl1) {
                //设置第1个砍杀杆已经死亡
                isSoliderRed1 = true;
                //第1个杆下压了
                isSoliderKey1 = false;
                //让第2个杆伸长
                isSoliderKey2 = true;
                // Clearing all three choice flags matters because of the order below. Target 2's
                // check runs later in this same call, and key 2 was just raised. If the flags
                // stayed set, one choice would also take target 2 in the same frame whenever its
                // digit matched.
                isBrawl1 = false;
                isBrawl2 = false;
                isBrawl3 = false;
                //如果在2,3也一样
            } else {
                // The plain digit cell is drawn only while the target has not just been hit. On
                // the frame of a hit, this method draws nothing for the target.
                setClipImages(g, 0, 0, images[16], 0, 0, 21, 17, 11);
            }
        } else if (randomSoliderBrawl1 == 1) {
            if (isSoliderKey1 && isBrawl2) {
                isSoliderRed1 = true;
                isSoliderKey1 = false;
                isSoliderKey2 = true;
                isBrawl1 = false;
                isBrawl2 = false;
                isBrawl3 = false;
            } else {
                setClipImages(g, 0, 0, images[16], 21, 0, 21, 17, 11);
            }
        } else if (randomSoliderBrawl1 == 2) {
            if (isSoliderKey1 && isBrawl3) {
                isSoliderRed1 = true;
                isSoliderKey1 = false;
                isSoliderKey2 = true;
                isBrawl1 = false;
                isBrawl2 = false;
                isBrawl3 = false;
            } else {
                setClipImages(g, 0, 0, images[16], 42, 0, 21, 17, 11);
            }
        }
        // When target 1 is hit, key 2 is raised before this check runs. Only the cleared choice
        // flags keep target 2 from falling in the same call.
        if (randomSoliderBrawl2 == 0) {
            if (isSoliderKey2 && isBrawl1) {
                isSoliderRed2 = true;
                isSoliderKey2 = false;
                isSoliderKey3 = true;
                isBrawl1 = false;
                isBrawl2 = false;
                isBrawl3 = false;
            } else {
                setClipImages(g, 21, 0, images[16], 0, 0, 21, 17, 11);
            }
        } else if (randomSoliderBrawl2 == 1) {
            if (isSoliderKey2 && isBrawl2) {
                // Unlike target 1, a hit on targets 2 and 3 also draws the struck cell in the same
                // frame. The red flag set next makes drawBrawlSoliderNumber2 draw it on later
                // frames.
                setClipImages(g, 21, 0, images[16], 21, 17, 21, 17, 11);
                isSoliderRed2 = true;
                isSoliderKey2 = false;
                isSoliderKey3 = true;
                isBrawl1 = false;
                isBrawl2 = false;
                isBrawl3 = false;
            } else {
                setClipImages(g, 21, 0, images[16], 21, 0, 21, 17, 11);
            }
        } else if (randomSoliderBrawl2 == 2) {
            if (isSoliderKey2 && isBrawl3) {
                setClipImages(g, 21, 0, images[16], 42, 17, 21, 17, 11);
                isSoliderRed2 = true;
                isSoliderKey2 = false;
                isSoliderKey3 = true;
                isBrawl1 = false;
                isBrawl2 = false;
                isBrawl3 = false;
            } else {
                setClipImages(g, 21, 0, images[16], 42, 0, 21, 17, 11);
            }
        }
        if (randomSoliderBrawl3 == 0) {
            if (isSoliderKey3 && isBrawl1) {
                setClipImages(g, 42, 0, images[16], 0, 17, 21, 17, 11);
                isSoliderRed3 = true;
                isSoliderKey3 = false;
                isSoliderKey4 = true;
                isBrawl1 = false;
                isBrawl2 = false;
                isBrawl3 = false;
            } else {
                setClipImages(g, 42, 0, images[16], 0, 0, 21, 17, 11);
            }
        } else if (randomSoliderBrawl3 == 1) {
            if (isSoliderKey3 && isBrawl2) {
                setClipImages(g, 42, 0, images[16], 21, 17, 21, 17, 11);
                isSoliderRed3 = true;
                isSoliderKey3 = false;
                isSoliderKey4 = true;
                isBrawl1 = false;
                isBrawl2 = false;
                isBrawl3 = false;
            } else {
                setClipImages(g, 42, 0, images[16], 21, 0, 21, 17, 11);
            }
        } else if (randomSoliderBrawl3 == 2) {
            if (isSoliderKey3 && isBrawl3) {
                setClipImages(g, 42, 0, images[16], 42, 17, 21, 17, 11);
                isSoliderRed3 = true;
                isSoliderKey3 = false;
                isSoliderKey4 = true;
                isBrawl1 = false;
                isBrawl2 = false;
                isBrawl3 = false;
            } else {
                setClipImages(g, 42, 0, images[16], 42, 0, 21, 17, 11);
            }
        }
        //步兵的大乱斗
        if (randomOfficerBrawl1 == 0) {
            //如果第1个杆伸长并且在这个图层上
            if (isOfficerKey1 && aEngine.k == 1) {
                //设置第1个砍杀杆已经死亡
                isOfficerRed1 = true;
                //让第2个杆伸长
                isOfficerKey2 = true;
                //第1个杆下压了
                isOfficerKey1 = false;
            } else {
                setClipImages(g, 65, 0, images[16], 0, 0, 21, 17, 11);
            }
        } else if (randomOfficerBrawl1 == 1) {
            // Officer targets test aEngine.k against the target's position, not against its digit,
            // so the three digit branches act the same. Each target needs a different k, so one
            // value of k cannot take two targets in one call. That is why the officer row clears
            // no choice flags.
            if (isOfficerKey1 && aEngine.k == 1) {
                isOfficerRed1 = true;
                isOfficerKey2 = true;
                isOfficerKey1 = false;
            } else {
                setClipImages(g, 65, 0, images[16], 21, 0, 21, 17, 11);
            }
        } else if (randomOfficerBrawl1 == 2) {
            if (isOfficerKey1 && aEngine.k == 1) {
                isOfficerRed1 = true;
                isOfficerKey2 = true;
                isOfficerKey1 = false;
            } else {
                setClipImages(g, 65, 0, images[16], 42, 0, 21, 17, 11);
            }
        }
        if (randomOfficerBrawl2 == 0) {
            if (isOfficerKey2 && aEngine.k == 2) {
                isOfficerRed2 = true;
                isOfficerKey3 = true;
                isOfficerKey2 = false;
            } else {
                setClipImages(g, 86, 0, images[16], 0, 0, 21, 17, 11);
            }
        } else if (randomOfficerBrawl2 == 1) {
            if (isOfficerKey2 && aEngine.k == 2) {
                isOfficerRed2 = true;
                isOfficerKey3 = true;
                isOfficerKey2 = false;
            } else {
                setClipImages(g, 86, 0, images[16], 21, 0, 21, 17, 11);
            }
        } else if (randomOfficerBrawl2 == 2) {
            if (isOfficerKey2 && aEngine.k == 2) {
                isOfficerRed2 = true;
                isOfficerKey3 = true;
                isOfficerKey2 = false;
            } else {
                setClipImages(g, 86, 0, images[16], 42, 0, 21, 17, 11);
            }
        }
        if (randomOfficerBrawl3 == 0) {
            if (isOfficerKey3 && aEngine.k == 3) {
                isOfficerRed3 = true;
                isOfficerKey4 = true;
                isOfficerKey2 = false;
            } else {
                setClipImages(g, 107, 0, images[16], 0, 0, 21, 17, 11);
            }
        } else if (randomOfficerBrawl3 == 1) {
            if (isOfficerKey3 && aEngine.k == 3) {
                isOfficerRed3 = true;
                isOfficerKey4 = true;
                isOfficerKey2 = false;
            } else {
                setClipImages(g, 107, 0, images[16], 21, 0, 21, 17, 11);
            }
        } else if (randomOfficerBrawl3 == 2) {
            if (isOfficerKey3 && aEngine.k == 3) {
                isOfficerRed3 = true;
                isOfficerKey4 = true;
                isOfficerKey2 = false;
            } else {
                setClipImages(g, 107, 0, images[16], 42, 0, 21, 17, 11);
            }
        }
    }

    /**绘制步兵的大乱斗*/
    private void drawBrawlOfficerNumber(Graphics g) {
        //大乱斗随机到的数字0,则设置并绘制0
        if (randomOfficerBrawl4 == 0) {
            //如果第4个杆伸长并且在这个图层上
            if (isOfficerKey4 == true && aEngine.k == 4) {
                //设置第4个砍杀杆已经死亡
                isOfficerRed4 = true;
                //第4个杆下压了
                isOfficerKey4 = false;
                //让第5个杆伸长
                isOfficerKey5 = true;
            } else {
                //绘制大乱斗的数字
                setClipImages(g, 65, 17, images[16], 0, 0, 21, 17, 11);
            }
            //大乱斗随机到的数字1,则设置并绘制1
        } else if (randomOfficerBrawl4 == 1) {
            //如果第4个杆伸长并且在这个图层上
            if (isOfficerKey4 && aEngine.k == 4) {
                //设置第4个砍杀杆已经死亡
                isOfficerRed4 = true;
                //第4个杆下压了
                isOfficerKey4 = false;
                //让第5个杆伸长
                isOfficerKey5 = true;
            } else {
                //绘制大乱斗的数字
                setClipImages(g, 65, 17, images[16], 21, 0, 21, 17, 11);
            }
            //大乱斗随机到的数字2,则设置并绘制2
        } else if (randomOfficerBrawl4 == 2) {
            //如果第4个杆伸长并且在这个图层上
            if (isOfficerKey4 && aEngine.k == 4) {
                //设置第4个砍杀杆已经死亡
                isOfficerRed4 = true;
                //第4个杆下压了
                isOfficerKey4 = false;
                //让第5个杆伸长
                isOfficerKey5 = true;
            } else {
                //绘制大乱斗的数字
                setClipImages(g, 65, 17, images[16], 42, 0, 21, 17, 11);
            }
        }
        //大乱斗随机到的数字0,则设置并绘制0
        if (randomOfficerBrawl5 == 0) {
            //如果第5个杆伸长并且在这个图层上
            if (isOfficerKey5 && aEngine.k == 5) {
                //设置第5个砍杀杆已经死亡
                isOfficerRed5 = true;
                //第5个杆下压了
                isOfficerKey5 = false;
                //让第6个杆伸长
                isOfficerKey6 = true;
            } else {
                //绘制大乱斗的数字
                setClipImages(g, 86, 17, images[16], 0, 0, 21, 17, 11);
            }
            //大乱斗随机到的数字1,则设置并绘制1
        } else if (randomOfficerBrawl5 == 1) {
            //如果第5个杆伸长并且在这个图层上
            if (isOfficerKey5 && aEngine.k == 5) {
                //设置第5个砍杀杆已经死亡
                isOfficerRed5 = true;
                //第5个杆下压了
                isOfficerKey5 = false;
                //让第6个杆伸长
                isOfficerKey6 = true;
            } else {
                //绘制大乱斗的数字
                setClipImages(g, 86, 17, images[16], 21, 0, 21, 17, 11);
            }
            //大乱斗随机到的数字2,则设置并绘制2
        } else if (randomOfficerBrawl5 == 2) {
            //如果第5个杆伸长并且在这个图层上
            if (isOfficerKey5 && aEngine.k == 5) {
                //设置第5个砍杀杆已经死亡
                isOfficerRed5 = true;
                //第5个杆下压了
                isOfficerKey5 = false;
                //让第6个杆伸长
                isOfficerKey6 = true;
            } else {
                //绘制大乱斗的数字
                setClipImages(g, 86, 17, images[16], 42, 0, 21, 17, 11);
            }
        }
        //大乱斗随机到的数字0,则设置并绘制0
        if (randomOfficerBrawl6 == 0) {
            //如果第6个杆伸长并且在这个图层上
            if (isOfficerKey6 && aEngine.k == 6) {
                //设置第6个砍杀杆已经死亡
                isOfficerRed6 = true;
                //第6个杆下压了
                isOfficerKey6 = false;
                //让第7个杆伸长
                isOfficerKey7 = true;
            } else {
                //绘制大乱斗的数字
                setClipImages(g, 107, 17, images[16], 0, 0, 21, 17, 11);
            }
            //大乱斗随机到的数字1,则设置并绘制1
        } else if (randomOfficerBrawl6 == 1) {
            //如果第6个杆伸长并且在这个图层上
            if (isOfficerKey6 && aEngine.k == 6) {
                //设置第6个砍杀杆已经死亡
                isOfficerRed6 = true;
                //第6个杆下压了
                isOfficerKey6 = false;
                //让第7个杆伸长
                isOfficerKey7 = true;
            } else {
                //绘制大乱斗的数字
                setClipImages(g, 107, 17, images[16], 21, 0, 21, 17, 11);
            }
            //大乱斗随机到的数字2,则设置并绘制2
        } else if (randomOfficerBrawl6 == 2) {
            //如果第6个杆伸长并且在这个图层上
            if (isOfficerKey6 && aEngine.k == 6) {
                //设置第6个砍杀杆已经死亡
                isOfficerRed6 = true;
                //第6个杆下压了
                isOfficerKey6 = false;
                //让第7个杆伸长
                isOfficerKey7 = true;
            } else {
                //绘制大乱斗的数字
                setClipImages(g, 107, 17, images[16], 42, 0, 21, 17, 11);
            }
        }
    }

    /**调用大乱斗结束后让目标不在出现*/
    private void overBrawl() {
        // This reset runs only while over1 or over2 is set, and it clears both, so it happens once
        // per end. Setting every digit to 19 makes every test for 0, 1 or 2 fail. No digit cell,
        // plain or struck, is drawn until new digits are assigned.
        if (over1 || over2) {
            //初始化重新随机到数字
            randomSoliderBrawl1 = 19;
            // All twelve digits are reset, including soldier targets 4 to 6.
            randomSoliderBrawl2 = 19;
            randomSoliderBrawl3 = 19;
            randomSoliderBrawl4 = 19;
            randomSoliderBrawl5 = 19;
            randomSoliderBrawl6 = 19;
            randomOfficerBrawl1 = 19;
            randomOfficerBrawl2 = 19;
            randomOfficerBrawl3 = 19;
            randomOfficerBrawl4 = 19;
            randomOfficerBrawl5 = 19;
            randomOfficerBrawl6 = 19;
            //让所有杆都不再伸长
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
            //让所有杆都没有死亡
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
            over1 = false;
            over2 = false;
            // These are set after all digits, keys and red flags have been cleared.
            aEngine.start = true;
            aEngine.startOfficer = true;
        }
    }
    int officerScoreBrawl = 0;
    /**
     * The soldier score is named "soldier", while the other brawl fields use "Solider".
     */
    int soldierScoreBrawl = 0;
    //士兵第1个砍杀标杆随机到的数字
    int randomSoliderBrawl1 = 19;
    //士兵第2个砍杀标杆随机到的数字
    int randomSoliderBrawl2 = 19;
    //士兵第3个砍杀标杆随机到的数字
    int randomSoliderBrawl3 = 19;
    //士兵第4个砍杀标杆随机到的数字
    int randomSoliderBrawl4 = 19;
    //士兵第5个砍杀标杆随机到的数字
    int randomSoliderBrawl5 = 19;
    //士兵第6个砍杀标杆随机到的数字
    int randomSoliderBrawl6 = 19;
    //步兵第1个砍杀标杆随机到的数字
    int randomOfficerBrawl1 = 19;
    //步兵第2个砍杀标杆随机到的数字
    int randomOfficerBrawl2 = 19;
    //步兵第3个砍杀标杆随机到的数字
    int randomOfficerBrawl3 = 19;
    //步兵第4个砍杀标杆随机到的数字
    int randomOfficerBrawl4 = 19;
    //步兵第5个砍杀标杆随机到的数字
    int randomOfficerBrawl5 = 19;
    //步兵第6个砍杀标杆随机到的数字
    int randomOfficerBrawl6 = 19;
}
