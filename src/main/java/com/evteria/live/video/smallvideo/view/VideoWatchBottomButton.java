/*
 * Bottom button bar for watching small videos that limits the base bar to four buttons, places
 * them by orientation, and swaps in video-specific icons for the share and gift buttons.
 */
package com.evteria.live.video.smallvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.evteria.live.main.R;
import com.evteria.live.video.view.bottom.BaseBottomButtonView;

/**
 * <p>
 * Description : 小视频观看底部
 */

public class VideoWatchBottomButton extends BaseBottomButtonView {
    public VideoWatchBottomButton(Context context) {
        super(context);
    }

    public VideoWatchBottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoWatchBottomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        super.initView(context, attrs, defStyleAttr);

        // Runs after the base init, so getBtnView can already return the share and gift views it
        // restyles.
        updateAnchorPosition();
    }

    @Override
    public void setMsgUnreadState(int msgUnreadState) {
        super.setMsgUnreadState(msgUnreadState);
    }

    // 按钮编号: 19 弹幕, 0 分享, 18 点赞, 3 礼物
    @Override
    protected int[] getLeftBtnSetPort() {
        // Portrait puts the barrage button alone on the left and gift, share, like and barrage on
        // the right; landscape puts all four along the bottom in barrage, share, like, gift order.
        return new int[]{19};
    }

    @Override
    protected int[] getRightBtnSetPort() {
        return new int[]{
                3,
                0,
                18,
                19
        };
    }

    @Override
    protected int[] getBottomBtnSetLand() {
        return new int[]{
                19,
                0,
                18,
                3
        };
    }

    @Override
    protected void setButtonVisibility(int which, int type) {
        super.setButtonVisibility(which, type);
    }

    // 弹幕入口按钮
    public ButtonWithTopNum getCommentButton() {
        // Casts without a check, so getBtnView(19) must return a ButtonWithTopNum; the same holds
        // for the like button below.
        return (ButtonWithTopNum) getBtnView(19);
    }

    // 点赞入口按钮
    public ButtonWithTopNum getLoveButton() {
        return (ButtonWithTopNum) getBtnView(18);
    }

    private void updateAnchorPosition() {
        ImageView shareBtn = (ImageView) getBtnView(0);
        shareBtn.setImageResource(R.drawable.video_icon_share_bg);
        ImageView giftBtn = (ImageView) getBtnView(3);
        giftBtn.setImageResource(R.drawable.video_icon_gift_bg);
    }

    @Override
    protected boolean isBtnSupported(int which) {
        // Accepts exactly the four ids used in the layouts above, so any other id is reported as
        // unsupported.
        return which == 19
                || which == 0
                || which == 18
                || which == 3;
    }

    @Override
    protected int getMsgAnchorType() {
        return 1;
    }
}
