package com.evteria.live.income;

import com.evteria.live.proto.Pay.GemExchange;

/**
 * One entry of the exchange list: paying {@link #getTicketCount()} tickets (its price) buys
 * {@link #getGemCount()} diamonds plus {@link #getGiveGemCount()} given ones; the diamonds split
 * into gold and silver (virtual) diamonds.
 */
public class ExchangeItem {
    private int exchangeId;
    private int gemCount;
    private int ticketCount;
    private int giveGemCount;
    private int goldDiamondCount;
    private int silverDiamondCount;

    public ExchangeItem(GemExchange gemExchange) {
        exchangeId = valueOf(gemExchange.getExchangeId());
        gemCount = valueOf(gemExchange.getGemCnt());
        ticketCount = valueOf(gemExchange.getTicketCnt());
        giveGemCount = valueOf(gemExchange.getGiveGemCnt());
        goldDiamondCount = valueOf(gemExchange.getGoldGemCnt());
        silverDiamondCount = valueOf(gemExchange.getVirtualGemCnt());
    }

    /**
     * A mibi exchange: mibi take the place of the diamonds, all of them plain (gold) ones.
     */
    public ExchangeItem(com.evteria.live.proto.MibiTicket.MibiExchange mibiExchange) {
        exchangeId = valueOf(mibiExchange.getExchangeId());
        gemCount = valueOf(mibiExchange.getMibiCnt());
        ticketCount = valueOf(mibiExchange.getTicketCnt());
        giveGemCount = valueOf(mibiExchange.getGiveMibiCnt());
        goldDiamondCount = gemCount;
        silverDiamondCount = 0;
    }

    private static int valueOf(Integer value) {
        return value != null ? value : 0;
    }

    public int getExchangeId() {
        return exchangeId;
    }

    public int getGemCount() {
        return gemCount;
    }

    /**
     * Diamonds the exchange buys (the gem count).
     */
    public int getDiamondCount() {
        return gemCount;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    /**
     * Price of the exchange, in tickets.
     */
    public int getPrice() {
        return ticketCount;
    }

    public int getGiveGemCount() {
        return giveGemCount;
    }

    public int getGoldDiamondCount() {
        return goldDiamondCount;
    }

    public int getSilverDiamondCount() {
        return silverDiamondCount;
    }
}
