/*
 * A task that sets up the main screen's tabs. When run, it calls MainActivity.initTab once for
 * each id from IdProvider.ids(), in array order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import com.starbaba.template.module.main.MainActivity;

public final class MainTabInitTask implements Runnable {
    public final MainActivity activity;

    public MainTabInitTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity this_run = this.activity;
        int i = MainActivity.tabIndex;
        Intrinsics.checkNotNullParameter(this_run, SafeDecrypt.decrypt(""));

        // Ids are passed through unchecked. An empty array initializes nothing, and a repeated id
        // calls initTab for it again.
        for (int id : IdProvider.ids()) {
            this_run.initTab(id);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
