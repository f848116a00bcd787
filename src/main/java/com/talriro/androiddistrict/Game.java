/*
 * Acts as the flow handler for a state-driven application: the caller passes a numeric state to
 * each callback, and this class draws, updates logic, routes key, pointer and touch input, builds
 * menus, and loads or unloads resources in numbered steps for that state. Gameplay states go to
 * GameEngine, and the high-score, license and get-more-games states go to their own managers. Game
 * progress and settings are kept in two record stores. Static request flags set by eventOccurred
 * or logicUpdate are read later by the loading, unloading and save code. switchState records the
 * current state and menu, which the event handlers then read.
 */
package com.talriro.androiddistrict;

import java.io.EOFException;
import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Game implements FlowHandler
{
	/**
	 * Set when the key sequence matches in state 0; while it is true, saveGame writes nothing.
	 */
	public static boolean smCheatsEnabled = false;
	/**
	 * Request to re-evaluate music for mCurrentState on the next logicUpdate, which clears it
	 * again.
	 */
	public static boolean smUpdateMusic = false;
	/**
	 * Makes updateMusic restart the track even when its id is unchanged; updateMusic clears it
	 * once used.
	 */
	public static boolean smForcePlayMusic = false;
	/**
	 * When true, the next logicUpdate calls saveGame and then clears it; set when a game of type 1
	 * is left.
	 */
	public static boolean smSaveGameProgress = false;

	/**
	 * Gates the map-screen loading count for state 44 in getStateLoadingCount and the map freeing
	 * in unloadState.
	 */
	public static boolean smHandleMapResources = false;
	/**
	 * Gates the build-game loading count for state 33 and the build-game unloading in unloadState.
	 */
	public static boolean smHandleGameResources = false;
	
	private static final boolean SHOW_STARTUP_SPLASH_SEQUENCE 	= true;
	/**
	 * Gates every record access in loadSettings and saveSettings.
	 */
	private static final boolean SAVING_SETTINGS_REQUIRED		= true;
	private static final boolean USE_VOLUME_SLIDERS				= false;
	
	/**
	 * Static copies of the constructor fonts, read by the menu builders and processMenu.
	 */
	public static ImageFont smTitleFont = null;	
	public static ImageFont smSelectionFont = null;
	public static ImageFont smTextFont	= null;
	
	/**
	 * Counted down in logicUpdate by deltaTime, so it uses the same time unit as the frame deltas.
	 */
	private static final int CHEAT_BOX_DURATION 	= 2000;
	private static final int EXIT_GAME_COLOR		= 0x000000;
	/**
	 * Branch condition 45 is true while mSelectedLanguage still holds this value.
	 */
	private static final int LANGUAGE_UNDEFINED 	= -1;
	
	/**
	 * Target colour for the loading-screen and state fades.
	 */
	private static final int LOADING_SCREEN_BG_COLOR = 0xE7EEF4;
	private static final int TRANSITION_FADE_DURATION = 400;
	
	/**
	 * Sequence of game actions from Toolkit.getToolkitGameAction that the cheat check compares,
	 * oldest key first, against the last ten actions pressed in state 0.
	 */
	private static final int[] CHEAT_CODE 	= {14, 15, 13, 10, 9, 9, 11, 10, 9, 15};
	/**
	 * Scratch digits shared by getRoundedValue and setValueDigits, most significant first from
	 * index 0; ten slots hold every digit of a positive int.
	 */
	private static int[] smDigits = new int[10];
	
	/**
	 * Record store for game progress, written by saveGame and resetGame and read by loadGame.
	 */
	private static final String RECORD_STORE_NAME 			= "gamedata";
	/**
	 * Record store holding one language byte followed by the get-more-games visited flag.
	 */
	private static final String RECORD_STORE_NAME_SETTINGS	= "settings";

	private IPhoneMainMenus	mIPhoneMenus;

	private IController mController;
    private MenuObject mCheatBox;
    private SpriteObject mDChocLogo;
    
    private ApplicationControl mApplicationControl;
    private GameEngine mGameEngine;
    private SpriteObject mGfxLoadingBar;
	private IHighScore mHighScore;
	private ILicenseManager mLicenseManager;
    
	private boolean mControllerActivated;
	private int mCurrentMusic;
	private MenuObject mCurrentMenu;
	private int mCurrentState;
	private int mPreviousState;
	private boolean mDemoTimerEnabled;
    private boolean mEnableGetMoreGames;
	private boolean mEnableTellAFriend;
    private boolean mFirstPlayTime;
    private boolean mFreeTrialMode;
    private boolean mGoToPremium;
	private boolean mGMGVisited;
	private boolean mGMGBrowserStarted;
    private boolean mHighScoreManagerAppStarted;
	private boolean mLicenseManagerActivated;
	private boolean mPauseEventScheduled;
	private boolean mLicenseManagerAppStarted;
	private boolean mControllerAppStarted;
	private boolean mMenuResourcesLoaded;
    private int mCheatBoxTimer;
    /**
     * Ring buffer of the last ten actions, allocated on the first key press; the index counts
     * presses and the slot is the index modulo the code length.
     */
    private int[] mCheatCodeInputBuffer;
    private int mCheatCodeInputBufferIndex;
    /**
     * Index into Toolkit.getLanguageDescriptions(), or LANGUAGE_UNDEFINED until loadSettings or a
     * language menu sets it.
     */
    private int mSelectedLanguage;
    private int mSelectedPlayItem; 					// latest play option item	
	/**
	 * Set by the back key or a pointer press in states 25 and 26; logicUpdate consumes it to end
	 * the splash.
	 */
	private boolean mSkipSplash;
	private boolean mSkipSoundQuery;
	private int mLogoCounter = 5000;

	private SpriteObject mTitleSplash;
	private ImageFont mSimpleFont;
	// font used to show the blinking new text
	private ImageFont mMenuBlinkFont;
	
	/**
	 * Set when a game is left (action 16 or engine result 2); unloadStateGroup(2) frees engine
	 * resources only while it is set, then clears it.
	 */
	private boolean mUnloadGameGroups;
	
	private String[] mTitleText;

	public Game(ApplicationControl applicationControl, ImageFont titleFont, ImageFont textFont, ImageFont selectionFont, ImageFont scoreFont, ImageFont scoreShadowFont)
	{
        // The static flags below are reset because static fields keep their values from any
        // earlier instance.
        mFirstPlayTime = false;
		mCurrentMusic = -1;
		mSelectedLanguage = LANGUAGE_UNDEFINED;
		mFreeTrialMode = false;
		mSelectedPlayItem = -1;								
				
		mApplicationControl = applicationControl;

		Utils.initMath();
		Utils.initSinTable();
						
		smSaveGameProgress = false;
		smCheatsEnabled = false;
		smUpdateMusic = false;
		
		// The engine gets this handler and all fonts; the loading bar sprite is created here so
		// drawLoadingScreen can run before any state group loads.
		mGameEngine = new GameEngine(this, titleFont, textFont, selectionFont, scoreFont, scoreShadowFont);
		mGfxLoadingBar = new SpriteObject(DavinciUtilities.loadAnimation(ResourceIDs.ANM_LOADING_BAR, true));

		smTitleFont = titleFont;
		smSelectionFont = selectionFont;
		smTextFont = textFont;
		
        mEnableTellAFriend = false;
        // if not present we don't enable this option
        mEnableGetMoreGames = Toolkit.getToolkitProperty(5) != null;
        
    	// initialize high score manager
    	mHighScore = Toolkit.getHighScoreManager();
    	// The result of setState(2) is kept as the started flag that branch condition 48 and
    	// loadStateGroup(3) check.
    	mHighScoreManagerAppStarted = mHighScore.setState(2);              
        mLicenseManager = Toolkit.getLicenseManager();
        // License mode 4 marks free trial; logicUpdate recomputes this flag from later license
        // results.
        mFreeTrialMode = (mLicenseManager.getLicenseMode() == 4);
        // initialize license manager
        mLicenseManagerAppStarted = mLicenseManager.setState(2);
		try {
			// If ImageFont throws IOException, mSimpleFont stays null.
			mSimpleFont = new ImageFont(null, null, Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0x0, 0xffffffff);
		} catch (IOException e) {
		}
      
    	// no map or game resources are handled yet
    	smHandleMapResources = false;
    	smHandleGameResources = false;
    	mUnloadGameGroups = false;
    	
    	// Saved progress is loaded before the settings. On a missing or short record, loadGame
    	// calls resetGame, which writes an emptied record.
    	loadGame();
    	// force the music to be started again
        mCurrentMusic = -1;        
        
        // Stored settings override the language taken from the toolkit inside loadSettings.
        loadSettings();
	}
	
    /**
     * Builds the cheat notice as a text box three quarters of the screen size. On a 240x320 screen
     * with a 20-pixel soft key area, w = 180, h = 320 - 80 - 20 = 220, x = 30, y = 50. The
     * vertical centring uses the full screen height. Style 4 makes isTextBox true for this box.
     * logicUpdate counts down the timer and frees the box.
     */
    private void createCheatBox()
    {
                
        int w = Toolkit.getScreenWidth() - (Toolkit.getScreenWidth() >> 2);
        int h = Toolkit.getScreenHeight() - (Toolkit.getScreenHeight() >> 2) - Toolkit.getSoftKeyAreaHeight();
        int x = (Toolkit.getScreenWidth() - w) >> 1;
        int y = (Toolkit.getScreenHeight() - h) >> 1;
        
        mCheatBoxTimer = CHEAT_BOX_DURATION;
        mCheatBox = new MenuObject();
        mCheatBox.setScreen(1, 1, 3);
		mCheatBox.setItem(0, 1, Toolkit.getText(TextIDs.TID_GEN_CHEATS_ENABLED), null, -1);
        mCheatBox.setSoftkey(1, 0);
        mCheatBox.setStyle(4);
        mCheatBox.setBounds(x, y, w, h);
    }
    
    public void controllerActivated()
    {
        
    }
			
	/**
	 * Only the pointer position and area are passed on for translation; eventType and value are
	 * not read.
	 */
	public void controllerEventOccurred(int eventType, int value, int mouseX, int mouseY, int w, int h)
    {
		Toolkit.translateControllerEventToKeyEvent(mouseX, mouseY, w, h);
	}

	private void drawMenuBackground(Graphics g, int state)
	{
		// GameEngine reports false when it drew nothing, and a white fill then replaces the
		// background.
		if (!GameEngine.drawMenuBackground(g))
		{
			// no menu background loaded yet: plain white
			IRenderingPlatform rp = Toolkit.getRenderingPlatform();
			rp.setColor(0xffffff);
			rp.fillRect(0, 0, Toolkit.getScreenWidth(), Toolkit.getScreenHeight());
		}
	}
    
    /**
     * Needs mTitleSplash from loadStateGroup(4) step 1; the sprite is drawn at the screen centre
     * over a white fill.
     */
    private void drawTitleScreen(Graphics g)
    {
		// draw the background
		IRenderingPlatform rp = Toolkit.getRenderingPlatform();
		rp.setColor(0xffffff);
		rp.fillRect(0, 0, Toolkit.getScreenWidth(), Toolkit.getScreenHeight());

		mTitleSplash.draw(Toolkit.getScreenWidth() >> 1, Toolkit.getScreenHeight() >> 1);
    }

    /**
     * Covers the screen with the colour at an opacity proportional to time/duration. duration must
     * be above zero because it is the divisor.
     */
    private void fadeToColor(int color, int time, int duration, Graphics g)
    {
    	int i, j;
    	int w = Toolkit.getScreenWidth();
    	int h = Toolkit.getScreenHeight();
    	
    	IRenderingPlatform rp = Toolkit.getRenderingPlatform();
    	rp.setClip(0, 0, w, h);
    	// For example, time 200 of duration 400 gives alpha 255*200/400 = 127, about half opacity.
    	int alpha = (time * 0xFF) / duration;
    	rp.setColorARGB((alpha << 24) | (color & 0x00FFFFFF));

    	// fill the screen in blocks of a quarter of its size
    	int fillWidth = w >> 2, fillHeight = h >> 2;
    	// Adds the remainder so that four blocks per axis cover the screen. For a width of 250: 62
    	// + 250 % 62 = 64, so blocks start at 0, 64, 128 and 192, and the clip cuts the overhang.
    	// This needs the width and height to be at least 4, or the modulo divides by zero.
    	fillWidth += (w % fillWidth);
    	fillHeight += (h % fillHeight);
    	
    	for (j = 0; j < h; j += fillHeight)
    	{
    		for (i = 0; i < w; i += fillWidth)
    		{
    			rp.fillRect(i, j, fillWidth, fillHeight);
    		}
    	}
    	
    	// Leaves the same RGB fully opaque so that later draws are not translucent.
    	rp.setColorARGB(0xFF000000 | (color & 0x00FFFFFF));
    }
    
    /**
     * Does nothing if no cheat box exists, so the timer expiry can call it unconditionally.
     */
    private void freeCheatBox()
    {
        if(mCheatBox!= null)
        {
            mCheatBox.releaseScreen();
            mCheatBox = null;
		}
	}

	/**
	 * Clearing the loaded flag makes the next group-0 loading count include the menu step again.
	 */
	private void freeMenuResources()
	{
		mMenuBlinkFont = null;
		mMenuResourcesLoaded = false;
	}
	
	/**
	 * Returns the value in thousands after rounding up the lower digits. Values below 1000, zero
	 * and negative values give 0, and only the thousands, ten-thousands and hundred-thousands
	 * digits count. For 12,567 the digits [1,2,5,6,7] become [1,3,0,0,0] and the result is 13. For
	 * 9,999 the carries leave 10 in index 0, so the result is 10.
	 */
	public static int getRoundedValue(int val)
    {
        // get amount of digits
        int remaining = val;
        int digits = 0;
        while(remaining > 0)
        {
            remaining /= 10;
            digits++;
        }
        // Fills smDigits with val's digits right-aligned to index digits - 1; the loop below
        // changes them in place.
        setValueDigits(val, digits);
        // Walks the three lowest digits from right to left, down to index 1 at the lowest. Any digit
        // of 5 or more is zeroed and carried into the digit on its left, so a carry can push the
        // next digit up to 5 in turn.
        for(int i = digits - 1; i > digits - 4 && i > 0; i--)
        {
            if(smDigits[i] >= 5) 
            {
                smDigits[i] = 0;
                smDigits[i - 1]++;
                if(smDigits[i - 1] > 9)
                {
                    if(i - 1 > 0)
                    {
                        smDigits[i - 1] = 0;
                        if(i > 1)
                            smDigits[i - 2]++;
                    }
                }
            }
        }

        // Adds the hundred-thousands digit (index digits-6) times 100, ten-thousands (digits-5)
        // times 10 and thousands (digits-4). Each term is added only when the number has at least
        // 6, 5 or 4 digits respectively.
        int ret = 0;
        if(digits - 4 > 1)
            ret += smDigits[digits - 4 - 2] * 100;                

        if(digits - 3 > 1)
            ret += smDigits[digits - 3 - 2] * 10;                    

        if(digits - 2 > 1)
            ret += smDigits[digits - 2 - 2];                    
            
        return ret;
    }
	
	/**
	 * Registers the main-menu entries, the play entry and the options submenu (music, sound,
	 * language and reset) with the menu builder; the language-code test below changes nothing.
	 */
	private void initIPhoneMainMenus()
	{
		int[] languageIndicesToSkip = new int[] { -1, -1 };

		// build initial object list for main menus in the splash screen
		ImageFont[]	itemFonts = new ImageFont[] {	smSelectionFont, 
												smSelectionFont, 
												smSelectionFont, 
												smSelectionFont, 
												smSelectionFont, 
												smSelectionFont, };

		ImageFont[] imageFonts = new ImageFont[] { smSelectionFont, smTitleFont };												
		int[] menuStrings = new int[] { 35, 34, 36 };
        
		String languageCode = Toolkit.getSelectedLanguageCode();
		if (languageCode.equals("de")
			|| languageCode.equals("es")
			|| languageCode.equals("fr")
			|| languageCode.equals("it"))
		{
			// no special handling for these languages
		}
		
		mIPhoneMenus.initMainMenus(		-1,
		                               	-1,
		                               	-1,
		                               	-1,
		                               	-1,
		                               	-1,
										-1,
		                               	languageIndicesToSkip,
										-1,
		                               	imageFonts,
		                               	itemFonts,
										menuStrings,
		                               	-1,
		                               	-1);

		// Now install all the main menu entry submenues
		mIPhoneMenus.setIRegItem(Toolkit.getText(TextIDs.TID_GEN_PLAY_BONUS_LEVEL), 3, 1);

      	mIPhoneMenus.setMenuItem(	2,
									Toolkit.getText(TextIDs.TID_GEN_PLAY),
                             		3,
                             		1,
                             		null,
									-1,
                                    -1,
                                    null,
									null);

		// The switch value is inverted here: 1 means the volume is currently 0, so the OFF text is
		// shown.
		int valueMusicOff = Toolkit.getMusicVolume() == 0 ? 1 : 0;
		int valueSoundOff = Toolkit.getSoundEffectVolume() == 0 ? 1 : 0;
		
		int[] intValues = new int[] { 16, 17 };
		String[] sliders = new String[] { Toolkit.getText(TextIDs.TID_GEN_ON), Toolkit.getText(TextIDs.TID_GEN_OFF) };
		String[] switches = new String[] { Toolkit.getText(TextIDs.TID_GEN_PLEASE_CONFIRM), Toolkit.getText(TextIDs.TID_GEN_RESET_GAME_CONFIRMATION) };
		mIPhoneMenus.setMenuItem(	3,
									Toolkit.getText(-2),
									105, 
									3, 
									sliders, 
									-1, 
									valueMusicOff, 
									null, 
									null);

		mIPhoneMenus.setMenuItem(	3,
									Toolkit.getText(-2),
									104, 
									3, 
									sliders, 
									-1, 
									valueSoundOff, 
									null, 
									null);
		
		// The language entry is added only when more than one language exists; the cap of 5 does
		// not change this test.
		if (Math.min(Toolkit.getLanguageDescriptions().length, 5) > 1)
		{
			mIPhoneMenus.setMenuItem(	3,
										Toolkit.getText(TextIDs.TID_GEN_LANGUAGE),
										4,
										3,
										null,
										-1,
										-1,
										null, 
										null);
		}

		// The reset entry carries a confirmation title and question, and the value pair 16 and 17
		// for its choices.
		mIPhoneMenus.setMenuItem(	3,
									Toolkit.getText(TextIDs.TID_GEN_RESET_GAME),
									25, 
									1, 
									null,
									-1,
									-1,
									switches, 
									intValues);																
	}

	/**
	 * Builds the pause menus with music and sound switches, instructions, and a menu-exit entry
	 * that needs confirmation, all on menu 5.
	 */
	private void initIPhonePauseMenus()
	{
		ImageFont[] itemFonts = new ImageFont[] {	smSelectionFont, 
											smSelectionFont, 
											smSelectionFont, 
											smSelectionFont, 
											smSelectionFont, 
											smSelectionFont, };


		int[] languageIndicesToSkip = new int[] { -1, -1, };												

		// this will build the initial object list for all iphone menus
		mIPhoneMenus.initPauseMenus(	-1, 
										languageIndicesToSkip,
										-1,
										new ImageFont[] { smSelectionFont, smTitleFont }, 
										itemFonts,
										-1,
										-1,
										new int[] {	35, 
													34, 
													36, } );

		String[] texts = { Toolkit.getText(TextIDs.TID_GEN_ON), Toolkit.getText(TextIDs.TID_GEN_OFF) };
		int[] intValues = { 16, 17 };
		// As in the main menus, 1 selects the OFF option when the volume is 0.
		int valueMusicOff = Toolkit.getMusicVolume() == 0 ? 1 : 0;
		int valueSoundOff = Toolkit.getSoundEffectVolume() == 0 ? 1 : 0;               
                
		mIPhoneMenus.setMenuItem(	5,
									Toolkit.getText(-2),
									105, 
									3, 
									texts, 
									-1, 
									valueMusicOff, 
									null, 
									null);

		mIPhoneMenus.setMenuItem(	5,
									Toolkit.getText(-2),
									104, 
									3, 
									texts, 
									-1, 
									valueSoundOff, 
									null, 
									null);
		
		mIPhoneMenus.setMenuItem(	5,
									Toolkit.getText(TextIDs.TID_GEN_INSTRUCTIONS),
									8,
									3,
									null,
									-1,
									-1,
									null, 
									null);

		String[] optionTexts = new String[] { Toolkit.getText(TextIDs.TID_GEN_PLEASE_CONFIRM), Toolkit.getText(TextIDs.TID_GEN_PAUSE_MENU_EXIT_CONFIRMATION) };
		mIPhoneMenus.setMenuItem(	5,
									Toolkit.getText(TextIDs.TID_GEN_SK_MENU),
									16, 
									1, 
									null, 
									-1, 
									-1, 
									optionTexts, 
									intValues);				                
	}
	
	/**
	 * Decides whether menuSetItem, menuSetSliderItem and menuSetSwitchItem add an item; any state
	 * or item not listed stays visible. Items 0 and 3 of state 0 are shown only when the managers
	 * supply a label, which processText then returns as the item text.
	 */
	private boolean isMenuItemVisible(int index, int menuItem)
	{
		boolean ret = true;
		
		switch (index)
        {
			case 0:
                if (menuItem == 7)
                {
                    ret = false;
                }
                else if (menuItem == 1)
                {
                    // Items 1 and 6 exclude each other: when get-more-games is enabled, the
                    // visited flag picks which of the two appears.
                    ret = mEnableGetMoreGames && !mGMGVisited;
                }
                else if (menuItem == 6)
                {
                    ret = mEnableGetMoreGames && mGMGVisited;
                }
                else if (menuItem == 3)
				{
					ret = mHighScore.getHighScoreMenuItemLabel() != null;
				}
				else if (menuItem == 0)
        		{
					ret = mLicenseManager.getLicenseManagerMenuItemLabel() != null;
				}
				else if (menuItem == 10)
        		{
        			ret = false;
        		}
				else if (menuItem == 4)
                {
                    ret = false;
                }
				break;

			case 1:
			case 14:
				if (menuItem == 0)
				{
					ret = true;
				}
				break;
			
			case 3:
				if (menuItem == 0)
				{
					ret = true;
				}
				else if (menuItem == 1)
				{
					ret = false;
				}
				else if (menuItem == 2)
				{
					ret = false;
				}
				else if (menuItem == 4)
				{
					ret = Toolkit.getLanguageDescriptions().length > 1;
				}
				else if (menuItem == 3)
				{
					ret = false;														
				}
				break;
        	
    		case 9:
    			if (menuItem == 3)
    			{
    				ret = true;
    			}
    			else if (menuItem == 4)
				{
					ret = false;
				}
    			else if (menuItem == 5)
    			{
    				ret = false;
				}
    			else if (menuItem == 6)
    			{
    				ret = false;
    			}
    			else if (menuItem == 1)
    			{
					// In state 9, item 1 is shown for game types 1 and 2, and item 2 only for type
					// 1.
					int gameType = GameEngine.getGameType();
    				if (gameType == 1 ||
    					gameType == 2)
    				{
    					ret = true;
    				}
    				else
    				{
    					ret = false;
    				}
    			}
    			else if (menuItem == 2)
    			{
    				ret = GameEngine.getGameType() == 1;
    			}
    			break;							
		}

		return ret;
    }
    
    /**
     * Styles 4 and 5 count as text boxes: drawMenu gives them a white background and menuSetSize
     * centres them at their preferred size.
     */
    private boolean isTextBox(MenuObject mo)
    {
        return (mo.getStyle() == 4 ||
				mo.getStyle() == 5);
    }

	/**
	 * Only step 0 does work, and only once until freeMenuResources clears the flag. The blink font
	 * falls back to the selection font when loading throws IOException.
	 */
	private void loadMenuResources(int step)
	{
		if (step == 0 && !mMenuResourcesLoaded)
		{
			mMenuBlinkFont = smSelectionFont;
			try
			{
				DChocImage image = DavinciUtilities.getDChocImage(ResourceIDs.ANM_FONT_MENU_BLINK);
				mMenuBlinkFont = new ImageFont(	image, 
												Toolkit.getResourceByteArray(ResourceIDs.RID_DAT_FONT_MENU_BLINK), 
												null, 0xFF0000, 0x000000);
			}
			catch (IOException e)
			{
			}				
			
			mMenuResourcesLoaded = true;
		}
	}

	/**
	 * Picks the language in three stages: the toolkit's index when property 7 exists, otherwise 0
	 * when there is only one language, and then the stored settings record overrides both.
	 */
	private void loadSettings()
	{
		if (Toolkit.getToolkitProperty(7) != null)
		{
			mSelectedLanguage = Toolkit.getSelectedLanguageIndex();
		}
		// in case we don't have a language switcher and only one language use that one
		else if (Toolkit.getLanguageDescriptions().length == 1)
		{
			mSelectedLanguage = 0;
		}

		if (SAVING_SETTINGS_REQUIRED)
		{
			DChocByteArray ba = Toolkit.readRecordByteArray(RECORD_STORE_NAME_SETTINGS);
			if (ba != null)
			{
				try
				{
					// The record layout matches saveSettings: one byte for the language, then one
					// boolean for the visited flag.
					mSelectedLanguage = ba.readUnsignedByte();
					// check for valid range then
					if (mSelectedLanguage < 0 ||
						mSelectedLanguage >= Toolkit.getLanguageDescriptions().length)
					{
						// A stored index at or past the current language count falls back to the
						// first language.
						mSelectedLanguage = 0;
					}

					mApplicationControl.setLanguage(mSelectedLanguage);
					// A record that ends after the language byte hits EOFException here, so the
					// language is kept and mGMGVisited keeps its previous value.
					mGMGVisited = ba.readBoolean();
				}
				catch (EOFException eofe)
				{
				}
			}
		}
	}
    
    /**
     * logicUpdate state 26 advances this animation until it finishes, then leaves the title.
     */
    private void loadTitleScreen()
    {
        mTitleSplash = new SpriteObject(ResourceIDs.ANM_TITLE_SPLASH);
        mTitleSplash.setAnimation(0, 1, true);
    }

	private void preloadSounds()
	{
	}
    
    /**
     * Marks the next play as the first one and clears progression, high scores, ghost data and
     * engine state. It then empties the progress record, so a later loadGame finds nothing and
     * resets to defaults again.
     */
    private void resetGame()
    {
        mFirstPlayTime = true;
        GameProgression.getInstance().reset();
        // clears high scores if necessary
        mHighScore.clearScores();
        (new TowerGhost()).eraseGhostData();

		// reset game progression
		mGameEngine.resetGame();

    	// empty the records so if we load them as empty data we reset data with all default data as well
    	Toolkit.writeRecordByteArray(RECORD_STORE_NAME, null, 1);
    }

	/**
	 * Writes nothing in license mode 4 or once cheats are on.
	 */
	private void saveGame()
	{
		int mode = Toolkit.getLicenseManager().getLicenseMode();

		if (mode != 4 &&
			!smCheatsEnabled)
		{
			// Field order must match loadGame: first-play flag, progression data, then engine
			// data; changing one side without the other breaks loading.
			DChocByteArray ba = DChocByteArray.createByteArrayForWriting();
			ba.writeBoolean(mFirstPlayTime);
            ba = GameProgression.getInstance().save(ba);
			ba = mGameEngine.saveGame(ba);
			Toolkit.writeRecordByteArray(RECORD_STORE_NAME, ba, 0);
		}
	}

	/**
	 * Writes the same two fields in the same order that loadSettings reads.
	 */
	private void saveSettings()
	{
		if (SAVING_SETTINGS_REQUIRED)
		{
			DChocByteArray ba = DChocByteArray.createByteArrayForWriting();
			ba.writeByte(mSelectedLanguage);
			ba.writeBoolean(mGMGVisited);
			Toolkit.writeRecordByteArray(RECORD_STORE_NAME_SETTINGS, ba, 1);
		}
	}

	private void setSoundsEnabled(boolean enabled)
	{
		// music and sound effects share one on/off switch
		int volume = enabled ? 3 : 0;
		Toolkit.setSoundEffectVolume(volume);
		Toolkit.setMusicVolume(volume);
	}

	/**
	 * Zeroes all ten slots and then writes val right-aligned. For example, 305 with digits 3 gives
	 * [3,0,5,0,...]. digits must equal val's digit count, or the indices shift or run out of
	 * range.
	 */
	private static void setValueDigits(int val, int digits)
    {
        for(int i = 0; i < smDigits.length; i++)
        {
            smDigits[i] = 0;
        }
        int i = 1;
        while(val > 0)
        {
            smDigits[digits-i] = val % 10;
            val /= 10;
            i++;
        }
    }

	/**
	 * While the get-more-games browser is marked started and either this state or the previous one
	 * is 29, music and mCurrentMusic are left untouched.
	 */
	private void updateMusic(int state)
	{
		int musicToPlay = -1;
		if (mGMGBrowserStarted &&
			(state == 29 ||
			mPreviousState == 29))
		{
			// do nothing
		}
		else
		{
			switch (state)
			{
				case 0:
				case 1:
				case 2:
				case 4:
				case 13:
				case 14:
				case 16:
				case 17:
				case 18:
				case 19:
				case 20:
				case 21:
				case 22:
				case 23:
				case 24:
				case 27:
				case 34:
				case 37:
					// All listed menu and manager states share track 0; any state not listed stops
					// the music.
					musicToPlay = 0;
					break;
				case 33:
					musicToPlay = 2;
					break;
				case 44:
					musicToPlay = 3;
					break;
			}
	
			// now if music id is -1 we stop it of need.
			if (musicToPlay == -1)
			{
				Toolkit.stopMusic();
			}
			// if music has changed to play new music
			else if (musicToPlay != mCurrentMusic || smForcePlayMusic)
			{
				smForcePlayMusic = false;
				Toolkit.playMusic(musicToPlay, -1);
			}
			mCurrentMusic = musicToPlay;												
		}
	}

	public void doDraw(int state, Graphics g)
	{
		IRenderingPlatform rp = Toolkit.getRenderingPlatform();
		// The rendering platform is pointed at this frame's Graphics before any fill, because all
		// rp calls below draw into it.
		rp.setGraphicsContext(g);

		switch (state)
		{
			case 25:
				rp.setColor(0xffffff);
				rp.fillRect(0, 0, Toolkit.getScreenWidth(), Toolkit.getScreenHeight());
				// State 25 needs the logo sprite from loadStateGroup(4) step 0.
				mDChocLogo.draw(Toolkit.getScreenWidth() >> 1, Toolkit.getScreenHeight() >> 1);
				break;

			case 26:
				drawTitleScreen(g);
				break;

			case 27:
			case 34:
			case 37:
				drawMenuBackground(g, state);
				mHighScore.doDraw(g);
				break;

			case 28:
			case 29:
				drawMenuBackground(g, state);
				GetMoreGamesMultiLink.doDraw(g);
				break;

			case 30:
			case 31:
			case 32:
			case 35:
			case 36:
			case 42:
			case 43:
				drawMenuBackground(g, state);
				mLicenseManager.doDraw(g);
				break;

			case 33:
			case 44:
				mGameEngine.doDraw(g);
				break;
				
			case 38:
			case 39:
			case 40:
			case 41:
				// States 38 to 41 show only a plain fill in the exit colour.
				rp.setColor(EXIT_GAME_COLOR);
				rp.fillRect(0, 0, Toolkit.getScreenWidth(), Toolkit.getScreenHeight());
				break;
		}
	}

	/**
	 * Draws the whole bar background (frame 0), then the fill (frame 1) clipped to the loaded
	 * share of the bar width. For a 200-pixel bar on a 240-pixel screen at 50%, the clip starts at
	 * 120 - 100 = 20 and is 100 pixels wide.
	 */
	public void drawLoadingScreen(Graphics g, int currentLoadingPercentage, int itemsToLoad, int currentLoadingStep, boolean reverseTransition)
	{
		int w = Toolkit.getScreenWidth();
		int h = Toolkit.getScreenHeight();

		drawMenuBackground(g, 0);

		mGfxLoadingBar.setAnimationFrame(0); // set background
		mGfxLoadingBar.draw(w >> 1, h);

		mGfxLoadingBar.setAnimationFrame(1); // now set percentage
		// clip the bar to the loaded percentage
		g.setClip((w >> 1) - (mGfxLoadingBar.getWidth() >> 1), 0, (mGfxLoadingBar.getWidth() * currentLoadingPercentage) / 100, h);
        
		mGfxLoadingBar.draw(w >> 1, h);
	}

	public void drawMenu(int state, Graphics g, MenuObject mo)
	{
		if (isTextBox(mo))
		{
			IRenderingPlatform rp = Toolkit.getRenderingPlatform();
			rp.setColor(0xffffff);
			rp.fillRect(0, 0, Toolkit.getScreenWidth(), Toolkit.getScreenHeight());
		}
	    else
    	{
	        drawMenuBackground(g, state);
		}

		// The menu is drawn after its background so it appears on top.
		mo.doDraw(g);

		// draw cheat box above the menu object at last
		if (state == 0 && null != mCheatBox)
		{
			mCheatBox.doDraw(g);
		}
	}

	/**
	* Draw transition effects happening after the current loading transition is finished.
	*
	* @param g	 	The graphics pipeline where all the draw operations are performed at.
	* @param time 	the current time of the transition, used to get the transparency level.
	*/
    public void drawPostLoadingScreenTransition(int flags, int nextState, int prevState, int time, Graphics g)
    {
        // Flag bit 0 runs the fade backwards by passing duration - time. A next state of -1 fades
        // to white, and any other next state fades to the loading background colour.
        boolean reverse = (flags & 1) != 0;
      	int duration = getLoadingScreenTransitionDuration(flags, nextState, prevState);
      	if (reverse)
      	{
			fadeToColor(LOADING_SCREEN_BG_COLOR, duration - time, duration, g);
      	}
      	else
      	{
			if (nextState == -1)
      		{
				fadeToColor(0xffffff, time, duration, g);
      		}
      		else
      		{
      			fadeToColor(LOADING_SCREEN_BG_COLOR, time, duration, g);
			}
		}
	}
	              
    public void drawPostStateTransition(int flags, int nextState, int prevState, int time, Graphics g, MenuObject mo)
    {
        // Bit 0 reverses the fade and bit 1 selects white or the loading colour. For example,
        // flags 3 and next state 5 give a reversed fade to the loading colour. Leaving state 41
        // always uses the exit colour.
        boolean reverse = (flags & 1) != 0;
        boolean useWhiteBackground = (flags & 2) != 0;
        int duration = getStateTransitionDuration(flags, nextState, prevState);
        int color = 0xFFFFFF;

        if (useWhiteBackground)
        {
        	if (nextState == -1)
        	{
            	color = 0xFFFFFF;
        	}
        	else
        	{
        		color = LOADING_SCREEN_BG_COLOR;
        	}
        }

		if (prevState == 41)
		{
			color = EXIT_GAME_COLOR;
		}
        
        if (reverse)
        {
        	fadeToColor(color, duration - time, duration, g);
        }
        else
        {
	        fadeToColor(color, time, duration, g);
    	}
    }

	/**
	 * Labels not listed are false. Conditions 49 and 50 are not pure tests: evaluating them calls
	 * setState on the license manager and returns its result.
	 */
	public boolean evaluateBranchCondition(int conditionLabel)
	{
		boolean ret = false;
		switch (conditionLabel)
		{
			case 45:
				ret = mSelectedLanguage == LANGUAGE_UNDEFINED;
				break;
			case 46:
				ret = mLicenseManagerAppStarted;
				break;
			case 47:
				ret = true;
				break;
			case 48:
				ret = mHighScoreManagerAppStarted;
				break;
			case 49:
				ret = mLicenseManager.setState(3);
				break;
			case 50:
				ret = mLicenseManager.setState(5);
				break;
			case 51:
				ret = false;
				break;
			case 52:
				ret = false;
				break;
			case 53:
				ret = true;
				break;
			case 54:
			case 55:
			case 56:
				ret = false;
				break;

			case 57:
				ret = GameEngine.getGameType() == 0;
				break;
			case 58:
				if (GameEngine.getGameType() == 0)
				{
					int gameState = mGameEngine.getGameState();
					// True only in game type 0 while the engine state lies between STATE_PLAY and
					// 41 inclusive.
					ret = gameState >= GameEngine.STATE_PLAY && gameState <= 41;
				}
				break;
		}

		return ret;
	}	
	           
	public void eventOccurred(int state, int action)
	{
		// Handles menu actions. Some start games and set the resource flags that
		// getStateLoadingCount and unloadState read later, so those flags must be set before the
		// next state loads.
		switch (action)
		{
			case 2:
				mGMGVisited = true;
				break;

			case 4:
				// Start the selected Game
				GameEngine.setGameType(0);
				// Type 0 uses the map screen, so both resource flags are set; types 1 and 2 below
				// set only the game-resource flag.
				mGameEngine.resetMapScreenLoaded();
				mGameEngine.resetBuildGameCaching();
				mGameEngine.playGame();
				smHandleMapResources = true;
				smHandleGameResources = true;
				break;
				
			case 5:
				GameEngine.setGameType(1);
                GameEngine.setTowerType(0);
				mGameEngine.resetBuildGameCaching();
				mGameEngine.playGame();
				smHandleGameResources = true;
				break;

			case 6:
				GameEngine.setGameType(2);
                GameEngine.setTowerType(0);
				mGameEngine.resetBuildGameCaching();
				mGameEngine.playGame();
				smHandleGameResources = true;
				break;

			case 7:
				smHandleGameResources = false;
				break;

			case 9:
				smHandleGameResources = true;
				break;

    		case 10:
    			// continue game that is paused
				mGameEngine.continueGame();
    			break;
    		
    		case 11:
   				// reset game
    			mGameEngine.resetBuildGame();
    			mGameEngine.playGame();
    			break;

			case 12:
			case 20:
			{
				// Action 20 reads item 0 and action 12 reads item 3, the same items processMenu
				// fills in states 3 and 9. This needs mCurrentMenu from switchState.
				int menuItem = action == 20 ? 0 : 3;
				int on = mCurrentMenu.getItemIntValue(menuItem);
				setSoundsEnabled(on != 0);
				Toolkit.playMusic(1, 1);
				if (action == 12)
				{
					// Only the action-12 path asks the next logicUpdate to restart the current
					// state's music.
					smUpdateMusic = true;
					smForcePlayMusic = true;
				}

				// store new values then
				saveSettings();
				break;
			}

			case 13:
			case 14:
			case 15:
			case 21:
			case 22:
			case 23:
			case 25:
                resetGame();
				break;						

			case 16:
				// Frees engine resources at the next unload of group 2. In type 0, map progress is
				// dropped and the last saved game is reloaded, while type 1 schedules a save
				// instead.
				mUnloadGameGroups = true;
				if (GameEngine.getGameType() == 0)
				{
					// do not keep the progress of the aborted map
					mGameEngine.disableSaveMapProgress();
					loadGame();
				}
				else if	(GameEngine.getGameType() == 1)
				{
					smSaveGameProgress = true;
				}
				break;

			case 17:
				smHandleMapResources = true;
				break;

			case 18:
				smHandleMapResources = false;
				break;

    		case 19:
    			mGameEngine.resetQuitGame();
    			mGameEngine.resetBuildGame();
    			mGameEngine.playGame();
				break;

			case 24:
				// switch language in this case the game has been initialized already so it is available
				mSelectedLanguage =	mCurrentMenu.getSelectedItem();
				if (mSelectedLanguage != Toolkit.getSelectedLanguageIndex())
				{
					mApplicationControl.setLanguage(mSelectedLanguage);
					saveSettings();
				}
				break;

			case 26:
				setSoundsEnabled(true);
				break;
			
			case 27:
				setSoundsEnabled(false);
				break;

			case 28:
				mSelectedLanguage =	mCurrentMenu.getSelectedItem();
				mApplicationControl.setLanguage(mSelectedLanguage);
				saveSettings();
				break;
		}
	}
	
	public int getDavinciLoadingPercentage(int state)
	{
		// The same fixed percentage is returned for every state.
		return 75;
	}
	  
	public int getLoadingScreenTransitionDuration(int flags, int nextState, int prevState)
	{
		return 0;
	}
  
    /**
     * Group 0 counts one menu step while menu resources are not loaded, plus the ResourceManager
     * steps. With 5 manager steps that is 6, and loadStateGroup sends steps 1 to 5 to the manager
     * as 0 to 4. Group 3 has 4 steps (0 to 3) and group 4 has 20.
     */
    public int getStateGroupLoadingCount(int stateGroup)
    {
    	int ret = 0;
    	switch (stateGroup)
    	{
    		case 0:
				// load main menu resources
				ret = mMenuResourcesLoaded ? 0 : 1;
				// increase for toolkit resources
				ret += ResourceManager.getLoadingCount(1);
    			break;

			case 3:
				ret = 4;
				break;
    		
    		case 4:
				ret = 20;
    			break;
    	}
    	
    	return ret;    	
    }
    
  	/**
  	 * States 33 and 44 count no steps when their resource flag is off, so entering them skips the
  	 * engine loading.
  	 */
  	public int getStateLoadingCount(int state)
	{
		int ret = 0;
		switch (state)
		{
            case 27:
			case 28:
			case 29:
			case 32:
            case 40:
				ret = 100;
				break;

			case 33:
				ret = smHandleGameResources ? mGameEngine.getBuildGameLoadingCount() : 0;
				break;

			case 44:
				ret = smHandleMapResources ? mGameEngine.getMapScreenLoadingCount() : 0;
				break;
		}

        return ret;
    }
  
    public int getStateTransitionDuration(int flags, int nextState, int prevState)
    {
    	return 0;
    }

    /**
     * Group 1 is related to every group, as parent or as child.
     */
    public boolean isChildGroup(int parentID, int childID)
    {
        boolean result = false;

        if(childID == 1 || parentID == 1)
        	result = true;
                
        return result;
    }
    
    public boolean isFirstPlayTime()
    {
        return mFirstPlayTime;
    }

  	public boolean isMenuNeeded(int state)
	{
    	boolean ret = true;

    	switch (state)
    	{
			// we don't show any menu in case of language selection
			// in case the selected language is the only language available
			case 8:
				// With a single language, the language menu of state 8 is not shown.
				if (Toolkit.getLanguageDescriptions().length == 1)
				{
					ret = false;
				}

				break;
    	}

    	return ret;
	}

	public void keyEventOccurred(int state, int keyCode, int keyEvent, int dataType)
	{
		int action = Toolkit.getToolkitGameAction(keyCode);
        
        // A back key is either a press (event 0) of action 12 or an event 3 on a soft key of type
        // 0.
        boolean backKey = 	(keyEvent == 0 && action == 12) ||
							(keyEvent == 3 &&
							 Toolkit.getSoftKeyType(keyCode) == 0);

		switch (state)
		{
			case 0:
                if (keyEvent == 0)
                {
					// The cheat input is only tracked when toolkit property 16 exists.
					if (Toolkit.getToolkitProperty(16) != null)
                    {
						if (mCheatCodeInputBuffer == null)
						{
							mCheatCodeInputBuffer = new int[CHEAT_CODE.length];
						}
						
						// The new action overwrites the oldest slot. The loop then reads the ten
						// slots from (index + 1), the oldest, to index, the newest, in CHEAT_CODE
						// order. After the 11th press (index 10), slot 0 is written and the
						// comparison starts at slot 1. Unfilled slots hold 0, which no code entry
						// has, so fewer than ten presses never match.
						mCheatCodeInputBuffer[mCheatCodeInputBufferIndex % CHEAT_CODE.length] = action;
						boolean invalidCode = false;
						// compare the last entered keys with the cheat code
						for (int i = 0; i < CHEAT_CODE.length && !invalidCode; i++)
						{
							invalidCode = mCheatCodeInputBuffer[(mCheatCodeInputBufferIndex + 1 + i) % CHEAT_CODE.length] 
										!= CHEAT_CODE[i];
						}
						
						if (!invalidCode)
						{
							// cheat code enabled
							smCheatsEnabled = true;
							createCheatBox();
						}
						
						mCheatCodeInputBufferIndex++;
                    }
                }
				break;

			case 6:
				// An event 3 on key code 6 sets the exit flag; states 7, 25 and 26 do the same.
				if (keyEvent == 3 && keyCode == 6)
				{
					// exit the application here
					DChocMIDlet.getInstance().m_exitApplication = true;
				}
				break;

			case 7:
				if (keyEvent == 0 &&
					(action == 9 ||
					action == 15))
				{
					// Moves the selected language's second description entry into the soft key
					// label whenever the selection moves with action 9 or 15.
					Toolkit.setSoftKeyLabel(	0,
												Toolkit.getLanguageDescriptions()[mCurrentMenu.getSelectedItem()][1]);
				}

				if (keyEvent == 3 && keyCode == 6)
				{
					// exit the application here
					DChocMIDlet.getInstance().m_exitApplication = true;
				}
				break;

			case 25:
			case 26:
				if (backKey)
				{
                    mSkipSplash = true;
				}
				
				if (keyEvent == 3 && keyCode == 6)
				{
					// exit the application here
					DChocMIDlet.getInstance().m_exitApplication = true;
				}
				break;

			case 27:
			case 34:
			case 37:
				mHighScore.keyEventOccurred(keyCode, keyEvent);
				break;

			case 28:
			case 29:
				GetMoreGamesMultiLink.keyEventOccurred(keyCode, keyEvent);
				break;

			case 30:
			case 31:
			case 32:
			case 35:
			case 36:
				mLicenseManager.keyEventOccurred(keyCode, keyEvent);
				break;

			case 33:
			case 38:
			case 39:
			case 40:
			case 44:
				// Key events carrying other data types go through the overload below, which passes
				// the data buffer on.
				if (dataType == 0)
				{
					mGameEngine.keyEventOccurred(keyCode, keyEvent);
				}
				break;
		}
	}
	
	public void keyEventOccurred(int state, int keyCode, int keyEvent, int dataType, char[] dataBuffer)
	{
		switch (state)
		{
			case 33:
			case 44:
				mGameEngine.keyEventOccurred(keyCode, keyEvent, dataType, dataBuffer);
				break;
		}
	}
		
	public void licenseManagerActivated()
    {
		mLicenseManagerActivated = true;
	}
	
	/**
	 * Reads in the order saveGame writes. Any EOFException, even after a partial read, resets the
	 * whole game. A missing record also triggers the reset.
	 */
	public void loadGame()
	{
		DChocByteArray ba = Toolkit.readRecordByteArray(RECORD_STORE_NAME);
		if (ba != null)
		{
			try
			{
                mFirstPlayTime = ba.readBoolean();
                ba = GameProgression.getInstance().load(ba);
				mGameEngine.loadGame(ba);
			}
			catch (EOFException eofe)
			{
				// first run of application
				resetGame();
			}
		}
		else
		{
			// first run of application
			resetGame();
		}
	}

	/**
	 * Each state's work is tied to specific step numbers within the count from
	 * getStateLoadingCount; the remaining steps of the 100 do nothing here.
	 */
	public void loadState(int state, int loadingStep)
	{
        switch (state)
        {
        	case 27:
        		if (loadingStep == 1)
        		{
					mHighScore.setState(0);
        			mHighScore.initMenus();
        		}
        		break;
        	
            case 28:
            case 29:
            	if (loadingStep == 1)
            	{
            		GetMoreGamesMultiLink.initMenus();
            	}
            	else if (loadingStep == 2)
            	{
                    // Saving at step 2 persists mGMGVisited after action 2 marks the
                    // get-more-games page as visited.
                    saveSettings();
                }
            	break;

        	case 32:
        		if (loadingStep == 1)
        		{
   					mLicenseManager.setState(4);
        			mLicenseManager.initMenus();
        		}
        		break;
            
        	case 33:
        		// Engine states receive every step so that the engine can spread its loading over
        		// its own count.
        		mGameEngine.loadBuildGame(loadingStep);
        		break;

        	case 40:
        	case 44:
    			mGameEngine.loadMapScreen(loadingStep);
        		break;
    	}
    }

	public void loadStateGroup(int id, int loadingStep)
	{
		switch (id)
    	{
			case 0:
				// load main menu resources
				if (loadingStep == 0)
				{
					loadMenuResources(loadingStep);
				}
				else
				{
					ResourceManager.doLoadingStep(1, loadingStep-1);
				}
				break;

			case 3:
				// Group 3 initialises the license menus at step 0 and the high-score menus at step
				// 1, each only if that manager reported a start, and loads menu animations at step
				// 3.
				if (loadingStep == 0 && mLicenseManagerAppStarted)
				{
					mLicenseManager.initMenus();
				}
				
				if (loadingStep == 1)
				{
					if (mHighScoreManagerAppStarted)
					{
						mHighScore.initMenus();
					}
				}
				else if (loadingStep == 3)
				{
					mGameEngine.loadMenuAnimations();
				}
				
				break;
			
			case 4:
				if (loadingStep == 0)
				{
					// The logo is loaded first because state 25 draws it; the title splash for
					// state 26 follows at step 1.
					mDChocLogo = new SpriteObject(ResourceIDs.ANM_DCHOC_SPLASH);
					mDChocLogo.setAnimation(0, 1, true);
				}
				else if (loadingStep == 1)
				{
					loadTitleScreen();
				}
				else if (loadingStep == 2)
				{
					// load sounds
					preloadSounds();					
				}
				else
				{
					// Steps from 3 on are passed to ResourceManager with 3 subtracted. For
					// example, step 3 becomes ResourceManager step 0.
					ResourceManager.doLoadingStep(0, loadingStep - 3);
				}
				break;
		}		
	}

	/**
	 * Returns -1 when no state change is requested, or another code taken from a manager or engine
	 * result. A license activation takes priority: it returns 0 and skips saving, pause handling,
	 * state updates and the cheat-box timer for that frame.
	 */
	public int logicUpdate(int state, int deltaTime)
	{
		// the timer only runs while the demo timer is enabled
		if (!mDemoTimerEnabled)
		{
			DChocMIDlet.skipTimer();
		}
		int target;

		if (mLicenseManagerActivated)
		{
			mLicenseManagerActivated = false;
			target = 0;
		}
		else
		{
			// The pending save runs before any state logic, so a save requested in one frame is
			// written at the start of the next.
			if (smSaveGameProgress)
			{
				saveGame();
				smSaveGameProgress = false;
			}

			// check for pause event scheduled here and handle it
			if (mPauseEventScheduled)
			{
				mPauseEventScheduled = false;
				// A scheduled pause returns at once from the game states 33 and 44, skipping the
				// rest of the frame; other states only refresh their music.
				if (state == 33)
				{
					return 7;
				}
				else if (state == 44)
				{
					return 18;
				}
				else
				{
					updateMusic(state);
				}
			}

			if (smUpdateMusic)
			{
				updateMusic(mCurrentState);
				smUpdateMusic = false;
			}

			switch (state)
			{
				case 25:
				case 42:
				case 43:
					// States 25, 42 and 43 play the logo animation and need the logo sprite
					// loaded. A skip request or the end of the animation clears the flag and
					// returns -2.
					if (!mSkipSplash && !mDChocLogo.isFinishedAnimation())
					{
						mDChocLogo.logicUpdate(deltaTime);
					}
					else
					{
						// reset the skip flag
						mSkipSplash = false;
						return -2;
					}
					break;

				case 26:
					if (mSkipSplash)
					{
						return -2;
					}
					else if (mTitleSplash.isFinishedAnimation())
					{
						return -2;
					}
					else
					{
						mTitleSplash.logicUpdate(deltaTime);
					}
					break;

				case 27:
					GameEngine.updateMenuBackground(deltaTime);
					if (mHighScore.logicUpdate(deltaTime) != 0)
					{
    					return -3;
					}
					break;

				case 28:
				case 29:
				{
					GameEngine.updateMenuBackground(deltaTime);
					int updateResult = GetMoreGamesMultiLink.logicUpdate(deltaTime);
					if (updateResult != 0)
					{
						// A result of 1 marks the browser as started, which keeps updateMusic and
						// switchState from changing the music around state 29.
						mGMGBrowserStarted = (updateResult == 1);
    					return -3;
					}
					break;
				}

				case 30:
    			case 31:
    			case 32:
    			case 35:
    			case 36:
    			{
    				int resultState = mLicenseManager.logicUpdate(deltaTime);
    				if (resultState != 0)
        			{
						// The trial flag is recomputed from the license result. State 32 returns
						// -3 and the other license states return -2.
						mFreeTrialMode = resultState == 4;
           				return state == 32 ? -3 : -2;
					}
    				break;
				}
				
				case 33:
				{
					int updateResult = mGameEngine.logicUpdate(deltaTime, mHighScore);

					// Engine result 0 gives -1, 1 gives 7 and 3 gives 9. Result 2 leaves the game,
					// schedules an engine unload and, for type 1, a save, then returns -2.
					if (updateResult == 0)
					{
						return -1;
					}
					else if (updateResult == 1)
					{
						return 7;
					}
					else if (updateResult == 3)
					{
						return 9;
					}
					else if (updateResult == 2)
					{
						mUnloadGameGroups = true;
						if (GameEngine.getGameType() == 1)
						{
							smSaveGameProgress = true;
						}
						return -2;
					}
				}
				// any other result falls through to the menu background update
				case 34:
				case 37:
					GameEngine.updateMenuBackground(deltaTime);
					if (mHighScore.logicUpdate(deltaTime) != 0)
					{
    					return -2;
					}
					break;

				case 44:
				{
					int updateResult = mGameEngine.logicUpdate(deltaTime, mHighScore);

					// On the map screen, engine result 0 gives -1, 1 gives 18 and 4 gives 17;
					// other results stay.
					if (updateResult == 0)
					{
						return -1;
					}
					else if (updateResult == 1)
					{
						return 18;
					}
					else if (updateResult == 4)
					{
						return 17;
					}
					break;
				}
			}

	        // The timer only counts in frames that reach this point, so early returns pause it. At
	        // 50 per frame, 2000 lasts 40 frames.
	        if(mCheatBoxTimer > 0)
	        {
	            mCheatBoxTimer -= deltaTime;
	            if(mCheatBoxTimer <= 0)
	            {
	                freeCheatBox();                
	            }
	        }

			target = -1;
		}

		return target;
	}

	public void menuSetInputItem(int state, MenuObject menu, int index, int position, String text, String validChars, SpriteObject resDVC, Image[] res, int maxImageWidth, int imageMargin)
	{
		// A sprite resource selects the sprite-based input item; otherwise image arrays are used.
		if (resDVC != null)
		{
			menu.setInputItemDvc(index, position, text, validChars, resDVC, maxImageWidth, imageMargin);
		}
		else
		{
			menu.setInputItem(	index, 
								position, 
								text, 
								validChars, 
								res, 
								maxImageWidth, 
								imageMargin);
		}
	}
  
	public void menuSetItem(int state, MenuObject menu, int index, int position, String text, SpriteObject resDVC, Image[] res, int action)
	{
		// Items that isMenuItemVisible rejects are never added to the menu.
		if  (isMenuItemVisible(state, index))
		{
			if (resDVC != null)
			{
	            menu.setItemDvc(index, position, text, resDVC, action);
			}
			else
			{
                menu.setItem(	index,
								position, 
								text,  
								res, 
								action);            
			}

			// make it blink here if necessary
			if (state == 0 &&
                index == 1)
            {
				menu.setItemBlink(index, new int[] { 300, 300, 300, 300, 1000, 300 });
				menu.setMenuItemFont(index, mMenuBlinkFont);
            }
		}
	}

	public void menuSetScreen(int state, MenuObject menu, int height, int itemCount, int style)
	{
		// The language menus in states 7 and 8 get one item per available language, and the item
		// count passed in is ignored. State 7 uses action 28, which always saves, and state 8 uses
		// action 24.
		if (state == 7 ||
			state == 8
			)
		{
			String[][] languages = Toolkit.getLanguageDescriptions();
			menu.setScreen(height, languages.length, style);
			int action = (state == 7) ? 28 : 24;
			for (int i = 0; i < languages.length; i++)
			{
				menu.setItem(i, 0, languages[i][0], null, action);
			}
		}
		else
		{
			menu.setScreen(height, itemCount, style);
        }
	}

	/**
	 * Menus that are not text boxes fill the whole screen. For a text box with a preferred 200x150
	 * on a 240x320 screen with a 30-pixel soft key area, x = 20 and y = (290 - 150) / 2 = 70.
	 */
	public void menuSetSize(int state, MenuObject mo)
    {
        int x = 0, y = 0;
        int w = Toolkit.getScreenWidth();
        int h = Toolkit.getScreenHeight();
                
        if(isTextBox(mo))
        {
            // Text box is sized to its preferred size and centered above the soft key area
            int screenWidth = Toolkit.getScreenWidth();
            int screenHeight = Toolkit.getScreenHeight() - Toolkit.getSoftKeyAreaHeight();

            w = mo.getPreferredWidth(screenWidth);
            h = mo.getPreferredHeight(w, screenHeight);
            
            x = (screenWidth - w) >> 1;
			y = (screenHeight - h) >> 1;
        }
        
        mo.setBounds(x,y,w,h);
    }
    
	public void menuSetSliderItem(int state, MenuObject menu, int index, String text, SpriteObject resDVC, Image[] res, int minimumValue, int maximumValue, int startupValue)
	{
		if  (isMenuItemVisible(state, index))
		{
			if  (resDVC != null)
			{
				menu.setSliderItemDvc(index, text, resDVC, minimumValue, maximumValue, startupValue);
			}
			else
			{
				 menu.setSliderItem(index, 
										text, 
										res, 
										minimumValue, 
										maximumValue, 
										startupValue);
			}
		}
	}

	public void menuSetSoftkey(int state, MenuObject menu, int right, int left)
	{
		menu.setSoftkey(right, left);
	}

	public void menuSetStyle(int state, MenuObject menu, int style)
	{
        menu.setStyle(style);
	}

	public void menuSetSwitchItem(int state, MenuObject menu, int index, String text, SpriteObject resDVC, Image[] res, String[] optionText, SpriteObject optionDVC, Image[] optionImage, int startupValue)
	{
		if  (isMenuItemVisible(state, index))
		{            
			if  (resDVC == null && optionDVC == null)
			{
	            menu.setSwitchItem(	index, 
									text, 
									res, 
									optionText, 
									optionImage,
									startupValue);
			}
			else
			{
	            menu.setSwitchItemDvc(	index, 
										text, 
										resDVC, 
										optionText, 
										optionDVC, 
										startupValue);    
	        }
    	}
	}

	public void menuSetTitleBar(int state, MenuObject menu, String menuHeadline, Image titleBar, int alignment)
	{
		// The headline text is passed only when there is no title image, so the two are never
		// shown together.
		menu.setTitleBar(titleBar == null ? menuHeadline : null, titleBar, alignment);
	}

	public void menuSetTitleBarDvc(int state, MenuObject menu, String menuHeadline, SpriteObject titleBar, int alignment)
	{
		menu.setTitleBarDvc(titleBar == null ? menuHeadline : null, titleBar, alignment);
	}

	/**
	 * The pause itself is handled on the next logicUpdate.
	 */
	public void pauseGame()
	{
		mPauseEventScheduled = true;
		// force the music to be switched again
		mCurrentMusic = -1;
	}

	public void pointerEventOccurred(int state, int x, int y, int keyEvent, int dataType)
	{
		switch (state)
		{
			case 7:
				// A press in the language menu updates the soft key label, just as the selection
				// keys do.
				if (keyEvent == 0)
				{
					Toolkit.setSoftKeyLabel(	0,
												Toolkit.getLanguageDescriptions()[mCurrentMenu.getSelectedItem()][1]);
				}
				break;

			case 25:
			case 26:
				if (keyEvent == 0)
				{
                    mSkipSplash = true;
				}
				break;

			case 27:
			case 34:
			case 37:
				mHighScore.pointerEventOccurred(x, y, keyEvent);
				break;

			case 28:
			case 29:
				GetMoreGamesMultiLink.pointerEventOccurred(x, y, keyEvent);
				break;

			case 30:
			case 31:
			case 32:
			case 35:
			case 36:
				mLicenseManager.pointerEventOccurred(x, y, keyEvent);
				break;

			case 33:
			case 44:
				// As with keys, game pointer events are forwarded only for data type 0.
				if (dataType == 0)
				{
					mGameEngine.pointerEventOccurred(x, y, keyEvent);
				}
				break;
		}
	}

	public void processMenu(int state, MenuObject menu, int processingType)
	{
		if (processingType == 1)
		{
			switch (state)
			{
				case 6:
					menu.setImageFonts(null, smTextFont, smTextFont);
					break;

				case 7:
					menu.setImageFonts(null, smTextFont, smTextFont);
					break;
			}
		}
		else if (processingType == 2)
		{
			// Here 1 means music on, the reverse of the values the menu builders above pass for
			// their switches.
			int musicOn = Toolkit.getMusicVolume() == 0 ? 0 : 1;

			switch (state)
			{
				case 3:
					menu.setItemIntValue(0, musicOn);
					break;

				case 9:
					menu.setItemIntValue(3, musicOn);
					break;
			}
		}
		else if (processingType == 3)
		{
			switch (state)
			{
				case 6:
				case 7:
					// Both states 6 and 7 get the same soft key setting when processed with type
					// 3.
					Toolkit.setSoftKey(6, 4);
					break;
			}
		}
	}

	public String processText(int index, int textId, int menuItem)
	{
		// In free-trial mode, item 0 of state 2 shows text 19 in place of its own text.
		if (index == 2)
		{
			if (menuItem == 0 &&
				mFreeTrialMode)
			{
				// we return free trial text at this point
				textId = 19;
			}
		}
		else if (index == 0)
		{
			if (menuItem == 0)
			{
				// These labels may be null, and isMenuItemVisible hides the item in that case.
				return mLicenseManager.getLicenseManagerMenuItemLabel();
			}
			else if (menuItem == 3)
			{
				return mHighScore.getHighScoreMenuItemLabel();
			}
		}

		String text = Toolkit.getText(textId);
		// return null instead of an empty string
		if (text != null && text.length() == 0)
		{
			text = null;
		}
		return text;
	}

	/**
	 * Rebuilds the menus of whichever manager owns the current state, then always notifies the
	 * engine. The title state 26 is skipped because it only draws a centred sprite.
	 */
	public void screenSizeChanged()
	{
		// skip re init of title screen, in other views layout changes are necessary
		if (	mCurrentState != 26)
		{
			if (mCurrentState == 27 ||
				mCurrentState == 37 ||
				mCurrentState == 34)
    		{
        		// tell the highscore handler about that as well..
              	mHighScore.initMenus();
    		}
            else if (mCurrentState == 29)
            {
                GetMoreGamesMultiLink.initMenus();
            }
    		else if (mCurrentState == 32 ||
    				 mCurrentState == 30 ||
    				 mCurrentState == 35 ||
    				 mCurrentState == 36 ||
    				 mCurrentState == 31)
    		{
               	mLicenseManager.initMenus();
    		}
    	}
		
		mGameEngine.screenSizeChanged();
	}

	public void setFirstPlayTime(boolean val)
	{
		mFirstPlayTime = val;
	}

	public void setLoading(int loadingType, boolean startsLoading)
	{
		if (startsLoading)
		{
			// Audio stops when loading begins, and resetting mCurrentMusic makes the next
			// updateMusic restart the track. When loading ends, the timer is reset.
			Toolkit.stopMusic();
			Toolkit.stopSoundEffect();
			// force that music will be set on again properly after loading is finished.
			mCurrentMusic = -1;
		}
		else
		{
			DChocMIDlet.getInstance().resetTimer();
		}
	}
  
	public void setLoadingScreenTransition(int flags, boolean startsTransition)
    {                                                                        
        
    }
        
    public void setStateTransition(int flags, boolean startsTransition)
    {
    }
    
    public boolean shouldStoreStateToHistory(int state)
    {
    	boolean ret = true;
    	// Splash, title and states 6 and 7 are never stored, so the history never returns to them.
    	switch (state)
    	{
    		case 6:
			case 7:
			case 25:
			case 26:
				ret = false;
    	}

    	return ret;
    }
	
	public void switchState(int prevState, int state, MenuObject mo)
	{
		switch (state)
		{
			case 0:
			case 43:
				// The demo timer is on only in state 33; logicUpdate skips the timer in every
				// other state.
				mDemoTimerEnabled = false;
				// update the selected game
                if(prevState == 29)
                {
					// Coming back from state 29 selects item 6, the entry shown once
					// get-more-games has been visited.
					mo.setSelectedItem(6);
                }
                else if(mSelectedPlayItem != -1)
                {
                    mo.setSelectedItem(mSelectedPlayItem);
                    mSelectedPlayItem = -1;
				}
				break;

			case 3:
			case 9:
				mDemoTimerEnabled = false;
				break;

			case 33:
				mDemoTimerEnabled = true;
				break;

			case 41:
    			DChocMIDlet.getInstance().m_exitApplication = true;
    			break;
		}

		if (prevState == 3)
		{
			// Leaving state 3 saves the settings so that changes made there persist.
			saveSettings();
		}

		mPreviousState = prevState;
		// When returning from the get-more-games browser, the music is left as it is.
		if (!mGMGBrowserStarted ||
		  prevState != 29)
		{
			updateMusic(state);
		}
		// eventOccurred, screenSizeChanged and the language handlers read these afterwards, so
		// they must be stored on every switch.
		mCurrentMenu = mo;
		mCurrentState = state;
	}

	public void touchEventOccurred(int state, int[][] touchPoints, int[] keyEvents)
	{
		switch (state)
		{
			case 33:
				mGameEngine.touchEventOccurred(touchPoints, keyEvents);
				break;
		}
	}

	public void unloadState(int id, int unloadingStep)
	{
        switch (id)
        {
        	// Build-game resources are freed only for game type 0 with game resources handled; the
        	// manager's group 3 is kept when build-game caching is on.
        	case 33:
        		if (smHandleGameResources &&
        			GameEngine.getGameType() == 0)
        		{
        			// free build game resources
            		mGameEngine.unloadBuildGame();
					
					// with build game caching on the resource manager keeps its resources
					if (!mGameEngine.isBuildGameCaching())
					{
						ResourceManager.freeResources(3);
					}
				}
        		break;
        	
        	case 44:
        		// free mapscreen here
        		if (smHandleMapResources &&
        			!mGameEngine.getMapScreenInstance().isFullCaching())
        		{
	            	mGameEngine.freeMapScreen();
	            	ResourceManager.freeResources(2);    				
	        	}
        		break;
        }       
    }
    
    public void unloadStateGroup(int id, int unloadingStep)
	{
		switch (id)
    	{
			case 0:
				// free main menu resources
				freeMenuResources();
				ResourceManager.freeResources(1);
				break;

			case 2:
				if (mUnloadGameGroups)
				{
					// unload game engine resources here
					mUnloadGameGroups = false;
					mGameEngine.freeResources();
				}
				break;

			// Group 4 always frees the logo, so the logo sprite must exist here; the title splash
			// is freed only if it was loaded.
			case 4:
				mDChocLogo.freeResources();
				mDChocLogo = null;
				if (mTitleSplash != null)
				{
					mTitleSplash.freeResources();
					mTitleSplash = null;
				}
				
				ResourceManager.freeResources(0);
				break;
        }
    }
    
    public void updateLoadingScreenTransition(int flags, int nextState, int prevState, int time)
    {
    }
        
    public void updateStateTransition(int flags, int nextState, int prevState, int time, MenuObject mo)
    {
    }

}
