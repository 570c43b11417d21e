/*
 * Supplies a new, empty ArrayList whenever a Glide FactoryPools pool needs a fresh instance.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.ArrayList;

/**
 * 创建空 {@link ArrayList} 的工厂。
 */
public class ArrayListFactory implements FactoryPools.Factory {

    @Override
    @NonNull
    public Object create() {
        return new ArrayList<>();
    }
}
