package text.compat;

/**
 * BidiFormatter's scanner over a text: charIndex is the index reached and lastChar the character
 * last read.
 */
public final class DirectionalityScanner {
    /** Directionality of every character below U+0700. */
    public static final byte[] DIR_TYPE_CACHE = new byte[1792];

    static {
        // The array is filled once at class load. Its 1792 entries are 0x700, so characters below
        // U+0700 skip the Character lookup.
        for (int i = 0; i < DIR_TYPE_CACHE.length; i++) {
            DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence text;
    public final int length;
    public int charIndex;
    public char lastChar;

    public DirectionalityScanner(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /** Steps back over the character (or surrogate pair) before charIndex and gives its directionality. */
    public byte dirTypeBackward() {
        // charIndex must be above 0 here, or charAt throws.
        this.lastChar = this.text.charAt(this.charIndex - 1);
        // A low surrogate ends a pair, so both chars are stepped back over; an emoji moves
        // charIndex back by 2. lastChar keeps the low half.
        if (Character.isLowSurrogate(this.lastChar)) {
            int codePoint = Character.codePointBefore(this.text, this.charIndex);
            this.charIndex -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        this.charIndex--;
        return this.lastChar < DIR_TYPE_CACHE.length ? DIR_TYPE_CACHE[this.lastChar] : Character.getDirectionality(this.lastChar);
    }
}
