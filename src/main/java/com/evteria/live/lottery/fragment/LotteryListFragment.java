/*
 * Shows the lottery detail list for one room. createView inflates the layout and reads the anchor
 * uid and room id from the arguments. bindView then looks up the views, hands those two values to
 * a LotteryDetailAdapter that loads its data, and wires the title bar's back button. Back
 * navigation, whether from that button or the back key, goes through onBackPressed, which fires
 * the registered Callback once and pops the fragment.
 */
package com.evteria.live.lottery.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.view.widget.BackTitleBar;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.lottery.adapter.LotteryDetailAdapter;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

public class LotteryListFragment extends BaseFragment{


    @Override
    public int getRequestCode() {
        return 0;
    }


    RecyclerView detailListView;
    RecyclerView lotteryListView;
    BackTitleBar titleBar;
    RelativeLayout lotteryContainer;

    private long anchorUuid;//主播uid
    private String roomId;//房间号
    private LotteryDetailAdapter detailAdapter;

    private Callback callback;//退出当前弹窗时的回调


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        final View view = inflater.inflate(R.layout.lottery_list_fragment, container, false);
        // 解析传递过来的参数
        Bundle bundle = getArguments();
        // Without arguments, anchorUuid stays 0 and roomId stays null, and those defaults reach
        // the adapter in bindView.
        if (bundle != null) {
            anchorUuid = bundle.getLong("extra_anchor_uuid", 0);
            roomId = bundle.getString("extra_room_id");
        }

        return view;
    }



    @Override
    protected void bindView() {
        detailListView = (RecyclerView) rootView.findViewById(R.id.recycle_lottery_detail_list);
        lotteryListView = (RecyclerView)rootView.findViewById(R.id.recycleview_lottery_list);
        titleBar = (BackTitleBar)rootView.findViewById(R.id.title_bar);
        lotteryContainer = (RelativeLayout)rootView.findViewById(R.id.rl_lottery_container);
        detailAdapter = new LotteryDetailAdapter(this.getActivity());
        // Relies on createView having parsed the arguments first; otherwise 0 and null are passed
        // as the lottery info.
        detailAdapter.setLotteryInfo(anchorUuid, roomId);
        detailAdapter.loadData();



        //添加动画
        detailListView.setItemAnimator(new DefaultItemAnimator());
        detailListView.setLayoutManager(new SpecialLinearLayoutManager(this.getActivity()));
        detailListView.setHasFixedSize(true);
        detailListView.setAdapter(detailAdapter);

        titleBar.setTitle(getResources().getString(R.string.lottery_list_detail_text));
        titleBar.getBackBtn().setOnClickListener(new BackClickListener(this));
    }



    @Override
    public boolean onBackPressed() {
        if (callback != null) {
            callback.onFinished();
        }
        // Cleared after firing so that a repeated back press does not notify the callback a second
        // time.
        callback = null;
        // Pops only while attached to an activity and not detached; the method still returns true,
        // consuming the back event either way.
        if (getActivity() != null && !isDetached()) {
            FragmentUtils.popBackStackSafe(getActivity());
        }
        return true;
    }

    public void setCallback(Callback callback) {
        // A null argument is ignored, so an existing callback cannot be cleared through this
        // setter; only onBackPressed clears it.
        if (callback != null) {
            this.callback = callback;
        }
    }

    @Override
    public boolean isOverrideBackPressed() {
        return true;
    }



    /** 关闭时的回调
     *
     */
    public interface Callback {
        void onFinished();
    }
}
