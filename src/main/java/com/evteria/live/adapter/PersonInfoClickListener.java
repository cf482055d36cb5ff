/*
 * Opens PersonInfoActivity with a show's user id and cert type when the avatar in a
 * LiveShowAdapter row is tapped; the adapter's context must be an Activity, because it is cast to
 * one.
 */
package com.evteria.live.adapter;

import android.app.Activity;
import android.view.View;

import com.evteria.live.data.LiveShow;
import com.evteria.live.infomation.activity.PersonInfoActivity;

class PersonInfoClickListener implements View.OnClickListener {
    final LiveShowAdapter This;
    final LiveShow liveShow;

    PersonInfoClickListener(LiveShowAdapter self, LiveShow show) {
        this.This = self;
        this.liveShow = show;
    }

    @Override
    public void onClick(View v) {
        PersonInfoActivity.start(((Activity) This.context), this.liveShow.getUid(), this.liveShow.getCertType());
    }
}
