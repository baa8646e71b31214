/*
 * Picks a channel either by its id or by its name.
 */
package space.jetbrains.api.runtime.types

sealed class ChatChannel {
    data class FromId(val id: String) : ChatChannel()
    data class FromName(val name: String) : ChatChannel()
}
