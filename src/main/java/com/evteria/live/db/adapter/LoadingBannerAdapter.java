/*
 * Wraps LoadingBannerDao behind one shared instance for saving, updating, deleting and reading
 * banner rows. The write methods report success as a boolean and swallow failures, some without
 * logging. The read methods return null rather than an empty list when the DAO is absent or a
 * query fails, and loadBannersExcluding also does so when it is given no ids.
 */
package com.evteria.live.db.adapter;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.dao.LoadingBanner;
import com.evteria.live.dao.LoadingBannerDao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class LoadingBannerAdapter {
    private LoadingBannerDao dao;

    private static class SingletonHolder {
        private static LoadingBannerAdapter instance = new LoadingBannerAdapter();
    }

    private LoadingBannerAdapter() {
        dao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getLoadingBannerDao();
    }

    public static LoadingBannerAdapter getInstance() {
        return SingletonHolder.instance;
    }

    public void clearAll() {
        dao.deleteAll();
    }

    public boolean saveBanner(LoadingBanner banner) {
        if (null != banner) {
            try {
                // Insert-or-replace means a banner whose key already exists overwrites that row
                // instead of failing.
                dao.insertOrReplaceInTx(banner);
                return true;
            } catch (Exception e) {
                Logger.logVerboseThrowable("LoadingBannerDaoAdapter", e);
            }
        }
        return false;
    }

    public boolean deleteBanners(List<LoadingBanner> bannerList) {
        if (bannerList != null && !bannerList.isEmpty()) {
            try {
                // Exceptions are dropped without logging, so false is the only sign of a failure.
                dao.deleteInTx(bannerList);
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    public boolean deleteBanner(LoadingBanner banner) {
        if (null != banner) {
            try {
                dao.deleteInTx(banner);
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * Only IllegalStateException is caught; any other exception from update reaches the caller.
     */
    public void updateBanner(LoadingBanner banner) {
        if (dao != null) {
            try {
                dao.update(banner);
            } catch (IllegalStateException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
    }

    public List<LoadingBanner> loadBanners() {
        List<LoadingBanner> list = null;
        if (dao != null) {
            try {
                QueryBuilder<LoadingBanner> queryBuilder = dao.queryBuilder();
                // Null is returned when the DAO is missing or the query throws, so callers must
                // check for it.
                list = queryBuilder.build().list();
            } catch (IllegalStateException e) {
                Logger.logMiLiveThrowable(e);
            }

        }
        return list;
    }

    /**
     * Has no null check on dao. unique() gives null when no row has this id, and throws if more
     * than one does.
     */
    public LoadingBanner findBannerById(long id) {
        QueryBuilder<LoadingBanner> queryBuilder = dao.queryBuilder();
        return queryBuilder.where(LoadingBannerDao.Properties.Id.eq(id)).unique();
    }

    public List<LoadingBanner> loadBannersExcluding(List<Long> idList) {
        // A null or empty exclusion list returns null, not all banners.
        if (idList == null || idList.size() == 0) {
            return null;
        }
        List<LoadingBanner> list = null;
        if (dao != null) {
            try {
                QueryBuilder<LoadingBanner> queryBuilder = dao.queryBuilder();
                // Returns the rows whose Id is not in idList. Example: for ids [1, 2] and stored
                // ids 1, 2 and 3, only banner 3 comes back.
                list = queryBuilder.where(LoadingBannerDao.Properties.Id.notIn(idList)).list();
            } catch (IllegalStateException e) {
                Logger.logMiLiveThrowable(e);
            }

        }
        return list;
    }
}
