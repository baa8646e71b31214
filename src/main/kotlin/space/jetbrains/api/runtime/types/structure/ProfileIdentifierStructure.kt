/*
 * Reads and writes the three ProfileIdentifier variants as a flat JSON object in which className
 * picks Id, Me or Username, with an id or username string beside it for the two variants that
 * carry one.
 */
package space.jetbrains.api.runtime.types.structure

import com.fasterxml.jackson.databind.JsonNode
import space.jetbrains.api.runtime.DeserializationContext
import space.jetbrains.api.runtime.TypeStructure
import space.jetbrains.api.runtime.jsonObject
import space.jetbrains.api.runtime.types.ProfileIdentifier

/**
 * The className field names the variant, e.g. "ProfileIdentifier.Username"; Me has no other field.
 */
object ProfileIdentifierStructure: TypeStructure<ProfileIdentifier>() {
    val className by string()
    val id by string()
    val username by string()

    override val isRecord: Boolean
        get() = false

    override fun deserialize(context: DeserializationContext): ProfileIdentifier {
        // Me maps to the ProfileIdentifier.Me value itself and reads no field, so
        // {"className":"ProfileIdentifier.Me"} alone is enough; an unknown className throws with
        // the context link.
        return when (val variant = className.deserialize(context)) {
            "ProfileIdentifier.Id" -> ProfileIdentifier.Id(id.deserialize(context))
            "ProfileIdentifier.Me" -> ProfileIdentifier.Me
            "ProfileIdentifier.Username" -> ProfileIdentifier.Username(username.deserialize(context))
            else -> throw IllegalStateException("Unknown className $variant at ${context.link}")
        }
    }

    /**
     * simpleName of the Me object is "Me", and both casts give null for it, so its output is just
     * {"className":"ProfileIdentifier.Me"}.
     */
    override fun serialize(value: ProfileIdentifier): JsonNode {
        return jsonObject(listOfNotNull(
            className.serialize("ProfileIdentifier." + value::class.simpleName),
            (value as? ProfileIdentifier.Id)?.let { id.serialize(it.id) },
            (value as? ProfileIdentifier.Username)?.let { username.serialize(it.username) },
        ))
    }
}
