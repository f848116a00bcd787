/*
 * Maps each localized text to a fixed integer slot, so code can refer to strings by number instead
 * of by content. Valid IDs run from 0 to TEXT_COUNT - 1, that is 0 to 153, and each value in that
 * range is held by exactly one constant. The constants are not declared in numeric order:
 * TID_GEN_SK_EXIT is 4 but is declared after the constant holding 15, and TID_GEN_RESET_GAME at 31
 * follows its confirmation at 32. Texts without a slot share -2, the same value as
 * TID_INVALID_TEXT_NOT_INCLUDED, while -1 marks an invalid ID. The interface also names the
 * language binary file and a multi-language flag.
 */
package com.talriro.androiddistrict;

public interface TextIDs
{
	/**
	* Text IDs.
	*/
	
	
	public static final int TEXT_COUNT		= 154; 
	
	/**
	 * Outside the 0..153 range, so it can never collide with a real text slot, and it is distinct
	 * from the -2 used for texts that are not included.
	 */
	public static final int TID_INVALID = -1;	
	/**
	 * Slots 0 and 1 come ahead of every soft key and menu text, which start at 2.
	 */
	public static final int TID_LANGUAGE_NAME = 0; 
	/**
	 * With slot 0, this gives two fixed leading entries, so the first soft key text,
	 * TID_GEN_SK_OK, lands on 2.
	 */
	public static final int TID_LANGUAGE_CODE = 1; 

	/**
	* Language binary file name.
	*/
	public static final String LANGUAGE_BINARY_FILE = "l";
	
	
	/**
	* Multi language build?
	*/
	public static final boolean MULTI_LANGUAGE_BUILD = true; 
	
	/**
	* Text not included.
	*/
	public static final int TID_INVALID_TEXT_NOT_INCLUDED = -2; 
	
	/**
	* Encoding map path.
	*/
	public static final int ENCODING_MAP = -2; 
	
	/**
	* Soft Key Texts.
	*/
	/** OK */
	public static final int TID_GEN_SK_OK            = 2;
	/** Select */
	public static final int TID_GEN_SK_SELECT        = 3;	
	/** Back */
	public static final int TID_GEN_SK_BACK          = 5;
	/** Menu */
	public static final int TID_GEN_SK_MENU          = 6;
	/** Retry */
	public static final int TID_GEN_SK_RETRY         = 7;
	/** Yes */
	public static final int TID_GEN_SK_YES           = 8;
	/** No */
	public static final int TID_GEN_SK_NO            = 9;
	/** Cancel */
	public static final int TID_GEN_SK_CANCEL        = 10;
	/** Next */
	public static final int TID_GEN_SK_NEXT			= 11;

	/** Change */
	public static final int TID_GEN_SK_CHANGE       = 12;
	/** Done */
	public static final int TID_GEN_SK_DONE         = 13;
	/** Pause */
	public static final int TID_GEN_SK_PAUSE        = 14;
	/** Continue */
	public static final int TID_GEN_SK_CONTINUE     = 15;


	/** Exit */
	public static final int TID_GEN_SK_EXIT         = 4;
	/** Skip */
	public static final int TID_GEN_SK_SKIP            = 16;

  
	/**
	* Generic texts.
	*/
	/** "Exit?" */
	public static final int TID_GEN_EXIT_CONFIRMATION        = 17;
	  
	/** "About" menu screen. */
	public static final int TID_GEN_ABOUT_TEXT = 18;
	  
	/** "About" menu screen for the free trials */
	public static final int TID_GEN_ABOUT_TEXT_FREE_TRIAL = 19;
	
	/** "About" menu screen for iphone free versions */
	public static final int TID_GEN_ABOUT_TEXT_FREE_IPHONE = -2;
	
	/** "Cheats enabled?" */
	public static final int TID_GEN_CHEATS_ENABLED = 20;
  
	/** "Please Confirm:" */
	public static final int TID_GEN_PLEASE_CONFIRM   = 21;
	 
	/** "About" menu screen. */
	public static final int TID_GEN_ABOUT_TEXT_2_DC = 22;

	/** "About" menu screen text 2*/
	public static final int TID_GEN_ABOUT_TEXT_2_IPHONE = -2;
	  
	
	/** Play. */
	public static final int TID_GEN_PLAY            = 23;
	/** Continue */
	public static final int TID_GEN_CONTINUE        = 24;
	/** Settings */
	public static final int TID_GEN_SETTINGS          = 25;
	/** Options */
	public static final int TID_GEN_OPTIONS         = 26;
	/** Sound */
	public static final int TID_GEN_SOUND           = 27;
	/** On */
	public static final int TID_GEN_ON              = 28;
	/** Off */
	public static final int TID_GEN_OFF             = 29;
	/** Language */
	public static final int TID_GEN_LANGUAGE        = 30;
	/** "Reset game?" */
	public static final int TID_GEN_RESET_GAME_CONFIRMATION  = 32;
	/** "Reset game" */
	public static final int TID_GEN_RESET_GAME      = 31;
	/** Instructions */
	public static final int TID_GEN_INSTRUCTIONS  =  33 ;
	/** Controls */
	public static final int TID_GEN_CONTROLS            = 34;  
	/** Rules */
	public static final int TID_GEN_GAME_RULES           = 35;
	/** GAME MODES */
	public static final int TID_GEN_GAME_MODES           = 36;
	/** QUICK GAME */
	public static final int TID_GEN_QUICK_GAME           = 37;
	/** Time Attack */
	public static final int TID_GEN_GAMEMODE_TIMEATTACK = 38;		
	/** About */
	public static final int TID_GEN_ABOUT      = 39;
	
	/** Pause */
	public static final int TID_GEN_PAUSE      = 40;
	
	/** enable sounds */
	public static final int TID_GEN_ENABLE_SOUNDS = 41;
	
	/** high scores */
	public static final int TID_HS_HIGH_SCORES = 42;
	
	/** You are about to leave the game to enter Demo Browser? */
	public static final int TID_DEMO_BROWSER = 43;
	
	/** Pause: Really exit? */
	public static final int TID_GEN_PAUSE_MENU_EXIT_CONFIRMATION = 44;
	
	/** Get the Full game */
	public static final int TID_DEMO_GET_THE_GAME = 45;
	/** Get the Full game */
	public static final int TID_DEMO_BROWSER_GET_THE_GAME = 46;
	
	/** Get more games */
	public static final int TID_GMG_GET_MORE_GAMES = 47;
	
	/** Generic get more games text */
	public static final int TID_GMG_DCHOC_GENERIC_TEXT = 48;
	
	/** Get more games multi link confirmation */
	public static final int TID_GMG_MULTI_LINK_CONFIRMATION = 49;
	
	/** Get premium */
	public static final int TID_GEN_GET_PREMIUM = 50;
	
	/** Play Bonus Level */
	public static final int TID_GEN_PLAY_BONUS_LEVEL = 51;
	
	/**
	 * Equals TID_INVALID_TEXT_NOT_INCLUDED, so this text has no slot in 0..153 and does not count
	 * toward TEXT_COUNT.
	 */
	public static final int TID_GEN_ACCELEROMETER_LABEL_TEXT = -2;
	/**
	 * Also -2. Many unrelated constants share this value, so it cannot tell them apart and is not
	 * a usable array index.
	 */
	public static final int TID_GEN_INVALID_ASPECT_RATIO = -2;
	
	
	/*** App Specific Text *****************************************/
	
	public static final int TID_GEN_SK_EDIT = -2; 
	/**
	 * The edit and erase soft keys are both -2 here, so TID_GEN_SK_EDIT == TID_GEN_SK_ERASE is
	 * true even though they name different texts.
	 */
	public static final int TID_GEN_SK_ERASE = -2; 
	
	/**
	 * App-specific texts start at 52, right after TID_GEN_PLAY_BONUS_LEVEL at 51, and continue
	 * without gaps up to 153.
	 */
	public static final int TID_GAME_TITLE = 52;
	/**
	 * General table heading. The per-mode headings follow at 54 to 56.
	 */
	public static final int TID_GAME_HIGH_SCORE_TABLE = 53;
	
	/**
	 * The three per-mode headings are consecutive, so 54 plus an offset of 0, 1 or 2 reaches each
	 * one; offset 2 gives 56, the time attack height table.
	 */
	public static final int TID_GAME_HIGH_SCORE_TABLE_QUICK_HEIGHT = 54;
	public static final int TID_GAME_HIGH_SCORE_TABLE_QUICK_TOONIES = 55;
	public static final int TID_GAME_HIGH_SCORE_TABLE_TIME_ATTACK_HEIGHT = 56;

	public static final int TID_MENU_BUILD_DISTRICT = 57;
	public static final int TID_RETRY = 58; //retry buttons
	
	/**
	 * A separate slot from TID_GEN_RESET_GAME at 31, holding its own text rather than an alias.
	 */
	public static final int TID_RESET_CURRENT_GAME_MODE = 59;
	
	/**
	 * The build, modify, upgrade and rebuild soft keys occupy 60 to 63, in that order.
	 */
	public static final int TID_SK_BUILD = 60;
	public static final int TID_SK_MODIFY = 61;
	public static final int TID_SK_UPGRADE = 62;
	public static final int TID_SK_REBUILD = 63;
	
	public static final int TID_DISTRICT_WELCOME = 64;
	/**
	 * The block and tower demolition prompts are two separate slots, 65 and 66, each with its own
	 * text.
	 */
	public static final int TID_BLOCK_DEMOLITION_CONFIRMATION = 65;
	public static final int TID_TOWER_DEMOLITION_CONFIRMATION = 66;
	
	/**
	 * The debriefing heading at 67 is followed by its population and value lines at 68 and 69.
	 */
	public static final int TID_DISTRICT_DEBRIEFING = 67;
	public static final int TID_DISTRICT_DEBRIEFING_POPULATION = 68;
	public static final int TID_DISTRICT_DEBRIEFING_VALUE = 69;
	
	//builds actions
	public static final int TID_DISTRICT_ICON_BUILD_TOWER = 70;
	/**
	 * Tower actions run 70 to 72 as build, upgrade, rebuild, which matches the order of the soft
	 * keys at 60, 62 and 63.
	 */
	public static final int TID_DISTRICT_ICON_UPGRADE_TOWER = 71;
	public static final int TID_DISTRICT_ICON_REBUILD_TOWER = 72;
	
	public static final int TID_DISTRICT_ICON_DEMOLISH_AREA = 73;
	
	public static final int TID_DISTRICT_ICON_BACK = 74;
	
	
	public static final int TID_DISTRICT_CONNECTIONS = 75;
	
	/**
	 * Power-up texts are consecutive, so power-up n (1 to 4) is TID_POWERUP_1 + n - 1; for n = 3
	 * that is 76 + 2 = 78.
	 */
	public static final int TID_POWERUP_1 = 76;
	public static final int TID_POWERUP_2 = 77;
	public static final int TID_POWERUP_3 = 78;
	public static final int TID_POWERUP_4 = 79;
	
	/**
	 * Rating, population and tower height labels sit at 80 to 82.
	 */
	public static final int TID_RATING = 80;
	public static final int TID_POPULATION = 81;
	public static final int TID_TOWER_HEIGHT = 82;
	
	
	public static final int TID_CHECKPOINT_REACHED = 83;
	public static final int TID_BUILD_FAILED = 84;
	
	/**
	 * District tutorial pages take seven consecutive slots, 85 to 91.
	 */
	public static final int TID_DISTRICT_TUTORIAL_RATIO = 85;
	public static final int TID_DISTRICT_TUTORIAL_SCORE = 86;
	public static final int TID_DISTRICT_TUTORIAL_POPULATION = 87;
	public static final int TID_DISTRICT_TUTORIAL_PIPELINE = 88;
	public static final int TID_DISTRICT_TUTORIAL_METRO = 89;
	public static final int TID_DISTRICT_TUTORIAL_DIRT = 90;
	public static final int TID_DISTRICT_TUTORIAL_GRASS = 91;
	
	/**
	 * Build tutorial pages take four consecutive slots, 92 to 95.
	 */
	public static final int TID_BUILD_TUTORIAL_RATING = 92;
	public static final int TID_BUILD_TUTORIAL_HEIGHT = 93;
	public static final int TID_BUILD_TUTORIAL_LIVES = 94;
	public static final int TID_BUILD_TUTORIAL_POPULATION = 95;
	
	
	/**
	 * Each of the two other modes has one tutorial text: quick game at 96 and time attack at 97.
	 */
	public static final int TID_QUICK_GAME_TUTORIAL = 96;
	public static final int TID_TIME_ATTACK_TUTORIAL = 97;
	
	/**
	 * Instruction menu entries run 98 to 100 in the order district, time attack, quick game.
	 */
	public static final int TID_INSTRUCTIONS_DISTRICT_MENU = 98;
	public static final int TID_INSTRUCTIONS_TIMEATTACK_MENU = 99;
	public static final int TID_INSTRUCTIONS_QUICKGAME_MENU = 100;
	
	/**
	 * District instructions have six menu and title slots, 101 to 106, including map and build
	 * entries that the other two modes lack.
	 */
	public static final int TID_INSTRUCTIONS_DISTRICT_RULES_MENU = 101;
	public static final int TID_INSTRUCTIONS_DISTRICT_RULES_SCREENTITLE = 102;
	public static final int TID_INSTRUCTIONS_DISTRICT_CONTROLS_MENU = 103;
	public static final int TID_INSTRUCTIONS_DISTRICT_CONTROLS_SCREENTITLE = 104;
	public static final int TID_INSTRUCTIONS_DISTRICT_MAP_MENU = 105;
	public static final int TID_INSTRUCTIONS_DISTRICT_BUILD_MENU = 106;
	
	/**
	 * Time attack and quick game each use four slots in the same order: rules menu, rules title,
	 * controls menu, controls title. A quick game slot is therefore its time attack counterpart
	 * plus 4, for example 108 + 4 = 112.
	 */
	public static final int TID_INSTRUCTIONS_TIMEATTACK_RULES_MENU = 107;
	public static final int TID_INSTRUCTIONS_TIMEATTACK_RULES_SCREENTITLE = 108;
	public static final int TID_INSTRUCTIONS_TIMEATTACK_CONTROLS_MENU = 109;
	public static final int TID_INSTRUCTIONS_TIMEATTACK_CONTROLS_SCREENTITLE = 110;
	
	public static final int TID_INSTRUCTIONS_QUICKGAME_RULES_MENU = 111;
	public static final int TID_INSTRUCTIONS_QUICKGAME_RULES_SCREENTITLE = 112;
	public static final int TID_INSTRUCTIONS_QUICKGAME_CONTROLS_MENU = 113;
	public static final int TID_INSTRUCTIONS_QUICKGAME_CONTROLS_SCREENTITLE = 114;
	
	/**
	 * District instruction bodies take 115 to 118. Controls comes last here, while among the menu
	 * slots it comes before map.
	 */
	public static final int TID_INSTRUCTIONS_DISTRICT_RULES = 115;
	public static final int TID_INSTRUCTIONS_DISTRICT_MAP = 116;
	public static final int TID_INSTRUCTIONS_DISTRICT_BUILD = 117;
	public static final int TID_INSTRUCTIONS_DISTRICT_CONTROLS = 118;
	
	/**
	 * Time attack bodies list rules before controls, at 119 and 120.
	 */
	public static final int TID_INSTRUCTIONS_TIMEATTACK_RULES = 119;
	public static final int TID_INSTRUCTIONS_TIMEATTACK_CONTROLS = 120;
	
	/**
	 * Quick game bodies follow the same rules-then-controls order, at 121 and 122.
	 */
	public static final int TID_INSTRUCTIONS_QUICKGAME_RULES = 121;
	public static final int TID_INSTRUCTIONS_QUICKGAME_CONTROLS = 122;
	
	
	/**
	 * Milestones 1 to 8 occupy 123 to 130, so milestone n is TID_MILESTONE_1 + n - 1; milestone 5
	 * gives 127.
	 */
	public static final int TID_MILESTONE_1 = 123;
	public static final int TID_MILESTONE_2 = 124;
	public static final int TID_MILESTONE_3 = 125;
	public static final int TID_MILESTONE_4 = 126;
	public static final int TID_MILESTONE_5 = 127;
	public static final int TID_MILESTONE_6 = 128;
	public static final int TID_MILESTONE_7 = 129;
	public static final int TID_MILESTONE_8 = 130;
	
	
	/**
	 * Four variants of one query text, one per network name, run 131 to 134, starting with the
	 * standard charge wording.
	 */
	public static final int TID_NETWORK_TERM_GET_MORE_GAMES_QUERY_STANDARD_CHARGE = 131;
	public static final int TID_NETWORK_TERM_GET_MORE_GAMES_QUERY_THREE_UK_IT = 132;
	public static final int TID_NETWORK_TERM_GET_MORE_GAMES_QUERY_O2_UK = 133;
	public static final int TID_NETWORK_TERM_GET_MORE_GAMES_QUERY_VODAFONE_DE = 134;
	
	
	/**
	 * A number formatting symbol, kept as a text slot in the same 0..153 range as the interface
	 * strings.
	 */
	public static final int TID_GEN_NUMBER_THOUSANDS_SEPARATOR = 135;
	
	
	
	
	public static final int TID_GEN_SK_GET_IT_BROWSE = 136;
	
	/**
	 * Stored as text slot 137, separate from TID_LANGUAGE_CODE at slot 1.
	 */
	public static final int TID_ML_GMG_LANGUAGE_COUNTRY_CODE = 137;
	
	
	
	//network error codes
	public static final int TID_GMG_NOLINK = 138;
	/**
	 * The second of the two network error texts, after TID_GMG_NOLINK at 138.
	 */
	public static final int TID_GMG_ERROR = 139;
	
	
	//demo text
	public static final int TID_DEMO_START_MSG = 140;
	/**
	 * Demo messages run 140 to 143, with the play count text between the start and expired
	 * messages.
	 */
	public static final int TID_DEMO_PLAY_COUNT = 141;
	public static final int TID_DEMO_EXPIRED_MSG = 142;
	public static final int TID_DEMO_END_MSG = 143;
	
	/**
	 * Both disclaimer constants are -2, so neither text has a slot among the 154.
	 */
	public static final int TID_GEN_NOKIA_DISCLAIMER_SCREEN = -2; 
	public static final int TID_GEN_NOKIA_DISCLAIMER_SK_SKIP = -2; 
	
	/**
	 * A get-it soft key at 144, separate from the browse variant at 136.
	 */
	public static final int TID_GEN_SK_GET_IT = 144;
	public static final int TID_DEMO_NO_BROWSER = 145;
	public static final int TID_DEMO_DEMO = 146;
	
	//challange page
	public static final int TID_GMG_CHALLENGE_TEXT = 147;		
	/**
	 * Each promoted entry has a text slot and a title slot: 147/148, then 149/150, then 151/152.
	 */
	public static final int TID_GMG_CHALLENGE_TITLE = 148;
	
	public static final int TID_GMG_THRILLNY_TEXT = 149;		
	public static final int TID_GMG_THRILLNY_TITLE = 150;	
	
	public static final int TID_GMG_RICH_TEXT = 151;		
	public static final int TID_GMG_RICH_TITLE = 152;
	/**
	 * The last valid slot, 153, equals TEXT_COUNT - 1. A new text would take 154, and TEXT_COUNT
	 * would need to become 155.
	 */
	public static final int TID_GMG_DCHOC_GENERIC_TITLE = 153;
	
	/**
	 * From here to the end, every constant is -2 and lies outside the counted slots.
	 */
	public static final int TID_GMG_CONFIRMATION = -2; 
	public static final int TID_GMG_BB_APPWORLD = -2; 
	public static final int TID_RETRY_MENU_BB_APP = -2; 
	
	/**
	 * The vibration, volume, music, sound effects and muted texts are all -2, so they share one
	 * value.
	 */
	public static final int TID_GEN_VIBRATION = -2; 
	public static final int TID_GEN_VOLUME = -2; 
	public static final int TID_GEN_MUSIC = -2; 
	public static final int TID_GEN_SOUND_EFFECTS = -2; 
	public static final int TID_GEN_SOUNDS_MUTED = -2; 
	
	/**
	 * Tell a Friend text
	 */
	public static final int TID_TAF_TELL_A_FRIEND = -2;
	/**
	 * Both tell-a-friend texts are -2 and have no slot.
	 */
	public static final int TID_TAF_MESSAGE = -2;
	
	public static final int TID_NETWORK_TERM_FREE_CHARGE = -2;
	
	/**
	 * All five connection query variants are -2, unlike the query variants at 131 to 134, which
	 * have real slots.
	 */
	public static final int TID_NETWORK_TERM_CONNECTION_QUERY_LONG_STANDARD_CHARGE = -2;
	public static final int TID_NETWORK_TERM_CONNECTION_QUERY_SHORT_STANDARD_CHARGE = -2;
	public static final int TID_NETWORK_TERM_CONNECTION_QUERY_LONG_THREE_UK_IT = -2;
	public static final int TID_NETWORK_TERM_CONNECTION_QUERY_SHORT_THREE_UK_IT = -2;
	public static final int TID_NETWORK_TERM_CONNECTION_QUERY_SHORT_O2_UK = -2;
}
