package space.jetbrains.api.runtime.types

/**
 * Who a message goes to. A code review and an issue are named by their id.
 */
sealed class MessageRecipient {
    data class Channel(val channel: ChatChannel) : MessageRecipient()
    data class Member(val member: ProfileIdentifier) : MessageRecipient()
    data class CodeReview(val codeReview: String) : MessageRecipient()
    data class Issue(val issue: String) : MessageRecipient()
}
