/*
 * Names a chat channel in one of nine ways, each variant wrapping a single key.
 */
package space.jetbrains.api.runtime.types

sealed class ChannelIdentifier {
    data class Application(val application: String) : ChannelIdentifier()
    data class Article(val article: String) : ChannelIdentifier()
    data class Channel(val channel: ChatChannel) : ChannelIdentifier()
    data class ContactKey(val contactKey: String) : ChannelIdentifier()
    data class Id(val id: String) : ChannelIdentifier()
    /**
     * Issue and Review wrap their own sealed identifiers, so an issue can be given by id or by
     * key, and a review by id, key or number.
     */
    data class Issue(val issue: IssueIdentifier) : ChannelIdentifier()
    data class Profile(val member: ProfileIdentifier) : ChannelIdentifier()
    data class Review(val codeReview: ReviewIdentifier) : ChannelIdentifier()
    data class Thread(val message: String) : ChannelIdentifier()
}
