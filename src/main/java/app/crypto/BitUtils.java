/*
 * Converts between a byte and its eight bits, most significant first, through the shared static
 * bitBuffer: byteToBits fills it, and callers may change single bits and pass it back to
 * bitsToByte.
 */
package app.crypto;

public final class BitUtils {

    public static byte[] bitBuffer = new byte[8];

    /**
     * Joins the eight values into a binary string; with a leading 1 it parses to 128..255 and
     * subtracts 256, e.g. "10000001" gives 129 and then -127. Each element must be 0 or 1.
     */
    public static byte bitsToByte(byte[] bits) {
        String temp = "";
        temp += bits[0] + "" + bits[1] + "" + bits[2] + "" + bits[3] + "" + bits[4] + "" + bits[5] + "" + bits[6] + "" + bits[7];
        int strLen = temp.length();
        byte ret = 0;
        int value = 0;

        if (strLen == 4 || strLen == 8) {
            if (strLen == 8 && temp.charAt(0) != '0') {
                value = Integer.parseInt(temp, 2);
                ret = (byte) (value - 256);
            } else {
                ret = (byte) Integer.parseInt(temp, 2);
            }
        }

        return (ret);
    }

    /**
     * Bit 7 lands at index 0; the shift sign-extends a negative byte, but the & 1 keeps just one
     * bit.
     */
    public static void byteToBits(byte bits) {
        bitBuffer[0] = (byte) ((bits >> 7) & 0x1);
        bitBuffer[1] = (byte) ((bits >> 6) & 0x1);
        bitBuffer[2] = (byte) ((bits >> 5) & 0x1);
        bitBuffer[3] = (byte) ((bits >> 4) & 0x1);
        bitBuffer[4] = (byte) ((bits >> 3) & 0x1);
        bitBuffer[5] = (byte) ((bits >> 2) & 0x1);
        bitBuffer[6] = (byte) ((bits >> 1) & 0x1);
        bitBuffer[7] = (byte) ((bits >> 0) & 0x1);
    }

}
