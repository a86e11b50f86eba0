// Stands for the online English dictionary API that DictioneryActivity asks: a local HTTP server
// answering GET <base><word> with that API's JSON array, from stubs/dictionary/server/words.json.
package dictionary.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

public class DictionaryServer {
    private static final String PATH = "/api/v2/entries/en/";
    private static HttpServer server;

    /** Starts on 127.0.0.1 (port 0 picks a free one) and returns the base URL to append a word to. */
    public static synchronized String start(int port) throws IOException {
        stop();
        JsonArray words = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("stubs/dictionary/server/words.json")), StandardCharsets.UTF_8)).getAsJsonArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, exchange -> answer(exchange, words));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void answer(HttpExchange exchange, JsonArray words) throws IOException {
        String raw = exchange.getRequestURI().getRawPath().substring(PATH.length());
        String word = URLDecoder.decode(raw, "UTF-8").trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement entry : words) {
            if (entry.getAsJsonObject().get("word").getAsString().equals(word)) {
                found.add(entry);
            }
        }
        int status = found.size() > 0 ? 200 : 404;
        // The 404 body carries only the title; the public dictionary API's not-found reply also
        // has message and resolution fields.
        byte[] body = (status == 200 ? found.toString() : "{\"title\":\"No Definitions Found\"}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
