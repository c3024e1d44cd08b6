package syronor.hitpoint.rustgolem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The golem workshop at the town's mechanic: upgrade, ammunition, refill, transfer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkshopTest {
	Play p = new Play();
	GMain g;
	int[][] golem, party;

	void tap(int x, int y) throws Exception { p.step(new String[] {"tap", "" + x, "" + y}); p.frames(3); }

	void keys(String... names) throws Exception {
		for (String k : names) { p.step(new String[] {"key", k}); p.frames(3); }
	}

	boolean until(java.util.function.BooleanSupplier done, int max) throws Exception { return p.until(done, max); }

	boolean process(int n) { return (g.t[11] >> n & 1) != 0; }

	GSelectList list(int n) throws Exception { return ((GSelectList[]) Play.get(g, "listSelect"))[n]; }

	/** A new game; the player boards golem 0, waiting in the field at (2,5). */
	void newGameOnTheGolem() throws Exception {
		assertTrue(p.newGame());
		g = p.gm();
		golem = (int[][]) Play.get(g, "golemData");
		party = (int[][]) Play.get(g, "partyData");
		board(0, 2, 5);
		assertEquals(0, party[0][36]);
	}

	/** Walks to golem n, waiting at tile (x,y), boards it and reads the message of a new golem. */
	void board(int n, int x, int y) throws Exception {
		GC_Character[] chara = (GC_Character[]) Play.get(g, "mapChara");
		assertTrue(p.walk((20 * x + 10) * 2, (20 * y + 10) * 2, () -> g.t[164] >= 0 && chara[g.t[164]].cAction - 8 == n));
		tap(888, 150);                                            // BOARD
		assertTrue(until(() -> g.f[13], 60));                     // "You gained the Golem .."
		for (int k = 0; k < 20 && g.f[13]; k++) keys("ENTER");
	}

	/** Through the field's warp to the town, then a tap on the mechanic at (8,11): its menu. */
	void toTheMechanic() throws Exception {
		assertTrue(p.walk(220, 100, () -> g.p[2] == 1 && g.t[28] == 0));
		tap(340, 460);
		assertTrue("the mechanic's menu", until(() -> g.t[37] == 1, 200));
		p.frames(3);
	}

	byte bullets() throws Exception { return ((byte[]) Play.get(g, "buyBullet"))[0]; }

	/** Picks row n of the mechanic's menu (upgrade, ammunition, refill, transfer) with the keys. */
	void menu(int n) throws Exception {
		assertTrue(until(() -> g.t[37] == 1, 60));
		for (int k = 0; k < 8 && list(1).cursor != n; k++) keys(list(1).cursor < n ? "DPAD_DOWN" : "DPAD_UP");
		keys("ENTER");
	}

	/** Picks the first row of the list the workshop shows next (its golems, its members). */
	void first(int slot) throws Exception {
		assertTrue(until(() -> g.t[37] == slot, 60));
		p.frames(3);
		keys("ENTER");
	}

	@Test
	public void aPlayerUpgradesTheRiddenGolemAtTheMechanicAndPays() throws Exception {
		newGameOnTheGolem();
		g.p[5] = 100;                                             // gold, as after a few battles
		toTheMechanic();
		menu(0);                                                  // Upgrade
		first(1);                                                 // its golems: golem 0
		assertTrue(process(7));
		keys("DPAD_RIGHT");                                       // power: a level up
		assertEquals(20, golem[8][12]);
		assertEquals(7, g.t[168]);                                // its price (CheckKaizouPay)
		keys("ENTER");
		assertFalse(process(7));
		assertEquals(20, golem[0][12]);                           // power 10 -> 20
		assertEquals(20, golem[0][16]);
		assertEquals(93, g.p[5]);
		assertTrue(until(() -> g.t[37] == 1, 60));
		keys("BACK");                                             // the golems' list: back
		assertTrue(until(() -> g.t[37] == 1, 60));
		keys("BACK");                                             // the menu: back
		assertTrue(until(() -> g.t[28] == 0 && g.t[37] < 0, 60)); // the menu closed
	}

	@Test
	public void anUpgradeNeedsTheGoldStaysWithinTheTuneLimitAndNeedsAGolemRidden() throws Exception {
		newGameOnTheGolem();
		g.p[5] = 5;
		toTheMechanic();
		menu(0);
		first(1);
		keys("DPAD_RIGHT", "DPAD_RIGHT");                         // power: one level only (limit 0)
		assertEquals(20, golem[8][12]);
		assertEquals(7, g.t[168]);
		keys("ENTER");                                            // 7 > 5 gold: refused
		assertTrue(process(7));
		keys("BACK");                                             // cancel: nothing paid
		assertFalse(process(7));
		assertEquals(10, golem[0][12]);
		assertEquals(5, g.p[5]);
		assertTrue(until(() -> g.t[37] == 1, 60));
		keys("BACK");                                             // the golems' list: back
		menu(3);                                                  // Transfer: member 0,
		first(1);
		first(2);                                                 //   "get off"
		assertEquals(-1, party[0][36]);
		keys("BACK");                                             // the members' list: back
		menu(0);                                                  // Upgrade: no golem ridden
		assertTrue("nothing selectable", until(() -> g.f[13], 60));
	}

	@Test
	public void ammunitionIsBoughtWithinTheGoldAndTheCapacityAndTheGolemRefilled() throws Exception {
		newGameOnTheGolem();
		g.p[5] = 12;
		toTheMechanic();
		menu(1);                                                  // Ammunition
		first(1);                                                 // golem 0
		assertTrue(process(14));
		keys("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT");           // Shells at 5: the third refused
		assertEquals(2, bullets());
		assertEquals(-10, g.t[168]);
		keys("ENTER");
		assertEquals(2, golem[0][40]);
		assertEquals(2, g.p[5]);
		assertTrue(process(20));                                  // the golem's magazines shown
		keys("ENTER");
		assertFalse(process(20));
		g.p[5] = 100;                                             // more gold, as after more battles
		menu(1);
		first(1);
		keys("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT");           // its capacity, 4: the third refused
		assertEquals(4, bullets());
		keys("ENTER", "ENTER");
		assertEquals(4, golem[0][40]);
		assertEquals(90, g.p[5]);

		golem[0][9] = 0;                                          // its IP spent (as by an arm's
		                                                          //   skill in a battle)
		menu(2);                                                  // Refill
		assertTrue(until(() -> g.t[37] == 1, 60));
		assertTrue(list(1).aFlag[0]);                             // the ridden golems: 1 G
		keys("ENTER");
		assertEquals(golem[0][8], golem[0][9]);
		assertEquals(89, g.p[5]);
		assertTrue(until(() -> g.t[37] == 1, 60));
		assertFalse("nothing left to refill", list(1).aFlag[0]);
	}

	@Test
	public void theMechanicTransfersTheGolemInTheWorkshopToTheMember() throws Exception {
		newGameOnTheGolem();
		tap(888, 240);                                            // GET OFF golem 0
		p.frames(3);
		board(1, 8, 3);                                           // golem 1, the second golem
		assertEquals(1, party[0][36]);
		assertTrue(golem[0][0] != 0 && golem[1][0] != 0);
		toTheMechanic();
		menu(3);                                                  // Transfer
		first(1);                                                 // member 0
		assertEquals(-1, golem[0][53]);                           // golem 0 called to the workshop
		assertTrue(until(() -> g.t[37] == 2, 60));
		assertEquals(2, list(2).row);                             // "get off", golem 0
		keys("DPAD_DOWN", "ENTER");                               // golem 0
		assertEquals(0, party[0][36]);
		assertEquals(0, golem[0][2]);
		assertEquals(-1, golem[1][53]);                           // golem 1 stays in the workshop
	}
}
