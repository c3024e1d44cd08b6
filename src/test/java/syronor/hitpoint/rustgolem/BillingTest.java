/*
 * Checks billing and the HTTP helper under Robolectric against a local shop server stub. Before
 * each test the stub is started and the HTTP proxy properties point at its port, so requests to
 * the shop host reach it. Each purchase or price query goes through the game's own start call. The
 * billing activity is then built from the intent the game asked for, and its result is fed back to
 * the game.
 */
package syronor.hitpoint.rustgolem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import example.vendor.shop.ShopServerStub;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import syronor.hitpoint.rustgolem.http.httpres;
import syronor.hitpoint.rustgolem.inapp.savePreData;
import syronor.hitpoint.rustgolem.inapp.syronorBillingV3Act;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

	@Before
	public void startShop() throws Exception {
		int port = ShopServerStub.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	// Runs the main looper until done: http answers come from a background thread.
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls up to 500 times, 10 ms apart (about 5 s), idling the main looper each time so that
		// callbacks posted from the background thread run. On timeout it returns quietly, and the
		// caller's assertion then fails.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	// Runs the billing activity that the game started and hands its result back, as Android does.
	private static void runBilling(RustgolemAndroid game) throws Exception {
		ShadowActivity g = shadowOf(game);
		waitFor(() -> g.peekNextStartedActivityForResult() != null);
		Intent asked = g.getNextStartedActivityForResult().intent;
		ShadowActivity bill = shadowOf(Robolectric.buildActivity(syronorBillingV3Act.class, asked).setup().get());
		// Gives the billing activity's result code and intent back to the game as the answer to
		// the request it recorded.
		g.receiveResult(asked, bill.getResultCode(), bill.getResultIntent());
	}

	@Test
	public void purchaseWithoutIdStoresNewIdAndEndsCancelled() throws Exception {
		RustgolemAndroid game = Robolectric.buildActivity(RustgolemAndroid.class).create().get();
		savePreData dat = new savePreData(game, game.getPackageName());
		assertEquals("", dat.resUuid());
		game.SetBilling();
		game.billingmain.start_Billing("item1");
		runBilling(game);
		// A stored id of 32 characters shows that a new one was made before the purchase. The
		// purchase failed, so the response is BILLINGERROR_USER_CANCELED.
		assertEquals(32, dat.resUuid().length());
		assertEquals(2, game.retCoin);
		assertEquals("BILLINGERROR_USER_CANCELED", game.respons);
	}

	@Test
	public void priceListFillsRetItemGList() throws Exception {
		RustgolemAndroid game = Robolectric.buildActivity(RustgolemAndroid.class).create().get();
		game.SetBilling();
		game.billingmain.getGplayItemList(new String[] {"item1", "item2"});
		runBilling(game);
		// The comma after each entry, including the last, is part of the expected format.
		assertEquals("GET_ITEM_LIST:item1=\u00a5100,item2=\u00a5200,", game.nView.grMain.gmain.retItemGList);
	}

	@Test
	public void failedRequestGivesEmptyString() throws Exception {
		String[] got = {null};
		// A port with nothing listening must reach dataLoad as the empty string, through the
		// IOException path.
		new httpres(RuntimeEnvironment.getApplication(), "http://127.0.0.1:1/", false) {
			public void dataLoad(String resStr) {
				got[0] = resStr;
			}
		}.execute("start");
		waitFor(() -> got[0] != null);
		assertEquals("", got[0]);
	}
}
