/*
 * Placeholder panel with one sub-view and one tip per lottery type, mapped as 1 simple, 2 comment
 * and 3 gift. showNoResult and hideNoResult toggle the panel together with the sub-view for one
 * type. hideAll hides everything, and updateTipMargins moves all three tips for the orientation.
 * LotteryStartListener shows the comment variant with type 2.
 */
package com.evteria.live.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class LotteryNoResultView extends RelativeLayout {
    RelativeLayout simpleNoResultView;
    RelativeLayout commentNoResultView;
    RelativeLayout giftNoResultView;

    TextView simpleNoResultTip;
    TextView commentNoResultTip;
    TextView giftNoResultTip;

    public LotteryNoResultView(Context context) {
        super(context);
        initView(context);
    }

    public LotteryNoResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LotteryNoResultView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.lottery_no_result_view, this);
        giftNoResultView = (RelativeLayout) findViewById(R.id.lottery_gift_no_result_view);
        simpleNoResultView = (RelativeLayout) findViewById(R.id.lottery_simple_no_result_view);
        commentNoResultView = (RelativeLayout) findViewById(R.id.lottery_comment_no_result_view);
        simpleNoResultTip = (TextView) findViewById(R.id.simple_lottery_no_result_tip);
        commentNoResultTip = (TextView) findViewById(R.id.comment_lottery_no_result_tip);
        giftNoResultTip = (TextView) findViewById(R.id.gift_lottery_no_result_tip);
    }

    /**
     * The panel itself is hidden for any type. An unknown type hides only the panel and leaves
     * every sub-view's visibility as it was. A later showNoResult of another type can then show
     * two sub-views at once.
     */
    public void hideNoResult(int type) {
        switch (type) {
            case 1:
                simpleNoResultView.setVisibility(GONE);
                break;
            case 2:
                commentNoResultView.setVisibility(GONE);
                break;
            case 3:
                giftNoResultView.setVisibility(GONE);
                break;
            default:
                break;
        }
        setVisibility(GONE);
    }

    /**
     * The panel is made visible first. With an unknown type it stays visible with no sub-view
     * changed. Sub-views of other types are not hidden here, so call hideAll before switching
     * types.
     */
    public void showNoResult(int type) {
        setVisibility(VISIBLE);
        switch (type) {
            case 1:
                simpleNoResultView.setVisibility(VISIBLE);
                break;
            case 2:
                commentNoResultView.setVisibility(VISIBLE);
                break;
            case 3:
                giftNoResultView.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Unlike hideNoResult, this resets all three sub-views, so the next showNoResult displays only
     * its own type.
     */
    public void hideAll() {
        setVisibility(GONE);
        simpleNoResultView.setVisibility(GONE);
        commentNoResultView.setVisibility(GONE);
        giftNoResultView.setVisibility(GONE);
    }

    /**
     * Every tip gets the same top margin, 120 dp in landscape or 160 dp in portrait, converted to
     * pixels. The params are assigned back so the change is laid out.
     */
    public void updateTipMargins(boolean isLandscape) {
        RelativeLayout.LayoutParams simpleTipParams = (LayoutParams) simpleNoResultTip.getLayoutParams();
        RelativeLayout.LayoutParams commentTipParams = (LayoutParams) commentNoResultTip.getLayoutParams();
        RelativeLayout.LayoutParams giftTipParams = (LayoutParams) giftNoResultTip.getLayoutParams();
        if (isLandscape) {
            simpleTipParams.topMargin = ServiceLocator.getDisplayInfo().dpToPx(120);
            commentTipParams.topMargin = ServiceLocator.getDisplayInfo().dpToPx(120);
            giftTipParams.topMargin = ServiceLocator.getDisplayInfo().dpToPx(120);
        } else {
            simpleTipParams.topMargin = ServiceLocator.getDisplayInfo().dpToPx(160);
            commentTipParams.topMargin = ServiceLocator.getDisplayInfo().dpToPx(160);
            giftTipParams.topMargin = ServiceLocator.getDisplayInfo().dpToPx(160);
        }
        simpleNoResultTip.setLayoutParams(simpleTipParams);
        commentNoResultTip.setLayoutParams(commentTipParams);
        giftNoResultTip.setLayoutParams(giftTipParams);
    }
}
