/*
 * Rebuilds the voice script whenever page weather data arrives. It takes forecast entries 1 and 2,
 * which feed the today and tomorrow lists, and sets the view model's time zone value from the
 * first entry's sunrise and sunset. It fills the per-day lists through prepareDayVoice, then
 * clears and refills two shared lists in step. voiceList holds the spoken clips in playback order,
 * and textPairs holds the captions, each with a duration and an animation type. Only after both
 * lists are built is the page data posted to pageDataLiveData. A null update is ignored.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.model.bean.PairBean;
import com.obraren.weather.viewmodel.VoiceViewModelV2;
import com.obraren.weather.viewmodel.bean.AnimType;
import com.obraren.weather.viewmodel.bean.WTimeZone;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceWeatherObserver2 implements Observer<WPageDataBean> {
    public final VoiceViewModelV2 viewModel;

    public VoiceWeatherObserver2(VoiceViewModelV2 voiceViewModelV2) {
        this.viewModel = voiceViewModelV2;
    }

    @Override
    public final void onChanged(WPageDataBean wPageDataBean) {
        VoiceViewModelV2 voiceViewModelV2 = this.viewModel;
        Intrinsics.checkNotNullParameter(voiceViewModelV2, SafeDecrypt.decrypt(""));
        // A null update leaves every list and the live data untouched.
        if (wPageDataBean != null) {
            // Both get calls throw IndexOutOfBoundsException if the forecast list has fewer than
            // three entries; entry 0 is not used here.
            WForecast15DayBean forecast15DayBean = (WForecast15DayBean) wPageDataBean.forecast15DayWeathers.getForecast15DayWeathers().get(1);
            WForecast15DayBean forecast15DayBean2 = (WForecast15DayBean) wPageDataBean.forecast15DayWeathers.getForecast15DayWeathers().get(2);
            String sunriseTime = forecast15DayBean.getSunriseTime();
            // Each not-null check throws on a null value, so a missing sunrise or sunset stops the
            // rebuild before any shared list is cleared.
            Intrinsics.checkNotNullExpressionValue(sunriseTime, SafeDecrypt.decrypt(""));
            String sunsetTime = forecast15DayBean.getSunsetTime();
            Intrinsics.checkNotNullExpressionValue(sunsetTime, SafeDecrypt.decrypt(""));
            // The zone must be stored before the greeting choice below, which switches on its
            // ordinal.
            WTimeZone timeZone = voiceViewModelV2.getTimeZone(sunriseTime, sunsetTime);
            Intrinsics.checkNotNullParameter(timeZone, SafeDecrypt.decrypt(""));
            voiceViewModelV2.timeZone = timeZone;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            Intrinsics.checkNotNullExpressionValue(forecast15DayBean, SafeDecrypt.decrypt(""));
            // The two calls differ only in the forecast entry, the target lists and the boolean
            // flag, which is true for the today call and false for the tomorrow call.
            voiceViewModelV2.prepareDayVoice(forecast15DayBean, voiceViewModelV2.todayVoiceList, true, voiceViewModelV2.getTodayTextPairs());
            Intrinsics.checkNotNullExpressionValue(forecast15DayBean2, SafeDecrypt.decrypt(""));
            voiceViewModelV2.prepareDayVoice(forecast15DayBean2, voiceViewModelV2.getTomorrowVoiceList(), false, voiceViewModelV2.getTomorrowTextPairs());
            List<String> voiceList = voiceViewModelV2.voiceList;
            ArrayList<PairBean> textPairs = voiceViewModelV2.textPairs;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // Clearing both lists first stops each update from appending to the previous script,
            // and keeps clips and captions aligned from the start.
            voiceList.clear();
            textPairs.clear();
            // Ordinals 0 and 1 each get their own greeting clip. Every other zone falls through to
            // the third label, so adding more WTimeZone values changes nothing here.
            int ordinal = voiceViewModelV2.timeZone.ordinal();
            String greeting;
            if (ordinal == 0) {
                greeting = SafeDecrypt.decrypt("");
                voiceList.add(TextFormatter.PrimaryLabels.getFirst());
            } else if (ordinal == 1) {
                greeting = SafeDecrypt.decrypt("");
                voiceList.add(TextFormatter.PrimaryLabels.getSecond());
            } else {
                greeting = SafeDecrypt.decrypt("");
                voiceList.add(TextFormatter.PrimaryLabels.getThird());
            }
            // Each PairBean holds the caption text, a duration value and an animation type. The
            // greeting caption gets 280 and the app-name caption 180.
            textPairs.add(new PairBean(greeting, 280L, AnimType.REALTIME_WEATHER));
            voiceList.add(SafeDecrypt.decrypt(""));
            textPairs.add(new PairBean(Intrinsics.stringPlus(AppUtils.getAppName(), SafeDecrypt.decrypt("")), 180L, AnimType.REALTIME_WEATHER));
            voiceList.add(TextFormatter.TertiaryLabels.getFirst());
            String todayDesc;
            // When the day and night types match, only the day description is spoken. Otherwise
            // the day clip, a joining label and the night clip are queued, and the caption joins
            // both descriptions with nothing between them.
            if (Intrinsics.areEqual(forecast15DayBean.getDayWeatherType(), forecast15DayBean.getNightWeatherType())) {
                todayDesc = forecast15DayBean.getDayWeatherCustomDesc();
                Intrinsics.checkNotNullExpressionValue(todayDesc, SafeDecrypt.decrypt(""));
                String dayWeatherCustomDesc = forecast15DayBean.getDayWeatherCustomDesc();
                Intrinsics.checkNotNullExpressionValue(dayWeatherCustomDesc, SafeDecrypt.decrypt(""));
                voiceList.add(TextFormatter.wrapText(dayWeatherCustomDesc));
            } else {
                todayDesc = forecast15DayBean.getDayWeatherCustomDesc() + "" + forecast15DayBean.getNightWeatherCustomDesc();
                String dayWeatherCustomDesc = forecast15DayBean.getDayWeatherCustomDesc();
                Intrinsics.checkNotNullExpressionValue(dayWeatherCustomDesc, SafeDecrypt.decrypt(""));
                voiceList.add(TextFormatter.wrapText(dayWeatherCustomDesc));
                voiceList.add(TextFormatter.TertiaryLabels.getSixth());
                String nightWeatherCustomDesc = forecast15DayBean.getNightWeatherCustomDesc();
                Intrinsics.checkNotNullExpressionValue(nightWeatherCustomDesc, SafeDecrypt.decrypt(""));
                voiceList.add(TextFormatter.wrapText(nightWeatherCustomDesc));
            }
            String todayDescText = Intrinsics.stringPlus(SafeDecrypt.decrypt(""), todayDesc);
            int length = todayDesc.length();
            // The caption duration grows with the description length: 40 per character, plus 70
            // for up to six characters or plus 60 beyond that. So 4 characters give 230 and 8 give
            // 380.
            textPairs.add(new PairBean(todayDescText, length > 6 ? (((long) length) * 40) + 60 : (((long) length) * 40) + 70, AnimType.REALTIME_WEATHER));
            voiceList.add(TextFormatter.TertiaryLabels.getFifth());
            // The spoken temperature runs label, minimum, separator label, maximum, closing label.
            voiceList.add(TextFormatter.formatInt(forecast15DayBean.getTemperature().getMin()));
            voiceList.add(TextFormatter.TertiaryLabels.getThird());
            voiceList.add(TextFormatter.formatInt(forecast15DayBean.getTemperature().getMax()));
            voiceList.add(TextFormatter.TertiaryLabels.getFourth());
            String temperatureText = SafeDecrypt.decrypt("") + forecast15DayBean.getTemperature().getMin() + "~"
                    + forecast15DayBean.getTemperature().getMax() + "";
            // The duration is 32 per unit of the text length plus five, with two more for each
            // bound below zero. For example, a 6-character text with a negative minimum gives (6 +
            // 5 + 2) * 32 = 416.
            int length2 = temperatureText.length() + 5;
            if (forecast15DayBean.getTemperature().getMin() < 0) {
                length2 += 2;
            }
            if (forecast15DayBean.getTemperature().getMax() < 0) {
                length2 += 2;
            }
            textPairs.add(new PairBean(temperatureText, ((long) length2) * 32, AnimType.TEMPERATURE));
            // The average AQI picks one of five spoken labels: at most 50, at most 100, at most
            // 150, at most 200, or above. The caption text comes from AnnotationUtils.getAqiDesc
            // for the same value.
            if (forecast15DayBean.getAqi().getAvgValue() <= 50) {
                voiceList.add(TextFormatter.SecondaryLabels.getFirst());
            } else if (forecast15DayBean.getAqi().getAvgValue() <= 100) {
                voiceList.add(TextFormatter.SecondaryLabels.getSecond());
            } else if (forecast15DayBean.getAqi().getAvgValue() <= 150) {
                voiceList.add(TextFormatter.SecondaryLabels.getThird());
            } else if (forecast15DayBean.getAqi().getAvgValue() <= 200) {
                voiceList.add(TextFormatter.SecondaryLabels.getFourth());
            } else {
                voiceList.add(TextFormatter.SecondaryLabels.getFifth());
            }
            textPairs.add(new PairBean(Intrinsics.stringPlus(SafeDecrypt.decrypt(""), AnnotationUtils.getAqiDesc(forecast15DayBean.getAqi().getAvgValue())), 260L, AnimType.AIR));
            // Tomorrow's section repeats today's steps with the second forecast entry. Both halves
            // must change together, or the clip and caption orders drift apart.
            String tomorrowLabel = TextFormatter.TertiaryLabels.second;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            voiceList.add(tomorrowLabel);
            String tomorrowDesc;
            if (Intrinsics.areEqual(forecast15DayBean2.getDayWeatherType(), forecast15DayBean2.getNightWeatherType())) {
                tomorrowDesc = forecast15DayBean2.getDayWeatherCustomDesc();
                Intrinsics.checkNotNullExpressionValue(tomorrowDesc, SafeDecrypt.decrypt(""));
                String dayWeatherCustomDesc2 = forecast15DayBean2.getDayWeatherCustomDesc();
                Intrinsics.checkNotNullExpressionValue(dayWeatherCustomDesc2, SafeDecrypt.decrypt(""));
                voiceList.add(TextFormatter.wrapText(dayWeatherCustomDesc2));
            } else {
                tomorrowDesc = forecast15DayBean2.getDayWeatherCustomDesc() + "" + forecast15DayBean2.getNightWeatherCustomDesc();
                String dayWeatherCustomDesc2 = forecast15DayBean2.getDayWeatherCustomDesc();
                Intrinsics.checkNotNullExpressionValue(dayWeatherCustomDesc2, SafeDecrypt.decrypt(""));
                voiceList.add(TextFormatter.wrapText(dayWeatherCustomDesc2));
                voiceList.add(TextFormatter.TertiaryLabels.getSixth());
                String nightWeatherCustomDesc2 = forecast15DayBean2.getNightWeatherCustomDesc();
                Intrinsics.checkNotNullExpressionValue(nightWeatherCustomDesc2, SafeDecrypt.decrypt(""));
                voiceList.add(TextFormatter.wrapText(nightWeatherCustomDesc2));
            }
            String tomorrowDescText = Intrinsics.stringPlus(SafeDecrypt.decrypt(""), tomorrowDesc);
            int length3 = tomorrowDesc.length();
            // Uses the same length rule as today's caption, so a 3-character description gets 3 *
            // 40 + 70 = 190.
            textPairs.add(new PairBean(tomorrowDescText, length3 > 6 ? (((long) length3) * 40) + 60 : (((long) length3) * 40) + 70, AnimType.REALTIME_WEATHER));
            voiceList.add(TextFormatter.TertiaryLabels.getFifth());
            voiceList.add(TextFormatter.formatInt(forecast15DayBean2.getTemperature().getMin()));
            voiceList.add(TextFormatter.TertiaryLabels.getThird());
            voiceList.add(TextFormatter.formatInt(forecast15DayBean2.getTemperature().getMax()));
            voiceList.add(TextFormatter.TertiaryLabels.getFourth());
            String temperatureText2 = SafeDecrypt.decrypt("") + forecast15DayBean2.getTemperature().getMin() + "~"
                    + forecast15DayBean2.getTemperature().getMax() + "";
            // Uses the same length rule as today's temperature caption, with the extra 2 added per
            // negative bound.
            int length4 = temperatureText2.length() + 5;
            if (forecast15DayBean2.getTemperature().getMin() < 0) {
                length4 += 2;
            }
            if (forecast15DayBean2.getTemperature().getMax() < 0) {
                length4 += 2;
            }
            textPairs.add(new PairBean(temperatureText2, ((long) length4) * 32, AnimType.TEMPERATURE));
            if (forecast15DayBean2.getAqi().getAvgValue() <= 50) {
                voiceList.add(TextFormatter.SecondaryLabels.getFirst());
            } else if (forecast15DayBean2.getAqi().getAvgValue() <= 100) {
                voiceList.add(TextFormatter.SecondaryLabels.getSecond());
            } else if (forecast15DayBean2.getAqi().getAvgValue() <= 150) {
                voiceList.add(TextFormatter.SecondaryLabels.getThird());
            } else if (forecast15DayBean2.getAqi().getAvgValue() <= 200) {
                voiceList.add(TextFormatter.SecondaryLabels.getFourth());
            } else {
                voiceList.add(TextFormatter.SecondaryLabels.getFifth());
            }
            textPairs.add(new PairBean(Intrinsics.stringPlus(SafeDecrypt.decrypt(""), AnnotationUtils.getAqiDesc(forecast15DayBean2.getAqi().getAvgValue())), 260L, AnimType.AIR));
            // A closing clip and a FINISH caption with duration 560 end the script.
            voiceList.add(TextFormatter.TertiaryLabels.getSeventh());
            textPairs.add(new PairBean(SafeDecrypt.decrypt(""), 560L, AnimType.FINISH));
            // postValue hands the data to the main thread later, so observers receive it only
            // after both lists are already filled.
            voiceViewModelV2.pageDataLiveData.postValue(wPageDataBean);
        }
    }
}
