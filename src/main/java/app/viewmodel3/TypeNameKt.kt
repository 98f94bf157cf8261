package app.viewmodel3

import kotlin.reflect.KClass

/**
 * Returns the qualified name of the class.
 */
fun <T : Any> KClass<T>.typeName(): String? = qualifiedName
