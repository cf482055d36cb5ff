/*
 * Stores and reads expression rows through a greenDAO ExpressionDao, filtered by their
 * EmoticonScene column, behind one shared instance. That instance takes its DAO from the
 * application's DAO session once, when getInstance first loads the holder class. deleteByType and
 * saveAll together can replace the rows of one scene. loadExpressions returns copies made by
 * ExpressionConverter rather than the entities the query produced.
 */
package com.evteria.live.db;

import com.common.log.Logger;
import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.base.LiveApplication;
import com.evteria.live.dao.Expression;
import com.evteria.live.dao.ExpressionDao;
import com.evteria.live.expression.convert.ExpressionConverter;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class ExpressionDaoAdapter {
    private ExpressionDao dao;

    /**
     * Holder idiom: the instance is built on the first access from getInstance, and class loading
     * guarantees that happens once.
     */
    private static class SingletonHolder {
        private static ExpressionDaoAdapter instance = new ExpressionDaoAdapter();
    }

    private ExpressionDaoAdapter() {
        dao = GreenDaoManager.getDaoSession(LiveApplication.getInstance()).getExpressionDao();
    }

    public static ExpressionDaoAdapter getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 删除指定类型的表情数据
     */
    public void deleteByType(int type) {
        //删除$type类型的表情
        QueryBuilder<Expression> queryBuilder = dao.queryBuilder().where(ExpressionDao.Properties.EmoticonScene.eq(type));
        // The delete runs as one SQL statement, and entities already loaded stay in the DAO's
        // identity scope; they are not detached from it.
        DeleteQuery<Expression> deleteQuery = queryBuilder.buildDelete();
        deleteQuery.executeDeleteWithoutDetachingEntities();
    }

    public boolean saveAll(List<Expression> expressions) {
        // Null or empty input writes nothing and returns false; otherwise all rows are inserted in
        // a single transaction.
        if (null != expressions && expressions.size() > 0) {
            dao.insertInTx(expressions);
            return true;
        }
        return false;
    }

    public List<Expression> loadExpressions(int scene) {
        List<Expression> list = new ArrayList<>();
        if (dao != null) {
            try {
                QueryBuilder<Expression> queryBuilder = dao.queryBuilder();
                List<Expression> result = queryBuilder.where(ExpressionDao.Properties.EmoticonScene.eq(scene)).list();
                for (Expression newInfo : result) {
                    // Each row is copied through ExpressionConverter, so the returned list holds
                    // none of the instances greenDAO returned.
                    list.add(ExpressionConverter.copyExpression(newInfo));
                }
            } catch (IllegalStateException e) {
                // A failure is logged and whatever was copied before it is returned; the result is
                // never null.
                Logger.logMiLiveThrowable(e);
            }

        }
        return list;
    }
}
