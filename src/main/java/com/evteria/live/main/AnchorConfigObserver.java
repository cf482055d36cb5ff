/*
 * Decides how to start a live stream from an anchor config response. onNext hands the response to
 * handleAnchorConfig. Each of these falls back to activity.startLiveWithoutBundle: onError, a null
 * response, a nonzero error code, and any source other than 30 or 40. For sources 30 and 40, a
 * stored preference flag chooses between starting the stream at once with the source in a Bundle
 * and opening ConventionActivity for a result first.
 */
package com.evteria.live.main;

import android.content.Intent;
import android.os.Bundle;

import com.common.utils.PreferenceUtils;
import com.evteria.live.activity.ConventionActivity;
import com.evteria.live.proto.Live2.GetAnchorConfigRsp;
import com.evteria.live.utils.StringStore;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class AnchorConfigObserver implements Observer<GetAnchorConfigRsp> {
    final LiveMainActivity activity;

    AnchorConfigObserver(LiveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(GetAnchorConfigRsp result) {
        handleAnchorConfig(result);
    }

    @Override
    public void onError(Throwable e) {
        activity.startLiveWithoutBundle();
    }

    @Override
    public void onComplete() {
    }

    public void handleAnchorConfig(GetAnchorConfigRsp result) {
        if (result == null) {
            activity.startLiveWithoutBundle();
            return;
        }
        if (result.getErrCode() != 0) {
            activity.startLiveWithoutBundle();
            return;
        }
        // The stream type is stored before the source is checked, so it is set on every response
        // that passes the error check, including the fallback paths.
        StringStore.counter = result.getStreamType();

        if (result.getSource() != 0) {
            if (result.getSource() == 30) {
                if (PreferenceUtils.getBoolean("key_has_supplement_protocol_show", false)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("app_type", result.getSource());
                    // Passes retry count 0; the protocol retry callbacks later call
                    // runStartLiveStream again with the count they hold plus one.
                    activity.runStartLiveStream(bundle, 0);
                } else {
                    Intent intent = new Intent(activity, ConventionActivity.class);
                    intent.putExtra("extra_url", "https://privacy.example/lang/cn/privacy/buchong/buchongxieyi.html");
                    // Sources 30 and 40 use their own request codes, 103 here and 104 below, and
                    // their own preference keys.
                    activity.startActivityForResult(intent, 103);
                }
            } else if (result.getSource() == 40) {
                if (PreferenceUtils.getBoolean("key_has_supplement_youpin_protocol_show", false)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("app_type", result.getSource());
                    activity.runStartLiveStream(bundle, 0);
                } else {
                    Intent intent = new Intent(activity, ConventionActivity.class);
                    intent.putExtra("extra_url", "https://privacy.example/lang/cn/privacy/youpin/buchongxieyi.html");
                    activity.startActivityForResult(intent, 104);
                }
            } else {
                activity.startLiveWithoutBundle();
            }
        } else {
            activity.startLiveWithoutBundle();
        }
    }
}
