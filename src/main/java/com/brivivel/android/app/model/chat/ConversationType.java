package com.brivivel.android.app.model.chat;

/**
 * Constant names match the JSON strings.
 */
public enum ConversationType {
    /**
     * Renaming a constant changes the JSON string it reads and writes, so old data stops matching.
     */
    direct,
    group
}
