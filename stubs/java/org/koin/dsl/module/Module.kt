/*
 * Stand-in for Koin 1.0's module DSL (org.koin 1.x is not served here): a module lists definitions,
 * each kept with its type and name; `single` builds once per started container, `factory` on every get.
 */
package org.koin.dsl.module

import kotlin.reflect.KClass
import org.koin.core.KoinContext

class Definition(val type: KClass<*>, val name: String, val single: Boolean, val create: () -> Any)

class Module {
    val definitions = mutableListOf<Definition>()

    inline fun <reified T : Any> single(name: String = "", noinline definition: () -> T) {
        definitions += Definition(T::class, name, true, definition)
    }

    inline fun <reified T : Any> factory(name: String = "", noinline definition: () -> T) {
        definitions += Definition(T::class, name, false, definition)
    }

    inline fun <reified T : Any> get(name: String = ""): T = KoinContext.get(T::class, name)
}

fun module(declarations: Module.() -> Unit): Module = Module().apply(declarations)
