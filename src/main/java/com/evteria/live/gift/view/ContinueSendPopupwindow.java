/*
 * Builds a popup column with one white label per entry of COUNTS. Tapping a label passes that
 * number to the OnCountSelectedListener and closes the popup. The popup wraps its content and
 * closes on taps outside it.
 */
package com.evteria.live.gift.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.common.utils.ServiceLocator;

/**
 * The list of send counts that opens over the mall's count button.
 */
public class ContinueSendPopupwindow extends PopupWindow {
    /** The counts offered, largest on top. */
    static final int[] COUNTS = {1314, 520, 188, 99, 66, 10, 1};

    public interface OnCountSelectedListener {
        void onCountSelected(int count);
    }

    public ContinueSendPopupwindow(Context context, OnCountSelectedListener listener) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xE6000000);
        int pad = ServiceLocator.getDisplayInfo().dpToPx(8f);
        // COUNTS is walked in order, so the top row is 1314 and the bottom row 1. GiftMallView
        // builds its quick-count row from the same array.
        for (int count : COUNTS) {
            TextView item = new TextView(context);
            item.setText(String.valueOf(count));
            item.setTextColor(Color.WHITE);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad * 2, pad, pad * 2, pad);
            // The lambda captures this row's count, so tapping the "99" row reports 99. The
            // listener is called before dismiss.
            item.setOnClickListener(v -> {
                listener.onCountSelected(count);
                dismiss();
            });
            list.addView(item);
        }
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable with a non-null background lets a tap outside close the
        // popup. The transparent drawable adds no visible frame.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
