/*
 * Opens MainA or DCDistrict under Robolectric, chosen by the activity property, and then plays the
 * whitespace-separated steps of the input property. A step is frames:N, key:NAME, tap:X,Y,
 * dialog:WHICH, or a view id name to click. After the opening and after each step, the main looper
 * is idled and report prints the activity, the texts or game menu, any new toast, the showing
 * dialog and the activities started. At the end save draws the window, and any showing dialog,
 * into the PNG named by the png property.
 */
package com.quarebex.mycity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talriro.androiddistrict.DCDistrict;
import com.talriro.androiddistrict.LcduiTestRunner;
import com.talriro.androiddistrict.MenuObject;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (not a test; surefire leaves it out unless -Dtest=Start): opens MainA or
 * DCDistrict under Robolectric, applies -Dinput, saves the screen to -Dpng and prints what it shows.
 */
@RunWith(LcduiTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class Start {
	private Activity mActivity;
	/**
	 * The latest toast stays the latest across steps, so the text already printed is kept here to
	 * print each toast once.
	 */
	private String mLastToast;

	@Test
	public void start() throws Exception {
		String name = System.getProperty("activity", "MainA");
		String input = System.getProperty("input", "").trim();
		// Any name ending in DCDistrict opens the game; every other name opens MainA.
		boolean game = name.endsWith("DCDistrict");
		Class<? extends Activity> cls = game ? DCDistrict.class : MainA.class;
		mActivity = Robolectric.buildActivity(cls).setup().get();
		idle();
		report("open");
		// Empty input gives no steps, because splitting an empty string would give one empty step
		// and fail as unknown input.
		for (String step : input.isEmpty() ? new String[0] : input.split("\\s+")) {
			apply(step);
			idle();
			report(step);
		}
		save(System.getProperty("png", "screen.png"));
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void apply(String step) {
		// The limit of 2 keeps any colons inside the argument. A step without a colon gets an
		// empty argument.
		String[] kv = step.split(":", 2);
		String arg = kv.length > 1 ? kv[1] : "";
		if (kv[0].equals("frames")) {
			// as on a device, the game view is drawn after each frame
			View v = gameView();
			// The size is at least 1 because a bitmap cannot be 0 wide or high, which it would be
			// before the view is laid out.
			Canvas c = new Canvas(Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888));
			for (int n = Integer.parseInt(arg); n > 0; n--) {
				// Each frame moves the looper clock 40 ms and runs what is due, then draws, so
				// frames:25 covers one second.
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
				v.draw(c);
			}
		} else if (kv[0].equals("key")) {
			// The argument is the key name without its prefix, so key:BACK sends KEYCODE_BACK as a
			// press and a release.
			int code = KeyEvent.keyCodeFromString("KEYCODE_" + arg);
			mActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
			mActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		} else if (kv[0].equals("tap")) {
			String[] xy = arg.split(",");
			View v = gameView();
			long t = SystemClock.uptimeMillis();
			// Down and up go to the same point at the same time with no meta state, which makes a
			// plain tap.
			for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
				MotionEvent e = MotionEvent.obtain(t, t, action, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), 0);
				v.dispatchTouchEvent(e);
				e.recycle();
			}
		} else if (kv[0].equals("dialog")) {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			// Anything other than negative or neutral, including an empty argument, picks the
			// positive button.
			int which = arg.equals("negative") ? AlertDialog.BUTTON_NEGATIVE
					: arg.equals("neutral") ? AlertDialog.BUTTON_NEUTRAL : AlertDialog.BUTTON_POSITIVE;
			if (d == null || !d.isShowing() || d.getButton(which) == null) {
				throw new IllegalArgumentException("no dialog button for " + step);
			}
			d.getButton(which).performClick();
		} else {
			// Any other step is taken as a view id name in the app's package, such as nextb;
			// getIdentifier gives 0 when there is no such id.
			int id = mActivity.getResources().getIdentifier(step, "id", mActivity.getPackageName());
			View b = id == 0 ? null : mActivity.findViewById(id);
			if (b == null) {
				throw new IllegalArgumentException("unknown input " + step);
			}
			b.performClick();
		}
	}

	private View gameView() {
		ViewGroup content = (ViewGroup) mActivity.findViewById(android.R.id.content);
		// The first child of the content frame is the view the activity set. The frame itself is
		// used when it has no children.
		return content.getChildCount() > 0 ? content.getChildAt(0) : content;
	}

	private void report(String step) throws Exception {
		StringBuilder sb = new StringBuilder("[" + step + "] " + mActivity.getClass().getSimpleName());
		if (mActivity.isFinishing()) {
			sb.append(" finishing");
		}
		// The game draws its screens itself and has no text views, so its state and menu are read
		// from its fields instead.
		if (mActivity instanceof DCDistrict) {
			View v = gameView();
			sb.append(" view ").append(v.getClass().getSimpleName()).append(' ').append(v.getWidth()).append('x')
					.append(v.getHeight()).append(" exitApplication=").append(((DCDistrict) mActivity).m_exitApplication);
			menu(sb);
		} else {
			sb.append(" shows:");
			texts(mActivity.getWindow().getDecorView(), sb);
		}
		String toast = ShadowToast.getTextOfLatestToast();
		if (toast != null && !toast.equals(mLastToast)) {
			sb.append("\n  toast: ").append(toast);
			mLastToast = toast;
		}
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		if (d != null && d.isShowing()) {
			sb.append("\n  dialog: ").append(shadowOf(d).getTitle()).append(" | ").append(shadowOf(d).getMessage())
					.append(" | buttons:");
			String[] names = { "positive", "negative", "neutral" };
			int[] which = { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL };
			for (int i = 0; i < 3; i++) {
				Button b = d.getButton(which[i]);
				if (b != null && b.getVisibility() == View.VISIBLE) {
					sb.append(' ').append(names[i]).append("=").append(b.getText());
				}
			}
		}
		// Drains every activity started since the last report, so each start is printed once. An
		// intent without a component prints its action and data.
		for (Intent i; (i = shadowOf(mActivity).getNextStartedActivity()) != null;) {
			sb.append("\n  started: ").append(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction() + " " + i.getData());
		}
		System.out.println(sb);
	}

	/** The flow state and, on a menu, its title and items (the game draws them, so they are read from its fields). */
	private void menu(StringBuilder sb) throws Exception {
		// Reads the flow processor, its state and its menu by reflection. A null flow prints no
		// state.
		Object flow = field(mActivity, "mCurrentFlowProcessor");
		if (flow == null) {
			return;
		}
		sb.append(" state=").append(field(flow, "mState"));
		Object mo = field(flow, "mMenu");
		if (mo != null) {
			sb.append("\n  menu: ").append(field(mo, "mTitle"));
			String[] items = (String[]) field(mo, "mTexts");
			// The selected item is marked with ">[" so the report shows where the cursor is.
			int selected = ((MenuObject) mo).getSelectedItem();
			for (int i = 0; items != null && i < items.length; i++) {
				if (items[i] != null) {
					// Newlines in a menu text are replaced so each item stays on the report's
					// line.
					sb.append(i == selected ? " >[" : " [").append(items[i].replace('\n', ' ')).append(']');
				}
			}
		}
	}

	private static Object field(Object o, String name) throws Exception {
		// Walks up from the object's class until some class declares the field. When no class up
		// to the top one declares it, the NoSuchFieldException is thrown on.
		for (Class<?> c = o.getClass();; c = c.getSuperclass()) {
			try {
				java.lang.reflect.Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				if (c.getSuperclass() == null) {
					throw e;
				}
			}
		}
	}

	private static void texts(View v, StringBuilder sb) {
		// An invisible view hides its whole subtree, so none of its children are read.
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			// Buttons print in brackets and other text views in quotes; views with empty text
			// print nothing.
			sb.append(v instanceof Button ? " [" : " \"").append(((TextView) v).getText()).append(v instanceof Button ? "]" : "\"");
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				texts(((ViewGroup) v).getChildAt(i), sb);
			}
		}
	}

	private void save(String png) throws Exception {
		View root = mActivity.getWindow().getDecorView();
		Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmp);
		root.draw(c);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		if (d != null && d.isShowing()) {
			View dv = d.getWindow().getDecorView();
			// The dialog has a window of its own, so it is drawn onto the same canvas, centred
			// over the activity as it appears on screen.
			c.translate((bmp.getWidth() - dv.getWidth()) / 2f, (bmp.getHeight() - dv.getHeight()) / 2f);
			dv.draw(c);
		}
		try (FileOutputStream out = new FileOutputStream(png)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen " + bmp.getWidth() + "x" + bmp.getHeight() + " saved to " + png);
	}
}
