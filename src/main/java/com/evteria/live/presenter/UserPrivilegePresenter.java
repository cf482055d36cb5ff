/*
 * Sends privilege requests over the packet channel: four setters for the current user (bullet
 * screen, nickname medal, avatar medal and effect) and a query of a given user's privileges. Each
 * method builds a protobuf request, sends it with sendSync inside Observable.create, parses the
 * reply and emits it; the chain subscribes on the IO scheduler and observes on the Android main
 * thread. The four setters share one PrivilegeResultListener, and their observers call it with a
 * type number (4 bullet screen, 2 both medal kinds, 1 effect) plus the reply's retCode, so
 * setListener must come first. getPrivilege reports through its own PrivilegeCallback instead.
 */
package com.evteria.live.presenter;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.User.GetPrivilegeReq;
import com.evteria.live.proto.User.GetPrivilegeRsp;
import com.evteria.live.proto.User.SetBulletScreenReq;
import com.evteria.live.proto.User.SetBulletScreenRsp;
import com.evteria.live.proto.User.SetEffectInfoReq;
import com.evteria.live.proto.User.SetEffectInfoRsp;
import com.evteria.live.proto.User.UpdateUserMedalReq;
import com.evteria.live.proto.User.UpdateUserMedalRsp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class UserPrivilegePresenter extends BasePresenter {
    /**
     * The constructor appends the instance hash code, giving each presenter its own log tag; the
     * observers use this tag for their error logs.
     */
    String tag = "UserPriviegePresenter";

    /**
     * Shared by all four setter observers and read when a reply arrives, not when the request is
     * made.
     */
    PrivilegeResultListener listener;

    public UserPrivilegePresenter() {
        this.tag += hashCode();
    }

    /**
     * isUse is sent as 1 or 0 in isEnable, and the uid is read from the current user at send time.
     */
    public void setDanmuPrivilege(final int type, final boolean isUse) {
        Logger.logVerboseTagged(tag, "setUserDanmuPriviege() type = " + type + "isUse=" + isUse);
        Observable.create(subscriber -> {
            SetBulletScreenReq setTokenReq = new SetBulletScreenReq.Builder()
                    .setType(type)
                    .setIsEnable(isUse ? 1 : 0)
                    .setUuid(MyUserInfoManager.getInstance().getUid())
                    .build();
            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.user.setBulletScreen");
            packetData.setData(setTokenReq.toByteArray());
            // subscribeOn takes effect wherever it sits in the chain, so this body runs on
            // Schedulers.io() even though observeOn is listed first.
            PacketData data = PacketSender.getInstance().sendSync(packetData);
            // An IOException while parsing is only printed; the observer then gets neither onNext
            // nor onError, and the listener hears nothing.
            try {
                SetBulletScreenRsp rsp = SetBulletScreenRsp.parseFrom(data.getData());
                subscriber.onNext(rsp);
            } catch (IOException e) {
                e.printStackTrace();
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DanmuPrivilegeObserver(UserPrivilegePresenter.this));
    }

    /**
     * Sends position 2 with the isEnableNickMedal flag; priviegeId becomes medalPicId, and time is
     * passed as expireTs.
     */
    public void setMedalPrivilege(final String priviegeId, final boolean isUse, final int type, final long time) {
        Logger.logVerboseTagged(tag, "setUserMedalPriviege() id = " + priviegeId + "isUse=" + isUse + "type =" + type + "time =" + time);
        Observable.create(subscriber -> {
            UpdateUserMedalReq setTokenReq = new UpdateUserMedalReq.Builder()
                    .setUid(MyUserInfoManager.getInstance().getUid())
                    .setPosition(2)
                    .setType(type)
                    .setIsEnableNickMedal(isUse ? 1 : 0)
                    .setMedalPicId(priviegeId)
                    .setExpireTs(time)
                    .build();
            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.medal.setMedal");
            packetData.setData(setTokenReq.toByteArray());

            PacketData data = PacketSender.getInstance().sendSync(packetData);
            try {
                UpdateUserMedalRsp rsp = UpdateUserMedalRsp.parseFrom(data.getData());
                subscriber.onNext(rsp);
            } catch (IOException e) {
                e.printStackTrace();
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MedalPrivilegeObserver(UserPrivilegePresenter.this));
    }

    /**
     * Uses the same command and request type as setMedalPrivilege, but with position 4 and the
     * avatar-medal flag in place of the nickname flag; the reply is still reported with type 2.
     */
    public void setAvatarPrivilege(final String priviegeId, final boolean isUse, final int type, final long time) {
        Logger.logVerboseTagged(tag, "setUserAvatarPriviege() id = " + priviegeId + "isEnable=" + isUse + "type =" + type + "time =" + time);
        Observable.create(subscriber -> {
            UpdateUserMedalReq setTokenReq = new UpdateUserMedalReq.Builder()
                    .setUid(MyUserInfoManager.getInstance().getUid())
                    .setPosition(4)
                    .setMedalPicId(priviegeId)
                    .setType(type)
                    .setExpireTs(time)
                    .setIsEnbaleAvatarMedal(isUse ? 1 : 0)
                    .build();
            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.medal.setMedal");
            packetData.setData(setTokenReq.toByteArray());
            PacketData data = PacketSender.getInstance().sendSync(packetData);
            try {
                UpdateUserMedalRsp rsp1 = UpdateUserMedalRsp.parseFrom(data.getData());
                subscriber.onNext(rsp1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new AvatarPrivilegeObserver(UserPrivilegePresenter.this));
    }

    /**
     * Sends only the effect id and the current uid; the reply's retCode reaches the listener as
     * type 1.
     */
    public void setEffectPrivilege(final int id) {
        Logger.logVerboseTagged(tag, "setEffectPriviege() id = " + id);
        Observable.create(subscriber -> {
            try {
                SetEffectInfoReq setTokenReq = new SetEffectInfoReq.Builder()
                        .setEffectId(id)
                        .setUuid(MyUserInfoManager.getInstance().getUid())
                        .build();
                PacketData packetData = new PacketData();
                packetData.setCommand("zhibo.user.setUseEffect");
                packetData.setData(setTokenReq.toByteArray());

                PacketData data = PacketSender.getInstance().sendSync(packetData);
                SetEffectInfoRsp rsp = SetEffectInfoRsp.parseFrom(data.getData());

                subscriber.onNext(rsp);
            } catch (IOException e) {
                e.printStackTrace();
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new EffectPrivilegeObserver(UserPrivilegePresenter.this));

    }

    /**
     * Unlike the setters, the uuid comes from the caller, so any user's privileges can be queried,
     * and the result goes to the per-call callback instead of the shared listener.
     */
    public void getPrivilege(final long uuid, final PrivilegeCallback callback) {
        Logger.logVerboseTagged(tag, "getPrivilege()");
        Observable.create(subscriber -> {
            try {
                GetPrivilegeReq getPrivilegeReq = new GetPrivilegeReq.Builder()
                        .setUuid(uuid)
                        .build();
                PacketData packetData = new PacketData();
                packetData.setCommand("zhibo.user.privilege");
                packetData.setData(getPrivilegeReq.toByteArray());
                PacketData data = PacketSender.getInstance().sendSync(packetData);
                // As in the setters, an IOException while parsing is printed and nothing is
                // emitted, so the callback hears neither success nor error.
                GetPrivilegeRsp rsp = GetPrivilegeRsp.parseFrom(data.getData());
                subscriber.onNext(rsp);
            } catch (IOException e) {
                e.printStackTrace();
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PrivilegeObserver(UserPrivilegePresenter.this, callback));
    }

    public interface PrivilegeCallback {
        void onSuccess(GetPrivilegeRsp rsp);

        void onError(Throwable e);
    }

    /**
     * Must be called before any setter reply arrives, because the observers dereference the
     * listener directly.
     */
    public void setListener(PrivilegeResultListener listener) {
        this.listener = listener;
    }

    /**
     * type identifies which setter replied (4, 2 or 1), and code is that reply's retCode.
     */
    public interface PrivilegeResultListener {
        void onResult(int type, int code);
    }
}
