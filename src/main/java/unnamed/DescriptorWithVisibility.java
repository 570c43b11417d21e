/*
 * Declaration descriptor that reports its visibility and modality, plus its expect, actual and
 * external flags, through abstract accessors only.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;

public interface DescriptorWithVisibility extends DeclarationDescriptorNonRoot, VisibilityAware {
    boolean isActual();

    @Override
    @NotNull
    VisibilityLevel getVisibility();

    boolean isExternal();

    @NotNull
    Modality getModality();

    boolean isExpect();

}
