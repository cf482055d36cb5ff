/*
 * Full-screen picture pager opened by launch. launch puts the options into the bundle, adds the
 * fragment through FragmentUtils and then sets the loader and first attachment directly on the new
 * instance. bindView builds the list of paths from the loader, or else from the attachment, and
 * each page is an ImageView whose bitmap is decoded off the main thread. A tap or the back key
 * starts one fade-out, and the fragment removes itself when the fade ends.
 */
package com.evteria.live.feeds.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.mi.live.data.assist.Attachment;
import com.mi.live.data.repository.datatype.MediaItem;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.feeds.utils.GalleryPicLoader;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.ImageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Full-screen preview of the gallery pictures a picker hands over: pages through the loader's
 * pictures starting at the given position; a tap plays the exit animation and closes it.
 */
public class PicPreviewFragment extends MyRxFragment {
    /**
     * Bundle keys written by launch and read back in initData.
     */
    static final String EXTRA_PICKED_PHOTOS = "picked_photos";
    static final String EXTRA_POSITION = "position";
    static final String EXTRA_FROM_POST = "is_from_post";
    static final String EXTRA_MAX_SELECT_COUNT = "max_select_count";

    /**
     * Length of the fade-out in milliseconds.
     */
    private static final long EXIT_ANIMATION_DURATION = 200;

    /**
     * Set by launch after the fragment is added and held only on this instance, not in the bundle.
     * The loader takes precedence over the attachment.
     */
    GalleryPicLoader picLoader;
    Attachment firstAttachment;
    ArrayList<String> pickedPhotos;
    int position;
    boolean isFromPost;
    int maxSelectCount;

    ViewPager viewPager;
    /**
     * Set once so that repeated taps or back presses do not restart the fade or remove the
     * fragment twice.
     */
    boolean exiting;

    @Override
    protected void initData(Bundle bundle) {
        pickedPhotos = bundle.getStringArrayList(EXTRA_PICKED_PHOTOS);
        position = bundle.getInt(EXTRA_POSITION, 0);
        isFromPost = bundle.getBoolean(EXTRA_FROM_POST, false);
        maxSelectCount = bundle.getInt(EXTRA_MAX_SELECT_COUNT, 0);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // The pager itself is the root view. The black background shows around pictures scaled
        // with FIT_CENTER.
        viewPager = new ViewPager(inflater.getContext());
        viewPager.setBackgroundColor(Color.BLACK);
        return viewPager;
    }

    @Override
    protected void bindView() {
        // With neither a loader nor an attachment, the list stays empty and the pager shows no
        // pages.
        List<String> paths = new ArrayList<>();
        if (picLoader != null) {
            for (MediaItem item : picLoader.getAllMediaItems()) {
                paths.add(item.mPhotoPath);
            }
        } else if (firstAttachment != null) {
            paths.add(firstAttachment.localPath);
        }
        viewPager.setAdapter(new PicPagerAdapter(paths));
        // An out-of-range position is ignored. For example, position 5 with 3 paths leaves the
        // pager on page 0. The false argument jumps to the page without a scroll animation.
        if (position >= 0 && position < paths.size()) {
            viewPager.setCurrentItem(position, false);
        }
    }

    void startExitAnimation() {
        // Without a root view there is nothing to fade, and the fragment is not removed.
        if (exiting || rootView == null) {
            return;
        }
        exiting = true;
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(EXIT_ANIMATION_DURATION);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The fragment is removed only after the fade has finished.
                FragmentUtils.removeFragment(PicPreviewFragment.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rootView.startAnimation(animation);
    }

    @Override
    public boolean handleBack() {
        // Back starts the fade, and returning true reports the press as handled.
        startExitAnimation();
        return true;
    }

    /**
     * Opens the preview over the container. The five flags are the viewer options the gallery
     * picker leaves off; the preview shows the pictures only.
     */
    public static PicPreviewFragment launch(BaseAppActivity activity, int containerId,
                                            Attachment attachment, GalleryPicLoader loader,
                                            View transitionView, ArrayList<String> pickedPhotos,
                                            int position, boolean flag1, boolean flag2,
                                            boolean flag3, boolean flag4, boolean flag5,
                                            boolean isFromPost, int maxSelectCount) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(EXTRA_PICKED_PHOTOS, pickedPhotos);
        bundle.putInt(EXTRA_POSITION, position);
        bundle.putBoolean(EXTRA_FROM_POST, isFromPost);
        bundle.putInt(EXTRA_MAX_SELECT_COUNT, maxSelectCount);
        // When the add returns null, the loader and attachment are not set and null is returned.
        PicPreviewFragment fragment = FragmentUtils.addFragmentWithRightAnim(activity, containerId,
                PicPreviewFragment.class, bundle, true, true, true);
        if (fragment != null) {
            fragment.firstAttachment = attachment;
            fragment.picLoader = loader;
        }
        return fragment;
    }

    /**
     * One page for each path. Each ImageView is both the page view and the page key.
     */
    class PicPagerAdapter extends PagerAdapter {
        final List<String> paths;

        PicPagerAdapter(List<String> paths) {
            this.paths = paths;
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Matches because instantiateItem returns the ImageView itself as the key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Each page gets its own click listener holding this fragment.
            imageView.setOnClickListener(new PicPreviewClickListener(PicPreviewFragment.this));
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            String path = paths.get(position);
            // Decoding runs on the io scheduler. A null bitmap becomes an empty list, because
            // RxJava 2 does not allow a callable to return null.
            Observable.fromCallable(() -> {
                Bitmap bitmap = ImageUtils.loadBitmapFromPath(path);
                return bitmap == null ? new ArrayList<Bitmap>() : Collections.singletonList(bitmap);
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmaps -> {
                        // An empty result leaves the page blank. Errors are only printed.
                        if (!bitmaps.isEmpty()) {
                            imageView.setImageBitmap(bitmaps.get(0));
                        }
                    }, Throwable::printStackTrace);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the ImageView that instantiateItem added for this page.
            container.removeView((View) object);
        }
    }
}
