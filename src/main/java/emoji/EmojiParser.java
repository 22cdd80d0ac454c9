/*
 * Turns emoji characters inside an Android Spannable into drawable-backed spans. A static table,
 * filled once while the class initializes, maps lowercase hex keys for sequences of one to three
 * code points to EmojiCodePoints entries that carry a drawable resource id. addSpans walks a range
 * of the text one code point at a time and first clears existing EmojiSpans there. It then looks
 * up the single code point and, where needed, keys for two and three code points built by toHex4
 * and joinHexCodes, and attaches an EmojiSpan over each match. The public lookups read that same
 * table and lowercase the key first.
 */
package emoji;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;

import com.sellelor.emoji.R;

import gesture.EmojiSpan;

import java.util.HashMap;

/**
 * Stateless utility; every member is static, and the table is written only from the static
 * initializer through register.
 */
public class EmojiParser {
    /**
     * Keyed by the hex form of one registered sequence, such as "1f604" or "0031_20e3". Lookups
     * build keys with toHex4 and joinHexCodes and lowercase them, so an entry is only found when
     * its hexCode is stored in that same lowercase, underscore-joined form. A repeated key
     * replaces the earlier entry.
     */
    private static final HashMap<String, EmojiCodePoints> emojiByKey = new HashMap<>();

    static {
        // Each call passes every code-point sequence that should render as one drawable. Most
        // emoji have a single one-element row, so the sequence is one code point.
        register(new int[][]{{0x1f604}}, R.drawable.emoji_1f604);
        register(new int[][]{{0x1f60a}}, R.drawable.emoji_1f60a);
        register(new int[][]{{0x1f603}}, R.drawable.emoji_1f603);
        register(new int[][]{{0x1f60d}}, R.drawable.emoji_1f60d);
        register(new int[][]{{0x263a}}, R.drawable.emoji_263a);
        register(new int[][]{{0x1f61a}}, R.drawable.emoji_1f61a);
        register(new int[][]{{0x1f633}}, R.drawable.emoji_1f633);
        register(new int[][]{{0x1f632}}, R.drawable.emoji_1f632);
        register(new int[][]{{0x1f613}}, R.drawable.emoji_1f613);
        register(new int[][]{{0x1f601}}, R.drawable.emoji_1f601);
        register(new int[][]{{0x1f61c}}, R.drawable.emoji_1f61c);
        register(new int[][]{{0x1f60c}}, R.drawable.emoji_1f60c);
        register(new int[][]{{0x1f62a}}, R.drawable.emoji_1f62a);
        register(new int[][]{{0x1f609}}, R.drawable.emoji_1f609);
        register(new int[][]{{0x1f60f}}, R.drawable.emoji_1f60f);
        register(new int[][]{{0x1f61e}}, R.drawable.emoji_1f61e);
        register(new int[][]{{0x1f614}}, R.drawable.emoji_1f614);
        register(new int[][]{{0x1f622}}, R.drawable.emoji_1f622);
        register(new int[][]{{0x1f602}}, R.drawable.emoji_1f602);
        register(new int[][]{{0x1f62d}}, R.drawable.emoji_1f62d);
        register(new int[][]{{0x1f631}}, R.drawable.emoji_1f631);
        register(new int[][]{{0x1f621}}, R.drawable.emoji_1f621);
        register(new int[][]{{0x1f616}}, R.drawable.emoji_1f616);
        register(new int[][]{{0x1f637}}, R.drawable.emoji_1f637);
        register(new int[][]{{0x1f612}}, R.drawable.emoji_1f612);
        register(new int[][]{{0x1f61d}}, R.drawable.emoji_1f61d);
        register(new int[][]{{0x1f618}}, R.drawable.emoji_1f618);
        register(new int[][]{{0x1f628}}, R.drawable.emoji_1f628);
        register(new int[][]{{0x1f47f}}, R.drawable.emoji_1f47f);
        register(new int[][]{{0x1f625}}, R.drawable.emoji_1f625);
        register(new int[][]{{0x1f630}}, R.drawable.emoji_1f630);
        register(new int[][]{{0x1f623}}, R.drawable.emoji_1f623);
        register(new int[][]{{0x1f620}}, R.drawable.emoji_1f620);
        register(new int[][]{{0x1f64f}}, R.drawable.emoji_1f64f);
        register(new int[][]{{0x1f44d}}, R.drawable.emoji_1f44d);
        register(new int[][]{{0x1f44e}}, R.drawable.emoji_1f44e);
        register(new int[][]{{0x1f44c}}, R.drawable.emoji_1f44c);
        register(new int[][]{{0x270a}}, R.drawable.emoji_270a);
        register(new int[][]{{0x1f4aa}}, R.drawable.emoji_1f4aa);
        register(new int[][]{{0x270c}}, R.drawable.emoji_270c);
        register(new int[][]{{0x1f44f}}, R.drawable.emoji_1f44f);
        register(new int[][]{{0x1f64c}}, R.drawable.emoji_1f64c);
        register(new int[][]{{0x261d}}, R.drawable.emoji_261d);
        register(new int[][]{{0x1f446}}, R.drawable.emoji_1f446);
        register(new int[][]{{0x1f449}}, R.drawable.emoji_1f449);
        register(new int[][]{{0x1f447}}, R.drawable.emoji_1f447);
        register(new int[][]{{0x1f448}}, R.drawable.emoji_1f448);
        register(new int[][]{{0x1f440}}, R.drawable.emoji_1f440);
        register(new int[][]{{0x1f444}}, R.drawable.emoji_1f444);
        register(new int[][]{{0x2764}}, R.drawable.emoji_2764);
        register(new int[][]{{0x1f494}}, R.drawable.emoji_1f494);
        register(new int[][]{{0x26a1}}, R.drawable.emoji_26a1);
        register(new int[][]{{0x1f319}}, R.drawable.emoji_1f319);
        register(new int[][]{{0x2728}}, R.drawable.emoji_2728);
        register(new int[][]{{0x2600}}, R.drawable.emoji_2600);
        register(new int[][]{{0x1f31f}}, R.drawable.emoji_1f31f);
        register(new int[][]{{0x2601}}, R.drawable.emoji_2601);
        register(new int[][]{{0x1f4a6}}, R.drawable.emoji_1f4a6);
        register(new int[][]{{0x1f4a8}}, R.drawable.emoji_1f4a8);
        register(new int[][]{{0x1f31f}}, R.drawable.emoji_1f31f);
        register(new int[][]{{0x26c4}}, R.drawable.emoji_26c4);
        register(new int[][]{{0x1f343}}, R.drawable.emoji_1f343);
        register(new int[][]{{0x1f342}}, R.drawable.emoji_1f342);
        register(new int[][]{{0x1f33b}}, R.drawable.emoji_1f33b);
        register(new int[][]{{0x1f33a}}, R.drawable.emoji_1f33a);
        register(new int[][]{{0x1f380}}, R.drawable.emoji_1f380);
        register(new int[][]{{0x1f381}}, R.drawable.emoji_1f381);
        register(new int[][]{{0x1f382}}, R.drawable.emoji_1f382);
        register(new int[][]{{0x1f383}}, R.drawable.emoji_1f383);
        register(new int[][]{{0x1f384}}, R.drawable.emoji_1f384);
        register(new int[][]{{0x1f385}}, R.drawable.emoji_1f385);
        register(new int[][]{{0x1f388}}, R.drawable.emoji_1f388);
        register(new int[][]{{0x1f389}}, R.drawable.emoji_1f389);
        register(new int[][]{{0x1f38e}}, R.drawable.emoji_1f38e);
        register(new int[][]{{0x1f49d}}, R.drawable.emoji_1f49d);
        register(new int[][]{{0x1f451}}, R.drawable.emoji_1f451);
        register(new int[][]{{0x1f354}}, R.drawable.emoji_1f354);
        register(new int[][]{{0x1f359}}, R.drawable.emoji_1f359);
        register(new int[][]{{0x1f361}}, R.drawable.emoji_1f361);
        register(new int[][]{{0x1f366}}, R.drawable.emoji_1f366);
        register(new int[][]{{0x1f370}}, R.drawable.emoji_1f370);
        register(new int[][]{{0x1f35a}}, R.drawable.emoji_1f35a);
        register(new int[][]{{0x1f35c}}, R.drawable.emoji_1f35c);
        register(new int[][]{{0x1f35e}}, R.drawable.emoji_1f35e);
        register(new int[][]{{0x1f37a}}, R.drawable.emoji_1f37a);
        register(new int[][]{{0x1f37b}}, R.drawable.emoji_1f37b);
        register(new int[][]{{0x1f4a1}}, R.drawable.emoji_1f4a1);
        register(new int[][]{{0x1f4a3}}, R.drawable.emoji_1f4a3);
        register(new int[][]{{0x1f4a4}}, R.drawable.emoji_1f4a4);
        register(new int[][]{{0x1f4b0}}, R.drawable.emoji_1f4b0);
        register(new int[][]{{0x1f4bc}}, R.drawable.emoji_1f4bc);
        register(new int[][]{{0x1f4e2}}, R.drawable.emoji_1f4e2);
        register(new int[][]{{0x1f3e5}}, R.drawable.emoji_1f3e5);
        register(new int[][]{{0x1f48a}}, R.drawable.emoji_1f48a);
        register(new int[][]{{0x1f489}}, R.drawable.emoji_1f489);
        register(new int[][]{{0x26fd}}, R.drawable.emoji_26fd);
        register(new int[][]{{0x2708}}, R.drawable.emoji_2708);
        register(new int[][]{{0x1f684}}, R.drawable.emoji_1f684);
        register(new int[][]{{0x1f695}}, R.drawable.emoji_1f695);
        register(new int[][]{{0x1f697}}, R.drawable.emoji_1f697);
        register(new int[][]{{0x1f6b2}}, R.drawable.emoji_1f6b2);
        register(new int[][]{{0x1f6a2}}, R.drawable.emoji_1f6a2);
        register(new int[][]{{0x1f6a5}}, R.drawable.emoji_1f6a5);
        register(new int[][]{{0x26a0}}, R.drawable.emoji_26a0);
        register(new int[][]{{0x1f454}}, R.drawable.emoji_1f454);
        register(new int[][]{{0x1f3a5}}, R.drawable.emoji_1f3a5);
        register(new int[][]{{0x1f3c0}}, R.drawable.emoji_1f3c0);
        register(new int[][]{{0x1f3be}}, R.drawable.emoji_1f3be);
        register(new int[][]{{0x26bd}}, R.drawable.emoji_26bd);
        register(new int[][]{{0x1f3c3}}, R.drawable.emoji_1f3c3);
        register(new int[][]{{0x1f3c4}}, R.drawable.emoji_1f3c4);
        register(new int[][]{{0x1f3bf}}, R.drawable.emoji_1f3bf);
        register(new int[][]{{0x1f3c6}}, R.drawable.emoji_1f3c6);
        register(new int[][]{{0x1f3ca}}, R.drawable.emoji_1f3ca);
        register(new int[][]{{0x1f6a4}}, R.drawable.emoji_1f6a4);
        register(new int[][]{{0x1f3af}}, R.drawable.emoji_1f3af);
        register(new int[][]{{0x1f3a4}}, R.drawable.emoji_1f3a4);
        register(new int[][]{{0x26f3}}, R.drawable.emoji_26f3);
        register(new int[][]{{0x1f3b1}}, R.drawable.emoji_1f3b1);
        register(new int[][]{{0x1f300}}, R.drawable.emoji_1f300);
        register(new int[][]{{0x260e}}, R.drawable.emoji_260e);
        register(new int[][]{{0x1f528}}, R.drawable.emoji_1f528);
        register(new int[][]{{0x1f511}}, R.drawable.emoji_1f511);
        register(new int[][]{{0x1f512}}, R.drawable.emoji_1f512);
        register(new int[][]{{0x1f4f7}}, R.drawable.emoji_1f4f7);
        register(new int[][]{{0x1f4fb}}, R.drawable.emoji_1f4fb);
        register(new int[][]{{0x1f4f1}}, R.drawable.emoji_1f4f1);
        register(new int[][]{{0x1f4e0}}, R.drawable.emoji_1f4e0);
        register(new int[][]{{0x1f4bb}}, R.drawable.emoji_1f4bb);
        register(new int[][]{{0x1f4bf}}, R.drawable.emoji_1f4bf);
        register(new int[][]{{0x1f4dd}}, R.drawable.emoji_1f4dd);
        register(new int[][]{{0x00a9}}, R.drawable.emoji_00a9);
        register(new int[][]{{0x00ae}}, R.drawable.emoji_00ae);
        register(new int[][]{{0x1f3a8}}, R.drawable.emoji_1f3a8);
        register(new int[][]{{0x1f3b5}}, R.drawable.emoji_1f3b5);
        // Same shape as the neighbouring rows; the explicit new int[] changes nothing.
        register(new int[][]{new int[]{0x1f3b6}}, R.drawable.emoji_1f3b6);
        register(new int[][]{{0x1f3e7}}, R.drawable.emoji_1f3e7);
        register(new int[][]{{0x1f3ab}}, R.drawable.emoji_1f3ab);
        register(new int[][]{{0x1f4e9}}, R.drawable.emoji_1f4e9);
        register(new int[][]{{0x1f4eb}}, R.drawable.emoji_1f4eb);
        // Keycap digits get two rows, with and without the 0xfe0f selector in the middle. Both
        // rows map to the same drawable, so either spelling in the text matches.
        register(new int[][]{{'1', 0x20e3}, {'1', 0xfe0f, 0x20e3}}, R.drawable.emoji_0031_20e3);
        register(new int[][]{{'2', 0x20e3}, {'2', 0xfe0f, 0x20e3}}, R.drawable.emoji_0032_20e3);
        register(new int[][]{{'3', 0x20e3}, {'3', 0xfe0f, 0x20e3}}, R.drawable.emoji_0033_20e3);
        register(new int[][]{{'4', 0x20e3}, {'4', 0xfe0f, 0x20e3}}, R.drawable.emoji_0034_20e3);
        register(new int[][]{{'5', 0x20e3}, {'5', 0xfe0f, 0x20e3}}, R.drawable.emoji_0035_20e3);
        register(new int[][]{{'6', 0x20e3}, {'6', 0xfe0f, 0x20e3}}, R.drawable.emoji_0036_20e3);
        register(new int[][]{{'7', 0x20e3}, {'7', 0xfe0f, 0x20e3}}, R.drawable.emoji_0037_20e3);
        register(new int[][]{{'8', 0x20e3}, {'8', 0xfe0f, 0x20e3}}, R.drawable.emoji_0038_20e3);
        register(new int[][]{{'9', 0x20e3}, {'9', 0xfe0f, 0x20e3}}, R.drawable.emoji_0039_20e3);
        register(new int[][]{{'0', 0x20e3}, {'0', 0xfe0f, 0x20e3}}, R.drawable.emoji_0030_20e3);
        register(new int[][]{{0x2614}}, R.drawable.emoji_2614);
    }

    /**
     * Renders a code point as lowercase hex and pads it to at least four digits, so 0xa9 becomes
     * "00a9" and 0x263a stays "263a". Values above 0xffff keep their natural length, for example
     * 0x1f604 gives "1f604".
     */
    private static String toHex4(int cp) {
        String str = Integer.toHexString(cp);
        int len = str.length();
        // Padding only applies below four digits; longer strings are returned untouched.
        if (len < 4) {
            StringBuilder formatBuilder = new StringBuilder();
            for (int i = 0; i < 4 - len; i++) {
                formatBuilder.append("0");
            }
            String formatHex = formatBuilder.toString();
            str = formatHex + str;
        }
        return str;
    }

    /**
     * Joins the padded hex of each code point with underscores, so {0x31, 0xfe0f, 0x20e3} gives
     * "0031_fe0f_20e3". This is the key form that addSpans passes to getResourceId for
     * multi-code-point lookups.
     */
    private static String joinHexCodes(int[] codePoints) {
        StringBuffer sb = new StringBuffer();
        int len = codePoints.length;
        // The guard keeps an empty array from reading index 0, and the loop then adds a separator
        // only before the second and later elements.
        if (len > 0) {
            sb.append(toHex4(codePoints[0]));
        }
        for (int i = 1; i < len; i++) {
            sb.append("_");
            sb.append(toHex4(codePoints[i]));
        }
        return sb.toString();
    }

    /**
     * Scans count chars from start, or to the end of the text when count is negative or reaches
     * past it. Every emoji found there is replaced by an EmojiSpan built from context, the output
     * size and align. start must be a valid index into spannable.
     */
    public static void addSpans(Context context, Spannable spannable,
                                int outWidth, int outHeight, int align, int start, int count) {
        int offset = start;
        int length = spannable.length();
        // Only a non-negative count that ends before the text does narrows the scan. With length
        // 10 and start 2, a count of 3 gives an end of 5, while a count of 20 or -1 keeps 10.
        if (count >= 0 && count < length - offset) {
            length = offset + count;
        }
        // remove old spans
        EmojiSpan[] oldSpans = spannable.getSpans(offset, length, EmojiSpan.class);
        // Clearing first means a second call over the same range does not stack a new span on top
        // of an old one. getSpans returns spans that overlap the range, so spans reaching past
        // either edge are also removed.
        for (EmojiSpan span : oldSpans) {
            spannable.removeSpan(span);
        }
        int i = offset;
        while (i < length) {
            boolean found = false;
            // Reads a whole surrogate pair when one starts at i; charCount is then 2, which keeps
            // the scan on code-point boundaries.
            int codePoint = Character.codePointAt(spannable, i);
            int charCount = Character.charCount(codePoint);
            // A hit here means the single code point is a registered key. A miss sends the scan to
            // the sequence search in the else branch.
            EmojiCodePoints emojiCps = findByCodePoint(codePoint);
            int emojiResId = 0;
            int emojiLen = 0;
            if (emojiCps != null) {
                // When rowCount is 1 the single code point is taken as the whole emoji and its
                // resource id is used directly, with charCount unchanged.
                if (emojiCps.rowCount == 1) {
                    emojiResId = emojiCps.group;
                } else {
                    int codeLen1 = 0, codeLen2 = 0;
                    int codePoint1 = 0, codePoint2 = 0;
                    // Otherwise the code point alone does not produce a span: a following code
                    // point must exist inside the scanned range before any id is set.
                    if (i + charCount < length) {
                        codePoint1 = Character.codePointAt(spannable, i + charCount);
                        codeLen1 = Character.charCount(codePoint1);
                        // try a two-code-point sequence
                        emojiResId = getResourceId(joinHexCodes(new int[]{codePoint, codePoint1}));
                        if (emojiResId > 0) {
                            charCount += codeLen1;
                            found = true;
                        }
                    }
                    // codeLen1 stays 0 when there was no second code point, so the
                    // three-code-point attempt is skipped at the end of the range.
                    if (!found && codeLen1 > 0) {  // try a three-code-point sequence
                        int start0 = i + charCount;
                        int start1 = start0 + codeLen1;
                        // The third code point must also start before the end of the scanned
                        // range.
                        if (start1 < length) {
                            codePoint2 = Character.codePointAt(spannable, i + charCount + codeLen1);
                            codeLen2 = Character.charCount(codePoint2);
                            // emojiLen is added only to the span end in the setSpan call below,
                            // not to the loop step at the bottom.
                            emojiLen = codeLen2;
                            emojiResId = getResourceId(joinHexCodes(new int[]{codePoint, codePoint1, codePoint2}));
                            if (emojiResId > 0) {
                                charCount += codeLen2;
                            }
                        }
                    }
                }
            } else {
                // Sequence search for a code point that is not registered on its own, such as the
                // digit in a keycap. For "1" followed by 0x20e3, the key "0031_20e3" is tried
                // next.
                int codeLen1 = 0, codeLen2 = 0;
                int codePoint1 = 0, codePoint2 = 0;
                // Needs at least one more code point inside the range; a lone unregistered code
                // point at the end is left as plain text.
                if (i + charCount < length) {
                    codePoint1 = Character.codePointAt(spannable, i + charCount);
                    codeLen1 = Character.charCount(codePoint1);
                    // try a two-code-point sequence
                    emojiResId = getResourceId(joinHexCodes(new int[]{codePoint, codePoint1}));
                    // getResourceId returns 0 on a miss, and Android resource ids are positive, so
                    // a value above zero means a match. On a hit charCount grows to cover both
                    // code points, which is 2 chars for "1" and 0x20e3.
                    if (emojiResId > 0) {
                        charCount += codeLen1;
                        found = true;
                    }
                }
                // Only tried after the pair failed. For "1", 0xfe0f, 0x20e3 the pair key
                // "0031_fe0f" misses, and "0031_fe0f_20e3" is tried instead.
                if (!found && codeLen1 > 0) {  // try a three-code-point sequence
                    int start0 = i + charCount;
                    int start1 = start0 + codeLen1;
                    if (start1 < length) {
                        codePoint2 = Character.codePointAt(spannable, i + charCount + codeLen1);
                        codeLen2 = Character.charCount(codePoint2);
                        emojiResId = getResourceId(joinHexCodes(new int[]{codePoint, codePoint1, codePoint2}));
                        if (emojiResId > 0) {
                            // On a three-code-point hit both extra lengths are added, so the
                            // keycap example spans 1 + 1 + 1 = 3 chars.
                            charCount += codeLen1 + codeLen2;
                        }
                    }
                }
            }
            // A zero id means nothing matched at i, and the text there is left unspanned.
            if (emojiResId > 0) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge from being pulled into
                // the image span.
                spannable.setSpan(new EmojiSpan(context, emojiResId, outWidth,
                                outHeight, align),
                        i, i + charCount + emojiLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Advances past every char consumed by a match, or past one code point when nothing
            // matched, so matched sequences are not scanned again.
            i += charCount;
        }
    }

    /**
     * Looks up a single code point under its padded hex key, for example 0x263a under "263a".
     */
    public static EmojiCodePoints findByCodePoint(int codePoint) {
        return findByKey(toHex4(codePoint));
    }

    /**
     * Lowercases the key, so "1F604" and "1f604" find the same entry. Returns null for an unknown
     * key.
     */
    public static EmojiCodePoints findByKey(String hexCode) {
        return emojiByKey.get(hexCode.toLowerCase());
    }

    /**
     * Returns the resource id of the entry, or 0 when none is registered. addSpans uses the 0 as
     * its no-match signal.
     */
    public static int getResourceId(String hexCode) {
        EmojiCodePoints emojiCps = emojiByKey.get(hexCode.toLowerCase());
        if (emojiCps != null) {
            return emojiCps.group;
        }
        return 0;
    }

    /**
     * Returns the entry's text field, or an empty string when the key is unknown. The lookup is
     * case-insensitive through findByKey.
     */
    public static String getEmojiName(String hexCode) {
        EmojiCodePoints emojiCps = findByKey(hexCode);
        if (emojiCps != null) {
            return emojiCps.text;
        }
        return "";
    }

    /**
     * Creates one entry per row, all with the same resource id and the same full row array, so
     * each spelling of an emoji resolves to one drawable.
     */
    private static void register(int[][] codePoints, int resourceId) {
        for (int i = 0; i < codePoints.length; i++) {
            EmojiCodePoints emojiCps = new EmojiCodePoints(codePoints[i], resourceId, codePoints);
            // The entry is stored under its own hexCode, so the key format is fixed by
            // EmojiCodePoints and must match what toHex4 and joinHexCodes produce for lookups to
            // succeed.
            emojiByKey.put(emojiCps.hexCode, emojiCps);
        }
    }

}
