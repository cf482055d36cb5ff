/*
 * Display helpers for the short-video lists: count formatting, texts for live state and empty
 * lists, request-type normalisation and choice of cover URL.
 */
package com.evteria.live.shortvideo.model

import com.blankj.utilcode.util.StringUtils
import com.evteria.live.utils.AvatarLoader
import java.math.BigDecimal
import java.net.URLDecoder

fun Long?.shortVideoCount2Str(text: String): String {
    if (this == null) {
        return text
    }
    var watchTotalStr = text
    if (this > 9999) {
        // Counts above 9999 become tens of thousands with one decimal, e.g. 12345 gives 1.2345,
        // rounded to 1.2, giving "1.2w".
        val atomic = BigDecimal((this).toDouble() / 10000).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble();
        watchTotalStr = atomic.toString() + "w"
    } else if (this > 0) {
        watchTotalStr = this.toString()
    }
    return watchTotalStr
}

fun Boolean.getLivingStateText(): CharSequence? {
    return if (this) "点击进入直播间" else "直播已结束"
}

fun String.getShortVideoEmptyTips(): String {
    val title: String
    if ("1" == this) {
        title = "关注列表为空"
    } else if ("0" == this) {
        title = "推荐列表为空"
    } else {
        title = "列表为空"
    }
    return title
}

fun String.toRequestType(): String {
    // Any value other than "1", including an empty string, becomes "0".
    return if (this == "1") "1" else "0"
}

fun getCoverUrl(url: String?, ownerInfo: VideoOwnerInfo?): String {
    if (url != null && !StringUtils.isEmpty(url)) {
        // A non-empty url is used after decoding; otherwise the owner's avatar URL is used, and ""
        // if there is no owner.
        return URLDecoder.decode(url)
    } else if (ownerInfo != null) {
        return AvatarLoader.getAvatarUrl(ownerInfo.zuid, ownerInfo.avatar);
    }
    return ""
}
