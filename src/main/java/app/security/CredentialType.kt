/*
 * Defines the two credential kinds and a hand-written serializer that maps each kind to a
 * lowercase string and back, so a new entry needs a matching branch in both directions.
 */
package app.security

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = CredentialType.Serializer::class)
enum class CredentialType {
	@SerialName("internal")
	INTERNAL,

	@SerialName("external")
	EXTERNAL;

	// Encodes each entry by its wire name under the serial name "de.zaldeza.tutashared.CredentialType"
	object Serializer : kotlinx.serialization.KSerializer<CredentialType> {
		/**
		 * A primitive STRING descriptor makes formats write a bare string, not an object.
		 */
		override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
			kotlinx.serialization.descriptors.PrimitiveSerialDescriptor(
				"de.zaldeza.tutashared.CredentialType",
				kotlinx.serialization.descriptors.PrimitiveKind.STRING,
			)

		override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: CredentialType) {
			encoder.encodeString(
				when (value) {
					INTERNAL -> "internal"
					EXTERNAL -> "external"
				}
			)
		}

		override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): CredentialType {
			val name = decoder.decodeString()
			// Matching is exact and case-sensitive, so "Internal" throws rather than mapping to
			// INTERNAL.
			return when (name) {
				"internal" -> INTERNAL
				"external" -> EXTERNAL
				else -> throw kotlinx.serialization.SerializationException(
					"$name is not a valid enum de.zaldeza.tutashared.CredentialType"
				)
			}
		}
	}
}
