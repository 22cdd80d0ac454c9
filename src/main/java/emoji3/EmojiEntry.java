/*
 * Models one emoji sequence: its code points, the drawable resource it maps to, and the shared
 * list of all variant sequences for that resource. The constructor derives the display text and
 * the lookup key from the code points.
 */
package emoji3;

public class EmojiEntry {
	public String text;
	
	/**
	 * Lowercase hex of each code point, padded to four digits and joined by underscores, so {0x31,
	 * 0x20e3} gives 0031_20e3.
	 */
	public String key;
	
	public int[] codePoints;
	
	public int codePointCount;
	
	public int variantCount;
	
	public int maxVariantLength;
	
	public int[][] variants;
	
	public int resourceId;

	public EmojiEntry(int[] codePoints, int resourceId, int[][] variants) {
		this.codePoints = codePoints;
		this.codePointCount = codePoints.length;
		this.variantCount = variants.length;
		this.maxVariantLength = maxLength(variants);
		this.variants = variants;
		this.resourceId = resourceId;

		computeFields();
	}

	/**
	 * Pads only up to four digits, so 0xA9 becomes 00a9 while 0x1F604 stays 1f604.
	 */
	private String toPaddedHex(int codePoint) {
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

	private int maxLength(int[][] variants) {
		int max = 0;
		for (int[] a : variants) {
			max = Math.max(max, a.length);
		}
		return max;
	}

	private void computeFields() {
		StringBuilder textB = new StringBuilder();
		StringBuilder keyB = new StringBuilder();
		final int len = codePoints.length;
		for (int i = 0; i < len; i++) {
			final int c = codePoints[i];
			// Character.toChars yields a surrogate pair above 0xFFFF, so text may be longer than
			// codePointCount.
			textB.append(new String(Character.toChars(c)));
			keyB.append(toPaddedHex(c));
			if (i < (len - 1)) {
				keyB.append("_");
			}
		}
		this.text = textB.toString();
		this.key = keyB.toString();
	}

}
