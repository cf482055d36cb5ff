package com.evteria.live.video.view.bottom.presenter;

import com.evteria.live.video.streamer.StreamerUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 底部面板的条目与功能开关: 加号面板显示哪些条目, 美颜面板里滤镜、表情、美颜是否可用
 * 加号条目的id即PlusPanel中标题与图标数组的下标
 */
public class BottomPanelItems {
    // 加号面板条目的默认顺序: 音乐, 连麦, 公告, 翻转摄像头, 闪光灯, 镜像, 音效, 房管, 录屏, 抽奖, 红包, 大转盘
    private static final List<Integer> PLUS_MENU_ORDER = Arrays.asList(3, 0, 13, 15, 16, 17, 18, 19, 20, 10, 12, 21);
    // 连麦类条目: 连麦, 主播连麦, 观众连麦, 连屏, 连设备
    private static final List<Integer> LINK_ITEMS = Arrays.asList(0, 1, 2, 8, 9);

    /**
     * 美颜面板能否显示: 设备支持美颜或滤镜
     */
    public boolean canShowPanel() {
        return StreamerUtils.getFaceBeautySupportCode() != 0 || StreamerUtils.isFilterSupported();
    }

    /**
     * 加号面板的全部条目, 按id升序(PlusPanel用binarySearch增删条目); columns是网格的列数(竖屏4, 横屏8),
     * 条目按行排满, 不按列数截断
     */
    public List<Integer> getPlusMenuItems(int columns) {
        List<Integer> items = new ArrayList<>(PLUS_MENU_ORDER);
        Collections.sort(items);
        return items;
    }

    /**
     * 连麦等占用房间的条目, 已在连线中时不可用
     */
    public List<Integer> getDefaultItems() {
        return new ArrayList<>(LINK_ITEMS);
    }

    /**
     * 滤镜是否可用
     */
    public boolean isFunctionEnabled() {
        return StreamerUtils.isFilterSupported();
    }

    /**
     * 表情(贴纸)是否可用: 需要设备支持美颜
     */
    public boolean isExpressionEnabled() {
        return StreamerUtils.getFaceBeautySupportCode() != 0;
    }

    /**
     * 美颜条目是否显示(设备支持美颜等级或开关)
     */
    public boolean isSingleRow() {
        return StreamerUtils.getFaceBeautySupportCode() != 0;
    }

    /**
     * 编辑器美颜是否可用
     */
    public static boolean isAlwaysEnabled() {
        return StreamerUtils.getFaceBeautySupportCode() == 1;
    }
}
