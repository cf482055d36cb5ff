/*
 * Event name strings for statistics. The fields are public static and not final, so any code can
 * reassign them.
 */
package com.evteria.live.video.view.bottom.beauty.constants;

public class StatEvents {

    public static String preLivePageExpose = "pre_live_page_expose";

    public static String beautyBtnClick = "beauty_btn_click";

    public static String beautyStyleClick = "beauty_style_click";

    public static String startLiveBeautyStyle = "start_live_beauty_style";

    public static String videoRecordingBeautyStyle = "video_recording_beauty_style";
}
