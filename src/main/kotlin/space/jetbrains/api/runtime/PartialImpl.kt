package space.jetbrains.api.runtime

/**
 * Base of every partial implementation; each selected field is recorded in builder.
 */
abstract class PartialImpl(protected val builder: PartialBuilder.Explicit) : Partial {
    val partialBuilder: PartialBuilder.Explicit
        get() = builder

    protected fun getPartialBuilder(partial: Partial): PartialBuilder.Explicit = (partial as PartialImpl).builder

    override fun defaultPartial() {
        builder.addDefault()
    }
}
