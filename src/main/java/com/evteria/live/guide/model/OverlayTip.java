/*
 * Builds the view for a guide tip and places it beside a highlighted rectangle inside a
 * FrameLayout parent. createView inflates the layout and lets subclasses set up the view through
 * onViewCreated. It then computes margins from gravity and the highlight's rectangle and lets
 * subclasses change them through adjustMargins. Finally it adds them to the margins from the
 * layout file.
 */
package com.evteria.live.guide.model;

import android.graphics.RectF;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evteria.live.guide.stats.GuideStats;

public class OverlayTip {

    @LayoutRes
    public int layoutRes;
    public int gravity;
    public int offset;
    public HighLight highLight;

    /**
     * Inflating against parent without attaching gives layout params generated by parent, which
     * must be FrameLayout.LayoutParams for the cast below. layoutRes and highLight must be set
     * first.
     */
    public final View createView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutRes, parent, false);

        onViewCreated(view);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();

        MarginInfo margin = computeMargins(gravity, parent, view);
        // The statistic records the margins before adjustMargins changes them.
        GuideStats.reportClick(margin.toString());
        adjustMargins(margin, parent, view);

        // Computed margins are added to any margins from the layout XML rather than replacing
        // them.
        params.gravity = margin.gravity;
        params.leftMargin += margin.leftMargin;
        params.topMargin += margin.topMargin;
        params.rightMargin += margin.rightMargin;
        params.bottomMargin += margin.bottomMargin;

        view.setLayoutParams(params);

        return view;
    }

    protected void onViewCreated(View view) {

    }

    /**
     * gravity says which side of the highlight the tip goes on, and the tip is anchored to the
     * opposite edge of the parent. For TOP with parent height 1000, rect.top 600 and offset 20,
     * the result is gravity BOTTOM and bottomMargin 420, so the tip's bottom sits at y 580, 20 px
     * above the target.
     */
    private MarginInfo computeMargins(int gravity, ViewGroup parent, View view) {
        MarginInfo margin = new MarginInfo();
        RectF rect = highLight.getHighLightRect(parent);//目标高亮矩形

        switch (gravity) {
            case Gravity.TOP://                tip在目标上方（距离底部一段距离）
                margin.gravity = Gravity.BOTTOM;

                margin.bottomMargin = (int) (parent.getHeight() - rect.top + offset);
                margin.leftMargin = (int) rect.left;//注意对齐方式，可能需要调整这个值

                break;

            // BOTTOM and RIGHT keep gravity 0 and measure from the parent's top and left edges;
            // rect.bottom 300 plus offset 20 gives topMargin 320.
            case Gravity.BOTTOM://           tip在目标下方（距离顶部一段距离）

                margin.topMargin = (int) (rect.bottom + offset);
                margin.leftMargin = (int) rect.left;//注意对齐方式，可能需要调整这个值

                break;

            case Gravity.LEFT://             tip在目标左侧（距离右部一段距离）

                margin.gravity = Gravity.RIGHT;

                margin.rightMargin = (int) (parent.getWidth() - rect.left + offset);
                margin.topMargin = (int) rect.top;//注意对齐方式，可能需要调整这个值

                break;

            case Gravity.RIGHT://            tip在目标右侧（距离左部一段距离）

                margin.leftMargin = (int) (rect.right + offset);
                margin.topMargin = (int) rect.top;//注意对齐方式，可能需要调整这个值

                break;
            // Any other value, including combinations such as TOP|LEFT, leaves every margin and
            // the gravity at 0.
            default:
                break;
        }

        return margin;
    }

    /**
     * Hook called after the margins are computed and before they are applied; subclasses may edit
     * margin in place.
     */
    protected void adjustMargins(MarginInfo margin, ViewGroup parent, View view) {

    }

    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;

        @Override
        public String toString() {
            return "MarginInfo{" +
                    "leftMargin=" + leftMargin +
                    ", topMargin=" + topMargin +
                    ", rightMargin=" + rightMargin +
                    ", bottomMargin=" + bottomMargin +
                    ", gravity=" + gravity +
                    '}';
        }
    }
}
