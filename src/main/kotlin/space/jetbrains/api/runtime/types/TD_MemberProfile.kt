/*
 * A member profile by id; RestResource.pathParam sends that id as a path segment.
 */
package space.jetbrains.api.runtime.types

data class TD_MemberProfile(val id: String)
