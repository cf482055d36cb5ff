/*
 * Builds a component with no injection methods whose only state is one caching activity provider,
 * created from ActivityModule in initialize. The Builder requires an activity module and a
 * presentation component, and build() fails with IllegalStateException if either was not set.
 */
package com.mi.live.presentation.component;

import com.mi.live.presentation.di.modules.ActivityFactory;
import com.mi.live.presentation.di.modules.ActivityModule;
import com.mi.live.presentation.di.modules.EmptyModuleThree;
import com.evteria.live.base.BaseAppActivity;

public final class SimpleComponentImpl implements SimpleComponent {
  private javax.inject.Provider<BaseAppActivity> activityProvider;
  
  private SimpleComponentImpl(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    // DoubleCheck.provider makes the activity factory run at most once per component instance, on
    // the first get().
    this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityFactory.create(builder.activityModule));
  }
  
  
  public static final class Builder {
    private ActivityModule activityModule;
    private PresentationComponent presentationComponent;
    
    private Builder() {  
    }
    
    /**
     * Both inputs are mandatory and neither has a default. The activity module is checked first,
     * so its message wins when both are missing.
     */
    public SimpleComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (presentationComponent == null) {
        throw new IllegalStateException(PresentationComponent.class.getCanonicalName() + " must be set");
      }
      return new SimpleComponentImpl(this);
    }
    
    public Builder setActivityModule(ActivityModule activityModule) {  
      // A null argument throws NullPointerException at this setter, before build() is reached.
      this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
      return this;
    }
    
    // The module is not used by this component; it is only checked for null.
    @Deprecated
    public Builder setEmptyModuleThree(EmptyModuleThree emptyModuleThree) {  
      dagger.internal.Preconditions.checkNotNull(emptyModuleThree);
      return this;
    }
    
    public Builder setPresentationComponent(PresentationComponent presentationComponent) {  
      this.presentationComponent = dagger.internal.Preconditions.checkNotNull(presentationComponent);
      return this;
    }
  }
}
