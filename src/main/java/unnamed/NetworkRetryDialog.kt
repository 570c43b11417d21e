/*
 * Dialog tied to one city code: onCreate inflates its layout, wires the two buttons and asks the
 * view model to load a page for that city with a callback built from this dialog. onRetry runs the
 * Runnable given by the creator, and onCancel does nothing itself.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.obraren.weather.NetworkRetryDialogInitView1
import com.obraren.weather.NetworkRetryDialogInitView2
import com.obraren.weather.NetworkRetryDialogInitWeather1
import com.obraren.weather.databinding.DialogNetworkRetryBinding
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A city's page could not be loaded: shows the last weather kept for today and offers to try again.
 */
class NetworkRetryDialog(
    activity: Activity,
    val cityCode: String,
    private val model: AppCityWeatherViewModelV2,
    private val retry: Runnable
) : Dialog(activity) {

    /**
     * Null until onCreate inflates the layout, so code reading it earlier finds no views.
     */
    var binding: DialogNetworkRetryBinding? = null
    /**
     * Zero-padded year-month-day and month-day with 24-hour time, formatted with the Chinese
     * locale.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    val timeFormat = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogNetworkRetryBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        // A transparent window background replaces the default dialog frame so the inflated
        // layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val retryClick = NetworkRetryDialogInitView1(this)
        val cancelClick = NetworkRetryDialogInitView2(this)
        // Each button invokes an object built around this dialog, made anew on every onCreate.
        binding.tvRetry.setOnClickListener { retryClick.invoke() }
        binding.tvCancel.setOnClickListener { cancelClick.invoke() }
        // The request carries cityCode, and its callback holds both this dialog and the model.
        model.loadPage(SafeDecrypt.decrypt(""), false, NetworkRetryDialogInitWeather1(this, model), 0, cityCode)
    }

    fun onRetry() {
        retry.run()
    }

    fun onCancel() {
    }
}
