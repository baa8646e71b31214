/*
 * Converts a CPrincipal to and from a JSON object with an optional id and name, each read and
 * written through its own nullable string descriptor.
 */
package space.jetbrains.api.runtime.types.structure

import com.fasterxml.jackson.databind.JsonNode
import space.jetbrains.api.runtime.DeserializationContext
import space.jetbrains.api.runtime.TypeStructure
import space.jetbrains.api.runtime.jsonObject
import space.jetbrains.api.runtime.types.CPrincipal

/**
 * Both fields are nullable, as a partial may leave either one out of the response.
 */
object CPrincipalStructure: TypeStructure<CPrincipal>() {
    val id by nullable(string())
    val name by nullable(string())

    override val isRecord: Boolean
        get() = false

    /**
     * Each field is read on its own, so one can be null while the other is set; ResourcesTest
     * expects CPrincipal("u1", null) when the administrator is fetched with no selection.
     */
    override fun deserialize(context: DeserializationContext): CPrincipal {
        return CPrincipal(
            id = id.deserialize(context),
            name = name.deserialize(context),
        )
    }

    /**
     * listOfNotNull drops each entry that serialize returns as null; StructureTest expects a null
     * nullable field to be left out of the output in this way rather than written as null.
     */
    override fun serialize(value: CPrincipal): JsonNode {
        return jsonObject(listOfNotNull(
            id.serialize(value.id),
            name.serialize(value.name),
        ))
    }
}
