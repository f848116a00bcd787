/*
 * Draws a scrolling background behind the tower and gives the ground collision box's position and
 * height to callers. The constructor loads the layer sprites and reads the ground box and gradient
 * offsets from sprite collision boxes. Each frame, doDraw paints a flat sky colour and then draws
 * each layer at a vertical offset scaled by BACKGROUND_SPEEDS, while logicUpdate advances the
 * layers' animations. World units map to screen pixels as ×20>>8, and the *Fixed getters apply the
 * inverse.
 */
package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;

public class TowerBackground {
	private static final int[] BACKGROUND_RID = {
			ResourceIDs.ANM_BG_FOREGROUND };

	/**
	 * Per-layer parallax factor out of 1000, indexed like mBackground, so only the first entry is
	 * used with one layer.
	 */
	public static final int[] BACKGROUND_SPEEDS = { 1000, 500, 505, 515, 525,
			530 };
	private int BACKGROUND_GRADIENTS_NUMBER = 6;
	private static final int[] BACKGROUND_GRADIENTS_COLORS = { 0xB8E3FF,
			0x55C1FF, 0x4566D8, 0x1A214A, 0x131039 };
	private static final int BACKGROUND_GRADIENTS_SLICE_HEIGHT = 5;
	private int[] mBakgroundGradientY;
	private static final int NORMAL_SPEED = 1000;
	private int mBottomY;
	private int mBottomFocusY;
	// last y of the camera
	private int mLastY;
	private int mGroundCollisionY;
	private int mGroundBoxHeight;
	SpriteObject[] mBackground = new SpriteObject[BACKGROUND_RID.length];

	/**
	 * Only indices 0 to 3 are candidates for loading, and with game type 0 an id of -1 leaves the
	 * slot null; doDraw and logicUpdate skip null layers.
	 */
	TowerBackground() {

		mLastY = -1;
		// init loop variable
		int i;
		// init backgrounds
		for (i = 0; i < BACKGROUND_RID.length; i++)
			if (i == 0 || i == 1 || i == 2 || i == 3) {
				if (GameEngine.getGameType() == 0) {
					if (BACKGROUND_RID[i] != -1) {
						if (BACKGROUND_RID[i] != -1)
							mBackground[i] = ResourceManager.getAnimation(
									3,
									BACKGROUND_RID[i]);
					}
				} else
					mBackground[i] = ResourceManager.getAnimation(
							3,
							BACKGROUND_RID[i]);
			}

		// Box 0 of the first layer defines the ground, so that layer must be loaded or this
		// throws.
		mGroundCollisionY = mBackground[0].getCollisionBox(0).getY();
		mGroundBoxHeight = mBackground[0].getCollisionBox(0).getHeight();
		// convert gradients heights from collision boxes
		mBakgroundGradientY = new int[BACKGROUND_GRADIENTS_NUMBER];
		SpriteObject bgGradient = ResourceManager.getAnimation(
				3, ResourceIDs.ANM_BG_00);
		for (i = 0; i < BACKGROUND_GRADIENTS_NUMBER; i++) {
			CollisionBox box = bgGradient.getCollisionBox(i);

			if (box == null)
				mBakgroundGradientY[i] = -1;
			else {
				// A missing box is marked -1; otherwise the box y is stored negated.
				mBakgroundGradientY[i] = -box.getY();
			}

		}

	}

	public void doDraw(Graphics g, int camX, int camY, int camAngle, int lastY) {
		System.currentTimeMillis();
		// get drawing area
		int gWdt = Toolkit.getScreenWidth();
		int gHgt = Toolkit.getScreenHeight();

		mBottomY = 0;

		// correct camera position
		camX += 0;
		int correctedCamY = camY - (((mBottomY - lastY) * 20) >> 8);

		mLastY = lastY;

		// fill screen with the first gradient color
		g.setColor(BACKGROUND_GRADIENTS_COLORS[0]);
		g.fillRect(0, 0, gWdt, gHgt);

		// draw backgrounds
		for (int i = BACKGROUND_RID.length - 1; i >= 0; i--) {
			if (mBackground[i] != null) {
				// Example with mBottomFocusY 1000, lastY 0 and speed 1000: -1000 + (1000*950)/1000
				// = -50, and (-50*20)>>8 = -4, so the layer is drawn 4 pixels below camY.
				int newY = -mBottomFocusY
						+ ((mBottomFocusY - lastY) * (BACKGROUND_SPEEDS[i] - 50))
						/ 1000;
				mBackground[i].draw(g, camX, camY - ((newY * 20) >> 8));

			}
		}

	}

	public int getBottomFocusY() {

		return mBottomFocusY;
	}

	public int getGroundBoxHeight() {

		return mGroundBoxHeight;
	}

	public int getGroundBoxHeightFixed() {
		// Inverse of the ×20>>8 screen scale; for example, a height of 10 gives 2560/20 = 128, and
		// (128*20)>>8 maps back to 10.
		return (mGroundBoxHeight << 8) / 20;
	}

	public int getGroundCollisionY() {

		return -mGroundCollisionY;
	}

	public int getGroundCollisionYFixed() {
		return ((-mGroundCollisionY) << 8) / 20;
	}

	public int logicUpdate(int elapsedTime) {
		for (int i = BACKGROUND_RID.length - 1; i >= 0; i--) {
			if (mBackground[i] != null) {
				mBackground[i].logicUpdate(elapsedTime);


			}

		}
		// Always returns -1.
		return -1;
	}

	public void setBottomFocusY(int y) {
		mBottomFocusY = y;
	}

	public void unload() {
		mBakgroundGradientY = null;
	}
}
