/*
 * Records which fields of a discussion contact record to fetch: each scalar method adds its field
 * name to the shared builder, and threadMessage nests a message-info selection.
 */
package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.PartialBuilder
import space.jetbrains.api.runtime.PartialImpl

class BasicCRDiscussionContactRecordPartialImpl(builder: PartialBuilder.Explicit) : PartialImpl(builder), BasicCRDiscussionContactRecordPartial {
    override fun id() {
        builder.add("id")
    }

    /**
     * Passes on the builder taken from recursiveAs rather than building a new nested selection.
     */
    override fun threadMessage(recursiveAs: MessageInfoPartial) {
        builder.addRecursively("threadMessage", getPartialBuilder(recursiveAs))
    }

    override fun threadMessage(build: MessageInfoPartial.() -> Unit) {
        // The lambda fills this child builder first, and only then is it merged under
        // threadMessage.
        val explicit = PartialBuilder.Explicit(false, builder)
        build(MessageInfoPartialImpl(explicit))
        builder.merge("threadMessage", explicit)
    }

    override fun channelType() {
        builder.add("channelType")
    }

    override fun contactKey() {
        builder.add("contactKey")
    }

    override fun archived() {
        builder.add("archived")
    }
}
