/*
 * Maps the fieldless RetentionPolicyParams to an empty JSON object and back, building a new
 * instance on every read without looking at the input.
 */
package space.jetbrains.api.runtime.types.structure

import com.fasterxml.jackson.databind.JsonNode
import space.jetbrains.api.runtime.DeserializationContext
import space.jetbrains.api.runtime.TypeStructure
import space.jetbrains.api.runtime.jsonObject
import space.jetbrains.api.runtime.types.RetentionPolicyParams

/**
 * RetentionPolicyParams has no fields, so its object is empty.
 */
object RetentionPolicyParamsStructure: TypeStructure<RetentionPolicyParams>() {
    override val isRecord: Boolean
        get() = false

    /**
     * An empty instance differs from an absent one: StructureTest expects a null
     * retentionPolicyParams to stay null, and to be left out of the output when it is written.
     */
    override fun deserialize(context: DeserializationContext): RetentionPolicyParams = RetentionPolicyParams()

    override fun serialize(value: RetentionPolicyParams): JsonNode = jsonObject(emptyList())
}
