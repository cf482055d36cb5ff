/*
 * Builds and places a small popup that lists hot spots, one line per entry, giving the nickname
 * followed by the song or, failing that, the device name. The static show method closes any
 * earlier popup, measures a new HotSpotView and places it centered above the given point. hide and
 * isShowing work on the one popup kept in a static field.
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evteria.live.proto.HotSpot.HotSpotInfo;

import java.util.List;

/**
 * 回放进度条上热点的弹出说明: 列出该时间点附近的热点(谁、唱了什么或送了什么)
 * 同一时间只显示一个
 */
public class HotSpotView extends LinearLayout {
    /**
     * Shared across all callers, which is what keeps one popup at a time. It stays set after a
     * touch outside dismisses the popup, so isShowing also asks the window.
     */
    private static PopupWindow popupWindow;

    public HotSpotView(Context context, List<HotSpotInfo> hotSpots) {
        super(context);
        setOrientation(VERTICAL);
        int padding = dp(8);
        setPadding(padding, padding / 2, padding, padding / 2);
        // Black at 0xCC alpha, about 80% opaque.
        setBackgroundColor(0xCC000000);
        for (HotSpotInfo info : hotSpots) {
            TextView line = new TextView(context);
            line.setTextColor(Color.WHITE);
            line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            line.setSingleLine(true);
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setText(describe(info));
            addView(line, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private static String describe(HotSpotInfo info) {
        // The song wins over the device name; with both empty only the nickname is shown.
        StringBuilder text = new StringBuilder(info.getNickname());
        if (!TextUtils.isEmpty(info.getSong())) {
            text.append(": ").append(info.getSong());
        } else if (!TextUtils.isEmpty(info.getDeviceName())) {
            text.append(": ").append(info.getDeviceName());
        }
        return text.toString();
    }

    private int dp(float value) {
        // The cast drops any fraction, so 3 dp at density 2.625 gives 7 px, not 7.875.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 在anchor上(x, y)处弹出热点说明, 已有的弹窗先关闭
     */
    public static void show(Context context, View anchor, float x, float y, List<HotSpotInfo> hotSpots) {
        // Runs first, so a call with an empty list simply closes the current popup.
        hide();
        // Without a window token the anchor is not attached to a window, and showAtLocation would
        // fail.
        if (hotSpots == null || hotSpots.isEmpty() || anchor.getWindowToken() == null) {
            return;
        }
        HotSpotView content = new HotSpotView(context, hotSpots);
        // Measured up front because the position depends on the popup's size.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background set together with outside-touchable lets a touch outside dismiss the popup.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // Centers the popup on x and puts its bottom edge at y. An anchor at (0, 1500) with x =
        // 200, y = 10 and a 300 x 120 popup gives left 50 and top 1390; negative values are
        // clamped to 0.
        int left = location[0] + (int) x - content.getMeasuredWidth() / 2;
        int top = location[1] + (int) y - content.getMeasuredHeight();
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(left, 0), Math.max(top, 0));
        popupWindow = popup;
    }

    public static void hide() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public static boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }
}
