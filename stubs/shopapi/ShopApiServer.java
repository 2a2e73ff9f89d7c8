/*
 * Stand-in for the shop's HTTP API server (BaseApiService), which can't be reached from here. A small
 * working server on the JDK's HTTP server: it keeps a user, goods, addresses, collections, carts and
 * orders in memory, seeded from shop-data.json, and answers {"status":1,"message":...,"data":...}, or
 * status 0 with a message. Tests start it in-process; on its own:
 * ShopApiServer [port [data file]] (defaults 3741 and stubs/shopapi/shop-data.json), listening on
 * 127.0.0.1 under /Api.php/.
 */
package shopapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves the shop endpoints from memory: handle merges query-string and form-body parameters, with
 * body values replacing query ones, passes the path after /Api.php/ to answer, and wraps its
 * result as data with status 1, or a Fail's message with status 0, in an HTTP 200 reply. State
 * lasts across requests: the seeded data, favourites as "userId:goodsId" keys, one
 * insertion-ordered cart per user id keyed by goods id, and the order counter. Cart lines start
 * selected (is_select 10), so added goods go into checkout; cutting or toggling needs a line added
 * first, and ordering the cart drops each selected line.
 */
public class ShopApiServer {
    static class User {
        int id;
        String phone;
        String password;
    }

    static class Goods {
        int id;
        String name;
        String category;
        String price;
        String big_image;
        String image_list;
        int supplier_id;
        List<String> rows;
    }

    static class Address {
        int id;
        int user_id;
        String name;
        String phone;
        String province;
        String address;
    }

    static class Data {
        List<User> users;
        List<Goods> goods;
        List<Address> addresses;
    }

    static class Line {
        final Goods goods;
        int num;
        int is_select = 10;

        Line(Goods goods) {
            this.goods = goods;
        }
    }

    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private final Gson gson = new Gson();
    private final Data data;
    private final Set<String> loves = new HashSet<>();
    private final Map<Integer, Map<Integer, Line>> carts = new HashMap<>();
    private final HttpServer server;
    private int orderCount;

    private ShopApiServer(int port, Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, Data.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/Api.php/", this::handle);
        server.start();
    }

    public static ShopApiServer start(int port, Path dataFile) throws IOException {
        return new ShopApiServer(port, dataFile);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ShopApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 3741,
                Paths.get(args.length > 1 ? args[1] : "stubs/shopapi/shop-data.json"));
        System.out.println("shop API stand-in on http://127.0.0.1:" + server.port() + "/Api.php/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        JsonObject answer = new JsonObject();
        try {
            Object result = answer(exchange.getRequestURI().getPath().substring("/Api.php/".length()), params);
            answer.addProperty("status", 1);
            answer.addProperty("message", "ok");
            answer.add("data", gson.toJsonTree(result));
        } catch (Fail e) {
            answer.addProperty("status", 0);
            answer.addProperty("message", e.getMessage());
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String path, Map<String, String> p) {
        switch (path) {
            case "Shop/doLogin":
                for (User u : data.users) {
                    if (u.phone.equals(p.get("phone")) && u.password.equals(p.get("password"))) {
                        JsonObject user = new JsonObject();
                        user.addProperty("id", u.id);
                        user.addProperty("phone", u.phone);
                        return user;
                    }
                }
                throw new Fail("账号或密码错误");
            case "Api/getRMGoodsList":
                return row("rm");
            case "Api/getCaiGoodsData":
                return row("cai");
            case "Api/getMSGoodsList":
                return row("ms");
            case "Api/getGoodsList": {
                String keyword = p.containsKey("keyword") ? p.get("keyword") : "";
                List<Goods> found = new ArrayList<>();
                for (Goods g : data.goods) {
                    if (g.name.contains(keyword) || g.category.contains(keyword)) {
                        found.add(g);
                    }
                }
                return found;
            }
            case "Api/getGoodsInfo": {
                Goods g = goods(p);
                JsonObject info = gson.toJsonTree(g).getAsJsonObject();
                info.addProperty("is_love", loves.contains(user(p).id + ":" + g.id) ? 10 : 0);
                return info;
            }
            case "Api/doAddOrRemoveLove": {
                String key = user(p).id + ":" + goods(p).id;
                if (loves.remove(key)) {
                    return "已取消收藏";
                }
                loves.add(key);
                return "已收藏";
            }
            case "Shop/doAddOne": {
                Goods g = goods(p);
                Map<Integer, Line> cart = cart(p);
                if (!cart.containsKey(g.id)) {
                    cart.put(g.id, new Line(g));
                }
                cart.get(g.id).num++;
                return "已加入购物车";
            }
            case "Shop/doCutOne": {
                Line line = line(p);
                if (--line.num == 0) {
                    cart(p).remove(line.goods.id);
                }
                return "已减少";
            }
            case "Shop/doCheckCarGoods": {
                Line line = line(p);
                line.is_select = line.is_select == 10 ? 0 : 10;
                return "ok";
            }
            case "Api/getCarGoodsList": {
                JsonArray lines = new JsonArray();
                for (Line line : cart(p).values()) {
                    JsonObject item = goodsJson(line.goods);
                    item.addProperty("num", line.num);
                    item.addProperty("is_select", line.is_select);
                    lines.add(item);
                }
                return lines;
            }
            case "Api/getBuyNowData": {
                Goods g = goods(p);
                user(p);
                Map<Goods, Integer> one = new LinkedHashMap<>();
                one.put(g, 1);
                return order(one);
            }
            case "Api/getCarOrderData": {
                Map<Goods, Integer> selected = new LinkedHashMap<>();
                for (Line line : cart(p).values()) {
                    if (line.is_select == 10) {
                        selected.put(line.goods, line.num);
                    }
                }
                if (selected.isEmpty()) {
                    throw new Fail("您还没有选择要结算的商品");
                }
                return order(selected);
            }
            case "Api/doOrderOne":
                goods(p);
                user(p);
                return orderNumber();
            case "Api/doOrderCar": {
                boolean any = false;
                for (Iterator<Line> it = cart(p).values().iterator(); it.hasNext(); ) {
                    if (it.next().is_select == 10) {
                        it.remove();
                        any = true;
                    }
                }
                if (!any) {
                    throw new Fail("您还没有选择要结算的商品");
                }
                return orderNumber();
            }
            case "Api/editUserAddress":
                for (Address a : data.addresses) {
                    if (String.valueOf(a.id).equals(p.get("addressId"))) {
                        a.name = p.get("name");
                        a.phone = p.get("phone");
                        a.province = p.get("province");
                        a.address = p.get("address");
                        return "修改成功";
                    }
                }
                throw new Fail("地址不存在");
            default:
                throw new Fail("接口不存在：" + path);
        }
    }

    private List<Goods> row(String row) {
        List<Goods> found = new ArrayList<>();
        for (Goods g : data.goods) {
            if (g.rows.contains(row)) {
                found.add(g);
            }
        }
        return found;
    }

    private User user(Map<String, String> p) {
        for (User u : data.users) {
            if (String.valueOf(u.id).equals(p.get("userId"))) {
                return u;
            }
        }
        throw new Fail("用户不存在");
    }

    private Goods goods(Map<String, String> p) {
        for (Goods g : data.goods) {
            if (String.valueOf(g.id).equals(p.get("goodsId"))) {
                return g;
            }
        }
        throw new Fail("商品不存在");
    }

    private Map<Integer, Line> cart(Map<String, String> p) {
        int userId = user(p).id;
        if (!carts.containsKey(userId)) {
            carts.put(userId, new LinkedHashMap<Integer, Line>());
        }
        return carts.get(userId);
    }

    private Line line(Map<String, String> p) {
        Line line = cart(p).get(goods(p).id);
        if (line == null) {
            throw new Fail("购物车中没有该商品");
        }
        return line;
    }

    private JsonObject goodsJson(Goods g) {
        JsonObject item = new JsonObject();
        item.addProperty("id", g.id);
        item.addProperty("goods_id", g.id);
        item.addProperty("name", g.name);
        item.addProperty("price", g.price);
        item.addProperty("big_image", g.big_image);
        return item;
    }

    private JsonObject order(Map<Goods, Integer> items) {
        JsonArray goods = new JsonArray();
        int num = 0;
        BigDecimal money = BigDecimal.ZERO;
        for (Map.Entry<Goods, Integer> item : items.entrySet()) {
            JsonObject g = goodsJson(item.getKey());
            g.addProperty("goods_num", item.getValue());
            goods.add(g);
            num += item.getValue();
            money = money.add(new BigDecimal(item.getKey().price).multiply(BigDecimal.valueOf(item.getValue())));
        }
        JsonObject order = new JsonObject();
        order.add("goods", goods);
        order.addProperty("num", num);
        order.addProperty("money", money.setScale(2).toPlainString());
        return order;
    }

    private String orderNumber() {
        return String.format("QH%d%04d", System.currentTimeMillis(), ++orderCount);
    }

    private static void parse(String query, Map<String, String> params) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
