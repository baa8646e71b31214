/*
 * Singleton function object of type (Partial) -> Unit that calls defaultPartial() on whatever
 * Partial it receives.
 */
package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.Partial

internal object DevConfigurationParticipantDTO_TeamPartialDefaultPartial : (Partial) -> Unit {
    override fun invoke(it: Partial) {
        it.defaultPartial()
    }
}
