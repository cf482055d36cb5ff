/*
 * Copies bundled model assets into the app's private files directory and builds the absolute paths
 * they are loaded from. The five names copied by copyAllModels match those returned by
 * getAllModelPaths, so the returned paths point at real files only after copyAllModels has run.
 * The static defaultModel is an extra asset name that must be set before copyAllModels or
 * getDefaultModelPath is called, since both use it directly as a file name.
 */
package com.mi.live.engine.base;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ModelFiles {

    /**
     * Shared static state; it is read but never assigned here.
     */
    public static String defaultModel;
    public static String[] getAllModelPaths(Context context) {
        return new String[]{
                getModelPath(context,"M_SenseME_Face_Video_7.0.0.model"),
                getModelPath(context,"M_SenseME_Face_Extra_5.23.4.model"),
                getModelPath(context,"M_SenseAR_Segment_MouthOcclusion_1.1.1.model"),
                getModelPath(context,"M_SenseME_Hand_5.4.0.model"),
                getModelPath(context,"M_SenseME_Segment_4.10.8.model")
        };
    }

    public static String getDefaultModelPath(Context context) {
        return getModelPath(context,defaultModel);
    }

    public static void copyAllModels(Context context) {
        copyModel(context, "M_SenseME_Face_Video_7.0.0.model");
        copyModel(context, "M_SenseME_Face_Extra_5.23.4.model");
        copyModel(context, "M_SenseAR_Segment_MouthOcclusion_1.1.1.model");
        copyModel(context, "M_SenseME_Hand_5.4.0.model");
        copyModel(context, "M_SenseME_Segment_4.10.8.model");

        copyModel(context, defaultModel);
    }

    private static String getModelPath(Context context,String model) {
        File filesDir = context.getApplicationContext().getFilesDir();
        // Returns null when the files directory is unavailable. Otherwise it returns the directory
        // plus a separator plus the name, for example <files dir>/M_SenseME_Hand_5.4.0.model.
        return filesDir != null ? filesDir.getAbsolutePath() + File.separator + model : null;
    }

    // Copies the asset model into the app's files directory unless it is already there.
    private static boolean copyModel(Context context, String model) {
        String path = getModelPath(context,model);
        // With no target location there is nothing to copy, and this is reported as success.
        if (path == null) {
            return true;
        } else {
            File targetFile = new File(path);
            // Only the file's presence is checked, and its contents are not compared. Later calls
            // are therefore cheap no-ops.
            if (targetFile.exists()) {
                return true;
            } else {
                try {
                    if (targetFile.exists()) {
                        targetFile.delete();
                    }
                    targetFile.createNewFile();
                    InputStream src = context.getApplicationContext().getAssets().open(model);
                    if (src == null) {
                        Log.e("copyMode", "the src is not existed");
                        return false;
                    } else {
                        OutputStream des = new FileOutputStream(targetFile);
                        byte[] buf = new byte[4096];

                        int len;
                        // read returns -1 at the end of the stream, which ends the loop. Each
                        // chunk of up to 4096 bytes is written with its actual length.
                        while((len = src.read(buf)) > 0) {
                            des.write(buf, 0, len);
                        }

                        src.close();
                        des.close();
                        return true;
                    }
                } catch (IOException e) {
                    // Deleting the empty or partly written file keeps the next call from treating
                    // it as present, so the copy is retried.
                    targetFile.delete();
                    return false;
                }
            }
        }
    }
}
