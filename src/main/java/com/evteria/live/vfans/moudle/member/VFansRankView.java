/*
 * Shows one page of a fan or group ranking for a given zuid and date type, plus a bar with the
 * current user's own standing. A MemberListPresenter does the loading and returns pages through
 * setRankPage. setRankPage fills a RankListAdapter, replacing rows for the first page and
 * appending them after that, and records whether more pages exist. refresh resets the presenter
 * and both paging flags before loading again, and loadRankData makes no request once hasMore is
 * false. isGroupRank is read both when loading and when filling the own-rank bar, and it chooses
 * between group and member texts and level icons.
 */
package com.evteria.live.vfans.moudle.member;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.main.R;
import com.evteria.live.proto.VFansComm.RankDateType;
import com.evteria.live.rank.RankListAdapter;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;
import com.evteria.live.vfans.moudle.member.management.MemberListPresenter;
import com.evteria.live.vfans.moudle.vfaninfo.util.VfansInfoUtils;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class VFansRankView extends RelativeLayout implements VFansRankDataView {
    static final String TAG = "VFansRankView";
    private MemberListPresenter presenter;
    RecyclerView recyclerView;
    BaseImageView rankAvatar;
    TextView usernameView;
    TextView displayText;
    TextView rankNumView;
    TextView levelNameView;
    TextView gapValueView;
    RelativeLayout rankingRootLayout;
    RankListAdapter adapter;

    /**
     * total for the total date type and current for every other type; passed to the adapter.
     */
    private String rankType = "current";
    private int dateType;//排行版类型
    private long zuid;//用户zuid
    private boolean isGroupRank;
    /**
     * Taken from each loaded page; once false, loadRankData stops asking the presenter until
     * refresh sets it back.
     */
    private boolean hasMore = true; // 是否还有更多的后续的用户
    /**
     * Stays true until a non-empty page arrives; decides between replacing and appending rows.
     */
    private boolean firstPage = true;

    /**
     * Only this constructor runs init; the AttributeSet constructors leave the child views,
     * adapter and presenter unset.
     */
    public VFansRankView(Context context, int dataType,long zuid) {
        super(context);
        this.dateType = dataType;
        this.zuid = zuid;

        init();
    }

    public VFansRankView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VFansRankView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setIsGroupRank(boolean isGroupRank) {
        this.isGroupRank = isGroupRank;
    }

    private void init() {
        inflate(getContext(), R.layout.vfans_rank_view, this);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        rankAvatar = (BaseImageView) findViewById(R.id.rank_avatar);
        usernameView = (TextView) findViewById(R.id.txt_username);
        displayText = (TextView) findViewById(R.id.display_tv);
        rankNumView = (TextView) findViewById(R.id.rankNum);
        levelNameView = (TextView) findViewById(R.id.level_name);
        gapValueView = (TextView) findViewById(R.id.gap_value);
        rankingRootLayout = (RelativeLayout) findViewById(R.id.rankingRootLayout);

        // Yesterday and week both map to current; only the total type gives total.
        rankType = dateType == RankDateType.TOTAL_TYPE.getValue() ? "total" : "current";
        // The context must be a BaseActivity, since it is cast here and again in bindLifecycle.
        adapter = new RankListAdapter((BaseActivity) getContext(), rankType, false);
        adapter.setItemCallback(new VFansRankItemClickListener(this));
        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new VFansRankScrollListener(this));

        // The presenter gets this view as its callback, so it is created after the adapter that
        // setRankPage fills.
        presenter = new MemberListPresenter(this,zuid,RankDateType.fromValue(dateType));
    }

    /**
     * Fills the own-rank bar; a null rank returns early and leaves the bar and the footer as they
     * were.
     */
    private void updateRankInfo(RankFansData ownRank) {
        if (ownRank == null) {
            return;
        }
        adapter.setShowFooter(true);
        rankingRootLayout.setVisibility(VISIBLE);

        // 距离上一名的
        String unit = String.valueOf(ownRank.getCatchUpExp());
        SpannableString spanString;
        String exText;
        if(isGroupRank) {
            spanString = new SpannableString(ownRank.getCatchUpExp() + getContext().getResources().getString(R.string.meili_value));
            // The group ranking shows the charm label and exp joined by a colon, and the group
            // level icon with no text. It shows the group name only when that name is not empty;
            // otherwise the name text is left as it was.
            exText = ServiceLocator.getApplication().getResources().getString(R.string.meili_value) + ":" + ownRank.getExp();
            //群等级
            levelNameView.setBackgroundResource(VfansInfoUtils.getLevelIcon(ownRank.getLevel()));
            levelNameView.setText("");
            if(!TextUtils.isEmpty(ownRank.getGroupName())) {
                usernameView.setText(ownRank.getGroupName());
            }
        }else {
            // The member ranking formats exp into the friendliness string and shows the member
            // level icon, where vipType > 0 selects the VIP variant. It also shows the medal name
            // and the user's own nickname.
            spanString = new SpannableString(ownRank.getCatchUpExp() + getContext().getResources().getString(R.string.vfans_friendliness));
            exText = String.format(ServiceLocator.getApplication().getResources().getString(R.string.vfans_friendliness_value), ownRank.getExp());
            //群员等级
            levelNameView.setBackgroundResource(VfansInfoUtils.getMemberLevelIcon(ownRank.getLevel(),ownRank.getVipType() > 0));
            levelNameView.setText(ownRank.getMedalName());
            usernameView.setText(MyUserInfoManager.getInstance().getNickname());
        }
        // unit holds only the catch-up number, and its length marks how many leading characters
        // are enlarged 1.5 times and coloured. For a catch-up of 120, unit is "120" of length 3,
        // so characters 0 to 2 are styled and the label after them stays plain.
        int unitLength = unit.length();
        spanString.setSpan(new RelativeSizeSpan(1.5f), 0, unitLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_ff2966)), 0, unitLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        gapValueView.setText(spanString);

        displayText.setText(exText);
        rankNumView.setText(String.valueOf(ownRank.getRankNum()));
        // The avatar is always the logged-in account's, in both group and member ranking.
        AvatarLoader.loadAvatar(rankAvatar, AccountManager2.getInstance().getUuidAsLong(), MyUserInfoManager.getInstance().getAvatarId(), true);
    }

    /**
     * Resets the presenter and treats the next result as the first page. hasMore is reset
     * here, so a refresh loads again even after the last page.
     */
    public void refresh() {
        presenter.reset();
        firstPage = true;
        hasMore = true;
        loadRankData();
    }

    /**
     * Requests the next page for group or member ranking according to isGroupRank; when no more
     * pages exist it only logs.
     */
    final void loadRankData() {
        if (hasMore) {
            presenter.loadMembers(isGroupRank);
        } else {
            Logger.logVerboseTagged(TAG, "loadRankData  NOT has More");
        }
    }

    /**
     * Ties presenter subscriptions to the host activity's lifecycle through its bindUntilEvent.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return ((BaseActivity) getContext()).bindUntilEvent();
    }

    @Override
    public void setRankPage(MemberRankPage mRankPage) {
        // hasMore is updated even for an empty page, so an empty result can end paging.
        hasMore = mRankPage.getHasMore();
        List<RankFansData> rankList = mRankPage.getFansList();
        // A null or empty list shows the empty tip and leaves firstPage unchanged, so the next
        // non-empty page still replaces the rows.
        if (rankList == null || rankList.isEmpty()) {
            adapter.setEmptyTips(getContext().getResources().getString(R.string.empty_tips));
        } else {
            if (!firstPage) {
                adapter.appendUsers(rankList);
            } else {
                adapter.setUsers(rankList);
                // The own-rank bar is filled only when the first row is not the current user; when
                // the logged-in user ranks first, the bar is not updated.
                if (rankList.get(0).userId != AccountManager2.getInstance().getUuidAsLong()) {
                    updateRankInfo(mRankPage.getOwnRank());
                }
            }
            firstPage = false;
        }

    }

    @Override
    public void showEmpty() {
        adapter.setEmptyTips(getContext().getResources().getString(R.string.empty_tips));
    }
}
