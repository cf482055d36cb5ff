/*
 * Task list page shown in the main container, using one of two layouts chosen by the NEED_REMOVE
 * argument. bindView leaves through the activity's back action when there is no account uuid.
 * Otherwise it sets up the RecyclerView, wires either a fixed banner image or a tap-to-close area,
 * and requests the consume task list. The reply reaches ConsumeTaskObserver on the main thread,
 * which calls onTasksLoaded to attach a ConsumeTaskAdapter. UserTaskFragment overrides both
 * onTasksLoaded and getLayoutResId.
 */
package com.evteria.live.main.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.base.BaseActivity;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.utils.rx.RetryWithDelay;
import com.common.view.widget.SpaceItemDecoration;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.adapter.ConsumeTaskAdapter;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.main.R;
import com.evteria.live.proto.Gift.ConsumeTaskItem;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 任务页面, 半透明样式的
 */
public class UserTaskHalfFragment extends BaseEventBusFragment {

    private final static String NEED_REMOVE = "UserTaskHalfFragment_NEED_REMOVE";

    /**
     * Set from the arguments in createView. When true, it picks the float layout, loads the banner
     * image and is passed to the adapter.
     */
    private boolean needRemove = false;

    protected RecyclerView taskList;

    protected ConsumeTaskAdapter taskAdapter;

    /**
     * Subclasses may override this. The float layout is used only when NEED_REMOVE was true.
     */
    @LayoutRes
    protected int getLayoutResId() {
        if (needRemove) {
            return R.layout.user_task_half_fragment_float;
        }
        return R.layout.user_task_half_fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // getArguments must be non-null; every show method in these files passes a Bundle.
        needRemove = getArguments().getBoolean(NEED_REMOVE, false);
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    protected void bindView() {
        // loadTasks parses the uuid as a long, so without a uuid the page is left instead.
        if (TextUtils.isEmpty(AccountManager2.getInstance().getUuid())) {
            getActivity().onBackPressed();
            return;
        }

        taskList = (RecyclerView) rootView.findViewById(R.id.user_task_fragment_rylv);

        // Task rows are separated by 15-unit spacing above and below each item.
        taskList.setLayoutManager(new SpecialLinearLayoutManager(taskList.getContext()));
        SpaceItemDecoration des = new SpaceItemDecoration();
        des.setBottomSpacing(15);
        des.setTopSpacing(15);
        taskList.addItemDecoration(des);

        // The float layout gets a fixed banner image. The other layout instead closes when its
        // translucent top area is tapped.
        if (needRemove) {
            setupBanner();
        } else {
            // 点击半透明处关闭
            findView(R.id.close_top_bg).setOnClickListener(v -> {
                getActivity().onBackPressed();
            });
        }

        loadTasks();
    }

    private void setupBanner() {
        FrescoImageLoader.loadImage((SimpleDraweeView) findView(R.id.top_img),
                RequestFactory.fromResource(R.drawable.milive_myaccount_popup_consumption_bg)
                        .withHeight(115).withWidth(840).withCornerRadius(40).build());
    }


    private void loadTasks() {
        // parseLong throws if the uuid is not numeric. Failures pass through RetryWithDelay(3, 5,
        // true) before ConsumeTaskObserver sees an error.
        GiftManager.getConsumeTaskList(Long.parseLong(AccountManager2.getInstance().getUuid()))
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 5, true))
                .subscribe(new ConsumeTaskObserver(this));
    }

    /**
     * Called from ConsumeTaskObserver on the main thread. Each load builds a new adapter that
     * replaces the previous one.
     */
    protected void onTasksLoaded(final String bannerUrl, List<ConsumeTaskItem> taskItems) {
        taskAdapter = new ConsumeTaskAdapter(taskItems, needRemove);
        taskList.setAdapter(taskAdapter);
    }

    /**
     * Same routing as UserTaskFragment.show. The empty Bundle leaves NEED_REMOVE false, so the
     * non-float layout is used.
     */
    public static void showHalf(BaseActivity activity, boolean anim) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (anim) {
            FragmentUtils.addFragment((FragmentActivity) activity, R.id.main_act_container,
                    UserTaskHalfFragment.class, new Bundle(),
                    true, false, true);
        } else {
            FragmentUtils.addFragmentWithRightAnim(activity, R.id.main_act_container,
                    UserTaskHalfFragment.class, new Bundle(),
                    true, false, true);
        }
    }

    /**
     * The bundle is built before the activity check. The non-animated branch passes true as the
     * second boolean flag, where the other show methods in these files pass false.
     */
    public static void showHalfRemovable(BaseActivity activity, boolean anim, boolean needRemove) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(NEED_REMOVE, needRemove);

        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (anim) {
            FragmentUtils.addFragment((FragmentActivity) activity, R.id.main_act_container,
                    UserTaskHalfFragment.class, bundle,
                    true, false, true);
        } else {
            FragmentUtils.addFragmentWithRightAnim(activity, R.id.main_act_container,
                    UserTaskHalfFragment.class, bundle,
                    true, true, true);
        }
    }

    @Override
    public int getFragmentType() {
        return 0;
    }

}
