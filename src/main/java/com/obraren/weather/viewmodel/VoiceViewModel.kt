/*
 * Reads the first stored city's broadcast aloud. refresh passes that city to CityInfoHandler, and
 * loadForecast fetches the broadcast for a city code and plays its text. playing reports 1 while
 * speech is under way and 0 after it ends or stops, or after the request fails.
 */
package com.obraren.weather.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obraren.floatview.dialog.CityInfoHandler
import com.obraren.tool.network.response.IResponse
import com.obraren.weather.model.bean.VoiceBroadcastForTabBean
import com.obraren.weathervoice.WeatherVoiceFragment
import unnamed.ApiClient2
import unnamed.CityStore
import unnamed.SpeechPlayer

/**
 * 悬浮窗的语音播报：取第一个城市的播报数据，读出来，发出播放状态（1 播放中，0 停了）
 */
class VoiceViewModel(val owner: LifecycleOwner) : ViewModel() {

    private val playing = MutableLiveData<Int>()

    var voiceText: String? = null
        private set

    fun playingState(): LiveData<Int> = playing

    fun refresh() {
        val city = CityStore.getCities().firstOrNull() ?: return
        CityInfoHandler(this).invoke(city)
    }

    fun loadForecast(cityCode: String) {
        ApiClient2.getInstance().requestVoiceBroadcast(cityCode, object : IResponse<VoiceBroadcastForTabBean> {
            override fun onSuccess(data: VoiceBroadcastForTabBean?) {
                // A successful answer with null data plays nothing and leaves the state unchanged.
                if (data != null) {
                    play(WeatherVoiceFragment.voiceTextOf(data))
                }
            }

            override fun onFailure(code: String?, msg: String?) {
                // setValue here, unlike the postValue in the player callbacks, needs this callback
                // to arrive on the main thread.
                playing.value = 0
            }
        })
    }

    private fun play(text: String) {
        // voiceText keeps the last text handed to the player.
        voiceText = text
        val player = SpeechPlayer.getInstance()
        player.addListener(UTTERANCE_ID, object : SpeechPlayer.PlaybackListener {
            override fun onStart() {
                playing.postValue(1)
            }

            override fun onFinish() {
                playing.postValue(0)
            }

            override fun onStop() {
                playing.postValue(0)
            }
        })
        // The state turns 1 before play starts, and onStart later posts 1 again.
        playing.value = 1
        player.play(UTTERANCE_ID, text)
    }

    companion object {
        const val UTTERANCE_ID = "float_voice"
    }
}
