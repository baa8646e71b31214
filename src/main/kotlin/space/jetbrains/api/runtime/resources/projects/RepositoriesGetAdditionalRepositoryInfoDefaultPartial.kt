/*
 * Stateless singleton function that takes a Partial and calls defaultPartial on it, adding no
 * other selection.
 */
package space.jetbrains.api.runtime.resources.projects

import space.jetbrains.api.runtime.Partial

private object RepositoriesGetAdditionalRepositoryInfoDefaultPartial : (Partial) -> Unit {
  override fun invoke(partial: Partial) = partial.defaultPartial()
}
