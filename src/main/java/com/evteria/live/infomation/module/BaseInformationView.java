/*
 * Abstract base for profile-page sections: a RelativeLayout that holds a link to its host and
 * requires subclasses to accept a User.
 */
package com.evteria.live.infomation.module;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.mi.live.data.user.User;

public abstract class BaseInformationView extends RelativeLayout{

    /**
     * Null until setInformationCallBack is called. The feeds view reads it in initViews, so it
     * must be set first.
     */
    public InformationCallback callback;
    public void setInformationCallBack(InformationCallback callBack) {
        this.callback = callBack;
    }

    public BaseInformationView(Context context) {
        super(context, null);
    }

    public BaseInformationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public BaseInformationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setUser(User user);
}
