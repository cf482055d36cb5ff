/*
 * Caches gift rows in the greenDAO GiftDao behind one shared instance whose DAO comes from the
 * application's session. clearAll and saveAll let a caller replace the whole table, and loadGifts
 * reads every row back as copies made by GiftConverter.
 */
package com.evteria.live.db.adapter;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.dao.Gift;
import com.evteria.live.dao.GiftDao;
import com.evteria.live.gift.convert.GiftConverter;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class GiftDaoAdapter {
    private GiftDao dao;

    private static class SingletonHolder {
        private static GiftDaoAdapter instance = new GiftDaoAdapter();
    }

    private GiftDaoAdapter() {
        dao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getGiftDao();
    }

    public static GiftDaoAdapter getInstance() {
        return GiftDaoAdapter.SingletonHolder.instance;
    }

    /**
     * 清除全部的礼物数据
     */
    public void clearAll() {
        // Removes every gift row, with no filter.
        dao.deleteAll();
    }

    public boolean saveAll(List<Gift> giftList) {
        // A null or empty list leaves the table untouched and returns false; otherwise all gifts
        // go in within one transaction.
        if (null != giftList && giftList.size() > 0) {
            dao.insertInTx(giftList);
            return true;
        }
        return false;
    }

    public List<Gift> loadGifts() {
        List<Gift> list = new ArrayList<>();
        if (dao != null) {
            try {
                QueryBuilder<Gift> queryBuilder = dao.queryBuilder();
                List<Gift> result = queryBuilder.build().list();
                for (Gift gift : result) {
                    list.add(GiftConverter.copyGift(gift));
                }
            } catch (Exception e) {
                // Any exception during the read or the copy is logged, and the list gathered so
                // far is returned instead of null.
                Logger.logMiLiveThrowable(e);
            }

        }
        return list;
    }
}
