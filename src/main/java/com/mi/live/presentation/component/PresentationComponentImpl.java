/*
 * Serves as the application-level component, built from one AppModule. initialize wraps four
 * factories over that module in caching providers. The Wi-Fi and float window getters return the
 * same instance for the life of one component object, while networkInfoProvider skips the module
 * and delegates to PacketSender.getInstance(). Other components' builders take a
 * PresentationComponent as a required dependency.
 */
package com.mi.live.presentation.component;

import android.content.Context;

import com.mi.live.presentation.di.modules.AppModule;
import com.mi.live.presentation.di.modules.ContextFactory;
import com.mi.live.presentation.di.modules.FloatWindowFactory;
import com.mi.live.presentation.di.modules.PresentationModelFactory;
import com.mi.live.presentation.di.modules.WifiModelFactory;
import com.mi.live.presentation.model.PresentationModel;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.floatwindow.FloatWindowManager;
import com.evteria.live.wifi.manager.WifiManagerWrapper;
import com.mi.live.data.milink.PacketSender;

public final class PresentationComponentImpl implements PresentationComponent {
  private javax.inject.Provider<Context> contextProvider;
  private javax.inject.Provider<PresentationModel> presenterProvider;
  /**
   * The wildcard type lets the Wi-Fi factory provide any subtype of WifiManagerWrapper, and get()
   * still returns it as the base type.
   */
  private javax.inject.Provider<? extends WifiManagerWrapper> wifiManagerProvider;
  private javax.inject.Provider<FloatWindowManager> floatWindowManagerProvider;
  
  private PresentationComponentImpl(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    // Every provider reads the same AppModule, which build() guarantees is non-null. Each one is
    // cached, so a factory runs at most once per component.
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.contextModule));
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PresentationModelFactory.create(builder.contextModule));
    this.wifiManagerProvider = dagger.internal.DoubleCheck.provider(WifiModelFactory.create(builder.contextModule));
    this.floatWindowManagerProvider = dagger.internal.DoubleCheck.provider(FloatWindowFactory.create(builder.contextModule));
  }
  
  @Override
  public WifiManagerWrapper getWifiManager() {  
    // The first call creates the wrapper and later calls return that same object. A second
    // PresentationComponentImpl would create its own.
    return wifiManagerProvider.get();
  }
  
  @Override
  public FloatWindowManager getFloatWindowManager() {  
    return floatWindowManagerProvider.get();
  }

  @Override
  public PacketSender networkInfoProvider() {
    // This is not cached by this component; each call returns whatever PacketSender.getInstance()
    // gives.
    return PacketSender.getInstance();
  }
  
  @Override
  public void inject(BaseAppActivity activity) {  
  }
  
  public static final class Builder {
    private AppModule contextModule;
    
    private Builder() {  
    }
    
    /**
     * AppModule is the only input and has no default, so build() throws IllegalStateException
     * naming AppModule when it was never set.
     */
    public PresentationComponent build() {  
      if (contextModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new PresentationComponentImpl(this);
    }
    
    public Builder setContextModule(AppModule contextModule) {  
      // A null module throws NullPointerException immediately from checkNotNull.
      this.contextModule = dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
