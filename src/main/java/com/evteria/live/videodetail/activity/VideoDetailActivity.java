package com.evteria.live.videodetail.activity;

import com.evteria.live.feeds.activity.FeedsDetailForVideoActivity;

/**
 * The replay/video detail screen that the feeds launchers open (FeedsDetailForVideoActivity's
 * launch methods, the replay set list). It is the feeds video detail screen: the player, the
 * detail and comment tabs and the input all come from {@link FeedsDetailForVideoActivity}, which
 * reads the extras the launchers put:
 * <ul>
 * <li>"feeds_id" (String) and "feeds_owner_id" (long): the feed to show and its owner</li>
 * <li>"extra_type" (int): where the feed was opened from (5 for the replay set list)</li>
 * <li>"extra_channel_param" (ChannelParam) and "extra_from" (String): statistics source</li>
 * <li>"extra_only_show_player" (boolean), "extra_video_url" and "extra_password" (String)</li>
 * </ul>
 */
public class VideoDetailActivity extends FeedsDetailForVideoActivity {
}
