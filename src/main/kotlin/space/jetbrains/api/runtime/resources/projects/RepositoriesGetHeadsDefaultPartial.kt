/*
 * Private function object of type (Partial) -> Unit delegating straight to the Partial's
 * defaultPartial.
 */
package space.jetbrains.api.runtime.resources.projects

import space.jetbrains.api.runtime.Partial

private object RepositoriesGetHeadsDefaultPartial : (Partial) -> Unit {
  override fun invoke(partial: Partial) = partial.defaultPartial()
}
