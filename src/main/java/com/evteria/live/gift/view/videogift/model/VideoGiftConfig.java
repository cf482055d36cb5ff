package com.evteria.live.gift.view.videogift.model;

/**
 * The play settings of a video gift, read by VideoGiftLoader from the JSON file that comes with
 * the gift's video: one entry for portrait and one for landscape screens, each naming its video
 * file and how it is aligned in the view.
 */
public class VideoGiftConfig {
    public ConfigModel portrait;
    public ConfigModel landscape;

    public ConfigModel getPortrait() {
        return portrait;
    }

    public ConfigModel getLandscape() {
        return landscape;
    }

    public static class ConfigModel {
        public String path;
        public int align;

        public String getPath() {
            return path;
        }

        public int getAlign() {
            return align;
        }

        @Override
        public String toString() {
            return "ConfigModel{path=" + path + ", align=" + align + "}";
        }
    }

    @Override
    public String toString() {
        return "VideoGiftConfig{portrait=" + portrait + ", landscape=" + landscape + "}";
    }
}
