package unnamed;

public class RequestHolder {

    private static final RequestHolder INSTANCE = new RequestHolder();

    public static RequestHolder getInstance() {
        return INSTANCE;
    }
}
