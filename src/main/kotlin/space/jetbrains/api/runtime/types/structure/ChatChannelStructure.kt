/*
 * Reads and writes the two ChatChannel variants as one flat JSON object in which the className
 * string picks the variant and either an id or a name stands beside it.
 */
package space.jetbrains.api.runtime.types.structure

import com.fasterxml.jackson.databind.JsonNode
import space.jetbrains.api.runtime.DeserializationContext
import space.jetbrains.api.runtime.TypeStructure
import space.jetbrains.api.runtime.jsonObject
import space.jetbrains.api.runtime.types.ChatChannel

/**
 * The className field names the variant, "ChatChannel.FromId" or "ChatChannel.FromName".
 */
object ChatChannelStructure: TypeStructure<ChatChannel>() {
    val className by string()
    val id by string()
    val name by string()

    override val isRecord: Boolean
        get() = false

    override fun deserialize(context: DeserializationContext): ChatChannel {
        // className is read first and decides which other field is read, so only that variant's
        // field has to be present; any other className throws IllegalStateException naming the
        // context link.
        return when (val variant = className.deserialize(context)) {
            "ChatChannel.FromId" -> ChatChannel.FromId(id.deserialize(context))
            "ChatChannel.FromName" -> ChatChannel.FromName(name.deserialize(context))
            else -> throw IllegalStateException("Unknown className $variant at ${context.link}")
        }
    }

    /**
     * The tag comes from the runtime class's simple name, so FromName("general") is written as
     * {"className":"ChatChannel.FromName","name":"general"}; each cast gives null for the other
     * variant, and listOfNotNull drops it.
     */
    override fun serialize(value: ChatChannel): JsonNode {
        return jsonObject(listOfNotNull(
            className.serialize("ChatChannel." + value::class.simpleName),
            (value as? ChatChannel.FromId)?.let { id.serialize(it.id) },
            (value as? ChatChannel.FromName)?.let { name.serialize(it.name) },
        ))
    }
}
