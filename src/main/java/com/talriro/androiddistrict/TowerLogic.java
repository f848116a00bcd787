/*
 * Runs one build game. The current block respawns, hangs from the crane, falls under gravity once
 * dropped, and blockDown decides on reaching the tower top whether it lands or crashes. A landing
 * grows mTower, adds population, counts perfect drops, sends a toon up and saves a checkpoint
 * where one is reached; a miss costs a life and rolls the tower back to that checkpoint.
 * logicUpdate returns EVENT_* flags and eases the camera toward the tower top, and doDraw paints
 * every part relative to mCamY. After EVENT_OVER, updates return 0 and the current block is no
 * longer drawn.
 */
package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;

/**
 * The rules of one build game: the crane's block, the tower, lives, population, checkpoints, the
 * toons, the camera and, in a time attack, the clock and the ghost. World units are 8-bit fixed
 * point with y up from the ground; screen pixels are (world * 20) >> 8.
 */
public class TowerLogic
{
	// block height in pixels and in world units, taken from the block sprite
	public static int mBlockHeight;
	/**
	 * Static: every constructor sets them from its first block, and all games share the last
	 * values set.
	 */
	public static int mBlockHeightFixed;

	// what one update brought (bit flags)
	public static final int EVENT_LANDED = 1;
	public static final int EVENT_PERFECT = 2;
	public static final int EVENT_MISSED = 4;
	public static final int EVENT_CHECKPOINT = 8;
	// the game ended: lives or time ran out, or the district tower is built
	public static final int EVENT_OVER = 16;

	private static final int TOONS_NUMBER = 6;
	private static final int CRASHING_NUMBER = 12;
	// the top blocks the toons fly to
	private static final int TOP_BLOCKS_NUMBER = 5;

	private int mGameType;
	private int mTowerType;

	// the landed blocks, bottom first; mHeight of them stand
	TowerBlock[] mTower;
	int mHeight;
	TowerBlock mCurrent;
	private int mRespawnTimer;
	private TowerBlock[] mCrashing;
	private TowerBlock[] mTopBlocks;
	private TowerToon[] mToons;
	TowerCrane mCrane;
	TowerCheckPoint mCheckPoint;
	private TowerBackground mBackground;
	TowerGhost mGhost;

	int mLives;
	int mPopulation;
	int mPerfect;
	// the perfect drops when the last checkpoint was reached
	private int mCheckPointPerfect;
	int mTimeLeft;
	int mCamY;
	private boolean mOver;

	/**
	 * Sets up a new tower of towerType; a time attack (game type 2) shows the best run's ghost, read
	 * from its record, and records its own.
	 */
	TowerLogic(int gameType, int towerType)
	{
		mGameType = gameType;
		mTowerType = towerType;
		mCrane = new TowerCrane();
		mCheckPoint = new TowerCheckPoint(towerType);
		mBackground = new TowerBackground();
		mToons = new TowerToon[TOONS_NUMBER];
		for (int i = 0; i < TOONS_NUMBER; i++)
		{
			mToons[i] = new TowerToon();
		}
		mCrashing = new TowerBlock[CRASHING_NUMBER];
		mTopBlocks = new TowerBlock[TOP_BLOCKS_NUMBER];
		// Starts with room for 32 blocks; blockDown doubles the array when it is full.
		mTower = new TowerBlock[32];

		// A time attack has no lives: a miss there costs only time.
		mLives = gameType == 2 ? 0 : Tuner.LIVES;
		mTimeLeft = Tuner.TIME_ATTACK_TIME;
		// the start is the first place to go on from
		mCheckPoint.saveSituation(mLives, 0, 0, 0, 0, null);
		newBlock();
		// The first block's sprite height sets the block size for the whole game.
		setBlockHeight(mCurrent.getHeight());

		if (gameType == 2)
		{
			mGhost = new TowerGhost();
			mGhost.clearGhostData();
		}
	}

	private static void setBlockHeight(int h)
	{
		mBlockHeight = h;
		// Pixel height in world units: a 30-pixel block is (30 << 8) / 20 = 384.
		mBlockHeightFixed = (h << 8) / 20;
	}

	public int getHeight()
	{
		return mHeight;
	}

	public int getPopulation()
	{
		return mPopulation;
	}

	public int getLives()
	{
		return mLives;
	}

	public int getTimeLeft()
	{
		return mTimeLeft;
	}

	/**
	 * Percent of the tower's blocks that were perfect drops.
	 */
	public int getRating()
	{
		// Integer percent: 3 perfect drops in 8 blocks give 37.
		return mHeight == 0 ? 0 : mPerfect * 100 / mHeight;
	}

	/**
	 * A district tower that reached its height (with its roof).
	 */
	public boolean isBuilt()
	{
		return mGameType == 0 && mHeight >= Tuner.TOWER_HEIGHTS[mTowerType];
	}

	private void newBlock()
	{
		mCurrent = new TowerBlock();
		// district towers end with the roof; the others go on without one
		mCurrent.setType(mGameType == 0 ? 0 : 1, mTowerType, mHeight, 0, 0);
		mCurrent.setState(TowerBlock.BLOCK_RESPAWNING);
		mRespawnTimer = 0;
	}

	/**
	 * Lets the swinging block go; nothing happens while no block hangs on the crane.
	 */
	public void drop()
	{
		if (!mOver && mCurrent.getState() == TowerBlock.BLOCK_SWINGING)
		{
			mCurrent.setPosition(mCrane.getBlockX(), mCrane.getBlockY());
			mCurrent.setSpeed(0, 0);
			mCurrent.setState(TowerBlock.BLOCK_FALLING);
		}
	}

	// world y of the rope's top: a fixed screen distance above the camera point
	private int getRopeTop()
	{
		int h = Toolkit.getScreenHeight();
		// Three quarters down the screen minus a sixth, in world units: for h = 480 that is ((360
		// - 80) << 8) / 20 = 3584 above mCamY.
		return mCamY + ((((h * 3) >> 2) - h / 6) << 8) / 20;
	}

	/**
	 * Moves everything on by elapsedTime; returns EVENT_* flags.
	 */
	public int logicUpdate(int elapsedTime)
	{
		int events = 0;
		if (mOver)
		{
			return 0;
		}
		if (mGameType == 2)
		{
			mGhost.logicUpdate(elapsedTime);
			mTimeLeft -= elapsedTime;
			if (mTimeLeft <= 0)
			{
				mTimeLeft = 0;
				mGhost.saveGhostData();
				mOver = true;
				return EVENT_OVER;
			}
		}

		mCrane.setHeight(mHeight);
		mCrane.logicUpdate(elapsedTime, getRopeTop());

		switch (mCurrent.getState())
		{
			case TowerBlock.BLOCK_RESPAWNING:
				mRespawnTimer += elapsedTime;
				if (mRespawnTimer >= Tuner.RESPAWN_TIME)
				{
					mCurrent.setState(TowerBlock.BLOCK_SWINGING);
				}
				// fall through: the block follows the hook
			case TowerBlock.BLOCK_SWINGING:
				mCurrent.setAngleAccuracy(mCrane.getAngle());
				mCurrent.setPosition(mCrane.getBlockX(), mCrane.getBlockY());
				break;

			case TowerBlock.BLOCK_FALLING:
			{
				// Speed counts positive downward, so y decreases. Gravity is added first, then the
				// block moves at the new speed, both per-second values scaled by elapsedTime /
				// 1000.
				int speedY = mCurrent.getSpeedY() + Tuner.GRAVITY * elapsedTime / 1000;
				mCurrent.setSpeed(0, speedY);
				mCurrent.setY(mCurrent.getY() - speedY * elapsedTime / 1000);
				// The resting centre of the next block is half a block above the top of mHeight
				// blocks: height 2 with 384-unit blocks gives 960.
				int restY = mHeight * mBlockHeightFixed + mBlockHeightFixed / 2;
				// The test is at or below restY, so a fast block cannot pass through the top; a
				// landing block is put back at restY.
				if (mCurrent.getY() <= restY)
				{
					events = blockDown(restY);
				}
				break;
			}
		}

		for (int i = 0; i < CRASHING_NUMBER; i++)
		{
			TowerBlock b = mCrashing[i];
			if (b != null)
			{
				int speedY = b.getSpeedY() + Tuner.GRAVITY * elapsedTime / 1000;
				b.setSpeed(b.getSpeedX(), speedY);
				b.setX(b.getX() + b.getSpeedX() * elapsedTime / 1000);
				b.setY(b.getY() - speedY * elapsedTime / 1000);
				// Spins toward its horizontal flight, 40 angle units per ms.
				b.setAngleAccuracy(b.getAngle() + (b.getSpeedX() > 0 ? 1 : -1) * 40 * elapsedTime);
				// gone once it is a screen below the camera
				if (b.getY() < mCamY - ((Toolkit.getScreenHeight() + mBlockHeight) << 8) / 20)
				{
					b.setState(TowerBlock.BLOCK_UNUSED);
					mCrashing[i] = null;
				}
			}
		}

		if (mHeight > 0)
		{
			mTower[0].logicUpdate(elapsedTime, 1, true);
		}
		// Toons are not updated on zero-time frames.
		if (elapsedTime > 0)
		{
			for (int i = 0; i < TOONS_NUMBER; i++)
			{
				mToons[i].logicUpdate(elapsedTime, mHeight, mTopBlocks);
			}
		}
		mCheckPoint.logicUpdate(elapsedTime);
		mBackground.logicUpdate(elapsedTime);

		// the camera keeps the tower's top a little below the screen's middle
		int target = mHeight * mBlockHeightFixed - ((Toolkit.getScreenHeight() * 3 / 20) << 8) / 20;
		// Clamped so the camera never shows below the ground.
		if (target < 0)
		{
			target = 0;
		}
		// Each frame closes the fraction elapsedTime / CAMERA_TIME of the gap, and a frame at
		// least that long jumps straight there. With a gap of 1000 and a frame of a fifth of
		// CAMERA_TIME, the camera moves 200.
		if (elapsedTime >= Tuner.CAMERA_TIME)
		{
			mCamY = target;
		}
		else
		{
			mCamY += (target - mCamY) * elapsedTime / Tuner.CAMERA_TIME;
		}
		return events;
	}

	// the falling block reached the top of the tower (or the ground)
	private int blockDown(int restY)
	{
		int events;
		int x = mCurrent.getX();
		// Offset from the block below, or from world x 0 on the ground. The first block always
		// lands, whatever its offset.
		int dx = mHeight == 0 ? x : x - mTower[mHeight - 1].getX();
		// Width in world units, from the block's first collision box.
		int width = (mCurrent.getCollisionBox(0).getWidth() << 8) / 20;
		int adx = Math.abs(dx);

		// The percentages are compared as adx * 100 against width * percent, which stays in
		// integers.
		if (mHeight == 0 || adx * 100 < width * Tuner.LANDING_PERCENT)
		{
			events = EVENT_LANDED;
			mCurrent.setY(restY);
			mCurrent.setAngle(0);
			mCurrent.setSpeed(0, 0);
			mCurrent.setState(TowerBlock.BLOCK_INACTIVE);
			if (mHeight == mTower.length)
			{
				// Doubles the array when it is full; only the mHeight standing blocks are copied.
				TowerBlock[] tower = new TowerBlock[mHeight * 2];
				System.arraycopy(mTower, 0, tower, 0, mHeight);
				mTower = tower;
			}
			mTower[mHeight] = mCurrent;
			if (mHeight == 0)
			{
				mCurrent.resetLandAnimation();
			}
			mHeight++;

			int[] spec = TowerBlock.BLOCKS_SPECS[mCurrent.getType()];
			int min = spec[TowerBlock.BLOCK_SPEC_INDEX_MIN_POPULATION];
			int max = spec[TowerBlock.BLOCK_SPEC_INDEX_MAX_POPULATION];
			mPopulation += min + Utils.getRandom(max - min + 1);
			if (adx * 100 <= width * Tuner.PERFECT_PERCENT)
			{
				mPerfect++;
				events |= EVENT_PERFECT;
			}
			updateTopBlocks();
			for (int i = 0; i < TOONS_NUMBER; i++)
			{
				if (mToons[i].getState() == TowerToon.TOON_STATE_NOT_ACTIVE)
				{
					// The first idle toon starts at the new block; with all six busy, none is
					// added.
					mToons[i].add(mHeight - 1, 0, restY);
					break;
				}
			}
			if (mGhost != null)
			{
				mGhost.ghostEvent(1);
			}
			if (mCheckPoint.checkPointReached(mHeight, mHeight))
			{
				// the blocks below a checkpoint never move, so no block table is kept; the tower
				// still stands on its first block
				mCheckPoint.saveSituation(mLives, mPopulation, mHeight, 0, x, null);
				// The perfect count is saved with the checkpoint, so a rollback restores the
				// rating as well.
				mCheckPointPerfect = mPerfect;
				events |= EVENT_CHECKPOINT;
			}
			if (isBuilt())
			{
				mOver = true;
				return events | EVENT_OVER;
			}
		}
		else
		{
			events = EVENT_MISSED;
			// The missed block flies off to the side it missed on, right for positive dx and left
			// otherwise, and keeps its fall speed.
			mCurrent.setSpeed(dx > 0 ? Tuner.CRASH_SPEED_X : -Tuner.CRASH_SPEED_X, mCurrent.getSpeedY());
			crash(mCurrent);
			// In a time attack a miss neither costs a life nor rolls the tower back; a new block
			// simply follows.
			if (mGameType != 2)
			{
				mLives--;
				if (mLives <= 0)
				{
					mLives = 0;
					mOver = true;
					return events | EVENT_OVER;
				}
				// The rollback comes before newBlock, so the new block is typed for the restored
				// height.
				goOnFromCheckPoint();
			}
		}
		newBlock();
		return events;
	}

	private void crash(TowerBlock b)
	{
		b.setState(TowerBlock.BLOCK_CRASHING);
		for (int i = 0; i < CRASHING_NUMBER; i++)
		{
			// With all twelve slots taken, the block is not kept in mCrashing, so it is neither
			// updated nor drawn.
			if (mCrashing[i] == null)
			{
				mCrashing[i] = b;
				return;
			}
		}
	}

	/**
	 * After a lost life the tower goes back to the last checkpoint reached (or the start): the blocks
	 * above it fall off and the population is the checkpoint's.
	 */
	private void goOnFromCheckPoint()
	{
		int h = mCheckPoint.getTowerHeight();
		// Walks down from the top to the checkpoint height. Even indices fly right and odd ones
		// left, so the falling blocks spread to both sides.
		for (int i = mHeight - 1; i >= h; i--)
		{
			TowerBlock b = mTower[i];
			b.setSpeed((i & 1) == 0 ? Tuner.CRASH_SPEED_X : -Tuner.CRASH_SPEED_X, 0);
			crash(b);
			mTower[i] = null;
		}
		mHeight = h;
		mPopulation = mCheckPoint.getPopulation();
		mPerfect = mCheckPointPerfect;
		updateTopBlocks();
	}

	private void updateTopBlocks()
	{
		int n = Math.min(TOP_BLOCKS_NUMBER, mHeight);
		for (int i = 0; i < TOP_BLOCKS_NUMBER; i++)
		{
			// Copies the top blocks, at most five, bottom to top and pads with null: height 3
			// gives blocks 0, 1, 2, null, null.
			mTopBlocks[i] = i < n ? mTower[mHeight - n + i] : null;
		}
	}

	/**
	 * Draws the sky, ground, ghost, checkpoint, tower, falling blocks, crane and toons. World point
	 * (0, camera y) shows at the middle of the screen, three quarters down.
	 */
	public void doDraw(Graphics g)
	{
		int w = Toolkit.getScreenWidth();
		int h = Toolkit.getScreenHeight();
		int cx = w >> 1;
		int cy = (h * 3) >> 2;

		mBackground.setBottomFocusY(mCamY);
		mBackground.doDraw(g, cx, cy + mBackground.getGroundCollisionY(), 0, mCamY);
		if (mGhost != null)
		{
			mGhost.doDraw(g, mBlockHeight >> 1, cx, cy, 0, mCamY);
		}
		mCheckPoint.drawBeforeTower(g, cx, cy, 0, mCamY, w, h, mBlockHeight >> 1);
		for (int i = 0; i < mHeight; i++)
		{
			int y = cy - (((mTower[i].getY() - mCamY) * 20) >> 8);
			// Only blocks within one block height of the screen are drawn.
			if (y > -mBlockHeight && y < h + mBlockHeight)
			{
				mTower[i].doDraw(g, cx, cy, 0, mCamY, mCrane, i + 1, true);
			}
		}
		mCheckPoint.drawAfterTower(g, cx, cy, 0, mCamY, w, h, mBlockHeight >> 1);
		for (int i = 0; i < CRASHING_NUMBER; i++)
		{
			if (mCrashing[i] != null)
			{
				mCrashing[i].doDraw(g, cx, cy, 0, mCamY, mCrane, 0, true);
			}
		}
		mCrane.doDraw(g, cx, cy, mCamY);
		if (!mOver)
		{
			mCurrent.doDraw(g, cx, cy, 0, mCamY, mCrane, 0, true);
		}
		for (int i = 0; i < TOONS_NUMBER; i++)
		{
			mToons[i].doDraw(g, cx, cy + h / 6 - (mBlockHeight >> 1), 0, mCamY);
		}
	}
}
