/*
 * Shows the outcome of a grab: the sender's avatar and name, then either the amount won or a miss
 * message, over a background chosen by the outcome. The "no thanks" view and the info text both
 * close through ResultCloseListener. When the viewer won and LiveActivity is not live, tapping the
 * info text also posts a thank-sender event, records statistic 606/1 and posts TypedEvent(3).
 */
package com.evteria.live.redpacket.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.rx.RxUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.redpacket.model.RedEnvelopeModel;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.video.LiveActivity;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class RedEnvelopeResultView extends RelativeLayout {
    BaseImageView senderAvatar;
    TextView infoText;
    TextView diamondNumText;
    TextView tipsText;
    View noThanksView;
    private ResultCloseListener closeListener;

    public RedEnvelopeResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RedEnvelopeResultView(Context context) {
        super(context);
        initView(context);
    }

    public RedEnvelopeResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.red_envelope_result_view, this);
        senderAvatar = (BaseImageView) findViewById(R.id.sender_avatar_iv);
        infoText = (TextView) findViewById(R.id.info_tv);
        diamondNumText = (TextView) findViewById(R.id.diamond_num_tv);
        tipsText = (TextView) findViewById(R.id.tips_tv);
        noThanksView = findViewById(R.id.no_thanks);

        RxUtils.clicks(noThanksView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if (closeListener != null) {
                        closeListener.onClose();
                    }
                    // The 606/2 statistic is recorded even when no close listener is set.
                    LiveStatistics.getInstance().recordCommonEvent(606, 2);
                });
        setClickable(true);
    }

    /**
     * result.model is read at once for the avatar and name, so it must not be null.
     */
    public void showResult(@NonNull RedEnvelopeModel.GrabResult result, boolean win) {
        AvatarLoader.loadAvatar(senderAvatar, result.model.getUserId(), result.model.getAvatarTimestamp(), true);
        infoText.setText(getContext().getString(R.string.red_result_msg, result.model.getNickName()));
        if (win) {
            setBackgroundResource(R.drawable.img_qiangdaohongbao_bg);
            diamondNumText.setVisibility(VISIBLE);
            tipsText.setText(R.string.already_in_pocket);
            // The gain from the grab response is formatted into the congratulation string.
            diamondNumText.setText(getResources().getString(R.string.conguratulate_you_got_silver, result.gain));
            noThanksView.setVisibility(VISIBLE);
            infoText.setText(R.string.send_gift_as_thank);
            // While live, the info text becomes a plain acknowledgement and "no thanks" is hidden,
            // so tapping the info text only closes the view.
            if (LiveActivity.isLiving) {
                infoText.setText("好哒，收下啦");
                noThanksView.setVisibility(GONE);
            }
        } else {
            setBackgroundResource(R.drawable.img_meiqiangdaohongbao_bg);
            diamondNumText.setText("很遗憾，没抢到红包~");
            tipsText.setText(" ( ´•︵•` ) ");
            noThanksView.setVisibility(GONE);
            infoText.setText("我知道了");
        }
        // The handler captures win from this call, but reads LiveActivity.isLiving when it is
        // tapped.
        RxUtils.clicks(infoText).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if (closeListener != null) {
                        closeListener.onClose();
                    }
                    if (win && !LiveActivity.isLiving) {
                        EventBus.getDefault().post(new EventClass.ThankSenderEvent());
                        LiveStatistics.getInstance().recordCommonEvent(606, 1);
                        EventBus.getDefault().post(new EventClass.TypedEvent(3));
                    }
                });
    }

    public void setCloseListener(ResultCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    interface ResultCloseListener {
        void onClose();
    }

}
