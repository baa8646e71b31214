/*
 * Records which fields of a discussions-list record to fetch: archived and id add plain field
 * names, and discussions nests a selection over each discussion contact record, either taken from
 * another partial or built fresh.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.PartialBuilder
import space.jetbrains.api.runtime.PartialImpl

class BasicCRDiscussionContactsRecordPartialImpl(builder: PartialBuilder.Explicit) : PartialImpl(builder), BasicCRDiscussionContactsRecordPartial {
    @JvmName("discussions_BasicCRDiscussionContactRecordPartial-r")
    override fun discussions(recursiveAs: BasicCRDiscussionContactRecordPartial) {
        builder.addRecursively("discussions", getPartialBuilder(recursiveAs))
    }

    @JvmName("discussions_BasicCRDiscussionContactRecordPartial")
    override fun discussions(build: BasicCRDiscussionContactRecordPartial.() -> Unit) {
        // The child builder collects the lambda's fields for one discussion contact record and is
        // then merged under discussions.
        val explicit = PartialBuilder.Explicit(false, builder)
        build(BasicCRDiscussionContactRecordPartialImpl(explicit))
        builder.merge("discussions", explicit)
    }

    override fun archived() {
        builder.add("archived")
    }

    override fun id() {
        builder.add("id")
    }
}
