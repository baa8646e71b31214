/*
 * Stateless singleton function that calls defaultPartial on the Partial it receives, returning
 * Unit.
 */
package space.jetbrains.api.runtime.resources.projects

import space.jetbrains.api.runtime.Partial

private object RepositoriesChangesDefaultPartial : (Partial) -> Unit {
  override fun invoke(partial: Partial) = partial.defaultPartial()
}
