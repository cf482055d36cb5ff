/*
 * Screen that the Weibo share flow returns to. onCreate builds a SinaAuthHelper, and the launching
 * intent, later intents and activity results are all passed to handleShareResult with this
 * activity as the callback. Each outcome shows a toast, posts a share event code and finishes. A
 * success also queues an experience task on a single-thread executor, which reports back through
 * onResult. A second onResume is treated as an abandoned share.
 */
package com.evteria.live.account.sina;

import android.content.Intent;
import android.os.Bundle;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventPoster;
import com.evteria.live.main.R;
import com.evteria.live.task.ExpLevelTaskFactory;
import com.evteria.live.task.TaskCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WBShareActivity extends BaseAppActivity implements WbShareCallback, TaskCallback {

    /**
     * The hash code tells apart the log lines of separate instances.
     */
    private final String TAG = WBShareActivity.class.getSimpleName() + "@" + hashCode();

    private SinaAuthHelper weiboManager;

    /**
     * The first resume is the initial display, so only later resumes count as returning without a
     * result.
     */
    private int resumeCount = 0;
    /**
     * Runs the experience task off the main thread; destroy shuts it down.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.logDebugTagged(TAG, "onCreate savedInstanceState =" + savedInstanceState);
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        setContentView(R.layout.layout_wx);
        weiboManager = new SinaAuthHelper(this);
        // The launching intent may already carry the share result, so it is handled at once.
        weiboManager.handleShareResult(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Logger.logErrorTagged(TAG, "onNewIntent intent =" + intent);
        super.onNewIntent(intent);
        if (weiboManager != null) {
            weiboManager.handleShareResult(intent, this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (weiboManager != null) {
            weiboManager.handleShareResult(data, this);
        }
    }

    @Override
    protected void onResume() {
        Logger.logDebugTagged(TAG, "onResume");
        super.onResume();
        resumeCount++;
        // Returning to this screen a second time means the share was abandoned
        if (resumeCount > 1) {
            ServiceLocator.getToastUtil().showContextToast(this, getString(R.string.share_cancel));
            finish();
        }
    }

    @Override
    public void destroy() {
        Logger.logDebugTagged(TAG, "destroy");
        super.destroy();
        overridePendingTransition(0, 0);
        // shutdown still lets an already queued experience task run but rejects new ones.
        executor.shutdown();
    }

    @Override
    public void onResult(String cmd, int result, Object... obj) {
        Logger.logDebugTagged(TAG, "processAction : " + cmd + " , errCode : " + result);

        // Only the experience-level update is handled: result 0 is logged as success and any other
        // value as failure; other commands are ignored.
        switch (cmd) {
            case "zhibo.explevel.update":
                if (result == 0) {
                    Logger.logDebugTagged(TAG, "COMMAND_EXPLEVEL_UPDATE explevel update success");
                } else {
                    Logger.logDebugTagged(TAG, "COMMAND_EXPLEVEL_UPDATE explevel update failure");
                }
                break;
        }
    }

    @Override
    public void onWbShareSuccess() {
        ServiceLocator.getToastUtil().showResourceToast(this, R.string.share_success);
        Logger.logErrorTagged(TAG, getString(R.string.share_success));
        // The task is built for the current user's uuid with this activity as callback, so its
        // outcome arrives in onResult.
        Runnable runnable = ExpLevelTaskFactory.
                createTask(
                        AccountManager2.getInstance().getUuidAsLong(),
                        6,
                        3, this);
        executor.execute(runnable);
        EventPoster.postShareEvent(1);
        finish();
    }

    @Override
    public void onWbShareCancel() {
        ServiceLocator.getToastUtil().showResourceToast(this, R.string.share_cancel);
        Logger.logErrorTagged(TAG, getString(R.string.share_cancel));
        EventPoster.postShareEvent(2);
        finish();
    }

    @Override
    public void onWbShareFail() {
        ServiceLocator.getToastUtil().showContextToast(this, getString(R.string.share_failed));
        Logger.logErrorTagged(TAG, getString(R.string.share_cancel) + "Error Message:");
        EventPoster.postShareEvent(3);
        finish();
    }

}
