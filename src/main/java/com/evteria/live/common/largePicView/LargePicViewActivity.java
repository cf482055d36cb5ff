/*
 * Full-screen host for LargePicViewFragment. start() packs display flags, the first Attachment, an
 * IPicLoader and the tapped view's screen bounds into an Intent. onCreate copies the flags into
 * fragment arguments, adds the fragment to a FrameLayout built in code, and hands it the
 * attachment, bounds and loader. System bars are hidden after setup, and back presses go to the
 * fragment instead of finishing the activity.
 */
package com.evteria.live.common.largePicView;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.live.module.common.R;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.common.keyboard.KeyboardUtils;

public class LargePicViewActivity extends BaseActivity {
    /**
     * Created by initFragment, which a subclass can override to supply another
     * LargePicViewFragment; onCreate and onBackPressed both assume it is non-null.
     */
    protected LargePicViewFragment fragment;
    protected Attachment mattachment;
    protected FrameLayout rootView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is built in code. -1 is MATCH_PARENT for both sides, and the id set below is
        // the container the transaction adds the fragment to.
        this.rootView = new FrameLayout(this);
        this.rootView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.rootView.setId(R.id.root_view);
        setContentView(this.rootView);
        Intent intent = getIntent();
        Bundle arguments = new Bundle();
        // The forced-orientation and finish-activity flags are always true here, whatever the
        // Intent holds; the other flags fall back to false when absent.
        arguments.putBoolean("extra_need_force_activity_orientation", true);
        arguments.putBoolean("extra_show_should_menu", intent.getBooleanExtra("extra_show_should_menu", false));
        arguments.putBoolean("extra_show_pager_indicator", intent.getBooleanExtra("extra_show_pager_indicator", false));
        arguments.putBoolean("extra_show_original_immediately", intent.getBooleanExtra("extra_show_original_immediately", false));
        arguments.putBoolean("extra_finish_activity", true);
        arguments.putBoolean("extra_show_deleta_header", intent.getBooleanExtra("extra_show_deleta_header", false));
        ImageBrowseShareBean imageBrowseShareBean = (ImageBrowseShareBean) intent.getParcelableExtra("iamge_browse_share_bean");
        // Must run before setArguments and the transaction, because both dereference the field.
        initFragment();
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        this.fragment.setArguments(arguments);
        beginTransaction.add(R.id.root_view, this.fragment, "LargePicViewFragment");
        // If the activity is already finishing, the transaction is dropped and the fragment is
        // never added.
        if (!isFinishing()) {
            beginTransaction.commitAllowingStateLoss();
        }
        // The commit is queued on the main thread rather than run at once, so these setters reach
        // the fragment before its own lifecycle starts; a null attachment, bounds or loader is
        // simply skipped.
        this.mattachment = (Attachment) intent.getSerializableExtra("extra_first_pic_att");
        if (this.mattachment != null) {
            this.fragment.setAttachment(this.mattachment);
        }
        if (imageBrowseShareBean != null) {
            this.fragment.setShareBean(imageBrowseShareBean);
        }
        IPicLoader picLoader = (IPicLoader) intent.getSerializableExtra("extra_pic_load");
        if (picLoader != null) {
            this.fragment.setPicLoader(picLoader);
        }
        hideSystemUi();
    }

    protected void initFragment() {
        this.fragment = new LargePicViewFragment();
    }

    // 1028 = SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | SYSTEM_UI_FLAG_FULLSCREEN
    void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(1028);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default finish on back is replaced by the fragment's
        // canLoadMore call.
        this.fragment.canLoadMore();
    }

    public static void start(BaseActivity activity, View view, Attachment attachment, IPicLoader picLoader, boolean showShouldMenu, boolean showPagerIndicator, boolean showOriginalImmediately, boolean addTopOffset, boolean showDeleteHeader, boolean reservedFlag) {
        // A tap judged to be a fast double click by the shared intent utils starts nothing.
        if (!ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            KeyboardUtils.hideKeyboard(activity);
            Intent intent = new Intent();
            intent.putExtra("extra_need_force_activity_orientation", true);
            intent.putExtra("extra_show_should_menu", showShouldMenu);
            intent.putExtra("extra_show_pager_indicator", showPagerIndicator);
            intent.putExtra("extra_show_original_immediately", showOriginalImmediately);
            intent.putExtra("extra_first_pic_att", attachment);
            intent.putExtra("extra_pic_load", picLoader);
            intent.putExtra("extra_show_deleta_header", showDeleteHeader);
            intent.setClass(activity, LargePicViewActivity.class);
            Rect rect = new Rect();
            // x and y come from the visible rectangle but width and height from the full view, so
            // a partly hidden view reports a size larger than what shows.
            view.getGlobalVisibleRect(rect);
            ImageBrowseShareBean imageBrowseShareBean = new ImageBrowseShareBean();
            imageBrowseShareBean.setWidth(view.getWidth());
            imageBrowseShareBean.setHeight(view.getHeight());
            imageBrowseShareBean.setX(rect.left);
            // Example: rect.top 300 with a 60 px status bar and addTopOffset true gives y = 360;
            // with the flag false, y = 300.
            imageBrowseShareBean.setY(rect.top + (addTopOffset ? KeyboardUtils.getStatusBarHeight(activity) : 0));
            intent.putExtra("iamge_browse_share_bean", imageBrowseShareBean);
            activity.startActivity(intent);
        }
    }
}
