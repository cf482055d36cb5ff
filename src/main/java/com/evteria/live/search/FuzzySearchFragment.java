/*
 * Runs the search screen. On bind it reads the channel and default-keyword arguments, builds the
 * views, requests the hot fuzzy list and registers for EventBus follow-state events. One
 * RecyclerView swaps between four adapters through `showAdapter` and `currentMode`: the fuzzy list
 * for an empty box, related keywords, search results and stored history. Presenter callbacks
 * choose which adapter is shown and fill it. `search` either reuses or refetches the cached fuzzy
 * data for empty input, or runs a keyword search and records the term in a preference-stored JSON
 * array of at most five entries. Clicks on users, topics, replays, rooms and keyword links record
 * a count and open the matching activity.
 */
package com.evteria.live.search;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event2.NotifyInfo;
import com.mi.live.data.user.User;
import com.evteria.live.activity.TopicLiveShowActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.data.LiveShow;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.activity.FeedsDetailForVideoActivity;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelManager;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.search.adapter.FuzzySearchAdapter;
import com.evteria.live.search.adapter.SearchAdapterListener;
import com.evteria.live.search.adapter.SearchTagListener;
import com.evteria.live.search.model.SearchResponse;
import com.evteria.live.search.model.SearchSection;
import com.evteria.live.search.presenter.FuzzySearchPresenter;
import com.evteria.live.search.presenter.SearchPresenter;
import com.evteria.live.search.repository.FuzzySearchRepository;
import com.evteria.live.utils.ByteCodec;
import com.evteria.live.video.WatchActivity;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

public class FuzzySearchFragment extends BaseSearchFragment
        implements View.OnClickListener, SearchAdapterListener, SearchTagListener,
        FuzzySearchPresenter.FuzzySearchView, SearchPresenter.SearchView {

    /**
     * Assigned once when the class loads, so every instance reports the same request id through
     * getSourceType.
     */
    public static final int sourceType = ServiceLocator.nextRequestId();
    private RecyclerView historyList;
    SearchHistoryAdapter historyAdapter;
    /**
     * JSON array text from the "pref_search_history" preference, oldest entry first and newest
     * last.
     */
    String searchHistory;//search history json
    private LinearLayoutManager layoutManager;
    private LinearLayout historyZone;
    private TextView searchButton;
    private ImageView searchImage;
    private View deleteButton;
    private ImageView backButton;
    private SearchAllCategoryAdapter searchResultAdapter; //for search result
    private FuzzySearchAdapter fuzzyResultAdapter; // for fuzzy search result
    /**
     * Taken from the arguments; when non-empty it is pre-filled into the input by initViews.
     */
    private String defaultKeyword;

    private FuzzySearchPresenter fuzzyPresenter = null;
    /**
     * Last non-null fuzzy result; set to null on failure so the next empty search requests it
     * again.
     */
    private SearchResponse fuzzyData = null;
    /**
     * Comes from the arguments and may be null; onLiveClick creates one when absent and keeps it
     * in this field.
     */
    private ChannelParam channelParam = null;


    @Override
    public int getSourceType() {

        return sourceType;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflater.inflate(R.layout.fragment_fuzzy_search, viewGroup, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with ChannelManager.onSearchStop in onDestroy.
        ChannelManager.onSearchStart();
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            channelParam = (ChannelParam) bundle.getSerializable("extra_channel_param");
            defaultKeyword = bundle.getString("extra_edit_text_default_keyword");
        }
        // Falls back to "" when nothing is stored.
        searchHistory = PreferenceUtils.getString(ServiceLocator.getApplication(), "pref_search_history", "");
    }

    /**
     * Returns the keyword whose stored description equals fuzzyKeywordDesc. It returns "" when the
     * description is empty, the preference set is missing or empty, or no entry matches; entries
     * that parse to null are skipped. If several entries share a description, the winner depends
     * on the set's iteration order.
     */
    public static String matchFuzzyText(String fuzzyKeywordDesc, Context context) {
        String matchedKeyword = "";
        if (!TextUtils.isEmpty(fuzzyKeywordDesc)) {
            Set<String> defaultTextSet = PreferenceUtils.getStringSet(context, "fuzzy_search_default_text_list", null);
            if (defaultTextSet != null && !defaultTextSet.isEmpty()) {
                for (String keywordStr : defaultTextSet) {
                    SearchResponse.DefaultKeyword keyword = SearchResponse.parseKeyword(keywordStr);
                    if (keyword != null && fuzzyKeywordDesc.equals(keyword.keywordDesc)) {
                        matchedKeyword = keyword.keyword;
                        break;
                    }
                }
            }
        }
        return matchedKeyword;
    }

    /**
     * Called from bindView after super.bindView and readArguments, so searchBar,
     * relatedWordsAdapter, defaultKeyword and channelParam are ready here.
     */
    private void initViews() {
        historyZone = (LinearLayout) rootView.findViewById(R.id.search_history_zone);
        historyList = (RecyclerView) rootView.findViewById(R.id.search_history_list);
        searchButton = (TextView) rootView.findViewById(R.id.search_btn);
        searchImage = (ImageView) rootView.findViewById(R.id.search_img);
        searchButton.setOnClickListener(this);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        // No adapter is set on the list here; the first showAdapter call supplies one.
        layoutManager = new SpecialLinearLayoutManager(getActivity());
        fuzzyResultAdapter = new FuzzySearchAdapter(getActivity());
        fuzzyResultAdapter.setListener(this);
        recyclerView.setLayoutManager(layoutManager);
        searchResultAdapter = new SearchAllCategoryAdapter((BaseAppActivity) getActivity());
        backButton = (ImageView) rootView.findViewById(R.id.back_btn);
        backButton.setOnClickListener(this);
        deleteButton = rootView.findViewById(R.id.delete_btn);
        deleteButton.setOnClickListener(this);
        searchInput = (EditText) rootView.findViewById(R.id.search_input_edit_text);
        searchInput.setHighlightColor(getResources().getColor(R.color.edit_text_hight_color));
        // Needs searchInput, assigned just above.
        setupListeners();
        // A preset keyword is written with the flag false and fully selected so typing replaces
        // it. The bar's click listener from the base class is then triggered to open the keyboard.
        if (!TextUtils.isEmpty(defaultKeyword)) {
            ignoreTextChange = false;
            searchInput.setText(defaultKeyword);
            ignoreTextChange = true;
            Selection.selectAll(searchInput.getText());
            searchBar.callOnClick();
        }
        historyPresenter = new SearchPresenter(this);
        fuzzyPresenter = new FuzzySearchPresenter(this, new FuzzySearchRepository());
        // Without channel params the initial hot list is requested for channel 0.
        long channelId = channelParam != null ? channelParam.getChannelId() : 0;
        fuzzyPresenter.fuzzySearch(MyUserInfoManager.getInstance().getUid(), channelId);
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setupRecyclerTouch();

        searchInput.setOnFocusChangeListener(new SearchFocusListener(this));
        searchInput.setOnClickListener(new SearchHistoryClickListener(this));
    }


    /**
     * Turns stored JSON text into a newest-first list and shows it in history mode; for example
     * ["a","b","c"] becomes c, b, a. Empty text does nothing, and malformed JSON is only printed.
     */
    void restoreHistory(String history) {
        if (!TextUtils.isEmpty(history)) {
            try {
                JSONArray jsonArray = new JSONArray(history);
                ArrayList<String> list = new ArrayList<String>();
                for (int a = jsonArray.length() - 1; a >= 0; a--) {
                    list.add(jsonArray.getString(a));
                }
                // The adapter is created on first use and refreshed in place afterwards.
                if (historyAdapter == null) {
                    historyAdapter = new SearchHistoryAdapter(list);
                } else {
                    historyAdapter.setHistory(list);
                }
                showAdapter(3);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void bindView() {
        // Order matters: the base bindView creates searchBar and relatedWordsAdapter, and
        // arguments must be read before initViews uses defaultKeyword and channelParam.
        super.bindView();
        readArguments();
        initViews();
    }

    @Override
    public void onDestroy() {
        // The base onDestroy detaches the text watcher and the related-words listener first.
        super.onDestroy();
        if (fuzzyResultAdapter != null) {
            fuzzyResultAdapter.clearListener();
        }
        EventBus.getDefault().unregister(this);
        ChannelManager.onSearchStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyInfo notifyInfo) {
        if (notifyInfo != null) {
            // The notification's timestamp field is used as the user id. Kind 1 sets the follow
            // flag and every other kind leaves it false; read is passed through as the third
            // argument.
            long uid = notifyInfo.timestamp;
            boolean follow = false;
            switch (notifyInfo.kind) {
                case 1:
                    follow = true;
                    break;
                default:
                    break;
            }
            if (searchResultAdapter != null) {
                searchResultAdapter.updateFollowState(uid, follow, notifyInfo.read);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.IntLongEventR intLongEvent) {
        if (intLongEvent != null) {
            // Only value 1 is handled: it marks the user with the given id as not followed.
            if (intLongEvent.value == 1) {
                final long uid = intLongEvent.id;
                if (searchResultAdapter != null) {
                    searchResultAdapter.updateFollowState(uid, false, false);
                }
            }
        }
    }


    @Override
    public void updateViewState() {
        // With an empty box the delete icon gives way to the search icon and the button text dims.
        // A related-words list (mode 1) falls back to the fuzzy list, while other modes stay as
        // they are.
        if (TextUtils.isEmpty(searchInput.getText().toString())) {
            deleteButton.setVisibility(View.GONE);
            searchImage.setVisibility(View.VISIBLE);
            if (currentMode == 1) {
                showAdapter(0);
            }
            searchButton.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_50));
        } else {
            deleteButton.setVisibility(View.VISIBLE);
            searchImage.setVisibility(View.GONE);
            searchButton.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_f62e89));
        }
    }

    /**
     * The KITKAT target covers JSONArray.remove, which the platform added in API 19.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void search(String tag) {
        // Empty input shows the cached fuzzy list, or requests it again when nothing is cached.
        if (TextUtils.isEmpty(tag)) {
            if (fuzzyData == null) {
                //重新拉取数据
                if (fuzzyPresenter != null) {
                    long channelId = channelParam != null ? channelParam.getChannelId() : 0;
                    fuzzyPresenter.fuzzySearch(MyUserInfoManager.getInstance().getUid(), channelId);
                }
            } else {
                showAdapter(0);
                fuzzyResultAdapter.setSearchModel(fuzzyData);
                fuzzyResultAdapter.notifyDataSetChanged();
            }
        } else {
            if (searchResultAdapter != null) {
                searchResultAdapter.setKeyword(tag);
            }

            if (historyPresenter != null) {
                historyPresenter.search(tag, 0, 30, null);
            }
            // History is re-read from preferences before editing, so the edit starts from the
            // stored value rather than the one read at bind time.
            searchHistory = PreferenceUtils.getString(ServiceLocator.getApplication(), "pref_search_history", "");
            // With no stored history a new one-element array holding the tag is saved.
            if (TextUtils.isEmpty(searchHistory)) {
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(tag);
                PreferenceUtils.putString("pref_search_history", jsonArray.toString());
                Log.e("test", "jsonArray.toString() " + jsonArray.toString());
            } else {
                try {
                    JSONArray jsonArray = new JSONArray(searchHistory);
                    // At five or more entries a matching entry is removed; otherwise the oldest
                    // entry is dropped. The tag is then appended. For example [a,b,c,d,e] with f
                    // becomes [b,c,d,e,f], and with c becomes [a,b,d,e,c].
                    if (jsonArray.length() >= 5) {
                        for (int a = 0; a < jsonArray.length(); a++) {
                            if (jsonArray.get(a).equals(tag)) {
                                jsonArray.remove(a);
                                break;
                            }
                            // Reached only when no entry up to the last index matched; after
                            // remove(0) the length shrinks and the loop ends.
                            if (a == jsonArray.length() - 1) {
                                jsonArray.remove(0);
                            }
                        }
                        jsonArray.put(tag);
                    } else {
                        // Below five entries a duplicate is removed before appending, so each term
                        // appears once and the list grows by at most one.
                        for (int a = 0; a < jsonArray.length(); a++) {
                            if (jsonArray.get(a).equals(tag)) {
                                jsonArray.remove(a);
                                break;
                            }
                        }
                        jsonArray.put(tag);
                    }
                    // Saved after either branch; a JSON error leaves the stored preference
                    // unchanged.
                    PreferenceUtils.putString("pref_search_history", jsonArray.toString());
                    Log.e("test", "jsonArray.toString() " + jsonArray.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

    }

    // mode 0: fuzzy result, 1: related words, 2: search result, 3: history
    private void showAdapter(int mode) {
        // The swap is posted through MainThreadHandler, so callbacks on any thread may call it.
        // currentMode changes only when the runnable runs, and an unknown mode changes neither the
        // adapter nor the mode.
        MainThreadHandler.runOnUiThread(() -> {
            if (mode == 0) {
                recyclerView.setAdapter(fuzzyResultAdapter);
            } else if (mode == 1) {
                recyclerView.setAdapter(relatedWordsAdapter);
            } else if (mode == 2) {
                recyclerView.setAdapter(searchResultAdapter);
            } else if (mode == 3) {
                recyclerView.setAdapter(historyAdapter);
            } else {
                return;
            }
            currentMode = mode;
        });
    }

    @Override
    public void onClick(View v) {
        // Ignores a tap that follows the previous one too quickly.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.back_btn) {
            finishSearch();
        } else if (viewId == R.id.delete_btn) {
            searchInput.setText("");
            // The hint is reset alongside clearing the text.
            searchInput.setHint(getActivity().getString(R.string.search_input_hint));
        } else if (viewId == R.id.search_btn) {
            KeyboardUtils.hideSoftInput(getActivity());
            search(searchInput.getText().toString());
        }
    }

    @Override
    public boolean onBackPressed() {
        finishSearch();
        // Reports the back press as handled after closing the activity.
        return true;
    }

    public void finishSearch() {
        if (searchInput != null) {
            KeyboardUtils.hideSoftInput(getActivity(), searchInput);
        }
        getActivity().finish();
    }

    @Override
    public void onHistoryClick(String topicName) {//topic
        KeyboardUtils.hideSoftInput(getActivity());
        if (!TextUtils.isEmpty(topicName)) {
            String stat = String.format("search_tag_topic_%s", topicName);
            com.evteria.live.common.stat.StatisticsManager.getInstance().recordCount("ml_app", stat, 1L);
            TopicLiveShowActivity.start(getActivity(), topicName);
        }
    }

    @Override
    public void onUserClick(User hotUser) {
        KeyboardUtils.hideSoftInput(getActivity());
        // Only users with a positive uid open the profile page; the intent carries the uid and the
        // certification type.
        if (hotUser != null && hotUser.getUid() > 0) {
            String stat = String.format("search_tag_user_%d", hotUser.getUid());
            com.evteria.live.common.stat.StatisticsManager.getInstance().recordCount("ml_app", stat, 1L);
            Intent personalInfoIntent = new Intent(getActivity(), PersonInfoActivity.class);
            personalInfoIntent.putExtra("extra_user_uuid", hotUser.getUid());
            personalInfoIntent.putExtra("extra_user_certification_type", hotUser.getCertificationType());
            startActivity(personalInfoIntent);
        }
    }

    @Override
    public void onHistoryDelete(String tag) {
        KeyboardUtils.hideSoftInput(getActivity());
        if (!TextUtils.isEmpty(tag)) {
            String stat = String.format("search_tag_resultpage_%s", tag);
            com.evteria.live.common.stat.StatisticsManager.getInstance().recordCount("ml_app", stat, 1L);
            ignoreTextChange = false;
            searchInput.setText(tag);
            searchInput.setSelection(tag.length());
            ignoreTextChange = true;
            search(tag);
        }

    }

    @Override
    public void onKeywordClick(String keywordUrl, String keyword) {
        KeyboardUtils.hideSoftInput(getActivity());
        // Both the link and the keyword must be non-empty. The link is parsed as a URI and handed
        // to SchemeActivity as intent data.
        if (!TextUtils.isEmpty(keywordUrl) && !TextUtils.isEmpty(keyword)) {
            String stat = String.format("search_tag_url_%s_%s", ByteCodec.encode(keywordUrl.getBytes()),
                    ByteCodec.encode(keyword.getBytes()));
            com.evteria.live.common.stat.StatisticsManager.getInstance().recordCount("ml_app", stat, 1L);
            Uri uri = Uri.parse(keywordUrl);
            Intent intent = new Intent(getActivity(), SchemeActivity.class);
            intent.setData(uri);
            startActivity(intent);
        }

    }

    @Override
    public void onUserFollow(User user) {
        KeyboardUtils.hideSoftInput(getActivity());
        // Opens the profile through PersonInfoActivity.startForUser for users with a positive uid,
        // then records the count.
        if (user != null && user.getUid() > 0) { //  明确用户
            PersonInfoActivity.startForUser(getActivity(), user);
            String stat = String.format("search_hotuser_%d", user.getUid());
            com.evteria.live.common.stat.StatisticsManager.getInstance().recordCount("ml_app", stat, 1L);
        }

    }

    @Override
    public void onLiveClick(SearchResponse.HisLiveInfo liveInfo) {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }
        KeyboardUtils.hideSoftInput(getActivity());
        if (getActivity() != null && liveInfo != null) {
            String stat = String.format("search_replay_%s", liveInfo.liveId);
            com.evteria.live.common.stat.StatisticsManager.getInstance().recordCount("ml_app", stat, 1L);
            // A default ChannelParam is stored in the field when absent, so later clicks and fuzzy
            // searches reuse it. The from value is set to 4 on every click.
            if (channelParam == null) {
                channelParam = new ChannelParam(0, 0);
            }
            channelParam.setFrom(4);
            // A replay without a user is launched with uid 0.
            long uid = liveInfo.user != null ? liveInfo.user.getUid() : 0;
            FeedsDetailForVideoActivity.launch(getActivity(), uid, channelParam, liveInfo.liveId,
                    3, "");
        }
    }

    @Override
    public void onRoomClick(SearchResponse.FavouriteLive favouriteLive, List<SearchResponse.FavouriteLive> favouriteLiveList) {
        KeyboardUtils.hideSoftInput(getActivity());
        if (getActivity() != null && favouriteLive != null) {
            LiveShow liveShow = new LiveShow();
            liveShow.setLiveId(favouriteLive.getLiveId());
            liveShow.setUid(favouriteLive.getUid());
            liveShow.setUrl(favouriteLive.getDownStreamUrl());
            liveShow.setNickname(favouriteLive.getNickname());
            List<LiveShow> list = new ArrayList<>();
            LiveShow li;
            for (SearchResponse.FavouriteLive ll : favouriteLiveList) {
                li = new LiveShow();
                li.setLiveId(ll.getLiveId());
                li.setUid(ll.getUid());
                li.setUrl(ll.getDownStreamUrl());
                li.setNickname(ll.getNickname());
                list.add(li);
            }
            WatchActivity.openLive(getActivity(), liveShow, list);
        }
    }


    //SearchPresenter callback of fuzzy search
    @Override
    public void onFuzzySearchFailed(int errorCode, String message, Throwable e) {
        // Clearing the cache makes the next empty search refetch; meanwhile the fuzzy list is
        // shown with no model.
        fuzzyData = null;
        if (fuzzyResultAdapter != null) {
            showAdapter(0);
            fuzzyResultAdapter.setSearchModel(fuzzyData);
            fuzzyResultAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onFuzzySearchSuccess(SearchResponse dataModel) {  // fuzzy search callback
        // A null answer keeps and redisplays the previous cache, which may itself be null.
        if (dataModel == null) {
            Logger.logVerbose("FuzzySearchFragment onFuzzySearchSuccess dataModel == null");
            if (fuzzyResultAdapter != null) {
                showAdapter(0);
                fuzzyResultAdapter.setSearchModel(fuzzyData);
                fuzzyResultAdapter.notifyDataSetChanged();
            }
            return;
        }
        fuzzyData = dataModel;
        if (fuzzyResultAdapter != null) {
            // The hot list asked for when the page opened shows only while nothing is typed: an
            // answer that comes after the user typed or searched leaves the suggestions or result.
            if (TextUtils.isEmpty(searchInput.getText())) {
                showAdapter(0);
            }
            fuzzyResultAdapter.setSearchModel(fuzzyData);
            fuzzyResultAdapter.notifyDataSetChanged();
        }
    }

    @Override // search in host list
    public void onError(int errorCode, String message, Throwable e) {
        Logger.logInfoTagged("FuzzySearchFragment", "onSearchFailed " + errorCode);
        if (searchResultAdapter != null) {
            showAdapter(2);
            searchResultAdapter.setData(null);
            searchResultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRelationKeywords(List<String> keywords) {
        Logger.logInfoTagged("FuzzySearchFragment", "onGetRelationWordsSuccess "
                + (keywords != null ? keywords.size() : " null "));
        // A null or empty list leaves the current adapter in place.
        if (keywords != null && !keywords.isEmpty() && relatedWordsAdapter != null) {
            showAdapter(1);
            relatedWordsAdapter.setRecommendWords(keywords);
        }
    }

    @Override
    public void onSearchResult(List<SearchSection> list) {
        Logger.logInfoTagged("FuzzySearchFragment", "onSearchSuccess " + list);
        // 搜索结果
        if (list != null && list.size() > 0) {
            if (searchResultAdapter != null) {
                showAdapter(2);
                searchResultAdapter.setData(list);
                searchResultAdapter.notifyDataSetChanged();
            }
        } else {
            if (searchResultAdapter != null) {
                showAdapter(2);
                searchResultAdapter.setData(null);
                searchResultAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Lists history terms between a header row and a footer row that holds the clear button.
     */
    class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        ArrayList<String> historyItems = new ArrayList<>();

        public SearchHistoryAdapter(ArrayList<String> history) {
            historyItems.addAll(history);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Any other view type gets null, though getItemViewType returns only the three
            // constants.
            if (i == CONS_HEAD) {
                return new HeadViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_key_head, viewGroup, false));
            }
            if (i == CONS_ITEM) {
                return new KeywordViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_key_item, viewGroup, false));
            }
            if (i == CONS_FOOTER) {
                return new FooterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_key_footer, viewGroup, false));
            }
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHold, int i) {
            // Position i shows historyItems.get(i - 1) because position 0 is the header.
            if (viewHold instanceof KeywordViewHolder) {
                ((KeywordViewHolder) viewHold).bindKeyword(historyItems.get(i - 1));
            }

        }

        @Override
        public int getItemCount() {
            // With n terms there are n + 2 rows, or none when n is 0, so an empty history also
            // hides the header and footer. For example three terms give five rows: header 0, items
            // 1 to 3, footer 4.
            return historyItems.size() > 0 ? historyItems.size() + 2 : 0;
        }

        private final static int CONS_HEAD = 1;
        private final static int CONS_ITEM = 2;
        private final static int CONS_FOOTER = 3;

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return CONS_HEAD;
            } else if (position <= historyItems.size()) {
                return CONS_ITEM;
            }
            return CONS_FOOTER;
        }

        /**
         * Copies into the adapter's own list and refreshes all rows.
         */
        public void setHistory(ArrayList<String> tempList) {
            historyItems.clear();
            historyItems.addAll(tempList);
            notifyDataSetChanged();
        }
    }

    class HeadViewHolder extends RecyclerView.ViewHolder {
        public HeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView clearButton;

        public FooterViewHolder(View itemView) {
            super(itemView);
            clearButton = (TextView) itemView.findViewById(R.id.tv_clear_history);
            // Clears the preference, the cached text and the adapter, then returns to the fuzzy
            // list.
            clearButton.setOnClickListener(view -> {
                PreferenceUtils.putString("pref_search_history", "");
                searchHistory = "";
                historyAdapter.setHistory(new ArrayList<String>());
                showAdapter(0);
            });
        }
    }

    class KeywordViewHolder extends RecyclerView.ViewHolder {
        TextView keywordText;
        final FuzzySearchFragment fragment = FuzzySearchFragment.this;

        public KeywordViewHolder(View itemView) {
            super(itemView);
            keywordText = (TextView) itemView.findViewById(R.id.search_key_item_txtKey);
        }

        public void bindKeyword(String keyword) {
            keywordText.setText(keyword);
            // A new listener is attached on each bind because recycled holders show different
            // keywords.
            keywordText.setOnClickListener(new HistoryItemClickListener(this, keyword));
        }
    }

}
