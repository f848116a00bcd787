package com.talriro.androiddistrict;

/**
* A set of tiles. Every tile in the tileset has same size and uses a common sprite object for graphics visualization.
*/
public class TileSet
{

	/**
	* Sprite object.
	*/
	private final SpriteObject mSpriteObject;
	/**
	* Tiles of the tileset.
	*/
	private final Tile[] mTiles;
	/**
	* Tile height.
	*/
	private final int mTileheight;
	/**
	* Tile width.
	*/
	private final int mTilewidth;

	/**
	* Constructs a tileset.
	* 
	* @param tiles
	* @param tilewidth
	* @param tileheight
	* @param spriteObject
	*/
	public TileSet(Tile[] tiles, int tilewidth, int tileheight, SpriteObject spriteObject)
	{
		// The array is kept by reference, so setTile and outside changes to it are seen by both
		// sides.
		mTiles = tiles;
		mTilewidth = tilewidth;
		mTileheight = tileheight;
		mSpriteObject = spriteObject;
	}

	/**
	* Get the sprite object of the tile set.
	* 
	* @return Sprite Object.
	*/
	public SpriteObject getSpriteObject()
	{
		return mSpriteObject;
	}

	/**
	* Get a specific tile in the tile set.
	* 
	* @param index Index of the tile.
	* 
	* @return Tile or null.
	*/
	public Tile getTile(int index)
	{
		// Returns null for empty slots. An index outside 0..size() - 1 throws
		// ArrayIndexOutOfBoundsException.
		return mTiles[index];
	}

	/**
	* Get the tile height.
	* 
	* @return Tile height.
	*/
	public int getTileheight()
	{
		return mTileheight;
	}

	/**
	* Get the tile width.
	* 
	* @return Tile width.
	*/
	public int getTilewidth()
	{
		return mTilewidth;
	}

	/**
	* Sets a tile in the tile set.
	* 
	* @param tile  Tile.
	* @param index Index of the tile.
	*/
	public void setTile(Tile tile, int index)
	{
		mTiles[index] = tile;
	}

	/**
	* Get number of tiles.
	* 
	* @return Size of the tile set.
	*/
	public int size()
	{
		// Counts empty slots as well.
		return mTiles.length;
	}
}
