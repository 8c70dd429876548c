/*
 * Hashing helpers that return lowercase hex strings. hmacDigest sets up a javax.crypto Mac with
 * the given algorithm name and md5 uses MessageDigest. Both return null instead of throwing when
 * the platform rejects the algorithm, the encoding or the key.
 */
package com.belnetro.stt.sanaapp.InfrastructureLayer.Security;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HMAC {

    /**
     * Prints the HmacSHA1 digest of a fixed sample message under a fixed key as a quick manual
     * check.
     */
    public static void main(String[] args) throws Exception {
        String secretKey = "key";
        String message = "The quick brown fox jumps over the lazy dog";

        System.out.println(hmacDigest(message, secretKey, "HmacSHA1"));
    }

    public static String hmacDigest(String msg, String keyString, String algo) {
        String digest = null;
        try {
            // The key text is encoded as UTF-8 but the message as ASCII, so a non-ASCII character
            // in the message becomes '?' before hashing.
            SecretKeySpec key = new SecretKeySpec((keyString).getBytes("UTF-8"), algo);
            Mac mac = Mac.getInstance(algo);
            mac.init(key);

            byte[] bytes = mac.doFinal(msg.getBytes("ASCII"));

            StringBuffer hash = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF reads the byte as unsigned, so byte -1 gives 255 and "ff"
                // instead of "ffffffff". A one-digit result such as "a" for 10 is padded to "0a",
                // so each byte always gives two characters.
                String hex = Integer.toHexString(0xFF & bytes[i]);
                if (hex.length() == 1) {
                    hash.append('0');
                }
                hash.append(hex);
            }
            digest = hash.toString();
        } catch (UnsupportedEncodingException e) {
        } catch (InvalidKeyException e) {
        } catch (NoSuchAlgorithmException e) {
        }
        return digest;
    }

    public static String md5(String s) {
        String digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(s.getBytes());
            // BigInteger drops leading zero bytes, so %032x pads the result back to 32 hex digits.
            // The input was encoded with the platform default charset.
            digest = String.format("%032x", new BigInteger(1, md.digest()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return digest;
    }
}
