package unnamed;

import com.xm.ark.deviceActivate.DeviceActivate;

// the channel prejudgement asked again, its answer going to the handler
public final class PrejudgeRetryTask implements Runnable {
    public static final PrejudgeRetryTask INSTANCE = new PrejudgeRetryTask();

    @Override
    public void run() {
        DeviceActivate.prejudgeNature(AppContextProvider2.getApplication(), PrejudgeNatureHandler.INSTANCE::onNatureBeanReceived);
    }
}
