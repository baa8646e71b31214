/*
 * Private stateless function object; each call runs defaultPartial on the supplied Partial and
 * returns Unit.
 */
package space.jetbrains.api.runtime.resources.projects

import space.jetbrains.api.runtime.Partial

private object RepositoriesTestRemoteConnectionDefaultPartial : (Partial) -> Unit {
  override fun invoke(partial: Partial) = partial.defaultPartial()
}
