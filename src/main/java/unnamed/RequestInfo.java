/*
 * Holds a request's code, URL and extra values in final fields; the headers argument is accepted
 * but not stored.
 */
package unnamed;

import java.util.HashMap;

public class RequestInfo {
    public final int code;
    public final String url;
    public final HashMap<String, Object> extras;


    public RequestInfo(int code, String url, HashMap<String, String> headers, HashMap<String, Object> extras) {
        this.code = code;
        this.url = url;
        // The extras map is kept by reference, so later changes made by the caller show through.
        this.extras = extras;
    }

    public String getUrl() {
        String url = this.url;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return url;
    }
}
