/* Stand-in for Koin 1.0's injection parameters (org.koin 1.x is not served here). */
package org.koin.core.parameter

typealias ParameterDefinition = () -> List<Any?>

fun emptyParameterDefinition(): ParameterDefinition = { emptyList() }
