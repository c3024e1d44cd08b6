package syronor.hitpoint.rustgolem;

/**
 * Every member is a static final int compile-time constant, so Java copies the value into each
 * class that reads it. After changing a value here, recompile every class that uses it, or the old
 * number stays in effect there.
 */
public class HpLib_Header
{

    /////////////////////////////////////////////////////////////
    //アクセス値関係
    /////////////////////////////////////////////////////////////
    public static final int ACCESS_NEDAN = 1;
    /**
     * These are slot indices inside one record of ACCESS_DATA_LENGTH entries. No ACCESS_ name
     * takes index 0 or 3. The highest named slot is 7, so a record of length 8 holds all of them.
     */
    public static final int ACCESS_POWER = 2;
    public static final int ACCESS_EVA = 4;
    public static final int ACCESS_STATUS_0 = 5;
    public static final int ACCESS_STATUS_1 = 6;
    public static final int ACCESS_STATUS_2 = 7;
    public static final int ACCESS_DATA_LENGTH = 8;

    /////////////////////////////////////////////////////////////
    //エリア
    /////////////////////////////////////////////////////////////
    //街
    public static final int AREA_10_COM_BISTA = 0;
    public static final int AREA_10_COM_BISTA_GOLEM = 1;
    public static final int AREA_10_COM_BISTA_MINKA1 = 2;
    public static final int AREA_10_COM_BISTA_MINKA2 = 3;
    public static final int AREA_10_COM_BISTA_SAKABA_CENTER = 4;
    public static final int AREA_10_COM_BISTA_SHOP = 5;
    public static final int AREA_10_COM_BISTA_YADOYA = 6;
    public static final int AREA_11_COM_EMIGURE = 7;
    public static final int AREA_11_COM_EMIGURE_CENTER = 8;
    public static final int AREA_11_COM_EMIGURE_GOLEM = 9;
    public static final int AREA_11_COM_EMIGURE_MINKA1 = 10;
    public static final int AREA_11_COM_EMIGURE_MINKA2 = 11;
    public static final int AREA_11_COM_EMIGURE_MINKA3 = 12;
    public static final int AREA_11_COM_EMIGURE_SAKABA = 13;
    public static final int AREA_11_COM_EMIGURE_YADOYA = 14;
    public static final int AREA_12_COM_BAYSIDE = 15;
    public static final int AREA_12_COM_BAYSIDE_CENTER = 16;
    public static final int AREA_12_COM_BAYSIDE_GOLEM1 = 17;
    public static final int AREA_12_COM_BAYSIDE_GOLEM2 = 18;
    public static final int AREA_12_COM_BAYSIDE_MINKA1 = 19;
    public static final int AREA_12_COM_BAYSIDE_MINKA2 = 20;
    public static final int AREA_12_COM_BAYSIDE_SAKABA_YADOYA = 21;
    public static final int AREA_12_COM_BAYSIDE_SHOP = 22;
    public static final int AREA_12_COM_BAYSIDE_ZOUSEN = 23;
    public static final int AREA_13_COM_RIONETTA = 24;
    public static final int AREA_13_COM_RIONETTA_CENTER = 25;
    public static final int AREA_13_COM_RIONETTA_GOLEM = 26;
    public static final int AREA_13_COM_RIONETTA_MINKA_GARETTO = 27;
    public static final int AREA_13_COM_RIONETTA_MINKA_KOPPORA = 28;
    public static final int AREA_13_COM_RIONETTA_MINKA1 = 29;
    public static final int AREA_13_COM_RIONETTA_MINKA2 = 30;
    public static final int AREA_13_COM_RIONETTA_SAKABA = 31;
    public static final int AREA_13_COM_RIONETTA_SHOP = 32;
    public static final int AREA_13_COM_RIONETTA_YADOYA = 33;
    public static final int AREA_14_COM_COMRADE = 34;
    public static final int AREA_14_COM_COMRADE_CENTER = 35;
    public static final int AREA_14_COM_COMRADE_GOLEM = 36;
    public static final int AREA_14_COM_COMRADE_MINKA_GANADORU1 = 37;
    public static final int AREA_14_COM_COMRADE_MINKA_GANADORU2 = 38;
    public static final int AREA_14_COM_COMRADE_MINKA_GANADORU3 = 39;
    public static final int AREA_14_COM_COMRADE_MINKA_NAO1 = 40;
    public static final int AREA_14_COM_COMRADE_MINKA_NAO2 = 41;
    public static final int AREA_14_COM_COMRADE_MINKA_NAO3 = 42;
    public static final int AREA_14_COM_COMRADE_MINKA1 = 43;
    public static final int AREA_14_COM_COMRADE_MINKA2 = 44;
    public static final int AREA_14_COM_COMRADE_SAKABA = 45;
    public static final int AREA_14_COM_COMRADE_SHOP = 46;
    public static final int AREA_14_COM_COMRADE_SHOP_DOLL = 47;
    public static final int AREA_14_COM_COMRADE_YADOYA = 48;
    public static final int AREA_15_COM_WHITE = 49;
    public static final int AREA_15_COM_WHITE_1F_CENTER = 50;
    public static final int AREA_15_COM_WHITE_2F_SAKABA = 51;
    public static final int AREA_15_COM_WHITE_GOLEM = 52;
    public static final int AREA_15_COM_WHITE_GOLEM_OKIBA = 53;
    public static final int AREA_15_COM_WHITE_HONBU1 = 54;
    public static final int AREA_15_COM_WHITE_HONBU2 = 55;
    public static final int AREA_15_COM_WHITE_MINKA1 = 56;
    public static final int AREA_15_COM_WHITE_MINKA2 = 57;
    public static final int AREA_15_COM_WHITE_SHOP = 58;
    public static final int AREA_15_COM_WHITE_YADOYA = 59;
    //留守
    public static final int AREA_16_COM_SANATORIO1 = 60;
    public static final int AREA_16_COM_SANATORIO2 = 61;
    public static final int AREA_16_COM_SANATORIO3 = 62;
    public static final int AREA_17_COM_OLTRIA = 63;
    public static final int AREA_17_COM_OLTRIA_GOLEM = 64;
    public static final int AREA_17_COM_OLTRIA_MINKA1 = 65;
    public static final int AREA_17_COM_OLTRIA_MINKA2 = 66;
    public static final int AREA_17_COM_OLTRIA_MINAK3 = 67;
    public static final int AREA_17_COM_OLTRIA_MINKA4 = 68;
    public static final int AREA_17_COM_OLTRIA_SAKABA = 69;
    public static final int AREA_17_COM_OLTRIA_YADOYA = 70;

    //ダンジョン
    public static final int AREA_20_DUN_IDEA_SOUTH_01 = 71;
    public static final int AREA_20_DUN_IDEA_SOUTH_02 = 72;
    public static final int AREA_20_DUN_IDEA_SOUTH_03 = 73;
    public static final int AREA_20_DUN_IDEA_SOUTH_04 = 74;
    public static final int AREA_20_DUN_IDEA_SOUTH_05 = 75;
    public static final int AREA_20_DUN_IDEA_SOUTH_06 = 76;
    public static final int AREA_20_DUN_IDEA_SOUTH_07_D = 77;
    public static final int AREA_20_DUN_IDEA_SOUTH_08_D = 78;
    public static final int AREA_20_DUN_IDEA_SOUTH_09_D = 79;
    public static final int AREA_21_DUN_PREMIER_01 = 80;
    public static final int AREA_21_DUN_PREMIER_02_D = 81;
    public static final int AREA_21_DUN_PREMIER_03_D = 82;
    public static final int AREA_21_DUN_PREMIER_04_D = 83;
    public static final int AREA_22_DUN_LONGLEKS_01 = 84;
    public static final int AREA_22_DUN_LONGLEKS_02 = 85;
    public static final int AREA_22_DUN_LONGLEKS_03 = 86;
    public static final int AREA_22_DUN_LONGLEKS_04 = 87;
    public static final int AREA_22_DUN_LONGLEKS_05 = 88;
    public static final int AREA_22_DUN_LONGLEKS_0A_D = 89;
    public static final int AREA_22_DUN_LONGLEKS_0B_D = 90;
    public static final int AREA_22_DUN_LONGLEKS_0C_D = 91;
    public static final int AREA_23_DUN_KEIKOKU_01 = 92;
    public static final int AREA_23_DUN_KEIKOKU_02 = 93;
    public static final int AREA_23_DUN_KEIKOKU_03 = 94;
    public static final int AREA_23_DUN_KEIKOKU_04 = 95;
    public static final int AREA_23_DUN_KEIKOKU_0B_D = 96;
    public static final int AREA_23_DUN_KEIKOKU_0C_D = 97;
    public static final int AREA_24_DUN_NATURE_01 = 98;
    public static final int AREA_24_DUN_NATURE_02 = 99;
    public static final int AREA_24_DUN_NATURE_03 = 100;
    public static final int AREA_24_DUN_NATURE_0A_D = 101;
    public static final int AREA_24_DUN_NATURE_0B_D = 102;
    public static final int AREA_24_DUN_NATURE_0C_D = 103;
    public static final int AREA_25_DUN_FUNAKUI_01 = 104;
    public static final int AREA_25_DUN_FUNAKUI_02 = 105;
    public static final int AREA_25_DUN_FUNAKUI_03 = 106;
    public static final int AREA_25_DUN_FUNAKUI_04 = 107;
    public static final int AREA_25_DUN_FUNAKUI_05 = 108;
    public static final int AREA_25_DUN_FUNAKUI_06 = 109;
    public static final int AREA_25_DUN_FUNAKUI_07 = 110;
    public static final int AREA_25_DUN_FUNAKUI_08 = 111;
    public static final int AREA_25_DUN_FUNAKUI_09 = 112;
    public static final int AREA_25_DUN_FUNAKUI_10 = 113;
    public static final int AREA_26_DUN_IDEA_WEST_01 = 114;
    public static final int AREA_26_DUN_IDEA_WEST_02 = 115;
    public static final int AREA_26_DUN_IDEA_WEST_03 = 116;
    public static final int AREA_26_DUN_IDEA_WEST_04 = 117;
    public static final int AREA_26_DUN_IDEA_WEST_05 = 118;
    public static final int AREA_26_DUN_IDEA_WEST_06 = 119;
    public static final int AREA_26_DUN_IDEA_WEST_07 = 120;
    public static final int AREA_26_DUN_IDEA_WEST_08 = 121;
    public static final int AREA_26_DUN_IDEA_WEST_09 = 122;
    public static final int AREA_27_DUN_KANGOKU_01 = 123;
    public static final int AREA_27_DUN_KANGOKU_02 = 124;
    public static final int AREA_27_DUN_KANGOKU_0A_D = 125;
    public static final int AREA_27_DUN_KANGOKU_0B_D = 126;
    public static final int AREA_27_DUN_KANGOKU_0C_D = 127;
    public static final int AREA_28_DUN_YOUSAI_01 = 128;
    public static final int AREA_28_DUN_YOUSAI_02 = 129;
    public static final int AREA_28_DUN_YOUSAI_03 = 130;
    public static final int AREA_28_DUN_YOUSAI_04 = 131;
    public static final int AREA_28_DUN_YOUSAI_05 = 132;
    public static final int AREA_28_DUN_YOUSAI_06 = 133;
    public static final int AREA_28_DUN_YOUSAI_0A_D = 134;
    public static final int AREA_28_DUN_YOUSAI_0B_D = 135;
    public static final int AREA_28_DUN_YOUSAI_0C_D = 136;
    public static final int AREA_29_DUN_IDEA_EAST_01 = 137;
    public static final int AREA_29_DUN_IDEA_EAST_02 = 138;
    public static final int AREA_29_DUN_IDEA_EAST_03 = 139;
    public static final int AREA_29_DUN_IDEA_EAST_0A_D = 140;
    public static final int AREA_29_DUN_IDEA_EAST_0B_D = 141;
    public static final int AREA_29_DUN_IDEA_EAST_0C_D = 142;
    public static final int AREA_30_DUN_SINOTANI_01 = 143;
    public static final int AREA_30_DUN_SINOTANI_02 = 144;
    public static final int AREA_30_DUN_SINOTANI_03 = 145;
    public static final int AREA_30_DUN_SINOTANI_04 = 146;
    public static final int AREA_30_DUN_SINOTANI_0B_D = 147;
    public static final int AREA_30_DUN_SINOTANI_0C_D = 148;
    public static final int AREA_31_DUN_ROMANI_01 = 149;
    public static final int AREA_31_DUN_ROMANI_02 = 150;
    public static final int AREA_31_DUN_ROMANI_03 = 151;
    public static final int AREA_31_DUN_ROMANI_04 = 152;
    public static final int AREA_31_DUN_ROMANI_05 = 153;
    public static final int AREA_31_DUN_ROMANI_0B_D = 154;
    public static final int AREA_31_DUN_ROMANI_0C_D = 155;
    public static final int AREA_32_DUN_DERNIE_01 = 156;
    public static final int AREA_32_DUN_DERNIE_02 = 157;
    public static final int AREA_32_DUN_DERNIE_03 = 158;
    public static final int AREA_32_DUN_DERNIE_04 = 159;
    public static final int AREA_32_DUN_DERNIE_05 = 160;
    public static final int AREA_32_DUN_DERNIE_06 = 161;
    public static final int AREA_32_DUN_DERNIE_07 = 162;
    public static final int AREA_32_DUN_DERNIE_0A_D = 163;
    public static final int AREA_32_DUN_DERNIE_0B_D = 164;
    public static final int AREA_32_DUN_DERNIE_0C_D = 165;
    public static final int AREA_33_DUN_PANDORA_01 = 166;
    public static final int AREA_33_DUN_PANDORA_02 = 167;
    public static final int AREA_33_DUN_PANDORA_03 = 168;
    public static final int AREA_33_DUN_PANDORA_04 = 169;
    public static final int AREA_33_DUN_PANDORA_05 = 170;
    public static final int AREA_33_DUN_PANDORA_06 = 171;
    public static final int AREA_33_DUN_PANDORA_07 = 172;
    public static final int AREA_33_DUN_PANDORA_08 = 173;
    public static final int AREA_33_DUN_PANDORA_09 = 174;
    public static final int AREA_33_DUN_PANDORA_10 = 175;
    public static final int AREA_33_DUN_PANDORA_11 = 176;


    //フィールド
    public static final int AREA_99_FIELD = 177;
    /**
     * The area ids run without gaps from AREA_10_COM_BISTA at 0 to AREA_99_FIELD at 177, and
     * AREA_LENGTH is the count of 178. Inserting an area in the middle means shifting every later
     * id up by one and raising this count to match.
     */
    public static final int AREA_LENGTH = 178;

    /////////////////////////////////////////////////////////////
    //バトルバックグラウンド
    /////////////////////////////////////////////////////////////
    public static final int BAREA_01_HEITI = 0;
    /**
     * The number in each BAREA_nn_ name is its value plus one. For example, BAREA_01_HEITI is 0
     * and BAREA_13_ROMANI is 12.
     */
    public static final int BAREA_02_SABAKU = 1;
    public static final int BAREA_03_MORI = 2;
    public static final int BAREA_04_GOMI = 3;
    public static final int BAREA_05_MACHI = 4;
    public static final int BAREA_06_HAISON = 5;
    public static final int BAREA_07_KEIKOKU = 6;
    public static final int BAREA_08_RONGU = 7;
    public static final int BAREA_09_TEIKOKU = 8;
    public static final int BAREA_10_DOUKUTU = 9;
    public static final int BAREA_11_KANPAN = 10;
    public static final int BAREA_12_BOSS = 11;
    public static final int BAREA_13_ROMANI = 12;
    /**
     * BAREA_LENGTH is one above the last id, BAREA_13_ROMANI at 12. A new background id must take
     * 13, and this count then becomes 14.
     */
    public static final int BAREA_LENGTH = 13;
    /////////////////////////////////////////////////////////////
    //BGM
    /////////////////////////////////////////////////////////////
    public static final int BGM01_TITLE = 0;
    /**
     * The number in each BGMnn_ name is its value plus one. For example, BGM01_TITLE is 0 and
     * BGM13_SHIP is 12.
     */
    public static final int BGM02_BATTLE = 1;
    public static final int BGM03_BOSS_BATTLE = 2;
    public static final int BGM04_LAST_BATTLE = 3;
    public static final int BGM05_SAD = 4;
    public static final int BGM06_CRISIS = 5;
    public static final int BGM07_HAPPY = 6;
    public static final int BGM08_TOWN = 7;
    public static final int BGM09_SLUM = 8;
    public static final int BGM10_DUNGEON = 9;
    /**
     * BGM03_CAVE is 9, the same value as BGM10_DUNGEON, so both names select one entry. Its "03"
     * prefix does not give its value: BGM03_BOSS_BATTLE is 2.
     */
    public static final int BGM03_CAVE = 9;
    public static final int BGM11_LAST_DUNGEON = 10;
    public static final int BGM12_FIELD = 11;
    public static final int BGM13_SHIP = 12;

    /**
     * These BGM_ names repeat the BGMnn_ values one for one, from 0 to 12. Changing a value on one
     * list without the other makes the two names select different entries.
     */
    public static final int BGM_TITLE = 0;
    public static final int BGM_BATTLE = 1;
    public static final int BGM_BOSS_BATTLE = 2;
    public static final int BGM_LAST_BATTLE = 3;
    public static final int BGM_SAD = 4;
    public static final int BGM_CRISIS = 5;
    public static final int BGM_HAPPY = 6;
    public static final int BGM_TOWN = 7;
    public static final int BGM_SLUM = 8;
    public static final int BGM_DUNGEON = 9;
    public static final int BGM_LAST_DUNGEON = 10;
    public static final int BGM_FIELD = 11;
    public static final int BGM_SHIP = 12;
    /**
     * BGM_IDEA, at 13, is the only BGM value with no BGMnn_ counterpart. No BGM length constant is
     * declared, so a table sized from these names needs at least 14 entries.
     */
    public static final int BGM_IDEA = 13;
    /////////////////////////////////////////////////////////////
    //装備データ
    /////////////////////////////////////////////////////////////
    public static final int ARMOR_NEDAN = 1;
    //攻撃力
    public static final int ARMOR_POWER = 2;
    //予備
    public static final int ARMOR_EVA = 4;
    //経験値値、ランク
    public static final int ARMOR_STATUS_0 = 5;
    //タイプ、防御敵
    public static final int ARMOR_STATUS_1 = 6;
    //カラー、装備マーク
    public static final int ARMOR_STATUS_2 = 7;
    /**
     * The ARMOR_ slots have the same numbers as the ACCESS_ slots: 1, 2, 4, 5, 6, 7, with a length
     * of 8. If one list changes, the other no longer matches it slot for slot.
     */
    public static final int ARMOR_DATA_LENGTH = 8;

    //基本データ
    public static final int BIT_NEDAN = 1;
    //盾データ
    public static final int BIT_SHIELD = 2;
    //スキルデータ
    public static final int BIT_SKILL = 3;
    //ステータス0
    public static final int BIT_STATUS_0 = 5;
    //ステータス1
    public static final int BIT_STATUS_1 = 6;
    //ステータス2
    public static final int BIT_STATUS_2 = 7;
    //絵柄
    public static final int BIT_PAT = 8;
    //色
    public static final int BIT_PAL = 9;
    //拡張用フラグ領域
    public static final int BIT_XML = 10;
    /**
     * The named BIT_ slots are 1, 2, 3 and 5 to 10. Index 0 and index 4 have no name. The length
     * of 11 is one past BIT_XML, so a new slot appended after it must also raise this length.
     */
    public static final int BIT_DATA_LENGTH = 11;


    //バトラー最大数
    public static final int BATTLER_MAX = 60;
    //バーの最大数
    public static final int BAR_MAX = 460;
    //ヒットバーの最大位置
    public static final int BATTLE_BAR = 200;


    /////////////////////////////////////////////////////////////
    //バトルコマンド
    /////////////////////////////////////////////////////////////
    public static final int BCOMMAND_GUARD = 0;
    /**
     * The command ids are 0 to 3 with no gaps, so they can also be used directly as indices into a
     * table of four entries.
     */
    public static final int BCOMMAND_GATTACK_LEFT = 1;
    public static final int BCOMMAND_GATTACK_RIGHT = 2;
    public static final int BCOMMAND_ATTACK = 3;
    /////////////////////////////////////////////////////////////
    //行動内容
    /////////////////////////////////////////////////////////////
    //行動なし
    public static final int ACTION_NONE = 0;
    //移動
    public static final int ACTION_MOVE = 1;

    /////////////////////////////////////////////////////////////
    //バトルプロセス
    /////////////////////////////////////////////////////////////
    public static final int BPROC_START = 0;
    /**
     * The battle process ids run from 0 to 17 in steps of one. Each must stay distinct, because
     * two processes with the same value cannot be told apart.
     */
    public static final int BPROC_START_MESSAGE = 1;
    public static final int BPROC_SET_NEXT = 2;
    public static final int BPROC_SET_NEXT2 = 3;
    public static final int BPROC_SET_SLIP = 4;
    public static final int BPROC_AUTO_COMMAND = 5;
    public static final int BPROC_RUN = 6;
    public static final int BPROC_COMMAND = 7;
    public static final int BPROC_G_COMMAND = 8;
    public static final int BPROC_H_COMMAND = 9;
    public static final int BPROC_ITEM = 10;
    public static final int BPROC_MAGAZIN = 11;
    public static final int BPROC_SPECIAL = 12;
    public static final int BPROC_SELECT_TARGET = 13;
    public static final int BPROC_LOSE = 14;
    public static final int BPROC_WIN = 15;
    public static final int BPROC_MAIN = 16;
    public static final int BPROC_RETRY = 17;
    //バトルゴーレム種類
    public static final int BATTLE_ZINK = 0;
    public static final int BATTLE_NAO = 1;
    public static final int BATTLE_RINE = 2;
    public static final int BATTLE_NEKO = 3;
    /**
     * BATTLE_PANTHER has the value 13, the same as BATTLE_GOLEM_3. Any comparison against one also
     * matches the other, and a switch cannot have a separate case label for each.
     */
    public static final int BATTLE_PANTHER = 13;

    /**
     * Each golem id is its golem number plus 10. For example, BATTLE_GOLEM_0 is 10 and
     * BATTLE_GOLEM_7 is 17. Values 4 to 9 lie between these ids and the character ids above, and
     * none of these constants uses them.
     */
    public static final int BATTLE_GOLEM_0 = 10;
    public static final int BATTLE_GOLEM_1 = 11;
    public static final int BATTLE_GOLEM_2 = 12;
    public static final int BATTLE_GOLEM_3 = 13;
    public static final int BATTLE_GOLEM_4 = 14;
    public static final int BATTLE_GOLEM_5 = 15;
    public static final int BATTLE_GOLEM_6 = 16;
    public static final int BATTLE_GOLEM_7 = 17;

    /////////////////////////////////////////////////////////////
    //バトルまとめサービス
    /////////////////////////////////////////////////////////////
    //ドートットカラー配列”kurayami.png”用
    public static final int BTNUM_COLOR = 1;
    //バトルフェイス
    public static final int BFACE_ZINK = 0;
    public static final int BFACE_NAO = 1;
    public static final int BFACE_RINE = 2;
    public static final int BFACE_CONERIA = 3;
    public static final int BFACE_NPC = 4;
    public static final int BFACE_ENEMY = 5;

    /////////////////////////////////////////////////////////////
    //バトルショップリスト
    /////////////////////////////////////////////////////////////
    //バトルショップの品数
    public static final int BSHOP_LIST_LENGTH = 50;

    /////////////////////////////////////////////////////////////
    // ブースターデータIDまとめ
    /////////////////////////////////////////////////////////////
    public static final int BOOSTER_NEDAN = 1;
    public static final int BOOSTER_SLOT = 2;
    /**
     * Each base stat slot is followed directly by its _PP slot. For example, BOOSTER_STR is 6 and
     * BOOSTER_STR_PP is 7, and BOOSTER_AGI is 10 and BOOSTER_AGI_PP is 11. Slots 3 to 5 have no
     * name here.
     */
    public static final int BOOSTER_STR = 6;
    public static final int BOOSTER_STR_PP = 7;
    public static final int BOOSTER_VIT = 8;
    public static final int BOOSTER_VIT_PP = 9;
    public static final int BOOSTER_AGI = 10;
    public static final int BOOSTER_AGI_PP = 11;

    /////////////////////////////////////////////////////////////
    //追加効果要素まとめ
    /////////////////////////////////////////////////////////////
    public static final int ADD_STATUS_MHP = 1;//Max HP
    public static final int ADD_STATUS_STR = 2;//STR
    public static final int ADD_STATUS_VIT = 3;//VIT
    public static final int ADD_STATUS_AGI = 4;//AGI
    public static final int ADD_STATUS_MND = 5;//MND
    public static final int ADD_STATUS_ATC = 6;//アタック
    public static final int ADD_STATUS_DEF = 7;//ディフェンス
    public static final int ADD_STATUS_ACC = 8;//命中
    public static final int ADD_STATUS_EVA = 9;//回避
    /**
     * These are effect ids, not positions in the list. They are declared out of numeric order:
     * DF_THUN at 14 comes before DF_FIRE at 12. No name here uses 10, 11 or 25, so a new effect
     * must be checked against the whole list before taking a number.
     */
    public static final int ADD_STATUS_DF_THUN = 14;//雷
    public static final int ADD_STATUS_DF_FIRE = 12;//火
    public static final int ADD_STATUS_DF_ICE = 13;//氷
    public static final int ADD_STATUS_DF_DARK = 17;//闇
    public static final int ADD_STATUS_DF_POISON = 15;//毒
    public static final int ADD_STATUS_DF_PARALY = 16;//麻痺
    public static final int ADD_STATUS_DF_SMOKE = 18;//煙
    public static final int ADD_STATUS_DF_OIL = 19;//油
    public static final int ADD_STATUS_DF_RUST = 20;//錆
    /**
     * Each on-attack id is 9 above the resistance id of the same element: FIRE is 12 and 21, ICE
     * is 13 and 22, THUN is 14 and 23. Renumbering one side breaks that pairing.
     */
    public static final int ADD_STATUS_AT_FIRE = 21;//攻撃時火　攻撃
    public static final int ADD_STATUS_AT_ICE = 22;//攻撃時氷　攻撃
    public static final int ADD_STATUS_AT_THUN = 23;//攻撃時雷　攻撃
    public static final int ADD_STATUS_ALL_ANTI = 24;//オール　状態変化耐性
    public static final int ADD_STATUS_EXP = 26;//経験値
    public static final int ADD_STATUS_GOLD = 27;//ゴールド
    public static final int ADD_STATUS_ENCOUNT = 28;//エンカウント
    public static final int ADD_STATUS_RARE = 29;//レア
}
