/*
 * Converts a PR_RepositoryInfo to and from a JSON object that holds just its id string, so
 * PR_RepositoryInfo("r1") is written as {"id":"r1"}.
 */
package space.jetbrains.api.runtime.types.structure

import com.fasterxml.jackson.databind.JsonNode
import space.jetbrains.api.runtime.DeserializationContext
import space.jetbrains.api.runtime.TypeStructure
import space.jetbrains.api.runtime.jsonObject
import space.jetbrains.api.runtime.types.PR_RepositoryInfo

object PR_RepositoryInfoStructure: TypeStructure<PR_RepositoryInfo>() {
    /**
     * Not wrapped in nullable, so id is required when reading, like the field whose absence
     * StructureTest expects to fail with its name.
     */
    val id by string()

    override val isRecord: Boolean
        get() = true

    override fun deserialize(context: DeserializationContext): PR_RepositoryInfo {
        return PR_RepositoryInfo(id = id.deserialize(context))
    }

    override fun serialize(value: PR_RepositoryInfo): JsonNode {
        return jsonObject(listOfNotNull(id.serialize(value.id)))
    }
}
