/*
 * Static services the game reads from the platform: screen size from the game view or the display
 * metrics, assets and records as bytes or streams, language texts, manifest meta-data properties,
 * stored volumes with a single MediaPlayer for music, softkey state read by SoftKeyButton,
 * key-code mapping and lazily made managers. All state lives in static fields. init resets texts,
 * language and softkeys for a new game view. Assets, records, settings and properties go through
 * getContext, which returns DChocMIDlet.getInstance().
 */
package com.talriro.androiddistrict;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

/**
 * The services the game asks of its platform: screen size, resources and texts from the assets,
 * records in the app's files, toolkit properties from the manifest's application meta-data
 * ("toolkit.property.<id>"), music, softkeys and key mapping.
 */
public class Toolkit {
	private static final int SOFTKEY_COUNT = 16;

	private static final IRenderingPlatform smRenderingPlatform = new RenderingPlatform();

	private static View smView;
	private static String[] smTexts;
	private static int smLanguageCount;
	private static int smSelectedLanguage;

	private static MediaPlayer smMusicPlayer;
	private static boolean smMusicPausedByActivity;

	/**
	 * Both arrays are indexed by softkey id, so ids run 0..15.
	 */
	private static int[] smSoftKeyTitles = new int[SOFTKEY_COUNT];
	private static String[] smSoftKeyLabels = new String[SOFTKEY_COUNT];
	/**
	 * One entry per slot (left, middle, right), -1 where nothing shows.
	 */
	private static int[] smShownSoftKeys = { -1, -1, -1 };
	private static ImageFont smSoftKeyFont;

	private static HighScoreManager smHighScoreManager;
	private static LicenseManager smLicenseManager;

	/**
	 * Called by DChocMIDlet.onCreate: the game view gives the screen size, and texts, softkeys
	 * and the language start afresh.
	 */
	static void init(View view) {
		smView = view;
		smTexts = null;
		smSelectedLanguage = 0;
		// Fresh arrays: titles from createSoftKey survive init, while labels and shown slots start
		// empty.
		smShownSoftKeys = new int[] { -1, -1, -1 };
		smSoftKeyLabels = new String[SOFTKEY_COUNT];
	}

	/**
	 * The running activity.
	 */
	static Context getContext() {
		return DChocMIDlet.getInstance();
	}

	public static int getScreenWidth() {
		// Before layout the view reports 0 as its size, so the display metrics answer until then.
		if (smView != null && smView.getWidth() > 0) {
			return smView.getWidth();
		}
		return getContext().getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight() {
		if (smView != null && smView.getHeight() > 0) {
			return smView.getHeight();
		}
		return getContext().getResources().getDisplayMetrics().heightPixels;
	}

	public static IRenderingPlatform getRenderingPlatform() {
		return smRenderingPlatform;
	}

	// ----- assets

	/**
	 * The asset named name, or null where there is none.
	 */
	static InputStream openAsset(String name) {
		try {
			// A missing asset makes open throw IOException, which becomes null; callers treat null
			// as absent.
			return getContext().getAssets().open(name);
		} catch (IOException e) {
			return null;
		}
	}

	static byte[] readAsset(String name) {
		InputStream is = openAsset(name);
		return (is != null) ? readFully(is) : null;
	}

	/**
	 * All bytes of is, which is closed; null where it cannot be read.
	 */
	private static byte[] readFully(InputStream is) {
		// try-with-resources closes is on success and on failure alike.
		try (InputStream in = is) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			// read returns -1 at the end of the stream, which ends the loop.
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * The asset named "<rid>", or null.
	 */
	public static DChocByteArray getResourceByteArray(int rid) {
		byte[] data = readAsset(String.valueOf(rid));
		return (data != null) ? new DChocByteArray(data) : null;
	}

	public static DataInputStream getResourceStream(int rid) {
		InputStream is = openAsset(String.valueOf(rid));
		return (is != null) ? new DataInputStream(is) : null;
	}

	// ----- texts

	/**
	 * Reads the asset "l": UTF-8 lines, 154 a language, languages back to back; "\n" written in a
	 * line is a line break. Without the asset there is one language with empty texts.
	 */
	private static void loadTexts() {
		if (smTexts == null) {
			byte[] data = readAsset(TextIDs.LANGUAGE_BINARY_FILE);
			String[] lines = (data != null) ? new String(data, java.nio.charset.StandardCharsets.UTF_8).split("\n", -1)
					: new String[0];
			// Lines split into languages of TEXT_COUNT lines each, and a remainder is ignored.
			// Fewer lines than one language still give one language, padded with empty strings.
			smLanguageCount = Math.max(1, lines.length / TextIDs.TEXT_COUNT);
			smTexts = new String[smLanguageCount * TextIDs.TEXT_COUNT];
			for (int i = 0; i < smTexts.length; i++) {
				String line = (i < lines.length) ? lines[i] : "";
				// Drops the carriage return left by CRLF line endings, since the split is only on
				// \n.
				if (line.endsWith("\r")) {
					line = line.substring(0, line.length() - 1);
				}
				// A backslash followed by n in the file becomes a real line break.
				smTexts[i] = line.replace("\\n", "\n");
			}
		}
	}

	private static String getText(int language, int id) {
		loadTexts();
		// Only the id is range-checked: the language always comes from smSelectedLanguage or the
		// loop in getLanguageDescriptions, and both stay below smLanguageCount.
		if (id < 0 || id >= TextIDs.TEXT_COUNT) {
			return "";
		}
		return smTexts[language * TextIDs.TEXT_COUNT + id];
	}

	/**
	 * Text id in the selected language; "" for an unknown id.
	 */
	public static String getText(int id) {
		return getText(smSelectedLanguage, id);
	}

	/**
	 * Per language {name (text 0), OK (text 2)}.
	 */
	public static String[][] getLanguageDescriptions() {
		loadTexts();
		String[][] descriptions = new String[smLanguageCount][];
		for (int i = 0; i < smLanguageCount; i++) {
			descriptions[i] = new String[] { getText(i, TextIDs.TID_LANGUAGE_NAME), getText(i, TextIDs.TID_GEN_SK_OK) };
		}
		return descriptions;
	}

	public static int getSelectedLanguageIndex() {
		return smSelectedLanguage;
	}

	/**
	 * Text 1 of the selected language ("en", "zh").
	 */
	public static String getSelectedLanguageCode() {
		return getText(TextIDs.TID_LANGUAGE_CODE);
	}

	public static void setSelectedLanguage(int language) {
		loadTexts();
		// An out-of-range language is ignored and the current one stays.
		if (language >= 0 && language < smLanguageCount) {
			smSelectedLanguage = language;
		}
	}

	// ----- records

	private static File getRecordFile(String name) {
		// Each record is a file named with the prefix "rs_" in the app's files directory.
		return new File(getContext().getFilesDir(), "rs_" + name);
	}

	/**
	 * The record's bytes, or null where there is none or it is empty.
	 */
	public static byte[] readRecord(String name) {
		try {
			// A missing file makes the FileInputStream constructor throw FileNotFoundException, an
			// IOException, so an absent record reads as null, just like an empty one.
			byte[] data = readFully(new FileInputStream(getRecordFile(name)));
			return (data != null && data.length > 0) ? data : null;
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * null (or no bytes) clears the record.
	 */
	public static void writeRecord(String name, byte[] data) {
		File file = getRecordFile(name);
		if (data == null || data.length == 0) {
			// Deleting a file that does not exist just returns false, so clearing an absent record
			// does nothing.
			file.delete();
			return;
		}
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(data);
		} catch (IOException e) {
		}
	}

	public static DChocByteArray readRecordByteArray(String name) {
		byte[] data = readRecord(name);
		return (data != null) ? new DChocByteArray(data) : null;
	}

	/**
	 * Stores what ba has written; null clears the record. The last argument is not used.
	 */
	public static void writeRecordByteArray(String name, DChocByteArray ba, int recordId) {
		writeRecord(name, (ba != null) ? ba.toByteArray() : null);
	}

	// ----- properties

	/**
	 * The manifest's application meta-data "toolkit.property.<id>", or null.
	 */
	public static String getToolkitProperty(int id) {
		try {
			Context context = getContext();
			// Without GET_META_DATA the metaData bundle is null. Values of any type come back as
			// strings, so an integer 5 returns "5".
			Bundle metaData = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			Object value = (metaData != null) ? metaData.get("toolkit.property." + id) : null;
			return (value != null) ? String.valueOf(value) : null;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	// ----- sound

	private static SharedPreferences getSettings() {
		return getContext().getSharedPreferences("toolkit", Context.MODE_PRIVATE);
	}

	private static int getVolume(String key) {
		// A volume never stored reads as 3, the loudest level.
		return getSettings().getInt(key, 3);
	}

	/**
	 * Keeps volume, held to 0..3, across restarts; returns what was kept.
	 */
	private static int putVolume(String key, int volume) {
		// Clamped before storing: 7 is kept as 3, and -2 as 0.
		volume = Math.max(0, Math.min(3, volume));
		getSettings().edit().putInt(key, volume).apply();
		return volume;
	}

	/**
	 * 0 (off) to 3; kept across restarts.
	 */
	public static int getMusicVolume() {
		return getVolume("musicVolume");
	}

	public static void setMusicVolume(int volume) {
		volume = putVolume("musicVolume", volume);
		if (volume == 0) {
			stopMusic();
		} else if (smMusicPlayer != null) {
			// MediaPlayer volume runs from 0 to 1, so level 2 plays at 2/3.
			smMusicPlayer.setVolume(volume / 3f, volume / 3f);
		}
	}

	public static int getSoundEffectVolume() {
		return getVolume("effectVolume");
	}

	/**
	 * The game plays no effects; the volume is kept for its settings.
	 */
	public static void setSoundEffectVolume(int volume) {
		putVolume("effectVolume", volume);
	}

	/**
	 * Plays the asset "snd<id>.wav" once (loops 1) or forever (-1); nothing at music volume 0.
	 */
	public static void playMusic(int id, int loops) {
		// Only one music player exists: the old one is stopped and released before a new one is
		// made.
		stopMusic();
		int volume = getMusicVolume();
		if (volume == 0) {
			return;
		}
		MediaPlayer player = new MediaPlayer();
		try {
			// The descriptor is closed as soon as setDataSource has taken it.
			try (AssetFileDescriptor afd = getContext().getAssets().openFd("snd" + id + ".wav")) {
				player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			}
			// Any negative loops value repeats forever; every other value plays once.
			player.setLooping(loops < 0);
			player.setVolume(volume / 3f, volume / 3f);
			player.prepare();
			player.start();
			// Stored only after start has succeeded, so smMusicPlayer never holds a player that
			// failed to set up.
			smMusicPlayer = player;
		} catch (Exception e) {
			// Any failure, including a missing asset, releases the new player and leaves the music
			// off.
			player.release();
		}
	}

	public static void stopMusic() {
		if (smMusicPlayer != null) {
			try {
				// stop throws IllegalStateException in some player states, and release must run
				// either way.
				smMusicPlayer.stop();
			} catch (IllegalStateException e) {
			}
			smMusicPlayer.release();
			smMusicPlayer = null;
		}
	}

	/**
	 * While the activity is paused the music is paused; music that had ended stays ended.
	 */
	static void pauseMusic(boolean paused) {
		if (smMusicPlayer == null) {
			return;
		}
		try {
			if (paused) {
				// Remembers whether music was really playing, so resuming never restarts music
				// that had ended.
				smMusicPausedByActivity = smMusicPlayer.isPlaying();
				if (smMusicPausedByActivity) {
					smMusicPlayer.pause();
				}
			} else if (smMusicPausedByActivity) {
				smMusicPausedByActivity = false;
				smMusicPlayer.start();
			}
		} catch (IllegalStateException e) {
		}
	}

	/**
	 * No sound effects are played, so there is none to stop.
	 */
	public static void stopSoundEffect() {
	}

	// ----- softkeys

	/**
	 * Softkey id with title text titleTextId; no softkey image ships. The position of the record is
	 * not used: every caller of setSoftKey names the position.
	 */
	public static void createSoftKey(int id, int titleTextId, Image image, int position) {
		// Only the title text is kept. A label set earlier for this id is dropped, so the title
		// shows again.
		smSoftKeyTitles[id] = titleTextId;
		smSoftKeyLabels[id] = null;
	}

	/**
	 * Shows softkey id at the positions flagged (1 left, 2 middle, 4 right); id -1 clears them.
	 */
	public static void setSoftKey(int id, int position) {
		for (int slot = 0; slot < smShownSoftKeys.length; slot++) {
			// Bit n of position selects slot n: 5 (1 | 4) sets left and right and leaves the
			// middle as it was.
			if ((position & (1 << slot)) != 0) {
				smShownSoftKeys[slot] = id;
			}
		}
	}

	/**
	 * Overrides the label of softkey id (null goes back to its title text).
	 */
	public static void setSoftKeyLabel(int id, String label) {
		smSoftKeyLabels[id] = label;
	}

	/**
	 * 0 for the back-type softkey (id 1, Back), 1 for the others.
	 */
	public static int getSoftKeyType(int id) {
		return (id == 1) ? 0 : 1;
	}

	public static int getSoftKeyAreaHeight() {
		// The label is drawn vertically centred, which leaves 4 pixels above and below it.
		return getSoftkeyImageFont().getHeight() + 8;
	}

	public static void setSoftkeyImageFont(ImageFont font) {
		smSoftKeyFont = font;
	}

	static ImageFont getSoftkeyImageFont() {
		if (smSoftKeyFont == null) {
			try {
				// Built on first use. If construction throws, the font stays null and is tried
				// again on the next call.
				smSoftKeyFont = new ImageFont(null, null, null, 0x000000, -1);
			} catch (IOException e) {
			}
		}
		return smSoftKeyFont;
	}

	/**
	 * The softkey id shown at slot 0 (left), 1 (middle) or 2 (right), or -1.
	 */
	static int getShownSoftKey(int slot) {
		return smShownSoftKeys[slot];
	}

	static String getSoftKeyLabel(int id) {
		// An override label wins; otherwise the title text of the selected language shows, so
		// titles follow a language change.
		return (smSoftKeyLabels[id] != null) ? smSoftKeyLabels[id] : getText(smSoftKeyTitles[id]);
	}

	// ----- keys

	/**
	 * 9 up, 10 left, 11 right, 12 back, 13 fire, 14 star, 15 down, -1 none.
	 */
	public static int getToolkitGameAction(int keyCode) {
		// Directions come from the D-pad and from the keypad digits 2, 4, 6 and 8; 5 also counts
		// as fire.
		switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_UP:
			case KeyEvent.KEYCODE_2:
				return 9;
			case KeyEvent.KEYCODE_DPAD_LEFT:
			case KeyEvent.KEYCODE_4:
				return 10;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
			case KeyEvent.KEYCODE_6:
				return 11;
			case KeyEvent.KEYCODE_BACK:
				return 12;
			case KeyEvent.KEYCODE_DPAD_CENTER:
			case KeyEvent.KEYCODE_ENTER:
			case KeyEvent.KEYCODE_5:
				return 13;
			case KeyEvent.KEYCODE_STAR:
				return 14;
			case KeyEvent.KEYCODE_DPAD_DOWN:
			case KeyEvent.KEYCODE_8:
				return 15;
		}
		return -1;
	}

	/**
	 * A position in w x h outside the centre third sends the press of the direction key along
	 * the axis that is furthest out; the centre sends nothing.
	 */
	public static void translateControllerEventToKeyEvent(int x, int y, int w, int h) {
		int dx = x - (w >> 1);
		int dy = y - (h >> 1);
		int key = -1;
		// Compares |dx| / w with |dy| / h by cross-multiplying, with no division. In 300 x 100,
		// the point (0, 40) gives dx = -150 and dy = -10; 150 * 100 >= 10 * 300, so the horizontal
		// axis wins and x < 100 sends left.
		if (Math.abs(dx) * h >= Math.abs(dy) * w) {
			if (x < w / 3) {
				key = KeyEvent.KEYCODE_DPAD_LEFT;
			} else if (x >= w - w / 3) {
				key = KeyEvent.KEYCODE_DPAD_RIGHT;
			}
		} else {
			if (y < h / 3) {
				key = KeyEvent.KEYCODE_DPAD_UP;
			} else if (y >= h - h / 3) {
				key = KeyEvent.KEYCODE_DPAD_DOWN;
			}
		}
		// One event is sent per call, with 0 as its second argument, and none while there is no
		// activity instance.
		if (key != -1 && DChocMIDlet.getInstance() != null) {
			DChocMIDlet.getInstance().keyEventOccurred(key, 0);
		}
	}

	// ----- managers

	public static HighScoreManager getHighScoreManager() {
		// Made on first request and shared by every later caller.
		if (smHighScoreManager == null) {
			smHighScoreManager = new HighScoreManager();
		}
		return smHighScoreManager;
	}

	public static LicenseManager getLicenseManager() {
		if (smLicenseManager == null) {
			smLicenseManager = new LicenseManager();
		}
		return smLicenseManager;
	}
}
