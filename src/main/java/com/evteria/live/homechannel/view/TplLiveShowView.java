/*
 * A LiveShowView variant that shows template items through a TplAdapter in the inherited linear
 * list. The adapter is installed during construction, and setChannel passes it the channel id.
 * Data comes from a TplDataLoader wired by setTplDataLoader through a TplDataLoaderCallback, and
 * updateTplData labels items with their preceding title before replacing or appending them.
 * refreshData resets the loader's paging before running it again.
 */
package com.evteria.live.homechannel.view;

import android.content.Context;
import android.util.AttributeSet;

import com.common.log.Logger;
import com.evteria.live.data.ChannelShow;
import com.evteria.live.homechannel.loader.TplDataLoader;
import com.evteria.live.michannel.view.RefreshListener;
import com.evteria.live.tpl.TplAdapter;
import com.evteria.live.tpl.model.TitleModel;
import com.evteria.live.tpl.model.TplItem;

import java.util.List;

/**
 * 自定义通用UI的View
 */
public class TplLiveShowView extends LiveShowView implements RefreshListener {
    static final String TAG = "TplLiveShowView";

    private TplDataLoader tplDataLoader;
    private boolean loading;
    List<TplItem> tplList;
    private boolean loaded2;

    private TplAdapter tplAdapter;

    public TplLiveShowView(Context context) {
        super(context);
    }

    public TplLiveShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TplLiveShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs from LiveShowView's constructors before this class's field initializers, so tplAdapter
     * must stay free of an initializer or it would be reset after being set here.
     */
    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr){
        super.initView(context, attrs, defStyleAttr);
        initTplAdapter();
    }

    private void initTplAdapter() {
        tplAdapter = new TplAdapter(getContext());
        tplAdapter.setRefreshLayout(refreshLayout);
        // Takes the place of the list adapter while the linear manager stays attached.
        recyclerView.setAdapter(tplAdapter);
    }

    @Override
    public void setChannel(ChannelShow channel) {
        super.setChannel(channel);
        if (channelShow != null) {      //频道
            tplAdapter.updateChannelParam(channelShow.getChannelId(), 0);
        }
    }

    /**
     * 根据頻道id获取的数据( 通用data )
     */
    protected void updateTplData(List<TplItem> data, boolean recommend) {
        if (channelShow != null) {
            Logger.logWarnTagged(TAG, "updateData uitype:" + channelShow.getUiType() + ",id:" + channelShow.getChannelId() + ",name:" + channelShow.getChannelName());
        }
        if (data == null || data.isEmpty()) {
            this.tplAdapter.setTag("game_home");
            this.tplAdapter.setChannelId(channelId);
            tplAdapter.replaceItems((List) null);
            return;
        }
        String lastTitle = null;
        // 标题之后的条目记录其所属的标题
        for (TplItem item : data) {
            if (item instanceof TitleModel) {
                lastTitle = ((TitleModel) item).getTitle();
            } else {
                item.setSourceText(lastTitle);
            }
        }
        if (recommend) {
            tplAdapter.replaceItems(data);
        } else {
            tplAdapter.appendItems(data);   //设置数据
        }
    }

    /**
     * Mirrors setLiveShowLoader: null is ignored, and channelId comes from the loader.
     */
    public void setTplDataLoader(TplDataLoader tplDataLoader) {
        if (tplDataLoader == null) {
            return;
        }
        Logger.logDebugTagged(TAG, "setTplDataLoader channelId=" + tplDataLoader.getChannelId());
        this.tplDataLoader = tplDataLoader;
        this.channelId = tplDataLoader.getChannelId();
        this.tplDataLoader.setListener(new TplDataLoaderCallback(this));
    }

    final void setLoading(boolean isLoading) {
        this.loading = isLoading;
    }

    @Override
    public void refreshData() {
        refreshLayout.autoRefresh();      //完成刷新
        if (tplDataLoader != null) {
            Logger.logError("mTplDataLoader gotoRefresh");
            tplDataLoader.resetPaging();
            tplDataLoader.execute(false);
        }
    }

    @Override
    public long getChannelId() {
        return channelId;
    }

    @Override
    public void onRefresh() {
        if (loaded2) {
            return;
        }
        loaded2 = true;
    }
}
