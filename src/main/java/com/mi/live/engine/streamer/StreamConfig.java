/*
 * Value holder for stream settings, filled in one constructor call from its nested Builder, which
 * starts from defaults: 44100 sample rate, frame rate 15, video bitrate 500, audio bitrate 200,
 * 640x360, hardware encoding on. The average video bitrate range has no fields of its own: its
 * minimum shares the audio bitrate slot and its maximum shares the video bitrate slot, so setting
 * either name overwrites the other.
 */
package com.mi.live.engine.streamer;

public class StreamConfig {
    int audioSampleRate;
    int audioBitrate;
    int frameRate;
    int width;
    int height;
    int videoBitrate;
    boolean hardwareEncoding;
    /**
     * rotation, mirror and lowLatency have no getter here and no Builder setter, so at build time
     * they hold 0, false and false.
     */
    int rotation = 0;
    boolean mirror;
    boolean lowLatency;

    /**
     * Copies all ten values from the builder at call time, so later builder changes do not reach
     * this config.
     */
    public StreamConfig(Builder builder) {
        audioSampleRate = builder.audioSampleRate;
        frameRate = builder.frameRate;
        videoBitrate = builder.videoBitrate;
        audioBitrate = builder.audioBitrate;
        width = builder.width;
        height = builder.height;
        hardwareEncoding = builder.hardwareEncoding;
        rotation = builder.rotation;
        mirror = builder.mirror;
        lowLatency = builder.lowLatency;
    }

    public int getAudioSampleRate() {
        return audioSampleRate;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public int getAudioBitrate() {
        return audioBitrate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isHardwareEncoding() {
        return hardwareEncoding;
    }

    /**
     * The audio bitrate slot carries the lower bound of the average video bitrate, in kbps.
     */
    public int getMinAverageVideoBitrate() {
        return audioBitrate;
    }

    public int getMaxAverageVideoBitrate() {
        return videoBitrate;
    }

    /**
     * Target width and height read the same fields as getWidth and getHeight; there is no separate
     * target size.
     */
    public int getTargetWidth() {
        return width;
    }

    public int getTargetHeight() {
        return height;
    }

    public static class Builder {
        private int audioSampleRate = 44100;
        private int frameRate = 15;
        private int videoBitrate = 500;
        private int audioBitrate = 200;
        private int width = 640;
        private int height = 360;
        private boolean hardwareEncoding = true;
        private boolean mirror = false;
        private int rotation = 0;
        private boolean lowLatency = false;

        public Builder setAudioSampleRate(int audioSampleRate) {
            this.audioSampleRate = audioSampleRate;
            return this;
        }

        /**
         * Returns void, so it cannot be chained; setFps wraps it to return the builder.
         */
        public void setFrameRate(int frameRate) {
            this.frameRate = frameRate;
        }

        /**
         * Reads the same field as getMaxAverageVideoBitrate.
         */
        public int getVideoBitrate() {
            return videoBitrate;
        }

        public Builder setVideoBitrate(int videoBitrate) {
            this.videoBitrate = videoBitrate;
            return this;
        }

        public Builder setAudioBitrate(int audioBitrate) {
            this.audioBitrate = audioBitrate;
            return this;
        }

        /**
         * Returns void; setAutoAdjustBitrate wraps it for chaining.
         */
        public void setHardwareEncoding(boolean hardwareEncoding) {
            this.hardwareEncoding = hardwareEncoding;
        }

        /**
         * Example: setMinAverageVideoBitrate(300) followed by setAudioBitrate(64) leaves
         * getMinAverageVideoBitrate() at 64, because both write audioBitrate.
         */
        public Builder setMinAverageVideoBitrate(int bitrate) {
            return setAudioBitrate(bitrate);
        }

        public Builder setMaxAverageVideoBitrate(int bitrate) {
            return setVideoBitrate(bitrate);
        }

        public int getMaxAverageVideoBitrate() {
            return videoBitrate;
        }

        public Builder setFps(int fps) {
            setFrameRate(fps);
            return this;
        }

        /**
         * Adaptive bitrate goes with hardware encoding, the flag SetEncodeProfileTask reads.
         */
        public Builder setAutoAdjustBitrate(boolean autoAdjust) {
            setHardwareEncoding(autoAdjust);
            return this;
        }

        public StreamConfig build() {
            return new StreamConfig(this);
        }
    }
}
