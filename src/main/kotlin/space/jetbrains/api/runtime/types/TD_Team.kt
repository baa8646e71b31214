/*
 * A team reference holding only its id, used in many PR_Project fields.
 */
package space.jetbrains.api.runtime.types

data class TD_Team(val id: String)
