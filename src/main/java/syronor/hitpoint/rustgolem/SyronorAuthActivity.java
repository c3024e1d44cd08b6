/*
 * Acts as a launch screen that runs an activation check one second after it starts: if the app is
 * not yet authorized it starts authorization, otherwise it opens the main game activity. Pressing
 * Back or pausing finishes this activity.
 */
package syronor.hitpoint.rustgolem;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import jp.syronor.activation.SyronorContainer;

public class SyronorAuthActivity extends Activity
{
	final private SyronorAuthActivity myInstance = this;

	private SyronorContainer kContainer;
	private Handler timer;


	@Override
	public void onStart()
	{
		super.onStart();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler()
		{

			@Override
			public void uncaughtException(Thread thread, Throwable ex)
			{
				Log.e("Uncaught Exception", ex.getMessage());
			}
		});

		kContainer = SyronorContainer.getInstance();
		kContainer.init(this.myInstance, SyronorContainer.Market.Android);

		timer = new Handler();
		// The Handler is created in onStart on the main thread, so the check runs there after a
		// 1000 ms delay.
		timer.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{

				if (!kContainer.isAuthorized())
				{
					Log.d("SyronorAuthActivity", "認証開始します");

					kContainer.authorize();
				}
				else
				{

					Intent it = new Intent(SyronorAuthActivity.this.myInstance,
							RustgolemAndroid.class);
					startActivity(it);
				}

			}
		}, 1000);

	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e)
	{
		boolean skipDefault = false;
		// On Back, a key-down finishes and returns false, while the key-up is consumed by
		// returning true.
		if (e.getKeyCode() == KeyEvent.KEYCODE_BACK)
		{
			if (e.getAction() == KeyEvent.ACTION_DOWN)
			{
				finish();
				skipDefault = false;
			}
			else
			{
				skipDefault = true;
			}
		}
		else
		{
			skipDefault = super.dispatchKeyEvent(e);
		}

		return skipDefault;
	}

	@Override
	protected void onPause()
	{
		// Leaving the screen, including when the game activity opens, finishes this activity, so
		// it is not kept in the back stack.
		finish();
		super.onPause();
	}

}
