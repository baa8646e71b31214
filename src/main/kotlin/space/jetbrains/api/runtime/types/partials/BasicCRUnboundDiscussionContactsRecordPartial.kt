@file:Suppress("INAPPLICABLE_JVM_NAME")

package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.Partial

interface BasicCRUnboundDiscussionContactsRecordPartial : Partial {
    /**
     * Discussions list
     */
    @JvmName("discussions_BasicCRUnboundDiscussionContactRecordPartial-r")
    fun discussions(recursiveAs: BasicCRUnboundDiscussionContactRecordPartial)

    /**
     * Discussions list
     */
    @JvmName("discussions_BasicCRUnboundDiscussionContactRecordPartial")
    fun discussions(build: BasicCRUnboundDiscussionContactRecordPartial.() -> Unit = Partial::defaultPartial)

    /**
     * An indication whether a node is archived
     */
    fun archived()

    /**
     * Node record ID
     */
    fun id()
}
