// The facade of this file stands in DestinationKt.java, so the compiled one takes another name.
@file:JvmName("DestinationAlias")

package com.zalvovel.presentation.destinations

/**
 * Any destination of the app, whatever its arguments.
 */
typealias Destination = TypedDestination<*>
