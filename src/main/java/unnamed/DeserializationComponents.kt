/*
 * Holds the shared services used to deserialize class metadata, stored as read-only properties. It
 * owns one ClassDeserializer that is built from this same instance. createContext bundles
 * per-declaration tables with these shared services into a DeserializationContext.
 * findClassDescriptor hands class lookups to the owned ClassDeserializer.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer

/**
 * Five parameters have defaults, so callers can omit them; the remaining ones are required.
 */
class DeserializationComponents(
        storageManager: StorageManager,
        moduleDescriptor: TypeConstructor,
        configuration: DeserializationConfiguration,
        classDataFinder: ClassDataFinder,
        annotationAndConstantLoader: AnnotationAndConstantLoader<AnnotationDescriptor, ConstantValue<*>>,
        packageFragmentProvider: PackageFragmentProvider,
        localClassifierTypeSettings: LocalClassifierTypeSettings,
        errorReporter: ErrorReporter,
        lookupTracker: LookupTracker,
        flexibleTypeDeserializer: FlexibleTypeDeserializer,
        fictitiousClassDescriptorFactories: Iterable<ClassDescriptorFactory>,
        notFoundClasses: NotFoundClasses,
        contractDeserializer: ContractDeserializer,
        val additionalClassPartsProvider: AdditionalClassPartsProvider = AdditionalClassPartsProvider.EMPTY,
        val platformDependentDeclarationFilter: PlatformDependentDeclarationFilter = PlatformDependentDeclarationFilter.NO_PLATFORM_DEPENDENT,
        extensionRegistryLite: ExtensionRegistryLite,
        kotlinTypeChecker: KotlinTypeChecker = KotlinTypeChecker.DEFAULT,
        samConversionResolver: SamConversionResolver,
        platformDependentTypeTransformer: PlatformDependentTypeTransformer = PlatformDependentTypeTransformer.DEFAULT
) {
    val storageManager: StorageManager
    val moduleDescriptor: TypeConstructor
    val configuration: DeserializationConfiguration
    val classDataFinder: ClassDataFinder
    val annotationAndConstantLoader: AnnotationAndConstantLoader<AnnotationDescriptor, ConstantValue<*>>
    val packageFragmentProvider: PackageFragmentProvider
    val localClassifierTypeSettings: LocalClassifierTypeSettings
    val errorReporter: ErrorReporter
    val lookupTracker: LookupTracker
    val flexibleTypeDeserializer: FlexibleTypeDeserializer
    val fictitiousClassDescriptorFactories: Iterable<ClassDescriptorFactory>
    val notFoundClasses: NotFoundClasses
    val contractDeserializer: ContractDeserializer
    val extensionRegistryLite: ExtensionRegistryLite
    val kotlinTypeChecker: KotlinTypeChecker
    val samConversionResolver: SamConversionResolver
    val platformDependentTypeTransformer: PlatformDependentTypeTransformer
    val classDeserializer: ClassDeserializer

    /**
     * The parameters share the property names, so this.prefix is needed to assign the fields
     * instead of reassigning the parameters.
     */
    init {
        this.storageManager = storageManager;
        this.moduleDescriptor = moduleDescriptor;
        this.configuration = configuration;
        this.classDataFinder = classDataFinder;
        this.annotationAndConstantLoader = annotationAndConstantLoader;
        this.packageFragmentProvider = packageFragmentProvider;
        this.localClassifierTypeSettings = localClassifierTypeSettings;
        this.errorReporter = errorReporter;
        this.lookupTracker = lookupTracker;
        this.flexibleTypeDeserializer = flexibleTypeDeserializer;
        this.fictitiousClassDescriptorFactories = fictitiousClassDescriptorFactories;
        this.notFoundClasses = notFoundClasses;
        this.contractDeserializer = contractDeserializer;
        this.extensionRegistryLite = extensionRegistryLite;
        this.kotlinTypeChecker = kotlinTypeChecker;
        this.samConversionResolver = samConversionResolver;
        this.platformDependentTypeTransformer = platformDependentTypeTransformer;
        // The deserializer is created last, after every other field is assigned, so anything it
        // reads from this instance during construction is already set.
        this.classDeserializer = ClassDeserializer(this);
    }

    /**
     * Every context made here gets null and an empty list as its final two arguments. Only the
     * descriptor and tables passed in vary.
     */
    fun createContext(descriptor: ConstructorDescriptor, nameResolver: StringAccessor, typeTable: TypeTable, versionRequirementTable: VersionRequirementTable, metadataVersion: MetadataVersion, containerSource: DescriptorExtra?): DeserializationContext {
        return DeserializationContext(
                this,
                nameResolver,
                descriptor,
                typeTable,
                versionRequirementTable,
                metadataVersion,
                containerSource,
                null,
                emptyList()
        );
    }

    /**
     * A null result from deserializeClass is passed straight back to the caller.
     */
    fun findClassDescriptor(classId: ClassId): ActionSource? {
        return this.classDeserializer.deserializeClass(classId);
    }

}
