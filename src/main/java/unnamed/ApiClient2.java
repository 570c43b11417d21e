package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ApiClient2 {
    public static volatile ApiClient2 instance;

    public final Executor executor = Executors.newSingleThreadExecutor();

    public static ApiClient2 getInstance() {
        if (instance == null) {
            synchronized (ApiClient2.class) {
                if (instance == null) {
                    instance = new ApiClient2();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
