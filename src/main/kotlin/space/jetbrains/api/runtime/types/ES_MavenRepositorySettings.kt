/*
 * Maven repository settings; enableSnapshots is always set, while the other two may be null.
 */
package space.jetbrains.api.runtime.types

data class ES_MavenRepositorySettings(
    val enableSnapshots: Boolean,
    val retentionPolicyParams: RetentionPolicyParams?,
    val immutablePackageVersions: Boolean?,
)
