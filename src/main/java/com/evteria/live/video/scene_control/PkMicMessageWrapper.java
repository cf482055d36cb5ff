/*
 * Decodes the protobuf body of a PK mic push into the message class that its type selects and
 * pairs the result with that type. Callers can then switch on getType and cast getMessage.
 */
package com.evteria.live.video.scene_control;

import com.mi.live.data.push.model.BarrageMsg;
import com.squareup.wire.Message;
import com.evteria.live.proto.LivePk.PKAdminEndMicMsg;
import com.evteria.live.proto.LivePk.PKMicAcceptMsg;
import com.evteria.live.proto.LivePk.PKMicBusy;
import com.evteria.live.proto.LivePk.PKMicCancelInviteMsg;
import com.evteria.live.proto.LivePk.PKMicDeclineMsg;
import com.evteria.live.proto.LivePk.PKMicInviteMsg;

import java.io.IOException;

public class PkMicMessageWrapper {
    /**
     * Raw type code from the push, kept even when no body was decoded.
     */
    int type;
    /**
     * The decoded Wire message, or null when the type is unknown or decoding failed.
     */
    Object message;

    public PkMicMessageWrapper( int type,Object message) {
        this.type = type;
        this.message = message;
    }

    public Object getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public static PkMicMessageWrapper parse(BarrageMsg.PkMicExt pkMicMessage) {
        // Stays null for any type outside 5 to 10 and for any body that throws while parsing.
        Message message = null;
        switch (pkMicMessage.type) {
            case 5://邀请连麦
                // Each case copies the body to a byte array and parses it; an IOException is only
                // printed, and the wrapper is still built, with a null message.
                try {
                    message = PKMicInviteMsg.parseFrom(pkMicMessage.body.toByteArray());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 6://接受连麦
                try {
                    message = PKMicAcceptMsg.parseFrom(pkMicMessage.body.toByteArray());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 7://拒绝连麦

                try {
                    message = PKMicDeclineMsg.parseFrom(pkMicMessage.body.toByteArray());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 8://取消邀请
                try {
                    message = PKMicCancelInviteMsg.parseFrom(pkMicMessage.body.toByteArray());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 9://对方忙
                try {
                    message = PKMicBusy.parseFrom(pkMicMessage.body.toByteArray());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Type 10 decodes an admin end-mic message; SinceControlPresenter sends it to its
            // default branch and ignores it.
            case 10:
                try {
                    message = PKAdminEndMicMsg.parseFrom(pkMicMessage.body.toByteArray());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;

        }
        // For example, a type-7 push with a valid body yields a type-7 wrapper holding a
        // PKMicDeclineMsg, and a type-3 push yields a type-3 wrapper with a null message.
        return new PkMicMessageWrapper(pkMicMessage.type, message);
    }
}
