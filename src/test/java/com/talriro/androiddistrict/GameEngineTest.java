/*
 * Drives GameEngine headless, frame by frame, through the calls Game makes. start() picks a game
 * type and runs every loading step. update() advances one 40 ms frame against a shared
 * HighScoreManager. drop() and runToLeave() build on update() to place blocks and to wait until
 * the engine reports that play is over. Before every test the high score table and the ghost
 * record are emptied, because both live in records that outlast a single engine run.
 */
package com.talriro.androiddistrict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;

import javax.microedition.lcdui.Graphics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The build game through GameEngine as Game drives it: a quick game to game over with its
 * score in the high score table, a time attack that records and replays its ghost, pause and
 * continue, and a district tower that ends back on the map.
 */
@RunWith(LcduiTestRunner.class)
public class GameEngineTest
{
	static final int FRAME = 40;
	// world units: more than a block's width off the tower
	static final int OFF = 5000;

	GameEngine mEngine;
	HighScoreManager mHighScore;

	@Before
	public void setUp() throws Exception
	{
		// The engine comes from DistrictTest's helper, and its state carries over between the
		// games one test starts.
		mEngine = DistrictTest.startEngine();
		mHighScore = new HighScoreManager();
		mHighScore.clearScores();
		new TowerGhost().eraseGhostData();
	}

	/**
	 * Game type and tower type are static on GameEngine, so they must be set before playGame().
	 * Resetting the cache first makes every loading step below run again, instead of reusing what
	 * an earlier start in the same test loaded.
	 */
	void start(int gameType)
	{
		GameEngine.setGameType(gameType);
		GameEngine.setTowerType(0);
		mEngine.resetBuildGameCaching();
		mEngine.playGame();
		// The count is read on every pass, so it is whatever the engine reports after playGame().
		for (int i = 0; i < mEngine.getBuildGameLoadingCount(); i++)
		{
			mEngine.loadBuildGame(i);
		}
	}

	int update()
	{
		// Returns the engine's result code for the frame. The tests treat 0 as still playing and
		// any other value as a request to the flow: 1 after a pause, 2 when a game ends, 3 after
		// continue and 4 when a tower starts from the map.
		return mEngine.logicUpdate(FRAME, mHighScore);
	}

	/** Waits for the crane's block, drops it by the select key, puts it at x (world units) and lets it come down. */
	int drop(int x)
	{
		TowerLogic logic = mEngine.mLogic;
		// No block may land while waiting, which is why every waiting frame must return 0.
		while (logic.mCurrent.getState() != TowerBlock.BLOCK_SWINGING)
		{
			assertEquals(0, update());
		}
		// Select is a key press with event 0, and the block must switch to falling at once, before
		// any frame runs.
		mEngine.keyEventOccurred(KeyEvent.KEYCODE_DPAD_CENTER, 0);
		assertEquals(TowerBlock.BLOCK_FALLING, logic.mCurrent.getState());
		// The block keeps its height, so only its horizontal landing spot changes.
		logic.mCurrent.setPosition(x, logic.mCurrent.getY());
		int result = 0;
		// Stops on the first non-zero result, once the block has left the falling state (landed or
		// fell off), or after 100 frames (4 seconds).
		for (int i = 0; i < 100 && result == 0 && logic.mCurrent.getState() == TowerBlock.BLOCK_FALLING; i++)
		{
			result = update();
		}
		return result;
	}

	int runToLeave()
	{
		// 2000 frames are 80 seconds of game time at 40 ms each; 0 means the engine never asked to
		// leave.
		for (int i = 0; i < 2000; i++)
		{
			int result = update();
			if (result != 0)
			{
				return result;
			}
		}
		return 0;
	}

	@Test
	public void quickGameToGameOverPutsTheHeightInTheTable() throws Exception
	{
		start(1);
		assertEquals(GameEngine.STATE_PLAY, mEngine.getGameState());
		for (int i = 0; i < 7; i++)
		{
			// Every block released at x 0 lands centred on the one below.
			drop(0);
		}
		assertEquals(7, mEngine.mLogic.getHeight());
		// a drop far off the tower falls off: one life, and the tower goes back to checkpoint 5
		drop(OFF);
		// One life is gone after the miss.
		assertEquals(2, mEngine.mLogic.getLives());
		assertEquals(5, mEngine.mLogic.getHeight());
		drop(OFF);
		drop(OFF);
		// Two more misses use up the remaining lives, so the game ends on the third miss.
		assertEquals(GameEngine.STATE_END, mEngine.getGameState());
		// 2 is the code a finished game returns once its end sequence has run.
		assertEquals(2, runToLeave());

		// The table record starts with an unsigned byte count of entries, followed by each score
		// as an int. The only entry is 5, the height the tower fell back to, not the 7 it reached.
		DChocByteArray table = Toolkit.readRecordByteArray("highscores");
		assertEquals(1, table.readUnsignedByte());
		assertEquals(5, table.readInt());

		// the screen shows the landed foyer in its land block colour
		Bitmap image = Bitmap.createBitmap(Toolkit.getScreenWidth(), Toolkit.getScreenHeight(), Bitmap.Config.ARGB_8888);
		// A white background lets any drawn pixel be told apart.
		image.eraseColor(0xFFFFFFFF);
		mEngine.doDraw(new Graphics(new Canvas(image)));
		TowerLogic logic = mEngine.mLogic;
		// World x is scaled by 20/256 and measured from the screen's horizontal centre: a block at
		// world x 256 is drawn 20 pixels right of centre.
		int x = (Toolkit.getScreenWidth() >> 1) + ((logic.mTower[0].getX() * 20) >> 8);
		// The camera height is subtracted, and the result is scaled the same way and drawn upward
		// from three quarters down the screen. A block at the camera's height therefore sits on
		// that line.
		int y = ((Toolkit.getScreenHeight() * 3) >> 2) - (((logic.mTower[0].getY() - logic.mCamY) * 20) >> 8);
		// Alpha is masked off, so only the RGB value must match.
		assertEquals(0x8A4A18, image.getPixel(x, y) & 0xffffff);
	}

	@Test
	public void timeAttackRecordsTheGhostAndShowsItNextTime() throws Exception
	{
		start(2);
		drop(0);
		drop(0);
		drop(0);
		assertEquals(2, runToLeave());
		// Three landed blocks leave a 6 byte ghost record, two bytes each, the same ratio as the
		// 1000 byte record of 500 segments further down.
		assertEquals(6, Toolkit.readRecord("GHST").length);
		DChocByteArray table = Toolkit.readRecordByteArray("highscores");
		assertEquals(1, table.readUnsignedByte());
		assertEquals(3, table.readInt());

		// the next run's ghost rises as the first run's tower did
		start(2);
		TowerGhost ghost = mEngine.mLogic.mGhost;
		// A new run's ghost starts at height 0.
		assertEquals(0, ghost.getCurrentGhostTowerHeight());
		for (int i = 0; i < 150; i++)
		{
			update();
			// The height is read on every frame inside the loop, not only at the end.
			ghost.getCurrentGhostTowerHeight();
		}
		// After 150 frames (6 seconds) the ghost has reached the three blocks the recorded run
		// built, while the player's own tower is still empty.
		assertEquals(3, ghost.getCurrentGhostTowerHeight());
		assertEquals(0, mEngine.mLogic.getHeight());

		// once Game's reset has erased the record, the next run has no ghost
		new TowerGhost().eraseGhostData();
		start(2);
		for (int i = 0; i < 150; i++)
		{
			update();
			mEngine.mLogic.mGhost.getCurrentGhostTowerHeight();
		}
		assertEquals(0, mEngine.mLogic.mGhost.getCurrentGhostTowerHeight());

		// a ghost of the full 500 segments draws up to its top one
		Toolkit.writeRecord("GHST", new byte[1000]);
		// This start reads the 1000 byte record just written.
		start(2);
		update();
		// A 1 by 1 bitmap is enough, because only the ghost's height is checked, not what it
		// draws.
		Graphics g = new Graphics(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
		for (int i = 0; i < 500; i++)
		{
			mEngine.doDraw(g);
		}
		// After 500 draws the height has reached the record's top segment.
		assertEquals(500, mEngine.mLogic.mGhost.getCurrentGhostTowerHeight());
	}

	@Test
	public void pauseContinueAndRestart()
	{
		start(1);
		drop(0);
		mEngine.keyEventOccurred(KeyEvent.KEYCODE_BACK, 0);
		// The back key pauses, so the next frame returns 1.
		assertEquals(1, update());
		mEngine.continueGame();
		// After continueGame() the next frame returns 3 and the one after returns 0. The block
		// placed before the pause is still there.
		assertEquals(3, update());
		assertEquals(0, update());
		assertEquals(1, mEngine.mLogic.getHeight());
		// the pause softkey (id 2)
		mEngine.keyEventOccurred(2, 3);
		// A softkey arrives as key id 2 with event 3 and pauses just as back does.
		assertEquals(1, update());
		mEngine.continueGame();
		assertEquals(3, update());
		// a tap drops too
		while (mEngine.mLogic.mCurrent.getState() != TowerBlock.BLOCK_SWINGING)
		{
			update();
		}
		// A tap, here at 10, 10 with event 0, releases the swinging block.
		mEngine.pointerEventOccurred(10, 10, 0);
		assertEquals(TowerBlock.BLOCK_FALLING, mEngine.mLogic.mCurrent.getState());
		// restart from the pause menu
		mEngine.resetBuildGame();
		// resetBuildGame() followed by playGame() gives a fresh tower with no height and the full
		// lives from Tuner.
		mEngine.playGame();
		assertEquals(0, mEngine.mLogic.getHeight());
		assertEquals(Tuner.LIVES, mEngine.mLogic.getLives());
	}

	@Test
	public void districtTowerEndsOnTheMap() throws Exception
	{
		GameEngine.setGameType(0);
		mEngine.playGame();
		// Game type 0 opens on the district map rather than on a tower.
		assertEquals(GameEngine.STATE_MAP, mEngine.getGameState());
		// selecting a built slot on the map starts a tower of its next type
		GameProgression.getInstance().setTower(0, 0, 10, 10);
		// With the slot at 0, 0 holding a tower, select starts the next tower type, 1, and the
		// frame returns 4.
		mEngine.keyEventOccurred(KeyEvent.KEYCODE_DPAD_CENTER, 0);
		assertEquals(4, update());
		assertEquals(1, GameEngine.getTowerType());
		assertEquals(GameEngine.STATE_PLAY, mEngine.getGameState());
		// Dropping as many blocks as Tuner gives for type 1 completes the tower. The top block is
		// a roof, and a tower built only of centred drops rates 100.
		for (int i = 0; i < Tuner.TOWER_HEIGHTS[1]; i++)
		{
			drop(0);
		}
		assertTrue(mEngine.mLogic.mTower[Tuner.TOWER_HEIGHTS[1] - 1].isRoof());
		assertEquals(100, mEngine.mLogic.getRating());
		assertEquals(2, runToLeave());
		// When that tower ends, the engine goes back to the map.
		assertEquals(GameEngine.STATE_MAP, mEngine.getGameState());

		// quitting a tower from the pause menu: the flow still sees a district build game
		// (condition 58), even through Game's reset of a save that is not there; then the map runs
		mEngine.keyEventOccurred(KeyEvent.KEYCODE_DPAD_CENTER, 0);
		mEngine.keyEventOccurred(KeyEvent.KEYCODE_DPAD_CENTER, 0);
		assertEquals(4, update());
		// Map progress saving is turned off before resetGame(). The engine is then in STATE_QUIT,
		// and one more frame, which returns 0, brings back the map.
		mEngine.disableSaveMapProgress();
		mEngine.resetGame();
		assertEquals(GameEngine.STATE_QUIT, mEngine.getGameState());
		assertEquals(0, update());
		assertEquals(GameEngine.STATE_MAP, mEngine.getGameState());
	}
}
