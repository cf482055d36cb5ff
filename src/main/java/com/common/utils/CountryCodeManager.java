package com.common.utils;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import com.common.log.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Country calling codes and phone number checks for the area pickers and the phone sign-in forms
 * (held by {@link ServiceLocator#getJsonUtils()}). The table is read once from the asset
 * {@value #AREA_CODE_ASSET}: a JSON array of {"iso": "CN", "code": "86", "lengths": [11]}; the
 * country names come from the current locale.
 */
public class CountryCodeManager {
    private static final String TAG = "CountryCodeManager";
    static final String AREA_CODE_ASSET = "area_code.json";

    private List<AreaCodeInfo> areaCodes;

    CountryCodeManager() {}

    /**
     * One row of the area picker.
     */
    public static class AreaCodeInfo {
        /** ISO 3166 region, e.g. "CN". */
        public String countryIso;
        /** The calling code without "+", e.g. "86". */
        public String areaCode;
        public String countryName;
        /** The key the picker sorts and sections by (the country name). */
        public String sortKey;
        public char indexLetter;
        /** The phone number lengths allowed in this region. */
        public ArrayList<Integer> codeLengths = new ArrayList<>();
    }

    public synchronized List<AreaCodeInfo> getAreaCodeList() {
        if (areaCodes == null) {
            areaCodes = load();
        }
        return new ArrayList<>(areaCodes);
    }

    private List<AreaCodeInfo> load() {
        List<AreaCodeInfo> list = new ArrayList<>();
        try (InputStream in = ServiceLocator.getApplication().getAssets().open(AREA_CODE_ASSET)) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            JSONArray array = new JSONArray(sb.toString());
            Locale locale = Locale.getDefault();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                AreaCodeInfo info = new AreaCodeInfo();
                info.countryIso = o.optString("iso").toUpperCase(Locale.US);
                info.areaCode = o.optString("code");
                info.countryName = new Locale("", info.countryIso).getDisplayCountry(locale);
                info.sortKey = info.countryName;
                info.indexLetter = TextUtils.isEmpty(info.countryName) ? '#'
                        : Character.toUpperCase(info.countryName.charAt(0));
                JSONArray lengths = o.optJSONArray("lengths");
                if (lengths != null) {
                    for (int j = 0; j < lengths.length(); j++) {
                        info.codeLengths.add(lengths.getInt(j));
                    }
                }
                list.add(info);
            }
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "load area codes failed: " + e);
        }
        return list;
    }

    /**
     * Looks a row up by region ("CN") or by calling code ("86" or "+86"); null when none matches.
     */
    public AreaCodeInfo getAreaCodeInfo(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String code = key.startsWith("+") ? key.substring(1) : key;
        for (AreaCodeInfo info : getAreaCodeList()) {
            if (key.equalsIgnoreCase(info.countryIso) || code.equals(info.areaCode)) {
                return info;
            }
        }
        return null;
    }

    private static boolean isChina(String countryCode) {
        return "86".equals(countryCode) || "+86".equals(countryCode);
    }

    /**
     * Digits only; Chinese numbers are grouped 3-4-4 with spaces ("138 0000 0000").
     */
    public String formatPhoneNumber(String countryCode, String phone) {
        String digits = normalizePhoneNumber(phone);
        if (!isChina(countryCode)) {
            return digits;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    /**
     * The number in E.164 form ("+8613800000000"), or "" when it is no valid number.
     */
    public String formatPhone(Context context, String phone) {
        String iso = Locale.getDefault().getCountry();
        String e164 = PhoneNumberUtils.formatNumberToE164(phone, TextUtils.isEmpty(iso) ? "CN" : iso);
        return e164 == null ? "" : e164;
    }

    /**
     * Drops everything but the digits.
     */
    public String normalizePhoneNumber(String phone) {
        if (phone == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            char c = phone.charAt(i);
            if (c >= '0' && c <= '9') {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Hides the middle of the number: "138****0000".
     */
    public String maskPhoneNumber(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        int start = (phone.length() - 4) / 2;
        StringBuilder sb = new StringBuilder(phone);
        for (int i = start; i < start + 4; i++) {
            sb.setCharAt(i, '*');
        }
        return sb.toString();
    }

    /**
     * A number is valid when its digit count is one of the lengths allowed for the region; with no
     * lengths known (no region picked yet) any non-empty number passes, and Chinese numbers must
     * have 11 digits starting with 1.
     */
    public boolean isValidPhoneNumber(String countryCode, String phone, List<Integer> lengths) {
        String digits = normalizePhoneNumber(phone);
        if (digits.isEmpty()) {
            return false;
        }
        if (isChina(countryCode)) {
            return digits.length() == 11 && digits.charAt(0) == '1';
        }
        if (lengths == null || lengths.isEmpty()) {
            AreaCodeInfo info = getAreaCodeInfo(countryCode);
            lengths = info == null ? null : info.codeLengths;
        }
        return lengths == null || lengths.isEmpty() || lengths.contains(digits.length());
    }
}
