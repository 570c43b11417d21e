package unnamed;

// whether the user is a member, or has bought the ad-free pass (nobody is, see MembershipManager)
public final class VipHelper {
    public static boolean isVip() {
        return MembershipManager.getMemberInfo().isMember();
    }

    public static boolean isAdFree() {
        return isVip();
    }
}
