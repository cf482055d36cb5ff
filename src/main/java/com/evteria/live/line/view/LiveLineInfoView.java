/*
 * Shows a linked user's avatar and a status line built from the user's nickname. setUser stores
 * uid and nickname, loads the avatar and writes the lining text. setLinerInfo switches between the
 * lining and leave strings, using the stored nickname truncated to 70 dp with an end ellipsis. A
 * click posts a MultiObjectEvent with code 1 and the uid, throttled to one per 1000 ms.
 */
package com.evteria.live.line.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.mi.live.data.user.User;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

import org.greenrobot.eventbus.EventBus;

/**
 * 显示连麦用户的昵称，头像
 */
public class LiveLineInfoView extends LinearLayout implements View.OnClickListener {
    BaseImageView avatarView;
    TextView liningTextView;
    private long uid;
    private String nickname;

    /**
     * Nicknames wider than this are cut at the end with an ellipsis.
     */
    private static final int maxTextWidth = ServiceLocator.getDisplayInfo().dpToPx(70f);

    public LiveLineInfoView(Context context) {
        super(context);
        initViews(context);
    }

    public LiveLineInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.live_line_info_view, this);
        avatarView = (BaseImageView) findViewById(R.id.liner_iv);
        liningTextView = (TextView) findViewById(R.id.liner_tv);
        setOnClickListener(this);
    }

    public void setUser(User user) {
        uid = user.getUid();
        nickname = user.getNickname();
        AvatarLoader.loadAvatar(avatarView, uid, user.getAvatar(), true);
        // Every setUser resets the text to the lining state.
        setLinerInfo(true);
    }

    private CharSequence ellipsizeNickname(TextPaint textPaint, String text) {
        if (textPaint == null || TextUtils.isEmpty(text)) {
            // A null paint or an empty nickname is returned unchanged; a null nickname then
            // reaches String.format as null.
            return text;
        }
        // Keeps as much of the start of the nickname as fits in 70 dp and replaces the rest with
        // an ellipsis.
        return TextUtils.ellipsize(text, textPaint, maxTextWidth, TextUtils.TruncateAt.END);
    }

    /**
     * Called before setUser, this formats with a null nickname.
     */
    public void setLinerInfo(boolean isLining) {
        if (isLining) {
            liningTextView.setText(String.format(ServiceLocator.getApplication().getString(R.string.live_line_user_lining),
                    ellipsizeNickname(liningTextView.getPaint(), nickname)));
        } else {
            liningTextView.setText(String.format(ServiceLocator.getApplication().getString(R.string.live_line_user_leave),
                    ellipsizeNickname(liningTextView.getPaint(), nickname)));
        }
    }

    @Override
    public void onClick(View v) {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick(1000L)) {
            return;
        }
        // Before setUser, uid is 0, so clicks post nothing.
        if(this.uid > 0) {
            EventBus.getDefault().post(new EventClass.MultiObjectEvent(1, this.uid, 1));
        }
    }
}
