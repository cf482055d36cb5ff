package com.common.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.common.base.R;
import com.common.log.Logger;

import java.text.NumberFormat;

/**
 * 菊花dialog
 */
public class LoadingDialog extends CommonAlertDialog {
    /**
     * Creates a ProgressDialog with a circular, spinning progress bar. This is
     * the default.
     */
    private static final int STYLE_SPINNER = 0;

    /**
     * Creates a ProgressDialog with a horizontal progress bar.
     */
    private static final int STYLE_HORIZONTAL = 1;

    /**
     * Package-private so that ProgressHandler can read the bar, the formats and the two text views
     * directly.
     */
    ProgressBar progressBar;
    private int progressStyle = STYLE_SPINNER;
    private TextView messageView;

    /**
     * Until onCreate creates progressBar, the setters store their values in these fields, and
     * onCreate applies them.
     */
    private int max;
    private int progress;
    private int secondaryProgress;

    /**
     * Increments made before onCreate add up here. For example, +3 and then +4 gives 7, which is
     * added after the absolute progress is set.
     */
    private int pendingProgress;
    private int pendingSecondaryProgress;

    private boolean indeterminate;

    private Drawable progressDrawable;
    private Drawable indeterminateDrawable;
    private CharSequence message;

    TextView progressNumberView;
    TextView progressPercentView;

    String progressFormat;
    NumberFormat percentFormat;
    private Handler handler;

    public LoadingDialog(Context context) {
        super(context);
        // Sets progressFormat and percentFormat. ProgressHandler shows empty text for any format
        // that is null.
        hideKeyboard();
    }

    private void hideKeyboard(){
        // Gives "3/10" for 3 of 10. The widths are minimums, so 3 of 5 gives "3/ 5".
        progressFormat = "%1d/%2d";
        percentFormat = NumberFormat.getPercentInstance();
        // Whole percents only, formatted for the default locale. For example, 0.42 gives "42%".
        percentFormat.setMaximumFractionDigits(0);
    }

    /**
     * Builds the dialog like show, without showing it.
     *
     * @param context the parent context
     * @param title the title
     * @param message the message
     * @return LoadingDialog
     */
    public static LoadingDialog create(Context context, CharSequence title, CharSequence message) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        return dialog;
    }

    public static LoadingDialog create(Context context) {
        return create(context, null, null);
    }

    /**
     * Shows the dialog after delay milliseconds (at once for 0 or less).
     */
    public void show(long delay) {
        new Handler(android.os.Looper.getMainLooper()).postDelayed(this::show, Math.max(delay, 0));
    }

    /**
     * Dismisses the dialog after delay milliseconds (at once for 0 or less).
     */
    public void hide(long delay) {
        new Handler(android.os.Looper.getMainLooper()).postDelayed(this::dismiss, Math.max(delay, 0));
    }

    /**
     * Creates a ProgressDialog with a circular, spinning progress bar. This
     * dialog is not cancelable (the back button will not dismiss it).
     *
     * @param context the parent context
     * @param title the title
     * @param message the message
     * @return LoadingDialog
     */
    public static LoadingDialog show(Context context, CharSequence title,
                                     CharSequence message) {
        // The shorter overloads default to not indeterminate, not cancelable and no cancel
        // listener.
        return show(context, title, message, false);
    }

    /**
     * Creates a ProgressDialog with a circular, spinning progress bar. This
     * dialog is not cancelable (the back button will not dismiss it).
     *
     * @param context the parent context
     * @param title the title
     * @param message the message
     * @param indeterminate whether the progress bar is indeterminate
     *
     * @return LoadingDialog
     */
    public static LoadingDialog show(Context context, CharSequence title,
                                     CharSequence message, boolean indeterminate) {
        return show(context, title, message, indeterminate, false, null);
    }

    /**
     * Creates a ProgressDialog with a circular, spinning progress bar.
     *
     * @param context the parent context
     * @param title the title
     * @param message the message
     * @param indeterminate whether the progress bar is indeterminate
     * @param cancelable whether the dialog is cancelable
     * @return LoadingDialog
     */
    public static LoadingDialog show(Context context, CharSequence title,
                                     CharSequence message, boolean indeterminate, boolean cancelable) {
        return show(context, title, message, indeterminate, cancelable, null);
    }

    /**
     * Creates a ProgressDialog with a circular, spinning progress bar.
     *
     * @param context the parent context
     * @param title the title
     * @param message the message
     * @param indeterminate whether the progress bar is indeterminate
     * @param cancelable whether the dialog is cancelable
     * @param cancelListener the OnCancelListener
     *
     * @return LoadingDialog
     */
    public static LoadingDialog show(Context context, CharSequence title,
                                     CharSequence message, boolean indeterminate,
                                     boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // These setters run before show(), while progressBar is still null. They only store
        // values, which onCreate applies.
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(indeterminate);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater mInflater = LayoutInflater.from(getContext());

        Logger.logDebug("mProgressStyle:"+progressStyle);
        View mView;

        // Only the horizontal layout has number and percent views. In the spinner style handler
        // stays null, so scheduleUpdate does nothing.
        if (progressStyle == STYLE_HORIZONTAL) {
			/* Use a separate handler to update the text views as they
			 * must be updated on the same thread that created them.
			 */
            handler = new ProgressHandler(this);
            mView = mInflater.inflate(R.layout.alert_dialog_progress, null);
            progressBar = (ProgressBar) mView.findViewById(R.id.progress);
            progressNumberView = (TextView) mView.findViewById(R.id.progress_number);
            progressPercentView = (TextView) mView.findViewById(R.id.progress_percent);
            messageView = (TextView) mView.findViewById(R.id.message);
            setCustomView(mView);
        } else {
            mView = mInflater.inflate(R.layout.my_progress_dialog, null);
            progressBar = (ProgressBar) mView.findViewById(R.id.progress);
            messageView = (TextView) mView.findViewById(R.id.message);
            setCustomView(mView);
        }

        // Max is applied before progress so that progress is not clamped to the bar's default
        // maximum. Only positive stored values are applied here.
        if (max > 0) {
            setMax(max);
        }
        if (progress > 0) {
            setProgress(progress);
        }
        if (secondaryProgress > 0) {
            setSecondaryProgress(secondaryProgress);
        }
        // Pending increments are applied after the absolute values, so they add on top of them.
        if (pendingProgress > 0) {
            incrementProgressBy(pendingProgress);
        }
        if (pendingSecondaryProgress > 0) {
            incrementSecondaryProgressBy(pendingSecondaryProgress);
        }
        if (progressDrawable != null) {
            setProgressDrawable(progressDrawable);
        }
        if (indeterminateDrawable != null) {
            setIndeterminateDrawable(indeterminateDrawable);
        }
        if (message != null) {
            setMessage(message);
        }
        // Always applied, because false is a meaningful stored value too.
        setIndeterminate(indeterminate);
        // Refreshes the number and percent text once with the values applied above.
        scheduleUpdate();
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets the current progress.
     *
     * @param value the current progress
     */
    public void setProgress(int value) {
        // Before onCreate the value is only kept in progress.
        if (progressBar != null) {
            progressBar.setProgress(value);
            scheduleUpdate();
        } else {
            progress = value;
        }
    }

    /**
     * Sets the secondary progress.
     *
     * @param secondaryProgress the current secondary progress
     */
    public void
    setSecondaryProgress(int secondaryProgress) {
        // Same pattern as the other setters: with a bar, apply the value and refresh the text;
        // without one, store it for onCreate.
        if (progressBar != null) {
            progressBar.setSecondaryProgress(secondaryProgress);
            scheduleUpdate();
        } else {
            this.secondaryProgress = secondaryProgress;
        }
    }

    /**
     * @param max the maximum value
     */
    public void setMax(int max) {
        if (progressBar != null) {
            progressBar.setMax(max);
            scheduleUpdate();
        } else {
            this.max = max;
        }
    }

    /**
     * Increments the current progress.
     *
     * @param diff the amount by which the progress should be incremented
     *
     */
    public void incrementProgressBy(int diff) {
        if (progressBar != null) {
            progressBar.incrementProgressBy(diff);
            scheduleUpdate();
        } else {
            // Adds rather than overwrites, so repeated calls before onCreate are summed.
            pendingProgress += diff;
        }
    }

    /**
     * Increments the current secondary progress.
     *
     * @param diff the amount by which the secondary progress should be incremented
     */
    public void incrementSecondaryProgressBy(int diff) {
        if (progressBar != null) {
            progressBar.incrementSecondaryProgressBy(diff);
            scheduleUpdate();
        } else {
            pendingSecondaryProgress += diff;
        }
    }

    public void setProgressDrawable(Drawable d) {
        if (progressBar != null) {
            progressBar.setProgressDrawable(d);
        } else {
            progressDrawable = d;
        }
    }

    public void setIndeterminateDrawable(Drawable d) {
        if (progressBar != null) {
            progressBar.setIndeterminateDrawable(d);
        } else {
            indeterminateDrawable = d;
        }
    }

    /**
     * @param indeterminate true to use a indeterminate progress bar
     */
    public void setIndeterminate(boolean indeterminate) {
        if (progressBar != null) {
            progressBar.setIndeterminate(indeterminate);
        } else {
            this.indeterminate = indeterminate;
        }
    }

    @Override
    public void setMessage(CharSequence message) {
        // If the layout has no message view, the message falls back to the parent dialog. Before
        // onCreate it is kept and set in onCreate.
        if (progressBar != null) {
            Logger.logDebug("setMessage process!=null");
            if (messageView != null) {
                messageView.setText(message);
            }else{
                super.setMessage(message);
            }
        } else {
            Logger.logDebug("setMessage process==null");
            this.message = message;
        }
    }

    private void scheduleUpdate() {
        // Coalesces updates: at most one message 0 is queued at a time, so a burst of changes
        // causes a single text refresh.
        if (progressStyle != STYLE_HORIZONTAL || handler == null
                || handler.hasMessages(0)) {
            return;
        }
        handler.sendEmptyMessage(0);
    }

}
