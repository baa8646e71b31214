/*
 * A board reference holding only its id, as listed in PR_Project.boards.
 */
package space.jetbrains.api.runtime.types

data class BoardRecord(val id: String)
