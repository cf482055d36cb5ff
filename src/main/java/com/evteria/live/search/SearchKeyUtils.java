/*
 * Turns a name into a key for loose matching; getSearchKey only forwards to toSearchKey, so both
 * give the same result.
 */
package com.evteria.live.search;

import android.text.TextUtils;

import com.common.utils.BuildConfigUtils;
import com.evteria.live.utils.AppCommonUtils;

import java.util.Locale;

/**
 * 搜索关键字工具：把名字转成用于模糊匹配的搜索键（中文转拼音，统一小写，去掉空白）。
 */
public class SearchKeyUtils {

    public static String toSearchKey(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String key = BuildConfigUtils.isChinese(text) ? AppCommonUtils.toPinyinString(text) : text;
        // Whitespace is removed before lowercasing, so "Ab C" becomes "abc"; null or empty input
        // gives "", never null.
        return key.replaceAll("\\s+", "").toLowerCase(Locale.getDefault());
    }

    public static String getSearchKey(String text) {
        return toSearchKey(text);
    }
}
