/*
 * Interface extending c73 with six methods; o0OoooO0 maps a non-null g63 to another o53, and only
 * O0000OO may return null.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface o53 extends c73 {
    @Nullable
    cp2 O0000OO();

    @NotNull
    List<jq2> getParameters();

    @NotNull
    Collection<a53> o00Ooo0O();

    @NotNull
    o53 o0OoooO0(@NotNull g63 p0);

    boolean ooOooOoo();

    @NotNull
    do2 oooO0Ooo();
}
