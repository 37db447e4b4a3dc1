/*
 * Each function returns a new list, replacing matching elements by index or by equality.
 */
package ai.homebase.auxiliary.extensions

fun <E> Iterable<E>.updated(index: Int, elem: E) =
        mapIndexed { i, existing -> if (i == index) elem else existing }

fun <E> Iterable<E>.update(obj: E) =
    map { o -> if (o == obj) obj else o }

fun <E> Iterable<E>.replace(old: E, o: E) =
        map { t -> if (t == old) o else t }
