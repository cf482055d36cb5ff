/*
 * Compound layout that inflates a looping pager with a circle indicator and a "more" row, then
 * wires them in the constructor. The pager adapter gets a FornoticeBannerCallback tied to this
 * view, so notice callbacks are gated by ownerClickable. Both "more" views post the same more
 * event. setData passes the list together with the current focus-channel flag, so
 * setIsFocusChannel must be called before setData for the flag to reach the adapter.
 */
package com.evteria.live.fornotice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.fornotice.adapter.BannerPagerAdapter;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.main.R;
import com.evteria.live.view.ViewPagerWithCircleIndicator;

import java.util.List;

/**
 * 预告横幅View
 * <p/>
 */
public class FornoticeBannerView extends LinearLayout {
    ViewPagerWithCircleIndicator bannerPager;
    RelativeLayout moreArea;
    TextView moreText;
    private BannerPagerAdapter adapter;
    /**
     * The callback reads this when a delete or revoke callback fires, not when items are bound, so
     * toggling it affects the next click at once.
     */
    boolean ownerClickable = true; //主播头像和昵称是否可点击

    //是否为关注频道
    private boolean focusChannel = false;

    public FornoticeBannerView(Context context) {
        this(context, null);
    }

    public FornoticeBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FornoticeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.fornotice_banner_view_layout, this);
        bannerPager = (ViewPagerWithCircleIndicator) findViewById(R.id.viewpager);

        moreArea = (RelativeLayout) findViewById(R.id.fornotice_more_area);
        moreText = (TextView) findViewById(R.id.fornotice_more_tv);

        // initViews uses the pager and both "more" views, so it must run after the lookups above.
        initViews(context);
    }

    private void initViews(Context context) {
        bannerPager.setDrawCycleGravity(2);
        bannerPager.setItemHeight(ServiceLocator.getDisplayInfo().dpToPx(12.0f));
        bannerPager.setItemHeight(ServiceLocator.getDisplayInfo().dpToPx(12.0f));
        bannerPager.setLimitHeight(27);
        bannerPager.setRepeatScroll(true);

        // The callback keeps a reference to this view, which is how owner clicks see the current
        // ownerClickable value.
        adapter = new BannerPagerAdapter(context, new FornoticeBannerCallback(this));
        bannerPager.setAdapter(adapter);

        moreArea.setOnClickListener(new MoreAreaClickListener(this));
        moreText.setOnClickListener(new MoreTextClickListener(this));
    }

    public void setData(List<FornoticeItem> fornoticeItems) {
        // A null or empty list is ignored, so the previously shown items and count stay in place.
        if (null != fornoticeItems && fornoticeItems.size() > 0) {
            // The real item count is set before the items, so the repeating pager knows how many
            // distinct pages lie behind its looping scroll; for example, three notices give a
            // count of 3.
            bannerPager.setActualCount(fornoticeItems.size());
            adapter.setItems(fornoticeItems, focusChannel);
        }
    }

    /**
     * 设置主播头像和昵称是否可点击
     */
    public void setOwnerImageAndNickNameClickable(boolean clickable) {
        ownerClickable = clickable;
    }

    public void setIsFocusChannel(boolean focusChannel) {
        this.focusChannel = focusChannel;
    }
}
