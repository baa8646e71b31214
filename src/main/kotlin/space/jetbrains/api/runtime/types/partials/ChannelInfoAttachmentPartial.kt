/*
 * Selects attachment fields; sender takes a nested principal selection that defaults to
 * defaultPartial.
 */
package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.Partial

interface ChannelInfoAttachmentPartial : Partial {
    fun fileLink()

    fun imageLink()

    fun sender(build: CPrincipalPartial.() -> Unit = Partial::defaultPartial)

    fun videoLink()
}
