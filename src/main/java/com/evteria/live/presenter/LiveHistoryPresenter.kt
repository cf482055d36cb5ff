/*
 * Loads a paged history list from RelationManager for ILiveHisView, either replacing the list
 * (refreshData) or appending to it (loadMore). Both paths use getDataFromServer, which fetches on
 * the io scheduler and returns to the main thread. It stores the next offset and hasMore, then
 * maps each status kept by NotFollowingFilter into a LiveHistoryModel. One subscription field
 * marks a refresh or load-more as in flight, so those two never overlap. The presenter registers
 * with EventBus in onStart and unregisters in onDestroy3.
 */
package com.evteria.live.presenter

import com.common.log.Logger
import com.common.mvp.BasePresenter
import com.mi.live.data.event2.NotifyInfo
import com.common.mvp.PresenterEvent
import com.evteria.live.contract.ILiveHisContract.Companion.ILiveHisView
import com.evteria.live.data.LiveHistoryModel
import com.evteria.live.proto.LiveHistory.FollowingStatus
import com.evteria.live.proto.LiveHistory.GetFollowingStatusRsp
import com.evteria.live.relation.RelationManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveHistoryPresenter(private val liveHisView: ILiveHisView) : BasePresenter() {
    /**
     * Holds the latest refresh or load-more stream, and isLoadingAsync reads its disposal state.
     * unFollowUser does not store its stream here.
     */
    private var subscription: Disposable? = null
    var hasMore: Boolean = true
    val idSet: MutableSet<Long> = mutableSetOf()
    /**
     * Paging cursor sent to getFollowingStatus. It is reset to 0 on refresh and replaced by
     * rsp.nextOffset after each successful response.
     */
    var offset: Int = 0


    fun resolveTag() = "LiveHistoryPresenter"

    fun getPresenter(): ILiveHisView = liveHisView

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps repeated onStart calls from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy3() {
        super.onDestroy3()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NotifyInfo) {
        if (event.kind == 2) {
            // 事件类型为 2 时刷新列表
            refreshData()
        }
    }

    fun refreshData() {
        // While a load is running, the refresh is dropped and the view's refresh indicator is
        // hidden at once.
        if (isLoadingAsync) {
            liveHisView.showRefresh(false)
            return
        }

        Logger.logWarnTagged(tag, "refreshData")
        // The cursor, hasMore and idSet are reset before subscribing, because the callable reads
        // offset only when it runs on the io thread.
        offset = 0
        hasMore = true

        idSet.clear()

        subscription = getDataFromServer().subscribe(
                HistoryLoadConsumer(this),
                HistoryLoadErrorConsumer(this),
                ResetLoadingAction(this))
    }

    fun loadMore() {
        // Returning early here keeps the same offset from being fetched twice, since offset only
        // advances after a response.
        if (isLoadingAsync) {
            return
        }
        Logger.logWarnTagged(tag, "loadMore")
        if (!hasMore) {
            Logger.logWarnTagged(tag, "stop loadMore because there's no more data.")
            return
        }

        subscription = getDataFromServer()
                .subscribe(HistoryAppendConsumer(this), HistoryErrorConsumer(this))
    }

    /**
     * This is true from subscribe until the stream ends or is disposed, because RxJava's lambda
     * observer disposes itself on terminal events.
     */
    val isLoadingAsync: Boolean
        get() = subscription != null && !subscription!!.isDisposed

    fun unFollowUser(targetId: Long) {
        // FollowingCheckCallable runs off the main thread, and its Boolean reaches
        // UnFollowResultConsumer on the main thread unless the presenter is destroyed first.
        Observable.fromCallable(FollowingCheckCallable(targetId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent<Boolean>(PresenterEvent.DESTROY))
                .subscribe(UnFollowResultConsumer(this), RefreshErrorConsumer(this))
    }

    private fun getDataFromServer(): Observable<List<LiveHistoryModel>?> {
        return Observable.fromCallable { RelationManager.getFollowingStatus(offset) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent<GetFollowingStatusRsp>(PresenterEvent.DESTROY))
                .map { rsp ->
                    if (rsp.retCode != null && rsp.retCode == 0) {
                        // Paging state changes only when retCode is exactly 0. Otherwise offset
                        // and hasMore keep their old values.
                        hasMore = rsp.hasMore
                        offset = rsp.nextOffset
                        // For example, five statuses of which NotFollowingFilter drops two yield
                        // three models, each passed through AddTargetIdAction before mapping.
                        rsp.statusList.asSequence()
                                .filter(NotFollowingFilter(this))
                                .onEach(AddTargetIdAction(this))
                                .map(HistoryModelMapper(this))
                                .toList()
                    } else {
                        Logger.logVerboseTagged(tag, "getLiveHistoryStatus return code=${rsp.retCode}")
                        null
                    }
                }
    }

    fun toFollowingModel(status: FollowingStatus): LiveHistoryModel = pb2model(status)

    /**
     * Twelve FollowingStatus fields feed the constructor by position, so reordering its parameters
     * could swap values of matching types without a compile error.
     */
    private fun pb2model(status: FollowingStatus): LiveHistoryModel {
        return LiveHistoryModel(
                status.targetId,
                status.liveStatus,
                status.anchorTag,
                status.avatar,
                status.nickname,
                status.sign,
                status.lastLiveTime,
                status.gender,
                status.source,
                status.schema,
                status.thirdUid,
                status.isSpec)
    }
}
