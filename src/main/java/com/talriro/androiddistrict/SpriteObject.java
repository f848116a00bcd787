package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A sprite with one animation per resource id. The image of rid is the asset "<rid>.png"; an
 * optional asset "<rid>.anim" holds one line "frames durationMs": the image is then a horizontal
 * strip of equal frames and one loop lasts durationMs. The pivot is the centre of a frame, and
 * collision box 0 is the frame's rectangle around the pivot. A missing image draws nothing and has
 * size 0.
 */
public class SpriteObject {
	private final int[] mRids;
	private final Image[] mImages;
	private final int[] mFrameCounts;
	private final int[] mDurations;
	private int mAnimation;
	private int mFrame;
	private int mElapsedTime;
	private int mLoops = -1;
	private boolean mFinished;

	public SpriteObject(int rid) {
		this(new int[] { rid });
	}

	public SpriteObject(int[] rids) {
		mRids = rids;
		mImages = new Image[rids.length];
		mFrameCounts = new int[rids.length];
		mDurations = new int[rids.length];
		for (int i = 0; i < rids.length; i++) {
			mFrameCounts[i] = 1;
			byte[] anim = Toolkit.readAsset(rids[i] + ".anim");
			if (anim != null) {
				String[] parts = new String(anim).trim().split("\\s+");
				try {
					mFrameCounts[i] = Math.max(1, Integer.parseInt(parts[0]));
					if (parts.length > 1) {
						mDurations[i] = Math.max(0, Integer.parseInt(parts[1]));
					}
				} catch (NumberFormatException e) {
				}
			}
			loadImage(i);
		}
	}

	private Image loadImage(int animation) {
		if (mImages[animation] == null) {
			DChocImage image = DavinciUtilities.getDChocImage(mRids[animation]);
			if (image != null) {
				mImages[animation] = image.getImage();
			}
		}
		return mImages[animation];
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
		Image image = loadImage(mAnimation);
		if (image != null) {
			int w = getWidth();
			int h = image.getHeight();
			g.drawRegion(image, mFrame * w, 0, w, h, 0, x - (w >> 1), y - (h >> 1), Graphics.TOP | Graphics.LEFT);
		}
	}

	public int getWidth() {
		Image image = loadImage(mAnimation);
		return (image != null) ? image.getWidth() / mFrameCounts[mAnimation] : 0;
	}

	public int getHeight() {
		Image image = loadImage(mAnimation);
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
	 * loops: how often the animation plays before it is finished, -1 forever.
	 */
	public void setAnimation(int animation, int loops, boolean restart) {
		animation = Math.max(0, Math.min(animation, mRids.length - 1));
		mLoops = loops;
		if (restart || animation != mAnimation) {
			mAnimation = animation;
			mFinished = false;
			setElapsedTime(0);
		}
	}

	public void setAnimationFrame(int frame) {
		mFrame = Math.max(0, Math.min(frame, mFrameCounts[mAnimation] - 1));
		mElapsedTime = (mDurations[mAnimation] * mFrame) / mFrameCounts[mAnimation];
	}

	public void setElapsedTime(int time) {
		mElapsedTime = time;
		int duration = mDurations[mAnimation];
		if (duration > 0) {
			if (mLoops > 0 && mElapsedTime >= duration * mLoops) {
				mFinished = true;
				mFrame = mFrameCounts[mAnimation] - 1;
			} else {
				mFrame = ((mElapsedTime % duration) * mFrameCounts[mAnimation]) / duration;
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
	 * Drops the images (also from DavinciUtilities' cache); a later draw loads them again.
	 */
	public void freeResources() {
		for (int i = 0; i < mImages.length; i++) {
			mImages[i] = null;
			DavinciUtilities.freeImage(mRids[i]);
		}
	}
}
