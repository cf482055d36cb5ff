package com.evteria.live.redpacket.model;

/**
 * Mutable holder for one envelope request: id, title, wish text, amount, count and type, each with
 * a plain getter and setter. CreateRedEnvelopeCallback reads all six to build the request.
 */
public class RedEnvelopeParams {
    long envelopeId;
    String title;
    String wishText;
    int amount;
    int count;
    /**
     * Types 3, 5 and 6 make CreateRedEnvelopeCallback post the envelope after it is created.
     */
    int type;

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getEnvelopeId() {
        return this.envelopeId;
    }

    public void setEnvelopeId(long envelopeId) {
        this.envelopeId = envelopeId;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWishText() {
        return this.wishText;
    }

    public void setWishText(String wishText) {
        this.wishText = wishText;
    }

    public int getAmount() {
        return this.amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
