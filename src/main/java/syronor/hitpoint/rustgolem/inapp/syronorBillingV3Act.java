/*
 * Adds a price query to the purchase activity: a request that starts with GET_ITEM_LIST, is
 * answered with each SKU and its price instead of being bought.
 */
package syronor.hitpoint.rustgolem.inapp;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;

import com.android.vending.billing.PlayStoreStub;

import syronor.hitpoint.rustgolem.util.SkuDetails;

// V3課金画面: 購入に加えて "GET_ITEM_LIST,code1,code2,…" で価格リストを返す
public class syronorBillingV3Act extends syronorBillingAct{

	@Override
	protected void request( String item ){
		if( !item.startsWith("GET_ITEM_LIST,") ){
			super.request(item);
			return;
		}
		ArrayList<String> codes = new ArrayList<String>(Arrays.asList(item.split(",",0)));
		// Drops the GET_ITEM_LIST token so that only the codes are queried: "GET_ITEM_LIST,a,b"
		// gives [a, b].
		codes.remove(0);

		// "GET_ITEM_LIST:code1=price1,code2=price2," (GMain.ms_EV_LIMIT_CHECK needs the comma after each entry)
		String list = "GET_ITEM_LIST:";
		try{
			for( String json : PlayStoreStub.getSkuDetails(codes) ){
				SkuDetails sku = new SkuDetails(json);
				list += sku.getSku()+"="+sku.getPrice()+",";
			}
		}catch( JSONException e ){
			// One bad JSON string replaces the whole answer, discarding any entries already
			// appended.
			list = "BILLINGERROR_SKU_DETAILS";
		}
		respons( list );
	}
}
