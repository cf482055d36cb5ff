package com.mi.live.data.api.request;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.squareup.wire.Message;

import java.io.IOException;

/**
 * One request to the server: a subclass sets the Wire request message and parses the reply bytes;
 * sendSync sends the request under the command and waits for the reply. The parse step is one
 * operation that subclasses override under one of its names (parseFromBytes, parseMessage,
 * parseResponse, decodeResponse); each name falls through to the next, so whichever one a subclass
 * overrides is the one used. Likewise execute, send, syncRequest and syncRsp are sendSync.
 */
public abstract class BaseRequest<Req extends Message<Req, ReqBuilder>, ReqBuilder extends Message.Builder<Req, ReqBuilder>,
        Rsp extends Message<Rsp, RspBuilder>, RspBuilder extends Message.Builder<Rsp, RspBuilder>> {
    /** Timeout of a send in ms. */
    public static final int TIMEOUT = 10000;

    protected final String command;
    protected final String action;
    protected Req request;
    protected Rsp response;

    protected BaseRequest(String command, String action) {
        this.command = command;
        this.action = action;
    }

    /**
     * Sends the request and waits for the reply; the parsed reply, or null when there was no
     * request, no reply or a reply that does not parse.
     */
    @SuppressWarnings("unchecked")
    public Rsp sendSync() {
        response = null;
        if (request == null) {
            Logger.logWarnTagged(action, command + ": no request");
            return null;
        }
        PacketData packetData = new PacketData();
        packetData.setCommand(command);
        packetData.setData(request.encode());
        Logger.logVerboseTagged(action, command + " request: " + request);
        PacketData rspData = PacketSender.getInstance().sendSync(packetData, TIMEOUT);
        if (rspData == null || rspData.getData() == null) {
            Logger.logWarnTagged(action, command + ": no reply");
        } else {
            try {
                response = (Rsp) parseFromBytes(rspData.getData());
                Logger.logVerboseTagged(action, command + " response: " + response);
            } catch (IOException | ClassCastException e) {
                Logger.logErrorTagged(action, command + " parse failed: " + e);
            }
        }
        onFinish();
        return response;
    }

    public Rsp execute() {
        return sendSync();
    }

    public Rsp send() {
        return sendSync();
    }

    public Rsp syncRequest() {
        return sendSync();
    }

    public Rsp syncRsp() {
        return sendSync();
    }

    protected Message parseFromBytes(byte[] bytes) throws IOException {
        return parseMessage(bytes);
    }

    protected Message parseMessage(byte[] bytes) throws IOException {
        return parseResponse(bytes);
    }

    protected Message parseResponse(byte[] bytes) throws IOException {
        return decodeResponse(bytes);
    }

    protected Message decodeResponse(byte[] bytes) throws IOException {
        throw new IOException(getClass().getName() + " parses no reply");
    }

    /**
     * Called after each send, with response set (or null); does doFinish unless overridden.
     */
    public void onFinish() {
        doFinish();
    }

    protected void doFinish() {
        Logger.logVerboseTagged(action, command + " finished, reply: " + (response != null));
    }

    public Req getRequest() {
        return request;
    }

    public Rsp getResponse() {
        return response;
    }

    public String getCommand() {
        return command;
    }
}
