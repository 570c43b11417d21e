/*
 * Mutable holder for a nullable enabled flag and a text value; both stay null until assigned.
 */
package unnamed;

public class ConfigHolder {

    public Boolean enabled;

    public String text;
}
