/*
 * Handles a tap on an area code row. It records the chosen index, posts the selected code and its
 * code lengths on the default EventBus, then closes the fragment through its back-press handling.
 */
package com.evteria.live.fragment;

import android.view.View;

import com.common.utils.CountryCodeManager;
import com.evteria.live.common.listener.ItemClickListener;

import org.greenrobot.eventbus.EventBus;

class AreaCodeItemClickListener implements ItemClickListener {
    final AreaCodeFragment fragment;

    AreaCodeItemClickListener(AreaCodeFragment areaCodeFragment) {
        this.fragment = areaCodeFragment;
    }

    @Override
    public void onItemClick(View view, int i) {
        // The index is stored before the lookup because the entry is read back through
        // selectedIndex. A position outside areaCodes makes get throw.
        this.fragment.selectedIndex = i;
        CountryCodeManager.AreaCodeInfo areaCodeInfo = this.fragment.areaCodes.get(this.fragment.selectedIndex);
        EventBus.getDefault().post(new AreaCodeFragment.SelectAreaEvent(areaCodeInfo.areaCode, areaCodeInfo.codeLengths));
        this.fragment.onBackPressed();
    }
}
