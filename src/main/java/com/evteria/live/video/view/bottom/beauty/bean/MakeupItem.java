/*
 * Makeup panel entry that carries a Bitmap icon or an icon path, plus a resource path or type.
 */
package com.evteria.live.video.view.bottom.beauty.bean;

import android.graphics.Bitmap;

public class MakeupItem extends BaseItemEntity {

    public String path;

    public String iconPath;

    public Bitmap icon;

    public int type;

    /**
     * Sets type but leaves path null; the icon resource ids are 0.
     */
    public MakeupItem(String name, Bitmap icon, int type) {
        super(name, 0, 0);
        this.icon = icon;
        this.type = type;
    }

    /**
     * Sets path and leaves type at 0.
     */
    public MakeupItem(String name, Bitmap icon, String resourcePath) {
        super(name, 0, 0);
        this.icon = icon;
        this.path = resourcePath;
    }

    /**
     * Takes its icon as a path rather than a Bitmap, so icon stays null.
     */
    public MakeupItem(String name, String iconPath, String resourcePath) {
        super(name, 0, 0);
        this.iconPath = iconPath;
        this.path = resourcePath;
    }
}
