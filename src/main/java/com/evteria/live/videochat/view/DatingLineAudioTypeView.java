/*
 * Shows one participant's audio state in a dating chat line: an avatar, an icon and label for
 * voice or mute, a ripple animation while sound is live, and a bottom button for moving to video.
 * The owner calls setIsAnchor to pick the button text and visibility, then updateAudioState or
 * refreshAudioState when audio changes, and onChatStarted to switch to the chatting look. The
 * chatting and muted flags carry state between those calls. Taps on the bottom text go to the
 * DatingAudioViewListener as onStartVideo for an anchor or onRequestVideo otherwise.
 */
package com.evteria.live.videochat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.user.User;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

public class DatingLineAudioTypeView extends FrameLayout {
    RippleImageView rippleImage;
    BaseImageView avatarImage;
    BaseImageView avatarCoverImage;
    ImageView audioTypeIcon;
    TextView audioTypeText;
    TextView bottomText;
    View backgroundView;
    View bgView;
    DatingAudioViewListener listener;
    /**
     * True only from onChatStarted until the next updateAudioState with audioStarted true;
     * isChatting reports it.
     */
    boolean chatting = false;
    /**
     * Set by setIsAnchor; it decides both the bottom button's callback and whether
     * updateAudioState hides that button.
     */
    boolean anchor = false;
    /**
     * Last mute flag passed to updateAudioState, kept so refreshAudioState can apply it again.
     */
    boolean muted = false;

    public DatingLineAudioTypeView(Context context) {
        this(context, null);
    }

    public DatingLineAudioTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatingLineAudioTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setDatingAudioViewListener(DatingAudioViewListener listener) {
        this.listener = listener;
    }

    private void initViews() {
        inflate(getContext(), R.layout.dating_chat_audio_line, this);
        audioTypeIcon = (ImageView) findViewById(R.id.iv_audio_type);
        audioTypeText = (TextView) findViewById(R.id.tv_audio_type);
        bottomText = (TextView) findViewById(R.id.tv_bottom);
        rippleImage = (RippleImageView) findViewById(R.id.rippleImageView);
        avatarImage = (BaseImageView) findViewById(R.id.iv_avater);
        backgroundView = findViewById(R.id.view_background);
        avatarCoverImage = (BaseImageView) findViewById(R.id.iv_avater_cover);
        bgView = findViewById(R.id.view_bg);

        // The listener and anchor flag are read at click time, so both may be set after
        // construction; with no listener a tap does nothing.
        RxUtils.clicks(bottomText).subscribe(aVoid -> {
                    if (listener != null) {
                        if (anchor) {
                            listener.onStartVideo();
                        } else {
                            listener.onRequestVideo();
                        }
                    }
                }
        );
    }

    /**
     * Anchors get the open-video label and a hidden button, while others get the switch-to-video
     * label and see it at once. Call this before updateAudioState, which reads anchor to decide
     * the same visibility again.
     */
    public void setIsAnchor(boolean isAnchor) {
        anchor = isAnchor;
        if (isAnchor) {
            bottomText.setText(ServiceLocator.getApplication().getString(R.string.open_dating_video));
            bottomText.setCompoundDrawablesWithIntrinsicBounds(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.selecter_aboutchat_icon_open_bg), null, null, null);
            bottomText.setVisibility(View.GONE);
            bgView.setVisibility(View.GONE);
        } else {
            bottomText.setText(ServiceLocator.getApplication().getString(R.string.to_video));
            bottomText.setCompoundDrawablesWithIntrinsicBounds(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.selecter_aboutchat_icon_change_bg), null, null, null);
            bottomText.setVisibility(View.VISIBLE);
            bgView.setVisibility(View.VISIBLE);
        }
    }

    public void setUser(User user) {
        AvatarLoader.loadAvatar(avatarImage, user.getUid(), user.getAvatar(), true);
    }

    /**
     * Hides the audio icon, cover and ripple, shows the on_chat label and the bottom button even
     * for anchors, swaps in the chatting background, and sets chatting so isChatting returns true.
     */
    public void onChatStarted() {
        audioTypeIcon.setVisibility(View.GONE);
        chatting = true;
        avatarCoverImage.setVisibility(View.GONE);
        audioTypeText.setText(ServiceLocator.getApplication().getString(R.string.on_chat));
        audioTypeText.setVisibility(View.VISIBLE);
        rippleImage.setVisibility(View.GONE);
        bottomText.setVisibility(View.VISIBLE);
        bgView.setVisibility(View.VISIBLE);
        backgroundView.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.milive_aboutchat_chat_video_bg_ing));
        stopRipple();
    }

    /**
     * Applies the stored mute flag again as if audio had just started, which also clears chatting
     * and restores the audio look after onChatStarted.
     */
    public void refreshAudioState() {
        updateAudioState(muted, true);
    }

    /**
     * With audioStarted false only the mute flag is stored and nothing on screen changes. With
     * true the view returns to the audio look: muted gives the icon its selected state, the mute
     * label and a stopped ripple, and unmuted gives the audio label and a running ripple. For
     * example updateAudioState(true, true) on an anchor shows the muted icon, no ripple and no
     * bottom button.
     */
    public void updateAudioState(boolean muted, boolean audioStarted) {
        this.muted = muted;
        if (audioStarted) {
            audioTypeIcon.setVisibility(View.VISIBLE);
            avatarCoverImage.setVisibility(View.VISIBLE);
            backgroundView.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.milive_aboutchat_chat_voice_bg_ing));
            chatting = false;
            audioTypeIcon.setSelected(muted);
            audioTypeText.setText(muted ? ServiceLocator.getApplication().getString(R.string.mute) : ServiceLocator.getApplication().getString(R.string.audio));
            if (muted) {
                stopRipple();
            } else {
                startRipple();
            }
            if (anchor) {
                bottomText.setVisibility(View.GONE);
                bgView.setVisibility(View.GONE);
            } else {
                bottomText.setVisibility(View.VISIBLE);
                bgView.setVisibility(View.VISIBLE);
            }
        }
    }

    public boolean isChatting() {
        return chatting;
    }

    /**
     * Start and stop always pair the animation with visibility, so a stopped ripple is not left on
     * screen.
     */
    private void startRipple() {
        rippleImage.startRipple();
        rippleImage.setVisibility(View.VISIBLE);
    }

    private void stopRipple() {
        rippleImage.stopRipple();
        rippleImage.setVisibility(View.GONE);
    }

    public interface DatingAudioViewListener {
        void onStartVideo();

        void onRequestVideo();
    }
}
