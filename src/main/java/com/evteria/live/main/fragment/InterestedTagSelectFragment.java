/*
 * Full-screen picker that places nine tappable tag icons at fixed positions designed for a
 * 1080-pixel-wide screen and scales them to the device width. Tapping an icon flips its selected
 * state and keeps the selectedCount tally. The confirm button needs at least one selection; it
 * collects the selected tag names and hands them to ChannelRecommendManager. The skip button hands
 * over an empty list instead. Both paths report a statistics event and remove the fragment, and
 * reaching the page is reported once the views are bound.
 */
package com.evteria.live.main.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.main.R;
import com.evteria.live.michannel.presenter.ChannelRecommendManager;
import com.evteria.live.statistics.StatisticsManager;
import com.evteria.live.statistics.action.ActionStatisticItem;
import com.evteria.live.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择感兴趣的单元格
 */
public class InterestedTagSelectFragment extends BaseEventBusFragment {

    //选择初始坐标
    private final static int[] tagSizes = {302, 280, 280, 290, 246, 450, 340, 384, 335};
    /**
     * Top and left margins, like the sizes above, are in 1080-wide design pixels. They share one
     * index per tag with tagIcons and tagNameIds, so all five arrays must keep the same length and
     * order.
     */
    private final static int[] tagTopMargins = {0, 198, 328, 369, 483, 634, 660, 996, 1090};
    private final static int[] tagLeftMargins = {287, 628, 57, 374, 810, 43, 515, 632, 260};
    private final static int[] tagIcons = {
            R.drawable.milive_lable_choose_emotion,  //情感
            R.drawable.milive_lable_choose_beauty, //美女
            R.drawable.milive_lable_choose_projection, //电影
            R.drawable.milive_lable_choose_food, //美食
            R.drawable.milive_lable_choose_chess, //棋牌
            R.drawable.milive_lable_choose_dance, //舞蹈
            R.drawable.milive_lable_choose_sing, //唱歌
            R.drawable.milive_lable_choose_outdoor, //户外
            R.drawable.milive_lable_choose_duanzi, //段子
    };
    private final static int[] tagNameIds = {
            R.string.emotion,
            R.string.beauty,
            R.string.movie,
            R.string.food,
            R.string.chess,
            R.string.dance,
            R.string.sing,
            R.string.outdoor,
            R.string.duanzi,
    };

    //记录当前选中的TAG数量，用来检查用户是否至少选中一个TAG
    private int selectedCount;

    private RelativeLayout tagContainer;
    private TextView ensureButton;
    private TextView skipButton;

    /**
     * Filled by createTagViews in tagNameIds order. submitTags reads selection state from it.
     */
    private ImageView[] tagViews = new ImageView[tagNameIds.length];
    /**
     * Device width divided by the 1080 design width, computed once when the fragment is
     * constructed. A 720-pixel screen gives about 0.667.
     */
    private float scaleRatio = ServiceLocator.getDisplayInfo().getScreenWidth() * 1f / 1080;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_interested_tag_select, container, false);
    }

    @Override
    protected void bindView() {
        ensureButton = (TextView) rootView.findViewById(R.id.tv_ensure);
        skipButton = (TextView) rootView.findViewById(R.id.tv_skip);
        tagContainer = (RelativeLayout) rootView.findViewById(R.id.rl_tags);
        createTagViews();
        ensureButton.setOnClickListener(v -> submitTags());
        skipButton.setOnClickListener(v -> skipSelection());
        //上报进入选择页面
        StatisticsManager.reportEventType(20000);
    }

    /**
     * 跳过当前页面
     */
    private void skipSelection() {
        ChannelRecommendManager.setUserRecommendTags(new ArrayList<>());
        //上报用户主动跳过选择页面
        StatisticsManager.reportEventType(20002);
        finishPage();
    }

    /**
     * 提交用户选择
     */
    private void submitTags() {
        // toggleTag keeps selectedCount in step, so zero means no icon is selected. A hint is
        // shown and the page stays open.
        if (selectedCount == 0) {
            ServiceLocator.getToastUtil().showToast(R.string.please_select_your_interest);
            return;
        }

        List<String> list = new ArrayList<>();
        for (int i = 0; i < tagNameIds.length; i++) {
            // Selected names are collected in array order, not in the order they were tapped.
            if (tagViews[i].isSelected()) {
                //保存选中的TAG
                list.add(ServiceLocator.getApplication().getString(tagNameIds[i]));
            }
        }
        ChannelRecommendManager.setUserRecommendTags(list);
        //上报用户选择了TAG
        ActionStatisticItem event = new ActionStatisticItem();
        event.logType = 20001;
        // The selected names are handed with a '-' separator to join for the event's tags field.
        event.extStr.put("tags", ServiceLocator.getDialogUtils().join(list, '-'));
        StatisticsManager.reportEvent(event);
        finishPage();

    }

    /**
     * 关闭fragment
     */
    private void finishPage() {
        FragmentUtils.removeFragment(this);
    }

    /**
     * 创建选择框图标
     */
    private void createTagViews() {
        for (int i = 0; i < tagNameIds.length; i++) {
            ImageView tagView = new ImageView(getContext());
            // Each icon is square because width and height use the same scaled size. On a 720-wide
            // screen, index 0 is 302 × 0.667 ≈ 201 pixels, placed at left 191, top 0.
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(scale(tagSizes[i]), scale(tagSizes[i]));
            rlp.leftMargin = scale(tagLeftMargins[i]);
            rlp.topMargin = scale(tagTopMargins[i]);
            tagContainer.addView(tagView, rlp);
            tagView.setImageResource(tagIcons[i]);
            tagViews[i] = tagView;
            // The loop index is copied into an effectively final local so each click lambda
            // captures its own tag index.
            int finalI = i;
            tagViews[i].setOnClickListener(v -> toggleTag(finalI));
        }
    }

    /**
     * The counter is adjusted from the state before the flip, and then the state is inverted. This
     * keeps selectedCount equal to the number of selected icons.
     */
    private void toggleTag(int i) {
        //切换选中未选中状态，并修改计数
        if (tagViews[i].isSelected()) {
            selectedCount--;
        } else {
            selectedCount++;
        }
        tagViews[i].setSelected(!tagViews[i].isSelected());
    }

    /**
     * 根据scaleRatio，计算1080屏的实际坐标
     */
    private int scale(int origin) {
        // The cast truncates toward zero, dropping fractional pixels. A 1090 top margin at 0.667
        // gives 726.
        return (int) (origin * scaleRatio);
    }

    /**
     * 展示当前Fragment
     */
    public static void show(BaseActivity baseActivity) {
        // Attaches to android.R.id.content so the page covers the whole activity, entering with a
        // right-side animation.
        FragmentUtils.addFragmentWithRightAnim(baseActivity, android.R.id.content,
                InterestedTagSelectFragment.class, null,
                true, false, true);
    }

    @Override
    public boolean canLoadMore() {
        return true;
    }
}
