/*
 * Shows a small fixed-size panel with a comment button and a message button, 173.33 by 86.67 dp in
 * both orientations. bindViews wires both buttons through small listener classes back to onClick,
 * which forwards each click to the MorePanelListener given to setCallback. It also seeds the
 * message button's unread badge from that listener, and setMsgUnreadCount updates the badge later,
 * which works only after bindViews has found the button.
 */
package com.evteria.live.video.view.bottom.panel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.video.view.BottomPanelContainer;
import com.evteria.live.video.view.bottom.button.MsgControlBtnView;

public class MorePanel extends ExpandablePanel<MorePanel.MorePanelListener> {
    MsgControlBtnView msgControlBtn;
    /**
     * Set only through setCallback; until then, clicks are ignored and the unread count shown is
     * 0.
     */
    private MorePanelListener listener;

    public MorePanel(@NonNull ViewGroup container,
                     @Nullable BottomPanelContainer.PanelActionListener listener, int target,
                     int index, boolean initLandscape) {
        super(container, listener, target, index, initLandscape);
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        msgControlBtn = (MsgControlBtnView) rootView
                .findViewById(R.id.msg_ctrl_btn);
        rootView.findViewById(R.id.comment_btn).setOnClickListener(new MorePanelCommentClickListener(this));
        rootView.findViewById(R.id.message_btn).setOnClickListener(new MorePanelMessageClickListener(this));
        msgControlBtn.init();
        // If the callback is set after the views are bound, the badge stays at 0 until
        // setMsgUnreadCount is called.
        int unreadCount = listener != null ? listener.getUnreadCount() : 0;
        msgControlBtn.setMsgUnreadCnt(unreadCount);
    }

    @Override
    public void onClick(View clickView) {
        // Any other id, such as panel_content's, does nothing.
        int id = clickView.getId();
        if (id == R.id.comment_btn) {
            if (listener != null) {
                listener.onCommentClicked();
            }
        } else if (id == R.id.message_btn) {
            if (listener != null) {
                listener.onMessageClicked();
            }
        }
    }

    @Override
    public void setCallback(MorePanelListener callback) {
        super.setCallback(callback);
        this.listener = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.more_control_panel;
    }

    @Override
    protected int getPortraitContentWidth() {
        return ServiceLocator.getDisplayInfo().dpToPx(173.33F);
    }

    @Override
    protected int getLandscapeContentWidth() {
        return ServiceLocator.getDisplayInfo().dpToPx(173.33F);
    }

    @Override
    protected int getPortraitContentHeight() {
        return ServiceLocator.getDisplayInfo().dpToPx(86.67F);
    }

    @Override
    protected int getLandscapeContentHeight() {
        return ServiceLocator.getDisplayInfo().dpToPx(86.67F);
    }

    public void setMsgUnreadCount(int count) {
        msgControlBtn.setMsgUnreadCnt(count);
    }

    /**
     * Supplies the unread count that is read at bind time and receives the two button clicks.
     */
    public interface MorePanelListener extends ExpandablePanelListener {

        void onCommentClicked();

        void onMessageClicked();

        int getUnreadCount();
    }
}
