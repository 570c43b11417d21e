/*
 * Empty generic marker interface over a node type N; it declares no methods.
 */
package unnamed;

public interface NodeMarker<N> {}
