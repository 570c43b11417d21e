/*
 * A subclass of InterceptorHandler that declares no members of its own.
 */
package unnamed;

public class TtsInterceptorHandler extends InterceptorHandler {
}
