/*
 * Sends PK signalling requests and builds two result visuals. Each network method builds a
 * protobuf request and wraps its bytes in a PacketData tagged with a command string. It then waits
 * on PacketSender.sendSync for the reply, with a 10 s timeout on every call except the contributor
 * list. It parses the reply and reduces it to a code, a boolean or the response object, logging
 * parse failures rather than throwing. Parsed replies to invite, cancel, begin, end, accept and
 * decline are also written into statistics trace 20006. showRunawayResult and getRankIconRes serve
 * the result overlay and rank badges.
 */
package com.evteria.live.animation;

import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.fragment.LinkPKSettingFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.LivePk.GetPkContributorListReq;
import com.evteria.live.proto.LivePk.GetPkContributorListRsp;
import com.evteria.live.proto.LivePk.GetPkMatchListReq;
import com.evteria.live.proto.LivePk.GetPkMatchListRsp;
import com.evteria.live.proto.LivePk.PKAcceptReq;
import com.evteria.live.proto.LivePk.PKAcceptRsp;
import com.evteria.live.proto.LivePk.PKBeginReq;
import com.evteria.live.proto.LivePk.PKBeginRsp;
import com.evteria.live.proto.LivePk.PKCancelInviteReq;
import com.evteria.live.proto.LivePk.PKCancelInviteRsp;
import com.evteria.live.proto.LivePk.PKDeclineReq;
import com.evteria.live.proto.LivePk.PKDeclineRsp;
import com.evteria.live.proto.LivePk.PKEndReq;
import com.evteria.live.proto.LivePk.PKEndRsp;
import com.evteria.live.proto.LivePk.PKInviteReq;
import com.evteria.live.proto.LivePk.PKInviteRsp;
import com.evteria.live.proto.LivePk.PKSetting;
import com.evteria.live.proto.LivePk.PKSettingReq;
import com.evteria.live.proto.LivePk.PKSettingRsp;
import com.evteria.live.proto.LivePk.PkConfig;
import com.evteria.live.proto.LivePk.PkConfigReq;
import com.evteria.live.proto.LivePk.PkConfigRsp;
import com.evteria.live.statistics.StatisticJson;
import com.evteria.live.statistics.TraceStatisticManager;

import java.io.IOException;

public class PkUtils {

    /**
     * Returns the server retCode, where 0 means accepted, or -1 when no reply arrives or the
     * payload fails to parse. The PK mode comes from the static LinkPKSettingFragment.sPkMode at
     * call time rather than from a parameter.
     */
    public static int invitePk(long meId, long otherUser, String gameId, int type, PKSetting setting, long adminUuid) {
        PKInviteReq request = new PKInviteReq.Builder()
                .setUuid(meId)
                .setPkUuid(otherUser)
                .setLiveid(gameId)
                .setType(type)
                .setSetting(setting)
                .setAdminUuid(adminUuid)
                .setPkType(LinkPKSettingFragment.sPkMode)
                .build();

        // The command string names the operation and the body is the serialized request; every
        // network method here follows this shape.
        PacketData data = new PacketData();
        data.setCommand("zhibo.live.pkinvite");
        data.setData(request.toByteArray());
        // A null reply is treated as failure and the method falls through to -1.
        PacketData response = PacketSender.getInstance().sendSync(data, 10000);

        Logger.logInfo("PkUtils PKInvite:" + response);

        if (response != null) {
            try {
                // Parsing sits inside the try, so a malformed payload ends as -1 rather than as an
                // exception.
                PKInviteRsp pkInviteRsp = PKInviteRsp.parseFrom(response.getData());
                Logger.logVerboseTagged("PKLog", " PKInvite result:" + pkInviteRsp.getRetCode());

                //recordInvite
                TraceStatisticManager.INSTANCE.endRecord(20006);
                // After the endRecord call above closes the timing for trace 20006, this attaches
                // the sequence id, both user ids, the admin id and a result JSON of retCode, mns
                // code and current time.
                TraceStatisticManager.INSTANCE.recordInfo(20006, "pk_seq_id", pkInviteRsp.getPkSeq().toString());
                // The callout user is read from AccountManager2 rather than from the meId
                // parameter.
                TraceStatisticManager.INSTANCE.recordInfo(20006, "pk_callout_user", String.valueOf(AccountManager2.getInstance().getUserId()));
                TraceStatisticManager.INSTANCE.recordInfo(20006, "pk_callin_user", String.valueOf(otherUser));
                TraceStatisticManager.INSTANCE.recordInfo(20006, "pk_admin_id", String.valueOf(adminUuid));
                TraceStatisticManager.INSTANCE.recordInfo(20006, "pk_invite_rsp",
                        StatisticJson.buildResultJson(pkInviteRsp.getRetCode(), response.getMnsCode(), System.currentTimeMillis()));

                // Each branch returns the retCode unchanged, so 5053 yields 5053; only a missing
                // or unparsable reply maps to -1.
                if (pkInviteRsp.getRetCode() == 0) {
                    return 0;
                } else if (pkInviteRsp.getRetCode() == 5053) {
                    return 5053;
                } else {
                    return pkInviteRsp.getRetCode();
                }

            } catch (IOException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        return -1;
    }

    /**
     * True only when a reply arrives, parses and carries retCode 0. A timeout, a parse failure or
     * any nonzero code gives false.
     */
    public static boolean cancelPkInvite(long myUserId, long otherUser, String gameId, int type, long adminUuid) {
        PKCancelInviteReq request = new PKCancelInviteReq.Builder()
                .setUuid(myUserId)
                .setPkUuid(otherUser)
                .setLiveid(gameId)
                .setType(type)
                .setAdminUuid(adminUuid)
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.live.pkcancelinvite");
        data.setData(request.toByteArray());
        PacketData response = PacketSender.getInstance().sendSync(data, 10000);

        Logger.logInfo("PkUtils PKCancelInvite:" + response);

        if (response != null) {
            try {
                PKCancelInviteRsp pkInviteRsp = PKCancelInviteRsp.parseFrom(response.getData());
                Logger.logVerboseTagged("PKLog", " PKCancelInvite result:" + pkInviteRsp.getRetCode());

                // Adds the cancel result to trace 20006 without calling endRecord, unlike
                // invitePk.
                TraceStatisticManager.INSTANCE.recordInfo(20006,
                        "pk_cancel_rsp",
                        StatisticJson.buildResultJson(pkInviteRsp.getRetCode(),
                                response.getMnsCode(), System.currentTimeMillis()));

                return pkInviteRsp.getRetCode() == 0;
            } catch (IOException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        return false;
    }

    /**
     * Returns the parsed response only on retCode 0. Null stands for no reply, a parse failure or
     * any nonzero code, so callers cannot tell these apart.
     */
    public static PKSettingRsp getPkSetting(long userId, String gameId) {
        PKSettingReq request = new PKSettingReq.Builder()
                .setUuid(userId)
                .setLiveid(gameId)
                .setPkType(LinkPKSettingFragment.sPkMode)
                .build();
        Logger.logVerboseTagged("PkUtils","pksetting req " + request.toString());
        PacketData data = new PacketData();
        data.setCommand("zhibo.live.pksetting");
        data.setData(request.toByteArray());
        PacketData response = PacketSender.getInstance().sendSync(data, 10000);
        Logger.logInfo("PkUtils PKSetting:" + response);

        if (response != null) {
            try {
                PKSettingRsp pkSettingRsp = PKSettingRsp.parseFrom(response.getData());
                if (pkSettingRsp == null) {
                    Logger.logVerboseTagged("PkUtils","pksetting rsp is null");
                    return null;
                }
                Logger.logVerboseTagged("PKLog", " PKSetting rsp:" + pkSettingRsp.toString());
                if (pkSettingRsp.getRetCode() == 0) {
                    return pkSettingRsp;
                } else {
                    return null;
                }
            } catch (IOException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        return null;
    }

    /**
     * Note the argument order: the other room id comes before type here but after it in endPk, and
     * type is sent in the pkType field rather than in type.
     */
    public static boolean beginPk(long userId, String gameId, long otherUser, String otherGameId, int type) {

        PKBeginReq request = new PKBeginReq.Builder()
                .setUuid(userId)
                .setLiveid(gameId)
                .setPkLiveid(otherGameId)
                .setPkUuid(otherUser)
                .setPkType(type)
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.live.pkbegin");
        data.setData(request.toByteArray());
        PacketData response = PacketSender.getInstance().sendSync(data, 10000);

        Logger.logInfo("PkUtils PKBegin:" + response);

        if (response != null) {
            try {
                PKBeginRsp pkBeginRsp = PKBeginRsp.parseFrom(response.getData());
                Logger.logVerboseTagged("PKLog", " PKBegin result:" + pkBeginRsp.getRetCode());
                // The result is recorded before the retCode is checked, so failed begins reach the
                // trace as well.
                TraceStatisticManager.INSTANCE.recordInfo(20006, "pk_start_rsp",
                        StatisticJson.buildResultJson(pkBeginRsp.getRetCode(), response.getMnsCode(), System.currentTimeMillis()));
                return pkBeginRsp.getRetCode() == 0;
            } catch (IOException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        return false;
    }

    /**
     * Returns the response on retCode 0 and null otherwise. The request carries both user ids,
     * gameId and type.
     */
    public static PKEndRsp endPk(long userId, String gameId, long otherUser, int type, String otherGameId) {
        PKEndReq request = new PKEndReq.Builder()
                .setUuid(userId)
                .setLiveid(gameId)
                .setPkUuid(otherUser)
                .setType(type)
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.live.pkend");
        data.setData(request.toByteArray());
        PacketData response = PacketSender.getInstance().sendSync(data, 10000);

        Logger.logInfo("PkUtils PKEnd:" + response);
        Logger.logVerbose("PkUtils PKEnd:" + userId + " , " + type + " , " + otherGameId);
        if (response != null) {
            try {
                PKEndRsp pkEndRsp = PKEndRsp.parseFrom(response.getData());
                Logger.logVerboseTagged("PKLog", " PKEnd result:" + pkEndRsp.getRetCode());

                TraceStatisticManager.INSTANCE.recordInfo(20006, "pk_end_rsp",
                        StatisticJson.buildResultJson(pkEndRsp.getRetCode(), response.getMnsCode(), System.currentTimeMillis()));
                if (pkEndRsp.getRetCode() == 0) {
                    return pkEndRsp;
                } else {
                    return null;
                }
            } catch (IOException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        return null;
    }

    /**
     * gameId goes into the pkLiveid field here, whereas invite and cancel put it into liveid. The
     * result is true only for a parsed reply with retCode 0.
     */
    public static boolean acceptPk(long userId, String gameId, long otherUser, int type, long adminUuid) {
        PKAcceptReq request = new PKAcceptReq.Builder()
                .setUuid(userId)
                .setPkLiveid(gameId)
                .setPkUuid(otherUser)
                .setType(type)
                .setAdminUuid(adminUuid)
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.live.pkaccept");
        data.setData(request.toByteArray());
        PacketData response = PacketSender.getInstance().sendSync(data, 10000);

        Logger.logInfo("PkUtils PKAccept:" + response);

        if (response != null) {
            try {
                PKAcceptRsp pkAcceptRsp = PKAcceptRsp.parseFrom(response.getData());
                Logger.logVerboseTagged("PKLog", " PKAccept result:" + pkAcceptRsp.getRetCode());

                TraceStatisticManager.INSTANCE.recordInfo(20006, "pk_accept_rsp",
                        StatisticJson.buildResultJson(pkAcceptRsp.getRetCode(), response.getMnsCode(), System.currentTimeMillis()));

                return pkAcceptRsp.getRetCode() == 0;
            } catch (IOException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        return false;
    }

    /**
     * Builds the same fields as acceptPk under a different command; false covers a timeout, a
     * parse failure and any nonzero retCode.
     */
    public static boolean declinePk(long userId, String gameId, long otherUser, int type, long adminUuid) {
        PKDeclineReq request = new PKDeclineReq.Builder()
                .setUuid(userId)
                .setPkLiveid(gameId)
                .setPkUuid(otherUser)
                .setType(type)
                .setAdminUuid(adminUuid)
                .build();

        PacketData data = new PacketData();
        data.setCommand("zhibo.live.pkdecline");
        data.setData(request.toByteArray());
        PacketData response = PacketSender.getInstance().sendSync(data, 10000);

        Logger.logInfo("PkUtils PKReject:" + response);

        if (response != null) {
            try {
                PKDeclineRsp pkRejectRsp = PKDeclineRsp.parseFrom(response.getData());
                Logger.logVerboseTagged("PKLog", " PKReject result:" + pkRejectRsp.getRetCode());

                TraceStatisticManager.INSTANCE.recordInfo(20006,
                        "pk_reject_rsp",
                        StatisticJson.buildResultJson(
                                pkRejectRsp.getRetCode(), response.getMnsCode(), System.currentTimeMillis()));

                return pkRejectRsp.getRetCode() == 0;
            } catch (IOException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        return false;
    }


    /**
     * pkSeq is set only when positive, so 0 or a negative value leaves the field out of the
     * request. This call uses the one-argument sendSync with no explicit timeout, and it returns
     * any parsed reply without checking retCode.
     */
    public static GetPkContributorListRsp getPkContributors(long ownerUuid, int limit, int cursor, long pkSeq) {
        GetPkContributorListReq.Builder builder=new GetPkContributorListReq.Builder();
        builder.setZuid(ownerUuid).setLimit(limit).setCursor(cursor);
        if(pkSeq>0){
            builder.setPkSeq(pkSeq);
        }
        GetPkContributorListReq req = builder.build();
        Logger.logWarnTagged("PkUtils", "getPkContributors req " + req.toString());
        PacketData data = new PacketData();
        data.setCommand("zhibo.live.pkcontributors");
        data.setData(req.toByteArray());

        PacketData packetData = PacketSender.getInstance().sendSync(data);
        if (packetData == null) {
            Logger.logVerboseTagged("PkUtils","getPkContributors rsp data is null");
            return null;
        }
        GetPkContributorListRsp rsp = null;
        try {
            rsp = GetPkContributorListRsp.parseFrom(packetData.getData());
            if (rsp == null) {
                Logger.logVerboseTagged("PkUtils","getPkContributors rsp is null");
                return null;
            }
            Logger.logVerboseTagged("PkUtils","getPkContributors rsp " + rsp.toString());
        } catch (IOException e) {
            // The stack trace is printed rather than passed to Logger, and the method goes on to
            // return rsp.
            e.printStackTrace();
        }
        // After a parse exception rsp is still null, since the assignment never completed, so the
        // caller gets null.
        return rsp;
    }

    /**
     * Returns any parsed reply whatever its retCode, so the caller must check it; null means no
     * reply or a parse failure.
     */
    public static GetPkMatchListRsp getPkMatchList(long zuid) {
        GetPkMatchListReq request = new GetPkMatchListReq.Builder()
                .setZuid(zuid)
                .build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.live.getpkmatchlist");
        packetData.setData(request.toByteArray());
        Logger.logVerboseTagged("PkUtils", "submit request:" + request.toString());
        PacketData response = PacketSender.getInstance().sendSync(packetData, 10000);

        Logger.logDebugTagged("PkUtils", " getPkMatchList:" + response);

        if (response != null) {
            try {
                GetPkMatchListRsp pkMatchListRsp = GetPkMatchListRsp.parseFrom(response.getData());
                Logger.logVerboseTagged("PkUtils", " GetPkMatchListRsp result:" + pkMatchListRsp.getRetCode());
                return pkMatchListRsp;
            } catch (IOException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        return null;
    }

    /**
     * Only action 1 attaches a config carrying the random switch. For any other action isOn is not
     * sent, and the request holds just the uuid from MyUserInfoManager and the action. Returns the
     * reply only on retCode 0, otherwise null.
     */
    public static PkConfigRsp setPkConfig(int actionType,boolean isOn) {
        PkConfigReq.Builder requestBuilder = new PkConfigReq.Builder()
                .setUuid(MyUserInfoManager.getInstance().getUuid());
        if (actionType == 1) {
            requestBuilder.setConfig(new PkConfig.Builder().setRandomSwitchOn(isOn).build());
        }
        requestBuilder.setAction(actionType);

        PkConfigReq request = requestBuilder.build();
        PacketData packetData = new PacketData();
        packetData.setCommand("zhibo.live.pkconfig");
        packetData.setData(request.toByteArray());
        Logger.logVerboseTagged("PkUtils", "submit chengPKConfig request:" + request.toString());
        PacketData response = PacketSender.getInstance().sendSync(packetData, 10000);

        Logger.logDebugTagged("PkUtils", " chengPKConfig:" + response);

        if (response != null) {
            try {
                PkConfigRsp rsp = PkConfigRsp.parseFrom(response.getData());
                Logger.logVerboseTagged("PkUtils", " chengPKConfig result:" + rsp.getRetCode());
                if (rsp.getRetCode() == 0) {
                    return rsp;
                } else {
                    return null;
                }
            } catch (IOException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        return null;
    }

    public static void showRunawayResult(final ViewGroup viewGroup, int type, final String whetherRunAway, final String bottomHint) {

        Logger.logVerboseTagged("PKLog", "pk result runaway type " + type);
        // If red_envelope_view is missing, findViewById gives null and indexOfChild returns -1. A
        // match that is not a direct child also gives -1. Either way the method returns without
        // showing anything.
        int index = viewGroup.indexOfChild(viewGroup.findViewById(R.id.red_envelope_view));
        if (index < 0) {
            return;
        }

        // Loaded with the application context; it scales the hint text in from zero.
        Animation show = AnimationUtils.loadAnimation(ServiceLocator.getApplication(), R.anim.scale_0_to_1);

        // Inflating with a null parent drops the layout root's XML layout params; addView below
        // supplies MATCH_PARENT in both directions instead.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.link_pk_run_away_dialog, null);
        final ImageView iv_pk = (ImageView) view.findViewById(R.id.link_pk_run_away_dialog_imgResult);
        ImageView iv_pk_bg = (ImageView) view.findViewById(R.id.link_pk_run_away_dialog_imgBg);
        TextView txtBottomHint = (TextView) view.findViewById(R.id.link_pk_run_away_dialog_txtHint);

        // Inserted at the index of red_envelope_view, so the overlay draws below that view and
        // above the children before it.
        viewGroup.addView(view, index, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Animation rotate = AnimationUtils.loadAnimation(ServiceLocator.getApplication(), R.anim.rotate);
        // Only the rotation carries ViewRemovalListener, which is handed the group and the overlay
        // view.
        rotate.setAnimationListener(new ViewRemovalListener(viewGroup, view));
        // Types 1 and 3 use the fail art, and types 2 and 4 use the victory art. Types 1 and 2
        // show fixed strings, while 3 and 4 fill pk_end_run with whetherRunAway then bottomHint as
        // its two format arguments.
        switch (type) {
            case 1:
                iv_pk_bg.setBackgroundResource(R.drawable.pk_shibaiguang);
                txtBottomHint.setText(ServiceLocator.getApplication().getString(R.string.pk_quite_lose));
                iv_pk.setImageResource(R.drawable.pk_fail);
                break;
            case 2:
                iv_pk_bg.setBackgroundResource(R.drawable.pk_shengliguang);
                txtBottomHint.setText(ServiceLocator.getApplication().getString(R.string.pk_quite_win));
                iv_pk.setImageResource(R.drawable.pk_victory);
                break;
            case 3:
                iv_pk_bg.setBackgroundResource(R.drawable.pk_shibaiguang);
                iv_pk.setImageResource(R.drawable.pk_fail);
                txtBottomHint.setText(String.format(ServiceLocator.getApplication().getString(R.string.pk_end_run), whetherRunAway, bottomHint));
                break;
            case 4:
                iv_pk_bg.setBackgroundResource(R.drawable.pk_shengliguang);
                iv_pk.setImageResource(R.drawable.pk_victory);
                txtBottomHint.setText(String.format(ServiceLocator.getApplication().getString(R.string.pk_end_run), whetherRunAway, bottomHint));
                break;
            // Any other type leaves the layout's own images and text. The AnimationDrawable cast
            // after the switch then relies on the layout's image for the result view.
            default:
                break;
        }

        ((AnimationDrawable) iv_pk.getDrawable()).start();
        // The frame animation, the background rotation and the hint scale-in all start together
        // once the overlay is attached.
        iv_pk_bg.startAnimation(rotate);
        txtBottomHint.startAnimation(show);
    }

    /**
     * Rank badge drawables in level order; the index is level minus one, e.g. level 4 maps to
     * index 3.
     */
    public static final int[] rankIcons = {
            R.drawable.live_pk_options_paiweisaipk_duan_qingtongone,
            R.drawable.live_pk_options_paiweisaipk_duan_qingtongtwo,
            R.drawable.live_pk_options_paiweisaipk_duan_qingtongthree,
            R.drawable.live_pk_options_paiweisaipk_duan_baiyinone,
            R.drawable.live_pk_options_paiweisaipk_duan_baiyintwo,
            R.drawable.live_pk_options_paiweisaipk_duan_baiyinthree,
            R.drawable.live_pk_options_paiweisaipk_duan_huangjinone,
            R.drawable.live_pk_options_paiweisaipk_duan_huangjintwo,
            R.drawable.live_pk_options_paiweisaipk_duan_huangjinthree,
            R.drawable.live_pk_options_paiweisaipk_duan_bojin
    };

    /**
     * Levels 1 to 10 map to rankIcons[level - 1]. Any other value, including 0 and negatives,
     * returns 0, which no resource uses as an id, so callers should check it before setting an
     * image.
     */
    public static int getRankIconRes(int rankLevel) {
        if (rankLevel >= 1 && rankLevel <= rankIcons.length) {
            return rankIcons[rankLevel - 1];
        }
        return 0;
    }

}
