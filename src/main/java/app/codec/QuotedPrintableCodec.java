package app.codec;

import java.io.ByteArrayOutputStream;
import java.util.BitSet;

import org.apache.commons.codec.DecoderException;

import encoding.BinaryDecoder;
import encoding.BinaryEncoder;

/**
 * <p>
 * Codec for the Quoted-Printable section of RFC 1521.
 * </p>
 * <p>
 * The Quoted-Printable encoding is intended to represent data that largely consists of octets that correspond to printable characters in the ASCII
 * character set. Octets with the decimal values of <em>33</em> through <em>60</em>, and <em>62</em> through <em>126</em>, inclusive, MAY be
 * represented as the US-ASCII characters which correspond to those octets (EXCLAMATION POINT through LESS THAN, and GREATER THAN through TILDE,
 * respectively).
 * </p>
 * <p>
 * Octets with values of <em>9</em> and <em>32</em> MAY be represented as US-ASCII TAB (HT) and SPACE characters, respectively.
 * </p>
 */
public class QuotedPrintableCodec implements BinaryEncoder, BinaryDecoder {

	/**
	 * BitSet of printable characters as defined in RFC 1521.
	 */
	private static final BitSet printableBits = new BitSet(256);

	/**
	 * The escape character, '='.
	 */
	private static final byte ESCAPE_CHAR = '=';

	static {
		// The printable set is 9, 32, 33..60 and 62..126. 61 ('=') is left out, so a literal '='
		// is always written as "=3D". Control bytes and bytes of 127 and above are escaped.
		for (int i = 33; i <= 60; i++) {
			printableBits.set(i);
		}
		for (int i = 62; i <= 126; i++) {
			printableBits.set(i);
		}
		printableBits.set(9); // TAB
		printableBits.set(32); // SPACE
	}

	/**
	 * Default constructor.
	 */
	public QuotedPrintableCodec() {
		this("UTF-8");
	}

	/**
	 * <p>
	 * Decodes an array quoted-printable characters into an array of original bytes. Escaped characters are converted back to their original
	 * representation.
	 * </p>
	 * 
	 * @param bytes array of quoted-printable characters
	 * @return array of original bytes
	 * @throws DecoderException Thrown if quoted-printable decoding is unsuccessful
	 */
    public static final byte[] decodeQuotedPrintable(final byte[] bytes) throws DecoderException {
		// Null input gives null; an empty array gives an empty array.
		if (bytes == null) {
			return null;
		}
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		for (int i = 0; i < bytes.length; i++) {
            final byte b = bytes[i];
						// An escape takes the next two bytes as hex digits: "=3D" gives (3 << 4) +
						// 13 = 61. A trailing "=" or "=4" runs past the array end, which is
						// reported as DecoderException.
						if (b == ESCAPE_CHAR) {
							try {
                                final int u = HexUtils.toDigit(bytes[++i]);
                                final int l = HexUtils.toDigit(bytes[++i]);
								// The value is 0..255, so write keeps the whole byte.
								buffer.write((char)((u << 4) + l));
							} catch (final ArrayIndexOutOfBoundsException e) {
								throw new DecoderException("Invalid quoted-printable encoding", e);
							}
						} else {
							buffer.write(b);
						}
		}
		return buffer.toByteArray();
	}

	/**
	 * Encodes byte into its quoted-printable representation.
	 * 
	 * @param b byte to encode
	 * @param buffer the output buffer where encoded byte is written
	 */
    private static final void writeEscapedByte(final int b, final ByteArrayOutputStream buffer) {
		buffer.write(ESCAPE_CHAR);
        // forDigit returns lowercase, so the digits are upper-cased: 200 (0xC8) becomes "=C8".
        final char hex1 = Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16));
        final char hex2 = Character.toUpperCase(Character.forDigit(b & 0xF, 16));
		buffer.write(hex1);
		buffer.write(hex2);
	}

	/**
	 * <p>
	 * Encodes an array of bytes into an array of quoted-printable 7-bit characters. Unsafe characters are escaped.
	 * </p>
	 * 
	 * @param printable bitset of characters deemed quoted-printable; the RFC 1521 set is used when null
	 * @param bytes array of bytes to be encoded
	 * @return array of bytes containing quoted-printable characters
	 */
    public static final byte[] encodeQuotedPrintable(BitSet printable, final byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		// A null set falls back to the RFC 1521 printable set.
		if (printable == null) {
			printable = printableBits;
		}
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        final int length = bytes.length;
        for (int i = 0; i < length; i++) {
			int b = bytes[i];
			// Java bytes are signed. -56 becomes 200, so the BitSet index is always 0..255.
			if (b < 0) {
				b = 256 + b;
			}
			if (printable.get(b)) {
				buffer.write(b);
			} else {
				writeEscapedByte(b, buffer);
			}
		}
		return buffer.toByteArray();
	}

	/**
	 * Default encoding of this quoted-printable codec.
	 */
    private final String charsetName;

	/**
	 * Constructor which allows for the selection of a default charset
	 * 
	 * @param charsetName the default string charset to use.
	 */
	public QuotedPrintableCodec(final String charsetName) {
		this.charsetName = charsetName;
	}

	/**
	 * Encodes an array of bytes into an array of printable quoted-printable 7-bit characters.
	 * 
	 * @param originalData array of byte to convert to quoted-printable chars
	 * @return array of quoted-printable 7-bit character bytes
	 */
	@Override
	public byte[] encode(final byte[] originalData) {
		return encodeQuotedPrintable(printableBits, originalData);
	}

	/**
	 * Decodes an array of quoted-printable characters into an array original bytes. Escaped characters are converted back to their original
	 * representation.
	 * 
	 * @param encodedData array of quoted-printable 7-bit characters
	 * @return array of original bytes
	 * @throws DecoderException Thrown if quoted-printable decoding is unsuccessful
	 */
	@Override
	public byte[] decode(final byte[] encodedData) throws DecoderException {
		return decodeQuotedPrintable(encodedData);
	}

}
