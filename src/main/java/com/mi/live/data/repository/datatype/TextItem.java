/*
 * Holds three optional text strings and a count as a plain mutable value object with no logic.
 * Every field starts as null or 0 until its setter is called.
 */
package com.mi.live.data.repository.datatype;

public class TextItem {
    private String primaryText;
    private String secondaryText;
    private String tertiaryText;
    private int count;

    public String getPrimaryText() {
        return primaryText;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTertiaryText() {
        return tertiaryText;
    }

    public void setTertiaryText(String tertiaryText) {
        this.tertiaryText = tertiaryText;
    }
}
