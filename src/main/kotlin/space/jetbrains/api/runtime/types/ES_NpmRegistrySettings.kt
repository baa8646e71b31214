/*
 * npm registry settings, where both retention parameters and immutability may be null.
 */
package space.jetbrains.api.runtime.types

data class ES_NpmRegistrySettings(
    val retentionPolicyParams: RetentionPolicyParams?,
    val immutablePackageVersions: Boolean?,
)
