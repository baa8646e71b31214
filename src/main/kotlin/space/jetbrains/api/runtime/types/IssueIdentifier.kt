/*
 * Refers to an issue either by its id or by its key.
 */
package space.jetbrains.api.runtime.types

sealed class IssueIdentifier {
    data class Id(val id: String) : IssueIdentifier()
    data class Key(val key: String) : IssueIdentifier()
}
