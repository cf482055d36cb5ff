/*
 * Cover picker. newInstance adds the fragment, copies in the candidate frames and the selected
 * index, and connects a CoverPage event host to a CoverFragmentPresenter through a CoverViewProxy;
 * bindView depends on both being set. bindView binds the presenter to the bottom panel, editing
 * container and input area, fills the pager with the frames and shows the selected one. After that
 * the fragment and presenter talk through numbered events on the shared CoverPage, and replacement
 * frame lists arrive over EventBus between onCreate and onDestroy.
 */
package com.evteria.live.editor.cover;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.LoadingDialog;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.editor.component.EditorComponent;
import com.evteria.live.editor.component.view.PresenterView;
import com.evteria.live.editor.component.view.ViewFinder;
import com.evteria.live.editor.cover.presenter.CoverFragmentPresenter;
import com.evteria.live.editor.editor.view.EditorContainerView;
import com.evteria.live.event.presenter.BasePresenter.EventAction;
import com.evteria.live.event.presenter.BasePresenter.EventParams;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.image.MultiTouchView;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.NoScrollViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 封面选择
 */

public class EditorCoverFragment extends MyRxFragment implements EditorComponent, PresenterView {
    private static final int PAGE_MARGIN = ServiceLocator.getDisplayInfo().dpToPx(36.0f);

    /**
     * Package-visible so that CoverViewProxy can move it directly.
     */
    NoScrollViewPager viewPager;
    private EditorContainerView containerView;
    private RelativeLayout bottomPanel;
    private LinearLayout inputView;
    private CoverPagerAdapter pagerAdapter;

    CoverPresenter presenter;
    /**
     * Index of the frame currently shown. newInstance sets it to the caller's selection, and
     * CoverViewProxy and event 300014 update it later.
     */
    int currentIndex = 0;
    /**
     * Index chosen but not yet committed. It starts equal to currentIndex and is reset to it on
     * event 300015.
     */
    private int pendingIndex = currentIndex;
    /**
     * Frame list owned by the fragment and also passed to the presenter's constructor. onEvent and
     * onDestroy change it in place, so every holder of this reference sees the same contents.
     */
    private ArrayList<CoverItem> covers = new ArrayList<>();
    private ViewGroup rootView;

    /**
     * Created only in newInstance, yet bindView, onBackPressed and the event handler all use it,
     * so the fragment has to be obtained through newInstance.
     */
    private CoverPage pageHost;

    @Override
    public ViewFinder getViewProxy() {
        return createViewProxy();
    }

    @Override
    public void setPresenter(@Nullable Object object) {
        setCoverPresenter((CoverPresenter) object);
    }

    @Override
    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = (ViewGroup) inflater.inflate(R.layout.select_cover_fragment, container, false);
        return rootView;
    }

    @Override
    protected void bindView() {
        viewPager = (NoScrollViewPager) rootView.findViewById(R.id.viewpager);
        viewPager.setNoScroll(true);
        containerView = (EditorContainerView) rootView.findViewById(R.id.cover_edit_view);
        bottomPanel = (RelativeLayout) rootView.findViewById(R.id.bottom_panel_view);
        inputView = (LinearLayout) rootView.findViewById(R.id.editor_input_view);
        // Requires presenter to be non-null, which newInstance arranges.
        presenter.bindBottomPanel(bottomPanel);
        presenter.bindContainerView(containerView);
        presenter.bindInputView(getActivity(), inputView);

        // Only the first frame's width and height are dispatched, with event 400004.
        if (covers.size() > 0) {
            Bitmap bm = covers.get(0).bitmap;
            int w = bm.getWidth();
            int h = bm.getHeight();
            pageHost.dispatch(400004, new EventParams()
                    .add(Integer.valueOf(w)).add(Integer.valueOf(h)));
        }

        // The new adapter takes its own copy of the current frames; later lists reach it through
        // onEvent.
        pagerAdapter = new CoverPagerAdapter();
        pagerAdapter.setCovers(covers);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new CoverPageChangeListener(this));
        // The saved index is shown and selected only when it is in range. With 3 frames, index 2
        // is used, while index 5 only announces frame 0 without moving the pager or selecting a
        // page. An empty list takes neither branch.
        if (currentIndex <= covers.size() - 1) {
            viewPager.setCurrentItem(currentIndex, true);
            presenter.selectPage(currentIndex);
            notifyCoverChanged(covers.get(currentIndex).bitmap);
        } else if (!covers.isEmpty()) {
            notifyCoverChanged(covers.get(0).bitmap);
        }
        // Registered last, after the pager exists, because the handlers for these events move the
        // pager.
        new CoverEventHandler().registerListeners();
    }

    public CoverPageView createViewProxy() {
        return new CoverViewProxy(this);
    }

    public void setCoverPresenter(@Nullable CoverPresenter presenter) {
        this.presenter = presenter;
    }

    public void hideEditorViews() {
        bottomPanel.setVisibility(View.GONE);
        containerView.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        inputView.setVisibility(View.GONE);
        rootView.setBackgroundColor(getResources().getColor(R.color.transparent));
        FragmentUtils.popBackStack2(getActivity());
    }

    /**
     * Leaves full-screen mode and hides this fragment with an animation. hideStatusBar does the
     * reverse: it restores full screen and shows the fragment.
     */
    public void showStatusBar() {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FragmentUtils.hideFragmentWithAnim(this, getActivity());
    }

    public void hideStatusBar(FragmentActivity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FragmentUtils.showFragmentWithAnim(this, getActivity());
    }

    @Override
    public void onTopInStack() {
        Logger.logWarnTagged("EditorCoverFragment", "onTopInStack");
    }

    @Override
    public void onBackInStack() {
        Logger.logWarnTagged("EditorCoverFragment", "onBackInStack");
    }

    @Override
    public boolean onBackPressed() {
        // The CoverPage gets the first chance at back through event 100000. Otherwise a visible
        // fragment is only hidden, while an already hidden one tears down its views, pops the back
        // stack and posts BackEvent. Back is consumed on every path.
        if (pageHost.dispatch(100000)) {
            return true;
        }

        if (!isHidden()) {
            showStatusBar();
        } else {
            hideEditorViews();
            EventBus.getDefault().post(new BackEvent());
        }

        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CoverListEvent event) {
        if (event != null && event.covers != null) {
            covers.clear();
            covers.addAll(event.covers);
            pagerAdapter.setCovers(covers);
            presenter.setCovers(this.covers);
        }
    }

    public static EditorCoverFragment newInstance(BaseAppActivity activity, int requestCode, ResultCallback callback, ArrayList<CoverItem> covers, int selected) {
        // covers and selected are applied only together, so a null list leaves currentIndex at 0.
        // The callback, if one is given, is stored with requestCode and used by event 300012.
        EditorCoverFragment fragment = FragmentUtils.addFragmentWithRightAnim(activity, R.id.main_act_container, EditorCoverFragment.class,
                null, true, true, true);
        if (covers != null) {
            fragment.covers.addAll(covers);
            fragment.currentIndex = selected;
        }

        fragment.pageHost = new CoverPage();
        // The presenter shares this fragment's CoverPage and frame list, and gets a fresh view
        // proxy.
        CoverFragmentPresenter p = new CoverFragmentPresenter(fragment.pageHost, fragment.covers);
        p.setView(fragment.createViewProxy());
        fragment.setCoverPresenter(p);
        if (callback != null) {
            fragment.setResultCallback(requestCode, callback);
        }
        return fragment;
    }

    private void notifyCoverChanged(Bitmap bitmap) {
        pageHost.dispatch(400005, new EventParams().add(bitmap));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, mirroring the registration in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        presenter.destroy();
        covers.clear();
    }

    public static class BackEvent {
    }

    public static class CoverListEvent {
        public List<CoverItem> covers;

        public CoverListEvent(List<CoverItem> covers) {
            this.covers = covers;
        }
    }

    /**
     * A frame with its bitmap and an optional path. compareTo casts its argument to CoverItem,
     * then returns 0 when the two bitmaps are equal and 1 otherwise.
     */
    public static class CoverItem implements Comparable {
        public String path;
        public Bitmap bitmap;

        public CoverItem(Bitmap b) {
            bitmap = b;
        }

        @Override
        public int compareTo(Object o) {
            return compareBitmap((CoverItem) o);
        }

        public int compareBitmap(CoverItem coverItem) {
            if (coverItem.bitmap.equals(this.bitmap)) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    public interface CoverPageView extends ViewFinder {
        void setCurrentPage(int index);
    }

    public interface CoverPresenter {
        void destroy();

        void bindInputView(Activity activity, LinearLayout inputView);

        void bindBottomPanel(RelativeLayout rlBottomPanel);

        void bindContainerView(EditorContainerView view);

        void setCovers(ArrayList<CoverItem> covers);

        void selectPage(int index);
    }

    /**
     * Pager adapter that keeps its own copy of the frames and reuses page views. destroyItem parks
     * each removed view in recycledViews, and instantiateItem takes the oldest parked view before
     * creating a new MultiTouchView.
     */
    class CoverPagerAdapter extends PagerAdapter {
        private List<View> recycledViews = new ArrayList<>();
        private List<CoverItem> covers = new ArrayList<>();

        private CoverPagerAdapter() {
        }

        public void setCovers(List<CoverItem> covers) {
            if (covers != null) {
                this.covers.clear();
                this.covers.addAll(covers);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return this.covers.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the view itself, because instantiateItem returns the view it
            // adds.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MultiTouchView view = null;
            if (recycledViews.size() > 0) {
                view = (MultiTouchView) recycledViews.remove(0);
            }

            if (view == null) {
                view = new MultiTouchView(ServiceLocator.getApplication());
            }

            Bitmap clip = covers.get(position).bitmap;
            // The bitmap is applied only when it exists and the fragment is still attached.
            if (clip != null && !EditorCoverFragment.this.isDetached()) {
                view.setImageBitmap(clip);
            }

            view.setOnLongClickListener(new CoverLongClickListener(this));
            // A width and height of -1 are MATCH_PARENT, so each page fills the pager.
            container.addView(view, -1, -1);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
            recycledViews.add(view);
        }
    }

    /**
     * Handles the five event codes registered below. Each handled code returns true; any other
     * code returns false.
     */
    private class CoverEventHandler implements EventAction {
        private LoadingDialog dialog;

        private void registerListeners() {
            pageHost.register(300011, this);
            pageHost.register(300012, this);
            pageHost.register(300013, this);
            pageHost.register(300014, this);
            pageHost.register(300015, this);
        }

        @Override
        public boolean handle(int event, @Nullable EventParams params) {
            switch (event) {
                case 300011:
                    // The loading dialog is created once, made non-cancellable and then reused;
                    // show is skipped if the dialog is already visible.
                    if (dialog == null) {
                        dialog = LoadingDialog.create(getContext(), null, getContext().getString(R.string.sv_cover_merge));
                        dialog.setCancelable(false);
                        dialog.setIndeterminate(true);
                        dialog.setCanceledOnTouchOutside(false);
                    }
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    return true;
                case 300012:
                    // After dismissing the dialog, it reports the path from params to the result
                    // callback with RESULT_OK under extra_key_cover_url. This happens only when a
                    // callback exists and the file is present, and only then is the fragment
                    // hidden.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    String coverPath = (String) params.get(0);
                    if (resultCallback != null && coverPath != null && new File(coverPath).exists()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("extra_key_cover_url", coverPath);
                        resultCallback.onResult(requestCode, Activity.RESULT_OK, bundle);
                        showStatusBar();
                    }

                    return true;
                case 300013:
                    // Hides the fragment without sending a result.
                    showStatusBar();
                    return true;
                case 300014:
                    // Commits the index the chooser sends as the current page, and its frame as
                    // the cover.
                    if (params != null) {
                        pendingIndex = (Integer) params.get(0);
                    }
                    // Without params, the earlier pendingIndex is committed unchanged.
                    currentIndex = pendingIndex;
                    viewPager.setCurrentItem(currentIndex);
                    notifyCoverChanged(covers.get(currentIndex).bitmap);
                    return true;
                case 300015:
                    // Goes back to the committed index and announces its frame again without
                    // moving the pager.
                    pendingIndex = currentIndex;
                    CoverItem coverItem = covers.get(pendingIndex);
                    notifyCoverChanged(coverItem.bitmap);
                    return true;
            }
            return false;
        }
    }
}
