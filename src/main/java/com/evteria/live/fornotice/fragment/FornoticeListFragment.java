/*
 * Shows a scrollable notice list for a user given in the arguments. initView reads the list type,
 * user id and nickname from the arguments, wires the adapter, the item action listener and two
 * scroll listeners, picks a presenter by list type and asks it for the first load. The presenter
 * calls showFornoticeList to append items and appendFornoticeList to prepend items while keeping
 * the visible row in place. The first show triggers one extra loadMore. emptyHintShown is shared
 * with the scroll hint listener and decides when the empty text may appear.
 */
package com.evteria.live.fornotice.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.mi.live.data.user.User;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.fornotice.adapter.ForecastAdapter;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.fornotice.presenter.BannerPresenter;
import com.evteria.live.fornotice.presenter.BaseListPresenter;
import com.evteria.live.fornotice.presenter.FornoticeListPresenter;
import com.evteria.live.fornotice.view2.FornoticeActionView;
import com.evteria.live.main.R;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.List;

/**
 * Used to show notice list
 */
public class FornoticeListFragment extends BaseFornoticeFragment {
    TextView emptyView;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_more_forecast, parent, false);
    }

    // 是否是第一次进入该页面
    boolean isFirstLoad = true;

    @Override
    protected void initView() {
        emptyView = (TextView) rootView.findViewById(R.id.empty);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.forecast_list);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        // Arguments must be read before the switch below, since listType and user come from them;
        // without arguments listType stays 0 and user stays null.
        readArguments();
        adapter = new ForecastAdapter(recyclerView);
        adapter.setListener(itemListener);
        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);

        // 不同的type使用不同的presenter
        switch (listType) {
            case 0:
                presenter = new BannerPresenter(this, this);
                ((BannerPresenter) presenter).setUser(user);
                break;
            case 1:
                presenter = new FornoticeListPresenter(this, this);
                break;
            default:
                presenter = new BannerPresenter(this, this);
                ((BannerPresenter) presenter).setUser(user);
                break;
        }
        recyclerView.addOnScrollListener(new FornoticeLoadMoreListener(this));
        presenter.loadInitial();
        // Pull-to-refresh is turned off, so further loads come only from the scroll listener.
        refreshLayout.setEnabled(false);
    }

    @Override
    public void showFornoticeList(List<FornoticeItem> list) {
        adapter.appendItems(list);
        if (isFirstLoad) {
            isFirstLoad = false;
            presenter.loadMore();
        }
    }

    @Override
    public void appendFornoticeList(List<FornoticeItem> list) {
        // Records the first visible row and its top pixel before prepending, then scrolls back to
        // that same row, moved down by the number of inserted rows, so the content does not jump.
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        View firstView = layoutManager.findViewByPosition(firstPosition);
        int topOffset = 0;
        if (firstView != null) {
            topOffset = layoutManager.getDecoratedTop(firstView);
        }
        // Taken before the prepend, so the empty hint turns on only when the adapter held no
        // notices beforehand.
        boolean notEmpty = adapter.getForecastCount() > 0;
        boolean lastIsHeader = adapter.isSameDayAsPrevious(firstPosition);
        int headerOffset = adapter.prependItems(list);
        boolean firstIsHeader = adapter.isSameDayAsPrevious(firstPosition + headerOffset);
        int offset;
        // When the anchor row's same-day state differs before and after the insert, the offset
        // grows by 33.33 dp in pixels; at a density where that is 100 px, a top of -20 becomes 80.
        if (lastIsHeader != firstIsHeader) {
            offset = topOffset + ServiceLocator.getDisplayInfo().dpToPx(33.33f);
        } else {
            offset = topOffset;
        }
        layoutManager.scrollToPositionWithOffset(firstPosition + headerOffset, offset);
        if (!notEmpty) {
            emptyHintShown = true;
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(R.string.fornotice_empty_hint);
        }
    }

    @Override
    public void removeFornotice(FornoticeItem item) {
        adapter.removeItem(item);
    }

    @Override
    public void addFornotice(FornoticeItem item) {
        adapter.updateItemState(item);
    }

    @Override
    public int getPageType() {
        return 0;
    }

    // 当前list对应的类型
    private int listType;
    // 当前查看的用户信息
    User user;

    public void readArguments() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // Missing keys fall back to the Bundle defaults: 0 for the type and uid, and null for
            // the nickname.
            listType = bundle.getInt("extra_list_type");
            user = new User();
            user.setUid(bundle.getLong("extra_id"));
            user.setNickname(bundle.getString("extra_name"));
        }
    }


    BaseListPresenter presenter;

    // 控制空提示的显示
    RecyclerView.OnScrollListener scrollListener = new FornoticeScrollHintListener(this);

    /**
     * Set by appendFornoticeList when the list was empty. Once it is true, the scroll hint
     * listener shows or hides the empty text by scroll position.
     */
    protected boolean emptyHintShown = false;


    private ForecastAdapter adapter;

    /**
     * Created during construction, so it already exists when initView passes it to the adapter.
     */
    FornoticeActionView itemListener = new FornoticeItemActionListener(this);
}
