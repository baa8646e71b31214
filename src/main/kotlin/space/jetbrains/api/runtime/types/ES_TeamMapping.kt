/*
 * A class without properties, so equality falls back to identity.
 */
package space.jetbrains.api.runtime.types

class ES_TeamMapping
