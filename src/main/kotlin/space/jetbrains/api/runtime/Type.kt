/*
 * Reads and writes each kind of value as Jackson JSON. Nullable, ArrayType, ObjectType and
 * BatchType wrap other Types, so a field's Type is a small tree, e.g.
 * Nullable(ArrayType(StringType)) for an optional list of strings. Non-null readers end in
 * requireJson, so an absent or JSON null value throws with the context's link; Nullable checks for
 * that case before delegating. All writers build their nodes from one shared JsonNodeFactory.
 */
package space.jetbrains.api.runtime

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import kotlinx.datetime.Instant

/**
 * How a value of type T is read from and written to JSON.
 */
sealed class Type<T> {
    abstract fun deserialize(context: DeserializationContext): T
    abstract fun serialize(value: T): JsonNode

    class Nullable<T : Any>(val type: Type<T>) : Type<T?>() {
        /**
         * The inner type gets the same context, not the bare node, so its error messages keep the
         * link.
         */
        override fun deserialize(context: DeserializationContext): T? =
            context.jsonOrNull()?.let { type.deserialize(context) }

        /**
         * A null value is written as an explicit JSON null, not left out.
         */
        override fun serialize(value: T?): JsonNode = value?.let { type.serialize(it) } ?: json.nullNode()
    }

    sealed class PrimitiveType<T : Any> : Type<T>() {
        object StringType : PrimitiveType<String>() {
            /**
             * asText converts rather than checks, so a number node 5 reads as "5".
             */
            override fun deserialize(context: DeserializationContext): String = context.requireJson().asText()
            override fun serialize(value: String): JsonNode = json.textNode(value)
        }

        object BooleanType : PrimitiveType<Boolean>() {
            override fun deserialize(context: DeserializationContext): Boolean = context.requireJson().asBoolean()
            override fun serialize(value: Boolean): JsonNode = json.booleanNode(value)
        }
    }

    sealed class NumberType<T : Number> : Type<T>() {
        object IntType : NumberType<Int>() {
            /**
             * asInt converts too: text "7" gives 7, and text that is no number gives 0.
             */
            override fun deserialize(context: DeserializationContext): Int = context.requireJson().asInt()
            override fun serialize(value: Int): JsonNode = json.numberNode(value)
        }
    }

    /**
     * A point in time as ISO-8601 text, e.g. "2024-05-01T10:15:30Z".
     */
    object DateTimeType : Type<Instant>() {
        override fun deserialize(context: DeserializationContext): Instant = Instant.parse(context.requireJson().asText())
        override fun serialize(value: Instant): JsonNode = json.textNode(value.toString())
    }

    /**
     * An enum constant, written by its name.
     */
    class EnumType<E : Enum<E>>(val values: List<E>) : Type<E>() {
        override fun deserialize(context: DeserializationContext): E {
            val name = context.requireJson().asText()
            // Matching is by exact name, so "LDAP" finds LdapModuleType.LDAP but "ldap" throws.
            return values.firstOrNull { it.name == name }
                ?: throw IllegalStateException("Unknown value $name at ${context.link}")
        }

        override fun serialize(value: E): JsonNode = json.textNode(value.name)
    }

    class ArrayType<T>(val elementType: Type<T>) : Type<List<T>>() {
        /**
         * Each element's link gets its index, e.g. "getX.data[2]", and an absent array throws
         * rather than giving an empty list.
         */
        override fun deserialize(context: DeserializationContext): List<T> = context.requireJson().mapIndexed { index, node ->
            elementType.deserialize(DeserializationContext(node, "${context.link}[$index]"))
        }

        override fun serialize(value: List<T>): JsonNode = json.arrayNode().addAll(value.map { elementType.serialize(it) })
    }

    class ObjectType<T : Any>(val structure: TypeStructure<T>) : Type<T>() {
        override fun deserialize(context: DeserializationContext): T = structure.deserialize(context.also { it.requireJson() })
        override fun serialize(value: T): JsonNode = structure.serialize(value)
    }

    /**
     * One page of a list, read from its next, totalCount and data fields.
     */
    class BatchType<T>(val elementType: Type<T>) : Type<Batch<T>>() {
        /**
         * next and data are required; totalCount may be absent or null, and then it reads as null.
         */
        override fun deserialize(context: DeserializationContext): Batch<T> = Batch(
            PrimitiveType.StringType.deserialize(context.child("next")),
            Nullable(NumberType.IntType).deserialize(context.child("totalCount")),
            ArrayType(elementType).deserialize(context.child("data")),
        )

        /**
         * A null totalCount is left out of the object rather than written as null.
         */
        override fun serialize(value: Batch<T>): JsonNode = jsonObject(listOfNotNull(
            "next" to PrimitiveType.StringType.serialize(value.next),
            value.totalCount?.let { "totalCount" to NumberType.IntType.serialize(it) },
            "data" to ArrayType(elementType).serialize(value.data),
        ))
    }

    private companion object {
        val json: JsonNodeFactory = JsonNodeFactory.instance
    }
}
