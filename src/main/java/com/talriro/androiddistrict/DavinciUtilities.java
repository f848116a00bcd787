/*
 * Keeps a process-wide cache from resource id to DChocImage, filled lazily by getDChocImage and
 * emptied by freeImage or initialize. The startup loading calls loadNext getAdditionalLoadingCount
 * times; each call decodes one of the fixed splash and loading images, so a loading bar can
 * advance one image at a time. getImage and loadAnimation both go through the same cache.
 */
package com.talriro.androiddistrict;

import java.util.HashMap;

import javax.microedition.lcdui.Image;

/**
 * Loads and caches the images of resource ids (assets "<rid>.png"). The additional loading
 * preloads the splash and loading screen images.
 */
public class DavinciUtilities {
	private static final int[] ADDITIONAL_RIDS = {
		ResourceIDs.ANM_DCHOC_SPLASH,
		ResourceIDs.ANM_TITLE_SPLASH,
		ResourceIDs.ANM_LOADING_BAR
	};

	private static final HashMap<Integer, DChocImage> smImages = new HashMap<Integer, DChocImage>();
	private static int smAdditionalLoaded;

	public static void initialize() {
		smImages.clear();
		smAdditionalLoaded = 0;
	}

	public static int getAdditionalLoadingCount() {
		return ADDITIONAL_RIDS.length;
	}

	/**
	 * Loads the next of the additional images; nothing once all are loaded.
	 */
	public static void loadNext() {
		// Once all are loaded the counter stays at the array length, so extra calls do nothing
		// until initialize resets it.
		if (smAdditionalLoaded < ADDITIONAL_RIDS.length) {
			getDChocImage(ADDITIONAL_RIDS[smAdditionalLoaded]);
			smAdditionalLoaded++;
		}
	}

	/**
	 * The image of rid, loaded once and cached; null where the image is missing.
	 */
	public static DChocImage getDChocImage(int rid) {
		Integer key = Integer.valueOf(rid);
		if (!smImages.containsKey(key)) {
			DChocImage image = new DChocImage(rid);
			// A missing image is cached as null too, so containsKey stays true and the asset is
			// not opened again on every call.
			smImages.put(key, (image.getImage() != null) ? image : null);
		}
		return smImages.get(key);
	}

	/**
	 * The lcdui image of rid or null. Only the unscaled form (scale 1024) exists.
	 */
	public static Image getImage(int rid, int flags, int scale) {
		// flags and scale are not used; every call for one rid returns the same cached image.
		DChocImage image = getDChocImage(rid);
		return (image != null) ? image.getImage() : null;
	}

	/**
	 * Loads the image of animation rid into the cache and returns rid for new SpriteObject(rid).
	 * Every caller caches (cache true).
	 */
	public static int loadAnimation(int rid, boolean cache) {
		getDChocImage(rid);
		return rid;
	}

	static void freeImage(int rid) {
		smImages.remove(Integer.valueOf(rid));
	}
}
