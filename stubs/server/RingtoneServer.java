// Stand-in for the ringtone download server (download-host.example), which cannot be had here: it
// serves the files of one folder by the request's path (/ringtones/NAME.mp3, /ring/NAME.mp3,
// /ring/NAME.ogg), 404 for a file it lacks, on a loopback port. The app reaches it through the
// proxy settings http.proxyHost=127.0.0.1 and http.proxyPort=its port, so requests arrive with an
// absolute URI.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class RingtoneServer {
	private final HttpServer server;

	// Serves dir on port, or on a free port when port is 0.
	public RingtoneServer(final File dir, int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				File file = new File(dir, exchange.getRequestURI().getPath());
				if (file.isFile()) {
					exchange.sendResponseHeaders(200, file.length());
					OutputStream out = exchange.getResponseBody();
					Files.copy(file.toPath(), out);
					out.close();
				} else {
					exchange.sendResponseHeaders(404, -1);
				}
				exchange.close();
			}
		});
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	// java -cp target/classes server.RingtoneServer DIR PORT
	public static void main(String[] args) throws IOException {
		RingtoneServer server = new RingtoneServer(new File(args[0]), Integer.parseInt(args[1]));
		System.out.println("Serving " + args[0] + " on 127.0.0.1:" + server.getPort());
	}
}
