package com.talriro.androiddistrict;

import com.sumea.levelfactory.plugin.LevelDataProvider;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Builds tilesets from one resource. Tiles are created empty and are read only by preload or
 * preloadTileSet.
 */
public class TileManager
{

	/**
	* Tilesets of the manager.
	*/
	private final TileSet[] mTileSets;

	/**
	* Constructs a manager from binary file.
	* 
	* @param rid Resource rid.
	* @param levelDataProvider Provider.
	* 
	* @throws IOException If read fails.
	*/
	public TileManager(int rid, LevelDataProvider levelDataProvider)
	throws IOException
	{
	
		// Layout: set count byte, then per set the tile count, width and height bytes, a sprite id
		// int, and one tile rid int per tile.
		DataInputStream dis = levelDataProvider.getResourceData(rid);
		// Read unsigned, so there are 0..255 sets.
		final int numberOfSets = dis.readUnsignedByte();

		mTileSets = new TileSet[numberOfSets];

		for (int i = 0 ; i < numberOfSets ; i++)
		{
			int numTiles = dis.readUnsignedByte();
			int tilewidth = dis.readUnsignedByte();
			int tileheight = dis.readUnsignedByte();
			int spriteId = dis.readInt();

			SpriteObject spriteObject;
			// Sprite id -1 gives the set and all its tiles a null sprite object.
			if (spriteId != -1)
			{
				// One instance is shared by the set and all its tiles.
				spriteObject = new SpriteObject(spriteId);
			}
			else
			{
				spriteObject = null;
			}

			Tile[] tiles = new Tile[numTiles];
			for (int j = 0 ; j < numTiles ; j++)
			{
				int tileRid = dis.readInt();
				// Rid -1 leaves the slot null.
				if (tileRid != -1)
				{
					tiles[j] = new Tile(tileRid, spriteObject);
				}
			}

			mTileSets[i] = new TileSet(tiles, tilewidth, tileheight, spriteObject);
		}
	}

	/**
	* Gets number of tilesets inside the manager.
	* 
	* @return Number of tilesets in manager.
	*/
	public int getNumberOfTileSets()
	{
		return mTileSets.length;
	}

	/**
	* Gets a tile set from manager.
	* 
	* @param index Index of the tileset.
	* 
	* @return TileSet.
	*/
	public TileSet getTileSet(int index)
	{
		return mTileSets[index];
	}

	/**
	* Preloads all tilesets of the manager.
	* <p>
	* Reads all tiles from stream.
	* 
	* @param levelDataProvider stream
	* 
	* @throws IOException if read fails
	*/
	public void preload(LevelDataProvider levelDataProvider)
	throws IOException
	{
		// Stops at the first IOException; sets already read stay loaded.
		for (int i = 0 ; i < mTileSets.length ; i++)
		{
			preloadTileSet(mTileSets[i], levelDataProvider);
		}
	}

	/**
	* Loads all tiles of a tileset.
	* 
	* @param tileSet Tileset to load.
	* @param levelDataProvider Provider.
	* @throws java.io.IOException if read fails
	*/
	public void preloadTileSet(TileSet tileSet, LevelDataProvider levelDataProvider)
	throws IOException
	{
		for (int j = 0 ; j < tileSet.size() ; j++)
		{
			Tile tile = tileSet.getTile(j);
			// Empty slots (tile rid -1) have no tile to load.
			if (tile != null)
			{
				tile.load(levelDataProvider);
			}
		}
	}
}
