/*
 * Holds a long amount and an int score as public fields, which are also reachable through plain
 * getters and setters.
 */
package com.mi.live.data.repository.model;

public class UserValueModel {
    public long amount;
    public int score;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
