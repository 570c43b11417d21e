/*
 * Represents a dotted name as a string, with parent, short name and an FqName wrapper filled in
 * lazily and cached in transient fields. The empty string is the root. Equality and hashing use
 * only the string, so cached parts never affect comparison.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public final class QualifiedName {
   @NotNull
   public final String fqName;
   /**
    * Cached FqName wrapper; preset by one constructor or created by getRootCache.
    */
   public transient FqName rootCache;
   /**
    * Last segment; preset by child or derived by computeParent.
    */
   public transient Name shortName;
   public transient QualifiedName parent;
   public static final Name ROOT = Name.special("<root>");
   public static final Pattern DOT_PATTERN = Pattern.compile("\\.");
   /**
    * Turns each split segment into an identifier Name for pathSegments.
    */
   public static final Transformer<String, Name> nameFactory = new Transformer() {
      @Override
      public Object transform(Object segment) {
         return Name.identifier((String) segment);
      }
   };

   public QualifiedName(@NotNull String fqName, @NotNull FqName safe) {
      this.fqName = fqName;
      this.rootCache = safe;
   }

   public QualifiedName(@NotNull String fqName) {
      this.fqName = fqName;
   }

   /**
    * Used by child so the parent and short name are known up front and computeParent is not
    * needed.
    */
   public QualifiedName(@NotNull String fqName, QualifiedName parent, Name shortName) {
      this.fqName = fqName;
      this.parent = parent;
      this.shortName = shortName;
   }

   @NotNull
   public QualifiedName child(@NotNull Name name) {
      String childName;
      if (this.isRoot()) {
         childName = name.asString();
      } else {
         childName = this.fqName + "." + name.asString();
      }

      return new QualifiedName(childName, this, name);
   }

   public boolean isRoot() {
      return this.fqName.isEmpty();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof QualifiedName)) {
            return false;
         }

         QualifiedName otherName = (QualifiedName)other;
         if (!this.fqName.equals(otherName.fqName)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.fqName.hashCode();
   }

   public boolean isSafe() {
      // '<' (60) marks special names that have no safe form
      return this.rootCache != null || this.asString().indexOf(60) < 0;
   }

   @NotNull
   public String asString() {
      return this.fqName;
   }

   @NotNull
   public List<Name> pathSegments() {
      // The root is special-cased because splitting an empty string yields one empty segment, not
      // none.
      if (this.isRoot()) {
         return Collections.emptyList();
      }
      String[] segments = DOT_PATTERN.split(this.fqName);
      List<Name> names = new ArrayList<>(segments.length);
      for (String segment : segments) {
         names.add((Name) nameFactory.transform(segment));
      }
      return names;
   }

   @NotNull
   public Name getShortName() {
      if (this.shortName != null) {
         return this.shortName;
      } else if (this.isRoot()) {
         throw new IllegalStateException("root");
      } else {
         this.computeParent();
         return this.shortName;
      }
   }

   @NotNull
   public FqName getRootCache() {
      if (this.rootCache != null) {
         return this.rootCache;
      } else {
         FqName safe = new FqName(this);
         this.rootCache = safe;
         return safe;
      }
   }

   public final void computeParent() {
      // 46 is '.'; for "a.b.c" the short name is "c" and the parent is a new instance for "a.b",
      // while "a" gets short name "a" and the root's parent.
      int lastDot = this.fqName.lastIndexOf(46);
      if (lastDot >= 0) {
         this.shortName = Name.identifier(this.fqName.substring(lastDot + 1));
         this.parent = new QualifiedName(this.fqName.substring(0, lastDot));
      } else {
         this.shortName = Name.identifier(this.fqName);
         this.parent = FqName.ROOT.toUnsafe();
      }

   }

   @Override
   @NotNull
   public String toString() {
      String text;
      if (this.isRoot()) {
         // The root prints ROOT's string form instead of an empty string.
         text = ROOT.asString();
      } else {
         text = this.fqName;
      }

      return text;
   }

   /**
    * Throws IllegalArgumentException naming the argument index that was null.
    */
   public static void throwNotNullViolation(int index) {
      throw new IllegalArgumentException("@NotNull value " + index + " of kotlin/reflect/jvm/internal/impl/name/FqNameUnsafe must not be null");
   }
}
