/*
 * Receives the PrejudgeNatureBean once it has been obtained.
 */
package unnamed;

import com.xm.ark.deviceActivate.PrejudgeNatureBean;

public interface PrejudgeNatureCallback {
    void onNatureBeanReceived(PrejudgeNatureBean bean);
}
