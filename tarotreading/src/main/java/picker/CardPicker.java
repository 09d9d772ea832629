/*
 * Draws one uniform random card id as a decimal string; all five methods return pick's result, and
 * none of them reads the deck argument.
 */
package picker;

import deck.CardDeck;
import java.util.Random;

/** Draws a random card id, "1".."78" (1-22 majors, 23-36 wands, 37-50 cups, 51-64 swords, 65-78 pentacles). */
public class CardPicker {
    private static final Random RANDOM = new Random();

    public static String pick(CardDeck deck) {
        // nextInt(78) gives 0 to 77, and adding 1 shifts that to 1 to 78, so a draw of 13 returns
        // "14".
        return String.valueOf(RANDOM.nextInt(78) + 1);
    }

    public static String pickCard(CardDeck deck) {
        return pick(deck);
    }

    public static String pickCardName(CardDeck deck) {
        return pick(deck);
    }

    public static String drawCard(CardDeck deck) {
        return pick(deck);
    }

    public static String drawCardName(CardDeck deck) {
        return pick(deck);
    }
}
