/*
 * Type parameter descriptor whose upper bounds are filled in two phases. While initialized is
 * false, addUpperBound may add bounds; once it is true, the bounds can be read through o0o0Ooo0
 * and no more can be added. createWithDefaultBound builds one with createForFurtherModification,
 * adds a single bound derived from containingDeclaration through DescriptorUtilsKt, and sets the
 * flag at once; callers of createForFurtherModification must add bounds and set the flag
 * themselves. Null @NotNull arguments are reported through throwArgumentError, whose code selects
 * the parameter and method named in the message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TypeParameterImpl extends gr2 {
    /**
     * Starts empty with room for one bound, the number that createWithDefaultBound adds.
     */
    public final List<a53> upperBounds = new ArrayList(1);
    /**
     * Public and set directly by creators; after it is set, addUpperBound throws and o0o0Ooo0
     * returns the bounds instead of throwing.
     */
    public boolean initialized = false;
    /**
     * May be null; in that case oOoOoo0 ignores the type it is given after the null check.
     */
    @Nullable
    public final jk2<a53, Void> supertypeLoopChecker;

    /**
     * Codes 0, 1, 2 and 4 name this method in the message; name is not checked here, and a null
     * name fails inside createForFurtherModification with code 9 instead.
     */
    @NotNull
    public static jq2 createWithDefaultBound(@NotNull fp2 containingDeclaration, @NotNull uq2 annotations, boolean flag, @NotNull Variance variance, @NotNull wy2 name, int index, @NotNull e43 storageManager) {
        if (containingDeclaration == null) {
            throwArgumentError(0);
            throw null;
        }

        if (annotations == null) {
            throwArgumentError(1);
            throw null;
        }

        if (variance == null) {
            throwArgumentError(2);
            throw null;
        }

        if (storageManager == null) {
            throwArgumentError(4);
            throw null;
        }

        TypeParameterImpl typeParameter = createForFurtherModification(containingDeclaration, annotations, flag, variance, name, index, eq2.o00Ooo0O, storageManager);
        typeParameter.addUpperBound(DescriptorUtilsKt.OOO000(containingDeclaration).o000OoOo());
        typeParameter.ensureNotInitialized();
        // The flag is set only after the bound is added, because addUpperBound calls
        // ensureNotInitialized and would throw once initialized is true.
        typeParameter.initialized = true;
        return typeParameter;
    }

    /**
     * Returns a descriptor that is not yet initialized, with no bounds and a null
     * supertypeLoopChecker, using hq2.o00Ooo0O.o00Ooo0O as the loops checker; source is not
     * checked here, so a null source is rejected by the constructor with code 23.
     */
    public static TypeParameterImpl createForFurtherModification(@NotNull fp2 containingDeclaration, @NotNull uq2 annotations, boolean flag, @NotNull Variance variance, @NotNull wy2 name, int index, @NotNull eq2 source, @NotNull e43 storageManager) {
        if (containingDeclaration == null) {
            throwArgumentError(6);
            throw null;
        }

        if (annotations == null) {
            throwArgumentError(7);
            throw null;
        }

        if (variance == null) {
            throwArgumentError(8);
            throw null;
        }

        if (name == null) {
            throwArgumentError(9);
            throw null;
        }

        if (storageManager == null) {
            throwArgumentError(11);
            throw null;
        }

        hq2.o00Ooo0O defaultLoopsChecker = hq2.o00Ooo0O.o00Ooo0O;
        return new TypeParameterImpl(containingDeclaration, annotations, flag, variance, name, index, source, null, defaultLoopsChecker, storageManager);
    }

    public TypeParameterImpl(@NotNull fp2 containingDeclaration, @NotNull uq2 annotations, boolean flag, @NotNull Variance variance, @NotNull wy2 name, int index, @NotNull eq2 source, @Nullable jk2<a53, Void> supertypeLoopChecker, @NotNull hq2 supertypeLoopsChecker, @NotNull e43 storageManager) {
        // Java requires the superclass constructor to run before these checks, so a null argument
        // reaches it before codes 19 to 25, each reported against "<init>", are checked.
        super(storageManager, containingDeclaration, annotations, name, variance, flag, index, source, supertypeLoopsChecker);
        if (containingDeclaration == null) {
            throwArgumentError(19);
            throw null;
        }

        if (annotations == null) {
            throwArgumentError(20);
            throw null;
        }

        if (variance == null) {
            throwArgumentError(21);
            throw null;
        }

        if (name == null) {
            throwArgumentError(22);
            throw null;
        }

        if (source == null) {
            throwArgumentError(23);
            throw null;
        }

        if (supertypeLoopsChecker == null) {
            throwArgumentError(24);
            throw null;
        }

        if (storageManager == null) {
            throwArgumentError(25);
            throw null;
        }

        this.supertypeLoopChecker = supertypeLoopChecker;
    }

    /**
     * Builds the suffix for both initialization errors: the name, then " declared in ", then what
     * c03.oO0O00oo returns for o0OoooO0().
     */
    public final String describeDeclaration() {
        return this.getName() + " declared in " + c03.oO0O00oo(this.o0OoooO0());
    }

    @Override
    @NotNull
    public List<a53> o0o0Ooo0() {
        // Reading the bounds before initialized is set throws IllegalStateException, so
        // descriptors built with createForFurtherModification must be initialized first.
        if (!this.initialized) {
            throw new IllegalStateException("Type parameter descriptor is not initialized: " + this.describeDeclaration());
        } else {
            List<a53> bounds = this.upperBounds;
            if (bounds == null) {
                throwArgumentError(28);
                throw null;
            }

            return bounds;
        }
    }

    public final void ensureNotInitialized() {
        if (this.initialized) {
            throw new IllegalStateException("Type parameter descriptor is already initialized: " + this.describeDeclaration());
        }
    }

    @Override
    public void oOoOoo0(@NotNull a53 type) {
        if (type == null) {
            throwArgumentError(27);
            throw null;
        }

        // With no checker supplied, the type is accepted without any further action.
        if (this.supertypeLoopChecker == null) {
            return;
        }

        this.supertypeLoopChecker.invoke(type);
    }

    public void addUpperBound(@NotNull a53 bound) {
        if (bound == null) {
            throwArgumentError(26);
            throw null;
        }

        // Bounds are fixed once initialized is true; any later call throws IllegalStateException.
        this.ensureNotInitialized();
        // A bound for which dg1.ooO00o0o returns true is not added, so a call can leave the list
        // unchanged.
        if (!dg1.ooO00o0o(bound)) {
            this.upperBounds.add(bound);
        }

    }

    // Always throws: reports a null argument (or, for codes 5 and 28, a null return value).
    public static void throwArgumentError(int code) {
        String format;
        // Codes 5 and 28 report a null return value, and their message has two placeholders, class
        // then method; every other code fills three: parameter, class and method.
        if (code != 5 && code != 28) {
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        } else {
            format = "@NotNull method %s.%s must not return null";
        }

        Object[] args = new Object[code != 5 && code != 28 ? 3 : 2];
        // The first switch picks the parameter name; for example, code 22 gives "name" here and
        // "<init>" in the third switch, producing a message saying the name argument of the
        // constructor must not be null.
        switch(code) {
            case 1:
            case 7:
            case 13:
            case 20:
                args[0] = "annotations";
                break;
            case 2:
            case 8:
            case 14:
            case 21:
                args[0] = "variance";
                break;
            case 3:
            case 9:
            case 15:
            case 22:
                args[0] = "name";
                break;
            case 4:
            case 11:
            case 18:
            case 25:
                args[0] = "storageManager";
                break;
            case 5:
            case 28:
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/TypeParameterDescriptorImpl";
                break;
            case 10:
            case 16:
            case 23:
                args[0] = "source";
                break;
            case 17:
                args[0] = "supertypeLoopsResolver";
                break;
            case 24:
                args[0] = "supertypeLoopsChecker";
                break;
            case 26:
                args[0] = "bound";
                break;
            case 27:
                args[0] = "type";
                break;
            // Reached by codes 0, 6, 12 and 19, the containingDeclaration slot of each method, and
            // by any other unlisted code.
            default:
                args[0] = "containingDeclaration";
        }

        switch(code) {
            case 5:
                args[1] = "createWithDefaultBound";
                break;
            case 28:
                args[1] = "resolveUpperBounds";
                break;
            default:
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/TypeParameterDescriptorImpl";
        }

        // The third switch picks the method: codes 6 to 18 give createForFurtherModification, 19
        // to 25 the constructor, 26 and 27 their own methods, and 0 to 4 and any unlisted code
        // give createWithDefaultBound.
        switch(code) {
            case 5:
            case 28:
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                args[2] = "createForFurtherModification";
                break;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                args[2] = "<init>";
                break;
            case 26:
                args[2] = "addUpperBound";
                break;
            case 27:
                args[2] = "reportSupertypeLoopError";
                break;
            default:
                args[2] = "createWithDefaultBound";
        }

        String message = String.format(format, args);
        // Every path throws, so the "throw null" after each call is never reached; argument codes
        // raise IllegalArgumentException and the two return codes raise IllegalStateException.
        throw code != 5 && code != 28 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }
}
