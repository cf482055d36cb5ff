/*
 * SectionIndexer for a user list with sections A to Z plus #. It maps list positions to sections
 * and back using the section character of each UserListData nickname. Both lookups are memoised in
 * maps that setData clears. Incoming positions are shifted down by headerCount and returned
 * positions are shifted up by it. getSections must run before getSectionForPosition is asked for a
 * position past the end, because that branch reads sections.length.
 */
package com.evteria.live.adapter;

import android.widget.SectionIndexer;

import com.common.utils.ServiceLocator;
import com.evteria.live.data.UserListData;
import com.evteria.live.utils.AppCommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户列表的索引提示
 */
public class UserSectionIndexer implements SectionIndexer {
    /**
     * The order defines the section indexes: 0 is A, 25 is Z and 26 is #.
     */
    private String indexChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    private String[] sections;
    private List<Object> items;
    /**
     * Keyed by header-adjusted position and by section index; cleared only by setData.
     */
    private Map<Integer, Integer> positionToSection = new HashMap<>();
    private Map<Integer, Integer> sectionToPosition = new HashMap<>();

    /**
     * 前面 header 数量
     */
    private int headerCount = 0;

    public void setData(List<Object> items) {
        this.items = items;
        positionToSection.clear();
        sectionToPosition.clear();
    }

    @Override
    public Object[] getSections() {
        if (sections == null || sections.length == 0) {
            sections = new String[indexChars.length()];
            for (int i = 0; i < indexChars.length(); i++) {
                sections[i] = String.valueOf(indexChars.charAt(i));
            }
        }
        return sections;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Example: with headerCount 2, list position 5 reads item 3.
        position = position - headerCount;
        if (positionToSection.containsKey(position)) {
            return positionToSection.get(position);
        } else if (items != null && position > 0 && items.size() != 0) {
            if (items.get(0) instanceof UserListData) {
                // 判断 position是否超出最后一个
                if (position > items.size() - 1) {
                    //最后一条数据
                    positionToSection.put(position, sections.length - 1);
                    return sections.length - 1;
                }
                UserListData user = ((UserListData) items.get(position));
                if (user == null) {
                    positionToSection.put(position, 0);
                    return 0;
                } else {
                    String name = user.userNickname;
                    char firstChar = AppCommonUtils.getSectionChar(name);
                    // indexOf returns -1 when the character is not in indexChars, and that -1 is
                    // both cached and returned.
                    int idx = indexChars.indexOf(firstChar);
                    positionToSection.put(position, idx);
                    return idx;
                }
            } else {
                return 0;
            }
        } else {
            positionToSection.put(position, 0);
            return 0;
        }
    }

    @Override
    public int getPositionForSection(int section) {
        if (sectionToPosition.containsKey(section)) {
            return sectionToPosition.get(section);
        } else if (items != null && section > 0 && items.size() != 0) {
            if (items.get(0) instanceof UserListData) {
                // Walks from the requested section down to 0, and for each one scans the items
                // from the start. A letter with no users therefore falls back to the first user of
                // the nearest earlier letter; for example, asking for C with no C names returns
                // the first B name. A null item ends the search at headerCount.
                for (int i = section; i >= 0; i--) {
                    for (int j = 0; j < items.size(); j++) {
                        UserListData user = (UserListData) items.get(j);
                        if (user == null) {
                            sectionToPosition.put(section, headerCount);
                            return headerCount;
                        }
                        String name = user.userNickname;
                        char section_current = AppCommonUtils.getSectionChar(name);

                        // At index 0, a name matches if isSameSection puts its character with any
                        // digit from 0 to 8, instead of comparing it with A.
                        if (i == 0) {
                            //用数字开头的名字对应到section0
                            for (int k = 0; k < 9; k++) {
                                String numStr = String.valueOf(k);
                                Boolean isSame = ServiceLocator.getIntentUtils()
                                        .isSameSection(String.valueOf(section_current), numStr);
                                if (isSame) {
                                    sectionToPosition.put(section, headerCount + j);
                                    return j + headerCount;
                                }
                            }
                        } else {
                            Boolean isSame = ServiceLocator.getIntentUtils()
                                    .isSameSection(String.valueOf(section_current),
                                            String.valueOf(indexChars.charAt(i)));
                            if (isSame) {
                                sectionToPosition.put(section, headerCount + j);
                                return j + headerCount;
                            }
                        }
                    }
                }
                // With no match in any section down to 0, the result is headerCount.
                sectionToPosition.put(section, headerCount);
                return headerCount;
            } else {
                return headerCount;
            }
        } else {
            sectionToPosition.put(section, headerCount);
            return headerCount;
        }
    }
}
