/*
 * Plain fields go straight into builder. sender runs its block on a fresh child builder whose
 * parent is builder, then merges it under "sender", so a second sender call unions with the first.
 * For example, sender { id() } followed by fileLink() renders "sender(id),fileLink".
 */
package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.PartialBuilder
import space.jetbrains.api.runtime.PartialImpl

class ChannelInfoAttachmentPartialImpl(builder: PartialBuilder.Explicit) : PartialImpl(builder), ChannelInfoAttachmentPartial {
    override fun fileLink() {
        builder.add("fileLink")
    }

    override fun imageLink() {
        builder.add("imageLink")
    }

    override fun sender(build: CPrincipalPartial.() -> Unit) {
        val nested = PartialBuilder.Explicit(false, builder)
        CPrincipalPartialImpl(nested).build()
        builder.merge("sender", nested)
    }

    override fun videoLink() {
        builder.add("videoLink")
    }
}
