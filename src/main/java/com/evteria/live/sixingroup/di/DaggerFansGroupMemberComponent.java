/*
 * Wires up the fans-group member list. The Builder takes the required FansGroupMemberModule, and
 * initialize chains a memoized repository provider into a memoized presenter provider.
 * injectFragment then passes that presenter to MemberFragmentBinder.bindGroup. Unlike the activity
 * components, this one takes no activity module and no presentation component.
 */
package com.evteria.live.sixingroup.di;

import com.mi.live.data.repository.GroupManagerRepository;
import com.evteria.live.sixingroup.dimodule.FansGroupMemberModule;
import com.evteria.live.sixingroup.dimodule.FansGroupMemberPresenterFactory;
import com.evteria.live.sixingroup.dimodule.FansGroupMemberRepositoryFactory;
import com.evteria.live.sixingroup.fragment.FansGroupMemberFragment;
import com.evteria.live.sixingroup.fragment.MemberFragmentBinder;
import com.evteria.live.sixingroup.presenter.GroupMemberController;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerFansGroupMemberComponent implements FansGroupMemberComponent {

    private Provider<GroupManagerRepository> repositoryProvider;

    private Provider<GroupMemberController> presenterProvider;

    private DaggerFansGroupMemberComponent (Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The repository provider is built first because the presenter factory reads it on its first
     * get. Both are wrapped in DoubleCheck, so each is created at most once per component.
     */
    private void initialize(final Builder builder) {
        this.repositoryProvider = DoubleCheck.provider(FansGroupMemberRepositoryFactory.create(builder.fansGroupMemberModule));
        this.presenterProvider = DoubleCheck.provider(FansGroupMemberPresenterFactory.create(builder.fansGroupMemberModule, repositoryProvider));
    }

    @Override
    public void injectFragment(FansGroupMemberFragment fragment) {
        injectMemberFragment(fragment);
    }

    /**
     * Which presenter class the fragment receives is decided by the isManager flag fixed when the
     * module was constructed, not by anything in this component.
     */
    private FansGroupMemberFragment injectMemberFragment(FansGroupMemberFragment instance){
        MemberFragmentBinder.bindGroup(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {

        private FansGroupMemberModule fansGroupMemberModule;

        private Builder() {
        }

        /**
         * There is no default module here. FansGroupMemberModule only has a constructor that takes
         * a boolean, so the caller must choose the role and set the module before build.
         */
        public FansGroupMemberComponent build() {
            if (fansGroupMemberModule == null) {
                throw new IllegalStateException(FansGroupMemberModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerFansGroupMemberComponent(this);
        }

        public Builder setFansGroupMemberModule(FansGroupMemberModule fansGroupMemberModule) {
            this.fansGroupMemberModule = Preconditions.checkNotNull(fansGroupMemberModule);
            return this;
        }
    }
}
