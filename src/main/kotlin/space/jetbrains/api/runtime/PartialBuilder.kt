package space.jetbrains.api.runtime

sealed class PartialBuilder {
    /**
     * Collects the selected fields in the order they are added. A value of null is a plain field,
     * a builder is the field's nested selection. parent links a nested builder to the one that
     * holds it, so that a recursive field can be seen.
     */
    class Explicit(private val isBatch: Boolean = false, private val parent: Explicit? = null) : PartialBuilder() {
        private val fields = linkedMapOf<String, Explicit?>()
        private var withDefaults = false

        fun add(name: String) {
            if (name !in fields) fields[name] = null
        }

        fun addDefault() {
            withDefaults = true
        }

        /**
         * Copies nested's selection under name; merging under a name that is already selected
         * unions the two. nested itself is never changed, as it may be another partial's builder.
         */
        fun merge(name: String, nested: Explicit) {
            val into = fields[name] ?: Explicit(false, this).also { fields[name] = it }
            into.withDefaults = into.withDefaults || nested.withDefaults
            nested.fields.forEach { (key, value) -> if (value == null) into.add(key) else into.merge(key, value) }
        }

        /**
         * The field takes target's selection. When target is this builder or one of its parents,
         * the field is written "name!" and means the same selection again, so rendering ends.
         */
        fun addRecursively(name: String, target: Explicit) {
            if (generateSequence(this) { it.parent }.any { it === target }) add("$name!") else merge(name, target)
        }

        /**
         * Renders the selection as the value of the $fields query parameter; "*" stands for the
         * default fields.
         */
        fun build(): String {
            val selection = (listOfNotNull("*".takeIf { withDefaults }) +
                fields.map { (name, nested) -> if (nested == null) name else "$name(${nested.build()})" }).joinToString(",")
            return if (isBatch) "next,totalCount,data($selection)" else selection
        }
    }
}
