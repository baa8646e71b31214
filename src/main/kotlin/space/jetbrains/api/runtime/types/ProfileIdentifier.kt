/*
 * Picks a profile by id or by username; Me is a single object with no key.
 */
package space.jetbrains.api.runtime.types

sealed class ProfileIdentifier {
    data class Id(val id: String) : ProfileIdentifier()
    data object Me : ProfileIdentifier()
    data class Username(val username: String) : ProfileIdentifier()
}
