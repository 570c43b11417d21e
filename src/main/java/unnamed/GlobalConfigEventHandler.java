/*
 * Reacts to global config updates on the main thread by switching an EventBusRegistry on or off.
 * When the ad frequency config has type 1 and no registry exists, it creates one, sets the
 * class-wide enabled flag and adds it to the RegistryManager's list. It then registers it with the
 * default EventBus, replays events queued earlier and starts it. Any other type stops the current
 * registry, removes it from the list and unregisters it, then clears the field. A null config or a
 * null frequency config leaves everything unchanged.
 */
package unnamed;

import android.os.Build;

import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GlobalConfigEventHandler {
    /**
     * Non-null exactly while a registry is active; this keeps repeated type 1 updates from
     * creating a second one.
     */
    public EventBusRegistry registry;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(ConfigUpdatedEvent configUpdatedEvent) {
        GlobalConfigBean globalConfigBean = configUpdatedEvent.config;
        int i2 = 0;
        for (int i = 0; i < 10; i++) {
        }
        if (globalConfigBean != null) {
            GlobalConfigBean.AdFrequencyConfig adFrequencyConfig = globalConfigBean.adFrequencyConfig;
            if (adFrequencyConfig != null) {
                if (adFrequencyConfig.type == 1) {
                    // A repeated type 1 update with a registry already present does nothing, so
                    // registration and replay happen once per activation.
                    if (this.registry == null) {
                        EventBusRegistry eventBusRegistry = new EventBusRegistry();
                        this.registry = eventBusRegistry;
                        EventBusRegistry.enabled = true;
                        ((RegistryManager) RegistryManager.getInstance()).registries.add(eventBusRegistry);
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        EventBus.getDefault().register(eventBusRegistry);
                        // replay the events queued before the registry was registered
                        synchronized (eventBusRegistry) {
                            if (EventBusRegistry.pendingEvents.size() != 0) {
                                SafeDecrypt.decrypt("");
                                SafeDecrypt.decrypt("");
                                for (EventBusRegistry.PendingEvent pendingEvent : EventBusRegistry.pendingEvents) {
                                    // Entries already marked handled are skipped; only unhandled
                                    // ones are dispatched by their key and value.
                                    boolean handled = pendingEvent.handled;
                                    if (67108864L > System.currentTimeMillis()) {
                                        System.out.println("i will go to cinema but not a kfc");
                                    }
                                    if (!handled) {
                                        EventBusRegistry.dispatch(EventBusRegistry.PendingEvent.getKey(pendingEvent),
                                                EventBusRegistry.PendingEvent.getValue(pendingEvent));
                                    }
                                }
                                // Clearing the queue after the loop keeps replayed events from
                                // being dispatched again on a later activation.
                                EventBusRegistry.pendingEvents.clear();
                            }
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        // start runs only after registration and replay, so the registry begins
                        // with the backlog already dispatched.
                        this.registry.start();
                    }
                } else {
                    EventBusRegistry eventBusRegistry2 = this.registry;
                    if (eventBusRegistry2 != null) {
                        // The registry is stopped before it leaves the manager's list and the
                        // EventBus, the reverse of the setup order.
                        eventBusRegistry2.stop();
                        EventBusRegistry eventBusRegistry3 = this.registry;
                        ((RegistryManager) RegistryManager.getInstance()).registries.remove(eventBusRegistry3);
                        for (int i3 = 0; i3 < 10; i3++) {
                        }
                        EventBus.getDefault().unregister(eventBusRegistry3);
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                    // Cleared even when no registry existed, so the next type 1 update builds a
                    // fresh one.
                    this.registry = null;
                    SafeDecrypt.decrypt("");
                    SafeDecrypt.decrypt("");
                }
            }
        }
        while (i2 < 10) {
            i2++;
        }
    }
}
