/*
 * Wraps a QualifiedName and exposes it as a typed name: the string, segment, short-name and prefix
 * queries read the wrapped value, and equals and hashCode compare only that value. parent()
 * returns a cached parent when the constructor or an earlier call set one. Otherwise it asks the
 * QualifiedName for its parent, computing that on demand, and caches the wrapper. Each @NotNull
 * check calls throwNotNullViolation with an index that picks the message text and the exception
 * type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A fully-qualified name whose segments are separated by dots.
 */
public final class FqName {
    /**
     * Shared root instance; topLevel passes its QualifiedName into every top-level name it builds.
     */
    public static final FqName ROOT = new FqName("");

    /**
     * The wrapped name that equality, hashing and all string queries go through; it is never
     * reassigned after construction.
     */
    @NotNull
    public final QualifiedName unsafe;
    /**
     * Filled lazily by parent() or set by the two-argument constructor; being transient, it is
     * left out of Java serialization, so a deserialized instance computes its parent again on
     * demand.
     */
    public transient FqName cachedParent;

    public FqName(@NotNull QualifiedName unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * Used by child() so that the new name already knows its parent and parent() can return it
     * without computing anything.
     */
    public FqName(@NotNull QualifiedName unsafe, FqName parent) {
        this.unsafe = unsafe;
        this.cachedParent = parent;
    }

    public FqName(@NotNull String fqName) {
        // A null string raises IllegalArgumentException naming parameter fqName of <init> through
        // index 1.
        if (fqName == null) {
            throwNotNullViolation(1);
            throw null;
        }
        this.unsafe = new QualifiedName(fqName, this);
    }

    @NotNull
    public static FqName topLevel(@NotNull Name shortName) {
        if (shortName == null) {
            throwNotNullViolation(13);
            throw null;
        }
        if (shortName == null) {
            QualifiedName.throwNotNullViolation(16);
            throw null;
        }
        return new FqName(new QualifiedName(shortName.asString(), ROOT.toUnsafe(), shortName));
    }

    @NotNull
    public FqName child(@NotNull Name name) {
        if (name == null) {
            throwNotNullViolation(8);
            throw null;
        }
        return new FqName(unsafe.child(name), this);
    }

    /**
     * Throws IllegalStateException("root") for the root. Otherwise it reads the QualifiedName's
     * parent field, fills it with computeParent() while it is still null, then wraps the result.
     */
    @NotNull
    public FqName parent() {
        if (cachedParent != null) {
            if (cachedParent == null) {
                FqName.throwNotNullViolation(6);
                throw null;
            }
            return cachedParent;
        }

        if (isRoot()) {
            throw new IllegalStateException("root");
        }

        QualifiedName unsafeParent = unsafe.parent;
        if (unsafeParent == null) {
            if (unsafe.isRoot()) {
                throw new IllegalStateException("root");
            }

            unsafe.computeParent();
            unsafeParent = unsafe.parent;
            if (unsafeParent == null) {
                QualifiedName.throwNotNullViolation(8);
                throw null;
            }
        }

        FqName result = new FqName(unsafeParent);
        // Caching means repeated parent() calls return the same FqName instance instead of
        // allocating a new one each time.
        cachedParent = result;
        if (result == null) {
            throwNotNullViolation(7);
            throw null;
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FqName)) return false;

        FqName other = (FqName) o;
        if (!unsafe.equals(other.unsafe)) return false;
        return true;
    }


    @Override
    public int hashCode() {
        // Consistent with equals because it hashes only the wrapped value.
        return unsafe.hashCode();
    }

    /**
     * A list containing all segments of this name.
     *
     * @return a list containing all segments of this name
     */
    @NotNull
    public java.util.List<Name> pathSegments() {
        java.util.List<Name> result = unsafe.pathSegments();
        if (result == null) {
            throwNotNullViolation(11);
            throw null;
        }
        return result;
    }

    /**
     * The fully qualified name represented as a string.
     *
     * @return the fully qualified name represented as a string
     */
    @NotNull
    public String asString() {
        String result = unsafe.asString();
        if (result == null) {
            throwNotNullViolation(4);
            throw null;
        }
        return result;
    }

    @NotNull
    public QualifiedName toUnsafe() {
        QualifiedName result = unsafe;
        if (result == null) {
            throwNotNullViolation(5);
            throw null;
        }
        return result;
    }

    /**
     * The last segment of this name.
     *
     * @return the last segment of this FqName
     */
    @NotNull
    public Name shortName() {
        Name result = unsafe.getShortName();
        if (result == null) {
            throwNotNullViolation(9);
            throw null;
        }
        return result;
    }

    @NotNull
    public Name shortNameOrSpecial() {
        Name result;
        // For the root, returns the QualifiedName.ROOT constant without calling getShortName; any
        // other name returns its last segment.
        if (unsafe.isRoot()) {
            result = QualifiedName.ROOT;
            if (result == null) {
                QualifiedName.throwNotNullViolation(12);
                throw null;
            }
        } else {
            result = unsafe.getShortName();
            if (result == null) {
                QualifiedName.throwNotNullViolation(13);
                throw null;
            }
        }
        return result;
    }

    /**
     * True only when the first dot-separated segment matches segment's string exactly in both
     * length and characters; the root always yields false.
     */
    public boolean startsWith(@NotNull Name segment) {
        if (segment == null) {
            throwNotNullViolation(12);
            throw null;
        }
        QualifiedName unsafe = this.unsafe;
        if (segment == null) {
            QualifiedName.throwNotNullViolation(15);
            throw null;
        }
        boolean result = false;
        if (!unsafe.isRoot()) {
            // compares the first dot-separated segment of this name with the given segment
            int firstDot = unsafe.fqName.indexOf('.');
            // With no dot, the whole string counts as the first segment. Example: "a.b" with
            // segment "a" gives firstLength 1, equal lengths and a matching region, so the result
            // is true; "ab.c" gives firstLength 2, which differs from 1, so the result is false.
            int firstLength = firstDot == -1 ? unsafe.fqName.length() : firstDot;
            result = firstLength == segment.asString().length()
                    && unsafe.fqName.regionMatches(0, segment.asString(), 0, firstLength);
        }
        return result;
    }

    public boolean isRoot() {
        return unsafe.isRoot();
    }

    @Override
    public String toString() {
        return unsafe.toString();
    }

    public static void throwNotNullViolation(int index) {
        String message = null;
        int len = 3;
        switch (index) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
                message = "@NotNull method %s.%s must not return null";
                break;
            default:
                len = 3;
                message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                break;
        }

        switch (index) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
                len = 2;
                break;
            default:
                len = 3;
                break;
        }

        // Argument cases fill parameter, class and method into slots 0 to 2; return cases fill
        // class and method into slots 0 and 1, matching the two placeholders of their message.
        Object[] args = new Object[len];
        switch (index) {
            case 1:
            case 2:
            case 3:
                len = 0;
                args[len] = "fqName";
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
                len = 0;
                args[len] = "kotlin/reflect/jvm/internal/impl/name/FqName";
                break;
            case 8:
                len = 0;
                args[len] = "name";
                break;
            case 12:
                len = 0;
                args[len] = "segment";
                break;
            case 13:
                len = 0;
                args[len] = "shortName";
                break;
            // Unlisted indices fall through to the defaults here and below, so they report
            // parameter 'names' of fromSegments.
            case 14:
            default:
                len = 0;
                args[len] = "names";
                break;
        }

        switch (index) {
            case 4:
                len = 1;
                args[len] = "asString";
                break;
            case 5:
                len = 1;
                args[len] = "toUnsafe";
                break;
            case 6:
            case 7:
                len = 1;
                args[len] = "parent";
                break;
            case 9:
                len = 1;
                args[len] = "shortName";
                break;
            case 10:
                len = 1;
                args[len] = "shortNameOrSpecial";
                break;
            case 11:
                len = 1;
                args[len] = "pathSegments";
                break;
            default:
                len = 1;
                args[len] = "kotlin/reflect/jvm/internal/impl/name/FqName";
                break;
        }

        // Example: index 8 formats to "Argument for @NotNull parameter 'name' of
        // kotlin/reflect/jvm/internal/impl/name/FqName.child must not be null".
        switch (index) {
            case 1:
            case 2:
            case 3:
                len = 2;
                args[len] = "<init>";
                message = String.format(message, args);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
                message = String.format(message, args);
                break;
            case 8:
                len = 2;
                args[len] = "child";
                message = String.format(message, args);
                break;
            case 12:
                len = 2;
                args[len] = "startsWith";
                message = String.format(message, args);
                break;
            case 13:
                len = 2;
                args[len] = "topLevel";
                message = String.format(message, args);
                break;
            case 14:
            default:
                len = 2;
                args[len] = "fromSegments";
                message = String.format(message, args);
                break;
        }

        RuntimeException statesProviderFactory;
        switch (index) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
                statesProviderFactory = new IllegalStateException(message);
                throw statesProviderFactory;
            default:
                statesProviderFactory = new IllegalArgumentException(message);
                throw statesProviderFactory;
        }
    }
}
