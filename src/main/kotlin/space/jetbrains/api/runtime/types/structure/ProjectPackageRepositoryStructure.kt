/*
 * Converts a ProjectPackageRepository to and from a JSON object that holds only its id string,
 * e.g. {"id":"pk"}.
 */
package space.jetbrains.api.runtime.types.structure

import com.fasterxml.jackson.databind.JsonNode
import space.jetbrains.api.runtime.DeserializationContext
import space.jetbrains.api.runtime.TypeStructure
import space.jetbrains.api.runtime.jsonObject
import space.jetbrains.api.runtime.types.ProjectPackageRepository

object ProjectPackageRepositoryStructure: TypeStructure<ProjectPackageRepository>() {
    val id by string()

    /**
     * Reports true like the other id-only structures, and unlike ProjectKeyStructure, whose single
     * field is key.
     */
    override val isRecord: Boolean
        get() = true

    override fun deserialize(context: DeserializationContext): ProjectPackageRepository {
        return ProjectPackageRepository(id = id.deserialize(context))
    }

    override fun serialize(value: ProjectPackageRepository): JsonNode {
        return jsonObject(listOfNotNull(id.serialize(value.id)))
    }
}
