/*
 * A warning with a code and a description; only code has a getter.
 */
package com.obraren.tools.bean;

public class WEarlyWarningBean {
    public String code;
    public String description;

    public String getCode() {
        return code;
    }
}
