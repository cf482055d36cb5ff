/*
 * Shows the live room's settings panel, with toggles that forbid gifts, system messages and chat,
 * plus an admin entry. A toggle view's selected state means the feature is allowed, the inverse of
 * the listener's isForbid flags. Clicks reach onClick through small listener classes, and the
 * panel then flips the view, pushes the new flag to the listener and shows a toast. The views are
 * re-synced from the listener in bindViews, setListener and onPanelShown.
 */
package com.evteria.live.video.view.bottom.panel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.video.view.BottomPanelContainer;
import com.evteria.live.video.view.bottom.PanelAnimator;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播界面设置面板
 */
public class GameSettingPanel extends ExpandablePanel<GameSettingPanel.GameSettingListener> {
    /**
     * Null until setListener is called, so every read of it is guarded.
     */
    protected GameSettingListener listener;
    /**
     * These toggle views are bound in bindViews and stay null before that, which is why
     * setListener checks them.
     */
    View forbidGiftView;
    View forbidSystemView;
    View forbidChatView;

    public GameSettingPanel(@NonNull ViewGroup parent, @Nullable BottomPanelContainer.PanelActionListener actionHandler, int panelWidth, int panelHeight, boolean needAnimation) {
        super(parent, actionHandler, panelWidth, panelHeight, needAnimation);
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        forbidGiftView = contentView.findViewById(R.id.forbid_gift_tv);
        forbidSystemView = contentView.findViewById(R.id.forbid_system_tv);
        forbidChatView = contentView.findViewById(R.id.forbid_chat_tv);

        // Each listener only forwards to onClick. The views looked up here are the same ones
        // stored in the fields above.
        contentView.findViewById(R.id.forbid_gift_tv).setOnClickListener(new ForbidGiftClickListener(this));
        contentView.findViewById(R.id.forbid_system_tv).setOnClickListener(new ForbidSystemClickListener(this));
        contentView.findViewById(R.id.forbid_chat_tv).setOnClickListener(new ForbidChatClickListener(this));
        contentView.findViewById(R.id.forbid_admin_tv).setOnClickListener(new ForbidAdminClickListener(this));

        // With no listener yet, all three toggles start selected, meaning nothing is forbidden.
        syncForbidStates();
    }

    private void syncForbidStates() {
        if (listener != null) {
            // Selected is the inverse of forbidden, so isForbidGift() returning true leaves the
            // gift toggle unselected.
            forbidGiftView.setSelected(!listener.isForbidGift());
            forbidSystemView.setSelected(!listener.isForbidSystem());
            forbidChatView.setSelected(!listener.isForbidChat());
        } else {
            forbidGiftView.setSelected(true);
            forbidSystemView.setSelected(true);
            forbidChatView.setSelected(true);
        }
    }

    /**
     * A toggle passes its current selected state as the new forbid flag, so an allowed, selected
     * gift toggle calls forbidGift(true). The toast reads isSelected() after that call, so it
     * describes the new state, for example the forbid toast once the view is unselected.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.forbid_gift_tv) {
            forbidGift(v.isSelected());
            ServiceLocator.getToastUtil().showToast(v.isSelected() ? R.string.game_cancel_forbid_gift : R.string.game_forbid_gift_toast);
        } else if (id == R.id.forbid_system_tv) {
            forbidSystem(v.isSelected());
            ServiceLocator.getToastUtil().showToast(v.isSelected() ? R.string.game_cancel_forbid_system : R.string.game_forbid_system_toast);
        } else if (id == R.id.forbid_chat_tv) {
            forbidChat(v.isSelected());
            ServiceLocator.getToastUtil().showToast(v.isSelected() ? R.string.game_cancel_forbid_chat : R.string.game_forbid_chat_toast);
        } else if (id == R.id.forbid_admin_tv) {
            // The admin entry changes no toggle. It only posts an event on the default EventBus
            // for subscribers elsewhere.
            EventBus.getDefault().post(new EventClass.MultiObjectEvent(6, null, null));
        }
    }

    /**
     * Updates the view before the listener, so the UI changes even when no listener is set. An
     * isForbid of true unselects the view.
     */
    private void forbidGift(boolean isForbid) {
        MyLog.v(TAG, "forbidGift " + isForbid);
        forbidGiftView.setSelected(!isForbid);
        if (listener != null) {
            listener.setForbidGift(isForbid);
        }
    }

    /**
     * Same pattern as forbidGift, applied to system messages.
     */
    private void forbidSystem(boolean isForbid) {
        MyLog.v(TAG, "forbidSystem " + isForbid);
        forbidSystemView.setSelected(!isForbid);
        if (listener != null) {
            listener.setForbidSystem(isForbid);
        }
    }

    /**
     * Same pattern as forbidGift, applied to chat.
     */
    private void forbidChat(boolean isForbid) {
        MyLog.v(TAG, "forbidChat " + isForbid);
        forbidChatView.setSelected(!isForbid);
        if (listener != null) {
            listener.setForbidChat(isForbid);
        }
    }

    /**
     * This may run before bindViews, while the toggle views are still null, hence the check on
     * each view. A null listener leaves the views as they are.
     */
    @Override
    public void setListener(GameSettingListener listener) {
        super.setListener(listener);
        this.listener = listener;
        if (this.listener != null) {
            if (forbidGiftView != null) {
                forbidGiftView.setSelected(!listener.isForbidGift());
            }
            if (forbidSystemView != null) {
                forbidSystemView.setSelected(!listener.isForbidSystem());
            }
            if (forbidChatView != null) {
                forbidChatView.setSelected(!listener.isForbidChat());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_setting_control_panel;
    }

    @Override
    protected PanelAnimator.IPanelAnimatorOperator createAnimatorOperator() {
        return new GameSettingAnimator(this);
    }

    /**
     * Re-reads the flags each time the panel appears, so changes made elsewhere show up. Unlike
     * setListener, it does not null-check the views and relies on bindViews having run.
     */
    @Override
    public void onPanelShown(boolean showAnimation, boolean animate) {
        super.onPanelShown(showAnimation, animate);
        if (listener != null) {
            forbidGiftView.setSelected(!listener.isForbidGift());
            forbidSystemView.setSelected(!listener.isForbidSystem());
            forbidChatView.setSelected(!listener.isForbidChat());
        }
    }

    /**
     * The isForbid getters seed the toggle states, and the setters receive the new value from each
     * click.
     */
    public interface GameSettingListener extends ExpandablePanel.ExpandablePanelListener {
        void setForbidGift(boolean isForbid);

        boolean isForbidGift();

        void setForbidSystem(boolean isForbid);

        boolean isForbidSystem();

        void setForbidChat(boolean isForbid);

        boolean isForbidChat();
    }
}
