/*
 * Holds a warning code and description that can be written to and rebuilt from a Parcel.
 */
package com.obraren.weather.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EarlyWarningBean implements Parcelable {
    public String code;
    public String description;

    public static final Creator<EarlyWarningBean> CREATOR = new Creator<EarlyWarningBean>() {
        @Override
        public EarlyWarningBean createFromParcel(Parcel in) {
            EarlyWarningBean bean = new EarlyWarningBean();
            // Reads in the same order writeToParcel writes, code then description; changing one
            // side alone would swap the two fields.
            bean.code = in.readString();
            bean.description = in.readString();
            return bean;
        }

        @Override
        public EarlyWarningBean[] newArray(int size) {
            return new EarlyWarningBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(description);
    }
}
