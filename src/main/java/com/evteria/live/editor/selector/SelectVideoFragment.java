/*
 * Lists local videos under a back title bar and hands the picked one to the editor's shared
 * EditorData presenter, which must be set before a pick. bindView wires VideoSelectListener to
 * onVideoSelected and BackClickListener to onBackClicked, then asks the list view to load. A pick
 * stores path and duration, reports RESULT_OK through resultCallback, and later stores an
 * extracted audio path from an io thread. Full-screen is cleared in onTopInStack and set again in
 * onBackInStack.
 */
package com.evteria.live.editor.selector;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.editor.EditorData;
import com.evteria.live.editor.component.EditorComponent;
import com.evteria.live.editor.selector.view.LocalVideoView;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;

public class SelectVideoFragment extends MyRxFragment implements EditorComponent {

    public EditorData presenter;

    private LocalVideoView localView;
    private BackTitleBar   titleBar;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.select_video_fragment, container, false);
    }

    @Override
    protected void bindView() {
        titleBar = (BackTitleBar) findView(R.id.title_bar);
        titleBar.setTitle(R.string.local_video_title);
        titleBar.getBackBtn().setOnClickListener(new BackClickListener(this));

        localView = (LocalVideoView) findView(R.id.local_view);
        localView.setSelectListener(new VideoSelectListener(this));
        localView.refreshVideos();
    }

    void onVideoSelected(String path, long duration) {
        presenter.setVideoPath(path);
        presenter.setDuration(duration);
        // The result goes out only if a caller registered a callback; path and duration are stored
        // either way, before the audio step starts.
        if (resultCallback != null) {
            resultCallback.onResult(requestCode, Activity.RESULT_OK, null);
        }

        // Extract the audio track in the background; skipped on the MI 2SC model
        Observable.just(path).map(videoPath -> {
            try {
                File videoFile = new File(videoPath);
                // Only an existing, non-empty regular file reaches extraction; otherwise, or if
                // extraction throws IOException, setAudioPath is not called.
                if (videoFile.exists() && videoFile.isFile() && videoFile.length() != 0 &&
                        !Build.MODEL.equals("MI 2SC")) {
                    String audioPath = ServiceLocator.getScreenUtils()
                            .extractAudioPath(videoFile);

                    presenter.setAudioPath(audioPath);
                }
            } catch (IOException e) {
            }

            // The path passes through unchanged; the stream serves only to run the extraction on
            // Schedulers.io() instead of the caller's thread.
            return videoPath;
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the list view after the superclass tears down the view hierarchy.
        localView.destroy();
    }

    final void onBackClicked() {
        FragmentUtils.popBackStackSafe(getActivity());
    }

    @Override
    public void onTopInStack() {
        Logger.logWarnTagged(TAG, "onTopInStack");

        Window window = getActivity().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onBackInStack() {
        Logger.logWarnTagged(TAG, "onBackInStack");

        Window window = getActivity().getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @Override
    public int getTopOffset() {
        return 0;
    }

}
