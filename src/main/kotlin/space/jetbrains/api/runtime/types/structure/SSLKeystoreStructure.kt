/*
 * Maps the fieldless SSLKeystore to an empty JSON object and back, building a new instance on
 * every read without looking at the input.
 */
package space.jetbrains.api.runtime.types.structure

import com.fasterxml.jackson.databind.JsonNode
import space.jetbrains.api.runtime.DeserializationContext
import space.jetbrains.api.runtime.TypeStructure
import space.jetbrains.api.runtime.jsonObject
import space.jetbrains.api.runtime.types.SSLKeystore

/**
 * SSLKeystore has no fields, so its object is empty.
 */
object SSLKeystoreStructure: TypeStructure<SSLKeystore>() {
    override val isRecord: Boolean
        get() = false

    override fun deserialize(context: DeserializationContext): SSLKeystore = SSLKeystore()

    /**
     * StructureTest's LDAP round trip expects "sslKeystore":{} to be written back unchanged as {}.
     */
    override fun serialize(value: SSLKeystore): JsonNode = jsonObject(emptyList())
}
