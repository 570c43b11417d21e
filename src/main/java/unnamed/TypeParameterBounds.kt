/*
 * Classifier element that exposes the collection of its upper bound types.
 */
package unnamed

interface TypeParameterBounds : ClassifierElement {
    val upperBounds: Collection<BoundType>
}
