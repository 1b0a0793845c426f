/*
 * Resolves a property's getter descriptor when invoked. LazyPropertyGetter wraps it in the
 * container's lazy storage, so this runs when the value is first read.
 */
package app.inject

class ResolvedPropertyGetter(
  private val owner: PropertyOwner,
  private val property: PropertyRef<*>,
  private val descriptorFactory: PropertyDescriptorFactory
) : () -> PropertyGetterDescriptor {
  override operator fun invoke(): PropertyGetterDescriptor =
    with(owner) {
      // The !! throws if the owner cannot resolve the container declaration.
      val descriptor = resolve(container.declaration)!!
      container.components.constantLoader.load(descriptor, property, descriptorFactory.returnType)
    }
}
