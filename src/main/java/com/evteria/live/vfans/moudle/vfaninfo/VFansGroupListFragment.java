/*
 * Shows the user's fan groups in a paged RecyclerView driven by GroupListPresenter. The presenter
 * calls back through the VfansGroupView methods to fill pages, toggle the loading footer and
 * report the result of group creation. bindView wires the views, registers with EventBus and
 * starts the first load. Three EventBus events reload the list, and a fourth opens the
 * create-group dialog. The registration made in bindView is released in onDestroy.
 */
package com.evteria.live.vfans.moudle.vfaninfo;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.repository.model.GroupInfoResult;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.vfans.moudle.vfaninfo.presenter.GroupListPresenter;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.ObservableTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 粉丝群列表页
 */
public class VFansGroupListFragment extends BaseFragment implements View.OnClickListener, ResultCallback, VfansGroupView {
    RecyclerView recyclerView;
    BackTitleBar titleBar;
    private VfansGroupAdapter adapter;
    GroupListPresenter presenter;
    CreateGroupDialog dialog;

    private CreateGroupDialog.OnConfirmListener dialogListener = new CreateGroupConfirmListener(this);


    @Override
    public int getRequestCode() {
        return 0;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_grup_list, container, false);
    }

    @Override
    protected void bindView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        titleBar = (BackTitleBar) rootView.findViewById(R.id.back_title_bar);
        // The isRegistered check stops a second bindView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleBar.getTitleTv().setText(getContext().getString(R.string.vfan_me));
        titleBar.getBackBtn().setOnClickListener(this);
        recyclerView.setLayoutManager(new SpecialLinearLayoutManager(getContext()));
        recyclerView.addOnScrollListener(new GroupListScrollListener(this));
        adapter = new VfansGroupAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setListener(new GroupItemActionHandler(this));
        // The presenter is created only after the adapter is attached, so the page callbacks
        // started by onStart have an adapter to fill.
        presenter = new GroupListPresenter(this);
        presenter.onStart();
    }

    /**
     * Creates the dialog once and reuses it, and the confirm listener is attached again on every
     * show.
     */
    final void showOpenGroupDialog() {
        if (dialog == null) {
            dialog = new CreateGroupDialog(getContext());
        }
        dialog.setConfirmListener(dialogListener);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_iv) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onResult(int requestCode, int resultCode, Bundle bundle) {
    }

    public static void start(BaseActivity act) {
        FragmentUtils.addFragmentWithRightAnim(act, R.id.main_act_container, VFansGroupListFragment.class,
                null, true, false, true);
    }


    @Override
    public <T> ObservableTransformer<T, T> bindUntilEvent() {
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        return ((BaseActivity) getActivity()).bindUntilEvent();
    }

    @Override
    public void showGroupPage(GroupInfoResult result, boolean isFirstPage) {
        // The first page replaces the list contents, and each later page is appended.
        if (isFirstPage) {
            adapter.replacePage(result);
        } else {
            adapter.appendPage(result);
        }
        // The guide needs both the flag and a null own group. showIfFirstTime then skips the guide
        // if its preference is already set.
        if (result.isFlagged() && result.getMyGroup() == null) {
            //还没有自己的粉丝群时，首次展示开通引导页
            Logger.logVerbose(TAG + "onGetGroupListSuccess first holder is openButton");
            VFansGuideOpenFragment.showIfFirstTime((BaseActivity) getActivity());
        }
    }

    /**
     * Despite its name, this method reports the create-group outcome. It hides the keyboard, then
     * either shows the success toast and restarts the presenter, or shows the failure toast and
     * does not reload.
     */
    @Override
    public void setLoadMoreEnabled(boolean enable) {
        KeyboardUtils.hideKeyboard(getActivity());
        if (enable) {
            ServiceLocator.getToastUtil().showResourceToast(getContext(), R.string.create_group_success);
            presenter.onStart();
        } else {
            ServiceLocator.getToastUtil().showResourceToast(getContext(), R.string.create_group_faild);
        }
    }

    @Override
    public void showLoadingView() {
        // The second argument is false while the RecyclerView is computing layout, because
        // RecyclerView forbids adapter change notifications during that pass.
        adapter.setFooterVisible(true, !recyclerView.isComputingLayout());
    }

    @Override
    public void hideLoadingView() {
        adapter.setFooterVisible(false, !recyclerView.isComputingLayout());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in bindView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * These three events only restart the presenter, and they are ignored until bindView has
     * created it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.LongEventHw event) {
        if (event != null && presenter != null) {
            presenter.onStart();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.LongIntEventLs event) {
        if (event != null && presenter != null) {
            presenter.onStart();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.SignalEventLm event) {
        if (event != null && presenter != null) {
            presenter.onStart();
        }
    }

    /**
     * VFansGuideOpenFragment's open button posts this event after closing the guide, so the guide
     * leads straight into the create-group dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.SignalEventJz event) {
        if (event != null) {
            Logger.logDebug(TAG + " onEventMainThread ShowOpenFansGroupEvent");
            showOpenGroupDialog();
        }
    }
}
