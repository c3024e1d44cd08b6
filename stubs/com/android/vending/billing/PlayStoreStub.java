package com.android.vending.billing;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the Google Play store (in-app billing), which these machines do not have.
// It answers unpaid: every purchase ends cancelled by the user, unless a test sets paid.
// A price list is built from the codes asked for: one JSON entry a code, as Play gives them.
public class PlayStoreStub {

	public static boolean paid = false;

	// true when the item was bought, false when the user cancelled
	public static boolean purchase( String sku ){
		return paid;
	}

	public static List<String> getSkuDetails( List<String> skus ){
		List<String> list = new ArrayList<String>();
		for( int i=0;i<skus.size();i++ ){
			list.add("{\"productId\":\""+skus.get(i)+"\",\"price\":\"\u00a5"+(100*(i+1))+"\"}");
		}
		return list;
	}
}
