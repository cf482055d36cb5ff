/*
 * Shows the rights for the level passed in "current_level" (1 when absent) through
 * ShowMyLevelRightsView. The back icon finishes the page, and destroy() releases the view.
 */
package com.evteria.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.view.ShowMyLevelRightsView;

/**
 * 我的等级权限界面
 */
public class MyLevelRightsDetailActivity extends BaseAppActivity {
    RelativeLayout titleBar;

    RelativeLayout titleContent;

    ShowMyLevelRightsView levelRightsView;

    private int currentLevel = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_level_rights_detail);

        titleBar = (RelativeLayout) findViewById(R.id.title_bar);
        titleContent = (RelativeLayout) findViewById(R.id.title_content);
        levelRightsView = (ShowMyLevelRightsView) findViewById(R.id.recycler_view);

        findViewById(R.id.back_iv).setOnClickListener(v -> finishPage());
        // The pre-draw listener receives this activity before the title bar is first drawn.
        titleBar.getViewTreeObserver().addOnPreDrawListener(new LevelRightsPreDrawListener(this));

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra keeps level 1; the view is loaded once, with whatever value results.
            currentLevel = intent.getIntExtra("current_level", 1);
        }
        levelRightsView.loadLevelRights(currentLevel);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Null-checked because levelRightsView is assigned only in onCreate.
        if (levelRightsView != null) {
            levelRightsView.release();
        }
    }

    void finishPage() {
        finish();
    }
}
