/*
 * Drives each frame of the game and presents it scaled onto the display. The constructor sizes an
 * offscreen bitmap to the display, and gmain paints into that bitmap through the offCanvas array.
 * Each draw call in landscape turns the raw touch flags in gmain.gSys into per-frame flags and
 * spawns particles along touch paths. It then runs gmain.gameMain and gmain.paintMain, blits the
 * chosen offscreen bitmap to the surface or gameCanvas, overlays particles and sleeps to pace the
 * frame. The touch methods write slots in gmain.gSys in logical coordinates, using the originX,
 * originY and screenScale that setViewRect last computed, and draw consumes those slots on its
 * next landscape frame.
 */
package syronor.hitpoint.rustgolem;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.WindowManager;

public class GRunMain
{
	private KeyguardManager _KeyguardManager;
    private SurfaceHolder holder;
    public Canvas gameCanvas;
    private boolean siDraw = false;
    public final int SCREEN_WIDTH = 480;
    public final int SCREEN_HEIGHT = 320;

    /**
     * Indexed by gmain.doCanvas; only slot 1 is allocated here and in checkQualityLevel.
     */
    public Bitmap[] offScreen = new Bitmap[2];
    public Canvas[] offCanvas = new Canvas[2];
    public GMain gmain;
    private int width;
    private int height;
    private Rect offViewDRect, offViewSRect;
    private int screenType;
    private long time, waitTime;
    private Paint paint;
    private Particle parti;
    public float dispScale;
    private boolean isSurface;
    public boolean isResume = false;
    public boolean doResume = false;
    /**
     * Default target frame time in milliseconds, replaced each landscape frame by
     * gmain.flipWaitTime.
     */
    private int flipWaitTime = 50;
    public RustgolemAndroid game;
    private int dwidth;
    private int dheight;
    private int qualityLevel = 0;
    private Context con;
    public int viewWidth;
    public int viewHeight;
    public int originX;
    public int originY;
    /**
     * Last point of the particle trail for each of the five touch slots; -1001 marks a slot with
     * no touch in progress.
     */
    private int[] tcOldX = new int[5];
    private int[] tcOldY = new int[5];
    public float screenScale;
    public float imageScale;
    public float scale;
    public Bitmap.Config useBmpConfig;
    public Bitmap createscaleBitmap;
    public int checkDisplayWidth = 0;
    public int checkDisplayHeight = 0;
    
    public boolean advOn = false;
    public boolean advOff = false;
    public boolean isAdvOn = false;
    public boolean AdvOnNow = false;
    
	Handler handler = new Handler();
    
    public GRunMain(Context c, RustgolemAndroid g, boolean isS, int widthW, int heightH)
    {
    	isSurface = isS;
    	con = c;
        game = g;
        
        dwidth = widthW;
        dheight = heightH;

        if( checkDisplayWidth > 0 && dwidth > 0 )
        {
        	dwidth = checkDisplayWidth;
        	dheight = checkDisplayHeight;
        }
        
      	// A zero size from the caller falls back to the default display's size.
      	if( dwidth == 0 || dheight == 0 )
      	{
    	WindowManager wm = (WindowManager)c.getSystemService(Context.WINDOW_SERVICE);
        Display disp = wm.getDefaultDisplay();
        
        if( checkDisplayWidth > 0 )
        {
        	dwidth = checkDisplayWidth;
        	dheight = checkDisplayHeight;
        }
        else
        {
        	dwidth = disp.getWidth();
        	dheight = disp.getHeight();
        }
      	}
      	
        
        width = dwidth;
        height = dheight;
        dispScale = 1.0f;
        
        // Run first to get screenType, imageScale and the source rectangle, whose size becomes the
        // offscreen size: an 800x480 display gives a 1066x640 bitmap.
        setViewRect(width, height);
        
        width = offViewSRect.right - offViewSRect.left;
        height = offViewSRect.bottom - offViewSRect.top;
        
        qualityLevel = 0;

        // A surface draws without per-pixel alpha, so it gets a 16-bit buffer; gameCanvas drawing
        // gets full ARGB.
        if( isSurface ) useBmpConfig = Bitmap.Config.RGB_565;
        else useBmpConfig = Bitmap.Config.ARGB_8888;
        offScreen[1] = Bitmap.createBitmap((int)(width*dispScale*imageScale), (int)(height*dispScale*imageScale), useBmpConfig);
        offCanvas[1] = new Canvas(offScreen[1]);

        gmain = new GMain(this, offCanvas, offScreen[1], c, width, height, screenType, imageScale, siDraw, isS);

        // Slot 1 is the one allocated above, so gmain starts out drawing into offScreen[1].
        gmain.doCanvas = 1;

        gmain.g.setCanvas( offCanvas[gmain.doCanvas] );

        paint = new Paint();
        paint.setAntiAlias(true);

        parti = new Particle(256,
        					BitmapFactory.decodeResource(c.getResources(),R.drawable.kiseki_060),
        					BitmapFactory.decodeResource(c.getResources(),R.drawable.hamon_060));
        
        _KeyguardManager = (KeyguardManager)c.getSystemService(Context.KEYGUARD_SERVICE);
        
    }

    public void createSurfaceHolder(SurfaceViewView sView)
    {
        holder = sView.getHolder();
        holder.addCallback(sView);
        // Fixing the buffer at dwidth x dheight keeps the surface's pixel size equal to the size
        // the view rectangles were computed for.
        holder.setFixedSize(dwidth, dheight);
    }

    /**
     * Runs only when gmain's quality level differs from the one last applied. Moving to level 2
     * shrinks the offscreen to the 480x320 logical size, and moving off level 2 restores dwidth x
     * dheight. Any other change keeps the size but still reallocates the bitmap.
     */
    public void checkQualityLevel()
    {

        if( gmain.qualityLevel != qualityLevel )
        {
        	if( gmain.qualityLevel == 2 )
        	{
		        	width = SCREEN_WIDTH;
		        	height = SCREEN_HEIGHT;
        	}
        	else if( qualityLevel == 2 )
        	{
		        	width = dwidth;
		        	height = dheight;
        	}
        	// The new offCanvas[1] reaches gmain through the setCanvas call that draw makes on
        	// every landscape frame.
        	offScreen[1] = Bitmap.createBitmap(width, height, useBmpConfig);
        	offCanvas[1] = new Canvas(offScreen[1]);
        	System.gc();
        	qualityLevel = gmain.qualityLevel;

        	// Bitmap anti-aliasing is kept only at level 0.
        	if( qualityLevel != 0 ) gmain.g.bmpAntiAlias = false;
        	else gmain.g.bmpAntiAlias = true;

        }
    }

    /**
     * w and h are the current view size. While isResume is set the call only sleeps 100 ms. When w
     * <= h it repaints the last frame without advancing the game. Otherwise it steps the game,
     * then presents the frame in the finally block so a frame is shown even if a step throws.
     */
    public void draw(int w, int h){

    	if(isResume)
    	{
    		try {

    			Thread.sleep(100);

    		} catch (InterruptedException e) {
    		}

    	}else{
    		if( gmain.particleWait > 0 ) gmain.particleWait--;


    		if (w <= h){//縦画面(描画のみ)
    			try{
    				Canvas canvas;
    				if( isSurface ) canvas = holder.lockCanvas();
    				else canvas = gameCanvas;

    				if( canvas != null )
    				{
    					canvas.drawColor(0xff000000);

    					// Recomputed on every present, because viewWidth and viewHeight change
    					// only in the landscape branch.
    					setViewRect(viewWidth, viewHeight);

    					// The filtered path scales offViewSRect of the bitmap into the full
    					// destination; the other path copies the bitmap unscaled at the
    					// destination's top-left corner.
    					if( gmain.doCanvas != 0 && siDraw == false)
    					{
    						paint.setFilterBitmap(true);
    						canvas.drawBitmap(offScreen[gmain.doCanvas], offViewSRect, offViewDRect, paint);
    						paint.setFilterBitmap(false);
    					}
    					else canvas.drawBitmap(offScreen[gmain.doCanvas], offViewDRect.left, offViewDRect.top, null);
    				}

    				// Only when both entries of gmain.t equal 13 or both equal 14 does DrawAdv
    				// draw over the frame.
    				if((gmain.t[0] == 14 && gmain.t[1] == 14) || (gmain.t[0] == 13 && gmain.t[1] == 13))
    				{
    					DrawAdv(canvas);
    				}

    				// advOn and advOff are one-shot requests. The view is shown or hidden on the
    				// UI thread, so isAdvOn changes now and AdvOnNow changes only when the
    				// runnable runs. Because advOn is cleared first, a frame with both flags set
    				// posts the show and then the hide.
    				if(game.isAdvView)
    				{
    					if(game.advView != null && advOn == true)
    					{
    						advOn = false;
    						((RustgolemAndroid) con).runOnUiThread(new Runnable()
    						{
    							public void run()
    							{
    								game.advView.adv_view(8, offViewDRect.bottom - offViewDRect.top + originY);
    								AdvOnNow = true;
    							}
    						});
    						isAdvOn = true;
    					}

    					if(advOff == true && advOn == false)
    					{
    						advOff = false;
    						((RustgolemAndroid) con).runOnUiThread(new Runnable()
    						{
    							public void run()
    							{
    								game.advView.adv_view_off();
    								AdvOnNow = false;
    							}
    						});
    						isAdvOn = false;
    					}
    				}

    				//パーティクル描画
    				parti.draw(canvas, gmain, con, paint);

    				// waitTime is the frame target minus the time since the last stamp, with a 33
    				// ms target for fastFps, 2000 ms for slowFps, else flipWaitTime. Both flags
    				// last one frame. With a 50 ms target and 20 ms elapsed, the thread sleeps 30
    				// ms.
    				if( gmain.fastFps )
    				{
    					gmain.fastFps = false;
    					waitTime = 33 - (System.currentTimeMillis() - time);
    				}
    				else if( gmain.slowFps )
    				{
    					gmain.slowFps = false;
    					waitTime = 2000 - (System.currentTimeMillis() - time);
    				}
    				else waitTime = flipWaitTime - (System.currentTimeMillis() - time);
    				if(waitTime > 0)
    				{
    					try {

    						Thread.sleep(waitTime);

    					} catch (InterruptedException e) {
    					}

    				}

    				// The stamp is taken after the sleep, so the next frame's budget counts from
    				// here.
    				time = System.currentTimeMillis();


    				if( isSurface ) holder.unlockCanvasAndPost(canvas);

    			}catch(Exception e){}

    		}else{//横画面
    			try{
    				//座標修正
    				viewWidth = w;					//画面サイズを代入
    				viewHeight = h;				//画面サイズを代入

    				// A nonzero checkDisplayWidth overrides the size passed in.
    				if( checkDisplayWidth > 0 && viewWidth > 0 )
    				{
    					viewWidth = checkDisplayWidth;
    					viewHeight = checkDisplayHeight;
    				}

    				// The raw flags set by touch handling move into the -ed flags and are cleared,
    				// so gameMain sees each flick, click or release during exactly one frame.
    				// Clicks also spawn a click particle unless particleWait is counting down.
    				for(int i=0;i<=4;i++){
    					gmain.gSys.ppFlicked[i] = false;
    					if( gmain.gSys.ppFlick[i] == true ) gmain.gSys.ppFlicked[i] = true;
    					gmain.gSys.ppFlick[i] = false;
    					gmain.gSys.ppClicked[i] = false;
    					if( gmain.gSys.ppClick[i] == true )
    					{
    						gmain.gSys.ppClicked[i] = true;
    						if( gmain.particleWait == 0 ) parti.clickEntry(gmain.gSys.ppEx[i], gmain.gSys.ppEy[i]);
    					}
    					gmain.gSys.ppClick[i] = false;
    					gmain.gSys.ppReleased[i] = false;
    					if( gmain.gSys.ppRelease[i] == true )
    					{
    						gmain.gSys.ppReleased[i] = true;
    						if( gmain.particleWait == 0 ) ;
    					}
    					gmain.gSys.ppRelease[i] = false;

    					// A negative mTouch marks the slot as free, so its trail is reset to the
    					// sentinel.
    					if(gmain.gSys.mTouch[i] < 0){
    						tcOldX[i] = -1001;
    						tcOldY[i] = -1001;
    					}else{
    						// Each moving touch emits 10 particles spaced along the segment from
    						// the last point to the current one. The first frame of a touch emits
    						// one, at its start point.
    						int cnt = 10;
    						//タッチ開始
    						if(tcOldX[i] < -1000)
    						{
    							cnt = 1;
    							tcOldX[i] = gmain.gSys.ppSx[i];
    						}
    						if(tcOldY[i] < -1000)
    						{
    							cnt =  1;
    							tcOldY[i] = gmain.gSys.ppSy[i];
    						}
    						if( gmain.particleWait == 0 )
    						{
    							for(int a=0;a<cnt;a++){
    								// With the old x at 100 and the new at 150 in logical units,
    								// the points fall at 105, 110 … 150, then are scaled by
    								// screenScale and shifted by originX into screen pixels.
    								parti.entry((int)((tcOldX[i] + (((gmain.gSys.ppEx[i] - tcOldX[i])*(a+1))/cnt)) * screenScale) + originX,
    										(int)((tcOldY[i] + (((gmain.gSys.ppEy[i] - tcOldY[i])*(a+1))/cnt)) * screenScale) + originY,5);
    							}
    						}
    						tcOldX[i] = gmain.gSys.ppEx[i];
    						tcOldY[i] = gmain.gSys.ppEy[i];
    					}
    				}

    				parti.math();

    				//★再開.
    				if(doResume)
    				{
    					gmain.resumeMusic();
    					doResume = false;
    				}


    				try {
    					// gmain.f[0] is true only while gameMain runs. A throw there is swallowed,
    					// which leaves the flag set, and painting continues.
    					gmain.f[0] = true;
    					gmain.gameMain();
    					gmain.f[0] = false;
    				} catch(Exception e ) {}

    				flipWaitTime = gmain.flipWaitTime;

    				// gmain paints into offscreen slot 1 and then reports, through g.canvasNumber,
    				// which slot draw should present.
    				gmain.doCanvas = 1;
    				gmain.g.setCanvas( offCanvas[gmain.doCanvas] );
    				gmain.paintMain(offCanvas, width, height, dispScale);
    				gmain.DrawParticle(parti);
    				gmain.doCanvas = gmain.g.canvasNumber;

    				gmain.afterSystem();

    			}catch(Exception e){
    			}finally{

    				try{
    					Canvas canvas;
    					if( isSurface ) canvas = holder.lockCanvas();
    					else canvas = gameCanvas;

    					if( canvas != null )
    					{
    						canvas.drawColor(0xff000000);

    						setViewRect(viewWidth, viewHeight);

    						if( gmain.doCanvas != 0 && siDraw == false)
    						{
    							paint.setFilterBitmap(true);
    							canvas.drawBitmap(offScreen[gmain.doCanvas], offViewSRect, offViewDRect, paint);
    							paint.setFilterBitmap(false);
    						}
    						else canvas.drawBitmap(offScreen[gmain.doCanvas], offViewDRect.left, offViewDRect.top, null);
    					}

    					if((gmain.t[0] == 14 && gmain.t[1] == 14) || (gmain.t[0] == 13 && gmain.t[1] == 13))
    					{
    						DrawAdv(canvas);
    					}

    					if(game.isAdvView)
    					{
    						if(game.advView != null && advOn == true)
    						{
    							advOn = false;
    							((RustgolemAndroid) con).runOnUiThread(new Runnable()
    							{
    								public void run()
    								{
    									game.advView.adv_view(8, offViewDRect.bottom - offViewDRect.top + originY);
    									AdvOnNow = true;
    								}
    							});
    							isAdvOn = true;
    						}

    						if(advOff == true && advOn == false)
    						{
    							advOff = false;
    							((RustgolemAndroid) con).runOnUiThread(new Runnable()
    							{
    								public void run()
    								{
    									game.advView.adv_view_off();
    									AdvOnNow = false;
    								}
    							});
    							isAdvOn = false;
    						}
    					}

    					//パーティクル描画
    					parti.draw(canvas, gmain, con, paint);

    					if( gmain.fastFps )
    					{
    						gmain.fastFps = false;
    						waitTime = 33 - (System.currentTimeMillis() - time);
    					}
    					else if( gmain.slowFps )
    					{
    						gmain.slowFps = false;
    						waitTime = 2000 - (System.currentTimeMillis() - time);
    					}
    					else waitTime = flipWaitTime - (System.currentTimeMillis() - time);
    					if(waitTime > 0)
    					{
    						try {

    							Thread.sleep(waitTime);

    						} catch (InterruptedException e) {
    						}

    					}

    					time = System.currentTimeMillis();


    					if( isSurface ) holder.unlockCanvasAndPost(canvas);

    				}catch(Exception e){}
    			}
    		}
    	}
    }
	
	/**
	 * Sizes the overlay from the destination rectangle. When the frame is letterboxed top and
	 * bottom (screenType 2), the image width is fitted to 397/480 of the destination width.
	 * Otherwise its height is fitted to 265/320 of the destination height. With a 480-pixel-high
	 * destination and a 265-pixel image, dScale is 397/265, about 1.5.
	 */
	private void DrawAdv(Canvas canvas)
	{
			//広告表示
			paint.setFilterBitmap(true);
			float dScale;
		    Rect advDistRect;
		    Rect advSrcRect;
			
		    if(screenType == 2)
		    {
		        dScale = ((float)((offViewDRect.right - offViewDRect.left) * 397 / 480)) / ((float)gmain.advImage.getWidth());
		    }
		    else
		    {
		        dScale = ((float)((offViewDRect.bottom - offViewDRect.top) * 265 / 320)) / ((float)gmain.advImage.getHeight());
		    }
		    
		    // Positions are logical 480x320 coordinates turned into screen pixels the same way
		    // touches are turned back.
		    int advX = (int)(41 * screenScale) + originX;
		    int advY = (int)(27 * screenScale) + originY;
		    int advWidth = (int)(gmain.advImage.getWidth() * dScale);
		    int advHeight = (int)(gmain.advImage.getHeight() * dScale);

	        advDistRect = new Rect(advX, advY, advX + advWidth, advY + advHeight);
	        advSrcRect = new Rect(0, 0, gmain.advImage.getWidth(), gmain.advImage.getHeight());
	        
	        paint.setFilterBitmap(true);
	        canvas.drawBitmap(gmain.advImage, advSrcRect, advDistRect, paint);
	        paint.setFilterBitmap(false);

		    advX = (int)(425 * screenScale) + originX;
		    advY = (int)(23 * screenScale) + originY;
		    advWidth = (int)(gmain.advClose.getWidth() * dScale);
		    advHeight = (int)(gmain.advClose.getHeight() * dScale);
	        advDistRect = new Rect(advX, advY, advX + advWidth, advY + advHeight);
	        advSrcRect = new Rect(0, 0, gmain.advClose.getWidth(), gmain.advClose.getHeight());
	        
	        canvas.drawBitmap(gmain.advClose, advSrcRect, advDistRect, paint);

		    advX = (int)(55 * screenScale) + originX;
		    advY = (int)(262 * screenScale) + originY;
		    advWidth = (int)(gmain.advButton[0].getWidth() * dScale);
		    advHeight = (int)(gmain.advButton[0].getHeight() * dScale);
	        advDistRect = new Rect(advX, advY, advX + advWidth, advY + advHeight);
	        advSrcRect = new Rect(0, 0, gmain.advButton[0].getWidth(), gmain.advButton[0].getHeight());
	        
	        // Variant 1 of the button is drawn while advTouch[0] is set, variant 0 otherwise.
	        if(gmain.advTouch[0])
	        {
		        canvas.drawBitmap(gmain.advButton[1], advSrcRect, advDistRect, paint);
	        }
	        else
	        {
		        canvas.drawBitmap(gmain.advButton[0], advSrcRect, advDistRect, paint);
	        }
	}

    /**
     * Fits the 2x logical bitmap (960x640) into a w x h view while keeping its aspect ratio. The
     * source rectangle widens or heightens the bitmap region to the view's shape, and
     * originX/originY give the offset of the 3:2 game area inside it.
     */
    private void setViewRect(int w, int h)
    {
    	offViewSRect = new Rect(0, 0, SCREEN_WIDTH*2, SCREEN_HEIGHT*2);

    	if( w >= 1920 ) dispScale = 1.0f;
    	
        // Aspect ratios are compared in integer thousandths against 480:320. At 800x480, 1666 >
        // 1500, so the height governs and screenType is 1.
        if(w*1000/SCREEN_WIDTH > h*1000/SCREEN_HEIGHT){

            // 横方向に合わせる
            screenType = 1;
            screenScale = ((float)h)/((float)SCREEN_HEIGHT);

            // At 800x480 this gives a source of 1066x640 and a screenScale of 1.5.
            offViewSRect = new Rect(0, 0, w * SCREEN_HEIGHT*2 / h, SCREEN_HEIGHT*2);

            offViewDRect = new Rect(0, 0, w, h);

            // At 800x480 the 3:2 area is 720 pixels wide, so originX = (800 - 720) / 2 = 40.
            originX = (w - ((SCREEN_WIDTH*2) * h / (SCREEN_HEIGHT*2)))/2;
            originY = 0;

            if(siDraw) imageScale = (float)h/(float)(SCREEN_HEIGHT*2);
            else imageScale = 1.0f;
            scale = 2.0f;

        }else if(w*1000/SCREEN_WIDTH < h*1000/SCREEN_HEIGHT){

            // 縦方向に合わせる
            screenType = 2;
            screenScale = ((float)w)/((float)SCREEN_WIDTH);

            // At 1024x768 (2133 < 2400), screenScale is about 2.13, the source is 960x720, and
            // originY = (768 - 682) / 2 = 43.
            offViewSRect = new Rect(0, 0, SCREEN_WIDTH*2, h * SCREEN_WIDTH*2 / w);


            offViewDRect = new Rect(0, 0, w, h);

            originX = 0;
            originY = (h - ((SCREEN_HEIGHT*2) * w / (SCREEN_WIDTH*2)))/2;

            if(siDraw) imageScale = (float)w/(float)(SCREEN_WIDTH*2);
            else imageScale = 1.0f;
            scale = 2.0f;

        }else{

            // 縦横比が同じ
            screenType = 0;
            screenScale = ((float)h)/((float)SCREEN_HEIGHT);

            offViewSRect = new Rect(0, 0, SCREEN_WIDTH*2, SCREEN_HEIGHT*2);

            offViewDRect = new Rect(0, 0, w, h);

            if(siDraw) imageScale = (float)h/(float)(SCREEN_HEIGHT*2);
            else imageScale = 1.0f;

            originX = 0;
            originY = 0;


            scale = 2.0f;
        }


    }


	/**
	 * Handles a single pointer, always in slot 0, mapping screen pixels to logical units. At
	 * 800x480, x = 280 becomes (280 - 40) / 1.5 = 160. A down is taken only while slot 0 is free.
	 * The method always returns true.
	 */
	public boolean touchEventOne(MotionEvent event) {

		  final int action = event.getAction();

		  switch (action & MotionEvent.ACTION_MASK) {
		  
		  case MotionEvent.ACTION_DOWN: {//画面どこでも.
			  for (int i=0;i<1; i++)
			  {
				  if(gmain.gSys.mTouch[i] < 0)
				  {
					  gmain.gSys.touchesBegan(i, 0, (int)((event.getX()-originX)/screenScale), (int)((event.getY()-originY)/screenScale));
					  break;
				  }
			  }
		    break;
		  }

		  case MotionEvent.ACTION_UP: {
			  for (int a=0; a<1; a++)
			  {
				  //タップを離したときにtouchesEndedを呼ぶ.
				  gmain.gSys.touchesEnded(a, 0, (int)((event.getX()-originX)/screenScale), (int)((event.getY()-originY)/screenScale));
			  }
			  break;
		  }

		  case MotionEvent.ACTION_CANCEL: {//終了時
			  for (int i=0; i<1; i++)
			  {
				  gmain.gSys.touchesCancelled(i);
			  }
		    break;
		  }

		  case MotionEvent.ACTION_MOVE: {//移動時.
			  for(int a=0;a<1;a++)
				 {
					  for(int i=0;i<1;i++)
					    {
						  gmain.gSys.touchesMoved(i, (int)((event.getX()-originX)/screenScale), (int)((event.getY()-originY)/screenScale));
					    }
				 }
		    break;
		  }
		  } // end switch
		  return true;
		}

//★　マルチタッチ　★//
	public void touchEventMulti(MotionEvent event) {

		  // The pointer index is packed into the action bits; it selects which pointer's id and
		  // coordinates belong to a down or up.
		  final int action = event.getAction();
		  int ptrID = -1;
		  final int actionFlag = action & MotionEvent.ACTION_MASK;
		  final int actionPointer_Index = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		  final int PointerCount = event.getPointerCount();

		  switch (actionFlag) {
		  case MotionEvent.ACTION_DOWN:
		  case MotionEvent.ACTION_POINTER_DOWN: {

			  // A new pointer takes the first free slot among five; when all five are in use it is
			  // ignored.
			  for (int i=0;i<5; i++)
			  {
				  if(gmain.gSys.mTouch[i] < 0)
				  {
					  ptrID = event.getPointerId(actionPointer_Index);
					  gmain.gSys.touchesBegan(i, ptrID, (int)((event.getX(actionPointer_Index)-originX)/screenScale), (int)((event.getY(actionPointer_Index)-originY)/screenScale));
					  break;
				  }
			  }
		    break;
		  }

		  case MotionEvent.ACTION_UP:
		  case MotionEvent.ACTION_POINTER_UP: {
			  // Ends every slot holding the lifting pointer's id. When one pointer or fewer
			  // remains, all five slots receive touchesEnded with that pointer's position.
			  for (int a=0; a<5; a++)
			  {
				  ptrID = event.getPointerId(actionPointer_Index);
				  if(gmain.gSys.mTouch[a] == ptrID || PointerCount <= 1)
				  {
				  //タップを離したときにtouchesEndedを呼ぶ.
				  gmain.gSys.touchesEnded(a, ptrID, (int)((event.getX(actionPointer_Index)-originX)/screenScale), (int)((event.getY(actionPointer_Index)-originY)/screenScale));
				  }
			  }
			  break;
		  }

		  case MotionEvent.ACTION_CANCEL: {//終了時
			  for (int i=0; i<5; i++)
			  {
				  // A cancel ends the whole gesture, so every slot is released.
				  gmain.gSys.touchesCancelled(i);
			  }
		    break;
		  }

		  case MotionEvent.ACTION_MOVE: {//移動時.
			  // Each pointer in the event updates whichever slots record its id, so positions
			  // follow pointer ids rather than indices, which shift as fingers lift.
			  for(int a=0;a<PointerCount;a++)
				 {
					  for(int i=0;i<5;i++)
					    {
						  if(gmain.gSys.mTouch[i] == event.getPointerId(a))
						  {
							  gmain.gSys.touchesMoved(i, (int)((event.getX(a)-originX)/screenScale), (int)((event.getY(a)-originY)/screenScale));
						  }
					    }
				 }
		    break;
		  }
		  } // end switch
		}
  
}
