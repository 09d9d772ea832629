package app.tarot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.activity.h_2;
import app.values.TaggedStrings;
import com.evnozo.TarotReading.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardImageResolverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cardIdGivesItsImageNameAndTexts() {
        CardImageResolver resolver = new CardImageResolver();
        ImageView image = new ImageView(context);
        TextView name = new TextView(context);
        TextView meaning = new TextView(context);
        h_2.t(resolver, "14", image);
        h_2.u(resolver, "14", name);
        h_2.x(resolver, "14", meaning);
        assertEquals(R.drawable.death, shadowOf(image.getBackground()).getCreatedFromResId());
        assertEquals("Death", name.getText().toString());
        assertEquals(new TaggedStrings(5, 0).getDeath(), meaning.getText().toString());
        assertEquals(new TaggedStrings(8, 0).getDeath(), CardImageResolver.getCardDescription("14"));
    }

    @Test
    public void reversedIdReadsTheReversedBankAndFallsBackToTheFoolsImage() {
        CardImageResolver resolver = new CardImageResolver();
        TextView name = new TextView(context);
        h_2.u(resolver, "92", name);
        assertEquals("Reverse Death", name.getText().toString());
        assertEquals(new TaggedStrings(4, 0).getDeathReversed(), CardImageResolver.getCardMeaning("92"));
        assertEquals(R.drawable.the_fool, CardImageResolver.getCardDrawable("92"));
    }
}
