/*
 * Turns taps in a channel list into navigation while carrying channel context. collectItems sorts
 * the items of the shown view models into four lists: live shows, small video shows, video chat
 * scheme ids and anchor infos. The jump methods write the section index into one shared
 * ChannelParam, hand a matching list to the next screen through JumpUtils or a sticky EventBus
 * event, and then open the uri. collectItems and setModels need to run before any jump so that the
 * lists and the position lookup match the current screen.
 */
package com.evteria.live.michannel.adapter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.data.LiveShow;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.eventbus.EventPoster;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.michannel.helper.JumpUtils;
import com.evteria.live.michannel.viewmodel.BaseJumpItem;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.michannel.viewmodel.ChannelViewModel.SchemeIds;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.video.smallvideo.activity.SmallVideoActivity;
import com.evteria.live.videochat.channel.P2pLiveAnchorInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChannelLiveJumpPresenter implements ChannelJumper {

    private final static String tag = "i";

    /**
     * Weak so the presenter does not keep the activity alive; get() returns null once the activity
     * has been collected.
     */
    private WeakReference<Activity> activityRef;
    /**
     * One ChannelParam reused for every jump; a field set by one jump stays set for the next.
     */
    private ChannelParam param;
    /**
     * Snapshot from setModels, used by jumpToLiveItem to count live items up to the tapped
     * section.
     */
    private List<BaseViewModel> models;

    private List<LiveShow> liveShows;
    private List<LiveShow> videoShows;
    private List<SchemeIds> videoChatKeys;
    private List<P2pLiveAnchorInfo> anchorInfos;

    public ChannelLiveJumpPresenter(Activity activity, long channelId, int postion) {
        this.activityRef = new WeakReference<>(activity);
        this.param = new ChannelParam(channelId, postion);
        this.liveShows = new ArrayList<>();
        this.videoShows = new ArrayList<>();
        this.anchorInfos = new ArrayList<>();
        this.videoChatKeys = new ArrayList<>();
    }

    public void updateChannelId(long channelId) {
        if (param != null) {
            // The second ChannelParam value is set to 0 here, whereas the constructor passes the
            // position.
            param.setId(channelId, 0L);
        } else {
            param = new ChannelParam(channelId, 0L);
        }
    }

    public void setModels(List<BaseViewModel> models) {
        // Copies into a new list so later changes to the caller's list leave the lookup unchanged.
        this.models = new ArrayList<>();
        this.models.addAll(models);
    }

    public List<BaseViewModel> getModels() {
        return models;
    }

    public void collectItems(List<BaseViewModel> baseViewModels, boolean reset) {
        // When reset is false the four lists are cleared first; when true the new items are
        // appended to the existing ones.
        if (!reset) {
            liveShows.clear();
            videoShows.clear();
            anchorInfos.clear();
            videoChatKeys.clear();
        }

        for (BaseViewModel model : baseViewModels) {
            if (model instanceof ChannelLiveViewModel) {
                List<ChannelLiveViewModel.BaseItem> items = ((ChannelLiveViewModel) model).getItemDatas();

                for (ChannelLiveViewModel.BaseItem item : items) {
                    // The appId check runs first, so a LiveItem with appId 1 never reaches the
                    // enter-room branch; without both sid and ssid it is not collected at all.
                    if ((item instanceof ChannelLiveViewModel.LiveItem) && item.getAppId() == 1) {
                        Uri uri = Uri.parse(item.getSchemeUri());
                        if (uri.getQueryParameter("sid") != null
                                && uri.getQueryParameter("ssid") != null) {
                            videoChatKeys.add(new SchemeIds(item.getSchemeUri()));
                        }
                    } else if ((item instanceof ChannelLiveViewModel.LiveItem) && ((ChannelLiveViewModel.LiveItem) item).isEnterRoom()) {
                        // Contest rooms are skipped, so liveShows can hold fewer entries than
                        // there are enter-room items.
                        if (!((ChannelLiveViewModel.LiveItem) item).isContestRoom()) {
                            liveShows.add(((ChannelLiveViewModel.LiveItem) item).toLiveShow());
                        }
                        Logger.logWarnTagged(tag, " process live Item: " + item.getNameText());
                    } else if (item instanceof ChannelLiveViewModel.VideoItem) {
                        // Only feed_type 6 is collected; a missing parameter reads as 0 and is
                        // skipped.
                        int feedType = SchemeUtils.getIntParam(Uri.parse(item.getSchemeUri()), "feed_type", 0);
                        if (feedType == 6) {
                            videoShows.add(((ChannelLiveViewModel.VideoItem) item).toLiveShow());
                        }
                    } else if (item instanceof ChannelLiveViewModel.VideoChatItem) {
                        anchorInfos.add(new P2pLiveAnchorInfo(((ChannelLiveViewModel.VideoChatItem) item).getAnchorInfo()));
                    }
                }
            }
        }
    }


    @Override
    public void jumpToScheme(String uri, int sectionIndex) {
        // An empty or null uri only logs a warning.
        if (!TextUtils.isEmpty(uri)) {
            param.setSectionId(sectionIndex);


            //跳到news 详情页时特殊处理一下埋点
            Uri tempUri = Uri.parse(uri);
            String path = tempUri.getPath();
            // Example: path /newsinfo with query id=7 gets &feeds_open_from=f3 appended, while
            // /newsinfo with no query gets ?feeds_open_from=f3.
            if ("/newsinfo".equals(path)) {
                if (tempUri.getQueryParameterNames() != null && tempUri.getQueryParameterNames().size() > 0) {
                    uri += "&feeds_open_from=f3";
                } else {
                    uri += "?feeds_open_from=f3";
                }
            }

            JumpUtils.openUriWithParam((BaseAppActivity) activityRef.get(), uri, param);
        } else {
            Logger.logWarnTagged(tag, "jumpSchemeWithChannelId uri is null");
        }
    }

    @Override
    public void jumpToSchemeWithText(String uri, int sectionIndex, String channelText) {
        // Set on the shared param, so the text stays for later jumps that do not set it.
        param.setDownText1(channelText);
        jumpToScheme(uri, sectionIndex);
    }

    @Override
    public void jumpToLiveItem(BaseJumpItem item, int sectionIndex, int outerPosition) {
        if (!TextUtils.isEmpty(item.getSchemeUri())) {
            param.setSectionId(sectionIndex);
            // Navigation happens first; the list position is computed afterwards and sent as a
            // sticky event.
            JumpUtils.dispatchUri((BaseAppActivity) activityRef.get(), item.getSchemeUri(), liveShows, param);
            // -1 means no position was found, and then no event is posted.
            int liveItemPosition = -1;
            int liveItemNum = -1;
            if (item instanceof ChannelLiveViewModel.LiveItem
                    && models != null
                    && models.size() > outerPosition) {

                // Counts occurrences of the tapped item's id among enter-room live items in
                // sections 0 through outerPosition, starting from -1, which yields a zero-based
                // occurrence index. Example: if the id appears once in section 0 and once in
                // section 2 and the tap is in section 2, liveItemNum ends at 1.
                for (int i = 0; i <= outerPosition; i++) {
                    BaseViewModel baseViewModel = models.get(i);
                    if (baseViewModel instanceof ChannelLiveViewModel) {
                        for (ChannelLiveViewModel.BaseItem baseItem : ((ChannelLiveViewModel) baseViewModel).getItemDatas()) {
                            if (baseItem instanceof ChannelLiveViewModel.LiveItem
                                    && ((ChannelLiveViewModel.LiveItem) baseItem).isEnterRoom()
                                    && !TextUtils.isEmpty(((ChannelLiveViewModel.LiveItem) baseItem).getId())
                                    && ((ChannelLiveViewModel.LiveItem) baseItem).getId()
                                    .equals(((ChannelLiveViewModel.LiveItem) item).getId())) {
                                liveItemNum++;
                            }
                        }
                    }
                }
                if (liveItemNum > 0) {
                    int innerPosition = -1;
                    // Looks for the liveItemNum-th (zero-based) entry in liveShows with the same
                    // live id; in the example, the index of the second show with that id becomes
                    // liveItemPosition.
                    for (int i = 0; i < liveShows.size(); i++) {
                        LiveShow liveShow = liveShows.get(i);
                        if (!TextUtils.isEmpty(liveShow.getLiveId()) && liveShow.getLiveId()
                                .equals(((ChannelLiveViewModel.LiveItem) item).getId())) {
                            innerPosition++;
                            if (innerPosition == liveItemNum) {
                                liveItemPosition = i;
                                break;
                            }
                        }
                    }
                }
            }
            Logger.logVerboseTagged(tag, "jumpSchemeWithLiveList out POSITION:  " + outerPosition
                    + " inner position: " + liveItemPosition + " num: " + liveItemNum);
            if (liveItemPosition > -1) {
                // Sticky, so a subscriber that registers after the jump still receives it.
                EventBus.getDefault().postSticky(new EventClass.LiveListPositionEvent(liveItemPosition));
            }
        } else {
            Logger.logWarnTagged(tag, "jumpSchemeWithLiveList uri is null");
        }
    }

    @Override
    public void jumpToSmallVideo(String uri) {
        if (!TextUtils.isEmpty(uri)) {
            // For each show whose url equals the uri, the whole video list is posted with the
            // channel id cast to int, and the small video screen opens with that show's cover.
            for (LiveShow liveShow : videoShows) {
                if (uri.equals(liveShow.getUrl())) {
                    EventPoster.postTypedLiveShowsEvent(videoShows, (int) param.getChannelId());

                    SmallVideoActivity.openActivity(activityRef.get(),
                            liveShow.getCoverUrl(), uri, null,
                            1,
                            0);
                }
            }
        }
    }

    @Override
    public void openPersonInfo(long uid) {
        // Returns early on a tap that IntentUtils reports as a fast double click, so repeated taps
        // do not open the page twice.
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }

        Activity activity = activityRef.get();

        if (param != null) {
            param.getChannelId();
        }

        if (param != null) {
            param.getSubListId();
        }

        PersonInfoActivity.openUserPage(activity, uid);
    }

    @Override
    public void jumpWithLiveList(String scheme, int sectionIndex) {
        // Posted as sticky before navigating, so the target screen can still read the anchor list
        // after it subscribes.
        EventBus.getDefault().postSticky(new EventClass.AnchorListEvent(anchorInfos));
        jumpToScheme(scheme, sectionIndex);
    }

    @Override
    public void jumpWithVideoChatList(String scheme, int sectionIndex) {
        // Same pattern, carrying the video chat scheme ids gathered by collectItems.
        EventBus.getDefault().postSticky(new EventClass.MiChannelListEvent(videoChatKeys));
        jumpToScheme(scheme, sectionIndex);
    }

}
