/*
 * Start panel for the three lottery types, mapped as 1 simple, 2 comment and 3 gift. showStart and
 * hideStart toggle the panel together with one type's container. Each container's button forwards
 * a throttled click to a StartLotteryListener registered through the setter. Simple and gift
 * clicks also record a StatisticsManager2 count after the listener runs. updateGiftInfo fills the
 * gift summary text, and updateLayoutMargins adapts spacing and text sizes to the orientation.
 */
package com.evteria.live.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.evteria.live.main.R;
import com.evteria.live.statistics.StatisticsManager2;

import java.util.concurrent.TimeUnit;

public class LotteryStartView extends RelativeLayout {
    private final static String TAG = LotteryViewGroup.class.getSimpleName();
    TextView barrageLotteryBtn;
    TextView simpleLotteryBtn;

    TextView startGiftBtn;
    TextView giftInfoText;

    TextView simpleTipText;
    TextView giftTipsText;
    TextView giftMoreText;
    RelativeLayout simpleStartContainer;
    RelativeLayout commentStartContainer;
    RelativeLayout giftStartContainer;
    /**
     * Set only through setOnStartLotteryListener. The click handlers call it without a null check,
     * so it must be set before the first click.
     */
    protected StartLotteryListener startListener;

    public LotteryStartView(Context context) {
        super(context);
        initView(context);
    }

    public LotteryStartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LotteryStartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.lottery_start_view, this);
        simpleStartContainer = (RelativeLayout) findViewById(R.id.simple_lottery_start_container);
        commentStartContainer = (RelativeLayout) findViewById(R.id.comment_lottery_start_container);
        giftStartContainer = (RelativeLayout) findViewById(R.id.gift_lottery_start_container);

        barrageLotteryBtn = (TextView) findViewById(R.id.barrage_lottery_btn);
        simpleLotteryBtn = (TextView) findViewById(R.id.simple_lottery_btn);

        startGiftBtn = (TextView) findViewById(R.id.start_gift_lottery);
        giftInfoText = (TextView) findViewById(R.id.get_gift_info);

        simpleTipText = (TextView) findViewById(R.id.simple_tip);
        giftTipsText = (TextView) findViewById(R.id.gift_tips);
        giftMoreText = (TextView) findViewById(R.id.lottery_start_gift_more);
        // throttleFirst passes only the first click in each 500 ms window, so a double tap starts
        // one lottery.
        RxUtils.clicks(findViewById(R.id.simple_lottery_btn)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            startListener.onStartSimpleLottery();
            StatisticsManager2.getInstance().recordCount("ml_app", "20160817_take_simple", 1L);
        });
        // The comment button records no statistic here.
        RxUtils.clicks(findViewById(R.id.barrage_lottery_btn)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> startListener.onStartCommentLottery());
        RxUtils.clicks(findViewById(R.id.start_gift_lottery)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            startListener.onStartGiftLottery();
            StatisticsManager2.getInstance().recordCount("ml_app", "20160817_take_gift", 1L);
        });
    }

    /**
     * The panel is hidden for any type. An unknown type hides only the panel and leaves the
     * containers as they were.
     */
    public void hideStart(int type) {
        switch (type) {
            case 1:
                simpleStartContainer.setVisibility(GONE);
                break;
            case 2:
                commentStartContainer.setVisibility(GONE);
                break;
            case 3:
                giftStartContainer.setVisibility(GONE);
                break;
            default:
                break;
        }
        setVisibility(GONE);
    }

    /**
     * The panel is shown first, then the container. Containers of other types are not hidden here,
     * so hideAll or hideStart should come before switching types.
     */
    public void showStart(int type) {
        setVisibility(VISIBLE);
        switch (type) {
            case 1:
                simpleStartContainer.setVisibility(VISIBLE);
                break;
            case 2:
                commentStartContainer.setVisibility(VISIBLE);
                break;
            case 3:
                giftStartContainer.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Only containers that are exactly VISIBLE are set to GONE, so an INVISIBLE container keeps
     * that state. The panel is hidden in every case.
     */
    public void hideAll() {
        if (simpleStartContainer.getVisibility() == VISIBLE) {
            simpleStartContainer.setVisibility(GONE);
        }
        if (commentStartContainer.getVisibility() == VISIBLE) {
            commentStartContainer.setVisibility(GONE);
        }
        if (giftStartContainer.getVisibility() == VISIBLE) {
            giftStartContainer.setVisibility(GONE);
        }
        setVisibility(GONE);
    }

    /**
     * When the audience exceeds the limit, the "more" text is shown and the limit is displayed
     * instead. For example, audienceNum 120 with audienceLimit 100 shows 100; equal values are not
     * clamped. Both counts pass through plural resources, so each picks its quantity form before
     * being placed into the send_gift_text string.
     */
    public void updateGiftInfo(int gitGetNum, int audienceNum, int audienceLimit) {
        if (audienceLimit < audienceNum) {
            giftMoreText.setVisibility(VISIBLE);
            audienceNum = audienceLimit;
        }
        giftInfoText.setText(ServiceLocator.getApplication().getResources().getString(R.string.send_gift_text,
                ServiceLocator.getApplication().getResources().getQuantityString(R.plurals.audience_num, audienceNum, audienceNum),
                ServiceLocator.getApplication().getResources().getQuantityString(R.plurals.ticket_num, gitGetNum, gitGetNum)));
    }

    /**
     * Landscape uses top margins of 20 dp for both tips and 40 dp for the comment button; portrait
     * uses 40 dp and 60 dp. The dp values are converted to pixels.
     */
    public void updateLayoutMargins(boolean isLandscape) {
        RelativeLayout.LayoutParams simpleTipTextParams = (LayoutParams) simpleTipText.getLayoutParams();
        RelativeLayout.LayoutParams barrageLotteryBtnParams = (LayoutParams) barrageLotteryBtn.getLayoutParams();
        RelativeLayout.LayoutParams giftTipsTextParams = (LayoutParams) giftTipsText.getLayoutParams();
        if (isLandscape) {
            simpleTipTextParams.topMargin = ServiceLocator.getDisplayInfo().dpToPx(20);
            barrageLotteryBtnParams.topMargin = ServiceLocator.getDisplayInfo().dpToPx(40);
            giftTipsTextParams.topMargin = ServiceLocator.getDisplayInfo().dpToPx(20);
            // The text size is a pixel amount (36 here, 44 in portrait), converted by the display
            // helper into dp, the unit setTextSize is told to use.
            giftTipsText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ServiceLocator.getDisplayInfo().px2dip(36));
            simpleTipText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ServiceLocator.getDisplayInfo().px2dip(36));
        } else {

            simpleTipTextParams.topMargin = ServiceLocator.getDisplayInfo().dpToPx(40);
            barrageLotteryBtnParams.topMargin = ServiceLocator.getDisplayInfo().dpToPx(60);
            giftTipsTextParams.topMargin = ServiceLocator.getDisplayInfo().dpToPx(40);
            giftTipsText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ServiceLocator.getDisplayInfo().px2dip(44));
            simpleTipText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ServiceLocator.getDisplayInfo().px2dip(44));

        }
        // Assigning the params back requests a new layout, so the changed margins take effect.
        simpleTipText.setLayoutParams(simpleTipTextParams);
        barrageLotteryBtn.setLayoutParams(barrageLotteryBtnParams);
        giftTipsText.setLayoutParams(giftTipsTextParams);
    }

    public interface StartLotteryListener {
        void onStartSimpleLottery();

        void onStartCommentLottery();

        void onStartGiftLottery();
    }

    /**
     * Null or non-listener objects are ignored, and the earlier listener is kept.
     */
    public void setOnStartLotteryListener(Object obj) {
        if (obj != null && obj instanceof StartLotteryListener) {
            this.startListener = (StartLotteryListener) obj;
        }
    }
}
