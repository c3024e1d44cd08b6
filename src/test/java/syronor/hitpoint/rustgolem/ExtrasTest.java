/*
 * Drives the game through Play under Robolectric, as a player would, to check the extra screens
 * reached from the title and the field menu: news, point packs, trophies, the story recap, help,
 * tips, credits and the rating prompt. Each test starts a game with p.start and moves with tap and
 * key, which step Play and then run a few frames. It reads GMain's state either directly or by
 * reflection through Play.get and call. The billing and shop stubs keep static state, which unpaid
 * resets after each test.
 */
package syronor.hitpoint.rustgolem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.android.vending.billing.PlayStoreStub;
import example.vendor.shop.ShopServerStub;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The title's news, buying points, trophies, the story, help, tips, credits and rating. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExtrasTest {
	/**
	 * JUnit makes a new instance for each test method, so each test gets its own Play; p.gm() is
	 * the GMain it runs.
	 */
	Play p = new Play();

	/**
	 * The stubs' fields are static and outlive one test, so a paid flag or points left by the
	 * buying test would otherwise leak into the tests that follow.
	 */
	@After
	public void unpaid() {
		PlayStoreStub.paid = false;
		ShopServerStub.points = 0;
	}

	@Test
	public void newsOpensFromTheTitleAndByItselfOnTheSecondStartAndGrantsFiftyPointsOnce() throws Exception {
		p.start(false, "ja");
		assertTrue(p.tapUntil(6, 800));
		tap(898, 32);                               // the "New" soft key
		assertEquals(13, p.gm().t[0]);
		tap(898, 110);                              // its close button: nothing granted
		p.frames(2);
		assertEquals(6, p.gm().t[0]);
		p.start(false, "ja");
		assertTrue(p.tapUntil(14, 800));            // the 2nd start opens it by itself
		tap(300, 550);                              // its button
		// sysSaveData[22] holds the points, as the buying test also shows.
		assertEquals(50, p.gm().sysSaveData[22]);
		assertTrue(next().getData().toString().startsWith("fb://"));
		assertTrue(p.tapUntil(6, 800));
		tap(898, 32);
		// Once the points are granted, tapping New leaves the title in state 6 instead of opening
		// state 13.
		assertEquals("no second grant", 6, p.gm().t[0]);
		p.start(false, "ja");
		assertTrue("not by itself any more", p.tapUntil(6, 800));
		assertEquals(50, p.gm().sysSaveData[22]);
	}

	@Test
	public void packsThatWouldPass13000PointsAreOff() throws Exception {
		p.start(false, "ja");
		p.frames(3);
		// Sets the store's item-list reply by hand, two packs with prices, in the text form the
		// game parses.
		p.gm().retItemGList = "GET_ITEM_LIST:syronor.hitpoint.rustgolem.point1=\u00a5100,syronor.hitpoint.rustgolem.point2=\u00a5200,";
		p.gm().sysSaveData[22] = 12900;
		// Runs the private limit check by reflection; it sets the enabled flags of list 1, so with
		// 12900 held the first pack stays on and the second goes off.
		call("ms_EV_LIMIT_CHECK");
		boolean[] on = list(1).aFlag;
		assertTrue(on[0]);
		assertFalse(on[1]);
	}

	@Test
	public void buyingPointsUnpaidThenPaid() throws Exception {
		field();
		info(3);
		billing(0);
		p.frames(4);
		assertEquals(1, p.gm().t[37]);
		key("DPAD_CENTER", 2);
		// The first purchase is answered while PlayStoreStub.paid is false, so the game shows its
		// cancel message and adds no points.
		billing(0);
		p.frames(4);
		assertTrue(((String) Play.get(p.gm(), "dispMes")).contains("キャンセル"));
		assertEquals(0, p.gm().sysSaveData[22]);
		close();
		PlayStoreStub.paid = true;
		// Picks row 3 again with info2 alone, without pressing MENU and walking down to Info
		// first.
		info2(3);
		key("DPAD_CENTER", 2);
		billing(100);
		p.frames(4);
		assertTrue(((String) Play.get(p.gm(), "dispMes")).contains("100"));
		assertEquals(100, p.gm().sysSaveData[22]);
		// peekNextStartedActivityForResult returning null means billing consumed the single
		// request and the game started no second one.
		assertTrue("the store asked once", shadowOf(p.act).peekNextStartedActivityForResult() == null);
		p.gm().sysSaveData[22] = 0;
		// Zeroing the points and calling LoadGameData with 3 proves the grant was written out, not
		// only held in memory.
		call("LoadGameData", 3);
		assertEquals("saved", 100, p.gm().sysSaveData[22]);
	}

	@Test
	public void winningABattleEarnsTheTrophyItsPopUpAndItsPlaceInTheList() throws Exception {
		field();
		// Taps alternately right (x 900) and left (x 100), at most 40 times, until t[20] reaches
		// 3, the battle state the next loop runs in.
		for (int k = 0; k < 40 && p.gm().t[20] != 3; k++) tap(k % 2 == 0 ? 900 : 100, 300);
		boolean popUp = false;
		for (int k = 0; k < 900 && p.gm().t[20] == 3; k++) {
			// Bits 20, 21, 22 and 55 are the result screens; DPAD_CENTER moves past them.
			if (xd(20) || xd(21) || xd(22) || xd(55)) key("DPAD_CENTER", 4);   // the results
			else if (k % 10 == 0 && !p.gm().f[41]) tap(898, 40);   // AUTO (again, it cancels)
			else p.frames(1);
			// Records whether bit 37 was ever set while t[220] was 0; the 900-frame cap keeps a
			// stuck battle from hanging the test.
			popUp |= xd(37) && p.gm().t[220] == 0;
		}
		assertTrue(popUp);
		p.frames(20);
		info(0);
		GSelectList l = list(2);
		assertTrue(l.aFlag[0]);
		assertTrue(l.data[0].endsWith("No.01:初勝利"));
		assertTrue(xd(36));
	}

	@Test
	public void storyRecapListsTheMissionsDoneSoFar() throws Exception {
		field();
		info(1);
		assertEquals("mission 1 of 2", 1, list(2).row);
		key("DPAD_CENTER", 12);
		assertTrue(xd(35) && (p.gm().t[11] & 1 << 13) != 0);
	}

	@Test
	public void helpShowsAPageWithItsPicture() throws Exception {
		field();
		info(2);
		assertEquals("操作", list(1).data[0]);
		key("DPAD_CENTER", 12);
		key("DPAD_CENTER", 12);
		assertTrue(xd(46) && (p.gm().t[11] & 1 << 18) != 0);
		assertTrue(((android.graphics.Bitmap[]) Play.get(p.gm(), "exSysImage"))[0] != null);
	}

	@Test
	public void tipsShowARandomTip() throws Exception {
		field();
		info(4);
		assertTrue(xd(63) && p.gm().f[13]);
		// recomNumber indexes recTips, and the first string of the tip it picked must not be
		// empty.
		int n = (Integer) Play.get(p.gm(), "recomNumber");
		assertFalse(((String[][]) Play.get(p.gm(), "recTips"))[n][0].isEmpty());
	}

	@Test
	public void creditsThenTheRatingPromptOpensTheStoreOnce() throws Exception {
		field();
		// isIya is private, so reflection sets it to false before the credits run.
		java.lang.reflect.Field iya = GMain.class.getDeclaredField("isIya");
		iya.setAccessible(true);
		iya.set(p.gm(), false);
		info(5);
		assertTrue(xd(47));
		for (int k = 0; k < 500 && !xd(62); k++) p.frames(1);
		assertTrue(java.util.Arrays.asList((String[]) Play.get(p.gm(), "telopString")).contains("プレイありがとうございました"));
		tap(480, 440);
		assertTrue(next().getData().toString().startsWith("market://"));
		assertEquals(1, p.gm().sysSaveData[20]);
		key("DPAD_CENTER", 12);
		info2(5);
		boolean asked = false;
		// The loop's update runs one frame per pass, so across 450 frames bit 62 must never be set
		// once the prompt has been accepted.
		for (int k = 0; k < 450; k++, p.frames(1)) asked |= xd(62);
		assertFalse("asked once", asked);
	}

	boolean xd(int n) {
		// Reads bit n of the bit set that starts at t[8]: the word is t[8 + n/32] and the bit is n
		// & 31, so xd(37) tests bit 5 of t[9] and xd(62) tests bit 30 of t[9].
		return (p.gm().t[8 + n / 32] >> (n & 31) & 1) != 0;
	}

	GSelectList list(int n) throws Exception {
		return ((GSelectList[]) Play.get(p.gm(), "listSelect"))[n];
	}

	void field() throws Exception {
		p.start(false, "ja");
		assertTrue(p.tapUntil(6, 800));
		tap(480, 320);
		// Waits at most 60 rounds of 5 frames for t[20] to reach 1, the field state.
		for (int k = 0; k < 60 && p.gm().t[20] != 1; k++) p.frames(5);
		p.frames(20);
	}

	/** The menu's Info, then its row r. */
	void info(int r) throws Exception {
		// MENU, then two rows down, opens Info; info2 then picks its row.
		key("MENU", 12);
		key("DPAD_DOWN", 12);
		key("DPAD_DOWN", 12);
		key("DPAD_CENTER", 12);
		info2(r);
	}

	void info2(int r) throws Exception {
		for (int k = 0; k < r; k++) key("DPAD_DOWN", 12);
		key("DPAD_CENTER", 12);
	}

	/** Taps the message away. */
	void close() throws Exception {
		// Presses at most 10 times, only while f[13] shows a message.
		for (int k = 0; k < 10 && p.gm().f[13]; k++) key("DPAD_CENTER", 6);
		p.frames(6);
	}

	void key(String k, int f) throws Exception {
		p.step(new String[] {"key", k});
		p.frames(f);
	}

	void tap(int x, int y) throws Exception {
		p.step(new String[] {"tap", "" + x, "" + y});
		p.frames(2);
	}

	Intent next() {
		return shadowOf(p.act).getNextStartedActivity();
	}

	/**
	 * Waits for the billing activity that the game starts; the shop then holds the points that a
	 * paid purchase bought, and Play runs the activity and hands its result back, as Android does.
	 */
	void billing(int points) throws Exception {
		// The peek leaves the request in the queue, so p.answer can still find and answer it.
		for (int k = 0; k < 200 && shadowOf(p.act).peekNextStartedActivityForResult() == null; k++) p.frames(1);
		// Set before answering, so the result the game receives carries these points.
		ShopServerStub.points = points;
		p.answer();
	}

	Object call(String name, Object... args) throws Exception {
		// Matches on name and argument count only: among overloads with the same count, the first
		// in getDeclaredMethods' unspecified order wins. Boxed Integer arguments are unboxed to
		// int parameters by invoke.
		for (java.lang.reflect.Method m : GMain.class.getDeclaredMethods())
			if (m.getName().equals(name) && m.getParameterCount() == args.length) {
				m.setAccessible(true);
				return m.invoke(p.gm(), args);
			}
		throw new NoSuchMethodException(name);
	}
}
