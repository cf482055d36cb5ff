/*
 * Lets the user write a short message and apply to join a fans group, following the group owner
 * first when the caller says they do not follow them yet. The group id, owner id and follow state
 * arrive as intent extras built by createIntent, and invalid ids close the screen at once.
 * Pressing OK shows a non-cancelable loading dialog and posts a 15 second timeout, then runs
 * followFansGroupOwner and submitApply on the io scheduler, with results handled on the main
 * thread. Cancel, success and the invalid-id exit all return RESULT_OK with the current follow
 * state under fans_group_detail_has_follow_owner.
 */
package com.evteria.live.sixingroup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.LoadingDialog;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.repository.GroupManagerRepository;
import com.mi.live.data.user.User;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.main.R;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;
import com.evteria.live.proto.GroupCommon.JoinFGItentionType;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.sixingroup.testdata.MockGroupFactory;
import com.evteria.live.view.SymmetryTitleBar;

import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class ApplyJoinFansGroupActivity extends BaseAppActivity implements View.OnClickListener {
    private static final String TAG = ApplyJoinFansGroupActivity.class.getSimpleName();
    SymmetryTitleBar titleBar;
    EditText editContent;
    TextView leftTextCount;

    /**
     * Handler for the request timeout, bound to the thread that runs onCreate. It is created only
     * after readIntentExtras returns, so it is still null while that method runs.
     */
    private Handler handler21;
    private long groupId;
    private long ownerId;
    /**
     * Starts from the intent extra, becomes true after a successful follow, and is put into every
     * result intent this class builds.
     */
    boolean hasFollowOwner;
    private LoadingDialog loadingDialog;
    private TextWatcher textWatcher;
    private GroupManagerRepository repository;
    /**
     * Typed length used by the counter (60 - inputCount) and by the over-limit check in onClick.
     * Nothing in this class assigns it after its initial 0.
     */
    int inputCount = 0;

    /**
     * A single fixed instance, so removeCallbacks cancels exactly the runnable that postDelayed
     * queued.
     */
    private Runnable timeoutRunnable = this::onRequestTimeout;

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_join_fans_group);
        titleBar = (SymmetryTitleBar) findViewById(R.id.symmetry_title_bar);
        editContent = (EditText) findViewById(R.id.edit_content);
        leftTextCount = (TextView) findViewById(R.id.left_text_count);

        // showEmpty needs the views found above. readIntentExtras may call finish, but onCreate
        // still goes on to create the handler and repository and show the keyboard.
        showEmpty();
        readIntentExtras();
        handler21 = new Handler();
        repository = new GroupManagerRepository();
        KeyboardUtils.showSoftInput(this, editContent);
    }

    @Override
    public void destroy() {
        // Detaches the watcher that showEmpty attached before the base class tears down.
        editContent.removeTextChangedListener(textWatcher);
        super.destroy();
    }

    private void showEmpty() {
        titleBar.getLeftImageBtn().setVisibility(View.GONE);

        TextView leftBtn = titleBar.getLeftTextBtn();
        titleBar.getTitleTv().setTextSize(14.66f);
        titleBar.getLeftTextBtn().setTextSize(11.33f);
        titleBar.getRightTextBtn().setTextSize(11.33f);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setBackgroundResource(R.drawable.icon_choice_picture_cancel_send_press_selector);
        leftBtn.setText(getString(R.string.cancel));
        RelativeLayout.LayoutParams leftLp = (RelativeLayout.LayoutParams) leftBtn.getLayoutParams();
        leftLp.setMargins(ServiceLocator.getDisplayInfo().dpToPx(10f), 0, 0, 0);
        leftBtn.setLayoutParams(leftLp);

        TextView rightBtn = titleBar.getRightTextBtn();
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setBackgroundResource(R.drawable.icon_choice_picture_sure_send_press_selector);
        rightBtn.setText(getString(R.string.ok));
        rightBtn.setTextColor(getResources().getColor(R.color.color_text_next_bg));
        RelativeLayout.LayoutParams rightLp = (RelativeLayout.LayoutParams) rightBtn.getLayoutParams();
        rightLp.setMargins(0, 0, ServiceLocator.getDisplayInfo().dpToPx(10f), 0);
        rightBtn.setLayoutParams(rightLp);

        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
        titleBar.getTitleTv().setText(R.string.apply_join_fans_group_title);
        // inputCount is still 0 here, so the counter starts at 60.
        leftTextCount.setText(String.valueOf(60 - inputCount));
        // The watcher is given this activity and is kept in a field so destroy can remove the same
        // instance.
        textWatcher = new ApplyJoinTextWatcher(this);
        editContent.addTextChangedListener(textWatcher);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        groupId = intent.getLongExtra("apply_join_fans_group_id", 0L);
        ownerId = intent.getLongExtra("apply_join_fans_group_owner_id", 0L);
        hasFollowOwner = intent.getBooleanExtra("apply_join_fans_group_has_follow_owner", false);
        // The follow lookup starts before the ids are checked, so it is issued even when the
        // screen is about to close.
        queryFollowStatus(ownerId);
        // A missing extra reads as 0. For example, with no owner id ownerId is 0, and the screen
        // closes returning the follow state it was given.
        if (groupId <= 0 || ownerId <= 0) {
            Logger.logDebugTagged(TAG, "groupId : " + groupId + "ownerId : " + ownerId + ", finish");
            Intent backIntent = new Intent();
            backIntent.putExtra("fans_group_detail_has_follow_owner", hasFollowOwner);
            setResult(RESULT_OK, backIntent);
            finish();
        }
    }

    /**
     * Precondition: s holds at least 60 characters, because subSequence(0, 60) throws otherwise.
     * It keeps the first 60, so 63 characters become 60, and puts the cursor at the end; setText
     * fires the text watchers again with the shortened text.
     */
    void limitInputLength(Editable s) {
        if (s != null) {
            ServiceLocator.getToastUtil().showToast(getString(R.string.apply_join_fans_group_maximum_limit, 60));
            CharSequence waiting = s.subSequence(0, 60);
            editContent.setText(waiting);
            editContent.setSelection(waiting.length());
        }
    }

    /**
     * Runs 15 s after OK unless a result path removed it first. It only closes the dialog and
     * shows a toast; the pending request keeps its subscriber, so a late success still finishes
     * the screen.
     */
    public void onRequestTimeout() {
        dismissLoadingDialog();
        ServiceLocator.getToastUtil().showToast(getString(R.string.fans_group_detail_request_time_out));
    }

    /**
     * Back and outside touches cannot close this dialog, so while a request runs only
     * dismissLoadingDialog closes it. Each call creates a new dialog and replaces the stored
     * reference.
     */
    public void showLoadingDialog(String msg) {
        loadingDialog = LoadingDialog.create(this, null, msg);
        loadingDialog.setCancelable(false);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        // Does nothing once the activity is finishing.
        if (isFinishing())
            return;
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_text_btn) {
            KeyboardUtils.hideSoftInput(this);
            Intent intent = new Intent();
            intent.putExtra("fans_group_detail_has_follow_owner", hasFollowOwner);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.right_text_btn) {
            KeyboardUtils.hideSoftInput(this);
            // The limit is checked only here. A length of 60 is accepted, while 61 is refused
            // before any dialog or timeout is set up.
            if (inputCount > 60) {
                ServiceLocator.getToastUtil().showToast(getString(R.string.apply_join_fans_group_maximum_limit, 60));
                return;
            }
            showLoadingDialog(ServiceLocator.getApplication().getString(R.string.fans_group_detail_apply_join_group_following));
            // The timeout is posted before either request starts. The follow failure branch and
            // both branches of submitApply remove it.
            handler21.postDelayed(timeoutRunnable, 15000L);
            // the owner has to be followed before the application is sent
            if (!hasFollowOwner) {
                followFansGroupOwner(ownerId);
            } else {
                submitApply();
            }
        }
    }

    private void followFansGroupOwner(long userId) {
        // Returns without a request or any cleanup, so the loading dialog is closed only by the 15
        // s timeout.
        if (userId <= 0) {
            Logger.logWarnTagged(TAG, "loadUserRoleFromServer groupId : " + userId + ", cancel");
            return;
        }
        Observable.create((ObservableEmitter<Boolean> subscriber) -> {
            // With mock data enabled, the follow counts as successful without any call to
            // RelationManager.
            if (MockGroupFactory.isEnabled()) {
                subscriber.onNext(true);
            } else {
                int ret = RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), userId);
                // Any non-negative return code counts as success.
                subscriber.onNext(ret >= 0);
            }
            subscriber.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(isFollowed -> {
                    if (isFollowed) {
                        // Set before submitting, so the result intent reports the follow even if
                        // the application then fails, and pressing OK again skips the follow step.
                        // The timeout stays posted until submitApply's result removes it.
                        hasFollowOwner = true;
                        submitApply();
                    } else {
                        handler21.removeCallbacks(timeoutRunnable);
                        dismissLoadingDialog();
                        ServiceLocator.getToastUtil().showToast(R.string.apply_join_fans_group_failed);
                        Logger.logErrorTagged(TAG, "followFansGroupOwner failed");
                    }
                });
    }

    private void submitApply() {
        Editable editable = editContent.getText();
        // A null or empty text is sent as an empty string.
        String content = editable == null || editable.length() == 0 ? "" : editable.toString();
        // The repository call runs inside map on the io scheduler and uses FansGroupMemType.MASS
        // with JoinFGItentionType.ACTIVE.
        Observable.just(groupId)
                .map(groupId -> repository.applyJoinFansGroup(groupId, FansGroupMemType.MASS, JoinFGItentionType.ACTIVE, content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(isSucc -> {
                    handler21.removeCallbacks(timeoutRunnable);
                    dismissLoadingDialog();

                    // On failure the screen stays open with the text intact, so the user can press
                    // OK again.
                    if (isSucc) {
                        ServiceLocator.getToastUtil().showToast(R.string.apply_join_fans_group_success);
                        Intent intent = new Intent();
                        intent.putExtra("fans_group_detail_has_follow_owner", hasFollowOwner);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else
                        ServiceLocator.getToastUtil().showToast(R.string.apply_join_fans_group_failed);
                });
    }

    public static void launch(@NonNull BaseActivity activity, long groupId, long ownerId, boolean hasFollowOwner) {
        Intent intent = createIntent(activity, groupId, ownerId, hasFollowOwner);
        if (null != intent) {
            activity.startActivity(intent);
        }
    }

    @Nullable
    public static Intent createIntent(@NonNull BaseActivity activity, long groupId, long ownerId, boolean hasFollowOwner) {
        // Returns null when the caller is already finishing, and launch then starts nothing.
        if (activity.isFinishing()) {
            return null;
        }
        Intent intent = new Intent(activity, ApplyJoinFansGroupActivity.class);
        // These keys must match the ones readIntentExtras reads.
        intent.putExtra("apply_join_fans_group_id", groupId);
        intent.putExtra("apply_join_fans_group_owner_id", ownerId);
        intent.putExtra("apply_join_fans_group_has_follow_owner", hasFollowOwner);
        return intent;
    }

    private void queryFollowStatus(long applyMasterUid) {
        Observable.create((ObservableEmitter<Boolean> e) -> {
            User user = UserRepository.getUser(applyMasterUid);
            // Emits the followed state of the user UserRepository returns. With no observeOn,
            // ApplyJoinObserver receives it on the io thread.
            e.onNext(user != null ? user.isFocused() : null);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .compose(bindUntilEvent())
                .subscribe(new ApplyJoinObserver(this));
    }
}
