package app.inject

public class LazyPropertyGetter(
        private val owner: PropertyOwner,
        private val property: PropertyRef<*>,
        private val descriptorFactory: PropertyDescriptorFactory
) : () -> Any? {
    // Returns the lazy value itself; the getter is resolved only when it is first read.
    override operator fun invoke(): Any? = with(owner) {
        container.storage().lazy(ResolvedPropertyGetter(owner, property, descriptorFactory))
    }
}
