/*
 * Shows an anchor's live rooms in a list and opens a lottery list fragment for the room the user
 * picks. onCreate reads the anchor id from the "extra_anchor_uuid" intent extra, which is 0 when
 * the extra is absent. It then binds the views before calling setupViews, because setupViews
 * relies on those view fields. The small listener classes in this package hold the activity and
 * reach its package-private fields: EmptyListCallback hides emptyView, LotteryRoomSelectListener
 * calls showLotteryFragment, and LotteryListDismissListener removes the fragment and nulls
 * listFragment.
 */
package com.evteria.live.lottery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.common.view.widget.BackTitleBar;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.lottery.adapter.LotteryDetailAdapter;
import com.evteria.live.lottery.adapter.MyLiveAdapter;
import com.evteria.live.lottery.fragment.LotteryListFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

public class LotteryLiveShowActivity extends BaseAppActivity {

    RelativeLayout emptyView;

    BackTitleBar titleBar;

    RecyclerView lotteryListView;

    RecyclerView lotteryDetailView;

    Fragment listFragment;
    private long anchorUuid;

    private MyLiveAdapter listAdapter;
    private LotteryDetailAdapter presenter;
    /**
     * A single dismiss listener is created along with the activity and attached to every fragment
     * instance that showLotteryFragment creates or re-shows.
     */
    private LotteryListFragment.Callback fragmentListener = new LotteryListDismissListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.lottery_show_activity);
        emptyView = (RelativeLayout) findViewById(R.id.empty_view);
        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        lotteryListView = (RecyclerView) findViewById(R.id.recycleview_lottery_list);
        lotteryDetailView = (RecyclerView) findViewById(R.id.recycleview_lottery_detail_item);

        Intent intent = getIntent();
        if (intent != null) {
            anchorUuid = intent.getLongExtra("extra_anchor_uuid", 0L);
        }
        setupViews();
    }

    private void setupViews() {
        // The adapter gets the base context rather than the activity. setLotteryId receives the
        // anchor id before refresh is called.
        listAdapter = new MyLiveAdapter(getBaseContext(), new EmptyListCallback(this));
        listAdapter.setLotteryId(anchorUuid);
        listAdapter.refresh();

        lotteryListView.setItemAnimator(new DefaultItemAnimator());
        lotteryListView.setLayoutManager(new SpecialLinearLayoutManager(this));
        lotteryListView.setHasFixedSize(true);
        lotteryListView.setAdapter(listAdapter);

        presenter = new LotteryDetailAdapter(this);

        listAdapter.setLiveSelectListener(new LotteryRoomSelectListener(this));

        titleBar.setTitle(getResources().getString(R.string.lottery_live_title));
        titleBar.getBackBtn().setOnClickListener(new LiveShowBackClickListener(this));
    }

    /**
     * Looks up an existing fragment by its class-name tag. If none exists, it adds a new one into
     * main_act_container with the anchor id and roomId as arguments. Otherwise it re-shows the
     * existing one, which keeps the arguments it was created with, so roomId is not passed on in
     * that branch. In both cases the shared dismiss listener is attached, and the cast happens
     * only when the fragment is a LotteryListFragment.
     */
    final void showLotteryFragment(String roomId) {
        listFragment = getSupportFragmentManager().findFragmentByTag(LotteryListFragment.class.getName());
        if (listFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putLong("extra_anchor_uuid", anchorUuid);
            bundle.putString("extra_room_id", roomId);

            listFragment = FragmentUtils.addFragmentWithRightAnim(this, R.id.main_act_container, LotteryListFragment.class, bundle, true, true, true);
        } else {
            FragmentUtils.showFragment(listFragment, this);
        }

        if (listFragment != null && listFragment instanceof LotteryListFragment) {
            ((LotteryListFragment) listFragment).setCallback(fragmentListener);
        }
    }

}
