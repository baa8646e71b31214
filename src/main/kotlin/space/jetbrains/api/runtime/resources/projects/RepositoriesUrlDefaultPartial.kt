/*
 * Singleton (Partial) -> Unit function whose invoke just calls defaultPartial on its Partial
 * argument.
 */
package space.jetbrains.api.runtime.resources.projects

import space.jetbrains.api.runtime.Partial

private object RepositoriesUrlDefaultPartial : (Partial) -> Unit {
  override fun invoke(partial: Partial) = partial.defaultPartial()
}
