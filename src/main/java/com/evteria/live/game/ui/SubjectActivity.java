/*
 * Shows a single subject full-screen. handleIntent takes the subject id and the report extras from
 * the intent, and after the layout is set, a SubjectFragment carrying them is added to the main
 * container. The fragment sends the page report itself. It also sets this screen's title through
 * setTitle once its list arrives.
 */
package com.evteria.live.game.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

public class SubjectActivity extends GameBaseActivity {

    private BackTitleBar titleBar;

    private String subjectId;
    private String reportFrom;
    private String reportFromId;
    private String reportPosition;
    private String reportModule;
    private String reportLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_subject_layout);

        initViews();
    }

    /**
     * Left empty, which also skips the base stats setup. The fragment sends the page report
     * instead, because is_need_report is not passed and defaults to true.
     */
    @Override
    protected void reportStatistics() {

    }

    @Override
    protected void handleIntent(Intent intent) {
        if (intent == null) {
            finish();
            return;
        } else {
            // Same lookup as in CategoryActivity: the subjectId extra first, then the subjectId
            // query parameter of the data URI, and the activity finishes when both are empty.
            subjectId = intent.getStringExtra("subjectId");
            if (TextUtils.isEmpty(subjectId)) {
                Uri uri = intent.getData();
                if (uri != null) {
                    subjectId = uri.getQueryParameter("subjectId");
                }
            }
            if (TextUtils.isEmpty(subjectId)) {
                finish();
                return;
            }
        }
        reportFrom = intent.getStringExtra("report_from");
        reportFromId = intent.getStringExtra("report_fromId");
        reportPosition = intent.getStringExtra("report_position");
        reportModule = intent.getStringExtra("report_module");
        reportLabel = intent.getStringExtra("report_label");

        Logger.logError("SubjectActivity SubjectId=" + subjectId);
    }

    private void initViews() {
        Logger.logErrorTagged("SUbjectActivity", "initViews");
        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        titleBar.getBackBtn().setOnClickListener(new SubjectBackClickListener(this));

        // Unlike CategoryActivity, no is_need_report flag is set, so the fragment reports its own
        // page view with these report values.
        Bundle args = new Bundle();
        args.putString("subject_id", subjectId);
        args.putString("report_from", reportFrom);
        args.putString("report_fromId", reportFromId);
        args.putString("report_module", reportModule);
        args.putString("report_label", reportLabel);
        args.putString("report_position", reportPosition);

        FragmentUtils.addFragmentWithRightAnim(this, R.id.main_act_container, SubjectFragment.class,
                args, false, false, true);
    }

    public void setTitle(String title) {
        // Guards a call made before initViews has bound the title bar.
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }
}
