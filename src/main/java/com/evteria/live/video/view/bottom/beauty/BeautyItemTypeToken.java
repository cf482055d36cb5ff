/*
 * Gson type token for FullBeautyItem, used when BeautyPrefs reads the current beauty parameters.
 */
package com.evteria.live.video.view.bottom.beauty;

import com.evteria.live.video.view.bottom.beauty.bean.FullBeautyItem;
import com.google.gson.reflect.TypeToken;

final class BeautyItemTypeToken extends TypeToken<FullBeautyItem> {
}
