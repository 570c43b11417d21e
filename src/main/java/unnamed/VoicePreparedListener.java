/*
 * MediaPlayer preparation callback that tells the voice view model the media is ready by calling
 * onMediaPrepared. The prepared player itself is not passed on.
 */
package unnamed;

import android.media.MediaPlayer;

import com.obraren.weather.viewmodel.VoiceViewModelV2;
import kotlin.jvm.internal.Intrinsics;

public final class VoicePreparedListener implements MediaPlayer.OnPreparedListener {
    public final VoiceViewModelV2 viewModel;

    @Override
    public final void onPrepared(MediaPlayer player) {
        VoiceViewModelV2 viewModel = this.viewModel;
        // Throws NullPointerException if the listener was built with a null view model, before
        // onMediaPrepared runs.
        Intrinsics.checkNotNullParameter(viewModel, SafeDecrypt.decrypt(""));
        viewModel.onMediaPrepared();
    }

    public VoicePreparedListener(VoiceViewModelV2 viewModel) {
        this.viewModel = viewModel;
    }
}
