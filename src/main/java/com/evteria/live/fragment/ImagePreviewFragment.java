/*
 * Shows a full-screen, swipeable preview of local photos and lets the user select up to a limit of
 * them, then hands the selection back to a caller. show() adds the fragment unless one is already
 * on top of the back stack; bindView then reads the arguments and sets up the title bar and the
 * pager. photoList, currentPosition and selectedMap (photos keyed by local path) are shared by
 * every click handler, and each selection change updates the title bar text. Leaving through
 * either title button or back goes through finishWithResult, which passes selectedMap to the
 * registered callback and pops the back stack.
 */
package com.evteria.live.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.activity.ShowPicToSubmitOrCancelActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.data.PhotoItem;
import com.evteria.live.image.MultiTouchView;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.SymmetryTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImagePreviewFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "ImagePreviewFragment";
    public static final int sStatusBarHeight = ServiceLocator.nextRequestId();

    /**
     * Upper bound on selectedMap size, enforced in toggleSelection; extra_max_select_count
     * replaces the default of 6.
     */
    private int maxSelectCount = 6;
    /**
     * Index into photoList of the page the handlers act on; most handlers check it against the
     * list bounds before use.
     */
    int currentPosition;
    List<PhotoItem> photoList;
    PreviewPagerAdapter adapter;
    private ViewPager viewPager;
    /**
     * Keyed by local path, so a path can be selected only once; this same map object is put into
     * the result bundle.
     */
    HashMap<String, PhotoItem> selectedMap;

    CheckBox originCheckBox;
    TextView originTextView;

    CheckBox selectCheckBox;
    TextView selectTextView;

    SymmetryTitleBar titleBar;

    /**
     * Used as a format string that receives the selected count and maxSelectCount, for example 2
     * and 6.
     */
    private String rightButtonText;
    private String leftButtonText;

    /**
     * When true, the left button also unselects the current photo. When false, the right button
     * acts as send and picks the current photo if nothing is selected.
     */
    private boolean needCancelOnLeft = true;
    private boolean showOriginCheckbox = false;

    @Override
    public int getStatusBarHeight() {
        return sStatusBarHeight;
    }

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup vgContainer) {
        return layoutInflater.inflate(R.layout.fragment_big_image_preview, vgContainer, false);
    }

    @Override
    protected void bindView() {
        readArguments();
        // Stops before touching any view when no photo list arrived, since initTitleBar and
        // initPhotoViews read photoList.size().
        if (photoList == null) {
            return;
        }
        initTitleBar();
        initPhotoViews();
    }

    private void readArguments() {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            this.maxSelectCount = bundle.getInt("extra_max_select_count", 6);
            this.currentPosition = bundle.getInt("extra_photo_click_position", 0);
            this.rightButtonText = bundle.getString("preview_extra_title_bat_right_btn_text", getString(R.string.select_done));
            this.leftButtonText = bundle.getString("preview_extra_title_bat_LEFT_btn_text", getString(R.string.cancel));
            this.needCancelOnLeft = bundle.getBoolean("preview_extra_cicke_title_bar_left_need_cancel", true);
            this.showOriginCheckbox = bundle.getBoolean("preview_extra_show_origin_checkbox", false);
            // The selection map arrives nested: the first element of the parcelable list is itself
            // a list, and the map is that list's first element.
            this.selectedMap = (HashMap<String, PhotoItem>) ((List) bundle.getParcelableArrayList("extra_select_map").get(0)).get(0);
            this.photoList = (List<PhotoItem>) bundle.getParcelableArrayList("extra_photo_preview_list").get(0);
            if (photoList == null) {
                finishWithResult(Activity.RESULT_CANCELED);
            }
        }
    }

    private void initPhotoViews() {
        adapter = new PreviewPagerAdapter();
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        adapter.setPhotos(photoList);
        viewPager.setCurrentItem(currentPosition);
        // Keeps two pages alive on each side, so up to five page views exist at once; pages
        // dropped beyond that go to the adapter's recycle pool.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new PreviewPageChangeListener(this));

        selectCheckBox = (CheckBox) rootView.findViewById(R.id.check_iv);
        selectTextView = (TextView) rootView.findViewById(R.id.check_tv);

        originCheckBox = (CheckBox) rootView.findViewById(R.id.origin_pic_check_iv);
        originTextView = (TextView) rootView.findViewById(R.id.origin_pic_tv);
        /**
         * 是否显示原图
         */
        if (!showOriginCheckbox) {
            originCheckBox.setVisibility(View.GONE);
            originTextView.setVisibility(View.GONE);
        }
        // Runs before the listeners are attached so the boxes start out showing the current
        // photo's saved state.
        updateCheckState();
        // onClick routes on these integer tags: 3003 for both select controls, 30004 for the
        // original-image box and 30005 for its label.
        selectCheckBox.setTag(3003);
        selectCheckBox.setOnClickListener(this);
        selectTextView.setTag(3003);
        selectTextView.setOnClickListener(this);

        originCheckBox.setTag(30004);
        originCheckBox.setOnClickListener(this);

        originTextView.setTag(30005);
        originTextView.setOnClickListener(this);

        if (currentPosition >= 0 && photoList != null) {
            if (photoList.size() > currentPosition) {
                try {
                    PhotoItem photo = photoList.get(currentPosition);
                    if (photo != null && !TextUtils.isEmpty(photo.getLocalPath())) {
                        /**
                         * 当选中的是宽高为0的，就不能显示选择框
                         */
                        if (photo.getSrcWidth() > 0
                                && photo.getSrcHeight() > 0) {
                            selectTextView.setVisibility(View.VISIBLE);
                            selectCheckBox.setVisibility(View.VISIBLE);
                        } else {
                            selectTextView.setVisibility(View.GONE);
                            selectCheckBox.setVisibility(View.GONE);
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    Logger.logVerboseThrowable(TAG, e);
                }
            }
        }
    }

    private void initTitleBar() {
        titleBar = (SymmetryTitleBar) rootView.findViewById(R.id.title_bar);
        titleBar.getTitleTv().setTextSize(16.667F);
        TextView leftTextView = titleBar.getLeftTextBtn();
        leftTextView.setText(leftButtonText);
        leftTextView.setTextSize(14.67F);
        ((RelativeLayout.LayoutParams) leftTextView.getLayoutParams()).leftMargin = 30;
        // Passing the mutated params back through setLayoutParams makes the new margin take
        // effect.
        leftTextView.setLayoutParams(leftTextView.getLayoutParams());
        leftTextView.setTag(3000);
        leftTextView.setOnClickListener(this);
        TextView rightTextView = titleBar.getRightTextBtn();
        rightTextView.setTag(3001);
        rightTextView.setOnClickListener(this);
        rightTextView.setTextSize(14.67F);
        ((RelativeLayout.LayoutParams) rightTextView.getLayoutParams()).rightMargin = 30;
        rightTextView.setLayoutParams(rightTextView.getLayoutParams());
        refreshTitle();
    }

    @Override
    public void onClick(View v) {
        // A view with no tag keeps 0 and falls to the default case; a tag that is not numeric is
        // logged and the click is ignored.
        int tag = 0;
        try {
            if (v.getTag() != null) {
                tag = Integer.valueOf(String.valueOf(v.getTag()));
            }
        } catch (NumberFormatException e) {
            Logger.logThrowable(TAG, e);
            return;
        }

        switch (tag) {
            case 3000:
                // Left button: it unselects the current photo only in cancel mode, but it reports
                // RESULT_CANCELED in both modes.
                if (needCancelOnLeft) {
                    removeCurrentSelection();
                }
                finishWithResult(Activity.RESULT_CANCELED);
                break;

            case 3003:
                toggleSelection();
                break;

            case 30004:
                // A CheckBox toggles itself before its click listener runs, so here only the new
                // state needs to be applied.
                syncOriginState();
                break;

            case 30005:
                // The label does not toggle anything by itself, so the box is flipped by hand
                // before syncing.
                originCheckBox.setChecked(!originCheckBox.isChecked());
                syncOriginState();
                break;

            case 3001:
                if (!needCancelOnLeft) {
                    // With nothing selected, the right button reads as send, so the current photo
                    // is added to make the result carry it. A photo without a path makes the tap
                    // do nothing.
                    if (selectedMap.size() == 0) {
                        PhotoItem photoItem = this.photoList.get(currentPosition);
                        if (photoItem == null || TextUtils.isEmpty(photoItem.getLocalPath())) {
                            return;
                        }
                        selectedMap.put(photoItem.getLocalPath(), photoItem);
                    }
                }

                finishWithResult(Activity.RESULT_OK);
                break;

            default:
                break;
        }
    }

    /**
     * Flips the current photo's membership in selectedMap but refuses to add past maxSelectCount.
     * For example, with a maximum of 6 and six photos already selected, tapping another shows the
     * limit toast and leaves the map unchanged.
     */
    private void toggleSelection() {
        if ((currentPosition >= 0) && (photoList != null) && (currentPosition < photoList.size())) {
            PhotoItem photoItem = photoList.get(currentPosition);
            if (photoItem == null || TextUtils.isEmpty(photoItem.getLocalPath())) {
                return;
            }

            String path = photoItem.getLocalPath();
            if (selectedMap.containsKey(path)) {
                selectedMap.remove(path);
            } else if (selectedMap.size() >= maxSelectCount) {
                ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(),
                        ServiceLocator.getApplication().getString(R.string.photo_select_over_limit, maxSelectCount));
            } else {
                selectedMap.put(path, photoItem);
            }
            // The tapped CheckBox has already flipped itself, so its state is reset from the map;
            // in the over-limit case this unchecks it again.
            selectCheckBox.setChecked(selectedMap.containsKey(path));
            refreshTitle();
        }
    }

    /**
     * Drops the current photo from the selection and rewrites the right button the same way
     * refreshTitle does, but leaves the position title untouched.
     */
    private void removeCurrentSelection() {
        if ((currentPosition >= 0) && (photoList != null) && (currentPosition < photoList.size())) {
            PhotoItem photoItem = photoList.get(currentPosition);
            if (photoItem == null || TextUtils.isEmpty(photoItem.getLocalPath())) {
                return;
            }
            String path = photoItem.getLocalPath();
            if (selectedMap.containsKey(path)) {
                selectedMap.remove(path);
                selectCheckBox.setChecked(false);
                titleBar.getRightTextBtn().setText(String.format(rightButtonText, selectedMap.size(), maxSelectCount));
                updateSendButton(selectedMap);
            }
        }
    }

    /**
     * Treats the original-image flag as a single setting for the session. It is written to the
     * current photo, to every selected photo and to every photo in the list.
     */
    private void syncOriginState() {
        if ((currentPosition >= 0) && (photoList != null) && (currentPosition < photoList.size())) {
            PhotoItem photoItem = photoList.get(currentPosition);

            if (photoItem == null || TextUtils.isEmpty(photoItem.getLocalPath())) {
                return;
            }
            boolean isOriginImage = originCheckBox.isChecked();
            photoItem.setIsOrigin(isOriginImage);
            // Choosing original for a photo that is not yet selected also selects it through
            // toggleSelection, which can still refuse at the limit.
            if (isOriginImage && !selectCheckBox.isChecked()) {
                toggleSelection();//若要选中原图，修改当前照片选中状态
            }
            for (String key : selectedMap.keySet()) {
                PhotoItem photo = selectedMap.get(key);
                photo.setIsOrigin(isOriginImage);
            }
            for (PhotoItem photo : photoList) {
                photo.setIsOrigin(isOriginImage);
            }
        }
    }

    /**
     * The title shows a 1-based position: currentPosition 0 of 5 photos gives 1 and 5.
     * updateSendButton must run after the text is formatted, because it may replace that text.
     */
    private void refreshTitle() {
        titleBar.setTitle(getString(R.string.photo_preview_title, currentPosition + 1, photoList.size()));
        titleBar.getRightTextBtn().setText(String.format(rightButtonText, selectedMap.size(), maxSelectCount));
        updateSendButton(selectedMap);
    }

    /**
     * Syncs both boxes with the current page. When originSize is still 0, it fills it from the
     * file length, cast to int, and then shows the formatted size beside the original label.
     */
    private void updateCheckState() {
        if ((currentPosition >= 0) && (photoList != null) && (currentPosition < photoList.size())) {
            PhotoItem photoItem = photoList.get(currentPosition);
            String tempKey = photoItem.getLocalPath();
            selectCheckBox.setChecked(selectedMap.containsKey(tempKey));
            originCheckBox.setChecked(photoItem.isOrigin());
            if (photoItem.getOriginSize() == 0) {
                File file = new File(tempKey);
                if (file != null && file.exists()) {
                    photoItem.setOriginSize((int) file.length());
                }
            }
            String originalText = getString(R.string.original_pic) + String.format(getString(R.string.chose_pic_size),
                    ShowPicToSubmitOrCancelActivity.formatFileSize(photoItem.getOriginSize()));
            originTextView.setText(originalText);
        }
    }

    /**
     * Sends resultCode together with requestCode and selectedMap under extra_select_map to the
     * callback set through setResultListener, then pops the fragment whether or not a callback
     * exists.
     */
    private void finishWithResult(int resultCode) {
        if (selectedMap.size() >= 0) {
            Bundle result = new Bundle();
            result.putSerializable("extra_select_map", this.selectedMap);
            if (this.resultCallback != null) {
                this.resultCallback.onResult(this.requestCode, resultCode, result);
            }
        }

        FragmentUtils.popBackStack2(getActivity());
    }

    /**
     * Uses the newest back stack entry's name as a fragment tag and returns true only when that
     * fragment is an added ImagePreviewFragment; an empty back stack gives false.
     */
    private static boolean isPreviewShowing(BaseActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Logger.logWarnTagged(TAG, "fragment num =" + fm.getBackStackEntryCount());
        if (fm.getBackStackEntryCount() >= 1) {
            String topFragmentTag = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName();
            if (!TextUtils.isEmpty(topFragmentTag)) {
                Fragment topFragment = fm.findFragmentByTag(topFragmentTag);
                if (topFragment != null && topFragment instanceof ImagePreviewFragment) {
                    if (topFragment.isAdded()) {
                        Logger.logWarnTagged(TAG, "2");
                        return true;
                    }
                }
            }

        }

        return false;
    }

    /**
     * Returning early keeps repeated taps from stacking a second preview. Otherwise it hides the
     * keyboard, adds the fragment into main_act_container and registers the callback under request
     * code 110, which later reaches onResult.
     */
    public static void show(BaseActivity activity, ResultCallback callback, Bundle args) {
        if (isPreviewShowing(activity)) {
            return;
        }
        KeyboardUtils.hideKeyboard(activity);
        BaseFragment fragment = FragmentUtils.addFragment(activity,
                R.id.main_act_container,
                ImagePreviewFragment.class,
                args,
                true,
                true,
                true);
        if (callback != null) {
            fragment.setResultListener(110, callback);
        }
    }

    //未选中图片时，右侧按钮显示为“发送”
    private void updateSendButton(Map selectPhotos) {
        if (selectPhotos == null || selectPhotos.size() == 0) {
            if (!needCancelOnLeft) {
                titleBar.getRightTextBtn().setText(R.string.send);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        finishWithResult(Activity.RESULT_CANCELED);
        return true;
    }

    /**
     * Shows one MultiTouchView per photo and reuses views released in destroyItem, so the pool
     * grows only while pages are being destroyed.
     */
    class PreviewPagerAdapter extends PagerAdapter {
        private List<View> recycledViews = new ArrayList<>();
        private List<PhotoItem> photos = new ArrayList<>();

        private PreviewPagerAdapter() {
        }

        /**
         * Copies the references into its own list, so later changes to the caller's list need
         * another setPhotos call; a null list is ignored.
         */
        public void setPhotos(List<PhotoItem> photos) {
            if (photos != null) {
                this.photos.clear();
                this.photos.addAll(photos);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MultiTouchView imageView = null;
            if (recycledViews.size() > 0) {
                imageView = (MultiTouchView) recycledViews.remove(0);
            }
            if (imageView == null) {
                imageView = new MultiTouchView(ServiceLocator.getApplication());
            }
            String localPath = photos.get(position).getLocalPath();
            // The load is skipped for an empty path or a detached fragment.
            if (!TextUtils.isEmpty(localPath) && !isDetached()) {
                //限制解码尺寸
                FrescoImageLoader.loadImage(imageView, RequestFactory.fromFile(localPath)
                        .withWidth(ServiceLocator.getDisplayInfo().getScreenWidth() / 2)
                        .withHeight(ServiceLocator.getDisplayInfo().getScreenWidth() / 2)
                        .withActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER)
                        .withPlaceholderScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER)
                        .withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.image_loading))
                        .build());
            }
            imageView.setOnLongClickListener(new PreviewLongClickListener(this));
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View imageView = (View) object;
            container.removeView(imageView);
            recycledViews.add(imageView);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == object;
        }

    }
}
