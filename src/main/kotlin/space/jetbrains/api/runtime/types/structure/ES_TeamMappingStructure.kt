/*
 * Maps the fieldless ES_TeamMapping to an empty JSON object and back, building a new instance on
 * every read without looking at the input.
 */
package space.jetbrains.api.runtime.types.structure

import com.fasterxml.jackson.databind.JsonNode
import space.jetbrains.api.runtime.DeserializationContext
import space.jetbrains.api.runtime.TypeStructure
import space.jetbrains.api.runtime.jsonObject
import space.jetbrains.api.runtime.types.ES_TeamMapping

/**
 * ES_TeamMapping has no fields, so its object is empty.
 */
object ES_TeamMappingStructure: TypeStructure<ES_TeamMapping>() {
    override val isRecord: Boolean
        get() = false

    /**
     * StructureTest reads "teamMappings":[{},{}] as two mappings, each produced from an empty
     * object.
     */
    override fun deserialize(context: DeserializationContext): ES_TeamMapping = ES_TeamMapping()

    override fun serialize(value: ES_TeamMapping): JsonNode = jsonObject(emptyList())
}
