/*
 * Persists music channel records through MusicChannelInfoDao, whose entity type here is
 * GiftRecord. MusicConverter translates between MusicRecord and GiftRecord in both directions.
 * saveChannels converts the records and inserts them in one transaction, loadChannels reads every
 * row and converts it back, and clearAll empties the table. The instance is shared through a
 * holder class.
 */
package com.evteria.live.db.adapter;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.dao.GiftRecord;
import com.evteria.live.dao.MusicChannelInfoDao;
import com.evteria.live.editor.music.model.MusicConverter;
import com.evteria.live.editor.music.model.MusicRecord;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class MusicChannelAdapter {
    private MusicChannelInfoDao dao;

    private static class SingletonHolder {
        private static MusicChannelAdapter instance = new MusicChannelAdapter();
    }

    private MusicChannelAdapter() {
        dao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getMusicChannelInfoDao();
    }

    public static MusicChannelAdapter getInstance() {
        return MusicChannelAdapter.SingletonHolder.instance;
    }

    /**
     * 清除全部的音乐频道数据
     */
    public void clearAll() {
        dao.deleteAll();
    }

    public boolean saveChannels(List<MusicRecord> records) {
        // A null or empty list returns false without any conversion.
        if (null != records && records.size() > 0) {
            List<GiftRecord> daoRecords = new ArrayList<>();
            for (MusicRecord r : records) {
                // Each record is converted one to one, so daoRecords ends with the same size as
                // records.
                daoRecords.add(MusicConverter.toDaoRecord(r));
            }
            if (daoRecords != null && daoRecords.size()>0) {
                dao.insertInTx(daoRecords);
                return true;
            }
            return false;

        }
        return false;
    }

    public List<MusicRecord> loadChannels() {
        List<MusicRecord> list = new ArrayList<>();
        if (dao != null) {
            try {
                QueryBuilder<GiftRecord> queryBuilder = dao.queryBuilder();
                List<GiftRecord> result = queryBuilder.build().list();
                for (GiftRecord giftRecord : result) {
                    // Each row's label is logged at warn level before it is converted.
                    Logger.logWarnTagged("MusicChannelAdapter","----"+giftRecord.getLabel());
                    list.add(MusicConverter.fromDaoRecord(giftRecord));
                }
            } catch (IllegalStateException e) {
                // A failure is logged and the channels converted before it are returned; the
                // result is never null.
                Logger.logMiLiveThrowable(e);
            }

        }
        return list;
    }
}
