package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.media.MediaPlayer;
import android.os.Build;

import com.obraren.weather.viewmodel.VoiceViewModelV2;

public final class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ModuleInitializer callback;
    public final VoiceViewModelV2 viewModel;

    public VoiceCompletionListener(ModuleInitializer reducer, VoiceViewModelV2 voiceViewModelV2) {
        this.callback = reducer;
        this.viewModel = voiceViewModelV2;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ModuleInitializer reducer = this.callback;
        VoiceViewModelV2 voiceViewModelV2 = this.viewModel;
        Intrinsics.checkNotNullParameter(voiceViewModelV2, SafeDecrypt.decrypt(""));
        DelayedTaskRunner.postDelayed(new VoiceCallbackRunnable(reducer, voiceViewModelV2), 1000L);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
