/*
 * Converts a ProjectIssueTrackerItem to and from a one-member JSON object that carries its id
 * string, read and written through the same descriptor.
 */
package space.jetbrains.api.runtime.types.structure

import com.fasterxml.jackson.databind.JsonNode
import space.jetbrains.api.runtime.DeserializationContext
import space.jetbrains.api.runtime.TypeStructure
import space.jetbrains.api.runtime.jsonObject
import space.jetbrains.api.runtime.types.ProjectIssueTrackerItem

object ProjectIssueTrackerItemStructure: TypeStructure<ProjectIssueTrackerItem>() {
    /**
     * Not wrapped in nullable, so id is required on input, like the field whose absence
     * StructureTest expects to throw an error naming it.
     */
    val id by string()

    override val isRecord: Boolean
        get() = true

    override fun deserialize(context: DeserializationContext): ProjectIssueTrackerItem {
        return ProjectIssueTrackerItem(id = id.deserialize(context))
    }

    override fun serialize(value: ProjectIssueTrackerItem): JsonNode {
        return jsonObject(listOfNotNull(id.serialize(value.id)))
    }
}
