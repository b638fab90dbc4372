/*
 * The valueType selects one of several unrelated conversions, and each branch casts its argument
 * to the type it expects, throwing ClassCastException on a mismatch. Some branches return Unit
 * after a side effect or none. Some filter a coroutine context element down to a dispatcher, and
 * one renders a map entry as text.
 */
package app.userdata

import android.util.Log
import androidx.datastore.core.CorruptionException
import app.tasks.ThreadCheckMessages
import java.util.Locale
import json.DeferredDescriptor
import jsontext.StringQuoting
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import sessions.SessionConfigDefaults

class ValueMapper(private val valueType: Int) : (Any?) -> Any? {

    override operator fun invoke(value: Any?): Any? {
        when(valueType){
            0 -> {
                return Unit
            }
            1 -> {
                val value = value as String
                // Lowercases the whole string with the root locale, then title-cases only the
                // first character. For example, "hELLO" becomes "hello" and then "Hello". An empty
                // string stays empty.
                return value.lowercase(Locale.ROOT).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
            }
            2 -> {
                val value = value as CorruptionException
                // A corrupted session configs store is logged, and SessionConfigDefaults.DEFAULT
                // is returned as the value.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", value)
                return SessionConfigDefaults.DEFAULT
            }
            3 -> {
                return value as String
            }
            4 -> {
                val value = value as CoroutineContext.Element
                // as? yields null for any element that is not a CoroutineDispatcher, so the result
                // is the dispatcher or null.
                return value as? CoroutineDispatcher
            }
            5 -> {
                val value = value as CoroutineContext.Element
                // Narrower than type 4: only executor-backed dispatchers pass, and anything else
                // gives null.
                return value as? ExecutorCoroutineDispatcher
            }
            6 -> {
                // Adds no elements to the builder.
                val builder = value as ClassSerialDescriptorBuilder
                return Unit
            }
            7 -> {
                val builder = value as ClassSerialDescriptorBuilder
                // Registers the five JSON element kinds by name, in this order. Each is wrapped in
                // a DeferredDescriptor around ThreadCheckMessages types 3 to 7 respectively.
                builder.element("JsonPrimitive", DeferredDescriptor(ThreadCheckMessages(3)))
                builder.element("JsonNull", DeferredDescriptor(ThreadCheckMessages(4)))
                builder.element("JsonLiteral", DeferredDescriptor(ThreadCheckMessages(5)))
                builder.element("JsonObject", DeferredDescriptor(ThreadCheckMessages(6)))
                builder.element("JsonArray", DeferredDescriptor(ThreadCheckMessages(7)))
                return Unit
            }
            else -> {
                val value = value as kotlin.collections.Map.Entry<String, Any?>
                val (key, element) = value
                // Writes the key through StringQuoting.appendQuoted, then a colon, then the
                // value's toString. A null value prints as "null".
                return buildString { StringQuoting.appendQuoted(this, key); append(':'); append(element) }
            }
        }
    }
}
