/*
 * Shows a static tutorial screen by inflating the integral mall guide layout, with no further
 * logic.
 */
package com.evteria.live.activity;

import android.os.Bundle;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;

/**
 * 教程界面
 */
public class IntegralMallGuideActivity extends BaseAppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integralmall_guide);
    }
}
