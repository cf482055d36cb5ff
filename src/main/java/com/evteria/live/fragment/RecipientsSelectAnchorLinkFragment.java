/*
 * Lets the user pick a streamer to link with, or a group of recipients, from a searchable user
 * list, and reports the choice back to whoever opened the screen. The arguments bundle from
 * newInstance configures the layout in bindView. On creation the mutual-follow list is loaded, and
 * typing filters it. An explicit search pages results through UserSearchPresenter back into
 * onResult. The confirm handlers in onClick deliver the choice in one of three ways: an activity
 * result, a SelectResultEvent, or an AnchorSelectedEvent. canLoadMore then closes the screen and
 * posts SelectClosedEvent. EventBus subscribers keep the bottom invite strip above the keyboard
 * and keep the selection in step with events from other screens.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.KeyboardEvent;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.user.User;
import com.evteria.live.activity.RecipientsSelectActivity;
import com.evteria.live.adapter.UserListAdapter;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.search.model.SearchSection;
import com.evteria.live.search.model.UsersResult;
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
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's SearchView for full searches and as a TaskCallback for the two-way list,
 * filter and paged search tasks, all of which land in onResult.
 */
public class RecipientsSelectAnchorLinkFragment extends BaseEventBusFragment implements View.OnClickListener,
        SearchPresenter.SearchView, TaskCallback {

    /**
     * Taken once per class load from the shared request-id counter, so every instance of this
     * fragment reports the same type.
     */
    private static final int sFragmentType = ServiceLocator.nextRequestId();
    /**
     * Selection mode from INTENT_KEY_MODE: 1 returns a list of users, 2 returns a single live
     * user, and 10001 posts the chosen anchor on the event bus instead of returning a result.
     */
    private int mode;
    private int dataType;
    private boolean isTokenLive;
    private String liveRoomId; // 房间Id
    /**
     * Copied into every SelectResultEvent, so the listener can tell which request the result
     * answers.
     */
    public int requestCode;

    public BackTitleBar titleBar;
    public IndexableRecyclerView recyclerView;
    protected UserListAdapter adapter;

    EditText searchInput;
    View deleteButton;
    View searchButton;
    /**
     * 提示信息
     */
    TextView hintTitle;

    /**
     * 私聊确定按钮
     */
    TextView confirmButton;

    View searchBar;


    UserSearchPresenter searchManager;
    /**
     * The keyword of the current search. search() ignores a repeat of it, and the bottom-scroll
     * callback pages with it.
     */
    String lastKeyword = "";
    /**
     * The number of search results received so far for lastKeyword. It serves as the offset of the
     * next page and tells the first page apart from later ones.
     */
    int searchOffset = 0;

    RecyclerView inviteList;
    View inviteBottomView;
    private RecipientsAdapter inviteAdapter;


    @Override
    public int getFragmentType() {
        return sFragmentType;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.recipients_select_anchor_fragment, container, false);
    }

    /**
     * Creates the presenter here rather than in bindView so that it exists before any view
     * listener can call it. The mutual-follow load reports back with tag "twoway_user".
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        searchManager = new UserSearchPresenter(this);
        searchManager.loadTwoWayUsers(new WeakReference<TaskCallback>(this));
    }

    /**
     * Reads the arguments bundle, so the fragment must have been given arguments, as newInstance
     * does.
     */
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
        liveRoomId = getArguments().getString("INTENT_LIVE_ROOM_ID");

        dataType = getArguments().getInt("DATA_TYPE", 0);
        requestCode = getArguments().getInt("KEY_REQUEST_CODE");
        // Only the host activity decides this. In mode 1 it chooses between the bottom confirm
        // button and the title-bar button.
        isTokenLive = getActivity() instanceof InviteeAdapter.InviteeCallback;
        int mode = getArguments().getInt("INTENT_KEY_MODE", 1);
        this.mode = mode;
        if (mode == 1) {
            if (isTokenLive) {
                titleBar.getRightTextBtn().setVisibility(View.GONE);
                confirmButton.setOnClickListener(this);
            } else {
                titleBar.getRightTextBtn().setOnClickListener(this);
                titleBar.getRightTextBtn().setText(getString(
                        R.string.match_ok_btn,
                        0,
                        getArguments().getInt("SELECT_MAX_CNT", 5)));
                titleBar.getRightTextBtn().setEnabled(false);
            }
        } else if (mode == 2) {
            titleBar.getRightTextBtn().setOnClickListener(this);
            titleBar.getRightTextBtn().setText(getString(R.string.ok));
            titleBar.getRightTextBtn().setEnabled(false);
        }
        // Runs after the mode branch, so in every mode the title-bar right button ends up visible,
        // labelled with the ok string and routed to onClick. Any enabled(false) set above stays in
        // effect.
        titleBar.getRightTextBtn().setVisibility(View.VISIBLE);
        titleBar.getRightTextBtn().setText(getString(R.string.ok));
        titleBar.getRightTextBtn().setOnClickListener(RecipientsSelectAnchorLinkFragment.this);
        titleBar.getBackBtn().setOnClickListener(this);
        titleBar.setTitle(getArguments().getString("SELECT_TITLE"));
        if (!TextUtils.isEmpty(getArguments().getString("INTENT_HINT_TITLE"))) {
            hintTitle.setText(getArguments().getString("INTENT_HINT_TITLE"));
            hintTitle.setVisibility(View.VISIBLE);
        } else {
            hintTitle.setVisibility(View.GONE);
        }

        // The adapter must exist before it is attached and before the setters below configure it.
        initAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                KeyboardUtils.hideSoftInput(getActivity(), searchInput);
            }
            return false;
        });
        recyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                if (null != getActivity()) {
                    KeyboardUtils.hideSoftInput(getActivity(), searchInput);
                }
            }
            return false;
        });
        // Loads the next page of 40 only when a search keyword is active. It starts at
        // searchOffset, which onResult has already advanced by the pages received.
        recyclerView.setOnBottomCallback(() -> {
            if (!TextUtils.isEmpty(lastKeyword)) {
                searchManager.searchUsers(new WeakReference<TaskCallback>(this), lastKeyword, searchOffset, 40, false);
            }
        });
        adapter.setFooterView(rootView.findViewById(R.id.cover_view));
        // Each display option falls back to its default when the bundle lacks the key.
        // INTENT_SHOW_BOTH_WAY drives the gender display.
        adapter.setShowGender(getArguments().getBoolean("INTENT_SHOW_BOTH_WAY", true));
        adapter.setMaxCount(getArguments().getInt("SELECT_MAX_CNT", 5));
        adapter.setShowLevel(getArguments().getBoolean("INTENT_SHOW_LEVEL_SEX", true));
        adapter.setIndexerEnabled(getArguments().getBoolean("INTENT_ENABLE_INDEX", true));
        adapter.setShowFlag(getArguments().getBoolean("INTENT_SHOW_ONLINE_STATUE", false));

        // The invite strip scrolls horizontally. The animator is turned off so that adding and
        // removing items updates at once.
        SpecialLinearLayoutManager layoutManager = new SpecialLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        inviteList.setItemAnimator(null);
        inviteList.setAdapter(inviteAdapter);
        inviteList.setLayoutManager(layoutManager);

        // Live filtering and the delete button are wired only when search is enabled. The search
        // button and IME action below are wired either way.
        if (getArguments().getBoolean("INTENT_ENABLE_SEARCH", false)) {
            searchBar.setVisibility(View.VISIBLE);
            adapter.editText = searchInput;
            searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                	// Empty text clears the filter, so the adapter goes back to its unfiltered
                	// users. Any other text asks the presenter to filter, and the answer comes
                	// back through onResult.
                	String content = s.toString();
                    if (content.length() < 1) {
	                    adapter.setFilteredUsers(null);
                    } else {
	                    searchManager.filterUser(new WeakReference<TaskCallback>(RecipientsSelectAnchorLinkFragment.this), content);
                    }
                }
            });

            deleteButton.setOnClickListener(this);
        } else {
            searchBar.setVisibility(View.GONE);
        }

        // Taps within 500 ms of the last handled one are dropped. Each handled tap resets the
        // offset before searching, and errors from the click stream are swallowed.
        RxUtils.clicks(searchButton).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    searchOffset = 0;
                    search(searchInput.getText().toString().trim());
                }, throwable -> {

                });
        // Handles the keyboard's search key the same way as the button. Returning true consumes
        // the action.
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchOffset = 0;
                search(searchInput.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    protected void initAdapter() {
        adapter = new UserListAdapter(this, recyclerView);
    }


    /**
     * A blank keyword does nothing. A keyword equal to lastKeyword also does nothing, so searching
     * the same text twice does not refetch. A new keyword restarts at offset 0 and fetches 40
     * results.
     */
    protected void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        if (!keyword.equals(lastKeyword)) {
            searchOffset = 0;
            lastKeyword = keyword;
            searchManager.searchUsers(new WeakReference<TaskCallback>(this), lastKeyword, searchOffset, 40, true);
        }
    }

    /**
     * Dispatches presenter results by tag, and any other tag is ignored. The first extra object is
     * cast to a user list, with no check of its type.
     */
    @Override
    public void onResult(String tag, int errCode, Object... objects) {
        switch (tag) {
            case "twoway_user":
                if (objects.length >= 1) {
                    List<User> data = (List<User>) objects[0];
                    adapter.setFilteredUsers(data);
                }
                break;

            // An empty or null page shows a toast and leaves the list and offset unchanged. After
            // adding the page size, the offset equals that size only for a page fetched from
            // offset 0. For example, a first page of 40 moves the offset from 0 to 40 and replaces
            // the list, while a second page of 40 gives 80 and is appended.
            case "search_user":
                if (objects.length >= 1) {
                    List<User> data = (List<User>) objects[0];
                    if (data == null || data.isEmpty()) {
                        ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getResources().getString(R.string.search_empty_tip));
                        return;
                    }
                    searchOffset += data.size();
                    if (searchOffset == data.size()) {
                        adapter.setUsers(data);
                    } else {
                        adapter.addUsers(data);
                    }
                }
                break;
        }
    }

    /**
     * Back closes the screen with no result. The bottom confirm posts the selected users and then
     * closes. The title-bar button branches by mode. The delete button clears the search text,
     * which through the text watcher also clears the filter.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_iv) {
            canLoadMore();

        } else if (id == R.id.private_confirm) {
            Intent intent = new Intent();
            intent.putExtra("INTENT_KEY_RESULT_LIST", (Serializable) adapter.getSelectedUsers());
            EventBus.getDefault().post(new EventClass.SelectResultEvent(requestCode, Activity.RESULT_OK, intent));
            canLoadMore();
        } else if (id == R.id.right_text_btn ) {
            Intent intent = new Intent();
            // Mode 1 passes the selected list on as is, even if empty. Modes 1 and 2, and any
            // other unlisted mode, fall through to the delivery step below.
            if (mode == 1) {
                intent.putExtra("INTENT_KEY_RESULT_LIST", (Serializable) adapter.getSelectedUsers());
            } else if (mode == 2) {
                // With no selection the screen simply closes. The user is put in the intent before
                // the checks, but a user who is not live, or who is the current user, gets a toast
                // and the screen stays open.
                Object obj = adapter.getSelectedUser();
                if (obj == null) {
                    canLoadMore();
                    return;
                }
                if (obj instanceof User) {
                    final User user = (User) obj;
                    intent.putExtra("RESULT_SINGLE_USER", user);
                    if (!user.isLive()) {
                        ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.line_ata_cannot_line_toast));
                        return;
                    }
                    if (user.getUid() == MyUserInfoManager.getInstance().getUid()) {
                        ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.cannot_invite_self));
                        return;
                    }
                }
            } else if (mode == 10001) {
                // Applies the same live and self checks as mode 2, but announces the user with
                // AnchorSelectedEvent and closes the screen without delivering any result intent.
                // With no selection it just closes.
                Object obj = adapter.getSelectedUser();
                if (obj != null && obj instanceof User) {
                    final User user = (User) obj;
                    intent.putExtra("RESULT_SINGLE_USER", user);
                    if (!user.isLive()) {
                        ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.line_ata_cannot_line_toast));
                        return;
                    }
                    if (user.getUid() == MyUserInfoManager.getInstance().getUid()) {
                        ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.cannot_invite_self));
                        return;
                    }
                    EventBus.getDefault().post(new EventClass.AnchorSelectedEvent(user));
                }
                canLoadMore();
                return;
            }
            // A dedicated selection activity gets a normal activity result and finishes. Otherwise
            // the result goes out as a SelectResultEvent carrying requestCode, and the fragment
            // pops itself.
            if (getActivity() instanceof RecipientsSelectActivity) {
                ((RecipientsSelectActivity) getActivity()).setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                if (getActivity() != null) {
                    KeyboardUtils.hideSoftInput(getActivity());
                }
                EventBus.getDefault().post(new EventClass.SelectResultEvent(requestCode, Activity.RESULT_OK, intent));
                canLoadMore();
            }
        } else if (id == R.id.delete_btn) {
            searchInput.setText("");
            KeyboardUtils.hideSoftInput(getActivity(), searchInput);
        }
    }

    /**
     * Used as the close routine for this screen and always returns true. With no activity attached
     * it does nothing more. Otherwise it cancels and finishes a RecipientsSelectActivity host, or
     * pops the back stack, logging any failure rather than throwing. In both cases it then posts
     * SelectClosedEvent.
     */
    @Override
    public boolean canLoadMore() {
        if (getActivity() == null) {
            return true;
        } else {
            hideKeyboard();
            if(getActivity() instanceof RecipientsSelectActivity) {
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            }else{
                try {
                    FragmentUtils.popBackStack2(getActivity());
                } catch (Exception e) {
                    Logger.logMiLiveThrowable(e);
                } catch (Error e) {
                    Logger.logMiLiveThrowable(e);
                }
            }
            EventBus.getDefault().post(new EventClass.SelectClosedEvent());
        }

        return true;
    }

    private void hideKeyboard() {
        if (searchInput.getVisibility() == View.VISIBLE) {
            KeyboardUtils.hideSoftInput(getActivity(), searchInput);
        }
    }

    @Override
    public void onRelationKeywords(List<String> keywords) {

    }

    /**
     * Expects at least one section, with the first one a UsersResult. An empty list or another
     * section type throws here. The users in it replace the whole list.
     */
    @Override
    public void onSearchResult(List<SearchSection> sections) {
        UsersResult result = (UsersResult) sections.get(0);
        adapter.setUsers(result.getItems());
    }

    @Override
    public void onError(int type, String msg, Throwable throwable) {
        ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getResources()
                .getString(R.string.vfans_first_by_privilege_faild));
    }


    /**
     * Other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardEvent event) {
        switch (event.eventType) {
            case 0: // keyboard shown, payload is its height
                int height = Integer.parseInt(String.valueOf(event.payload));
                inviteBottomView.setTranslationY(-height);
                break;
            case 1: // keyboard hidden
                inviteBottomView.setTranslationY(0);
                break;
            default:
                return;
        }
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    /**
     * Ignores null events and a null invite adapter. A set flag adds the range and scrolls to the
     * last item so the new entry is visible. A cleared flag removes the entry keyed by its start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.TimeRangeEvent event) {
        if (event == null || inviteAdapter == null) {
            return;
        }
        if (event.flag) {
            inviteAdapter.addUser(event.start, event.end);
            int count = inviteAdapter.getItemCount();
            if (count > 0) {
                inviteList.scrollToPosition(count - 1);
            }
        } else {
            inviteAdapter.removeUser(event.start);
        }
    }

    /**
     * Lets another screen, such as the invite strip, drop a user from this list's selection by id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.UnselectUserEvent data) {
        if (data == null) {
            return;
        }
        // 删除～
        adapter.removeSelectedUser(data.id);
    }

    /**
     * Builds the arguments for streamer-link selection: no index, the search bar on, the two-way
     * display off, the room id, and request code 1006 for matching the result. The fragment is
     * then added into the main container with a right-side animation.
     */
    public static BaseFragment newInstance(BaseAppActivity activity, int mode, String room_id) {
        Bundle bundle = new Bundle();
        bundle.putString("SELECT_TITLE",
                activity.getResources().getString(R.string.select_mic_line_anchor_live)
        );
        bundle.putString("INTENT_HINT_TITLE", activity.getString(R.string.room_friends));
        bundle.putInt("INTENT_KEY_MODE", mode);
        bundle.putBoolean("INTENT_SHOW_BOTH_WAY", false);
        bundle.putInt("DATA_TYPE", 2);
        bundle.putBoolean("INTENT_ENABLE_SEARCH", true);
        bundle.putBoolean("INTENT_ENABLE_INDEX", false);
        bundle.putString("INTENT_LIVE_ROOM_ID", room_id);
        bundle.putInt("KEY_REQUEST_CODE", 1006);
        bundle.putBoolean("forcePortrait", true);
        return FragmentUtils.addFragmentWithRightAnim(activity, R.id.main_act_container, RecipientsSelectAnchorLinkFragment.class, bundle, true, true, true);
    }
}
