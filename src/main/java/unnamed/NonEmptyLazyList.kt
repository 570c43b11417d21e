/*
 * Returns false from isEmpty every time, whatever the computed annotation list contains.
 */
package unnamed

class NonEmptyLazyList(storageManager: StorageManager, compute: Function0<List<AnnotationDescriptor>>) : LazyList<AnnotationDescriptor>(storageManager, compute) {
    public override fun isEmpty(): Boolean {
        return false;
    }
}
