/*
 * A process-wide AndroidViewModelFactory built lazily with double-checked locking. The volatile
 * field makes the instance created inside the lock visible to other threads. The first Application
 * passed wins, and later arguments are ignored.
 */
package com.obraren.weather;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {

    public static volatile ViewModelFactory instance;

    public ViewModelFactory(@NonNull Application application) {
        super(application);
    }

    public static ViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    instance = new ViewModelFactory(application);
                }
            }
        }
        return instance;
    }
}
