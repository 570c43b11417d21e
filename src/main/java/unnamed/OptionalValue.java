/*
 * Immutable holder of a ValueNode; EMPTY wraps ValueNode.EMPTY.
 */
package unnamed;

public final class OptionalValue<V> {

  public static final OptionalValue<Object> EMPTY =
      new OptionalValue<Object>(ValueNode.EMPTY);

  public final ValueNode<V> value;

  public OptionalValue(ValueNode<V> value) {
    this.value = value;
  }

}
