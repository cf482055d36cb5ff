/*
 * Shows a full-screen pager over a list of image URLs passed in the intent, with a row of dot
 * indicators. onCreate inflates one page per URL up front, builds the dots and jumps to the start
 * index. Each time the pager instantiates a page, the adapter starts a loading animation and calls
 * loadImage. loadImage reads the image bounds on an io thread, retrying until they are positive,
 * and hands the size to PhotoSizeObserver on the main thread. Selecting a page repaints the dots
 * so only the current one uses the filled drawable.
 */
package com.evteria.live.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.utils.rx.RetryWithDelay;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;

import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@SuppressLint("NewApi")
public class PhotoViewActivity extends BaseAppActivity {
    private final static String EXTRA_PHOTO_URLS = "photo_urls";
    private final static String EXTRA_PHOTO_URLS_INDEX = "photo_urls_index";
    private LayoutInflater inflater;
    private ViewPager viewPager;
    /**
     * Holds one inflated page per URL, filled once in onCreate and reused by the adapter, so pages
     * are never inflated again.
     */
    private List<View> pageViews = new ArrayList<View>();
    private View itemView;
    /**
     * Reassigned on every instantiateItem; since the pager also instantiates neighbouring pages,
     * it refers to the last page instantiated, which is not necessarily the one on screen.
     */
    private BaseImageView currentImageView;
    ImageView currentLoadingView;
    private List<String> photoUrls;
    private ImagePagerAdapter adapter;
    Animation loadingAnimation;
    private int startIndex = 0;
    /**
     * Same length and order as photoUrls; index i is the dot for page i.
     */
    private ImageView[] indicators;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        setStatusColor(this, false);
        readIntent(this.getIntent());
        loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.ml_loading_animation);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        inflater = LayoutInflater.from(this);
        // readIntent has already run, so photoUrls must be non-null here, and startIndex must lie
        // in 0 to size minus 1 for the indicator lookup below to stay in bounds.
        for (int i = 0; i < photoUrls.size(); i++) {
            itemView = inflater.inflate(R.layout.activity_photo_view_item, null);
            pageViews.add(itemView);
        }
        indicators = new ImageView[photoUrls.size()];
        adapter = new ImagePagerAdapter(pageViews);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new PageChangeListener());
        initIndicators();
        viewPager.setCurrentItem(startIndex);
        // Resets every dot and then fills the start one, because initIndicators always fills dot
        // 0.
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setBackgroundResource(R.drawable.tiezi_list_icon_dian_white_a);
        }
        indicators[startIndex].setBackgroundResource(R.drawable.tiezi_list_icon_dian_a);
    }

    private void initIndicators() {
        final View indicator = findViewById(R.id.indicator);
        for (int i = 0; i < photoUrls.size(); i++) {
            ImageView iv = new ImageView(this);
            // Size and margins are raw pixel values, not dp.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(10, 10);
            lp.setMargins(7, 10, 7, 10);
            iv.setLayoutParams(lp);
            indicators[i] = iv;
            if (i == 0) {
                indicators[i].setBackgroundResource(R.drawable.tiezi_list_icon_dian_a);
            } else {
                indicators[i].setBackgroundResource(R.drawable.tiezi_list_icon_dian_white_a);
            }
            ((ViewGroup) indicator).addView(indicators[i]);
        }
    }

    class ImagePagerAdapter extends PagerAdapter {
        final PhotoViewActivity activity = PhotoViewActivity.this;
        private List<View> pages;

        public ImagePagerAdapter(List<View> pageViews) {
            this.pages = pageViews;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the page view from the container only; it stays in pages for the next
            // instantiateItem.
            container.removeView(pages.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pages.get(position);
            currentImageView = (BaseImageView) view.findViewById(R.id.image);
            currentLoadingView = (ImageView) view.findViewById(R.id.imageLoading);
            currentLoadingView.setVisibility(View.VISIBLE);
            currentLoadingView.startAnimation(loadingAnimation);
            // Every instantiation starts a new load, so coming back to a page loads its image
            // again.
            loadImage(photoUrls.get(position), currentImageView, "-1", new PhotoLoadCallback(this));
            // Removing before adding keeps a reused view from being attached to the container
            // twice.
            container.removeView(pages.get(position));
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page view is returned as its own key, so an identity comparison is enough.
            return arg0 == arg1;
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageSelected(int arg0) {
            // Clears every dot and then fills the selected one.
            for (int i = 0; i < indicators.length; i++) {
                indicators[i].setBackgroundResource(R.drawable.tiezi_list_icon_dian_white_a);
            }
            indicators[arg0].setBackgroundResource(R.drawable.tiezi_list_icon_dian_a);
        }

        public void onPageScrollStateChanged(int arg2) {

        }
    }

    public static void start(Activity activity, List<String> photoUrls, int index) {
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        // The list travels as Serializable, so the caller must pass a serializable List
        // implementation such as ArrayList.
        intent.putExtra(EXTRA_PHOTO_URLS, (Serializable) photoUrls);
        intent.putExtra(EXTRA_PHOTO_URLS_INDEX, index);
        activity.startActivity(intent);
    }

    private void readIntent(@NonNull Intent intent) {
        photoUrls = (List<String>) intent.getSerializableExtra(EXTRA_PHOTO_URLS);
        startIndex = intent.getIntExtra(EXTRA_PHOTO_URLS_INDEX, 0);
    }


    private void loadImage(final String url, final BaseImageView iv, final String size, final FrescoImageLoader.ImageLoadCallback callback) {
        // emits "width,height" of the remote image, retried until both are known
        Observable.<String>create((e) -> {
                    String imageSize = getImageSize(url);
                    if (imageSize != null) {
                        String[] part = imageSize.split(",");
                        // Width and height must both parse as positive; a failed decode reports -1
                        // bounds, which errors the stream so retryWhen tries again.
                        if (Integer.parseInt(part[0]) > 0 && Integer.parseInt(part[1]) > 0) {
                            e.onNext(imageSize);
                            e.onComplete();
                        } else {
                            e.onError(new Throwable("not get params"));
                        }
                    } else {
                        e.onError(new Throwable("not get params"));
                    }
                }

        ).retryWhen(new RetryWithDelay(10, 2, false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PhotoSizeObserver(this, iv, url, callback));
    }

    /**
     * Decodes only the bounds from the HTTP stream and returns "width,height", for example
     * "640,480", or null on any exception.
     */
    private String getImageSize(String url) {
        try {
            URL urlobj = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) urlobj.openConnection();
            InputStream in = conn.getInputStream();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Fills outWidth and outHeight without allocating pixel data.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            int h = options.outHeight;
            int w = options.outWidth;
            in.close();
            return w + "," + h;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
