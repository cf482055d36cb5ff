/*
 * Bottom-sheet dialog whose window is stretched to the full default display height as soon as it
 * is created.
 */
package com.evteria.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.ViewGroup;
import android.view.WindowManager;

public class FullScreenBottomSheet extends BottomSheetDialog {

    public FullScreenBottomSheet(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A reported height of 0 falls back to MATCH_PARENT, so the window is never given a zero
        // height.
        int h = getScreenHeight(getContext());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, h == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : h);
    }

    /**
     * Reads the height in pixels of the default display from the window manager service; it needs
     * no sheet instance.
     */
    public static int getScreenHeight(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }
}
