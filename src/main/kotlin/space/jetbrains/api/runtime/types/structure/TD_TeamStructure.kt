/*
 * Converts a TD_Team to and from a JSON object whose single member is its id string.
 */
package space.jetbrains.api.runtime.types.structure

import com.fasterxml.jackson.databind.JsonNode
import space.jetbrains.api.runtime.DeserializationContext
import space.jetbrains.api.runtime.TypeStructure
import space.jetbrains.api.runtime.jsonObject
import space.jetbrains.api.runtime.types.TD_Team

object TD_TeamStructure: TypeStructure<TD_Team>() {
    val id by string()

    override val isRecord: Boolean
        get() = true

    /**
     * StructureTest expects {"id":"t1"} in a project's team field to read as TD_Team("t1").
     */
    override fun deserialize(context: DeserializationContext): TD_Team {
        return TD_Team(id = id.deserialize(context))
    }

    override fun serialize(value: TD_Team): JsonNode {
        return jsonObject(listOfNotNull(id.serialize(value.id)))
    }
}
