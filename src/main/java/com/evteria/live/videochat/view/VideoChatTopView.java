/*
 * A horizontal header, built in code by init from every constructor, with a 40 dp avatar followed
 * by a nickname. bindUser shows a user found in BuddyCache at once. On a cache miss it loads the
 * avatar from the uid alone and fetches the user through RxUtils.doInBackground. A non-null result
 * is cached and shown only if this view still holds the same uid. The uuid field is what lets a
 * late result for an earlier user be dropped.
 */
package com.evteria.live.videochat.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.cache.BuddyCache;
import com.mi.live.data.user.User;
import com.evteria.live.utils.AvatarLoader;

/**
 * Header of the video chat message page: the other user's avatar and nickname.
 */
public class VideoChatTopView extends LinearLayout {

    private BaseImageView avatarView;
    private TextView nameView;
    /**
     * Last uid given to bindUser; a returning fetch compares its own uid with this field before
     * drawing.
     */
    private long uuid;

    public VideoChatTopView(Context context) {
        super(context);
        init(context);
    }

    public VideoChatTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoChatTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 40 dp is both the width and height of the avatar; 12 dp pads the header on every side
        // and also separates the name from the avatar.
        int size = ServiceLocator.getDisplayInfo().dpToPx(40.0f);
        int pad = ServiceLocator.getDisplayInfo().dpToPx(12.0f);
        setPadding(pad, pad, pad, pad);
        avatarView = new BaseImageView(context);
        addView(avatarView, new LayoutParams(size, size));
        nameView = new TextView(context);
        nameView.setTextSize(15);
        nameView.setTextColor(Color.BLACK);
        nameView.setPadding(pad, 0, 0, 0);
        addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the cached user at once; otherwise loads it in the background and caches it.
     */
    public void bindUser(long uuid) {
        this.uuid = uuid;
        User user = BuddyCache.getInstance().getCachedUser(uuid);
        if (user != null) {
            showUser(user);
            return;
        }
        // Until the fetch returns, only the avatar reflects the new uid; the nickname keeps
        // whatever text it had before.
        AvatarLoader.loadAvatar(avatarView, uuid, 0L, true);
        RxUtils.execute(new RxUtils.RxTaskCallback<User>() {
            @Override
            public User doInBackground() {
                return UserRepository.fetchUser(uuid);
            }

            @Override
            public void onResult(User result) {
                // A null result leaves both the view and the cache unchanged, so the next bindUser
                // for this uid fetches again.
                if (result != null) {
                    // The user is cached even when the view has moved on to another uid, so a
                    // later bind for this uid is served from the cache.
                    BuddyCache.getInstance().putUser(uuid, result);
                    // The view may have been bound to another user meanwhile.
                    if (VideoChatTopView.this.uuid == uuid) {
                        showUser(result);
                    }
                }
            }
        });
    }

    private void showUser(User user) {
        AvatarLoader.loadAvatar(avatarView, user.getUid(), user.getAvatar(), true);
        nameView.setText(user.getNickname());
    }
}
