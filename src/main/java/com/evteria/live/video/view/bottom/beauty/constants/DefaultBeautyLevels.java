/*
 * Default strengths by type: 1→0.6, 2→0.5, 3→0.75, 5→0.7, 6→0.85. Type 4 has no entry.
 */
package com.evteria.live.video.view.bottom.beauty.constants;

import java.util.HashMap;

final class DefaultBeautyLevels extends HashMap<Integer, Float> {
    DefaultBeautyLevels() {
        // 各类型的默认值
        put(3, 0.75f);
        put(2, 0.5f);
        put(5, 0.7f);
        put(1, 0.6f);
        put(6, 0.85f);
    }
}
