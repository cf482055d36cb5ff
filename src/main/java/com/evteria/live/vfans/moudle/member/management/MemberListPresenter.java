/*
 * Pages through a ranking for one group and rank date type, either member rankings or group
 * rankings, and hands each page to a MemberRankView. loadMembers runs the repository call on an io
 * thread, records the returned cursor and has-more flag, and delivers a MemberRankPage through
 * LoadMemberObserver on the main thread. The loading flag, cleared by that observer, keeps one
 * request in flight at a time, and reset restarts paging from the first page.
 */
package com.evteria.live.vfans.moudle.member.management;

import com.common.mvp.PresenterLifecycle;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.repository.VFansRepository;
import com.mi.live.data.repository.model.MemberRankType;
import com.evteria.live.proto.VFans.GroupRankListRsp;
import com.evteria.live.proto.VFans.MemberListRsp;
import com.evteria.live.proto.VFansComm.RankDateType;
import com.evteria.live.vfans.moudle.member.MemberRankPage;
import com.evteria.live.vfans.moudle.member.MemberRankView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MemberListPresenter implements PresenterLifecycle {
    /**
     * Start offset for the next request, taken from the server's reply rather than counted here,
     * so successive calls fetch consecutive pages of pageSize (10) entries.
     */
    private int nextStart = 0;
    private boolean hasMore = true;
    private int pageSize = 10;

    private VFansRepository repository;

    MemberRankView view;

    private long groupId;
    private RankDateType rankDateType;

    /**
     * Set by loadMembers before subscribing and cleared only by LoadMemberObserver in this
     * package, which is why it is not private.
     */
    boolean loading;

    public MemberListPresenter(MemberRankView view, long groupId, RankDateType rankDateType) {
        this.view = view;
        this.repository = new VFansRepository();
        this.groupId = groupId;
        this.rankDateType = rankDateType;
    }

    /**
     * Without this, a list that reached its end keeps hasMore false and every later loadMembers
     * returns at once.
     */
    public void reset() {
        nextStart = 0;
        loading = false;
        hasMore = true;
    }

    /**
     * Does nothing while a request is in flight or after the server has reported no more pages.
     * isGroupRank picks the request: false asks for this group's member list for the current user
     * with ORDER_BY_EXP, and true asks for the group rank list for the account's uuid.
     */
    public void loadMembers(boolean isGroupRank) {
        if (loading) {
            return;
        }
        if (!hasMore) {
            return;
        }
        loading = true;
        Observable.create((ObservableEmitter<MemberRankPage> emitter) -> {
            if (!isGroupRank) {
                MemberListRsp memberListRsp = repository.getMemberListRsp(groupId, MyUserInfoManager.getInstance().getUid(), nextStart, pageSize, MemberRankType.ORDER_BY_EXP, rankDateType);
                if (null != memberListRsp) {
                    // The cursor and has-more flag are written on the io thread before the page is
                    // emitted. A null response leaves both alone and errors, so the next call
                    // retries the same page.
                    nextStart = memberListRsp.getNextStart();
                    hasMore = memberListRsp.getHasMore();
                    emitter.onNext(new MemberRankPage(memberListRsp));
                    emitter.onComplete();
                } else {
                    emitter.onError(new Throwable("getMemberListRsp is null "));
                }
            } else {
                GroupRankListRsp rankListRsp = repository.getGroupRankList(AccountManager2.getInstance().getUuidAsLong(), rankDateType, nextStart, pageSize);
                if (null != rankListRsp) {
                    nextStart = rankListRsp.getNextStart();
                    hasMore = rankListRsp.getHasMore();
                    emitter.onNext(new MemberRankPage(rankListRsp));
                    emitter.onComplete();
                } else {
                    emitter.onError(new Throwable("getGroupRankList is null "));
                }
            }
        }).subscribeOn(Schedulers.io())
                .compose(view.bindLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadMemberObserver(this));
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

}
