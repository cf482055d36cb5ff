/*
 * Runs one Mp3Decoder and one PcmPlayer on a two-thread pool, joined by a queue holding up to ten
 * chunks. prepare must come first: it builds the decoder, whose sample rate, channels and encoding
 * then configure the player. start submits both tasks only once and resumes the player, and pause
 * and resume act only after start. stop signals both tasks and shuts the pool down; destroy
 * releases the player's track if its thread never ran, along with the decoder's file and Lame
 * resources.
 */
package com.evteria.live.video.karaok.player;

import com.common.log.Logger;
import com.mi.live.engine.streamer.StreamEngineListener;
import com.evteria.live.video.karaok.utils.InitializeFailedException;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * mp3解码播放接口实现，mp3解码线程负责解码，解码的结果直接送进播放器播放
 */
public class Mp3Player implements KaraokePlayer {
    private Mp3Decoder decoder; // mp3解码器
    private PcmPlayer player; // 播放器
    private BlockingQueue<AudioChunk> queue; // 解析音频数据队列
    private boolean started = false; // player started
    private ExecutorService executor; // 解码线程和播放线程

    public Mp3Player() {
        Logger.logWarnTagged("Kara-Mp3Player", "Mp3Player()");
        this.executor = Executors.newFixedThreadPool(2);
    }

    @Override
    public void prepare(String mediaPath) throws InitializeFailedException {
        Logger.logInfoTagged("Kara-Mp3Player", "init mediaFile=" + mediaPath);
        // The bound makes the decoder block in put once ten chunks are waiting, which keeps
        // decoding only a few chunks ahead of playback.
        queue = new LinkedBlockingQueue<>(10);
        // 初始化时会配置lame解码器
        decoder = new Mp3Decoder(mediaPath, queue);
        player = new PcmPlayer(queue, decoder.getSampleRate(), decoder.getChannels(), decoder.getBytesPerSample());
    }

    @Override
    public void start() {
        Logger.logInfoTagged("Kara-Mp3Player", "start()");
        if (!started && decoder != null && player != null) {
            started = true;
            executor.execute(decoder);
            executor.execute(player);
            // The player thread idles in its paused state until resume sets playing; the call also
            // fires onStart.
            player.resume();
        }
    }

    @Override
    public void pause() {
        Logger.logInfoTagged("Kara-Mp3Player", "pause()");
        if (started) {
            player.pause();
        }
    }

    @Override
    public void resume() {
        Logger.logInfoTagged("Kara-Mp3Player", "resume()");
        if (started) {
            player.resume();
        }
    }

    @Override
    public void stop() {
        Logger.logInfoTagged("Kara-Mp3Player", "stop()");
        if (player != null) {
            player.stop();
        }
        if (decoder != null) {
            decoder.requestStop();
        }
        // requestStop comes first, so a decoder blocked in put can finish once the queue is
        // cleared and then leave its loop; shutdown lets both tasks end but accepts no new ones.
        queue.clear();
        executor.shutdown();
    }

    @Override
    public void destroy() {
        Logger.logInfoTagged("Kara-Mp3Player", "destroy()");
        if (player != null) {
            player.release();
        }
        if (decoder != null) {
            decoder.release();
        }
        queue.clear();
    }

    @Override
    public void setProgressListener(StreamEngineListener progressListener) {
        if (player != null) {
            player.setListener(progressListener);
        }
    }
}
