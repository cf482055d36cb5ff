/*
 * Runs a song search screen. The search box's listeners reach startSearch or loadSongs, which pass
 * the keyword, page number and a page size of 20 to MusicTasks.startSearch; the task reports back
 * through onResult. Results build up in an insertion-ordered map keyed by song id. That map is
 * copied into the adapter after every result, and after every EventBus song event for a song
 * already listed. Past keywords are kept as one newline-joined preference string: bindView reads
 * it into historyList, and exitWithResult writes it back. bindView reads listType and
 * initialKeyword, so they only take effect if set before the view is bound.
 */
package com.evteria.live.video.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.dao.Song;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.search.PullToRefreshRecycleView;
import com.evteria.live.statistics.DashJoiner;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.adapter.SearchHistoryAdapter;
import com.evteria.live.video.adapter.SongListAdapter;
import com.evteria.live.video.g.MusicTasks;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseSongSearchFragment extends BaseFragment implements View.OnClickListener, TaskCallback {
    static final String TAG = "BaseSongSearchFragment";
    /**
     * Drawn once per process from ServiceLocator.nextRequestId; getFragmentId returns it, and
     * openSearch registers the result callback under it.
     */
    public static final int fragmentId = ServiceLocator.nextRequestId();

    private ImageView backBtn;
    private View searchBar;
    View deleteBtn;

    EditText searchInput;

    View loadingView;
    View emptyView;

    private PullToRefreshRecycleView pullListView;
    RecyclerView songListView;
    SongListAdapter songAdapter;
    /**
     * Results keyed by song id. Insertion order keeps each page's rows after the earlier ones.
     * Putting an existing id again replaces the value without moving its row.
     */
    private Map<Integer, Song> songMap = new LinkedHashMap<>();

    RecyclerView historyListView;
    SearchHistoryAdapter historyAdapter;
    /**
     * Most recent keyword first; addToHistory moves a repeated keyword to the head rather than
     * adding it twice.
     */
    LinkedList<String> historyList = new LinkedList<>();

    /**
     * Last keyword passed to loadSongs. startSearch compares the input with it to skip repeat
     * searches, and onResult builds statistics keys from it.
     */
    String keyword;
    int resultCount;

    /**
     * Handed to SongListAdapter in setupSongList, so a change after bindView does not reach the
     * existing adapter.
     */
    int listType;
    private String initialKeyword;

    private TextWatcher textWatcher;

    /**
     * Delivered on the main thread. Actions 1 to 5 all refresh the song's row; other actions, a
     * null event and a null song are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.SongEvent event) {
        if (event == null) {
            return;
        }
        int type = event.action;
        Song song = event.song;
        if (song == null) {
            Logger.logErrorTagged(TAG, "song null");
            return;
        }
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                updateSong(song);
                break;
            default:
                break;
        }
    }

    /**
     * Only songs already in the results are updated. Because put on an existing key keeps its
     * position, the copied list still has the song in its old row. For example, an update for the
     * third result gives pos 2, and only that row is redrawn.
     */
    void updateSong(Song song) {
        if (songMap.containsKey(song.getSongId()) == false) {
            return;
        }
        songMap.put(song.getSongId(), song);

        List<Song> songList = new ArrayList<>(songMap.values());
        int pos = songList.indexOf(song);
        if (pos >= 0) {
            songAdapter.setSongs(songList);
            songAdapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so song events arrive for the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // searchInput and textWatcher are assigned in bindView, so this relies on the view having
        // been bound.
        searchInput.removeTextChangedListener(textWatcher);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getFragmentId() {
        return fragmentId;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.base_song_search_fragment, container,false);
    }

    /**
     * Wires the views, then fills history, then either opens the keyboard or applies the initial
     * keyword; the history list must exist before addToHistory runs.
     */
    @Override
    protected void bindView() {

        searchBar = rootView.findViewById(R.id.search_bar);
        backBtn = (ImageView) rootView.findViewById(R.id.back_btn);
        backBtn.setOnClickListener(this);

        deleteBtn = rootView.findViewById(R.id.delete_btn);
        deleteBtn.setOnClickListener(this);

        searchInput = (EditText) rootView.findViewById(R.id.search_input_edit_text);
        searchInput.setHint(R.string.search_song_edit_text_hint);
        searchInput.setOnEditorActionListener(new SongSearchEditorListener(this));
        textWatcher = new SongSearchTextWatcher(this);
        searchInput.addTextChangedListener(textWatcher);

        loadingView = rootView.findViewById(R.id.loading_view);

        emptyView = rootView.findViewById(R.id.empty_view);

        pullListView = (PullToRefreshRecycleView) rootView.findViewById(R.id.song_search_pull_list_view);
        pullListView.setScrollingWhileRefreshingEnabled(true);
        // Only a pull past the end of the list triggers the refresh listener; onResult ends the
        // refresh when the page arrives.
        pullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pullListView.setOnRefreshListener(new SongSearchRefreshListener(this));

        songListView = pullListView.getRefreshableView();
        // With no item animator, notifyItemChanged in updateSong redraws a row without a change
        // animation.
        songListView.setItemAnimator(null);
        SpecialLinearLayoutManager layoutManager1 = new SpecialLinearLayoutManager(getActivity());
        songListView.setLayoutManager(layoutManager1);
        songListView.setHasFixedSize(true);
        songListView.setOnScrollListener(new SongSearchScrollListener(this));
        setupSongList();

        historyListView = (RecyclerView) rootView.findViewById(R.id.history_list_view);
        historyListView.setItemAnimator(new DefaultItemAnimator());
        SpecialLinearLayoutManager layoutManager2 = new SpecialLinearLayoutManager(getActivity());
        historyListView.setLayoutManager(layoutManager2);
        historyListView.setHasFixedSize(true);

        historyAdapter = new SearchHistoryAdapter();
        historyListView.setAdapter(historyAdapter);
        historyAdapter.setItemClickListener(new SongSearchTagClickListener(this));
        historyAdapter.setKeywordClickListener(new SongSelectionListener(this));

        // Results stay hidden behind the history list until updateResultState shows them after a
        // search.
        songListView.setVisibility(View.GONE);
        historyListView.setVisibility(View.VISIBLE);

        // An empty preference means no history. Otherwise the string is split on the newline that
        // saveHistory writes, so "b\na" becomes [b, a] with b the most recent.
        if (!TextUtils.isEmpty(loadHistory())) {
            String[] history = loadHistory().split("\n");
            historyList.addAll(Arrays.asList(history));
        }
        historyAdapter.setHistory(historyList);

        adjustSearchBarMargin();
        // Without an initial keyword the keyboard opens for typing. Otherwise the keyword is
        // placed in the box with the cursor at its end, recorded in history, and cleared so it is
        // applied only once.
        if (TextUtils.isEmpty(initialKeyword)) {
            KeyboardUtils.showKeyboard(getActivity(), searchInput);
        } else {
            searchInput.setText(initialKeyword);
            searchInput.setSelection(initialKeyword.length());
            addToHistory();
            initialKeyword = null;
        }
    }

    private void setupSongList() {
        songAdapter = new SongListAdapter(listType);
        songListView.setAdapter(songAdapter);
        songAdapter.setItemClickListener(new SongItemClickListener(this));
    }

    // 添加view的响应事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                } else {
                    exitWithResult(1000, null);
                }
                break;
            case R.id.delete_btn:
                searchInput.setText("");
                KeyboardUtils.showKeyboard(getActivity(), searchInput);
                break;
        }
    }

    /**
     * History is saved before the fragment is popped. The callback then receives the result, -1,
     * and resultData in that order; a null callback is skipped.
     */
    void exitWithResult(int result, Bundle resultData) {
        // 保存关键字
        saveHistory();

        KeyboardUtils.hideKeyboard(getActivity());
        FragmentUtils.popBackStack2(getActivity());

        if (resultCallback != null) {
            resultCallback.onResult(result, -1, resultData);
        }
    }

    // 调整顶部searchBar的位置
    private void adjustSearchBarMargin() {
        // In profile mode the bar's top margin equals the status bar height, so the bar sits below
        // the status bar.
        if (BaseAppActivity.isProfileMode()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) searchBar.getLayoutParams();
            layoutParams.topMargin = ServiceLocator.getDisplayInfo().getStatusBarHeight();
            searchBar.setLayoutParams(layoutParams);
        }
    }

    /**
     * Searches page 0 only when nothing has been searched yet or the input differs from the last
     * keyword, so submitting the same text again does not reset the results.
     */
    final void startSearch() {
        Logger.logInfo("start search");
        if (keyword == null || !searchInput.getText().toString().equals(keyword)) {
            loadSongs(searchInput.getText().toString(), 0);
        }
    }

    // 加载歌曲
    void loadSongs(String keyword, int page) {
        // An empty keyword or a negative page shows a toast and leaves every field unchanged.
        if (TextUtils.isEmpty(keyword)) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.search_keyword_invalid);
            return;
        }

        if (page < 0) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.search_para_invalid);
            return;
        }

        this.keyword = keyword;

        // Page 0 starts a new search: the map and count are cleared, so the loading view replaces
        // the list. For a later page the map normally holds songs, so the current list stays
        // visible while more load.
        if (page == 0) {
            songMap.clear();
            resultCount = 0;
        }
        if (songMap.isEmpty()) {
            loadingView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            songListView.setVisibility(View.GONE);
        }

        Logger.logDebugTagged(TAG, "start gotoRefresh");
        StatisticsManager2.getInstance().record("ml_app", "key_live_song_search", 1L);
        // 20 songs per page. The weak reference does not keep the fragment alive for a pending
        // task.
        MusicTasks.startSearch(new WeakReference<>(this), keyword, page, 20);
    }


    @Override
    public void onResult(String command, int code, Object... objects) {
        // A nonzero code, or a success with an empty map, counts as "not found" for this keyword;
        // either way a pull's refresh ends, the adapter is refreshed from the map below and the
        // loading view is hidden.
        if (code != 0) {
            StatisticsManager2.getInstance().record("ml_app", DashJoiner.join("key_live_song_search_not", keyword), 1L);
        } else {
            if (objects.length >= 1) {
                // objects[0] is taken to be this page's map from song id to song; it is merged
                // into songMap, with later pages overwriting duplicate ids.
                Map<Integer, Song> resultMap = (Map<Integer, Song>) objects[0];
                if (resultMap != null && !resultMap.isEmpty()) {
                    songMap.putAll(resultMap);
                    // resultCount counts this keyword's songs (loadSongs resets it at page 0).
                    resultCount = resultCount + resultMap.size();
                    StatisticsManager2.getInstance().record("ml_app", DashJoiner.join("key_live_song_search", keyword), 1L);
                } else {
                    // 没有数据了
                    StatisticsManager2.getInstance().record("ml_app", DashJoiner.join("key_live_song_search_not", keyword), 1L);
                }
            }
        }

        // Ends the pull gesture only if this load came from a pull.
        if (pullListView.isRefreshing()) {
            pullListView.onRefreshComplete();
        }
        // The adapter gets a fresh list copied from the map's values, so later map changes do not
        // reach it until the next copy.
        songAdapter.setSongs(new ArrayList<>(songMap.values()));
        songAdapter.notifyDataSetChanged();
        updateResultState();
    }

    /**
     * Always shows the list and hides the loading view; the empty view is shown on top only when
     * no song has been collected.
     */
    private void updateResultState() {
        if (songMap.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        songListView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public boolean onBackPressed() {
        // Exits exactly like the back button, but without the double-click check, and returns true
        // to consume the press.
        exitWithResult(1000, null);
        return true;
    }

    private String loadHistory() {
        return PreferenceUtils.getString(ServiceLocator.getApplication(), "pre_key_search_song_history", "");
    }

    /**
     * Joins history with newlines, drops the trailing newline, and writes only when the text
     * changed. For example, [b, a] builds "b\na\n", which is trimmed to "b\na". An empty list
     * builds "", so no character is removed.
     */
    private void saveHistory() {
        String history = PreferenceUtils.getString(ServiceLocator.getApplication(), "pre_key_search_song_history", "");
        StringBuilder sb = new StringBuilder();
        for (String str : historyList) {
            sb.append(str);
            sb.append("\n");
        }
        if (sb.length() > 1) {
            sb.deleteCharAt(sb.length() - 1);
        }
        if (!history.equals(sb.toString())) {
            // 保存关键字
            PreferenceUtils.remove(ServiceLocator.getApplication(), "pre_key_search_song_history");
            PreferenceUtils.putString("pre_key_search_song_history", sb.toString());
            Logger.logDebugTagged(TAG, "history = " + sb.toString());
        }
    }

    /**
     * Empty input is ignored. A keyword already present is removed and put back at the head, and
     * the adapter is refreshed only while the history list is visible.
     */
    final void addToHistory() {
        String history = searchInput.getText().toString();
        if (!TextUtils.isEmpty(history)) {
            if (!historyList.contains(history)) {
            } else {
                historyList.remove(history);
            }
            historyList.addFirst(history);
            if (historyListView.getVisibility() == View.VISIBLE) {
                historyAdapter.setHistory(historyList);
                historyAdapter.notifyDataSetChanged();
            }
        }
    }

    public void setListType(int type) {
        this.listType = type;
    }

    public void setInitialKeyword(String keyword) {
        this.initialKeyword = keyword;
    }

    public static void openSearch(BaseAppActivity activity, ResultCallback callback, int type, String keyword) {
        BaseSongSearchFragment fragment = FragmentUtils.addFragmentUnique(activity, R.id.main_act_container, BaseSongSearchFragment.class,
                null, true, true, true);
        // A null fragment from addFragmentUnique leaves type, keyword and callback unset.
        if (fragment != null) {
            fragment.setListType(type);
            fragment.setInitialKeyword(keyword);
            fragment.setResultCallback(BaseSongSearchFragment.fragmentId, callback);
        }
    }
}
