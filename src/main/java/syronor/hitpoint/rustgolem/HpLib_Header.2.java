package syronor.hitpoint.rustgolem;

/**
 * Holds only static final int constants, which Java inlines into every class that reads them;
 * after changing a value, recompile all users or they keep the old number. Most groups are array
 * indices or kind codes starting at 0, while the EF_ switches use ids from 2100 upward.
 */
public class HpLib_Header {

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
     * With DISPLAY_WIDTH this fixes a 480 x 320 screen, a 3:2 landscape ratio.
     */
    public static final int DISPLAY_HEIGHT = 320;

    /**文字関連*/

    public static final int COLOR_MAX = 12;
    /**
     * Shares the value 1 with COLOR_MOJI, so both select the same colour; the colour values cover
     * 0 to 11, one below COLOR_MAX.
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
     * UP, DOWN, LEFT and RIGHT take 0 to 3 in that order.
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

    public static final int B_USE_ITEM     =  1;

    public static final int B_USE_MAGAZIN  =  2;

    public static final int B_USE_SPECIAL  =  3;

    public static final int B_USE_HUMAN    =  4;

    /**
     * NONE is 5 rather than 0, so an int field left at Java's default of 0 reads as B_USE_IP, not
     * as no cost.
     */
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
     * Counts the ten CHARACTER_ ids 0 to 9 below, so it is never a valid id itself.
     */
    public static final int CHARACTER_MAX  = 10;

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
     * The BTNUM_ indices in this class are 0, 2, 3 and 4, declared apart from each other;
     * BTNUM_DATA_LENGTH 5 covers all of them, and index 1 has no name here.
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
     * A table sized by EFFECT_MAX and EFFECT_STATUS_MAX holds 100 x 6 = 600 ints; one sized by
     * EFCHIP_MAX and EFCHIP_STATUS_MAX holds 90 x 14 = 1260.
     */
    public static final int EFFECT_MAX = 100;

    /**
     * Must stay one above the highest EFFECT_ index, EFFECT_DISP = 5, so adding a field means
     * raising it; the same rule ties EFCHIP_STATUS_MAX 14 to EFCHIP_ID 13.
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
     * Goes with CPC_CONNECT_MAIN 0 and CPC_CONNECT_ERROR 1 declared further down; together the
     * three take 0 to 2.
     */
    public static final int CPC_FINISH         =  2;

    /**イベント*/
    public static final int DEM_ENCOUNT     = 0;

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
     * One above DEM_VICTORY, so it counts the DEM_ kinds 0 to 25; a new kind takes 26 and this
     * then moves to 27.
     */
    public static final int DEM_LENGTH      = 26;

    /**
     * EC_HUKURO_USE_ values run 0 to 8 without gaps, with NO_EFFECT as the last.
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
     * HERO_n is n for 0 to 5 and GOLEM_n is 8 + n, with NPC 6 and OBJECT 7 between them; GOLEM_7
     * ends the range at 15.
     */
    public static final int C_ACTION_HERO_0 = 0;

    public static final int C_ACTION_HERO_1 = 1;

    public static final int C_ACTION_HERO_2 = 2;

    public static final int C_ACTION_HERO_3 = 3;

    public static final int C_ACTION_HERO_4 = 4;

    public static final int C_ACTION_HERO_5 = 5;

    public static final int C_ACTION_NPC = 6;

    public static final int C_ACTION_OBJECT = 7;

    public static final int C_ACTION_GOLEM_0 = 8;

    public static final int C_ACTION_GOLEM_1 = 9;

    public static final int C_ACTION_GOLEM_2 = 10;

    public static final int C_ACTION_GOLEM_3 = 11;

    public static final int C_ACTION_GOLEM_4 = 12;

    public static final int C_ACTION_GOLEM_5 = 13;

    public static final int C_ACTION_GOLEM_6 = 14;

    public static final int C_ACTION_GOLEM_7 = 15;

    public static final int CPC_CONNECT_MAIN   =  0;

    public static final int CPC_CONNECT_ERROR  =  1;

    /**イベント起動スイッチ*/

    public static final int EF_TR_TENSOU = 2100;

    /**
     * EF_TR_ switches run 2100 to 2113 without gaps, and the flags after them continue from 2114
     * to 2126.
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

    public static final int EF_SKIP_EVENT_ON  = 2114;

    public static final int EF_CANCEL_EVENT_ON  = 2115;

    public static final int EF_NOW_TELOP   = 2116;

    public static final int EF_FAST_TELOP  = 2117;

    public static final int EF_DRAW_AREA_INFO  = 2118;

    public static final int EF_RIDE_GOLEM  = 2119;

    public static final int EF_UNBREAK_GOLEM  = 2120;

    public static final int EF_UNDEATH_HUMAN  = 2121;

    public static final int EF_COME_BARUDO  = 2122;

    public static final int EF_WANTED_0  = 2123;

    public static final int EF_WANTED_1  = 2124;

    public static final int EF_WANTED_2  = 2125;

    public static final int EF_WANTED_3  = 2126;

    /**
     * WANTED numbering follows 2123 + n, so WANTED_10 is 2133 and WANTED_39 is 2162; 2127 to 2132,
     * the values n = 4 to 9 would take, have no name in this class.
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
     * WANTED_39 ends at 2162 and this block starts at 2203, leaving 2163 to 2202 unnamed in this
     * class.
     */
    public static final int EF_GET_SHIP  = 2203;

    public static final int EF_GET_VAL  = 2204;

    /**
     * LIST_WANTED_n is 2205 + n, covering 2205 to 2244 for n = 0 to 39.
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
     * SET_WANTED_n is 2245 + n, covering 2245 to 2284 directly after the LIST block; EF_UP_DERUNIE
     * takes the next value, 2285.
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

    public static final int EF_ON_MAP_10  = 2288;

    public static final int EF_ON_MAP_11  = 2289;

    public static final int EF_ON_MAP_12  = 2290;

    public static final int EF_ON_MAP_13  = 2291;

    public static final int EF_ON_MAP_14  = 2292;

    public static final int EF_ON_MAP_15  = 2293;

    public static final int EF_ON_MAP_16  = 2294;

    public static final int EF_ON_MAP_17  = 2295;

    /**
     * Values stay consecutive across the jump in suffix from 17 to 20, so a map suffix cannot be
     * turned into its switch by adding an offset: ON_MAP_17 is 2295 and ON_MAP_20 is 2296.
     */
    public static final int EF_ON_MAP_20  = 2296;

    public static final int EF_ON_MAP_21  = 2297;

    public static final int EF_ON_MAP_22  = 2298;

    public static final int EF_ON_MAP_23  = 2299;

    /**
     * The N variant takes 2300 between 23 and 24, which pushes ON_MAP_24 to ON_MAP_33 onto 2301 to
     * 2310.
     */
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
     * Suffixes here are sparse wanted numbers, but the values run 2312 to 2323 without gaps, so
     * ENCOUNT_WANTED_n is not a fixed offset from n.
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

    public static final int EF_GAME_CLEAR  = 2324;

    public static final int EF_GIRANOS  = 2325;

    public static final int EF_TRIAL_END  = 2326;

    public static final int EF_NO_RIDEOFF  = 2327;

    public static final int EF_BATTLE_RUN  = 2328;

    public static final int EF_SUB_BATTLE_KAME  = 2329;

    public static final int EF_SUB_BATTLE_UTUBO  = 2330;

    /**
     * CREATE_ITEM_n is 2331 + n, so CREATE_ITEM_19 is 2350.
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

    public static final int EF_IDEA_MINARAI_TALK  = 2351;

    public static final int EF_INFO_RIDEON  = 2352;

    public static final int EF_KOWARE_EMETH  = 2353;

    public static final int EF_CONE_SETUMEI_DONE  = 2354;

    public static final int EF_NO_COMET  = 2355;

    public static final int EF_NO_RIDEOFF_YOYAKU  = 2356;

    /**
     * 2357 is the highest switch id in this class, and the values from 2203 up to here run without
     * gaps.
     */
    public static final int EF_GOMI_NO_NICK  = 2357;

}
