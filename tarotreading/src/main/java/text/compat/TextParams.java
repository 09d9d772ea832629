/*
 * Value object holding the settings that shape text layout: a TextPaint, a direction heuristic, a
 * break strategy and a hyphenation frequency. It can be copied from a platform
 * PrecomputedText.Params or built from the four values directly. equals, hashCode and toString
 * look at values inside the paint rather than at the TextPaint object itself.
 */
package text.compat;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextParams {
    public final int breakStrategy;
    public final TextDirectionHeuristic direction;
    public final int hyphenationFrequency;
    public final TextPaint textPaint;

    /**
     * Copies the four values out of the platform object; PrecomputedText.Params exists only from
     * API 28, so this constructor needs that level.
     */
    public TextParams(PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.direction = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextParams)) {
            return false;
        }
        TextParams otherParams = (TextParams) o;
        // Font feature settings go through TextUtils.equals, which treats two nulls as equal, and
        // the typeface check also allows both to be null; any mismatch returns false before
        // direction is checked.
        if (!(this.breakStrategy == otherParams.breakStrategy && this.hyphenationFrequency == otherParams.hyphenationFrequency && this.textPaint.getTextSize() == otherParams.textPaint.getTextSize() && this.textPaint.getTextScaleX() == otherParams.textPaint.getTextScaleX() && this.textPaint.getTextSkewX() == otherParams.textPaint.getTextSkewX() && this.textPaint.getLetterSpacing() == otherParams.textPaint.getLetterSpacing() && TextUtils.equals(this.textPaint.getFontFeatureSettings(), otherParams.textPaint.getFontFeatureSettings()) && this.textPaint.getFlags() == otherParams.textPaint.getFlags() && this.textPaint.getTextLocales().equals(otherParams.textPaint.getTextLocales()) && (this.textPaint.getTypeface() != null ? this.textPaint.getTypeface().equals(otherParams.textPaint.getTypeface()) : otherParams.textPaint.getTypeface() == null))) {
            return false;
        }
        // Direction is compared by identity, so two distinct heuristic objects never match even if
        // they behave alike.
        return this.direction == otherParams.direction;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes values read from the paint plus the other three fields, never the TextPaint
        // object itself, so separate but matching paints can hash alike.
        return Objects.hash(Float.valueOf(this.textPaint.getTextSize()), Float.valueOf(this.textPaint.getTextScaleX()), Float.valueOf(this.textPaint.getTextSkewX()), Float.valueOf(this.textPaint.getLetterSpacing()), Integer.valueOf(this.textPaint.getFlags()), this.textPaint.getTextLocales(), this.textPaint.getTypeface(), Boolean.valueOf(this.textPaint.isElegantTextHeight()), this.direction, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("{");
        builder.append("textSize=" + this.textPaint.getTextSize());
        builder.append(", textScaleX=" + this.textPaint.getTextScaleX());
        builder.append(", textSkewX=" + this.textPaint.getTextSkewX());
        builder.append(", letterSpacing=" + this.textPaint.getLetterSpacing());
        builder.append(", elegantTextHeight=" + this.textPaint.isElegantTextHeight());
        builder.append(", textLocale=" + this.textPaint.getTextLocales());
        builder.append(", typeface=" + this.textPaint.getTypeface());
        // Paint.getFontVariationSettings exists only from API 26, so older devices omit that
        // entry.
        if (Build.VERSION.SDK_INT >= 26) {
            builder.append(", variationSettings=" + this.textPaint.getFontVariationSettings());
        }
        builder.append(", textDir=" + this.direction);
        builder.append(", breakStrategy=" + this.breakStrategy);
        builder.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        builder.append("}");
        return builder.toString();
    }

    public TextParams(TextPaint paint, TextDirectionHeuristic direction, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            new PrecomputedText.Params.Builder(paint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(direction).build();
        }
        // Stores the arguments as given; the paint is kept by reference, not copied.
        this.textPaint = paint;
        this.direction = direction;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }
}
