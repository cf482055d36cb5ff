/*
 * Shows one subject's item list in a pull-to-refresh list, either as a CategoryActivity tab or as
 * SubjectActivity's content. Loading starts only after bindView has run and the fragment is marked
 * visible, through a SubjectLoader whose results reach onResult. onResult posts a
 * RefreshCompleteEvent and a TplListEvent on the EventBus, and every attached SubjectFragment
 * receives both. Only the fragment whose subjectId equals the event url fills its list. The
 * fragment is on the bus from onAttach to onDetach.
 */
package com.evteria.live.game.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.game.loader.AbstractGameLoader;
import com.evteria.live.game.loader.GameData;
import com.evteria.live.game.loader.SubjectData;
import com.evteria.live.game.loader.SubjectLoader;
import com.evteria.live.game.model.NetworkError;
import com.evteria.live.game.statistics.Report;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.search.PullToRefreshRecycleView;
import com.evteria.live.tpl.TplAdapter;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubjectFragment extends GameBaseFragment
        implements LoaderManager.LoaderCallbacks<SubjectData>, AbstractGameLoader.ResultCallback {

    /**
     * The id is shared, but each fragment has its own LoaderManager, so tabs using the same id do
     * not clash.
     */
    private static int loaderId = 1;

    private String subjectId;

    private PullToRefreshRecycleView refreshList;
    private RecyclerView recyclerView;
    private TplAdapter adapter;

    private SubjectLoader dataLoader;

    private String reportFrom;
    private String reportFromId;
    private String reportModule;
    private String reportLabel;

    /**
     * Set at the end of bindView; together with visibleToUser it gates loadIfReady.
     */
    private boolean bound = false;
    private boolean visibleToUser = false;

    /**
     * Read from is_need_report, which defaults to true. CategoryActivity passes false because it
     * reports tab views itself.
     */
    private boolean needReport = false;
    private ChannelParam channelParam;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.categroy_fragment_layout, container, false);
        return view;
    }

    @Override
    protected void bindView() {
        Logger.logError("SubjectFragment bindView");
        refreshList = (PullToRefreshRecycleView) rootView.findViewById(R.id.subject_pull_list_view);
        refreshList.setMode(PullToRefreshBase.Mode.BOTH);
        refreshList.getLoadingLayoutProxy();
        refreshList.setOnRefreshListener(new SubjectRefreshListener(this));
        refreshList.setScrollingWhileRefreshingEnabled(true);
        refreshList.getHeadLayout().setLoadingDrawable(null);
        recyclerView = refreshList.getRefreshableView();

        adapter = new TplAdapter(getActivity());
        adapter.setHeaderVisible(false);
        adapter.setTag("game_subject_fragment");
        adapter.setChannelIdText(subjectId);
        if (channelParam != null){
            // Integer.valueOf throws for a non-numeric subjectId; the error is logged and the
            // adapter gets no channel param.
            try {
                adapter.updateChannelParam(channelParam.getChannelId(), Integer.valueOf(subjectId));
            } catch (Exception e) {
                Logger.logThrowable(TAG, e);
            }
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(getActivity()));

        bound = true;
        // The hint is read here because setUserVisibleHint may have run before the views existed,
        // when loadIfReady returned early. A pager tab made visible before binding therefore loads
        // now.
        visibleToUser = getUserVisibleHint();
        loadIfReady();
    }

    final void refreshData() {
        // With items present, the list is emptied and the empty view stays on until a
        // RefreshCompleteEvent turns it off.
        if (adapter != null && adapter.getDataCount() > 0) {
            // 刷新时暂时清空
            adapter.setShowEmpty(true);
            adapter.replaceItems((List) null);
        }

        // The first load goes through initLoader; later pulls reload the existing loader.
        if (dataLoader == null) {
            getLoaderManager().initLoader(loaderId, null, this);
        } else {
            dataLoader.reload();
        }
    }

    final void loadNextPage() {
        if (dataLoader == null) {
            getLoaderManager().initLoader(loaderId, null, this);
        } else {
            // Asks the existing loader for more. The result is appended unless the loader reports
            // RESULT_FIRST_PAGE_UPDATE.
            dataLoader.forceLoad();
        }
    }

    @Override
    public Loader<SubjectData> onCreateLoader(int arg0, Bundle arg1) {
        // Reuses an existing loader, so loader id 1 always maps to this fragment's single
        // SubjectLoader.
        if (dataLoader == null) {
            dataLoader = new SubjectLoader(getActivity());
            dataLoader.setCallback(this);
            dataLoader.setSubjectId(subjectId);
        }
        return dataLoader;
    }

    /**
     * The list is not filled from here: onLoadResult is empty, and data arrives through onResult
     * and the EventBus.
     */
    @Override
    public void onLoadFinished(Loader<SubjectData> arg0, SubjectData arg1) {
        onLoadResult(arg0, arg1);
    }

    @Override
    public void onLoaderReset(Loader<SubjectData> arg0) {
    }

    @Override
    public int getTabType() {
        return 0;
    }

    @Override
    public void onResult(GameData data, NetworkError error) {

        // Posted first and with no subject id, so every attached SubjectFragment ends its refresh
        // indicator and turns off its empty view, not just this one.
        EventClass.RefreshCompleteEvent event = new EventClass.RefreshCompleteEvent();
        EventBus.getDefault().post(event);

        EventClass.TplListEvent tlEvent = new EventClass.TplListEvent();
        // True only for RESULT_FIRST_PAGE_UPDATE, which makes the receiver replace its items; any
        // other value appends. With null data, tpls is null.
        tlEvent.flag = error == NetworkError.RESULT_FIRST_PAGE_UPDATE;
        tlEvent.tpls = data != null ? ((SubjectData) data).items : null;
        if (data != null) {
            tlEvent.title = ((SubjectData) data).subjectId;
        }
        // The url carries this fragment's subjectId, so receivers can pick out their own results.
        tlEvent.url = subjectId;

        EventBus.getDefault().post(tlEvent);

    }

    public void onLoadResult(Loader<SubjectData> arg0, SubjectData arg1) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.TplListEvent tlEvent) {

        if (!tlEvent.url.equals(subjectId)) {
            return ;
        }

        if (tlEvent == null) {
            adapter.replaceItems((List) null);
            return;
        }

        if (tlEvent.flag) {
            //first page
            adapter.replaceItems(tlEvent.tpls);
        } else {
            // Later pages go after the items already shown.
            adapter.appendItems(tlEvent.tpls);
        }

        // Only SubjectActivity gets a title from here; inside CategoryActivity the title comes
        // from the category.
        if (getActivity() instanceof SubjectActivity) {
            ((SubjectActivity) getActivity()).setTitle(tlEvent.title);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.RefreshCompleteEvent semEvent) {
        // reset loading state
        adapter.setShowEmpty(false);
        refreshList.onRefreshComplete();
    }

    /**
     * CategoryPagerAdapter calls this from instantiateItem and setPrimaryItem. Becoming visible
     * triggers loadIfReady, while hiding only records the state.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        Logger.logError("Category Hidden=" + visible + "-----" + this.toString());
        visibleToUser = visible;
        if (visible) {
            // Without an activity there is nothing to load into yet; bindView repeats the check
            // once the views exist.
            if (getActivity() == null) {
                Logger.logError("SubjectFragment loadFragmendData getActivity is null");
                return;
            }

            loadIfReady();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        EventBus.getDefault().register(this);
    }

    private void loadIfReady() {
        // Needs both a bound view and visibility, so hidden tabs in the category pager fetch
        // nothing until they are shown.
        if (bound == false || visibleToUser == false) {
            return;
        }

        if (dataLoader == null) {
            getLoaderManager().initLoader(loaderId, null, this);
        } else if (!dataLoader.isLoading() && adapter != null && adapter.getDataCount() == 0) {
            dataLoader.reload();
        }
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        Logger.logError("SubjectFragment handleIntent");
        // Expects a non-null Bundle; both CategoryActivity and SubjectActivity supply one with
        // subject_id.
        subjectId = arguments.getString("subject_id");
        needReport = arguments.getBoolean("is_need_report", true);
        reportFrom = arguments.getString("report_from");
        reportFromId = arguments.getString("report_fromId");
        reportLabel = arguments.getString("report_label");
        reportModule = arguments.getString("report_module");
        channelParam = (ChannelParam) arguments.getSerializable("extra_channel_param");
    }

    @Override
    protected void loadData() {
        // Runs once per fragment creation, called from GameBaseFragment.onCreate after
        // handleArguments.
        if (needReport) {
            new Report.Builder()
                    .setApp("live_game")
                    .setCurPage("game_subject_fragment")
                    .setCurPageId(subjectId)
                    .setFrom(reportFrom)
                    .setLabel(reportLabel)
                    .setModule(reportModule)
                    .setFromId(reportFromId).build().send();
        }
    }

}
