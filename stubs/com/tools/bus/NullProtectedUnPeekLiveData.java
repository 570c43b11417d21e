package com.tools.bus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Stand-in for the maker's LiveData bus (com.tools.bus): a MutableLiveData that hands an observer
 * only the values set after it started observing (no replay of the last value), and drops null
 * values unless it was built to allow them.
 */
public class NullProtectedUnPeekLiveData<T> extends MutableLiveData<T> {
    private final boolean allowNullValue;
    private int version;

    public NullProtectedUnPeekLiveData(boolean allowNullValue) {
        this.allowNullValue = allowNullValue;
    }

    @Override
    public void setValue(T value) {
        if (value != null || allowNullValue) {
            version++;
            super.setValue(value);
        }
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        int startVersion = version;
        super.observe(owner, value -> {
            if (version > startVersion) {
                observer.onChanged(value);
            }
        });
    }
}
