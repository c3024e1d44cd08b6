package syronor.hitpoint.rustgolem;

/**
 * Holds only int constants, with no state or methods. Each name prefix has its own numbering, and
 * numbers repeat across prefixes (exDrawFlag and fBlackOut are both 8). A value therefore means
 * something only together with the prefix it was taken from.
 */
public class HpLib_Header {

	public static final int exml_e000 = 0;
	public static final int exml_e001 = 1;
	public static final int exml_e002 = 2;
	public static final int exml_e003 = 3;
	public static final int exml_e004 = 4;
	public static final int exml_e005 = 5;
	public static final int exml_e006 = 6;
	public static final int exml_e007 = 7;
	public static final int exml_e008 = 8;
	public static final int exml_e009 = 9;
	public static final int exml_e010 = 10;
	public static final int exml_e011 = 11;
	public static final int exml_e012 = 12;
	public static final int exml_e013 = 13;
	public static final int exml_e014 = 14;
	public static final int exml_e015 = 15;
	public static final int exml_e016 = 16;
	public static final int exml_e017 = 17;
	public static final int exml_e018 = 18;
	public static final int exml_e019 = 19;
	public static final int exml_e020 = 20;
	public static final int exml_e021 = 21;
	public static final int exml_e022 = 22;
	public static final int exml_e023 = 23;
	public static final int exml_e024 = 24;
	public static final int exml_e025 = 25;
	public static final int exml_e026 = 26;
	public static final int exml_e027 = 27;
	public static final int exml_e028 = 28;
	public static final int exml_e029 = 29;
	public static final int exml_e030 = 30;
	public static final int exml_e031 = 31;
	public static final int exml_e032 = 32;
	public static final int exml_e033 = 33;
	public static final int exml_e034 = 34;
	public static final int exml_e035 = 35;
	public static final int exml_e036 = 36;
	public static final int exml_e037 = 37;
	public static final int exml_e038 = 38;
	public static final int exml_e039 = 39;
	public static final int exml_e040 = 40;
	public static final int exml_e041 = 41;
	public static final int exml_e042 = 42;
	public static final int exml_e043 = 43;
	public static final int exml_e044 = 44;
	public static final int exml_e045 = 45;
	public static final int exml_e046 = 46;
	public static final int exml_e047 = 47;
	public static final int exml_e048 = 48;
	public static final int exml_e049 = 49;
	public static final int exml_e050 = 50;
	public static final int exml_e051 = 51;
	public static final int exml_e052 = 52;
	public static final int exml_e053 = 53;
	public static final int exml_e054 = 54;
	public static final int exml_e055 = 55;
	public static final int exml_e056 = 56;
	public static final int exml_e057 = 57;
	public static final int exml_e058 = 58;
	public static final int exml_e059 = 59;
	public static final int exml_e060 = 60;
	public static final int exml_e061 = 61;
	public static final int exml_e062 = 62;
	public static final int exml_e063 = 63;
	
	/**
	 * One past exml_e063, so this is the count of exml_e000 to exml_e063, and valid exml values
	 * run 0 to 63. Adding exml_e064 means raising this to 65.
	 */
	public static final int exml_MAX				= 64;

	public static final int eventID					= 0;
	
	/**
	 * eventCameraX and eventCameraY are consecutive, 59 and 60.
	 */
	public static final int eventCameraX                 = 59;
	public static final int eventCameraY                 = 60;
	
	public static final int dispStringCount				= 133;
	public static final int dispTrophy					= 220;
	
	/**
	 * exDrawFlag takes 8 to 10 and exProcFlag takes 11 to 12, so each _1 and _2 form is its base
	 * plus 1 and plus 2.
	 */
	public static final int exDrawFlag					= 8;
	public static final int exDrawFlag_1				= 9;
	public static final int exDrawFlag_2				= 10;
	public static final int exProcFlag					= 11;
	public static final int exProcFlag_1				= 12;
	public static final int entryByteCount				= 141;
	public static final int dispBattlerNumber			= 82;
	public static final int eyeAnimeTimer				= 234;
	
	/* フラグ番号 */
	public static final int fNowMainProc				= 0;
	public static final int fSabunDraw					= 1;
	public static final int fWaterAnime					= 2;
	public static final int fPBtn						= 3;
	public static final int fPaint						= 4;
	public static final int fFullPaint					= 5;
	public static final int fNowPaint					= 6;
	public static final int fNowMath					= 7;
	public static final int fBlackOut					= 8;
	public static final int fDrawBack					= 9;
	public static final int fDrawNowLoading				= 10;
	public static final int fFullDrawMessage			= 11;
	public static final int fResume						= 12;
	public static final int fMessage					= 13;
	public static final int fDrawMessage				= 14;
	public static final int fKeepWindow					= 15;
	public static final int fMesCenter					= 16;
	public static final int fMesCenter1					= 17;
	public static final int fMesCenter2					= 18;
	public static final int fDrawMessageLine			= 19;
	public static final int fMoziColorChange			= 20;
	public static final int fEventChancelDone			= 21;
	public static final int fListEndAndDelete			= 22;
	public static final int fMesWaiting					= 23;
	public static final int fMapLayerStop				= 24;
	public static final int fBattleMapLayerStop			= 25;
	public static final int fListSelect					= 26;
	/**
	 * Flags 27 to 41 are listed from high to low. Together with 0 to 26 above, they cover 0 to 41
	 * with each number used once.
	 */
	public static final int fAutoBattle					= 41;
	public static final int fFastAttack					= 40;
	public static final int fNowBattle					= 39;
	public static final int fInitBattle					= 38;
	public static final int fCantMove					= 37;
	public static final int fBattleResultFinish			= 36;
	public static final int fMainMenuActive				= 35;
	public static final int fDebugMode					= 34;
	public static final int fDrawListAllCursor			= 33;
	public static final int fNowListSort				= 32;
	public static final int fNowSorting					= 31;
	public static final int fNowKnuckle					= 30;
	public static final int fHideBattleNext				= 29;
	public static final int fKuchipaku					= 28;
	public static final int fLogoSkip					= 27;
	
	/**
	 * Counting fFastTelop (43, at the end of the file) and fredrawStatus0 to 3 (49 to 52), the
	 * flag numbers here fill 0 to 61 without a gap. A new flag at 62 shares no number with an
	 * existing one.
	 */
	public static final int fQuestResult				= 42;
	
	public static final int fSuspendNpc					= 46;
	public static final int fResumeNpc					= 47;
	public static final int fSetEnemyCount				= 48;
	public static final int fAppBuy						= 44;
	public static final int fSoftLabelSet				= 45;
	public static final int fBeforeAutoRun				= 59;
	public static final int fNowAutoRun					= 57;
	public static final int fNowAutoTalk				= 58;
	
	public static final int fDrawInitLoading			= 60;
	public static final int fLoadBattleImage			= 61;
	
	public static final int gameProcID					= 20;
	public static final int evtTemp						= 31;
	
	public static final int gameTimer					= 2;
	
	public static final int gidID						= 22;

	public static final int heroNumber				= 68;
	public static final int giranosTarget			= 239;
	public static final int enCount					= 62;
	public static final int enCountACC				= 63;
	public static final int enCountFirst			= 65;

	public static final int fredrawStatus0			= 49;
	public static final int fredrawStatus1			= 50;
	public static final int fredrawStatus2			= 51;
	public static final int fredrawStatus3			= 52;

	public static final int enemySpotNumber			= 225;
	
	/**
	 * Same value, 52, as fredrawStatus3. A switch on one number cannot carry both as separate
	 * cases.
	 */
	public static final int flashTimer				= 52;
	public static final int flashColor_0			= 53;
	public static final int flashColor_1			= 54;
	
	public static final int hukuroListNumber		= 159;

	/**
	 * cursor to cursor_3 are 33 to 36 and cursors_0 to cursors_3 are 38 to 41. 37 belongs to
	 * neither group.
	 */
	public static final int cursor					= 33;
	public static final int cursor_1				= 34;
	public static final int cursor_2				= 35;
	public static final int cursor_3				= 36;

	public static final int cursors_0				= 38;
	public static final int cursors_1				= 39;
	public static final int cursors_2				= 40;
	public static final int cursors_3				= 41;

	public static final int fireCount				= 206;
	
	/**
	 * getTotalGold through growMND take 188 to 197 with no gap, with dropItemCount at 192 between
	 * the gold/exp group and the grow group.
	 */
	public static final int getTotalGold			= 188;
	public static final int getTotalExp				= 189;
	public static final int getGold					= 190;
	public static final int getExp					= 191;
	
	public static final int dropItemCount			= 192;
	
	public static final int growMHP					= 193;
	public static final int growSTR					= 194;
	public static final int growVIT					= 195;
	public static final int growAGI					= 196;
	public static final int growMND					= 197;
	
	/**
	 * eventTempInt_n is 167 + n, so eventTempInt_4 is 171, and the ten slots run 167 to 176.
	 */
	public static final int eventTempInt_0			= 167;
	public static final int eventTempInt_1			= 168;
	public static final int eventTempInt_2			= 169;
	public static final int eventTempInt_3			= 170;
	public static final int eventTempInt_4			= 171;
	public static final int eventTempInt_5			= 172;
	public static final int eventTempInt_6			= 173;
	public static final int eventTempInt_7			= 174;
	public static final int eventTempInt_8			= 175;
	public static final int eventTempInt_9			= 176;
	
	public static final int fadType					= 26;
	public static final int fadTimer				= 27;

	public static final int crossBotton				= 227;
	
	public static final int hikousenZ				= 226;

	public static final int img_map_bt_gomiyama_01b	= 7;
	public static final int img_map_bt_gomiyama_00a	= 8;
	
	public static final int img_map_bt_doukutsu_02a	= 9;
	public static final int img_map_bt_doukutsu_01a	= 10;
	public static final int img_map_bt_doukutsu_00a	= 11;
	
	public static final int img_map_bt_keikoku_00a	= 6;
	public static final int img_map_bt_keikoku_01a	= 5;

	public static final int img_map_bt_mori_00a		= 2;
	public static final int img_map_bt_obj_01a		= 0;
	
	/**
	 * img_map_btl_* starts one numbering that runs without a gap from 0 to img_map_obj_03a at 62.
	 * The place names follow in blocks: doukutsu 16 to 19, gomiyama 20 to 22, kangoku 23 to 27,
	 * mori 28 to 30, keikoku 31 to 33, machi 34 to 39, romani 40 to 41, field 42 to 47, naibu 48
	 * to 57, obj 58 to 62. img_map_btl_09a to 11a (12 to 14), further down, fill the step from 08a
	 * (11) to 12a (15).
	 */
	public static final int img_map_btl_00a			=	0;
	public static final int img_map_btl_00b			=	1;
	public static final int img_map_btl_01a			=	2;
	public static final int img_map_btl_01b			=	3;
	public static final int img_map_btl_02a			=	4;

	public static final int img_map_btl_03a			=	5;
	public static final int img_map_btl_04a			=	6;
	public static final int img_map_btl_04b			=	7;
	public static final int img_map_btl_05a			=	8;

	public static final int img_map_btl_06a			=	9;
	public static final int img_map_btl_07a			=	10;
	
	public static final int img_map_btl_08a			=	11;

	public static final int img_map_btl_12a			=	15;
	
	public static final int img_map_doukutsu_00a	=	16;

	public static final int img_map_doukutsu_02a	=	18;
	
	public static final int img_map_gomiyama_00a	=	20;
	public static final int img_map_gomiyama_01a	=	21;

	public static final int img_map_kangoku_00a					= 23;
	public static final int img_map_kangoku_00b					= 24;

	public static final int img_map_keikoku_00a		= 31;
	public static final int img_map_keikoku_00b		= 32;
	public static final int img_map_keikoku_01a		= 33;

	public static final int img_map_mori_00a		= 28;
	public static final int img_map_mori_02a		= 30;

	public static final int img_map_machi_03a		= 37;
	public static final int img_map_machi_04a		= 38;
	public static final int img_map_machi_05a		= 39;

	public static final int img_map_map99_field_03a	= 45;
	public static final int img_map_map99_field_04a	= 46;

	/**
	 * The img_map_bt_* names form a second numbering, 0 to 27, apart from the img_map_* run. Here
	 * the btl entries count downward, from 00a at 21 to 04b at 14, with 05a at 13 and 12a at 12
	 * further down. 10b and 11a continue upward at 22 and 23, and the ex names take 24 to 27.
	 */
	public static final int img_map_bt_btl_00a					= 21;
	public static final int img_map_bt_btl_00b					= 20;
	public static final int img_map_bt_btl_01a					= 19;
	public static final int img_map_bt_btl_01b					= 18;
	public static final int img_map_bt_btl_02a					= 17;
	public static final int img_map_bt_btl_03a					= 16;

	public static final int img_map_bt_btl_04a					= 15;
	public static final int img_map_bt_btl_04b					= 14;

	public static final int img_map_bt_btl_10b					= 22;
	public static final int img_map_bt_btl_11a					= 23;

	public static final int img_map_bt_map99_field_00a			= 4;
	public static final int img_map_bt_map99_field_01a			= 3;

	public static final int img_map_bt_obj_00a					= 1;

	public static final int img_map_obj_01a		= 59;

	public static final int img_map_romani_00a		= 40;
	public static final int img_map_romani_01a		= 41;

	public static final int img_map_gomiyama_01b	= 22;

	public static final int img_map_machi_00a		= 34;
	public static final int img_map_machi_01a		= 35;
	public static final int img_map_machi_02a		= 36;

	public static final int img_map_map99_field_00a	= 42;
	public static final int img_map_map99_field_02a	= 44;
	public static final int img_map_map99_field_05a	= 47;

	public static final int img_map_naibu_00a		= 48;
	public static final int img_map_naibu_01a		= 49;

	public static final int img_map_naibu_02a		= 50;

	public static final int img_map_naibu_04a		= 54;
	public static final int img_map_naibu_04b		= 55;
	
	public static final int img_map_obj_00a			= 58;

	public static final int img_map_obj_02a			= 61;

	public static final int img_map_obj_03a			= 62;

	public static final int img_map_naibu_02b		= 51;

	public static final int img_map_naibu_05a		= 57;

	public static final int img_map_obj_01b			= 60;

	public static final int img_map_bt_btl_05a		= 13;

	public static final int img_map_bt_btl_12a		= 12;

	public static final int img_map_bt_ex00_mori	= 24;
	public static final int img_map_bt_ex01_gomiyama	= 25;
	public static final int img_map_bt_ex02_keikoku	= 26;
	public static final int img_map_bt_ex03_doukutsu	= 27;
	
	public static final int img_map_naibu_04c		= 56;

	public static final int img_map_naibu_03a		= 53;

	public static final int img_map_naibu_02c		= 52;

	public static final int img_map_map99_field_01a	= 43;

	public static final int img_map_mori_01a		= 29;

	/**
	 * img_map_kangoku_01b (26) sits between img_map_kangoku_01a (25) and img_map_kangoku_02a (27)
	 * within the kangoku block.
	 */
	public static final int img_map_kangoku_01b					= 26;
	public static final int img_map_doukutsu_03a	= 19;
	public static final int img_map_doukutsu_01a	= 17;
	
	public static final int img_map_kangoku_01a					= 25;
	public static final int img_map_kangoku_02a					= 27;
	
	public static final int img_map_btl_09a		= 12;
	public static final int img_map_btl_10a		= 13;
	public static final int img_map_btl_11a		= 14;
	
	public static final int initimg_btl_bp_name					= 0;
	public static final int initimg_btl_hp_name					= 1;
	public static final int initimg_btl_ip_name					= 2;

	public static final int initimg_btl_name_g_00				= 3;
	public static final int initimg_btl_name_g_01				= 4;
	public static final int initimg_btl_name_g_02				= 5;
	public static final int initimg_btl_name_g_03				= 6;
	public static final int initimg_btl_name_g_04				= 7;
	public static final int initimg_btl_name_g_05				= 8;
	public static final int initimg_btl_name_g_06				= 9;
	public static final int initimg_btl_name_g_07				= 10;
	
	public static final int initimg_btl_name_h_jink				= 11;
	public static final int initimg_btl_name_h_nao				= 12;
	public static final int initimg_btl_name_h_rine				= 13;
	public static final int initimg_btl_name_h_corn				= 14;
	
	public static final int initimg_btl_number			= 15;
	public static final int initimg_btl_number_s		= 16;

	public static final int initimg_menu_face_corn				= 20;
	public static final int initimg_menu_face_golem00			= 21;
	public static final int initimg_menu_face_golem01			= 22;
	public static final int initimg_menu_face_golem02			= 23;
	public static final int initimg_menu_face_golem03			= 24;
	public static final int initimg_menu_face_golem04			= 25;

	/**
	 * initimg_arrow_down (42) is one below initimg_arrow_up (43), so the numbers run down, up,
	 * left, right rather than in the listed order.
	 */
	public static final int initimg_arrow_up			= 43;
	public static final int initimg_arrow_down		= 42;
	public static final int initimg_arrow_left		= 44;
	public static final int initimg_arrow_right		= 45;

	public static final int initimg_clear			= 46;
	/**
	 * One past initimg_clear (46), the highest initimg value here. It therefore serves as the
	 * initimg count, and an entry above 46 needs it raised.
	 */
	public static final int initimg_length			= 47;
	
	public static final int initimg_cursor					= 38;
	public static final int initimg_cursor2					= 39;

	public static final int infoItemNumber			= 246;

	/**
	 * The four eximg_st numbers follow the same name order as initimg_btl_name_h_jink to _corn (11
	 * to 14).
	 */
	public static final int eximg_st_jink				= 0;
	public static final int eximg_st_nao				= 1;
	public static final int eximg_st_rine				= 2;
	public static final int eximg_st_corn				= 3;

	public static final int createListRow				= 183;

	public static final int exdrawItemInfoNum			= 177;
	
	/**
	 * Count of eximg_st_jink to eximg_st_corn, whose values run 0 to 3.
	 */
	public static final int eximg_length				= 4;

	public static final int fDispVirtualKey						= 56;

	/**
	 * fVirtualCancel, fVirtualKey, fWaitVirtualKey and fDispVirtualKey take 53 to 56 in that
	 * order.
	 */
	public static final int fVirtualCancel						= 53;
	public static final int fVirtualKey							= 54;
	public static final int fWaitVirtualKey						= 55;

	/**
	 * One number per battle area, 0 to 8.
	 */
	public static final int chp_98_battle_01_heiti				= 0;
	public static final int chp_98_battle_02_sabaku				= 1;
	public static final int chp_98_battle_03_mori				= 2;
	public static final int chp_98_battle_04_gomi				= 3;
	public static final int chp_98_battle_05_machi				= 4;
	public static final int chp_98_battle_06_haison				= 5;
	public static final int chp_98_battle_07_keikoku			= 6;
	public static final int chp_98_battle_08_rongu				= 7;
	public static final int chp_98_battle_09_teikoku			= 8;

	/**
	 * chp_fmap_00, chp_98_battle_* and the chp_29 to chp_33 dungeon names each start at 0, so they
	 * are separate numberings.
	 */
	public static final int chp_fmap_00							= 0;

	public static final int chp_29_dun_idea_east_01				= 0;
	public static final int chp_29_dun_idea_east_02				= 1;
	public static final int chp_29_dun_idea_east_03				= 2;
	public static final int chp_30_dun_sinotani_01				= 3;
	public static final int chp_30_dun_sinotani_02				= 4;
	public static final int chp_30_dun_sinotani_03				= 5;
	public static final int chp_30_dun_sinotani_04				= 6;
	public static final int chp_31_dun_romani_01				= 7;
	public static final int chp_31_dun_romani_02				= 8;
	public static final int chp_31_dun_romani_03				= 9;
	public static final int chp_31_dun_romani_04				= 10;
	public static final int chp_31_dun_romani_05				= 11;
	public static final int chp_32_dun_dernie_01				= 12;
	public static final int chp_32_dun_dernie_02				= 13;
	public static final int chp_32_dun_dernie_03				= 14;
	public static final int chp_32_dun_dernie_04				= 15;
	public static final int chp_32_dun_dernie_05				= 16;
	public static final int chp_32_dun_dernie_06				= 17;
	public static final int chp_32_dun_dernie_07				= 18;
	public static final int chp_33_dun_pandora_01				= 19;
	public static final int chp_33_dun_pandora_02				= 20;
	public static final int chp_33_dun_pandora_03				= 21;
	public static final int chp_33_dun_pandora_04				= 22;
	public static final int chp_33_dun_pandora_05				= 23;
	public static final int chp_33_dun_pandora_06				= 24;
	public static final int chp_33_dun_pandora_07				= 25;
	public static final int chp_33_dun_pandora_08				= 26;
	public static final int chp_33_dun_pandora_09				= 27;
	public static final int chp_33_dun_pandora_10				= 28;
	public static final int chp_33_dun_pandora_11				= 29;
	
	/**
	 * These repeat 25 and 26, the values of chp_33_dun_pandora_07 and _08. They do not extend the
	 * chp_29 to chp_33 run, which ends at 29.
	 */
	public static final int chp_28_dun_yousai_05				= 25;
	public static final int chp_28_dun_yousai_06				= 26;

	/**
	 * evtnum values repeat: emigure, quick and premier are all 1, and bista, idea_south and system
	 * are all 0. An evtnum on its own does not identify one name.
	 */
	public static final int evtnum_bayside						= 2;
	public static final int evtnum_keikoku						= 3;
	public static final int evtnum_emigure						= 1;
	public static final int evtnum_white						= 5;
	public static final int evtnum_quick						= 1;
	public static final int evtnum_premier						= 1;
	public static final int evtnum_comrade						= 4;
	public static final int evtnum_data							= 2;
	public static final int evtnum_yousai						= 8;
	public static final int evtnum_oltria						= 7;
	public static final int evtnum_bista						= 0;
	public static final int evtnum_funakui						= 5;
	public static final int evtnum_field						= 14;
	public static final int evtnum_sanatorio					= 6;
	public static final int evtnum_rionetta						= 3;
	public static final int evtnum_sinotani						= 10;
	public static final int evtnum_dernie						= 12;
	public static final int evtnum_idea_south					= 0;
	public static final int evtnum_idea_east					= 9;
	public static final int evtnum_idea_west					= 6;
	public static final int evtnum_system						= 0;
	public static final int evtnum_kangoku						= 7;
	public static final int evtnum_romani						= 11;
	public static final int evtnum_pandora						= 13;
	public static final int evtnum_longleks						= 2;
	public static final int evtnum_nature						= 4;

	/**
	 * Each enemy gets a palette number and then a pattern number, so epat is epal plus 1. For e000
	 * to e002, epal is 2·N (e002: 4 and 5). The extra b/c/d palettes of e003, e004, e005, e012 and
	 * e013 add 1+1+3+1+2 = 8 further numbers. From e014 on, epal is therefore 2·N + 8 (e036: 80
	 * and 81).
	 */
	public static final int epal_e000a							= 0;
	public static final int epat_e000a							= 1;
	
	public static final int epal_e001a							= 2;
	public static final int epat_e001a							= 3;
	
	public static final int epal_e002a							= 4;
	public static final int epat_e002a							= 5;
	
	/**
	 * For e003, e005 and e013 the extra palettes come after the pattern (epat_e003a 7, then
	 * epal_e003b 8). For e004 and e012 the extra palette comes before it (epal_e004b 10, then
	 * epat_e004a 11).
	 */
	public static final int epal_e003a							= 6;
	public static final int epal_e003b							= 8;
	public static final int epat_e003a							= 7;

	public static final int epal_e004a							= 9;
	public static final int epal_e004b							= 10;
	public static final int epat_e004a							= 11;

	public static final int epal_e005a							= 12;
	public static final int epal_e005b							= 14;
	public static final int epal_e005c							= 15;
	public static final int epal_e005d							= 16;
	public static final int epat_e005a							= 13;

	public static final int epal_e006a							= 17;
	public static final int epat_e006a							= 18;

	public static final int epal_e007a							= 19;
	public static final int epat_e007a							= 20;

	public static final int epal_e008a							= 21;
	public static final int epat_e008a							= 22;

	public static final int epal_e009a							= 23;
	public static final int epat_e009a							= 24;

	public static final int epal_e010a							= 25;
	public static final int epat_e010a							= 26;

	public static final int epal_e011a							= 27;
	public static final int epat_e011a							= 28;

	public static final int epal_e012a							= 29;
	public static final int epal_e012b							= 30;
	public static final int epat_e012a							= 31;

	public static final int epal_e013a							= 32;
	public static final int epal_e013b							= 34;
	public static final int epal_e013c							= 35;
	public static final int epat_e013a							= 33;

	public static final int epal_e014a							= 36;
	public static final int epat_e014a							= 37;

	public static final int epal_e015a							= 38;
	public static final int epat_e015a							= 39;

	public static final int epal_e016a							= 40;
	public static final int epat_e016a							= 41;

	public static final int epal_e017a							= 42;
	public static final int epat_e017a							= 43;

	public static final int epal_e018a							= 44;
	public static final int epat_e018a							= 45;

	public static final int epal_e019a							= 46;
	public static final int epat_e019a							= 47;

	public static final int epal_e020a							= 48;
	public static final int epat_e020a							= 49;

	public static final int epal_e021a							= 50;
	public static final int epat_e021a							= 51;

	public static final int epal_e022a							= 52;
	public static final int epat_e022a							= 53;

	public static final int epal_e023a							= 54;
	public static final int epat_e023a							= 55;

	public static final int epal_e024a							= 56;
	public static final int epat_e024a							= 57;

	public static final int epal_e025a							= 58;
	public static final int epat_e025a							= 59;

	public static final int epal_e026a							= 60;
	public static final int epat_e026a							= 61;

	public static final int epal_e027a							= 62;
	public static final int epat_e027a							= 63;

	public static final int epal_e028a							= 64;
	public static final int epat_e028a							= 65;

	public static final int epal_e029a							= 66;
	public static final int epat_e029a							= 67;

	public static final int epal_e030a							= 68;
	public static final int epat_e030a							= 69;

	public static final int epal_e031a							= 70;
	public static final int epat_e031a							= 71;

	public static final int epal_e032a							= 72;
	public static final int epat_e032a							= 73;

	public static final int epal_e033a							= 74;
	public static final int epat_e033a							= 75;

	public static final int epal_e034a							= 76;
	public static final int epat_e034a							= 77;

	public static final int epal_e035a							= 78;
	public static final int epat_e035a							= 79;

	public static final int epal_e036a							= 80;
	public static final int epat_e036a							= 81;
	
	public static final int enemyThink															= 240;

	public static final int fFastTelop															= 43;
}
