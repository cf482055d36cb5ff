/*
 * Shows the real-name identification screen when the "key_jump_type" extra is 1001, and closes at
 * once for any other value.
 */
package com.evteria.live.activity;

import android.os.Bundle;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fragment.RealNameIdentificationFragment;
import com.evteria.live.utils.FragmentUtils;

/**
 * Hosts one screen, picked by the extra "key_jump_type" (1001: real-name identification).
 */
public class ContainerActivity extends BaseAppActivity {
    public static final String KEY_JUMP_TYPE = "key_jump_type";
    public static final int JUMP_TYPE_REAL_NAME = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the check is skipped, so a restored activity does not add its screen a
        // second time.
        if (savedInstanceState != null) {
            return;
        }
        // A missing extra reads as 0 and the activity finishes.
        if (getIntent().getIntExtra(KEY_JUMP_TYPE, 0) == JUMP_TYPE_REAL_NAME) {
            FragmentUtils.addFragment(this, RealNameIdentificationFragment.class, null);
        } else {
            finish();
        }
    }
}
