package com.brivivel.android.app.model.profile;

import com.brivivel.android.app.model.ListResponse;

/**
 * The active sessions of a profile when the server sends them wrapped in an object.
 */
public class ProfileSessionListResponse extends ListResponse<ProfileSession> {
}
