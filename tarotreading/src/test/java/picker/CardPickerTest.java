/*
 * Checks that CardPicker.drawCard, called again and again on one CardDeck, can yield 13 distinct
 * ids, each a plain decimal number from 1 to 78.
 */
package picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import deck.CardDeck;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardPickerTest {
    @Test
    public void spreadDrawsThirteenDistinctCardsInRange() {
        CardDeck deck = new CardDeck(RuntimeEnvironment.getApplication());
        CardPicker picker = new CardPicker();
        // As the largest spread does: draw until 13 distinct ids are held.
        Set<String> drawn = new HashSet<>();
        int draws = 0;
        do {
            drawn.add(picker.drawCard(deck));
            draws++;
        } while (drawn.size() < 13 && draws < 10000);
        assertEquals(13, drawn.size());
        for (String id : drawn) {
            int card = Integer.parseInt(id);
            // The equals check rejects forms such as "07", which parses to 7 but prints back as
            // "7".
            assertTrue(id, card >= 1 && card <= 78 && id.equals(String.valueOf(card)));
        }
    }
}
