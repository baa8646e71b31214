/*
 * Converts a ProjectTeamMemberRecord to and from a JSON object whose only member is its id string.
 */
package space.jetbrains.api.runtime.types.structure

import com.fasterxml.jackson.databind.JsonNode
import space.jetbrains.api.runtime.DeserializationContext
import space.jetbrains.api.runtime.TypeStructure
import space.jetbrains.api.runtime.jsonObject
import space.jetbrains.api.runtime.types.ProjectTeamMemberRecord

object ProjectTeamMemberRecordStructure: TypeStructure<ProjectTeamMemberRecord>() {
    val id by string()

    override val isRecord: Boolean
        get() = true

    /**
     * The record is built from id alone; no other key in the object is read.
     */
    override fun deserialize(context: DeserializationContext): ProjectTeamMemberRecord {
        return ProjectTeamMemberRecord(id = id.deserialize(context))
    }

    override fun serialize(value: ProjectTeamMemberRecord): JsonNode {
        return jsonObject(listOfNotNull(id.serialize(value.id)))
    }
}
