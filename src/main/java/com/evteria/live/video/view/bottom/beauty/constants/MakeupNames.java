/*
 * Maps makeup resource keys such as "makeup_lip" to their Chinese labels, filled once in a static
 * initializer.
 */
package com.evteria.live.video.view.bottom.beauty.constants;

import java.util.HashMap;

public class MakeupNames {
    /**
     * Package-private and mutable, so other classes in this package can change it.
     */
    static HashMap<String, String> makeupNames;

    static {
        makeupNames = new HashMap<>();
        makeupNames.put("makeup_lip", "口红");
        makeupNames.put("makeup_highlight", "修容");
        makeupNames.put("makeup_blush", "腮红");
        makeupNames.put("makeup_brow", "眉毛");
        makeupNames.put("makeup_eyeshadow", "眼影");
        makeupNames.put("makeup_eyeliner", "眼线");
        makeupNames.put("makeup_eyelash", "眼睫毛");
        makeupNames.put("makeup_eyeball", "美瞳");
        makeupNames.put("makeup_hairdye", "染发");
        makeupNames.put("makeup_all", "整装");
        makeupNames.put("makeup_reset", "重置");
    }

    /**
     * Needs an exact key match: "makeup_lip" returns its label, while "lip" or null returns null.
     */
    public static String getMakeupName(String path) {
        return makeupNames.get(path);
    }
}
