/*
 * RecyclerView that shows one tab page of game sub-channel items. Each constructor installs a
 * SpecialLinearLayoutManager. setSubChannelParam then creates and attaches a ChannelAdapter
 * without a footer, and setData hands item lists to that adapter. setSubChannelParam must come
 * before setData, because setData dereferences the adapter it creates.
 */
package com.evteria.live.michannel.game.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.evteria.live.michannel.adapter.ChannelAdapter;
import com.evteria.live.michannel.sublist.presenter.SubChannelParam;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.List;

public class GamePageView extends RecyclerView {
    private ChannelAdapter adapter;
    private LinearLayoutManager layoutManager;
    private SubChannelParam param;
    private List<BaseViewModel> data;

    public GamePageView(Context context) {
        super(context);
        initLayoutManager();
    }

    public GamePageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayoutManager();
    }

    public GamePageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutManager();
    }

    private void initLayoutManager() {
        layoutManager = new SpecialLinearLayoutManager(getContext());
        setLayoutManager(layoutManager);
    }

    public void setSubChannelParam(@NonNull SubChannelParam param) {
        this.param = param;
        // The cast requires that the view's context be an Activity; otherwise it throws
        // ClassCastException. Each call builds a fresh adapter, which drops the data given to the
        // previous one.
        adapter = new ChannelAdapter((Activity) getContext(), this.param.getChannelId(), this.param.getId());
        adapter.setShowFooter(false);
        setAdapter(adapter);
    }

    public void setData(List<BaseViewModel> list) {
        // A null list is ignored, so the adapter keeps its current data.
        if (list == null) {
            return;
        }
        data = list;
        adapter.setData(data);
    }
}
