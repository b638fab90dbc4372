/*
 * Holds one kotlinx.serialization descriptor per JSON element type, each in its own object so it
 * is built only when that object is first read. @JvmField exposes each value as a static field for
 * Java callers. Primitive and literal use the STRING primitive kind, object MAP, array LIST and
 * null ENUM. The OptIn is needed because buildSerialDescriptor is internal serialization API.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.holders

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** Loaded first; the descriptor holders below are read after it. */
object HolderRegistry

/** Descriptor of a JSON primitive. */
object JsonPrimitiveDescriptor {
    @JvmField
    val value: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING)
}

/** Descriptor of JSON null. */
object JsonNullDescriptor {
    /**
     * No builder block is passed, so this descriptor has no elements.
     */
    @JvmField
    val value: SerialDescriptor = buildSerialDescriptor("kotlinx.serialization.json.JsonNull", SerialKind.ENUM)
}

/** Descriptor of a JSON literal. */
object JsonLiteralDescriptor {
    @JvmField
    val value: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
}

/** Descriptor of a JSON object. */
object JsonObjectDescriptor {
    @JvmField
    val value: SerialDescriptor = buildSerialDescriptor("kotlinx.serialization.json.JsonObject", StructureKind.MAP)
}

/** Descriptor of a JSON array. */
object JsonArrayDescriptor {
    @JvmField
    val value: SerialDescriptor = buildSerialDescriptor("kotlinx.serialization.json.JsonArray", StructureKind.LIST)
}
