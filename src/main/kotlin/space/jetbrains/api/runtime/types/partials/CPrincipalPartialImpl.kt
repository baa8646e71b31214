/*
 * Each method adds its field name to builder. Because add ignores repeats, calling id() twice
 * still renders "id" only once.
 */
package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.PartialBuilder
import space.jetbrains.api.runtime.PartialImpl

class CPrincipalPartialImpl(builder: PartialBuilder.Explicit) : PartialImpl(builder), CPrincipalPartial {
    override fun id() {
        builder.add("id")
    }

    override fun name() {
        builder.add("name")
    }
}
