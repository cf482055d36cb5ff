/*
 * Wires up the create-group screen. A Builder collects the modules, build() checks them and
 * constructs the component, and initialize chains the factory providers so that the presenter
 * receives the repository. Each provider is wrapped in DoubleCheck, so within one component the
 * repository and the presenter are each created once, on the first get, and then reused.
 * injectActivity takes the cached presenter and hands it to
 * CreateFansGroupActivityHelper.setPresenter, so the activity can only be injected after build()
 * has returned a component.
 */
package com.evteria.live.sixingroup.di;

import com.mi.live.data.repository.GroupManagerRepository;
import com.mi.live.presentation.component.PresentationComponent;
import com.mi.live.presentation.di.modules.ActivityFactory;
import com.mi.live.presentation.di.modules.ActivityModule;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.sixingroup.activity.CreateFansGroupActivity;
import com.evteria.live.sixingroup.activity.CreateFansGroupActivityHelper;
import com.evteria.live.sixingroup.dimodule.CreateFansGroupModule;
import com.evteria.live.sixingroup.dimodule.CreateFansGroupPresenterFactory;
import com.evteria.live.sixingroup.dimodule.CreateFansGroupRepositoryFactory;
import com.evteria.live.sixingroup.presenter.CreateGroupPresenterContract;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerCreateFansGroupComponent implements CreateFansGroupComponent {

    private Provider<BaseAppActivity> baseActivityProvider;

    private Provider<GroupManagerRepository>repositoryProvider;

    private Provider<CreateGroupPresenterContract> presenterProvider;

    private DaggerCreateFansGroupComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order matters: repositoryProvider must be assigned before presenterProvider is built,
     * because the presenter factory keeps the provider reference it is given. If the field were
     * still null at that point, the first presenter get would fail.
     */
    private void initialize(final Builder builder) {
        this.baseActivityProvider = DoubleCheck.provider(ActivityFactory.create(builder.appModule));

        this.repositoryProvider = DoubleCheck.provider(CreateFansGroupRepositoryFactory.create(builder.createFansGroupModule));

        this.presenterProvider = DoubleCheck.provider(CreateFansGroupPresenterFactory.create(builder.createFansGroupModule, repositoryProvider));
    }

    @Override
    public void injectActivity(CreateFansGroupActivity activity) {
        injectFansGroupActivity(activity);
    }

    /**
     * Calling injectActivity twice, or on two different activities, hands over the same presenter
     * instance, because DoubleCheck keeps the first object that
     * CreateFansGroupModule.createPresenter built.
     */
    private CreateFansGroupActivity injectFansGroupActivity(CreateFansGroupActivity instance) {
        CreateFansGroupActivityHelper.setPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {

        private ActivityModule appModule;

        private CreateFansGroupModule createFansGroupModule;

        private PresentationComponent presentationComponent;

        private Builder() {
        }

        /**
         * appModule and presentationComponent must be set, or build throws IllegalStateException
         * naming the missing type. Only the module has a no-argument default, which is created
         * here when it is absent.
         */
        public CreateFansGroupComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (createFansGroupModule == null) {
                this.createFansGroupModule = new CreateFansGroupModule();
            }
            if (presentationComponent == null) {
                throw new IllegalStateException(PresentationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCreateFansGroupComponent(this);
        }

        /**
         * Each setter rejects null with a NullPointerException from Preconditions.checkNotNull and
         * returns the same builder, so calls can be chained before build.
         */
        public Builder setAppModule(ActivityModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder setCreateFansGroupModule(CreateFansGroupModule createFansGroupModule) {
            this.createFansGroupModule = Preconditions.checkNotNull(createFansGroupModule);
            return this;
        }

        public Builder setPresentationComponent(PresentationComponent presentationComponent) {
            this.presentationComponent = Preconditions.checkNotNull(presentationComponent);
            return this;
        }
    }
}
