/*
 * Interface for a type argument that carries a variance and a type. It adds a star-projection test
 * and a refine method that returns a projection for a given refiner.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

public interface TypeProjection extends TypeArgument{
    @NotNull
    Variance getVariance();

    @NotNull
    CallableMemberDescriptor2 getType();

    boolean isStarProjection();

    @NotNull
    TypeProjection refine(@NotNull KotlinTypeRefiner kotlinTypeRefiner);
}
