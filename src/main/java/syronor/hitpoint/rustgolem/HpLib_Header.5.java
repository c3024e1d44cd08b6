package syronor.hitpoint.rustgolem;

/**
 * Index constants for fixed-size int records and state codes. Values restart at 0 in many groups
 * and repeat across groups, so a constant only means something with the array or field of its own
 * group. Changing a value moves where data is read or written, and data already written under the
 * old value is then read from a different slot.
 */
public class HpLib_Header {
  // save data
  public static final int SYS_SAVE_VIBRATION = 0;

    /**
     * The values 0..6 here, FILE0..2_LIVE at 7..9, the trophy slots 10..18, the settings at 19..29
     * and the 30..37 block use each index 0..37 exactly once. SYS_SAVE_DATA_LENGTH = 38 is one
     * past the highest, so a new index of 38 or more needs that length raised too.
     */
    public static final int SYS_SAVE_VOLUME = 1;

    public static final int SYS_SAVE_MUTE = 2;

    public static final int SYS_NEW_APPLE = 3;

    public static final int SYS_SAVE_LASTSAVE = 4;

    public static final int SYS_SAVE_CLEAR1 = 5;

    public static final int SYS_SAVE_CLEAR2 = 6;

    // 時間系
    public static final int SYS_SAVE_FILE_PLACE = 0;

    /**
     * The file fields run 0..8, then SYS_SAVE_CLEARED at 9. FILE0_LIVE..FILE2_LIVE reuse 7..9, so
     * in one array they would overwrite HOURS, MINS and CLEARED.
     */
    public static final int SYS_SAVE_FILE_HOUR = 1;

    public static final int SYS_SAVE_FILE_MIN = 2;

    public static final int SYS_SAVE_FILE_SEC = 3;

    public static final int SYS_SAVE_FILE_GAME = 4;

    public static final int SYS_SAVE_FILE_MONTH = 5;

    public static final int SYS_SAVE_FILE_DAY = 6;

    public static final int SYS_SAVE_FILE_HOURS = 7;

    public static final int SYS_SAVE_FILE_MINS = 8;

    /**
     * One slot per file number 0..2, so file n sits at 7 + n.
     */
    public static final int SYS_SAVE_FILE0_LIVE = 7;

    public static final int SYS_SAVE_FILE1_LIVE = 8;

    public static final int SYS_SAVE_FILE2_LIVE = 9;

    // fileの表示データ
    public static final int SYS_SAVE_CLEARED = 9;

    /**
     * Party fields are four blocks of four, one slot per member 0..3, so index = block start +
     * member. For example, the HP of member 2 is 14 + 2 = 16 and its max HP is 18 + 2 = 20.
     */
    public static final int SYS_SAVE_PARTY_ID_0 = 10;

    public static final int SYS_SAVE_PARTY_ID_1 = 11;

    public static final int SYS_SAVE_PARTY_ID_2 = 12;

    public static final int SYS_SAVE_PARTY_ID_3 = 13;

    public static final int SYS_SAVE_PARTY_HP_0 = 14;

    public static final int SYS_SAVE_PARTY_HP_1 = 15;

    public static final int SYS_SAVE_PARTY_HP_2 = 16;

    public static final int SYS_SAVE_PARTY_HP_3 = 17;

    public static final int SYS_SAVE_PARTY_MHP_0 = 18;

    public static final int SYS_SAVE_PARTY_MHP_1 = 19;

    public static final int SYS_SAVE_PARTY_MHP_2 = 20;

    public static final int SYS_SAVE_PARTY_MHP_3 = 21;

    public static final int SYS_SAVE_PARTY_LV_0 = 22;

    public static final int SYS_SAVE_PARTY_LV_1 = 23;

    public static final int SYS_SAVE_PARTY_LV_2 = 24;

    public static final int SYS_SAVE_PARTY_LV_3 = 25;

    // 設定値
    public static final int SYS_SAVE_LANGUAGE = 19;

    // レビューした
    public static final int SYS_SAVE_REVIEWED = 20;

    public static final int SYS_SAVE_USE_POINT = 21;

    public static final int SYS_SAVE_ICURRENT_POINT = 22;

    public static final int SYS_SAVE_BFLAG_ACCESS = 23;

    public static final int SYS_SAVE_BUY_FLAG = 24;

    /**
     * Five slots, 25..29, the last indices before the 30..37 block.
     */
    public static final int SYS_SAVE_KAKIN_LV_0 = 25;

    public static final int SYS_SAVE_KAKIN_LV_1 = 26;

    public static final int SYS_SAVE_KAKIN_LV_2 = 27;

    public static final int SYS_SAVE_KAKIN_LV_3 = 28;

    public static final int SYS_SAVE_KAKIN_LV_4 = 29;

    //ゴーレムインフォメーションを保存
    public static final int SYS_SAVE_GOLEM_ID_0 = 26;

    /**
     * Golem fields 26..53 follow the party pattern in seven blocks of four (ID, HP, MHP, BP, MBP,
     * IP, MIP). For example, the MIP of golem 3 is 50 + 3 = 53.
     */
    public static final int SYS_SAVE_GOLEM_ID_1 = 27;

    public static final int SYS_SAVE_GOLEM_ID_2 = 28;

    public static final int SYS_SAVE_GOLEM_ID_3 = 29;

    public static final int SYS_SAVE_GOLEM_HP_0 = 30;

    public static final int SYS_SAVE_GOLEM_HP_1 = 31;

    public static final int SYS_SAVE_GOLEM_HP_2 = 32;

    public static final int SYS_SAVE_GOLEM_HP_3 = 33;

    public static final int SYS_SAVE_GOLEM_MHP_0 = 34;

    public static final int SYS_SAVE_GOLEM_MHP_1 = 35;

    public static final int SYS_SAVE_GOLEM_MHP_2 = 36;

    public static final int SYS_SAVE_GOLEM_MHP_3 = 37;

    public static final int SYS_SAVE_GOLEM_BP_0 = 38;

    public static final int SYS_SAVE_GOLEM_BP_1 = 39;

    public static final int SYS_SAVE_GOLEM_BP_2 = 40;

    public static final int SYS_SAVE_GOLEM_BP_3 = 41;

    public static final int SYS_SAVE_GOLEM_MBP_0 = 42;

    public static final int SYS_SAVE_GOLEM_MBP_1 = 43;

    public static final int SYS_SAVE_GOLEM_MBP_2 = 44;

    public static final int SYS_SAVE_GOLEM_MBP_3 = 45;

    public static final int SYS_SAVE_GOLEM_IP_0 = 46;

    public static final int SYS_SAVE_GOLEM_IP_1 = 47;

    public static final int SYS_SAVE_GOLEM_IP_2 = 48;

    public static final int SYS_SAVE_GOLEM_IP_3 = 49;

    public static final int SYS_SAVE_GOLEM_MIP_0 = 50;

    public static final int SYS_SAVE_GOLEM_MIP_1 = 51;

    public static final int SYS_SAVE_GOLEM_MIP_2 = 52;

    public static final int SYS_SAVE_GOLEM_MIP_3 = 53;

    /**
     * GOLD and HUNTED follow directly after the last golem slot. 55 is the highest index in this
     * layout, so an array holding every field needs at least 56 slots.
     */
    public static final int SYS_SAVE_GOLD = 54;

    public static final int SYS_SAVE_HUNTED = 55;

    //systemFlagのEvenT
    public static final int SYSTEM_EVENT_LOSE = 0;

    public static final int SYSTEM_EVENT_LOAD = 1;

    public static final int SYSTEM_EVENT_FORMAT = 2;

    public static final int SYSTEM_EVENT_SHOP_ITEM = 3;

    public static final int SYSTEM_EVENT_GUILD = 4;

    public static final int SYSTEM_EVENT_CONTINUE = 5;

    public static final int SYSTEM_EVENT_SAVEPOINT = 6;

    public static final int SYSTEM_EVENT_MAIN_MENU = 7;

    public static final int SYSTEM_EVENT_BATTLE = 8;

    public static final int SYSTEM_EVENT_OPENING = 9;

    public static final int SYSTEM_EVENT_ENDING = 10;

    /**
     * Same values as SYSTEM_EVENT_ENDING and SYSTEM_EVENT_G_UPGRADE. A field that can hold both
     * kinds of code cannot tell them apart.
     */
    public static final int STONE_SP_1 = 10;

    public static final int STONE_SP_2 = 11;

    public static final int STONE_WKIND = 2;

    /**
     * Counting 12..16 below and END_ROLL = 17, event codes run 0..17 without gaps, so a new event
     * takes 18.
     */
    public static final int SYSTEM_EVENT_G_UPGRADE = 11;

    public static final int SYSTEM_EVENT_END_ROLL = 17;

    public static final int SYSTEM_SAVEDATA_MAX = 50;

    public static final int SYSTEM_EVENT_SAVE = 12;

    public static final int SYSTEM_EVENT_QUEST_GO = 13;

    public static final int SYSTEM_EVENT_YADOYA = 14;

    public static final int SYSTEM_EVENT_TENSOU = 15;

    public static final int SYSTEM_EVENT_GOUSEI = 16;

    public static final int SYS_SAVE_V_KEY = 34;

    public static final int SYS_SAVE_KEY_ALPHA = 33;

    public static final int SYS_SAVE_TAP_ALPHA = 35;

    public static final int SYS_SAVE_TAP_MOVE = 36;

    public static final int SYS_SAVE_TEMP = 37;

    public static final int SYS_SAVE_IDEA = 30;

    public static final int SYS_SAVE_BATTLE_SPEED = 31;

    public static final int SYS_FIRST_ACCESS = 32;

    public static final int SYS_SAVE_DATA_LENGTH = 38;

    /**
     * Nine trophy slots, 10..18, so trophy n is at 10 + n.
     */
    public static final int SYS_SAVE_TROPHY_0 = 10;

    public static final int SYS_SAVE_TROPHY_1 = 11;

    public static final int SYS_SAVE_TROPHY_2 = 12;

    public static final int SYS_SAVE_TROPHY_3 = 13;

    public static final int SYS_SAVE_TROPHY_4 = 14;

    public static final int SYS_SAVE_TROPHY_5 = 15;

    public static final int SYS_SAVE_TROPHY_6 = 16;

    public static final int SYS_SAVE_TROPHY_7 = 17;

    public static final int SYS_SAVE_TROPHY_8 = 18;

    // save data end
    // trophy data
    public static final int TRO_DATA_RANK = 0;

    /**
     * Offsets 0..3 into one trophy record of TRO_DATA_LENGTH = 4 ints.
     */
    public static final int TRO_DATA_POINT = 1;

    public static final int TRO_DATA_TYPE = 2;

    public static final int TRO_DATA_VOLUME = 3;

    public static final int TRO_DATA_LENGTH = 4;

    /**
     * Type codes run 0..18 without gaps. TROTYPE_FLAG is 0, so an int field that was never set
     * reads as FLAG.
     */
    public static final int TROTYPE_FLAG = 0;

    // 1:条件を満たすトロフィ
    public static final int TROTYPE_ALL = 1;

    // ２：ＧＯＬＤを超えたらトロフィ
    public static final int TROTYPE_GOLD = 2;

    public static final int TROTYPE_KILL = 3;

    public static final int TROTYPE_CANON = 4;

    public static final int TROTYPE_RIFLE = 5;

    public static final int TROTYPE_GUN = 6;

    public static final int TROTYPE_MACHINE = 7;

    public static final int TROTYPE_CLEAN = 8;

    public static final int TROTYPE_CRITICAL = 9;

    public static final int TROTYPE_HUNSAI = 10;

    public static final int TROTYPE_KANTUU = 11;

    public static final int TROTYPE_SPARK = 12;

    public static final int TROTYPE_BOM = 13;

    public static final int TROTYPE_BAKUHATU = 14;

    public static final int TROTYPE_ALLGOLEM = 15;

    public static final int TROTYPE_ALLSPECIAL = 16;

    public static final int TROTYPE_ALLUPGRADE = 17;

    public static final int TROTYPE_ALLHUNT = 18;

    // tensouData
    public static final int TS_X = 0;

    /**
     * Offsets 0..9 fill a record of TS_LENGTH = 10.
     */
    public static final int TS_Y = 1;

    public static final int TS_W = 2;

    public static final int TS_H = 3;

    public static final int TS_WR = 4;

    public static final int TS_ROW = 5;

    public static final int TS_LINE = 6;

    public static final int TS_DEF_CUR = 7;

    public static final int TS_DEF_ROW = 8;

    public static final int TS_ID = 9;

    public static final int TS_LENGTH = 10;

    //宝箱
    public static final int TAKARA_KIND = 0;

    /**
     * Offsets 0..4 with TAKARA_ITEM_0 last, which gives TAKARA_DATA_LENGTH = 5. The TAKARA_GET_*
     * values restart at 0 and are codes, not offsets.
     */
    public static final int TAKARA_POS = 1;

    public static final int TAKARA_FLAG = 2;

    public static final int TAKARA_ITEM_KIND = 3;

    public static final int TAKARA_ITEM_0 = 4;

    public static final int TAKARA_GET_ITEM = 0;

    public static final int TAKARA_GET_GOLD = 1;

    public static final int TAKARA_GET_MONSTER = 2;

    public static final int TAKARA_DATA_LENGTH = 5;

    public static final int TA_FIRST_BLACK = 80;

    public static final int TA_WHITE_IN = 40;

    public static final int TA_WHITE_OUT = 5;

    public static final int WARP_DATA_LENGTH = 8;

    /**
     * Offsets 0..7 match WARP_DATA_LENGTH = 8, with EX_0..EX_2 as the last three.
     */
    public static final int WARP_DATA_FLAG = 0;

    public static final int WARP_DATA_DEF_X = 1;

    public static final int WARP_DATA_DEF_Y = 2;

    public static final int WARP_DATA_EVENT = 3;

    public static final int WARP_DATA_SIZE = 4;

    public static final int WARP_DATA_EX_0 = 5;

    public static final int WARP_DATA_EX_1 = 6;

    public static final int WARP_DATA_EX_2 = 7;

    public static final int WEAPON_DATA_LENGTH = 6;

    /**
     * Named offsets start at 1; slot 0 of the 6-slot record has no name here.
     */
    public static final int WEAPON_NEDAN = 1;

    public static final int WEAPON_POWER = 2;

    public static final int WEAPON_SKILL = 3;

    public static final int WEAPON_HIT = 4;

    public static final int WEAPON_IDEA = 5;

    public static final int backGproc = 21;

    public static final int cameraNumber = 66;

    public static final int cameraX = 71;

    public static final int cameraY = 72;

    public static final int cameraTargetX = 73;

    public static final int cameraTargetY = 74;

    public static final int attackTeam = 148;

    public static final int attackFighter = 149;

    public static final int centerFighter_0 = 160;

    public static final int centerFighter_1 = 161;

    public static final int cameraFighter = 163;

    public static final int changeColorCount0 = 142;

    public static final int changeColorCount1 = 143;

    public static final int changeColorCount2 = 144;

    public static final int changeColorCount3 = 145;

    public static final int checkSaveAndGo = 244;

    public static final int attackACC = 181;

    // タイマー SUBBATTLE用
    public static final int battleSubTimer = 187;

    public static final int battleDoCount = 207;

    public static final int charaImageEntry_0 = 199;

    public static final int charaImageEntry_1 = 200;

    public static final int charaImageEntry_2 = 201;

    public static final int charaImageEntry_3 = 202;

    public static final int charaImageEntry_4 = 203;

    public static final int charaImageEntry_5 = 204;

    public static final int charaImageEntry_6 = 205;

    public static final int battleEndEvent = 223;

    public static final int backupAddressFromSubEvent = 218;

    public static final int areaInfoTimer = 238;

    public static final int battleNo = 222;

    public static final int bmapChipImageNumber = 97;

    public static final int bmapChipWidth = 99;

    public static final int bmapChipHeight = 100;

    public static final int bCamera0_width = 105;

    public static final int bCamera1_width = 106;

    /**
     * Battle camera values come in _0/_1 pairs at consecutive indices, such as 101/102 and
     * 103/104. The targets that are set (107..110) and the current target values (111..114) are
     * kept in separate slots.
     */
    public static final int bCameraX_0 = 101;

    public static final int bCameraX_1 = 102;

    public static final int bCameraY_0 = 103;

    public static final int bCameraY_1 = 104;

    //TAGET 設定
    public static final int bCameraTargetX_0 = 107;

    public static final int bCameraTargetX_1 = 108;

    public static final int bCameraTargetY_0 = 109;

    public static final int bCameraTargetY_1 = 110;

    //TAGET数値
    public static final int bCameraNowTargetX_0 = 111;

    public static final int bCameraNowTargetX_1 = 112;

    public static final int bCameraNowTargetY_0 = 113;

    public static final int bCameraNowTargetY_1 = 114;

    public static final int bCameraWidth = 115;

    public static final int bCameraNowWidth = 116;

    public static final int battleProcID = 117;

    public static final int backBattleProcID = 118;

    public static final int battleTimer = 120;

    public static final int button = 13;

    public static final int TITLE_IMAGE_LENGTH = 13;

    /**
     * Map chip indices form four separate series, each starting again at 0: chapters 10..13 use
     * 0..33, 14..17 use 0..36, 20..24 use 0..18 and 25..28 use 0..24. A value is unique only
     * within its own series.
     */
    public static final int chp_10_com_bista = 0;

    public static final int chp_10_com_bista_golem = 1;

    public static final int chp_10_com_bista_minka1 = 2;

    public static final int chp_10_com_bista_minka2 = 3;

    public static final int chp_10_com_bista_sakaba_center = 4;

    public static final int chp_10_com_bista_shop = 5;

    public static final int chp_10_com_bista_yadoya = 6;

    public static final int chp_11_com_emigure = 7;

    public static final int chp_11_com_emigure_center = 8;

    public static final int chp_11_com_emigure_golem = 9;

    public static final int chp_11_com_emigure_minka1 = 10;

    public static final int chp_11_com_emigure_minka2 = 11;

    public static final int chp_11_com_emigure_minka3 = 12;

    public static final int chp_11_com_emigure_sakaba = 13;

    public static final int chp_11_com_emigure_yadoya = 14;

    public static final int chp_12_com_bayside = 15;

    public static final int chp_12_com_bayside_center = 16;

    public static final int chp_12_com_bayside_golem1 = 17;

    public static final int chp_12_com_bayside_golem2 = 18;

    public static final int chp_12_com_bayside_minka1 = 19;

    public static final int chp_12_com_bayside_minka2 = 20;

    public static final int chp_12_com_bayside_sakaba_yadoya = 21;

    public static final int chp_12_com_bayside_shop = 22;

    public static final int chp_12_com_bayside_zousen = 23;

    public static final int chp_13_com_rionetta = 24;

    public static final int chp_13_com_rionetta_center = 25;

    public static final int chp_13_com_rionetta_golem = 26;

    public static final int chp_13_com_rionetta_minka_garetto = 27;

    public static final int chp_13_com_rionetta_minka_koppora = 28;

    public static final int chp_13_com_rionetta_minka1 = 29;

    public static final int chp_13_com_rionetta_minka2 = 30;

    public static final int chp_13_com_rionetta_sakaba = 31;

    public static final int chp_13_com_rionetta_shop = 32;

    public static final int chp_13_com_rionetta_yadoya = 33;

    public static final int chp_14_com_comrade = 0;

    public static final int chp_14_com_comrade_center = 1;

    public static final int chp_14_com_comrade_golem = 2;

    public static final int chp_14_com_comrade_minka_ganadoru1 = 3;

    public static final int chp_14_com_comrade_minka_ganadoru2 = 4;

    public static final int chp_14_com_comrade_minka_ganadoru3 = 5;

    public static final int chp_14_com_comrade_minka_nao1 = 6;

    public static final int chp_14_com_comrade_minka_nao2 = 7;

    public static final int chp_14_com_comrade_minka_nao3 = 8;

    public static final int chp_14_com_comrade_minka1 = 9;

    public static final int chp_14_com_comrade_minka2 = 10;

    public static final int chp_14_com_comrade_sakaba = 11;

    public static final int chp_14_com_comrade_shop = 12;

    public static final int chp_14_com_comrade_shop_doll = 13;

    public static final int chp_14_com_comrade_yadoya = 14;

    public static final int chp_15_com_white = 15;

    public static final int chp_15_com_white_1F_center = 16;

    public static final int chp_15_com_white_2F_sakaba = 17;

    public static final int chp_15_com_white_golem = 18;

    public static final int chp_15_com_white_golem_okiba = 19;

    public static final int chp_15_com_white_honbu1 = 20;

    public static final int chp_15_com_white_honbu2 = 21;

    public static final int chp_15_com_white_minka1 = 22;

    public static final int chp_15_com_white_minka2 = 23;

    public static final int chp_15_com_white_shop = 24;

    public static final int chp_15_com_white_yadoya = 25;

    public static final int chp_16_com_sanatorio1 = 26;

    public static final int chp_16_com_sanatorio2 = 27;

    public static final int chp_16_com_sanatorio3 = 28;

    public static final int chp_17_com_oltria = 29;

    public static final int chp_17_com_oltria_golem = 30;

    public static final int chp_17_com_oltria_minka1 = 31;

    public static final int chp_17_com_oltria_minka2 = 32;

    public static final int chp_17_com_oltria_minka3 = 33;

    public static final int chp_17_com_oltria_minka4 = 34;

    public static final int chp_17_com_oltria_sakaba = 35;

    public static final int chp_17_com_oltria_yadoya = 36;

    public static final int chp_20_dun_idea_south_01 = 0;

    public static final int chp_20_dun_idea_south_02 = 1;

    public static final int chp_20_dun_idea_south_03 = 2;

    public static final int chp_20_dun_idea_south_04 = 3;

    public static final int chp_20_dun_idea_south_05 = 4;

    public static final int chp_20_dun_idea_south_06 = 5;

    public static final int chp_21_dun_premier_01 = 6;

    public static final int chp_22_dun_longleks_01 = 7;

    public static final int chp_22_dun_longleks_02 = 8;

    public static final int chp_22_dun_longleks_03 = 9;

    public static final int chp_22_dun_longleks_04 = 10;

    public static final int chp_22_dun_longleks_05 = 11;

    public static final int chp_23_dun_keikoku_01 = 12;

    public static final int chp_23_dun_keikoku_02 = 13;

    public static final int chp_23_dun_keikoku_03 = 14;

    public static final int chp_23_dun_keikoku_04 = 15;

    public static final int chp_24_dun_nature_01 = 16;

    public static final int chp_24_dun_nature_02 = 17;

    public static final int chp_24_dun_nature_03 = 18;

    public static final int chp_25_dun_funakui_01 = 0;

    public static final int chp_25_dun_funakui_02 = 1;

    public static final int chp_25_dun_funakui_03 = 2;

    public static final int chp_25_dun_funakui_04 = 3;

    public static final int chp_25_dun_funakui_05 = 4;

    public static final int chp_25_dun_funakui_06 = 5;

    public static final int chp_25_dun_funakui_07 = 6;

    public static final int chp_25_dun_funakui_08 = 7;

    public static final int chp_25_dun_funakui_09 = 8;

    public static final int chp_25_dun_funakui_10 = 9;

    public static final int chp_26_dun_idea_west_01 = 10;

    public static final int chp_26_dun_idea_west_02 = 11;

    public static final int chp_26_dun_idea_west_03 = 12;

    public static final int chp_26_dun_idea_west_04 = 13;

    public static final int chp_26_dun_idea_west_05 = 14;

    public static final int chp_26_dun_idea_west_06 = 15;

    public static final int chp_26_dun_idea_west_07 = 16;

    public static final int chp_26_dun_idea_west_08 = 17;

    public static final int chp_26_dun_idea_west_09 = 18;

    public static final int chp_27_dun_kangoku_01 = 19;

    public static final int chp_27_dun_kangoku_02 = 20;

    public static final int chp_28_dun_yousai_01 = 21;

    public static final int chp_28_dun_yousai_02 = 22;

    public static final int chp_28_dun_yousai_03 = 23;

    public static final int chp_28_dun_yousai_04 = 24;

    public static final int WANTED_INFO_LENGTH = 5;

    public static final int WANTED_MAX = 50;

    /**
     * WANDATA_ENEMY takes offset 0 and the rest take 1..7, which fills WANDATA_LENGTH = 8. This
     * record is separate from the 5-slot WANTED_INFO_LENGTH.
     */
    public static final int WANDATA_RESULT = 1;

    public static final int WANDATA_PLACE = 2;

    public static final int WANDATA_FLAG_0 = 3;

    public static final int WANDATA_FLAG_1 = 4;

    public static final int WANDATA_FLAG_2 = 5;

    public static final int WANDATA_FLAG_3 = 6;

    public static final int WANDATA_CLEAR = 7;

    public static final int WANDATA_LENGTH = 8;

    public static final int WANDATA_ENEMY = 0;
}
