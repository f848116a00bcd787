/*
 * Builds a TileManager from a tile-set resource and checks the sets' layout straight away. It then
 * checks that preload fills in each tile's data and image from a second resource, and that
 * preloading the set again restores an image its tile has freed. The activity is started first so
 * resources can be read.
 */
package com.talriro.androiddistrict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Tile sets built from the test resource 997 (a set of 3 tiles of 16 by 16 with sprite 393223 and
 * an empty middle slot, then a set of 1 tile of 32 by 8 without sprite), their tiles read from 998.
 */
@RunWith(LcduiTestRunner.class)
public class TileManagerTest {

	@Test
	public void buildsTheSetsAndPreloadReadsEachTile() throws Exception {
		Robolectric.buildActivity(ToolkitTest.TestMIDlet.class).setup();
		TileManager manager = new TileManager(997, new ToolkitDataProvider());
		assertEquals(2, manager.getNumberOfTileSets());
		TileSet first = manager.getTileSet(0);
		TileSet second = manager.getTileSet(1);
		assertEquals(3, first.size());
		assertEquals(16, first.getTilewidth());
		assertEquals(16, first.getTileheight());
		// Tiles of a set with a sprite share that set's sprite object, the same instance.
		assertSame(first.getSpriteObject(), first.getTile(2).getSpriteObject());
		// The empty slot gives no tile at all.
		assertNull(first.getTile(1));
		assertEquals(1, second.size());
		assertEquals(32, second.getTilewidth());
		assertEquals(8, second.getTileheight());
		// Tiles of a set without a sprite have none either.
		assertNull(second.getTile(0).getSpriteObject());

		// Preload reads each tile's collision, sheet, tile value, frame index and image from 998.
		manager.preload(new ToolkitDataProvider());
		Tile tile = first.getTile(0);
		assertEquals(Tile.COLLISION_TOP, tile.getCollision());
		assertEquals(5, tile.getSheetNameRid());
		assertEquals(7, tile.getTileIntti());
		assertEquals(200, tile.getFrameIndex());
		assertEquals(12, tile.getImage().getWidth());
		assertEquals(12, second.getTile(0).getImage().getHeight());

		// a freed tile reads its image again on the next preload
		tile.freeResources();
		// Only this one set is preloaded again, which is enough for its freed tile.
		manager.preloadTileSet(first, new ToolkitDataProvider());
		assertEquals(12, tile.getImage().getWidth());
	}
}
