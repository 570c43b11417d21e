/*
 * Walks reflective Type objects by sending each one to the callback for its kind. A set of seen
 * types stops any type, including one reached again through recursive callbacks, from being
 * visited twice by the same instance.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.HashSet;
import java.util.Set;

/**
 * A visitor for type references.
 */
public abstract class TypeVisitor {

    /**
     * Kept for the visitor's whole lifetime, so a type that was visited successfully in one visit
     * call is also skipped by later calls.
     */
    public final Set<Type> visitedTypes = new HashSet<Type>();

    /**
     * Visits an array of {@code types}. This :
     * <ul>
     * <li> avoid to visit the same type twice.</li>
     * <li> forgets a type again if visiting it throws.</li>
     * </ul>
     */
    public final void visit(Type... types) {
        for (Type type : types) {

            //avoid loop
            if (type == null || visitedTypes.contains(type)) {
                continue;
            }

            // Recording the type before dispatch is what breaks cycles: a callback that visits the
            // same type again, directly or through its arguments, finds it already in the set.
            visitedTypes.add(type);
            try {
                if (type instanceof TypeVariable<?>) {
                    visitTypeVariable((TypeVariable<?>) type);
                } else if (type instanceof WildcardType) {
                    visitWildcardType((WildcardType) type);
                } else if (type instanceof ParameterizedType) {
                    visitParameterizedType((ParameterizedType) type);
                } else if (type instanceof Class<?>) {
                    visitClass((Class<?>) type);
                } else if (type instanceof GenericArrayType) {
                    visitGenericArrayType((GenericArrayType) type);
                } else {
                    throw new AssertionError("Unknown type: " + type);
                }
            } catch (Throwable e) {
                // Removing the type before rethrowing lets a later visit try that type again.
                visitedTypes.remove(type);
                throw e;
            }
        }
    }

    public void visitGenericArrayType(GenericArrayType t) {
    }

    public void visitClass(Class<?> t) {
    }

    public void visitParameterizedType(ParameterizedType t) {
    }

    public abstract void visitTypeVariable(TypeVariable<?> t);

    public abstract void visitWildcardType(WildcardType t);
}
