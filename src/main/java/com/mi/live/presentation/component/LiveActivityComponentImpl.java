/*
 * Injects two room data models into a BaseLiveActivity. The Builder requires an activity module
 * and a presentation component, and it creates a default RoomDataModule when none is given.
 * initialize then turns the modules into caching providers. Both room providers are built from the
 * same RoomDataModule through different factories, and each injection fetches both and passes them
 * to static setters in ActivityDataBinder.
 */
package com.mi.live.presentation.component;

import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.presentation.di.modules.ActivityFactory;
import com.mi.live.presentation.di.modules.ActivityModule;
import com.mi.live.presentation.di.modules.MyRoomDataFactory;
import com.mi.live.presentation.di.modules.PkRoomDataFactory;
import com.mi.live.presentation.di.modules.RoomDataModule;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.video.ActivityDataBinder;
import com.evteria.live.video.BaseLiveActivity;

public final class LiveActivityComponentImpl implements LiveActivityComponent {
  private javax.inject.Provider<BaseAppActivity> activityProvider;
  private javax.inject.Provider<RoomBaseDataModel> roomProvider;
  private javax.inject.Provider<RoomBaseDataModel> roomProviderAlt;
  
  private LiveActivityComponentImpl(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityFactory.create(builder.activityModule));
    // The PK room factory feeds roomProvider, which goes to setRoomModel. MyRoomDataFactory feeds
    // roomProviderAlt, which goes to setLiveRoomModel. Keep this pairing in mind when renaming,
    // since the field names do not show which model each one holds.
    this.roomProvider = dagger.internal.DoubleCheck.provider(PkRoomDataFactory.create(builder.liveActivityModule));
    this.roomProviderAlt = dagger.internal.DoubleCheck.provider(MyRoomDataFactory.create(builder.liveActivityModule));
  }
  
  @Override
  public void injectLiveActivity(BaseLiveActivity baseLiveActivity) {  
    insertLiveActivity(baseLiveActivity);
  }
  
  private BaseLiveActivity insertLiveActivity(BaseLiveActivity instance) {  
    // Both providers cache their value, so every activity injected through one component instance
    // receives the same two model objects.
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
     * The activity module and presentation component must be set, or an IllegalStateException
     * names the missing class. The room module is optional.
     */
    public LiveActivityComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (liveActivityModule == null) {
      // A default RoomDataModule is created here, so callers only call setLiveActivityModule to
      // override it.
      this.liveActivityModule = new RoomDataModule();
      }
      if (presentationComponent == null) {
        throw new IllegalStateException(PresentationComponent.class.getCanonicalName() + " must be set");
      }
      return new LiveActivityComponentImpl(this);
    }
    
    public Builder setActivityModule(ActivityModule activityModule) {  
      this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
      return this;
    }
    
    /**
     * A null argument throws NullPointerException at this call, not at build().
     */
    public Builder setLiveActivityModule(RoomDataModule liveActivityModule) {  
      this.liveActivityModule = dagger.internal.Preconditions.checkNotNull(liveActivityModule);
      return this;
    }
    
    public Builder setPresentationComponent(PresentationComponent presentationComponent) {  
      this.presentationComponent = dagger.internal.Preconditions.checkNotNull(presentationComponent);
      return this;
    }
  }
}
