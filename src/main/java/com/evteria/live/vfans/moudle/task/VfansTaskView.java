/*
 * Shows the fan group task list and builds it lazily on the first onShow. It registers with
 * EventBus, reads join status and group detail from vfansCallBack, inflates the list, creates a
 * TaskRecyclerAdapter and a VfansTaskPresenter, then starts a load. The presenter reports back
 * through the TaskCallback methods, which update the adapter. A flagged BooleanIntEvent marks a
 * refresh as pending and runs it at once while resumed; onShow sets resumed and runs any pending
 * refresh, and hasPendingUpdate clears resumed.
 */
package com.evteria.live.vfans.moudle.task;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import butterknife.ButterKnife;

import com.common.log.MyLog;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.model.GroupDetailModel;
import com.mi.live.data.repository.model.GroupJobInfoModel;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.vfans.IVfansView;
import com.evteria.live.vfans.VfansCallback;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;
import com.evteria.live.statistics.event.params.TrackParams;
import com.xiaomi.businesslib.statistic.TrackController;
import com.evteria.live.vfans.moudle.task.presenter.VfansTaskPresenter;

import io.reactivex.ObservableTransformer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 粉丝团任务视图
 */
public class VfansTaskView extends IVfansView implements TaskCallback {

    protected Context context;

    /**
     * Non-null once initContent has run; it keeps the content from being built twice.
     */
    protected View contentView;

    protected boolean joinedVfans;

    protected GroupDetailModel groupDetail;

    protected VfansTaskPresenter taskPresenter;

    private RecyclerView recyclerView;
    TaskRecyclerAdapter taskAdapter;

    /**
     * Set by a flagged BooleanIntEvent and cleared when onShow runs the deferred refresh.
     */
    private boolean pendingRefresh;
    /**
     * True between onShow and the next hasPendingUpdate call; decides whether an event refreshes
     * at once.
     */
    private boolean resumed = false;

    public VfansTaskView(Context context, AttributeSet attrs) {
        // Passes no callback, so setIVfansCallBack must run before onShow, since initContent reads
        // vfansCallBack.
        super(context, attrs, null);
        this.context = context;
    }

    public VfansTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, null);
        this.context = context;
    }

    public VfansTaskView(Context context, VfansCallback callback) {
        super(context, callback);
        this.context = context;
    }

    private void initContent() {
        if (contentView == null) {
            // EventBus rejects registering the same subscriber twice, so registration is checked
            // first.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            joinedVfans = vfansCallBack.isJoinedVfans();

            groupDetail = vfansCallBack.getGroupDetail();
            // With this view as root, inflate attaches the layout and returns this view, so
            // contentView is this view itself.
            contentView = inflate(context, R.layout.vfans_task, this);
            ButterKnife.bind(this);

            recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new SpecialLinearLayoutManager(context));
            if (groupDetail != null) {
                MyLog.w("VfansTaskView", "mvfansCallBack zuid = "
                        + vfansCallBack.getZuid() + " myuid = " + MyUserInfoManager.getInstance().getUid());
                // The first flag is true when the anchor's zuid equals the current user's uid.
                taskAdapter = new TaskRecyclerAdapter(vfansCallBack.getZuid() == MyUserInfoManager.getInstance().getUid(),
                        groupDetail.getVipLevel(), groupDetail.getTodayExp());
            } else {
                MyLog.w("VfansTaskView", "mGroupDetail is null");
                taskAdapter = new TaskRecyclerAdapter();
            }
            taskAdapter.setOnTaskClickCallback(new TaskViewCallback(this));
            recyclerView.setAdapter(taskAdapter);

            // Created with this view as its TaskCallback; refreshTasks then calls its onStart to
            // load the tasks.
            taskPresenter = new VfansTaskPresenter(this, vfansCallBack.getZuid());
            refreshTasks();
        }
    }

    /**
     * Sends the ReceiveFansTuanTask event with room id, anchor id, task id, task name and the live
     * type converted for tracking.
     */
    final void trackReceiveTask(int taskId, String name, int reward, String taskTypeName) {
        TrackController.INSTANCE.trackCustom("ReceiveFansTuanTask",
                new TrackParams().put("room_id", vfansCallBack.getRoomId())
                        .put("anchor_id","" + vfansCallBack.getZuid())
                        .put("task_id","" + taskId)
                        .put("task_name", "" + name)
                        .put("live_type", RoomBaseDataModel.getLiveTypeForTrack(vfansCallBack.getLiveType()))
        );
    }

    @Override
    public boolean hasPendingUpdate() {
        // Always answers false and clears resumed, so later flagged events only mark
        // pendingRefresh until the next onShow.
        resumed = false;
        return false;
    }

    public boolean onShow() {
        initContent();
        if (!pendingRefresh) {
        } else {
            // Runs a refresh that was deferred while the view was not resumed.
            if (contentView != null) {
                refreshTasks();
                pendingRefresh = false;
            }
        }
        resumed = true;
        return false;
    }

    @Override
    public boolean onBackPressedConsumed() {
        return false;
    }

    public void onPause() {
        if (taskPresenter != null) {
            taskPresenter.onPause();
        }
    }

    public void onStop() {
        if (taskPresenter != null) {
            taskPresenter.onStop();
        }
    }

    public void onDestroy() {
        if (taskPresenter != null) {
            taskPresenter.onDestroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Ties the presenter's streams to the hosting fragment's lifecycle.
        return vfansCallBack.getFragment().bindUntilEvent();
    }

    @Override
    public void setJoinVfansStatus(boolean joined) {
        joinedVfans = joined;
    }

    @Override
    public void setGroupDetail(GroupDetailModel groupDetailModel) {
        groupDetail = groupDetailModel;
        // The field changes at once, while the view update is queued on the main thread handler
        // and runs after this call returns.
        MainThreadHandler.getHandler().post(new TaskViewUpdater(this, groupDetailModel));
    }

    @Override
    public void setTaskList(List<GroupJobInfoModel> taskList) {
        // Called by the presenter, which exists only after initContent has created taskAdapter.
        taskAdapter.setTasks(taskList);
    }

    @Override
    public void clearTasks() {
        taskAdapter.setTasks((List<GroupJobInfoModel>) null);
    }

    @Override
    public void onRewardResult(boolean success, int jobId, int entityId) {
        if (success) {
            MyLog.d("VfansTaskView", " jobType = " + jobId + " subJobType = " + entityId);
            // Marks the claimed task in the adapter, then asks the callback to refresh everything.
            taskAdapter.updateTaskStatus(jobId, entityId);
            vfansCallBack.refreshAll();
        } else {
            // A failed claim only shows a toast, and the list is left as is.
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.fans_task_get_reword_fail);
        }
    }

    public void setIVfansCallBack(VfansCallback iVfansCallBack) {
        this.vfansCallBack = iVfansCallBack;
    }

    /**
     * 刷新任务列表
     */
    public void refreshTasks() {
        // Does nothing before the first onShow, because the presenter is created in initContent.
        if (taskPresenter != null) {
            taskPresenter.onStart();
        }
    }

    /**
     * 收到任务结果上报后标记需要刷新，界面已显示时立即刷新
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.BooleanIntEvent event) {
        // POSTING delivers on the thread that posted the event, so a refresh started here may
        // begin off the main thread.
        MyLog.w("VfansTaskView", " ReportVfansTaskResultEvent");
        if (event != null && event.flag) {
            MyLog.w("VfansTaskView", " result = " + event.flag);
            // Set even when refreshing at once, so the next onShow refreshes again.
            pendingRefresh = true;
            if (resumed) {
                refreshTasks();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.GroupDetailEvent event) {
        // Delivered on the main thread; events without a detail are ignored.
        if (null != event && null != event.detail) {
            MyLog.d("VfansTaskView", "todayExp = " + event.detail.getTodayExp() + " vipLevel = " + event.detail.getVipLevel());
            setGroupDetail(event.detail);
        }
    }
}
