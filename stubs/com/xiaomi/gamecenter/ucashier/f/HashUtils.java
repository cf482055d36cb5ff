/*
 * Stand-in for the game-centre pay SDK (not served by any registry): hash(bytes) is the SHA-1 of
 * the bytes in hex, used as the device key of the token file.
 */
package com.xiaomi.gamecenter.ucashier.f;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtils {
    private HashUtils() {
    }

    public static String hash(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
