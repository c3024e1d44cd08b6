/*
 * Renders the game on a SurfaceView with its own drawing thread. surfaceCreated starts a thread
 * that calls GRunMain.draw in a loop until the thread field is cleared. surfaceDestroyed clears
 * that field, waits for the thread to finish and then releases the game. Touch events reach
 * GRunMain only once its game and gSys exist.
 */
package syronor.hitpoint.rustgolem;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

// SurfaceView実装
public class SurfaceViewView extends SurfaceView implements SurfaceHolder.Callback,Runnable {
    public volatile Thread thread;
    public GRunMain grMain;
    private boolean changed = false;
    Handler handler = new Handler();

    public SurfaceViewView(Context context,RustgolemAndroid game) {
    	super(context);
       	// The view has not been laid out yet, so these sizes are 0; surfaceChanged sets the real
       	// view size.
       	grMain = new GRunMain(context,game,true,getWidth(),getHeight());
        grMain.createSurfaceHolder(this);
    }
    public void surfaceCreated(SurfaceHolder holder)
    {
    	thread = new Thread(this);
        thread.start();
    }
    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
    	// Clearing the field first ends the run loop; join repeats until the thread is dead, and a
    	// caught interrupt is restored afterwards so it is not lost.
    	Thread t = thread;
    	thread = null;
    	if (t != null) {
    		boolean interrupted = false;
    		while (t.isAlive()) {
    			try {
    				t.join();
    			} catch (InterruptedException e) {
    				interrupted = true;
    			}
    		}
    		if (interrupted) Thread.currentThread().interrupt();
    	}
        if (grMain.gmain != null) {
        	grMain.gmain.release();
		}
    }
    @Override
    public void surfaceChanged(SurfaceHolder holder,int format,int w,int h)
    {
        // Only the first surfaceChanged applies sizes. If checkDisplayWidth and the view width are
        // both positive, the check display size replaces the view size, and scale is always fixed
        // at 2.0.
        if (!changed)
        {
        	changed = true;
        	grMain.viewWidth = getWidth();
        	grMain.viewHeight = getHeight();
        	if (grMain.checkDisplayWidth > 0 && grMain.viewWidth > 0) {
        		grMain.viewWidth = grMain.checkDisplayWidth;
        		grMain.viewHeight = grMain.checkDisplayHeight;
			}
        	grMain.scale = 2.0f;
        }
    }
    @Override
    public void run(){
        while (thread != null) grMain.draw(getWidth(),getHeight());
    }
    public boolean onTouchEvent(MotionEvent event){
        if (grMain.gmain != null && grMain.gmain.gSys != null) {
        	// API 5 introduced multi-pointer MotionEvent methods, so older devices take the
        	// single-touch path.
        	if(android.os.Build.VERSION.SDK_INT >= 5){
        		grMain.touchEventMulti(event);
        	}else{
        		grMain.touchEventOne(event);
        	}
        }
        return true;
    }
}
