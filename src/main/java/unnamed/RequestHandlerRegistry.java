package unnamed;

/**
 * 请求处理器的注册接口
 */
public interface RequestHandlerRegistry extends SpeechBase {
    /**
     *
     * @param handler   要注册的处理器
     */
    public void addHandler(RequestHandler handler);
}
