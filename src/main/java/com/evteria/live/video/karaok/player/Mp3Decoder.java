/*
 * Decodes an MP3 file with Lame on a worker thread and feeds the PCM to a shared queue for
 * PcmPlayer. The constructor opens the file, configures Lame, reads sample rate and channels, and
 * works out skipHead and skipTail from the encoder delay and padding; it throws rather than return
 * an unready decoder. run then decodes frame by frame, drops skipHead samples at the start,
 * shortens the last frames by skipTail and queues each remaining window, followed by a
 * null-samples end marker. requestStop ends the loop, and release closes the streams and Lame.
 */
package com.evteria.live.video.karaok.player;

import android.media.AudioFormat;

import com.common.log.Logger;
import com.evteria.live.video.karaok.utils.InitializeFailedException;
import com.evteria.live.video.karaok.utils.Lame;
import com.evteria.live.video.karaok.utils.LameConfigureException;
import com.evteria.live.video.karaok.utils.LameInitializeException;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.BlockingQueue;

/**
 * mp3解码器，通过lame进行解码，解码出的pcm数据放进buffer queue中
 */
class Mp3Decoder implements Runnable {
    private BlockingQueue<AudioChunk> dataQueue; // 存放解码出来的pcm
    private FileInputStream fileStream; // 文件访问
    private BufferedInputStream bufferedStream; // 带缓存的文件访问，用于lame读入mp3数据
    private int sampleRate = 44100; // pcm采样率，默认44100
    private int channels = AudioFormat.CHANNEL_OUT_MONO; // pcm声道数
    /**
     * Passed unchanged to PcmPlayer as its AudioTrack encoding.
     */
    private int bytesPerSample = AudioFormat.ENCODING_PCM_16BIT; // pcm字长
    private boolean ready = false; // 构造函数执行结果，false失败不能继续
    private boolean decoderInitialized = false; // lame解码器句柄分配
    /**
     * volatile because requestStop is called from a thread other than the one running run.
     */
    private volatile boolean stopRequested = false; // 解码流程标志，true解码结束

    /**
     * mp3 encoder配置过程，写进mp3文件里的信息
     */
    private int skipHead = 0;
    /**
     * skipTail is the encoder padding minus 529 and is used near the last frames in run.
     */
    private int skipTail = 0;
    private int encoderDelay = 0;
    private int encoderPadding = 0;
    private int frameSize = 0;
    private int totalFrames = 0;

    /**
     * The Lame getters run only after configure. Any exception, or a sample rate or channel count
     * that is not positive, ends in release and InitializeFailedException, so a decoder that is
     * returned is always ready.
     */
    public Mp3Decoder(String mediaPath, BlockingQueue<AudioChunk> dataQueue) throws InitializeFailedException {
        try {
            this.dataQueue = dataQueue;
            // init file stream
            this.fileStream = new FileInputStream(mediaPath);
            this.bufferedStream = new BufferedInputStream(this.fileStream);
            // init lame decoder,decoder initialized here
            configure(this.bufferedStream);
            // read sample rate and channel number from media file
            this.sampleRate = Lame.getDecoderSampleRate();
            this.channels = Lame.getDecoderChannels();
            // read encoder info
            readDecoderInfo();
            // construct result
            this.ready = (this.sampleRate > 0 && this.channels > 0);
        } catch (Exception e) {
            this.ready = false;
            throw new InitializeFailedException("construct decoder failed", e);
        } finally {
            if (!this.ready) {
                release();
                throw new InitializeFailedException("construct decoder failed");
            }
        }
    }

    /**
     * 读取encoder信息
     */
    private void readDecoderInfo() {
        encoderDelay = Lame.getDecoderDelay();
        encoderPadding = Lame.getDecoderPadding();
        frameSize = Lame.getDecoderFrameSize();
        totalFrames = Lame.getDecoderTotalFrames();

        // A value of -1 or less means the field is absent. Delay 576 and padding 1500 give
        // skipHead 1105 and skipTail 971. With neither field, skipHead is 1105 and skipTail stays
        // 0; a single missing field leaves only its own skip at 0.
        if (encoderDelay <= -1 && encoderPadding <= -1) {
            // 文件中没有delay和padding信息时使用默认的跳过长度
            skipHead = 1105;
        } else {
            // 529为解码器的延迟
            if (encoderDelay > -1) {
                skipHead = encoderDelay + 529;
            }
            if (encoderPadding > -1) {
                skipTail = encoderPadding - 529;
            }
        }
        Logger.logWarnTagged("Kara-Decoder", "frameSize=" + frameSize + ", totalFrames=" + totalFrames);
    }

    /**
     * 申请lame解码器句柄等资源
     *
     * @param is 提供mp3数据的输入流
     * @throws LameConfigureException   配置过程中出现异常
     * @throws LameInitializeException  lame解码器初始化失败
     */
    private void configure(InputStream is) throws LameConfigureException, LameInitializeException {
        // Set before configureDecoder so release still closes Lame when configuration then fails;
        // a return of 0 means success.
        this.decoderInitialized = Lame.initializeDecoder() == 0;
        if (!this.decoderInitialized) {
            throw new LameInitializeException("initializeDecoder failed");
        }
        try {
            if (Lame.configureDecoder(is) == -1) {
                throw new LameConfigureException("configureDecoder failed");
            }
        } catch (IOException e) {
            throw new LameConfigureException("lameInitialize", e);
        }
    }

    public int getSampleRate() {
        return this.sampleRate;
    }

    public int getChannels() {
        return this.channels;
    }

    public int getBytesPerSample() {
        return this.bytesPerSample;
    }

    public void requestStop() {
        this.stopRequested = true;
    }

    /**
     * Fields are nulled and the flag is cleared after closing, so a second call does nothing;
     * close errors are ignored so the later steps still run.
     */
    public void release() {
        Logger.logWarnTagged("Kara-Decoder", "stop()");
        // release file stream
        if (this.bufferedStream != null) {
            try {
                this.bufferedStream.close();
            } catch (Exception e) {
            }
            this.bufferedStream = null;
        }
        if (fileStream != null) {
            try {
                this.fileStream.close();
            } catch (Exception e) {
            }
            this.fileStream = null;
        }
        // release decoder resource
        if (this.decoderInitialized) {
            Lame.closeDecoder();
            this.decoderInitialized = false;
        }
    }

    @Override
    public void run() {
        Logger.logInfoTagged("Kara-Decoder", "Decoder start running, threadId=" + Thread.currentThread().getId() + ", thread=" + Thread.currentThread());
        // 构造函数已经为false，通知消费端线程
        if (!this.ready) {
            enqueue(new AudioChunk(null, -1, -1));
            // release resource
            release();
            return;
        }
        // 内部变量声明
        int returnedDecodedDataSize;        // 调用lame方法decodeFrame时的返回值
        int totalFrameCount = 0;            // 统计已解码的帧
        short[] leftData = new short[1152]; // 解码时复用的附加缓冲区，内容不播放

        while (!Thread.interrupted() && !this.stopRequested) {
            // A new array is used for each frame because the queued chunk keeps this reference
            // until the player has written it, so reusing one would overwrite unplayed samples.
            short[] samples = new short[1152];
            try {
                returnedDecodedDataSize = Lame.decodeFrame(this.bufferedStream, samples, leftData);
            } catch (IOException e) {
                Logger.logErrorTagged("Kara-Decoder", "decodeFrame failed, Exception=" + e);
                break;
            }

            int skipNow = 0;
            // Cuts as much of the remaining head as this frame holds. With skipHead 1105 and 1152
            // samples decoded, skipNow is 1105, skipHead drops to 0, and the chunk starts at
            // offset 1105 with length 47. A frame no larger than skipHead is dropped whole.
            if (skipHead < returnedDecodedDataSize) {
                skipNow = skipHead;
            } else {
                skipNow = returnedDecodedDataSize;
            }
            skipHead -= skipNow;
            // judge return value
            totalFrameCount += returnedDecodedDataSize / frameSize;
            if (returnedDecodedDataSize < 0) {
                Logger.logInfoTagged("Kara-Decoder", "decodeFrame completed");
                break;
            }
            // adjust decoded data size because encoder's padding
            if (skipTail > 1152 && totalFrameCount + 2 > totalFrames) {
                returnedDecodedDataSize -= (skipTail - 1152);
                skipTail = 1152;
            } else if (totalFrameCount == totalFrames && returnedDecodedDataSize == 0) {
                returnedDecodedDataSize -= skipTail;
            }
            int length = returnedDecodedDataSize - skipNow;
            if (length <= 0) continue;
            enqueue(new AudioChunk(samples, skipNow, length));
        }
        // decoder finished loop, notify player this event
        enqueue(new AudioChunk(null, -1, -1));
        Logger.logInfoTagged("Kara-Decoder", "Decoder stop running");
    }

    private void enqueue(AudioChunk chunk) {
        // put blocks while the queue is full. An InterruptedException clears the interrupt flag,
        // so the put is retried; after requestStop, or if the thread is already interrupted on
        // entry, the chunk is discarded.
        while (!Thread.interrupted() && !this.stopRequested) {
            try {
                dataQueue.put(chunk);
                break;
            } catch (InterruptedException e) {
                Logger.logErrorTagged("Kara-Decoder", "dataQueue put Exception=" + e);
            }
        }
    }
}
