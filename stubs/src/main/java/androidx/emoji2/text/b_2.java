// Stand-in for an outlined API 29 helper (obfuscated androidx.emoji2.text.b_2) used by tarotreading's
// text/compat/TextParams: a PrecomputedText.Params builder for a paint, and its build.
package androidx.emoji2.text;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class b_2 {
    public static PrecomputedText.Params.Builder i(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static PrecomputedText.Params q(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }
}
