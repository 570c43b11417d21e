/*
 * Wheel selection listener that writes the chosen value into slot 1 of the host's selectedValues
 * array, whatever fromUser and selectedLayer are.
 */
package unnamed;

import android.os.Build;

import com.obraren.weather.view.WheelView;

public class WheelSelectListener implements WheelView.OnSelectListener {

    public final SelectHost host;

    public WheelSelectListener(SelectHost host) {
        this.host = host;
    }

    @Override
    public void onSelected(boolean fromUser, int selectedLayer, String selectedValue) {
        String[] selectedValues = host.selectedValues;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Slot 1 is written for every layer, so the array needs at least two entries, or this
        // throws ArrayIndexOutOfBoundsException.
        selectedValues[1] = selectedValue;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
