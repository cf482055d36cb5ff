/*
 * Supplies a shared IdentificationPresenter to the real-name and MiLive identification fragments.
 * The Builder collects the modules, and build() validates them before the private constructor runs
 * initialize. initialize chains caching providers, so the presenter factory takes its repository
 * from repositoryProvider. Each inject call fetches the presenter and passes it to a static setter
 * on the fragment side. Within one component instance, both fragment kinds therefore receive the
 * same presenter object.
 */
package com.mi.live.presentation.component;

import com.mi.live.data.repository.IdentificationRepository;
import com.mi.live.presentation.di.modules.ActivityFactory;
import com.mi.live.presentation.di.modules.ActivityModule;
import com.mi.live.presentation.di.modules.RepositoryFactory;
import com.mi.live.presentation.di.modules.RepositoryModule;
import com.mi.live.presentation.presenters.IdentificationPresenter;
import com.mi.live.presentation.presenters.IdentificationPresenter_Factory;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fragment.MiLiveIdentificationFragment;
import com.evteria.live.fragment.MiLivePresenterBinder;
import com.evteria.live.fragment.RealNameFragmentAccessor;
import com.evteria.live.fragment.RealNameIdentificationFragment;

public final class FragmentComponentImpl implements FragmentComponent {
  private javax.inject.Provider<BaseAppActivity> activityProvider;
  private javax.inject.Provider<IdentificationRepository> repositoryProvider;
  private javax.inject.Provider<IdentificationPresenter> presenterProvider;
  
  /**
   * The constructor is private, so instances come only from Builder.build(), and initialize always
   * sees a builder whose required fields have been checked.
   */
  private FragmentComponentImpl(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    // DoubleCheck.provider caches the result: the first get() runs the factory and later calls
    // return that same object. One component therefore creates at most one activity, one
    // repository and one presenter.
    this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityFactory.create(builder.activityModule));
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(RepositoryFactory.create(builder.fragmentModule));
    // This must run after repositoryProvider is assigned, because it passes that field to the
    // presenter factory. Swapping it with the line above would hand the factory a null provider.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(IdentificationPresenter_Factory.create(repositoryProvider));
  }
  
  @Override
  public void injectRealNameFragment(RealNameIdentificationFragment fragment) {  
    insertRealNameFragment(fragment);
  }
  
  @Override
  public void injectMiLiveFragment(MiLiveIdentificationFragment fragment) {  
    insertMiLiveFragment(fragment);
  }
  
  private RealNameIdentificationFragment insertRealNameFragment(RealNameIdentificationFragment instance) {  
    // Because presenterProvider caches its value, injecting a second fragment, or the other
    // fragment kind, reuses the presenter created on the first call.
    RealNameFragmentAccessor.setPresenter(instance, presenterProvider.get());
    return instance;
  }
  
  private MiLiveIdentificationFragment insertMiLiveFragment(MiLiveIdentificationFragment instance) {  
    MiLivePresenterBinder.setPresenter(instance, presenterProvider.get());
    return instance;
  }
  
  public static final class Builder {
    private ActivityModule activityModule;
    private RepositoryModule fragmentModule;
    private PresentationComponent presentationComponent;
    
    private Builder() {  
    }
    
    /**
     * Validates in order and throws IllegalStateException naming the missing module's class. A
     * missing activity module fails first, even if the presentation component is also missing.
     */
    public FragmentComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // A missing repository module is not an error: a default RepositoryModule is created, so
      // setFragmentModule is needed only to supply a custom one.
      if (fragmentModule == null) {
      this.fragmentModule = new RepositoryModule();
      }
      if (presentationComponent == null) {
        throw new IllegalStateException(PresentationComponent.class.getCanonicalName() + " must be set");
      }
      return new FragmentComponentImpl(this);
    }
    
    /**
     * checkNotNull throws NullPointerException right away for a null argument, so a null module
     * fails at the setter rather than later in build().
     */
    public Builder setActivityModule(ActivityModule activityModule) {  
      this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
      return this;
    }
    
    public Builder setFragmentModule(RepositoryModule fragmentModule) {  
      this.fragmentModule = dagger.internal.Preconditions.checkNotNull(fragmentModule);
      return this;
    }
    
    public Builder setPresentationComponent(PresentationComponent presentationComponent) {  
      this.presentationComponent = dagger.internal.Preconditions.checkNotNull(presentationComponent);
      return this;
    }
  }
}
