/*
 * Each test launches the game, not the launcher, through Play, runs frames and taps, and checks
 * the opening screens: the first-launch notice, the logo, the boot, the title menu in both
 * languages, and quitting. State is read from GMain by reflection and from Play's captured screen
 * bitmap. The title is reached with tapUntil(6, 800), which taps the middle every 20 frames until
 * t[0] is 6.
 */
package syronor.hitpoint.rustgolem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** From the start to the title menu: the notice, the logos, the boot, the title and quitting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TitleTest {
	Play p = new Play();

	@Test
	public void firstLaunchNoticeClosesOnTapAndATapSkipsTheLogo() throws Exception {
		p.start(false, "ja");
		p.frames(64);
		// After 64 frames the first-launch notice is up.
		assertTrue((Boolean) Play.get(p.gm(), "drawFirstMessage"));
		p.step(new String[] {"tap", "480", "320"});
		// The tap step runs frames itself, so the notice is already closed here.
		assertFalse((Boolean) Play.get(p.gm(), "drawFirstMessage"));
		p.frames(12);
		// Bit 0 of the draw flags in t[8] is set.
		assertEquals(1, p.gm().t[8] & 1);
		// The logo counter t[122] is still below 48, so the next tap's effect can be seen.
		assertTrue(p.gm().t[122] < 48);
		p.step(new String[] {"tap", "480", "320"});
		p.frames(2);
		assertTrue("the logo's hold is skipped", p.gm().t[122] >= 48);
	}

	@Test
	public void bootLoadsTheSoftKeysAndMarksAnUnverifiedCopy() throws Exception {
		p.start(false, "ja");
		// State 16 is reached within 600 frames.
		assertTrue(p.tapUntil(16, 600));
		// isIya is true on this host; TownExtrasTest finds the dock facility refused while it
		// holds.
		assertTrue((Boolean) Play.get(p.gm(), "isIya"));
		assertNotNull(((Bitmap[]) Play.get(p.gm(), "slImage"))[0]);
		assertNotNull(((Bitmap[]) Play.get(p.gm(), "initImage"))[41]);
	}

	@Test
	public void titleMenuInJapanese() throws Exception {
		titleMenu("ja", 0);
	}

	@Test
	public void titleMenuInEnglish() throws Exception {
		titleMenu("en", 1);
	}

	void titleMenu(String lang, int langnum) throws Exception {
		p.start(false, lang);
		assertTrue(p.tapUntil(6, 800));
		assertEquals(langnum, p.gm().langnum);
		assertNotNull(p.gm().exImage[2]);
		// The pixel at (20, 600) is taken as the background. A drawn item or soft key must differ
		// from it.
		int back = p.screen.getPixel(20, 600);
		assertTrue("the first title item is drawn", p.screen.getPixel(400, 324) != back);
		assertTrue("the quit soft key is drawn", p.screen.getPixel(70, 40) != back);
	}

	@Test
	public void backAtTheTitleAsksToQuitAndYesFinishes() throws Exception {
		p.start(false, "ja");
		assertTrue(p.tapUntil(6, 800));
		p.step(new String[] {"key", "BACK"});
		// BACK on the title turns t[0] to 11, the quit question.
		assertEquals(11, p.gm().t[0]);
		// Taps the "yes" choice; six frames let the activity begin finishing.
		p.step(new String[] {"tap", "480", "376"});
		p.frames(6);
		assertTrue(p.act.isFinishing());
	}
}
