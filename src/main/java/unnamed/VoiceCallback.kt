package unnamed

import com.obraren.weather.model.bean.PairBean

/** 播报每句开始时的回调：是否成功与当前这句 */
interface VoiceCallback : TwoArgFunction<Boolean, PairBean, Unit>
