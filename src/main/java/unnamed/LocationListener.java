/*
 * Location callbacks: onStart defaults to nothing, success gives a model, failure a string.
 */
package unnamed;

import com.obraren.location.bean.LocationModel;

public interface LocationListener {
    default void onStart() {
    }

    void onSuccess(LocationModel locationModel);

    void onFailure(String error);
}
