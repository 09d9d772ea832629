package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.time.DayOfWeek;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the servers Zyy Tarot talks to (they can't be had here), serving on 127.0.0.1:
 * <ul>
 * <li>POST /?main_page=yunshi (form xingzuo_id 0-11, yunshi_type 1 star signs / 2 Chinese zodiac): the horoscope XML
 * read by yunshi.bean.YunShiXmlHandler — a status and six items (type 0-5) of date tip and paragraphs, whose texts
 * are computed from the sign, the type and the date;</li>
 * <li>GET /tarot/tarotinfo.xml: the version XML read by utils.TarotInfoHandler (versionCode is a setting);</li>
 * <li>GET /tarot/config.xml: the config XML read by publicutils.ConfigHandler (main-domain = this server);</li>
 * <li>GET /tarot/cards/...: the deck images it holds (classpath folder standin/tarot/cards).</li>
 * </ul>
 * Start: {@code java -cp stubs/target/classes standin.ZyyTarotServer PORT [VERSION_CODE]}, then point
 * HttpUtils.sDomainName, HttpUtils.sDomainHelperName and PublicUtils.sDomain at 127.0.0.1:PORT.
 */
public class ZyyTarotServer {

	private static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio",
			"Sagittarius", "Capricorn", "Aquarius", "Pisces"};
	private static final String[] ANIMALS = {"Rat", "Ox", "Tiger", "Rabbit", "Dragon", "Snake", "Horse", "Goat",
			"Monkey", "Rooster", "Dog", "Pig"};
	private static final String[] AREAS = {"work", "love", "money", "health", "friendship", "home"};
	private static final String[] MOODS = {"calm", "bright", "busy", "gentle", "bold", "thoughtful", "lucky", "steady"};
	private static final String[] ADVICE = {"finish what you started", "listen before you answer",
			"keep some money aside", "rest early", "call an old friend", "say what you feel", "try something new",
			"plan the next step"};
	private static final String[] PERIODS = {"today", "tomorrow", "this week", "this month", "this year",
			"in love this year"};

	private final HttpServer server;
	/** The version the version XML announces. */
	public volatile int versionCode;

	public ZyyTarotServer(int port, int versionCode) throws IOException {
		this.versionCode = versionCode;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	/** host:port of this server, as the app's host settings take it. */
	public String host() {
		return "127.0.0.1:" + server.getAddress().getPort();
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getRawQuery();
		try {
			if ("/".equals(path) && query != null && query.contains("main_page=yunshi")) {
				Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
				send(exchange, 200, "text/xml", yunShi(form.get("xingzuo_id"), form.get("yunshi_type"), LocalDate.now())
						.getBytes(StandardCharsets.UTF_8));
			} else if ("/tarot/tarotinfo.xml".equals(path)) {
				send(exchange, 200, "text/xml", tarotInfo().getBytes(StandardCharsets.UTF_8));
			} else if ("/tarot/config.xml".equals(path)) {
				send(exchange, 200, "text/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><config><main-domain>"
						+ host() + "</main-domain></config>").getBytes(StandardCharsets.UTF_8));
			} else if (path.startsWith("/tarot/cards/") && !path.contains("..")) {
				InputStream in = ZyyTarotServer.class.getResourceAsStream("/standin" + path);
				if (in == null) {
					send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
				} else {
					// Sent as plain bytes: the client reads the body as a stream (URL.getContent).
					try (InputStream stream = in) {
						send(exchange, 200, "application/octet-stream", readAll(stream));
					}
				}
			} else {
				send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
			}
		} finally {
			exchange.close();
		}
	}

	/** The horoscope XML for a sign of a type on a day; status 0 when the sign or type is not known. */
	static String yunShi(String sign, String type, LocalDate day) {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><yunshi>");
		int index;
		int kind;
		try {
			index = Integer.parseInt(sign);
			kind = Integer.parseInt(type);
		} catch (NumberFormatException e) {
			return xml.append("<status>0</status></yunshi>").toString();
		}
		if (index < 0 || index > 11 || (kind != 1 && kind != 2)) {
			return xml.append("<status>0</status></yunshi>").toString();
		}
		String name = kind == 2 ? ANIMALS[index] : SIGNS[index];
		xml.append("<status>1</status>");
		for (int item = 0; item < 6; item++) {
			String period = kind == 2 ? (item == 0 ? "this week" : item == 1 ? "next week" : PERIODS[item]) : PERIODS[item];
			xml.append("<item type=\"").append(item).append("\"><datetip>").append(dateTip(kind, item, day))
					.append("</datetip>");
			for (int p = 0; p < 2; p++) {
				int seed = Math.abs((name + kind + item + p + day).hashCode());
				xml.append("<p>").append(name).append(", ").append(period).append(" (").append(dateTip(kind, item, day))
						.append("): a ").append(MOODS[seed % MOODS.length]).append(" time for ")
						.append(AREAS[(seed / 7) % AREAS.length]).append("; ").append(ADVICE[(seed / 11) % ADVICE.length])
						.append(". Luck ").append(seed % 5 + 1).append(" of 5.</p>");
			}
			xml.append("</item>");
		}
		return xml.append("</yunshi>").toString();
	}

	private static String dateTip(int kind, int item, LocalDate day) {
		DateTimeFormatter date = DateTimeFormatter.ISO_LOCAL_DATE;
		LocalDate monday = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
		if (kind == 2 && item < 2) {
			LocalDate start = monday.plusWeeks(item);
			return start.format(date) + " – " + start.plusDays(6).format(date);
		}
		switch (item) {
			case 0: return day.format(date);
			case 1: return day.plusDays(1).format(date);
			case 2: return monday.format(date) + " – " + monday.plusDays(6).format(date);
			case 3: return day.format(DateTimeFormatter.ofPattern("yyyy-MM"));
			default: return String.valueOf(day.getYear());
		}
	}

	private String tarotInfo() {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><tarotinfo><versionCode>" + versionCode
				+ "</versionCode><versionInfo>Version " + versionCode + " is ready.</versionInfo><versionInfoEn>Version "
				+ versionCode + " is ready.</versionInfoEn><packageName>com.galnovel.zyytarot</packageName></tarotinfo>";
	}

	private static Map<String, String> parseForm(byte[] body) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return form;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0; ) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(code, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
		int version = args.length > 1 ? Integer.parseInt(args[1]) : 1;
		ZyyTarotServer server = new ZyyTarotServer(port, version);
		server.start();
		System.out.println("Zyy Tarot stand-in server on http://" + server.host());
	}
}
