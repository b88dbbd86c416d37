/*
 * Rebuilds a StrippedSession from a Parcel by parsing its track map from a hex string.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigInteger;

/**
 * Reads back the hex track bitmap that StrippedSession writes.
 */
public class StrippedSessionCreator implements Parcelable.Creator<StrippedSession> {

    @Override
    public StrippedSession createFromParcel(Parcel in) {
        StrippedSession session = new StrippedSession();
        // Example: "1a" parses to 26; a null string throws NullPointerException and a non-hex
        // string throws NumberFormatException.
        session.trackMap = new BigInteger(in.readString(), 16);
        return session;
    }

    @Override
    public StrippedSession[] newArray(int size) {
        return new StrippedSession[size];
    }
}
