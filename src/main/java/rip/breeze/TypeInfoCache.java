package rip.breeze;

/**
 * Builds TypeInfo lazily, once per Class, and ClassValue keeps a single cached result for each
 * class.
 */
final class TypeInfoCache extends ClassValue<TypeInfo> {
    @Override
    protected TypeInfo computeValue(final Class<?> type) {
        return TypeInfoFactory.create(type);
    }
}
