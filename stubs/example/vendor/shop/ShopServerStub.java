package example.vendor.shop;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.UUID;

// Stand-in for the game's shop server (shop.vendor.example), which these machines do not have.
// A small HTTP server on 127.0.0.1: the code's requests reach it through the JVM's
// http.proxyHost/http.proxyPort settings, so the URLs in the code stay as they are.
// getuuid.php answers a new 32-character id, paymentcheck.php "0" (no points bought).
public class ShopServerStub {

	private static HttpServer server;

	// Points the shop has recorded for a paid purchase and not yet handed over: paymentcheck.php
	// answers them once, then "0" again. Only a test sets them, after a paid purchase (PlayStoreStub.paid).
	public static int points = 0;

	// Starts the server once and returns its port: then set http.proxyHost=127.0.0.1 and http.proxyPort=port.
	public static synchronized int start() throws IOException{
		if( server == null ){
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/app/item/getuuid.php", ex -> answer(ex, UUID.randomUUID().toString().replace("-", "")));
			server.createContext("/app/item/paymentcheck.php", ex -> answer(ex, "" + handOver()));
			server.start();
		}
		return server.getAddress().getPort();
	}

	private static synchronized int handOver(){
		int p = points;
		points = 0;
		return p;
	}

	private static void answer( HttpExchange ex, String body ) throws IOException{
		byte[] b = body.getBytes("UTF-8");
		ex.sendResponseHeaders(200, b.length);
		ex.getResponseBody().write(b);
		ex.close();
	}
}
