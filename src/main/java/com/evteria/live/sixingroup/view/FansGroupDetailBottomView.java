/*
 * A bottom action bar for a fans-group detail screen that shows exactly one of four panels, picked
 * by the viewer's member type. Each panel controller is built lazily from its own ViewStub the
 * first time its type is shown, and the other three are hidden. The latest message setting is
 * stored here and forwarded only to the controller for the current type. setCallback only updates
 * the field, so it must run before updateMemType builds a controller, because each controller
 * keeps the callback it was given when built.
 */
package com.evteria.live.sixingroup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.evteria.live.dao.GroupMessageSetting;
import com.evteria.live.main.R;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;
import com.evteria.live.sixingroup.callback.SixinGroupCallback;
import com.evteria.live.sixingroup.fansgroup.MemberBottomView;
import com.evteria.live.sixingroup.fansgroup.NoneApplyBottomView;
import com.evteria.live.sixingroup.fansgroup.OwnerBottomView;
import com.evteria.live.sixingroup.fansgroup.QuitBottomView;

public class FansGroupDetailBottomView extends RelativeLayout {

    /**
     * Starts as NOONE, which has no case in updateMessageSetting, so a setting stored before any
     * updateMemType call is kept but not bound.
     */
    private FansGroupMemType memType = FansGroupMemType.NOONE;
    private GroupMessageSetting messageSetting;
    private SixinGroupCallback callback;

    /**
     * All four stay null until their member type is first shown; each wraps one stub, and once
     * built it is reused for later switches.
     */
    private NoneApplyBottomView noneController;
    private OwnerBottomView ownerController;
    private MemberBottomView managerController;
    private QuitBottomView massController;

    ViewStub noneStub;
    ViewStub ownerStub;
    ViewStub managerStub;
    ViewStub massStub;

    public FansGroupDetailBottomView(Context context){
        this(context,null);
    }

    public FansGroupDetailBottomView(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }

    public FansGroupDetailBottomView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        // Inflating into this view attaches the layout, so the stubs must be looked up right
        // after, before any controller can inflate them.
        View container = inflate(context, R.layout.layout_fans_group_detail_bottom_view, this);
        noneStub = (ViewStub) container.findViewById(R.id.bottom_none);
        ownerStub = (ViewStub) container.findViewById(R.id.bottom_owner);
        managerStub = (ViewStub) container.findViewById(R.id.bottom_manager);
        massStub = (ViewStub) container.findViewById(R.id.bottom_mass);

        initView();
    }

    private void initView(){
    }

    public void updateMemType(FansGroupMemType memType) {
        // A null type is ignored, leaving the current panel on screen.
        if (memType == null) {
            return;
        }
        this.memType = memType;
        switch (this.memType) {
            case NOONE:
                // Created only on first use, and the callback current at this moment is captured
                // for good.
                if (noneController == null) {
                    noneController = new NoneApplyBottomView(noneStub, callback);
                }
                if (ownerController != null) {
                    ownerController.hide();
                }
                if (managerController != null) {
                    managerController.hide();
                }
                if (massController != null) {
                    massController.hide();
                }
                // Shown only after the other three are hidden, so at most one panel is visible at
                // a time.
                noneController.show();
                break;
            case ONWER:
                if (ownerController == null) {
                    ownerController = new OwnerBottomView(ownerStub, callback);
                }
                if (noneController != null) {
                    noneController.hide();
                }
                if (managerController != null) {
                    managerController.hide();
                }
                if (massController != null) {
                    massController.hide();
                }
                ownerController.show();
                break;
            case MANAGER:
                if (managerController == null) {
                    managerController = new MemberBottomView(managerStub, callback);
                }
                if (noneController != null) {
                    noneController.hide();
                }
                if (ownerController != null) {
                    ownerController.hide();
                }
                if (massController != null) {
                    massController.hide();
                }
                managerController.show();
                break;
            case MASS:
                if (massController == null) {
                    massController = new QuitBottomView(massStub, callback);
                }
                if (noneController != null) {
                    noneController.hide();
                }
                if (ownerController != null) {
                    ownerController.hide();
                }
                if (managerController != null) {
                    managerController.hide();
                }
                massController.show();
                break;
        }
    }

    public void updateMessageSetting(GroupMessageSetting messageSetting) {
        if (messageSetting == null) {
            return;
        }
        this.messageSetting = messageSetting;
        // Binds only to the panel for the current type, and only if that controller exists;
        // switching type later does not rebind, so callers use refreshSetting for that.
        switch (this.memType) {
            case ONWER:
                if (ownerController != null) {
                    ownerController.bindSetting(this.messageSetting);
                }
                break;
            case MANAGER:
                if (managerController != null) {
                    managerController.bindSetting(this.messageSetting);
                }
                break;
            case MASS:
                if (massController != null) {
                    massController.bindSetting(this.messageSetting);
                }
                break;
        }
    }

    public void toggleNotify() {
        // getIsNotify returns a boxed value; checking it for null avoids an unboxing exception on
        // the next line.
        if (messageSetting != null && messageSetting.getIsNotify() != null) {
            int isNotify = messageSetting.getIsNotify();
            // XOR with 1 flips the lowest bit, so 1 becomes 0 and 0 becomes 1, then the changed
            // setting is pushed to the visible panel.
            messageSetting.setIsNotify(isNotify ^ 1);
            updateMessageSetting(messageSetting);
        }
    }

    public void refreshSetting() {
        // Rebinds the stored setting; if none was ever stored, updateMessageSetting returns at its
        // null check.
        updateMessageSetting(messageSetting);
    }

    public void setCallback(SixinGroupCallback callback) {
        this.callback = callback;
    }

}
