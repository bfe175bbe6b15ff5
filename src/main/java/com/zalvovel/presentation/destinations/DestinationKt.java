/*
 * Declares an empty holder class in the destinations package, with no members.
 */
package com.zalvovel.presentation.destinations;

public final class DestinationKt {}
