/*
 * Hosts a PersonInfoPGCSubListFragment in the root container of the shared person info layout. It
 * passes the fragment the user uuid and a type taken from the launch extras, each defaulting to 0
 * when absent.
 */
package com.evteria.live.infomation.activity;

import android.os.Bundle;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.infomation.fragment.PersonInfoPGCSubListFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

public class PersonInfoPGCSubListActivity extends BaseAppActivity {
    /**
     * Holds whatever addFragment returns, which may be null if the add does not happen.
     */
    protected PersonInfoPGCSubListFragment subListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);

        Bundle args = new Bundle();
        args.putLong("extra_user_uuid", getIntent().getLongExtra("extra_user_uuid", 0));
        args.putInt("extra_type", getIntent().getIntExtra("extra_type", 0));
        subListFragment = FragmentUtils.addFragment(this, R.id.root,
                PersonInfoPGCSubListFragment.class, args, false, false, true);
    }
}
