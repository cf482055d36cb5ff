/*
 * Plays queued PCM chunks through a streaming AudioTrack on its own thread and reports progress to
 * an optional listener. run takes one chunk at a time and writes its window until all of it is
 * accepted. It stops on the null-samples marker, on stopRequested or an interrupt seen at the top
 * of its loop, or on a write error. pause and resume only flip playing, which run polls every 100
 * ms while paused, and fire onStop or onStart. lock guards the listener and started, the flag that
 * hands ownership of audioTrack from release to the playing thread.
 */
package com.evteria.live.video.karaok.player;

import android.media.AudioManager;
import android.media.AudioTrack;

import com.common.log.Logger;
import com.mi.live.engine.streamer.StreamEngineListener;
import com.evteria.live.video.karaok.utils.InitializeFailedException;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 使用AudioTrack播放pcm格式音频，并通过进度监听器报告播放进度
 */
class PcmPlayer implements Runnable {
    private BlockingQueue<AudioChunk> chunks; // 解析音频数据队列
    private volatile boolean playing = false; // 是否播放,false表示暂停
    private volatile boolean stopRequested = false; // 请求停止播放
    private long playedSamples = 0; // 记录已播放sample数量
    private long callbackCounter = 0; // 已取出的chunk数，每5个通知一次播放进度监听器
    private StreamEngineListener listener; // 写入audio track成功后，通知播放进度给监听器
    private int sampleRate; // 采样率
    private int channels; // 声道
    private int encoding; // 编码
    private int bufferSize; // buffer size
    private AudioTrack audioTrack; // 实际播放器
    private Object lock = new Object();
    private boolean started = false; // run()是否已开始，开始后由播放线程释放audio track

    public PcmPlayer(BlockingQueue<AudioChunk> queue, int sampleRate, int channels, int encoding) throws InitializeFailedException {
        Logger.logWarnTagged("Kara-Player", "Player, sampleRate=" + sampleRate + ", channels=" + channels);
        chunks = queue;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.encoding = encoding;

        // getMinBufferSize returns a negative error code for parameters it rejects, so 4096 bytes
        // is used instead. The AudioTrack constructor rejects bad parameters with
        // IllegalArgumentException, which is rethrown wrapped.
        this.bufferSize = AudioTrack.getMinBufferSize(sampleRate, this.channels, this.encoding);
        this.bufferSize = this.bufferSize > 0 ? this.bufferSize : 4096;

        try {
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                    sampleRate, this.channels, this.encoding, this.bufferSize, AudioTrack.MODE_STREAM);
        } catch (IllegalArgumentException e) {
            throw new InitializeFailedException("construct Player failed", e);
        }
    }

    public void pause() {
        // Takes effect at the next loop check, so a chunk already being written is finished first.
        playing = false;
        synchronized (lock) {
            if (listener != null) {
                listener.onStop();
            }
        }
    }

    public void resume() {
        playing = true;
        synchronized (lock) {
            if (listener != null) {
                listener.onStart();
            }
        }
    }

    public void stop() {
        // Only sets the flag; run reads it at the top of its loop, so a thread blocked in
        // chunks.take() keeps waiting until a chunk arrives.
        stopRequested = true;
    }

    public void setListener(StreamEngineListener listener) {
        synchronized (lock) {
            this.listener = listener;
        }
    }

    public void release() {
        synchronized (lock) {
            // Frees the track only while run has not begun; after that run owns and releases it.
            // Reading started under lock keeps the two from both releasing it.
            if (!started && audioTrack != null) {
                audioTrack.release();
                audioTrack = null;
            }
        }
    }

    @Override
    public void run() {
        Logger.logInfoTagged("Kara-Player", "Player start running, threadId=" + Thread.currentThread().getId() + ", thread=" + Thread.currentThread());
        synchronized (lock) {
            started = true;
        }
        // release() frees the track if it ran before this thread started.
        if (audioTrack != null) {
            audioTrack.play();
        }
        AudioChunk curChunk = null;
        int currentOffset = 0;
        int currentLength = 0;
        while (!Thread.interrupted() && !stopRequested) {
            try {
                // While paused nothing is taken from the queue, so the decoder fills it and then
                // blocks.
                if (!playing){
                    TimeUnit.MILLISECONDS.sleep(100);
                    continue;
                }
                if (curChunk == null) {
                    curChunk = chunks.take();
                    if (curChunk.samples == null) {
                        Logger.logInfoTagged("Kara-Player", "playing completed");
                        break;
                    }
                    currentOffset = curChunk.offset;
                    currentLength = curChunk.length;

                    // playedSamples grows when a chunk is taken, before it is written, and
                    // progress goes out in milliseconds on every fifth chunk. Five chunks of 1152
                    // samples at 44100 Hz give 1000 * 5760 / 44100 = 130 ms after integer
                    // division.
                    playedSamples += currentLength;
                    callbackCounter++;
                    if (callbackCounter % 5 == 0) {
                        synchronized (lock) {
                            if (listener != null) {
                                listener.onProgress(sampleRate == 0 ? 0 : 1000L * playedSamples / sampleRate);
                            }
                        }
                    }
                }

                // write can accept fewer samples than asked, so offset and length advance by the
                // count returned and the rest is written again. ERROR_BAD_VALUE drops the chunk,
                // while ERROR_INVALID_OPERATION or any other negative code ends playback.
                while (currentLength > 0) {
                    int writeSamplesNum = audioTrack.write(curChunk.samples, currentOffset, currentLength);
                    if (writeSamplesNum == AudioTrack.ERROR_INVALID_OPERATION) {
                        Logger.logErrorTagged("Kara-Player", "write audioTrack failed for ERROR_INVALID_OPERATION, playing while be stopped");
                        stopRequested = true;
                        break;
                    } else if (writeSamplesNum == AudioTrack.ERROR_BAD_VALUE) {
                        Logger.logErrorTagged("Kara-Player", "write audioTrack failed for ERROR_BAD_VALUE, just ignore");
                        curChunk = null;
                        break;
                    } else if (writeSamplesNum >= 0) {
                        currentLength -= writeSamplesNum;
                        currentOffset += writeSamplesNum;
                    } else {
                        Logger.logErrorTagged("Kara-Player", "write audioTrack failed, code=" + writeSamplesNum + ", playing will be stopped");
                        stopRequested = true;
                        break;
                    }
                }
                curChunk = null;
            } catch (InterruptedException e) {
                // Thrown from take or from the paused sleep; the exception clears the interrupt
                // flag, so the loop goes on until stopRequested is set.
                Logger.logErrorTagged("Kara-Player", "dataQueue take be interrupted just ignore");
            } catch (Exception e) {
                // Any other exception ends playback rather than escaping run.
                Logger.logErrorTagged("Kara-Player", "playing failed, Exception=" + e);
                stopRequested = true;
            }
        }
        // Reached however the loop ends, so the track is released and onFinish fires once per run,
        // whether after completion, stop or error.
        if (audioTrack != null) {
            audioTrack.flush();
            audioTrack.release();
            audioTrack = null;
        }
        synchronized (lock) {
            if (listener != null) {
                listener.onFinish();
            }
        }
        Logger.logInfoTagged("Kara-Player", "Player stop running");
    }
}
