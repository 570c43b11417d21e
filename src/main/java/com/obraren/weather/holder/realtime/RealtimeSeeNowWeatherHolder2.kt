package com.obraren.weather.holder.realtime

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.databinding.WeatherRealtimeHeaderHolderSeenowweather2Binding
import com.obraren.weather.viewmodel.VoiceViewModelV2
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import unnamed.ClickObservables
import unnamed.PlayClickListener
import unnamed.RealtimeNavigateConsumer
import unnamed.VoiceClickListener
import unnamed.WeatherClickConsumer

class RealtimeSeeNowWeatherHolder2(itemView: View, context: Context) : BaseHolder(itemView) {

    val binding = WeatherRealtimeHeaderHolderSeenowweather2Binding.bind(itemView)
    val voiceViewModel = VoiceViewModelV2(context as AppCompatActivity)
    var isVoiceActive = false
    val context = context
    var subtitleText = ""
    var descriptionText = ""
    var realTimeDataLoaded = false

    init {
        ClickObservables.clicks(binding.ivSolarTerms)
            .throttleFirst(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WeatherClickConsumer(this))

        ClickObservables.clicks(binding.rlLayout)
            .throttleFirst(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RealtimeNavigateConsumer(this))

        binding.ivVoice.setOnClickListener(VoiceClickListener(this))
        binding.lottieVoicePlaying.setOnClickListener(PlayClickListener(this))

    }

    companion object{
        const val DEFAULT_MODE = 0

    }
}
