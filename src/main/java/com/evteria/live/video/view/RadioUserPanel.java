/*
 * Lays out a radio room's seats: one anchor view plus a column of RadioUserView children bound to
 * a list of users. setUserList appends seat views while fewer than seven children exist, then
 * binds users in order to children from index 1 onward, showing a blank seat after an odd count
 * and hiding the rest. setAnchorUser creates the anchor view lazily and adds it only once. The
 * click listener is copied into views only when they are bound, so setOnItemClickListener must be
 * called before the setters for it to apply.
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.evteria.live.radio.entity.RadioUser;
import com.evteria.live.view.AnchorRadioUserView;
import com.evteria.live.view.RadioUserView;

import java.util.ArrayList;
import java.util.List;

public class RadioUserPanel extends RelativeLayout {

    private RadioUser anchorUser;
    private List<RadioUser> userList = new ArrayList<>();
    private AnchorRadioUserView anchorView;

    private RadioUserView.OnItemClickListener itemClickListener;

    public RadioUserPanel(Context context) {
        super(context);
    }

    public RadioUserPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioUserPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null list is stored as-is and treated as size 0, which hides every seat except child 0.
     */
    public void setUserList(List<RadioUser> userList) {
        Logger.logWarnTagged("RadioUserPanel", " setUserList");
        this.userList = userList;
        int size = userList != null ? userList.size() : 0;
        // While fewer than seven children exist, each call appends min(7, size + 1) new views; for
        // example 3 users and no children adds 4.
        if (getChildCount() < 7) {
            for (int i = 0; i < Math.min(7, size + 1); i++) {
                RadioUserView imageView = new RadioUserView(getContext());
                addView(imageView);
            }
        }
        int childCount = getChildCount();
        //第一个位置是主播
        for (int index = 1; index < childCount; index++) {
            View view = getChildAt(index);
            if (view instanceof RadioUserView) {
                // User at list position i goes to child i + 1; with 3 users, children 1 to 3 show
                // them and child 4 becomes a blank seat because 3 is odd.
                if (index - 1 < size) {
                    RadioUser item = this.userList.get(index - 1);
                    Logger.logVerboseTagged("RadioUserPanel", " setUserList index " + index + " user uid: "
                            + item.getUid() + " state: " + item.getStatus() + " isMute: " + item.isMute()
                            + " isSpeaking: " + item.isSpeaking() + " isOffline: " + item.isOnline());
                    ((RadioUserView) view).setUser(item, index);
                    ((RadioUserView) view).setOnItemClickListener(itemClickListener);
                    view.setVisibility(VISIBLE);
                } else if (index - 1 == size && size % 2 > 0) {
                    ((RadioUserView) view).setUser(null, index);
                    view.setVisibility(VISIBLE);
                } else {
                    view.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Repeated calls rebind the same view; showEdit false does not hide an edit icon shown by an
     * earlier call.
     */
    public void setAnchorUser(RadioUser user, boolean showEdit) {
        if (anchorView == null) {
            anchorView = new AnchorRadioUserView(getContext());
        }

        if (showEdit) {
            anchorView.showEditIcon();
        }

        anchorUser = user;
        anchorView.setUser(anchorUser, 0);
        anchorView.setOnItemClickListener(itemClickListener);
        // The parent check keeps a second call from adding the anchor view twice.
        if (anchorView.getParent() == null) {
            addView(anchorView);
        }
    }

    /**
     * Does nothing until setAnchorUser has created the anchor view.
     */
    public void setAnchorTitle(String title) {
        if (anchorView != null) {
            anchorView.setTitle(title);
        }
    }

    public void setOnItemClickListener(RadioUserView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public AnchorRadioUserView getAnchorView() {
        return anchorView;
    }
}
