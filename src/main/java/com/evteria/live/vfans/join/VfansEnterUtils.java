/*
 * Records per group whether the first-entry guide has been shown, using a boolean preference keyed
 * by group id, and shows that guide. All three accessors build the key the same way; for example,
 * group 123 gives pre_key_has_enter_vfans_123. Writes run on the RxJava io scheduler, so
 * markEntered and clearEntered may return before the value is stored.
 */
package com.evteria.live.vfans.join;

import android.content.Context;
import android.view.View;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.main.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Desc 加入群后的首次进入引导
 * 通过sp记录
 */
public class VfansEnterUtils {
    public static boolean isEntered(long groupId) {
        return PreferenceUtils.getBoolean(ServiceLocator.getApplication(),
                String.format("pre_key_has_enter_vfans_%s", groupId), false);
    }

    public static void markEntered(long groupId) {
        // The emitted empty string carries no data; the stream only moves the preference write off
        // the caller's thread.
        Observable.create((ObservableEmitter<String> subscriber) -> {
            PreferenceUtils.putBoolean(ServiceLocator.getApplication(),
                    String.format("pre_key_has_enter_vfans_%s", groupId), true);
            subscriber.onNext("");
            subscriber.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
    }

    public static void clearEntered(long groupId) {
        Observable.create((ObservableEmitter<String> subscriber) -> {
            PreferenceUtils.putBoolean(ServiceLocator.getApplication(),
                    String.format("pre_key_has_enter_vfans_%s", groupId), false);
            subscriber.onNext("");
            subscriber.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
    }

    public static void showEnterDialog(Context context, Runnable listener, long groupId) {
        // The group is marked before the dialog appears, so the guide counts as seen even if it is
        // closed without tapping the button.
        markEntered(groupId);
        View view = View.inflate(context, R.layout.dialog_enter_vfans, null);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        builder.setCustomView(view);
        CommonAlertDialog alertDialog = builder.create();
        alertDialog.show();
        // The listener runs on any dismissal, whether it comes from the button or from elsewhere.
        alertDialog.setOnDismissListener(new EnterDismissListener(listener));
        view.findViewById(R.id.i_know_tv).setOnClickListener(new EnterKnowClickListener(alertDialog));
    }
}
