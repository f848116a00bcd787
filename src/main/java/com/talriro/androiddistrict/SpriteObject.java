/*
 * Holds the frames, timing, pivot and collision boxes of a sprite with several animations. The
 * constructor parses each animation's .anim numbers once, and images load lazily per animation on
 * the first draw or size query. setAnimation selects an animation's numbers and resets its timing;
 * logicUpdate advances the clock, and setElapsedTime derives the frame from it or freezes on the
 * last frame once the counted loops are done. Width and the default pivot depend on the loaded
 * image, so they come out 0 while it is missing.
 */
package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A sprite of one or more resource ids, each id one of its animations (0 the first). The image of
 * an animation is the asset "<rid>.png"; an optional asset "<rid>.anim" holds a first line
 * "frames durationMs": the image is then a horizontal strip of equal frames and one loop lasts
 * durationMs. A second line "pivotX pivotY" may place the pivot in the frame (from its top-left;
 * otherwise the pivot is the frame's centre), and lines "x y w h" after it list collision boxes 0,
 * 1, ... around the pivot. Without such a list, collision box 0 is the frame's rectangle around the
 * pivot and there are no others. A missing image draws nothing and has size 0.
 */
public class SpriteObject {
	private final int[] mRids;
	private final Image[] mImages;
	// per animation, the numbers of its .anim asset ({1, 0} without one)
	private final int[][] mAnims;
	private int mAnimation;
	private int mFrameCount;
	private int mDuration;
	private int mFrame;
	private int mElapsedTime;
	private int mLoops = -1;
	private boolean mFinished;

	public SpriteObject(int rid) {
		this(new int[] { rid });
	}

	/**
	 * Animation n is rids[n]; the sprite starts on animation 0.
	 */
	public SpriteObject(int[] rids) {
		mRids = rids;
		mImages = new Image[rids.length];
		mAnims = new int[rids.length][];
		for (int i = 0; i < rids.length; i++) {
			// These defaults (one frame, no duration) keep the sprite still. When the asset exists
			// they are replaced wholesale, so mAnims[i] holds every number of the file in order:
			// frames, duration, pivot x, pivot y, then four per box.
			mAnims[i] = new int[] { 1, 0 };
			byte[] anim = Toolkit.readAsset(rids[i] + ".anim");
			if (anim != null) {
				String[] parts = new String(anim).trim().split("\\s+");
				mAnims[i] = new int[parts.length];
				for (int p = 0; p < parts.length; p++) {
					mAnims[i][p] = Integer.parseInt(parts[p]);
				}
			}
		}
		// Sets the frame count before any size query divides by mFrameCount. Animation 0's image
		// loads at once; the others load on first use.
		setAnimation(0, -1, true);
		loadImage();
	}

	private Image loadImage() {
		// Only a loaded image is cached, so a missing one is looked up again on every call.
		if (mImages[mAnimation] == null) {
			DChocImage image = DavinciUtilities.getDChocImage(mRids[mAnimation]);
			if (image != null) {
				mImages[mAnimation] = image.getImage();
			}
		}
		return mImages[mAnimation];
	}

	public void draw(int x, int y) {
		draw(Toolkit.getRenderingPlatform().getGraphicsContext(), x, y);
	}

	/**
	 * (x, y) is where the pivot goes.
	 */
	public void draw(Graphics g, int x, int y) {
		Image image = loadImage();
		if (image != null) {
			int w = getWidth();
			// Frames sit side by side, so frame n is the column starting at n * frame width, taken
			// at full image height.
			g.drawRegion(image, mFrame * w, 0, w, image.getHeight(), 0, x - getPivotX(), y - getPivotY(), Graphics.TOP | Graphics.LEFT);
		}
	}

	public int getWidth() {
		Image image = loadImage();
		// Integer division: a 100-pixel strip of 3 frames gives 33-pixel frames.
		return (image != null) ? image.getWidth() / mFrameCount : 0;
	}

	public int getHeight() {
		Image image = loadImage();
		return (image != null) ? image.getHeight() : 0;
	}

	public int getPivotX() {
		return (mAnims[mAnimation].length > 2) ? mAnims[mAnimation][2] : getWidth() >> 1;
	}

	public int getPivotY() {
		return (mAnims[mAnimation].length > 3) ? mAnims[mAnimation][3] : getHeight() >> 1;
	}

	/**
	 * The listed box of that index (null past the list); without a list, box 0 is
	 * {-pivotX, -pivotY, w, h} and there are no other boxes (null).
	 */
	public CollisionBox getCollisionBox(int index) {
		int[] anim = mAnims[mAnimation];
		if (anim.length > 4) {
			// Boxes follow the four header numbers, four numbers each: box 1 reads anim[8..11] and
			// is null unless all four are present.
			int i = 4 + (index << 2);
			return (i + 3 < anim.length) ? new CollisionBox(anim[i], anim[i + 1], anim[i + 2], anim[i + 3]) : null;
		}
		if (index != 0) {
			return null;
		}
		return new CollisionBox(-getPivotX(), -getPivotY(), getWidth(), getHeight());
	}

	/**
	 * Shows animation (the id at that index) from its start; loops: how often it plays before it
	 * is finished, -1 forever. restart is ignored: the animation always restarts, as every caller
	 * expects (those that pass false too).
	 */
	public void setAnimation(int animation, int loops, boolean restart) {
		mAnimation = animation;
		mFrameCount = mAnims[animation][0];
		mDuration = mAnims[animation][1];
		mLoops = loops;
		mFinished = false;
		setAnimationFrame(0);
	}

	public void setAnimationFrame(int frame) {
		mFrame = Math.max(0, Math.min(frame, mFrameCount - 1));
		// Puts the clock at the start of that frame: with 4 frames over 800 ms, frame 2 gives 400
		// ms.
		mElapsedTime = (mDuration * mFrame) / mFrameCount;
	}

	public void setElapsedTime(int time) {
		mElapsedTime = time;
		if (mDuration > 0) {
			// With counted loops the animation ends once their total time has passed and stays on
			// its last frame. With -1 or 0 loops it never finishes.
			if (mLoops > 0 && mElapsedTime >= mDuration * mLoops) {
				mFinished = true;
				mFrame = mFrameCount - 1;
			} else {
				// The frame comes from the position inside the current loop: 4 frames over 800 ms
				// at 1000 ms give (200 * 4) / 800 = frame 1.
				mFrame = ((mElapsedTime % mDuration) * mFrameCount) / mDuration;
			}
		}
	}

	public void logicUpdate(int time) {
		// A finished animation stops its clock and keeps showing its last frame until setAnimation
		// starts it again.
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
	 * Drops the images of all animations (also from DavinciUtilities' cache); a later draw loads
	 * them again.
	 */
	public void freeResources() {
		for (int i = 0; i < mRids.length; i++) {
			mImages[i] = null;
			DavinciUtilities.freeImage(mRids[i]);
		}
	}
}
