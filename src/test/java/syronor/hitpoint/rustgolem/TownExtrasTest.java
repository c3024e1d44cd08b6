package syronor.hitpoint.rustgolem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The alchemist's synthesis and the dockhand's dock facility in the town. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TownExtrasTest {
	Play p = new Play();
	GMain g;

	void key(String k) throws Exception { p.step(new String[] {"key", k}); p.frames(4); }
	void tap(int x, int y) throws Exception { p.step(new String[] {"tap", "" + x, "" + y}); }
	boolean until(BooleanSupplier done, int max) throws Exception { return p.until(done, max); }
	Object get(String f) { try { return Play.get(g, f); } catch (Exception e) { throw new RuntimeException(e); } }
	byte bag(int item) { return ((byte[]) get("pHukuro"))[item]; }
	GSelectList list(int n) { return ((GSelectList[]) get("listSelect"))[n]; }
	int points() { return g.sysSaveData[22] - g.sysSaveData[21]; }

	/** A new game, then through the warp to the town. */
	void town() throws Exception {
		assertTrue(p.newGame());
		g = p.gm();
		tap(220, 100);
		assertTrue(until(() -> g.p[2] == 1 && g.t[28] == 0, 200));
	}

	/** Presses ENTER, as a player reading a message does, until done. */
	void next(BooleanSupplier done) throws Exception {
		for (int k = 0; k < 30 && !done.getAsBoolean(); k++) key("ENTER");
		assertTrue(done.getAsBoolean());
	}

	/** Taps the NPC at tile (x,11) and waits until list n is shown. */
	void talk(int x, int n) throws Exception {
		tap((20 * x + 10) * 2, 460);
		waitList(n);
	}

	void waitList(int n) throws Exception {
		assertTrue(until(() -> g.t[37] == n && list(n).onDisp, 200));
		p.frames(4);
	}

	/** Moves list n's cursor to row r with the D-pad. */
	void row(int n, int r) throws Exception {
		for (int k = 0; k < 8 && list(n).cursor != r; k++) key("DPAD_DOWN");
		assertEquals(r, list(n).cursor);
	}

	void idle() throws Exception { next(() -> g.t[28] == 0 && g.t[37] == -1); }

	/** The Potion from the town's chest at (2,5). */
	void chest() throws Exception {
		tap(100, 220);
		assertTrue(until(() -> g.f[14], 100));
		next(() -> bag(1) == 1 && !g.f[13] && g.t[28] == 0);
	}

	@Test
	public void theAlchemistTurnsThePotionIntoAHiPotionForItsPrice() throws Exception {
		town();
		g.p[5] = 100;                                             // gold (a battle's reward)
		chest();
		talk(10, 1);                                              // the alchemist: the recipes
		for (int r = 0; r < 20; r++) assertFalse(list(1).data[r].contains("null"));   // each a named product
		assertTrue(list(1).aFlag[0]);
		key("ENTER");                                             // recipe 0: Hi-Potion
		assertTrue(until(() -> g.f[13], 60));
		assertTrue(((String) get("dispMes")).contains("Hi-Potion"));
		next(() -> g.t[37] == 1);                                 // back to the recipes
		assertEquals(1, bag(7));
		assertEquals(0, bag(1));
		assertEquals(80, g.p[5]);
		assertFalse("no Potion left", list(1).aFlag[0]);
		key("ENTER");
		p.frames(10);
		assertEquals("refused", 1, g.t[37]);
		assertEquals(1, bag(7));
		key("BACK");
		idle();
	}

	@Test
	public void aRecipeIsOffWithoutTheGoldForItsPrice() throws Exception {
		town();
		g.p[5] = 19;                                              // 1 gold short
		chest();
		talk(10, 1);
		assertFalse(list(1).aFlag[0]);
		key("ENTER");
		p.frames(10);
		assertEquals(1, g.t[37]);
		assertEquals(0, bag(7));
		assertEquals(1, bag(1));
	}

	@Test
	public void theDockFacilityIsOffForAPlayerWhoseCopyIsNotVerified() throws Exception {
		town();
		assertTrue(g.isIya);                                      // the signature check's stand-in refuses
		talk(12, 0);                                              // the dockhand
		assertEquals("ドック施設", list(0).data[0]);
		assertFalse(list(0).aFlag[0]);
		key("ENTER");
		p.frames(10);
		assertEquals("not opened", 0, g.t[37]);
		key("BACK");
		idle();
	}

	/** Verified (isIya false, as ExtrasTest sets it), with the points given: the dock's list. */
	void dock(int points) throws Exception {
		town();
		g.isIya = false;
		g.sysSaveData[22] = points;
		talk(12, 0);
		assertTrue(list(0).aFlag[0]);
		key("ENTER");                                             // Dock Facility
		waitList(0);
	}

	@Test
	public void thePointShopSellsForPointsUntilTooFewAreLeft() throws Exception {
		dock(50);
		key("ENTER");                                             // the point shop
		waitList(1);
		assertTrue(list(1).aFlag[1]);                             // Elixir, 30 points
		row(1, 1);
		key("ENTER");
		assertTrue(until(() -> g.t[44] == 1 && g.t[37] == -1, 30));
		key("ENTER");                                             // the number picker: 1, decided
		waitList(1);
		assertEquals(1, bag(8));
		assertEquals(20, points());
		assertFalse("20 points are too few", list(1).aFlag[1]);
		row(1, 1);
		key("ENTER");
		p.frames(10);
		assertEquals(1, g.t[37]);
		assertEquals(1, bag(8));
		row(1, 0);
		key("ENTER");                                             // finish shopping
		waitList(0);
	}

	@Test
	public void aDeviceUpgradeSpendsPointsAndRaisesItsLevelAndTicketsBecomePoints() throws Exception {
		dock(150);
		row(0, 1);
		key("ENTER");                                             // upgrade devices
		waitList(1);
		key("ENTER");                                             // auto-repair, Lv1
		waitList(2);
		assertTrue(list(2).aFlag[0]);                             // to Lv2 for 100
		key("ENTER");
		waitList(1);
		assertEquals(1, g.sysSaveData[25]);
		assertEquals(50, points());
		key("ENTER");
		waitList(2);
		assertFalse("Lv3 costs 200", list(2).aFlag[0]);
		key("ENTER");
		p.frames(10);
		assertEquals(2, g.t[37]);
		assertEquals(1, g.sysSaveData[25]);
		key("BACK");
		waitList(1);
		key("BACK");
		waitList(0);
		Method getItem = GMain.class.getDeclaredMethod("GetItem", int.class, int.class, boolean.class);
		getItem.setAccessible(true);
		getItem.invoke(g, 359, 3, false);                         // three tickets (a reward)
		row(0, 2);
		key("ENTER");                                             // tickets to points
		waitList(0);
		assertEquals(65, points());
		assertEquals(0, bag(359));
	}
}
