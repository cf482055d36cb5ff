/*
 * Builds a post from typed text, the images passed in by the caller and an optional city, then
 * hands the post to FeedsReleaseManager.uploadAndRelease and closes the activity. onCreate reads
 * the launch arguments into fields. initView wires the three-column image grid, the publish and
 * cancel controls and the location toggle, and starts a location lookup. The location callback
 * fills locationInfo. publish() later reads the text, the adapter's image list and locationInfo
 * into a ReleaseObject, saves the location choice to preferences, and posts a FeedFlagEvent on
 * EventBus.
 */
package com.evteria.live.fragment.feeds;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.common.log.MyLog;
import com.common.permission.PermissionUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.location.LocationData;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.adapter.PostImageAdapter;
import com.evteria.live.feeds.broadcast.FeedsReleaseManager;
import com.evteria.live.feeds.model.ReleaseObject;
import com.evteria.live.feeds.touch.ItemTouchCallback;
import com.evteria.live.feeds.ui.GridSpacingItemDecoration;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.LocationHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布图文动态Fragment
 */
public class FeedsReleasePostFragment extends BaseEventBusFragment {

    private static final String TAG = FeedsReleasePostFragment.class.getSimpleName();

    /**
     * Assigned once, when the class loads, from ServiceLocator.nextRequestId(); getFragmentId
     * returns this same value for every instance.
     */
    public static final int FRAGMENT_ID = ServiceLocator.nextRequestId();

    @Override
    public int getFragmentId() {
        return FRAGMENT_ID;
    }

    private BackTitleBar backTitleBar;

    private GridLayoutManager gridLayoutManager;
    private RecyclerView picRecyclerView;
    PostImageAdapter picAdapter;
    private ItemClickListener picAdapterListener = new PostPicItemClickListener(this);

    View videoTag;
    TextView locationDescrip;

    private int padding = ServiceLocator.getDisplayInfo().dpToPx(100);

    EditText inputText;
    TextView rightTextBtn;
    TextView titleTv;
    List<String> picPaths = new ArrayList<>();

    /**
     * Stays "" when the input is empty, so the ReleaseObject gets empty text rather than null.
     */
    String content = "";

    boolean imageType;
    private String videoPath;

    private boolean showLocation = false;

    ReleaseObject postModel;

    String releaseFrom;

    /**
     * Fixed at 1 here; publish marks a text-only post with extType 10010 only while this is 1.
     */
    private int postType = 1;

    private boolean compressVideo = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the fragment removes itself and reads nothing, so every later field
        // keeps its default.
        if (bundle == null) {
            FragmentUtils.removeFragment(this);
            return;
        }
        // The arguments must carry the release_pic_paths list; ArrayList.addAll throws
        // NullPointerException when given null.
        picPaths.addAll(bundle.getStringArrayList("release_pic_paths"));
        videoPath = bundle.getString("release_video_path");
        imageType = bundle.getBoolean("image_type", true);
        compressVideo = bundle.getBoolean("release_video_compress", false);
        // Defaults to "feeds"; initView pre-fills the input text only for the value "endlive".
        releaseFrom = bundle.getString("release_from", "feeds");
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater
                .inflate(R.layout.release_picture_fragment, container, false);
    }

    @Override
    protected void initView() {
        videoTag = rootView.findViewById(R.id.video_tag);
        locationDescrip = rootView.findViewById(R.id.location_descrip);
        ServiceLocator.getIntentUtils().adjustView(rootView.findViewById(R.id.ll_location), false);

        inputText = rootView.findViewById(R.id.input_text);
        backTitleBar = rootView.findViewById(R.id.back_title_bar);

        rightTextBtn = backTitleBar.getRightTextBtn();
        titleTv = backTitleBar.getTitleTv();
        // The title view shows the cancel text and acts as a second back button alongside the back
        // arrow.
        titleTv.setText(R.string.cancel);
        backTitleBar.getBackBtn().setOnClickListener(v -> onBackPressed());
        titleTv.setOnClickListener(v -> onBackPressed());
        picRecyclerView = rootView.findViewById(R.id.rv_add_img);
        ServiceLocator.getIntentUtils().adjustView(picRecyclerView, false);
        gridLayoutManager = new GridLayoutManager(getContext(), 3);
        picAdapter = new PostImageAdapter();
        // publish reads the images back through picAdapter.getImages(), so the count and order it
        // sends come from the adapter, not from picPaths.
        picAdapter.setImages(picPaths);
        picRecyclerView.setLayoutManager(gridLayoutManager);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(ServiceLocator.getDisplayInfo().dpToPx(10));
        picRecyclerView.addItemDecoration(decoration);
        picRecyclerView.setAdapter(picAdapter);
        picAdapter.setListener(picAdapterListener);
        // Touch gestures on the grid go through ItemTouchCallback, which is built around the same
        // adapter.
        ItemTouchCallback callback = new ItemTouchCallback(picAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(picRecyclerView);

        rightTextBtn.setText(R.string.release_action);
        rightTextBtn.setTextColor(getResources().getColor(R.color.color_ff2966_pressed_80ff2966_bg));
        rightTextBtn.setOnClickListener(v -> {
            // Drops a rapid second tap so one press cannot publish the post twice.
            if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                return;
            }
            KeyboardUtils.hideKeyboard(getActivity(), inputText);
            publish();
        });
        // Selected means a city is attached. Tapping a selected label clears locationInfo, so
        // publish sends 0/0 coordinates and a null address. Tapping an unselected label starts a
        // new lookup.
        locationDescrip.setOnClickListener(v -> {
            if (locationDescrip.isSelected()) {
                locationDescrip.setSelected(false);
                locationDescrip.setText(R.string.show_my_location);
                locationInfo = null;
            } else {
                requestLocation();
            }
        });

        requestLocation();

        inputText.setOnClickListener(v -> {
            KeyboardUtils.showKeyboard(getActivity(), inputText);
        });

        inputText.postDelayed(new PostFragmentRunnable(this), 200);

        // Loaded from preferences, but publish overwrites it with the label's selected state
        // before it is used or saved again.
        showLocation = PreferenceUtils.getBoolean(getActivity(), "release_location_visible", false);

        if (releaseFrom.equals("endlive")) {
            inputText.setText(getString(R.string.endlive_share_feeds_hint));
            // Puts the cursor after the pre-filled text so typing continues at its end.
            inputText.setSelection(inputText.getText().length());
        }
    }

    /**
     * Holds the last address whose city was non-empty; it is null before any success and after the
     * user clears the location.
     */
    LocationData.AddressInfo locationInfo;

    ResultCallback locationListener = new PostPicResultListener(this);

    public void requestLocation() {
        // Without location permission, only a permission dialog is shown. With permission,
        // LocationHelper answers asynchronously through the lambda below.
        if (!PermissionUtils.checkAccessLocation(ServiceLocator.getApplication())) {
            PermissionUtils.requestPermissionDialog(getActivity(), PermissionUtils.PermissionType.ACCESS_COARSE_LOCATION, new PostPermissionCallback(this));
        } else {
            LocationHelper.getInstance().requestLocation(data -> {
                boolean locationEnabled = LocationHelper.getInstance().isLocationEnabled();
                // The answer can arrive after the fragment starts being removed; in that case, or
                // when data is null, nothing is changed.
                if (!isRemoving() && data != null) {
                    if (!TextUtils.isEmpty(data.getCity())) {
                        locationDescrip.setText(data.getCity());
                        locationDescrip.setSelected(true);
                        locationInfo = data;
                    } else {
                        // A result with no city keeps the previous state and only shows a toast.
                        // The message is locate_fail when location services are on and
                        // location_load_failed_open_tip when they are off.
                        ServiceLocator.getToastUtil().showToast(getString(locationEnabled ? R.string.locate_fail : R.string.location_load_failed_open_tip));
                    }
                }
            });
        }
    }

    /**
     * Package-visible entry point that simply repeats the permission check and lookup in
     * requestLocation.
     */
    final void relocate() {
        requestLocation();
    }

    private void publish() {
        // Whitespace-only text counts as content, because TextUtils.isEmpty checks the raw string;
        // only empty text with zero images is refused.
        if (TextUtils.isEmpty(inputText.getText().toString()) && picAdapter.getImages().size() == 0) {
            ServiceLocator.getToastUtil().showToast(R.string.feeds_no_content_to_release);
        }  else if (PermissionUtils.checkReadPhoneState(getActivity())) {
            if (!TextUtils.isEmpty(inputText.getText())) {
                content = inputText.getText().toString();
            }
            showLocation = locationDescrip.isSelected();
            // Stores the current choice so the next post restores it into showLocation.
            PreferenceUtils.putBoolean(getActivity(), "release_location_visible", showLocation);
            // The first adapter image is the cover, or null when there are none. Latitude and
            // longitude fall back to 0 when no address is attached.
            postModel = new ReleaseObject(postType, picAdapter.getImages().size() > 0 ? picAdapter.getImages().get(0) : null, videoPath,
                    content, showLocation, locationInfo == null ? 0 : locationInfo.getLat(), locationInfo == null ? 0 : locationInfo.getLon(),
                    locationInfo, compressVideo);

            // 纯文字动态
            if (postType == 1 && picAdapter.getImages().size() == 0) {
                postModel.extType = 10010;
            }
            postModel.uploadUrls = picAdapter.getImages();
            MyLog.w(TAG, "release pic list: " + postModel.uploadUrls.toString());

            // The upload is handed to the manager before the activity finishes, so the manager,
            // not this screen, owns the work from here.
            FeedsReleaseManager.getInstance().uploadAndRelease(postModel);

            EventClass.FeedFlagEvent eventRef = new EventClass.FeedFlagEvent();
            eventRef.flag = true;
            eventRef.feed = postModel;
            // FeedFlagEvent carries the same ReleaseObject that was handed to the manager.
            EventBus.getDefault().post(eventRef);

            getActivity().finish();
        } else {
            PermissionUtils.requestPermissionDialog(getActivity(), PermissionUtils.PermissionType.READ_PHONE_STATE, null);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Hides the keyboard and removes this fragment, then finishes the host activity. When
        // there is no activity, it posts FeedsReleaseStateEvent(4) instead. Returning true marks
        // the back press as consumed.
        KeyboardUtils.hideSoftInput(getActivity());
        FragmentUtils.removeFragment(this);
        if (getActivity() != null) {
            getActivity().finish();
        } else {
            EventBus.getDefault().post(new EventClass.FeedsReleaseStateEvent(4));
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    void hideKeyboard() {
        // Acts only when the input has focus; otherwise it leaves the keyboard alone.
        if (inputText.isFocused()) {
            KeyboardUtils.hideKeyboard(getActivity(), inputText);
            inputText.clearFocus();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
