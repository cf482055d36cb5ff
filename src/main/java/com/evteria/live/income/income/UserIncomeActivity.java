/*
 * An activity that hosts the income pages in a ViewPager under a title bar whose back button
 * finishes it. After coming back from the stopped state it posts an IncomeRefreshEvent, so the
 * income views subscribed on EventBus reload silently.
 */
package com.evteria.live.income.income;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.common.log.Logger;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.view.BackSlideBar;

import org.greenrobot.eventbus.EventBus;

public class UserIncomeActivity extends BaseAppActivity {

    private static final String TAG = "UserIncomeActivity";

    private ViewPager viewPager;
    private IncomePagerAdapter pagerAdapter;

    private boolean wasStopped;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.logDebugTagged(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_income_activity);
        initViews();
    }

    public void initViews() {
        BackSlideBar bar = $(R.id.title_bar);

        bar.getBackBtn().setOnClickListener(v -> finish());

        pagerAdapter = new IncomePagerAdapter(this);

        bar.setTitle(R.string.star_income);

        viewPager = $(R.id.level_view_pager);

        viewPager.setAdapter(pagerAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume after onCreate, wasStopped is still false, so no event is posted.
        // The views start their own query when they are attached.
        if (wasStopped) {
            wasStopped = false;
            //从 onStop 回来后通知刷新收益
            EventBus.getDefault().post(new EventClass.IncomeRefreshEvent());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        wasStopped = true;
    }

    @Override
    public void destroy() {
        Logger.logWarnTagged(TAG, "destroy");
        super.destroy();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, UserIncomeActivity.class);
        // CLEAR_TOP reuses an instance already in the task and finishes every activity above it,
        // instead of stacking a second income screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }


}
