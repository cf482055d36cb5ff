/*
 * Receives the results of WeChat login and share requests, which WeixinShareHelper dispatches from
 * the intent in onCreate and onNewIntent. onResp branches on the error code, then on response type
 * 1 (auth) or 2 (share). A successful login posts the auth code with a login type chosen from the
 * state string. A successful share posts a share event, shows a toast and queues an
 * experience-level task on a single-thread executor, while failures post cancel or share-failure
 * events. The activity finishes after every response, and onResult logs the level task's outcome.
 */
package com.evteria.live.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.evteria.live.account.login.WeixinShareHelper;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.eventbus.EventPoster;
import com.evteria.live.main.R;
import com.evteria.live.task.ExpLevelTaskFactory;
import com.evteria.live.task.TaskCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends BaseAppActivity implements IWXAPIEventHandler, TaskCallback {
    private static final String TAG = "WXEntryActivity";

    /**
     * A single worker thread runs the share experience task off the main thread; destroy shuts it
     * down.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private String code;
    private WeixinShareHelper shareHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.logVerboseTagged(TAG, "onCreate");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_wx);
        shareHelper = new WeixinShareHelper();
        shareHelper.handleIntent(getIntent(), this);

    }


    /**
     * 委托activity生命周期的回调
     */
    @Override
    protected void onNewIntent(Intent intent) {
        Logger.logVerboseTagged(TAG, "onNewIntent");

        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so getIntent on the next line returns the new
        // intent rather than the launch one.
        setIntent(intent);
        shareHelper.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Only an auth request carries a scope; other request types log it as null.
        Logger.logVerboseTagged(TAG, "onReq req.getType = " + baseReq.getType() + "scope =" + (baseReq instanceof SendAuth.Req ? ((SendAuth.Req) baseReq).scope : null));
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.logVerboseTagged(TAG, "onResp resprrCode = " + baseResp.errCode);
        Bundle bundle = new Bundle();
        int rc = 0;
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // For an auth response, the bundle round-trip rebuilds it as SendAuth.Resp so its
                // code and state can be read.
                if (baseResp.getType() == 1) {

                    baseResp.toBundle(bundle);
                    SendAuth.Resp response = new SendAuth.Resp(bundle);
                    code = response.code;
                    String state = response.state;
                    Logger.logVerboseTagged(TAG, "state:" + state);
                    // Each known state string maps to its own login type (200, 1000, 1001 or
                    // 1002); an unrecognized or null state keeps the default 1001, since the
                    // comparisons call equals on the literal.
                    int loginType = 1001;
                    if ("xiaomi_live_wx_findpwd_login".equals(state)) {
                        loginType = 200;
                    } else if ("xiaomi_live_wx_login".equals(state)) {
                        loginType = 1000;
                    } else if ("xiaomi_live_main_wx_login".equals(state)) {
                        loginType = 1001;
                    } else if ("xiaomi_live_wx_guide_login".equals(state)) {
                        loginType = 1002;
                    }
                    EventBus.getDefault().post(new EventClass.LiveDetailEvent(loginType, 1, null, null, null, code, null));
                } else if (baseResp.getType() == 2) {
                    rc = R.string.share_success;
                    EventPoster.postShareEvent(1);
                    // The task gets this activity as its callback, so onResult runs when it
                    // completes; finish below does not wait for it.
                    executor.execute(ExpLevelTaskFactory.createTask(AccountManager2.getInstance().getUuidAsLong(), 6, 1, this));
                    ServiceLocator.getToastUtil().showResourceToast(this, rc);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (baseResp.getType() == 1) {
                    rc = R.string.login_cancel;
                    // Every kind of login failure posts the same item event and shows no toast;
                    // only share failures show a toast.
                    com.mi.live.data.event.EventPoster.postItem(1);
                } else if (baseResp.getType() == 2) {
                    // A share cancel that carries neither an openId nor a transaction is handled
                    // like a login cancel: an item event and no toast.
                    if (TextUtils.isEmpty(baseResp.openId) && TextUtils.isEmpty(baseResp.transaction)) {
                        com.mi.live.data.event.EventPoster.postItem(1);
                    } else {
                        rc = R.string.share_cancel;
                        EventPoster.postShareEvent(2);
                        ServiceLocator.getToastUtil().showResourceToast(this, rc);
                    }

                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                if (baseResp.getType() == 1) {
                    rc = R.string.login_deny;
                    com.mi.live.data.event.EventPoster.postItem(1);
                } else if (baseResp.getType() == 2) {
                    rc = R.string.share_deny;
                    EventPoster.postShareEvent(2);
                    ServiceLocator.getToastUtil().showResourceToast(this, rc);
                }
                break;
            default:
                if (baseResp.getType() == 1) {
                    rc = R.string.login_unknown;
                    com.mi.live.data.event.EventPoster.postItem(1);
                } else if (baseResp.getType() == 2) {
                    rc = R.string.share_unknown;
                    EventPoster.postShareEvent(2);
                    ServiceLocator.getToastUtil().showResourceToast(this, rc);
                }
                break;
        }
        // Runs for every response, including types other than 1 and 2, which pass through the
        // branches untouched.
        finish();
    }

    @Override
    public void destroy() {
        Logger.logVerboseTagged(TAG, "destroy");

        super.destroy();
        // shutdown does not wait, so an already queued experience task can still run after
        // destroy.
        executor.shutdown();
        shareHelper = null;
    }

    @Override
    public void onResult(String cmd, int errCode, Object... result) {
        Logger.logVerboseTagged(TAG, "processAction : " + cmd + " , errCode : " + errCode);
        switch (cmd) {
            // Only the experience-level update command is handled, and both outcomes log at error
            // level; other commands stop after the log line above.
            case "zhibo.explevel.update": {
                if (errCode == 0) {
                    Logger.logErrorTagged(TAG, "COMMAND_EXPLEVEL_UPDATE explevel update success");
                } else {
                    Logger.logErrorTagged(TAG, "COMMAND_EXPLEVEL_UPDATE explevel update failure");
                }
                break;
            }
        }
    }
}
