/*
 * Copies asset groups of beauty materials into the app's files directory and builds filter and
 * makeup item lists from them. loadFilterItems and loadMakeupItems list the asset directory but
 * store paths under getGroupDir. For that reason prepareResources must run first, or those paths
 * may not point at real files. Both loaders skip .png names and sort the rest. Each material is
 * paired with the .png of the same base name, decoded from assets as its icon.
 */
package com.evteria.live.video.view.bottom.beauty.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.common.log.Logger;
import com.evteria.live.video.view.bottom.beauty.bean.FilterItem;
import com.evteria.live.video.view.bottom.beauty.bean.MakeupItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 美颜素材: 每组素材(滤镜、口红、腮红...)放在assets下与组名同名的目录中, 使用前复制到应用的files目录
 * 素材文件与同名的.png图标成对出现, 例如 makeup_lip/red.zip 与 makeup_lip/red.png
 */
public class BeautyResourceLoader {
    private static final String TAG = "BeautyResourceLoader";
    private static final String ICON_SUFFIX = ".png";

    private BeautyResourceLoader() {
    }

    /**
     * 素材组在files目录中的位置
     */
    public static File getGroupDir(Context context, String group) {
        return new File(context.getApplicationContext().getFilesDir(), group);
    }

    /**
     * 把assets中的素材组复制到files目录, 已存在且大小相同的文件不再复制
     */
    public static void prepareResources(Context context, String group) throws IOException {
        String[] names = context.getAssets().list(group);
        if (names == null || names.length == 0) {
            return;
        }
        File dir = getGroupDir(context, group);
        // mkdirs is tried only when the directory is missing, so an existing directory is never
        // reported as a failure.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("mkdirs failed: " + dir);
        }
        byte[] buffer = new byte[8192];
        for (String name : names) {
            File target = new File(dir, name);
            try (InputStream in = context.getAssets().open(group + "/" + name)) {
                // Files are compared by size only, with the asset stream's available() taken as
                // the asset's length. A same-size target is treated as already copied. Any other
                // target is overwritten from the start.
                if (target.exists() && target.length() == in.available()) {
                    continue;
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    int len;
                    while ((len = in.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                }
            }
        }
    }

    /**
     * 读取滤镜组: 每个素材文件一个滤镜, 名字为去掉扩展名的文件名
     */
    public static ArrayList<FilterItem> loadFilterItems(Context context, String group) {
        ArrayList<FilterItem> items = new ArrayList<>();
        File dir = getGroupDir(context, group);
        for (String name : listResources(context, group)) {
            // The filter name drops only the last extension, e.g. warm.cube becomes warm. The path
            // points at the copied file, not the asset.
            FilterItem item = new FilterItem(baseName(name), new File(dir, name).getAbsolutePath());
            item.type = group;
            item.icon = loadIcon(context, group, name);
            items.add(item);
        }
        return items;
    }

    /**
     * 读取美妆组: 每个素材文件一项, 图标为同名的.png
     */
    public static ArrayList<MakeupItem> loadMakeupItems(Context context, String group) {
        ArrayList<MakeupItem> items = new ArrayList<>();
        File dir = getGroupDir(context, group);
        for (String name : listResources(context, group)) {
            String iconName = baseName(name) + ICON_SUFFIX;
            // For makeup_lip/red.zip this gives name red, iconPath <files>/makeup_lip/red.png and
            // material path <files>/makeup_lip/red.zip. The png exists there only because
            // prepareResources copies every name in the group, icons included.
            MakeupItem item = new MakeupItem(baseName(name), new File(dir, iconName).getAbsolutePath(),
                    new File(dir, name).getAbsolutePath());
            item.icon = loadIcon(context, group, name);
            items.add(item);
        }
        return items;
    }

    /**
     * 组内的素材文件(不含图标), 按名字排序
     */
    private static String[] listResources(Context context, String group) {
        String[] names;
        try {
            names = context.getAssets().list(group);
        } catch (IOException e) {
            Logger.logWarnTagged(TAG, "list " + group + " failed: " + e);
            names = null;
        }
        // A failed listing is logged and treated as an empty group, so the loaders return an empty
        // list instead of throwing.
        if (names == null) {
            return new String[0];
        }
        ArrayList<String> resources = new ArrayList<>();
        for (String name : names) {
            if (!name.endsWith(ICON_SUFFIX)) {
                resources.add(name);
            }
        }
        String[] result = resources.toArray(new String[0]);
        // Sorting fixes the item order. It is plain String order, so uppercase names come first,
        // e.g. Red before blue.
        Arrays.sort(result);
        return result;
    }

    private static Bitmap loadIcon(Context context, String group, String name) {
        try (InputStream in = context.getAssets().open(group + "/" + baseName(name) + ICON_SUFFIX)) {
            // A missing icon asset throws IOException and yields null. decodeStream can also
            // return null, so item icons may be null.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static String baseName(String name) {
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps names that start with a dot whole: .hidden stays .hidden, while a.b.zip
        // becomes a.b.
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
