/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): RefreshHeader under the
 * obfuscated name the code uses (a.g), with its callbacks under their obfuscated names:
 * a(RefreshKernel,int,int) onInitialized, a(boolean,float,int,int,int) onMoving, a(RefreshLayout,int,int) onReleased,
 * b(RefreshLayout,int,int) onStartAnimator, a(RefreshLayout,boolean) onFinish (returns a delay in ms), a(float,int,int)
 * onHorizontalDrag, f() isSupportHorizontalDrag, a(RefreshLayout,RefreshState,RefreshState) onStateChanged.
 */
package com.scwang.smartrefresh.layout.a;

import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface g {
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void a(RefreshKernel kernel, int height, int maxDragHeight);

    void a(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void a(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void b(RefreshLayout refreshLayout, int height, int maxDragHeight);

    int a(RefreshLayout refreshLayout, boolean success);

    void a(float percentX, int offsetX, int offsetMax);

    boolean f();

    void a(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
