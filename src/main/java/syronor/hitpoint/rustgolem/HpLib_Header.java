/*
 * Holds the game's shared numeric vocabulary as public static final int constants and nothing
 * else: there are no methods, no instance fields and no mutable state. The values serve as array
 * slot numbers, enumeration codes, table sizes and single-bit key masks. A group usually ends with
 * a _LENGTH or _MAX equal to its highest index plus one, so that it can size the matching table.
 * Several prefixes restart at 0 or give one number two names, so a value only has meaning together
 * with the group it came from. Every initializer is a compile-time constant, which Java copies
 * into each class that reads it, so after changing a value every referencing class must be
 * recompiled.
 */
package syronor.hitpoint.rustgolem;


/**
 * Only static members are declared and no constructor is written, so the compiler supplies a
 * public no-argument one, and an instance would carry no data of its own. Declaration order inside
 * the class has no effect on any value. This matters because many groups below list their members
 * out of numeric order, so when looking for a free number, sort by value rather than trusting the
 * last line of a group.
 */
public class HpLib_Header
{

    /////////////////////////////////////////////////////////////
    //アクセス値関係
    /////////////////////////////////////////////////////////////
    public static final int ACCESS_NEDAN = 1;
    /**
     * The ACCESS_ indices 1, 2, 4, 5, 6 and 7 are exactly the numbers of the ARMOR_ group further
     * down, so an index from either group reaches the same position in a record of
     * ACCESS_DATA_LENGTH entries. No name in this group covers positions 0 or 3.
     */
    public static final int ACCESS_POWER = 2;
    public static final int ACCESS_EVA = 4;
    public static final int ACCESS_STATUS_0 = 5;
    public static final int ACCESS_STATUS_1 = 6;
    public static final int ACCESS_STATUS_2 = 7;
    /**
     * Eight is the highest named index, ACCESS_STATUS_2 at 7, plus one. A table sized by it
     * accepts indices 0 to 7, and using 8 itself as an index would fall outside such an array.
     */
    public static final int ACCESS_DATA_LENGTH = 8;

    /////////////////////////////////////////////////////////////
    //エリア
    /////////////////////////////////////////////////////////////
    //街
    public static final int AREA_10_COM_BISTA = 0;
    /**
     * Area ids run from 0 to 177 with no gap and no value repeated, and each town's main id is
     * followed directly by its rooms. The two-digit number inside a name is not the value:
     * AREA_11_COM_EMIGURE is 7 because the Bista entries occupy 0 to 6. Inserting an id in the
     * middle means renumbering every later constant and AREA_LENGTH.
     */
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
    /**
     * Bayside holds 15 to 23, nine ids, including two golem rooms numbered one after the other. A
     * town's rooms therefore lie between its main id and the next town's main id minus one, here
     * 15 to 23.
     */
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
    /**
     * Comrade spans 34 to 48, fifteen ids, the widest town block. The chp_14 constants further
     * down give the same rooms the numbers 0 to 14, which are these values minus 34.
     */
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
    /**
     * White spans 49 to 59. The next id, 60, starts the group after the following comment, so the
     * White rooms end exactly one below it.
     */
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
    /**
     * The group after the comment covers 60 to 70: three SANATORIO ids, then Oltria from 63 to 70.
     * It is the last block before the dungeons, so AREA_17_COM_OLTRIA_YADOYA at 70 is the highest
     * town-side id.
     */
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
    /**
     * Dungeon ids begin at 71, right after the last town-side id. Within each dungeon the plain
     * numbered floors come first and the names ending in _D follow. For example, IDEA_SOUTH 01 to
     * 06 are 71 to 76, and 07_D to 09_D are 77 to 79.
     */
    public static final int AREA_20_DUN_IDEA_SOUTH_02 = 72;
    public static final int AREA_20_DUN_IDEA_SOUTH_03 = 73;
    public static final int AREA_20_DUN_IDEA_SOUTH_04 = 74;
    public static final int AREA_20_DUN_IDEA_SOUTH_05 = 75;
    public static final int AREA_20_DUN_IDEA_SOUTH_06 = 76;
    public static final int AREA_20_DUN_IDEA_SOUTH_07_D = 77;
    public static final int AREA_20_DUN_IDEA_SOUTH_08_D = 78;
    public static final int AREA_20_DUN_IDEA_SOUTH_09_D = 79;
    public static final int AREA_21_DUN_PREMIER_01 = 80;
    /**
     * PREMIER has one plain floor at 80 and three _D entries at 81 to 83. Later dungeons use
     * letter codes such as 0A and 0B in their _D names in place of floor numbers.
     */
    public static final int AREA_21_DUN_PREMIER_02_D = 81;
    public static final int AREA_21_DUN_PREMIER_03_D = 82;
    public static final int AREA_21_DUN_PREMIER_04_D = 83;
    public static final int AREA_22_DUN_LONGLEKS_01 = 84;
    public static final int AREA_22_DUN_LONGLEKS_02 = 85;
    public static final int AREA_22_DUN_LONGLEKS_03 = 86;
    public static final int AREA_22_DUN_LONGLEKS_04 = 87;
    public static final int AREA_22_DUN_LONGLEKS_05 = 88;
    /**
     * LONGLEKS places floors 01 to 05 at 84 to 88 and the letter-coded _D entries 0A, 0B and 0C at
     * 89 to 91. KEIKOKU, just after it, has only 0B_D and 0C_D at 96 and 97, so a letter code does
     * not sit at a fixed offset across dungeons.
     */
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
    /**
     * FUNAKUI occupies ten consecutive ids, 104 to 113, and none of them carries a _D suffix, so
     * its last floor is simply FUNAKUI_10 at 113.
     */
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
    /**
     * IDEA_EAST has three plain floors, 137 to 139, then the three letter-coded _D entries, 140 to
     * 142, following the same plain-then-_D order as LONGLEKS.
     */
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
    /**
     * PANDORA runs from 166 to 176, eleven floors without _D entries, and is the last dungeon: the
     * only id after it is the field at 177.
     */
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
     * 178 equals AREA_99_FIELD, the highest id at 177, plus one, so a table with this many entries
     * has one slot per area id. Adding an area anywhere requires moving the field id and this
     * length together.
     */
    public static final int AREA_LENGTH = 178;

    /////////////////////////////////////////////////////////////
    //バトルバックグラウンド
    /////////////////////////////////////////////////////////////
    public static final int BAREA_01_HEITI = 0;
    /**
     * Battle backgrounds use 0 to 12 with no gap. The two-digit prefix in each name is the value
     * plus one: BAREA_07_KEIKOKU is 6.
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
     * 13 is BAREA_13_ROMANI at 12 plus one. The chp_98_battle_ constants further down repeat the
     * values 0 to 8 for the first nine of these backgrounds.
     */
    public static final int BAREA_LENGTH = 13;
    /////////////////////////////////////////////////////////////
    //BGM
    /////////////////////////////////////////////////////////////
    public static final int BGM01_TITLE = 0;
    /**
     * The numbered BGM names hold 0 to 12 and follow the same rule as the backgrounds, the number
     * in the name being the value plus one: BGM08_TOWN is 7 and BGM13_SHIP is 12.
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
     * BGM03_CAVE has the value 9, the same as BGM10_DUNGEON on the line above, so no comparison of
     * ints can tell these two names apart. Its 03 does not follow the value-plus-one rule of its
     * neighbours.
     */
    public static final int BGM03_CAVE = 9;
    public static final int BGM11_LAST_DUNGEON = 10;
    public static final int BGM12_FIELD = 11;
    public static final int BGM13_SHIP = 12;

    /**
     * The BGM_ names repeat the numbered set value for value, BGM_TOWN 7 being BGM08_TOWN, so
     * either spelling selects the same track number. This set goes one step further with BGM_IDEA.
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
     * 13 is one past BGM13_SHIP at 12, so this track number exists only in the BGM_ spelling.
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
     * Eight is ARMOR_STATUS_2 at 7 plus one. As in the ACCESS_ group, positions 0 and 3 have no
     * name, and the indices in use match ACCESS_ one for one.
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
     * Eleven is BIT_XML at 10 plus one. The group shares 1, 5, 6 and 7 with the ARMOR_ layout but
     * uses 2 and 3 for other fields and adds 8 to 10, so the two layouts agree only on those four
     * indices.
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
     * Battle commands are 0 to 3, with BCOMMAND_GUARD at 0. The left and right variants sit at 1
     * and 2, between guard and the plain attack at 3.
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
     * Battle process states are the consecutive numbers 0 to 17, one per name, starting with
     * BPROC_START at 0. They are plain codes: battleProcID and backBattleProcID further down are
     * the slot numbers 117 and 118 and are not members of this set.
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
    /**
     * BATTLE_ values for the named fighters use 0 to 3 and then jump to 10 for the golems, so 4 to
     * 9 have no name in this group.
     */
    public static final int BATTLE_NAO = 1;
    public static final int BATTLE_RINE = 2;
    public static final int BATTLE_NEKO = 3;
    /**
     * BATTLE_PANTHER is 13, the same value as BATTLE_GOLEM_3 declared just below, so code
     * comparing a battler kind with 13 cannot tell the two names apart.
     */
    public static final int BATTLE_PANTHER = 13;

    /**
     * The golem kinds follow BATTLE_GOLEM_n = 10 + n for n from 0 to 7, so BATTLE_GOLEM_5 is 15
     * and the group ends at 17.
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
    /**
     * Battle face indices 0 to 2 use the same numbers as BATTLE_ZINK, BATTLE_NAO and BATTLE_RINE.
     * Index 3, however, is BFACE_CONERIA here, while BATTLE_ uses 3 for BATTLE_NEKO, so the two
     * sets agree only on 0 to 2.
     */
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
    /**
     * BOOSTER_NEDAN and BOOSTER_SLOT take 1 and 2. Positions 3 to 5 have no name here, and the
     * stat fields start at 6.
     */
    public static final int BOOSTER_SLOT = 2;
    /**
     * Each stat has two neighbouring positions, the plain one first and its _PP partner one
     * higher: STR 6 and 7, VIT 8 and 9, AGI 10 and 11. A _PP index is therefore its stat index
     * plus one.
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
    /**
     * Added-effect codes run from 1 to 9 for the basic stats, then 12 to 24 and 26 to 29; 10, 11
     * and 25 have no name. The order MHP, STR, VIT, AGI, MND at 1 to 5 is repeated by PARTY_TANE_
     * at 64 to 68 and by the grow slots at 193 to 197.
     */
    public static final int ADD_STATUS_STR = 2;//STR
    public static final int ADD_STATUS_VIT = 3;//VIT
    public static final int ADD_STATUS_AGI = 4;//AGI
    public static final int ADD_STATUS_MND = 5;//MND
    public static final int ADD_STATUS_ATC = 6;//アタック
    public static final int ADD_STATUS_DEF = 7;//ディフェンス
    public static final int ADD_STATUS_ACC = 8;//命中
    public static final int ADD_STATUS_EVA = 9;//回避
    /**
     * The DF_ entries are declared out of numeric order. Sorted by value they are FIRE 12, ICE 13,
     * THUN 14, POISON 15, PARALY 16, DARK 17, SMOKE 18, OIL 19 and RUST 20. Only the values
     * matter, so sort by value when looking for a free number.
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
     * The three AT_ codes use 21 to 23 in the order FIRE, ICE, THUN. That is the same order as
     * DF_FIRE, DF_ICE and DF_THUN at 12 to 14, so each AT_ value is its DF_ partner plus 9: 12 + 9
     * = 21.
     */
    public static final int ADD_STATUS_AT_FIRE = 21;//攻撃時火　攻撃
    public static final int ADD_STATUS_AT_ICE = 22;//攻撃時氷　攻撃
    public static final int ADD_STATUS_AT_THUN = 23;//攻撃時雷　攻撃
    public static final int ADD_STATUS_ALL_ANTI = 24;//オール　状態変化耐性
    /**
     * EXP, GOLD, ENCOUNT and RARE take 26 to 29, after ALL_ANTI at 24 and the unnamed 25.
     */
    public static final int ADD_STATUS_EXP = 26;//経験値
    public static final int ADD_STATUS_GOLD = 27;//ゴールド
    public static final int ADD_STATUS_ENCOUNT = 28;//エンカウント
    public static final int ADD_STATUS_RARE = 29;//レア




    /**状態_攻撃力*/
    public static final int B_STATUS_ATC   =  0;//攻撃

    /**状態_防御力*/
    public static final int B_STATUS_DEF   =  1;//防御

    /**状態_命中*/
    public static final int B_STATUS_ACC   =  2;//命中

    /**状態_回避*/
    public static final int B_STATUS_EVA   =  3;//回避

    /**状態_火耐性*/
    public static final int B_STATUS_FIRE  =  4;//火耐性.

    /**状態_氷耐性*/
    public static final int B_STATUS_ICE   =  5;//氷耐性.

    /**状態_雷耐性*/
    public static final int B_STATUS_THUN  =  6;//雷耐性.

    /**状態_毒*/
    public static final int B_STATUS_DOKU  =  7;//毒

    /**状態_麻痺*/
    public static final int B_STATUS_MAHI  =  8;//麻痺

    /**状態_闇*/
    public static final int B_STATUS_YAMI  =  9;//闇

    /**状態_油状態*/
    public static final int B_STATUS_OIL   = 10;//油状態

    /**状態_錆状態*/
    public static final int B_STATUS_RUST  = 11;//錆状態


    /**画面サイズ*/
    public static final int DISPLAY_WIDTH = 480;
    /**
     * Together with DISPLAY_WIDTH this gives a screen of 480 by 320, a 3:2 shape of 153,600
     * pixels. Both values are fixed at compile time.
     */
    public static final int DISPLAY_HEIGHT = 320;

    /**文字関連*/

    public static final int COLOR_MAX = 12;
    /**
     * Colour codes cover 0 to 11 with every number named once, except 1, which has two names,
     * COLOR_WHITE and COLOR_MOJI. COLOR_MAX is 12, which is COLOR_GRAY at 11 plus one, so it can
     * size a table holding one entry per colour code.
     */
    public static final int COLOR_WHITE  =  1;

    /**色.黒*/
    public static final int COLOR_BLACK  =  0;

    /**色.緑*/
    public static final int COLOR_GREEN  =  4;

    /**色.黄*/
    public static final int COLOR_YELLOW =  5;

    /**色.空色*/
    public static final int COLOR_SKY    =  6;

    /**色.ピンク*/
    public static final int COLOR_PINK   =  7;

    /**白*/
    public static final int COLOR_MOJI   =  1;

    /**赤*/
    public static final int COLOR_RED    =  2;

    /**茶色*/
    public static final int COLOR_BROWN  =  8;

    /**紫*/
    public static final int COLOR_PURPLE =  9;

    /**青*/
    public static final int COLOR_BLUE   =  3;

    /**暗い赤*/
    public static final int COLOR_DARKRED = 10;

    /**灰色*/
    public static final int COLOR_GRAY    = 11;

    /**技用*/

    public static final int BT_COMMAND_UP    = 0;

    /**
     * The direction codes run UP 0, DOWN 1, LEFT 2, RIGHT 3, while the key masks further down run
     * pushLeft, pushUp, pushRight, pushDown on bits 16 to 19. Shifting alone does not convert one
     * into the other: 1 shifted left by 16 + BT_COMMAND_UP gives 0x10000, which is pushLeft, not
     * pushUp.
     */
    public static final int BT_COMMAND_DOWN  = 1;

    public static final int BT_COMMAND_LEFT  = 2;

    public static final int BT_COMMAND_RIGHT = 3;

    public static final int BT_NUMBER_MAX = 16;

    public static final int BT_CHARA_SIZE = 50;

    /**コアチップデータ数*/
    public static final int CORE_DATA_LENGTH = 3;

    /**コアチップ_値段*/
    public static final int CORE_NEDAN = 1;

    /**コアチップ_威力*/
    public static final int CORE_POWER = 2;

    /***********************************************
    * 技の種類
    ***********************************************/

    //追加攻撃なし
    public static final int ECHAIN_NONE  = 0;

    //切断攻撃
    public static final int ECHAIN_BREAK = 1;

    //電撃攻撃
    public static final int ECHAIN_SPARK = 2;

    //凍結攻撃
    public static final int ECHAIN_KAN   = 3;

    //発火攻撃
    public static final int ECHAIN_FIRE  = 4;

    //爆発攻撃
    public static final int ECHAIN_BAKU  = 5;

    //敵味方共通
    //使用時に消費するもの

    public static final int B_USE_IP       =  0;

    /**
     * Consumption kinds run from 0 to 5, with B_USE_IP at 0. B_USE_NONE is the last at 5 rather
     * than 0, so a zero-filled value reads as B_USE_IP, not as no consumption.
     */
    public static final int B_USE_ITEM     =  1;

    public static final int B_USE_MAGAZIN  =  2;

    public static final int B_USE_SPECIAL  =  3;

    public static final int B_USE_HUMAN    =  4;

    public static final int B_USE_NONE     =  5;

    /* カラーの画像を格納するにあたっての定数たち */

    /**カラーの画像の基本色を格納*/
    public static final int CFIMG_BASE     =  0;

    /**カラーの画像の顔を格納*/
    public static final int CFIMG_FACE_NUMBER = 1;

    /**カラーの画像の目をアニメさせる枚数を格納*/
    public static final int CFIMG_E_ANUM   =  2;

    /**カラーの画像の口をアニメさせる枚数を格納*/
    public static final int CFIMG_M_ANUM   =  3;

    /**カラーの画像の目の幅を格納*/
    public static final int CFIMG_E_WIDTH  =  4;

    /**カラーの画像の目の高さを格納*/
    public static final int CFIMG_E_HEIGHT =  5;

    /**カラーの画像の口の幅を格納*/
    public static final int CFIMG_M_WIDTH  =  6;

    /**カラーの画像の口の高さを格納*/
    public static final int CFIMG_M_HEIGHT =  7;

    /**カラーの画像の目のX座標を格納*/
    public static final int CFIMG_E_X      =  8;

    /**カラーの画像の目のY座標を格納*/
    public static final int CFIMG_E_Y      =  9;

    /**カラーの画像の口のX座標を格納*/
    public static final int CFIMG_M_X      = 10;

    /**カラーの画像の口のY座標を格納*/
    public static final int CFIMG_M_Y      = 11;

    /**カラーの画像の情報の配列の要素数*/
    public static final int CFIMG_LENGTH   = 12;

    /**タイマー*/
    public static final int BTNUM_TIMER     = 2;

    /**ボリューム*/
    public static final int BTNUM_VOLUME    = 3;

    /* EFCHIP配列 */
    /**X座標*/
    public static final int EFCHIP_X     =  0;

    /**Y座標*/
    public static final int EFCHIP_Y     =  1;

    /**Z座標*/
    public static final int EFCHIP_Z     =  2;

    /**使用画像*/
    public static final int EFCHIP_IMG   =  3;

    /**画像番号*/
    public static final int EFCHIP_IMNUM =  4;

    /**アニメ種類*/
    public static final int EFCHIP_ANIME =  5;

    /**マスター*/
    public static final int EFCHIP_MASTER=  6;

    /**サイズ*/
    public static final int EFCHIP_SIZE  =  7;

    /**X移動速度*/
    public static final int EFCHIP_VX    =  8;

    /**Y移動速度*/
    public static final int EFCHIP_VY    =  9;

    /**Z移動速度*/
    public static final int EFCHIP_VZ    = 10;

    /**タイマー*/
    public static final int EFCHIP_TIMER = 11;

    /**カウントダウン*/
    public static final int EFCHIP_COUNT = 12;

    /**ID*/
    public static final int EFCHIP_ID    = 13;

    /* EFFECT配列定数 */
    /**生存フラグ*/
    public static final int EFFECT_LIVE      =0;

    /**アニメ番号*/
    public static final int EFFECT_KIND    =  1;

    /**カウント数*/
    public static final int EFFECT_COUNT   =  2;

    /**X座標*/
    public static final int EFFECT_X       =  3;

    /**Y座標*/
    public static final int EFFECT_Y       =  4;

    /**表示フラグ*/
    public static final int EFFECT_DISP    =  5;

    /**
     * Ten is one more than CHARACTER_GARETTO at 9, and the ids 0 to 9 are all named, so a table
     * sized by CHARACTER_MAX has exactly one slot per character id.
     */
    public static final int CHARACTER_MAX  = 10;

    /**
     * Character ids 0 to 2 agree with BFACE_ZINK, BFACE_NAO and BFACE_RINE. From 4 on, BFACE_ uses
     * its NPC and ENEMY codes while CHARACTER_ continues with further names, so the two numberings
     * stop matching after 3.
     */
    public static final int CHARACTER_ZINK = 0;

    public static final int CHARACTER_NAO = 1;

    public static final int CHARACTER_RINE = 2;

    public static final int CHARACTER_CONE = 3;

    public static final int CHARACTER_NICK = 4;

    public static final int CHARACTER_BABARA = 5;

    public static final int CHARACTER_COMET = 6;

    public static final int CHARACTER_LOCK = 7;

    public static final int CHARACTER_BARUDO = 8;

    public static final int CHARACTER_GARETTO = 9;

    public static final int CONE_STATUS_DEFAULT = 180;

    /**
     * The BTNUM_ indices are spread through the class: BTNUM_TID 0, BTNUM_COLOR 1, BTNUM_TIMER 2,
     * BTNUM_VOLUME 3 and BTNUM_KETA 4. Together they fill 0 to 4, which is why BTNUM_DATA_LENGTH
     * is 5.
     */
    public static final int BTNUM_TID = 0;

    public static final int BTNUM_KETA = 4;

    /**データ数*/
    public static final int BTNUM_DATA_LENGTH = 5;

    /**エフェクトの最大数*/
    public static final int EFCHIP_MAX = 90;

    /**エフェクトの項目数*/
    public static final int EFCHIP_STATUS_MAX = 14;

    /**
     * EFFECT_MAX entries of EFFECT_STATUS_MAX fields come to 100 × 6 = 600 values in all. The
     * EFCHIP pair above gives 90 entries of 14 fields, 1,260 values.
     */
    public static final int EFFECT_MAX = 100;

    /**
     * Six is EFFECT_DISP at 5 plus one, so the EFFECT_ field indices 0 to 5 all fit. Likewise,
     * EFCHIP_STATUS_MAX 14 is EFCHIP_ID at 13 plus one.
     */
    public static final int EFFECT_STATUS_MAX = 6;

    /**キャラの幅*/
    public static final int CHARA_SIZE   =  4;

    /**キャラ高さ*/
    public static final int CHARA_HEIGHT =  3;

    /**キャラパレット配列*/
    public static final int CHARA_PAL    =  0;

    /**キャラパターンID*/
    public static final int CHARA_PAT    =  1;

    /**キャラXML配列*/
    public static final int CHARA_XML    =  2;

    /**キャラウェイト*/
    public static final int CHARA_WEIGHT =  5;

    /**キャラ移動速度*/
    public static final int CHARA_SPEED  =  6;

    /**キャラ状態最大数*/
    public static final int CHARA_STATUS_MAX =  7;

    /**
     * CPC_FINISH at 2 completes the CPC_ set together with CPC_CONNECT_MAIN 0 and
     * CPC_CONNECT_ERROR 1, which are declared much further down.
     */
    public static final int CPC_FINISH         =  2;

    /**イベント*/
    public static final int DEM_ENCOUNT     = 0;

    /**
     * DEM_ codes run from 0 to 25 in declaration order with no gap, starting with DEM_ENCOUNT at
     * 0.
     */
    public static final int DEM_WARP        = 1;

    public static final int DEM_DISPLAY     = 2;

    public static final int DEM_DEBUG       = 3;

    public static final int DEM_EXP         = 4;

    public static final int DEM_GOLD        = 5;

    public static final int DEM_DROP        = 6;

    public static final int DEM_AV_ENCOUNT  = 7;

    public static final int DEM_ADD_GOLD    = 8;

    public static final int DEM_ADD_GCOIN   = 9;

    public static final int DEM_FLAG        = 10;

    public static final int DEM_MEMBER      = 11;

    public static final int DEM_STONE       = 12;

    public static final int DEM_IPCURE      = 13;

    public static final int DEM_GOLEM       = 14;

    public static final int DEM_LOVE        = 15;

    public static final int DEM_REACH       = 16;

    public static final int DEM_BADSTATUS   = 17;

    public static final int DEM_GET_ITEM    = 18;

    public static final int DEM_TROPHY      = 19;

    public static final int DEM_SORT        = 20;

    public static final int DEM_BATTLE      = 21;

    public static final int DEM_CURE        = 22;

    public static final int DEM_GIRANOS     = 23;

    public static final int DEM_MOVE_SPEED  = 24;

    public static final int DEM_VICTORY     = 25;

    /**
     * 26 is DEM_VICTORY at 25 plus one, one entry per DEM_ code. A new code would take 26 and push
     * this length to 27.
     */
    public static final int DEM_LENGTH      = 26;

    /**
     * EC_HUKURO_USE_ codes run from 0 to 8. The last, NO_EFFECT at 8, is not the zero value, so a
     * zero-filled field reads as ONE_HUMAN.
     */
    public static final int EC_HUKURO_USE_ONE_HUMAN     = 0;

    public static final int EC_HUKURO_USE_ONE_GOLEM     = 1;

    public static final int EC_HUKURO_USE_ALL_HUMAN     = 2;

    public static final int EC_HUKURO_USE_ALL_GOLEM     = 3;

    public static final int EC_HUKURO_USE_ESCAPE        = 4;

    public static final int EC_HUKURO_USE_NON_ENEMY     = 5;

    public static final int EC_HUKURO_USE_ADD_MONEY     = 6;

    public static final int EC_HUKURO_USE_ADD_EXP       = 7;

    public static final int EC_HUKURO_USE_NO_EFFECT     = 8;

    /**
     * C_ACTION_ codes cover 0 to 15 with each number used once: six hero codes at 0 to 5, NPC at
     * 6, OBJECT at 7 and eight golem codes at 8 to 15.
     */
    public static final int C_ACTION_HERO_0 = 0;

    public static final int C_ACTION_HERO_1 = 1;

    public static final int C_ACTION_HERO_2 = 2;

    public static final int C_ACTION_HERO_3 = 3;

    public static final int C_ACTION_HERO_4 = 4;

    public static final int C_ACTION_HERO_5 = 5;

    public static final int C_ACTION_NPC = 6;

    public static final int C_ACTION_OBJECT = 7;

    /**
     * The golem codes follow C_ACTION_GOLEM_n = 8 + n, so GOLEM_3 is 11. BATTLE_GOLEM_n uses 10 +
     * n instead, so the two golem numberings differ by 2 for the same n.
     */
    public static final int C_ACTION_GOLEM_0 = 8;

    public static final int C_ACTION_GOLEM_1 = 9;

    public static final int C_ACTION_GOLEM_2 = 10;

    public static final int C_ACTION_GOLEM_3 = 11;

    public static final int C_ACTION_GOLEM_4 = 12;

    public static final int C_ACTION_GOLEM_5 = 13;

    public static final int C_ACTION_GOLEM_6 = 14;

    public static final int C_ACTION_GOLEM_7 = 15;

    /**
     * MAIN at 0 and ERROR at 1 pair with CPC_FINISH at 2 to make the CPC_ codes 0 to 2.
     */
    public static final int CPC_CONNECT_MAIN   =  0;

    public static final int CPC_CONNECT_ERROR  =  1;

    /**イベント起動スイッチ*/

    public static final int EF_TR_TENSOU = 2100;

    /**
     * Event flag numbers start at 2100 with EF_TR_TENSOU, and the EF_TR_ names take 2100 to 2113
     * in order. These values lie far above every other group in the class; the highest EF_ value
     * declared is 2357.
     */
    public static final int EF_TR_NAO      = 2101;

    public static final int EF_TR_RINE     = 2102;

    public static final int EF_TR_CONE     = 2103;

    public static final int EF_TR_BGBUY    = 2104;

    public static final int EF_TR_WEST     = 2105;

    public static final int EF_TR_SHIP     = 2106;

    public static final int EF_TR_IDEAWARP = 2107;

    public static final int EF_TR_PANDORA  = 2108;

    public static final int EF_TR_VAL      = 2109;

    public static final int EF_TR_GARETTO  = 2110;

    public static final int EF_TR_EMETH    = 2111;

    public static final int EF_TR_CREATE   = 2112;

    public static final int EF_TR_UPGRADE  = 2113;

    /**
     * 2114 to 2122 follow the EF_TR_ run without gaps, one flag each.
     */
    public static final int EF_SKIP_EVENT_ON  = 2114;

    public static final int EF_CANCEL_EVENT_ON  = 2115;

    public static final int EF_NOW_TELOP   = 2116;

    public static final int EF_FAST_TELOP  = 2117;

    public static final int EF_DRAW_AREA_INFO  = 2118;

    public static final int EF_RIDE_GOLEM  = 2119;

    public static final int EF_UNBREAK_GOLEM  = 2120;

    public static final int EF_UNDEATH_HUMAN  = 2121;

    public static final int EF_COME_BARUDO  = 2122;

    /**
     * For EF_WANTED_n the value is 2123 + n, so 0 to 3 give 2123 to 2126.
     */
    public static final int EF_WANTED_0  = 2123;

    public static final int EF_WANTED_1  = 2124;

    public static final int EF_WANTED_2  = 2125;

    public static final int EF_WANTED_3  = 2126;

    /**
     * The series resumes at n = 10 with 2133, still 2123 + n, so 2127 to 2132 have no EF_ name.
     * The last one, EF_WANTED_39, is 2162, and no EF_ name falls between 2163 and 2202.
     */
    public static final int EF_WANTED_10  = 2133;

    public static final int EF_WANTED_11  = 2134;

    public static final int EF_WANTED_12  = 2135;

    public static final int EF_WANTED_13  = 2136;

    public static final int EF_WANTED_14  = 2137;

    public static final int EF_WANTED_15  = 2138;

    public static final int EF_WANTED_16  = 2139;

    public static final int EF_WANTED_17  = 2140;

    public static final int EF_WANTED_18  = 2141;

    public static final int EF_WANTED_19  = 2142;

    public static final int EF_WANTED_20  = 2143;

    public static final int EF_WANTED_21  = 2144;

    public static final int EF_WANTED_22  = 2145;

    public static final int EF_WANTED_23  = 2146;

    public static final int EF_WANTED_24  = 2147;

    public static final int EF_WANTED_25  = 2148;

    public static final int EF_WANTED_26  = 2149;

    public static final int EF_WANTED_27  = 2150;

    public static final int EF_WANTED_28  = 2151;

    public static final int EF_WANTED_29  = 2152;

    public static final int EF_WANTED_30  = 2153;

    public static final int EF_WANTED_31  = 2154;

    public static final int EF_WANTED_32  = 2155;

    public static final int EF_WANTED_33  = 2156;

    public static final int EF_WANTED_34  = 2157;

    public static final int EF_WANTED_35  = 2158;

    public static final int EF_WANTED_36  = 2159;

    public static final int EF_WANTED_37  = 2160;

    public static final int EF_WANTED_38  = 2161;

    public static final int EF_WANTED_39  = 2162;

    /**
     * EF_GET_SHIP at 2203 and EF_GET_VAL at 2204 sit just before the listed-wanted series.
     */
    public static final int EF_GET_SHIP  = 2203;

    public static final int EF_GET_VAL  = 2204;

    /**
     * EF_LIST_WANTED_n is 2205 + n for n from 0 to 39, ending at 2244, and EF_SET_WANTED_n below
     * is 2245 + n. A LIST flag and its SET partner are therefore always 40 apart: 2210 and 2250
     * for n = 5.
     */
    public static final int EF_LIST_WANTED_0  = 2205;

    public static final int EF_LIST_WANTED_1  = 2206;

    public static final int EF_LIST_WANTED_2  = 2207;

    public static final int EF_LIST_WANTED_3  = 2208;

    public static final int EF_LIST_WANTED_4  = 2209;

    public static final int EF_LIST_WANTED_5  = 2210;

    public static final int EF_LIST_WANTED_6  = 2211;

    public static final int EF_LIST_WANTED_7  = 2212;

    public static final int EF_LIST_WANTED_8  = 2213;

    public static final int EF_LIST_WANTED_9  = 2214;

    public static final int EF_LIST_WANTED_10  = 2215;

    public static final int EF_LIST_WANTED_11  = 2216;

    public static final int EF_LIST_WANTED_12  = 2217;

    public static final int EF_LIST_WANTED_13  = 2218;

    public static final int EF_LIST_WANTED_14  = 2219;

    public static final int EF_LIST_WANTED_15  = 2220;

    public static final int EF_LIST_WANTED_16  = 2221;

    public static final int EF_LIST_WANTED_17  = 2222;

    public static final int EF_LIST_WANTED_18  = 2223;

    public static final int EF_LIST_WANTED_19  = 2224;

    public static final int EF_LIST_WANTED_20  = 2225;

    public static final int EF_LIST_WANTED_21  = 2226;

    public static final int EF_LIST_WANTED_22  = 2227;

    public static final int EF_LIST_WANTED_23  = 2228;

    public static final int EF_LIST_WANTED_24  = 2229;

    public static final int EF_LIST_WANTED_25  = 2230;

    public static final int EF_LIST_WANTED_26  = 2231;

    public static final int EF_LIST_WANTED_27  = 2232;

    public static final int EF_LIST_WANTED_28  = 2233;

    public static final int EF_LIST_WANTED_29  = 2234;

    public static final int EF_LIST_WANTED_30  = 2235;

    public static final int EF_LIST_WANTED_31  = 2236;

    public static final int EF_LIST_WANTED_32  = 2237;

    public static final int EF_LIST_WANTED_33  = 2238;

    public static final int EF_LIST_WANTED_34  = 2239;

    public static final int EF_LIST_WANTED_35  = 2240;

    public static final int EF_LIST_WANTED_36  = 2241;

    public static final int EF_LIST_WANTED_37  = 2242;

    public static final int EF_LIST_WANTED_38  = 2243;

    public static final int EF_LIST_WANTED_39  = 2244;

    /**
     * EF_SET_WANTED_0 starts at 2245, directly after EF_LIST_WANTED_39 at 2244, and the run ends
     * at 2284 with EF_SET_WANTED_39.
     */
    public static final int EF_SET_WANTED_0  = 2245;

    public static final int EF_SET_WANTED_1  = 2246;

    public static final int EF_SET_WANTED_2  = 2247;

    public static final int EF_SET_WANTED_3  = 2248;

    public static final int EF_SET_WANTED_4  = 2249;

    public static final int EF_SET_WANTED_5  = 2250;

    public static final int EF_SET_WANTED_6  = 2251;

    public static final int EF_SET_WANTED_7  = 2252;

    public static final int EF_SET_WANTED_8  = 2253;

    public static final int EF_SET_WANTED_9  = 2254;

    public static final int EF_SET_WANTED_10  = 2255;

    public static final int EF_SET_WANTED_11  = 2256;

    public static final int EF_SET_WANTED_12  = 2257;

    public static final int EF_SET_WANTED_13  = 2258;

    public static final int EF_SET_WANTED_14  = 2259;

    public static final int EF_SET_WANTED_15  = 2260;

    public static final int EF_SET_WANTED_16  = 2261;

    public static final int EF_SET_WANTED_17  = 2262;

    public static final int EF_SET_WANTED_18  = 2263;

    public static final int EF_SET_WANTED_19  = 2264;

    public static final int EF_SET_WANTED_20  = 2265;

    public static final int EF_SET_WANTED_21  = 2266;

    public static final int EF_SET_WANTED_22  = 2267;

    public static final int EF_SET_WANTED_23  = 2268;

    public static final int EF_SET_WANTED_24  = 2269;

    public static final int EF_SET_WANTED_25  = 2270;

    public static final int EF_SET_WANTED_26  = 2271;

    public static final int EF_SET_WANTED_27  = 2272;

    public static final int EF_SET_WANTED_28  = 2273;

    public static final int EF_SET_WANTED_29  = 2274;

    public static final int EF_SET_WANTED_30  = 2275;

    public static final int EF_SET_WANTED_31  = 2276;

    public static final int EF_SET_WANTED_32  = 2277;

    public static final int EF_SET_WANTED_33  = 2278;

    public static final int EF_SET_WANTED_34  = 2279;

    public static final int EF_SET_WANTED_35  = 2280;

    public static final int EF_SET_WANTED_36  = 2281;

    public static final int EF_SET_WANTED_37  = 2282;

    public static final int EF_SET_WANTED_38  = 2283;

    public static final int EF_SET_WANTED_39  = 2284;

    public static final int EF_UP_DERUNIE  = 2285;

    public static final int EF_GET_MAP  = 2286;

    public static final int EF_CANT_RUN  = 2287;

    /**
     * EF_ON_MAP_10 to _17 are 2288 to 2295, so within this part the value is 2278 plus the number
     * in the name.
     */
    public static final int EF_ON_MAP_10  = 2288;

    public static final int EF_ON_MAP_11  = 2289;

    public static final int EF_ON_MAP_12  = 2290;

    public static final int EF_ON_MAP_13  = 2291;

    public static final int EF_ON_MAP_14  = 2292;

    public static final int EF_ON_MAP_15  = 2293;

    public static final int EF_ON_MAP_16  = 2294;

    public static final int EF_ON_MAP_17  = 2295;

    /**
     * From EF_ON_MAP_20 the offset changes: 20 to 23 are 2296 to 2299, an extra 23_N takes 2300,
     * and 24 to 33 continue at 2301 to 2310. No single offset covers all of these names;
     * EF_ON_MAP_24 is 2301, not 2300.
     */
    public static final int EF_ON_MAP_20  = 2296;

    public static final int EF_ON_MAP_21  = 2297;

    public static final int EF_ON_MAP_22  = 2298;

    public static final int EF_ON_MAP_23  = 2299;

    public static final int EF_ON_MAP_23_N  = 2300;

    public static final int EF_ON_MAP_24  = 2301;

    public static final int EF_ON_MAP_25  = 2302;

    public static final int EF_ON_MAP_26  = 2303;

    public static final int EF_ON_MAP_27  = 2304;

    public static final int EF_ON_MAP_28  = 2305;

    public static final int EF_ON_MAP_29  = 2306;

    public static final int EF_ON_MAP_30  = 2307;

    public static final int EF_ON_MAP_31  = 2308;

    public static final int EF_ON_MAP_32  = 2309;

    public static final int EF_ON_MAP_33  = 2310;

    public static final int EF_CANCEL_QUEST_OK  = 2311;

    /**
     * The EF_ENCOUNT_WANTED_ values are consecutive, 2312 to 2323, while the numbers in their
     * names skip (2, 4, 7, 15 and so on), so a value cannot be computed from its name suffix.
     */
    public static final int EF_ENCOUNT_WANTED_2  = 2312;

    public static final int EF_ENCOUNT_WANTED_4  = 2313;

    public static final int EF_ENCOUNT_WANTED_7  = 2314;

    public static final int EF_ENCOUNT_WANTED_15  = 2315;

    public static final int EF_ENCOUNT_WANTED_16  = 2316;

    public static final int EF_ENCOUNT_WANTED_17  = 2317;

    public static final int EF_ENCOUNT_WANTED_18  = 2318;

    public static final int EF_ENCOUNT_WANTED_21  = 2319;

    public static final int EF_ENCOUNT_WANTED_26  = 2320;

    public static final int EF_ENCOUNT_WANTED_28  = 2321;

    public static final int EF_ENCOUNT_WANTED_30  = 2322;

    public static final int EF_ENCOUNT_WANTED_31  = 2323;

    /**
     * 2324 to 2330 are single flags, one value each, between the encounter run and the create-item
     * run.
     */
    public static final int EF_GAME_CLEAR  = 2324;

    public static final int EF_GIRANOS  = 2325;

    public static final int EF_TRIAL_END  = 2326;

    public static final int EF_NO_RIDEOFF  = 2327;

    public static final int EF_BATTLE_RUN  = 2328;

    public static final int EF_SUB_BATTLE_KAME  = 2329;

    public static final int EF_SUB_BATTLE_UTUBO  = 2330;

    /**
     * EF_CREATE_ITEM_n is 2331 + n for n from 0 to 19, ending at 2350; EF_CREATE_ITEM_7 is 2338.
     */
    public static final int EF_CREATE_ITEM_0  = 2331;

    public static final int EF_CREATE_ITEM_1  = 2332;

    public static final int EF_CREATE_ITEM_2  = 2333;

    public static final int EF_CREATE_ITEM_3  = 2334;

    public static final int EF_CREATE_ITEM_4  = 2335;

    public static final int EF_CREATE_ITEM_5  = 2336;

    public static final int EF_CREATE_ITEM_6  = 2337;

    public static final int EF_CREATE_ITEM_7  = 2338;

    public static final int EF_CREATE_ITEM_8  = 2339;

    public static final int EF_CREATE_ITEM_9  = 2340;

    public static final int EF_CREATE_ITEM_10  = 2341;

    public static final int EF_CREATE_ITEM_11  = 2342;

    public static final int EF_CREATE_ITEM_12  = 2343;

    public static final int EF_CREATE_ITEM_13  = 2344;

    public static final int EF_CREATE_ITEM_14  = 2345;

    public static final int EF_CREATE_ITEM_15  = 2346;

    public static final int EF_CREATE_ITEM_16  = 2347;

    public static final int EF_CREATE_ITEM_17  = 2348;

    public static final int EF_CREATE_ITEM_18  = 2349;

    public static final int EF_CREATE_ITEM_19  = 2350;

    /**
     * The final flags fill 2351 to 2357 one by one, and EF_GOMI_NO_NICK at 2357 is the highest EF_
     * value.
     */
    public static final int EF_IDEA_MINARAI_TALK  = 2351;

    public static final int EF_INFO_RIDEON  = 2352;

    public static final int EF_KOWARE_EMETH  = 2353;

    public static final int EF_CONE_SETUMEI_DONE  = 2354;

    public static final int EF_NO_COMET  = 2355;

    public static final int EF_NO_RIDEOFF_YOYAKU  = 2356;

    public static final int EF_GOMI_NO_NICK  = 2357;



	/**
	 * EV_ codes identify event commands, and many carry their argument list in a trailing comment.
	 * The values are not declared in numeric order, and some numbers between 0 and 252, such as 6
	 * and 10, have no name. Before assigning a new code, search the whole block for the value
	 * instead of taking the number after the last line.
	 */
	public static final int EV_TALK = 0;						// EV_talk:会話 (string text,int flag,int png_id)
	public static final int EV_SELECT_EX = 1;					// EV_select_ex:選択肢(s0-s2,r1取得)
	public static final int EV_SELECT_SP = 2;					// EV_select_sp:特殊選択肢
	public static final int EV_LIST_ACTIVE = 3;					// EV_list_active:リストアクティブ (int num)
	public static final int EV_DEL_LIST = 4;					// EV_del_list:リスト破棄 (int num)
	public static final int EV_LIST_SIZE = 5;					// EV_list_size:リストサイズ確認 (int num,int place,r1取得)
	// EFFECT
	public static final int EV_FLASH = 7;						// EV_flash:フラッシュ (int color,int start,int fadein,int stay,int fadeout,int end)
	public static final int EV_WAIT = 8;						// EV_wait:待機 (int time)
	public static final int EV_JUMP = 9;						// EV_jump:ラベルジャンプ (string label)
	public static final int EV_FAD = 11;						// EV_fad:フェード (int start,int end,int time)
	public static final int EV_LOAD_CHARACTER = 12;				// EV_load_Character:キャラクター読み込み
	public static final int EV_DEL_CHARACTER = 13;				// EV_del_Character:キャラクター削除
	public static final int EV_ON_CHARACTER = 14;				// EV_on_Character:キャラクター表示
	public static final int EV_OFF_CHARACTER = 15;				// EV_off_Character:キャラクター非表示
	public static final int EV_EF_ON = 16;						// EV_ef_on:EF表示(id)
	public static final int EV_EF_OFF = 17;						// EV_ef_off:EF非表示(id)
	public static final int EV_CHECK_EF = 18;					// EV_check_ef:EF表示確認(id,r1取得)
	public static final int EV_CHECK_EF_N = 19;					// EV_check_ef_n:EF表示確認Not(idnot,r1取得)
	public static final int EV_CHECK_PLAYER = 20;				// EV_check_player:プレイヤー参加確認(idnot,r1取得)
	public static final int EV_CHECK_INT = 21;					// EV_check_int:int変数比較(a,cmp,b,r1取得)
	public static final int EV_CHECK_NUMBER = 22;				// EV_check_number:数値比較(num,cmp,r1取得)
	public static final int EV_SET_INT = 23;					// EV_set_int:int変数設定(id,type,value)
	public static final int EV_SET_PLAYER = 24;					// EV_set_player:メンバー参加(idnot,flag)
	public static final int EV_SET_PTOI = 25;					// EV_set_ptoi:メンバー参加順番の更新
	public static final int EV_SET_ITOP = 26;					// EV_set_itop:参加順番の更新
	public static final int EV_SET_ITOI = 27;					// EV_set_itoi:int変数セット(int,int)数値のコピー
	public static final int EV_CHECK_UPPER = 28;				// EV_check_upper:変数の比較（大きい） (A,cmp,b,r1取得)
	public static final int EV_GAMEDATA_INIT = 31;				// EV_gamedata_init:ゲームデータの初期化
	/**
	 * EV_SET_ESCAPE at 35 is declared before EV_ESCAPE_AREA at 34; only the values matter.
	 */
	public static final int EV_SET_ESCAPE = 35;					// EV_set_escape:逃走不可の設定
	public static final int EV_ESCAPE_AREA = 34;				// EV_escape_area:部屋での逃走のセット
	public static final int EV_LOAD_MAP = 37;					// EV_load_map:マップデータ読み込み (string name,int param)
	public static final int EV_CURE = 38;						// EV_cure: 状態変化の回復
	public static final int EV_SET_OBJECT = 40;					// EV_set_object: フィールドオブジェクトの設定
	public static final int EV_ON_LIST = 41;					// EV_on_list:リスト表示 (int num,int x,int y, float param )
	public static final int EV_OFF_LIST = 42;					// EV_off_list:リスト非表示(int num)
	public static final int EV_SAVE = 43;						// EV_save:セーブする。
	public static final int EV_GOTO_TITLE = 44;					// EV_Goto_Title:タイトルへ。
	public static final int EV_SOFTLABEL = 45;
	public static final int EV_SOUND = 46;
	public static final int EV_STOP_BGM = 48;
	public static final int EV_VIBRATION = 49;
	public static final int EV_WAIT_MOVE = 51;
	public static final int EV_OBJECT_ANIME_P = 53;
	public static final int EV_OBJECT_OFF = 54;
	public static final int EV_TAKARA = 55;
	// フラグ
	public static final int EV_LIST_FLAG = 56;					// EV_list_flag:リストフラグ
	public static final int EV_ENTRY_DATA = 57;					// EV_entry_data:データ登録
	public static final int EV_SELECT_HUKURO = 58;				// 服を選ぶ
	public static final int EV_SELECT_HUKURO2 = 59;				// 服を選ぶ(装着済なし)
	public static final int EV_SELECT_ITEM = 60;				// アイテムを選ぶ 
	/**
	 * EV_PUT_ITEM is 62, and EV_PICK_ITEM, declared after it, is 61.
	 */
	public static final int EV_PUT_ITEM = 62;					// アイテムを入れる
	public static final int EV_PICK_ITEM = 61;					// アイテムを取る
	public static final int EV_DEL_ITEM = 63;					// アイテムを消す
	public static final int EV_DEL_HUKURO = 64;					// 服を取る
	public static final int EV_CHECK_USE = 65;					// 使用可能判定
	public static final int EV_SET_ITEM = 66;					// アイテムをセット
	public static final int EV_SAVE_STRING = 67;				// セーブ画面の時に使う
	public static final int EV_EXDRAW_ON = 68;					// 拡張描画の切り替え
	public static final int EV_EXDRAW_OFF = 69;					// 拡張描画の切り替え
	public static final int EV_DISP_NOWLOADING = 72;			// ロード画面の表示
	public static final int EV_SET_TELOP = 73;					// テロップの設定
	public static final int EV_EXPROC_ON = 74;					// 拡張プロセスの切り替え
	public static final int EV_EXPROC_OFF = 75;					// 拡張プロセスの切り替え
	public static final int EV_USE_ITEM = 76;					// アイテム使用
	public static final int EV_EQUIP = 77;						// 装着/装備
	public static final int EV_G_EQUIP = 78;					// ゴーレムの装着
	public static final int EV_EQUIP_DEL = 79;					// 外す
	public static final int EV_OBJECT_ACTIVE = 80;				// 再生許可
	public static final int EV_FINISH = 83;						// エンディングジャンプ
	public static final int EV_CHECK_LOAD_OK = 84;				// ロード可能判定
	public static final int EV_INIT_MEMBER = 85;				// パーティの初期化
	public static final int EV_SET_PARTY = 87;
	public static final int EV_SET_MAPOBJECT = 88;				// マップオブジェの追加
	public static final int EV_SET_NPC = 89;					// NPC重複登録
	public static final int EV_SET_NPC_EF = 90;					// NPCEF重複登録
	public static final int EV_SET_NPC_EF_N = 91;				// NPCEF重複登録
	public static final int EV_SET_POPENEMY = 93;				// ポップエネミー
	public static final int EV_EVT_CHECK_EF = 94;				// EVのONOFF判断
	public static final int EV_EVT_CHECK_EF_N = 95;				// EVのONOFF判断
	public static final int EV_YES_NO = 96;						// YES NO選択
	public static final int EV_YES_NO_N = 97;					// YES NO Not選択
	public static final int EV_YES_NO2 = 98;				// YES NO選択
	public static final int EV_YES_NO_N2 = 99;				// YES NO Not選択
	public static final int EV_ENTRY_SUB_EVENT = 100;		// ブランチイベントの登録
	public static final int EV_WAIT_SUB_EVENT = 101;		// サブ待ち
	public static final int EV_SET_MENU_TARGET_FLAG = 102;	// プレイヤー対象のメニューを開く
	public static final int EV_CHECK_HUKURO = 103;
	public static final int EV_GET_Q_REWORD = 128;			// クエスト報酬の取得
	public static final int EV_DISP_Q_REWORD = 129;			// クエスト報酬の表示
	public static final int EV_SELL_ITEM = 131;				// 品物の売却
	public static final int EV_SELL_NUMBER = 133;			// 品物の売却
	public static final int EV_SELECT_SHOP = 134;			// ショップ選択
	public static final int EV_NOW_PARTY_STATUS = 137;		// 現在のパーティを保存
	public static final int EV_DEL_MEMBER = 138;			// 現在よりのパーティを削除
	public static final int EV_RESET_PARTY = 139;
	public static final int EV_SET_TAKARA = 140;			// 宝及び配置アイテム設定 (mapname,order,itemid)
	public static final int EV_SELECT_SKILL = 141;			// スキル設定
	public static final int EV_CHECK_ITEM = 142;			// アイテムを持っているか
	public static final int EV_USE_SKILL = 143;
	public static final int EV_SET_TOWN_CURSOL = 144;		// 現在のタウンカーソルを設定
	/**
	 * EV_KEY_WAIT and the next few names use 105 to 111, apart from EV_MOVE_EVENTER2. They follow
	 * codes in the 140s, so the order of the lines does not group the numbers.
	 */
	public static final int EV_KEY_WAIT = 105;				// キー待ち
	public static final int EV_CHECK_GOLD = 106;
	public static final int EV_DEL_MES_WINDOW = 107;
	public static final int EV_TURN_ANGLE = 108;
	public static final int EV_MOVE_EVENTER = 110;			// イベンターを動かす(id,vx,vy)
	/**
	 * EV_MOVE_EVENTER2 is 233, nowhere near EV_MOVE_EVENTER at 110; the pairing exists only in the
	 * names.
	 */
	public static final int EV_MOVE_EVENTER2 = 233;			// イベンターを動かす(id,vx,vy)移動時true
	public static final int EV_STEP_EVENTER = 109;			// イベンターを動かす(id,vx,vy)歩き
	public static final int EV_NPC_ID = 111;
	public static final int EV_MOVE_PARTY = 114;			// パーティを移動させる
	public static final int EV_WARP_PARTY = 115;			// パーティをワープさせる
	public static final int EV_MAP_WARP_PARTY = 116;			// パーティをワープさせる
	public static final int EV_WARP_EVENTER = 117;			// イベンターをワープさせる
	public static final int EV_DEL_EVENTER = 121;			// エベンターの削除(id)
	
	/**
	 * The quest checks and selections occupy 122 to 127 here, listed as 125, 126, 127, 122, 123,
	 * 124.
	 */
	public static final int EV_CHECK_CLEAR_QUEST = 125;		// クエストがクリアされている（報酬前）			
	public static final int EV_CHECK_CLEAR_QUEST2 = 126;	// クエストがクリアされている（ミッション達成状態用）
	public static final int EV_CHECK_Q_REWORD = 127;		// 報酬が発生しているか
	public static final int EV_CHECK_NEW_QUEST = 122;		// 新規クエストを受けられるか
	public static final int EV_SELECT_QUEST = 123;			// クエスト受領
	public static final int EV_SELECT_MISSION = 124;		// ミッション選択実行
	public static final int EV_PREV_PARTY = 146;			// ひとつづめ
	public static final int EV_NEXT_PARTY = 147;			// ひとつすすめ
	public static final int EV_CHECK_SAVE = 148;
	public static final int EV_SAVE_END = 167;				// セーブした
	public static final int EV_CHECK_ENEMY_IN = 152;		// 敵がいるか
	public static final int EV_FREE_NPC = 153;				// フレーム化データ破棄
	public static final int EV_SELECT_QUEST2 = 149;			// クエスト受領(ミッションあり)
	public static final int EV_MONSTER_FREE = 150;			// モンスター破棄
	
	public static final int EV_SET_ENTRY_NPCDATA = 157;
	public static final int EV_ENTRY_ENEMY_SPOT = 158;
	public static final int EV_MOVE_TO_EVENT = 159;
	public static final int EV_PUT_SHIP = 160;				// 船に部屋を乗せる
	public static final int EV_MOVE_SHIP = 161;				// 船を動かす
	public static final int EV_SET_EX_POPENEMY = 162;
	public static final int EV_RIDE_OFF_HUNE = 163;			// 降りる(船)
	public static final int EV_RIDE_OFF_HUNE2 = 164;		// 降りる(船)
	/**
	 * EV_RIDE_OFF_VAL is 220, far from the two RIDE_OFF_HUNE codes at 163 and 164.
	 */
	public static final int EV_RIDE_OFF_VAL = 220;			// 降りる(冒険中の場合バーレルに変わる)
	public static final int EV_SET_SKIP = 165;	//スキップされるかセットする
	public static final int EV_CHECK_TRIAL = 166;	//試練をクリアしたか
	public static final int EV_CHECK_DEBUG = 186;	//デバッグかどうか
	public static final int EV_SET_LIST_DATA = 185;	//リストにデータをセットする
	public static final int EV_SET_LIST_LR = 189;
	public static final int EV_CHECK_ITEM_EFFECT = 188;	//アイテムエフェクト
	public static final int EV_CREATE_SLIST = 187;	//文字リスト
	public static final int EV_COME_PARTY = 170;
	public static final int EV_COME_EVENTER = 171;
	public static final int EV_ENTRY_EFFECT = 172;	//エフェクト登録(エベンター名,最大フレーム数,立ち位置,pngid)
	public static final int EV_ENTRY_EFFECT_XY = 173;	//エフェクト登録(エベンター名,最大フレーム数,X,Y,pngid)
	public static final int EV_DEL_EFFECT = 174;	//エフェクト削除(エベンター名)
	public static final int EV_SET_MENU_LIST = 182;	//メニューリスト設定
	public static final int EV_SET_DEBUG_STATUS = 180;	//デバッグステータス
	public static final int EV_FRRE_BACKIMAGE = 179;	//背景画像メモリ削除
	public static final int EV_SELECT_BSHOP = 176;	//バトルショップ選択
	public static final int EV_WAIT_EXPROC = 181;
	public static final int EV_CHECK_RIDE_GOLEM = 193;
	public static final int EV_RIDE_GOLEM = 184;	//騎乗起動デバッグ
	public static final int EV_SET_DUMMY_GOLEM = 194;	//ダミーのゴーレムを設定
	
	public static final int EV_GOLEM_UPGRADE = 195;
	public static final int EV_SET_QUEST_GO = 196;
	public static final int EV_QUEST_CANCEL = 197;	
	public static final int EV_GOLEM_CURE = 198;	

	public static final int EV_SELL_IDEA = 235;	
	public static final int EV_CONVERT_GOLEM = 200;	

	public static final int EV_GOLEM_KIKAN = 201;	

	public static final int EV_TENSOU_GOLEM = 202;	
	public static final int EV_SET_TRAP = 203;	
	public static final int EV_DOC_UPGRADE = 205;	
	
	
	/**
	 * EV_FREE_AREA at 36 belongs to the low range beside 34 and 35, although it is declared next
	 * to EV_NEXT_GOLEM 191 and EV_PREV_GOLEM 190.
	 */
	public static final int EV_FREE_AREA = 36;	// ページの無効化
	public static final int EV_NEXT_GOLEM = 191;
	public static final int EV_PREV_GOLEM = 190;
	public static final int EV_WARP_AREA = 50;
	public static final int EV_IS_RIDE_GOLEM = 232;
	
	
	
	public static final int EV_HIDE_SUB = 223;
	public static final int EV_SET_LAST_SAVEDATA = 145;
	public static final int EV_FREE_FACE = 206;
	public static final int EV_SUB = 207;
	
	public static final int EV_SET_MAGAZIN = 209;	
	public static final int EV_INIT_MAGAZIN = 210;	
	public static final int EV_CREATE_ITEM = 211;	
	public static final int EV_GET_RESULT = 213;
	public static final int EV_GET_QUEST_RESULT = 214;
		
	
	public static final int EV_QUAKE = 218;

	public static final int EV_ENTRY_SHIP = 219;
	public static final int EV_DEL_SUB_MEMBER = 222;	
	
	public static final int EV_HOJU_GOLEM = 237;
	public static final int EV_CHECK_NEW_WANTED = 224;
	public static final int EV_CHECK_CANCEL_OK = 225;
	public static final int EV_IDEA_WARP = 226;
	public static final int EV_CHECK_QUEST_AREA = 230;
	public static final int EV_SET_MOSTLOVE = 217;
	public static final int EV_CHECK_LOVE = 216;
	public static final int EV_SET_NAME = 238;
	public static final int EV_INIT_TELOP = 231;
	public static final int EV_SAVE_HUKURO = 239;
	public static final int EV_LOAD_HUKURO = 240;
	public static final int EV_LIST_SET_TOP = 241;
	public static final int EV_SET_MAGAZIN_RGP = 242;
	public static final int EV_LOAD_INIT_DATA = 243;
	public static final int EV_SET_RECOM = 251;
	public static final int EV_SET_HELP_POINT = 245;	
	public static final int EV_GET_ITEM_LIST = 248;	
	public static final int EV_GET_ITEM_LIST_WAIT = 249;	
	public static final int EV_LIMIT_CHECK = 250;
	
	/**
	 * 252 is the highest EV_ value declared.
	 */
	public static final int EV_REVIEW = 252;

	public static final int EV_DESTROY_EVENTER = 234;	

	public static final int EV_PLAYER_HIDE = 136;	

	public static final int EV_DEBUG_WARP = 192;	
	public static final int EV_PARTY_BACK = 229;

	public static final int EV_RESET_SHIP = 228;

	public static final int EV_CURE_PRICE = 227;	
	

	
	// ---------------------------------------------------------------
	// 顔グラフィック
	public static final int FACE_BABARA_BASE		= 0;		//ババラベース
	/**
	 * Each character's face indices begin with a _BASE entry, and every expression then has a
	 * _KUCHI entry followed immediately by its _ME entry, so ME is KUCHI plus one, as BARUDO_IKARI
	 * at 4 and 5. This pairing holds through 59, and the characters follow one another without
	 * gaps from 0 to 51.
	 */
	public static final int FACE_BABARA_TUJOU_KUCHI	= 1;		//ババラ普通
	public static final int FACE_BABARA_TUJOU_ME	= 2;		//ババラ普通

	public static final int FACE_BARUDO_BASE	= 3;		//バルドベース
	public static final int FACE_BARUDO_IKARI_KUCHI	= 4;		//バルド怒り
	public static final int FACE_BARUDO_IKARI_ME	= 5;		//バルド怒り
	public static final int FACE_BARUDO_NAKI_KUCHI	= 6;		//バルド泣き
	public static final int FACE_BARUDO_NAKI_ME	= 7;		//バルド泣き
	public static final int FACE_BARUDO_TUJOU_KUCHI	= 8;		//バルド普通
	public static final int FACE_BARUDO_TUJOU_ME	= 9;		//バルド普通

	public static final int FACE_GARETO_BASE	= 10;		//ガレトベース
	public static final int FACE_GARETO_IKARI_KUCHI	= 11;		//ガレト怒り
	public static final int FACE_GARETO_IKARI_ME	= 12;		//ガレト怒り
	public static final int FACE_GARETO_TUJOU_KUCHI	= 13;		//ガレト普通
	public static final int FACE_GARETO_TUJOU_ME	= 14;		//ガレト普通

	public static final int FACE_JINKU_BASE		= 15;		//ジンクベース
	public static final int FACE_JINKU_IKARI_KUCHI	= 16;		//ジンク怒り
	public static final int FACE_JINKU_IKARI_ME	= 17;		//ジンク怒り
	public static final int FACE_JINKU_NAKI_KUCHI	= 18;		//ジンク泣き
	public static final int FACE_JINKU_NAKI_ME	= 19;		//ジンク泣き
	public static final int FACE_JINKU_TUJOU_KUCHI	= 20;		//ジンク普通
	public static final int FACE_JINKU_TUJOU_ME	= 21;		//ジンク普通
	public static final int FACE_JINKU_WARAI_KUCHI	= 22;		//ジンク笑い
	public static final int FACE_JINKU_WARAI_ME	= 23;		//ジンク笑い

	public static final int FACE_KOMETO_BASE	= 24;		//コメットベース
	public static final int FACE_KOMETO_IKARI_KUCHI	= 25;		//コメット怒り
	public static final int FACE_KOMETO_IKARI_ME	= 26;		//コメット怒り
	public static final int FACE_KOMETO_NAKI_KUCHI	= 27;		//コメット泣き
	public static final int FACE_KOMETO_NAKI_ME	= 28;		//コメット泣き
	public static final int FACE_KOMETO_TUJOU_KUCHI	= 29;		//コメット普通
	public static final int FACE_KOMETO_TUJOU_ME	= 30;		//コメット普通
	public static final int FACE_KOMETO_WARAI_KUCHI	= 31;		//コメット笑い
	public static final int FACE_KOMETO_WARAI_ME	= 32;		//コメット笑い

	public static final int FACE_KONERIA_BASE	= 33;		//コネリアベース
	public static final int FACE_KONERIA_KUCHI	= 34;		//コネリア口
	public static final int FACE_KONERIA_ME		= 35;		//コネリア目

	public static final int FACE_NAO_BASE		= 36;		//ナオベース
	public static final int FACE_NAO_IKARI_KUCHI	= 37;		//ナオ怒り
	public static final int FACE_NAO_IKARI_ME	= 38;		//ナオ怒り
	public static final int FACE_NAO_NAKI_KUCHI	= 39;		//ナオ泣き
	public static final int FACE_NAO_NAKI_ME	= 40;		//ナオ泣き
	public static final int FACE_NAO_TUJOU_KUCHI	= 41;		//ナオ普通
	public static final int FACE_NAO_TUJOU_ME	= 42;		//ナオ普通
	public static final int FACE_NAO_WARAI_KUCHI	= 43;		//ナオ笑い
	public static final int FACE_NAO_WARAI_ME	= 44;		//ナオ笑い

	public static final int FACE_NIKKU_BASE		= 45;		//ニックベース
	public static final int FACE_NIKKU_IKARI_KUCHI	= 46;		//ニック怒り
	public static final int FACE_NIKKU_IKARI_ME	= 47;		//ニック怒り
	public static final int FACE_NIKKU_TUJOU_KUCHI	= 48;		//ニック普通
	public static final int FACE_NIKKU_TUJOU_ME	= 49;		//ニック普通
	public static final int FACE_NIKKU_WARAI_KUCHI	= 50;		//ニック笑い
	public static final int FACE_NIKKU_WARAI_ME	= 51;		//ニック笑い


	/**
	 * The RINE entries start at 53, so 52 has no FACE_ name; from here they run to 60.
	 */
	public static final int FACE_RINE_BASE		= 53;		//ラインベース
	public static final int FACE_RINE_IKARI_KUCHI	= 54;		//ライン怒り
	public static final int FACE_RINE_IKARI_ME	= 55;		//ライン怒り
	public static final int FACE_RINE_NAKI_KUCHI	= 56;		//ライン泣き
	public static final int FACE_RINE_NAKI_ME	= 57;		//ライン泣き
	public static final int FACE_RINE_TUJOU_KUCHI	= 58;		//ライン普通
	public static final int FACE_RINE_TUJOU_ME	= 59;		//ライン普通
	public static final int FACE_RINE_WARAI_KUCHI	= 60;		//ライン笑い

	/**
	 * 65 is larger than the highest named index, 60, so a table of this size also has slots 52 and
	 * 61 to 64 that no FACE_ name addresses.
	 */
	public static final int FACE_DATA_LENGTH = 65;

	
	// ---------------------------------------------------------------
	// 拡張描画テーブル	
	
	public static final int EXDISP_LOGO = 0;
	/**
	 * The EXDISP_ and EXDRAW_ names share one number space. Together they cover 0 to 62 with each
	 * value named once, although many are declared out of order; EXDRAW_GOLEM_EQUIP 5, for
	 * example, appears after 9 and 8. A new entry would take 63.
	 */
	public static final int EXDISP_LOGO_2 = 1;

	public static final int EXDISP_PLAYTIME = 2;
	public static final int EXDRAW_MAIN_MENU = 3;
	public static final int EXDRAW_MAIN_STATUS = 4;
	public static final int EXDRAW_SELECT_HUMAN = 10;
    public static final int EXDRAW_SELECT_GOLEM = 11;	
	/**
	 * The two target-selection screens take 51 and 52, far from SELECT_HUMAN 10 and SELECT_GOLEM
	 * 11, whose names they resemble.
	 */
	public static final int EXDRAW_SELECT_TARGET_HUMAN = 51;
    public static final int EXDRAW_SELECT_TARGET_GOLEM = 52;	
	public static final int EXDRAW_STONE_INFO = 12;
	public static final int EXDRAW_GWEAPON_INFO = 9;
	public static final int EXDRAW_WEAPON_INFO = 8;
	public static final int EXDRAW_GOLEM_EQUIP = 5;
	public static final int EXDRAW_HUMAN_EQUIP = 6;
	public static final int EXDRAW_ITEM_INFO = 7;
	public static final int EXDRAW_ENTRY_NUMBER = 15;
	public static final int EXDRAW_ENTRY_BNUMBER = 16;
	public static final int EXDRAW_SHOP_INFO = 14;
	public static final int EXDRAW_GOLD = 13;
	public static final int EXDRAW_UPGRADE = 17;
	public static final int EXDRAW_SAVEPOS = 18;
	public static final int EXDRAW_LOADPOS = 19;
	public static final int EXDRAW_RESULT = 20;
	public static final int EXDRAW_ITEM_RESULT = 21;
	public static final int EXDRAW_LEVEL_UP = 22;
	/**
	 * EXDRAW_LEVEL_UP2 is 55, while EXDRAW_LEVEL_UP is 22; the numbers are not adjacent.
	 */
	public static final int EXDRAW_LEVEL_UP2 = 55;
	public static final int EXDRAW_WANTED = 23;
	public static final int EXDRAW_QUEST_ORDER = 24;	
	public static final int EXDRAW_CONVERT_GOLEM = 25;
	public static final int EXDRAW_GOLEM_STATUS = 34;
	public static final int EXDRAW_HUMAN_STATUS = 33;
	public static final int EXDRAW_MAIN_TARGET_STATUS = 53;
	public static final int EXDRAW_SET_MAGAZIN = 38;
	public static final int EXDRAW_BATTLE_MAGAZIN = 26;
	public static final int EXDRAW_STORY = 35;
	public static final int EXDRAW_MEDAL = 36;
	public static final int EXDRAW_EQUIP_STONE_INFO = 43;
	public static final int EXDRAW_BATTLE_MAGAZIN_C = 27;
	public static final int EXDRAW_SPECIAL = 28;
	public static final int EXDRAW_USE_IP_LEFT = 29;
	public static final int EXDRAW_USE_IP_RIGHT = 30;
	public static final int EXDRAW_KEITAI_ITEM_INFO = 57;	

	
	public static final int EXDRAW_BUY_COIN_CHECK = 31;
	public static final int EXDRAW_GCOIN = 32;
	
	public static final int EXDISP_TROPHY_GET   = 37;	

	public static final int EXDRAW_RIDEON   = 40;
	public static final int EXDRAW_RIDEOFF   = 41;

	public static final int EXDRAW_OPTION   = 42;

	public static final int EXDRAW_CUTIN   = 44;
	public static final int EXDRAW_MAP   = 45;
	public static final int EXDRAW_HELP   = 46;
	public static final int EXDRAW_TELOP   = 47;
	public static final int EXDRAW_SORT_HUKURO   = 48;
	public static final int EXDRAW_ITEM_FACE   = 49;
	public static final int EXDRAW_GOLEM_MAGAZIN   = 50;	
	public static final int EXDRAW_UPDOWN_ARROW = 58;
	public static final int EXDRAW_LEFTRIGHT_ARROW = 59;	
	public static final int EXDRAW_HELP_POINT = 60;

		
	public static final int EXDRAW_RETRY = 61;	
	public static final int EXDRAW_DOC_ITEM = 54;	
	public static final int EXDRAW_REVIEW = 62;
	public static final int EXDRAW_GOUSEI = 39;

	public static final int EXDRAW_KAKIN_HELP   = 56;	
	
	// ---------------------------------------------------------------
	// 拡張プロセステーブル
	
	public static final int EXPROC_MAIN_MENU = 0;
	/**
	 * EXPROC_ codes cover 0 to 26 with each value named once. The value 10 is filled by
	 * EXPROC_BUY_COIN_CHECK on the last line of the block.
	 */
	public static final int EXPROC_MENU_HUKURO = 1;
	public static final int EXPROC_SORT_HUKURO = 2;
	public static final int EXPROC_SORT_ITEM = 3;
	/**
	 * These numbers are not the EXDRAW_ numbers of similarly named screens: EXPROC_SELECT_HUMAN is
	 * 4 while EXDRAW_SELECT_HUMAN is 10, so a code from one set cannot stand in for the other.
	 */
	public static final int EXPROC_SELECT_HUMAN = 4;
	public static final int EXPROC_SELECT_GOLEM = 5;	
	public static final int EXPROC_SELECT_ALL = 6;	
	public static final int EXPROC_UPGRADE = 7;	
	public static final int EXPROC_WANTED = 8;	
	public static final int EXPROC_QUEST_ORDER = 9;	
	
	public static final int EXPROC_HUMAN_STATUS = 11;	
	public static final int EXPROC_GOLEM_STATUS = 12;	
	public static final int EXPROC_STORY = 13;	
	public static final int EXPROC_SET_MAGAZIN = 14;	

	public static final int EXPROC_OPTION = 15;	
	public static final int EXPROC_MAP = 16;	
	public static final int EXPROC_WARP = 17;	
	public static final int EXPROC_HELP = 18;
	public static final int EXPROC_SELECT_GOLEM2 = 19;	
	public static final int EXPROC_GOLEM_MAGAZIN = 20;	
	
	public static final int EXPROC_SELECT_TARGET_HUMAN = 21;	
    public static final int EXPROC_SELECT_TARGET_GOLEM = 22;	
	public static final int EXPROC_KAKIN_HELP = 23;	
	
	public static final int EXPROC_P_LEFTRIGHT = 24;	
	public static final int EXPROC_G_LEFTRIGHT = 25;	
	
	public static final int EXPROC_REVIEW = 26;	
	/**
	 * Declared last yet valued 10, this fills the gap between EXPROC_QUEST_ORDER at 9 and
	 * EXPROC_HUMAN_STATUS at 11.
	 */
	public static final int EXPROC_BUY_COIN_CHECK = 10;




    /**
     * SKILL_MAX at 330 is a count, separate from the SKD_ field indices that follow.
     */
    public static final int SKILL_MAX = 330;
    // skill data indices
    public static final int SKD_PLACE = 0;
    /**
     * The SKD_ field indices run from 0 to 18 in declaration order with no gap, starting with
     * SKD_PLACE at 0.
     */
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
     * 19 is SKD_TARGET at 18 plus one, so a record of this length has one position per SKD_ index.
     * With SKILL_MAX, 330 × 19 gives 6,270 values in all.
     */
    public static final int SKD_LENGTH = 19;
    public static final int SPF_MAX = 57;

    public static final int SAVE_DATA_LENGTH = 10000;
    //st data
    public static final int STONE_NEDAN = 1;
    /**
     * STONE_ positions are NEDAN 1, MAX_SP 3, STONE_SKILL_n at 6 + n and STONE_SP_n at 9 + n.
     * STONE_SP_1, STONE_SP_2 and STONE_WKIND at 2 are declared much further down. Each skill sits
     * 3 positions before its SP value: SKILL_2 is 8 and SP_2 is 11.
     */
    public static final int STONE_MAX_SP = 3;
    public static final int STONE_SKILL_0 = 6;
    public static final int STONE_SKILL_1 = 7;
    public static final int STONE_SKILL_2 = 8;
    public static final int STONE_SP_0 = 9;
    /**
     * STONE_HAVE_MAX at 100 is a count, not a field position.
     */
    public static final int STONE_HAVE_MAX = 100;
    //player.int
    public static final int PLAYER_MEMBER_NUM = 12;
    /**
     * The PLAYER_ names are slot numbers; together they cover 0 to 77, every number used and only
     * 42 named twice. The four MEM_PARTY_NUM_ slots are 13 to 16 and the four PARTY_ slots are 18
     * to 21, so PLAYER_PARTY_n is PLAYER_MEM_PARTY_NUM_n plus 5: for n = 3, 16 + 5 = 21.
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
    /**
     * PLAYER_PARTY_NUM at 17 sits between the two groups of four.
     */
    public static final int PLAYER_PARTY_NUM = 17;
    /**
     * The PLAYER_LOG_ slots 43 to 54 are each the TROTYPE_ code of the same name plus 40:
     * TROTYPE_KILL 3 gives 43, TROTYPE_SPARK 12 gives 52, and TROTYPE_BAKUHATU 14 gives 54. Their
     * lines here are not in value order.
     */
    public static final int PLAYER_LOG_BOM = 53;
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
    /**
     * 42 is also the value of PLAYER_OLD_DATA, declared a few lines down, so both names address
     * the same slot.
     */
    public static final int PLAYER_TAKARA_GET = 42;
    public static final int PLAYER_NOW_QUEST = 41;
    public static final int PLAYER_STONE_NUMBER = 39;
    public static final int PLAYER_TEAM_NUMBER = 38;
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
    /**
     * Slots 22 to 31 follow in declaration order, with the AIR_ pair at 27 and 28 and the SHIP_
     * pair at 30 and 31 on either side of PLAYER_RIDE at 29.
     */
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
    /**
     * The five ESCAPE_ slots 32 to 36 sit together, in the order AREA, ANGLE, X, Y, SIZE.
     */
    public static final int PLAYER_ESCAPE_AREA = 32;
    public static final int PLAYER_ESCAPE_ANGLE = 33;
    public static final int PLAYER_ESCAPE_X = 34;
    public static final int PLAYER_ESCAPE_Y = 35;
    public static final int PLAYER_ESCAPE_SIZE = 36;
    public static final int PLAYER_ENCOUNT = 37;
    /**
     * The CONE_ slots are 71 to 74 but are declared in the order 72, 71, 73, 74.
     */
    public static final int PLAYER_CONE_KMG = 72;
    public static final int PLAYER_CONE_MND = 71;
    public static final int PLAYER_CONE_BIN = 73;
    public static final int PLAYER_CONE_POINT = 74;
    public static final int PLAYER_MISSION_NUMBER = 67;
    public static final int PLAYER_SUB_HIDE = 66;
    /**
     * SUB_MEMBER_NUM at 61, DEF_SUB_MEMBER_NUM at 62 and SUB_MEMBER_0 to _2 at 63 to 65 form one
     * run, with SUB_HIDE at 66 just after it.
     */
    public static final int PLAYER_SUB_MEMBER_NUM = 61;
    public static final int PLAYER_SUB_MEMBER_0 = 63;
    public static final int PLAYER_SUB_MEMBER_1 = 64;
    public static final int PLAYER_SUB_MEMBER_2 = 65;

    /**
     * The GIRANOS_ damage slots come in two pairs: 55 and 56, then 76 and 77, the last two slots
     * below PLAYER_DATA_MAX.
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
     * 78 is the highest PLAYER_ slot, 77, plus one.
     */
    public static final int PLAYER_DATA_MAX = 78;
    //player.int_END
    public static final int PLAYER_DATA_0 = 0;
    /**
     * PLAYER_DATA_ 0 to 4 form a separate small set whose numbers the PLAYER_ slots above also
     * use.
     */
    public static final int PLAYER_DATA_1 = 1;
    public static final int PLAYER_DATA_2 = 2;
    public static final int PLAYER_DATA_SYSTEM = 3;
    public static final int PLAYER_DATA_TEMP = 4;
    public static final int RendaKeyCount = 10;
    public static final int RideOffTimer = 84;
    //その他
    public static final int SLOT_SAVEDATA_MAX = 60;
    /**
     * 56 is one more than SYS_SAVE_HUNTED at 55, the highest value in the per-file display and
     * golem groups of SYS_SAVE_ further down.
     */
    public static final int SLOT_SAVE_DATA_LENGTH = 56;
//パーティー
    public static final int PARTY_LIVE = 0;
    /**
     * The PARTY_ positions are sparse. The named stats MHP 13, STR 14, VIT 15 and MND 17 are the
     * ADD_STATUS_ codes of the same name plus 12 (ADD_STATUS_MND 5 + 12 = 17), and 16 has no
     * PARTY_ name.
     */
    public static final int PARTY_LV = 2;
    public static final int PARTY_MHP = 13;
    public static final int PARTY_STR = 14;
    public static final int PARTY_VIT = 15;
    public static final int PARTY_MND = 17;
    public static final int PARTY_WEAPON = 28;
    /**
     * PARTY_ITEM_0 to _11 are 38 to 49, and PARTY_ITEM_NUMBER follows at 50.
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
    /**
     * Each SAVE_ position is its plain partner plus 13: PARTY_ITEM_5 at 43 becomes
     * PARTY_SAVE_ITEM_5 at 56, and PARTY_ITEM_NUMBER at 50 becomes PARTY_SAVE_ITEM_NUMBER at 63.
     */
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
    /**
     * PARTY_LAST_GOLEM at 37 sits just below the item run, while STONE_POS 34 and 35 are declared
     * above it.
     */
    public static final int PARTY_LAST_GOLEM = 37;
    public static final int PARTY_RETURN = 81;
    public static final int PARTY_REGENE = 82;
    /**
     * PARTY_TANE_ positions 64 to 68 keep the HP, STR, VIT, AGI, MND order of ADD_STATUS_ 1 to 5,
     * each being its ADD_STATUS_ partner plus 63. PARTY_RETURN at 81 and PARTY_REGENE at 82 are
     * the highest PARTY_ positions named.
     */
    public static final int PARTY_TANE_HP = 64;
    public static final int PARTY_TANE_STR = 65;
    public static final int PARTY_TANE_VIT = 66;
    public static final int PARTY_TANE_AGI = 67;
    public static final int PARTY_TANE_MND = 68;

    /**
     * QUEST_MAX at 50 is a count, and the QUEST_TYPE_ codes that follow run from 0 to 3.
     */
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

    /**
     * Resource groups run from 0 to 22 in declaration order, each number used once.
     */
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
     * RESDEV_MAP_n is 14 + n for n from 0 to 7.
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
     * 23 is RESDEV_SOFTLABEL at 22 plus one.
     */
    public static final int RESDEV_MAX = 23;
    /**
     * Quest switches come in eight-entry runs whose starts step by 8: START_ON_OFF at 13,
     * START_FLAG at 21, END_ON_OFF at 29, END_FLAG at 37, CANCEL_ON_OFF at 45 and CANCEL_FLAG at
     * 53. Each ON_OFF_n is therefore its FLAG_n minus 8, as START_ON_OFF_3 at 16 and START_FLAG_3
     * at 24.
     */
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
    /**
     * END_ON_OFF_0 is declared here among the END_FLAG_ lines, although the rest of its run, 30 to
     * 36, is listed further down.
     */
    public static final int QDATA_END_ON_OFF_0 = 29;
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
    /**
     * The reward fields are gold at 3, item at 4 and number at 5, with REWORD_SP apart at 12.
     */
    public static final int QDATA_REWORD_GOLD = 3;
    /**
     * START_AREA, X, Y and ANGLE are 62 to 65, directly after QDATA_NUMBERING at 61.
     */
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
     * QDATA_AREA_n is 67 + n for n from 0 to 10, ending at 77, and QDATA_RIMIT_AREA takes 78, the
     * last field.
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
     * 79 is the last QDATA_ field, 78, plus one.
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

    /**
     * The P_STONE_ fields run from 0 to 3, so P_STONE_STATUS_LENGTH is 4.
     */
    public static final int P_STONE_KIND = 0;
    public static final int P_STONE_IDEA = 1;
    public static final int P_STONE_EQUIPER = 2;
    public static final int P_STONE_POS = 3;
    public static final int P_STONE_STATUS_LENGTH = 4;

    //se
    public static final int SE_01 = 16;
    /**
     * Every SE_nn with a number in its name equals 15 + nn, from SE_01 at 16 to SE_40 at 55. The
     * descriptive SE_ names are second names for some of these values.
     */
    public static final int SE_02 = 17;
    public static final int SE_03 = 18;
    /**
     * SE_SENTAKU 17, SE_KETTEI 18, SE_MODORU 19 and SE_LEVELUP 20 share values with SE_02 to
     * SE_05; SE_KETTEI, for example, is 15 + 3, the same as SE_03.
     */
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
    /**
     * SE_WIN at 56 is the only descriptive name whose value has no SE_nn twin; by the 15 + nn rule
     * it would be SE_41.
     */
    public static final int SE_WIN = 56;
    public static final int SE_38 = 53;
    public static final int SE_39 = 54;
    public static final int SE_40 = 55;
    //se_END
    public static final int SOUND_VOLUME = 127;
//**slist_data======================================================================================================================************************************
    public static final int SLIST_HUKURO = 0;
    /**
     * String list kinds run from 0 to 24, one per name, starting with SLIST_HUKURO at 0.
     */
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
    /**
     * Shop ids run from 0 to 25 with no gap. Most towns have four ids and Emigure has two, and the
     * order of the GOLEM, IDEA, ITEM and HUMAN entries differs between towns, so a shop id cannot
     * be derived from a town index and a kind.
     */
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
     * 26 is SHOP_ORU_HUMAN at 25 plus one.
     */
    public static final int SHOP_DATA_LENGTH = 26;
    /**
     * This has the same value, 50, as BSHOP_LIST_LENGTH.
     */
    public static final int SHOP_LIST_LENGTH = 50;
    //shop_data_END




  // save data
  public static final int SYS_SAVE_VIBRATION = 0;

    /**
     * The SYS_SAVE_ prefix covers several groups that restart or overlap, with comments marking
     * where each one begins. For example, 19 is both SYS_SAVE_PARTY_MHP_1 and SYS_SAVE_LANGUAGE,
     * and 7 is both SYS_SAVE_FILE_HOURS and SYS_SAVE_FILE0_LIVE. A number therefore only means
     * something within its own group. This first group runs from 0 to 6.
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
     * The time fields restart at 0 and run to 8.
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
     * FILE0_LIVE to FILE2_LIVE are 7 to 9, the same numbers as HOURS, MINS and SYS_SAVE_CLEARED.
     */
    public static final int SYS_SAVE_FILE0_LIVE = 7;

    public static final int SYS_SAVE_FILE1_LIVE = 8;

    public static final int SYS_SAVE_FILE2_LIVE = 9;

    // fileの表示データ
    public static final int SYS_SAVE_CLEARED = 9;

    /**
     * Per-file display data is laid out in blocks of four, one slot per party member: ID 10 to 13,
     * HP 14 to 17, MHP 18 to 21, LV 22 to 25. Member n of a block is the block start plus n, so
     * SYS_SAVE_PARTY_LV_2 is 22 + 2 = 24.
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

    /**
     * USE_POINT at 21 to BUY_FLAG at 24, and KAKIN_LV_0 to _4 at 25 to 29, carry numbers that the
     * party and golem blocks also use.
     */
    public static final int SYS_SAVE_USE_POINT = 21;

    public static final int SYS_SAVE_ICURRENT_POINT = 22;

    public static final int SYS_SAVE_BFLAG_ACCESS = 23;

    public static final int SYS_SAVE_BUY_FLAG = 24;

    public static final int SYS_SAVE_KAKIN_LV_0 = 25;

    public static final int SYS_SAVE_KAKIN_LV_1 = 26;

    public static final int SYS_SAVE_KAKIN_LV_2 = 27;

    public static final int SYS_SAVE_KAKIN_LV_3 = 28;

    public static final int SYS_SAVE_KAKIN_LV_4 = 29;

    //ゴーレムインフォメーションを保存
    public static final int SYS_SAVE_GOLEM_ID_0 = 26;

    /**
     * The golem blocks continue the four-per-member layout, starting at ID 26, HP 30, MHP 34, BP
     * 38, MBP 42, IP 46 and MIP 50. Each start is followed by members 1 to 3, so
     * SYS_SAVE_GOLEM_MBP_2 is 42 + 2 = 44.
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
     * GOLD at 54 and HUNTED at 55 close the display layout, whose 56 entries match
     * SLOT_SAVE_DATA_LENGTH.
     */
    public static final int SYS_SAVE_GOLD = 54;

    public static final int SYS_SAVE_HUNTED = 55;

    //systemFlagのEvenT
    public static final int SYSTEM_EVENT_LOSE = 0;

    /**
     * System events run from 0 to 17 with each number named once. 11 to 17 are declared further
     * down, mixed in with STONE_, SYSTEM_SAVEDATA_MAX and SYS_SAVE_ names.
     */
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
     * STONE_SP_1 at 10 and STONE_SP_2 at 11 continue STONE_SP_0 at 9 from the STONE_ group higher
     * up.
     */
    public static final int STONE_SP_1 = 10;

    public static final int STONE_SP_2 = 11;

    /**
     * STONE_WKIND fills position 2 of the STONE_ layout, between NEDAN at 1 and MAX_SP at 3.
     */
    public static final int STONE_WKIND = 2;

    /**
     * SYSTEM_EVENT_G_UPGRADE continues the event codes at 11, directly after SYSTEM_EVENT_ENDING
     * at 10.
     */
    public static final int SYSTEM_EVENT_G_UPGRADE = 11;

    public static final int SYSTEM_EVENT_END_ROLL = 17;

    /**
     * SYSTEM_SAVEDATA_MAX at 50 is a size, not a SYSTEM_EVENT_ code, even though it sits among
     * them.
     */
    public static final int SYSTEM_SAVEDATA_MAX = 50;

    public static final int SYSTEM_EVENT_SAVE = 12;

    public static final int SYSTEM_EVENT_QUEST_GO = 13;

    public static final int SYSTEM_EVENT_YADOYA = 14;

    public static final int SYSTEM_EVENT_TENSOU = 15;

    public static final int SYSTEM_EVENT_GOUSEI = 16;

    /**
     * The settings group runs from 30 to 37: IDEA 30, BATTLE_SPEED 31, FIRST_ACCESS 32, KEY_ALPHA
     * 33, V_KEY 34, TAP_ALPHA 35, TAP_MOVE 36 and TEMP 37. It is declared out of that order.
     */
    public static final int SYS_SAVE_V_KEY = 34;

    public static final int SYS_SAVE_KEY_ALPHA = 33;

    public static final int SYS_SAVE_TAP_ALPHA = 35;

    public static final int SYS_SAVE_TAP_MOVE = 36;

    public static final int SYS_SAVE_TEMP = 37;

    public static final int SYS_SAVE_IDEA = 30;

    public static final int SYS_SAVE_BATTLE_SPEED = 31;

    public static final int SYS_FIRST_ACCESS = 32;

    /**
     * 38 is SYS_SAVE_TEMP at 37 plus one.
     */
    public static final int SYS_SAVE_DATA_LENGTH = 38;

    /**
     * The TROPHY_ slots 10 to 18 reuse numbers from the party display block.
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
     * The trophy record fields run from 0 to 3, so TRO_DATA_LENGTH is 4.
     */
    public static final int TRO_DATA_POINT = 1;

    public static final int TRO_DATA_TYPE = 2;

    public static final int TRO_DATA_VOLUME = 3;

    public static final int TRO_DATA_LENGTH = 4;

    /**
     * Trophy types run from 0 to 18, each number used once.
     */
    public static final int TROTYPE_FLAG = 0;

    // 1:条件を満たすトロフィ
    public static final int TROTYPE_ALL = 1;

    // ２：ＧＯＬＤを超えたらトロフィ
    public static final int TROTYPE_GOLD = 2;

    /**
     * TROTYPE_KILL to TROTYPE_BAKUHATU, 3 to 14, are the PLAYER_LOG_ slots minus 40, in the same
     * order.
     */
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

    /**
     * The four ALL types take 15 to 18, the last of the TROTYPE_ codes.
     */
    public static final int TROTYPE_ALLGOLEM = 15;

    public static final int TROTYPE_ALLSPECIAL = 16;

    public static final int TROTYPE_ALLUPGRADE = 17;

    public static final int TROTYPE_ALLHUNT = 18;

    // tensouData
    public static final int TS_X = 0;

    /**
     * The TS_ fields run from 0 to 9, so TS_LENGTH is 10.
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
     * The chest record fields run from 0 to 4, with TAKARA_DATA_LENGTH at 5.
     */
    public static final int TAKARA_POS = 1;

    public static final int TAKARA_FLAG = 2;

    public static final int TAKARA_ITEM_KIND = 3;

    public static final int TAKARA_ITEM_0 = 4;

    /**
     * The TAKARA_GET_ codes 0 to 2 are a separate set that reuses the numbers of KIND, POS and
     * FLAG above; they are values, not positions.
     */
    public static final int TAKARA_GET_ITEM = 0;

    public static final int TAKARA_GET_GOLD = 1;

    public static final int TAKARA_GET_MONSTER = 2;

    public static final int TAKARA_DATA_LENGTH = 5;

    public static final int TA_FIRST_BLACK = 80;

    public static final int TA_WHITE_IN = 40;

    public static final int TA_WHITE_OUT = 5;

    /**
     * A warp record has 8 fields, indices 0 to 7, the last three being the EX_ slots 5 to 7.
     */
    public static final int WARP_DATA_LENGTH = 8;

    public static final int WARP_DATA_FLAG = 0;

    public static final int WARP_DATA_DEF_X = 1;

    public static final int WARP_DATA_DEF_Y = 2;

    public static final int WARP_DATA_EVENT = 3;

    public static final int WARP_DATA_SIZE = 4;

    public static final int WARP_DATA_EX_0 = 5;

    public static final int WARP_DATA_EX_1 = 6;

    public static final int WARP_DATA_EX_2 = 7;

    /**
     * Weapon records are 6 long, but the named fields start at 1 with NEDAN and end at 5 with
     * IDEA; 0 has no name.
     */
    public static final int WEAPON_DATA_LENGTH = 6;

    public static final int WEAPON_NEDAN = 1;

    public static final int WEAPON_POWER = 2;

    public static final int WEAPON_SKILL = 3;

    public static final int WEAPON_HIT = 4;

    public static final int WEAPON_IDEA = 5;

    /**
     * The lower-case names from here on are slot numbers for many separate values. Several of them
     * run in blocks, described where each block starts.
     */
    public static final int backGproc = 21;

    public static final int cameraNumber = 66;

    public static final int cameraX = 71;

    public static final int cameraY = 72;

    public static final int cameraTargetX = 73;

    public static final int cameraTargetY = 74;

    /**
     * attackTeam at 148 and attackFighter at 149 sit directly after targetTeam at 146 and
     * targetFighter at 147.
     */
    public static final int attackTeam = 148;

    public static final int attackFighter = 149;

    public static final int centerFighter_0 = 160;

    public static final int centerFighter_1 = 161;

    public static final int cameraFighter = 163;

    /**
     * changeColorCount0 to 3 are 142 to 145, so the suffix n gives 142 + n.
     */
    public static final int changeColorCount0 = 142;

    public static final int changeColorCount1 = 143;

    public static final int changeColorCount2 = 144;

    public static final int changeColorCount3 = 145;

    public static final int checkSaveAndGo = 244;

    public static final int attackACC = 181;

    // タイマー SUBBATTLE用
    public static final int battleSubTimer = 187;

    public static final int battleDoCount = 207;

    /**
     * charaImageEntry_n is 199 + n for n from 0 to 6.
     */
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
     * The battle camera slots form pairs, one slot per camera: X 101 and 102, Y 103 and 104, width
     * 105 and 106, target X 107 and 108, target Y 109 and 110.
     */
    public static final int bCameraX_0 = 101;

    public static final int bCameraX_1 = 102;

    public static final int bCameraY_0 = 103;

    public static final int bCameraY_1 = 104;

    //TAGET 設定
    public static final int bCameraTargetX_0 = 107;

    /**
     * Each bCameraNowTarget slot is its bCameraTarget partner plus 4, as bCameraTargetY_1 at 110
     * and bCameraNowTargetY_1 at 114.
     */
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

    /**
     * battleProcID at 117 and backBattleProcID at 118 are adjacent slots; battleTimer follows at
     * 120.
     */
    public static final int battleProcID = 117;

    public static final int backBattleProcID = 118;

    public static final int battleTimer = 120;

    public static final int button = 13;

    /**
     * 13 is titleimg_kemuS at 12 plus one, the title images running from 0 to 12.
     */
    public static final int TITLE_IMAGE_LENGTH = 13;

    /**
     * The chp_ numbers restart in separate runs. For 10 to 13 they equal the AREA_ ids of the same
     * rooms, 0 to 33.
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

    /**
     * The run restarts here at 0. chp_14 to chp_17 go from 0 to 36, each being the AREA_ id minus
     * 34; AREA_17_COM_OLTRIA_YADOYA is 70 and chp_17_com_oltria_yadoya is 36.
     */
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

    /**
     * So chp_15_com_white is 15, while AREA_15_COM_WHITE is 49.
     */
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

    /**
     * Another restart: chp_20 to chp_24 cover 0 to 18 and list only the plain numbered floors, so
     * no fixed offset to the AREA_ ids holds here.
     */
    public static final int chp_20_dun_idea_south_01 = 0;

    public static final int chp_20_dun_idea_south_02 = 1;

    public static final int chp_20_dun_idea_south_03 = 2;

    public static final int chp_20_dun_idea_south_04 = 3;

    public static final int chp_20_dun_idea_south_05 = 4;

    public static final int chp_20_dun_idea_south_06 = 5;

    /**
     * chp_21_dun_premier_01 at 6 sits between the IDEA_SOUTH run, 0 to 5, and LONGLEKS, 7 to 11.
     */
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

    /**
     * Restart again: chp_25 to chp_28_04 run from 0 to 24. chp_28_dun_yousai_05 and _06, at 25 and
     * 26, are declared much later.
     */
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

    /**
     * WANTED_INFO_LENGTH at 5 and WANTED_MAX at 50 are sizes; the record positions are the
     * WANDATA_ group.
     */
    public static final int WANTED_INFO_LENGTH = 5;

    public static final int WANTED_MAX = 50;

    /**
     * The WANDATA_ fields run from 0 to 7, with ENEMY at 0 declared last, and FLAG_n is 3 + n.
     */
    public static final int WANDATA_RESULT = 1;

    public static final int WANDATA_PLACE = 2;

    public static final int WANDATA_FLAG_0 = 3;

    public static final int WANDATA_FLAG_1 = 4;

    public static final int WANDATA_FLAG_2 = 5;

    public static final int WANDATA_FLAG_3 = 6;

    public static final int WANDATA_CLEAR = 7;

    /**
     * 8 is WANDATA_CLEAR at 7 plus one.
     */
    public static final int WANDATA_LENGTH = 8;

    /**
     * Declared after the length but valued 0, this fills the first position of the WANDATA_
     * record.
     */
    public static final int WANDATA_ENEMY = 0;




	/**
	 * exml_eNNN equals NNN for 000 to 063, so each name gives its own value.
	 */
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
	 * 64 is exml_e063 plus one.
	 */
	public static final int exml_MAX				= 64;

	/**
	 * eventID uses 0 as its slot number.
	 */
	public static final int eventID					= 0;
	
	/**
	 * eventCameraX and eventCameraY are adjacent, at 59 and 60.
	 */
	public static final int eventCameraX                 = 59;
	public static final int eventCameraY                 = 60;
	
	public static final int dispStringCount				= 133;
	public static final int dispTrophy					= 220;
	
	/**
	 * The three exDrawFlag slots, 8 to 10, and the two exProcFlag slots, 11 and 12, sit together.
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
	/**
	 * The names made of f plus a capital letter, together with fredrawStatus0 to 3, use the flag
	 * numbers 0 to 61 exactly once each; fadType, fadTimer and fireCount are left out of that
	 * count. 0 to 26 run in declaration order.
	 */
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
	 * 27 to 41 are declared in reverse, with fAutoBattle at 41 first and fLogoSkip at 27 last.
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
	 * fQuestResult is 42. 43 is fFastTelop, declared far below, and 44 to 48 follow out of order.
	 */
	public static final int fQuestResult				= 42;
	
	public static final int fSuspendNpc					= 46;
	public static final int fResumeNpc					= 47;
	public static final int fSetEnemyCount				= 48;
	public static final int fAppBuy						= 44;
	public static final int fSoftLabelSet				= 45;
	/**
	 * 57 to 59 are declared in the order 59, 57, 58.
	 */
	public static final int fBeforeAutoRun				= 59;
	public static final int fNowAutoRun					= 57;
	public static final int fNowAutoTalk				= 58;
	
	public static final int fDrawInitLoading			= 60;
	public static final int fLoadBattleImage			= 61;
	
	/**
	 * gameProcID at 20 and evtTemp at 31 are slot numbers, not part of the flag numbering.
	 */
	public static final int gameProcID					= 20;
	public static final int evtTemp						= 31;
	
	public static final int gameTimer					= 2;
	
	public static final int gidID						= 22;

	public static final int heroNumber				= 68;
	public static final int giranosTarget			= 239;
	public static final int enCount					= 62;
	public static final int enCountACC				= 63;
	public static final int enCountFirst			= 65;

	/**
	 * fredrawStatus0 to 3 take the flag numbers 49 to 52, filling the space between fSetEnemyCount
	 * at 48 and fVirtualCancel at 53.
	 */
	public static final int fredrawStatus0			= 49;
	public static final int fredrawStatus1			= 50;
	public static final int fredrawStatus2			= 51;
	public static final int fredrawStatus3			= 52;

	public static final int enemySpotNumber			= 225;
	
	/**
	 * flashTimer at 52 and the two flashColor_ slots at 53 and 54 are adjacent.
	 */
	public static final int flashTimer				= 52;
	public static final int flashColor_0			= 53;
	public static final int flashColor_1			= 54;
	
	public static final int hukuroListNumber		= 159;

	/**
	 * cursor to cursor_3 are 33 to 36, and the cursors_ set starts at 38, so cursors_n is 38 + n.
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
	 * The battle totals at 188 to 191, dropItemCount at 192 and the grow slots at 193 to 197 form
	 * one unbroken run.
	 */
	public static final int getTotalGold			= 188;
	public static final int getTotalExp				= 189;
	public static final int getGold					= 190;
	public static final int getExp					= 191;
	
	public static final int dropItemCount			= 192;
	
	/**
	 * The grow slots keep the MHP, STR, VIT, AGI, MND order of ADD_STATUS_ 1 to 5, each being its
	 * partner plus 192.
	 */
	public static final int growMHP					= 193;
	public static final int growSTR					= 194;
	public static final int growVIT					= 195;
	public static final int growAGI					= 196;
	public static final int growMND					= 197;
	
	/**
	 * eventTempInt_n is 167 + n for n from 0 to 9.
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
	
	/**
	 * fadType at 26 and fadTimer at 27 are slot numbers, even though they start with f.
	 */
	public static final int fadType					= 26;
	public static final int fadTimer				= 27;

	public static final int crossBotton				= 227;
	
	public static final int hikousenZ				= 226;

	/**
	 * The img_map_bt_ names form their own space, 0 to 27, each value used once, though they are
	 * declared in scattered order.
	 */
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
	 * The img_map_ names without bt_ form a second space, 0 to 62, each value used once:
	 * img_map_btl_ takes 0 to 15 and the rest continue from 16. A value from one space is not the
	 * same image in the other; img_map_btl_05a is 8, but img_map_bt_btl_05a is 13.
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
	 * Within img_map_bt_btl_ the values fall as the names rise: 00a is 21, 00b is 20 and 01a is
	 * 19, down to 04b at 14.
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

	/**
	 * The four img_map_bt_ex entries take 24 to 27, the top of that space.
	 */
	public static final int img_map_bt_ex00_mori	= 24;
	public static final int img_map_bt_ex01_gomiyama	= 25;
	public static final int img_map_bt_ex02_keikoku	= 26;
	public static final int img_map_bt_ex03_doukutsu	= 27;
	
	public static final int img_map_naibu_04c		= 56;

	public static final int img_map_naibu_03a		= 53;

	public static final int img_map_naibu_02c		= 52;

	public static final int img_map_map99_field_01a	= 43;

	public static final int img_map_mori_01a		= 29;

	public static final int img_map_kangoku_01b					= 26;
	public static final int img_map_doukutsu_03a	= 19;
	public static final int img_map_doukutsu_01a	= 17;
	
	public static final int img_map_kangoku_01a					= 25;
	public static final int img_map_kangoku_02a					= 27;
	
	public static final int img_map_btl_09a		= 12;
	public static final int img_map_btl_10a		= 13;
	public static final int img_map_btl_11a		= 14;
	
	/**
	 * The initimg_ indices are not contiguous: 0 to 16, 20 to 25, 38 and 39, and 42 to 46; the
	 * other numbers have no initimg_ name.
	 */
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
	 * The arrow images run down 42, up 43, left 44, right 45.
	 */
	public static final int initimg_arrow_up			= 43;
	public static final int initimg_arrow_down		= 42;
	public static final int initimg_arrow_left		= 44;
	public static final int initimg_arrow_right		= 45;

	public static final int initimg_clear			= 46;
	/**
	 * 47 is initimg_clear at 46 plus one.
	 */
	public static final int initimg_length			= 47;
	
	public static final int initimg_cursor					= 38;
	public static final int initimg_cursor2					= 39;

	public static final int infoItemNumber			= 246;

	/**
	 * eximg_st_ covers 0 to 3, matching eximg_length at 4.
	 */
	public static final int eximg_st_jink				= 0;
	public static final int eximg_st_nao				= 1;
	public static final int eximg_st_rine				= 2;
	public static final int eximg_st_corn				= 3;

	public static final int createListRow				= 183;

	public static final int exdrawItemInfoNum			= 177;
	
	public static final int eximg_length				= 4;

	/**
	 * fDispVirtualKey at 56 follows fVirtualCancel 53, fVirtualKey 54 and fWaitVirtualKey 55 in
	 * the flag numbering.
	 */
	public static final int fDispVirtualKey						= 56;

	public static final int fVirtualCancel						= 53;
	public static final int fVirtualKey							= 54;
	public static final int fWaitVirtualKey						= 55;

	/**
	 * chp_98_battle_ 0 to 8 equal BAREA_01_HEITI to BAREA_09_TEIKOKU and carry the same place
	 * names.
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

	public static final int chp_fmap_00							= 0;

	/**
	 * Restart at 0 again for chp_29 to chp_33, running to 29 with the last PANDORA floor.
	 */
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
	 * These continue the chp_25 run, which stopped at chp_28_dun_yousai_04 at 24.
	 */
	public static final int chp_28_dun_yousai_05				= 25;
	public static final int chp_28_dun_yousai_06				= 26;

	/**
	 * For towns, evtnum_ values are the two-digit area number minus 10 (bista 0 to oltria 7). For
	 * dungeons they are the number minus 20 (idea_south 0 to pandora 13), with evtnum_field at 14.
	 * Several names therefore share a value: evtnum_bista and evtnum_idea_south are both 0.
	 */
	public static final int evtnum_bayside						= 2;
	public static final int evtnum_keikoku						= 3;
	public static final int evtnum_emigure						= 1;
	public static final int evtnum_white						= 5;
	/**
	 * evtnum_quick at 1 and evtnum_data at 2 share values with the town and dungeon names above
	 * and below.
	 */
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
	 * The epal_ and epat_ indices together fill 0 to 81, each used once, mostly as a palette
	 * followed by its pattern. Where an entry has extra palettes, the pattern's position varies:
	 * for e003 it comes after the first palette, at 7, and for e004 after both, at 11, so it
	 * cannot be computed from the entry number alone.
	 */
	public static final int epal_e000a							= 0;
	public static final int epat_e000a							= 1;
	
	public static final int epal_e001a							= 2;
	public static final int epat_e001a							= 3;
	
	public static final int epal_e002a							= 4;
	public static final int epat_e002a							= 5;
	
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

	/**
	 * fFastTelop takes the flag number 43, between fQuestResult at 42 and fAppBuy at 44.
	 */
	public static final int fFastTelop															= 43;
	
	/**
	 * The xml_battle_ ids 6 to 68 continue the 0 to 5 set declared further down, together covering
	 * 0 to 68 with each value used once. The number inside a name is not the value:
	 * xml_battle_20_golem0_a is 6.
	 */
	public static final int xml_battle_20_golem0_a	= 6;		//ゴーレム使い１回目
	public static final int xml_battle_21_golem1_a	= 7;		//ゴーレム使い２回目
	public static final int xml_battle_22_golem2_a	= 8;		//ゴーレム裏1回目
	public static final int xml_battle_23_golem3_a	= 9;		//ゴーレム裏2回目
	public static final int xml_battle_24_golem4_a	= 10;		//ゴーレム裏3回目
	public static final int xml_battle_25_golem5_a	= 11;		//ゴーレム幼体
	public static final int xml_battle_26_golem6_a	= 12;		//ゴーレムBOSS0
	public static final int xml_battle_27_golem7_a	= 13;		//ゴーレム　BOSS1

	public static final int xml_battle_30_pancho_a	= 14;		//将門ショップ
	public static final int xml_battle_30_pancho_b	= 15;		//将門３回目
	public static final int xml_battle_30_pancho_c	= 16;		//将門４回目
	public static final int xml_battle_30_pancho_f	= 17;		//将門Ｂｏｓｓ
	public static final int xml_battle_31_yadokari_a	= 18;		//宿借ショップ
	public static final int xml_battle_32_saboten_a	= 19;		//サボテンマン
	public static final int xml_battle_33_touzoku_a	= 20;		//盗賊頭領１回目
	public static final int xml_battle_33_touzoku_b	= 21;		//盗賊頭領２回目
	public static final int xml_battle_33_touzoku_c	= 22;		//盗賊１回目
	public static final int xml_battle_33_touzoku_d	= 23;		//盗賊２回目
	public static final int xml_battle_34_dool1_a	= 24;		//自動人形２回目
	public static final int xml_battle_34_dool1_b	= 25;		//自動人形中ボス
	public static final int xml_battle_34_dool1_c	= 26;		//凶暴自動人形１回目
	public static final int xml_battle_34_dool1_d	= 27;		//凶暴自動人形Ｂｏｓｓ
	public static final int xml_battle_35_bee_a	= 28;		//モンスターキラービー
	public static final int xml_battle_36_bat_a	= 29;		//モンスター吸血バット
	public static final int xml_battle_37_hebi_a	= 30;		//モンスタースネーク
	public static final int xml_battle_38_sraimu_a	= 31;		//スライム変身
	public static final int xml_battle_39_arumajiro_a	= 32;		//アルマジロンBOSS
	public static final int xml_battle_40_akuryo_a = 33;		//機械の悪霊
	public static final int xml_battle_41_erimaki_a = 34;		//機械のエリマキサンバ
	public static final int xml_battle_42_haiena_a = 35;		//機械のハイエナ猫
	public static final int xml_battle_43_machine1_a = 36;		//第一部働き蜂２回目
	public static final int xml_battle_43_machine1_b = 37;		//第一部凶暴働き蜂ボス
	public static final int xml_battle_44_machine2_a = 38;		//第一部ヤマタノロボ雑魚
	public static final int xml_battle_44_machine2_b = 39;		//第一部ヤマタノロボボス
	public static final int xml_battle_45_machine3_a = 40;		//第一部ロボ軍団雑魚
	public static final int xml_battle_45_machine3_b = 41;		//第一部ロボ軍団ボス
	public static final int xml_battle_46_golem1_a = 42;		//第一部ゴーレムA
	public static final int xml_battle_46_golem1_b = 43;		//第一部ゴーレムB
	public static final int xml_battle_47_golem2_a = 44;		//第一部ゴーレム裏A
	public static final int xml_battle_47_golem2_b = 45;		//第一部ゴーレム裏B
	public static final int xml_battle_48_golem3_a = 46;		//第一部ゴーレム幼体A
	public static final int xml_battle_48_golem3_b = 47;		//第一部ゴーレム幼体B
	public static final int xml_battle_49_syokubutu_a = 48;		//獣人-食虫植物
	public static final int xml_battle_50_sai_a = 49;			//獣人-サイ
	public static final int xml_battle_51_kame_a = 50;			//獣人-陸カメ
	public static final int xml_battle_52_sasori_a = 51;		//獣人-サソリ
	public static final int xml_battle_53_dool2_a = 52;			//獣人-ダブル人形
	public static final int xml_battle_54_saru_a = 53;				//獣人-猿王で戦闘１
	public static final int xml_battle_54_saru_b = 54;				//獣人-猿王で戦闘２
	public static final int xml_battle_54_saru_c = 55;				//獣人-猿王で戦闘３
	public static final int xml_battle_55_mukade_a = 56;		//獣人-大ムカデ
	public static final int xml_battle_56_utubo_a = 57;			//獣人-ウツボ人間
	public static final int xml_battle_57_queenbee_a = 58;			//獣人-女王人形
	public static final int xml_battle_58_chimera_a = 59;			//獣人-キメラ
	public static final int xml_battle_59_joo_a = 60;			//獣人-狼女
	public static final int xml_battle_60_barudo_a = 61;			//獣人-バルド援軍
	public static final int xml_battle_60_barudo_b = 62;			//獣人-バルドA
	public static final int xml_battle_61_golem4_a = 63;			//獣人-ゴーレム4
	public static final int xml_battle_62_emesu_a = 64;			//獣人-エメス
	
	/**
	 * The four bit entries are 65 to 68, the highest xml_battle_ values.
	 */
	public static final int xml_battle_80_bit0_a = 65;		//ビット
	public static final int xml_battle_80_bit1_a = 66;		//ビット
	public static final int xml_battle_80_bit2_a = 67;		//ビット
	public static final int xml_battle_80_bit3_a = 68;		//ビット
	
	
	/**
	 * The UI image indices run from 0 to 15, each used once.
	 */
	public static final int uiimg_pad_off_100	=	0;
	public static final int uiimg_pad_on_100	=	1;
	public static final int uiimg_cancelkey_off_100	=	2;
	public static final int uiimg_cancelkey_on	=	3;
	public static final int uiimg_button_frame_100	=	4;
	public static final int uiimg_entry_off_100	=	5;
	public static final int uiimg_entry_on	=	6;
	public static final int uiimg_arrow_frame_100	=	7;
	/**
	 * Each uiimg_arrow_on_n is its uiimg_arrow_off_n_100 partner plus 4: the off images are 8 to
	 * 11 and the on images 12 to 15.
	 */
	public static final int uiimg_arrow_off_0_100	=	8;
	public static final int uiimg_arrow_off_1_100	=	9;
	public static final int uiimg_arrow_off_2_100	=	10;
	public static final int uiimg_arrow_off_3_100	=	11;
	public static final int uiimg_arrow_on_0	=	12;
	public static final int uiimg_arrow_on_1	=	13;
	public static final int uiimg_arrow_on_2	=	14;
	public static final int uiimg_arrow_on_3	=	15;
	
	
	/**
	 * The virtual key images run from 0 to 15. Their direction order, up, down, left, right at 1
	 * to 4, is the BT_COMMAND_ order shifted by one.
	 */
	public static final int vkeyimg_arrow_frame	=	0;
	public static final int vkeyimg_arrow_up	=	1;
	public static final int vkeyimg_arrow_down	=	2;
	public static final int vkeyimg_arrow_left	=	3;
	public static final int vkeyimg_arrow_right	=	4;
	/**
	 * Each _on_ direction is its plain partner plus 4, as vkeyimg_arrow_left at 3 and
	 * vkeyimg_arrow_on_left at 7.
	 */
	public static final int vkeyimg_arrow_on_up	=	5;
	public static final int vkeyimg_arrow_on_down	=	6;
	public static final int vkeyimg_arrow_on_left	=	7;
	public static final int vkeyimg_arrow_on_right	=	8;
	public static final int vkeyimg_button_frame	=	9;
	public static final int vkeyimg_button_cancel	=	10;
	public static final int vkeyimg_button_enter	=	11;
	public static final int vkeyimg_button_on_cancel	=	12;
	public static final int vkeyimg_button_on_enter	=	13;
	public static final int vkeyimg_pad_on	=	14;
	public static final int vkeyimg_pad_off	=	15;
	/**
	 * 16 is vkeyimg_pad_off at 15 plus one.
	 */
	public static final int vkeyimg_length	=	16;
	
	
	/**
	 * The battle system images cover 0 to 42, each used once. The faces, 0 to 3, are declared
	 * after the hit marks at 4 to 6 and the icons at 7 to 28.
	 */
	public static final int sysbtimg_btl_hit_clean	=	4;
	public static final int sysbtimg_btl_hit_critical	=	5;
	public static final int sysbtimg_btl_hit_miss	=	6;
	/**
	 * Each icon is followed by its _off version one higher, from attack at 7 and 8 to rideon at 25
	 * and 26; frame at 27 and pekepon at 28 have no partner.
	 */
	public static final int sysbtimg_btl_icon_attack	=	7;
	public static final int sysbtimg_btl_icon_attack_off	=	8;
	public static final int sysbtimg_btl_icon_guard	=	9;
	public static final int sysbtimg_btl_icon_guard_off	=	10;
	public static final int sysbtimg_btl_icon_item	=	11;
	public static final int sysbtimg_btl_icon_item_off	=	12;
	public static final int sysbtimg_btl_icon_getoff	=	13;
	public static final int sysbtimg_btl_icon_getoff_off	=	14;
	public static final int sysbtimg_btl_icon_Lbuki	=	15;
	public static final int sysbtimg_btl_icon_Lbuki_off	=	16;
	public static final int sysbtimg_btl_icon_Rbuki	=	17;
	public static final int sysbtimg_btl_icon_Rbuki_off	=	18;
	public static final int sysbtimg_btl_icon_Sshot	=	19;
	public static final int sysbtimg_btl_icon_Sshot_off	=	20;
	public static final int sysbtimg_btl_icon_hissatsu	=	21;
	public static final int sysbtimg_btl_icon_hissatsu_off	=	22;
	public static final int sysbtimg_btl_icon_gun	=	23;
	public static final int sysbtimg_btl_icon_gun_off	=	24;
	public static final int sysbtimg_btl_icon_rideon	=	25;
	public static final int sysbtimg_btl_icon_rideon_off	=	26;
	public static final int sysbtimg_btl_icon_frame	=	27;
	public static final int sysbtimg_btl_icon_pekepon	=	28;
	
	//戦闘顔
	public static final int sysbtimg_btl_face_jink	=	0;		//通常
	public static final int sysbtimg_btl_face_nao	=	1;
	public static final int sysbtimg_btl_face_rine	=	2;
	public static final int sysbtimg_btl_face_corn	=	3;
	
	//ターン表示
	public static final int sysbtimg_btl_turn_jink	=	29;
	/**
	 * The turn images at 29 to 34 and the enlarged turn images at 35 to 40 keep the same order, so
	 * a _b_ index is its plain partner plus 6.
	 */
	public static final int sysbtimg_btl_turn_nao	=	30;
	public static final int sysbtimg_btl_turn_rine	=	31;
	public static final int sysbtimg_btl_turn_corn	=	32;
	public static final int sysbtimg_btl_turn_mikata	=	33;
	public static final int sysbtimg_btl_turn_teki	=	34;
	
	public static final int sysbtimg_btl_turn_b_jink	=	35;		//拡大表示通常
	public static final int sysbtimg_btl_turn_b_nao	=	36;
	public static final int sysbtimg_btl_turn_b_rine	=	37;
	public static final int sysbtimg_btl_turn_b_corn	=	38;
	public static final int sysbtimg_btl_turn_b_mikata	=	39;
	public static final int sysbtimg_btl_turn_b_teki	=	40;
	
	public static final int sysbtimg_btl_window	=	41;		//テキストウィンドウ
	public static final int sysbtimg_btl_window_light	=	42;		//テキストウィンドウ点滅
	/**
	 * 43 is sysbtimg_btl_window_light at 42 plus one.
	 */
	public static final int sysbtimg_length	=	43;		//戦闘用マジックナンバー
	
	/**
	 * The system images cover 0 to 42, each used once: gauges, number, icons at 3 to 14, shadow,
	 * map icons at 16 to 22, trophies at 23 to 26, menu titles, cursors, talk icons, plus and
	 * minus at 34 to 37, and the last group at 38 to 42.
	 */
	public static final int sysimg_btl_shp_bar 	= 	0;	//ＳＨＰゲージ
	public static final int sysimg_btl_shp_base 	= 	1;	//ＳＨＰゲージ背景
	
	
	public static final int sysimg_number 	= 	2;	//バフ数字

	public static final int sysimg_icon_buki 	=	3;	//アイコン
	public static final int sysimg_icon_bougu	=	4;
	public static final int sysimg_icon_akuse	=	5;
	public static final int sysimg_icon_bit		=	6;
	public static final int sysimg_icon_cannon	=	7;
	public static final int sysimg_icon_rifle	=	8;
	public static final int sysimg_icon_Mgun	=	9;
	public static final int sysimg_icon_knuckle	=	10;
	public static final int sysimg_icon_core	=	11;
	public static final int sysimg_icon_pack	=	12;
	public static final int sysimg_icon_idea	=	13;
	public static final int sysimg_icon_item	=	14;
	
	public static final int sysimg_shadow	=	15;		//影

	public static final int sysimg_map_mati 	=	16;	//マップアイコン
	public static final int sysimg_map_doukutu	=	17;
	public static final int sysimg_map_here 	=	18;
	public static final int sysimg_map_hune		=	19;
	public static final int sysimg_map_hikousen	=	20;
	public static final int sysimg_map_senkan	=	21;
	public static final int sysimg_map_emeth	=	22;


	public static final int sysimg_trophy_platinum 	=	23;	//タイトル用
	public static final int sysimg_trophy_gold 	=	24;
	public static final int sysimg_trophy_silver 	=	25;
	public static final int sysimg_trophy_bronze 	=	26;
	
	public static final int sysimg_menu_title_sougou 	=	27;	//セーブメニュー用
	public static final int sysimg_menu_title_human 	=	28;
	public static final int sysimg_menu_title_golem 	=	29;

	public static final int sysimg_cursor_big_L 	=	30;
	public static final int sysimg_cursor_big_R 	=	31;
	
	public static final int sysimg_ico_talk 	=	32;
	public static final int sysimg_ico_q 	=	33;
	
	
	
	public static final int sysimg_sicon_purasu_off 	=	34;	//+
	public static final int sysimg_sicon_purasu_on 	=	35;
	public static final int sysimg_sicon_mainasu_off 	=	36;	//-
	public static final int sysimg_sicon_mainasu_on 	=	37;
	
	public static final int sysimg_sumi_s_nashi 	=	38;
	public static final int sysimg_sumi_s_shokin 	=	39;
	public static final int sysimg_sumi_s_tobatsu 	=	40;
	public static final int sysimg_sumi_shokin 	=	41;
	public static final int sysimg_sumi_tobatsu 	=	42;
	
	/**
	 * 43 is sysimg_sumi_tobatsu at 42 plus one.
	 */
	public static final int sysimg_max_length	=	43;		//マジックナンバー
	
	
	//キャラクタ次の雑魚出現
	public static final int tempData0	=	42;
	/**
	 * tempData0 to 3 are 42 to 45, while tempData4 jumps to 216.
	 */
	public static final int tempData1	=	43;
	public static final int tempData2	=	44;
	public static final int tempData3	=	45;
	public static final int tempData4	=	216;
	
	
	public static final int resumeTime	=	3;
	
	
	
	public static final int vibEntry	=	4;	//決定キー押下振動共有
	//画面揺れ
	public static final int quakeLevel	=	23;
	/**
	 * quakeLevel at 23 and quakeTimer at 24 are adjacent.
	 */
	public static final int quakeTimer	=	24;

	/**
	 * The event playback slots are 28 to 30, ending with prevEventNumber.
	 */
	public static final int playingEvtCount	=	28;
	public static final int playingEvtNumber	=	29;
	public static final int prevEventNumber	=	30;


	/**
	 * screenX at 6 and screenY at 7 are adjacent.
	 */
	public static final int screenX	=	6;
	public static final int screenY	=	7;

	public static final int readCount	=	32;
	public static final int questListNumber = 185;

	public static final int skillCount	=	157;//最初の攻撃スキル

	/**
	 * setDoSkill_n is 151 + n for n from 0 to 5, and skillCount comes right after at 157.
	 */
	public static final int setDoSkill_0	=	151;
	public static final int setDoSkill_1	=	152;
	public static final int setDoSkill_2	=	153;
	public static final int setDoSkill_3	=	154;
	public static final int setDoSkill_4	=	155;
	public static final int setDoSkill_5	=	156;
	
	/**
	 * waitTimer to waitTimer_5 occupy 46 to 51.
	 */
	public static final int waitTimer	=	46;
	public static final int waitTimer_1	=	47;
	public static final int waitTimer_2	=	48;
	public static final int waitTimer_3	=	49;
	public static final int waitTimer_4	=	50;
	public static final int waitTimer_5	=	51;

	public static final int waitFadTimer = 56;

	public static final int tileDamageTimer	=	83;
	public static final int reviewedFlag = 252;
	
	public static final int seLoadCount= 250;
	
	public static final int targetFlagFighter	=	162;

	//グローバル
	public static final int playerNumber	=	67;
	
	public static final int pressTimer = 94;
	public static final int playingEventer = 95;

	public static final int setEntryBattle = 98;
	public static final int setListEvt = 166;
	public static final int useAtc = 165;
	
	/**
	 * targetTeam at 146 and targetFighter at 147 come just before attackTeam at 148 and
	 * attackFighter at 149.
	 */
	public static final int targetFighter	=	147;
	public static final int targetTeam	=	146;

	/**
	 * targetFighter_n is 209 + n for n from 0 to 5, and ppKakunin at 215 and tempData4 at 216
	 * follow.
	 */
	public static final int targetFighter_0	=	209;
	public static final int targetFighter_1	=	210;
	public static final int targetFighter_2	=	211;
	public static final int targetFighter_3	=	212;
	public static final int targetFighter_4	=	213;
	public static final int targetFighter_5	=	214;

	public static final int trophyDispTimer = 219;
	public static final int spEffectChara = 231;
	public static final int spEffectTimer = 232;
	public static final int runCount = 235;
	public static final int saveNowMagazin = 241;

	public static final int screenColor = 124;
	
	public static final int roadPointNumber = 245;
	
	public static final int titleAnimeTimer = 247;
	public static final int waveTimer = 248;
	public static final int windTimer = 249;
	
	/********************************************
	 *						*
	 *		ゲーム用のマスク指定		*
	 *						*
	 ********************************************/
	public static final int push0	=	0x1;		//０
	/**
	 * The key masks are single bits, so they combine with | and are tested with &. push0 to push9
	 * are bits 0 to 9 (pushN is 1 shifted left by N), pushAth is bit 10 and pushPoun is bit 11.
	 */
	public static final int push1	=	0x2;
	public static final int push2	=	0x4;
	public static final int push3	=	0x8;
	public static final int push4	=	0x10;
	public static final int push5	=	0x20;
	public static final int push6	=	0x40;
	public static final int push7	=	0x80;
	public static final int push8	=	0x100;
	public static final int push9	=	0x200;
	public static final int pushAth	=	0x400;
	public static final int pushPoun=	0x800;
	
	/**
	 * Bits 12 to 15 have no name. The directions take bits 16 to 19 in the order left, up, right,
	 * down.
	 */
	public static final int pushLeft		=	0x10000;	//左
	public static final int pushUp			=	0x20000;	//上
	public static final int pushRight	=	0x40000;	//右
	public static final int pushDown	=	0x80000;	//下
	/**
	 * pushStart is bit 20, and the names after it take bits 21 to 25.
	 */
	public static final int pushStart	=	0x100000;	//決定
	public static final int pushSoft1	=	0x200000;	//SOFT1
	public static final int pushSoft2	=	0x400000;	//SOFT2
	public static final int pushSet	=	0x800000;
	public static final int pushBack	=	0x1000000;
	public static final int pushMenu=	0x2000000;

	/**
	 * pushClick is bit 26 and pushTouch is bit 27, the highest bits named.
	 */
	public static final int pushClick = 0x4000000;	//クリック
	public static final int pushTouch = 0x8000000;	//タッチパネル

	
	/**
	 * Ten masks ORed together. The number keys give 0x4 | 0x10 | 0x20 | 0x40 | 0x100 = 0x174, and
	 * the four directions plus pushStart give 0x1F0000, so the value is 0x1F0174, or 2,031,988. A
	 * test of (keys & pushAnyKey) != 0 is true for any of those ten keys and false for push0,
	 * push1, push3, push7, push9, the soft keys, pushSet, pushBack, pushMenu, pushClick and
	 * pushTouch.
	 */
	public static final int pushAnyKey= (push2 | push4 | push5 | push6 | push8 | pushLeft | pushUp | pushRight | pushDown | pushStart);	//なんかのキー
	
	public static final int pat_logo 	= 8;
	public static final int pat_hplogo 	= 16;
	

	/**
	 * The pat_battle_ values step by 2 from golem4 at 154 through emesu to bit0 at 158, then by 4
	 * for the remaining bit entries, up to 170.
	 */
	public static final int pat_battle_61_golem4 = 154;
	public static final int pat_battle_62_emesu = 156;
	public static final int pat_battle_80_bit0 = 158;
	public static final int pat_battle_80_bit1 = 162;
	public static final int pat_battle_80_bit2 = 166;
	public static final int pat_battle_80_bit3 = 170;
	public static final int useItem = 180;
	public static final int playBattleBGM = 184;

	/**
	 * scn_fmap_0X_Y equals 1 + 2 × X + Y for X from 0 to 3 and Y of 0 or 1, so scn_fmap_02_1 is 1
	 * + 4 + 1 = 6.
	 */
	public static final int scn_fmap_00_0 = 1;
	public static final int scn_fmap_00_1 = 2;
	public static final int scn_fmap_01_0 = 3;
	public static final int scn_fmap_01_1 = 4;
	public static final int scn_fmap_02_0 = 5;
	public static final int scn_fmap_02_1 = 6;
	public static final int scn_fmap_03_0 = 7;
	public static final int scn_fmap_03_1 = 8;

	/**
	 * 42 is skimg_skon_on at 41 plus one.
	 */
	public static final int skimg_length	=	42;
	
	/********************************************
	 *						*
	 *		スカキー画像の番号	　　　	*
	 *						*
	 ********************************************/
	public static final int skimg_sk_frame	=	0;
	/**
	 * The soft-key images come in _off/_on pairs, with _on one higher, from auto at 1 and 2 to
	 * skip at 29 and 30. skimg_sk_frame at 0 and frame_joko at 31 stand alone, and the pairs
	 * resume at 32.
	 */
	public static final int skimg_sk_auto_off	=	1;
	public static final int skimg_sk_auto_on	=	2;
	public static final int skimg_sk_hassha_off	=	3;
	public static final int skimg_sk_hassha_on	=	4;
	public static final int skimg_sk_kaijo_off	=	5;
	public static final int skimg_sk_kaijo_on	=	6;
	public static final int skimg_sk_kettei_off	=	7;
	public static final int skimg_sk_kettei_on	=	8;
	public static final int skimg_sk_menu_off	=	9;
	public static final int skimg_sk_menu_on	=	10;
	public static final int skimg_sk_modoru_off	=	11;
	public static final int skimg_sk_modoru_on	=	12;
	public static final int skimg_sk_save_off	=	13;
	public static final int skimg_sk_save_on	=	14;
	public static final int skimg_sk_setsumei_off	=	15;
	public static final int skimg_sk_setsumei_on	=	16;
	public static final int skimg_sk_shuryo_off	=	17;
	public static final int skimg_sk_shuryo_on	=	18;
	public static final int skimg_sk_sobi_off	=	19;
	public static final int skimg_sk_sobi_on	=	20;
	public static final int skimg_sk_status_off	=	21;
	public static final int skimg_sk_status_on	=	22;
	public static final int skimg_sk_taikyaku_off	=	23;
	public static final int skimg_sk_taikyaku_on	=	24;
	public static final int skimg_sk_warp_off	=	25;
	public static final int skimg_sk_warp_on	=	26;	
	public static final int skimg_sk_morerpg_off	=	27;
	public static final int skimg_sk_morerpg_on	=	28;
	public static final int skimg_sk_skip_off	=	29;
	public static final int skimg_sk_skip_on	=	30;
	public static final int skimg_sk_frame_joko	=	31;
	public static final int skimg_sk_koki_off	=	32;
	public static final int skimg_sk_koki_on	=	33;
	public static final int skimg_sk_tojo_off	=	34;
	public static final int skimg_sk_tojo_on	=	35;
	public static final int skimg_sk_campaign_off	=	36;
	public static final int skimg_sk_campaign_on	=	37;
	public static final int skimg_skoff_off	=	38;
	public static final int skimg_skoff_on	=	39;
	public static final int skimg_skon_off	=	40;
	public static final int skimg_skon_on	=	41;
	
	
	public static final int ppKakunin	=	215;
	

	
	//ファイルXML番号
	public static final int xml_00_jink_a	=	0;
	/**
	 * The XML ids run 0 to 10, then 11 to 20 for the golem names, then 21 to 60, with each value
	 * used once.
	 */
	public static final int xml_01_nao_a	=	1;
	public static final int xml_02_rine_a	=	2;
	public static final int xml_03_baldo_a	=	3;
	public static final int xml_04_corn_a	=	4;
	public static final int xml_05_nick_a	=	5;
	public static final int xml_06_babara_a	=	6;
	public static final int xml_07_comet_a	=	7;
	public static final int xml_08_rock_a	=	8;
	public static final int xml_09_ganajr_a	=	9;
	public static final int xml_10_galet_a	=	10;



	/**
	 * The golem entries are 11 to 20; as in other groups, the number in the name, here 20 to 29,
	 * is not the value.
	 */
	public static final int xml_20_golem0_a	=	11;

	public static final int xml_21_golem1_a	=	12;
	public static final int xml_22_golem2_a	=	13;
	public static final int xml_23_golem3_a	=	14;
	public static final int xml_24_golem4_a	=	15;
	public static final int xml_25_golem5_a	=	16;
	public static final int xml_26_golem6_a	=	17;
	public static final int xml_27_golem7_a	=	18;
	public static final int xml_28_golemG_a	=	19;
	public static final int xml_29_allgolem_a	=	20;

	public static final int xml_30_shounen_a	=	21;
	public static final int xml_31_shoujo_a	=	22;
	public static final int xml_32_dansei_a	=	23;
	public static final int xml_33_josei_a	=	24;
	public static final int xml_34_ojisan_a	=	25;
	public static final int xml_35_obasan_a	=	26;

	public static final int xml_36_Rshounen_a	=	27;
	public static final int xml_37_Rshoujo_a	=	28;
	public static final int xml_38_Rdansei_a	=	29;
	public static final int xml_39_Rjosei_a	=	30;
	public static final int xml_40_Rojisan_a	=	31;
	public static final int xml_41_Robasan_a	=	32;


	public static final int xml_42_hunter_a	=	33;
	public static final int xml_42_hunter_e	=	34;
	public static final int xml_43_inu_a	=	35;
	public static final int xml_44_kenkyuin_a=	36;
	public static final int xml_45_madedoll_a=	37;
	/**
	 * Two names carry 46 but have different values, 38 and 39, so go by value, not by name.
	 */
	public static final int xml_46_dollhei_a	=	38;
	public static final int xml_46_shounin_a	=	39;
	public static final int xml_47_evill_a	=	40;
	public static final int xml_48_kozaru_a	=	41;
	public static final int xml_49_kumo_a	=	42;
	public static final int xml_50_sasori_a	=	43;
	public static final int xml_51_emeth_a	=	44;
	public static final int xml_52_takara_a	=	45;//通常
	public static final int xml_53_gtakara_a	=	46;//金
	public static final int xml_54_door_ki_a	=	47;
	public static final int xml_55_door_tetsuB_a	=	48;
	public static final int xml_56_door_tetsuW_a	=	49;

	public static final int xml_57_tensou_a	=	50;
	public static final int xml_58_machi_chu_a	=	51;
	public static final int xml_59_machi_jou_a	=	52;
	public static final int xml_60_machi_ge_a	=	53;
	public static final int xml_61_machi_kangoku_a	=	54;
	public static final int xml_62_hunterF_a	=	55;
	public static final int xml_63_hune_a	=	56;
	public static final int xml_64_hikutei_a	=	57;
	public static final int xml_65_teikoku_a	=	58;
	public static final int xml_66_sgolem_a	=	59;
	public static final int xml_67_suibotsu_a	=	60;

	//アニメじゃない立ち絵
	public static final int xml_battle_00_jink_a	=	0;
	/**
	 * The non-animated battle portraits take 0 to 5, and each _b entry is its _a partner plus 3.
	 */
	public static final int xml_battle_01_nao_a	=	1;
	public static final int xml_battle_02_rine_a	=	2;

	public static final int xml_battle_00_jink_b	=	3;
	public static final int xml_battle_01_nao_b	=	4;
	public static final int xml_battle_02_rine_b	=	5;

	

	/**
	 * Title images run from 0 to 12, each used once. The menu entries pair a plain image with its
	 * _on image one higher: new at 2 and 3, load at 4 and 5, option at 6 and 7, and kakin at 8 and
	 * 9.
	 */
	public static final int titleimg_titlelogo = 0;
	public static final int titleimg_title_cr = 1;
	public static final int titleimg_menu_new = 2;
	public static final int titleimg_menu_new_on = 3;
	public static final int tilteimg_menu_load = 4;
	public static final int tilteimg_menu_load_on = 5;
	public static final int titleimg_menu_option = 6;
	public static final int titleimg_menu_option_on = 7;
	public static final int titleimg_menu_kakin = 8;
	public static final int titleimg_menu_kakin_on = 9;
	public static final int titleimg_kemuL = 10;
	public static final int titleimg_kemuM = 11;
	public static final int titleimg_kemuS = 12;}
