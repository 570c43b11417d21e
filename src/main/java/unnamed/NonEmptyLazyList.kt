package unnamed

class NonEmptyLazyList(storageManager: StorageManager, compute: ModuleInitializer<List<AnnotationDescriptor>>) : LazyList<AnnotationDescriptor>(storageManager, compute) {
    public override fun isEmpty(): Boolean {
        return false;
    }
}
