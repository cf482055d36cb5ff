/*
 * Hosts RoomTeamsFragment in a window with no title, passing it the zid and live id from the route
 * extras. Tapping the blank area closes the screen.
 */
package com.evteria.live.tianteam.roomteam;

import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;

@Route(path = "/tiantuan/room_team")
public class RoomTeamsActivity extends BaseAppActivity {

    @Autowired(name = "zid")
    String teamZid;
    @Autowired(name = "liveid")
    String liveId;
    private RoomTeamsFragment roomTeamsFragment;
    private LinearLayout fragmentContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_team);
        // Injection fills teamZid and liveId before initViews needs them to create the fragment.
        ARouter.getInstance().inject(this);
        initViews();
    }

    private void initViews() {
        fragmentContainer = (LinearLayout) findViewById(R.id.fragment_container);
        roomTeamsFragment = (RoomTeamsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only when none is found, which avoids a second copy.
        if (roomTeamsFragment == null) {
            roomTeamsFragment = RoomTeamsFragment.newInstance(teamZid, liveId);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, roomTeamsFragment).commit();
        }
        findViewById(R.id.blank_view).setOnClickListener(view -> finish());
    }
}
