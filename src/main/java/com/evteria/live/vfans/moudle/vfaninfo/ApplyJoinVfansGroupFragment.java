/*
 * Lets the user write a reason of up to 60 characters and apply to join a fans group whose id and
 * room id arrive through setArguments. bindView wires the title bar's cancel and OK buttons,
 * starts a background lookup of the follow state and creates the GroupApplyPresenter that sends
 * the application. Tapping OK either submits straight away or, when isFollowed is false, first
 * follows through RelationManager under a loading dialog and a 15 second timeout, then submits
 * only if the follow succeeded. A true value delivered to onFlagChanged hides the keyboard and
 * removes the page.
 */
package com.evteria.live.vfans.moudle.vfaninfo;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.LoadingDialog;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.user.User;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.sixingroup.activity.ApplyJoinFansGroupActivity;
import com.evteria.live.sixingroup.testdata.MockGroupFactory;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.SymmetryTitleBar;
import com.evteria.live.vfans.moudle.vfaninfo.presenter.GroupApplyPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ApplyJoinVfansGroupFragment extends MyRxFragment implements View.OnClickListener, BooleanCallback {

    private static final String TAG = ApplyJoinFansGroupActivity.class.getSimpleName();

    /**
     * 15 * 1000 = 15000 milliseconds, the delay given to handler.postDelayed for timeoutRunnable.
     */
    private static final int TIME_OUT = 15 * 1000;

    private static final int INPUT_MAXIMUM_LENGTH = 60;

    private String roomId;

    private long groupId;

    /**
     * Starts true, so a tap on OK before anything sets it to false submits the application without
     * following first.
     */
    boolean isFollowed = true;

    /**
     * Compared with INPUT_MAXIMUM_LENGTH in onClick; at setup it is 0, so the counter first shows
     * 60.
     */
    int inputLength = 0;

    View rootView;

    EditText contentEdit;

    TextView leftCountText;

    GroupApplyPresenter presenter;

    SymmetryTitleBar titleBar;

    private LoadingDialog loadingDialog;

    private Handler handler;
    private TextWatcher textWatcher;

    /**
     * Posted when a follow-and-apply starts; removed when the follow ends or the page is destroyed.
     */
    private Runnable timeoutRunnable = new Runnable() {

        @Override
        public void run() {
            onRequestTimeout();
        }
    };

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_apply_join_vfans, container, false);
        return rootView;

    }

    @Override
    protected void bindView() {
        leftCountText = (TextView) rootView.findViewById(R.id.left_text_count);
        contentEdit = (EditText) rootView.findViewById(R.id.edit_content);
        titleBar = (SymmetryTitleBar) rootView.findViewById(R.id.symmetry_title_bar);
        // A missing bundle or key leaves groupId at 0, which passes this check and is rejected
        // later in checkAndJoinGroup; a negative id closes the page before the handler and
        // presenter exist.
        if (groupId < 0) {
            finishPage();
            return;
        }

        setupTitleBar();

        loadFocusState(groupId);
        // Created before any click can reach checkAndJoinGroup, which posts the timeout on it.
        handler = new Handler();

        presenter = new GroupApplyPresenter(this, groupId, roomId);
        KeyboardUtils.showKeyboard(getActivity(), contentEdit);
    }

    private void setupTitleBar() {
        titleBar.getLeftImageBtn().setVisibility(View.GONE);
        TextView leftText = titleBar.getLeftTextBtn();

        // setTextSize(float) takes scaled-pixel units, so the title is drawn larger than the two
        // side buttons.
        titleBar.getTitleTv().setTextSize(14.66f);
        titleBar.getLeftTextBtn().setTextSize(11.33f);
        titleBar.getRightTextBtn().setTextSize(11.33f);

        leftText.setVisibility(View.VISIBLE);
        leftText.setBackgroundResource(R.drawable.icon_choice_picture_cancel_send_press_selector);
        leftText.setText(getString(R.string.cancel));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftText.getLayoutParams();
        // Insets the cancel button 10dp from the left edge; the OK button gets the mirror 10dp
        // right margin below.
        layoutParams.setMargins(ServiceLocator.getDisplayInfo().dpToPx(10.0F), 0, 0, 0);
        leftText.setLayoutParams(layoutParams);

        TextView rightText = titleBar.getRightTextBtn();
        rightText.setVisibility(View.VISIBLE);
        rightText.setBackgroundResource(R.drawable.icon_choice_picture_sure_send_press_selector);
        rightText.setText(getString(R.string.ok));
        rightText.setTextColor(getResources().getColor(R.color.color_text_next_bg));
        layoutParams = (RelativeLayout.LayoutParams) rightText.getLayoutParams();
        layoutParams.setMargins(0, 0, ServiceLocator.getDisplayInfo().dpToPx(10.0F), 0);
        rightText.setLayoutParams(layoutParams);

        leftText.setOnClickListener(this);
        rightText.setOnClickListener(this);
        titleBar.getTitleTv().setText(R.string.apply_join_vfans_title);

        leftCountText.setText((String.valueOf(INPUT_MAXIMUM_LENGTH - inputLength)));

        // Kept in a field so finishPage can detach the same watcher instance.
        textWatcher = new InputLengthWatcher(this);
        contentEdit.addTextChangedListener(textWatcher);
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        // Without a bundle, groupId stays 0 and roomId stays null.
        if (bundle != null) {
            groupId = bundle.getLong("apply_join_fans_group_id");
            roomId = bundle.getString("apply_join_fans_room_id");
        }
    }

    private void finishPage() {
        contentEdit.removeTextChangedListener(textWatcher);
        FragmentUtils.removeFragment(this);
    }

    /**
     * Requires s to hold at least 60 characters, since subSequence throws
     * IndexOutOfBoundsException otherwise; for a 65-character text the first 60 are kept and the
     * cursor is placed at position 60.
     */
    void limitInput(Editable s) {
        if (s != null) {
            ServiceLocator.getToastUtil().showToast(getString(R.string.apply_join_fans_group_maximum_limit, INPUT_MAXIMUM_LENGTH));
            CharSequence newText = s.subSequence(0, INPUT_MAXIMUM_LENGTH);
            contentEdit.setText(newText);
            contentEdit.setSelection(newText.length());
        }
    }

    /**
     * Only hides the dialog and shows a toast; the follow request keeps running, and its result
     * branch still runs if it arrives later.
     */
    public void onRequestTimeout() {
        dismissLoading();
        ServiceLocator.getToastUtil().showToast(getString(R.string.fans_group_detail_request_time_out));
    }

    public void showLoading3(String contentString) {
        // Each call builds a new dialog and replaces the stored one, which dismissLoading later
        // closes; it cannot be cancelled by back press or an outside touch.
        loadingDialog = LoadingDialog.create(getActivity(), null, contentString);
        loadingDialog.setCancelable(false);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public void dismissLoading() {
        // Leaves the dialog alone while the activity is finishing.
        if (getActivity().isFinishing()) {
            return;
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_text_btn) {
            KeyboardUtils.hideKeyboard(getActivity());
            finishPage();
        } else if (id == R.id.right_text_btn) {
            KeyboardUtils.hideKeyboard(getActivity());
            // Rejects an over-long reason before any follow or apply request is made.
            if (inputLength > INPUT_MAXIMUM_LENGTH) {
                ServiceLocator.getToastUtil().showToast(getString(R.string.apply_join_fans_group_maximum_limit, INPUT_MAXIMUM_LENGTH));
                return;
            }

            if (!isFollowed) {
                checkAndJoinGroup(groupId);
            } else {
                submitApply();
            }
        }
    }

    private void checkAndJoinGroup(final long groupId) {
        // A non-positive id aborts before the dialog or timeout are set up, so nothing needs
        // clearing.
        if (groupId <= 0) {
            Logger.logDebugTagged(TAG, "loadUserRoleFromServer groupId : " + groupId + ", cancel");
            return;
        }

        if (!isFollowed) {
            showLoading3(ServiceLocator.getApplication().getString(R.string.fans_group_detail_apply_join_group_following));
        }
        // Posted before the request starts; both result branches remove it, and onDestroy removes
        // it if the page goes first.
        handler.postDelayed(timeoutRunnable, TIME_OUT);
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) {
                Boolean userRole = false;
                // With mock groups enabled, success is emitted without a follow request.
                if (MockGroupFactory.isEnabled()) {
                    e.onNext(true);
                } else {
                    // A follow result of 0 or more counts as success, any negative value as
                    // failure.
                    userRole = RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), groupId) >= 0;
                    e.onNext(userRole);
                }
                e.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Boolean>bindToFragmentLifecycle())
                .subscribe(result -> {
                    // On success the dialog and timeout are cleared before the apply goes ahead.
                    if (result) {
                        handler.removeCallbacks(timeoutRunnable);
                        dismissLoading();
                        // Marking the follow as done lets a later OK tap go straight to
                        // submitApply.
                        isFollowed = true;
                        submitApply();
                    } else {
                        handler.removeCallbacks(timeoutRunnable);
                        dismissLoading();
                        //结束Dialog
                        ServiceLocator.getToastUtil().showToast(R.string.apply_join_fans_group_failed);
                        Logger.logErrorTagged(TAG, "followFansGroupOwner failed");
                    }
                });
    }

    private void submitApply() {
        CharSequence charSequence = contentEdit.getText();
        // A null or empty text is sent as an empty string.
        String reason = charSequence == null || charSequence.length() == 0 ? "" : charSequence.toString();
        presenter.applyToGroup(reason);
    }


    /**
     * Looks up the user for the given id on an io thread and emits that user's isFocused value, or
     * null when no user is found; JoinStateObserver handles the result, and unlike
     * checkAndJoinGroup no observeOn is applied.
     */
    private void loadFocusState(final long uid) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> e) {
                User user = UserRepository.getUser(uid);
                e.onNext(user == null ? null : user.isFocused());
                e.onComplete();
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(this.<Boolean>bindUntilEvent())
                .subscribe(new JoinStateObserver(this));
    }

    @Override
    public void onFlagChanged(boolean flag) {
        if (flag) {
            KeyboardUtils.hideKeyboard(getActivity());
            finishPage();
        }
    }

    @Override
    public int getRequestCode() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // handler is null when bindView closed the page early for a negative group id.
        if (handler != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        super.onDestroy();
    }
}
