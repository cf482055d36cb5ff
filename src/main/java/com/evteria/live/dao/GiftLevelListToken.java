/*
 * Carries the generic type List<Gift.GiftLevelItem> so Gson can rebuild level lists.
 */
package com.evteria.live.dao;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class GiftLevelListToken extends TypeToken<List<Gift.GiftLevelItem>> {
}
