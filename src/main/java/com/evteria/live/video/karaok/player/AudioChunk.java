/*
 * Holds a sample array plus the window of it to play; a chunk with null samples marks the end of
 * the stream.
 */
package com.evteria.live.video.karaok.player;

/**
 * 音频chunk数据，使用时需保证长度，offset是windows的offset，length是windows的长度
 */
class AudioChunk {
    short[] samples; // 音频数据
    int offset; // windows的偏移
    int length; // windows的长度

    public AudioChunk(short[] samples, int offset, int length) {
        this.samples = samples;
        this.offset = offset;
        this.length = length;
    }
}
