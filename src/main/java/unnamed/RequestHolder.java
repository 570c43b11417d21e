/*
 * An eagerly created singleton that sends the reminder settings to the server.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;

public class RequestHolder {

    private static final RequestHolder INSTANCE = new RequestHolder();

    public static RequestHolder getInstance() {
        return INSTANCE;
    }

    // the reminder settings saved on the weather server, answered back as kept
    public void request(ReminderSetting setting, IResponse<ReminderSetting> callback) {
        // The six fields are sent under their own names. The caller's callback is reached through
        // UiThreadResponseWrapper.
        NetRequest.create(UrlBuilder.build("setting/notice"), ReminderSetting.class)
                .put("amEnabled", setting.amEnabled).put("amHour", setting.amHour).put("amMinute", setting.amMinute)
                .put("pmEnabled", setting.pmEnabled).put("pmHour", setting.pmHour).put("pmMinute", setting.pmMinute)
                .execute(new UiThreadResponseWrapper(this, callback));
    }
}
