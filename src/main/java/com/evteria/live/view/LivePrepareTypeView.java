/*
 * Keeps the room type chosen on the prepare-live screen and the settings that go with it, which
 * the screen reads through the getters. showRoomTypeDialog lists roomTypeNames. The password and
 * ticket choices open fragments that call back into onConfirm, onCancel or onTicketSelected. Those
 * callbacks store the settings, set liveType and, while a LiveView is attached, change its begin
 * button text.
 */
package com.evteria.live.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.presentation.view.LiveView;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.ticket.SelectTicketFragment;
import com.evteria.live.ticket.TicketSelectListener;
import com.evteria.live.token_live.TokenFragment;
import com.evteria.live.utils.FragmentUtils;

/**
 * The room type entry of the prepare-live screen: public (live type 0), private (1), password (2)
 * or ticket (3). A click opens the type chooser; the password and ticket types open their setting
 * fragments and take effect once those report back.
 */
public class LivePrepareTypeView extends TextView implements TicketSelectListener, TokenFragment.PasswordInputListener {
    private static final String TAG = "LivePrepareTypeView";

    /**
     * Filled from the application's resources when the view is built, so ServiceLocator must hold
     * the application by then. Indexes 0, 1 and 2 name public, password and ticket, which differ
     * from the liveType values 2 and 3.
     */
    String[] roomTypeNames = {ServiceLocator.getApplication().getResources().getString(R.string.publicRoomType),
            ServiceLocator.getApplication().getResources().getString(R.string.passworkRoomType),
            ServiceLocator.getApplication().getResources().getString(R.string.ticketRoomType)};

    /**
     * Starts at 0; onConfirm sets 2 and onTicketSelected sets 3. Settings stored for one type are
     * not cleared when another is chosen.
     */
    int liveType = 0;
    LiveView view;

    private TokenFragment tokenFragment;
    private String livePassword;
    private int ticketId;
    private int ticketPrice;
    private boolean ticketFlag;

    public LivePrepareTypeView(Context context) {
        this(context, null);
    }

    public LivePrepareTypeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LivePrepareTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Instance fields are set once super returns, so roomTypeNames is already filled here.
        setText(roomTypeNames[0]);
        setOnClickListener(new PrepareTypeClickListener(this));
    }

    public void setIView(LiveView view) {
        this.view = view;
    }

    /**
     * Later callbacks still store the settings but no longer change the begin button.
     */
    public void detachPresenter() {
        view = null;
        tokenFragment = null;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getLivePassword() {
        return livePassword;
    }

    public int getTicketId() {
        return ticketId;
    }

    public int getTicketPrice() {
        return ticketPrice;
    }

    public boolean isTicketFlag() {
        return ticketFlag;
    }

    void showRoomTypeDialog(Context context) {
        if (context == null) {
            return;
        }
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        builder.setItems(roomTypeNames, new PrepareTypeDialogListener(this));
        builder.create().show();
    }

    /**
     * 口令直播: the password is set in the token fragment.
     */
    void openTokenFragment(Activity activity) {
        MyLog.d(TAG, "open token fragment");
        // The activity must be a BaseAppActivity or the cast throws; if show returns null no
        // listener is set, so no password comes back.
        tokenFragment = TokenFragment.show((BaseAppActivity) activity, R.id.main_act_container);
        if (tokenFragment != null) {
            tokenFragment.setPasswordInputListener(this);
        }
    }

    /**
     * 门票直播: the ticket is chosen in the ticket fragment.
     */
    void openTicketSettingFragment(Activity activity) {
        MyLog.v(TAG, "open TicketSetting fragment");
        Bundle bd = new Bundle();
        int[] anim = new int[]{R.anim.slide_bottom_in, R.anim.slide_bottom_out, R.anim.slide_bottom_in, R.anim.slide_bottom_out};
        // The activity must be a BaseActivity for the cast; the bundle passed is empty.
        SelectTicketFragment fragment = FragmentUtils.addFragmentWithAnimations((BaseActivity) activity, R.id.main_act_container, SelectTicketFragment.class, bd, true, true, anim, true);
        if (fragment != null) {
            fragment.addPresenter(this);
        }
    }

    @Override
    public void onConfirm(String pwd) {
        if (tokenFragment != null) {
            // The fragment is dismissed, but the reference is kept until onCancel or
            // detachPresenter clears it.
            tokenFragment.dismiss();
        }
        livePassword = pwd;
        liveType = 2;
        setText(roomTypeNames[1]);
        Drawable drawable = getResources().getDrawable(R.drawable.bg_prepare_icon_private);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; left unbounded, the icon takes no space.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        setCompoundDrawables(drawable, null, null, null);
        if (view != null) {
            view.setBeginButtonText(ServiceLocator.getApplication().getResources().getString(R.string.begin_token_live));
        }
    }

    @Override
    public void onCancel() {
        tokenFragment = null;
    }

    /**
     * Stores the ticket id, its price in diamonds and the free flag, and sets liveType 3; this
     * view's text and icon are not changed here.
     */
    @Override
    public void onTicketSelected(int ticketId, int diamondNum, boolean free) {
        this.ticketId = ticketId;
        this.ticketPrice = diamondNum;
        this.ticketFlag = free;
        liveType = 3;
        if (view != null) {
            view.setBeginButtonText(ServiceLocator.getApplication().getResources().getString(R.string.begin_ticket_live));
        }
    }
}
