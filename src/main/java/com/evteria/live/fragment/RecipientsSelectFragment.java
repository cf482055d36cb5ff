/*
 * Runs a user picker whose behaviour is set by the arguments read in bindViews, which bindView
 * calls once every view field has been found. Two search paths share the keyword, offset and
 * searchResults fields. doSearch filters rows the adapter already holds, while searchOnServer
 * starts RecipientsSelectRefreshTask; its pages come back through onResult under the tag
 * search_user and are merged without duplicate userIds. Ticking or unticking a row arrives as a
 * TimeRangeEvent that updates the bar of chosen avatars, and an UnselectUserEvent drops a user
 * from both the list and that bar. confirm and close end the picker, and the host activity decides
 * which way the result travels.
 */
package com.evteria.live.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.KeyboardEvent;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.user.User;
import com.evteria.live.activity.RecipientsSelectActivity;
import com.evteria.live.adapter.UserListAdapter2;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.data.UserListData;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.search.model.SearchSection;
import com.evteria.live.search.presenter.SearchPresenter;
import com.evteria.live.search.presenter.UserSearchPresenter;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.token_live.InviteeAdapter;
import com.evteria.live.token_live.RecipientsAdapter;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.IndexableRecyclerView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Picks users from the account's relation list (or the mic list of a room). Arguments:
 * INTENT_KEY_MODE (0 returns the tapped user, 1 multi-select, 2 single-select), DATA_TYPE (the
 * adapter's list type), SELECT_MAX_CNT, SELECT_TITLE, INTENT_HINT_TITLE, KEY_REQUEST_CODE,
 * INTENT_LIVE_ROOM_ID, INTENT_SHOW_LEVEL_SEX, INTENT_SHOW_BOTH_WAY, INTENT_ENABLE_SEARCH,
 * INTENT_ENABLE_INDEX, INTENT_SHOW_ONLINE_STATUE and extra_hide_title. Typed text filters the
 * loaded rows; the search button also searches users on the server, in pages. Inside
 * RecipientsSelectActivity the result goes back through setResult, in any other host as a
 * SelectResultEvent with the request code.
 */
public class RecipientsSelectFragment extends BaseEventBusFragment implements SearchPresenter.SearchView, TaskCallback {
    private int mode;
    private int dataType;
    private int selectLimit;
    private String liveRoomId;
    /**
     * Falls back to the base class's requestCode when the argument is missing; it is posted inside
     * SelectResultEvent so a host that is not RecipientsSelectActivity can tell which request the
     * result answers.
     */
    public int requestCode;

    public BackTitleBar titleBar;
    protected IndexableRecyclerView recyclerView;
    protected UserListAdapter2 recipientsAdapter;

    EditText searchInput;
    View deleteButton;
    View searchButton;
    View searchBar;
    TextView hintTitle;
    TextView confirmButton;
    RecyclerView inviteList;
    View inviteBottomView;
    private RecipientsAdapter inviteAdapter;

    /**
     * Server search of users: keyword, offset of the next page and page size.
     */
    UserSearchPresenter recipientsPresenter;
    /**
     * While this is empty, paging stops: the bottom callback does nothing and onResult discards
     * whatever arrives.
     */
    String keyword = "";
    /**
     * Number of users received from the server so far for the current keyword; 0 marks a search
     * with no page in yet.
     */
    int offset;
    int pageSize = 40;
    /**
     * Server results merged across pages, one entry per userId; the adapter only ever receives a
     * copy.
     */
    private final List<Object> searchResults = new ArrayList<>();

    /**
     * Opens the picker for one user of the live room (the room's mic list); the user comes back
     * to the activity's onActivityResult under requestCode as RESULT_SINGLE_USER.
     */
    public static void show(Activity activity, int requestCode, String liveRoomId) {
        // A null activity starts nothing and produces no result.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RecipientsSelectActivity.class);
        intent.putExtra("INTENT_LIVE_ROOM_ID", liveRoomId);
        intent.putExtra("INTENT_KEY_MODE", 0);
        intent.putExtra("DATA_TYPE", 2);
        intent.putExtra("SELECT_TITLE", activity.getString(R.string.live_line_line_invite));
        intent.putExtra("INTENT_SHOW_LEVEL_SEX", true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.recipients_select_anchor_fragment, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter reports to this fragment as its SearchView; of those callbacks, only
        // onError does anything here, and it only logs.
        recipientsPresenter = new UserSearchPresenter(this);
    }

    @Override
    protected void bindView() {
        confirmButton = (TextView) rootView.findViewById(R.id.private_confirm);
        deleteButton = rootView.findViewById(R.id.delete_btn);
        searchButton = rootView.findViewById(R.id.search_btn);
        searchBar = rootView.findViewById(R.id.search_bar);
        searchInput = (EditText) rootView.findViewById(R.id.search_input_edit_text);
        hintTitle = (TextView) rootView.findViewById(R.id.hint_title);
        recyclerView = (IndexableRecyclerView) rootView.findViewById(R.id.recycler_view);
        inviteList = (RecyclerView) rootView.findViewById(R.id.invite_list_bottom);
        inviteBottomView = rootView.findViewById(R.id.invite_bottom);
        titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        bindViews();
    }

    protected void bindViews() {
        // Missing arguments become an empty Bundle, so every default below applies: mode 1, data
        // type 0, up to 5 selections.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        liveRoomId = args.getString("INTENT_LIVE_ROOM_ID");
        dataType = args.getInt("DATA_TYPE", 0);
        mode = args.getInt("INTENT_KEY_MODE", 1);
        selectLimit = args.getInt("SELECT_MAX_CNT", 5);
        requestCode = args.getInt("KEY_REQUEST_CODE", super.requestCode);
        // A host implementing InviteeCallback hides the title bar's confirm button, just as mode 0
        // does.
        boolean isTokenLive = getActivity() instanceof InviteeAdapter.InviteeCallback;

        titleBar.setTitle(args.getString("SELECT_TITLE"));
        titleBar.getBackBtn().setOnClickListener(v -> close());
        if (mode == 0 || isTokenLive) {
            titleBar.getRightTextBtn().setVisibility(View.GONE);
        } else {
            titleBar.getRightTextBtn().setVisibility(View.VISIBLE);
            titleBar.getRightTextBtn().setOnClickListener(v -> confirm());
            // Starts disabled. In mode 1, updateSelectedCount enables it once a user is chosen and
            // rewrites the text from the count and the limit, which start here as 0 and, by
            // default, 5.
            titleBar.getRightTextBtn().setEnabled(false);
            if (mode == 1) {
                titleBar.getRightTextBtn().setText(getString(R.string.match_ok_btn, 0, selectLimit));
            } else {
                titleBar.getRightTextBtn().setText(getString(R.string.ok));
            }
        }
        if (args.getBoolean("extra_hide_title", false)) {
            titleBar.setVisibility(View.GONE);
        }
        // When the layout has this button, it confirms in the same way as the title bar button.
        if (confirmButton != null) {
            confirmButton.setOnClickListener(v -> confirm());
        }
        if (!TextUtils.isEmpty(args.getString("INTENT_HINT_TITLE"))) {
            hintTitle.setText(args.getString("INTENT_HINT_TITLE"));
            hintTitle.setVisibility(View.VISIBLE);
        } else {
            hintTitle.setVisibility(View.GONE);
        }

        // initAdapter is overridable, so a subclass may supply a different adapter; it must run
        // before the setters below use recipientsAdapter.
        initAdapter();
        recipientsAdapter.setParentView(rootView);
        recipientsAdapter.setSelectLimit(selectLimit);
        recipientsAdapter.setShowLevel(args.getBoolean("INTENT_SHOW_LEVEL_SEX", true));
        recipientsAdapter.setIncludeFollowing(args.getBoolean("INTENT_SHOW_BOTH_WAY", true));
        recipientsAdapter.setShowOnline(args.getBoolean("INTENT_SHOW_ONLINE_STATUE", false));
        recipientsAdapter.setEnableIndexer(args.getBoolean("INTENT_ENABLE_INDEX", true));
        recyclerView.setAdapter(recipientsAdapter);
        recyclerView.setOnTouchListener(new RecipientsSelectTouchListener(this));
        // Next page of a server search when the list reaches its bottom.
        recyclerView.setOnBottomCallback(() -> {
            // offset above 0 means a first page has arrived, so the first request always comes
            // from searchOnServer and only later ones from reaching the bottom.
            if (!TextUtils.isEmpty(keyword) && offset > 0) {
                new RecipientsSelectRefreshTask(this).run();
            }
        });

        // Created even when inviteList is missing, so the event handlers below can still update
        // it.
        inviteAdapter = new RecipientsAdapter(this);
        if (inviteList != null) {
            SpecialLinearLayoutManager layoutManager = new SpecialLinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // No item animator on the horizontal avatar bar, so added and removed avatars appear
            // and vanish at once.
            inviteList.setItemAnimator(null);
            inviteList.setLayoutManager(layoutManager);
            inviteList.setAdapter(inviteAdapter);
            inviteList.setOnTouchListener(new RecipientsSelectKeyboardTouchListener(this));
        }

        if (args.getBoolean("INTENT_ENABLE_SEARCH", false)) {
            searchBar.setVisibility(View.VISIBLE);
            recipientsAdapter.searchEditText = searchInput;
            searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit filters locally with trimmed text; the server is queried only from
                    // the search button or the keyboard's search action.
                    doSearch(s.toString().trim());
                }
            });
            deleteButton.setOnClickListener(v -> {
                // Clearing the text goes through the watcher, so doSearch gets an empty string and
                // the keyword, offset and server results are reset.
                searchInput.setText("");
                KeyboardUtils.hideSoftInput(getActivity(), searchInput);
            });
            searchButton.setOnClickListener(v -> searchOnServer(searchInput.getText().toString().trim()));
            searchInput.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchOnServer(searchInput.getText().toString().trim());
                    return true;
                }
                return false;
            });
        } else {
            searchBar.setVisibility(View.GONE);
        }

        // Called last, once every option above has been given to the adapter.
        recipientsAdapter.setMode(dataType, mode, liveRoomId);
    }

    protected void initAdapter() {
        recipientsAdapter = new UserListAdapter2(this, recyclerView);
    }

    /**
     * Filters the loaded rows by the typed text; empty text shows the whole list again.
     */
    protected void doSearch(String input) {
        // A changed keyword resets paging and drops earlier server results, while the same keyword
        // only reapplies the filter. Typing ab then abc sets offset to 0 and empties
        // searchResults.
        if (!TextUtils.equals(input, keyword)) {
            keyword = input == null ? "" : input;
            offset = 0;
            searchResults.clear();
        }
        recipientsAdapter.setSearchKeyword(keyword);
    }

    private void searchOnServer(String input) {
        if (TextUtils.isEmpty(input)) {
            return;
        }
        doSearch(input);
        KeyboardUtils.hideSoftInput(getActivity(), searchInput);
        // Reset again because doSearch leaves them alone for an unchanged keyword, so pressing
        // search twice on the same text restarts from the first page.
        offset = 0;
        searchResults.clear();
        new RecipientsSelectRefreshTask(this).run();
    }

    @Override
    public void onResult(String tag, int errCode, Object... objects) {
        // Other tags and an empty payload are ignored.
        if (!"search_user".equals(tag) || objects.length < 1) {
            return;
        }
        List<User> users = (List<User>) objects[0];
        // An empty keyword means the text was cleared while the request ran, so the page is
        // dropped; an empty page leaves offset and the list unchanged.
        if (users == null || users.isEmpty() || TextUtils.isEmpty(keyword)) {
            return;
        }
        if (offset == 0) {
            searchResults.clear();
        }
        // offset grows by the number of users received, duplicates included: two full pages of 40
        // make it 80 even if some users were already listed.
        offset += users.size();
        for (User user : users) {
            UserListData data = new UserListData();
            data.parseFromUser(user);
            boolean present = false;
            // A linear scan per user, so the cost of merging grows with the square of the list
            // size.
            for (Object o : searchResults) {
                if (((UserListData) o).userId == data.userId) {
                    present = true;
                    break;
                }
            }
            if (!present) {
                searchResults.add(data);
            }
        }
        // A copy, so later merges into searchResults do not change the list the adapter holds.
        recipientsAdapter.setSearchResult(new ArrayList<>(searchResults));
    }

    /**
     * Sends the choice back: the selected users in multi-select mode, the chosen user in
     * single-select mode.
     */
    private void confirm() {
        Intent intent = new Intent();
        // With nothing chosen in single-select mode, the picker closes as cancelled instead of
        // returning an empty result.
        if (mode == 2) {
            Object selected = recipientsAdapter.getSelectedUser();
            if (selected == null) {
                close();
                return;
            }
            // The adapter may hold either UserListData rows or User objects; both are returned as
            // a User.
            User user = selected instanceof UserListData ? ((UserListData) selected).toUser() : (User) selected;
            intent.putExtra("RESULT_SINGLE_USER", user);
        } else {
            // Every mode other than 2 returns the selected list, cast to Serializable for the
            // intent.
            intent.putExtra("INTENT_KEY_RESULT_LIST", (Serializable) recipientsAdapter.getSelectedUsers());
        }
        // In RecipientsSelectActivity the activity finishes with the result and close is not
        // called, so no SelectClosedEvent is posted on this path.
        if (getActivity() instanceof RecipientsSelectActivity) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            EventBus.getDefault().post(new EventClass.SelectResultEvent(requestCode, Activity.RESULT_OK, intent));
            close();
        }
    }

    private void close() {
        // Without an activity nothing happens, not even the SelectClosedEvent.
        if (getActivity() == null) {
            return;
        }
        if (searchInput != null && searchInput.getVisibility() == View.VISIBLE) {
            KeyboardUtils.hideSoftInput(getActivity(), searchInput);
        }
        if (getActivity() instanceof RecipientsSelectActivity) {
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
        } else {
            try {
                // A failing back-stack pop is logged, and the closed event is still posted.
                FragmentUtils.popBackStack2(getActivity());
            } catch (Exception e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        EventBus.getDefault().post(new EventClass.SelectClosedEvent());
    }

    @Override
    public boolean onBackPressed() {
        close();
        // Back is always consumed and treated as a cancel.
        return true;
    }

    /**
     * Called by the bar of chosen avatars when it changes.
     */
    public void updateSelectedCount(int count) {
        // Only multi-select mode shows the running count; the avatar bar below follows the count
        // in every mode.
        if (titleBar != null && mode == 1) {
            titleBar.getRightTextBtn().setEnabled(count > 0);
            titleBar.getRightTextBtn().setText(getString(R.string.match_ok_btn, count, selectLimit));
        }
        if (inviteBottomView != null) {
            inviteBottomView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onSearchResult(List<SearchSection> sections) {
    }

    @Override
    public void onRelationKeywords(List<String> keywords) {
    }

    @Override
    public void onError(int type, String msg, Throwable throwable) {
        // Search errors are only logged, and the list keeps whatever it shows.
        Logger.logWarnTagged(TAG, "search error " + type + " " + msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardEvent event) {
        if (inviteBottomView == null) {
            return;
        }
        switch (event.eventType) {
            case 0: // keyboard shown, payload is its height
                // The payload's string form is parsed as the keyboard height, and the negative
                // shift lifts the bottom bar above the keyboard. A non-numeric payload throws
                // NumberFormatException.
                inviteBottomView.setTranslationY(-Integer.parseInt(String.valueOf(event.payload)));
                break;
            case 1: // keyboard hidden
                inviteBottomView.setTranslationY(0);
                break;
            default:
                break;
        }
    }

    /**
     * A user was checked (flag) or unchecked in the list: start is the uid, end the avatar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.TimeRangeEvent event) {
        if (event == null || inviteAdapter == null) {
            return;
        }
        if (event.flag) {
            inviteAdapter.addUser(event.start, event.end);
            int count = inviteAdapter.getItemCount();
            if (count > 0 && inviteList != null) {
                // After an add, the bar scrolls to its last position so its end is visible.
                inviteList.scrollToPosition(count - 1);
            }
        } else {
            inviteAdapter.removeUser(event.start);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.UnselectUserEvent event) {
        if (event == null || recipientsAdapter == null) {
            return;
        }
        // Removing from both adapters keeps the list's ticks and the avatar bar in step.
        recipientsAdapter.removeSelectedUser(event.id);
        if (inviteAdapter != null) {
            inviteAdapter.removeUser(event.id);
        }
    }
}
