/*
 * Stand-in for Koin 1.0's container (org.koin 1.x is not served here). Definitions are found by type
 * and, where a name is asked for, by that name alone. Starting again drops every definition and single.
 */
package org.koin.core

import android.content.Context
import kotlin.reflect.KClass
import org.koin.dsl.module.Definition
import org.koin.dsl.module.Module

object KoinContext {
    lateinit var androidContext: Context
    private var definitions = emptyList<Definition>()
    private val singles = HashMap<Definition, Any>()

    @Synchronized
    fun start(context: Context, modules: List<Module>) {
        androidContext = context
        definitions = modules.flatMap { it.definitions }
        singles.clear()
    }

    @Synchronized
    fun <T : Any> get(type: KClass<T>, name: String = ""): T {
        val definition = definitions.firstOrNull {
            type.java.isAssignableFrom(it.type.java) && (name.isEmpty() || it.name == name)
        } ?: throw IllegalStateException("No definition for ${type.java.name} named '$name'")
        val instance = if (definition.single) singles.getOrPut(definition, definition.create) else definition.create()
        return type.java.cast(instance)
    }
}
