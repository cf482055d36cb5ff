/*
 * Adapts android.media.MediaPlayer to PlayerControls and MediaPlayerApi so it can stand in for
 * PlayerManager. Most calls reach the wrapped player directly on the caller's thread.
 * setDataSource, prepareAsync and setScaling are instead queued on PlayerManager's single-thread
 * EXECUTOR and run there in submission order. Listener setters wrap each MediaPlayerApi listener
 * in a forwarder that reports this object as the event source. Options the platform player lacks
 * are accepted and ignored.
 */
package com.mi.live.engine.player;

import android.media.MediaPlayer;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.mi.live.engine.media.player.MediaPlayerApi;
import com.xiaomi.player.Player;

import java.io.IOException;
import java.util.List;

/**
 * MediaPlayer 转 GalileoPlayer
 */
public class MediaPlayerImpl implements PlayerControls, MediaPlayerApi {

    public static final String TAG = "a";

    /**
     * The wrapped player, fixed at construction; the queued task classes reach it directly.
     */
    MediaPlayer player;
    /**
     * Set by SetDataSourceTask: the absolute path for file: URLs, or the URL itself for http and
     * https.
     */
    String dataPath;

    /**
     * Handed to the next constructor, which clears it, so one MediaPlayer goes to at most one
     * wrapper.
     */
    static MediaPlayer pendingPlayer;

    public MediaPlayerImpl() {
        if (pendingPlayer != null) {
            player = pendingPlayer;
            pendingPlayer = null;
        } else {
            player = new MediaPlayer();
        }
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        player.setDisplay(surfaceHolder);
    }

    @Override
    public void restart() throws IllegalStateException {

        if (player != null) {
            final int pos = player.getCurrentPosition();
            player.seekTo(pos);
            // Seeking to the position just read makes start continue from that point.
            player.start();
        }
    }

    @Override
    public void setOption(String s, boolean b) {
    }

    @Override
    public void setIpList(List<String> hostList, List<String> backupHostList) {
    }

    @Override
    public void setScreenOn(boolean b) {
        player.setScreenOnWhilePlaying(b);
    }

    @Override
    public void setOnPreparedListener(MediaPlayerApi.OnPreparedListener listener) {
        // Each listener setter installs a new forwarder over the previous one. A null listener
        // yields a forwarder that drops events; it does not clear the platform listener.
        player.setOnPreparedListener(new PreparedForwarder(this, listener));
    }

    @Override
    public void setOnCompletionListener(MediaPlayerApi.OnCompletionListener listener) {
        player.setOnCompletionListener(new CompletionForwarder(this, listener));
    }

    @Override
    public void setOnBufferingUpdateListener(MediaPlayerApi.OnBufferingUpdateListener listener) {
        player.setOnBufferingUpdateListener(new BufferingForwarder(this, listener));
    }

    @Override
    public void setOnSeekCompleteListener(MediaPlayerApi.OnSeekCompleteListener listener) {
        player.setOnSeekCompleteListener(new SeekForwarder(this, listener));
    }

    @Override
    public void setOnVideoSizeChangedListener(MediaPlayerApi.OnVideoSizeChangedListener listener) {
        player.setOnVideoSizeChangedListener(new SizeChangedForwarder(this, listener));
    }

    @Override
    public void setOnErrorListener(MediaPlayerApi.OnErrorListener listener) {
        player.setOnErrorListener(new ErrorForwarder(this, listener));
    }

    @Override
    public void setOnInfoListener(MediaPlayerApi.OnInfoListener listener) {
        player.setOnInfoListener(new InfoForwarder(this, listener));
    }

    @Override
    public void setDataSource(String path, String friendlyName) throws IOException,
            IllegalArgumentException, SecurityException, IllegalStateException {
        // Returns at once and friendlyName is unused. I/O failures on the executor are logged
        // there, and nothing is thrown back to this caller.
        PlayerManager.EXECUTOR.submit(new SetDataSourceTask(this, path));
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        // Runs only after any SetDataSourceTask submitted earlier has finished.
        PlayerManager.EXECUTOR.submit(new PrepareAsyncTask(this));
    }

    @Override
    public void setVolume(float left, float right) {
        player.setVolume(left, right);
    }

    @Override
    public long getPlaybackPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public void setScaling(Player.SurfaceGravity gravity, int width, int height) {
        // Only gravity is used; width and height are ignored.
        PlayerManager.EXECUTOR.submit(new SurfaceGravityTask(this, gravity));
    }

    @Override
    public void setAutoPlay(boolean b) {
        // The flag is not consulted: every call queues prepareAsync.
        prepareAsync();
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public void setProgressOffset(float progressOffset) {

    }

    @Override
    public void setUserAgent(String userAgent) {

    }

    @Override
    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return player.getVideoHeight();
    }

    @Override
    public void seekTo(long time) {
        // The cast keeps only the low 32 bits: 5000L seeks to 5000, but 4294967296L becomes 0.
        player.seekTo((int) time);
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void reset() {
        player.reset();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void release2() {
        // Releases at once on the calling thread, unlike PlayerManager, so this wrapper cannot be
        // used afterwards.
        player.release();

    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    /**
     * android.media.MediaPlayer has no shift of the picture; the view's layout places it.
     */
    @Override
    public void shiftUp(float s, float v1, float v2, float v3, float v4) {
    }

    @Override
    public void setDisplayMode(int mode) {
         // do nothing
    }

    @Override
    public long getCachedBytes() {
        // Cached and buffered amounts are not tracked here, so both getters report 0.
        return 0;
    }

    @Override
    public void setSpeed(float speed) {

    }

    @Override
    public void setRenderSize(int r_w, int r_h) {

    }

    @Override
    public void setTimeouts(String s, long frameTimeout, long bufferTimeout) {

    }

    @Override
    public void setAudioGain(float audioGain) {

    }

    @Override
    public void setReadAhead(float readAheadThreshold) {

    }

    @Override
    public long getBufferedAmount() {
        return 0;
    }
}
