/*
 * Encrypts a UTF-8 string with AES in ECB mode with PKCS5 padding and returns the ciphertext as
 * uppercase hex; createKey turns any string into the key by padding or cutting it to 32
 * characters.
 */
package app.crypto;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 算法（ECB 模式），密钥用 "0" 补齐或截断为 32 字节
 * key 密钥
 */
public final class AesCipher {

	/**
	 * Null counts as empty, so e.g. "abc" becomes "abc" followed by 29 '0' characters; the cut is
	 * by characters, so only an ASCII key gives exactly 32 bytes.
	 */
	public static SecretKeySpec createKey(String key){
		if(key == null){
			key = "";
		}
		StringBuffer sb = new StringBuffer(32);
		sb.append(key);
		while(sb.length() < 32){
			sb.append("0");
		}
		if(sb.length() > 32){
			sb.setLength(32);
		}

		byte[] data = null;
		try {
			data = sb.toString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return new SecretKeySpec(data, "AES");
	}

	public static String encryptHex(String data, String key) {
		byte[] dStr = null;
		try {
			dStr = data.getBytes("UTF-8");
		}catch (Exception e) {
			e.printStackTrace();
		}

		byte[] charData = null;
		try {
			SecretKeySpec skeySpec = AesCipher.createKey(key);
			System.out.println(skeySpec);
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);

			charData = cipher.doFinal(dStr);
		}catch (Exception e) {
			throw new IllegalStateException(e);
		}

		// Masking with 0xFF turns a negative byte such as -1 into 255 ("ff"), and a one-digit
		// value such as 0x0A ("a") gets a leading zero, so every byte takes two characters.
		StringBuffer strBuf = new StringBuffer(charData.length*2);
		for(int i=0; i<charData.length; i++) {
			String hexStr = Integer.toHexString(charData[i]&0xFF);
			if(hexStr.length() == 1){
				strBuf.append("0");
			}
			strBuf.append(hexStr);
		}

		return strBuf.toString().toUpperCase();
	}

}
