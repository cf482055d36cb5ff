/*
 * Builds the room administration screen in code: a back row, a tab row and a ViewPager whose pages
 * are RecyclerViews made up front, one per entry in tabTypes. tabTypes, pages and tabViews are
 * filled together in createView, so the same index means the same tab in all three. bindView then
 * wires the presenter, the pager and its listeners, marks tab 0 and loads the managers list. Both
 * list loads make their request on an io thread, fill their adapter on the main thread and stop
 * when the fragment is destroyed. A cancelled ban is removed from the ban list in
 * onCancelForbidSpeakDone.
 */
package com.evteria.live.fragment;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.evteria.live.adapter.AdminListAdapter;
import com.evteria.live.api.LiveRoomApi;
import com.evteria.live.api.request2.ViewerInfoRequest;
import com.evteria.live.init.KickManager;
import com.evteria.live.main.R;
import com.evteria.live.presenter.LiveRoomPresenter;
import com.evteria.live.presenter.RoomAdminPresenter;
import com.evteria.live.proto.Live.ViewerInfoRsp;
import com.evteria.live.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 房间管理: the room's admin screen, one tab for the managers (type 1) and one for the viewers
 * banned from speaking (type 2). The layout is built in code.
 */
public class RoomAdminFragment extends MyRxFragment implements LiveRoomPresenter.ForbidSpeakView {
    public static final String TAG = "RoomAdminFragment";

    /**
     * The same key string that RecipientsSelectFragment reads for the room id.
     */
    public static final String KEY_ROOM_ID = "INTENT_LIVE_ROOM_ID";
    public static final String KEY_ANCHOR_ID = "key_room_anchor_id";
    public static final String KEY_ONLY_ADMIN_PAGE = "key_only_show_admin_manager_page";

    /**
     * These values are also the types handed to AdminListAdapter, so each adapter knows which list
     * it shows.
     */
    static final int TAB_ADMIN = 1;
    static final int TAB_BAN_SPEAKER = 2;

    /**
     * The live id of the room; the admin actions pass it to the kick and ban-speaker requests.
     */
    String anchorId;
    /**
     * Read from KEY_ANCHOR_ID and 0 when absent; both list requests are made for this uid.
     */
    long anchorUid;
    boolean onlyAdminPage;

    /**
     * Tab type of the page currently selected.
     */
    int currentTab;
    RoomAdminPresenter adminPresenter;
    /**
     * The invite tab (type 4) is not among this screen's pages, so this stays null.
     */
    InvitePage inviteView;

    /**
     * Tab type of each pager position, in page order.
     */
    final List<Integer> tabTypes = new ArrayList<>();
    /**
     * Indexed in step with tabTypes; the pager adapter takes its pages from here.
     */
    final List<RecyclerView> pages = new ArrayList<>();
    final List<TextView> tabViews = new ArrayList<>();
    ViewPager viewPager;
    AdminListAdapter adminAdapter;
    AdminListAdapter banSpeakerAdapter;

    /**
     * A page that reloads its content when its tab is selected.
     */
    interface InvitePage {
        void refresh();
    }

    @Override
    protected void initData(Bundle bundle) {
        anchorId = bundle.getString(KEY_ROOM_ID, "");
        anchorUid = bundle.getLong(KEY_ANCHOR_ID, 0L);
        onlyAdminPage = bundle.getBoolean(KEY_ONLY_ADMIN_PAGE, false);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(getResources().getColor(R.color.white));
        root.setClickable(true);
        // 12dp in pixels, truncated by the cast: at density 2.75 it is 33, at density 3 it is 36.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);

        LinearLayout titleBar = new LinearLayout(inflater.getContext());
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView backView = new TextView(inflater.getContext());
        backView.setText(R.string.back);
        backView.setPadding(padding, padding, padding, padding);
        backView.setOnClickListener(new RoomAdminClickListener(this));
        titleBar.addView(backView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView titleView = new TextView(inflater.getContext());
        titleView.setText(R.string.room_admin);
        titleView.setTextColor(getResources().getColor(R.color.black));
        titleView.setGravity(Gravity.CENTER);
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout tabBar = new LinearLayout(inflater.getContext());
        tabBar.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(tabBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        viewPager = new ViewPager(inflater.getContext());
        // A ViewPager made in code has no id until one is given; this one is unique in the view
        // hierarchy.
        viewPager.setId(View.generateViewId());
        // Height 0 with weight 1 gives the pager all the height left under the title and tab rows.
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        // The managers tab is always first, so position 0 is TAB_ADMIN.
        tabTypes.add(TAB_ADMIN);
        // Opened before the live starts, only the managers page is shown.
        if (!onlyAdminPage) {
            tabTypes.add(TAB_BAN_SPEAKER);
        }
        // One listener serves the admin actions of both adapters.
        RoomAdminManagerListener listener = new RoomAdminManagerListener(this);
        adminAdapter = new AdminListAdapter(TAB_ADMIN, getActivity());
        adminAdapter.setListener(listener);
        // Made even when the ban-speaker page is left out, so loadBanSpeakerList and
        // onCancelForbidSpeakDone never meet a null adapter.
        banSpeakerAdapter = new AdminListAdapter(TAB_BAN_SPEAKER, getActivity());
        banSpeakerAdapter.setListener(listener);
        for (int i = 0; i < tabTypes.size(); i++) {
            int tabType = tabTypes.get(i);
            RecyclerView page = new RecyclerView(inflater.getContext());
            page.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            page.setAdapter(tabType == TAB_ADMIN ? adminAdapter : banSpeakerAdapter);
            pages.add(page);

            TextView tabView = new TextView(inflater.getContext());
            tabView.setText(tabType == TAB_ADMIN ? R.string.manager : R.string.forbid_speak);
            tabView.setGravity(Gravity.CENTER);
            tabView.setPadding(padding, padding, padding, padding);
            // A final copy of i for the click lambda, so the tab at index i opens page i.
            final int position = i;
            tabView.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabBar.addView(tabView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            tabViews.add(tabView);
        }
        // A single page needs no tab row.
        tabBar.setVisibility(tabTypes.size() > 1 ? View.VISIBLE : View.GONE);
        return root;
    }

    @Override
    protected void bindView() {
        // The presenter is built with null and only then given this fragment as its view, before
        // being passed to addPresenter.
        adminPresenter = new RoomAdminPresenter(null);
        adminPresenter.setView(this);
        addPresenter(adminPresenter);

        // The pager serves the prebuilt pages: instantiateItem adds the same RecyclerView each
        // time and destroyItem only detaches it, so a page keeps its adapter and rows while off
        // screen.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Two listeners react to a page change: RoomAdminPageListener first, then one that
        // restyles the tabs.
        viewPager.addOnPageChangeListener(new RoomAdminPageListener(this));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }
        });
        // currentTab and the tab styles are set directly for position 0, and only the managers
        // list is loaded at start.
        currentTab = getTabType(this, 0);
        updateTabs(0);
        loadAdminList();
    }

    /**
     * The tab type of the page at position.
     */
    static int getTabType(RoomAdminFragment fragment, int position) {
        // Throws IndexOutOfBoundsException for a position past the pages, such as 1 when
        // onlyAdminPage left a single page.
        return fragment.tabTypes.get(position);
    }

    private void updateTabs(int position) {
        for (int i = 0; i < tabViews.size(); i++) {
            // The selected tab is black and marked selected; the others use the translucent black.
            tabViews.get(i).setTextColor(getResources().getColor(i == position ? R.color.black : R.color.color_black_trans_90));
            tabViews.get(i).setSelected(i == position);
        }
    }

    /**
     * Loads the managers of the anchor's room into the managers page.
     */
    void loadAdminList() {
        Observable.fromCallable(() -> {
            List<User> users = new ArrayList<>();
            // The managers request runs on the io thread. A manager not found in UserRepository
            // becomes a User built from the member's zuid, level, avatar and certification type.
            for (KickManager.MemberInfo2 member : LiveRoomApi.getManagers(anchorUid)) {
                User user = UserRepository.getUser(member.zuid);
                users.add(user != null ? user : new User(member.zuid, null, member.level, member.avatar, member.certificationType));
            }
            return users;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<User>>bindToEvent(FragmentEvent.DESTROY))
                .subscribe(users -> {
                    // Clear then add, so each load replaces the page's rows instead of appending
                    // to them.
                    adminAdapter.clear();
                    adminAdapter.addUsers(users);
                }, throwable -> Logger.logVerboseThrowable(TAG, throwable));
    }

    /**
     * Loads the viewers banned from speaking in the room into the ban-speaker page.
     */
    void loadBanSpeakerList() {
        Observable.fromCallable(() -> {
            List<User> users = new ArrayList<>();
            ViewerInfoRsp rsp = new ViewerInfoRequest(anchorUid, anchorId).syncRequest();
            // A null response, a missing return code or any code but 0 yields an empty list, which
            // still clears the ban page below.
            if (rsp != null && rsp.getRetCode() != null && rsp.getRetCode() == 0) {
                for (Long uid : rsp.getBanSpeakerList()) {
                    User user = UserRepository.getUser(uid, false);
                    // An unknown uid still gets a row, as a User holding only that uid.
                    if (user == null) {
                        user = new User();
                        user.setUid(uid);
                    }
                    users.add(user);
                }
            }
            return users;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<User>>bindToEvent(FragmentEvent.DESTROY))
                .subscribe(users -> {
                    banSpeakerAdapter.clear();
                    banSpeakerAdapter.addUsers(users);
                }, throwable -> Logger.logVerboseThrowable(TAG, throwable));
    }

    @Override
    public boolean onBackPressed() {
        // Pops this fragment through FragmentUtils and always consumes the back press.
        FragmentUtils.popFragment(getActivity());
        return true;
    }

    /**
     * Ban, request and kick results are not acted on by this screen.
     */
    @Override
    public void onForbidSpeakDone(User targetInfo, int err) {
    }

    @Override
    public void onCancelForbidSpeakDone(long targetId, int err) {
        // err 0 removes the viewer from the ban list; any other code shows a toast and keeps the
        // row.
        if (err == 0) {
            banSpeakerAdapter.removeUser(targetId);
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.cancel_forbidden_faild);
        }
    }

    @Override
    public void onRequestDone(long targetId, int err, Boolean abandon) {
    }

    @Override
    public void onKickViewerDone(long targetId, int err) {
    }
}
