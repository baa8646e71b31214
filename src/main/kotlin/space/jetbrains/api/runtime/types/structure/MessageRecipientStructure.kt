/*
 * Converts the four MessageRecipient variants to and from one flat JSON object, where className
 * names the variant and decides which one of four payload fields is read or written. Channel and
 * Member payloads are whole nested objects, handled by ChatChannelStructure and
 * ProfileIdentifierStructure, and each carries its own className; CodeReview and Issue carry a
 * plain string.
 */
package space.jetbrains.api.runtime.types.structure

import com.fasterxml.jackson.databind.JsonNode
import space.jetbrains.api.runtime.DeserializationContext
import space.jetbrains.api.runtime.TypeStructure
import space.jetbrains.api.runtime.jsonObject
import space.jetbrains.api.runtime.types.MessageRecipient

/**
 * The className field names the variant, e.g. "MessageRecipient.Member", and only that variant's
 * field stands beside it.
 */
object MessageRecipientStructure: TypeStructure<MessageRecipient>() {
    val className by string()
    /**
     * Because the nested objects carry their own tag, a Member recipient holds two of them, e.g.
     * {"className":"MessageRecipient.Member","member":{"className":"ProfileIdentifier.Me"}}.
     */
    val channel by obj(ChatChannelStructure)
    val member by obj(ProfileIdentifierStructure)
    val codeReview by string()
    val issue by string()

    override val isRecord: Boolean
        get() = false

    override fun deserialize(context: DeserializationContext): MessageRecipient {
        // Only the payload of the matched variant is read, so a Channel recipient needs no member,
        // codeReview or issue key; an unknown className throws IllegalStateException with the
        // context link.
        return when (val name = className.deserialize(context)) {
            "MessageRecipient.Channel" -> MessageRecipient.Channel(channel.deserialize(context))
            "MessageRecipient.Member" -> MessageRecipient.Member(member.deserialize(context))
            "MessageRecipient.CodeReview" -> MessageRecipient.CodeReview(codeReview.deserialize(context))
            "MessageRecipient.Issue" -> MessageRecipient.Issue(issue.deserialize(context))
            else -> throw IllegalStateException("Unknown className $name at ${context.link}")
        }
    }

    /**
     * The name written after "MessageRecipient." is the class's simple name, and it has to match a
     * case in deserialize, or a written value cannot be read back; the other three casts give
     * null, which listOfNotNull drops.
     */
    override fun serialize(value: MessageRecipient): JsonNode {
        return jsonObject(listOfNotNull(
            className.serialize("MessageRecipient." + value::class.simpleName),
            (value as? MessageRecipient.Channel)?.let { channel.serialize(it.channel) },
            (value as? MessageRecipient.Member)?.let { member.serialize(it.member) },
            (value as? MessageRecipient.CodeReview)?.let { codeReview.serialize(it.codeReview) },
            (value as? MessageRecipient.Issue)?.let { issue.serialize(it.issue) },
        ))
    }
}
