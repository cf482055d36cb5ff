/*
 * Injects room data models into live and watch activities through one component. The Builder
 * requires an activity module and a presentation component and defaults the RoomDataModule.
 * initialize builds caching providers for the activity and two room models from that module. Both
 * inject methods fetch the same two models and pass them to ActivityDataBinder's static setters,
 * so a live activity and a watch activity injected by one instance share those objects.
 */
package com.mi.live.presentation.component;

import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.presentation.di.modules.ActivityFactory;
import com.mi.live.presentation.di.modules.ActivityModule;
import com.mi.live.presentation.di.modules.EmptyModuleTwo;
import com.mi.live.presentation.di.modules.MyRoomDataFactory;
import com.mi.live.presentation.di.modules.PkRoomDataFactory;
import com.mi.live.presentation.di.modules.RoomDataModule;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.video.ActivityDataBinder;
import com.evteria.live.video.BaseLiveActivity;
import com.evteria.live.video.WatchActivity;

public final class WatchActivityComponentImpl implements WatchActivityComponent {
  private javax.inject.Provider<BaseAppActivity> activityProvider;
  private javax.inject.Provider<RoomBaseDataModel> roomProvider;
  private javax.inject.Provider<RoomBaseDataModel> roomProviderAlt;
  
  private WatchActivityComponentImpl(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityFactory.create(builder.activityModule));
    // roomProvider comes from the PK room factory and is passed to setRoomModel; roomProviderAlt
    // comes from MyRoomDataFactory and is passed to setLiveRoomModel. Both use the same
    // RoomDataModule.
    this.roomProvider = dagger.internal.DoubleCheck.provider(PkRoomDataFactory.create(builder.liveActivityModule));
    this.roomProviderAlt = dagger.internal.DoubleCheck.provider(MyRoomDataFactory.create(builder.liveActivityModule));
  }
  
  @Override
  public void injectLiveActivity(BaseLiveActivity baseLiveActivity) {  
    insertLiveActivity(baseLiveActivity);
  }
  
  @Override
  public void injectWatchActivity(WatchActivity watchActivity) {  
    insertWatchActivity(watchActivity);
  }
  
  private BaseLiveActivity insertLiveActivity(BaseLiveActivity instance) {  
    ActivityDataBinder.setRoomModel(instance, roomProvider.get());
    ActivityDataBinder.setLiveRoomModel(instance, roomProviderAlt.get());
    return instance;
  }
  
  private WatchActivity insertWatchActivity(WatchActivity instance) {  
    // Each get() returns the cached model, so repeated injections of watch and live activities all
    // share the same two instances.
    ActivityDataBinder.setRoomModel(instance, roomProvider.get());
    ActivityDataBinder.setLiveRoomModel(instance, roomProviderAlt.get());
    return instance;
  }
  
  public static final class Builder {
    private ActivityModule activityModule;
    private RoomDataModule liveActivityModule;
    private PresentationComponent presentationComponent;
    
    private Builder() {  
    }
    
    /**
     * This throws IllegalStateException naming the missing class when the activity module or
     * presentation component is absent. The room module is filled in with a default rather than
     * rejected.
     */
    public WatchActivityComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (liveActivityModule == null) {
      // The default RoomDataModule means setLiveActivityModule is needed only to supply a custom
      // module.
      this.liveActivityModule = new RoomDataModule();
      }
      if (presentationComponent == null) {
        throw new IllegalStateException(PresentationComponent.class.getCanonicalName() + " must be set");
      }
      return new WatchActivityComponentImpl(this);
    }
    
    public Builder setActivityModule(ActivityModule activityModule) {  
      // A null module throws NullPointerException here, not later in build().
      this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
      return this;
    }
    
    // The module is not used by this component; it is only checked for null.
    @Deprecated
    public Builder setEmptyModuleTwo(EmptyModuleTwo emptyModuleTwo) {  
      dagger.internal.Preconditions.checkNotNull(emptyModuleTwo);
      return this;
    }
    
    public Builder setPresentationComponent(PresentationComponent presentationComponent) {  
      this.presentationComponent = dagger.internal.Preconditions.checkNotNull(presentationComponent);
      return this;
    }
  }
}
