/*
 * Robolectric tests of MainA's start screen. AppConnect's class-level balance and report-failure
 * settings supply the points, and each test opens the activity, clicks its buttons and runs the
 * main looper. Each test then checks displayText, the latest dialog or toast, and which activity
 * was started.
 */
package com.quarebex.mycity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.waps.AppConnect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * MainA's screens and buttons with the points/ad stand-in, one test each.
 */
@RunWith(RobolectricTestRunner.class)
public class MainATest {
	@Before
	public void resetService() {
		// These settings are called on the class, so they outlive a test. Resetting them here
		// keeps one test's balance or failure from reaching the next.
		AppConnect.setTestBalance(0);
		// A null argument means no failure for the next report.
		AppConnect.failNextReport(null);
	}

	private static void idle() {
		// Runs the tasks posted to the main looper, such as the balance reports. Without this step
		// displayText and the dialogs would not yet show the result of a click.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static MainA open() {
		// setup() runs the activity through create, start and resume.
		MainA a = Robolectric.buildActivity(MainA.class).setup().get();
		idle();
		return a;
	}

	private static void press(MainA a, int id) {
		a.findViewById(id).performClick();
		idle();
	}

	private static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static String message(AlertDialog d) {
		CharSequence m = shadowOf(d).getMessage();
		return m == null ? null : m.toString();
	}

	/** The dialog's 免费积分 button opens the offers wall in a dialog of its own. */
	private static void pressFreePoints(AlertDialog d) {
		Button free = d.getButton(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("免费积分", free.getText().toString());
		free.performClick();
		idle();
		// The offers wall must be a newer dialog than d, or the latest dialog would still be d.
		assertNotSame(d, dialog());
	}

	private static void assertStarted(MainA a) {
		// A test that expects a start fails here if no intent was started, because i would be
		// null.
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals("com.talriro.androiddistrict.DCDistrict", i.getComponent().getClassName());
	}

	@Test
	public void openingShowsButtonsAndBannerAndAsksTheBalance() {
		MainA a = open();
		assertEquals("积分", ((Button) a.findViewById(R.id.moreb)).getText().toString());
		assertEquals("开始", ((Button) a.findViewById(R.id.nextb)).getText().toString());
		assertEquals("介绍", ((Button) a.findViewById(R.id.ginfob)).getText().toString());
		assertEquals("去广告", ((Button) a.findViewById(R.id.radvb)).getText().toString());
		// The balance reported while opening was 0, so the text shows 0 points.
		assertEquals("积分: 0", a.displayText);
	}

	@Test
	public void morebShowsLastReportAndOpensOffers() {
		// create() alone does not resume the activity, so no balance report has arrived yet.
		MainA a = Robolectric.buildActivity(MainA.class).create().get();
		a.findViewById(R.id.moreb).performClick();
		// The first click shows the dialog before any report arrives, so the text is still null
		// and the message is empty.
		assertNull(a.displayText);
		assertEquals("", message(dialog()));
		idle();
		press(a, R.id.moreb);
		AlertDialog d = dialog();
		assertEquals("积分", shadowOf(d).getTitle().toString());
		// The idle above delivered the report that the first click asked for, so the second dialog
		// shows it.
		assertEquals("积分: 0", message(d));
		pressFreePoints(d);
	}

	@Test
	public void nextbWithoutPointsShowsToast() {
		MainA a = open();
		press(a, R.id.nextb);
		assertEquals("每次游戏消耗10积分，您的余额不足，请获取免费金币!", ShadowToast.getTextOfLatestToast());
		// With too few points, nothing was started.
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void nextbBelow300SpendsTenAndStarts() {
		AppConnect.setTestBalance(120);
		MainA a = open();
		press(a, R.id.nextb);
		assertStarted(a);
		// Below 300 points, each start costs 10 points: 120 - 10 = 110.
		assertEquals("积分: 110", a.displayText);
	}

	@Test
	public void nextbFrom300StartsFree() {
		// The first report of 300 starts the game (MainA.onResume then ends the process); later
		// reports start it no more, and nextb starts it once.
		AppConnect.setTestBalance(300);
		MainA a = open();
		assertStarted(a);
		press(a, R.id.ginfob);
		assertNull(shadowOf(a).getNextStartedActivity());
		press(a, R.id.nextb);
		assertStarted(a);
		assertNull(shadowOf(a).getNextStartedActivity());
		// From 300 points the start is free, so the balance stays 300.
		assertEquals("积分: 300", a.displayText);
	}

	@Test
	public void ginfobShowsIntroduction() {
		MainA a = open();
		press(a, R.id.ginfob);
		assertEquals("游戏介绍", shadowOf(dialog()).getTitle().toString());
		assertTrue(message(dialog()).startsWith("摩天大楼是一款"));
	}

	@Test
	public void radvbShowsRemoveAdsDialog() {
		MainA a = open();
		press(a, R.id.radvb);
		AlertDialog d = dialog();
		assertEquals("如何去除", shadowOf(d).getTitle().toString());
		// The remove-ads text names the same 300-point threshold that makes starts free.
		assertTrue(message(d).contains("300"));
		pressFreePoints(d);
	}

	@Test
	public void failedReportTakesTheBalanceTextsPlace() {
		MainA a = open();
		// Only the next report fails, and its text replaces the balance text.
		AppConnect.failNextReport("网络错误");
		press(a, R.id.moreb);
		assertEquals("网络错误", a.displayText);
		press(a, R.id.moreb);
		// The dialog shows the text of the last report, even when that report failed.
		assertEquals("网络错误", message(dialog()));
	}
}
