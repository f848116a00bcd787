/*
 * Runs the real TowerLogic, TowerBlock and Game under Robolectric. setUp builds the test MIDlet
 * activity, resets GameEngine's tower type to 0 and calls begin(1), which stores the game type in
 * GameEngine and makes a fresh TowerLogic; tests that need another game type call begin again.
 * fall drives the logic in ticks of 40: it waits for a swinging block, puts it at a chosen x,
 * drops it and returns the first nonzero event mask.
 */
package com.talriro.androiddistrict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The build game's rules on TowerLogic: landing versus falling off, a miss in a time attack, the
 * population range and the block types by level; and Game's rounding of values.
 */
@RunWith(LcduiTestRunner.class)
public class TowerLogicTest
{
	TowerLogic mLogic;
	/**
	 * Width of the current block's collision box in the same scale as mBlockHeightFixed, shifted
	 * left 8 and divided by 20; a box 20 wide gives (20 << 8) / 20 = 256. The tests give their
	 * drop offsets as fractions of it.
	 */
	int mWidth;

	@Before
	public void setUp()
	{
		Robolectric.buildActivity(ToolkitTest.TestMIDlet.class).setup();
		// Set through a static call that blockTypesByLevel also makes, so each test puts it back
		// to 0 before begin reads it.
		GameEngine.setTowerType(0);
		begin(1);
	}

	void begin(int gameType)
	{
		// The same game type goes into GameEngine and the constructor, and the tower type is read
		// back from GameEngine, so setTowerType must come first.
		GameEngine.setGameType(gameType);
		mLogic = new TowerLogic(gameType, GameEngine.getTowerType());
		mWidth = (mLogic.mCurrent.getCollisionBox(0).getWidth() << 8) / 20;
	}

	/** Lets the next block fall from above the tower with its centre at x (world units); returns the events. */
	int fall(int x)
	{
		// Ticks 40 at a time until the next block hangs from the crane in BLOCK_SWINGING.
		while (mLogic.mCurrent.getState() != TowerBlock.BLOCK_SWINGING)
		{
			mLogic.logicUpdate(40);
		}
		// Placing the block at x on the crane's block line and forcing BLOCK_FALLING replaces the
		// player's drop, so the offset from the top block is exact.
		mLogic.mCurrent.setPosition(x, mLogic.mCrane.getBlockY());
		mLogic.mCurrent.setState(TowerBlock.BLOCK_FALLING);
		int events = 0;
		// logicUpdate returns a bit mask of events, 0 while none happened, so the loop ends on the
		// first drop outcome, e.g. EVENT_LANDED | EVENT_PERFECT.
		while (events == 0)
		{
			events = mLogic.logicUpdate(40);
		}
		return events;
	}

	int top()
	{
		// x of the highest block; with getHeight() at 0 the index would be -1, so the tests call
		// it only after a landing.
		return mLogic.mTower[mLogic.getHeight() - 1].getX();
	}

	@Test
	public void landingVersusFallingOff()
	{
		assertEquals(32, TowerLogic.mBlockHeight);
		assertEquals((32 << 8) / 20, TowerLogic.mBlockHeightFixed);
		// A first block dropped at x = 0 lands as perfect.
		assertEquals(TowerLogic.EVENT_LANDED | TowerLogic.EVENT_PERFECT, fall(0));
		// less than half a block off: it lands, not perfect
		assertEquals(TowerLogic.EVENT_LANDED, fall(mWidth * 4 / 10));
		assertEquals(2, mLogic.getHeight());
		// A twentieth of mWidth off the top block still counts as perfect.
		assertEquals(TowerLogic.EVENT_LANDED | TowerLogic.EVENT_PERFECT, fall(top() - mWidth / 20));
		// Two perfect drops out of three give 2 * 100 / 3 = 66 in integer division.
		assertEquals(2 * 100 / 3, mLogic.getRating());
		// more than half off: it falls off, a life goes and the tower goes back to the start
		assertEquals(TowerLogic.EVENT_MISSED, fall(top() + mWidth * 6 / 10));
		assertEquals(Tuner.LIVES - 1, mLogic.getLives());
		assertEquals(0, mLogic.getHeight());
		assertEquals(0, mLogic.getPopulation());
	}

	@Test
	public void aMissInATimeAttackKeepsTheTower()
	{
		// Game type 2 is the time attack; unlike type 1 above, the miss leaves the landed block,
		// so the height stays 1.
		begin(2);
		fall(0);
		// A whole mWidth off is more than the half that still lands, so this block falls off.
		assertEquals(TowerLogic.EVENT_MISSED, fall(mWidth));
		assertEquals(1, mLogic.getHeight());
	}

	@Test
	public void populationGrowsWithinTheBlockSpec()
	{
		// Twelve drops at x = 0 all land on the stack, so mTower[i] is the block the i-th drop
		// added.
		for (int i = 0; i < 12; i++)
		{
			int before = mLogic.getPopulation();
			fall(0);
			// The block's row in BLOCKS_SPECS bounds how much population one landing may add.
			int[] spec = TowerBlock.BLOCKS_SPECS[mLogic.mTower[i].getType()];
			int added = mLogic.getPopulation() - before;
			assertTrue(added >= spec[TowerBlock.BLOCK_SPEC_INDEX_MIN_POPULATION]);
			assertTrue(added <= spec[TowerBlock.BLOCK_SPEC_INDEX_MAX_POPULATION]);
		}
	}

	@Test
	public void roundedValueRoundsUpAndTakesShortNumbers()
	{
		// 1500 rounds up into its leading digit; numbers under 1000 give 0
		assertEquals(2, Game.getRoundedValue(1500));
		assertEquals(0, Game.getRoundedValue(567));
		assertEquals(0, Game.getRoundedValue(56));
	}

	@Test
	public void blockTypesByLevel()
	{
		// Each tower type owns four block types starting at type * 4; tower type 1 gives 7, 4 and
		// 6 for levels 0, 3 and 5 below.
		for (int type = 0; type < 3; type++)
		{
			GameEngine.setTowerType(type);
			TowerBlock block = new TowerBlock();
			int first = type * 4;
			block.setType(0, type, 0, 0, 0);
			assertEquals(first + 3, block.getType());
			block.setType(0, type, 3, 0, 0);
			assertEquals(first, block.getType());
			block.setType(0, type, 5, 0, 0);
			assertEquals(first + 2, block.getType());
			// a district tower's top block is its roof
			block.setType(0, type, Tuner.TOWER_HEIGHTS[type] - 1, 0, 0);
			assertTrue(block.isRoof());
			// the quick game and the time attack never get one
			block.setType(1, type, Tuner.TOWER_HEIGHTS[type] - 1, 0, 0);
			assertFalse(block.isRoof());
		}
	}
}
