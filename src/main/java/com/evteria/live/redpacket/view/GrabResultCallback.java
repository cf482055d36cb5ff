/*
 * Turns the reply to a red packet grab into RedPacketView state. onError tracks a failed grab and
 * re-enables the open button. onSuccess switches on the reply code to set the result text, the
 * know button and the layout, mostly ending in showReadyState. A shared tail then tracks a failure
 * unless the success branch already tracked, stores the result text in the model, marks the model
 * removed and posts a flag event with the envelope id. Codes 11811 and 11165 return before that
 * tail, so the packet stays grabbable.
 */
package com.evteria.live.redpacket.view;

import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.RedVerifyFragment;
import com.evteria.live.main.R;
import com.evteria.live.message.MessageManager;
import com.evteria.live.proto.LiveMessage.AtMessage;
import com.evteria.live.proto.RedEnvelope.GrabEnvelopRsp;
import com.evteria.live.redpacket.RedPacketGrabPresenter;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.tianteam.error.ErrorMessages;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.video.BaseLiveActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

class GrabResultCallback implements RedPacketGrabPresenter.GrabCallback {
    final RedPacketView redPacketView;

    GrabResultCallback(RedPacketView redPacketView) {
        this.redPacketView = redPacketView;
    }

    @Override
    public void onError(Throwable e) {
        // e.getMessage() + "" turns a null message into the text "null" instead of passing null on
        // to tracking.
        redPacketView.trackGrabResult(redPacketView.model, false, 0, e.getMessage() + "");
        // Undoes the disable done by OpenButtonClickListener so the user can try again.
        redPacketView.openButton.setClickable(true);
    }

    @Override
    public void onSuccess(GrabEnvelopRsp grabEnvelopRsp) {
        Logger.logVerboseTagged(RedPacketView.TAG, " threadId=" + Thread.currentThread() + "grabEnvelopRsp:" + grabEnvelopRsp.toString());
        // Only the success case sets this, because it tracks with the real gain itself; every
        // other case that reaches the tail is tracked as a failure with its reply code.
        boolean track = false;
        final int retCode = grabEnvelopRsp.getRetCode();
        switch (retCode) {
            case 0: {
                track = true;
                int gain = grabEnvelopRsp.getGain();
                // The reply carries the user's new balances, which replace the cached ones.
                MyUserInfoManager.getInstance().setDiamondAndVirtualDiamond(grabEnvelopRsp.getAndUsableGemCnt().intValue(), grabEnvelopRsp.getUsableVirtualGemCnt().intValue());
                // Only the first piece is used, in the statistics event name: a room id "a_b"
                // gives "redEnvelope-gain-a-click", and an id with no "_" is used whole.
                String[] splitRoomId = redPacketView.model.getRoomId().split("_");
                redPacketView.showGrabResult(gain);
                redPacketView.knowButton.setText("好哒，收下啦");
                if (redPacketView.model.getType() == 3) {//天团红包抢包成功后发弹幕
                    BarrageMsg barrageMsg = new BarrageMsg();
                    barrageMsg.setMsgType(303);
                    barrageMsg.setSender(AccountManager2.getInstance().getUuidAsLong());
                    String nickName = MyUserInfoManager.getInstance().getNickname();
                    barrageMsg.setSenderName(nickName == null ? String.valueOf(AccountManager2.getInstance().getUuidAsLong()) : nickName);
                    barrageMsg.setSenderNobleLevel(MyUserInfoManager.getInstance().getNobleLevel());
                    barrageMsg.setRoomId(redPacketView.model.getRoomId());
                    barrageMsg.setSenderLevel(MyUserInfoManager.getInstance().getLevel());
                    if (BaseLiveActivity.getInstance() != null) {
                        barrageMsg.setAnchorId(BaseLiveActivity.getInstance().getRoomData().getUid());
                    }
                    // An extension of type 1 carries a serialized AtMessage naming the packet's
                    // sender, matching the "@nickname" prefix of the body.
                    BarrageMsg.MsgExt atInfo = new BarrageMsg.MsgExt();
                    atInfo.setType(1);
                    atInfo.setData(ByteString.of(new AtMessage.Builder().setAtUser(redPacketView.model.getUserId()).build().toByteArray()));
                    List<String> words = new ArrayList<>();
                    words.add("大哥威武");
                    words.add("感谢大哥");
                    words.add("红包好大");
                    words.add("祝您玩的开心");
                    barrageMsg.setMsgExt(atInfo);
                    // nextInt(4) yields 0 to 3, one index for each of the four phrases, so the
                    // list and this bound must change together.
                    barrageMsg.setBody("@" + redPacketView.model.getNickName() + " " + words.get(new Random().nextInt(4)));
                    // 弹幕
                    if (redPacketView.model.getUserId() != MyUserInfoManager.getInstance().getUid()) {
                        // Reached only when the packet's sender is not the current user, so nobody
                        // posts thanks to their own packet.
                        MessageManager.getInstance().addMessage(barrageMsg);
                        MessageManager.getInstance().addMessage(barrageMsg, true);
                    }
                }
                redPacketView.showReadyState();
                StatisticsManager2.getInstance().recordEvent("ml_app", "redEnvelope-gain-" + splitRoomId[0] + "-click", 1L);
                redPacketView.trackGrabResult(redPacketView.model, true, gain, "");
                break;
            }
            // The know button is disabled here and re-enabled by EnableClickOnAnimEnd when
            // showReadyState's animation finishes.
            case 11160: {
                //over limit
                redPacketView.resultText.setText(R.string.redenvelope_over_limit);
                redPacketView.descText.setText(redPacketView.model.getNickName() + "的红包");
                redPacketView.knowButton.setText("好哒，知道啦");
                redPacketView.knowButton.setClickable(false);
                redPacketView.showReadyState();

            }
            break;
            case 11161: {// 极验验证
                // Requires the view's context to be a BaseAppActivity; after the break the shared
                // tail still marks the packet removed.
                RedVerifyFragment.launchWithType((BaseAppActivity) redPacketView.getContext(), R.id.main_act_container, 0);
                break;
            }
            case 11811: {
                // Shows the join tip and re-enables the open button, then returns before the tail,
                // so the model is neither tracked nor marked removed.
                redPacketView.tipContainer.setVisibility(View.VISIBLE);
                redPacketView.tipsContainerText.setText("必须加入天团才能抢红包哦~");
                redPacketView.rightText.setText("去加入");
                redPacketView.openButton.setClickable(true);
                redPacketView.rightText.setOnClickListener(new TianTuanDetailClickListener(this));
                return;
            }
            case 11812:
            case 11813:
            case 11814: {
                // For 11812 to 11814 the server's own error message becomes the result text.
                AvatarLoader.loadAvatar(redPacketView.avatarOpenView, redPacketView.model.getUserId(), redPacketView.model.getAvatarTimestamp(), true);
                redPacketView.knowButton.setText("好哒，知道啦");
                redPacketView.resultText.setText(grabEnvelopRsp.getErrMsg());
                redPacketView.knowButton.setClickable(false);
                redPacketView.descText.setText(redPacketView.model.getNickName() + "的红包");
                redPacketView.showReadyState();
                break;
            }
            case 11156:
            case 11152:
            {
                // 11156 and 11152 show the same "all gone" result as a zero gain.
                redPacketView.showGrabResult(0);
                redPacketView.showReadyState();
                break;
            }
            case 11151:
            {
                redPacketView.resultText.setText(R.string.red_envelop_expired);
                redPacketView.knowButton.setText("好哒，知道啦");
                redPacketView.knowButton.setClickable(false);
                redPacketView.descText.setText(redPacketView.model.getNickName() + "的红包");
                redPacketView.showReadyState();
                break;
            }
            case 11165: {
                // Tracks here because the early return skips the shared tail; the open button is
                // re-enabled for another try.
                ServiceLocator.getToastUtil().showToast(ErrorMessages.getInstance().getMessage(retCode));
                redPacketView.trackGrabResult(redPacketView.model, false, 0, retCode + "");
                redPacketView.openButton.setClickable(true);
                return;
            }
            default:
                // Unknown codes fall back to the "all gone" screen and are logged as errors.
                redPacketView.showGrabResult(0);
                redPacketView.showReadyState();
                Logger.logErrorTagged(RedPacketView.TAG, "processByGrabResponse unknown code : " + retCode);
        }
        if (!track) {
            redPacketView.trackGrabResult(redPacketView.model, false, 0, retCode + "");
        }
        // The text stored here is what showRemovedState shows when a view is later bound to this
        // model.
        redPacketView.model.setResult(redPacketView.resultText.getText().toString());
        redPacketView.model.setRemove(true);
        EventBus.getDefault().post(new EventClass.RedEnvelopeEvents.RedEnvelopeFlagEvent(redPacketView.model.getRedEnvelopeId(), true));
    }
}
