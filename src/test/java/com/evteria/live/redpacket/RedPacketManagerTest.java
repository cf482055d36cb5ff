/*
 * Signs in a new account for each test and uses RedPacketManager with the live rooms that the
 * server's tag list returns. The grab test finds an envelope id by walking tags, lives and each
 * live's room widgets to the first super gift, and decodes that gift's extension as a WidgetGift.
 * It then grabs the envelope twice and tries an id that does not exist. The send test reads the
 * envelope settings for the first listed anchor and tries to create an envelope with the default
 * amounts.
 */
package com.evteria.live.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.api.LiveListApi;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.proto.LiveCommon.NewWidgetItem;
import com.evteria.live.proto.LiveCommon.SuperGiftInfo;
import com.evteria.live.proto.LiveCommon.WidgetGift;
import com.evteria.live.proto.LiveShow.LiveShow;
import com.evteria.live.proto.LiveShow.TagShow;
import com.evteria.live.proto.RedEnvelope.CreateRedEnvelopRsp;
import com.evteria.live.proto.RedEnvelope.GetRedEnvelopSettingRsp;
import com.evteria.live.proto.RedEnvelope.GrabEnvelopRsp;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account2.LoginRepository;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Red envelopes in a live room: grabbing one shown in the room, and sending one. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketManagerTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
        assertEquals(0, LoginRepository.passwordLogin(1, "code-" + System.nanoTime(), null, null, null, null)
                .blockingFirst().getCode());
    }

    /** The id of the first red envelope the room widgets of a listed live room show. */
    private static String envelopeInALiveRoom() throws Exception {
        // The loops walk tags, then lives, then widget items; the first SuperGiftInfo found ends
        // the search with a return, and null means no listed room showed one.
        for (TagShow tag : LiveListApi.getTagLiveList(0, 0).getTagsList()) {
            for (LiveShow live : tag.getLivesList()) {
                // blockingFirst waits for each room's widget response in turn, so rooms are
                // queried one after another.
                for (NewWidgetItem item : GiftManager.getRoomWidgets(live.getLiId(), live.getUser().getUId(), true, 0, false)
                        .blockingFirst().getNewWidgetInfo().getWidgetItemList()) {
                    for (SuperGiftInfo gift : item.getSuperGiftInfoList()) {
                        // The gift's extension bytes are parsed as a WidgetGift message; bytes
                        // that do not parse throw, and the exception propagates out of the test.
                        return WidgetGift.parseFrom(gift.getGiftExt().toByteArray()).getRedEnvelopId();
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void anEnvelopeInTheRoomGivesAShareOnceAndASecondGrabIsRefused() throws Exception {
        String id = envelopeInALiveRoom();
        assertNotNull(id);

        GrabEnvelopRsp first = RedPacketManager.grabEnvelope(id);
        assertEquals(0, (int) first.getRetCode());
        assertTrue(first.getGain() > 0);
        // The gain equals the new usable total, because the account held no diamonds before.
        assertEquals(first.getGain(), first.getUsableVirtualGemCnt()); // a new user had no diamonds before

        GrabEnvelopRsp again = RedPacketManager.grabEnvelope(id);
        assertEquals(11155, (int) again.getRetCode()); // the app's "already grabbed"
        // A refused second grab still reports the same gain as the first.
        assertEquals(first.getGain(), again.getGain());
        assertEquals(11151, (int) RedPacketManager.grabEnvelope(id + "-none").getRetCode()); // no such envelope
    }

    @Test
    public void sendingAnEnvelopeWithoutDiamondsIsRefused() {
        // Takes the first live of the first tag; an empty list throws here.
        LiveShow live = LiveListApi.getTagLiveList(0, 0).getTagsList().get(0).getLivesList().get(0);
        GetRedEnvelopSettingRsp setting = RedPacketManager.fetchEnvelopSetting(live.getUser().getUId());
        assertEquals(0, (int) setting.getRetCode());

        // Creation uses the setting's default gem and package counts for the anchor's current
        // live.
        CreateRedEnvelopRsp rsp = RedPacketManager.createEnvelope(live.getUser().getUId(), live.getLiId(), "hi",
                setting.getEnvelopDefaultGemCnt(), 1, setting.getEnvelopDefaultPackageCnt(), 0);

        assertEquals(11010, (int) rsp.getRetCode()); // not enough diamonds: recharge stays unpaid
        // A refused creation returns an empty envelope id.
        assertEquals("", rsp.getRedEnvelopId());
    }
}
