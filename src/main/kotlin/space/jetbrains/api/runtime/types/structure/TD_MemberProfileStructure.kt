/*
 * Converts a TD_MemberProfile to and from a JSON object that holds only its id string, e.g.
 * {"id":"p1"}.
 */
package space.jetbrains.api.runtime.types.structure

import com.fasterxml.jackson.databind.JsonNode
import space.jetbrains.api.runtime.DeserializationContext
import space.jetbrains.api.runtime.TypeStructure
import space.jetbrains.api.runtime.jsonObject
import space.jetbrains.api.runtime.types.TD_MemberProfile

object TD_MemberProfileStructure: TypeStructure<TD_MemberProfile>() {
    /**
     * ResourcesTest passes TD_MemberProfile("p1") as a path parameter and expects p1 in the
     * answer.
     */
    val id by string()

    override val isRecord: Boolean
        get() = true

    override fun deserialize(context: DeserializationContext): TD_MemberProfile {
        return TD_MemberProfile(id = id.deserialize(context))
    }

    override fun serialize(value: TD_MemberProfile): JsonNode {
        return jsonObject(listOfNotNull(id.serialize(value.id)))
    }
}
