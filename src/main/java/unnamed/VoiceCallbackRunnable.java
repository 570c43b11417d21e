/*
 * Runs the optional callback and then tells the voice view model that playback has finished.
 */
package unnamed;

import android.os.Build;

import com.obraren.weather.viewmodel.VoiceViewModelV2;
import kotlin.jvm.functions.Function0;

public final class VoiceCallbackRunnable implements Runnable {

    public final Function0 callback;
    public final VoiceViewModelV2 viewModel;

    public VoiceCallbackRunnable(Function0 function0, VoiceViewModelV2 voiceViewModelV2) {
        this.callback = function0;
        this.viewModel = voiceViewModelV2;
    }

    @Override
    public final void run() {
        Function0 callback = this.callback;
        VoiceViewModelV2 viewModel = this.viewModel;
        // A null callback is skipped, but onPlayFinished still runs after it.
        if (callback != null) {
            callback.invoke();
        }
        viewModel.onPlayFinished();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
