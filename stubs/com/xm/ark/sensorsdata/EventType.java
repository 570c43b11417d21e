package com.xm.ark.sensorsdata;

/**
 * Stand-in for the maker's SDK analytics event kinds: an event, or a user-profile update.
 */
public enum EventType {
    TRACK, PROFILE_SET, PROFILE_SET_ONCE;

    public boolean isTrack() {
        return this == TRACK;
    }

    public boolean isProfile() {
        return this == PROFILE_SET || this == PROFILE_SET_ONCE;
    }
}
