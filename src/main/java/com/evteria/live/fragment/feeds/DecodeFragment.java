/*
 * Plays video files by decoding them onto the surface of a SurfaceView on a background thread.
 * createView builds the SurfaceView and registers the fragment as its holder callback. The first
 * surfaceChanged starts one DecodeThread with the holder's surface, and surfaceDestroyed
 * interrupts it. The thread decodes its files one after another. A MediaExtractor feeds samples
 * from the first video track into a MediaCodec that renders to the surface, and each output frame
 * is released once wall-clock time since the start catches up with its presentation time.
 */
package com.evteria.live.fragment.feeds;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.evteria.live.fragment.BaseFragment;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class DecodeFragment extends BaseFragment implements SurfaceHolder.Callback {

    /**
     * Assigned once when the class loads, from the shared request-id counter, and returned by
     * getPageType.
     */
    public static final int PAGE_ID = ServiceLocator.nextRequestId();

    /**
     * Nothing here sets this back to null, so the non-null check in surfaceChanged lets at most
     * one thread start per fragment instance, even if the surface changes size or is created
     * again.
     */
    private DecodeThread mDecodeThread = null;

    /**
     * Written on the decode thread for every track examined, so it holds the mime of the video
     * track that was picked, or of the last track if none was video.
     */
    private String mMime;
    private MediaFormat mVideoFormat;
    private List<String> videoPathList = new ArrayList<>();

    @Override
    public int getPageType() {
        return PAGE_ID;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        videoPathList.add("/storage/emulated/0/live/video/Video.mp4");
        videoPathList.add("/storage/emulated/0/live/video/Video1.mp4");

        SurfaceView sv = new SurfaceView(getActivity());
        // Registering for surface events is what drives playback, because the decode thread is
        // started and stopped from these callbacks.
        sv.getHolder().addCallback(this);
        return sv;
    }

    @Override
    protected void bindView() {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // surfaceChanged follows surfaceCreated with the final size, so the surface is ready to be
        // handed to the codec here.
        if (mDecodeThread == null) {
            mDecodeThread = new DecodeThread(holder.getSurface());
            mDecodeThread.start();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mDecodeThread != null) {
            // The decode loop checks isInterrupted() on every pass, so this ends the current
            // file's loop, and the flag stays set so the next file is not started.
            mDecodeThread.interrupt();
        }
    }

    private class DecodeThread extends Thread {
        private MediaExtractor mExtractor;
        private MediaCodec mCodec;
        private Surface mSurface;

        public DecodeThread(Surface surface) {
            mSurface = surface;
        }

        @Override
        public void run() {
            // Runs on this thread in order, so the second file starts only after the first decode
            // call has returned, and not at all once the surface is destroyed.
            decode("/storage/emulated/0/live/video/Video1.mp4");
            if (!isInterrupted()) {
                decode("/storage/emulated/0/live/video/Video.mp4");
            }
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        private void decode(String path) {
            mExtractor = new MediaExtractor();
            try {
                mExtractor.setDataSource(path);

                // The first track whose mime starts with "video/" is selected and the loop stops,
                // so any later video tracks are ignored.
                for (int i = 0; i < mExtractor.getTrackCount(); i++) {
                    MediaFormat format = mExtractor.getTrackFormat(i);
                    String mime = format.getString(MediaFormat.KEY_MIME);
                    mMime = mime;
                    if (mime.startsWith("video/")) {
                        mVideoFormat = format;
                        mExtractor.selectTrack(i);
                        mCodec = MediaCodec.createDecoderByType(mime);
                        // Passing the surface makes the decoder render frames straight to it; the
                        // null crypto and flags 0 configure a plain decoder.
                        mCodec.configure(format, mSurface, null, 0);
                        break;
                    }
                }
                // With no video track nothing was configured, so decode returns and run goes on to
                // the next file unless the thread was interrupted.
                if (mCodec == null) {
                    Log.e("DecodeActivity", "Can't find video info!");
                    return;
                }

                mCodec.start();
                // These buffer arrays are indexed by the indices the codec returns; the output
                // array must be fetched again after INFO_OUTPUT_BUFFERS_CHANGED.
                ByteBuffer[] inputBuffers = mCodec.getInputBuffers();
                ByteBuffer[] outputBuffers = mCodec.getOutputBuffers();
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                boolean isEOS = false;
                // Baseline for pacing: a frame is shown once the milliseconds elapsed since this
                // moment reach its presentation time.
                long startMs = System.currentTimeMillis();

                while (!isInterrupted()) {
                    if (!isEOS) {
                        // Waits up to 10000 µs (10 ms); a negative index means no input buffer is
                        // free, so this pass skips feeding and only polls output.
                        int inIndex = mCodec.dequeueInputBuffer(10000);
                        if (inIndex >= 0) {
                            ByteBuffer buffer = inputBuffers[inIndex];
                            int sampleSize = mExtractor.readSampleData(buffer, 0);
                            // A negative sample size means the extractor has no more samples, so
                            // an empty buffer carrying the end-of-stream flag is queued and input
                            // stops.
                            if (sampleSize < 0) {
                                Log.d("DecodeActivity", "InputBuffer BUFFER_FLAG_END_OF_STREAM");
                                mCodec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                isEOS = true;
                            } else {
                                // The extractor's sample time becomes the frame's presentation
                                // time, which the pacing loop below reads back from info.
                                mCodec.queueInputBuffer(inIndex, 0, sampleSize, mExtractor.getSampleTime(), 0);
                                mExtractor.advance();
                            }
                        }
                    }

                    int outIndex = mCodec.dequeueOutputBuffer(info, 10000);
                    switch (outIndex) {
                        case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                            Log.d("DecodeActivity", "INFO_OUTPUT_BUFFERS_CHANGED");
                            outputBuffers = mCodec.getOutputBuffers();
                            break;
                        case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                            Log.d("DecodeActivity", "New format " + mCodec.getOutputFormat());
                            break;
                        case MediaCodec.INFO_TRY_AGAIN_LATER:
                            Log.d("DecodeActivity", "dequeueOutputBuffer timed out!");
                            break;
                        default:
                            ByteBuffer buffer = outputBuffers[outIndex];
                            //We use a very simple clock to keep the video FPS, or the video
                            //playing will be too fast
                            Log.v("DecodeActivity", "We can't use this buffer but render it due to the API limit, " + buffer);
                            // Example: a frame at presentationTimeUs 500000 is due at 500 ms; if
                            // 320 ms have passed, the loop sleeps in 10 ms steps about 18 times
                            // before rendering.
                            while (info.presentationTimeUs / 1000 > System.currentTimeMillis() - startMs) {
                                try {
                                    sleep(10);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                    // The exception cleared the flag; set it again to end the loop.
                                    interrupt();
                                    break;
                                }
                            }
                            // Passing true renders the buffer to the surface while handing it back
                            // to the codec, which needs it returned to keep producing output.
                            mCodec.releaseOutputBuffer(outIndex, true);
                            break;
                    }

                    // All decoded frames have been rendered, we can stop playing now
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        Log.d("DecodeActivity", "OutputBuffer BUFFER_FLAG_END_OF_STREAM");
                        break;
                    }
                }

                // Reached after output end-of-stream or an interrupt; the codec is stopped before
                // it is released, then the extractor is released.
                mCodec.stop();
                mCodec.release();
                mExtractor.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
