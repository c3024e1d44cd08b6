package syronor.hitpoint.rustgolem;

/**
 * Holds the numeric codes shared across the game: event commands (EV_), face image ids (FACE_),
 * extended draw screens (EXDRAW_ and EXDISP_) and extended process screens (EXPROC_). Every field
 * is a static final int set from a literal, so Java copies the value into each class that reads
 * it. After changing a value, recompile every user, or old copies keep the old number.
 */
public class HpLib_Header {
	/**
	 * Event command codes run from 0 up to 252 (EV_REVIEW). Names are grouped by topic, not sorted
	 * by value, so the last line never shows the next free code; search the whole list before
	 * adding one. Values such as 6, 10, 29, 30, 32 and 33 are unassigned. Two names sharing one
	 * value could not be told apart wherever a code is compared.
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
	 * EV_SET_ESCAPE (35) is listed above EV_ESCAPE_AREA (34). Line order carries no meaning here;
	 * only the values do.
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
	 * Put is 62 and pick is 61, although put is listed first; keep the values, not the line order,
	 * when matching codes.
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
	/**
	 * EV_EXDRAW_ON/EV_EXDRAW_OFF (68, 69) and EV_EXPROC_ON/EV_EXPROC_OFF (74, 75) come in on/off
	 * pairs with adjacent values. The EXDRAW_ and EXPROC_ tables below are separate numberings
	 * from these event codes. The number 3 means EV_LIST_ACTIVE, EXDRAW_MAIN_MENU or
	 * EXPROC_SORT_ITEM depending on the table, so never pass a constant from one table where
	 * another is expected.
	 */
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
	public static final int EV_KEY_WAIT = 105;				// キー待ち
	public static final int EV_CHECK_GOLD = 106;
	public static final int EV_DEL_MES_WINDOW = 107;
	public static final int EV_TURN_ANGLE = 108;
	public static final int EV_MOVE_EVENTER = 110;			// イベンターを動かす(id,vx,vy)
	/**
	 * EV_MOVE_EVENTER2 is 233, far from its siblings EV_STEP_EVENTER (109) and EV_MOVE_EVENTER
	 * (110). Related commands need not have nearby codes.
	 */
	public static final int EV_MOVE_EVENTER2 = 233;			// イベンターを動かす(id,vx,vy)移動時true
	public static final int EV_STEP_EVENTER = 109;			// イベンターを動かす(id,vx,vy)歩き
	public static final int EV_NPC_ID = 111;
	public static final int EV_MOVE_PARTY = 114;			// パーティを移動させる
	public static final int EV_WARP_PARTY = 115;			// パーティをワープさせる
	public static final int EV_MAP_WARP_PARTY = 116;			// パーティをワープさせる
	public static final int EV_WARP_EVENTER = 117;			// イベンターをワープさせる
	public static final int EV_DEL_EVENTER = 121;			// エベンターの削除(id)
	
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
	 * EV_FREE_AREA (36) and EV_WARP_AREA (50) sit among much higher codes. Their values fall
	 * inside gaps of the low range, so any new low code must be checked against these lines as
	 * well.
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
	 * Each character's face ids start with a BASE entry, followed by one KUCHI and ME pair per
	 * expression, always in that order and with consecutive values. For example, Barudo uses 3 to
	 * 9: base 3, IKARI 4/5, NAKI 6/7, TUJOU 8/9. Code that steps from one part to the next by
	 * adding 1 depends on this layout.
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
	 * Id 52 has no name, so this character's ids begin at 53 rather than 52.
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
	 * FACE_DATA_LENGTH is 65, so a table sized by it holds indices 0 to 64. The highest named face
	 * id is 60 (FACE_RINE_WARAI_KUCHI), which leaves 61 to 64 inside the length. A new face id
	 * must stay below 65 or it falls outside such a table.
	 */
	public static final int FACE_DATA_LENGTH = 65;

	
	// ---------------------------------------------------------------
	// 拡張描画テーブル	
	
	public static final int EXDISP_LOGO = 0;
	/**
	 * Extended draw ids use one numbering whether the prefix is EXDISP_ or EXDRAW_. Every value
	 * from 0 to 62 is taken (EXDRAW_REVIEW is 62), so the next free id is 63. As elsewhere, lines
	 * are not in value order.
	 */
	public static final int EXDISP_LOGO_2 = 1;

	public static final int EXDISP_PLAYTIME = 2;
	public static final int EXDRAW_MAIN_MENU = 3;
	public static final int EXDRAW_MAIN_STATUS = 4;
	public static final int EXDRAW_SELECT_HUMAN = 10;
    public static final int EXDRAW_SELECT_GOLEM = 11;	
	/**
	 * The target-selection screens 51 and 52 pair with EXDRAW_SELECT_HUMAN (10) and
	 * EXDRAW_SELECT_GOLEM (11). The process table has matching pairs at 4/5 and 21/22; keep both
	 * tables in step when adding a new variant.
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
	
	/**
	 * Despite the EXDISP_ prefix, 37 belongs to the same numbering as the EXDRAW_ values around it
	 * and must not be reused by one of them.
	 */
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
	 * Extended process ids run from 0 to 26 with every value used; the next free id is 27.
	 */
	public static final int EXPROC_MENU_HUKURO = 1;
	public static final int EXPROC_SORT_HUKURO = 2;
	public static final int EXPROC_SORT_ITEM = 3;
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
	 * Listed last, but its value 10 fills the slot between EXPROC_QUEST_ORDER (9) and
	 * EXPROC_HUMAN_STATUS (11).
	 */
	public static final int EXPROC_BUY_COIN_CHECK = 10;
	
	

}
