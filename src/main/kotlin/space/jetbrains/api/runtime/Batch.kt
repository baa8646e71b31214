package space.jetbrains.api.runtime

/**
 * One page of a list: next is where the following page starts, totalCount the size of the whole
 * list when the server gives it.
 */
data class Batch<out T>(val next: String, val totalCount: Int?, val data: List<T>)
