package syronor.hitpoint.rustgolem;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

/**
 * Draws onto the current canvas through one shared Paint and shared rects, so calls must not
 * overlap. Public calls take half-size coordinates and double them; the Def variants take
 * full-size ones.
 */
public class hpLib_Graphics
{
	/**
	 * 
	 * @uml.property name="defCanvas"
	 */
	private Canvas[] defCanvas;
	/**
	 * 
	 * @uml.property name="backCanvas"
	 */
	private Canvas backCanvas;
	/**
	 * 
	 * @uml.property name="canvas"
	 */
	public Canvas canvas;
	/**
	 * 
	 * @uml.property name="paint"
	 */
	private Paint paint;
	/**
	 * 
	 * @uml.property name="m_uColor"
	 */
	private int m_uColor;
	/**
	 * 
	 * @uml.property name="nowAlpha"
	 */
	public int nowAlpha;
	/**
	 * 
	 * @uml.property name="sOW"
	 */
	public int sOW;                        //画面サイズ(中心座標算出用)
	/**
	 * 
	 * @uml.property name="sOH"
	 */
	public int sOH;
	/**
	 * 
	 * @uml.property name="imageScale"
	 */
	public float imageScale;        //画像に適用する拡大率
	/**
	 * 
	 * @uml.property name="screenWidth"
	 */
	public int screenWidth;                //実スクリーンサイズ
	/**
	 * 
	 * @uml.property name="screenHeight"
	 */
	public int screenHeight;
	/**
	 * 
	 * @uml.property name="scale"
	 */
	public float scale;                        //デフォルトから現在の解像度に変換する際に使用する拡大率
	/**
	 * 
	 * @uml.property name="objScale"
	 */
	public float objScale;                //オブジェクトのスケール
	/**
	 * 
	 * @uml.property name="dispScale"
	 */
	public float dispScale;                //拡大率
	/**
	 * 
	 * @uml.property name="backOrgX"
	 */
	private int backOrgX;                //原点座標保存
	/**
	 * 
	 * @uml.property name="backOrgY"
	 */
	private int backOrgY;
	
	/**
	 * 
	 * @uml.property name="orgX"
	 */
	public int orgX;                        //原点座標
	/**
	 * 
	 * @uml.property name="orgY"
	 */
	public int orgY;
	/**
	 * 
	 * @uml.property name="screenOffsetX"
	 */
	public int screenOffsetX;        //どのスケーリングでもX軸方向にセンタリングするための座標
	/**
	 * 
	 * @uml.property name="screenOffsetY"
	 */
	public int screenOffsetY;        //どのスケーリングでもY軸方向にセンタリングするための座標
	
	//クリッピング保持用
	/**
	 * 
	 * @uml.property name="canvasClipX"
	 */
	private int canvasClipX;
	/**
	 * 
	 * @uml.property name="canvasClipY"
	 */
	private int canvasClipY;
	/**
	 * 
	 * @uml.property name="canvasClipW"
	 */
	private int canvasClipW;
	/**
	 * 
	 * @uml.property name="canvasClipH"
	 */
	private int canvasClipH;
	
	/**
	 * 
	 * @uml.property name="fontSize"
	 */
	public int fontSize;
	/**
	 * 
	 * @uml.property name="strHeight"
	 */
	private int strHeight;                //文字列描画用
	/**
	 * 
	 * @uml.property name="offBitmap"
	 */
	private Bitmap offBitmap;        //オフスクリーンバッファ
	
	/**
	 * 
	 * @uml.property name="bmpAntiAlias"
	 */
	public boolean bmpAntiAlias;
	
	//表示位置指定用
	/**
	 * 
	 * @uml.property name="LEFT"
	 */
	public int LEFT;
	/**
	 * 
	 * @uml.property name="TOP"
	 */
	public int TOP;
	/**
	 * 
	 * @uml.property name="HCENTER"
	 */
	public int HCENTER;
	/**
	 * 
	 * @uml.property name="VCENTER"
	 */
	public int VCENTER;
	/**
	 * 
	 * @uml.property name="RIGHT"
	 */
	public int RIGHT;
	/**
	 * 
	 * @uml.property name="BOTTOM"
	 */
	public int BOTTOM;
	
	/**
	 * 
	 * @uml.property name="drct"
	 */
	private Rect drct;
	/**
	 * 
	 * @uml.property name="drctf"
	 */
	private RectF drctf;
	/**
	 * 
	 * @uml.property name="srct"
	 */
	private Rect srct;
	/**
	 * 初期設定
	 * @param _defCanvas       キャンバス配列
	 * @param _offBitmap       オフスクリーンバッファ
	 * @param _width           画面の横幅
	 * @param _height          画面の高さ
	 * @param imgScale         画像に適用する拡大率
	 */
	public hpLib_Graphics(Canvas[] _defCanvas, Bitmap _offBitmap, int _width, int _height,float imgScale)
	{
		defCanvas = _defCanvas;
		canvas = defCanvas[1];
		// This saved state is what canvasReset restores to.
		canvas.save();
		offBitmap = _offBitmap;                                //オフスクリーンバッファ保持
		
		screenWidth = _width;
		screenHeight = _height;
		sOW = _width / 2;
		sOH = _height / 2;
		nowAlpha = 255;
		imageScale = imgScale;
		
		// 960x640でセンターの場合X座標
		screenOffsetX = (screenWidth  - 960) / 2;
		screenOffsetY = (screenHeight - 640) / 2;
		
		canvasClipX = 0;
		canvasClipY = 0;
		canvasClipW = screenWidth;
		canvasClipH = screenHeight;
		
		bmpAntiAlias = false;
		
		paint = new Paint ();
		paint.setAntiAlias(true);
		
		// These are bit flags and can be combined. LEFT and TOP are 0, so they are the default
		// anchor.
		LEFT   = 0;
		TOP    = 0;
		HCENTER= 1;
		VCENTER= 2;
		RIGHT  = 4;
		BOTTOM = 8;
		
		orgX = 0;                                //原点座標初期化
		orgY = 0;
		
		//矩形（img描画用）
		drct = new Rect(0,0,0,0);
		drctf= new RectF(0,0,0,0);
		srct = new Rect(0,0,0,0);
		
		//画面サイズ設定
		setScale(_width,_height);
		// Filtering is off by default. Draws that want it turn it on and back off.
		paint.setFilterBitmap(false);
	}
	/**
	 * 現在のキャンバスを設定する
	 * @param newCanvas   設定するキャンバス
	 */
	void setCanvas(Canvas newCanvas)
	{
		// canvasNumber is 1 only while defCanvas[1] is current.
		canvasNumber = 0;
		canvas = newCanvas;
		if(newCanvas==defCanvas[1])
		{
			canvasNumber = 1;
			scale = 2.0f;
		}
		else
		{
			// The scale is 2 times the width ratio, so repeated calls give the same value.
			// With widths 960 and 480, the scale is 4.
			scale = 2.0f*(float)defCanvas[0].getWidth()/(float)defCanvas[1].getWidth();		// でかいキャンバスだと補正
			canvasSizeDif = false;
			paint.setFilterBitmap(false);
		}
	}
	
	/**
	 * 画面サイズ設定（コンストラクタと同じかも）
	 * @param _width           画面の横幅
	 * @param _height          画面の高さ
	 */
	void setScale(int _width,int _height)
	{
		sWidth = _width;
		sHeight = _height;
		// This fits the 480x320 base by the tighter axis, using integer percentages. 960x640 gives
		// 200 against 200, so scale=960/480=2. 800x480 gives 166 against 150, so 480/320=1.5.
		if      (sWidth*100/480>sHeight*100/320){
			scale = (float)sHeight/(float)320;
		}else{
			scale = (float)sWidth/(float)480;
		}
		
		// Scale is snapped to exactly 1 or 2. The 1.5 case becomes 1.
		if      (scale >=2f) scale = 2f; 
		else                   scale = 1f;
	}
	private void ChangeCanvasSize(){
	}
	public int sWidth;                        //画面サイズ(実機用)
	public int sHeight;
	private boolean canvasSizeDif = false;
	public int canvasNumber = 0;    //0:通常キャンバス
	
	private int[][] sysColor = new int[32][3];
	
	public void setColorSet(int num,int red,int green,int blue)
	{
		// num must be 0..31, and each entry holds red, green and blue.
		sysColor[num][0] = red;
		sysColor[num][1] = green;
		sysColor[num][2] = blue;
	}
	
	/**
	 * 色設定（αなし）
	 * @param iRed     赤（0-255）
	 * @param iGreen   緑（0-255）
	 * @param iBlue    青（0-255）
	 */
	void setColor(int iRed, int iGreen, int iBlue)
	{
		// This forces full opacity. Components are not masked, so values above 255 spill into the
		// next channel.
		setColor(0xff000000|(iRed<<16)|(iGreen<<8)|(iBlue<<0));
	}

	/**
	 * 色設定（αあり）
	 * @param iRed     赤（0-255）
	 * @param iGreen   緑（0-255）
	 * @param iBlue    青（0-255）
	 * @param alpha   α（0-255）
	 */
	void setColor(int iRed, int iGreen, int iBlue, int alpha)
	{
		// Alpha is clamped to 0..255. It is kept in nowAlpha for later color() calls.
		if (alpha>255) alpha = 255;
		
		if (alpha<0) nowAlpha=0;
		else         nowAlpha=alpha;
		setColor((nowAlpha<<24)|(iRed<<16)|(iGreen<<8)|(iBlue<<0));
	}
	/**
	 * 色設定（色指定）
	 * @param iColor   網掛け色(RGB8bitx3)
	 */	
	void setColor(int iColor)
	{	
		m_uColor = iColor;
		paint.setColor(m_uColor);
	}
	
	/**
	 * 透過色設定
	 * @param alpha   透過色（0-255）
	 */
	void setAlpha(int alpha)
	{
		if (alpha>255) alpha = 255;
		
		if (alpha<0) nowAlpha=0;
		else         nowAlpha=alpha;
		paint.setAlpha(nowAlpha);
	}

	int getColorOfRGB(int r,int g, int b){
		int col = color(r,g,b);
		return col;
	}
	/**
	 * 現在の色を取得
	 * (int)((scr>>16)&0xff),
	 * (int)((scr>>8)&0xff),
	 * (int)(scr&0xff)
	 * で再構築できるはず
	 *
	 */
	int color(int iRed,int iGreen,int iBlue)
	{
		// Packs the colour with the last alpha set.
		return (nowAlpha<<24)|(iRed<<16)|(iGreen<<8)|(iBlue<<0);
	}
	/**
	 * 現在の色を取得
	 * (int)((scr>>16)&0xff),
	 * (int)((scr>>8)&0xff),
	 * (int)(scr&0xff)
	 * で再構築できるはず
	 *
	 */
	int color(int iRed,int iGreen,int iBlue,int iAlpha)
	{
		// The alpha is remembered for later three-argument calls, but the paint is not changed.
		nowAlpha = iAlpha;
		return (nowAlpha<<24)|(iRed<<16)|(iGreen<<8)|(iBlue<<0);
	}

	/**
	 * 矩形描画
	 * @param x        矩形のX座標
	 * @param y        矩形のY座標
	 * @param width    矩形の横幅
	 * @param height   矩形の高さ
	 */
	void fillRect(int x,int y,int width,int height)
	{
		// Half-size coordinates are doubled before the full-size draw.
		fillDefRect(x*2,y*2,width*2,height*2);
	}
	void fillDefRect(int x,int y,int width,int height)
	{
		// Here orgX is added unscaled and x is multiplied by dispScale, rounded to nearest. With
		// orgX=10, x=5 and dispScale=2, the edge is 20. The other branch scales the origin too.
		if(imageScale == 1f){
			paint.setStyle(Paint.Style.FILL);
			paint.setDither(true);
			canvas.drawRect(new Rect(
					(int)(orgX + x*dispScale + 0.5),		(int)(orgY + y*dispScale + 0.5),
					(int)(orgX + (x+width)*dispScale + 0.5),(int)(orgY + (y+height)*dispScale +0.5)
			), paint);
			paint.setDither(false);
		}else{
			float tempx = (float)(x+orgX)*imageScale;
			float tempy = (float)(y+orgY)*imageScale;
			float tempw = (float)width * imageScale;
			float temph = (float)height * imageScale;
			drctf.set(tempx,tempy,tempx+tempw,tempy+temph); 
			paint.setStyle(Paint.Style.FILL);
			// Dither is on only for this fill.
			paint.setDither(true);
			canvas.drawRect(drctf,paint);
			paint.setDither(false);
		}
	}

	void fillAll(){
		// This reaches one pixel beyond every screen edge, measured from the centring offset.
		fillDefRect(-screenOffsetX-1,-screenOffsetY-1,screenWidth+2,screenHeight+2);
	}

	/**
	 * 矩形枠描画
	 * @param x        矩形のX座標
	 * @param y        矩形のY座標
	 * @param width    矩形の横幅
	 * @param height   矩形の高さ
	 */	
	void drawRect(int x,int y,int width,int height)
	{
		drawDefRect(x*2,y*2,width*2,height*2);
	}

	void drawDefRect(int x,int y,int width,int height)
	{
		if(imageScale == 1f){
			paint.setStyle(Paint.Style.STROKE);
			canvas.drawRect(new Rect(
					(int)(orgX + x*dispScale + 0.5),		(int)(orgY + y*dispScale + 0.5),
					(int)(orgX + (x+width)*dispScale + 0.5),(int)(orgY + (y+height)*dispScale+ 0.5)
			), paint);
		}else{
			float tempx = (float)(x+orgX)*imageScale;
			float tempy = (float)(y+orgY)*imageScale;
			float tempw = (float)width * imageScale;
			float temph = (float)height * imageScale;
			drctf.set(tempx,tempy,tempx+tempw,tempy+temph);
			paint.setStyle(Paint.Style.STROKE);
			canvas.drawRect(drctf,paint);
		}
	}
	
	/**
	 * 線の描画
	 * @param sx       線開始のX座標
	 * @param sy       線開始のY座標
	 * @param ex       線終了のX座標
	 * @param ey       線終了のY座標
	 */	
	void drawLine(int sx,int sy,int ex,int ey)
	{
		drawDefLine(sx*2,sy*2,ex*2,ey*2);
	}
	void drawDefLine(int sx,int sy,int ex,int ey)
	{
		float fsx = (float)(sx+orgX)*imageScale;
		float fsy = (float)(sy+orgY)*imageScale;
		float fex = (float)(ex+orgX)*imageScale;
		float fey = (float)(ey+orgY)*imageScale;
		paint.setStrokeWidth(1f);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawLine(fsx,fsy,fex,fey,paint);
	}

	/**
	 * フォントの設定
	 * @param size     フォントサイズ
	 */	
	void setFont(int size)
	{
		fontSize = size;
	}

	/**
	 * This saves the canvas and origin, then draws at origin 0 with no display scaling until
	 * setBackCanvas.
	 */
	void setTempCanvas(Canvas tempCanvas){
		dispScale = 1f;
		backCanvas = canvas;
		canvas = tempCanvas;
		backOrgX = orgX;
		backOrgY = orgY;
		orgX=0;orgY=0;
	}
	/**
	 * dispScale is set even when no temp canvas was ever set. backCanvas is kept, so calling this
	 * twice restores the same canvas.
	 */
	void setBackCanvas(float _dispScale){
		dispScale = _dispScale;
		if(backCanvas != null){
			canvas = backCanvas;
			orgX = backOrgX;
			orgY = backOrgY;
		}
	}

	/**
	 * 文字列描画
	 * @param mozi     文字列変数
	 * @param x        文字列のX座標
	 * @param y        文字列のY座標
	 * @param flag     アンカー(表示基準点)指定のフラグ
	 */	
	void drawString(String mozi,int x,int y,int flag)
	{
		drawDefString(mozi,x*2,y*2,flag);
	}
	void drawDefString(String mozi,int x,int y,int flag)
	{
		if(canvasNumber==1) ChangeCanvasSize();
		
		if(imageScale==1f){
			paint.setStyle(Paint.Style.FILL);
			paint.setTextSize((int)((float)fontSize * scale));
			// This is the full line height: the ascent magnitude plus the descent.
			strHeight = -(int)paint.ascent() + (int)paint.descent();
			
			//簡単に中心寄せ
			int stringX= (int)((float)(x+orgX)+0.5);
			// drawText takes a baseline, so the ascent height is added to turn a top y into a
			// baseline. With ascent -20 and y=100 the baseline is 120.
			int stringY= (int)((float)(y+orgY)+0.5) + -(int)paint.ascent();
			
			if((VCENTER & flag) != 0) stringY -= strHeight / 2;
			if((BOTTOM  & flag) != 0) stringY -= strHeight;     
			if((HCENTER & flag) != 0) paint.setTextAlign(Paint.Align.CENTER);
			if((RIGHT   & flag) != 0) paint.setTextAlign(Paint.Align.RIGHT);
			
			if (dispScale!=1) {	canvas.drawText(mozi,(int)((float)stringX*dispScale),(int)((float)stringY*dispScale),paint);
									paint.setTextSize(fontSize);
									paint.setTextAlign(Paint.Align.LEFT);
									return;
			}
			
			canvas.drawText(mozi,stringX,stringY,paint);
			// The shared paint is always left at the unscaled fontSize and LEFT alignment for the
			// next call.
			paint.setTextSize(fontSize);
			paint.setTextAlign(Paint.Align.LEFT);
		}else{
			paint.setStyle(Paint.Style.FILL);
			paint.setTextSize((int)((float)fontSize * scale));
			strHeight = -(int)paint.ascent() + (int)paint.descent();
			// The origin is left out here and added after scaling below.
			int stringY= (int)((float)y-paint.ascent());
			
			if((VCENTER & flag) != 0) stringY -= strHeight / 2;
			if((BOTTOM  & flag) != 0) stringY -= strHeight;     
			if((HCENTER & flag) != 0) paint.setTextAlign(Paint.Align.CENTER);
			if((RIGHT   & flag) != 0) paint.setTextAlign(Paint.Align.RIGHT);
			
			// The anchor offsets above use metrics without imageScale. Only the final size and
			// position are multiplied by it.
			paint.setTextSize((int)((float)fontSize * scale *imageScale));
			
			float tempx = (float)(x+orgX)*imageScale;
			float tempy = (float)(stringY+orgY)*imageScale;
			canvas.drawText(mozi,tempx,tempy,paint);
			paint.setTextSize(fontSize);
			paint.setTextAlign(Paint.Align.LEFT);
			
		}
	}

	/**
	 * 画像描画(各アンカー対応)
	 * @param img      描画イメージ
	 * @param x        イメージのX座標
	 * @param y        イメージのY座標
	 * @param flag     アンカー(表示基準点)指定のフラグ
	 */	
	void drawImage(Bitmap img, int x, int y, int flag) {
		if(img!=null){
			// Position and size are both doubled, with dscale at 2.
			drawDefaultImage(img, x*2, y*2, img.getWidth(), img.getHeight(), flag,2.0f);
		}
	}
	void drawDefaultImage(Bitmap img, int x, int y, int flag) {
		drawDefaultImage(img, x, y, img.getWidth(), img.getHeight(), flag,1.0f);
	}
	
	void drawDefaultImage(Bitmap img, int x, int y, int width, int height, int flag,float dscale) {
		
		if(imageScale==1f){
			// Anchors use the scaled size, so a centred image stays centred after doubling.
			int ow = (int)((float)width  * dscale);
			int oh = (int)((float)height * dscale);
			
			//アンカー修正
			if((HCENTER & flag) != 0) x -= ow/2;
			if((VCENTER & flag) != 0) y -= oh/2;
			if((BOTTOM  & flag) != 0) y -= oh;
			if((RIGHT   & flag) != 0) x -= ow;
			
			//原点設定
			x += orgX;
			y += orgY;
			
			// Filtering is on only for this stretched draw. Everywhere else it stays off.
			paint.setFilterBitmap(true);
			
			srct.set(0, 0,img.getWidth(), img.getHeight());
			drct.set(x, y, x+ow, y+oh);
			
			canvas.drawBitmap(img,srct,drct,paint);
			paint.setFilterBitmap(false);
		}else{
			float dx = (float)(orgX + x)*imageScale;
			float dy = (float)(orgY + y)*imageScale;
			int ow = (int)((float)width  * dscale);
			int oh = (int)((float)height * dscale);
			
			if((HCENTER & flag) != 0) dx -= (ow/2);
			if((VCENTER & flag) != 0) dy -= (oh/2);
			if((BOTTOM  & flag) != 0) dy -= (oh);
			if((RIGHT   & flag) != 0) dx -= (ow);
			
			srct.set(0,0,img.getWidth(),img.getHeight());
			drctf.set(dx,dy,dx+ow,dy+oh);
			canvas.drawBitmap(img, srct, drctf, paint);
		}
	}

	public void drawTileImage(Bitmap img, int x, int y) {
		srct.set(0,0,img.getWidth(),img.getHeight());
		drct.set(x,y,x + img.getWidth(),y + img.getHeight());
		canvas.drawBitmap(img, srct, drct, paint);
	}
	public void drawMapChipImage(Bitmap img, float x, float y, float regSize,float tipSize) {
		
		srct.set(0,0,img.getWidth(),img.getHeight());
		//原点設定
		x += orgX;
		y += orgY;
		drct.set((int)x,(int)y,(int)(x + tipSize),(int)(y + tipSize));
		// The whole image is stretched into a tipSize square. The null paint ignores the current
		// alpha and filter.
		canvas.drawBitmap(img, srct, drct, null);
		
	}
	/**
	 * 画像描画(サイズトリミングなし)
	 * @param img      描画イメージ
	 * @param srct     使用部分画像の矩形
	 * @param drct     描画先の矩形
	 * @param pt       描画に使うペイント
	 */	
	void DrawBitmap(Bitmap img,Rect srct,Rect drct,Paint pt){
		// This rewrites the caller's rect in place, truncating each edge. Callers passing the
		// shared drct get it overwritten.
		if(dispScale!=1){
			drct.left = (int)((float)drct.left * dispScale);
	        drct.right = (int)((float)drct.right * dispScale);
	        drct.top = (int)((float)drct.top * dispScale);
	        drct.bottom = (int)((float)drct.bottom * dispScale);
           }
           canvas.drawBitmap(img, srct, drct, pt);
	}
	
	/**
	 * イメージサイズを取得する
	 * @param img      イメージ
	 */
	int getImageWidth(Bitmap img)
	{
		return (img != null ? img.getWidth() : 0);
	}
	
	int getImageHeight(Bitmap img)
	{
		return (img != null ? img.getHeight() : 0);
	}
	/**
	 * 画像描画(座標系デフォルト)
	 * @param img      描画イメージ
	 * @param ofX      使用部分画像の左上のX座標
	 * @param ofY      使用部分画像の左上のY座標
	 * @param w        使用部分画像の横幅
	 * @param h        使用部分画像の高さ
	 * @param aflag    反転フラグ
	 * @param x        描画イメージのX座標
	 * @param y        描画イメージのY座標
	 * @param flag     アンカー(表示基準点)指定のフラグ
	 */	
	void drawDefultRegion(Bitmap img,
			int ofX,	int ofY,				//	内部offset値
			int w, int h,							//	与えたImageの幅と高さ
			int aflag,								//	反転フラグ
			int x,	int y,							//	表示位置
			int flag
			){
		// This clamps the region to the image. With ofX=50, w=100 and a width of 120, w becomes
		// 70. A negative offset is raised to 0 without shrinking w.
		if ( img == null ) return;
		if ( ofX < 0 ) ofX = 0;
		if ( ofX + w > img.getWidth() ) w =( img.getWidth() - ofX );
		if ( ofY < 0 ) ofY =0;
		if ( ofY + h > img.getHeight() ) h =( img.getHeight() - ofY );
		//描画
		if(img != null){
			srct.set(ofX, ofY, ofX + w, ofY + h);		//使用部分短形設定
			//表示		
			drawdrawRegion(img,x+orgX,y+orgY,w,h,flag,aflag);
		}
	}
	/**
	 * 画像描画
	 * @param img      描画イメージ
	 * @param ofX     使用部分画像の左上のX座標
	 * @param ofY     使用部分画像の左上のY座標
	 * @param w     使用部分画像の横幅
	 * @param h     使用部分画像の高さ
	 * @param aflag    反転フラグ
	 * @param x        描画イメージのX座標
	 * @param y        描画イメージのY座標
	 * @param flag     アンカー(表示基準点)指定のフラグ
	 */
	void drawDefRegion(Bitmap img,
			int ofX,	int ofY,				//	内部offset値
			int w, int h,					//	与えたImageの幅と高さ
			int aflag,					//	反転フラグ
			int x,	int y,					//	表示位置
			int flag
			){
		
		if ( img == null ) return;
		if ( ofX < 0 ) ofX = 0;
		if ( ofX + w > img.getWidth() ) w =( img.getWidth() - ofX );
		if ( ofY < 0 ) ofY =0;
		 // The height clamp is done inline here, the same way as in drawDefultRegion.
		 drawDefExImage(img,x, y,aflag, ofX, ofY, w, ofY + h > img.getHeight() ? img.getHeight() - ofY : h,flag);
	}
	
	void drawDefExImage(Bitmap img,int x,int y,int aflag,int ofX,int ofY,int w,int h,int flag) {
        if(img != null){
        	if(imageScale==1f){
            srct.set(ofX, ofY, ofX + w, ofY + h);		//使用部分短形設定
            //表示		x+orgX,y+orgY
            
            drawdrawRegion(img,x+orgX,y+orgY,w,h,flag,aflag);
        }else{
        	 srct.set(ofX, ofY, ofX + w, ofY + h);		//使用部分短形設定
             //表示		x+orgX,y+orgY
        	 float dx = (float)(orgX + x)*imageScale;
        	 float dy = (float)(orgY + y)*imageScale;
        	 float dw = (float)w * imageScale;
        	 float dh = (float)h * imageScale;
             drawdrawFRegion(img,dx,dy,dw,dh,flag,aflag);
        }
        }
	}
	public void drawObjRegion(Bitmap img,
			int ofX,	int ofY,				//	内部offset値
			int w, int h,					//	与えたImageの幅と高さ
			int aflag,					//	反転フラグ
			int objX,	int objY,
			int x,	int y,					//	表示位置
			int flag
			){
		if ( img == null ) return;
		if ( ofX < 0 ) ofX = 0;
		if ( ofX + w > img.getWidth() ) w =( img.getWidth() - ofX );
		if ( ofY < 0 ) ofY =0;
		if ( ofY + h > img.getHeight() ) h =( img.getHeight() - ofY );
		
		//描画
		if(img != null){
			if(imageScale==1f){
				srct.set(ofX, ofY, ofX + w, ofY + h);		//使用部分短形設定
	            //表示		x+orgX,y+orgY
	            drawdrawRegion(img,(x + objX)*2+orgX,(y + objY)*2+orgY,w*2,h*2,flag,aflag);
	        }else{
	        	 srct.set(ofX, ofY, ofX + w, ofY + h);		//使用部分短形設定
	             //表示		x+orgX,y+orgY
	        	 float dx = (float)objX*objScale*scale + (float)orgX*imageScale+(float)x*imageScale*scale;
	        	 float dy = (float)objY*objScale*scale + (float)orgY*imageScale+(float)y*imageScale*scale;
	        	 float dw = (float)w * imageScale * scale;
	        	 float dh = (float)h * imageScale * scale;
	        	 paint.setFilterBitmap(true);
	             drawdrawFRegion(img,dx,dy,dw,dh,flag,aflag);
	             paint.setFilterBitmap(false);
	        }
		}
		
	}
	
	private void drawdrawRegion(Bitmap img,int dx,int dy,int w,int h,int flag,int aflag) {
		//アンカー修正
		if((HCENTER & flag) != 0) dx -= w/2;
		if((VCENTER & flag) != 0) dy -= h/2;
		if((BOTTOM  & flag) != 0) dy -= h;
		if((RIGHT   & flag) != 0) dx -= w;
		
		//イメージ描画
		switch ( aflag ) {
		/* Y-axis mirror */
		case 1:
			// Mirroring flips the canvas, so the target rect is given in flipped space. With dx=10
			// and w=20 it is -30..-10, which lands on 10..30 on screen. The second scale undoes
			// the flip, because (-1)*(-1)=1.
			canvas.scale(-1.0f, 1.0f);
			drct.set(-dx-w, dy, -dx, dy+h);
			DrawBitmap(img,srct,drct,paint);
			canvas.scale(-1.0f, 1.0f);
			break;
			/* X-axis mirror */
		case 2:
			// Same as the horizontal case, but on the Y axis: with dy=5 and h=10 the rect is
			// -15..-5.
			canvas.scale(1.0f, -1.0f);
			drct.set(dx, -dy-h, dx+w, -dy);
			DrawBitmap(img,srct,drct,paint);
			canvas.scale(1.0f, -1.0f);
			break;
			/* Y-axis & X-axis mirror */
		case 3:
			// Both axes are flipped, so both edges are negated. The same scale call afterwards
			// restores the canvas.
			canvas.scale(-1.0f, -1.0f);
			drct.set(-dx-w, -dy-h, -dx, -dy);
			DrawBitmap(img,srct,drct,paint);
			canvas.scale(-1.0f, -1.0f);
			break;
			/* normal */
		default:
			drct.set( dx, dy, dx + w, dy + h);
			DrawBitmap(img,srct,drct,paint);
			break;
		}
	}
	
	private void drawdrawFRegion(Bitmap img,float dx,float dy,float w,float h,int flag,int aflag) {
		//アンカー修正
		if((HCENTER & flag) != 0) dx -= w/2.0f;
		if((VCENTER & flag) != 0) dy -= h/2.0f;
		if((BOTTOM  & flag) != 0) dy -= h;
		if((RIGHT   & flag) != 0) dx -= w;
		
		//イメージ描画
		switch ( aflag ) {
		/* Y-axis mirror */
		case 1: 
			// This is the float twin of the mirrored draw in drawdrawRegion. The flip must be
			// undone before any other drawing.
			canvas.scale(-1.0f, 1.0f);
			drctf.set(-dx-w, dy, -dx, dy+h);
			canvas.drawBitmap(img,srct,drctf,paint);
			canvas.scale(-1.0f, 1.0f);
			break;
			/* X-axis mirror */
		case 2: 
			canvas.scale(1.0f, -1.0f);
			drctf.set(dx, -dy-h, dx+w, -dy);
			canvas.drawBitmap(img,srct,drctf,paint);
			canvas.scale(1.0f, -1.0f);
			break;
			/* Y-axis & X-axis mirror */
		case 3: 
			canvas.scale(-1.0f, -1.0f);
			drctf.set(-dx-w, -dy-h, -dx, -dy);
			canvas.drawBitmap(img,srct,drctf,paint);
			canvas.scale(-1.0f, -1.0f);
			break;
			/* normal */
		default: 
			drctf.set( dx, dy, dx + w, dy + h);
			canvas.drawBitmap(img,srct,drctf,paint);
			break;
		}
	}
	
	/**
	 * 画像描画（スケール適用）
	 * @param img      描画イメージ
	 * @param ofX      使用部分画像の左上のX座標
	 * @param ofY      使用部分画像の左上のY座標
	 * @param w        使用部分画像の横幅
	 * @param h        使用部分画像の高さ
	 * @param aflag    反転フラグ
	 * @param x        描画イメージのX座標
	 * @param y        描画イメージのY座標
	 * @param flag     アンカー(表示基準点)指定のフラグ
	 */
	void drawScaleMapChip(Bitmap img,int ofX,int ofY,int w,int h,int aflag,int x,int y,int flag){
		if(img!=null){
            srct.set(ofX, ofY, ofX + w, ofY + h);		//使用部分短形設定
            
            // Size and position including origin are multiplied by scale.
            int dw = (int)((float)w * scale);
            int dh = (int)((float)h * scale); 
            int dx = (int)((float)(x+orgX) * scale);
            int dy = (int)((float)(y+orgY) * scale);  
            
            //表示		x+orgX,y+orgY
            drct.set(dx,dy,dx+dw,dy+dh);
            
            DrawBitmap(img,srct,drct,paint);
        }
	}
	
	// 部分画像を原点補正なしで描画
	void drawDefScaleRegion(Bitmap img,int ofX,int ofY,int w, int h,int aflag,int x,int y,int flag){
        if(img!=null){
            srct.set(ofX, ofY, ofX + w, ofY + h);		//使用部分短形設定
            
            drct.set(x,y,x+w,y+h);
            
            // The null paint ignores the current alpha.
            DrawBitmap(img,srct,drct,null);
        }
    }
	
	void drawResizeRegion(Bitmap img,
			int ofX,	int ofY,				//	内部offset値
			int w, int h,					//	与えたImageの幅と高さ
			int aflag,					//	反転フラグ
			int x,	int y,					//	表示位置
			int flag
			){
		drawDefRegion(img,ofX,ofY,w,h,aflag,x,y,flag);
	}
	/**
	 * 画像描画
	 * @param img      描画イメージ
	 * @param ofX      使用部分画像の左上のX座標
	 * @param ofY      使用部分画像の左上のY座標
	 * @param w        使用部分画像の横幅
	 * @param h        使用部分画像の高さ
	 * @param aflag    反転フラグ
	 * @param x        描画イメージのX座標
	 * @param y        描画イメージのY座標
	 * @param flag     アンカー(表示基準点)指定のフラグ
	 */
	void drawRegion(Bitmap img,
			int ofX,	int ofY,				//	内部offset値
			int w, int h,					//	与えたImageの幅と高さ
			int aflag,					//	反転フラグ
			int x,	int y,					//	表示位置
			int flag
			){
		if ( img == null ) return;
		if ( ofX < 0 ) ofX = 0;
		if ( ofX + w > img.getWidth() ) w =( img.getWidth() - ofX );
		if ( ofY < 0 ) ofY =0;
		 drawExImage(img,x, y,aflag, ofX, ofY, w, ofY + h > img.getHeight() ? img.getHeight() - ofY : h, flag);
	}
	void drawExImage(Bitmap img,int x,int y,int aflag,int ofX,int ofY,int w,int h,int flag) {
        if(img != null){
            srct.set(ofX, ofY, ofX + w, ofY + h);		//使用部分短形設定
            // The position and size are doubled and multiplied by imageScale. No origin is added
            // here.
            drawdrawFRegion(img,( x)*2*imageScale,(y)*2*imageScale,w*2*imageScale,h*2*imageScale,flag,aflag);
        }
	}
	

	
	/**
	 * 原点座標設定とスケール適用
	 * @param _orgX   原点X座標
	 * @param _orgY   原点Y座標
	 */
	void setOrigin(int _orgX,int _orgY)
	{
		// The origin is scaled and then shifted by the centring offset. With scale 2 and offset
		// 160, an input of 10 gives 180.
		orgX =(int)((float)_orgX * scale) + screenOffsetX;
		orgY =(int)((float)_orgY * scale) + screenOffsetY;
	}
	
	/**
	 * 原点座標の変更
	 * @param _orgX   原点X座標
	 * @param _orgY   原点Y座標
	 */
	void translate(int _orgX,int _orgY)
	{
		// Unlike setOrigin, no centring offset is added. Only the scaled delta accumulates.
		orgX += (int)((float)_orgX * scale);
		orgY += (int)((float)_orgY * scale);
	}
	
	
	/**
	 * 文字列幅を取得する
	 * 入力文字列の幅がピクセルで返る
	 * @param mozi     文字列
	 */
	int stringDefWidth(String mozi)
	{
		// This measures at fontSize*scale, the same size drawDefString uses before any imageScale.
		Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		
		textPaint.setTextSize((float)fontSize * scale);
		int fsize = (int) textPaint.measureText(mozi);
				return fsize;
	}
	
	/**
	 * クリッピング領域設定
	 * @param x        クリッピング領域のX座標
	 * @param y        クリッピング領域のY座標
	 * @param w        クリッピング領域の横幅
	 * @param h        クリッピング領域の高さ
	 */
	void setClip(int x,int y,int w,int h)
	{
		canvasClipX = x;
		canvasClipY = y;
		canvasClipW = w;
		canvasClipH = h;
		
		// REPLACE discards the previous clip instead of intersecting it. Right and bottom are
		// rounded, while left and top are truncated.
		canvas.clipRect((int)((float)x*scale*imageScale),(int)((float)y*scale*imageScale),(int)((float)(x+w)*scale*imageScale+0.5),(int)((float)(y+h)*scale*imageScale+0.5),Region.Op.REPLACE);
	}

	
	/**
	 * クリッピング領域解除(実質高解像度サイズまでクリッピングすることになる)
	 */
	void clearClip()
	{
		// The stored clip covers the screen from the negative centring offset, with a two-pixel
		// margin.
		canvasClipX = -screenOffsetX;
		canvasClipY = -screenOffsetY;
		// This keeps a two-pixel margin past the screen size.
		canvasClipW = screenWidth + 2;
		canvasClipH = screenHeight + 2;
		
		canvas.clipRect((int)((float)canvasClipX*imageScale),(int)((float)canvasClipY*imageScale),(int)((float)canvasClipW*imageScale),(int)((float)canvasClipH*imageScale),Region.Op.REPLACE);
	}
	
	void canvasReset(){
		// Restoring drops clips and transforms made since the last save. Saving again keeps one
		// saved state for the next reset.
		canvas.restore();
		canvas.save();
	}
}
