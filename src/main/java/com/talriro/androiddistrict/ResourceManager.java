/*
 * Caches sprites in one HashMap per group keyed by resource id, so repeated requests share one
 * object. Each map is created on first use and discarded whole when its group is freed.
 */
package com.talriro.androiddistrict;

import java.util.HashMap;

/**
 * Sprites per resource group: 0 splash, 1 menus, 2 map, 3 build game. A group's sprites are made
 * once by getAnimation and dropped by freeResources. The loading steps of a group preload its
 * listed sprites; steps out of range do nothing.
 */
public class ResourceManager {
	/**
	 * Groups 2 and 3 list nothing, so their loading counts are 0 and their sprites are made only
	 * on request.
	 */
	private static final int[][] GROUP_RIDS = {
			{
				ResourceIDs.ANM_DCHOC_SPLASH,
				ResourceIDs.ANM_TITLE_SPLASH
			},
			{
				ResourceIDs.ANM_MENU_SCROLL_ARROW_UP,
				ResourceIDs.ANM_MENU_SCROLL_ARROW_UP_PRESSED,
				ResourceIDs.ANM_MENU_SCROLL_ARROW_UP_CLICK,
				ResourceIDs.ANM_MENU_SCROLL_ARROW_DOWN,
				ResourceIDs.ANM_MENU_SCROLL_ARROW_DOWN_PRESSED,
				ResourceIDs.ANM_MENU_SCROLL_ARROW_DOWN_CLICK,
				ResourceIDs.ANM_MENU_SCROLL_ARROW_LEFT,
				ResourceIDs.ANM_MENU_SCROLL_ARROW_LEFT_CLICK,
				ResourceIDs.ANM_MENU_SCROLL_ARROW_RIGHT,
				ResourceIDs.ANM_MENU_SCROLL_ARROW_RIGHT_CLICK
			},
			{},
			{} };

	@SuppressWarnings("unchecked")
	private static final HashMap<Integer, SpriteObject>[] smGroups = new HashMap[GROUP_RIDS.length];

	public static int getLoadingCount(int group) {
		return GROUP_RIDS[group].length;
	}

	public static void doLoadingStep(int group, int step) {
		if (step >= 0 && step < GROUP_RIDS[group].length) {
			getAnimation(group, GROUP_RIDS[group][step]);
		}
	}

	/**
	 * The sprite of rid in group, the same object until the group is freed.
	 */
	public static SpriteObject getAnimation(int group, int rid) {
		// A group's map is created on the first request, and again after freeResources.
		if (smGroups[group] == null) {
			smGroups[group] = new HashMap<Integer, SpriteObject>();
		}
		Integer key = Integer.valueOf(rid);
		SpriteObject sprite = smGroups[group].get(key);
		if (sprite == null) {
			sprite = new SpriteObject(rid);
			smGroups[group].put(key, sprite);
		}
		return sprite;
	}

	public static void freeResources(int group) {
		if (smGroups[group] != null) {
			for (SpriteObject sprite : smGroups[group].values()) {
				// Each sprite frees its data before the map is dropped. Callers still holding a
				// sprite keep that object, while the next request makes a new one.
				sprite.freeResources();
			}
			smGroups[group] = null;
		}
	}
}
