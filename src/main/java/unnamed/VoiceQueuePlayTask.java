/*
 * Runnable that plays the next item of a view model's voice queue. While currentIndex is inside
 * the queue, it passes that item with false to playCallback, if one is set. It then passes the
 * item's duration to scheduleNext and advances the index. Once the index reaches the queue size, a
 * run does nothing.
 */
package unnamed;

import com.obraren.weather.viewmodel.VoiceViewModelV2;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceQueuePlayTask implements Runnable {
    public final VoiceViewModelV2 voiceModel;

    public VoiceQueuePlayTask(VoiceViewModelV2 voiceViewModel) {
        this.voiceModel = voiceViewModel;

    }

    @Override
    public final void run() {
        VoiceViewModelV2 voiceModel = this.voiceModel;
        Intrinsics.checkNotNullParameter(voiceModel, SafeDecrypt.decrypt(""));
        if (voiceModel.currentIndex < voiceModel.voiceQueue.size()) {
            TwoArgFunction voiceCallback = voiceModel.playCallback;
            if (voiceCallback != null) {
                voiceCallback.invoke(false, voiceModel.voiceQueue.get(voiceModel.currentIndex));
            }
            voiceModel.scheduleNext(voiceModel.voiceQueue.get(voiceModel.currentIndex).duration());
            // The index advances only after scheduling: with a queue of 3 and index 2, item 2 is
            // handled and the index becomes 3, so the next run stops.
            voiceModel.currentIndex++;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
