package syronor.hitpoint.rustgolem;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import java.util.Random;

import syronor.hitpoint.rustgolem.http.itemcodeGet;

/**
 * Holds the game's shared state as fields. Fields with no initializer start at the Java default of
 * null, 0 or false, so every array below must be allocated before its first indexed read.
 */
public class GMain extends HpLib_Header
{
	public int langnum = 0;

	/**
	 * These switches all start false, except PRINT_ON just below, which is the only flag in this
	 * group that starts true.
	 */
	public  boolean				isTeikokuApp = false;
	public	boolean				DEBUG_MODE = false;
	public	boolean				STAR_HAJUN = false;
	public	boolean				DRAW_RECT_DEBUG = false;
	public	boolean				dummyBGM = false;
	public	boolean				noSound = false;
	public	boolean				dc_firstMessage = false;
	public	boolean				dialogCheckDebug = false;
	public	boolean				debugBattleEmeth = false;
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
	private		int									oneFrameDraw = 0;
	private		int									telopAdder = 0;
	private		long								flipTime;
	private		long								flipOldTime;
	private		boolean								sabunDraw;

	protected	int									nowOffCanvas;
	private		int									gOffDefWidth, gOffDefHeight;
	private		int									gOffWidth,    gOffHeight;

	private boolean									autoSave;
	private boolean									isTrial;
	private boolean									suspendNow;

	/**
	 * These arrays are allocated here, so their elements start at 0 or false rather than null. An
	 * index at or past the declared size throws ArrayIndexOutOfBoundsException.
	 */
	public		int[]								t = new int[253];
	public		boolean[]							f = new boolean[62];
	public		int[]								ef = new int[94];
	/**
	 * exImage, exData and exMozi share a length of 20. If they are indexed together, change all
	 * three sizes at once.
	 */
	public		Bitmap[]							exImage = new Bitmap[20];
	public		int[]								exData = new int[20];
	public		String[]							exMozi = new String[20];
	/**
	 * Only the outer array of 5 is allocated. Each inner byte array stays null until it is
	 * assigned.
	 */
	public		byte[][]							exBuffer = new byte[5][];
	private		Bitmap[]							sysImage, exSysImage, btSysImage;
	private		Bitmap[][]							sltempImage;
	private		Bitmap[]							slImage, vkeyImage;
	public		Bitmap[]							tapImage;
	private		Bitmap								cutBase, cutFace;
	public		Bitmap[]							initImage;
	public		int[]								p = new int[78];
	private		int									statusPlateTarget;

	private		short[]								dispPri;
	private		byte[]								dispKind;
	private		short[]								dispX, dispY;
	private		Bitmap								emethImage;

	private		boolean								isBGMPlaying;
	private		long								logoDispTime;
	private		int									debugWaitTimer;

	private		int[]								movePoint;
	private		int[]								moveChara;
	private		int[]								myDem;

	private 	byte[][]							resourceData;

	private		int[]								resourceNumber;
	private		int[][][]							resourcePos;
	private		int[]								resourceFileSize;

	private		int									efchipSetMax;
	private		byte[][]							efcAnimeSet;
	private		byte[][]							efcEntryData;
	private		short[][]							effect;
	private		short[][]							efChip;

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
	private short[]	eventNum;
	private short[][]eventAdress;

	private		int									ROADMAX;
	private		short[]								roadPoint;
	private		short[][]							roadData;
	private		short[]								roadNear;
	private		short[]								tempRoad;
	private		short[]								prevRoad;

	private		byte[]								app_type;
	private		String[]							areaName;
	private		byte[][]							areaData;
	private		String								dispedAreaName;

	private		short[][][]							warpData;
	private		byte[]								warpNumber;

	private		short[][]							golemPut;
	private		short[][]							golemInit;

	private		byte[][]							fdmapInfo;
	private		byte[][]							fdmapData;
	private		byte[][]							bdmapInfo;
	private		byte[][]							bdmapData;

	 private	int[]								playerOldPosX;
	 private	int[]								playerOldPosY;
	 private	short[]								playerOldAnime;
	 private	short[]								playerOldKaidan;
	 private	int[]								playerMovetimer;
	 private	int[][]							 	partyData;
	 private	int[][]							 	backupPartyData;

	private		int[][]								golemData;
	private		int[][]								backupGolemData;

	private		 int[][]							partyUpStatus;
	private		 int[]								fireBullet;

	private		String[][]							missionName;
	private		short[]								missionFlag;
	private		byte[]								missionList;
	private		short[][]							questData;
	private		String[][]							questName;
	private		byte[]								questKillCount;
	private		byte[]								questList;

	private		int[][]								wanData;
	private		String[][]							wanInfo;

	private		int[]								innPrice;
	private		short[][]							takaraPoint;
	private		byte[][]							takaraArea;
	private		byte[]								pHukuro;
	private		byte[]								backupHukuro;
	private		short[]								pHList;
	private		short[][]							pStone;
	private		short[]								pBackStone;
	private		short[][]							backuppStone;
	private		short[][]							mapData;
	private		String[]							mapName;
	private		short[][]							firstEquip, firstItem;
	private		short[][]							itemData;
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

	public  	GSelectList[]						listSelect;
	public		GSelectList[] 						menuSelect;
	public  	GSelectList[]						debugSelect;
	protected	int[][] 							arrowBtn;
	protected	int[][] 							sliderBtn;
	protected	boolean[]							keyLight, keyPress, arrowLight;
	protected	boolean								virtualKeyEntry;

	private		short[][]							enCountData;

	private		String[]							enemyName;
	private		int[][]								enemyData;
	public		String[]							SetLabelMozi;
	public		String[]							labelMozi;
	private		String[]							SetLabelImage;
	private		int[]								softLight,nowSoftlabelImage;
	private		int									debugButtonLight,otoiawaseTouch;
	private		boolean								debugButtonDraw,hideSoftlabel,menuMoveing;

	/**
	 * This field has no access modifier, so other classes in syronor.hitpoint.rustgolem can read and
	 * replace it directly. Check those classes before renaming it or changing its type.
	 */
	Canvas[]										c;
	private		int									vkeyDispWait;
	private		int									slabelTouch;

	public		int[] 								sysSaveData;
	private		int[]								saveDataSize;
	private		boolean								systemDataloaded;
	private		int									ARROW_WIDTH, virtualPadOn, nowVirtualKeyAlpha;
	public		int									qualityLevel;

	private		byte[]								trophyGet;
	private		String[][]							trophyName;
	private		short[][]							trophyData;

	private		int[]								plateColor;

	public  int 								particleTrans, particleWait;

	private		int[][]								btNumber, badTimer;
	private		byte[]								btEntryEffect;

	private		byte[][]							chainData;
	private		String[][]							chainName,itemKindName;
	private		byte[]								chainEffect;
	private		int[]								faceBasePos;
	private		int									chainFlag;

	private 	byte[][]							mapDatSet;

	private short[][]							dropItemStock;
	public  int 								dbRectNumber;
	public  int[][] 							dbRectData;
	public	long								playTime;

	public GC_Object[]tapEffect;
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
	private  int		debugInfoTimer;
	private  String		debugInfo;
	private  int		skillChecker;

	protected  	boolean					fFlagLock;
			public 	float					imageScale;
			private boolean					blackWidth;
			private boolean					drawTile;

	private int[]		exSysDrawTimer;
	private  int		maxInitLoadingBar;

	public Bitmap advClose;
	public Bitmap advImage;
	private GC_Object allGObject;
	public int arrowCenterX;
	public int arrowCenterY;
	private int autoTalkTarget;
	public int ctPP;
	private String dispMes;
	private int dispMesLen;
	private int downX;
	private int downY;
	private String drawMozi;
	private int drugCtPP;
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
	private GC_Object pointPoint;
	private boolean rideoffLight;
	private boolean rideonLight;
	private int rightX;
	private int rightY;
	private int sth;
	private int stw;
	private int stx;
	private int sty;
	private GC_Object tapCircle;
	private GC_Object tapHamon;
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
	boolean isIya = false;
	boolean isSPHard = false;
	private int bossNumber = 0;
	private boolean noCheckTouch = false;
	/**
	 * These defaults give a 3:2 landscape frame: 480 divided by 320 is 1.5. They are public and
	 * not final, so other code can overwrite them at run time.
	 */
	public int DISPLAY_WIDTH = 480;
	public int DISPLAY_HEIGHT = 320;

	public short[][] sysColor;
	private Bitmap[][] chipImage;
	private Bitmap[][] bchipImage;
	private int[] eventInfo;
	private byte[][] eventData;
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
	private GC_Character[] mapChara;
	private GC_Fighter[] fighter;
	private GC_Object[] bitGolem;
	private GC_Effect[] efData;
	private GC_Object[] wpData;
	private int[] moveFaceNumber;
	private byte[] objID;
	private String[] battleDefLog;
	private String[][] skillName;
	private int[][] skillData;
	private short[][] charaStatus;
	private short[][] shopData;
	private short[][] bShopData;
	private String[] dispString;
	private byte[][] dispColor;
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
	private int[][] cFaceData;
	private byte[][] eyeAnime;
	private byte[][] mouthAnime;
	private short[][] gouseiData;
	private byte[] buyBullet;
	private String[][] debugLoveName;
	private int[][] evtFileNumber;
	private byte[] hitAdd;
	private byte[] hitNanaAdd;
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
	private int messageTouchTimer;
	private int[] faceResID;
	private boolean pmtFlag;
	private int pmTouchTimer;
	private byte[] numsOffset;
	private byte[][] charaFace;
	private int[] lineWindowSize;
	private short[][] windowUnderColor;
	private int[] pressRendaKey;
	private int[] keyPressTimer;
	private int soundNumber;
	private String[] mp3Name;
	private int[] saveGameInt;
	private int menuMoveX;
	private int isDebugMenu;
	private String[][] demName;
	private int[][] demData;
	private String[][] demWarpName;
	private short[][] demWarpData;
	private String[] debugStatusName;
	private boolean debugVictory;
	private GRunMain view;
	/**
	 * g, context, gSys and gAp are package-visible and start null. Any call through them before
	 * assignment throws NullPointerException.
	 */
	hpLib_Graphics g;
	Context context;
	hpLib_System gSys;
	hpLib_Audio gAp;
	private kmLib_CheckLicence licenceChecker;
}
