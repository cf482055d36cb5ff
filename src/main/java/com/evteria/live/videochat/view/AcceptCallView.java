/*
 * Shows an incoming-call panel with the caller's avatar and nickname and two buttons, and reports
 * the choice through AcceptCallListener. A refuse click reports at once and locks the panel. An
 * accept click goes through checkPermissionsAndAccept, which checks the camera and then the
 * microphone and calls onAccept only when both are granted. The touchLocked flag is shared by the
 * refuse handler, showCanceled and the two touch overrides, and nothing here clears it, so a
 * locked panel ignores all later touches.
 */
package com.evteria.live.videochat.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.user.User;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

public class AcceptCallView extends RelativeLayout {
    User user;
    public AcceptCallListener listener;
    private BaseImageView avatarView;
    private TextView anchorNameView;
    private BaseImageView refuseView;
    private BaseImageView acceptView;
    private TextView contentView;
    /**
     * Set by a refuse click or by showCanceled; while true, onInterceptTouchEvent and onTouchEvent
     * consume every touch, so neither button can fire again.
     */
    private boolean touchLocked = false;

    public interface AcceptCallListener {
        void onAccept();

        void onRefuse();
    }

    public AcceptCallView(Context context) {
        this(context, null);
    }

    public AcceptCallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AcceptCallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr);
    }

    public void setOnAnchorActionCallBack(AcceptCallListener lis)
    {listener =lis;}

    private void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.accept_call_layout, this);
        avatarView = (BaseImageView) findViewById(R.id.iv_avater);
        anchorNameView = (TextView) findViewById(R.id.tv_anchor_name);
        refuseView = (BaseImageView) findViewById(R.id.iv_refuse);
        acceptView = (BaseImageView) findViewById(R.id.iv_accept);
        contentView = (TextView) findViewById(R.id.tv_content);

        // The lock is set before onRefuse, so any touch during or after the callback is swallowed,
        // even when no listener is attached.
        RxUtils.clicks(refuseView).subscribe(o -> {
            touchLocked =true;
            if(listener!=null) {
                    listener.onRefuse();
            }
        });

        RxUtils.clicks(acceptView).subscribe(o -> {
            // Each accept tap starts the permission check again from a retry count of 0.
            checkPermissionsAndAccept(0);
        });
    }

    // 依次检查摄像头和录音权限，请求次数超过 4 次后放弃
    final void checkPermissionsAndAccept(int retryTimes) {
        if (retryTimes > 4) {
            return;
        }
        boolean checkCameraSuccess = PermissionUtils.checkCamera(ServiceLocator.getApplication());
        if (!checkCameraSuccess) {
            // getContext() must be an Activity here, or the cast throws ClassCastException; the
            // method returns right after asking, and the callback receives this view and the
            // current retry count.
            PermissionUtils.requestPermissionDialog((Activity) getContext(), PermissionUtils.PermissionType.CAMERA
                    , new AcceptCallRetryPermissionCallback(this,retryTimes));
            return;
        }
        boolean checkRecordAudioSuccess = PermissionUtils.checkRecordAudio(ServiceLocator.getApplication());
        if (!checkRecordAudioSuccess) {
            // Reached only after the camera check passed; a different callback class gets the same
            // view and retry count.
            PermissionUtils.requestPermissionDialog((Activity) getContext(), PermissionUtils.PermissionType.RECORD_AUDIO
            , new AcceptCallPermissionCallback(this,retryTimes));
            return;
        }
        // Reached only when both checks pass; with no listener attached the grant is dropped
        // without effect.
        if(listener!=null){
            listener.onAccept();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While locked, touches are taken from the child buttons and handled by onTouchEvent.
        if (touchLocked)
            return true;
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true claims the touch, so it does not fall through to views behind the panel.
        if (touchLocked)
            return true;
        return super.onTouchEvent(event);
    }

    public void showCanceled() {
        touchLocked = true;
        // Replaces the prompt with the canceled string and locks touches, so the panel stays
        // visible but inert.
        contentView.setText(ServiceLocator.getApplication().getString(R.string.canceled));
    }

    public void setUser(User user) {
        this.user = user;
        // user must not be null; the avatar load starts before onUserChanged runs, and the
        // nickname is set after it.
        AvatarLoader.loadAvatar(avatarView, this.user.getUid(), this.user.getAvatar(), true);
        onUserChanged();
        anchorNameView.setText(this.user.getNickname());
    }

    /**
     * Empty hook called from setUser that a subclass can override; it runs before the nickname
     * text is set.
     */
    public void onUserChanged() {

    }
}
