/*
 * Records which fields of an unbound discussion contact record to fetch: scalar methods add names
 * to the shared builder, and threadMessage adds a message-info selection.
 */
package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.PartialBuilder
import space.jetbrains.api.runtime.PartialImpl

class BasicCRUnboundDiscussionContactRecordPartialImpl(builder: PartialBuilder.Explicit) : PartialImpl(builder), BasicCRUnboundDiscussionContactRecordPartial {
    override fun id() {
        builder.add("id")
    }

    override fun threadMessage(recursiveAs: MessageInfoPartial) {
        builder.addRecursively("threadMessage", getPartialBuilder(recursiveAs))
    }

    override fun threadMessage(build: MessageInfoPartial.() -> Unit) {
        // The child is built before merging, so it already holds what the lambda selected; the
        // interface's default lambda applies defaultPartial.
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
