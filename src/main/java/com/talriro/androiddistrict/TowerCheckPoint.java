/*
 * Tracks the tower's progress through the checkpoint heights listed in Tuner.CHECK_POINTS for one
 * tower type and draws a marker at the next one. checkPointReached advances mCurrentCheckPoint as
 * block tops pass those heights, and it becomes -1 once every checkpoint is passed, which stops
 * all drawing. drawBeforeTower and drawAfterTower draw the back and front sprites at the same
 * spot, so the tower appears between them. saveSituation keeps a snapshot of lives, population and
 * tower layout for the caller to read back through the getters.
 */
package com.talriro.androiddistrict;

import javax.microedition.lcdui.Graphics;

public class TowerCheckPoint {

    private int [] mBlockTable;
    private int mType;
	private int mTowerHeight;
	private int mLives;
	private int mPopulation;
	private int mTowerBottom;
	private int mTowerOffset;
	private int mCurrentCheckPoint;
	private SpriteObject mCheckpointBackSprite;
	private SpriteObject mCheckpointFrontSprite;

    public TowerCheckPoint (int pType) {
		mType = pType;
		mCheckpointBackSprite = ResourceManager.getAnimation(3, ResourceIDs.ANM_HUD_CHECKPOINT_BACK);
		mCheckpointFrontSprite = ResourceManager.getAnimation(3, ResourceIDs.ANM_HUD_CHECKPOINT_FRONT);
		loadTexts();
    }
    
    public boolean checkPointReached (int block, int blockTop) {
        boolean reached = false;
       
        // Loops so that one tall jump passes several checkpoints at once. For example, with
        // heights {10, 20}, index 0 and blockTop 25, both are passed, the index reaches 2, equals
        // the length, becomes -1, and the method returns true.
        while (mCurrentCheckPoint != -1 && (blockTop >= Tuner.CHECK_POINTS[mType][mCurrentCheckPoint])) {
            reached = true;
            mCurrentCheckPoint++;
            if (mCurrentCheckPoint == Tuner.CHECK_POINTS[mType].length) {
                mCurrentCheckPoint = -1;
            }
           
        }
       
        return reached;        
    }

    
    public void drawAfterTower (Graphics g, int zeroX, int zeroY,int camX, int camY,int gWdt, int gHgt, int checkPointBackgroundYOffset) {
		
		
		
		// Once every checkpoint is passed, the index is -1 and nothing is drawn.
		if (mCurrentCheckPoint != -1) {
			//camera y converted to screen units
			int y=(-camY*20)>>8;
			//referencial zero y (drawing referential)
			int yZero=zeroY-y-checkPointBackgroundYOffset;
			//checkpoints
			yZero+=TowerLogic.mBlockHeight/2;
			// The marker sits CHECK_POINTS levels of mBlockHeight above the ground line, which is
			// raised by half a block.
			int newY=yZero-Tuner.CHECK_POINTS[mType][mCurrentCheckPoint]*TowerLogic.mBlockHeight;
			// Uses the same ×20>>8 camera scaling as the vertical offset.
			mCheckpointFrontSprite.draw(g, zeroX + ((-camX*20)>>8), newY);
		}
		
		
	}
	public void drawBeforeTower (Graphics g, int zeroX, int zeroY,int camX, int camY,int gWdt, int gHgt, int checkPointBackgroundYOffset) {
		
		
	
		if (mCurrentCheckPoint != -1) {
			//camera y converted to screen units
			int y=(-camY*20)>>8;
			//referencial zero y (drawing referential)
			int yZero=zeroY-y-checkPointBackgroundYOffset;
			//checkpoints
			
			yZero+=TowerLogic.mBlockHeight/2;
			int newY=yZero-Tuner.CHECK_POINTS[mType][mCurrentCheckPoint]*TowerLogic.mBlockHeight;
			// Same position as the front sprite in drawAfterTower, so the two layers line up.
			mCheckpointBackSprite.draw(g, zeroX + ((-camX*20)>>8), newY);
		}
		
		
	}


   

	public int [] getBlockTable () {
		
		return mBlockTable;
	}

	public int getCurrentCheckPoint () {
		return mCurrentCheckPoint;
	}
	
	public  int getLives () {
		return mLives;
	}

	public int getPopulation () {
			
		return mPopulation;
	}

	public int getTowerBottom () {
			
		return mTowerBottom;
	}


	public int getTowerOffset () {

		return mTowerOffset ;
	}


	public int getTowerHeight () {
		return mTowerHeight;
	}


	public void loadTexts () {}

   

	public void logicUpdate(int elapsedTime) {
		mCheckpointBackSprite.logicUpdate(elapsedTime);
		mCheckpointFrontSprite.logicUpdate(elapsedTime);
	}
    public void reset() {
        // Restarts from the first checkpoint, including after -1 marked them all passed.
        mCurrentCheckPoint = 0;
    }
    
    public void saveSituation (int pLives, int pPopulation, int pTowerHeight, int pTowerBottom, int pTowerOffset, int [] pBlockTable) {
		
		mLives = pLives;
		mPopulation = pPopulation;
		mTowerHeight = pTowerHeight;
		mTowerBottom = pTowerBottom;
		mTowerOffset = pTowerOffset;
		// Keeps the caller's array reference, so later changes to that array show up in
		// getBlockTable.
		mBlockTable = pBlockTable;
	}
		
}
