/*
 * Robolectric tests of MapScreen and GameProgression. startEngine launches DCDistrict and lets its
 * loading run, and setUp then clears the progression and the save flag so every test starts from
 * an empty district. Keys and taps go straight to the map. logicUpdate's return shows what
 * follows: 4 when a tower build starts, 1 when the game pauses, 0 otherwise. towerFinished then
 * feeds a build's outcome back into the progression.
 */
package com.talriro.androiddistrict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.io.EOFException;
import java.time.Duration;
import java.util.Arrays;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;

import javax.microedition.lcdui.Graphics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The district: upgrading and rebuilding on the map's slots of Game's engine, a reset, a failed
 * tower, pausing, drawing, and GameProgression's save, load and reset.
 */
@RunWith(LcduiTestRunner.class)
public class DistrictTest {
	private Game mGame;
	private GameProgression mProgression;
	private MapScreen mMap;

	/** Starts the app until its loading steps have made Game and its engine; returns the engine. */
	static GameEngine startEngine() throws Exception {
		Robolectric.buildActivity(DCDistrict.class).setup();
		// 400 ms of looper time lets the activity's loading steps run until Game and its engine
		// exist.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		// Clears the first-play flag so no welcome message takes the first key. After a reset, the
		// welcome does take one key.
		GameEngine.getGame().setFirstPlayTime(false);
		// The engine is a private field of Game, so it is read by reflection.
		return (GameEngine) MenuTest.field(GameEngine.getGame(), "mGameEngine");
	}

	@Before
	public void setUp() throws Exception {
		mMap = startEngine().getMapScreenInstance();
		mGame = GameEngine.getGame();
		mProgression = GameProgression.getInstance();
		mProgression.reset();
		// Cleared so a test can check whether a build set the flag again.
		Game.smSaveGameProgress = false;
	}

	private void key(int keyCode) {
		mMap.keyEventOccurred(keyCode, 0);
		// A press and then a release, the two events that make one key stroke.
		mMap.keyEventOccurred(keyCode, 1);
	}

	private void tap(int slot) {
		// Event 0 is a press at the slot's centre.
		mMap.pointerEventOccurred(mMap.getSlotCenterX(slot), mMap.getSlotCenterY(slot), 0);
	}

	@Test
	public void upgradesAndRebuildsByTaps() {
		mProgression.setTower(4, 0, 100, 50);
		tap(4);
		// The first tap only selects slot 4 and offers an upgrade; the second tap starts the
		// build.
		assertEquals(0, mMap.logicUpdate(40));
		assertEquals("Upgrade", Toolkit.getSoftKeyLabel(0));
		tap(4);
		assertEquals(4, mMap.logicUpdate(40));
		// The build is one type above the residential tower on the slot.
		assertEquals(1, GameEngine.getTowerType());
		mMap.towerFinished(true, 300, 90);
		assertEquals(1, mProgression.getTowerType(4));
		// A finished build stores its type and population on the slot.
		assertEquals(300, mProgression.getPopulation(4));

		tap(4);
		// Two more taps upgrade the commercial tower to a skyscraper.
		tap(4);
		assertEquals(4, mMap.logicUpdate(40));
		assertEquals(2, GameEngine.getTowerType());
		mMap.towerFinished(true, 700, 60);
		assertEquals(2, mProgression.getTowerType(4));

		// a skyscraper is rebuilt as a skyscraper
		tap(4);
		mMap.logicUpdate(40);
		assertEquals("Rebuild", Toolkit.getSoftKeyLabel(0));
		tap(4);
		assertEquals(4, mMap.logicUpdate(40));
		assertEquals(2, GameEngine.getTowerType());
	}

	@Test
	public void aResetStartsTheMapAsOnAFirstPlay() {
		// Right moves the cursor from slot 0 to slot 1, and centre starts a build there.
		key(KeyEvent.KEYCODE_DPAD_RIGHT);
		key(KeyEvent.KEYCODE_DPAD_CENTER);
		assertEquals(4, mMap.logicUpdate(40));
		mMap.towerFinished(true, 120, 80);
		// Settings, Reset game
		mGame.eventOccurred(0, 13);
		// The reset emptied slot 1, which the build above had filled.
		assertEquals(-1, mProgression.getTowerType(1));
		// one key closes the welcome, the next builds on the first slot
		key(KeyEvent.KEYCODE_DPAD_CENTER);
		key(KeyEvent.KEYCODE_DPAD_CENTER);
		assertEquals(4, mMap.logicUpdate(40));
		mMap.towerFinished(true, 10, 10);
		// A build on an empty slot is residential.
		assertEquals(0, mProgression.getTowerType(0));
	}

	@Test
	public void aFailedTowerLeavesTheSlot() {
		mProgression.setTower(1, 1, 200, 70);
		key(KeyEvent.KEYCODE_DPAD_RIGHT);
		// Key code 0 with event 3 asks to upgrade the selected commercial tower, which builds a
		// skyscraper.
		mMap.keyEventOccurred(0, 3);
		assertEquals(4, mMap.logicUpdate(40));
		assertEquals(2, GameEngine.getTowerType());
		mMap.towerFinished(false, 50, 10);
		// A failed build keeps the slot's type, population and rating unchanged and sets no save.
		assertEquals(1, mProgression.getTowerType(1));
		assertEquals(200, mProgression.getPopulation(1));
		assertEquals(70, mProgression.getRating(1));
		assertFalse(Game.smSaveGameProgress);
	}

	@Test
	public void backAndThePauseSoftkeyPause() {
		key(KeyEvent.KEYCODE_BACK);
		// Back pauses, and logicUpdate reports the pause with 1.
		assertEquals(1, mMap.logicUpdate(40));
		mMap.keyEventOccurred(2, 3);
		assertEquals(1, mMap.logicUpdate(40));
		// Key code 2 with event 3 pauses as well, and the next update shows no further pause.
		assertEquals(0, mMap.logicUpdate(40));
	}

	@Test
	public void drawsEachSlotsState() {
		for (int i = 0; i < mMap.getLoadingCount(); i++) {
			// Loads every loading step so that doDraw has the images it needs.
			mMap.load(i);
		}
		mProgression.setTower(0, 0, 10, 10);
		mProgression.setTower(1, 1, 10, 10);
		mProgression.setTower(2, 2, 10, 10);
		// Down moves the cursor one row, from slot 0 to slot 3.
		key(KeyEvent.KEYCODE_DPAD_DOWN);
		Bitmap img = Bitmap.createBitmap(Toolkit.getScreenWidth(), Toolkit.getScreenHeight(), Bitmap.Config.ARGB_8888);
		// A white background means a part that was not drawn fails the colour checks below.
		img.eraseColor(0xFFFFFFFF);
		mMap.doDraw(new Graphics(new Canvas(img)));
		// the towers stand on their lots, 20 pixels below the slot centres
		int[] colors = {0xFF825022, 0xFF224982, 0xFF525C64};
		for (int i = 0; i < 3; i++) {
			// Each tower type has its own colour, sampled 10 pixels below the slot centre.
			assertEquals(colors[i], img.getPixel(mMap.getSlotCenterX(i), mMap.getSlotCenterY(i) + 10));
		}
		// Slot 5 has no tower, so its bare lot shows 20 pixels below the centre.
		assertEquals(0xFF8B7D6B, img.getPixel(mMap.getSlotCenterX(5), mMap.getSlotCenterY(5) + 20));
		// the cursor, on slot 3 after the down key, shows around its lot
		assertEquals(0xFFFFE600, img.getPixel(mMap.getSlotCenterX(3), mMap.getSlotCenterY(3) - 40));
		// Slot 5, without the cursor, shows a different colour where slot 3 shows the cursor.
		assertEquals(0xFF5A9E3C, img.getPixel(mMap.getSlotCenterX(5), mMap.getSlotCenterY(5) - 40));
	}

	@Test
	public void progressionSavesAndLoadsInOneOrderAndResets() throws EOFException {
		mProgression.setTower(0, 2, 1234, 75);
		mProgression.setTower(5, 0, 99, 40);
		DChocByteArray ba = DChocByteArray.createByteArrayForWriting();
		ba.writeBoolean(true);
		// save returns the array it wrote to, which allows the chained write. The boolean before
		// and the byte after check that load reads exactly what save wrote.
		mProgression.save(ba).writeByte(7);
		byte[] data = ba.toByteArray();

		mProgression.reset();
		assertEquals(-1, mProgression.getTowerType(0));
		assertEquals(0, mProgression.getTotalPopulation());

		DChocByteArray in = new DChocByteArray(data);
		assertTrue(in.readBoolean());
		mProgression.load(in);
		// The 7 comes next, so load read no more and no less than the progression's part.
		assertEquals(7, in.readUnsignedByte());
		assertEquals(2, mProgression.getTowerType(0));
		assertEquals(1234, mProgression.getPopulation(0));
		assertEquals(75, mProgression.getRating(0));
		assertEquals(0, mProgression.getTowerType(5));
		assertEquals(-1, mProgression.getTowerType(3));
		// The total population adds up the built slots: 1234 + 99 = 1333.
		assertEquals(1333, mProgression.getTotalPopulation());
		// The total rating matches (75 + 40) / 2 = 57 with the remainder dropped.
		assertEquals(57, mProgression.getTotalRating());

		try {
			// An array 8 bytes short ends the load with EOFException.
			mProgression.load(new DChocByteArray(Arrays.copyOf(data, data.length - 8)));
			fail("a short save ends in EOFException");
		} catch (EOFException e) {
		}
	}
}
