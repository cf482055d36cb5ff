/*
 * Contract for injecting a presenter into CreateFansGroupActivity, implemented by
 * DaggerCreateFansGroupComponent.
 */
package com.evteria.live.sixingroup.di;

import com.evteria.live.sixingroup.activity.CreateFansGroupActivity;

public interface CreateFansGroupComponent {

    void injectActivity(CreateFansGroupActivity activity);
}
