/*
 * Stores a list of editor item models for the current account as one Java-serialized file in the
 * app cache directory, named by putting the account uuid into fileNameFormat. Read, write and
 * delete are static and synchronized on the class, so they never overlap within one process. Each
 * call recomputes the path, so switching accounts switches files.
 */
package com.evteria.live.init;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.feeds.model.BaseEditorItemModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * 用于缓存长文模板，可保存 实体 到本地
 */
public class LongTextCache {
    private static final String TAG = "ai";

    /**
     * The %s is filled with the account uuid. Changing this pattern leaves files written under the
     * old name unread.
     */
    public static String fileNameFormat = "long_text_model_file_%s.dat";

    /**
     * 从本地读取列表
     */
    public static synchronized List<BaseEditorItemModel> getModelListFromFile() {
        // Stays null when the file is absent or reading fails, so callers must treat null as no
        // cache rather than as an empty list.
        List list = null;
        String filename = String.format(fileNameFormat, AccountManager2.getInstance().getUuid());
        Logger.logDebugTagged(TAG, "getModelListFromFile filename=" + filename);
        File file = new File(ServiceLocator.getApplication().getCacheDir() + "/" + filename);
        if (file.exists()) {
            try {
                FileInputStream fis = new FileInputStream(file);
                ObjectInputStream ois = new ObjectInputStream(fis);
                list = (List) ois.readObject();
                fis.close();
                ois.close();
            } catch (Exception e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        return list;

    }

    /**
     * Deletes any existing file and creates a fresh one before serializing, so each call replaces
     * the whole cache. If createNewFile returns false, nothing is written. List elements must be
     * Serializable, otherwise the exception is only logged.
     */
    public static synchronized void writeLongTextToFile(List<BaseEditorItemModel> modelList) {
        String filename = String.format(fileNameFormat, AccountManager2.getInstance().getUuid());
        Logger.logDebugTagged(TAG, "writeLongTextToFile filename=" + filename);
//        这样相当于每次都删除了
        File file = new File(ServiceLocator.getApplication().getCacheDir() + "/" + filename);
        if (file.exists()) {
            file.delete();
        }
        try {
            if (file.createNewFile()) {
                FileOutputStream fos = new FileOutputStream(file);
                ObjectOutputStream oos = new ObjectOutputStream(fos);
                oos.writeObject(modelList);
                fos.close();
                oos.close();
            }
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }

    }

    public static synchronized void deleteCacheLongTextFile() {
        String filename = String.format(fileNameFormat, AccountManager2.getInstance().getUuid());
        Logger.logDebugTagged(TAG, "deleteCacheLongTextEditFile filename=" + filename);
        File file = new File(ServiceLocator.getApplication().getCacheDir() + "/" + filename);
        if (file.exists()) {
            file.delete();
        }
    }
}
