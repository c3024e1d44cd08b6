package syronor.hitpoint.rustgolem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The shop and the inn of the town, as a player reaches them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopTest {
	Play p;
	GMain g;

	void tap(int x, int y) throws Exception { p.step(new String[] {"tap", "" + x, "" + y}); p.frames(3); }

	/** Presses the keys one after another, as a player does. */
	void keys(String... names) throws Exception {
		for (String k : names) { p.step(new String[] {"key", k}); p.frames(3); }
	}

	<T> T get(String name) {
		try { @SuppressWarnings("unchecked") T v = (T) Play.get(g, name); return v; } catch (Exception e) { throw new AssertionError(e); }
	}

	byte bag(int item) { return this.<byte[]>get("pHukuro")[item]; }
	short price(int item) { return this.<short[][]>get("itemData")[item][1]; }
	GSelectList list(int n) { return this.<GSelectList[]>get("listSelect")[n]; }

	/** A new game, the warp to the town, and gold to spend (a new game has none): set here. */
	void inTown(int gold) throws Exception {
		p = new Play();
		assertTrue(p.newGame());
		g = p.gm();
		tap(220, 100);                                            // the warp at (5,2)
		assertTrue(p.until(() -> g.p[2] == 1 && g.t[28] == 0, 200));
		g.p[5] = gold;
	}

	/** Taps the NPC on tile (x,11) where the view now shows it, and waits for its first list. */
	void talkTo(int x, int list) throws Exception {
		tap((20 * x + 10 - g.t[71]) * 2, (20 * 11 + 10 - g.t[72]) * 2);
		assertTrue(p.until(() -> g.t[37] == list, 100));
		p.frames(3);
	}

	boolean counting() { return (g.t[8] >> 15 & 1) != 0; }       // draw 15: the count to buy or sell

	@Test
	public void aPlayerBuysTwoPotionsSellsOneAndSellsTheIdeaStone() throws Exception {
		inTown(100);
		short[] pHList = get("pHList");
		talkTo(2, 0);                                             // the shopkeeper at (2,11)
		keys("ENTER");                                            // buy: shop 0's goods
		assertEquals(1, list(1).event[0]);                        // the Potion, then the Sword
		assertEquals(20, list(1).event[1]);
		keys("ENTER");
		assertTrue(p.until(this::counting, 10));
		keys("DPAD_RIGHT", "ENTER");                              // two of them
		assertEquals(100 - 2 * price(1), g.p[5]);
		assertEquals(2, bag(1));
		keys("BACK", "DPAD_DOWN", "ENTER", "ENTER");              // sell: items (kinds 0/1)
		assertEquals(1, pHList[list(3).event[0]]);                // the Potion's row first
		keys("ENTER");
		assertTrue(p.until(this::counting, 10));
		keys("ENTER");                                            // one of them, at half its price
		assertEquals(100 - 2 * price(1) + price(1) / 2, g.p[5]);
		assertEquals(1, bag(1));
		keys("BACK", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "ENTER");   // sell: idea stones
		keys("ENTER");                                            // the stone: "Sell it?"
		assertTrue(p.until(() -> g.t[37] == 7, 20));
		p.frames(8);
		keys("ENTER");                                            // yes
		assertEquals(0, g.p[39]);
		assertEquals(100 - 2 * price(1) + price(1) / 2 + price(300) / 2, g.p[5]);
	}

	@Test
	public void tooLittleGoldTurnsGoodsAndTheInnOffAndTheCountStopsAtWhatTheGoldPays() throws Exception {
		inTown(25);
		int[][] party = get("partyData");
		party[0][12] = 1;                                         // hurt (set here)
		talkTo(2, 0);
		keys("ENTER");
		assertTrue(list(1).aFlag[0]);                             // the Potion (10)
		assertFalse(list(1).aFlag[1]);                            // the Sword (50): off
		keys("DPAD_DOWN", "ENTER");
		assertEquals(1, g.t[37]);                                 // refused: the list still waits
		assertEquals(25, g.p[5]);
		assertEquals(1, bag(20));                                 // the new game's Sword only
		keys("DPAD_UP", "ENTER");
		assertTrue(p.until(this::counting, 10));
		keys("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT");
		assertEquals(25 / price(1), g.t[44]);                     // no more than the gold pays
		keys("ENTER");
		assertEquals(25 % price(1), g.p[5]);
		assertEquals(25 / price(1), bag(1));
		assertFalse(list(1).aFlag[0]);                            // now the Potion too
		keys("ENTER");
		assertEquals(1, g.t[37]);
		assertEquals(25 / price(1), bag(1));
		keys("BACK", "BACK");
		assertTrue(p.until(() -> g.t[28] == 0, 30));
		talkTo(4, 0);                                             // the innkeeper at (4,11)
		assertFalse(list(0).aFlag[0]);                            // stay with the golems' repairs: none to do
		assertFalse(list(0).aFlag[1]);                            // stay (10): off
		keys("ENTER");
		assertEquals(0, g.t[37]);
		keys("BACK");
		assertTrue(p.until(() -> g.t[28] == 0, 30));
		assertEquals(1, party[0][12]);
		assertEquals(25 % price(1), g.p[5]);
	}

	@Test
	public void theInnHealsThePartyForItsPrice() throws Exception {
		inTown(100);
		int[][] party = get("partyData");
		party[0][12] = 1;                                         // hurt (set here)
		talkTo(4, 0);
		assertEquals(1, list(0).cursor);                          // "stay", as no golem needs repairs
		keys("ENTER");
		assertTrue(p.until(() -> g.f[13], 120));                  // faded out and in: "Good morning."
		assertEquals(party[0][13], party[0][12]);
		assertEquals(100 - this.<int[]>get("innPrice")[0], g.p[5]);
	}
}
