package com.talriro.androiddistrict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The build game's rules on TowerLogic: landing versus falling off, lives, the population range,
 * checkpoints, the ghost's record and replay, and the block types by level.
 */
@RunWith(LcduiTestRunner.class)
public class TowerLogicTest
{
	TowerLogic mLogic;
	int mWidth;

	@Before
	public void setUp()
	{
		GameEngine.setTowerType(0);
		begin(1);
	}

	void begin(int gameType)
	{
		GameEngine.setGameType(gameType);
		mLogic = new TowerLogic(gameType, GameEngine.getTowerType());
		mWidth = (mLogic.mCurrent.getCollisionBox(0).getWidth() << 8) / 20;
	}

	/** Lets the next block fall from above the tower with its centre at x (world units); returns the events. */
	int fall(int x)
	{
		while (mLogic.mCurrent.getState() != TowerBlock.BLOCK_SWINGING)
		{
			mLogic.logicUpdate(40);
		}
		mLogic.mCurrent.setPosition(x, mLogic.mCrane.getBlockY());
		mLogic.mCurrent.setState(TowerBlock.BLOCK_FALLING);
		int events = 0;
		while (events == 0)
		{
			events = mLogic.logicUpdate(40);
		}
		return events;
	}

	int top()
	{
		return mLogic.mTower[mLogic.getHeight() - 1].getX();
	}

	@Test
	public void landingVersusFallingOff()
	{
		assertEquals(32, TowerLogic.mBlockHeight);
		assertEquals((32 << 8) / 20, TowerLogic.mBlockHeightFixed);
		assertEquals(TowerLogic.EVENT_LANDED | TowerLogic.EVENT_PERFECT, fall(0));
		// less than half a block off: it lands, not perfect
		assertEquals(TowerLogic.EVENT_LANDED, fall(mWidth * 4 / 10));
		assertEquals(2, mLogic.getHeight());
		assertEquals(TowerLogic.EVENT_LANDED | TowerLogic.EVENT_PERFECT, fall(top() - mWidth / 20));
		assertEquals(2 * 100 / 3, mLogic.getRating());
		// more than half off: it falls off, a life goes and the tower goes back to the start
		assertEquals(TowerLogic.EVENT_MISSED, fall(top() + mWidth * 6 / 10));
		assertEquals(Tuner.LIVES - 1, mLogic.getLives());
		assertEquals(0, mLogic.getHeight());
		assertEquals(0, mLogic.getPopulation());
	}

	@Test
	public void livesRunOutInAQuickGameNotInATimeAttack()
	{
		for (int i = 1; i <= Tuner.LIVES; i++)
		{
			fall(0);
			int events = fall(mWidth);
			assertEquals(Tuner.LIVES - i, mLogic.getLives());
			assertEquals(i == Tuner.LIVES, (events & TowerLogic.EVENT_OVER) != 0);
		}
		assertTrue(mLogic.isOver());
		// the last miss keeps the tower: that is the score
		assertEquals(1, mLogic.getHeight());

		begin(2);
		fall(0);
		assertEquals(TowerLogic.EVENT_MISSED, fall(mWidth));
		assertFalse(mLogic.isOver());
		assertEquals(1, mLogic.getHeight());
		for (int i = 0; i < Tuner.TIME_ATTACK_TIME / 40 && !mLogic.isOver(); i++)
		{
			mLogic.logicUpdate(40);
		}
		assertTrue(mLogic.isOver());
	}

	@Test
	public void populationGrowsWithinTheBlockSpec()
	{
		for (int i = 0; i < 12; i++)
		{
			int before = mLogic.getPopulation();
			fall(0);
			int[] spec = TowerBlock.BLOCKS_SPECS[mLogic.mTower[i].getType()];
			int added = mLogic.getPopulation() - before;
			assertTrue(added >= spec[TowerBlock.BLOCK_SPEC_INDEX_MIN_POPULATION]);
			assertTrue(added <= spec[TowerBlock.BLOCK_SPEC_INDEX_MAX_POPULATION]);
		}
	}

	@Test
	public void checkpointsKeepTheSituationToGoOnFrom()
	{
		for (int i = 1; i <= 7; i++)
		{
			int events = fall(0);
			assertEquals(i == 5, (events & TowerLogic.EVENT_CHECKPOINT) != 0);
			if (i == 5)
			{
				assertEquals(mLogic.getPopulation(), mLogic.mCheckPoint.getPopulation());
				assertEquals(1, mLogic.mCheckPoint.getCurrentCheckPoint());
			}
		}
		int population = mLogic.mCheckPoint.getPopulation();
		fall(mWidth);
		assertEquals(5, mLogic.getHeight());
		assertEquals(population, mLogic.getPopulation());
		assertEquals(Tuner.LIVES - 1, mLogic.getLives());
	}

	@Test
	public void ghostRecordsAndReplaysTheBestRun()
	{
		TowerGhost ghost = new TowerGhost();
		ghost.eraseGhostData();
		ghost.clearGhostData();
		int[] times = {1000, 2500, 2600};
		int t = 0;
		for (int i = 0; i < times.length; i++)
		{
			ghost.logicUpdate(times[i] - t);
			t = times[i];
			ghost.ghostEvent(1);
		}
		ghost.saveGhostData();
		assertEquals(6, Toolkit.readRecord("GHST").length);

		TowerGhost replay = new TowerGhost();
		replay.clearGhostData();
		assertEquals(0, replay.getCurrentGhostTowerHeight());
		replay.logicUpdate(1100);
		assertEquals(1, replay.getCurrentGhostTowerHeight());
		assertEquals(1, replay.getCurrentGhostTowerHeight());
		replay.logicUpdate(1600);
		assertEquals(2, replay.getCurrentGhostTowerHeight());
		assertEquals(3, replay.getCurrentGhostTowerHeight());
		// a shorter run does not replace the record
		replay.ghostEvent(1);
		replay.saveGhostData();
		assertEquals(6, Toolkit.readRecord("GHST").length);
	}

	@Test
	public void blockTypesByLevel()
	{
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
			for (int i = 1; i < Tuner.CHECK_POINTS[type].length; i++)
			{
				assertTrue(Tuner.CHECK_POINTS[type][i] > Tuner.CHECK_POINTS[type][i - 1]);
			}
		}
	}
}
