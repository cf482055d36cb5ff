/*
 * Part of the server stand-in (see LiveServer): answers one command with the bytes of its reply.
 */
package com.mi.milink.sdk.server;

interface Handler {
    byte[] handle(Call call) throws Exception;
}
