/*
 * Search section of name-and-count tags under type code 2. getItems returns the stored list and
 * getCount reads its size.
 */
package com.evteria.live.search.model;

import java.util.List;

public class TagsResult extends SearchSection {

    protected List<Tag> tags;

    public TagsResult(String title, String subtitle, boolean hasMore, List<Tag> tags) {
        super(title, subtitle, hasMore);
        this.tags = tags;
    }

    @Override
    public List<Tag> getItems() {
        return tags;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public int getType() {
        return 2;
    }

    /**
     * An immutable pair set once in its constructor. Its count is the tag's own number, separate
     * from the section's getCount, which counts the tags.
     */
    public static class Tag {
        private String name;

        private int count;

        public Tag(String name, int count) {
            this.name = name;
            this.count = count;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }
    }
}
