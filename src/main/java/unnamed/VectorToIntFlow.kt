/*
 * Adapts values before passing them to upstream, with kind choosing the conversion. Packed sizes
 * and constraints become DimensionPair values, DataStore state is unwrapped into its data or its
 * error, and a navigation entry is resolved to its destination. Any other kind forwards a Boolean
 * only when it is false. Values that fail a kind's checks are dropped without emitting, and a
 * value of the wrong type for its kind fails at the cast.
 */
package unnamed

class VectorToIntFlow(@JvmField val upstream: FlowCollector<Any?>, @JvmField val kind: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val drawScope = (value as PackedSize).packedValue
                var size: DimensionPair? = null
                // Packed value of an unspecified size
                if (drawScope == 9205357640488583168L) {
                    size = DimensionPair.UNSPECIFIED
                } else {
                    val undefined = UndefinedDimension.UNDEFINED
                    // A size below 0.5 on either axis emits nothing, while an infinite or NaN side
                    // becomes UNDEFINED instead. Example: height 100.4 with width 0.3 is dropped,
                    // but height 100.4 with an infinite width gives the pair (FixedDimension of
                    // the rounded 100.4, UNDEFINED).
                    if (PackedSize.getHeight(drawScope) >= 0.5 && PackedSize.getWidth(drawScope) >= 0.5) {
                        val height = PackedSize.getHeight(drawScope)
                        val heightDimension: AppContext =
                            if (height.isInfinite() || height.isNaN()) undefined else FixedDimension(
                                ColorMath.roundToInt(PackedSize.getHeight(drawScope))
                            )
                        val width = PackedSize.getWidth(drawScope)

                        val widthDimension: AppContext =
                            if (width.isInfinite() || width.isNaN()) undefined else FixedDimension(
                                ColorMath.roundToInt(PackedSize.getWidth(drawScope))
                            )
                        val pair = DimensionPair(heightDimension, widthDimension)
                        size = pair
                    }
                }
                if (size != null) {
                    upstream.emit(size)
                }
            }

            1 -> {
                val drawScope = (value as Constraints).a
                val low = drawScope.toInt() and 3
                // The low two bits pick a shift of 0, 2, 3 or 5. For example, low bits 1 give
                // shift 2, so widthZero reads 15 bits from bit 33 and heightZero reads 16 bits
                // from bit 48; a field equal to 1 counts as zero.
                val shift = ((low and 2) shr 1) * 3 + ((low and 1) shl 1)

                // A zero maximum on either axis gives no size
                val widthZero =
                    (((drawScope shr 33).toInt() and ((1 shl (shift + 13)) - 1)) - 1) == 0
                val heightZero =
                    ((((1 shl (18 - shift)) - 1) and (drawScope shr (shift + 46)).toInt()) - 1) == 0
                var pair: DimensionPair? = null
                // Each side becomes a FixedDimension only when its Constraints check passes;
                // otherwise it stays UNDEFINED.
                if (!(widthZero || heightZero)) {
                    var first: AppContext = UndefinedDimension.UNDEFINED
                    if (Constraints.d(drawScope)) {
                        first = FixedDimension(Constraints.h(drawScope))
                    }

                    var second: AppContext = UndefinedDimension.UNDEFINED
                    if (Constraints.c(drawScope)) {
                        val maxValue = Constraints.g(drawScope)
                        second = FixedDimension(maxValue)
                    }

                    val dimensionPair = DimensionPair(first, second)
                    pair = dimensionPair
                }
                if (pair != null) {
                    upstream.emit(pair)
                }
            }

            2 -> {
                val drawScope = value as IntKeyed
                // Errors are rethrown into the collecting coroutine rather than emitted.
                if (drawScope is ErrorWrapper) {
                    throw drawScope.error
                } else if (drawScope is DataStoreSnapshot) {
                    upstream.emit(drawScope.value)
                } else if (drawScope is ErrorResult || drawScope is UnsetIndex || drawScope is Unit2) {
                    ErrorLog.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                } else {
                    Logger.unreachable()
                }
            }

            3 -> {
                val entry = value as NodeInfo
                // f is the route of the last node in the destination's hierarchy. Only navigators
                // whose host root has that route become candidates, kept in the keys' iteration
                // order.
                val f = (SequenceUtils.last(AppContext.hierarchy(entry.destination)) as NavNode)
                    .routeInfo.route as String?
                val heap = ArrayList<Any?>()
                for (item in NavigatorRegistry.navigators.keys) {
                    if ((item as AppNavigator).host.rootNode().routeInfo.route as String? == f) {
                        heap.add(item)
                    }
                }

                // A single candidate is used directly. With several, the first one whose resolve
                // of the entry's route returns this entry wins, and a resolve that throws counts
                // as no match. Without any match, the first candidate is used.
                val routeTable: RouteTable? = if (heap.size == 1) {
                    NavigatorRegistry.navigators[ListUtils.first(heap) as AppNavigator] as RouteTable?
                } else if (heap.isNotEmpty()) {
                    // Prefer the navigator that resolves this entry's route back to the entry
                    val match = heap.firstOrNull { candidate ->
                        val route = entry.destination.routeInfo.route as String?
                        if (route != null) {
                            runCatching { (candidate as AppNavigator).resolve(route) }.getOrNull() == entry
                        } else {
                            false
                        }
                    } as AppNavigator?
                    (if (match != null) NavigatorRegistry.navigators[match] as RouteTable? else null)
                        ?: NavigatorRegistry.navigators[ListUtils.first(heap) as AppNavigator] as RouteTable?
                } else {
                    null
                }

                // No candidate means no route table, so this fails and emits nothing.
                if (routeTable == null) {
                    ErrorLog.fail("Cannot call NavBackStackEntry.route() before DestinationsNavHost!")
                    return
                }

                val routes = routeTable.routes
                val currentRoute = entry.destination.routeInfo.route as String
                var frame: Any? = routes[currentRoute] as RootNavGraph?
                if (frame == null) {
                    // A route missing from the table falls back to the parent's graph, which must
                    // exist or the !! throws. Within that graph it takes the destination found
                    // there, or else the graph's start route.
                    val parent = entry.destination.parent
                    val graph: RootNavGraph =
                        (if (parent == null) null else routes[parent.routeInfo.route as String] as RootNavGraph?)!!
                    val route = entry.destination.routeInfo.route as String?
                    frame = if (route != null) {
                        NavGraphUtils.findDestination(graph, route) ?: NavGraphUtils.startRoute(graph)
                    } else {
                        NavGraphUtils.startRoute(graph)
                    }
                }
                // Only ErrorSink results are emitted; a RootNavGraph ends without emitting.
                if (frame is ErrorSink) {
                    upstream.emit(frame)
                } else {
                    if (frame is RootNavGraph) {
                        return
                    } else {
                        Logger.unreachable()
                    }
                }
            }

            else -> {
                // true values are dropped, and a non-Boolean value fails the cast.
                if (!(value as Boolean)) {
                    upstream.emit(value)
                }
            }
        }
    }
}
