/*
 * Shows a live room's pending red envelopes and treasure boxes as two small widgets, each with a
 * countdown, a queue count and a tap action. setData splits incoming CountdownTimer entries by
 * tick count into redEnvelopeMap (1 to 3) and boxGiftList (0). showRedEnvelope and showBoxGift
 * then render the head of each queue and start a one-second RxJava countdown whose consumers are
 * defined elsewhere. EventBus events, received only while the view is attached, push new envelopes
 * to the front, drop claimed ones and start a grab call on a background thread. Opening a box
 * plays a dialog animation and advances the box queue through showNextBox, while releaseResources
 * stops the timers it holds and empties both queues.
 */
package com.evteria.live.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.data.CountdownTimer;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.redpacket.RedPacketListFragment;
import com.evteria.live.redpacket.RedPacketManager;
import com.evteria.live.redpacket.model.RedEnvelopeModel;
import com.evteria.live.utils.AvatarLoader;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 后置礼物(红包或箱子)的view
 */
public class DelayGiftView extends LinearLayout {

    private static final String TAG = "DelayGiftView";
    Context context;
    private RelativeLayout redLayout;
    RelativeLayout boxLayout;
    RelativeLayout bgLayout2;
    TextView timeText;
    LinearLayout oneAreaLayout;
    LinearLayout twoAreaLayout;
    TextView countText;
    TextView countText1;
    TextView countText2;
    TextView countText3;
    private TextView giftTypeText;//类型
    private TextView boxCountText;//礼物个数
    private BaseImageView avatarImage;//头像
    BaseImageView giftImage;
    BaseImageView boxImage;
    ImageView bgImage1;
    SimpleDraweeView boxIcon;
    TextView boxTimeText;
    Disposable timerDisposable;
    PopupWindow popupWindow;
    private RedPacketListFragment redPacketFragment;
    View openBoxView;
    Dialog openBoxDialog;
    TextView giftNameText;
    TextView giftFromText;
    SimpleDraweeView giftImage1;
    SimpleDraweeView giftImage2;
    SimpleDraweeView giftImage3;
    View avatarBorder;
    Disposable openBoxDisposable;
    Disposable boxTimerDisposable;
    Disposable extraDisposable;
    Disposable otherDisposable;
    Animation scaleInAnim;
    Animation scaleBounceAnim;
    /**
     * Pending envelopes keyed by envelope id; insertion order decides which one is shown, since
     * every display call takes the first entry.
     */
    LinkedHashMap<String, RedEnvelopeModel> redEnvelopeMap = new LinkedHashMap<>();
    /**
     * Queue of boxes; index 0 is the one on screen, and showNextBox removes it once it is opened.
     */
    List<CountdownTimer> boxGiftList = new ArrayList<>();
    /**
     * Per-id subscriptions; in the code here they are only disposed and cleared in
     * releaseResources.
     */
    Map<String, Disposable> redTimerMap = new HashMap<>();
    Map<String, Disposable> boxTimerMap = new HashMap<>();
    String sourceTag;
    String giftMessage;
    /**
     * Id of the box currently shown, set by showBoxGift and passed to the grab calls in
     * loadRedPacketList.
     */
    String boxRedId;
    /**
     * Queue size last passed to showRedEnvelope.
     */
    int giftCount;

    public DelayGiftView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public DelayGiftView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public DelayGiftView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // With attachToRoot false, inflate returns the layout's own root, which addView then
        // attaches as this LinearLayout's child; the lookups below search that returned root.
        View layout = LayoutInflater.from(context).inflate(R.layout.delay_gift_view, this, false);
        giftImage = (BaseImageView) layout.findViewById(R.id.delay_gift_imgGift);
        timeText = (TextView) layout.findViewById(R.id.delay_gift_txtTime);
        countText = (TextView) layout.findViewById(R.id.delay_gift_txtCount);
        giftTypeText = (TextView) layout.findViewById(R.id.delay_gift_type);
        boxLayout = (RelativeLayout) layout.findViewById(R.id.box_layout);
        boxIcon = (SimpleDraweeView) layout.findViewById(R.id.box_iv);
        boxTimeText = (TextView) layout.findViewById(R.id.delay_box_time);
        redLayout = (RelativeLayout) layout.findViewById(R.id.red_layout);
        boxCountText = (TextView) layout.findViewById(R.id.delay_box_txtCount);
        addView(layout);

        //open box layout
        openBoxDialog = new Dialog(context, R.style.PKDialog);
        openBoxView = LayoutInflater.from(context).inflate(R.layout.delay_gift_open_box_layout, null);
        giftNameText = (TextView) openBoxView.findViewById(R.id.delay_gift_open_box_txtGiftName);
        giftFromText = (TextView) openBoxView.findViewById(R.id.delay_gift_open_box_txtGiftFrom);
        oneAreaLayout = (LinearLayout) openBoxView.findViewById(R.id.delay_gift_open_box_llytOneArea);
        twoAreaLayout = (LinearLayout) openBoxView.findViewById(R.id.delay_gift_open_box_llytTwoArea);
        giftImage1 = (SimpleDraweeView) openBoxView.findViewById(R.id.delay_gift_open_box_imgGift1);
        giftImage2 = (SimpleDraweeView) openBoxView.findViewById(R.id.delay_gift_open_box_imgGift2);
        giftImage3 = (SimpleDraweeView) openBoxView.findViewById(R.id.delay_gift_open_box_imgGift3);
        countText1 = (TextView) openBoxView.findViewById(R.id.delay_gift_open_box_txtCount1);
        countText2 = (TextView) openBoxView.findViewById(R.id.delay_gift_open_box_txtCount2);
        countText3 = (TextView) openBoxView.findViewById(R.id.delay_gift_open_box_txtCount3);
        bgImage1 = (ImageView) openBoxView.findViewById(R.id.delay_gift_open_box_imgBg1);
        boxImage = (BaseImageView) openBoxView.findViewById(R.id.delay_gift_open_box_imgBox);
        bgLayout2 = (RelativeLayout) openBoxView.findViewById(R.id.delay_gift_open_box_rlytBg2);
        // Looked up in the widget layout, not the dialog, so the avatar belongs to the envelope
        // widget.
        avatarImage = (BaseImageView) layout.findViewById(R.id.avatar);
        openBoxDialog.setContentView(openBoxView);
        openBoxDialog.setCanceledOnTouchOutside(false);

        giftImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        scaleInAnim = AnimationUtils.loadAnimation(context, R.anim.scale_0_to_1);
        scaleBounceAnim = AnimationUtils.loadAnimation(context, R.anim.scale_0_to_12_to_1);
        // When showOpenBox starts both animations together, this one begins one second after
        // scaleInAnim.
        scaleBounceAnim.setStartOffset(1000);
        avatarBorder = layout.findViewById(R.id.avatar_border);

        // The popup is configured without background or focus so it never takes input from the
        // room; in the code here it is only ever dismissed, in releaseResources.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(context);
        }
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setFocusable(false);
    }

    /**
     * Rebuilds the box queue from scratch but merges envelopes into the existing map, then shows
     * the head of each non-empty queue; sourceTag is only stored.
     */
    public void setData(List<CountdownTimer> boxGiftInfo, String showTag) {
        sourceTag = showTag;
        // Only boxes are reset here: envelopes from earlier calls stay, and a repeated id replaces
        // its model while keeping its place in the order.
        boxGiftList.clear();
        for (CountdownTimer info : boxGiftInfo) {
            // Tick count 1, 2 or 3 marks an envelope and 0 marks a box; entries with any other
            // count are dropped.
            if (info.getTickCount() == 1 || info.getTickCount() == 2 || info.getTickCount() == 3) {
                Logger.logErrorTagged(TAG, "setData:SuperGiftModel id =" + info.getGiftName());
                RedEnvelopeModel model = new RedEnvelopeModel();
                model.setRedEnvelopeId(info.getGiftName());
                model.setUserId(info.getTotalSeconds());
                model.setAvatarTimestamp(info.getOwnerId());
                model.setGemCnt(info.getGiftCount());
                model.setMsg(info.getGiftIcon());
                model.setNickName(info.getGiftDesc());
                model.setRoomId(info.getName());
                model.setCurrentTime(info.getDuration());
                model.setGiftEndTime(info.getEndTime());
                model.setGiftBeginTime(info.getStartTime());
                // Seconds left before the envelope can be claimed; for example end time 100 and
                // duration 40 give 100 - 40 + 1 = 61.
                model.setTime(info.getEndTime() - info.getDuration() + 1);
                model.setType(info.getTickCount());
                model.setTianTianName(info.getCountdownTag());
                model.setGid(info.getLastTickTime());
                // Checked before the put below, so an open list only receives ids it has not been
                // given before, and it never gets the forced flag from this path.
                if (redPacketFragment != null && redPacketFragment.isShowing && !redEnvelopeMap.containsKey(model.getRedEnvelopeId())) {
                    redPacketFragment.addRedEnvelope(model, false);
                }
                redEnvelopeMap.put(info.getGiftName(), model);
            }
            if (info.getTickCount() == 0) {
                boxGiftList.add(info);
            }
        }
        // A head that still has time left gets autoOpen, so the list opens when its countdown
        // ends; one already claimable just shows the claim label.
        if (redEnvelopeMap.size() > 0) {
            RedEnvelopeModel model = redEnvelopeMap.entrySet().iterator().next().getValue();
            if (model.getTime() > 0) {
                showRedEnvelope(redEnvelopeMap.entrySet().iterator().next().getValue(), redEnvelopeMap.size(), true, false);
            } else {
                showRedEnvelope(redEnvelopeMap.entrySet().iterator().next().getValue(), redEnvelopeMap.size(), false, false);
            }
        }
        if (boxGiftList.size() > 0) {
            showBoxGift(boxGiftList.get(0), boxGiftList.size());
        }
    }

    /**
     * Shows one envelope in the widget, with total as the badge count. When time has run out it
     * can open the list at once; otherwise it restarts the per-second countdown. isForce is
     * carried into the click listener, the countdown consumer and showRedPacketList.
     */
    private void showRedEnvelope(RedEnvelopeModel redEnvelopeModel, int total, boolean autoOpen, boolean isForce) {
        redLayout.setVisibility(VISIBLE);
        int redEnvelopeType = redEnvelopeModel.getType();
        long time;
        timeText.setVisibility(VISIBLE);
        time = redEnvelopeModel.getTime();
        Log.e("DelayGiftView", "Current time = " + redEnvelopeModel.getCurrentTime());
        Log.e("DelayGiftView", "LOCAL time = " + System.currentTimeMillis());
        Log.e("DelayGiftView", "END time = " + redEnvelopeModel.getGiftEndTime());
        Log.e("DelayGiftView", "time = " + time);
        giftCount = total;
        // Type 1 uses the small envelope image, and types 2, 3 and 10 use the delay image. Any
        // other type leaves the previous image and avatar state untouched.
        if (redEnvelopeType == 1) {
            giftImage.setImageResource(R.drawable.img_hongbao_small);
            avatarImage.setVisibility(VISIBLE);
            avatarBorder.setVisibility(VISIBLE);
            AvatarLoader.loadAvatar(avatarImage, redEnvelopeModel.getUserId(), redEnvelopeModel.getAvatarTimestamp(), true);
            giftImage.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            giftImage.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            //making type 2
        } else if (redEnvelopeType == 2) {
            giftImage.setImageResource(R.drawable.image_hongbao_delay);
            avatarImage.setVisibility(VISIBLE);
            avatarBorder.setVisibility(VISIBLE);
            giftImage.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            giftImage.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            AvatarLoader.loadAvatar(avatarImage, redEnvelopeModel.getUserId(), redEnvelopeModel.getAvatarTimestamp(), true);
            //making type 3
        } else if (redEnvelopeType == 3) {
            giftImage.setImageResource(R.drawable.image_hongbao_delay);
            avatarImage.setVisibility(VISIBLE);
            avatarBorder.setVisibility(VISIBLE);
            giftImage.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            giftImage.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            AvatarLoader.loadAvatar(avatarImage, redEnvelopeModel.getUserId(), redEnvelopeModel.getAvatarTimestamp(), true);
        } else if (redEnvelopeType == 10) {
            giftImage.setImageResource(R.drawable.image_hongbao_delay);
            avatarImage.setVisibility(VISIBLE);
            avatarBorder.setVisibility(VISIBLE);
            giftImage.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            giftImage.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            AvatarLoader.loadAvatar(avatarImage, redEnvelopeModel.getUserId(), redEnvelopeModel.getAvatarTimestamp(), true);
        }

        // The badge appears only when more than one envelope is queued; a single one hides it.
        if (total > 1) {
            countText.setVisibility(VISIBLE);
            countText.setText(String.valueOf(total));
        } else {
            countText.setVisibility(GONE);
        }
        giftImage.setOnClickListener(new DelayGiftRedEnvelopeClickListener(this, redEnvelopeModel, isForce));
        // Stops the previous countdown first so only one envelope timer ticks at a time.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // A value of zero or less means the envelope is claimable now; the list opens only when
        // autoOpen is set.
        if (time <= 0) {
            timeText.setText("领取");
            if (autoOpen) {
                showRedPacketList(redEnvelopeModel, isForce);
            }
        } else {
            timeText.setText(ServiceLocator.getIntentUtils().formatTime((int) time));
            // interval(0, 1s).take(time) emits exactly time ticks, the first at once; for example,
            // time 3 gives ticks at 0 s, 1 s and 2 s. bindUntilEventFlow ties the stream to the
            // activity lifecycle, so the host activity must be a BaseActivity or the cast throws.
            timerDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS).onBackpressureDrop().take((int) time)
                    .compose(((BaseActivity) ServiceLocator.getIntentUtils().getActivity(this)).<Long>bindUntilEventFlow())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new RedEnvelopeCountdownConsumer(this, time, autoOpen, redEnvelopeModel, isForce),new DelayGiftErrorConsumer(this));
        }
    }

    /**
     * Shows the given box with its sender line and queue badge. If its remaining seconds are
     * already zero or less, it is made openable at once; otherwise it counts down first.
     */
    private void showBoxGift(CountdownTimer boxGiftInfo, int total) {
        boxLayout.setVisibility(VISIBLE);
        giftMessage = boxGiftInfo.getGiftIcon();
        boxRedId = boxGiftInfo.getGiftName();
        // Only the gift_form prefix is drawn in semi-transparent white; giftMessage after it keeps
        // the text's normal color.
        SpannableString span = new SpannableString(context.getString(R.string.gift_form) + giftMessage);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#7FFFFFFF")), 0,
                context.getString(R.string.gift_form).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        giftFromText.setText(span);
        boxIcon.setImageResource(R.drawable.live_treasurebox_btn);
        boxIcon.getLayoutParams().width = getContext().getResources().getDimensionPixelSize(R.dimen.view_dimen_104);
        boxIcon.getLayoutParams().height = getContext().getResources().getDimensionPixelSize(R.dimen.view_dimen_104);
        long during = boxGiftInfo.getRemainingSeconds();
        if (boxTimerDisposable != null) {
            boxTimerDisposable.dispose();
        }

        if (total > 1) {
            boxCountText.setVisibility(VISIBLE);
            boxCountText.setText(String.valueOf(total));
        } else {
            boxCountText.setVisibility(GONE);
        }

        if (during <= 0) {
            setBoxClick(boxGiftInfo.getGiftName());
        } else {
            boxTimeText.setText(ServiceLocator.getIntentUtils().formatTime((int) during));
            // During the countdown taps go to CooldownClickListener; setBoxClick swaps in the
            // opening listener once the box is ready.
            boxIcon.setOnClickListener(new CooldownClickListener(this));
            if (boxTimerDisposable != null) {
                boxTimerDisposable.dispose();
            }
            // Same one-tick-per-second pattern as the envelope timer, taking during ticks.
            boxTimerDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS).onBackpressureDrop().take((int) during)
                    .compose(((BaseActivity) ServiceLocator.getIntentUtils().getActivity(this)).<Long>bindUntilEventFlow())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new GiftBoxCountdownConsumer(this, during, boxGiftInfo),new GiftBoxErrorConsumer(this));
        }
    }

    /**
     * Three cases: a showing list that is forced gets this one envelope added, a missing or hidden
     * list is created from all queued envelopes, and a showing list without force is left as it
     * is.
     */
    void showRedPacketList(RedEnvelopeModel model, boolean isForce) {
        if (redPacketFragment != null && redPacketFragment.isShowing && isForce) {
            redPacketFragment.addRedEnvelope(model, true);
        } else if (redPacketFragment == null || !redPacketFragment.isShowing) {
            redPacketFragment = RedPacketListFragment.newInstance((FragmentActivity) getContext(), redEnvelopeMap.values());
        }
    }

    /**
     * Marks the box as openable by replacing the static icon with an autoplaying animation at 104
     * by 104, routing taps to BoxClickListener and setting the open label.
     */
    final void setBoxClick(String redId) {
        Log.w(TAG, "box can click , redId = " + redId);
        boxIcon.setImageDrawable(null);
        ImageRequest2 request2 = RequestFactory.fromResource(R.raw.delay_gift_animation)
                .withAutoPlayAnimations(true)
                .withWidth(104)
                .withHeight(104)
                .build();
        FrescoImageLoader.loadImage(boxIcon, request2);
        boxIcon.setOnClickListener(new BoxClickListener(this));
        boxTimeText.setText(context.getString(R.string.box_open));
    }

    /**
     * Puts the new envelope at the front of the queue and shows it forced with autoOpen; for
     * example, a map holding a and b becomes c, a, b when c arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 1)
    public void onEventMainThread(EventClass.RedEnvelopeEvents.RedEnvelopeModelEvent event) {
        setVisibility(View.VISIBLE);
        if (event != null) {
            RedEnvelopeModel model = event.model;
            //先拷贝一个原map，否则只会播放最新一个红包
            LinkedHashMap<String, RedEnvelopeModel> tmpRedEnvelopeMap = (LinkedHashMap<String, RedEnvelopeModel>) redEnvelopeMap.clone();
            redEnvelopeMap.clear();
            // If the id was already queued, it keeps this front position, but putAll below
            // restores the earlier model under it.
            redEnvelopeMap.put(model.getRedEnvelopeId(), model);
            redEnvelopeMap.putAll(tmpRedEnvelopeMap);
            showRedEnvelope(model, redEnvelopeMap.size(), true, true);
        }
    }

    /**
     * Removes a claimed envelope by id and shows the next head with autoOpen, or hides the widget
     * when none are left.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.RedEnvelopeEvents.RedEnvelopeFlagEvent redEnvelopeFlagEvent) {
        // Events posted with flag false, such as those from showNextBox, are ignored here.
        if (redEnvelopeFlagEvent.flag) {
            if (redEnvelopeMap != null) {
                redEnvelopeMap.remove(redEnvelopeFlagEvent.text);
                if (redEnvelopeMap.size() > 0) {
                    showRedEnvelope(redEnvelopeMap.entrySet().iterator().next().getValue(), redEnvelopeMap.size(), true, false);
                } else {
                    redLayout.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Runs the grab call for boxRedId on an io thread and hands its single result to
     * GrabEnvelopeObserver on the main thread; isForce selects grabInnerEnvelope over
     * grabEnvelope.
     */
    final void loadRedPacketList(boolean isForce) {
        io.reactivex.Observable
                .create(emitter -> {
                    emitter.onNext(isForce ? RedPacketManager.grabInnerEnvelope(boxRedId) : RedPacketManager.grabEnvelope(boxRedId));
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GrabEnvelopeObserver(this));
    }

    /**
     * Opens the box dialog at full screen width and 386.33 dp high, then starts the background
     * animations and the opening animation.
     */
    public void showOpenBox() {
        Log.w(TAG, "showOpenBox");
        Window window = openBoxDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        lp.width = ServiceLocator.getDisplayInfo().getScreenWidth();
        lp.height = ServiceLocator.getDisplayInfo().dpToPx(386.33f);
        window.setAttributes(lp);
        openBoxDialog.show();
        if (openBoxDisposable != null) {
            openBoxDisposable.dispose();
        }
        // Any earlier 1920 ms timer is disposed first, so DurationDoneConsumer fires only once per
        // open.
        openBoxDisposable = io.reactivex.Observable.timer(1920, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new DurationDoneConsumer(this));
        bgImage1.setBackgroundResource(R.drawable.live_treasurebox_bg1);
        bgLayout2.setBackgroundResource(R.drawable.live_treasurebox_bg2);
        bgImage1.startAnimation(scaleInAnim);
        bgLayout2.startAnimation(scaleBounceAnim);
        // The opened box leaves the queue here, while the dialog is starting, so the widget
        // already shows the next box or hides.
        showNextBox();
        // A decode that runs out of memory is logged and the dialog stays open without the box
        // animation, rather than crashing.
        try {
            FrescoImageLoader.loadAnimation(boxImage, R.raw.delay_gift_box_open_animation,
                    ServiceLocator.getDisplayInfo().dpToPx(353.33f), ServiceLocator.getDisplayInfo().dpToPx(206.33f));
        } catch (OutOfMemoryError e) {
            Log.e(TAG, "animation OOM ");
        }
    }

    /**
     * Drops the head box and shows the new head with its remaining count, hiding the box widget
     * once the queue is empty.
     */
    final void showNextBox() {
        if (boxGiftList.size() > 0) {
            EventBus.getDefault().post(new EventClass.RedEnvelopeEvents.RedEnvelopeFlagEvent(boxGiftList.get(0).getGiftName(), false));
            boxGiftList.remove(boxGiftList.get(0));
            if (boxGiftList.size() > 0) {
                boxLayout.setVisibility(View.VISIBLE);
                showBoxGift(boxGiftList.get(0), boxGiftList.size());
            } else {
                boxLayout.setVisibility(View.GONE);
            }
        } else {
            boxLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the envelope, dialog and other held timers, dismisses the popup and clears images,
     * animations and both queues, which returns the widget to an empty hidden state.
     */
    public void releaseResources() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        if (openBoxDisposable != null) {
            openBoxDisposable.dispose();
        }
        if (extraDisposable != null) {
            extraDisposable.dispose();
        }
        if (otherDisposable != null) {
            otherDisposable.dispose();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        boxLayout.setVisibility(GONE);
        redLayout.setVisibility(GONE);

        giftImage.setImageDrawable(null);
        boxImage.setImageDrawable(null);

        bgImage1.clearAnimation();
        bgLayout2.clearAnimation();

        bgImage1.setBackground(null);
        bgLayout2.setBackground(null);

        // Each stored subscription is disposed before the maps are emptied, so no timer outlives
        // the clear.
        for (String key : redTimerMap.keySet()) {
            Disposable disposable = redTimerMap.get(key);
            if (disposable != null) {
                disposable.dispose();
            }
        }
        redTimerMap.clear();
        for (String key : boxTimerMap.keySet()) {
            Disposable disposable = boxTimerMap.get(key);
            if (disposable != null) {
                disposable.dispose();
            }
        }
        boxTimerMap.clear();
        if (redEnvelopeMap != null) {
            redEnvelopeMap.clear();
        }
        if (boxGiftList != null) {
            boxGiftList.clear();
        }
    }

    /**
     * EventBus throws when a subscriber registers twice, so registration is guarded for repeated
     * attaches.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        bgImage1.setBackground(null);
        bgLayout2.setBackground(null);
    }

    /**
     * Only action 1 is handled: it runs the forced grab, which calls grabInnerEnvelope with the
     * current boxRedId. Other actions do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.RedPacketActionEvent event) {
        if (event != null) {
            switch (event.action) {
                case 1:
                    loadRedPacketList(true);
                    break;

            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
