/*
 * Draws the game on a plain View: each onDraw hands the canvas to GRunMain, draws a frame and
 * invalidates itself, so frames keep coming while the view is shown. Touch input is forwarded like
 * in SurfaceViewView, and viewDestroyed releases the game.
 */
package syronor.hitpoint.rustgolem;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

// View実装
public class ViewView extends View implements View.OnClickListener {
    public  GRunMain grMain;

    public ViewView(Context context,RustgolemAndroid game) {
        super(context);
       	// The width and height are 0 before layout; draw gets the current size on every frame
       	// instead.
       	grMain = new GRunMain(context,game,false,getWidth(),getHeight());
    }
    public void onDraw(Canvas c){
        grMain.gameCanvas = c;
        grMain.draw(getWidth(),getHeight());
        // Invalidating inside onDraw schedules the next frame, which makes the game loop.
        invalidate();
    }
    public boolean onTouchEvent(MotionEvent event){
        if (grMain.gmain != null && grMain.gmain.gSys != null) {
        	if(android.os.Build.VERSION.SDK_INT >= 5){
        		grMain.touchEventMulti(event);
        	}else{
        		grMain.touchEventOne(event);
        	}
        }
    	return true;
    }
	public void onClick(View v) {
	}
	public void viewDestroyed()
	{
	    if (grMain != null && grMain.gmain != null) {
         	grMain.gmain.release();
        }
	}

}
