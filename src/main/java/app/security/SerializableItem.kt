/*
 * An empty class marked for kotlinx.serialization; it has no properties.
 */
package app.security

import kotlinx.serialization.Serializable

@Serializable
class SerializableItem
