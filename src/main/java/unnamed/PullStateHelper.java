package unnamed;

// whether the home list is pulled down (refreshing) or its news tab pulled up over the weather
public final class PullStateHelper {
    public static boolean pullDown;
    public static boolean tabPullUp;

    public static boolean isPullDown() {
        return pullDown;
    }

    public static boolean tabIsPullUp() {
        return tabPullUp;
    }
}
