/*
 * Combines the manual and search-based field selections for a backlog type, and all of them write
 * into the one builder passed in.
 */
package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.PartialBuilder
import space.jetbrains.api.runtime.PartialImpl

class BacklogTypePartialImpl(builder: PartialBuilder.Explicit) : PartialImpl(builder), BacklogTypePartial, BacklogTypeManualPartial by BacklogTypeManualPartialImpl(builder), BacklogTypeSearchBasedPartial by BacklogTypeSearchBasedPartialImpl(builder) {
    /**
     * Runs only the PartialImpl default, not any default of the delegates.
     */
    override fun defaultPartial() {
        super.defaultPartial()
    }
}
