/*
 * Stand-in for the hpplay screen-casting receiver SDK (not served by any registry): the pieces of
 * the Chinese watermark image (Base64 text). The SDK's image is not available, so each piece is
 * empty.
 */
package com.hpplay.resources;

public class ByteUtils {

    public static byte[] chineseWatermarkStart() {
        return new byte[0];
    }

    public static byte[] chineseWatermarkSecond() {
        return new byte[0];
    }

    public static byte[] chineseWatermarkThird() {
        return new byte[0];
    }
}
