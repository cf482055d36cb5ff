package com.evteria.live.sixingroup.di;

import com.evteria.live.sixingroup.activity.FansGroupDetailActivity;

/**
 * Contract for injecting a presenter into FansGroupDetailActivity, implemented by
 * DaggerFansGroupDetailComponent.
 */
public interface FansGroupDetailComponent {

    void injectActivity(FansGroupDetailActivity activity);
}
