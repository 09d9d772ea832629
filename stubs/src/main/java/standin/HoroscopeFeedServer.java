package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;

/**
 * Stand-in for the horoscope RSS feeds Tarot Reading reads (they can't be had here), serving on
 * 127.0.0.1: GET .../NAME.aspx answers an RSS channel with one item per sign (title naming the sign,
 * HTML description whose reading ends before "More horoscopes", pubDate), in the shape the app's feed
 * parser reads. The texts are computed from the feed name, the sign and the feed's date (the day for
 * daily feeds, the week's Monday for weekly ones, the month's first day for monthly ones).
 * Start: {@code java -cp stubs/target/classes standin.HoroscopeFeedServer PORT}, then point the app's
 * feed setting at it (system property {@code tarot.feed.url=http://127.0.0.1:PORT/}).
 */
public class HoroscopeFeedServer {

    public static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio",
            "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    private static final String[] MOODS = {"calm", "bright", "busy", "gentle", "bold", "thoughtful", "lucky", "steady"};
    private static final String[] ADVICE = {"finish what you started", "listen before you answer",
            "keep some money aside", "rest early", "call an old friend", "say what you feel", "try something new",
            "plan the next step"};

    private final HttpServer server;

    public HoroscopeFeedServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The feed base URL the app's setting takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] body;
        int status;
        if (name.endsWith(".aspx") && name.length() > 5) {
            String feed = name.substring(0, name.length() - 5);
            body = rss(feed, feedDate(feed, LocalDate.now())).getBytes(StandardCharsets.UTF_8);
            status = 200;
        } else {
            body = "no such feed".getBytes(StandardCharsets.UTF_8);
            status = 404;
        }
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/rss+xml; charset=utf-8" : "text/plain");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The date a feed is for: today, the week's Monday or the month's first day. */
    public static LocalDate feedDate(String feed, LocalDate today) {
        if (feed.startsWith("weekly")) return today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        if (feed.startsWith("monthly")) return today.withDayOfMonth(1);
        return today;
    }

    /** The reading of one sign in one feed on one date. */
    public static String reading(String feed, String sign, LocalDate date) {
        int seed = Math.abs((feed + "|" + sign + "|" + date).hashCode());
        String topic = feed.replaceFirst("^(daily|weekly|monthly)-?", "").replace('-', ' ');
        String period = feed.startsWith("weekly") ? "week" : feed.startsWith("monthly") ? "month" : "day";
        return sign + ", your " + (topic.isEmpty() || topic.equals("horoscope") || topic.equals("extended") ? "" : topic + " ")
                + "outlook for the " + period + " of " + date.format(DateTimeFormatter.ofPattern("MMMM d", Locale.US))
                + " is " + MOODS[seed % MOODS.length] + ": " + ADVICE[(seed / MOODS.length) % ADVICE.length] + ".";
    }

    private static String rss(String feed, LocalDate date) {
        String title = feedTitle(feed);
        String pubDate = DateTimeFormatter.RFC_1123_DATE_TIME.format(date.atStartOfDay(ZoneOffset.UTC));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\">\n<channel>\n")
                .append("<title>").append(title).append("</title>\n")
                .append("<description>").append(title).append(" for all signs</description>\n")
                .append("<pubDate>").append(pubDate).append("</pubDate>\n")
                .append("<image><title>").append(title).append("</title><url>http://127.0.0.1/feed.png</url></image>\n");
        for (String sign : SIGNS) {
            String html = "<p>" + reading(feed, sign, date) + "</p><p>More horoscopes for " + sign + "</p>";
            xml.append("<item><title>").append(sign).append(' ').append(title).append("</title><description>")
                    .append(html.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                    .append("</description><pubDate>").append(pubDate).append("</pubDate></item>\n");
        }
        return xml.append("</channel>\n</rss>\n").toString();
    }

    private static String feedTitle(String feed) {
        StringBuilder title = new StringBuilder();
        for (String word : feed.split("-")) {
            if (!word.isEmpty()) title.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1)).append(' ');
        }
        return title.append("Horoscope").toString().replace("Horoscope Horoscope", "Horoscope");
    }

    public static void main(String[] args) throws IOException {
        HoroscopeFeedServer server = new HoroscopeFeedServer(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
        server.start();
        System.out.println("Horoscope feeds on " + server.url());
    }
}
