/*
 * Fetches a URL on a background thread and hands the body, decoded as UTF-8, to dataLoad on the UI
 * thread; callers subclass and override dataLoad to receive it. A non-200 status or an IOException
 * yields the empty string, so a failure looks the same as an empty body. After free_httpres
 * cancels the task, onPostExecute is not run, so dataLoad never sees that request.
 */
package syronor.hitpoint.rustgolem.http;

import android.content.Context;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// HTTP通信: execute("start") で取得し、本文をUIスレッドで dataLoad に渡す（失敗時は ""）
public class httpres extends AsyncTask<String, Void, String>{

	private String url;

	// The callers always pass false as the last argument; nothing reads it.
	public httpres( Context context ,String h_url ,boolean flag ){
		url = h_url;
	}
	// 結果取得処理（呼び出し側で上書き）
	public void dataLoad( String resStr ){}

	// 通信中の要求を破棄（dataLoad は呼ばれない）
	public void free_httpres(){
		cancel(true);
	}

	@Override
	protected String doInBackground( String... params ){
		HttpURLConnection con = null;
		try{
			con = (HttpURLConnection)new URL(url).openConnection();
			if( con.getResponseCode() != HttpURLConnection.HTTP_OK ){
				return "";
			}
			InputStream in = con.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int len;
			while( (len = in.read(buf)) != -1 ){
				out.write(buf, 0, len);
			}
			in.close();
			return out.toString("UTF-8");
		}catch( IOException e ){
			return "";
		}finally{
			if( con != null ){
				// The connection is released on every path, including the early return for a
				// non-OK status.
				con.disconnect();
			}
		}
	}

	@Override
	protected void onPostExecute( String resStr ){
		dataLoad( resStr );
	}
}
