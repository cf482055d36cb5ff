/*
 * Card for one apprentice showing avatar, nickname, date and contributed coins. It is built
 * through a chain of three constructors, all ending in the inflating one. bindInfo reads
 * everything from one AInfo and needs the AInfo and its user info to be non-null.
 */
package com.evteria.live.goldcoin.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.main.R;
import com.evteria.live.proto.Apprentice.AInfo;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.TimeUtils;

public class ApprenticeView extends FrameLayout {
    private SimpleDraweeView avatar;
    private TextView nameText;
    private TextView timeText;
    private TextView goldText;
    private AInfo info;

    public ApprenticeView(@NonNull Context context) {
        this(context, null);
    }

    public ApprenticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ApprenticeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.apprentice_info_view_layout, this);
        bindViews();
    }

    private void bindViews() {
        avatar = (SimpleDraweeView) findViewById(R.id.my_ainfo_icon);
        nameText = (TextView) findViewById(R.id.my_ainfo_name);
        timeText = (TextView) findViewById(R.id.my_ainfo_time);
        goldText = (TextView) findViewById(R.id.my_ainfo_gold);
    }

    public void bindInfo(AInfo info) {
        this.info = info;
        // The AInfo is stored and its fields are read directly, with no null checks on info or its
        // user info.
        AvatarLoader.loadAvatar(avatar, info.getUserinfo().getUuid(), info.getUserinfo().getAvatar(), true);
        // String.valueOf turns a null nickname into the text "null" instead of throwing.
        nameText.setText(String.valueOf(info.getUserinfo().getNickname()));
        // Formats the entry's time with the yyyyMMdd pattern, for example a date with no
        // separators such as 20240131.
        String date = TimeUtils.formatTime(info.getTime(),"yyyyMMdd");
        timeText.setText(date);
        goldText.setText(String.valueOf(info.getContributeCoin()));
    }
}
