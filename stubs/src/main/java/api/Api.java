// Stand-in for the web site's API, run as: PORT KEYGEN=PLAYER...
package api;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

public class Api {
	public static void main(String[] args) throws Exception {
		Map<String, String> waiting = new HashMap<>();
		for (int i = 1; i < args.length; i++)
			waiting.put(args[i].split("=")[0], args[i].split("=")[1]);
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			String[] query = exchange.getRequestURI().getQuery().split("[=&]");
			String keygen = query[1];
			boolean confirmed = waiting.remove(keygen, query[3]);
			byte[] page = (confirmed || waiting.containsKey(keygen) ? "<meta name=\"result\" content=\"" + confirmed + "\">" : "").getBytes();
			exchange.sendResponseHeaders(200, page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		server.start();
	}
}
