/*
 * Implements a slide-up action sheet for a call with mute, switch-camera and beauty buttons; each
 * button forwards to a MoreActionListener and then closes the sheet. show attaches this view to
 * the bottom of a given RelativeLayout and sets the mute button from the current state. hide2
 * slides the sheet out and detaches it 400 ms later. The visible flag, set by show and cleared by
 * hide2, stops a second hide and backs isShowing and hideIfShown.
 */
package com.evteria.live.videochat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.evteria.live.main.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DatingChatMoreView extends FrameLayout {
    TextView muteText;
    TextView switchCameraText;
    TextView beautyText;
    MoreActionListener listener;
    /**
     * True from show until hide2 starts, not until the view is detached.
     */
    private boolean visible = false;

    public interface MoreActionListener {
        void onMuteToggled(boolean muted);

        void onSwitchCamera();

        void onBeautyClicked();
    }

    public DatingChatMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public DatingChatMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatingChatMoreView(Context context) {
        this(context, null);
    }

    public void setDatingMoreActionListener(MoreActionListener listener) {
        this.listener = listener;
    }

    public void initViews() {
        inflate(getContext(), R.layout.dating_chat_more_layout, this);
        muteText = (TextView) findViewById(R.id.tv_mute_more);
        muteText.setSelected(false);
        switchCameraText = (TextView) findViewById(R.id.tv_switch_camera_more);
        beautyText = (TextView) findViewById(R.id.tv_beauty_more);
        Logger.logWarnTagged("DatingChatMoreView","init 1");
        // throttleFirst passes the first click and drops the others for 300 ms, so a double tap
        // toggles only once.
        RxUtils.clicks(muteText).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            Logger.logWarnTagged("DatingChatMoreView","mTvMute 1");
            if (listener != null) {
                Logger.logWarnTagged("DatingChatMoreView","mTvMute 2");
                // Selected means muted, and the text then offers the opposite action: open_voice
                // when muted and close_voice when not. With no listener the state does not toggle,
                // but the sheet still closes.
                if (muteText.isSelected()) {
                    muteText.setSelected(false);
                    listener.onMuteToggled(false);
                    muteText.setText(ServiceLocator.getApplication().getString(R.string.close_voice));
                } else {
                    muteText.setSelected(true);
                    listener.onMuteToggled(true);
                    muteText.setText(ServiceLocator.getApplication().getString(R.string.open_voice));
                }
            }
            hide2();
        });
        Logger.logWarnTagged("DatingChatMoreView","init 2");
        RxUtils.clicks(switchCameraText).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (listener != null) {
                Logger.logWarnTagged("DatingChatMoreView","mTvSwitchCamera 2");
                listener.onSwitchCamera();
            }
            hide2();
        });
        Logger.logWarnTagged("DatingChatMoreView","init 3");
        RxUtils.clicks(beautyText).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            Logger.logWarnTagged("DatingChatMoreView","mTvBeauty 1");
            if (listener != null) {
                Logger.logWarnTagged("DatingChatMoreView","mTvBeauty 2");
                listener.onBeautyClicked();
            }
            hide2();
        });
        Logger.logWarnTagged("DatingChatMoreView","init 4");
        // A click on the rl_container view also closes the sheet.
        findViewById(R.id.rl_container).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide2();
            }
        });
        Logger.logWarnTagged("DatingChatMoreView","init 5");
    }

    // 决定是否禁用切换摄像头和美颜按钮
    public void updateEnabled(boolean forbidBeauty, boolean forbidSwitchCamera) {
        if (forbidSwitchCamera) {
            return;
        }
        if (forbidBeauty) {
            switchCameraText.setEnabled(false);
            beautyText.setEnabled(false);
        } else {
            switchCameraText.setEnabled(true);
            beautyText.setEnabled(true);
        }
    }

    public void show(RelativeLayout parent, boolean muted) {
        visible = true;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and rule 12 is ALIGN_PARENT_BOTTOM, so the
        // sheet spans the parent's width at its bottom.
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
        relativeLayoutParams.addRule(12);
        setLayoutParams(relativeLayoutParams);
        // addView throws if this view still has a parent, so show must not be called while the
        // sheet is shown or during the 400 ms before hide2 detaches it.
        parent.addView(this);
        Animation slideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_in);
        startAnimation(slideAnim);
        // The button is set from the muted argument each time, replacing whatever state earlier
        // toggles left.
        muteText.setSelected(muted);
        muteText.setText(muted ? ServiceLocator.getApplication().getString(R.string.open_voice) : ServiceLocator.getApplication().getString(R.string.close_voice));
    }

    public void hide2() {
        // Repeated calls return here, so each show gets only one slide-out animation and one
        // delayed removal.
        if (!visible) {
            return;
        }
        visible = false;
        if (getParent() != null) {
            Animation slideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_out);
            startAnimation(slideAnim);
            // The delay gives the slide-out animation time to play before removal, and the removal
            // runs on the main thread because it changes the view tree.
            io.reactivex.Observable.timer(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    aLong -> ((ViewGroup) (getParent())).removeView(DatingChatMoreView.this),
                    throwable -> Logger.logVerboseTagged("DatingChatMoreView", "hide()"));
        }
    }

    public boolean isShowing() {
        return visible;
    }

    public boolean hideIfShown() {
        // Returns true only when this call started hiding, so a caller can tell whether the sheet
        // consumed the action.
        if (visible) {
            hide2();
            return true;
        }
        return false;
    }
}
