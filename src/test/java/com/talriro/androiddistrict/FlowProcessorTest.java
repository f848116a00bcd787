/*
 * Tests FlowProcessor on the shipped flow asset with a recording Handler. Each call the flow makes
 * adds a token to the log: C for a condition, A for an action, L for a group's loading step, U for
 * unloading a group and S for a state switch. Tests drive the flow through update, result, select
 * and back, and compare the log, which log() also clears. setUp starts ToolkitTest.TestMIDlet
 * first, so the flow can read its asset, and marks conditions 47 and 53 true.
 */
package com.talriro.androiddistrict;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;

import java.lang.reflect.Field;

import java.util.HashSet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The flow's rules on the shipped flow asset, with a handler that records what it is asked:
 * history and Back, branches, skipped states, group loading and unloading.
 */
@RunWith(LcduiTestRunner.class)
public class FlowProcessorTest
{
	/** Records the flow's calls; conditions, results and the language menu's need are set by the test. */
	static class Handler implements FlowHandler
	{
		/**
		 * Tokens are separated by spaces.
		 */
		StringBuilder mLog = new StringBuilder();
		/**
		 * The condition ids that evaluateBranchCondition answers true; all others are false.
		 */
		HashSet<Integer> mTrue = new HashSet<Integer>();
		boolean mLanguageMenuNeeded = true;
		/**
		 * Returned by the next logicUpdate only, which then resets it to -1.
		 */
		int mResult = -1;
		/**
		 * The last state switched to and its menu; select works on this menu.
		 */
		int mState = -1;
		MenuObject mMenu;

		public void controllerEventOccurred(int eventType, int value, int mouseX, int mouseY, int w, int h) { }
		public void doDraw(int state, Graphics g) { }
		public void drawLoadingScreen(Graphics g, int percentage, int itemsToLoad, int step, boolean reverse) { }
		public void drawMenu(int state, Graphics g, MenuObject mo) { }
		public boolean evaluateBranchCondition(int c) { mLog.append("C" + c + " "); return mTrue.contains(c); }
		public void eventOccurred(int state, int action) { mLog.append("A" + action + " "); }
		/**
		 * Group 1 has no loading steps and every other group has two, which is why loaded groups
		 * log in pairs such as L3.0 L3.1.
		 */
		public int getStateGroupLoadingCount(int group) { return (group == 1) ? 0 : 2; }
		public int getStateLoadingCount(int state) { return 0; }
		/**
		 * Group 1 counts as parent and child of every group, and it never shows up as loaded or
		 * unloaded in the logs.
		 */
		public boolean isChildGroup(int parent, int child) { return parent == 1 || child == 1; }
		/**
		 * Only state 8 can be skipped.
		 */
		public boolean isMenuNeeded(int state) { return state != 8 || mLanguageMenuNeeded; }
		public void keyEventOccurred(int state, int keyCode, int keyEvent, int dataType) { }
		public void keyEventOccurred(int state, int keyCode, int keyEvent, int dataType, char[] data) { }
		public void licenseManagerActivated() { }
		public void loadState(int state, int step) { }
		// each step takes longer than a frame's loading time, so one loads per update
		public void loadStateGroup(int id, int step) { mLog.append("L" + id + "." + step + " "); for (long t = System.currentTimeMillis() + 30; System.currentTimeMillis() < t;) { } }
		/**
		 * Hands out the pending result once, so later frames see -1.
		 */
		public int logicUpdate(int state, int dt) { int r = mResult; mResult = -1; return r; }
		public void menuSetItem(int state, MenuObject menu, int index, int position, String text, SpriteObject resDVC, Image[] res, int action) { menu.setItem(index, position, text, res, action); }
		public void menuSetScreen(int state, MenuObject menu, int height, int itemCount, int style)
		{
			// States 7 and 8 get the two language items. Their action is 28 in state 7 and 24 in
			// state 8, which the logs show as A28 and A24.
			boolean languages = state == 7 || state == 8;
			menu.setScreen(height, languages ? 2 : itemCount, style);
			if (languages)
			{
				menu.setItem(0, 0, "English", null, (state == 7) ? 28 : 24);
				menu.setItem(1, 0, "Chinese", null, (state == 7) ? 28 : 24);
			}
		}
		/**
		 * The fixed 240 by 320 bounds match the bitmap the tap test draws into.
		 */
		public void menuSetSize(int state, MenuObject mo) { mo.setBounds(0, 0, 240, 320); }
		public void menuSetSoftkey(int state, MenuObject menu, int right, int left) { menu.setSoftkey(right, left); }
		public void menuSetStyle(int state, MenuObject menu, int style) { menu.setStyle(style); }
		public void menuSetSwitchItem(int state, MenuObject menu, int index, String text, SpriteObject resDVC, Image[] res, String[] options, SpriteObject optionDVC, Image[] optionImage, int value) { menu.setSwitchItem(index, text, res, options, optionImage, value); }
		public void menuSetTitleBar(int state, MenuObject menu, String headline, Image titleBar, int alignment) { }
		public void pauseGame() { }
		public void pointerEventOccurred(int state, int x, int y, int keyEvent, int dataType) { }
		public void processMenu(int state, MenuObject menu, int type) { }
		/**
		 * Texts come out as "t" and their id, so no text asset is needed.
		 */
		public String processText(int state, int textId, int item) { return "t" + textId; }
		public void screenSizeChanged() { }
		public void setLoading(int type, boolean starts) { }
		/**
		 * States 6, 7, 25 and 26 are left out of the history, so Back never returns to them.
		 */
		public boolean shouldStoreStateToHistory(int state) { return state != 6 && state != 7 && state != 25 && state != 26; }
		public void switchState(int prev, int state, MenuObject mo) { mState = state; mMenu = mo; mLog.append("S" + state + " "); }
		public void touchEventOccurred(int state, int[][] points, int[] events) { }
		public void unloadState(int id, int step) { }
		public void unloadStateGroup(int id, int step) { mLog.append("U" + id + " "); }
	}

	private Handler mHandler;
	private FlowProcessor mFlow;

	@Before
	public void setUp()
	{
		Robolectric.buildActivity(ToolkitTest.TestMIDlet.class).setup();
		mHandler = new Handler();
		mHandler.mTrue.add(47);
		mHandler.mTrue.add(53);
		mFlow = new FlowProcessor(ResourceIDs.RID_MENU_FLOW, mHandler);
	}

	private String log()
	{
		String s = mHandler.mLog.toString().trim();
		mHandler.mLog.setLength(0);
		// Clearing the log means each check sees only the calls made since the last one.
		return s;
	}

	private void update(int times)
	{
		for (int i = 0; i < times; i++)
		{
			mFlow.logicUpdate(40);
		}
	}

	private void result(int r)
	{
		mHandler.mResult = r;
		// Six frames give the flow time to finish any two-step loading and switch state.
		update(6);
	}

	private void select(int item)
	{
		mHandler.mMenu.setSelectedItem(item);
		// The centre key confirms the item that was just selected.
		mFlow.keyEventOccurred(KeyEvent.KEYCODE_DPAD_CENTER, 0);
		update(6);
	}

	private void back()
	{
		mFlow.keyEventOccurred(KeyEvent.KEYCODE_BACK, 0);
		update(6);
	}

	/** From the start to the main menu: splash group 4 in steps, then the sound query. */
	private void toMainMenu()
	{
		update(1);
		// One of the two splash loading steps is done, so the flow reports 50.
		assertEquals(50, mFlow.getLoadingPercentage());
		update(1);
		// Once loading is done, the percentage is -1.
		assertEquals(-1, mFlow.getLoadingPercentage());
		// Two results of -2 leave splash states 25 and 26, and one selection answers the sound
		// query.
		result(-2);
		result(-2);
		select(0);
		assertEquals(0, mHandler.mState);
	}

	@Test
	public void startupLoadsSplashGroupInStepsAndBranches()
	{
		// With condition 45 true, the flow goes on to the language menu, state 7.
		mHandler.mTrue.add(45);
		update(1);
		// Condition 47 is checked before the splash group's first loading step.
		assertEquals("C47 L4.0", log());
		update(1);
		assertEquals("L4.1 S25", log());
		result(-2);
		result(-2);
		// The conditions are checked in this order, and 45 being true picks state 7.
		assertEquals("S26 C46 C49 C50 C45 S7", log());
		select(1);
		assertEquals("A28 C53 S6", log());
		select(1);
		// After the last answer the splash group 4 is unloaded and groups 3 and 0 are loaded
		// before the main menu, state 0.
		assertEquals("A27 C51 C52 C54 C55 C56 U4 L3.0 L3.1 L0.0 L0.1 S0", log());
	}

	@Test
	public void historyAndBack()
	{
		toMainMenu();
		select(8);
		select(0);
		select(0);
		assertEquals(18, mHandler.mState);
		// Back follows the history: 18 returns to 13, and two more steps return to 0.
		back();
		assertEquals(13, mHandler.mState);
		back();
		back();
		assertEquals(0, mHandler.mState);
		// Back on the main menu asks to exit; No comes back
		back();
		assertEquals(5, mHandler.mState);
		mFlow.keyEventOccurred(4, 3);
		assertEquals(0, mHandler.mState);
	}

	@Test
	public void skippedLanguageMenuStaysInSettings()
	{
		toMainMenu();
		select(5);
		assertEquals(3, mHandler.mState);
		mHandler.mLanguageMenuNeeded = false;
		log();
		select(4);
		// With the language menu not needed, its item does nothing, so nothing is switched or run.
		assertEquals("", log());
		mHandler.mLanguageMenuNeeded = true;
		select(4);
		select(1);
		// Choosing a language runs action 24 and returns to settings, state 3.
		assertEquals("S8 A24 S3", log());
		// the sound switch runs its action and stays
		select(0);
		assertEquals("A20", log());
	}

	@Test
	public void gameGroupsAndBranchesAfterAGame()
	{
		toMainMenu();
		select(2);
		log();
		select(1);
		// Starting a game unloads menu groups 0 and 3 and loads game group 2 before game state 33.
		assertEquals("A5 U0 U3 L2.0 L2.1 S33", log());
		result(9);
		// Result 9 runs action 9 and stays in the game.
		assertEquals("A9", log());
		// a quick game ends on the high scores, then the game-over menu
		result(-2);
		assertEquals("C57 U2 L3.0 L3.1 S34", log());
		result(-2);
		assertEquals("L0.0 L0.1 S14", log());
		select(0);
		// Item 0 on the game-over menu runs action 19 and goes back through the same unloading and
		// loading into the game.
		assertEquals("A19 U0 U3 L2.0 L2.1 S33", log());
	}

	@Test
	public void quittingADistrictTowerGoesToTheMap()
	{
		toMainMenu();
		select(2);
		select(0);
		// Item 0 of this menu opens the district map, state 44, and result 17 then starts a tower
		// game in state 33.
		assertEquals(44, mHandler.mState);
		result(17);
		assertEquals(33, mHandler.mState);
		result(7);
		select(8);
		assertEquals(11, mHandler.mState);
		mHandler.mTrue.add(57);
		mHandler.mTrue.add(58);
		log();
		mFlow.keyEventOccurred(3, 3);
		update(2);
		// Quitting runs action 16, and conditions 57 and 58 route through state 40 back to the
		// map, state 44.
		assertEquals("A16 C57 C58 S40 S44", log());
	}

	@Test
	public void tapSelectsTheItemUnderIt() throws Exception
	{
		toMainMenu();
		MenuObject menu = mHandler.mMenu;
		// The menu is drawn once before its row fields are read below.
		menu.doDraw(new Graphics(new Canvas(Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888))));
		Field top = MenuObject.class.getDeclaredField("mRowTop");
		Field height = MenuObject.class.getDeclaredField("mRowHeight");
		top.setAccessible(true);
		height.setAccessible(true);
		// rows 0-4 are items 0-4 here (the handler hides none), row 5 is Settings
		int y = top.getInt(menu) + 5 * height.getInt(menu) + 2;
		mFlow.pointerEventOccurred(0, 120, y);
		assertEquals(5, menu.getSelectedItem());
		// A press only moves the selection and does not leave the menu.
		assertEquals(0, mHandler.mState);
		mFlow.pointerEventOccurred(1, 120, y);
		update(6);
		// The release confirms row 5, which opens settings, state 3.
		assertEquals(3, mHandler.mState);
	}
}
