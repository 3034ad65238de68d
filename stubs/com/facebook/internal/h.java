// Stand-in for the Facebook SDK's CallbackManagerImpl.RequestCodeOffset (obfuscated name h): request codes of the SDK's activities.
package com.facebook.internal;

public enum h {
    Login(0),
    Share(1),
    Message(2),
    Like(3),
    GameRequest(4),
    AppGroupCreate(5),
    AppGroupJoin(6),
    AppInvite(7),
    DeviceShare(8),
    GamingFriendFinder(9),
    GamingGroupIntegration(10),
    Referral(11);

    /** The SDK's base request code (0xface). */
    public static final int CALLBACK_OFFSET = 0xface;
    private final int offset;

    h(int offset) {
        this.offset = offset;
    }

    /** toRequestCode(). */
    public int a() {
        return CALLBACK_OFFSET + offset;
    }
}
