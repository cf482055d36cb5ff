/*
 * Backs one RecyclerView that shows a user's relation lists (following, fans, blacklist, live
 * history, push-shield switches and a vote ranking) one sub-tab at a time. Each tab keeps its own
 * cached list in mTabData, plus a more-data flag and an offset in parallel arrays; mCurrentList
 * always points at the active tab's list, and appendList, removeUser and addItem replace it with a
 * modified copy that is written back to mTabData. Adapter positions are laid out as an optional
 * header, an optional live-records header, the data rows, then one optional footer that is either
 * a load-more row or a height filler. Loads start from refreshList, loadMoreData or the scroll
 * listener and run through UserListLoadTask on a serial executor. Follow taps go through
 * onFollowClick, then an unfollow confirmation dialog when needed, then followUser, which calls
 * the server on an IO thread and hands the result to FollowResultSubscriber on the main thread.
 */
package com.evteria.live.relation;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.user.User;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.adapter.UserSectionIndexer;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.dao.Relation;
import com.evteria.live.data.HistoryLive;
import com.evteria.live.data.UserListData;
import com.evteria.live.db.adapter.RelationAdapter;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.listener.LongClickListener;
import com.evteria.live.main.R;
import com.evteria.live.proto.Rank.RankUser;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.view.SwitchButton;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

/**
 * 关注/取关用户/粉丝用户/黑名单 的列表
 */
@SuppressWarnings("unchecked")
public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "p";

    /**
     * Non-data view types start at 100 so they cannot collide with the sub-tab indices 0 to 5,
     * which getItemViewType returns as the view type of ordinary data rows.
     */
    private static final int VIEW_TYPE_HEADER = 100;
    private static final int VIEW_TYPE_FOOTER = 101;
    private static final int VIEW_TYPE_RECORDS_HEADER = 102;
    private static final int VIEW_TYPE_FOOTER_HEIGHT = 103;

    /**
     * Sub-tab indices serve three roles: they index the per-tab arrays, they key mTabData, and
     * they are the view type of data rows. onCreateViewHolder gives SUBTAB_VOTE and SUBTAB_HISTORY
     * their own layouts, and every other tab uses user_list_cell.
     */
    private static final int SUBTAB_FRIEND = 0;
    private static final int SUBTAB_FANS = 1;
    private static final int SUBTAB_BLACKLIST = 2;
    private static final int SUBTAB_HISTORY = 3;
    private static final int SUBTAB_SHIELD = 4;
    private static final int SUBTAB_VOTE = 5;

    /**
     * Page size used both for a fresh load from offset 0 and for each load-more request.
     */
    private static final int PAGE_COUNT = 15;

    //每个列表对应一个tab
    private final int TAB_COUNT = 6;
    /**
     * Read by hasMoreData. It is reset to true whenever a tab entry is first created or
     * force-refreshed, so a new tab starts out assuming more pages exist.
     */
    boolean[] mTabLoaded = new boolean[TAB_COUNT];//某个tab是否还有更多数据
    /**
     * Reset to 0 together with mTabLoaded. loadMoreData passes mCurrentList.size() as the offset
     * rather than reading this array.
     */
    int[] mTabOffset = new int[TAB_COUNT];//某个tab对应的offset
    /**
     * Indexed by tab. The click lambdas bound in onBindViewHolder read mCurrentTab when the click
     * happens, not at bind time.
     */
    private ItemClickListener[] mItemClickListeners = new ItemClickListener[TAB_COUNT];
    private LongClickListener[] mItemLongClickListeners = new LongClickListener[TAB_COUNT];

    long userId = AccountManager2.getInstance().getUuidAsLong();//目标用户Id，"我关注的"userId为我，"关注我的"userId也为我
    int mCurrentTab = SUBTAB_FRIEND;

    User user;//目标用户，可能是我，也有可能是别人
    BaseActivity activity;

    /**
     * 根据tab不同，数据源也不同
     */
    SparseArray<List<Object>> mTabData = new SparseArray<>();
    /**
     * Because mutators replace this reference instead of editing it, any list handed out earlier
     * keeps its old contents.
     */
    List<Object> mCurrentList = new ArrayList<>();//当前列表,每个tab里面请求到的数据缓存下来

    private View mHeaderView;
    private View mFooterView;
    View mRecordsHeaderView;
    /**
     * When true, the row after the optional header (position 0 or 1) is the live-records header.
     * It is counted in getItemCount, getItemViewType and bindRankItem.
     */
    boolean mHasRecordsHeader = false;

    /**
     * appendList drops items on the friend tab when they appear here, compared with
     * UserListData.equals. It does not check against rows already in the list.
     */
    List<UserListData> mExcludedUsers = new ArrayList<>();//在我关注的或者推荐中，已经关注的人
    boolean loadMoreEnabled = true;//是否支持加载更多，默认都支持，只有直播记录选项不支持

    boolean showEmptyState = false;//是否显示空状态，默认不开启
    private View mContentView;
    /**
     * mTopOffset and mTopPadding are added together to form the top padding of the loading and
     * empty views. A positive mTopOffset also lets the empty state show while a header is
     * attached.
     */
    private int mTopOffset = 0;//mContentView中顶部留白
    private int mTopPadding = 0;//mContentView中顶部留白

    /**
     * Built once on first use and then reused. Its negative button is rebound on every tap so that
     * it acts on the user tapped most recently.
     */
    CommonAlertDialog mUnfollowDialog = null;

    DataChangeListener mDataChangeListener;

    /**
     * loadUsers does nothing while this is true. updateEmptyState uses it to choose between the
     * loading view and the empty text.
     */
    boolean isLoading = false;//控制上拉加载时候，只能有一个操作
    boolean isDetached = false;//如果activity finish了，就不能loading了

    /**
     * When set, setCurrentList (friend tab only) and appendList (any tab) push the new list into
     * cache.
     */
    public boolean cacheEnabled = false;

    private LinearLayoutManager layoutManager;

    public UserSectionIndexer cache;
    /**
     * When true, user rows show a section letter above the first row of each initial-letter group
     * (see onBindViewHolder).
     */
    public boolean showInitials = false;

    List<Relation> relations = new ArrayList<>();

    private int mFooterHeight = 0;        // 下方内容的高度
    private int mFooterMaxHeight = 0;    // footer能占用的最大高度
    /**
     * Example: with mFooterMaxHeight 1200 and a content height of 5 rows × 150 = 750,
     * notifyListChanged sets the remainder to 450. The filler row then gets max(mFooterHeight,
     * 450).
     */
    private int mFooterHeightRemain = 0; // 实际的footer高度

    /**
     * Same as the three-argument constructor with the section cache off.
     */
    public UserListAdapter(BaseActivity activity, RecyclerView recyclerView) {
        this(activity, recyclerView, false);
    }

    /**
     * Configures the given RecyclerView with an animator, a SpecialLinearLayoutManager and a
     * LoadMoreScrollListener bound to this adapter. It does not call setAdapter, so the caller
     * still has to attach the adapter itself.
     */
    public UserListAdapter(BaseActivity activity, RecyclerView recyclerView, boolean cacheEnabled) {
        this.activity = activity;
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        layoutManager = new SpecialLinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        //滑到底部加载更多数据
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));

        // cache exists only when caching is requested here. Later writes check both cacheEnabled
        // and cache != null, so turning cacheEnabled on later without a cache does nothing.
        this.cacheEnabled = cacheEnabled;
        if (cacheEnabled) {
            cache = new UserSectionIndexer();
        }
    }

    /**
     * updateEmptyState looks up R.id.loading and R.id.empty inside this view. If either id is
     * missing, that part is skipped.
     */
    public void setContentView(View contentView) {
        mContentView = contentView;
    }

    /**
     * 目标用户Id，"我关注的"userId为我，"关注我的"userId也为我
     */
    public void setUserId(long userId) {
        // Does not reload anything. The new id only takes effect on the next loadUsers call from
        // refreshList or loadMoreData.
        this.userId = userId;
    }

    public void setEmptyStateEnabled(boolean enabled) {
        // Without this flag, updateEmptyState leaves the loading and empty views untouched.
        showEmptyState = enabled;
    }

    /**
     * Highlights one of the two record tabs in red with its indicator shown, and shows the other
     * in black with its indicator hidden. The recent/hottest click handlers call only this method,
     * so they change the styling but not the data.
     */
    private void updateTabStyle(View view, boolean recent) {
        TextView tvRecent = (TextView) view.findViewById(R.id.tv_recent);
        ImageView imgRecent = (ImageView) view.findViewById(R.id.img_recent);
        TextView tvHottest = (TextView) view.findViewById(R.id.tv_hottest);
        ImageView imgHottest = (ImageView) view.findViewById(R.id.img_hottest);

        tvRecent.setTextColor(ServiceLocator.getApplication().getResources().getColor(recent ? R.color.red_300 : R.color.black));
        tvHottest.setTextColor(ServiceLocator.getApplication().getResources().getColor(recent ? R.color.black : R.color.red_300));

        imgRecent.setVisibility(recent ? View.VISIBLE : View.INVISIBLE);
        imgHottest.setVisibility(recent ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // If mHeaderView is null, the header case breaks out of the switch and the default user
        // cell is inflated instead.
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                if (mHeaderView != null) {
                    return new UserViewHolder(mHeaderView);
                }
                break;
            case VIEW_TYPE_FOOTER:
                if (mFooterView == null) {
                    // The footer view is inflated once and shared, so every footer holder wraps
                    // the same view.
                    mFooterView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.user_list_footer
                            , parent, false);
                }
                return new UserViewHolder(mFooterView);
            case VIEW_TYPE_RECORDS_HEADER:
                if (mRecordsHeaderView == null) {
                    // Inflated with its total label formatted for a count of 0.
                    mRecordsHeaderView = LayoutInflater.from(ServiceLocator.getApplication())
                            .inflate(R.layout.user_live_records_header, parent, false);
                    ((TextView) mRecordsHeaderView.findViewById(R.id.total_tv))
                            .setText(ServiceLocator.getApplication().getResources().getString(R.string.live_records, 0));
                    mRecordsHeaderView.findViewById(R.id.recent).setOnClickListener(v -> {
                        updateTabStyle(mRecordsHeaderView, true);
                    });
                    mRecordsHeaderView.findViewById(R.id.hottest).setOnClickListener(v -> {
                        updateTabStyle(mRecordsHeaderView, false);
                    });
                    return new UserViewHolder(mRecordsHeaderView);
                }
                break;
            case VIEW_TYPE_FOOTER_HEIGHT:
                // A fresh filler view is inflated for each holder. Its height is set later in
                // onBindViewHolder.
                View footerHeightView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.height_footer
                        , parent, false);
                FooterViewHolder footerViewHolder = new FooterViewHolder(footerHeightView);
                return footerViewHolder;
            // The view type of a data row is the tab index, so only the vote and history tabs
            // reach these cases.
            case SUBTAB_VOTE:
                View rankItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vote_rank_list_item, parent, false);
                return new RankViewHolder(rankItemView);
            case SUBTAB_HISTORY:
                View liveRecordItemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.user_live_records_cell, parent, false);
                return new LiveRecordViewHolder(liveRecordItemView);
        }
        // The friend, fans, blacklist and shield tabs all use this cell, and UserViewHolder looks
        // up all of its child views.
        View view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.user_list_cell, parent, false);
        return new UserViewHolder(view);
    }

    /**
     * 当前列表是否还有更多的数据可以加载
     */
    final boolean hasMoreData() {
        // An empty list always returns false, so an empty tab never shows a load-more footer and
        // loadMoreData ignores it; the first page has to come from refreshList.
        if (mCurrentList == null) {
            return false;
        }
        return loadMoreEnabled && mCurrentList.size() > 0 && mTabLoaded[mCurrentTab];
    }

    /**
     * Only repoints mCurrentList, creating a fresh tab entry if needed. Unlike switchTab, it does
     * not change loadMoreEnabled, notify the view or load data.
     */
    public void setCurrentTab(int tab) {
        mCurrentTab = tab;
        mCurrentList = mTabData.get(mCurrentTab);
        if (mCurrentList == null) {
            mCurrentList = new ArrayList<>();
            mTabData.put(mCurrentTab, mCurrentList);
            mTabLoaded[mCurrentTab] = true;
            mTabOffset[mCurrentTab] = 0;
        }
    }

    /**
     * 切换tab
     */
    public void switchTab(int tab) {
        mCurrentTab = tab;
        // The history tab never pages; every other tab re-enables paging.
        if (mCurrentTab == SUBTAB_HISTORY) {
            loadMoreEnabled = false;
        } else {
            loadMoreEnabled = true;
        }
        mCurrentList = mTabData.get(mCurrentTab);
        if (mCurrentList == null) {
            mCurrentList = new ArrayList<>();
            mTabData.put(mCurrentTab, mCurrentList);
            mTabLoaded[mCurrentTab] = true;
            mTabOffset[mCurrentTab] = 0;
        }
        // Redraws right away from the cached list. refreshList(false) then fetches only if that
        // tab's list is still empty.
        notifyListChanged();
        refreshList(false);
    }

    public void postViewAction(final WeakReference<View> reference) {
        // The task is queued only while not detached and while the referenced view is still alive.
        if (!isDetached) {
            if (reference != null && reference.get() != null) {
                AsyncTaskUtils.executeOnFallbackPool(new FollowingLoadTask(this, reference));
            }
        }
    }

    /**
     * 请求数据
     * 无数据或者force的时候，重置offset并重新加载
     */
    public void refreshList(boolean force) {
        // force restores the more-data flag and offset. Without force, a non-empty cached list is
        // simply redrawn and mDataChangeListener is notified, with no network load.
        if (force) {
            mTabLoaded[mCurrentTab] = true;
            mTabOffset[mCurrentTab] = 0;
        }
        if (mCurrentList.size() == 0 || force) {
            // Fresh loads always ask for the first page at offset 0. On this path the data change
            // listener is not called here.
            loadUsers(userId, PAGE_COUNT, 0);
        } else {
            notifyListChanged();
            updateEmptyState();
            if (mDataChangeListener != null) {
                mDataChangeListener.onDataChanged();
            }
        }
    }

    /**
     * 增量加载当前列表
     */
    final void loadMoreData() {
        // The next page starts at the current row count. Example: with 30 rows loaded, this calls
        // loadUsers(userId, 15, 30).
        if (hasMoreData()) {
            MyLog.w(TAG, "loadMoreData begin");
            loadUsers(userId, PAGE_COUNT, mCurrentList.size());
        }
    }

    public List<Object> sortUserList(List<Object> list) {
        // Only the friend and fans tabs are sorted. On those tabs, any entry that is not
        // UserListData is dropped, and the list passed in is cleared and refilled with the sorted
        // users.
        if (mCurrentTab == SUBTAB_FRIEND || mCurrentTab == SUBTAB_FANS) {
            List<UserListData> userList = new ArrayList<>();
            for (Object data : list) {
                if (data instanceof UserListData) {
                    userList.add((UserListData) data);
                }
            }
            // Sets a system property for the whole JVM before sorting with NicknameComparator.
            System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
            Collections.sort(userList, new NicknameComparator(this));
            list.clear();
            list.addAll(userList);
        }
        return list;
    }

    public void setCurrentList(List<Object> userList) {
        if (userList != null) {
            // Only the friend tab refreshes the section cache here, while appendList refreshes it
            // for every tab. A null list is ignored, and this method does not update the empty
            // state.
            if (cacheEnabled && mCurrentTab == SUBTAB_FRIEND && cache != null) {
                cache.setData(userList);
            }
            mCurrentList = userList;
            mTabData.put(mCurrentTab, mCurrentList);
            notifyListChanged();
        }
    }

    public void appendList(List<Object> userList) {
        if (userList != null) {
            // Builds a new list so the previous list object is never modified.
            List<Object> temp = new ArrayList<>(mCurrentList);
            //追加列表时需要排重
            if (mCurrentTab == SUBTAB_FRIEND) {
                for (Object obj : userList) {
                    // On the friend tab, every appended entry is cast to UserListData.
                    UserListData item = (UserListData) obj;
                    if (!mExcludedUsers.contains(item)) {
                        temp.add(obj);
                    }
                }
            } else {
                temp.addAll(userList);
            }
            mCurrentList = temp;
            if (cacheEnabled && cache != null) {
                cache.setData(mCurrentList);
            }
            mTabData.put(mCurrentTab, mCurrentList);
            notifyListChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Example: a header, 20 rows and more data to load gives 20 + 2 = 22. A filler footer also
        // adds one row when either footer height is positive.
        int extra = 0;
        if (mHeaderView != null) {
            extra++;
        }
        if (mHasRecordsHeader) {
            extra++;
        }
        if (hasMoreData() || mFooterHeight > 0 || mFooterMaxHeight > 0) {
            extra++;
        }
        MyLog.d(TAG, "getItemCount extra:" + extra);
        return mCurrentList.size() + extra;
    }

    public UserListData getUserItem(int position) {
        // Ranking entries arrive as RankUser and are wrapped in a new UserListData. Header, footer
        // and HistoryLive rows return null.
        Object obj = getItem(position);
        UserListData userListData = null;
        if (obj instanceof UserListData) {
            userListData = (UserListData) obj;
        } else if (obj instanceof RankUser) {
            userListData = new UserListData((RankUser) obj);
        }

        return userListData;
    }

    public Object removeUser(long uid) {
        List<Object> temp = new ArrayList<>(mCurrentList);
        Object obj = null;
        // Rows are removed only on the blacklist tab, where the first row with a matching userId
        // is dropped and loadMoreData is called to fill in. On other tabs this only redraws and
        // returns null.
        if (mCurrentTab == SUBTAB_BLACKLIST) {
            for (Object tmp : mCurrentList) {
                UserListData item = (UserListData) tmp;
                if (item.userId == uid) {
                    obj = tmp;
                    temp.remove(obj);
                    break;
                }
            }
            mCurrentList = temp;
            mTabData.put(mCurrentTab, mCurrentList);
            loadMoreData();
        }
        notifyListChanged();
        updateEmptyState();
        return obj;
    }

    public void addItem(Object object) {
        List<Object> temp = new ArrayList<>(mCurrentList);
        // Duplicates are detected with equals; a new item is added at the end of the current tab's
        // list.
        if (!temp.contains(object)) {
            temp.add(object);
            mCurrentList = temp;
            mTabData.put(mCurrentTab, mCurrentList);
            notifyListChanged();
        }
    }

    public Object getItem(int position) {
        position = toDataPosition(position);
        // Header rows give a negative index and footer rows give an index equal to the size (see
        // toDataPosition), so both return null.
        return position >= 0 && position < mCurrentList.size() ? mCurrentList.get(position) : null;
    }

    private int toDataPosition(int position) {
        // Example: with a header and a records header, adapter position 5 maps to data index 3.
        // Any position past the end is clamped to the list size.
        if (mHeaderView != null) {
            position--;
        }
        if (mRecordsHeaderView != null && mHasRecordsHeader) {
            position--;
        }
        if (position > mCurrentList.size()) {
            return mCurrentList.size();
        }
        return position;
    }

    /**
     * 返回一个指定position的view类型
     */
    @Override
    public int getItemViewType(int position) {
        // Example: with a header, no records header and 10 rows, position 0 is the header, 1 to 10
        // are data, and 11 is the load-more footer if hasMoreData is true, otherwise the height
        // filler.
        int forwardItems = position;

        if (mHeaderView != null) {
            if (position == 0) {
                return VIEW_TYPE_HEADER;
            }
            forwardItems -= 1;
        }

        if (mHasRecordsHeader) {
            if (forwardItems == 0) {
                return VIEW_TYPE_RECORDS_HEADER;
            }
            forwardItems -= 1;
        }

        if (forwardItems == mCurrentList.size()) {
            if (hasMoreData()) {
                return VIEW_TYPE_FOOTER;
            } else if (mFooterHeight > 0 || mFooterMaxHeight > 0) {
                return VIEW_TYPE_FOOTER_HEIGHT;
            }
        }
        return mCurrentTab;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Header, load-more footer and records-header rows use fixed shared views and have nothing
        // to bind per position.
        if (getItemViewType(position) == VIEW_TYPE_HEADER
                || getItemViewType(position) == VIEW_TYPE_FOOTER
                || getItemViewType(position) == VIEW_TYPE_RECORDS_HEADER) {
            return;
        }

        if (getItemViewType(position) == VIEW_TYPE_FOOTER_HEIGHT) {
            if (holder instanceof FooterViewHolder) {
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                View root = footerViewHolder.root;
                ViewGroup.LayoutParams params = root.getLayoutParams();
                // The filler is at least mFooterHeight tall, and taller when notifyListChanged
                // left space to fill down to mFooterMaxHeight.
                params.height = Math.max(mFooterHeight, mFooterHeightRemain);
                root.setLayoutParams(params);
            }
            return;
        }

        final int p = toDataPosition(position);
        if (holder instanceof UserViewHolder) {
            UserViewHolder holder1 = (UserViewHolder) holder;
            if (!(mCurrentList.get(p) instanceof UserListData)) {
                return;
            }
            final UserListData data = (UserListData) mCurrentList.get(p);
            // A letter is shown on the first row, and on any later row whose section character
            // differs from the row above it. After the first row, rows whose character is '#'
            // never show a letter. The row above is cast to UserListData.
            if (showInitials) {
                if (p == 0) {
                    holder1.titleText.setVisibility(View.VISIBLE);
                    holder1.titleText.setText(String.valueOf(AppCommonUtils.getSectionChar(data.userNickname)));
                } else {
                    UserListData lastData = (UserListData) mCurrentList.get(p - 1);
                    char currentChar = AppCommonUtils.getSectionChar(data.userNickname);
                    if (currentChar != '#') {
                        if (currentChar != AppCommonUtils.getSectionChar(lastData.userNickname)) {
                            holder1.titleText.setVisibility(View.VISIBLE);
                            holder1.titleText.setText(String.valueOf(currentChar));
                        } else {
                            holder1.titleText.setVisibility(View.GONE);
                        }
                    } else {
                        holder1.titleText.setVisibility(View.GONE);
                    }
                }
            } else {
                holder1.titleText.setVisibility(View.GONE);
            }
            AvatarLoader.load(holder1.avatar, data.userId, data.avatar, true);
            if (!TextUtils.isEmpty(data.userNickname)) {
                holder1.nameText.setText(data.userNickname);
            } else {
                // Falls back to the numeric user id when there is no nickname.
                holder1.nameText.setText("" + data.userId);
            }
            //绑定签名
            if (!TextUtils.isEmpty(data.signature)) {
                holder1.tipText.setText(data.signature);
                holder1.tipText.setVisibility(View.VISIBLE);
            } else {
                holder1.tipText.setVisibility(View.GONE);
            }
            AccountInfo.LevelInfo levInfo = UserLevelUtils.getLevelInfo(data.level);
            holder1.levelText.setText(String.valueOf("" + data.level));
            holder1.levelText.setBackgroundDrawable(levInfo.levelDrawable);
            // badge is hidden in both branches; only the certification icon can be shown.
            if (data.certificationType > 0) {
                holder1.badge.setVisibility(View.GONE);
                holder1.vipBadge.setVisibility(View.VISIBLE);
                Drawable vipIcon = UserLevelUtils.getCertificationIcon(data.certificationType);
                holder1.vipBadge.setImageDrawable(vipIcon);
            } else {
                holder1.badge.setVisibility(View.GONE);
                holder1.vipBadge.setVisibility(View.GONE);
            }
            //绑定性别
            holder1.genderIcon.setVisibility(View.VISIBLE);
            // Gender 1 and 2 select the two gender drawables; any other value hides the icon.
            if (data.gender == 1) {
                holder1.genderIcon.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(
                        R.drawable.all_man));
            } else if (data.gender == 2) {
                holder1.genderIcon.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(
                        R.drawable.all_women));
            } else {
                holder1.genderIcon.setVisibility(View.GONE);
            }
            switch (mCurrentTab) {
                case SUBTAB_FRIEND:
                case SUBTAB_FANS:
                    //自己不能关注自己
                    if (AccountManager2.getInstance().getUuidAsLong() == data.userId) {
                        holder1.followStateText.setVisibility(View.GONE);
                        holder1.followArea.setOnClickListener(null);
                    } else {
                        holder1.followStateText.setVisibility(View.VISIBLE);
                        // Mutual follow takes precedence over following, and both disable the
                        // button. The click listener is still attached to every row other than the
                        // signed-in user's.
                        if (data.isBothway) {
                            holder1.followArea.setEnabled(false);
                            holder1.followStateText.setText(R.string.follow_both);
                        } else if (data.isFollowing) {
                            holder1.followArea.setEnabled(false);
                            holder1.followStateText.setText(R.string.already_followed);
                            // 在我自己的关注列表里不显示'已关注'
                            if (mCurrentTab == SUBTAB_FRIEND && userId == AccountManager2.getInstance().getUuidAsLong()) {
                                holder1.followStateText.setVisibility(View.GONE);
                            }
                        } else {
                            holder1.followArea.setEnabled(true);
                            holder1.followStateText.setText(R.string.follow);
                        }
                        holder1.followArea.setOnClickListener(new UserItemClickListener(this, data, holder1));
                    }
                    break;
                case SUBTAB_BLACKLIST:
                    holder1.unblockText.setVisibility(View.VISIBLE);
                    // Any tap on the follow area in the blacklist tab goes to BlockClickListener
                    // with this row's data.
                    holder1.followArea.setOnClickListener(new BlockClickListener(this, data));
                    break;
                case SUBTAB_SHIELD:
                    holder1.switchButton.setVisibility(View.VISIBLE);
                    // The switch shows data.isPushable, and PushToggleClickListener handles taps
                    // on the follow area.
                    holder1.switchButton.setChecked(data.isPushable);
                    holder1.followArea.setOnClickListener(new PushToggleClickListener(this, data, holder1));
                    break;
            }
            if (mItemClickListeners[mCurrentTab] != null) {
                // The adapter position captured at bind time, not the data index, is passed to the
                // item listener.
                holder.itemView.setOnClickListener(v -> mItemClickListeners[mCurrentTab].onItemClick(v, position));
            }
            if (mItemLongClickListeners[mCurrentTab] != null) {
                holder.itemView.setOnLongClickListener(v -> mItemLongClickListeners[mCurrentTab].onLongClick(v, position));
            }
        } else if (holder instanceof LiveRecordViewHolder) {
            LiveRecordViewHolder holder1 = (LiveRecordViewHolder) holder;
            if (!(mCurrentList.get(p) instanceof HistoryLive)) {
                return;
            }
            HistoryLive historyLive = (HistoryLive) mCurrentList.get(p);
            // The live cover with its URL suffix is preferred, and the streamer avatar is used
            // when there is no cover.
            if (!TextUtils.isEmpty(historyLive.coverUrl)) {
                AvatarLoader.loadImage(holder1.avatar, historyLive.getCoverUrlWithSuffix(), false);
            } else {
                AvatarLoader.load(holder1.avatar, historyLive.userId, historyLive.avatar, false);
            }
            holder1.nameText.setText(historyLive.nickname);
            holder1.viewerCountText.setText(UserLevelUtils.formatCount((long) historyLive.viewerCount));
            holder1.timeText.setText(UserLevelUtils.formatTime(historyLive.startTime));
            if (!TextUtils.isEmpty(historyLive.liveTitle)) {
                holder1.titleText.setVisibility(View.VISIBLE);
                // The title is built as link text and given a LinkMovementMethod so that links in
                // it respond to taps.
                holder1.titleText.setText(UserLevelUtils.buildLinkText(PersonInformationFragment.class.getSimpleName(), historyLive.liveTitle));
                holder1.titleText.setMovementMethod(new LinkMovementMethod());
            } else {
                holder1.titleText.setVisibility(View.GONE);
            }
            if (mItemClickListeners[mCurrentTab] != null) {
                holder.itemView.setOnClickListener(v -> mItemClickListeners[mCurrentTab].onItemClick(v, position));
            }
            if (mItemLongClickListeners[mCurrentTab] != null) {
                holder.itemView.setOnLongClickListener(v -> mItemLongClickListeners[mCurrentTab].onLongClick(v, position));
            }
        } else if (holder instanceof RankViewHolder) {
            bindRankItem(p, position, (RankViewHolder) holder);
        }
    }

    /**
     * Marks the first three ranking rows with a medal image, a name colour and a ring background,
     * and numbers every row after them. The background and name colour are reset first because
     * recycled holders may still carry medal styling.
     */
    void bindRankItem(int p, int position, RankViewHolder holder) {
        if (!(mCurrentList.get(p) instanceof UserListData)) {
            return;
        }
        final UserListData data = (UserListData) mCurrentList.get(p);
        holder.nameText.setText(data.userNickname);
        String ticketText = String.valueOf(data.mTicketNum);
        // The plural form is chosen from mTicketNum, and the number inside the resulting text is
        // highlighted.
        String votes = ServiceLocator.getApplication().getResources().getQuantityString(R.plurals.contribute_ticket_num, data.mTicketNum, ticketText);
        holder.voteText.setText(AppCommonUtils.highlightKeyword(votes, ticketText, R.color.text_color_e5aa1c));
        AvatarLoader.load(holder.avatar, data.userId, data.avatar, true);
        // Number of header rows in front of the ranking, from 0 to 2.
        int headerOffset = mHeaderView != null ? 1 : 0;
        headerOffset += mHasRecordsHeader ? 1 : 0;
        holder.avatarBg.setBackgroundResource(0);
        holder.nameText.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_90));
        // Example with no headers: positions 0, 1 and 2 get medals 1, 2 and 3, and position 3
        // shows "4".
        if(position > headerOffset + 2){
            holder.rankNumText.setVisibility(View.VISIBLE);
            // The number shown is the 1-based rank, counted from the adapter position minus the
            // header rows.
            holder.rankNumText.setText(String.valueOf(position - headerOffset + 1));
            holder.rankImage.setVisibility(View.GONE);
        }else{
            Resources resource = holder.nameText.getContext().getResources();
            holder.rankNumText.setVisibility(View.GONE);
            holder.rankImage.setVisibility(View.VISIBLE);
            if (position == headerOffset) {
                holder.rankImage.setImageResource(R.drawable.paihang_icon_xing_1);
                holder.nameText.setTextColor(resource.getColor(R.color.color_ff4444));
                holder.avatarBg.setBackgroundResource(R.drawable.round_rank1);
            } else if (position == headerOffset + 1) {
                holder.rankImage.setImageResource(R.drawable.paihang_icon_xing_2);
                holder.nameText.setTextColor(resource.getColor(R.color.color_3b88d0));
                holder.avatarBg.setBackgroundResource(R.drawable.round_rank2);
            } else if (position == headerOffset + 2) {
                holder.rankImage.setImageResource(R.drawable.paihang_icon_xing_3);
                holder.nameText.setTextColor(resource.getColor(R.color.color_59ac3d));
                holder.avatarBg.setBackgroundResource(R.drawable.round_rank3);
            }
        }
        AccountInfo.LevelInfo levInfo = UserLevelUtils.getLevelInfo(data.level);
        holder.levelText.setText(String.valueOf(data.level));
        holder.levelText.setBackgroundDrawable(levInfo.levelDrawable);
        if (data.certificationType > 0) {
            holder.badge.setVisibility(View.GONE);
            holder.vipBadge.setVisibility(View.VISIBLE);
            Drawable vipIcon = UserLevelUtils.getCertificationIcon(data.certificationType);
            holder.vipBadge.setImageDrawable(vipIcon);
        } else {
            holder.badge.setVisibility(View.GONE);
            holder.vipBadge.setVisibility(View.GONE);
        }
        //绑定性别
        holder.genderIcon.setVisibility(View.VISIBLE);
        if (data.gender == 1) {
            holder.genderIcon.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(
                    R.drawable.all_man));
        } else if (data.gender == 2) {
            holder.genderIcon.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(
                    R.drawable.all_women));
        } else {
            holder.genderIcon.setVisibility(View.GONE);
        }

        //自己不能关注自己
        if (AccountManager2.getInstance().getUuidAsLong() == data.userId) {
            holder.followStateText.setVisibility(View.GONE);
            holder.followArea.setVisibility(View.GONE);
        } else {
            holder.followArea.setVisibility(View.VISIBLE);
            holder.followStateText.setVisibility(View.VISIBLE);
            if (data.isBothway) {
                holder.followArea.setEnabled(false);
                holder.followStateText.setText(R.string.follow_both);
            } else if (data.isFollowing) {
                holder.followArea.setEnabled(false);
                holder.followStateText.setText(R.string.already_followed);
            } else {
                holder.followArea.setEnabled(true);
                holder.followStateText.setText(R.string.follow);
            }
            holder.followArea.setOnClickListener(new UserItemActionListener(this, data, holder));
        }

        if (mItemClickListeners[mCurrentTab] != null) {
            holder.itemView.setOnClickListener(v -> mItemClickListeners[mCurrentTab].onItemClick(v, position));
        }
        if (mItemLongClickListeners[mCurrentTab] != null) {
            holder.itemView.setOnLongClickListener(v -> mItemLongClickListeners[mCurrentTab].onLongClick(v, position));
        }
    }

    /**
     * 关注/取关等
     */
    public void onFollowClick(UserListData userItem, TextView followStateTv) {
        // Does nothing after onDetach has cleared activity.
        if (activity == null) {
            return;
        }
        // If the user is not followed and not mutual, following happens right away; otherwise the
        // user is asked to confirm before unfollowing.
        if (!userItem.isFollowing && !userItem.isBothway) {//未关注,执行关注事件
            followUser(userItem, followStateTv);
        } else {//取关
            if (mUnfollowDialog == null) {
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(activity);
                builder.setMessage(R.string.unfollow_dialog_title);
                builder.setPositiveButton(R.string.continue_follow, new DialogDismissListener(this));
                builder.setPositiveButtonColor(activity.getResources().getColor(R.color.text_color_orange));
                // setDismissOnClick(false) leaves closing the dialog to DialogDismissListener and
                // DialogConfirmListener.
                mUnfollowDialog = builder.setDismissOnClick(false)
                        .setCancelable(true)
                        .create();
            }
            if (mUnfollowDialog != null) {
                // The negative button is rebound on every call, so confirming unfollows the row
                // that was tapped last, not the one that created the dialog.
                mUnfollowDialog.setButton(Dialog.BUTTON_NEGATIVE, activity.getResources().getString(R.string.cancel_follow),
                        new DialogConfirmListener(this, userItem, followStateTv));
            }
            if (mUnfollowDialog != null && !mUnfollowDialog.isShowing()) {
                mUnfollowDialog.show();
            }
        }
    }

    /**
     * 关注/取关事件
     */
    final void followUser(UserListData item, TextView followStateTv) {
        // The follow state before the request is captured so that FollowResultSubscriber can tell
        // which action was attempted. activity must be non-null for the bindUntilEvent call below.
        final boolean isFollowing = item.isFollowing;
        Observable.just(item).observeOn(Schedulers.io()).flatMap(userItem -> {
            if (!userItem.isFollowing) {
                // Runs on the IO scheduler. A follow result of 1 marks the relation as mutual; any
                // result of 0 or more counts as success, flips isFollowing and stores the relation
                // locally; a negative result reports false.
                int result = RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), userItem.userId);
                userItem.isBothway = result == 1;
                if (result >= 0) {
                    userItem.isFollowing = !isFollowing;
                    RelationAdapter.getInstance().saveRelation(userItem.toRelation());
                    return Observable.just(true);
                } else {
                    return Observable.just(false);
                }
            } else {
                // On a successful unfollow, the flag is flipped, the local relation is deleted and
                // the mutual flag is cleared; the boolean result is passed on as it is.
                boolean result = RelationManager.unfollow(AccountManager2.getInstance().getUuidAsLong(), userItem.userId);
                if (result) {
                    userItem.isFollowing = !isFollowing;
                    RelationAdapter.getInstance().deleteRelation(userItem.userId);
                    userItem.isBothway = false;
                }
                return Observable.just(result);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new FollowResultSubscriber(this, item, isFollowing));
    }

    public void setItemClickListener(int tab, ItemClickListener itemClickListener) {
        // A tab index outside 0 to 5 is replaced by the current tab, so the array is never indexed
        // out of range.
        if (tab >= TAB_COUNT || tab < 0) {
            tab = mCurrentTab;
        }
        mItemClickListeners[tab] = itemClickListener;
    }

    /**
     * 设置当前tab的item点击监听器
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        setItemClickListener(mCurrentTab, itemClickListener);
    }

    /**
     * 设置数据改变监听器
     */
    public void setDataChangeListener(DataChangeListener dataChangeListener) {
        mDataChangeListener = dataChangeListener;
    }


    public void loadUsers(long userId, int cnt, int offset) {
        // The tab is captured now so the task's results belong to the tab that asked for them.
        // While a load is in progress the call is dropped, not queued. The userId parameter, not
        // the field, is sent.
        final int tab = mCurrentTab;
        if (!isLoading) {
            AsyncTaskUtils.executeSerial(new UserListLoadTask(this, tab, userId, offset, cnt));
        }
    }

    final void updateEmptyState() {
        // Both states need an empty list and either no header or a positive mTopOffset. proc shows
        // the spinner while loading, and empty shows the message once loading has finished.
        boolean proc = isLoading && mCurrentList.size() == 0 && (mHeaderView == null || mTopOffset > 0);
        boolean empty = !isLoading && mCurrentList.size() == 0 && (mHeaderView == null || mTopOffset > 0);
        if (mContentView != null && showEmptyState) {
            final View loadingView = mContentView.findViewById(R.id.loading);
            final TextView emptyText = (TextView) mContentView.findViewById(R.id.empty);
            if (loadingView != null) {
                if (proc) {
                    loadingView.setPadding(0, mTopOffset + mTopPadding, 0, 0);
                    loadingView.setVisibility(View.VISIBLE);
                } else {
                    loadingView.setVisibility(View.INVISIBLE);
                }
            }
            if (emptyText != null) {
                if (empty) {
                    emptyText.setPadding(0, mTopOffset + mTopPadding, 0, 0);
                    emptyText.setVisibility(View.VISIBLE);
                    // The empty message depends on the tab and, for the friend, fans, vote and
                    // history tabs, on whether the target user is the signed-in account.
                    if (mCurrentTab == SUBTAB_BLACKLIST) {
                        emptyText.setText(R.string.empty_block_tips);
                    } else if (mCurrentTab == SUBTAB_FRIEND) {
                        if (userId == AccountManager2.getInstance().getUuidAsLong()) {
                            emptyText.setText(R.string.empty_follow_my_tips);
                        } else {
                            emptyText.setText(R.string.empty_follow_tips);
                        }
                    } else if (mCurrentTab == SUBTAB_FANS) {
                        if (userId == AccountManager2.getInstance().getUuidAsLong()) {
                            emptyText.setText(R.string.empty_fans_my_tips);
                        } else {
                            emptyText.setText(R.string.empty_fans_tips);
                        }
                    } else if (mCurrentTab == SUBTAB_VOTE) {
                        if (userId == AccountManager2.getInstance().getUuidAsLong()) {
                            emptyText.setText(R.string.empty_ticket_tips);
                        } else {
                            emptyText.setText(R.string.empty_other_tips);
                        }
                    } else if (mCurrentTab == SUBTAB_HISTORY) {
                        if (userId == AccountManager2.getInstance().getUuidAsLong()) {
                            emptyText.setText(R.string.empty_feeds_tips);
                        } else {
                            emptyText.setText(R.string.empty_other_tips);
                        }
                    } else {
                        emptyText.setText(R.string.empty_tips);
                    }
                } else {
                    emptyText.setVisibility(View.INVISIBLE);
                }
            }
        }
    }


    /**
     * 得到ListView内容的高度
     */
    public int getContentHeight() {
        // Returns 0 after onDetach, which makes the filler footer as tall as mFooterMaxHeight.
        if (activity == null) {
            return 0;
        }

        // Estimates the height as the row count times the search_item_height dimension. Example: 8
        // rows at 60 px gives 480.
        return (int) (mCurrentList.size() * activity.getResources().getDimension(R.dimen.search_item_height));
    }

    public void onDetach() {
        // Only clears activity; isDetached, which postViewAction checks, is a separate flag.
        activity = null;
    }

    public void notifyListChanged() {
        // Example: with a maximum of 1000 and 6 rows of 100 px, the remainder is 400. With 12 rows
        // the remainder would be negative, so it is clamped to 0. The full notifyDataSetChanged
        // that follows redraws every row.
        if (mFooterMaxHeight > 0) {
            mFooterHeightRemain = mFooterMaxHeight - getContentHeight();
            if (mFooterHeightRemain < 0) {
                mFooterHeightRemain = 0;
            }
            MyLog.i("Meg1234 mFooterHeightRemain=" + mFooterHeightRemain + " mFooterHeightMax=" + mFooterMaxHeight);
        } else {
            mFooterHeightRemain = 0;
        }
        notifyDataSetChanged();
    }

    /**
     * Called from refreshList when cached data is redisplayed without a load.
     */
    public interface DataChangeListener {
        void onDataChanged();
    }

    /**
     * Holder for the shared header, footer and records-header views and for user_list_cell rows.
     * For the shared views the child lookups are skipped and the fields stay null, which is safe
     * only because onBindViewHolder returns early for those view types.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {

        BaseImageView avatar;
        TextView nameText;
        TextView tipText;
        TextView levelText;
        View followArea;
        TextView followStateText;
        ImageView badge;
        ImageView vipBadge;
        ImageView genderIcon;
        TextView unblockText;
        SwitchButton switchButton;
        TextView titleText;

        UserViewHolder(View itemView) {
            super(itemView);
            if (mHeaderView == itemView ||
                    mFooterView == itemView ||
                    mRecordsHeaderView == itemView) {
                return;
            }
            avatar = (BaseImageView) itemView.findViewById(R.id.user_list_avatar);
            nameText = (TextView) itemView.findViewById(R.id.txt_username);
            tipText = (TextView) itemView.findViewById(R.id.txt_tip);
            levelText = (TextView) itemView.findViewById(R.id.level_tv);
            followArea = itemView.findViewById(R.id.btn_area);
            followStateText = (TextView) itemView.findViewById(R.id.tv_follow_state);
            badge = (ImageView) itemView.findViewById(R.id.img_badge);
            vipBadge = (ImageView) itemView.findViewById(R.id.img_badge_vip);
            genderIcon = (ImageView) itemView.findViewById(R.id.img_gender);
            switchButton = (SwitchButton) itemView.findViewById(R.id.switch_btn);
            unblockText = (TextView) itemView.findViewById(R.id.unblock);
            titleText = (TextView) itemView.findViewById(R.id.title);
        }
    }

    /**
     * Holder for user_live_records_cell rows, built for the history tab's view type.
     */
    class LiveRecordViewHolder extends RecyclerView.ViewHolder {

        BaseImageView avatar;
        TextView nameText;
        TextView viewerCountText;
        TextView timeText;
        ImageView badge;
        TextView titleText;

        LiveRecordViewHolder(View itemView) {
            super(itemView);
            if (mHeaderView == itemView ||
                    mFooterView == itemView ||
                    mRecordsHeaderView == itemView) {
                return;
            }
            avatar = (BaseImageView) itemView.findViewById(R.id.item_avatar);
            nameText = (TextView) itemView.findViewById(R.id.txt_username);
            timeText = (TextView) itemView.findViewById(R.id.time_stamp_tv);
            viewerCountText = (TextView) itemView.findViewById(R.id.viewer_count_tv);
            badge = (ImageView) itemView.findViewById(R.id.img_badge);
            titleText = (TextView) itemView.findViewById(R.id.live_title);
        }
    }

    /**
     * Wraps the height filler. root is the view whose height onBindViewHolder sets.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {

        View root;

        FooterViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
        }
    }

    /**
     * Static holder for vote_rank_list_item rows, filled in by bindRankItem.
     */
    public static class RankViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView voteText;
        TextView levelText;
        public ImageView rankImage;
        public TextView rankNumText;
        public RelativeLayout rootLayout;
        public BaseImageView avatar;
        public FrameLayout avatarBg;
        public ImageView badge;
        public ImageView vipBadge;
        ImageView genderIcon;

        View followArea;
        public TextView followStateText;

        public RankViewHolder(View view) {
            super(view);
            rootLayout = (RelativeLayout) view.findViewById(R.id.rankingRootLayout);
            avatar = (BaseImageView) view.findViewById(R.id.rank_avatar);
            avatarBg = (FrameLayout) view.findViewById(R.id.rank_avatar_bg);
            rankImage = (ImageView) view.findViewById(R.id.rankImg);
            nameText = (TextView) view.findViewById(R.id.txt_username);
            voteText = (TextView) view.findViewById(R.id.voteTv);
            rankNumText = (TextView) view.findViewById(R.id.rankNum);
            followArea = view.findViewById(R.id.btn_area);
            followStateText = (TextView) view.findViewById(R.id.tv_follow_state);
            badge = (ImageView) view.findViewById(R.id.img_badge);
            vipBadge = (ImageView) view.findViewById(R.id.img_badge_vip);
            genderIcon = (ImageView) view.findViewById(R.id.img_gender);
            levelText = (TextView) view.findViewById(R.id.level_tv);
        }
    }
}
