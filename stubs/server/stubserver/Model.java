/*
 * The stand-in shop server's data: the seed (read from seed.json by Gson, field names as in the file)
 * and the run-time state that the calls change (sessions, carts/orders, partners, transactions).
 */
package stubserver;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

final class Model {
    private Model() {}

    static final class Seed {
        List<Engine> engines;
        List<Product> products;
        List<Category> categories;
        List<Doc> docs;
        List<Country> countries;
        List<Method> deliveryMethods;
        List<Provider> paymentProviders;
        List<GiftCard> giftCards;
        List<User> users;
        JsonArray appUpdates;
    }

    /** One engine model with its diagram group; style "new" leads to diagramGroup, "old" to diagramGroupOld. */
    static final class Engine {
        String make, mfgName, line, year, engine, model, mdl, group, style, title;
        int mfg, groupMenuId;
        List<Page> pages;
    }

    /** A diagram page; each part is [refno, product id, line description, notes]. */
    static final class Page {
        String id, title;
        List<JsonArray> parts;
    }

    static final class Product {
        int id, mfg, qty, checked;
        String sku, name, option, brand, discount;
        double price, base;
        Integer days, tmpl, var;
        List<String> whs;
        List<Integer> also, docs;
        JsonArray reviews;
        transient long checkedAt; // supplier availability last checked (epoch ms)
    }

    static final class Category {
        int id, parent;
        String name, key;
        List<Integer> products;
    }

    static final class Doc {
        int id;
        boolean support;
        Integer mfg;
        String title, author, type, engineType, time, difficulty, added, updated, content;
        List<String> tags;
        List<List<String>> sections;
    }

    static final class Country {
        int id;
        String name, code;
        List<State> states;
    }

    static final class State {
        int id;
        String name, code;
    }

    static final class Method {
        int id;
        String name;
        double price;
    }

    static final class Provider {
        int id;
        String name, code, displayAs, loginId, clientKey;
        List<String> icons;
    }

    static final class GiftCard {
        int id;
        String code;
        double balance;
    }

    static final class User {
        int id;
        String name, email, passwordSha256;
        Partner address;
        transient int partnerId, resetRequests;
        transient Integer cartId;
    }

    /** An Odoo partner: a user's own contact or one of the addresses they added. */
    static final class Partner {
        int id;
        Integer parentId, countryId, stateId;
        String name, email, phone, street, street2, city, zip, type;
    }

    static final class Session {
        final String id;
        final long expires;
        Integer userId, cartId, lastPaidId;

        Session(String id, long expires) {
            this.id = id;
            this.expires = expires;
        }
    }

    static final class Line {
        int id;
        Product product;     // a product line, or
        GiftCard card;       // a gift-card line (negative price, hidden product)
        double qty, price;
    }

    /** A sale order: a draft is a cart; payment confirms it. */
    static final class Order {
        int id;
        String name, date, stage = "Quotation", invoiceStatus = "NothingtoInvoice";
        Integer userId, partnerId, shippingId;
        boolean draft = true;
        Method method;
        Tx tx;
        int txCount;
        final List<Line> lines = new ArrayList<>();
        double subtotal, tax, delivery, gift, total;
    }

    static final class Tx {
        String reference, accessToken, state = "Draft";
        int providerId;
        Order order;
    }
}
