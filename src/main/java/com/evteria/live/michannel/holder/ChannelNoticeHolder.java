/*
 * Shows upcoming live notices in a RepeatScrollView that cycles two pages. bindContent gives the
 * scroll view its item layout and page height, then finds the time and title views in pages 0 and
 * 1. bindData passes a notice model to bindNotices, which stores the list, sends exposure once and
 * wires the row click. It then installs a NoticeScrollListener that reads noticeItems to fill the
 * two pages as the index changes.
 */
package com.evteria.live.michannel.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.helper.JumpUtils;
import com.evteria.live.michannel.view.RepeatScrollView;
import com.evteria.live.michannel.viewmodel.ChannelNoticeViewModel;
import com.evteria.live.utils.TimeUtils;

import java.util.List;

/**
 * 直播预告类型的Holder。内部有一个滚动的View，轮播展示直播预告。
 */
public class ChannelNoticeHolder extends BaseChannelHolder {
    /**
     * Height of each scroll page, computed once when the class loads and passed to setItemLayout.
     */
    private static final int itemHeight = ServiceLocator.getDisplayInfo().dpToPx(60.0F);
    private RepeatScrollView scrollView;
    private ViewGroup firstPage;
    private ViewGroup secondPage;
    private TextView firstTime;
    private TextView secondTime;
    private TextView firstTitle;
    private TextView secondTitle;
    private ImageView arrowView;
    /**
     * Package-private so NoticeScrollListener can read it; it is replaced on each bind.
     */
    List<ChannelNoticeViewModel.NoticeItem> noticeItems;

    public ChannelNoticeHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindContent() {
        scrollView = findViewById(R.id.repeat_scroll_view);
        scrollView.setItemLayout(R.layout.michannel_single_notice_scroll_item, itemHeight);
        firstPage = (ViewGroup) scrollView.getPage(0);
        secondPage = (ViewGroup) scrollView.getPage(1);
        firstTime = findViewIn(firstPage, R.id.time_tv);
        secondTime = findViewIn(secondPage, R.id.time_tv);
        firstTitle = findViewIn(firstPage, R.id.title_tv);
        secondTitle = findViewIn(secondPage, R.id.title_tv);
        arrowView = findViewById(R.id.arrow_iv);
    }

    @Override
    protected void onDetailAttached() {
        scrollView.setDetailListener(detailListener);
    }


    @Override
    protected void bindData() {
        super.bindData();
        if (model instanceof ChannelNoticeViewModel) {
            bindNotices((ChannelNoticeViewModel) model.get());
        }
    }

    protected void bindNotices(ChannelNoticeViewModel model) {
        noticeItems = model.getItemDatas();
        // On a null or empty list, the row loses its click listener, the scroll items are cleared,
        // and this call sets no new scroll listener.
        if (noticeItems == null || noticeItems.size() == 0) {
            itemView.setOnClickListener(null);
            scrollView.clearItems();
            return;
        }
        // The exposure flag is kept on the model, so binding the same model again sends no second
        // exposure command.
        if (!model.isExposured()) {
            JumpUtils.sendExposureCommand(model.getRecommendTag());
            model.setIsExposured(true);
        }
        itemView.setOnClickListener(v -> {
            JumpUtils.sendClickCommand(model.getRecommendTag());
            jumpListener.jumpToScheme(model.getAllViewUri(), model.getSectionId());
        });
        // View.setOnClickListener makes a view clickable, so setClickable must come after it for a
        // row with no URI to stay unclickable.
        if (TextUtils.isEmpty(model.getAllViewUri())) {
            arrowView.setVisibility(View.GONE);
            itemView.setClickable(false);
        } else {
            arrowView.setVisibility(View.VISIBLE);
            itemView.setClickable(true);
        }
        scrollView.setListener(new NoticeScrollListener(this));
        // Scrolling is started only when two or more notices exist; with exactly one it is
        // stopped.
        if (noticeItems.size() > 1) {
            scrollView.startScroll();
        } else {
            scrollView.stopScroll();
        }
    }

    protected void showFirstNotice(ChannelNoticeViewModel.NoticeItem notice) {
        // Writes the notice's begin time, formatted by TimeUtils, and its title into the first
        // page.
        firstTime.setText(TimeUtils.formatTime(ServiceLocator.getApplication(), notice.getBeginTime()));
        firstTitle.setText(notice.getTitle());
    }

    protected void showSecondNotice(ChannelNoticeViewModel.NoticeItem notice) {
        secondTime.setText(TimeUtils.formatTime(ServiceLocator.getApplication(), notice.getBeginTime()));
        secondTitle.setText(notice.getTitle());
    }

    @Override
    protected boolean shouldShowTitle() {
        return false;
    }
}
