/*
 * A mutable request body that is filled field by field through setters. It has no getters, no
 * validation and no constructor arguments, so any field that is not set stays null or 0. Being
 * Serializable, it can be passed whole through a Bundle or an Intent.
 */
package com.evteria.live.shortvideo;

import java.io.Serializable;

/**
 * Body of the short video upload request: the author, title, video and cover URLs, video size
 * and length, and where it was made.
 */
public class UploadVideoReqModel implements Serializable {
    private String userId;
    private String title;
    private String videoUrl;
    private String imageUrl;
    /**
     * The video size is kept as plain ints with no check, so an unset or negative size goes
     * through as given.
     */
    private int width;
    private int height;
    private long duration;
    /**
     * Coordinates are held as strings, not numbers, so their format is whatever the caller passes.
     */
    private String lat;
    private String lon;
    private String locationType;
    private String country;
    private String province;
    private String city;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
