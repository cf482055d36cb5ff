/*
 * Shows a list of notices. onCreate finds the title bar, the pull-to-refresh layout and the
 * recycler view, builds the adapter, then creates a NoticePresenter with this activity as its
 * NoticeView and starts a load. Results come back through showNotices, and onLoadFinished closes
 * the refresh header. A pull to refresh calls loadNotices again. Follow-state events arrive on the
 * main thread and go to the adapter, and destroy releases the presenter.
 */
package com.evteria.live.minotice.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.common.view.widget.BackTitleBar;
import com.mi.live.data.event2.NotifyInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.minotice.adapter.NoticeAdapter;
import com.evteria.live.minotice.presenter.NoticePresenter;
import com.evteria.live.minotice.presenter.NoticeView;
import com.evteria.live.view.IndexableRecyclerView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticePageActivity extends BaseAppActivity implements View.OnClickListener, NoticeView {
    BackTitleBar titleBar;
    SmartRefreshLayout refreshLayout;
    IndexableRecyclerView recyclerView;

    private LinearLayoutManager layoutManager;
    private NoticeAdapter adapter;

    private NoticePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_page);
        titleBar = findViewById(R.id.title_bar);
        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);

        // initView must come before loadNotices, because showNotices and onLoadFinished use the
        // adapter and refresh layout it sets up.
        initView();

        presenter = new NoticePresenter(this);
        presenter.loadNotices();
    }


    private void initView() {
        titleBar.getBackBtn().setOnClickListener(this);
        titleBar.getTitleTv().setText(R.string.michannel_forecast);

        // A pull reloads through the same presenter; the header stays open until onLoadFinished
        // calls closeHeaderOrFooter.
        refreshLayout.setOnRefreshListener(layout -> reload());

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        layoutManager = new SpecialLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new NoticeAdapter();
        recyclerView.setAdapter(adapter);
    }

    public void reload() {
        presenter.loadNotices();
    }

    @Override
    public void destroy() {
        super.destroy();
        // presenter is assigned only in onCreate, so destroy relies on onCreate having run.
        presenter.release();
    }

    @Override
    public void showNotices(List<? extends BaseViewModel> viewModelList) {
        adapter.setItems(viewModelList);
    }

    @Override
    public void onLoadFinished() {
        refreshLayout.closeHeaderOrFooter();
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's back button has this listener, and a click closes the page when its
        // id matches R.id.back_iv.
        if (v.getId() == R.id.back_iv) {
            finish();
        }
    }

    // follow state changed; kind 1 means followed
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyInfo event) {
        if (event != null) {
            // Any kind other than 1 is treated as unfollowed. event.timestamp is passed to
            // updateFocus as the uid.
            boolean focused = event.kind == 1;
            adapter.updateFocus(event.timestamp, focused);
        }
    }

    public static void start(Activity activity) {
        // A null activity is ignored; otherwise an explicit intent with no extras opens the page.
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, NoticePageActivity.class);
        activity.startActivity(intent);
    }
}
