/*
 * Part of the server stand-in (see LiveServer): paid (ticket) shows. A ticket show is a live room
 * of type 3 whose ticket is a gift (the app's ticket gift type 13); its room info carries the
 * ticket status (status(), read by LiveService's room info): the ticket's gift, whether the show
 * gives a free trial, whether the asking user bought a ticket. A ticket is bought as a gift is
 * (zhibo.gift.buy, GiftService), which costs diamonds, and diamonds are only bought through pay,
 * which answers unpaid; a ticket bought is kept (bought()). zhibo.live.begininit tells an anchor
 * whether ticket shows are open to them: to every signed-in account. Entering a ticket show gives
 * no stream to a viewer without its ticket; its room info gives the trial's.
 */
package com.mi.milink.sdk.server;

final class TicketService {
    static final int OK = 0;
    static final int ERR_LOGIN = 5006;
    /** The gift type of a show's ticket. */
    static final int TICKET_TYPE = 13;

    private TicketService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.live.begininit", TicketService::beginInit);
    }

    static byte[] beginInit(Call c) throws Exception {
        Proto.Obj q = c.req("Live2.BeginLiveInitReq");
        Proto.B rsp = Proto.build("Live2.BeginLiveInitRsp");
        if (!c.isAccount() || q.l("uuid") != c.uid()) {
            return rsp.set("retCode", ERR_LOGIN).bytes();
        }
        return rsp.set("retCode", OK).set("ticketLive", true).bytes();
    }

    /** Adds the ticket status of a ticket show to its room info (Live.RoomInfoRsp). */
    static void status(Call c, World.Room r, Proto.B rsp) {
        World.Ticket t = c.world.tickets.get(r.liveId);
        if (t == null || !rsp.hasField("ticketStatus")) {
            return;
        }
        rsp.set("ticketStatus", rsp.newOf("ticketStatus").set("ticketId", t.giftId)
                .set("isAlreadyBuyTicket", t.buyers.contains(c.uid())).set("isEnableTrailer", t.trailer)
                .opt("BuyTicketCnt", t.buyers.size()));
    }

    /**
     * Whether the asking user is given the stream of a room: any room but a ticket show, and a
     * ticket show to its anchor and to those who bought its ticket; with trial, also to the others
     * when the show gives a free trial (the app ends the trial after a minute and asks for a ticket).
     */
    static boolean mayWatch(Call c, World.Room r, boolean trial) {
        World.Ticket t = c.world.tickets.get(r.liveId);
        return t == null || c.uid() == r.anchorId || t.buyers.contains(c.uid()) || trial && t.trailer;
    }

    /** A gift bought in a room: when it is the room's ticket, the buyer has a ticket. */
    static void bought(World w, World.Room r, World.User buyer, World.Gift g) {
        World.Ticket t = r == null ? null : w.tickets.get(r.liveId);
        if (t != null && t.giftId == g.id) {
            t.buyers.add(buyer.id);
        }
    }
}
