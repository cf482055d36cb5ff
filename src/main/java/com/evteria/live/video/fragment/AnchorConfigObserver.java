package com.evteria.live.video.fragment;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.activity.ConventionActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live2.GetAnchorConfigRsp;
import com.evteria.live.utils.span.LinkSpanUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class AnchorConfigObserver implements Observer {
    final String agreementText;
    final SpannableStringBuilder builder;
    final NewPrepareLiveFragment fragment;

    AnchorConfigObserver(NewPrepareLiveFragment fragment, SpannableStringBuilder builder, String agreementText) {
        this.fragment = fragment;
        this.builder = builder;
        this.agreementText = agreementText;
    }

    public void onSubscribe(Disposable disposable) {
    }

    public void onNext(Object getAnchorConfigRsp) {
        handleConfig((GetAnchorConfigRsp) getAnchorConfigRsp);
    }

    public void onError(Throwable e) {
        fragment.conventionText.setText(builder);
        fragment.conventionText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void onComplete() {
    }

    /**
     * A null response and source 0 show the plain agreement text. Source 30 and source 40 each
     * append a second linked agreement; any other source changes nothing.
     */
    public void handleConfig(GetAnchorConfigRsp getAnchorConfigRsp) {
        if (getAnchorConfigRsp == null) {
            fragment.conventionText.setText(builder);
            fragment.conventionText.setMovementMethod(LinkMovementMethod.getInstance());
            return;
        } else {
            if (getAnchorConfigRsp.getSource() == 0) {
                fragment.conventionText.setText(builder);
                fragment.conventionText.setMovementMethod(LinkMovementMethod.getInstance());
            } else if (getAnchorConfigRsp.getSource() == 30) {
                builder.append("和").append(agreementText);
                // The span start is the first occurrence of agreementText. If that text already
                // appears earlier in the builder, the link lands on the earlier copy.
                int start = builder.toString().indexOf(agreementText);
                View.OnClickListener listener = v -> {
                    Intent intent = new Intent(fragment.getBaseActivity(), ConventionActivity.class);
                    intent.putExtra("extra_url", "https://live.example/lang/cn/privacy/buchong/buchongxieyi.html");
                    fragment.startActivityForResult(intent, 102);
                };
                builder.setSpan(new LinkSpanUtils.ClickListenerSpan(listener, ServiceLocator.getApplication().getResources().getColor(R.color.color_ff2966)), start, start + agreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                fragment.conventionText.setText(builder);
                fragment.conventionText.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // This is a separate if, not an else. A source value matches at most one branch
            // anyway, so only one link is added.
            if (getAnchorConfigRsp.getSource() == 40) {
                builder.append("和").append(agreementText);
                int start = builder.toString().indexOf(agreementText);
                View.OnClickListener listener = v -> {
                    Intent intent = new Intent(fragment.getBaseActivity(), ConventionActivity.class);
                    intent.putExtra("extra_url", "https://live.example/lang/cn/privacy/partner/buchongxieyi.html");
                    fragment.startActivityForResult(intent, 102);
                };
                builder.setSpan(new LinkSpanUtils.ClickListenerSpan(listener, ServiceLocator.getApplication().getResources().getColor(R.color.color_ff2966)), start, start + agreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                fragment.conventionText.setText(builder);
                fragment.conventionText.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
