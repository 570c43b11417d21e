package unnamed

interface LazyComputation<T : Any?> : ModuleInitializer<T>
