/*
 * Lists the attachments posted in one chat channel, one batch at a time, and gives access to
 * sub-resources for files, images, links and videos in the same channel. The listing builds an
 * explicit field selection from the caller's lambda and encodes the channel identifier into a
 * prefixed path segment. It then adds the optional batch window as query parameters and
 * deserializes the response as a batch of attachment info objects. The channel encoding matches
 * the one used for the channel administrator lookup, so both produce the same path segment for the
 * same identifier.
 */
package space.jetbrains.api.runtime.resources.chats.channels

import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import space.jetbrains.api.runtime.Batch
import space.jetbrains.api.runtime.BatchInfo
import space.jetbrains.api.runtime.PartialBuilder
import space.jetbrains.api.runtime.RestResource
import space.jetbrains.api.runtime.SpaceHttpClientWithCallContext
import space.jetbrains.api.runtime.Type
import space.jetbrains.api.runtime.types.ChannelIdentifier
import space.jetbrains.api.runtime.types.ChannelInfoAttachment
import space.jetbrains.api.runtime.types.ChatChannel
import space.jetbrains.api.runtime.types.IssueIdentifier
import space.jetbrains.api.runtime.types.ProfileIdentifier
import space.jetbrains.api.runtime.types.ReviewIdentifier
import space.jetbrains.api.runtime.types.partials.ChannelInfoAttachmentPartial
import space.jetbrains.api.runtime.types.partials.ChannelInfoAttachmentPartialImpl
import space.jetbrains.api.runtime.types.structure.ChannelInfoAttachmentStructure

class Attachments(client: SpaceHttpClientWithCallContext) : RestResource(client) {
    /**
     * The four sub-resources are created from the same client this resource receives, so they
     * share its call context.
     */
    val files = space.jetbrains.api.runtime.resources.chats.channels.attachments.Files(client)
    val images = space.jetbrains.api.runtime.resources.chats.channels.attachments.Images(client)
    val links = space.jetbrains.api.runtime.resources.chats.channels.attachments.Links(client)
    val videos = space.jetbrains.api.runtime.resources.chats.channels.attachments.Videos(client)

    /**
     * With the default lambda, each attachment returns its file, image and video links and the
     * sender's name only. batchInfo defaults to null and is passed through to appendBatchInfo
     * unchanged.
     */
    suspend fun listAttachmentsInChannel(
        channel: ChannelIdentifier,
        batchInfo: BatchInfo? = null,
        buildPartial: ChannelInfoAttachmentPartial.() -> Unit = {
            fileLink()
            imageLink()
            sender {
                name()
            }
            videoLink()
        },
    ): Batch<ChannelInfoAttachment> {
        // Unlike the single-object lookup, this builder is created with true. Everything the
        // lambda selects is recorded into it before the request is sent.
        val explicitPartial = PartialBuilder.Explicit(true)

        // The lambda drives the attachment partial wrapper, which writes each selected field,
        // including nested sender fields, into explicitPartial.
        ChannelInfoAttachmentPartialImpl(explicitPartial).apply(buildPartial)


        // Maps every identifier case to a prefixed string, nesting a second prefix where the
        // identifier wraps another. A review number 7 gives "codeReview:number:7", and a thread
        // gives "message:" followed by the message value.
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
        // The encoded channel goes through pathParam and sits between the fixed chats/channels
        // prefix and the attachments suffix.
        val resourcePath = "chats/channels/${pathParam(channelParameter)}/attachments"

        // The query parameters are built here and sent with the GET request together with the
        // field selection. The response is then read as a batch of attachment objects.
        return callWithParameters("listAttachmentsInChannel", resourcePath, HttpMethod.Get, Parameters.build {
            // Whatever appendBatchInfo adds for the given batchInfo, including null, becomes the
            // only query parameters of this request.
            appendBatchInfo(batchInfo)
        }, explicitPartial).let { Type.BatchType(Type.ObjectType(ChannelInfoAttachmentStructure)).deserialize(it) }
    }
}
