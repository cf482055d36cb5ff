/*
 * Result holder for a subject load: its item list and subject id.
 */
package com.evteria.live.game.loader;

import com.evteria.live.tpl.model.TplItem;

import java.util.ArrayList;

public class SubjectData implements GameData {
    public ArrayList<TplItem> items;
    public String subjectId;
}
