/*
 * An empty class holding an empty static nested class.
 */
package unnamed;

public class ResponseData2 {
    public static class ResponseBody2 {
    }
}
