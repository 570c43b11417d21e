/*
 * Morning and afternoon reminders, each with an on flag, an hour and a minute.
 */
package unnamed;

public class ReminderSetting {
    public boolean amEnabled;
    public int amHour;
    public int amMinute;
    public boolean pmEnabled;
    public int pmHour;
    public int pmMinute;
}
