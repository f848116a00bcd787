/*
 * Holds one tower block: its position, speed, angle, state, type and power-up type, plus static
 * tables that map each block type to a sprite and to its tower type, position and effect. The
 * constructor loads the static sprite table only for the current tower type and loads at most one
 * foyer "land" sprite. The type-picking setType selects a row of BLOCKS_SPECS from the level and
 * the roof flag, and the single-argument setType binds mBlockSprite to that row's sprite. doDraw
 * converts world coordinates to screen pixels with ×20>>8, picks a tilt frame from mAngle, and
 * places hanging blocks under the crane hook. Most behaviour comes from external calls to the
 * setters; logicUpdate only advances timers and the land animation.
 */
package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;

public class TowerBlock {


	// block sprites, indexed by block type
	public static SpriteObject[] smBlocks=null;

	public static final int BLOCK_TYPE_RESIDENTIAL_BASIC=0;
	public static final int BLOCK_TYPE_RESIDENTIAL_ROOF=1;
	public static final int BLOCK_TYPE_RESIDENTIAL_BALCONY=2;
	public static final int BLOCK_TYPE_RESIDENTIAL_FOYER=3;
	public static final int BLOCK_TYPE_COMMERCIAL_BASIC=4;
	public static final int BLOCK_TYPE_COMMERCIAL_ROOF=5;
	public static final int BLOCK_TYPE_COMMERCIAL_BALCONY=6;
	public static final int BLOCK_TYPE_COMMERCIAL_FOYER=7;
	public static final int BLOCK_TYPE_SKYSCRAPER_BASIC=8;
	public static final int BLOCK_TYPE_SKYSCRAPER_ROOF=9;
	public static final int BLOCK_TYPE_SKYSCRAPER_BALCONY=10;
	public static final int BLOCK_TYPE_SKYSCRAPER_FOYER=11;
	
	private static final int BLOCK_TYPE_RESIDENTIAL_FOYER_LAND=0;
	private static final int BLOCK_TYPE_COMMERCIAL_FOYER_LAND=1;
	private static final int BLOCK_TYPE_SKYSCRAPER_FOYER_LAND=2;
	
	/**
	 * Row index is the block type, grouped four per tower type in the order basic, roof, balcony,
	 * foyer, matching RES. Balcony rows carry effect 1 and all other rows carry effect 0.
	 */
	public static final int[][] BLOCKS_SPECS={
		//tower type, position, effect, min population, max population
		{0,-1,0,1,5},
			{0,1,0,5,10},
				{0,2,1,5,10},
					{0,0,0,1,3},
		{1,-1,0,1,5},
			{1,1,0,5,10},
				{1,2,1,5,10},
					{1,0,0,1,3},
		{2,-1,0,1,5},
			{2,1,0,5,10},
				{2,2,1,5,10},
					{2,0,0,1,3},
	};	

	private static final int[] RES={
		ResourceIDs.ANM_BLOXX_BLUE,//residential tower basic
		ResourceIDs.ANM_BLOXX_BLUE_ROOF,//residential tower roof
		ResourceIDs.ANM_BLOXX_BLUE_BALCONY,//residential tower balcony
		ResourceIDs.ANM_BLOXX_BLUE_BASE,//residential tower foyer
		ResourceIDs.ANM_BLOXX_RED,//commercial basic
		ResourceIDs.ANM_BLOXX_RED_ROOF, //commercial roof
		ResourceIDs.ANM_BLOXX_RED_BALCONY,//commercial balcony
		ResourceIDs.ANM_BLOXX_RED_BASE,//commercial foyer
		ResourceIDs.ANM_BLOXX_GREEN,//skyscraper basic
		ResourceIDs.ANM_BLOXX_GREEN_ROOF,//skyscraper roof
		ResourceIDs.ANM_BLOXX_GREEN_BALCONY,//skyscraper balcony
		ResourceIDs.ANM_BLOXX_GREEN_BASE//skyscraper foyer
	};
	
	public static final int BLOCK_SPEC_POSITION_NONE=-1;
	public static final int BLOCK_SPEC_POSITION_ROOF=1;
	public static final int BLOCK_SPEC_POSITION_ENTRANCE=0;
	public static final int BLOCK_SPEC_POSITION_EVERY_5_BLOCKS=2;
	public static final int BLOCK_SPEC_EFFECT_NONE=-1;
	public static final int BLOCK_SPEC_EFFECT_NICE_EFFECT_WHEN_PERFECT_DROP=0;
	public static final int BLOCK_SPEC_EFFECT_FANCY_EFFECT_WHEN_PERFECT_DROP=1;
	public static final int BLOCK_SPEC_EFFECT_START_COMBO=2;
	public static final int BLOCK_SPEC_EFFECT_PROTECT_FROM_QUAKE=3;
	public static final int BLOCK_SPEC_EFFECT_FREEZE=5;
	public static final int BLOCK_SPEC_EFFECT_POPULATION=7;
	public static final int BLOCK_SPEC_EFFECT_LIFE=6;
	public static final int BLOCK_SPEC_EFFECT_COMBO=4;
	//index in block specification array 
	public static final int BLOCK_SPEC_INDEX_TOWER_TYPE=0;
	public static final int BLOCK_SPEC_INDEX_POSITION=1;
	public static final int BLOCK_SPEC_INDEX_EFFECT=2;
	public static final int BLOCK_SPEC_INDEX_MIN_POPULATION=3;
	public static final int BLOCK_SPEC_INDEX_MAX_POPULATION=4;
	
	/**
	 * Power-up type values start past the last block type index, 11.
	 */
	public static final int BLOCK_TYPE_FISRT_POWER_UP=12;
	public static final int BLOCK_TYPE_POWER_UP_COMBO=12;
	public static final int BLOCK_TYPE_POWER_UP_FREEZE=13;
	public static final int BLOCK_TYPE_POWER_UP_LIFE=14;
	public static final int BLOCK_TYPE_POWER_UP_POPULATION=15;
	public static final int BLOCK_TYPE_LAST_POWER_UP=15;
	
	public static final int POWER_UPS_NUMBER=4;
	private static final int[]RES_BLOCK_LAND={
		ResourceIDs.ANM_BLOXX_BLUE_BASE_LAND,//residential land block
		ResourceIDs.ANM_BLOXX_RED_BASE_LAND,//commercial land block
		ResourceIDs.ANM_BLOXX_GREEN_BASE_LAND, //skyscraper land block
	};
	private static final int[]POWER_UP_EFFECT_RES={
		ResourceIDs.ANM_FX_POWERUP_COMBO_SCREEN,
		ResourceIDs.ANM_FX_POWERUP_FREEZE_SCREEN,
		ResourceIDs.ANM_FX_POWERUP_LIFE_SCREEN,
		ResourceIDs.ANM_FX_POWERUP_POPULATION_SCREEN,
	};

    private static final int[]POWER_UP_EFFECT_TIMES_TO_PLAY_ANIM={
		1,
		1,
		1,
		1,
	};
    public  SpriteObject mBlockSprite;
    private  SpriteObject mBlockPowerUpSprite;
    private  SpriteObject mSpritePowerUpEffect;


    
	public static final int BLOCK_UNUSED = 0;
	public static final int BLOCK_SWINGING = 1;
	public static final int BLOCK_FALLING = 2;
	public static final int BLOCK_RISING = 3;
	public static final int BLOCK_RESPAWNING = 4;
	public static final int BLOCK_CRASHING = 5;
	public static final int BLOCK_LOWERING = 6;
    public static final int BLOCK_UNSTABLE = 7;
    public static final int BLOCK_CAMERA_RUN = 8;
	public static final int BLOCK_INACTIVE = 9;
	
    private   int mAngle;  
    // position in world
    private   int mX;
    private   int mY;
    
    // type is used also as index
    private   int mType;
    
    /* SPEED MOVING IN THE WORLD */
    private   int mSpeedX;
    private   int mSpeedY;
    
    /* TIME SPENT IN THE CURRENT STATE */
    private   int mTimer;
    /* BLOCK STATE */    
    private   int mState;
    
    private   int mSpriteSparkTimer;
    private   boolean mShowSparks;
    
    private   int mTargetAngle;
    /* POWER UP TYPE IF BLOCK IS POWERUP */
    private   int mPowerUpType;
    private   int mPowerUpTime;
    
    // angle wobble effect
    private   boolean mWooblingPass1;
    private   int mWooblingTime;


    
    /* POWER UP EFFECT TYPE */
    private   int mPowerUpEffectType;
    private   int mDropPointY;
    private SpriteObject mSpriteSpark;
    
    /**
     * A block built here is UNUSED with type -1, so setType must run before drawing or any method
     * that reads BLOCKS_SPECS.
     */
    TowerBlock() {
    	smBlocks=null;
    	if(smBlocks==null){
	    	// Only row 0 and rows whose tower type equals GameEngine.getTowerType() get a sprite;
	    	// setType with any other type leaves mBlockSprite null.
	    	smBlocks=new SpriteObject[RES.length];
	    	for(int i=0;i<RES.length;i++){
	    		// load only the blocks of the current tower type
	    		if(i==0||i>=BLOCK_TYPE_FISRT_POWER_UP||BLOCKS_SPECS[i][BLOCK_SPEC_INDEX_TOWER_TYPE]==GameEngine.getTowerType())
	    		smBlocks[i] = ResourceManager.getAnimation(
	    				3, RES[i]);
	    	}
    	}
    	 
    	mBlocksLand=new SpriteObject[RES_BLOCK_LAND.length];
    	for(int i=0;i<RES_BLOCK_LAND.length;i++){
    		boolean loadFoyer=false;
    		// Loads only mBlocksLand[towerType] when the tower type is 0, 1 or 2; for any other
    		// tower type every land slot stays null.
    		switch(GameEngine.getTowerType()){
    			case BLOCK_TYPE_RESIDENTIAL_FOYER_LAND:
    				if(i==BLOCK_TYPE_RESIDENTIAL_FOYER_LAND)
    					loadFoyer=true;
    				break;
    			case BLOCK_TYPE_COMMERCIAL_FOYER_LAND:
    				if(i==BLOCK_TYPE_COMMERCIAL_FOYER_LAND)
    					loadFoyer=true;
    				break;
    			case BLOCK_TYPE_SKYSCRAPER_FOYER_LAND:
    				if(i==BLOCK_TYPE_SKYSCRAPER_FOYER_LAND)
    					loadFoyer=true;
    				break;
    		}
    		if(loadFoyer){
				mBlocksLand[i] = ResourceManager.getAnimation(
						3, RES_BLOCK_LAND[i]);
    		}
    	}
    	
    	//set all other stuff to default/not powerup block
    	setState(BLOCK_UNUSED);
    	mType=-1;
    	 resetPowerEffect();
    }

    
	private void drawPowerUpEffect(Graphics g, int newX, int newY) {

	}
	private void updatePowerUpEffect(int elapsedTime) {
	}
	private void updateWoobling(int elapsedTime) {
	}
	public void doDraw (Graphics g,int cameraX,int cameraY,int newX,int newY,TowerCrane crane,int blockIndex,boolean drawBasicBlock){
		// Unused and respawning blocks are not drawn at all.
		if (getState() == BLOCK_UNUSED || getState() == BLOCK_RESPAWNING)
			return;

		// convert world position -> draw coordinate
		// Same 20/256 scale as the background. Y is subtracted because screen y grows
		// downward, so a block 512 world units above newY is drawn 40 pixels above cameraY.
		int drawX = cameraX + (((mX - newX) * 20) >> 8);
		int drawY = cameraY - (((mY - newY) * 20) >> 8);

			// basic and balcony blocks have a frame for each tilt of the block
			if ((blockIndex <= 0 || BLOCKS_SPECS[mType][BLOCK_SPEC_INDEX_POSITION] != BLOCK_SPEC_POSITION_ENTRANCE)
					&& (BLOCKS_SPECS[mType][BLOCK_SPEC_INDEX_POSITION] == BLOCK_SPEC_POSITION_NONE
							|| BLOCKS_SPECS[mType][BLOCK_SPEC_INDEX_POSITION] == BLOCK_SPEC_POSITION_EVERY_5_BLOCKS)) {
				int usedAngle = mAngle;
				int frame;

				// Frames run from 0 to 6 with 3 as upright. Thresholds are ±364, ±1274 and ±2184;
				// for example, mAngle 1500 is above 364 and 1274 but below 2184, so frame 1 is
				// used.
				if (usedAngle > 2 * 182) {
					if (usedAngle >= 7 * 182) {
						if (usedAngle >= 12 * 182)
							frame = 0;
						else
							frame = 1;
					} else {
						frame = 2;
					}

				} else if (usedAngle <= -2 * 182) {

					if (usedAngle <= -7 * 182) {
						if (usedAngle <= -12 * 182)
							frame = 6;
						else
							frame = 5;
					} else {
						frame = 4;
					}
				} else {
					frame = 3;
				}
				mBlockSprite.setAnimationFrame(frame);
				if (mBlockPowerUpSprite != null)
					mBlockPowerUpSprite.setAnimationFrame(frame);
			}

			g.setColor(0, 255, 0);

			// Hanging states ignore mX and mY and are positioned from the crane's rope instead.
			if (getState() == BLOCK_SWINGING || getState() == BLOCK_LOWERING
					|| getState() == BLOCK_RISING) {

				// block hangs below the crane hook, rotated with the rope
				int fixedPoint = (-crane.mHookSprite.getCollisionBox(0)
						.getY() * Utils.getCos(mAngle)) >> 10;
				// The vertical offset is converted back to world units with <<8 /20, subtracted
				// from the rope y, and then mapped to the screen again on the next lines.
				fixedPoint = crane.getRopeY()
						- (((fixedPoint) << 8) / 20);
				int ropeX;
				ropeX = (((crane.getRopeX() - newX) * 20) >> 8) + cameraX;

				drawY = cameraY - ((((fixedPoint) - newY) * 20) >> 8);
				drawX = ropeX
						+ ((-crane.mHookSprite.getCollisionBox(0).getY()
								* Utils.getSin(mAngle)) >> 10);
			}

			// Foyer blocks above index 0 are drawn with the land sprite, and only when
			// drawBasicBlock is set; otherwise no block sprite is drawn, though the power-up layer
			// still can be.
			if (blockIndex > 0 && BLOCKS_SPECS[mType][BLOCK_SPEC_INDEX_POSITION] == BLOCK_SPEC_POSITION_ENTRANCE) {
				// Foyer block
				if (drawBasicBlock) {
					// Uses the same tower-type index that the constructor loaded, so the slot
					// drawn here is the non-null one.
					if(GameEngine.getTowerType()==BLOCK_TYPE_RESIDENTIAL_FOYER_LAND){
						mBlocksLand[BLOCK_TYPE_RESIDENTIAL_FOYER_LAND].draw(g, drawX, drawY);
					}else if(GameEngine.getTowerType()==BLOCK_TYPE_COMMERCIAL_FOYER_LAND){
						mBlocksLand[BLOCK_TYPE_COMMERCIAL_FOYER_LAND].draw(g, drawX, drawY);
					}else if(GameEngine.getTowerType()==BLOCK_TYPE_SKYSCRAPER_FOYER_LAND){
						mBlocksLand[BLOCK_TYPE_SKYSCRAPER_FOYER_LAND].draw(g, drawX, drawY);
					}
				}
			} else {
				mBlockSprite.draw(g, drawX, drawY);
			}

			drawPowerUpEffect(g, drawX, drawY);

			// draw power up
			if (mPowerUpType != -1 && mBlockPowerUpSprite != null) {
				mBlockPowerUpSprite.draw(g, drawX, drawY);
			}
		

	}

	public int getAngle() {
		return mAngle;
	}
	
	public int getBlockEffect(){
		// Needs a valid type, because -1 would index outside BLOCKS_SPECS.
		return BLOCKS_SPECS[getType()][BLOCK_SPEC_INDEX_EFFECT];
	}
		
	public CollisionBox getCollisionBox(int i) {
		return mBlockSprite.getCollisionBox(i);
	}

	public int getDropPointY() {
		return mDropPointY;
	}
	
	public int getHeight() {
		return mBlockSprite.getHeight();
	}

	public int getPivotX() {
		return mBlockSprite.getPivotX();
	}

	public int getPivotY() {

		return mBlockSprite.getPivotY();
	}

	public int getPowerUpType() {
		return mPowerUpType;
	}

	public int getRoofType() {
		// Returns 1 for roof rows and 0 for everything else.
		if (BLOCKS_SPECS[getType()][BLOCK_SPEC_INDEX_POSITION] == BLOCK_SPEC_POSITION_ROOF) {
			return 1;
		} else {
			return 0;
		}
	}
	
	public int getSpeedX() {
		return mSpeedX;
	}

	public int getSpeedY() {
		return mSpeedY;
	}

	public int getState() {
		return mState;
	}

	public int getTargetAngle() {
		return mTargetAngle;
	}

	public int getType() {
		return mType;
	}

	public int getX() {
		return mX;
	}
	public int getY() {
		return mY;
	}

	public boolean isFoyer() {
		return (BLOCKS_SPECS[getType()][BLOCK_SPEC_INDEX_POSITION] == BLOCK_SPEC_POSITION_ENTRANCE ? true
				: false);
	}

	public boolean isPowerUp() {
		return mPowerUpType != -1;
	}

	public boolean isRoof() {
		return (BLOCKS_SPECS[getType()][BLOCK_SPEC_INDEX_POSITION] == BLOCK_SPEC_POSITION_ROOF);
	}

	private SpriteObject[] mBlocksLand;
	/**
	 * Always returns -1. The land animation advances only for a foyer above index 0 and only when
	 * updateLand is set, matching the case where doDraw uses the land sprite.
	 */
	public int logicUpdate(int elapsedTime,int blockIndex,boolean updateLand) {
		
		if (getState() == BLOCK_UNUSED)
			return -1;
		if(updateLand&&blockIndex>0&&BLOCKS_SPECS[mType][BLOCK_SPEC_INDEX_POSITION] == BLOCK_SPEC_POSITION_ENTRANCE){
			if(GameEngine.getTowerType()==BLOCK_TYPE_RESIDENTIAL_FOYER_LAND){
				mBlocksLand[BLOCK_TYPE_RESIDENTIAL_FOYER_LAND].logicUpdate(elapsedTime);
			}else if(GameEngine.getTowerType()==BLOCK_TYPE_COMMERCIAL_FOYER_LAND){
				mBlocksLand[BLOCK_TYPE_COMMERCIAL_FOYER_LAND].logicUpdate(elapsedTime);
			}else if(GameEngine.getTowerType()==BLOCK_TYPE_SKYSCRAPER_FOYER_LAND){
				mBlocksLand[BLOCK_TYPE_SKYSCRAPER_FOYER_LAND].logicUpdate(elapsedTime);
			}
		}

		// Reset to zero by setState and setType, so it measures time in the current state or type.
		mTimer += elapsedTime;

		updatePowerUpEffect(elapsedTime);

		mSpriteSparkTimer +=elapsedTime;
		// Clamped so a negative elapsedTime cannot push the spark timer below zero.
		if (mSpriteSparkTimer < 0) {
			mSpriteSparkTimer = 0;
		}
		updateWoobling(elapsedTime);
		return -1;
	}

	public void resetLandAnimation(){
		// Null slots belong to tower types that were not loaded and are skipped.
		for(int i=0;i<mBlocksLand.length;i++){
			if(mBlocksLand[i]!=null)
			mBlocksLand[i].setAnimation(0, 1,false);
		}
		
	}
	
	
	public void resetPowerEffect() {
	}
	
	public void setAngle(int a) {
		// Stores the angle shifted left by 8; for example, 2 becomes 512. setAngleAccuracy stores
		// an already-shifted value as is.
		mAngle = (a << 8);
	}

	public void setAngleAccuracy(int a) {
		mAngle = a;

	}
	
	public void setDropPointY(int dropPointY){
		mDropPointY=dropPointY;
	}
	
	public void setPosition(int x,int y) {
		mX = x;
		mY = y;
	}

	public void setPowerUpEffect(int type) {
	}
	
	public void setPowerUpType(int t) {
		mPowerUpType = t;
	}

	public void setShowSparks(boolean b) {
	}

	public void setSpeed(int speedX, int speedY) {
		mSpeedX = speedX;
		mSpeedY = speedY;

	}

	public void setState(int s) {
		mState = s;
		// Every state change restarts mTimer.
		mTimer = 0;
	}

	public void setTargetAngle(int angle) {
		// Same ×256 scaling as setAngle, so target and current angles can be compared directly.
		mTargetAngle = angle << 8;
	}

	public void setType(int type) {
		// Changing the type always clears any power-up.
		setPowerUpType(-1);
		// The sprite is rebound only when the type changes; a repeated type keeps the current
		// sprite.
		if (type != mType)
			mBlockSprite = smBlocks[type];

		mType = type;
		mTimer = 0;
	}

	/**
	 * Level 0 requires the entrance. The top level, Tuner.TOWER_HEIGHTS[towerType] - 1, requires
	 * the roof, but only when noRoof is 0.
	 */
	public void setType(int noRoof, int towerType, int level, int min, int max) {
		// position required at this level
		int requiredPosition = BLOCK_SPEC_POSITION_NONE;

		{
			// Example with towerType 1, level 0 and noRoof 0: the required position is entrance,
			// rows 4 (basic) and 7 (foyer) match, and the last match gives type 7. With level 5, a
			// tower height other than 6 and noRoof 0, rows 4 and 6 match, giving balcony type 6.
			if (level == 0)
				requiredPosition = BLOCK_SPEC_POSITION_ENTRANCE;
			else if (noRoof == 0 && level == Tuner.TOWER_HEIGHTS[towerType] - 1)
				requiredPosition = BLOCK_SPEC_POSITION_ROOF;
		}

		// take the last matching block, or the first special one when noRoof is not zero
		int blockType = -1;
		// Basic rows always match, and balcony rows match on levels 5, 10, 15 and so on. With
		// noRoof == 0 the last match wins, so a top level that is a multiple of 5 gets the balcony,
		// not the roof. With noRoof != 0 the scan stops at the first special row.
		for (int i = 0; i < TowerBlock.BLOCKS_SPECS.length; i++) {
			// same tower type
			if (TowerBlock.BLOCKS_SPECS[i][BLOCK_SPEC_INDEX_TOWER_TYPE] == towerType) {
				if ((TowerBlock.BLOCKS_SPECS[i][BLOCK_SPEC_INDEX_POSITION] == BLOCK_SPEC_POSITION_NONE)
						|| TowerBlock.BLOCKS_SPECS[i][BLOCK_SPEC_INDEX_POSITION] == requiredPosition
						|| (TowerBlock.BLOCKS_SPECS[i][BLOCK_SPEC_INDEX_POSITION] == BLOCK_SPEC_POSITION_EVERY_5_BLOCKS && (level > 0 && level % 5 == 0))) {

					blockType = i;

					// Example with noRoof != 0 and level 0: row 4 matches without stopping because
					// it is basic, then row 7 matches and breaks, giving 7 as well.
					if (noRoof != 0
							&& TowerBlock.BLOCKS_SPECS[i][BLOCK_SPEC_INDEX_POSITION] != BLOCK_SPEC_POSITION_NONE)
						break;

				}
			}
		}

		// If towerType has no row, blockType stays -1 and the table lookup in setType throws.
		setType(blockType);

	}
    
    public void setX (int x){
    	mX = x;
    }
    
    public void setY (int y){
    	mY = y;
    }
	
    public boolean showSparks() {
		return false;
	}

    public void startWoobling() {
 
    }
}
