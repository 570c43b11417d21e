/*
 * Click handler on a settings screen. It fills a JSON object with keyed values, one of which is
 * the boolean false, opens a custom web page in the fragment's activity with that object, and then
 * reports the click to the analytics helper.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.setting.SettingFragment2;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingFragmentClickListener implements View.OnClickListener {

    public final SettingFragment2 fragment;

    public SettingFragmentClickListener(SettingFragment2 settingFragment2) {
        this.fragment = settingFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingFragment2 fragment = this.fragment;
        JSONObject object = new JSONObject();
        String value = SafeDecrypt.decrypt("");
        try {
            object.put(SafeDecrypt.decrypt(""), value);
            object.put(SafeDecrypt.decrypt(""), false);
            object.put(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // requireActivity throws if the fragment is not attached, so this must run while the
        // fragment is attached.
        CustomWebPageLauncher.launch(fragment.requireActivity(), object);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
