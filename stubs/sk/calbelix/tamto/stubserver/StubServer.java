/*
 * Stand-in for the app's REST service (TamtoApi), which no machine here reaches: an HTTP server on
 * the loopback address serving TamtoApi's paths from data.json, counting posted stats, and
 * answering /uploads/photos/NAME with a placeholder PNG. Dates written "@N HH:mm" in data.json are
 * N days from the day the server starts.
 */
package sk.calbelix.tamto.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StubServer {

    private static final int PAGE_SIZE = 4;
    private static final Pattern RELATIVE_DATE = Pattern.compile("@(-?\\d+) (\\d\\d:\\d\\d)");
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final JsonObject data;
    private final Map<String, AtomicInteger> stats = new ConcurrentHashMap<>();
    private JsonArray places;
    private JsonArray events;
    private JsonObject details;
    private HttpServer server;
    private ExecutorService executor;

    public StubServer() throws IOException {
        try (Reader reader = new InputStreamReader(StubServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    /** Starts on a free port of the loopback address and returns the base URL, which ends in "/". */
    public synchronized String start() throws IOException {
        JsonObject served = render(data, LocalDate.now()).getAsJsonObject();
        places = served.getAsJsonArray("places");
        events = served.getAsJsonArray("events");
        details = served.getAsJsonObject("details");
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return getBaseUrl();
    }

    public String getBaseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public synchronized void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** How many times stats/{id}/type/{type} was posted. */
    public int statCount(int id, int type) {
        AtomicInteger count = stats.get(id + "/" + type);
        return count == null ? 0 : count.get();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            boolean get = exchange.getRequestMethod().equals("GET");
            if (get && path.length == 2 && path[0].equals("places") && path[1].equals("page")) {
                sendJson(exchange, 200, page(number(query(exchange, "page"), 1)));
            } else if (get && path.length == 1 && path[0].equals("events")) {
                JsonObject body = new JsonObject();
                body.add("places", events);
                sendJson(exchange, 200, body);
            } else if (get && path.length == 2 && (path[0].equals("place") || path[0].equals("event"))) {
                JsonObject detail = detail(path[0].equals("place") ? places : events, number(path[1], -1));
                if (detail != null) sendJson(exchange, 200, detail); else notFound(exchange);
            } else if (exchange.getRequestMethod().equals("POST") && path.length == 4 && path[0].equals("stats")
                    && path[2].equals("type") && number(path[1], -1) >= 0 && number(path[3], -1) >= 0) {
                stats.computeIfAbsent(number(path[1], -1) + "/" + number(path[3], -1), key -> new AtomicInteger()).incrementAndGet();
                sendJson(exchange, 200, new JsonObject());
            } else if (get && path.length == 3 && path[0].equals("uploads") && path[1].equals("photos")) {
                send(exchange, 200, "image/png", placeholderPng(path[2]));
            } else {
                notFound(exchange);
            }
        } finally {
            exchange.close();
        }
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("error", "Not found");
        sendJson(exchange, 404, error);
    }

    // A Page of places: current_page, last_page and PAGE_SIZE places in data.
    private JsonObject page(int number) {
        JsonArray pagePlaces = new JsonArray();
        for (int i = Math.max(0, (number - 1) * PAGE_SIZE); i < Math.min(places.size(), number * PAGE_SIZE); i++) {
            pagePlaces.add(places.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("current_page", number);
        page.addProperty("last_page", Math.max(1, (places.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        page.add("data", pagePlaces);
        return page;
    }

    // A PlaceDetail: the place's own fields with its details (hours, admissions, contacts, ...).
    private JsonObject detail(JsonArray list, int id) {
        for (JsonElement element : list) {
            JsonObject place = element.getAsJsonObject();
            if (place.get("id").getAsInt() == id && details.has(String.valueOf(id))) {
                JsonObject detail = place.deepCopy();
                for (Map.Entry<String, JsonElement> entry : details.getAsJsonObject(String.valueOf(id)).entrySet()) {
                    detail.add(entry.getKey(), entry.getValue());
                }
                return detail;
            }
        }
        return null;
    }

    private static JsonElement render(JsonElement element, LocalDate day0) {
        if (element.isJsonObject()) {
            JsonObject object = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                object.add(entry.getKey(), render(entry.getValue(), day0));
            }
            return object;
        }
        if (element.isJsonArray()) {
            JsonArray array = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                array.add(render(item, day0));
            }
            return array;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            Matcher date = RELATIVE_DATE.matcher(element.getAsString());
            if (date.matches()) {
                return new JsonPrimitive(day0.plusDays(Long.parseLong(date.group(1)))
                        .atTime(LocalTime.parse(date.group(2))).format(DATE_FORMAT));
            }
        }
        return element;
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) return pair.substring(name.length() + 1);
        }
        return null;
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    // A plain 160x120 image, its colour taken from the name so photos can be told apart.
    private static byte[] placeholderPng(String name) throws IOException {
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        int colour = 0x404040 | (name.hashCode() & 0x7f7f7f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static void sendJson(HttpExchange exchange, int code, JsonElement body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Starts the server alone and prints its base URL; it runs until the process is stopped. */
    public static void main(String[] args) throws Exception {
        System.out.println(new StubServer().start());
        Thread.currentThread().join();
    }
}
