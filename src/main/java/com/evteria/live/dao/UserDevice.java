/*
 * Plain data holder for a user and device profile: personal, location, locale and device fields,
 * each with a getter and a setter. password is write-only here: it has a setter but no getter, is
 * not a constructor argument and does not appear in toString. toString prints only uuid.
 * getUuidAsLong turns the string uuid into a number, with 0 as the fallback.
 */
package com.evteria.live.dao;

public class UserDevice {

    private String uuid;
    private String nickname;
    private String avatar;
    private String phone;
    private String email;
    private String address;
    private Integer gender;
    private String city;
    private String province;
    private String country;
    private String language;
    private String timezone;
    private String model;
    private String osVersion;
    /**
     * appVersion and buildNumber are boxed Integers, separate from the String osVersion; none of
     * them is parsed or compared here.
     */
    private Integer appVersion;
    private Integer buildNumber;
    /**
     * Boxed Boolean, so an unset online reads null rather than false.
     */
    private Boolean online;
    private Boolean verified;
    private Integer level;
    /**
     * Stays null after either constructor until setPassword is called.
     */
    private String password;

    /**
     * Leaves every field null.
     */
    public UserDevice() {
    }

    /**
     * Takes nineteen arguments in field declaration order, ending at level; password is not among
     * them.
     */
    public UserDevice(String uuid, String nickname, String avatar, String phone, String email, String address, Integer gender, String city, String province, String country, String language, String timezone, String model, String osVersion, Integer appVersion, Integer buildNumber, Boolean online, Boolean verified, Integer level) {
        this.uuid = uuid;
        this.nickname = nickname;
        this.avatar = avatar;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.gender = gender;
        this.city = city;
        this.province = province;
        this.country = country;
        this.language = language;
        this.timezone = timezone;
        this.model = model;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.buildNumber = buildNumber;
        this.online = online;
        this.verified = verified;
        this.level = level;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public Integer getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
    }

    public Integer getBuildNumber() {
        return buildNumber;
    }

    public void setBuildNumber(Integer buildNumber) {
        this.buildNumber = buildNumber;
    }

    public Boolean getOnline() {
        return online;
    }

    public void setOnline(Boolean online) {
        this.online = online;
    }

    public Boolean getVerified() {
        return verified;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    @Override
    public String toString() {
        // Only uuid is included, so phone, email, address and password never reach log output
        // through this method. A uuid of "42" yields "[ uuid : 42]", and a null uuid yields "[
        // uuid : null]".
        String info = "";
        info += "uuid : " + uuid;

        return "[ " + info + "]";
    }

    /**
     * Parses uuid as a decimal long, so "12345" gives 12345. A null, non-numeric or out-of-range
     * uuid, such as "abc" or "9223372036854775808", makes Long.parseLong throw
     * NumberFormatException; the exception is printed and the method returns 0. A result of 0
     * therefore cannot tell a failed parse from a uuid of "0".
     */
    public long getUuidAsLong() {
        long uuidLong = 0;
        try {
            uuidLong = Long.parseLong(uuid);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return uuidLong;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
