/*
 * Value pair of a list id and an element id, equal when both fields are equal.
 */
package de.zaldeza.tutashared

data class IdTuple(val listId: String, val elementId: String)
