/*
 * Turns EXIF orientation codes 6, 3 and 8 into rotations of 90, 180 and 270 degrees; every other
 * value, including unknown ones, gives 0.
 */
package com.evteria.live.utils;

/**
 * 读取exif处理图像旋转信息的帮助类
 */
public final class ExifOrientationUtils {

    /** Conversion between Exif Orientation and Degrees */
    public static float exifOrientationToDegrees(int exifOrientation) {
        if(exifOrientation == 6) {
            return 90;
        }
        else if(exifOrientation == 3) {
            return 180;
        }
        else if(exifOrientation == 8) {
            return 270;
        }
        return 0;
    }
}
