package space.jetbrains.api.runtime

/**
 * A field selection for one type. Its one member selects the type's default fields; every other
 * method lives on the type's own partial interface.
 */
interface Partial {
    fun defaultPartial()
}
