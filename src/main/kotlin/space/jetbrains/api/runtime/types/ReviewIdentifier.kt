/*
 * Refers to a code review by its id, by its key, or by an Int number.
 */
package space.jetbrains.api.runtime.types

sealed class ReviewIdentifier {
    data class Id(val id: String) : ReviewIdentifier()
    data class Key(val key: String) : ReviewIdentifier()
    data class Number(val number: Int) : ReviewIdentifier()
}
