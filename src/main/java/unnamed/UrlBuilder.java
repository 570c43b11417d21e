/*
 * Joins ApiClient's base URL and the path exactly as given, without adding a separator.
 */
package unnamed;

public class UrlBuilder {

    public static String build(String path) {
        return ApiClient.baseUrl() + path;
    }
}
