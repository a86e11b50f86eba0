/*
 * Stand-in for the outside translation service that translation.TranslationTask asks: an HTTP
 * server on 127.0.0.1 (JDK com.sun.net.httpserver) answering GET /translate?from=&to=&text= with
 * the translation as UTF-8 plain text, 404 when it has none. It translates word by word from
 * glossary.tsv (one column per language code); unknown words stay as they are.
 */
package translation.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TranslationServer {
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{M}]+");
    private static HttpServer server;
    private static List<String> languages;
    private static List<String[]> rows;

    private TranslationServer() {
    }

    /** Starts the server on 127.0.0.1 at the given port (0 for any free one) and returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (server == null) {
            loadGlossary();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/translate", TranslationServer::handle);
            server.start();
        }
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void loadGlossary() throws IOException {
        byte[] data = Files.readAllBytes(Paths.get("stubs/translation/server/glossary.tsv"));
        String[] lines = new String(data, StandardCharsets.UTF_8).split("\r?\n");
        languages = List.of(lines[0].trim().split("\t"));
        rows = new ArrayList<>();
        for (int i = 1; i < lines.length; i++) {
            String[] cells = lines[i].split("\t");
            if (cells.length == languages.size()) {
                rows.add(cells);
            }
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        String result = translate(query.get("from"), query.get("to"), query.get("text"));
        byte[] body = (result == null ? "no translation" : result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(result == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Returns null when a language is not in the glossary or there is no text. */
    static String translate(String from, String to, String text) {
        int fromColumn = column(from);
        int toColumn = column(to);
        if (fromColumn < 0 || toColumn < 0 || text == null || text.trim().isEmpty()) {
            return null;
        }
        Map<String, String> words = new HashMap<>();
        for (String[] row : rows) {
            words.putIfAbsent(row[fromColumn].toLowerCase(Locale.ROOT), row[toColumn]);
        }
        Matcher matcher = WORD.matcher(text);
        StringBuilder out = new StringBuilder();
        while (matcher.find()) {
            String word = matcher.group();
            String translated = words.get(word.toLowerCase(Locale.ROOT));
            if (translated == null) {
                translated = word;
            } else if (Character.isUpperCase(word.charAt(0))) {
                translated = translated.substring(0, 1).toUpperCase(Locale.ROOT) + translated.substring(1);
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(translated));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    private static int column(String code) {
        if (code == null) {
            return -1;
        }
        String language = code.toLowerCase(Locale.ROOT).split("[-_]")[0];
        return languages.indexOf(language);
    }
}
