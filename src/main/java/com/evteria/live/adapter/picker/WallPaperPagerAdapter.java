/*
 * Turns a list of wallpapers into one pre-inflated square page per item and serves those views to
 * a ViewPager. The constructor registers a PageChangeListener, which writes currentPosition and
 * calls pageSelectListener; both are package-private fields shared with that listener.
 * setWallPapers must run before the pager asks for pages, because getCount, instantiateItem and
 * destroyItem read only the pageViews list it fills. A tap on a page image reaches the
 * ItemClickListener with that wallpaper's index in the list.
 */
package com.evteria.live.adapter.picker;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.level.AccountInfo;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

import java.util.ArrayList;
import java.util.List;

public class WallPaperPagerAdapter extends PagerAdapter {
    private final static String TAG = "j";

    PageSelectListener pageSelectListener;
    /**
     * Holds the list passed to setWallPapers itself rather than a copy, and PageChangeListener
     * reports its size as the count.
     */
    List<AccountInfo.WallPaper> wallPapers = new ArrayList<>();
    int currentPosition = 0;
    ViewPager viewPager;

    /**
     * Filled only by setWallPapers, one view per item, so getCount is 0 until then; it can end up
     * shorter than wallPapers.
     */
    private List<View> pageViews = new ArrayList<>();
    private ItemClickListener listener;

    public WallPaperPagerAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setCurrentPage(int page) {
        // A page at or past the list size is ignored, e.g. page 3 with three wallpapers; otherwise
        // the pager moves there and also fires onPageSelected.
        if (wallPapers == null || page >= wallPapers.size()) {
            return;
        }
        currentPosition = page;
        viewPager.setCurrentItem(currentPosition);
    }

    public void setWallPapers(List<AccountInfo.WallPaper> items) {
        if (items == null) {
            return;
        }
        this.wallPapers = items;
        // The inflater comes from the pager's context, and each page is inflated against the pager
        // without being attached, so instantiateItem can add it later.
        LayoutInflater layoutInflater = LayoutInflater.from(viewPager.getContext());

        for (AccountInfo.WallPaper i : wallPapers) {
            View pageView = layoutInflater.inflate(R.layout.wall_paper_item_layout, viewPager, false);
            ViewGroup.LayoutParams smallLayoutParams = pageView.getLayoutParams();
            // Height and width both take the screen width, so every page is a square as wide as
            // the display.
            smallLayoutParams.height = ServiceLocator.getDisplayInfo().getScreenWidth();
            smallLayoutParams.width = ServiceLocator.getDisplayInfo().getScreenWidth();
            pageView.setLayoutParams(smallLayoutParams);
            // an item without an image url stops building the remaining pages
            if (i == null || TextUtils.isEmpty(i.url)) {
                return;
            }
            SimpleDraweeView image = pageView.findViewById(R.id.wall_paper);
            AvatarLoader.loadImage(image, UserLevelUtils.getResizedImageUrl(i.url, 480), false, 0);

            // The index is looked up with indexOf when tapped rather than captured here, so it is
            // the first entry equal to this item.
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(v, wallPapers.indexOf(i));
                }
            });
            pageViews.add(pageView);
        }
    }

    public AccountInfo.WallPaper getWallPaper(int index) {
        if (index < 0 || index >= wallPapers.size()) {
            return null;
        }
        return wallPapers.get(index);
    }

    public void setPageSelectListener(PageSelectListener pageSelectListener) {
        this.pageSelectListener = pageSelectListener;
    }

    @Override
    public int getCount() {
        return pageViews == null ? 0 : pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so an identity comparison
        // matches each view to its key.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the stored view but keeps it in pageViews, so instantiateItem can add the same
        // view again when the page returns.
        container.removeView(pageViews.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }

    public interface PageSelectListener {
        void onPageChanged(int select, int count);
    }
}
