/*
 * Click handler that adds one to the times counter in the younth_mode preferences and then
 * finishes the activity.
 */
package com.evteria.live.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class YouthModeTimesClickListener implements View.OnClickListener {
    final YouthModeActivity activity;

    YouthModeTimesClickListener(YouthModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("younth_mode", Context.MODE_PRIVATE);
        // A missing counter reads as 0, so the first click stores 1; apply writes in the
        // background, so finish does not wait for the disk.
        int times = sharedPreferences.getInt("times", 0);
        times++;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("times", times);
        editor.apply();
        activity.finish();
    }
}
