/*
 * Starts the real DCDistrict activity under Robolectric and drives it only through input and the
 * main looper's clock, at 40 ms per frame. It reads the flow's private state by reflection: the
 * state number from FlowProcessor, the current MenuObject's texts and title, and the Game handler.
 * key() and softkey() send input and run three frames, choose() steers the selection to a text
 * with the down key, and toMainMenu() chains the splash skip with the language and sound queries.
 * Each test launches its own activity, but settings written to records outlive it, as the restart
 * test relies on.
 */
package com.talriro.androiddistrict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The menus as the app runs them: DCDistrict, its FlowProcessor and Game, driven by frames,
 * keys and softkeys.
 */
@RunWith(LcduiTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class MenuTest
{
	private ActivityController<DCDistrict> mController;
	private DCDistrict mActivity;

	/**
	 * Searches the class and then each superclass for the field. If no class declares it,
	 * getSuperclass() eventually gives null and the lookup fails with a NullPointerException.
	 */
	static Object field(Object o, String name) throws Exception
	{
		Class<?> c = o.getClass();
		while (true)
		{
			try
			{
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			}
			catch (NoSuchFieldException e)
			{
				c = c.getSuperclass();
			}
		}
	}

	/**
	 * Puts a value into the application's meta-data as "toolkit.property.<id>". It must run before
	 * launch so the app sees it at start-up.
	 */
	private static void property(int id, String value)
	{
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg);
		// The meta-data bundle may be absent, so one is created on first use.
		if (info.applicationInfo.metaData == null)
		{
			info.applicationInfo.metaData = new Bundle();
		}
		info.applicationInfo.metaData.putString("toolkit.property." + id, value);
	}

	private void launch()
	{
		mController = Robolectric.buildActivity(DCDistrict.class).setup();
		mActivity = mController.get();
	}

	private void frames(int n)
	{
		// Advances the looper's clock by n frames of 40 ms each, running whatever falls due in
		// that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40L * n));
	}

	private void key(int code)
	{
		mActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		mActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		// Three frames give the flow time to act on the key.
		frames(3);
	}

	private void softkey(int id)
	{
		// Event 3 is how a softkey tap reaches the activity, as ToolkitTest shows for a touched
		// softkey.
		mActivity.keyEventOccurred(id, 3);
		frames(3);
	}

	/** Runs frames until the flow is in this state (loading takes a few frames). */
	private void waitFor(int state) throws Exception
	{
		// Gives up after 200 frames (8 seconds) and lets the assertion report the state actually
		// reached.
		for (int i = 0; i < 200 && state() != state; i++)
		{
			frames(1);
		}
		assertEquals(state, state());
	}

	private FlowProcessor flow() throws Exception
	{
		return (FlowProcessor) field(mActivity, "mGameFlowProcessor");
	}

	private int state() throws Exception
	{
		return (Integer) field(flow(), "mState");
	}

	private Game game() throws Exception
	{
		return (Game) field(flow(), "mHandler");
	}

	/** The texts of the menu's shown items, in order. */
	private List<String> items() throws Exception
	{
		// Hidden items are null in the text array and are left out, so indexes into this list are
		// not menu indexes.
		String[] texts = (String[]) field(field(flow(), "mMenu"), "mTexts");
		List<String> shown = new ArrayList<String>();
		for (String t : texts)
		{
			if (t != null)
			{
				shown.add(t);
			}
		}
		return shown;
	}

	private String title() throws Exception
	{
		return (String) field(field(flow(), "mMenu"), "mTitle");
	}

	/** Moves the selection to the shown item with this text and selects it. */
	private void choose(String text) throws Exception
	{
		MenuObject menu = (MenuObject) field(flow(), "mMenu");
		String[] texts = (String[]) field(menu, "mTexts");
		// The index is into the full text array, null slots included, which matches
		// getSelectedItem().
		int index = Arrays.asList(texts).indexOf(text);
		assertTrue(text + " in " + items(), index >= 0);
		// Presses down at most once per slot, so an unreachable item cannot loop forever. Enter
		// then selects whatever is selected at that point.
		for (int i = 0; i < texts.length && menu.getSelectedItem() != index; i++)
		{
			key(KeyEvent.KEYCODE_DPAD_DOWN);
		}
		key(KeyEvent.KEYCODE_ENTER);
	}

	/** Starts the app and skips the logo and the title. */
	private void launchPastSplashes()
	{
		launch();
		// Runs 60 frames (2.4 seconds) before the two back presses that skip both splash screens.
		frames(60);
		key(KeyEvent.KEYCODE_BACK);
		key(KeyEvent.KEYCODE_BACK);
	}

	/** From a fresh start (no language yet) to the main menu, in English with sound on. */
	private void toMainMenu() throws Exception
	{
		launchPastSplashes();
		frames(5);
		// State 7 is the language menu, shown only when no language is stored yet.
		if (state() == 7)
		{
			choose("English");
		}
		// Answering the sound query with "Yes" leaves sound on.
		choose("Yes");
		waitFor(0);
	}

	@Test
	public void startupSplashesLanguageSoundQueryAndExit() throws Exception
	{
		launch();
		frames(40);
		// While the first splash (state 25) shows, getLoadingPercentage() reports -1.
		assertEquals(-1, flow().getLoadingPercentage());
		assertEquals(25, state());
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(26, state());
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(7, state());
		assertEquals(Arrays.asList("English", "中文"), items());
		assertEquals(6, Toolkit.getShownSoftKey(2));
		key(KeyEvent.KEYCODE_DPAD_DOWN);
		// Moving the selection onto 中文 already switches the softkey label, before the item is
		// chosen.
		assertEquals("确定", Toolkit.getSoftKeyLabel(0));
		choose("中文");
		assertEquals(6, state());
		assertEquals("开启声音吗？", title());
		assertEquals(6, Toolkit.getShownSoftKey(2));
		// Softkey 6 on the sound query exits the app instead of answering it.
		softkey(6);
		assertTrue(mActivity.m_exitApplication);
		assertTrue(mActivity.isFinishing());
	}

	@Test
	public void mainMenuEntriesAboutInstructionsAndExit() throws Exception
	{
		toMainMenu();
		assertEquals(Arrays.asList("Play", "High scores", "Settings", "Instructions", "About", "Exit"), items());
		choose("Play");
		assertEquals(Arrays.asList("Build district", "Quick game", "Time attack"), items());
		key(KeyEvent.KEYCODE_BACK);
		choose("About");
		assertEquals(2, state());
		assertTrue(items().get(0).contains("Free version"));
		key(KeyEvent.KEYCODE_BACK);
		choose("Instructions");
		choose("Quick game");
		choose("Rules");
		assertEquals("Quick game rules", title());
		key(KeyEvent.KEYCODE_BACK);
		key(KeyEvent.KEYCODE_BACK);
		key(KeyEvent.KEYCODE_BACK);
		choose("Exit");
		assertEquals("Exit the game?", items().get(0));
		// Softkey 3 confirms the exit, the flow goes to state 41, and the activity's exit flag is
		// set.
		softkey(3);
		waitFor(41);
		assertTrue(mActivity.m_exitApplication);
	}

	@Test
	public void settingsSoundLanguageAndResetSurviveARestart() throws Exception
	{
		toMainMenu();
		choose("Settings");
		assertEquals(Arrays.asList("Sound", "Language", "Reset game"), items());
		MenuObject menu = (MenuObject) field(flow(), "mMenu");
		assertEquals(1, menu.getItemIntValue(0));
		// Enter on the first item toggles sound from 1 to 0 and mutes the music.
		key(KeyEvent.KEYCODE_ENTER);
		assertEquals(0, menu.getItemIntValue(0));
		assertEquals(0, Toolkit.getMusicVolume());
		choose("Language");
		// From settings, the language menu is state 8. Choosing a language returns to settings
		// (state 3), now titled in Chinese.
		assertEquals(8, state());
		choose("中文");
		assertEquals(3, state());
		assertEquals("设置", title());
		// A score is added first so the reset has something to clear.
		Toolkit.getHighScoreManager().addScore(500);
		choose("重置游戏");
		assertEquals(12, state());
		// Softkey 3 confirms the reset from state 12, after which the score count is 0.
		softkey(3);
		assertEquals(3, state());
		assertEquals(0, ((Integer) field(Toolkit.getHighScoreManager(), "mScoreCount")).intValue());
		key(KeyEvent.KEYCODE_BACK);
		// The whole activity is torn down, and the launch below starts it again from scratch.
		mController.pause().stop().destroy();

		launchPastSplashes();
		// The relaunch skips the language menu and shows the sound query in Chinese with the music
		// still muted, so language and volume came from storage.
		assertEquals(6, state());
		assertEquals("开启声音吗？", title());
		assertEquals(0, Toolkit.getMusicVolume());
	}

	@Test
	public void pauseMenuContinueAndQuit() throws Exception
	{
		toMainMenu();
		choose("Play");
		choose("Quick game");
		waitFor(33);
		key(KeyEvent.KEYCODE_BACK);
		waitFor(9);
		// A quick game's pause menu offers Restart and Retry; the district map's pause menu below
		// does not.
		assertEquals(Arrays.asList("Continue", "Restart", "Retry", "Sound", "Instructions", "Exit"), items());
		choose("Continue");
		waitFor(33);
		key(KeyEvent.KEYCODE_BACK);
		frames(3);
		choose("Exit");
		assertEquals("Quit this game?", items().get(0));
		softkey(3);
		waitFor(0);

		choose("Play");
		choose("Build district");
		waitFor(44);
		// App event 1 is what pausing the activity sends (see ToolkitTest), and it opens the pause
		// menu from the map too.
		mActivity.appEventOccurred(1);
		waitFor(9);
		assertEquals(Arrays.asList("Continue", "Sound", "Instructions", "Exit"), items());
		// the map's Build label on softkey 0 is gone
		assertEquals("OK", Toolkit.getSoftKeyLabel(0));
		choose("Exit");
		softkey(3);
		waitFor(0);
	}

	@Test
	public void highScoresFromTheMainMenu() throws Exception
	{
		toMainMenu();
		Toolkit.getHighScoreManager().addScore(1200);
		choose("High scores");
		waitFor(27);
		// the table is kept in its record
		assertEquals(1200, ((int[]) field(new HighScoreManager(), "mScores"))[0]);
		key(KeyEvent.KEYCODE_BACK);
		waitFor(0);
	}

	@Test
	public void cheatCodeShowsTheCheatBox() throws Exception
	{
		// Property 16 set to "1" must be present for the code to take effect.
		property(16, "1");
		toMainMenu();
		int[] code = { KeyEvent.KEYCODE_STAR, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER,
				KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP,
				KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_UP,
				KeyEvent.KEYCODE_DPAD_DOWN };
		// The keys go in with no frames between them, as one fast sequence; frames only run
		// afterwards in waitFor().
		for (int k : code)
		{
			mActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, k));
			mActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, k));
		}
		waitFor(0);
		assertTrue(Game.smCheatsEnabled);
		assertNotNull(field(game(), "mCheatBox"));
		// After 55 more frames (2.2 seconds) the cheat box is gone.
		frames(55);
		assertNull(field(game(), "mCheatBox"));
	}

	@Test
	public void moreGamesOpensTheAddress() throws Exception
	{
		// Property 5 holds the address the entry opens, and with it set the entry is the first
		// item of the main menu.
		property(5, "http://example.com/games");
		toMainMenu();
		assertEquals("Get more games", items().get(0));
		choose("Get more games");
		waitFor(28);
		key(KeyEvent.KEYCODE_ENTER);
		frames(3);
		Intent started = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("http://example.com/games", started.getDataString());
		// After opening the address the flow is back on the main menu, where the entry no longer
		// comes before Settings.
		assertEquals(0, state());
		assertFalse(items().indexOf("Get more games") < items().indexOf("Settings"));
		choose("Get more games");
		// Chosen again, the entry goes to state 29, and softkey 4 returns to the main menu with
		// the selection at index 6.
		waitFor(29);
		softkey(4);
		assertEquals(0, state());
		assertEquals(6, ((MenuObject) field(flow(), "mMenu")).getSelectedItem());
	}
}
