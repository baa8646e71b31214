/*
 * Records which fields of an unbound discussions-list record to fetch: discussions nests a
 * selection over unbound discussion contact records, and archived and id add plain field names.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.PartialBuilder
import space.jetbrains.api.runtime.PartialImpl

class BasicCRUnboundDiscussionContactsRecordPartialImpl(builder: PartialBuilder.Explicit) : PartialImpl(builder), BasicCRUnboundDiscussionContactsRecordPartial {
    @JvmName("discussions_BasicCRUnboundDiscussionContactRecordPartial-r")
    override fun discussions(recursiveAs: BasicCRUnboundDiscussionContactRecordPartial) {
        // recursiveAs must be a PartialImpl; any other implementation makes this cast throw
        // ClassCastException.
        builder.addRecursively("discussions", (recursiveAs as PartialImpl).partialBuilder)
    }

    @JvmName("discussions_BasicCRUnboundDiscussionContactRecordPartial")
    override fun discussions(build: BasicCRUnboundDiscussionContactRecordPartial.() -> Unit) {
        // The lambda fills this child builder, and it is then merged under discussions.
        val explicit = PartialBuilder.Explicit(false, builder)
        build(BasicCRUnboundDiscussionContactRecordPartialImpl(explicit))
        builder.merge("discussions", explicit)
    }

    override fun archived() {
        builder.add("archived")
    }

    override fun id() {
        builder.add("id")
    }
}
