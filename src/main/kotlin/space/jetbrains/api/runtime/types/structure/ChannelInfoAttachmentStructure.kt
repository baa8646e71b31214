/*
 * Converts a chat attachment to and from a JSON object of three optional link strings and an
 * optional sender object, each keyed by its property name.
 */
package space.jetbrains.api.runtime.types.structure

import com.fasterxml.jackson.databind.JsonNode
import space.jetbrains.api.runtime.DeserializationContext
import space.jetbrains.api.runtime.TypeStructure
import space.jetbrains.api.runtime.jsonObject
import space.jetbrains.api.runtime.types.ChannelInfoAttachment

object ChannelInfoAttachmentStructure: TypeStructure<ChannelInfoAttachment>() {
    val fileLink by nullable(string())
    val imageLink by nullable(string())
    /**
     * The sender is a whole nested object parsed by CPrincipalStructure, so inside it the id and
     * the name may each be absent; ResourcesTest expects a sender that carries only a name.
     */
    val sender by nullable(obj(CPrincipalStructure))
    val videoLink by nullable(string())

    override val isRecord: Boolean
        get() = false

    /**
     * All four fields are nullable, so an empty object {} reads as an attachment whose fields are
     * all null.
     */
    override fun deserialize(context: DeserializationContext): ChannelInfoAttachment {
        return ChannelInfoAttachment(
            fileLink = fileLink.deserialize(context),
            imageLink = imageLink.deserialize(context),
            sender = sender.deserialize(context),
            videoLink = videoLink.deserialize(context),
        )
    }

    override fun serialize(value: ChannelInfoAttachment): JsonNode {
        return jsonObject(listOfNotNull(
            fileLink.serialize(value.fileLink),
            imageLink.serialize(value.imageLink),
            sender.serialize(value.sender),
            videoLink.serialize(value.videoLink),
        ))
    }
}
