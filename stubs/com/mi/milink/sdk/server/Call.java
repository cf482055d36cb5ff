/*
 * Part of the server stand-in (see LiveServer): one request being answered: who sent it, the
 * command, the request bytes and the world.
 */
package com.mi.milink.sdk.server;

import java.io.IOException;

final class Call {
    final LiveServer server;
    final World world;
    final ServerSession session;
    final String command;
    final byte[] data;

    Call(LiveServer server, World world, ServerSession session, String command, byte[] data) {
        this.server = server;
        this.world = world;
        this.session = session;
        this.command = command;
        this.data = data;
    }

    /** The id of the account (or anonymous id) the connection is logged in with. */
    long uid() {
        return session.uid;
    }

    /** True when the connection is logged in with an account, not anonymously. */
    boolean isAccount() {
        return session.uid != 0 && !session.anonymous;
    }

    World.User me() {
        return world.user(session.uid);
    }

    Proto.Obj req(String type) throws IOException {
        return Proto.parse(type, data);
    }
}
