package unnamed;

public final class UrlBuilder {
    public static String build(String path) {
        return path;
    }
}
