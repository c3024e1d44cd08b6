package syronor.hitpoint.rustgolem;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import example.vendor.shop.ShopServerStub;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The game's start: runs it as a player does, under Robolectric as its host.
 * mvn -q test -Dtest=Play -Dplay=SCRIPT [-Dplay.lang=ja|en] [-Dplay.launcher=true]
 * SCRIPT has one step a line: frames N, tap X Y, drag X1 Y1 X2 Y2, key NAME, shot NAME, pause, resume
 * (screen pixels of the 960x640 landscape screen; # starts a comment). Asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	ActivityController<? extends Activity> ctl;
	Activity act;
	Bitmap screen;
	Dialog lastDialog;

	@Test
	public void play() throws Exception {
		start(Boolean.getBoolean("play.launcher"), System.getProperty("play.lang", "ja"));
		String script = System.getProperty("play");
		List<String> lines = script == null ? List.of("frames 300", "shot screen") : Files.readAllLines(new File(script).toPath());
		for (String line : lines) {
			String[] w = line.trim().split("\\s+");
			if (w[0].isEmpty() || w[0].startsWith("#")) continue;
			step(w);
			answer();
			report(line.trim());
		}
	}

	/** Starts the game, or the launcher, with the locale, music and shop server a device would have. */
	void start(boolean launcher, String lang) throws Exception {
		Locale loc = lang.equals("en") ? Locale.US : Locale.JAPAN;
		RuntimeEnvironment.setQualifiers("+" + loc.getLanguage() + "-r" + loc.getCountry());
		Locale.setDefault(loc);
		for (Field f : R.drawable.class.getFields())
			if (f.getName().startsWith("bgm") || f.getName().startsWith("jin"))
				ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://syronor.hitpoint.rustgolem/" + f.getInt(null)),
						new ShadowMediaPlayer.MediaInfo(600000, 0));
		int port = ShopServerStub.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + port);
		if (launcher) ctl = Robolectric.buildActivity(SyronorAuthActivity.class).setup();
		else ctl = Robolectric.buildActivity(RustgolemAndroid.class).setup();
		act = ctl.get();
	}

	void step(String[] w) throws Exception {
		switch (w[0]) {
		case "frames": frames(Integer.parseInt(w[1])); break;
		case "tap": touch(MotionEvent.ACTION_DOWN, i(w[1]), i(w[2])); frames(1); touch(MotionEvent.ACTION_UP, i(w[1]), i(w[2])); frames(1); break;
		case "drag":
			touch(MotionEvent.ACTION_DOWN, i(w[1]), i(w[2])); frames(1);
			for (int k = 1; k <= 8; k++) {
				touch(MotionEvent.ACTION_MOVE, i(w[1]) + (i(w[3]) - i(w[1])) * k / 8, i(w[2]) + (i(w[4]) - i(w[2])) * k / 8);
				frames(1);
			}
			touch(MotionEvent.ACTION_UP, i(w[3]), i(w[4])); frames(1);
			break;
		case "key":
			int code = KeyEvent.keyCodeFromString("KEYCODE_" + w[1]);
			act.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code)); frames(1);
			act.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code)); frames(1);
			break;
		case "shot":
			File out = new File("target/play/" + w[1] + ".png");
			out.getParentFile().mkdirs();
			if (screen == null) frames(1);
			Bitmap shot = screen;
			if (shot == null) {
				// no game view (the launcher): the dialog on top, or else the activity's window
				Dialog d = ShadowDialog.getLatestDialog();
				View top = (d != null && d.isShowing() ? d.getWindow() : act.getWindow()).getDecorView();
				shot = Bitmap.createBitmap(Math.max(1, top.getWidth()), Math.max(1, top.getHeight()), Bitmap.Config.ARGB_8888);
				top.draw(new Canvas(shot));
			}
			try (FileOutputStream o = new FileOutputStream(out)) { shot.compress(Bitmap.CompressFormat.PNG, 100, o); }
			System.out.println("wrote " + out);
			break;
		case "pause": ctl.pause(); break;
		case "resume": ctl.resume(); frames(1); break;
		default: System.out.println("unknown step: " + w[0]);
		}
	}

	static int i(String s) { return Integer.parseInt(s); }

	/**
	 * Android's part for an activity that the game started for a result: builds it with its intent,
	 * sets it up, and hands its result code and data back to the game activity.
	 */
	void answer() throws Exception {
		ShadowActivity game = shadowOf(act);
		ShadowActivity.IntentForResult asked = game.getNextStartedActivityForResult();
		if (asked == null) return;
		if (asked.intent.equals(game.peekNextStartedActivity())) game.getNextStartedActivity();
		@SuppressWarnings("unchecked")
		Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(asked.intent.getComponent().getClassName());
		ShadowActivity done = shadowOf(Robolectric.buildActivity(c, asked.intent).setup().get());
		System.out.println("ran for a result: " + c.getSimpleName() + " -> " + done.getResultCode()
				+ (done.getResultIntent() == null ? "" : " " + done.getResultIntent().getExtras()));
		game.receiveResult(asked.intent, done.getResultCode(), done.getResultIntent());
	}

	ViewView view() {
		return act instanceof RustgolemAndroid ? ((RustgolemAndroid) act).nView : null;
	}

	void touch(int action, int x, int y) {
		ViewView v = view();
		if (v == null) return;
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		v.onTouchEvent(e);
		e.recycle();
	}

	/** One frame is the view's draw, as Android calls it; then the main thread's queue runs. */
	void frames(int n) throws Exception {
		for (int k = 0; k < n; k++) {
			shadowOf(Looper.getMainLooper()).idle();
			ViewView v = view();
			if (v == null || v.getWidth() == 0) { SystemClock.sleep(50); continue; }
			if (screen == null) screen = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
			GMain gm = v.grMain.gmain;
			int frame = gm.t[2];
			v.draw(new Canvas(screen));
			// GRunMain.draw drops what gameMain and paintMain throw: run the same call again to see it
			if (gm.f[0]) see("gameMain", () -> gm.gameMain());
			else if (gm.t[2] == frame && v.getWidth() > v.getHeight()) see("paintMain", () -> gm.paintMain(v.grMain.offCanvas,
					(Integer) get(v.grMain, "width"), (Integer) get(v.grMain, "height"), v.grMain.dispScale));
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	GMain gm() { return view().grMain.gmain; }

	/** The first fighter of a team (0 the party, 1 the foes) that is shown and still standing, or null. */
	GC_Fighter fighter(int team) {
		try {
			for (GC_Fighter f : (GC_Fighter[]) get(gm(), "fighter"))
				if (f.active && f.team == team && !f.isHide && f.hp > 0) return f;
			return null;
		} catch (Exception e) { throw new RuntimeException(e); }
	}

	/** The player's tap on what BattleProc draws around the fighter in turn: 0 up, 1 down, 2 left, 3 right. */
	void command(int dir) throws Exception {
		GC_Fighter f = ((GC_Fighter[]) get(gm(), "fighter"))[gm().t[121]];
		int x = f.lastDrawX + new int[] {0, 0, -60, 60}[dir], y = f.lastDrawY - f.height / 3 + new int[] {-60, 60, 0, 0}[dir];
		step(new String[] {"tap", "" + x * 2, "" + y * 2});
	}

	/** The player's tap on a fighter, as the target of a command. */
	void tapTarget(GC_Fighter f) throws Exception { step(new String[] {"tap", "" + f.lastDrawX * 2, "" + (f.lastDrawY - f.height / 3) * 2}); }

	/** Runs frames, tapping the middle of the screen every 20 frames, until the game is in state s. */
	boolean tapUntil(int s, int maxFrames) throws Exception {
		for (int k = 0; k < maxFrames && gm().t[0] != s; k += 2) step(k % 20 == 18 ? new String[] {"tap", "480", "320"} : new String[] {"frames", "2"});
		return gm().t[0] == s;
	}

	/** Runs frames until done, or for max frames; tells whether it is done. */
	boolean until(java.util.function.BooleanSupplier done, int max) throws Exception {
		for (int k = 0; k < max && !done.getAsBoolean(); k++) frames(1);
		return done.getAsBoolean();
	}

	/**
	 * Taps a place in the field until done holds with the player standing still (the tap's walk,
	 * f[57] and f[59], over): a player who still moves meets battles. A battle met on the way is
	 * fled (soft key 1).
	 */
	boolean walk(int x, int y, java.util.function.BooleanSupplier done) throws Exception {
		java.util.function.BooleanSupplier there = () -> !gm().f[57] && !gm().f[59] && done.getAsBoolean();
		for (int k = 0; k < 8 && !there.getAsBoolean(); k++) {
			step(new String[] {"tap", "" + x, "" + y});
			frames(3);
			until(() -> there.getAsBoolean() || gm().t[20] == 3, 150);
			for (int f = 0; f < 3000 && gm().t[20] == 3; f++) {
				if (gm().t[117] == 7 && !gm().f[13]) step(new String[] {"tap", "70", "40"});   // Retreat
				else frames(1);
			}
			until(() -> gm().t[26] == 0 && gm().t[28] == 0, 100);
		}
		return there.getAsBoolean();
	}

	/** From the start, frames unpaced, through the title's first item until the party stands on the field. */
	boolean newGame() throws Exception {
		start(false, "ja");
		frames(1);
		gm().flipWaitTime = 0;
		if (!tapUntil(6, 800)) return false;
		frames(20);
		step(new String[] {"tap", "400", "320"});
		return until(() -> gm().t[0] == 8 && gm().t[20] == 1 && gm().t[28] == 0, 600);
	}

	interface Call { void run() throws Exception; }

	static void see(String what, Call c) {
		try { c.run(); } catch (Exception e) { System.out.println("exception in " + what + ":"); e.printStackTrace(System.out); }
	}

	static Object get(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	void report(String step) {
		StringBuilder s = new StringBuilder(step + " -> ");
		ViewView v = view();
		if (v != null) {
			GMain gm = v.grMain.gmain;
			if (gm != null) s.append("t[0]=" + gm.t[0] + " t[1]=" + gm.t[1] + " t[20]=" + gm.t[20]);
		}
		Dialog d = ShadowDialog.getLatestDialog();
		if (d != null && d != lastDialog && d.isShowing()) {
			lastDialog = d;
			s.append(" dialog: " + text(d.getWindow().getDecorView()));
		}
		Intent it = shadowOf(act).getNextStartedActivity();
		if (it != null) s.append(" started: " + it);
		if (act.isFinishing()) s.append(" finishing");
		System.out.println(s);
	}

	static String text(View v) {
		if (v instanceof android.widget.TextView) return "[" + ((android.widget.TextView) v).getText() + "]";
		String s = "";
		if (v instanceof android.view.ViewGroup)
			for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) s += text(((android.view.ViewGroup) v).getChildAt(k));
		return s;
	}
}
