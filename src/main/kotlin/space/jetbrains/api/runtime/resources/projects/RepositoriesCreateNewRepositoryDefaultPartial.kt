/*
 * Private stateless object; invoking it with a Partial calls that Partial's defaultPartial and
 * returns.
 */
package space.jetbrains.api.runtime.resources.projects

import space.jetbrains.api.runtime.Partial

private object RepositoriesCreateNewRepositoryDefaultPartial : (Partial) -> Unit {
  override fun invoke(partial: Partial) = partial.defaultPartial()
}
