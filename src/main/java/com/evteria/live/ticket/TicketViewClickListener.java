/*
 * Receives OK and cancel taps from SelectTicketView; SelectTicketFragment implements it.
 */
package com.evteria.live.ticket;

public interface TicketViewClickListener {

    void onOkClick();

    void onCancelClick();
}
