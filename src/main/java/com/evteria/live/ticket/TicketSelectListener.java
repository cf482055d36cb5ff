/*
 * Receives the chosen ticket id, its diamond price and the free switch state.
 */
package com.evteria.live.ticket;

public interface TicketSelectListener {

    void onTicketSelected(int ticketId, int diamondNum, boolean free);

}
