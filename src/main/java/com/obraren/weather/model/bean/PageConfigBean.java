/*
 * Only nests classes: the outer two hold no fields, and ReminderResponse carries an integer status
 * and type plus weather, reminder and frame texts.
 */
package com.obraren.weather.model.bean;

public class PageConfigBean {

    public static class WeatherPageDTO {

        public static class ReminderResponse {
            /**
             * Exposed both as public fields and through getters, with no setters; writes go
             * straight to the fields.
             */
            public int status;
            public int type;
            public String weatherText;
            public String reminderText;
            public String frameText;

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public String getWeatherText() {
                return weatherText;
            }

            public String getReminderText() {
                return reminderText;
            }

            public String getFrameText() {
                return frameText;
            }
        }
    }
}
