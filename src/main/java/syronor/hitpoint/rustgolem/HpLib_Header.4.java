package syronor.hitpoint.rustgolem;

/**
 * Holds only compile-time int constants, so every class that uses one carries its own copy of the
 * number. After changing a value, rebuild every class that refers to it, or those classes keep the
 * old number.
 */
public class HpLib_Header {

    /**
     * A table holding SKILL_MAX records of SKD_LENGTH fields holds 330 × 19 = 6270 values.
     */
    public static final int SKILL_MAX = 330;
    // skill data indices
    public static final int SKD_PLACE = 0;
    public static final int SKD_SP = 1;
    public static final int SKD_EFECT_NO = 2;
    public static final int SKD_EFECT_ALL = 3;
    public static final int SKD_ATC_AREA = 4;
    public static final int SKD_SKILL_TYPE = 5;
    public static final int SKD_VOLUME_TYPE = 6;
    public static final int SKD_P_VOLUME = 7;
    public static final int SKD_M_VOLUME = 8;
    public static final int SKD_ELEMENT = 9;
    public static final int SKD_CRITICAL = 10;
    public static final int SKD_BAD_STATE = 11;
    public static final int SKD_BAD_EFECT = 12;
    public static final int SKD_BAD_PROB = 13;
    public static final int SKD_NEXT_SKILL = 14;
    public static final int SKD_LOG = 15;
    public static final int SKD_ICON = 16;
    public static final int SKD_P_ACC = 17;
    public static final int SKD_TARGET = 18;
    /**
     * Counts the skill fields 0 to 18 above. A new field takes 19 and raises this to 20.
     */
    public static final int SKD_LENGTH = 19;
    public static final int SPF_MAX = 57;

    public static final int SAVE_DATA_LENGTH = 10000;
    //st data
    public static final int STONE_NEDAN = 1;
    public static final int STONE_MAX_SP = 3;
    /**
     * The three stone skill slots are 6 to 8, with STONE_SP_0 right after at 9.
     */
    public static final int STONE_SKILL_0 = 6;
    public static final int STONE_SKILL_1 = 7;
    public static final int STONE_SKILL_2 = 8;
    public static final int STONE_SP_0 = 9;
    public static final int STONE_HAVE_MAX = 100;
    //player.int
    public static final int PLAYER_MEMBER_NUM = 12;
    /**
     * Member n is at PLAYER_MEM_PARTY_NUM_0 + n, which is 13 to 16. The matching PLAYER_PARTY_n
     * slots are 18 + n, with PLAYER_PARTY_NUM between the two runs at 17.
     */
    public static final int PLAYER_MEM_PARTY_NUM_0 = 13;
    public static final int PLAYER_MEM_PARTY_NUM_1 = 14;
    public static final int PLAYER_MEM_PARTY_NUM_2 = 15;
    public static final int PLAYER_MEM_PARTY_NUM_3 = 16;
    public static final int PLAYER_ANGLE = 0;
    public static final int PLAYER_STATE = 1;
    public static final int PLAYER_AREA = 2;
    public static final int PLAYER_POS_X = 3;
    public static final int PLAYER_POS_Y = 4;
    public static final int PLAYER_GOLD = 5;
    public static final int PLAYER_LV = 6;
    public static final int PLAYER_MAP_POINT = 7;
    public static final int PLAYER_PLAYTIME = 8;
    public static final int PLAYER_PLAYTIME_UNDER = 9;
    public static final int PLAYER_QUEST_NUMBER = 10;
    public static final int PLAYER_QUEST_COUNTER = 11;
    public static final int PLAYER_PARTY_NUM = 17;
    public static final int PLAYER_LOG_BOM = 53;
    /**
     * The log counters fill slots 43 to 54, but not in the order they are declared: BOM is 53 and
     * BAKUHATU is 54. Look them up by number, not by position in the list.
     */
    public static final int PLAYER_LOG_KILL = 43;
    public static final int PLAYER_LOG_GUN = 46;
    public static final int PLAYER_LOG_CLEAN = 48;
    public static final int PLAYER_LOG_CANON = 44;
    public static final int PLAYER_LOG_RIFLE = 45;
    public static final int PLAYER_LOG_MACHINE = 47;
    public static final int PLAYER_LOG_CRITICAL = 49;
    public static final int PLAYER_LOG_HUNSAI = 50;
    public static final int PLAYER_LOG_KANTUU = 51;
    public static final int PLAYER_LOG_SPARK = 52;
    public static final int PLAYER_LOG_BAKUHATU = 54;
    public static final int PLAYER_TAKARA_GET = 42;
    public static final int PLAYER_NOW_QUEST = 41;
    public static final int PLAYER_STONE_NUMBER = 39;
    public static final int PLAYER_TEAM_NUMBER = 38;
    /**
     * PLAYER_OLD_DATA and PLAYER_TAKARA_GET both name slot 42 of the player data, so a write
     * through either name changes what the other one reads.
     */
    public static final int PLAYER_OLD_DATA = 42;
    public static final int PLAYER_PLAY_LEVEL = 40;
    public static final int PLAYER_DEF_SUB_MEMBER_NUM = 62;
    public static final int PLAYER_LOVE_NAO = 57;
    public static final int PLAYER_LOVE_RINE = 58;
    public static final int PLAYER_LOVE_COMET = 59;
    public static final int PLAYER_LOVE_LOCK = 60;
    public static final int PLAYER_PARTY_0 = 18;
    public static final int PLAYER_PARTY_1 = 19;
    public static final int PLAYER_PARTY_2 = 20;
    public static final int PLAYER_PARTY_3 = 21;
    public static final int PLAYER_ALTI = 22;
    public static final int PLAYER_KAIDAN = 23;
    public static final int PLAYER_NOW_AREA_FLAG = 24;
    public static final int PLAYER_HIDE = 25;
    public static final int PLAYER_LAST_TOWN = 26;
    public static final int PLAYER_AIR_X = 27;
    public static final int PLAYER_AIR_Y = 28;
    public static final int PLAYER_RIDE = 29;
    public static final int PLAYER_SHIP_X = 30;
    public static final int PLAYER_SHIP_Y = 31;
    public static final int PLAYER_ESCAPE_AREA = 32;
    public static final int PLAYER_ESCAPE_ANGLE = 33;
    public static final int PLAYER_ESCAPE_X = 34;
    public static final int PLAYER_ESCAPE_Y = 35;
    public static final int PLAYER_ESCAPE_SIZE = 36;
    public static final int PLAYER_ENCOUNT = 37;
    /**
     * The CONE slots run 71 to 74 in the order MND, KMG, BIN, POINT, which is not the order they
     * are declared in.
     */
    public static final int PLAYER_CONE_KMG = 72;
    public static final int PLAYER_CONE_MND = 71;
    public static final int PLAYER_CONE_BIN = 73;
    public static final int PLAYER_CONE_POINT = 74;
    public static final int PLAYER_MISSION_NUMBER = 67;
    public static final int PLAYER_SUB_HIDE = 66;
    public static final int PLAYER_SUB_MEMBER_NUM = 61;
    /**
     * The three sub members are at 63 to 65. The sub member count at 61 and
     * PLAYER_DEF_SUB_MEMBER_NUM at 62 come just before them.
     */
    public static final int PLAYER_SUB_MEMBER_0 = 63;
    public static final int PLAYER_SUB_MEMBER_1 = 64;
    public static final int PLAYER_SUB_MEMBER_2 = 65;

    /**
     * The damage pairs are split: 55 and 56 for the first, 76 and 77 for the second. The second
     * pair holds the last two player slots.
     */
    public static final int PLAYER_GIRANOS_DAMAGE = 55;
    public static final int PLAYER_GIRANOS_TOTAL_DAMAGE = 56;
    public static final int PLAYER_GIRANOS_DAMAGE2 = 76;
    public static final int PLAYER_GIRANOS_TOTAL_DAMAGE2 = 77;
    public static final int PLAYER_GPAN = 75;
    public static final int PLAYER_RARE = 70;
    public static final int PLAYER_GOLD_UP = 69;
    public static final int PLAYER_EXP_UP = 68;
    /**
     * One past the highest player slot in use, 77. Every index from 0 to 77 is taken by a name
     * above, so a new player field would go at 78 and this would become 79.
     */
    public static final int PLAYER_DATA_MAX = 78;
    //player.int_END
    public static final int PLAYER_DATA_0 = 0;
    public static final int PLAYER_DATA_1 = 1;
    public static final int PLAYER_DATA_2 = 2;
    public static final int PLAYER_DATA_SYSTEM = 3;
    public static final int PLAYER_DATA_TEMP = 4;
    public static final int RendaKeyCount = 10;
    public static final int RideOffTimer = 84;
    //その他
    public static final int SLOT_SAVEDATA_MAX = 60;
    public static final int SLOT_SAVE_DATA_LENGTH = 56;
//パーティー
    public static final int PARTY_LIVE = 0;
    public static final int PARTY_LV = 2;
    public static final int PARTY_MHP = 13;
    public static final int PARTY_STR = 14;
    public static final int PARTY_VIT = 15;
    public static final int PARTY_MND = 17;
    public static final int PARTY_WEAPON = 28;
    /**
     * Twelve consecutive item slots, 38 to 49, so item i is PARTY_ITEM_0 + i. PARTY_ITEM_NUMBER
     * follows at 50. The saved copies repeat this shape: slots 51 to 62, with the count at 63.
     */
    public static final int PARTY_ITEM_0 = 38;
    public static final int PARTY_ITEM_1 = 39;
    public static final int PARTY_ITEM_2 = 40;
    public static final int PARTY_ITEM_3 = 41;
    public static final int PARTY_ITEM_4 = 42;
    public static final int PARTY_ITEM_5 = 43;
    public static final int PARTY_ITEM_6 = 44;
    public static final int PARTY_ITEM_7 = 45;
    public static final int PARTY_ITEM_8 = 46;
    public static final int PARTY_ITEM_9 = 47;
    public static final int PARTY_ITEM_10 = 48;
    public static final int PARTY_ITEM_11 = 49;
    public static final int PARTY_ITEM_NUMBER = 50;
    public static final int PARTY_STONE_POS_0 = 34;
    public static final int PARTY_STONE_POS_1 = 35;
    public static final int PARTY_SAVE_ITEM_0 = 51;
    public static final int PARTY_SAVE_ITEM_1 = 52;
    public static final int PARTY_SAVE_ITEM_2 = 53;
    public static final int PARTY_SAVE_ITEM_3 = 54;
    public static final int PARTY_SAVE_ITEM_4 = 55;
    public static final int PARTY_SAVE_ITEM_5 = 56;
    public static final int PARTY_SAVE_ITEM_6 = 57;
    public static final int PARTY_SAVE_ITEM_7 = 58;
    public static final int PARTY_SAVE_ITEM_8 = 59;
    public static final int PARTY_SAVE_ITEM_9 = 60;
    public static final int PARTY_SAVE_ITEM_10 = 61;
    public static final int PARTY_SAVE_ITEM_11 = 62;
    public static final int PARTY_SAVE_ITEM_NUMBER = 63;
    public static final int PARTY_LAST_GOLEM = 37;
    public static final int PARTY_RETURN = 81;
    public static final int PARTY_REGENE = 82;
    /**
     * The five TANE slots are consecutive, 64 to 68. They come right after PARTY_SAVE_ITEM_NUMBER.
     */
    public static final int PARTY_TANE_HP = 64;
    public static final int PARTY_TANE_STR = 65;
    public static final int PARTY_TANE_VIT = 66;
    public static final int PARTY_TANE_AGI = 67;
    public static final int PARTY_TANE_MND = 68;

    public static final int QUEST_MAX = 50;
    public static final int QUEST_TYPE_NORMAL = 0;
    public static final int QUEST_TYPE_ENEMY = 1;
    public static final int QUEST_TYPE_ITEM = 2;
    public static final int QUEST_TYPE_ALL_ENEMY = 3;
    //クエストデータ
    public static final int QDATA_CLASS = 0;
    public static final int QDATA_COUNT = 1;
    public static final int QDATA_GUILD = 2;
    public static final int QDATA_CLEAR_TALK = 11;

    public static final int QUEST_DATASSDAS = 4;

    public static final int RESDEV_TEMP = 0;
    public static final int RESDEV_BATTLE = 1;
    public static final int RESDEV_OUT = 2;
    public static final int RESDEV_EVT_SYSTEM = 3;
    public static final int RESDEV_EVT_TOWN = 4;
    public static final int RESDEV_EVT_DAN = 5;
    public static final int RESDEV_OBJECT_IMAGE = 6;
    public static final int RESDEV_OBJECT_ANIME = 7;
    public static final int RESDEV_BATTLE_IMAGE = 8;
    public static final int RESDEV_BATTLE_ANIME = 9;
    public static final int RESDEV_EFFECT = 10;
    public static final int RESDEV_FACE = 11;
    public static final int RESDEV_CUTIN = 12;
    public static final int RESDEV_WEAPON = 13;
    /**
     * The eight map slots are consecutive, so map n is RESDEV_MAP_0 + n, from 14 to 21.
     */
    public static final int RESDEV_MAP_0 = 14;
    public static final int RESDEV_MAP_1 = 15;
    public static final int RESDEV_MAP_2 = 16;
    public static final int RESDEV_MAP_3 = 17;
    public static final int RESDEV_MAP_4 = 18;
    public static final int RESDEV_MAP_5 = 19;
    public static final int RESDEV_MAP_6 = 20;
    public static final int RESDEV_MAP_7 = 21;
    public static final int RESDEV_SOFTLABEL = 22;
    /**
     * Counts resource ids 0 to 22. A new id takes 23 and raises this.
     */
    public static final int RESDEV_MAX = 23;
    public static final int QDATA_START_FLAG_0 = 21;
    public static final int QDATA_START_FLAG_1 = 22;
    public static final int QDATA_START_FLAG_2 = 23;
    public static final int QDATA_START_FLAG_3 = 24;
    public static final int QDATA_START_FLAG_4 = 25;
    public static final int QDATA_START_FLAG_5 = 26;
    public static final int QDATA_START_FLAG_6 = 27;
    public static final int QDATA_START_FLAG_7 = 28;
    public static final int QDATA_END_FLAG_0 = 37;
    public static final int QDATA_END_FLAG_1 = 38;
    public static final int QDATA_END_FLAG_2 = 39;
    public static final int QDATA_END_FLAG_3 = 40;
    public static final int QDATA_END_FLAG_4 = 41;
    public static final int QDATA_END_FLAG_5 = 42;
    public static final int QDATA_END_FLAG_6 = 43;
    public static final int QDATA_END_FLAG_7 = 44;
    public static final int QDATA_END_ON_OFF_0 = 29;
    /**
     * Start, end and cancel conditions each use eight on/off slots followed directly by eight flag
     * slots. Flag i therefore sits eight after its on/off slot: 13 + 8 = 21 for start, 29 + 8 = 37
     * for end, 45 + 8 = 53 for cancel.
     */
    public static final int QDATA_START_ON_OFF_0 = 13;
    public static final int QDATA_START_ON_OFF_1 = 14;
    public static final int QDATA_START_ON_OFF_2 = 15;
    public static final int QDATA_START_ON_OFF_3 = 16;
    public static final int QDATA_START_ON_OFF_4 = 17;
    public static final int QDATA_START_ON_OFF_5 = 18;
    public static final int QDATA_START_ON_OFF_6 = 19;
    public static final int QDATA_START_ON_OFF_7 = 20;
    public static final int QDATA_END_ON_OFF_1 = 30;
    public static final int QDATA_END_ON_OFF_2 = 31;
    public static final int QDATA_END_ON_OFF_3 = 32;
    public static final int QDATA_END_ON_OFF_4 = 33;
    public static final int QDATA_END_ON_OFF_5 = 34;
    public static final int QDATA_END_ON_OFF_6 = 35;
    public static final int QDATA_END_ON_OFF_7 = 36;
    public static final int QDATA_CANCEL_ON_OFF_0 = 45;
    public static final int QDATA_CANCEL_FLAG_0 = 53;
    public static final int QDATA_REWORD_GOLD = 3;
    public static final int QDATA_START_AREA = 62;
    public static final int QDATA_START_X = 63;
    public static final int QDATA_START_Y = 64;
    public static final int QDATA_START_ANGLE = 65;
    public static final int QDATA_NUMBERING = 61;
    public static final int QDATA_REWORD_ITEM = 4;
    public static final int QDATA_REWORD_NUMBER = 5;
    public static final int QDATA_REWORD_SP = 12;
    public static final int QDATA_TARGET_ID_0 = 7;
    public static final int QDATA_TARGET_NUMBER_0 = 8;
    public static final int QDATA_TARGET_ID_1 = 9;
    public static final int QDATA_TARGET_NUMBER_1 = 10;
    public static final int QDATA_TYPE = 6;
    public static final int QDATA_CANCEL = 66;
    /**
     * QDATA_AREA_0 to QDATA_AREA_10 are eleven consecutive slots, 67 to 77, so area n is
     * QDATA_AREA_0 + n. QDATA_RIMIT_AREA is declared among them but sits after them at 78.
     */
    public static final int QDATA_AREA_0 = 67;
    public static final int QDATA_AREA_1 = 68;
    public static final int QDATA_AREA_2 = 69;
    public static final int QDATA_RIMIT_AREA = 78;
    public static final int QDATA_AREA_3 = 70;
    public static final int QDATA_AREA_4 = 71;
    public static final int QDATA_AREA_5 = 72;
    public static final int QDATA_AREA_6 = 73;
    public static final int QDATA_AREA_7 = 74;
    public static final int QDATA_CANCEL_FLAG_5 = 58;
    public static final int QDATA_AREA_8 = 75;
    public static final int QDATA_AREA_9 = 76;
    public static final int QDATA_AREA_10 = 77;
    /**
     * Quest records fill slots 0 to 78 with no gaps, and QDATA_RIMIT_AREA at 78 is the last one. A
     * new quest field needs 79 and this raised to 80.
     */
    public static final int QDATA_LENGTH = 79;
    public static final int QDATA_CANCEL_FLAG_3 = 56;
    public static final int QDATA_CANCEL_FLAG_1 = 54;
    public static final int QDATA_CANCEL_FLAG_6 = 59;
    public static final int QDATA_CANCEL_FLAG_7 = 60;
    public static final int QDATA_CANCEL_ON_OFF_2 = 47;
    public static final int QDATA_CANCEL_FLAG_2 = 55;
    public static final int QDATA_CANCEL_ON_OFF_4 = 49;
    public static final int QDATA_CANCEL_FLAG_4 = 57;
    public static final int QDATA_CANCEL_ON_OFF_3 = 48;
    public static final int QDATA_CANCEL_ON_OFF_5 = 50;
    public static final int QDATA_CANCEL_ON_OFF_1 = 46;
    public static final int QDATA_CANCEL_ON_OFF_6 = 51;
    public static final int QDATA_CANCEL_ON_OFF_7 = 52;

    public static final int P_STONE_KIND = 0;
    public static final int P_STONE_IDEA = 1;
    public static final int P_STONE_EQUIPER = 2;
    public static final int P_STONE_POS = 3;
    /**
     * Counts the stone status fields 0 to 3.
     */
    public static final int P_STONE_STATUS_LENGTH = 4;

    //se
    public static final int SE_01 = 16;
    public static final int SE_02 = 17;
    public static final int SE_03 = 18;
    public static final int SE_SENTAKU = 17;
    public static final int SE_KETTEI = 18;
    public static final int SE_MODORU = 19;
    public static final int SE_LEVELUP = 20;
    public static final int SE_04 = 19;
    public static final int SE_05 = 20;
    public static final int SE_06 = 21;
    public static final int SE_07 = 22;
    public static final int SE_ENCOUNT = 22;
    public static final int SE_KAIFUKU1 = 24;
    public static final int SE_KAIFUKU = 24;
    public static final int SE_08 = 23;
    public static final int SE_09 = 24;
    public static final int SE_10 = 25;
    public static final int SE_11 = 26;
    public static final int SE_12 = 27;
    public static final int SE_13 = 28;
    public static final int SE_14 = 29;
    public static final int SE_15 = 30;
    public static final int SE_16 = 31;
    public static final int SE_17 = 32;
    public static final int SE_18 = 33;
    public static final int SE_19 = 34;
    public static final int SE_20 = 35;
    public static final int SE_21 = 36;
    public static final int SE_22 = 37;
    public static final int SE_23 = 38;
    public static final int SE_24 = 39;
    public static final int SE_25 = 40;
    public static final int SE_26 = 41;
    public static final int SE_27 = 42;
    public static final int SE_GET = 42;
    public static final int SE_28 = 43;
    public static final int SE_29 = 44;
    public static final int SE_TAKARA = 44;
    public static final int SE_30 = 45;
    public static final int SE_31 = 46;
    public static final int SE_32 = 47;
    public static final int SE_33 = 48;
    public static final int SE_34 = 49;
    public static final int SE_35 = 50;
    public static final int SE_36 = 51;
    public static final int SE_37 = 52;
    public static final int SE_DOOR = 53;
    public static final int SE_WIND = 54;
    public static final int SE_WAVE = 55;
    public static final int SE_WIN = 56;
    public static final int SE_38 = 53;
    public static final int SE_39 = 54;
    public static final int SE_40 = 55;
    //se_END
    public static final int SOUND_VOLUME = 127;
//**slist_data======================================================================================================================************************************
    public static final int SLIST_HUKURO = 0;
    public static final int SLIST_HUMAN = 1;
    public static final int SLIST_GOLEM = 2;
    public static final int SLIST_ITEM = 3;
    public static final int SLIST_GOLEM_EQUIP = 4;
    public static final int SLIST_STONE = 5;
    public static final int SLIST_HUMAN_EQUIP = 6;
    public static final int SLIST_SHOP = 7;
    public static final int SLIST_UPGRADE = 8;
    public static final int SLIST_WANTED = 9;
    public static final int SLIST_QUEST = 10;
    public static final int SLIST_YADOYA = 11;
    public static final int SLIST_TENSOU = 12;
    public static final int SLIST_DOC = 13;
    public static final int SLIST_DOC_SYSTEM = 14;
    public static final int SLIST_DOC_UPGRADE = 15;
    public static final int SLIST_DOC_SHOP = 16;
    public static final int SLIST_STORY = 17;
    public static final int SLIST_MEDAL = 18;
    public static final int SLIST_GOUSEI = 19;
    public static final int SLIST_HELP = 20;
    public static final int SLIST_HELP_PAGE = 21;
    public static final int SLIST_RESULT = 22;
    public static final int SLIST_HOJU = 23;
    public static final int SLIST_HOJU_ONE = 24;
//**slist_data_END==================================================================================================================================================

    //shop_data
    public static final int SHOP_BISTA_HUMAN = 0;
    public static final int SHOP_BISTA_ITEM = 1;
    public static final int SHOP_BISTA_GOLEM = 2;
    public static final int SHOP_BISTA_IDEA = 3;
    public static final int SHOP_EMIGURE_GOLEM = 4;
    public static final int SHOP_EMIGURE_ITEM = 5;
    public static final int SHOP_BAY_GOLEM = 6;
    public static final int SHOP_BAY_IDEA = 7;
    public static final int SHOP_BAY_ITEM = 8;
    public static final int SHOP_BAY_HUMAN = 9;
    public static final int SHOP_RIO_ITEM = 10;
    public static final int SHOP_RIO_HUMAN = 11;
    public static final int SHOP_RIO_GOLEM = 12;
    public static final int SHOP_RIO_IDEA = 13;
    public static final int SHOP_KAMURA_GOLEM = 14;
    public static final int SHOP_KAMURA_IDEA = 15;
    public static final int SHOP_KAMURA_ITEM = 16;
    public static final int SHOP_KAMURA_HUMAN = 17;
    public static final int SHOP_WHITE_GOLEM = 18;
    public static final int SHOP_WHITE_IDEA = 19;
    public static final int SHOP_WHITE_ITEM = 20;
    public static final int SHOP_WHITE_HUMAN = 21;
    public static final int SHOP_ORU_GOLEM = 22;
    public static final int SHOP_ORU_IDEA = 23;
    public static final int SHOP_ORU_ITEM = 24;
    public static final int SHOP_ORU_HUMAN = 25;

    /**
     * Equals the number of shop ids above, 0 to 25.
     */
    public static final int SHOP_DATA_LENGTH = 26;
    public static final int SHOP_LIST_LENGTH = 50;
    //shop_data_END
}
