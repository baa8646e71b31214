/*
 * Calls a GET endpoint under a test service's sub-resource and returns the MessageRecipient read
 * back from the response. The path ends with a recipient flattened into one prefixed text segment.
 * The caller's partial builder chooses which response fields are requested, and the response is
 * decoded through MessageRecipientStructure.
 */
package space.jetbrains.api.runtime.resources.testServices.testServicesSubresourceUnits

import io.ktor.http.HttpMethod
import space.jetbrains.api.runtime.Partial
import space.jetbrains.api.runtime.PartialBuilder
import space.jetbrains.api.runtime.RestResource
import space.jetbrains.api.runtime.SpaceHttpClientWithCallContext
import space.jetbrains.api.runtime.Type
import space.jetbrains.api.runtime.types.ChatChannel
import space.jetbrains.api.runtime.types.MessageRecipient
import space.jetbrains.api.runtime.types.ProfileIdentifier
import space.jetbrains.api.runtime.types.partials.MessageRecipientPartial
import space.jetbrains.api.runtime.types.partials.MessageRecipientPartialImpl
import space.jetbrains.api.runtime.types.structure.MessageRecipientStructure

class NestedUrlParam(client: SpaceHttpClientWithCallContext) : RestResource(client) {
    suspend fun getNestedUrlParam(serviceId: String, recipient: MessageRecipient, buildPartial: MessageRecipientPartial.() -> Unit = Partial::defaultPartial): MessageRecipient {
        // The caller's block runs on an implementation that wraps a fresh explicit builder, and
        // Partial::defaultPartial runs when no block is given. The filled builder is then sent
        // with the call as its partial.
        val explicitPartial = PartialBuilder.Explicit().also { MessageRecipientPartialImpl(it).buildPartial() }
        // Each recipient kind becomes a chain of colon prefixes, so a member given by username u
        // becomes member:username:u and the current profile becomes member:me. The whole string is
        // passed to pathParam as a single segment.
        return callWithParameters("getNestedUrlParam", "test-services/${pathParam(serviceId)}/sub-resource/nested-url-param/${pathParam(
            when (recipient) {
                is MessageRecipient.Channel -> "channel:" + (when (val channel = recipient.channel) {
                    is ChatChannel.FromId -> "id:" + channel.id
                    is ChatChannel.FromName -> "name:" + channel.name
                })
                is MessageRecipient.Member -> "member:" + (when (val member = recipient.member) {
                    is ProfileIdentifier.Id -> "id:" + member.id
                    is ProfileIdentifier.Me -> "me"
                    is ProfileIdentifier.Username -> "username:" + member.username
                })
                is MessageRecipient.CodeReview -> "codeReview:" + recipient.codeReview
                is MessageRecipient.Issue -> "issue:" + recipient.issue
            }
        )}", HttpMethod.Get, partial = explicitPartial).let { Type.ObjectType(MessageRecipientStructure).deserialize(it) }
    }
}
