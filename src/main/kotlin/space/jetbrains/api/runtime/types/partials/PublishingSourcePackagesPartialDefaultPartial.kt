/*
 * Reusable (Partial) -> Unit singleton whose only action is calling defaultPartial() on the given
 * Partial.
 */
package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.Partial

internal object PublishingSourcePackagesPartialDefaultPartial : (Partial) -> Unit {
    override fun invoke(it: Partial) {
        it.defaultPartial()
    }
}
