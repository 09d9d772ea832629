/*
 * Checks CardImageResolver under Robolectric in three cases. The first fills image, name and
 * meaning views for an upright card id through the CardViews helpers. The second reads a reversed
 * id from its own text set. The third parses a horoscope RSS document into per-sign JSON. Expected
 * texts come from TaggedStrings accessors rather than literals, so the assertions follow whatever
 * those accessors return.
 */
package app.tarot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.activity.CardViews;
import deck.CardDeck;
import java.io.StringReader;
import javax.xml.parsers.DocumentBuilderFactory;
import org.json.JSONArray;
import app.values.TaggedStrings;
import com.evnozo.TarotReading.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xml.sax.InputSource;

@RunWith(RobolectricTestRunner.class)
public class CardImageResolverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cardIdGivesItsImageNameAndTexts() {
        CardImageResolver resolver = new CardImageResolver();
        ImageView image = new ImageView(context);
        TextView name = new TextView(context);
        TextView meaning = new TextView(context);
        // The same id "14" drives all three helpers, and each view is then read back; the image is
        // read through the resource id its background drawable was created from.
        CardViews.showCardImage(resolver, "14", image);
        CardViews.showCardName(resolver, "14", name);
        CardViews.showCardMeaning(resolver, "14", meaning);
        assertEquals(R.drawable.death, shadowOf(image.getBackground()).getCreatedFromResId());
        assertEquals("Death", name.getText().toString());
        assertEquals(new TaggedStrings(5, 0).getDeath(), meaning.getText().toString());
        // getCardDescription is compared against a TaggedStrings built with different arguments
        // from the one behind the meaning shown in the view.
        assertEquals(new TaggedStrings(8, 0).getDeath(), CardImageResolver.getCardDescription("14"));
    }

    @Test
    public void reversedIdReadsTheReversedBankAndFallsBackToTheFoolsImage() {
        CardImageResolver resolver = new CardImageResolver();
        TextView name = new TextView(context);
        // 92 lies outside the 1 to 78 range CardPicker draws from, yet it still names a card: the
        // resolver prefixes the name with Reverse, and getCardDrawable returns the Fool's image
        // for it.
        CardViews.showCardName(resolver, "92", name);
        assertEquals("Reverse Death", name.getText().toString());
        assertEquals(new TaggedStrings(4, 0).getDeathReversed(), CardImageResolver.getCardMeaning("92"));
        assertEquals(R.drawable.the_fool, CardImageResolver.getCardDrawable("92"));
    }

    @Test
    public void aFeedItemWithoutTheMarkerKeepsItsWholeTextAndTheOthersStay() throws Exception {
        // The channel opens with two titles, a description and six pubDate elements before any
        // item. The twelve items then follow in zodiac order, so index 4 is Leo.
        StringBuilder xml = new StringBuilder("<rss><channel><title>Feed</title><title>Logo</title><description>Feed</description>");
        for (int i = 0; i < 6; i++) {
            xml.append("<pubDate>Day ").append(i).append("</pubDate>");
        }
        for (String sign : new String[]{"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio",
                "Sagittarius", "Capricorn", "Aquarius", "Pisces"}) {
            xml.append("<item><title>").append(sign).append(" today</title><description>")
                    .append(sign.equals("Leo") ? "Leo shines." : sign + " rests. More horoscopes").append("</description></item>");
        }
        JSONArray signs = CardImageResolver.parseHoroscopeFeed(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml + "</channel></rss>"))), "loaded", "data", new CardDeck(context))
                .getJSONArray("SignsData");
        assertEquals(12, signs.length());
        assertEquals("Aries rests.", signs.getJSONObject(0).getString("Description").trim());
        assertEquals("Leo", signs.getJSONObject(4).getString("SignName"));
        assertEquals("Leo shines.", signs.getJSONObject(4).getString("Description").trim());
    }
}
