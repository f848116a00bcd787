package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A sprite of one resource id. Its image is the asset "<rid>.png"; an optional asset "<rid>.anim"
 * holds one line "frames durationMs": the image is then a horizontal strip of equal frames and one
 * loop lasts durationMs. The pivot is the centre of a frame, and collision box 0 is the frame's
 * rectangle around the pivot. A missing image draws nothing and has size 0.
 */
public class SpriteObject {
	private final int mRid;
	private Image mImage;
	private int mFrameCount = 1;
	private int mDuration;
	private int mFrame;
	private int mElapsedTime;
	private int mLoops = -1;
	private boolean mFinished;

	public SpriteObject(int rid) {
		mRid = rid;
		byte[] anim = Toolkit.readAsset(rid + ".anim");
		if (anim != null) {
			String[] parts = new String(anim).trim().split("\\s+");
			mFrameCount = Integer.parseInt(parts[0]);
			mDuration = Integer.parseInt(parts[1]);
		}
		loadImage();
	}

	/**
	 * The sprite of the first id: every caller plays animation 0.
	 */
	public SpriteObject(int[] rids) {
		this(rids[0]);
	}

	private Image loadImage() {
		if (mImage == null) {
			DChocImage image = DavinciUtilities.getDChocImage(mRid);
			if (image != null) {
				mImage = image.getImage();
			}
		}
		return mImage;
	}

	public void draw(int x, int y) {
		Graphics g = Toolkit.getRenderingPlatform().getGraphicsContext();
		if (g != null) {
			draw(g, x, y);
		}
	}

	/**
	 * (x, y) is where the pivot (the frame's centre) goes.
	 */
	public void draw(Graphics g, int x, int y) {
		Image image = loadImage();
		if (image != null) {
			int w = getWidth();
			g.drawRegion(image, mFrame * w, 0, w, image.getHeight(), 0, x, y, Graphics.HCENTER | Graphics.VCENTER);
		}
	}

	public int getWidth() {
		Image image = loadImage();
		return (image != null) ? image.getWidth() / mFrameCount : 0;
	}

	public int getHeight() {
		Image image = loadImage();
		return (image != null) ? image.getHeight() : 0;
	}

	public int getPivotX() {
		return getWidth() >> 1;
	}

	public int getPivotY() {
		return getHeight() >> 1;
	}

	/**
	 * Box 0 is {-w/2, -h/2, w, h} around the pivot; there are no other boxes (null).
	 */
	public CollisionBox getCollisionBox(int index) {
		if (index != 0) {
			return null;
		}
		int w = getWidth();
		int h = getHeight();
		return new CollisionBox(-(w >> 1), -(h >> 1), w, h);
	}

	/**
	 * loops: how often the animation plays before it is finished, -1 forever. The animation is
	 * always 0, the only one a sprite has.
	 */
	public void setAnimation(int animation, int loops, boolean restart) {
		mLoops = loops;
		if (restart) {
			mFinished = false;
			setElapsedTime(0);
		}
	}

	public void setAnimationFrame(int frame) {
		mFrame = Math.max(0, Math.min(frame, mFrameCount - 1));
		mElapsedTime = (mDuration * mFrame) / mFrameCount;
	}

	public void setElapsedTime(int time) {
		mElapsedTime = time;
		if (mDuration > 0) {
			if (mLoops > 0 && mElapsedTime >= mDuration * mLoops) {
				mFinished = true;
				mFrame = mFrameCount - 1;
			} else {
				mFrame = ((mElapsedTime % mDuration) * mFrameCount) / mDuration;
			}
		}
	}

	public void logicUpdate(int time) {
		if (!mFinished) {
			setElapsedTime(mElapsedTime + time);
		}
	}

	/**
	 * Only an animation with a duration and counted loops finishes.
	 */
	public boolean isFinishedAnimation() {
		return mFinished;
	}

	/**
	 * Drops the image (also from DavinciUtilities' cache); a later draw loads it again.
	 */
	public void freeResources() {
		mImage = null;
		DavinciUtilities.freeImage(mRid);
	}
}
