/*
 * Drives the game through Play, a Robolectric host, with taps and key presses that each run three
 * more frames, then reads GMain's state directly or through reflection to check the menu, items,
 * equipment, golems, map, warp and options. Each test builds its own game: newGame leaves the
 * party on the field, title stops at the title menu, and start launches again and so rereads the
 * system save. boardTheGolem and theTraveller move a new game to the point a test needs before it
 * opens a menu. Because start and newGame each make a new Play, g is read again from p.gm() after
 * each one.
 */
package syronor.hitpoint.rustgolem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The main menu, the map and the options, as a player reaches them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
	Play p = new Play();
	GMain g;

	/**
	 * The Play "tap" step already runs one frame after the down and one after the up. The three
	 * extra frames let the game handle the tap before the test checks anything.
	 */
	void tap(int x, int y) throws Exception { p.step(new String[] {"tap", "" + x, "" + y}); p.frames(3); }

	/** Presses the keys one after another, as a player does. */
	void keys(String... names) throws Exception {
		for (String k : names) { p.step(new String[] {"key", k}); p.frames(3); }
	}

	boolean until(java.util.function.BooleanSupplier done, int max) throws Exception { return p.until(done, max); }

	<T> T get(String name) {
		// A missing field becomes an AssertionError here. The unchecked cast to T is only checked
		// where the caller uses the value, so a wrong type throws ClassCastException there.
		try { @SuppressWarnings("unchecked") T v = (T) Play.get(g, name); return v; } catch (Exception e) { throw new AssertionError(e); }
	}

	/**
	 * Shift binds tighter than &, so this is (t[11] >> n) & 1. For n = 11 it tests bit 11. The
	 * tests use it to tell which screen runs: 11 and 12 after the status entries, 15 the options,
	 * 16 the map.
	 */
	boolean process(int n) { return (g.t[11] >> n & 1) != 0; }

	void start() throws Exception {
		p = new Play();
		// Japanese, and the game activity rather than the launcher.
		p.start(false, "ja");
		// One frame idles the main looper, so the game view and its GMain exist before gm() reads
		// them.
		p.frames(1);
		g = p.gm();
		// As in Play.newGame, this zero lets frames run unpaced.
		g.flipWaitTime = 0;
	}

	void title() throws Exception {
		start();
		// Runs up to 800 frames, tapping the middle every 20, until state t[0] is 6, the title
		// menu.
		assertTrue(p.tapUntil(6, 800));
		p.frames(20);
	}

	void newGame() throws Exception {
		p = new Play();
		assertTrue(p.newGame());
		g = p.gm();
	}

	/** Walks to the golem waiting at (2,5) and boards it. */
	void boardTheGolem() throws Exception {
		tap(110, 220);
		p.frames(40);
		tap(888, 150);
		// Waits up to 60 frames for f[13], which is set while a message shows.
		assertTrue(until(() -> g.f[13], 60));
		// Each message is closed with ENTER, for at most 20 presses.
		for (int k = 0; k < 20 && g.f[13]; k++) keys("ENTER");
		// Member 0's column 36 holds the golem's index 0; twoMembersSwapTheirGolems reads the same
		// column.
		assertEquals(0, this.<int[][]>get("partyData")[0][36]);
	}

	/** Through the field's warp to the town and to the traveller at (1,8): member 1 joins, the Idea Warp's flag is set. */
	void theTraveller() throws Exception {
		assertTrue(p.walk(220, 100, () -> g.p[2] == 1 && g.t[28] == 0));
		tap(60, 340);
		assertTrue(until(() -> g.f[13], 100));
		// Keeps pressing ENTER while a message shows or t[28] is still above 0.
		for (int k = 0; k < 20 && (g.f[13] || g.t[28] > 0); k++) keys("ENTER");
		// p[12] is 2 once the traveller has joined.
		assertEquals(2, g.p[12]);
		assertTrue(g.EFCheck(2286));
	}

	@Test
	public void theSoftKeyOpensTheMenuAndAnItemIsUsedOnAMember() throws Exception {
		newGame();
		int[][] party = get("partyData");
		// Item 2 (the HP Up) names a skill row in its column 3, and that row's column 8 is the
		// raise. For example, hp 30 with a raise of 5 should end at 35.
		int hp = party[0][13], up = this.<int[][]>get("skillData")[this.<short[][]>get("itemData")[2][3]][8];
		tap(70, 40);                                              // soft key 1: the menu
		assertEquals(2, g.t[20]);
		keys("ENTER", "ENTER", "ENTER", "ENTER", "ENTER");        // belongings, items, HP Up, use, member 0
		assertTrue(until(() -> g.f[13], 30));                     // "Max HP went from .. to .."
		assertEquals(hp + up, party[0][13]);
		assertEquals(1, this.<byte[]>get("pHukuro")[2]);
		// Answers a message with ENTER and leaves screens with BACK until t[20] is 1, giving up
		// after 12 presses.
		for (int k = 0; k < 12 && g.t[20] != 1; k++) keys(g.f[13] ? "ENTER" : "BACK");
		assertEquals("closed", 1, g.t[20]);
	}

	@Test
	public void equippingChangesTheStatusByTheItemsValues() throws Exception {
		newGame();
		int[][] party = get("partyData");
		short[][] item = get("itemData");
		short[][] stone = get("pStone");
		int atk = party[0][18];
		keys("MENU", "DPAD_LEFT", "DPAD_DOWN", "ENTER");         // the humans' wheel: status
		assertTrue(process(11));
		tap(888, 40);                                             // soft key 2: equip
		keys("ENTER", "ENTER");                                   // slot 0, the Sword
		assertEquals(20, party[0][28]);
		// Integer division drops the remainder. For example, atk 10, the Sword's column 2 at 5,
		// column 17 at 12 and the Sword's column 5 at 50 give 10 + 5 + 600/100 = 21.
		assertEquals(atk + item[20][2] + party[0][17] * item[20][5] / 100, party[0][18]);
		keys("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "ENTER", "DPAD_DOWN", "ENTER");   // slot 3: Bit
		assertEquals(101, party[0][31]);
		keys("DPAD_DOWN", "ENTER", "DPAD_DOWN", "ENTER");         // slot 4: the Idea stone
		assertEquals(300, party[0][32]);
		// While worn, the stone's column 2 holds the member's party[0][1]. After the stone is
		// taken off, both that column and the slot read -1.
		assertEquals(party[0][1], stone[0][2]);
		keys("ENTER", "DPAD_UP", "ENTER");                        // slot 4: take off
		assertEquals(-1, party[0][32]);
		assertEquals(-1, stone[0][2]);
	}

	@Test
	public void aGolemsStatusAndEquipment() throws Exception {
		newGame();
		boardTheGolem();
		int[][] golem = get("golemData");
		short[][] item = get("itemData");
		keys("MENU", "DPAD_RIGHT", "DPAD_DOWN", "ENTER", "ENTER");   // the golems' wheel: status
		assertTrue(process(12));
		assertEquals(0, g.t[179]);
		tap(888, 40);                                             // soft key 2: equip
		keys("DPAD_DOWN", "ENTER", "ENTER");                      // slot 1: take the arm off
		assertEquals(-1, golem[0][30]);
		// The arm taken off goes back to the bag as one of item 100.
		assertEquals(1, this.<byte[]>get("pHukuro")[100]);
		keys("DPAD_UP", "ENTER", "DPAD_DOWN", "ENTER");           // slot 0: the arm
		assertEquals(100, golem[0][29]);
		// Uses integer halving. For example, the arm's column 2 at 8, golem column 18 at 7 and
		// column 16 at 3 give 8 + 3 + 3 = 14.
		assertEquals(item[100][2] + golem[0][18] / 2 + golem[0][16], golem[0][19]);
	}

	@Test
	public void aMemberCarriesBattleItemsOutOfAndIntoTheBag() throws Exception {
		newGame();
		int[][] party = get("partyData");
		byte[] bag = get("pHukuro");
		keys("MENU", "DPAD_LEFT", "DPAD_DOWN", "DPAD_DOWN", "ENTER", "ENTER");   // battle items
		keys("DPAD_DOWN", "ENTER", "ENTER");                      // take out the Potion
		// Taking the Potion out empties the member's column 50 and puts one in bag slot 1. Putting
		// it back reverses both and sets column 38 to 1.
		assertEquals(0, party[0][50]);
		assertEquals(1, bag[1]);
		keys("ENTER", "ENTER");                                   // put it in again
		assertEquals(1, party[0][50]);
		assertEquals(1, party[0][38]);
		assertEquals(0, bag[1]);
	}

	@Test
	public void twoMembersSwapTheirGolems() throws Exception {
		newGame();
		boardTheGolem();
		theTraveller();
		int[][] party = get("partyData");
		keys("MENU", "DPAD_RIGHT", "DPAD_DOWN", "DPAD_DOWN", "ENTER", "ENTER", "DPAD_DOWN", "ENTER");
		// After the swap, member 1 holds golem 0, member 0 holds none, and golem 0's column 2
		// reads 1.
		assertEquals(0, party[1][36]);
		assertEquals(-1, party[0][36]);
		assertEquals(1, this.<int[][]>get("golemData")[0][2]);
	}

	@Test
	public void theMapAndTheIdeaWarpOnceItsFlagIsSet() throws Exception {
		newGame();
		keys("MENU", "DPAD_DOWN", "ENTER");                       // the map
		assertTrue(process(16));
		assertNotNull(g.exImage[0]);
		// Two BACKs leave the map and then the menu.
		keys("BACK", "BACK");
		assertEquals(1, g.t[20]);
		theTraveller();
		keys("MENU", "ENTER");
		tap(888, 40);                                             // soft key 2: warp
		keys("ENTER");                                            // the field's row
		assertTrue(until(() -> g.t[20] == 1 && g.t[28] == 0, 60));
		assertEquals(177, g.p[2]);
		keys("MENU", "ENTER");                                    // the map, the party's place on it
		// Draw flags start in t[8] (ShopTest reads draw 15 there) and go on in t[9], so draw 45 is
		// bit 45 - 32 = 13 of t[9].
		assertTrue(process(16) && (g.t[9] >> (45 - 32) & 1) != 0);
	}

	@Test
	public void theTitlesOptionsAndTheLanguageSurviveARestart() throws Exception {
		title();
		int[] sys = get("sysSaveData");
		// Kept so the values after the restart can be compared with them.
		int volume = sys[1], speed = sys[31], alpha = sys[33], particles = sys[35];
		tap(480, 483);                                            // options
		assertTrue(process(15));
		keys("DPAD_LEFT", "DPAD_DOWN", "ENTER", "DPAD_DOWN", "ENTER", "DPAD_DOWN", "ENTER",
				"DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_DOWN", "DPAD_LEFT");
		tap(480, 522);                                            // the language row
		assertEquals(1, g.langnum);
		// Up to 60 frames for isChangeLanguage to return to 0 and t[28] to 0 before the restart.
		assertTrue(until(() -> this.<Integer>get("isChangeLanguage") == 0 && g.t[28] == 0, 60));
		start();                                                  // a restart reads the system save
		// Read again: the array read earlier belongs to the GMain before the restart.
		sys = get("sysSaveData");
		assertEquals(volume - 1, sys[1]);
		assertEquals(1, sys[0]);                                  // vibration off
		// Toggles between 0 and 1: a speed of 0 must come back as 1, and 1 as 0.
		assertEquals(speed ^ 1, sys[31]);
		assertEquals(0, sys[36]);                                 // tap-to-move off, the pad on
		assertEquals(1, sys[34]);
		assertEquals(alpha + 1, sys[33]);
		assertEquals(particles - 1, sys[35]);
		assertEquals(1, g.langnum);
	}

	@Test
	public void theMenusSettingsAreKeptToo() throws Exception {
		newGame();
		int speed = this.<int[]>get("sysSaveData")[31];
		keys("MENU", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "ENTER");   // settings
		assertTrue(process(15) && g.t[43] == 1);
		keys("DPAD_DOWN", "DPAD_DOWN", "ENTER", "BACK");          // battle speed
		// Three more frames after BACK before the restart.
		p.frames(3);
		start();
		assertEquals(speed ^ 1, this.<int[]>get("sysSaveData")[31]);
	}
}
