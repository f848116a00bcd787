package com.talriro.androiddistrict;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public class TowerGhost 
{ 
	// Holds the "best time"
	private short[] m_ghostData;
	// how much of the m_ghostData array has valid data
	private int m_ghostDataLength;
	// used while a game is in progress
	private short[] m_newGhostData;
	// used while a game is in progress
	private int m_newGhostIdx;
	// index of which data item we are using while displaying the ghost 
	private int m_ghostIdx; 
	// elapsed time of the game in progress
	public int m_ghostTimer; 
	// x offsets for each segment of the ghost tower
	private int[] m_ghostOffsets; 
 
	private static final boolean USE_GHOST_RECORD_STORE = true; 

	private static final String GHOST_RS = "GHST";
	private static final int MAX_GHOST_DATA_LEN = 500;

	private SpriteObject mGhostSprite;

	public TowerGhost() {
		m_ghostData = null;
		m_ghostDataLength = 0;
		// load the ghost sprite
		mGhostSprite = new SpriteObject(DavinciUtilities.loadAnimation(ResourceIDs.ANM_GHOST, true));
	}

	// load the saved ghost data and create a list of randomly generated x offsets used for drawing the ghost tower
	public void readGhostData() {
		byte[] ghostData = Toolkit.readRecord(GHOST_RS);
		if(ghostData != null)
		{
			try {
				ByteArrayInputStream bais = new ByteArrayInputStream(ghostData);
				DataInputStream dis = new DataInputStream(bais);
				// Each entry is a 2-byte short, so an odd trailing byte in the record is ignored.
				m_ghostDataLength = ghostData.length / 2;
				m_ghostData = new short[MAX_GHOST_DATA_LEN];
				for(int i = 0; i < m_ghostDataLength; i++)
					m_ghostData[i] = dis.readShort();
			}
			catch(IOException e) { 
			}
		}

		// generate random X offsets for each segment of the tower
		m_ghostOffsets = new int[MAX_GHOST_DATA_LEN + 1];
		// Index 0 is never read by doDraw, which uses indices from height (at most
		// MAX_GHOST_DATA_LEN) down to 1.
		m_ghostOffsets[0] = 0;
		for(int i = 1; i <= MAX_GHOST_DATA_LEN; i++)
			m_ghostOffsets[i] = Utils.getRandom(38) - 19;
	}

	public void saveGhostData() {
		// Only a run with more segments than the stored ghost replaces the saved record.
		if(m_ghostDataLength < m_newGhostIdx)
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			try 
			{
				for(int i = 0; i < m_newGhostIdx; i++)
					dos.writeShort(m_newGhostData[i]);
			}
			catch(IOException e) {
			}
			Toolkit.writeRecord(GHOST_RS, baos.toByteArray());
		}
	}

	public void clearGhostData() {
		if(m_ghostData == null)
			readGhostData();

		// The finished run becomes the ghost only if it was taller. m_newGhostData is allocated
		// below, so this must run before the first ghostEvent.
		if(m_ghostDataLength < m_newGhostIdx)
		{
			m_ghostData = m_newGhostData;
			m_ghostDataLength = m_newGhostIdx;
		}

		m_ghostIdx = 0;
		m_newGhostData = new short[MAX_GHOST_DATA_LEN];
		m_newGhostIdx = 0;
		m_ghostTimer = 0;
	}

	public void eraseGhostData() {
		Toolkit.writeRecord(GHOST_RS, null);
		m_ghostData = null;
		m_ghostDataLength = 0;
		// With the new index at 0, a following saveGhostData writes nothing.
		m_newGhostIdx = 0;
	}

	// records a change of the ghost height: 1 adds a segment, anything else removes one
	public void ghostEvent(int event) { 
		if(event == 1) {
			// Times are stored in units of 100 to fit a short. Timer 12345 is stored as 123 and
			// replayed once the timer passes 12300. Entries past MAX_GHOST_DATA_LEN are dropped.
			if(m_newGhostIdx < m_newGhostData.length) 
				m_newGhostData[m_newGhostIdx++] = (short)(m_ghostTimer / 100); 
		} else {
			if(m_newGhostIdx > 0) {
				m_newGhostIdx--;
			}
		}
	} 

	// find out what the ghost tower height is - when there is more data to use read in the next one
	public int getCurrentGhostTowerHeight() {
		int retval;
		if(m_ghostData == null)
			retval = 0;
		else {
			// This advances at most one segment per call, so after a gap the ghost catches up one
			// block per frame.
			if((m_ghostIdx < m_ghostDataLength) && (m_ghostTimer > (m_ghostData[m_ghostIdx] * 100)))
				m_ghostIdx++;
			retval = m_ghostIdx;
		}
		return retval;
	}

	// update the ghost timer
	public void logicUpdate(int elapsedTime) { 
		m_ghostTimer += elapsedTime; 
	} 

	public void doDraw(Graphics g, int h, int baseX, int drawBottom, int cameraX, int cameraY) { 
		g.setColor(255, 0, 0); 
 
		// base y offset of the ghost tower, divided by 20 because of the 20x zoom out
		int ghostBaseY = -(Toolkit.getScreenHeight() << 8) / 20;
		int ghostBaseOffsetY = -TowerLogic.mBlockHeightFixed;

		int drawn_ghostBaseX = baseX + 0; 
		// Camera y is 8-bit fixed point, scaled by 20 into screen pixels.
		int drawn_ghostBaseY = drawBottom - (((0 - cameraY) * 20) >> 8) - h;

		int height = getCurrentGhostTowerHeight();
		// Drawing starts at the top segment and moves down one block per step. m_ghostOffsets must
		// already exist, so readGhostData or clearGhostData has to run first.
		int yOffset = drawn_ghostBaseY - (TowerLogic.mBlockHeight * (height - 1)); 
 
		for (int i = 0; i < height; i++) { 
			mGhostSprite.draw(g, drawn_ghostBaseX + m_ghostOffsets[height - i], yOffset); 
			yOffset += TowerLogic.mBlockHeight;
		} 
	} 
}
