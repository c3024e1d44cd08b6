package syronor.hitpoint.rustgolem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** New game, field, talk, chest, golem, save/load/continue. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FieldTest {
	Play p = new Play();
	GMain g;
	int maxBar;

	void tap(int x, int y) throws Exception { p.step(new String[] {"tap", "" + x, "" + y}); }
	void key(String k) throws Exception { p.step(new String[] {"key", k}); }

	boolean until(BooleanSupplier done, int max) throws Exception {
		for (int k = 0; k < max && !done.getAsBoolean(); k++) {
			p.frames(1);
			if (g.t[0] == 4) maxBar = Math.max(maxBar, g.t[25]);
		}
		return done.getAsBoolean();
	}

	/** Presses ENTER, as a player reading a message does, until done. */
	void next(BooleanSupplier done) throws Exception {
		for (int k = 0; k < 30 && !done.getAsBoolean(); k++) { key("ENTER"); p.frames(4); }
		assertTrue(done.getAsBoolean());
	}

	boolean idle() throws Exception { return until(() -> g.t[0] == 8 && g.t[20] == 1 && g.t[28] == 0 && !g.f[13], 300); }

	/** Holds a key (a player's finger on it) for n frames. */
	void hold(String name, int n) throws Exception {
		int code = KeyEvent.keyCodeFromString("KEYCODE_" + name);
		p.act.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		p.frames(n);
		p.act.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
		p.frames(2);
	}

	Object get(String f) { try { return Play.get(g, f); } catch (Exception e) { throw new RuntimeException(e); } }
	GC_Character me() { return ((GC_Character[]) get("mapChara"))[g.t[68]]; }
	byte bag(int item) { return ((byte[]) get("pHukuro"))[item]; }

	/** The start: the title's first item, frames unpaced. */
	void newGame() throws Exception {
		p.start(false, "ja");
		p.frames(1);
		g = p.gm();
		g.flipWaitTime = 0;
		assertTrue(p.tapUntil(6, 800));
		p.frames(20);
		tap(480, 320);
		assertTrue(idle());
	}

	/** Taps the warp at (5,2) of the area the new game starts in: to the town, at (5,5). */
	void toTown() throws Exception {
		tap(220, 100);
		assertTrue(until(() -> g.p[2] == 1 && g.t[28] == 0, 200));
	}

	@Test
	public void newGameLoadsWithItsBarAndPutsThePartyOnTheField() throws Exception {
		newGame();
		assertTrue("the loading bar moved", maxBar > 100);
		assertEquals(1, g.p[12]);
		assertEquals(0, g.p[2]);
		assertEquals(0, g.t[77]);
		assertEquals(110, me().x);
		assertEquals(110, me().y);
	}

	@Test
	public void thePlayerWalksWithKeysPadAndTapsAndChangesAreaThroughTheWarp() throws Exception {
		newGame();
		hold("DPAD_UP", 6);                                       // the D-pad: 4 px a frame
		assertTrue(me().y < 100);
		assertEquals(110, me().x);
		tap(920, 610);                                            // the virtual pad on
		p.touch(MotionEvent.ACTION_DOWN, 164, 416);               // the pad's up
		assertTrue(until(() -> g.p[2] == 1, 60));                 // into the warp: the town
		p.touch(MotionEvent.ACTION_UP, 164, 416);
		assertTrue(idle());
		assertEquals(110, me().y);
		tap(580, 380);                                            // tap to move: (290,190)
		assertTrue(until(() -> me().x / 20 == 14 && me().y / 20 == 9, 120));    // its tile
	}

	/** Two fingers on the pad's up, as one gesture of the view. */
	void twoFingers(int action) {
		MotionEvent.PointerProperties[] who = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		for (int k = 0; k < 2; k++) { who[k].id = k; at[k].x = 164; at[k].y = 416 + 8 * k; }
		long now = android.os.SystemClock.uptimeMillis();
		p.view().onTouchEvent(MotionEvent.obtain(now, now, action, 2, who, at, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	@Test
	public void aCancelledTwoFingerTouchLeavesNoFingerOnThePad() throws Exception {
		newGame();
		tap(920, 610);                                            // the virtual pad on
		p.touch(MotionEvent.ACTION_DOWN, 164, 416);
		twoFingers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		p.frames(2);
		twoFingers(MotionEvent.ACTION_CANCEL);                    // the system takes the gesture
		p.frames(2);
		int y = me().y;
		p.frames(10);
		assertEquals("the player stands", y, me().y);
	}

	@Test
	public void aBlockedTileStopsThePlayer() throws Exception {
		newGame();
		toTown();
		hold("DPAD_RIGHT", 30);                                   // the wall: column 8, rows 3..7
		assertEquals(152, me().x);                                // its left edge less the size, 8
		hold("DPAD_RIGHT", 10);
		assertEquals(152, me().x);
		assertEquals(110, me().y);
	}

	@Test
	public void aTapPastTheWallOnAMapWithoutRoutesWalksStraightUpToIt() throws Exception {
		newGame();
		toTown();
		g.t[245] = 0;                                             // a map whose route table is empty
		tap((20 * 10 + 10 - g.t[71]) * 2, (20 * 5 + 10 - g.t[72]) * 2);   // (10,5), behind the wall
		assertTrue(until(() -> me().x == 152, 60));
		assertEquals(110, me().y);
	}

	@Test
	public void theTownsmanTalksWithAFaceAndHisChoiceLeadsToTwoMessages() throws Exception {
		newGame();
		toTown();
		tap(220, 340);                                            // the townsman at (5,8)
		assertTrue(until(() -> g.f[14] && g.t[28] > 0, 60));
		assertEquals("町の人", get("mesTitle"));
		assertEquals(0, ((byte[]) get("faceDisp"))[0]);
		assertTrue(((String) get("dispMes")).startsWith("こんにちは"));
		next(() -> g.t[37] == 7);                                 // yes / no
		p.frames(8);
		key("DPAD_DOWN");
		key("ENTER");
		assertTrue(until(() -> ((String) get("dispMes")).contains("いいえ"), 100));
		next(() -> g.t[28] == 0);
		key("DPAD_CENTER");                                       // talk again, facing him
		assertTrue(until(() -> g.t[28] > 0, 20));
		next(() -> g.t[37] == 7);
		p.frames(8);
		key("ENTER");
		assertTrue(until(() -> ((String) get("dispMes")).startsWith("「はい」"), 100));
	}

	@Test
	public void theChestOpensOnceAndPutsItsItemInTheBag() throws Exception {
		newGame();
		toTown();
		assertEquals(0, bag(1));
		tap(100, 220);                                            // the chest at (2,5)
		assertTrue(until(() -> g.f[14], 100));
		next(() -> !g.f[13] && g.t[28] == 0);
		assertEquals(1, bag(1));
		assertTrue(g.EFCheck(1750));
		key("DPAD_CENTER");                                       // again: already open
		assertTrue(idle());
		assertEquals(1, bag(1));
	}

	@Test
	public void thePlayerRidesTheGolemOnAndOff() throws Exception {
		newGame();
		int[][] party = (int[][]) get("partyData");
		tap(100, 220);                                            // to the golem at (2,5)
		assertTrue(until(() -> g.t[164] >= 0, 60));               // on the golem: the button lit
		tap(888, 150);                                            // BOARD
		assertTrue(until(() -> g.f[13], 20));
		next(() -> !g.f[13]);
		assertEquals(0, party[0][36]);
		assertEquals(11, me().loaded);                            // the golem's look
		tap(888, 240);                                            // GET OFF
		p.frames(3);
		assertEquals(-1, party[0][36]);
		assertEquals(0, me().loaded);
	}

	/** Saves into a slot from the field's soft key; after a 'no', goes on. */
	void save(int slot, boolean toTitle) throws Exception {
		tap(888, 40);
		assertTrue(until(() -> g.t[37] == 1, 60));
		p.frames(5);
		tap(232, 38 + 75 * slot);
		next(() -> g.t[37] == 7);                                 // "Saved.", then yes / no
		p.frames(8);
		if (!toTitle) key("DPAD_DOWN");
		key("ENTER");
	}

	@Test
	public void aSavedSlotLoadsBackFromTheTitleWithItsPlaceAndBag() throws Exception {
		newGame();
		toTown();
		tap(140, 140);                                            // to tile (3,3)
		assertTrue(until(() -> me().x / 20 == 3 && me().y / 20 == 3, 120) && idle());
		int x = me().x, y = me().y;
		save(1, false);
		assertTrue(idle());
		tap(100, 220);                                            // the chest: the Potion
		next(() -> bag(1) == 1 && !g.f[13] && g.t[28] == 0);
		save(0, true);                                            // slot 0, then command 44
		assertTrue(until(() -> g.t[0] == 16, 100));              // state 5, then the title
		assertTrue(p.tapUntil(6, 800));
		tap(480, 400);                                            // the title's load item
		assertTrue(until(() -> g.t[37] == 1, 60));
		p.frames(5);
		GSelectList list = ((GSelectList[]) get("listSelect"))[1];
		assertTrue(list.aFlag[0] && list.aFlag[1]);
		assertFalse("an empty slot is greyed", list.aFlag[2]);
		tap(232, 113);                                            // slot 1
		assertTrue(idle());
		assertEquals(1, g.p[2]);
		assertEquals(x, me().x);
		assertEquals(y, me().y);
		assertEquals(0, bag(1));
	}

	@Test
	public void continueStartsFromTheAutoSaveAfterAScriptWentBackToTheTitle() throws Exception {
		newGame();
		toTown();                                                 // the auto-save: town, (5,5)
		tap(140, 580);
		assertTrue(until(() -> me().x / 20 == 3 && me().y / 20 == 14, 120) && idle());
		save(0, true);
		assertTrue(until(() -> g.t[0] == 16, 100));              // state 5, then the title
		assertTrue(p.tapUntil(6, 800));
		tap(480, 560);                                            // continue
		assertTrue(idle());
		assertEquals(1, g.p[2]);
		assertEquals(110, me().x);
		assertEquals(110, me().y);
	}
}
