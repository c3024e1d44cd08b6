package syronor.hitpoint.rustgolem;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import java.util.Random;

import syronor.hitpoint.rustgolem.http.itemcodeGet;
import android.app.Activity;
import android.graphics.BitmapFactory;
import java.util.Locale;
import android.graphics.Rect;
import java.io.IOException;
import java.io.InputStream;
import android.view.KeyEvent;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Calendar;
import android.net.Uri;
import java.lang.reflect.Array;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import jp.syronor.sendmail.SendMail;

/**
 * Holds the game's shared state as fields. Fields with no initializer start at the Java default of
 * null, 0 or false, so every array below must be allocated before its first indexed read.
 */
public class GMain extends HpLib_Header
{
	// システム変数の用意
    /*言語(0:日本語,1:英語)*/
	/*-------------------------------------------------------
				フィールドの宣言・初期化
	-------------------------------------------------------*/
	
	//***	　		ゲーム状態の変数		***
	// 0:日本語
	public int langnum = 0;
	// アプリ区分
	/**
	 * These switches all start false, except PRINT_ON just below, which is the only flag in this
	 * group that starts true.
	 */
	public  boolean				isTeikokuApp = false;
	// DEBUG
	// debug flag
	////////////////////////////////////////////
	// Usual
	////////////////////////////////////////////

	// Debug?
	public	boolean				DEBUG_MODE = false;
	public	boolean				STAR_HAJUN = false;
	// ゲーム用固有システム
	// DebugClass
	public	boolean				DRAW_RECT_DEBUG = false;
	// BGM再生しないバージョン
	public	boolean				dummyBGM = false;
	// 音が鳴らないバージョン
	public	boolean				noSound = false;
	public	boolean				dc_firstMessage = false;
	public	boolean				dialogCheckDebug = false;
	public	boolean				debugBattleEmeth = false;
	//タッチ座標確認用
	
	//===== メニュープログラム用変数 =====
	public	boolean				TOUCH_POSCHECK = false;
	/**
	 * Both coordinates start at 0, so they read as the top-left corner until something assigns
	 * them.
	 */
	public	int					tCheckX = 0, tCheckY = 0;
	public	boolean				MODE_IMAGESCALE = false;
	public	boolean				PRINT_ON = true;

	protected	Bitmap[]		gOffScreen;
	protected	Canvas[]		gOffCanvas;
	public		Bitmap[]		advButton;
	public		boolean[]		advTouch;
	public		boolean			isViewDialog;

	private		boolean[]		mapDrawFlag;
	private		int				pressing;
	private		boolean			modoruSound;
	private		int				resumeBGMPos;

	public 					Random						rnd;

	public					 String						tempMozi;
	public					 String						tempMozi2;

	private static final int							WC = -2;
	/**
	 * At the default 480 by 320 display, 20-pixel chips give 24 by 16 cells. The 40-pixel
	 * bchipSize is exactly double, giving 12 by 8.
	 */
	private		int									chipSize = 20;
	private		int									bchipSize = 40;
	//一瞬しかソフトラベルを非表示にしない場合の非表示ウェイト値
	private		int									oneFrameDraw = 0;
    /**
     * Credit replay stage, 0 to 2, advanced by case 73. Case 8 forces its wait length from it, and
     * case 231 resets it.
     */
	private		int									telopAdder = 0;
	private		long								flipTime;
	private		long								flipOldTime;
	private		boolean								sabunDraw;

	protected	int									nowOffCanvas;
	private		int									gOffDefWidth, gOffDefHeight;
	private		int									gOffWidth,    gOffHeight;
    /**
     * Set by the message, selection, map load and yes/no commands.
     */
	private boolean									autoSave;
	private boolean									isTrial;
	private boolean									suspendNow;
	//メインデータで変更されるワーク
	//===== メインデータ構造体 =====
    /**
     * Script indexes into t must stay below 253. Cases 8 and 170 keep a per-event counter at
     * t[t[29] + 46].
     */
    /**
     * t[11] and t[12] form the 64-bit mask of active processes read by ExProc. Many other slots,
     * such as 166..168, are reused with a different meaning by each process.
     */
//グローバル変数(仮)
	//コンバートゲームの変数たち
	//ゲーム変数
	
// **************** ゲームデータ関連 ****************
	// Global variable table
	/**
	 * These arrays are allocated here, so their elements start at 0 or false rather than null. An
	 * index at or past the declared size throws ArrayIndexOutOfBoundsException.
	 */
	public		int[]								t = new int[253];
	//データで変更されるフラグ
	/**
	 * 62 entries, valid indexes 0 to 61.
	 */
	//	   2=タイマー（毎フレーム処理）
	//    25=ロード画面バーののびる量
    //		[26]		フェードモード
	//コンバートゲームのフラグたち
	//フラグ
	public		boolean[]							f = new boolean[62];
    /**
     * Bit flags, 32 per int: flag n is bit n % 32 of ef[n / 32]. The 94 ints hold flags 0 to 3007.
     */
	//イベントバイナリフラグ
	//イベントフラグ
	public		int[]								ef = new int[94];
	/**
	 * exImage, exData and exMozi share a length of 20. If they are indexed together, change all
	 * three sizes at once.
	 */
	public		Bitmap[]							exImage = new Bitmap[20];
    /**
     * Scratch space for the running command. Case 2 passes exData[1] on to the selection code at
     * the end of onEvent.
     */
	//拡張データ
	// 汎用実数
	//拡張変数インデックス一時退避
	// Flexible Array
	public		int[]								exData = new int[20];
	public		String[]							exMozi = new String[20];
	//配列データ読み出し用
	/**
	 * Only the outer array of 5 is allocated. Each inner byte array stays null until it is
	 * assigned.
	 */
	public		byte[][]							exBuffer = new byte[5][];
	/* 戦闘用システム画像 */
	/* システム画像 */
	//(SystemImage)システム画像
	// 戦闘関連画像
	// ＢＧ画像
	private		Bitmap[]							sysImage, exSysImage, btSysImage;
	private		Bitmap[][]							sltempImage;
	//ソフトラベルのデータ
	//仮想キーのイメージデータ
	private		Bitmap[]							slImage, vkeyImage;
	public		Bitmap[]							tapImage;
	private		Bitmap								cutBase, cutFace;
	/* 初期画像 */
	//(DefaultImage)共通画像
	
	//***			演出のデータ		***
	public		Bitmap[]							initImage;
	//データで変更されるパラメータ
	//変数型パラメータ
	//コンバートゲームの中キャラが使うときの汎用引数たち
	public		int[]								p = new int[78];
	private		int									statusPlateTarget;

	private		short[]								dispPri;
	private		byte[]								dispKind;
	private		short[]								dispX, dispY;
	private		Bitmap								emethImage;

	private		boolean								isBGMPlaying;
	private		long								logoDispTime;
	private		int									debugWaitTimer;
	//行動順決定用の数値配列
	private		int[]								movePoint;
	//行動順決定用のキャラクター番号配列
	private		int[]								moveChara;
	// デバッグ値
	private		int[]								myDem;
	//グラフィック素材データ
	//[リソース数][]
	//dataSTRAの割り当て
	private 	byte[][]							resourceData;
	//リソースの個数
	private		int[]								resourceNumber;
	//グラフィック素材位置データ
	// リソース内部のイメージ位置を保存しておく
	//charaSTRAの割り当て
	private		int[][][]							resourcePos;
	private		int[]								resourceFileSize;
	// エフェクトチップの設定数　処理用（数の少ない順にチェックしていくため）
	private		int									efchipSetMax;
	// エフェクトチップのアニメデータ
	private		byte[][]							efcAnimeSet;
	// エフェクトデータの定義
	private		byte[][]							efcEntryData;
	// エフェクトデータ
	private		short[][]							effect;
	// エフェクトチップデータ
	private		short[][]							efChip;
	//メッセージのタイトル.
	
// **************** メッセージ関連 ****************
	private		String								mesTitle, mesMozi;
	private		int									battleMesPos;
	private		long								bgmTime, bgmNowTime;
	private		byte								bgmVolume, bgmFadSpeed;
	private		int									finishDispTimer;
	public		 String[]							payItemString, itemGList;
	private		 String[]							evtFileName;
	public		 int[]								payItemPay, payItemPoint, payItemGPoint;
	public		 String								retItemGList;
	private		 String								TargetInfo;
	private		 int								TargetInfoDispTimer;
	public		 int								payItemCount;
	private		 boolean							isSell;
	private		 int[]								battleUse;

	private short[]	tempSel;
	//[カウンタ]
	private short[]	eventNum;
	private short[][]eventAdress;
	//ルート検索の最大数
	private		int									ROADMAX;
	//ルート検索用のポイント座標
	private		short[]								roadPoint;
	//ルート検索用の経路表
	private		short[][]							roadData;
	private		short[]								roadNear;
	//ルート検索用一時経路表
	private		short[]								tempRoad;
	//ルート検索用一つ前の経路表
	private		short[]								prevRoad;

	private		byte[]								app_type;
	private		String[]							areaName;
	private		byte[][]							areaData;
	private		String								dispedAreaName;

	private		short[][][]							warpData;
	private		byte[]								warpNumber;

	private		short[][]							golemPut;
	private		short[][]							golemInit;
	//FDのマス毎の情報（自動タイルから実データ変換用）
	
// **************** データ ****************
	//マップ種類設定
	private		byte[][]							fdmapInfo;
	//FDの全レイヤーデータ
	//MAPのあたり設定
	private		byte[][]							fdmapData;
	private		byte[][]							bdmapInfo;
	private		byte[][]							bdmapData;

	 private	int[]								playerOldPosX;
	 private	int[]								playerOldPosY;
	 private	short[]								playerOldAnime;
	 private	short[]								playerOldKaidan;
	// Para Data
	 private	int[]								playerMovetimer;
	//パーティーステータス
	/*---------- ステータス関係 ----------*/
	// パーティ・ステータス管理
	// PARTY
	 private	int[][]							 	partyData;
	 private	int[][]							 	backupPartyData;
	//ゴーレムステータス
	/* ゴーレムステータス */
    //ゴーレム情報
	// ゴーレムデータ
	// ゴーレム・ステータス管理
	private		int[][]								golemData;
	// ゴーレムデータバックアップ
	private		int[][]								backupGolemData;

	private		 int[][]							partyUpStatus;
	private		 int[]								fireBullet;

	private		String[][]							missionName;
	private		short[]								missionFlag;
	private		byte[]								missionList;
	private		short[][]							questData;
	private		String[][]							questName;
	//クエストの討伐数
	private		byte[]								questKillCount;
	private		byte[]								questList;

	private		int[][]								wanData;
	private		String[][]							wanInfo;

	private		int[]								innPrice;
	private		short[][]							takaraPoint;
	private		byte[][]							takaraArea;
	//袋
	// ITEM
	private		byte[]								pHukuro;
	private		byte[]								backupHukuro;
	//袋リスト無限
	private		short[]								pHList;
	//宝石
	//アイデアストーン	[0-1]		アイテム番号+蓄積SP
	private		short[][]							pStone;
	// 入れ替え用
	private		short[]								pBackStone;
	// pStoneのバックアップ
	private		short[][]							backuppStone;
	private		short[][]							mapData;
	private		String[]							mapName;
	private		short[][]							firstEquip, firstItem;
	//アイテムステータス
	//アイテム情報		[0]		アイテムのカテゴリ
	private		short[][]							itemData;
	//アイテム名
	private		String[]							itemName;
	private		String[][]							itemInfo;
	private		int[][]								upGradePrice;
	private		String[]							magazinName;
	private		int[][]								magazinData;

	private		short[][]							enemySpot;
	private		int[] 								savedEnemyCount;

	private 	byte[][]							docLevelData;

	private		int[][]								growStatus;
	private		int[][]								growGStatus;
	private		int[]								nextExp;
	//オススメリスト、チュートリアルセレクト
    //セレクトリスト
	
// **************** リスト関連 ****************
	public  	GSelectList[]						listSelect;
	//初期メニューセレクト
	public		GSelectList[] 						menuSelect;
	
	//Select List
	public  	GSelectList[]						debugSelect;
	protected	int[][] 							arrowBtn;
	protected	int[][] 							sliderBtn;
	//矢印を光らせるフラグ
	//ボタンが押されていることを示すフラグ
	//ボタンを光らせるフラグ
	//===== システムデータ構造体 =====
	// キー押下状態
	protected	boolean[]							keyLight, keyPress, arrowLight;
	protected	boolean								virtualKeyEntry;

	private		short[][]							enCountData;

	private		String[]							enemyName;
	// 敵データ
	private		int[][]								enemyData;
	public		String[]							SetLabelMozi;
	//ラベル用文字列
	//===== ゲーム用データ構造体 =====
	public		String[]							labelMozi;
	private		String[]							SetLabelImage;
	private		int[]								softLight,nowSoftlabelImage;
	private		int									debugButtonLight,otoiawaseTouch;
	//ソフトメニューを隠す
	private		boolean								debugButtonDraw,hideSoftlabel,menuMoveing;

	/**
	 * This field has no access modifier, so other classes in syronor.hitpoint.rustgolem can read and
	 * replace it directly. Check those classes before renaming it or changing its type.
	 */
	Canvas[]										c;
	//仮装キーを消すタイマー
	private		int									vkeyDispWait;
	private		int									slabelTouch;
	//セーブデータ
	//システムデータ保存用
	public		int[] 								sysSaveData;
	//セーブデータのサイズ
	private		int[]								saveDataSize;
	private		boolean								systemDataloaded;
	//仮想キーの透明度データ
	//仮装キーを出すタイマー
	private		int									ARROW_WIDTH, virtualPadOn, nowVirtualKeyAlpha;
	public		int									qualityLevel;
	//トロフィー所得フラグ
	private		byte[]								trophyGet;
	private		String[][]							trophyName;
	private		short[][]							trophyData;
	/* ステータス板の色 */
	private		int[]								plateColor;

	public  int 								particleTrans, particleWait;
	// 戦闘時の数値描画
	private		int[][]								btNumber, badTimer;
	//ババン処理
	private		byte[]								btEntryEffect;

	private		byte[][]							chainData;
	//アイテム種別
	//***			言語依存変数C		***
	private		String[][]							chainName,itemKindName;
	private		byte[]								chainEffect;
	private		int[]								faceBasePos;
	private		int									chainFlag;

	private 	byte[][]							mapDatSet;

	private short[][]							dropItemStock;
	/**デバッグ矩形*/
	public  int 								dbRectNumber;
	public  int[][] 							dbRectData;
	public	long								playTime;

	public GC_Object[]tapEffect;
	//タッチエフェクトを使うか否か画像ロードの有無を確認
	public boolean	  tapEffectOn;
	private int backupGold;

	/**
	 * Starts at 1, not the int default of 0, and is package-visible like the other unmodified
	 * fields.
	 */
	int doCanvas = 1;

	protected 	int							lastChangeFlag, lastChangeColFlag;
	protected	boolean 					oldVke;
	public  	String						evtTempString, evtTempStringS;

	public Handler						handler;
	// ---------- 変数関連 ----------

	/* getLimitStringで切り出した文字列 */
	protected String					returnString;
	private int							cpcProcID, cpcRet;
	public 	Runnable					runnable;

	private String[][][] 				helpPageMozi;
	private String[]					helpTitle;
	private int[]						helpTitlePage;
	private int[][]						helpTitlePageImageNumber;
	private int							helpTitleNumber, helpPointX, helpPointY;
	private short[][][][]				helpTitlePageImageData;
	private short[] 					iconData;

	private   int[][]					telopData;
	private	  String[]					telopString;

	private		byte[][]				quakePos;
	private		int						bgNumber;

	private		int						recomNumber;
	private		String[][]				recTips;

	private boolean						drawFirstMessage;

	public   int 		targetSetFlag;
	//デバッグ用小窓
	private  int		debugInfoTimer;
	private  String		debugInfo;
	private  int		skillChecker;

	protected  	boolean					fFlagLock;
	//===== 表示・通信関係 =====
	//画像の倍率
			public 	float					imageScale;
			private boolean					blackWidth;
	//背景タイルフラグ
			private boolean					drawTile;

	private int[]		exSysDrawTimer;
	private  int		maxInitLoadingBar;

	public Bitmap advClose;
    /* 広告画像の取得 */
	public Bitmap advImage;
	private GC_Object allGObject;
	public int arrowCenterX;
	public int arrowCenterY;
	private int autoTalkTarget;
	
// **************** リスト関連 ****************
	public int ctPP;
	//メッセージ格納用
	//表示メッセージ
	private String dispMes;
	private int dispMesLen;
	private int downX;
	private int downY;
	//表示文字
	private String drawMozi;
	private int drugCtPP;
	//デバッグワープ先
	private int dwarpArea;
	private int dwarpX;
	private int dwarpY;
	public Intent intent;
	public itemcodeGet itemCGet;
	private int leftX;
	private int leftY;
	private int mapAddX;
	private int mapAddY;
	protected int pageMoveWait;
	protected int pageWaitLim;
	//タッチエフェクト 点点
	private GC_Object pointPoint;
	//歩くボタンを光らせるフラグ
	private boolean rideoffLight;
	//走るボタンを光らせるフラグ
	private boolean rideonLight;
	private int rightX;
	private int rightY;
	private int sth;
	private int stw;
	private int stx;
	private int sty;
	//タッチエフェクト 丸
	//===== クラス定義 =====
	private GC_Object tapCircle;
	//タッチエフェクト 波紋
	private GC_Object tapHamon;
	//タッチエフェクト 点
	private GC_Object tapPoint;
	private int upX;
	private int upY;
	protected boolean virtualKeyEntryed;

	/**
	 * Holds 26 slots, the same count as the names in evStrFileName. Adding a name without growing
	 * this array leaves the two counts out of step.
	 */
	private TalkStrings[] talkStrs = new TalkStrings[26];
	/**
	 * Sized at 100, independently of the 26 slots in talkStrs.
	 */
	private int[] talkStrIDNumber = new int[100];
	/**
	 * Contains 26 names, in ascending order of their two-digit number from 00 to 99. The count
	 * matches the length of talkStrs.
	 */
	private String[] evStrFileName = {"ev_str_00_data", "ev_str_01_system", "ev_str_02_quick", "ev_str_10_com_bista",
			"ev_str_11_com_emigure", "ev_str_12_com_bayside", "ev_str_13_com_rionetta", "ev_str_14_com_comrade",
			"ev_str_15_com_white", "ev_str_16_com_sanatorio", "ev_str_17_com_oltria", "ev_str_20_dun_idea_south",
			"ev_str_21_dun_premier", "ev_str_22_dun_longleks", "ev_str_23_dun_keikoku", "ev_str_24_dun_nature",
			"ev_str_25_dun_funakui", "ev_str_26_dun_idea_west", "ev_str_27_dun_kangoku", "ev_str_28_dun_yousai",
			"ev_str_29_dun_idea_east", "ev_str_30_dun_sinotani", "ev_str_31_dun_romani", "ev_str_32_dun_dernie",
			"ev_str_33_dun_pandora", "ev_str_99_field"};
	/**
	 * gameEnd, isIya and isSPHard have no access modifier, so code anywhere in this package can
	 * set them.
	 */
	boolean gameEnd = false;
	// MAIN
	boolean isIya = false;
	boolean isSPHard = false;
	private int bossNumber = 0;
	//タッチ処理を行わないフラグ（画面タッチは有効にするが、処理はしない　スクロール中にソフトメニューとかを出す場合に起動）
	private boolean noCheckTouch = false;
	/**
	 * These defaults give a 3:2 landscape frame: 480 divided by 320 is 1.5. They are public and
	 * not final, so other code can overwrite them at run time.
	 */
	public int DISPLAY_WIDTH = 480;
	public int DISPLAY_HEIGHT = 320;
	/*---------- 画像関係 ----------*/
	//	[10]		描画停止フラグ
    //***			システム設定		***
	public short[][] sysColor;
	private Bitmap[][] chipImage;
	private Bitmap[][] bchipImage;
	private int[] eventInfo;
	//[カウンタ]*[データ configのサイズ]
	private byte[][] eventData;
	//ｶｳﾝﾀ
	private int[] eventCount;
	private byte[] jumpNumber;
	private String[] charaName;
	private String[] charaSName;
	public int[][] slotSaveData;
	private boolean musicflg;
	private boolean loopflg;
	private int SoundOk;
	private int isChangeLanguage;
	private GC_Object[] mapObject;
	
	//===== 汎用変数 =====
	//マップキャラデータ
	// キャラクタデータ
	//フィールド動くキャラの構造体
	// Charcter Data
	private GC_Character[] mapChara;
	// 戦闘キャラデータ
	//戦闘画面のキャラたち
	private GC_Fighter[] fighter;
	private GC_Object[] bitGolem;
	// データ一覧：その１
	private GC_Effect[] efData;
	private GC_Object[] wpData;
	//行動順の顔画像番号配列
	private int[] moveFaceNumber;
	private byte[] objID;
	private String[] battleDefLog;
	private String[][] skillName;
	//アイテム関連
    //スキル情報
	//[*][R,G,B]		システム色
    
	//アクション・技データ
	private int[][] skillData;
	//能力の原データ	
	private short[][] charaStatus;
	private short[][] shopData;
	private short[][] bShopData;
	//表示文字列(描画用)
	private String[] dispString;
	// MESSAGE COLOR
	//表示色
	private byte[][] dispColor;
	//フェイス表示true
	//顔フェイスの表示フラグ
	private byte[] faceDisp;
	private int[] faceEyeTimer;
	private int[] faceKuchiPaku;
	private String battleMes;
	private int battleMesTime;
	private String battleSystemMes;
	private int battleSystemMesTime;
	private String questMes;
	private int questMesTime;
	private String wantedMes;
	private int wantedMesTime;
	private Bitmap[][] faceImage;
	//顔画像
	private int[][] cFaceData;
	private byte[][] eyeAnime;
	private byte[][] mouthAnime;
	private short[][] gouseiData;
	private byte[] buyBullet;
	//デバッグ用
	private String[][] debugLoveName;
	private int[][] evtFileNumber;
	//当たり判定数値
	// その他
	private byte[] hitAdd;
	private byte[] hitNanaAdd;
	//キャラのあたり判定の方向決め
	// Const Data
	private byte[] hitNAdd;
	private byte[] hitCircle;
	private byte[] hcCheckPri;
	private short[][] mapPngFile;
	private short[][] mapPngSet;
	private String[] mapPngSetFile;
	private String[] mapDatName;
	private String[] words;
	private short[][] bmapPngFile;
	private byte[][] bmapDatSet;
	private int[] badStatusEffect;
	private String saveLastName;
    /*============================================*/
    /* 出現マップフリー */
    /*============================================*/
	private int entryedCharacterMax;
	public int exAnimeTimer;
	public int exTitleTimer;
	public int flipWaitTime;
	private int[][] titleMenuPos;
	private int[][] titleMenuSize;
	public boolean fastFps;
	public boolean slowFps;
	private String[][] equipInfo;
	private String[] skimgName;
	//メッセージ画面送りタイマー
	private int messageTouchTimer;
	private int[] faceResID;
	private boolean pmtFlag;
	private int pmTouchTimer;
	private byte[] numsOffset;
	private byte[][] charaFace;
	private int[] lineWindowSize;
	//窓の背景色
	private short[][] windowUnderColor;
	private int[] pressRendaKey;
	private int[] keyPressTimer;
	private int soundNumber;
	private String[] mp3Name;
	//ロード時にゲーム変数に上書きすべき番号。負の値で終了
	private int[] saveGameInt;
	private int menuMoveX;
	private int isDebugMenu;
	private String[][] demName;
	private int[][] demData;
	//デバッグ用テレポ項目名
	private String[][] demWarpName;
	//デバッグ用テレポデータ、{項目数,開始番号}
	private short[][] demWarpData;
	private String[] debugStatusName;
	//デバッグ絶対勝利
	private boolean debugVictory;
	private GRunMain view;
	//*** 	その他のオブジェクト	***
// 戦闘時 メンバ変数--------------------------------------------------
	/**
	 * g, context, gSys and gAp are package-visible and start null. Any call through them before
	 * assignment throws NullPointerException.
	 */
	hpLib_Graphics g;
	Context context;
	hpLib_System gSys;
	hpLib_Audio gAp;
	private kmLib_CheckLicence licenceChecker;

	public GMain(GRunMain view, Canvas[] c, Bitmap offScreen, Context context, int width, int height, int screenType, float imageScale, boolean siDraw, boolean isSurface)
	{
		int i;

		this.view = view;
		this.context = context;
		this.c = c;
		this.imageScale = imageScale;

		// GRunMain が setCanvas で比較するので、渡された配列をそのまま使う
		g = new hpLib_Graphics(c, offScreen, width, height, imageScale);
		gOffDefWidth = g.sOW;
		gOffDefHeight = g.sOH;

		flipWaitTime = 50;
		gSys = new hpLib_System(this, flipWaitTime);
		gAp = new hpLib_Audio(context);
		rnd = new Random();
		handler = new Handler();
		licenceChecker = new kmLib_CheckLicence();

		//***	システム	***
		t[0] = 1;
		t[1] = 1;
		t[37] = -1;
		t[57] = -1;
		t[77] = -1;
		t[92] = -1;
		t[98] = -1;
		f[4] = true;
		maxInitLoadingBar = 155;
		ARROW_WIDTH = 164;
		ROADMAX = 256;

		wantedMes = "";
		battleMes = "";
		battleSystemMes = "";
		questMes = "";
		TargetInfo = "";
		dispMes = "";
		labelMozi = new String[] {"", ""};
		SetLabelMozi = new String[] {"", ""};

		//***	画像	***
		initImage = new Bitmap[47];
		sysImage = new Bitmap[43];
		btSysImage = new Bitmap[43];
		exSysImage = new Bitmap[4];
		exSysDrawTimer = new int[4];
		slImage = new Bitmap[42];
		sltempImage = new Bitmap[2][2];
		vkeyImage = new Bitmap[16];
		advButton = new Bitmap[4];
		advTouch = new boolean[2];
		chipImage = new Bitmap[12][20];
		bchipImage = new Bitmap[7][20];
		faceImage = new Bitmap[10][9];
		mapDrawFlag = new boolean[(gOffDefWidth / 20 + 2) * (gOffDefHeight / 20 + 2)];

		//***	入力	***
		keyLight = new boolean[2];
		keyPress = new boolean[2];
		arrowLight = new boolean[4];
		softLight = new int[2];
		nowSoftlabelImage = new int[2];
		keyPressTimer = new int[10];

		//***	リソース・イベント	***
		resourceData = new byte[23][];
		resourceNumber = new int[23];
		resourcePos = new int[23][][];
		resourceFileSize = new int[23];
		eventInfo = new int[6];
		eventNum = new short[6];
		eventAdress = new short[6][];
		eventData = new byte[6][];
		eventCount = new int[6];
		jumpNumber = new byte[256];
		tempSel = new short[10];

		//***	セーブ	***
		sysSaveData = new int[50];
		slotSaveData = new int[3][60];
		trophyGet = new byte[50];

		//***	キャラクター・リスト	***
		listSelect = new GSelectList[8];
		menuSelect = new GSelectList[3];
		mapChara = new GC_Character[152];
		mapObject = new GC_Object[10];
		fighter = new GC_Fighter[22];
		efData = new GC_Effect[100];
		wpData = new GC_Object[20];
		bitGolem = new GC_Object[10];
		efChip = new short[90][14];
		effect = new short[100][6];
		efcAnimeSet = new byte[100][3];
		efcEntryData = new byte[256][];
		dispPri = new short[256];
		dispKind = new byte[256];
		dispY = new short[256];
		objID = new byte[256];

		//***	マップ	***
		fdmapInfo = new byte[256][2];
		fdmapData = new byte[4][];
		bdmapInfo = new byte[256][2];
		bdmapData = new byte[3][];
		roadPoint = new short[ROADMAX * 2];
		roadData = new short[ROADMAX][256];
		tempRoad = new short[ROADMAX];
		prevRoad = new short[ROADMAX];
		playerOldPosX = new int[42];
		playerOldPosY = new int[42];
		playerOldAnime = new short[42];
		playerOldKaidan = new short[42];
		playerMovetimer = new int[6];
		areaName = new String[178];
		areaData = new byte[178][6];
		mapPngFile = new short[178][13];
		mapDatSet = new byte[178][2];
		mapPngSet = new short[64][4];
		bmapPngFile = new short[13][8];
		bmapDatSet = new byte[13][2];
		warpData = new short[178][][];
		warpNumber = new byte[178];
		enCountData = new short[194][];
		golemPut = new short[10][11];
		golemInit = new short[8][3];
		takaraArea = new byte[178][20];
		takaraPoint = new short[256][5];
		enemySpot = new short[50][3];
		mapData = new short[30][10];
		mapName = new String[30];

		//***	パーティー・ゴーレム	***
		partyData = new int[6][86];
		backupPartyData = new int[6][86];
		golemData = new int[9][63];
		backupGolemData = new int[8][63];
		partyUpStatus = new int[12][32];
		pHukuro = new byte[400];
		backupHukuro = new byte[400];
		pHList = new short[401];
		pStone = new short[100][4];
		pBackStone = new short[4];
		backuppStone = new short[100][4];
		questKillCount = new byte[50];
		growStatus = new int[5][55];
		growGStatus = new int[9][10];
		nextExp = new int[99];
		firstEquip = new short[12][5];
		firstItem = new short[4][13];
		charaName = new String[12];
		charaSName = new String[12];
		charaStatus = new short[128][7];
		docLevelData = new byte[2][5];

		//***	データ	***
		itemData = new short[400][12];
		itemName = new String[400];
		itemInfo = new String[400][6];
		magazinName = new String[12];
		magazinData = new int[12][3];
		gouseiData = new short[20][3];
		enemyData = new int[120][56];
		enemyName = new String[120];
		skillData = new int[330][19];
		skillName = new String[330][4];
		shopData = new short[26][50];
		bShopData = new short[50][4];
		missionName = new String[30][6];
		missionFlag = new short[30];
		missionList = new byte[128];
		questData = new short[50][79];
		questName = new String[50][9];
		questList = new byte[50];
		wanData = new int[50][8];
		wanInfo = new String[50][5];
		trophyName = new String[35][2];
		trophyData = new short[35][4];
		words = new String[128];
		sysColor = new short[256][3];
		cFaceData = new int[10][12];
		eyeAnime = new byte[16][128];
		mouthAnime = new byte[16][11];
		recTips = new String[13][4];
		helpTitlePage = new int[16];
		helpTitlePageImageNumber = new int[16][32];
		helpTitlePageImageData = new short[16][32][8][3];
		iconData = new short[128];
		telopData = new int[32][2];
		telopString = new String[32];

		//***	戦闘	***
		movePoint = new int[12];
		moveChara = new int[12];
		moveFaceNumber = new int[12];
		btNumber = new int[16][5];
		btEntryEffect = new byte[g.sOH];
		savedEnemyCount = new int[6];
		dropItemStock = new short[40][2];
		fireBullet = new int[12];
		battleUse = new int[3];
		buyBullet = new byte[13];
		myDem = new int[26];

		//***	メッセージ	***
		dispString = new String[4];
		dispColor = new byte[4][18];
		faceDisp = new byte[3];
		faceEyeTimer = new int[3];
		faceKuchiPaku = new int[3];

		//***	課金	***
		itemGList = new String[] {"syronor.hitpoint.rustgolem.point1", "syronor.hitpoint.rustgolem.point2",
				"syronor.hitpoint.rustgolem.point3", "syronor.hitpoint.rustgolem.point4", "syronor.hitpoint.rustgolem.point5"};
		payItemGPoint = new int[] {100, 350, 600, 1250, 2600};
		payItemString = new String[itemGList.length];
		payItemPay = new int[itemGList.length];
		payItemPoint = new int[itemGList.length];

		//***	定数テーブル	***
		// {グループ(リソース3〜5), 番号} evStrFileName と同じ並び
		evtFileNumber = new int[26][2];
		for (i = 0; i < 26; i++) {
			if (i < 3) {
				evtFileNumber[i][1] = i;
			} else if (i < 11 || i == 25) {
				evtFileNumber[i][0] = 1;
			} else {
				evtFileNumber[i][0] = 2;
			}
		}
		mapPngSetFile = new String[] {"img_map_town", "img_map_doukutu", "img_map_mori", "img_map_field",
				"img_map_old", "img_map_doll", "img_map_object", "img_map_battle"};
		mapDatName = new String[] {"map_town_0", "map_town_1", "map_dan_0", "map_dan_1", "map_dan_2", "map_field"};

		// SoundIn(n) は n-16 番 (SE_01=16 〜 SE_WIN=56)
		mp3Name = new String[] {"se1", "se2", "se3", "se4", "se5", "se6", "se7", "se8", "se9", "se10",
				"se11", "se12", "se13", "se14", "se15", "se16", "se17", "se18", "se19", "se20",
				"se21", "se22", "se23", "se24", "se25", "se26", "se_get", "se27", "se_takara", "se12_yari",
				"se24_madan", "se_dageki_02", "se_zutsuki", "se_meteo", "se59_doku", "se63_mahi", "se37_honoo1", "se6_door", "se38_honoo2", "se39_honoo3",
				"se_get"};

		// {読込フラグ, 画像名} 42組  "_e" は英語版
		skimgName = new String[] {
				"1", "sk_frame",											// 0 枠
				"", "sk_menu_off", "", "sk_menu_on",						// 1
				"", "sk_save_off", "", "sk_save_on",						// 3
				"", "sk_modoru_off", "", "sk_modoru_on",					// 5
				"", "sk_kettei_off", "", "sk_kettei_on",					// 7
				"", "sk_shuryo_off", "", "sk_shuryo_on",					// 9
				"", "sk_skip_off", "", "sk_skip_on",						// 11
				"", "sk_sobi_off", "", "sk_sobi_on",						// 13
				"1", "sk_auto_off", "1", "sk_auto_on",						// 15 (デバッグボタン兼用)
				"", "sk_status_off", "", "sk_status_on",					// 17
				"", "sk_taikyaku_off", "", "sk_taikyaku_on",				// 19
				"", "sk_warp_off", "", "sk_warp_on",						// 21
				"", "sk_kaijo_off", "", "sk_kaijo_on",						// 23
				"", "sk_hassha_off", "", "sk_hassha_on",					// 25
				"1", "sk_setsumei_off", "1", "sk_setsumei_on",				// 27 問い合わせ
				"", "", "", "",												// 29
				"1", "sk_frame_joko",										// 31 乗降枠
				"1", "sk_koki_off", "1", "sk_koki_on",						// 32 歩く
				"1", "sk_tojo_off", "1", "sk_tojo_on",						// 34 走る
				"1", "sk_shinchaku_off", "1", "sk_shinchaku_on",			// 36 新着
				"1", "skoff_off", "1", "skoff_on",							// 38 ラベルを隠す
				"1", "skon_off", "1", "skon_on"};							// 40 ラベルを出す
		// {日本語, 英語}  i番目は skimgName の i*2+1 番から
		SetLabelImage = new String[] {
				"ﾒﾆｭｰ", "MENU", "ｾｰﾌﾞ", "SAVE", "戻る", "BACK", "決定", "OK", "終了", "QUIT",
				"ｽｷｯﾌﾟ", "SKIP", "装備", "EQUIP", "\uff75\uff70\uff84", "AUTO", "\uff7d\uff83\uff70\uff80\uff7d", "STATUS", "退却", "RETREAT",
				"ﾜｰﾌﾟ", "WARP", "解除", "REMOVE", "発射", "FIRE", "新着", "NEW"};

		faceResID = new int[] {
				R.drawable.face_babara_base, R.drawable.face_babara_tujou_kuchi, R.drawable.face_babara_tujou_me,
				R.drawable.face_barudo_base, R.drawable.face_barudo_ikari_kuchi, R.drawable.face_barudo_ikari_me,
				R.drawable.face_barudo_naki_kuchi, R.drawable.face_barudo_naki_me, R.drawable.face_barudo_tujou_kuchi, R.drawable.face_barudo_tujou_me,
				R.drawable.face_gareto_base, R.drawable.face_gareto_ikari_kuchi, R.drawable.face_gareto_ikari_me,
				R.drawable.face_gareto_tujou_kuchi, R.drawable.face_gareto_tujou_me,
				R.drawable.face_jinku_base, R.drawable.face_jinku_ikari_kuchi, R.drawable.face_jinku_ikari_me,
				R.drawable.face_jinku_naki_kuchi, R.drawable.face_jinku_naki_me, R.drawable.face_jinku_tujou_kuchi, R.drawable.face_jinku_tujou_me,
				R.drawable.face_jinku_warai_kuchi, R.drawable.face_jinku_warai_me,
				R.drawable.face_kometo_base, R.drawable.face_kometo_ikari_kuchi, R.drawable.face_kometo_ikari_me,
				R.drawable.face_kometo_naki_kuchi, R.drawable.face_kometo_naki_me, R.drawable.face_kometo_tujou_kuchi, R.drawable.face_kometo_tujou_me,
				R.drawable.face_kometo_warai_kuchi, R.drawable.face_kometo_warai_me,
				R.drawable.face_koneria_base, R.drawable.face_koneria_kuchi, R.drawable.face_koneria_me,
				R.drawable.face_nao_base, R.drawable.face_nao_ikari_kuchi, R.drawable.face_nao_ikari_me,
				R.drawable.face_nao_naki_kuchi, R.drawable.face_nao_naki_me, R.drawable.face_nao_tujou_kuchi, R.drawable.face_nao_tujou_me,
				R.drawable.face_nao_warai_kuchi, R.drawable.face_nao_warai_me,
				R.drawable.face_nikku_base, R.drawable.face_nikku_ikari_kuchi, R.drawable.face_nikku_ikari_me,
				R.drawable.face_nikku_tujou_kuchi, R.drawable.face_nikku_tujou_me, R.drawable.face_nikku_warai_kuchi, R.drawable.face_nikku_warai_me,
				0,
				R.drawable.face_rine_base, R.drawable.face_rine_ikari_kuchi, R.drawable.face_rine_ikari_me,
				R.drawable.face_rine_naki_kuchi, R.drawable.face_rine_naki_me, R.drawable.face_rine_tujou_kuchi, R.drawable.face_rine_tujou_me,
				R.drawable.face_rine_warai_kuchi, R.drawable.face_rine_warai_me,
				R.drawable.face_rock_base, R.drawable.face_rocktujou_kuchi, R.drawable.face_rocktujou_me};
		faceBasePos = new int[20];
		for (i = 0; i < 10; i++) {
			faceBasePos[i * 2 + 0] = 591;
			faceBasePos[i * 2 + 1] = 93;
		}
		charaFace = new byte[10][10];

		// 窓枠のセルサイズ {w,h}×色4
		lineWindowSize = new int[] {8, 8, 8, 8, 8, 8, 8, 8};
		windowUnderColor = new short[][] {{16, 24, 64}, {16, 24, 64}, {16, 24, 64}, {16, 24, 64}};
		plateColor = new int[] {60, 60, 90, 40, 40, 80};
		numsOffset = new byte[26];

		// タイトル項目 {x,y}×4 と {dx,dy,w,h}×4
		titleMenuPos = new int[2][8];
		titleMenuSize = new int[2][16];
		for (i = 0; i < 4; i++) {
			titleMenuPos[0][i * 2 + 0] = titleMenuPos[1][i * 2 + 0] = 180;
			titleMenuPos[0][i * 2 + 1] = titleMenuPos[1][i * 2 + 1] = 150 + i * 40;
			titleMenuSize[0][i * 4 + 2] = titleMenuSize[1][i * 4 + 2] = 240;
			titleMenuSize[0][i * 4 + 3] = titleMenuSize[1][i * 4 + 3] = 48;
		}

		saveDataSize = new int[] {10000, 10000, 10000, 1000, 10000};
		saveGameInt = new int[] {-1};

		// 連打(押しっぱなし)を受け付けるキーのビット  方向キー、テンキー2468、決定
		pressRendaKey = new int[] {16, 17, 18, 19, 2, 4, 6, 8, 5, 20};

		// 当たり判定  向き p[0] 0:下 1:上 2:左 3:右
		hitAdd = new byte[] {0, 1, 0, -1, -1, 0, 1, 0};
		// 方向マスク 1:+y 2:-y 4:-x 8:+x
		hitNAdd = new byte[] {
				0, 0, 0, 100, 0, -100, 0, 0,
				-100, 0, -71, 71, -71, -71, -100, 0,
				100, 0, 71, 71, 71, -71, 100, 0,
				0, 0, 0, 100, 0, -100, 0, 0};
		// 90度から22.5度ずつ回した円周16点(半径の%)
		hitCircle = new byte[] {
				0, 100, -38, 92, -71, 71, -92, 38,
				-100, 0, -92, -38, -71, -71, -38, -92,
				0, -100, 38, -92, 71, -71, 92, -38,
				100, 0, 92, 38, 71, 71, 38, 92};
		hcCheckPri = new byte[] {0, 8, 4, 12, 2, 10, 6, 14, 1, 9, 3, 11, 5, 13, 7, 15};

		// 揺れ {回数, x,y…}  3番は戦闘のダメージ揺れにも使う
		quakePos = new byte[][] {
				{0},
				{4, 2, 0, -2, 0, 2, 0, 0, 0},
				{4, 0, 2, 0, -2, 0, 2, 0, 0},
				{7, 4, 0, -4, 0, 3, 0, -3, 0, 2, 0, -2, 0, 0, 0}};

		// 状態異常 {基本ターン, 乱数幅}、表示エフェクト(負:なし)
		badTimer = new int[8][2];
		badStatusEffect = new int[8];
		for (i = 0; i < 8; i++) {
			badTimer[i][0] = 3;
			badTimer[i][1] = 3;
			badStatusEffect[i] = -1;
		}
		// 属性[1〜5]×状態異常 → 追加攻撃(ECHAIN_*)
		chainData = new byte[5][8];
		chainEffect = new byte[] {-1, -1, -1, -1, -1, -1};
		chainName = new String[][] {{"", "切断", "電撃", "凍結", "発火", "爆発"}, {"", "Break", "Spark", "Freeze", "Fire", "Blast"}};
		itemKindName = new String[2][20];
		for (i = 0; i < 20; i++) {
			itemKindName[0][i] = "";
			itemKindName[1][i] = "";
		}
		debugLoveName = new String[][] {{"ナオ", "ライン", "コメット"}, {"Nao", "Rine", "Comet"}};

		// 宿代(町番号 t[43])、装置強化の費用 [装置][レベル]
		innPrice = new int[] {10, 20, 30, 40, 50, 60, 70};
		upGradePrice = new int[][] {{100, 200, 300, 400}, {100, 200, 300, 400}};
	}

	// 1フレーム分のゲーム処理
	public void gameMain()
	{
		SoundOk = 0;
		drdReset();
		noCheckTouch = false;	// 乗降ボタンが止めたタッチ判定はそのフレームだけ
		// フェード
		t[27]++;
		if (oneFrameDraw > 0) oneFrameDraw--;
		// 背景タイルはフレーム毎に1回
		drawTile = false;

		EntryNewKeyState();
		if (DEBUG_MODE) {
			DebugProc();
			if (isDebugMenu != 0) return;
		}
		OptionShortCut();

		ExProc(0);
		ListProc();
		ExProc(1);
		if (!GameMainProc()) return;
		PlayAllEvent();
		MusicFad();
		SetVibration();
	}

	// 中断：曲と位置を残して音を止める
	public void suspend()
	{
		suspendNow = true;
		resumeBGMPos = gAp.getCurrentPosition();
		gAp.suspendNow = true;
		gAp.stopBGM();
		gAp.stopAllSE();
	}

	// 再開：全体を描き直す  曲は描画スレッドの resumeMusic で
	public void resume()
	{
		suspendNow = false;
		gAp.suspendNow = false;
		f[12] = true;
	}

	public void resumeMusic()
	{
		suspendNow = false;
		gAp.suspendNow = false;
		if (!dummyBGM && t[92] >= 0 && isBGMPlaying) {
			playBGM(t[92], musicflg, resumeBGMPos);
			SetBGMVolume(sysSaveData[1]);
		}
		resumeBGMPos = 0;
	}

	// 画面破棄：プレイヤーを解放 (SE とデータは終了処理の t[0]=12 で解放済み)
	public void release()
	{
		if (!suspendNow) resumeBGMPos = gAp.getCurrentPosition();
		gAp.release();
	}


	private boolean GameMainProc() {
		if (langnum == 0) {
			g.setFont(14);
		} else {
			g.setFont(12);
		}

		int i;
		
		///////////////////////////////////////////////////////////////////////
		//	描画タイマ
		for (i = 0; i < 4; i++) {
			if (exSysDrawTimer[i] > 0) {
				exSysDrawTimer[i]--;
				if (exSysDrawTimer[i] == 0) {
					exSysImage[i] = null;
					System.gc();
				}
			}
		}


		switch (t[0]) {
		///////////////////////////////////////////////////////////////////////
		//
		//	ロゴ処理
		//
		case 1:
			Print("gid set all init");
			
			SetDefaultValume();
			
			logoDispTime = System.currentTimeMillis();
			
			exImage[0] = gSys.LoadImage(R.drawable.logo);
			exImage[1] = gSys.LoadImage(R.drawable.hplogo);
			
			
			t[122] = 0;
			t[123] = 0;
			t[92] = -1;
			t[77] = -1;
			t[124] = 255;
			

			LoadGameData(3);
			sysSaveData[34] = 1;
			
			if (sysSaveData[3] == 0) {
				Print("初回起動");
				sysSaveData[3] = 1;

				sysSaveData[0] = 0;
				
				sysSaveData[1] = 4;			//	音量の初期
				sysSaveData[2] = 0;
				sysSaveData[34] = 1;
				
				sysSaveData[33] = 3;
				
				sysSaveData[35] = 3;		//	パーティクル
				
				
				sysSaveData[36] = 1;
				
				drawFirstMessage = true;

				//	言語選択
				if (Locale.JAPAN.equals(Locale.getDefault())) {
					langnum = 0;
				} else {
					langnum = 1;
				}
				sysSaveData[5] = langnum;

				SaveGameData(3);

			}
			
			if (isTeikokuApp) {
				t[252] = 2;
			}
			
			if (dc_firstMessage) {
				drawFirstMessage = true;
			}

			if (drawFirstMessage) {
				// Only images 36 and 39 are needed for the first message. The full set loads in
				// state 3.
				LoadResource(0, "img_init"+((langnum==0)?"":"_e"), "bin");
				i = 36;
				initImage[i] = gSys.createImage(resourceData[0], resourcePos[0][i][0], resourcePos[0][i][1]);
				i = 39;
				initImage[i] = gSys.createImage(resourceData[0], resourcePos[0][i][0], resourcePos[0][i][1]);
				resFree(0);

			}
			LoadTapEffect();			
			
			f[5] = true;
			ExDrawOn(0);

			t[1] = 2;
			exData[2] = 0;
			logoDispTime = System.currentTimeMillis();
			break;
		case 2:
			if (drawFirstMessage) {
				// Taps are ignored for the first 60 frames, so an early tap cannot dismiss the
				// message.
				if ((exData[2] > 60 && checkClickRect(0,0,480,320))) {
					drawFirstMessage = false;
					exData[2] = 0;
				} else {
					exData[2]++;
				}
				break;
			}
			// The logo sequence is driven by the frame count t[122]. Frames 0 to 7 fade in the
			// first logo and 8 to 47 hold it. Frames 48 to 55 fade out, 56 to 62 swap to and fade
			// in the second logo, 63 to 102 hold it and 103 to 109 fade out. Frames 110 to 113
			// drop t[124] by 64 each (255, 191, 127, 63, then clamped to 0). From frame 114 the
			// text data loads.
			if (t[122] < 8) {
				t[123]++;
				if (PUSH_START() || TAP_SCREEN()) {
					// A tap during the fade-in is remembered in f[27], so the hold is skipped as
					// soon as it starts.
					f[27] = true;
				}
			} else if (t[122] < 48) {
				if (PUSH_START() || f[27] || TAP_SCREEN()) {
					// Jumping to 47 makes the increment at the end land on 48, which starts the
					// fade-out on the next frame.
					t[122] = 47;
				}
			} else if (t[122] < 56) {
				// Clearing the flag here keeps a skip of the first logo from also skipping the
				// second.
				f[27] = false;
				t[123]--;
			} else if (t[122] < 63) {
				ExDrawOff(0);
				ExDrawOn(1);
				t[123]++;
				if (PUSH_START() || TAP_SCREEN()) {
					f[27] = true;
				}
			} else if (t[122] < 103) {
				if (PUSH_START() || f[27] || TAP_SCREEN()) {
					t[122] = 102;
				}
			} else if (t[122] < 110) {
				f[27] = false;
				t[123]--;
			} else if (t[122] < 114) {
				t[124] -= 64;
				
				if (t[124] < 0) {
					t[124] = 0;
				}
			
			} else {
				for (i = 0; i < 3; i++) {
					loadFile(evStrFileName[i]);
					talkStrs[i] = new TalkStrings(gSys);
					// The ID returned by setData indexes a 100-entry table, so it must be 0 to 99.
					// exBuffer[0] is dropped after each parse.
					talkStrIDNumber[talkStrs[i].setData(exBuffer[0])] = i;
					exBuffer[0] = null;
				}
				

				for (i = 0; i < 20; i++) {
					exImage[i] = null;
				}
				System.gc();

				CreateAdvPop(0);

				t[1] = 3;
				ExDrawOff(0);
				ExDrawOff(1);
				t[25] = 0;

				t[22] = 0;
				LoadResource(3, "event_sys", "bin");
				SetEventer(0, 0);
				SetEventer(0, 15);

			}
			t[122]++;
			break;

		case 3:
			if (t[28] > 0) break;

			isIya = licenceChecker.checkSign(context) == false;
			particleTrans = sysSaveData[35];			//	パーティクルの設定

			t[19] = sysSaveData[4];

			bgmVolume = 100;



			SetGameVolume(sysSaveData[1]);		//	BGM音量設定


			if (dialogCheckDebug) sysSaveData[3] = 2;
			
			isViewDialog = sysSaveData[3] == 2;
			if (isViewDialog) {

				LoadADVImage();
			}
			// While below 10, sysSaveData[3] cycles 1, 2, 3, 1 on each launch. Since 2 shows the
			// dialog and first run stores 1, it appears on the 2nd, 5th, 8th launch and so on. A
			// value of 10 or more stops the cycle.
			if (sysSaveData[3] < 10) {
				sysSaveData[3]++;

				if (sysSaveData[3] >= 4) sysSaveData[3] = 1;

				SaveGameData(3);
			}


			LoadResource(0, "img_init"+((langnum==0)?"":"_e"), "bin");
			// Indices 15, 30 and 36 to 39 use createDefImage; all others use createImage.
			for (i = 0; i < 47; i++) {
				switch (i) {
				case 15:
				case 30:
				case 36:
				case 37:
				case 38:
				case 39:
					initImage[i] = gSys.createDefImage(resourceData[0], resourcePos[0][i][0], resourcePos[0][i][1]);
					break;
				default:
					initImage[i] = gSys.createImage(resourceData[0], resourcePos[0][i][0], resourcePos[0][i][1]);
					break;
				}
			}
			resFree(0);
			
			for (i = 0; i < 42; i++) {
				// skimgName holds pairs. An empty even entry skips the slot, and the odd entry is
				// the drawable name, with "_e" added for langnum 1.
				if (!skimgName[i * 2].equals("")) {
					int ids = context.getResources().getIdentifier(skimgName[i * 2 + 1] + (langnum==0?"":"_e"), "drawable", context.getPackageName());
					slImage[i] = BitmapFactory.decodeResource(context.getResources(), ids);
				}
			}
			nowSoftlabelImage[0] = 0;
			nowSoftlabelImage[1] = 0;
			
			if (!noSound) {
				gAp.initSE(mp3Name.length);
				gAp.loadSE(mp3Name, 1, 3);
			}


			t[1] = 5;
			
			if (isViewDialog) {
				t[1] = 14;
			}
			break;
		///////////////////////////////////////////////////////////////////////
		//
		//	タイトル画面初期化
		//
		case 5:
			systemDataloaded = false;

			for (i = 0; i < 43; i++) {
				sysImage[i] = null;
			}
			for (i = 0; i < 13; i++) {
				exImage[i] = null;
			}
			System.gc();

			Print("gid title init BAR = " + t[25]);
			FreeGameData();

			GameDataInit();
			t[1] = 16;

			//	画像読み出し

			LoadResource(0, "img_title"+((langnum==0)?"":"_e"), "bin");
			for (i = 0; i < 13; i++) {
				exImage[i] = gSys.createImage(resourceData[0], resourcePos[0][i][0], resourcePos[0][i][1]);
			}
			resFree(0);


			bgmVolume = 100;
			bgmFadSpeed = 0;
			PlayMusic(0, false, 0);

			exData[0] = 0;
			t[33] = 0;


			// sysSaveData[37] of 1 adds a fourth menu item and selects it. Otherwise the cursor
			// starts on item 1 if any of sysSaveData[7] to [9] is 1. The menu loop and the up/down
			// wrap assume 0 or 1 here.
			if (sysSaveData[37] == 1) {
				t[33] = 3;
			} else {
				for (i = 0; i < 3; i++) {
					if (sysSaveData[i + 7] == 1) {
						t[33] = 1;
					}
				}
			}
			
			isTrial = false;
			exAnimeTimer = 0;
			exTitleTimer = 0;
			
			virtualKeyEntry = false;
			
			SetSoftLabel(0, "");
			SetSoftLabel(1, "");
			break;
		///////////////////////////////////////////////////////////////////////
		//
		//	タイトル画面
		//
		case 6:
			// A language change runs one step per frame through states 1 to 4. Step 2 waits for
			// t[28] to reach zero. The break below skips normal title handling until it finishes.
			// Only images that are currently loaded get reloaded.
			if (isChangeLanguage > 0) {
				switch (isChangeLanguage) {
				case 1:
					SetEventer(0, 0);
					SetEventer(0, 15);
					isChangeLanguage=2;
					break;
				case 2:
					if (t[28] <= 0) {
						
						LoadResource(0, "img_init" + ((langnum==0) ? "" : "_e"), "bin");
						for (i = 0; i < 47; i++) {
							if (initImage[i] != null) {
								initImage[i].recycle();
								initImage[i] = null;
								initImage[i] = gSys.createImage(resourceData[0], resourcePos[0][i][0], resourcePos[0][i][1]);
							}
						}
						resFree(0);
						
						System.gc();
						
						isChangeLanguage=3;
					}
					break;
				case 3:
					for (i = 0; i < 42; i++) {
						if (!skimgName[i * 2].equals("")) {
							int ids = context.getResources().getIdentifier(skimgName[i * 2 + 1] + (langnum==0?"":"_e"), "drawable", context.getPackageName());
							slImage[i] = BitmapFactory.decodeResource(context.getResources(), ids);
						}
					}
					nowSoftlabelImage[0] = 0;
					nowSoftlabelImage[1] = 0;
					
					System.gc();
					
					isChangeLanguage=4;
					break;
				case 4:
					LoadResource(0, "img_title" + ((langnum==0) ? "" : "_e"), "bin");
					for (i = 0; i < 13; i++) {
						if (exImage[i] != null) {
							exImage[i].recycle();
							exImage[i] = null;
							exImage[i] = gSys.createImage(resourceData[0], resourcePos[0][i][0], resourcePos[0][i][1]);
						}
					}
					resFree(0);
				
					System.gc();
					
					isChangeLanguage=0;
					break;
				}
				break;
			}

			exTitleTimer++;


			if (t[28] <= 0) {
				
				if (DEBUG_MODE) {
					if (PUSH_1()) {
						exData[0]++;
						if (exData[0] > 13) {
							exData[0] = 0;
						}
						if (exData[0] == 12) {
							StopMusic();
						} else {
							PlayMusic(((exData[0] * 2) + 0), false, 0);
						}
					}
					if (PUSH_3()) {
						SoundIn(exData[1] + 16);
						exData[1]++;
						if (exData[1] > 36) {
							exData[1] = 0;
						}
					}
				}

				///////////////////////////////////////////////
				//	ソフトラベル
				SetTitleSoftLabel();
				if (!view.isAdvOn) view.advOn = true;
				
				otoiawaseTouch = 0;
				switch (checkTouchTapRect(-g.screenOffsetX/2,-g.screenOffsetY/2+40, 70, 40)) {
				case 1:		// top only
				{
					otoiawaseTouch = 1;
				}
					break;
				case 2:		// click
					SoundIn(18);
					SetOtoiawase();
					otoiawaseTouch = 1;
					break;
				}
					
				if (!setSoftClick()) {
					for (i = 0; i < (sysSaveData[37]+3); i++) {
						// Each item has 2 position ints and 4 size ints per language. The first
						// two sizes offset the position, and half of the last two are passed as
						// the extent.
						switch (checkTouchTapRect(titleMenuPos[langnum][(i * 2) + 0] + titleMenuSize[langnum][(i * 4) + 0], titleMenuPos[langnum][(i * 2) + 1] + titleMenuSize[langnum][(i * 4) + 1], titleMenuSize[langnum][(i * 4) + 2]/2, titleMenuSize[langnum][(i * 4) + 3]/2)) {
						case 1:		// top only
						{
							if (t[33] != i)
								SoundIn(17);
							t[33] = i;
							exAnimeTimer = 0;
						}
							break;
						case 2:		// click
							t[33] = i;
							exAnimeTimer = 0;
							SetTapKeyState(1048576);
							break;
						}
					}
				}
				if (PUSH_START()) {
					SoundIn(18);
					switch (t[33]) {
					case 0:		//	NEW GAME
						view.advOff = true;
						playTime = 0;
						SetNewGameData();
						
						SetEventer(1, 18);
						
						SetSoftLabel(0, "");
						SetSoftLabel(1, "");
						
						maxInitLoadingBar = 155;
						break;
					case 1:
						view.advOff = true;
						t[173] = 0;
						SetEventer(1, 26);
						
						maxInitLoadingBar = 155;
						break;
					case 2:
						view.advOff = true;
						t[43] = 0;
						SetSoftLabel(1, "");
						SetEventer(2, 8);
						break;
					case 3:
						view.advOff = true;
						

						SetEventer(1, 7);
						t[186]  = 4;

						maxInitLoadingBar = 155;
						break;
					}
				} else if (PUSH_SOFT2()) {
					view.advOff = true;
					labelMozi[0] = "";
					labelMozi[1] = "";
					advTouch[0] = false;
					advTouch[1] = false;

					LoadADVImage();
					SoundIn(18);
					t[1] = 13;
				} else if (PUSH_SOFT1() || PUSH_BACK()) {
					view.advOff = true;
					SoundIn(18);
					t[43] = 1;
					t[1] = 11;
					break;
				} else {
					
					if (PUSH_UP()) {
						SoundIn(17);
						t[33]--;
						if (sysSaveData[37] == 0) {
							if (t[33] < 0) t[33] = 2;
						} else {
							if (t[33] < 0) t[33] = 3;
						}
					} else if (PUSH_DOWN()) {
						SoundIn(17);
						t[33]++;
						if (sysSaveData[37] == 0) {
							if (t[33] > 2) t[33] = 0;
						} else {
							if (t[33] > 3) t[33] = 0;
						}
					}

				}
				exAnimeTimer++;
			}
			break;
		case 9:
			SetSoftLabel(0, "");
			SetSoftLabel(1, "");
			
			GameDataInit();
			
			LoadGameData(t[186]);

			SetChangeArea();

			SetEventer(areaData[p[2]][0], 0);
			f[8] = true;
		// Case 9 falls through on purpose. After loading the save and setting the area it runs the
		// entry code below, then falls into case 8 for the first game frame.
		case 7:
		//		ここからゲーム開始

			for (i = 0; i < 20; i++) {
				exImage[i] = null;
			}
			System.gc();

			Print(" ★ GID_GAME" + p[3] + "::" + p[4]);

			t[68] = -1;

			// Party members take entry slots 0 to p[12]-1. The p[61] extra characters from p[63]
			// on follow right after them.
			for (i = 0; i < p[12]; i++) {
				EntryCharacter(i + 0, partyData[i][1] + 0, p[3], p[4], p[0], false);
			}
			for (i = 0; i < p[61]; i++) {
				EntryCharacter(p[12] + 0 + i, p[i + 63], p[3], p[4], p[0], false);
			}
			for (i = 0; i < 8; i++) {
				// A zero in column 53 marks a golem not yet placed. Masking with 0xff keeps the
				// short's low byte from sign-extending.
				if (golemData[i][53] == 0) {
					golemData[i][53] = golemInit[i][0] & 0xff;
					golemData[i][54] = setMathPos(golemInit[i][1]);			//	内部座標
					golemData[i][55] = setMathPos(golemInit[i][2]);
				}
			}
			t[66] = t[68];
			t[67] = t[68];

			t[0] = 8;
			t[1] = 8;
		// Reached directly or by fall-through from case 7, which has just set t[0] and t[1] to 8.
		case 8:
			// A p[22] of zero is replaced by 3.
			if (p[22] == 0) p[22] = 3;

			
			if (t[52] > 0) t[52]--;
			////////////////////////////////////////////
			f[26] = false;
			for (i = 0; i < 8; i++) {
				if (listSelect[i].onDisp) f[26] = true;
			}
			
			if (t[219] > 0) {
				t[219]--;
				
				if (t[219] == 0) {
					ExDrawOff(37);
				}

			} else {
				// Trophies are checked only while t[219] is idle, with t[2] modulo 7.
				if (t[28] == 0 || t[20] == 3) CheckTrophyGet(t[2] % 7);

			}
			switch (t[20]) {
			case 1:
				if (t[28] != 0 || f[13]) {
					SetSoftLabel(0, "");
					SetSoftLabel(1, "");
				} else {

					if (DEBUG_MODE) {
						if (isDebugMenu==0) {
							SetSoftLabel(0, "ﾒﾆｭｰ");
							SetSoftLabel(1, "ｾｰﾌﾞ");
						}
					} else {
						SetSoftLabel(0, "ﾒﾆｭｰ");
						SetSoftLabel(1, "ｾｰﾌﾞ");
					}
					
					// Flag 2326 starts event 21 in trial mode and is cleared otherwise.
					if (isTrial && EFCheck(2326)) {
						SetEventer(1, 21);
					} else if (EFCheck(2326)) {
						EFlagOff(2326);
					}
					
					if (PUSH_SOFT1() || PUSH_MENU()) {
						SoundIn(18);

						SetEventer(2, 0);
					} else if (PUSH_SOFT2()) {
						SoundIn(18);
						SetEventer(1, 32);
					} else if (PUSH_0()) {
						SetEventer(2, 7);
					}
				}
				DungeonProc();
				break;
			case 2:
				////////////////////////////////////////////////
				autoSave=true;
				// t[129] picks the focused entry, which gets offset 10. The next two by rotation
				// get -70 and 98. For example, with t[129] of 2, entry 0 gets -70 and entry 1 gets
				// 98.
				for (i = 0; i < 3; i++) {
					if (t[129] == i) {
						MoveMenuSelect(i, 10);
						menuSelect[t[129]].resetRect();
					} else if (((t[129] + 1) % 3) == i) {
						MoveMenuSelect(i, -70);
					} else if (((t[129] + 2) % 3) == i) {
						MoveMenuSelect(i, 98);
					}
				}				
				break;
			case 3:
				BattleProc();
				break;
			}
			MessageProc(t[17], t[16]);


			break;
		///////////////////////////////////////////////////////////////////////////////////////////
		//
		//			終了確認
		//
	case 11:
			Print("終了確認");
			SetSoftLabel(0, "戻る");
			SetSoftLabel(1, "");
			for (i = 0; i < 2; i++) {
				// A click falls through to the touch case so it also moves the selection.
				switch (checkTouchTapRect(140, (i * 30) + 173, 200, 30)) {
				case 2:		// click
					SetTapKeyState(1048576);
				case 1:		// top only
				{
					if (t[43] != i) {
						t[43] = i;
						SoundIn(17);
					}
				}
					break;
				}
			}
			if (PUSH_SOFT1()) {
				SoundIn(19);
				t[1] = 6;
			} else if (PUSH_START() && t[43] == 1) {
				SoundIn(18);
				t[1] = 6;
			} else if (PUSH_START()) {
				SoundIn(18);
				t[2] = 0;
				t[1] = 12;
			} else if (PUSH_DOWN() || PUSH_UP()) {
				// Addition binds tighter than &, so this toggles t[43] between 0 and 1.
				t[43] = t[43] + 1 & 1;
				SoundIn(17);
			}
			break;
	case 12:
			// Cleanup runs only on the frame t[2] equals 1. Exit waits until t[2] is at least 4
			// and the adv view has been released.
			if (t[2] == 1) {
				FreeGameData();
				
				gAp.releaseSE();
				
				((RustgolemAndroid)context).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (view.game.advView != null) {
							view.game.advView.freeAdvView();
							view.game.advView = null;
						}
					}
				});
			}
			if (t[2] >= 4 && view.game.advView == null) {
				//	終了処理
				gameEnd = true;
				((Activity)context).finish();
			}
			break;
	case 13:
		if (!viewDialogProc()) {
			ReleaseADVImage();
			t[1] = 6;
		}
		break;
	case 14:
		if (!viewDialogProc()) {
			ReleaseADVImage();
			t[1] = 5;
		}
		break;
	case 16:
		exTitleTimer++;
		// A tap before 125 jumps ahead, so the timer passes 128 four frames later.
		if (checkClickRect(0, 0, 480, 360) && exTitleTimer < 125) {
			exTitleTimer = 125;
		}
		if (exTitleTimer > 128) {
			exAnimeTimer = 0;
			gSys.clickCancel();
			t[0] = 17;
			t[1] = 17;
			t[247] = 0;
		}
		break;
	case 17:
		exAnimeTimer++;
		exTitleTimer++;
		if (checkTouchRect(0, 0, 480, 360)) {
			gSys.clickCancel();
			exAnimeTimer = 0;
			t[1] = 18;
			t[247] = 0;
			SoundIn(18);
		}
		break;
	case 18:
		exTitleTimer++;
		t[247]++;
		// Waits 15 frames after the tap before entering the title.
		if (t[247] >= 15) {
			t[1] = 6;
		}
		break;
	default:
		break;
		}
		return true;
	}

	// Main paint routine: draws the screen for the current state, then the overlays on top.
	public void paintMain(Canvas[] c, int sWidth, int sHeight, float dispScale) {
		if (!f[7] && !f[6] && f[4]) {
			g.canvasReset();
			g.dispScale = dispScale;
			g.setColor(0, 0, 0);

			g.fillRect(480 - 20, 0, 150, 320);
			try {
				int drawProc = t[0];

				// f[6] marks a paint in progress and is checked at entry to block re-entry. The
				// finally block clears it even after an error.
				f[6] = true;
				// f[12] forces a complete redraw. It sets the clear request f[9], which is
				// consumed just below.
				if (f[12]) {
					f[12] = false;
					f[4] = true;
					f[5] = true;
					f[9] = true;
					f[11] = true;
				}

				if (f[9]) {
					f[5] = true;
					f[9] = false;
					DrawClear();
					if (f[10]) {
						DrawNowLoading();
					}
				}

				// This local shadows the field. Differential drawing is used only when t[23] is 0,
				// where mapAddX/mapAddY are also zeroed, so the buffer blit below never carries a
				// vibration offset.
				boolean sabunDraw = false;

				if (this.t[23] == 0) {
					g.setOrigin(this.t[6], this.t[7]);
					this.mapAddX = this.mapAddY = 0;
					sabunDraw = this.sabunDraw;
				} else {
					SetDisplayVibration();
				}
				// f[8] forces the default case, a black screen.
				if (f[8]) {
					drawProc = -1;
				}

				switch (drawProc) {
					case 1:
					case 2:
						int bri = t[124];
						g.setColor(g.getColorOfRGB(bri, bri, bri));
						g.fillAll();
						break;
					case 4:
						g.setColor(g.getColorOfRGB(0, 0, 0));
						g.fillAll();
						DrawNowLoading(16, 300);
						DrawLoadingBar(10, 303, t[25], 2);
						break;
					case 5:
					case 16:
						// Phase one lasts up to frame 85. The storm ramps 30 per frame and is full
						// from frame 9. From frame 80 a white flash fades in by 51 per frame,
						// opaque at 85.
						if (exTitleTimer <= 85) {
							g.setColor(0, 0, 0);
							g.fillAll();
							int mx = exTitleTimer * 30;
							if (mx > 255)
								mx = 255;
							DrawSandStorm(mx);
							if (exTitleTimer >= 80) {
								g.setColor(255, 255, 255, 0 + (exTitleTimer - 80) * 51);
								g.fillAll();
								g.setAlpha(255);
							}
						} else {
							DrawSteelTile(640);

							g.drawDefaultImage(exImage[0], 480, 260, g.VCENTER | g.HCENTER);
							g.drawDefaultImage(exImage[1], 480, 620, g.BOTTOM | g.HCENTER);
							// After frame 85 the storm fades 3 per frame and is gone by frame 170.
							// The white flash fades 6 per frame and is drawn only until frame 125,
							// last at alpha 15.
							int mx = 255 - ((exTitleTimer - 85) * 3);
							if (mx < 0)
								mx = 0;
							DrawSandStorm(mx);

							if (exTitleTimer <= 125) {
								mx = 255 - ((exTitleTimer - 85) * 6);
								if (mx < 0)
									mx = 0;
								g.setColor(255, 255, 255, mx);
								g.fillAll();
								g.setAlpha(255);
							}
						}
						break;
					case 6:
					case 11:
					case 13:
						DrawSteelTile(0);

						// Each menu item uses two images, plain at i*2+2 and highlighted at i*2+3.
						// With 20 slots, i can be at most 8. titleMenuPos holds x,y pairs in half
						// units, doubled here.
						for (int i = 0; i < sysSaveData[37] + 3; i++) {
							g.drawDefaultImage(exImage[(i * 2) + 2], titleMenuPos[langnum][i * 2] * 2,
									titleMenuPos[langnum][(i * 2) + 1] * 2, g.LEFT | g.TOP);
							// This alpha applies only to the highlight of the selected item t[33],
							// and is reset to opaque after each item.
							g.setAlpha(255 - getReturnPos(exAnimeTimer, 16) * 8);
							if (t[33] == i) {
								g.drawDefaultImage(exImage[(i * 2) + 2 + 1], titleMenuPos[langnum][i * 2] * 2,
										+titleMenuPos[langnum][(i * 2) + 1] * 2, g.LEFT | g.TOP);
							}
							g.setAlpha(255);
						}

						int mx = 255 - ((exTitleTimer - 85) * 3);
						if (mx < 0)
							mx = 0;
						DrawSandStorm(mx);
						if (this.t[0] == 6 && this.t[28] == 0 && isChangeLanguage == 0) {
							g.drawDefaultImage(slImage[0], 4 - g.screenOffsetX,
									84 - g.orgY, g.LEFT | g.TOP);
							g.drawDefaultImage(slImage[otoiawaseTouch + 27],
									4 - g.screenOffsetX + 10, 92 - g.orgY, g.LEFT | g.TOP);
						}
						if (t[0] == 11 || t[0] == 12) {
							DrawLineWindow(240 - 110, 240 - 110, 220, 240 / 2);
							DrawLineLightWindow(240 - 100, 173 + t[43] * 30, 200, 30, this.t[2]);

							g.setColor(255, 255, 255);
							if (langnum == 0) {
								g.drawString("アプリを終了しますか？", 240, 150,
										g.HCENTER | g.TOP);
								g.drawString("\u3000\u3000\u3000\u306f\u3044\u3000\u3000\u3000\u3000\u3000\u3000", 240, 180,
										g.HCENTER | g.TOP);
								g.drawString("\u3000\u3000\u3000\u3044\u3044\u3048\u3000\u3000\u3000\u3000\u3000", 240, 210,
										g.HCENTER | g.TOP);
							} else {
								g.drawString("Quit the app?", 240, 150,
										g.HCENTER | g.TOP);
								g.drawString("YES", 240 - 21, 180,
										g.LEFT | g.TOP);
								g.drawString("NO ", 240 - 21, 210,
										g.LEFT | g.TOP);
							}
							// t[43] picks the row: 0 for the first option, 1 for the second, each
							// 30 apart, matching the text rows at 180 and 210.
							DrawCursor(300, (183 + t[43] * 30) * 2, true);
						}

						// While the language changes, the screen is dimmed with alpha 164 and a
						// loading caption is shown. The colour is reset to opaque afterwards.
						if (isChangeLanguage > 0) {
							g.setColor(0, 0, 0);
							g.setAlpha(164);
							g.fillAll();
							g.setColor(255, 255, 255, 255);
							DrawNowLoading(16, 300);
						}
						break;
					case 7:
					case 8:
						// When DrawFlash returns true, the whole scene is skipped for this frame.
						if (!DrawFlash())
							switch (this.t[20]) {
								case 1:
									f[11] = f[14];
									if (this.t[77] >= 0) {
										// The two off-screen buffers alternate each frame
										// (bgNumber toggles 0/1 through &1). Last frame's buffer
										// is copied into this one, shifted by the scroll change
										// t[75]-t[71] and t[76]-t[72] times imageScale, so only
										// the uncovered strip needs new chips. For example, a
										// previous scroll of 100 and a current one of 120 shift
										// the old image left by 20*imageScale.
										if (sabunDraw) {
											this.bgNumber += 1;
											this.bgNumber &= 1;
											Rect srect = new Rect(0, 0, this.gOffWidth, this.gOffHeight);
											Rect drect = new Rect((int) ((this.t[75] - this.t[71]) * imageScale), (int) ((this.t[76] - this.t[72]) * imageScale), (int) ((this.t[75] - this.t[71]) * imageScale + this.gOffWidth), (int) ((this.t[76] - this.t[72]) * imageScale + this.gOffHeight));
											this.gOffCanvas[this.bgNumber].drawBitmap(this.gOffScreen[1 - this.bgNumber], srect, drect, null);
										}

										// Layers are drawn from 2 down to 0. After layer 1 the
										// buffer is blitted at double size and characters are
										// drawn, so layer 0 covers characters.
										for (int i = 2; i >= 0; i--) {
											DrawMapChip(i, this.f[5], sabunDraw);
											if (i == 1) {
												if (sabunDraw) {
													Rect srect = new Rect(0, 0, this.gOffWidth, this.gOffHeight);
													Rect drect = new Rect(0 + this.mapAddX * 2, 0 + this.mapAddY * 2, (this.gOffWidth + this.mapAddX) * 2, (this.gOffHeight + this.mapAddY) * 2);
													g.canvas.drawBitmap(this.gOffScreen[this.bgNumber], srect, drect, null);
												}
												DrawCharacterObject(0);

												if ((f[57] || f[59]) && this.t[96] < 0) {
													// 20/40 gives half scale for the tap circle. It is
													// restored to 1 after drawing.
													g.objScale = (float) this.chipSize / 40.0F;
													tapCircle.x = this.mapChara[150].x - this.t[71];
													tapCircle.y = this.mapChara[150].y - this.t[72];
													// Map positions wrap every 4000 units (40*100). A
													// marker more than 2000 away from the camera is
													// moved by 4000 so the nearest copy is drawn, e.g.
													// 3950-50=3900 becomes -100.
													if (tapCircle.x > 40 * 50) {
														tapCircle.x = this.mapChara[150].x - this.t[71] - 40 * 100;
													}
													if (tapCircle.x < -40 * 50) {
														tapCircle.x = this.mapChara[150].x - this.t[71] + 40 * 100;
													}
													if (tapCircle.y > 40 * 50) {
														tapCircle.y = this.mapChara[150].y - this.t[72] - 40 * 100;
													}
													if (tapCircle.y < -40 * 50) {
														tapCircle.y = this.mapChara[150].y - this.t[72] + 40 * 100;
													}
													tapCircle.animeTimer = this.t[2] % 12;
													tapCircle.DrawAnimetion(g, 0, 0);
													g.objScale = 1;
												}
											}
										}
										// Map 177 gets no edge masking. Ranges 71-76 and 104-122
										// use the darker colour. t[78] and t[79] are map width and
										// height in 20-unit chips, and the view beyond them is
										// filled.
										if (p[2] != 177) {
											if ((p[2] >= 71 && p[2] <= 76) || (p[2] >= 104 && p[2] <= 113) || (p[2] >= 114 && p[2] <= 122)) {
												g.setColor(16, 16, 8);
											} else {
												g.setColor(33, 28, 24);
											}

											if (this.t[71] < g.screenOffsetX / 2) {
												g.fillRect(-g.screenOffsetX / 2 - 1, -g.screenOffsetY / 2 - 1, (g.screenOffsetX / 2) - this.t[71] + 2 + 1, g.sOH + 1);
											}
											if (this.t[72] < g.screenOffsetY / 2) {
												g.fillRect(-g.screenOffsetX / 2 - 1, -g.screenOffsetY / 2 - 1, g.sOW + 1, (g.screenOffsetY / 2) - this.t[72] + 2 + 1);
											}
											if (this.t[71] >= this.t[78] * 20 - 480 - g.screenOffsetX / 2) {
												g.fillRect((this.t[78] * 20) - this.t[71], -g.screenOffsetY / 2 - 1, g.sOW - ((this.t[78] * 20) - this.t[71]), g.sOH + 1);
											}
											if (this.t[72] >= this.t[79] * 20 - 320 - g.screenOffsetY / 2) {
												g.fillRect(-g.screenOffsetX / 2 - 1, (this.t[79] * 20) - this.t[72], g.sOW + 1, g.sOH - ((this.t[79] * 20) - this.t[72]));
											}
										}
										DrawEffectChip();
										DrawRideButton();
										// Store this frame's scroll so the next frame's
										// differential copy can work out the delta. This must run
										// after the chip layers are drawn.
										this.t[75] = this.t[71];
										this.t[76] = this.t[72];

										DrawAreaInfo();
									}

									if (this.t[96] >= 0) {
										g.drawImage(sysImage[32], mapChara[this.t[96]].x
														- this.t[71], mapChara[this.t[96]].y
														- this.t[72] - 20,
												g.HCENTER | g.BOTTOM);
									} else if (f[57] || f[59]) {
										DrawGotoPoint(mapChara[150].x, mapChara[150].y);
									}
									break;
								case 2:
									DrawSteelTile(0);
									break;
								case 3:
									// The battle view is shifted by half the screen offset and
									// restored after DrawBattleStatus. Side 1 is clipped to the
									// left of t[106] and side 0 to its right, with a grey and
									// white divider drawn on the boundary.
									g.translate(-g.screenOffsetX / 2, -g.screenOffsetY / 2);
									if (this.t[106] > 0) {
										g.setClip(0, 0, this.t[106], g.sOH);
										for (int i = 2; i >= 1; i--) {
											DrawBattleMapChip(1, i);
											if (i == 1)
												DrawCharacterObject(1);
										}
										DrawBtCursor(1);
										DrawBtNumber(1);
									}
									if (this.t[105] > 0) {
										g.setClip(this.t[106], 0, this.t[105] + 2,
												g.sOH);
										for (int i = 2; i >= 1; i--) {
											DrawBattleMapChip(0, i);
											if (i == 1) {
												DrawCharacterObject(0);
												DrawBattleCommand();
											}
										}
										DrawBtCursor(0);
										DrawBtNumber(0);
									}

									DrawActiveBar(59, 2);

									g.setColor(g.getColorOfRGB(128, 128, 128));
									g.fillRect(this.t[106] - 1, 0, 3, g.sOH);
									g.setColor(g.getColorOfRGB(255, 255, 255));
									g.fillRect(this.t[106], 0, 1, g.sOH);
									g.clearClip();

									DrawBattleStatus();
									g.translate(g.screenOffsetX / 2, g.screenOffsetY / 2);
									if (this.t[117] == 10) {
										DrawItemInfo(this.partyData[this.t[242]][this.listSelect[0]
												.getCursorEvent() + 38], 30 * 2, 180 * 2, 0);
									}

									// A positive timer counts down and hides the message at 0. A
									// negative timer is never decremented, so the message stays
									// until it is replaced. The window is half the text width plus
									// 70, centred on battleMesPos.
									if (!this.battleMes.equals("") && this.battleMesTime != 0) {
										if (this.battleMesTime > 0)
											this.battleMesTime--;
										DrawLineWindow(this.battleMesPos - ((g.stringDefWidth(this.battleMes) / 2) + 70) / 2, 1 + 1,
												(g.stringDefWidth(this.battleMes) / 2) + 70, 46);
										DrawString(this.battleMes, this.battleMesPos * 2, 20 * 2,
												g.HCENTER | g.TOP, 1);
									}

									if (!this.battleSystemMes.equals("") && this.battleSystemMesTime != 0) {
										if (this.battleSystemMesTime > 0)
											this.battleSystemMesTime--;
										DrawLineWindow(this.battleMesPos - ((g.stringDefWidth(this.battleSystemMes) / 2) + 40) / 2, 64 + 64,
												(g.stringDefWidth(this.battleSystemMes) / 2) + 40, 46);
										DrawString(this.battleSystemMes, this.battleMesPos * 2, 139 * 2,
												g.HCENTER | g.TOP, 1);
									}

									if (!this.questMes.equals("") && this.questMesTime != 0) {
										if (this.questMesTime > 0)
											this.questMesTime--;
										DrawLineWindow(this.battleMesPos - ((g.stringDefWidth(this.questMes) / 2) + 40) / 2, 51,
												(g.stringDefWidth(this.questMes) / 2) + 40, 46);
										DrawString(this.questMes, this.battleMesPos * 2, 68 * 2,
												g.HCENTER | g.TOP, 1);
									}

									if (!this.TargetInfo.equals("") && this.TargetInfoDispTimer != 0) {
										if (this.TargetInfoDispTimer > 0)
											this.TargetInfoDispTimer--;
										DrawLineWindow(160 - ((g.stringDefWidth(this.TargetInfo) / 2) + 60) / 2, 1,
												(g.stringDefWidth(this.TargetInfo) / 2) + 60, 46);
										DrawString(this.TargetInfo, 160 * 2, 20 * 2, g.HCENTER | g.TOP,
												1);
									}
									break;
							}
						break;
					case 10:
						DrawLineWindow(0, 0, 120 * 2, 120 * 2, 1);
						g.setColor(g.getColorOfRGB(255, 255, 255));

						switch (cpcProcID) {
							case 0:
								if (langnum == 0) {
									g.drawString("ポイント購入情報確認中(通信中)", 120, 55 * 2, g.HCENTER | g.TOP);
								} else {
									g.drawString("Checking Point purchase information (connected to network)", 120, 55 * 2, g.HCENTER | g.TOP);
								}
								break;
							case 2:
								if (langnum == 0) {
									g.drawString("確認完了", 120, 55 * 2, g.HCENTER | g.TOP);
								} else {
									g.drawString("Confirmation complete", 120, 55 * 2, g.HCENTER | g.TOP);
								}
								break;
						}
						break;

					case 12:
						g.setColor(0, 0, 0);
						g.fillAll();
						break;

					case 17:
						DrawSteelTile(640);

						g.drawDefaultImage(exImage[0], 480, 260, g.VCENTER | g.HCENTER);
						g.drawDefaultImage(exImage[1], 480, 620, g.BOTTOM | g.HCENTER);
						int mxx = 255 - ((exTitleTimer - 85) * 3);
						if (mxx < 0)
							mxx = 0;
						DrawSandStorm(mxx);

						// The prompt appears only after 20 animation frames. The font is then
						// restored per language: 14 for langnum 0, otherwise 12.
						if (this.exAnimeTimer > 20) {
							exData[10] = getReturnPos(this.exAnimeTimer, 20);
							g.setFont(20);
							DrawBoldString("TOUCH SCREEN", 240, 240, g.HCENTER | g.TOP,
									96 - (exData[10] * 3),
									255 - (exData[10] * 6));
							if (langnum == 0)
								g.setFont(14);
							else
								g.setFont(12);
						}
						break;
					case 18:
						int[] titlePos = new int[17];
						titlePos[1] = 7;
						titlePos[2] = 17;
						titlePos[3] = 32;
						titlePos[4] = 52;
						titlePos[5] = 78;
						titlePos[6] = 110;
						titlePos[7] = 142;
						titlePos[8] = 174;
						titlePos[9] = 206;
						titlePos[10] = 238;
						titlePos[11] = 270;
						titlePos[12] = 290;
						titlePos[13] = 315;
						titlePos[14] = 320;
						titlePos[15] = 320;
						titlePos[16] = 320;
						// t[247] must stay within 0..16. adder slides from 0 to 320, where the
						// menu offset (-320+adder) reaches zero and the tile offset 640-2*adder
						// reaches zero.
						int adder = titlePos[t[247]];
						DrawSteelTile(640 - (adder * 2));
						g.drawDefaultImage(exImage[0], 480, (adder + 130) * 2,
								g.VCENTER | g.HCENTER);
						g.drawDefaultImage(exImage[1], 480, (adder + 310) * 2,
								g.BOTTOM | g.HCENTER);

						for (int i = 0; i < sysSaveData[37] + 3; i++) {
							g.drawDefaultImage(exImage[(i * 2) + 2], titleMenuPos[langnum][i * 2] * 2,
									(titleMenuPos[langnum][i * 2 + 1] - 320 + adder) * 2,
									g.LEFT | g.TOP);
						}
						int mx1 = 255 - ((exTitleTimer - 85) * 3);
						if (mx1 < 0)
							mx1 = 0;
						DrawSandStorm(mx1);
						break;
					default:
						g.setColor(g.getColorOfRGB(0, 0, 0));
						g.fillAll();
						if (f[10]) {
							DrawNowLoading();
						}
						break;
				}

				DrawExDraw(0);
				DrawFadScreen();

				// With f[13] the blackout goes under the face, list and message layers. Without
				// it, the blackout at the end covers everything except the init loading screen and
				// the virtual keys.
				if (f[8] && f[13]) {
					g.setColor(0, 0, 0);
					g.fillAll();
				}
				DrawMesFace();
				DrawList();
				DrawMessage();
				DrawExDraw(1);
				if (!this.wantedMes.equals("") && this.wantedMesTime != 0) {
					if (this.wantedMesTime > 0)
						this.wantedMesTime--;
					// The message itself shows while more than 40 frames remain. The final 40
					// frames, and any negative timer, show the bounty reward notice instead.
					if (this.wantedMesTime > 40) {
						DrawLineWindow(240 - ((g.stringDefWidth(this.wantedMes) / 2) + 40) / 2, 51,
								(g.stringDefWidth(this.wantedMes) / 2) + 40, 48);
						DrawString(this.wantedMes, 80 * 6, 140, g.HCENTER | g.TOP,
								1);
					} else {
						DrawLineWindow(140, 51, 200, 64);
						if (langnum == 0) {
							DrawString("バウンティセンターで", 80 * 6, 140, g.HCENTER | g.TOP,
									1);
							DrawString("賞金を受け取れます", 80 * 6, 172, g.HCENTER | g.TOP,
									1);
						} else {
							DrawString("You can obtain your reward", 80 * 6, 140,
									g.HCENTER | g.TOP, 1);
							DrawString("at a Bounty Center.", 80 * 6, 172,
									g.HCENTER | g.TOP, 1);
						}
					}
				}
				DrawExDraw(2);
				DrawSoftLabel();
				DrawDebugButton();

				if (DEBUG_MODE) {
					if (PRESS_BACK()) {
						g.setColor(g.getColorOfRGB(128, 128, 128));
						for (int y1 = 0; y1 < 320; y1 += 10 * 2) {
							if (y1 != 0)
								g.drawLine(0, y1, 240 * 2, y1);
						}
						for (int x1 = 0; x1 < 240 * 2; x1 += 10 * 2) {
							if (x1 != 0)
								g.drawLine(x1, 0, x1, 320);
						}
						g.setColor(g.getColorOfRGB(255, 255, 255));
						for (int y1 = 0; y1 < 320; y1 += 30 * 2) {
							if (y1 != 0)
								g.drawLine(0, y1, 240 * 2, y1);
						}
						for (int x1 = 0; x1 < 240 * 2; x1 += 30 * 2) {
							if (x1 != 0)
								g.drawLine(x1, 0, x1, 320);
						}
						g.setColor(g.getColorOfRGB(255, 60, 255));
						// The bound is inclusive, so entryedCharacterMax itself is checked. Boxes
						// span x-sizeX to x+sizeX-1, relative to the camera.
						for (int i = 0; i < this.entryedCharacterMax + 1; i++) {
							if (this.mapChara[i].active) {
								if (this.mapChara[i].sizeX != 0 && this.mapChara[i].sizeY != 0) {
									g.drawRect(
											this.mapChara[i].x - this.mapChara[i].sizeX - this.t[71],
											this.mapChara[i].y - this.mapChara[i].sizeY - this.t[72],
											this.mapChara[i].sizeX * 2 - 1, this.mapChara[i].sizeY * 2 - 1);
								}
							}
						}
					}
					DrawDebug();
				}

				if (f[8] && !f[13]) {
					g.setColor(0, 0, 0);
					g.fillAll();
				}

				if (f[60]) {
					DrawInitLoading();
				}
				DrawVirtualKey();
				// Arrow highlights last a single frame.
				for (int i = 0; i < 4; i++) {
					this.arrowLight[i] = false;
				}
				drdDraw();
				// This is skipped when an exception is caught, so f[5] stays set and the next
				// frame repeats the full chip redraw.
				f[5] = false;
			} catch (Exception e) {
				Print("error " + e);
			} finally {
				f[6] = false;
			}
		}
	}

	/**
	 * 拡張描画  n はレイヤー (0:フェードの下 1:メッセージの上 2:ソフトラベルの下)。
	 * 40/41 は DrawRideButton が描く。29/30/53/58/59 は毎フレーム点けられるので描いたら消す。
	 */
	private void DrawExDraw(int n) {
		int i, j, k;
		for (int id = 0; id < 96; id++) {
			if (((t[(id / 32) + 8] >> (id & 31)) & 1) == 0) continue;
			switch (id) {
			case 0: case 1: case 3: case 4: case 17: case 18: case 19: case 20: case 21: case 22: case 55:
			case 23: case 24: case 25: case 33: case 34: case 35: case 36: case 38: case 42: case 45: case 46: case 50:
				k = 0;
				break;
			case 2: case 29: case 30: case 31: case 37: case 44: case 47: case 58: case 59: case 60: case 62:
				k = 2;
				break;
			default:
				k = 1;
				break;
			}
			if (k != n) continue;

			switch (id) {
			case 0:
				if (drawFirstMessage) {
					// 初回起動のお知らせ(タップ待ち)
					DrawLineWindow(60, 100, 360, 120);
					DrawNextCursor(800, 400);
					break;
				}
			case 1:
				// ロゴ  t[123] 0〜8 でフェード
				j = t[123] * 255 / 7;
				if (j > 255) j = 255;
				g.setAlpha(j);
				g.drawDefaultImage(exImage[id], 480, 320, g.HCENTER | g.VCENTER);
				g.setAlpha(255);
				break;
			case 2:
				DrawLineWindow(330, 286, 146, 30);
				DrawPlayTime((int) (playTime / 3600000), (int) (playTime / 60000 % 60), (int) (playTime / 1000 % 60), 930, 592);
				break;
			case 3:
				// メインメニュー(3枚)  ドラッグ中は選択中の1枚をずらす  選択中の1枚を最後に(上に)描く
				for (j = 1; j <= 3; j++) {
					i = (t[129] + j) % 3;
					if (i == t[129]) menuSelect[i].x += menuMoveX;
					DrawSelectList(menuSelect[i], i == t[129]);
					if (i == t[129]) menuSelect[i].x -= menuMoveX;
				}
				DrawLineWindow(116, 8, 40, 40);
				DrawLineWindow(322, 8, 40, 40);
				DrawBString("<", 136, 20, g.HCENTER | g.TOP);
				DrawBString(">", 342, 20, g.HCENTER | g.TOP);
				break;
			case 4:
				for (i = 0; i < p[12]; i++) {
					DrawStatusPlate(i, 0, 500, (i * 129) + 113, false);
				}
				break;
			case 5: case 6: case 7: case 8: case 9: case 12: case 14: case 39: case 43: case 57:
				// 選択中リストのカーソル位置の情報
				if (t[37] < 0) break;
				k = listSelect[t[37]].cursor;
				j = listSelect[t[37]].event[k];
				switch (id) {
				case 5:
					j = (k < 7) ? golemData[t[179]][k + 29] : 0;
					break;
				case 6:
					j = (k < 5) ? partyData[t[178]][k + 28] : 0;
					DrawPartyStatus(500, 40, 900, 40, true);
					break;
				case 12:
				case 43:
					// アイデアストーン(所持番号)
					if (j >= 0 && j < p[39]) DrawItemInfo(j, 0, -1, 0);
					j = 0;
					break;
				case 14:
					if (!isSell) break;
				case 7:
				case 8:
				case 9:
					j = (j >= 0 && j < 400) ? pHList[j] : 0;
					break;
				case 39:
					j = (j >= 0 && j < 20) ? gouseiData[j][0] : 0;
					break;
				case 57:
					j = (k < partyData[t[178]][50]) ? partyData[t[178]][k + 38] : 0;
					break;
				}
				if (j > 0) DrawItemInfo(j, 0, 0, 0);
				break;
			case 10: case 11: case 51: case 52:
				// 対象選択の板
				k = (id == 11 || id == 52) ? 2 : 1;
				for (i = 0; i < p[12]; i++) {
					DrawStatusPlate(i, k, 172, (i * 129) + 113, (id < 51) && i == statusPlateTarget);
				}
				break;
			case 53:
				// 51/52 で選んでいる板を光らせる
				k = (((t[9] >> (52 & 31)) & 1) != 0) ? 2 : 1;
				if (statusPlateTarget >= 0 && statusPlateTarget < p[12]) {
					DrawStatusPlate(statusPlateTarget, k, 172, (statusPlateTarget * 129) + 113, true);
				}
				ExDrawOff(53);
				break;
			case 13:
			case 32:
				j = (id == 13) ? 0 : 1;
				DrawLineWindow(330, 44 + j * 34, 146, 30);
				DrawSNumber((id == 13) ? p[5] : GuildCoin(), 860, 98 + j * 68, 0);
				DrawString((id == 13) ? "G" : ((langnum == 0) ? "RGP" : "REP"), 866, 102 + j * 68, g.LEFT | g.TOP, 1);
				break;
			case 15:
			case 16:
				// 個数入力  t[44] 個数 t[45] 品
				DrawLineWindow(100, 120, 280, 74);
				DrawLineWindow(33, 130, 54, 54);
				DrawLineWindow(393, 130, 54, 54);
				DrawBString("<", 60, 150, g.HCENTER | g.TOP);
				DrawBString(">", 420, 150, g.HCENTER | g.TOP);
				if (id == 16) {
					j = bShopData[t[216] - 1][1] * t[44];
				} else if (isSell) {
					j = itemData[pHList[t[45]]][1] / 2 * t[44];
				} else {
					j = itemData[t[45]][1] * t[44];
				}
				DrawSNumber(t[44], 400, 300, 0);
				DrawSNumber(j, 680, 300, 0);
				DrawString((id == 16) ? ((langnum == 0) ? "RGP" : "REP") : "G", 686, 304, g.LEFT | g.TOP, 1);
				break;
			case 17:
				// ゴーレム改造  golemData[8] が編集中の写し
				DrawLineWindow(100, 84, 290, 102);
				DrawLineWindow(33, 119, 54, 54);
				DrawLineWindow(393, 119, 54, 54);
				DrawBString("<", 60, 139, g.HCENTER | g.TOP);
				DrawBString(">", 420, 139, g.HCENTER | g.TOP);
				DrawLineLightWindow(110, (t[33] * 18) + 90, ((t[33] / 4) * 65) + 200, 18, t[2]);
				for (i = 0; i < 5; i++) {
					j = (i < 3) ? golemData[8][i + 12] : ((i == 3) ? golemData[8][39] : golemData[8][10]);
					DrawSNumber(j, 560, ((i * 18) + 90) * 2 + 6, 0);
				}
				DrawStatusBar(3, -1, 480, 390, golemData[8][28], golemData[8][27], golemData[8][28], 200);
				DrawSNumber(t[168], 740, 410, 0);
				DrawString("G", 746, 414, g.LEFT | g.TOP, 1);
				break;
			case 18:
			case 19:
				// セーブ/ロード先の中身
				for (i = 0; i < 3; i++) {
					DrawLineWindow(250, 40 + i * 90, 220, 80);
					if (sysSaveData[i + 7] != 1) continue;
					DrawPlayTime(slotSaveData[i][1], slotSaveData[i][2], slotSaveData[i][3], 920, (40 + i * 90) * 2 + 16);
					DrawString(slotSaveData[i][5] + "/" + slotSaveData[i][6] + " " + slotSaveData[i][7] + ":" + (slotSaveData[i][8] < 10 ? "0" : "") + slotSaveData[i][8],
							520, (40 + i * 90) * 2 + 20, g.LEFT | g.TOP, 1);
					for (j = 0; j < 4; j++) {
						if (slotSaveData[i][j + 22] < 0) break;
						g.drawDefaultImage(initImage[slotSaveData[i][j + 10] + 11], 520 + j * 96, (40 + i * 90) * 2 + 60, g.LEFT | g.TOP);
					}
				}
				break;
			case 20:
				// 戦闘結果  経験値 t[189] お金 t[188]
				DrawLineWindow(40, 40, 400, 60);
				DrawSNumber(t[189], 440, 104, 0);
				DrawString("EXP", 446, 108, g.LEFT | g.TOP, 1);
				DrawSNumber(t[188], 800, 104, 0);
				DrawString("G", 806, 108, g.LEFT | g.TOP, 1);
				for (i = 0; i < p[12]; i++) {
					DrawStatusPlate(i, 1, 30 + (i % 2) * 460, 220 + (i / 2) * 140, false);
				}
				break;
			case 21:
				// 入手アイテム
				DrawLineWindow(90, 60, 300, t[192] * 18 + 20);
				for (i = 0; i < t[192]; i++) {
					DrawString(itemName[dropItemStock[i][0]], 200, 140 + i * 36, g.LEFT | g.TOP, 1);
					DrawSNumber(dropItemStock[i][1], 740, 136 + i * 36, 0);
				}
				break;
			case 22:
			case 55:
				// レベルアップ  t[198] の上昇値 t[193]〜t[197]
				DrawStatusPlate(t[198], 1, 258, 120, true);
				DrawLineWindow(129, 134, 222, 116);
				for (i = 0; i < 5; i++) {
					DrawSNumber(t[i + 193], 560, 280 + i * 44, 0);
				}
				break;
			case 23:
				// 賞金首  t[166]
				DrawLineWindow(40, 40, 400, 220);
				mapObject[0].x = 110;
				mapObject[0].y = 150;
				mapObject[0].DrawAnimetion(g, 0, 0);
				if (enemyName[wanData[t[166]][0]] != null) DrawString(enemyName[wanData[t[166]][0]], 560, 100, g.HCENTER | g.TOP, 1);
				DrawString(wanData[t[166]][1] + "G", 860, 100, g.RIGHT | g.TOP, 1);
				for (i = 0; i < 5; i++) {
					if (wanInfo[t[166]][i] != null) DrawString(wanInfo[t[166]][i], 300, 170 + i * 40, g.LEFT | g.TOP, 1);
				}
				break;
			case 24:
				// 依頼  t[166]
				DrawLineWindow(40, 20, 400, (t[43] < 10) ? 206 : 250);
				if (questName[t[166]][0] != null) DrawString(questName[t[166]][0], 480, 60, g.HCENTER | g.TOP, 1);
				for (i = 3; i < 8; i++) {
					if (questName[t[166]][i] != null) DrawString(questName[t[166]][i], 120, 60 + (i - 2) * 44, g.LEFT | g.TOP, 1);
				}
				if (t[43] < 10) {
					DrawLineLightWindow(90, 234, 300, 46, t[2]);
					DrawString("OK", 480, 490, g.HCENTER | g.TOP, 1);
				}
				break;
			case 25:
				DrawStatusPlate(t[178], 2, 258, 258, false);
				break;
			case 26:
			case 27:
				// 弾の選択数 / 発射数
				DrawLineWindow(330, 44, 146, 30);
				DrawSMaxNumber((id == 26) ? t[206] : t[157], golemData[fighter[t[121]].mnNum - 10][52], 2, 900, 98);
				break;
			case 28:
				// 特殊攻撃の説明  リストの値は (石<<8)+番号
				if (t[37] < 0) break;
				j = listSelect[t[37]].getCursorEvent();
				if (j < 0 || (j >> 8) >= 100) break;
				k = itemData[pStone[j >> 8][0]][(j & 0xff) + 6];
				DrawLineWindow(60, 260, 360, 60, 1);
				for (i = 1; i < 4; i++) {
					if (skillName[k][i] != null) DrawString(skillName[k][i], 160, 518 + i * 33, g.LEFT | g.TOP, 1);
				}
				break;
			case 29:
			case 30:
				// 行動者の IP
				j = (id == 29) ? 20 : 330;
				DrawLineWindow(j, 44, 130, 30);
				DrawSMaxNumber(fighter[t[121]].ip, fighter[t[121]].mip, 3, (j + 124) * 2, 98);
				ExDrawOff(id);
				break;
			case 31:
			case 62:
				// はい/いいえ  31:t[33] 62:t[42]
				k = (id == 31) ? t[33] : t[42];
				if (id == 31) DrawLineWindow(120, 100, 240, 100);
				if (id == 62) {
					// 評価のお願い
					DrawLineWindow(100, 140, 280, 160);
					DrawString((langnum == 0) ? "このアプリを評価しますか？" : "Would you like to rate this app?", 480, 300, g.HCENTER | g.TOP, 1);
				}
				for (i = 0; i < 2; i++) {
					int bx = (id == 31) ? (i * 120) + 140 : 160;
					int by = (id == 31) ? 125 : (i * 50) + 200;
					int bw = (id == 31) ? 80 : 160;
					int bh = (id == 31) ? 50 : 40;
					if (k == i) {
						DrawLineLightWindow(bx, by, bw, bh, t[2]);
					} else {
						DrawLineWindow(bx, by, bw, bh);
					}
					DrawString((i == 0) ? ((langnum == 0) ? "はい" : "YES") : ((langnum == 0) ? "いいえ" : "NO"),
							(bx + bw / 2) * 2, (by + bh / 2) * 2 - 12, g.HCENTER | g.TOP, 1);
				}
				break;
			case 33:
				DrawStatusPlate(t[178], 1, 60, 40, false);
				DrawPartyStatus(140, 190, 600, 190, false);
				break;
			case 34:
				// ゴーレム t[179]
				k = t[179];
				DrawLineWindow(20, 20, 440, 260);
				g.drawDefaultImage(initImage[k + 3], 300, 80, g.RIGHT | g.TOP);
				g.drawDefaultImage(initImage[k + 21], 320, 80, g.LEFT | g.TOP);
				for (i = 0; i < 3; i++) {
					DrawSMaxNumber(golemData[k][i * 2 + 5], golemData[k][i * 2 + 4], 4, 420, 260 + i * 60);
					DrawStatusBar(i, -1, 640, 266 + i * 60, golemData[k][i * 2 + 5], golemData[k][i * 2 + 4], golemData[k][i * 2 + 5], 200);
				}
				for (i = 0; i < 4; i++) {
					DrawSNumber(golemData[k][i + 12], 420 + (i % 2) * 400, 460 + (i / 2) * 50, 0);
				}
				break;
			case 35:
				// あらすじ  t[166] 章
				DrawLineWindow(20, 40, 440, 230);
				for (i = 0; i < 6; i++) {
					if (missionName[t[166]][i] != null) DrawString(missionName[t[166]][i], 100, 100 + i * 60, g.LEFT | g.TOP, 1);
				}
				break;
			case 36:
				// 勲章  取得数と選択中の説明
				for (i = j = 0; i < 35; i++) {
					if (trophyGet[i] == 1) j++;
				}
				DrawLineWindow(330, 44, 146, 30);
				DrawSMaxNumber(j, 35, 2, 900, 98);
				if (t[37] >= 0) {
					k = listSelect[t[37]].getCursorEvent();
					if (k >= 0 && k < 35 && trophyGet[k] == 1 && trophyName[k][1] != null) {
						DrawLineWindow(60, 260, 360, 60, 1);
						DrawString(trophyName[k][1], 160, 560, g.LEFT | g.TOP, 1);
					}
				}
				break;
			case 37:
				// 勲章獲得  t[220]
				DrawLineWindow(90, 44, 300, 34);
				if (trophyName[t[220]][0] != null) DrawString(trophyName[t[220]][0], 480, 104, g.HCENTER | g.TOP, 1);
				break;
			case 38:
			case 50:
				// 弾の補充(38: 個数 buyBullet 値段 t[168])、ゴーレムの弾(50)
				DrawLineWindow(100, 40, 280, 254);
				if (id == 38) {
					DrawLineWindow(33, 119, 54, 54);
					DrawLineWindow(393, 119, 54, 54);
					DrawBString("<", 60, 139, g.HCENTER | g.TOP);
					DrawBString(">", 420, 139, g.HCENTER | g.TOP);
					DrawLineLightWindow(110, (t[33] * 20) + 48, 260, 20, t[2]);
				}
				for (i = 0; i < 12; i++) {
					if (magazinName[i] != null) DrawString(magazinName[i], 240, ((i * 20) + 48) * 2 + 4, g.LEFT | g.TOP, 1);
					DrawSNumber((id == 38) ? buyBullet[i] : golemData[t[166]][i + 40], 720, ((i * 20) + 48) * 2 + 6, 0);
				}
				if (id == 38) {
					DrawSNumber(t[168], 680, 596, 0);
					DrawString((t[170] == 1) ? ((langnum == 0) ? "RGP" : "REP") : "G", 686, 600, g.LEFT | g.TOP, 1);
				}
				break;
			case 42:
				// 設定  t[43] 0:タイトル 1:ゲーム中  t[44] 行
				k = ((1 - t[43]) * 100) + 20;
				DrawDefLineWindow(150, k, 660, ((t[43] * 3) + 8) * 50 + 40);
				DrawLineLightWindow(85, (k + 26 + (t[44] * 50) + 5) / 2, 310, 25, t[2]);
				String[][] optName = {{"音量", "バイブ", "戦闘速度", "タップ移動", "仮想パッド", "パッドの濃さ", "エフェクト", "言語"},
						{"Volume", "Vibration", "Battle Speed", "Tap to Move", "Virtual Pad", "Pad Opacity", "Effects", "Language"}};
				for (i = 0; i < (t[43] * 3) + 8 && i < 8; i++) {
					int y = k + 26 + (i * 50) + 14;
					if (i == 7 && t[43] != 0) break;
					DrawString(optName[langnum][i], 200, y, g.LEFT | g.TOP, 1);
					switch (i) {
					case 0:
						if (sysSaveData[2] == 1) DrawString("OFF", 740, y, g.RIGHT | g.TOP, 1);
						else DrawSNumber(sysSaveData[1], 740, y - 4, 0);
						break;
					case 1:
						DrawString((sysSaveData[0] == 0) ? "ON" : "OFF", 740, y, g.RIGHT | g.TOP, 1);
						break;
					case 2:
						DrawSNumber(sysSaveData[31] + 1, 740, y - 4, 0);
						break;
					case 3:
					case 4:
						DrawString((sysSaveData[(i == 3) ? 36 : 34] == 1) ? "ON" : "OFF", 740, y, g.RIGHT | g.TOP, 1);
						break;
					case 5:
						DrawSNumber(sysSaveData[33], 740, y - 4, 0);
						break;
					case 6:
						DrawSNumber(sysSaveData[35], 740, y - 4, 0);
						break;
					case 7:
						DrawString((langnum == 0) ? "日本語" : "English", 740, y, g.RIGHT | g.TOP, 1);
						break;
					}
				}
				break;
			case 44:
				// カットイン  t[120] -25→0
				j = t[120] + 20;
				if (j > 0) j = 0;
				g.drawImage(cutFace, 240 + j * 16, 160, g.HCENTER | g.VCENTER);
				break;
			case 45:
				// 地図  t[167] 縦スクロール、ワープ選択中(t[169])は行き先、フィールドでは自分
				if (exImage[0] == null) break;
				g.drawDefaultImage(exImage[0], 360, t[167], g.LEFT | g.TOP);
				g.drawDefaultImage(exImage[0], 360, t[167] + 240, g.LEFT | g.TOP);
				LoadCheckExSysImage(0);
				if (t[169] == 1) {
					DrawMapIcon(exSysImage[0], 360 + Math.abs(mapData[t[166]][3]) * 240 / 200, t[167] + Math.abs(mapData[t[166]][2]) * 240 / 200, g.HCENTER | g.VCENTER);
				} else if (p[2] == 177) {
					DrawMapIcon(exSysImage[0], 360 + (mapChara[t[68]].x / 20) * 240 / 200, t[167] + (mapChara[t[68]].y / 20) * 240 / 200, g.HCENTER | g.VCENTER);
				}
				break;
			case 46:
				// ヘルプ  t[168] 項目 t[166] ページ
				DrawLineWindow(20, 40, 440, 236);
				DrawString(helpTitle[t[168]], 480, 90, g.HCENTER | g.TOP, 1);
				for (i = 1; i < 14; i++) {
					if (helpPageMozi[t[168]][t[166]][i] != null) DrawString(helpPageMozi[t[168]][t[166]][i], 80, 110 + i * 32, g.LEFT | g.TOP, 1);
				}
				for (i = 0; i < helpTitlePageImageNumber[t[168]][t[166]]; i++) {
					// {画像, x, 行}
					k = helpTitlePageImageData[t[168]][t[166]][i][0];
					LoadCheckExSysImage(k);
					g.drawDefaultImage(exSysImage[k], helpTitlePageImageData[t[168]][t[166]][i][1] * 2,
							110 + (helpTitlePageImageData[t[168]][t[166]][i][2] + 1) * 32, g.LEFT | g.TOP);
				}
				DrawBString("^", 240, 12, g.HCENTER | g.TOP);
				DrawBString("v", 240, 292, g.HCENTER | g.TOP);
				break;
			case 47:
				// スタッフロール  [1] を毎フレーム上げる
				for (i = 0; i < 32; i++) {
					if (telopData[i][0] == 0) continue;
					if (telopData[i][1] > -20) {
						DrawBString(telopString[i], 240, telopData[i][1], g.HCENTER | g.TOP);
						telopData[i][1]--;
					}
				}
				break;
			case 48:
				// 袋の並べ替え  1つ目に選んだ行 t[44]
				if (!f[31]) break;
				{
					GSelectList gl = listSelect[t[176] + 1];
					k = t[44] - (gl.dispRow * gl.line);
					if (k >= 0 && k < gl.wRow * gl.line) DrawCursor(gl.rect[k][0] * 2, gl.rect[k][1] * 2, false);
				}
				break;
			case 58:
				DrawBString("^", upX, upY - 8, g.HCENTER | g.TOP);
				DrawBString("v", downX, downY - 8, g.HCENTER | g.TOP);
				ExDrawOff(58);
				break;
			case 59:
				DrawBString("<", leftX, leftY - 8, g.HCENTER | g.TOP);
				DrawBString(">", rightX, rightY - 8, g.HCENTER | g.TOP);
				ExDrawOff(59);
				break;
			case 60:
				DrawPointPoint(helpPointX, helpPointY);
				break;
			case 63:
				// ヒント  コマンド 251 が選んだ recTips[recomNumber] (4行)
				DrawLineWindow(20, 40, 440, 90);
				for (i = 0; i < 4; i++) {
					if (recTips[recomNumber][i] != null) DrawString(recTips[recomNumber][i], 80, 100 + i * 36, g.LEFT | g.TOP, 1);
				}
				break;
			default:
				break;
			}
		}
	}

	/* ================================================================================================	*/
	/*	=========== 1. ソフトウェアラベル
	/* ================================================================================================	*/

	private void DrawSoftLabel() {
		SetSoftLabels();
		if (oneFrameDraw > 0) {
			SetLabelMozi[0] = "ﾒﾆｭｰ";
			SetLabelMozi[1] = "ｾｰﾌﾞ";
		}

		if (SetLabelMozi[0] != null) {
			if (SetLabelMozi[0].equals("ﾒﾆｭｰ")) {
				// When hidden, only the menu tab is drawn, and the method returns before the side
				// labels. slabelTouch is cleared so the pressed look lasts one frame.
				if (hideSoftlabel) {
					g.drawDefaultImage(slImage[slabelTouch+40], -g.screenOffsetX + 4, 4 - g.orgY, g.LEFT| g.TOP);
					slabelTouch = 0;
					return;
				} else {
					g.drawDefaultImage(slImage[slabelTouch+38], 144 - g.screenOffsetX, 4 - g.orgY, g.LEFT| g.TOP);
					slabelTouch = 0;
				}
			}
		}

		for (int j=0; j<2; j++) { // 左右ソフトラベル
			if (SetLabelMozi[j].equals("")) {
				continue;
			}
			int flag;
			if (j==0) {
				flag = g.LEFT | g.TOP;	
			} else {
				flag = g.RIGHT | g.TOP;
			}
			int i;
			for (i=0;i<(SetLabelImage.length/2);i++) {
				if (SetLabelMozi[j].equals(SetLabelImage[i*2+0]) || SetLabelMozi[j].equals(SetLabelImage[i*2+1])) { // 日本語or英語ラベル
					if (SetLabelMozi[j].equals("新着")) {
						// The X value is 4 for the left side and screenWidth-4 for the right (for
						// example 236 at width 240), then shifted by the screen offset.
						g.drawDefaultImage(slImage[softLight[j]+36], j*(g.screenWidth-8) + 4 - g.screenOffsetX, 4 - g.orgY, g.RIGHT | g.TOP); // 「新着！」表示
					} else { // 選択肢ラベル
						g.drawDefaultImage(slImage[0], j*(g.screenWidth-8) + 4 - g.screenOffsetX, 4 - g.orgY, flag);
						// (1-2*j)*10 moves the text 10 pixels inward: +10 on the left, -10 on the
						// right.
						DrawSoftLabel(j, i*2+1, softLight[j], j*(g.screenWidth-8) + 4 - g.screenOffsetX + (1-2*j)*10, 12 - g.orgY, flag);
					}
					break;
				}
			}
			// The search reached the end without a match, so the raw string is drawn.
			if (i==(SetLabelImage.length/2)) { // ラベルなし
				g.drawDefaultImage(slImage[0], j*(g.screenWidth-8) + 4 - g.screenOffsetX, 4 - g.orgY, g.RIGHT| g.TOP);
				/* ソフトラベル下に日本語→英語フォントの文字入れ*/
				DrawBString(SetLabelMozi[j], (j*(g.screenWidth-8) + 4 - g.screenOffsetX)/2, 4 - g.orgY, g.RIGHT| g.TOP);
			}
		}
		return;
	}

	/**
	 * Caches both bitmaps (normal and lit) per side and reloads them only when the label index
	 * changes. add chooses which of the two is drawn.
	 */
	private void DrawSoftLabel(int sid, int snum, int add, int x, int y, int flag) {
		if (nowSoftlabelImage[sid] != snum) {
			for (int i=0; i<2 ;i++) {	
				// Resource names get the "_e" suffix whenever langnum is not 0.
				int ids = context.getResources().getIdentifier(skimgName[(snum+i)*2+1] + (((this.langnum == 0) ? "" : "_e")), "drawable", context.getPackageName());
				sltempImage[sid][i] = BitmapFactory.decodeResource(context.getResources(), ids);
			}
			nowSoftlabelImage[sid] = snum;
		}
		g.drawDefaultImage(sltempImage[sid][add],x,y,flag);
	}

	private void CheckDebugButton() {
		debugButtonLight = 0;
		if (isDebugMenu==0) {
			if (DEBUG_MODE) {
				if (t[0] == 8) {
					debugButtonDraw = true;
					switch (checkTouchTapRect(((g.screenWidth-140)*1-g.screenOffsetX)/2-80,-g.screenOffsetY/2,70,40)) {
					case 1: // 離し
						break;
					case 2: // 押し
						this.SetTapKeyState(128);
						break;
					// No touch leaves the button unlit. Release and press both light it, and only
					// press sends key 128.
					default:
						return;
					}
					debugButtonLight = 1;
				}
			}
		}
	}

	private void DrawDebugButton() {
		if (DEBUG_MODE && (isDebugMenu == 0)) {
			if (debugButtonDraw) {
				if ((t[0] == 8)) {
					// Cleared after each draw, so CheckDebugButton must set it again every frame.
					debugButtonDraw = false;
	
					g.setAlpha(96);
					g.drawDefaultImage(slImage[0], g.screenWidth - 8 + 4 - g.screenOffsetX-160, 4 - g.orgY, g.RIGHT| g.TOP);
					g.drawDefaultImage(slImage[debugButtonLight+15], g.screenWidth - 8 + 4 - g.screenOffsetX -10 - 160, 12 - g.orgY, g.RIGHT| g.TOP);
					g.setAlpha(255);
	
				}
			}
		}
	}

	/**
	 * Puts the lead character's position and facing into p[3], p[4] and p[0] only for the two
	 * saves, then restores them so the live state is unchanged. Save slot 4 is written before flag
	 * 37 is set and slot 3 is saved.
	 */
	private void SaveContinueData() {
		int s_x = p[3];
		int s_y = p[4];
		int s_angle = p[0];
		p[3] = mapChara[t[67]].x;
		p[4] = mapChara[t[67]].y;
		// Masking with 3 keeps the facing in 0..3.
		p[0] = mapChara[t[67]].angle & 3;
		SaveGameData(4);
		sysSaveData[37] = 1;
		SaveGameData(3);
		p[3] = s_x;
		p[4] = s_y;	
		p[0] = s_angle;	
	}

	private void DungeonProc() {
		if (t[77] < 0) return;
		t[96] = -1;

		t[81] = 0;
		t[82] = 0;

		if (f[42] && t[28] == 0) {
			f[42] = false;

			SetEventer(1, 19);
		}

		if(EFCheck(503)){
			isSPHard = isIya;
		}

		if (p[29] == 1) {
			if (t[248] > 0) {
				t[248]--;
				if (t[248] == 0) {
					SoundIn(55);
				}
			} else {
				// Sound 55 plays once per countdown of 70 to 89 frames.
				t[248] = rnd.nextInt(20) + 70;
			}
		} else {
			t[248] = 0;

			if (areaData[p[2]][5] == 1) {
				if (t[249] > 0) {
					t[249]--;
					if (t[249] == 0) {
						SoundIn(54);
					}
				} else {
					t[249] = rnd.nextInt(50) + 200;
				}
			} else {
				// Setting 1 makes sound 54 play on the first frame back in a flagged area.
				t[249] = 1;
			}
		}

		if(p[29] == 2
				&& t[28] == 0 &&
				(PUSH_START() || checkClickRect(220, 140, 40, 40))){
			// Tiles are 20 pixels, so x=45, y=70 on a 200-wide map gives 2 + 3*200 = 602; 0xff
			// turns the signed byte into an index 0 to 255.
			exData[0] = fdmapInfo[0xff & fdmapData[3][mapChara[t[68]].x / 20 + mapChara[t[68]].y / 20 * t[78]]][1] & 127;
			// Only values 3 to 5 start this event.
			if(exData[0] >= 3 && exData[0] <= 5){
				p[22] = exData[0];
				SetPartyPos(mapChara[t[68]].x, mapChara[t[68]].y);
				SetEventer(1, 8);
			}
		}

		if (mapChara[t[68]].action <= 1 && t[28] == 0 &&
				p[29] == 0) {
			if(autoSave){
				autoSave = false;
				SaveContinueData();
			}

			CheckTalkEvent();
		}

		for (int i = 0; i < entryedCharacterMax + 1; i++) {
			if (mapChara[i].active) {
				t[227] = 0;

				if (i == t[68]) {
					// Integer division makes a difference below 1 mean the same tile, so this
					// fires only when the player stands on the tap target's tile.
					if (f[57] &&
							Math.abs(mapChara[i].x / 20 - mapChara[150].x / 20) < 1 &&
							Math.abs(mapChara[i].y / 20 - mapChara[150].y / 20) < 1) {
						if (f[59]) {
							f[57] = true;
							f[59] = false;
						} else {
							f[57] = false;
						}
					}

					if (t[28] == 0) {
						if (sysSaveData[36] == 1 && softLight[0] == 0 && softLight[1] == 0) {
							if ((checkTouchRect(-g.screenOffsetX / 2, -g.screenOffsetY / 2,
									g.sOW, g.sOH) && (f[57] || f[59]))
									|| (checkTouchTapRect(-g.screenOffsetX / 2, -g.screenOffsetY / 2,
											g.sOW, g.sOH) == 2 &&
											(Math.abs(gSys.ppEx[ctPP] - gSys.ppSx[ctPP]) <
													4 ||
													Math.abs(gSys.ppEy[ctPP]
															- gSys.ppSy[ctPP]) < 4))) {
								// A drag uses its end point and a click its click point; t[71] and
								// t[72] turn screen coordinates into map coordinates.
								if (!checkClickRect(-g.screenOffsetX / 2, -g.screenOffsetY / 2,
										g.sOW, g.sOH)) {
									mapChara[151].x = (short) (t[71] + gSys.ppEx[ctPP]);
									mapChara[151].y = (short) (t[72] + gSys.ppEy[ctPP]);
								} else {
									mapChara[151].x = (short) (t[71] + gSys.ppClickX[ctPP]);
									mapChara[151].y = (short) (t[72] + gSys.ppClickY[ctPP]);
								}

								// Clamp the target to the map, or wrap it around on a looping map
								if (p[29] == 0) {
									if (mapChara[151].x < 0) {
										mapChara[151].x = 0;
									}
									if (mapChara[151].x > t[78] * 20 - 1) {
										mapChara[151].x = (short) (t[78] * 20 - 1);
									}
									if (mapChara[151].y < 0) {
										mapChara[151].y = 0;
									}
									if (mapChara[151].y > t[79] * 20 - 1) {
										mapChara[151].y = (short) (t[79] * 20 - 1);
									}
								} else {
									// Wrapping adds or subtracts one map size only once, so only
									// points within one map size outside are brought back.
									if (mapChara[151].x < 0) {
										mapChara[151].x += t[78] * 20;
									}
									if (mapChara[151].x > t[78] * 20 - 1) {
										mapChara[151].x -= t[78] * 20;
									}
									if (mapChara[151].y < 0) {
										mapChara[151].y += t[79] * 20;
									}
									if (mapChara[151].y > t[79] * 20 - 1) {
										mapChara[151].y -= t[79] * 20;
									}
								}

								mapChara[150].x = mapChara[151].x;
								mapChara[150].y = mapChara[151].y;
								if (p[29] == 0) {
									if (mapChara[150].x < 0) {
										mapChara[150].x = 0;
									} else if (mapChara[150].x >= t[78] * 20) {
										mapChara[150].x = (short) (t[78] * 20 - 1);
									}
									if (mapChara[150].y < 0) {
										mapChara[150].y = 0;
									} else if (mapChara[150].y >= t[79] * 20) {
										mapChara[150].x = (short) (t[79] * 20 - 1);
									}

								} else {
									if (mapChara[150].x < 0) {
										mapChara[150].x += t[78] * 20;
									} else if (mapChara[150].x >= t[78] * 20) {
										mapChara[150].x -= t[78] * 20;
									}
									if (mapChara[150].y < 0) {
										mapChara[150].y += t[79] * 20;
									} else if (mapChara[150].y >= t[79] * 20) {
										mapChara[150].x -= t[79] * 20;
									}
								}

								f[58] = false;

								//あたり実行
								exData[1] = p[22];

								// Adding the map size before the modulo keeps a column of -1 in
								// range, e.g. width 200 turns column -1 into 199.
								p[22] =
									(fdmapInfo[0xff & fdmapData[3][(mapChara[150].x / 20 + t[78]) % t[78] +
									                               ((mapChara[150].y / 20 + t[79]) % t[79] * t[78])]][1]);

								if (p[29] == 0) {
									// Up to 10 push-out rounds, stopping once CheckHit returns
									// false; looping maps skip this.
									for (int j = 0; j < 10; j++) {
										if (!CheckHit(150, -1, p[2] == 177)) {
											break;
										}
									}
								}

								p[22] = exData[1];

								f[59] = true;
							} else {
								if (f[59]) {
									f[59] = false;
									f[57] = true;

									// Auto talk searches by Manhattan distance, 33 pixels for
									// small players and 50 for large ones; strict less-than keeps
									// the lower index on a tie.
									if (mapChara[t[68]].size < 11) {
										exData[1] = 33;
									} else {
										exData[1] = 50;
									}
									exData[3] = -1;
									for (int j = 0; j < entryedCharacterMax + 1; j++) {
										if (mapChara[j].active &&
												(mapChara[j].eventStart & 2) != 0 &&
												mapChara[j].event >= 0 && !isCheckPartyChara(j)) {

											exData[2] = Math.abs(mapChara[j].y - mapChara[150].y) +
											Math.abs(mapChara[j].x - mapChara[150].x);
											if (exData[2] < exData[1]) {
												exData[3] = j;
												exData[1] = exData[2];
											}
										}
									}

									if (exData[3] >= 0) {
										f[58] = true;
										autoTalkTarget = exData[3];

										//近さOKならば...
										if (Math.abs(mapChara[autoTalkTarget].y -
												mapChara[t[68]].y) <= 35 &&
												Math.abs(mapChara[autoTalkTarget].x -
														mapChara[t[68]].x) <= mapChara[autoTalkTarget].sizeX + 27 ||
														Math.abs(mapChara[autoTalkTarget].y -
																mapChara[t[68]].y) <= mapChara[autoTalkTarget].sizeY + 27 &&
																Math.abs(mapChara[autoTalkTarget].x -
																		mapChara[t[68]].x) <= 35) {

											f[57] = false;

											if (p[29] != 2) {
												TalkObject(autoTalkTarget);
											}
										}
									}
								}
							}
						} else {
							f[57] = false;
							f[58] = false;
						}

						// 0xf0154 is the union of the four direction masks tested below, so any
						// direction input cancels tap walking and auto talk.
						if ((t[16] & 0xf0154) != 0) {
							f[57] = false;
							f[58] = false;
						}
					}

					// Hits are only checked while the player's tile lies inside the map, keeping
					// the tile index in range.
					if (t[28] == 0 && p[29] != 2 &&
							mapChara[i].x / 20 >= 0 && mapChara[i].y / 20 >= 0 &&
							mapChara[i].x / 20 < t[78] && mapChara[i].y / 20 < t[79]) {

						CheckHit(i, mapChara[i].size, p[2] == 177);
					}

					if (p[29] != 1) {
						CheckNpcObjectHit(false);
					}

					if (t[28] == 0) {
						if (f[57]) {
							int goX = mapChara[150].x;
							int goY = mapChara[150].y;

							// Target lies across the edge of a looping map
							boolean isEdge = false;
							// A target more than 2500 pixels away is taken to be nearer across the
							// seam and is shifted by 4000 pixels, which is 200 tiles of 20.
							if (goX - mapChara[i].x > 2500) {
								goX -= 4000;
								isEdge = true;
							}
							if (goX - mapChara[i].x < -2500) {
								goX += 4000;
								isEdge = true;
							}

							if (goY - mapChara[i].y > 2500) {
								goY -= 4000;
								isEdge = true;
							}
							if (goY - mapChara[i].y < -2500) {
								goY += 4000;
								isEdge = true;
							}

							if (!isEdge) {
								// Bit 1 of the result means x is not yet reached and bit 2 means
								// y; when the first call does not report both, it is retried with
								// the last argument false.
								exData[1] = checkRoad(mapChara[i].x / 20,
										mapChara[i].y / 20, goX / 20, goY / 20,
										((((GC_Character)mapChara[i]).timer / (p[29] * 10 + 6)) &
												1) == 0, p[29] != 0, true);
								if (exData[1] != 3) {
									exData[1] = checkRoad(mapChara[i].x /
											20, mapChara[i].y / 20, goX / 20, goY / 20,
											((((GC_Character)mapChara[i]).timer / (p[29] * 10 + 6)) &
													1) == 0,
													p[29] != 0, false);
								}
							} else {
								// Across the seam the road check is skipped and the character
								// walks straight toward the shifted target.
								exData[1] = 0;
								if (mapChara[i].x != goX) {
									exData[1] |= 1;
								}
								if (mapChara[i].y != goY) {
									exData[1] |= 2;
								}
							}

							if (exData[1] == 0) {
								GetGotoPoint(t[67], 150);
							} else {
								if ((exData[1] & 1) != 0) { //x not
									if (goX > mapChara[i].x) {
										// Snap onto the goal when less than one step remains, so
										// the character never passes it and that direction bit
										// stays clear.
										if (goX - mapChara[i].x < mapChara[i].speed) {
											mapChara[i].x = (short) goX;
										} else {
											t[227] |= 8;
										}
									} else {
										if (mapChara[i].x - goX < mapChara[i].speed) {
											mapChara[i].x = (short) goX;
										} else {
											t[227] |= 4;
										}
									}
								}
								if ((exData[1] & 2) != 0) { //y not
									if (goY > mapChara[i].y) {
										if (goY - mapChara[i].y < mapChara[i].speed) {
											mapChara[i].y = (short) goY;
										} else {
											t[227] |= 1;
										}
									} else {
										if (mapChara[i].y - goY < mapChara[i].speed) {
											mapChara[i].y = (short) goY;
										} else {
											t[227] |= 2;
										}
									}
								}
							}
						} else {
							if ((t[16] &
									0x80100) != 0) {
								t[227] |= 1;
							}
							if ((t[16] &
									0x20004) != 0) {
								t[227] |= 2;
							}
							if ((t[16] &
									0x10010) != 0) {
								t[227] |= 4;
							}
							if ((t[16] &
									0x40040) != 0) {
								t[227] |= 8;
							}
						}
					}

					//Auto Move
					if (mapChara[i].autoMove > 0) {
						t[227] = mapChara[i].goAutoMove();
						if (t[227] >= 0) {
							t[81]++;
						}
					}

					if (t[227] > 0 && t[28] == 0) {
						t[66] = t[67];
					}

					//No Move
					if (t[227] == 0) {
						mapChara[i].
						setAnime(mapChara[i].angle, false);
						// Counts frames standing still; followers of kind 3 use it after 400
						// frames.
						t[243]++;
						//Moving...
					} else {
						t[243] = 0;
					}
				} else {
					//Auto Move
					if (mapChara[i].autoMove > 0) {
						t[227] =
							mapChara[i].goAutoMove();

						if (t[227] >= 0) {
							t[81]++;
						} else {
							mapChara[i].animeNumber =
								(short) ((mapChara[i].animeNumber) & 3);
							mapChara[i].animeTimer = -1;
						}
					} else {
						if(mapChara[i].cAction == 6){
							mapChara[i].
							setAnime(mapChara[i].angle, false);
						}
					}
				}

				//Pre Move Data
				mapChara[i].defX = mapChara[i].x;
				mapChara[i].defY = mapChara[i].y;

				mapChara[i].action = 0;

				if (t[227] > 0) {
					// autoMove 2 moves the character without turning it.
					if (mapChara[i].autoMove != 2) {
						// The vertical bits are tested first and the horizontal bits override
						// them, so a diagonal step faces left or right.
						if ((t[227] & 1) != 0) {
							mapChara[i].angle = 0;
						} else if ((t[227] & 2) != 0) {
							mapChara[i].angle = 1;
						}
						if ((t[227] & 4) != 0) {
							mapChara[i].angle = 2;
						} else if ((t[227] & 8) != 0) {
							mapChara[i].angle = 3;
						}
					}

					if (DEBUG_MODE && myDem[24] == 1) {
						// hitNAdd holds an x,y pair per direction mask 0 to 15; the step scales by
						// speed plus p[29] cubed, e.g. a bonus of 8 when p[29] is 2 and 27 when it
						// is 3.
						mapChara[i].x += hitNAdd[t[227] * 2 + 0] *
						(mapChara[i].speed * 2 + (p[29] * p[29] * p[29])) / 100;
						mapChara[i].y += hitNAdd[t[227] * 2 + 1] *
						(mapChara[i].speed * 2 + (p[29] * p[29] * p[29])) / 100;
					} else {
						mapChara[i].x += hitNAdd[t[227] * 2 + 0] *
						(mapChara[i].speed + (p[29] * p[29] * p[29])) / 100;
						mapChara[i].y += hitNAdd[t[227] * 2 + 1] *
						(mapChara[i].speed + (p[29] * p[29] * p[29])) / 100;
					}

					mapChara[i].action = 1;

					// On map 177 the player wraps across the edges, and the whole trail is shifted
					// by one map size with it so followers do not walk back across the map.
					if (i == t[68] && p[2] == 177) {
						if (mapChara[i].x < 0) {
							mapChara[i].x += t[78] * 20;
							for (int j = 0; j < 42; j++) {
								playerOldPosX[j] += (short) (t[78] * 20);
							}
						}
						if (mapChara[i].x >= t[78] * 20) {
							mapChara[i].x -= t[78] * 20;
							for (int j = 0; j < 42; j++) {
								playerOldPosX[j] -= (short) (t[78] * 20);
							}
						}
						if (mapChara[i].y < 0) {
							mapChara[i].y += t[79] * 20;
							for (int j = 0; j < 42; j++) {
								playerOldPosY[j] += (short) (t[79] * 20);
							}
						}
						if (mapChara[i].y >= t[79] * 20) {
							mapChara[i].y -= t[79] * 20;
							for (int j = 0; j < 42; j++) {
								playerOldPosY[j] -= (short) (t[79] * 20);
							}
						}
					}

					// Do not overshoot the auto-move goal
					if (mapChara[i].autoMove > 0) {
						if ((mapChara[i].x > mapChara[i].goX && mapChara[i].defX <
								mapChara[i].x) || (mapChara[i].x < mapChara[i].goX && mapChara[i].defX > mapChara[i].x)) {
							mapChara[i].x = mapChara[i].goX;
						}
						if ((mapChara[i].y > mapChara[i].goY && mapChara[i].defY <
								mapChara[i].y) || (mapChara[i].y < mapChara[i].goY && mapChara[i].defY > mapChara[i].y)) {
							mapChara[i].y = mapChara[i].goY;
						}
					}

					mapChara[i].setAnime(mapChara[i].angle + 4, false);
				}

				if (i == t[68] && t[28] == 0 && p[29] != 2) {
					//MapAction実行
					if (mapChara[i].x / 20 >= 0 && mapChara[i].y / 20 >= 0 &&
							mapChara[i].x / 20 < t[78] && mapChara[i].y / 20 < t[79]) {
						if (!CheckHit(i, mapChara[i].size, p[2] == 177)) {
							t[84] = 0;
						}
						CheckHit(i, mapChara[i].size, p[2] == 177);
					}

					p[23] = 0;
					MapActionProc(i);
				}
			}
		}

		// From here t[164], when not -1, is a character index whose cAction minus 8 is a golem
		// number.
		t[164] = -1;

		if (p[29] != 1) {
			CheckNpcObjectHit(true);
		}

		if (p[29] == 0 && EFCheck(2119)) {
			if (CheckRideon() && (areaData[p[2]][1] & 1) != 0) {
				ExDrawOn(41);
			}
		}

		if (t[28] == 0 && (areaData[p[2]][1] & 1) != 0 && (EFCheck(2119))
				&& p[29] == 0 && TapRideOff()) {
			// Ride off the golems

			if (!EFCheck(2327) || partyData[0][36] < 0) {
				int exc = 0;
				// Members whose partyData[i][1] is 3 keep their golem.
				for(int i = 0; i < p[12]; i++){
					if (partyData[i][36] >= 0 && partyData[i][1] != 3) {
						EntryGolem(partyData[i][36], mapChara[t[i + 85]].x,
								mapChara[t[i + 85]].y);
						RideGolem(i, -1, false);
						SetPartyImage(i, mapChara[t[i + 85]]);

						exc++;
					}
				}

				if (exc > 0) {
					SoundIn(40);
				} else {
					rideoffLight = false;
				}

				if (p[12] == 4 && !EFCheck(2354)) {
					EFlagOn(2354);

					SetEventer(1, 12);
				}
			} else {
				SetEventer(1, 28);
			}
		}

		if (t[164] >= 0) {
			if ((!EFCheck(2352)) &&
					golemData[mapChara[t[164]].cAction - 8][0] == 0) {
				EFlagOn(2352);
				SetEventer(1, 17);
			} else {
				exData[0] = -1;
				if (exData[0] == -1) {
					for (int j = 0; j < p[12]; j++) {
						// Picks the first party member without a golem as the rider.
						if (partyData[j][36] < 0) {
							exData[0] = j;
							break;
						}
					}
				} else {
					exData[0] = p[exData[0] + 13];
				}

				if (EFCheck(2119) && exData[0] >= 0) {
					ExDrawOn(40);
				}

				if (exData[0] >= 0 && TapRideOn() &&
						(areaData[p[2]][1] & 1) != 0 && EFCheck(2119) &&
						p[29] == 0) {

					SoundIn(40);
					Print(exData[0] + "が" + (mapChara[t[164]].cAction - 8)
							+ "番のゴーレムに乗ります");
					RideGolem(exData[0], mapChara[t[164]].cAction - 8, false);

					// The ridden golem's own map object is released while it is ridden, image too:
					// a warp entered later into its slot must not keep the golem's image.
					mapChara[t[164]].release();
					SetPartyPos(mapChara[t[164]].x, mapChara[t[164]].y);
					SetPartyImage(exData[0],
							mapChara[t[exData[0] + 85]]);
				}
			}
		}

		for (int i = 0; i < entryedCharacterMax + 1; i++) {
			if (i == t[68]) {
				if (t[227] >= 0 &&
						(playerOldPosX[0] != mapChara[i].x || playerOldPosY[0] != mapChara[i].y)) {
					//Record Move Data
					for (int j = 41; j > 0; j--) {
						playerOldAnime[j] = playerOldAnime[j - 1];
						playerOldKaidan[j] = playerOldKaidan[j - 1];
						playerOldPosX[j] = playerOldPosX[j - 1];
						playerOldPosY[j] = playerOldPosY[j - 1];
					}

					playerOldAnime[0] = (short) (mapChara[i].animeNumber);
					playerOldKaidan[0] = (short)p[23];
					playerOldPosX[0] = mapChara[i].x;
					playerOldPosY[0] = mapChara[i].y;

					for (int j = 1; j < 6; j++) {
						if (playerMovetimer[j] < j * 4) {
							playerMovetimer[j]++;
						}
					}
				} else {
					for (int j = 1; j < 6; j++) {
						if (playerMovetimer[j] > 0) {
							playerMovetimer[j]--;
						}
					}
				}
			}

			((GC_Character)mapChara[i]).timer++;
			((GC_Character)mapChara[i]).timer &= 8191;

		}

		int j;

		//味方Update...後続登録準備
		for (int i = 0; i < p[12] + p[61]; i++) {
			// Follower i reads history entry i*4 plus its own timer, which walking raises to at
			// most i*4, so follower 5 trails at most 40 entries back, inside the 42-entry history;
			// standing still lowers the timers so followers close up.
			j = i * 4 + playerMovetimer[i];

			if (i == 0) {
				mapChara[t[i + 85]].animeNumber =
					mapChara[t[68]].animeNumber;
				mapChara[t[i + 85]].animeTimer =
					mapChara[t[68]].animeTimer;
			} else if (mapChara[t[i + 85]].kind == 3 &&
					(areaData[p[2]][1] & 1) == 0 && t[243] > 400) {
				mapChara[t[i + 85]].animeNumber = 8;
			}
			//止まっていたら...
			else if (mapChara[t[i + 85]].x == playerOldPosX[j] &&
					mapChara[t[i + 85]].y == playerOldPosY[j]) {
				// Masking with 3 keeps the facing and drops the walking frames.
				mapChara[t[i + 85]].animeNumber = (short)((playerOldAnime[j]) & 3);
			}
			//アニメ異なる
			else if (mapChara[t[i + 85]].animeNumber != playerOldAnime[j]) {
				mapChara[t[i + 85]].animeNumber = playerOldAnime[j];
				mapChara[t[i + 85]].animeTimer = -1;
			}

			//Height
			mapChara[t[i + 85]].height = playerOldKaidan[j];

			mapChara[t[i + 85]].x = (short) playerOldPosX[j];
			mapChara[t[i + 85]].y = (short) playerOldPosY[j];
		}

		if (p[29] >= 1) {
			// The vehicle object for the current p[29] follows the player's position and facing.
			mapChara[objID[90 + p[29] - 1]].x =
				mapChara[t[68]].x;
			mapChara[objID[90 + p[29] - 1]].y =
				mapChara[t[68]].y;
			mapChara[objID[90 + p[29] - 1]].angle =
				(mapChara[t[68]].angle) & 3;
			mapChara[objID[90 + p[29] - 1]].
			animeNumber = (short) ((mapChara[t[68]].animeNumber) & 3);
		}

		for (int i = 0; i < entryedCharacterMax + 1; i++) {
			if (mapChara[i].active && mapChara[i].image != null) {
				// Large objects block the tiles around them
				if (mapChara[i].sizeX > 40) {
					for (j = 0; j < 3; j++) {
						fdmapData[3][mapChara[i].x / 20 + (
								mapChara[i].y / 20 + j - 1) * 200 - 1] = 127;
						fdmapData[3][mapChara[i].x / 20 +
						             (mapChara[i].y / 20 + j - 1) * 200] = 127;
						fdmapData[3][mapChara[i].x / 20 + (
								mapChara[i].y / 20 + j - 1) * 200 + 1] = 127;
					}
				}

				// While p[29] is above 0, party members are skipped and not drawn.
				if (p[29] > 0) {
					for (j = 0; j < p[12] + p[61] && t[j + 85] != i; j++) {
					}
					if (j != p[12] + p[61]) {
						continue;
					}
				}

				mapChara[i].animeProc(true);
				DispEntry((short)mapChara[i].y, (short)(i & 255), 0);
			}
		}

		//Screen Move...
		SetCamera();

		//エフェクト更新...
		EffectProc();

		SetEncount();
	}


	private void BattleProc()
	{
		t[82]=0;

		if(f[41]){
			if(PUSH_SOFT2()){
				f[41]=false;
				SetSoftLabel(1,"");
			}
			else
			{
				SetSoftLabel(1,"解除");
			}

		}
		else
		{
			SetSoftLabel(1,"");
		}
		SetSoftLabel(0,"");


		if(PUSH_3())
		{
			String smss[][] = 
			{
					{ "通常","高速"},
					{ "Fast","Normal" },
			};
			sysSaveData[31]^=1;
			SaveGameData(3);
			if(langnum==0)
			{
				battleSystemMes="戦闘速度:"+smss[0][sysSaveData[31]];
			}
			else
			{
				battleSystemMes="Battle speed: "+smss[1][sysSaveData[31]];
			}
			battleSystemMesTime=15;
		}

		targetSetFlag=0;

		int i;
		// set when the acting fighter's turn begins and its command has to be chosen
		boolean turnStart=false;

		switch(t[117])
		{
			case 0:
				SetBCameraTarget(0,-1);
				SetBCameraTarget(1,-1);
				SetBCameraFinish();

				for(i=0;i<20;i++)
				{
					if(isFight(i))
					{
						if(f[40]&&fighter[i].team==0)
						{
							// The start value is t[119] minus a roll in agi/2..agi+agi/2. Example:
							// t[119]=100, agi 20 gives 80..90 here, while the other branch starts
							// from 200, giving 170..180.
							fighter[i].movePower=(t[119]-(Math.abs(rnd.nextInt())%(fighter[i].agi+1)+(fighter[i].agi/2)));
						}
						else
						{
							fighter[i].movePower=(t[119]*2-(Math.abs(rnd.nextInt())%(fighter[i].agi+1)+(fighter[i].agi/2)));
						}
					}
				}
				t[115]=20;
				t[117]=1;
				t[187]=0;
				t[191]=0;
				t[190]=0;
				break;
			case 1:

				// Advances after 40 steps, or after 20 if a key is pressed, and never while f[13]
				// is set.
				if((t[187]>40||(t[187]>20&&PUSH_ANYKEY()))&&!f[13])
				{
					SetBattleInfo("",0);
					t[117]=2;
				}
				t[187]++;
				break;
			case 2:
				t[236]=0;
				if(t[224]>0)
				{
					switch(t[224])
					{
					case 11:
						exData[0]=EntryFighter(6,0,1,200+t[99]*40/2-40*3,100+t[100]*40/2+40+20);
						SetBCameraTarget(0,exData[0]);
						if(langnum==0)
						{
							SetBattleInfo("ゴーレムが加勢に現れた",-1);
						}
						else
						{
							SetBattleInfo("A Golem came to your assistance.",-1);
						}
						t[117]=1;
						t[224]=1;
						t[187]=0;
						t[239]=exData[0];
						p[55]=0;
						SetEventer(1,10);
						break;
					}
				}
				else if(p[55]>5000&&EFCheck(2121)&&t[239]>=0)
				{
					// p[55] is added into p[56] before it is cleared.
					p[56] += p[55];
					p[55]=0;
					f[29]=true;
					if(langnum==0)
					{
						SetBattleInfo("モンスターは走り去った",-1);
					}
					else
					{
						SetBattleInfo("The monster retreated...",-1);
					}
					t[117]=15;
					t[120]=980;

				}
				else
				{
					Print("set next ");
					if(!CheckBattleFinish(true))
					{
						f[29]=false;
						SetNextAction();

						t[121]=moveChara[0];
						t[165]=0;
						t[180]=-1;

						if(fighter[t[121]].team==0)
						{
							t[115]=70;
							SetBCameraTarget(0,t[121]);
						}
						else
						{
							t[115]=20;
							SetBCameraTarget(1,t[121]);
						}

						// SP regains a twentieth of mbp per turn, so 200 gives +10. It never goes
						// above msp.
						fighter[t[121]].sp += fighter[t[121]].mbp/20;
						if(fighter[t[121]].sp > fighter[t[121]].msp)
						{
							fighter[t[121]].sp = fighter[t[121]].msp;
						}

						f[37]=false;

						if(CheckDamageStatus(fighter[t[121]],false)!=0)
						{
							t[117]=4;
							t[120]=0;
						}
						else
						{
							turnStart=true;
						}
					}
				}

				break;
			case 3:
				turnStart=true;
				break;
			case 4:
				Print("time"+t[120]);
				if(t[120]==4)
				{
					// When the high 16 bits of the status result are nonzero, the turn is skipped.
					// Starting at 995, the turn end at 1000 is reached in five steps.
					if(CheckDamageStatus(fighter[t[121]],true)>>16!=0)
					{
						t[120]=995;
						t[117]=16;
						break;
					}
				}
				if(t[120]>10)
				{
					t[117]=3;
				}
				t[120]++;
				break;
			case 5:

				if(fighter[t[121]].kind==0)
				{
					SetBattleCommand(3);
					t[120]=0;
					t[117]=16;
					t[206]=0;
					t[149]=t[121];
					SetTargetFighter(t[147],t[151]);
					t[209]=t[147];
				}
				else
				if(SetBattleCommand(1))
				{
					t[120]=0;
					t[117]=16;
					t[206]=0;
					t[149]=t[121];
					SetTargetFighter(t[147],t[151]);
					t[209]=t[147];
				}
				else
				if(SetBattleCommand(2))
				{
					t[120]=0;
					t[117]=16;
					t[206]=0;
					t[149]=t[121];
					SetTargetFighter(t[147],t[151]);
					t[209]=t[147];
				}
				else
				{
					SetBattleCommand(0);
				}
				break;


			case 6:
				switch(t[120])
				{
				case 1:
					if(langnum==0)
					{
						if(p[12]>1)
						{
							SetBattleInfo("ジンクたちは逃げ出した",-1);
						}
						else
						{
							SetBattleInfo("ジンクは逃げ出した",-1);
						}
					}
					else
					{
						if(p[12]>1)
						{
							SetBattleInfo("Jink and the group tried to retreat.",-1);
						}
						else
						{
							SetBattleInfo("Jink tried to retreat.",-1);
						}
					}
					break;
				case 10:
					EntryFad(4,0);
					break;
				case 20:
					exData[0]=exData[1]=exData[2]=exData[3]=0;
					for(int cnt=0;cnt<20;cnt++)
					{
						if(isFight(cnt))
						{
							exData[fighter[cnt].team]+=fighter[cnt].agi;
							exData[fighter[cnt].team+2]++;
						}
					}
					// Both averages divide by the number of living fighters on that team.
					exData[0]=exData[0]/exData[2];
					exData[1]=exData[1]/exData[3];

					Print(" agi "+exData[0]+" : "+exData[1]) ;

					// Escape score. With average agi 30 against 50, on the second try (t[235]=1)
					// it is 80*80/100+13=77. The roll is 0..127, so escape succeeds on 78 of 128
					// values. Each failed try adds 13, and EFCheck(2287) forces failure.
					exData[4]=(50+exData[0])*80/(50+exData[1])+t[235]*13;

					Print("逃走確率"+exData[4]+" ("+t[235]+"回目)");

					if((rnd.nextInt()&0x7f)>exData[4]||EFCheck(2287))
					{
						t[235]++;
						EntryFad(3,0);
						if(langnum==0)
						{
							SetBattleInfo("逃げきれなかった・・・",30);
						}
						else
						{
							SetBattleInfo("It wasn’t possible to retreat…",30);
						}
						t[120]=220;
					}
					else
					{
						BattleEnd(2);
					}
					break;
				case 230:
					t[117]=16;
					t[120]=999;
					break;
				}
				t[120]++;
				break;
			case 7:
				t[232]=0;
				if(!f[13])
				{
					exData[0]=0;
					t[180]=-1;

					if(DEBUG_MODE)
					{

						if(debugVictory||PUSH_1())
						{
							debugVictory=false;
							for(i=0;i<20;i++)
							{
								if(fighter[i].active&&fighter[i].team!=0&&fighter[i].hp>0)
								{
									SetFighterHp(fighter[i],-999999,true);
								}
							}
							t[117]=16;
							t[120]=999;
							break;

						}
						debugVictory=false;
						if((t[16]&8)!=0)
						{
							if(PUSH_UP())
							{
								do
								{
									skillChecker--;
									// The debug skill index runs from -1 (off) up to 148. Unnamed
									// skills are skipped.
									if(skillChecker<-1)
									{
										skillChecker=148;
									}
								}
								while(skillChecker!=-1&&skillName[skillChecker][0]==null);
								t[16]=0;
							}
							else if(PUSH_DOWN())
							{
								do
								{
									skillChecker++;
									if(skillChecker>=148)
									{
										skillChecker=0;
									}
								}
								while(skillChecker!=-1&&skillName[skillChecker][0]==null);
								t[16]=0;
							}
							debugInfoTimer=40;
							if(skillChecker<0)
							{
								debugInfo="ENEMY SKILL : OFF";
							}
							else
							{
								debugInfo="ENEMY SKILL :"+skillChecker+":"+skillName[skillChecker][0];
							}
						}
					}



					CheckTappingBattleCommand(33);
					while(true)
					{
						if(EFCheck(2287))
						{
							SetSoftLabel(0,"");
						}
						else
						{
							SetSoftLabel(0,"退却");
						}
						SetSoftLabel(1,"\uff75\uff70\uff84");
						switch(t[33])
						{
						case 0:
							if(langnum==0)
							{
								SetBattleInfo("戦う",1,120);
							}
							else
							{
								SetBattleInfo("Battle",1,120);
							}
							break;
						case 1:
							if(fighter[t[121]].golem>=0&&fighter[t[121]].face!=3&&(!EFCheck(2327)))
							{
								if(langnum==0)
								{
									SetBattleInfo("乗降",1,120);
								}
								else
								{
									SetBattleInfo("Get on/off",1,120);
								}
							}
							break;
						case 2:
							if(langnum==0)
							{
								SetBattleInfo("防御",1,120);
							}
							else
							{
								SetBattleInfo("Defense",1,120);
							}
							break;
						case 3:
							if(langnum==0)
							{
								SetBattleInfo("携帯品",1,120);
							}
							else
							{
								SetBattleInfo("Battle Items",1,120);
							}
							break;
						}

						if(PUSH_SOFT2())
						{
							f[41]=true;
							t[117]=5;
							SetSoftLabel(1,"解除");
						}
						else if(PUSH_SOFT1()&&(!EFCheck(2287)))
						{
							SetSoftLabel(0,"");
							SetSoftLabel(1,"");
							t[120]=0;
							t[117]=6;
						}
						else if(PUSH_START()||exData[0]==1)
						{
							fighter[t[121]].isGuard=false;
							// The turn start sets t[33] to -1, so the first confirm only selects
							// the first entry.
							if(t[33]==-1)
							{
								t[33]=0;
							}
							else
							switch(t[33])
							{
							case 0:
								{
									if(fighter[t[121]].kind==1)
									{
										t[117]=8;
										t[34]=0;
									}
									else
									{
										t[117]=9;
										t[34]=0;
									}
									SoundIn(18);
								}
								break;

							case 1:
								if(fighter[t[121]].golem>=0&&fighter[t[121]].face!=3&&(!EFCheck(2327)))
								{
									if(fighter[t[121]].kind==1)
									{
										t[121]=ChangeToHuman(t[121]);
									}
									else
									{
										t[121]=ChangeToGolem(t[121]);
									}
									SoundIn(18);
								}
								break;
							case 2:
								SetBattleCommand(0);
								SoundIn(18);
								break;
							case 3:
								if(fighter[t[121]].kind==1)
								{
									if(!SetListBattleItem(0,fighter[fighter[t[121]].golem]))
									{
										faceDisp[0]=(byte) 255;
										if(langnum==0)
										{
											SetMessage("","アイテムを持っていません%w%F");
										}
										else
										{
											SetMessage("","No items.%w%F");
										}
										break;
									}
								}
								else
								{
									if(!SetListBattleItem(0,fighter[t[121]]))
									{
										faceDisp[0]=(byte) 255;
										if(langnum==0)
										{
											SetMessage("","アイテムを持っていません%w%F");
										}
										else
										{
											SetMessage("","No items.%w%F");
										}
										break;
									}
								}
								t[118]=t[117];
								t[117]=10;
								SoundIn(18);
								break;
							default:
								t[33]=0;
							}
						}
						else if(PUSH_UP())
						{
							// Pressing the direction that is already selected sets exData[0] and
							// loops again, so the confirm branch runs and a double press acts as
							// confirm. The same pattern is used in phases 8 and 9.
							if(t[33]==0)
							{
								exData[0]=1;
								continue;
							}
							SoundIn(17);
							t[33]=0;
						}
						else if(PUSH_DOWN())
						{
							if(fighter[t[121]].golem>=0&&fighter[t[121]].face!=3&&(!EFCheck(2327)))
							{
								if(t[33]==1)
								{
									exData[0]=1;
									continue;
								}
								SoundIn(17);
								t[33]=1;
							}
						}
						else if(PUSH_LEFT())
						{
							if(t[33]==2)
							{
								exData[0]=1;
								continue;
							}
							SoundIn(17);
							t[33]=2;
						}
						else if(PUSH_RIGHT())
						{
							if(t[33]==3)
							{
								exData[0]=1;
								continue;
							}
							SoundIn(17);
							t[33]=3;
						}
						break;
					}
					SetbCameraCenter(t[121],75);
				}
				break;
			case 8:
				t[232]=0;
				if(!f[13])
				{
					exData[0]=0;
					SetSoftLabel(0,"戻る");
					if(langnum==0)
					{
						switch(t[34])
						{
						case 0:
							SetBattleInfo("左腕攻撃",1,120);
							break;
						case 1:
							SetBattleInfo("必殺技",1,120);
							break;
						case 2:
							SetBattleInfo("特殊砲弾",1,120);
							break;
						case 3:
							SetBattleInfo("右腕攻撃",1,120);
							break;
						}
					}
					else
					{
						switch(t[34])
						{
						case 0:
							SetBattleInfo("Left-arm Attack",1,120);
							break;
						case 1:
							SetBattleInfo("Special Techniques",1,120);
							break;
						case 2:
							SetBattleInfo("Special Shells",1,120);
							break;
						case 3:
							SetBattleInfo("Right-arm Attack",1,120);
							break;
						}
					}
					CheckTappingBattleCommand(34);
					while(true)
					{
						if(PUSH_SOFT1()||PUSH_BACK())
						{
							t[117]=7;
							SoundIn(19);
						}
						else if(PUSH_START()||exData[0]==1)
						{

							switch(t[34])
							{
							case 0:
								if(SetBattleCommand(1))
								{
									t[118]=t[117];
									t[117]=13;
									SoundIn(18);
								}
								else
								{
									SoundIn(19);
								}
								break;
							case 1:
								if(SetListBattleSpecial(0,fighter[t[121]]))
								{
									t[118]=t[117];
									t[117]=12;
									ExDrawOn(28);
									SoundIn(18);
								}
								else
								{
									faceDisp[0]=(byte) 255;
									if(langnum==0)
									{
										SetMessage("","イデア石を装備していません%w%F");
									}
									else
									{
										SetMessage("","No Edea Stone fitted.%w%F");
									}
								}
								break;
							case 2:
								if(SetListBattleMagazin(0,fighter[t[121]]))
								{
									t[118]=t[117];
									t[117]=11;
									t[206]=0;
									t[158]=13;
									t[157]=0;
									t[208]=56;
									t[165]=2;
									t[181]=GetGStAcc(fighter[t[121]].mnNum-10)*90/100;
									for(int cnt=0;cnt<12;cnt++)
									{
										fireBullet[cnt]=0;
									}
									SoundIn(18);
								}
								else
								{
									faceDisp[0]=(byte) 255;
									if(langnum==0)
									{
										SetMessage("","砲弾を持っていません%w%F");
									}
									else
									{
										SetMessage("","You don't have any Shells.%w%F");
									}
								}
								break;
							case 3:
								if(SetBattleCommand(2))
								{
									t[118]=t[117];
									t[117]=13;
									SoundIn(18);
								}
								else
								{
									SoundIn(19);
								}
								break;
							default:
								t[33]=0;
							}
						}
						else if(PUSH_UP())
						{
							if(t[34]==0)
							{
								exData[0]=1;
								continue;
							}
							t[34]=0;
							SoundIn(17);
						}
						else if(PUSH_DOWN())
						{
							if(t[34]==1)
							{
								exData[0]=1;
								continue;
							}
							t[34]=1;
							SoundIn(17);
						}
						else if(PUSH_LEFT())
						{
							if(t[34]==2)
							{
								exData[0]=1;
								continue;
							}
							t[34]=2;
							SoundIn(17);
						}
						else if(PUSH_RIGHT())
						{
							if(t[34]==3)
							{
								exData[0]=1;
								continue;
							}
							t[34]=3;
							SoundIn(17);
						}
						break;
					}

					switch(t[34])
					{
					case 0:
						ExDrawOn(29);
						break;
					case 3:
						ExDrawOn(30);
						break;
					}

					SetbCameraCenter(t[121],75);

				}
				break;
			case 9:
				t[232]=0;
				if(!f[13])
				{
					exData[0]=0;
					SetSoftLabel(0,"戻る");
					switch(t[34])
					{
					case 0:
						if(langnum==0)
						{
							SetBattleInfo("攻撃",1,120);
						}
						else
						{
							SetBattleInfo("Attack",1,120);
						}
						break;
					case 1:
						if(langnum==0)
						{
							SetBattleInfo("必殺技",1,120);
						}
						else
						{
							SetBattleInfo("Special Techniques",1,120);
						}
						break;
					}
					CheckTappingBattleCommand(34);
					while(true)
					{
						if(PUSH_SOFT1()||PUSH_BACK())
						{
							SoundIn(19);
							t[117]=7;
						}
						else if(PUSH_START()||exData[0]==1)
						{
							switch(t[34])
							{
							case 0:
								SetBattleCommand(3);
								t[118]=t[117];
								t[117]=13;
								SoundIn(18);
								break;
							case 1:
								if(SetListBattleSpecial(0,fighter[t[121]]))
								{
									t[118]=t[117];
									t[117]=12;
									ExDrawOn(28);
									SoundIn(18);
								}
								else
								{
									faceDisp[0]=(byte) 255;
									if(langnum==0)
									{
										SetMessage("","イデア石を装備していません%w%F");
									}
									else
									{
										SetMessage("","No Edea Stone fitted.%w%F");
									}
								}
								break;
							default:
								t[34]=0;
							}
						}
						else if(PUSH_UP())
						{
							if(t[34]==0)
							{
								exData[0]=1;
								continue;
							}
							t[34]=0;
							SoundIn(17);
						}
						else if(PUSH_DOWN())
						{
							if(t[34]==1)
							{
								exData[0]=1;
								continue;
							}
							t[34]=1;
							SoundIn(17);
						}
						break;
					}
					SetbCameraCenter(t[121],75);
				}
				break;
			case 10:

				SetSoftLabel(0,"戻る");
				ListTouchCheck(listSelect[0],t[16]);
				exData[0] = listSelect[0].action(t[16],t[17]);
				gsSound(listSelect[0]);
				if(exData[0]>=0)
				{
					t[180]=exData[0];
					if(listSelect[0].event[t[180]]<0)
					{
						t[117] = t[118];
					}
					else
					{
						t[117] = 13;
						exData[0]=GetFighterParty(fighter[t[121]]);
						t[151]=itemData[partyData[exData[0]][t[180]+38]][3];
						SetBattleUse(1,exData[0],t[180]);
						t[157]=1;
						t[206]=0;
						Print("skill"+t[151]);
						t[158]=3;
						SetSkillDefTarget(t[151]);
					}
					listSelect[0].onDisp=false;
				}
				break;
			case 11:
				SetSoftLabel(0,"戻る");
				if(t[206]>0)
				{
						SetSoftLabel(1,"発射");
				}
				ExDrawOn(26);
				exData[0]=0;

				ListTouchCheck(listSelect[0],t[16]);
				// Shells fire automatically once the picks reach golemData column 52. Soft key 2
				// fires early if at least one is picked.
				if((t[206]>=golemData[fighter[t[121]].mnNum-10][52]||(PUSH_SOFT2()&&t[206]>0)))
				{
					if(PUSH_SOFT2())
					{
						SoundIn(18);
					}
					Print("ok "+fighter[t[121]].mnNum);
					t[157]=t[206];
					t[206]=0;
					SetBattleUse(2,fighter[t[121]].mnNum-10,0);
					t[117] = 13;
					listSelect[0].onDisp=false;
					SetSkillDefTarget(t[151]);
					ExDrawOn(27);
				}
				else if(PUSH_START())
				{
					// Column 40+n holds the stock of shell kind n, and fireBullet counts picks
					// this turn. Each pick stores skill t[166]+52 in t[151+k].
					if((golemData[fighter[t[121]].mnNum-10][t[166]+40]-fireBullet[t[166]])>0)
					{
						fireBullet[t[166]]++;
						t[t[206]+151]=t[166]+52;
						t[206]++;

						int num=0;
						int pnum = fighter[t[121]].mnNum-10;
						for(int cnt=0;cnt<12;cnt++)
						{
							if(golemData[pnum][cnt+40]!=0)
							{
								// The list is rebuilt with the remaining counts, and kinds that
								// reach zero are disabled.
								listSelect[0].data[num]=magazinName[cnt]+"＠-2"+(golemData[pnum][cnt+40]-fireBullet[cnt]);
								if((golemData[pnum][cnt+40]-fireBullet[cnt])==0)
								{
									listSelect[0].aFlag[num]=false;
								}
								num++;
							}
						}

						t[157]=t[206];

						SoundIn(18);
					}
				}
				else if(PUSH_SOFT1()|| PUSH_BACK())
				{
					ExDrawOff(26);
					listSelect[0].onDisp=false;
					t[117]=t[118];
					SoundIn(19);
				}

				else
				if(PUSH_LEFT())
				{
					listSelect[0].action(65552,0);
					SoundIn(17);
				}
				else
				if(PUSH_RIGHT())
				{
					listSelect[0].action(262208,0);
					SoundIn(17);
				}
				else
				if(PUSH_UP())
				{
					listSelect[0].action(131076,0);
					SoundIn(17);
				}
				else
				if(PUSH_DOWN())
				{
					listSelect[0].action(524544,0);
					SoundIn(17);
				}
				t[166]=listSelect[0].getCursorEvent();
				break;
			case 12:
				if(t[37]<0)
				{
					if(t[166]<0)
					{
						listSelect[0].onDisp=false;
						t[117] = t[118];
						ExDrawOff(28);
					}
					else
					{

						// t[166] packs the stone index in the high bits and the slot in the low 8
						// bits. For example, 770 gives stone 3 and slot 2, so the skill comes from
						// itemData column 8 and the use value from column 11.
						exData[0]=pStone[t[166]>>8][0];
						t[151]=itemData[exData[0]][(t[166]&255)+6];
						if(fighter[t[121]].mnNum<10)
						{
							t[181]=fighter[t[121]].acc;
							t[158]=fighter[t[121]].attackAnime[0];
							t[208]=55;
						}
						else
						{
						// For mnNum 10 and above, item kinds 0, 1 and 4 use acc_r with attack
						// animation 0. Kinds 2 and 3 use acc with animation 1.
						switch(itemData[exData[0]][2])
							{
							case 0:
							case 1:
							case 4:
								t[181]=fighter[t[121]].acc_r;
								t[158]=fighter[t[121]].attackAnime[0];
								t[165]=1;
								break;
							case 2:
							case 3:
								t[181]=fighter[t[121]].acc;
								t[158]=fighter[t[121]].attackAnime[1];
								t[165]=0;
								break;
							}

							switch(t[158])
							{
							case 5:
								t[208]=49;
								break;
							case 8:
								t[208]=1;
								break;
							case 11:
								t[208]=47;
								break;
							case 12:
								t[208]=48;
								break;
							default:
								t[208]=50;
								break;
							}


						}



						t[157]=1;

						t[206]=0;
						t[117]=13;
						listSelect[0].onDisp=false;
						SetBattleUse(3,(t[166])>>8,itemData[exData[0]][(t[166]&255)+9]);
						SetSkillDefTarget(t[151]);
						t[232]=10;
						SetSpecialEffect(t[151]);

						ExDrawOff(28);
					}
				}
				break;
			case 13:
				SetSoftLabel(0,"戻る");

				targetSetFlag=0;
				for(i=0;i<20;i++)
				{
					if(isFight(i)&&fighter[i].team==t[146])
					{
						targetSetFlag|=1<<i;
						// The tap box is a square 2*size wide, centred on the fighter's last drawn
						// point raised by a third of its height. Half the screen offset is
						// subtracted from that point.
						int tx = fighter[i].lastDrawX-g.screenOffsetX/2;
						int ty = (fighter[i].lastDrawY-fighter[i].height/3)-g.screenOffsetY/2;
						switch(checkTouchTapRect(tx-fighter[i].size,ty-fighter[i].size,fighter[i].size*2,fighter[i].size*2))
						{
						case 1:
							if(t[147]!=i)
							{
								SoundIn(17);
								t[147]=i;
							}
							break;
						case 2:
							t[147]=i;
							SetTapKeyState(1048576);
							break;
						}


					}
				}
				if(PUSH_SOFT1()|| PUSH_BACK())
				{
					SoundIn(19);
					t[117] = t[118];
					ExDrawOff(27);
					ExDrawOff(26);
				}
				else
				if(PUSH_START())
				{
					SoundIn(18);
					// Each confirm records one target. Once t[157] targets are stored, the action
					// starts at t[120]=0.
					t[t[206]+209]=t[147];
					t[206]++;
					if(t[206]>=t[157])
					{
						t[120]=0;
						t[117]=16;
						ExDrawOff(26);
						ExDrawOff(27);
					}
					break;
				}
				else
				if(PUSH_RIGHT()|| PUSH_UP())
				{
					SoundIn(17);
					t[147]=getNextTarget(t[147],t[146],(skillData[t[t[206]+151]][4]&2)==2);
				}
				else
				if(PUSH_LEFT()|| PUSH_DOWN())
				{
					SoundIn(17);
					t[147]=getPrevTarget(t[147],t[146],(skillData[t[t[206]+151]][4]&2)==2);
				}
				SetTargetFighter(t[147],t[t[206]+151]);
				SetTargetCamera(t[147],true);
				TargetInfoDispTimer=1;
				break;
			case 14:
				SetSoftLabel(1,"");
				switch(t[120])
				{
				case 0:

					SetbCameraCenter(t[121],80);
					if(langnum==0)
					{
						SetBattleInfo("全滅しました",-1);
					}
					else
					{
						SetBattleInfo("You were completely defeated...",-1);
					}

					break;
				case 20:
					if(t[187]<=40&&(!PUSH_ANYKEY()))
					{
						t[120]--;
					}
					else
					{
						t[120] = 29;
						SetEventer(1,6);
					}
					break;
				case 31:
					t[120]--;
					break;
				}
				t[120]++;
				break;


			case 15:
				SetSoftLabel(1,"");
				VictoryProc:
				switch(t[120])
				{
				case 0:
					if(t[223]==0)
					{
						for(i=0;i<20;i++)
						{
							if(fighter[i].active&&fighter[i].mnNum==0x0d)
							{
								fighter[i].setAnime(17,false);
							}
						}
					}
					if(DEBUG_MODE)
					{
						t[191]=(t[191]*demData[4][myDem[4]+1]/100);
						t[190]=(t[190]*demData[5][myDem[5]+1]/100);
					}
					// The bonus percentages are applied after the debug scaling. With p[68]=20,
					// 500 experience becomes 600. Under isSPHard, both experience and gold become
					// 1.
					t[191]=t[191]*(p[68]+100)/100;
					t[190]=t[190]*(p[69]+100)/100;
					if(isSPHard)
					{
						t[191]=1;
						t[190]=1;
					}
					// Copies keep the full totals for display while t[191] is paid out.
					t[189]=t[191];
					t[188]=t[190];
					AddGold(t[188]);
					StopMusic();
					SoundIn(56);
					if(langnum==0)
					{
						SetBattleInfo("戦闘に勝利しました！",-1);
					}
					else
					{
						SetBattleInfo("You were victorious in battle!",-1);
					}
					SetbCameraCenter(t[121],100);
					t[187]=0;
					break;

				case 20:
					if(t[187]<=40&&(!PUSH_ANYKEY()))
					{
						t[120]--;
						t[187]++;
					}
					else
					{
						SetBattleInfo("",0);
						ExDrawOn(20);
						t[120] = 29;
						f[36]=false;
					}
					break;

				case 30:
					t[120]--;
					if(PUSH_ANYKEY()&&f[36])
					{
						f[36]=false;
						SoundIn(18);
						t[120] = 99;
						break;
					}
					exData[1]=0;
					for(i=0;i<p[12];i++)
					{
						// Index 2 is the level: capped at 99, raised at each level-up, and nextExp
						// is read at level-1. The first member who has reached the threshold is
						// the one who levels up.
						if(partyData[i][2]<99&&partyData[i][22]>=nextExp[partyData[i][2]-1])
						{
							exData[1]=1;
							exData[0]=i;
							t[198]=exData[0];
							break;
						}
					}

					if(exData[1]==0)
					{
						if(t[191]==0)
						{
							f[36]=true;
							break;
						}
						else
						{
							exData[4]=0;
							for(i=0;i<p[12];i++)
							{
								if(partyData[i][2]!=99)
								{
									exData[4]+=(nextExp[partyData[i][2]-1]);
								}
							}
							if(exData[4]==0)
							{
								exData[0]=t[191];
							}
							else
							{
								// Experience is paid out in chunks, one chunk per step. The chunk
								// is the average next-level requirement over 50, plus 1. Example:
								// two members needing 1000 and 2000 get 3000/2/50+1=31 each step.
								// It never exceeds the remaining t[191], and if every member is at
								// 99 the whole remainder is paid at once.
								exData[0]=(exData[4]/p[12]/50)+1;
							}
							if(exData[0]>t[191])
							{
								exData[0]=t[191];
							}
							for(i=0;i<p[12];i++)
							{
								// Only members whose fighter has nonzero hp gain experience. The
								// running total stops at 9999999.
								if(fighter[t[i+125]].hp!=0)
								{
									partyData[i][22]+=exData[0];
									if(partyData[i][22]>9999999)
									{
										partyData[i][22]=9999999;
									}
								}
							}
							t[191]-=exData[0];
							break;
						}
					}
					if(t[223]==11)
					{
						t[223]=0;
					}

					// Members with index 1 equal to 3 skip stat growth. They get 3 points each in
					// p[71..73], plus 2 free points in p[74] to hand out on the screen at 355.
					if(partyData[exData[0]][1]==3)
					{
						t[33]=0;
						t[42]=0;
						t[43]=0;
						t[44]=0;
						t[45]=0;
						p[71]+=3;
						p[72]+=3;
						p[73]+=3;
						p[74]+=2;
						t[120]=344;
						break;
					}

					// Growth table row. onTable=(level+11)/10, so levels 9 and 10 use row 2 and
					// level 19 uses row 3. Each row holds five target stats.
					int onTable = (partyData[exData[0]][2]+11)/10;
					Print("レベルアップ");
					Print("VIT目標 table"+onTable+" vit = "+growStatus[partyData[exData[0]][1]][onTable*5+2]);
					t[193]=(growStatus[partyData[exData[0]][1]][onTable*5+0]-partyData[exData[0]][3])*100;
					t[194]=(growStatus[partyData[exData[0]][1]][onTable*5+1]-partyData[exData[0]][4])*100;
					t[195]=(growStatus[partyData[exData[0]][1]][onTable*5+2]-partyData[exData[0]][5])*100;
					t[196]=(growStatus[partyData[exData[0]][1]][onTable*5+3]-partyData[exData[0]][6])*100;
					t[197]=(growStatus[partyData[exData[0]][1]][onTable*5+4]-partyData[exData[0]][7])*100;
					// The gap to the target is spread over the levels left before the next row.
					// Example: level 15 with a target 50 above the current stat gives 5000/5=1000,
					// plus a random 0..250.
					exData[1]=(onTable*10-partyData[exData[0]][2]);
					for(i=0;i<5;i++)
					{
						if(t[i+193]<=0)
							t[i+193]=0;
						else
						{
							if(exData[1]==0)
							{
								exData[1]=1;
							}
							t[i+193]/=exData[1];
							t[i+193]+=rnd.nextInt(t[i+193]/4+1);
							if(t[i+193]<0){t[i+193]=0;}
							// Gains are kept in hundredths in slots 23..27. The whole part is
							// applied, and the remainder carries to the next level: 30 carried
							// plus 1100 gives +11 and carries 30 again.
							partyData[exData[0]][i+23]+=t[i+193];
							t[i+193]=partyData[exData[0]][i+23]/100;
							partyData[exData[0]][i+23]=partyData[exData[0]][i+23]%100;
						}
					}
					t[120]=44;
					break;
				case 50:
					SoundIn(20);
					ExDrawOff(20);
					ExDrawOn(22);
					break;
				case 55:
					if(PUSH_ANYKEY())
					{
						ExDrawOn(20);
						ExDrawOff(22);
						// The first stat is capped at 9999 and the other four at 999 before they
						// are added.
						if(partyData[t[198]][3]+t[193]>9999)
						{
							t[193]=9999-partyData[t[198]][3];
						}
						for(i=0;i<4;i++)
						{
							if(partyData[t[198]][i+4]+t[i+194]>999)
							{
								t[i+194]=999-partyData[t[198]][i+4];
							}
						}
						partyData[t[198]][3]+=t[193];
						for(i=0;i<4;i++){partyData[t[198]][i+4]+=t[i+194];}

						SetPartyStatus(t[198],15);

						partyData[t[198]][2]++;



						t[120] = 29;
						break;
					}
					t[120]--;
					break;
				case 100:
					ExDrawOff(20);
					for(i=0;i<p[12];i++)
					{
						SetPartyStatus(i,15);
						if(partyData[i][12]==0)
						{
							partyData[i][12]=1;
						}
					}
					for(i=0;i<8;i++)
					{
						if(golemData[i][0]!=0)
						{
							SetGolemStatus(i);
						}
					}
					if(t[192]>0)
					{
						t[120]=149;
						ExDrawOn(21);
					}
					else
					{
						t[120]=199;
					}
					break;
				case 150:
					if(PUSH_ANYKEY())
					{
						ExDrawOff(21);
						t[120]=199;
					}
					else{t[120]--;}
					break;
				case 200:
					Print("アイテムドロップ表示終わり！");
					for(i=0;i<t[192];i++)
					{
						GetItem(dropItemStock[i][0],dropItemStock[i][1],true);
					}
					SetBattleFinishStatus();

					switch(t[223])
					{
					case 10:
						t[224]=1;
						SetEventer(1,22);
						break;
					case 11:
						break;
					default:
						BattleEnd(1);
						// Values 10 and 11 both fall through to the monster entry below and
						// restart at phase 0. Any other value ends the battle.
						break VictoryProc;
					}

					// a monster joins the battle
					EntryFighter(101,1,0,t[99]*40/2-200,t[100]*40/2-100);
					t[117] = 0;
					if(langnum==0)
					{
						SetBattleInfo("モンスターが乱入してきた！",-1);
					}
					else
					{
						SetBattleInfo("A monster has suddenly appeared!",-1);
					}
					t[223]=0;
					PlayMusic(2,false,0);
					EFlagOff(2120);
					if(EFCheck(2121))
					{
						EFlagOn(2122);
					}
					f[40]=true;
					break;
				case 350:
					SoundIn(20);
					ExDrawOff(20);
					ExDrawOn(55);

					break;
				case 355:
					if(t[45]>0){SetSoftLabel(0,"戻る");}
					else{SetSoftLabel(0,"");}
					if(partyData[t[198]][2]>=98&&p[74]!=t[45])
					{
						SetSoftLabel(1,"");
					}
					else
					{
						SetSoftLabel(1,"決定");
					}

					for(i=0;i<3;i++)
					if(checkTouchRect(120,(i*40+250-4)/2,180,20)&&t[33]!=i)
					{
						t[33]=i;
						SoundIn(17);
					}

					if(checkClickRect(323,129,54,54))
					{
						t[16]|=0x100000;
					}



					// Confirming is allowed below level 98, or once all the free points are used.
					// Each point placed costs one from p[74] and adds 3 to the chosen stat.
					if(PUSH_SOFT2()&&(partyData[t[198]][2]<98||p[74]==t[45]))
					{
						ExDrawOn(20);
						ExDrawOff(55);

						p[71]+=t[42]*3;
						p[72]+=t[43]*3;
						p[73]+=t[44]*3;
						p[74]-=t[45];

						SetPartyStatus(t[198],15);
						partyData[t[198]][2]++;

						t[120] = 29;
						SoundIn(18);
						break;
					}

					if(PUSH_RIGHT()||PUSH_START())
					{
						if(t[45]<p[74])
						{
							// t[42..44] hold the points placed on the three rows and t[45] their
							// total. t[45] never exceeds p[74].
							t[t[33]+42]++;
							t[45]++;
						}
					}
					else if(PUSH_LEFT())
					{
						if(t[t[33]+42]>0)
						{
							t[t[33]+42]--;
							t[45]--;
						}
					}
					else if(PUSH_UP())
					{
						t[33]--;
						if(t[33]<0)
						{
							t[33]=2;
						}
					}
					else if(PUSH_DOWN())
					{
						t[33]++;
						if(t[33]>2)
						{
							t[33]=0;
						}
					}
					else
					if(PUSH_SOFT1()|| PUSH_BACK())
					{
						t[42]=0;
						t[43]=0;
						t[44]=0;
						t[45]=0;
					}
					t[120]--;
					break;
				case 1000:

					BattleEnd(0);
					break;
				}
				for(i=0;i<20;i++)
				{
					if(fighter[i].active&&fighter[i].mnNum==0x0d)
					{
						// Holds animation 17 at frame 25 for as long as this phase runs.
						if(fighter[i].animeNumber==17&&fighter[i].animeTimer>25)
						{
							fighter[i].animeTimer=25;
						}
					}
				}
				t[120]++;
				break;
			case 16:
				int skips=0;
				while(skips<3)
				{
				Print("TIME:"+t[120]);
					// A continue re-runs the switch at the new t[120] within the same step and
					// skips the increment below. A value with no case drops straight to that
					// increment.
					for(;;)
					{
					switch(t[120])
					{
					case 0:
							if(t[232]==1)
							{
								SetBattleInfo(skillName[t[151]][0],50);
								t[232]=2;
								t[120] = -25;
								ExDrawOn(44);
								SoundIn(39);
								Print("face "+t[231]);
								cutFace=gSys.createImage(resourceData[12],resourcePos[12][t[231]][0],resourcePos[12][t[231]][1]);
								Print("face ok");
								cutBase=gSys.createImage(resourceData[12],resourcePos[12][4][0],resourcePos[12][4][1]);
								Print("ok");
								SetbCameraCenter(t[121],90);
								break;
							}
							else if(t[232]==10)
							{
								SetBattleInfo(skillName[t[151]][0],40);
							}
							t[232]=0;
							ExDrawOff(44);
							SetbCameraCenter(t[121],80);
						f[30]=false;
						t[207]=0;
						t[120] = 95;
						break;

					case 100:
						if(t[236]>0)
						{
							AddLog(t[236],fighter[t[149]]);
							t[236]=0;
						}
						UseBattleUse();
						if(!fighter[t[149]].setAnime(t[158],false))
						{
							fighter[t[149]].animeTimer=-1;
						}

						switch(t[158])
						{
						case 13:
							t[158] = 14;
							t[120] = 90;
							continue;
						case 14:
							if(t[207]<t[157])
							{
								t[120]=97;
								t[207]++;
								continue;
							}
							else
							{
								t[158]=15;
								continue;
							}
						case 15:
							t[120]=196;
						default:
							break;
						}

						t[207]++;
						if(t[207]<t[157])
						{
							t[120]=91;
						}
						else
						{
							// This also ends at 200. With an animeLoop of 20, t[120] becomes 179,
							// so there are 21 steps to case 200. A negative loop would overshoot,
							// so it is clamped.
							t[120] = 199-fighter[t[149]].animeLoop[t[158]];
							if(t[120]>199)
							{
								t[120]=199;
							}
						}
						break;
					case 200:
						cutBase=null;
						SetTargetFighter(t[209],t[151]);
						SetTargetCamera(t[209],false);
						SetbCameraCenter(t[163],80);
						t[120] = 250;
						t[207]=0;
						t[150]=t[t[207]+151];
						t[147]=t[t[207]+209];
						break;

					case 255:
						exData[1]=-1;
						Print("攻撃ヒット判定");
						for(i=0;i<20;i++)
						{
							if((t[162]&(1<<i))!=0)
							{
								exData[1]=EntryEffect(skillData[t[150]][2],fighter[i].x,fighter[i].y);
								exData[0]=CheckAttackHit(t[181],fighter[i].eva);
								if((t[150]==28||t[150]==30)&&rnd.nextInt(100)<75)
								{
									exData[0]|=2;
								}
								if((exData[0]&1)==0)
								{
									fighter[i].aversion=true;
								}
								else
								{
									fighter[i].aversion=false;
									fighter[i].cleanhit=(exData[0]&2)!=0;

									if(t[150]==141)
									{
										EntryEffect(72,fighter[i].x,fighter[i].y+1);
									}

								}
							}
						}
						if(exData[1]>=0)
						{
							// This counts toward 400 for as long as the effect lasts. For example,
							// if efcEntryData gives 30, t[120] is set to 369, the increment makes
							// it 370, and case 400 runs 30 steps later. With no target flagged,
							// exData[1] stays -1 and the wait is six steps.
							t[120] = 399-efcEntryData[skillData[t[150]][2]][1];
						}
						else
						{
							t[120] = 394;
						}
						break;

					case 400:
						if(skillData[t[150]][7]>0||skillData[t[150]][8]>0)
						{
							for(i=0;i<20;i++)
							{
								if((t[162]&(1<<i))!=0&&fighter[i].hp!=0)
								{
									if(EntryDamage(fighter[t[149]],fighter[i],t[150])>0)
									{
										fighter[i].aversion=false;
										fighter[i].setAnime(2,false);
									}
								}
							}
						}

						if(skillData[t[150]][14]>=0)
						{
							Print("追加スキル"+skillData[t[150]][14]);
							t[150]=skillData[t[150]][14];
							// The chained skill replaces t[150]. After the increment, t[120] is
							// 255, so the next step rolls hits again for the same targets.
							t[120] = 254;
							break;
						}
						else
						{
							t[207]++;
							if(t[207]<t[157])
							{
								SetTargetFighter(t[t[207]+209],t[t[207]+151]);
								SetTargetCamera(t[t[207]+209],false);
								SetbCameraCenter(t[163],80);
								// Per-shot data lives in parallel slots: t[151+k] holds the skill
								// and t[209+k] the target of shot k, with t[207] as k here.
								// Setting 251 gives three idle steps before the hit check at 255.
								t[120] = 251;
								t[150]=t[t[207]+151];
								t[147]=t[t[207]+209];
							}
						}

						break;
					case 415:
						t[120]=999;
						break;
					case 1000:
						Print("turn end");
						cutFace=null;
						// Every fighter's movePower drops by that of moveChara[1]. The fighter
						// that just acted, and any that went negative, gain
						// t[119]*3-(agi+t[119]/2) on top of the remainder. Example: t[119]=100,
						// agi 20, remainder -5 gives 300-70-5=225.
						exData[0]=fighter[moveChara[1]].movePower;
						Print("set next active");
						for(i=0;i<20;i++)
						{
							if(isFight(i))
							{
								fighter[i].movePower-=exData[0];
								if(fighter[i].movePower<0||i==moveChara[0])
								{
									fighter[i].movePower=t[119]*3-(fighter[i].agi+t[119]/2)+fighter[i].movePower;
								}
							}
						}
						Print("ok");
						fighter[moveChara[0]].DelFace(moveFaceNumber[0]);
						t[162]=0;
						t[117]=2;
						Print("return set next");
						break;
					}
					// When the attacker's frame rect 1 is active, the hit effect spawns here. Past
					// 181 the wait is also cut to 196, so case 200 arrives four steps later.
					if(t[120]<999&&fighter[t[149]].GetFlameRect(1)&&t[208]>0)
					{
						EntryEffect(t[208],fighter[t[149]].x+fighter[t[149]].rectX[1],fighter[t[149]].y+fighter[t[149]].rectY[1]);
						if(t[120]>=181)
						{
							t[120]=196;
						}
					}
					Print("desita");
					t[120]++;
					break;
					}
					// In fast battle mode (sysSaveData[31]==1) or auto mode (f[41]), up to three
					// action steps run per call, with BattleTurnAfter between them. Otherwise
					// exactly one step runs.
					if(sysSaveData[31]==1||f[41])
					{
						BattleTurnAfter();
						skips++;
					}
					else
					{
						break;
					}
				}
				break;
			case 17:
				t[117]=14;
				for(i=0;i<p[12];i++)
				{
					for(int cnt=0;cnt<86;cnt++)
					{
						// A retry restores the party, golems and stones from their backups, halves
						// p[5], and re-inits the battle with the arguments saved in t[228..230].
						partyData[i][cnt]=backupPartyData[i][cnt];
					}
				}
				for(i=0;i<8;i++)
				{
					if(golemData[i][0]!=0)
					{
						for(int cnt=0;cnt<63;cnt++)
						{
							golemData[i][cnt]=backupGolemData[i][cnt];
						}
					}
				}
				for(i=0;i<100;i++)
				{
					for(int cnt=0;cnt<4;cnt++)
					{
						pStone[i][cnt]=backuppStone[i][cnt];
					}
				}
				p[5]/=2;
				Print("リトライ"+t[228]+":"+t[229]+":"+t[230]);
				SetBattleInit(t[228],t[229],t[230]);

				break;

			default:
				break;
		}

		if(turnStart)
		{
			CheckCureStatus(fighter[t[121]]);

			// Fighters of kind 0 and 1 choose commands through the menu or auto mode. Any other
			// kind picks its skill and target in ThinkEnemy and goes straight to execution.
			if(fighter[t[121]].kind!=0&&fighter[t[121]].kind!=1)
			{
				ThinkEnemy(fighter[t[121]]);

				Print("check");

				t[120]=0;
				t[117]=16;
				t[149]=t[121];
				SetBattleInfo(skillName[t[151]][0],20);
				t[206]=0;
				Print("settarget"+t[147]+" skill"+t[151]);
				SetTargetFighter(t[147],t[151]);
				Print("okk");
			}
			else
			{
				if(fighter[t[121]].kind==1)
				{
					fighter[t[121]].ip+=fighter[t[121]].cure_ip;
					if(fighter[t[121]].ip>fighter[t[121]].mip)
					{
						fighter[t[121]].ip=fighter[t[121]].mip;
					}
				}

				if(f[41])
				{
					t[117]=5;
					// Auto mode goes to phase 5; otherwise the command menu at phase 7 opens.
					t[33]=-1;
				}
				else
				{
					t[117]=7;
					t[33]=-1;
				}
			}
		}

		BattleTurnAfter();
		EffectProc();
		SetbCameraWidth();
		SetBattleCamera();
	}


/**
 * Game state is held in the plain index arrays t, f, ef and p. Each index has one fixed meaning
 * shared by every method here, so do not reuse an index.
 */

	
// **********************************************************************************
// **********************************************************************************
// **********************************************************************************
//  メッセージ関連
// **********************************************************************************
// **********************************************************************************
// **********************************************************************************
	public void MessageProc(int gKeyOldState, int gKeyState) {
		f[28] = false;

		// A negative t[58] is a close countdown: -1 becomes -2 and then -3 over the next calls,
		// and at -3 the window flags clear. Setting -1 therefore closes the window two calls
		// later.
		if (t[58] < 0) {
			t[58]--;
			if (t[58] == -3) {
				t[58] = 0;
				f[15] = false;
				f[14] = false;
			}
		}
		else if (f[13]) {
			vkeyDispWait = 3;
			particleWait = 2;
			
			SetSoftLabel( 0, "");
			SetSoftLabel( 1, "" );
			f[45] = true;
			if (t[58] <= 0) {
				if ((ef[66]&0x08) != 0) {
					Print("cancel うけつけ");
					SetSoftLabel( 0, "戻る" );
					if (PUSH_SOFT1() || PUSH_BACK()) {
						SoundIn(19);
						SetSoftLabel( 0, "" );
						// This starts the close countdown instead of clearing at once. The rest of
						// the frame still sees the window as open.
						t[58] = -1;
						f[15] = false;
						f[14] = false;
						f[21] = true;
						f[13] = false;
						f[23] = false;
						return;
					}
				}
				
				//メッセージ進める処理
				if (!f[23] && MessageNext(true)) {
					f[19] = true;
					f[11] = true;
				}
				
				// t[131] is the half width of the characters drawn in the previous call. It is
				// added to the line position t[137] before new characters are drawn.
				t[137] += t[131];
				t[131] = 0;

				//テレタイプ(文字送り)の処理
				t[140] = t[138];
				// 早送り中(f[19])は行末に達するまで続けて処理し、それ以外は1文字ごとに戻る
				for (drawMozi = "";;) {
					if (t[135] < dispMes.length()) {
						if (t[132] != 0) {
							t[132] = 0;
							f[11] = true;
						}

						//特殊文字の処理
						mesMozi = dispMes.substring(t[135], t[135] + 1);
						t[135]++;
						if (mesMozi.equals("%")) {
							mesMozi = dispMes.substring(t[135], t[135] + 1);
							t[135]++;
							
							//改行コード
							if (mesMozi.equals("r")) {
								// 21*20 = 420 is over the 400 wrap limit. The next plain character
								// therefore moves to a new line.
								t[137] = 21 * 20;
								t[141] = 0;
								continue;
							}

							//コール待ち
							else if (mesMozi.equals("w")) {
								f[23] = false;
								if (t[237] > 0) {
									t[237]--;
								}
								if (f[19]) {
									f[19] = false;
									f[11] = true;
									// Moving back by 2 makes the same "%w" be read again on the
									// next call. Fast-forward stops there and waits 5 calls
									// (t[237]) before it can go on.
									t[135] -= 2;
									f[23] = true;
									t[94] = 4;
									t[237] = 5;
								}
								else if (!MessageNext(false) || t[237] > 0) {
									f[23] = true;
									// The "%w" is read again each call until the player advances
									// and the t[237] delay has run out.
									t[135] -= 2;
								}
								mesMozi = "";
							}

							//文字色変換
							else if (mesMozi.equals("c")) {
								// s is the line the colour applies to. A line already past 400
								// sends the colour to the next line, and s is capped at 2.
								int s = t[138] + t[137] / 400;
								if (s > 2) {
									s = 2;
								}
								mesMozi = dispMes.substring(t[135], t[135] + 1);
								// After skipping two characters, a one-digit colour is followed by
								// ':' and a two-digit colour is not. Integer.parseInt throws on a
								// character that is not a digit.
								if (mesMozi.equals("s")) {
									t[135] += 2;
									mesMozi = dispMes.substring(t[135] + 1, t[135] + 2);
									if (mesMozi.equals(":")) {
										mesMozi = dispMes.substring(t[135], t[135] + 1);
										// Each colour span uses 3 bytes per line: colour, start
										// column, end column. t[142+s] counts the spans on line s.
										dispColor[s][t[s + 142] * 3] = (byte)Integer.parseInt(mesMozi);
										dispColor[s][t[s + 142] * 3 + 1] = (byte)t[141];
										t[s + 142]++;
										t[135] += 2;
									}
									else {
										mesMozi = dispMes.substring(t[135], t[135] + 2);
										dispColor[s][t[s + 142] * 3] = (byte)Integer.parseInt(mesMozi);
										dispColor[s][t[s + 142] * 3 + 1] = (byte)t[141];
										t[s + 142]++;
										t[135] += 3;
									}
									f[20] = true;
									mesMozi = "";
									if (t[137] > 400) {
										continue;
									}
								}
								else if (mesMozi.equals("e")) {
									// This closes the last span opened on line s. It needs at
									// least one open span there, or the index is -1.
									dispColor[s][(t[s + 142] - 1) * 3 + 2] = (byte)t[141];
									t[135]++;
									f[20] = false;
									mesMozi = "";
								}
								else if (mesMozi.equals("f")) {
									t[135] += 2;
									mesMozi = dispMes.substring(t[135], t[135] + 1);
									exData[0] = (byte)Integer.parseInt(mesMozi);
									Print("change basyo"+exData[0]);
									t[135] += 2;
									mesMozi = dispMes.substring(t[135], t[135] + 1);
									if (mesMozi.equals(" ")) {
										t[135]++;
									}
									mesMozi = dispMes.substring(t[135] + 1, t[135] + 2);
									if (mesMozi.equals(":")) {
										// A face number of 1 to 3 digits ends with ':'. The ':' is
										// found at offset +1, +2 or +3.
										mesMozi = dispMes.substring(t[135], t[135] + 1);
										t[135] += 2;
									}
									else {
										mesMozi = dispMes.substring(t[135] + 2, t[135] + 3);
										if (mesMozi.equals(":")) {
											mesMozi = dispMes.substring(t[135], t[135] + 2);
											t[135] += 3;
										}
										else {
											mesMozi = dispMes.substring(t[135], t[135] + 3);
											t[135] += 4;
										}
									}
									faceDisp[exData[0]] = (byte)Integer.parseInt(mesMozi);
									Print("face Disp"+faceDisp[exData[0]]);
									faceEyeTimer[exData[0]] = rnd.nextInt() & 31;
									faceKuchiPaku[exData[0]] = 0;
									mesMozi = "";
								}
								else {
									// Any other letter after "%c" clears the whole page, along
									// with its line widths and colour spans.
									t[135]++;
									f[16] = false;
									f[17] = false;
									f[18] = false;
									for (int i = 0; i < t[139]; i++) {
										dispString[i] = "";
										t[133] = 0;
									}
									t[138] = 0;
									t[137] = 0;
									t[136] = 0;
									f[11] = true;
									mesMozi = "";
									t[141] = 0;
									t[142] = 0;
									t[143] = 0;
									t[144] = 0;
									for (int i = 0; i < 4; i++) {
										for (int j = 0; j < 5; j++) {
											dispColor[i][j * 3] = 0;
											dispColor[i][j * 3 + 1] = 0;
											dispColor[i][j * 3 + 2] = 0;
										}
									}
									continue;
								}
							}
							else if (mesMozi.equals("k")) {
								f[15] = true;
								t[135]++;
								continue;
							}
							else if (mesMozi.equals("F")) {
								t[58] = -1;
								f[15] = false;
								f[14] = false;
								t[135]++;
								faceDisp[0] = -1;
								t[37] = -1;
								continue;
							}
							else if (mesMozi.equals("p")) {
								mesMozi = dispMes.substring(t[135], t[135] + 1);
								t[135]++;
								mesMozi = "";
								continue;
							}
							else if (mesMozi.equals("S")) {
								f[19] = true;
								continue;
							}
							else if (mesMozi.equals("h")) {
								int s = t[138] + t[137] / 400;
								if (s > 2) {
									s = 2;
								}
								f[19] = true;
								f[s + 16] = true;
								continue;
							}
						}
						else {
							// When a line passes 400, a new line begins. On the last line all rows
							// scroll up by one. The loop reads row i+1, so dispString and
							// dispColor need t[139]+1 rows.
							if (t[137] > 400) {
								if (t[138] == t[139] - 1) {
									for (int i = 0; i < t[139]; i++) {
										dispString[i] = dispString[i + 1];
										System.arraycopy(dispColor[i + 1], 0, dispColor[i], 0, 18);
										t[i + 142] = t[i + 143];
									}
									dispString[t[139]] = "";
									f[11] = true;

									t[132] = 7;
								}
								else {
									t[138]++;
								}
								t[133] = 0;
								t[137] = 0;
								t[136] = 0;
								t[141] = 0;
								mesMozi = "";
								// Moving back one place makes the character that caused the wrap
								// be drawn on the new line.
								t[135]--;
							}
							else {
								t[136]++;
							}
						}

						if (mesMozi != null && !(mesMozi.equals(""))) {
							dispString[t[138]] = dispString[t[138]] + mesMozi;
							drawMozi = drawMozi + mesMozi;
							t[133]++;
							t[141]++;
							// Only characters that are not blank and not middle dots set f[28].
							if (!(mesMozi.equals("･")) &&
								!(mesMozi.equals("・")) && 	
								!(mesMozi.equals("　")) && 							
								!(mesMozi.equals(" "))) {
								f[28] = true;
							}

							t[131] = g.stringDefWidth(drawMozi) / 2;
							// In fast-forward the position is set straight to the full line width,
							// so the loop keeps going without waiting for the next call.
							if (f[19]) {
								t[137] = g.stringDefWidth(dispString[t[138]])/2;
								t[131] = 0;
							}
						}
					}
					//テレタイプの表示文字がメッセージサイズを超えたら
					else {
						t[131] = 0;
						t[133] = 0;
						mesMozi = "";

						f[13] = false;
						if (t[134] >= 0) {
							t[16] = 0;
							t[17] = 0;
						}
						f[14] = f[15];
						f[5] = true;
						if (f[19]) {
							f[19] = false;
							f[11] = true;
						}
					}

					// Outside fast-forward only one character is handled per call. In fast-forward
					// the loop continues until the line width is 0, which means a new line or the
					// end of the text.
					if (!f[19] || t[137] == 0) {
						return;
					}
				}
				
			}
			t[58]--;
		}
	}

	private boolean MessageNext(boolean flag) {
		// A tap, Start or Back always advances. Holding a touch advances only after 8 calls in a
		// row, unless flag is set.
		if (TAP_SCREEN() || PUSH_START() || PUSH_BACK()) {
			return true;
		}
		
		if (TOUCH_SCREEN() || PUSH_BACK() || PUSH_BACK()) {
			messageTouchTimer++;
			if (messageTouchTimer > 7 || flag) {
				messageTouchTimer = 0;
				return true;
			}
		}
		else {
			messageTouchTimer = 0;
		}
		return false;
	}

	private void ListProc() {
		if (t[37] == -1) return;

		if (t[55] > 0) {
			t[55]--;
		}
		else {
			// Only the list whose index t[37] is between 0 and 7 is run. The event and data are
			// read only when ret < row+2.
			for (int i = 0; i < 8; i++) {
				if (t[37] == i) {
					SetSoftLabel( 0, listSelect[i].getSoftLabel( 0 ) );
					SetSoftLabel( 1, listSelect[i].getSoftLabel( 1 ) );
					
					ListTouchCheck(listSelect[t[37]],t[16]);
					
					int ret = listSelect[i].action(t[16], t[17]);
					gsSound(listSelect[i]);
					if (ret >= 0) {
						t[31] = ret;
						if (ret < listSelect[t[37]].row + 2) {
							t[166] = listSelect[t[37]].event[t[31]];
							evtTempString = listSelect[t[37]].data[t[31]];
						}
							
						t[37] = -1;
						f[5] = true;
					}
				}
			}
		}
	}

	private int ListTouchCheck( GSelectList gs, int key ) {
		if( pageMoveWait > 0 )
			pageMoveWait--;
		gs.scrollBar = 0;
		
		// 戻るボタンの処理
		if( gs.backList >= 0 ) {
			if( checkClickRect( listSelect[ gs.backList ].x/2, listSelect[ gs.backList ].y/2, 
					listSelect[ gs.backList ].width/2, listSelect[ gs.backList ].height/2 ) ) {
				SetTapKeyState( 2097152 );
			}
		} 
			
		if( gs.line == 1 && gs.windowKind == 0 && checkDefStartRect( gs.x + gs.width - 20, gs.y , 70, gs.height ) && gs.row > gs.wRow ) {
			gs.scrollBar = 1;
			int is = 0;

			is = ( ( gSys.ppEy[ ctPP ]*2 - ( gs.y + 10 + gs.scrollBarH/2 ) ) * ( gs.row - gs.wRow ) ) / ( gs.scrollBarAllH - gs.scrollBarH );
			if( is < 0 ) is = 0;
			if( is > (gs.row - gs.wRow) ) is = ( gs.row - gs.wRow );
			gs.dispRow = is;
			if( gs.cursor < gs.dispRow ) gs.cursor = gs.dispRow;
			else if( gs.cursor > ( gs.dispRow + gs.wRow - 1 ) ) gs.cursor = ( gs.dispRow + gs.wRow - 1 );
		}
		else {
			int i = checkTouch( gs );
			if( i >= 0 && drugCtPP < 0 ) {
				if( gs.cursor != ( gs.dispRow * gs.line + i ) || gs.cursorX != ( i%gs.line ) ) {
					gs.cursor = (short)( gs.dispRow * gs.line + i );
					gs.cursorX = (short)( i%gs.line );
					SoundIn(17);

					gSys.ppClicked[ctPP] = false;
					gSys.ppReleased[ctPP] = false;
				}
				pageWaitLim = 3;
				pageMoveWait = 0;
				if( gs.row > gs.wRow ) {
					gs.arrow++;
					gs.arrow &= 255;
				}
			}
			else {
				gs.arrow = 0;
				pageWaitLim = 3;
				pageMoveWait = 0;
			}
		}

		if( drugCtPP >= 0 ) { 
			if( gSys.ppTimer[drugCtPP] == 0 ) {
				drugCtPP = -1;
			}
		}
				
		// ドラッグによるスクロール
		if( gs.line == 1 && gs.windowKind == 0 && 
			( checkDefStartRect( gs.x, gs.y , gs.width, gs.height ) || drugCtPP >= 0 ) && 
			gs.row > gs.wRow ) { 

			if( drugCtPP < 0 ) drugCtPP = ctPP;
			// Drag speed is in 8.8 fixed point: the pixel change shifted left by 8.
			gs.listVy = -( gSys.ppEy[ drugCtPP ] - gSys.ppSy[ drugCtPP ] ) << 8;
			gSys.ppSy[ drugCtPP ] = gSys.ppEy[ drugCtPP ];
		
		} else {
			drugCtPP = -1;
		}
		
		// 512 means more than 2 pixels per call. Speed drops to 3/4 each call, and listAddY keeps
		// the fraction below 256.
		if( Math.abs( gs.listVy ) > 512 || Math.abs( gs.listMoveY ) > gs.listHeight / 4 ) {
			int saveCursor = gs.cursor;
			
			gs.listAddY += gs.listVy;
			gs.listVy = ( gs.listVy*3 ) / 4;
			gs.listMoveY += gs.listAddY >> 8;
			gs.listAddY &= 255;

			// Each half row height of listMoveY moves the list by one row. The count is limited so
			// that dispRow stays within 0 to row-1.
			int count = gs.listMoveY / ( gs.listHeight / 2 );
			if( count < 0 ) {
				count = Math.abs( count );
				gs.cursor = gs.dispRow;
				if( ( gs.cursor - count ) < 0 ) {
					count = gs.cursor;
					gs.listVy = 0;
				}
				gs.cursorUp( count );
			} else if( count > 0 ) {
				count = Math.abs( count );
				gs.cursor = gs.wRow + gs.dispRow - 1;
				if( ( gs.cursor + count ) >= gs.row-1 ) {
					count = gs.row - 1 - gs.cursor;
					gs.listVy = 0;
				}
				gs.cursorDown( count );
			}
			gs.cursor = saveCursor;
			gs.cursor += ( gs.listMoveY / ( gs.listHeight / 2 ) );
			gs.listMoveY %= gs.listHeight / 2;
			
			// At the top and bottom ends the extra drag is held to 4 pixels.
			if( gs.dispRow == 0 && gs.listMoveY < -4 ) {   //下と反対
				gs.listMoveY = -4;
			}
			if( gs.dispRow >= ( gs.row - gs.wRow - 1 ) && gs.listMoveY > 4 ) {
				gs.listMoveY = 4;
			}
			int i = checkTouch( gs );			
			if( i >= 0 ) {
				if( gs.cursor != ( short )( i/gs.line + gs.dispRow ) || gs.cursorX != ( short )( i%gs.line ) ) {
					SoundIn(17);
					gs.cursor = (short)( gs.dispRow * gs.line + i );
					gs.cursorX = (short)( i%gs.line );
				}
			}
		}

		// Once speed drops to 2 pixels per call or less, the offset moves by 3 per call toward the
		// nearest row step. Values under 2 become 0.
		if( Math.abs( gs.listVy ) <= 512 ) { 
			gs.listVy = 0; 
			gs.listAddY = 0;
			if( gs.listMoveY > gs.listHeight / 4 ) {
				gs.listMoveY += 3;
			} else if( gs.listMoveY < -gs.listHeight / 4 ) {
				gs.listMoveY -= 3;
			} else if( gs.listMoveY > 0 ) {
				gs.listMoveY -= 3;
			} else if( gs.listMoveY < 0 ) {
				gs.listMoveY += 3;
			}
			
			if( Math.abs( gs.listMoveY ) < 2 )
				gs.listMoveY = 0;

		}
		
		int i = checkClick( gs );
		if( i >= 0 ) {
			t[17] = t[16];
			if( gs.cursor != ( i + ( gs.dispRow ) * gs.line ) || gs.cursorX != ( i%gs.line ) ) {
				
				gs.cursor = (short)( gs.dispRow * gs.line + i );
				gs.cursorX = (short)( i%gs.line );
				SoundIn(17);
				
			} else {
				// A second press on the row already chosen confirms it, if that row is enabled and
				// the press timer is 0 or over 100.
				if( gs.aFlag[gs.cursor] ) {
					if( gSys.ppTimer[ctPP] > 100 || gSys.ppTimer[ctPP] == 0 )
					SetTapKeyState( 1048576 );
				}
			}
		}
		else {
			int wRow = gs.wRow;
			int row = gs.row;
		}
		
		return key;
	}
	
	public int checkTouch( GSelectList gs ) {
		if( !virtualKeyEntry ) {
			for( int j = 0; j < 5; j++ ) {
				// Up to 5 touch points are checked. The first one over a row shown on screen wins
				// and is stored in ctPP.
				if( gSys.ppTimer[j] != 0 ) {					
					for( int i = 0; i < gs.line * gs.wRow && i < gs.line * gs.row; i++ ) {
						if( i >= gs.row ) continue;
						if( DRAW_RECT_DEBUG && ( j == 0 ) )
							drdEntry( gs.rect[ i ][ 0 ], gs.rect[ i ][ 1 ], gs.rect[ i ][ 2 ], gs.rect[ i ][ 3 ] );
						if( gSys.ppEx[j] >= gs.rect[ i ][ 0 ] && gSys.ppEx[j] <= gs.rect[ i ][ 0 ] + gs.rect[ i ][ 2 ] ) {
							if( gSys.ppEy[j] >= gs.rect[ i ][ 1 ] && gSys.ppEy[j] <= gs.rect[ i ][ 1 ] + gs.rect[ i ][ 3 ] ) {								
								ctPP = j;
								return i;
							}
						}
					}					
				}
			}
			
			return -1;
		}
		else {
			return -1;
		}
	}

	public int checkClick( GSelectList gs ) {	
		if( !virtualKeyEntry ) {
			for( int  i = 0; i < gs.line * gs.wRow && i < gs.line * gs.row; i++ ) {
				if( i >= gs.row ) continue;
				if( checkPushRect( gs.rect[ i ][ 0 ], gs.rect[ i ][ 1 ], gs.rect[ i ][ 2 ], gs.rect[ i ][ 3 ], gs.cursor - gs.dispRow == i ) ) {
					gSys.ppClr();
					return i;
				}
			}
			return -1;
		}
		else {
			return -1;
		}
	}

	
// **********************************************************************************
// **********************************************************************************
// **********************************************************************************
//  ダンジョンゲーム用
// **********************************************************************************
// **********************************************************************************
// **********************************************************************************
	
	// 【 マップキャラクタ行動処理 】 //////////////////////////////////////////////////
	private void MapActionProc( int mNum ){
		
		int posAlti;		 			//キャラが踏んでいる地形高さ
		
		// Tiles are 20 pixels and t[78] is the map width in tiles. Example: x 45, y 30, width 32
		// gives tile 2+1*32 = 34. The low 7 bits of info byte 1 are the height code.
		posAlti = fdmapInfo[fdmapData[3][(mapChara[mNum].x/20)+(mapChara[mNum].y/20)*t[78]]&255][1]&127; 
		
		// A height change of 1 or less counts as normal ground. Larger values are read as special
		// tile codes.
		if( Math.abs(posAlti-p[22])<=1 ){
			
			p[22] = posAlti;		//地形高さセット
			
		}else{
			
			switch(posAlti){
				case 25:
				case 26:
				case 27:
				case 28:
					
					if( (mapChara[mNum].defX!=mapChara[mNum].x) || (mapChara[mNum].defY!=mapChara[mNum].y) ){		//初期位置以外ならば
						
						// Damage happens only every 4th counted call, and only away from the
						// character's default position. The value is never lowered below 1.
						if( (t[83]&3)==0 ){						//ダメージタイマー更新

							t[53] = -1;
							t[52] = 1;

							switch( posAlti ){
								case 25:
									t[54] = 9;
									for( int j=0; j<p[12]; j++ ){ partyData[j][12] -= 20; if(partyData[j][12]<1){partyData[j][12]=1;} }
									break;
								case 26:
									break;
								case 27:
									t[54] = 2;
									for( int j=0; j<p[12]; j++ ){ partyData[j][12] -= 100; if(partyData[j][12]<1){partyData[j][12]=1;} }
									break;
								case 28:
									t[54] = 2;
									break;
							}
							

						}
						t[83] ++;		
						
					}

					break;
					
				case 33:
				case 34:
				case 35:
					
					// Slope offset: the base is 20 per step, plus the x position in the tile
					// rounded down to 5, plus 5. Example: code 34 with x%20 = 12 gives 20+10+5 =
					// 35.
					p[23] = (posAlti-33)*20 + (((mapChara[t[68]].x%20)/5)*5+5);
					break;
				case 37:
				case 38:
				case 39:
					
					p[23] = (posAlti-37)*20 + ((20-(mapChara[t[68]].x%20))/5*5+5);
					break;

				case 41:
				case 42:
					
					p[23] = -((posAlti-41)*20 + ((20-(mapChara[t[68]].x%20))/5*5+5));
					break;

				case 44:
				case 45:
					
					p[23] = -((posAlti-33)*20 + (((mapChara[t[68]].x%20)/5)*5+5));
					break;
				
				case 50:
					
					mapChara[mNum].angle = 1;
					// This snaps the animation to the second frame of its group of 4 (4n+1).
					mapChara[mNum].animeNumber = (short)(((mapChara[mNum].animeNumber)/4)*4+1);
					break;
				case 51:
					
					if( (mapChara[mNum].x/10)!=(mapChara[mNum].defX/10) ){
						if( (mapChara[mNum].x-mapChara[mNum].defX)>0 ){
							// Each 10-pixel column away from defX moves y by 10. This is applied
							// again on every call.
							mapChara[mNum].y -= (Math.abs((mapChara[mNum].x/10)-(mapChara[mNum].defX/10)))*10;
						}else if( (mapChara[mNum].x-mapChara[mNum].defX)<0 ){
							mapChara[mNum].y += (Math.abs((mapChara[mNum].x/10)-(mapChara[mNum].defX/10)))*10;
						}
					}
					
					break;
				case 52:
					
					if( (mapChara[mNum].x/10)!=(mapChara[mNum].defX/10) ){
						if( (mapChara[mNum].x-mapChara[mNum].defX)>0 ){
							mapChara[mNum].y += (Math.abs((mapChara[mNum].x/10)-(mapChara[mNum].defX/10)))*10;
						}else if( (mapChara[mNum].x-mapChara[mNum].defX)<0 ){
							mapChara[mNum].y -= (Math.abs((mapChara[mNum].x/10)-(mapChara[mNum].defX/10)))*10;
						} }
					
					break;
				case 53:
					// This moves y by 2 per call, away from defY, while y is outside defY's
					// 10-pixel band.
					if( (mapChara[mNum].y/10)!=(mapChara[mNum].defY/10) ){
						if( (mapChara[mNum].y-mapChara[mNum].defY)>0 ){
							mapChara[mNum].y += 2;
						}else if( (mapChara[mNum].y-mapChara[mNum].defY)<0 ){
							mapChara[mNum].y -= 2;
						} }
					break;
			}
			
		}
		
	}

    private boolean SetDefaultValume() {

        Print("set default valume");

        // The arrays themselves must already be allocated. These loops only fill their elements.
        for (int i = 0; i < 8; i++) {
            listSelect[i] = new GSelectList(10, 0, 0, 0, 1, 1, 0, g);
        }

        Print("check 1");

        for (int i = 0; i < 3; i++) {
            menuSelect[i] = new GSelectList(10, 0, 0, 0, 1, 1, 0, g);
        }

        for (int i = 0; i < 152; i++) {
            mapChara[i] = new GC_Character();
        }
        for (int i = 0; i < 10; i++) {
            mapObject[i] = new GC_Object();
        }
        Print("check 2");
        for (int i = 0; i < 22; i++) {
            fighter[i] = new GC_Fighter();
        }
        for (int i = 0; i < 100; i++) {
            efData[i] = new GC_Effect();
            efData[i].clearUse();
        }
        for (int i = 0; i < 20; i++) {
            wpData[i] = new GC_Object();
        }
        for (int i = 0; i < 10; i++) {
            bitGolem[i] = new GC_Object();
        }
        efchipSetMax = 0;
        for (int i = 0; i < 90; i++) {
            efChip[i][3] = -2;
        }

        Print("check 3");

        allGObject = new GC_Object();
        t[57] = -1;


        // SetNewGameData later zeroes every pStone entry, overwriting this -1.
        for (int i = 0; i < 100; i++) pStone[i][2] = -1;
        t[98] = -1;

        faceDisp[0] = -1;
        t[37] = -1;

        Print("set default valume finish");

        return true;
    }

    private void SetNewGameData() {
        playTime = 0;

        int i, m;
        for (i = 0; i < 78; i++) p[i] = 0;
        for (i = 0; i < 6; i++) {
            for (m = 0; m < 86; m++) {
                partyData[i][m] = 0;
            }
        }
        for (i = 0; i < 8; i++) {
            for (m = 0; m < 63; m++) {
                golemData[i][m] = 0;
            }
        }
        for (i = 0; i < 50; i++) questKillCount[i] = 0;
        for (i = 0; i < 400; i++) pHukuro[i] = 0;
        for (i = 0; i < 401; i++) pHList[i] = 0;
        for (i = 0; i < 100; i++) {
            for (m = 0; m < 4; m++) {
                pStone[i][m] = 0;
            }
        }
        // saveGameInt lists t indices to reset. A negative entry ends the list, with 50 entries at
        // most.
        for (i = 0; i < 50; i++) {
            if (saveGameInt[i] < 0) break;
            t[saveGameInt[i]] = 0;
        }

        // This overwrites the zeros with the identity order 0..399. pHList[400] stays 0.
        for (i = 0; i < 400; i++) pHList[i] = (short) i;

        pHukuro[359] = (byte) sysSaveData[30];
    }

    private void CheckTrophyGet(int checks) {
        int i, m, n, c;
        // Each call examines the block of five trophies starting at checks*5.
        for (i = checks * 5; i < checks * 5 + 5; i++) {
            if (trophyGet[i] == 1) continue;
            n = trophyData[i][2];
            c = trophyData[i][3];
            switch (n) {
                case 0:
                    if (!EFCheck(c)) continue;
                    break;
                case 1:
                    c = 0;
                    for (m = 0; m < 35; m++) {
                        // This sums the first 35 trophy flags, so 34 set means every other trophy
                        // is earned when flags hold 0 or 1.
                        c += trophyGet[m];
                    }
                    if (c < 34) continue;
                    break;
                case 2:
                    // The threshold for p[5] is stored in thousands.
                    if (p[5] < 1000 * c) continue;
                    break;
                case 3:
                    if (p[43] < c) continue;
                    break;
                case 4:
                    if (p[44] < c) continue;
                    break;
                case 5:
                    if (p[45] < c) continue;
                    break;
                case 6:
                    if (p[46] < c) continue;
                    break;
                case 7:
                    if (p[47] < c) continue;
                    break;
                case 8:
                    if (p[48] < c) continue;
                    break;
                case 9:
                    if (p[49] < c) continue;
                    break;
                case 10:
                    if (p[50] < c) continue;
                    break;
                case 11:
                    if (p[51] < c) continue;
                    break;
                case 12:
                    if (p[52] < c) continue;
                    break;
                case 13:
                    if (p[53] < c) continue;
                    break;
                case 14:
                    if (p[54] < c) continue;
                    break;
                case 15:
                    c = 0;
                    for (m = 0; m < 8; m++) {
                        if (golemData[m][0] != 0) c++;
                    }
                    if (c < 8) continue;
                    break;
                case 16:
                    // Event flags 2331 to 2350 must all be set. Any gap leaves m below 20.
                    for (m = 0; m < 20; m++) {
                        if (!EFCheck(m + 2331)) break;
                    }
                    if (m < 20) continue;
                    break;
                case 17:
                    c = 0;
                    for (m = 0; m < 8; m++) {
                        if (golemData[m][0] != 0 && (golemData[m][27] - golemData[m][28]) <= 20) c++;
                    }
                    if (c == 0) continue;
                    break;
                case 18:
                    // Event flags 2124 to 2154 must all be set.
                    for (m = 0; m < 31; m++) {
                        if (!EFCheck(m + 2124)) break;
                    }
                    if (m < 31) continue;
                    break;
                default:
                    continue;
            }
            SoundIn(42);
            t[219] = 59;
            t[220] = i;
            ExDrawOn(37);
            // At most one trophy is awarded per call. Its flag is set before saving so the saved
            // data includes it.
            trophyGet[i] = 1;
            SaveGameData(3);
            return;
        }
    }

    boolean isCheckPartyChara(int checkNumber) {
        boolean flg = false;

        // Characters with cAction 5 or lower are treated as party members and skipped by the talk
        // and touch scans.
        if (mapChara[checkNumber].cAction <= 5) flg = true;

        return flg;
    }

    private boolean CheckRideon() {
        boolean flg = false;

        // True if any of the first p[12] members has a nonnegative partyData[i][36] and a
        // partyData[i][1] other than 3.
        for (int i = 0; i < p[12]; i++) {
            if (partyData[i][36] < 0) continue;
            if (partyData[i][1] == 3) continue;
            flg = true;
            break;
        }

        return flg;
    }

    private void CheckTalkEvent() {

        int nearNpc = -1;

        int npcFar = 99999;
        if (f[58]) {
            // Auto-talk succeeds when the target is in a cross-shaped window around the player.
            // That is within 25 on one axis and within the target's size plus 22 on the other.
            exData[2] = Math.abs(mapChara[autoTalkTarget].y - mapChara[t[67]].y) + Math.abs(mapChara[autoTalkTarget].x - mapChara[t[67]].x);
            t[96] = autoTalkTarget;
            if ((Math.abs(mapChara[autoTalkTarget].y - mapChara[t[67]].y) <= 25 && Math.abs(mapChara[autoTalkTarget].x - mapChara[t[67]].x) <= mapChara[autoTalkTarget].sizeX + 22)
                    || (Math.abs(mapChara[autoTalkTarget].y - mapChara[t[67]].y) <= mapChara[autoTalkTarget].sizeY + 22 && Math.abs(mapChara[autoTalkTarget].x - mapChara[t[67]].x) <= 25)) {
                nearNpc = autoTalkTarget;
                f[57] = false;
                f[59] = false;
            }
        } else {
            int nowFar;
            // The bound is inclusive, so entryedCharacterMax itself is scanned.
            for (int i = 0; i < entryedCharacterMax + 1; i++) {
                if (!mapChara[i].active) continue;
                if (isCheckPartyChara(i)) continue;
                if ((mapChara[i].eventStart & 2) == 0) continue;
                if (mapChara[i].event < 0) continue;
                outside:
                {
                    nowFar = Math.abs(mapChara[i].y - mapChara[t[67]].y) + Math.abs(mapChara[i].x - mapChara[t[67]].x);
                    // only characters in front of the player within talking range count
                    switch (mapChara[t[67]].angle) {
                        case 0:
                            if (mapChara[i].y < mapChara[t[67]].y) break outside;
                            if (Math.abs(mapChara[i].x - mapChara[t[67]].x) > 25) break outside;
                            if (Math.abs(mapChara[i].y - mapChara[t[67]].y) > mapChara[i].sizeY + 22) break outside;
                            // The sideways offset is added a second time, so among NPCs in front,
                            // the one closest to the facing line wins.
                            nowFar += Math.abs(mapChara[i].x - mapChara[t[67]].x);
                            break;
                        case 1:
                            if (mapChara[i].y > mapChara[t[67]].y) break outside;
                            if (Math.abs(mapChara[i].x - mapChara[t[67]].x) > 25) break outside;
                            if (Math.abs(mapChara[i].y - mapChara[t[67]].y) > mapChara[i].sizeY + 22) break outside;
                            nowFar += Math.abs(mapChara[i].x - mapChara[t[67]].x);
                            break;
                        case 2:
                            if (mapChara[i].x > mapChara[t[67]].x) break outside;
                            if (Math.abs(mapChara[i].y - mapChara[t[67]].y) > 25) break outside;
                            if (Math.abs(mapChara[i].x - mapChara[t[67]].x) > mapChara[i].sizeX + 22) break outside;
                            nowFar += Math.abs(mapChara[i].y - mapChara[t[67]].y);
                            break;
                        case 3:
                            if (mapChara[i].x < mapChara[t[67]].x) break outside;
                            if (Math.abs(mapChara[i].y - mapChara[t[67]].y) > 25) break outside;
                            if (Math.abs(mapChara[i].x - mapChara[t[67]].x) > mapChara[i].sizeX + 22) break outside;
                            nowFar += Math.abs(mapChara[i].y - mapChara[t[67]].y);
                            break;
                        // For any other angle no facing filter applies, and every remaining
                        // candidate competes on plain distance.
                        default:
                            break;
                    }
                    if (nowFar < npcFar) {
                        npcFar = nowFar;
                        nearNpc = i;
                    }
                }
            }
        }
        if (nearNpc >= 0) {
            // Talking starts only when a bit of 0x100020 is set in t[16] and clear in t[17]. It
            // also starts whenever an auto-talk is pending in f[58].
            if (((t[16] & 0x100020) != 0 && (t[17] & 0x100020) == 0) || f[58]) {
                Print("talk ");

                TalkObject(nearNpc);
            }
        }
    }

    private void TalkObject(int nearNpc) {
        f[58] = false;
        // The player turns toward the NPC, choosing a horizontal facing when |dx| exceeds 70% of
        // |dy|. Example: dx 8, dy 10 gives 10*7/10 = 7 and 8 > 7, so the player faces sideways.
        if (Math.abs(mapChara[nearNpc].x - mapChara[t[67]].x) > Math.abs(mapChara[nearNpc].y - mapChara[t[67]].y) * 7 / 10) {
            if (mapChara[nearNpc].x > mapChara[t[67]].x) {
                mapChara[t[67]].angle = 3;
            } else {
                mapChara[t[67]].angle = 2;
            }
        } else {
            if (mapChara[nearNpc].y >= mapChara[t[67]].y) {
                mapChara[t[67]].angle = 0;
            } else {
                mapChara[t[67]].angle = 1;
            }
        }
        mapChara[t[67]].setAnime(mapChara[t[67]].angle, false);
        Print("会話" + nearNpc);
        t[95] = nearNpc;
        t[93] = nearNpc;
        SetEventer(mapChara[nearNpc].eventFile, mapChara[nearNpc].event);
        t[94] = 0;
    }

    private void CheckNpcObjectHit(boolean event) {
        boolean flg = false;
        int nowHit;
        int golemHit = 0;
        for (int i = 0; i < entryedCharacterMax + 1; i++) {
            if (!mapChara[i].active) continue;
            if (isCheckPartyChara(i)) continue;
            else if (flg) break;
            if (mapChara[i].sizeX == 0 || mapChara[i].sizeY == 0) continue;
            if (mapChara[i].kind == 66 || mapChara[i].kind == 67) continue;
            // Touch checks run only while t[28] is 0 and t[26] is not positive.
            if (t[28] == 0 && t[26] <= 0) {

                nowHit = CheckRectHit(mapChara[t[67]].x, mapChara[t[67]].y, mapChara[t[67]].size, mapChara[t[67]].size,
                        mapChara[i].x, mapChara[i].y, mapChara[i].sizeX, mapChara[i].sizeY);
                if (nowHit != 0) {
                    Print("now hit!" + mapChara[i].size + " size X " + mapChara[i].sizeX + " sizeY " + mapChara[i].sizeY);

                    if (mapChara[i].size == 0) {
                        switch (mapChara[i].cAction) {
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                                Print("check");

                                // The candidate with the largest combined overlap is recorded in
                                // t[164].
                                if (golemHit < Math.abs(nowHit >> 8) + Math.abs(nowHit & 0xff)) {
                                    golemHit = Math.abs(nowHit >> 8) + Math.abs(nowHit & 0xff);
                                    t[164] = i;
                                }
                                break;
                            default:
                                Print("default ");
                                break;
                        }
                    } else {

                        Print("chdck" + mapChara[i].size);

                        if (mapChara[i].size > 2) {

                            Print("move");

                            // The player is pushed out of solid NPCs only when the correction is
                            // within 7 pixels on that axis. Larger overlaps are left unchanged.
                            if (Math.abs((byte) (nowHit >> 8)) <= 7) {
                                mapChara[t[67]].x += (byte) (nowHit >> 8);
                            }
                            if (Math.abs((byte) (nowHit & 0xff)) <= 7) {
                                mapChara[t[67]].y += (byte) (nowHit & 0xff);
                            }
                        }
                        if (event) {
                            if (p[29] != 2 || mapChara[i].sizeX >= 40) {
                                Print("eventStart " + mapChara[i].eventStart + " count" + t[28] + " event" + mapChara[i].event + " action" + mapChara[t[67]].action);
                                // A touch event needs eventStart bit 0, t[28] not positive, a
                                // valid event number, and the player in action 1.
                                if ((mapChara[i].eventStart & 1) != 0 && t[28] <= 0 && mapChara[i].event >= 0 && mapChara[t[67]].action == 1) {
                                    t[95] = i;
                                    t[93] = i;
                                    SetEventer(mapChara[i].eventFile, mapChara[i].event);
                                    t[94] = 0;
                                    oneFrameDraw = 2;
                                    flg = true;

                                }
                            }
                        }
                    }
                }

            }
        }

    }

    // Returns the overlap packed as (x & 0xff) << 8 | (y & 0xff), or 0 when the rectangles do not overlap.
    int CheckRectHit(int destX, int destY, int destSizeX, int destSizeY, int sourceX, int sourceY, int sourceSizeX, int sourceSizeY) {
        int i;

        // Sizes are half-widths, so each box spans center ± size. For each axis the smaller of the
        // two push-out distances is kept. Example: dest (100,100) size 10 and source (115,100)
        // sizes 10,10 give X = 105-110 = -5 (against 125-90 = 35). Y gives -20 and 20, a tie, so
        // the second value, 20, is kept. The packed result is 251<<8 | 20 = 64276.
        if (destX + destSizeX > sourceX - sourceSizeX && destX - destSizeX < sourceX + sourceSizeX
                && destY + destSizeY > sourceY - sourceSizeY && destY - destSizeY < sourceY + sourceSizeY) {

            int hitSizeX, hitSizeY;

            if (Math.abs(sourceX - sourceSizeX - (destX + destSizeX)) < Math.abs(sourceX + sourceSizeX - (destX - destSizeX))) {
                hitSizeX = sourceX - sourceSizeX - (destX + destSizeX);
            } else {
                hitSizeX = sourceX + sourceSizeX - (destX - destSizeX);
            }

            if (Math.abs(sourceY - sourceSizeY - (destY + destSizeY)) < Math.abs(sourceY + sourceSizeY - (destY - destSizeY))) {
                hitSizeY = sourceY - sourceSizeY - (destY + destSizeY);
            } else {
                hitSizeY = sourceY + sourceSizeY - (destY - destSizeY);
            }

            // Each component is cut to 8 bits, so callers must cast back with (byte) to get the
            // sign. Shifts beyond -128..127 wrap.
            i = ((hitSizeX & 0xff) << 8) | (hitSizeY & 0xff);
        } else {
            i = 0;
        }
        return i;
    }

    boolean CheckHit(int checkNumber, int defSize, boolean DontBG) {
        int i, m, x, y, inW, inH;
        int pW, pH, mW, mH;

        int checkMap = 0;
        int mask = 0x7f;

        int addSize = 0;
        int pWNum, pHNum, mWNum, mHNum, hitCount;

        boolean overArea, hitFlag = false;

        // While t[28] is positive, no collision is tested at all.
        if (t[28] > 0) return false;

        // A negative defSize forces radius 10. Otherwise area 177 picks its radius from p[29], and
        // areas with flag bit 1 use 19 when a party member is riding, the same test as
        // CheckRideon.
        if (defSize < 0) {
            defSize = 10;
        } else {
            if ((p[2]) == 177) {
                if (p[29] == 1) {
                    defSize = 15;
                } else {
                    defSize = 10;
                }
            } else if ((areaData[p[2]][1] & 1) != 0) {
                defSize = 10;
                for (i = 0; i < p[12]; i++) {
                    if (partyData[i][36] < 0) continue;
                    if (partyData[i][1] == 3) continue;
                    defSize = 19;
                    break;
                }
            }
        }

        pWNum = pHNum = 0;
        pW = pH = 0;
        mW = mH = 0;
        mWNum = mHNum = 0;

        do {
            hitCount = 0;
            i = defSize;
            i += addSize;

            // With DontBG set, coming within 20 pixels of any map edge counts as a hit, and the
            // position is left as it is.
            if (DontBG) {
                if (mapChara[checkNumber].x < 20) return true;
                if (mapChara[checkNumber].y < 20) return true;
                if (mapChara[checkNumber].x >= t[78] * 20 - 20) return true;
                if (mapChara[checkNumber].y >= t[79] * 20 - 20) return true;
            } else {

                // Only the first pass clamps the character back inside the map by its radius. Each
                // clamp returns true at once.
                if (addSize == 0) {
                    if (mapChara[checkNumber].x - i < 0) {
                        mapChara[checkNumber].x = (short) (i + 1);
                        return true;
                    }
                    if (mapChara[checkNumber].y - i < 0) {
                        mapChara[checkNumber].y = (short) (i + 1);
                        return true;
                    }

                    if (mapChara[checkNumber].x + i >= t[78] * 20) {
                        mapChara[checkNumber].x = (short) (t[78] * 20 - i - 1);
                        return true;
                    }
                    if (mapChara[checkNumber].y + i >= t[79] * 20) {
                        mapChara[checkNumber].y = (short) (t[79] * 20 - i - 1);
                        return true;
                    }
                }
            }

            // In debug mode, holding input bit 2 turns off collision for character t[68].
            if (DEBUG_MODE && (t[16] & 2) != 0 && checkNumber == t[68])
                return false;
            hitFlag = CheckPlayerHit(mapChara[checkNumber], defSize);

            // probe 16 points on a circle around the character against the map's height data
            for (m = 0; m < 16; m++) {
                // hitCircle values are percentages of the radius. An entry of 100 with radius 10
                // gives an offset of 10 pixels.
                x = hitCircle[(hcCheckPri[m] << 1) + 0] * i / 100;
                y = hitCircle[(hcCheckPri[m] << 1) + 1] * i / 100;
                overArea = false;

                if (mapChara[checkNumber].x + x < 0 || (mapChara[checkNumber].x + x) / 20 >= t[78]
                        || mapChara[checkNumber].y + y < 0 || (mapChara[checkNumber].y + y) / 20 >= t[79]) {
                    overArea = true;
                } else {
                    // Tiles are 20 pixels square, and fdmapData[3] is stored row-major with width
                    // t[78]. The tile's info entry supplies a 7-bit height.
                    checkMap = fdmapInfo[fdmapData[3][((mapChara[checkNumber].x + x) / 20) + ((mapChara[checkNumber].y + y) / 20) * t[78]] & 0xff][1] & mask;
                    if (checkMap != 0) {
                        // The first nonzero height below 20 becomes the reference height in p[22]
                        // when none is set yet.
                        if (checkMap < 20 && p[22] == 0) p[22] = checkMap;
                    }
                }
                // A probe is blocked when it is off the map, when its height is 0, or when it
                // differs from p[22] by 2 to 19. Differences of 0, 1, or 20 and above pass.
                if (overArea || ((Math.abs(checkMap - (p[22])) > 1 && Math.abs(checkMap - (p[22])) < 20 || Math.abs(checkMap) == 0))) {
                    hitFlag = true;
                    hitCount++;

                    if (mapChara[checkNumber].x - x < 0 || (mapChara[checkNumber].x - x) / 20 >= t[78]
                            || mapChara[checkNumber].y - y < 0 || (mapChara[checkNumber].y - y) / 20 >= t[79]) {
                        overArea = true;
                    } else {
                        overArea = false;
                        checkMap = fdmapInfo[fdmapData[3][((mapChara[checkNumber].x - x) / 20) + ((mapChara[checkNumber].y - y) / 20) * t[78]] & 0xff][1] & mask;
                        if (checkMap != 0) {
                            if (checkMap < 20 && p[22] == 0) p[22] = checkMap;
                        }
                    }
                    if (overArea || (Math.abs(checkMap - (p[22])) > 1 && Math.abs(checkMap - (p[22])) < 20) || Math.abs(checkMap) == 0) {
                        // Both this point and its mirror are blocked, so neither gives a push
                        // direction. m jumps to the odd entry of its pair, and the loop's m++ then
                        // skips that partner.
                        m = m / 2 * 2 + 1;
                        hitCount++;
                        continue;
                    }
                } else {
                    continue;
                }
                if (addSize == 0) {
                    // On the first pass the push is the distance to the edge of the 20-pixel tile
                    // the probe landed in. Example: x 105 plus offset 10 gives 115 % 20 = 15, and
                    // for priorities below 8 this becomes 20-15 = 5.
                    inW = (mapChara[checkNumber].x + x) % 20;
                    inH = (mapChara[checkNumber].y + y) % 20;

                    if ((hcCheckPri[m] < 8)) inW = 20 - inW;
                    if (hcCheckPri[m] > 4 && hcCheckPri[m] < 12) inH = 20 - inH;
                } else {
                    // On wider passes the push is the whole probe offset, since the character may
                    // be deep inside a blocked area.
                    inW = x;
                    inH = y;
                    if ((hcCheckPri[m] < 8)) inW = -inW;
                    if (hcCheckPri[m] > 4 && hcCheckPri[m] < 12) inH = -inH;
                }
                if (inW == 0 && inH == 0) continue;

                // The push is scaled along the probe's direction on the circle, so a diagonal
                // probe moves the character on both axes in proportion.
                if (Math.abs(hitCircle[(hcCheckPri[m] << 1) + 0]) > Math.abs(hitCircle[(hcCheckPri[m] << 1) + 1])) {
                    inH = Math.abs(inW) * hitCircle[(hcCheckPri[m] << 1) + 1] / 100;
                } else if (Math.abs(hitCircle[(hcCheckPri[m] << 1) + 0]) < Math.abs(hitCircle[(hcCheckPri[m] << 1) + 1])) {
                    inW = Math.abs(inH) * hitCircle[(hcCheckPri[m] << 1) + 0] / 100;
                } else {
                    if (Math.abs(inH) > Math.abs(inW)) {
                        inW = Math.abs(inH) * hitCircle[(hcCheckPri[m] << 1) + 0] / Math.abs(hitCircle[(hcCheckPri[m] << 1) + 1]);
                    } else {
                        inH = Math.abs(inW) * hitCircle[(hcCheckPri[m] << 1) + 1] / Math.abs(hitCircle[(hcCheckPri[m] << 1) + 0]);
                    }
                }

                // Flip the sign so the push points away from the probe, toward the character's
                // center.
                if ((x > 0 && inW > 0) || (x < 0 && inW < 0)) inW = -inW;
                if ((y > 0 && inH > 0) || (y < 0 && inH < 0)) inH = -inH;
                if (inW == 0 && inH == 0) continue;

                // Positive and negative pushes are averaged separately, so probes on opposite
                // sides partly cancel instead of piling up.
                if (inW > 0) {
                    pW += inW;
                    pWNum++;
                } else if (inW < 0) {
                    mW += inW;
                    mWNum++;
                }

                if (inH > 0) {
                    pH += inH;
                    pHNum++;
                } else if (inH < 0) {
                    mH += inH;
                    mHNum++;
                }
            }
            // Fewer than 16 blocked probes means there is a free side, so the averaged push is
            // applied and the method returns. Otherwise every probe was blocked, and the radius
            // grows by 8 before the next pass.
            if (hitCount < 16) {
                if (pWNum > 0) {
                    pW /= pWNum;
                }
                if (mWNum > 0) {
                    mW /= mWNum;
                }
                mapChara[checkNumber].x += (pW + mW);
                if (pHNum > 0) {
                    pH /= pHNum;
                }
                if (mHNum > 0) {
                    mH /= mHNum;
                }
                mapChara[checkNumber].y += (pH + mH);
                return hitFlag;
            }
            addSize += 8;
        } while (true);
    }

	// CODE

	private boolean CheckPlayerHit(GC_Character cc, int scale) {
		int bitPoint = 127;
		int offX = 0;
		int offY = 0;
		boolean isHit = false;
		// SET HIT POINT
		for (int i = 0; i < 4; i++) {
			// Samples four points at hitAdd offsets times scale and converts pixels to 20-pixel
			// tiles.
			int cx = (cc.x + (hitAdd[i * 2 + 0] * scale)) / 20;
			int cy = (cc.y + (hitAdd[i * 2 + 1] * scale)) / 20;
			if (cx >= 0 && cx < t[78]) {
				if (cy >= 0 && cy < t[79]) {
					// MAP INFO
					int ptnMapNum = fdmapData[3][cy * t[78] + cx] & 0x00FF;
					ptnMapNum = fdmapInfo[ptnMapNum][1] & bitPoint;
					boolean hit = false;

					// A tile blocks only when its class differs from p[22] by more than 1.
					if (Math.abs(ptnMapNum - p[22]) > 1) {
						switch (i) {
						case 0:
							offY = offY + (scale - (20 - cc.y % 20));
							if (Math.abs(offY) > 7)
								hit = true;
							isHit = true;
							break;
						case 1:
							offY = offY - (scale - cc.y % 20);
							if (Math.abs(offY) > 7)
								hit = true;
							isHit = true;
							break;
						case 2:
							offX = offX - (scale - cc.x % 20);
							if (Math.abs(offX) > 7)
								hit = true;
							isHit = true;
							break;
						case 3:
							offX = offX + (scale - (20 - cc.x % 20));
							if (Math.abs(offX) > 7)
								hit = true;
							isHit = true;
							break;
						}
					}

					if (p[29] == 1 && hit && (offX == 0 || offY == 0)) {
						t[84]++;
						// Unlike the bounds-checked lookup above, this index wraps around the map
						// edges using modulo map size in pixels.
						ptnMapNum = fdmapData[3][((cc.x	+ (hitAdd[i * 2 + 0] * scale)
											+ (t[78] * 20)) % (t[78] * 20))
										/ 20
										+ (((cc.y + (hitAdd[i * 2 + 1] * scale)
												+ (t[79] * 20)) % (t[79] * 20)) / 20)
										* t[78]] & 0x00FF;
						// Disembarking needs more than 4 qualifying contacts (t[84]). Collision is
						// then rerun at the new position.
						if (fdmapInfo[ptnMapNum][1] == 3 && t[84] > 4 && !isIya) {
							cc.x = cc.x + hitAdd[i * 2 + 0] * scale;
							cc.y = cc.y + hitAdd[i * 2 + 1] * scale;
							RideOffHune();
							CheckPlayerHit(cc, scale);
							return true;
						}

					}
				}
			}
		}
		// set new chip point..
		
		cc.x = cc.x - offX;
		cc.y = cc.y - offY;
		
		return isHit;
	}

	/**
	 * Keeps the draw list sorted by ascending y. A new entry goes before existing entries with
	 * equal y. t[82] is the count, so the arrays need room for t[82]+1 entries.
	 */
	private void DispEntry(int y, int pri, int val) {
		int iix = 0;
		while (iix < t[82]) {
			if (y <= dispY[iix]) {
				for (int j = t[82]; j > iix; j--) {
					dispKind[j] = dispKind[j - 1];
					dispPri[j] = dispPri[j - 1];
					dispY[j] = dispY[j - 1];
				}
				dispKind[iix] = (byte) val;
				dispPri[iix] = (short) pri;
				dispY[iix] = (short) y;
				break;
			}
			iix++;
		}
		if (iix == t[82]) {
			dispKind[iix] = (byte) val;
			dispPri[iix] = (short) pri;
			dispY[iix] = (short) y;
		}
		t[82]++;
	}

	private void SetEncount() {
		if (t[62] <= 0 && t[63] > 0) {
			// Counter lands in t[65] .. t[65]+t[63]-1. nextInt needs a positive bound, which the
			// t[63] > 0 guard ensures.
			t[62] = Math.abs(rnd.nextInt(t[63])) + t[65];
		}
		if (mapChara[t[68]].defX != mapChara[t[68]].x
				|| mapChara[t[68]].defY != mapChara[t[68]].y) {
			if (mapChara[t[68]].ex[0] == 0 && t[63] > 0) {
				if (p[37] == 0 || (p[37] != 0 && (t[2] & 1) == 0)) {
					t[62]--;
				}
			}
		}
		if (DEBUG_MODE && myDem[0] == 1)
			t[62] = 0;
		// Forcing the counter to 0 suppresses encounters: the next call rerolls it, decrements it
		// and zeroes it again, so it never reaches 2 at the trigger check.
		if (p[37] != 0 || EFCheck(36))
			t[62] = 0;
		// The encounter fires only when the counter is exactly 2. Setting it to 1 stops it firing
		// again on the next frame.
		if (t[28] == 0
				&& t[26] <= 0
				&& t[62] == 2
				&& t[63] > 0
				&& p[29] != 2) {
			t[62] = 1;
			t[222] = 100;
			StopSound(54);
			StopSound(55);
			SetEventer(1, 5);
			autoSave = true;
		}
	}

	private void SetCamera() {
		if (!f[8]) {
			// Centres a 480x320 view on the fixed point or the followed character.
			if (t[59] > 0)
				t[73] = t[59] - 240;
			else
				t[73] = mapChara[t[66]].x - 240;
			if (t[60] > 0)
				t[74] = t[60] - 160;
			else
				t[74] = mapChara[t[66]].y - 160;
			int mw = t[78];
			int mh = t[79];
			int cx = t[73];
			int cy = t[74];
			// A jump of more than 3800 px shifts the camera by 4000, so the smoothing below does
			// not sweep across the gap.
			if (cx - t[71] < -3800)
				t[71] = t[71] - 4000;
			if (cx - t[71] > 3800)
				t[71] = t[71] + 4000;
			if (cy - t[72] < -3800)
				t[72] = t[72] - 4000;
			if (cy - t[72] > 3800)
				t[72] = t[72] + 4000;
			exData[0] = Math.abs(t[71] - cx);
			// Halves the distance each call and snaps once within 4 px. Example: 100 toward 200
			// goes 150, 175, 187, 193, 196, 200.
			if (exData[0] > 4)
				t[71] = (t[71] + cx) / 2;
			else
				t[71] = cx;
			exData[0] = Math.abs(t[72] - cy);
			if (exData[0] > 4)
				t[72] = (t[72] + cy) / 2;
			else
				t[72] = cy;
			if (p[2] != 177) {
				// Edge clamping applies only when the map is wider than g.sOW.
				if (mw * 20 > g.sOW && !blackWidth) {
					if (t[71] >= mw * 20 - 480
							- (g.screenOffsetX / 2))
						t[71] = mw * 20 - 480 - 1
								- (g.screenOffsetX / 2);
					if (t[71] < (g.screenOffsetX / 2) + 1)
						t[71] = (g.screenOffsetX / 2) + 1;
					if (t[72] >= mh * 20 - 320
							- (g.screenOffsetY / 2))
						t[72] = mh * 20 - 320 - 1
								- (g.screenOffsetY / 2);
					if (t[72] < (g.screenOffsetY / 2) + 1)
						t[72] = (g.screenOffsetY / 2) + 1;
				}
			}
		}
	}

	private String SwapMessage(String oldMes) {
		String mes = oldMes;
		if (mes.indexOf("<hukuroTarget>") >= 0) {
			if (t[176] == 3) {
				mes = gSys.strSwap(mes, "<hukuroTarget>",
						itemName[pStone[t[43]][0]]);
			} else {
				mes = gSys.strSwap(mes, "<hukuroTarget>",
						itemName[pHList[t[43]]]);
			}
		}
		if (mes.indexOf("<gpanTurn>") >= 0)
			mes = gSys.strSwap(mes, "<gpanTurn>", "" + p[75]);
		if (mes.indexOf("<putItem>") >= 0)
			mes = gSys.strSwap(mes, "<putItem>",
					itemName[partyData[t[178]][t[169] + 38]]);
		if (mes.indexOf("<wantedGold>") >= 0)
			mes = gSys.strSwap(mes, "<wantedGold>", "" + wanData[t[167]][1]);
		if (mes.indexOf("<gouseiWeapon>") >= 0)
			mes = gSys.strSwap(mes, "<gouseiWeapon>", itemName[gouseiData[t[45]][0]]);
		if (mes.indexOf("<oldWeapon>") >= 0)
			mes = gSys.strSwap(mes, "<oldWeapon>", itemName[pHList[t[45]]]);
		if (mes.indexOf("<oldIdea>") >= 0)
			mes = gSys.strSwap(mes, "<oldIdea>", itemName[pStone[t[45]][0]]);
		if (mes.indexOf("<buyWeapon>") >= 0)
			mes = gSys.strSwap(mes, "<buyWeapon>", itemName[t[45]]);
		if (mes.indexOf("<nowQuest>") >= 0)
			mes = gSys.strSwap(mes, "<nowQuest>",
					questName[p[41]][0]);
		if (mes.indexOf("<ideaChipRGpoint>") >= 0)
			mes = gSys
					.strSwap(mes, "<ideaChipRGpoint>", ""
							+ (pHukuro[359] * 5));
		return mes;
	}

	public void SetMessage(String setTitle, String setMes) {
		// Masking with 63 gives 0..63 even for a negative nextInt.
		t[234] = rnd.nextInt() & 63;
		t[233] = 0;
		t[58] = 0;
		mesTitle = setTitle;
		dispMes = setMes;
		Print("title:" + setTitle);
		Print("mes:" + dispMes);
		f[13] = true;
		f[14] = true;
		f[11] = true;
		f[5] = true;
		f[15] = true;
		f[16] = false;
		f[17] = false;
		f[18] = false;
		t[135] = 0;
		t[136] = 0;
		t[137] = 0;
		t[138] = 0;
		t[140] = 0;
		t[139] = 3;
		t[141] = 0;
		for (int iix = 0; iix < 4; iix++) {
			for (int j = 0; j < 5; j++) {
				dispColor[iix][j * 3] = 0;
				dispColor[iix][j * 3 + 1] = 0;
				dispColor[iix][j * 3 + 2] = 0;
			}
			t[iix + 142] = 0;
			dispString[iix] = "";
		}
		drawMozi = "";
		mesMozi = "";
	}

	private void SetGolemStatusInit(int gnum) {
		golemData[gnum][0] = 1;
		golemData[gnum][1] = gnum;
		golemData[gnum][12] = growGStatus[gnum][1];
		golemData[gnum][13] = growGStatus[gnum][3];
		golemData[gnum][14] = growGStatus[gnum][5];
		golemData[gnum][27] = growGStatus[gnum][6] * 10;
		golemData[gnum][15] = growGStatus[gnum][7];
		golemData[gnum][39] = growGStatus[gnum][8];
		golemData[gnum][52] = growGStatus[gnum][9];
		golemData[gnum][28] = 0;
		golemData[gnum][10] = 30;
		golemData[gnum][11] = 0;
		golemData[gnum][36] = -1;
		golemData[gnum][37] = -1;
		golemData[gnum][38] = -1;
		golemData[gnum][2] = -1; // Human
		golemData[gnum][3] = -1;
		for (int jx = 0; jx < 5; jx++) {
			// Golem rows in firstEquip start at 4. The item is added to the bag first so the bag
			// check in SetGolemEquip passes, and any item it displaces goes back to the bag.
			if (firstEquip[gnum + 4][jx] != 0) {
				GetItem(firstEquip[gnum + 4][jx], 1, true);

			Print(gnum + "golem Equip " + jx + " = "	+ itemName[firstEquip[gnum + 4][jx]]);
				int nx = SetGolemEquip(gnum, jx,
						firstEquip[gnum + 4][jx]);
				if (nx > 0)
					GetItem(nx, 1, true);
			}
		}
		Print("setinit ok ");
	}

	private int SetGolemEquip(int partyNum, int pos, int inum) {
		int dat = 0;
		Print("golem equip " + partyNum + "," + pos + "," + inum);
		// Short-circuiting keeps pHukuro from being indexed by a negative inum. Returns the
		// replaced item, or 0 when nothing changed or a stone slot was used.
		if (inum < 0 || pos >= 4 || pHukuro[inum] != 0) {
			if (pos >= 4) {
				ChangeStone(partyNum, pos, inum, false);
			} else {
				dat = golemData[partyNum][29 + pos];
				golemData[partyNum][29 + pos] = inum;
				if (inum >= 0 && pos < 4)
					DelItem(inum, 1);
				Print("golem equip ok ");
			}
		}
		return dat;
	}

	private int GetBooster(int num, int type, int ply) {
		int val = 0;
		if (num > 0) {
			// Flat bonus plus a percentage of the member's [17]. Example: 20 flat, 50 percent,
			// [17] = 40 gives 20 + 20 = 40.
			val += itemData[num][6 + type * 2];
			if (ply >= 0)
				val += (partyData[ply][17] * itemData[num][6 + type * 2 + 1]) / 100;
		}
		return val;
	}

	private int GetGStAtc(int num) {
		int a = golemData[num][16];
		int b = golemData[num][18];
		return (b) / 2 + a;
	}

	private int GetGStDef(int num) {
		int a = golemData[num][17];
		int b = golemData[num][18];
		return (b) / 2 + a;
	}

	private int GetGStAgi(int num) {
		int a = golemData[num][16];
		int b = golemData[num][18];
		return ((a / 2) + b) / 2;
	}

	private int GetGStHp(int num) {
		// Example: [17] = 10, [16] = 5, [18] = 6 gives 40 + 5 + 6 = 51.
		int a = golemData[num][16];
		int c = golemData[num][17];
		int b = golemData[num][18];
		Print("HP = " + (c * 4 + a + b));
		return c * 4 + a + b;
	}

	private int GetGStIp(int num) {
		int a = golemData[num][16];
		int b = golemData[num][18];
		Print("IP = " + ((a + b) / 8));
		return (a + b) / 6;
	}

	private int GetGStAcc(int num) {
		int a = golemData[num][16];
		int b = golemData[num][18];
		return (80 * a + 20 * b) / 100;
	}

	private int GetGStEva(int num) {
		int a = golemData[num][17];
		int b = golemData[num][18];
		return (20 * a + 60 * b) / 100;
	}

	private int GetGStNacle(int num) {
		int a = golemData[num][16];
		int c = golemData[num][17];
		int b = golemData[num][18];
		int plys = 0;
		if (golemData[num][2] >= 0)
			plys = partyData[golemData[num][2]][16] * 4;
		return a / 2 + b / 4 + plys;
	}

	private void SetGolemStatus(int num) {
		Print("★★ゴーレムステータス" + golemData[num][12] + " " + golemData[num][13]
				+ " " + golemData[num][14] + " " + golemData[num][2]);
		golemData[num][16] = golemData[num][12];
		golemData[num][17] = golemData[num][13];
		golemData[num][18] = golemData[num][14];
		// HP and IP are taken from base stats before the slot-32 boosters are added, so boosters
		// change attack, defence and so on but never these two maxima.
		golemData[num][4] = GetGStHp(num);
		golemData[num][8] = GetGStIp(num);
		golemData[num][16] += GetBooster(golemData[num][32], 0, golemData[num][2]);
		golemData[num][17] += GetBooster(golemData[num][32], 1, golemData[num][2]);
		golemData[num][18] += GetBooster(golemData[num][32], 2, golemData[num][2]);
		Print("WEAPON" + golemData[num][30] + " R" + golemData[num][29]);
		if (golemData[num][30] > 0) {
			golemData[num][21] = itemData[golemData[num][30]][2]
					+ GetGStAtc(num);
			if (golemData[num][2] >= 0) {
				golemData[num][21] += (partyData[golemData[num][2]][17] * itemData[golemData[num][30]][5]) / 100;
			}
			golemData[num][22] = (itemData[golemData[num][30]][4] * GetGStAcc(num)) / 100;
		} else {
			golemData[num][21] = 0;
			golemData[num][22] = 0;
		}
		// Type-3 golems use the knuckle formula whether or not slot 29 holds an item.
		if (golemData[num][1] == 3) {
			Print("ナックル");
			golemData[num][19] = GetGStNacle(num);
			if (golemData[num][2] >= 0) {
				golemData[num][19] += (partyData[golemData[num][2]][17] * itemData[golemData[num][29]][5]) / 100;
			}
			golemData[num][20] = GetGStAcc(num);
			Print("ok");
		} else {
			if (golemData[num][29] > 0) {
				golemData[num][19] = itemData[golemData[num][29]][2]
						+ GetGStAtc(num);
				if (golemData[num][2] >= 0) {
					golemData[num][19] += (partyData[golemData[num][2]][17] * itemData[golemData[num][29]][5]) / 100;
				}
				golemData[num][20] = (itemData[golemData[num][29]][4] * GetGStAcc(num)) / 100;
			} else {
				golemData[num][19] = 0;
				golemData[num][20] = 0;
			}
		}
		golemData[num][23] = GetGStDef(num);
		golemData[num][24] = GetGStAgi(num);
		golemData[num][25] = GetGStEva(num);
		golemData[num][26] = golemData[num][15]
				+ (golemData[num][28] * 3) / 20;
		if (golemData[num][30] > 0)
			golemData[num][26] += itemData[golemData[num][30]][7];
		if (golemData[num][29] > 0)
			golemData[num][26] += itemData[golemData[num][29]][7];
		if (golemData[num][31] > 0) {
			// Example: item value 100, [26] = 40 gives 60. With [10] = 30 (the init value), 18 is
			// split off, leaving [6] = 42 and [11] = 18 / 2 = 9.
			int aMp = itemData[golemData[num][31]][2] - golemData[num][26];
			if (aMp < 0)
				aMp = 0;
			int brr = (golemData[num][10] * aMp) / 100;
			aMp = aMp - brr;
			brr = brr / 2;
			golemData[num][6] = aMp;
			golemData[num][11] = brr;
		}
		if (num < 8) {
			for (int i = 0; i < 3; i++) {
				int j = 25;
				// Scan upward from 25 while KaizouDefCheck is non-negative. If the first check
				// fails, j stays 25 and the bonus is 24 * 10 = 240.
				while (KaizouDefCheck(num, num, i, j) >= 0) {
					j++;
				}
				golemData[num][60 + i] = growGStatus[num][i * 2 + 1] + (j - 1) * 10;
				Print("★★" + num + " " + i + " >>> " + (j - 1));
			}
		}
		// Current values are clamped to their freshly computed maxima: [7] to [6], [9] to [8], [5]
		// to [4].
		if (golemData[num][7] > golemData[num][6])
			golemData[num][7] = golemData[num][6];
		if (golemData[num][9] > golemData[num][8])
			golemData[num][9] = golemData[num][8];
		if (golemData[num][5] > golemData[num][4])
			golemData[num][5] = golemData[num][4];

	}

	private void SetPartyStatusInit(int setnum, int no) {
		int lvStatus[] = {1, 10, 15, 20};
		int i;
		// slot 5 is used as a work area before the member is inserted
		int pnum = 5;

		for (i = 0; i < 86; i++) {
			partyData[pnum][i] = 0;
		}
		partyData[pnum][0] = 1;
		partyData[pnum][2] = (short) lvStatus[no];
		partyData[pnum][1] = (short) no;
		int s = partyData[pnum][2] / 10;
		// This local t hides the field array t for the rest of the method.
		int t = partyData[pnum][2] % 10;
		// Linear interpolation between growth rows every 10 levels. Level 15: s = 1, t = 5 gives
		// the mean of rows 1 and 2. Row s+1 is read even when t = 0, so growStatus[no] needs
		// (s+2)*5 entries.
		partyData[pnum][3] = (short) ((growStatus[no][s * 5 + 0] * (10 - t) + growStatus[no][(s + 1) * 5 + 0]
				* t) / 10);
		partyData[pnum][4] = (short) ((growStatus[no][s * 5 + 1] * (10 - t) + growStatus[no][(s + 1) * 5 + 1]
				* t) / 10);
		partyData[pnum][5] = (short) ((growStatus[no][s * 5 + 2] * (10 - t) + growStatus[no][(s + 1) * 5 + 2]
				* t) / 10);
		partyData[pnum][6] = (short) ((growStatus[no][s * 5 + 3] * (10 - t) + growStatus[no][(s + 1) * 5 + 3]
				* t) / 10);
		partyData[pnum][7] = (short) ((growStatus[no][s * 5 + 4] * (10 - t) + growStatus[no][(s + 1) * 5 + 4]
				* t) / 10);
		if (partyData[pnum][2] > 1)
			partyData[pnum][22] = nextExp[partyData[pnum][2] - 2];
		// Copies stats 3..11 into 13..21 so current values start at their maxima.
		for (int j = 0; j < 9; j++) {
			partyData[pnum][j + 13] = partyData[pnum][j + 3];
		}
		Print(no + "★" + s + "★" + partyData[pnum][13] + "::"
				+ (growStatus[no][s * 5 + 0]) + " <> "
				+ (growStatus[no][(s + 1) * 5 + 0]));
		partyData[pnum][12] = partyData[pnum][13];
		if (partyData[pnum][2] > 1)
			partyData[pnum][22] = nextExp[partyData[pnum][2] - 2];
		else
			partyData[pnum][22] = 0;
		partyData[pnum][34] = -1;
		partyData[pnum][35] = -1;
		partyData[pnum][36] = -1;
		partyData[pnum][37] = -1;
		for (i = 0; i < 4; i++) {
			partyData[pnum][28 + i] = 0;
			if (firstEquip[no][i] != 0) {
				GetItem(firstEquip[no][i], 1, true);
				int nx = SetEquip(pnum, i, firstEquip[no][i]);
				if (nx > 0)
					GetItem(nx, 1, true);
			}
		}
		Print("★ビットゴーレム = " + partyData[pnum][31]);
		for (i = 0; i < firstItem[no][0]; i++) {
			partyData[pnum][38 + i] = firstItem[no][i + 1];
		}
		partyData[pnum][50] = firstItem[no][0];
		// Shifts members setnum..3 down one slot. Slot 4's previous contents are overwritten, and
		// setnum must be at most 4.
		for (i = 3; i >= setnum; i--) {
			for (int j = 0; j < 86; j++) {
				partyData[i + 1][j] = partyData[i][j];
			}
		}
		for (int j = 0; j < 86; j++) {
			partyData[setnum][j] = partyData[pnum][j];
		}

	}

	private int SetEquip(int partyNum, int pos, int inum) {
		int dat = 0;
		// Same rule as SetGolemEquip: a negative inum is allowed, otherwise the item must be in
		// the bag. Slots 4 and above go to ChangeStone.
		if (inum < 0 || pos >= 4 || pHukuro[inum] != 0) {
			if (pos >= 4) {
				ChangeStone(partyNum, pos, inum, true);
			} else {
				dat = partyData[partyNum][28 + pos];
				partyData[partyNum][28 + pos] = inum;
				if (inum >= 0 && pos < 4)
					DelItem(inum, 1);
			}
		}
		return dat;
	}

	private void AddLove(int num, int danka) {
		p[num + 57] = p[num + 57] + danka;
		// Only the upper bound of 100 is enforced; a negative danka can drive the value below 0.
		if (p[num + 57] > 100)
			p[num + 57] = 100;
	}
	public final static int GOLEM_NUM = 8;
	final static int PART_PG = 5;
	final static int CHARA_INIT_GOLEM = 36;
	//golem data
	final static int GD_EXIST = 0;
	final static int GD_FLAG_PARTY = 3;
	final static int GD_HP = 4;
	final static int GD_HP_NOW = 5;
	final static int GD_TP = 6;
	final static int GD_TP_NOW = 7;
	final static int GD_BP = 8;
	final static int GD_BP_NOW = 9;
	final static int GD_FLAG_LEAVE = 53;

	private void SetPartyStatus(int num, int mmask) {
		//現在のステータスを計算
		if(partyData[num][1] < 3) {
			int i;

			// Columns 69..83 are cleared so that StatusAdd rebuilds them from scratch, including
			// the flag bits in 83. Column 84 is kept.
			for(i=69;i<84;i++) {
				partyData[num][i] = 0;
			}

			for(i=0;i<32;i++) {
				partyUpStatus[partyData[num][1]][i] = 0;
			}

			//基本値を現在値へコピー
			for(i=0;i<9;i++) {
				partyData[num][i+13] = partyData[num][i+3];
			}
			Print("party" + num + " str" + partyData[num][14]);
			Print("party" + num + " vit" + partyData[num][15]);
			Print("party" + num + " str" + partyData[num][4]);
			Print("party" + num + " vit" + partyData[num][5]);
			
			//装備品の効果を加算
			for(i=1;i<4;i++) {
				if(partyData[num][i+28] >= 0) {
					for(int j=0;j<3;j++) {
						// The high byte is the effect code and the low byte is the amount. Both
						// are cast to byte, so they are signed. For example, an entry of 0x03FE
						// gives access 3 and kouka -2, and StatusAdd then lowers
						// partyData[num][15] by 20.
						int access = (byte)((itemData[partyData[num][i+28]][j+5]>>8)&(0xff));
						int kouka = (byte)((itemData[partyData[num][i+28]][j+5])&(0xff));
						StatusAdd(num,access,kouka,0);
					}
				}
			}
			partyData[num][18] = partyData[num][14] + itemData[partyData[num][28]][2];
			partyData[num][18] += partyData[num][17]*itemData[partyData[num][28]][5]/100;
			
			partyData[num][19] = partyData[num][15];
			// With 14=100, 16=50 and 17=30, this gives (7000+3000+1200)/100 = 112.
			partyData[num][20] = (partyData[num][14]*70+partyData[num][16]*60+partyData[num][17]*40)/100;
			partyData[num][21] = (partyData[num][15]*40+partyData[num][16]*100)/100+50;
			
			if(partyData[num][29] > 0) {
				partyData[num][19] += itemData[partyData[num][29]][2];
				partyData[num][21] += itemData[partyData[num][29]][4];
			}
			if(partyData[num][30] > 0) {
				partyData[num][19] += itemData[partyData[num][30]][2];
				partyData[num][21] += itemData[partyData[num][30]][4];
			}
			
			// This second pass applies kind-2 effects on top of the derived values, so it has to
			// stay after them.
			for(i=1;i<4;i++) {
				if(partyData[num][i+28] >= 0) {
					for(int j=0;j<3;j++) {
						int access = (byte)((itemData[partyData[num][i+28]][j+5]>>8)&(0xff));
						int kouka = (byte)((itemData[partyData[num][i+28]][j+5])&(0xff));
						StatusAdd(num,access,kouka,2);
					}
				}
			}
			// Derived values never go below 1, even when the item effects are negative.
			if(partyData[num][18] < 1) partyData[num][18] = 1;
			if(partyData[num][19] < 1) partyData[num][19] = 1;
			if(partyData[num][20] < 1) partyData[num][20] = 1;
			if(partyData[num][21] < 1) partyData[num][21] = 1;
			
			// These four values are party-wide. They are reset here and then raised if any member
			// among the first p[12] has the matching bit in column 83. Other members' bits are
			// only as current as their last recalculation.
			p[68] = 0;
			p[69] = 0;
			p[37] = 0;
			p[70] = 0;
			for(i=0;i<p[12];i++) {
				for(int j=0;j<4;j++) {
					if((partyData[i][83]&(1<<j)) != 0) {
						switch(j) {
						case 0:
							p[68] = 50;
							break;
						case 1:
							p[69] = 50;
							break;
						case 2:
							p[37] = 100;
							break;
						case 3:
							p[70] = 30;
							break;
						}
					}
				}
			}

		}
		else if(partyData[num][1] == 3) {
			partyData[num][17] = p[71] + 180;
			partyData[num][14] = p[72] + 180;
			partyData[num][16] = p[73] + 180;
		}

		if(partyData[num][CHARA_INIT_GOLEM] >= 0 && num < 4) {
			SetGolemStatus(partyData[num][CHARA_INIT_GOLEM]);

		}
	}

	/**
	 * With kind 0, access 2..5 goes to columns 14..17. With kind 2, access 6..9 goes to 18..21,
	 * access 12..20 (except 17) goes to 72..80, and access 21..23 goes to 69..71. Access 26..29
	 * sets bits 0..3 of column 83. Any other code is ignored.
	 */
	private void StatusAdd(int num,int access,int kouka,int kind) {
		switch(kind) {
		case 0:
			switch(access) {
			case 2:
			case 3:
			case 4:
			case 5:
				partyData[num][access+14-2] += kouka*10;
				partyUpStatus[partyData[num][1]][access] += kouka*10;
				break;
			}
			break;
		case 2:
			switch(access) {
			case 1:
				partyData[num][13] += kouka*10;
				partyUpStatus[partyData[num][1]][access] += kouka*100;
				break;
			case 6:
			case 7:
			case 8:
			case 9:
				Print((access-6) + "kitemasu" + partyData[num][access+18-6]+"+"+kouka);
				partyData[num][access+18-6] += kouka*10;
				Print("kitemasu" + partyData[num][access+18-6]);
				partyUpStatus[partyData[num][1]][access] += kouka*10;
				break;
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 18:
			case 19:
			case 20:
				partyData[num][access+72-12] += kouka;
				partyUpStatus[partyData[num][1]][access] += kouka;
				break;
			case 21:
			case 22:
			case 23:
				partyData[num][access+69-21] += kouka;
				partyUpStatus[partyData[num][1]][access] += kouka;
				break;
			case 26:
			case 27:
			case 28:
			case 29:
				Print("★★★" + access);
				partyData[num][83] |= 1<<(access-26);
				break;
			}
			break;
		}
	}
	
	/**
	 * Later stones shift down one place. Each moved stone's owner is relinked, since owner tables
	 * store list indices.
	 */
	private void DelIdeaStone(int num) {
		for(int i=num;i<p[39]-1;i++) {
			pStone[i][0] = pStone[i+1][0];
			pStone[i][1] = pStone[i+1][1];
			pStone[i][2] = pStone[i+1][2];
			pStone[i][3] = pStone[i+1][3];
			ResetStoneEquiper(i);
		}
		p[39]--;
	}
	
	/**
	 * Returns true only when the stack reaches zero. Item 359's count is mirrored into
	 * sysSaveData[30].
	 */
	private boolean DelItem(int inum,int count) {
		boolean removed = false;
		Print("dell item " + inum);
		pHukuro[inum] -= count;
		if(inum == 359) {
			sysSaveData[30] = pHukuro[inum];
		}
		if(pHukuro[inum] <= 0) {
			pHukuro[inum] = 0;
			DelHukuroList(inum);
			removed = true;
		}
		return removed;
	}
	
	private int GetItem(int inum,int count,boolean overin) {
		// These two ids turn into gold at 500 and 5000 per count and return 0.
		if(inum == 360) {
			AddGold(count*500);
		}
		else if(inum == 361) {
			AddGold(count*5000);
		}
		else if(itemData[inum][0] == 12) {
			//ideastone
			if(p[39]+count <= 100) {
				for(int i1=0;i1<count;i1++) {
					pStone[p[39]][0] = (short)inum;
					pStone[p[39]][1] = 0;
					pStone[p[39]][2] = -1;
					p[39]++;
					
				}
				return p[39];
			}
			else {
				return -1;
			}
		}
		else {
			// Without overin, a stack that would pass 99 is refused and -1 is returned. With
			// overin, the stack is clamped to 99.
			if(pHukuro[inum]+count > 99 && !overin) return -1;
			pHukuro[inum] += count;
			if(pHukuro[inum] > 99) pHukuro[inum] = 99;
			if(inum == 359) {
				sysSaveData[30] = pHukuro[inum];
			}
			Print("◎ADD ITEM " + inum + " " + itemName[inum] + " = " + pHukuro[inum]);
			return pHukuro[inum];
		}
		return 0;
	}
	
	private int AddHukuroList(int num) {
		return 0;
	}
	
	private void DelHukuroList(int num) {
	}
	
	private void ChangeStone(int gnum,int pos,int inum,boolean isHuman) {
		//装備変更は Pos番目に番号inumの石を装備する
		Print("石を変更します");
		Print("変更する場所は" + pos + "番目です");
		int binum;
		if(isHuman) {
			Print("装備変更者はパーティメンバー" + gnum + "です");
			binum = partyData[gnum][pos+34-4];
		}
		else {
			Print("装備変更者はゴーレム" + gnum + "です");
			binum = golemData[gnum][pos+36-4];
		}
		Print("現在は " + binum + "を持っています。");
		Print("今回の変更で" + pos + "番目の場所へ" + inum + "を装備します");
		
		if(inum >= 0) {
			// If the chosen stone is already worn elsewhere, the stone now in the target slot
			// moves to that owner and slot, which makes this a swap. A human owner is stored by
			// partyData[..][1] and resolved back to a row through p[bnum+13]. A golem owner is
			// stored as golem number + 4.
			int bnum = pStone[inum][2];
			int bpos = pStone[inum][3];

			Print("現在装備しようとしている石を所有しているのは" + bnum + "です");
			Print("装備している場所は" + bpos + "です");
			Print("nowSoubi " + bnum + " pos" + bpos);
			if(binum >= 0) {
				//変わるもの所有者変更
				Print("現在装備しているアイテム" + binum + "の所有者を" + bnum + "に変更します");
				pStone[binum][2] = (short)bnum;
				pStone[binum][3] = (short)bpos;
			}
			//その前の所有者の所有石を変える
			Print("chekc" + bnum); 
			if(bnum >= 0) {
				Print("所有者がいたものなので所有者" + bnum + "の所有権を書き換えます");
				if(bnum < 4) {
					Print("所有者はヒューマンです");
					if(binum >= 0) {
						partyData[p[bnum+13]][bpos+34-4] = binum;
						partyData[p[bnum+13]][bpos+28] = pStone[binum][0];
					}
					else {
						partyData[p[bnum+13]][bpos+34-4] = -1;
						partyData[p[bnum+13]][bpos+28] = -1;
					}
				}
				else {
					if(binum >= 0) {
						golemData[bnum-4][bpos+36-4] = binum;
						golemData[bnum-4][bpos+29] = pStone[binum][0];
					}
					else {
						golemData[bnum-4][bpos+36-4] = -1;
						golemData[bnum-4][bpos+29] = -1;
					}
				}
			}
			//装備
			Print("kk");
			if(isHuman) {
				pStone[inum][2] = (short)partyData[gnum][1];
			}
			else {
				pStone[inum][2] = (short)(gnum+4);
			}
			pStone[inum][3] = (short)pos;

		}
		else {
			Print("今回は" + binum + "を外すだけです");
			if(binum >= 0) {
				pStone[binum][2] = -1;
				pStone[binum][3] = 0;
			}
		}
		
		Print("pos " + pos + " << " + inum);
		if(isHuman) {
			Print("パーティメンバー" + gnum + "の石は" + inum + "に変更されます");
			partyData[gnum][pos+34-4] = inum;
			if(inum >= 0) {
				Print(gnum + "EQUIP " + pStone[inum][0]);
				partyData[gnum][pos+28] = pStone[inum][0];
				Print("パーティメンバー" + gnum + "が装備した石の種類は" + (int)pStone[inum][0] + ":" + itemName[pStone[inum][0]] + "です");
			}
			else {
				partyData[gnum][pos+28] = -1;
			}
		}
		else {
			golemData[gnum][pos+36-4] = inum;
			if(inum >= 0) {
				golemData[gnum][pos+29] = pStone[inum][0];
			}
			else {
				golemData[gnum][pos+29] = -1;
			}
		}
		Print("ok");
	}
	
	private void GameDataInit() {
		sysSaveData[21] = 0;
		int i;
		for(i=0;i<6;i++) {
			t[i+85] = -1;
		}

		for(i=0;i<94;i++) {
			ef[i] = 0;
		}
		t[223] = 0;
		entryedCharacterMax = 0;

		// Exactly 150 map characters are released, so mapChara must hold at least 150 non-null
		// entries.
		for(i=0;i<150;i++) {
			mapChara[i].release();
		}

		for(i=0;i<6;i++) {
			t[i+199] = 0;
		}
		
		f[8] = false;
		t[20] = 0;
		t[182] = 0;
		t[178] = 0;
		t[179] = 0;
		t[222] = 0;
		t[98] = 0;
		t[235] = 0;
		t[240] = 0;

		t[223] = 0;
		
		t[244] = 0;
		
		f[38] = false;
		f[46] = false;
		f[47] = false;
		
		f[39] = false;
		f[48] = false;

		dispedAreaName = "";
	}
	
	private void SetTitleSoftLabel() {
		if(isChangeLanguage > 0) return;
		SetSoftLabel(0,"終了");
		// The second label is shown only while sysSaveData[3] is below 10.
		if(sysSaveData[3] < 10) {
			SetSoftLabel(1,"新着");
		}
		else {
			SetSoftLabel(1,"");
		}
	}
	
	private int KaizouCheck(int gnum,int growNum,int num,int count) {
		//改造後の合計コストが上限を超えるなら-1
		int custom = 0;
		int []adds = new int[4];
		for(int i=0;i<4;i++) {
			adds[i] = 0;
		}
		adds[num] = count;
		// The cost of n levels is (g*10 + n*5)*n/10. For example, g=3 and n=3 gives 45*3/10 = 13.
		// The fourth stat costs n squared. The result is -1 when the total exceeds
		// golemData[gnum][27].
		custom += (growGStatus[growNum][0]*10+(golemData[gnum][56]+adds[0])*5)*(golemData[gnum][56]+adds[0])/10;
		custom += (growGStatus[growNum][2]*10+(golemData[gnum][57]+adds[1])*5)*(golemData[gnum][57]+adds[1])/10;
		custom += (growGStatus[growNum][4]*10+(golemData[gnum][58]+adds[2])*5)*(golemData[gnum][58]+adds[2])/10;
		custom += (golemData[gnum][59]+adds[3])*(golemData[gnum][59]+adds[3]);
		if(custom > golemData[gnum][27]) custom = -1;
		return custom;
	}
	
	/**
	 * This is the same formula, but it prices only the added levels and ignores levels already
	 * bought.
	 */
	private int KaizouDefCheck(int gnum,int growNum,int num,int count) {
		//追加分だけのコストが上限を超えるなら-1
		int custom = 0;
		int []adds = new int[4];
		for(int i=0;i<4;i++) {
			adds[i] = 0;
		}
		adds[num] = count;
		custom += (growGStatus[growNum][0]*10+(adds[0])*5)*(adds[0])/10;
		custom += (growGStatus[growNum][2]*10+(adds[1])*5)*(adds[1])/10;
		custom += (growGStatus[growNum][4]*10+(adds[2])*5)*(adds[2])/10;
		custom += (adds[3])*(adds[3]);
		if(custom > golemData[gnum][27]) custom = -1;
		return custom;
	}

	private void ResetStoneEquiper(int snum) {
		//装備者のリセット
		if(pStone[snum][2] >= 4) {
			golemData[pStone[snum][2]-4][pStone[snum][3]+33-4] = (int)pStone[snum][0];
			golemData[pStone[snum][2]-4][pStone[snum][3]+36-4] = (int)snum;
		}
		else if(pStone[snum][2] >= 0) {
			partyData[p[pStone[snum][2]+13]][pStone[snum][3]+32-4] = (int)pStone[snum][0];
			partyData[p[pStone[snum][2]+13]][pStone[snum][3]+34-4] = (int)snum;
		}
	}

	private void CureGolem(int gnum,int num) {
		switch(num) {
		case 0:
			golemData[gnum][GD_HP_NOW] = golemData[gnum][GD_HP];
			break;
		case 1:
			golemData[gnum][GD_TP_NOW] = golemData[gnum][GD_TP];
			break;
		case 2:
			golemData[gnum][GD_BP_NOW] = golemData[gnum][GD_BP];
			break;
		}
	}
	
	private void CureParty(int num) {
		//HP戻した
		partyData[num][12] = partyData[num][13];
	}
	private void AddGold(int addg) {
		//お金を加える
		p[PART_PG] += addg;
		// Gold is capped at 9999999. There is no lower bound.
		if(p[PART_PG] > 9999999) p[PART_PG] = 9999999;
	}
	/**
	 * Swaps the golems of two members and points each golem's column 2 back at its new rider.
	 */
	private void ConvertGolem(int bnum,int anum) {
		int moto1 = partyData[bnum][CHARA_INIT_GOLEM];
		int moto2 = partyData[anum][CHARA_INIT_GOLEM];
		partyData[bnum][CHARA_INIT_GOLEM] = moto2;
		partyData[bnum][CHARA_INIT_GOLEM+1] = moto2;
		partyData[anum][CHARA_INIT_GOLEM] = moto1;
		partyData[anum][CHARA_INIT_GOLEM+1] = moto1;

		if(moto1 >= 0) {
			golemData[moto1][2] = anum;
			SetGolemStatus(moto1);
		}
		if(moto2 >= 0) {
			golemData[moto2][2] = bnum;
			SetGolemStatus(moto2);
		}
	}

	private void RideGolem(int pnum,int gnum,boolean convert) {
		//pnumとgnumを強制的に結び付ける
		Print(pnum + "::" + gnum);
		if(gnum < 0 && !convert) {
			partyData[pnum][CHARA_INIT_GOLEM] = gnum;
			partyData[pnum][CHARA_INIT_GOLEM+1] = gnum;
			Print("降りるだけ " + pnum);
			return;
		}
		//ゴーレムが存在しなかった場合は作成
		if(gnum >= 0 && golemData[gnum][GD_EXIST] == 0 && gnum != 3) {
			SetGolemStatusInit(gnum);
			SetGolemStatus(gnum);

			golemData[gnum][GD_EXIST] = 1;

			SoundIn(4+17);
			faceDisp[0] = -1;
			if(langnum == 0) {
				SetMessage("","%hゴーレム『%cs:6:"+charaName[gnum+4]+"%ce』%r%hを手に入れた！！%w%F");
			}
			else {
				SetMessage("","%hYou gained the Golem %cs:6:"+charaName[gnum+4]+"%ce!%w%F");
			}
			
			Print("bp" + golemData[gnum][GD_BP]); 
			CureGolem(gnum,0);
			CureGolem(gnum,1);
			CureGolem(gnum,2); 
		}
		int motoGolem;
		if(!convert) motoGolem = -1;
		else motoGolem = partyData[pnum][CHARA_INIT_GOLEM];
		Print("現在ゴーレム" + motoGolem);
		if(gnum >= 0) {
			//変更先のpartyからゴーレムを除外
			int motoParty = golemData[gnum][2];
			Print("乗り換え先のメンバー" + motoParty);
			if(motoParty >= 0 && partyData[motoParty][CHARA_INIT_GOLEM] == gnum) {
				Print("乗り換え先のメンバーのゴーレムを乗り換え元にします" + motoGolem);
				partyData[motoParty][CHARA_INIT_GOLEM] = motoGolem;
				partyData[motoParty][CHARA_INIT_GOLEM+1] = motoGolem;
				SetGolemStatus(motoGolem);
			}
		}
		Print(pnum + "が乗っているゴーレムを" +gnum+ "に変更します");
		partyData[pnum][CHARA_INIT_GOLEM] = gnum;
		partyData[pnum][CHARA_INIT_GOLEM+1] = gnum;
		Print(gnum + "は" + pnum + "が乗っています");
		if(gnum >= 0) {
			golemData[gnum][2] = pnum;
			golemData[gnum][GD_FLAG_PARTY] = pnum;
			SetGolemStatus(gnum);
			// CHARA_INIT_GOLEM and the next column are always written together and kept equal.
			golemData[gnum][GD_FLAG_LEAVE] = -2;
		}
	}

	private int GetStoneListNumber(int pnum,int pos) {
		for(int i=0;i<100;i++) {
			if(pStone[i][2] == pnum) {
				if(pStone[i][3] == pos+4) {
					return i;
				}
			}
		}
		// 0 is returned both when nothing matches and when the match is at index 0.
		return 0;
		
	}

	private int GetListGolem(int num,boolean hikae) {
		//パーティメンバーの数分読み飛ばして
		int nowCheck = 0;
		int dontNum =  -1; 
		// Members without a golem still use up a number, so they yield -1 at their position.
		// Reserve golems are numbered after all members.
		for(int i=0;i<p[12];i++) {
			if(partyData[i][CHARA_INIT_GOLEM] < 0) {
				nowCheck++;
			}
			else {
				if(num == nowCheck) {
					Print("im in party " + i);
					return partyData[i][CHARA_INIT_GOLEM];
				}
				nowCheck++;
			}
		}
		if(hikae) {
			for(int i=0;i<GOLEM_NUM;i++) {
				
				// A golem is in reserve when it exists and no member it points to currently rides
				// it.
				if(golemData[i][GD_EXIST] == 0 || (golemData[i][2] >= 0 && partyData[golemData[i][2]][CHARA_INIT_GOLEM] == i)) {
				}
				else {
					if(num == nowCheck) {
						Print("im out party " + i);
						return i;
					}
					nowCheck++;
				}
			}
		}
		return dontNum;
	}

	private void RideOffHune() {
		//ふねからおりる
		if(p[29] == 1) {
			t[84] = 0;
			p[29] = 0;
			p[22] = 3;
			p[30] = mapChara[objID[90]].x;
			p[31] = mapChara[objID[90]].y;
			PlayMusic(11,false,0);
			SetPartyPos(mapChara[t[68]].x,mapChara[t[68]].y);
		}
	}
	private void RideOffVal(int inW,int inH) {
		if(p[29] == 2) {
			t[84] = 0;
			p[29] = 0;
			p[27] = mapChara[objID[91]].x;
			p[28] = mapChara[objID[91]].y;
			SetPartyPos(mapChara[t[68]].x,mapChara[t[68]].y);
			PlayMusic(11,false,0);
		}
	}



// This file is an excerpt of the GMain class. It holds the area-change, party, golem, character
// entry, battle-finish and menu-navigation logic, along with the flag and value helpers.
// Members used here but declared in other parts of the class:
//   private void SetPartyStatus(int num, int mmask)
//   private int GetListGolem(int num, boolean hikae)
//   public void SetSoftLabel(int num, String label)
//   public Bitmap createDefPalPatImage(int palFile, int palNum, int patFile, int patNum)
//   void Print(String str)


	private void SetChangeArea() { //エリアチェンジイベント直接呼び出し用メソッド
		int i;

		Print("change area 1");
		for(i=0; i<42; i++) {
			playerOldAnime[i]=(short)p[0];
			playerOldKaidan[i]=0;
			// The trail is rebuilt behind the player. Each group of 4 entries steps back one more
			// hitAdd unit for the facing, so i=8 sits 2 units back.
			playerOldPosX[i]=p[3]-hitAdd[p[0]*2+0]*(i/4);
			playerOldPosY[i]=p[4]-hitAdd[p[0]*2+1]*(i/4);
		}
		p[22]=3;
		t[70]=3;
		t[71]=p[3]-240; //カメラモード変数変更
		t[72]=p[4]-160;
		t[73]=p[3]-240; //カメラモード変数変更
		t[74]=p[4]-160;

		for(i=0; i<p[12]; i++) { //仲間データの変更
			SetPartyStatus(i,15);
		}
		entryedCharacterMax=0;

		//キャラの配置開始
		for(i=0; i<150; i++){
			if(mapChara[i].active) {
				switch(mapChara[i].cAction) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					Print("pnum"+p[mapChara[i].kind+13]);
					int pnum=p[mapChara[i].kind+13];
					if(mapChara[i].cAction+0 < p[12]){
						SetPartyImage(pnum,mapChara[i]);
					} else {
						SetMCImage(mapChara[i],mapChara[i].kind);
					}
					if(entryedCharacterMax<i){
						entryedCharacterMax=i;
					}
					break;
				default:
					mapChara[i].release();
					break;
				}
			}
		}

		mapChara[t[68]].action=0;
		mapChara[t[68]].angle=(short)p[0] ; //主人公再配置
		mapChara[t[68]].x=(short)p[3];
		mapChara[t[68]].y=(short)p[4];
		mapChara[t[68]].angle=(short)p[0];
		mapChara[t[68]].animeNumber= (short)p[0];
		mapChara[t[68]].animeTimer=0;

		if ( t[68] >= 0 ) { //カメラセット
		    t[66]=t[68];
		    t[67]=t[68];
		}

		t[69]=0; //モード変更

		Print("change area 2 "+p[2]+"/194");

		// The step count shrinks as the area rate rises: rate 7 gives 144 and rate 0 gives 0. Area
		// 177 forces 240.
		t[63]=(10-enCountData[p[2]][1])*48;//エンカウント初期化

		Print("change area 3 "+t[63]);
		if ( enCountData[p[2]][1] == 0 ) {
			t[63]=0;
		}


		if (p[2] == 177 ) {
			t[63]=240;
		}

		Print("change area 4");

		// This is compared against the previous area's rate before t[64] is overwritten below, so
		// the stored progress t[62] survives only between areas with equal rates.
		if ( enCountData[p[2]][1] != t[64] ) {
			t[62]=0;
		}

		t[65]=24;
		 //エンカウント歩数セット
		Print("change area 5");
		 t[64]=enCountData[p[2]][1];
		p[24]=areaData[p[2]][1];
		// The name is shown only when it differs from the last one shown. Area 177 clears the
		// record, so the next named area always shows.
		if (p[2] != 177 && !areaName[p[2]].equals(dispedAreaName) ) {
			dispedAreaName=areaName[p[2]];
			t[238]=1;
		} else if (p[2] == 177 ) {
			dispedAreaName="";
		}

		//ゴーレムセット


		for( i=0; i < 8; i++ ) {
			// A golem left standing in this area is placed again unless its partner's slot 36
			// still points back at it.
			if (((golemData[i][2] < 0) || (partyData[golemData[i][2]][36] != i))
					&& (golemData[i][53] == p[2])) {
				Print(golemData[i][53]+"GOLEM!!!!!!!!!!!!!!!!!!!!!!!!"+i+golemData[i][54]+":"+golemData[i][55]);
				EntryGolem(i,golemData[i][54],golemData[i][55] );
			}
		}

		//画面フラグ関係解除

		f[57]=false;
		f[58]=false;
		f[59]=false;

		blackWidth = false;
		if (areaData[p[2]][4] == 1) {//エリアデータが広くしてる場合
			blackWidth = true;
		}

		t[249]=1;
		Print("change area finish");
	}

	private void SetPartyImage(int pnum, GC_Character gc) { /*パーティーメンバー（人間？ゴーレム？）設定*/
		int tnum = partyData[pnum][36];
		int inum;
		inum=gc.cAction+0+10;//人間
		Print("■■■■SEｔPARTUYGAYGASGASIMW "+pnum );
		if (tnum >= 0){ //ゴーレムに人格が入っているか
			// The golem image is used only when a golem is bound and bit 0 of the area's slot 1 is
			// set.
			if ((areaData[p[2]][1] & 1) != 0) { /*ゴーレム*/
				inum=tnum+20;
			}
		}
		Print(t[pnum+199]+"■■■■SEｔPARTUYGAYGASGASIMW "+inum );
		Print("■■■■SEｔPARTUYGAYGASGASIMW "+tnum );
		// t[199+pnum] caches the image id: 10 to 15 for a human and 20 or more for a golem. The
		// image reloads only when the id changes.
		if ( t[pnum+199] != inum ) { /*画像チェンジ*/
		     if ( inum < 20 ) {
			Print("人間画像ロード");
			     SetMCImage(gc,gc.kind); //人間
		     } else { //ゴーレム
			Print("ゴーレム画像ロード");
			     SetMCImage(gc,tnum+11);
		     }
		     t[pnum+199]=inum;
		}

	}
	private void EntryGolem(int gnum, int x, int y) { //ゴーレム配置
		Print("Entry Golem "+gnum+" x"+x+" y"+y);
		this.EntryCharacter(gnum+8,19,x,y,gnum,false); //キャラエントリ
		Print("golem size zero");
		// A size of 0 is kept. The position is stored so SetChangeArea can place the golem again
		// on return.
		this.SetCharaSize(t[93],0); //サイズ0
		Print("set golem pos 2");
		golemData[gnum][53]=p[2];
		golemData[gnum][54]=x;
		golemData[gnum][55]=y;
		Print("okk");
	}

	private void EntryTakara(int num) { //宝箱配置
		Print("宝箱配置");
		int img=2,sizeW=10,sizeH=10;
		int size = 10;
		int angle = 0;
		int x,y;

		switch(takaraPoint[num][0] ) {
		case 0:
			img = 53;
			sizeW = 10;
			sizeH = 10;
			break;
		case 1:
			img =54;
			sizeW = 10;
			sizeH = 10;
			break;
		case 2: //ションベンずつは別処理へ
			img = -1;
			break;
		case 3:
			img = 55;
			sizeW = 20;
			sizeH = 10;
			break;
		case 4:
			img = 56;
			sizeW = 20;
			sizeH = 10;
			break;
		default:
			break;
		}


		// Slot 1 packs x in the high byte and y in the low byte. For example, 0x0305 gives x=70
		// and y=110.
		x = setMathPos((takaraPoint[num][1]>>8)&255);
		y = setMathPos((takaraPoint[num][1]>>0)&255);


		// Once the event flag is met, type 2 is not placed at all. The other types are placed with
		// angle 1.
		if ( this.EFCheck(takaraPoint[num][2]) ) { //イベントチェック
			if (takaraPoint[num][0] == 2) { //ションベンずつ
				return;
			} else {
				angle=1;
			}
		}



		this.EntryCharacter(6,img,x,y,angle,false);
		mapChara[t[93]].eventStart=2;
		mapChara[t[93]].eventFile=1;
		if ( img < 0 ) {
			mapChara[t[93]].event = 1;
		} else {
			mapChara[t[93]].event = 0;
		}
		mapChara[t[93]].size = size;
		mapChara[t[93]].sizeX = sizeW;
		mapChara[t[93]].sizeY = sizeH;

		mapChara[t[93]].ex[1]=num;
	}
	private void EntryNpc(int img,int x,int y,int angle,int eventFile,int event,int size) { /*一般NPC配置*/
		this.EntryCharacter(6,img,x,y,angle,false);
		mapChara[t[93]].eventStart=2;
		mapChara[t[93]].eventFile=eventFile;
		mapChara[t[93]].event=event;
		// Slot sizes are packed the same way as positions: high byte for sizeX, low byte for
		// sizeY. A box given here turns on a size of 0.
		mapChara[t[93]].sizeX = (byte)((size >> 8)&255);
		mapChara[t[93]].sizeY = (byte)((size >>0)&255);
		if ( (mapChara[t[93]].sizeX > 0)
		      && (mapChara[t[93]].sizeY > 0)
		      && (mapChara[t[93]].size == 0) ) {
			mapChara[t[93]].size = 1;
		}
	}

	private void SetCharaSize(int num, int size) { /*キャラサイズセット*/
		if ( size < 0 ) {
		    // A negative size restores the default from charaStatus.
		    mapChara[num].size=charaStatus[mapChara[num].kind][4];
		} else {
		    mapChara[num].size = size;
		}
	}

	public void EntryCharacter(int cAction , int num , int x , int y , int action, boolean isParty ) {
		int i,j;

		for(i=0; i<150; i++){
			if(mapChara[i].active) continue;
			if(entryedCharacterMax<i){
				entryedCharacterMax=i;
			}
			mapChara[i].init(); //init
			mapChara[i].active = true;
			mapChara[i].disp = true;
			mapChara[i].hide = false;
			mapChara[i].kind=num;

			mapChara[i].cAction=cAction;

			mapChara[i].x=x;
			mapChara[i].y=y;
			mapChara[i].defX=x;
			mapChara[i].defY=y;

			mapChara[i].animeNumber=action;
			mapChara[i].angle=action;
			mapChara[i].animeTimer=0;
			for ( j=0; j<5; j++ ) {
				mapChara[i].ex[j] = 0;
			}
			if ( num >= 0 ) {
				mapChara[i].speed=charaStatus[num][6];
				mapChara[i].size = charaStatus[num][4];
				mapChara[i].height = charaStatus[num][3];
			}
			mapChara[i].eventStart=0;
			mapChara[i].eventFile=-1;
			mapChara[i].event=-1;
			mapChara[i].sizeX = (byte)mapChara[i].size;
			mapChara[i].sizeY = (byte)mapChara[i].size;

			break;
		}

		switch(cAction) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			if ( cAction == 0 ) {//主人公
				t[68]=i;
			}

			t[cAction+0+85]=i;
			// Slots at or beyond the party count get a plain image unless isParty is set.
			if((cAction+0) >= p[12] && !isParty) {
			     SetMCImage(mapChara[i],mapChara[i].kind);
			    break;
			}
			this.Print(i+" = main party"+(cAction));
			SetPartyImage(cAction+0,mapChara[i]);
			break;
		case 6:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
			if ( num >= 0 ) {
			     SetMCImage(mapChara[i],num);
			}

			// Callers such as EntryTakara, EntryNpc and EntryGolem read mapChara[t[93]] right
			// after this call, so these cActions must record the slot.
			t[93]=i;

			break;
		default:
			if ( num >= 0 ) {
			     SetMCImage(mapChara[i],num);
			}
			break;
		}
	}
	private void SetMCImage(GC_Character chara , int num) {/*文字で画像読み込み*/
		// Frees the old image and animation first. Speed, size and height are overwritten from
		// charaStatus.
		chara.freeImage();
		chara.freeAnime();
		Print("Set M char Bitmap "+num);
		chara.loaded = num;
		chara.SetImage( createDefPalPatImage(6, charaStatus[num][0], 6, charaStatus[num][1]) );
		chara.SetAnimeData(resourcePos[7][charaStatus[num][2]][0],resourceData[7]);
		chara.speed = charaStatus[num][6];
		chara.size = charaStatus[num][4];
		chara.sizeX = chara.size;
		chara.sizeY = chara.size;
		chara.height = charaStatus[num][3];
	}



	private int ChangeToHuman(int fnum) { /*ゴーレムから人間*/
		return ChangeGolemHuman(fnum);
	}
	private int ChangeToGolem(int fnum) { /*人間からゴーレム*/
		return ChangeGolemHuman(fnum);
	}
	private int ChangeGolemHuman(int fnum) {//ゴーレムと人間の交代
		int pnum = fighter[fnum].golem;
		// The swap is refused when the partner has 0 hp, and then the same index is returned.
		if ( fighter[pnum].hp == 0 ) return fnum;
		fighter[fnum].isHide = true;
		fighter[pnum].isHide = false;
		fighter[pnum].movePower=fighter[fnum].movePower;
		fighter[pnum].isGuard=fighter[fnum].isGuard;

		// Move power, guard and face timeline are carried over so the partner keeps the turn
		// position, and the order is then rebuilt.
		for ( int i=0; i<12; i++ ) {
			fighter[pnum].isFaceSet[i] = fighter[fnum].isFaceSet[i];
			fighter[pnum].facePos[i] = fighter[fnum].facePos[i];
			fighter[pnum].faceTargetPos[i] = fighter[fnum].faceTargetPos[i];
		}

		SetNextAction();

		return pnum;
	}
	private void SetNextAction() { /*キャラ行動順決定*/
		int i,j,k,charPoint;

		for ( i=0; i<12; i++ ) {
			movePoint[i]=999999;
			moveChara[i]=-1;
		}

		for (i=0; i<20; i++) {
			if (isFight(i)) { //生きてて戦闘参加メンバー
				charPoint = fighter[i].movePower;

				for (j=0; j<12; j++) {
					if (movePoint[j]>charPoint) { //では移動ポイント計算
						if (moveChara[j] >= 0) {
							for (k=11; k>j; k--) {
								moveChara[k]=moveChara[k-1];
								movePoint[k]=movePoint[k-1];
							}
						}
						movePoint[j]=charPoint;
						moveChara[j]=i;
						// Each fighter fills every later slot whose point is higher, and its next
						// turn is pushed back by t[119]*3-(agi+t[119]/2). With t[119]=10 and agi 5
						// the step is 20, so higher agi gives more of the 12 slots.
						charPoint += t[119]*3-(fighter[i].agi+t[119]/2);
					}
				}
				fighter[i].ResetFace(); //攻撃完了の顔を初期化
			}
		}
		for ( i=0; i<12; i++ ) {
			moveFaceNumber[i] = fighter[moveChara[i]].EntryFace(i);
		}

	}


	private boolean isFight(int num) { /*戦闘参加OK*/
		if (fighter[num].active) {
			if ((fighter[num].hp != 0) && (!fighter[num].isHide)) {
				return true;
			}
		}
		return false;
	}

	private boolean CheckBattleFinish(boolean battleEnd) {
		boolean finished=false;
		int teamNumber=0,enemyNumber=0,partyNumber=0;

		for (int i=0; i<20; i++) {
			if (isFight(i)) { //生きてるかな
				if (fighter[i].kind == 0 || fighter[i].kind == 1) {
					partyNumber++; //人間&ゴーレム
				}
				if (fighter[i].kind == 2 || fighter[i].kind == 3) {
					enemyNumber++; //人間&ゴーレム
				}
				teamNumber++;
			}
		}

		// Party members are counted twice, so teamNumber is 0 only when no fighter at all is left
		// fighting.
		teamNumber+= partyNumber;

		// With battleEnd false this only reports whether the battle is over and leaves t[117],
		// t[120] and t[121] untouched.
		if (!battleEnd)	{
			if (teamNumber == 0 || partyNumber == 0 || enemyNumber == 0) {
				finished = true;
			}
			return finished;
		}

		Print("パーティー"+partyNumber+" 敵"+enemyNumber+" 味方"+teamNumber);
		if (teamNumber == 0) {
			Print("全滅しました ");
			t[117]=14; //敵全滅文字タイプ
			t[120]=0;
			if (fighter[t[147]].team == 1) { //誰か生き残ってるなら
				t[121] = searchFighter(0);
			} else {
				t[121] = t[147];
			}
			Print("nowdo "+t[121]);
			finished = true;
		} else if (enemyNumber == 0) {
			Print("勝利しました ");
			t[117]=15; //敵全滅文字タイプ
			t[120]=0;
			if ( fighter[t[121]].team == 1 ) {
				t[121] = searchFighter(0);
			}
			Print("nowdo "+t[121]);
			finished = true;
		} else if (partyNumber == 0) {
			Print("全滅しました ");
			t[117]=14; //敵全滅文字タイプ
			t[120]=0;
			if (fighter[t[147]].team == 1) { //誰か生き残ってるなら
				t[121] = searchFighter(0);
			} else {
				t[121] = t[147];
			}
			Print("nowdo "+t[121]);
			finished = true;
		}

		return finished;
	}

	private int searchFighter(int num) {
		for (int i=0; i<20; i++) {
			if (fighter[i].active && fighter[i].mnNum == num) {
				return i;
			}
		}
		// Also returns 0 when nothing matches, which cannot be told apart from slot 0.
		return  0;
	}


	private boolean checkBattleTarget(int snum, int target) {
		boolean hit=false;
		switch (skillData[snum][6]) {
		default:
			if (isFight(target)) {
				return true;
			}
			break;
		// Target type 6 accepts any target, whether it is fighting or not.
		case 6:
			hit=true;
			break;
		}
		return hit;
	}

	private boolean LoadFace(int num) { /*顔画像読み込み*/
		int i,loadNumber;

		if ( faceImage[num][0] == null ) {
			// Loads 2n+1 images, or one more for face 4. FreeFaceImage clears 9 entries. Loading
			// runs only while entry 0 is empty, and resources with slot 1 below 10 are skipped.
			loadNumber = cFaceData[num][1]*2+1;

			if ( num == 4 ) {
				loadNumber++;
			}
			Print("num "+num+"  4");

			for ( i=0; i<loadNumber; i++ ) {
				if ( faceImage[num][i] == null && resourcePos[11][cFaceData[num][0]+i][1]>=10) {
					faceImage[num][i]=gSys.LoadDefImage( faceResID[cFaceData[num][0]+i] );
				}
			}
		}

		return true;
	}


	private int getBarLong(int now,int max,int size) {
		int longer;
		if ( max == 0 ) {
			size = 0;
		} else if ( now > max ) {

		} else {
			longer = (now * size) / max;
			// Any nonzero value shows at least 1: now 1, max 300 and size 50 gives 1. If now
			// exceeds max the full size is returned, and max 0 gives 0.
			if ( (now > 0) && (longer == 0) ) {
				longer = 1;
			}
			size = longer;
		}
		return size;
	}
	private int upperCase(int num,int upper) {
		if ( num > upper ) {
			num = upper;
		}
		return num;
	}

	private int getReturnPos(int timer, int max) {
		int num;

		// Ping-pong index that counts up then down. With max 4, timer 0 to 7 gives 0,1,2,3,3,2,1,0
		// and then repeats. max must not be 0.
		num = (timer%max*(1-(timer/max)%2)) + ((max-1-(timer%max))*((timer/max)%2));

		return num;
	}

	private void SetColor(int color) {
		g.setColor(g.getColorOfRGB(sysColor[color][0],sysColor[color][1],sysColor[color][2]));
	}

	private int setMathPos(int pos) { /*マップの数値から位置変換*/
		int ret;

		ret = (short)(Math.abs(pos)*20+10);
		// Map positions are cell centres 20 apart: 3 gives 70 and -3 gives 80.
		if ( pos < 0 ) {
			ret += 10;
		}
		return ret;
	}

	public boolean EFCheck(int bit) {
		boolean ret = false;

		// A negative bit asks whether flag -bit is clear. Flag 0 cannot be tested this way because
		// -0 is 0. Example: bit 37 is ef[1] bit 5, and -37 is true when that bit is off.
		if ( bit < 0 ) {
			if ((ef[(-bit)/32] & (1<<((-bit)&31))) == 0) {
				ret = true;
			}
		} else {
			if ((ef[bit/32] & (1<<(bit&31))) != 0) {
				ret = true;
			}
		}
		return ret;
	}
	public void EFlagOn(int bit) {
		ef[bit/32] |= (1<<(bit&31));

		if(DEBUG_MODE){
			this.lastChangeFlag = bit;
		}
	}
	public void EFlagOff(int bit) {
		ef[bit/32] &= ~(1<<(bit&31));

		if(DEBUG_MODE){
			this.lastChangeFlag = bit;
		}
	}
	public void ExDrawOn(int bit) {
		// Draw bits 0 to 95 live in t[8] to t[10]. A higher bit falls into the ExProc words that
		// start at t[11].
		t[bit/32+8] |= (1<<(bit&31));
	}
	public void ExDrawOff(int bit) {
		t[bit/32+8] &= ~(1<<(bit&31));
	}
	public void ExProcOn(int bit) {
		t[bit/32+11] |= (1<<(bit&31));
	}
	public void ExProcOff(int bit) {
		t[bit/32+11] &= ~(1<<(bit&31));
	}

	private int CheckKaizouPay() {//改造時にかかったお金修正
		int payGold = 0;

		for (int i=0; i<3; i++) {
			// golemData[8] is the edited copy and t[167] is the golem being changed. Each level
			// lowered still adds 10.
			if (golemData[8][i+56] < golemData[t[167]][i+56]) {
				payGold += (golemData[t[167]][i+56]-golemData[8][i+56])*10;
			} else if (golemData[8][i+56] > golemData[t[167]][i+56]) {
				// Raising a stat costs the difference between two points on a rising cost curve.
				// With growth 2, going from level 0 to 1 gives new 22→40 and old 16→27, so the
				// cost is 13.
				int newCost = (growGStatus[t[167]][i*2+0]*10+(golemData[8][i+56]+4)*5)
						*(golemData[8][i+56]+4)/10;
				int oldCost = (growGStatus[t[167]][i*2+0]*10+(golemData[t[167]][i+56]+4)*5)
						*(golemData[t[167]][i+56]+4)/10;
				newCost = (newCost+70)*newCost*2/100;
				oldCost = (oldCost+70)*oldCost*2/100;
				payGold += newCost-oldCost;
			}
		}
		if (golemData[8][59] < golemData[t[167]][59]) {
			payGold += (golemData[t[167]][59]-golemData[8][59])*10;
		} else if (golemData[8][59] > golemData[t[167]][59]) {
			// For slot 59, lowering adds 10 per step and raising adds 100. Any change in slot 10
			// costs 30 per step.
			payGold += (golemData[8][59]-golemData[t[167]][59])*100;
		}
		if (golemData[8][10]!=golemData[t[167]][10]) {
			payGold += (Math.abs(golemData[8][10]-golemData[t[167]][10]))*30;
		}

		return payGold;
	}

	private void SetPartyHide(int hide) { /*仲間隠し*/
		p[25]=hide;
		for(int i=0; i<p[12]+p[61]; i++) {
			mapChara[t[i+85]].hide = (hide==1)?true:false;
		}
	}

	private void SetPartyPos(int x,int y) { /*仲間テレポ*/
		int i;

		for(i=0; i<p[12]+p[61]; i++) {
			mapChara[t[i+85]].x=(short)x;
			mapChara[t[i+85]].y=(short)y;
		}

		// The trail resets to the hero so followers do not walk back from the old spot.
		for(i=0; i<42; i++) {
			playerOldAnime[i]=(short)mapChara[t[68]].angle;
			playerOldKaidan[i]=0;
			playerOldPosX[i]=mapChara[t[68]].x;
			playerOldPosY[i]=mapChara[t[68]].y;
		}
	}


	private void SetListModoru(GSelectList gs) { //もどるセット
		gs.setSoftLabel(0, "戻る", -1);
		gs.setSoftLabel(1, "", -1);
		SetSoftLabel(0, gs.getSoftLabel(0));
		SetSoftLabel(1, gs.getSoftLabel(1));
		// Widens the list so two label widths plus an 80 px margin fit.
		if ((gs.maxMojiWidth*2+16*5) > gs.width) {
			gs.width=(gs.maxMojiWidth*2+16*5);
		}
	}

	private void FreeFaceImage(int cnum) { /*顔画像開放*/
		for ( int i=0; i<9; i++ ) {
			faceImage[cnum][i]=null;
		}
	}


	private int MathMagazinPrice(int kind) {
		int i;
		int price=0;

		for (i=0; i<12; i++) {
			// Adds the price of the rounds held beyond buyBullet for each of the 12 bullet types,
			// using price column kind*2.
			price+=(golemData[t[166]][i+40]-buyBullet[i])*magazinData[i][kind*2+0];
		}
		return price;
	}
	private void PartyPrev(int flag) { //仲間選択
		do {
			t[178]--;
			if ( t[178] < 0 ) {
				t[178] = p[12]-1;
			}
		} while ( (flag == 1)&&(partyData[t[178]][1] == 3) );
	}
	private void PartyNext(int flag) {
		do {
			t[178]++;
			if ( t[178] >= p[12] ) {
				t[178] = 0;
			}
		} while ( (flag == 1)&&(partyData[t[178]][1] == 3) );
	}

	private void GolemPrev(int flag) { //仲間選択
		do {
			t[182]--;
			if ( t[182] < 0 ) {
				t[182] = 12-1;
			}
			t[179] = GetListGolem(t[182],exData[0]==1);
		} while ( t[179] < 0 );
	}
	private void GolemNext(int flag) {
		do {
			t[182]++;
			if ( t[182] >= 12 ) {
			        t[182] = 0;
			}
		    t[179] = GetListGolem(t[182],exData[0]==1);
		} while ( t[179] < 0 );
	}
	
	private int haveNumberItem(int inum){
		int		itemCnt = 0;
		int		cnt;
		// Kind 12 items are counted in the pStone list only. Other items count the bag plus
		// equipped slots of active members and golems.
		if(itemData[inum][0] == 12){
			for(cnt=0; cnt<p[39]; cnt++){
				if(pStone[cnt][0] == inum)		itemCnt++;
			}
			return itemCnt;
		}
		itemCnt += pHukuro[inum];
		for(int tCnt=0; tCnt<4; tCnt++){
			if(partyData[tCnt][0] == 0)	continue;
			for(cnt=0; cnt<12; cnt++){
				if(partyData[tCnt][38 + cnt] == inum)		itemCnt++;
			}
			for(cnt=0; cnt<4; cnt++){
				if(partyData[tCnt][28 + cnt] == inum)		itemCnt++;
			}
		}
		for(int tCnt=0; tCnt<8; tCnt++){
			if(golemData[tCnt][0] == 0)	continue;
			for(cnt=0; cnt<4; cnt++){
				if(golemData[tCnt][29 + cnt] == inum)	itemCnt++;
			}
		}
		return itemCnt;
	}
	
	private void DelKeitaiItem(int pnum, int inum){
		// Slots from 38 are kept packed. Field 50 holds their count.
		for(int cnt=inum; cnt<partyData[pnum][50]-1; cnt++){
			partyData[pnum][cnt + 38] = partyData[pnum][cnt + 38 + 1];
		}
		partyData[pnum][50]--;
	}
	
	private void ResetShipPos(int pos){
		if(EFCheck(2203)){
			p[30] = setMathPos(mapData[pos][6]);
			p[31] = setMathPos(mapData[pos][7]);
		}
		if(EFCheck(2204)){
			p[27] = setMathPos(mapData[pos][8]);
			p[28] = setMathPos(mapData[pos][9]);
		}
	}
	
	private void CameraSetNow(){
		if(t[59] > 0){
			// The camera's top-left is the target minus (240, 160). A positive fixed point in
			// t[59]/t[60] overrides the character.
			t[73] = t[59] - 240;
		}else{
			t[73] = mapChara[t[66]].x - 240;
		}
		if(t[60] > 0){
			t[74] = t[60] - 160;
		}else{
			t[74] = mapChara[t[66]].y - 160;
		}
		t[71] = t[73];
		t[72] = t[74];
	}
		
	private void CancelQuest(){
		for(int cnt=0; cnt<8; cnt++){
			switch(questData[p[41]][cnt + 13]){
			case	0x10:		EFlagOff(questData[p[41]][cnt + 21]);		break;
			case	0x11:		EFlagOn(questData[p[41]][cnt + 21]);		break;
			// Any other code ends the list of up to eight flag operations.
			default:			cnt = 8;
			}
		}
		for(int cnt=0; cnt<8; cnt++){
			switch(questData[p[41]][cnt + 45]){
			case	0x10:		EFlagOn(questData[p[41]][cnt + 53]);		break;
			case	0x11:		EFlagOff(questData[p[41]][cnt + 53]);		break;
			default:			cnt = 8;
			}
		}
		p[41] = 0;
	}
	
	private void AddMember(int id){
		p[id + 13] = p[12];		//ここにメンバー配列を格納
		int cnt;
		Print("メンバーデータを検索します");
		for(cnt=0; cnt<6; cnt++){
			if(partyData[cnt][0] == 0)	continue;
			if(partyData[cnt][1] != id)	continue;
			break;
		}
		// cnt is 6 only when no stored member has this id. A match below p[12] is already active
		// and nothing changes.
		if(cnt == 6){
			Print("見つからなかったので新規作成します");
			SetPartyStatusInit(p[12], id);
			if(id == 3){
				Print("コーネリア搭乗　レオ追加");
				SetGolemStatusInit(3);			//レオゴーレム
				SetGolemStatus(3);
				CureGolem(3, 0);
				CureGolem(3, 1);
				CureGolem(3, 2);
				Print("乗り込む" + p[12] + " to 3");
				RideGolem(p[12], 3, false);
			}else if(id == 2){
				Print("リーネ搭乗　アメリオ追加");
				SetGolemStatusInit(4);			//アメリオゴーレム
				SetGolemStatus(4);
				CureGolem(4, 0);
				CureGolem(4, 1);
				CureGolem(4, 2);
				Print("乗り込む" + p[12] + " to 3");
				RideGolem(p[12], 4, false);
			}
			SetPartyStatus(p[12], 15);
		}else if(cnt < p[12]){
			return;
		}else{
			Print("発見しました。データをコピーします " + cnt + " >> " + p[12]);
			for(int cnt2=0; cnt2<86; cnt2++){
				partyData[p[12]][cnt2] = partyData[cnt][cnt2];
			}
			partyData[p[12]][0] = 1;
			SetPartyStatus(p[12], 15);
			// Drops the golem link when that golem has another rider.
			if(partyData[p[12]][36] >= 0){
				if(golemData[partyData[p[12]][36]][2] != p[12] && golemData[partyData[p[12]][36]][2] >= 0){
					partyData[p[12]][36] = -1;
				}
			}
		}
		// Slot 0 is skipped here. p[12] must grow only after its data is set.
		if(p[12] > 0)		EntryCharacter(p[12], partyData[p[12]][1], p[3], p[4], p[0], true);
		p[12]++;
		ResetGolemRider();
	}
	
	private void DelMember(int id){
		int cnt;
		for(cnt=0; cnt<p[12]; cnt++){
			if(partyData[cnt][1] != id)	continue;
			break;
		}
		if(cnt != p[12]){
			//一番後ろに回避して除外
			Print("対象を配列[5]へ退避させます");
			// Slot 5 is a scratch copy while later members shift down. The removed member then
			// sits just past the new count.
			for(int cnt2=0; cnt2<86; cnt2++){
				partyData[5][cnt2] = partyData[cnt][cnt2];
			}
			if(t[cnt + 85] >= 0)		mapChara[t[cnt + 85]].release();
			Print("対象がいた場所まで現在の人数-1分データを詰めます");
			for(; cnt<p[12]-1; cnt++){
				for(int cnt2=0; cnt2<86; cnt2++){
					partyData[cnt][cnt2] = partyData[cnt + 1][cnt2];
				}
				t[cnt + 85] = t[cnt + 85 + 1];
				t[cnt + 199] = t[cnt + 199 + 1];
			}
			Print("対象を一番後ろへ移動させます");
			for(int cnt2=0; cnt2<86; cnt2++){
				partyData[p[12]-1][cnt2] = partyData[5][cnt2];
			}
			Print("メンバー数を減らします" + p[12]);
			p[12]--;
			t[p[12] + 85] = -1;
			t[p[12] + 199] = 0;
			if(p[17] > p[12])	p[17] = p[12];
			// Rebuilds the id-to-slot index in p[13 + id] after the shift.
			for(cnt=0; cnt<p[12]; cnt++){
				p[partyData[cnt][1] + 13] = cnt;
			}
			ResetGolemRider();
			return;
		}
		Print("ID " + id + " not found");
	}
	
	private void ResetGolemRider(){
		for(int cnt=0; cnt<8; cnt++){
			if(golemData[cnt][0] == 0)	continue;
			// Golem 3 keeps its rider. Every other golem gets the first active member riding it,
			// or -1.
			if(cnt == 3)				continue;
			golemData[cnt][2] = -1;
			for(int tCnt=0; tCnt<p[12]; tCnt++){
				if(partyData[tCnt][36] != cnt)	continue;
				golemData[cnt][2] = tCnt;
				break;
			}
		}
	}
						
	private int GetGolemCurePrice(int hpbp){
		int cnt;
		int tFlag1, tFlag2;
		int ret = 0;
		if(hpbp == 0){
			for(cnt=0; cnt<p[12]; cnt++){
				if(partyData[cnt][36] < 0)							continue;
				// Half the missing value, rounded up. Example: 7 missing costs 4.
				ret+=(golemData[partyData[cnt][36]][4] - golemData[partyData[cnt][36]][5] + 1) / 2;
			}
		}else if(hpbp == 1){
			for(cnt=0; cnt<p[12]; cnt++){
				if(partyData[cnt][36] < 0)							continue;
				tFlag1 = golemData[partyData[cnt][36]][6] - golemData[partyData[cnt][36]][7];
				tFlag2 = golemData[partyData[cnt][36]][8] - golemData[partyData[cnt][36]][9];
				// Rounded-up sixteenths plus rounded-up quarters. Example: differences 33 and 5
				// cost 3 + 2.
				ret += (tFlag1 + 15) / 16 + (tFlag2 + 3) / 4;
			}
		}else if(hpbp == 2){
			for(cnt=0; cnt<8; cnt++){
				if(golemData[cnt][0] == 0)							continue;
				// Only golems whose field 53 is negative are counted.
				if(golemData[cnt][53] >= 0)							continue;
				tFlag1 = golemData[cnt][6] - golemData[cnt][7];
				tFlag2 = golemData[cnt][8] - golemData[cnt][9];
				ret += (tFlag1 + 15) / 16 + (tFlag2 + 3) / 4;
			}
		}else{
			tFlag1 = golemData[t[167]][6] - golemData[t[167]][7];
			tFlag2 = golemData[t[167]][8] - golemData[t[167]][9];
			ret += (tFlag1 + 15) / 16 + (tFlag2 + 3) / 4;
		}
		return ret;
	}
	
	private String questClassString(int qnum){
		String		moji = "";
		int			class_num = questData[qnum][0];
		for(int cnt=0; cnt<class_num; cnt++){
			moji+="★";
		}
		return moji;
	}
	
	private void SetListLR(GSelectList gs, int lev, int rev){
		gs.lrEvent[0] = lev;
		gs.lrEvent[1] = rev;
		for(int cnt=0; cnt<gs.row; cnt++){
			gs.SetSelEvent(cnt, 2, 10);
			gs.SetSelEvent(cnt, 3, 11);
		}
	}
		
	private void EntryFad(int type, int color){
		t[26] = type;
		t[53] = color;
		t[27] = 0;
		f[8] = false;
	}
	
	private void SetWarpObject(int area){
		int x_pos, y_pos;
		Print("set warp object");
		for(int cnt=0; cnt<warpNumber[area]; cnt++){
			x_pos = setMathPos(warpData[area][cnt][1]);
			y_pos = setMathPos(warpData[area][cnt][2]);
			// Field 3 packs two bytes, high and low. t[93] is the NPC just entered.
			EntryNpc(-1, x_pos, y_pos, 0, (warpData[area][cnt][3] >> 8) & 0xff, warpData[area][cnt][3] & 0xff, warpData[area][cnt][4]);
			mapChara[t[93]].ex[0] = warpData[area][cnt][5];
			mapChara[t[93]].ex[1] = warpData[area][cnt][6];
			mapChara[t[93]].ex[2] = warpData[area][cnt][7];
			mapChara[t[93]].eventStart = 1;
			mapChara[t[93]].size = 1;
		}
		Print("okk ");
	}
	
	private boolean MainMenuEntry(int pt, int evt){
		switch(pt){
		case	0:
			switch(evt){
			case	0:		t[130] = 1;		return true;	//システム
			case	2:		t[130] = 3;		return true;	//ステータス
			case	3:		t[130] = 4;		return true;	//編成
			case	4:		t[130] = 7;		return true;	//ゴーレム
			case	5:		t[130] = 11;		return true;	//イメージボード
			}
			break;
		case	1:
			switch(evt){
			case	0:		t[130] = 5;		return true;	//装備変更
			case	1:		t[130] = 6;		return true;	//魔法変更
			case	2:		t[130] = 7;		return true;	//ゴーレム編成
			case	3:		t[130] = 2;		Print("携帯品！！！！！");		return true;	//持ち物
			}
			break;
		case	2:
			switch(evt){
			case	0:		t[130] = 8;		return true;	//セーブ
			case	1:		t[130] = 9;		return true;	//画面設定
			case	2:		t[130] = 10;		return true;	//他の設定
			}
			break;
		}
		return false;
	}
	
	/**
	 * Repeat while held: fires on the first frame, then every even frame after 8, then every frame
	 * after 40.
	 */
	private boolean pmtCheck(){
		pmtFlag = true;
		pmTouchTimer++;
		if(pmTouchTimer == 1)												return true;
		if(pmTouchTimer > 8 && (pmTouchTimer & 0x1) == 0)					return true;
		if(pmTouchTimer > 40)												return true;
		return false;
	}
	
	/**
	 * Call once per frame after all pmtCheck calls. A frame without a touch resets the repeat
	 * timer.
	 */
	private void pmtResetCheck(){
		if(!pmtFlag)	pmTouchTimer = 0;
		pmtFlag = false;
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//配列操作＆カウンタ
	//////////////////////////////////////////////////////////////////////////////////////////////////
	private void BuySelNumber(int evt_number, int nowEvent, boolean bc_flag){
		isSell = false;
		if(nowEvent == 133)				isSell = true;
		virtualPadOn = 1;
		if(bc_flag){
			ExDrawOn(16);
		}else{
			ExDrawOn(15);
		}
		SetSoftLabel(0, "戻る");
		SetSoftLabel(1, "決定");
		if(!f[54]){
			// Touches on the two side buttons set the same bits as left and right presses.
			if(checkTouchRect(33, 130, 54, 54) && pmtCheck()){
				t[16] |= 0x10000;
			}
			if(checkTouchRect(393, 130, 54, 54) && pmtCheck()){
				t[16] |= 0x40000;
			}
			pmtResetCheck();
		}
		if(t[16] != t[17]){
			if((t[16] & 0x500020) != 0){
				SoundIn(18);
				if(bc_flag){
					ExDrawOff(16);
				}else{
					ExDrawOff(15);
				}
				ReadEvent(1);
				return;
			}
			if((t[16] & 0x1200000) != 0){
				SoundIn(19);
				if(bc_flag){
					ExDrawOff(16);
				}else{
					ExDrawOff(15);
				}
				// Confirm reads a 1-byte index and jumps to that address in evt_number's table.
				eventCount[evt_number] = (int)eventAdress[evt_number][ReadEvent(1)];
				return;
			}
			if(PUSH_LEFT()){
				SoundIn(17);
				t[44]--;
			}else if(PUSH_RIGHT()){
				SoundIn(17);
				t[44]++;
			}
			isSell = false;
			if(nowEvent == 133){
				isSell = true;
				// When selling, the amount is held between 1 and the number in the bag.
				if(t[44] < 1)			t[44] = 1;
				if(t[44] > pHukuro[pHList[t[45]]])	t[44] = pHukuro[pHList[t[45]]];
			}else if(bc_flag){
				if(t[44] + pHukuro[t[45]] > 99)		t[44] = 99 - pHukuro[t[45]];
				if(bShopData[t[216] - 1][1] * t[44] > GuildCoin())					
					t[44] = GuildCoin() / bShopData[t[216] - 1][1];
					
				//換金アイテムは所持金の上限を超えない数まで
				if(bShopData[t[216] - 1][0] == 360 && t[44] * 500 + p[5] > 9999999)		t[44] = (9999999 - p[5]) / 500;	
				if(bShopData[t[216] - 1][0] == 361 && t[44] * 5000 + p[5] > 9999999)		t[44] = (9999999 - p[5]) / 5000;	
					
					
				if(t[44] < 1)				t[44] = 1;
			}else{
				if(t[44] + pHukuro[t[45]] > 99)		t[44] = 99 - pHukuro[t[45]];
				if(itemData[t[45]][1] * t[44] > p[5])		t[44] = p[5] / itemData[t[45]][1];
				if(t[44] < 1)				t[44] = 1;
			}
		}
		// Moves the current event's cursor back one byte. The two early returns above skip this.
		eventCount[t[29]]--;
	}

	public int SetEventer(int fnumber, int snumber){
		int[] reb = new int[5];
		int cache;
		Print("set event " + fnumber + ":" + snumber);
		System.gc();
		try{
			// Takes the first of six slots whose eventNum is not positive. If none is free the
			// loop ends with cache at 6 and that is returned; -1 means a read failed.
			for(cache=0; cache<6; cache++){
				Print(cache + " num " + eventNum[cache]);
				if(eventNum[cache] > 0)		continue;
				
				eventInfo[cache] = (short)((fnumber << 8) + snumber);
				Print(" resdev " + (evtFileNumber[fnumber][0] + 3) + " >> " + evtFileNumber[fnumber][1]);
				int p0, pos;
				pos = resourcePos[evtFileNumber[fnumber][0] + 3][evtFileNumber[fnumber][1]][0];

				Print("pos " + pos);

				reb[0] = (byte)gSys.ConnectRead(resourceData[evtFileNumber[fnumber][0] + 3], pos, 1);		pos++;
				Print(cache + "SET EVENETR >> " + snumber + "/" + reb[0]);
				
				// The table holds 6 bytes per entry (a 4-byte address and a 2-byte size) after a
				// 1-byte entry count.
				pos = pos + (snumber * 6);
				reb[1] = gSys.ConnectRead(resourceData[evtFileNumber[fnumber][0] + 3], pos, 4);		pos+=4;
				reb[2] = gSys.ConnectRead(resourceData[evtFileNumber[fnumber][0] + 3], pos, 2) & 0xffff;		pos+=2;

				Print("adress >>" + reb[1] + ": size >>" + reb[2]);
				// Skips the rest of the table to just past its last entry, at 1 + reb[0] * 6.
				// Example: reb[0] = 3, snumber = 1 gives 13 + 18 - 6 - 6 = 19.
				pos+=((reb[0] * 6) - (snumber * 6) - 6);
				
				// reb[1] counts from the first byte of the file entry, so this moves pos to entry
				// start + reb[1].
				pos+=(reb[1] - (reb[0] * 6 + 1));
				
				eventNum[cache] = (short)gSys.ConnectRead(resourceData[evtFileNumber[fnumber][0] + 3], pos, 2);		pos+=2;
				Print("event num = " + eventNum[cache]);
				eventAdress[cache] = null;
				eventAdress[cache] = new short[eventNum[cache]];
				for(p0=0; p0<eventNum[cache]; p0++){
					eventAdress[cache][p0] = (short)gSys.ConnectRead(resourceData[evtFileNumber[fnumber][0] + 3], pos, 2);
					pos+=2;
				}
				eventData[cache] = null;
				// reb[2] includes the 2-byte count and the address table, so both are subtracted
				// to leave only the command bytes.
				eventData[cache] = new byte[reb[2] - (eventNum[cache] * 2 + 2)];
				System.arraycopy(resourceData[evtFileNumber[fnumber][0] + 3], pos, eventData[cache], 0, (reb[2] - (eventNum[cache] * 2 + 2)));
				eventCount[cache] = 0;
				t[28]++;
				SetTalkData(fnumber);
				break;
			}
		}catch(Exception e){
			Print("Read Eventer Error:" + e);
			return -1;
		}
		Print("set eventer ok ");
		return cache;
	}

	private void SetTalkData(int fnumber){
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//イベントファイルアクセス処理
	//////////////////////////////////////////////////////////////////////////////////////////////////
	public void DeleteEventer(int eno){
		Print(eno + "番イベントを消去します");
		eventNum[eno]		= 0;
		eventAdress[eno]	= null;
		eventData[eno]		= null;
	}

	/**
	 * Reads size bytes high byte first from the current event (t[29]) and advances its cursor by
	 * size.
	 */
	public int ReadEvent(int size){
		int ans = 0;
		for(int cnt=0; cnt<size; cnt++){
			ans <<= 8;
			ans += Math.abs(eventData[t[29]][eventCount[t[29]] + cnt] & 0xff);
		}
		eventCount[t[29]] += size;
		return ans;
	}
	
	/**
	 * Reads Shift-JIS text up to a 0x0A byte. t[32] gets the length without the 0x0A, and the
	 * cursor ends past it.
	 */
	public void ReadEventString(){
		int l_pl_num = t[29];
		byte[] evwork;
		int i;
		String Name = null;
		t[32] = 0;

		try{
			evwork = eventData[l_pl_num];		// オペレーション高速化用
			i = eventCount[l_pl_num];
			while(true){
	        	if(Math.abs(evwork[i++] & 0xff) == 0x0A) break;
			}
			Name = new String(evwork, eventCount[l_pl_num], t[32] = (i - eventCount[l_pl_num]-1), "SJIS");
			eventCount[l_pl_num] = i;		// 高速化用　＋ポイントを実際に移動
		}catch(Exception e){ 
			Print("エラ:"+e);
			System.gc();
		}
		if(Name.equals("")){
			returnString = "";
		}else{
			returnString = getIDString(Name);
		}
	}
	
	///////////////////////////////////////////////////////////////////////////////////////////////
    //各ファイルアクセス処理
	///////////////////////////////////////////////////////////////////////////////////////////////
	public boolean LoadResource(int resType, String fileName, String fileType){
		int i, fsize;
		fsize = loadFile(fileName);
		// A size of 0 means loading failed, and the resource already held for resType is kept.
		if(fsize == 0)		return false;
		resFree(resType);			//フリー
		// The file holds a 4-byte data size, a 2-byte entry count, 8 bytes per entry (two 4-byte
		// values), then the data. Example: 2 entries put the data at 6 + 16 = 22.
		resourceFileSize[resType] = gSys.ConnectRead(exBuffer[0], 0, 4);
		resourceData[resType] = new byte[resourceFileSize[resType]];
		resourceNumber[resType] = gSys.ConnectRead(exBuffer[0], 4, 2) & 0xffff;
        resourcePos[resType] = new int[resourceNumber[resType]][2];
        for(i=0; i<resourceNumber[resType]; i++){
        	resourcePos[resType][i][0] = gSys.ConnectRead(exBuffer[0], 6 + i * 8, 4);
        	resourcePos[resType][i][1] = gSys.ConnectRead(exBuffer[0], 6 + 4 + i * 8, 4);
        }
        System.arraycopy(exBuffer[0], 6 + (resourceNumber[resType] * 8), resourceData[resType], 0, fsize - (6 + (resourceNumber[resType] * 8)));
        exBuffer[0] = null;
		System.gc();
		return true;
	}
	
	private int loadFile(String filename){
       	int resourceID = 0, cnt;
       	int	fpFile;
 		InputStream in = null;

        try{
        	resourceID = context.getResources().getIdentifier(filename, "drawable", context.getPackageName());
        	in = context.getResources().openRawResource(resourceID);
            fpFile = in.available();
 			exBuffer[0] = new byte[fpFile];
 			// Reads in 307200-byte blocks, then the remainder. Example: 700000 bytes is two blocks
 			// up to 614400, then 85600 bytes.
 			if(fpFile > 307200){
 				for(cnt=0; cnt<fpFile / 307200; cnt++){
 					in.read(exBuffer[0], cnt * 307200, 307200);
 				}
 			}
 			in.read(exBuffer[0], (fpFile / 307200) * 307200, fpFile % 307200);
            in.close();
            return fpFile;
        }catch(IOException e){
            try{
            	in.close();
            }catch(Exception e2){
            }       	            	 
        }catch(Exception e){
            try{
            	in.close();
            }catch(Exception e2){
            }       	            	 
        }
    	return 0;
 	}

	private void resFree(int resType){
		resourceData[resType] = null;
		resourceNumber[resType] = 0;
        resourcePos[resType] = null;
        resourceFileSize[resType] = 0;
        System.gc();
	}	

	//////////////////////////////////////////////////////////////////////////////////////////////////
	//その他色々
	//////////////////////////////////////////////////////////////////////////////////////////////////
	public void SetSoftLabel(int num, String label){
		// While f[45] is set, labels are not changed.
		if(!f[45])	labelMozi[num] = label;
	}
	
	/**
	 * into = true moves the entry at src to dist and shifts the entries between them by one. For
	 * example, src 5 and dist 2 moves 2..4 to 3..5. into = false swaps the two pHList entries
	 * only, even when t[176] == 3.
	 */
	private void SoftHList(int dist, int src, boolean into){
		if (into)	// 挿入
		{
			if (t[176] == 3)
			{
				Print(src + " を " + dist +" へ挿入");
				Print(itemName[pStone[src][0]] + " を " + itemName[pStone[dist][0]] +" へ挿入");
				pBackStone[0] = pStone[src][0];
				pBackStone[1] = pStone[src][1];
				pBackStone[2] = pStone[src][2];
				pBackStone[3] = pStone[src][3];
				if (dist < src)
				{
					for (int i = src; i > dist; i--)
					{
						pStone[i][0] = pStone[i-1][0];
						pStone[i][1] = pStone[i-1][1];
						pStone[i][2] = pStone[i-1][2];
						pStone[i][3] = pStone[i-1][3];
						// Each moved stone row gets its equipper reset, because its index has
						// changed.
						ResetStoneEquiper(i);
					}
					pStone[dist][0] = pBackStone[0];
					pStone[dist][1] = pBackStone[1];
					pStone[dist][2] = pBackStone[2];
					pStone[dist][3] = pBackStone[3];
					ResetStoneEquiper(dist);
				}
				else{
					for (int i = src; i < dist; i++)
					{
						pStone[i][0] = pStone[i + 1][0];
						pStone[i][1] = pStone[i + 1][1];
						pStone[i][2] = pStone[i + 1][2];
						pStone[i][3] = pStone[i + 1][3];
						ResetStoneEquiper(i);
					}
					pStone[dist][0] = pBackStone[0];
					pStone[dist][1] = pBackStone[1];
					pStone[dist][2] = pBackStone[2];
					pStone[dist][3] = pBackStone[3];
					ResetStoneEquiper(dist);
				}
			}
			else{
				Print(src + " を " + dist +" へ挿入");
				Print(itemName[pHList[src]] + " を " + itemName[pHList[dist]] +" へ挿入");
				int tempInt = pHList[src];
				if (dist < src)
				{
					for (int i = src; i > dist; i--)
					{
						pHList[i] = pHList[i-1];
					}
					pHList[dist] = (short) tempInt;
				}
				else{
					for (int i = src; i < dist; i++)
					{
						pHList[i] = pHList[i + 1];
					}
					pHList[dist] = (short) tempInt;
				}
			}
		}
		else{
			// 交換
			int tempInt = pHList[dist];
			pHList[dist] = pHList[src];
			pHList[src] = (short) tempInt;
		}
	}
	private void SetBattleInit(int haikei, int enemySetting, int dataArea){
		int i, n, j;
		int e;
		f[46] = true;
		f[47] = true;
		// f[61] makes the battle system images load only once. The resource buffer is freed once
		// they are built.
		if (f[61] == false)
		{
			f[61] = true;
			LoadResource(0, "img_system_battle", "bin");
			for (i = 0; i < 43; i++)
			{
				switch(i)
				{
				// Images 0 and 27 use createDefImage; every other index uses createImage.
				case 0:
				case 27:
					btSysImage[i] = gSys.createDefImage(resourceData[0], resourcePos[0][i][0], resourcePos[0][i][1]);
					break;
				case 36:
				case 42:
				case 3:
				case 35:
				case 39:
				case 9:
				case 10:
				case 21:
				case 22:
				case 11:
				case 12:
				case 23:
				case 24:
				case 13:
				case 14:
				case 25:
				case 26:
				case 15:
				case 16:
				case 17:
				case 18:
				case 19:
				case 20:
				case 7:
				case 8:
				case 41:
				case 38:
					btSysImage[i] = gSys.createImage(resourceData[0], resourcePos[0][i][0], resourcePos[0][i][1]);
					break;
				default:
					btSysImage[i] = gSys.createImage(resourceData[0], resourcePos[0][i][0], resourcePos[0][i][1]);
					break;
				}
			}
			resFree(0);
		}
		if (f[46])	// 不要な画像を解放
		{
			f[46] = false;
			for (i = 0; i < entryedCharacterMax + 1; i++)
			{
				if (mapChara[i].active)
				{
					mapChara[i].freeImage();
				}
			}
				System.gc();
				System.gc();
		}
		
		// This event flag is set by BattleEnd on kind 2 and cleared for each new battle.
		EFlagOff(2328);
		t[235] = 0;

		t[240] = 0;
		t[239] = -1;
		
		// p[29] overrides the background: 1 forces 10, and 2 forces 8 for enemySetting 3,
		// otherwise 11.
		if (p[29] == 1) haikei = 10;
		else if (p[29] == 2) 
		{
			if (enemySetting == 3) haikei = 8;
			else haikei = 11;
		}
		if (debugBattleEmeth) haikei = 11;
		t[228] = haikei;
		t[230] = dataArea;
		Print("setbattle init !! " + haikei);
		t[119] = 0;
		t[184] = 0;
		t[192] = 0;
		f[41] = false;
		
		for (i = 0; i < 20; i++) fighter[i].release();
		for (i = 0; i < 100; i++) efData[i].clearUse();
		for (i = 0; i < 100; i++)
		{
			effect[i][0] = 0;
			effect[i][2] = 0;
		}
		efchipSetMax = 0;
		for (i = 0; i < 90; i++)
		{
			efChip[i][3] = -2;
		}
		for (i = 0; i < 20; i++)
		{
			wpData[i].freeImage();
		}
		for (i = 0; i < 4 * 4; i++)
		{
			btNumber[i][2] = 0;
		}
		LoadBattleMapData(haikei);
		if (haikei == 11)	//エメスの画像
		{
			emethImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.emeth);
		}
		// t[230] was already stored above, so it keeps the value before this substitution unless
		// the field branch below overwrites it.
		if (dataArea < 0) dataArea = p[2];	// 負の数は自動設定
		System.gc();
		
		for (i = 0; i < p[12]; i++)
		{
			for (j = 0; j < 86; j++)
			{
				backupPartyData[i][j] = partyData[i][j];
			}
		}
		// Only golem slots with a nonzero first entry are copied into the backup.
		for (i = 0; i < 8; i++)
		{
			if (golemData[i][0] != 0)
			{
				for (j = 0; j < 63; j++)
				{
					backupGolemData[i][j] = golemData[i][j];
				}
			}
		}
		for (i = 0; i < 100; i++)
		{
			for (j = 0; j < 4; j++)
			{
				backuppStone[i][j] = pStone[i][j];
			}
		}
		//-----------------------エントリー
		int posX, posY;
		if (p[29] == 2)
		{
			posX = t[99] * 40 / 2 + 200 + 160;
			posY = t[100] * 40 / 2 + 180;
		}
		else{
			// Example: t[99] = 10 gives posX = 400. With 3 members, the lines below shift it to
			// 450 and posY up by 24. Each member then steps 100 left and 50 down.
			posX = t[99] * 40 / 2 + 200;
			posY = t[100] * 40 / 2 + 100;
		}
		exData[0] = p[12];
		posX +=	 (exData[0] - 1) * 25;
		posY -=	 (exData[0] - 1) * 12;
		// Clears all four party-fighter slots t[125..128] to -1 so unused slots read as empty.
		// p[12] must not exceed 4.
		for (n = 0; n < 4; n++)
		{
			t[125 + n] = -1;
		}
		for (n = 0; n < p[12]; n++)
		{
			Print("entry " + n);
			t[125 + n] = EntryFighter(partyData[n][1], 0, 0, posX - n * 50 * 2, posY + n * 50);
			Print("party battler" + t[125 + n]);
		}
		// After the party loop, n equals p[12], so extra fighters take the next party slot
		// position. If both flags are on, they share that position.
		if (EFCheck(2329))
		{
			EntryFighter(7, 0, 1, posX - n * 50 * 2, posY + n * 50);
		}
		if (EFCheck(2330))
		{
			EntryFighter(4, 0, 1, posX - n * 50 * 2, posY + n * 50);
		}
		Print("entry Enemys" + dataArea);
		t[229] = enemySetting;
		// In debug mode, an enemySetting of 200 or more enters enemy id enemySetting - 200
		// directly.
		if (DEBUG_MODE && enemySetting >= 200)	// 200以上ならこっちを優先
		{
			posX = t[99] * 40 / 2 - 200 - exData[0];
			posY = t[100] * 40 / 2 - 100 + exData[0] / 2;
			exData[2] = enemySetting - 200;
			bossNumber = EntryFighter(exData[2], 1, 0, posX, posY);
		}
		else{
			if (enemySetting == 100)
			{
				if (p[2] == 177)
				{
					Print("on field");
					if (p[29] != 1)
					{
						exData[1] = 99999;
						// Finds the enemy spot nearest to mapChara[t[68]] by Manhattan distance.
						// Because the test is >=, a tie goes to the later spot.
						for (e = 0; e < t[225];e++)
						{
							exData[2] = (Math.abs(enemySpot[e][0] - mapChara[t[68]].x) + Math.abs(enemySpot[e][1] - mapChara[t[68]].y));
							if (exData[1] >= exData[2]){// 距離の短い方のidを覚える
								exData[1] = exData[2];
								exData[0] = e;
							}
						}
						Print("\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606\u2606" + exData[0] + " :: " + enemySpot[exData[0]][2]);
						dataArea = 178 + enemySpot[exData[0]][2];
						t[230] = dataArea;
					}
					else{
						dataArea = 192;
					}
				}
				exData[0] = 0;
				Print("パターン数" + enCountData[dataArea][0]);
				// Weighted pick of an encounter pattern. enCountData[dataArea][0] holds the
				// pattern count, and each pattern is a 20-entry block where +3 is its weight and
				// +4 is an event flag (0 means always allowed). Each allowed pattern adds its
				// weight plus p[70]. For example, weights 10 and 30 with p[70] = 0 give a total of
				// 40, so rolls 0-9 choose pattern 0 and rolls 10-39 choose pattern 1.
				for (e = 0; e < enCountData[dataArea][0]; e++)
				{
					if (enCountData[dataArea][e * 20 + 4] == 0 || EFCheck(enCountData[dataArea][e * 20 + 4]))
					{
						if (enCountData[dataArea][e * 20 + 3] > 0)
						{
							if (DEBUG_MODE)
							{
								if (enCountData[dataArea][e * 20 + 3] < 20 && myDem[7] == 1)
								{
									exData[0] += enCountData[dataArea][e * 20 + 3] + p[70]+1000;
								}
								else{
									exData[0] += enCountData[dataArea][e * 20 + 3] + p[70];
								}
							}
							else{
								exData[0] += enCountData[dataArea][e * 20 + 3] + p[70];
							}
						}
					}
				}
				Print("分母" + exData[0]);
				// The total must be above zero, or Random.nextInt throws IllegalArgumentException.
				exData[1] = rnd.nextInt(exData[0]);
				// This loop must apply the same conditions and weights in the same order as the
				// summing loop above. If it runs out without breaking, e ends equal to the pattern
				// count.
				for (e = 0; e < enCountData[dataArea][0]; e++)
				{
					if (enCountData[dataArea][e * 20 + 4] == 0 || EFCheck(enCountData[dataArea][e * 20 + 4]))
					{
						if (enCountData[dataArea][e * 20 + 3] > 0)
						{
							if (DEBUG_MODE)
							{
								if (enCountData[dataArea][e * 20 + 3] < 20 && myDem[7] == 1)
								{
									exData[1] -= enCountData[dataArea][e * 20 + 3] + p[70]+1000;
								}
								else{
									exData[1] -= enCountData[dataArea][e * 20 + 3] + p[70];
								}
							}
							else{
								exData[1] -= enCountData[dataArea][e * 20 + 3] + p[70];
							}
						}
						if (exData[1] < 0) break;
					}
				}
				enemySetting = e;
				t[229] = e;
				Print("出現パターン" + enemySetting);
			}
			Print("幅チェック" + enemySetting);
			exData[0] = 0;
			exData[1] = 0;
			// Six enemy groups, each a triple at +5 + e*3: enemy id (255 means empty), minimum
			// count, maximum count. Groups 0-2 add their width into exData[0] (front row) and
			// groups 3-5 into exData[1] (back row). The count of group e goes to exData[10 + e].
			for (e = 0; e < 6; e++)
			{
				exData[e + 10] = 0;
				exData[2] = enCountData[dataArea][enemySetting * 20 + 5 + e * 3 + 0];
				if (exData[2] != 255)
				{
					Print(e + "enemy" + exData[2]);
					// While f[48] is set, the counts saved from the previous roll are reused.
					// BattleEnd clears f[48], so the next battle rolls new counts.
					if (f[48])
					{
						exData[3] = savedEnemyCount[e];
					}
					else{
						exData[3] = enCountData[dataArea][enemySetting * 20 + 5 + e * 3 + 2] - enCountData[dataArea][enemySetting * 20 + 5 + e * 3 + 1];
						// The count is uniform in [min, max]; for example, min 1 and max 3 gives
						// 1, 2 or 3.
						exData[3] = rnd.nextInt(exData[3] + 1);
						exData[3] += enCountData[dataArea][enemySetting * 20 + 5 + e * 3 + 1];
					}
					Print("check");
					exData[e / 3 + 0] += enemyData[exData[2]][45] * exData[3];
					exData[e + 10] = exData[3];
					savedEnemyCount[e] = exData[3];
					Print("ok");
				}
			}
			f[48] = true;
			Print("幅ok " + "前列合計" + exData[0] + " 後列合計" + exData[1]);
			if (haikei == 11)
			{
				posX = t[99] * 40 / 2 - 200 - exData[0];
				posY = t[100] * 40 / 2 - 100 + exData[0] / 2;
			}
			else{
				posX = t[99] * 40 / 2 - 200 - exData[0];
				posY = t[100] * 40 / 2 - 100 + exData[0] / 2;
			}
			// 前列
			for (e = 0; e < 3; e++)
			{
				exData[2] = enCountData[dataArea][enemySetting * 20 + 5 + e * 3 + 0];
				if (exData[2] != 255)
				{
					for (j = 0; j < exData[e + 10]; j++)
					{
						// Each enemy advances by its width (enemyData[..][45]) before and after
						// its entry, so it sits in the middle of a slot twice its width. y moves
						// half as much, which gives a diagonal line.
						posX += enemyData[exData[2]][45];
						posY -= enemyData[exData[2]][45] / 2;
						bossNumber = EntryFighter(exData[2], 1, e, posX, posY);
						posX += enemyData[exData[2]][45];
						posY -= enemyData[exData[2]][45] / 2;
					}
				}
			}
			// 後列
			posX = t[99] * 40 / 2 - 200 - exData[1] - 100;
			posY = t[100] * 40 / 2 - 100 + exData[1] / 2 - 50;
			for (e = 3; e < 6; e++)
			{
				exData[2] = enCountData[dataArea][enemySetting * 20 + 5 + e * 3 + 0];
				if (exData[2] != 255)
				{
					for (j = 0; j < exData[e + 10]; j++)
					{
						posX += enemyData[exData[2]][45];
						posY -= enemyData[exData[2]][45] / 2;
						bossNumber = EntryFighter(exData[2], 1, e, posX, posY);
						posX += enemyData[exData[2]][45];
						posY -= enemyData[exData[2]][45] / 2;
					}
				}
			}
		}
		Print("okk");
		t[82] = 0;
		t[116] = 10;
		t[115] = 10;
		t[107] = t[99] * 40 / 2 + 320;
		t[109] = t[100] * 40 / 2 + 320;
		int battleX, battleY;
		battleX = t[99] * 40 / 2 - 200 - exData[0];
		battleY = t[100] * 40 / 2 - 100 + exData[0] / 2;
		t[111] = t[107];
		t[113] = t[109];
		t[112] = t[108];
		t[114] = t[110];
		t[117] = 0;
		if (langnum == 0) SetBattleInfo("敵が現れた！", -1);	// 日本語
		else SetBattleInfo("Enemy encounter!", -1);	// 英語
		t[20] = 3;
		f[29] = true;
		switch (t[184])
		{
		case 0:
				PlayMusic(1, false, 0);
				if (!EFCheck(2149) && t[223] == 0 && p[2] == 177 && p[29] == 0 && partyData[0][2] >= 20)
				{
					if (DEBUG_MODE && myDem[23] == 1)
					{
						if (80 > rnd.nextInt(100))
						{
							t[223] = 11;
						}
					}
					else{
						// The encounter chance is partyData[0][2]/20 percent, so 60 gives 3%. The
						// >= 20 test above guarantees at least 1%.
						if (partyData[0][2] / 20 > rnd.nextInt(100))
						{
							t[223] = 11;
						}
					}
				}		
				break;
		case 1: 
				PlayMusic(2, false, 0);
				break;
		case 2:
				t[91] = -1;
				t[92] = -1;
				PlayMusic(3, false, 0);
			break;
		}
		
	}
	private void BattleTurnAfter(){
		int i, j;
		
		for (i = 0; i < 20; i++){
			if (fighter[i].active == false) continue;
			if (fighter[i].damageTimer == 0)
			{
				// Once damageTimer is 0, the displayed value drains toward the real one by 1/30 of
				// the maximum per frame. Any overshoot is raised back by the checks below.
				if (fighter[i].hp < fighter[i].nhp) fighter[i].nhp -= fighter[i].mhp / 30;
				if (fighter[i].bp < fighter[i].nbp) fighter[i].nbp -= fighter[i].mbp / 30;
				if (fighter[i].ip < fighter[i].nip) fighter[i].nip -= fighter[i].mip / 30;
				if (fighter[i].sp < fighter[i].nsp) fighter[i].nsp -= fighter[i].msp / 30;
			}
			else{
				fighter[i].damageTimer++;
				// After damage, the drain waits until the timer has counted past 7.
				if (fighter[i].damageTimer > 7) fighter[i].damageTimer = 0;
			}
			// Gains show at once; only losses animate.
			if (fighter[i].hp > fighter[i].nhp) fighter[i].nhp = fighter[i].hp;
			if (fighter[i].bp > fighter[i].nbp) fighter[i].nbp = fighter[i].bp;
			if (fighter[i].ip > fighter[i].nip) fighter[i].nip = fighter[i].ip;
			if (fighter[i].sp > fighter[i].nsp) fighter[i].nsp = fighter[i].sp;
			if (!fighter[i].isHide)
			{
				if (fighter[i].hp == 0 && fighter[i].animeNumber == 0) fighter[i].setAnime(4, true);
				fighter[i].animeProc(false);
				fighter[i].faceProc();
				DispEntry((short)fighter[i].y, (short)(i), 10);
				if (t[2] % 24 == 0)
				{
					// 状態異常エフェクトを順番に表示
					exData[0] = fighter[i].lastDispStatus;
					// Every 24 frames, shows one active bad status. It searches round-robin from
					// the slot after the one last shown, over 8 slots.
					for (j = 0; j < 8; j++)
					{
						exData[0]++;
						if (exData[0] >= 8) exData[0] = 0;
						if (fighter[i].badStatus[exData[0]] > 0)
						{
							EntryEffect(badStatusEffect[exData[0]], fighter[i].x, fighter[i].y);
							fighter[i].lastDispStatus = exData[0];
							break;
						}
					}
				}
			}
		}
	}
	
	private void BattleEnd(int kind){
		EFlagOff(2287);
		t[223] = 0;
		f[39] = false;
		f[48] = false;
		autoSave = true;
		switch(kind){
		case 0:
			SetEventer(1, 3);
			break;
		case 1:
			SetEventer(1, 2);
			break;
		case 2:
			// On kind 2, 70% of p[55] and p[76] is moved, rounded down, and the rest is discarded.
			// For example, 100 adds 70.
			p[56] += p[55] * 7 / 10;
			p[55] = 0;
			p[77] += p[76] * 7 / 10;
			p[76] = 0;
			SetBattleFinishStatus();
			EFlagOn(2328);
			SetEventer(1, 4);
			break;
		}
	}

    /**
     * Takes the first inactive slot of the 20 fighters, fills it from enemyData row num, then
     * applies overrides by kind. Returns the slot index. Values of num from 0 to 2 also read the
     * party member p[13 + num]. num = 3 gets no image or animation. A negative num gives a hidden
     * fighter with 0 hp and skips all stat setup.
     */
    private int EntryFighter(final int num, final int team, final int group, final int x, final int y) {
        this.Print("entry fighter " + num);
        this.Print("entry fighter " + this.enemyName[num]);
        int i = 0;
        while (i < 20) {
            if (!this.fighter[i].active) {
                this.fighter[i].init();
                this.fighter[i].active = true;
                this.fighter[i].disp = true;
                this.fighter[i].team = team;
                this.fighter[i].group = group;
                this.fighter[i].aid = i;
                if (num >= 0 && num != 3) {
                    this.Print("setimage");
                    this.fighter[i].SetImage(this.createDefPalPatImage(8, this.enemyData[num][43], 8, this.enemyData[num][42]));
                    this.Print("set anime");
                    // For party members whose equipped item has column 3 equal to 2, the animation
                    // row is shifted by 3.
                    if (num < 3 && this.itemData[this.partyData[this.p[13 + num]][28]][3] == 2) {
                        this.fighter[i].SetAnimeData(this.resourcePos[9][3 + this.enemyData[num][44]][0], this.resourceData[9]);
                    } else {
                        this.fighter[i].SetAnimeData(this.resourcePos[9][this.enemyData[num][44]][0], this.resourceData[9]);
                    }
                    this.Print("kk");
                }
                this.fighter[i].x = x;
                this.fighter[i].y = y;
                this.fighter[i].defX = x;
                this.fighter[i].defY = y;
                this.fighter[i].weaponImage = -1;
                // Returns before the kind switch, so a placeholder fighter never touches
                // enemyData.
                if (num < 0) {
                    this.fighter[i].hp = 0;
                    this.fighter[i].disp = false;
                    return i;
                }
                this.fighter[i].mnNum = num;
                this.fighter[i].kind = this.enemyData[num][0];
                this.fighter[i].mhp = this.enemyData[num][1];
                this.fighter[i].mip = this.enemyData[num][2];
                this.fighter[i].atc = this.enemyData[num][3];
                this.fighter[i].def = this.enemyData[num][4];
                this.fighter[i].msp = this.enemyData[num][5];
                this.fighter[i].agi = this.enemyData[num][6];
                this.fighter[i].acc = this.enemyData[num][7];
                this.fighter[i].eva = this.enemyData[num][8];
                this.fighter[i].size = this.enemyData[num][45];
                this.fighter[i].height = this.enemyData[num][46];
                this.Print(new StringBuilder().append(i).append("KIND     >>>>>>> >").append(this.fighter[i].kind).append("  HP").append(this.fighter[i].mhp).toString());
                for (int j = 10; j <= 17; ++j) {
                    this.fighter[i].defStatus[j - 10] = this.enemyData[num][j];
                }
                this.fighter[i].hp = this.fighter[i].mhp;
                this.fighter[i].ip = this.fighter[i].mip;
                this.fighter[i].sp = this.fighter[i].msp;
                this.fighter[i].useIP = 0;
                this.fighter[i].useIP_r = 0;
                this.fighter[i].cure_ip = 0;
                this.fighter[i].golem = -1;
                this.Print("\u57fa\u672c\uff7d\uff83\uff70\uff80\uff7dok");
                break;
            }
            ++i;
        }
        // kind comes from enemyData column 0. It decides whether stats are then replaced from
        // partyData (0), golemData (1), or kept from enemyData.
        switch (this.fighter[i].kind) {
            case 0: {
                this.fighter[i].face = 0 + num;
                this.fighter[i].mhp = this.partyData[this.p[13 + num]][13];
                this.fighter[i].hp = this.partyData[this.p[13 + num]][12];
                this.fighter[i].atc = this.partyData[this.p[13 + num]][18];
                this.fighter[i].def = this.partyData[this.p[13 + num]][19];
                this.fighter[i].agi = this.partyData[this.p[13 + num]][16];
                this.fighter[i].eva = this.partyData[this.p[13 + num]][21];
                this.fighter[i].acc = this.partyData[this.p[13 + num]][20];
                this.fighter[i].useSkill = this.itemData[this.partyData[this.p[13 + num]][28]][3];
                if (this.partyData[this.p[13 + num]][36] >= 0) {
                    this.Print("entry human golem" + this.fighter[i].golem);
                    // Recursive entry for the golem. Slot i is already active, so the golem takes
                    // a different free slot. The two fighters then point at each other through
                    // golem, and the human is hidden.
                    this.fighter[i].golem = this.EntryFighter(10 + this.partyData[this.p[13 + num]][36], 0, 0, x, y);
                    this.Print("golem ok ");
                    this.fighter[this.fighter[i].golem].golem = i;
                    this.fighter[i].isHide = true;
                } else {
                    this.fighter[i].golem = -1;
                }
                this.fighter[i].defStatus[0] = this.partyData[this.p[13 + num]][72];
                this.fighter[i].defStatus[1] = this.partyData[this.p[13 + num]][73];
                this.fighter[i].defStatus[2] = this.partyData[this.p[13 + num]][74];
                this.fighter[i].defStatus[3] = this.partyData[this.p[13 + num]][75];
                this.fighter[i].defStatus[4] = this.partyData[this.p[13 + num]][76];
                this.fighter[i].defStatus[5] = this.partyData[this.p[13 + num]][78];
                this.fighter[i].defStatus[6] = this.partyData[this.p[13 + num]][79];
                this.fighter[i].defStatus[7] = 100;
                this.Print(new StringBuilder().append(num).append("bit golem ").append(this.partyData[this.p[13 + num]][31]).toString());
                if (this.partyData[this.p[13 + num]][31] > 0) {
                    this.fighter[i].optionObject = this.partyData[this.p[13 + num]][31];
                    // Option items are numbered from 101, so item 103 uses bitGolem[2]. That image
                    // is loaded only on its first use and is then shared by every fighter with the
                    // same item.
                    final int bitIndex = this.fighter[i].optionObject - 101;
                    this.Print("option Objecter" + bitIndex);
                    if (this.bitGolem[bitIndex].image == null) {
                        this.Print("pal = " + this.itemData[this.fighter[i].optionObject][9] + " pat = " + this.itemData[this.fighter[i].optionObject][8]);
                        this.bitGolem[bitIndex].SetImage(this.createDefPalPatImage(8, this.itemData[this.fighter[i].optionObject][9], 8, this.itemData[this.fighter[i].optionObject][8]));
                        this.bitGolem[bitIndex].SetAnimeData(this.resourcePos[9][this.itemData[this.fighter[i].optionObject][10]][0], this.resourceData[9]);
                    }
                    this.fighter[i].msp = this.itemData[this.fighter[i].optionObject][2];
                    this.fighter[i].sp = this.fighter[i].msp;
                }
                // Integer division truncates, so msp 9 gives mbp 60 and msp 10 gives 66.
                this.fighter[i].mbp = this.fighter[i].msp * 20 / 3;
                this.fighter[i].attackAnime[0] = 5;
                break;
            }
            case 1: {
                // Golems are entered as 10 plus their index, as the recursive call above does.
                final int golemIndex = num - 10;
                this.Print(new StringBuilder().append(golemIndex).append("golem ").append(this.golemData[golemIndex][2]).toString());
                this.fighter[i].face = 0 + this.partyData[this.golemData[golemIndex][2]][1];
                this.fighter[i].mhp = this.golemData[golemIndex][4];
                this.fighter[i].mbp = this.golemData[golemIndex][6];
                this.fighter[i].mip = this.golemData[golemIndex][8];
                this.fighter[i].hp = this.golemData[golemIndex][5];
                this.fighter[i].ip = this.golemData[golemIndex][9];
                this.fighter[i].bp = this.golemData[golemIndex][7];
                this.fighter[i].atc = this.golemData[golemIndex][21];
                this.fighter[i].atc_r = this.golemData[golemIndex][19];
                this.fighter[i].acc = this.golemData[golemIndex][22];
                this.fighter[i].acc_r = this.golemData[golemIndex][20];
                this.fighter[i].def = this.golemData[golemIndex][23];
                this.fighter[i].agi = this.golemData[golemIndex][24];
                this.fighter[i].eva = this.golemData[golemIndex][25];
                this.fighter[i].msp = this.golemData[golemIndex][11];
                this.fighter[i].sp = this.fighter[i].msp;
                this.Print(new StringBuilder().append(i).append("\u2605\u30d0\u30ea\u30a2\u30fc").append(this.golemData[golemIndex][11]).toString());
                this.fighter[i].useSkill_r = -1;
                this.fighter[i].useSkill = -1;
                if (this.golemData[golemIndex][29] > 0) {
                    this.fighter[i].attackAnime[0] = this.itemData[this.golemData[golemIndex][29]][8];
                    this.fighter[i].useIP_r = this.itemData[this.golemData[golemIndex][29]][6];
                    this.fighter[i].useSkill_r = this.itemData[this.golemData[golemIndex][29]][3];
                    final int weaponIndex = this.itemData[this.golemData[golemIndex][29]][9];
                    if (weaponIndex >= 0) {
                        // Resource 13 holds two entries per weapon, five slots apart. Weapon 2
                        // uses pattern 10 and palette 11. A negative index loads nothing but is
                        // still stored as weaponImage.
                        this.wpData[weaponIndex].SetImage(this.createDefPalPatImage(13, weaponIndex * 5 + 1, 13, weaponIndex * 5));
                    }
                    this.fighter[i].weaponImage = weaponIndex;
                } else {
                    this.fighter[i].attackAnime[0] = 0;
                }
                if (this.golemData[golemIndex][30] > 0) {
                    this.fighter[i].attackAnime[1] = this.itemData[this.golemData[golemIndex][30]][8];
                    this.fighter[i].useIP = this.itemData[this.golemData[golemIndex][30]][6];
                    this.fighter[i].useSkill = this.itemData[this.golemData[golemIndex][30]][3];
                } else {
                    this.fighter[i].attackAnime[1] = 0;
                }
                // Integer division: an item value of 1000 gives 5, and anything below 200 gives 0.
                this.fighter[i].cure_ip = this.itemData[this.golemData[golemIndex][31]][2] / 200;
                this.Print("bukiok");
                break;
            }
            case 2:
            case 3: {
                this.fighter[i].face = 5;
                if (this.fighter[i].mnNum == 101) {
                    // The reductions come before the hard-mode scaling, so with isSPHard on, a
                    // reduced hp is what gets tripled.
                    this.fighter[i].hp -= this.p[56];
                }
                if (this.fighter[i].mnNum == 106) {
                    this.fighter[i].hp -= this.p[77];
                }
                if (this.isSPHard) {
                    this.fighter[i].mhp *= 3;
                    this.fighter[i].hp *= 3;
                    this.fighter[i].atc *= 3;
                    this.fighter[i].def *= 3;
                    this.fighter[i].eva *= 2;
                }
                if (this.fighter[i].mnNum == 107) {
                    // Each point of p[75] adds 10% to most stats and 5% to accuracy. p[75] = 3
                    // scales atc 200 to 260 and acc 80 to 92. hp, ip and sp are then reset to
                    // their maximums, so any earlier reduction to hp is discarded.
                    this.fighter[i].mhp = this.fighter[i].mhp * (100 + 10 * this.p[75]) / 100;
                    this.fighter[i].atc = this.fighter[i].atc * (100 + 10 * this.p[75]) / 100;
                    this.fighter[i].def = this.fighter[i].def * (100 + 10 * this.p[75]) / 100;
                    this.fighter[i].msp = this.fighter[i].msp * (100 + 10 * this.p[75]) / 100;
                    this.fighter[i].agi = this.fighter[i].agi * (100 + 10 * this.p[75]) / 100;
                    this.fighter[i].acc = this.fighter[i].acc * (100 + 5 * this.p[75]) / 100;
                    this.fighter[i].eva = this.fighter[i].eva;
                    this.fighter[i].hp = this.fighter[i].mhp;
                    this.fighter[i].ip = this.fighter[i].mip;
                    this.fighter[i].sp = this.fighter[i].msp;
                }
                this.fighter[i].mbp = this.fighter[i].msp * 20 / 3;
                // t[184] keeps the largest enemyData column 9 among all enemies entered.
                if (this.enemyData[num][9] > this.t[184]) {
                    this.t[184] = this.enemyData[num][9];
                }
                this.fighter[i].attackAnime[0] = 5;
                this.fighter[i].attackAnime[1] = 6;
                this.fighter[i].attackAnime[2] = 7;
                this.fighter[i].attackAnime[3] = 8;
                break;
            }
            case 4: {
                this.fighter[i].face = 4;
                this.fighter[i].mbp = this.fighter[i].msp * 20 / 3;
                if (this.enemyData[num][9] > this.t[184]) {
                    this.t[184] = this.enemyData[num][9];
                }
                this.fighter[i].attackAnime[0] = 11;
                this.fighter[i].attackAnime[1] = 12;
                this.fighter[i].attackAnime[2] = 13;
                this.fighter[i].attackAnime[3] = 5;
                break;
            }
        }
        // These copies are taken after every override, so they match the final stats before
        // copyToDefault.
        this.fighter[i].nhp = this.fighter[i].hp;
        this.fighter[i].nbp = this.fighter[i].bp;
        this.fighter[i].nip = this.fighter[i].ip;
        this.fighter[i].nsp = this.fighter[i].sp;
        this.fighter[i].copyToDefault();
        this.Print(new StringBuilder().append(i).append("FIGHTER  AGI = ").append(this.fighter[i].agi).toString());
        // t[119] keeps the highest agi of all fighters entered.
        if (this.fighter[i].agi > this.t[119]) {
            this.t[119] = this.fighter[i].agi;
        }
        this.fighter[i].DelAllFace();
        return i;
    }

    /**
     * Does nothing and returns false when bchipImage is null. Otherwise it replaces the battle
     * chip images and loads the chip table and two layers for battle map num.
     */
    private boolean LoadBattleMapData(final int num) {
        boolean loaded = false;
        this.t[97] = this.bmapPngFile[num][0];
        if (this.bchipImage != null) {
            for (int i = 0; i < 7; ++i) {
                for (int j = 0; j < 20; ++j) {
                    this.bchipImage[i][j] = null;
                }
            }
            this.emethImage = null;
            // Requests collection so the released bitmaps can be reclaimed before the new ones are
            // allocated.
            System.gc();
            System.gc();
            this.Print("\u6226\u95d8\u30de\u30c3\u30d7\u753b\u50cf\u6570" + this.t[97]);
            this.LoadResource(0, "img_map_btmap", "bin");
            for (int k = 0; k < this.t[97]; ++k) {
                // Entries equal to 63 are skipped, and their row of bchipImage stays null.
                if (this.bmapPngFile[num][k + 1] != 63) {
                    this.exData[4] = this.bmapPngFile[num][k + 1];
                    // The pattern sits 28 entries after its palette, so palette 5 pairs with
                    // pattern 33.
                    this.exData[5] = this.exData[4] + 28;
                    this.bchipImage[k] = this.gSys.createSplitImage(this.createDefPalPatImage(0, this.exData[4], 0, this.exData[5]), 40, 1.0f);
                    if (this.bchipImage[k][0] != null) {
                        // The tile size follows the width of the first tile loaded.
                        this.bchipSize = this.bchipImage[k][0].getWidth();
                    }
                    this.exBuffer[0] = null;
                }
            }
            this.resFree(0);
            System.gc();
            System.gc();
            this.Print("load chip info " + this.t[77]);
            this.LoadResource(0, "map_battle", "bin");
            // map_battle holds three entries per map: chip info at num × 3, then the two layers.
            this.exData[3] = this.resourcePos[0][num * 3][0];
            // The count is read unsigned, 0 to 255, and each chip that follows takes two bytes.
            this.exData[4] = (this.resourceData[0][this.exData[3]++] & 0xFF);
            this.Print("chip \u6570 " + this.exData[4]);
            for (int chip = 0; chip < this.exData[4]; ++chip) {
                this.bdmapInfo[chip][0] = this.resourceData[0][this.exData[3]++];
                this.bdmapInfo[chip][1] = this.resourceData[0][this.exData[3]++];
            }
            this.Print("load chip ");
            System.gc();
            System.gc();
            for (int l = 0; l < 2; ++l) {
                this.exData[3] = this.resourcePos[0][num * 3 + 1 + l][0];
                this.Print(new StringBuilder().append(this.exData[3]).append(",").append(this.resourcePos[0][num * 3 + 1 + l][1]).toString());
                // Each layer starts with a 2-byte width and a 2-byte height, followed by width ×
                // height bytes at offset 4.
                this.t[99] = this.gSys.ConnectRead(this.resourceData[0], this.exData[3], 2);
                this.t[100] = this.gSys.ConnectRead(this.resourceData[0], this.exData[3] + 2, 2);
                this.Print(new StringBuilder().append(this.t[99]).append(",").append(this.t[100]).append("  ").append(l).toString());
                this.bdmapData[1 + l] = null;
                this.bdmapData[1 + l] = new byte[this.t[99] * this.t[100]];
                System.arraycopy(this.resourceData[0], this.exData[3] + 4, this.bdmapData[1 + l], 0, this.t[99] * this.t[100]);
            }
            this.Print("comp");
            this.f[25] = false;
            this.resFree(0);
            loaded = true;
        }
        return loaded;
    }

    /**
     * Images are reloaded only when num differs from the area in t[77]. Chip data, layers, roads
     * and treasure are loaded only when all is true. Returns true in every case except the null
     * chipImage check.
     */
    private boolean LoadMapData(final int num, final boolean all) {
        this.Print(new StringBuilder().append(this.t[77]).append("area").append(num).toString());
        if (num != this.t[77]) {
            this.t[77] = num;
            this.t[80] = this.mapPngFile[this.t[77]][0];
            for (int i = 0; i < 12; ++i) {
                for (int j = 0; j < 20; ++j) {
                    this.chipImage[i][j] = null;
                }
            }
            System.gc();
            System.gc();
            if (this.chipImage == null) {
                return false;
            }
            this.Print("\u753b\u50cf\u6570" + this.t[80]);
            for (int k = 0; k < 8; ++k) {
                this.Print("jj" + k);
                for (int l = 0; l < this.t[80]; ++l) {
                    this.Print("check" + l);
                    // Images are loaded grouped by resource set: pass k handles only images whose
                    // set has column 0 equal to k, reading from resource 14 + k.
                    if (this.mapPngFile[this.t[77]][l + 1] != 63 && this.mapPngSet[this.mapPngFile[this.t[77]][l + 1]][0] == k) {
                        this.exData[4] = this.mapPngFile[this.t[77]][l + 1] - this.mapPngSet[this.mapPngFile[this.t[77]][l + 1]][3];
                        this.exData[5] = this.mapPngSet[this.mapPngFile[this.t[77]][l + 1]][1] + this.mapPngSet[this.mapPngFile[this.t[77]][l + 1]][2] - this.mapPngSet[this.mapPngFile[this.t[77]][l + 1]][3];
                        // Images whose set entry has length 1 or less are skipped.
                        if (this.resourcePos[14 + k][this.mapPngSet[this.mapPngFile[this.t[77]][l + 1]][1]][1] > 1) {
                            // Field chips are split into 20 tiles at scale 2.0, while battle chips
                            // are split into 40 at scale 1.0.
                            this.chipImage[l] = this.gSys.createSplitImage(this.createDefPalPatImage(14 + k, this.exData[4], 14 + k, this.exData[5]), 20, 2.0f);
                            if (this.chipImage[l][0] != null) {
                                this.chipSize = this.chipImage[l][0].getWidth();
                            }
                            this.exBuffer[0] = null;
                        }
                    }
                }
            }
            this.Print("ok mapimg");
        }
        System.gc();
        System.gc();
        if (all) {
            this.Print("load chip info " + this.t[77]);
            // mapDatSet picks the file and the block index. Each block uses consecutive resource
            // entries starting at block × 6, with chip info first.
            this.LoadResource(0, this.mapDatName[this.mapDatSet[num][0]], "bin");
            this.exData[5] = this.mapDatSet[num][1];
            this.Print("DATA" + this.mapDatSet[num][0] + "::::" + this.exData[5]);
            this.exData[3] = this.resourcePos[0][this.exData[5] * 6][0];
            this.exData[4] = (this.resourceData[0][this.exData[3]++] & 0xFF);
            this.Print("chip \u6570 " + this.exData[4]);
            for (int chip = 0; chip < this.exData[4]; ++chip) {
                this.fdmapInfo[chip][0] = this.resourceData[0][this.exData[3]++];
                this.fdmapInfo[chip][1] = this.resourceData[0][this.exData[3]++];
            }
            this.Print("load chip ");
            // Area 177 has two fixed 200 × 200 layers, 1 and 3, built from eight parts. Layers 0
            // and 2 stay null. Its road table is entry 9 instead of 5.
            if (num == 177) {
                this.Print("is Field ");
                this.exData[2] = 2;
                this.Print("layer " + this.exData[2]);
                for (int layer = 0; layer < 4; ++layer) {
                    this.fdmapData[layer] = null;
                }
                this.t[78] = 200;
                this.t[79] = 200;
                this.fdmapData[1] = null;
                this.fdmapData[1] = new byte[this.t[78] * this.t[79]];
                this.fdmapData[3] = null;
                this.fdmapData[3] = new byte[this.t[78] * this.t[79]];
                System.gc();
                System.gc();
                // the field map is stored as eight 200x50 blocks, alternating between layers 1 and 3
                for (int part = 0; part < 8; ++part) {
                    this.exData[3] = this.resourcePos[0][this.exData[5] * 6 + 1 + part][0];
                    this.Print(new StringBuilder().append(this.exData[3]).append(",").append(this.resourcePos[0][this.exData[5] * 6 + 1 + part][1]).toString());
                    this.exData[8] = this.gSys.ConnectRead(this.resourceData[0], this.exData[3], 2);
                    this.exData[9] = this.gSys.ConnectRead(this.resourceData[0], this.exData[3] + 2, 2);
                    this.Print(new StringBuilder().append(1 + (part & 0x1) * 2).append("map size ").append(this.exData[8]).append("*").append(this.exData[9]).toString());
                    for (int row = 0; row < 50; ++row) {
                        // Part p goes to layer 1 when even and layer 3 when odd. Its 50 rows land
                        // at row 50 × (p / 2), so the offset is p / 2 × 10000. Part 5, for
                        // example, fills layer 3 from offset 20000, rows 100 to 149. The copy
                        // assumes 200-byte rows whatever size the block header reports.
                        System.arraycopy(this.resourceData[0], this.exData[3] + 4 + 200 * row, this.fdmapData[1 + (part & 0x1) * 2], part / 2 * 10000 + 200 * row, 200);
                    }
                }
                this.exData[3] = this.resourcePos[0][this.exData[5] * 6 + 9][0];
                // Road table layout: a count byte, then for each road an x byte, a y byte, a point
                // count, and that many point bytes. roadPoint holds the x and y pairs at road × 2.
                this.t[245] = this.gSys.ConnectRead(this.resourceData[0], this.exData[3]++, 1);
                for (int road = 0; road < this.t[245]; ++road) {
                    this.roadPoint[road * 2 + 0] = (short)this.gSys.ConnectRead(this.resourceData[0], this.exData[3]++, 1);
                    this.roadPoint[road * 2 + 1] = (short)this.gSys.ConnectRead(this.resourceData[0], this.exData[3]++, 1);
                    this.roadData[road][0] = (short)this.gSys.ConnectRead(this.resourceData[0], this.exData[3]++, 1);
                    for (int point = 0; point < this.roadData[road][0]; ++point) {
                        this.roadData[road][point + 1] = (short)this.gSys.ConnectRead(this.resourceData[0], this.exData[3]++, 1);
                    }
                }
            } else {
                this.exData[2] = 4;
                this.Print("layer " + this.exData[2]);
                for (int layer = this.exData[2]; layer < 4; ++layer) {
                    this.fdmapData[layer] = null;
                }
                System.gc();
                System.gc();
                for (int layer = 0; layer < this.exData[2]; ++layer) {
                    this.exData[3] = this.resourcePos[0][this.exData[5] * 6 + 1 + layer][0];
                    this.Print(new StringBuilder().append(this.exData[3]).append(",").append(this.resourcePos[0][this.exData[5] * 6 + 1 + layer][1]).toString());
                    // t[78] and t[79] are overwritten by each layer, so after the loop they hold
                    // the size of layer 3.
                    this.t[78] = this.gSys.ConnectRead(this.resourceData[0], this.exData[3], 2);
                    this.t[79] = this.gSys.ConnectRead(this.resourceData[0], this.exData[3] + 2, 2);
                    this.Print(new StringBuilder().append(this.t[78]).append(",").append(this.t[79]).append("  ").append(layer).toString());
                    this.fdmapData[layer] = null;
                    this.fdmapData[layer] = new byte[this.t[78] * this.t[79]];
                    this.Print(new StringBuilder().append(this.t[71]).append("map size ").append(this.t[78] * this.t[79]).toString());
                    System.arraycopy(this.resourceData[0], this.exData[3] + 4, this.fdmapData[layer], 0, this.t[78] * this.t[79]);
                }
                this.exData[3] = this.resourcePos[0][this.exData[5] * 6 + 5][0];
                this.t[245] = this.gSys.ConnectRead(this.resourceData[0], this.exData[3]++, 1);
                for (int road = 0; road < this.t[245]; ++road) {
                    this.roadPoint[road * 2 + 0] = (short)this.gSys.ConnectRead(this.resourceData[0], this.exData[3]++, 1);
                    this.roadPoint[road * 2 + 1] = (short)this.gSys.ConnectRead(this.resourceData[0], this.exData[3]++, 1);
                    this.roadData[road][0] = (short)this.gSys.ConnectRead(this.resourceData[0], this.exData[3]++, 1);
                    for (int point = 0; point < this.roadData[road][0]; ++point) {
                        this.roadData[road][point + 1] = (short)this.gSys.ConnectRead(this.resourceData[0], this.exData[3]++, 1);
                    }
                }
            }
            this.Print("ok" + this.mapChara[this.t[68]].x + " ," + this.mapChara[this.t[68]].y);
            // Reads the chip under the player from layer 3, using t[78] as the row width. That
            // width is the one left by the last layer loaded above, and layer 3 is always loaded
            // last. With x = 45, y = 30 and a width of 100, the tile index is 2 + 1 × 100 = 102.
            this.p[22] = this.fdmapInfo[this.fdmapData[3][this.mapChara[this.t[68]].x / 20 + this.mapChara[this.t[68]].y / 20 * this.t[78]] & 0xFF][1];
            switch (this.p[22]) {
                case 33:
                case 34:
                case 35: {
                    // The offset is 20 per step above 33, plus the player's x within the tile
                    // rounded down to 5, plus 5. For p[22] = 34 and x % 20 = 13 this gives 20 + 10
                    // + 5 = 35.
                    this.p[23] = (this.p[22] - 33) * 20 + this.mapChara[this.t[68]].x % 20 / 5 * 5 + 5;
                    break;
                }
                case 37:
                case 38:
                case 39: {
                    // Same as above but measured from the tile's right edge. For p[22] = 38 and x
                    // % 20 = 13 this gives 20 + 5 + 5 = 30.
                    this.p[23] = (this.p[22] - 37) * 20 + (20 - this.mapChara[this.t[68]].x % 20) / 5 * 5 + 5;
                    break;
                }
                case 41:
                case 42: {
                    // These cases store a negative offset.
                    this.p[23] = -((this.p[22] - 41) * 20 + (20 - this.mapChara[this.t[68]].x % 20) / 5 * 5 + 5);
                    break;
                }
                case 44:
                case 45: {
                    this.p[23] = -((this.p[22] - 33) * 20 + this.mapChara[this.t[68]].x % 20 / 5 * 5 + 5);
                    break;
                }
            }
            this.Print("a" + this.p[22]);
            // Every value the switch handles is above 10, so each of them takes this reset. All 42
            // entries of playerOldKaidan then get the p[23] just computed. If p[22] is out of
            // range but matched no case, the entries get p[23] left over from before.
            if (this.p[22] < 0 || this.p[22] > 10) {
                this.p[22] = 3;
                for (int step = 0; step < 42; ++step) {
                    this.playerOldKaidan[step] = (short)this.p[23];
                }
            }
            this.Print("aa");
            // Treasure is keyed by p[2], not by num, and none is entered for area 177. The count
            // is a signed byte, while the treasure ids are read unsigned.
            if (this.p[2] != 177) {
                for (int box = 0; box < this.takaraArea[this.p[2]][0]; ++box) {
                    this.EntryTakara(this.takaraArea[this.p[2]][box + 1] & 0xFF);
                }
            }
            this.Print("comp");
            int area = this.p[2];
            this.f[24] = false;
            this.resFree(0);
            return true;
        }
        return true;
    }

	private void SetBattleFinishStatus()
	{
		for(int i=0;i<p[12];i++){
			int fnum=t[i+125];

			partyData[i][12]=fighter[fnum].hp;
			// Party HP is raised to at least 1, so nobody leaves battle at 0.
			if(partyData[i][12]<=0){ partyData[i][12]=1; }

			if(partyData[i][36]>=0){
				int j=fighter[fnum].golem;
				// From here fnum is the golem index, and j is the golem's fighter slot.
				fnum=partyData[i][36];

				golemData[fnum][5]=fighter[j].hp;
				golemData[fnum][9]=fighter[j].ip;
				golemData[fnum][7]=fighter[j].bp;
				if(golemData[fnum][5]<=0){
					if(partyData[i][1]==3){
						golemData[fnum][5]=1;
					}else{
						RideGolem(i,-1,false);
						golemData[fnum][53]=-1;
					}
				}
			}else{
				if(partyData[i][1]==3){
					RideGolem(i,3,false);
					golemData[fnum][5]=1;
				}
			}
		}
		for(int i=0;i<8;i++){
			if(golemData[i][0]==0){ continue; }
			if(golemData[i][53]==-1){
				// Golems marked -1 regain a percentage of their maximum, capped at the maximum.
				// For example, max 200 at a rate of 25 gives +50.
				golemData[i][5]+=golemData[i][4]*docLevelData[0][sysSaveData[25]]/100;
				if(golemData[i][5]>golemData[i][4]){ golemData[i][5]=golemData[i][4]; }

				golemData[i][7]+=golemData[i][6]*docLevelData[0][sysSaveData[26]]/100;
				if(golemData[i][7]>golemData[i][6]){ golemData[i][7]=golemData[i][6]; }

				golemData[i][9]+=golemData[i][8]*docLevelData[0][sysSaveData[26]]/100;
				if(golemData[i][9]>golemData[i][8]){ golemData[i][9]=golemData[i][8]; }
			}
		}
		for(int i=0;i<p[12];i++){
			SetPartyImage(i,mapChara[t[i+85]]);
		}
	}

	private void SetBattleInfo(String mes,int time)
	{
		battleMes=mes; battleMesTime=time; battleMesPos=240;
	}
	private void SetBattleInfo(String mes,int time,int pos)
	{
		battleMes=mes; battleMesTime=time; battleMesPos=pos;
	}
	private void SetQuestInfo(String mes,int time)
	{
		questMes=mes; questMesTime=time;
	}
	private void SetWantedInfo(String mes,int time)
	{
		wantedMes=mes; wantedMesTime=time;
	}

	private boolean SetListBattleItem(int lnum,GC_Fighter ft)
	{
		int pnum=p[ft.mnNum+13];
		t[242]=pnum;

		listSelect[lnum].setInit(partyData[pnum][50],110,40,7,2,6,-1);
		t[167]=EntrySetListItem(pnum,listSelect[lnum],2);
		if(t[167]==0){
			listSelect[lnum].onDisp=false;
			return false;
		}else{
			Print("ok "+pnum+" item "+partyData[pnum][50]);
		}
		SetListModoru(listSelect[lnum]);
		return true;
	}
	private boolean SetListBattleMagazin(int lnum,GC_Fighter ft)
	{
		Print("magazin"+lnum);
		listSelect[lnum].setInit(12,40,40,10,1,6,6);
		Print("check");
		t[167]=EntrySetListMagazin(ft.mnNum-10,listSelect[lnum]);
		if(t[167]==0){
			listSelect[lnum].onDisp=false;
			return false;
		}else{
			Print("okk");
		}
		SetListModoru(listSelect[lnum]);
		return true;
	}
	private int EntrySetListMagazin(int pnum,GSelectList gs)
	{
		int num=0;
		Print("pnum"+pnum);
		for(int i=0;i<12;i++){
			if(golemData[pnum][i+40]==0){ continue; }
			Print("ssw"+i);
			gs.addData(magazinName[i]+"＠-2"+golemData[pnum][i+40],i,-1);
			num++;
		}
		return num;
	}

	private boolean SetListBattleSpecial(int lnum,GC_Fighter ft)
	{
		Print("special"+lnum);
		listSelect[lnum].setInit(9,60,40,10,1,3,14);
		Print("check");
		t[167]=EntrySetListSpecial(ft,listSelect[lnum]);
		if(t[167]==0){
			listSelect[lnum].onDisp=false;
			return false;
		}else{
			Print("okk");
			// The visible height is limited to at most 3 rows.
			if(listSelect[lnum].row>3){ listSelect[lnum].wRow=3; }
			if(listSelect[lnum].row<3){ listSelect[lnum].wRow=listSelect[lnum].row; }
			listSelect[lnum].setHeight(listSelect[lnum].wRow);
		}
		SetListModoru(listSelect[lnum]);

		t[37]=lnum;
		t[55]=2;
		return true;
	}
	private int EntrySetListSpecial(GC_Fighter ft,GSelectList gs)
	{
		int num=0;
		int pnum=ft.mnNum;
		int snum=pnum;
		boolean isGolem=false;
		// Golem fighters have mnNum of 10 or more. For mnNum 12 this gives golem 2 and stone list
		// 6.
		if(pnum>=10){ snum=pnum-6; pnum-=10; isGolem=true; }
		Print("pnum"+pnum);
		if(isGolem){
			for(int j=0;j<3;j++){
				if(golemData[pnum][j+33]<=0){ continue; }
				boolean weaponOK=true;
				switch(itemData[golemData[pnum][j+33]][2]){
					case 0:{
						if(ft.attackAnime[0]!=11){ weaponOK=false; }
					}break;
					case 1:{
						if(ft.attackAnime[0]!=12){ weaponOK=false; }
					}break;
					case 2:{
						if(ft.attackAnime[1]!=5){ weaponOK=false; }
					}break;
					case 3:{
						if(ft.attackAnime[1]!=16){ weaponOK=false; }
					}break;
					case 4:{
						if(ft.attackAnime[0]!=8){ weaponOK=false; }
					}break;
					default:
				}
				Print(j+" have idea "+golemData[pnum][j+33]);
				int stone=GetStoneListNumber(snum,j);
				for(int i=0;i<3;i++){
					int skill=itemData[golemData[pnum][j+33]][i+6];
					int sp=itemData[golemData[pnum][j+33]][i+9];
					// The value packs the stone number and the slot, (stone<<8)+i: stone 3, slot 2
					// gives 770.
					int pp=gs.addData(skillName[skill][0]+"＠-2"+sp,(stone<<8)+i,-1);
					Print("LIST SET!!"+((stone<<8)+i));
					// Skills stay listed but are disabled when the stone's power is below the cost
					// or the weapon does not fit. num counts disabled entries too.
					if(pStone[stone][1]<sp || !weaponOK){ gs.aFlag[pp]=false; }
					num++;
				}
			}
		}else{
			Print("人間");

			pnum=p[pnum+13];

			if(partyData[pnum][32]<=0){ return 0; }
			Print(pnum+"所持石"+partyData[pnum][32]);
			boolean weaponOK=true;
			switch(itemData[partyData[pnum][32]][2]){
				case 0:{
					weaponOK=false;
				}break;
				case 1:{
					weaponOK=false;
				}break;
				case 2:{
					if(itemData[partyData[pnum][28]][3]!=2){ weaponOK=false; }
				}break;
				case 3:{
					if(itemData[partyData[pnum][28]][3]==2){ weaponOK=false; }
				}break;
				case 4:{
					weaponOK=false;
				}break;
				default:
			}
			int stone=GetStoneListNumber(snum,0);
			for(int i=0;i<3;i++){
				int skill=itemData[partyData[pnum][32]][i+6];
				int sp=itemData[partyData[pnum][32]][i+9];
				int pp=gs.addData(skillName[skill][0]+"＠-2"+sp,(stone<<8)+i,-1);
				Print("LIST SET!!"+((stone<<8)+i));
				if(pStone[stone][1]<sp || !weaponOK){ gs.aFlag[pp]=false; }
				num++;
			}
		}
		return num;
	}

	private boolean SetBattleCommand(int command)
	{
		switch(command){
			case 0:{
				fighter[t[121]].isGuard=true;
				fighter[t[121]].sp=fighter[t[121]].msp;
				t[120]=999;
				t[117]=16;
			}break;
			case 1:{
				// Returns false when no skill is set or IP is short, leaving the command state
				// untouched.
				if(fighter[t[121]].useSkill<0 || fighter[t[121]].useIP>fighter[t[121]].ip){
					return false;
				}
				t[151]=fighter[t[121]].useSkill;
				t[157]=1;
				t[206]=0;

				t[158]=fighter[t[121]].attackAnime[1];
				if(t[158]==5){ t[208]=49; t[236]=47; }
				else{ t[208]=50; t[236]=46; }

				t[181]=fighter[t[121]].acc;

				SetSkillDefTarget(t[151]);
				t[165]=0;
				SetBattleUse(0,fighter[t[121]].useIP,0);
			}break;
			case 2:{
				if(fighter[t[121]].useSkill_r<0 || fighter[t[121]].useIP_r>fighter[t[121]].ip){
					return false;
				}
				t[151]=fighter[t[121]].useSkill_r;
				t[157]=1;
				t[206]=0;

				t[158]=fighter[t[121]].attackAnime[0];
				if(t[158]==11){ t[208]=47; t[236]=44; }
				else if(t[158]==12){ t[208]=48; t[236]=45; }
				else{ t[208]=1; t[236]=0; }

				t[181]=fighter[t[121]].acc_r;

				SetSkillDefTarget(t[151]);
				t[165]=1;
				SetBattleUse(0,fighter[t[121]].useIP_r,0);
			}break;
			case 3:{
				t[151]=fighter[t[121]].useSkill;
				t[157]=1;
				t[206]=0;

				t[158]=fighter[t[121]].attackAnime[0];
				t[208]=55;

				t[181]=fighter[t[121]].acc;
				SetSkillDefTarget(t[151]);

				SetBattleUse(4,1,0);
			}break;
		}
		return true;
	}

	private void ThinkEnemy(GC_Fighter ft)
	{
		Print("敵思考");
		t[148]=ft.team;
		// Maps team 0 to 1 and team 1 to 0.
		t[146]=(t[148]+1)&1;

		int useSkill=0;
		Print("スキル種類"+enemyData[ft.mnNum][25]);
		switch(ft.mnNum){
			case 101:{
				if(t[239]>=0){ useSkill=0; }
				else{
					useSkill=rnd.nextInt(enemyData[ft.mnNum][25]);
				}
			}break;
			case 112:{
				switch(t[240]){
					case 5:{ useSkill=5; }break;
					case 6:{ useSkill=6; }break;
					default:{ useSkill=rnd.nextInt(5); }break;
				}
			}break;
			default:{
				useSkill=rnd.nextInt(enemyData[ft.mnNum][25]);
			}break;
		}
		Print("発動スキル"+useSkill);
		t[151]=enemyData[ft.mnNum][useSkill+26];
		t[158]=fighter[t[121]].attackAnime[enemyData[ft.mnNum][useSkill+34]];
		t[208]=enemyData[ft.mnNum][useSkill+48];

		if(DEBUG_MODE){
			if(skillChecker>=0){ t[151]=skillChecker;//debug
			}
		}
		Print("スキル番号"+t[151]);

		t[157]=1;
		// Kind 5 matches no case in UseBattleUse, so enemy actions cost nothing.
		SetBattleUse(5,0,0);

		t[181]=ft.acc;
		t[147]=-1;
		switch(ft.mnNum){
			case 101:{
				if(t[239]>=0){
					t[147]=t[239];
				}else{
					TargetRundom();
				}
			}break;
			case 112:{
				switch(t[240]){
					case 5:{ t[147]=t[121];
					}break;
					case 6:{ TargetRundom(); }break;
					default:{ TargetRundom(); }break;
				}
				// Enemy 112 cycles t[240] through 0 to 6. At 5 it targets itself, at 6 it targets
				// at random.
				t[240]++;
				if(t[240]>6){ t[240]=0; }
			}break;
			default:{
				TargetRundom();
			}break;
		}
		t[209]=t[147];

		Print("ok");
	}
	private void TargetRundom()
	{
		if(t[147]<0){
			// Steps forward 1 to 32 times through the opposing team. This only runs while no
			// target is set yet.
			exData[0]=(rnd.nextInt()&31);
			for(int i=0;i<exData[0]+1;i++){
				t[147]=getNextTarget(t[147],t[146],false);
			}
		}
	}

	private void SetBattleUse(int uKind,int ex0,int ex1)
	{
		battleUse[0]=uKind; battleUse[1]=ex0; battleUse[2]=ex1;
	}
	/**
	 * Applies the cost recorded by SetBattleUse. Setting kind 5 afterwards matches no case, so the
	 * cost is charged only once.
	 */
	private void UseBattleUse()
	{
		switch(battleUse[0]){
			case 0:{
				fighter[t[121]].ip-=battleUse[1];
				// Spending 10 IP returns 10/4+1=3 idea power.
				GetIdeaPower(GetFighterID(fighter[t[121]])+4,(battleUse[1]/4)+1);
			}break;
			case 1:{
				DelPartyItem(battleUse[1],battleUse[2]);
			}break;
			case 2:{
				for(int i=0;i<12;i++){ golemData[battleUse[1]][i+40]-=fireBullet[i]; }
			}break;
			case 3:{
				pStone[battleUse[1]][1]-=battleUse[2];
			}break;
			case 4:{
				// This is the level-based gain: level 30 gives 30/25+1=2.
				GetIdeaPower(p[GetFighterID(fighter[t[121]])+13],(partyData[GetFighterID(fighter[t[121]])][2]/25)+1);
			}break;
		}
		battleUse[0]=5;
	}
	private int GetFighterParty(GC_Fighter ft)
	{
		return (ft.kind==1? p[fighter[ft.golem].mnNum+13]:p[ft.mnNum+13]);
	}
	private int GetFighterID(GC_Fighter ft)
	{
		return (ft.kind==1? (ft.mnNum-10):p[ft.mnNum+13]);
	}

	private void GetIdeaPower(int pnum,int getPower)
	{
		Print("pnum"+pnum);
		// Every stone owned by pnum gains power, capped at the limit stored for its item.
		for(int i=0;i<100;i++){
			if(pStone[i][2]==pnum){
				Print("entyr"+i);
				pStone[i][1]+=getPower;
				if(itemData[pStone[i][0]][3]<pStone[i][1]){ pStone[i][1]=itemData[pStone[i][0]][3]; }
			}
		}
		Print("sss");
	}

	private int CheckAttackHit(int acc,int eva)
	{
		int hitFlag=0;
		// Hit chance is out of 256. With acc=eva=100 it is 256+0+51=307, so the roll always hits.
		// With acc=50 and eva=100 it is 153-21+51=183, about 71%.
		int hit=((acc*2+acc)<<8)/(eva*2+acc)+((acc-eva)<<8)/600+51;
		Print("★命中率★ = "+((hit*100)/256)+"%");
		if((rnd.nextInt()&255)<hit){
			hitFlag |= 1;
			// The clean-hit chance is (hit-205)/2, so any hit value of 205 or less gives no clean
			// hit. Bit 2 is only ever set together with bit 1.
			hit=(hit-205)/2;
			Print(hit+"★クリーンヒット率★ = "+((hit*100)/256)+"%");
			if((rnd.nextInt()&255)<hit){
				hitFlag |= 2;
			}
		}else{
			hitFlag=0;
		}
		return hitFlag;
	}

	private void SetSkillDefTarget(int snum)
	{
		t[120]=0;
		t[148]=fighter[t[121]].team;
		t[149]=t[121];
		switch(skillData[snum][5]){
			case 0:
			case 2:{
				t[146]=(t[148]+1)&1;
			}break;
			default:{
				t[146]=t[148];
			}break;
		}
		if(t[146]==t[148]){ t[147]=t[149];
		}else{
			t[147]=getNextTarget(-1,t[146],false);
		}
	}

	private int getNPTarget(int target,int team,int add,boolean checkGroup)
	{
		int backup=target;
		if(team==0){ add*=-1; }
		// Scans the 20 fighter slots with wraparound. Team 0 scans in the opposite direction. When
		// nothing matches, the starting target is returned unchanged, which may be -1.
		for(int i=0;i<20;i++){
			target=(target+add+20)%20;
			if(isFight(target)&&fighter[target].team==team){
				if(!checkGroup){ backup=target; break; }
				else if(fighter[target].group!=fighter[backup].group){ backup=target; break; }
			}
		}
		return backup;
	}
	private int getNextTarget(int target,int team,boolean checkGroup)
	{
		return getNPTarget(target,team,1,checkGroup);
	}
	private int getPrevTarget(int target,int team,boolean checkGroup)
	{
		return getNPTarget(target,team,-1,checkGroup);
	}

	private int EntrySetListItem(int pnum,GSelectList gs,int mask)
	{
		for(int i=0;i<partyData[pnum][50];i++){
			int pp=gs.addData(itemName[partyData[pnum][i+38]],i,-1);
			Print("ADD >> "+itemName[partyData[pnum][i+38]]);
			// Items that do not match the mask are disabled but still counted in the return value.
			if((itemData[partyData[pnum][i+38]][5]&mask)==0){ gs.aFlag[pp]=false; }
		}
		return partyData[pnum][50];
	}

	private void DelPartyItem(int pnum,int inum)
	{
		Print("partynum "+pnum+" delitem"+inum);
		// Shifts later items left to keep their order, then shrinks the count by one.
		for(int i=inum;i<partyData[pnum][50];i++){
			partyData[pnum][i+38]=partyData[pnum][i+38+1];
		}
		partyData[pnum][50]--;
		Print("itennjdslafjsa"+partyData[pnum][50]);
	}

	private void SetTargetFighter(int target,int snum)
	{
		t[162]=0;
		// t[162] is a bitmask over the 20 fighter slots. Both bits 2 and 4 select the whole team,
		// bit 2 alone selects the target's group, and otherwise only the target is selected.
		if((skillData[snum][4]&6)==6){
			for(int i=0;i<20;i++){
				if(checkBattleTarget(snum,i) && fighter[i].team==fighter[target].team){
					t[162] |= (1<<i);
				}
			}
			if(langnum==0){ TargetInfo="全体";
			}else{ TargetInfo="All enemies"; }
		}else if((skillData[snum][4]&2)==2){
			for(int i=0;i<20;i++){
				if(checkBattleTarget(snum,i) && fighter[i].team==fighter[target].team
				   && fighter[i].group==fighter[target].group){
					t[162] |= (1<<i);
				}
			}
			TargetInfo=enemyName[fighter[target].mnNum];
		}else{
			t[162] |= (1<<target);
			TargetInfo=enemyName[fighter[target].mnNum];
		}
	}

	private void SetTargetCamera(int target,boolean drawCursor)
	{
		// Slot team+20 is used as a camera anchor placed at the average position of the marked
		// fighters. With none marked, it falls back to a field-based point and the camera is not
		// moved.
		int cTeam=fighter[target].team+20;
		fighter[cTeam].team=fighter[target].team;
		fighter[cTeam].x=0;
		fighter[cTeam].y=0;
		exData[1]=0;
		for(int i=0;i<20;i++){
			if((t[162] & (1<<i))!=0){
				fighter[i].isCursor=drawCursor;
			}
			if(((targetSetFlag|t[162]) & (1<<i))!=0){
				fighter[cTeam].x+=fighter[i].x;
				fighter[cTeam].y+=fighter[i].y;
				exData[1]++;
			}
		}
		if(exData[1]==0){
			fighter[cTeam].x=(t[99]*20)/2-200;
			fighter[cTeam].y=(t[100]*20)/2-100;
		}else{
			fighter[cTeam].x/=exData[1];
			fighter[cTeam].y/=exData[1];
			SetbCameraCenter(cTeam,70);
			t[163]=cTeam;
		}
	}

	private int GetBigestExp()
	{
		int biglv=0;
		for(int i=0;i<p[12];i++){
			if(partyData[i][2]>biglv){ biglv=partyData[i][2]; }
		}
		int exp;
		// Below level 10 this returns 0. Otherwise it returns the experience between the highest
		// member's last two level thresholds.
		if(biglv<10){ exp=0;
		}else{
			exp=nextExp[biglv-1];
			if(biglv>1){ exp-=nextExp[biglv-2]; }
		}
		return exp;
	}

	private void EntryDropStock(int item)
	{
		int s;
		for(s=0;s<t[192];s++){
			// Duplicate drops only raise the count. A new item is appended at row t[192].
			if(dropItemStock[s][0]==item){ dropItemStock[s][1]++; break; }
		}
		if(s>=t[192]){
			dropItemStock[t[192]][0]=(short)item;
			dropItemStock[t[192]][1]=1;
			t[192]++;
		}
	}

	private void SetBattleCamera()
	{
		for(int i=0;i<4;i++){
			// Eases each camera value halfway to its target per call and snaps once within 4. A
			// gap of 100 goes 50, 25, 12, 6, 3, then snaps.
			if(Math.abs(t[i+111]-t[i+107])<4){ t[i+111]=t[i+107];
			}else{ t[i+111]=(t[i+107]+t[i+111])/2; }
		}
		t[101]=t[111]-(t[105]/2);
		t[103]=t[113]-(g.sOH*45/100+20);
		t[102]=t[112]-(t[106]/2);
		t[104]=t[114]-(g.sOH*45/100+20);
	}
	private void SetBCameraTarget(int num,int fNum)
	{
		if(num==1 && t[228]==11){ fNum=bossNumber; }
		if(fNum>=0){
			t[num+107]=fighter[fNum].x;
			t[num+109]=fighter[fNum].y;
		}else{
			// (num*2-1) is -1 for num 0 and +1 for num 1, so the two fallback points sit 200
			// either side of the field centre in x and 100 in y.
			t[num+107]=(t[99]*40)/2-(num*2+(-1))*200;
			t[num+109]=(t[100]*40)/2-(num*2+(-1))*200/2;
		}
	}
	private void SetBCameraFinish()
	{
		// Running 25 easing steps lets the camera settle at its targets.
		for(int i=0;i<25;i++){ SetBattleCamera(); }
	}

	private void SetbCameraWidth()
	{
		if(Math.abs(t[116]-t[115])<4){ t[116]=t[115];
		}else{ t[116]=(t[116]+t[115])/2; }
		// Width share in percent, plus 1; t[106] takes the rest of the screen width.
		t[105]=(g.sOW*t[116])/100+1;
		t[106]=g.sOW-t[105];
	}

	private void SetbCameraCenter(int num, int width){
		SetBCameraTarget(fighter[num].team, num);
		if(fighter[num].team == 0){
			t[115] = width;
		}else{
			// The camera offset is mirrored for the opposing team.
			t[115] = 100-width;
		}
		return;
	}

	private void AddLog(int num, GC_Fighter ft){
		if(ft.team == 0 && ft.group == 0){
			// Counters only count for team 0, group 0, and stop at 9999999.
			p[num]++;
			if(p[num] > 9999999)p[num] = 9999999;
		}
		return;
	}

	private int EntryDamage(GC_Fighter attacker, GC_Fighter targeter, int sNum){
		int atc;
		int def;
		int damage = 0;
		int shield;
		int cri;
		int cripp;

		//skill damage type
		Print("skill type " + skillData[sNum][5]);
		switch(skillData[sNum][5]){
		//ATK
		case 0:if(targeter.aversion){
			EntryBtNumber(0, targeter.aid, 10);
			break;
		}
		cri = 0;
		// Crit chance is in hundredths of a percent out of 10000, so 5 gives 5%.
		cripp = skillData[sNum][10] * 100;
		//固定ダメージ
		if(skillData[sNum][6] == 3){
		Print("固定ダメージ" + skillData[sNum][8]);
		damage = skillData[sNum][8];
		if(damage == 0)break;
		if(skillData[sNum][9] > 0)
			chainFlag = CheckChain(targeter, skillData[sNum][9]-1);
		def = targeter.def;
		if(isChain(1)){
			Print("粉砕");
			AddLog(50, attacker);
			cri = def + damage;
			targeter.sp = 0;
		}
		}else{
		Print("use " + t[165]);
		switch(t[165]){
		case 1:atc = attacker.atc_r; break;
		case 2:
			// mhp 300 and mip 20 give an attack of 250.
			atc = (attacker.mhp + attacker.mip*10) / 2;
			Print("atc " + atc);
			break;
		default:atc = attacker.atc;
		}
		def = targeter.def;
		if(attacker.mnNum == 13)
			cripp += partyData[p[16]][14] * 2;
		chainFlag = 0;
		Print("element " + skillData[sNum][9]);
		if(skillData[sNum][9] > 0)
			chainFlag = CheckChain(targeter, skillData[sNum][9]-1);
		cri = 0;
		Print("skillNumber" + sNum + " pv" + skillData[sNum][7]);
		damage = skillData[sNum][7] * atc / 100;
		if(isChain(1)){
			AddLog(50, attacker);
			cri = def + damage;
		}else if(cripp > rnd.nextInt(10000))
				cri = def + damage;
		if(isChain(3)){
			AddLog(51, attacker);
			def /= 2;
		}
		Print("攻撃力" + atc + " 防御力" + def + " シールド" + targeter.sp);
		// With no critical hit, 100 damage against def 100 gives (300*100)/200/3 = 50. A critical
		// adds def+damage, giving (500*100)/200/3 = 83.
		damage = (( damage * 3 + cri ) * damage) / ( def + damage) / 3;
		Print("DAMAGE = " + damage);
		if(skillData[sNum][8] > 0){
			int ex0 = skillData[sNum][8];
			if(isChain(4)){
				AddLog(53, attacker);
				ex0 += 100;
			}
			if(isChain(2)){
				AddLog(52, attacker);
				ex0 *= 2;
			}
			Print("属性 " + atc + "*" + ex0 + " / 256");
			// An atc of 200 with ex0 64 adds 50 before resistance.
			ex0 = ((atc * (ex0)) / 256);
			Print("結果" + ex0);
			switch(skillData[sNum][9]){
			case 1:ex0 = (100-targeter.defStatus[0]) * ex0/100;break;
			case 2:ex0 = (100-targeter.defStatus[1]) * ex0/100;break;
			case 3:ex0 = (100-targeter.defStatus[2]) * ex0/100;break;
			}
			damage += ex0;
			Print("属性加算DAMAGE = " + damage);
		}
		if(targeter.cleanhit || isChain(3))
			damage = damage * 3/2;
		}
		Print("DAMAGE = " + damage);
		// nextInt() can be negative, so this spreads damage by up to a tenth either way; the +1
		// keeps the modulus above zero when damage is under 10. For example, 50 adds -5 to 5.
		damage += rnd.nextInt() % (damage / 10 + 1);
		if(damage < 0)damage = 0;
		Print(" bure後 = " + damage);
		if(targeter.isGuard){
			damage /= 2;
		}
		Print(" ガードチェック後 = " + damage);
		if(isChain(5)){
			AddLog(54, attacker);
			damage = damage * 3/2;
		}

		// The shield soaks up to sp. It loses half the absorbed amount, or a third while guarding.
		// Element 4 and fixed-damage skills skip this step.
		shield = damage;
		if(shield > targeter.sp)shield = targeter.sp;
		Print("シールドガード量" + shield);
		if(skillData[sNum][9] != 4 && skillData[sNum][6] != 3){
			damage -= shield;
			if(cri > 0)
				shield = shield * 3/2;
			if(skillData[sNum][9] == 5)shield *= 2;
			if(targeter.isGuard){
				targeter.sp -= (shield * 1/3);
			}else{
				targeter.sp -= shield/2;
			}
			if(targeter.sp < 0)targeter.sp = 0;
		}

		if(isChain(1))targeter.sp = 0;

		EntryBtNumber(damage, targeter.aid, 0);
		Print("are?");
		if(skillData[sNum][6] != 3){
			if(cri > 0){
				Print("are?ok");
				AddLog(49, attacker);
			if(targeter.cleanhit){
				AddLog(48, attacker);
				EntryBtNumber(0, targeter.aid, 13);
			}else{
				EntryBtNumber(0, targeter.aid, 11);
			}
		}else if(targeter.cleanhit){
			//クリーンヒットが入っていれば
			Print("クリーンヒットbyouga");
			AddLog(48, attacker);
			EntryBtNumber(0, targeter.aid, 12);
		}
		}
		if(damage > 0)targeter.damageTimer = 1;
		SetDamage(targeter, damage, true);
		// Status effects are only rolled when no chain fired.
		if(targeter.hp > 0 && skillData[sNum][11] > 0 && chainFlag == 0)
			SetBadStatus(targeter, skillData[sNum][11], skillData[sNum][13]);
		break;
		//HEAL
		case 1:
		damage = skillData[sNum][8];
		Print("target kind " + targeter.kind);
		if(targeter.kind == 1){	//golem
			EntryBtNumber(damage, targeter.aid, 1);
			if((skillData[sNum][18] & 1) == 1){
				SetFighterHp(fighter[targeter.golem], damage, true);
			}else{
				SetFighterBp(targeter, damage, true);
			}
		}else if(targeter.kind == 4){
			EntryBtNumber(damage, targeter.aid, 1);
			SetFighterHp(targeter, damage, true);
		}else{
			if((skillData[sNum][18] & 1) == 1){
				EntryBtNumber(damage, targeter.aid, 1);
				SetFighterHp(targeter, damage, true);
			}else{
				if(targeter.golem >= 0 && fighter[targeter.golem].hp > 0){
					EntryBtNumber(damage, targeter.aid, 1);
					SetFighterBp(fighter[targeter.golem], damage, true);
				}
			}
		}
		damage = 0;
		break;
		case 2:break;
		//cure bad status
		case 3:
		Print("状態異常回復" + skillData[sNum][11]);
		for(int i=0;i<8;i++){
			if((skillData[sNum][11] & (1<<i)) != 0)
				targeter.badStatus[i] = 0;
		}
		break;
		}
		return damage;
	}

	private void SetDamage(GC_Fighter ft, int damage, boolean dead){
		// Golems take damage into bp, and their partner also shows the damage timer.
		if(ft.kind == 1){
			if(damage > 0)fighter[ft.golem].damageTimer = 1;
			SetFighterBp(ft, -damage, dead);
		}else{
			SetFighterHp(ft, -damage, dead);
		}
	}

	private void SetSpecialEffect(int snum){
		switch(snum){
		case 12:case 15:case 18:case 21:case 24:
		case 30:case 33:case 36:case 39:case 42:
		case 48:case 51:
			t[231] = fighter[t[121]].mnNum;
			// Numbers of 10 and above take the golem's number instead.
			if(t[231] >= 10)
				t[231] = fighter[fighter[t[121]].golem].mnNum;
			t[232] = 1;
			break;
		}
	}

	/**
	 * Each status the target holds that maps to a chain fires that chain's bit once and is cleared
	 * by it. The caller stores the returned bits in the field that isChain reads.
	 */
	private int CheckChain(GC_Fighter ft, int element){
		int chainFlag = 0;
		String moji="";
		for(int i=0;i<8;i++){
			if(ft.badStatus[i] != 0){
				Print("状態チェック" + i);
				if(chainData[element][i] > 0)
					if((1<<chainData[element][i] & chainFlag) == 0){
						chainFlag |= (1<<chainData[element][i]);
						ft.badStatus[i] = 0;
						moji += chainName[langnum][chainData[element][i]];
						EntryEffect(chainEffect[chainData[element][i]], ft.x, ft.y);
					}
			}
		}
		if(chainFlag > 0)SetBattleInfo(moji, 30);
		return chainFlag;
	}
	
	private boolean isChain(int num){
		return ((chainFlag & (1<<num)) != 0);
	}
	
	private void SetBadStatus(GC_Fighter targeter, int bState, int power){
		Print("状態異常チェック" + bState + " " + power);
		for(int i=0;i<8;i++){
			if(((bState >> i) & 1) != 0)
				if((100-targeter.defStatus[i]) * power/100 > rnd.nextInt(100)){
					targeter.badStatus[i] = badTimer[i][0] + 
						rnd.nextInt(badTimer[i][1]);
					switch(i){
					// Reductions come from the base values, so repeated hits do not stack below
					// 75%.
					case 0:targeter.def = targeter.def_def * 75/100;break;
					case 1:
						Print("氷結きてます");
						targeter.atc = targeter.def_atc * 75/100;
						targeter.atc_r = targeter.def_atc_r * 75/100;break;
					case 2:
						targeter.eva = targeter.def_eva * 75/100;break;
					case 5:
						targeter.acc = targeter.def_acc * 75/100;
						targeter.acc_r = targeter.def_acc_r * 75/100;break; 
					case 6:
						targeter.agi = targeter.def_agi * 75/100;break;
					}
				}
		}
		return;
	}

	private void CheckCureStatus(GC_Fighter targeter) {
		for(int i=0;i<8;i++){
			if(targeter.badStatus[i] > 0)
				targeter.badStatus[i]--;
			// Every status at zero restores its base stat, even one that was never reduced.
			if(targeter.badStatus[i] == 0){
				switch(i){
				case 0:targeter.def = targeter.def_def;break;
				case 1:
					targeter.atc = targeter.def_atc;
					targeter.atc_r = targeter.def_atc_r;break;
				case 2:
					targeter.eva = targeter.def_eva;break;
				case 5:
					targeter.acc = targeter.def_acc;
					targeter.acc_r = targeter.def_acc_r;break; 
				case 6:
					targeter.agi = targeter.def_agi;break;
				}
			}
		}
	}

	private int CheckDamageStatus(GC_Fighter targeter, boolean zitudan){
		int dam = 0;
		for(int i=0;i<8;i++){
			if(targeter.badStatus[i] > 0)
				switch(i){
				case 0:
					dam += (25 + rnd.nextInt(50));break;
				case 3:
					dam += (targeter.mhp / 16);break;
				case 4:
					if(zitudan){
						if(f[37])dam |= 65536;
					}else{
						if(rnd.nextInt(100) < 40){
							dam |= 65536;
							f[37] = true;
						}
					}
					break;
				case 7:
					if(zitudan){
						if(f[37])dam |= 65536;
					}else{
						if(rnd.nextInt(100) < 30){
							dam |= 65536;
							f[37] = true;
						}
					}
					break;
				}
		}
		// The low 16 bits carry summed damage and bit 16 is a separate flag. Damage only lands on
		// the pass with zitudan set, which reuses the f[37] roll from the other pass.
		if((dam & 0xFFFF) > 0 && zitudan){
			EntryBtNumber(dam & 0xFFFF, targeter.aid, 0);
			SetDamage(targeter, dam & 0xffff, false);
		}
		return dam;
	}

	private void SetFighterBp(GC_Fighter targeter, int addBp, boolean dead){
		targeter.bp += addBp;
		if(targeter.bp < 0){
			// A negative bp carries the rest into hp. For example, bp 10 hit by 30 loses 20 hp and
			// leaves bp 0.
			SetFighterHp(targeter, targeter.bp, dead);
			targeter.bp = 0;
		}else if(targeter.bp > targeter.mbp){
			targeter.bp = targeter.mbp;
		}
	}
	
	private void SetFighterHp(GC_Fighter targeter, int addHp, boolean dead){
		if(DEBUG_MODE){
			if(PRESS_1()){
				if(targeter.team == 0)
					return;
			}
		}
		targeter.hp += addHp;
		if(targeter.hp < 0)targeter.hp = 0;
		else if(targeter.hp > targeter.mhp)targeter.hp = targeter.mhp;
		if(!dead)
			if(targeter.hp == 0)targeter.hp = 1;
		// Subtracting addHp makes damage raise these counters and healing lower them.
		if(targeter.mnNum == 101)
			p[55] -= addHp;
		if(targeter.mnNum == 106)
			p[76] -= addHp;
		//dead
		if(targeter.hp == 0){
			for(int i=0;i<8;i++)
				targeter.badStatus[i] = 0;
			switch(targeter.kind){
			case 0:
				if(EFCheck(2121)){
					targeter.hp = 1;
					if(EFCheck(2122)){
						EFlagOff(2122);
						t[224] = 1;
						SetEventer(1, 27);
					}
				}else targeter.setAnime(4, true);
				break;
			case 1:	//golem
				if(EFCheck(2120)){
					targeter.hp = 1;
					break;
				}
				EntryEffect(54, targeter.x, targeter.y);
				if(targeter.mnNum == 13){
					fighter[targeter.golem].hp = 0;
					fighter[targeter.golem].nhp = 0;
					fighter[targeter.golem].disp = false;
					targeter.disp = false;
					targeter.setAnime(4, false);
					EntryEffect(81, targeter.x, targeter.y);
				}else{
					ChangeToHuman(targeter.aid);
					targeter.setAnime(4, true);
				}
				break;
			case 2:
			case 3:
				targeter.setAnime(4, true);
				if(targeter.kind == 2){
					if(enemyData[targeter.mnNum][45] < 40)
						EntryEffect(51, targeter.x, targeter.y);
					else EntryEffect(52, targeter.x, targeter.y);
				}else{
					if(enemyData[targeter.mnNum][45] < 40)
						EntryEffect(53, targeter.x, targeter.y);
					else EntryEffect(54, targeter.x, targeter.y);
				}
				targeter.outTimer = 1;
				t[191] += enemyData[targeter.mnNum][19];
				t[190] += enemyData[targeter.mnNum][20];
				p[43]++;
				if(p[43] > 9999999)p[43] = 9999999;
				int j;
				for(j=0;j<50;j++){	//wanted
					if(wanData[j][0] == targeter.mnNum){
						SoundIn(21);
						if(langnum == 0)
							SetWantedInfo("賞金首 " + enemyName[wanData[j][0]] + " 討伐！", 70);
						else SetWantedInfo("Bounty Target (" + enemyName[wanData[j][0]] + 
								") suppressed!", 70);
						int s;
						// Positive entries turn a flag on, negative entries turn its absolute
						// value off, and zero is ignored.
						for(s=0;s<4;s++){
							if(wanData[j][s+3] != 0){
								if(wanData[j][s+3] > 0){
									EFlagOn(wanData[j][s+3]);
								}else{
									EFlagOff(-wanData[j][s+3]);
								}
							}
						}
					}
				}
				for(j=0;j<2;j++){	//drop
					if(enemyData[targeter.mnNum][j+21] >= 0){
						Print("ドロップ判定");
						boolean rid = false;
						if(DEBUG_MODE){
							// The check uses <=, so a rate of 0 still drops 1% of the time and 99
							// always drops.
							if((rnd.nextInt(100) <= enemyData[targeter.mnNum][j+23] || myDem[6] == 1)
									&& myDem[6] != 2)
								rid = true;
						}else if(rnd.nextInt(100) <= enemyData[targeter.mnNum][j+23])
								rid = true;
						if(rid){
								Print("ドロップ");
							EntryDropStock(enemyData[targeter.mnNum][j+21]);
						}
					}
				}
				//item 359 drops with a chance scaled by the largest exp
				j = GetBigestExp();
				if(j > 0){
				// If the biggest exp is 1000, an enemy giving 5 exp gets 1% and one giving 250
				// gets 25%.
				if(enemyData[targeter.mnNum][19] < j/100){
					if(rnd.nextInt(100) == 0)
						EntryDropStock(359);
				}else if(rnd.nextInt(j) < enemyData[targeter.mnNum][19])
						EntryDropStock(359);
				}
				// f[42] stops further quest counting once a request completes.
				if(p[41] != 0 && !f[42]){
					int s = p[41];
					if(questData[s][6] == 1){
					  //is suppress request
					 int oset;
					 // Two targets share one byte, four bits each. A single target uses the whole
					 // byte.
					 if(questData[s][9] < 0)oset=0xff; else oset=0xf;	//single target uses the whole byte
					 Print("今回倒した敵種類" + targeter.mnNum);
					 for(int qd=0;qd<2;qd++){
					 Print("目標的種類" + questData[s][qd*2+7]);
					 if(questData[s][qd*2+7] == targeter.mnNum){
						 Print(qd + "討伐" + targeter.mnNum);
					   if(((questKillCount[s]>>qd*4) & oset) < questData[s][qd*2+8])
						   questKillCount[s] += (1<<(qd*4));
					   if(((questKillCount[s]>>qd*4) & oset) < questData[s][qd*2+8])
						if(langnum == 0)
					    SetQuestInfo("依頼対象討伐 " + questKillCount[s] + "/" + questData[s][qd*2+8], 25);
						else
						SetQuestInfo("Request Targets suppressed:" + questKillCount[s] 
								+ "/" + questData[s][qd*2+8], 25);
						// The request completes when this slot reaches its target and either it is
						// a single-target request or the other slot has also reached its own.
						if(((questKillCount[s]>>qd*4) & oset) >= questData[s][qd*2+8]
						&&(((qd == 0 && questData[s][9] == -1)) || (((questKillCount[s]>>(((qd+1)&1)*4)) & oset)
						 >= questData[s][(((qd+1)&1)*2)+8]))){
						   //request completed.
							ef[(s+800)/32] |= 1<<((s+800)&31);
							Print("達成！！");
						if(langnum == 0)
						    SetQuestInfo("依頼[" + questName[s][0] + "]達成", 30);
							else
						    SetQuestInfo("Request " + questName[s][0] + " completed!", 30);
							f[42] = true;
						}
					   }
					 }
					}else if(questData[s][6] == 3){
						// Type 3 requests count up to 50 kills in the whole byte.
						questKillCount[s]++;
						if(questKillCount[s] < 50){
						if(langnum == 0)
						    SetQuestInfo("依頼対象討伐 " + questKillCount[s] + "/50", 25);
						else
						    SetQuestInfo("Request Targets suppressed:" + questKillCount[s] + "/50", 25);
						}else{
							if(langnum == 0)
							    SetQuestInfo("依頼[" + questName[s][0] + "]達成", 30);
							else
							    SetQuestInfo("Request completed!%r(" + 
									questName[s][0] + ")", 30);
							f[42] = true;
						}
					}
				}
				break;
			case 4:
				if(langnum == 0)
					SetBattleInfo(enemyName[targeter.mnNum] + "が戦闘離脱!", 40);
				else
					SetBattleInfo(enemyName[targeter.mnNum] + " left the battle!", 40);
				targeter.setAnime(4, true);
				EntryEffect(54, targeter.x, targeter.y);
				targeter.disp = false;
				break;
			}
			SetNextAction();
		}
		f[29] = CheckBattleFinish(false);
	}

	private void EntryBtNumber(int num, int tid, int color){
		int i=0, j;
		if(num < 0)return;
		// Only 16 slots exist, and a number is dropped when all are in use.
		for(i = 0; i < 16; i ++){
			if(btNumber[i][2] > 0)continue;
			btNumber[i][2] = 1;
			btNumber[i][1] = color;
			btNumber[i][0] = tid;
			btNumber[i][3] = num;
			btNumber[i][4] = 0;
			Print(tid + "entry >> " + num);
			j = 0;
			// Zero still counts as one digit, and 1234 counts as four.
			do{
				btNumber[i][4]++;
				//count digits
				num /= 10;
				j++;
			}while(num != 0);
			break;
		}
	}

//---------------------------------------------------------------------

//■エフェクトチップ追加
/** エフェクチップ設定 */
private int EntryEffect(int kind, int x, int y) {
	int efnum;
	if( kind >= 0 ) {
		// A slot whose [0] is 0 is free; the first free of the 100 slots is taken.
		for( efnum = 0; efnum < 100; efnum++ ) {
			if( effect[efnum][0] == 0 ) {
				effect[efnum][0] = 1;
				effect[efnum][1] = (short)kind;
				effect[efnum][2] = 0;
				effect[efnum][3] = (short)x;
				effect[efnum][4] = (short)y;
				// Layout: [0] in-use flag, [1] kind, [2] frame counter, [3],[4] position, [5]
				// passed on as each chip's display speed.
				effect[efnum][5] = -1;
				break;
			}
		}
		if( efnum == 100 ) {
			return -1;
		}
		// イメージ展開
		Print("load efchip img " + efnum);
		// Registers the effect's images before it runs, so the chips it spawns find them loaded.
		LoadEfcipAnime(efnum, effect[efnum][1]);
	} else {
		// A negative kind registers nothing but still returns 0, not -1.
		efnum = 0;
	}
	return efnum;
}
/** 登録されたエフェクトチップ画像をロードする */
private void LoadEfcipAnime(int efnum, int num) {
	for( int j = 0; j < efcEntryData[num][0]; j++ ) {
		// In an entry row, [0] is the pair count, then [j*2+2] is a start frame and [j*2+3] a
		// value; values of 160 and up are sounds, not chip data.
		if( (efcEntryData[num][j * 2 + 3]&0xff) < 160 ){
			int entryData = efcEntryData[num][j * 2 + 3]&0xff;
			Print(efnum + "check " + entryData);
			efData[entryData].setUse(efnum);
			// Images are shared between effects: the first user loads one, and later users only
			// add their use mark.
			if( efData[entryData].image == null ) { // 空なら登録
				Print("entry " + entryData + " pat" + (efcAnimeSet[efcEntryData[num][j * 2 + 3]&0xff][2]&0xff));
				efData[entryData].SetImage(createDefPalPatImage(10, efcAnimeSet[entryData][1]&0xff, 10, efcAnimeSet[entryData][2]&0xff));
			}
		}
	}
}

//■エフェクトチップ表示管理
/** エフェクトチップを追加する */
private int EntryEfChip(int img, int imNum, int anime, int size, int x, int y, int disp, int vx, int vy, int time) {	// 空きエフェクトチップ探索
	int efcipNum = -1;
	for( int i = 0; i < 90; i++ ) {
		// A slot is free when its image number is -2 or lower.
		if( efChip[i][3] <= -2 ) {
			efcipNum = i;
			// The highest slot ever used only grows, so EffectChipProc scans up to it.
			if( efchipSetMax < efcipNum ) { efchipSetMax = efcipNum; }
			break;
		}
	}
	if( efcipNum != -1 ) {
		efChip[efcipNum][3] = (short)img;			// 画像
		efChip[efcipNum][4] = (short)imNum;			// 画像番号
		efChip[efcipNum][5] = (short)anime;			// アニメ番号
		efChip[efcipNum][7] = (short)size;			// 大きさ
		efChip[efcipNum][0] = (short)x;				// Ｘ
		efChip[efcipNum][1] = (short)y;				// Ｙ
		efChip[efcipNum][2] = 0;					// 表示時間
		efChip[efcipNum][6] = (short)disp;			// 表示速度
		efChip[efcipNum][8] = (short)vx;			// Ｘ移動
		efChip[efcipNum][9] = (short)vy;			// Ｙ移動
		efChip[efcipNum][10] = 0;					// 移動時間
		efChip[efcipNum][12] = 0;					// アニメループ回数
		efChip[efcipNum][11] = (short)time;			// 移動時間
	}
	return efcipNum;
}
/** エフェクトチップを処理する */
private void EffectChipProc() {
	// リスト処理
	for( int i = 0; i < efchipSetMax + 1; i++ ) {
		if( efChip[i][3] != -2 ) {
			efChip[i][12]++;
			// 消滅処理
			if( !(efChip[i][3] < 0 || efChip[i][12] < efData[efChip[i][3]].animeLoop[0])) {
				efChip[i][3] = -2; continue;
			}

			// 次フレーム位置
			efChip[i][0] += efChip[i][8];
			efChip[i][1] += efChip[i][9];
			// 描画する
			DispEntry(1 + (efChip[i][1]), (short)(i & 0x0ff), 20);
		}
	}
}
/** エフェクトリスト更新・実行プログラムエントリ */
private void EffectProc() {
	for( int i = 0; i < 100; i++ ) {
		if( effect[i][0] != 0 ) {
			// Entries timed after frame 120 never fire, because the effect ends first.
			if( effect[i][2] > 120 ) {									// タイムアウト
				// 使用しているデータの使用情報を解除
				for( int j = 0; j < efcEntryData[effect[i][1]][0]; j++ ) {
					if( (efcEntryData[effect[i][1]][j * 2 + 3]&0xff) < 160 ) {
						efData[efcEntryData[effect[i][1]][j * 2 + 3]&0xff].unUse(i);
					}
				}
				effect[i][0] = 0; continue;									// 消滅処理
			}
			// エントリデータ指定時間の有無をチェック
			for( int j = 0; j < efcEntryData[effect[i][1]][0]; j++ ) {
				if( effect[i][2] == (efcEntryData[effect[i][1]][j * 2 + 2]&0xff) ) {
					if( (efcEntryData[effect[i][1]][j * 2 + 3]&0xff) >= 160 ) {
						// Maps sound values from 160 to sound numbers from 16, e.g. 175 gives 31.
						SoundIn((efcEntryData[effect[i][1]][j * 2 + 3]&0xff) + 16 - 160);
					} else {
						EntryEfChip(efcEntryData[effect[i][1]][j * 2 + 3]&0xff, efcAnimeSet[efcEntryData[effect[i][1]][j * 2 + 3]&0xff][1]&0xff, 0, 0, 
							effect[i][3], effect[i][4], effect[i][5], 0, 0, 10);
					}
				}
			}
			effect[i][2]++;														// 時間増加
		}
	}
	EffectChipProc();
}

//■戦闘矢印表示
/** 戦闘時のカーソル矢印表示 */
private void DrawBtCursor(int screen) {
	for( int i = 0; i < 20; i++ ) {

		// HP・NPバー
		if( fighter[i].active && ((((t[162]>>i)&1) != 0 || fighter[i].nhp != fighter[i].hp))&& screen == 1 && fighter[i].team == 1 ) {
			DrawBar(0,fighter[i].lastDrawX*2,(fighter[i].lastDrawY+8+fighter[i].size/4)*2,fighter[i].hp,fighter[i].mhp,fighter[i].nhp,90);
			if( fighter[i].msp > 0 ) { DrawShield(fighter[i].sp,fighter[i].msp,(fighter[i].lastDrawX-18)*2,(fighter[i].lastDrawY+6-4+fighter[i].size/4)*2); }
		}

		if( fighter[i].isCursor && fighter[i].team == screen ) {
			DrawCursor((fighter[i].lastDrawX-fighter[i].size)*2,(fighter[i].lastDrawY-fighter[i].height/2)*2,true);
		}
	}
}


// ------------------------------------------------------------------
// 数値
// ------------------------------------------------------------------
//■戦闘数値表示
/** 戦闘時の数値描画 */
private void DrawBtNumber(int screen) {

	for( int i = 0; i < 16;i++ ) {
		// [2] is a frame counter where 0 marks a free slot; it runs 1 to 25, so numsOffset needs
		// at least 26 entries.
		if( btNumber[i][2] != 0 && screen == fighter[btNumber[i][0]].team ) {		//表示時間など空き処理用
			int num = btNumber[i][3];
			int x = fighter[btNumber[i][0]].lastDrawX + btNumber[i][4]*8 - 4, y = fighter[btNumber[i][0]].lastDrawY+fighter[btNumber[i][0]].size/2;
			switch(btNumber[i][1]) {
				case 10:	//""文字(攻撃)
					g.drawImage(btSysImage[6], x, y, g.HCENTER|g.BOTTOM);
					break;
				case 11:	//miss文字
					y -= btNumber[i][2];
					g.drawImage(btSysImage[5], x, y - 44, g.HCENTER|g.BOTTOM);
					break;
				case 12:	//Koピカピカ
					y -= btNumber[i][2];
					g.drawImage(btSysImage[4], x, y - 44, g.HCENTER|g.BOTTOM);
					break;
				case 13:	//Koピカピカ
					y -= btNumber[i][2];
					g.drawImage(btSysImage[5], x, y - 64, g.HCENTER|g.BOTTOM);
					g.drawImage(btSysImage[4], x, y - 44, g.HCENTER|g.BOTTOM);
					break;
				default:
					y += (numsOffset[btNumber[i][2]]);
					// Digits are drawn right to left from the lowest; 345 with [4]=3 puts 5 at x,
					// 4 at x-16 and 3 at x-32.
					for(int j = 0;j < btNumber[i][4];j++){
						g.drawRegion(sysImage[2], ((num%10)*16), btNumber[i][1]*28, 16, 28, 0, x - j*16, y, g.LEFT|g.BOTTOM);
						num /= 10;
					}
					break;
			}
			btNumber[i][2]++;
			if( btNumber[i][2] > 25 ) { btNumber[i][2] = 0; }
		}
	}
}

	private void DrawList()
	{
		//リスト
    	for (int j = 0;j < 8; j++)
    	{
    		if (listSelect[j] != null && listSelect[j].onDisp)
    			if (t[37] == j || (f[32] && t[176]+1 == j))
    		    {
    		    	//リスト選択
    				DrawSelectList(listSelect[j],true);
    		    }
    		    else
    		    {
    		    	//通常のリスト
    				DrawSelectList(listSelect[j],false);
    		    }
    	}
	}
    private void DrawFadScreen()
    {
    	int i,s,p,mx;
    	//カラーセット
    	if (t[53] >= 0 && t[53] < 200)
    	{
    		g.setColor(g.getColorOfRGB(
					sysColor[t[53]][0]
			       ,sysColor[t[53]][1]
			       ,sysColor[t[53]][2]));
    	}
    	switch (t[26])
    	{
		case 0:
			// After a fade-out sets f[8], the screen keeps being filled every frame while f[5] is
			// also set.
			if (f[8]&&f[5])
			{
				//書き込み許可が出たのでフィルに変更
    		    g.fillAll();
			}
			break;
		case 1:
			//フェードイン	ライン
			if (t[20] == 1 && t[77] >= 0)
				f[10] = false;//マップの描画の許可
    		t[26] = 0;//無効に戻す
    		f[10] = false;//再描画停止の解除
			break;
		case 2:
			//フェードアウト
			f[8] = true;//書き込み許可
    		t[26] = 0;//無効に戻す
    		g.fillAll();
			break;
		case 3://フェードイン
		case 9:
			//透明→不透明
			if (t[20] == 1 && t[77] >= 0)
				f[10] = false;//マップの描画の許可
			if (t[27] > 4)
			{
				t[26] = 0;
			}
			else
			{
				// Alpha steps from 255 at t[27] = 0 down by 64 per frame, giving 191, 127, 63. The
				// overlay therefore lightens over about four frames.
				p = 255-t[27]*64;
				g.setAlpha(p);
			    g.fillAll();
				g.setAlpha(255);
    		    f[10] = false;//再描画停止の解除
    		    Print("@@@@@@@@@@@@@@@@@@@@@@フェードイン@@@@@@@@@@@@@@@@@@@@@@@");
			}
			break;
		case 10://フェードアウト
		case 4:
			//不透明→透明
			if (t[27] > 4)
			{
				t[26] = 0;
				f[8] = true;
				Print("set black line ");
			    g.fillAll();
			}
			else
			if (t[27] > 0)
			{
				// Alpha rises 63, 127, 191, 255 for t[27] = 1 to 4. Nothing is drawn at t[27] = 0.
				// Once past 4 the screen stays filled through f[8] and case 0.
				g.setAlpha(t[27] * 64 - 1);//1残り
			    g.fillAll();
				g.setAlpha(255);
			}
			break;
    	case 6:
			//拡大→塗りつぶし
			if (t[27] > 8)
			{
				t[26] = 0;
				f[8] = true;
				Print("set black fill ");
			    g.fillAll();
			}
			else
			{
				// The cell count rounds up so a partial last cell is still covered, e.g. a width
				// of 250 gives 32 columns. A square t[27] pixels wide fills its 8-pixel cell at
				// t[27] = 8.
				for (i=0; i< (g.screenWidth+7)/8; i++)
				{
					for (s=0; s< (g.screenHeight+7)/8; s++)
					{
				        g.fillRect(i*8, s*8, t[27], t[27]);
					}
				}
			}
			break;
    	case 5:
    		//縮小→塗りつぶし
			if (t[20] == 1 && t[77] >= 0)
				f[10] = false;//マップの描画の許可
    		if (t[27] > 8)
    		{
    			t[26] = 0;//無効に戻す
    		}
    		else
    		{
    			for (i=0; i< (g.screenWidth+7)/8; i++)
    			{
					for (s=0; s< (g.screenHeight+7)/8; s++)
					{
				        // This is the reverse of case 6: squares shrink from 8 pixels to nothing
				        // as t[27] reaches 8.
				        g.fillRect(i*8, s*8, 8-t[27], 8-t[27]);
					}
    			}
    		    f[10] = false;//再描画停止の解除
    		}
    		break;
		case 7:
    		//不透明→透明	ライン
			if (t[20] == 1 && t[77] >= 0)
				f[10] = false;//マップの描画の許可
    		if (t[27] > 4)
    		{
    			t[26] = 0;//無効に戻す
    		}
    		else
    		{
    			for (i=0; i< (g.screenWidth+7)/8; i++)
				{
					g.fillRect(i*8, 0, 4-t[27],240);
					g.fillRect(i*8+(8-(4-t[27])), 0, 4-t[27],240);
				}
    			for (i=0; i< (g.screenHeight+7)/8; i++)
    			{
    				g.fillRect(0, i*8, 240,4-t[27]);
    				g.fillRect(0, i*8+(8-(4-t[27])), 240,4-t[27]);
    			}
    		    f[10] = false;//再描画停止の解除
    		}
    		break;
		case 8:
			//塗りつぶし→拡大
			if (t[27] > 4)
			{
				t[26] = 0;
				f[8] = true;
				Print("set black rect ");
			    g.fillAll();
			}
			else
			{
				for (i=0; i< (g.screenWidth+7)/8; i++)
				{
					// Two bars t[27] wide grow in from both edges of each 8-pixel cell. At t[27] =
					// 4 they meet and close the cell, which is why this mode ends after 4.
					g.fillRect(i*8, 0, t[27],240);
					g.fillRect(i*8+(8-t[27]), 0, t[27],240);
				}
				for (i=0; i< (g.screenHeight+7)/8; i++)
				{
					g.fillRect(0, i*8, 240,t[27]);
					g.fillRect(0, i*8+(8-t[27]), 240,t[27]);
				}
			}
			break;
    	case 11:
    		//ババン
			if (t[27] > 20)
			{
				t[26] = 0;
				f[8] = true;
			    g.fillAll();
			}
			else
			{
				// Row speeds are rolled only on the first frame and reused after that. Row i and
				// row sOH-1-i are filled together, so btEntryEffect must hold at least sOH
				// entries. Speeds rise towards the middle rows through i/10 and the widening
				// random range.
				if (t[27] == 0)
				{
					for (i=0;i<g.sOH/2+1;i++)
					{
						btEntryEffect[i] = (byte) (12+i/10+rnd.nextInt(14+i/2));
						btEntryEffect[g.sOH-1-i] = (byte) (12+i/10+rnd.nextInt(14+i/2));
					}
				}
				for (i=0;i<g.sOH;i++)
				{
					// Each row's half-width grows by that row's speed every frame and is clamped
					// to half the screen width, so rows hit the full width at different frames. A
					// speed of 20 at t[27] = 3 gives mx = 80 and a bar 160 wide, centred and 1
					// pixel tall.
					mx = btEntryEffect[i]*(t[27]+1);
					if (mx > g.sOW/2)
						mx = g.sOW/2;
					g.fillRect(g.sOW/2-mx-g.screenOffsetX/2,i-g.screenOffsetY/2,mx<<1,1);
				}
			}
    		break;
		default:
			break;
    	}
    }
    private void DrawShield(int sp,int msp,int x,int y)
    {
    	g.drawDefaultImage(sysImage[1],x,y,g.LEFT|g.TOP);
    	int size = getBarLong(sp, msp, 30);
    	// The region starts 30 - size pixels down and is anchored at the bottom at y + 30, so the
    	// gauge fills upward as size grows.
    	g.drawResizeRegion(sysImage[0],0,30-size,22,size,0,x+5,y+30,g.BOTTOM|g.LEFT);
    }
    private void DrawItemInfo(int itemNum,int _x,int width,int disp)
    {
		//アイテム情報描画
    	int i,k;
    	//表示位置と表示モードは固定
    	_x = 60;
    	disp = 1;
		int x1 = 20 + _x;
		int y = 190;

    	switch(disp)
		{
		case 0:
			DrawLineWindow(_x,260,360,60,1);
			y = 275;
	    	break;
		case 1:
			y = 360;
			DrawLineWindow(_x,260,y,60,1);
			y = 268;
	    	break;
		default:
			break;
		}
		// Layout values are doubled into screen coordinates, so x1 = 80 becomes 160 and y = 268
		// becomes 536.
		_x = x1*2;
		y = y*2;
       	if (itemNum >= 0)
    	{
	    	//アイテムカテゴリ表示
	    	int itemCategory = 12;
       		// A negative width marks an idea stone, which always uses category 12.
       		if (width < 0)
       		{
       			//アイデアストーンの場合
       			if (disp == 0)
       				DrawString(itemKindName[langnum][12], _x, 190, g.TOP|g.LEFT, 1);
       			i = itemCategory;
       		}
       		else
       		{
        		if (itemData[itemNum][0] != 0 && disp == 0)
        			DrawString(itemKindName[langnum][itemData[itemNum][0]], _x, 190, g.TOP|g.LEFT, 1);
       			i = itemData[itemNum][0];
       		}
			switch (i)
	    	{
	    	case 0:
	    	case 1:
	    		//アイテム情報表示
	    		y += 8;
	    		for (k = 0; k < 3; k++)
				{
	    			DrawString(itemInfo[itemNum][k], _x, y + k*33-9, g.TOP|g.LEFT, 1);
				}
	    		break;
			case 2:
	    		y += 8;
				if (langnum == 0)
				{
					DrawString("攻撃力", _x, y, g.TOP|g.LEFT, 1);
					DrawString("命中補正", 344, y, g.TOP|g.LEFT, 1);
					DrawString("理力補正", _x, y + 35, g.TOP|g.LEFT, 1);
					DrawString(""+itemData[itemNum][2],  320, y, g.TOP|g.RIGHT, 1);
					DrawString(""+itemData[itemNum][4]+"%", 528, y, g.TOP|g.RIGHT, 1);
					DrawString(itemData[itemNum][5]+"%", 344, y+35, g.TOP|g.RIGHT, 1);
				}
				else
				{
					DrawString("ATK STR", _x, y, g.TOP|g.LEFT, 1);
					DrawString("ACR Correction", 444, y, g.TOP|g.LEFT, 1);
					DrawString("FCE Correction", _x, y + 35, g.TOP|g.LEFT, 1);
					DrawString(""+itemData[itemNum][2],  412, y, g.TOP|g.RIGHT, 1);
					DrawString(""+itemData[itemNum][4]+"%", 748, y, g.TOP|g.RIGHT, 1);
					DrawString(itemData[itemNum][5]+"%", 412, y+35, g.TOP|g.RIGHT, 1);
				}
				// Bit 2 of the weapon skill's flags adds the range-attack note beside the force
				// correction.
				if ((skillData[ itemData[itemNum][3] ][4] & 2) != 0)
				{
					if (langnum == 0) 
						DrawString("(範囲攻撃)", 344, y+35, g.TOP|g.LEFT, 1);
					else
						DrawString("(Range Attack)", 444, y+35, g.TOP|g.LEFT, 1);
				}
				break;
			case 3:
	    		y += 8;
	    		if (langnum == 0)
				{
					DrawString("防御力", _x, y, g.TOP|g.LEFT, 1);
					DrawString("回避力", 344, y, g.TOP|g.LEFT, 1);
					DrawString(""+itemData[itemNum][2],  320, y, g.TOP|g.RIGHT, 1);
					DrawString(""+itemData[itemNum][4],  504, y, g.TOP|g.RIGHT, 1);
				}
				else
				{
					DrawString("DEF STR", _x, y, g.TOP|g.LEFT, 1);
					DrawString("EVS", 464, y, g.TOP|g.LEFT, 1);
					DrawString(""+itemData[itemNum][2],  412, y, g.TOP|g.RIGHT, 1);
					DrawString(""+itemData[itemNum][4],  724, y, g.TOP|g.RIGHT, 1);
				}
	    		DrawElement(itemNum, _x, y + 35);
	    		break;

			case 4:
	    		y += 8;
	    		DrawElement(itemNum, _x, y);
				switch (itemNum)
				{
				case 91:
					if (langnum==0)
						DrawString("効果は重複しない", _x, y+35, g.TOP|g.LEFT, 1);
					else
						DrawString("Effects are not multiplied", _x, y+35, g.TOP|g.LEFT, 1);
					break;
				case 92:
					if (langnum==0)
						DrawString("効果は重複しない", _x, y+35, g.TOP|g.LEFT, 1);
					else
						DrawString("Effects are not multiplied", _x, y+35, g.TOP|g.LEFT, 1);
					break;
				}
	    		break;
			case 5:
				if (langnum == 0)
					DrawString("シールド",  _x, y + 8, g.TOP|g.LEFT, 1);
				else
					DrawString("Shield",  _x, y + 8, g.TOP|g.LEFT, 1);
	    		DrawString(""+itemData[itemNum][2],  320, y + 8, g.TOP|g.RIGHT, 1);
	    		DrawElement(itemNum, _x, y + 8 + 35);
				break;

			case 10:
	    		y += 8;
	        	if (disp == 1)
				{
					DrawString(itemKindName[langnum][itemData[itemNum][0]], _x, y, g.TOP|g.LEFT, 1);
				}
	    		if (langnum == 0)
					DrawString("イデア出力", _x, y + 35, g.TOP|g.LEFT, 1);
				else
					DrawString("Edea Output", _x, y + 35, g.TOP|g.LEFT, 1);
	    		DrawString(""+itemData[itemNum][2],  392, y + 35, g.TOP|g.RIGHT, 1);
				break;
			case 6:
			case 7:
			case 8:
			case 9:
	    		y += 8;
	        	if (disp == 1)
				{
					DrawString(itemKindName[langnum][itemData[itemNum][0]], _x, y, g.TOP|g.LEFT, 1);
				}
	        	if (disp == 1)
					y += 35;
	    		if (langnum == 0)
				{
					DrawString("攻", 160, y, g.TOP|g.LEFT, 1);
					DrawString("命", 290, y, g.TOP|g.LEFT, 1);
					DrawString("IP", 420, y, g.TOP|g.LEFT, 1);
					DrawString("理", 520, y, g.TOP|g.LEFT, 1);
					DrawString("費", 646, y, g.TOP|g.LEFT, 1);
				}
				else
				{
					DrawString("ATK", 160, y, g.TOP|g.LEFT, 1);
					DrawString("ACR", 286, y, g.TOP|g.LEFT, 1);
					DrawString("IP", 412, y, g.TOP|g.LEFT, 1);
					DrawString("FC", 508, y, g.TOP|g.LEFT, 1);
					DrawString("CST", 630, y, g.TOP|g.LEFT, 1);
				}
	    		if (langnum == 0)
				{
					DrawString(""+itemData[itemNum][2], 266, y, g.TOP|g.RIGHT, 1);
					DrawString(""+itemData[itemNum][4]+"%", 394, y, g.TOP|g.RIGHT, 1);
					DrawString(""+itemData[itemNum][6], 500, y, g.TOP|g.RIGHT, 1);
					DrawString(""+itemData[itemNum][5]+"%", 624, y, g.TOP|g.RIGHT, 1);
				}
				else
				{
					DrawString(""+itemData[itemNum][2], 266, y, g.TOP|g.RIGHT, 1);
					DrawString(""+itemData[itemNum][4]+"%", 390, y, g.TOP|g.RIGHT, 1);
					DrawString(""+itemData[itemNum][6], 492, y, g.TOP|g.RIGHT, 1);
					DrawString(""+itemData[itemNum][5]+"%", 612, y, g.TOP|g.RIGHT, 1);
				}
	    		if (i == 9)
				{
	    			if (langnum == 0)
					{
		    			DrawString(""+itemData[itemNum][7], 734, y, g.TOP|g.RIGHT, 1);
		    			DrawString("範囲", 734, y, g.TOP|g.LEFT, 1);
					}
					else
					{
		    			DrawString(""+itemData[itemNum][7], 730, y, g.TOP|g.RIGHT, 1);
		    			DrawString("Range", 734, y, g.TOP|g.LEFT, 1);
						
					}
				}
				else
				{
					if (langnum == 0)
						DrawString(""+itemData[itemNum][7], 734, y, g.TOP|g.RIGHT, 1);
					else
						DrawString(""+itemData[itemNum][7], 746, y, g.TOP|g.RIGHT, 1);
				}
				break;
			case 11:
	    		y += 8;
	    		if (langnum == 0)
					DrawString("出(補正)    装(補正)    機(補正)   ｽﾛｯﾄ", 194, y, g.TOP|g.LEFT, 1);
	    		else
	    			DrawString("Output    Plating    Motion   Slot  (Correction)", 194, y, g.TOP|g.LEFT, 1);

	    		for (k = 0; k < 3; k++)
				{
	    			// The three columns land at x = 250, 390 and 530. Each shows a bonus taken
	    			// from index k*2+6 and a percentage from k*2+7.
	    			DrawString("+"+(int)itemData[itemNum][k*2+6]+"("+(int)itemData[itemNum][k*2+7]+"%)  ", (16 + 14 + k*70) * 2 + 190, y + 35, g.HCENTER|g.TOP, 1);
				}

	    		DrawString(""+(int)itemData[itemNum][2],  630, y + 35, g.HCENTER|g.TOP, 1);
				break;
			case 12:
				Print("idea stone" + itemNum);
	    		y += 8;
	   			// Below 250 itemNum is a stone slot, and the item comes from pStone[itemNum][0].
	   			// Otherwise it is read directly as an item number.
	   			if (itemNum < 250)
				{
					DrawString(itemKindName[langnum][14+itemData[pStone[itemNum][0]][2]], _x, y, g.TOP|g.LEFT, 1);
		    		if (langnum == 0)
					{
						DrawString("蓄積SP",  _x, y + 35, g.TOP|g.LEFT, 1);
						DrawString(""+pStone[itemNum][1]+"/",  332, y + 35, g.TOP|g.RIGHT, 1);
						DrawString(""+(int)itemData[pStone[itemNum][0]][3],  384, y + 35, g.TOP|g.RIGHT, 1);					
					}
					else
					{
						DrawString("Accumulated SP",  _x, y + 35, g.TOP|g.LEFT, 1);
						DrawString(""+pStone[itemNum][1]+"/",  432, y + 35, g.TOP|g.RIGHT, 1);
						DrawString(""+(int)itemData[pStone[itemNum][0]][3],  484, y + 35, g.TOP|g.RIGHT, 1);						
					}					
				}
				else
					DrawString(itemKindName[langnum][14+itemData[itemNum][2]], _x, y, g.TOP|g.LEFT, 1);
				break;
			case 13:
	    		y += 8;
	        	if (disp == 1)
				{
					DrawString(itemKindName[langnum][itemData[itemNum][0]], _x, y, g.TOP|g.LEFT, 1);
	        	}
	        	if (disp == 1)
					y += 35;
	    		if (langnum == 0)
				{
					DrawString("攻", _x, y, g.TOP|g.LEFT, 1);
					DrawString("命", 290, y, g.TOP|g.LEFT, 1);
					DrawString("IP", 420, y, g.TOP|g.LEFT, 1);
					DrawString("理", 520, y, g.TOP|g.LEFT, 1);
					DrawString("費", 646, y, g.TOP|g.LEFT, 1);
				}
				else
				{
					DrawString("ATK", _x, y, g.TOP|g.LEFT, 1);
					DrawString("ACR", 290, y, g.TOP|g.LEFT, 1);
					DrawString("IP", 420, y, g.TOP|g.LEFT, 1);
					DrawString("FC", 520, y, g.TOP|g.LEFT, 1);
					DrawString("CST", 646, y, g.TOP|g.LEFT, 1);
				}
	    		
	    		// The attack value for this category is read from golemData[3][19] instead of the
	    		// item table.
	    		DrawString(""+golemData[3][19], 266, y, g.TOP|g.RIGHT, 1);
	    		DrawString(""+itemData[itemNum][4]+"%", 394, y, g.TOP|g.RIGHT, 1);
	    		DrawString(""+itemData[itemNum][6], 500, y, g.TOP|g.RIGHT, 1);
	    		DrawString(""+itemData[itemNum][5]+"%", 624, y, g.TOP|g.RIGHT, 1);
	    		DrawString(""+itemData[itemNum][7], 722, y, g.TOP|g.RIGHT, 1);
				break;
			}
    	}
    }
    private void DrawSteelTile(int ms)
    {
    	DrawSteelTile(ms,false);
    }
    private void DrawSteelTile(int ms,boolean fdraw)
    {
    	int i,j,k;
    	//背景タイルの描画
    	if (!drawTile || fdraw)
		{
			// Tiles are drawn once until drawTile is cleared elsewhere. Passing fdraw forces a
			// redraw.
			drawTile = true;
			if (ms == 0)
				k = 0;
			else
				k = 1;
			int w = initImage[41].getWidth();
			int h = initImage[41].getHeight();
			int mx = 0,my;
			// This is a rounded-up count of scaled columns. With a width of 480, a scale of 1.5
			// and 64-pixel tiles, (720 + 63) / 64 gives 13 columns.
			for (i=0; i<(g.screenWidth*imageScale+w-1.0F)/w; i++)
			{
				my = 0;
				// When ms is non-zero the tiles shift up by ms % h, so one extra row is drawn to
				// cover the gap at the bottom.
				for (j=0; j<(g.screenHeight*imageScale+w-1.0F)/w + k; j++)
				{
					g.drawTileImage(initImage[41],
					mx-g.screenOffsetX,
					my-g.screenOffsetY - (ms % h));
					my += h;
				}
				mx += w;
			}
		}
    }

    private void DrawSandStorm(int alpha) {
        if (alpha > 0) {
            g.setAlpha(alpha);
            Bitmap image = this.exImage[10];
            // The three layers scroll at 2, 5 and 10 px per timer tick and are anchored to the
            // screen bottom. Alpha returns to 255 afterwards; an alpha of 0 or less draws nothing.
            int dx = exTitleTimer * 2;
            int dy = g.screenOffsetY + g.screenHeight;
            int sx = -g.screenOffsetX;
            int imageLoopWidth = 100;
            
            DrawXLoopImage(image, dx, dy, sx, g.screenWidth, imageLoopWidth, g.BOTTOM);
			
            image = this.exImage[11];
            dy = g.screenOffsetY + g.screenHeight;
            
            DrawXLoopImage(image, exTitleTimer * 5, dy, -g.screenOffsetX, g.screenWidth, 100, g.BOTTOM);
            
            image = this.exImage[12];
            dy = g.screenOffsetY + g.screenHeight;
            
            DrawXLoopImage(image, exTitleTimer * 10, dy, -g.screenOffsetX, g.screenWidth, 100, g.BOTTOM);
            g.setAlpha(255);
        }
    }

    private void DrawElement(int iN, int dispX, int dispY) {
        int i;
        String str = "";
        for (i = 0; i < 3; i++) {
            // Each item keeps three element slots in columns 5 to 7. The high byte is a signed
            // element id and the low byte a signed power; an id of 0x80 or above reads as negative
            // and the slot is skipped. 0x0C05 gives id 12, power 5, shown as name "+5%".
            int it = (byte) ((this.itemData[iN][i + 5] >> 8) & 0xff);
            if (it >= 0) {
                int sort = (byte) ((this.itemData[iN][i + 5] >> 0) & 0xff);
                str = new StringBuilder(String.valueOf(str)).append(words[it + 50]).toString();
                if (it != 29) {
                    int dispPow = sort;
                    // Only a positive power gets "+"; a negative one already prints with its minus
                    // sign, and zero shows as "0". Id 29 shows its name alone.
                    if (sort > 0) {
                        str = new StringBuilder(String.valueOf(str)).append("+").toString();
                    }
                    if (it == 1) {
                        dispPow *= 100;
                    }
                    if (it >= 2 && it <= 9) {
                        dispPow *= 10;
                    }
                    str = new StringBuilder(String.valueOf(str)).append(dispPow).toString();
                    if (it >= 12) {
                        str = new StringBuilder(String.valueOf(str)).append("%").toString();
                    }
                }
                str = new StringBuilder(String.valueOf(str)).append(" ").toString();
            }
        }

        DrawString(str, dispX, dispY, g.LEFT | g.TOP, 1);
    }
    private void DrawCharacterObject(int cNum) {
        int counter = 0;
        int i;
        for (i = 0; i < this.t[82]; i++) {
        switch (this.dispKind[i]) {
        case 0:
            g.objScale = ((float) this.chipSize) / 40.0f;
            if (!this.mapChara[this.dispPri[i]].active) {
                break;
            }
            // Characters outside the view are culled. The margin is 20 px plus twice
            // charaStatus[kind][4] sideways, 20 px plus [3] above, and 60 px plus [3] below.
            if (this.mapChara[this.dispPri[i]].x < ((this.t[71] - (g.screenOffsetX / 2)) - 20) - (this.charaStatus[this.mapChara[this.dispPri[i]].kind][4] * 2) || this.mapChara[this.dispPri[i]].y < ((this.t[72] - (g.screenOffsetY / 2)) - 20) - this.charaStatus[this.mapChara[this.dispPri[i]].kind][3] || this.mapChara[this.dispPri[i]].x > ((this.t[71] + (g.screenOffsetX / 2)) + g.sOW) + 20 + (this.charaStatus[this.mapChara[this.dispPri[i]].kind][4] * 2) || this.mapChara[this.dispPri[i]].y > ((this.t[72] + (g.screenOffsetY / 2)) + g.sOH) + 60 + this.charaStatus[this.mapChara[this.dispPri[i]].kind][3] || this.mapChara[this.dispPri[i]].animeNumber < 0) {
                break;
            }

            int angle = this.mapChara[this.dispPri[i]].angle;
            counter++;

            if (this.dispPri[i] == this.objID[91] && this.mapChara[this.dispPri[i]].kind == 67) {
                // For this character, a 28 x 16 frame from sysImage[15] is drawn under it; the
                // frame row is t[226] / 7. The character is then drawn with its y origin moved by
                // t[226].
                g.drawRegion(this.sysImage[15], 0, (this.t[226] / 7) * 16, 28, 16, 0, (this.mapChara[this.dispPri[i]].x - this.t[71]) + (g.orgX / 2), (this.mapChara[this.dispPri[i]].y - this.t[72]) + (g.orgY / 2), g.HCENTER | g.VCENTER);
                this.mapChara[this.dispPri[i]].DrawAnimetion(g, this.t[71], this.t[72] + this.t[226]);
                
                break;
            }

            this.mapChara[this.dispPri[i]].DrawAnimetion(g, this.t[71], this.t[72]);
            

            break;
        case 10:
            if (this.fighter[this.dispPri[i]].active && cNum == this.fighter[this.dispPri[i]].team) {
                g.objScale = ((float) this.bchipSize) / 40.0f;
                int bx = 0;
                int fnum = this.dispPri[i];
                if (cNum == 0) {
                    bx = this.t[106];
                }

                if (this.fighter[fnum].weaponImage >= 0) {
                    int sprnum = this.fighter[fnum].weaponImage;
                    // The frame rect must be fetched before rectX[0] and rectY[0] are read. The
                    // weapon is drawn first so the fighter overlaps it.
                    this.fighter[fnum].GetFlameRect(0);
                    this.wpData[sprnum].animeProc(true);
                    this.wpData[sprnum].x = this.fighter[fnum].x + this.fighter[fnum].rectX[0];
                    this.wpData[sprnum].y = this.fighter[fnum].y + this.fighter[fnum].rectY[0];
                    this.wpData[sprnum].DrawAnimetion(g, this.t[cNum + 101] - bx, this.t[cNum + 103]);
                }

                this.fighter[fnum].SetLastPosition(this.t[cNum + 101] - bx, this.t[cNum + 103]);

                if (this.fighter[fnum].disp && this.fighter[fnum].animeNumber >= 0) {

                    if (this.fighter[fnum].mnNum == 112) {
                        this.fighter[fnum].DrawAnimetion(g, this.t[cNum + 101] - bx + 27, this.t[cNum + 103] - 35);
                    } else {
                        this.fighter[fnum].DrawAnimetion(g, this.t[cNum + 101] - bx, this.t[cNum + 103]);
                    }


                    if (this.fighter[fnum].optionObject > 0 && this.fighter[fnum].hp > 0) {
                        // optionObject stores the bitGolem index plus 101, so 101 selects
                        // bitGolem[0]. It is drawn only while the fighter has hp.
                        int bitNum = this.fighter[fnum].optionObject - 101;
                        this.bitGolem[bitNum].animeProc(true);
                        this.bitGolem[bitNum].x = this.fighter[fnum].x + 0;
                        this.bitGolem[bitNum].y = this.fighter[fnum].y + 0;
                        this.bitGolem[bitNum].DrawAnimetion(g, this.t[cNum + 101] - bx, this.t[cNum + 103]);
                    }
                }
                
            }
            break;
        case 20:
            if (this.t[20] == 1) {
                break;
            }

            g.objScale = ((float) this.bchipSize) / 40.0f;
            int bx = 0;
            if (cNum == 0) {
                bx = this.t[106];
            }


            // -2 in column 3 marks an unused chip slot.
            if (this.efChip[this.dispPri[i]][3] == -2) {

                break;
            }

            // The position is written before the team test, so a skipped chip's effect still
            // moves.
            this.efData[this.efChip[this.dispPri[i]][3]].x = this.efChip[this.dispPri[i]][0];
            this.efData[this.efChip[this.dispPri[i]][3]].y = this.efChip[this.dispPri[i]][1];

            // Team 0 skips chips where x + 2y is below 2500 and team 1 those above it, so a chip
            // exactly on 2500 is drawn for both teams.
            boolean skipEffect = (cNum == 0 && ((this.efChip[this.dispPri[i]][0] + (this.efChip[this.dispPri[i]][1] * 2)) < 2500)) || (cNum == 1 && ((this.efChip[this.dispPri[i]][0] + (this.efChip[this.dispPri[i]][1] * 2)) > 2500));
            if (skipEffect) {
                break;
            }

            this.efData[this.efChip[this.dispPri[i]][3]].animeTimer = this.efChip[this.dispPri[i]][12];
            this.efData[this.efChip[this.dispPri[i]][3]].DrawAnimetion(g, this.t[cNum + 101] - bx, this.t[cNum + 103]);
            
            break;
        }
        }
        // The scale is set per entry and reset after the loop, so later draws are not scaled.
        g.objScale = 1.0f;
    }

    private void CheckTappingBattleCommand(int personal_cmd) {
        final int player = t[121];
        int x = fighter[player].lastDrawX - (g.screenOffsetX / 2);
        int y = fighter[player].lastDrawY - (fighter[player].height / 3) - (g.screenOffsetY / 2);
        int[] btAddHit = new int[8];
        btAddHit[1] = -1;
        btAddHit[3] = 1;
        btAddHit[4] = -1;
        btAddHit[6] = 1;

        for (int i = 0; i < 4; i++) {
            // The golem command is only tappable when the fighter has a usable golem
            if (fighter[player].face != 3 && fighter[player].golem >= 0 || personal_cmd != 33 || i != 1) {
                // Buttons sit 60 px above, below, left and right of the fighter, matching
                // DrawBattleSelect order 0 to 3. Each has a 54 x 54 hit box centered on it. Result
                // 1 only moves the selection; result 2 also sends the tap key.
                switch (checkTouchTapRect(btAddHit[i * 2] * 60 + x - 27, btAddHit[(i * 2) + 1] * 60 + y - 27, 54, 54)) {
                    case 1:
                        t[personal_cmd] = i;
                        break;
                    case 2:
                        t[personal_cmd] = i;
                        SetTapKeyState(1048576);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void DrawBattleCommand() {
        switch (this.t[117]) {

        case 7:
            DrawBattleSelect(7, 0, 0, true);
            // The golem command appears only when a golem exists, face is not 3 and effect 2327 is
            // off. It is greyed out when the golem's hp is 0 or less. Otherwise slot 1 stays
            // empty.
            if (fighter[t[121]].golem >= 0 && fighter[t[121]].face != 3 && !EFCheck(2327)) {
                DrawBattleSelect(13, 1, 0, fighter[fighter[t[121]].golem].hp > 0);
            }
            DrawBattleSelect(9, 2, 0, true);
            DrawBattleSelect(11, 3, 0, true);
            break;

        case 8:
            DrawBattleSelect(15, 0, 1, true);
            DrawBattleSelect(21, 1, 1, true);
            DrawBattleSelect(19, 2, 1, true);
            DrawBattleSelect(17, 3, 1, true);
            break;

        case 9:
            DrawBattleSelect(23, 0, 1, true);
            DrawBattleSelect(21, 1, 1, true);
            break;

        default:
            break;
        }
    }

    private void DrawBattleSelect(int commandNum, int index, int selectNum, boolean enable) {
        int fp = t[121];
        int x = fighter[fp].lastDrawX;
        int y = fighter[fp].lastDrawY - (fighter[fp].height / 3);
        
        switch (index) {
        case 0:
            y -= 60;
            break;

        case 1:
            y += 60;
            break;

        case 2:
            x -= 60;
            break;

        case 3:
            x += 60;
            break;
        }

        if (!enable) {
            // Each command image is followed by its disabled variant at commandNum + 1. The
            // disabled overlay, image 28, goes above the cursor.
            g.drawImage(this.btSysImage[commandNum + 1], x, y, g.HCENTER | g.VCENTER);
        } else {
            g.drawImage(this.btSysImage[commandNum], x, y, g.HCENTER | g.VCENTER);
        }
        // State 7 keeps its selection in t[33]; states 8 and 9 use t[34].
        if (this.t[selectNum + 33] == index) {
            int c = getReturnPos(this.t[2], 5);
            g.drawRegion(this.btSysImage[27], 0, c * 54, 54, 54, 0, x, y, g.HCENTER | g.VCENTER);
        }

        if (!enable) {
            g.drawImage(this.btSysImage[28], x, y, g.HCENTER | g.VCENTER);
        }
    }

    private void DrawEffectChip() {
        for (int i = 0; i < this.efchipSetMax + 1; i++) {
            if (this.efChip[i][3] == -2) {
                continue;
            }
            
            // Unlike the battle draw, chip coordinates are doubled here. The loop bound includes
            // efchipSetMax itself.
            this.efData[this.efChip[i][3]].x = this.efChip[i][0] * 2;
            this.efData[this.efChip[i][3]].y = this.efChip[i][1] * 2;
            this.efData[this.efChip[i][3]].animeTimer = this.efChip[i][12];
            
            this.efData[this.efChip[i][3]].DrawDefAnimetion(g, 0, 0);
            
        }
    }

    /**
     * マップチップを描画します。
     *
     * @param mPri mapPriority
     */
    private void DrawMapChip(int mPri, boolean backUp, boolean oldScroll) {
        // These are ceiling divisions into 20 px chips (480 gives 24, 490 gives 25). The extra row
        // and column cover a partly scrolled chip at the edge.
        int ew = ((this.gOffDefWidth + 20) - 1) / 20;
        int eh = ((this.gOffDefHeight + 20) - 1) / 20;
        int ew2 = ew + 1;
        int eh2 = eh + 1;
        int sorX = g.orgX;
        int sorY = g.orgY;
        // The origin is zeroed while chips are drawn. Every return path must restore it and, if
        // set, give back the temp canvas.
        g.orgX = 0;
        g.orgY = 0;
        int x;
        int y;
        if (oldScroll && mPri != 0 && mPri == 2) {
            if (this.t[75] < this.t[71]) {
                // Scrolling right exposes columns at the right edge. With ew2 = 25 and a 30 px
                // move, stx = 23 - 1 = 22, so columns 22 to 24 are flagged; the clamp keeps stx at
                // 0 or more when the move is wider than the buffer.
                this.stx = (ew2 - 2) - ((this.t[71] - this.t[75]) / 20);
                if (this.stx < 0) {
                    this.stx = 0;
                }
                this.stw = ew2;
            } else if (this.t[75] > this.t[71]) {
                this.stx = 0;
                // Scrolling left exposes columns from the left edge: move / 20 plus two, capped at
                // ew2.
                this.stw = ((this.t[75] - this.t[71]) / 20) + 2;
                if (this.stw > ew2) {
                    this.stw = ew2;
                }
            } else {
                this.stx = 0;
                this.stw = 0;
            }
            if (this.t[76] < this.t[72]) {
                this.sty = (eh2 - 2) - ((this.t[72] - this.t[76]) / 20);
                this.sth = eh2;
                if (this.sty < 0) {
                    this.sty = 0;
                }
            } else if (this.t[76] > this.t[72]) {
                this.sty = 0;
                this.sth = ((this.t[76] - this.t[72]) / 20) + 2;
                if (this.sth > eh2) {
                    this.sth = eh2;
                }
            } else {
                this.sty = 0;
                this.sth = 0;
            }

            // The flags form a row-major ew2 by eh2 grid, indexed y * ew2 + x. Only layer 2
            // rebuilds them; other layers read them as layer 2 last left them.
            for (x = 0; x < ew2; x++) {
                for (y = 0; y < eh2; y++) {
                    this.mapDrawFlag[(y * ew2) + x] = false;
                }
            }
            for (x = this.stx; x < this.stw; x++) {
                for (y = 0; y < eh2; y++) {
                    this.mapDrawFlag[(y * ew2) + x] = true;
                }
            }
            for (x = 0; x < ew2; x++) {
                for (y = this.sty; y < this.sth; y++) {
                    this.mapDrawFlag[(y * ew2) + x] = true;
                }
            }
        }
        float sDispScal = g.dispScale;
        if (oldScroll && mPri != 0) {
            g.setTempCanvas(this.gOffCanvas[this.bgNumber]);
        }
        int sx = (this.t[71] - this.mapAddX) + (this.t[78] * 20) - (g.screenOffsetX / 2);
        int sy = (this.t[72] - this.mapAddY) + (this.t[79] * 20) - (g.screenOffsetY / 2);
        int gx = (this.t[71] - (g.screenOffsetX / 2)) / 20;
        int gy = (this.t[72] - (g.screenOffsetY / 2)) / 20;
        float chipW;
        float chipH;

        // For map type 177, layer 0 draws nothing. Layer 2 draws only chips with bit 128 of info
        // byte 1, using three frames that change every 7 ticks. Other layers redraw every cell.
        if (this.p[2] == 177) {
            chipW = (float) this.chipSize;
            if (!oldScroll) {
                chipW *= 2.0f;
            }
            chipH = (float) this.chipSize;
            if (!oldScroll) {
                chipH *= 2.0f;
            }
            switch (mPri) {
            case 0:
                if (oldScroll && mPri != 0) {
                    g.setBackCanvas(sDispScal);
                }
                g.orgX = sorX;
                g.orgY = sorY;
                return;

            case 2:
                for (x = 0; x < ew2; x++) {
                    for (y = 0; y < eh2; y++) {
                        // Adding one map width (t[78] * 20) to sx keeps the column index
                        // non-negative, because Java's % keeps the sign. The modulo also wraps the
                        // map: with t[78] = 30, column 31 reads column 1.
                        int mz = ((sx / 20 + x) % this.t[78]) + (((sy / 20 + y) % this.t[79]) * this.t[78]);
                        int chipNum = this.fdmapData[1][mz] & 255;
                        if ((this.fdmapInfo[chipNum][1] & 128) != 0) {
                            g.drawMapChipImage(this.chipImage[0][((this.t[2] / 7) % 3) + 0 + 10], ((float) x * chipW) - ((((float) sx) * imageScale) % (20.0f * imageScale)), ((float) y * chipH) - ((((float) sy) * imageScale) % (20.0f * imageScale)), chipW, chipH);
                        }
                    }
                }

                if (oldScroll && mPri != 0) {
                    g.setBackCanvas(sDispScal);
                }
                g.orgX = sorX;
                g.orgY = sorY;
                return;

            default:
                break;
            }
        }
        if (this.p[2] == 177 || backUp) {
            for (x = 0; x < ew2; x++) {
                for (y = 0; y < eh2; y++) {
                    this.mapDrawFlag[(y * ew2) + x] = true;
                }
            }
        }
        g.setColor(0, 0, 0);
        float mapX = 0.0f;
        chipW = (float) this.chipSize;
        if (!oldScroll) {
            chipW *= 2.0f;
        }
        chipH = (float) this.chipSize;
        if (!oldScroll) {
            chipH *= 2.0f;
        }
        for (x = 0; x < ew2; x++) {
            float mapY = 0.0f;
            for (y = 0; y < eh2; y++) {
                int mz = ((sx / 20 + x) % this.t[78]) + (((sy / 20 + y) % this.t[79]) * this.t[78]);
                int chipNum = this.fdmapData[mPri][mz] & 255;
                if (chipNum == 0) {
                    mapY += chipH;
                } else {

                    // A layer-2 chip whose info byte 1 equals 1 is drawn on every call, even
                    // outside the flagged strip. On layer 2 it steps through three consecutive
                    // chip ids, one every 8 ticks of t[2].
                    if (this.p[2] != 177 && this.fdmapInfo[this.fdmapData[2][mz] & 255][1] == 1) {
                        // Animated chips are always redrawn
                        if (mPri == 2) {
                            chipNum += (this.t[2] / 8) % 3;
                        }
                    } else if (oldScroll && mPri != 0 && !this.mapDrawFlag[(y * ew2) + x]) {
                        mapY += chipH;
                        continue;
                    }
                    // This maps the map value to an image index with 20 images per sheet: 45 is
                    // sheet 2, image 5.
                    chipNum = this.fdmapInfo[chipNum][0] & 255;
                    if (oldScroll) {
                        if (mPri == 0) {
                            // With oldScroll, layer 0 is not sent to the temp canvas, so it is
                            // drawn at twice the size and position.
                            g.drawMapChipImage(this.chipImage[chipNum / 20][chipNum % 20], (2.0f * (((float) x) * chipW)) - (2.0f * ((((float) sx) * imageScale) % (20.0f * imageScale))), (2.0f * (((float) y) * chipH)) - (2.0f * ((((float) sy) * imageScale) % (20.0f * imageScale))), 2.0f * chipW, 2.0f * chipH);
                        } else {
                            g.drawMapChipImage(this.chipImage[chipNum / 20][chipNum % 20], (((float) x) * chipW) - ((((float) sx) * imageScale) % (20.0f * imageScale)), (((float) y) * chipH) - ((((float) sy) * imageScale) % (20.0f * imageScale)), chipW, chipH);
                        }
                    } else {
                        g.drawMapChipImage(this.chipImage[chipNum / 20][chipNum % 20], (((float) x) * chipW) - ((((float) sx) * imageScale * 2.0f) % (20.0f * imageScale * 2.0f)), (((float) y) * chipH) - ((((float) sy) * imageScale * 2.0f) % (20.0f * imageScale * 2.0f)), chipW, chipH);
                    }
                    mapY += chipH;
                }
            }
            mapX += chipW;
        }
        if (oldScroll && mPri != 0) {
            g.setBackCanvas(sDispScal);
        }
        g.orgX = sorX;
        g.orgY = sorY;
    }

    /**
     * バトル用のマップチップを描画します。
     *
     * @param team チーム
     * @param mPri マップのレイヤー
     */
    private void DrawBattleMapChip(int team, int mPri) {
        int x;
        int y;
        int mx = 0;
        int mz;
        if (team == 0) {
            mx = this.t[106];
            if (this.cutBase != null) {
                if (mPri == 2) {
                    // With a cut-in base, team 0 shows no map at all: layer 2 tiles cutBase
                    // scrolling 20 px right and 10 px down per tick, wrapping at 160 and 80, and
                    // every layer returns early.
                    for (x = 0; x < (((g.screenWidth + 320) - 1) / 320) + 1; x++) {
                        for (y = 0; y < (((g.screenHeight + 160) - 1) / 160) + 1; y++) {
                            g.drawImage(this.cutBase, ((x * 160) + (((this.t[2] * 20) % 160))) - 160, ((y * 80) + (((this.t[2] * 10) % 80))) - 80, g.LEFT | g.TOP);
                        }
                    }
                }
                return;
            }
        }
        // Adding one battle map width or height in 40 px chips keeps the modulo indices
        // non-negative.
        int sx = this.t[team + 101] + (this.t[99] * 40);
        int sy = this.t[team + 103] + (this.t[100] * 40);
        int ew = ((this.t[team + 105] + 40) - 1) / 40;
        int eh = ((g.sOH + 40) - 1) / 40;
        for (x = 0; x < ew + 1; x++) {
            for (y = 0; y < eh + 1; y++) {
                mz = ((x + (sx / 40)) % this.t[99]) + (((y + (sy / 40)) % this.t[100]) * this.t[99]);
                int chipNum = this.bdmapData[mPri][mz] & 255;
                if (chipNum != 0) {
                    mz = this.bdmapInfo[chipNum][0] & 255;
                    // Battle chips are drawn at double size. Team 0 is shifted by t[106], scaled
                    // by bchipSize / 40.
                    g.drawMapChipImage(this.bchipImage[mz / 20][mz % 20], this.bchipSize * x * 2.0f - (((float) sx) * imageScale) % (40.0f * imageScale) * 2.0f + mx * 2.0f * this.bchipSize / 40.0f, this.bchipSize * y * 2.0f - (((float) sy) * imageScale) % (40.0f * imageScale) * 2.0f, this.bchipSize * 2.0f, this.bchipSize * 2.0f);
                }
            }
        }

        if (this.t[184] == 2 && mPri == 1 && team == 1) {
            g.drawImage(this.emethImage, ((this.t[106] - 600) + 1) / 2 + 33, 0, g.LEFT | g.TOP);
        }
    }

    private void DrawBattleStatus() {
        int battlemember = 0;
        int i;
        for (i = 0; i < 4; i++) {
            if (this.t[i + 125] >= 0) {
                battlemember++;
            }
        }

        // Panels are 232 px wide with 8 px gaps, so a stride of 240 px; three members give 712 px,
        // centered. Only the first battlemember slots are drawn, so filled slots are expected to
        // come first.
        int tsize = (232 * battlemember) + (8 * (battlemember - 1));
        for (i = 0; i < battlemember; i++) {
            DrawBattleOneStatus(i, (g.screenWidth / 2) - (tsize / 2) + (240 * i), g.screenHeight - 117 - 7);
        }
    }

    private void DrawBattleOneStatus(int cNum, int x, int y) {
        int dnum = this.partyData[cNum][1];
        int shiftY = 7;

        if (this.t[117] == 16) {
            g.setAlpha(96);
        }
        // The backing panel is drawn before the shake offset, so it stays still while the rest
        // shakes.
        g.drawDefaultImage(this.btSysImage[dnum + 0], x, y + shiftY + 117, g.LEFT | g.BOTTOM);
        g.setAlpha(255);

        int fnum = this.t[cNum + 125];
        if (this.fighter[fnum].damageTimer > 0) {
            // The shake reads pairs from quakePos[3] starting at index 1: timer 1 uses entries 1
            // and 2. The table must hold 2 * timer + 1 entries.
            x += this.quakePos[3][((this.fighter[fnum].damageTimer - 1) * 2) + 1];
            y += this.quakePos[3][((this.fighter[fnum].damageTimer - 1) * 2) + 2];
        }

        g.drawDefaultImage(this.btSysImage[41], x, y, g.TOP | g.LEFT);

        g.drawDefaultImage(this.initImage[dnum + 11], x + 215, y - 15, g.RIGHT | g.TOP);


        if (!this.fighter[this.t[cNum + 125]].isHide) {
            g.drawDefaultImage(this.initImage[1], x + 14, y + 34, g.LEFT | g.TOP);
            DrawSNumber(this.fighter[fnum].hp, x + 110, y + 30, 0);
            DrawBar(1, x + 115, y + 36, this.fighter[fnum].hp, this.fighter[fnum].mhp, this.fighter[fnum].nhp, 102);
            DrawShield(this.fighter[fnum].sp, this.fighter[fnum].msp, x + 186, y + 63);
        } else {
            // When the fighter is hidden, the golem's three gauges are shown instead of the
            // fighter's hp.
            int gnum = this.fighter[fnum].golem;
            g.drawDefaultImage(this.initImage[0], x + 14, y + 34, g.LEFT | g.TOP);
            g.drawDefaultImage(this.initImage[1], x + 14, (y + 34) + 26, g.LEFT | g.TOP);
            g.drawDefaultImage(this.initImage[2], x + 14, (y + 34) + 52, g.LEFT | g.TOP);
            DrawSNumber(this.fighter[gnum].bp, x + 110, y + 30, 0);
            DrawSNumber(this.fighter[gnum].hp, x + 110, (y + 30) + 26, 0);
            DrawSNumber(this.fighter[gnum].ip, x + 110, (y + 30) + 52, 0);
            DrawBar(1, x + 115, y + 36, this.fighter[gnum].bp, this.fighter[gnum].mbp, this.fighter[gnum].nbp, 102);
            DrawBar(0, x + 115, (y + 36) + 26, this.fighter[gnum].hp, this.fighter[gnum].mhp, this.fighter[gnum].nhp, 66);
            DrawBar(2, x + 115, (y + 36) + 52, this.fighter[gnum].ip, this.fighter[gnum].mip, this.fighter[gnum].nip, 66);
            DrawShield(this.fighter[gnum].sp, this.fighter[gnum].msp, x + 186, y + 63);
        }
        if (this.fighter[fnum].damageTimer > 0) {
            int qx = x - this.quakePos[3][((this.fighter[fnum].damageTimer - 1) * 2) + 1];
            int qy = y - this.quakePos[3][((this.fighter[fnum].damageTimer - 1) * 2) + 2];
        }
    }

		private void DrawMesFace(){
			if (f[14] && faceDisp[0] >= 0) DrawFace(faceDisp[0], faceDisp[1], g.sOW, g.sOH, true);
		}
	private void DrawMessage() {
		String titleName ="";
		int titleWidth = 0;
		if (f[14]) {
			f[11] = false;
			int my = 0;
			if (mesTitle != null && !mesTitle.equals("")) {
				// "<lastName>" is replaced by the saved name.
				if (mesTitle.equals("<lastName>")) titleName = saveLastName;
				else titleName = mesTitle;
				titleWidth = g.stringDefWidth(titleName) / 2;
			}
			DrawMesWindow(my, f[23], titleWidth);
			if (titleWidth > 0) {
				DrawString(titleName,titleWidth + (12 + 208), (g.sOH - g.orgY / 2 - 116) *2,
								g.HCENTER|g.TOP,
								1);
							}
			if (t[58] == 0) {
				for (int i = 0; i < 3; i++) {
					g.setColor(g.getColorOfRGB(255,255,255));
					if (dispString[i] != null && !dispString[i].equals("")) {
						int j = 92 + 23;
						// langnum 1 starts lines at 100 instead of 115.
						if (langnum == 1) j -= 15;
						//中央寄せ
						if (f[16 + i]) {
							// A centred line starts at 240 minus a quarter of its width.
							j = 240 - g.stringDefWidth(dispString[i])/2/2;
						}
						DrawStringColor(dispString[i],
							j,
							(g.sOH - g.orgY / 2 - 80) + 8 + i * 18 + my,
							g.LEFT|g.TOP,
							dispColor[i]);
					}
				}
			}
		}
	}

	private void DrawFace(int cnum, int face, int x, int y, boolean anime) {
		int animeNum = 0;
		
		// Images for a character load on first use, keyed on slot 0 being empty.
		if(faceImage[cnum][0] == null){
			LoadFace(cnum);	
		}

		//キャラ4だけ例外的に枠付き
		if(cnum==4&&face<=9){
			g.drawDefaultImage(faceImage[cnum][7],g.screenOffsetX+544,g.screenOffsetY+54,g.LEFT|g.TOP);
			g.setClip(g.screenOffsetX/2+(272)+g.screenOffsetX/2,g.screenOffsetY/2+(27)+g.orgY/2,185,200);
			g.drawDefaultImage(faceImage[cnum][0],g.screenOffsetX+591,g.screenOffsetY+93,g.LEFT|g.TOP);
			g.clearClip();
			DrawLineWindow((272)+g.screenOffsetX/2-2,g.screenOffsetY/2+(27)-2,189,204,0,false);
		}else{
			g.drawDefaultImage(faceImage[cnum][0],
									faceBasePos[cnum * 2+0]+g.screenOffsetX,faceBasePos[cnum * 2+ 1]+g.screenOffsetY,
									g.LEFT | g.TOP);
		}
		// Face numbers 10 and up reuse expressions 0..9.
		face=(face%10);
		if(cFaceData[cnum][1]!=0){
			int fx =faceBasePos[cnum * 2+0];
			int fy= faceBasePos[cnum * 2+1];
				byte b = charaFace[cnum][face];
			// A negative entry means no eye or mouth layer. Otherwise eyes are at image b*2+1 and
			// mouth at b*2+2, with frames stacked vertically.
			if(b>=0){
				if(anime){
					t[234]++;
						// Blink counter: it counts up each frame and restarts at a random 0..63
						// when it reaches 128, or at 124 three times in four, so eyeAnime[0] is
						// only read at 0..127.
						if(t[234]>=128||(t[234]==124&&(rnd.nextInt()&3)!=0))t[234]=rnd.nextInt()&63;
					animeNum=eyeAnime[0][t[234]];
				}
				//目のフレーム切り出し→描画
													g.drawResizeRegion(
						faceImage[cnum][b*2+1+0],
														0,cFaceData[cnum][5]*animeNum,					//目画像は縦幅単位でフレームを並べている
							cFaceData[cnum][4],cFaceData[cnum][5],			//目画像の切り出しサイズ
														0,
														cFaceData[cnum][8]+fx+g.screenOffsetX,cFaceData[cnum][9]+fy+g.screenOffsetY,		//顔座標＋目のオフセット
							g.LEFT|g.TOP
						);									//左上
				//口のフレーム切り出し→描画
				if(anime){
					if(f[28]||t[233]>0){
					// The mouth counter cycles 0..6 while f[28] is set, and once started it runs
					// on until it wraps to 0, so a line never ends with the mouth half open.
					t[233]++;
						if(t[233]>=7)t[233]=0;
						animeNum=mouthAnime[2][t[233]];
					}else 	animeNum=0;
				}
				g.drawResizeRegion(
					faceImage[cnum][b*2+1+1],
														0,cFaceData[cnum][7]*animeNum,					//口画像も縦幅単位でフレームを並べている
														cFaceData[cnum][6],cFaceData[cnum][7],			//口画像の切り出しサイズ
														0,
														cFaceData[cnum][10]+fx+g.screenOffsetX+0,cFaceData[cnum][11]+fy+g.screenOffsetY+0,		//口座標＝顔座標+オフセット
							g.LEFT|g.TOP
						);									//左上
			}
		}
	}

	public void DrawSelectList(GSelectList selectList, boolean activeFlag){
		DrawSelectList(selectList,activeFlag,0);	
	}

	public void DrawSelectList(GSelectList selectList, boolean activeFlag, int color){
		// Hidden lists and lists at y 240 or more are skipped, and their timer is not advanced.
		if (!selectList.onDisp || selectList.y >= 240) return;
		selectList.timer++;
		switch (selectList.windowKind) {
			case 0 :
				DrawLineUunderWindow(	selectList.x/2,
									selectList.y/2,
									selectList.width/2,
									selectList.height/2
								);
				g.setClip(	(selectList.x+g.screenOffsetX)/2,
									(selectList.y+g.screenOffsetY)/2,
									selectList.width/2,
									selectList.height/2
								);

				// Shifts y by the scroll offset for the rows and cursor only; it must stay paired
				// with the restore further down.
				selectList.y -= selectList.listMoveY * 2;
				if (selectList.row > 0) {
					if (activeFlag) {
						DrawLightWindow(
							selectList.x
								+ selectList.windowSpace
								+ (selectList.mojiSize * selectList.length
									+ selectList.lineSpace
									+ selectList.curSize)
									* (selectList.cursor % selectList.line),
							selectList.y
								+ selectList.windowSpace
								+ selectList.listHeight
									* ((selectList.cursor / selectList.line) - selectList.dispRow),
							(selectList.width - selectList.windowSpace * 2) / selectList.line,
							selectList.listHeight,
							selectList.timer
							);
					}
					//スクロール中は一行多く描画
					int index = 0;
					int length = selectList.wRow;
					// While scrolling by more than 6 one extra row is drawn; scrolling negative
					// starts at row -1 so the row coming in from above shows.
					if(selectList.listMoveY<(-6))index=-1;
					else if(selectList.listMoveY>(6))index=0;
					if(selectList.listMoveY<(-6)||selectList.listMoveY>(6))length+=1; 
					for (int j = index; j < length; j++) {
						for (int k = 0; k < selectList.line; k++) {
							if (selectList.line * j + k >= selectList.row) continue; //データ範囲外
							int no = selectList.dispRow * selectList.line + k + selectList.line * j;
							if ((f[31] && (no == t[44])) || (f[33] && activeFlag)) {
								DrawLightWindow(
									selectList.x
										+ selectList.windowSpace
										+ (selectList.mojiSize * selectList.length
											+ selectList.lineSpace
											+ selectList.curSize)
											* (selectList.cursor % selectList.line),
									selectList.y + selectList.windowSpace + selectList.listHeight * j,
									(selectList.width - selectList.windowSpace * 2) / selectList.line,
									selectList.listHeight,
									selectList.timer
									);
							}
							DrawListMoji(
								selectList,
								no,
								selectList.x + selectList.windowSpace + selectList.curSize +
								(selectList.mojiSize * selectList.length + selectList.lineSpace + selectList.curSize) * k,
								selectList.y + selectList.windowSpace + selectList.rowSpace + selectList.listHeight * j,
								g.LEFT|g.TOP);
							if(f[33] && activeFlag)DrawCursor(
									(selectList.x+selectList.windowSpace
									+ (selectList.mojiSize * selectList.length + selectList.lineSpace + selectList.curSize)*(selectList.cursor % selectList.line)+13)*2,
									(selectList.y + selectList.windowSpace + selectList.rowSpace+selectList.listHeight*((selectList.cursor / selectList.line) - selectList.dispRow))*2,
									activeFlag
								);
						}
					}
					if(activeFlag){
						// f[33] is used up by the first active draw; after that the cursor comes
						// from the block below.
						f[33]=false;
					}
				} else {
					g.setColor(g.getColorOfRGB(128,128,128));
					if(langnum==0)g.drawString(
							"何もありません",
							(selectList.x + selectList.width / 2)/2,
							(selectList.y + selectList.height / 2 - 6)/2,
							g.TOP |g.HCENTER
							);
					else 
					g.drawString(
							"Nothing",
							(selectList.x + selectList.width / 2)/2,
							(selectList.y + selectList.height / 2 - 6)/2,
							g.TOP |g.HCENTER
							);
				}
				if(selectList.row > 0){
				if(!f[33])DrawCursor(
					((selectList.x+selectList.windowSpace
					+ (selectList.mojiSize * selectList.length + selectList.lineSpace + selectList.curSize)*(selectList.cursor % selectList.line)+26)/2)*2,
					(((selectList.y + selectList.windowSpace + selectList.rowSpace+selectList.listHeight*((selectList.cursor / selectList.line) - selectList.dispRow))/2)+3)*2-2,
					activeFlag
				);
				}
				// Undoes the scroll shift (-= x*-2 adds it back), so the scrollbar and frame are
				// drawn at the list's resting y.
				selectList.y -= selectList.listMoveY * -2;
				g.clearClip();
				//スクロールバー
				if (selectList.row > 0 && (selectList.wRow < selectList.row / selectList.line)) {
					g.setColor(g.getColorOfRGB(234,244,250));
					// scrollBarY is the thumb top minus half its height; that example gives y+5.
					selectList.scrollBarY =
						selectList.y
							+ 1
							+ ((selectList.height - 10) * selectList.dispRow)
								/ ((selectList.row + selectList.line - 1) / selectList.line)
							+ 5
							- 1
							- (((selectList.height - 10) * selectList.wRow)
								/ ((selectList.row + selectList.line - 1) / selectList.line)
							- 2 + 3)
							/ 2;
					g.fillDefRect(
						selectList.x + selectList.width - 8 - 1,
						selectList.y
							+ 1
							+ ((selectList.height - 10) * selectList.dispRow)
								/ ((selectList.row + selectList.line - 1) / selectList.line)
							+ 5
							- 1,
						3,
						((selectList.height - 10) * selectList.wRow)
							/ ((selectList.row + selectList.line - 1) / selectList.line)
							- 2
							+ 3);
				}
				DrawDefLineWindow(
					selectList.x,
					selectList.y,
					selectList.width,
					selectList.height,
					1,
					false);
			break;
			case 1 : //パネル型の選択
				int width = selectList.width;
				int height = 37*2;
				for (int j = 0; j < selectList.wRow; j++) {
					for (int k = 0; k < selectList.line; k++) {
						if (selectList.cursorX == k && (selectList.cursor / selectList.line) == j) {
							int timer = getReturnPos(selectList.timer,12);
							// Inactive panels show the highlight without the pulse.
							if(!activeFlag)timer = 0;
							g.setColor(g.getColorOfRGB(
													windowUnderColor[color][0]+50+timer*4,
													windowUnderColor[color][1]+50+timer*4,
													windowUnderColor[color][2]+50+timer*4
												)
							);
							g.fillDefRect(
								selectList.x + (selectList.lineSpace + width) * k,
								selectList.y + (selectList.rowSpace + height) * j,
								width,
								height);
						}else{
							DrawLineUunderWindow(
									(selectList.x + (selectList.lineSpace + width) * k)/2,
									(selectList.y + (selectList.rowSpace + height) * j)/2,
									width/2,
									height/2,color);
						}
						if (selectList.line * j + k >= selectList.row)
							continue; //データ範囲外
						int no = selectList.dispRow * selectList.line + k + selectList.line * j;
						DrawListMoji(
							selectList,
							no,
							selectList.x + (selectList.lineSpace + width) * k+selectList.windowSpace,
							selectList.y + (selectList.rowSpace + height) * j+selectList.windowSpace+6,
							g.HCENTER|g.TOP
						);
						DrawDefLineWindow(
								selectList.x + (selectList.lineSpace + width) * k,
								selectList.y + (selectList.rowSpace + height) * j,
								width,
								height,
								1,
								false);
					}
				}
			break;
		}
		if(selectList.scrollBar>0)
		g.drawImage(
			initImage[31],
			(selectList.x + selectList.width -5)/2,
			selectList.scrollBarY/2+selectList.scrollBarH/2,
			g.VCENTER|g.LEFT
		);
	}	

	private void DrawLightWindow(int x, int y, int w, int h, int timer) {
		int colorAdd;
		//12フレーム周期で明滅
		if((timer/12)%2==0)colorAdd = timer%12;
		else colorAdd = (12-(timer%12));
		colorAdd *= 2;
		g.setColor(g.getColorOfRGB(50+colorAdd,50+colorAdd,60+colorAdd));
		g.fillDefRect(x, y, w, h);
		g.setColor(g.getColorOfRGB(114+colorAdd,114+colorAdd,124+colorAdd));
		g.drawDefRect(x-1, y-1, w+1, h+1);
	}

	private void DrawListMoji(GSelectList selectList, int number, int x, int y, int c) {
		int mx = 0;
		String drawMoji = selectList.data[number];
		if (drawMoji == null || drawMoji.equals("")) return;
		if ((g.HCENTER&c) != 0) {
			x -= selectList.windowSpace;
			x += selectList.width / 2 - g.stringDefWidth(drawMoji) / 2;
		}
		//アイコン描画（@の後の2桁がアイコン番号）
		if(drawMoji.indexOf("@")>=0){
			int s = drawMoji.indexOf("@");
			int idx = Integer.parseInt(drawMoji.substring(s+1,s+3));
			int dx = x+g.stringDefWidth(drawMoji.substring(0,s));
			int dy = y;
			switch(idx){
				case 38:case 39:case 40:
					// Icons 38..40 are nudged 4 left and 2 up to line up with the text.
					dx-=4;
					dy-=2;
				break;
			}
			g.drawDefaultImage(sysImage[idx],dx,dy,g.LEFT|g.TOP);
			tempMozi = drawMoji;
			drawMoji = tempMozi.substring(0,s)+tempMozi.substring(s+3);
			mx+=32;
		}
		//＄付きは先頭2桁の番号のアイコンを描画
		if(drawMoji.indexOf("$")>=0){
			// The icon number is always read from characters 1..2, so '$' is expected first. The
			// three-character prefix is always cut off and the text moves 60, but only 0..3 draw
			// an icon (0 gives sysImage[26], 3 gives sysImage[23]).
			int idx = Integer.parseInt(drawMoji.substring(1,3));
			drawMoji = drawMoji.substring(3);
			mx+=60;
			switch(idx){
				case 0:case 1:case 2:case 3:
					g.drawDefaultImage(sysImage[(3-idx)+23],x,y-10,g.LEFT|g.TOP);
				break;
			}
		}
		int color = selectList.whiteColor;
		// Entries whose aFlag is false are drawn in blackColor.
		if (!selectList.aFlag[number]) color = selectList.blackColor;

	tempMozi=drawMoji;
	c = g.LEFT|g.TOP;

	//＠の後の2文字で次の描画位置を指定（負なら右寄せ）
	while(true){
		// This is the full-width '＠', not the ASCII '@' handled above. The two characters after it
		// set the next column, and "-A" counts as -10.
		int atto = tempMozi.indexOf("＠");
		if(atto<0)break;
		tempMozi2 = tempMozi.substring(0,atto);
		DrawString(tempMozi2,x+mx,y,c,color);
		tempMozi2 = tempMozi.substring(atto+1,atto+1+2);
		if(tempMozi2.equals("-A"))mx=-10;
		else mx = Integer.parseInt(tempMozi2);
		if (mx < 0){
			int lw = (selectList.width-24)/selectList.line+selectList.mojiSize / 2*mx;
			// Clears the LEFT bit and sets RIGHT; the column offset is absolute, not added to the
			// last one.
			c = (c&(0xffff^g.LEFT))|g.RIGHT;
			mx = lw-64;
		} else {
			c = (c&(0xffff^g.RIGHT))|g.LEFT;
		// A non-negative value is a column in 24-pixel steps, left-aligned.
		mx *= 24;
		}
		tempMozi = tempMozi.substring(atto+3);
	}
	DrawString(tempMozi,x+mx,y,c,color);
	}
	private void DrawAreaInfo(){
		int my = 64;
		// Cancels the screen offset for this overlay; the translate at the end must undo it.
		g.translate(-g.screenOffsetX/2,-g.screenOffsetY/2);
		if(t[238]>0){
			// With N = stringDefWidth/2/7+3: the line grows 7 px a frame for N frames, the text
			// fades in over 3, holds for 40, and everything fades out over 4.
			if (t[238] < g.stringDefWidth(dispedAreaName)/2/7+3) {
				//線
				g.setColor(g.getColorOfRGB(128,128,128));
				g.fillRect(0, my, t[238]*7, 3);
				g.setColor(g.getColorOfRGB(255,255,255));
				g.fillRect(0, my+1, t[238]*7+3, 1);
			} else if (t[238] < g.stringDefWidth(dispedAreaName)/2/7+3 + 3) {
				//線
				g.setColor(g.getColorOfRGB(128,128,128));
				g.fillRect(0, my, (g.stringDefWidth(dispedAreaName)/2/7+3)*7, 3);
				g.setColor(g.getColorOfRGB(255,255,255));
				g.fillRect(0, my+1, (g.stringDefWidth(dispedAreaName)/2/7+3)*7+3, 1);
				//文字
				int mz = 255-(g.stringDefWidth(dispedAreaName)/2/7+3 + 3 - t[238])*80;
				DrawInfo(
					dispedAreaName,
					10,40+7,
					mz,mz,mz,
					g.TOP | g.LEFT
				);
			} else if (
				t[238]
					< g.stringDefWidth(dispedAreaName)/2/7+3 + 3 + 40){
				//線
				g.setColor(g.getColorOfRGB(128,128,128));
				g.fillRect(0, my, (g.stringDefWidth(dispedAreaName)/2/7+3)*7, 3);
				g.setColor(g.getColorOfRGB(255,255,255));
				g.fillRect(0, my+1, (g.stringDefWidth(dispedAreaName)/2/7+3)*7+3, 1);
				//文字
				DrawInfo(
					dispedAreaName,
					10,40+7,
					255,255,255,
					g.TOP | g.LEFT);
			} else if (
				t[238]
				<= g.stringDefWidth(dispedAreaName)/2/7+3 + 3 + 40 + 3) {
				//線
				int mz = (g.stringDefWidth(dispedAreaName)/2/7+3 + 3 + 40 + 3) - t[238];
				g.setColor(g.getColorOfRGB(mz * 40, mz * 40, mz * 40));
				g.fillRect(0, my, (g.stringDefWidth(dispedAreaName)/2/7+3)*7, 3);
				g.setColor(g.getColorOfRGB(mz * 80, mz * 80, mz * 80));
				g.fillRect(0, my + 1 , (g.stringDefWidth(dispedAreaName)/2/7+3)*7 + 3, 1);
				//文字
				DrawInfo(
					dispedAreaName,
					10,40+7,
					mz * 80,mz * 80,mz * 80,
					g.TOP | g.LEFT
				);
			} else{
				// Becomes 0 after the increment, so nothing draws until t[238] is set positive
				// again.
				t[238]=-1;
			}
			t[238]++;
		}
		g.translate(g.screenOffsetX/2,g.screenOffsetY/2);
	}
	private boolean DrawFlash(){
		boolean ok = true;
		//単色画面描画
		if (t[52] > 0) {
			// Bit 0 of t[52] picks t[53] or t[54] as the sysColor row. Only 0..199 fill the
			// screen; anything else returns false and draws nothing.
			if (t[53+(t[52]&1)] < 200 && t[53+(t[52]&1)] >= 0) {
				g.setColor(
						g.getColorOfRGB(sysColor[t[53+(t[52]&1)]][0],
						sysColor[t[53+(t[52]&1)]][1],
						sysColor[t[53+(t[52]&1)]][2])
				);
			g.fillAll();
			}else{
				ok = false;
			}
		} else {
			ok = false;
		}
		return ok;
	}

			private void DrawPartyStatus(int moji_x,int moji_y,int num_x,int num_y,boolean ninkFlag){
				int mz = 0;
				for (int i = 0; i < 8; i++) {
					// From the fifth stat on, rows sit 2 px lower.
					if (i == 4) mz += 2;
					DrawString(words[i+16],moji_x, (i * 35) + moji_y + mz,g.LEFT|g.TOP,1);
					// When the comparison list is non-empty, row 4 values are shown, coloured only
					// when ninkFlag is set and they differ from member t[178].
					if (t[167]!=0&&(listSelect[1].row != 0)) {
						int upColor = 1, downColor = 2;
						switch (i) {
							case 10 :
								upColor = 2;
								downColor = 1;
							break;
						}
						if (partyData[t[178]][i + 14]
								< partyData[4][i + 14] && ninkFlag)
							DrawSNumber(
								partyData[4][i + 14],
								num_x,
								(i * 35) + num_y + mz + 8,
								upColor
							);
						else if (partyData[t[178]][i + 14]
							> partyData[4][i + 14] && ninkFlag) {
							DrawSNumber(
								partyData[4][i + 14],
								num_x,
								(i * 35) + num_y + mz + 8,
								downColor
							);
						} else
							DrawSNumber(
								partyData[4][i + 14],
								num_x,
								(i * 35) + num_y + mz + 8,
								0
							);
					} else {
						DrawSNumber(
							partyData[t[178]][i + 14],
							num_x,
							(i * 35) + num_y + mz + 8,
							0
						);
					}
				}
	}
	private void DrawNextExp(int pnum, int x, int y,int gfx ,int gfy,int sizeX) {
		// nextExp is indexed by level-1, so the level in partyData[pnum][2] must be at least 1.
		// Above level 1 both values count from the previous threshold. With thresholds 10 and 30,
		// level 2 and exp 18, that shows 8/20. Level 1 shows raw values, unclamped.
		int next = nextExp[partyData[pnum][2]-1];int now = partyData[pnum][22];
		if(partyData[pnum][2]-1>0){
			next = next - nextExp[partyData[pnum][2]-1-1];
			now = now - nextExp[partyData[pnum][2]-1-1];
			if(now>next)now=next;
			if(now<0)now=0;
		}
		DrawSNumber(now,x-120,y,0);
		DrawNumImage(0,x-100,y,0);
		DrawSNumber(next,x, y,0);
		DrawBar(
			3,gfx, gfy,
		  now,
		  next,
		  now
			,sizeX);
	}
	private void DrawMapIcon(Bitmap img,int drawX,int drawY,int alignment){
		int my = drawY;
		// A y above 6 wraps down by 240.
		if(my<6)my+=240;
			g.drawDefaultImage(img,drawX,my,alignment);
	}
		private void DrawMesWindow(int posY, boolean arrow, int l) {
			if(l>0){
					DrawLineWindow(80, g.sOH - g.orgY / 2 - 90 + 0,320, 84);
					DrawLineWindow(80, g.sOH - g.orgY / 2 - 90 - 28 - 10,(l+ 60), 38);
			}else{
					DrawLineWindow(80, g.sOH - g.orgY / 2 - 90 + 0,320, 84);
			}
			if (arrow) {
				DrawNextCursor(740, g.screenHeight-g.orgY-50+2);
			}
		}
		void DrawNextCursor(int x, int y) {
			g.drawResizeRegion(
				initImage[39],
				0,getReturnPos(t[2]/4,4)*20,26,20,0,
				x,y+t[2]%6,
				g.LEFT|g.TOP
			);
	}

	/**
	 * dispColor holds triples (colour index, start, end). A triple with index above zero draws
	 * mozi[start, end) in sysColor[index], and end 0 means to the end of the text. The first
	 * triple with index 0 or below ends the list, and the rest of the text is drawn white. Spans
	 * must rise, fit inside the text and, being bytes, stay below 128. Example: "ABCDEF" with
	 * {2,2,4, 0,..} draws "AB" white, "CD" in sysColor[2], then "EF" white.
	 */
	void DrawStringColor(String mozi, int x, int y, int flag, byte[] dispColor)
	{
		int dispStart = 0;
		String str;
		int addX = 0;
		for (int i = 0; ; )
		{
			// Before reaching a span, the plain text up to its start is drawn white. The index
			// only advances once the span itself is drawn.
			if (dispColor[i * 3] > 0)
			{
				/* 現在位置から次の色開始地点の手前まで */
				if (dispColor[i * 3 + 1] != dispStart)
				{
					str = mozi.substring(dispStart,
							dispColor[i * 3 + 1]);
					dispStart = dispColor[i * 3 + 1];

					g.setColor(g.getColorOfRGB(255, 255, 255));
				}
				/* 今の色開始地点から次の色開始地点の手前まで */
				else
				{
					int ex = dispColor[i * 3 + 2];
					if (ex == 0)
					{
						ex = mozi.length();
					}
					str = mozi.substring(dispColor[i * 3 + 1],
							ex);
					dispStart = ex;

					g.setColor(g.getColorOfRGB(sysColor[dispColor[i * 3]][0],
							sysColor[dispColor[i * 3]][1],
							sysColor[dispColor[i * 3]][2]));

					/* 次の色指定へ */
					++i;
				}
			}
			/* そのまま出力 */
			else
			{
				str = mozi.substring(dispStart);
				dispStart = mozi.length();

				g.setColor(g.getColorOfRGB(255, 255, 255));
			}

			g.drawString(str, x + addX, y, flag);
			// Each piece follows the previous one. The measured width is halved, as it is in the
			// other width checks here.
			addX += g.stringDefWidth(str) / 2;

			if (dispStart >= mozi.length())
			{
				break;
			}
		}
		
		return;

	}

	private void DrawInfo(String mes, int x, int y, int red, int green, int blue, int flag)
	{
		g.setColor(g.getColorOfRGB(0, 0, 0));
		g.drawString(mes, x - 1, y, flag);
		g.drawString(mes, x + 1, y, flag);
		g.drawString(mes, x, y - 1, flag);
		g.drawString(mes, x, y + 1, flag);
		g.setColor(g.getColorOfRGB(red, green, blue));
		g.drawString(mes, x, y, flag);
	}

	private void DrawSMaxNumber(int now, int max, int keta, int x, int y)
	{
		/* 最大値を表示 */
		DrawSNumber(max, x, y, 0);

		/* /を表示 */
		DrawNumImage(0, x - (keta * 6), y, 0);

		/* 現在値を表示 */
		DrawSNumber(now, x - ((keta + 1) * 6), y, 0);
	}

	private void DrawStatusBar(int colorNum, int nameNum, int x, int y, int now, int max, int dnow, int size)
	{
		DrawStatusBar(colorNum, nameNum, x, y, now, max, dnow, size, false);
	}

	private void DrawStatusBar(int colorNum, int nameNum, int x, int y, int now, int max, int dnow, int size, boolean dou)
	{

		if (nameNum >= 0)
		{
			/* 名前を表示 */
			g.drawImage(sysImage[nameNum], x, y, g.LEFT | g.TOP);

			/* 現在値を表示 */
			DrawSNumber(now, x + 96, y - 4, 0);
		}
		else
		{
			x -= (size / 2) + 36;
		}

		if (dou)
		{
			// Bends the shown fill as now - now²/(4·max), in integer maths, so max must be nonzero
			// here. Example with max 100: now 100 shows as 75, now 50 shows as 44.
			now = now - ((now * now) / (max * 4));
			dnow = dnow - ((dnow * dnow) / (max * 4));
		}

		DrawBar(colorNum, x + 85, y + 3, now, max, dnow, size);

		return;
	}

	private void DrawBar(int colorNum, int x, int y, int now, int max, int dnow, int size)
	{
		/* バーの骨格を表示 */
		int i;
		// The middle frame tiles go down first, and the caps are drawn over their ends. (size -
		// 17) / 16 tiles is (size - 32) / 16 rounded up.
		for (i = 0; i < (size - 32 + 15) / 16; ++i)
		{
			g.drawResizeRegion(
					initImage[30],/* 画像 */
					16, 0,/*  表示座標 */
					17, 11,/*  表示サイズ */
					0,/*  反転 */
					x + 16 + (i * 16), y,/*  表示座標 */
					g.LEFT | g.TOP);/*  基準 */
		}
		g.drawResizeRegion(
				initImage[30],/* 画像 */
				0, 0,/*  表示座標 */
				17, 11,/*  表示サイズ */
				0,/*  反転 */
				x, y,/*  表示座標 */
				g.LEFT | g.TOP);/*  基準 */
		g.drawResizeRegion(
				initImage[30],/* 画像 */
				108, 0,/*  表示座標 */
				16, 11,/*  表示サイズ */
				0,/*  反転 */
				x + size, y,/*  表示座標 */
				g.TOP | g.RIGHT);/*  基準 */

		/* ずれを補正 */
		size -= 10;

		/* 最大値が超えていたらオーバーバー表示 */
		if (now > max)
		{
			// Bars are laid in 48-pixel pieces. Every piece but the last is one pixel wider so the
			// seams overlap. Example: size 118 becomes 108 inside, drawn as 49, 49 and 12.
			for (i = 0; i < (size / 48) + 1; ++i)
			{
				int drawBar = size - (i * 48);
				if (drawBar > 48)
				{
					drawBar = 48;
				}
				
				if (i == ((size / 48) + 1) - 1)
				{
					
				}
				else
				{
					drawBar += 1;
				}

				g.drawResizeRegion(
						initImage[30],/* 画像 */
						0, colorNum * 10 + 14,/*  表示座標 */
						drawBar, 10,/*  表示サイズ */
						0,/*  反転 */
						x + 5 + (i * 48), y + 1,/*  表示座標 */
						g.LEFT | g.TOP);/*  基準 */
			}
			colorNum = 0;
			now -= max;
			dnow -= max;
		}

		/* 現在値を表示 */
		int barLong = getBarLong(now, max, size);
		if (barLong > 0)
		{
			/* バーを表示 */
			for (i = 0; i < (barLong / 48) + 1; ++i)
			{
				int drawBar = barLong - (i * 48);
				if (drawBar > 48)
				{
					drawBar = 48;
				}
				
				if (i == ((barLong / 48) + 1) - 1)
				{
					
				}
				else
				{
					drawBar += 1;
				}

				g.drawResizeRegion(
						initImage[30],/* 画像 */
						0, colorNum * 10 + 14,/*  表示座標 */
						drawBar, 10,/*  表示サイズ */
						0,/*  反転 */
						x + 5 + (i * 48), y + 1,/*  表示座標 */
						g.LEFT | g.TOP);/*  基準 */
			}
		}

		/* ダメージを表示 */
		int damLong = getBarLong(dnow, max, size) - barLong;
		if (damLong > 0)
		{
			
			for (i = 0; i < (size / 48) + 1; ++i)
			{
				int drawBar = damLong - (i * 48);
				if (drawBar > 48)
				{
					damLong = 48;
				}
				
				if (i == ((size / 48) + 1) - 1)
				{
					
				}
				else
				{
					drawBar += 1;
				}
				
				g.drawResizeRegion(
						initImage[30],/* 画像 */
						0, 54,/*  表示座標 */
						drawBar, 10,/*  表示サイズ */
						0,/*  反転 */
						x + 5 + (i * 48) + barLong, y + 1,/*  表示座標 */
						g.LEFT | g.TOP);/*  基準 */
			}
		}

		return;
	}

	/**
	 * アクティブバーを表示する
	 * 
	 * @param x
	 * @param y
	 */

	private void DrawActiveBar(int x, int y)
	{
		if (!(f[29]))
		{
			// Counting down draws entry 0 last, so its large face sits on top, right-anchored at
			// sOW. moveChara needs at least 9 entries.
			for (int i = 8; i >= 0; --i)
			{
				int pos = fighter[moveChara[i]].facePos[moveFaceNumber[i]];

				if (i == 0)
				{
					g.drawImage(btSysImage[fighter[moveChara[i]].face + 35], g.sOW, pos + 40, g.RIGHT | g.TOP);
				}
				else
				{
					g.drawImage(btSysImage[fighter[moveChara[i]].face + 29], g.sOW - 28 - 1, pos + 40 + 12, g.LEFT | g.TOP);
				}

				if (fighter[moveChara[i]].isCursor)
				{
				
					int adCol = getReturnPos(t[2], 5) * 20;
					
					g.setColor( g.getColorOfRGB( adCol + 155, adCol + 40, adCol + 40 ) );
					
					if (i == 0)
					{
						g.drawRect(g.sOW - 76 - 1, pos + 40 - 1, 76 +1, 39);
						g.drawRect(g.sOW - 76 - 2, pos + 40 - 2, 76 +3, 40 +1);
					}
					else
					{
						g.drawRect(g.sOW - 28 - 1, pos + 40 + 12 - 1, 28 +1, 21);
						g.drawRect(g.sOW - 28 - 2, pos + 40 + 12 - 2, 28 +3, 22+1);
					}
				}
			}

			g.clearClip();

			// isCursor is cleared for all 20 fighters after each draw, so it must be set again
			// every frame for the outline to show.
			for (int i = 0; i < 20; ++i)
			{
				fighter[i].isCursor = false;
			}
		}
	}

	/**
	 * ステータス板を表示する
	 * 
	 * @param num
	 * @param kind
	 * @param x
	 * @param y
	 */
	private void DrawStatusPlate(int num, int kind, int x, int y, boolean tFlag)
	{
		int mNum;
		int colorR;
		int colorG;
		int colorB;
		
		mNum = partyData[num][1];
		colorR = 30;
		colorG = 30;
		colorB = 30;
		
		if (tFlag)
		{
			// With tFlag set, each channel is plateColor[0..2] plus plateColor[3..5] scaled by
			// getReturnPos(t[2], 10) / 10.
			colorR = this.plateColor[0] + this.plateColor[3] * getReturnPos(t[2], 10) / 10;
			colorG = this.plateColor[1] + this.plateColor[4] * getReturnPos(t[2], 10) / 10;
			colorB = this.plateColor[2] + this.plateColor[5] * getReturnPos(t[2], 10) / 10;
		}
		
		// The fill uses half-scale coordinates (222x62 for the 445x125 frame). Alpha is put back
		// to 255 before the frame is drawn.
		g.setAlpha(168);
		g.setColor(g.getColorOfRGB(colorR, colorG, colorB));
		g.fillRect(x / 2, y / 2, 222, 62);
		g.setAlpha(255);
		
		DrawDefLineWindow(x, y, 445, 125, 1, false);

		switch (kind)
		{
			case 0:
				// DrawStatusAll reads these exData slots, not partyData. They must be filled
				// before the call.
				exData[0] = partyData[num][2];
				exData[1] = partyData[num][12];
				exData[2] = partyData[num][13];
				exData[3] = partyData[num][36];

				// exData[4..7] are only refreshed when a golem index is set. DrawStatusAll reads
				// them only when exData[3] >= 0, so stale values are never shown.
				if (exData[3] >= 0)
				{
					exData[4] = golemData[exData[3]][5];
					exData[5] = golemData[exData[3]][4];
					exData[6] = golemData[exData[3]][7];
					exData[7] = golemData[exData[3]][6];
				}

				DrawStatusAll(partyData[num][1], x, y);
				break;

			case 1:
				/* 顔を表示 */
				g.drawDefaultImage(
						initImage[mNum + 11],/* 画像 */
						x + 8, y + 12,/*  表示座標 */
						/* 基準 */
						g.LEFT | g.TOP);

				/* 名前を表示 */
				g.drawDefaultImage(
						initImage[mNum + 17],/* 画像 */
						x + 15, y + 41,/*  表示座標 */
						/* 基準 */
						g.LEFT | g.TOP);

				/* HPを表示 */
				g.drawDefaultImage(
						initImage[34],/* 画像 */
						x + 112, y + 15,/*  表示座標 */
						/* 基準 */
						g.LEFT | g.TOP);
				DrawSNumber(partyData[num][2],
						x + 182, y + 11, 0);

				/* MPを表示 */
				if (mNum != 3)
				{
					g.drawDefaultImage(
							initImage[1],/* 画像 */
							x + 107, y + 15 + 27 - 3,/*  表示座標 */
							/* 基準 */
							g.LEFT | g.TOP);
					DrawSNumber(partyData[num][12],
							x + 205, y + 38 - 3, 0);
					DrawBar(5,
							x + 208, y + 42 - 3,/*  バー表示座標 */
							partyData[num][12], partyData[num][13],
							partyData[num][12], 118);
				}

				/* 次の経験値を表示 */
				g.drawDefaultImage(
						initImage[35],/* 画像 */
						x + 113, y + 69,/*  表示座標 */
						/* 基準 */
						g.LEFT | g.TOP);
				DrawNextExp(num, x + 111 + 312, y + 93 - 30,/*  表示座標 */
						x + 111, y + 93,/*  バー表示座標 */
						310);/*  横幅 */
				break;

			case 2:
				/* 顔を表示 */
				g.drawDefaultImage(
						initImage[mNum + 11],/* 画像 */
						x + 8, y + 12,/*  表示座標 */
						/* 基準 */
						g.LEFT | g.TOP);

				/* ゴーレムを表示 */
				if (partyData[num][36] >= 0)
				{

					// mNum is reused as the golem index here, so the face above must be drawn
					// before this line.
					mNum = partyData[num][36];

					g.drawDefaultImage(
							initImage[mNum + 3],/* 画像 */
							x + 331, y + 18,/*  表示座標 */
							/* 基準 */
							g.RIGHT | g.TOP);
					g.drawDefaultImage(
							initImage[mNum + 21],/* 画像 */
							x + 331, y + 18,/*  表示座標 */
							/* 基準 */
							g.LEFT | g.TOP);

					/* ゴーレムのSPを表示 */
					g.drawDefaultImage(
							initImage[0],/* 画像 */
							x + 107, y + 15 + 27,/*  表示座標 */
							/* 基準 */
							g.LEFT | g.TOP);
					DrawSNumber(golemData[mNum][7],
							x + 205, y + 38 + 0, 0);
					DrawBar(1,
							x + 208, y + 42 + 0,/*  バー表示座標 */
							golemData[mNum][7], golemData[mNum][6],
							golemData[mNum][7], 118);

					/* ゴーレムのHPを表示 */
					g.drawDefaultImage(
							initImage[1],/* 画像 */
							x + 107, y + 15 + 54,/*  表示座標 */
							/* 基準 */
							g.LEFT | g.TOP);
					DrawSNumber(golemData[mNum][5],
							x + 205, y + 38 + 27, 0);
					DrawBar(0,
							x + 208, y + 42 + 27,/*  バー表示座標 */
							golemData[mNum][5], golemData[mNum][4],
							golemData[mNum][5], 118);

					/* ゴーレムの3つめのゲージを表示 */
					g.drawDefaultImage(
							initImage[2],/* 画像 */
							x + 107, y + 15 + 81,/*  表示座標 */
							/* 基準 */
							g.LEFT | g.TOP);
					DrawSNumber(golemData[mNum][9],
							x + 205, y + 38 + 54, 0);
					DrawBar(2,
							x + 208, y + 42 + 54,/*  バー表示座標 */
							golemData[mNum][9], golemData[mNum][8],
							golemData[mNum][9], 118);
				}
				break;
		}

		return;
	}

	/**
	 * プレイ時間を表示する
	 * 
	 * @param hour
	 * @param min
	 * @param sec
	 * @param x
	 * @param y
	 */
	private void DrawPlayTime(int hour, int min, int sec, int x, int y)
	{
		/* 表示 */
		DrawSNumber(sec, x, y, 0);
		if (sec < 10)
		{
			DrawSNumber(0, x - 18, y, 0);
		}
		x -= 36;
		DrawNumImage(3, x, y, 0);
		x -= 18;
		DrawSNumber(min, x, y, 0);
		if (min < 10)
		{
			DrawSNumber(0, x - 18, y, 0);
		}
		x -= 36;
		DrawNumImage(3, x, y, 0);
		x -= 18;
		DrawSNumber(hour, x, y, 0);

		return;
	}

	/**
	 * 選択したキャラクターの詳細ステータスを表示する
	 * 
	 * @param mNum
	 * @param x
	 * @param y
	 */
	private void DrawStatusAll(int mNum, int x, int y)
	{
		/* 顔を表示 */
		g.drawDefaultImage(
				initImage[mNum + 11],/* 画像 */
				x + 8, y + 12,/*  表示座標 */
				/* 基準 */
				g.LEFT | g.TOP);

		/* 名前を表示 */
		g.drawDefaultImage(
				initImage[mNum + 17],/* 画像 */
				x + 15, y + 41,/*  表示座標 */
				/* 基準 */
				g.LEFT | g.TOP);

		/* HPを表示 */
		g.drawDefaultImage(
				initImage[34],/* 画像 */
				x + 112, y + 15,/*  表示座標 */
				/* 基準 */
				g.LEFT | g.TOP);
		DrawSNumber(exData[0],
				x + 182, y + 11, 0);

		/* MPを表示 */
		if (mNum != 3)
		{
			g.drawDefaultImage(
					initImage[1],/* 画像 */
					x + 107, y + 15 + 27 - 3,/*  表示座標 */
					/* 基準 */
					g.LEFT | g.TOP);
			DrawSNumber(exData[1],
					x + 205, y + 38 - 3, 0);
			DrawBar(5,
					x + 208, y + 42 - 3,/*  バー表示座標 */
					exData[1], exData[2],
					exData[1], 118);
		}

		/* ゴーレムを表示 */
		if (exData[3] >= 0)
		{

			g.drawDefaultImage(
					initImage[exData[3] + 3],/* 画像 */
					x + 321, y + 14,/*  表示座標 */
					/* 基準 */
					g.RIGHT | g.TOP);
			g.drawDefaultImage(
					initImage[exData[3] + 21],/* 画像 */
					x + 331, y + 18,/*  表示座標 */
					/* 基準 */
					g.LEFT | g.TOP);

			/* ゴーレムのSPを表示 */
			g.drawDefaultImage(
					initImage[0],/* 画像 */
					x + 107, y + 15 + 54,/*  表示座標 */
					/* 基準 */
					g.LEFT | g.TOP);
			DrawSNumber(exData[6],
					x + 205, y + 38 + 27, 0);
			DrawBar(1,
					x + 208, y + 42 + 27,/*  バー表示座標 */
					exData[6], exData[7],
					exData[6], 118);

			/* ゴーレムのHPを表示 */
			g.drawDefaultImage(
					initImage[1],/* 画像 */
					x + 107, y + 15 + 81,/*  表示座標 */
					/* 基準 */
					g.LEFT | g.TOP);
			DrawSNumber(exData[4],
					x + 205, y + 38 + 54, 0);
			DrawBar(0,
					x + 208, y + 42 + 54,/*  バー表示座標 */
					exData[4], exData[5],
					exData[4], 118);
		}

		return;
	}

	/**
	 * ローディング中を表示する
	 * 
	 * @param x
	 * @param y
	 * @param barLong
	 * @param barH
	 */
	private void DrawLoadingBar(int x, int y, int barLong, int barH)
	{
		g.setColor(g.getColorOfRGB(255, 255, 255));
		g.fillRect(
				x - 4, y,
				468, barH);

		g.fillRect(x - 3, y - 1,
				466, barH + 2);

		g.fillRect(x - 2, y - 2,
				464, barH + 4);

		g.setColor(g.getColorOfRGB(0, 0, 0));
		g.fillRect(x - 1, y - 1,
				462, barH + 2);

		g.setColor(g.getColorOfRGB(128, 128, 140));
		g.fillRect(
				x, y,
				barLong * 460 / this.maxInitLoadingBar, barH - 1);

		g.setColor(g.getColorOfRGB(192, 192, 208));
		g.fillRect(
				x, y + 1,
				barLong * 460 / this.maxInitLoadingBar, barH - 1);

		return;
	}

	//ロード画面
	private void DrawNowLoading()
	{
		g.setColor(0, 0, 0);
		g.fillAll();

		DrawNowLoading(16, 300);
		
		return;
	}

	private void DrawInitLoading()
	{
		DrawSteelTile(0, true);
		
		DrawNowLoading(16, g.sOH - (g.orgY / 2) - 23);

		g.drawDefaultImage(
				initImage[40],/* 画像 */
				g.screenWidth - 38 - g.screenOffsetX, g.screenHeight - 60 - g.screenOffsetY,/*  表示座標 */
				/* 基準 */
				g.BOTTOM | g.RIGHT);

		DrawLoadingBar(10, g.sOH - (g.orgY / 2) - 17, t[25], 2);
		
		return;
	}

	private void DrawNowLoading(int x, int y)
	{
		/* ロード画像 */
		g.setColor(g.getColorOfRGB(68, 68, 68));
		g.drawString("Now Loading...", x - 1, y, g.LEFT | g.BOTTOM);
		g.drawString("Now Loading...", x + 1, y, g.LEFT | g.BOTTOM);
		g.drawString("Now Loading...", x, y - 1, g.LEFT | g.BOTTOM);
		g.drawString("Now Loading...", x, y + 1, g.LEFT | g.BOTTOM);

		g.setColor(g.getColorOfRGB(255, 255, 255));
		g.drawString("Now Loading...", x, y, g.LEFT | g.BOTTOM);
	}

	//画面消去色の設定
	private void DrawClear()
	{
		// Only sets the colour. Callers do the filling.
		if (PRINT_ON)
		{
			g.setColor(g.getColorOfRGB(40, 40, 70));
		}
		else
		{
			g.setColor(g.getColorOfRGB(0, 0, 0));
		}		
	}

	private void DrawBString(String mes, int x, int y, int flag)
	{
		DrawBoldString(mes, x, y, flag, 96, 255);
	}

	private void DrawBoldString(String mes, int x, int y, int flag, int base, int top)
	{
		g.setColor(g.getColorOfRGB(base, base, base));
		g.drawString(mes, x - 1, y, flag);
		g.drawString(mes, x, y - 1, flag);
		g.drawString(mes, x + 1, y, flag);
		g.drawString(mes, x, y + 1, flag);
		g.setColor(g.getColorOfRGB(top, top, top));
		g.drawString(mes, x, y, flag);
		
		return;
	}

	/* カーソル */
	private void DrawCursor(int x, int y, boolean isMove)
	{
		int sx = 0;
		if (isMove)
		{
			// A moving cursor shifts 0 to 2 pixels and switches its frame row through sx.
			x = x + ((t[2] / 2) % 3);
			sx = getReturnPos(t[2], 4) * 20;
		}
		// The cursor is 26 wide, so after this shift its right edge sits at the given x.
		x -= 26;
		y += 2;

		g.drawResizeRegion(
				initImage[38],/* 画像 */
				0, sx,/*  表示座標 */
				26, 20,/*  表示サイズ */
				0,/*  反転 */
				x, y,/*  表示座標 */
				/* 基準 */
				g.LEFT | g.TOP);
	}

	/* 数字 ※右端基準 */
	public void DrawSNumber(int num, int x,/*  表示座標 */
			int y, int color)/*  color... 色( 0〜 ) */
	{
		int i, n;
		boolean mainasu;

		mainasu = false;
		if (num < 0)
		{
			mainasu = true;

			num = 0 - num;
		}

		for (i = 0;; ++i)
		{
			n = num % 10;
			g.drawResizeRegion(
					initImage[15],/* 画像 */
					n * 18, color * 23,/*  表示座標 */
					18, 23,/*  表示サイズ */
					0,/*  反転 */
					x - (i * 18), y,/*  表示座標 */
					/* 基準 */
					g.RIGHT | g.TOP);

			num /= 10;

			// The loop runs at least once, so 0 still draws a single "0" glyph.
			if (num == 0)
			{
				break;
			}
		}

		if (mainasu)
		{
			DrawNumImage(2, x - (i * 18 + 1), y, color);
		}
		
		return;
	}

	//数字グラフィック
	private void DrawNumImage(int pos, int x, int y, int color)
	{
		g.drawResizeRegion(
				initImage[15],/* 画像 */
				(pos + 10) * 18, color * 23,/*  表示座標 */
				18, 23,/*  表示サイズ */
				0,/*  反転 */
				x, y,/*  表示座標 */
				/* 基準 */
				g.RIGHT | g.TOP);
		
		return;
	}

	/**
	 * 明滅するウィンドウを表示する
	 * 
	 * @param timer
	 */

	public void DrawLineLightWindow(int x, int y, int w, int h, int timer)
	{
		int colorAdd;

		// A triangle wave with a 24-tick period. Example: timer 5 gives 10 and timer 17 gives 14.
		if (((timer / 12) & 1) == 0)
		{
			colorAdd = (timer % 12) * 2;
		}
		else
		{
			colorAdd = 24 - ((timer % 12) * 2);
		}

		g.setColor(colorAdd + 46, colorAdd + 52, colorAdd + 74);
		g.fillRect(x, y, w, h);

		g.setColor(colorAdd + 110, colorAdd + 116, colorAdd + 138);
		g.drawRect(x - 1, y - 1, w + 1, h + 1);

		return;
	}
	
	void DrawLineWindow(int x, int y, int w, int h)
	{
		DrawLineWindow(x, y, w, h,  0, true);
	}
	void DrawLineWindow(int x, int y, int w, int h, int color)
	{
		DrawLineWindow(x, y, w, h,  color, true);
	}
	 
	void DrawLineUunderWindow(int x, int y, int w, int h)
	{
		this.DrawLineUunderWindow(x, y, w, h, 0);
		
		return;
	}
	void DrawLineUunderWindow(int x, int y, int w, int h, int color)
	{
		// The fill takes 224/256 of the current alpha, e.g. 255 becomes 223. Afterwards alpha is
		// set to 255, not to its earlier value.
		g.setAlpha( g.nowAlpha * 224 / 256 );
		g.setColor(g.getColorOfRGB(windowUnderColor[color][0], windowUnderColor[color][1], windowUnderColor[color][2]));
		g.fillRect(x, y, w, h);
		g.setAlpha(255);
		
		return;
	}
	void DrawLineWindow(int x, int y, int w, int h, int color, boolean under)
	{
		if (under)
		{
			// The under-fill always uses windowUnderColor[0], whatever color is passed.
			this.DrawLineUunderWindow(x, y, w, h);
		}
		
		// This overload takes half-scale coordinates and doubles them for the frame.
		// DrawDefLineWindow takes full scale and halves them for the fill.
		this.DrawDefaultLineWindow(x * 2, y * 2, w * 2, h * 2, color);
		
		return;
	}
	
	void DrawDefLineWindow(int x, int y, int w, int h)
	{
		DrawDefLineWindow(x, y, w, h, 0, true);
	}
	void DrawDefLineWindow(int x, int y, int w, int h, int color)
	{
		DrawDefLineWindow(x, y, w, h, color, true);
	}
	void DrawDefLineWindow(int x, int y, int w, int h, int color, boolean under)
	{
		if (under)
		{
			this.DrawLineUunderWindow(x / 2, y / 2, w / 2, h / 2);
		}
		this.DrawDefaultLineWindow(x, y, w, h, color);
		
		return;
	}

	/**
	 * Nine-slice frame from initImage[color + 36]. Cells are sw x sh from lineWindowSize, with
	 * columns at 0, sw and 2sw. Edges are drawn first and corners over them.
	 */
	void DrawDefaultLineWindow(int x, int y, int w, int h, int color)
	{
		int sw = lineWindowSize[color * 2];
		int sh = lineWindowSize[color * 2 + 1];
		int ww = sw * 2;
		int wh = sh * 2;
		
		// 横
		for ( int i = 1; i < w / sw; ++i )
		{
			g.drawDefRegion(
					initImage[color + 36],
					sw, 0,
					sw + 1, sh,
					0,
					(i * sw) + x, y,
					g.LEFT | g.TOP);
			
			g.drawDefRegion(
					initImage[color + 36],
					sw, wh,
					sw + 1, sh,
					0,
					x + (i * sw), y + h,
					g.LEFT | g.BOTTOM);
		}		
		
		// 縦
		for ( int i = 1; i < h / sh; ++i )
		{
			g.drawDefRegion(
					initImage[color + 36],
					0, sh,
					sw, sh + 1,
					0,
					x, (i * sh) + y,
					g.TOP | g.LEFT);
			
			g.drawDefRegion(
					initImage[color + 36],
					ww, sh,
					sw, sh + 1,
					0,
					x + w, (i * sh) + y,
					g.TOP | g.RIGHT);
		}
		
		// 左上角
		g.drawDefRegion(
				initImage[color + 36],
				0, 0,
				sw + 1, sh + 1,
				0,
				x, y,
				g.TOP | g.LEFT);
		
		// 右上角
		g.drawDefRegion(
				initImage[color + 36],
				ww, 0,
				sw, sh + 1,
				0,
				(x + w), y,
				g.TOP | g.RIGHT);
		
		// 右下角
		g.drawDefRegion(
				initImage[color + 36],
				ww, wh,
				sw, sh,
				0,
				x + w, y + h,
				g.BOTTOM | g.RIGHT);
		
		// 左下角
		g.drawDefRegion(
				initImage[color + 36],
				0, wh,
				sw + 1, sh,
				0,
				x, y + h,
				g.BOTTOM | g.LEFT);
		
		return;
	}
	
	private int DrawStringC(String moji, int x, int y, int flag, int color, int maxwidth, int space)
	{
		int ret = 0;
		
		// Text that will wrap is raised half a line so the block centres on y.
		if (g.stringDefWidth(moji) / 2 > maxwidth)
		{
			ret = this.DrawString(moji, x, y - (space / 2), flag, color, maxwidth, space);
		}
		else
		{
			ret = this.DrawString(moji, x, y, flag, color, maxwidth, space);
		}
		
		return ret;
	}
	
	private int DrawString(String moji, int x, int y, int flag, int color, int maxwidth, int space)
	{
		int linenum = 0;
		
		// Each language index lowers the text by 2 pixels.
		y += this.langnum * 2;
		
		while (moji != null && !moji.equals(""))
		{
			// getLimitString returns the remainder, and the cut-off line is read from returnString
			// right after the call. A null or empty string draws nothing and returns 0.
			moji = this.getLimitString(moji, maxwidth, false);
			DrawString(returnString, x, y + (space * linenum) , flag, color);
			++linenum;
		}

		return linenum;
	}
	
	private String setLimitWidth(String moji, int maxwidth)
	{
		String retMoji = "";
		
		while (moji != null && !moji.equals(""))
		{
			moji = this.getLimitString(moji, maxwidth, true);
			retMoji += returnString;
		}

		return retMoji;
	}




// メインクラス


	/**
	 * Splices a palette into a pattern resource. The first palette byte gives the insertion offset
	 * and the rest is palette data. Example: pattern 100 bytes, palette entry 33 bytes starting
	 * with 41. The buffer is 132 bytes: pattern[0,41) goes at 0, the 32 palette bytes at 41, and
	 * pattern[41,100) at 73.
	 */
	public Bitmap createPalPatImage(int palFile, int palNum, int patFile, int patNum) {
		int palSize = resourcePos[palFile][palNum][1] - 1;
		int patSize = resourcePos[patFile][patNum][1];
		int palPos = resourceData[palFile][resourcePos[palFile][palNum][0]];
		exBuffer[0] = null;
		exBuffer[0] = new byte[patSize + palSize];
		System.arraycopy(resourceData[patFile], resourcePos[patFile][patNum][0], exBuffer[0], 0, palPos);
		System.arraycopy(resourceData[patFile], resourcePos[patFile][patNum][0] + palPos, exBuffer[0], palPos + palSize,
				resourcePos[patFile][patNum][1] - palPos);
		System.arraycopy(resourceData[palFile], resourcePos[palFile][palNum][0] + 1, exBuffer[0], palPos,
				resourcePos[palFile][palNum][1] - 1);
		return gSys.createImage(this.exBuffer[0], 0, patSize + palSize);
	}

	public Bitmap createDefPalPatImage(int palFile, int palNum, int patFile, int patNum) {
		int palSize = resourcePos[palFile][palNum][1] - 1;
		int patSize = resourcePos[patFile][patNum][1];
		int palPos = resourceData[palFile][resourcePos[palFile][palNum][0]];
		exBuffer[0] = null;
		exBuffer[0] = new byte[patSize + palSize];
		System.arraycopy(resourceData[patFile], resourcePos[patFile][patNum][0], exBuffer[0], 0, palPos);
		System.arraycopy(resourceData[patFile], resourcePos[patFile][patNum][0] + palPos, exBuffer[0], palPos + palSize,
				resourcePos[patFile][patNum][1] - palPos);
		System.arraycopy(resourceData[palFile], resourcePos[palFile][palNum][0] + 1, exBuffer[0], palPos,
				resourcePos[palFile][palNum][1] - 1);
		return gSys.createDefImage(exBuffer[0], 0, patSize + palSize);
	}

	private void SetGameVolume(int volume) {
		SetBGMVolume(volume);
		// sysSaveData[2] is 0 or 1 (toggled by XOR), so 1 mutes everything. Example: volume 3
		// unmuted gives 60.
		int soundtmp = volume * (1 - this.sysSaveData[2]) * 20;
		gAp.setBGMVolume(soundtmp * 1);
		gAp.setSEVolume(soundtmp * 1);
		gAp.setSoundVolume(soundtmp * 1);
	}

	private void SetBGMVolume(int volume) {
		int soundtmp = volume * (1 - this.sysSaveData[2]);
		// bgmVolume is a percentage. Example: volume 5 at 50 percent gives 5*20*50/100 = 50.
		gAp.setBGMVolume(soundtmp * 20 * bgmVolume / 100);
	}

	private void OptionShortCut() {
		if (PUSH_POUN()) {
			this.sysSaveData[0] ^= 1;
			this.t[5] = this.sysSaveData[0];
			if (this.sysSaveData[0] == 0)
				gAp.vibration(250);
			SaveGameData(3);
		}
		if ((t[16]) == 1024) {
			if ((t[17]) == 0) {
				this.sysSaveData[2] ^= 1;
				SetGameVolume(this.sysSaveData[1]);
				SaveGameData(3);
			}
		}
	}

	private void MusicFad() {
		// The bound checks stop further steps once volume sits at 100 or 0. A fade-out that drops
		// below 1 also stops the music.
		if (bgmFadSpeed > 0) { // フェードイン
			if (bgmVolume != 100) {
				bgmVolume += bgmFadSpeed;
				if (bgmVolume > 99) {
					bgmVolume = 100;
				}
				SetBGMVolume(this.sysSaveData[1]);
			}
		} else if (bgmFadSpeed < 0) {
			if (bgmVolume != 0) {
				bgmVolume += bgmFadSpeed;
				if (bgmVolume < 1) {
					StopMusic();
					bgmVolume = 0;
				}
				SetBGMVolume(this.sysSaveData[1]);
			}
		}
	}

	private void gsSound(GSelectList gs) {
		if (gs.soundNumber >= 0) {
			SoundIn(gs.soundNumber);
			// Reset to -1 so the sound plays only once.
			gs.soundNumber = -1;
		}
	}

	/**
	 * Puts the part that fits within maxwidth into returnString and returns the remainder, or null
	 * when nothing remains. Width is measured with markup stripped. If even the first word is too
	 * wide, the whole string goes into returnString.
	 */
	private String getLimitString(String moji, int maxwidth, boolean isTalk) {
		String retString = null;
		String checkString = delScript(moji);
		if (this.g.stringDefWidth(checkString) > maxwidth) {
			int spaceCount = 0;
			int oldSpaceCount = 0;
			// In talk mode, an explicit %r or %cc break is preferred over splitting at a space
			// when the text before it fits.
			if (isTalk) {
				spaceCount = moji.indexOf("%r");
				if (spaceCount >= 0) {
					String exMoji = moji.substring(0, spaceCount);
					checkString = delScript(exMoji);
					if (this.g.stringDefWidth(checkString) <= maxwidth) {
						this.returnString = exMoji + "%r";
						return moji.substring(spaceCount + 2);
					}
				}
				spaceCount = moji.indexOf("%cc");
				if (spaceCount >= 0) {
					String exMoji = moji.substring(0, spaceCount);
					checkString = delScript(exMoji);
					if (this.g.stringDefWidth(checkString) <= maxwidth) {
						this.returnString = exMoji + "%cc";
						return moji.substring(spaceCount + 3);
					}
				}
				spaceCount = 0;
			}
			for (;;) {
				spaceCount = moji.indexOf(" ", spaceCount + 1);
				String exMoji;
				if (spaceCount < 0) {
					exMoji = moji;
				} else {
					exMoji = moji.substring(0, spaceCount);
				}
				checkString = delScript(exMoji);
				if (this.g.stringDefWidth(checkString) > maxwidth) {
					if (oldSpaceCount == 0) {
						this.returnString = moji;
						break;
					}
					this.returnString = moji.substring(0, oldSpaceCount);
					if (isTalk) {
						this.returnString += "%r";
						// A line holding %h passes %h on to the remainder so it still applies on
						// the next line.
						if (this.returnString.indexOf("%h") >= 0) {
							return "%h" + moji.substring(oldSpaceCount + 1);
						}
					}
					return moji.substring(oldSpaceCount + 1);
				}
				oldSpaceCount = spaceCount;
			}
		} else {
			this.returnString = moji;
		}
		return retString;
	}

	private String delScript(String str) {

		String str2 = gSys.strSwap(str, "%cs:", "");
		String str3 = gSys.strSwap(str2, "%ce", "");
		String str4 = gSys.strSwap(str3, "%h", "");
		String str5 = gSys.strSwap(str4, "%S", "");
		str5 = gSys.strSwap(str5, "%w", "");
		return str5;
	}

	private void DrawString(String mojiR, int x, int y, int anker, int mode) {
		SetColor(mode);
		this.g.drawDefString(mojiR, x, y, anker);
	}

	private void SetDisplayVibration() {
		// Row layout: element 0 is the step count, then x,y pairs starting at element 1. When the
		// step index reaches the count, the quake ends.
		mapAddX = quakePos[t[23]][t[24] * 2 + 1];
		mapAddY = quakePos[t[23]][t[24] * 2 + 2];
		g.setOrigin(t[6] + mapAddX, t[7] + mapAddY);
		t[24]++;
		if (quakePos[t[23]][0] == t[24]) {
			t[23] = 0;
			f[9] = true;
		}
	}

	private void SetVibration() {
	}

	public void EntryNewKeyState() {
		// f[3] is set by keyPressed. Only without a new press is t[13] rebuilt from the held bits
		// in pressing.
		if (f[3] == false) {
			t[13] = pressing;

			t[14] &= ~t[13];
		}
		f[3] = false;
		t[15] &= ~t[14];

		if (t[18] <= 0) {
			t[17] = t[15];
			t[16] = t[13];
			// ppClr is called after each soft click so it is not read again.
			if (checkSoftClick(0) == true) {
				t[16] |= 0x200000;
				gSys.ppClr();
			}
			if (checkSoftClick(1) == true) {
				t[16] |= 0x400000;
				gSys.ppClr();
			}

			virtualKeyEntry = false;
			switch (t[0]) {
				case 8:
					switch (t[20]) {
						case 1:
							if (sysSaveData[34] == 1) {
								if (sysSaveData[33] == 0) {
									f[54] = true;
								}
								checkVirtualKey();
							}
							break;
					}
					if (t[20] == 2 || TOUCH_POSCHECK == true || t[20] == 4) {
						checkVirtualKey();
					}
					if (sysSaveData[34] != 1) {
						f[54] = false;
					}
					break;
				case 6:
					if (t[37] >= 0) {
						checkVirtualKey();
					}
					break;
			}

			for (int i = 0; i < 5; i++) {
				if (gSys.ppClicked[i] == true) {
					t[16] |= 0x4000000;
					break;
				}
			}
			for (int i = 0; i < 5; i++) {
				if (gSys.ppTimer[i] != 0) {
					t[16] |= 0x8000000;
					break;
				}
			}
			t[15] = t[16];
		} else {
			t[18]--;
		}

		// 連打処理
		for (int i = 0; i < 10; i++) {
			if ((t[16] & (1 << pressRendaKey[i])) == 0) {
				keyPressTimer[i] = 0;
			} else {
				keyPressTimer[i]++;
				// After more than 7 consecutive updates held, the key's bit is removed from t[17].
				if (keyPressTimer[i] > 7) {
					t[17] &= ~(1 << pressRendaKey[i]);
				}
			}
		}

		// 長押し処理
		if ((t[16] & 0x8000000) != 0) {
			// t[221] counts consecutive updates with the 0x8000000 bit set and resets to 0
			// otherwise.
			t[221]++;
		} else {
			t[221] = 0;
		}
	}

	public void afterSystem() {
		t[2]++;
		// Masking keeps the counter non-negative when it wraps: MAX_VALUE + 1 becomes 0.
		t[2] = t[2] & Integer.MAX_VALUE;
		t[0] = t[1];

		flipOldTime = flipTime;
		flipTime = System.currentTimeMillis();
		// Gaps of 5 s or more, and backward clock steps, are not added to play time. The total is
		// capped at 3,596,399,999 ms, one below 999 hours.
		if (flipTime - flipOldTime > 0 && flipTime - flipOldTime < 5000) {
			playTime += (flipTime - flipOldTime);
			if (playTime / 1000 >= 999 * 3600)
				playTime = 999L * 3600 * 1000 - 1;
		}

	}

	public void keyPressed(int keyCode) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
			case KeyEvent.KEYCODE_DEL:
				// Back, Enter and Menu replace t[13] outright, while the arrow keys OR into it.
				t[13] = 0x1000000;
				pressing |= 0x1000000;
				t[14] &= ~0x1000000;
				break;

			case KeyEvent.KEYCODE_DPAD_LEFT:
				t[13] |= 0x10000;
				pressing |= 0x10000;
				t[14] &= ~0x10000;
				break;

			case KeyEvent.KEYCODE_DPAD_RIGHT:
				t[13] |= 0x40000;
				pressing |= 0x40000;
				t[14] &= ~0x40000;
				break;

			case KeyEvent.KEYCODE_DPAD_UP:
				t[13] |= 0x20000;
				pressing |= 0x20000;
				t[14] &= ~0x20000;
				break;

			case KeyEvent.KEYCODE_DPAD_DOWN:
				t[13] |= 0x80000;
				pressing |= 0x80000;
				t[14] &= ~0x80000;
				break;
			case KeyEvent.KEYCODE_ENTER:
			case KeyEvent.KEYCODE_DPAD_CENTER:
				t[13] = 0x100000;
				pressing |= 0x100000;
				t[14] &= ~0x100000;
				break;
			case KeyEvent.KEYCODE_MENU:
				t[13] = 0x2000000;
				pressing |= 0x2000000;

				if (this.labelMozi[0] != null) {
					if (this.labelMozi[0].equals("\uff92\uff86\uff6d\uff70")) {
						t[13] = 0x200000;
						t[14] &= ~0x200000;
						break;
					}
				}
				if (this.labelMozi[1] != null) {
					if (this.labelMozi[1].equals("\u8131\u51fa")) {
						t[13] = 0x400000;
						t[14] &= ~0x400000;
						break;
					}
				}
				break;
			default:
				// Other keys return before f[3] is set, so they leave the key state alone.
				return;
		}

		t[15] &= ~t[13];

		f[3] = true;
	}

	public void keyReleased(int keyCode) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
			case KeyEvent.KEYCODE_DEL:
				pressing &= ~0x1000000;
				t[14] |= 0x1000000;
				break;

			case KeyEvent.KEYCODE_DPAD_LEFT:
				pressing &= ~0x10000;
				t[14] |= 0x10000;
				break;

			case KeyEvent.KEYCODE_DPAD_RIGHT:
				pressing &= ~0x40000;
				t[14] |= 0x40000;
				break;

			case KeyEvent.KEYCODE_DPAD_UP:
				pressing &= ~0x20000;
				t[14] |= 0x20000;
				break;

			case KeyEvent.KEYCODE_DPAD_DOWN:
				pressing &= ~0x80000;
				t[14] |= 0x80000;
				break;

			case KeyEvent.KEYCODE_ENTER:
			case KeyEvent.KEYCODE_DPAD_CENTER:
				pressing &= ~0x100000;
				t[14] |= 0x100000;
				break;
			case KeyEvent.KEYCODE_MENU:
				pressing &= ~0x2000000;
				t[14] |= 0x2000000;
				break;
			default:
				// Other keys return without clearing t[94].
				return;
		}
		t[94] = 0;
	}

	private boolean SaveRecord(int no, byte[] savedata) {
		FileOutputStream fos;
		try {
			fos = context.openFileOutput("savedata" + no + ".out", Context.MODE_PRIVATE);
			fos.write(savedata);
			fos.close();
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * outbuffer must be at least as long as the file. A longer file overflows the copy, which is
	 * caught below and gives false.
	 */
	private boolean LoadRecord(int no, byte[] outbuffer) {
		FileInputStream fin = null;
		try {
			final String path = context.getFilesDir() + "/savedata" + no + ".out";
			fin = new FileInputStream(path);
			int offset = 0;
			final byte[] w = new byte[1024];
			for (;;) {
				int size = fin.read(w);
				if (size <= 0) {
					fin.close();
					fin = null;
					break;
				}
				System.arraycopy(w, 0, outbuffer, offset, size);
				offset += size;
			}
			return true;
		} catch (FileNotFoundException e) {
			if (fin != null) {
				try {
					fin.close();
				} catch (Exception e1) {
				}
				fin = null;
			}
			// ファイルが無ければ新規作成する
			if (SaveRecord(no, outbuffer) == false) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			if (fin != null) {
				try {
					fin.close();
				} catch (Exception e1) {
				}
				fin = null;
			}
			return false;
		}
	}

	private void playBGM(int number, boolean isLoop, int offset) {
		int isLoopInt = 1;
		// The audio call takes 0 for looping and 1 for play-once.
		if (isLoop) {
			isLoopInt = 0;
		}
		String[] bgm = { "bgm1", "bgm2", "bgm3", "bgm4", "bgm5", "bgm6", "bgm7", "bgm8", "bgm9", "bgm10", "bgm11",
				"bgm12", "bgm13", "bgm14", "jin1", "jin2" };
		gAp.playBGM(bgm[number], isLoopInt, offset);
	}

	private void StopMusic() {
		if (t[92] != -1) {
			gAp.stopBGM();
		}
		t[92] = -1;
		musicflg = false;
		loopflg = false;
	}

	private void PlayMusic(int number, boolean mute, int count) {
		// A request for the number already recorded does nothing. A negative number is recorded
		// but not played; -1 is also what StopMusic leaves.
		if (dummyBGM == false && (t[92] != number)) {
			t[92] = number;
			if (t[92] < 0) {
				return;
			}
			gAp.setBGMVolume(this.sysSaveData[1] * 20 * bgmVolume / 100
					* 1);

			// Only count 0 loops.
			if (count == 0) {
				musicflg = true;
			} else {
				musicflg = false;
			}

			playBGM(t[92], musicflg, 0);
			this.isBGMPlaying = true;
		}

	}

	private boolean SoundIn(int number) {
		// Plays at most one effect while SoundOk stays below 1; this method only raises it. Effect
		// ids are offset by 16, so 20 plays 4.
		if (this.SoundOk < 1 && noSound == false) {
			if (number >= 0) {
				gAp.playSE(number - 16);
				this.SoundOk++;
			}
		}
		return true;
	}

	private boolean StopSound(int number) {
		if (number >= 0) {
			gAp.stopSE(number - 16);
		}
		return true;
	}

	/**
	 * Slot file layout from offset 0: ef as 94 ints, playTime as high then low int, p as 78 ints
	 * in a 400-byte block, 6 party blocks and 8 golem blocks of 400 bytes each, 50 kill bytes, 300
	 * bag bytes, 401 shorts, 100×4 shorts, 50 ints from t, then bag bytes 300..399. That totals
	 * 8636 bytes, so saveDataSize for every slot number must be at least that. Number 3 writes
	 * only the system file. Numbers outside 0..20 return true without writing anything.
	 */
	private boolean SaveGameData(int number) {
		if (number >= 0 && number <= 20) {
			int i, j, k;
			j = 0;
			// 3番はシステムデータのみ書き込む
			if (number != 3) {
				Print("save number +>>>" + number);
				exBuffer[0] = null;
				System.gc();
				exBuffer[0] = new byte[this.saveDataSize[number]];
				for (i = 0; i < 94; i++) {
					gSys.ConnectWrite(this.ef[i], exBuffer[0],
							i * 4 + j, 4);
				}
				i = 94;
				j += i * 4;
				gSys.ConnectWrite((int) (playTime >> 32), exBuffer[0], j, 4);
				gSys.ConnectWrite((int) (playTime & 0xFFFFFFFFL), exBuffer[0],
						j + 4, 4);
				i = 2;
				j += i * 4;
				for (i = 0; i < 78; i++) {
					gSys.ConnectWrite(this.p[i], exBuffer[0], i
							* 4
							+ j, 4);
				}
				j += 400;
				for (i = 0; i < 6; i++) {
					for (k = 0; k < 86; k++) {
						gSys.ConnectWrite(partyData[i][k], exBuffer[0], k * 4
								+ j, 4);
					}
					j += 400;
				}
				for (i = 0; i < 8; i++) {
					for (k = 0; k < 63; k++) {
						gSys.ConnectWrite(golemData[i][k], exBuffer[0], k * 4
								+ j, 4);
					}
					j += 400;
				}
				System.arraycopy(questKillCount, 0, exBuffer[0], j, 50);
				j += 50;
				System.arraycopy(pHukuro, 0, exBuffer[0], j, 300);
				j += 300;
				for (i = 0; i < 401; i++) {
					gSys.ConnectWrite(pHList[i], exBuffer[0], i * 2 + j, 2);
				}
				j += 401 * 2;
				for (i = 0; i < 100; i++) {
					for (k = 0; k < 4; k++) {
						gSys.ConnectWrite(pStone[i][k], exBuffer[0], k * 2
								+ j, 2);
					}
					j += 4 * 2;
				}
				for (i = 0; i < 50; i++) {
					if (saveGameInt[i] < 0)
						break;
					gSys.ConnectWrite(t[saveGameInt[i]], exBuffer[0],
							i * 4 + j, 4);
				}
				j += 50 * 4;
				System.arraycopy(pHukuro, 300, exBuffer[0], j, 100);
				j += 100;

				Print("SAVE SIZE " + j);

				SaveRecord(number, exBuffer[0]);

				// Number 4 writes its slot file only and leaves system data untouched.
				if (number == 4)
					return true;

				// システムデータ書き込みここから
				sysSaveData[22] -= sysSaveData[21];
				sysSaveData[21] = 0;
				if (number < 3) {
					t[19] = number;
					this.sysSaveData[4] = (byte) t[19];
				}
				Print("***last save ******************"
						+ this.sysSaveData[4]);
				this.sysSaveData[number + 7] = 1;
				this.slotSaveData[number][4] = (byte) p[40];
				this.slotSaveData[number][0] = p[2];
				this.slotSaveData[number][1] = (int) (playTime / 1000 / 60 / 60);
				this.slotSaveData[number][2] = (int) (playTime / 1000 / 60 % 60);
				this.slotSaveData[number][3] = (int) (playTime / 1000 % 60);
				this.slotSaveData[number][9] = EFCheck(2324) == true ? 1
						: 0;
				// Shows 999:59:59 for 1000 hours or more.
				if (this.slotSaveData[number][1] >= 1000) {
					this.slotSaveData[number][1] = 999;
					this.slotSaveData[number][2] = 59;
					this.slotSaveData[number][3] = 59;
				}
				this.slotSaveData[number][54] = p[5];

				Calendar cal = Calendar.getInstance();
				this.slotSaveData[number][5] = cal.get(Calendar.MONTH) + 1;
				this.slotSaveData[number][6] = cal.get(Calendar.DAY_OF_MONTH);
				this.slotSaveData[number][7] = cal.get(Calendar.HOUR_OF_DAY);
				this.slotSaveData[number][8] = cal.get(Calendar.MINUTE);

				int xx;
				// Four columns per field, so p[12] must not exceed 4. Unused party slots are
				// marked -1 in the i+22 column.
				for (i = 0; i < p[12]; i++) {
					this.slotSaveData[number][i + 10] = partyData[i][1];
					this.slotSaveData[number][i + 14] = partyData[i][12];
					this.slotSaveData[number][i + 18] = partyData[i][13];
					this.slotSaveData[number][i + 22] = partyData[i][2];
					this.slotSaveData[number][i + 26] = partyData[i][36];
					if (partyData[i][36] >= 0) {
						xx = partyData[i][36];
						this.slotSaveData[number][i + 30] = golemData[xx][5];
						this.slotSaveData[number][i + 34] = golemData[xx][4];
						this.slotSaveData[number][i + 38] = golemData[xx][7];
						this.slotSaveData[number][i + 42] = golemData[xx][6];
						this.slotSaveData[number][i + 46] = golemData[xx][9];
						this.slotSaveData[number][i + 50] = golemData[xx][8];
					}
				}
				for (i = p[12]; i < 4; i++) {
					this.slotSaveData[number][i + 22] = -1;
				}

			}

			for (j = 0; j < 50; j++) {
				if (trophyGet[j] != 0) {
					// Trophies 0..31 go into sysSaveData[10] and 32..49 into [11]. Example: trophy
					// 35 is bit 3 of [11]. Bits are only ever set here.
					sysSaveData[(j / 32) + 10] |= 1 << (j & 31);
				}
			}

			if (isTeikokuApp == true) {
				t[252] = 2;
			}
			sysSaveData[20] = t[252];
			sysSaveData[5] = langnum;

			exBuffer[0] = null;
			System.gc();
			// System file: 38 ints from offset 0, then slots 0..2 of 56 ints each at 200 +
			// slot*240. The last slot ends at byte 904, so saveDataSize[3] must be at least 904.
			exBuffer[0] = new byte[this.saveDataSize[3]];
			for (i = 0; i < 38; i++) {
				gSys.ConnectWrite(this.sysSaveData[i], exBuffer[0], i
						* 4, 4);
			}
			for (i = 0; i < 3; i++) {
				for (k = 0; k < 4 * 14; k++) {
					gSys.ConnectWrite(this.slotSaveData[i][k], exBuffer[0],
							i * 60 * 4
									+ 200
									+ k * 4, 4);
				}
			}
			SaveRecord(3, exBuffer[0]);
			exBuffer[0] = null;

			Print("save ok");
			return true;
		} else {
			return true;
		}
	}

	private boolean LoadGameData(int saveNumber)
	{
		boolean loaded=false;
		Print(saveNumber+"load game "+saveDataSize[saveNumber]);
		int top=0;
		exBuffer[0]=null;
		System.gc();
		exBuffer[0]=new byte[saveDataSize[saveNumber]];
		if(exBuffer[0]!=null)
		{
			LoadRecord(saveNumber,exBuffer[0]);
		}
		else
		{
			return loaded;
		}

		if(saveNumber==3)//システムデータ
		{
			int i;
			top=0;
			for(i=0;i<38;i++)
			{
				sysSaveData[i]=gSys.ConnectRead(exBuffer[0],top+i*4,4);
				Print("★L"+sysSaveData[i]);
			}
			top+=200;
			
			// Slot i starts at byte 200+240*i (slot 2 at 680); only 56 ints (224 bytes) of each
			// 240-byte stride are read.
			for(i=0;i<3;i++)
			{
			  for(int j=0;j<56;j++)
			  {
					slotSaveData[i][j]=gSys.ConnectRead(exBuffer[0],top+j*4,4);
				}
			  top+=240;
			}	  
			for(i=0;i<8;i++)
			{
				Print("LLLLLL"+sysSaveData[i+10]);
			}
			// Trophy i is bit (i&31) of sysSaveData[10+i/32], so trophy 40 is bit 8 of
			// sysSaveData[11]; the 50 trophies use words 10 and 11 only.
			for(i=0;i<50;i++)
			{
				if((sysSaveData[10+(i/32)]&(1<<(i&31)))!=0)
				{
					trophyGet[i]=1;
				}
			}
			if(isTeikokuApp)
			{
				sysSaveData[20]=2;
			}
			t[252]=sysSaveData[20];
			langnum=sysSaveData[5];
			return true;
		}
		else
		{			

			// Game record layout in bytes: ef 0-375, playTime 376-383, then p, 6 party and 8 golem
			// blocks, each in a 400-byte stride, then 50 kill counts, 300 bag bytes, 401 shorts,
			// 100 stones of 8 bytes, 200 bytes of t values and 100 more bag bytes, which gives the
			// 8636 printed as LOAD SIZE.
			top=0;
			for(int i=0;i<94;i++)
			{
				ef[i]=gSys.ConnectRead(exBuffer[0],top,4);
				top+=4;
			}
			
			// High word is read first, then the low word.
			playTime=(long)gSys.ConnectRead(exBuffer[0],top,4);
			playTime<<=32;
			top+=4;
			playTime|=(long)gSys.ConnectRead(exBuffer[0],top,4);
			top+=4;

			
			for(int i=0;i<78;i++)
			{
				p[i]=gSys.ConnectRead(exBuffer[0],top+i*4,4);
			}

			top+=0x190;

			for(int i=0;i<6;i++)
			{
				for(int j=0;j<0x56;j++)
				{
					partyData[i][j]=gSys.ConnectRead(exBuffer[0],top+j*4,4);
				}
				top+=0x190;
			}

			for(int i=0;i<8;i++)
			{
				for(int j=0;j<0x3f;j++)
				{
					golemData[i][j]=gSys.ConnectRead(exBuffer[0],top+j*4,4);
				}
				top+=0x190;
			}

			for(int i=0;i<50;i++)
			{
				questKillCount[i]=exBuffer[0][top+i];
			}
			top+=0x32;

			for(int i=0;i<300;i++)
			{
				pHukuro[i]=exBuffer[0][top+i];
			}
			top+=0x12c;
			for(int i=0;i<401;i++)
			{
				pHList[i]=(short)gSys.ConnectRead(exBuffer[0],top+i*2,2);
			}
			top+=401*2;

			for(int i=0;i<100;i++)
			{
				for(int j=0;j<4;j++)
				{
					pStone[i][j]=(short)gSys.ConnectRead(exBuffer[0],top+j*2,2);
				}
				top+=8;
			}
			int i;
			// Stops at the first negative entry of saveGameInt, but the region is always 200
			// bytes, so the offset after it stays fixed.
			for(i=0;i<50;i++)
			{
				if(saveGameInt[i]<0)break;
				t[saveGameInt[i]]=gSys.ConnectRead(exBuffer[0],top+i*4,4);
			}
			top+=50*4;
			System.arraycopy(exBuffer[0],top,pHukuro,300,100);
			top+=100;
			
			Print("LOAD SIZE "+top);
			exBuffer[0]=null;
			System.gc();
			Print(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>load ok "+top);
				// Only game slots 0-2 record which slot is current; system slot 3 returns earlier.
				if(saveNumber<3)
				{
					t[19]=saveNumber;
					sysSaveData[4]=(byte)t[19];
				}
				// Must come after the arraycopy above, which also fills pHukuro[359].
				pHukuro[359]=(byte)sysSaveData[30];
			loaded=true;
		}
		return loaded;
	}


	//useitem アイテム番号
	//hpstatus 0メイン 1ゴーレム

	private int UseItem(int useitem,int hpstatus, int target)
	{
		int prevValue=0;
		int oldSt=0;
		int newSt=0;
		// Returns 0 after a recovery or golem limit raise, 1 after a party stat rise, and 2 when
		// nothing changed, such as HP already at its maximum.
		if(hpstatus==0)
		{
			Print("対象 人間");
			Print("use item >> "+useitem+"  skill"+itemData[useitem][3]+" type"+skillData[itemData[useitem][3]][6]);
			switch(skillData[itemData[useitem][3]][6])
			{
			case 3://定数回復
				Print("定数回復");
				if(partyData[target][12]==partyData[target][13])return 2;
				partyData[target][12]+=skillData[itemData[useitem][3]][8];
				if(partyData[target][12]>partyData[target][13])partyData[target][12]=partyData[target][13];
			  SoundIn(24);
				break;
			case 6://定数アップ
				Print(itemData[useitem][3]+"種類"+skillData[itemData[useitem][3]][7]);
					// Stat k lives at partyData[k+13]; k=0 is capped at 9999, k=1..4 at 999, and
					// the same amount is added to the base value at 3+k, which SetPartyStatus below
					// copies back into k+13.
					prevValue=partyData[target][skillData[itemData[useitem][3]][7]+13];
					oldSt=partyData[target][skillData[itemData[useitem][3]][7]+13];
				partyData[target][skillData[itemData[useitem][3]][7]+13]+=skillData[itemData[useitem][3]][8];
				switch(skillData[itemData[useitem][3]][7])
				{
				case 0:
					if(partyData[target][13]>9999)partyData[target][13]=9999;
					newSt=partyData[target][13];
					if(newSt>9999)newSt=9999;
					partyData[target][3]+=skillData[itemData[useitem][3]][8];
					break;
				case 1:
				case 2:
				case 3:
				case 4:
					if(partyData[target][skillData[itemData[useitem][3]][7]+14-1]>999)partyData[target][skillData[itemData[useitem][3]][7]+14-1]=999;
					newSt=partyData[target][skillData[itemData[useitem][3]][7]+14-1];
					if(newSt>999)newSt=999;	
					partyData[target][skillData[itemData[useitem][3]][7]+3]+=skillData[itemData[useitem][3]][8];//基礎値
					break;
				default:
					break;
				}
				// Compared after capping, so a stat already at its cap ends in the no-effect
				// message.
				if((partyData[target][skillData[itemData[useitem][3]][7]+13]-prevValue)>0)
				{
					SetPartyStatus(target,15);
					faceDisp[0]=-1;
					SetMessage("",words[26+skillData[itemData[useitem][3]][7]]+"が%r"+oldSt+"から"+newSt+"になった！%w%F");
					SoundIn(24);
					return 1;
				}
				faceDisp[0]=-1;//default 0xff
				if(langnum==0)
				{
					SetMessage("","効果が無さそうだ%w%F");
				}
				else
				{
					SetMessage("","There seems to be no effect...%w%F");
				}
				return 2;
			default:
				break;
			}
		}
		else
		{
			Print("対象　ゴーレム"+skillData[itemData[useitem][3]][6]+" : "+skillData[itemData[useitem][3]][8]);
			Print("use item >> "+useitem+"  skill"+itemData[useitem][3]+" type"+skillData[itemData[useitem][3]][6]);
			switch(skillData[itemData[useitem][3]][6])
			{
			case 3:
				Print("定数回復");
				if(golemData[target][7]==golemData[target][6])return 2;
				golemData[target][7]+=skillData[itemData[useitem][3]][8];
				if(golemData[target][7]>golemData[target][6])golemData[target][7]=golemData[target][6];
				SoundIn(24);
				break;
			case 6:
				Print("合板"+skillData[itemData[useitem][3]][8]);
				if(golemData[target][27]<9999)
				{
					prevValue=golemData[target][27];
					// Amount is multiplied by 10, so 5 raises the limit by 50, capped at 9999.
					golemData[target][27]+=(skillData[itemData[useitem][3]][8]*10);
					if(golemData[target][27]>9999)golemData[target][27]=9999;
					faceDisp[0]=-1;//default 0xff
					if(langnum==0)
					{
						SetMessage("","改造限界値が上昇した！%w%F");
					}
					else
					{
						SetMessage("","The remodel limit increased!%w%F");
					}
					Print("max custom "+golemData[target][27]);
				}
				else
				{
					faceDisp[0]=-1;//default 0xff
					if(langnum==0)
					{
						SetMessage("","効果が無さそうだ%w%F");
					}
					else
					{
						SetMessage("","There seems to be no effect...%w%F");
					}
					return 2;
				}				
			default:
				break;
			}
		}
		return 0;
	}

	private void GetTakara(int fullIndex,int doneIndex,int evt_number)
	{
		int num=mapChara[t[95]].ex[1];
		Print("flag number "+takaraPoint[num][2]);
		// takaraPoint row: [0] kind (2 means no chest text), [2] event flag, [3] 0 item or 1 gold,
		// [4] item number or gold amount.
		if(EFCheck(takaraPoint[num][2]))
		{
			eventCount[evt_number]=eventAdress[evt_number][doneIndex];//取得済みイベントへ
		}
		else
		{
		  mesTitle="";
			dispMes="";		
			switch(takaraPoint[num][3])
			{
			case 0://item
				exData[0]=takaraPoint[num][4];
				if(takaraPoint[num][0]!=2)
				{
					if(langnum==0)
					{
						dispMes="宝箱の中には"+itemName[exData[0]]+"が%r入っていた%w";
					}
					else
					{
						dispMes="There was an item in the treasure chest!%r("+itemName[exData[0]]+")%w";
					}
				}
				// When the item cannot be carried, the flag stays off and the chest can be opened
				// again.
				if(GetItem(exData[0],1,false)<0)//これ以上持てない
				{
					if(takaraPoint[num][0]==2)
					{
						if(langnum==0)
						{
							dispMes=itemName[exData[0]]+"を%r見つけた%w";
						}
						else
						{
							dispMes="You found an item!%r("+itemName[exData[0]]+")%w";
						}
					}
					if(langnum==0)
					{
						dispMes=dispMes+"%cc"+"これ以上"+itemName[exData[0]]+"を%rもてません%w";
					}
					else
					{
						dispMes=dispMes+"%ccYou can't carry any more of this item.%r("+itemName[exData[0]]+")%w";
					}
					dispMes+="%F";
					faceDisp[0]=-1;//default 0xff

					SetMessage(mesTitle,dispMes);
					eventCount[evt_number]=eventAdress[evt_number][fullIndex];//フェイクイベントへ
				}
				else
				{
					SoundIn(42);
					
					if(langnum==0)
					{
						dispMes=dispMes+"%cc"+itemName[exData[0]]+"を%r手に入れた%w%F";
						
					}
					else
					{
						dispMes=dispMes+"%ccYou gained an item!%r("+itemName[exData[0]]+")%w%F";
					}


					EFlagOn(takaraPoint[num][2]);
					// p[42] counts chests taken, for items and gold alike.
					p[42]+=1;

					faceDisp[0]=-1;//default 0xff

					SetMessage(mesTitle,dispMes);
				}
				break;
			case 1://gold
				SoundIn(42);
				exData[0]=takaraPoint[num][4];

				if(takaraPoint[num][0]==2)
				{
					if(langnum==0)
					{
						dispMes=exData[0]+"G見つけた%w";
					}
					else
					{
						dispMes="You found "+exData[0]+"G.%w";
					}
				}
				else
				{
					if(langnum==0)
					{
						dispMes="宝箱の中には"+exData[0]+"Gが%r入っていた%w";
					}
					else
					{
						dispMes="In the treasure chest there was "+exData[0]+"G.%w";
					}
				}

				if(langnum==0)
				{
					dispMes=dispMes+"%cc"+exData[0]+"Gを%r手に入れた%w%F";
				}
				else
				{
					dispMes=dispMes+"%ccYou gained "+exData[0]+"G.%w%F";
				}
				AddGold(exData[0]);
				EFlagOn(takaraPoint[num][2]);
				p[42]+=1;
				faceDisp[0]=-1;//default 0xff
				SetMessage(mesTitle,dispMes);		
				break;
			default:break;
			}
		}
	}



	public void SetListSelect(int num,int x,int y,int w,int h,int line,int row,int wrow,
                            int def_cursor,int def_row,int id,boolean fAddData)
	{
	//x: 位置x, y 位置y, w 幅, h高さ
		Print("x "+ x+" y "+ y+" w "+ w+" h "+ h+" line "+ line+" row "+ row);
		listSelect[num].setInit(row*line,x,y,w,line,wrow,id);
		listSelect[num].id=(short)id;
		if(fAddData==true)
		{
			// Fills every one of row*line entries with a blank placeholder holding -1.
			for(int i=0;i<row*line;i++)
			{
				listSelect[num].addData(" ",i,-1);
			}
		}
		t[55]=1;
	}



	private boolean CheckSkip(int evt_number)
	{
		boolean result=true;
		if(EFCheck(2114))//2114
		{
			SetSoftLabel(1,"ｽｷｯﾌﾟ");


				// Soft key 2 clears the skip flag and jumps to the address indexed by t[43];
				// otherwise f[45] is set and false is returned.
				if(PUSH_SOFT2())
				{
					EFlagOff(2114);
					eventCount[evt_number]=eventAdress[evt_number][t[43]];
					SetSoftLabel(1,"");
					t[t[29]+46]=0;
					return result;
				}
                f[45]=true;

		}
		return false;
	}

	private boolean CheckCancel(int evt_number)
	{
		boolean result=true;
		if(EFCheck(2115))//2115
		{
			SetSoftLabel(0,"戻る");
			if(PUSH_SOFT1())
			{
				SetSoftLabel(0,"");
				f[21]=true;	
			}
			else if(PUSH_BACK())
			{
				SetSoftLabel(0,"");
				f[21]=true;					
			}
			
		}
		// f[21] stays latched until the event whose number is in t[44] runs this check, so a
		// cancel pressed elsewhere is not lost.
		if(f[21]==true&&t[44]==evt_number)
		{
				f[21]=false;
				eventCount[evt_number]=eventAdress[evt_number][t[43]];
				t[t[29]+46]=0;
		}else result=false;
		return result;
	}

	private int callSystemEvent(int num)
	{
		int setEventNumber=-1;
		switch (num)
		{		

			case 1:
				setEventNumber=SetEventer(1,26);
				break;
						
			case 3:
				setEventNumber=SetEventer(1,33);
				break;
				
			case 4:
				setEventNumber=SetEventer(1,24);
				break;

			case 5:
				setEventNumber=SetEventer(1,7);
				break;

			case 8://戦闘
				Print("call battle ");
				// The result is not kept, so case 8 returns -1 like unlisted numbers.
				SetEventer(1,5);
				break;
				
			case 11:
				setEventNumber=SetEventer(1,25);
				break;
				
			case 12:
				setEventNumber=SetEventer(1,32);
				break;
				
			case 13:
				setEventNumber=SetEventer(1,29);
				break;
				
			case 14://宿屋
				Print("YADOYA SYSTEM!!");
				setEventNumber=SetEventer(1,34);
				break;
				
				
			case 15:
				setEventNumber=SetEventer(1,20);
				break;
				
			case 16:
				setEventNumber=SetEventer(1,23);
				break;
				
			case 17:
				setEventNumber=SetEventer(1,11);
				break;
				
			default:
				break;
		}
		return setEventNumber;
	}	

    // Runs every extra process whose bit is set in t[11] / t[12]; pri 1 handles screen input.
    public void ExProc(int pri) {
        if (pri == 1) {
            int checkNum = 0;
            // Processes run in ascending number within one call, and the bit test is made per
            // iteration. A process switched on here with a higher number, such as 17 by process
            // 16, therefore runs in this same frame, while a lower-numbered one waits for the next
            // call.
            while (checkNum < 64) {
                // checkNum / 32 picks the word t[11] or t[12], and checkNum & 31 picks the bit in
                // it. For example, process 17 is bit 17 of t[11], and process 33 would be bit 1 of
                // t[12].
                if (((t[(checkNum / 32) + 11] >> (checkNum & 31)) & 1) != 0) {
                    int exNum = checkNum;
                    switch (exNum) {
                        case 0: {
                            SetSoftLabel(0, "戻る");
                            SetSoftLabel(1, "");
                            // The cursor row is carried over when switching between the three
                            // menus. It is clamped below if the new menu has fewer rows.
                            exData[0] = menuSelect[t[129]].cursor;
                            if (checkStartRect(5, 60, 80, 200)) {
                                if (!menuMoveing) {
                                    // While a touch starts inside the strip, menuMoveX is the
                                    // horizontal drag distance from touch start to touch end. It
                                    // is frozen once a switch has fired (menuMoveing), so one drag
                                    // switches menus only once.
                                    menuMoveX = gSys.ppEx[ctPP] - gSys.ppSx[ctPP];
                                }
                            } else {
                                menuMoveing = false;
                                // After release the drag value halves each frame and anything
                                // under 3 becomes 0. For example 40 goes 20, 10, 5, 2, 0.
                                menuMoveX = menuMoveX / 2;
                                if (menuMoveX < 3) {
                                    menuMoveX = 0;
                                }
                            }
                            // A drag beyond 15 pixels in either direction counts the same as
                            // tapping the arrow button. 65536 and 262144 are 0x10000 and 0x40000,
                            // the values process 7 ORs into t[16] directly.
                            if (checkPushRect(116, 8, 40, 40) || menuMoveX > 15) {
                                menuMoveing = true;
                                SetTapKeyState(65536);
                            }
                            if (checkPushRect(322, 8, 40, 40) || menuMoveX < -15) {
                                menuMoveing = true;
                                SetTapKeyState(262144);
                            }
                            if (PUSH_LEFT()) {
                                // The drag offset is folded into the outgoing menu's x before
                                // being cleared. The outgoing menu drops to y 138 and the incoming
                                // one rises to y 113.
                                menuSelect[t[129]].x = menuSelect[t[129]].x + menuMoveX;
                                menuMoveX = 0;
                                menuSelect[t[129]].y = 138;
                                // t[129] cycles through 0..2 with wraparound, once per key press.
                                t[129] = t[129] + 1;
                                if (t[129] >= 3) {
                                    t[129] = 0;
                                }
                                menuSelect[t[129]].y = 113;
                                menuSelect[t[129]].resetRect();
                                t[94] = 0;
                                SoundIn(17);
                            } else if (PUSH_RIGHT()) {
                                menuSelect[t[129]].x = menuSelect[t[129]].x + menuMoveX;
                                menuMoveX = 0;
                                menuSelect[t[129]].y = 138;
                                t[129] = t[129] - 1;
                                if (t[129] < 0) {
                                    t[129] = 2;
                                }
                                menuSelect[t[129]].y = 113;
                                menuSelect[t[129]].resetRect();
                                t[94] = 0;
                                SoundIn(17);
                            }
                            if (exData[0] >= menuSelect[t[129]].row) {
                                exData[0] = menuSelect[t[129]].row - 1;
                            }
                            menuSelect[t[129]].cursor = exData[0];
                            // t[31] stays -1 unless an entry was chosen this frame. 1000 is the
                            // back value, also used by processes 4 and 5.
                            t[31] = -1;
                            ListTouchCheck(menuSelect[t[129]], t[16]);
                            int ret = menuSelect[t[129]].action(t[16], t[17]);
                            gsSound(menuSelect[t[129]]);
                            if (ret >= 0) {
                                t[31] = menuSelect[t[129]].event[ret];
                            }
                            // Back closes the menu with t[130] = -1. A handled entry closes it
                            // too. Any other value leaves the menu open and sets f[35].
                            if (t[31] == 1000) {
                                Print("modorutekina " + t[31]);
                                t[130] = -1;
                                ExProcOff(0);
                                break;
                            } else if (MainMenuEntry(t[129], t[31])) {
                                Print("set surutekina " + t[31]);
                                ExProcOff(0);
                                break;
                            } else {
                                f[35] = true;
                                break;
                            }
                        }
                        case 1:
                            for (int i = 1; i < 5; i++) {
                                listSelect[i].display(false);
                            }
                            // Only list cursor+1 among lists 1..4 stays visible, so
                            // listSelect[0].cursor must be 0..3.
                            listSelect[listSelect[0].cursor + 1].display(true);
                            break;
                        case 2: {
                            f[32] = true;
                            for (int i = 1; i < 5; i++) {
                                listSelect[i].display(false);
                            }
                            int mz = t[176] + 1;
                            listSelect[mz].display(true);
                            ListTouchCheck(listSelect[mz], t[16]);
                            int ret = listSelect[mz].action(t[16], t[17]);
                            gsSound(listSelect[mz]);
                            if (ret >= 0) {
                                exData[0] = listSelect[mz].event[ret];
                                Print("ret " + ret + " event " + exData[0]);
                                // This is a two-step pick. t[42] < 0 means no first choice is held
                                // yet. The first choice stores its event in t[42] and its row in
                                // t[44]. A negative event cancels, closing the process on the
                                // first step or dropping the held choice on the second.
                                if (t[42] < 0) {
                                    if (exData[0] < 0) {
                                        ExProcOff(2);
                                        ExDrawOff(48);
                                        f[32] = false;
                                        break;
                                    } else {
                                        t[42] = exData[0];
                                        t[44] = ret;
                                        f[31] = true;
                                        break;
                                    }
                                } else if (exData[0] < 0) {
                                    t[42] = -1;
                                    f[31] = false;
                                    break;
                                } else {
                                    f[31] = false;
                                    // t[45] briefly holds the second event for SoftHList. It is
                                    // then reused for the second row index passed to sort with the
                                    // first row t[44].
                                    t[45] = listSelect[mz].event[ret];
                                    SoftHList(t[45], t[42], true);
                                    t[45] = ret;
                                    listSelect[mz].sort(t[45], t[44], true);
                                    t[42] = -1;
                                    break;
                                }
                            }
                            break;
                        }
                        case 4: {
                            SetSoftLabel(0, "戻る");
                            SetSoftLabel(1, "");
                            int j = p[12];
                            // Outside t[167] != 0, a full party of 4 only exposes 3 tappable
                            // plates.
                            if (t[167] == 0 && j == 4) {
                                j = 3;
                            }
                            for (int i = 0; i < j; i++) {
                                // Plate rows sit at y = (i*129 + 113) / 2, which is 56, 121, 185,
                                // 250 for i = 0..3. Tap result 1 moves the highlight and 2 also
                                // raises 1048576 (0x100000), the value process 26 ORs into t[16]
                                // on a tap.
                                switch (checkTouchTapRect(86, ((i * 129) + 113) / 2, 222, 62)) {
                                    case 1:
                                        if (t[178] != i) {
                                            SoundIn(17);
                                            t[178] = i;
                                        }
                                        break;
                                    case 2:
                                        t[178] = i;
                                        SetTapKeyState(1048576);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // This only steps back one slot, so two adjacent excluded members can
                            // still leave the cursor on one.
                            if (partyData[t[178]][1] == 3 && t[167] == 0) {
                                t[178] = t[178] - 1;
                                if (t[178] < 0) {
                                    t[178] = p[12] - 1;
                                }
                            }
                            ExDrawOn(10);
                            if (PUSH_START()) {
                                ExProcOff(4);
                                ExDrawOff(10);
                                t[31] = t[178];
                                SoundIn(18);
                            } else if (PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(4);
                                ExDrawOff(10);
                                t[31] = 1000;
                                SoundIn(19);
                            } else if (PUSH_DOWN()) {
                                // With t[167] == 0 this skips members whose partyData[][1] is 3,
                                // which needs at least one member without 3 or the loop never
                                // ends. With any other t[167] it moves exactly one slot.
                                do {
                                    t[178] = t[178] + 1;
                                    if (t[178] >= p[12]) {
                                        t[178] = 0;
                                    }
                                    if (partyData[t[178]][1] != 3) {
                                        break;
                                    }
                                } while (t[167] == 0);
                                SoundIn(17);
                            } else if (PUSH_UP()) {
                                do {
                                    t[178] = t[178] - 1;
                                    if (t[178] < 0) {
                                        t[178] = p[12] - 1;
                                    }
                                    if (partyData[t[178]][1] != 3) {
                                        break;
                                    }
                                } while (t[167] == 0);
                                SoundIn(17);
                            }
                            statusPlateTarget = t[178];
                            break;
                        }
                        case 5:
                        case 19:
                            SetSoftLabel(0, "戻る");
                            SetSoftLabel(1, "");
                            for (int i = 0; i < p[12]; i++) {
                                switch (checkTouchTapRect(86, ((i * 129) + 113) / 2, 222, 62)) {
                                    case 1:
                                        if (t[182] != i) {
                                            SoundIn(17);
                                            t[182] = i;
                                        }
                                        break;
                                    case 2:
                                        t[182] = i;
                                        SetTapKeyState(1048576);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            ExDrawOn(11);
                            // Clamp after the tap loop in case the party shrank while the index
                            // was kept.
                            if (t[182] >= p[12]) {
                                t[182] = p[12] - 1;
                            }
                            if (PUSH_START()) {
                                t[31] = t[182];
                                Print("決定！" + t[31]);
                                t[179] = GetListGolem(t[182], false);
                                Print("編集ゴーレム = " + t[179]);
                                // For process 5 a slot without a golem (negative GetListGolem)
                                // keeps the screen open with the cancel sound. Process 19 closes
                                // whatever the result.
                                if (t[179] >= 0 || exNum != 5) {
                                    ExProcOff(5);
                                    ExProcOff(19);
                                    ExDrawOff(11);
                                    SoundIn(18);
                                } else {
                                    SoundIn(19);
                                }
                            } else if (PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(5);
                                ExProcOff(19);
                                ExDrawOff(11);
                                t[31] = 1000;
                                SoundIn(19);
                            } else if (PUSH_DOWN()) {
                                t[182] = t[182] + 1;
                                if (t[182] >= p[12]) {
                                    t[182] = 0;
                                }
                                SoundIn(17);
                            } else if (PUSH_UP()) {
                                t[182] = t[182] - 1;
                                if (t[182] < 0) {
                                    t[182] = p[12] - 1;
                                }
                                SoundIn(17);
                            }
                            statusPlateTarget = t[182];
                            break;
                        case 6:
                            f[33] = true;
                            break;
                        case 7:
                            exData[10] = 0;
                            SetSoftLabel(0, "戻る");
                            SetSoftLabel(1, "決定");
                            for (int i = 0; i < 5; i++) {
                                // Rows are 18 px apart from y 90. Rows 0..3 are 200 wide and row 4
                                // is 265 wide, since i/4 is 1 only there. The first hit wins.
                                if (checkTouchRect(110, (i * 18) + 90, ((i / 4) * 65) + 200, 18)) {
                                    t[33] = i;
                                    break;
                                }
                            }
                            if (checkTouchRect(33, 119, 54, 54) && pmtCheck()) {
                                t[16] |= 0x10000;
                            }
                            if (checkTouchRect(393, 119, 54, 54) && pmtCheck()) {
                                t[16] |= 0x40000;
                            }
                            pmtResetCheck();
                            // Confirming needs a positive cost that the money p[5] covers. A zero
                            // cost, meaning nothing changed, cannot be confirmed.
                            if ((PUSH_START() || PUSH_SOFT2()) && t[168] > 0 && t[168] <= p[5]) {
                                ExProcOff(7);
                                ExDrawOff(17);
                                SoundIn(18);
                            } else if (PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(7);
                                ExDrawOff(17);
                                // Back marks the edit as cancelled with t[167] = -1, the same
                                // value process 8 uses.
                                t[167] = -1;
                                SoundIn(19);
                            } else if (PUSH_UP()) {
                                t[33] = t[33] - 1;
                                if (t[33] < 0) {
                                    t[33] = 4;
                                }
                                SoundIn(17);
                            } else if (PUSH_DOWN()) {
                                t[33] = t[33] + 1;
                                if (t[33] > 4) {
                                    t[33] = 0;
                                }
                                SoundIn(17);
                            } else if (PUSH_LEFT()) {
                                switch (t[33]) {
                                    case 0:
                                    case 1:
                                    case 2:
                                        // Rows 0..2 keep a level in golemData[8][56+row], floored
                                        // at 0. The stat in [12+row] is the base growGStatus value
                                        // plus 10 per level. For example, base 30 at level 2 gives
                                        // 50.
                                        golemData[8][t[33] + 56] = golemData[8][t[33] + 56] - 1;
                                        if (golemData[8][t[33] + 56] < 0) {
                                            golemData[8][t[33] + 56] = 0;
                                        }
                                        golemData[8][t[33] + 12] = growGStatus[t[167]][(t[33] * 2) + 1] + (golemData[8][t[33] + 56] * 10);
                                        break;
                                    case 3:
                                        // Row 3 can only be lowered while the value [39] is above
                                        // t[241].
                                        if (golemData[8][39] > t[241]) {
                                            golemData[8][59] = golemData[8][59] - 1;
                                            if (golemData[8][59] < 0) {
                                                golemData[8][59] = 0;
                                            }
                                            golemData[8][39] = growGStatus[t[167]][8] + golemData[8][59];
                                        }
                                        break;
                                    case 4:
                                        // Row 4 moves golemData[8][10] one step at a time within
                                        // 10..50.
                                        golemData[8][10] = golemData[8][10] - 1;
                                        if (golemData[8][10] < 10) {
                                            golemData[8][10] = 10;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                exData[10] = 1;
                            } else if (PUSH_RIGHT()) {
                                switch (t[33]) {
                                    case 0:
                                    case 1:
                                    case 2:
                                        if (KaizouCheck(8, t[167], t[33], 1) >= 0) {
                                            golemData[8][t[33] + 56] = golemData[8][t[33] + 56] + 1;
                                        }
                                        golemData[8][t[33] + 12] = growGStatus[t[167]][(t[33] * 2) + 1] + (golemData[8][t[33] + 56] * 10);
                                        break;
                                    case 3:
                                        if (KaizouCheck(8, t[167], t[33], 1) >= 0) {
                                            golemData[8][59] = golemData[8][59] + 1;
                                        }
                                        // Row 3 is capped so base [8] plus level [59] never
                                        // exceeds 24. For example, base 20 allows at most level 4.
                                        if (golemData[8][59] + growGStatus[t[167]][8] > 24) {
                                            golemData[8][59] = 24 - growGStatus[t[167]][8];
                                        }
                                        golemData[8][39] = growGStatus[t[167]][8] + golemData[8][59];
                                        break;
                                    case 4:
                                        golemData[8][10] = golemData[8][10] + 1;
                                        if (golemData[8][10] > 50) {
                                            golemData[8][10] = 50;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                exData[10] = 1;
                            }
                            // exData[10] marks a change this frame, so status and cost are
                            // recomputed once rather than every frame.
                            if (exData[10] == 1) {
                                golemData[8][28] = KaizouCheck(8, t[167], 0, 0);
                                SetGolemStatus(8);
                                t[168] = CheckKaizouPay();
                            }
                            break;
                        case 8:
                            SetSoftLabel(0, "戻る");
                            checkUpDownTap(240, 20, 240, 300);
                            if (PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(8);
                                ExDrawOff(23);
                                t[167] = -1;
                                mapObject[0].freeImage();
                                SoundIn(19);
                                break;
                            }
                            if (PUSH_DOWN()) {
                                // While t[43] >= 10 the cursor keeps stepping until it lands on an
                                // entry whose aFlag is set. At least one flagged entry is needed
                                // or the loop does not end.
                                do {
                                    listSelect[2].action(524544, 0);
                                    t[166] = listSelect[2].getCursorEvent();
                                } while (t[43] >= 10 && !listSelect[2].aFlag[listSelect[2].cursor]);
                                SoundIn(17);
                            } else if (PUSH_UP()) {
                                do {
                                    listSelect[2].action(131076, 0);
                                    t[166] = listSelect[2].getCursorEvent();
                                } while (t[43] >= 10 && !listSelect[2].aFlag[listSelect[2].cursor]);
                                SoundIn(17);
                            }
                            // Image data is reloaded only when the selected entry changes. t[168]
                            // remembers the last loaded one.
                            if (t[168] != t[166]) {
                                Print("load wanted" + t[166]);
                                t[168] = t[166];
                                int mz = wanData[t[168]][0];
                                Print("load enemy" + mz);
                                mapObject[0].SetImage(createDefPalPatImage(8, enemyData[mz][43], 8, enemyData[mz][42]));
                                mapObject[0].SetAnimeData(resourcePos[9][enemyData[mz][44]][0], resourceData[9]);
                            }
                            break;
                        case 9:
                            SetSoftLabel(0, "戻る");
                            // The tap-to-close button exists only while t[43] < 10, and the
                            // up/down tap area is shortened when it is absent.
                            if (PUSH_START() || (t[43] < 10 && checkTouchTapRect(90, 234, 300, 46) == 2)) {
                                ExProcOff(9);
                                ExDrawOff(24);
                                SoundIn(18);
                                break;
                            }
                            if (t[43] < 10) {
                                checkUpDownTap(240, 20, 240, 300);
                            } else {
                                checkUpDownTap(240, 20, 240, 254);
                            }
                            if (PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(9);
                                ExDrawOff(24);
                                t[166] = -1;
                                SoundIn(19);
                                break;
                            } else if (PUSH_DOWN()) {
                                // Same skip rule as process 8: only when t[43] >= 10 are unflagged
                                // entries stepped over. It likewise needs one flagged entry to
                                // terminate.
                                do {
                                    listSelect[2].action(524544, 0);
                                    t[166] = listSelect[2].getCursorEvent();
                                } while (t[43] >= 10 && !listSelect[2].aFlag[listSelect[2].cursor]);
                                SoundIn(17);
                                break;
                            } else if (PUSH_UP()) {
                                do {
                                    listSelect[2].action(131076, 0);
                                    t[166] = listSelect[2].getCursorEvent();
                                } while (t[43] >= 10 && !listSelect[2].aFlag[listSelect[2].cursor]);
                                SoundIn(17);
                                break;
                            } else {
                                break;
                            }
                        case 10:
                            SetSoftLabel(0, "戻る");
                            SetSoftLabel(1, "");
                            for (int i = 0; i < 2; i++) {
                                switch (checkTouchTapRect((i * 120) + 140, 125, 80, 50)) {
                                    case 1:
                                        if (t[33] != i) {
                                            t[33] = i;
                                            t[31] = i;
                                            SoundIn(17);
                                        }
                                        break;
                                    case 2:
                                        t[33] = i;
                                        t[31] = i;
                                        SetTapKeyState(1048576);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            if (PUSH_START()) {
                                ExProcOff(10);
                                SoundIn(18);
                                break;
                            } else if (PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(10);
                                // Back reports 1, the same as picking the second button. t[31]
                                // mirrors the highlighted button t[33].
                                t[31] = 1;
                                SoundIn(19);
                                break;
                            } else if (PUSH_LEFT()) {
                                t[31] = 0;
                                t[33] = 0;
                                SoundIn(17);
                                break;
                            } else if (PUSH_RIGHT()) {
                                t[31] = 1;
                                t[33] = 1;
                                SoundIn(17);
                                break;
                            } else {
                                break;
                            }
                        case 11:
                            menuSelect[1].cursor = 1;
                            SetSoftLabel(0, "戻る");
                            if (partyData[t[178]][1] != 3) {
                                SetSoftLabel(1, "装備");
                            } else {
                                SetSoftLabel(1, "");
                            }
                            checkLeftRightTap(20, 160, 460, 160);
                            // Equip is offered and accepted only when partyData[t[178]][1] is not
                            // 3. t[45] reports 1 for equip and 0 for back.
                            if (PUSH_SOFT2() && partyData[t[178]][1] != 3) {
                                ExProcOff(11);
                                ExDrawOff(33);
                                SoundIn(18);
                                t[45] = 1;
                                break;
                            } else if (PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(11);
                                ExDrawOff(33);
                                SoundIn(19);
                                t[45] = 0;
                                break;
                            } else if (PUSH_LEFT()) {
                                PartyPrev(0);
                                SoundIn(17);
                                break;
                            } else if (PUSH_RIGHT()) {
                                PartyNext(0);
                                SoundIn(17);
                                break;
                            } else {
                                break;
                            }
                        case 12:
                            menuSelect[2].cursor = 1;
                            SetSoftLabel(0, "戻る");
                            SetSoftLabel(1, "装備");
                            checkLeftRightTap(20, 160, 460, 160);
                            if (PUSH_SOFT2()) {
                                ExProcOff(12);
                                ExDrawOff(34);
                                SoundIn(18);
                                t[45] = 1;
                                break;
                            } else if (PUSH_SOFT1()) {
                                ExProcOff(12);
                                ExDrawOff(34);
                                SoundIn(19);
                                t[45] = 0;
                                break;
                            } else if (PUSH_LEFT()) {
                                GolemPrev(0);
                                SoundIn(17);
                                break;
                            } else if (PUSH_RIGHT()) {
                                GolemNext(0);
                                SoundIn(17);
                                break;
                            } else {
                                break;
                            }
                        case 13:
                            SetSoftLabel(0, "戻る");
                            checkUpDownTap(240, 20, 240, 300);
                            // START also closes this screen with the cancel sound, the same as
                            // back.
                            if (PUSH_START() || PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(13);
                                ExDrawOff(35);
                                SoundIn(19);
                                break;
                            } else if (PUSH_DOWN()) {
                                listSelect[2].action(524544, 0);
                                t[166] = listSelect[2].getCursorEvent();
                                SoundIn(17);
                                break;
                            } else if (PUSH_UP()) {
                                listSelect[2].action(131076, 0);
                                t[166] = listSelect[2].getCursorEvent();
                                SoundIn(17);
                                break;
                            } else {
                                break;
                            }
                        case 14:
                            Print("check 1 " + t[170]);
                            // The price shown in t[168] is recomputed every frame from the current
                            // mode t[170].
                            t[168] = MathMagazinPrice(t[170]);
                            SetSoftLabel(0, "戻る");
                            SetSoftLabel(1, "決定");
                            for (int i = 0; i < 12; i++) {
                                if (checkTouchRect(110, ((i * 20) + 56) - 8, 260, 20)) {
                                    t[33] = i;
                                    break;
                                }
                            }
                            if (checkTouchRect(33, 119, 54, 54) && pmtCheck()) {
                                t[16] |= 0x10000;
                            }
                            if (checkTouchRect(393, 119, 54, 54) && pmtCheck()) {
                                t[16] |= 0x40000;
                            }
                            pmtResetCheck();
                            Print("check 2 ");
                            if (PUSH_START() || PUSH_SOFT2()) {
                                ExProcOff(14);
                                ExDrawOff(38);
                                SoundIn(18);
                                t[167] = 0;
                                // On confirm, t[167] becomes 1 only if some count differs from the
                                // golem's current stock, so an unchanged selection reports 0.
                                for (int i = 0; i < 12; i++) {
                                    if (buyBullet[i] != golemData[t[166]][i + 40]) {
                                        t[167] = 1;
                                    }
                                }
                                break;
                            } else if (PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(14);
                                ExDrawOff(38);
                                SoundIn(19);
                                t[167] = 0;
                                break;
                            } else if (PUSH_DOWN()) {
                                t[33] = t[33] + 1;
                                if (t[33] >= 12) {
                                    t[33] = 0;
                                }
                                SoundIn(17);
                            } else if (PUSH_UP()) {
                                t[33] = t[33] - 1;
                                if (t[33] < 0) {
                                    t[33] = 11;
                                }
                                SoundIn(17);
                            } else if (PUSH_LEFT()) {
                                // buyBullet[0..11] are per-type counts and buyBullet[12] their
                                // total, kept in step. In mode 0 a count can drop to 0. Otherwise
                                // it cannot go below what the golem already holds in
                                // golemData[..][40+i].
                                if (buyBullet[t[33]] > 0 && (t[170] == 0 || golemData[t[166]][t[33] + 40] < buyBullet[t[33]])) {
                                    // Counts are bytes, so values beyond 127 would wrap negative.
                                    buyBullet[t[33]] = (byte) (buyBullet[t[33]] - 1);
                                    buyBullet[12] = (byte) (buyBullet[12] - 1);
                                    SoundIn(17);
                                }
                            } else if (PUSH_RIGHT()) {
                                Print(new StringBuilder(String.valueOf(buyBullet[12])).append("/").append(golemData[t[166]][39]).append("個").toString());
                                // Adding needs the total below the golem's capacity
                                // golemData[..][39]. In mode 0 types 10 and 11 cannot exceed the
                                // current stock.
                                if (golemData[t[166]][39] > buyBullet[12] && (t[33] < 10 || t[170] == 1 || golemData[t[166]][t[33] + 40] > buyBullet[t[33]])) {
                                    // The count is raised before the funds check and lowered again
                                    // if the money plus the signed price would go negative. Mode 1
                                    // checks GuildCoin(), other modes p[5].
                                    buyBullet[t[33]] = (byte) (buyBullet[t[33]] + 1);
                                    Print(new StringBuilder(String.valueOf(p[5])).append("G -").append(MathMagazinPrice(t[170])).toString());
                                    if (t[170] == 1) {
                                        if (GuildCoin() + MathMagazinPrice(1) >= 0) {
                                            buyBullet[12] = (byte) (buyBullet[12] + 1);
                                            SoundIn(17);
                                            t[168] = MathMagazinPrice(1);
                                        } else {
                                            buyBullet[t[33]] = (byte) (buyBullet[t[33]] - 1);
                                        }
                                    } else if (p[5] + MathMagazinPrice(0) >= 0) {
                                        buyBullet[12] = (byte) (buyBullet[12] + 1);
                                        SoundIn(17);
                                        t[168] = MathMagazinPrice(0);
                                    } else {
                                        buyBullet[t[33]] = (byte) (buyBullet[t[33]] - 1);
                                    }
                                }
                            }
                            Print("check 3 ");
                            break;
                        case 15: {
                            t[167] = 0;
                            SetSoftLabel(0, "戻る");
                            // The list origin is 120 for t[43] == 0 and 20 for t[43] == 1. Row y
                            // is (my + 31 + i*50) / 2, for example 75 for the first row at t[43]
                            // == 0.
                            int my = ((1 - t[43]) * 100) + 20;
                            // Taps cover 8 rows, or 11 when t[43] is 1. Key wrap below uses
                            // t[43]*4 + 7, which is 7 or 11.
                            for (int i = 0; i < (t[43] * 3) + 8; i++) {
                                switch (checkTouchTapRect(85, (my + 26 + (i * 50) + 5) / 2, 310, 25)) {
                                    case 1:
                                        if (t[44] != i) {
                                            SoundIn(17);
                                            t[44] = i;
                                        }
                                        break;
                                    case 2: {
                                        t[44] = i;
                                        int mz = 0;
                                        // Rows 0, 5 and 6 hold a value with left/right buttons at
                                        // x 287 and 337. A tap there sends the arrow key, and only
                                        // other taps count as confirm.
                                        switch (i) {
                                            case 0:
                                            case 5:
                                            case 6:
                                                if (checkTouchTapRect(287, (my + 26 + (i * 50) + 5) / 2, 50, 25) == 2) {
                                                    SetTapKeyState(65536);
                                                    mz = 1;
                                                    break;
                                                } else if (checkTouchTapRect(337, (my + 26 + (i * 50) + 5) / 2, 50, 25) == 2) {
                                                    SetTapKeyState(262144);
                                                    mz = 1;
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                        if (mz == 0) {
                                            SetTapKeyState(1048576);
                                        }
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                            if (PUSH_SOFT1() || PUSH_BACK()) {
                                t[167] = 0;
                                ExProcOff(15);
                                ExDrawOff(42);
                                SoundIn(19);
                                break;
                            } else if (PUSH_START()) {
                                SoundIn(18);
                                switch (t[44]) {
                                    case 0:
                                        sysSaveData[2] = sysSaveData[2] ^ 1;
                                        SetGameVolume(sysSaveData[1]);
                                        break;
                                    case 1:
                                        sysSaveData[0] = sysSaveData[0] ^ 1;
                                        t[5] = sysSaveData[0];
                                        if (sysSaveData[0] == 0) {
                                            // Vibration fires as feedback only when sysSaveData[0]
                                            // has just become 0.
                                            gAp.vibration(250);
                                        }
                                        break;
                                    case 2:
                                        sysSaveData[31] = sysSaveData[31] ^ 1;
                                        break;
                                    // Options 3 and 4 can never both be 0. Switching one off
                                    // forces the other back on.
                                    case 3:
                                        sysSaveData[36] = sysSaveData[36] ^ 1;
                                        if (sysSaveData[36] == 0) {
                                            sysSaveData[34] = 1;
                                        }
                                        break;
                                    case 4:
                                        sysSaveData[34] = sysSaveData[34] ^ 1;
                                        if (sysSaveData[34] == 0) {
                                            sysSaveData[36] = 1;
                                        }
                                        break;
                                    case 7:
                                        // With t[43] == 1, row 7 returns code 2 and, like row 10,
                                        // closes the process but leaves draw 42 on.
                                        if (t[43] == 1) {
                                            t[167] = 2;
                                            ExProcOff(15);
                                            break;
                                        } else {
                                            // langnum toggles between 0 and 1, is saved at once,
                                            // and isChangeLanguage is raised for the switch.
                                            langnum = langnum ^ 1;
                                            SaveGameData(3);
                                            ExProcOff(15);
                                            ExDrawOff(42);
                                            t[167] = 0;
                                            isChangeLanguage = 1;
                                            SetSoftLabel(0, "");
                                            break;
                                        }
                                    case 8:
                                        t[167] = 4;
                                        ExProcOff(15);
                                        ExDrawOff(42);
                                        break;
                                    case 9:
                                        t[167] = 3;
                                        ExProcOff(15);
                                        ExDrawOff(42);
                                        break;
                                    case 10:
                                        t[167] = 1;
                                        ExProcOff(15);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            } else if (PUSH_LEFT()) {
                                switch (t[44]) {
                                    case 0:
                                        // Volume, option 33 and option 35 each stay within 0..5.
                                        // Option 35 is mirrored into particleTrans.
                                        if (sysSaveData[1] > 0) {
                                            sysSaveData[1] = sysSaveData[1] - 1;
                                            SetGameVolume(sysSaveData[1]);
                                        }
                                        break;
                                    case 5:
                                        if (sysSaveData[33] > 0) {
                                            sysSaveData[33] = sysSaveData[33] - 1;
                                        }
                                        break;
                                    case 6:
                                        if (sysSaveData[35] > 0) {
                                            sysSaveData[35] = sysSaveData[35] - 1;
                                            particleTrans = sysSaveData[35];
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            } else if (PUSH_RIGHT()) {
                                switch (t[44]) {
                                    case 0:
                                        if (sysSaveData[1] < 5) {
                                            sysSaveData[1] = sysSaveData[1] + 1;
                                            SetGameVolume(sysSaveData[1]);
                                        }
                                        break;
                                    case 5:
                                        if (sysSaveData[33] < 5) {
                                            sysSaveData[33] = sysSaveData[33] + 1;
                                        }
                                        break;
                                    case 6:
                                        if (sysSaveData[35] < 5) {
                                            sysSaveData[35] = sysSaveData[35] + 1;
                                            particleTrans = sysSaveData[35];
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            } else if (PUSH_DOWN()) {
                                t[44] = t[44] + 1;
                                if (t[44] >= (t[43] * 4) + 7) {
                                    t[44] = 0;
                                }
                                SoundIn(17);
                                break;
                            } else if (PUSH_UP()) {
                                t[44] = t[44] - 1;
                                if (t[44] < 0) {
                                    t[44] = ((t[43] * 4) + 7) - 1;
                                }
                                SoundIn(17);
                                break;
                            } else {
                                break;
                            }
                        }
                        case 16:
                            // Paused while f[13] is set or while the warp list is open (t[169] ==
                            // 1, cleared by process 17 on back).
                            if (!f[13] && t[169] == 0) {
                                t[168] = 0;
                                SetSoftLabel(0, "戻る");
                                SetSoftLabel(1, "");
                                // The map image is loaded once on entry and dropped with a gc
                                // request on exit, so it is not held while closed.
                                if (exImage[0] == null) {
                                    exImage[0] = gSys.LoadImage(R.drawable.map);
                                    t[167] = 0;
                                    t[168] = 0;
                                }
                                if (PUSH_SOFT1() || PUSH_BACK()) {
                                    exImage[0] = null;
                                    System.gc();
                                    ExProcOff(16);
                                    ExDrawOff(45);
                                    SoundIn(19);
                                    break;
                                }
                                if (EFCheck(2286)) {
                                    Print("warp ok ");
                                    SetSoftLabel(1, "ﾜｰﾌﾟ");
                                    if (PUSH_SOFT2()) {
                                        // Warp is refused where the area flag bit 2 is set, or
                                        // while a quest p[41] > 0 has a positive questData entry
                                        // 78.
                                        if ((areaData[p[2]][1] & 2) != 0) {
                                            faceDisp[0] = -1;
                                            if (langnum == 0) {
                                                SetMessage("", "ここではイデアワープが%r使えないようだ・・・%w%F");
                                                break;
                                            } else {
                                                SetMessage("", "It seems you can't use Edea Warp here...%w%F");
                                                break;
                                            }
                                        } else if (p[41] <= 0 || questData[p[41]][78] <= 0) {
                                            listSelect[1].setInit(30, 340, 40, 7, 1, 8, 21);
                                            exData[0] = 0;
                                            // mapData is scanned until the first row with id 0 or
                                            // 30 rows. Only maps passing EFCheck are listed, each
                                            // with its row index as event.
                                            for (int i = 0; i < 30 && mapData[i][0] != 0; i++) {
                                                if (EFCheck(mapData[i][0])) {
                                                    listSelect[1].addData(mapName[i], i, -1);
                                                    exData[0] = exData[0] + 1;
                                                }
                                            }
                                            listSelect[1].wRow = exData[0];
                                            // The visible height is capped at 8 rows whatever the
                                            // number of entries.
                                            if (listSelect[1].wRow > 8) {
                                                listSelect[1].wRow = 8;
                                            }
                                            listSelect[1].setHeight(listSelect[1].wRow);
                                            listSelect[1].resetRect();
                                            SetListModoru(listSelect[1]);
                                            ExProcOn(17);
                                            SoundIn(18);
                                            t[169] = 1;
                                            t[166] = listSelect[1].getCursorEvent();
                                            break;
                                        } else {
                                            faceDisp[0] = -1;
                                            if (langnum == 0) {
                                                SetMessage("", "現在依頼により%r移動制限を受けているため%rワープできません%w%F");
                                                break;
                                            } else {
                                                SetMessage("", "At present, your movements are restricted by your%rRequest, and you cannot use warp.%w%F");
                                                break;
                                            }
                                        }
                                    }
                                }
                                // t[167] eases toward t[168] by halving the gap and snaps once
                                // within 4. From 0 to 60 it goes 30, 45, 52, 56, 58, 60.
                                if (Math.abs(t[168] - t[167]) < 4) {
                                    t[167] = t[168];
                                } else {
                                    t[167] = (t[168] + t[167]) / 2;
                                }
                            }
                            break;
                        case 17:
                            SetSoftLabel(0, "戻る");
                            SetSoftLabel(1, "");
                            ListTouchCheck(listSelect[1], t[16]);
                            if (PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(17);
                                SoundIn(19);
                                listSelect[1].onDisp = false;
                                t[169] = 0;
                                break;
                            } else if (PUSH_START()) {
                                // On choice, t[166] is the selected mapData row and t[45] = 1
                                // signals the result. Both processes close and the map image is
                                // released.
                                t[166] = listSelect[1].getCursorEvent();
                                ExProcOff(17);
                                ExProcOff(16);
                                exImage[0] = null;
                                System.gc();
                                t[45] = 1;
                                SoundIn(18);
                                break;
                            } else if (PUSH_DOWN()) {
                                listSelect[1].action(524544, 0);
                                SoundIn(17);
                            } else if (PUSH_UP()) {
                                listSelect[1].action(131076, 0);
                                SoundIn(17);
                            } else if (PUSH_LEFT()) {
                                listSelect[1].action(65552, 0);
                                SoundIn(17);
                            } else if (PUSH_RIGHT()) {
                                listSelect[1].action(262208, 0);
                                SoundIn(17);
                            }
                            t[166] = listSelect[1].getCursorEvent();
                            // The scroll target is 60 minus |mapData value| scaled by 240/200. For
                            // example, 100 gives 60 - 120 = -60. The multiply comes first, so
                            // integer division keeps precision.
                            t[168] = 60 - ((Math.abs(mapData[t[166]][2]) * 240) / 200);
                            if (Math.abs(t[168] - t[167]) >= 4) {
                                t[167] = (t[168] + t[167]) / 2;
                                break;
                            } else {
                                t[167] = t[168];
                                break;
                            }
                        case 18:
                            SetSoftLabel(0, "戻る");
                            // Taps on the top strip send 131072 (0x20000) and on the bottom strip
                            // 524288 (0x80000).
                            switch (checkTouchTapRect(210, 0, 60, 40)) {
                                case 2:
                                    SetTapKeyState(131072);
                                    break;
                                default:
                                    break;
                            }
                            switch (checkTouchTapRect(210, 280, 60, 40)) {
                                case 2:
                                    SetTapKeyState(524288);
                                    break;
                                default:
                                    break;
                            }
                            if (PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(18);
                                ExDrawOff(46);
                                SoundIn(19);
                                break;
                            } else if (PUSH_DOWN() || PUSH_START()) {
                                listSelect[2].action(524544, 0);
                                t[166] = listSelect[2].getCursorEvent();
                                SoundIn(17);
                                break;
                            } else if (PUSH_UP()) {
                                listSelect[2].action(131076, 0);
                                t[166] = listSelect[2].getCursorEvent();
                                SoundIn(17);
                                break;
                            } else {
                                break;
                            }
                        case 20:
                            SetSoftLabel(0, "戻る");
                            SetSoftLabel(1, "");
                            // Any key closes this screen.
                            if (PUSH_SOFT1() || PUSH_ANYKEY() || PUSH_BACK()) {
                                ExProcOff(20);
                                ExDrawOff(50);
                            }
                            break;
                        case 21:
                            ExDrawOn(53);
                            ExDrawOn(51);
                            SetSoftLabel(0, "戻る");
                            SetSoftLabel(1, "");
                            for (int i = 0; i < p[12]; i++) {
                                switch (checkTouchTapRect(86, ((i * 129) + 113) / 2, 222, 62)) {
                                    case 1:
                                        if (t[166] != i) {
                                            SoundIn(17);
                                            t[166] = i;
                                        }
                                        break;
                                    case 2:
                                        t[166] = i;
                                        SetTapKeyState(1048576);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            if (PUSH_START()) {
                                ExProcOff(21);
                                ExDrawOff(51);
                                SoundIn(18);
                            } else if (PUSH_SOFT1() || PUSH_BACK()) {
                                ExProcOff(21);
                                ExDrawOff(51);
                                // 1000 is the back value for the slot picked in t[166].
                                t[166] = 1000;
                                SoundIn(19);
                            } else if (PUSH_DOWN()) {
                                t[166] = t[166] + 1;
                                if (t[166] >= p[12]) {
                                    t[166] = 0;
                                }
                                SoundIn(17);
                            } else if (PUSH_UP()) {
                                t[166] = t[166] - 1;
                                if (t[166] < 0) {
                                    t[166] = p[12] - 1;
                                }
                                SoundIn(17);
                            }
                            statusPlateTarget = t[166];
                            break;
                        case 22:
                            ExDrawOff(52);
                            // Draw 52 is removed every frame and restored only while f[13] is
                            // clear, so it stays hidden while f[13] is set.
                            if (!f[13]) {
                                SetSoftLabel(0, "戻る");
                                for (int i = 0; i < p[12]; i++) {
                                    switch (checkTouchTapRect(86, ((i * 129) + 113) / 2, 222, 62)) {
                                        case 1:
                                            if (t[166] != i) {
                                                SoundIn(17);
                                                t[166] = i;
                                            }
                                            break;
                                        case 2:
                                            t[166] = i;
                                            SetTapKeyState(1048576);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                ExDrawOn(53);
                                ExDrawOn(52);
                                if (t[166] >= p[12]) {
                                    t[166] = p[12] - 1;
                                }
                                if (PUSH_START()) {
                                    // t[174] keeps the slot so a slot without a golem restores it
                                    // instead of leaving a negative index.
                                    t[174] = t[166];
                                    t[166] = GetListGolem(t[166], false);
                                    if (t[166] >= 0) {
                                        ExProcOff(22);
                                        ExDrawOff(52);
                                        SoundIn(18);
                                    } else {
                                        t[166] = t[174];
                                        SoundIn(19);
                                    }
                                } else if (PUSH_SOFT1() || PUSH_BACK()) {
                                    ExProcOff(22);
                                    ExDrawOff(52);
                                    t[166] = 1000;
                                    SoundIn(19);
                                } else if (PUSH_DOWN()) {
                                    t[166] = t[166] + 1;
                                    if (t[166] >= p[12]) {
                                        t[166] = 0;
                                    }
                                    SoundIn(17);
                                } else if (PUSH_UP()) {
                                    t[166] = t[166] - 1;
                                    if (t[166] < 0) {
                                        t[166] = p[12] - 1;
                                    }
                                    SoundIn(17);
                                }
                                statusPlateTarget = t[166];
                            }
                            break;
                        case 26:
                            // With either flag set the prompt is skipped and answer 1 is chosen
                            // without drawing.
                            if (isIya || isTeikokuApp) {
                                t[42] = 1;
                                ExDrawOff(62);
                                ExProcOff(26);
                                break;
                            }
                            ExDrawOn(62);
                            for (int i = 0; i < 2; i++) {
                                switch (checkTouchTapRect(160, (i * 50) + 200, 160, 40)) {
                                    case 1:
                                        if (t[42] != i) {
                                            SoundIn(17);
                                        }
                                        t[42] = i;
                                        break;
                                    case 2:
                                        t[42] = i;
                                        t[16] |= 0x100000;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            if (PUSH_START()) {
                                SoundIn(18);
                                ExDrawOff(62);
                                ExProcOff(26);
                                break;
                            } else if (PUSH_UP() || PUSH_DOWN()) {
                                // XOR 1 flips between 0 and 1, which relies on t[42] being 0 or 1
                                // here.
                                t[42] = t[42] ^ 1;
                                break;
                            } else {
                                break;
                            }
                        default:
                            break;
                    }
                }
                checkNum++;
            }
            return;
        }
        // Any pri other than 1 only services processes 24 and 25, which just feed left/right taps
        // over the wide strip. Every other active process is ignored here.
        for (int checkNum = 0; checkNum < 64; checkNum++) {
            if (((t[(checkNum / 32) + 11] >> (checkNum & 31)) & 1) != 0) {
                int exNum = checkNum;
                switch (exNum) {
                    case 24:
                        checkLeftRightTap(20, 160, 460, 160);
                        break;
                    case 25:
                        checkLeftRightTap(20, 160, 460, 160);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void SetSoftLabels() {
        // Labels are copied only when they differ, then f[45] is cleared. labelMozi entries must
        // not be null.
        if (!labelMozi[0].equals(SetLabelMozi[0])) {
            SetLabelMozi[0] = labelMozi[0];
        }
        if (!labelMozi[1].equals(SetLabelMozi[1])) {
            SetLabelMozi[1] = labelMozi[1];
        }
        f[45] = false;
    }

    private boolean PlayAllEvent() {
        int i = 0;
        // t[30] keeps last pass's count, and t[28] counts slots 0..5 with a pending event.
        t[30] = t[28];
        t[28] = 0;
        while (i < 6) {
            if (eventNum[i] > 0) {
                t[28] = t[28] + 1;
                // Events are played only when f[13] is clear, t[37] is negative and t[26] is not
                // positive. Pending slots are still counted otherwise.
                if (!f[13] && t[37] < 0 && t[26] <= 0 && !PlayEvent(i)) {
                    return false;
                }
            }
            i++;
        }
        // t[251] == 1 is a one-shot flag that zeroes this pass's count and then clears itself.
        if (t[251] == 1) {
            t[251] = 0;
            t[28] = 0;
        }
        return true;
    }

    boolean PlayEvent(int evt_number) {
        // t[29] records the slot being played.
        t[29] = evt_number;
        if (CheckSkip(evt_number)) {
            return true;
        }
        CheckCancel(evt_number);
        int nowEvent;
        do {
            // Commands are read until onEvent reports the slot is done.
            nowEvent = ReadEvent(1);
        } while (!onEvent(evt_number, nowEvent));
        return true;
    }

    private String getIDString(String tid) {
        // An id has the form "T_ID", two decimal digits, one separator character, then a decimal
        // number. For example, "T_ID03_15" reads string 15 of talkStrs[talkStrIDNumber[3]]. Ids
        // shorter than 4 characters throw, and other strings pass through unchanged.
        if (tid.substring(0, 4).equals("T_ID")) {
            // The two digits fit the 100 entries of talkStrIDNumber, whose values must index the
            // 26 talkStrs.
            int fileID = talkStrIDNumber[Integer.parseInt(tid.substring(4, 6), 10)];
            tid = talkStrs[fileID].getString(Integer.parseInt(tid.substring(7), 10), langnum);
        }
        return tid;
    }


/**
 * Holds the game tables, which are filled by script command 57, and runs one script command per
 * onEvent call.
 */


    // Runs one event script command.
    public boolean onEvent(int evt_number, int nowEvent) {
        // Commands that wait, show a message or list, or switch events return true; most others
        // return false. A waiting command steps eventCount[t[29]] back so that the same opcode
        // runs again on the next call. Every path through a command must read the same argument
        // bytes, even when a test fails, or the script goes out of step. Cases 1 and 2 leave this
        // block and go to the selection-list code at the end.
        l1: {
            // Case 62, after the item has gone back to the bag, and case 63 leave this block to
            // remove carried slot t[166] of character t[178].
            l2: {
                // nowEvent is the opcode already read from the script. Its arguments follow it in
                // order and are read with ReadEvent and ReadEventString.
                switch (nowEvent) {
                    case 0 : {
                        autoSave = true;
                        ReadEvent(1);
                        // In debug mode the message is skipped when two or more of the five
                        // ppTimer entries are running. Both strings are still read so the script
                        // position stays in step.
                        if (DEBUG_MODE) {
                            int j = 0;
                            for (int k = 0; k < 5; k++) {
                                if (gSys.ppTimer[k] > 0L) {
                                    j++;
                                }
                            }

                            if (j >= 2) {
                                ReadEventString();
                                ReadEventString();
                                faceDisp[0] = -1;
                                return true;
                            }
                        }

                        // The first string is the speaker title, which is kept in mesTitle for
                        // SetMessage and for case 238. The second string is the body.
                        ReadEventString();
                        mesTitle = returnString;
                        Print("発言者" + mesTitle);
                        ReadEventString();
                        dispMes = returnString;
                        // A null body skips these swaps, but the English branch calls indexOf on
                        // it directly, so English messages must carry a body string.
                        if (dispMes != null) {
                            dispMes = SwapMessage(dispMes);
                            dispMes = gSys.strSwap(dispMes, "’", "'");
                        }
                        if (langnum == 1) {
                            // English text: break lines after sentences and start a new page every three lines
                            dispMes = gSys.strSwap(dispMes, ".. ", "&&&");
                            if (dispMes.indexOf(". ") >= 0) {
                                // Each sentence end gets a "%r" after its space. For example, "Hi.
                                // Go! Now" becomes "Hi. %rGo! %rNow" once "&&" turns back into a
                                // space. The resulting ". %r", "! %r" and "? %r" are what the page
                                // split below searches for.
                                dispMes = gSys.strSwap(dispMes, ". ", ".&&%r");
                            }
                            dispMes = gSys.strSwap(dispMes, "&&&", ".. ");
                            if (dispMes.indexOf("! ") >= 0) {
                                dispMes = gSys.strSwap(dispMes, "! ", "!&&%r");
                            }
                            if (dispMes.indexOf("? ") >= 0) {
                                dispMes = gSys.strSwap(dispMes, "? ", "?&&%r");
                            }
                            if (dispMes.indexOf("&&") >= 0) {
                                dispMes = gSys.strSwap(dispMes, "&&", " ");
                            }
                            if (dispMes.indexOf("%s") >= 0) {
                                dispMes = gSys.strSwap(dispMes, "%s", " ");
                            }
                            // Wrapping to 560 happens before pages are counted, so any "%r" breaks
                            // added here also count toward the three-line limit.
                            dispMes = setLimitWidth(dispMes, 560);
                            // lastZeroPos is the start of the current page, nowCheckPos is the
                            // scan point, and rCounter counts the "%r" breaks seen on this page.
                            int nowCheckPos = 0;
                            int lastZeroPos = 0;
                            int rCounter = 0;
                            for (;;) {
                                exData[0] = dispMes.indexOf("%r", nowCheckPos);
                                if (exData[0] >= 0) {
                                    // A "%cc" before the next "%r" already starts a new page, so
                                    // the count restarts just after it.
                                    exData[1] = dispMes.indexOf("%cc", nowCheckPos);
                                    if (exData[1] < 0 || exData[1] >= exData[0]) {
                                        nowCheckPos = exData[0] + 2;
                                        rCounter++;
                                        // On the third break of a page, the page is cut at a
                                        // sentence end found after lastZeroPos, or else at this
                                        // break.
                                        if (rCounter >= 3) {
                                            exData[0] = dispMes.indexOf(". %r", lastZeroPos);
                                            exData[1] = dispMes.indexOf("! %r", lastZeroPos);
                                            exData[2] = dispMes.indexOf("? %r", lastZeroPos);
                                            // This keeps the largest of the three first positions.
                                            // The result stays -1 only when none of ". %r", "! %r"
                                            // or "? %r" appears after lastZeroPos.
                                            if (exData[0] < exData[1]) {
                                                exData[0] = exData[1];
                                            }
                                            if (exData[0] < exData[2]) {
                                                exData[0] = exData[2];
                                            }
                                            if (exData[0] >= 0) {
                                                // This drops the " %r" after the punctuation and
                                                // inserts "%w%cc". For example, "A. %rB" with the
                                                // sentence end at position 1 becomes "A.%w%ccB", and
                                                // 1 + 6 = 7 is the "B", where the next page starts.
                                                // Breaks between that sentence end and the third
                                                // break are scanned again and count toward the new
                                                // page.
                                                dispMes = new StringBuilder(String.valueOf(dispMes.substring(0, exData[0] + 1))).append("%w%cc").append(dispMes.substring(exData[0] + 4)).toString();
                                                lastZeroPos = exData[0] + 6;
                                                nowCheckPos = lastZeroPos;
                                                rCounter = 0;
                                            } else {
                                                // When there is no sentence end, the third "%r"
                                                // itself becomes "%w%cc...", so the next page opens
                                                // with "...". nowCheckPos is left pointing at the
                                                // inserted "%cc", which the next pass finds; that
                                                // pass then resets the count.
                                                dispMes = new StringBuilder(String.valueOf(dispMes.substring(0, nowCheckPos - 2))).append("%w%cc...").append(dispMes.substring(nowCheckPos)).toString();
                                                lastZeroPos = nowCheckPos;
                                                rCounter = 0;
                                            }
                                        }
                                    } else {
                                        rCounter = 0;
                                        lastZeroPos = exData[1] + 3;
                                        nowCheckPos = lastZeroPos;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        // This command, case 8 and case 51 all clear f[57] to f[59].
                        SetMessage(mesTitle, dispMes);
                        f[57] = false;
                        f[58] = false;
                        f[59] = false;
                        return true;
                    }

                    case 1 :
                        break l1;

                    case 2 :
                        Print(" ev select sp ");
                        exData[1] = ReadEvent(1);
                        break l1;

                    case 3 :
                        // The (byte) cast makes 255 read as -1, meaning the list already in t[37]
                        // is shown without changing its soft labels.
                        exData[0] = (byte) ReadEvent(1);
                        if (exData[0] >= 0) {
                            t[37] = exData[0];
                            // An empty list shows a fixed message instead, with t[31] set to the
                            // row count (0) and t[166] set to -1.
                            if (listSelect[exData[0]].row == 0) {
                                faceDisp[0] = -1;
                                if (langnum == 0) {
                                    SetMessage("", "%S選択できるものがありません%w%F");
                                } else {
                                    SetMessage("", "%SThere is nothing selectable.%w%F");
                                }
                                t[31] = listSelect[t[37]].row;
                                t[166] = -1;
                                SetSoftLabel(0, "戻る");
                                SetSoftLabel(1, "");
                            } else {
                                SetSoftLabel(0, listSelect[exData[0]].getSoftLabel(0));
                                SetSoftLabel(1, listSelect[exData[0]].getSoftLabel(1));
                            }
                        }
                        listSelect[t[37]].onDisp = true;
                        t[55] = 1;
                        return true;

                    case 4 :
                        exData[0] = ReadEvent(1);
                        listSelect[exData[0]].onDisp = false;
                        f[5] = true;
                        return false;

                    case 5 :
                        exData[0] = ReadEvent(1);
                        listSelect[exData[0]].width = (short) ReadEvent(2);
                        listSelect[exData[0]].height = (short) ReadEvent(2);
                        return false;

                    case 6 :
                        Print("change BACK");
                        exData[0] = (byte) ReadEvent(1);
                        return false;

                    case 7 :
                        t[53] = ReadEvent(1);
                        t[54] = ReadEvent(1);
                        t[52] = ReadEvent(1);
                        return true;

                    case 8 :
                        particleWait = 2;
                        // t[t[29] + 46] is this event's wait counter. The first call reads the
                        // one-byte length and steps back twice, over the argument and the opcode,
                        // so the command repeats. Each later call steps back once, over the opcode
                        // only, until the counter reaches 0. That last call instead steps forward
                        // once to skip the unread argument. For example, length 3 runs the command
                        // on 4 calls. This assumes ReadEvent(n) advances eventCount[t[29]] by n.
                        if (t[t[29] + 46] > 0) {
                            t[t[29] + 46]--;
                            if (t[t[29] + 46] <= 0) {
                                eventCount[t[29]]++;
                                return true;
                            }
                        } else {
                            f[57] = false;
                            f[58] = false;
                            f[59] = false;
                            t[t[29] + 46] = ReadEvent(1) & 0xFF;
                            // During the credit replay of case 73 the length is forced to 112 and
                            // then 16, whatever byte the script holds.
                            if (telopAdder == 1) {
                                t[t[29] + 46] = 112;
                            } else if (telopAdder == 2) {
                                t[t[29] + 46] = 16;
                            }
                            eventCount[t[29]]--;
                        }
                        eventCount[t[29]]--;
                        return true;

                    case 9 :
                        // The byte is a label index into this event's eventAdress table, not a
                        // byte offset.
                        eventCount[evt_number] = eventAdress[evt_number][ReadEvent(1)];
                        return false;

                    case 10 :
                        Print("call event");
                        // The second byte of eventInfo is passed as SetEventer's first argument,
                        // so the called event comes from the same group as this one. Nothing here
                        // waits for it; cases 100 and 101 do that.
                        if (SetEventer(eventInfo[evt_number] >> 8 & 0xFF, ReadEvent(1)) < 0) {
                            return false;
                        }
                        return false;

                    case 11 :
                        Print("FAD" + t[56]);
                        // This uses the same repeat scheme as case 8, with a fixed 8-call
                        // countdown in t[56]. The first call reads two bytes and steps back 3.
                        // Waiting calls step back 1. The last call steps forward 2 over the unread
                        // arguments. t[56] is shared, not kept per event.
                        if (t[56] > 0) {
                            t[56]--;
                            if (t[56] == 0) {
                                eventCount[t[29]] += 2;
                                return true;
                            }
                            eventCount[t[29]]--;
                            return true;
                        }
                        t[56] = 8;
                        exData[0] = ReadEvent(1);
                        exData[1] = ReadEvent(1);
                        EntryFad(exData[0], exData[1]);
                        eventCount[t[29]] -= 3;
                        return true;

                    case 12 :
                        if (!LoadFace(ReadEvent(1))) {
                            return false;
                        }
                        return false;

                    case 13 :
                        exData[0] = ReadEvent(1);
                        FreeFaceImage(exData[0]);
                        System.gc();
                        return false;

                    case 14 :
                        exData[0] = ReadEvent(1);
                        exData[1] = ReadEvent(1);
                        // Both values are stored before LoadFace, so they stay set even if the
                        // load fails.
                        faceDisp[0] = (byte) exData[0];
                        faceDisp[1] = (byte) exData[1];
                        if (!LoadFace(exData[0])) {
                            return false;
                        }
                        Print("ok ");
                        return false;

                    case 15 :
                        faceDisp[0] = -1;
                        return false;

                    case 16 :
                        exData[0] = ReadEvent(2);
                        EFlagOn(exData[0]);
                        return false;

                    case 17 :
                        exData[0] = ReadEvent(2);
                        EFlagOff(exData[0]);
                        return false;

                    case 18 :
                        exData[0] = ReadEvent(2);
                        // ef is a bit array: flag n is bit n % 32 of ef[n / 32]. For example, flag
                        // 2118 is bit 6 of ef[66]. Its 94 words hold flags 0 to 3007.
                        if ((ef[exData[0] / 32] & 1 << (exData[0] & 0x1F)) != 0) {
                            eventCount[evt_number] = eventAdress[evt_number][ReadEvent(1)];
                        } else {
                            // The label byte is consumed even though no jump happens, which keeps
                            // the script in step.
                            ReadEvent(1);
                            return false;
                        }
                        return false;

                    case 19 :
                        exData[0] = ReadEvent(2);
                        if ((ef[exData[0] / 32] & 1 << (exData[0] & 0x1F)) == 0) {
                            eventCount[evt_number] = eventAdress[evt_number][ReadEvent(1)];
                        } else {
                            ReadEvent(1);
                            return false;
                        }
                        return false;

                    case 20 :
                        Print("★check player ");
                        exData[0] = ReadEvent(1);
                        exData[1] = (short) ReadEvent(2);
                        exData[2] = (short) ReadEvent(2);
                        // Passes when min <= p <= max. Both bounds are signed 16-bit, and the
                        // label byte is read on both paths.
                        if (p[exData[0]] < exData[1] || p[exData[0]] > exData[2]) {
                            ReadEvent(1);
                            return false;
                        }
                        eventCount[evt_number] = eventAdress[evt_number][ReadEvent(1)];
                        return false;

                    case 21 :
                        exData[0] = ReadEvent(1);
                        exData[1] = ReadEvent(4);
                        exData[2] = ReadEvent(4);
                        // The same inclusive test on t, with 32-bit bounds.
                        if (t[exData[0]] < exData[1] || t[exData[0]] > exData[2]) {
                            ReadEvent(1);
                            return false;
                        }
                        eventCount[evt_number] = eventAdress[evt_number][ReadEvent(1)];
                        return false;

                    case 22 :
                        Print("check number " + t[31]);
                        // Reads a count and that many label bytes, then jumps by t[31]. t[31] must
                        // be below the count read here, since jumpNumber entries past it keep
                        // earlier values.
                        exData[19] = ReadEvent(1);
                        for (int i = 0; i < exData[19]; i++) {
                            jumpNumber[i] = (byte) ReadEvent(1);
                        }
                        eventCount[evt_number] = eventAdress[evt_number][jumpNumber[t[31]] & 0xFF];
                        return false;

                    case 23 :
                        exData[0] = ReadEvent(1);
                        t[exData[0]] = ReadEvent(4);
                        return false;

                    case 24 :
                        exData[0] = ReadEvent(1);
                        p[exData[0]] = ReadEvent(4);
                        Print(new StringBuilder(String.valueOf(exData[0])).append("EV_SET PLAYER").append(p[exData[0]]).toString());
                        return false;

                    case 25 :
                        exData[0] = ReadEvent(1);
                        t[exData[0]] = p[ReadEvent(1)];
                        return false;

                    case 26 :
                        exData[0] = ReadEvent(1);
                        p[exData[0]] = t[ReadEvent(1)];
                        return false;

                    case 27 :
                        exData[0] = ReadEvent(1);
                        t[exData[0]] = t[ReadEvent(1)];
                        return false;

                    case 28 :
                        exData[0] = ReadEvent(1);
                        exData[1] = ReadEvent(1);
                        exData[2] = ReadEvent(1);
                        // Jumps when t[a] >= t[b]; all three arguments are read before the test.
                        if (t[exData[0]] >= t[exData[1]]) {
                            eventCount[evt_number] = eventAdress[evt_number][exData[2]];
                        }
                        return false;

                    case 29 :
                        exData[0] = ReadEvent(1);
                        // Adds a signed 32-bit value with no clamp.
                        t[exData[0]] += ReadEvent(4);
                        return false;

                    case 30 :
                        exData[0] = ReadEvent(1);
                        // Clamps from above only: 90 + 20 with max 100 gives 100, while a negative
                        // result stays as it is.
                        p[exData[0]] += ReadEvent(4);
                        exData[1] = ReadEvent(4);
                        if (p[exData[0]] > exData[1]) {
                            p[exData[0]] = exData[1];
                        }
                        return false;

                    case 32 :
                        Print("change evt ");
                        exData[0] = (short) ReadEvent(2);
                        // -1 returns to the area's own event, areaData[p[2]][0]. Flag 2118 is set
                        // when that event differs from the current event's group and is not 25.
                        if (exData[0] == -1) {
                            if (areaData[p[2]][0] != (eventInfo[evt_number] >> 8 & 0xFF) && areaData[p[2]][0] != 25) {
                                EFlagOn(2118);
                            }
                            // The eventer is deleted first, so a failed SetEventer leaves it
                            // deleted and returns false.
                            DeleteEventer(evt_number);
                            return SetEventer(areaData[p[2]][0], 0) >= 0;
                        }
                        DeleteEventer(evt_number);
                        return SetEventer(exData[0], 0) >= 0;

                    case 33 :
                        // t[61] keeps the area being left before p[2] changes.
                        t[61] = p[2];
                        Print("エリア変更");
                        exData[0] = ReadEvent(1) & 0xFF;
                        p[2] = exData[0];
                        p[3] = setMathPos((short) ReadEvent(2));
                        p[4] = setMathPos((short) ReadEvent(2));
                        p[0] = (short) ReadEvent(1);
                        SetChangeArea();
                        return false;

                    case 36 :
                        FreeAreaData();
                        return false;

                    case 37 :
                        autoSave = true;
                        exData[0] = ReadEvent(1) & 0xFF;
                        // 255 reloads the current area. SetWarpObject always uses p[2], not the id
                        // that was loaded.
                        if (exData[0] == 255) {
                            exData[0] = p[2];
                        }
                        Print("loadmap");
                        LoadMapData(exData[0], true);
                        SetWarpObject(p[2]);
                        t[75] = -999;
                        t[76] = -999;
                        return true;

                    case 38 :
                        // Cures each of the p[12] party members.
                        for (int i = 0; i < p[12]; i++) {
                            CureParty(i);
                        }
                        return false;

                    case 39 :
                        callSystemEvent(ReadEvent(1));
                        return false;

                    case 41 :
                        listSelect[ReadEvent(1)].onDisp = true;
                        return false;

                    case 42 :
                        listSelect[ReadEvent(1)].onDisp = false;
                        return false;

                    case 43 :
                        exData[0] = (byte) ReadEvent(1);
                        // A negative slot, read as 255 before the byte cast, takes t[43]. The
                        // player's x, y and facing (angle & 3, 0 to 3) are copied into p before
                        // saving.
                        if (exData[0] < 0) {
                            exData[0] = t[43];
                        }
                        p[3] = mapChara[t[68]].x;
                        p[4] = mapChara[t[68]].y;
                        p[0] = mapChara[t[68]].angle & 3;
                        if (!SaveGameData(exData[0])) {
                            return false;
                        }
                        return false;

                    case 44 :
                        exData[0] = ReadEvent(1);
                        f[14] = false;
                        faceDisp[0] = -1;
                        faceDisp[1] = -1;
                        faceDisp[2] = -1;
                        // Deletes all six eventer slots, including the running one.
                        for (int i = 0; i < 6; i++) {
                            DeleteEventer(i);
                        }
                        exData[19] = -1;
                        t[1] = 5;
                        return true;

                    case 45 :
                        // The script numbers soft labels from 1.
                        exData[0] = ReadEvent(1) - 1;
                        ReadEventString();
                        SetSoftLabel(exData[0], returnString);
                        return false;

                    case 46 :
                        SoundIn((byte) ReadEvent(1));
                        return false;

                    case 47 :
                        exData[0] = ReadEvent(1);
                        exData[1] = ReadEvent(1);
                        exData[2] = ReadEvent(1);
                        bgmVolume = 100;
                        bgmFadSpeed = 0;
                        // 99 replays the track kept in t[91]. Volume 100 with fade speed 0 starts
                        // at full volume; case 70 starts at 0 with the given speed, and case 71
                        // stores a negative speed.
                        if (exData[0] == 99) {
                            PlayMusic(t[91], false, 0);
                        } else {
                            PlayMusic(exData[0], false, 0);
                        }
                        return false;

                    case 48 :
                        bgmFadSpeed = 0;
                        StopMusic();
                        return true;

                    case 49 :
                        // The length is the argument times 50; for example, 4 gives 200.
                        gAp.vibration(ReadEvent(1) * 50);
                        return false;

                    case 50 :
                        Print("エリア変更");
                        t[61] = p[2];
                        // The object's ex[0] packs the area in bits 8 to 15 and the facing in bits
                        // 0 to 7, so 0x0C02 is area 12, facing 2. ex[1] and ex[2] hold the target
                        // position.
                        p[2] = mapChara[t[95]].ex[0] >> 8 & 0xFF;
                        p[3] = setMathPos((short) mapChara[t[95]].ex[1]);
                        p[4] = setMathPos((short) mapChara[t[95]].ex[2]);
                        p[0] = (short) (mapChara[t[95]].ex[0] & 0xFF);
                        Print("area " + p[2] + "pos" + p[3] + "," + p[4]);
                        SetChangeArea();
                        Print("エリア変更ok");
                        return false;

                    case 51 :
                        f[57] = false;
                        f[58] = false;
                        f[59] = false;
                        // Commands 109, 110, 114, 171 and 233 set t[81] to 1. While it stays above
                        // 0, this command steps back over its opcode and runs again.
                        if (t[81] > 0) {
                            eventCount[t[29]]--;
                            return true;
                        }
                        return true;

                    case 53 :
                        exData[0] = (byte) ReadEvent(1);
                        exData[1] = (byte) ReadEvent(1);
                        Print(new StringBuilder(String.valueOf(exData[0])).append("takara open").append(t[95]).append(" anime").append(mapChara[t[95]].animeNumber).toString());
                        // Opening happens only for a positive step on a chest still at frame 0: it
                        // plays sound 44 and jumps to the second argument's label. Any other step
                        // moves angle and frame together, clamped to 0 to 1.
                        if (exData[0] <= 0 || mapChara[t[95]].animeNumber != 0) {
                            mapChara[t[95]].angle += exData[0];
                            mapChara[t[95]].animeNumber += exData[0];
                            if (mapChara[t[95]].angle > 1) {
                                mapChara[t[95]].angle = 1;
                            }
                            if (mapChara[t[95]].angle < 0) {
                                mapChara[t[95]].angle = 0;
                            }
                            mapChara[t[95]].animeNumber = mapChara[t[95]].angle;
                        } else {
                            Print("open");
                            mapChara[t[95]].angle += exData[0];
                            mapChara[t[95]].animeNumber += exData[0];
                            SoundIn(44);
                            eventCount[evt_number] = eventAdress[evt_number][exData[1]];
                            return false;
                        }
                        return false;

                    case 54 :
                        // objID maps script object numbers to mapChara indexes; cases 111 and 219
                        // fill it.
                        mapChara[objID[ReadEvent(1)]].active = false;
                        return false;

                    case 55 :
                        Print("takara box " + t[95]);
                        f[16] = false;
                        exData[1] = ReadEvent(1);
                        exData[2] = ReadEvent(1);
                        GetTakara(exData[1], exData[2], evt_number);
                        return true;

                    case 56 :
                        exData[3] = ReadEvent(2);
                        exData[0] = ReadEvent(1);
                        exData[1] = ReadEvent(1);
                        exData[2] = ReadEvent(1);

                        // A nonzero flag makes the change conditional. All four arguments are read
                        // first, so skipping keeps the script in step.
                        if (exData[3] != 0) {
                            if (!EFCheck(exData[3])) {
                                return false;
                            }
                        }

                        listSelect[exData[0]].aFlag[exData[1]] = exData[2] == 1;
                        return false;

                    case 57 :
                        exData[0] = ReadEvent(1);
                        // The sub-command picks which table to load. Each block reads records
                        // until its terminator. A (byte) or (short) cast turns 255 or 0xFFFF into
                        // -1 so those loops end on a negative id, while loops masked with & 0xFF
                        // end on 255.
                        switch (exData[0]) {
                            case 0 :
                                while (true) {
                                    // System colours come first, until id 255. A fixed sequence
                                    // follows and must appear in this order: 12 × 5 starting
                                    // equipment, 12 full and short names, the word list, four
                                    // starting item lists, face data, eye and mouth frames, 99
                                    // experience thresholds, enemy spots, golem init, the map
                                    // table, doc levels, one skipped byte and 13 tips.
                                    exData[0] = ReadEvent(1) & 0xFF;
                                    if (exData[0] == 255) {
                                        int i;
                                        for (i = 0; i < 12; i++) {
                                            for (int j = 0; j < 5; j++) {
                                                firstEquip[i][j] = (short) ReadEvent(1);
                                            }
                                        }
                                        for (i = 0; i < 12; i++) {
                                            ReadEventString();
                                            charaName[i] = returnString;
                                            ReadEventString();
                                            charaSName[i] = returnString;
                                        }
                                        while (true) {
                                            // Words are stored by id until a negative id arrives.
                                            exData[0] = (byte) ReadEvent(1);
                                            if (exData[0] < 0) {
                                                i = 0;
                                                while (i < 4) {
                                                    exData[1] = 0;
                                                    while (true) {
                                                        // Each of the four lists ends with a negative value.
                                                        // firstItem[i][0] receives the item count, and the
                                                        // items occupy indexes 1 to count.
                                                        exData[0] = (short) ReadEvent(2);
                                                        if (exData[0] < 0) {
                                                            firstItem[i][0] = (short) exData[1];
                                                            i++;
                                                            break;
                                                        }
                                                        firstItem[i][exData[1] + 1] = (short) exData[0];
                                                        exData[1]++;
                                                    }
                                                }
                                                while (true) {
                                                    exData[0] = (byte) ReadEvent(1);
                                                    if (exData[0] < 0) {
                                                        Print("eye anime");
                                                        exData[0] = ReadEvent(1);
                                                        // A count byte is followed by 128 bytes per eye
                                                        // pattern; mouth patterns below take 11 bytes each.
                                                        for (i = 0; i < exData[0]; i++) {
                                                            for (int j = 0; j < 128; j++) {
                                                                eyeAnime[i][j] = (byte) ReadEvent(1);
                                                            }
                                                        }
                                                        Print("mouth anime");
                                                        exData[0] = ReadEvent(1);
                                                        for (i = 0; i < exData[0]; i++) {
                                                            for (int j = 0; j < 11; j++) {
                                                                mouthAnime[i][j] = (byte) ReadEvent(1);
                                                            }
                                                        }

                                                        for (i = 0; i < 99; i++) {
                                                            nextExp[i] = ReadEvent(4);
                                                            Print("next EXP" + nextExp[i]);
                                                        }

                                                        Print("敵配置");
                                                        // Up to 50 spots are read, ending early on a
                                                        // negative byte. Coordinates are stored times 20;
                                                        // for example, 7 becomes 140. t[225] counts spots
                                                        // but is not reset here, so it must start at 0.
                                                        for (i = 0; i < 50; i++) {
                                                            exData[0] = (byte) ReadEvent(1);
                                                            if (exData[0] < 0) {
                                                                break;
                                                            }

                                                            exData[1] = ReadEvent(1);
                                                            exData[2] = ReadEvent(1);
                                                            enemySpot[i][0] = (short) ((exData[1] & 0xFF) * 20);
                                                            enemySpot[i][1] = (short) ((exData[2] & 0xFF) * 20);
                                                            enemySpot[i][2] = (short) ReadEvent(1);
                                                            t[225]++;
                                                        }

                                                        for (i = 0; i < 8; i++) {
                                                            for (int j = 0; j < 3; j++) {
                                                                golemInit[i][j] = (byte) ReadEvent(1);
                                                            }
                                                        }
                                                        Print("mapdata");
                                                        i = 0;
                                                        while (true) {
                                                            // Map records end with a negative 16-bit id. Each
                                                            // record holds 9 more numbers and a name.
                                                            exData[0] = (short) ReadEvent(2);
                                                            if (exData[0] < 0) {
                                                                break;
                                                            }
                                                            mapData[i][0] = (short) exData[0];
                                                            mapData[i][1] = (short) ReadEvent(1);
                                                            mapData[i][2] = (short) ReadEvent(2);
                                                            mapData[i][3] = (short) ReadEvent(2);
                                                            mapData[i][4] = (short) ReadEvent(2);
                                                            mapData[i][5] = (short) ReadEvent(2);
                                                            mapData[i][6] = (short) ReadEvent(2);
                                                            mapData[i][7] = (short) ReadEvent(2);
                                                            mapData[i][8] = (short) ReadEvent(2);
                                                            mapData[i][9] = (short) ReadEvent(2);
                                                            ReadEventString();
                                                            mapName[i] = returnString;
                                                            i++;
                                                        }
                                                        for (i = 0; i < 2; i++) {
                                                            for (int j = 0; j < 5; j++) {
                                                                docLevelData[i][j] = (byte) ReadEvent(1);
                                                            }
                                                        }
                                                        ReadEvent(1);

                                                        for (i = 0; i < 13; i++) {
                                                            for (int j = 0; j < 4; j++) {
                                                                ReadEventString();
                                                                recTips[i][j] = returnString;
                                                            }
                                                            // Each tip's four lines are wrapped to width 320
                                                            // together.
                                                            MoziMatome(recTips[i], 320);
                                                        }

                                                        Print("ok");
                                                        return true;
                                                    }
                                                    // Face data has four one-byte fields, then eight
                                                    // two-byte fields, per id.
                                                    for (i = 0; i < 4; i++) {
                                                        exData[1] = ReadEvent(1);
                                                        cFaceData[exData[0]][i] = exData[1];
                                                    }
                                                    for (i = 4; i < 12; i++) {
                                                        exData[1] = ReadEvent(2);
                                                        cFaceData[exData[0]][i] = exData[1];
                                                    }
                                                }
                                            }
                                            ReadEventString();
                                            words[exData[0]] = returnString;
                                        }
                                    }
                                    sysColor[exData[0]][0] = (short) (ReadEvent(1) & 0xFF);
                                    sysColor[exData[0]][1] = (short) (ReadEvent(1) & 0xFF);
                                    sysColor[exData[0]][2] = (short) (ReadEvent(1) & 0xFF);
                                }
                            case 1 :
                                for (int i = 0; i < 5; i++) {
                                    for (int j = 0; j < 11; j++) {
                                        // Each character has 11 rows of 5 values: value k of row j
                                        // is stored at j * 5 + k, so row 2, value 3 lands at 13.
                                        growStatus[i][j * 5 + 0] = ReadEvent(2);
                                        growStatus[i][j * 5 + 1] = ReadEvent(2);
                                        growStatus[i][j * 5 + 2] = ReadEvent(2);
                                        growStatus[i][j * 5 + 3] = ReadEvent(2);
                                        growStatus[i][j * 5 + 4] = ReadEvent(2);
                                        Print(new StringBuilder(String.valueOf(i)).append(" ★★★hp ").append(growStatus[i][j * 5 + 0]).toString());
                                    }
                                }
                                return true;
                            case 2 :
                                for (int i = 0; i < 8; i++) {
                                    for (int j = 0; j < 3; j++) {
                                        // Each golem has three pairs: a one-byte value at 0, 2 and
                                        // 4, and a two-byte value at 1, 3 and 5. Case 195 uses the
                                        // odd ones as stat bases and [8] as another base.
                                        growGStatus[i][j * 2 + 0] = ReadEvent(1);
                                        growGStatus[i][j * 2 + 1] = ReadEvent(2);
                                    }
                                    growGStatus[i][6] = ReadEvent(2);
                                    growGStatus[i][7] = ReadEvent(2);
                                    growGStatus[i][8] = ReadEvent(1);
                                    growGStatus[i][9] = ReadEvent(1);
                                }
                                return true;
                            case 3 :
                                // There are three blocks, each ended by 255: kind 2, then kind 3
                                // (id below 80) or kind 4, then kind 5. The field order differs
                                // per block; for example, kind 5 reads [2] before [1].
                                while (true) {
                                    exData[0] = ReadEvent(1) & 0xFF;
                                    if (exData[0] == 255) {
                                        while (true) {
                                            exData[0] = ReadEvent(1) & 0xFF;
                                            if (exData[0] == 255) {
                                                while (true) {
                                                    exData[0] = ReadEvent(1) & 0xFF;
                                                    if (exData[0] == 255) {
                                                        return true;
                                                    }
                                                    itemData[exData[0]][0] = 5;
                                                    ReadEventString();
                                                    itemName[exData[0]] = returnString;
                                                    itemData[exData[0]][2] = (short) ReadEvent(2);
                                                    itemData[exData[0]][1] = (short) ReadEvent(2);
                                                    itemData[exData[0]][3] = (byte) ReadEvent(1);
                                                    itemData[exData[0]][5] = (short) ReadEvent(2);
                                                    itemData[exData[0]][6] = (short) ReadEvent(2);
                                                    itemData[exData[0]][7] = (short) ReadEvent(2);
                                                    itemData[exData[0]][8] = (short) (ReadEvent(1) & 0xFF);
                                                    itemData[exData[0]][9] = (short) (ReadEvent(1) & 0xFF);
                                                    itemData[exData[0]][10] = (short) (ReadEvent(1) & 0xFF);
                                                }
                                            }
                                            if (exData[0] < 80) {
                                                itemData[exData[0]][0] = 3;
                                            } else {
                                                itemData[exData[0]][0] = 4;
                                            }
                                            ReadEventString();
                                            itemName[exData[0]] = returnString;
                                            itemData[exData[0]][1] = (short) ReadEvent(2);
                                            itemData[exData[0]][2] = (short) ReadEvent(2);
                                            itemData[exData[0]][4] = (short) ReadEvent(2);
                                            itemData[exData[0]][5] = (short) ReadEvent(2);
                                            itemData[exData[0]][6] = (short) ReadEvent(2);
                                            itemData[exData[0]][7] = (short) ReadEvent(2);
                                        }
                                    }
                                    itemData[exData[0]][0] = 2;
                                    ReadEventString();
                                    itemName[exData[0]] = returnString;
                                    itemData[exData[0]][1] = (short) ReadEvent(2);
                                    itemData[exData[0]][2] = (short) ReadEvent(2);
                                    itemData[exData[0]][4] = (short) ReadEvent(2);
                                    itemData[exData[0]][5] = (short) ReadEvent(1);
                                    itemData[exData[0]][3] = (short) ReadEvent(1);
                                }
                            case 4 :
                                while (true) {
                                    exData[0] = ReadEvent(1) & 0xFF;
                                    if (exData[0] == 255) {
                                        while (true) {
                                            // Magazines follow the item block and end on a
                                            // negative id.
                                            exData[0] = (byte) ReadEvent(1);
                                            if (exData[0] < 0) {
                                                return true;
                                            }
                                            ReadEventString();
                                            magazinName[exData[0]] = returnString;
                                            magazinData[exData[0]][0] = ReadEvent(2);
                                            magazinData[exData[0]][1] = ReadEvent(1) & 0xFF;
                                            magazinData[exData[0]][2] = ReadEvent(2);
                                        }
                                    } else {
                                        ReadEventString();
                                        itemName[exData[0]] = returnString;
                                        // The kind and itemData[][8] depend on the id range: up to
                                        // 150 gives 6/11, 151–170 gives 7/12, 171–180 gives 8/16,
                                        // 181–190 gives 9/5, and 191–200 gives 13/8. 201–220 is
                                        // kind 10, and anything above is kind 11 with its own
                                        // field layout.
                                        if (exData[0] <= 200) {
                                            if (exData[0] <= 150) {
                                                itemData[exData[0]][0] = 6;
                                                itemData[exData[0]][8] = 11;
                                            } else if (exData[0] <= 170) {
                                                itemData[exData[0]][0] = 7;
                                                itemData[exData[0]][8] = 12;
                                            } else if (exData[0] <= 180) {
                                                itemData[exData[0]][0] = 8;
                                                itemData[exData[0]][8] = 16;
                                            } else if (exData[0] <= 190) {
                                                itemData[exData[0]][0] = 9;
                                                itemData[exData[0]][8] = 5;
                                            } else if (exData[0] <= 200) {
                                                itemData[exData[0]][0] = 13;
                                                itemData[exData[0]][8] = 8;
                                            }
                                            itemData[exData[0]][2] = (short) ReadEvent(2);
                                            itemData[exData[0]][1] = (short) ReadEvent(2);
                                            itemData[exData[0]][4] = (short) ReadEvent(1);
                                            itemData[exData[0]][5] = (short) ReadEvent(1);
                                            itemData[exData[0]][6] = (short) ReadEvent(1);
                                            itemData[exData[0]][3] = (short) ReadEvent(1);
                                            itemData[exData[0]][7] = (short) ReadEvent(2);
                                            itemData[exData[0]][9] = (byte) ReadEvent(1);
                                        } else if (exData[0] <= 220) {
                                            itemData[exData[0]][0] = 10;
                                            itemData[exData[0]][2] = (short) ReadEvent(2);
                                            itemData[exData[0]][1] = (short) ReadEvent(2);
                                        } else {
                                            itemData[exData[0]][0] = 11;
                                            itemData[exData[0]][1] = (short) ReadEvent(2);
                                            itemData[exData[0]][6] = (short) ReadEvent(2);
                                            itemData[exData[0]][7] = (short) ReadEvent(1);
                                            itemData[exData[0]][8] = (short) ReadEvent(2);
                                            itemData[exData[0]][9] = (short) ReadEvent(1);
                                            itemData[exData[0]][10] = (short) ReadEvent(2);
                                            itemData[exData[0]][11] = (short) ReadEvent(1);
                                            itemData[exData[0]][2] = (short) ReadEvent(1);
                                        }
                                    }
                                }
                            case 5 :
                                while (true) {
                                    exData[0] = (short) ReadEvent(2);
                                    if (exData[0] < 0) {
                                        Print("item end ");
                                        return true;
                                    }
                                    itemData[exData[0]][0] = 0;
                                    ReadEventString();
                                    itemName[exData[0]] = returnString;
                                    Print("★★★★★★★★★★★★★★" + returnString);
                                    itemData[exData[0]][1] = (short) ReadEvent(2);
                                    itemData[exData[0]][3] = (short) ReadEvent(1);
                                    itemData[exData[0]][5] = (short) ReadEvent(1);
                                    // Kind 0 becomes kind 1 when field 3 is 255. "%s" in each of
                                    // the three info lines becomes a space before wrapping to 320.
                                    if (itemData[exData[0]][3] == 255) {
                                        itemData[exData[0]][0] = 1;
                                    }
                                    ReadEventString();
                                    returnString = gSys.strSwap(returnString, "%s", " ");
                                    itemInfo[exData[0]][0] = returnString;
                                    ReadEventString();
                                    returnString = gSys.strSwap(returnString, "%s", " ");
                                    itemInfo[exData[0]][1] = returnString;
                                    ReadEventString();
                                    returnString = gSys.strSwap(returnString, "%s", " ");
                                    itemInfo[exData[0]][2] = returnString;
                                    MoziMatome(itemInfo[exData[0]], 320);
                                    Print("no" + exData[0] + " " + itemName[exData[0]] + " skill" + itemData[exData[0]][3]);
                                }
                            case 6 :
                                Print("gouseihin");
                                while (true) {
                                    exData[0] = (byte) ReadEvent(1);
                                    if (exData[0] < 0) {
                                        Print("gouseihin ok");
                                        return true;
                                    }
                                    // [0] is the result item, [1] the material and [2] the cost,
                                    // as case 211 uses them.
                                    gouseiData[exData[0]][0] = (short) ReadEvent(1);
                                    gouseiData[exData[0]][1] = (short) ReadEvent(2);
                                    gouseiData[exData[0]][2] = (short) ReadEvent(2);
                                    Print("合成品" + itemName[gouseiData[exData[0]][0]] + " 素材" + itemName[gouseiData[exData[0]][1]]);
                                }
                            case 7 :
                                while (true) {
                                    exData[0] = (short) ReadEvent(2);
                                    if (exData[0] < 0) {
                                        return true;
                                    }
                                    itemData[exData[0]][0] = 12;
                                    ReadEventString();
                                    itemName[exData[0]] = returnString;
                                    itemData[exData[0]][1] = (short) ReadEvent(2);
                                    itemData[exData[0]][6] = (short) (ReadEvent(1) & 0xFF);
                                    itemData[exData[0]][7] = (short) (ReadEvent(1) & 0xFF);
                                    itemData[exData[0]][8] = (short) (ReadEvent(1) & 0xFF);
                                    itemData[exData[0]][2] = (byte) ReadEvent(1);
                                    itemData[exData[0]][9] = (short) (ReadEvent(1) & 0xFF);
                                    itemData[exData[0]][10] = (short) (ReadEvent(1) & 0xFF);
                                    itemData[exData[0]][11] = (short) (ReadEvent(1) & 0xFF);
                                    itemData[exData[0]][3] = (short) (ReadEvent(1) & 0xFF);
                                    ReadEventString();
                                    itemInfo[exData[0]][0] = returnString;
                                    ReadEventString();
                                    itemInfo[exData[0]][1] = returnString;
                                    ReadEventString();
                                    itemInfo[exData[0]][2] = returnString;
                                    ReadEventString();
                                    itemInfo[exData[0]][3] = returnString;
                                    ReadEventString();
                                    itemInfo[exData[0]][4] = returnString;
                                    ReadEventString();
                                    itemInfo[exData[0]][5] = returnString;
                                }
                            case 8 :
                                while (true) {
                                    exData[0] = ReadEvent(1) & 0xFF;
                                    if (exData[0] == 255) {
                                        Print("ok");
                                        return true;
                                    }
                                    ReadEventString();
                                    enemyName[exData[0]] = returnString;
                                    enemyData[exData[0]][0] = ReadEvent(1);
                                    enemyData[exData[0]][1] = ReadEvent(4);
                                    enemyData[exData[0]][2] = ReadEvent(2);
                                    enemyData[exData[0]][3] = ReadEvent(2);
                                    enemyData[exData[0]][4] = ReadEvent(2);
                                    enemyData[exData[0]][5] = ReadEvent(2);
                                    enemyData[exData[0]][6] = ReadEvent(2);
                                    enemyData[exData[0]][7] = ReadEvent(2);
                                    enemyData[exData[0]][8] = ReadEvent(2);
                                    enemyData[exData[0]][9] = ReadEvent(1);
                                    int i;
                                    for (i = 0; i < 8; i++) {
                                        enemyData[exData[0]][i + 10] = (byte) ReadEvent(1);
                                    }
                                    enemyData[exData[0]][18] = ReadEvent(1);
                                    enemyData[exData[0]][19] = ReadEvent(2);
                                    enemyData[exData[0]][20] = ReadEvent(2);
                                    enemyData[exData[0]][21] = (short) ReadEvent(2);
                                    enemyData[exData[0]][23] = ReadEvent(1);
                                    enemyData[exData[0]][22] = (short) ReadEvent(2);
                                    enemyData[exData[0]][24] = ReadEvent(1);
                                    ReadEvent(1);
                                    enemyData[exData[0]][25] = 0;
                                    for (i = 0; i < 8; i++) {
                                        enemyData[exData[0]][i + 26] = ReadEvent(1);
                                        // An action slot value of 127 is stored as 121. [25]
                                        // counts the eight slots not equal to 255.
                                        if (enemyData[exData[0]][i + 26] == 127) {
                                            enemyData[exData[0]][i + 26] = 121;
                                        }
                                        enemyData[exData[0]][i + 34] = ReadEvent(1);
                                        if (enemyData[exData[0]][i + 26] != 255) {
                                            enemyData[exData[0]][25]++;
                                        }
                                    }
                                    enemyData[exData[0]][42] = ReadEvent(1) & 0xFF;
                                    enemyData[exData[0]][43] = ReadEvent(1) & 0xFF;
                                    Print(">> " + enemyName[exData[0]] + " pal" + enemyData[exData[0]][43] + " pat" + enemyData[exData[0]][42]);
                                    enemyData[exData[0]][44] = ReadEvent(1) & 0xFF;
                                    // These three fields are doubled on load; for example, 15 is
                                    // stored as 30.
                                    enemyData[exData[0]][45] = ReadEvent(1) * 2;
                                    enemyData[exData[0]][46] = ReadEvent(1) * 2;
                                    enemyData[exData[0]][47] = ReadEvent(1) * 2;
                                    for (i = 0; i < 8; i++) {
                                        enemyData[exData[0]][i + 48] = ReadEvent(1);
                                    }
                                }
                            case 9 : {
                                Print("ミッションデータ");
                                int i = 0;
                                while (true) {
                                    exData[0] = (byte) ReadEvent(1);
                                    if (exData[0] < 0) {
                                        Print("ミッションデータここまで" + i);
                                        t[217] = i;
                                        return true;
                                    }
                                    Print(new StringBuilder(String.valueOf(i)).append("num ").append(exData[0]).toString());
                                    // missionList maps the script id to its load order, and names
                                    // and flags are stored by that order. t[217] receives the
                                    // total.
                                    missionList[exData[0]] = (byte) i;
                                    for (int j = 0; j < 6; j++) {
                                        ReadEventString();
                                        returnString = gSys.strSwap(returnString, "%s", " ");
                                        missionName[i][j] = returnString;
                                    }
                                    missionFlag[i] = (short) ReadEvent(2);
                                    Print(new StringBuilder(String.valueOf(i)).append("mission : ").append(missionName[i][0]).toString());
                                    i++;
                                }
                            }
                            case 10 : {
                                Print("quest data");
                                exData[1] = 0;
                                int i;
                                for (i = 0; i < 5; i++) {
                                    exData[i + 10] = 0;
                                }

                                while (true) {
                                    exData[0] = (byte) ReadEvent(1);
                                    if (exData[0] < 0) {
                                        break;
                                    }
                                    // questList holds quest ids in load order, and t[185] receives
                                    // the count.
                                    questList[exData[1]] = (byte) exData[0];
                                    ReadEventString();
                                    questName[exData[0]][0] = returnString;
                                    questData[exData[0]][0] = (byte) ReadEvent(1);
                                    questData[exData[0]][1] = (byte) ReadEvent(1);
                                    ReadEventString();
                                    questName[exData[0]][1] = returnString;
                                    ReadEventString();
                                    questName[exData[0]][2] = returnString;

                                    String[][] placeName = new String[2][];
                                    String[] japaneseNames = new String[]{"ビスタ", "ラグレー", "ブナサント", "マリオン", "カムラッド", "ホワイトラディッシュ", "オルトレア"};
                                    String[] englishNames = new String[]{"Bista", "Raguray", "Bunasant", "Malion", "Camrad", "White Radish", "Ortolia"};

                                    placeName[0] = japaneseNames;
                                    placeName[1] = englishNames;

                                    // The place name is matched against seven fixed names in the
                                    // current language to give questData[][2], the index that case
                                    // 122 compares with t[43]. A name that matches none leaves [2]
                                    // unchanged.
                                    for (i = 0; i < 7; i++) {
                                        if (questName[exData[0]][2].equals(placeName[langnum][i])) {
                                            questData[exData[0]][2] = (short) i;
                                            break;
                                        }
                                    }
                                    ReadEventString();
                                    returnString = gSys.strSwap(returnString, "%s", " ");
                                    questName[exData[0]][3] = returnString;
                                    ReadEventString();
                                    returnString = gSys.strSwap(returnString, "%s", " ");
                                    questName[exData[0]][4] = returnString;
                                    ReadEventString();
                                    returnString = gSys.strSwap(returnString, "%s", " ");
                                    questName[exData[0]][5] = returnString;
                                    ReadEventString();
                                    returnString = gSys.strSwap(returnString, "%s", " ");
                                    questName[exData[0]][6] = returnString;
                                    ReadEventString();
                                    returnString = gSys.strSwap(returnString, "%s", " ");
                                    questName[exData[0]][7] = returnString;
                                    Print(new StringBuilder(String.valueOf(questName[exData[0]][2])).append(" ").append(questName[exData[0]][3]).append(" ").append(questName[exData[0]][4]).append(" ").append(questName[exData[0]][5]).append(" ").append(questName[exData[0]][6]).append(" ").append(questName[exData[0]][7]).toString());
                                    questData[exData[0]][3] = (short) ReadEvent(2);
                                    questData[exData[0]][4] = (short) ReadEvent(2);
                                    questData[exData[0]][5] = (byte) ReadEvent(1);
                                    ReadEvent(2);
                                    questData[exData[0]][6] = (byte) ReadEvent(1);
                                    questData[exData[0]][7] = (short) ReadEvent(2);
                                    questData[exData[0]][8] = (byte) ReadEvent(1);
                                    questData[exData[0]][9] = (short) ReadEvent(2);
                                    questData[exData[0]][10] = (byte) ReadEvent(1);
                                    i = 0;
                                    // Three lists of up to 8 (code, value) pairs, each ended by
                                    // -1, with codes at 13, 29 and 45 and their values 8 further
                                    // on. Case 196 sets the value's flag for code 16 and clears it
                                    // for code 17 in the first list.
                                    while (i < 8) {
                                        questData[exData[0]][i + 13] = (byte) ReadEvent(1);
                                        if (questData[exData[0]][i + 13] == -1) {
                                            break;
                                        }
                                        questData[exData[0]][i + 21] = (short) ReadEvent(2);
                                        i++;
                                    }
                                    i = 0;
                                    while (i < 8) {
                                        questData[exData[0]][i + 29] = (byte) ReadEvent(1);
                                        if (questData[exData[0]][i + 29] == -1) {
                                            break;
                                        }
                                        questData[exData[0]][i + 37] = (short) ReadEvent(2);
                                        i++;
                                    }
                                    i = 0;
                                    while (i < 8) {
                                        questData[exData[0]][i + 45] = (byte) ReadEvent(1);
                                        if (questData[exData[0]][i + 45] == -1) {
                                            break;
                                        }
                                        questData[exData[0]][i + 53] = (short) ReadEvent(2);
                                        i++;
                                    }
                                    questData[exData[0]][62] = (short) (ReadEvent(1) & 0xFF);
                                    Print("area" + questData[exData[0]][62]);
                                    questData[exData[0]][63] = (short) ReadEvent(2);
                                    questData[exData[0]][64] = (short) ReadEvent(2);
                                    questData[exData[0]][65] = (short) (ReadEvent(1) & 0xFF);
                                    ReadEventString();
                                    questName[exData[0]][8] = returnString;
                                    Print("依頼主？" + returnString);
                                    questData[exData[0]][66] = (byte) ReadEvent(1);
                                    i = 0;
                                    int j = 0;
                                    // Eleven allowed-area bytes sit at 67 to 77, and [78] counts
                                    // those not equal to 255. Case 230 checks only the first [78]
                                    // entries, so the used entries must come first.
                                    while (i < 11) {
                                        questData[exData[0]][i + 67] = (short) ReadEvent(1);
                                        if (questData[exData[0]][i + 67] != 255) {
                                            j++;
                                        }
                                        i++;
                                    }
                                    questData[exData[0]][78] = (short) j;
                                    exData[1]++;
                                }

                                t[185] = exData[1];
                                Print("quest data okk");
                                return true;
                            }
                            case 11 :
                                while (true) {
                                    exData[0] = (byte) ReadEvent(1);
                                    if (exData[0] < 0) {
                                        return true;
                                    }
                                    wanData[exData[0]][0] = ReadEvent(1);
                                    wanData[exData[0]][1] = ReadEvent(4);
                                    wanData[exData[0]][2] = ReadEvent(1);
                                    int i;
                                    for (i = 0; i < 4; i++) {
                                        wanData[exData[0]][i + 3] = (short) ReadEvent(2);
                                    }
                                    for (i = 0; i < 5; i++) {
                                        ReadEventString();
                                        returnString = gSys.strSwap(returnString, "%s", " ");
                                        wanInfo[exData[0]][i] = returnString;
                                    }
                                    wanData[exData[0]][7] = ReadEvent(1);
                                }
                            case 12 : {
                                Print("宝箱dat" + takaraArea[172][0]);
                                int[] dims = new int[]{178, 20};
                                // The table is rebuilt with zeros so per-area counts start over.
                                // [area][0] holds the count and chest ids follow from index 1, so
                                // one area holds at most 19 chests.
                                takaraArea = (byte[][]) Array.newInstance(Byte.TYPE, dims);
                                while (true) {
                                    exData[2] = ReadEvent(1);
                                    if (exData[2] == 255) {
                                        return true;
                                    }
                                    exData[0] = ReadEvent(1) & 0xFF;
                                    if (exData[0] == 172) {
                                        Print("check" + takaraArea[exData[0]][0]);
                                    }
                                    takaraArea[exData[0]][takaraArea[exData[0]][0] + 1] = (byte) exData[2];
                                    takaraPoint[exData[2]][0] = (short) ReadEvent(1);
                                    takaraPoint[exData[2]][1] = (short) ReadEvent(2);
                                    // Derived as chest id + 1750; for example, chest 12 gives
                                    // 1762.
                                    takaraPoint[exData[2]][2] = (short) (exData[2] + 1750);
                                    takaraPoint[exData[2]][3] = (short) ReadEvent(1);
                                    // Types 0 to 2 carry one more two-byte value; other types
                                    // carry none.
                                    switch (takaraPoint[exData[2]][3]) {
                                        case 0 :
                                        case 1 :
                                        case 2 :
                                            takaraPoint[exData[2]][4] = (short) ReadEvent(2);
                                            break;
                                        default :
                                            break;
                                    }
                                    takaraArea[exData[0]][0]++;
                                }
                            }
                            case 13 : {
                                Print("ショップ情報");
                                int i;
                                while (true) {
                                    exData[0] = (byte) ReadEvent(1);
                                    if (exData[0] < 0) {
                                        break;
                                    }
                                    i = 0;
                                    while (true) {
                                        exData[1] = (short) ReadEvent(2);
                                        // The negative terminator is stored too and marks the end
                                        // of each shop list.
                                        shopData[exData[0]][i] = (short) exData[1];
                                        if (exData[1] < 0) {
                                            break;
                                        }
                                        i++;
                                    }
                                }
                                Print("next");
                                i = 0;
                                while (true) {
                                    exData[0] = (short) ReadEvent(2);
                                    Print("num" + exData[0]);
                                    // The row with a negative [0] likewise ends bShopData. Case
                                    // 178 addresses rows with t[216] - 1.
                                    bShopData[i][0] = (short) exData[0];
                                    if (exData[0] < 0) {
                                        Print("ok ");
                                        return true;
                                    }
                                    bShopData[i][1] = (short) ReadEvent(2);
                                    bShopData[i][2] = (short) ReadEvent(1);
                                    bShopData[i][3] = (short) ReadEvent(1);
                                    i++;
                                }
                            }
                            case 14 : {
                                int i = 0;
                                while (true) {
                                    exData[0] = (byte) ReadEvent(1);
                                    if (exData[0] < 0) {
                                        return true;
                                    }
                                    ReadEventString();
                                    trophyName[exData[0]][0] = returnString;
                                    trophyData[exData[0]][0] = (short) ReadEvent(1);
                                    trophyData[exData[0]][1] = (short) ReadEvent(1);
                                    ReadEventString();
                                    trophyName[exData[0]][1] = returnString;
                                    Print(new StringBuilder(String.valueOf(trophyName[exData[0]][0])).append("+").append(trophyName[exData[0]][1]).toString());
                                    trophyData[exData[0]][2] = (short) ReadEvent(1);
                                    trophyData[exData[0]][3] = (short) ReadEvent(2);
                                    i++;
                                }
                            }
                            case 15 : {
                                Print(" map png");
                                int i;
                                while (true) {
                                    i = ReadEvent(1) & 0xFF;
                                    if (i == 255) {
                                        break;
                                    }
                                    // A count byte is followed by that many two-byte file numbers.
                                    mapPngFile[i][0] = (byte) ReadEvent(1);
                                    for (int j = 0; j < mapPngFile[i][0]; j++) {
                                        mapPngFile[i][j + 1] = (short) ReadEvent(2);
                                    }
                                    mapDatSet[i][0] = (byte) ReadEvent(1);
                                    mapDatSet[i][1] = (byte) ReadEvent(1);
                                }
                                Print("b map png");
                                while (true) {
                                    i = ReadEvent(1) & 0xFF;
                                    if (i == 255) {
                                        Print(" map set");
                                        while (true) {
                                            i = (short) ReadEvent(2);
                                            if (i < 0) {
                                                Print(" area info");
                                                while (true) {
                                                    exData[0] = ReadEvent(1);
                                                    if (exData[0] == 255) {
                                                        break;
                                                    }
                                                    areaData[exData[0]][0] = (byte) ReadEvent(1);
                                                    areaData[exData[0]][1] = (byte) ReadEvent(1);
                                                    areaData[exData[0]][2] = (byte) ReadEvent(1);
                                                    ReadEventString();
                                                    areaName[exData[0]] = returnString;
                                                    areaData[exData[0]][3] = (byte) ReadEvent(1);
                                                    areaData[exData[0]][4] = (byte) ReadEvent(1);
                                                    areaData[exData[0]][5] = (byte) ReadEvent(1);
                                                }
                                                Print(" golem park");
                                                for (i = 0; i < 10; i++) {
                                                    exData[0] = ReadEvent(1) & 0xFF;
                                                    if (exData[0] == 255) {
                                                        break;
                                                    }
                                                    golemPut[i][0] = (short) exData[0];
                                                    for (int j = 0; j < 10; j++) {
                                                        golemPut[i][j + 1] = (byte) ReadEvent(1);
                                                    }
                                                }
                                                Print("map datas ok ");
                                                return true;
                                            }
                                            mapPngSet[i][0] = (short) ReadEvent(1);
                                            mapPngSet[i][1] = (short) ReadEvent(1);
                                            mapPngSet[i][2] = (short) ReadEvent(2);
                                            mapPngSet[i][3] = (short) ReadEvent(2);
                                        }
                                    }
                                    bmapPngFile[i][0] = (byte) ReadEvent(1);
                                    for (int j = 0; j < bmapPngFile[i][0]; j++) {
                                        bmapPngFile[i][j + 1] = (short) ReadEvent(2);
                                    }
                                    bmapDatSet[i][0] = (byte) ReadEvent(1);
                                    bmapDatSet[i][1] = (byte) ReadEvent(1);
                                }
                            }
                            case 16 :
                                Print("warp ");
                                while (true) {
                                    int i = ReadEvent(1) & 0xFF;
                                    if (i == 255) {
                                        Print("ok");
                                        return true;
                                    }
                                    Print("area " + i);
                                    exData[0] = 0;
                                    while (true) {
                                        exData[1] = (short) ReadEvent(2);
                                        if (exData[1] == -1) {
                                            Print("warp num" + exData[0]);
                                            if (exData[0] != 0) {
                                                // Rewind and read the warp records again now that their count is known
                                                eventCount[t[29]] -= (exData[0] * 16) + 2;
                                                warpData[i] = (short[][]) Array.newInstance(Short.TYPE, new int[]{exData[0], 8});
                                                for (int j = 0; j < exData[0]; j++) {
                                                    warpData[i][j][0] = (short) ReadEvent(2);
                                                    warpData[i][j][1] = (short) ReadEvent(2);
                                                    warpData[i][j][2] = (short) ReadEvent(2);
                                                    warpData[i][j][3] = (short) ReadEvent(2);
                                                    warpData[i][j][4] = (short) ReadEvent(2);
                                                    warpData[i][j][5] = (short) ReadEvent(2);
                                                    warpData[i][j][6] = (short) ReadEvent(2);
                                                    warpData[i][j][7] = (short) ReadEvent(2);
                                                }
                                                warpNumber[i] = (byte) exData[0];
                                                ReadEvent(2);
                                            }
                                            break;
                                        }
                                        exData[0]++;
                                        ReadEvent(14);
                                    }
                                }
                            case 17 : {
                                Print("encount data");
                                int i;
                                while (true) {
                                    exData[0] = ReadEvent(1) & 0xFF;
                                    Print("area " + exData[0]);
                                    if (exData[0] == 255) {
                                        break;
                                    }
                                    exData[1] = ReadEvent(1);
                                    exData[2] = ReadEvent(1);
                                    enCountData[exData[0]] = null;
                                    // An area's table holds count × 20 + 3 entries. Stepping back
                                    // 2 rereads the count and the byte after it as entries [0] and
                                    // [1]. For example, count 2 gives 43 entries.
                                    enCountData[exData[0]] = new short[((exData[1] * 20) + 3)];
                                    exData[3] = 2;
                                    eventCount[t[29]] -= 2;
                                    enCountData[exData[0]][2] = 0;
                                    for (i = 0; i < (exData[1] * 20) + 3; i++) {
                                        enCountData[exData[0]][i] = (short) ReadEvent(1);
                                        // Entry 1 of each 20-entry group (i = 4, 24, 44, ...) that
                                        // holds 255 is replaced by the two-byte value that follows
                                        // it.
                                        if ((i - 3) % 20 == 1 && enCountData[exData[0]][i] == 255) {
                                            enCountData[exData[0]][i] = (short) ReadEvent(2);
                                            Print("encount ok" + enCountData[exData[0]][i]);
                                        }
                                    }
                                }
                                // Areas 0 to 193 without data get a 3-entry table of zeros.
                                for (i = 0; i < 194; i++) {
                                    if (enCountData[i] == null) {
                                        enCountData[i] = new short[3];
                                        enCountData[i][0] = (short) 0;
                                        enCountData[i][1] = (short) 0;
                                        enCountData[i][2] = (short) 0;
                                    }
                                }
                                Print("encount ok ");
                                return true;
                            }
                            case 19 : {
                                Print("ef dat");
                                int i;
                                for (i = 0; i < 100; i++) {
                                    // Effect ids that are not listed keep [0] = -1. Fields arrive
                                    // in the order [2], [1], [0].
                                    efcAnimeSet[i][0] = (byte) -1;
                                }
                                i = 0;
                                while (true) {
                                    exData[0] = (byte) ReadEvent(1);
                                    if (exData[0] == -1) {
                                        break;
                                    }
                                    exData[0] &= 255;
                                    efcAnimeSet[exData[0]][2] = (byte) ReadEvent(1);
                                    efcAnimeSet[exData[0]][1] = (byte) ReadEvent(1);
                                    efcAnimeSet[exData[0]][0] = (byte) ReadEvent(1);
                                    i++;
                                }

                                Print("entry ef dataas");
                                exBuffer[0] = null;
                                exBuffer[0] = new byte[100];
                                while (true) {
                                    exData[0] = ReadEvent(1) & 0xFF;
                                    if (exData[0] == 255) {
                                        Print("ef ok");
                                        return true;
                                    }
                                    exData[1] = ReadEvent(1) & 0xFF;

                                    // Up to 100 bytes are read, until 255. The stored array is the
                                    // byte count i plus 2, with [0] = i / 2 and [1] the second
                                    // header byte; for example, 6 bytes give [0] = 3 and length 8.
                                    // Without a 255 within 100 bytes, all 100 are kept.
                                    for (i = 0; i < 100; i++) {
                                        exBuffer[0][i] = (byte) ReadEvent(1);
                                        if ((exBuffer[0][i] & 0xFF) == 255) {
                                            break;
                                        }
                                    }

                                    efcEntryData[exData[0]] = new byte[(i + 2)];
                                    efcEntryData[exData[0]][0] = (byte) (i / 2);
                                    efcEntryData[exData[0]][1] = (byte) exData[1];
                                    for (int j = 0; j < i; j++) {
                                        efcEntryData[exData[0]][j + 2] = exBuffer[0][j];
                                    }
                                }
                            }
                            case 20 :
                                Print("object 情報");
                                while (true) {
                                    exData[0] = (byte) ReadEvent(1);
                                    if (exData[0] < 0) {
                                        Print("end ");
                                        return true;
                                    }
                                    // [1] is read before [0], and [5] is not loaded here.
                                    charaStatus[exData[0]][1] = (short) ReadEvent(1);
                                    charaStatus[exData[0]][0] = (short) ReadEvent(1);
                                    charaStatus[exData[0]][2] = (short) ReadEvent(1);
                                    charaStatus[exData[0]][3] = (short) ReadEvent(1);
                                    charaStatus[exData[0]][4] = (short) ReadEvent(1);
                                    charaStatus[exData[0]][6] = (short) ReadEvent(1);
                                }
                            case 21 :
                                while (true) {
                                    exData[0] = (short) ReadEvent(2);
                                    if (exData[0] == -1) {
                                        Print("ok");
                                        return true;
                                    }
                                    Print("no" + exData[0]);
                                    ReadEventString();
                                    skillName[exData[0]][0] = returnString;
                                    Print(new StringBuilder(String.valueOf(exData[0])).append(":").append(skillName[exData[0]][0]).toString());
                                    skillData[exData[0]][0] = (byte) ReadEvent(1);
                                    skillData[exData[0]][1] = (byte) ReadEvent(1);
                                    skillData[exData[0]][2] = ReadEvent(1);
                                    skillData[exData[0]][3] = (byte) ReadEvent(1);
                                    skillData[exData[0]][4] = (byte) ReadEvent(1);
                                    skillData[exData[0]][5] = (byte) ReadEvent(1);
                                    skillData[exData[0]][6] = (byte) ReadEvent(1);
                                    skillData[exData[0]][7] = ReadEvent(4);
                                    // [18] sits between [7] and [8] in the script. Case 188 uses
                                    // bit 0 of [18] to choose human targets.
                                    skillData[exData[0]][18] = ReadEvent(1) & 0xFF;
                                    skillData[exData[0]][8] = ReadEvent(4);
                                    Print("属性威力" + skillData[exData[0]][8]);
                                    skillData[exData[0]][9] = (byte) ReadEvent(1);
                                    skillData[exData[0]][10] = (byte) ReadEvent(1);
                                    skillData[exData[0]][11] = ReadEvent(4);
                                    // -1 in [11] is stored as 0, and a negative [16] becomes 13.
                                    if (skillData[exData[0]][11] == -1) {
                                        skillData[exData[0]][11] = 0;
                                    }
                                    skillData[exData[0]][12] = (byte) ReadEvent(1);
                                    skillData[exData[0]][13] = (short) (ReadEvent(1) & 0xFF);
                                    skillData[exData[0]][14] = (short) ReadEvent(2);
                                    skillData[exData[0]][15] = (byte) ReadEvent(1);
                                    skillData[exData[0]][16] = (byte) ReadEvent(1);
                                    if (skillData[exData[0]][16] < 0) {
                                        skillData[exData[0]][16] = 13;
                                    }
                                    ReadEventString();
                                    skillName[exData[0]][1] = returnString;
                                    Print(skillName[exData[0]][1]);
                                    ReadEventString();
                                    skillName[exData[0]][2] = returnString;
                                    ReadEventString();
                                    skillName[exData[0]][3] = returnString;
                                }
                            case 22 : {
                                helpTitleNumber = 0;
                                int i;
                                for (i = 0; i < 16; i++) {
                                    helpTitlePage[i] = 0;
                                }
                                // t[218] saves the start of the block for the second pass. Cases
                                // 207 and 208 keep their return position in the same t[218], so a
                                // help load between them overwrites it.
                                t[218] = eventCount[evt_number];
                                Print("herupu");
                                // First pass counts titles and pages, second pass reads the texts
                                while (true) {
                                    exData[0] = (byte) ReadEvent(1);
                                    // -5 ends both passes. At most 16 titles fit, since only 16
                                    // page counters are cleared. Every page code must follow a
                                    // title, and every text or image code must follow a page, or
                                    // an index becomes -1.
                                    if (exData[0] == -5) {
                                        helpTitle = new String[helpTitleNumber];
                                        helpPageMozi = new String[helpTitleNumber][][];
                                        Print("ヘルプタイトル数" + helpTitleNumber);
                                        for (i = 0; i < helpTitleNumber; i++) {
                                            helpPageMozi[i] = (String[][]) Array.newInstance(String.class, new int[]{helpTitlePage[i], 14});
                                            Print("タイトル" + i + "のページ数 = " + helpTitlePage[i]);
                                        }
                                        eventCount[evt_number] = t[218];
                                        helpTitleNumber = 0;
                                        for (i = 0; i < 16; i++) {
                                            helpTitlePage[i] = 0;
                                        }
                                        while (true) {
                                            exData[0] = (byte) ReadEvent(1);
                                            if (exData[0] == -5) {
                                                return true;
                                            }
                                            switch (exData[0]) {
                                                case -2 :
                                                    ReadEventString();
                                                    helpTitle[helpTitleNumber] = returnString;
                                                    helpTitleNumber++;
                                                    break;
                                                case -1 :
                                                    ReadEventString();
                                                    // Code -1 starts a page: its text goes in slot 0 and
                                                    // its image count is reset. Code 100 adds an image
                                                    // (two values and a slot) with its text at slot + 1.
                                                    // Any other code n is text for slot n + 1, so n must
                                                    // be at most 12 with 14 slots.
                                                    helpPageMozi[helpTitleNumber - 1][helpTitlePage[helpTitleNumber - 1]][0] = returnString;
                                                    helpTitlePage[helpTitleNumber - 1]++;
                                                    helpTitlePageImageNumber[helpTitleNumber - 1][helpTitlePage[helpTitleNumber - 1] - 1] = 0;
                                                    break;
                                                case 100 :
                                                    exData[3] = ReadEvent(1);
                                                    exData[4] = ReadEvent(1);
                                                    exData[1] = ReadEvent(1);
                                                    helpTitlePageImageData[helpTitleNumber - 1][helpTitlePage[helpTitleNumber - 1] - 1][helpTitlePageImageNumber[helpTitleNumber - 1][helpTitlePage[helpTitleNumber - 1] - 1]][0] = (short) exData[3];
                                                    helpTitlePageImageData[helpTitleNumber - 1][helpTitlePage[helpTitleNumber - 1] - 1][helpTitlePageImageNumber[helpTitleNumber - 1][helpTitlePage[helpTitleNumber - 1] - 1]][1] = (short) exData[4];
                                                    helpTitlePageImageData[helpTitleNumber - 1][helpTitlePage[helpTitleNumber - 1] - 1][helpTitlePageImageNumber[helpTitleNumber - 1][helpTitlePage[helpTitleNumber - 1] - 1]][2] = (short) exData[1];
                                                    helpTitlePageImageNumber[helpTitleNumber - 1][helpTitlePage[helpTitleNumber - 1] - 1]++;
                                                    ReadEventString();
                                                    returnString = gSys.strSwap(returnString, "%s", " ");
                                                    helpPageMozi[helpTitleNumber - 1][helpTitlePage[helpTitleNumber - 1] - 1][exData[1] + 1] = returnString;
                                                    break;
                                                default :
                                                    ReadEventString();
                                                    returnString = gSys.strSwap(returnString, "%s", " ");
                                                    helpPageMozi[helpTitleNumber - 1][helpTitlePage[helpTitleNumber - 1] - 1][exData[0] + 1] = returnString;
                                                    break;
                                            }
                                        }
                                    } else {
                                        switch (exData[0]) {
                                            case -2 :
                                                ReadEventString();
                                                helpTitleNumber++;
                                                Print(returnString);
                                                break;
                                            case -1 :
                                                ReadEventString();
                                                helpTitlePage[helpTitleNumber - 1]++;
                                                Print(returnString);
                                                break;
                                            case 100 :
                                                // The counting pass skips the three image bytes with
                                                // a single ReadEvent(3).
                                                ReadEvent(3);
                                                ReadEventString();
                                                Print(returnString);
                                                break;
                                            default :
                                                ReadEventString();
                                                Print(returnString);
                                                break;
                                        }
                                    }
                                }
                            }
                            case 23 :
                                Print("icondaat");
                                while (true) {
                                    exData[0] = (byte) ReadEvent(1);
                                    Print("" + exData[0]);
                                    if (exData[0] < 0) {
                                        return true;
                                    }
                                    iconData[exData[0]] = (short) ReadEvent(1);
                                }
                            default :
                                return true;
                        }

                    case 61 :
                        // Carried items start at partyData[c][38] with their count at [50], so at
                        // most 12 fit before the count.
                        partyData[t[178]][partyData[t[178]][50] + 38] = pHList[t[166]];
                        Print("pick item " + pHList[t[166]] + " >> [" + partyData[t[178]][50] + "]");
                        DelItem(pHList[t[166]], 1);
                        partyData[t[178]][50]++;
                        Print("party item number " + partyData[t[178]][50]);
                        t[167] = partyData[t[178]][50];
                        return false;

                    case 62 :
                        exData[0] = ReadEvent(1);
                        // The carried item goes back to the bag only while the bag holds fewer
                        // than 99 of it. Otherwise the script jumps and the item stays carried.
                        if (pHukuro[partyData[t[178]][t[166] + 38]] < 99) {
                            Print("★itemNumber" + partyData[t[178]][t[166] + 38]);
                            GetItem(partyData[t[178]][t[166] + 38], 1, true);
                        } else {
                            eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                            return false;
                        }
                        break l2;

                    case 63 :
                        break l2;

                    case 64 :
                        exData[0] = (short) ReadEvent(2);
                        // t[176] == 3 selects idea stones. A negative id takes the selection
                        // t[43], which is used as a stone index here and as a bag-list index in
                        // the other branch.
                        if (t[176] == 3) {
                            if (exData[0] < 0) {
                                exData[0] = t[43];
                            }
                            exData[1] = (byte) ReadEvent(1);
                            DelIdeaStone(exData[0]);
                        } else {
                            if (exData[0] < 0) {
                                exData[0] = pHList[t[43]];
                            }
                            exData[1] = (byte) ReadEvent(1);
                            DelItem(exData[0], exData[1]);
                        }
                        return false;

                    case 65 :
                        exData[0] = ReadEvent(1);
                        if (t[176] == 3) {
                            listSelect[exData[0]].aFlag[0] = false;
                            if (pStone[t[43]][2] >= 0) {
                                listSelect[exData[0]].aFlag[1] = false;
                            }
                        } else {
                            // Use (aFlag[0]) needs bit 0 of itemData[][5] and kind 0. A negative
                            // itemData[][1] disables aFlag[1].
                            if ((itemData[pHList[t[43]]][5] & 1) == 0) {
                                listSelect[exData[0]].aFlag[0] = false;
                            }
                            if (itemData[pHList[t[43]]][0] != 0) {
                                listSelect[exData[0]].aFlag[0] = false;
                            }
                            if (itemData[pHList[t[43]]][1] < 0) {
                                listSelect[exData[0]].aFlag[1] = false;
                                return false;
                            }
                        }
                        return false;

                    case 67 :
                        evtTempStringS = evtTempString;
                        return false;

                    case 68 :
                        ExDrawOn(ReadEvent(1));
                        return false;

                    case 69 :
                        ExDrawOff(ReadEvent(1));
                        return false;

                    case 70 :
                        exData[0] = ReadEvent(1);
                        bgmVolume = 0;
                        bgmFadSpeed = (byte) ReadEvent(1);
                        if (exData[0] == 99) {
                            PlayMusic(t[91], false, 0);
                        } else {
                            PlayMusic(exData[0], false, 0);
                        }
                        return false;

                    case 71 :
                        bgmFadSpeed = (byte) (-ReadEvent(1));
                        return false;

                    case 72 :
                        Print("disp NowLoading");
                        f[10] = true;
                        return false;

                    case 73 : {
                        // The opcode sits one byte before eventCount, and backPos is two bytes
                        // further back, where a case 8 wait (opcode plus a one-byte length) fits.
                        // Rewinding there replays that wait, with the length telopAdder forces,
                        // and then this command.
                        int backPos = (eventCount[t[29]] - 1) - 2;
                        int i = 0;
                        // The line takes the first free slot of 32. With all slots busy the string
                        // is left unread, so case 231 must clear the slots before more than 32
                        // lines are queued.
                        while (i < 32) {
                            if (telopData[i][0] != 0) {
                                i++;
                                continue;
                            }
                            telopData[i][0] = 1;
                            ReadEventString();
                            telopString[i] = returnString;
                            telopData[i][1] = 288;
                            // This credit line replays the command to append the localization credits
                            if (returnString.equals("Kenji Morita")) {
                                // There are three passes. The first shows the matched name. The
                                // replay shows the fixed heading text in its place. The second
                                // replay shows a fixed name and resets telopAdder, after which the
                                // script moves on.
                                switch (telopAdder) {
                                    case 0 :
                                        telopAdder = 1;
                                        eventCount[t[29]] = backPos;
                                        break;
                                    case 1 :
                                        telopAdder = 2;
                                        eventCount[t[29]] = backPos;
                                        telopString[i] = "LOCALIZATION";
                                        break;
                                    case 2 :
                                        telopAdder = 0;
                                        telopString[i] = "Alex Carter";
                                        break;
                                    default :
                                        break;
                                }
                            }
                            break;
                        }
                        return false;
                    }

                    case 74 :
                        ExProcOn(ReadEvent(1));
                        return false;

                    case 75 :
                        ExProcOff(ReadEvent(1));
                        return false;

                    case 76 :
                        exData[0] = ReadEvent(1);
                        exData[1] = (byte) ReadEvent(1);
                        Print("USE ITEM !!" + exData[0] + " itemNum" + pHList[t[43]] + " target" + t[166]);
                        // Bit 1 of the mode picks the source: the bag list at t[43] or carried
                        // slot t[168]. Bit 0 is passed on to UseItem. A result of 0 or 1 consumes
                        // the item, and 2 jumps to the label unless it read as -1 (255).
                        if (exData[0] / 2 == 0) {
                            switch (UseItem(pHList[t[43]], exData[0] & 1, t[166])) {
                                case 0 :
                                case 1 :
                                    if (DelItem(pHList[t[43]], 1)) {
                                        t[43] = -1;
                                    }
                                    break;
                                case 2 :
                                    if (exData[1] >= 0) {
                                        eventCount[evt_number] = eventAdress[evt_number][exData[1]];
                                    }
                                    break;
                                default :
                                    break;
                            }
                        } else {
                            switch (UseItem(partyData[t[178]][t[168] + 38], exData[0] & 1, t[166])) {
                                case 0 :
                                case 1 :
                                    DelKeitaiItem(t[178], t[168]);
                                    t[167] = partyData[t[178]][50];
                                    break;
                                case 2 :
                                    if (exData[1] >= 0) {
                                        eventCount[evt_number] = eventAdress[evt_number][exData[1]];
                                    }
                                    break;
                                default :
                                    break;
                            }
                        }
                        return false;

                    case 77 :
                        exData[0] = ReadEvent(1);
                        // Slots below 4 take an item from the bag list at t[166]; higher slots
                        // take t[166] as the item id itself. 1000 means remove. Any item SetEquip
                        // hands back returns to the bag.
                        if (exData[0] < 4) {
                            if (t[166] == 1000) {
                                exData[2] = -1;
                            } else {
                                exData[2] = pHList[t[166]];
                            }
                        } else if (t[166] == 1000) {
                            exData[2] = -1;
                        } else {
                            exData[2] = t[166];
                        }
                        exData[1] = SetEquip(t[178], exData[0], exData[2]);
                        if (exData[1] > 0) {
                            GetItem(exData[1], 1, true);
                        }
                        // Changing slot 3 clears slot 4 only when slot 3 is being emptied;
                        // equipping slot 3 keeps slot 4.
                        if (exData[0] == 3) {
                            if (exData[2] <= -1) {
                                exData[3] = 0;
                            } else {
                                exData[3] = 1;
                            }
                            for (int i = exData[3]; i < 1; i++) {
                                exData[1] = SetEquip(t[178], i + 4, -1);
                                if (exData[1] > 0) {
                                    GetItem(exData[1], 1, true);
                                }
                            }
                        }
                        SetPartyStatus(t[178], 15);
                        return false;

                    case 78 :
                        exData[0] = ReadEvent(1);
                        if (exData[0] < 4) {
                            if (t[166] == 1000) {
                                exData[2] = -1;
                            } else {
                                exData[2] = pHList[t[166]];
                            }
                        } else if (t[166] == 1000) {
                            exData[2] = -1;
                        } else {
                            exData[2] = t[166];
                        }
                        exData[1] = SetGolemEquip(t[179], exData[0], exData[2]);
                        if (exData[1] > 0) {
                            GetItem(exData[1], 1, true);
                        }
                        // The item in golem slot 3 allows itemData[][2] sub-slots, and slots from
                        // 4 + that count through 6 are cleared. For example, 1 clears slots 5 and
                        // 6, and removing the item clears 4 to 6.
                        if (exData[0] == 3) {
                            if (exData[2] <= -1) {
                                exData[3] = 0;
                            } else {
                                exData[3] = itemData[exData[2]][2];
                            }
                            for (int i = exData[3]; i < 3; i++) {
                                exData[1] = SetGolemEquip(t[179], i + 4, -1);
                                if (exData[1] > 0) {
                                    GetItem(exData[1], 1, true);
                                }
                            }
                        }
                        SetGolemStatus(t[179]);
                        return false;

                    case 83 :
                        f[14] = false;
                        // When this is the sub event in t[57], only t[57] is cleared, which lets
                        // the caller's case 101 continue. Any other event also frees the ten faces
                        // and, unless t[20] is 3, resets lists 0 to 7.
                        if (evt_number != t[57]) {
                            int i;
                            for (i = 0; i < 10; i++) {
                                FreeFaceImage(i);
                            }
                            if (t[20] != 3) {
                                for (i = 0; i < 8; i++) {
                                    listSelect[i].id = 0;
                                    listSelect[i].onDisp = false;
                                    listSelect[i].release();
                                }
                            }
                        } else {
                            t[57] = -1;
                        }
                        DeleteEventer(evt_number);
                        t[59] = -1;
                        t[60] = -1;
                        System.gc();
                        return true;

                    case 84 :
                        // sysSaveData[7] to [9] gate the three entries of list 1. Case 148 tests
                        // the same entries through t[43] + 7.
                        if (sysSaveData[7] == 0) {
                            listSelect[1].aFlag[0] = false;
                        }
                        if (sysSaveData[8] == 0) {
                            listSelect[1].aFlag[1] = false;
                        }
                        if (sysSaveData[9] == 0) {
                            listSelect[1].aFlag[2] = false;
                        }
                        return false;

                    case 86 :
                        exData[0] = ReadEvent(1);
                        AddMember(exData[0]);
                        return false;

                    case 89 :
                    case 203 :
                        break;

                    case 90 :
                    case 91 :
                        exData[0] = ReadEvent(2);
                        // On a failed check, 12 bytes are skipped instead of registering the NPC;
                        // the registration below reads 10. The count is tied to the script
                        // encoding of these two opcodes.
                        if (nowEvent == 90) {
                            if (!EFCheck(exData[0])) {
                                eventCount[t[29]] += 12;
                                return false;
                            }
                        } else if (EFCheck(exData[0])) {
                            eventCount[t[29]] += 12;
                            return false;
                        }
                        break;

                    case 92 :
                        exData[0] = ReadEvent(1);
                        exData[1] = (byte) ReadEvent(1);
                        exData[2] = (byte) ReadEvent(1);
                        // Flag 2287 alternates on each battle while t[222] is below 100 and is
                        // forced off otherwise.
                        if (t[222] < 100) {
                            if (EFCheck(2287)) {
                                EFlagOff(2287);
                            } else {
                                EFlagOn(2287);
                            }
                        } else {
                            EFlagOff(2287);
                        }
                        if (t[98] >= 0) {
                            exData[1] = t[98];
                            t[98] = -1;
                        }
                        if (p[2] == 177) {
                            // On area 177 the first SetBattleInit argument comes from the tile
                            // under the player, at index x/20 + (y/20) × t[78]. For example, x
                            // 100, y 60 and t[78] 50 give 5 + 150 = 155. The & 127 drops the top
                            // bit.
                            exData[0] = fdmapInfo[fdmapData[1][(mapChara[t[68]].x / 20) + ((mapChara[t[68]].y / 20) * t[78])] & 0xFF][1] & 127;
                        } else {
                            exData[0] = areaData[p[2]][2];
                        }
                        // t[21] keeps t[20] from before the battle.
                        t[21] = t[20];
                        SetBattleInit(exData[0], t[222], exData[2]);
                        return false;

                    case 94 :
                        Print("checkef ");
                        exData[0] = ReadEvent(2);
                        Print("checkef " + exData[0]);
                        if ((ef[exData[0] / 32] & 1 << (exData[0] & 0x1F)) != 0) {
                            // The current event is deleted only after SetEventer succeeds; on
                            // failure it carries on. The label byte is read on both paths.
                            if (SetEventer(eventInfo[evt_number] >> 8 & 0xFF, ReadEvent(1)) < 0) {
                                return false;
                            }
                            DeleteEventer(evt_number);
                            return true;
                        }
                        ReadEvent(1);
                        return false;

                    case 95 :
                        Print("check ef ");
                        exData[0] = ReadEvent(2);
                        if ((ef[exData[0] / 32] & 1 << (exData[0] & 0x1F)) == 0) {
                            if (SetEventer(eventInfo[evt_number] >> 8 & 0xFF, ReadEvent(1)) < 0) {
                                return false;
                            }
                            DeleteEventer(evt_number);
                            return true;
                        }
                        ReadEvent(1);
                        return false;

                    case 96 :
                    case 97 :
                    case 98 :
                    case 99 :
                        autoSave = true;
                        Print("yes no");
                        exData[0] = 7;
                        tempSel[0] = (short) 210;
                        tempSel[1] = (short) 90;
                        tempSel[2] = (short) ReadEvent(1);
                        tempSel[4] = (short) 1;
                        tempSel[6] = (short) 2;
                        tempSel[5] = (short) 1;
                        // Opcodes 97 and 99 start on the second choice, and 98 and 99 add the back
                        // label.
                        tempSel[7] = (short) ((nowEvent - 96) & 1);
                        tempSel[8] = (short) 0;
                        tempSel[9] = (short) 0;
                        ReadEventString();
                        exData[1] = 0;
                        // When the first choice is the Japanese word for yes, the list is placed
                        // at 160, 80; otherwise at 210, 90. x is recentred below in either case.
                        if (!returnString.equals("はい")) {
                            exData[1] = 1;
                            listSelect[exData[0]].setInit(4, tempSel[0], tempSel[1], tempSel[2], 1, 2, -1);
                        } else {
                            listSelect[exData[0]].setInit(4, tempSel[0] - 50, tempSel[1] - 10, tempSel[2], 1, 2, -1);
                        }

                        // Centres the list on x = 480; for example, width 200 gives x 380. t[20]
                        // == 3 then moves it 280 right and 30 up.
                        listSelect[exData[0]].x = 480 - listSelect[exData[0]].width / 2;
                        listSelect[exData[0]].cursor = tempSel[7];
                        listSelect[exData[0]].addData(returnString, 0, -1);
                        ReadEventString();
                        listSelect[exData[0]].addData(returnString, 1, -1);
                        listSelect[exData[0]].autoDelete = true;
                        if (nowEvent == 98 || nowEvent == 99) {
                            listSelect[exData[0]].setSoftLabel(0, "戻る", -1);
                        } else {
                            listSelect[exData[0]].setSoftLabel(0, "", -1);
                        }
                        SetSoftLabel(1, listSelect[exData[0]].getSoftLabel(1));
                        listSelect[exData[0]].setSoftLabel(1, "", -1);
                        SetSoftLabel(1, listSelect[exData[0]].getSoftLabel(1));
                        listSelect[exData[0]].windowKind = 1;
                        if (t[20] == 3) {
                            listSelect[exData[0]].x += 280;
                            listSelect[exData[0]].y -= 30;
                        }
                        listSelect[exData[0]].windowSpace = 18;
                        listSelect[exData[0]].lineSpace = 18;
                        listSelect[exData[0]].rowSpace = 16;
                        listSelect[exData[0]].resetRect();
                        t[37] = exData[0];
                        t[55] = 6;
                        Print("set yes no");
                        return true;

                    case 100 :
                        Print(new StringBuilder(String.valueOf(t[29])).append("entry sub event ").toString());
                        exData[0] = (short) ReadEvent(2);
                        // -20000 starts a system event instead. Both paths keep the started event
                        // in t[57] for case 101 to wait on.
                        if (exData[0] == -20000) {
                            t[57] = callSystemEvent(ReadEvent(1));
                            return true;
                        }
                        // A negative flag starts the event unconditionally; otherwise the flag
                        // must be set. When nothing is started, the label byte is still consumed.
                        if (exData[0] < 0 || (ef[exData[0] / 32] & 1 << (exData[0] & 0x1F)) != 0) {
                            t[57] = SetEventer(eventInfo[evt_number] >> 8 & 0xFF, ReadEvent(1));
                            return true;
                        }
                        ReadEvent(1);
                        return false;

                    case 101 :
                        // This waits, by repeating its own opcode, while t[57] holds an event
                        // started by case 100. Case 83 sets t[57] to -1 when that event ends.
                        if (t[57] < 0) {
                            return false;
                        }
                        eventCount[t[29]]--;
                        return true;

                    case 104 :
                        exData[0] = (short) ReadEvent(2);
                        if (exData[0] < 0) {
                            exData[0] = pHList[t[43]];
                        }
                        exData[1] = (byte) ReadEvent(1);
                        GetItem(exData[0], exData[1], true);
                        return false;

                    case 106 :
                        exData[0] = t[ReadEvent(1)];
                        exData[1] = ReadEvent(1);
                        // The price is t[arg]. If p[5] is short, nothing is taken and the script
                        // jumps.
                        if (p[5] < exData[0]) {
                            eventCount[evt_number] = eventAdress[evt_number][exData[1]];
                            return false;
                        }
                        p[5] -= exData[0];
                        return false;

                    case 107 :
                        t[58] = -1;
                        f[15] = false;
                        f[14] = false;
                        return false;

                    case 108 :
                        // Flips the low bit of t[67]'s angle within its pair, so 0 and 1 swap and
                        // 2 and 3 swap. For example, 3 gives (4 & 1) + 2 = 2.
                        mapChara[t[93]].angle = (short) ((mapChara[t[67]].angle + 1 & 1) + mapChara[t[67]].angle / 2 * 2);
                        mapChara[t[93]].setAnime(mapChara[t[93]].angle, true);
                        return false;

                    case 109 :
                    case 110 :
                    case 233 :
                        exData[0] = objID[ReadEvent(1)];
                        // Opcode 233 reads 16-bit coordinates, while 109 and 110 read signed
                        // bytes. 109 sets autoMove 2 and the others set 1. t[81] = 1 makes case 51
                        // wait.
                        if (nowEvent == 233) {
                            exData[1] = (short) ReadEvent(2);
                            exData[2] = (short) ReadEvent(2);
                        } else {
                            exData[1] = (byte) ReadEvent(1);
                            exData[2] = (byte) ReadEvent(1);
                        }
                        mapChara[exData[0]].goX = (short) setMathPos(exData[1]);
                        mapChara[exData[0]].goY = (short) setMathPos(exData[2]);
                        mapChara[exData[0]].autoMove = 1;
                        if (nowEvent == 109) {
                            mapChara[exData[0]].autoMove = 2;
                        }
                        t[81] = 1;
                        return false;

                    case 111 :
                        exData[0] = ReadEvent(1);
                        objID[exData[0]] = (byte) t[93];
                        Print("touroku" + t[93]);
                        return false;

                    case 112 :
                        exData[0] = ReadEvent(1);
                        mapChara[t[68]].angle = (short) exData[0];
                        mapChara[t[68]].setAnime(mapChara[t[68]].angle, true);
                        return true;

                    case 113 :
                        exData[0] = objID[ReadEvent(1)];
                        exData[1] = ReadEvent(1);
                        mapChara[exData[0]].angle = (short) exData[1];
                        mapChara[exData[0]].setAnime(mapChara[exData[0]].angle, true);
                        return true;

                    case 114 :
                        exData[1] = ReadEvent(1);
                        exData[2] = ReadEvent(1);
                        mapChara[t[68]].goX = (short) setMathPos((byte) exData[1]);
                        mapChara[t[68]].goY = (short) setMathPos((byte) exData[2]);
                        mapChara[t[68]].autoMove = 1;
                        t[81] = 1;
                        return false;

                    case 115 :
                        exData[2] = setMathPos((short) ReadEvent(2));
                        exData[3] = setMathPos((short) ReadEvent(2));
                        SetPartyPos(exData[2], exData[3]);
                        return false;

                    case 117 :
                        exData[0] = objID[ReadEvent(1)];
                        exData[1] = (short) ReadEvent(2);
                        exData[2] = (short) ReadEvent(2);
                        mapChara[exData[0]].x = setMathPos(exData[1]);
                        mapChara[exData[0]].y = setMathPos(exData[2]);
                        mapChara[exData[0]].defX = mapChara[exData[0]].x;
                        mapChara[exData[0]].defY = mapChara[exData[0]].y;
                        return false;

                    case 118 :
                        exData[0] = ReadEvent(1);
                        // 255 targets the player character t[68]; any other value goes through
                        // objID. When f[8] is set, the camera also snaps now.
                        if (exData[0] == 255) {
                            t[66] = t[68];
                        } else {
                            t[66] = objID[exData[0]];
                        }
                        if (f[8]) {
                            CameraSetNow();
                        }
                        return false;

                    case 119 :
                        exData[0] = (short) ReadEvent(2);
                        exData[1] = (short) ReadEvent(2);
                        // -1, -1 clears t[59] and t[60] to -1, as cases 83 and 120 do.
                        if (exData[0] == -1 && exData[1] == -1) {
                            t[59] = -1;
                            t[60] = -1;
                        } else {
                            exData[2] = setMathPos(exData[0]);
                            exData[3] = setMathPos(exData[1]);
                            t[59] = exData[2];
                            t[60] = exData[3];
                        }
                        return false;

                    case 120 :
                        t[59] = -1;
                        t[60] = -1;
                        t[66] = t[67];
                        return false;

                    case 121 :
                        exData[0] = objID[ReadEvent(1)];
                        // The player character is never deactivated here.
                        if (exData[0] == t[68]) {
                            return false;
                        }
                        mapChara[exData[0]].active = false;
                        return false;

                    case 122 :
                        exData[2] = 0;
                        for (int i = 0; i < 50; i++) {
                            // For each quest i located at place t[43], flag 900 + i is set when
                            // 400 + i is set and 900 + i is not; quest 7, for example, uses flags
                            // 407 and 907. Quests with empty names are skipped. The script jumps
                            // if any flag was set.
                            if (questData[i][2] == t[43]) {
                                exData[0] = i + 900;
                                exData[1] = i + 400;
                                if (EFCheck(exData[1]) && !EFCheck(exData[0])) {
                                    Print(new StringBuilder(String.valueOf(questName[i][0])).append(">>>>").append(exData[1]).toString());
                                    if (questName[i][0] != null && !questName[i][0].equals("")) {
                                        exData[2] = 1;
                                        EFlagOn(exData[0]);
                                    }
                                }
                            }
                        }
                        exData[0] = ReadEvent(1);
                        if (exData[2] <= 0) {
                            return false;
                        }
                        eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                        return false;

                    case 131 :
                        Print("sell item " + pHList[t[45]] + " num" + t[44]);
                        DelItem(pHList[t[45]], t[44]);
                        // Sells at half price per unit, rounded down first: price 75 sells 3 units
                        // for 37 × 3 = 111.
                        AddGold((itemData[pHList[t[45]]][1] / 2) * t[44]);
                        return false;

                    case 132 :
                    case 133 :
                        SetSoftLabel(0, "戻る");
                        SetSoftLabel(1, "決定");
                        f[45] = true;
                        BuySelNumber(evt_number, nowEvent, false);
                        return true;

                    case 135 :
                        exData[0] = ReadEvent(1);
                        // A failed add jumps without charging. Ids 101 to 110 set flag 2104. The
                        // cost is price × count.
                        if (GetItem(t[45], t[44], false) < 0) {
                            eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                            return false;
                        }
                        if (t[45] >= 101 && t[45] <= 110) {
                            EFlagOn(2104);
                        }
                        AddGold(-(itemData[t[45]][1] * t[44]));
                        return false;

                    case 136 :
                        SetPartyHide(ReadEvent(1));
                        return false;

                    case 138 :
                        Print("del member ");
                        exData[0] = ReadEvent(1);
                        DelMember(exData[0]);
                        return false;

                    case 139 :
                        for (int i = 0; i < p[12]; i++) {
                            SetPartyImage(i, mapChara[t[i + 85]]);
                        }
                        return false;

                    case 140 :
                        EntryTakara(ReadEvent(1));
                        return false;

                    case 142 :
                        exData[0] = ReadEvent(2);
                        exData[1] = (short) ReadEvent(2);
                        exData[2] = (short) ReadEvent(2);
                        exData[3] = ReadEvent(1);
                        // Jumps when the bag count lies within min and max, both inclusive.
                        if (pHukuro[exData[0]] >= exData[1]) {
                            if (pHukuro[exData[0]] <= exData[2]) {
                                eventCount[evt_number] = eventAdress[evt_number][exData[3]];
                                return false;
                            }
                        }
                        return false;

                    case 145 :
                        listSelect[1].windowKind = 1;
                        listSelect[1].windowSpace = 12;
                        listSelect[1].lineSpace = 18;
                        listSelect[1].rowSpace = 1;
                        listSelect[1].width = 230;
                        listSelect[1].x = 117;
                        listSelect[1].y = 5;
                        listSelect[1].resetRect();
                        listSelect[1].cursor = t[19];
                        listSelect[1].cursorX = t[19];
                        // Cursor values above 3 fall back to 0, while cursorX keeps t[19].
                        if (listSelect[1].cursor > 3) {
                            listSelect[1].cursor = 0;
                            return false;
                        }
                        return false;

                    case 146 :
                        exData[0] = ReadEvent(1);
                        PartyPrev(exData[0]);
                        return false;

                    case 147 :
                        exData[0] = ReadEvent(1);
                        PartyNext(exData[0]);
                        return false;

                    case 148 :
                        exData[0] = ReadEvent(1);
                        if (sysSaveData[t[43] + 7] == 0) {
                            eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                            return false;
                        }
                        return false;

                    case 150 : {
                        f[61] = false;
                        int i;
                        for (i = 0; i < 43; i++) {
                            // Odd btSysImage entries 7 to 23 stay loaded, and all others are
                            // dropped.
                            switch (i) {
                                case 7 :
                                case 9 :
                                case 11 :
                                case 13 :
                                case 15 :
                                case 17 :
                                case 19 :
                                case 21 :
                                case 23 :
                                    break;
                                default :
                                    btSysImage[i] = null;
                                    break;
                            }
                        }
                        for (i = 0; i < 20; i++) {
                            fighter[i].release();
                        }
                        for (i = 0; i < 10; i++) {
                            bitGolem[i].release();
                        }
                        for (i = 0; i < 100; i++) {
                            efData[i].clearUse();
                        }
                        for (i = 0; i < 20; i++) {
                            wpData[i].freeImage();
                        }
                        for (i = 0; i < 7; i++) {
                            for (int j = 0; j < 20; j++) {
                                bchipImage[i][j] = null;
                            }
                        }
                        emethImage = null;
                        cutFace = null;
                        cutBase = null;
                        System.gc();
                        System.gc();
                        // f[47] is set by case 212. NPC images are rebuilt once and the flag is
                        // cleared.
                        if (f[47]) {
                            Print("resume NPC");
                            f[47] = false;
                            for (i = 0; i < entryedCharacterMax + 1; i++) {
                                if (mapChara[i].active && mapChara[i].loaded >= 0) {
                                    mapChara[i].SetImage(createDefPalPatImage(6, charaStatus[mapChara[i].loaded][0], 6, charaStatus[mapChara[i].loaded][1]));
                                }
                            }
                        }
                        t[75] = -999;
                        t[76] = -999;
                        return false;
                    }

                    case 157 :
                        ms_EV_SET_ENTRY_NPCDATA();
                        return false;

                    case 159 :
                        exData[0] = objID[ReadEvent(1)];
                        SetPartyPos(mapChara[exData[0]].x, mapChara[exData[0]].y);
                        return false;

                    case 165 :
                        t[43] = ReadEvent(1);
                        // t[44] receives the event number here; other commands use t[44] as a
                        // count.
                        t[44] = evt_number;
                        return false;

                    case 166 :
                        exData[0] = ReadEvent(1);
                        return false;

                    case 170 :
                        // This uses the case 8 scheme with no argument and a fixed count of 15, so
                        // it runs for 16 calls. Fifteen of those calls shift the 42-entry position
                        // history by one, so index 1 holds the previous position that case 229
                        // restores.
                        if (t[t[29] + 46] > 0) {
                            t[t[29] + 46]--;
                            if (t[t[29] + 46] <= 0) {
                                return true;
                            }
                        } else {
                            t[t[29] + 46] = 15;
                        }
                        eventCount[t[29]]--;
                        for (int i = 41; i > 0; i--) {
                            playerOldAnime[i] = playerOldAnime[i - 1];
                            playerOldKaidan[i] = playerOldKaidan[i - 1];
                            playerOldPosX[i] = playerOldPosX[i - 1];
                            playerOldPosY[i] = playerOldPosY[i - 1];
                        }
                        return true;

                    case 171 :
                        exData[0] = objID[ReadEvent(1)];
                        mapChara[t[68]].goX = mapChara[exData[0]].x;
                        mapChara[t[68]].goY = mapChara[exData[0]].y;
                        mapChara[t[68]].autoMove = 1;
                        t[81] = 1;
                        return false;

                    case 172 :
                    case 173 :
                        exData[0] = ReadEvent(1);
                        exData[3] = (short) ReadEvent(2);
                        exData[4] = (short) ReadEvent(2);
                        // Opcode 172 takes the positions as given. Opcode 173 converts them with
                        // setMathPos and subtracts t[71] and t[72].
                        if (nowEvent == 172) {
                            exData[1] = exData[3];
                            exData[2] = exData[4];
                        } else {
                            exData[1] = setMathPos(exData[3]);
                            exData[2] = setMathPos(exData[4]);
                            exData[1] -= t[71];
                            exData[2] -= t[72];
                        }
                        EntryEffect(exData[0], exData[1], exData[2]);
                        return false;

                    case 175 : {
                        Print("access coin site ");
                        // Slot 3 is saved with sysSaveData[23] set before t[0] and t[1] switch to
                        // 10.
                        sysSaveData[23] = 1;
                        SaveGameData(3);
                        int i = t[215];
                        f[12] = true;
                        Print("購入確認通信スタート");
                        f[12] = true;
                        t[0] = 10;
                        t[1] = 10;
                        return true;
                    }

                    case 177 :
                        SetSoftLabel(0, "戻る");
                        SetSoftLabel(1, "決定");
                        f[45] = true;
                        BuySelNumber(evt_number, nowEvent, true);
                        return true;

                    case 178 :
                        Print("buy b item");
                        exData[0] = ReadEvent(1);
                        Print("buy b items");
                        if (GetItem(bShopData[t[216] - 1][0], t[44], false) < 0) {
                            Print("buy b full");
                            eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                            return false;
                        }
                        Print("buy b soudemonai");
                        if (bShopData[t[216] - 1][0] >= 101 && bShopData[t[216] - 1][0] <= 110) {
                            EFlagOn(2104);
                        }
                        Print("buy b point sub");
                        sysSaveData[21] += bShopData[t[216] - 1][1] * t[44];
                        Print("buy b item ok");
                        return false;

                    case 181 :
                        exData[0] = ReadEvent(1);
                        // Bit n is tested in t[11 + n / 32]; for example, 40 is bit 8 of t[12].
                        // While the bit is set, the command steps back 2 and repeats.
                        if ((t[(exData[0] / 32) + 11] & 1 << (exData[0] & 0x1F)) != 0) {
                            eventCount[t[29]] -= 2;
                            return true;
                        }
                        return true;

                    case 182 :
                        if (langnum == 0) {
                            menuSelect[0].setDefInit(4, 16, 138, 3, 1, 4);
                            menuSelect[0].width = (short) 148;
                            menuSelect[0].addData("持ち物", 0, -1);
                            menuSelect[0].addData("地図", 5, -1);
                            menuSelect[0].addData("情報", 2, -1);
                            menuSelect[0].addData("設定", 4, -1);
                        } else {
                            menuSelect[0].setDefInit(4, 0, 138, 3, 1, 4);
                            menuSelect[0].width = (short) 164;
                            menuSelect[0].addData("Belongings", 0, -1);
                            menuSelect[0].addData("Map", 5, -1);
                            menuSelect[0].addData("Info", 2, -1);
                            menuSelect[0].addData("Settings", 4, -1);
                        }
                        if (langnum == 0) {
                            menuSelect[1].setDefInit(4, 104, 138, 3, 1, 3);
                            menuSelect[1].width = (short) 148;
                            menuSelect[1].addData("装備", 0, -1);
                            menuSelect[1].addData("ｽﾃｰﾀｽ", 1, -1);
                            menuSelect[1].addData("携帯品", 3, -1);
                        } else {
                            menuSelect[1].setDefInit(4, 88, 138, 3, 1, 3);
                            menuSelect[1].width = (short) 164;
                            menuSelect[1].addData("Equipment", 0, -1);
                            menuSelect[1].addData("Statuses", 1, -1);
                            menuSelect[1].addData("Battle Items", 3, -1);
                        }
                        if (langnum == 0) {
                            menuSelect[2].setDefInit(4, -44, 138, 3, 1, 3);
                            menuSelect[2].width = (short) 148;
                            menuSelect[2].addData("装備", 0, -1);
                            menuSelect[2].addData("ｽﾃｰﾀｽ", 1, -1);
                            menuSelect[2].addData("乗換", 2, -1);
                        } else {
                            menuSelect[2].setDefInit(4, -60, 138, 3, 1, 3);
                            menuSelect[2].width = (short) 164;
                            menuSelect[2].addData("Equipment", 0, -1);
                            menuSelect[2].addData("Statuses", 1, -1);
                            menuSelect[2].addData("Change", 2, -1);
                        }
                        // The menu indexed by t[129] is raised by 25. English menus are wider (164
                        // against 148) and placed 16 further left.
                        menuSelect[t[129]].y -= 25;
                        for (int j = 0; j < 3; j++) {
                            menuSelect[j].setSoftLabel(0, "戻る", 1000);
                            menuSelect[j].setSoftLabel(1, "", -1);
                            menuSelect[j].SetWindowKind(1);
                            menuSelect[j].autoDelete = false;
                            for (int i = 0; i < menuSelect[j].row; i++) {
                                menuSelect[j].SetSelEvent(i, 2, 0);
                                menuSelect[j].SetSelEvent(i, 3, 0);
                            }
                        }
                        return false;

                    case 183 :
                        Print("★ ADD GOLEM !!");
                        exData[0] = ReadEvent(1);
                        SetGolemStatusInit(exData[0]);
                        SetGolemStatus(exData[0]);
                        CureGolem(exData[0], 0);
                        CureGolem(exData[0], 1);
                        CureGolem(exData[0], 2);
                        return false;

                    case 184 :
                        exData[0] = ReadEvent(1);
                        exData[1] = ReadEvent(1);
                        Print("ride golem " + exData[0] + " >> " + exData[1]);
                        RideGolem(exData[0], exData[1], true);
                        return false;

                    case 185 :
                        Print("set list data ");
                        exData[0] = ReadEvent(1);
                        listSelect[exData[0]].windowKind = ReadEvent(1);
                        listSelect[exData[0]].windowSpace = ReadEvent(1);
                        listSelect[exData[0]].lineSpace = ReadEvent(1);
                        listSelect[exData[0]].rowSpace = ReadEvent(1);
                        listSelect[exData[0]].resetRect();
                        Print("num " + exData[0] + " winndowKind " + listSelect[exData[0]].windowKind);
                        return false;

                    case 186 : {
                        int check = ReadEvent(1);
                        Print("★☆ debug check" + check);
                        return false;
                    }

                    case 187 :
                        CreateList(evt_number);
                        return false;

                    case 188 : {
                        exData[0] = ReadEvent(1);
                        if (exData[0] == 0) {
                            // Mode 0 uses the bag item at t[43]; any other mode uses carried slot
                            // t[168]. The item's field 3 is the skill id.
                            exData[1] = itemData[pHList[t[43]]][3];
                        } else {
                            exData[1] = itemData[partyData[t[178]][t[168] + 38]][3];
                        }
                        Print("check skill >>> " + exData[1]);
                        int i = exData[1];
                        exData[0] = skillData[exData[1]][4];
                        // t[31] becomes 0 for one human, 1 for one golem, 2 for all humans and 3
                        // for all golems. For example, [4] = 4 with [18] = 0 gives 3.
                        if ((exData[0] & 6) != 0) {
                            if ((skillData[exData[1]][18] & 1) == 1) {
                                t[31] = 2;
                                Print("all human");
                                return false;
                            } else {
                                t[31] = 3;
                                Print("all golem");
                                return false;
                            }
                        } else if ((skillData[exData[1]][18] & 1) == 1) {
                            t[31] = 0;
                            Print("one human");
                            return false;
                        } else {
                            t[31] = 1;
                            Print("one golem");
                            return false;
                        }
                    }

                    case 189 :
                        exData[0] = ReadEvent(1);
                        exData[1] = ReadEvent(1);
                        exData[2] = ReadEvent(1);
                        SetListLR(listSelect[exData[0]], exData[1], exData[2]);
                        return false;

                    case 190 :
                        exData[0] = ReadEvent(1);
                        GolemPrev(exData[0]);
                        return false;

                    case 191 :
                        exData[0] = ReadEvent(1);
                        GolemNext(exData[0]);
                        return false;

                    case 192 :
                        Print("エリア変更");
                        t[61] = p[2];
                        p[2] = dwarpArea;
                        p[3] = setMathPos(dwarpX);
                        p[4] = setMathPos(dwarpY);
                        p[0] = 0;
                        Print("area " + p[2] + "pos" + p[3] + "," + p[4]);
                        SetChangeArea();
                        Print("エリア変更ok");
                        return false;

                    case 193 : {
                        exData[0] = ReadEvent(1);
                        int i;
                        // The loop stops at the first member with a golem, so the jump happens
                        // only when no member has one.
                        for (i = 0; i < p[12] && partyData[i][36] < 0; i++) {
                        }
                        if (i != p[12]) {
                            return false;
                        }
                        eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                        return false;
                    }

                    case 194 : {
                        Print("golem >>>>>>> " + t[167]);
                        int i;
                        for (i = 0; i < 63; i++) {
                            // Golem slot 8 is scratch space. Golem t[167] is copied there, t[241]
                            // gets the sum of its 12 values at 40 to 51, and the copy is cured.
                            golemData[8][i] = golemData[t[167]][i];
                        }
                        t[241] = 0;
                        for (i = 0; i < 12; i++) {
                            t[241] += golemData[8][i + 40];
                        }
                        Print("power" + golemData[8][12]);
                        CureGolem(8, 0);
                        CureGolem(8, 1);
                        CureGolem(8, 2);
                        Print("power" + golemData[8][12]);
                        return false;
                    }

                    case 195 :
                        AddGold(-t[168]);
                        for (int i = 0; i < 3; i++) {
                            // Commits the upgrade from scratch slot 8: stat i becomes the odd
                            // growGStatus base plus level × 10. For example, base 120 at level 3
                            // gives 150. The gold cost is t[168].
                            golemData[t[167]][i + 56] = golemData[8][i + 56];
                            golemData[t[167]][i + 12] = growGStatus[t[167]][(i * 2) + 1] + (golemData[t[167]][i + 56] * 10);
                        }
                        golemData[t[167]][59] = golemData[8][59];
                        golemData[t[167]][39] = growGStatus[t[167]][8] + golemData[t[167]][59];
                        golemData[t[167]][10] = golemData[8][10];
                        golemData[t[167]][28] = golemData[8][28];
                        SetGolemStatus(t[167]);
                        Print("★power" + golemData[t[167]][12]);
                        return false;

                    case 196 :
                        p[41] = t[166];
                        Print("★★aaaっっっｃ");
                        for (int i = 0; i < 8; i++) {
                            Print(">>" + questData[p[41]][i + 13]);
                            // Code 16 sets the flag in [i + 21] and code 17 clears it; other codes
                            // are ignored here. The move below goes to the quest's start area and
                            // position.
                            switch (questData[p[41]][i + 13]) {
                                case 16 :
                                    Print("★★agggaa");
                                    EFlagOn(questData[p[41]][i + 21]);
                                    break;
                                case 17 :
                                    Print("★★aaa");
                                    EFlagOff(questData[p[41]][i + 21]);
                                    break;
                                default :
                                    break;
                            }
                        }
                        for (int i = 0; i < 50; i++) {
                            questKillCount[i] = (byte) 0;
                        }
                        Print("エリア変更");
                        t[61] = p[2];
                        p[2] = questData[p[41]][62];
                        p[3] = setMathPos(questData[p[41]][63]);
                        p[4] = setMathPos(questData[p[41]][64]);
                        p[0] = questData[p[41]][65];
                        Print("area " + p[2] + "pos" + p[3] + "," + p[4]);
                        SetChangeArea();
                        Print("エリア変更ok");
                        return false;

                    case 197 :
                        CancelQuest();
                        return false;

                    case 198 :
                        exData[0] = ReadEvent(1);
                        // Cures the given part of every golem ridden by a party member.
                        for (int i = 0; i < p[12]; i++) {
                            if (partyData[i][36] >= 0) {
                                CureGolem(partyData[i][36], exData[0]);
                            }
                        }
                        return false;

                    case 199 :
                        // Cures all three parts of all eight golems, whether owned or not.
                        for (int i = 0; i < 8; i++) {
                            CureGolem(i, 0);
                            CureGolem(i, 1);
                            CureGolem(i, 2);
                        }
                        return false;

                    case 200 :
                        // Golem 3 cannot be exchanged; sound 19 plays instead.
                        if (partyData[t[182]][36] == 3 || partyData[t[167]][36] == 3) {
                            SoundIn(19);
                            return false;
                        }
                        Print(new StringBuilder(String.valueOf(t[167])).append("が").append(partyData[t[182]][36]).append("に乗り換える").toString());
                        ConvertGolem(t[167], t[182]);
                        return false;

                    case 201 : {
                        if (EFCheck(2356)) {
                            EFlagOff(2356);
                            EFlagOn(2327);
                        }
                        int i;
                        for (i = 0; i < 8; i++) {
                            // Golems with no rider, or whose rider does not point back to them,
                            // get [53] = -1.
                            if (golemData[i][0] != 0 && (golemData[i][2] < 0 || partyData[golemData[i][2]][36] != i)) {
                                golemData[i][53] = -1;
                            }
                        }
                        i = 0;
                        while (i < entryedCharacterMax + 1) {
                            // Active characters with cAction 8 to 15 are removed.
                            if (mapChara[i].active && mapChara[i].cAction >= 8 && mapChara[i].cAction <= 15) {
                                mapChara[i].active = false;
                            }
                            i++;
                        }
                        return true;
                    }

                    case 202 :
                        exData[0] = partyData[t[170]][36];
                        // The old golem is detached first. A t[166] below 20 assigns a new golem
                        // marked [53] = -2; 20 or more leaves the member without one.
                        if (exData[0] >= 0) {
                            golemData[exData[0]][2] = -1;
                            golemData[exData[0]][53] = -1;
                            partyData[t[170]][36] = -1;
                        }
                        if (t[166] < 20) {
                            partyData[t[170]][36] = t[166];
                            golemData[t[166]][2] = t[170];
                            golemData[t[166]][53] = -2;
                            if (golemData[t[166]][2] >= 0) {
                                SetGolemStatus(t[166]);
                            }
                        }
                        Print("change party " + t[170] + " >> " + t[t[170] + 85]);
                        SetPartyImage(t[170], mapChara[t[t[170] + 85]]);
                        return true;

                    case 204 :
                        AddGold(ReadEvent(2));
                        return false;

                    case 205 :
                        // The cost is read at the current level before the level rises. For
                        // example, level 2 pays upGradePrice[g][2] and becomes 3. The result is
                        // saved to slot 3.
                        sysSaveData[22] -= upGradePrice[t[167]][sysSaveData[(t[167] + 25)]];
                        sysSaveData[(t[167] + 25)]++;
                        SaveGameData(3);
                        SoundIn(20);
                        return true;

                    case 206 :
                        for (int i = 0; i < 10; i++) {
                            FreeFaceImage(i);
                        }
                        System.gc();
                        return false;

                    case 207 :
                        exData[0] = ReadEvent(1);
                        // This is a one-level call: t[218] keeps the return position until case
                        // 208. A nested 207, or a help load through case 57 sub 22, overwrites it.
                        t[218] = eventCount[evt_number];
                        eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                        return false;

                    case 208 :
                        eventCount[evt_number] = t[218];
                        return false;

                    case 209 :
                        for (int i = 0; i < 12; i++) {
                            // Writes the edited counts back and adds t[168] to the gold unless
                            // t[170] is 1.
                            golemData[t[166]][i + 40] = buyBullet[i];
                        }
                        if (t[170] == 1) {
                            return true;
                        }
                        AddGold(t[168]);
                        return true;

                    case 210 :
                        Print("init magazin " + t[166]);
                        t[33] = 0;
                        buyBullet[12] = (byte) 0;
                        // Snapshots the golem's 12 values into buyBullet, with the total in
                        // buyBullet[12]. buyBullet holds bytes, so a total above 127 wraps
                        // negative.
                        for (int i = 0; i < 12; i++) {
                            buyBullet[i] = (byte) golemData[t[166]][i + 40];
                            buyBullet[12] += buyBullet[i];
                        }
                        Print("init MathMagazinPrice" + t[170]);
                        t[168] = MathMagazinPrice(t[170]);
                        Print("init magazin ok");
                        return true;

                    case 211 :
                        exData[0] = ReadEvent(1);
                        // A failed add jumps without cost. Otherwise flags t[45] + 2331 and 2112
                        // are set, the cost [2] is taken and one material [1] is removed.
                        if (GetItem(gouseiData[t[45]][0], 1, false) < 0) {
                            eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                            return false;
                        }
                        EFlagOn(t[45] + 2331);
                        AddGold(-gouseiData[t[45]][2]);
                        DelItem(gouseiData[t[45]][1], 1);
                        EFlagOn(2112);
                        return false;

                    case 212 :
                        exData[0] = ReadEvent(1);
                        // f[38] latches the first call, which starts system event 8 and raises
                        // f[39]. While f[39] stays set the command steps back 2 (argument and
                        // opcode) and repeats; after that the latch is cleared.
                        if (!f[38]) {
                            f[38] = true;
                            t[222] = exData[0];
                            f[46] = true;
                            f[47] = true;
                            callSystemEvent(8);
                            f[39] = true;
                        }
                        if (f[39]) {
                            eventCount[t[29]] -= 2;
                            return true;
                        }
                        f[38] = false;
                        return true;

                    case 213 :
                        AddGold(wanData[t[167]][1]);
                        EFlagOn(t[167] + 2163);
                        return false;

                    case 214 :
                        ms_EV_GET_QUEST_RESULT();
                        return true;

                    case 215 :
                        exData[0] = ReadEvent(1); // キャラID
                        exData[1] = ReadEvent(1); // 増加量
                        AddLove(exData[0], exData[1]);
                        // Gains above 5 show the larger message and 2 to 5 the smaller one. 1 or
                        // less is silent and returns false.
                        if (exData[1] > 5) {
                            faceDisp[0] = -1;
                            if (langnum == 0) {
                                SetMessage("", "%r%h%S%cs:7:" + debugLoveName[langnum][exData[0]] + "の好感度が上がった%w%F");
                            } else {
                                SetMessage("", "%r%h%S%cs:7:" + debugLoveName[langnum][exData[0]] + "'s opinion of you has gone up.%w%F");
                            }
                            return true;
                        }
                        if (exData[1] > 1) {
                            faceDisp[0] = -1;
                            if (langnum == 0) {
                                SetMessage("", "%r%h%S%cs:7:" + debugLoveName[langnum][exData[0]] + "の好感度が少し上がった%w%F");
                            } else {
                                SetMessage("", "%r%h%S%cs:7:" + debugLoveName[langnum][exData[0]] + "'s opinion of you has gone up slightly.%w%F");
                            }
                            return true;
                        }
                        return false;

                    case 216 :
                        exData[0] = ReadEvent(1); // キャラID
                        exData[1] = ReadEvent(1); // 見たい好感度
                        exData[2] = ReadEvent(1); // 飛ぶアドレス
                        // Affinity for character id is p[57 + id]. The script jumps when it is at
                        // least the given value.
                        if (p[exData[0] + 57] >= exData[1]) {
                            eventCount[evt_number] = eventAdress[evt_number][exData[2]];
                        }
                        return false;

                    case 217 :
                        t[31] = 0; // 一番好感度が高いキャラID
                        // Picks the highest of the four; a tie keeps the lower id.
                        for (int i = 1; i < 4; i++) {
                            if (p[i + 57] > p[t[31] + 57]) {
                                t[31] = i;
                            }
                        }
                        return false;

                    case 218 :
                        t[23] = ReadEvent(1);
                        t[24] = 0;
                        return false;

                    case 219 :
                        if (EFCheck(2203)) {
                            EntryNpc(66, p[30], p[31], 2, 1, 30, 2570);
                            objID[90] = (byte) t[93];
                        }
                        if (EFCheck(2204)) {
                            EntryNpc(67, p[27], p[28], 2, 1, 31, 0);
                            objID[91] = (byte) t[93];
                            return false;
                        }
                        return false;

                    case 220 :
                        RideOffVal(0, 0);
                        return false;

                    case 221 : {
                        exData[0] = ReadEvent(1);
                        // p[61] counts guests, with their ids in p[63 + k]. Guests occupy
                        // character slots after the p[12] party members.
                        p[p[61] + 63] = exData[0];
                        int i = p[12] + 0;
                        EntryCharacter(p[61] + i, exData[0], p[3], p[4], p[0], false);
                        p[61]++;
                        p[62] = p[61];
                        p[66] = 0;
                        return false;
                    }

                    case 222 :
                        // Releases guest characters from t[85 + p[12]] onward and empties the
                        // guest count.
                        for (int i = p[12]; i < p[12] + p[61]; i++) {
                            mapChara[t[i + 85]].release();
                            t[i + 85] = -1;
                        }
                        p[61] = 0;
                        p[62] = 0;
                        return false;

                    case 223 :
                        p[66] = ReadEvent(1);
                        for (int i = p[12]; i < p[12] + p[61]; i++) {
                            mapChara[t[i + 85]].hide = p[66] == 1;
                        }
                        return false;

                    case 224 :
                        exData[2] = 0;
                        for (int i = 0; i < 40; i++) {
                            if (wanData[i][0] != 0) {
                                if ((wanData[i][2] & 1 << t[43]) != 0 && !EFCheck(i + 2205)) {
                                    exData[2] = 1;
                                    EFlagOn(i + 2205);
                                }
                            }
                        }
                        exData[0] = ReadEvent(1);
                        if (exData[2] <= 0) {
                            return false;
                        }
                        eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                        return false;

                    case 225 :
                        exData[0] = ReadEvent(1);
                        if (questData[t[166]][66] == 1) {
                            eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                            return false;
                        }
                        return false;

                    case 226 :
                        p[29] = 0;
                        t[61] = p[2];
                        // Always goes to area 177 at the stored position of map t[166].
                        p[2] = 177;
                        p[3] = setMathPos(mapData[t[166]][4]);
                        p[4] = setMathPos(mapData[t[166]][5]);
                        p[0] = (short) ReadEvent(0);
                        SetChangeArea();
                        ResetShipPos(t[166]);
                        return false;

                    case 227 :
                        exData[0] = ReadEvent(1);
                        // 0 and 1 are golem cure prices; 2 or more uses the inn price at t[43].
                        if (exData[0] < 2) {
                            AddGold(-GetGolemCurePrice(exData[0]));
                            return false;
                        }
                        AddGold(-innPrice[t[43]]);
                        return false;

                    case 228 :
                        exData[0] = ReadEvent(1);
                        ResetShipPos(exData[0]);
                        return false;

                    case 229 :
                        // Restores the player to the position one history step back, as recorded
                        // by case 170.
                        mapChara[t[68]].x = playerOldPosX[1];
                        mapChara[t[68]].y = playerOldPosY[1];
                        return false;

                    case 230 : {
                        exData[0] = ReadEvent(1);
                        // With no active quest (p[41] <= 0) or an empty area list, every move is
                        // allowed. Otherwise the destination must be one of the first [78] listed
                        // areas, or the script jumps.
                        if (p[41] <= 0) {
                            return false;
                        }
                        Print("制限エリア数" + questData[p[41]][78]);
                        if (questData[p[41]][78] == 0) {
                            return false;
                        }
                        int destArea = mapChara[t[95]].ex[0] >> 8 & 0xFF;
                        Print("移動先エリア" + destArea);
                        for (int i = 0; i < questData[p[41]][78]; i++) {
                            Print("移動可能エリア" + questData[p[41]][i + 67]);
                            if (questData[p[41]][i + 67] == destArea) {
                                return false;
                            }
                        }
                        eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                        return false;
                    }

                    case 231 :
                        for (int i = 0; i < 32; i++) {
                            telopData[i][0] = 0;
                            telopData[i][1] = 0;
                            telopString[i] = "";
                        }
                        telopAdder = 0;
                        return false;

                    case 232 :
                        exData[0] = ReadEvent(1);
                        // Jumps only when the first member has no golem.
                        if (partyData[0][36] >= 0) {
                            return false;
                        }
                        eventCount[evt_number] = eventAdress[evt_number][exData[0]];
                        return false;

                    case 234 :
                        for (int i = 0; i < 6; i++) {
                            if (i != evt_number) {
                                DeleteEventer(i);
                            }
                        }
                        return false;

                    case 235 :
                        AddGold((itemData[pStone[t[45]][0]][1] / 2) * t[44]);
                        DelIdeaStone(t[45]);
                        return false;

                    case 236 :
                        // Converts sysSaveData[30] at 5 each into [22] (7 gives 35), saves slot 3
                        // and empties bag slot 359.
                        sysSaveData[22] += sysSaveData[30] * 5;
                        sysSaveData[30] = 0;
                        SaveGameData(3);
                        pHukuro[359] = 0;
                        return false;

                    case 237 :
                        exData[0] = ReadEvent(1);
                        // 0 repairs golem t[166], 10 the golems ridden by the party, and 11 owned
                        // golems with [53] < 0. Each repaired golem gets [7] reset from [6] and
                        // [9] from [8]. Other values do nothing.
                        if (exData[0] == 0) {
                            t[167] = t[166];
                            AddGold(-GetGolemCurePrice(3));
                            golemData[t[167]][7] = golemData[t[167]][6];
                            golemData[t[167]][9] = golemData[t[167]][8];
                            return false;
                        }
                        if (exData[0] == 10) {
                            AddGold(-GetGolemCurePrice(1));
                            for (int i = 0; i < p[12]; i++) {
                                if (partyData[i][36] >= 0) {
                                    golemData[partyData[i][36]][7] = golemData[partyData[i][36]][6];
                                    golemData[partyData[i][36]][9] = golemData[partyData[i][36]][8];
                                }
                            }
                            return false;
                        }
                        if (exData[0] == 11) {
                            AddGold(-GetGolemCurePrice(2));
                            for (int i = 0; i < 8; i++) {
                                if (golemData[i][0] != 0 && golemData[i][53] < 0) {
                                    golemData[i][7] = golemData[i][6];
                                    golemData[i][9] = golemData[i][8];
                                }
                            }
                            return false;
                        }
                        return false;

                    case 238 :
                        saveLastName = mesTitle;
                        return false;

                    case 239 : {
                        int i;
                        // Backup for case 240: all 400 bag counts, the gold, and the 63 fields of
                        // each owned golem.
                        for (i = 0; i < 400; i++) {
                            backupHukuro[i] = pHukuro[i];
                        }
                        backupGold = p[5];
                        for (i = 0; i < 8; i++) {
                            if (golemData[i][0] != 0) {
                                for (int j = 0; j < 63; j++) {
                                    backupGolemData[i][j] = golemData[i][j];
                                }
                            }
                        }
                        return false;
                    }

                    case 240 : {
                        // Also resets sysSaveData[21], which cases 178 and 242 change.
                        sysSaveData[21] = 0;
                        int i;
                        for (i = 0; i < 400; i++) {
                            pHukuro[i] = backupHukuro[i];
                        }
                        p[5] = backupGold;
                        for (i = 0; i < 8; i++) {
                            if (golemData[i][0] != 0) {
                                for (int j = 0; j < 63; j++) {
                                    golemData[i][j] = backupGolemData[i][j];
                                }
                            }
                        }
                        return false;
                    }

                    case 241 :
                        exData[0] = ReadEvent(1);
                        listSelect[exData[0]].cursor = 0;
                        listSelect[exData[0]].dispRow = 0;
                        return false;

                    case 242 :
                        sysSaveData[21] = -t[168];
                        return true;

                    case 243 :
                        f[60] = true;
                        // f[60] stays set while LoadGameInitData returns false, and the command
                        // steps back and retries on each call.
                        if (LoadGameInitData()) {
                            f[60] = false;
                            return true;
                        }
                        eventCount[t[29]]--;
                        return true;

                    case 244 :
                        exData[0] = ReadEvent(1);
                        listSelect[exData[0]].backList = (byte) ReadEvent(1);
                        return false;

                    case 245 :
                        helpPointX = (short) ReadEvent(2);
                        helpPointY = (short) ReadEvent(2);
                        // (0, 0) hides the help point; any other position shows it through
                        // ExDrawOn(60).
                        if (helpPointX == 0 && helpPointY == 0) {
                            ExDrawOff(60);
                            return false;
                        }
                        ExDrawOn(60);
                        return false;

                    case 246 :
                        ms_EV_BUY_COIN_START();
                        return true;

                    case 247 :
                        ms_EV_BUY_COIN_WAIT();
                        return true;

                    case 248 :
                        ms_EV_GET_ITEM_LIST();
                        return true;

                    case 249 :
                        ms_EV_GET_ITEM_LIST_WAIT(evt_number);
                        return true;

                    case 250 :
                        ms_EV_LIMIT_CHECK();
                        return true;

                    case 251 :
                        recomNumber = rnd.nextInt(13);
                        return false;

                    case 252 : {
                        // The store page opens every time, but sysSaveData[20] is set and saved
                        // only while t[252] is still 0.
                        if (t[252] == 0) {
                            sysSaveData[20] = 1;
                            t[252] = 1;
                            SaveGameData(3);
                        }

                        Uri uri = Uri.parse("market://details?id=syronor.hitpoint.rustgolem");
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        context.startActivity(intent);
                        return true;
                    }

                    default :
                        return true;
                }
                // Register an NPC on the map
                exData[0] = ReadEvent(1) & 0xFF;
                if (exData[0] == 255) {
                    exData[0] = -1;
                }
                // Positions are signed 16-bit script values passed through setMathPos.
                exData[1] = (short) setMathPos((short) ReadEvent(2));
                exData[2] = (short) setMathPos((short) ReadEvent(2));
                exData[4] = ReadEvent(1);
                exData[7] = ReadEvent(1);
                exData[5] = ReadEvent(1);
                exData[6] = ReadEvent(2);
                EntryNpc(exData[0], exData[1], exData[2], exData[4], exData[7], exData[5], exData[6]);
                // Opcode 203 also sets eventStart on the NPC just entered, which EntryNpc leaves
                // in t[93].
                if (nowEvent == 203) {
                    mapChara[t[93]].eventStart = 1;
                }
                return false;
            }
            // Removes the carried item and copies the new carried count to t[167].
            DelKeitaiItem(t[178], t[166]);
            t[167] = partyData[t[178]][50];
            return false;
        }
        autoSave = true;
        Print(" ev select ex ");
        exData[0] = ReadEvent(1);
        // Opcode 2 keeps the exData[1] it read earlier as tempSel[9]; opcode 1 uses 0.
        if (nowEvent != 2) {
            exData[1] = 0;
        }
        ReadEventString();
        tempMozi = returnString;
        tempSel[9] = (short) exData[1];
        tempSel[0] = (short) ReadEvent(1);
        tempSel[1] = (short) ReadEvent(1);
        tempSel[2] = (short) ReadEvent(1);
        tempSel[4] = (short) ReadEvent(1);
        tempSel[6] = (short) ReadEvent(1);
        tempSel[5] = (short) ReadEvent(1);
        tempSel[7] = (short) 0;
        tempSel[8] = (short) 0;
        // Height comes from the row count; for example, 3 rows give 3 × 16 + 16 = 64.
        tempSel[3] = (short) ((tempSel[4] * 16) + 16);
        SetListSelect(exData[0],
                tempSel[0],
                tempSel[1],
                tempSel[2],
                tempSel[3],
                tempSel[6],
                tempSel[5],
                tempSel[4],
                tempSel[7],
                tempSel[8],
                tempSel[9],
                true);
        Print("row " + ((tempSel[5] * tempSel[6]) + 2));

        exData[1] = 0;
        int i = 0;
        // Reads columns × rows + 2 strings; for example, 2 × 3 gives 8. Empty strings are
        // disabled, and so is the dock entry while isIya is set.
        while (i < (tempSel[5] * tempSel[6]) + 2) {
            ReadEventString();
            listSelect[exData[0]].data[i] = returnString;

            if (returnString.equals("")) {
                listSelect[exData[0]].aFlag[i] = false;
            }

            if (langnum == 0) {
                if (returnString.equals("ドック施設") && isIya) {
                    listSelect[exData[0]].aFlag[i] = false;
                }
            } else if (returnString.equals("Dock Facility") && isIya) {
                listSelect[exData[0]].aFlag[i] = false;
            }

            if (exData[1] < g.stringDefWidth(returnString)) {
                exData[1] = g.stringDefWidth(returnString);
            }
            Print("::" + returnString);
            i++;
        }

        // Width grows to the widest string plus 30 but never shrinks below what SetListSelect
        // gave.
        if (exData[1] + 30 > listSelect[exData[0]].width) {
            listSelect[exData[0]].width = exData[1] + 30;
        }

        Print("set soft ");
        SetSoftLabel(0, listSelect[exData[0]].getSoftLabel(0));
        SetSoftLabel(1, listSelect[exData[0]].getSoftLabel(1));
        // The title string "1" selects window kind 1 with fixed spacing; any other value keeps the
        // SetListSelect layout.
        if (tempMozi.equals("1")) {
            listSelect[exData[0]].windowKind = 1;
            listSelect[exData[0]].windowSpace = 18;
            listSelect[exData[0]].lineSpace = 12;
            listSelect[exData[0]].rowSpace = 16;
            listSelect[exData[0]].resetRect();
        }
        Print("ok");
        if (nowEvent == 1 || nowEvent == 2) {
            return false;
        }
        t[37] = exData[0];
        return true;
    }

    /**
     * Runs one loading step per call, selected by t[22], and returns true only once t[22] has
     * passed 17. t[25] grows with each step and t[250] counts sound batches, so callers must keep
     * calling until true comes back.
     */
    private boolean LoadGameInitData() {
        if (this.systemDataloaded) {
            return true;
        }
        // Title data is freed only on step 0. Steps 1 to 3 join below without freeing it again.
        switch (this.t[22]) {
            case 0:
                FreeTitleData();
                // falls through
            case 1:
            case 2:
            case 3:
                LoadResource(0, "img_system" + (this.langnum == 0 ? "" : "_e"), "bin");
                // Splits the 43 system images into four slices of 0-10, 10-21, 21-32 and 32-43, so
                // each index is built exactly once over steps 0 to 3.
                for (int i = (this.t[22] * 43) / 4; i < ((this.t[22] + 1) * 43) / 4; i++) {
                    if (this.sysImage[i] == null) {
                        switch (i) {
                            case 2:
                            case 15:
                            case 16:
                            case 17:
                            case 30:
                            case 31:
                                this.sysImage[i] = this.gSys.createDefImage(this.resourceData[0], this.resourcePos[0][i][0], this.resourcePos[0][i][1]);
                                break;
                            default:
                                this.sysImage[i] = this.gSys.createImage(this.resourceData[0], this.resourcePos[0][i][0], this.resourcePos[0][i][1]);
                                break;
                        }
                    }
                }
                // Resource slot 0 is reloaded on every one of these steps and freed only after the
                // last slice.
                if (this.t[22] == 3) {
                    resFree(0);
                }
                this.t[25] += 10;
                this.t[22]++;
                break;
            case 4:
                LoadResource(4, "event_town", "bin");
                LoadResource(5, "event_dan", "bin");
                for (int i = 3; i < this.evStrFileName.length; i++) {
                    loadFile(this.evStrFileName[i]);
                    this.talkStrs[i] = new TalkStrings(this.gSys);
                    // Maps the ID that setData returns to the file index, so that ID must lie in
                    // 0..99. exBuffer[0] is dropped after each file.
                    this.talkStrIDNumber[this.talkStrs[i].setData(this.exBuffer[0])] = i;
                    this.exBuffer[0] = null;
                }
                SetEventer(0, 1);
                SetEventer(0, 2);
                SetEventer(0, 13);
                this.t[25] += 5;
                this.t[22]++;
                break;
            case 5:
                this.t[25] += 5;
                // The step repeats, adding to t[25] each time, until the queued eventers have
                // drained.
                if (checkInitLoadGoNext()) {
                    this.t[22]++;
                    break;
                }
                break;
            case 6:
                SetEventer(0, 8);
                SetEventer(0, 16);
                SetEventer(0, 19);
                SetEventer(0, 20);
                this.t[25] += 5;
                this.t[22]++;
                break;
            case 7:
                this.t[25] += 5;
                if (checkInitLoadGoNext()) {
                    Print("★☆ LOAD 1 FINISH");
                    this.t[22]++;
                    break;
                }
                break;
            case 8:
                SetEventer(0, 3);
                SetEventer(0, 4);
                SetEventer(0, 5);
                SetEventer(0, 7);
                SetEventer(0, 17);
                this.t[25] += 5;
                this.t[22]++;
                break;
            case 9:
                this.t[25] += 5;
                if (checkInitLoadGoNext()) {
                    Print("★☆ LOAD 2 FINISH");
                    this.t[22]++;
                    break;
                }
                break;
            case 10:
                SetEventer(0, 10);
                SetEventer(0, 11);
                SetEventer(0, 12);
                SetEventer(0, 18);
                SetEventer(0, 14);
                this.t[25] += 5;
                this.t[22]++;
                break;
            case 11:
                this.t[25] += 5;
                if (checkInitLoadGoNext()) {
                    Print("★☆ LOAD 3 FINISH");
                    this.t[22]++;
                    break;
                }
                break;
            case 12:
                SetEventer(0, 6);
                SetEventer(0, 9);
                SetEventer(0, 21);
                SetEventer(0, 22);
                this.t[25] += 5;
                this.t[22]++;
                break;
            case 13:
                this.t[25] += 5;
                if (checkInitLoadGoNext()) {
                    Print("★☆ LOAD 4 FINISH");
                    this.t[22]++;
                    break;
                }
                break;
            case 14:
                for (int i = 0; i < 8; i++) {
                    // Map sets go into resource slots 14 to 21.
                    LoadResource(i + 14, this.mapPngSetFile[i], "bin");
                }
                this.t[25] += 10;
                this.t[22]++;
                break;
            case 15:
                LoadResource(6, "img_object", "bin");
                LoadResource(7, "anm_object", "bin");
                LoadResource(8, "img_battle", "bin");
                LoadResource(9, "anm_battle", "bin");
                this.t[22]++;
                this.t[25] += 10;
                break;
            case 16:
                // Slot 0 holds the effect animation data only long enough to hand it to efData. A
                // negative first byte in efcAnimeSet means that effect gets no animation.
                LoadResource(0, "anm_efect", "bin");
                for (int i = 0; i < 100; i++) {
                    if (this.efcAnimeSet[i][0] >= 0) {
                        this.efData[i].SetAnimeData(this.resourcePos[0][this.efcAnimeSet[i][0]][0], this.resourceData[0]);
                    }
                }
                resFree(0);
                LoadResource(10, "img_efect", "bin");
                this.t[22]++;
                this.t[25] += 10;
                break;
            case 17:
                LoadResource(0, "anm_weapon", "bin");
                for (int i = 0; i < 20; i++) {
                    this.wpData[i].SetAnimeData(this.resourcePos[0][i][0], this.resourceData[0]);
                }
                resFree(0);
                LoadResource(13, "img_weapon", "bin");
                LoadResource(11, "img_face", "bin");
                LoadResource(12, "img_cutin", "bin");
                this.allGObject.SetImage(createDefPalPatImage(6, 47, 6, 46));
                // Uses entry 20 of anm_object, which was loaded into slot 7 on step 15.
                this.allGObject.SetAnimeData(this.resourcePos[7][20][0], this.resourceData[7]);
                LoadResource(0, "img_system_battle", "bin");
                for (int i = 0; i < 43; i++) {
                    switch (i) {
                        case 7:
                        case 9:
                        case 11:
                        case 13:
                        case 15:
                        case 17:
                        case 19:
                        case 21:
                        // Only the odd indices from 7 to 23 get battle system images. The other
                        // btSysImage entries are left as they are.
                        case 23:
                            this.btSysImage[i] = this.gSys.createImage(this.resourceData[0], this.resourcePos[0][i][0], this.resourcePos[0][i][1]);
                            break;
                    }
                }
                resFree(0);
                this.t[22]++;
                this.t[25] += 10;
                break;
            default:
                this.systemDataloaded = true;
                return true;
        }
        // Load sound effects in batches of ten, one batch per step
        if (this.noSound || this.t[250] * 10 > this.mp3Name.length) {
            this.t[250]++;
            return false;
        }
        this.gAp.loadSE(this.mp3Name, this.t[250] * 10, 10);
        this.t[250]++;
        return false;
    }

    /**
     * True when at most one of the first six eventNum entries is nonzero. Entries from index 6 on
     * are not checked.
     */
    private boolean checkInitLoadGoNext() {
        int count = 0;
        for (int i = 0; i < 6; i++) {
            if (this.eventNum[i] != 0) {
                count++;
            }
        }
        if (count <= 1) {
            return true;
        }
        return false;
    }

	//イベントデータからリストウインドウを作成する（exData[1]がリストの種類）
	private void CreateList(int evt_number) {
		// Every list kind reads its own parameters from the event stream in a fixed order. The
		// number and order of ReadEvent calls in each kind must match the event data. exData[0]
		// picks the listSelect slot and exData[1] the list kind.
		exData[0] = ReadEvent(1);
		exData[1] = ReadEvent(1);
		switch (exData[1]) {
			case 0:
				exData[2] = ReadEvent(1);
				tempSel[0] = (short) ReadEvent(1);
				// A read value of 251 is replaced by 220 before it is used as the first setInit
				// coordinate.
				if (tempSel[0] == 251) {
					tempSel[0] = 220;
				}
				tempSel[1] = (short) ReadEvent(1);
				tempSel[6] = (short) ReadEvent(1);
				tempSel[5] = (short) ReadEvent(1);
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				// This two-unit read is the window width. It is applied after setInit and followed
				// by resetRect.
				tempSel[2] = (short) ReadEvent(2);
				listSelect[exData[0]].setInit(100, tempSel[0], tempSel[1], 10, tempSel[6], tempSel[5], exData[2] + 1);
				listSelect[exData[0]].width = tempSel[2];
				listSelect[exData[0]].resetRect();
				// The row counter for this slot is t[166 + slot], so slot 1 counts in t[167] and
				// slot 2 in t[168]. It is reset here and raised once per added row.
				t[exData[0] + 167 - 1] = 0;
				Print("\u5168\u30a2\u30a4\u30c6\u30e0\u7a2e\u985e" + t[159]);
				Print("\u9078\u629e\u7a2e" + exData[2]);
				// Selection kinds 5, 6, 8, 10, 11 and 12 get a leading "Take off" row with value
				// 1000. That value cannot collide with the bag positions 0 to 399 used as row
				// values below.
				switch (exData[2]) {
					case 5:
					case 6:
					case 8:
					case 10:
					case 11:
					case 12:
						if (langnum == 0) {
							listSelect[exData[0]].addData("\u306f\u305a\u3059", 1000, -1);
						} else {
							listSelect[exData[0]].addData("Take off", 1000, -1);
						}
						t[exData[0] + 167 - 1]++;
						break;
					default:
						break;
				}
				// Rows carry the bag position i, not the item number, so the caller must go
				// through pHList[i] to reach the item. Only items with a nonzero held count and a
				// name are considered.
				for (int i = 0; i < 400; i++) {
					if (pHukuro[pHList[i]] != 0 && itemName[pHList[i]] != null) {
						Print(new StringBuilder(String.valueOf(pHList[i])).append(itemName[pHList[i]]).append("kind ")
								.append(itemData[pHList[i]][0]).toString());
						//選択種に合わないアイテムはcontinueで飛ばす
						acceptItem: {
							checkKindLow: {
								checkKindMid: {
									// "continue" drops the item and "break acceptItem" takes it.
									// Breaking out of checkKindMid runs the kinds 2 to 5 check,
									// breaking out of checkKindLow runs the kinds 0 and 1 check,
									// and a plain break runs the kinds 6 to 11 check.
									switch (exData[2]) {
										case 0:
											break checkKindLow;
										case 1:
											break checkKindMid;
										case 2:
											break;
										case 3:
										case 15:
											if (itemData[pHList[i]][0] != 12) {
												continue;
											}
											break acceptItem;
										case 4:
											Print("kind" + (int) itemData[pHList[i]][0]);
											if (itemData[pHList[i]][0] == 0) {
												Print("skill" + (int) itemData[pHList[i]][3]);
												if (skillData[itemData[pHList[i]][3]][6] == 6) {
													continue;
												}
												break acceptItem;
											}
											continue;
										case 5:
											if (itemData[pHList[i]][0] != 6 && itemData[pHList[i]][0] != 7) {
												continue;
											}
											break acceptItem;
										case 6:
											if (itemData[pHList[i]][0] != 8 && itemData[pHList[i]][0] != 9) {
												continue;
											}
											break acceptItem;
										case 7:
											if (itemData[pHList[i]][0] != 10) {
												continue;
											}
											break acceptItem;
										case 8:
											if (itemData[pHList[i]][0] != 11) {
												continue;
											}
											break acceptItem;
										case 9:
											if (itemData[pHList[i]][0] != 2) {
												continue;
											}
											break acceptItem;
										case 10:
											if (itemData[pHList[i]][0] != 3) {
												continue;
											}
											break acceptItem;
										case 11:
											if (itemData[pHList[i]][0] != 4) {
												continue;
											}
											break acceptItem;
										case 12:
											if (itemData[pHList[i]][0] != 5) {
												continue;
											}
											break acceptItem;
										case 13:
											if (itemData[pHList[i]][1] >= 0) {
												break checkKindMid;
											}
											continue;
										case 14:
											if (itemData[pHList[i]][1] >= 0) {
												break;
											}
											continue;
										case 16:
											if (itemData[pHList[i]][1] >= 0) {
												break checkKindLow;
											}
											continue;
										default:
											break acceptItem;
									}
									// Reached by selection kinds 2 and 14.
									if (itemData[pHList[i]][0] != 6 && itemData[pHList[i]][0] != 7
											&& itemData[pHList[i]][0] != 8 && itemData[pHList[i]][0] != 9
											&& itemData[pHList[i]][0] != 10 && itemData[pHList[i]][0] != 11) {
										continue;
									}
									break acceptItem;
								}
								// Reached by selection kinds 1 and 13.
								if (itemData[pHList[i]][0] != 2 && itemData[pHList[i]][0] != 3
										&& itemData[pHList[i]][0] != 4 && itemData[pHList[i]][0] != 5) {
									continue;
								}
								break acceptItem;
							}
							// Reached by selection kinds 0 and 16.
							if (itemData[pHList[i]][0] != 0 && itemData[pHList[i]][0] != 1) {
								continue;
							}
						}
						Print("entry");
						this.tempMozi = "@" + getIconNumber(pHList[i]) + itemName[pHList[i]];
						// Kinds 13, 14 and 16 show the held count and half of itemData column 1
						// using integer division, so 151 shows 75G. Kind 15 shows only icon and
						// name, and all others show the held count.
						switch (exData[2]) {
							case 13:
							case 14:
							case 16:
								// The two languages differ only in the layout codes around count
								// and price.
								if (langnum == 0) {
									this.tempMozi = new StringBuilder(String.valueOf(this.tempMozi))
											.append("\uff2021x\uff20-9").append(pHukuro[pHList[i]]).append("\uff20-2")
											.append(itemData[pHList[i]][1] / 2).append("G").toString();
									break;
								}
								this.tempMozi = new StringBuilder(String.valueOf(this.tempMozi))
										.append("\uff2021x\uff20-8").append(pHukuro[pHList[i]]).append("\uff20-1")
										.append(itemData[pHList[i]][1] / 2).append("G").toString();
								break;
							case 15:
								break;
							default:
								this.tempMozi = new StringBuilder(String.valueOf(this.tempMozi))
										.append("\uff20-5x\uff20-2").append(pHukuro[pHList[i]]).toString();
								break;
						}
						Print("check");
						listSelect[exData[0]].addData(this.tempMozi, i, -1);
						t[exData[0] + 167 - 1]++;
					}
				}
				// A negative dispRow is reset to the top, together with the cursor.
				if (listSelect[exData[0]].dispRow < 0) {
					listSelect[exData[0]].dispRow = 0;
					listSelect[exData[0]].cursor = 0;
				}
				listSelect[exData[0]].setSoftLabel(0, "\u623b\u308b", -1);
				listSelect[exData[0]].setSoftLabel(1, "", -1);
				Print("\u767b\u9332\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f >> " + t[exData[0] + 167 - 1]);
				break;
			case 1:
				exData[2] = ReadEvent(1);
				tempSel[0] = (short) ReadEvent(1);
				tempSel[1] = (short) ReadEvent(1);
				tempSel[6] = 1;
				tempSel[5] = 4;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(4, tempSel[0], tempSel[1], 10, tempSel[6], tempSel[5], 5);
				for (int i = 0; i < p[12]; i++) {
					// Party members whose partyData column 1 is 3 are left out. The row value is
					// the party index.
					if (partyData[i][1] != 3) {
						listSelect[exData[0]].addData(charaName[partyData[i][1]], i, -1);
						Print(">>" + charaName[partyData[i][1]]);
					}
				}
				listSelect[exData[0]].wRow = listSelect[exData[0]].row;
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				SetListModoru(listSelect[exData[0]]);
				break;
			case 2:
				exData[2] = ReadEvent(1);
				tempSel[0] = (short) ReadEvent(1);
				tempSel[1] = (short) ReadEvent(1);
				tempSel[6] = 1;
				tempSel[5] = 4;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(10, tempSel[0], tempSel[1], 10, tempSel[6], tempSel[5], 6);
				// GetListGolem is asked for list positions 0 to 11, and a negative result adds no
				// row. Golem names are at charaName index golem + 4. Golems whose golemData column
				// 2 is negative are shown disabled.
				for (int i = 0; i < 12; i++) {
					exData[3] = GetListGolem(i, true);
					if (exData[3] >= 0) {
						exData[4] = listSelect[exData[0]].addData(charaName[exData[3] + 4], exData[3], -1);
						if (golemData[exData[3]][2] < 0) {
							listSelect[exData[0]].aFlag[exData[4]] = false;
						}
					}
				}
				Print("ok ");
				listSelect[exData[0]].wRow = listSelect[exData[0]].row;
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				SetListModoru(listSelect[exData[0]]);
				break;
			case 3:
				// exData[1] is reused here for the selection kind handed to EntrySetListItem, and
				// t[167] receives its return value.
				exData[1] = ReadEvent(1);
				tempSel[0] = (short) ReadEvent(1);
				tempSel[1] = (short) ReadEvent(1);
				tempSel[6] = 1;
				tempSel[5] = 7;
				Print(new StringBuilder(String.valueOf(exData[1])).append("create list window ").append(tempSel[0])
						.append(",").append(tempSel[1]).append(",").append(tempSel[6]).append(",").append(tempSel[5])
						.toString());
				listSelect[exData[0]].setInit(12, tempSel[0], tempSel[1], 10, tempSel[6], tempSel[5], 6);
				t[167] = EntrySetListItem(t[178], listSelect[exData[0]], exData[1]);
				Print("ok " + t[178] + " item " + partyData[t[178]][50]);
				SetListModoru(listSelect[exData[0]]);
				break;
			case 4:
				{
					// Kind 4 reads only the two position values. It lists the four slots of golem
					// t[179] from columns 29 to 32, then three sub-slots from columns 33 to 35.
					menuSelect[2].cursor = 0;
					tempSel[0] = (short) ReadEvent(1);
					tempSel[1] = (short) ReadEvent(1);
					tempSel[6] = 1;
					tempSel[5] = 7;
					Print(new StringBuilder(String.valueOf(exData[1])).append("create list window ").append(tempSel[0])
							.append(",").append(tempSel[1]).append(",").append(tempSel[6]).append(",")
							.append(tempSel[5]).toString());
					listSelect[exData[0]].setInit(7, tempSel[0], tempSel[1], 10, tempSel[6], tempSel[5], 7);
					int i;
					for (i = 0; i < 4; i++) {
						this.tempMozi = "";
						if (golemData[t[179]][i + 29] > 0) {
							this.tempMozi = "@" + getIconNumber(golemData[t[179]][i + 29])
									+ itemName[golemData[t[179]][i + 29]];
						}
						exData[4] = listSelect[exData[0]].addData(this.tempMozi, 0, -1);
						// Slot 0 of golem 3 is always disabled.
						if (t[179] == 3 && i == 0) {
							listSelect[exData[0]].aFlag[exData[4]] = false;
						}
					}
					Print("boot" + golemData[t[179]][32]);
					// Sub-slots open only when column 32 holds an item, and then only as many as
					// that item's itemData column 2. With a value of 2, the first two rows are
					// enabled and the third is disabled.
					for (i = 0; i < 3; i++) {
						// Empty upper slots show an empty label; empty sub-slots show a dash line.
						this.tempMozi = "------------";
						if (golemData[t[179]][i + 33] > 0) {
							this.tempMozi = "@" + getIconNumber(golemData[t[179]][i + 33])
									+ itemName[golemData[t[179]][i + 33]];
						}
						exData[4] = listSelect[exData[0]].addData("\u3000" + this.tempMozi, 0, -1);
						if (golemData[t[179]][32] <= 0) {
							listSelect[exData[0]].aFlag[exData[4]] = false;
						} else if (i >= itemData[golemData[t[179]][32]][2]) {
							listSelect[exData[0]].aFlag[exData[4]] = false;
						}
					}
					Print("ok ");
					listSelect[exData[0]].width = 460;
					listSelect[exData[0]].resetRect();
					listSelect[exData[0]].setSoftLabel(0, "\u623b\u308b", -1);
					listSelect[exData[0]].setSoftLabel(1, "\uff7d\uff83\uff70\uff80\uff7d", -1);
					// The window's soft labels are also copied to the screen labels here.
					SetSoftLabel(0, listSelect[exData[0]].getSoftLabel(0));
					SetSoftLabel(1, listSelect[exData[0]].getSoftLabel(1));
					break;
				}
			case 5:
				exData[2] = ReadEvent(1);
				tempSel[0] = (short) ReadEvent(1);
				tempSel[1] = (short) ReadEvent(1);
				tempSel[6] = (short) ReadEvent(1);
				tempSel[5] = (short) ReadEvent(1);
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				tempSel[2] = (short) ReadEvent(2);
				// Same header layout as kind 0, with 110 in place of 100 as the first setInit
				// argument.
				listSelect[exData[0]].setInit(110, tempSel[0], tempSel[1], 10, tempSel[6], tempSel[5], exData[2] + 1);
				listSelect[exData[0]].width = tempSel[2];
				listSelect[exData[0]].resetRect();
				t[exData[0] + 167 - 1] = 0;
				Print("\u5168\u30a2\u30a4\u30c6\u30e0\u7a2e\u985e" + t[159]);
				Print("\u9078\u629e\u7a2e" + exData[2]);
				switch (exData[2]) {
					// Only selection kind 1 gets the "Take off" row with value 1000. Stone rows
					// carry the stone index i, from 0 to p[39] - 1.
					case 1:
						if (langnum == 0) {
							listSelect[exData[0]].addData("\u306f\u305a\u3059", 1000, -1);
						} else {
							listSelect[exData[0]].addData("Take off", 1000, -1);
						}
						t[exData[0] + 167 - 1]++;
						break;
					default:
						break;
				}
				exBuffer[0] = null;
				exBuffer[0] = new byte[200];
				for (int i = 0; i < p[39]; i++) {
					this.tempMozi = "@" + getIconNumber(pStone[i][0]) + itemName[pStone[i][0]];
					int j = 0;
					// Selection kind 2 adds half of the stone's itemData column 1 using integer
					// division, so 300 shows 150G. It also disables stones that already have a
					// holder (pStone column 2 not negative). Other kinds show the holder's short
					// name but leave the row enabled.
					if (exData[2] == 2) {
						String tempMozi = this.tempMozi;
						this.tempMozi = new StringBuilder(String.valueOf(tempMozi)).append("\uff20-1")
								.append(itemData[pStone[i][0]][1] / 2).append("G").toString();
						if (pStone[i][2] >= 0) {
							if (langnum == 0) {
								String tempMozi1 = this.tempMozi;
								this.tempMozi = new StringBuilder(String.valueOf(tempMozi1)).append("\uff2010E:")
										.append(charaSName[pStone[i][2]]).toString();
							} else {
								String tempMozi1 = this.tempMozi;
								this.tempMozi = new StringBuilder(String.valueOf(tempMozi1)).append("\uff2009E:")
										.append(charaSName[pStone[i][2]]).toString();
							}
							// j = 1 marks a stone that has a holder.
							j = 1;
						}
					} else if (pStone[i][2] >= 0) {
						if (langnum == 0) {
							String tempMozi = this.tempMozi;
							this.tempMozi = new StringBuilder(String.valueOf(tempMozi)).append("\uff2012E:")
									.append(charaSName[pStone[i][2]]).toString();
						} else {
							String tempMozi = this.tempMozi;
							this.tempMozi = new StringBuilder(String.valueOf(tempMozi)).append("\uff2011E:")
									.append(charaSName[pStone[i][2]]).toString();
						}
						j = 1;
					}
					exData[4] = listSelect[exData[0]].addData(this.tempMozi, i, -1);
					if (j == 1 && exData[2] == 2) {
						listSelect[exData[0]].aFlag[exData[4]] = false;
					}
					t[exData[0] + 167 - 1]++;
				}
				listSelect[exData[0]].setSoftLabel(0, "\u623b\u308b", -1);
				listSelect[exData[0]].setSoftLabel(1, "", -1);
				Print("\u767b\u9332\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f >> " + t[exData[0] + 167 - 1]);
				break;
			case 6:
				{
					// Kind 6 lists the slots of party member t[178] from partyData columns 28 to
					// 31, then one sub-slot from column 32. The sub-slot is enabled only when
					// column 31 holds an item.
					menuSelect[1].cursor = 0;
					tempSel[0] = (short) ReadEvent(1);
					tempSel[1] = (short) ReadEvent(1);
					tempSel[6] = 1;
					tempSel[5] = 5;
					Print(new StringBuilder(String.valueOf(exData[1])).append("create list window ").append(tempSel[0])
							.append(",").append(tempSel[1]).append(",").append(tempSel[6]).append(",")
							.append(tempSel[5]).toString());
					listSelect[exData[0]].setInit(5, tempSel[0], tempSel[1], 10, tempSel[6], tempSel[5], 7);
					int i;
					for (i = 0; i < 4; i++) {
						this.tempMozi = "";
						if (partyData[t[178]][i + 28] > 0) {
							this.tempMozi = "@" + getIconNumber(partyData[t[178]][i + 28])
									+ itemName[partyData[t[178]][i + 28]];
						}
						listSelect[exData[0]].addData(this.tempMozi, 0, -1);
					}
					for (i = 0; i < 1; i++) {
						this.tempMozi = "------------";
						if (partyData[t[178]][i + 32] > 0) {
							this.tempMozi = "@" + getIconNumber(partyData[t[178]][i + 32])
									+ itemName[partyData[t[178]][i + 32]];
						}
						exData[4] = listSelect[exData[0]].addData("\u3000" + this.tempMozi, 0, -1);
						if (partyData[t[178]][31] <= 0) {
							listSelect[exData[0]].aFlag[exData[4]] = false;
						} else if (i >= 1) {
							listSelect[exData[0]].aFlag[exData[4]] = false;
						}
					}
					Print("ok ");
					listSelect[exData[0]].width = 460;
					listSelect[exData[0]].resetRect();
					SetListModoru(listSelect[exData[0]]);
					// Only the second soft label is replaced after SetListModoru.
					listSelect[exData[0]].setSoftLabel(1, "\uff7d\uff83\uff70\uff80\uff7d", -1);
					SetSoftLabel(1, listSelect[exData[0]].getSoftLabel(1));
					break;
				}
			case 7:
				tempSel[0] = 120;
				tempSel[1] = 40;
				tempSel[6] = 1;
				tempSel[5] = 6;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(20, tempSel[0], tempSel[1], 16, tempSel[6], tempSel[5], 9);
				exData[5] = 0;
				// shopData[t[43]] ends at its first negative entry or after 50 items. Rows carry
				// the item number and are disabled when the price is above p[5].
				for (int i = 0; i < 50; i++) {
					exData[3] = shopData[t[43]][i];
					if (exData[3] < 0) {
						break;
					}
					exData[4] = listSelect[exData[0]]
							.addData("@" + getIconNumber(exData[3]) + itemName[exData[3]] + "\uff20-2"
							+ (int) itemData[exData[3]][1] + "G", exData[3], -1);
					if (itemData[exData[3]][1] > p[5]) {
						listSelect[exData[0]].aFlag[exData[4]] = false;
					}
					exData[5]++;
				}
				Print("ok ");
				// Visible rows are the item count, capped at 6.
				listSelect[exData[0]].wRow = exData[5];
				if (listSelect[exData[0]].wRow > 6) {
					listSelect[exData[0]].wRow = 6;
				}
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				SetListModoru(listSelect[exData[0]]);
				Print("ok ");
				break;
			case 8:
				tempSel[0] = 40;
				tempSel[1] = 40;
				tempSel[6] = 1;
				tempSel[5] = 4;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(4, tempSel[0], tempSel[1], 5, tempSel[6], tempSel[5], 9);
				exData[5] = 0;
				// Only party members whose column 36 is not negative are listed, and that column
				// is the row value. t[167] receives the count.
				for (int i = 0; i < p[12]; i++) {
					if (partyData[i][36] >= 0) {
						exData[4] = listSelect[exData[0]].addData(charaName[partyData[i][36] + 4], partyData[i][36], -1);
						exData[5]++;
					}
				}
				t[167] = exData[5];
				Print("ok ");
				listSelect[exData[0]].wRow = exData[5];
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				SetListModoru(listSelect[exData[0]]);
				listSelect[exData[0]].windowKind = 1;
				listSelect[exData[0]].windowSpace = 12;
				listSelect[exData[0]].lineSpace = 18;
				listSelect[exData[0]].rowSpace = 1;
				Print("ok ");
				break;
			case 9:
				// exData[1] becomes the jump index used when the list ends up empty.
				exData[1] = ReadEvent(1);
				tempSel[0] = 100;
				tempSel[1] = 40;
				tempSel[6] = 1;
				tempSel[5] = 50;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(50, tempSel[0], tempSel[1], 14, tempSel[6], tempSel[5], 19);
				exData[5] = 0;
				for (int i = 0; i < 40; i++) {
					// Shift binds tighter than AND, so this tests wanData column 2 against 1 <<
					// t[43]; with t[43] = 3 it tests the value 8. When t[43] is 10, both the bit
					// test and the flag i + 2163 test are skipped. Entries whose column 7 is 1
					// need flag 2324.
					if (((wanData[i][2] & 1 << t[43]) != 0 || t[43] == 10) && wanData[i][0] != 0
							&& (t[43] == 10 || !EFCheck(i + 2163)) && (EFCheck(2324) || wanData[i][7] != 1)) {
						// When t[43] is 10, entries without flag i + 2205 appear as a disabled
						// placeholder.
						if (t[43] == 10 && !EFCheck(i + 2205)) {
							exData[4] = listSelect[exData[0]]
									.addData("@38\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f",
									i, -1);
							listSelect[exData[0]].aFlag[exData[4]] = false;
						} else {
							// The icon is 38 by default, 40 with flag i + 2123 and 39 with flag i
							// + 2163. The later check wins when both flags are set.
							int j = 38;
							if (EFCheck(i + 2123)) {
								j = 40;
							}
							if (EFCheck(i + 2163)) {
								j = 39;
							}
							exData[4] = listSelect[exData[0]]
									.addData("@" + j + enemyName[wanData[i][0]] + "\uff20-2" + wanData[i][1] + "G", i,
									-1);
						}
						exData[5]++;
					}
				}
				if (exData[5] == 0) {
					//登録なしなら指定先へジャンプ
					eventCount[evt_number] = eventAdress[evt_number][exData[1]];
					// This break also skips sizing and SetListModoru.
					break;
				}
				Print("ok ");
				listSelect[exData[0]].wRow = exData[5];
				if (listSelect[exData[0]].wRow < 1) {
					listSelect[exData[0]].wRow = 1;
				}
				if (listSelect[exData[0]].wRow > 8) {
					listSelect[exData[0]].wRow = 8;
				}
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				SetListModoru(listSelect[exData[0]]);
				// t[168] starts at -1 for the caller.
				t[168] = -1;
				Print("ok ");
				break;
			case 10:
				// Same jump index read as kind 9.
				exData[1] = ReadEvent(1);
				tempSel[0] = 100;
				tempSel[1] = 40;
				tempSel[6] = 1;
				tempSel[5] = 50;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(50, tempSel[0], tempSel[1], 14, tempSel[6], tempSel[5], 20);
				exData[5] = 0;
				for (int i = 0; i < 50; i++) {
					// questList ends at its first zero or after 50 entries. Numbering uses the
					// list position padded to two digits, so position 4 shows No.05.
					int j = questList[i];
					if (j == 0) {
						break;
					}
					if (questName[j][0] != null && (questData[j][2] == t[43] || t[43] == 10)) {
						// Quests without flag j + 900 appear only when t[43] is 10, and then
						// disabled. Outside t[43] == 10, a quest also needs flag j + 400 and shows
						// questClassString instead of a number.
						if (!EFCheck(j + 900)) {
							if (t[43] == 10) {
								exData[4] = listSelect[exData[0]]
										.addData("No." + gSys.addZero(i + 1, 2)
										+ ":\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f", j, -1);
								listSelect[exData[0]].aFlag[exData[4]] = false;
								exData[5]++;
							}
						} else {
							if (t[43] == 10) {
								exData[4] = listSelect[exData[0]]
										.addData("No." + gSys.addZero(i + 1, 2) + ":" + questName[j][0], j, -1);
							} else {
								if (!EFCheck(j + 400)) {
									continue;
								}
								exData[4] = listSelect[exData[0]]
										.addData(new StringBuilder(String.valueOf(questName[j][0])).append("\uff20-2")
										.append(questClassString(j)).toString(), j, -1);
							}
							exData[5]++;
						}
					}
				}
				if (exData[5] == 0) {
					//登録なしなら指定先へジャンプ
					eventCount[evt_number] = eventAdress[evt_number][exData[1]];
					break;
				}
				Print("ok ");
				listSelect[exData[0]].wRow = exData[5];
				if (listSelect[exData[0]].wRow > 8) {
					listSelect[exData[0]].wRow = 8;
				}
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				SetListModoru(listSelect[exData[0]]);
				t[168] = -1;
				Print("ok ");
				break;
			case 11:
				tempSel[0] = 18;
				tempSel[1] = 32;
				tempSel[6] = 1;
				tempSel[5] = 2;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(3, tempSel[0], tempSel[1], 12, tempSel[6], tempSel[5], 9);
				// The repair-and-stay price is both golem repair prices plus innPrice[t[43]]; 120
				// + 80 + 50 shows 250G.
				exData[3] = GetGolemCurePrice(0) + GetGolemCurePrice(1) + innPrice[t[43]];
				if (langnum == 0) {
					exData[4] = listSelect[exData[0]]
							.addData("\u4fee\u7406\u3057\u3066\u5bbf\u6cca\uff20-2" + exData[3] + "G", 0, -1);
				} else {
					exData[4] = listSelect[exData[0]]
							.addData("Stay (with Golem repairs)\uff20-2" + exData[3] + "G", 0, -1);
				}
				// The row is also disabled when the two repair prices add up to 0, i.e. the total
				// equals the inn price. A disabled row moves the cursor to 1.
				if (exData[3] > p[5] || exData[3] == innPrice[t[43]]) {
					listSelect[exData[0]].aFlag[exData[4]] = false;
					listSelect[exData[0]].cursor = 1;
				}
				exData[3] = GetGolemCurePrice(1) + innPrice[t[43]];
				if (langnum == 0) {
					exData[4] = listSelect[exData[0]].addData("\u5bbf\u6cca\uff20-2" + exData[3] + "G", 0, -1);
				} else {
					exData[4] = listSelect[exData[0]].addData("Stay\uff20-2" + exData[3] + "G", 0, -1);
				}
				// If the plain stay is unaffordable too, the cursor moves to 2.
				if (exData[3] > p[5]) {
					listSelect[exData[0]].aFlag[exData[4]] = false;
					listSelect[exData[0]].cursor = 2;
				}
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				SetListModoru(listSelect[exData[0]]);
				Print("ok ");
				break;
			case 12:
				tempSel[0] = 40;
				tempSel[1] = 60;
				tempSel[6] = 1;
				tempSel[5] = 3;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				// The last setInit argument follows the slot: exData[0] + 11.
				listSelect[exData[0]].setInit(3, tempSel[0], tempSel[1], 11, tempSel[6], tempSel[5], exData[0] + 11);
				t[167] = 0;
				for (int i = 0; i < p[12]; i++) {
					if (partyData[i][1] != 3) {
						// Members riding a golem (column 36 not negative) show its name after a
						// layout code. t[167] counts the rows and becomes wRow.
						if (partyData[i][36] < 0) {
							exData[4] = listSelect[exData[0]].addData(charaName[partyData[i][1]], i, -1);
						} else {
							exData[4] = listSelect[exData[0]]
									.addData(new StringBuilder(String.valueOf(charaName[partyData[i][1]]))
									.append("\uff2008").append(charaName[partyData[i][36] + 4]).toString(), i, -1);
						}
						t[167]++;
					}
				}
				Print("ok ");
				listSelect[exData[0]].wRow = t[167];
				Print("width = " + listSelect[exData[0]].width);
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				SetListModoru(listSelect[exData[0]]);
				break;
			case 13:
				tempSel[0] = 250;
				tempSel[1] = 60;
				tempSel[6] = 1;
				tempSel[5] = 8;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(12, tempSel[0], tempSel[1], 5, tempSel[6], tempSel[5], exData[0] + 11);
				// The "Get off" row has value 20, outside the golem numbers 0 to 7. It is disabled
				// when flag 2327 is set.
				t[168] = 0;
				if (langnum == 0) {
					exData[4] = listSelect[exData[0]].addData("\u964d\u308a\u308b", 20, -1);
				} else {
					exData[4] = listSelect[exData[0]].addData("Get off", 20, -1);
				}
				if (EFCheck(2327)) {
					listSelect[exData[0]].aFlag[exData[4]] = false;
				}
				for (int i = 0; i < 8; i++) {
					// A golem is listed when it is present, its column 53 is -1, and it either has
					// no recorded rider (column 2 negative) or that rider's column 36 is not this
					// golem. Golems with column 5 at 0 are disabled.
					if (golemData[i][0] != 0 && (golemData[i][2] < 0 || partyData[golemData[i][2]][36] != i)
							&& golemData[i][53] == -1) {
						exData[4] = listSelect[exData[0]].addData(charaName[i + 4], i, -1);
						if (golemData[i][5] == 0) {
							listSelect[exData[0]].aFlag[exData[4]] = false;
						}
						t[168]++;
					}
				}
				Print("ok ");
				// One extra row for "Get off".
				listSelect[exData[0]].wRow = t[168] + 1;
				listSelect[exData[0]].setWidth(5, 1);
				Print("width = " + listSelect[exData[0]].width);
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				SetListModoru(listSelect[exData[0]]);
				break;
			case 14:
				{
					tempSel[0] = 36;
					tempSel[1] = 54;
					tempSel[6] = 1;
					tempSel[5] = 2;
					Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6]
							+ "," + (int) tempSel[5]);
					listSelect[exData[0]].setInit(7, tempSel[0], tempSel[1], 11, tempSel[6], tempSel[5], 16);
					String[][] listString = {{"\u81ea\u52d5\u4fee\u5fa9\u88c5\u7f6e",
							"\u81ea\u52d5\u88dc\u5145\u88c5\u7f6e"}, {"Auto-repair Device", "Auto-replenish Device"}};
					// Levels are stored from 0 in sysSaveData 25 and 26 and shown plus one, so a
					// stored 0 reads Lv1.
					for (int i = 0; i < 2; i++) {
						exData[4] = listSelect[exData[0]]
								.addData(new StringBuilder(String.valueOf(listString[langnum][i])).append("\uff1aLv")
								.append(sysSaveData[i + 25] + 1).toString(), i, -1);
					}
					Print("ok ");
					if (listSelect[exData[0]].row < 6) {
						listSelect[exData[0]].wRow = listSelect[exData[0]].row;
					}
					listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
					SetListModoru(listSelect[exData[0]]);
					break;
				}
			case 15:
				tempSel[0] = 36;
				tempSel[1] = 110;
				tempSel[6] = 1;
				tempSel[5] = 1;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(1, tempSel[0], tempSel[1], 11, tempSel[6], tempSel[5], -1);
				// t[167] picks the device. Stored levels 0 to 3 can be raised: the target shows as
				// stored + 2 and the price is upGradePrice[t[167]][stored]. Stored level 4 or
				// above gives a single disabled message row.
				if (sysSaveData[t[167] + 25] < 4) {
					if (langnum == 0) {
						exData[4] = listSelect[exData[0]]
								.addData("Lv" + (sysSaveData[t[167] + 25] + 2) + "\u3078\u5f37\u5316\uff20-2"
								+ upGradePrice[t[167]][sysSaveData[t[167] + 25]] + "RGP", 0, -1);
					} else {
						exData[4] = listSelect[exData[0]]
								.addData("Strengthen to Level " + (sysSaveData[t[167] + 25] + 2) + ":\uff20-2"
								+ upGradePrice[t[167]][sysSaveData[t[167] + 25]] + "REP", 0, -1);
					}
					if (upGradePrice[t[167]][sysSaveData[t[167] + 25]] > GuildCoin()) {
						listSelect[exData[0]].aFlag[exData[4]] = false;
					}
				} else {
					if (langnum == 0) {
						exData[4] = listSelect[exData[0]]
								.addData("\u3053\u308c\u4ee5\u4e0a\u5f37\u5316\u3067\u304d\u307e\u305b\u3093", 0, -1);
					} else {
						exData[4] = listSelect[exData[0]].addData("You can't strengthen this any more.", 0, -1);
					}
					listSelect[exData[0]].aFlag[exData[4]] = false;
				}
				SetListModoru(listSelect[exData[0]]);
				break;
			case 16:
				tempSel[0] = 60;
				tempSel[1] = 36;
				tempSel[6] = 1;
				tempSel[5] = 7;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(50, tempSel[0], tempSel[1], 14, tempSel[6], tempSel[5], 17);
				if (langnum == 0) {
					exData[4] = listSelect[exData[0]].addData("\u8cb7\u3044\u7269\u7d42\u4e86", 1001, -1);
				} else {
					exData[4] = listSelect[exData[0]].addData("Finish shopping", 1001, -1);
				}
				// bShopData ends at its first negative item or after 50 rows. The "Finish
				// shopping" row has value 1001, and every other row carries its item number.
				for (int i = 0; i < 50 && bShopData[i][0] >= 0; i++) {
					Print("num" + (int) bShopData[i][0]);
					this.tempMozi = "@" + getIconNumber(bShopData[i][0]) + itemName[bShopData[i][0]];
					if (bShopData[i][2] == 1) {
						String tempMozi = this.tempMozi;
						this.tempMozi = new StringBuilder(String.valueOf(tempMozi)).append("\uff2018\u2605").toString();
					}
					// An item is sold out once the held count reaches the limit in column 3.
					if (bShopData[i][3] <= haveNumberItem(bShopData[i][0])) {
						if (langnum == 0) {
							exData[4] = listSelect[exData[0]]
									.addData(new StringBuilder(String.valueOf(this.tempMozi))
									.append("\uff20-2\u58f2\u308a\u5207\u308c").toString(), bShopData[i][0], -1);
						} else {
							exData[4] = listSelect[exData[0]]
									.addData(new StringBuilder(String.valueOf(this.tempMozi)).append("\uff20-2Sold out")
									.toString(), bShopData[i][0], -1);
						}
						listSelect[exData[0]].aFlag[exData[4]] = false;
					} else {
						if (langnum == 0) {
							exData[4] = listSelect[exData[0]]
									.addData(new StringBuilder(String.valueOf(this.tempMozi)).append("\uff20-2")
									.append(bShopData[i][1]).append("RGP").toString(), bShopData[i][0], -1);
						} else {
							exData[4] = listSelect[exData[0]]
									.addData(new StringBuilder(String.valueOf(this.tempMozi)).append("\uff20-2")
									.append(bShopData[i][1]).append("REP").toString(), bShopData[i][0], -1);
						}
						Print(new StringBuilder(String.valueOf(exData[0])).append("sss").append(i).append(" >>")
								.append(exData[4]).toString());
						if (bShopData[i][1] > GuildCoin()) {
							listSelect[exData[0]].aFlag[exData[4]] = false;
						}
						// Items 360 and 361 are disabled once p[5] reaches 9999500 and 9995000
						// respectively.
						if (bShopData[i][0] == 360 && p[5] >= 9999500) {
							listSelect[exData[0]].aFlag[exData[4]] = false;
						}
						if (bShopData[i][0] == 361 && p[5] >= 9995000) {
							listSelect[exData[0]].aFlag[exData[4]] = false;
						}
					}
					Print("douikukoit");
				}
				Print("ok ");
				if (listSelect[exData[0]].row < 6) {
					listSelect[exData[0]].wRow = listSelect[exData[0]].row;
				}
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				listSelect[exData[0]].setSoftLabel(0, "", -1);
				listSelect[exData[0]].setSoftLabel(1, "", -1);
				SetSoftLabel(0, listSelect[exData[0]].getSoftLabel(0));
				SetSoftLabel(1, listSelect[exData[0]].getSoftLabel(1));
				break;
			case 17:
				{
					tempSel[0] = 100;
					tempSel[1] = 40;
					tempSel[6] = 1;
					tempSel[5] = 8;
					Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6]
							+ "," + (int) tempSel[5]);
					listSelect[exData[0]].setInit(50, tempSel[0], tempSel[1], 14, tempSel[6], tempSel[5], 25);
					exData[1] = 0;
					Print("pp" + p[67]);
					exData[2] = 0;
					// Chapters are added in order up to and including missionList[p[67]].
					// exData[1] counts the chapters before it. If that value is not within 0 to
					// 29, all 30 rows appear.
					for (int i = 0; i < 30; i++) {
						if (langnum == 0) {
							// Single-digit chapters get an extra space in the Japanese text.
							if (i + 1 < 10) {
								exData[4] = listSelect[exData[0]]
										.addData("\u7b2c " + (i + 1) + "\u7ae0:" + missionName[i][0], i, -1);
							} else {
								exData[4] = listSelect[exData[0]]
										.addData("\u7b2c" + (i + 1) + "\u7ae0:" + missionName[i][0], i, -1);
							}
						} else if (i + 1 < 10) {
							exData[4] = listSelect[exData[0]].addData("No." + (i + 1) + ":" + missionName[i][0], i, -1);
						} else {
							exData[4] = listSelect[exData[0]].addData("No." + (i + 1) + ":" + missionName[i][0], i, -1);
						}
						if (missionList[p[67]] == i) {
							break;
						}
						exData[1]++;
					}
					listSelect[exData[0]].action(262144, 0);
					listSelect[exData[0]].action(262144, 0);
					listSelect[exData[0]].action(262144, 0);
					listSelect[exData[0]].action(262144, 0);
					SetListModoru(listSelect[exData[0]]);
					Print("ok ");
					break;
				}
			case 18:
				tempSel[0] = 96;
				tempSel[1] = 40;
				tempSel[6] = 1;
				tempSel[5] = 7;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(50, tempSel[0], tempSel[1], 19, tempSel[6], tempSel[5], 26);
				// Trophies 0 to 34 are prefixed with "$0" and their trophyData column 0 value.
				// Trophies not obtained (trophyGet not 1) appear disabled with a placeholder.
				for (int i = 0; i < 35; i++) {
					if (trophyGet[i] == 1) {
						exData[4] = listSelect[exData[0]]
								.addData("$0" + (int) trophyData[i][0] + "No." + gSys.addZero(i + 1, 2) + ":"
								+ trophyName[i][0], i, -1);
					} else {
						exData[4] = listSelect[exData[0]]
								.addData("$0" + (int) trophyData[i][0] + "No." + gSys.addZero(i + 1, 2)
								+ ":\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f\uff1f", i, -1);
						listSelect[exData[0]].aFlag[exData[4]] = false;
					}
				}
				listSelect[exData[0]].width = 560;
				listSelect[exData[0]].resetRect();
				SetListModoru(listSelect[exData[0]]);
				break;
			case 19:
				tempSel[0] = 60;
				tempSel[1] = 40;
				tempSel[6] = 1;
				tempSel[5] = 5;
				listSelect[exData[0]].setInit(30, tempSel[0], tempSel[1], 14, tempSel[6], tempSel[5], 20);
				// All 20 recipes are listed. A row is disabled when p[5] is below the cost in
				// column 2 or when none of the material in column 1 is held.
				for (int i = 0; i < 20; i++) {
					exData[4] = listSelect[exData[0]]
							.addData("@" + getIconNumber(gouseiData[i][0]) + itemName[gouseiData[i][0]], i, -1);
					if (p[5] < gouseiData[i][2]) {
						listSelect[exData[0]].aFlag[exData[4]] = false;
					}
					if (pHukuro[gouseiData[i][1]] == 0) {
						listSelect[exData[0]].aFlag[exData[4]] = false;
					}
				}
				SetListModoru(listSelect[exData[0]]);
				break;
			case 20:
				tempSel[0] = 60;
				tempSel[1] = 40;
				tempSel[6] = 1;
				tempSel[5] = (short) helpTitleNumber;
				listSelect[exData[0]].setInit(20, tempSel[0], tempSel[1], 8, tempSel[6], tempSel[5], 22);
				for (int i = 0; i < helpTitleNumber; i++) {
					listSelect[exData[0]].addData(helpTitle[i], i, -1);
				}
				listSelect[exData[0]].windowKind = 1;
				listSelect[exData[0]].windowSpace = 16;
				listSelect[exData[0]].lineSpace = 18;
				listSelect[exData[0]].rowSpace = 1;
				listSelect[exData[0]].resetRect();
				SetListModoru(listSelect[exData[0]]);
				break;
			case 21:
				tempSel[0] = 60;
				tempSel[1] = 40;
				tempSel[6] = 1;
				// t[168] picks the help title. Its page count sets both the row count and the loop
				// bound, and visible rows are capped at 7.
				tempSel[5] = (short) helpTitlePage[t[168]];
				listSelect[exData[0]].setInit(20, tempSel[0], tempSel[1], 15, tempSel[6], tempSel[5], -1);
				for (int i = 0; i < helpTitlePage[t[168]]; i++) {
					listSelect[exData[0]].addData(helpPageMozi[t[168]][i][0], i, -1);
				}
				if (listSelect[exData[0]].row > 7) {
					listSelect[exData[0]].wRow = 7;
				}
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				SetListModoru(listSelect[exData[0]]);
				break;
			case 22:
				tempSel[0] = 100;
				tempSel[1] = 40;
				tempSel[6] = 1;
				tempSel[5] = 50;
				Print("create list window " + (int) tempSel[0] + "," + (int) tempSel[1] + "," + (int) tempSel[6] + ","
						+ (int) tempSel[5]);
				listSelect[exData[0]].setInit(50, tempSel[0], tempSel[1], 14, tempSel[6], tempSel[5], 19);
				exData[5] = 0;
				for (int i = 0; i < 40; i++) {
					// Only entries with flag i + 2123 and without flag i + 2163 are listed.
					if (wanData[i][0] != 0 && EFCheck(i + 2123) && !EFCheck(i + 2163)) {
						exData[4] = listSelect[exData[0]]
								.addData(new StringBuilder(String.valueOf(enemyName[wanData[i][0]])).append("\uff20-2")
								.append(wanData[i][1]).append("G").toString(), i, -1);
						exData[5]++;
					}
				}
				Print("ok ");
				listSelect[exData[0]].wRow = exData[5];
				if (listSelect[exData[0]].wRow > 8) {
					listSelect[exData[0]].wRow = 8;
				}
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				// t[168] tells the caller whether the list was empty (1) or not (0). An empty list
				// hides the window and skips SetListModoru.
				t[168] = 0;
				if (exData[5] == 0) {
					t[168] = 1;
					listSelect[exData[0]].onDisp = false;
					break;
				}
				SetListModoru(listSelect[exData[0]]);
				Print("ok ");
				break;
			case 23:
				tempSel[0] = 60;
				tempSel[1] = 40;
				tempSel[6] = 1;
				tempSel[5] = 3;
				listSelect[exData[0]].setInit(5, tempSel[0], tempSel[1], 12, tempSel[6], tempSel[5], -1);
				exData[3] = GetGolemCurePrice(1);
				if (langnum == 0) {
					exData[4] = listSelect[exData[0]]
							.addData("\u642d\u4e57\u4e2d\u306e\u30b4\u30fc\u30ec\u30e0\uff20-2" + exData[3] + "G", 0,
							-1);
				} else {
					exData[4] = listSelect[exData[0]].addData("Golem(s) being ridden\uff20-2" + exData[3] + "G", 0, -1);
				}
				// Rows priced at 0 or above p[5] are disabled. The third row is always enabled.
				if (exData[3] > p[5] || exData[3] == 0) {
					listSelect[exData[0]].aFlag[exData[4]] = false;
				}
				exData[3] = GetGolemCurePrice(2);
				if (langnum == 0) {
					exData[4] = listSelect[exData[0]]
							.addData("\u5168\u3066\u306e\u30b4\u30fc\u30ec\u30e0\uff20-2" + exData[3] + "G", 1, -1);
				} else {
					exData[4] = listSelect[exData[0]].addData("All Golems\uff20-2" + exData[3] + "G", 1, -1);
				}
				if (exData[3] > p[5] || exData[3] == 0) {
					listSelect[exData[0]].aFlag[exData[4]] = false;
				}
				if (langnum == 0) {
					exData[4] = listSelect[exData[0]].addData("\u500b\u5225\u306b\u88dc\u5145", 2, -1);
				} else {
					exData[4] = listSelect[exData[0]].addData("Replenish individually", 2, -1);
				}
				SetListModoru(listSelect[exData[0]]);
				break;
			case 24:
				tempSel[0] = (short) ReadEvent(1);
				tempSel[1] = (short) ReadEvent(1);
				tempSel[6] = 1;
				tempSel[5] = 8;
				listSelect[exData[0]].setInit(10, tempSel[0], tempSel[1], 10, tempSel[6], tempSel[5], 6);
				for (int i = 0; i < 8; i++) {
					// Only golems that are present and have a negative column 53 are listed.
					if (golemData[i][0] != 0 && golemData[i][53] < 0) {
						// t[167] is set to the golem number before each GetGolemCurePrice(3) call
						// and is left at the last listed golem.
						t[167] = i;
						exData[3] = GetGolemCurePrice(3);
						exData[4] = listSelect[exData[0]]
								.addData(new StringBuilder(String.valueOf(charaName[i + 4])).append("\uff20-2")
								.append(exData[3]).append("G").toString(), i, -1);
						if (exData[3] == 0 || p[5] < exData[3]) {
							listSelect[exData[0]].aFlag[exData[4]] = false;
						}
					}
				}
				Print("ok ");
				listSelect[exData[0]].wRow = listSelect[exData[0]].row;
				// An empty list still gets one visible row.
				if (listSelect[exData[0]].wRow == 0) {
					listSelect[exData[0]].wRow = 1;
				}
				listSelect[exData[0]].setHeight(listSelect[exData[0]].wRow);
				SetListModoru(listSelect[exData[0]]);
				break;
			default:
				{
					// Unknown kinds still call ReadEvent(7), so the event data keeps moving.
					ReadEvent(7);
					break;
				}
		}
	}
	
	/*****************************************************************
	 MMMMMMMMMMMMMMMMMMM *  Miscellaneous *   MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM
	 *****************************************************************/
	
	// Maps an item's type to a two-digit icon number
	private String getIconNumber(int num){
		int res = 0;
		
		switch(itemData[num][0]){
		case 0:
		case 1:
			res = 14;
			break;
			
		case 2:
			res = 3;
			break;
		case 3:
			res = 4;
			break;
		case 4:
			res = 5;
			break;
		case 5:
			res = 6;
			break;
		case 6:
			res = 7;
			break;
		case 7:
			res = 8;
			break;
		case 8:
			res = 3;
			break;
		case 9:
			res = 9;
			break;
		case 10:
			res = 11;
			break;
		case 11:
			res = 12;
			break;
		case 12:
			res = 13;
			break;
		case 13:
			res = 10;
			break;
		}
		// Zero-pads to two digits: type 2 gives "03", type 10 gives "11". A type outside 0 to 13
		// leaves res at 0 and gives "00".
		if(res<10)	return("0"+res);
		else	return(""+res);
	}
	
	private void LoadCheckExSysImage(int num){
		if(exSysImage[num]==null){
			LoadResource(0,"img_system_ex","bin");
			// Resource block 0 is loaded only to cut this one image and is freed right after.
			// Later calls reuse the cached image.
			exSysImage[num] = gSys.createImage(resourceData[0],resourcePos[0][num][0],resourcePos[0][num][1]);
			resFree(0);
			System.gc();
		}
		// The timer is reset to 2 on every call, even when the image was already loaded.
		exSysDrawTimer[num]=2;
	}
	
	private int GuildCoin(){
		return(sysSaveData[22]-sysSaveData[21]);
	}
	
	//***********  Debug function ************* 
	private void CreateDebugList(boolean cSave){
		int sdrow=0, scursor=0;
		// The new list replaces the old one, so its scroll row and cursor are saved here and
		// restored after setup.
		if( cSave ){
			sdrow = debugSelect[0].dispRow;
			scursor = debugSelect[0].cursor;
		}
		Print("set debug list");
		debugSelect[0] = new GSelectList(26,100,40, 12,1,26, 99, g);
		for( int i=0; i<26; i++ ){
			Print(demName[i][0]);
			switch( i ){
			case 16:
				debugSelect[0].addData(demName[i][0]+"＠-3"+p[43],i,-1); 
				break;
			default:
				// Column 0 holds the entry's name, so the selected value sits at myDem[i]+1.
				debugSelect[0].addData(demName[i][0]+"＠-3"+demName[i][myDem[i]+1],i,-1);
				break;
			}
		}
		// At most 8 rows are shown at once.
		if( debugSelect[0].row > 8 ){
			debugSelect[0].wRow = 8;
		}
		debugSelect[0].setHeight(debugSelect[0].wRow);
		
		debugSelect[0].setSoftLabel(0, "戻る", -1);
		debugSelect[0].setSoftLabel(1, "", -1);
		
		SetSoftLabel(0,debugSelect[0].getSoftLabel(0));
		SetSoftLabel(1,debugSelect[0].getSoftLabel(1));
		
		if( cSave ){
			debugSelect[0].dispRow = sdrow;
			debugSelect[0].cursor = scursor;
		}
		
		debugSelect[0].onDisp = true;
	}
	
	private void DebugProc()
	{
		CheckDebugButton();
		// The 7 key opens the main list only when no debug screen is open.
		if(PUSH_7()&&isDebugMenu==0)
		{
			isDebugMenu = 1;
			Print("ok");
			CreateDebugList(false);
		}
		// Input handling is suspended while this timer runs down.
		if(debugWaitTimer>0)
		{
			debugWaitTimer--;
		}
		else
		{
			if(isDebugMenu == 1)
			{   //デバッグのメニュー画面なう
				ListTouchCheck(debugSelect[0], t[16]);
				int ret = debugSelect[0].action(t[16], t[17]);
				gsSound(debugSelect[0]);
				if(ret>=0)
				{
					int event = debugSelect[0].event[ret];
					Print(event+"が選択された");
					switch(event)
					{
					case 0:
						myDem[0]^=1;
						CreateDebugList(true);
						break;
					case 1:
						debugSelect[1] = new GSelectList(22, 100, 40, 8, 1, 10, -1,g);
						for(int i=0;i<22;i++)
						{
							Print(demWarpName[i][0]);
							debugSelect[1].addData(demWarpName[i][0],i, -1);
						}
						Print(debugSelect[1].row+"/"+debugSelect[1].wRow);
						// Visible height is capped at 8 rows; longer lists keep all their rows.
						if(debugSelect[1].row>8){debugSelect[1].wRow=8;}
						debugSelect[1].setHeight(debugSelect[1].wRow);
						Print(debugSelect[1].row+"/"+debugSelect[1].wRow);
						debugSelect[1].setSoftLabel(0,"戻る",-1);
						debugSelect[1].setSoftLabel(1,"",-1);
						SetSoftLabel(0,debugSelect[1].getSoftLabel(0));
						SetSoftLabel(1,debugSelect[1].getSoftLabel(1));
						debugSelect[0].onDisp=false;
						debugSelect[1].onDisp=true;
						isDebugMenu = 2;
						break;
					case 2:
						myDem[2]^=1;
						CreateDebugList(true);
						break;
					case 3:
						myDem[3]^=1;
						// f[34] is kept in step with this toggle.
						f[34]=myDem[3]==1;
						debugSelect[0].data[event]=demName[event][0]+"＠-3"+demName[event][myDem[event]+1];
						CreateDebugList(true);
						break;
					case 4:
						myDem[4]++;
						// This cycles through 0 to 6.
						if(myDem[4]>=7){myDem[4]=0;}
						CreateDebugList(true);
						break;
					case 5:
						myDem[5]++;
						if(myDem[5]>=7){myDem[5]=0;}
						CreateDebugList(true);
						break;
					case 6:
						myDem[6]++;
						if(myDem[6]>=3){myDem[6]=0;}
						CreateDebugList(true);
						break;
					case 7:
						myDem[7]^=1;
						CreateDebugList(true);
						break;
					case 8:
						AddGold(10000);
						break;
					case 9://MP
						sysSaveData[22]+=1000;
						break;
					case 10:
						//フラグ設定
						fFlagLock=true;
						debugSelect[0].onDisp=false;
						isDebugMenu = 10;
						break;
					case 11:
						//パーティ加入/離脱
						debugSelect[1] = new GSelectList(10, 100, 40, 8, 1, 6, -1,g);
						int count=0;
						// Characters 1 to 3 get two rows each. Even events join and odd events
						// leave character event/2+1, so event 3 calls DelMember(2).
						for(int i=1;i<4;i++)
						{
							debugSelect[1].addData(charaName[i]+"加入", count++, -1);
							debugSelect[1].addData(charaName[i]+"離脱", count++, -1);
						}
						debugSelect[1].setHeight(debugSelect[1].wRow);
						debugSelect[1].setSoftLabel(0,"戻る",-1);
						debugSelect[1].setSoftLabel(1,"",-1);
						SetSoftLabel(0,debugSelect[1].getSoftLabel(0));
						SetSoftLabel(1,debugSelect[1].getSoftLabel(1));
						debugSelect[1].onDisp=true;
						isDebugMenu = 20;
						break;
					case 12:
						//パッチ全入れー
						for(int i=0;i<p[39];i++)
						{
							pStone[i][1]=itemData[pStone[i][0]][3];
						}
						break;
					case 13:
						for(int i=0;i<8;i++)
						{
							// Only golems with a nonzero acquired flag are touched.
							if(golemData[i][0]!=0)
							{
								golemData[i][9]=golemData[i][8];
							}
						}
						break;
					case 14:
						//ゴーレム入手だぜ
						debugSelect[1] = new GSelectList(10, 100, 40, 8, 1, 8, -1,g);
						for(int i=0;i<8;i++)
						{
							String tStr="";
							if(golemData[i][0]==0){tStr="未取得";}else{tStr="取得済";}
							// Golem names are charaName[4] to charaName[11], matching golemData[0]
							// to golemData[7].
							debugSelect[1].addData(charaName[i+4]+"＠-2"+tStr,i, -1);
						}
						debugSelect[1].setSoftLabel(0,"戻る",-1);
						debugSelect[1].setSoftLabel(1,"",-1);
						SetSoftLabel(0,debugSelect[1].getSoftLabel(0));
						SetSoftLabel(1,debugSelect[1].getSoftLabel(1));
						debugSelect[1].onDisp=true;
						isDebugMenu = 30;
						break;
					case 15:
						//好感度
						debugSelect[1] = new GSelectList(10, 100, 40, 8, 1, 3, -1,g);
						for(int i=0;i<3;i++)
						{
							debugSelect[1].addData(debugLoveName[langnum][i]+"＠-2"+p[i+57],i, -1);
						}
						debugSelect[1].setSoftLabel(0,"戻る",-1);
						debugSelect[1].setSoftLabel(1,"",-1);
						SetSoftLabel(0,debugSelect[1].getSoftLabel(0));
						SetSoftLabel(1,debugSelect[1].getSoftLabel(1));
						debugSelect[1].onDisp=true;
						isDebugMenu = 40;
						break;
					case 16:
						//レベル上げ
						if(p[43]<50)
						{
							p[43]=49;
						}
						else if(p[43]<500)
						{
							p[43]=499;
						}
						else
						{
							p[43]=999;
						}
						p[44]=99;
						p[45]=99;
						p[46]=199;
						p[47]=199;
						p[48]=49;
						p[49]=49;
						p[50]=9;
						p[51]=9;
						p[52]=9;
						p[53]=9;
						p[54]=9;
						CreateDebugList(true);
						break;
					case 17:
						//状態異常リスト
						debugSelect[1] = new GSelectList(10, 100, 40, 4, 1, 8, -1,g);
						for(int i=0;i<8;i++)
						{
							debugSelect[1].addData(debugStatusName[i],i, -1);
						}
						debugSelect[1].setSoftLabel(0,"戻る",-1);
						debugSelect[1].setSoftLabel(1,"",-1);
						SetSoftLabel(0,debugSelect[1].getSoftLabel(0));
						SetSoftLabel(1,debugSelect[1].getSoftLabel(1));
						debugSelect[1].onDisp=true;
						isDebugMenu = 50;
						break;
					case 18:
						//アイテム個数
						debugSelect[1] = new GSelectList(400, 100, 40, 10, 1, 8, -1,g);
						for(int i=0;i<400;i++)
						{
							if(itemName[i]==null)continue;
							debugSelect[1].addData(itemName[i]+"＠-2"+haveNumberItem(i), i, -1);
						}
						debugSelect[1].setSoftLabel(0,"戻る",-1);
						debugSelect[1].setSoftLabel(1,"",-1);
						SetSoftLabel(0,debugSelect[1].getSoftLabel(0));
						SetSoftLabel(1,debugSelect[1].getSoftLabel(1));
						debugSelect[1].onDisp=true;
						isDebugMenu = 60;
						break;
					case 19:
						//トロフィーリセット
						for(int i=0;i<35;i++)trophyGet[i]=0;
						// Trophy reset also zeroes sysSaveData[10] to sysSaveData[20].
						for(int i=0;i<11;i++)sysSaveData[i+10]=0;
						break;
					case 20:
						for(int i=0;i<400;i++)pHList[i]=(short)i;
						break;
					case 21:
						//デバッグリストから戦闘開始オー
						debugSelect[1] = new GSelectList(200, 100, 40, 11, 1, 8, -1,g);
						for(int i=20;i<120;i++)
						{
							if(enemyName[i]==null)continue;
							debugSelect[1].addData("No."+i+":"+enemyName[i], i, -1);
						}
						debugSelect[1].setSoftLabel(0,"戻る",-1);
						debugSelect[1].setSoftLabel(1,"",-1);
						SetSoftLabel(0,debugSelect[1].getSoftLabel(0));
						SetSoftLabel(1,debugSelect[1].getSoftLabel(1));
						debugSelect[1].onDisp=true;
						isDebugMenu = 70;
						break;
					case 22:
						//パーティ全回復
						for(int i=0;i<p[12];i++)
						{
							CureParty(i);
							// A negative partyData[i][36] means no golem is attached. Otherwise
							// all three CureGolem modes are applied to that golem.
							if(partyData[i][36]>=0)
							{
								CureGolem(partyData[i][36], 0);
								CureGolem(partyData[i][36], 1);
								CureGolem(partyData[i][36], 2);
							}
						}
						break;
					case 23:
						myDem[23]^=1;
						CreateDebugList(true);
						break;
					case 24:
						myDem[24]^=1;
						CreateDebugList(true);
						break;
					case 25:
						debugVictory = true;
						break;
					default :
						DebugFinish();
						break;
					}
				}
				else
				{
					// With no selection this frame, the input is cleared so it is not reused.
					t[16] = 0;
				}
			}
			else if(isDebugMenu == 2)
			{
				//ワープ先エリア選択
				ListTouchCheck(debugSelect[1], t[16]);
				int ret = debugSelect[1].action(t[16], t[17]);
				gsSound(debugSelect[1]);
				if(ret>=0)
				{
					int event = debugSelect[1].event[ret];
					if(event>=0)
					{
						// demWarpData[event] is {count, first number}. Rows carry first+i as their
						// event, so {3,10} yields warp targets 10, 11 and 12.
						debugSelect[2] = new GSelectList(demWarpData[event][0], 160, 40, 6, 1, demWarpData[event][0], -1,g);
						for(int i=0;i<demWarpData[event][0];i++)
						{
							Print(demWarpName[event][i+1]);
							// Entry 0 of each demWarpName row is the area title used in the area
							// list, so point names start at index 1.
							debugSelect[2].addData(demWarpName[event][i+1], i+demWarpData[event][1], -1);
						}
						Print(debugSelect[2].row+"/"+debugSelect[2].wRow);
						if(debugSelect[2].row>8){debugSelect[2].wRow=8;}
						debugSelect[2].setHeight(debugSelect[2].wRow);
						Print(debugSelect[2].row+"/"+debugSelect[2].wRow);
						debugSelect[2].setSoftLabel(0,"戻る",-1);
						debugSelect[2].setSoftLabel(1,"",-1);
						SetSoftLabel(0,debugSelect[2].getSoftLabel(0));
						SetSoftLabel(1,debugSelect[2].getSoftLabel(1));
						debugSelect[2].onDisp=true;
						isDebugMenu = 3;
					}
					else
					{
						isDebugMenu = 1;
						debugSelect[1].release();
						debugSelect[1].onDisp = false;
						debugSelect[0].onDisp=true;
					}
				}
			}
			else if(isDebugMenu == 3)
			{
				//ワープ先選択
				ListTouchCheck(debugSelect[2], t[16]);
				int ret = debugSelect[2].action(t[16], t[17]);
				gsSound(debugSelect[2]);
				if(ret>=0)
				{
					int event = debugSelect[2].event[ret];
					if(event>=0)
					{
						dwarpArea = event;
						// Debug warps always place the party at 10,10 in the chosen area.
						dwarpX = 10;
						dwarpY = 10;
						DebugFinish();
						SetEventer(1, 13);
					}
					else
					{
						isDebugMenu = 2;
						debugSelect[2].release();
						debugSelect[2].onDisp = false;
						debugSelect[1].onDisp=true;
					}
				}
			}
			else if(isDebugMenu == 10)
			{
				//フラグ設定画面
				if(PUSH_SOFT2())
				{
					//固定するか否か
					fFlagLock^=true;
				}
				else if(!PUSH_SOFT1()&&!PUSH_BACK())
				{
					if(PUSH_START()&&!fFlagLock)
					{
						if(!EFCheck(lastChangeFlag))
						{
							EFlagOn(lastChangeFlag);
						}
						else
						{
							EFlagOff(lastChangeFlag);
						}
					}
				}
				else
				{
					// Soft key 1 or back closes the debug UI entirely from the flag screen rather
					// than returning to the main list.
					isDebugMenu=0;
				}
				if(PUSH_LEFT())
				{
					lastChangeFlag--;
					// While that input bit is held and the lock is off, stepping left or right
					// also switches on each flag it passes.
					if((t[16]&0x100020)!=0&&!fFlagLock)
					{
						EFlagOn(lastChangeFlag);
					}
				}
				else if(PUSH_RIGHT())
				{
					lastChangeFlag++;
					if((t[16]&0x100020)!=0&&!fFlagLock)
					{
						EFlagOn(lastChangeFlag);
					}
				}
				else if(PUSH_DOWN())
				{
					lastChangeFlag+=50;
				}
				else if(PUSH_UP())
				{
					lastChangeFlag-=50;
				}
				// This keeps lastChangeFlag within 0 to 2999. One correction is enough because a
				// step is at most 50: for example, 10 minus 50 is -40, which becomes 2960.
				if(lastChangeFlag<0)
				{
					lastChangeFlag+=3000;
				}
				if(lastChangeFlag>=3000)
				{
					lastChangeFlag-=3000;
				}
				SetSoftLabel(0,"戻る");
				if(fFlagLock)
				{
					SetSoftLabel(1,"変更");
				}
				else
				{
					SetSoftLabel(1,"ロック");
				}
			}
			else if(isDebugMenu == 20)
			{
				//パーティ加入/離脱
				ListTouchCheck(debugSelect[1], t[16]);
				int ret = debugSelect[1].action(t[16], t[17]);
				gsSound(debugSelect[1]);
				if(ret>=0)
				{
					int event = debugSelect[1].event[ret];
					if(event>=0)
					{
						switch(event)
						{
						case 0:
							AddMember(1);
							break;
						case 1:
							DelMember(1);
							break;
						case 2:
							AddMember(2);
							break;
						case 3:
							DelMember(2);
							break;
						case 4:
							AddMember(3);
							break;
						case 5:
							DelMember(3);
							break;
						}
					}
					else
					{
						isDebugMenu = 1;
						debugSelect[1].release();
						debugSelect[1].onDisp = false;
						debugSelect[0].onDisp=true;
					}
				}
			}
			else if(isDebugMenu == 30)
			{
				ListTouchCheck(debugSelect[1], t[16]);
				int ret = debugSelect[1].action(t[16], t[17]);
				gsSound(debugSelect[1]);
				if(ret>=0)
				{
					int event = debugSelect[1].event[ret];
					if(event>=0)
					{
						//ゴーレム取得フラグを反転する
						golemData[event][0]^=1;
						String tStr="";
						if(golemData[event][0]==0){tStr="未取得";}
						else
						{
							SetGolemStatusInit(event);
							SetGolemStatus(event);
							CureGolem(event, 0);
							CureGolem(event, 1);
							CureGolem(event, 2);
							tStr="取得済";
						}
						// Here event can index data directly because golems 0 to 7 were added in
						// order, one row each.
						debugSelect[1].data[event]=charaName[event+4]+"＠-2"+tStr;
					}
					else
					{
						isDebugMenu = 1;
						debugSelect[1].release();
						debugSelect[1].onDisp = false;
						debugSelect[0].onDisp=true;
					}
				}
			}
			else if(isDebugMenu == 40)
			{
				//好感度
				ListTouchCheck(debugSelect[1], t[16]);
				int ret = debugSelect[1].action(t[16], t[17]);
				gsSound(debugSelect[1]);
				if(ret>=0)
				{
					int event = debugSelect[1].event[ret];
					if(event>=0)
					{
						p[event+57]+=10;
						// Affection rises by 10 and wraps past the top. For example, 95 becomes
						// 105 and is clamped to 100, then 100 becomes 110 and wraps to 0.
						if(p[event+57]==110)
						{
							p[event+57]=0;
						}
						else if(p[event+57]>100)
						{
							p[event+57]=100;
						}
						debugSelect[1].data[event]=debugLoveName[langnum][event]+"＠-2"+p[event+57];
					}
					else
					{
						isDebugMenu = 1;
						debugSelect[1].release();
						debugSelect[1].onDisp = false;
						debugSelect[0].onDisp=true;
					}
				}
			}
			else if(isDebugMenu == 50)
			{
				//味方への状態異常付与
				ListTouchCheck(debugSelect[1], t[16]);
				int ret = debugSelect[1].action(t[16], t[17]);
				gsSound(debugSelect[1]);
				if(ret>=0)
				{
					int event = debugSelect[1].event[ret];
					if(event>=0)
					{
						for(int i=0;i<20;i++)
						{
							if(isFight(i)&&fighter[i].team==0)
							{
								// Each status row sets one bit (row 0 sets bit 0, up to row 7
								// setting bit 7) with a duration of 999, on every active fighter
								// of team 0 among the 20 slots.
								SetBadStatus(fighter[i], 1<<event, 999);
							}
						}
					}
					else
					{
						isDebugMenu = 1;
						debugSelect[1].release();
						debugSelect[1].onDisp = false;
						debugSelect[0].onDisp=true;
					}
				}
			}
			else if(isDebugMenu == 60)
			{
				//アイテム追加
				ListTouchCheck(debugSelect[1], t[16]);
				int ret = debugSelect[1].action(t[16], t[17]);
				gsSound(debugSelect[1]);
				if(ret>=0)
				{
					int event = debugSelect[1].event[ret];
					if(event>=0)
					{
						GetItem(event,1,true);
						// Items with no name are skipped when the list is built, so the row index
						// differs from the item id. The row is rewritten through ret, not event.
						debugSelect[1].data[ret]=itemName[event]+"＠-2"+haveNumberItem(event);
					}
					else
					{
						isDebugMenu = 1;
						debugSelect[1].release();
						debugSelect[1].onDisp = false;
						debugSelect[0].onDisp=true;
					}
				}
			}
			else if(isDebugMenu == 70)
			{
				//デバッグからすぐ戦闘なう
				ListTouchCheck(debugSelect[1], t[16]);
				int ret = debugSelect[1].action(t[16], t[17]);
				gsSound(debugSelect[1]);
				if(ret>=0)
				{
					int event = debugSelect[1].event[ret];
					if(event>=0)
					{
						isDebugMenu=0;
					
						debugSelect[0].release();
						debugSelect[0].onDisp = false;
						debugSelect[1].release();
						debugSelect[1].onDisp = false;
						// Both lists are released and the menu is closed before the battle starts.
						// Enemy ids are passed with 200 added, so listed enemies 20 to 119 start
						// battles 220 to 319.
						t[91]=t[92];
						t[21]=t[20];
						SetBattleInit(0, event+200,-1);
					}
					else
					{
						isDebugMenu = 1;
						debugSelect[1].release();
						debugSelect[1].onDisp = false;
						debugSelect[0].onDisp=true;
					}
				}
			}
			// While any debug screen is open, the input is consumed so the game underneath does
			// not react to it.
			if(isDebugMenu > 0)
			{
				t[16]=0;
				noCheckTouch=true;
				f[45]=true;
			}
		}

	}

	
	private void DrawDebug()
	{
		// Lists are drawn in states 1 to 9 and in the sub-list states. Only in states 1, 2 and 3
		// does isDebugMenu-1 equal a list index (0, 1 or 2), so only there is the active list
		// highlighted; lists opened from states 20 to 70 are drawn without focus.
		if((isDebugMenu > 0 && isDebugMenu < 10)||isDebugMenu == 20||isDebugMenu == 30||isDebugMenu == 40||isDebugMenu == 50||isDebugMenu == 60||isDebugMenu == 70)
		{
			for(int i=0;i<3;i++)
			{
				if(debugSelect[i] != null && debugSelect[i].onDisp)
				{
					DrawSelectList(debugSelect[i], (isDebugMenu-1==i));
				}
			}
		}
		else if(isDebugMenu == 10)
		{
			FlagDebug();
		}
		
		// The info banner is shown until the timer, counted down once per draw, reaches zero.
		if(debugInfoTimer >0)
		{
			debugInfoTimer--;
			DrawBString(debugInfo, 5, 5, g.LEFT|g.TOP);
		}
	}
	
	/**
	 * All three lists are released and nulled here, which is why DrawDebug checks for null. t[17]
	 * is set to the current t[16] before closing.
	 */
	private void DebugFinish()
	{
		isDebugMenu = 0;
		t[17] = t[16];
		for(int i=0;i<3;i++)
		{
			if(debugSelect[i] != null)
			{
				debugSelect[i].release();
				debugSelect[i]=null;
			}
		}
	}

	private void FlagDebug() {
			int mx=120,my=30;
			Print(lastChangeFlag+":");
			for(int j=0;j<3000;j++){
				if(!EFCheck(j))g.setColor(g.getColorOfRGB(120,20,20));
				else g.setColor(g.getColorOfRGB(20,240,20));
				// 50 flags per row, in 4x3 px cells. Example: flag 123 is at column 23, row 2, so
				// x=212 and y=36.
				g.fillRect((j%50)*4+mx, (j/50)*3+my,3,2);
				if(lastChangeFlag==j){
					// Blinks between grey 128 and white 255 with the parity of t[2].
					g.setColor(g.getColorOfRGB((t[2]&1)*127+128,(t[2]&1)*127+128,(t[2]&1)*127+128));
					g.drawRect((j%50)*4+mx-1, (j/50)*3+my-1,4,3);
				}
			}

			switch(lastChangeFlag/100){
			case 0:case 1:case 2:case 3:

				DrawBString("No."+gSys.addZero(lastChangeFlag,4)+":ｲﾍﾞﾝﾄﾌﾗｸﾞ",
						130, 7,g.LEFT|g.TOP);
				break;
			case 4:
				DrawBString("No."+gSys.addZero(lastChangeFlag,4)+":ｸｴｽﾄ受注可能", 130, 7,g.LEFT|g.TOP);
				break;
			case 5:
				DrawBString("No."+gSys.addZero(lastChangeFlag,4)+":ｸｴｽﾄ完了", 130, 7,g.LEFT|g.TOP);
				break;
			case 6:
				DrawBString("No."+gSys.addZero(lastChangeFlag,4)+":ﾐｯｼｮﾝ受注", 130, 7,g.LEFT|g.TOP);
				break;
			case 7:
				DrawBString("No."+gSys.addZero(lastChangeFlag,4)+":ﾐｯｼｮﾝ完了", 130, 7,g.LEFT|g.TOP);
				break;
			case 8:
				DrawBString("No."+gSys.addZero(lastChangeFlag,4)+":ｸｴｽﾄ達成状態", 130, 7,g.LEFT|g.TOP);
				break;
			case 9:
				DrawBString("No."+gSys.addZero(lastChangeFlag,4)+":ｸｴｽﾄﾘｽﾄ表示状態", 130, 2,g.LEFT|g.TOP);
				break;
			default:
				DrawBString("No."+gSys.addZero(lastChangeFlag,4),130, 7,g.LEFT|g.TOP);
				break;
			}
	}

	/**
	 * Edge detection: t[16] holds this frame's key bits and t[17] last frame's, so this is true
	 * only on the first frame of a press. Each direction mask joins a keypad bit with a
	 * virtual-pad bit, e.g. 0x20004 = bit 2 | 0x20000, which checkVirtualKey sets for up.
	 */
	boolean PUSH_START(){virtualPadOn=1;return ((t[16])&0x100020)!=0&&((t[17])&0x100020)==0;}
	boolean PUSH_UP(){virtualPadOn=1;return ((t[16])&0x20004)!=0&&((t[17])&0x20004)==0;}
	boolean PUSH_LEFT(){virtualPadOn=1;return (t[16]&0x10010)!=0&&(t[17]&0x10010)==0;}
	boolean PUSH_DOWN(){virtualPadOn=1;return (t[16]&0x80100)!=0&&(t[17]&0x80100)==0;}
	boolean PUSH_RIGHT(){virtualPadOn=1;return (t[16]&0x40040)!=0&&(t[17]&0x40040)==0;}
	/**
	 * Same mask as PUSH_START, so either name fires on the keypad 5 or the on-screen enter button
	 * (0x100000).
	 */
	boolean PUSH_SELECT(){virtualPadOn=1;return (t[16]&0x100020)!=0&&(t[17]&0x100020)==0;}
	boolean PUSH_0(){return (t[16]&(1<<0))!=0&&(t[17]&(1<<0))==0;}
	boolean PUSH_1(){return (t[16]&(1<<1))!=0&&(t[17]&(1<<1))==0;}
	boolean PUSH_2(){return (t[16]&(1<<2))!=0&&(t[17]&(1<<2))==0;}
	boolean PUSH_3(){return (t[16]&(1<<3))!=0&&(t[17]&(1<<3))==0;}
	boolean PUSH_4(){return (t[16]&(1<<4))!=0&&(t[17]&(1<<4))==0;}
	boolean PUSH_5(){return (t[16]&(1<<5))!=0&&(t[17]&(1<<5))==0;}
	boolean PUSH_6(){return (t[16]&(1<<6))!=0&&(t[17]&(1<<6))==0;}
	boolean PUSH_7(){return (t[16]&(1<<7))!=0&&(t[17]&(1<<7))==0;}
	boolean PUSH_8(){return (t[16]&(1<<8))!=0&&(t[17]&(1<<8))==0;}
	boolean PUSH_9(){return (t[16]&(1<<9))!=0&&(t[17]&(1<<9))==0;}
	boolean PUSH_SOFT1(){return (t[16]&(1<<21))!=0&&(t[17]&(1<<21))==0;}
	boolean PUSH_BACK(){ return (t[16]&(1<<24))!=0&&(t[17]&(1<<24))==0;}
	boolean PUSH_MENU(){ return (t[16]&(1<<25))!=0&&(t[17]&(1<<25))==0;}
	boolean PUSH_SOFT2(){return (t[16]&(1<<22))!=0&&(t[17]&(1<<22))==0;}
	boolean PUSH_ATH(){return (t[16]&(1<<10))!=0&&(t[17]&(1<<10))==0;}
	boolean PUSH_POUN(){return (t[16]&(1<<11))!=0&&(t[17]&(1<<11))==0;}
	/**
	 * 0x1f0174 is the four keypad directions, keypad 5 and their virtual-pad bits. Any bit held
	 * last frame in t[17], even one outside this mask, blocks it.
	 */
	boolean PUSH_ANYKEY(){return TAP_SCREEN()||(((t[16]&0x1f0174))!=0&&t[17]==0);
	}boolean PRESS_UP(){return (t[16]&0x20004)!=0;}
	boolean PRESS_LEFT(){return (t[16]&0x10010)!=0;}
	boolean PRESS_DOWN(){return (t[16]&0x80100)!=0;}
	boolean PRESS_RIGHT(){return (t[16]&0x40040)!=0;}
	boolean PRESS_SELECT()
	{return (t[16]&0x100020)!=0;}
	boolean PRESS_BACK(){return (t[16]&(1<<24))!=0;}
	boolean PRESS_0(){return (t[16]&(1<<0))!=0;}
	boolean PRESS_1(){return (t[16]&(1<<1))!=0;}
	boolean PRESS_2(){return (t[16]&(1<<2))!=0;}
	boolean PRESS_3(){return (t[16]&(1<<3))!=0;}
	boolean PRESS_4(){return (t[16]&(1<<4))!=0;}
	boolean PRESS_5(){return (t[16]&(1<<5))!=0;}
	boolean PRESS_6(){return (t[16]&(1<<6))!=0;}
	boolean PRESS_7(){return (t[16]&(1<<7))!=0;}
	boolean PRESS_8(){return (t[16]&(1<<8))!=0;}
	boolean PRESS_9(){return (t[16]&(1<<9))!=0;}


	boolean TAP_SCREEN()
	{return checkClickRect(0,0,g.sOW,g.sOH);
	}

	boolean TOUCH_SCREEN(){ return checkTouchRect(-g.screenOffsetX,-g.screenOffsetY,g.screenWidth,g.screenHeight); }
	// タッチタップしたキーをセットする
	public void SetTapKeyState(int key) { t[17] &= ~key;t[16] |= key; }


	public boolean setSoftClick(){
		boolean check=true;
		if(checkSoftClick(0))SetTapKeyState(0x200000);
		else if(checkSoftClick(1))SetTapKeyState(0x400000);
		else check=false;
		return check;
	}
	public boolean checkSoftClick(int softnum){
		softLight[softnum]=0;
		boolean check=false;
		if(labelMozi[0]!=null&&labelMozi[0].equals("ﾒﾆｭｰ")){
			// While the labels are hidden, only a tap in the corner of softnum 1 restores them.
			// Every call returns false.
			if(hideSoftlabel){
				if(softnum==1){
					switch(checkTouchTapRect(-g.screenOffsetX/2,-g.screenOffsetY/2,40,40) ){
						case 1: slabelTouch=1; break;
						case 2: hideSoftlabel=false;gSys.ppClr();
						break;
						default: break;
					}
				}
				return check;
			}
			if(softnum==0){
				switch(checkTouchTapRect((140-g.screenOffsetX)/2,-g.screenOffsetY/2,40,40) ){
					case 1: slabelTouch=1; break;
					// A tap on the left label hides the labels and consumes the tap instead of
					// reporting a soft-key press.
					case 2: hideSoftlabel=true;gSys.ppClr();
					return check;
					default: break;
				}
			}
		}
		if(virtualKeyEntry)return check;
		// ポイント矩形を使って
		if(labelMozi[softnum]==null||labelMozi[softnum].equals(""))return check;

		if(labelMozi[softnum].equals("新着")){
			if(checkTouchRect(((g.screenWidth-330)*softnum-g.screenOffsetX)/2,-g.screenOffsetY/2,165,40)){
				softLight[softnum]=1;
			}
			if(checkPushRect(((g.screenWidth-330)*softnum-g.screenOffsetX)/2,-g.screenOffsetY/2,165,40)){
				softLight[softnum]=1;
				return true;
			}
		}else{
			// Half-scale coordinates: softnum 0 sits at the left edge and softnum 1 at the right.
			// Example: screenWidth 480, offset 0 gives x=170, width 70, ending at 240.
			if(checkTouchRect(((g.screenWidth-140)*softnum-g.screenOffsetX)/2,-g.screenOffsetY/2,70,40)){
				softLight[softnum]=1;
			}
			if(checkPushRect(((g.screenWidth-140)*softnum-g.screenOffsetX)/2,-g.screenOffsetY/2,70,40)){
				softLight[softnum]=1;
				return true;
			}
		}

		return check;
	}

	/**
	 * ボタン矩形判定（BIGフラグつき）
	 * @param x 矩形開始x
	 * @param y 矩形開始y
	 * @param w 矩形の横幅
	 * @param h 矩形の縦幅
	 * @param bigCheck 大矩形にするか
	 */
	public boolean checkPushRect(int x, int y, int w, int h,boolean bigCheck ){
		// Grows the rectangle by 10% plus 5 px on each side. Example: w=100 gives x-15 and width
		// 130.
		if(bigCheck){ return checkPushRect(x-w*1/10-5,y-h*1/10-5, w*2/10+w+10,h*2/10+h+10); }
		return checkPushRect(x,y,w,h);
	}

	public boolean checkPushRect(int x, int y, int w, int h){
		if(virtualKeyEntry)return false;
		for(int all=0;all<5;all++){
			if(DRAW_RECT_DEBUG&&all==0)drdEntry(x, y, w, h);
			if(checkPushRectOne(all,x,y,w,h))return true;
		}
		return false;
	}
	public boolean checkPushRectOne(int all, int x, int y, int w, int h){
		boolean check=false;
		// Both the press start and the release point must lie inside the rectangle, so dragging
		// out before letting go cancels the push.
		if(!noCheckTouch&&gSys.ppReleased[all]&&gSys.ppSx[all]>=x&&gSys.ppSx[all]<=x+w&&gSys.ppSy[all]>=y&&gSys.ppSy[all]<=y+h)
		if(gSys.ppEx[all]>=x&&gSys.ppEx[all]<=x+w&&gSys.ppEy[all]>=y&&gSys.ppEy[all]<=y+h){
			ctPP=all;
			check=true;
		}
		return check;
	}

	public boolean checkClickRect(int x, int y, int w, int h){
		int check=0;
		if(noCheckTouch)return check>0;
		if(virtualKeyEntry)return check>0;
		for(int all=0;all<5;all++){
			if(DRAW_RECT_DEBUG&&all==0)drdEntry(x, y, w, h);
			// Only the first clicked pointer is tested. The loop breaks whether or not it hit.
			if(gSys.ppClicked[all]){
				if(gSys.ppClickX[all]>=x&&gSys.ppClickX[all]<=x+w&&gSys.ppClickY[all]>=y&&gSys.ppClickY[all]<=y+h){
					ctPP=all;
					check=1;
				}
				break;
			}
		}
		return check>0;
	}

	public boolean checkDefTouchRect(int x, int y, int w, int h){return checkTouchRect(x/2,y/2,w/2,h/2);}
	public boolean checkTouchRect(int x, int y, int w, int h){
		int check=0;
		if(noCheckTouch)return check>0;
		if(virtualKeyEntry)return check>0;
		for(int all=0;all<5;all++){
			// Only the first active pointer (ppTimer nonzero) is tested. Later pointers are
			// ignored.
			if(gSys.ppTimer[all]==0)continue;
			if(DRAW_RECT_DEBUG&&all==0)drdEntry(x, y, w, h);
			if(gSys.ppEx[all]>=x&&gSys.ppEx[all]<=x+w&&gSys.ppEy[all]>=y&&gSys.ppEy[all]<=y+h){
				ctPP=all;
				check=1;
			}
			break;
		}
		return check>0;
	}
	public int checkTouchTapDefRect(int x, int y, int w, int h){return checkTouchTapRect(x/2,y/2,w/2,h/2);}
	// 0:なし 1:タッチ中 2:タップ
	public int checkTouchTapRect(int x, int y, int w, int h){
		int check=0;
		if(noCheckTouch)return check>0?2:0;
		if(virtualKeyEntry)return check>0?2:0;
		if(checkClickRect(x,y,w,h))check=2;
		else for(int all=0;all<5;all++){
			if(gSys.ppTimer[all]==0)continue;
			if(DRAW_RECT_DEBUG&&all==0)drdEntry(x, y, w, h);
			if(gSys.ppEx[all]>=x&&gSys.ppEx[all]<=x+w&&gSys.ppEy[all]>=y&&gSys.ppEy[all]<=y+h){
				ctPP=all;
				return 1;
			}
		}
		return check;
	}
	public boolean checkDefStartRect(int x, int y, int w, int h){return checkStartRect(x/2,y/2,w/2,h/2);}
	public boolean checkStartRect(int x, int y, int w, int h){
		int check=0;
		if(noCheckTouch)return check>0;
		if(virtualKeyEntry)return check>0;
		for(int all=0;all<5;all++){
			if(gSys.ppTimer[all]==0)continue;
			if(DRAW_RECT_DEBUG&&all==0)drdEntry(x, y, w, h);
			if(gSys.ppSx[all]>=x&&gSys.ppSx[all]<=x+w&&gSys.ppSy[all]>=y&&gSys.ppSy[all]<=y+h){
				ctPP=all;
				check=1;
			}
			break;
		}
		return check>0;
	}
	public boolean checkClickRectOne(int all,int x, int y, int w, int h){
		boolean check=false;
		if(noCheckTouch)return check;
		if(virtualKeyEntry)return check;
		if(gSys.ppClicked[all]){
			if(DRAW_RECT_DEBUG)drdEntry(x, y, w, h);
			if(gSys.ppClickX[all]>=x&&gSys.ppClickX[all]<=x+w&&gSys.ppClickY[all]>=y&&gSys.ppClickY[all]<=y+h)check=true;
		}
		return check;
	}
	public boolean checkTouchRectOne(int all,int x, int y, int w, int h){
		boolean check=false;
		if(noCheckTouch)return check;
		if(virtualKeyEntry)return check;
		if(gSys.ppTimer[all]==0)return check;
		if(DRAW_RECT_DEBUG)drdEntry(x, y, w, h);
		if(gSys.ppEx[all]>=x&&gSys.ppEx[all]<=x+w&&gSys.ppEy[all]>=y&&gSys.ppEy[all]<=y+h)check=true;
		return check;
	}
	public boolean checkStartRectOne(int all,int x, int y, int w, int h){
		boolean check=false;
		if(noCheckTouch)return check;
		if(virtualKeyEntry)return check;
		if(gSys.ppTimer[all]==0)return check;
		if(DRAW_RECT_DEBUG)drdEntry(x, y, w, h);
		if(gSys.ppSx[all]>=x&&gSys.ppSx[all]<=x+w&&gSys.ppSy[all]>=y&&gSys.ppSy[all]<=y+h)check=true;
		return check;
	}
	protected void drdReset(){dbRectNumber=0;}
	protected void drdDraw(){g.setColor(0xff, 0, 15 );for(int cou=0;cou<dbRectNumber;cou++){g.drawRect(dbRectData[cou][0], dbRectData[cou][1], dbRectData[cou][2], dbRectData[cou][3]);}}
	/**
	 * There is no bound check. dbRectData must hold every entry made between drdReset calls.
	 */
	protected void drdEntry(int x, int y, int w, int h){
		dbRectData[dbRectNumber][0]=x; dbRectData[dbRectNumber][1]=y; dbRectData[dbRectNumber][2]=w; dbRectData[dbRectNumber][3]=h; dbRectNumber++;
	}



	void Print(String str){}
	void Print(int vol){}



	protected Button makeButton(String name,String tagName){
		Button button=new Button(context);
		button.setText(name); button.setTag(tagName);
		// context must implement View.OnClickListener or this cast throws. The tag tells buttons
		// apart in the handler.
		button.setOnClickListener((View.OnClickListener) context);
		button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		return button;
	}
	public void checkVirtualKey() {
		arrowCenterX=82-g.screenOffsetX/2;
		arrowCenterY=g.sOH-82;
		int offX=g.screenOffsetX/2,offY=g.screenOffsetY/2;

		boolean vke=false;
		f[53]=false;

		// The virtual pad and its buttons are read only when t[0] is 8 or 6.
		if(t[0]==8||t[0]==6){
			for(int all=0;all<5;all++){

				if(checkPushRect(g.sOW-50-offX, g.sOH-30-offY, 50, 30)&&sysSaveData[33]>0){
					f[54]^=true;vke=true;
				}
				if(gSys.ppTimer[all]==0){
					f[55]=false;
				}
				if(f[55]||!f[54]||!f[56]) continue;
				// The start rectangle is 10 px larger on each side than the touch rectangle, so a
				// finger must have landed on or near the pad. Released pointers are caught by
				// checkPushRectOne instead.
				if((gSys.ppTimer[all]>0&&checkTouchRectOne(all,arrowCenterX-ARROW_WIDTH/2,arrowCenterY-ARROW_WIDTH/2,ARROW_WIDTH,ARROW_WIDTH)&&
					checkStartRectOne(all,arrowCenterX-ARROW_WIDTH/2-10,arrowCenterY-ARROW_WIDTH/2-10,ARROW_WIDTH+20,ARROW_WIDTH+20))||
					checkPushRectOne(all,arrowCenterX-ARROW_WIDTH/2,arrowCenterY-ARROW_WIDTH/2,ARROW_WIDTH,ARROW_WIDTH)){
					int realX=gSys.ppEx[all]-arrowCenterX,realY=gSys.ppEy[all]-arrowCenterY;

					// 12 px dead zone, and an axis counts when it exceeds a third of the other.
					// Example: realX=30, realY=-15 gives right and up together, while realY=-8
					// gives right only.
					if(Math.abs(realX)>Math.abs(realY)*1/3){
						if(realX<-(12)){
							t[16]|=0x10000;arrowLight[2]=true;
							vke=true;
						}else if(realX>(12)){
							t[16]|=0x40000;arrowLight[3]=true;
							vke=true;
						}
					}
					if(Math.abs(realY)>Math.abs(realX)*1/3){
						if(realY<-(12)){
							t[16]|=0x20000;arrowLight[1]=true;
							vke=true;
						}else if(realY>(12)){
							t[16]|=0x80000;arrowLight[0]=true;
							vke=true;
						}
					}
				}
			}
			if(!f[55]&&f[54]&&f[56])vke|=CheckEnterButton();
			if(!f[55]&&f[54]&&f[56])vke|=CheckCancelButton();
		}
		if(TOUCH_POSCHECK){if(f[54]){
			int moveAmount=1;if(PRESS_SELECT())moveAmount=5;if((t[16]&0x200000)!=0)moveAmount=20;
			if(PRESS_LEFT())tCheckX-=moveAmount; if(PRESS_RIGHT())tCheckX+=moveAmount;
			if(PRESS_UP())tCheckY-=moveAmount; if(PRESS_DOWN())tCheckY+=moveAmount;
			// Keys are consumed here, so in this mode they only move the check cursor.
			t[16]=0;
		}
		}

		// Kept on one frame past release through oldVke. It clears t[14] and the pointer state,
		// and with virtualKeyEntry set the touch-rectangle checks return false.
		if(vke||oldVke){
			t[14]=0;
			virtualKeyEntry=true;virtualKeyEntryed=true;
			gSys.ppClr();
		}oldVke=vke;
	}
	protected boolean CheckEnterButton(){
		int offX=g.screenOffsetX/2,offY=g.screenOffsetY/2;
		for(int all=0;all<5;all++){
			if((checkTouchRectOne(all,offX+398,offY+203,78,78)&&checkStartRectOne(all,offX+388,offY+193,98,98))
					||checkPushRectOne(all,offX+398,offY+203,78,78)){
				// keyPress latches so 0x100000 is added only on the first frame of a hold.
				// keyLight stays lit the whole time.
				if(!keyPress[0]){ t[16]|=0x100000; keyPress[0]=true; }
				keyLight[0]=true;
				return true;
			}
		}
		keyPress[0]=false;
		return false;
	}
	
	protected boolean CheckCancelButton()
	{
		final int btnOffX = g.screenOffsetX/2;
		final int btnOffY = g.screenOffsetY/2;
		
		//----- ボタンの判定 -----
		for(int j=0;j<5;j++){
			// The press must have started in a 75x75 box 10 pixels larger on every side than the
			// 55x55 hit box.
			if(checkTouchRectOne(j,350+btnOffX,255+btnOffY,55,55)		//ソフトラベル
				&& checkStartRectOne	(j,340+btnOffX,245+btnOffY,75,75)){
				keyLight[1]=true;
				
				if(labelMozi[0].equals("戻る")){
					// keyPress[1] makes these actions fire once per press; the final else sets its
					// bit on every frame the button is held.
					if(!keyPress[1]){
						t[16] |= 2097152;
						f[53] = true;
					}
				}else if(t[37]>=0 && labelMozi[0].equals("") && listSelect[t[37]].data[0].equals("いいえ")){
					if(!keyPress[1]){
						listSelect[t[37]].cursor = 0;
						// Plain assignment, so every other bit of t[16] is cleared.
						t[16] = 1048576;
						modoruSound = true;
					}
				}else if(t[37]>=0 && labelMozi[0].equals("") && (listSelect[t[37]].data[1].equals("いいえ") || listSelect[t[37]].data[1].equals("待ってくれ"))){
					if(!keyPress[1]){
						listSelect[t[37]].cursor = 1;
						t[16] = 1048576;
						modoruSound = true;
					}
				}else{
					t[16] |= 16777216;
				}
				keyPress[1]=true;
				return true;
			}
			if(checkPushRectOne(j,350+btnOffX,255+btnOffY,55,55)){			//キーラベル
				keyLight[1]=true;
				
				if(labelMozi[0].equals("戻る")){
					if(!keyPress[1]){
						t[16] |= 2097152;
						f[53] = true;
					}
				}else if(t[37]>=0 && labelMozi[0].equals("") && listSelect[t[37]].data[0].equals("いいえ")){
					if(!keyPress[1]){
						listSelect[t[37]].cursor = 0;
						t[16] = 1048576;
						modoruSound = true;
					}
				}else if(t[37]>=0 && labelMozi[0].equals("") && (listSelect[t[37]].data[1].equals("いいえ") || listSelect[t[37]].data[1].equals("待ってくれ"))){
					if(!keyPress[1]){
						listSelect[t[37]].cursor = 1;
						t[16] = 1048576;
						modoruSound = true;
					}
				}else{
					t[16] |= 16777216;
				}
				keyPress[1]=true;
				return true;
			}
		}
		// Cleared only when none of the 5 touch slots hits.
		keyPress[1] = false;
		
		return false;
	}
	
	/**
	 *	仮想キーを表示します（ピクセル座標調整済み）
	 */
	private boolean DrawVirtualKey()
	{
		// Reset every call; set true only once the pad graphics are drawn this frame.
		f[56] = false;		//タッチメッセージがなくても仮装キーを表示するかを確認するフラグ
		
		final int btnOffX = g.screenOffsetX;
		final int btnOffY = g.screenOffsetY;

		boolean drawFlag[] = new boolean[3];
		
		//----- フラグの判定 -----
		if(vkeyDispWait > 0) vkeyDispWait--;
		else{
			//マップ以外は何もしない
			if(t[0] != 8 && (t[0] != 6 || t[37]<0)) return true;
			//ベッド動作時は何もしない
			if(t[0] == 8 && t[20] == 3) return true;
			
			// On the map with no list open, the pad stays visible while virtualPadOn counts down.
			if(t[37]<0){
				//ロボット移動時は何もしない
				boolean isVOn = false;
				if((t[20] != 2)		//ロボット動作時
					&&(t[20] != 3)		//ベッド動作時
					&&TOUCH_POSCHECK==false)		//タッチ座標表示時
				{
					if(virtualPadOn > 0) {
						virtualPadOn--;
						isVOn = true;
						}
					else if(t[28] == 0 && t[20] != 3){
					}
				}
				if(f[13] || (t[20] == 1 && t[28]>0 && !isVOn)) return true;
			}
		
			//----- 画像の読み込み -----
			//共通素材
			if(vkeyImage[0] == null){
				//左
				LoadResource(0,"img_ui","bin");
				vkeyImage[0] = createResImage(0,7);
				vkeyImage[1] = createResImage(0,9);
				vkeyImage[2] = createResImage(0,8);
				vkeyImage[3] = createResImage(0,10);
				vkeyImage[4] = createResImage(0,11);
				//右
				vkeyImage[9] = createResImage(0,4);
				vkeyImage[10] = createResImage(0, 2);
				vkeyImage[11] = createResImage(0, 5);
				//情報
				vkeyImage[14] = createResImage(0,1);
				//通常キー
				vkeyImage[15] = createResImage(0,0);
				// Images are cut from slot 0 before it is freed; they load only while vkeyImage[0]
				// or [5] is null.
				resFree(0);
			}
			nowVirtualKeyAlpha = sysSaveData[33];
			
			if(vkeyImage[5] == null){
				LoadResource(0,"img_ui","bin");
				//通常
				vkeyImage[5] = createResImage(0, 13);
				vkeyImage[6] = createResImage(0, 12);
				vkeyImage[7] = createResImage(0, 14);
				vkeyImage[8] = createResImage(0, 15);
				//切替
				vkeyImage[12] = createResImage(0, 3);
				vkeyImage[13] = createResImage(0, 6);
				resFree(0);
			}
			if(sysSaveData[34]==1 && sysSaveData[33]>0){
				//通常
				int imgnum = 14;
				if(f[54]) imgnum = 15;
				
				// Opacity level times 256/5, e.g. level 3 gives 153; setAlpha(255) restores full
				// opacity afterwards.
				g.setAlpha(sysSaveData[33]*256/5);
				g.drawDefaultImage(vkeyImage[imgnum],g.screenWidth - btnOffX,g.screenHeight - btnOffY,g.BOTTOM|g.RIGHT);
				g.setAlpha(255);
			}
			
			f[56] = true;
			
			//----- 各種グラフィックの表示判定 -----
			//ソフトキーの表示色を決定
			if(f[54] && sysSaveData[33]!=0){		//前キーレイヤー設定
				drawFlag[0] = true;
				drawFlag[1] = true;
				drawFlag[2] = true;
			}else{
				drawFlag[0] = false;
				drawFlag[1] = false;
				drawFlag[2] = false;
			}
			
			//----- ソフトラベルの表示 -----
			//左
			if(drawFlag[0]){
				g.setAlpha(sysSaveData[33]*256/5);
				g.drawDefaultImage(vkeyImage[0], 0 - btnOffX,g.screenHeight - btnOffY,g.LEFT|g.BOTTOM);
				g.drawDefaultImage(vkeyImage[1], 0 - btnOffX,g.screenHeight - btnOffY,g.LEFT|g.BOTTOM);
				g.drawDefaultImage(vkeyImage[2], 0 - btnOffX,g.screenHeight - btnOffY,g.LEFT|g.BOTTOM);
				g.drawDefaultImage(vkeyImage[3], 0 - btnOffX,g.screenHeight - btnOffY,g.LEFT|g.BOTTOM);
				g.drawDefaultImage(vkeyImage[4], 0 - btnOffX,g.screenHeight - btnOffY,g.LEFT|g.BOTTOM);
				
				//右
				g.drawDefaultImage(vkeyImage[9], g.screenWidth - btnOffX,g.screenHeight - btnOffY,g.RIGHT|g.BOTTOM);
				g.setAlpha(255);
			}
			
			//情報左
			if(drawFlag[1]){
				g.setAlpha(sysSaveData[33]*256/5);
				g.drawDefaultImage(vkeyImage[11], g.screenWidth - btnOffX,g.screenHeight - btnOffY,g.RIGHT|g.BOTTOM);
				g.setAlpha(255);
			}
			
			//情報右
			if(drawFlag[2]){
				g.setAlpha(sysSaveData[33]*256/5);
				g.drawDefaultImage(vkeyImage[10], g.screenWidth - btnOffX,g.screenHeight - btnOffY,g.RIGHT|g.BOTTOM);
				g.setAlpha(255);
			}
			
			//----- 各種エフェクトの表示 -----
			//エフェクト光らせる
			if(f[54] || sysSaveData[33]==0){		//前レイヤー設定のみ
				if((t[16] & 524288)!=0 && arrowLight[0]){
					particleWait = 2;
					g.drawDefaultImage(vkeyImage[6], 0 - btnOffX,g.screenHeight - btnOffY,g.LEFT|g.BOTTOM);
				}
				if((t[16] & 131072)!=0 && arrowLight[1]){
					particleWait = 2;
					g.drawDefaultImage(vkeyImage[5], 0 - btnOffX,g.screenHeight - btnOffY,g.LEFT|g.BOTTOM);
				}
				if((t[16] & 65536)!=0 && arrowLight[2]){
					particleWait = 2;
					g.drawDefaultImage(vkeyImage[7], 0 - btnOffX,g.screenHeight - btnOffY,g.LEFT|g.BOTTOM);
				}
				if((t[16] & 262144)!=0 && arrowLight[3]){
					particleWait = 2;
					g.drawDefaultImage(vkeyImage[8], 0 - btnOffX,g.screenHeight - btnOffY,g.LEFT|g.BOTTOM);
				}
			}
			if(keyLight[0]){
				particleWait = 2;
				// Cleared after drawing, so the key stays lit only on frames where it is set
				// again.
				keyLight[0] = false;
				g.drawDefaultImage(vkeyImage[13], g.screenWidth - btnOffX,g.screenHeight - btnOffY,g.RIGHT|g.BOTTOM);
			}
			if(f[53] || keyLight[1]){
				particleWait = 2;
				keyLight[1] = false;
			}
		
			//----- タッチ座標の表示 -----
			if(TOUCH_POSCHECK){
				g.setColor(255,0,0);
				g.drawRect(tCheckX-5,tCheckY-5,10,10);
				// Guide lines assume a 480x320 coordinate space.
				g.drawRect(0,0,480,320);
				g.setColor(255,255,255);
				g.fillRect(tCheckX,tCheckY-10,1,20);
				g.fillRect(tCheckX-10,tCheckY,20,1);
				g.fillRect(240,0,1,320);
				g.fillRect(0,160,480,1);
				DrawBString(""+tCheckX+","+tCheckY,-g.screenOffsetX/2,0,g.LEFT|g.TOP);
			}
		}
		return true;
	}
	
	//画像読み込み
	private Bitmap createResImage(final int resnum, final int datanum)
	{
		return gSys.createImage(resourceData[resnum],
									resourcePos[resnum][datanum][0],
									resourcePos[resnum][datanum][1]);
	}
	
	//Xループの画像表示
	private void DrawXLoopImage(Bitmap image, int dx, int dy, int sx, int ex, int imageLoopWidth, int aflag)
	{
		// The repeat period is imageWidth - imageLoopWidth; it must be positive, since 0 throws
		// ArithmeticException.
		final int imageWidth = image.getWidth();		//画像幅
		final int imageHeight = image.getHeight();		//画像高さ
		int dAdd = 0;
		int drawWidth = ex - sx;
		
		//----- ループ調整 -----
		int i = dx % (imageWidth - imageLoopWidth);
		// Pulls the start into (-period, 0]; e.g. width 100, loop 20, dx 50: period 80, start
		// 50-80 = -30.
		if(i > 0) i-= imageWidth - imageLoopWidth;
		
		for(int i2=0;;i2++){
			//----- 画像サイズを定義
			int sa = 0;		int dw = imageWidth;
			// Clips the last copy at the right edge of the sx..ex span.
			if((i + dAdd) + imageWidth > drawWidth) dw = drawWidth - (i + dAdd);
			if(i + dAdd < 0){		sa = i + dAdd;		dw -= sa;	}
			
			//----- 描画
			g.drawDefRegion(image,sa,0,
				dw,imageHeight,0,
				(i + dAdd)+ sx,dy,aflag | g.LEFT);
			
			//----- Xループの分位置を変動する
			dAdd += imageWidth - imageLoopWidth;
			// Stop once the next copy would start at or past the span width.
			if(dAdd + i >= drawWidth) break;
		}
	}
	
	/**
	 *	走るボタンのタッチ判定を行います
	 */
	private boolean TapRideOn()
	{
		// While labels are hidden, this returns before the highlight flag is touched, so the last
		// value is kept.
		if(hideSoftlabel) return false;
		
		rideonLight = false;
		if(checkTouchRect((g.screenWidth - 140 - g.screenOffsetX)/2, ( 110 - g.screenOffsetY)/2, 70, 40)){
			rideonLight = true;
		}
		if(checkPushRect((g.screenWidth - 140 - g.screenOffsetX)/2, ( 110 - g.screenOffsetY)/2, 70, 40)){
			f[57] = false;
			f[58] = false;
			f[59] = false;
			// Stops this same touch from also being handled as a map tap.
			noCheckTouch = true;
			return true;
		}
		
		return false;
	}
	
	/**
	 *	歩くのボタンのタッチ判定を行います
	 */
	private boolean TapRideOff()
	{
		if(hideSoftlabel) return false;
		
		rideoffLight = false;
		if(checkTouchRect((g.screenWidth - 140 - g.screenOffsetX)/2, ( 200 - g.screenOffsetY)/2, 70, 40)){
			rideoffLight = true;
		}
		if(checkPushRect((g.screenWidth - 140 - g.screenOffsetX)/2, ( 200 - g.screenOffsetY)/2, 70, 40)){
			f[57] = false;
			f[58] = false;
			f[59] = false;
			noCheckTouch = true;
			return true;
		}
		
		return false;
	}
	
	private void DrawRideButton(){		//走るボタンの表示（隠れているかの判定を含む）
		if(hideSoftlabel) return;
		
		// oneFrameDraw above 0 keeps the buttons drawn even while t[28] is set.
		if(t[28] != 0 && oneFrameDraw == 0){
			ExDrawOff(40);
			ExDrawOff(41);
		}else{
			//走る
			int addImg = 0;
			// Bit 8 of t[9] (bit 9 for walking) clear draws the button at half opacity.
			if(((t[9]>>8)&1)==0) g.setAlpha(128);
			if(rideonLight) addImg = 1;
			
			g.drawDefaultImage(slImage[31],g.screenWidth-8 + 4 - g.screenOffsetX,114,g.RIGHT|g.TOP);
			g.drawDefaultImage(slImage[34+addImg],1*(g.screenWidth-8) + 4 - g.screenOffsetX - 10,122,g.RIGHT|g.TOP);
			g.setAlpha(255);
			ExDrawOff(40);
			
			//歩く
			if(((t[9]>>9)&1)==0) g.setAlpha(128);
			
			addImg = 0;
			if(rideoffLight) addImg = 1;
			
			g.drawDefaultImage(slImage[31],g.screenWidth-8 + 4 - g.screenOffsetX,204,g.RIGHT|g.TOP);
			g.drawDefaultImage(slImage[32+addImg],1*(g.screenWidth-8) + 4 - g.screenOffsetX - 10,212,g.RIGHT|g.TOP);
			g.setAlpha(255);
			ExDrawOff(41);
		}
	}
	private void LoadTapEffect()	//タッチエフェクトロード
	{
		tapHamon = new GC_Object();
		tapCircle = new GC_Object();
		tapPoint = new GC_Object();
		pointPoint = new GC_Object();
		// Slot 0 is reused for both files, so each file is freed before the next one loads.
		LoadResource(0,"img_tap","bin");
		tapHamon.SetImage(gSys.createDefImage(resourceData[0],resourcePos[0][1][0],resourcePos[0][1][1]));
		tapCircle.SetImage(gSys.createDefImage(resourceData[0],resourcePos[0][0][0],resourcePos[0][0][1]));
		tapPoint.SetImage(gSys.createDefImage(resourceData[0],resourcePos[0][0][0],resourcePos[0][0][1]));
		pointPoint.SetImage(gSys.createDefImage(resourceData[0],resourcePos[0][2][0],resourcePos[0][2][1]));
		resFree(0);
		LoadResource(0,"anm_tap","bin");
		tapHamon.SetAnimeData(resourcePos[0][2][0],resourceData[0]);
		tapCircle.SetAnimeData(resourcePos[0][0][0],resourceData[0]);
		tapPoint.SetAnimeData(resourcePos[0][1][0],resourceData[0]);
		pointPoint.SetAnimeData(resourcePos[0][1][0],resourceData[0]);
		resFree(0);
		
		tapEffectOn = true;
	}
	public void DrawParticle(Particle parti)		//タッチエフェクトの表示
	{
		g.setAlpha(sysSaveData[35]*256/5);
		g.objScale = 1f;
		for(int i=0;i<50;i++){
			if(parti.ctimer[i]!=0){
				tapHamon.x = (int)(parti.cx[i] * imageScale);
				tapHamon.y = (int)(parti.cy[i] * imageScale);
				// A slot with ctimer 0 is idle; timer 1 shows animation frame 0.
				tapHamon.animeTimer = parti.ctimer[i]-1;
				tapHamon.DrawAnimetion(g,0,0);
			}
		}
		g.objScale = 1f;
		g.setAlpha(255);
	}	
	
	//メニューセレクト移動
	private void MoveMenuSelect(int num, int pos){
		int speed = 20;
		if		(menuSelect[num].x < pos){
			menuSelect[num].x += speed;
			// Moves 20 pixels per call and clamps so the target is never overshot.
			if(menuSelect[num].x > pos) menuSelect[num].x = pos;
		}
		else if	(menuSelect[num].x > pos){
			menuSelect[num].x -= speed;
			if(menuSelect[num].x < pos) menuSelect[num].x = pos;
		}
	}
	/**
	 * キャラクターに最も近いルートポイントを返す マップ座標参照
	 */
	private int CheckCheckPoint(int mNum){
		final int btX = mapChara[mNum].x/20;
		final int btY = mapChara[mNum].y/20;
		
		int k = -1;
		// With no route points this returns -1; otherwise the result is always a valid index.
		if(t[245]==0) return -1;
		k = 0;
		for(int i=0;i<t[245];i++){
			// Manhattan distance in 20-pixel tiles; the "<=" lets a later point win a tie, so with
			// points (2,3) and (3,2) and the character at tile (2,2) this returns 1.
			if(Math.abs(roadPoint[i*2+0]-btX) + Math.abs(roadPoint[i*2+1]-btY)
				<=
				Math.abs(roadPoint[k*2+0]-btX) + Math.abs(roadPoint[k*2+1]-btY)
				) k = i;
		}
		return k;
	}
	/**
	 * 簡易経路探査(マス判定)
	 * return 0:移動不可 1:x方向可能 2:y方向可能 3:両方可能
	 */
	private int checkRoad(int srcX, int srcY, int distX, int distY, boolean isX, boolean noHit, boolean nanameCheck){
		int vX=0;		//スタート指定
		int vY=0;
		int now_X=srcX,now_Y=srcY;
		int checker=0;			//判定
		if(srcX < distX) vX = 1;
		else if(srcX > distX) vX = -1;
		if(srcY < distY) vY = 1;
		else if(srcY > distY) vY = -1;
		//高低差計算
		int alti = p[22];
		int checkAlti = 3;
		final int mask = 127;
		
		int vct = 0;				//方向ベクトル
		// hit starts true without the staircase check, so a plain walk returns the first axis it
		// moved on, never the combined 3.
		boolean hit = (!nanameCheck);		//移動はされてるか || 強制移動
		int move = 0;				//方向ベクトル設定変数 	不動は初期化だけ
		for(;;){					//判定回数=クロスした回数
			//高低差計算
			if(noHit)	alti = 3;
			//到着
			if(now_X == distX && now_Y == distY){
				// With the staircase check and no blocked step, reaching the target after moving
				// on both axes returns 3.
				return (!hit && move==3) ? move : vct;
			}
			//x方向
			if(isX){
				//無効棄却
				if(now_X+vX >=t[78] || now_X+vX < 0){
					// A step off the map only switches axis; it counts as a blocked attempt.
					isX = !isX;	checker++;	continue;
				}
				//高低差計算
				checkAlti = (noHit)?3:(fdmapInfo[fdmapData[3][(now_X+vX) +t[78]*now_Y]&0xff][1] & mask);
				//移動=差がプラスマイナス１か移動が合流点でないなら　加えて崖
				if(now_X == distX) 				{isX = !isX; checker++;}
				else if((Math.abs(checkAlti - alti) >1 &&Math.abs(checkAlti - alti)<20 && checkAlti != 10) || checkAlti == 0 ){isX = !isX; checker++; hit=true;}
				else{
					if(vct==0) vct = 1;				//先にいける前提方向が合流点方向なら
					// Any successful step resets the blocked count; three blocked attempts in a
					// row give 0.
					now_X += vX; checker=0;
					if(checkAlti < 10 && !noHit) alti = fdmapInfo[fdmapData[3][t[78] * now_Y + now_X]&0xff][1];
					if(nanameCheck && now_Y!=distY) isX = !isX;
					move|=1;
				}
			}
			//y方向
			else{
				//無効棄却
				if(now_Y+vY >=t[79] || now_Y+vY < 0){
					isX = !isX;	checker++;	continue;
				}
				//高低差計算
				checkAlti = (noHit)?3:(fdmapInfo[fdmapData[3][(now_Y+vY)*t[78] +now_X]&0xff][1] & mask);
				if(now_Y == distY) 				{isX = !isX; checker++;}
				else if((Math.abs(checkAlti - alti) >1 &&Math.abs(checkAlti - alti)<20 && checkAlti != 10) || checkAlti == 0 ) {isX = !isX; checker++; hit=true;}
				else{
					if(vct==0) vct = 2;
					now_Y += vY; checker=0;
					if(checkAlti < 10 && !noHit) alti = fdmapInfo[fdmapData[3][t[78] * now_Y + now_X]&0xff][1];
					if(nanameCheck && now_X!=distX) isX = !isX;
					move|=2;
				}
			}
			//棄却
			if(checker>2){vct = 0; break;}
		}
		//結果
		return vct;
	}

	/**
	 * 簡易経路探査(マス判定) 逃げる方向の決定 (ノード化)
	 */
	private boolean GetGotoPoint(int mon, int master){
		//経路初期化
		int srcPoint = CheckCheckPoint(mon);
		int distPoint = CheckCheckPoint(master);
		int checkPoint = 1;
		int i,j;
		boolean routeOk=false; 
		//初期化
		for(i=0;i<ROADMAX;i++){
			// tempRoad holds each point's search step (0 = not reached) and prevRoad the point it
			// was reached from (-1 = none).
			tempRoad[i]=0; 
			prevRoad[i]=-1;
		}
		//始点までの距離測定
		if(srcPoint >= 0) tempRoad[srcPoint] = (byte)checkPoint;
		
		if(srcPoint != distPoint){
			// Each pass marks every unreached point that links to a point at step checkPoint as
			// step checkPoint+1, so paths are found in order of hop count.
			for(;;checkPoint++){
				if(checkPoint>=ROADMAX) break;
				for(i=0;i<t[245];i++){
					if(tempRoad[i]==0)
						for(j=0;j<roadData[i][0];j++){
							if(tempRoad[roadData[i][j+1]] == checkPoint ){ 
								//一つ戻る
								prevRoad[i] = roadData[i][j+1];
								tempRoad[i]=(short)(checkPoint+1); 
								if(i == distPoint){
									//到着
									i = t[245];
									// The break only leaves the neighbour loop; setting i and
									// checkPoint to their limits ends the two outer loops as well.
									checkPoint = ROADMAX;
									routeOk = true;
									break;
								}
							}
						}
				}
			}
		}
		//実行
		if(routeOk){
			// Walk back from the destination through prevRoad, aiming at the farthest route point
			// the character can reach directly by tiles.
			for(j=0;j<ROADMAX;j++){
				//簡易判定 主に目的値などの強制移動予定。座標は戻さない
				i = checkRoad(mapChara[mon].x/20, mapChara[mon].y/20, roadPoint[distPoint*2], roadPoint[distPoint*2+1], ((mapChara[mon]).timer / 6 & 1) == 0, false, true);
				if(i!=3) i = checkRoad(mapChara[mon].x/20, mapChara[mon].y/20, roadPoint[distPoint*2], roadPoint[distPoint*2+1], ((mapChara[mon]).timer / 6 & 1) == 0, false, false);
				if(i>0){	//移動可能な方を考える
					//モンスターとマスター距離ではなくモンスターと目的値距離で方向指定
					if((i & 1)!=0){
						// Direction bits in t[227]: 8 = +x, 4 = -x, 1 = +y, 2 = -y, judged against
						// the tile centre (tile*20+10).
						if(roadPoint[distPoint*2] * 20 + 10>mapChara[mon].x) t[227] |= 8;
						else t[227] |= 4;
					}
					if((i & 2)!=0){
						if(roadPoint[distPoint*2+1] * 20 + 10>mapChara[mon].y) t[227] |= 1;
						else t[227] |= 2;
					}
					return true;
				}
				//元に戻して移動可能座標を探す
				distPoint = prevRoad[distPoint];
				// The start point has no predecessor, so reaching it ends the search with false.
				if(distPoint==-1) break;
			}
			return false;
		}else{
			//単純にモンスターと主の距離で方向指定
			if(Math.abs(mapChara[master].x - mapChara[mon].x)>Math.abs(mapChara[master].y - mapChara[mon].y)){
				// No route (or both characters nearest the same point): head straight along the
				// axis with the larger pixel gap.
				if(mapChara[master].x>mapChara[mon].x) t[227] |= 8;
				else t[227] |= 4;
			}else{
				if(mapChara[master].y>mapChara[mon].y) t[227] |= 1;
				else t[227] |= 2;
			}
		}
		return true;	//壁とか考えると主と逆方向にいく可能性もある
		
	}

    /**
     * Returns true only while neither the close box nor the button has been pressed. The click
     * grants 50 to sysSaveData[22] and is saved before the app is left, so the change persists
     * even if the activity switch ends the session.
     */
    private boolean viewDialogProc() {
        boolean keepOpen = false;
        // 閉じるボタンが押されていない間だけダイアログを処理する
        if (!checkPushRect(412, 17, 47, 47) && ((t[16] & 0x200000) == 0 || t[16] == t[17])) {
            advTouch[0] = false;
            advTouch[1] = false;
            if (checkTouchRectOne(0, 55, 262, 370, 26)) {
                advTouch[0] = true;
            }
            if (checkPushRectOne(0, 55, 262, 370, 26)) {
                sysSaveData[22] += 50;
                sysSaveData[3] = 10;
                SaveGameData(3);
                Uri uri;
                if (langnum == 0) {
                    uri = Uri.parse("fb://profile/100000000000001");
                } else {
                    uri = Uri.parse("fb://profile/100000000000002");
                }
                intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    // アプリが無い場合はブラウザで開く
                    if (langnum == 0) {
                        uri = Uri.parse("http://social.example/page-ja");
                    } else {
                        uri = Uri.parse("http://social.example/page-en");
                    }
                    intent = new Intent("android.intent.action.VIEW", uri);
                    // This second launch is outside the try block, so a failure here propagates to
                    // the caller.
                    context.startActivity(intent);
                }
                advTouch[0] = true;
            } else {
                keepOpen = true;
            }
        }
        return keepOpen;
    }
    private void checkUpDownTap(int upX, int upY, int downX, int downY) {
        this.upX = upX;
        this.upY = upY;
        this.downX = downX;
        this.downY = downY;

        // The hit box is 40x40 centred on each arrow. The bits are ORed, so both arrows can
        // register in one call.
        if (checkClickRect(upX - 20, upY - 20, 40, 40)) {
            t[16] |= 0x20000;
        }
        if (checkClickRect(downX - 20, downY - 20, 40, 40)) {
            t[16] |= 0x80000;
        }

        ExDrawOn(58);
    }
    private void checkLeftRightTap(int leftX, int leftY, int rightX, int rightY) {
        this.leftX = leftX;
        this.leftY = leftY;
        this.rightX = rightX;
        this.rightY = rightY;

        if (checkClickRect(leftX - 20, leftY - 20, 40, 40) && pmtCheck()) {
            t[16] |= 0x10000;
        }
        if (checkClickRect(rightX - 20, rightY - 20, 40, 40) && pmtCheck()) {
            t[16] |= 0x40000;
        }
        // Called after both checks, so pmtCheck applies to both arrows in the same call.
        pmtResetCheck();
        ExDrawOn(59);
    }

    /**
     * Offsets beyond ±2000 are shifted by 4000, so the marker is drawn at the nearest copy of the
     * point. For example, a raw offset of 3940 becomes -60. The scale is 0.5 while chipSize is 20
     * and is reset to 1 afterwards so that later drawing is unaffected.
     */
    private void DrawGotoPoint(int x, int y) {
        g.objScale = (float)chipSize/(float)40;
        tapPoint.x = x - t[71];
        tapPoint.y = y - t[72] - 16;
        if (tapPoint.x > 2000) {
            tapPoint.x = x - t[71] - 4000;
        }
        if (tapPoint.x < -2000) {
            tapPoint.x = x - t[71] + 4000;
        }
        if (tapPoint.y > 2000) {
            tapPoint.y = y - t[72] - 16 - 4000;
        }
        if (tapPoint.y < -2000) {
            tapPoint.y = y - t[72] - 16 + 4000;
        }
        // Cycles through animation frames 0..11.
        tapPoint.animeTimer = t[2] % 12;
        tapPoint.DrawAnimetion(g, 0, 0);
        g.objScale = 1;
    }

    private void DrawPointPoint(int x, int y) {
        g.objScale = (float)chipSize/(float)40;
        pointPoint.x = x - t[71];
        pointPoint.y = y - t[72] - 16;
        pointPoint.animeTimer = t[2] % 12;
        pointPoint.DrawAnimetion(g, 0, 0);
        g.objScale = 1;
    }

    /**
     * The popup is built on the UI thread, so advView is assigned only after this method has
     * returned.
     */
    public void CreateAdvPop(int langnum) {
        if (((RustgolemAndroid)context).isAdvView) {
            if (langnum == 0) {
                ((RustgolemAndroid)context).runOnUiThread(new Runnable() {
                    @Override public void run() {
                        view.game.advView = new syronorAdvPop(view.game, "ja");
                    }
                });
            } else {
                ((RustgolemAndroid)context).runOnUiThread(new Runnable() {
                    @Override public void run() {
                        view.game.advView = new syronorAdvPop(view.game, "en");
                    }
                });
            }
        }
    }

    private void LoadADVImage() {
        int i;
        // Frees the key images before decoding to lower memory use.
        for (i = 0; i < 16; i++) vkeyImage[i] = null;

        System.gc();
        try {
            advClose = BitmapFactory.decodeResource(context.getResources(), R.drawable.close);
            if (langnum == 0) {
                advButton[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.facebook_j_off);
                advButton[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.facebook_j_on);
            }else{
                advButton[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.facebook_e_off);
                advButton[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.facebook_e_on);
            }
            if (langnum == 0) {
                advImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.dialog); // 画像の読み込み
            }else{
                advImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.dialog_e); // 画像の読み込み
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clears four slots, so advButton must have at least 4 entries.
     */
    private void ReleaseADVImage() {
        advImage = null;
        advClose = null;
        advButton[0] = null;
        advButton[1] = null;
        advButton[2] = null;
        advButton[3] = null;
    }

    private void SetOtoiawase() {
        try {
            ((RustgolemAndroid)context).IDUpdate();
            SendMail.otoiawase(((RustgolemAndroid) context).act, "YOUR_APP_CODE", ((RustgolemAndroid) context).syronorUID);
        } catch (Exception e) {
        }
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
        }
    }

    private void FreeGameData() {
        int i, j;
        for (j = 0; j < 12; j++) {
            for (i = 0; i < 20; i++) {
                chipImage[j][i] = null;
            }
        }
        FreeAreaData();
    }

    private void FreeAreaData() {
        int i, j;

        t[238] = 0;

        for (i = 0; i < 8; i++) {
            listSelect[i].onDisp = false;
            listSelect[i].release();
        }
        exBuffer[0] = null;

        entryedCharacterMax = 0;
        // Characters with cAction 0..5 are kept and all others are released. entryedCharacterMax
        // ends as the highest kept index, not a count, and is 0 when no index above 0 is kept.
        for (i = 0; i < 150; i++) {
            switch (mapChara[i].cAction) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    if (entryedCharacterMax < i) {
                        entryedCharacterMax = i;
                    }
                    break;
                default:
                    mapChara[i].release();
                    break;
            }
        }
        for (i = 0; i < 10; i++) {
            for (j = 0; j < 9; j++) {
                faceImage[i][j] = null;
            }
        }
        for (i = 0; i < 20; i++) {
            fighter[i].release();
        }
        for (i = 0; i < 10; i++) {
            bitGolem[i].release();
        }
        System.gc();
        System.gc();

        for (i = 0; i < 100; i++) {
            efData[i].clearUse();
        }
        for (i = 0; i < 100; i++) {
            effect[i][0] = 0;
            effect[i][2] = 0;
        }
        efchipSetMax = 0;
        for (i = 0; i < 90; i++) {
            efChip[i][3] = -2;
        }
        for (i = 0; i < 20; i++) {
            wpData[i].freeImage();
        }

        for (j = 0; j < 7; j++) {
            for (i = 0; i < 20; i++) {
                bchipImage[j][i] = null;
            }
        }
        emethImage = null;
        t[80] = 0;
        System.gc();
        System.gc();
        t[77] = -1;
        t[69] = 0;
        t[66] = 0;
        t[67] = 0;
        f[14] = false;
    }

    /*=======================================*/
    /* タイトルデータフリー */
    /*=======================================*/
    private void FreeTitleData() {
        int i;
        for (i = 0; i < 20; i++) {
            exImage[i] = null;
        }
        for (i = 0; i < 16; i++) {
            vkeyImage[i] = null;
        }
        advImage = null;
        advClose = null;
        for (i = 0; i < 4; i++) advButton[i] = null;
        System.gc();
    }

    /**
     * Word wrap runs only when langnum != 0. Lines are first joined and re-split through
     * setRMessage, so every slot is non-null afterwards. Text that is too wide is moved a word at
     * a time into the next line, and the last slot is never wrapped.
     */
    private void MoziMatome(String moji[], int mWidth) {
        if (langnum != 0) {//ENGver Only
            int i, checkSpacePos;
            int lastSpacePos = 0;
            g.setFont(12);
            String Mojiji = "";
            for (i = 0; i < moji.length; i++) {
                if (moji[i] == null) continue;
                if (i > 0) {
                    Mojiji += "%r";
                }
                Mojiji += moji[i];
            }
            setRMessage(Mojiji, moji);
            for (i = 0; i < moji.length - 1; i++) {
                if (moji[i] == null) break;
                // Widths are halved before being compared with mWidth.
                if (g.stringDefWidth(moji[i]) / 2 > mWidth) {
                    while (true) {
                        checkSpacePos = moji[i].indexOf(" ", lastSpacePos + 1);
                        if (checkSpacePos >= 0) {
                            if (g.stringDefWidth(moji[i].substring(0, checkSpacePos)) / 2 <= mWidth) {
                                lastSpacePos = checkSpacePos;
                            } else {
                                if (moji[i + 1] == null) moji[i + 1] = "";
                                moji[i + 1] = moji[i].substring(lastSpacePos + 1) + " " + moji[i + 1];
                                moji[i] = moji[i].substring(0, lastSpacePos);
                                // Resets the space search so the next line is scanned from its
                                // start.
                                lastSpacePos = 0;
                                break;
                            }
                        } else {
                            if (moji[i + 1] == null) moji[i + 1] = "";
                            moji[i + 1] = moji[i].substring(lastSpacePos + 1) + " " + moji[i + 1];
                            moji[i] = moji[i].substring(0, lastSpacePos);
                            lastSpacePos = 0;
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Splits moji at each "%r" into dMoji and returns how many slots were filled; the remaining
     * slots are set to "". For example, "a%rb" with dMoji of length 3 gives {"a", "b", ""} and
     * returns 2. Text left after dMoji runs out of slots is dropped.
     */
    public int setRMessage(String moji, String dMoji[]) /*%r */ {
        int i, j;
        int baseCount;
        for (i = 0; i < dMoji.length; i++) {
            j = moji.indexOf("%r");
            if (j >= 0) {
                dMoji[i] = moji.substring(0, j);
                moji = moji.substring(j + 2);
            } else {
                dMoji[i] = moji;
                // Counts the last piece, which has no trailing "%r", so the return value includes
                // it.
                i++;
                break;
            }
        }
        baseCount = i;
        for (; i < dMoji.length; i++) {
            dMoji[i] = "";
        }

        return baseCount;
    }

    private void ms_EV_SET_ENTRY_NPCDATA() {
        int i;
        while (true) {
            exData[0] = ReadEvent(1);
            if (exData[0] == 255) break;
            Print("\u2605area:" + exData[0]);

            // The byte cast turns values 128..254 negative. In that case no flag number is read,
            // and the condition counts as met.
            exData[1] = (byte) ReadEvent(1);
            if (exData[1] >= 0) {
                exData[2] = ReadEvent(2);
            }
            while (true) {
                exData[3] = ReadEvent(1);
                if (exData[3] == 255) {
                    break;
                } else if (exData[3] == 89) {
                    // Code 89 gives mode -1, so the second condition always counts.
                    exData[4] = -1;
                    exData[5] = 0;
                } else {
                    if (exData[3] == 90) {
                        exData[4] = 1;
                    } else {
                        exData[4] = 0;
                    }
                    exData[5] = (short) ReadEvent(2);
                }

            // ★フラグを集計
                exData[6] = 0;
                for (i = 0; i < 2; i++) {
                    // exData[1..2] and exData[4..5] hold the two conditions. A mode of 0 needs
                    // event flag n clear, 1 needs it set, and any other value always counts. Flag
                    // n is bit n&31 of ef[n/32]; for example, n=70 tests bit 6 of ef[2].
                    switch (exData[i * 3 + 1]) {
                        case 0:
                            if ((ef[exData[i * 3 + 2] / 32] & (1 << (exData[i * 3 + 2] & 0x1f))) == 0) {
                                exData[6]++;
                            }
                            break;
                        case 1:
                            if ((ef[exData[i * 3 + 2] / 32] & (1 << (exData[i * 3 + 2] & 0x1f))) != 0) {
                                exData[6]++;
                            }
                            break;
                        default:
                            exData[6]++;
                    }
                }

                // The NPC is used only when both conditions hold and the area equals p[2].
                if (exData[6] >= 2){
                    if (exData[0] == (p[2])) {
                        exData[3] = (byte) ReadEvent(1);
                        exData[4] = (short) ReadEvent(2);
                        exData[5] = (short) ReadEvent(2);
                        exData[6] = (byte) ReadEvent(1);
                        exData[7] = (short) ReadEvent(2);
                        exData[8] = (short) ReadEvent(2);

                        Print("img:" + exData[3] + " x" + exData[4] + " y" + exData[5]);
                        // exData[7] packs two byte values, high byte first.
                        EntryNpc(exData[3], setMathPos(exData[4]), setMathPos(exData[5]), exData[6], ((exData[7] >> 8) & 0xff), ((exData[7] >> 0) & 0xff), exData[8]);

                        /* 処理内容の設定 */
                        mapChara[t[93]].eventStart = ReadEvent(1);
                        Print("登録完了" + t[93]);
                        exData[3] = (byte) ReadEvent(1);
                        if (exData[3] > 0) {
                            // An object id of 0 or less is not registered.
                            objID[exData[3]] = (byte) t[93];
                        }
                        Print("ok" + exData[3]);
                        continue;

                    }else{
                        // Skips an unused record, which is 12 bytes: 10 bytes of NPC data, then
                        // eventStart, then objID. The record layout read above must stay at this
                        // length.
                        ReadEvent(4+8);
                    }
                }else{
                    ReadEvent(4+8);
                }
            }
        }
    }
        private void ms_EV_GET_QUEST_RESULT() {
            int i;
            exData[0] = (byte) ReadEvent(1);
            // A negative byte selects quest p[41]. The flag p[41]+800 is set even when the quest
            // is given explicitly.
            if (exData[0] < 0) {exData[0] = p[41];}
            EFlagOn(p[41] + 800);

            // ★関連クエストのフラグ操作
            for (i = 0; i < 8; i++) {
                switch (questData[exData[0]][i + 29]) {
                    case 16:
                        Print("★★agggaa");
                        EFlagOn(questData[exData[0]][i + 37]);
                        break;
                    case 17:
                        Print("★★aaa");
                        EFlagOff(questData[exData[0]][i + 37]);
                        break;
                    default:
                        break;
                }
            }

            tempMozi = "";
            Print("クエスト番号" + exData[0]);
            AddGold(questData[exData[0]][3]);
            if (langnum == 0) {
                tempMozi += "%r%h%S%cs:5:依頼[" + questName[exData[0]][0] + "]を達成%ce%w%cc"; // 「依頼「●●」を達成」
                tempMozi += "%h%S%cs:5:報酬：" + questData[exData[0]][3] + "G%ce%r" ; // 「報酬：●●G」
                // Only a non-negative item index grants an item and adds the item line to the
                // message.
                if (questData[exData[0]][4] >= 0){
                    GetItem(questData[exData[0]][4], questData[exData[0]][5], true);
                    tempMozi += "%h%cs:5:" + itemName[questData[exData[0]][4]] + " " + questData[exData[0]][5] + "個%ce%r" ; // 「●●をどれだけ」
                }
                tempMozi += "%h%cs:5:を受け取った！%ce%w%F";
            }else{
                tempMozi += "%h%S%cs:5:Request completed!%ce%r%h%cs:5:(" + questName[exData[0]][0] + ")%ce%w%cc";
                tempMozi += "%h%S%cs:5:Reward: You gained " + questData[exData[0]][3] + "G"; // 「報酬：●●G」
                if (questData[exData[0]][4] >= 0){
                    GetItem(questData[exData[0]][4], questData[exData[0]][5], true);
                    tempMozi += "," + "%ce%r%h%cs:5: and " + itemName[questData[exData[0]][4]] + " (" + questData[exData[0]][5] + ")!%ce%w%F" ; // 「●●をどれだけ」
                }else{
                    tempMozi += "!%ce%w%F";
                }
            }
            /* 報酬受け取りＳＥ */
            SoundIn(21);
            faceDisp[0] = -1;
            SetMessage("", tempMozi);
            // Cleared so that the next result event that passes -1 does not reuse this quest.
            p[41] = 0;
            Print("ok");
        }

        private void ms_EV_GET_ITEM_LIST() {
            // nowUnActivity stays true and retCoin stays -1 until a response arrives. The wait
            // event polls these values.
            if (!isTeikokuApp) {
                if (retItemGList == null) {//nullの場合は、itemcode取りに行く
                    ((RustgolemAndroid) context).SetBilling();
                    ((RustgolemAndroid) context).nowUnActivity = true;
                    ((RustgolemAndroid) context).retCoin = -1;
                    retItemGList = null;
                    int i;
                    // payItemString must have room for every itemGList entry.
                    for (i = 0; i < itemGList.length; i++) {
                        payItemString[i] = itemGList[i];
                    }
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            ((RustgolemAndroid) context).billingmain.getGplayItemList(itemGList);
                        }
                    };
                    handler.post(runnable);
                } else {
                    ((RustgolemAndroid) context).nowUnActivity = false;
                }
            } else {
                itemCGet = new itemcodeGet((RustgolemAndroid) context) {

                    @Override
                    public void itemList(int itemCnt, String[] codelist, int[] pay, int[] point) {
                        // payItemString, payItemPay and payItemPoint must each hold itemCnt
                        // entries.
                        GMain.this.payItemCount = itemCnt;
                        for (int i = 0; i < GMain.this.payItemCount;i++) {
                            GMain.this.payItemString[i] = codelist[i];
                            GMain.this.payItemPay[i] = pay[i];
                            GMain.this.payItemPoint[i] = point[i];
                        }
                        ((RustgolemAndroid) GMain.this.context).nowUnActivity = false;
                        ((RustgolemAndroid) GMain.this.context).retCoin = 1;
                    }

                    @Override
                    public void itemListError(String err_code) {
                        ((RustgolemAndroid) GMain.this.context).respons = err_code;
                        ((RustgolemAndroid) GMain.this.context).nowUnActivity = false;
                        ((RustgolemAndroid) GMain.this.context).retCoin = 2;
                    }
                };

                ((RustgolemAndroid) context).nowUnActivity = true;
                ((RustgolemAndroid) context).retCoin = -1;
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        itemCGet.listGet_start();
                    }
                };
                handler.post(runnable);
            }
        }

    private void ms_EV_GET_ITEM_LIST_WAIT(int evt_number) {
        if (((RustgolemAndroid) context).nowUnActivity) {//実行中の場合は、終わるまで待機
            // While the request is running, steps the event position back so this command runs
            // again on the next pass.
            eventCount[t[29]]--;
            return;
        } else {
            // The jump index byte is read even on success, so the event stream stays aligned.
            exData[0] = ReadEvent(1);

            if (!isTeikokuApp) {
                ((RustgolemAndroid) context).retCoin = 1;//レスポンスある前提で進める
                // Without the Teikoku path, success is judged only by whether retItemGList has
                // been filled.
                if (retItemGList == null) {
                    ((RustgolemAndroid) context).retCoin = 2;
                }
            }
            switch (((RustgolemAndroid) context).retCoin) {
                case 2://エラーの場合
                    retItemGList = null;
                    if (langnum == 0) {
                        SetMessage("", "例外が発生しました%r" + "アイテムリストの取得に失敗%r" + "エラーコード:" +
                            ((RustgolemAndroid)context).respons + "%w%cc" + "何度試してもこのメッセージが出る場合%r" + "タイトル画面からサポートに%r" + "お問い合わせ下さい%w%F");
                    } else {
                        SetMessage("", "An unexpected error occurred.%r" +
                            "Failed to retrieve product list.%r" +
                            "Error: " + ((RustgolemAndroid)context).respons  + ".%w%cc" +
                            "If this message persists, please contact Support.%w%F"
                        );
                    }
                    // On error, jumps to the address given by the index byte read above.
                    eventCount[evt_number] = eventAdress[evt_number][exData[0]];// コードジャンプ
                    break;
                default:
                    break;
            }
            // Drops the request if it has not yet run, so it cannot fire after the wait has
            // finished.
            if (runnable != null) {
                handler.removeCallbacks(runnable);
                runnable = null;
            }
        }
    }
	
	private void ms_EV_LIMIT_CHECK() {
		int listCount = 0;
		if (!isTeikokuApp){
			exData[0] = 1;
			// Rows run from 0 to listCount, which counts only the names found in retItemGList, so
			// the back row can land before itemGList.length.
			SetListSelect(exData[0], 150, 40, 8, 0x10 * itemGList.length + 0x10, 1, itemGList.length, itemGList.length, 0, 0, 0, true);
			for (int i = 0; i < itemGList.length; i++){
				int startPos = retItemGList.indexOf(itemGList[i]);
				if (startPos >= 0){
					int nameStart = retItemGList.indexOf("=", startPos) + 1;
					int endPos = retItemGList.indexOf(",", startPos);
					// a comma followed by another within 5 characters belongs to the value
					while(true){
						int nextEndPos = retItemGList.indexOf(",", endPos + 1);
						// indexOf returns -1 when no comma follows. Commas at 10 and 13 merge,
						// since 3 < 5, and the name ends at 13.
						if (nextEndPos > 0 && nextEndPos - endPos < 5){
							endPos = nextEndPos;
						} else {
							break;
						}
					}
					String itemgname = retItemGList.substring(nameStart, endPos);
					payItemPoint[i] = payItemGPoint[i];
					if (langnum == 0) {
						listSelect[exData[0]].data[listCount] = payItemPoint[i] + "RGP  " + itemgname;
					} else {
						listSelect[exData[0]].data[listCount] = payItemPoint[i] + "REP  " + itemgname;
					}
					// A row is disabled if buying it would push the balance past 13000. With 12800
					// held, 0 spent and 350 offered, 13150 > 13000, so it is greyed out.
					if (sysSaveData[22] - sysSaveData[21] + payItemPoint[i] > 13000){
						listSelect[exData[0]].aFlag[listCount] = false;
					}
					listCount++;
				}
			}
		} else {
			exData[0] = 1;
			SetListSelect(exData[0], 150, 40, 8, 0x10 * payItemCount + 0x10, 1, payItemCount, payItemCount, 0, 0, 0, true);
			for (int i = 0; i < payItemCount; i++){
				if (langnum == 1) {
					switch(payItemPoint[i]){
					case 100:  listSelect[exData[0]].data[listCount] = payItemPoint[i] + "REP ＄0.99"; break;
					case 350:  listSelect[exData[0]].data[listCount] = payItemPoint[i] + "REP ＄2.99"; break;
					case 600:  listSelect[exData[0]].data[listCount] = payItemPoint[i] + "REP ＄4.99"; break;
					case 1250: listSelect[exData[0]].data[listCount] = payItemPoint[i] + "REP ＄9.99"; break;
					case 2600: listSelect[exData[0]].data[listCount] = payItemPoint[i] + "REP ＄19.99"; break;
					}
				} else {
					listSelect[exData[0]].data[listCount] = payItemPoint[i] + "RGP  " + payItemPay[i] + "円";
				}
				if (sysSaveData[22] - sysSaveData[21] + payItemPoint[i] > 13000){
					listSelect[exData[0]].aFlag[listCount] = false;
				}
				listCount++;
			}
		}
		// The back row follows the last filled row, and an empty string after it ends the list.
		listSelect[exData[0]].event[listCount + 0] = -1;
		listSelect[exData[0]].data[listCount + 0] = "戻る";
		listSelect[exData[0]].data[listCount + 1] = "";
		labelMozi[0] = listSelect[exData[0]].getSoftLabel(0);
		labelMozi[1] = listSelect[exData[0]].getSoftLabel(1);
		listSelect[exData[0]].windowKind = 1;
		listSelect[exData[0]].windowSpace = 18;
		listSelect[exData[0]].lineSpace = 12;
		listSelect[exData[0]].rowSpace = 16;
		listSelect[exData[0]].resetRect();
		listSelect[exData[0]].resetScrollBar();
	}
	
	private void ms_EV_BUY_COIN_START() {
		((RustgolemAndroid)context).SetBilling();
		((RustgolemAndroid)context).nowUnActivity = true;
		((RustgolemAndroid)context).retCoin = -1;
		((RustgolemAndroid)context).itemID = null;
		((RustgolemAndroid)context).respons = null;
		((RustgolemAndroid)context).pattern = null;
		
		// Index 10 starts billing with an empty item string. Any other index picks its entry from
		// payItemString.
		switch(t[166]){
		case 10:
			// Billing is started through the handler, not called directly from this step.
			handler.post( runnable = new Runnable(){
				public void run(){
					if (isTeikokuApp){
						((RustgolemAndroid)context).billingmain_syronor.start_Billing("");
					} else {
						((RustgolemAndroid)context).billingmain.start_Billing("");
					}
				}
			});
			break;
		default:
			handler.post( runnable = new Runnable(){
				public void run(){
					if (isTeikokuApp){
						((RustgolemAndroid)context).billingmain_syronor.start_Billing(payItemString[t[166]]);
					} else {
						((RustgolemAndroid)context).billingmain.start_Billing(payItemString[t[166]]);
					}
				}
			});
			break;
		}
	}
	
	private void ms_EV_BUY_COIN_WAIT() {
		if (((RustgolemAndroid)context).nowUnActivity){
			// While the billing screen is active, the counter is stepped back so that this wait
			// step stays current.
			eventCount[t[29]]--;
		} else {
			// Removes the posted start if it has not run yet, before the billing objects are
			// dropped.
			if (runnable != null) {
				handler.removeCallbacks(runnable);
				runnable = null;
			}
			((RustgolemAndroid)context).billingmain = null;
			((RustgolemAndroid)context).billingmain_syronor = null;
			// retCoin is set to -1 at start, so a value with no case here shows no message.
			switch(((RustgolemAndroid)context).retCoin){
			case 1:
				ReadEvent(2);
				// Coins are added and saved before the message, so the points survive even if the
				// message is never reached.
				sysSaveData[22] += ((RustgolemAndroid)context).getCoin;
				SaveGameData(3);
				((RustgolemAndroid)context).savePayLog();
				if (langnum == 0) {
					SetMessage("", ((RustgolemAndroid)context).getCoin + "ポイントを購入しました%w%F");
				} else {
					SetMessage("", "Purchased " + ((RustgolemAndroid)context).getCoin + " points.%w%F");
				}
				break;
			case 2:
				ReadEvent(2);
				// retCoin 2 needs respons to be set, because equals is called on it.
				if (((RustgolemAndroid)context).respons.equals("NOTPAY")){
					if (langnum == 0) {
						SetMessage("", "購入確認ができませんでした%w%cc"
								+ "ご購入後に何度試してもこのメッセージが%r"
								+ "出る場合タイトル画面からサポートに%r"
								+ "お問い合わせ下さい%w%F");
					} else {
						SetMessage("", "The points info could not be refreshed.%r"
								+ "If this message persists, please contact Support.%w%F");
					}
				} else if (((RustgolemAndroid)context).respons.equals("NOTACCESS")){
					if (langnum == 0) {
						SetMessage("", "通信ができません%r"
								+ "電波状況や端末オプションを%r"
								+ "ご確認下さい%w%F");
					} else {
						SetMessage("", "Could not connect to server.%r"
								+ "Please check your signal and device settings.%w%F");
					}
				} else if (((RustgolemAndroid)context).respons.equals("BILLINGERROR_USER_CANCELED")){
					if (langnum == 0) {
						SetMessage("", "購入がキャンセルされました%w%F");
					} else {
						SetMessage("", "Your purchase was canceled.%w%F");
					}
				} else if (((RustgolemAndroid)context).respons.equals("ERR1") || 
					((RustgolemAndroid)context).respons.equals("ERR2") || 
					((RustgolemAndroid)context).respons.equals("ERR3")){
					if (langnum == 0) {
						SetMessage("", "サーバエラーが発生しました%r"
								+ "しばらく間をおいて試してみてください%w%cc"
								+ "何度試してもこのメッセージが%r"
								+ "出る場合タイトル画面からサポートに%r"
								+ "お問い合わせ下さい%w%F");
					} else {
						SetMessage("", "A server error occurred.%r"
								+ "Please try again later.%w%cc"
								+ "If this message persists, please contact Support.%w%F");
					}
				} else {
					if (langnum == 0) {
						SetMessage("", "例外が発生しました%r"
								+ "エラーコード:%r"
								+ ((RustgolemAndroid)context).respons + "%w%c"
								+ "c何度試してもこのメッセージが出る場合%r"
								+ "タイトル画面からサポートに%r"
								+ "お問い合わせ下さい%w%F");
					} else {
						SetMessage("", "An unexpected error occurred.%r"
								+ "Error: %r" + ((RustgolemAndroid)context).respons + ".%w%c"
								+ "cIf this message persists, please contact Support.%w%F");
					}
				}
				break;
			case 0:
				ReadEvent(2);
				if (langnum == 0) {
					SetMessage("", "購入確認ができませんでした%w%cc"
							+ "ご購入後に何度試してもこのメッセージが%r"
							+ "出る場合タイトル画面からサポートに%r"
							+ "お問い合わせ下さい%w%F");
				} else {
					SetMessage("", "The points info could not be refreshed.%r"
							+ "If this message persists, please contact Support.%w%F");
				}
				break;
			}
		}
	}}
