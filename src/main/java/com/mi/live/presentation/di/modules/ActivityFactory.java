/*
 * Serves the activity held by an ActivityModule through dagger.internal.Factory. get() delegates
 * to provideActivity(), which reads the module again on every call.
 */
package com.mi.live.presentation.di.modules;

import com.evteria.live.base.BaseAppActivity;

public final class ActivityFactory implements dagger.internal.Factory<BaseAppActivity> {

    private final ActivityModule module;

    @Override
    public BaseAppActivity get() {
        return provideActivity();
    }

    public ActivityFactory(ActivityModule module) {
        this.module = module;
    }

    public BaseAppActivity provideActivity() {
        // checkNotNull throws a NullPointerException carrying this message when the module holds a
        // null activity.
        return dagger.internal.Preconditions.checkNotNull(module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivityFactory create(ActivityModule module) {
        return new ActivityFactory(module);
    }
}
