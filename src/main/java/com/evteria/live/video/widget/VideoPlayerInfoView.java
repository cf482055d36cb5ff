/*
 * Info overlay: inflates the info layout holding an avatar image and a close button, and loads a
 * user's avatar into the image on request.
 */
package com.evteria.live.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.user.User;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

public class VideoPlayerInfoView extends RelativeLayout {

    private static final String logTag = "VideoPlayerInfoView";


    private int displayMode = 1;

    private SimpleDraweeView avatarDv;
    private ImageView closeBtn;

    public VideoPlayerInfoView(Context context) {
        super(context);
        init(context);
    }
    public VideoPlayerInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoPlayerInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setAvatarDv(User mUser) {
        // A null user leaves the current image; otherwise AvatarLoader loads the user's uid and
        // avatar value into avatarDv.
        if(mUser != null)
        {
            AvatarLoader.loadAvatar(avatarDv,mUser.getUid(),mUser.getAvatar(),true);
        }

    }

    private void init(Context context) {
        inflate(context, R.layout.video_player_info_view, this);
        findViews();
    }

    private void findViews() {
        avatarDv = (SimpleDraweeView) findViewById(R.id.avatar_dv);
        closeBtn = (ImageView) findViewById(R.id.close_btn);
    }


}
