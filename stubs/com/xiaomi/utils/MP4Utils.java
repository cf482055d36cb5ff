/*
 * Stand-in for the MP4 utilities of the Xiaomi media SDK (not served by any registry), done with
 * the platform's MediaExtractor and MediaMuxer: probeMP4VideoInfo reads the video track's codec
 * (as its sample entry name, e.g. "avc1"), size, frame rate and bit rate (zeros and "" when the
 * file has none or can't be read); concateMP4Files joins files with the same tracks into one, one
 * after the other (files without tracks, as the recording stand-in writes, join into a copy of the
 * first).
 */
package com.xiaomi.utils;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MP4Utils {
    private static final String TAG = "MP4Utils";

    private MP4Utils() {
    }

    /** What probeMP4VideoInfo found about a file's video track. */
    public static class MP4VideoInfo {
        public String videoMediaName = "";
        public int width;
        public int height;
        public int frameRate;
        public int videoBitRate;
    }

    public static MP4VideoInfo probeMP4VideoInfo(String path) {
        MP4VideoInfo info = new MP4VideoInfo();
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int track = 0; track < extractor.getTrackCount(); track++) {
                MediaFormat format = extractor.getTrackFormat(track);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime == null || !mime.startsWith("video/")) {
                    continue;
                }
                info.videoMediaName = sampleEntryName(mime);
                info.width = intValue(format, MediaFormat.KEY_WIDTH);
                info.height = intValue(format, MediaFormat.KEY_HEIGHT);
                info.frameRate = intValue(format, MediaFormat.KEY_FRAME_RATE);
                info.videoBitRate = intValue(format, MediaFormat.KEY_BIT_RATE);
                break;
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "probeMP4VideoInfo " + path, e);
        } finally {
            extractor.release();
        }
        return info;
    }

    public static boolean concateMP4Files(String[] inputs, String output) {
        if (inputs == null || inputs.length == 0) {
            return false;
        }
        if (trackCount(inputs[0]) == 0) {
            try {
                for (String input : inputs) {
                    if (trackCount(input) != 0) {
                        return false;
                    }
                }
                java.nio.file.Files.copy(new java.io.File(inputs[0]).toPath(), new java.io.File(output).toPath(),
                        java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                return true;
            } catch (IOException e) {
                Log.w(TAG, "concateMP4Files " + output, e);
                return false;
            }
        }
        MediaMuxer muxer = null;
        try {
            muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] muxerTracks = null;
            long offsetUs = 0;
            ByteBuffer buffer = ByteBuffer.allocate(4 * 1024 * 1024);
            MediaCodec.BufferInfo sample = new MediaCodec.BufferInfo();
            for (String input : inputs) {
                MediaExtractor extractor = new MediaExtractor();
                try {
                    extractor.setDataSource(input);
                    int trackCount = extractor.getTrackCount();
                    if (muxerTracks == null) {
                        muxerTracks = new int[trackCount];
                        for (int track = 0; track < trackCount; track++) {
                            muxerTracks[track] = muxer.addTrack(extractor.getTrackFormat(track));
                        }
                        muxer.start();
                    } else if (trackCount != muxerTracks.length) {
                        Log.w(TAG, "concateMP4Files: " + input + " has other tracks");
                        return false;
                    }
                    for (int track = 0; track < trackCount; track++) {
                        extractor.selectTrack(track);
                    }
                    long lastUs = offsetUs;
                    while (true) {
                        int size = extractor.readSampleData(buffer, 0);
                        if (size < 0) {
                            break;
                        }
                        sample.offset = 0;
                        sample.size = size;
                        sample.presentationTimeUs = offsetUs + extractor.getSampleTime();
                        sample.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                                ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                        muxer.writeSampleData(muxerTracks[extractor.getSampleTrackIndex()], buffer, sample);
                        lastUs = Math.max(lastUs, sample.presentationTimeUs);
                        extractor.advance();
                    }
                    offsetUs = lastUs + 1;
                } finally {
                    extractor.release();
                }
            }
            muxer.stop();
            return true;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "concateMP4Files " + output, e);
            return false;
        } finally {
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (RuntimeException ignored) {
                    // already released after a failure
                }
            }
        }
    }

    /** The tracks of a file; -1 when it can't be read. */
    private static int trackCount(String path) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            return extractor.getTrackCount();
        } catch (IOException | RuntimeException e) {
            return -1;
        } finally {
            extractor.release();
        }
    }

    private static String sampleEntryName(String mime) {
        switch (mime) {
            case MediaFormat.MIMETYPE_VIDEO_AVC:
                return "avc1";
            case MediaFormat.MIMETYPE_VIDEO_HEVC:
                return "hev1";
            case MediaFormat.MIMETYPE_VIDEO_MPEG4:
                return "mp4v";
            default:
                return mime.substring("video/".length());
        }
    }

    private static int intValue(MediaFormat format, String key) {
        return format.containsKey(key) ? format.getInteger(key) : 0;
    }
}
