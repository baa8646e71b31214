/*
 * Wraps a project's key string, keeping it a distinct type from plain String ids.
 */
package space.jetbrains.api.runtime.types

data class ProjectKey(val key: String)
