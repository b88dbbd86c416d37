package com.brivivel.android.app.utils;

import android.widget.SectionIndexer;

import com.brivivel.android.app.widget.StickyHeaderLayout;

/**
 * A section indexer that also fills the sticky header with the title of a section.
 */
public interface StickyHeaderSectionIndexer extends SectionIndexer {

    /**
     * sectionIndex is an index into getSections().
     */
    void updateHeaderView(StickyHeaderLayout stickyHeaderLayout, int sectionIndex);
}
