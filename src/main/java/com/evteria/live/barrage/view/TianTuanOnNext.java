/*
 * Success consumer for the TianTuan animation resource. When team info is present, it first
 * reports the effect through trackTianTuan. It then plays the local file through
 * OperationAnimOnNext.play, using a TianTuan-type listener created with level 0 rather than the
 * view's level.
 */
package com.evteria.live.barrage.view;

import com.evteria.live.anim.AnimationResData;
import com.evteria.live.proto.User.TianTuanEffectInfo;
import com.evteria.live.proto.User.TianTuanInfo;

import io.reactivex.functions.Consumer;

/**
 * 天团动效资源就绪：上报这次动效，再在大图上播放本地的动效文件。
 */
class TianTuanOnNext implements Consumer<AnimationResData> {
    final Vip6EnterLiveAnimView view;
    final TianTuanInfo tianTuanInfo;
    final TianTuanEffectInfo tianTuanEffectInfo;

    TianTuanOnNext(Vip6EnterLiveAnimView view, TianTuanInfo tianTuanInfo, TianTuanEffectInfo tianTuanEffectInfo) {
        this.view = view;
        this.tianTuanInfo = tianTuanInfo;
        this.tianTuanEffectInfo = tianTuanEffectInfo;
    }

    @Override
    public void accept(AnimationResData resource) throws Exception {
        if (tianTuanInfo != null) {
            // The effect id is read only when team info is present, and then tianTuanEffectInfo
            // must not be null.
            view.trackTianTuan(tianTuanInfo, tianTuanEffectInfo.effectId);
        }
        OperationAnimOnNext.play(view, resource, view.createListener(0, VipAnimControllerListener.ANIM_TYPE_TIANTUAN));
    }
}
