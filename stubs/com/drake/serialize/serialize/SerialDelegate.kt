// Stand-in for drake Serialize (com.github.liangjingkanji:Serialize 1.3.x): property delegates stored in MMKV.
package com.drake.serialize.serialize

import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Reads and writes the store on every access. The key is [name], else "<owner class>.<property>". */
class SerialDelegate<V>(
    private val default: V?,
    private val clazz: Class<V>,
    private val name: String?,
    private val kv: MMKV
) : ReadWriteProperty<Any, V> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): V =
        (kv.deserialize(name ?: keyOf(thisRef, property), clazz) ?: default) as V

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        kv.serialize(name ?: keyOf(thisRef, property), value)
    }
}

/** Reads the store once, then keeps the value in memory; writes go to memory and the store. */
class SerialLazyDelegate<V>(
    private val default: V?,
    private val clazz: Class<V>,
    private val name: String?,
    private val kv: MMKV
) : ReadWriteProperty<Any, V> {

    private var value: V? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): V {
        if (value == null) value = kv.deserialize(name ?: keyOf(thisRef, property), clazz) ?: default
        return value as V
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        this.value = value
        kv.serialize(name ?: keyOf(thisRef, property), value)
    }
}

private fun keyOf(thisRef: Any, property: KProperty<*>) = "${thisRef.javaClass.name}.${property.name}"

/** Int, Boolean and String are stored as such; anything else as Java-serialized bytes; null removes the key. */
private fun MMKV.serialize(name: String, value: Any?) {
    // Long, Float and Double go in as Java-serialized bytes here; Serialize writes them with
    // MMKV's own number encoders.
    when (value) {
        null -> removeValueForKey(name)
        is Int -> encode(name, value)
        is Boolean -> encode(name, value)
        is String -> encode(name, value)
        else -> encode(name, ByteArrayOutputStream().also { out ->
            ObjectOutputStream(out).use { it.writeObject(value) }
        }.toByteArray())
    }
}

@Suppress("UNCHECKED_CAST")
private fun <V> MMKV.deserialize(name: String, clazz: Class<V>): V? {
    if (!containsKey(name)) return null
    return when (clazz) {
        Int::class.javaObjectType -> decodeInt(name) as V
        Boolean::class.javaObjectType -> decodeBool(name) as V
        String::class.java -> decodeString(name) as V
        else -> decodeBytes(name)?.let { bytes ->
            ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() as V }
        }
    }
}
