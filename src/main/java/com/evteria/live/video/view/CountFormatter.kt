/*
 * Formats counts: values above 10000 become tenths of 万 with one decimal, e.g. 25000 gives 2.5万,
 * while exactly 10000 stays "10000".
 */
package com.evteria.live.video.view

fun formatCount(cnt: Int): String {
    return c2FormatCount(cnt)
}

private fun c2FormatCount(cnt: Int): String {
    return if (cnt > 10000) {
        val df = java.text.DecimalFormat("0.0")
        df.format(cnt / 10000.0f) + "万"
    } else {
        cnt.toString()
    }
}
