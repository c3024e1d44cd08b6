/*
 * Reads productId and price from one store JSON object; a missing key makes the constructor throw
 * JSONException.
 */
package syronor.hitpoint.rustgolem.util;

import org.json.JSONException;
import org.json.JSONObject;

// ストアのアイテム情報（JSON）
public class SkuDetails {

	private String sku;
	private String price;

	public SkuDetails( String json ) throws JSONException{
		JSONObject o = new JSONObject(json);
		sku = o.getString("productId");
		price = o.getString("price");
	}
	public String getSku(){
		return sku;
	}
	public String getPrice(){
		return price;
	}
}
