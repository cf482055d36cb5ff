/*
 * Pairs a name with a value; only the value can be read back.
 */
package com.evteria.live.rank;

public class RankTag {
    private String name;
    private String value;

    public RankTag(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
