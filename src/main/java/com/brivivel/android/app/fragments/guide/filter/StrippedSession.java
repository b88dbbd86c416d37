/*
 * A Parcelable reduced form of a Session that keeps only which tracks it belongs to, as a
 * BigInteger bitmask indexed by positions in a shared track list. It is written to a parcel as one
 * hexadecimal string.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Session;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

public class StrippedSession implements Parcelable {
    // bit i is set when the session belongs to the track with index i
    public BigInteger trackMap;

    /**
     * Track ids missing from track2index are skipped, and repeated ids set the same bit; a null
     * track list leaves trackMap at 0. A session in tracks mapped to 0 and 2 gets trackMap 5.
     */
    public StrippedSession(Session session, Map<String, Integer> track2index) {
        trackMap = new BigInteger("0");
        if (session.track() != null) {
            final List<String> tracks = session.track();
            for (int i = 0, len = tracks.size(); i < len; i++) {
                final Integer bit = track2index.get(tracks.get(i));
                if (bit != null) {
                    trackMap = trackMap.setBit(bit);
                }
            }
        }
    }

    /**
     * Leaves trackMap null.
     */
    public StrippedSession() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // trackMap 5 is written as "5", and trackMap 26 as "1a".
        dest.writeString(trackMap.toString(16));
    }

    public static final Creator<StrippedSession> CREATOR = new StrippedSessionCreator();
}
