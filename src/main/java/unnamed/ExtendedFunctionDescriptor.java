/*
 * Descriptor contract on top of BaseDescriptor that adds a visibility, a narrower return type, an
 * external flag, an owner, and a way to substitute types.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExtendedFunctionDescriptor extends BaseDescriptor {

  @NotNull
  public ActionSource getVisibility();

  @Override
  @NotNull
  public CallableMemberDescriptor2 getReturnType();

  boolean isExternal();

  /**
   * Marked nullable, so callers must handle a null result from substitution.
   */
  @Nullable
  ExtendedFunctionDescriptor substitute(@NotNull TypeSubstitutor substitutor);

  @NotNull
  FunctionOwner getOwner();
}
