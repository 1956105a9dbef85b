/*
 * Stand-in for the shop's REST catalog API and its Odoo GraphQL shop, for the tests and the start command.
 * One JDK HttpServer on 127.0.0.1 serves both from in-memory state loaded from seed.json:
 *  - REST at the paths IxviMexService declares (catalog menus, diagram groups and pages, products,
 *    documents, product listings, app updates, and the app-token endpoints nonce/verify/refresh);
 *    the paths AuthorizationInterceptor signs answer 401 without a valid app token.
 *  - GraphQL at POST /graphql, dispatched on operationName (see OdooShop), answering 200 with
 *    GraphQL errors, sessions by the session_id cookie or the x-openerp-session-id header.
 *  - Small generated PNGs for every image URL it hands out (/img/..., /web/image/...).
 * Run standalone with main(port); tests use start(0), url() and stop().
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import stubserver.Model.*;

public final class ShopServer {
    // Values the seed holds, for tests.
    public static final String DEMO_EMAIL = "demo@shop.example";
    public static final String DEMO_PASSWORD = "Demo1234!";
    public static final String DEMO_NAME = "Demo Customer";
    public static final String APPROVED_CARD = "4111111111111111";
    /** Passes the Luhn check but the stand-in payment gateway declines it (xResponseCode "2"). */
    public static final String DECLINED_CARD = "4000300011112220";
    public static final String GIFT_CARD_SMALL = "GIFT-25-SMALL";   // 25.00
    public static final String GIFT_CARD_LARGE = "GIFT-500-LARGE";  // 500.00, covers any seed cart
    public static final String GIFT_CARD_USED = "GIFT-USED-0000";   // no balance left
    public static final String OPAQUE_DESCRIPTOR = "COMMON.ACCEPT.INAPP.PAYMENT";
    public static final int AUTHORIZE_PROVIDER_ID = 10;
    public static final String AUTHORIZE_LOGIN_ID = "stub-login-id";
    public static final String AUTHORIZE_CLIENT_KEY = "stub-client-key";
    public static final int PRODUCT_IN_STOCK = 1001, PRODUCT_IN_STOCK_TEMPLATE = 501, PRODUCT_IN_STOCK_VARIANT = 601;
    public static final int PRODUCT_WITH_OPTIONS = 1006;  // two options (1006, 1007) of one template
    public static final int PRODUCT_REST_ONLY = 1008;     // no Odoo ids: availability via REST
    public static final String MAKE_YAMAHA = "Yamaha", MAKE_EVINRUDE = "Evinrude", MAKE_MERCURY = "Mercury";
    public static final String MODEL_NEW_STYLE = "F150TXR";    // Yamaha/Outboard/2005/F150, leads to diagramGroup
    public static final String MODEL_OLD_STYLE = "E90FSLEUM";  // Evinrude/Outboard/2001/90 HP, leads to diagramGroupOld
    public static final String MODEL_MERCURY = "1115F41ED";    // Mercury/Outboard/2010/115 HP
    public static final String DIAGRAM_PAGE = "510101";        // first page of F150TXR, parts refno 1..4
    public static final String GROUP_NEW_STYLE = "yam-f150txr-2005"; // F150TXR's diagram group id (the engine's groupId)
    public static final double TAX_RATE = 0.07;
    public static final long ACCESS_TOKEN_TTL_MS = TimeUnit.HOURS.toMillis(1);

    static final Gson REST = new GsonBuilder().disableHtmlEscaping().create();
    static final Gson GQL = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final SecureRandom RANDOM = new SecureRandom();
    static final DateTimeFormatter REST_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    final Seed seed;
    final Map<Integer, Product> byId = new LinkedHashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    final Set<String> nonces = new HashSet<>(), refreshTokens = new HashSet<>();
    final Map<String, Long> appTokens = new HashMap<>();
    final JsonArray appUpdates;
    final OdooShop shop;
    private final HttpServer http;
    private final ExecutorService pool;
    private final String origin;

    private ShopServer(int port) throws Exception {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        try (var in = new InputStreamReader(Objects.requireNonNull(ShopServer.class.getResourceAsStream("/stubserver/seed.json"),
                "seed.json not on the class path"), StandardCharsets.UTF_8)) {
            seed = REST.fromJson(in, Seed.class);
        }
        long now = System.currentTimeMillis();
        for (Product p : seed.products) {
            p.checkedAt = now - TimeUnit.DAYS.toMillis(p.checked) - TimeUnit.HOURS.toMillis(1);
            byId.put(p.id, p);
        }
        appUpdates = seed.appUpdates.deepCopy();
        shop = new OdooShop(this);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-stand-in");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        origin = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("Unable to start the shop stand-in: " + e, e);
        }
    }

    /** "http://127.0.0.1:PORT", no trailing slash. */
    public String url() {
        return origin;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Publishes an app update (newer than the app's 2.3.7 makes the app offer it at start). */
    public synchronized void publishUpdate(String version, boolean breaking) {
        JsonObject u = obj("appName", "IxviMex", "version", version, "date", LocalDateTime.now().format(REST_DATE),
                "changes", list(List.of(obj("description", "Version " + version))),
                "features", list(List.of(obj("feature_id", "release-" + version, "is_breaking_change", breaking ? 1 : 0))));
        appUpdates.add(u);
    }

    /** Publishes a tech article of manufacturer mfg (its mfg_account_id) with one section; returns its doc id. */
    public synchronized int publishArticle(String title, int mfg) {
        Doc d = new Doc();
        d.id = seed.docs.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        d.mfg = mfg;
        d.title = title;
        d.author = "Tech Desk";
        d.type = "Guide";
        d.engineType = "Outboard";
        d.added = d.updated = LocalDateTime.now().format(REST_DATE);
        d.tags = List.of("Bulletins");
        d.sections = List.of(List.of(title, "<p>" + title + "</p>"));
        seed.docs.add(d);
        return d.id;
    }

    public static void main(String[] args) {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop stand-in listening on " + s.url() + " (GraphQL at " + s.url() + "/graphql)");
    }

    // ---------------------------------------------------------------- HTTP

    record Reply(int code, String type, byte[] body, Map<String, String> headers) {
        static Reply json(int code, JsonElement body, Gson gson) {
            return new Reply(code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8), new LinkedHashMap<>());
        }
    }

    private void handle(HttpExchange ex) {
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getRawPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Reply r;
            try {
                synchronized (this) {
                    r = route(method, path, query(ex.getRequestURI().getRawQuery()), body, ex.getRequestHeaders());
                }
            } catch (Exception e) {
                r = error(500, "Internal Server Error", String.valueOf(e));
            }
            if (System.getProperty("stubserver.verbose") != null) System.out.println("[shop] " + method + " " + path + " -> " + r.code());
            r.headers().forEach((k, v) -> ex.getResponseHeaders().add(k, v));
            ex.getResponseHeaders().set("Content-Type", r.type());
            ex.sendResponseHeaders(r.code(), r.body().length == 0 ? -1 : r.body().length);
            if (r.body().length > 0) ex.getResponseBody().write(r.body());
        } catch (Exception ignored) {
            // client went away
        } finally {
            ex.close();
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
        }
        return q;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static Reply error(int code, String error, String message) {
        return Reply.json(code, obj("statusCode", code, "error", error, "message", message), REST);
    }

    static Reply ok(JsonElement body) {
        return Reply.json(200, body, REST);
    }

    /** The paths AuthorizationInterceptor signs with the app token. */
    static boolean signed(String path) {
        return List.of("/v2/cms/parts_menu", "/v2/cms/diagram_group", "/v2/cms/diagram_page", "/v2/cms/single_product").stream()
                .anyMatch(path::equalsIgnoreCase)
                || path.toLowerCase(Locale.ROOT).contains("/v2/document/") || path.toLowerCase(Locale.ROOT).contains("v2/mfg/");
    }

    private Reply route(String method, String path, Map<String, String> q, String body, Headers h) {
        if (path.equals("/graphql")) {
            return method.equals("POST") ? shop.handle(body, h) : error(405, "Method Not Allowed", "POST only");
        }
        if (path.startsWith("/img/") || path.startsWith("/web/image/")) return image(path);
        if (signed(path)) {
            Long exp = appTokens.get(h.getFirst("Authorization"));
            if (exp == null || exp < System.currentTimeMillis()) return error(401, "Unauthorized", "A valid app token is required");
        }
        String[] s = path.split("/");
        String p = path.toLowerCase(Locale.ROOT);
        switch (p) {
            case "/v2/search/suggestions": return ok(searchSuggestions(q.getOrDefault("query", "")));
            case "/v2/cms/parts_menu": return partsMenu(q);
            case "/v2/cms/diagram_group": return diagramGroupOld(q);
            case "/v2/cms/diagram_page": return diagramPage(q);
            case "/v2/cms/single_product": return singleProduct(q.get("productId"));
            case "/v2/document/support": return ok(docPage(d -> d.support, 1000, 1));
            case "/v2/document/tech_articles": return ok(docPage(techFilter(q, null), intOr(q.get("pageSize"), 20), intOr(q.get("page"), 1)));
            case "/v2/document/search": return ok(obj("documents", docPage(techFilter(q, q.getOrDefault("searchText", "")),
                    intOr(q.get("pageSize"), 20), intOr(q.get("page"), 1))));
            case "/v2/catalog/category": return category(seed.categories.stream().filter(c -> Objects.equals(c.key, q.get("key"))).findFirst().orElse(null));
            case "/v2/app/updates": return ok(appUpdates.deepCopy());
            case "/v2/auth/nonce": return nonce();
            case "/v2/auth/verify": return method.equals("POST") ? verify(body) : error(405, "Method Not Allowed", "POST only");
            case "/v2/auth/refresh": return method.equals("POST") ? refresh(body) : error(405, "Method Not Allowed", "POST only");
            default:
        }
        if (s.length == 4 && p.startsWith("/v2/document/")) return document(s[3]);
        if (s.length == 5 && p.startsWith("/v2/mfg/availability/")) return updateAvailability(s[4]);
        if (s.length == 7 && p.startsWith("/v2/mfg/")) return diagramGroup(decode(s[3]), decode(s[4]), decode(s[5]), decode(s[6]));
        if (s.length == 5 && p.startsWith("/v2/catalog/category/")) {
            int id = intOr(s[4], -1);
            return category(seed.categories.stream().filter(c -> c.id == id).findFirst().orElse(null));
        }
        return error(404, "Not Found", "No route for " + method + " " + path);
    }

    // ---------------------------------------------------------------- REST: catalog

    static String slug(String s) {
        return s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    static int intOr(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double r2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.US, "$%.2f", v);
    }

    String img(String name) {
        return origin + "/img/" + name + ".png";
    }

    /** The engine's result link: new style /make/group/line/year/model, old style /make/group.cfm?mdl=... */
    static String enginePath(Engine e) {
        return e.style.equals("new")
                ? "/" + slug(e.make) + "/" + e.group + "/" + slug(e.line) + "/" + slug(e.year) + "/" + slug(e.model)
                : "/" + slug(e.make) + "/" + e.group + ".cfm?mdl=" + e.mdl;
    }

    private JsonElement searchSuggestions(String query) {
        String t = query.trim().toLowerCase(Locale.ROOT);
        Predicate<String> hit = v -> !t.isEmpty() && v != null && v.toLowerCase(Locale.ROOT).contains(t);
        JsonArray models = list(seed.engines.stream().filter(e -> hit.test(e.model) || hit.test(e.engine) || hit.test(e.make) || hit.test(e.mdl))
                .limit(10).map(e -> obj("mfg_name", e.mfgName, "mfg_group", e.make, "product_line", e.line, "year", e.year,
                        "engine", e.engine, "model", e.model, "result_link", enginePath(e))).toList());
        JsonArray products = list(seed.products.stream().filter(p -> hit.test(p.name) || hit.test(p.sku)).limit(10)
                .map(p -> obj("product_id", p.id, "mfg_account_id", p.mfg, "name", p.name, "account_name", p.brand,
                        "lg_image", img("product/" + p.id))).toList());
        return obj("models", models, "products", products);
    }

    private Reply partsMenu(Map<String, String> q) {
        List<String> menus = new ArrayList<>();
        for (int i = 0; i < 4 && q.get("menu" + i) != null; i++) menus.add(q.get("menu" + i));
        if (menus.isEmpty()) return error(400, "Bad Request", "menu0 is required");
        List<Engine> found = seed.engines.stream().filter(e -> {
            String[] levels = {e.make, e.line, e.year, e.engine};
            for (int i = 0; i < menus.size(); i++) if (!levels[i].equalsIgnoreCase(menus.get(i))) return false;
            return true;
        }).toList();
        if (menus.size() == 4) {
            return ok(list(found.stream().map(e -> obj("result", e.model, "menu_id", enginePath(e), "group_id", e.group,
                    "group_menu_id", e.groupMenuId, "mfg_account_id", String.valueOf(e.mfg), "mdl", e.mdl)).toList()));
        }
        Set<String> next = new LinkedHashSet<>();
        for (Engine e : found) next.add(new String[]{e.line, e.year, e.engine}[menus.size() - 1]);
        return ok(list(next.stream().map(v -> obj("menu_id", v)).toList()));
    }

    private Reply diagramGroup(String brand, String line, String year, String model) {
        Engine e = seed.engines.stream().filter(x -> x.style.equals("new") && slug(x.make).equals(slug(brand)) && slug(x.line).equals(slug(line))
                && slug(x.year).equals(slug(year)) && slug(x.model).equals(slug(model))).findFirst().orElse(null);
        return e == null ? error(404, "Not Found", "No diagram group for " + String.join("/", brand, line, year, model)) : ok(groupJson(e));
    }

    private Reply diagramGroupOld(Map<String, String> q) {
        Engine e = seed.engines.stream().filter(x -> x.group.equals(q.get("groupId"))).findFirst().orElse(null);
        if (e == null || (q.get("mfgId") != null && intOr(q.get("mfgId"), -1) != e.mfg)) {
            return error(404, "Not Found", "No diagram group " + q.get("groupId") + " for manufacturer " + q.get("mfgId"));
        }
        return ok(groupJson(e));
    }

    private JsonObject groupJson(Engine e) {
        Set<Product> featured = new LinkedHashSet<>();
        e.pages.forEach(pg -> pg.parts.forEach(part -> featured.add(byId.get(part.get(1).getAsInt()))));
        return obj("group_info", list(List.of(obj("group_menu_id", e.groupMenuId, "alt_title", e.title))),
                "pages", list(e.pages.stream().map(pg -> obj("pageid", pg.id, "page_title", pg.title, "crowley_thumb_url", img("thumb/" + pg.id))).toList()),
                "featured_items", list(featured.stream().limit(2).map(this::productItem).toList()));
    }

    private Page page(String id) {
        for (Engine e : seed.engines) for (Page p : e.pages) if (p.id.equals(id)) return p;
        return null;
    }

    /** Marker boxes in diagram-image pixels (800x600), one per distinct reference number. */
    static Map<Integer, int[]> refBoxes(Page page) {
        Map<Integer, int[]> boxes = new LinkedHashMap<>();
        for (JsonArray part : page.parts) {
            int ref = part.get(0).getAsInt(), i = boxes.size();
            if (!boxes.containsKey(ref)) {
                int x = 110 + (i % 3) * 230, y = 150 + (i / 3) * 220;
                boxes.put(ref, new int[]{x, y, x + 64, y + 44});
            }
        }
        return boxes;
    }

    private Reply diagramPage(Map<String, String> q) {
        Page pg = page(String.valueOf(q.get("pageId")));
        if (pg == null) return error(404, "Not Found", "No diagram page " + q.get("pageId"));
        String key = q.getOrDefault("key", "diagram,parts,refnums");
        JsonArray diagram = new JsonArray(), parts = new JsonArray(), refnums = new JsonArray();
        if (key.contains("diagram")) diagram.add(obj("page_title", pg.title, "crowley_image_url", img("diagram/" + pg.id)));
        if (key.contains("parts")) {
            int line = 0;
            for (JsonArray part : pg.parts) {
                Product p = byId.get(part.get(1).getAsInt());
                JsonObject j = obj("product_id", p.id, "name", p.name, "sku", p.sku, "lineno", ++line, "levelno", 0,
                        "linedescr", part.get(2).getAsString(), "notes", part.get(3).getAsString(),
                        "base_price", String.format(Locale.US, "%.2f", p.base), "retail_price", String.format(Locale.US, "%.2f", p.price),
                        "discount_text", p.discount == null ? "" : p.discount, "sm_image", img("product/" + p.id + "-sm"),
                        "refno", part.get(0).getAsString(), "partno", p.sku, "ship_class", shipClass(p), "ship_status", shipStatus(p));
                if (p.tmpl != null) j.addProperty("odoo_product_template_id", p.tmpl);
                if (p.var != null) j.addProperty("odoo_product_product_id", p.var);
                parts.add(j);
            }
        }
        if (key.contains("refnums")) refBoxes(pg).forEach((ref, b) -> refnums.add(obj("label", ref, "x1", b[0], "y1", b[1], "x2", b[2], "y2", b[3])));
        return ok(obj("diagram", diagram, "parts", parts, "refnums", refnums));
    }

    /** Same rule as the app's ProductPageItem(ProductDetails): stock, else the supplier's delay in days. */
    static String shipClass(Product p) {
        if (p.qty > 0) return "now";
        int d = p.days == null ? 0 : p.days;
        return d == -1 ? "possible_delays" : d >= 999 ? "never" : d >= 8 ? "backordered" : "later";
    }

    static String shipStatus(Product p) {
        return switch (shipClass(p)) {
            case "now" -> "Ships Immediately";
            case "possible_delays" -> "Possible delays";
            case "never" -> "No Longer Available";
            case "backordered" -> "Backordered";
            default -> "Leaves in 6-8 days";
        };
    }

    static String inventory(Product p) {
        return p.qty > 0 ? p.qty + " in stock" : "Out of stock";
    }

    /** The products shown on one product page: the options of one Odoo template, else the product alone. */
    List<Product> options(Product p) {
        return p.tmpl == null ? List.of(p) : seed.products.stream().filter(x -> p.tmpl.equals(x.tmpl)).toList();
    }

    static String priceRange(List<Product> ps) {
        double lo = ps.stream().mapToDouble(x -> x.price).min().orElse(0), hi = ps.stream().mapToDouble(x -> x.price).max().orElse(0);
        return lo == hi ? money(lo) : money(lo) + " - " + money(hi);
    }

    JsonObject productItem(Product p) {
        List<Product> ps = options(p);
        return obj("product_id", p.id, "sku", p.sku, "name", p.name, "brand", p.brand, "price_range", priceRange(ps),
                "max_price", ps.stream().mapToDouble(x -> x.price).max().orElse(p.price), "discount_text", p.discount,
                "main_image", img("product/" + p.id));
    }

    static final String[] WAREHOUSE_NAMES = {"unavailable", "Unavailable", "limited", "Limited", "cross_ship", "Cross Ship", "no_data", "No data"};

    static String warehouse(Product p, int i) {
        return p.whs == null || i >= p.whs.size() ? "no_data" : p.whs.get(i);
    }

    static String warehouseName(String v) {
        for (int i = 0; i < WAREHOUSE_NAMES.length; i += 2) if (WAREHOUSE_NAMES[i].equals(v)) return WAREHOUSE_NAMES[i + 1];
        return "No data";
    }

    static String localTime(long ms, DateTimeFormatter f) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(f);
    }

    private JsonObject productPageItem(Product p) {
        JsonObject j = obj("product_id", p.id, "mfg_account_id", p.mfg,
                "product_link", "/" + slug(p.brand) + "/" + slug(p.name) + "/" + p.id + ".cfm", "sku", p.sku, "name", p.name,
                "alt_name", p.option == null ? p.name : p.name + " (" + p.option + ")", "group_name", p.option, "account_name", p.brand,
                "account_logo", img("logo/" + slug(p.brand)), "base_price", p.base, "retail_price", p.price, "display_price", money(p.price),
                "ship_class", shipClass(p), "ship_status", shipStatus(p), "inventory", inventory(p), "discount_text", p.discount,
                "mfg_dateupdated", localTime(p.checkedAt, REST_DATE), "mfg_message", "Supplier stock as last checked",
                "mfg_days_since_update", (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - p.checkedAt));
        for (int i = 0; i < 4; i++) j.addProperty("mfg_whs" + (i + 1), warehouseName(warehouse(p, i)));
        if (p.tmpl != null) j.addProperty("odoo_product_template_id", p.tmpl);
        if (p.var != null) j.addProperty("odoo_product_product_id", p.var);
        return j;
    }

    private Reply singleProduct(String productId) {
        Product p = byId.get(intOr(productId, -1));
        if (p == null) return error(404, "Not Found", "No product " + productId);
        List<Product> ps = options(p);
        List<JsonObject> reviews = new ArrayList<>();
        ps.forEach(x -> { if (x.reviews != null) x.reviews.forEach(r -> reviews.add(r.getAsJsonObject())); });
        double avg = reviews.stream().mapToInt(r -> r.get("store_rating").getAsInt()).average().orElse(0);
        JsonObject agg = obj("price_text", priceRange(ps), "disc_text", p.discount, "ship_class", shipClass(p), "ship_status", shipStatus(p),
                "ship_inventory", inventory(p), "avg_rating", reviews.isEmpty() ? null : String.format(Locale.US, "%.1f", avg), "num_ratings", reviews.size());
        return ok(obj("agg", agg, "product", list(ps.stream().map(this::productPageItem).toList()),
                "images", list(List.of(obj("xl_image", img("product/" + p.id)), obj("xl_image", img("product/" + p.id + "-2")))),
                "repair_stories", list(reviews),
                "also_purchased", list(p.also == null ? List.of() : p.also.stream().map(byId::get).filter(Objects::nonNull).map(this::productItem).toList()),
                "doc_excerpts", list(p.docs == null ? List.of() : p.docs.stream().map(this::doc).filter(Objects::nonNull)
                        .map(d -> obj("doc_id", d.id, "title", d.title)).toList())));
    }

    private Reply updateAvailability(String productId) {
        Product p = byId.get(intOr(productId, -1));
        if (p == null) return error(404, "Not Found", "No product " + productId);
        p.checkedAt = System.currentTimeMillis();
        return ok(obj("product_id", p.id, "mfg_dateupdated", localTime(p.checkedAt, REST_DATE), "status", "updated"));
    }

    private Reply category(Category c) {
        if (c == null) return error(404, "Not Found", "No such category");
        List<JsonObject> crumbs = new ArrayList<>();
        for (Category x = c; x != null; ) {
            crumbs.add(0, obj("name", x.name));
            int parent = x.parent;
            x = parent == 0 ? null : seed.categories.stream().filter(y -> y.id == parent).findFirst().orElse(null);
        }
        return ok(obj("products", list(c.products.stream().map(byId::get).filter(Objects::nonNull).map(this::productItem).toList()),
                "sub_cats", list(seed.categories.stream().filter(x -> x.parent == c.id).map(x -> obj("category_id", x.id,
                        "parent_category_id", x.parent, "dealer_id", 0, "name", x.name, "parent_category_key", x.key)).toList()),
                "breadcrumbs", list(crumbs)));
    }

    // ---------------------------------------------------------------- REST: documents

    private Doc doc(int id) {
        return seed.docs.stream().filter(d -> d.id == id).findFirst().orElse(null);
    }

    private Predicate<Doc> techFilter(Map<String, String> q, String text) {
        Integer brand = q.get("brandId") == null ? null : intOr(q.get("brandId"), -1);
        String t = text == null ? null : text.trim().toLowerCase(Locale.ROOT);
        return d -> !d.support && (brand == null || brand.equals(d.mfg))
                && (t == null || (d.title + " " + Objects.toString(d.content, "") + " " + d.sections).toLowerCase(Locale.ROOT).contains(t));
    }

    /** {items, totalPages}: 1-based pages. */
    private JsonObject docPage(Predicate<Doc> filter, int pageSize, int page) {
        List<Doc> all = seed.docs.stream().filter(filter).toList();
        int size = Math.max(1, pageSize), pages = (all.size() + size - 1) / size, from = Math.max(0, (page - 1) * size);
        List<JsonObject> items = all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())).stream()
                .map(d -> obj("doc_id", d.id, "title", d.title, "author", d.author, "thumbnail", img("doc/" + d.id),
                        "tags", list(d.tags.stream().map(t -> obj("id", t)).toList()))).toList();
        return obj("items", list(items), "totalPages", pages);
    }

    private Reply document(String id) {
        Doc d = doc(intOr(id, -1));
        if (d == null) return error(404, "Not Found", "No document " + id);
        List<JsonObject> sections = new ArrayList<>();
        for (int i = 0; i < d.sections.size(); i++) {
            int sid = d.id * 10 + i + 1;
            sections.add(obj("section_id", sid, "title", d.sections.get(i).get(0), "content_html", d.sections.get(i).get(1),
                    "images", list(List.of(obj("doc_image_id", sid, "lg_image", img("doc/" + d.id + "-" + (i + 1)))))));
        }
        return ok(obj("doc_id", d.id, "title", d.title, "author", d.author, "doc_link", "/docs/" + d.id + "/" + slug(d.title),
                "tech_article", d.support ? null : obj("article_type", d.type, "mfg_account_id", String.valueOf(d.mfg),
                        "engine_type", d.engineType, "service_time", d.time, "service_difficulty", d.difficulty),
                "date_added", d.added, "date_updated", d.updated, "content_html", d.content, "sections", list(sections)));
    }

    // ---------------------------------------------------------------- REST: app token (nonce -> verify -> access/refresh)

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private Reply nonce() {
        byte[] n = new byte[24];
        RANDOM.nextBytes(n);
        nonces.add(Base64.getEncoder().encodeToString(n));
        return Reply.json(200, REST.toJsonTree(n), REST);  // a JSON array of signed bytes
    }

    private Reply tokens() {
        String access = "app." + randomHex(20), refresh = "ref." + randomHex(20);
        appTokens.put(access, System.currentTimeMillis() + ACCESS_TOKEN_TTL_MS);
        refreshTokens.add(refresh);
        return ok(obj("accessToken", access, "refreshToken", refresh));
    }

    /** The nonce a JWS "header.payload.signature" carries in its payload, as issued (Base64), or null. */
    static String jwsNonce(String jws) {
        String[] parts = jws.split("\\.", -1);
        if (parts.length != 3) return null;
        try {
            // The payload is decoded but the signature part is never checked, so any three-part
            // token whose payload holds an issued nonce is accepted. A JWS verifier following the
            // standard accepts the payload only after the signature checks out.
            JsonObject payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1].replace('+', '-').replace('/', '_')
                    .replace("=", "")), StandardCharsets.UTF_8)).getAsJsonObject();
            String n = payload.get("nonce").getAsString();
            byte[] raw = n.contains("-") || n.contains("_") ? Base64.getUrlDecoder().decode(n.replace("=", "")) : Base64.getDecoder().decode(n);
            return Base64.getEncoder().encodeToString(raw);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Trusts the attestation when it carries a nonce this server issued (once); the app password is not compared. */
    private Reply verify(String body) {
        try {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonPrimitive() || !e.getValue().getAsJsonPrimitive().isString()) continue;
                String nonce = jwsNonce(e.getValue().getAsString());
                if (nonce != null && nonces.remove(nonce)) return tokens();
            }
        } catch (RuntimeException ignored) {
            // malformed body
        }
        return error(401, "Unauthorized", "Attestation could not be verified");
    }

    private Reply refresh(String body) {
        try {
            JsonElement t = JsonParser.parseString(body).getAsJsonObject().get("refreshToken");
            if (t != null && !t.isJsonNull() && refreshTokens.remove(t.getAsString())) return tokens();
        } catch (RuntimeException ignored) {
            // malformed body
        }
        return error(401, "Unauthorized", "Unknown refresh token");
    }

    // ---------------------------------------------------------------- images

    private Reply image(String path) {
        byte[] png = images.computeIfAbsent(path, this::draw);
        return new Reply(200, "image/png", png, new LinkedHashMap<>());
    }

    private byte[] draw(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".png", "");
        Page page = path.startsWith("/img/diagram/") ? page(name) : null;
        int w = page != null ? 800 : path.startsWith("/img/thumb/") ? 240 : path.startsWith("/img/doc/") ? 320 : path.startsWith("/img/flag/") ? 64 : 256;
        int hgt = page != null ? 600 : path.startsWith("/img/thumb/") ? 180 : path.startsWith("/img/doc/") ? 200 : path.startsWith("/img/flag/") ? 40 : 256;
        if (name.endsWith("-sm")) w = hgt = 96;
        BufferedImage im = new BufferedImage(w, hgt, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        Color tint = Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.35f, 0.95f);
        g.setColor(page != null ? Color.WHITE : tint);
        g.fillRect(0, 0, w, hgt);
        g.setColor(tint.darker().darker());
        g.setStroke(new BasicStroke(3));
        g.drawRect(4, 4, w - 9, hgt - 9);
        try {
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(10, hgt / 12)));
            g.drawString(page != null ? page.title : name, 14, 14 + hgt / 12);
            if (page != null) {
                g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
                refBoxes(page).forEach((ref, b) -> {
                    g.drawOval(b[0] - 40, b[1] - 50, 140, 140);
                    g.drawRect(b[0], b[1], b[2] - b[0], b[3] - b[1]);
                    String label = String.valueOf(ref);
                    g.drawString(label, (b[0] + b[2] - g.getFontMetrics().stringWidth(label)) / 2, b[3] - 12);
                });
            }
        } catch (Throwable noFonts) {
            // a machine without fonts still gets the picture
        } finally {
            g.dispose();
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(im, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject obj(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static JsonArray list(Collection<?> items) {
        JsonArray a = new JsonArray();
        items.forEach(x -> a.add(el(x)));
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) return list(c);
        return REST.toJsonTree(v);
    }

    static String sha256(String s) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) out.append(String.format("%02x", b));
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
