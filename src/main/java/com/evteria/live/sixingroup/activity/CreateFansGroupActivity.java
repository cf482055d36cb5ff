/*
 * Hosts the create-fans-group screen. onCreate builds a Dagger component that injects the
 * presenter, hands this activity to the presenter as its view, and creates an avatar-upload
 * fragment whose callback is that presenter. The presenter reports back through the
 * SixinGroupCallback methods: onError shows a cancelable loading dialog and onClear dismisses it.
 */
package com.evteria.live.sixingroup.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.common.view.dialog.LoadingDialog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.presentation.di.modules.ActivityModule;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.main.R;
import com.evteria.live.sixingroup.di.CreateFansGroupComponent;
import com.evteria.live.sixingroup.di.DaggerCreateFansGroupComponent;
import com.evteria.live.sixingroup.dimodule.CreateFansGroupModule;
import com.evteria.live.sixingroup.fragment.UploadGroupAvatarFragment;
import com.evteria.live.sixingroup.presenter.CreateGroupPresenterContract;
import com.evteria.live.sixingroup.view.SixinGroupCallback;

import javax.inject.Inject;

public class CreateFansGroupActivity extends BaseAppActivity implements View.OnClickListener, SixinGroupCallback {

    BackTitleBar titleBar;

    @Inject
    CreateGroupPresenterContract presenter;

    private LoadingDialog loadingDialog;

    private CreateFansGroupComponent component;
    private UploadGroupAvatarFragment avatarFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_fans_group);

        // Injection must come first, because presenter stays null until initComponent runs.
        initComponent();
        presenter.setView(this);

        titleBar = (BackTitleBar) findViewById(R.id.back_title_bar);
        titleBar.initStyle();
        titleBar.setCenterTitleText(R.string.create_group_title);
        titleBar.getBackBtn().setOnClickListener(this);

        if (avatarFragment == null) {
            // The fragment is created with this activity and a null second argument, and the
            // presenter receives its callbacks.
            avatarFragment = UploadGroupAvatarFragment.newInstance(this, null);
            avatarFragment.setCallback(presenter);
        }
    }

    @Override
    public void onGroupLoaded(SixinGroup sixinGroup) {

    }

    private void initComponent() {
        // The null check means the component is built and injected at most once per activity
        // instance.
        if (this.component == null) {
            this.component = DaggerCreateFansGroupComponent.builder()
                    .setAppModule(new ActivityModule(this))
                    .setCreateFansGroupModule(new CreateFansGroupModule())
                    .setPresentationComponent(getApplicationComponent())
                    .build();

            // Fills the @Inject presenter field.
            component.injectActivity(this);
        }
    }

    @Override
    public void onClear() {
        // loadingDialog is null until onError first runs. Only the most recent dialog is
        // dismissed.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Builds a cancelable progress dialog with msg and shows it. Each call replaces the
     * previous reference.
     */
    @Override
    public void onError(String msg) {
        loadingDialog = LoadingDialog.create(this, null, msg);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's back image is handled here.
        if (v.getId() == R.id.back_iv) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling super, so the default back handling never runs.
        finish();
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CreateFansGroupActivity.class));
    }
}
