/*
 * Maps the fieldless ES_LdapAttributeNames to an empty JSON object and back, building a new
 * instance on every read without looking at the input.
 */
package space.jetbrains.api.runtime.types.structure

import com.fasterxml.jackson.databind.JsonNode
import space.jetbrains.api.runtime.DeserializationContext
import space.jetbrains.api.runtime.TypeStructure
import space.jetbrains.api.runtime.jsonObject
import space.jetbrains.api.runtime.types.ES_LdapAttributeNames

/**
 * ES_LdapAttributeNames has no fields, so its object is empty.
 */
object ES_LdapAttributeNamesStructure: TypeStructure<ES_LdapAttributeNames>() {
    override val isRecord: Boolean
        get() = false

    /**
     * Nothing is read from the context, so any keys present in the object are dropped.
     */
    override fun deserialize(context: DeserializationContext): ES_LdapAttributeNames = ES_LdapAttributeNames()

    /**
     * The argument is not inspected; any instance is written as {}.
     */
    override fun serialize(value: ES_LdapAttributeNames): JsonNode = jsonObject(emptyList())
}
