/*
 * Screen that describes Weibo verification. It creates a SinaAuthHelper (built with 300 and true)
 * and caches the current user when it starts. VerifyHandler turns messages into UI changes: 203
 * shows a loading dialog, 204 hides it, and 105 shows a "not verified" alert. Each message is
 * ignored once the activity has been collected or is finishing. Every activity result is forwarded
 * to the helper.
 */
package com.evteria.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.common.view.dialog.CommonAlertDialog;
import com.common.view.dialog.LoadingDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.user.User;
import com.evteria.live.account.sina.SinaAuthHelper;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;

import java.lang.ref.WeakReference;

public class WeiboVerifyDescActivity extends BaseAppActivity {
    private User user;
    private LoadingDialog loadingDialog;
    private boolean sinaBound = false;
    private boolean verifyChecked = false;
    private boolean verifyPending = false;
    /**
     * The handler holds the activity weakly, so messages still queued do not keep a closed screen
     * in memory.
     */
    private VerifyHandler verifyHandler = new VerifyHandler(this);
    private SinaAuthHelper sinaHelper = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weibo_verify_desc);

        // The helper is created in onCreate, before any activity result can arrive, because
        // onActivityResult uses it without a null check.
        this.sinaHelper = new SinaAuthHelper(this, 300, true);
        // The user is read once here, so later changes to the user held by MyUserInfoManager are
        // not seen through this field.
        this.user = MyUserInfoManager.getInstance().getUser();
    }

    private static final class VerifyHandler extends Handler {
        private WeakReference<WeiboVerifyDescActivity> activityRef = null;

        public VerifyHandler(WeiboVerifyDescActivity activity) {
            if (activity != null) {
                this.activityRef = new WeakReference<>(activity);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Message codes other than 203, 204 and 105 are ignored.
            switch (msg.what) {
                case 203: // show loading
                    if (activityRef != null && activityRef.get() != null) {
                        WeiboVerifyDescActivity activity = activityRef.get();
                        if (activity != null && !activity.isFinishing()) {
                            activity.showLoading();
                        }
                    }
                    break;
                case 204: // hide loading
                    if (activityRef != null && activityRef.get() != null) {
                        WeiboVerifyDescActivity activity = activityRef.get();
                        if (activity != null && !activity.isFinishing()) {
                            activity.hideLoading();
                        }
                    }
                    break;
                case 105: // not verified
                    if (activityRef != null && activityRef.get() != null) {
                        WeiboVerifyDescActivity activity = activityRef.get();
                        if (activity != null && !activity.isFinishing()) {
                            activity.showEmpty();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The dialog is built once with the loading hint and then reused. A repeated show while it is
     * visible returns early, so two 203 messages do not stack dialogs.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(this, null, getString(R.string.weibo_verify_loading_hint));
        }

        if (loadingDialog.isShowing()) {
            return;
        }

        loadingDialog.show();
    }

    public void hideLoading() {
        // Dismissal is skipped while finishing or when no dialog is visible.
        if (!isFinishing() && null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A new alert is built on each call. Its positive button gets a listener that holds this
     * activity.
     */
    private void showEmpty() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setTitle2(R.string.weibo_not_verified);
        builder.setPositiveButton(R.string.i_know, new WeiboVerifyDescDismissListener(this));
        builder.setDismissOnClick(false).show2();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper receives every result, whatever the request code.
        this.sinaHelper.onAuthActivityResult(requestCode, resultCode, data);
    }

}
