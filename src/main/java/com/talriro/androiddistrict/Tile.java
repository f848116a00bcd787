package com.talriro.androiddistrict;

import com.sumea.levelfactory.plugin.LevelDataProvider;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
* Class represents a single tile in tileset.
*/
public class Tile
{

	/**
	* Private member variables.
	*/

	/**
	* Resource id of the tile.
	*/
	private final int mTileRid;

	/**
	* Sprite object of the tiles.
	*/
	private final SpriteObject mSpriteObject;

	/**
	* Collision type of the tile.
	*/
	private int mCollision;

	/**
	* Frame index from sprite object.
	*/
	private int mFrameIndex;

	/**
	* Image (null if not used).
	*/
	private Image mImage;

	/**
	* Is tile loaded into memory
	*/
	private boolean mLoaded;

	/**
	* Sheet name rid.
	*/
	private int mSheetNameRid;

	/**
	* Tile intti.
	*/
	private int mTileIntti;

	/**
	* Collisions.
	*/
	public static final int COLLISION_NONE  = 0;
	/**
	 * These values are stored in mCollision. Load takes that field as a raw int from the level
	 * data, so other values are not rejected.
	 */
	public static final int COLLISION_ALL   = 1;
	public static final int COLLISION_TOP   = 2;

	/**
	* Construct a tile.
	* 
	* @param tileRid	Resource id from the level file.
	* @param sprite	Sprite object.
	* 
	*/
	public Tile(int tileRid, SpriteObject sprite)
	{
		// Only the rid and sprite are set here. All other fields keep their defaults until load
		// runs.
		mTileRid = tileRid;
		mSpriteObject = sprite;
	}


	/**
	* Free resources of the tile.
	*/
	public void freeResources()
	{
		// A later load reads the tile again.
		mImage = null;
		mLoaded = false;
	}

	/**
	* Get collision type of the tile.
	* 
	* @return Collision type.
	*/
	public int getCollision()
	{
		return mCollision;
	}

	/**
	* Gets frame index of the tile.
	* <p> Frame index means the index of the sprite animation frame.
	* 
	* @return Frame index.
	*/
	public int getFrameIndex()
	{
		return mFrameIndex;
	}

	/**
	* Get image of the tile.
	* 
	* @return Image or null if tile doesn't have image.
	*/
	public Image getImage()
	{
		return mImage;
	}

	/**
	* Gets name rid of the tile.
	* 
	* @return Name rid of the tile.
	*/
	public int getSheetNameRid()
	{
		return mSheetNameRid;
	}

	/**
	* Get sprite object of the tile.
	* 
	* @return Sprite object.
	*/
	public SpriteObject getSpriteObject()
	{
		return mSpriteObject;
	}

	/**
	* Get intti of the tile.
	* 
	* @return Intti of the tile.
	*/
	public int getTileIntti()
	{
		return mTileIntti;
	}

	/**
	* Loads header and possible images from the level data stream.
	* <p>
	* All images are loaded at this phase.
	* 
	* @param levelDataProvider	Provider.
	*/
	public void load(LevelDataProvider levelDataProvider) throws IOException
	{
		// A tile is read once until freeResources; later calls do nothing.
		if (mLoaded == false)
		{
			// Record layout, in this order: collision, sheet name rid, intti and image id as ints,
			// then the frame index as one unsigned byte.
			DataInputStream dis = levelDataProvider.getResourceData(mTileRid);

			mCollision = dis.readInt();
			mSheetNameRid = dis.readInt();
			mTileIntti = dis.readInt();

			int imageId = dis.readInt();
			// Image id -1 means no image, and mImage then stays null.
			if (imageId != -1)
			{
				mImage = DavinciUtilities.getImage(imageId, 0, 1024);
			}

			// Read unsigned, so the range is 0..255.
			mFrameIndex = dis.readUnsignedByte();

			// Set only after every read succeeds. An IOException leaves it false, so the next call
			// reads again.
			mLoaded = true;
		}
	}

	/**
	* Sets collision type of the tile.
	* 
	* @param collision	Collision.
	*/
	public void setCollision(int collision)
	{
		mCollision = collision;
	}

	/**
	* Sets name rid of the tile.
	* 
	* @param sheetNameRid	Name rid.
	*/
	public void setSheetNameRid(int sheetNameRid)
	{
		mSheetNameRid = sheetNameRid;
	}

	/**
	* Sets intti of the tile.
	* 
	* @param tileIntti	Tile intti.
	*/
	public void setTileIntti(int tileIntti)
	{
		mTileIntti = tileIntti;
	}
}
