/*
 * MediaPlayer completion listener that checks the view model is non-null, then uses
 * DelayedTaskRunner to schedule a VoiceCallbackRunnable that carries the stored callback and view
 * model one second later.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.media.MediaPlayer;
import android.os.Build;

import com.obraren.weather.viewmodel.VoiceViewModelV2;
import kotlin.jvm.functions.Function0;

public final class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Function0 callback;
    public final VoiceViewModelV2 viewModel;

    public VoiceCompletionListener(Function0 reducer, VoiceViewModelV2 voiceViewModelV2) {
        this.callback = reducer;
        this.viewModel = voiceViewModelV2;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Function0 reducer = this.callback;
        VoiceViewModelV2 voiceViewModelV2 = this.viewModel;
        // Kotlin's null-parameter check throws on a null view model before anything is scheduled.
        Intrinsics.checkNotNullParameter(voiceViewModelV2, SafeDecrypt.decrypt(""));
        // 1000 ms delay; the runnable is built now with the callback and view model held by this
        // listener.
        DelayedTaskRunner.postDelayed(new VoiceCallbackRunnable(reducer, voiceViewModelV2), 1000L);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
