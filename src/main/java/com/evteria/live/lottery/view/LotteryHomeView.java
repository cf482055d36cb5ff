/*
 * Home panel offering the three lottery types. It inflates its layout, binds the three type items
 * and forwards each item's throttled click to a HomeLotteryClickListener registered through the
 * setter. It also adjusts spacing and text size for the orientation and swallows every touch that
 * reaches it.
 */
package com.evteria.live.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.evteria.live.main.R;

import java.util.concurrent.TimeUnit;

public class LotteryHomeView extends RelativeLayout {
    private final static String TAG = LotteryViewGroup.class.getSimpleName();
    protected LotteryHomeView.HomeLotteryClickListener homeLotteryListener;
    LotteryTypeItemView simpleLotteryView;
    LotteryTypeItemView commentLotteryView;
    LotteryTypeItemView giftLotteryView;
    RelativeLayout resultContainer;

    public LotteryHomeView(Context context) {
        super(context);
        initView(context);
    }

    public LotteryHomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LotteryHomeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.lottery_home_view, this);
        resultContainer = (RelativeLayout) findViewById(R.id.lottery_ready_container);
        simpleLotteryView = (LotteryTypeItemView) findViewById(R.id.simple_lottery);
        commentLotteryView = (LotteryTypeItemView) findViewById(R.id.comment_lottery);
        giftLotteryView = (LotteryTypeItemView) findViewById(R.id.gift_lottery);
        // Only the first click in each 500 ms window is forwarded. The listener is dereferenced
        // without a check, so setOnHomeLotteryClickListener must run before the user can click.
        RxUtils.clicks(findViewById(R.id.simple_lottery)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> homeLotteryListener.onSimpleLotteryClick());
        RxUtils.clicks(findViewById(R.id.comment_lottery)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> homeLotteryListener.onCommentLotteryClick());
        RxUtils.clicks(findViewById(R.id.gift_lottery)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> homeLotteryListener.onGiftLotteryClick());
    }


    /**
     * Only the simple item's top margin changes: 10 dp in landscape and 20 dp in portrait,
     * converted to pixels. All three items get their content text size set for the orientation.
     */
    public void updateLayoutMargins(boolean isLandscape) {
        RelativeLayout.LayoutParams simpleLavatorContainerParams = (LayoutParams) simpleLotteryView.getLayoutParams();
        if (isLandscape) {
            simpleLavatorContainerParams.topMargin = ServiceLocator.getDisplayInfo().dpToPx(10);
        } else {
            simpleLavatorContainerParams.topMargin = ServiceLocator.getDisplayInfo().dpToPx(20);
        }
        simpleLotteryView.setLayoutParams(simpleLavatorContainerParams);
        simpleLotteryView.setTextSizeByState(isLandscape);
        commentLotteryView.setTextSizeByState(isLandscape);
        giftLotteryView.setTextSizeByState(isLandscape);
    }
    /**
     * Objects that are null or do not implement HomeLotteryClickListener are ignored, and any
     * listener set before is kept.
     */
    public void setOnHomeLotteryClickListener(Object obj) {
        if (obj != null && obj instanceof HomeLotteryClickListener) {
            this.homeLotteryListener = (HomeLotteryClickListener) obj;
        }
    }

    public interface HomeLotteryClickListener {
        void onSimpleLotteryClick();

        void onCommentLotteryClick();

        void onGiftLotteryClick();
    }

    /**
     * Returning true consumes every touch on the panel, including taps on empty space, so the
     * touches do not reach views beneath it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
