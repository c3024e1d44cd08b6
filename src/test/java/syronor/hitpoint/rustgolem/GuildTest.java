package syronor.hitpoint.rustgolem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The guild at (6,11) of the town: its requests and its bounties, as a player reaches them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuildTest {
	static final int REQUESTS = 0, BOUNTIES = 1, CLAIM = 2, LEAVE = 3;
	Play p = new Play();
	GMain g;
	List<String> beaten = new ArrayList<>();

	void tap(int x, int y) throws Exception { p.step(new String[] {"tap", "" + x, "" + y}); p.frames(3); }
	void key(String k) throws Exception { p.step(new String[] {"key", k}); p.frames(3); }
	boolean until(BooleanSupplier done, int max) throws Exception { return p.until(done, max); }

	/** Taps tile (x,y) of the map where the camera (t[71], t[72]) shows it; one out of sight, a step towards it first. */
	void tapTile(int x, int y) throws Exception {
		for (int k = 0; k < 6 && g.t[20] == 1; k++) {
			int sx = (20 * x + 10 - g.t[71]) * 2, sy = (20 * y + 10 - g.t[72]) * 2;
			if (sx >= 0 && sx < 960 && sy >= 0 && sy < 640) { tap(sx, sy); return; }
			tap(Math.max(100, Math.min(760, sx)), Math.max(140, Math.min(560, sy)));   // clear of the buttons
			p.frames(40);
		}
	}

	/** Presses ENTER, as a player reading a message does, until done. */
	void next(BooleanSupplier done) throws Exception {
		for (int k = 0; k < 30 && !done.getAsBoolean(); k++) { key("ENTER"); p.frames(4); }
		assertTrue(done.getAsBoolean());
	}

	Object get(String f) { try { return Play.get(g, f); } catch (Exception e) { throw new RuntimeException(e); } }
	String message() { return (String) get("dispMes"); }
	byte bag(int item) { return ((byte[]) get("pHukuro"))[item]; }
	boolean flag(int n) { return (g.ef[n / 32] >> (n & 31) & 1) != 0; }
	boolean idle() throws Exception { return until(() -> g.t[20] == 1 && g.t[28] == 0 && !g.f[13] && g.t[26] <= 0, 300); }

	void newGame() throws Exception {
		assertTrue(p.newGame());
		g = p.gm();
	}

	/** The member and golem 0 back at full HP before a walk that may meet a battle (set here, as after a rest at the inn). */
	void rest() {
		int[][] party = (int[][]) get("partyData"), golem = (int[][]) get("golemData");
		party[0][12] = party[0][13];
		golem[0][GMain.GD_HP_NOW] = golem[0][GMain.GD_HP];
	}

	/** From anywhere in the field, through the warp at (5,2), fighting what comes on the way (often several battles). */
	void toTown() throws Exception {
		for (int k = 0; k < 12 && g.p[2] != 1; k++) {
			rest();
			tapTile(5, 2);
			until(() -> g.p[2] == 1 && g.t[28] == 0 || g.t[20] == 3, 300);
			fight();
		}
		assertTrue(idle());
		assertEquals(1, g.p[2]);
	}

	/** Round the townsman at (5,8) to the guildmaster at (6,11): his menu, after any message of news. */
	void toGuild() throws Exception {
		tapTile(7, 7);
		p.frames(60);
		tapTile(6, 11);
		assertTrue(until(() -> g.t[28] > 0, 100));
		next(() -> g.t[37] == 0);
		p.frames(4);
	}

	/** Picks a row of the guild's menu. */
	void choose(int row) throws Exception {
		for (int k = 0; k < row; k++) key("DPAD_DOWN");
		key("ENTER");
	}

	/** Walks to the golem waiting at (2,5) of the field and boards it, as BattleTest does. */
	void boardTheGolem() throws Exception {
		tapTile(2, 5);
		p.frames(40);
		tap(888, 150);
		assertTrue(until(() -> g.f[13], 60));
		for (int k = 0; k < 20 && g.f[13]; k++) key("ENTER");
		assertEquals(0, ((int[][]) get("partyData"))[0][36]);
	}

	/** Walks to and fro along the field's row 7, near the warp, until a battle starts, and wins it. */
	void battle() throws Exception {
		rest();
		for (int k = 0; k < 20 && g.t[20] != 3; k++) {
			tap(k % 2 == 0 ? 480 : 160, 300);
			p.frames(80);
		}
		assertEquals(3, g.t[20]);
		fight();
	}

	/** Fights the battle in progress, if any, with the golem's left arm, as BattleTest does. */
	void fight() throws Exception {
		if (g.t[20] != 3) return;
		assertTrue(until(() -> p.fighter(1) != null, 200));
		GC_Fighter foe = p.fighter(1);
		for (int k = 0; k < 3000 && g.t[20] == 3; k++) {
			if (g.f[13] || g.t[37] >= 0) p.frames(1);
			else if (g.t[117] == 7 || g.t[117] == 8) p.command(0);
			else if (g.t[117] == 13) p.tapTarget(foe);
			else if (g.t[117] == 15 && k % 8 == 0) p.step(new String[] {"tap", "480", "320"});
			else p.frames(1);
		}
		assertEquals("won", 1, g.t[20]);
		beaten.add(((String[]) get("enemyName"))[foe.mnNum]);
		assertTrue(idle());
	}

	/** Requests: the board's list, the request's text with its OK button, then off to its start. */
	void acceptTheSlimeHunt() throws Exception {
		choose(REQUESTS);
		assertTrue(until(() -> g.t[37] == 2, 60));                   // the requests here: one
		p.frames(4);
		key("ENTER");
		assertTrue(until(() -> (g.t[11] >> 9 & 1) != 0, 60));         // process 9: its text and OK
		assertEquals(1, g.t[166]);
		assertEquals("スライム退治", ((String[][]) get("questName"))[1][0]);
		tap(480, 514);                                                // OK
		assertTrue(until(() -> g.f[13], 60));
		assertTrue(message().startsWith("依頼を受けました"));
		next(() -> g.p[2] == 0);
		assertTrue(idle());
		assertEquals("request 1 in hand", 1, g.p[41]);
		assertEquals("its start: the field at (5,5)", 110, ((GC_Character[]) get("mapChara"))[g.t[68]].x);
	}

	@Test
	public void aPlayerTakesTheSlimeHuntBeatsASlimeAndCollectsGoldAndPotionsAtTheGuild() throws Exception {
		newGame();
		toTown();
		toGuild();
		assertTrue("flag 901: the request was news", flag(901));
		acceptTheSlimeHunt();
		assertFalse(flag(801));
		boardTheGolem();
		battle();
		assertEquals("Slime", beaten.get(0));
		assertTrue("flag 801: the request is done", flag(801));
		toTown();
		short[][] quest = (short[][]) get("questData");
		quest[1][29] = 16;                                            // its reward also sets flag 1000 (set here)
		quest[1][37] = 1000;
		int gold = g.p[5], potions = bag(1);
		toGuild();
		choose(REQUESTS);
		assertTrue(until(() -> g.f[13], 60));
		assertTrue(message(), message().contains("スライム退治"));
		next(() -> g.t[37] == 0);
		assertEquals("the reward: 100 gold", gold + 100, g.p[5]);
		assertEquals("and 2 Potions", potions + 2, bag(1));
		assertTrue("and the flags of its reward", flag(1000));
		assertEquals("no request in hand", 0, g.p[41]);
		choose(REQUESTS);                                             // the board offers it again
		assertTrue(until(() -> g.t[37] == 2, 60));
	}

	@Test
	public void aRequestNotDoneIsKeptOnNoAndGivenUpOnYes() throws Exception {
		newGame();
		toTown();
		toGuild();
		acceptTheSlimeHunt();
		toTown();
		toGuild();
		choose(REQUESTS);
		assertTrue(until(() -> g.t[37] == 7, 60));                   // "not done yet: give it up?"
		assertTrue(message().startsWith("依頼はまだ"));
		p.frames(8);
		key("DPAD_DOWN");
		key("ENTER");                                                 // no
		assertTrue(until(() -> g.t[37] == 0, 60));
		assertEquals("kept", 1, g.p[41]);
		int gold = g.p[5];
		choose(REQUESTS);
		assertTrue(until(() -> g.t[37] == 7, 60));
		p.frames(8);
		key("ENTER");                                                 // yes
		assertTrue(until(() -> g.f[13], 60));
		assertTrue(message().startsWith("依頼を取り消しました"));
		next(() -> g.t[37] == 0);
		assertEquals("given up", 0, g.p[41]);
		assertEquals("no reward", gold, g.p[5]);
		choose(REQUESTS);                                             // the board offers it again
		assertTrue(until(() -> g.t[37] == 2, 60));
	}

	@Test
	public void aPostedBountyRoamsTheFieldAndItsDefeatIsPaidOnce() throws Exception {
		newGame();
		toTown();
		toGuild();
		choose(CLAIM);
		assertTrue(until(() -> g.f[13], 60));
		assertTrue("nothing to claim yet", message().startsWith("受け取れる賞金"));
		next(() -> g.t[37] == 0);
		choose(BOUNTIES);
		assertTrue(until(() -> g.f[13], 60));
		assertTrue(message().startsWith("新しい賞金首"));
		assertTrue("flag 2205: bounty 0 posted", flag(2205));
		next(() -> g.t[37] == 2);                                    // the bounties here: one
		p.frames(4);
		key("ENTER");
		assertTrue(until(() -> (g.t[11] >> 8 & 1) != 0, 60));         // process 8: the wanted monster
		assertEquals(0, g.t[166]);
		p.frames(4);
		key("BACK");
		assertTrue(until(() -> g.t[37] == 2, 60));
		key("BACK");
		assertTrue(until(() -> g.t[37] == 0, 60));
		choose(LEAVE);
		assertTrue(idle());
		tapTile(7, 7);
		p.frames(60);
		tapTile(5, 2);                                                // to the field, at (5,5)
		assertTrue(until(() -> g.p[2] == 0 && g.t[28] == 0, 300));
		boardTheGolem();
		for (int k = 0; k < 8 && !beaten.contains("King Slime"); k++) battle();
		assertTrue(beaten.toString(), beaten.contains("King Slime"));
		assertTrue("flag 2123: bounty 0 defeated", flag(2123));
		toTown();
		int gold = g.p[5];
		toGuild();
		choose(CLAIM);
		assertTrue(until(() -> g.t[37] == 2, 60));                   // the defeated bounties: one
		p.frames(4);
		key("ENTER");
		assertTrue(until(() -> g.f[13], 60));
		assertTrue(message(), message().contains("50G"));
		next(() -> g.t[37] == 0);
		assertEquals("the bounty: 50 gold", gold + 50, g.p[5]);
		choose(CLAIM);
		assertTrue(until(() -> g.f[13], 60));
		assertTrue("paid once", message().startsWith("受け取れる賞金"));
		next(() -> g.t[37] == 0);
		choose(BOUNTIES);
		assertTrue(until(() -> g.f[13], 60));
		assertTrue("a claimed bounty leaves the board", message().startsWith("いま賞金首"));
		assertEquals(gold + 50, g.p[5]);
	}
}
