/*
 * The GraphQL half of the shop stand-in: the Odoo shop at POST /graphql. No GraphQL engine: the app sends
 * fixed documents, so requests are dispatched on operationName (checked against the document's head) and
 * each answer is built with exactly the fields of the app's selections and fragments. Always HTTP 200;
 * failures come as GraphQL errors with data null. Sessions: x-openerp-session-id header, else the
 * session_id cookie; Set-Cookie session_id when a session starts (login, register, a guest's first cart change).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.Model.*;

import static stubserver.ShopServer.list;
import static stubserver.ShopServer.obj;
import static stubserver.ShopServer.r2;

/**
 * Keeps the shop's run-time state in memory: sessions, orders, partners and transactions in maps,
 * with counters handing out new ids. Each handle call builds a Ctx holding the variables and the
 * resolved session, dispatch runs the named operation, and the fragment builders turn models into
 * JSON. A cart is a draft Order tied to both the session and the user. recompute sets the cart's
 * totals before each orderJson, and confirm makes it a sale order once authorizePayment or
 * makeGiftCardPayment accepts it. Unlike Odoo, which keeps all this in its database, everything is
 * lost when the process ends.
 */
final class OdooShop {
    static final long SESSION_TTL_MS = TimeUnit.DAYS.toMillis(7);
    static final DateTimeFormatter ORDER_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter SUPPLIER_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'.000000'");
    static final int GIFT_CARD_PRODUCT_ID = 9001;
    static final Pattern HEAD = Pattern.compile("^\\s*(query|mutation)\\s+(\\w+)");

    private final ShopServer server;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<Integer, Partner> partners = new LinkedHashMap<>();
    private final Map<String, Tx> transactions = new HashMap<>();
    private int nextOrder = 41, nextLine = 1, nextPartner = 100, nextUser = 2;

    OdooShop(ShopServer server) {
        this.server = server;
        for (User u : server.seed.users) {
            Partner p = u.address != null ? u.address : new Partner();
            p.id = nextPartner++;
            p.name = u.name;
            p.email = u.email;
            partners.put(p.id, p);
            u.partnerId = p.id;
            nextUser = Math.max(nextUser, u.id + 1);
        }
    }

    static final class GqlError extends RuntimeException {
        GqlError(String message) {
            super(message);
        }
    }

    /** One request: its variables, its session (or none) and the session to announce with Set-Cookie. */
    final class Ctx {
        final JsonObject vars;
        Session session, announce;

        Ctx(JsonObject vars, Session session) {
            this.vars = vars;
            this.session = session;
        }

        String str(String k) {
            JsonElement e = vars.get(k);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        Integer num(String k) {
            JsonElement e = vars.get(k);
            return e == null || e.isJsonNull() ? null : e.getAsInt();
        }

        String required(String k) {
            String v = str(k);
            if (v == null || v.isBlank()) throw new GqlError("Field '" + k + "' is required");
            return v.trim();
        }

        User user() {
            return session == null || session.userId == null ? null : userById(session.userId);
        }

        User requireUser() {
            User u = user();
            if (u == null) throw new GqlError("You must be logged in");
            return u;
        }

        Session startSession() {
            session = new Session(ShopServer.randomHex(20), System.currentTimeMillis() + SESSION_TTL_MS);
            sessions.put(session.id, session);
            announce = session;
            return session;
        }

        /** The caller's cart (a draft order); created when asked (a guest gets a session for it). */
        Order cart(boolean create) {
            Order o = session == null || session.cartId == null ? null : orders.get(session.cartId);
            if (o != null && o.draft) return o;
            if (!create) return null;
            if (session == null) startSession();
            User u = user();
            o = u != null && u.cartId != null && orders.get(u.cartId) != null && orders.get(u.cartId).draft ? orders.get(u.cartId) : newOrder(u);
            session.cartId = o.id;
            return o;
        }

        Order requireCart() {
            Order o = cart(false);
            if (o == null) throw new GqlError("Your cart is empty");
            return o;
        }
    }

    User userById(int id) {
        return server.seed.users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    Order newOrder(User u) {
        Order o = new Order();
        o.id = nextOrder++;
        o.name = String.format("S%05d", o.id);
        o.date = LocalDateTime.now().format(ORDER_DATE);
        if (u != null) {
            o.userId = u.id;
            o.partnerId = o.shippingId = u.partnerId;
            u.cartId = o.id;
        }
        orders.put(o.id, o);
        return o;
    }

    // ---------------------------------------------------------------- request

    ShopServer.Reply handle(String body, Headers h) {
        JsonObject out = new JsonObject();
        Ctx c = new Ctx(new JsonObject(), session(h));
        try {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            String query = req.has("query") && !req.get("query").isJsonNull() ? req.get("query").getAsString() : "";
            String op = req.has("operationName") && !req.get("operationName").isJsonNull() ? req.get("operationName").getAsString() : null;
            // Only the operation keyword and name at the head of the document are matched. The
            // selection set, fragments and variable types are never parsed or validated, as a
            // GraphQL server would do, so a changed query still gets the same fixed answer shape.
            Matcher m = HEAD.matcher(query);
            if (op == null && m.find()) op = m.group(2);
            else if (op != null && m.reset().find() && !m.group(2).equals(op)) throw new GqlError("operationName " + op + " does not match the document");
            if (op == null) throw new GqlError("operationName is required");
            if (req.has("variables") && req.get("variables").isJsonObject()) c.vars.asMap().putAll(req.getAsJsonObject("variables").asMap());
            JsonObject data = new JsonObject();
            data.add(op, dispatch(op, c));
            out.add("data", data);
        } catch (GqlError e) {
            out.add("data", JsonNull.INSTANCE);
            out.add("errors", list(List.of(obj("message", e.getMessage()))));
        } catch (RuntimeException e) {
            out.add("data", JsonNull.INSTANCE);
            out.add("errors", list(List.of(obj("message", "Bad request: " + e))));
        }
        ShopServer.Reply r = ShopServer.Reply.json(200, out, ShopServer.GQL);
        if (c.announce != null) {
            r.headers().put("Set-Cookie", "session_id=" + c.announce.id + "; Expires="
                    + DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC).plusSeconds(SESSION_TTL_MS / 1000))
                    + "; Max-Age=" + SESSION_TTL_MS / 1000 + "; HttpOnly; Path=/");
        }
        return r;
    }

    Session session(Headers h) {
        String sid = h.getFirst("x-openerp-session-id");
        if (sid == null && h.get("Cookie") != null) {
            for (String header : h.get("Cookie")) {
                for (String kv : header.split(";")) {
                    String[] p = kv.trim().split("=", 2);
                    if (p.length == 2 && p[0].equals("session_id")) sid = p[1];
                }
            }
        }
        Session s = sid == null ? null : sessions.get(sid);
        return s == null || s.expires < System.currentTimeMillis() ? null : s;
    }

    private JsonElement dispatch(String op, Ctx c) {
        switch (op) {
            case "logout": {
                if (c.session != null) sessions.remove(c.session.id);
                return new JsonPrimitive(true);
            }
            case "login": {
                String email = c.required("email");
                User u = findUser(email);
                if (u == null || !u.passwordSha256.equals(passwordHash(email, c.required("password")))) throw new GqlError("Wrong login/password");
                return signIn(c, u);
            }
            case "register": {
                String email = c.required("email");
                if (!email.contains("@")) throw new GqlError("Invalid email address");
                if (findUser(email) != null) throw new GqlError("An account with this email already exists");
                User u = new User();
                u.id = nextUser++;
                u.name = c.required("name");
                u.email = email;
                u.passwordSha256 = passwordHash(email, c.required("password"));
                Partner p = new Partner();
                p.id = nextPartner++;
                p.name = u.name;
                p.email = email;
                partners.put(p.id, p);
                u.partnerId = p.id;
                server.seed.users.add(u);
                return signIn(c, u);
            }
            case "resetPassword": {
                User u = findUser(c.required("email"));
                if (u == null) throw new GqlError("No account found for this email");
                u.resetRequests++;
                return userJson(u);
            }
            case "countries":
                return obj("countries", list(server.seed.countries.stream().map(this::countryJson).toList()));
            case "country":
                return countryJson(country(c.num("id")));
            case "deliveryMethods":
                return list(server.seed.deliveryMethods.stream().map(this::methodJson).toList());
            case "setShippingMethod": {
                Method m = server.seed.deliveryMethods.stream().filter(x -> Objects.equals(x.id, c.num("id"))).findFirst()
                        .orElseThrow(() -> new GqlError("Unknown shipping method"));
                Order o = c.requireCart();
                o.method = m;
                return obj("order", orderJson(o));
            }
            case "paymentProviders":
                return list(server.seed.paymentProviders.stream().map(p -> obj("id", p.id, "name", p.name, "code", p.code, "displayAs", p.displayAs,
                        "paymentIcons", list(p.icons.stream().map(i -> obj("name", i, "image", "/web/image/payment.icon/" + ShopServer.slug(i) + "/image")).toList()))).toList());
            case "cart": {
                Order o = c.cart(c.session != null);
                return obj("order", o == null ? orderJson(new Order()) : orderJson(o));
            }
            case "cartAddItem": {
                Product p = server.seed.products.stream().filter(x -> Objects.equals(x.var, c.num("productId"))).findFirst()
                        .orElseThrow(() -> new GqlError("Product not found"));
                int qty = Objects.requireNonNullElse(c.num("quantity"), 1);
                if (qty <= 0) throw new GqlError("Quantity must be positive");
                Order o = c.cart(true);
                Line l = o.lines.stream().filter(x -> x.product == p).findFirst().orElse(null);
                if (l == null) {
                    l = new Line();
                    l.id = nextLine++;
                    l.product = p;
                    l.price = p.price;
                    o.lines.add(l);
                }
                l.qty += qty;
                return obj("order", orderJson(o));
            }
            case "cartUpdateItem": {
                Order o = c.requireCart();
                Line l = line(o, c.num("lineId"));
                if (l.card != null) throw new GqlError("A gift card line has no quantity to change");
                int qty = Objects.requireNonNullElse(c.num("quantity"), 0);
                if (qty <= 0) o.lines.remove(l);
                else l.qty = qty;
                return obj("order", orderJson(o));
            }
            case "cartRemoveItem": {
                Order o = c.requireCart();
                o.lines.remove(line(o, c.num("lineId")));
                return obj("order", orderJson(o));
            }
            case "applyGiftCard": {
                String code = c.required("code");
                GiftCard g = server.seed.giftCards.stream().filter(x -> x.code.equalsIgnoreCase(code)).findFirst()
                        .orElseThrow(() -> new GqlError("Invalid gift card code"));
                if (g.balance <= 0) throw new GqlError("This gift card has no balance left");
                Order o = c.cart(true);
                if (o.lines.stream().anyMatch(l -> l.card == g)) throw new GqlError("This gift card is already applied");
                Line l = new Line();
                l.id = nextLine++;
                l.card = g;
                l.qty = 1;
                o.lines.add(l);
                return obj("error", null);
            }
            case "makeGiftCardPayment": {
                Order o = c.requireCart();
                recompute(o);
                if (o.gift <= 0 || o.total > 0) throw new GqlError("The gift cards do not cover this order");
                confirm(o, c.session);
                return obj("done", true);
            }
            case "partner":
                return addressJson(partners.get(c.requireUser().partnerId));
            case "addresses": {
                User u = c.requireUser();
                return list(partners.values().stream().filter(p -> p.id == u.partnerId || Objects.equals(p.parentId, u.partnerId)).map(this::addressJson).toList());
            }
            case "addAddress": {
                User u = c.requireUser();
                Partner p = new Partner();
                p.type = c.required("type");
                if (!p.type.equals("Billing") && !p.type.equals("Shipping")) throw new GqlError("Unknown address type " + p.type);
                fillAddress(p, c);
                p.id = nextPartner++;
                p.parentId = u.partnerId;
                partners.put(p.id, p);
                Order o = c.cart(false);
                if (o != null) setAddress(o, p, p.type);
                return addressJson(p);
            }
            case "updateAddress": {
                Partner p = ownPartner(c.requireUser(), c.num("id"));
                fillAddress(p, c);
                return addressJson(p);
            }
            case "selectAddress": {
                Partner p = ownPartner(c.requireUser(), c.num("addressId"));
                setAddress(c.requireCart(), p, c.required("type"));
                return addressJson(p);
            }
            case "authorizeProviderInfo": {
                Provider p = authorizeProvider(c.num("providerId"));
                return obj("authorizeProviderInfo", obj("loginId", p.loginId, "clientKey", p.clientKey, "paymentMethodType", "card", "state", "test"));
            }
            case "authorizeTransaction": {
                Provider p = authorizeProvider(c.num("providerId"));
                c.requireUser();
                Order o = c.requireCart();
                if (o.lines.stream().noneMatch(l -> l.product != null)) throw new GqlError("Your cart is empty");
                Tx t = new Tx();
                t.reference = o.name + "-" + (++o.txCount);
                t.accessToken = ShopServer.randomHex(16);
                t.providerId = p.id;
                t.order = o;
                o.tx = t;
                transactions.put(t.reference, t);
                return obj("transaction", obj("providerId", t.providerId, "accessToken", t.accessToken, "reference", t.reference));
            }
            case "authorizePayment":
                return obj("authorizePayment", authorizePayment(c));
            case "paymentConfirmation": {
                Order o = c.session == null || c.session.lastPaidId == null ? null : orders.get(c.session.lastPaidId);
                if (o == null) throw new GqlError("No confirmed payment in this session");
                return obj("order", orderJson(o));
            }
            case "order": {
                Order o = orders.get(c.num("id"));
                User u = c.user();
                boolean mine = o != null && ((u != null && Objects.equals(o.userId, u.id))
                        || (c.session != null && (o.id == Objects.requireNonNullElse(c.session.lastPaidId, -1) || o.id == Objects.requireNonNullElse(c.session.cartId, -1))));
                if (!mine) throw new GqlError("Order not found");
                return orderJson(o);
            }
            case "orders": {
                User u = c.requireUser();
                return obj("orders", list(orders.values().stream().filter(o -> !o.draft && Objects.equals(o.userId, u.id))
                        .sorted(Comparator.comparing((Order o) -> o.date).thenComparing(o -> o.id).reversed()).limit(100).map(o -> {
                            JsonObject j = orderJson(o);
                            j.addProperty("stage", o.stage);
                            j.addProperty("invoiceStatus", o.invoiceStatus);
                            j.addProperty("orderUrl", "/my/orders/" + o.id);
                            j.add("lastTransaction", o.tx == null ? JsonNull.INSTANCE : obj("state", o.tx.state));
                            return j;
                        }).toList()));
            }
            case "product": {
                Product p = server.seed.products.stream().filter(x -> Objects.equals(x.tmpl, c.num("id"))).findFirst()
                        .orElseThrow(() -> new GqlError("Product not found"));
                return productJson(p);
            }
            case "updateSupplierAvailability": {
                Product p = server.seed.products.stream().filter(x -> Objects.equals(x.var, c.num("productId"))).findFirst().orElse(null);
                if (p == null) return obj("product", null, "errors", list(List.of("Product not found")));
                // Only the check time is stamped; no supplier is asked, and the answer is rebuilt
                // from the seeded stock and delay.
                p.checkedAt = System.currentTimeMillis();
                return obj("product", productJson(p), "errors", new JsonArray());
            }
            default:
                throw new GqlError("Unknown operation " + op);
        }
    }

    // ---------------------------------------------------------------- users, addresses

    User findUser(String email) {
        return server.seed.users.stream().filter(u -> u.email.equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    /**
     * Odoo keeps passwords under a salted key-derivation hash. Here login compares one SHA-256 of
     * the lowercased, trimmed email, a colon and the password.
     */
    static String passwordHash(String email, String password) {
        return ShopServer.sha256(email.trim().toLowerCase(Locale.ROOT) + ":" + password);
    }

    /** Binds the caller's session to the user (a new one if none, or another user's); a guest cart with items is kept. */
    JsonObject signIn(Ctx c, User u) {
        Session s = c.session;
        if (s == null || (s.userId != null && s.userId != u.id)) s = c.startSession();
        else c.announce = s;
        Order guest = s.cartId == null ? null : orders.get(s.cartId);
        if (guest != null && guest.draft && guest.userId == null && !guest.lines.isEmpty()) {
            guest.userId = u.id;
            if (guest.partnerId == null) guest.partnerId = u.partnerId;
            if (guest.shippingId == null) guest.shippingId = u.partnerId;
            u.cartId = guest.id;
        } else {
            s.cartId = u.cartId;
        }
        s.userId = u.id;
        return userJson(u);
    }

    Country country(Integer id) {
        return server.seed.countries.stream().filter(x -> Objects.equals(x.id, id)).findFirst().orElseThrow(() -> new GqlError("Unknown country"));
    }

    void fillAddress(Partner p, Ctx c) {
        Country country = country(c.num("countryId"));
        Integer stateId = c.num("stateId");
        if (stateId != null && country.states.stream().noneMatch(s -> s.id == stateId)) throw new GqlError("The state does not belong to " + country.name);
        if (stateId == null && !country.states.isEmpty()) throw new GqlError("Please choose a state");
        p.name = c.required("name");
        p.phone = c.required("phone");
        p.email = c.str("email");
        p.street = c.required("street");
        p.street2 = c.str("street2");
        p.zip = c.required("zip");
        p.city = c.str("city");
        p.countryId = country.id;
        p.stateId = stateId;
    }

    Partner ownPartner(User u, Integer id) {
        Partner p = id == null ? null : partners.get(id);
        if (p == null || (p.id != u.partnerId && !Objects.equals(p.parentId, u.partnerId))) throw new GqlError("Address not found");
        return p;
    }

    static void setAddress(Order o, Partner p, String type) {
        if (type.equals("Billing")) o.partnerId = p.id;
        else if (type.equals("Shipping")) o.shippingId = p.id;
        else throw new GqlError("Unknown address type " + type);
    }

    // ---------------------------------------------------------------- cart, payment

    static Line line(Order o, Integer id) {
        return o.lines.stream().filter(l -> Objects.equals(l.id, id)).findFirst().orElseThrow(() -> new GqlError("Cart line not found"));
    }

    /** Totals of a draft: products, delivery, tax on the products, then gift cards up to what is due. */
    static void recompute(Order o) {
        if (!o.draft) return;
        o.subtotal = r2(o.lines.stream().filter(l -> l.product != null).mapToDouble(l -> l.qty * l.price).sum());
        o.delivery = o.method == null ? 0 : o.method.price;
        // Tax is a single flat rate, ShopServer.TAX_RATE, on the product subtotal only, where Odoo
        // applies the tax records set on each product.
        o.tax = r2(o.subtotal * ShopServer.TAX_RATE);
        double due = r2(o.subtotal + o.delivery + o.tax), gift = 0;
        for (Line l : o.lines) {
            if (l.card == null) continue;
            double amount = r2(Math.max(0, Math.min(l.card.balance, due - gift)));
            l.price = -amount;
            gift = r2(gift + amount);
        }
        o.gift = gift;
        o.total = r2(due - gift);
    }

    Provider authorizeProvider(Integer id) {
        return server.seed.paymentProviders.stream().filter(p -> Objects.equals(p.id, id) && "authorize".equals(p.code)).findFirst()
                .orElseThrow(() -> new GqlError("Payment provider not found"));
    }

    private JsonObject authorizePayment(Ctx c) {
        Tx t = transactions.get(c.str("transactionReference"));
        if (t == null) throw new GqlError("Unknown transaction reference");
        if (!t.accessToken.equals(c.str("accessToken")) || !Objects.equals(t.providerId, c.num("providerId"))) throw new GqlError("Invalid transaction access token");
        if (!t.state.equals("Draft") || !t.order.draft) throw new GqlError("This transaction was already processed");
        recompute(t.order);
        JsonObject opaque = c.vars.has("opaqueData") && c.vars.get("opaqueData").isJsonObject() ? c.vars.getAsJsonObject("opaqueData") : new JsonObject();
        String[] result = t.order.total <= 0 ? new String[]{"1", "This transaction has been approved."} : checkCard(opaque);
        // The gateway's response codes are 1 approved, 2 declined, 3 error and 4 held for review;
        // checkCard never gives 4. An order whose gift cards already cover it is approved without
        // looking at the card.
        t.state = switch (result[0]) {
            case "1" -> "Authorized";
            case "2" -> "Canceled";
            default -> "Error";
        };
        if (result[0].equals("1")) confirm(t.order, c.session);
        // xTransId is drawn at random here rather than issued by a payment gateway.
        return obj("xTransId", result[0].equals("1") ? String.valueOf(40000000000L + ShopServer.RANDOM.nextInt(999999999)) : "0",
                "xType", "auth_only", "xResponseCode", result[0], "xResponseReasonText", result[1]);
    }

    /** Decodes the Accept SDK stand-in's opaque data (Base64 of "number|MM|YY|cvv") and answers like the gateway. */
    static String[] checkCard(JsonObject opaque) {
        // The Authorize.net gateway receives opaque data that only it can decrypt. Here the value
        // is plain Base64 of the four card fields. The answer rests only on the descriptor, the
        // field count, the formats, the expiry and one declined number, ShopServer.DECLINED_CARD.
        String descriptor = opaque.has("dataDescriptor") ? opaque.get("dataDescriptor").getAsString() : "";
        String[] f;
        try {
            f = new String(Base64.getDecoder().decode(opaque.get("dataValue").getAsString()), StandardCharsets.UTF_8).split("\\|", -1);
        } catch (RuntimeException e) {
            f = new String[0];
        }
        if (!ShopServer.OPAQUE_DESCRIPTOR.equals(descriptor) || f.length != 4) return new String[]{"3", "The payment data is invalid."};
        if (!f[0].matches("\\d{13,19}") || !luhn(f[0])) return new String[]{"3", "The credit card number is invalid."};
        if (!f[1].matches("\\d{1,2}") || !f[2].matches("\\d{2}|\\d{4}") || Integer.parseInt(f[1]) < 1 || Integer.parseInt(f[1]) > 12) {
            return new String[]{"3", "The credit card expiration date is invalid."};
        }
        int year = Integer.parseInt(f[2]);
        if (YearMonth.of(year < 100 ? 2000 + year : year, Integer.parseInt(f[1])).isBefore(YearMonth.now())) return new String[]{"3", "The credit card has expired."};
        if (!f[3].matches("\\d{3,4}")) return new String[]{"3", "The card code is invalid."};
        if (f[0].equals(ShopServer.DECLINED_CARD)) return new String[]{"2", "This transaction has been declined."};
        return new String[]{"1", "This transaction has been approved."};
    }

    static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1 && (d *= 2) > 9) d -= 9;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** Payment accepted: the draft becomes a sale order, gift cards are debited, the session's cart is done. */
    void confirm(Order o, Session s) {
        recompute(o);
        o.draft = false;
        o.stage = "SalesOrder";
        o.invoiceStatus = "ToInvoice";
        o.date = LocalDateTime.now().format(ORDER_DATE);
        for (Line l : o.lines) if (l.card != null) l.card.balance = r2(l.card.balance + l.price);
        if (s != null) {
            s.lastPaidId = o.id;
            s.cartId = null;
        }
        if (o.userId != null && Objects.equals(userById(o.userId).cartId, o.id)) userById(o.userId).cartId = null;
    }

    // ---------------------------------------------------------------- fragments

    JsonObject userJson(User u) {
        return obj("__typename", "User", "id", u.id, "name", u.name, "email", u.email);
    }

    JsonObject stateJson(State s) {
        return obj("__typename", "State", "id", s.id, "name", s.name, "code", s.code);
    }

    JsonObject countryJson(Country c) {
        return obj("__typename", "Country", "id", c.id, "name", c.name, "code", c.code, "imageUrl", server.img("flag/" + c.code.toLowerCase(Locale.ROOT)),
                "states", list(c.states.stream().map(this::stateJson).toList()));
    }

    JsonObject addressJson(Partner p) {
        if (p == null) return null;
        Country c = p.countryId == null ? null : country(p.countryId);
        State s = c == null || p.stateId == null ? null : c.states.stream().filter(x -> x.id == p.stateId).findFirst().orElse(null);
        return obj("__typename", "Partner", "id", p.id, "email", p.email, "name", p.name, "phone", p.phone,
                "country", c == null ? null : countryJson(c), "state", s == null ? null : stateJson(s),
                "city", p.city, "zip", p.zip, "street", p.street, "street2", p.street2);
    }

    JsonObject methodJson(Method m) {
        return m == null ? null : obj("__typename", "ShippingMethod", "id", m.id, "name", m.name, "price", m.price);
    }

    static JsonObject giftJson(GiftCard g) {
        return obj("__typename", "GiftCard", "id", g.id, "code", g.code);
    }

    JsonObject orderJson(Order o) {
        recompute(o);
        List<JsonObject> lines = new ArrayList<>();
        for (Line l : o.lines) {
            Product p = l.product;
            JsonObject product = p != null
                    ? obj("__typename", "Product", "id", p.var, "name", p.option == null ? p.name : p.name + " - " + p.option, "sku", p.sku,
                        "description", p.brand + " " + p.sku, "thumbnail", "/web/image/product.product/" + p.var + "/image_128",
                        "price", p.price, "qty", (double) p.qty, "visibility", 1)
                    : obj("__typename", "Product", "id", GIFT_CARD_PRODUCT_ID, "name", "Gift Card " + l.card.code, "sku", "GIFT-CARD",
                        "description", "Gift card", "thumbnail", "/web/image/product.product/" + GIFT_CARD_PRODUCT_ID + "/image_128",
                        "price", l.price, "qty", 1.0, "visibility", 0);
            lines.add(obj("id", l.id, "quantity", l.qty, "priceUnit", l.price, "priceTotal", r2(l.qty * l.price),
                    "giftCard", l.card == null ? null : giftJson(l.card), "product", product));
        }
        boolean real = o.id != 0;
        return obj("__typename", "Order", "id", real ? o.id : null, "name", o.name, "amountTotal", o.total, "amountTax", o.tax,
                "amountDelivery", o.delivery, "amountSubtotal", o.subtotal, "amountGiftCards", o.gift, "dateOrder", o.date,
                "shippingMethod", methodJson(o.method),
                "partner", o.partnerId == null ? null : addressJson(partners.get(o.partnerId)),
                "partnerShipping", o.shippingId == null ? null : addressJson(partners.get(o.shippingId)),
                "orderLines", list(lines),
                "giftCards", list(o.lines.stream().filter(l -> l.card != null).map(l -> giftJson(l.card)).toList()));
    }

    /** ProductDetails of the product's Odoo template: stock, supplier delay and the supplier's four warehouses. */
    JsonObject productJson(Product p) {
        String shipClass = ShopServer.shipClass(p);
        List<JsonObject> warehouses = new ArrayList<>();
        for (int i = 0; i < 4; i++) warehouses.add(obj("id", p.tmpl * 10 + i + 1, "warehouseName", "whs" + (i + 1), "availability", ShopServer.warehouse(p, i)));
        JsonObject inventory = obj("id", p.tmpl, "supplier", obj("id", p.mfg, "name", p.brand + " Distribution"), "status", list(warehouses),
                "message", "Supplier stock as last checked", "statusText", ShopServer.shipStatus(p), "backordered", shipClass.equals("backordered"),
                "lastUpdated", ShopServer.localTime(p.checkedAt, SUPPLIER_DATE));
        return obj("__typename", "Product", "id", p.tmpl, "status", 1, "name", p.name, "displayName", "[" + p.sku + "] " + p.name,
                "productUrl", "/shop/" + ShopServer.slug(p.name) + "-" + p.tmpl, "sku", p.sku, "weight", 1.0, "allowOutOfStock", true,
                "showAvailableQty", true, "outOfStockMessage", p.qty > 0 ? null : ShopServer.shipStatus(p), "isInStock", p.qty > 0,
                "supplierDaysDelayed", p.qty > 0 || p.days == null ? null : String.valueOf(p.days), "isInWishlist", false,
                "qty", (double) p.qty, "price", p.price, "dealers", new JsonArray(), "supplierInventory", list(List.of(inventory)));
    }
}
