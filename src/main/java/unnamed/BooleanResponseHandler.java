/*
 * Routes a network response to the launch flow. A true result means the device is already
 * activated; a false result or any failure starts device activation.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;

public class BooleanResponseHandler implements IResponse {
    public final LaunchFlow listener;

    public BooleanResponseHandler(LaunchFlow listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(String errorCode, String errorMessage) {
        listener.activateDevice();
    }

    @Override
    public void onSuccess(Object value) {
        // The value must be a Boolean, and a null value throws when it is unboxed in the test
        // below.
        Boolean booleanValue = (Boolean) value;
        if (booleanValue) {
            listener.onActivated();
        } else {
            listener.activateDevice();
        }
    }
}
