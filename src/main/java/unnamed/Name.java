/*
 * Immutable name that is either an ordinary identifier or a special name starting with '<', made
 * only through the two factory methods. equals and hashCode use both text and kind, while ordering
 * uses the text alone.
 */
package unnamed;

public final class Name implements Comparable<Name> {
    private final String name;
    private final boolean special;

    private Name(String name, boolean special) {
        this.name = name;
        this.special = special;
    }

    public static Name identifier(String name) {
        return new Name(name, false);
    }

    public static Name special(String name) {
        // Only the first character is checked, e.g. "<init>" passes and "init" throws; identifier
        // performs no check at all.
        if (!name.startsWith("<")) {
            throw new IllegalArgumentException("special name must start with '<': " + name);
        }
        return new Name(name, true);
    }

    public String asString() {
        return name;
    }

    public String getIdentifier() {
        if (special) {
            throw new IllegalStateException("not an identifier: " + this);
        }
        return name;
    }

    public boolean isSpecial() {
        return special;
    }

    @Override
    public int compareTo(Name that) {
        // Orders by text alone, so identifier("<a>") and special("<a>") compare as 0 although
        // equals tells them apart.
        return name.compareTo(that.name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Name)) return false;
        Name other = (Name) o;
        return special == other.special && name.equals(other.name);
    }

    @Override
    public int hashCode() {
        // Adds 1 for special names, so the two kinds with equal text usually hash apart, in line
        // with equals.
        return 31 * name.hashCode() + (special ? 1 : 0);
    }

    @Override
    public String toString() {
        return name;
    }
}
