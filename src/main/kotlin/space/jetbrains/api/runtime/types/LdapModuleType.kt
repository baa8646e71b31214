/*
 * Two LDAP module kinds; EnumType reads and writes them by constant name.
 */
package space.jetbrains.api.runtime.types

enum class LdapModuleType {
    LDAP,
    ACTIVE_DIRECTORY,
}
