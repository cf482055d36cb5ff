/*
 * Persists music items through MusicItemInfoDao, whose entity type here is GiftChannel, and
 * converts them with MusicConverter. updateItem and deleteItem match items by the MId column and
 * touch only the first match. saveItem inserts or replaces one item, and saveItems inserts a batch
 * in one transaction. Most methods report failure as false or an empty list instead of throwing.
 * updateItem and loadItems catch only IllegalStateException, while deleteItem and saveItem catch
 * any exception.
 */
package com.evteria.live.db.adapter;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.dao.GiftChannel;
import com.evteria.live.dao.MusicItemInfoDao;
import com.evteria.live.editor.music.model.MusicConverter;
import com.evteria.live.editor.music.model.MusicItem;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class MusicItemAdapter {
    private MusicItemInfoDao dao;

    private static class SingletonHolder {
        private static MusicItemAdapter instance = new MusicItemAdapter();
    }

    private MusicItemAdapter() {
        dao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getMusicItemInfoDao();
    }

    public static MusicItemAdapter getInstance() {
        return MusicItemAdapter.SingletonHolder.instance;
    }

    /**
     * 清除全部的音乐数据
     */
    public void clearAll() {
        dao.deleteAll();
    }

    public boolean saveItems(List<MusicItem> musicItems) {
        // A null or empty list returns false; otherwise the converted list has one entry per item
        // and is written in one transaction.
        if (null != musicItems && musicItems.size() > 0) {
            List<GiftChannel> giftChannels = new ArrayList<>();
            for (MusicItem r : musicItems) {
                giftChannels.add(MusicConverter.toDaoItem(r));
            }
            if (giftChannels != null && giftChannels.size() > 0) {
                dao.insertInTx(giftChannels);
                return true;
            }
            return false;

        }
        return false;
    }

    public List<MusicItem> loadItems() {
        List<MusicItem> list = new ArrayList<>();
        if (dao != null) {
            try {
                QueryBuilder<GiftChannel> queryBuilder = dao.queryBuilder();
                List<GiftChannel> result = queryBuilder.build().list();
                for (GiftChannel giftChannel : result) {
                    list.add(MusicConverter.fromDaoItem(giftChannel));
                }
            } catch (IllegalStateException e) {
                // On a query failure the items converted so far are returned; the result is never
                // null.
                Logger.logMiLiveThrowable(e);
            }

        }
        return list;
    }

    public boolean updateItem(MusicItem musicItem) {
        if (null == musicItem) {
            return false;
        }
        if (dao != null) {
            try {
                QueryBuilder<GiftChannel> queryBuilder = dao.queryBuilder();
                // The lookup is by MId; if several rows share it, only the first is changed.
                List<GiftChannel> result = queryBuilder.where(MusicItemInfoDao.Properties.MId.eq(musicItem.getMId())).list();
                if (result != null && result.size() > 0) {
                    GiftChannel giftChannel = result.get(0);
                    // Only the link URL is overwritten, with the item's mp3 file path; the other
                    // columns keep their stored values.
                    giftChannel.setLinkUrl(musicItem.getMp3FilePath());
                    dao.update(giftChannel);
                    return true;
                }
            } catch (IllegalStateException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        // false means no row had this MId, the DAO was null, or an IllegalStateException occurred.
        return false;
    }

    public boolean deleteItem(MusicItem musicItem) {
        if (null == musicItem) {
            return false;
        }
        if (dao != null) {
            try {
                QueryBuilder<GiftChannel> queryBuilder = dao.queryBuilder();
                // Only the first row with this MId is removed; any exception is dropped silently
                // and gives false.
                List<GiftChannel> result = queryBuilder.where(MusicItemInfoDao.Properties.MId.eq(musicItem.getMId())).list();
                if (result != null && result.size() > 0) {
                    GiftChannel giftChannel = result.get(0);
                    dao.deleteInTx(giftChannel);
                    return true;
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    public boolean saveItem(MusicItem musicItem) {
        if (null == musicItem) {
            return false;
        }
        if (dao != null) {
            try {
                // Insert-or-replace overwrites an existing row with the same key instead of
                // failing.
                dao.insertOrReplaceInTx(MusicConverter.toDaoItem(musicItem));
                return true;
            } catch (Exception e) {
                Logger.logVerboseThrowable("MusicChannelAdapter",e);
            }
        }
        return false;
    }
}
