/*
 * Stateless singleton usable wherever a (Partial) -> Unit is expected; invoking it calls
 * defaultPartial() on its argument.
 */
package space.jetbrains.api.runtime.types.partials

import space.jetbrains.api.runtime.Partial

internal object DevConfigurationParticipantDTO_UserPartialDefaultPartial : (Partial) -> Unit {
    override fun invoke(it: Partial) {
        it.defaultPartial()
    }
}
