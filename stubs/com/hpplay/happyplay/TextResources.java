/*
 * Stand-in for the hpplay screen-casting receiver SDK (not served by any registry): the pieces of
 * the SDK's built-in watermark image (Base64 text). The SDK's image is not available, so each
 * piece is empty.
 */
package com.hpplay.happyplay;

public class TextResources {

    public static byte[] watermarkStart() {
        return new byte[0];
    }

    public static byte[] watermarkSecond() {
        return new byte[0];
    }

    public static byte[] watermarkThird() {
        return new byte[0];
    }

    public static byte[] watermarkEnd() {
        return new byte[0];
    }
}
