/*
 * A MIDlet subclass that loads the game in steps, one per logicUpdate call, showing a progress
 * bar, and then hands drawing and input to a flow processor. Six loading steps set up graphics,
 * fonts, scroll arrows, the game flow, softkeys and extra resources, filling the first half of the
 * bar. The flow processor's own loading percentage then fills the second half until it reports -1.
 * A new flow processor is staged in mNextFlowProcessor and only becomes current on the next
 * logicUpdate, and most input handlers do nothing while loading or before one is current.
 */
package com.talriro.androiddistrict;

import java.io.EOFException;
import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class DCDistrict
extends DChocMIDlet
implements ApplicationControl {
	/**
	 * mLoading is true only during the six startup steps; mInitialized becomes true once they
	 * finish and stays true.
	 */
	private boolean mLoading;
	private boolean mInitialized;
	private boolean mSoftKeysInitialized;

	private DChocImage mPreviewImage;
	private int mLoadingCounter;
	private int mMaxLoadingCount;

	private FlowProcessor mCurrentFlowProcessor;
	private FlowProcessor mGameFlowProcessor;
	private FlowProcessor mNextFlowProcessor;

	private DChocImage mLetterBoxImage;
	
	public static ImageFont mTitleBarImageFont;
	private ImageFont mSelectionImageFont;
	private ImageFont mTextImageFont;
	private ImageFont mMenusImageFont;
	private ImageFont mHudSmallImageFont;
	/**
	 * Starts at 0 as a field default and is copied from the flow processor on each update until it
	 * reads -1, after which it is never updated again.
	 */
	private int mInitialFlowLoadingPercentage;
	private SpriteObject mDChocLogo;
	
	/**
	 * Computed on the first call to drawLoadingScreen and reused afterwards.
	 */
	private static int smLoadingBarY;
	private static int smLoadingBarH;

	/**
	 * Clears the screen to white, then draws a black outlined bar centred on the screen whose
	 * inner fill is loadPercent of its width.
	 */
	public static void drawLoadingScreen (int loadPercent) {
		IRenderingPlatform platform = Toolkit.getRenderingPlatform();

		platform.setClip(0, 0, Toolkit.getScreenWidth(), Toolkit.getScreenHeight());
		platform.setColor(0xffffff);
		platform.fillRect(0, 0, Toolkit.getScreenWidth(), Toolkit.getScreenHeight());
		
		if (smLoadingBarH == 0) {
			// Bar height is 8/208 of the screen height with a floor of 5: a 320-pixel screen gives
			// 2560 / 208 = 12.
			smLoadingBarH = (Toolkit.getScreenHeight() << 3) / 208;
			if (smLoadingBarH < 5) {
				smLoadingBarH = 5;
			}

			smLoadingBarY = (Toolkit.getScreenHeight() - smLoadingBarH) >> 1;
		}
		
		// The bar is half the screen width; on a 240-wide screen it is 120, and at 50 percent the
		// fill is (120 - 4) * 50 / 100 = 58.
		int loadingBarW = (Toolkit.getScreenWidth() * 88) / 176;
		int barX = (Toolkit.getScreenWidth() - loadingBarW) >> 1;
		
		int borderW = 2;
		int borderH = 2;
		
		int barY = smLoadingBarY;
		int barH = smLoadingBarH;
		int barW = (((loadingBarW - (borderW << 1)) * loadPercent) / 100);

		platform.setColor(0x0);
		// MIDP drawRect covers width + 1 by height + 1 pixels, hence the minus ones.
		platform.drawRect(barX, barY, loadingBarW - 1, barH - 1);
		platform.fillRect(barX + borderW, barY + borderH, barW, barH - (borderH << 1));
	}

	/**
	 * The first call only arms the counter; each later call runs one step, so a loading screen can
	 * be drawn between steps. The call after the last step ends loading and stages the game flow.
	 */
	private void initialize(){
		if (mLoading == false) {
			mMaxLoadingCount = 6; // graphics, fonts, scroll arrows, game flow, softkeys and additional loading
			mLoadingCounter = 0;
			mLoading = true;
		} else if (mLoadingCounter < mMaxLoadingCount) {
			switch (mLoadingCounter) {
				case 0:
					initializeGraphics();
					break;
				case 1:
					initializeFonts();
					break;
				case 2:
					initializeScrollArrows();
					break;
				case 3:
					// Uses the fonts made in case 1, so the cases must keep this order.
					mGameFlowProcessor = new FlowProcessor(ResourceIDs.RID_MENU_FLOW, 
							new Game(this, mTitleBarImageFont, mTextImageFont, mSelectionImageFont, mMenusImageFont, mHudSmallImageFont));
					break;
				case 4:
					initializeSoftkeys();
					break;
				case 5:
					for (int i = 0; i < DavinciUtilities.getAdditionalLoadingCount(); i++)
						DavinciUtilities.loadNext();
					break;
			}
			
			mLoadingCounter++;
		} else {
			mInitialized = true;
			mLoading = false;
			// Only staged here; logicUpdate makes it current on its next call.
			mNextFlowProcessor = mGameFlowProcessor;

			resetTimer();
		}
	}
	
	private void initializeFonts() {
		try {
			// An IOException from any call in this block ends the method, leaving any font field
			// not yet assigned as it was.
			DChocImage textFont = DavinciUtilities.getDChocImage(ResourceIDs.ANM_FONT_LIGHT);
			DChocImage selectionFont = DavinciUtilities.getDChocImage(ResourceIDs.ANM_FONT_HEAVY);
			DChocImage titleBarFont = DavinciUtilities.getDChocImage(ResourceIDs.ANM_FONT_HEADLINES);
			DChocImage menusFont = DavinciUtilities.getDChocImage(ResourceIDs.ANM_FONT_MENUS);
			DChocImage hudSmallFont = DavinciUtilities.getDChocImage(ResourceIDs.ANM_FONT_HUDSMALL);
	
			Font textSystemFont = null;
			Font selectionSystemFont = null;
			Font titleBarSystemFont = null;
			Font menusSystemFont = null;
			Font hudSmallSystemFont = null;
			
			// A missing font image falls back to a system monospace font, and then no font data
			// bytes are read for it.
			if (textFont == null) {
				textSystemFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
			}
			if (selectionFont == null) {
				selectionSystemFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
			}
			if (titleBarFont == null) {
				titleBarSystemFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
			}
			if (menusFont == null) {
				menusSystemFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
			}
			if (hudSmallFont == null) {
				hudSmallSystemFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
			}
	
			mTextImageFont = new ImageFont(textFont, (textFont != null)?Toolkit.getResourceByteArray(ResourceIDs.RID_DAT_FONT_LIGHT):null, textSystemFont, 0x000000, -1);
			mSelectionImageFont = new ImageFont(selectionFont, (selectionFont != null)?Toolkit.getResourceByteArray(ResourceIDs.RID_DAT_FONT_HEAVY):null, selectionSystemFont, 0xffffff, 0x000000);
			mTitleBarImageFont = new ImageFont(titleBarFont, (titleBarFont != null)?Toolkit.getResourceByteArray(ResourceIDs.RID_DAT_FONT_HEADLINES):null, titleBarSystemFont, 0xffff00, 0x000000);
			mMenusImageFont = new ImageFont(menusFont, (menusFont != null)?Toolkit.getResourceByteArray(ResourceIDs.RID_DAT_FONT_MENUS):null, menusSystemFont, 0x000000, -1);
			mHudSmallImageFont = new ImageFont(hudSmallFont, (hudSmallFont != null)?Toolkit.getResourceByteArray(ResourceIDs.RID_DAT_FONT_HUDSMALL):null, hudSmallSystemFont, 0x000000, -1);
	
			MenuObject.setDefaultImageFonts(mTitleBarImageFont, mHudSmallImageFont, mMenusImageFont);
			Toolkit.setSoftkeyImageFont(mHudSmallImageFont);
		} catch (IOException ioExc) { }
	}

	private void initializeGraphics(){
		DavinciUtilities.initialize();
	}

	private void initializeScrollArrows() {
		MenuObject.setScrollArrowsDvc(
				new SpriteObject(new int[] {
						ResourceIDs.ANM_MENU_SCROLL_ARROW_UP,
						ResourceIDs.ANM_MENU_SCROLL_ARROW_UP_CLICK,
						ResourceIDs.ANM_MENU_SCROLL_ARROW_UP_PRESSED
					}),
				new SpriteObject(new int[] {
						ResourceIDs.ANM_MENU_SCROLL_ARROW_DOWN,
						ResourceIDs.ANM_MENU_SCROLL_ARROW_DOWN_CLICK,
						ResourceIDs.ANM_MENU_SCROLL_ARROW_DOWN_PRESSED
					}));

		MenuObject.setHorizontalScrollArrows(
				new SpriteObject(new int[] {
						ResourceIDs.ANM_MENU_SCROLL_ARROW_LEFT,
						ResourceIDs.ANM_MENU_SCROLL_ARROW_LEFT_CLICK
					}),
				new SpriteObject(new int[] {
						ResourceIDs.ANM_MENU_SCROLL_ARROW_RIGHT,
						ResourceIDs.ANM_MENU_SCROLL_ARROW_RIGHT_CLICK
					}));
	
		MenuObject.loadSelectionBar();
	}
	
	private void initializeSoftkeys() {
		// Runs once until setLanguage clears the flag.
		if (!mSoftKeysInitialized) {
			IByteArray bais = Toolkit.getResourceByteArray(ResourceIDs.RID_SOFTKEYS);
			int available = bais.getSize();
			
			// each softkey record is 11 bytes long
			while (available > 0) {
				try {
					int id = bais.readUnsignedByte();
					int title = bais.readInt();
					boolean hasImage = (bais.readUnsignedByte() == 1);
					
					int imageId = bais.readInt();
					
					int position = bais.readUnsignedByte();
					DChocImage bImage = null;
					// An image id of -1 gives a softkey without an image; hasImage chooses between
					// the DavinciUtilities lookup and a directly built DChocImage.
					if (imageId != -1) {
						if (hasImage) {
							bImage = DavinciUtilities.getDChocImage(imageId);
						} else {
							bImage = new DChocImage(imageId);
						}
					}
	
					Toolkit.createSoftKey(id, title, (bImage != null)?bImage.getImage():null, position);
					available -= 11;
				} catch (EOFException exc) {
					// Running out of bytes mid-record ends the loop without creating that softkey.
					available = 0;
				}
			}
			
			mSoftKeysInitialized = true;
		}
	}
	
	public void appEventOccurred(int eventCode) {
		// Ignored while loading or before a flow processor is current; only codes 1 and 5 act.
		if (!mLoading && mCurrentFlowProcessor != null) {
			switch (eventCode) {
				case 1:
					mCurrentFlowProcessor.pause();
					break;
				case 5:
					mCurrentFlowProcessor.licenseManagerActivated();
					break;
			}
		}
	}

	public void controllerEventOccurred(int deviceId, int controllerIndex, int action, int keyCode, int value) {
		if (mCurrentFlowProcessor != null) {
			mCurrentFlowProcessor.controllerEventOccurred(deviceId, controllerIndex, action, keyCode, value);
		}
	}

	public void doDraw(Graphics g) {
		Toolkit.getRenderingPlatform().setGraphicsContext( g );
		if (mLoading) {
			// The six steps map onto the first half of the bar: after 3 steps it shows 3 * 50 / 6
			// = 25.
			drawLoadingScreen((mLoadingCounter * 50) / mMaxLoadingCount);
		} else if (mCurrentFlowProcessor != null) {
			if (mInitialFlowLoadingPercentage != -1) {
				// The flow's progress fills the second half: 40 percent shows 50 + 20 = 70.
				drawLoadingScreen(50 + (mInitialFlowLoadingPercentage >> 1));
			} else {
				// The first draw after the flow reports -1 frees the logo sprite, once.
				if (mDChocLogo != null) {
					mDChocLogo.freeResources();
					mDChocLogo = null;
				}

				mCurrentFlowProcessor.doDraw(g);
			}
		}
	}
	
	public void doPostDraw (Graphics g) {
		if (mCurrentFlowProcessor != null) {
			mCurrentFlowProcessor.doPostDraw(g);
		}
	}

	public void drawLetterBox(Graphics g, int screenWidth, int screenHeight, int blue) {
	}
	
	public String getFormattedScore(int m, int s, int ms){
		return ms+""; 
	}

	public String[][] getHighscoreTables() {
		return new String[][]{
				{Toolkit.getText(TextIDs.TID_GAME_HIGH_SCORE_TABLE)}
		};
	}

	public void keyEventOccurred(int key, int state) {
		if (!mLoading && mCurrentFlowProcessor != null) {
			mCurrentFlowProcessor.keyEventOccurred(key, state);
		}
	}

	public void keyEventOccurred(int jsrKeyCode, int state, int isSystemKey, char[] keyUnicode) {
		if (!mLoading && mCurrentFlowProcessor != null) {
			mCurrentFlowProcessor.keyEventOccurred(jsrKeyCode, state, isSystemKey, keyUnicode);
		}
	}

	public void logicUpdate(int delta) {
		if (mInitialized == false) {
			initialize();
		} else {
			// A switch requested through mNextFlowProcessor takes effect here, on the following
			// update rather than at once.
			if (mNextFlowProcessor != mCurrentFlowProcessor) {
				mCurrentFlowProcessor = mNextFlowProcessor;
			}

			if (mCurrentFlowProcessor != null) {
				mCurrentFlowProcessor.logicUpdate(delta);

				// Once the flow reports -1 polling stops, and doDraw hands drawing to the flow.
				if (mInitialFlowLoadingPercentage != -1) {
					mInitialFlowLoadingPercentage = mCurrentFlowProcessor.getLoadingPercentage();
				}
			}
		}
	}

	public void pointerEventOccurred(int action, int x, int y) {
		if (!mLoading && mCurrentFlowProcessor != null) {
			mCurrentFlowProcessor.pointerEventOccurred(action, x, y);
		}
	}

	public void setLanguage(int language) {
		// mGameFlowProcessor is only created during loading, so it is notified only after
		// initialization.
		if (mInitialized) {
			mGameFlowProcessor.languageChanged();
		}
		Toolkit.setSelectedLanguage(language);

		// Clearing the flag makes initializeSoftkeys rebuild the softkeys after the new language
		// is selected.
		mSoftKeysInitialized = false;
		initializeSoftkeys();
	}

	public void switchFlowProcessor(int handlerId) {
		// Always stages the game flow processor, which becomes current on the next logicUpdate.
		mNextFlowProcessor = mGameFlowProcessor;
	}

	public void touchEventOccurred(int[][] data, int[] types) {
		if (!mLoading && mCurrentFlowProcessor != null) {
			mCurrentFlowProcessor.touchEventOccurred(data, types);
		}
	}
}
