// Stand-in for the news API server that the app calls (see the README): a small HTTP server on this machine that
// answers the app's endpoints from the data files beside this class. The start and the tests run it and point the
// app at it with the setting bravazo.server. Accounts, tokens and newsletter subscriptions live in memory per server.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Predicate;
import java.util.regex.*;

import static stubs.server.Json.*;

public final class StandInServer {
    private static final List<String> LEVELS = List.of("Visitor", "Registered", "Subscriber");
    private static StandInServer shared;

    private final int port;
    private HttpServer server;
    private boolean running;
    private final ExecutorService executor = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "stand-in-server");
        thread.setDaemon(true);
        return thread;
    });

    private final Map<String, Object> configuration = load("configuration.json"), news = load("articles.json"),
            pages = load("pages.json"), ads = load("advertisements.json"), papers = load("editions.json"),
            accounts = load("users.json"), notices = load("notices.json");
    private final List<Map<String, Object>> articles = maps(news.get("articles")); // newest first
    private final List<Map<String, Object>> users = maps(accounts.get("users"));

    private record Session(long userId, long expiresAt) {}
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Long> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String> downloadKeys = new ConcurrentHashMap<>(); // key -> edition id
    private final Map<Long, Integer> articlesRead = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** A server on the given port of this machine; 0 takes a free one. */
    public StandInServer(int port) {
        this.port = port;
        articles.sort(Comparator.comparing((Map<String, Object> a) -> (String) a.get("date")).reversed());
    }

    /** One server on a free port for the whole JVM (the start and the tests share it). */
    public static synchronized StandInServer shared() {
        if (shared == null) shared = new StandInServer(0).start();
        return shared;
    }

    public synchronized StandInServer start() {
        if (running) return this;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), server == null ? port : port()), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
        running = true;
        return this;
    }

    /** Stops answering; start() opens the same port again. */
    public synchronized void stop() {
        server.stop(0);
        running = false;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Ends every access token as its lifetime would: a call with one gets 401 until the app refreshes it. */
    public void expireSessions() {
        sessions.clear();
    }

    /** Ends every session for good (access and refresh tokens), as a password change does: only a new login helps. */
    public void revokeSessions() {
        sessions.clear();
        refreshTokens.clear();
    }

    /** The origin that the setting bravazo.server takes. */
    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    // ---- routing

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(new Call(exchange));
        } catch (Failure failure) {
            reply = json(failure.status, obj("message", failure.getMessage()));
        } catch (RuntimeException e) {
            reply = json(500, obj("message", String.valueOf(e)));
        }
        if (reply.type != null) exchange.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.status == 401) exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer");
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(Call c) {
        if (c.path.startsWith("/files/")) return file(c.get(), c.path.substring("/files/".length()));
        if (c.path.equals("/Oauth/Token")) return token(c.post());
        if (!c.path.startsWith("/api/")) throw new Failure(404, "unknown path " + c.path);
        viewer(c); // a token that is neither the app's nor a live user's is refused everywhere
        String route = c.path.substring("/api/".length());
        switch (route) {
            case "v1/Configuration": return configuration(c.get());
            case "v1/Pinch/PageByPath": return page(c.get());
            case "v1/Articles/GetArticlesByLoadMoreToken": return moreArticles(c.get());
            case "v1/Articles/Search": return search(c.post());
            case "v2/advertisements": return advertisements(c.get());
            case "v2/Editions": return editions(c.get());
            case "v2/Publications": c.get(); return json(200, obj("publications", papers.get("publications")));
            case "v1/Interstitials/List": return interstitials(c.get());
            case "v1/notification-banners": c.get(); return json(200, notices.get("notificationBanners"));
            case "v1/CustomerAccount/GetAccount": return account(c.get());
            case "v1/CustomerAccount/CreateAccount": return createAccount(c.post());
            case "v1/CustomerAccount/ForgetAccount": return forgetAccount(c.post());
            case "v1/Newsletters/ListNewsletters": return newsletters(c.get());
            case "v1/Newsletters/Subscribe": return subscribe(c.post(), true);
            case "v1/Newsletters/Unsubscribe": return subscribe(c.post(), false);
            case "v2/oauth/SendResetPasswordInstructions": return resetPassword(c.post());
            default: break;
        }
        Matcher m = Pattern.compile("v1/Articles/(GetArticle|GetSpokenArticleUrl)/([^/]+)/(\\d+)").matcher(route);
        if (m.matches()) return m.group(1).equals("GetArticle") ? article(c.get(), m.group(2), Long.parseLong(m.group(3)))
                : spokenArticle(c.get(), m.group(2), Long.parseLong(m.group(3)));
        if ((m = Pattern.compile("v2/Editions/([^/]+)").matcher(route)).matches()) return edition(c.get(), m.group(1));
        if ((m = Pattern.compile("v1/Render/Article/(\\d+)").matcher(route)).matches()) {
            Map<String, Object> a = article(c.get().query("articleType"), Long.parseLong(m.group(1)));
            return new Reply(200, "text/html; charset=utf-8", Assets.articleHtml(a, level(viewer(c)) >= level(a.get("access"))));
        }
        throw new Failure(404, "unknown path " + c.path);
    }

    // ---- configuration and pages

    // GET v1/Configuration: a "region" header, when sent, must name one of the regions (without it the app has
    // chosen none yet).
    private Reply configuration(Call c) {
        String region = c.header("region");
        if (region != null && maps(map(configuration.get("regionsConfiguration")).get("regions")).stream()
                .noneMatch(r -> region.equals(r.get("header")))) throw new Failure(404, "unknown region " + region);
        // A region may have menus of its own (regionMenus: header -> menus), which take the place of those by that name.
        Map<String, Object> out = new LinkedHashMap<>(configuration);
        List<Map<String, Object>> menus = maps(map(out.get("menuConfiguration")).get("menus"));
        for (Map<String, Object> own : maps(map(out.remove("regionMenus")).get(region)))
            menus.replaceAll(menu -> menu.get("name").equals(own.get("name")) ? own : menu);
        out.put("menuConfiguration", obj("menus", menus));
        return json(200, out);
    }

    // GET v1/Pinch/PageByPath?path&includeContents: the components of the page whose path, or path pattern with
    // {name} parts standing for numbers, matches; the numbers go into the components' selections.
    private Reply page(Call c) {
        String path = c.require("path");
        for (Map<String, Object> page : maps(pages.get("pages"))) {
            String template = (String) page.get("path");
            List<String> names = new ArrayList<>();
            StringBuilder regex = new StringBuilder();
            Matcher v = Pattern.compile("\\{(\\w+)}").matcher(template);
            int last = 0;
            for (; v.find(); last = v.end()) {
                regex.append(Pattern.quote(template.substring(last, v.start()))).append("(\\d+)");
                names.add(v.group(1));
            }
            Matcher m = Pattern.compile(regex.append(Pattern.quote(template.substring(last))).toString()).matcher(path);
            if (!m.matches()) continue;
            String components = Json.write(page.get("components"));
            for (int k = 0; k < names.size(); k++) components = components.replace("\"{" + names.get(k) + "}\"", m.group(k + 1));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> spec : maps(Json.parse(components))) {
                out.add(component(spec, path + "#" + out.size(), !"false".equals(c.query("includeContents"))));
            }
            return json(200, obj("components", out));
        }
        throw new Failure(404, "no page at " + path);
    }

    private Map<String, Object> component(Map<String, Object> spec, String id, boolean withContents) {
        List<Object> teasers = null, dossiers = null;
        String loadMoreToken = null;
        if (spec.get("select") != null) {
            int count = (int) num(spec.get("count"));
            List<Map<String, Object>> found = select(map(spec.get("select")));
            teasers = dtos(slice(found, 0, count));
            if (found.size() > count) loadMoreToken = loadMoreToken(map(spec.get("select")), count, count);
        }
        if (spec.get("dossiers") != null) {
            dossiers = new ArrayList<>();
            for (Object d : list(spec.get("dossiers"))) dossiers.add(dossier(num(d)));
        }
        Map<String, Object> settings = obj("appStyle", "Card", "backgroundColor", null, "borderPosition", null,
                "cellType", spec.get("cellType"), "foregroundColor", null, "numberOfArticles", teasers == null ? null : teasers.size(),
                "type", spec.get("type"), "sectionTitle", spec.get("sectionTitle"), "pagePath", spec.get("pagePath"),
                "displayType", "Any", "loadMoreToken", loadMoreToken, "adUnitId", spec.get("adUnitId"), "adSize", spec.get("adSize"));
        Map<String, Object> contents = obj("articles", withContents ? teasers : null, "advertisements", withContents ? spec.get("advertisements") : null,
                "dossiers", withContents ? dossiers : null);
        return obj("componentSettings", settings, "contents", contents, "id", id, "name", spec.get("name"));
    }

    // ---- articles

    /** The articles (newest first) that match every entry of a component's selection. */
    private List<Map<String, Object>> select(Map<String, Object> select) {
        Predicate<Map<String, Object>> test = a -> true;
        for (Map.Entry<String, Object> e : select.entrySet()) {
            Object v = e.getValue();
            test = test.and(switch (e.getKey()) {
                case "kind" -> a -> v.equals(a.get("kind"));
                case "category" -> a -> num(a.get("categoryId")) == num(v);
                case "dossier" -> { dossier(num(v)); yield a -> list(a.get("dossiers")).contains(v); }
                case "article" -> { article(null, num(v)); yield a -> num(a.get("id")) == num(v); }
                case "highlighted" -> a -> v.equals(a.getOrDefault("highlighted", false));
                default -> throw new Failure(500, "unknown selection " + e.getKey());
            });
        }
        return articles.stream().filter(test).toList();
    }

    private static String loadMoreToken(Map<String, Object> select, int skip, int take) {
        byte[] json = Json.write(obj("select", select, "skip", skip, "take", take)).getBytes(StandardCharsets.UTF_8);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json);
    }

    // GET v1/Articles/GetArticlesByLoadMoreToken?token: the next articles of a component's list and the token of the
    // ones after them (null at the end).
    private Reply moreArticles(Call c) {
        Map<String, Object> token;
        try {
            token = map(Json.parse(new String(Base64.getUrlDecoder().decode(c.require("token")), StandardCharsets.UTF_8)));
        } catch (IllegalArgumentException | ClassCastException e) {
            throw new Failure(400, "bad load-more token");
        }
        int skip = (int) num(token.get("skip")), take = (int) num(token.get("take"));
        List<Map<String, Object>> found = select(map(token.get("select")));
        String next = found.size() > skip + take ? loadMoreToken(map(token.get("select")), skip + take, take) : null;
        return json(200, obj("loadMoreToken", next, "articles", dtos(slice(found, skip, take))));
    }

    // GET v1/Articles/GetArticle/{articleType}/{articleId}; counts the articles a user reads.
    private Reply article(Call c, String type, long id) {
        Map<String, Object> a = article(type, id), reader = viewer(c);
        if (reader != null) articlesRead.merge(num(reader.get("customerAccountId")), 1, Integer::sum);
        return json(200, dto(a, true));
    }

    // GET v1/Articles/GetSpokenArticleUrl/{articleType}/{articleId}: the read-aloud version (podcasts have none).
    private Reply spokenArticle(Call c, String type, long id) {
        if ("Podcast".equals(article(type, id).get("kind"))) throw new Failure(404, "no spoken version of article " + id);
        return json(200, obj("url", "{origin}/files/audio/article-" + id + ".wav"));
    }

    /** The article with this id (all are InternetArticles; a null type takes any); 404 if there is none. */
    private Map<String, Object> article(String type, long id) {
        return find(articles, a -> num(a.get("id")) == id && (type == null || type.equalsIgnoreCase("InternetArticle")), "article " + id);
    }

    private Map<String, Object> dossier(long id) {
        Map<String, Object> d = find(maps(news.get("dossiers")), x -> num(x.get("id")) == id, "dossier " + id);
        return obj("id", id, "imageUrl", image(d.get("image")), "name", d.get("name"), "baseColor", d.get("baseColor"),
                "description", d.get("description"));
    }

    private List<Object> dtos(List<Map<String, Object>> found) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : found) out.add(dto(a, true));
        return out;
    }

    /**
     * An article as the API sends it (ArticleDto); podcasts carry their audio in custom properties. Related articles
     * are the others of the same dossier (without their own related ones).
     */
    private Map<String, Object> dto(Map<String, Object> a, boolean withRelated) {
        long id = num(a.get("id"));
        Object category = find(maps(news.get("categories")), k -> num(k.get("id")) == num(a.get("categoryId")), "category").get("name");
        List<Object> dossiers = new ArrayList<>(), related = withRelated ? new ArrayList<>() : null, properties = new ArrayList<>();
        for (Object d : list(a.get("dossiers"))) dossiers.add(dossier(num(d)));
        if (withRelated) for (Map<String, Object> o : articles) {
            if (o != a && !Collections.disjoint(list(o.get("dossiers")), list(a.get("dossiers")))) related.add(dto(o, false));
        }
        if ("Podcast".equals(a.get("kind"))) {
            properties.add(obj("name", "audioUrl", "value", "{origin}/files/audio/article-" + id + ".wav", "numberValue", null));
            properties.add(obj("name", "duration", "value", null, "numberValue", a.get("duration")));
        }
        return obj("articleId", id, "articleType", "InternetArticle",
                "classification", obj("articleType", a.get("kind"), "category", category, "categoryId", a.get("categoryId"),
                        "dossiers", dossiers, "isHighlighted", a.getOrDefault("highlighted", false),
                        "isMainNewsItem", a.getOrDefault("main", false), "isBreakingNews", a.getOrDefault("breaking", false),
                        "mainCategory", category),
                "displayDate", a.get("date"), "headline", a.get("headline"), "intro", a.get("intro"), "body", a.get("body"),
                "media", a.get("image") == null ? null : List.of(obj("path", image(a.get("image")))),
                "metadata", obj("accessLevel", a.get("access"), "display", obj("isLiveArticle", a.getOrDefault("live", false)),
                        "social", null, "relatedArticles", related, "redirectUrl", a.get("redirectUrl"), "appWebViewUrl", a.get("appWebViewUrl")),
                "customProperties", properties);
    }

    private static String image(Object name) {
        return name == null ? null : "{origin}/files/images/" + name + ".png";
    }

    // POST v1/Articles/Search {keywords, classifications, skip, take}: the articles holding every keyword in headline,
    // intro or text. Facets count these; classifications (ArticleCategory: category id, Dossier: dossier id) narrow
    // the items and the total.
    private Reply search(Call c) {
        Map<String, Object> request = c.body();
        String[] words = String.valueOf(request.getOrDefault("keywords", "")).toLowerCase().trim().split("\\s+");
        List<Map<String, Object>> found = articles.stream().filter(a -> {
            String text = (a.get("headline") + " " + a.get("intro") + " " + a.get("body")).replaceAll("<[^>]+>", " ").toLowerCase();
            return Arrays.stream(words).allMatch(text::contains);
        }).toList();
        Map<Object, Map<String, Object>> categories = new LinkedHashMap<>(), dossiers = new LinkedHashMap<>(), years = new LinkedHashMap<>();
        for (Map<String, Object> a : found) {
            Map<String, Object> classification = map(dto(a, false).get("classification"));
            count(categories, a.get("categoryId"), classification.get("category"));
            for (Map<String, Object> d : maps(classification.get("dossiers"))) count(dossiers, d.get("id"), d.get("name"));
            String year = ((String) a.get("date")).substring(0, 4);
            count(years, year, year);
        }
        Map<String, List<Object>> wanted = new HashMap<>();
        for (Map<String, Object> k : maps(request.get("classifications"))) {
            wanted.computeIfAbsent(String.valueOf(k.getOrDefault("classificationType", "ArticleCategory")), t -> new ArrayList<>())
                    .add(num(k.get("id")));
        }
        List<Map<String, Object>> items = found.stream()
                .filter(a -> (!wanted.containsKey("ArticleCategory") || wanted.get("ArticleCategory").contains(num(a.get("categoryId"))))
                        && (!wanted.containsKey("Dossier") || !Collections.disjoint(wanted.get("Dossier"), list(a.get("dossiers")))))
                .toList();
        Map<String, Object> facets = obj("categories", new ArrayList<>(categories.values()), "dossiers", new ArrayList<>(dossiers.values()),
                "cities", List.of(), "authors", List.of(), "dates", new ArrayList<>(years.values()));
        List<Map<String, Object>> page = slice(items, (int) num(request.get("skip")), (int) num(request.get("take")));
        return json(200, obj("items", dtos(page), "facets", facets, "totalCount", items.size()));
    }

    private static void count(Map<Object, Map<String, Object>> facets, Object value, Object name) {
        facets.computeIfAbsent(value, x -> obj("name", name, "value", value, "resultCount", 0L))
                .merge("resultCount", 1L, (x, y) -> num(x) + num(y));
    }

    // ---- advertisements, notices

    // GET v2/advertisements?advertisementType&skip&take&from&till&keyword: those of that type whose schedule starts
    // between from and till (yyyy-MM-dd, both inclusive) and whose words hold the keyword, newest first. The type
    // DisplayAd is the category of commercial advertisements: display ads and job postings.
    private Reply advertisements(Call c) {
        String type = c.query("advertisementType"), keyword = String.valueOf(c.query("keyword")).toLowerCase();
        LocalDate from = c.date("from"), till = c.date("till");
        List<Map<String, Object>> found = maps(ads.get("advertisements")).stream().filter(ad -> {
            LocalDate start = LocalDate.parse(((String) map(ad.get("schedule")).get("startDate")).substring(0, 10));
            String kind = (String) ad.get("advertisementType");
            return (type == null || type.equalsIgnoreCase(kind) || type.equalsIgnoreCase("DisplayAd") && kind.equals("JobPosting"))
                    && (from == null || !start.isBefore(from)) && (till == null || !start.isAfter(till))
                    && (c.query("keyword") == null || text(ad).toLowerCase().contains(keyword));
        }).sorted(Comparator.comparing((Map<String, Object> ad) -> (String) map(ad.get("schedule")).get("startDate")).reversed()).toList();
        return json(200, obj("advertisements", slice(found, (int) c.number("skip", 0), (int) c.number("take", 10))));
    }

    /** The words of an advertisement: its strings but links and dates. */
    private static String text(Object value) {
        StringBuilder out = new StringBuilder();
        if (value instanceof String s) out.append(s);
        if (value instanceof Map<?, ?> m) m.forEach((k, v) -> {
            if (!String.valueOf(k).matches(".*(Url|Date|Filename).*")) out.append(text(v)).append(' ');
        });
        return out.toString();
    }

    private Reply interstitials(Call c) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> i : maps(notices.get("interstitials"))) {
            out.add(obj("page", i.get("page"), "url", "{origin}/files/interstitials/" + (out.size() + 1) + ".html"));
        }
        return json(200, out);
    }

    // ---- editions

    // GET v2/Editions?start&end&publicationId&category&prefetchImageDimensions: the editions published from start up
    // to (not including) end, newest first; an empty category (the stand without category tabs) filters nothing.
    private Reply editions(Call c) {
        LocalDate start = c.date("start"), end = c.date("end");
        if (start == null || end == null) throw new Failure(400, "start and end are required");
        String publicationId = c.query("publicationId"), category = c.query("category");
        boolean dimensions = "true".equals(c.query("prefetchImageDimensions"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : maps(papers.get("editions"))) {
            LocalDate day = LocalDate.parse(((String) e.get("date")).substring(0, 10));
            Map<String, Object> publication = find(maps(papers.get("publications")),
                    p -> num(p.get("publicationId")) == num(e.get("publicationId")), "publication");
            if (day.isBefore(start) || !day.isBefore(end) || publicationId != null && !publicationId.equals(String.valueOf(e.get("publicationId")))
                    || category != null && !category.isEmpty() && !category.equalsIgnoreCase((String) publication.get("category"))) continue;
            out.add(obj("editionId", e.get("editionId"), "publicationDate", e.get("date"), "publicationId", e.get("publicationId"),
                    "publicationName", publication.get("name"), "imageThumbnailUrl", "{origin}/files/editions/" + e.get("editionId") + "/cover.png",
                    "imageWidth", dimensions ? Assets.PAGE_WIDTH : null, "imageHeight", dimensions ? Assets.PAGE_HEIGHT : null));
        }
        out.sort(Comparator.comparing((Object o) -> (String) map(o).get("publicationDate")).reversed());
        return json(200, obj("editions", out));
    }

    // GET v2/Editions/{id}?includeZippedAssets: whether the reader may download the edition and, if zipped assets are
    // asked for, a URL of its package that only this grant opens.
    private Reply edition(Call c, String id) {
        if (level(viewer(c)) < level(edition(id).get("access"))) {
            return json(200, obj("assetsUrl", null, "isAuthorized", false, "notAuthorizedReason", "SubscriptionNotPresent"));
        }
        String url = null;
        if ("true".equals(c.query("includeZippedAssets"))) {
            String key = newToken();
            downloadKeys.put(key, id);
            url = "{origin}/files/editions/" + id + ".zip?key=" + key;
        }
        return json(200, obj("assetsUrl", url, "isAuthorized", true, "notAuthorizedReason", null));
    }

    private Map<String, Object> edition(String id) {
        return find(maps(papers.get("editions")), e -> id.equals(e.get("editionId")), "edition " + id);
    }

    // GET /files/...: generated images, audio, interstitial pages and edition packages.
    private Reply file(Call c, String name) {
        Matcher m;
        if ((m = Pattern.compile("images/([\\w-]+)\\.png").matcher(name)).matches()) {
            return new Reply(200, "image/png", Assets.picture(m.group(1)));
        }
        if ((m = Pattern.compile("audio/article-(\\d+)\\.wav").matcher(name)).matches()) {
            Map<String, Object> a = article(null, Long.parseLong(m.group(1)));
            long seconds = a.get("duration") != null ? num(a.get("duration")) : Math.max(5, ((String) a.get("body")).split("\\s+").length * 2 / 5);
            return new Reply(200, "audio/wav", Assets.wav((int) seconds));
        }
        if ((m = Pattern.compile("interstitials/(\\d+)\\.html").matcher(name)).matches()) {
            List<Map<String, Object>> all = maps(notices.get("interstitials"));
            int k = Integer.parseInt(m.group(1));
            if (k < 1 || k > all.size()) throw new Failure(404, "no interstitial " + k);
            return new Reply(200, "text/html; charset=utf-8", Assets.page((String) all.get(k - 1).get("title"),
                    "<p>" + Assets.escape((String) all.get(k - 1).get("text")) + "</p>"));
        }
        if ((m = Pattern.compile("editions/([^/]+)/cover\\.png").matcher(name)).matches()) {
            return new Reply(200, "image/png", Assets.pageImage(maps(maps(edition(m.group(1)).get("pages")).get(0).get("frames"))));
        }
        if ((m = Pattern.compile("editions/([^/]+)\\.zip").matcher(name)).matches()) {
            if (!m.group(1).equals(downloadKeys.get(String.valueOf(c.query("key"))))) {
                throw new Failure(403, "no download granted for edition " + m.group(1));
            }
            return new Reply(200, "application/zip", Assets.editionPackage(edition(m.group(1)), id -> article(null, id)));
        }
        throw new Failure(404, "no file " + name);
    }

    // ---- accounts

    // POST Oauth/Token: a login {email, password, token: the app's token} or a refresh {grant_type: refresh_token,
    // client_id, user_id, refresh_token}; answers isAuthorized with a new access token and refresh token.
    private Reply token(Call c) {
        Map<String, Object> b = c.body(), user;
        if ("refresh_token".equals(b.get("grant_type"))) {
            if (!accounts.get("clientId").equals(b.get("client_id"))) return refused("Onbekende app");
            Long owner = refreshTokens.remove(String.valueOf(b.get("refresh_token")));
            user = owner == null || !String.valueOf(owner).equals(b.get("user_id")) ? null : userWhere(u -> num(u.get("customerAccountId")) == owner);
            if (user == null) return refused("De sessie is verlopen, log opnieuw in");
        } else {
            if (!accounts.get("clientToken").equals(b.get("token"))) return refused("Onbekende app");
            user = userWhere(u -> String.valueOf(u.get("emailAddress")).equalsIgnoreCase(String.valueOf(b.get("email"))));
            if (user == null || user.get("password") == null || !user.get("password").equals(b.get("password"))) {
                return refused("E-mailadres of wachtwoord klopt niet");
            }
        }
        long id = num(user.get("customerAccountId"));
        String access = newToken(), refresh = newToken();
        sessions.put(access, new Session(id, System.currentTimeMillis() + 1000 * num(accounts.get("tokenLifetimeSeconds"))));
        refreshTokens.put(refresh, id);
        return json(200, obj("errorMessage", null, "isAuthorized", true, "access_token", access, "refresh_token", refresh));
    }

    private Reply refused(String message) {
        return json(200, obj("errorMessage", message, "isAuthorized", false, "access_token", null, "refresh_token", null));
    }

    private Reply account(Call c) {
        Map<String, Object> u = user(c);
        long id = num(u.get("customerAccountId"));
        return json(200, obj("customerAccountId", id, "emailAddress", u.get("emailAddress"), "firstName", u.get("firstName"),
                "lastName", u.get("lastName"), "metadata", obj("articlesRead", articlesRead.getOrDefault(id, 0), "userIdentifier", "user-" + id),
                "accessLevels", u.get("accessLevels"), "subscriptions", u.get("subscriptions")));
    }

    // POST v1/CustomerAccount/CreateAccount {emailAddress}: a registered account without a password yet (the real
    // service mails a link to choose one).
    private Reply createAccount(Call c) {
        if (c.header("Authorization") == null) throw new Failure(401, "no app token");
        String email = String.valueOf(c.body().get("emailAddress")).trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return result(false, "Ongeldig e-mailadres");
        synchronized (users) {
            if (userWhere(u -> email.equalsIgnoreCase((String) u.get("emailAddress"))) != null) {
                return result(false, "Er is al een account met dit e-mailadres");
            }
            long id = users.stream().mapToLong(u -> num(u.get("customerAccountId"))).max().orElse(1000) + 1;
            users.add(obj("customerAccountId", id, "emailAddress", email, "password", null, "firstName", null, "lastName", null,
                    "accessLevels", List.of("Registered"), "newsletters", new ArrayList<>(), "subscriptions", List.of()));
        }
        return result(true, null);
    }

    private Reply result(boolean successful, String message) {
        return json(200, obj("message", message, "isSuccessful", successful));
    }

    private Reply forgetAccount(Call c) {
        Map<String, Object> u = user(c);
        long id = num(u.get("customerAccountId"));
        synchronized (users) {
            users.remove(u);
        }
        sessions.values().removeIf(s -> s.userId == id);
        refreshTokens.values().removeIf(owner -> owner == id);
        return json(200, obj("isSuccessful", true));
    }

    private Reply newsletters(Call c) {
        Map<String, Object> u = user(c);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> n : maps(accounts.get("newsletters"))) {
            Map<String, Object> copy = new LinkedHashMap<>(n);
            synchronized (u) {
                copy.put("isSubscribed", list(u.get("newsletters")).contains(n.get("subscriptionTypeId")));
            }
            out.add(copy);
        }
        return json(200, out);
    }

    private Reply subscribe(Call c, boolean on) {
        Map<String, Object> u = user(c);
        Long id = c.number("subscriptionTypeId", -1);
        find(maps(accounts.get("newsletters")), n -> id.equals(n.get("subscriptionTypeId")), "newsletter " + id);
        synchronized (u) {
            list(u.get("newsletters")).remove(id);
            if (on) list(u.get("newsletters")).add(id);
        }
        return new Reply(200, null, new byte[0]);
    }

    // POST api/v2/oauth/SendResetPasswordInstructions?email, sent with the app's token.
    private Reply resetPassword(Call c) {
        if (c.header("Authorization") == null) throw new Failure(401, "no app token");
        String email = c.require("email");
        boolean known = userWhere(u -> email.equalsIgnoreCase((String) u.get("emailAddress"))) != null;
        return result(known, known ? null : "Onbekend e-mailadres");
    }

    /** The user of the request's token: null without one or with the app's own; 401 for a token of no live session. */
    private Map<String, Object> viewer(Call c) {
        String authorization = c.header("Authorization");
        if (authorization == null) return null;
        if (!authorization.startsWith("Bearer ")) throw new Failure(401, "not a bearer token");
        String token = authorization.substring("Bearer ".length()).trim();
        if (token.equals(accounts.get("clientToken"))) return null;
        Session session = sessions.get(token);
        Map<String, Object> user = session == null || session.expiresAt < System.currentTimeMillis()
                ? null : userWhere(u -> num(u.get("customerAccountId")) == session.userId);
        if (user == null) throw new Failure(401, "unknown or expired token");
        return user;
    }

    /** The logged-in user of the request; 401 without one. */
    private Map<String, Object> user(Call c) {
        Map<String, Object> user = viewer(c);
        if (user == null) throw new Failure(401, "login required");
        return user;
    }

    private Map<String, Object> userWhere(Predicate<Map<String, Object>> test) {
        synchronized (users) {
            return users.stream().filter(test).findFirst().orElse(null);
        }
    }

    /** 0 visitor, 1 registered, 2 subscriber: of an access level's name, or the highest of a user's (null: visitor). */
    private static int level(Object subject) {
        if (subject instanceof String name) return Math.max(0, LEVELS.indexOf(name));
        return subject == null ? 0 : list(map(subject).get("accessLevels")).stream().mapToInt(StandInServer::level).max().orElse(0);
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    // ---- plumbing

    private static <T> List<T> slice(List<T> all, int skip, int take) {
        return all.subList(Math.min(skip, all.size()), Math.min(skip + take, all.size()));
    }

    private static Map<String, Object> find(List<Map<String, Object>> all, Predicate<Map<String, Object>> test, String what) {
        return all.stream().filter(test).findFirst().orElseThrow(() -> new Failure(404, "no " + what));
    }

    /** A data file; {day+N} / {day-N} become the date N days from today (yyyy-MM-dd). */
    private static Map<String, Object> load(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
            return map(Json.parse(Pattern.compile("\\{day([+-]\\d+)}").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .replaceAll(r -> LocalDate.now().plusDays(Long.parseLong(r.group(1))).toString())));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** JSON of the value; {origin} and {host} in it become this server's. */
    private Reply json(int status, Object value) {
        String text = Json.write(value).replace("{origin}", origin()).replace("{host}", origin().substring("http://".length()));
        return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private record Reply(int status, String type, byte[] body) {}

    private static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: path, query parameters, headers and JSON body. */
    private record Call(HttpExchange exchange, String path, Map<String, String> query) {
        Call(HttpExchange exchange) {
            this(exchange, exchange.getRequestURI().getPath(), new HashMap<>());
            for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        Call get() {
            if (!exchange.getRequestMethod().equals("GET")) throw new Failure(405, "GET only");
            return this;
        }

        Call post() {
            if (!exchange.getRequestMethod().equals("POST")) throw new Failure(405, "POST only");
            return this;
        }

        String query(String name) {
            return query.get(name);
        }

        String require(String name) {
            if (query(name) == null || query(name).isBlank()) throw new Failure(400, name + " is required");
            return query(name);
        }

        long number(String name, long fallback) {
            try {
                return query(name) == null ? fallback : Long.parseLong(query(name));
            } catch (NumberFormatException e) {
                throw new Failure(400, name + " is not a number");
            }
        }

        LocalDate date(String name) {
            try {
                return query(name) == null ? null : LocalDate.parse(query(name));
            } catch (RuntimeException e) {
                throw new Failure(400, name + " is not a date (yyyy-MM-dd)");
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        Map<String, Object> body() {
            try (InputStream in = exchange.getRequestBody()) {
                return map(Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            } catch (IOException | RuntimeException e) {
                throw new Failure(400, "the body is not a JSON object");
            }
        }
    }
}
