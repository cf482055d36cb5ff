/*
 * Shows a team's detail page for the group id routed in as gid. onCreate first injects that id and
 * then gets TeamModulelModel from ViewModelProviders. Next it builds TeamDetailWrappers over the
 * layout's container, with a DetailActivityProvider that exposes this activity back to the
 * wrappers. Only after that does it start the first load. Each successful result is stored in
 * detail and bound to the wrappers. TitleEvent messages patch the stored group info and the shown
 * header in place, without a reload.
 */
package com.evteria.live.tianteam.detail.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.tianteam.MyTeamManager;
import com.evteria.live.tianteam.TeamModulelModel;
import com.evteria.live.tianteam.detail.bean.TeamDetailBean;
import com.evteria.live.tianteam.detail.wrapper.TeamDetailWrappers;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/tiantuan/tiantuandetail")
public class TianTeamDetailActivity extends BaseAppActivity {
    private LinearLayout backButton;
    private LinearLayout container;
    TeamModulelModel model;
    /**
     * Starts true so the first load drives the state view. DetailActivityProvider.shouldShowModule
     * reports this value.
     */
    boolean loading = true;
    TeamDetailBean detail;
    private TeamDetailWrappers wrapper;

    @Autowired(name = "gid")
    public long groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance().inject(this);
        // Inflated by hand so the container reference comes from the same tree that becomes the
        // content view.
        View view = getLayoutInflater().inflate(R.layout.activity_tian_team_detail, null);
        container = view.findViewById(R.id.ll_container);
        setContentView(view);
        setProfileMode();

        updateTitle(R.string.tian_team_detail);
        backButton = findViewById(R.id.ll_back);
        backButton.setOnClickListener((v -> {
            finish();
        }));

        model = ViewModelProviders.of(this).get(TeamModulelModel.class);
        wrapper = new TeamDetailWrappers(this, container, new DetailActivityProvider(this));
        wrapper.bindLifecycle(getLifecycle());
        loadDetail(true);
    }

    // load: whether the page state view follows the request
    final void loadDetail(boolean load) {
        // Each call registers another observer with this activity as lifecycle owner. The load
        // flag only decides whether the state view follows the request.
        loading = load;
        model.getTeamDetail(groupId).observe(this, (resource -> {
            if (null == resource) {
                return;
            }

            if (resource.loading()) {
                if (load) {
                    // State codes used here are 0 while loading, 2 on failure and 1 on success. A
                    // reload with load false skips all of them, so the visible page is not
                    // replaced.
                    updateState(0);
                }
            } else if (resource.failed()) {
                if (load) {
                    updateState(2);
                }
            } else if (resource.success()) {
                if (load) {
                    updateState(1);
                }
                // Data is bound whether or not load is set, so silent reloads still refresh the
                // wrappers.
                detail = resource.data;
                wrapper.bindData(detail);
            }
        }));
    }

    @Subscribe
    public void onEvent(EventClass.TitleEvent event) {
        if (event == null) {
            return;
        }

        if (detail.groupInfo != null) {
            switch (event.code) {
                // Code 1 writes the bulletin to the view, to the cached group info and to
                // MyTeamManager's team info.
                case 1: // bulletin
                    wrapper.setNotice(event.title);
                    detail.groupInfo.bulletin = event.title;
                    MyTeamManager.getInstance().setTeamInfo(detail.groupInfo);
                    break;
                case 2:
                    // An empty title keeps the current announcement. The icon is replaced with
                    // subtitle in either case.
                    if (!TextUtils.isEmpty(event.title)) {
                        wrapper.setHeadInfo(event.title);
                        detail.groupInfo.announce = event.title;
                    }
                    detail.groupInfo.icon = event.subtitle;
                    break;
            }
        }
    }

    @Override
    public void onFailStatusAction() {
        // A retry from the fail state uses a full load, so the state view shows loading again.
        loadDetail(true);
    }

    @Override
    public boolean isAddStateViewForContent() {
        return true;
    }

    @Override
    public boolean isAddTopBarForContent() {
        return true;
    }

    @Override
    public boolean isHideTopBarOnSuccess() {
        return true;
    }
}
