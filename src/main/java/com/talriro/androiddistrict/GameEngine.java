/*
 * Once per frame, logicUpdate advances either the district map through MapScreen or the current
 * tower through TowerLogic and returns a code that Game acts on. doDraw paints the same screen.
 * Key, pointer and touch input goes to the map while it shows, and otherwise becomes pause
 * requests and block drops. mState picks the screen and smGameType the rules: 0 district, 1 quick
 * game, 2 time attack, as the HUD and end screen branch on it. A tower lives from playGame or a
 * map result of 4 until freeResources or unloadBuildGame drops it.
 */
package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;

/**
 * Runs the game states 33 (build game) and 44 (map) for Game: the map through MapScreen, the build
 * game through TowerLogic, with its HUD, checkpoint message, end screen, pause and the menus'
 * background. Engine states (getGameState): 0 idle, 1 map, 5 build game running, 6 its end screen,
 * 7 a district tower quit from the pause menu (the map shows).
 */
public class GameEngine
{
	public static final int STATE_IDLE = 0;
	public static final int STATE_MAP = 1;
	public static final int STATE_PLAY = 5;
	public static final int STATE_END = 6;
	// the flow (condition 58) still sees a district build game until the map runs
	public static final int STATE_QUIT = 7;

	/**
	 * In milliseconds: logicUpdate passes min(dt, 100) to the tower, so a 250 ms frame moves the
	 * tower on by 100 ms while the checkpoint and end timers still take the full 250.
	 */
	private static final int MAX_FRAME_TIME = 100;
	private static final int HUD_MARGIN = 4;
	private static final int HUD_LIFE_COLOR = 0xE02020;
	private static final int HUD_LIFE_LOST_COLOR = 0x808080;
	private static final int END_BOX_COLOR = 0xA0000000;
	private static final int MENU_SKY_TOP = 0x55C1FF;
	private static final int MENU_SKY_BOTTOM = 0xB8E3FF;
	private static final int MENU_GROUND_COLOR = 0x5A8F3C;
	private static final int MENU_CLOUD_COLOR = 0xFFFFFF;
	private static final int MENU_CLOUDS = 4;
	// cloud speed, pixels per second
	private static final int MENU_CLOUD_SPEED = 12;

	/**
	 * Static so that getGame can hand Game to the map without a reference to the engine; each new
	 * engine overwrites it.
	 */
	private static Game smGame;
	private static int smGameType;
	/**
	 * Passed to each new TowerLogic, and used to index Tuner.TOWER_HEIGHTS for the district HUD's
	 * target height.
	 */
	private static int smTowerType;

	// cloud x positions in 1/1000 pixel; null until loadMenuAnimations
	private static int[] smCloudX;

	private ImageFont mTitleFont;
	private ImageFont mSelectionFont;
	private ImageFont mScoreFont;

	private MapScreen mMapScreen;
	/**
	 * Null while no tower exists; doDraw then draws the menu background, and the HUD, the end
	 * screen and the end-state update all assume it is set.
	 */
	TowerLogic mLogic;

	private int mState;
	private boolean mPauseRequested;
	private boolean mContinued;
	private boolean mBuildGameCaching;

	// time left of the checkpoint message
	private int mMessageTimer;
	private int mEndTimer;

	public GameEngine(Game game, ImageFont titleFont, ImageFont textFont, ImageFont selectionFont, ImageFont scoreFont, ImageFont scoreShadowFont)
	{
		smGame = game;
		mTitleFont = titleFont;
		mSelectionFont = selectionFont;
		mScoreFont = scoreFont;
	}

	/**
	 * The Game that made the engine (the map reads and clears its first-play flag).
	 */
	public static Game getGame()
	{
		return smGame;
	}

	public static int getGameType()
	{
		return smGameType;
	}

	public static void setGameType(int type)
	{
		smGameType = type;
	}

	public static int getTowerType()
	{
		return smTowerType;
	}

	public static void setTowerType(int type)
	{
		smTowerType = type;
	}

	/**
	 * 0 idle, 1 map, 5 build game running, 6 its end screen, 7 a district tower quit.
	 */
	public int getGameState()
	{
		return mState;
	}

	/**
	 * Starts the chosen game type: the district opens its map (its towers start from there); the
	 * quick game and the time attack start a new tower, also on restart and retry.
	 */
	public void playGame()
	{
		if (smGameType == 0)
		{
			mState = STATE_MAP;
		}
		else
		{
			startBuild();
		}
	}

	private void startBuild()
	{
		// A fresh TowerLogic each time, so a restart or retry keeps none of the old tower's state;
		// a leftover checkpoint message is cleared too.
		mLogic = new TowerLogic(smGameType, smTowerType);
		mState = STATE_PLAY;
		mMessageTimer = 0;
	}

	public void continueGame()
	{
		mContinued = true;
	}

	/**
	 * Game's reset: the map starts as on a first play (the ghost and the high scores are Game's to
	 * erase).
	 */
	public void resetGame()
	{
		getMapScreenInstance().reset();
	}

	/**
	 * Restart: the playGame that follows starts the tower anew.
	 */
	public void resetBuildGame()
	{
	}

	/**
	 * Retry after a finished game: the playGame that follows starts the tower anew.
	 */
	public void resetQuitGame()
	{
	}

	/**
	 * The engine keeps nothing between sessions (the district is GameProgression's, and the map
	 * sets the tower type before every district tower), so nothing is written.
	 */
	public DChocByteArray saveGame(DChocByteArray ba)
	{
		return ba;
	}

	public void loadGame(DChocByteArray ba)
	{
	}

	/**
	 * Quitting a district tower: the tower is dropped without telling the map, and the map shows
	 * again.
	 */
	public void disableSaveMapProgress()
	{
		// From the map or idle the state stays as it is. In the district STATE_QUIT makes
		// isMapShown true, and the next logicUpdate turns it into STATE_MAP without calling
		// towerFinished.
		if (mState >= STATE_PLAY)
		{
			mState = STATE_QUIT;
		}
	}

	public int getBuildGameLoadingCount()
	{
		return 1;
	}

	/**
	 * The parts of the tower (playGame or the map's build made them before the flow loads state 33)
	 * have already put their sprites into resource group 3; the one step marks them cached.
	 */
	public void loadBuildGame(int step)
	{
		mBuildGameCaching = true;
	}

	/**
	 * Leaving state 33 in the district: the finished tower's parts go.
	 */
	public void unloadBuildGame()
	{
		// States 0 and 1 mean the tower is over or never began; in states 5 to 7 the current tower
		// is kept.
		if (mState < STATE_PLAY)
		{
			mLogic = null;
		}
	}

	public boolean isBuildGameCaching()
	{
		return mBuildGameCaching;
	}

	public void resetBuildGameCaching()
	{
		mBuildGameCaching = false;
	}

	public int getMapScreenLoadingCount()
	{
		return getMapScreenInstance().getLoadingCount();
	}

	public void loadMapScreen(int step)
	{
		getMapScreenInstance().load(step);
	}

	public MapScreen getMapScreenInstance()
	{
		if (mMapScreen == null)
		{
			mMapScreen = new MapScreen();
		}
		return mMapScreen;
	}

	public void freeMapScreen()
	{
		getMapScreenInstance().free();
	}

	public void resetMapScreenLoaded()
	{
		getMapScreenInstance().resetLoaded();
	}

	public void loadMenuAnimations()
	{
		smCloudX = new int[MENU_CLOUDS];
		for (int i = 0; i < MENU_CLOUDS; i++)
		{
			// In 1/1000 pixel so that slow speeds add up across frames; the max keeps the bound at
			// least 1 when the width is zero.
			smCloudX[i] = Utils.getRandom(Math.max(1, Toolkit.getScreenWidth())) * 1000;
		}
	}

	/**
	 * Leaving the game: the build game's parts and sprites go.
	 */
	public void freeResources()
	{
		mLogic = null;
		mState = STATE_IDLE;
		ResourceManager.freeResources(3);
		mBuildGameCaching = false;
	}

	public void screenSizeChanged()
	{
		// the layout follows the screen size every frame, and updateMenuBackground wraps the clouds
	}

	/**
	 * Draws a sky with clouds and a strip of ground; false until loadMenuAnimations ran.
	 */
	public static boolean drawMenuBackground(Graphics g)
	{
		if (smCloudX == null)
		{
			return false;
		}
		int w = Toolkit.getScreenWidth();
		int h = Toolkit.getScreenHeight();
		int bands = 8;
		for (int i = 0; i < bands; i++)
		{
			g.setColor(mix(MENU_SKY_TOP, MENU_SKY_BOTTOM, i, bands - 1));
			// The extra pixel covers the rounding of h * i / bands: with h 100 the bands start at
			// 0, 12, 25, 37 and so on, each 13 tall, so no gap shows.
			g.fillRect(0, h * i / bands, w, h / bands + 1);
		}
		g.setColor(MENU_CLOUD_COLOR);
		for (int i = 0; i < MENU_CLOUDS; i++)
		{
			int cw = w / 5 + i * 6;
			int x = smCloudX[i] / 1000 - cw / 2;
			// clouds keep to the top quarter, above the menu items
			int y = h * (1 + 2 * i) / 32 + h / 40 + 2;
			g.fillRect(x, y, cw, h / 30 + 4);
			// A bump half the body's width that ends exactly at y, where the body begins, so it
			// sits directly on top of the body.
			g.fillRect(x + cw / 4, y - h / 40 - 2, cw / 2, h / 40 + 2);
		}
		g.setColor(MENU_GROUND_COLOR);
		g.fillRect(0, h - h / 10, w, h / 10);
		return true;
	}

	/**
	 * Blends each 8-bit channel linearly with integer division, moving i of n steps from c0 to c1,
	 * so i 0 gives c0 and i n gives c1. For the sky's first channel at i 3 of 7: 0x55 is 85 and
	 * 0xB8 is 184, and 85 + 99 * 3 / 7 gives 127. The result carries no alpha byte.
	 */
	private static int mix(int c0, int c1, int i, int n)
	{
		int r = ((c0 >> 16) & 0xff) + (((c1 >> 16) & 0xff) - ((c0 >> 16) & 0xff)) * i / n;
		int gr = ((c0 >> 8) & 0xff) + (((c1 >> 8) & 0xff) - ((c0 >> 8) & 0xff)) * i / n;
		int b = (c0 & 0xff) + ((c1 & 0xff) - (c0 & 0xff)) * i / n;
		return (r << 16) | (gr << 8) | b;
	}

	public static void updateMenuBackground(int elapsedTime)
	{
		if (smCloudX == null)
		{
			return;
		}
		// The wrap width, in 1/1000 pixel, is a quarter of a screen past the right edge, so a
		// cloud drifts off before it restarts near 0; on a 240 pixel screen it is 300000.
		int w = Math.max(1, Toolkit.getScreenWidth() + Toolkit.getScreenWidth() / 4) * 1000;
		for (int i = 0; i < MENU_CLOUDS; i++)
		{
			// elapsedTime is in milliseconds and the position in thousandths of a pixel, so the
			// speed factor is pixels per second. Each cloud is 4 faster than the one before, and
			// 50 ms moves the first cloud by 600, that is 0.6 pixel.
			smCloudX[i] = (smCloudX[i] + elapsedTime * (MENU_CLOUD_SPEED + i * 4)) % w;
		}
	}

	/**
	 * In the map: MapScreen's result (0 stay, 1 pause, 4 build). In the build game: 0 stay, 1 pause,
	 * 2 leave after the end screen, 3 once on the first update after continueGame.
	 */
	public int logicUpdate(int dt, IHighScore hs)
	{
		// Checked before the pause flag, so a continue is reported even when a pause was requested
		// in the same frame; that pause comes back on the following update.
		if (mContinued)
		{
			mContinued = false;
			return 3;
		}
		if (mPauseRequested)
		{
			mPauseRequested = false;
			return 1;
		}
		if (isMapShown())
		{
			mState = STATE_MAP;
			int result = getMapScreenInstance().logicUpdate(dt);
			// Any state that shows the map, including a quit tower, has just become STATE_MAP. A
			// result of 4 starts the chosen tower, so from the next frame the build game updates
			// and draws, and the 4 itself still goes back to Game.
			if (result == 4)
			{
				startBuild();
			}
			return result;
		}
		// Counts down with the uncapped dt and may go below zero; doDraw only tests for a value
		// above zero.
		if (mMessageTimer > 0)
		{
			mMessageTimer -= dt;
		}

		if (mState == STATE_PLAY)
		{
			// a long frame (loading, a stall) moves the game on by one short step only
			int events = mLogic.logicUpdate(Math.min(dt, MAX_FRAME_TIME));
			if ((events & TowerLogic.EVENT_CHECKPOINT) != 0)
			{
				mMessageTimer = Tuner.MESSAGE_TIME;
			}
			if ((events & TowerLogic.EVENT_OVER) != 0)
			{
				mState = STATE_END;
				mEndTimer = 0;
				mMessageTimer = 0;
				// quick game and time attack: the height goes into the high score table
				if (smGameType != 0)
				{
					// A district tower's outcome reaches the map instead, through towerFinished
					// once its end screen closes.
					hs.addScore(mLogic.getHeight());
				}
			}
		}
		else if (mState == STATE_END)
		{
			mEndTimer += dt;
			if (mEndTimer >= Tuner.END_SCREEN_TIME)
			{
				if (smGameType == 0)
				{
					// The map hears of the tower before the state changes; mLogic stays set until
					// unloadBuildGame sees the map state.
					getMapScreenInstance().towerFinished(mLogic.isBuilt(), mLogic.getPopulation(), mLogic.getRating());
					mState = STATE_MAP;
				}
				else
				{
					mState = STATE_IDLE;
				}
				return 2;
			}
		}
		return 0;
	}

	public void doDraw(Graphics g)
	{
		if (isMapShown())
		{
			getMapScreenInstance().doDraw(g);
			return;
		}
		if (mLogic == null)
		{
			drawMenuBackground(g);
			return;
		}
		mLogic.doDraw(g);
		drawHud(g);
		int w = Toolkit.getScreenWidth();
		int h = Toolkit.getScreenHeight();
		if (mMessageTimer > 0)
		{
			mTitleFont.drawString(g, Toolkit.getText(TextIDs.TID_CHECKPOINT_REACHED), w >> 1, h / 3, Graphics.HCENTER | Graphics.TOP);
		}
		if (mState == STATE_END)
		{
			drawEndScreen(g, w, h);
		}
	}

	private void drawHud(Graphics g)
	{
		int w = Toolkit.getScreenWidth();
		int lineH = mScoreFont.getHeight();
		String height = Integer.toString(mLogic.getHeight());
		if (smGameType == 0)
		{
			height += "/" + Tuner.TOWER_HEIGHTS[smTowerType];
		}
		mScoreFont.drawString(g, Toolkit.getText(TextIDs.TID_TOWER_HEIGHT) + " " + height, HUD_MARGIN, HUD_MARGIN, Graphics.LEFT | Graphics.TOP);
		mScoreFont.drawString(g, Toolkit.getText(TextIDs.TID_POPULATION) + " " + mLogic.getPopulation(), HUD_MARGIN, HUD_MARGIN + lineH, Graphics.LEFT | Graphics.TOP);

		if (smGameType == 2)
		{
			// Rounds the milliseconds up to whole seconds, so the clock reads 0:00 only at zero:
			// 61001 ms gives 62 s, shown as 1:02, and 1 ms shows 0:01.
			int s = (mLogic.getTimeLeft() + 999) / 1000;
			mScoreFont.drawString(g, (s / 60) + ":" + (s % 60 < 10 ? "0" : "") + (s % 60), w - HUD_MARGIN, HUD_MARGIN, Graphics.RIGHT | Graphics.TOP);
		}
		else
		{
			// one square a life, lost ones grey
			int size = Math.max(6, lineH - 4);
			// Squares run from the right margin leftwards with index 0 rightmost, and the first
			// getLives() of them are filled, so lost lives grey out from the left. With a 14 pixel
			// line each square is 10 wide and the first starts at w - 17.
			for (int i = 0; i < Tuner.LIVES; i++)
			{
				g.setColor(i < mLogic.getLives() ? HUD_LIFE_COLOR : HUD_LIFE_LOST_COLOR);
				g.fillRect(w - HUD_MARGIN - (i + 1) * (size + 3), HUD_MARGIN, size, size);
			}
		}
	}

	private void drawEndScreen(Graphics g, int w, int h)
	{
		int lineH = mSelectionFont.getHeight();
		int boxH = lineH * 5;
		int y = (h - boxH) >> 1;
		g.setARGBColor(END_BOX_COLOR);
		g.fillRect(0, y, w, boxH);
		String title;
		if (smGameType == 0)
		{
			title = mLogic.isBuilt() ? Toolkit.getText(TextIDs.TID_RATING) + " " + mLogic.getRating() + "%" : Toolkit.getText(TextIDs.TID_BUILD_FAILED);
		}
		else
		{
			title = Toolkit.getText(smGameType == 1 ? TextIDs.TID_GEN_QUICK_GAME : TextIDs.TID_GEN_GAMEMODE_TIMEATTACK);
		}
		int x = w >> 1;
		mTitleFont.drawString(g, title, x, y + lineH / 2, Graphics.HCENTER | Graphics.TOP);
		mSelectionFont.drawString(g, Toolkit.getText(TextIDs.TID_TOWER_HEIGHT) + " " + mLogic.getHeight(), x, y + lineH * 2, Graphics.HCENTER | Graphics.TOP);
		mSelectionFont.drawString(g, Toolkit.getText(TextIDs.TID_POPULATION) + " " + mLogic.getPopulation(), x, y + lineH * 3, Graphics.HCENTER | Graphics.TOP);
	}

	// select, a tap or a touch: drops the block, or shortens the end screen
	private void fire()
	{
		if (mState == STATE_PLAY)
		{
			mLogic.drop();
		}
		else if (mState == STATE_END && mEndTimer >= Tuner.END_SKIP_TIME)
		{
			// Before Tuner.END_SKIP_TIME a press does nothing. After it the timer jumps to the
			// end, so the next logicUpdate closes the screen and returns 2.
			mEndTimer = Tuner.END_SCREEN_TIME;
		}
	}

	private boolean isMapShown()
	{
		return smGameType == 0 && (mState < STATE_PLAY || mState == STATE_QUIT);
	}

	public void keyEventOccurred(int keyCode, int keyEvent)
	{
		if (isMapShown())
		{
			getMapScreenInstance().keyEventOccurred(keyCode, keyEvent);
			return;
		}
		if (mState < STATE_PLAY)
		{
			return;
		}
		int action = Toolkit.getToolkitGameAction(keyCode);
		// Action 12 (Back) pressed, or the softkey event with key code 2, requests a pause that
		// the next logicUpdate reports; action 13 (fire) pressed drops the block or skips the end
		// screen.
		if ((keyEvent == 0 && action == 12) || (keyEvent == 3 && keyCode == 2))
		{
			mPauseRequested = true;
		}
		else if (keyEvent == 0 && action == 13)
		{
			fire();
		}
	}

	public void keyEventOccurred(int keyCode, int keyEvent, int dataType, char[] dataBuffer)
	{
		// the build game and the map take no text input
	}

	public void pointerEventOccurred(int x, int y, int keyEvent)
	{
		if (isMapShown())
		{
			getMapScreenInstance().pointerEventOccurred(x, y, keyEvent);
		}
		else if (keyEvent == 0)
		{
			fire();
		}
	}

	public void touchEventOccurred(int[][] data, int[] types)
	{
		if (isMapShown())
		{
			return;
		}
		// Touch is ignored while the map shows; otherwise the first contact of type 0 fires once,
		// however many contacts arrive together.
		for (int i = 0; i < types.length; i++)
		{
			if (types[i] == 0)
			{
				fire();
				return;
			}
		}
	}
}
