/*
 * A tracker reference holding only its id, as found in PR_Project.trackers.
 */
package space.jetbrains.api.runtime.types

data class ProjectIssueTrackerItem(val id: String)
