/*
 * Java entry to a native patch routine; applyPatch only forwards the old, new and patch file
 * paths.
 */
package com.evteria.live.main.update;

public class PatchUtils {
    public static native int patch(String oldPath, String newPath, String patchPath);
    public static int applyPatch(String oldPath, String newPath, String patchPath){
        return patch(oldPath, newPath, patchPath);
    }
}
