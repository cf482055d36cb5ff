package com.evteria.live.gift.model.giftentity;

import com.evteria.live.dao.Gift;
import com.evteria.live.gift.model.effect.VideoEffect;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.gift.view.videogift.json.VideoGiftLoader;
import com.evteria.live.gift.view.videogift.model.VideoGiftConfig;

import java.io.File;

/**
 * 视频礼物：资源包里带一个 json 配置（横竖屏各自的视频文件和对齐方式），由视频礼物播放器播放。
 */
public class VideoGift extends Gift {
    private final VideoEffect effect = new VideoEffect();
    private VideoGiftConfig videoConfig;

    public VideoGift() {
        super();
    }

    @Override
    public Object getEffect() {
        return effect;
    }

    /**
     * Read once from the json file in the gift's downloaded resources; null while the resources
     * are not on the device or hold no readable config.
     */
    public VideoGiftConfig getVideoConfig() {
        if (videoConfig == null) {
            String dir = GiftManager.getLocalResourcePath(this);
            if (dir == null) {
                return null;
            }
            File[] files = new File(dir).listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile() && file.getName().endsWith(".json")) {
                        videoConfig = VideoGiftLoader.loadFromFile(file.getAbsolutePath());
                        break;
                    }
                }
            }
        }
        return videoConfig;
    }
}
