/*
 * Converts a BoardRecord to and from a JSON object whose only member is its id string, using the
 * one id descriptor in both directions.
 */
package space.jetbrains.api.runtime.types.structure

import com.fasterxml.jackson.databind.JsonNode
import space.jetbrains.api.runtime.DeserializationContext
import space.jetbrains.api.runtime.TypeStructure
import space.jetbrains.api.runtime.jsonObject
import space.jetbrains.api.runtime.types.BoardRecord

object BoardRecordStructure: TypeStructure<BoardRecord>() {
    val id by string()

    /**
     * True here, as for each id-only structure beside it; ProjectKeyStructure, whose lone field is
     * key, gives false.
     */
    override val isRecord: Boolean
        get() = true

    override fun deserialize(context: DeserializationContext): BoardRecord {
        return BoardRecord(id = id.deserialize(context))
    }

    override fun serialize(value: BoardRecord): JsonNode {
        return jsonObject(listOfNotNull(id.serialize(value.id)))
    }
}
