/*
 * Converts between the music editor's models and the DAO classes GiftRecord and GiftChannel, so
 * that search-history records and music items can be stored in generically named DAO fields. Each
 * direction is a plain field-by-field copy. Every method returns null for null input instead of
 * throwing. Each to/from pair uses the same field mapping, so a value written by toDaoItem comes
 * back into the same MusicItem property through fromDaoItem.
 */
package com.evteria.live.editor.music.model;

import com.evteria.live.dao.GiftChannel;
import com.evteria.live.dao.GiftRecord;

/**
 * 类型转化工具类
 */
public class MusicConverter {
    public static GiftRecord toDaoRecord(MusicRecord record) {
        if (null == record) {
            return null;
        }
        GiftRecord dbRecord = new GiftRecord();
        // The music id goes into the DAO's count and the name into its label, and fromDaoRecord
        // reads the same two fields back.
        dbRecord.setCount(record.getMusicId());
        dbRecord.setLabel(record.getMusicName());
        return dbRecord;
    }

    public static MusicRecord fromDaoRecord(GiftRecord dbConfigGift) {
        if (null == dbConfigGift) {
            return null;
        }
        MusicRecord musicRecord = new MusicRecord();
        musicRecord.setMusicId(dbConfigGift.getCount());
        musicRecord.setMusicName(dbConfigGift.getLabel());
        return musicRecord;
    }

    public static com.evteria.live.dao.GiftChannel toDaoItem(MusicItem musicItem) {
        if (null == musicItem) {
            return null;
        }
        GiftChannel dbMusicItem = new GiftChannel();
        dbMusicItem.setCount(musicItem.getMId());
        dbMusicItem.setTitle(musicItem.getMName());
        dbMusicItem.setSummary(musicItem.getCoverUrl());
        dbMusicItem.setPriority(musicItem.getCopyrightArea());
        dbMusicItem.setImageUrl(musicItem.getDownloadUrl());
        dbMusicItem.setThumbUrl(musicItem.getExtra());
        dbMusicItem.setLinkUrl(musicItem.getMp3FilePath());
        dbMusicItem.setEnabled(musicItem.isLoveTag());
        // getPlayTime may first fill in a zero duration from the local mp3 file, so the stored
        // sort order can differ from what setPlayTime last set.
        dbMusicItem.setSortOrder(musicItem.getPlayTime());
        dbMusicItem.setSubtitle(musicItem.getSinger());
        dbMusicItem.setStatus(musicItem.getType());

        return dbMusicItem;
    }

    public static MusicItem fromDaoItem(com.evteria.live.dao.GiftChannel dbChannelItem) {
        if (null == dbChannelItem) {
            return null;
        }
        MusicItem musicItem = new MusicItem();
        musicItem.setMId(dbChannelItem.getCount());
        musicItem.setMName(dbChannelItem.getTitle());
        musicItem.setCoverUrl(dbChannelItem.getSummary());
        musicItem.setCopyrightArea(dbChannelItem.getPriority());
        musicItem.setDownloadUrl(dbChannelItem.getImageUrl());
        musicItem.setExtra(dbChannelItem.getThumbUrl());
        musicItem.setMp3FilePath(dbChannelItem.getLinkUrl());
        // Only the eleven fields copied in toDaoItem survive a round trip; downloaded, lyric and
        // selectSecond come back as false, null and 0.
        musicItem.setLoveTag(dbChannelItem.getEnabled());
        musicItem.setPlayTime(dbChannelItem.getSortOrder());
        musicItem.setSinger(dbChannelItem.getSubtitle());
        musicItem.setType(dbChannelItem.getStatus());

        return musicItem;
    }
}
