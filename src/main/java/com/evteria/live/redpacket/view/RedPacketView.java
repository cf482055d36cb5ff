/*
 * Shows one red envelope: first a countdown screen with the sender and a timed open button, then a
 * result screen reached by showReadyState or, for a packet already settled, by showRemovedState.
 * setModel must be called first, since almost every method reads model. A grab goes through the
 * presenter with a GrabResultCallback, which writes back into this view's package-private fields.
 * The view registers itself on EventBus when built; release, called directly or by a
 * RedPacketReleaseEvent, stops the countdown and unregisters it.
 */
package com.evteria.live.redpacket.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.activity.NewLoginActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.redpacket.RedPacketGrabPresenter;
import com.evteria.live.redpacket.model.RedEnvelopeModel;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.video.BaseLiveActivity;
import com.evteria.live.video.LiveActivity;
import com.xiaomi.businesslib.statistic.TrackController;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RedPacketView extends RelativeLayout {
    /**
     * Log tag shared with GrabResultCallback.
     */
    static String TAG = "RedPacketView";

    private SimpleDraweeView avatarView;
    private RelativeLayout countdownLayout;

    /**
     * Fields without private are written by the listener and callback classes in this package.
     */
    RelativeLayout tipContainer;
    TextView tipsContainerText;
    private TextView cancelText;
    TextView rightText;

    private RelativeLayout readyLayout;
    TextView resultText;
    private TextView descriptionText;
    TextView knowButton;
    SimpleDraweeView avatarOpenView;
    TextView descText;

    private TextView tipsText;

    TextView openButton;

    private RedPacketGrabPresenter grabRequester;

    /**
     * Seconds left as computed on the latest countdown tick.
     */
    private long remainingSeconds;
    /**
     * Kept so that both release and the final tick can stop the countdown.
     */
    Disposable countdownSubscription;

    /**
     * Set by release; ticks already queued for the main thread check it and do nothing.
     */
    private boolean released;
    /**
     * Null until setModel; it also carries the result and removed flag that GrabResultCallback
     * writes.
     */
    RedEnvelopeModel model;

    /**
     * Must be set before the know button is clicked, since KnowButtonClickListener calls it
     * without a null check.
     */
    OnClickOkListener okClickListener;

    public interface OnClickOkListener {
        void onClickOk(RedEnvelopeModel redEnvelopeModel);
    }

    public RedPacketView(Context context) {
        this(context, null);
    }

    public RedPacketView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPacketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.red_packet_view, this);
        // EventBus throws if an object registers twice, hence the check; release does the matching
        // unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        avatarView = (SimpleDraweeView) findViewById(R.id.avatar_view);
        countdownLayout = (RelativeLayout) findViewById(R.id.red_packet_countdown_layout);
        readyLayout = (RelativeLayout) findViewById(R.id.red_packet_ready_layout);

        resultText = (TextView) findViewById(R.id.open_bg_tv3);

        tipContainer = (RelativeLayout)findViewById(R.id.tip_container);
        tipsContainerText = (TextView)findViewById(R.id.tips_container_tv);
        cancelText = (TextView)findViewById(R.id.cancel_tv);
        rightText = (TextView)findViewById(R.id.right_tv);

        descriptionText = (TextView) findViewById(R.id.red_packet_des_tv);
        knowButton = (TextView) findViewById(R.id.open_know);
        avatarOpenView = (SimpleDraweeView) findViewById(R.id.avatar_view_open);
        descText = (TextView) findViewById(R.id.open_desc_tv);

        tipsText = (TextView) findViewById(R.id.tips_tv);
        grabRequester = new RedPacketGrabPresenter();

        openButton = (TextView) findViewById(R.id.open_tv);

        openButton.setOnClickListener(new OpenButtonClickListener(this));
        // Both buttons start disabled; startCountdown enables the open button and the ready-state
        // animation enables the know button.
        openButton.setClickable(false);
        knowButton.setOnClickListener(new KnowButtonClickListener(this));
        knowButton.setClickable(false);
        cancelText.setOnClickListener(new TipCloseClickListener(this));
    }

    public void setOnClickOkListener(OnClickOkListener listener) {
        okClickListener = listener;
    }

    final void trackGrabResult(RedEnvelopeModel redEnvelopeModel, boolean res, int gain, String tips) {
        String liveType = "";
        // liveType stays empty when no live activity or room data exists.
        if (BaseLiveActivity.getInstance() != null && BaseLiveActivity.getInstance().getRoomData() != null) {
            liveType = BaseLiveActivity.getInstance().getRoomData().getLiveTypeForTrack();
        }
        // Only type 3 packets are reported; other types are not tracked.
        if (redEnvelopeModel.getType() == 3) {
            //控制决策： 天团红包增加统计数据
            TrackController.INSTANCE.trackCustom("GrabTianTuanRedPack", new TrackParams().putString("room_id", redEnvelopeModel.getRoomId())
                    .putString("anchor_id", redEnvelopeModel.getAnchorId() + "")
                    .putString("amount", gain + "")
                    .putBoolean("is_success", res)
                    .putString("fail_reason", tips)
                    .putString("live_type", liveType)
            );
        }
    }

    final void requestGrab() {
        // Guests are sent to the login screen instead of grabbing.
        if (PacketSender.getInstance().isGuestMode()) {
            NewLoginActivity.start((Activity) getContext());
        } else {
            grabRequester.grabEnvelope(model, false, new GrabResultCallback(this));
        }

    }

    void showGrabResult(int gain) {
        // A positive gain shows the amount won; zero or less shows the "all gone" text and sets
        // the know button's wording.
        if (gain > 0) {
            AvatarLoader.loadAvatar(avatarOpenView, model.getUserId(), model.getAvatarTimestamp(), true);
            descText.setText(model.getNickName() + "的红包");
            resultText.setText(getContext().getString(R.string.conguratulate_you_got_silver, gain) + "\n" + getContext().getString(R.string.already_in_pocket));

        } else {
            AvatarLoader.loadAvatar(avatarOpenView, model.getUserId(), model.getAvatarTimestamp(), true);
            knowButton.setText("好哒，知道啦");
            descText.setText(model.getNickName() + "的红包");
            resultText.setText("好遗憾~\n" + "这个红包已被抢光啦");
        }
    }

    final void showReadyState() {
        AvatarLoader.loadAvatar(avatarOpenView, model.getUserId(), model.getAvatarTimestamp(), true);

        readyLayout.setVisibility(VISIBLE);
        countdownLayout.setVisibility(GONE);

        // The result text slides up by this height; showRemovedState sets the same offset without
        // animating.
        int height = getContext().getResources().getDimensionPixelSize(R.dimen.view_dimen_506);

        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(resultText, "translationY", 0, -height);
        moveAnim.setDuration(1000);
        moveAnim.start();
        // The view grows from 84% to full size over 1000 ms along RedPacketInterpolator's curve,
        // running alongside the text slide.
        float startScale = 0.84F;
        float endScale = 1.0F;
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator xAnim = ObjectAnimator.ofFloat(this, "scaleX", startScale, endScale);
        ObjectAnimator yAnim = ObjectAnimator.ofFloat(this, "scaleY", startScale, endScale);
        set.playTogether(xAnim, yAnim);
        set.setTarget(this);
        set.setInterpolator(new RedPacketInterpolator());
        set.setDuration(1000);
        set.start();
        // Attached after start, yet the end callback still comes one second later, when the know
        // button becomes clickable.
        set.addListener(new EnableClickOnAnimEnd(this));
    }

    public RedEnvelopeModel getModel() {
        return model;
    }

    private void startCountdown() {
        AvatarLoader.loadAvatar(avatarView, model.getUserId(), model.getAvatarTimestamp(), true);
        int type = model.getType();
        // For type 3, tipsText is set twice and ends showing must_join_tiantuan.
        if (type == 3) {
            tipsText.setText(R.string.must_follow_anchor);
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(model.getTianTianName() + ":");
            sb.append(model.getNickName());
            // The span starts just past the colon, so only the nickname is coloured: for "ABC" and
            // "Bob" the text "ABC:Bob" is coloured at 4 to 7, which is "Bob".
            sb.setSpan(new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(R.color.color_fff736)),
                    model.getTianTianName().length() + 1, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append("\n发了一个" + "召集红包");
            descriptionText.setText(sb);
            tipsText.setText(R.string.must_join_tiantuan);
        } else if (type == 1 || type == 2 || type == 10) {
            tipsText.setText(R.string.must_follow_anchor);
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(model.getNickName());
            sb.setSpan(new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(R.color.color_fff736)), 0,
                    sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Type 10, type 1 and any other type reaching here (only 2) each get their own label.
            sb.append("\n发了一个" + (type == 10 ? "普通红包"
                    : type == 1 ? "神豪红包" : "延时红包"));
            descriptionText.setText(sb);
        }

        final long delayTime = model.getTime();
        // A positive delay shows a disabled countdown; otherwise the button is enabled at once and
        // AutoGrabRunnable runs after 888 ms.
        if (delayTime > 0) {
            openButton.setText(ServiceLocator.getIntentUtils().formatTime((int) delayTime) + "后可抢");
            openButton.setClickable(false);
        } else {
            //如果红包剩余时间为0，进入界面后默认抢一次
            postDelayed(new AutoGrabRunnable(this), 888);
            openButton.setText(R.string.grap_hongbao);
            openButton.setClickable(true);
        }

        // interval emits ticks 0, 1, 2 at one-second steps and take limits them to delayTime; with
        // a delay of 0 no tick is emitted. The host activity must be a BaseActivity for the
        // lifecycle binding cast. Dropped ticks under backpressure are skipped.
        countdownSubscription = Flowable.interval(1, TimeUnit.SECONDS).onBackpressureDrop()
                .take((int) delayTime).compose(((BaseActivity) ServiceLocator.getIntentUtils().getActivity(this)).<Long>bindUntilEventFlow())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (released) {
                        return;
                    }

                    // With delayTime 3, ticks 0, 1 and 2 give 2, 1 and 0, so the last tick, three
                    // seconds in, ends the countdown.
                    remainingSeconds = delayTime - tick - 1;
                    if (remainingSeconds > 0) {
                        openButton.setText(ServiceLocator.getIntentUtils().formatTime((int) remainingSeconds) + "后可抢");
                    } else {
                        //倒计时结束
                        if (LiveActivity.getInstance() != null && LiveActivity.getInstance().getRoomData().getUid() == MyUserInfoManager.getInstance().getUid()) {
                            // The same uid check as AutoGrabRunnable gates the automatic grab.
                            requestGrab();
                        }
                        openButton.setText(R.string.grap_hongbao);
                        openButton.setClickable(true);
                        // Stops the stream explicitly, although take would end it after this tick
                        // anyway.
                        countdownSubscription.dispose();
                    }
                });
    }

    @Subscribe
    public void onEvent(EventClass.RedPacketReleaseEvent event) {
        release();
    }

    public void release() {
        // Set first so that a tick already queued for the main thread returns without touching the
        // views.
        released = true;
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void showRemovedState() {
        // Jumps straight to the end of showReadyState without animating, with the know button
        // enabled at once.
        readyLayout.setVisibility(VISIBLE);
        countdownLayout.setVisibility(GONE);
        resultText.setText(model.getResult());
        knowButton.setText("好哒，知道啦");
        descText.setText(model.getNickName() + "的红包");
        int height = getContext().getResources().getDimensionPixelSize(R.dimen.view_dimen_506);
        resultText.setTranslationY(-height);

        knowButton.setClickable(true);

        AvatarLoader.loadAvatar(avatarOpenView, model.getUserId(), model.getAvatarTimestamp(), true);
    }

    public void setModel(RedEnvelopeModel redEnvelopeModel) {
        model = redEnvelopeModel;
        // GrabResultCallback sets the removed flag after any reply that reaches its tail, so a
        // rebound view shows the stored result instead of counting down again.
        if (model.isRemove()) {
            showRemovedState();
        } else {
            startCountdown();
        }
    }
}
