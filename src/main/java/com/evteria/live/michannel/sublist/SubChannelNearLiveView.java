/*
 * Near-live sub-channel screen made of a pull-to-refresh list loaded by SubChannelPresenter, a
 * navigation tag bar and a gender filter label. Construction inflates the layout, registers on
 * EventBus, builds the list and presenter from a default SubChannelParam and starts the first
 * refresh. The presenter calls back showData, which moves a leading uiType 42 navigate model into
 * the tag bar and hands the rest to the adapter. Tag and gender choices change the presenter's
 * parameters and call refresh, and release must be called to cancel the presenter and unregister
 * from EventBus.
 */
package com.evteria.live.michannel.sublist;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.event2.NotifyInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.michannel.adapter.ChannelAdapter;
import com.evteria.live.michannel.sublist.presenter.SubChannelParam;
import com.evteria.live.michannel.sublist.presenter.SubChannelPresenter;
import com.evteria.live.michannel.sublist.presenter.SubChannelView;
import com.evteria.live.michannel.view.ScrollableRecyclerView;
import com.evteria.live.michannel.view.TagSelectLayout;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.michannel.viewmodel.ChannelNavigateViewModel;
import com.evteria.live.michannel.viewmodel.ChannelViewModel;
import com.evteria.live.utils.LocationHelper;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 附近直播的sub channel
 */

public class SubChannelNearLiveView extends RelativeLayout implements SubChannelView {
    /**
     * Top margin in pixels given to the refresh layout when the tag bar is shown.
     */
    public static final int navTopMargin = ServiceLocator.getDisplayInfo().dpToPx(56.66f);
    /**
     * Adding hashCode lets log lines from several instances be told apart.
     */
    public final String logTag = SubChannelNearLiveView.class.getSimpleName() + hashCode();

    private String[] genders = ServiceLocator.getApplication().getResources().getStringArray(R.array.subchannel_select_gender);

    Context context;

    SubChannelPresenter presenter;

    List<ChannelNavigateViewModel.NavigateItem> navigateItems;
    TagSelectLayout tagSelectLayout;
    /**
     * Aligned by position with the gender dialog items and passed to the dialog builder.
     */
    int[] genderColors = {0, R.color.color_ff2966, R.color.color_2f88ef, 0};

    /**
     * Default parameters, whose channel id and id feed the adapter and the click stat key. Tag
     * selections replace only the presenter's copy.
     */
    private SubChannelParam param = new SubChannelParam(7331, "", 19L, 1);
    private LinearLayoutManager layoutManager;
    private ChannelAdapter adapter;

    private TextView genderText;
    private ScrollableRecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    public SubChannelNearLiveView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_subchannel_near, this);
        // Registers here, before initViews, so the isRegistered check in setupRecyclerView skips a
        // second registration, which EventBus would reject.
        EventBus.getDefault().register(this);
        initViews(context);
    }

    private void initViews(final Context context) {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        recyclerView = (ScrollableRecyclerView) findViewById(R.id.recycler_view);
        genderText = (TextView) findViewById(R.id.tv_select);
        tagSelectLayout = (TagSelectLayout) findViewById(R.id.tag_select_layout);
        if(param != null) {
            initEmpty();
            setupRecyclerView(context);

            presenter = new SubChannelPresenter(this);
            presenter.setParam(param);

            LocationHelper.getInstance();
            presenter.refresh();

            reportClick();

            setGenderText(0);
            tagSelectLayout.setOnSelectItemChangedListener(new NavigateSelectListener(this));
            genderText.setOnClickListener(new GenderClickListener(this, context));

            // Any sticky LongIntEvent is removed unused, so later subscribers do not receive it.
            EventClass.LongIntEvent pageInfo = EventBus.getDefault().getStickyEvent(EventClass.LongIntEvent.class);
            if (pageInfo != null) {
                EventBus.getDefault().removeStickyEvent(pageInfo);
            }
        }
    }

    void setGenderText(int pos) {
        // Out-of-range positions leave the label unchanged.
        if (pos >= 0 && pos < genders.length) {
            genderText.setText(genders[pos]);
        }
    }

    private void initEmpty() {

    }

    private void setupRecyclerView(Context context) {
        if (param != null) {
            refreshLayout.setOnRefreshListener(layout -> refresh());
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setHasFixedSize(true);
            layoutManager = new SpecialLinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);

            // The adapter is built from the default param, and the context must be an Activity.
            adapter = new ChannelAdapter((Activity) context, param.getChannelId(), param.getId());
            adapter.setShowFooter(false);
            recyclerView.setAdapter(adapter);

            if (param.getAnimation() == 1) {
                adapter.setEffectEnabled(true);
                recyclerView.setSupportInertia(true);
            }
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    /**
     * Shows the refresh header and asks the presenter to reload. showData or hideLoading later
     * closes the header.
     */
    public void refresh() {
        refreshLayout.autoRefresh();
        presenter.refresh();
    }

    //附近直播的统计上报
    private void reportClick() {
        if (param == null) {
            return;
        }

        // No stat is sent when id or channel id is 0. For example, channel 5 and id 8 increase
        // "channel_sub_click_5-8" by 1.
        if (param.getId() == 0 || param.getChannelId() == 0) {
            return;
        }

        String analysisName = String.format("channel_sub_click_%s-%s",
                param.getChannelId(), param.getId());

        if (!TextUtils.isEmpty(analysisName)) {
            StatisticsManager.getInstance().increase(analysisName, 1L);
        }
    }


    //加载数据
    @Override
    public void showData(List<BaseViewModel> viewModels) {

        // A null or empty result returns without closing the refresh header.
        if (viewModels == null || viewModels.size() == 0) {
            return;
        }

        // Only the first model is checked. A uiType 42 model is cast to ChannelNavigateViewModel.
        if (viewModels.get(0) instanceof ChannelViewModel) {
            if (((ChannelViewModel) viewModels.get(0)).getUiType() == 42) {
                tagSelectLayout.setVisibility(VISIBLE);
                setNavigateTopMargin();
                // Kept for NavigateSelectListener, which looks up the selected item by tag
                // position.
                navigateItems = ((ChannelNavigateViewModel) viewModels.get(0)).getItemDatas();
                // Item texts are collected into one list for NavigateTagsConsumer. The navigate
                // model is then removed from the caller's list so the adapter does not render it.
                RxUtils.fromList(navigateItems).map(ChannelNavigateViewModel.NavigateItem::getText)
                        .toList().subscribe(new NavigateTagsConsumer(this));

                //删除navigate
                viewModels.remove(0);
            }
        } else {
            // Only a first model that is not a ChannelViewModel hides the tag bar. A
            // ChannelViewModel of another uiType leaves the visibility as it was.
            tagSelectLayout.setVisibility(GONE);
        }

        adapter.setData(viewModels);

        Logger.logVerboseTagged("pagehead", "size: " + viewModels.size());
        Logger.logVerboseTagged("pagehead", "adapter size: " + adapter.getDataCount());
        Logger.logVerboseTagged("pagehead", "adapter item size: " + adapter.getItemCount());
        refreshLayout.closeHeaderOrFooter();
    }

    private void setNavigateTopMargin() {
        // Changes the refresh layout's existing LayoutParams object in place.
        LayoutParams layoutParams = (LayoutParams) refreshLayout.getLayoutParams();
        layoutParams.topMargin = navTopMargin;
    }

    /**
     * Extra pages are ignored, so this list shows only the latest full result.
     */
    @Override
    public void showMoreData(List<BaseViewModel> viewModels) {

    }

    @Override
    public void hideLoading() {
        refreshLayout.closeHeaderOrFooter();
    }

    /**
     * Delivered on the main thread. kind 1 asks the adapter to scroll to the focused item,
     * identified by timestamp.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyInfo event) {
        if (event != null) {
            boolean scroll = event.kind == 1;
            adapter.setFocused(event.timestamp, scroll);
        }
    }

    /**
     * Must be called when the view is discarded, because construction registered it on EventBus
     * and started presenter work.
     */
    public void release() {
        presenter.cancel();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Swaps 1 and 2 and maps everything else to 0. For example, 2 gives 1 and 3 gives 0.
     */
    int mapGenderType(int oriPos) {
        switch (oriPos) {
            case 1:
                return 2;

            case 2:
                return 1;

            default:
                break;
        }

        return 0;
    }
}
