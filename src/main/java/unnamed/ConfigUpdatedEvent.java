package unnamed;

import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;

// the event bus message that the global ad configuration was (re)loaded
public final class ConfigUpdatedEvent {
    public final GlobalConfigBean config;

    public ConfigUpdatedEvent(GlobalConfigBean config) {
        this.config = config;
    }
}
