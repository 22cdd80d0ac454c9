/*
 * Holds one emoji's code points along with a group number and a table. The constructor derives
 * hexCode, the padded hex of each code point joined by underscores, and text, the characters
 * themselves. rowCount and maxRowLength record the table's shape.
 */
package emoji;

public class EmojiCodePoints {

    public String text;
    public String hexCode;
    public int codePointCount;
    public int rowCount;
    public int maxRowLength;
    public int group;

    public int[] codePoints;
    public int[][] table;

    public EmojiCodePoints(int[] codePoints, int group, int[][] table) {
        this.codePoints = codePoints;
        this.codePointCount = codePoints.length;
        this.rowCount = table.length;
        this.maxRowLength = maxColumns(table);
        this.table = table;
        this.group = group;
        build();
    }

    /**
     * Hex string of a code point, left-padded with zeros to at least four digits.
     */
    private String padHex(int codePoint) {
        // toHexString gives lowercase digits. For example, 0x23 becomes "0023", while 0x1f600
        // stays "1f600" because longer values are not padded.
        String hex = Integer.toHexString(codePoint);
        int len = hex.length();
        if (len < 4) {
            StringBuilder pad = new StringBuilder();
            for (int i = 0; i < 4 - len; i++) {
                pad.append("0");
            }
            hex = pad.toString() + hex;
        }
        return hex;
    }

    /**
     * An empty table gives 0.
     */
    private int maxColumns(int[][] table) {
        int maxCols = 0;
        for (int[] row : table) {
            maxCols = Math.max(maxCols, row.length);
        }
        return maxCols;
    }

    /**
     * Convert a codepoint into unicode hex notation, and unicode char.
     */
    private void build() {
        StringBuilder unicodeCode;
        StringBuilder unicodeHex = new StringBuilder();
        int i = 0, len = this.codePoints.length;
        for (int item : this.codePoints) {
            unicodeHex.append(padHex(item));
            // Underscores go only between items, so {0x1f1fa, 0x1f1f8} gives "1f1fa_1f1f8".
            if (i < len - 1) {
                unicodeHex.append("_");
            }
            i++;
        }
        this.hexCode = unicodeHex.toString();

        unicodeCode = new StringBuilder();
        for (int item : this.codePoints) {
            // Code points above 0xFFFF become surrogate pairs, so text can be longer than
            // codePointCount in chars.
            unicodeCode.append(new String(Character.toChars(item)));
        }
        this.text = unicodeCode.toString();
    }
}
