/*
 * Renders each countdown tick into the presenter's countdown view, coloring the number with the
 * given span, and shows a toast when the tick value is 1.
 */
package com.evteria.live.video.scene_control;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import io.reactivex.functions.Consumer;

class CountDownTickConsumer implements Consumer<Integer> {
    final SinceControlPresenter presenter;
    final ForegroundColorSpan span;

    CountDownTickConsumer(SinceControlPresenter presenter, ForegroundColorSpan span) {

        this.presenter = presenter;
        this.span = span;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        onCountDownTick(integer);
    }

    public void onCountDownTick(Integer integer) throws Exception {
        Logger.logWarnTagged("SinceControlPresenter", "当前计时：" + integer);
        // The tick is formatted into the pk_waiting template and then found with indexOf, so only
        // its first occurrence gets the color. For example, if the text were "wait 12", indexOf
        // gives 5 and the span covers 5 to 7.
        final String desc = String.format(presenter.activity.getString(R.string.pk_waiting), String.valueOf(integer));
        SpannableStringBuilder ssb = new SpannableStringBuilder(desc);
        ssb.setSpan(span, desc.indexOf(String.valueOf(integer)), desc.indexOf(String.valueOf(integer)) + String.valueOf(integer).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        presenter.countDownView.setText(ssb);
        // The no-response toast fires only on the tick that carries 1.
        if (integer == 1) {
            ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.anchor_not_response_scene));
        }
    }
}
