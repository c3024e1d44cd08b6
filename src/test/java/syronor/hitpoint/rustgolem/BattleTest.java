/*
 * Drives the game through the Play harness under Robolectric with native graphics. The tests check
 * battle rules by reading GMain's state arrays and calling its private methods by reflection. Each
 * test starts a new game, and all but the first force an encounter instead of walking into one. As
 * the assertions show, t[20] is 3 in battle and 1 on the field, and t[117] is 14 once the party is
 * defeated.
 */
package syronor.hitpoint.rustgolem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Battle: a new game's encounter fought and won, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BattleTest {
	Play p = new Play();
	GMain g;

	void tap(int x, int y) throws Exception { p.step(new String[] {"tap", "" + x, "" + y}); }

	boolean until(java.util.function.BooleanSupplier done, int max) throws Exception { return p.until(done, max); }

	void newGame() throws Exception {
		assertTrue(p.newGame());
		g = p.gm();
	}

	/** What SetEncount does when its counter runs out: event (1,5), command 92. */
	void encounter() throws Exception {
		// Sets t[222] and calls SetEventer(1, 5) directly. The wait ends once t[20] is 3 and
		// t[117] is 7, the state in which the tests pick commands.
		g.t[222] = 100;
		call("SetEventer", 1, 5);
		assertTrue(until(() -> g.t[20] == 3 && g.t[117] == 7, 600));
	}

	/**
	 * The first declared method with this name and argument count is used, whatever its parameter
	 * types. invoke boxes and unboxes the int arguments.
	 */
	Object call(String name, Object... a) throws Exception {
		for (Method m : GMain.class.getDeclaredMethods())
			if (m.getName().equals(name) && m.getParameterCount() == a.length) {
				m.setAccessible(true);
				return m.invoke(g, a);
			}
		throw new NoSuchMethodException(name);
	}

	@Test
	public void aNewPlayerBoardsTheGolemWalksIntoTheSlimeFightsWinsAndIsBackOnTheField() throws Exception {
		newGame();
		int[][] party = (int[][]) Play.get(g, "partyData");
		tap(110, 220);                                   // to the golem at (2,5)
		p.frames(40);
		tap(888, 150);                                   // Board
		assertTrue(until(() -> g.f[13], 60));
		// Presses ENTER up to 20 times, stopping as soon as f[13], which the Board tap set,
		// clears.
		for (int k = 0; k < 20 && g.f[13]; k++) p.step(new String[] {"key", "ENTER"});
		assertEquals("riding golem 0", 0, party[0][36]);
		// Alternates taps between the left and right of the bottom edge, 80 frames apart, for at
		// most 20 moves until t[20] becomes 3.
		for (int k = 0; k < 20 && g.t[20] != 3; k++) {
			tap(k % 2 == 0 ? 800 : 160, 560);            // along the bottom, clear of the buttons
			p.frames(80);
		}
		assertEquals("the area's encounter table starts a battle", 3, g.t[20]);
		GC_Fighter slime = p.fighter(1);
		assertEquals("Slime", ((String[]) Play.get(g, "enemyName"))[slime.mnNum]);
		for (int k = 0; k < 3000 && g.t[20] == 3; k++) {
			if (g.f[13] || g.t[37] >= 0) p.frames(1);
			else if (g.t[117] == 7 || g.t[117] == 8) p.command(0);   // Fight, then the golem's left arm
			else if (g.t[117] == 13) p.tapTarget(slime);
			else if (g.t[117] == 15 && k % 8 == 0) tap(480, 320);
			else p.frames(1);
		}
		assertEquals("back on the field", 1, g.t[20]);
		assertEquals("the Slime's gold", 20, g.p[5]);
		assertEquals("its experience passed the first threshold", 2, party[0][2]);
		assertEquals(100, party[0][22]);
		assertEquals("its drop, a Potion", 1, ((byte[]) Play.get(g, "pHukuro"))[1]);
		assertNotNull(((GC_Character[]) Play.get(g, "mapChara"))[g.t[68]].image);
	}

	@Test
	public void damageFollowsAttackAndDefenceHitFollowsAccuracyAndEvasion() throws Exception {
		newGame();
		encounter();
		GC_Fighter hero = p.fighter(0), slime = p.fighter(1);
		for (int k = 0; k < 100; k++) {
			// Only the low bit of the result is checked for a hit. With accuracy 1 against evasion
			// 250, the whole result must be 0 on every one of the 100 tries.
			assertEquals(1, 1 & (Integer) call("CheckAttackHit", hero.acc, slime.eva));
			assertEquals(0, (int) (Integer) call("CheckAttackHit", 1, 250));
		}
		slime.cleanhit = false;                                    // no clean hit (x 1.5) rolled
		// Expected damage is e = d*3*d/(def+d)/3. For example, attack 10 against defence 5 gives
		// 300/15/3 = 6. The check allows a tenth of e either way.
		int d = hero.atc, e = (d * 3 * d) / (slime.def + d) / 3;  // skill 0: power 100
		int hp = slime.hp, dam = (Integer) call("EntryDamage", hero, slime, 0);
		assertTrue(dam + " ~ " + e, Math.abs(dam - e) <= e / 10);
		assertEquals(hp - dam, slime.hp);
		slime.isGuard = true;
		hp = slime.hp;
		dam = (Integer) call("EntryDamage", hero, slime, 0);
		// While guarding, the damage is compared with e/2, using half the margin plus one to
		// absorb integer rounding.
		assertTrue("guarding halves it: " + dam, Math.abs(dam - e / 2) <= e / 10 / 2 + 1);
		assertEquals(hp - dam, slime.hp);
	}

	@Test
	public void anEffectShowsItsChipAtTheFrameItsEntryGives() throws Exception {
		newGame();
		encounter();
		((byte[][]) Play.get(g, "efcEntryData"))[1] = new byte[] {1, 12, 3, 0};   // kind 1: chip 0 at frame 3
		short[][] chip = (short[][]) Play.get(g, "efChip");
		call("EntryEffect", 1, 240, 150);
		assertTrue(until(() -> java.util.stream.IntStream.range(0, 90).anyMatch(i -> chip[i][3] == 0 && chip[i][0] == 240), 8));
	}

	@Test
	public void theSlimesPoisonHurtsEveryTurnUntilItWearsOff() throws Exception {
		newGame();
		encounter();
		GC_Fighter hero = p.fighter(0), slime = p.fighter(1);
		// The slime's skill 1 must set poison, badStatus[3], to between 3 and 5. One
		// CheckDamageStatus then costs mhp/16 (100 max HP loses 6), and five CheckCureStatus calls
		// must bring it to 0.
		call("EntryDamage", slime, hero, 1);
		assertTrue(hero.badStatus[3] >= 3 && hero.badStatus[3] <= 5);
		int hp = hero.hp;
		call("CheckDamageStatus", hero, true);
		assertEquals(hp - hero.mhp / 16, hero.hp);
		for (int k = 0; k < 5; k++) call("CheckCureStatus", hero);
		assertEquals(0, hero.badStatus[3]);
	}

	@Test
	public void aDefeatedPartyRetriesRestoredWithHalfItsGold() throws Exception {
		newGame();
		g.p[5] = 100;
		encounter();
		p.fighter(0).hp = 1;
		// With 1 HP the hero defends whenever a command is asked for, for up to 2000 steps, until
		// t[117] reaches 14.
		for (int k = 0; k < 2000 && g.t[117] != 14; k++) {
			if (g.t[117] == 7 && !g.f[13]) p.command(2);   // Defend
			else p.frames(1);
		}
		assertEquals("defeated", 14, g.t[117]);
		assertTrue("event (1,6) offers the retry", until(() -> g.t[37] >= 0, 300));
		p.frames(10);
		p.step(new String[] {"key", "DPAD_CENTER"});     // the first choice: yes
		assertTrue("the battle again", until(() -> g.t[117] == 1, 60));
		GC_Fighter hero = p.fighter(0);
		assertEquals(hero.mhp, hero.hp);
		assertEquals(p.fighter(1).mhp, p.fighter(1).hp);
		// The 100 gold set before the fight must come back halved, to 50, after the retry.
		assertEquals(50, g.p[5]);
	}

	@Test
	public void retreatingEndsTheBattleOnTheField() throws Exception {
		newGame();
		encounter();
		for (int k = 0; k < 3000 && g.t[20] == 3; k++) {
			if (g.t[117] == 7 && !g.f[13]) tap(70, 40);     // soft key 1: Retreat
			else p.frames(1);
		}
		assertEquals(1, g.t[20]);
		// Event flags are packed 32 to an int: flag 2328 is bit 2328 & 31 = 24 of ef[2328 / 32] =
		// ef[72].
		assertTrue("EF 2328: ran away", (g.ef[2328 / 32] & (1 << (2328 & 31))) != 0);
		// t[26] reaching 0 within 100 frames, with f[8] clear, is taken as the fade-in having
		// ended.
		assertTrue("faded in", until(() -> g.t[26] == 0, 100) && !g.f[8]);
	}

}
