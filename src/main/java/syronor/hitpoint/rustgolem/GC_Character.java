/*
 * Holds a map character's position, event, movement and animation state on top of GC_Object, and
 * picks a direction code for moving toward a target.
 */
package syronor.hitpoint.rustgolem;

public final class GC_Character extends GC_Object{
	public int defX,defY;// 初期座標
	public int speed;// 移動スピード
	public int eventFile;// 持っているイベントファイル
	public int event;// このキャラクターのイベント
	public int eventStart;// スタートとなる命令のアドレス
	public int state; // このキャラクターが持つ状態（他のキャラクターを参照するときに使う場合もある）
	public int angle; // このキャラクターの向き
	public int autoMove; // このキャラクターの自動移動状態
	public int action; // このキャラクターのアクション
	public int cAction; // このキャラクターのアニメーションタイプ
	public int goX,goY;// 自動移動時の移動先
	/**
	 * Five slots, created once in the constructor; init does not clear them.
	 */
	public int ex[]; // 自由に使える変数

	GC_Character(){
		ex = new int[5];
	}
	
	// initializer
	public void init(){
		super.init();
		
		kind = 0;
		defX = defY = 0;
		speed = 0;
		// -1 here and in cAction marks no event file, event or animation type.
		eventFile = -1;
		event = -1;
		eventStart = 0;
		state = 0;
		angle = 0;
		autoMove = 0;
		action = 0;
		cAction = -1;
		hide = false;
	}
	// キャラクターを移動先指定で移動させる関数
	public int goAutoMove(){
		// Horizontal checks run last and win: x<goX with y>goY gives 2, then 8, and returns 8.
		// Zero comes back, and autoMove is cleared, only when x equals goX and y equals goY.
		int moveAngle = 0;
		
		if( y > goY ) moveAngle = 2;
		if( y < goY ) moveAngle = 1;
		if( x > goX ) moveAngle = (0x4);
		if( x < goX ) moveAngle = (0x8);
		
		// 移動可能な方向が無い場合、移動完了
		if( moveAngle == 0 ) autoMove = 0;
		
		return moveAngle;
	}


}
