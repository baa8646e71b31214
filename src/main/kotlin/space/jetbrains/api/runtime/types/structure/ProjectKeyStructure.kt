/*
 * Converts a ProjectKey to and from a JSON object with a single key string, so a key "PRJ" is
 * written as {"key":"PRJ"}.
 */
package space.jetbrains.api.runtime.types.structure

import com.fasterxml.jackson.databind.JsonNode
import space.jetbrains.api.runtime.DeserializationContext
import space.jetbrains.api.runtime.TypeStructure
import space.jetbrains.api.runtime.jsonObject
import space.jetbrains.api.runtime.types.ProjectKey

object ProjectKeyStructure: TypeStructure<ProjectKey>() {
    val key by string()

    /**
     * False, unlike the structures beside it whose single field is id, which all give true.
     */
    override val isRecord: Boolean
        get() = false

    override fun deserialize(context: DeserializationContext): ProjectKey {
        return ProjectKey(key = key.deserialize(context))
    }

    override fun serialize(value: ProjectKey): JsonNode {
        return jsonObject(listOfNotNull(key.serialize(value.key)))
    }
}
