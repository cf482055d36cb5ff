/*
 * Part of the server stand-in (see LiveServer): countries and regions (sites). The country list is
 * every ISO country, named in the language the request asks for (1 simplified Chinese, 2
 * traditional Chinese, 3 English); the hot ones are the countries of the World's users, the most
 * users first. A located position is resolved to its country code from the country it names.
 */
package com.mi.milink.sdk.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SiteService {
    static final int OK = 0;
    static final int ERR_BAD_LANG = 6021;
    static final int ERR_UNKNOWN_COUNTRY = 6022;

    private SiteService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.user.getcountrylist", SiteService::countryList);
        s.on("zhibo.user.getcountrycode", SiteService::countryCode);
    }

    /** The language of a request's lang type, or null for one the app does not send. */
    private static Locale lang(int type) {
        switch (type) {
            case 1:
                return Locale.SIMPLIFIED_CHINESE;
            case 2:
                return Locale.TRADITIONAL_CHINESE;
            case 3:
                return Locale.ENGLISH;
            default:
                return null;
        }
    }

    /** A country's name in a language. */
    static String countryName(String code, Locale lang) {
        return new Locale("", code).getDisplayCountry(lang);
    }

    static byte[] countryList(Call c) throws Exception {
        Proto.Obj r = c.req("User.GetCountryListReq");
        Locale lang = lang(r.i("lang_type"));
        Proto.B rsp = Proto.build("User.GetCountryListRsp");
        if (lang == null) {
            return rsp.set("retCode", ERR_BAD_LANG).opt("err_msg", "unknown language").bytes();
        }
        Map<String, Integer> users = new LinkedHashMap<>();
        for (World.User u : c.world.users.values()) {
            if (!u.country.isEmpty()) {
                users.merge(u.country, 1, Integer::sum);
            }
        }
        List<String> hot = new ArrayList<>(users.keySet());
        hot.sort((a, b) -> users.get(b) - users.get(a));
        for (String code : hot) {
            rsp.add("hotcountryinfo", rsp.newOf("hotcountryinfo").set("country", countryName(code, lang)).set("country_code", code));
        }
        for (String code : Locale.getISOCountries()) {
            rsp.add("countryinfo", rsp.newOf("countryinfo").set("country", countryName(code, lang)).set("country_code", code));
        }
        return rsp.set("retCode", OK).bytes();
    }

    /** The code of the country a located position names (by its code or by its name in any language). */
    static byte[] countryCode(Call c) throws Exception {
        Proto.Obj r = c.req("User.GetCountryCodeReq");
        Proto.B rsp = Proto.build("User.GetCountryCodeRsp");
        for (String named : new String[]{r.s("gps_country"), r.s("gps_country_code")}) {
            for (String code : Locale.getISOCountries()) {
                if (code.equalsIgnoreCase(named)) {
                    return rsp.set("retCode", OK).set("country_code", code).bytes();
                }
                for (int type = 1; type <= 3; type++) {
                    if (countryName(code, lang(type)).equalsIgnoreCase(named)) {
                        return rsp.set("retCode", OK).set("country_code", code).bytes();
                    }
                }
            }
        }
        return rsp.set("retCode", ERR_UNKNOWN_COUNTRY).opt("err_msg", "unknown country").bytes();
    }
}
