package com.evteria.live.video.view.bottom.beauty;

import com.evteria.live.video.view.bottom.beauty.bean.FullBeautyItem;
import com.google.gson.reflect.TypeToken;

/**
 * Carries the type for the temp settings. It holds the same FullBeautyItem type as
 * BeautyItemTypeToken.
 */
final class TempBeautyItemTypeToken extends TypeToken<FullBeautyItem> {
}
