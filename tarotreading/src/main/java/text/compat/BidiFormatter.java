/*
 * Wraps text in Unicode directional marks so it keeps its own direction inside a left-to-right or
 * right-to-left context. unicodeWrap asks a BidiDelegate whether the text is right-to-left and may
 * add a mark before it. It embeds the text in explicit direction codes when that differs from the
 * context, then adds a mark after it. firstStrongDirection and lastStrongDirection scan forward or
 * backward for the deciding strong character, returning -1 for left-to-right, 1 for right-to-left
 * and 0 when none is found.
 */
package text.compat;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    public static final BidiFormatter LTR;
    public static final String LRM_STRING;
    public static final String RLM_STRING;
    public static final BidiFormatter RTL;
    public final boolean isRtlContext;
    /**
     * Bit 2 turns on the leading mark in unicodeWrap; the trailing mark is added regardless of
     * flags.
     */
    public final int flags;
    public final BidiDelegate heuristic;

    static {
        FixedDirectionHeuristic localeLtr = TextDirectionHeuristics.LOCALE_LTR;
        LRM_STRING = Character.toString((char) 8206);
        RLM_STRING = Character.toString((char) 8207);
        // Both shared formatters use flags 2, so they add the leading mark, and both carry
        // LOCALE_LTR; they differ only in context direction.
        LTR = new BidiFormatter(false, 2, localeLtr);
        RTL = new BidiFormatter(true, 2, localeLtr);
    }

    public BidiFormatter(boolean isRtlContext, int flags, BidiDelegate heuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.heuristic = heuristic;
    }

    public static int firstStrongDirection(CharSequence s) {
        DirectionalityScanner scanner = new DirectionalityScanner(s);
        scanner.charIndex = 0;
        int embeddingLevel = 0;
        int lastNonEmbeddingDirectionality = 0;
        int firstNonEmptyEmbeddingLevel = 0;
        // Values are Character.DIRECTIONALITY_* constants: 0 is left-to-right, 1 and 2 are
        // right-to-left, 9 is boundary neutral, 14 to 17 open embeddings or overrides, and 18 pops
        // one. A strong character at depth 0 decides at once; other classes at depth 0 leave the
        // depth at 0, so the loop goes on. For "1a", the digit is skipped and then "a" returns -1.
        while (scanner.charIndex < scanner.length && firstNonEmptyEmbeddingLevel == 0) {
            CharSequence text = scanner.text;
            byte dirClass;
            char charAt = text.charAt(scanner.charIndex);
            scanner.lastChar = charAt;
            // A high surrogate is read as a whole code point and the index moves past both halves;
            // an unpaired one advances by one.
            if (Character.isHighSurrogate(charAt)) {
                int codePoint = Character.codePointAt(text, scanner.charIndex);
                scanner.charIndex += Character.charCount(codePoint);
                dirClass = Character.getDirectionality(codePoint);
            } else {
                scanner.charIndex++;
                char c = scanner.lastChar;
                // characters below U+0700 are looked up in the cached table
                dirClass = c < DirectionalityScanner.DIR_TYPE_CACHE.length ? DirectionalityScanner.DIR_TYPE_CACHE[c] : Character.getDirectionality(c);
            }
            switch (dirClass) {
                case 0:
                    if (embeddingLevel != 0) {
                        firstNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                    } else {
                        return -1;
                    }
                case 1:
                case 2:
                    if (embeddingLevel != 0) {
                        firstNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                    } else {
                        return 1;
                    }
                default:
                    switch (dirClass) {
                        case 9:
                            break;
                        case 14:
                        case 15:
                            embeddingLevel++;
                            lastNonEmbeddingDirectionality = -1;
                            break;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            lastNonEmbeddingDirectionality = 1;
                            break;
                        case 18:
                            embeddingLevel--;
                            lastNonEmbeddingDirectionality = 0;
                            break;
                        default:
                            firstNonEmptyEmbeddingLevel = embeddingLevel;
                            break;
                    }
            }
        }
        if (firstNonEmptyEmbeddingLevel == 0) {
            return 0;
        }
        // When the loop stopped inside an embedding whose opener was the last code seen, that
        // opener decides; an embedding-LTR code followed by a digit returns -1 here.
        if (lastNonEmbeddingDirectionality != 0) {
            return lastNonEmbeddingDirectionality;
        }
        // Otherwise walk back from where the scan stopped, counting pops up and openers down,
        // until the opener at the recorded depth is reached; its kind gives the result.
        while (scanner.charIndex > 0) {
            switch (scanner.dirTypeBackward()) {
                case 14:
                case 15:
                    if (firstNonEmptyEmbeddingLevel != embeddingLevel) {
                        embeddingLevel--;
                        break;
                    } else {
                        return -1;
                    }
                case 16:
                case 17:
                    if (firstNonEmptyEmbeddingLevel != embeddingLevel) {
                        embeddingLevel--;
                        break;
                    } else {
                        return 1;
                    }
                case 18:
                    embeddingLevel++;
                    break;
            }
        }
        return 0;
    }

    /**
     * Mirrors firstStrongDirection from the end: a strong character outside any embedding decides
     * at once, characters inside embeddings only record the depth, and the matching opener found
     * further back gives the direction. For "a 1", the digit and space are neutral at depth 0,
     * then "a" returns -1; an empty string returns 0.
     */
    public static int lastStrongDirection(CharSequence s) {
        DirectionalityScanner scanner = new DirectionalityScanner(s);
        scanner.charIndex = scanner.length;
        int embeddingLevel = 0;
        int lastNonEmptyEmbeddingLevel = 0;
        while (scanner.charIndex > 0) {
            switch (scanner.dirTypeBackward()) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastNonEmptyEmbeddingLevel != 0) {
                        continue;
                    } else {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                        continue;
                    }
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyEmbeddingLevel != 0) {
                        continue;
                    } else {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                        continue;
                    }
                case 9:
                    break;
                case 14:
                case 15:
                    if (lastNonEmptyEmbeddingLevel != embeddingLevel) {
                        embeddingLevel--;
                        break;
                    } else {
                        return -1;
                    }
                case 16:
                case 17:
                    if (lastNonEmptyEmbeddingLevel != embeddingLevel) {
                        embeddingLevel--;
                        break;
                    } else {
                        return 1;
                    }
                case 18:
                    embeddingLevel++;
                    break;
                default:
                    if (lastNonEmptyEmbeddingLevel != 0) {
                        break;
                    } else {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                    }
            }
        }
        return 0;
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence str, BidiDelegate heuristic) {
        if (str == null) {
            return null;
        }
        boolean isRtl = heuristic.isRtl(str, str.length());
        SpannableStringBuilder result = new SpannableStringBuilder();
        boolean addEntryMark = (this.flags & 2) != 0;
        String rlm = RLM_STRING;
        String lrm = LRM_STRING;
        boolean rtlContext = this.isRtlContext;
        if (addEntryMark) {
            // The fixed RTL and LTR heuristics have no estimator and return their own flag, so
            // entryRtl and exitRtl both equal isRtl.
            boolean entryRtl = (isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtl(str, str.length());
            // An LRM goes first when the context is LTR and the text is RTL or starts strong RTL;
            // an RLM goes first when the context is RTL and the text is LTR or starts strong LTR.
            result.append(!rtlContext && (entryRtl || firstStrongDirection(str) == 1) ? lrm
                    : rtlContext && (!entryRtl || firstStrongDirection(str) == -1) ? rlm : "");
        }
        // embed the text (RLE or LRE, closed by PDF) when its direction differs from the context
        if (isRtl != rtlContext) {
            result.append(isRtl ? (char) 8235 : (char) 8234);
            result.append(str);
            result.append((char) 8236);
        } else {
            result.append(str);
        }
        boolean exitRtl = (isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtl(str, str.length());
        String trailingMark;
        // Same rule for the end, using lastStrongDirection. Example: LTR wrapping "abc" with the
        // RTL heuristic yields LRM, the opening embedding code, abc, the closing code, LRM.
        if (!rtlContext && (exitRtl || lastStrongDirection(str) == 1)) {
            trailingMark = lrm;
        } else if (!rtlContext || exitRtl && lastStrongDirection(str) != -1) {
            trailingMark = "";
        } else {
            trailingMark = rlm;
        }
        result.append(trailingMark);
        return result;
    }
}
