/*
 * Abstract RelativeLayout base for one page of the fan-club pager. The host pushes group detail
 * and join status into each page. The page reaches back to the host through vfansCallBack for ids,
 * the owning fragment and refreshes. The constructors that take a callback store it. The (context,
 * attrs) constructor leaves it null until setVfansCallBack is called.
 */
package com.evteria.live.vfans;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.mi.live.data.repository.model.GroupDetailModel;

public abstract class IVfansView extends RelativeLayout {
    public VfansCallback vfansCallBack;

    public IVfansView(Context context, AttributeSet attrs, int defStyleAttr, VfansCallback callBack) {
        super(context, attrs, defStyleAttr);
        vfansCallBack = callBack;
    }

    public IVfansView(Context context, AttributeSet attrs, VfansCallback callBack) {
        super(context, attrs);
        vfansCallBack = callBack;
    }

    public IVfansView(Context context, VfansCallback callBack) {
        super(context);
        vfansCallBack = callBack;
    }

    public IVfansView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setGroupDetail(GroupDetailModel groupDetail);

    /**
     * Reports whether the page still has an update pending.
     */
    public abstract boolean hasPendingUpdate();

    /**
     * VfansFragment forwards results only to its current page and ignores the returned boolean.
     */
    public abstract boolean handleActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * A true result keeps VfansFragment open (see its canLoadMore); false makes it close itself.
     */
    public abstract boolean onBackPressedConsumed();

    public abstract void setJoinVfansStatus(boolean joinVfansStatus);

    public void setVfansCallBack(VfansCallback vfansCallBack) {
        this.vfansCallBack = vfansCallBack;
    }

    /** Called when the pager leaves this page for another one. */
    public void onPageHidden() {
    }
}
