package com.evteria.live.crop;

/**
 * Output sizes of the cropped pictures, indexed by the crop type the crop screen is opened with
 * (extra_type_key, 0 by default): {width, height} in pixels.
 */
public class AvatarUtils {
    public static final int[][] size = {
            {480, 480},
    };
}
