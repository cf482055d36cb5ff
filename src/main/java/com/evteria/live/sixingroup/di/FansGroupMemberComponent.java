package com.evteria.live.sixingroup.di;

import com.evteria.live.sixingroup.fragment.FansGroupMemberFragment;

/**
 * Contract for injecting a presenter into FansGroupMemberFragment, implemented by
 * DaggerFansGroupMemberComponent.
 */
public interface FansGroupMemberComponent {

    void injectFragment(FansGroupMemberFragment fragment);
}
