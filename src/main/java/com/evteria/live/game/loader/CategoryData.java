/*
 * Result holder for a category load: the first GameTabList received, or null.
 */
package com.evteria.live.game.loader;

import com.evteria.live.game.model.GameTabList;

public class CategoryData implements GameData {
    public GameTabList category;
}
