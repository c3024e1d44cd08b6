/*
 * Holds one battle participant's stats on top of the animated object base: HP, BP, SP, IP and
 * their maxima, attack and defense values, status ailments and resistances indexed by the STATUS_
 * constants, and the def_ copies that copyToDefault snapshots. It also keeps up to 12 face markers
 * for a move bar. EntryFace and DelFace claim and release marker slots, and faceProc moves each
 * marker a step toward its target cell on every call.
 */
package syronor.hitpoint.rustgolem;

public final class GC_Fighter extends GC_Object
{
	// 種族
	public static final int MACHINE = 3;
	public static final int BARUDO = 4;
	public static final int GOLEM = 1;
	public static final int HUMAN = 0;
	public static final int BIO = 2;

	// ステータス
	public int hp;      // HP
	public int mhp;      // 最大HP
	public int bp;      // BP
	public int mbp;      // 最大BP
	public int sp;      // SP
	public int msp;      // 最大SP
	public int nhp, nbp, nsp;
	public int team;    // チーム
	public int golem;
	public int speed;    // スピード
	public int group;	// グループ指定

	public int acc, acc_r;      // 命中
	public int eva;      // 回避
	public int atc, atc_r;      // 攻撃
	public int def;      // 防御
	public int scut;
	public int agi;      // 機敏
	public int ip, mip, nip;    // IP
	public boolean aversion;    // 回避

	public int cure_ip;
	// シールド
	public boolean isGuard;
	public boolean cleanhit;      // 必殺の可能性

	// スキルのポインタ
	public int useIP;
	public int useIP_r;
	public int useSkill;
	public int useSkill_r;
	public int aid;

	public int goX, goY;
	public int defX, defY;
	// タイマ関連
	public int timer;
	public int damageTimer;

	// フェイス制御
	public int face;
	public int weaponImage;
	public int[] attackAnime = new int[ 4 ];

	public static final int MOVE_BAR_LENGTH = 12;

	public int battleState;

	//// フェイス挿入・削除
	public boolean[] isFaceSet = new boolean[ MOVE_BAR_LENGTH ];
	public int[] facePos = new int[ MOVE_BAR_LENGTH ];
	public int[] faceTargetPos = new int[ MOVE_BAR_LENGTH ];

	// ステボ関連
	public static final int STATUS_LENGTH = 8;
	public static final int STATUS_FIRE = 0;
	public static final int STATUS_ICE = 1;
	public static final int STATUS_THUN = 2;
	public static final int STATUS_POI = 3;
	public static final int STATUS_PARA = 4;
	public static final int STATUS_SMOKE = 5;
	public static final int STATUS_OIL = 6;
	public static final int STATUS_RUST = 7;

	// 耐性
	public int[] defStatus = new int[ STATUS_LENGTH ];
	// 状態異常
	public int[] badStatus = new int[ STATUS_LENGTH ];
	public int lastDispStatus;
	// 能力値の保存
	public int def_atc, def_atc_r;      // 攻撃
	public int def_acc, def_acc_r;      // 命中
	public int def_def;      // 防御
	public int def_scut;
	public int def_agi;      // 機敏
	public int def_eva;      // 回避

	public int movePower;

	/**
	 * Field initializers run after the superclass constructor has already called init(), so these
	 * four values and the arrays above are set again at construction; init() sets the same values
	 * on later resets.
	 */
	public int mnNum = -1;
	public boolean isHide = false;
	public boolean isCursor = false;
	public int optionObject = 0;
	


	// 初期化は親クラスのコンストラクタから init() で行われる
	GC_Fighter()
	{
	}

	@Override
	public void init()
	{
		super.init();

		defX = 0;
		defY = 0;
		speed = 0;

		hp = 10;
		mhp = 10;
		ip = 0;
		mip = 0;
		bp = 0;
		mbp = 0;
		sp = 0;
		msp = 0;

		atc = 1; atc_r = 1;
		def = 1;
		scut = 1;
		agi = 1;
		acc = 1; acc_r = 1;
		movePower = 10;


		isGuard = false;
		isHide = false;
		isCursor = false;
		aversion = false;
		cleanhit = false;

		optionObject = 0;

		group = 0;

		// スキル(preact)用
		aid = 0;

		mnNum = -1;
		damageTimer = 0;
		// ステボ
		defStatus = new int[ STATUS_LENGTH ];
		badStatus = new int[ STATUS_LENGTH ];

	}


	// ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
	// フェイス登録・削除

	public void ResetFace()
	{
		// Frees every slot and aims it at the last cell, 11. facePos is left alone, so markers
		// glide there from wherever they currently are.
		for( int i = 0; i < GC_Fighter.MOVE_BAR_LENGTH; i++ )
		{
			isFaceSet[ i ] = false;
			faceTargetPos[ i ] = GC_Fighter.MOVE_BAR_LENGTH - 1;
		}
	}

	/**
	 * Takes the free slot with the smallest current facePos, with ties going to the lowest index,
	 * aims it at cell pos and returns its index. At least one slot must be free, because otherwise
	 * nNum stays -1 and the array write fails.
	 */
	public int EntryFace( int pos )
	{
		int far = 9999;
		int nNum = -1;
		for( int i = 0; i < GC_Fighter.MOVE_BAR_LENGTH; i++ )
		{
			if( isFaceSet[ i ] == false && far > facePos[ i ] )
			{
				far = facePos[ i ];
				nNum = i;
			}
		}
		faceTargetPos[ nNum ] = pos;
		isFaceSet[ nNum ] = true;
		return nNum;
	}

	public void DelFace( int nNum )
	{
		isFaceSet[ nNum ] = false;
		// Target 12 is one cell past the end of the bar, and facePos 400 places the marker beyond
		// that, so the next EntryFace that reuses this slot starts it from off the bar.
		faceTargetPos[ nNum ] = GC_Fighter.MOVE_BAR_LENGTH;
		facePos[ nNum ] = 400;
	}

	public void DelAllFace()
	{
		for( int i = 0; i < GC_Fighter.MOVE_BAR_LENGTH; i++ )
		{
			DelFace( i );
		}
	}

	public void faceProc()
	{
		int goPos;
		for( int i = 0; i < GC_Fighter.MOVE_BAR_LENGTH; i++ )
		{
			// Cell n maps to pixel n*21+12, except cell 0, which is pulled in by 8 to pixel 4;
			// cell 11 maps to 243. Each call closes two thirds of the remaining gap using integer
			// division and snaps once the gap is under 3. From 400 toward 243 the marker goes 295,
			// 260, 248, 244, then 243.
			goPos = faceTargetPos[ i ] * 21 + 12;
			if( faceTargetPos[ i ] == 0 )
			{
				goPos = goPos - 8;
			}
			if( Math.abs( facePos[ i ] - goPos ) < 3 )
			{
				facePos[ i ] = goPos;
			}
			else
			{
				facePos[ i ] = ( facePos[ i ] + goPos * 2 ) / 3;
			}
		}
	}

	public void copyToDefault()
	{
		// Copies the live attack, accuracy, defense, agility and evasion values into the def_
		// fields, so later changes to the live values leave these copies as they were.
		def_atc = atc; def_atc_r = atc_r;
		def_acc = acc; def_acc_r = acc_r;
		def_def = def;
		def_agi = agi;
		def_eva = eva;
	}

} // class
