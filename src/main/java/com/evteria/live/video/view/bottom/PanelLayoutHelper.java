/*
 * Holds optional sizes and margins for a panel and its inner content view, and writes them into
 * their layout params. Each setter allocates its array on first use, overwrites it on later calls
 * and returns the helper so calls can be chained. An array left null means that property is not
 * touched. applyLayout writes the outer view first and then its child with id panel_content. Each
 * apply step logs an error and skips a view whose layout params are missing.
 */
package com.evteria.live.video.view.bottom;

import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.evteria.live.main.R;

public class PanelLayoutHelper {
    private int[] contentSize;// 子布局的宽和高

    private int[] contentMargin;// 子布局的margin

    private int[] commonSize;// 当前布局的宽和高

    private int[] commonMargin;// 当前布局的margin

    private int[] commonPadding;// 当前布局内部区域margin

    private int[] pivot;// 轴心点(pivot)的x和y

    private int[] anchorMargin;// 锚点的margin

    /**
     * The values go straight into LayoutParams width and height, so constants such as
     * ViewGroup.LayoutParams.MATCH_PARENT can be passed.
     */
    public PanelLayoutHelper setCommonSize(int width, int height) {
        if (this.commonSize == null) {
            this.commonSize = new int[2];
        }
        this.commonSize[0] = width;
        this.commonSize[1] = height;
        return this;
    }

    public PanelLayoutHelper setContentSize(int width, int height) {
        if (this.contentSize == null) {
            this.contentSize = new int[2];
        }
        this.contentSize[0] = width;
        this.contentSize[1] = height;
        return this;
    }

    /**
     * Margins are stored in left, top, right, bottom order, the same order setMargins reads them
     * back.
     */
    public PanelLayoutHelper setCommonMargin(int left, int top, int right, int bottom) {
        if (this.commonMargin == null) {
            this.commonMargin = new int[4];
        }
        this.commonMargin[0] = left;
        this.commonMargin[1] = top;
        this.commonMargin[2] = right;
        this.commonMargin[3] = bottom;
        return this;
    }

    public PanelLayoutHelper setContentMargin(int left, int top, int right, int bottom) {
        if (this.contentMargin == null) {
            this.contentMargin = new int[4];
        }
        this.contentMargin[0] = left;
        this.contentMargin[1] = top;
        this.contentMargin[2] = right;
        this.contentMargin[3] = bottom;
        return this;
    }

    /**
     * Padding is applied first, then size and margins on the existing params object. Only
     * properties whose arrays are set change.
     */
    private void applyCommonProperties(View layout) {
        if (this.commonPadding != null) {
            layout.setPadding(this.commonPadding[0], this.commonPadding[1], this.commonPadding[2],
                    this.commonPadding[3]);
        }
        // The cast requires MarginLayoutParams. Params of another class throw ClassCastException
        // before the null check is reached.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)layout.getLayoutParams();
        if (layoutParams != null) {
            if (this.commonSize != null) {
                layoutParams.width = this.commonSize[0];
                layoutParams.height = this.commonSize[1];
            }
            if (this.commonMargin != null) {
                layoutParams.setMargins(this.commonMargin[0], this.commonMargin[1], this.commonMargin[2],
                        this.commonMargin[3]);
            }
        } else {
            Logger.logErrorTagged("LayoutHelper", "setupCommonProperty, but layoutParams is null");
        }
    }

    /**
     * Outer properties are written before content properties, and each step reads its own params.
     */
    public void applyLayout(View layout) {
        applyCommonProperties(layout);
        applyContentLayout(layout);
    }

    /**
     * This method is public, so only the content child can be resized without touching the outer
     * view. A missing panel_content child is logged just like missing params.
     */
    public void applyContentLayout(View layout) {
        View content = layout.findViewById(R.id.panel_content);
        ViewGroup.MarginLayoutParams contentParams = null;
        if (content != null) {
            // The child's params must also be MarginLayoutParams for this cast to succeed.
            contentParams = (ViewGroup.MarginLayoutParams)content.getLayoutParams();
        }
        if (contentParams != null) {
            if (this.contentSize != null) {
                contentParams.width = this.contentSize[0];
                contentParams.height = this.contentSize[1];
            }
            if (this.contentMargin != null) {
                contentParams.setMargins(this.contentMargin[0], this.contentMargin[1], this.contentMargin[2],
                        this.contentMargin[3]);
            }
        } else {
            Logger.logErrorTagged("LayoutHelper", "adjustContent, but layoutParams is null");
        }
    }

    /**
     * The pivot is applied to the root, and the anchor margin to a separate anchor view. Each part
     * runs only when its array was set.
     */
    public void applyAnchorAndPivot(View rootLayout, View anchorLayout) {
        if (this.pivot != null) {
            rootLayout.setPivotX(this.pivot[0]);
            rootLayout.setPivotY(this.pivot[1]);
        }
        if (this.anchorMargin != null) {
            ViewGroup.MarginLayoutParams anchorLayoutParams = (ViewGroup.MarginLayoutParams)anchorLayout
                    .getLayoutParams();
            if (anchorLayoutParams != null) {
                anchorLayoutParams.setMargins(this.anchorMargin[0], this.anchorMargin[1], this.anchorMargin[2],
                        this.anchorMargin[3]);
                // The params are set back on the anchor, so it requests a new layout with the new
                // margins.
                anchorLayout.setLayoutParams(anchorLayoutParams);
            } else {
                Logger.logErrorTagged("LayoutHelper", "adjustAnchorAndPivot, but anchorLayoutParams is null");
            }
        }
    }
}
