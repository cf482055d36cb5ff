/*
 * Stand-in for the hpplay screen-casting receiver SDK (not served by any registry): its built-in
 * images (tips and default watermark). The SDK's images are not available, so each is empty and
 * decodes to no bitmap.
 */
package com.hpplay.images;

public class ImageResources {

    public static byte[] tipsImageStart() {
        return new byte[0];
    }

    public static byte[] tipsImageEnd() {
        return new byte[0];
    }

    public static byte[] defaultWatermark() {
        return new byte[0];
    }
}
