/*
 * Singleton function of Partial to Unit that delegates entirely to the Partial's defaultPartial
 * method.
 */
package space.jetbrains.api.runtime.resources.projects

import space.jetbrains.api.runtime.Partial

private object RepositoriesCommitsDefaultPartial : (Partial) -> Unit {
  override fun invoke(partial: Partial) = partial.defaultPartial()
}
