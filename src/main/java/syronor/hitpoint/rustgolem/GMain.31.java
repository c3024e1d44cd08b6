package syronor.hitpoint.rustgolem;
import android.graphics.Bitmap;

public class GMain extends HpLib_Header {
	//===== クラス定義 =====
	private GC_Object tapCircle;		//タッチエフェクト 丸
	private GC_Object tapPoint;			//タッチエフェクト 点
	private GC_Object tapHamon;			//タッチエフェクト 波紋
	private GC_Object pointPoint;		//タッチエフェクト 点点
	
	private boolean rideonLight;		//走るボタンを光らせるフラグ
	private boolean rideoffLight;		//歩くボタンを光らせるフラグ
	
	//===== メニュープログラム用変数 =====
	public boolean TOUCH_POSCHECK = false;		//タッチ座標確認用
	public int tCheckX = 0;
	public int tCheckY = 0;
	
	private boolean noCheckTouch = false;//タッチ処理を行わないフラグ（画面タッチは有効にするが、処理はしない　スクロール中にソフトメニューとかを出す場合に起動）
	private int oneFrameDraw = 0;		//一瞬しかソフトラベルを非表示にしない場合の非表示ウェイト値

	//===== メインデータ構造体 =====
	public int[] t = new int[253];			//メインデータで変更されるワーク
	public boolean[] f = new boolean[62];		//データで変更されるフラグ
	public int[] p = new int[78];		//データで変更されるパラメータ
	private byte[][] resourceData;		//グラフィック素材データ
	private int[][][] resourcePos;		//グラフィック素材位置データ
	
	public GSelectList[] listSelect;			//オススメリスト、チュートリアルセレクト
	public GSelectList[] menuSelect;			//初期メニューセレクト
	private int ROADMAX;			//ルート検索の最大数
	private short[] roadPoint;				//ルート検索用のポイント座標
	private short[][] roadData;			//ルート検索用の経路表
	private short[] tempRoad;			//ルート検索用一時経路表
	private short[] prevRoad;			//ルート検索用一つ前の経路表
	private byte[][] fdmapInfo;			//FDのマス毎の情報（自動タイルから実データ変換用）
	private byte[][] fdmapData;			//FDの全レイヤーデータ
	//===== システムデータ構造体 =====
	protected boolean[] keyLight;		//ボタンを光らせるフラグ
	protected boolean[] keyPress;		//ボタンが押されていることを示すフラグ
	protected boolean[] arrowLight;	//矢印を光らせるフラグ
	//===== ゲーム用データ構造体 =====
	public String[] labelMozi;		//ラベル用文字列
	public int[] sysSaveData;		//セーブデータ
	
	//===== 汎用変数 =====
	private GC_Character[] mapChara;
	public int particleWait;
	private boolean modoruSound;
	//===== 表示・通信関係 =====
	public float imageScale;
	private boolean hideSoftlabel;		//ソフトメニューを隠す
	private int virtualPadOn;			//仮装キーを出すタイマー
	private int vkeyDispWait; 			//仮装キーを消すタイマー
	private Bitmap[] vkeyImage;			//仮想キーのイメージデータ
	private Bitmap[] slImage;			//ソフトラベルのデータ
	private int nowVirtualKeyAlpha;		//仮想キーの透明度データ
	public boolean tapEffectOn;			//タッチエフェクトを使うか否か画像ロードの有無を確認
	
	hpLib_Graphics g;
	hpLib_System gSys;
	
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
		tempRoad[srcPoint] = (byte)checkPoint;
		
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
}
