/*
 * Shows the chosen streaming definition as text and lets a tap pick another from a list. The view
 * first shows the middle choice. It then reads the saved value on an IO thread and passes it, on
 * the main thread, to PrepareDefinitionObserver. A tap goes through DefinitionClickListener to
 * showDefinitionDialog, whose list selection is handled by DefinitionClickListener2.
 * saveDefinition writes the current value back under the same key.
 */
package com.evteria.live.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.main.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The definition (quality) entry of the prepare-live screen: shows the chosen definition and opens
 * a chooser on click. The choice is kept under "pref_key_prepare_live_quality_v5" (0 low,
 * 1 normal, 2 high).
 */
public class LivePrepareDefinationView extends TextView {
    final String TAG = "LivePrepareDefinationView";

    private static final String PREF_KEY_QUALITY = "pref_key_prepare_live_quality_v5";

    /**
     * Read from the application's resources when the view is built. Positions 0, 1 and 2 match the
     * stored values, so a stored value indexes this array directly.
     */
    String[] definitionNames = {ServiceLocator.getApplication().getResources().getString(R.string.definition_low),
            ServiceLocator.getApplication().getResources().getString(R.string.definition_normal),
            ServiceLocator.getApplication().getResources().getString(R.string.definition_high)};

    /**
     * Used as an index into definitionNames, so it must stay from 0 to 2, or setText throws. It
     * starts at 1, which also matches the default for a missing preference.
     */
    int definition = 1;

    public LivePrepareDefinationView(Context context) {
        this(context, null);
    }

    public LivePrepareDefinationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LivePrepareDefinationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setText(definitionNames[definition]);
        setOnClickListener(new DefinitionClickListener(this));
        // The saved value is read off the main thread. Until it arrives, the text shows the middle
        // choice set just above.
        Observable.fromCallable(() -> PreferenceUtils.getInt(PREF_KEY_QUALITY, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PrepareDefinitionObserver(this));
    }

    void showDefinitionDialog(Context context) {
        // With a null context, no dialog is built and the tap does nothing.
        if (context == null) {
            return;
        }
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        builder.setItems(definitionNames, new DefinitionClickListener2(this));
        builder.create().show();
    }

    public int getDefinition() {
        return definition;
    }

    /**
     * Writes the current definition to the preferences off the main thread.
     */
    public void saveDefinition() {
        // Copies the field before the write starts, so a change made while the IO work runs does
        // not alter what is saved.
        final int value = definition;
        Observable.fromCallable(() -> {
                    PreferenceUtils.putInt(PREF_KEY_QUALITY, value);
                    return value;
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new NoOpDefinitionObserver(this));
    }
}
