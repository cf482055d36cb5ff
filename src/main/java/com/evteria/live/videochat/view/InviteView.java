/*
 * Shows an outgoing invite: the invited user's avatar and nickname, a blurred copy of the avatar
 * as backdrop, a cancel button and a status line. setUser stores the user and starts both image
 * loads, with the blur done on an io thread and applied on the main thread. Cancel taps go to the
 * GuestActionListener if one is set, and setWaitingText swaps the status line for a given result
 * code.
 */
package com.evteria.live.videochat.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.user.User;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.videochat.util.BlurredImageLoader;

public class InviteView extends RelativeLayout {
    private BaseImageView avatarImage;
    private TextView nicknameText;
    private BaseImageView cancelButton;
    private BaseImageView blurredAvatar;
    private TextView waitingText;

    /**
     * When true, onTouchEvent consumes every touch instead of running the RelativeLayout handling.
     */
    private boolean touchBlocked = false;
    GuestActionListener guestListener;
    User user;

    public InviteView(Context context) {
        this(context, null);
    }

    public InviteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InviteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.invite_layout, this);
        avatarImage = (BaseImageView) findViewById(R.id.iv_avater);
        nicknameText = (TextView) findViewById(R.id.tv_anchor_name);
        cancelButton = (BaseImageView) findViewById(R.id.iv_cancel);
        blurredAvatar = (BaseImageView) findViewById(R.id.fl_blor);
        waitingText = (TextView) findViewById(R.id.tv_waiting_content);

        // The listener is looked up at click time, so a cancel tap before setOnGuestActionCallBack
        // is dropped.
        RxUtils.clicks(cancelButton)
                .subscribe(aVoid -> {
                    if (guestListener != null) {
                        guestListener.onCancelInvite();
                    }
                });
    }

    public void setOnGuestActionCallBack(GuestActionListener listener) {
        guestListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true marks the event as handled, so it does not pass back up to the parent.
        if (touchBlocked) {
            return true;
        }
        return super.onTouchEvent(event);
    }


    /**
     * user must be non-null; it is kept in a field because loadBlurredAvatar reads it later from a
     * background thread.
     */
    public void setUser(User user) {
        this.user = user;
        AvatarLoader.loadAvatar(avatarImage, user.getUid(), user.getAvatar(), true);
        loadBlurredAvatar();
        nicknameText.setText(user.getNickname());
    }

    /**
     * Depends on setUser having stored user. The avatar URL is fetched and blurred off the main
     * thread and the bitmap is set on the main thread; on failure the blurred view keeps its
     * previous image.
     */
    public void loadBlurredAvatar() {
        io.reactivex.Observable.<Bitmap>create(
                emitter -> {
                    emitter.onNext(BlurredImageLoader.loadBlurredBitmap(AvatarLoader.getAvatarUrl(user.getUid(), user.getAvatar()), 3));
                    emitter.onComplete();
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(bitmap -> blurredAvatar.setImageBitmap(bitmap), throwable -> {
                            // 加载失败时不处理
                        }
                );
    }

    /**
     * Only codes 4 to 7 have a message; any other value leaves the current text unchanged.
     */
    public void setWaitingText(int type) {
        switch (type) {
            case 7:
                waitingText.setText(ServiceLocator.getApplication().getString(R.string.canceled));
                break;

            case 6:
                waitingText.setText(ServiceLocator.getApplication().getString(R.string.dating_chat_anchor_busy));
                break;

            case 5:
                waitingText.setText(ServiceLocator.getApplication().getString(R.string.not_accept));
                break;

            case 4:
                waitingText.setText(ServiceLocator.getApplication().getString(R.string.is_deny));
                break;
        }
    }

    public interface GuestActionListener {
        void onCancelInvite();
    }
}
