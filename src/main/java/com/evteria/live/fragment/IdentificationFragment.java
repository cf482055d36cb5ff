/*
 * A screen that shows the certification state of the user passed in as the "extra_user" argument.
 * It lets that user start or undo a Weibo certification, start real-name verification and open the
 * card verification flow. A Weibo click runs WeiboBindTask through startFetchWeiboTask; that task
 * clears the Sina session and calls startWeiboAuth. startBindWeiboTask runs WeiboInfoFetchTask,
 * which calls fetchWeiboVerifyInfoFromServer for a blocking certificate request, and the request's
 * outcome selects a callback. Background threads reach the UI only through messages to
 * FragmentHandler, and the bindingWeibo and fetchingWeibo flags stop a second Weibo flow from
 * starting while one runs. Certification changes travel as EventBus CertificationEvents, which the
 * subscriber here applies to user before redrawing.
 */
package com.evteria.live.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.dialog.LoadingDialog;
import com.common.view.widget.AlwaysMarqueeTextView;
import com.common.view.widget.BackTitleBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.aidl.PacketData;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.evteria.live.account.sina.SinaAccountHelper;
import com.evteria.live.account.sina.SinaAuthHelper;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.eventbus.EventPayload;
import com.evteria.live.main.R;
import com.evteria.live.presenter.AliVerifyHelper;
import com.evteria.live.proto.Account.CertificateReq;
import com.evteria.live.proto.Account.CertificateRsp;
import com.evteria.live.proto.User.UploadUserPropertiesReq;
import com.evteria.live.proto.User.UploadUserPropertiesRsp;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles clicks for the title bar's back and right buttons and for the two certification buttons;
 * the real-name and card buttons get their own listener objects in bindView.
 */
public class IdentificationFragment extends BaseEventBusFragment implements View.OnClickListener {
    public static final String TAG;

    public static final int REQUEST_CODE;

    static {
        TAG = "IdentificationFragment";
        // Assigned once when the class loads, so every instance returns the same code from
        // getRequestCode.
        REQUEST_CODE = ServiceLocator.nextRequestId();
    }

    @Override
    public int getRequestCode() {
        return REQUEST_CODE;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.identification, container, false);
    }

    RelativeLayout infoZoneWeibo;
    SimpleDraweeView weiboAvatarView;
    AlwaysMarqueeTextView weiboNickView;
    TextView weiboIdView;
    ImageView weiboVerifyBgView;
    Button weiboIdentifyButton;

    RelativeLayout infoZone;
    SimpleDraweeView avatarView;
    AlwaysMarqueeTextView nickView;
    TextView idView;
    ImageView verifyBgView;
    Button miIdentifyButton;

    BackTitleBar titleBar;

    private String verifyInfo;

    FrameLayout verifyNameLayout;
    Button miIdentifyNameButton;
    Button cardIdentifyNameButton;
    ImageView verifyBgCardView;
    TextView verifyDescView;
    View miIdentifyUpView;

    /**
     * The profile being shown and edited, taken only from the arguments; while it is null,
     * refreshCertificationView draws nothing and onWeiboIdentificationClick ignores clicks.
     */
    private User user;
    /**
     * Set whenever the certification changes here; canLoadMore then returns it to the activity as
     * RESULT_OK together with user.
     */
    boolean changedInfo;

    /**
     * Set just before the real-name flow opens, so only a RealNameVerifyEvent that follows a click
     * on this screen triggers the refresh and re-click.
     */
    boolean pendingRealNameVerify = false;
    boolean unbinding = false;

    /**
     * Written by onWeiboVerifySuccess together with verifyInfo, and read back by
     * handleWeiboVerifyResult.
     */
    private boolean verifySuccess = false;
    /**
     * bindingWeibo and fetchingWeibo are raised by the two background tasks and tested by
     * isVerifying.
     */
    private boolean bindingWeibo = false;
    private boolean fetchingWeibo = false;

    private ProgressDialog unbindDialog;
    private LoadingDialog verifyDialog;

    /**
     * The signed-in account, whose uid goes into the certificate request; it can differ from user,
     * which comes from the arguments.
     */
    private User meUser;

    /**
     * Bound to the looper of the thread that constructs the fragment; background tasks send
     * message codes to it so dialog work runs on that thread.
     */
    private FragmentHandler handler = new FragmentHandler(this);
    private SinaAuthHelper weiboAuth = null;

    @Override
    protected void bindView() {
        infoZoneWeibo = (RelativeLayout) rootView
                .findViewById(R.id.info_zone_weibo);
        infoZone = (RelativeLayout) rootView.findViewById(R.id.info_zone);

        weiboVerifyBgView = (ImageView) rootView.findViewById(R.id.verify_weibo_bg);
        verifyBgView = (ImageView) rootView.findViewById(R.id.verify_bg);

        weiboIdentifyButton = (Button) rootView.findViewById(R.id.weibo_identification);
        miIdentifyButton = (Button) rootView.findViewById(R.id.mi_identification);

        weiboIdView = (TextView) rootView.findViewById(R.id.my_id_tv_weibo);
        idView = (TextView) rootView.findViewById(R.id.my_id_tv);
        weiboNickView = (AlwaysMarqueeTextView) rootView.findViewById(R.id.my_nick_weibo);
        nickView = (AlwaysMarqueeTextView) rootView.findViewById(R.id.my_nick);
        weiboAvatarView = (SimpleDraweeView) rootView.findViewById(R.id.main_avatar_weibo);
        avatarView = (SimpleDraweeView) rootView.findViewById(R.id.main_avatar);

        titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.identification_title);
        titleBar.getBackBtn().setOnClickListener(this);
        titleBar.getRightTextBtn().setOnClickListener(this);
        titleBar.getRightTextBtn().setText(R.string.identification_instructions);

        miIdentifyButton.setOnClickListener(this);
        weiboIdentifyButton.setOnClickListener(this);
        verifyNameLayout = (FrameLayout) findView(R.id.verify_info_name);
        miIdentifyNameButton = (Button) findView(R.id.mi_identification_name);
        miIdentifyNameButton.setOnClickListener(new IdentificationPresenterClickListener(this));
        verifyDescView = (TextView) findView(R.id.verify_dec);
        verifyBgCardView = (ImageView) findView(R.id.verify_bg_card);
        cardIdentifyNameButton = (Button) findView(R.id.card_identification_name);
        cardIdentifyNameButton.setOnClickListener(new CardVerifyOpenClickListener(this));
        miIdentifyUpView = findView(R.id.mi_identification_up);

        // Without an "extra_user" entry, user stays null.
        Bundle args = getArguments();
        if (args != null && args.getSerializable("extra_user") != null) {
            user = (User) args.getSerializable("extra_user");
        }

        weiboAuth = new SinaAuthHelper(getActivity(), 300, true);

        // Snapshot taken at bind time; later changes to the signed-in user are not picked up here.
        meUser = MyUserInfoManager.getInstance().getUser();
        // Runs last because it touches every view found above.
        refreshCertificationView();
    }

    /**
     * Reads the anchor status of the signed-in user, not of user. illegal enables the button to
     * start card verification; inspect disables it with an inspecting label; verified shows a
     * gender-specific background, keeps the button enabled for editing and shows the description.
     * Gender 1 picks the boy drawable and any other value picks the girl drawable. Other statuses
     * leave the views as they were.
     */
    private void refreshCardVerifyView() {
        switch (MyUserInfoManager.getInstance().getUser().getAnchorVerifyStatus()) {
            case illegal:
                verifyBgCardView.setImageResource(R.drawable.milive_authentication_hosthard_bg);
                cardIdentifyNameButton.setEnabled(true);
                cardIdentifyNameButton.setText(R.string.anchor_card_verify);
                verifyDescView.setVisibility(View.GONE);
                break;
            case inspect:
                verifyBgCardView.setImageResource(R.drawable.milive_authentication_hosthard_bg);
                cardIdentifyNameButton.setEnabled(false);
                cardIdentifyNameButton.setText(R.string.inspecting);
                verifyDescView.setVisibility(View.GONE);
                break;
            case verified:
                verifyBgCardView.setImageResource(MyUserInfoManager.getInstance().getUser().getGender() == 1 ? R.drawable.milive_authentication_hosthard_bg_successful_boy :
                        R.drawable.milive_authentication_hosthard_bg_successful_girl);
                cardIdentifyNameButton.setEnabled(true);
                cardIdentifyNameButton.setText(R.string.already_verify_to_edit);
                verifyDescView.setVisibility(View.VISIBLE);
                verifyDescView.setText(MyUserInfoManager.getInstance().getUser().getNCCDec());
                break;
        }
    }

    /**
     * Closes the screen rather than loading anything. When info changed and an activity exists, it
     * sets RESULT_OK with "changed_info" and "extra_user". It then finishes the activity, or posts
     * FinishFragmentEvent(3) when there is none, and always returns true.
     */
    @Override
    public boolean canLoadMore() {
        if (changedInfo && getActivity() != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putBoolean("changed_info", changedInfo);
            bundle.putSerializable("extra_user", user);
            intent.putExtras(bundle);
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        if (getActivity() == null) {
            EventBus.getDefault().post(new EventClass.FinishFragmentEvent(3));
        } else {
            getActivity().finish();
        }
        return true;
    }

    /**
     * Only status 2 touches the button, disabling it as finished; other values leave it as it was,
     * so a disabled button is never re-enabled here.
     */
    private void refreshRealNameStatus() {
        if (user.realNameCertificationStatus == 2) {
            miIdentifyNameButton.setEnabled(false);
            miIdentifyNameButton.setText(R.string.verify_finish);
        }
    }

    /**
     * Label pass: type 1 marks the Weibo button as done, type 4 marks the other button as done and
     * clickable, and type 0 resets both; any other type leaves the labels alone. The zone pass
     * follows, then the waiting-type override, which runs last so it wins: type 4 with waiting
     * type 4 ends with the waiting label and an unclickable button.
     */
    private void refreshCertificationView() {
        if (user == null) {
            return;
        }
        refreshRealNameStatus();
        refreshCardVerifyView();

        user.getCertification();
        if (user.getCertificationType() == 1) {
            weiboIdentifyButton.setText(R.string.weibo_identification_yet);
        } else if (user.getCertificationType() == 4) {
            miIdentifyButton.setText(R.string.xiaomi_identification_yet);
            miIdentifyButton.setClickable(true);
        } else if (user.getCertificationType() == 0) {
            weiboIdentifyButton.setText(R.string.weibo_identification);
            miIdentifyButton.setText(R.string.mi_identification);
        }

        // Type 1 shows the Weibo zone, types 2 and 4 show the showXiaomiInfo zone, and any other
        // positive type, such as 3, changes no visibility.
        if (user.getCertificationType() >= 1) {
            int authType = user.getCertificationType();
            switch (authType) {
                case 1:
                    showWeiboInfo();
                    break;
                case 2:
                    showXiaomiInfo();
                    break;
                case 4:
                    showXiaomiInfo();
                    break;
                default:
                    break;
            }
        } else {
            // Type 0 or below hides both info zones and the id texts, and shows both placeholder
            // backgrounds.
            infoZone.setVisibility(View.GONE);
            infoZoneWeibo.setVisibility(View.GONE);
            verifyBgView.setVisibility(View.VISIBLE);
            weiboVerifyBgView.setVisibility(View.VISIBLE);
            idView.setVisibility(View.INVISIBLE);
            weiboIdView.setVisibility(View.INVISIBLE);
        }
        if (user.waitingCertificationType == 4) {
            miIdentifyButton.setText(R.string.waiting_identification_title);
            miIdentifyButton.setClickable(false);
        }

    }

    /**
     * Fills the showXiaomiInfo zone from user and hides its placeholder. An empty nickname shows
     * the anonymous string. A negative uid hides the id; uid 12345 shows the default id hint
     * followed by 12345.
     */
    private void showXiaomiInfo() {
        infoZone.setVisibility(View.VISIBLE);
        infoZone.setBackgroundResource(R.drawable.me_identification_xiaomi_bg);
        verifyBgView.setVisibility(View.GONE);
        AvatarLoader.loadAvatar(avatarView, user.getUid(), user.getAvatar(), true);
        if (TextUtils.isEmpty(user.getNickname())) {
            nickView.setText(getResources().getString(R.string.anonymous));
        } else {
            nickView.setText(user.getNickname());
        }
        idView.setVisibility(View.VISIBLE);
        if (user.getUid() < 0) {
            idView.setVisibility(View.GONE);
        } else {
            idView.setText(getString(R.string.default_id_hint) + user.getUid());
        }
    }

    /**
     * Same filling as showXiaomiInfo but for the Weibo zone, which uses the same background
     * drawable.
     */
    private void showWeiboInfo() {
        infoZoneWeibo.setVisibility(View.VISIBLE);
        infoZoneWeibo.setBackgroundResource(R.drawable.me_identification_xiaomi_bg);
        weiboVerifyBgView.setVisibility(View.GONE);
        AvatarLoader.loadAvatar(weiboAvatarView, user.getUid(), user.getAvatar(), true);
        if (TextUtils.isEmpty(user.getNickname())) {
            weiboNickView.setText(getResources().getString(R.string.anonymous));
        } else {
            weiboNickView.setText(user.getNickname());
        }
        weiboIdView.setVisibility(View.VISIBLE);
        if (user.getUid() < 0) {
            weiboIdView.setVisibility(View.GONE);
        } else {
            weiboIdView.setText(getString(R.string.default_id_hint) + user.getUid());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Branches are tried in order and the first match wins: waiting type 4 opens
        // WaitingIdentification; type 4 offers to cancel; real-name status 1 or 2, or waiting type
        // 5, opens WaitingRealNameIdentification; everything else, including a null user, starts
        // the Ali verification.
        if (id == R.id.mi_identification) {
            if (user != null && user.waitingCertificationType == 4) {
                FragmentUtils.addFragment((BaseAppActivity) getActivity(), WaitingIdentification.class, R.id.main_act_container);
            } else if (user != null && user.getCertificationType() == 4) {
                showCancelIdentificationDialog(true);
            } else if (user != null && (user.realNameCertificationStatus == 1 ||
                    user.realNameCertificationStatus == 2 || user.waitingCertificationType == 5)) {
                Bundle bundle = new Bundle();
                // Passes the real-name status, so a user admitted only by waiting type 5 with
                // status 0 gets waiting_type 0.
                bundle.putInt("waiting_type", user.realNameCertificationStatus);
                FragmentUtils.addFragment((BaseAppActivity) getActivity(), WaitingRealNameIdentification.class,
                        bundle, R.id.main_act_container);
            } else {
                // Raised before the verification opens so the later RealNameVerifyEvent is
                // recognised as coming from this click.
                pendingRealNameVerify = true;
                AliVerifyHelper.openInputAliVerify(getActivity());
            }
        } else if (id == R.id.weibo_identification) {
            onWeiboIdentificationClick();
        } else if (id == R.id.back_iv) {
            // Back uses the same path as canLoadMore, so any change is returned as the activity
            // result.
            canLoadMore();
        } else if (id == R.id.right_text_btn) {
            // The right text button opens the instructions page in WebViewActivity through the
            // "extra_url" extra.
            Intent identificationIntent = new Intent(getActivity(), WebViewActivity.class);
            String url = "https://app.example/qa/index.html?qid=1";
            identificationIntent.putExtra("extra_url", url);
            startActivity(identificationIntent);
        }
    }

    /**
     * Type 0 or an empty certification text starts a new Weibo fetch, so type 4 with empty text
     * also starts one. Otherwise type 4 shows the forbidden dialog and type 1 offers to cancel.
     * Any other type with non-empty text does nothing.
     */
    private void onWeiboIdentificationClick() {
        if (user == null) {
            return;
        }
        if ((user.getCertificationType() == 0)
                || TextUtils.isEmpty(user.getCertification())) {
            startFetchWeiboTask();
        } else {
            if (user.getCertificationType() == 4) {
                showForbiddenDialog(true);
            } else if (user.getCertificationType() == 1) {
                showCancelIdentificationDialog(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventPayload event) {
        if (event == null) {
            return;
        }
        // Only payloads tagged by the card verification screen trigger a re-read of the anchor
        // status.
        if ("CardVerifyFragment".equals(event.tag)) {
            refreshCardVerifyView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.CertificationEvent event) {
        if (event == null) {
            return;
        }
        // When first is 1 only the waiting type is copied; any other value replaces the type, the
        // waiting type and the certification text.
        if (event.first == 1) {
            user.waitingCertificationType = event.second;
        } else {
            user.setCertificationType(event.code);
            user.waitingCertificationType = event.second;
            user.setCertification(event.text);
        }
        refreshCertificationView();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is handed to the Sina helper whatever the request code; the helper decides
        // whether it belongs to its authorization.
        weiboAuth.onAuthActivityResult(requestCode, resultCode, data);
    }

    /**
     * Packs verifySuccess and verifyInfo into an intent and reads them back. On RESULT_OK with
     * success it marks the info changed, stores the text only when non-empty, sets type 1, flags
     * the change and redraws. Any other result code changes nothing.
     */
    void handleWeiboVerifyResult(int resultCode) {
        Intent intent = new Intent();
        intent.putExtra("verify_success", verifySuccess);
        if (!TextUtils.isEmpty(verifyInfo)) {
            intent.putExtra("verify_info", verifyInfo);
        }
        MyLog.d(TAG + " handleRequestCodeWeiboVerifyDesc resultCode == " + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            if (intent == null) {
                return;
            }
            if (intent.getBooleanExtra("verify_success", false)) {
                changedInfo = true;
                String authInfo = intent.getStringExtra("verify_info");
                if (!TextUtils.isEmpty(authInfo)) {
                    user.setCertification(authInfo);
                }
                user.setCertificationType(1);
                user.setCertificationChanged(true);
                refreshCertificationView();
            }
        }
    }

    /**
     * Not cancelable and not dismissed on click, so the user must pick a button and the listeners
     * handle closing.
     */
    public void showCancelIdentificationDialog(boolean isXiaoMi) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        String message = getString(isXiaoMi ? R.string.Unbind_xiaomi_Verify : R.string.Unbind_weibo_Verify);
        builder.setTitle2(R.string.cancel_identification_title);
        builder.setMessage(message);
        builder.setNegativeButton(R.string.cancel, new DismissDialogListener(this));
        builder.setPositiveButton(R.string.ok, new IdentificationConfirmListener(this));
        builder.setCancelable(false);
        builder.setDismissOnClick(false).show2();
    }

    /**
     * onPreExecute shows the progress dialog and onPostExecute handles the outcome on the main
     * thread; doInBackground runs the blocking request.
     */
    final class WeiboUnbindTask extends AsyncTask<Void, Void, Boolean> {
        WeakReference<IdentificationFragment> fragmentRef = null;

        public WeiboUnbindTask(IdentificationFragment frag) {
            if (frag != null) {
                fragmentRef = new WeakReference<IdentificationFragment>(frag);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            showUnbindProgress();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Returning false when the fragment is gone is harmless, because onUnbindFinished
            // makes the same check and returns before any toast.
            if (fragmentRef == null || fragmentRef.get() == null) {
                return false;
            }
            IdentificationFragment frag = fragmentRef.get();
            if (frag == null || frag.isDetached()) {
                return false;
            }

            frag.unbinding = true;
            return frag.unbindWeiboVerify();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            onUnbindFinished(result);
        }

        protected void onUnbindFinished(Boolean isSuccess) {
            if (fragmentRef == null || fragmentRef.get() == null) {
                return;
            }
            IdentificationFragment frag = fragmentRef.get();
            if (frag == null || frag.isDetached()) {
                return;
            }

            if (frag == null || frag.isDetached()) {
                return;
            }
            frag.dismissUnbindProgress();
            frag.unbinding = false;
            // On success, clears the type and text, flags the change, redraws, then posts a
            // CertificationEvent so subscribers, this fragment included, apply the reset.
            if (isSuccess) {
                user.setCertificationType(0);
                user.setCertification("");
                user.setCertificationChanged(true);
                changedInfo = true;
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.unbind_success);
                frag.refreshCertificationView();
                EventBus.getDefault().post(new EventClass.CertificationEvent(0, ""));
            } else {
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.unbind_failed);
            }
        }
    }

    /**
     * Blocking call that must stay off the main thread, since sendSync can wait up to 10,000 ms.
     * It uploads the user's properties with an empty certification and type 0. It returns true
     * only for retCode 0; a null response, a parse error or a non-zero code all give false.
     */
    private boolean unbindWeiboVerify() {
        if (user == null) {
            return false;
        }
        UploadUserPropertiesReq req = new UploadUserPropertiesReq.Builder()
                .setZuid(user.getUid())
                .setCertification("")
                .setCertificationType(0)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.user.uploaduserpro");
        data.setData(req.toByteArray());
        MyLog.v(TAG + " doUnbindWeiboVerify request : \n" + req.toString());

        PacketData rspData = PacketSender.getInstance().sendSync(data, 10 * 1000);
        if (rspData == null) {
            MyLog.d(TAG + " ChangeNicknameTask rspData == null");
            return false;
        }

        try {
            UploadUserPropertiesRsp rsp = UploadUserPropertiesRsp.parseFrom(rspData.getData());

            if (rsp.getRetCode().intValue() == 0) {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the unbind dialog when the screen pauses; a running unbind task still completes
        // and posts its outcome.
        dismissUnbindProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.RealNameVerifyEvent event) {
        if (event == null) {
            return;
        }
        // The flag is cleared before performClick, so the re-click, which runs the onClick routing
        // again with the current user state, does not act on a later event unless a new click
        // raises it.
        if (pendingRealNameVerify) {
            pendingRealNameVerify = false;
            refreshRealNameStatus();
            miIdentifyButton.performClick();
        }
    }

    /**
     * A single dialog is created on first use and reused, and show is skipped while it is already
     * visible.
     */
    private void showUnbindProgress() {
        if (unbindDialog == null) {
            unbindDialog = new ProgressDialog(getActivity());
        }

        if (unbindDialog.isShowing()) {
            return;
        }

        unbindDialog.setMessage(getString(R.string.unbind_loading));
        unbindDialog.show();
    }

    private void dismissUnbindProgress() {
        // Skipped once the fragment is detached.
        if (isDetached()) {
            return;
        }
        if (unbindDialog != null && unbindDialog.isShowing()) {
            unbindDialog.dismiss();
        }
    }

    /**
     * A single neutral button closes it through DismissDialogListener2.
     */
    public void showForbiddenDialog(boolean isXiaoMi) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        String message = isXiaoMi ? getString(R.string.identification_forbidden_xiaomi) : getString(R.string.identification_forbidden_weibo);
        builder.setMessage(message);
        builder.setNeutralButton(R.string.ok, new DismissDialogListener2(this));
        builder.setCancelable(false);
        builder.setDismissOnClick(false).show2();
    }

    /**
     * Blocked while either Weibo task runs; executeSerial queues the task behind other serial
     * tasks.
     */
    private void startFetchWeiboTask() {
        if (isVerifying()) {
            return;
        }
        AsyncTaskUtils.executeSerial(new WeiboBindTask(this), new Void[0]);
    }

    /**
     * Static with a weak reference, so a pending task does not keep the fragment alive. In the
     * background it raises bindingWeibo and shows the loading dialog through the handler. It then
     * waits one second, logs out the Sina session so a fresh authorization is required, hides the
     * dialog and calls startWeiboAuth from the worker thread.
     */
    static final class WeiboBindTask extends AsyncTask<Void, Void, Void> {
        private WeakReference<IdentificationFragment> fragmentRef = null;

        public WeiboBindTask(IdentificationFragment frag) {
            if (frag != null) {
                fragmentRef = new WeakReference<IdentificationFragment>(frag);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            if (fragmentRef == null || fragmentRef.get() == null) {
                return null;
            }
            IdentificationFragment frag = fragmentRef.get();
            if (frag == null || frag.getActivity() == null || frag.getActivity().isFinishing()) {
                return null;
            }

            frag.bindingWeibo = true;
            frag.handler.sendEmptyMessage(IdentificationFragment.FragmentHandler.MSG_WEIBO_VERIFY_LOADING_SHOW);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // do nothing
            }
            SinaAuthHelper.logout();
            frag.handler.sendEmptyMessage(IdentificationFragment.FragmentHandler.MSG_WEIBO_VERIFY_LOADING_DISMISS);
            frag.startWeiboAuth();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            onBindFinished(result);
        }

        /**
         * Runs on the main thread after the background work and lowers bindingWeibo, reopening the
         * isVerifying gate.
         */
        protected void onBindFinished(Void result) {
            if (fragmentRef == null || fragmentRef.get() == null) {
                return;
            }
            IdentificationFragment frag = fragmentRef.get();
            if (frag == null) {
                return;
            }
            frag.bindingWeibo = false;
        }
    }

    /**
     * Created on first use with the Weibo hint and shared by both tasks through FragmentHandler.
     */
    private void showVerifyLoading() {
        if (verifyDialog == null) {
            verifyDialog = LoadingDialog.create(getActivity(), null,
                    getString(R.string.weibo_verify_loading_hint));
        }

        if (verifyDialog.isShowing()) {
            return;
        }

        verifyDialog.show();
    }

    private void dismissVerifyLoading() {
        // Nothing is dismissed once the activity is finishing.
        if (getActivity().isFinishing()) {
            return;
        }
        if (verifyDialog != null && verifyDialog.isShowing()) {
            verifyDialog.dismiss();
        }
    }

    /**
     * Shown when the server reports no Weibo certification; DismissDialogListener3 closes it.
     */
    private void showNotVerifiedDialog() {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
        builder.setTitle2(R.string.weibo_not_verified);
        builder.setPositiveButton(R.string.i_know, new DismissDialogListener3(this));
        builder.setDismissOnClick(false).show2();
    }

    /**
     * The result arrives in WeiboAuthListener; anything thrown while starting the authorization is
     * caught and shown as a failure toast.
     */
    public void startWeiboAuth() {
        if (weiboAuth == null) {
            weiboAuth = new SinaAuthHelper(getActivity(), 300, true);
        }
        try {
            weiboAuth.authorizeWithListener(new WeiboAuthListener(this));
        } catch (Throwable e) {
            e.printStackTrace();
            ServiceLocator.getToastUtil().showResourceToast(getActivity(), R.string.weibo_verify_failed);
        }
    }

    /**
     * Shares the isVerifying gate with startFetchWeiboTask, but runs WeiboInfoFetchTask rather
     * than WeiboBindTask.
     */
    final void startBindWeiboTask() {
        if (isVerifying()) {
            return;
        }
        AsyncTaskUtils.executeSerial(new WeiboInfoFetchTask(this), new Void[0]);
    }

    /**
     * Raises fetchingWeibo and shows the loading dialog. With a valid stored token it queries the
     * server on the worker thread; otherwise it waits one second and reports failure.
     * onPostExecute lowers the flag and sends a second dismiss, which is harmless because
     * dismissVerifyLoading checks isShowing.
     */
    private static class WeiboInfoFetchTask extends AsyncTask<Void, Void, Void> {
        WeakReference<IdentificationFragment> fragmentRef = null;

        public WeiboInfoFetchTask(IdentificationFragment frag) {
            if (frag != null) {
                fragmentRef = new WeakReference<IdentificationFragment>(frag);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            if (fragmentRef == null || fragmentRef.get() == null) {
                return null;
            }
            IdentificationFragment frag = fragmentRef.get();
            if (frag == null || frag.getActivity() == null || frag.getActivity().isFinishing()) {
                return null;
            }

            frag.fetchingWeibo = true;
            frag.handler.sendEmptyMessage(
                    IdentificationFragment.FragmentHandler.MSG_WEIBO_VERIFY_LOADING_SHOW);
            Oauth2AccessToken accessToken = SinaAccountHelper.getToken(frag.getActivity());
            if (accessToken != null && accessToken.isSessionValid()) {
                frag.fetchWeiboVerifyInfoFromServer();
            } else {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {

                }
                MyLog.e(TAG + " GetWeiboVerifyInfoTask mAccessToken is invalid");
                frag.onWeiboVerifyFailed();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            onFetchFinished(result);
        }

        protected void onFetchFinished(Void result) {
            if (fragmentRef == null || fragmentRef.get() == null) {
                return;
            }
            IdentificationFragment frag = fragmentRef.get();
            if (frag == null) {
                return;
            }
            frag.fetchingWeibo = false;
            frag.handler.sendEmptyMessage(IdentificationFragment.FragmentHandler.MSG_WEIBO_VERIFY_LOADING_DISMISS);
        }
    }

    /**
     * Safe to call from the worker thread: the dialog is dismissed through the handler, then a
     * failure toast is shown.
     */
    final void onWeiboVerifyFailed() {
        handler.sendEmptyMessage(IdentificationFragment.FragmentHandler.MSG_WEIBO_VERIFY_LOADING_DISMISS);
        ServiceLocator.getToastUtil().showResourceToast(getActivity(), R.string.weibo_verify_failed);
    }

    private void onWeiboAlreadyBound() {
        handler.sendEmptyMessage(FragmentHandler.MSG_WEIBO_VERIFY_LOADING_DISMISS);
        ServiceLocator.getToastUtil().showResourceToast(getActivity(), R.string.weibo_already_binded);
    }

    final void onWeiboVerifyCancelled() {
        handler.sendEmptyMessage(IdentificationFragment.FragmentHandler.MSG_WEIBO_VERIFY_LOADING_DISMISS);
        ServiceLocator.getToastUtil().showResourceToast(getActivity(), R.string.cancel_weibo_verify);
    }

    /**
     * Stores the outcome that handleWeiboVerifyResult later reads, broadcasts it, and queues
     * ResetStateRunnable on the handler behind the dismiss message sent first.
     */
    private void onWeiboVerifySuccess(String verifyInfo) {
        handler.sendEmptyMessage(IdentificationFragment.FragmentHandler.MSG_WEIBO_VERIFY_LOADING_DISMISS);
        ServiceLocator.getToastUtil().showResourceToast(getActivity(), R.string.weibo_verify_success);

        verifySuccess = true;
        this.verifyInfo = verifyInfo;
        EventBus.getDefault().post(new EventClass.CertificationEvent(1, verifyInfo));
        handler.post(new ResetStateRunnable(this));
    }

    private boolean isVerifying() {
        return bindingWeibo || fetchingWeibo;
    }

    /**
     * Each message re-checks that the fragment and its activity are alive and not finishing before
     * touching dialogs; codes not listed are ignored.
     */
    private static final class FragmentHandler extends Handler {
        public static final int MSG_WEIBO_VERIFY_FORBIDDEN_DIALOG_SHOW = 0x69;
        public static final int MSG_WEIBO_VERIFY_LOADING_SHOW = 0xCB;
        public static final int MSG_WEIBO_VERIFY_LOADING_DISMISS = 0xCC;

        private WeakReference<IdentificationFragment> fragmentRef = null;

        public FragmentHandler(IdentificationFragment frag) {
            if (frag != null) {
                fragmentRef = new WeakReference<IdentificationFragment>(frag);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WEIBO_VERIFY_FORBIDDEN_DIALOG_SHOW:
                    if (fragmentRef == null || fragmentRef.get() == null) {
                        return;
                    }
                    IdentificationFragment frag = fragmentRef.get();
                    if (frag == null || frag.getActivity() == null || frag.getActivity().isFinishing()) {
                        return;
                    }
                    frag.showNotVerifiedDialog();
                    break;
                case MSG_WEIBO_VERIFY_LOADING_SHOW:
                    if (fragmentRef == null || fragmentRef.get() == null) {
                        return;
                    }
                    frag = fragmentRef.get();
                    if (frag == null || frag.getActivity() == null || frag.getActivity().isFinishing()) {
                        return;
                    }
                    frag.showVerifyLoading();
                    break;
                case MSG_WEIBO_VERIFY_LOADING_DISMISS:
                    if (fragmentRef == null || fragmentRef.get() == null) {
                        return;
                    }
                    frag = fragmentRef.get();
                    if (frag == null || frag.getActivity() == null || frag.getActivity().isFinishing()) {
                        return;
                    }
                    frag.dismissVerifyLoading();
                    break;
            }
        }
    }

    /**
     * Blocking, and run from WeiboInfoFetchTask. A missing or invalid token or an empty token uid
     * returns silently, and the task's own dismiss then hides the loading dialog. The request
     * pairs the meUser uid with the token's uid as openid and the token itself, with a 10,000 ms
     * timeout.
     */
    public void fetchWeiboVerifyInfoFromServer() {
        Oauth2AccessToken accessToken = SinaAccountHelper.getToken(getActivity());
        if (accessToken == null || !accessToken.isSessionValid()
                || TextUtils.isEmpty(accessToken.getUid())) {
            return;
        }
        if (meUser == null) {
            MyLog.e(TAG + " fetchWeiboVerifyInfoFromServer mMeUser == null");
            onWeiboVerifyFailed();
            return;
        }
        CertificateReq req = new CertificateReq.Builder().setUuid(meUser.getUid())
                .setOpenid(accessToken.getUid())
                .setAccessToken(accessToken.getToken())
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.account.certificate");
        data.setData(req.toByteArray());
        // The request carries the access token, so only the user id is logged
        MyLog.v(TAG, "fetchWeiboVerifyInfoFromServer request : uuid=" + meUser.getUid());
        PacketData rspData = PacketSender.getInstance().sendSync(data, 10 * 1000);
        if (rspData == null) {
            onWeiboVerifyFailed();
            return;
        }
        CertificateRsp rsp = null;
        try {
            rsp = CertificateRsp.parseFrom(rspData.getData());
            MyLog.v(TAG, "fetchWeiboVerifyInfoFromServer response : \n" + rsp);
            // retCode 6014 goes to the not-bound path, 6022 to the already-bound toast, and any
            // other non-zero code to the failure path.
            if (rsp.getRetCode().intValue() != 0) {
                if (rsp.getRetCode().intValue() == 6014) {
                    onWeiboNotBound();
                    return;
                }
                if (rsp.getRetCode().intValue() == 6022) {
                    onWeiboAlreadyBound();
                    return;
                }
                onWeiboVerifyFailed();
                return;
            }
            // With retCode 0, a non-zero certification type counts as success and carries the
            // certification text; type 0 is treated as not bound.
            if (rsp.getCertificationType().intValue() != 0) {
                onWeiboVerifySuccess(rsp.getCertification());
            } else {
                onWeiboNotBound();
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            onWeiboVerifyFailed();
            return;
        }
    }

    /**
     * Sends the dismiss message first, so the loading dialog closes before the not-verified dialog
     * opens.
     */
    private void onWeiboNotBound() {
        handler.sendEmptyMessage(FragmentHandler.MSG_WEIBO_VERIFY_LOADING_DISMISS);
        handler.sendEmptyMessage(FragmentHandler.MSG_WEIBO_VERIFY_FORBIDDEN_DIALOG_SHOW);
    }
}
