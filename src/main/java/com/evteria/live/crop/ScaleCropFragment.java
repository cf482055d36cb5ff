/*
 * Shows a picked photo scaled to cover a crop frame, then crops the framed region, saves it as a
 * JPEG and returns a copy of the PhotoItem with the new path and size through the registered
 * result callback. launch adds the fragment, sets its arguments and registers the callback.
 * createView reads and checks the arguments, and bindView sizes and loads the image, then aligns
 * the crop cover with it. The crop and save steps run in onPostExecute of a computation task bound
 * to the fragment's lifecycle.
 */
package com.evteria.live.crop;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.common.view.dialog.LoadingDialog;
import com.evteria.live.data.PhotoItem;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

/**
 * 图片选了后需要裁剪
 */

public class ScaleCropFragment extends MyRxFragment implements View.OnClickListener {
    public static final String TAG = "ScaleCropFragment";

    /**
     * Taken once when the class loads; the same id registers the callback in launch and tags the
     * result in returnResult, so the two always match.
     */
    public static final int REQUEST_CODE = ServiceLocator.nextRequestId();

    /**
     * Each saved crop is named by the current millisecond time under this external storage folder.
     */
    public final static String CROP_IMAGE_DIR = Environment.getExternalStorageDirectory() + "/XiaoMi/MITALK/cropimage/";

    private TextView topBackView;
    private TextView finishView;
    private int cropType;

    ScaleImageView scaleImageView;
    CropView cropView;

    LoadingDialog progressDialog;

    PhotoItem photoItem;

    @Override
    public int getRequestCode() {
        return REQUEST_CODE;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.scale_crop_layout, container, false);
        readArguments();

        return rootView;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        photoItem = (PhotoItem)bundle.getSerializable("extra_photo_key");

        // Source width and height are later used as divisors in computeFitSize and
        // computeScreenFitSize, so zero is rejected here. Setting photoItem to null makes bindView
        // return early while the screen closes.
        if (photoItem == null || TextUtils.isEmpty(photoItem.getLocalPath())
                || photoItem.getSrcWidth() == 0 || photoItem.getSrcHeight() == 0) {
            //数据有问题，关闭当前界面
            photoItem = null;
            closeScreen();
        }

        // Read even when the data was rejected; later it picks the crop frame type and the target
        // avatar size.
        cropType = bundle.getInt("extra_type_key", 0);
    }

    @Override
    protected void bindView() {
        if (photoItem == null) {
            return;
        }
        topBackView = (TextView) rootView.findViewById(R.id.top_back);
        topBackView.setOnClickListener(this);
        finishView = (TextView) rootView.findViewById(R.id.finish);
        finishView.setOnClickListener(this);

        cropView = (CropView) rootView.findViewById(R.id.scale_layout);
        cropView.setType(cropType);
        scaleImageView = (ScaleImageView) rootView.findViewById(R.id.scale_image);
        //按照裁剪区域大小计算初始尺寸
        int[] widthHeight = computeFitSize(photoItem.getSrcWidth(), photoItem.getSrcHeight());
        scaleImageView.setInitSize(widthHeight[0], widthHeight[1]);
        widthHeight = computeScreenFitSize(photoItem.getSrcWidth(), photoItem.getSrcHeight());
        //显示图片
        scaleImageView.loadImage((BaseActivity) getActivity(), photoItem.getLocalPath(), widthHeight[0], widthHeight[1]);

        // Posted so it runs after layout, when the image view's bounds and initial size are real
        // values rather than zeros.
        cropView.post(new Runnable() {
            @Override
            public void run() {
                //初始化cropView的位置
                cropView.initCoverInfo(scaleImageView.getLeft(), scaleImageView.getTop(),
                        scaleImageView.getRight(), scaleImageView.getBottom(), scaleImageView.getInitWidth(), scaleImageView.getInitHeight());
            }
        });
    }

    private void saveCroppedImage() {
        // Both onPostExecute and onFinish dismiss this dialog, so it closes on either path.
        progressDialog = LoadingDialog.show(getContext(), null, "", false, true);
        RxUtils.executeComputation(new RxUtils.ComputationTask() {
            @Override
            public void onPostExecute() {
                progressDialog.dismiss();

                // A fragment that is being removed skips the crop, so nothing is saved or
                // returned.
                if (ScaleCropFragment.this.isRemoving()) {
                    return;
                }

                if (scaleImageView != null) {
                    //截取图片
                    Rect rect = cropView.getCropRect();
                    Bitmap cropBitmap = BitmapUtils.cropImage(scaleImageView.getBitmap(), scaleImageView.getCropImageMatrix(), rect);
                    if (cropBitmap != null) {
                        String cropPath = CROP_IMAGE_DIR + System.currentTimeMillis() + ".jpg";
                        //保存图片
                        boolean ret1 = BitmapUtils.compressAndSaveJPEG(cropBitmap, cropPath);

                        // Indexed by cropType, so cropType must be a valid index into the size
                        // table. Both the full save and this resized re-save must succeed before
                        // any result is sent.
                        int[] size = AvatarUtils.size[cropType];
                        boolean ret2 = BitmapUtils.compressJPEG(cropPath, cropBitmap, size[0], size[1], 95);
                        if (ret1 && ret2) {
                            // The clone keeps all other fields; the width and height come from the
                            // cropped bitmap, not from the resized file.
                            PhotoItem newPhotoItem = photoItem.clone();
                            newPhotoItem.setLocalPath(cropPath);
                            newPhotoItem.setWidth(cropBitmap.getWidth());
                            newPhotoItem.setHeight(cropBitmap.getHeight());
                            //返回新path
                            returnResult(newPhotoItem);
                        }
                        // Recycled whether or not saving succeeded, after the result has been
                        // handed back.
                        cropBitmap.recycle();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        }).bindLifecycle(this).subscribe();
    }

    private void returnResult(PhotoItem photoItem) {
        // With no callback nothing is returned and the screen stays open.
        if (resultCallback != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_type_key", photoItem);
            resultCallback.onResult(REQUEST_CODE,
                    BaseActivity.RESULT_OK, bundle);
            closeScreen();
        }
    }

    private void closeScreen() {
        FragmentUtils.popBackStack2(getActivity());
    }

    /**
     * Arguments and callback are set on the fragment that was just added.
     */
    public static void launch(BaseActivity activity, ResultCallback callback, Bundle bundle) {
        BaseFragment fragment = FragmentUtils.addFragmentWithAnim(activity, ScaleCropFragment.class,
                bundle);
        fragment.setArguments(bundle);
        fragment.setResultCallback(REQUEST_CODE, callback);
    }

    private int[] computeScreenFitSize(int width, int height) {
        int[] widthHeight = new int[2];
        //适配屏幕大小
        widthHeight[0] = ServiceLocator.getDisplayInfo().getScreenWidth();
        // Example: a screen 1080 wide and a 4000×3000 source give 1080×810. If either side falls
        // below the crop frame, the cover fit is used instead.
        widthHeight[1] = (widthHeight[0] * height) / width;
        if (widthHeight[0] < cropView.getBaseWidth() || widthHeight[1] < cropView.getBaseHeight()) {
            widthHeight = computeFitSize(width, height);
        }
        return widthHeight;
    }

    private int[] computeFitSize(int width, int height) {
        int[] widthHeight = new int[2];
        float ratioWidth = (float) cropView.getBaseWidth() / width;
        float ratioHeight = (float) cropView.getBaseHeight() / height;
        // Taking the larger ratio makes both sides at least the frame size. Example: a 600×600
        // frame and a 4000×3000 source give ratios 0.15 and 0.2, so the height branch yields
        // 800×600. Integer division truncates.
        if (ratioWidth >= ratioHeight) {
            //按照vw的宽度缩放
            widthHeight[0] = cropView.getBaseWidth();
            widthHeight[1] = (height * cropView.getBaseWidth()) / width;
        } else {
            //按照vh的高度缩放
            widthHeight[1] = cropView.getBaseHeight();
            widthHeight[0] = (width * cropView.getBaseHeight()) / height;
        }

        return widthHeight;
    }


    @Override
    public void onClick(View v) {
        // Finish saves and returns the crop; back closes without sending a result.
        if (v.getId() == R.id.finish) {
            saveCroppedImage();
        }
        else if (v.getId() == R.id.top_back) {
            closeScreen();
        }
    }

}
