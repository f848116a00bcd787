/*
 * Moves one flying character along one of five fixed Catmull-Rom curves toward a tower block. It
 * then plays a disappear animation, or, if the tower is lower than the target block, it drifts
 * away and falls. add starts a landing flight and crash starts a fall along the last curve;
 * logicUpdate advances the state each frame and doDraw draws the result relative to the camera.
 * The choice of landing curve is shared by all instances through a static counter.
 */
package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;

public class TowerToon {

	public static final int TOON_STATE_NOT_ACTIVE = 0;
	public static final int TOON_STATE_FLYING = 1;
	public static final int TOON_STATE_REPEL = 2;
	public static final int TOON_STATE_DISAPPEAR = 4;
	public static final int TOON_STATE_CRASHING = 5;
	public static final int TOON_STATE_CNT = 3;
	private static final int CONTROL_POINTS_LANDING_NUMBER = 4;

	private static final int CRASHING_SPEED = 80;

	private static final int[] TOON_RES = {
		ResourceIDs.ANM_TOONIE_DUDE,
		ResourceIDs.ANM_TOONIE_CHICK,
		ResourceIDs.ANM_TOONIE_DUDEFLIPPED,
		ResourceIDs.ANM_TOONIE_CHICKFLIPPED
	};
	private static int smPathCounter = 0;
	private static final int SCR_SIZE_DEFAULT = 1000;
	/**
	 * Duration in milliseconds of each curve, indexed by mPath.
	 */
	private static final int[] CURVE_TIME = {2000, 2000, 3000, 3000,3000};
	/**
	 * Each row holds five x,y control points on a 1000-unit screen, scaled to the real screen in
	 * logicUpdate; rows 0 to 3 are landing paths and row 4 is used only by crash.
	 */
	private static final int[][] CONTROL_POINTS = {
		{
			-1000, -1000, -500, 250, -250, 333, 0, 500, 333, 700
		},
		{
			1000, -1000, 500, 250, 250, 333, 0, 500, -333, 700 
		},
		{
			-1000, -166 , -500, 0, 250, 333, 0, 500, -333, 700
		},
		{
			1000, -166 , 500, 0, -250, 333, 0, 500, 333, 700
		}, 
		{
			0, -166, 0, 0, -250, 500, 250, 1000, -250, 1300 
		} 
	};

	// Start point of the toon
	private int mStartX;
	private int mStartY;
	// Current toon position
	private int mX;
	private int mY;
	// Velocity of toon
	private int mVelX;
	private int mVelY;
	// Animation state
	private int mState;
	// Block number where toon landing
	private int mDest;
	// Time spent on the current path or state
	private int mTimer;
	// Current path
	private int mPath;

	private SpriteObject[] mToonSprite;
	private SpriteObject mToonDisappearSprite;

	private int mType;

	private int mDisappearTimer;

	private final int mDisappearTimerMax = 1000;

	TowerToon()
	{
		mToonSprite = new SpriteObject[TOON_RES.length];
		for (int i = TOON_RES.length - 1; i >= 0; i--)
		{
			mToonSprite[i] = ResourceManager.getAnimation(3, TOON_RES[i]);
		}

		mToonDisappearSprite = ResourceManager.getAnimation(3, ResourceIDs.ANM_TOONIE_DISAPPEAR);

		setState(TOON_STATE_NOT_ACTIVE, false);
	}

	public void add(int dest, int X, int Y)
	{
		// Cycles 1, 2, 3, 0, so add never picks row 4.
		smPathCounter++;
		if (smPathCounter >= CONTROL_POINTS.length - 1)
			smPathCounter = 0;

		mStartX = X;
		// Shifts the start down by two thirds of the screen height at the 20x zoom-out, in the
		// same <<8 fixed-point units as Y, then subtracts half a block height.
		mStartY = Y + ((Toolkit.getScreenHeight() * 2 / 3 / 20) << 8)  - TowerLogic.mBlockHeightFixed / 2;
		// Stored as a block count; the flight is cancelled once this exceeds the tower height.
		mDest = dest + 1;
		setState(TOON_STATE_FLYING, true);
		mTimer = 0;
		mPath = smPathCounter;
	}

	public void crash(int X, int Y)
	{
		mStartX = X;
		mStartY = Y;
		setState(TOON_STATE_CRASHING, false);
		mTimer = 0;
		mPath = 4;
	}

	public int getState()
	{
		return mState;
	}

	public void setState(int state, boolean genRandomType)
	{
		if ( state == TOON_STATE_FLYING && genRandomType)
		{
			mType = Utils.getRandom(TOON_RES.length);
			mToonSprite[mType].setAnimation(0, -1, false);
		}
		else 
		if (state == TOON_STATE_DISAPPEAR)
		{
			mDisappearTimer = 0;
			mTimer = 0;
		}
		mState = state;
	}

	public void doDraw(Graphics g, int cameraSX, int cameraSY, int cameraX, int cameraY)
	{
		if (getState() != TOON_STATE_NOT_ACTIVE )
		{
			// World offsets from the camera are shrunk by the 20x zoom and the <<8 fixed-point
			// scale; y is subtracted.
			int x = cameraSX + mX + (((mStartX - cameraX) * 20) >> 8);
			int y = cameraSY + mY - (((mStartY - cameraY) * 20) >> 8);

			if (mState == TOON_STATE_DISAPPEAR)
				mToonDisappearSprite.draw(g, x, y);
			else
				mToonSprite[mType].draw(g, x, y);
		}
	}

	public void logicUpdate(int time, int height, TowerBlock[] blocks)
	{
		if (mState != TOON_STATE_NOT_ACTIVE )
		{
			mTimer += time;
			// The type sprite keeps animating even while the disappear sprite is shown.
			mToonSprite[mType].logicUpdate(time);

			if (mState == TOON_STATE_DISAPPEAR)
			{
				mDisappearTimer += time;
				if (mDisappearTimer >= mDisappearTimerMax)
					setState(TOON_STATE_NOT_ACTIVE, false);
				else
				{
					mToonDisappearSprite.setElapsedTime(mDisappearTimer);
				}
			}
			else
			if (mState == TOON_STATE_FLYING || mState == TOON_STATE_CRASHING) 
			{
				int i = mPath;

				int d = mDest;
				if (mState == TOON_STATE_FLYING && d > height)
				{
					mTimer = 0;
					setState(TOON_STATE_REPEL, false);
				}
				else
					if (mTimer < CURVE_TIME[i])
					{
						// Maps the elapsed time onto the two curve segments as 8-bit fractions:
						// mTimer 1500 on a 2000 ms curve gives (3000 << 8) / 2000 = 384, so the
						// loop sets p = 2 and t = 128, halfway through the second segment.
						int t = ((((mTimer * (CONTROL_POINTS[i].length - 6)) / 2) << 8) / CURVE_TIME[i]);
						int p = 0;
						while (t > 256)
						{
							p += 2;
							t -= 256;
						}

						// x position of the landing block, used to follow it on the last curve segments
						int s = Math.min(4, height - 1) - (height - d);
						int blockX = 0;
						// An out-of-range s leaves blockX at 0, so there is no drift toward a block.
						if (s < blocks.length && s >= 0)
							blockX = blocks[s].getX() * 20;

						int t2 = (t * t) >> 8;
						int t3 = (t2 * t) >> 8;

						int[] pointsArray = CONTROL_POINTS[i];

						int W = Toolkit.getScreenWidth();
						int H = Toolkit.getScreenHeight();

						// Keeps the previous position so the velocity below can be computed in
						// units per second; time must be positive.
						mVelX = mX;
						mVelY = mY;

						mX = Utils.catmullRom(pointsArray[p] * W / SCR_SIZE_DEFAULT, pointsArray[p + 2] * W / SCR_SIZE_DEFAULT,
								pointsArray[p + 4] * W / SCR_SIZE_DEFAULT, pointsArray[p + 6] * W / SCR_SIZE_DEFAULT, t, t2, t3);
						mY = Utils.catmullRom(pointsArray[p + 1] * H / SCR_SIZE_DEFAULT, pointsArray[p + 1 + 2] * H / SCR_SIZE_DEFAULT,
								pointsArray[p + 1 + 4] * H / SCR_SIZE_DEFAULT, pointsArray[p + 1 + 6] * H / SCR_SIZE_DEFAULT, t, t2, t3);

						mVelX = (mX - mVelX) * 1000 / time;
						mVelY = (mY - mVelY) * 1000 / time;

						// On the second segment only, drifts toward the landing block by blockX *
						// t >> 16, so the drift grows as t grows.
						if (p >= 2)
							mX += ((blockX * t) >> 8) >> 8;
					}
					else
					{
						if (mState == TOON_STATE_CRASHING)
							setState(TOON_STATE_NOT_ACTIVE, false);
						else
							setState(TOON_STATE_DISAPPEAR, false);
					}
			}
			else
				if (mState == TOON_STATE_REPEL)
				{
					// Toon leaves the tower, keeping its horizontal velocity and falling at a fixed speed

					mX += mVelX * time / 1000;
					// Horizontal velocity is the one left by the last flying frame.
					mVelY = 150;
					mY += mVelY * time / 1000;



					// mTimer was reset when repel began, so the toon is removed 4 seconds later.
					if (mTimer > 4000)
						setState(TOON_STATE_NOT_ACTIVE, false);
				}
		}
	}

	public void setTimer(int time)
	{
		mTimer = time;
	}

}
