/*
 * A user-search screen with two lists: saved keyword history, and paged user results pulled from
 * the end. Search requests are queued on the main thread through searchRunnable, either at once or
 * after a 1000 ms debounce. search then calls SearchTask.searchUsers with a weak callback.
 * onResult appends each page to users, advances offset and redraws through updateResultView.
 * Follow changes come in over EventBus and patch matching users in place. History is read from a
 * preference as newline-joined text in bindView, and written back only in closeSearch.
 */
package com.evteria.live.search;

import com.evteria.live.common.listener.BackPressedListener;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.mi.live.data.event2.NotifyInfo;
import com.mi.live.data.user.User;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.adapter.SearchHistoryAdapter;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class SearchFriendFragment extends BaseFragment implements View.OnClickListener, TaskCallback, BackPressedListener {

    /**
     * Drawn once, when the class is initialized, and returned as this fragment's type.
     */
    public static final int pageSize = ServiceLocator.nextRequestId();

    @Override
    public int getFragmentType() {
        return pageSize;
    }

    private View searchBar;
    private ImageView backButton;
    private PullToRefreshRecycleView pullRefreshList;
    private LinearLayoutManager layoutManager;
    private RecyclerView historyList;

    private TextWatcher textWatcher;
    /**
     * Holds every page loaded for the current keyword. It is cleared only when search runs with
     * offset 0.
     */
    private ArrayList<User> users = new ArrayList<>();

    RecyclerView resultList;
    SearchResultAdapter resultAdapter;
    EditText inputEdit;
    View deleteButton;
    View emptyView;
    View loadingView;
    SearchHistoryAdapter historyAdapter;

    String keyword;
    /**
     * Advanced by the size of each non-empty page in onResult. search itself never writes it.
     */
    int offset;

    public SearchFriendFragment() {
        // Created here because bindView adds the saved history into it.
        historyKeywords = new LinkedList<>();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View contentView = inflater.inflate(R.layout.search_friend_fragment, container, false);
        return contentView;
    }


    @Override
    protected void bindView() {
        searchBar = rootView.findViewById(R.id.search_bar);
        applyProfileMargin();
        backButton = (ImageView) rootView.findViewById(R.id.back_btn);
        backButton.setOnClickListener(this);

        pullRefreshList = (PullToRefreshRecycleView) rootView.findViewById(R.id.search_pull_list_view);
        pullRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pullRefreshList.setScrollingWhileRefreshingEnabled(true);

        // Pulling from the end is the load-more gesture, handed to PullRefreshListener.
        pullRefreshList.setOnRefreshListener(new PullRefreshListener(this));

        resultList = pullRefreshList.getRefreshableView();
        resultAdapter = new SearchResultAdapter(getActivity());
        resultAdapter.setItemClickListener(new FriendItemClickListener(this));
        resultList.setAdapter(resultAdapter);
        resultList.setItemAnimator(new DefaultItemAnimator());
        layoutManager = new SpecialLinearLayoutManager(getActivity());
        resultList.setLayoutManager(layoutManager);
        resultList.setHasFixedSize(true);
        resultList.setOnScrollListener(new FriendScrollListener(this));

        historyList = (RecyclerView) rootView.findViewById(R.id.history_list_view);
        historyList.setItemAnimator(new DefaultItemAnimator());
        SpecialLinearLayoutManager layoutManager = new SpecialLinearLayoutManager(getActivity());
        historyList.setLayoutManager(layoutManager);
        historyList.setHasFixedSize(true);
        historyAdapter = new SearchHistoryAdapter();
        historyList.setAdapter(historyAdapter);
        historyAdapter.showFooter();
        historyAdapter.showHeader();
        historyAdapter.setItemClickListener(new SearchHistoryClickListener2(this));
        historyAdapter.setClearListener(new HistoryClearListener(this));
        historyAdapter.setKeywordClickListener(new HistoryRemoveListener(this));
        // The stored text is split on newlines. For example, "cat\ndog" gives two history entries.
        // String.split drops trailing empty strings.
        if(!TextUtils.isEmpty(loadHistory())) {
            String historyStr = loadHistory();
            String[] histories = historyStr.split("\n");
            historyKeywords.addAll(Arrays.asList(histories));
        }

        historyAdapter.setHistory(historyKeywords);

        // Results stay hidden until the first page arrives and updateResultView shows them.
        resultList.setVisibility(View.GONE);
        inputEdit = (EditText) rootView.findViewById(R.id.search_input_edit_text);

        resultAdapter.setSearchEditText(inputEdit);

        inputEdit.setOnEditorActionListener(new SearchEditorActionListener2(this));
        KeyboardUtils.showKeyboard(getActivity(), inputEdit);
        textWatcher = new SearchTextWatcher(this);
        inputEdit.addTextChangedListener(textWatcher);

        TextView search = (TextView) rootView.findViewById(R.id.search_btn);
        search.setOnClickListener(this);

        deleteButton = rootView.findViewById(R.id.delete_btn);
        deleteButton.setOnClickListener(this);

        emptyView = rootView.findViewById(R.id.empty_view);
        loadingView = rootView.findViewById(R.id.loading_view);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on bindView having set inputEdit, since it is dereferenced here.
        inputEdit.removeTextChangedListener(textWatcher);
        EventBus.getDefault().unregister(this);
    }

    // handle click
    @Override
    public void onClick(View v) {
        // A rapid second tap is dropped before any branch runs.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.back_btn) {
            closeSearch();
        } else if (id == R.id.delete_btn) {
            inputEdit.setText("");
            KeyboardUtils.showKeyboard(getActivity(), inputEdit);
        } else if (id == R.id.search_btn) {
            scheduleSearch(false);
        }

    }

    Runnable searchRunnable = new SearchRunnable(this);

    /**
     * Removing the pending runnable first keeps at most one search queued. With motion true,
     * typing "a" then "b" within a second runs one search 1000 ms after the "b". With motion false
     * the search is posted at once, dropping any delayed one.
     */
    void scheduleSearch(boolean motion) {
        MainThreadHandler.getInstance().removeCallbacks(searchRunnable);
        if (motion) {
            MainThreadHandler.getInstance().postDelayed(searchRunnable, 1000);
        } else {
            MainThreadHandler.getInstance().post(searchRunnable);
        }
    }


    /**
     * In profile mode the search bar is pushed down by the status bar height, so it sits below the
     * status bar.
     */
    private void applyProfileMargin() {
        if (BaseAppActivity.isProfileMode()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) searchBar.getLayoutParams();
            int statusBar = ServiceLocator.getDisplayInfo().getStatusBarHeight();
            params.topMargin = statusBar;
            searchBar.setLayoutParams(params);
        }
    }

    /**
     * Requests at most MAX_SIZE users starting at offset. An empty keyword or a negative offset
     * only shows a toast. Offset 0 starts a fresh list. The loading view appears only while users
     * is empty, so loading later pages keeps the current list visible.
     */
    void search(String keyword, int offset) {
        final int MAX_SIZE = 40;
        if (TextUtils.isEmpty(keyword)) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.search_keyword_invalid);
            return;
        }

        if (offset < 0) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.search_para_invalid);
            return;
        }

        this.keyword = keyword;
        resultAdapter.setKeyword(this.keyword);
        if (offset == 0) {
            users.clear();
        }

        // reset result view
        if (users.isEmpty()) {
            loadingView.setVisibility(View.VISIBLE);
            resultList.setVisibility(View.GONE);
        }

        Logger.logDebugTagged("SearchFriendActivity", "start gotoRefresh");

        // The task receives only a weak reference, so it does not keep this fragment reachable.
        WeakReference<TaskCallback> callback = new WeakReference<>((TaskCallback)this);
        SearchTask.searchUsers(callback, keyword, offset, MAX_SIZE);
    }

    private void updateResultView() {
        // Also runs after an empty or failed result, so the loading view is always hidden and the
        // pull refresh ends.
        if (users.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        pullRefreshList.onRefreshComplete();
        resultList.setVisibility(View.VISIBLE);
        // The adapter is given the whole accumulated list, not only the last page.
        resultAdapter.setUserList(users);

        loadingView.setVisibility(View.GONE);
    }

    ////////Event Bus//////////////////
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyInfo notifyInfo) {
        // kind 1 marks a follow and every other kind an unfollow. The notification's timestamp
        // field is the value matched against user ids, and read becomes the two-way flag.
        if (notifyInfo != null) {
            long uuid = notifyInfo.timestamp;
            boolean focused = false;
            switch (notifyInfo.kind) {
                case 1:
                    focused = true;
                    break;
                default:
                    break;
            }
            updateFollowState(uuid, focused, notifyInfo.read);
        }
    }

    /**
     * Updates only the first user whose uid matches, then stops. An unfollow always clears the
     * two-way flag, whatever twoway says.
     */
    private void updateFollowState(long uuid, boolean focused, boolean twoway) {
        for(int i = 0; i < users.size(); ++i) {
            User user = users.get(i);
            if (user.getUid() == uuid) {
                if (focused) {
                    user.setIsBothwayFollowing(twoway);
                } else {
                    user.setIsBothwayFollowing(false);
                }
                user.setIsFocused(focused);

                resultAdapter.setUserList(users);
                resultAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    // history
    private String loadHistory() {
        return PreferenceUtils.getSettingString(ServiceLocator.getApplication(), "pre_key_search_user_history", "");
    }

    private void saveHistory() {
        // The stored value is read first, so nothing is written when the text has not changed.
        String readyHistory = PreferenceUtils.getSettingString(ServiceLocator.getApplication(),
                "pre_key_search_user_history", "");

        StringBuilder builder = new StringBuilder();
        // Entries are joined with newlines and the trailing newline is dropped. For example,
        // ["cat","dog"] becomes "cat\ndog\n", then "cat\ndog", which bindView splits back the same
        // way.
        for(String keyword : historyKeywords) {
            builder.append(keyword);
            builder.append("\n");
        }
        if (builder.length() > 1) {
            builder.deleteCharAt(builder.length()-1);
        }
        if (!readyHistory.equals(builder.toString())) {
            PreferenceUtils.removeSetting(ServiceLocator.getApplication(), "pre_key_search_user_history");
            PreferenceUtils.putSetting("pre_key_search_user_history", builder.toString());
            Logger.logDebugTagged("SearchFriendActivity", "history = " + builder.toString());
        }
    }

    /**
     * Filled in bindView, emptied by clearHistory and persisted by saveHistory.
     */
    LinkedList<String> historyKeywords;

    /**
     * Clears only the in-memory list. The preference changes at the next saveHistory.
     */
    final void clearHistory() {
        historyKeywords.clear();
    }

    /**
     * Does nothing once the fragment has no activity or is detached. History is saved after the
     * fragment is popped and removed, and this is the only place in this class where it is
     * written.
     */
    public void closeSearch() {
        if (getActivity()==null || isDetached()) {
            return;
        }
        KeyboardUtils.hideKeyboard(getActivity());
        FragmentUtils.popBackStackSafe(getActivity());
        FragmentUtils.removeFragment(this);
        saveHistory();
    }

    @Override
    public boolean handleBackPressed() {
        // Returning true stops SearchActivity from popping the back stack a second time.
        closeSearch();
        return true;
    }

    @Override
    public void onResult(String taskName, int resultCode, Object... params) {
        // resultCode 0 with a List<User> in params[0] is treated as a page. The cast is unchecked,
        // so any other first parameter fails at runtime.
        if (resultCode == 0 && params.length >= 1) {
            List<User> result = (List<User>) params[0];
            if (result != null && !result.isEmpty()) {
                users.addAll(result);
                offset += (result.size());
            }
        }
        updateResultView();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        AlphaAnimation ani;
        if (enter) {
            ani = new AlphaAnimation(0.0f, 1.0f);
        } else {
            ani = new AlphaAnimation(1.0f, 0.0f);
        }
        ani.setInterpolator(new LinearInterpolator());
        ani.setDuration(400);
        return ani;
    }


}
