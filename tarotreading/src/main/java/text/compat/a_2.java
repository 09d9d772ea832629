package text.compat;

/**
 * BidiFormatter's scanner: a is the text, b its length, c the index reached and d the character
 * last read.
 */
public final class a_2 {
    /** Directionality of every character below U+0700. */
    public static final byte[] e = new byte[1792];

    static {
        for (int i = 0; i < e.length; i++) {
            e[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence a;
    public final int b;
    public int c;
    public char d;

    public a_2(CharSequence text) {
        this.a = text;
        this.b = text.length();
    }

    /** Steps back over the character (or surrogate pair) before c and gives its directionality. */
    public byte a() {
        this.d = this.a.charAt(this.c - 1);
        if (Character.isLowSurrogate(this.d)) {
            int codePoint = Character.codePointBefore(this.a, this.c);
            this.c -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        this.c--;
        return this.d < 1792 ? e[this.d] : Character.getDirectionality(this.d);
    }
}
