package space.jetbrains.api.runtime

import com.fasterxml.jackson.databind.JsonNode
import kotlin.reflect.KProperty
import kotlinx.datetime.Instant

/**
 * Maps T to and from a JSON object. A subclass declares one delegated Property a field, e.g.
 * `val name by string()`, and the property's name is the field's name.
 */
abstract class TypeStructure<T : Any> {
    abstract val isRecord: Boolean

    abstract fun deserialize(context: DeserializationContext): T

    abstract fun serialize(value: T): JsonNode

    class Property<T>(val name: String, val type: Type<T>) {
        fun deserialize(context: DeserializationContext): T = type.deserialize(context.child(name))

        /**
         * Null for a null value, so that listOfNotNull leaves the field out.
         */
        fun serialize(value: T): Pair<String, JsonNode>? = value?.let { name to type.serialize(it) }

        operator fun getValue(thisRef: Any?, property: KProperty<*>): Property<T> = this
    }

    protected operator fun <T> Type<T>.provideDelegate(thisRef: Any?, property: KProperty<*>): Property<T> =
        Property(property.name, this)

    /**
     * The Boolean argument marks an extension field; it changes nothing in how the field is read
     * or written.
     */
    protected fun string(extension: Boolean = false): Type<String> = Type.PrimitiveType.StringType
    protected fun boolean(extension: Boolean = false): Type<Boolean> = Type.PrimitiveType.BooleanType
    protected fun int(extension: Boolean = false): Type<Int> = Type.NumberType.IntType
    protected fun datetime(extension: Boolean = false): Type<Instant> = Type.DateTimeType
    protected inline fun <reified E : Enum<E>> enum(extension: Boolean = false): Type<E> = Type.EnumType(enumValues<E>().asList())
    protected fun <V : Any> obj(structure: TypeStructure<V>, extension: Boolean = false): Type<V> = Type.ObjectType(structure)
    protected fun <V> list(elementType: Type<V>, extension: Boolean = false): Type<List<V>> = Type.ArrayType(elementType)
    protected fun <V : Any> nullable(type: Type<V>, extension: Boolean = false): Type<V?> = Type.Nullable(type)
    protected fun <V> property(type: Type<V>, extension: Boolean = false): Type<V> = type

    protected fun <V> deserialize(property: Property<V>, context: DeserializationContext): V = property.deserialize(context)

    protected fun <V> serialize(property: Property<V>, value: V): Pair<String, JsonNode>? = property.serialize(value)
}
