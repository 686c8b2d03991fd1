// Working replacement for Cloud Firestore's object mapping (Firestore is not served): Kotlin data classes to and from field maps.
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Date

/** Maps a class's instance fields by name (or by [PropertyName]); reading needs a no-argument constructor. */
internal object ClassMapper {
    @Suppress("UNCHECKED_CAST")
    fun toMap(value: Any): Map<String, Any?> = encode(value) as? Map<String, Any?>
        ?: throw IllegalArgumentException("Invalid document: ${value.javaClass.name}")

    /**
     * Arrays and any iterable, sets included, are written as lists here, whereas Firestore's
     * mapper rejects arrays and collections that are not lists.
     */
    private fun encode(value: Any?): Any? = when (value) {
        null, is String, is Boolean, is Long, is Double, is Timestamp -> value
        is Int, is Short, is Byte -> (value as Number).toLong()
        is Float -> value.toDouble()
        is Date -> Timestamp(value)
        is Enum<*> -> value.name
        is Map<*, *> -> value.entries.associate { it.key as String to encode(it.value) }
        is Iterable<*> -> value.map(::encode)
        is Array<*> -> value.map(::encode)
        else -> fields(value.javaClass).associate { name(it) to encode(it.get(value)) }
    }

    fun <T> fromMap(map: Map<String, Any?>, valueType: Class<T>): T = valueType.cast(decode(map, valueType))

    private fun decode(value: Any?, type: Type): Any? {
        if (value == null) return null
        val raw = (if (type is ParameterizedType) type.rawType else type) as Class<*>
        return when {
            raw == Any::class.java -> value
            raw == String::class.java -> value as String
            raw == Int::class.javaPrimitiveType || raw == Int::class.javaObjectType -> (value as Number).toInt()
            raw == Long::class.javaPrimitiveType || raw == Long::class.javaObjectType -> (value as Number).toLong()
            raw == Double::class.javaPrimitiveType || raw == Double::class.javaObjectType -> (value as Number).toDouble()
            raw == Float::class.javaPrimitiveType || raw == Float::class.javaObjectType -> (value as Number).toFloat()
            raw == Boolean::class.javaPrimitiveType || raw == Boolean::class.javaObjectType -> value as Boolean
            raw == Timestamp::class.java -> value as Timestamp
            raw == Date::class.java -> (value as Timestamp).toDate()
            raw.isEnum -> raw.enumConstants!!.first { (it as Enum<*>).name == value }
            List::class.java.isAssignableFrom(raw) -> (value as List<*>).map { decode(it, typeArgument(type, 0)) }
            Map::class.java.isAssignableFrom(raw) ->
                (value as Map<*, *>).entries.associate { it.key to decode(it.value, typeArgument(type, 1)) }
            else -> {
                val constructor = try {
                    raw.getDeclaredConstructor()
                } catch (e: NoSuchMethodException) {
                    throw IllegalArgumentException("Class ${raw.name} does not define a no-argument constructor.")
                }
                constructor.isAccessible = true
                val instance = constructor.newInstance()
                val map = value as Map<*, *>
                for (field in fields(raw)) {
                    val name = name(field)
                    if (map.containsKey(name)) field.set(instance, decode(map[name], field.genericType))
                }
                instance
            }
        }
    }

    private fun typeArgument(type: Type, index: Int): Type =
        (type as? ParameterizedType)?.actualTypeArguments?.get(index)?.let { if (it is Class<*> || it is ParameterizedType) it else null }
            ?: Any::class.java

    /**
     * Reads every non-static declared field, private ones too, up the superclass chain;
     * Firestore's mapper uses public getters, setters and fields instead.
     */
    private fun fields(type: Class<*>): List<Field> =
        generateSequence(type) { it.superclass }.takeWhile { it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
            .onEach { it.isAccessible = true }
            .toList()

    private fun name(field: Field): String = field.getAnnotation(PropertyName::class.java)?.value
        ?: field.declaringClass.methods.firstOrNull { it.parameterCount == 0 && it.name.equals("get" + field.name, true) || it.name == field.name }
            ?.getAnnotation(PropertyName::class.java)?.value
        ?: field.name
}
