/*
 * Marker interface that adds no members of its own, so any ActionStep can be used wherever an
 * ActionSource is expected.
 */
package unnamed;

public interface ActionStep extends ActionSource {
}
