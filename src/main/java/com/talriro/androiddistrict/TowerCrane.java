/*
 * Models the swinging crane. Each update advances a phase around a 65536-step turn, at a period
 * that shortens as the tower grows, and its sine gives both the rope top's x offset and the
 * block's tilt. TowerLogic places the hanging block at getBlockX and getBlockY and drops it from
 * there. doDraw turns world units into pixels with * 20 >> 8.
 */
package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;

/**
 * The crane of the build game: a rope whose top moves from side to side above the tower while the
 * block on its hook swings out at the ends of each move. Rope positions are world units.
 */
public class TowerCrane
{
	// crane hook, drawn at the rope's lower end; half its height is the rope length to the block
	private static final int HOOK_RID = ResourceIDs.ANM_CRANE_HOOK;
	private static final int ROPE_COLOR = 0x303030;

	public SpriteObject mHookSprite;

	private int mRopeX;
	private int mRopeY;
	// position in the swing, 65536 a turn
	private int mPhase;
	private int mPeriod;
	private int mAngle;

	TowerCrane()
	{
		mHookSprite = ResourceManager.getAnimation(3, HOOK_RID);
		mPeriod = Tuner.SWING_PERIOD_START;
	}

	public int getRopeX()
	{
		return mRopeX;
	}

	public int getRopeY()
	{
		return mRopeY;
	}

	/**
	 * Tilt of the hanging block (182 per degree).
	 */
	public int getAngle()
	{
		return mAngle;
	}

	/**
	 * The swing gets quicker with the tower's height.
	 */
	public void setHeight(int blocks)
	{
		mPeriod = Math.max(Tuner.SWING_PERIOD_MIN, Tuner.SWING_PERIOD_START - blocks * Tuner.SWING_PERIOD_STEP);
	}

	/**
	 * Rope length from its top to the centre of the hanging block, world units.
	 */
	public int getRopeLength()
	{
		// Turns the hook box's top, which lies above the pivot, into world units: a box starting
		// at y = -40 gives (40 << 8) / 20 = 512.
		return ((-mHookSprite.getCollisionBox(0).getY()) << 8) / 20;
	}

	/**
	 * Centre of the hanging block, world units.
	 */
	public int getBlockX()
	{
		// The shift by 10 divides out the scale of Utils.getSin and getCos. The block hangs below
		// the rope top, so getBlockY subtracts the cosine part.
		return mRopeX + ((getRopeLength() * Utils.getSin(mAngle)) >> 10);
	}

	public int getBlockY()
	{
		return mRopeY - ((getRopeLength() * Utils.getCos(mAngle)) >> 10);
	}

	/**
	 * Moves the swing on by elapsedTime; ropeY is the rope top's height (world units).
	 */
	public void logicUpdate(int elapsedTime, int ropeY)
	{
		mRopeY = ropeY;
		update(elapsedTime);
	}

	private void update(int elapsedTime)
	{
		// Elapsed time over the period, scaled to 65536 a turn. The long keeps the shift from
		// overflowing, and the mask wraps the turn. With a 2000 ms period, 500 ms advance the
		// phase by 16384, a quarter turn.
		mPhase = (mPhase + (int)(((long)elapsedTime << 16) / mPeriod)) & 0xffff;
		// The swing range is a percentage of the screen width, turned into world units.
		int range = ((Toolkit.getScreenWidth() * Tuner.SWING_RANGE_PERCENT / 100) << 8) / 20;
		int sin = Utils.getSin(mPhase);
		mRopeX = (range * sin) >> 10;
		// the block lags behind the rope's turns, so it leans out at both ends of the move
		mAngle = (Tuner.SWING_ANGLE * sin) >> 10;
	}

	/**
	 * Draws the rope from the top of the screen and the hook; (cameraX, cameraY) is where world
	 * point (0, camY) shows.
	 */
	public void doDraw(Graphics g, int cameraX, int cameraY, int camY)
	{
		int x = cameraX + ((mRopeX * 20) >> 8);
		int y = cameraY - (((mRopeY - camY) * 20) >> 8);
		g.setColor(ROPE_COLOR);
		g.drawLine(x, 0, x, y);
		// Two adjacent lines make the rope two pixels wide.
		g.drawLine(x + 1, 0, x + 1, y);
		mHookSprite.draw(g, x, y);
	}
}
