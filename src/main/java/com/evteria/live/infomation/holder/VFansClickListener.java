/*
 * Click handler for the group entry: it marks the shared info object as VFANS and passes it, with
 * the group layout as the view, to the holder's row listener, read at click time.
 */
package com.evteria.live.infomation.holder;

import android.view.View;

import com.evteria.live.infomation.fragment.PersonInformationFragment;

class VFansClickListener implements View.OnClickListener {
    final PersonInfoHolder holder;
    final com.evteria.live.infomation.data.PersonInfoHolder info;

    VFansClickListener(PersonInfoHolder holder, com.evteria.live.infomation.data.PersonInfoHolder info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        if (this.holder.itemClickListener != null) {
            this.info.setClickType(PersonInformationFragment.ClickType.VFANS);
            this.holder.itemClickListener.onItemClick(this.holder.vfansLayout, this.info);
        }
    }
}
