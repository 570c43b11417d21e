/*
 * Reads one Settings.System value by name through the stored context's content resolver. A missing
 * setting returns null, and so does any exception thrown during the lookup.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * 系统配置信息读取工具
 */
public class SystemSettingReader {

    public Context context;
    public SettingsProvider helper;

    public SystemSettingReader(Context context, SettingsProvider helper) {
        this.context = context;
        this.helper = helper;
    }

    public final String getSystemSetting(String getter) {
        try {
            return Settings.System.getString(context.getContentResolver(), getter);
        } catch (Exception e) {
            return null;
        }
    }

}
