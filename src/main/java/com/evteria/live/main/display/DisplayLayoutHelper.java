/*
 * Computes RelativeLayout parameters for a large window and a small overlay window and switches
 * their arrangement between portrait and landscape. Pixel constants are read from resources and
 * display metrics once, when the class loads. Per-instance margins and the portrait size given to
 * setSize drive the small and large layouts, and setLandscape chooses which margin pair and which
 * axis order apply. The layout methods read the stored size instead of measuring views, so setSize
 * and setLandscape have to be called first. Each method edits the view's existing params and,
 * where it ends with setLayoutParams, hands them back.
 */
package com.evteria.live.main.display;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.line.view.LiveLineControlViewGroup;
import com.evteria.live.main.R;

public class DisplayLayoutHelper {

    // 默认边距
    public final static int defaultMargin = (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_30);

    /**
     * dpToPx converts to pixels for the current display, so these values differ between devices
     * but stay fixed for the life of the process.
     */
    public final static int smallBottomMargin = ServiceLocator.getDisplayInfo().dpToPx(53.33f);//53.33
    public final static int smallGap = ServiceLocator.getDisplayInfo().dpToPx(6.67f);
    public final static int bigMargin = ServiceLocator.getDisplayInfo().dpToPx(31);
    public final static int edgeMargin = ServiceLocator.getDisplayInfo().dpToPx(10);

    public final static int smallWidth = (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_190);
    /**
     * Integer math multiplies before dividing: a 1080 px wide screen gives 1080*3/10 = 324, and
     * edgeMargin is added to that.
     */
    public final static int smallTopMargin = edgeMargin + ServiceLocator.getDisplayInfo().getScreenWidth() * 3/10;

    public final static int rightMargin = (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_20);

    /**
     * The portrait pair starts at rightMargin and smallBottomMargin. The landscape pair uses
     * smallWidth as its right margin and smallGap as its bottom margin. Of the four, only the
     * landscape bottom margin can be changed later, through setBottomMargin.
     */
    protected int rightMarginValue = rightMargin;
    protected int rightMarginBig = smallWidth;
    protected int bottomMarginValue = smallBottomMargin;
    protected int bottomMarginBig = smallGap;
    protected boolean landscape = false;
    protected boolean visible = false;

    /**
     * Sizes in portrait orientation. Both stay 0 until setSize is called, and every size derived
     * from them is 0 until then.
     */
    protected int portraitWidth = 0;
    protected int portraitHeight = 0;


    public void setSize(int w, int h) {
        portraitWidth = w;
        portraitHeight = h;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setBottomMargin(int bottom){
        bottomMarginBig = bottom;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    /**
     * Anchors the small window to the parent's bottom-right and sizes it to three tenths of the
     * stored size on each axis. With setSize(1080, 1920), portrait gives 324 x 576. Landscape
     * swaps the axes to 576 x 324 and uses the landscape margins.
     */
    public void layoutSmallLayout(ViewGroup smallWindowRoot) {
        Logger.logVerboseTagged("DisplayLayoutHelper", "layoutSmallLayout isLandscape=" + landscape);
        if (smallWindowRoot == null) {
            Logger.logErrorTagged("DisplayLayoutHelper", "layoutSmallLayout but layout is null, just ignore current call");
            return;
        }
        // The cast requires the view's parent to be a RelativeLayout; params of any other type
        // throw ClassCastException.
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) smallWindowRoot.getLayoutParams();
        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        int width = 0;
        int height = 0;
        if (landscape) {
            rlp.bottomMargin = bottomMarginBig;
            rlp.rightMargin = rightMarginBig;
            width = portraitHeight * 3 /10;
            height = portraitWidth * 3 /10;
        } else {
            rlp.bottomMargin = bottomMarginValue;
            rlp.rightMargin = rightMarginValue;
            width = portraitWidth  * 3/10;
            height = portraitHeight * 3 /10;
        }
        rlp.width = width;
        rlp.height = height;
        smallWindowRoot.setLayoutParams(rlp);
    }

    /**
     * Places both views at the top right with fixed dp sizes, ignoring orientation and the size
     * from setSize. Only smallWindowRoot is null-checked, so windowRoot must be non-null.
     */
    public void layoutSmallAndBig(ViewGroup smallWindowRoot, ViewGroup windowRoot) {

        Logger.logVerboseTagged("DisplayLayoutHelper", "layoutSmallLayout isLandscape=" + landscape);
        if (smallWindowRoot == null) {
            Logger.logErrorTagged("DisplayLayoutHelper", "layoutSmallLayout but layout is null, just ignore current call");
            return;
        }
        // 小窗的参数只在原对象上修改，不重新设置
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) smallWindowRoot.getLayoutParams();
        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rlp.width = ServiceLocator.getDisplayInfo().dpToPx(90.0f);
        rlp.height = ServiceLocator.getDisplayInfo().dpToPx(160.0f);


        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) windowRoot.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.topMargin = ServiceLocator.getDisplayInfo().dpToPx(78.33f);
        layoutParams.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(10.0f);
        layoutParams.width = ServiceLocator.getDisplayInfo().dpToPx(90.0f);
        layoutParams.height = ServiceLocator.getDisplayInfo().dpToPx(160.0f) + ServiceLocator.getDisplayInfo().dpToPx(26.67f);
        windowRoot.setLayoutParams(layoutParams);

    }

    /**
     * Collapses the small window to 1 x 1 pixel at the top right instead of detaching it; its
     * visibility is left unchanged.
     */
    public void hideSmallLayout(ViewGroup smallWindowRoot) {
        Logger.logVerboseTagged("DisplayLayoutHelper", "layoutSmallLayout isLandscape=" + landscape);
        if (smallWindowRoot == null) {
            Logger.logErrorTagged("DisplayLayoutHelper", "layoutSmallLayout but layout is null, just ignore current call");
            return;
        }
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) smallWindowRoot.getLayoutParams();
        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        rlp.width = 1;
        rlp.height = 1;
        smallWindowRoot.setLayoutParams(rlp);
    }

    /**
     * Fills the stored size with zero margins and swaps width and height in landscape: after
     * setSize(1080, 1920) and setLandscape(true) the view gets 1920 x 1080.
     */
    public void layoutBigLayout(ViewGroup layout) {
        Logger.logVerboseTagged("DisplayLayoutHelper", "layoutBigLayout isLandscape=" + landscape);
        if (layout == null) {
            Logger.logErrorTagged("DisplayLayoutHelper", "layoutBigLayout but layout is null, just ignore current call");
            return;
        }
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        rlp.setMargins(0, 0, 0, 0);
        rlp.width = landscape ? portraitHeight : portraitWidth;
        rlp.height = landscape ? portraitWidth : portraitHeight;
        layout.setLayoutParams(rlp);
    }

    /**
     * Portrait gives half the screen width and half the screen height, pushed down by screen
     * height times LiveLineControlViewGroup.smallWindowTopRatio. Landscape gives half the screen
     * height as width, the full screen width as height, and no top margin. For a 1080 x 1920
     * screen that is 540 x 960 in portrait and 960 x 1080 in landscape. The view must be non-null.
     */
    public void layoutTopLeft(ViewGroup layout) {
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        if (landscape) {
            rlp.topMargin = 0;
            rlp.width = ServiceLocator.getDisplayInfo().getScreenHeight()/2;
            rlp.height = ServiceLocator.getDisplayInfo().getScreenWidth();
        } else {
            rlp.topMargin = (int) (ServiceLocator.getDisplayInfo().getScreenHeight() * LiveLineControlViewGroup.smallWindowTopRatio);
            rlp.width = ServiceLocator.getDisplayInfo().getScreenWidth()/2 ;
            rlp.height = ServiceLocator.getDisplayInfo().getScreenHeight()/2 ;
        }
        layout.setLayoutParams(rlp);
    }

    /**
     * Same sizes as layoutTopLeft but anchored to the right edge, so a view laid out by each
     * method fills one of the two halves.
     */
    public void layoutTopRight(ViewGroup layout) {
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) layout.getLayoutParams();

        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        if (landscape) {
            rlp.topMargin = 0;
            rlp.width = ServiceLocator.getDisplayInfo().getScreenHeight()/2;
            rlp.height = ServiceLocator.getDisplayInfo().getScreenWidth();
        } else {
            rlp.topMargin = (int) (ServiceLocator.getDisplayInfo().getScreenHeight() * LiveLineControlViewGroup.smallWindowTopRatio);
            rlp.width = ServiceLocator.getDisplayInfo().getScreenWidth()/2 ;
            rlp.height = ServiceLocator.getDisplayInfo().getScreenHeight()/2 ;
        }
        layout.setLayoutParams(rlp);
    }

}
