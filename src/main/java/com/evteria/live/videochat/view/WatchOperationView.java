/*
 * Builds in code a vertical info panel pinned to the bottom left, with seven text lines and a row
 * of widget icons. It also drives the buttons and countdown views that OperationView provides.
 * Every text setter goes through showText, so a line shows only while it has text. The preview
 * countdown is a CountDownTimer held in previewTimer. startCountDown cancels any running timer
 * before starting one over countDownTimer's max; stopCountDown, markUnprepared and release cancel
 * it. release also clears the widget icons and the stored room data.
 */
package com.evteria.live.videochat.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.main.R;
import com.evteria.live.proto.LiveCommon.NewWidgetItem;
import com.evteria.live.proto.LiveCommon.NewWidgetUnit;
import com.evteria.live.utils.AvatarLoader;

import java.util.List;

/**
 * The operation panel over an anchor's one-to-one chat preview: the anchor's card (name, score,
 * city, orders, price, labels, online state), the room widgets, the follow and invite buttons of
 * OperationView, and the preview countdown that starts when the stream plays.
 */
public class WatchOperationView extends OperationView {
    /**
     * The lines are added to infoPanel in this field order, so the panel reads name, score,
     * location, orders, price, status and labels, then the widget row.
     */
    private LinearLayout infoPanel;
    private TextView nameText;
    private TextView scoreText;
    private TextView locationText;
    private TextView orderNumText;
    private TextView priceText;
    private TextView statusText;
    private TextView labelsText;
    private LinearLayout widgetsLayout;

    private RoomBaseDataModel roomData;
    private CountDownTimer previewTimer;

    public WatchOperationView(Context context) {
        super(context);
        initInfoPanel();
    }

    public WatchOperationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInfoPanel();
    }

    public WatchOperationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInfoPanel();
    }

    private void initInfoPanel() {
        Context context = getContext();
        infoPanel = new LinearLayout(context);
        infoPanel.setOrientation(LinearLayout.VERTICAL);
        int padding = ServiceLocator.getDisplayInfo().dpToPx(10f);
        infoPanel.setPadding(padding, padding, padding, padding);
        nameText = addLine(context);
        scoreText = addLine(context);
        locationText = addLine(context);
        orderNumText = addLine(context);
        priceText = addLine(context);
        statusText = addLine(context);
        labelsText = addLine(context);
        widgetsLayout = new LinearLayout(context);
        widgetsLayout.setOrientation(LinearLayout.HORIZONTAL);
        infoPanel.addView(widgetsLayout);
        // These RelativeLayout rules pin the panel to the parent's bottom left corner. It is added
        // after the views OperationView's constructor created, so it draws above them.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(ALIGN_PARENT_LEFT);
        addView(infoPanel, params);
    }

    private TextView addLine(Context context) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        // Every line starts GONE, so a field that is never set takes no space in the panel.
        text.setVisibility(GONE);
        infoPanel.addView(text);
        return text;
    }

    private static void showText(TextView view, CharSequence text) {
        view.setText(text);
        // Null and empty text both hide the line, for example setLocation(null) or a label list
        // that joins to "".
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void updateAvatar(long uuid, Long avatar) {
        // A null avatar id becomes 0 before it is unboxed to long; unboxing a null Long would
        // throw.
        AvatarLoader.loadAvatar(avatarImage, uuid, avatar == null ? 0 : avatar, true);
    }

    public void setAnchorName(String name) {
        showText(nameText, name);
    }

    public void setScore(String score) {
        showText(scoreText, score);
    }

    public void setLocation(String city) {
        showText(locationText, city);
    }

    public void hideLocation() {
        locationText.setVisibility(GONE);
    }

    public void setOrderNum(int orderNum) {
        // A count of 0 still shows, because "0" is not empty text.
        showText(orderNumText, String.valueOf(orderNum));
    }

    public void setPrice(String price) {
        showText(priceText, price);
    }

    public void setLabels(List<String> labels) {
        // Labels are joined with a middle dot, so ["a", "b"] reads "a · b"; a null or empty list
        // gives "" and hides the line.
        showText(labelsText, labels == null ? "" : TextUtils.join(" · ", labels));
    }

    /** Online and not in a chat reads as available; in a chat as busy; offline shows nothing. */
    public void updateOnlineStatus(Boolean isOnline, Integer chatStatus, Integer minuteFromLastOnline) {
        // A null isOnline counts as offline. When online, a null or zero chatStatus reads as
        // available and any other value as busy.
        if (isOnline != null && isOnline) {
            if (chatStatus != null && chatStatus != 0) {
                showText(statusText, getContext().getString(R.string.dating_chat_anchor_busy));
            } else {
                showText(statusText, getContext().getString(R.string.online_people));
            }
        } else {
            statusText.setVisibility(GONE);
        }
    }

    public void setFocusState(boolean focused, boolean enabled) {
        setFollowed(focused);
        // enabled is applied only while not followed; once followed, the button keeps whatever
        // enabled state it already had.
        if (!focused) {
            focusButton.setEnabled(enabled);
        }
    }

    public void setRoomData(RoomBaseDataModel roomData) {
        this.roomData = roomData;
    }

    /** The viewer is the anchor: no follow, message or invite of oneself. */
    public void showAsSelf() {
        focusButton.setVisibility(GONE);
        messageButton.setVisibility(GONE);
        inviteButton.setVisibility(GONE);
    }

    public void showAsVisitor() {
        focusButton.setVisibility(VISIBLE);
        messageButton.setVisibility(VISIBLE);
        inviteButton.setVisibility(VISIBLE);
    }

    /** The anchor is in a chat with someone: nobody can be invited now. */
    public void showInChatState() {
        inviteButton.setEnabled(false);
    }

    public void refreshInviteButton() {
        // Enabled unless the card shows the logged-in user, which also undoes the disabling done
        // by showInChatState.
        inviteButton.setEnabled(userUuid != MyUserInfoManager.getInstance().getUid());
    }

    /** Before a stream plays, only the invite button and the card show. */
    public void showPreOrderLayout() {
        timerZone.setVisibility(GONE);
        inviteButton.setVisibility(VISIBLE);
    }

    public void onPlayerPrepared() {
        timerZone.setVisibility(VISIBLE);
    }

    public void markUnprepared() {
        // Cancels any running preview and also takes the timer zone off screen.
        stopCountDown(true);
    }

    public void showWidgets(List<NewWidgetItem> widgets, long anchorId, String roomId, Object extraData) {
        // Clearing first keeps repeated calls from stacking icons; a null list leaves the row
        // empty and hidden.
        releaseWidgets();
        if (widgets == null) {
            return;
        }
        int size = ServiceLocator.getDisplayInfo().dpToPx(40f);
        for (NewWidgetItem item : widgets) {
            // Items with no unit list and units with an empty icon URL are skipped, so neither
            // adds an icon.
            if (item.widgetUint == null) {
                continue;
            }
            for (NewWidgetUnit unit : item.widgetUint) {
                if (TextUtils.isEmpty(unit.icon)) {
                    continue;
                }
                BaseImageView icon = new BaseImageView(getContext());
                FrescoImageLoader.load(icon, RequestFactory.fromUrl(unit.icon).build());
                widgetsLayout.addView(icon, new LinearLayout.LayoutParams(size, size));
            }
        }
        // The row shows only if at least one icon was added.
        widgetsLayout.setVisibility(widgetsLayout.getChildCount() > 0 ? VISIBLE : GONE);
    }

    public void releaseWidgets() {
        widgetsLayout.removeAllViews();
        widgetsLayout.setVisibility(GONE);
    }

    /** Counts down the free preview, one step a second over the timer's range. */
    public void startCountDown() {
        // Cancelling first keeps two timers from writing into the same progress bar and text.
        stopCountDown(false);
        // The total in seconds is the progress bar's max, at least 1. For example, a max of 30
        // gives a 30 000 ms timer ticking every 1000 ms, with the display starting at 30.
        final int total = Math.max(countDownTimer.getMax(), 1);
        countDownTimer.setProgress(total);
        countDownText.setText(String.valueOf(total));
        timerZone.setVisibility(VISIBLE);
        previewTimer = new CountDownTimer(total * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the time left, so 29 400 ms left shows 29 on both the
                // bar and the text.
                int left = (int) (millisUntilFinished / 1000);
                countDownTimer.setProgress(left);
                countDownText.setText(String.valueOf(left));
            }

            @Override
            public void onFinish() {
                countDownTimer.setProgress(0);
                countDownText.setText("0");
                // Clearing the field on finish gives a later stopCountDown nothing to cancel.
                previewTimer = null;
            }
        };
        previewTimer.start();
    }

    /** Stops the preview countdown; hide also takes the timer off screen. */
    public void stopCountDown(boolean hide) {
        if (previewTimer != null) {
            previewTimer.cancel();
            previewTimer = null;
        }
        if (hide) {
            // Without hide the timer zone stays on screen; startCountDown passes false because it
            // only needs the old timer cancelled before it restarts.
            timerZone.setVisibility(GONE);
        }
    }

    public void release() {
        stopCountDown(true);
        releaseWidgets();
        // Drops the stored room data along with the timer and the icons, so a released view holds
        // none of them.
        roomData = null;
    }
}
