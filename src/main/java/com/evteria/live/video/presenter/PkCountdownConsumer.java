/*
 * Updates the PK waiting text once per tick: tick l leaves 45 - l seconds, shown through the
 * pk_waiting string with the number colored by the given span. When the count reaches zero, it
 * hides the text, shows the start-PK button unless a VoIP link is active, and cancels the invite
 * built from pkInfo on an io thread.
 */
package com.evteria.live.video.presenter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.evteria.live.animation.PkUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.main.R;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

class PkCountdownConsumer implements Consumer {
    final LineAnchorToAnchorCoverPresenter viewHolder;
    final ForegroundColorSpan span;
    final EventClass.MultiFieldEvent pkInfo;

    PkCountdownConsumer(LineAnchorToAnchorCoverPresenter viewHolder, ForegroundColorSpan span, EventClass.MultiFieldEvent pkInfo) {
        this.viewHolder = viewHolder;
        this.span = span;
        this.pkInfo = pkInfo;
    }

    @Override
    public void accept(Object o) throws Exception {
        updateCountdown((Long) o);
    }

    public void updateCountdown(Long l) throws Exception {
        // Example: tick 5 leaves 40, which is formatted into pk_waiting, and the span covers the
        // first place "40" appears in the text. Tick 45 leaves 0 and takes the else branch.
        long tempInter = 45L - l;
        if (tempInter > 0) {
            String content = String.format(viewHolder.mActivity.getString(R.string.pk_waiting), String.valueOf(tempInter));
            SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
            spannableString.setSpan(span, content.indexOf(String.valueOf(tempInter)), (content.indexOf(String.valueOf(tempInter)) + String.valueOf(tempInter).length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.mCancelPkText.setText(spannableString);
        } else {
            viewHolder.mCancelPkText.setVisibility(View.GONE);
            //如果在连麦中不显示发起pk按钮
            if (!LineDataUtil.getVoipFlag()) {
                viewHolder.mStartPkButton.setVisibility(View.VISIBLE);
            }
            Observable.just(0).observeOn(Schedulers.io()).subscribe((Integer integer) -> PkUtils.cancelPkInvite(pkInfo.first, pkInfo.second, pkInfo.text, pkInfo.count, pkInfo.time));
        }
    }
}
