/*
 * Starts the game activity under Robolectric on a 960x640 landscape screen with native graphics.
 * It checks that the game's view is attached and draws the logo state (t[0] 2) into Play's screen
 * bitmap, that this state moves on to the title, and that pause and resume keep the music's
 * position.
 */
package syronor.hitpoint.rustgolem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: the game activity draws its frames through ViewView from the logo on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameStartTest {
	Play p = new Play();

	@Test
	public void startDrawsLogoStateThroughViewView() throws Exception {
		p.start(false, "ja");
		p.frames(3);
		assertTrue(p.act.findViewById(android.R.id.content) != null && p.view().getParent() != null);
		assertEquals(2, p.gm().t[0]);
		assertTrue(p.gm().t[2] >= 1);
		// A pixel of 0 or opaque white at the centre would mean nothing was drawn there.
		int centre = p.screen.getPixel(480, 320);
		assertTrue("the first-launch notice is drawn", centre != 0 && centre != 0xffffffff);
	}

	@Test
	public void logoStateMovesOnToTheTitle() throws Exception {
		p.start(false, "ja");
		p.frames(2);
		assertEquals(2, p.gm().t[0]);
		assertTrue(p.tapUntil(6, 800));
	}

	@Test
	public void pauseAndResumeRestartMusicWhereItStopped() throws Exception {
		p.start(false, "ja");
		assertTrue(p.tapUntil(6, 800));
		// Advances the main looper's clock by 700 ms, so the player's position must have moved at
		// least that far.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
		int pos = p.gm().gAp.getCurrentPosition();
		assertTrue(pos >= 700);
		p.step(new String[] {"pause"});
		// After pause, the player reports position 0.
		assertEquals(0, p.gm().gAp.getCurrentPosition());
		p.step(new String[] {"resume"});
		int after = p.gm().gAp.getCurrentPosition();
		// Resume must seek back to the stopped position, within 200 ms after it.
		assertTrue("resumed at " + after + ", stopped at " + pos, after >= pos && after < pos + 200);
	}
}
