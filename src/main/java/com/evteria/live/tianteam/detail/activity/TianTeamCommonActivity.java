/*
 * Hosts one team page fragment inside a shared container under a top bar, and the routed pageto
 * value picks the fragment. onCreate has to inject the route arguments before showFragment runs,
 * because the choice depends on pageType. The activity's intent extras are passed on unchanged as
 * the fragment's arguments. A FinishTeamPageEvent delivered to onEvent closes the page.
 */
package com.evteria.live.tianteam.detail.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.main.R;
import com.evteria.live.tianteam.detail.fragment.TianTeamNotifyFragment;
import com.evteria.live.tianteam.member.TeamMemberListFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/tiantuan/team_common")
public class TianTeamCommonActivity extends BaseAppActivity {
    private LinearLayout backButton;
    private BaseEventBusFragment fragment;

    @Autowired(name = "pageto")
    public int pageType = 0; //0 未知 1 小喇叭 2 成员

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before showFragment, or pageType stays 0 and the page closes at once.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_tian_team_common);
        setProfileMode();

        backButton = findViewById(R.id.ll_back);
        backButton.setOnClickListener((v) -> {
            finish();
        });

        // Tapping the title also closes the page. It is null-checked, unlike the back button.
        View title = findViewById(R.id.tv_title);
        if (title != null) {
            title.setOnClickListener((v) -> {
                finish();
            });
        }

        showFragment();
    }

    private void showFragment() {
        // Zero means no page type arrived, so the activity closes instead of showing an empty
        // container.
        if (pageType == 0) {
            finish();
            return;
        }

        switch (pageType) {
            case 1:
                fragment = new TianTeamNotifyFragment();
                // All extras are passed, so the fragment sees the same route arguments the
                // activity received.
                fragment.setArguments(getIntent().getExtras());
                break;
            case 2:
                fragment = new TeamMemberListFragment();
                fragment.setArguments(getIntent().getExtras());
                break;
        }

        // Using replace keeps a single fragment in the container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container_layout, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.FinishTeamPageEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFailStatusAction() {

    }

    @Override
    public boolean isAddStateViewForContent() {
        return true;
    }

    @Override
    public boolean isAddTopBarForContent() {
        return true;
    }
}
