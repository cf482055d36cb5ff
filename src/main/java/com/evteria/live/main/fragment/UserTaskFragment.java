/*
 * Full-page version of the task screen. It reuses UserTaskHalfFragment's list loading and adds a
 * banner image, a titled back bar and a recharge link. The status bar colour is switched on in
 * onCreate and back in onDestroy. When tasks arrive, the banner is loaded from the reply's URL
 * before the parent builds the task adapter. Clicks on the title bar and on the recharge text are
 * throttled to one per 500 ms.
 */
package com.evteria.live.main.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.common.view.widget.BackTitleBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.pay.activity.RechargeActivity;
import com.evteria.live.proto.Gift.ConsumeTaskItem;
import com.evteria.live.utils.FragmentUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 用户任务详情
 * 页面
 */
public class UserTaskFragment extends UserTaskHalfFragment {

    private SimpleDraweeView banner;
    private BackTitleBar titleBar;
    private TextView rechargeText;

    @Override
    @LayoutRes
    protected int getLayoutResId() {
        // Replaces the parent's layout choice, so this page uses its own layout whatever
        // NEED_REMOVE holds.
        return R.layout.user_task_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseAppActivity.setStatusColor(getActivity(), true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseAppActivity.setStatusColor(getActivity(), false);
    }

    @Override
    protected void bindView() {
        // The parent runs first and starts the task request. The reply is delivered on the main
        // thread, so it arrives after this method has assigned banner.
        super.bindView();
        banner = (SimpleDraweeView) rootView.findViewById(R.id.user_task_fragment_imgBanner);
        titleBar = (BackTitleBar) rootView.findViewById(R.id.user_task_fragment_bar);
        rechargeText = (TextView) rootView.findViewById(R.id.user_task_fragment_txtRecharge);

        titleBar.setTitle(ServiceLocator.getApplication().getString(R.string.user_task));

        // A click anywhere on the title bar pops the back stack. throttleFirst drops repeat clicks
        // within 500 ms.
        RxUtils.clicks(titleBar).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(event -> {
            FragmentUtils.popBackStack(getActivity());
        });

        RxUtils.clicks(rechargeText).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(event -> {
            Bundle bundle = new Bundle();
            // Opens the recharge screen with recharge_from set to 2.
            bundle.putInt("recharge_from", 2);
            RechargeActivity.open(getActivity(), bundle);
        });
    }

    @Override
    protected void onTasksLoaded(String bannerUrl, List<ConsumeTaskItem> taskItems) {
        // The banner is requested at the view's current width and height, with a color_f2f2f2
        // placeholder and 3 dp rounded corners. The placeholder and radius calls are repeated with
        // the same values.
        ImageRequest2 imageRequest = RequestFactory.fromUrl(bannerUrl)
                .withPlaceholder(new ColorDrawable(ServiceLocator.getApplication().getResources().getColor(R.color.color_f2f2f2))).withCornerRadius(ServiceLocator.getDisplayInfo().dpToPx(3.0F))
                .withPlaceholder(new ColorDrawable(ServiceLocator.getApplication().getResources().getColor(R.color.color_f2f2f2))).withCornerRadius(ServiceLocator.getDisplayInfo().dpToPx(3.0F))
                .withPlaceholder(new ColorDrawable(ServiceLocator.getApplication().getResources().getColor(R.color.color_f2f2f2))).withCornerRadius(ServiceLocator.getDisplayInfo().dpToPx(3.0F))
                .withCircle(false)
                .withHeight(banner.getHeight())
                .withWidth(banner.getWidth())
                .build();
        FrescoImageLoader.loadImage(banner, imageRequest);

        // The parent then builds the adapter from the same task list.
        super.onTasksLoaded(bannerUrl, taskItems);
    }

    /**
     * Returns quietly for a missing or finishing activity. anim true selects addFragment and false
     * selects addFragmentWithRightAnim. The empty Bundle keeps getArguments non-null for the
     * parent's createView.
     */
    public static void show(BaseActivity activity, boolean anim) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (anim) {
            FragmentUtils.addFragment((FragmentActivity) activity, R.id.main_act_container,
                    UserTaskFragment.class, new Bundle(),
                    true, false, true);
        } else {
            FragmentUtils.addFragmentWithRightAnim(activity, R.id.main_act_container,
                    UserTaskFragment.class, new Bundle(),
                    true, false, true);
        }
    }
}
