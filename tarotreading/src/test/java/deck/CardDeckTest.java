/*
 * Checks that a horoscope feed parsed by CardImageResolver and written through one CardDeck can be
 * read back through a second CardDeck on the same context. The test builds a small RSS document by
 * hand and lets the resolver store a flag and a text under two keys. It then asserts that the flag
 * is true and that the text carries the last pubDate and the last sign's description.
 */
package deck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.tarot.CardImageResolver;
import java.io.StringReader;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

@RunWith(RobolectricTestRunner.class)
public class CardDeckTest {
    @Test
    public void feedStoredThroughTheDeckReadsBackUnderItsKeys() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StringBuilder rss = new StringBuilder("<rss><title>feed</title><title>channel</title>");
        // Six pubDate elements, day 0 through day 5; the stored text is expected to carry the last
        // one, day 5.
        for (int i = 0; i < 6; i++) rss.append("<pubDate>day ").append(i).append("</pubDate>");
        rss.append("<description>channel</description>");
        String[] signs = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio",
                "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
        for (String sign : signs) {
            rss.append("<title>").append(sign).append(" today</title><description>")
                    .append(sign).append(" text. More horoscopes</description>");
        }
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(rss.append("</rss>").toString())));

        CardImageResolver.parseHoroscopeFeed(document, "is_daily_overview", "daily_overview", new CardDeck(context));

        // A new CardDeck, so the assertions pass only if values written by the instance given to
        // the resolver are visible to another instance on the same context.
        CardDeck deck = new CardDeck(context);
        assertEquals(true, deck.get(false, "is_daily_overview"));
        String stored = deck.getString("daily_overview", "");
        assertTrue(stored, stored.contains("\"Date\":\"day 5\"") && stored.contains("Pisces text. "));
    }
}
