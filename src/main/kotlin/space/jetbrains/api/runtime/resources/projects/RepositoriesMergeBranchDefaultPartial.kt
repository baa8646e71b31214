/*
 * Singleton (Partial) -> Unit whose invoke forwards directly to defaultPartial on the received
 * Partial.
 */
package space.jetbrains.api.runtime.resources.projects

import space.jetbrains.api.runtime.Partial

private object RepositoriesMergeBranchDefaultPartial : (Partial) -> Unit {
  override fun invoke(partial: Partial) = partial.defaultPartial()
}
