/*
 * Subclasses InterceptorHandler without adding or overriding anything.
 */
package unnamed;

public class SpeechInterceptorHandler extends InterceptorHandler {
}
