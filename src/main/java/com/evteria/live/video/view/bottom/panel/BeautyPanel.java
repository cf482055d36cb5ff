/*
 * Builds a beauty panel inside an expandable bottom panel. It has a switch that chooses between
 * two adjustment modes, one seek bar whose value follows that mode, a reset button, and a tabbed
 * ViewPager of channel pages supplied through setTabItems. Views are bound and the presenter is
 * created in bindViews. User actions go to the BeautyPanelListener set through setCallback, which
 * also supplies the seek bar values and the reset state. The helper adapter and listener classes
 * read and write the package-private fields tabItems, currentPage, lastPage, beautySwitch and
 * listener directly.
 */
package com.evteria.live.video.view.bottom.panel;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.expression.cache.ExpressionCacheManager;
import com.evteria.live.main.R;
import com.evteria.live.statistics.event.params.TrackParams;
import com.evteria.live.style.StyleUtils;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.video.view.BeautySeekBar;
import com.evteria.live.video.view.BottomPanelContainer;
import com.evteria.live.video.view.bottom.beauty.constants.StatEvents;
import com.evteria.live.video.view.bottom.beauty.bean.BeautyItem;
import com.evteria.live.video.view.bottom.beauty.BeautyPresenter;
import com.evteria.live.view.SlidingTabLayout;
import com.xiaomi.businesslib.statistic.TrackController;

import java.util.ArrayList;
import java.util.List;

// 美颜面板
public class BeautyPanel extends ExpandablePanel<BeautyPanel.BeautyPanelListener> {
    /**
     * Package-private so SeekBarListener can read the mode. An unchecked switch means overall
     * beauty both here and in SeekBarListener.
     */
    Switch beautySwitch;
    private TextView resetButton;
    private TextView offText;
    private BeautySeekBar overallSeekBar;
    private ViewPager channelPager;
    private SlidingTabLayout channelTab;
    private TextView errorTip;

    /**
     * Index of the selected channel page. lastPage holds the page selected before it, so
     * updateTabTypeface can restore that tab's font. Both start at 0.
     */
    int currentPage;
    int lastPage;

    /**
     * Backing list for BeautyPagerAdapter. It is replaced through setTabItems, which notifies the
     * adapter after changing it.
     */
    List<TabItem> tabItems = new ArrayList<>();

    BeautyPanelListener listener;
    private ExpressionCacheManager beautyData;
    private boolean preLive;
    private BeautyPresenter beautyController;

    /**
     * Created at field initialization with this panel; bindViews later attaches it to the pager.
     */
    private PagerAdapter pagerAdapter = new BeautyPagerAdapter(this);

    public BeautyPanel(@NonNull ViewGroup parentView, @Nullable BottomPanelContainer.PanelActionListener
            panelActionListener, int offsetX, int offsetY, boolean isHorizontal) {

        super(parentView, panelActionListener, offsetX, offsetY, isHorizontal);
    }

    // 美颜Controller
    private void createController() {
        beautyController = new BeautyPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_beauty_menu_popview;
    }

    @Override
    protected void bindViews() {
        super.bindViews();

        // 错误提示
        errorTip = (TextView) rootView.findViewById(R.id.tv_error_tip);

        offText = (TextView) rootView.findViewById(R.id.tv_off_text);
        beautySwitch = (Switch) rootView.findViewById(R.id.btn_switch);

        // Returning false lets the Switch still handle the touch and toggle. The hint text is
        // hidden and faded out while pressed, then shown and faded in on release.
        beautySwitch.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    offText.setVisibility(View.GONE);
                    ObjectAnimator.ofFloat(offText, "alpha", 1.f, 0.f).setDuration(300).start();
                    break;
                case MotionEvent.ACTION_UP:
                    offText.setVisibility(View.VISIBLE);
                    ObjectAnimator.ofFloat(offText, "alpha", 0.f, 1.f).setDuration(300).start();
                    break;
                default:
                    break;
            }
            return false;
        });

        beautySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onSwitchChanged(isChecked);
        });

        // 美颜滑动条
        overallSeekBar = (BeautySeekBar) rootView.findViewById(R.id.overall_beauty_seek_bar);
        overallSeekBar.setOnRotatedSeekBarChangeListener(new SeekBarListener(this));

        // 重置按钮
        resetButton = (TextView) rootView.findViewById(R.id.tv_reset);
        // The panel itself is the click listener, and onClick passes the reset view on to the
        // listener's onItemClick.
        resetButton.setOnClickListener(this);

        channelTab = (SlidingTabLayout) rootView.findViewById(R.id.channel_tab);
        channelPager = (ViewPager) rootView.findViewById(R.id.channel_pager);

        channelTab.setTabLayoutIds(R.layout.beauty_menu_tab_view, R.id.tab_tv);       // tab_tv是tab标题
        channelTab.setSelectedIndicatorColors(getResources().getColor(R.color.transparent, null));

        channelTab.setIndicatorWidth(26);
        channelTab.getTabStrip().setGravity(Gravity.LEFT);
        channelPager.addOnPageChangeListener(new PageChangeListener(this));
        channelPager.setAdapter(pagerAdapter);

        // The presenter exists only after bindViews, so resetBeauty and onDestroyView depend on
        // this having run.
        createController();
    }

    public void setErrorTipVisible(boolean visible) {
        errorTip.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // 磨皮/美白切换。切换后需要更新滑动条
    private void onSwitchChanged(boolean isChecked) {
        // 调整"磨皮"‘美白’字样的位置
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) offText.getLayoutParams();
        // Checked shows 美白 with the label at 10dp; unchecked shows 磨皮 at 47dp. The seek bar is
        // then reloaded for the new mode and a style click event is tracked.
        params.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(isChecked ? 10f : 47f);
        offText.setText(isChecked ? "美白" : "磨皮");
        // 切换滑动条的值
        updateSeekBar();
        // 数据统计
        TrackController.INSTANCE.trackCustom(StatEvents.beautyStyleClick, new TrackParams()
                .putString("anchor_id", AccountManager2.getInstance().getUuid())
                .putString("beauty_type", isPreLive() ? "pre_live" : "live")
                .putString("style", isChecked ? "mopi" : "meibai"));
    }

    public void updateSeekBar() {
        // The listener must be set here, since there is no null check. An unchecked switch asks
        // for the overall-beauty item. A null item shows 0 and leaves the previous default marker
        // in place.
        BeautyItem beautyItem = listener.getBeautyItem(!beautySwitch.isChecked());
        overallSeekBar.setPercent(null == beautyItem ? 0f : beautyItem.value);
        if (null != beautyItem) {
            overallSeekBar.setDefaultPoint(beautyItem.defaultValue);
        }
    }

    /**
     * Reads the count from the pager's adapter, so it needs bindViews to have set that adapter.
     * With three tabs, currentPage 2 hides the button, while 0 and 1 show it. The enabled state
     * comes from the listener.
     */
    public void updateResetButton() {
        // 最后一页不显示重置按钮
        boolean shouldShow = currentPage == channelPager.getAdapter().getCount() - 1 ? false
                : true;
        resetButton.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        updateResetStyle(listener.isResetEnabled());
    }

    /**
     * Changes only the enabled look, leaving visibility as updateResetButton set it.
     */
    public void setResetEnabled(boolean enabled) {
        updateResetStyle(enabled);
    }

    //  更新重置按钮样式
    private void updateResetStyle(boolean enable) {
        resetButton.setEnabled(enable);
        // Disabling also swaps the start icon for a gray variant, so the button looks inactive
        // while it stays visible.
        int drawableId = enable ? R.drawable.icon_beauty_reset : R.drawable.icon_beauty_reset_gray;
        resetButton.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableId, 0, 0, 0);
    }

    /**
     * Must run after currentPage is updated and before lastPage is. When the two are equal, as on
     * the first setTabItems, the un-bold step is skipped and only the current tab is bolded. A
     * missing current tab view also skips the tracking event.
     */
    void updateTabTypeface() {
        // 上一次选择的Tab恢复为普通字体
        TextView tabView = channelTab.getTabView(lastPage);
        if (null != tabView && currentPage != lastPage) {
            tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        tabView = channelTab.getTabView(currentPage);
        // 当前Tab文字设置为Bold
        if (null != tabView) {
            tabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        // 数据统计
        if (null == tabView) {
            return;
        }
        // The tab title is converted to pinyin and mapped to a style key for the event.
        String pinyinStyle = tabView.getText().toString();
        TrackController.INSTANCE.trackCustom(StatEvents.beautyStyleClick, new TrackParams()
                .putString("anchor_id", AccountManager2.getInstance().getUuid())
                .putString("beauty_type", isPreLive() ? "pre_live" : "live")
                .putString("style", StyleUtils.getStyleKey(AppCommonUtils.toPinyinString(pinyinStyle))));
    }

    // 设置Tab
    public void setTabItems(List<TabItem> tabArray) {
        // The given list's contents are copied into tabItems, so later changes to tabArray do not
        // alter the pager.
        tabItems.clear();
        tabItems.addAll(tabArray);

        pagerAdapter.notifyDataSetChanged();

        // After the adapter is notified, the strip is bound to the pager. The typeface pass then
        // bolds the tab at currentPage, which is kept from before rather than reset to 0.
        channelTab.setViewPager(channelPager);
        updateTabTypeface();
    }

    /**
     * Unlike applyBeautySettings, this calls the listener without a null check and then resumes
     * the presenter. It therefore needs both setCallback and bindViews to have run first.
     */
    public void resetBeauty() {
        listener.applyDefaults(true);
        beautyController.onResume();
    }

    @Override
    public void setCallback(BeautyPanelListener listener) {
        this.listener = listener;
    }

    /**
     * Saves the chosen beauty as the current style, the same as the panel's own defaults step.
     */
    public void applyBeautySettings() {
        // Does nothing until setCallback has been called.
        if (null != listener) {
            listener.applyDefaults(true);
        }
    }

    public void setBeautyData(ExpressionCacheManager beautyData) {
        this.beautyData = beautyData;
    }

    public ExpressionCacheManager getBeautyData() {
        return beautyData;
    }

    public void setPreLive(boolean preLive) {
        this.preLive = preLive;
    }

    public boolean isPreLive() {
        return preLive;
    }

    @Override
    public void onClick(View v) {
        // Clicks from the reset button arrive here and are dropped when no listener is set.
        if (null != listener) {
            listener.onItemClick(v);
        }
    }

    @Override
    public void onDestroyView() {
        // The reference is cleared after destroy and is only set again when bindViews creates a
        // new presenter.
        beautyController.onDestroy();
        beautyController = null;
    }

    /**
     * Pairs a tab title with its ready-made page view; the adapter adds and removes this same view
     * instance.
     */
    public static class TabItem {
        String title;
        View view;

        public TabItem(String title, View view) {
            this.title = title;
            this.view = view;
        }
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    // 美颜面板回调接口
    public interface BeautyPanelListener extends BeautyPanelCallback {
        void applyDefaults(boolean writeBack);

        boolean isResetEnabled();

        void onSeekChanged(boolean overallBeauty, BeautySeekBar seekBar, float seekBarValue);

        void onItemClick(View view);

        BeautyItem getBeautyItem(boolean overallBeauty);
    }

    public interface BeautyPanelCallback extends ExpandablePanelListener {
        ExpressionCacheManager getBeautyData();
    }

}
