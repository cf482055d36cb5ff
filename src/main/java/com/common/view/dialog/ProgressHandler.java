/*
 * Redraws the count and percent text of the horizontal-style LoadingDialog on each message,
 * reading the current progress and max straight from the dialog's progress bar. LoadingDialog
 * creates it only for that style and posts message 0 through scheduleUpdate, which skips posting
 * while one is already queued, so several quick progress changes collapse into one redraw.
 */
package com.common.view.dialog;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

class ProgressHandler extends Handler {
    final LoadingDialog dialog;

    ProgressHandler(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        int progress = dialog.progressBar.getProgress();
        int max = dialog.progressBar.getMax();

        if (dialog.progressFormat != null) {
            String format = dialog.progressFormat;
            dialog.progressNumberView.setText(String.format(format, progress,
                    max));
        } else {
            dialog.progressNumberView.setText("");
        }
        if (dialog.percentFormat != null) {
            // For example, progress 30 and max 120 give 0.25, which percentFormat shows as a whole
            // percent, 25%.
            double percent = (double) progress / (double) max;
            SpannableString tmp = new SpannableString(dialog.percentFormat.format(percent));
            tmp.setSpan(new StyleSpan(Typeface.BOLD), 0,
                    tmp.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dialog.progressPercentView.setText(tmp);
        } else {
            dialog.progressPercentView.setText("");
        }
    }
}
