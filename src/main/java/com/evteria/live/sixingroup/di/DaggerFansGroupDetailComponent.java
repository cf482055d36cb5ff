/*
 * Wires up the fans-group detail screen in the same way as the create-group component. The Builder
 * validates its modules, and initialize turns FansGroupDetailModule into DoubleCheck-memoized
 * repository and presenter providers. injectActivity delivers the single cached
 * FansGroupDetailPresenter, typed as FansGroupMemberView2, through
 * FansGroupDetailActivityHelper.setPresenter. The repository is built lazily, on the first
 * presenter request, and never earlier.
 */
package com.evteria.live.sixingroup.di;

import com.mi.live.data.repository.GroupManagerRepository;
import com.mi.live.presentation.component.PresentationComponent;
import com.mi.live.presentation.di.modules.ActivityFactory;
import com.mi.live.presentation.di.modules.ActivityModule;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.sixingroup.activity.FansGroupDetailActivity;
import com.evteria.live.sixingroup.activity.FansGroupDetailActivityHelper;
import com.evteria.live.sixingroup.dimodule.FansGroupDetailModule;
import com.evteria.live.sixingroup.dimodule.FansGroupDetailPresenterFactory;
import com.evteria.live.sixingroup.dimodule.FansGroupDetailRepositoryFactory;
import com.evteria.live.sixingroup.presenter.FansGroupMemberView2;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerFansGroupDetailComponent implements FansGroupDetailComponent{

    private Provider<BaseAppActivity> baseActivityProvider;

    private Provider<GroupManagerRepository> repositoryProvider;

    private Provider<FansGroupMemberView2> presenterProvider;

    private DaggerFansGroupDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * repositoryProvider has to be assigned first because FansGroupDetailPresenterFactory stores
     * the reference it receives and calls get on it when the presenter is first requested.
     * Swapping the two lines would hand it null.
     */
    private void initialize(final Builder builder) {
        this.baseActivityProvider = DoubleCheck.provider(ActivityFactory.create(builder.appModule));

        this.repositoryProvider = DoubleCheck.provider(FansGroupDetailRepositoryFactory.create(builder.fansGroupDetailModule));

        this.presenterProvider = DoubleCheck.provider(FansGroupDetailPresenterFactory.create(builder.fansGroupDetailModule, repositoryProvider));
    }

    @Override
    public void injectActivity(FansGroupDetailActivity activity) {
        injectFansGroupDetailActivity(activity);
    }

    /**
     * The presenter comes from the memoizing provider, so every activity injected through one
     * component instance shares one presenter and, through it, one repository.
     */
    private FansGroupDetailActivity injectFansGroupDetailActivity(FansGroupDetailActivity instance) {
        FansGroupDetailActivityHelper.setPresenter(instance, presenterProvider.get());;
        return instance;
    }

    public static final class Builder {

        private ActivityModule appModule;

        private FansGroupDetailModule fansGroupDetailModule;

        private PresentationComponent presentationComponent;

        private Builder() {
        }

        /**
         * Building without an ActivityModule or a PresentationComponent throws
         * IllegalStateException. A missing FansGroupDetailModule is replaced with a default
         * instance, because that module needs no constructor arguments.
         */
        public FansGroupDetailComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (fansGroupDetailModule == null) {
                this.fansGroupDetailModule = new FansGroupDetailModule();
            }
            if (presentationComponent == null) {
                throw new IllegalStateException(PresentationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFansGroupDetailComponent(this);
        }

        /**
         * Passing null to any setter raises NullPointerException at once via
         * Preconditions.checkNotNull, rather than failing later inside build.
         */
        public Builder setAppModule(ActivityModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder setFansGroupDetailModule(FansGroupDetailModule fansGroupDetailModule) {
            this.fansGroupDetailModule = Preconditions.checkNotNull(fansGroupDetailModule);
            return this;
        }

        public Builder setPresentationComponent(PresentationComponent presentationComponent) {
            this.presentationComponent = Preconditions.checkNotNull(presentationComponent);
            return this;
        }
    }
}
