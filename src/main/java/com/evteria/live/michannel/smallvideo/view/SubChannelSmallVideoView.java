/*
 * Sub-channel variant of BaseSmallVideoView that inflates its own layout, fetches its channel's
 * videos through the presenter and manages a bottom button. Refresh and load-more both call
 * fetchSubVideoList with an operation type: 2 on the first refresh, 0 on later refreshes and 1 for
 * load-more. The button's text comes from the adapter's cursor, and a tap opens the adapter's uid.
 * SubChannelScrollListener decides when the button appears, and the animating flag shared with
 * BottomButtonAnimationListener keeps animations from overlapping.
 */
package com.evteria.live.michannel.smallvideo.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.main.R;

public class SubChannelSmallVideoView extends BaseSmallVideoView {
    private int channelId;
    /**
     * Resting bottom margin in pixels, which BottomButtonUpdateListener uses as the end point of
     * the show animation.
     */
    static final int bottomOffset = ServiceLocator.getDisplayInfo().dpToPx(11.3F);
    TextView bottomButton;
    /**
     * Set and cleared by BottomButtonAnimationListener, and while it is true
     * hideOrShowBottomButton ignores calls.
     */
    boolean animating;
    /**
     * Makes only the first successful gotoRefresh use operation type 2.
     */
    private boolean firstRefresh = true;
    public SubChannelSmallVideoView(Context context) {
        super(context);
    }

    public SubChannelSmallVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubChannelSmallVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.sub_channel_small_video, this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        bottomButton = (TextView) findViewById(R.id.bottom_button);
        bottomButton.setOnClickListener(new BottomButtonClickListener(this));
        recyclerView.addOnScrollListener(new SubChannelScrollListener(this));
    }

    @Override
    protected void gotoRefresh() {
        // A channelId of 0 or a null presenter makes refresh a no-op and leaves isRefreshing
        // false, so setChannelId must be called first.
        if (channelId != 0 && presenter != null) {
            isRefreshing = true;

            // For example, the first refresh sends type 2 and every later one sends type 0.
            int type = firstRefresh ? 2 : 0;
            Logger.logVerboseTagged(tag, "gotoRefresh   channelId : " + channelId + " oper type: " + type);

            // The presenter is reset before fetching, so the request starts from a fresh state
            // rather than continuing a previous page.
            presenter.reset();
            long uuid = AccountManager2.getInstance().getUuidAsLong();
            presenter.fetchSubVideoList(uuid, (int) getChannelId(), type);
            if (firstRefresh){
                firstRefresh = false;
            }
        }
    }

    @Override
    protected void loadMore() {
        // Load-more is skipped while a refresh is in flight. isRefreshing is never cleared in this
        // class.
        if (isRefreshing) {
            return;
        }

        Logger.logVerboseTagged(tag, "loadMore mChannelId : " + channelId);

        // With no more data the footer gets status 3 and no request is sent. Otherwise type 1 is
        // fetched and status 1 is set.
        if (!isHasMore()) {
            adapter.setLoadStatus(3);
            Logger.logVerboseTagged(tag, "loadMore  not hasMore");
            return;
        }

        long uuid2 = AccountManager2.getInstance().getUuidAsLong();
        presenter.fetchSubVideoList(uuid2, (int) getChannelId(), 1);
        adapter.setLoadStatus(1);
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    @Override
    public long getChannelId() {
        return channelId;
    }

    /**
     * 显示或者隐藏 bottom button
     */
    public void hideOrShowBottomButton(boolean hide) {
        //动画执行中则忽略
        if (animating) {
            // Ignoring calls mid-animation avoids starting a second animator on the same
            // LayoutParams.
            return;
        }

        ValueAnimator animator;

        // Hiding only starts from VISIBLE and fades from 1 to 0.
        if (hide) {
            if (bottomButton.getVisibility() != VISIBLE) {
                return;
            }
            animator = ValueAnimator.ofFloat(1.0f, 0.0f);
        } else {
            // Showing first copies the cursor text onto the button, then returns if the button is
            // already visible or has no text. Otherwise it becomes VISIBLE before the fade-in so
            // that it draws during the animation.
            boolean hasText = false;
            if (!TextUtils.isEmpty(adapter.getCursor())) {
                bottomButton.setText(adapter.getCursor());
                hasText = true;
            }

            if (bottomButton.getVisibility() == VISIBLE || !hasText) {
                return;
            }
            animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            bottomButton.setVisibility(VISIBLE);
        }

        Logger.logWarnTagged(tag, "hideOrShowBottomButtonAnimation hide : " + hide + "  URI: " + adapter.getUid() + " text: " + adapter.getCursor());

        bottomButton.clearAnimation();

        // The cast needs a RelativeLayout parent. The same params object is changed and reapplied
        // on every frame.
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomButton.getLayoutParams();

        // Both directions last 300 ms.
        animator.setDuration(300);
        animator.addUpdateListener(new BottomButtonUpdateListener(this, layoutParams));

        animator.addListener(new BottomButtonAnimationListener(this, hide));

        animator.start();
    }

}
