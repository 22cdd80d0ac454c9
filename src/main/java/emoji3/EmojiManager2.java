/*
 * Keeps a static table from hex keys to emoji entries and uses it to attach image spans to
 * matching emoji in text. The static initializer fills the table once through register, and
 * afterwards the shown code only reads it. applySpans walks the text one code point at a time,
 * looking up single code points and then two- and three-point sequences through keys built by
 * joinCodePoints and toPaddedHex. Those keys must match the format EmojiEntry builds, or lookups
 * silently miss. The remaining public methods are lookups that return null, 0 or an empty string
 * when a key is absent.
 */
package emoji3;

import android.content.Context;
import android.text.Spannable;

import com.sellelor.confchat.R;

import java.util.HashMap;

/**
 * Holds details of the native emojis in the Unicode standard. 
 */
public class EmojiManager2 {
	/**
	 * Keyed by EmojiEntry.key; a later put with an equal key replaces the earlier entry.
	 */
	private static final HashMap<String, EmojiEntry> emojiMap = new HashMap<String, EmojiEntry>();

	/**
	 * Each sequence in variants gets its own entry and key, but every one of them shares the same
	 * resource id and the same variants array, so variantCount is the size of the whole group.
	 */
	private static void register(int[][] variants, int resource) {
		for (int[] variant: variants) {
			EmojiEntry e = new EmojiEntry(variant, resource, variants);
			emojiMap.put(e.key, e);
		}
	}

	static {
		// The first two arguments give each group of equivalent sequences and the single drawable
		// they all render as.
		register(new int[][] { {0x1F604} }, R.drawable.emoji_1f604);
		register(new int[][] { {0x1F60A} }, R.drawable.emoji_1f60a);
		register(new int[][] { {0x1F603} }, R.drawable.emoji_1f603);
		register(new int[][] { {0x1F60D} }, R.drawable.emoji_1f60d);
		register(new int[][] { {0x263A} }, R.drawable.emoji_263a);
		register(new int[][] { {0x1F61A} }, R.drawable.emoji_1f61a);
		register(new int[][] { {0x1F633} }, R.drawable.emoji_1f633);
		register(new int[][] { {0x1F632} }, R.drawable.emoji_1f632);
		register(new int[][] { {0x1F613} }, R.drawable.emoji_1f613);
		register(new int[][] { {0x1F601} }, R.drawable.emoji_1f601);
		register(new int[][] { {0x1F61C} }, R.drawable.emoji_1f61c);
		register(new int[][] { {0x1F60C} }, R.drawable.emoji_1f60c);
		register(new int[][] { {0x1F62A} }, R.drawable.emoji_1f62a);
		register(new int[][] { {0x1F609} }, R.drawable.emoji_1f609);
		register(new int[][] { {0x1F60F} }, R.drawable.emoji_1f60f);
		register(new int[][] { {0x1F61E} }, R.drawable.emoji_1f61e);
		register(new int[][] { {0x1F614} }, R.drawable.emoji_1f614);
		register(new int[][] { {0x1F622} }, R.drawable.emoji_1f622);
		register(new int[][] { {0x1F602} }, R.drawable.emoji_1f602);
		register(new int[][] { {0x1F62D} }, R.drawable.emoji_1f62d);
		register(new int[][] { {0x1F631} }, R.drawable.emoji_1f631);
		register(new int[][] { {0x1F621} }, R.drawable.emoji_1f621);
		register(new int[][] { {0x1F616} }, R.drawable.emoji_1f616);
		register(new int[][] { {0x1F637} }, R.drawable.emoji_1f637);
		register(new int[][] { {0x1F612} }, R.drawable.emoji_1f612);
		register(new int[][] { {0x1F61D} }, R.drawable.emoji_1f61d);
		register(new int[][] { {0x1F618} }, R.drawable.emoji_1f618);
		register(new int[][] { {0x1F628} }, R.drawable.emoji_1f628);
		register(new int[][] { {0x1F47F} }, R.drawable.emoji_1f47f);
		register(new int[][] { {0x1F625} }, R.drawable.emoji_1f625);
		register(new int[][] { {0x1F630} }, R.drawable.emoji_1f630);
		register(new int[][] { {0x1F623} }, R.drawable.emoji_1f623);
		register(new int[][] { {0x1F620} }, R.drawable.emoji_1f620);
		register(new int[][] { {0x1F64F} }, R.drawable.emoji_1f64f);
		register(new int[][] { {0x1F44D} }, R.drawable.emoji_1f44d);
		register(new int[][] { {0x1F44E} }, R.drawable.emoji_1f44e);
		register(new int[][] { {0x1F44C} }, R.drawable.emoji_1f44c);
		register(new int[][] { {0x270A} }, R.drawable.emoji_270a);
		register(new int[][] { {0x1F4AA} }, R.drawable.emoji_1f4aa);
		register(new int[][] { {0x270C} }, R.drawable.emoji_270c);
		register(new int[][] { {0x1F44F} }, R.drawable.emoji_1f44f);
		register(new int[][] { {0x1F64C} }, R.drawable.emoji_1f64c);
		register(new int[][] { {0x261D} }, R.drawable.emoji_261d);
		register(new int[][] { {0x1F446} }, R.drawable.emoji_1f446);
		register(new int[][] { {0x1F449} }, R.drawable.emoji_1f449);
		register(new int[][] { {0x1F447} }, R.drawable.emoji_1f447);
		register(new int[][] { {0x1F448} }, R.drawable.emoji_1f448);

		register(new int[][] { {0x1F440} }, R.drawable.emoji_1f440);
		register(new int[][] { {0x1F444} }, R.drawable.emoji_1f444);
		register(new int[][] { {0x2764} }, R.drawable.emoji_2764);
		register(new int[][] { {0x1F494} }, R.drawable.emoji_1f494);
		register(new int[][] { {0x26A1} }, R.drawable.emoji_26a1);
		register(new int[][] { {0x1F319} }, R.drawable.emoji_1f319);
		register(new int[][] { {0x2728} }, R.drawable.emoji_2728);
		register(new int[][] { {0x2600} }, R.drawable.emoji_2600);
		register(new int[][] { {0x1F31F} }, R.drawable.emoji_1f31f);
		register(new int[][] { {0x2601} }, R.drawable.emoji_2601);
		register(new int[][] { {0x1F4A6} }, R.drawable.emoji_1f4a6);
		register(new int[][] { {0x1F4A8} }, R.drawable.emoji_1f4a8);
		
		register(new int[][] { {0x1F31F} }, R.drawable.emoji_1f31f);
		register(new int[][] { {0x26C4} }, R.drawable.emoji_26c4);
		register(new int[][] { {0x1F343} }, R.drawable.emoji_1f343);
		register(new int[][] { {0x1F342} }, R.drawable.emoji_1f342);
		register(new int[][] { {0x1F33B} }, R.drawable.emoji_1f33b);
		register(new int[][] { {0x1F33A} }, R.drawable.emoji_1f33a);

		register(new int[][] { {0x1F380} }, R.drawable.emoji_1f380);
		register(new int[][] { {0x1F381} }, R.drawable.emoji_1f381);
		register(new int[][] { {0x1F382} }, R.drawable.emoji_1f382);
		register(new int[][] { {0x1F383} }, R.drawable.emoji_1f383);
		register(new int[][] { {0x1F384} }, R.drawable.emoji_1f384);
		register(new int[][] { {0x1F385} }, R.drawable.emoji_1f385);
		register(new int[][] { {0x1F388} }, R.drawable.emoji_1f388);
		register(new int[][] { {0x1F389} }, R.drawable.emoji_1f389);
		register(new int[][] { {0x1F38E} }, R.drawable.emoji_1f38e);
		register(new int[][] { {0x1F49D} }, R.drawable.emoji_1f49d);
		register(new int[][] { {0x1F451} }, R.drawable.emoji_1f451);
		
		register(new int[][] { {0x1F354} }, R.drawable.emoji_1f354);
		register(new int[][] { {0x1F359} }, R.drawable.emoji_1f359);
		register(new int[][] { {0x1F361} }, R.drawable.emoji_1f361);
		register(new int[][] { {0x1F366} }, R.drawable.emoji_1f366);
		register(new int[][] { {0x1F370} }, R.drawable.emoji_1f370);
		register(new int[][] { {0x1F35A} }, R.drawable.emoji_1f35a);
		register(new int[][] { {0x1F35C} }, R.drawable.emoji_1f35c);
		register(new int[][] { {0x1F35E} }, R.drawable.emoji_1f35e);
		register(new int[][] { {0x1F37A} }, R.drawable.emoji_1f37a);
		register(new int[][] { {0x1F37B} }, R.drawable.emoji_1f37b);
		
		register(new int[][] { {0x1F4A1} }, R.drawable.emoji_1f4a1);
		register(new int[][] { {0x1F4A3} }, R.drawable.emoji_1f4a3);
		register(new int[][] { {0x1F4A4} }, R.drawable.emoji_1f4a4);
		register(new int[][] { {0x1F4B0} }, R.drawable.emoji_1f4b0);
		register(new int[][] { {0x1F4BC} }, R.drawable.emoji_1f4bc);
		register(new int[][] { {0x1F4E2} }, R.drawable.emoji_1f4e2);

		register(new int[][] { {0x1F3E5} }, R.drawable.emoji_1f3e5);
		register(new int[][] { {0x1F48A} }, R.drawable.emoji_1f48a);
		register(new int[][] { {0x1F489} }, R.drawable.emoji_1f489);
		register(new int[][] { {0x26FD} }, R.drawable.emoji_26fd);
		register(new int[][] { {0x2708} }, R.drawable.emoji_2708);
		register(new int[][] { {0x1F684} }, R.drawable.emoji_1f684);
		
		register(new int[][] { {0x1F695} }, R.drawable.emoji_1f695);
		register(new int[][] { {0x1F697} }, R.drawable.emoji_1f697);
		register(new int[][] { {0x1F6B2} }, R.drawable.emoji_1f6b2);
		register(new int[][] { {0x1F6A2} }, R.drawable.emoji_1f6a2);
		register(new int[][] { {0x1F6A5} }, R.drawable.emoji_1f6a5);
		register(new int[][] { {0x26A0} }, R.drawable.emoji_26a0);
		
		register(new int[][] { {0x1F454} }, R.drawable.emoji_1f454);
		register(new int[][] { {0x1F3A5} }, R.drawable.emoji_1f3a5);
		register(new int[][] { {0x1F3C0} }, R.drawable.emoji_1f3c0);
		register(new int[][] { {0x1F3BE} }, R.drawable.emoji_1f3be);
		register(new int[][] { {0x26BD} }, R.drawable.emoji_26bd);
		register(new int[][] { {0x1F3C3} }, R.drawable.emoji_1f3c3);
		register(new int[][] { {0x1F3C4} }, R.drawable.emoji_1f3c4);
		register(new int[][] { {0x1F3BF} }, R.drawable.emoji_1f3bf);
		register(new int[][] { {0x1F3C6} }, R.drawable.emoji_1f3c6);
		register(new int[][] { {0x1F3CA} }, R.drawable.emoji_1f3ca);
		register(new int[][] { {0x1F6A4} }, R.drawable.emoji_1f6a4);
		register(new int[][] { {0x1F3AF} }, R.drawable.emoji_1f3af);

		register(new int[][] { {0x1F3A4} }, R.drawable.emoji_1f3a4);
		register(new int[][] { {0x26F3} }, R.drawable.emoji_26f3);
		register(new int[][] { {0x1F3B1} }, R.drawable.emoji_1f3b1);
		register(new int[][] { {0x1F300} }, R.drawable.emoji_1f300);
		register(new int[][] { {0x260E} }, R.drawable.emoji_260e);
		register(new int[][] { {0x1F528} }, R.drawable.emoji_1f528);
		
		register(new int[][] { {0x1F511} }, R.drawable.emoji_1f511);
		register(new int[][] { {0x1F512} }, R.drawable.emoji_1f512);
		register(new int[][] { {0x1F4F7} }, R.drawable.emoji_1f4f7);
		register(new int[][] { {0x1F4FB} }, R.drawable.emoji_1f4fb);
		register(new int[][] { {0x1F4F1} }, R.drawable.emoji_1f4f1);
		register(new int[][] { {0x1F4E0} }, R.drawable.emoji_1f4e0);
		
		register(new int[][] { {0x1F4BB} }, R.drawable.emoji_1f4bb);
		register(new int[][] { {0x1F4BF} }, R.drawable.emoji_1f4bf);
		register(new int[][] { {0x1F4DD} }, R.drawable.emoji_1f4dd);
		register(new int[][] { {0x00A9} }, R.drawable.emoji_00a9);
		register(new int[][] { {0x00AE} }, R.drawable.emoji_00ae);
		register(new int[][] { {0x1F3A8} }, R.drawable.emoji_1f3a8);
		
		register(new int[][] { {0x1F3B5} }, R.drawable.emoji_1f3b5);
		register(new int[][] { {0x1F3B6} }, R.drawable.emoji_1f3b6);
		register(new int[][] { {0x1F3E7} }, R.drawable.emoji_1f3e7);
		register(new int[][] { {0x1F3AB} }, R.drawable.emoji_1f3ab);
		register(new int[][] { {0x1F4E9} }, R.drawable.emoji_1f4e9);
		register(new int[][] { {0x1F4EB} }, R.drawable.emoji_1f4eb);
		
		// Keycap digits register two keys each, 0031_20e3 and 0031_fe0f_20e3, and no single-point
		// key, so a lone digit never matches in applySpans.
		register(new int[][] { {0x31, 0x20e3},{0x31, 0xfe0f, 0x20e3} }, R.drawable.emoji_0031_20e3);
		register(new int[][] { {0x32, 0x20e3},{0x32, 0xfe0f, 0x20e3} }, R.drawable.emoji_0032_20e3);
		register(new int[][] { {0x33, 0x20e3},{0x33, 0xfe0f, 0x20e3} }, R.drawable.emoji_0033_20e3);
		register(new int[][] { {0x34, 0x20e3},{0x34, 0xfe0f, 0x20e3} }, R.drawable.emoji_0034_20e3);
		register(new int[][] { {0x35, 0x20e3},{0x35, 0xfe0f, 0x20e3}  }, R.drawable.emoji_0035_20e3);
		
		register(new int[][] { {0x36, 0x20e3},{0x36, 0xfe0f, 0x20e3}  }, R.drawable.emoji_0036_20e3);
		register(new int[][] { {0x37, 0x20e3},{0x37, 0xfe0f, 0x20e3}  }, R.drawable.emoji_0037_20e3);
		register(new int[][] { {0x38, 0x20e3},{0x38, 0xfe0f, 0x20e3}  }, R.drawable.emoji_0038_20e3);
		register(new int[][] { {0x39, 0x20e3},{0x39, 0xfe0f, 0x20e3}  }, R.drawable.emoji_0039_20e3);
		register(new int[][] { {0x30, 0x20e3},{0x30, 0xfe0f, 0x20e3}  }, R.drawable.emoji_0030_20e3);
		
		register(new int[][] { {0x2614} }, R.drawable.emoji_2614);
	}

	/** 
	 * Applies emoji spans to a given spannable object, replacing any emoji spans it already has.
	 * @param context The context handed to each emoji span
	 * @param text The text object on which emoji spans are to be applied
	 * @param emojiSize Size value passed on to each emoji span
	 * @param emojiTextSize Size value passed on to each emoji span
	 * @param textHeight Size value passed on to each emoji span
	 * @param start The start offset from which emoji spans are to be applied
	 * @param maxLength The maximum length (starting from start) in which emoji spans are applied. If negative, spans are applied up to the end of the text.
	 */
	public static void applySpans(Context context, Spannable text, int emojiSize, int emojiTextSize, int textHeight, int start, int maxLength) {

		final int len = text.length();
		// A negative or too-large maxLength means the whole rest of the text: with len 10 and
		// start 2, maxLength 3 gives end 5, while maxLength -1 or 20 gives end 10.
		final int end = (maxLength>=0 && maxLength<len-start) ? start + maxLength : len;
		// Removes every EmojiSpan across the whole text, not only inside start..end, so spans
		// outside the scanned range are dropped as well.
		com.sellelor.confchat.base.widget.EmojiSpan [] toRemove = text.getSpans(0, len, com.sellelor.confchat.base.widget.EmojiSpan.class);  
		for (com.sellelor.confchat.base.widget.EmojiSpan span : toRemove) {
			text.removeSpan(span);
		}
		// pos advances by cLen, which is either the matched sequence length or one code point, so
		// scanning resumes right after a match.
		for (int pos=start; pos<end;) {
			// codePointAt joins a surrogate pair, so for 0x1F604 cLen is 2 chars.
			final int c = Character.codePointAt(text, pos);
			int cLen = Character.charCount(c);
			// Looks up the single code point alone; a sequence whose first point has no single
			// entry goes to the else branch below.
			EmojiEntry entry = findByCodePoint(c);
			int matchResource;
			int extraLen;
			if (entry != null) {
				// With one variant the single code point is the whole match and the span covers
				// just cLen.
				if (entry.variantCount == 1) {
					matchResource = entry.resourceId;
					extraLen = 0;
				}
				else {
					int c2;
					int c2Len;
					// A second code point is read only when it starts before end; on a match its
					// length is added so the span and the advance include it.
					if (pos + cLen < end) {				
						c2 = Character.codePointAt(text, pos+cLen);
						c2Len = Character.charCount(c2);
						matchResource = getResourceId(joinCodePoints(new int[] { c, c2 }));
						if (matchResource > 0)
							cLen += c2Len;
					}
					else {
						c2 = 0;
						c2Len = 0;
						matchResource = 0;
					}
					// A three-point key is tried only when the pair missed and a second point was
					// actually read.
					if ((matchResource != 0) || (c2Len == 0)) {
						extraLen = 0;
					}
					else if (pos + cLen + c2Len >= end) {
						extraLen = 0;
					}
					else {
						final int c3 = Character.codePointAt(text, pos+cLen+c2Len);
						extraLen = Character.charCount(c3);
						matchResource = getResourceId(joinCodePoints(new int[] { c, c2, c3 }));
						if (matchResource > 0)
							cLen += extraLen;
					}
				}
			}
			else {
				// No single-point entry: tries the pair first, so digit 1 followed by 0x20e3 gives
				// key 0031_20e3, matches, and cLen becomes 2.
				int c2;
				int c2Len;
				if (pos + cLen < end) {
					c2 = Character.codePointAt(text, pos+cLen);
					c2Len = Character.charCount(c2);
					matchResource = getResourceId(joinCodePoints(new int[] { c, c2 }));
					if (matchResource > 0)
						cLen += c2Len;
				}
				else {
					c2 = 0;
					c2Len = 0;
					matchResource = 0;
				}
				// With plain text such as "12", key 0031_0032 misses; with end 2 the triple check
				// is skipped, no span is set and pos moves one point.
				if ((matchResource != 0) || (c2Len == 0)) {
					extraLen = 0;
				}
				else if (pos + cLen + c2Len >= end) {
					extraLen = 0;
				}
				else {
					// For digit 1, 0xfe0f, 0x20e3 the pair key 0031_fe0f misses, so the triple key
					// 0031_fe0f_20e3 is tried.
					final int c3 = Character.codePointAt(text, pos+cLen+c2Len);
					extraLen = Character.charCount(c3);
					matchResource = getResourceId(joinCodePoints(new int[] { c, c2, c3 }));
					if (matchResource > 0) {
						// On a triple match cLen grows to all three points (1+1+1 = 3) and
						// extraLen is zeroed, so the span and the advance both cover exactly the
						// sequence.
						cLen += c2Len + extraLen;
						extraLen = 0;
					}
				}
			}
			
			// getResourceId returns 0 for a missed key, so only a positive id places a span;
			// SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the span.
			if (matchResource > 0)
				text.setSpan(new com.sellelor.confchat.base.widget.EmojiSpan(context, matchResource, emojiSize, emojiTextSize, textHeight), pos, pos + cLen + extraLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			pos += cLen;
		}
	}

	/**
	 * Must produce the same four-digit lowercase form as EmojiEntry.toPaddedHex, since the keys
	 * built here are matched against keys built there.
	 */
	private static String toPaddedHex(int codePoint) {
		String hex = Integer.toHexString(codePoint);
		int length = hex.length();
		if (length < 4) {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < 4 - length; i++) {
				sb.append("0");
			}
			hex = sb.toString() + hex;
		}
		return hex;
	}

	/**
	 * Builds the same underscore-joined key as EmojiEntry.key: {0x31, 0xfe0f, 0x20e3} gives
	 * 0031_fe0f_20e3, and an empty array gives an empty string.
	 */
	private static String joinCodePoints(int codePoints[]) {
		StringBuffer sb = new StringBuffer();
		int len = codePoints.length;
		if (len > 0)
			sb.append(toPaddedHex(codePoints[0]));
		for (int i=1; i < len; i++) {
			sb.append("_");
			sb.append(toPaddedHex(codePoints[i]));
		}
		return sb.toString();
	}

	public static EmojiEntry findByCodePoint(int c) {
		return findByKey(toPaddedHex(c));
	}

	/**
	 * Lowercases the key so hex written in capitals, such as 1F604, still matches the stored
	 * 1f604; a null key throws NullPointerException.
	 */
	public static EmojiEntry findByKey(String key) {
		return emojiMap.get(key.toLowerCase());
	}

	/**
	 * Returns 0 for an unknown key, which applySpans reads as no match.
	 */
	public static int getResourceId(String key) {
		EmojiEntry entry = emojiMap.get(key.toLowerCase());
		if (entry != null)
			return entry.resourceId;
		return 0;
	}

	/**
	 * Returns the emoji characters for a known key and an empty string otherwise.
	 */
	public static String getText(String key) {
		EmojiEntry entry = findByKey(key);
		if (entry != null)
			return entry.text;
		return "";
	}
}
