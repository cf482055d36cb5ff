/*
 * Fragment showing the user's liked films as tabbed pages, under a title bar with a back button.
 * bindView wires the title, then links the tab strip to the pager through a
 * PraisedVideoPagerAdapter. The back button and goBack pop the fragment from the back stack. open
 * adds it into the main activity container with a right-slide animation.
 */
package com.evteria.live.michannel.smallvideo;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.base.BaseActivity;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.longvideo.adapter.PraisedVideoPagerAdapter;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

/**
 * <p>
 * 我点赞的影片
 */
public class PraisedVideoFragment extends BaseFragment implements View.OnClickListener {
    private BackTitleBar titleBar;
  private TabLayout tabLayout;
  private ViewPager viewPager;
  private PraisedVideoPagerAdapter adapter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // The view is not attached here (attachToRoot is false); the fragment framework attaches
        // it to the container.
        return inflater.inflate(R.layout.fragment_praised_video_layout, container, false);
    }

    @Override
    protected void bindView() {
        titleBar = rootView.findViewById(R.id.back_title_bar);
        titleBar.getTitleTv().setText(getContext().getString(R.string.my_praised));
        titleBar.getBackBtn().setOnClickListener(this);

    tabLayout = rootView.findViewById(R.id.tab_layout);
    viewPager = rootView.findViewById(R.id.view_pager);
    adapter = new PraisedVideoPagerAdapter();
    viewPager.setAdapter(adapter);
    // setupWithViewPager has to follow setAdapter, since the tabs are built from the adapter's
    // pages and titles.
    tabLayout.setupWithViewPager(viewPager);
  }

  @Override
  public boolean hasTitleBar() {
    return true;
  }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public boolean isAddToBackStack() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_iv) {
            goBack();
        }
    }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The adapter outlives the destroyed view, so refresh is called on it after the base teardown.
    adapter.refresh();
  }

  public void goBack() {
        // Uses the safe pop helper rather than popping the fragment manager directly.
        FragmentUtils.popBackStackSafe(getActivity());
    }

    /**
     * 打开我点赞的影片
     */
    public static void open(BaseActivity activity) {
        FragmentUtils.addFragmentWithRightAnim(activity, R.id.main_act_container, PraisedVideoFragment.class, null, true, true, true);
    }
}
