@file:Suppress("INAPPLICABLE_JVM_NAME")

package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.Partial

/**
 * Mirrors BasicCRDiscussionContactRecordPartial method for method. Each call selects one field,
 * and threadMessage defaults to Partial::defaultPartial.
 */
interface BasicCRUnboundDiscussionContactRecordPartial : Partial {
    /**
     * Discussion ID
     */
    fun id()

    /**
     * Discussion message info
     */
    fun threadMessage(recursiveAs: MessageInfoPartial)

    /**
     * Discussion message info
     */
    @JvmName("threadMessage_MessageInfoPartial")
    fun threadMessage(build: MessageInfoPartial.() -> Unit = Partial::defaultPartial)

    /**
     * Node channel type
     */
    fun channelType()

    /**
     * Thread ID
     */
    fun contactKey()

    /**
     * Whether a discussion is archived
     */
    fun archived()
}
