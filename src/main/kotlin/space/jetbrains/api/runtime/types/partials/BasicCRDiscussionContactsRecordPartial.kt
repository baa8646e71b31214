@file:Suppress("INAPPLICABLE_JVM_NAME")

package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.Partial

interface BasicCRDiscussionContactsRecordPartial : Partial {
    /**
     * Discussions list
     */
    @JvmName("discussions_BasicCRDiscussionContactRecordPartial-r")
    fun discussions(recursiveAs: BasicCRDiscussionContactRecordPartial)

    /**
     * Discussions list
     */
    @JvmName("discussions_BasicCRDiscussionContactRecordPartial")
    fun discussions(build: BasicCRDiscussionContactRecordPartial.() -> Unit = Partial::defaultPartial)

    /**
     * An indication whether a node is archived
     */
    fun archived()

    /**
     * Node record ID
     */
    fun id()
}
