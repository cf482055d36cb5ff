/*
 * Mutable holder for one row of the H5_GAME_SIMP table, filled and read column by column by
 * H5GameSimpDao; any field may be null, and a null gameId lets SQLite assign the key on insert.
 */
package com.xiaomi.channel.dao;

/**
 * Short form of an H5 game: id, name, icon and the page url.
 */
public class H5GameSimp {

    private Long gameId;
    private String name;
    private String icon;
    private String url;
    private String extra;

    public H5GameSimp() {
    }

    /**
     * Sets only the key; name, icon, url and extra stay null.
     */
    public H5GameSimp(Long gameId) {
        this.gameId = gameId;
    }

    /**
     * Argument order matches the column order GAME_ID, NAME, ICON, URL, EXTRA that
     * H5GameSimpDao.readEntity reads from a cursor.
     */
    public H5GameSimp(Long gameId, String name, String icon, String url, String extra) {
        this.gameId = gameId;
        this.name = name;
        this.icon = icon;
        this.url = url;
        this.extra = extra;
    }

    public Long getGameId() {
        return gameId;
    }

    public void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

}
