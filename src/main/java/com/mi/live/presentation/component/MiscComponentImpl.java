/*
 * Builds a component that has no injection or provision methods. Its only state is a caching
 * activity provider created from the ActivityModule in initialize. The Builder insists on an
 * activity module and a presentation component and does not supply defaults for either.
 */
package com.mi.live.presentation.component;

import com.mi.live.presentation.di.modules.ActivityFactory;
import com.mi.live.presentation.di.modules.ActivityModule;
import com.mi.live.presentation.di.modules.EmptyModuleOne;
import com.evteria.live.base.BaseAppActivity;

public final class MiscComponentImpl implements MiscComponent {
  private javax.inject.Provider<BaseAppActivity> activityProvider;
  
  private MiscComponentImpl(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    // DoubleCheck.provider creates the activity at most once per component instance, on the first
    // get().
    this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityFactory.create(builder.activityModule));
  }
  
  
  public static final class Builder {
    private ActivityModule activityModule;
    private PresentationComponent presentationComponent;
    
    private Builder() {  
    }
    
    /**
     * Both the activity module and the presentation component are mandatory. Unlike the room or
     * repository modules in other builders, nothing is defaulted here, and a missing one throws
     * IllegalStateException naming its class.
     */
    public MiscComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (presentationComponent == null) {
        throw new IllegalStateException(PresentationComponent.class.getCanonicalName() + " must be set");
      }
      return new MiscComponentImpl(this);
    }
    
    public Builder setActivityModule(ActivityModule activityModule) {  
      // A null module throws NullPointerException here rather than surfacing later in build().
      this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
      return this;
    }
    
    // The module is not used by this component; it is only checked for null.
    @Deprecated
    public Builder setEmptyModuleOne(EmptyModuleOne emptyModuleOne) {  
      dagger.internal.Preconditions.checkNotNull(emptyModuleOne);
      return this;
    }
    
    public Builder setPresentationComponent(PresentationComponent presentationComponent) {  
      this.presentationComponent = dagger.internal.Preconditions.checkNotNull(presentationComponent);
      return this;
    }
  }
}
