/*
 * Wraps an encrypted input stream so that its bytes come out DES-decrypted as they are read, using
 * a key built from the static key string. The returned CipherInputStream decrypts nothing up
 * front: it pulls and decrypts data from input on each read. Key and Cipher are rebuilt on every
 * call, so a change to key affects only streams opened afterwards.
 */
package com.garvadex.games.cache;

import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class DesCipher {

	public static String key = "CHANGEME";
	public static InputStream decryptStream(InputStream input) throws InvalidKeyException, NoSuchAlgorithmException,
	InvalidKeySpecException, NoSuchPaddingException {
		// DESKeySpec takes the first 8 bytes of the key's default-charset encoding and throws
		// InvalidKeyException when fewer than 8 are available.
		DESKeySpec keySpec = new DESKeySpec(key.getBytes());
		SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
		Cipher cipher = Cipher.getInstance("DES");
		cipher.init(Cipher.DECRYPT_MODE, secretKey);
		return new CipherInputStream(input, cipher);
	}
}
