/*
 * Fetches the administrator of one chat channel and returns it as a nullable principal. The
 * caller's partial lambda fills an explicit field selection. The channel identifier is flattened
 * into one prefixed string and placed in the request path, and the response is deserialized with
 * the principal structure. The selection must be built before the call, because the call sends it
 * with the request.
 */
package space.jetbrains.api.runtime.resources.chats.channels

import io.ktor.http.HttpMethod
import space.jetbrains.api.runtime.PartialBuilder
import space.jetbrains.api.runtime.RestResource
import space.jetbrains.api.runtime.SpaceHttpClientWithCallContext
import space.jetbrains.api.runtime.Type
import space.jetbrains.api.runtime.types.CPrincipal
import space.jetbrains.api.runtime.types.ChannelIdentifier
import space.jetbrains.api.runtime.types.ChatChannel
import space.jetbrains.api.runtime.types.IssueIdentifier
import space.jetbrains.api.runtime.types.ProfileIdentifier
import space.jetbrains.api.runtime.types.ReviewIdentifier
import space.jetbrains.api.runtime.types.partials.CPrincipalPartial
import space.jetbrains.api.runtime.types.partials.CPrincipalPartialImpl
import space.jetbrains.api.runtime.types.structure.CPrincipalStructure

class Administrator(client: SpaceHttpClientWithCallContext) : RestResource(client) {
    /**
     * Suspends while the GET request runs. With the default lambda only the principal's id is
     * requested. The result is null whenever the deserialized response is null.
     */
    suspend fun getChannelAdministrator(
        channel: ChannelIdentifier,
        buildPartial: CPrincipalPartial.() -> Unit = {
            id()
        },
    ): CPrincipal? {
        // The call below sends this builder as its partial, so every field the lambda selects must
        // be recorded here first.
        val explicitPartial = PartialBuilder.Explicit()

        // The lambda never sees the builder itself. It works through the partial wrapper, and each
        // field call it makes is recorded in explicitPartial.
        CPrincipalPartialImpl(explicitPartial).apply(buildPartial)


        // As a when-expression without an else branch, this must cover every identifier case, so a
        // new case is a compile error here until it is mapped. Nested identifiers add a second
        // prefix: an issue key ABC-1 gives "issue:key:ABC-1", and ProfileIdentifier.Me gives
        // "member:me".
        val channelParameter: String = when (channel) {
            is ChannelIdentifier.Application -> "application:${channel.application}"
            is ChannelIdentifier.Article -> "article:${channel.article}"
            is ChannelIdentifier.Channel -> "channel:${
                when (val chatChannel = channel.channel) {
                    is ChatChannel.FromId -> "id:${chatChannel.id}"
                    is ChatChannel.FromName -> "name:${chatChannel.name}"
                }
            }"
            is ChannelIdentifier.ContactKey -> "contactKey:${channel.contactKey}"
            is ChannelIdentifier.Id -> "id:${channel.id}"
            is ChannelIdentifier.Issue -> "issue:${
                when (val issue = channel.issue) {
                    is IssueIdentifier.Id -> "id:${issue.id}"
                    is IssueIdentifier.Key -> "key:${issue.key}"
                }
            }"
            is ChannelIdentifier.Profile -> "member:${
                when (val member = channel.member) {
                    is ProfileIdentifier.Id -> "id:${member.id}"
                    is ProfileIdentifier.Me -> "me"
                    is ProfileIdentifier.Username -> "username:${member.username}"
                }
            }"
            is ChannelIdentifier.Review -> "codeReview:${
                when (val review = channel.codeReview) {
                    is ReviewIdentifier.Id -> "id:${review.id}"
                    is ReviewIdentifier.Key -> "key:${review.key}"
                    is ReviewIdentifier.Number -> "number:${review.number}"
                }
            }"
            is ChannelIdentifier.Thread -> "message:${channel.message}"
        }
        // The encoded identifier is passed through pathParam before being spliced between the
        // fixed segments.
        val resourcePath = "chats/channels/${pathParam(channelParameter)}/administrator"

        // The operation name, path, GET method and field selection go out together. Nullable lets
        // an empty result come back as null instead of failing deserialization.
        return callWithParameters("getChannelAdministrator", resourcePath, HttpMethod.Get, partial = explicitPartial)
            .let { Type.Nullable(Type.ObjectType(CPrincipalStructure)).deserialize(it) }
    }
}
