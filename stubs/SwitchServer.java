// Stand-in for the channel switch server, not the real one. It answers
// /WebTest/GameQuery?channel=X with the payWay_case that stubs/switch.properties lists for X
// (404 for a channel it does not list). Run from the project root: java stubs/SwitchServer.java

import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import com.sun.net.httpserver.HttpServer;

public class SwitchServer {
	public static void main(String[] args) throws Exception {
		Properties table = new Properties();
		try (Reader reader = Files.newBufferedReader(Path.of("stubs/switch.properties"))) {
			table.load(reader);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
		server.createContext("/WebTest/GameQuery", exchange -> {
			String query = exchange.getRequestURI().getRawQuery();
			String channel = query != null && query.startsWith("channel=")
					? URLDecoder.decode(query.substring(8), StandardCharsets.UTF_8) : "";
			String answer = table.getProperty(channel);
			System.out.println("switch stand-in: channel " + channel + " -> " + answer);
			byte[] body = (answer == null ? "unknown channel" : answer).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.out.println("switch stand-in listening on 127.0.0.1:8080");
	}
}
