/*
 * Gives access to the default strength for each beauty type.
 */
package com.evteria.live.video.view.bottom.beauty.constants;

import java.util.Map;

public class BeautyLevels {

    public static Map<Integer, Float> levels = new DefaultBeautyLevels();

    /**
     * Unboxing fails with NullPointerException for a key that has no entry, such as 4.
     */
    public static float getBeautyValue(int key) {
        return levels.get(key);
    }

}
