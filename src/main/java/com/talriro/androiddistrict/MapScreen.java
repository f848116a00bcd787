/*
 * Runs the district map screen: keys and taps move a cursor over a three-column grid of slots.
 * Selecting a slot records that slot and the next tower type, then hands a build request to the
 * caller through the next logicUpdate. Sprites arrive one per loading step from resource group 2,
 * and doDraw needs all five of them. Each tower's end comes back through towerFinished, which
 * stores the tower in GameProgression and opens a debriefing message. While that message or the
 * first-play welcome shows, input only closes it.
 */
package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;

/**
 * The district map (state 44): a grid of building slots from GameProgression, a cursor moved by
 * keys and taps, and the build choice for the selected slot. GameEngine creates the one instance,
 * forwards its calls, and reports each district tower's end through towerFinished.
 */
public class MapScreen
{
	/**
	 * Slots are numbered row by row as row * COLUMNS + column, so slot 7 is column 1 of row 2.
	 */
	private static final int COLUMNS = 3;
	private static final int ROWS = GameProgression.SLOT_COUNT / COLUMNS;

	/** Map sprites: empty lot, residential, commercial, skyscraper, cursor. */
	private static final int[] SPRITE_IDS = {
		ResourceIDs.ANM_DISTRICT_SLOT_EMPTY,
		ResourceIDs.ANM_DISTRICT_TOWER_RESIDENTIAL_1,
		ResourceIDs.ANM_DISTRICT_TOWER_COMMERCIAL_1,
		ResourceIDs.ANM_DISTRICT_TOWER_SKYSCRAPER_1,
		ResourceIDs.ANM_DISTRICT_CURSOR
	};
	/**
	 * Indexes into mSprites; tower type t (0 to 2) uses sprite t + 1, which lies between the lot
	 * and the cursor.
	 */
	private static final int SPRITE_LOT = 0;
	private static final int SPRITE_CURSOR = 4;

	private static final int GRASS_COLOR = 0x5a9e3c;
	/** The lot's centre lies this far below the slot's centre; towers stand on it. */
	private static final int LOT_OFFSET_Y = 20;

	private SpriteObject[] mSprites;
	/**
	 * The next SPRITE_IDS index for load to fetch.
	 */
	private int mLoaded;

	private int mCursor;
	/**
	 * One-shot result for logicUpdate: 0 for none, 1 for pause, 4 for build. It is cleared when
	 * read.
	 */
	private int mResult;
	// the slot the district tower being built goes on, and the slot whose new tower is debriefed
	private int mBuildSlot;
	private int mDebriefSlot;

	public MapScreen()
	{
		mSprites = new SpriteObject[SPRITE_IDS.length];
		reset();
	}

	/**
	 * No slot selected but the first, no tower being built and no debriefing.
	 */
	public void reset()
	{
		mCursor = 0;
		mResult = 0;
		mBuildSlot = -1;
		mDebriefSlot = -1;
	}

	public int getLoadingCount()
	{
		return SPRITE_IDS.length;
	}

	/**
	 * Loads the next map sprite; steps beyond the sprite count do nothing.
	 */
	public void load(int step)
	{
		if (mLoaded < SPRITE_IDS.length)
		{
			// The counter, not step, picks the sprite, so steps simply fill the array in order.
			// Group 2 caches the sprite, so reloading after resetLoaded returns the same object
			// until that group is freed.
			mSprites[mLoaded] = ResourceManager.getAnimation(2, SPRITE_IDS[mLoaded]);
			mLoaded++;
		}
	}

	public void free()
	{
		for (int i = 0; i < mSprites.length; i++)
		{
			// Only this screen's references go; the sprites stay in ResourceManager group 2.
			mSprites[i] = null;
		}
		mLoaded = 0;
	}

	public boolean isFullCaching()
	{
		return false;
	}

	public void resetLoaded()
	{
		mLoaded = 0;
	}

	/**
	 * Returns 0 to stay, 1 to pause and 4 to build (the tower type is already set on GameEngine).
	 */
	public int logicUpdate(int dt)
	{
		int result = mResult;
		mResult = 0;
		if (result != 0)
		{
			// the next screen shows its own softkeys: OK gets its own label back
			Toolkit.setSoftKeyLabel(0, null);
		}
		else
		{
			// OK (left) builds on the selected slot; the flow shows Pause on the right
			Toolkit.setSoftKey(0, 1);
			// This is set every idle frame, so the label follows the cursor between Build, Upgrade
			// and Rebuild.
			Toolkit.setSoftKeyLabel(0, Toolkit.getText(getBuildLabel(mCursor)));
		}
		return result;
	}

	public void keyEventOccurred(int keyCode, int keyEvent)
	{
		// keyEvent 3 bypasses the message check below. keyCode 2 pauses even over a message, and
		// select still closes a shown message first.
		if (keyEvent == 3)
		{
			if (keyCode == 2)
			{
				mResult = 1;
			}
			else if (keyCode == 0)
			{
				select();
			}
			return;
		}

		// Only events 0 and 2 get past here. Moving acts on both; pausing, closing a message and
		// building act only on 0.
		if (keyEvent != 0 && keyEvent != 2)
		{
			return;
		}

		int action = Toolkit.getToolkitGameAction(keyCode);
		if (action == 12)
		{
			if (keyEvent == 0)
			{
				mResult = 1;
			}
			return;
		}

		if (isMessageShown())
		{
			if (keyEvent == 0)
			{
				closeMessage();
			}
			return;
		}

		int column = mCursor % COLUMNS;
		int row = mCursor / COLUMNS;
		switch (action)
		{
			case 9:
				// Moves stop at the grid edges without wrapping: from slot 2 (row 0, column 2),
				// action 11 keeps column 2.
				row = Math.max(row - 1, 0);
				break;
			case 15:
				row = Math.min(row + 1, ROWS - 1);
				break;
			case 10:
				column = Math.max(column - 1, 0);
				break;
			case 11:
				column = Math.min(column + 1, COLUMNS - 1);
				break;
			case 13:
				if (keyEvent == 0)
				{
					select();
				}
				break;
		}
		// This also runs for other actions and after select, writing back the unchanged cursor.
		mCursor = row * COLUMNS + column;
	}

	/**
	 * A tap closes a shown message, selects the slot under it, or builds on the slot already selected.
	 */
	public void pointerEventOccurred(int x, int y, int keyEvent)
	{
		if (keyEvent != 0)
		{
			return;
		}

		if (isMessageShown())
		{
			closeMessage();
			return;
		}

		int slot = getSlotAt(x, y);
		// Building takes two taps: the first on another slot only moves the cursor, and a second
		// on the selected slot selects it. Taps outside the grid (-1) do nothing.
		if (slot == mCursor)
		{
			select();
		}
		else if (slot != -1)
		{
			mCursor = slot;
		}
	}

	/**
	 * Ends the district tower started from this map. A finished tower replaces what stood on its slot
	 * and is debriefed; a failed one leaves the slot as it was.
	 */
	public void towerFinished(boolean built, int population, int rating)
	{
		// mBuildSlot is -1 unless select started a build, so stray or repeated calls change
		// nothing. The type stored is the one select passed to GameEngine.
		if (built && mBuildSlot != -1)
		{
			GameProgression.getInstance().setTower(mBuildSlot, GameEngine.getTowerType(), population, rating);
			mDebriefSlot = mBuildSlot;
			// Game.saveGame still decides whether anything is written
			Game.smSaveGameProgress = true;
		}
		mBuildSlot = -1;
	}

	public void doDraw(Graphics g)
	{
		int width = Toolkit.getScreenWidth();
		int height = Toolkit.getScreenHeight();
		GameProgression progression = GameProgression.getInstance();
		ImageFont hudFont = Game.smTitleFont;

		g.setClip(0, 0, width, height);
		g.setColor(GRASS_COLOR);
		g.fillRect(0, 0, width, height);

		for (int i = 0; i < GameProgression.SLOT_COUNT; i++)
		{
			int x = getSlotCenterX(i);
			int y = getSlotCenterY(i);
			if (i == mCursor)
			{
				// The cursor goes down first, beneath its slot's lot and tower.
				mSprites[SPRITE_CURSOR].draw(g, x, y);
			}
			mSprites[SPRITE_LOT].draw(g, x, y + LOT_OFFSET_Y);
			int towerType = progression.getTowerType(i);
			if (towerType != -1)
			{
				SpriteObject tower = mSprites[towerType + 1];
				// The tower is raised by half its height from the lot's centre: a tower 40 high is
				// drawn at y + 20 - 20 = y.
				tower.draw(g, x, y + LOT_OFFSET_Y - tower.getHeight() / 2);
			}
		}

		hudFont.drawString(g, Toolkit.getText(TextIDs.TID_POPULATION) + ": " + progression.getTotalPopulation(), 4, 4, Graphics.TOP | Graphics.LEFT);
		hudFont.drawString(g, Toolkit.getText(TextIDs.TID_RATING) + ": " + progression.getTotalRating() + "%", width - 4, 4, Graphics.TOP | Graphics.RIGHT);

		// The debriefing takes precedence over the welcome, and closeMessage clears them in the
		// same order.
		if (mDebriefSlot != -1)
		{
			drawMessage(g, Toolkit.getText(TextIDs.TID_DISTRICT_DEBRIEFING) + "\n" +
							Toolkit.getText(TextIDs.TID_DISTRICT_DEBRIEFING_POPULATION) + progression.getPopulation(mDebriefSlot) + "\n" +
							Toolkit.getText(TextIDs.TID_DISTRICT_DEBRIEFING_VALUE) + progression.getRating(mDebriefSlot) + "%");
		}
		else if (isFirstPlay())
		{
			drawMessage(g, Toolkit.getText(TextIDs.TID_DISTRICT_WELCOME));
		}
	}

	/**
	 * The softkey text for building on a slot: build on an empty lot, upgrade a residential or
	 * commercial tower, rebuild a skyscraper.
	 */
	private int getBuildLabel(int slot)
	{
		int towerType = GameProgression.getInstance().getTowerType(slot);
		if (towerType == -1)
		{
			return TextIDs.TID_SK_BUILD;
		}
		// Types 0 and 1 can still go up a type; type 2 can only be rebuilt, matching the cap in
		// select.
		return towerType < 2 ? TextIDs.TID_SK_UPGRADE : TextIDs.TID_SK_REBUILD;
	}

	private void select()
	{
		if (isMessageShown())
		{
			closeMessage();
			return;
		}

		// the next tower type; a skyscraper is rebuilt as one
		GameEngine.setTowerType(Math.min(GameProgression.getInstance().getTowerType(mCursor) + 1, 2));
		// This is remembered for towerFinished, so the result lands on this slot even if the
		// cursor moves meanwhile.
		mBuildSlot = mCursor;
		mResult = 4;
	}

	private boolean isMessageShown()
	{
		return mDebriefSlot != -1 || isFirstPlay();
	}

	private void closeMessage()
	{
		if (mDebriefSlot != -1)
		{
			mDebriefSlot = -1;
		}
		else
		{
			setFirstPlayOver();
		}
	}

	private boolean isFirstPlay()
	{
		return GameEngine.getGame().isFirstPlayTime();
	}

	private void setFirstPlayOver()
	{
		GameEngine.getGame().setFirstPlayTime(false);
	}

	private int getMapTop()
	{
		// The grid starts 8 pixels below the HUD line drawn in smTitleFont.
		return Game.smTitleFont.getHeight() + 8;
	}

	private int getCellWidth()
	{
		return Toolkit.getScreenWidth() / COLUMNS;
	}

	private int getCellHeight()
	{
		// The grid gets the height between the HUD and the softkey area, split evenly: a 320
		// screen with 40 of softkeys, font height 16 and ROWS 3 gives (320 - 40 - 24) / 3 = 85.
		return (Toolkit.getScreenHeight() - Toolkit.getSoftKeyAreaHeight() - getMapTop()) / ROWS;
	}

	int getSlotCenterX(int slot)
	{
		// On a screen 240 wide the cells are 80 wide; slot 4 is column 1, centred at 80 + 40 =
		// 120.
		return (slot % COLUMNS) * getCellWidth() + getCellWidth() / 2;
	}

	int getSlotCenterY(int slot)
	{
		return getMapTop() + (slot / COLUMNS) * getCellHeight() + getCellHeight() / 2;
	}

	private int getSlotAt(int x, int y)
	{
		int column = x / getCellWidth();
		int row = (y - getMapTop()) / getCellHeight();
		// Integer division rounds toward zero, so x = -10, or a y just above the map, would give
		// column or row 0. The explicit bounds checks reject those points.
		if (x < 0 || y < getMapTop() || column >= COLUMNS || row >= ROWS)
		{
			return -1;
		}
		return row * COLUMNS + column;
	}

	/**
	 * Draws text in a text box (a menu of style 4) in the middle of the screen.
	 */
	private void drawMessage(Graphics g, String text)
	{
		int width = Toolkit.getScreenWidth();
		int height = Toolkit.getScreenHeight();
		// A new single-item box is built on every draw with the default fonts; setScreen leaves it
		// without a title, so only the text sizes it.
		MenuObject box = new MenuObject();
		box.setScreen(height, 1, 4);
		box.setItem(0, 0, text, null, -1);
		int boxWidth = box.getPreferredWidth(width);
		int boxHeight = box.getPreferredHeight(boxWidth, height);
		box.setBounds((width - boxWidth) / 2, (height - boxHeight) / 2, boxWidth, boxHeight);
		box.doDraw(g);
	}
}
