/*
 * Turns one captured object plus one argument into a result by choosing, from an integer fixed at
 * construction, one of thirty branches. Each branch casts both values to the types it needs. The
 * branches are unrelated: self-safe text for collections and map entries, gathering alignment
 * lines from a layout child, pushing window insets into rulers, resource lookups,
 * dependency-container startup, drawing a border, state reducers for bug-report, form and
 * receiving screens, and cleanup callbacks. A wrong captured or argument type for the chosen case
 * throws ClassCastException. Return values are either a case-specific object or
 * UnitValue.INSTANCE.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.CancellationSignal
import android.view.View
import com.zalvovel.App
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.auth.models.WarehouseConfig
import com.zalvovel.data.common.utils.changeDateFormat
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.receiving.model.ReceivingDetailRow
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.ceil
import kotlin.math.min

/**
 * caseId picks the branch in invoke, and captured is the value that branch reads. Any caseId
 * outside 0 to 28 falls through to the font-resolving else branch, not to an error.
 */
class CaseDispatchFunction(@JvmField val caseId: Int, @JvmField val captured: Any?) : SingleArgFunction {
    /**
     * Keeps no state between calls. Anything remembered lives in the captured object or in the
     * argument, such as the caches of case 11 or the wrapper of case 18.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        // The identity check makes a collection that contains itself print a placeholder instead
        // of calling its own toString again without end.
        0 -> if (p1 === (captured as CollectionBase?)) "(this Collection)" else p1.toString()
        1 -> {
            val map = captured as MapBase?
            val entry = p1 as Map.Entry<*, *>
            val key = entry.key
            // Key and value are checked on their own, so an entry whose value is the map itself
            // prints as "k=(this Map)".
            val keyText = if (key === map) "(this Map)" else key.toString()
            val builder = StringBuilder(keyText).append('=')
            val value = entry.value
            builder.append(if (value !== map) value.toString() else "(this Map)").toString()
        }
        2 -> {
            val aggregator = captured as LineAggregator
            val child = p1 as LineOwner
            val unit = UnitValue.INSTANCE
            // Children that were never placed contribute no lines.
            if (child.placementIndex() != Int.MAX_VALUE) {
                // Recomputing a dirty layout first makes sure the lineMap read next holds current
                // positions.
                if (child.lines().dirty) {
                    child.relayout()
                }
                for (entry in child.lines().lineMap.entries) {
                    // The child's own lines are registered at their raw positions, attached to the
                    // child's inner node.
                    aggregator.addLine(entry.key as LineKey, (entry.value as Number).toInt(), child.innerNode())
                }
                // Walks the outer chain from the child's inner node. The !! needs every step to
                // have an outer node until the owner's inner node is met; otherwise a
                // NullPointerException is thrown.
                var node = child.innerNode().outer!!
                // Walk outwards until the owner's own inner node is reached.
                while (node != aggregator.owner.innerNode()) {
                    // Each node between the child and the owner adds its own lines again, with
                    // positions taken from positionOf for that node.
                    for (key in aggregator.linesOf(node).keys) {
                        aggregator.addLine(key as LineKey, aggregator.positionOf(node, key), node)
                    }
                    node = node.outer!!
                }
            }
            unit
        }
        // Hands the source's current value to the consumer and returns whatever consume returns.
        3 -> {
            val source = captured as ValueSource
            (p1 as ValueConsumer).consume(source.value)
        }
        4 -> {
            val host = captured as InsetsHost
            val scope = p1 as RulerScope
            val view = host.view
            // With no tracked insets, nothing below runs and the scope is not marked active.
            if (view.insetsListener.trackedInsets.count() > 0) {
                scope.active = true
                val placed = scope.node
                val coordinates = placed.coordinates()
                // Position and size are reset from the node's coordinates only when the stored
                // position still matches this constant. Otherwise the values stored earlier are
                // kept.
                if (PackedLongs.matches(scope.position, 9223372034707292159L)) {
                    scope.position = Offsets.rounded(coordinates.toRoot(0L))
                    scope.size = coordinates.size()
                }
                // The layout node's ruler state is invalidated on every pass that provides values.
                placed.layoutNode().rulerState.invalidate()
                val nodeSize = coordinates.size()
                val rulerValues = view.insetsListener.rulerValues
                // The size is packed with width in the high 32 bits and height in the low 32. For
                // example, 100 by 50 is (100 shl 32) or 50, which unpacks back to 100 and 50.
                val width = (nodeSize shr 32).toInt()
                val height = (nodeSize and 0xffffffffL).toInt()
                // Every ruler set always gets its current and maximum rulers. The source and
                // target rulers are added only while that set's animating flag is true.
                for (rulerSet in InsetsRulers.rulerSets) {
                    val values = rulerValues.get(rulerSet)!! as InsetsValues
                    InsetsRulers.applyRuler(scope, (rulerSet as BasicRulerSet).current, values.currentInsets, width, height)
                    // The !! on the map lookup requires a rulerValues entry for every ruler set.
                    if (values.animating.value as Boolean) {
                        InsetsRulers.applyRuler(scope, values.sourceRulers, values.sourceInsets, width, height)
                        InsetsRulers.applyRuler(scope, values.targetRulers, values.targetInsets, width, height)
                    }
                    InsetsRulers.applyRuler(scope, (rulerSet as BasicRulerSet).maximum, values.maximumInsets, width, height)
                }
                val cutoutRects = view.insetsListener.cutoutRects
                if (cutoutRects.isNotEmpty()) {
                    val cutoutRulers = view.insetsListener.cutoutRulers
                    val items = cutoutRects.items
                    val count = cutoutRects.count
                    // Cutout rectangle i is paired with cutoutRulers entry i, so both lists must
                    // stay in the same order. Each rectangle gives four edge values.
                    for (index in 0 until count) {
                        val state: ValueState = items[index] as MutableValueState
                        val rulers = cutoutRulers.get(index) as RectRulers
                        val value = state.value as Rect
                        scope.provide(rulers.left(), value.left)
                        scope.provide(rulers.top(), value.top)
                        scope.provide(rulers.right(), value.right)
                        scope.provide(rulers.bottom(), value.bottom)
                    }
                }
            }
            UnitValue.INSTANCE
        }
        // Returns whatever the resolver gives for the reference's key.
        5 -> (captured as KeyResolver).resolve((p1 as ResourceRef).key)
        6 -> {
            // The captured Resources object is passed along so the reference is loaded from that
            // resource set.
            val resources = captured as Resources
            ResourceLoader.load(p1 as ResourceRef, resources)
        }
        7 -> {
            (captured as DensityReceiver).onDensity(p1 as ScreenDensity)
            UnitValue.INSTANCE
        }
        // Registers the App instance in its own module and loads that module, then installs a new
        // INFO logger. After that it loads the main app modules, timing the load when INFO logging
        // is on.
        8 -> {
            val unit = UnitValue.INSTANCE
            val app = captured as App
            val startup = p1 as StartupConfig
            val container = startup.container
            val currentLogger = container.content as LogSink
            val level = LogLevel.INFO
            // This first message goes through whatever logger the container already had, because
            // the new one is installed only further down.
            if (currentLogger.isAt(level)) {
                val sink = container.content as LogSink
                sink.print(level, "[init] declare Android Context")
            }
            val module = DefinitionModule()
            // The AppProvider wrapped in a SingletonFactory hands out the same App object for
            // every lookup of this definition.
            val provider = AppProvider(1, app)
            val rootQualifier = ScopeRegistry.rootQualifier
            val kind = DefinitionKind.Singleton
            val appType = TypeRefs.of(Application::class.java)
            val definition = Definition(rootQualifier, appType, provider, kind)
            val factory = SingletonFactory(definition)
            module.register(factory)
            // The application instance is also bound as its Context.
            val contextType = TypeRefs.of(Context::class.java)
            // Adding Context as a secondary type, and mapping its key to the same factory, lets a
            // request for either Application or Context return the one App instance.
            definition.secondaryTypes = CollectionUtils.plus(definition.secondaryTypes, contextType)
            val key = CommonUtils.mappingKey(contextType, rootQualifier)
            module.mappings.put(key, factory)
            container.loadModules(CommonUtils.listOf(module), true, false)
            // The logger is replaced after the context module is loaded, so only later messages go
            // through the BasicLogSink at INFO.
            val logger: LogSink = BasicLogSink(0)
            logger.level = level
            container.content = logger
            val appModule = AppModules.main
            val modules = CommonUtils.listOf(appModule)
            // Whether definitions are created eagerly comes from the startup config, not from this
            // branch.
            val createEager = startup.createEager
            if ((container.content as LogSink).isAt(level)) {
                val start = System.nanoTime()
                container.loadModules(modules, createEager, false)
                // Nanoseconds divided by 1.0E6 gives milliseconds. For example, 2,500,000 ns
                // becomes 2.5 ms.
                val elapsed = (System.nanoTime() - start) / 1.0E6
                // The reported count is the size of the registry map after loading, so it includes
                // the context definitions loaded earlier.
                val size = ((container.registry as StateHolder).content as ConcurrentHashMap<*, *>).size
                (container.content as LogSink).log(level, "Started $size definitions in $elapsed ms")
            } else {
                container.loadModules(modules, createEager, false)
            }
            unit
        }
        9 -> {
            // Both toggles are enabled before the BoundAction is created, so the action is built
            // against a controller that is already enabled.
            val controller: BaseController = captured as ScreenController
            val subject = p1 as EventSubject
            (controller.primaryState as PrimaryToggle).setEnabled(true)
            (controller.secondaryState as SecondaryToggle).setEnabled(true)
            BoundAction(subject, controller, 0)
        }
        10 -> {
            val owner = captured as ListenerOwner
            // Returns a disposal action bound to the owner instead of disposing right away; case
            // 25 is the same with another selector.
            DisposeAction(3, owner)
        }
        // Draws a border of node.width in node.brush along node.shape. It rounds the stroke to
        // whole pixels and picks a path, rounded-rectangle or plain-rectangle strategy from the
        // shape's outline. It falls back to a default draw when the size or width rules this out.
        11 -> {
            val node = captured as BorderNode
            val cacheScope = p1 as CacheScope
            val borderWidth = node.width
            val result: DrawOutcome?
            if (cacheScope.density() * borderWidth >= 0.0f && Sizes.minDimension(cacheScope.params.size()) > 0.0f) {
                val strokeWidth: Float
                // A width equal to zero is drawn as a 1 px hairline. Any other width becomes
                // density times width rounded up; for example, 1.5 at density 2 gives 3 px.
                if (Dimensions.equal(node.width, 0.0f)) {
                    strokeWidth = 1.0f
                } else {
                    val width = node.width
                    strokeWidth = ceil(cacheScope.density() * width)
                }
                // The inset is capped at half the smaller side, rounded up. For a 100 by 7 shape
                // with a 10 px stroke, min(10, ceil(3.5)) gives 4.
                val inset = min(strokeWidth, ceil(Sizes.minDimension(cacheScope.params.size()) / 2.0f))
                val halfInset = inset / 2.0f
                // halfInset's float bits go into both halves of the Long, making the offset
                // (halfInset, halfInset). A stroke centred that far in ends exactly at the edge.
                val topLeft = (halfInset.toRawBits().toLong() shl 32) or (halfInset.toRawBits().toLong() and 0xffffffffL)
                // Each axis shrinks by one full inset, half on each side. For example, 100 by 50
                // with inset 4 gives 96 by 46.
                val borderWidthPx = Float.fromBits((cacheScope.params.size() shr 32).toInt()) - inset
                val borderHeightPx = Float.fromBits((cacheScope.params.size() and 0xffffffffL).toInt()) - inset
                val borderSize = (borderWidthPx.toRawBits().toLong() shl 32) or (borderHeightPx.toRawBits().toLong() and 0xffffffffL)
                val strokeDouble = inset * 2.0f
                // When the stroke covers the whole shape it is drawn as a fill.
                val fillArea: Boolean
                // Fill is chosen when two insets exceed the smaller side. For example, 2 times 4
                // is 8, which is more than 7, so the 100 by 7 shape is filled.
                if (strokeDouble > Sizes.minDimension(cacheScope.params.size())) {
                    fillArea = true
                } else {
                    fillArea = false
                }
                val outline = node.shape.createOutline(cacheScope.params.size(), cacheScope.params.layoutDirection, cacheScope)
                if (outline is PathOutline) {
                    val brush = node.brush
                    val pathOutline = outline
                    val outlinePath = pathOutline.path
                    if (fillArea) {
                        // In fill mode the outline path is drawn directly, with no offscreen
                        // bitmap.
                        result = cacheScope.drawBehind(PathDraw(10, pathOutline, brush))
                    } else {
                        val tintFilter: ColorFilterSpec?
                        val configFlag: Int
                        // A brush gives a tint filter from its colour at full alpha, and the
                        // bitmap flag becomes 1. Without a brush there is no filter and the flag
                        // is 0.
                        if (brush != null) {
                            val tint = Colors.withAlpha(1.0f, brush.color)
                            tintFilter = ColorFilterSpec(5, tint)
                            configFlag = 1
                        } else {
                            tintFilter = null
                            configFlag = 0
                        }
                        // The outline path's bounds decide the offscreen bitmap's size and the
                        // translation applied before drawing.
                        val bounds = (outlinePath as PlatformPath).bounds()
                        val top = bounds.top
                        val left = bounds.left
                        // The cache is created lazily and kept on the node, so the path, bitmap,
                        // canvas and draw scope are reused across later rebuilds.
                        var cache = node.cache
                        if (cache == null) {
                            cache = BorderCache()
                            node.cache = cache
                        }
                        var borderPath = cache.borderPath
                        if (borderPath == null) {
                            borderPath = PathSupport.create()
                            cache.borderPath = borderPath
                        }
                        // The reused path is reset so it doesn't keep the previous build's shape.
                        borderPath.reset()
                        val rectLeft = bounds.left
                        val rectBottom = bounds.bottom
                        val rectRight = bounds.right
                        val rectTop = bounds.top
                        // Any NaN edge is passed to PathSupport.fail before the rectangle is used.
                        if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                            PathSupport.fail("Invalid rectangle, make sure no value is NaN")
                        }
                        var rectF = borderPath.rectF
                        if (rectF == null) {
                            rectF = RectF()
                            borderPath.rectF = rectF
                        }
                        rectF.set(rectLeft, rectTop, rectRight, rectBottom)
                        val platformPath: Path = borderPath.path
                        val pathRect = borderPath.rectF!!
                        platformPath.addRect(pathRect, Path.Direction.CCW)
                        // The bounds rectangle is combined with the outline path using operation
                        // 0, and the result is stored back in borderPath.
                        borderPath.op(borderPath, outlinePath, 0)
                        val bitmapRef = ValueRef()
                        // Width and height are the bounds rounded up and packed as ints. For
                        // example, bounds from 0.5 to 10.2 give ceil(9.7), which is 10.
                        val bitmapSize = (ceil(bounds.right - left).toInt().toLong() shl 32) or
                            (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL)
                        val borderCache = node.cache!!
                        var image = borderCache.bitmap
                        var canvasWrapper = borderCache.canvas
                        val configCode: ConfigCode?
                        if (image != null) {
                            val config = image.bitmap.config
                            val code = BitmapConfigs.code(config)
                            configCode = ConfigCode(code)
                        } else {
                            configCode = null
                        }
                        val configMatches: Boolean
                        // configMatches is false when there is no bitmap. It is true when the
                        // cached bitmap's config code is 0, and otherwise only when that code
                        // equals configFlag.
                        if (configCode == null || configCode.value != 0) {
                            val otherCode: ConfigCode?
                            if (image != null) {
                                val config = image.bitmap.config
                                val code = BitmapConfigs.code(config)
                                otherCode = ConfigCode(code)
                            } else {
                                otherCode = null
                            }
                            if (otherCode == null || configFlag != otherCode.value) {
                                configMatches = false
                            } else {
                                configMatches = true
                            }
                        } else {
                            configMatches = true
                        }
                        // The cached bitmap is reused only if it is large enough and has a compatible config.
                        if (image == null || canvasWrapper == null ||
                            Float.fromBits((cacheScope.params.size() shr 32).toInt()) > image.bitmap.width ||
                            Float.fromBits((cacheScope.params.size() and 0xffffffffL).toInt()) > image.bitmap.height ||
                            !configMatches
                        ) {
                            // The bitmap is rebuilt at bitmapSize with a fresh canvas around it.
                            // Both go back into the cache for the next rebuild.
                            image = ImageBitmaps.create((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), configFlag)
                            borderCache.bitmap = image
                            canvasWrapper = CanvasWrapper()
                            val bitmap: Bitmap = image.bitmap
                            canvasWrapper.canvas = Canvas(bitmap)
                            borderCache.canvas = canvasWrapper
                        }
                        // The offscreen draw scope is also cached. Its params are borrowed below
                        // and put back after drawing.
                        var offscreen = borderCache.drawScope
                        if (offscreen == null) {
                            offscreen = OffscreenScope()
                            borderCache.drawScope = offscreen
                        }
                        val drawContext = offscreen.context
                        val params = offscreen.params
                        val targetSize = IntSizes.toSize(bitmapSize)
                        val layoutDirection = cacheScope.params.layoutDirection
                        // The previous density, direction, canvas and size are saved here and
                        // restored after drawing. This way the shared scope is left as it was
                        // found.
                        val previousDensity = params.density
                        val previousDirection = params.layoutDirection
                        val scope: DrawingScope = offscreen
                        val previousCanvas = params.canvas
                        val previousSize = params.size
                        params.density = cacheScope
                        params.layoutDirection = layoutDirection
                        params.canvas = canvasWrapper
                        params.size = targetSize
                        canvasWrapper.save()
                        // The target area is painted with the base colour first, so nothing from
                        // an earlier build stays in the reused bitmap.
                        DrawingScope.drawRectDefault(scope, Colors.baseColor, 0L, targetSize, 0.0f, null, 58)
                        // Translating by minus left and minus top moves the bounds' corner to the
                        // bitmap origin. The finally block undoes this even if drawing throws.
                        val dx = -left
                        val dy = -top
                        (drawContext.transform as DrawTransform).translate(dx, dy)
                        try {
                            // The outline is stroked at twice the inset. A stroke centred on the
                            // path puts one inset of it inside the outline.
                            DrawingScope.drawPathDefault(scope, pathOutline.path, brush, 0.0f, StrokeStyle(strokeDouble, 0.0f, 0, 0, null, 30), 52)
                            // Scaling by (size + 1) / size about the centre grows the next path by
                            // one pixel per axis. For example, a width of 10 gives 1.1.
                            val scaleX = (Float.fromBits((scope.size() shr 32).toInt()) + 1.0f) /
                                Float.fromBits((scope.size() shr 32).toInt())
                            val scaleY = (Float.fromBits((scope.size() and 0xffffffffL).toInt()) + 1.0f) /
                                Float.fromBits((scope.size() and 0xffffffffL).toInt())
                            val center = scope.center()
                            val savedSize = drawContext.size()
                            // The canvas save and restore around the scale, plus putting the size
                            // back, keep the scale from reaching later drawing.
                            drawContext.canvas().save()
                            try {
                                (drawContext.transform as DrawTransform).scale(scaleX, scaleY, center)
                                DrawingScope.drawPathDefault(scope, borderPath, brush, 0.0f, null, 28)
                            } finally {
                                drawContext.canvas().restore()
                                drawContext.setSize(savedSize)
                            }
                        } finally {
                            (drawContext.transform as DrawTransform).translate(-dx, -dy)
                        }
                        canvasWrapper.restore()
                        params.density = previousDensity
                        params.layoutDirection = previousDirection
                        params.canvas = previousCanvas
                        params.size = previousSize
                        // prepareToDraw is the Android Bitmap call that readies the pixels before
                        // the bitmap is drawn.
                        image.bitmap.prepareToDraw()
                        // The ref carries the finished bitmap into the BitmapDraw callback built
                        // next.
                        bitmapRef.element = image
                        result = cacheScope.drawBehind(BitmapDraw(bounds, bitmapRef, bitmapSize, tintFilter, 0))
                    }
                } else if (outline is RoundedOutline) {
                    val brush = node.brush
                    val roundRect = outline.rect
                    // A simple rounded rectangle is drawn with its top-left radius, halfInset
                    // offset and inset stroke, so no path needs building.
                    if (RoundRects.isSimple(roundRect)) {
                        val cornerRadius = roundRect.topLeftRadius
                        val stroke = StrokeStyle(inset, 0.0f, 0, 0, null, 30)
                        result = cacheScope.drawBehind(RoundedDraw(fillArea, brush, cornerRadius, halfInset, inset, topLeft, borderSize, stroke))
                    } else {
                        // Other rounded rectangles reuse the same cached path object as the path
                        // branch.
                        var cache = node.cache
                        if (cache == null) {
                            cache = BorderCache()
                            node.cache = cache
                        }
                        var borderPath = cache.borderPath
                        if (borderPath == null) {
                            borderPath = PathSupport.create()
                            cache.borderPath = borderPath
                        }
                        borderPath.reset()
                        PathLike.addRoundRect(borderPath, roundRect)
                        if (!fillArea) {
                            // Cut out the inner rounded rectangle so only the border ring remains.
                            val innerPath = PathSupport.create()
                            // The inner rectangle starts at (inset, inset), and its other two
                            // values are the outer width and height minus the inset. Each corner
                            // radius is shrunk by the inset before use.
                            val innerWidth = roundRect.width() - inset
                            val innerHeight = roundRect.height() - inset
                            val topLeftRadius = CornerRadii.shrink(inset, roundRect.topLeftRadius)
                            val topRightRadius = CornerRadii.shrink(inset, roundRect.topRightRadius)
                            val bottomLeftRadius = CornerRadii.shrink(inset, roundRect.bottomLeftRadius)
                            val bottomRightRadius = CornerRadii.shrink(inset, roundRect.bottomRightRadius)
                            PathLike.addRoundRect(
                                innerPath,
                                CornerRect(inset, inset, innerWidth, innerHeight, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
                            )
                            // The operation writes back into borderPath, and that is the path
                            // drawn next.
                            borderPath.op(borderPath, innerPath, 0)
                        }
                        result = cacheScope.drawBehind(PathDraw(9, borderPath, brush))
                    }
                } else if (outline is RectOutline) {
                    val brush = node.brush
                    // Fill mode draws the full size from the origin. Stroke mode draws borderSize
                    // at (halfInset, halfInset) with an inset-wide stroke. For example, 100 by 50
                    // with inset 4 gives a 96 by 46 rectangle at (2,2) whose stroke covers 0 to
                    // 100.
                    val offset = if (fillArea) 0L else topLeft
                    val rectSize = if (fillArea) cacheScope.params.size() else borderSize
                    val style: DrawStyleBase = if (fillArea) FillStyle.instance else StrokeStyle(inset, 0.0f, 0, 0, null, 30)
                    result = cacheScope.drawBehind(RectDraw(brush, offset, rectSize, style))
                } else {
                    // Any other outline kind goes to Errors.noBranch. result is set to null only
                    // if that call returns.
                    Errors.noBranch()
                    result = null
                }
            } else {
                result = cacheScope.drawBehind(DefaultDraw(25))
            }
            result
        }
        12 -> {
            val node: NodeBase = captured as RequestNode
            val bounds = p1 as Bounds
            // Work is launched only on an attached node; a detached node ignores the bounds.
            if (node.attached) {
                Coroutines.launch(node.scope(), null, ScopedTask(node, bounds, null, 8), 3)
            }
            UnitValue.INSTANCE
        }
        13 -> {
            val action = captured as BugReportAction
            val state = p1 as BugReportState
            val preview = state.previewAttachment
            val attachments: Iterable<*> = state.attachments
            // Every attachment whose key equals the removed one is left out, duplicates included;
            // all others keep their order.
            val remaining = ArrayList<Any?>()
            for (item in attachments) {
                if ((item as Attachment).key() != (action as RemoveAttachment).attachment.key()) {
                    remaining.add(item)
                }
            }
            // The preview is cleared only when its key equals the removed attachment's key;
            // otherwise it stays.
            BugReportState.copy(
                state, false, null, remaining, false, false, false, false,
                if ((preview?.key()) == (action as RemoveAttachment).attachment.key()) null else preview, null, null, 1787
            )
        }
        14 -> {
            val file = captured as File?
            val state = p1 as BugReportState
            // A null file leaves the attachments unchanged and sets the error text. A non-null
            // file is appended as a FileAttachment, and the existing error message is kept.
            BugReportState.copy(
                state, false, null, if (file != null) CollectionUtils.plus(state.attachments, FileAttachment(file)) else state.attachments,
                false, false, false, false, null, if (file == null) "Could not attach the selected image" else state.errorMessage, null, 1531
            )
        }
        15 -> {
            val error: Throwable = captured as Exception
            val state = p1 as BugReportState
            val message = error.message
            // The exception's own message is used when present; only a null message gets the fixed
            // text.
            BugReportState.copy(
                state, false, null, null, false, false, false, false, null,
                message ?: "Could not send the bug report", null, 1471
            )
        }
        16 -> {
            val payload = captured as EventPayload
            val node = p1 as TraversableNode
            val callbackNode = node as CallbackNode
            // The node is marked handled before its callback runs, and invalidated after. This
            // branch always returns false.
            callbackNode.handled = true
            callbackNode.callback.invoke(payload)
            NodeUtils.invalidate(callbackNode)
            false
        }
        17 -> {
            val signal = captured as CancellationSignal
            // A non-null throwable cancels the signal; a null argument leaves it untouched.
            if ((p1 as Throwable?) != null) {
                signal.cancel()
            }
            UnitValue.INSTANCE
        }
        18 -> {
            val node = captured as ViewNode
            var wrapper = node.viewWrapper
            // The wrapper is created on first use and stored on the node, so later calls return
            // that same instance.
            if (wrapper == null) {
                val view: View = node.view
                wrapper = ViewWrapper(view)
                node.viewWrapper = wrapper
            }
            wrapper
        }
        19 -> {
            val event = captured as FormEvent
            val state = p1 as FormState
            // The selected value from the event goes into the copy along with a fresh TextInput(7,
            // 0L, null). The remaining arguments are passed as written.
            FormState.copy(
                state, null, null, null, null, null, false, null, null, null, 0, false, null, false, 0.0,
                0.0, 0, null, (event as ValueSelected).value, TextInput(7, 0L, null), null, false, null, null, null, null, null,
                null, false, false, 0, -12582913, 15
            )
        }
        20 -> {
            val event = captured as ReceivingRowLoaded
            val state = p1 as ReceivingFormState
            val row: ReceivingDetailRow = event.row
            val prefs: Prefs = event.prefs
            // A null pcb or batch number becomes an empty string instead of null in the text
            // inputs.
            val pcbText = row.pcb?.toString() ?: ""
            val pcbInput = TextInput(6, 0L, pcbText)
            val warehouse: Warehouse? = prefs.warehouse
            val batchNumber = row.batchNumber
            val batchInput = TextInput(6, 0L, batchNumber ?: "")
            val expireDate = row.expireDate
            // The expiry date is reformatted to MM/dd/yyyy with changeDateFormat, and a null date
            // gives an empty string.
            val expireText = if (expireDate != null) changeDateFormat(expireDate, "MM/dd/yyyy") else ""
            // Both flags count only when exactly true. A missing warehouse, a missing config or a
            // null flag all count as false.
            val reasonRequired = prefs.warehouse?.supplyFailureReasonRequired == true
            var useDefaultQuantity = false
            val currentWarehouse = prefs.warehouse
            if (currentWarehouse != null) {
                val warehouseConfig: WarehouseConfig? = currentWarehouse.warehouseConfig
                if (warehouseConfig != null) {
                    useDefaultQuantity = warehouseConfig.setDefaultQuantity == true
                }
            }
            val quantityInput: TextInput
            // The quantity is filled from the row only when the warehouse config asks for a
            // default quantity. Otherwise it gets the same empty TextInput(7, 0L, null) as case
            // 19.
            if (useDefaultQuantity) {
                val quantityText = row.quantity.removeZeroDecimal()
                quantityInput = TextInput(6, 0L, quantityText)
            } else {
                quantityInput = TextInput(7, 0L, null)
            }
            ReceivingFormState.copy(
                state, row, null, quantityInput, pcbInput, null, batchInput, expireText, false, false, null, 0, null, null, null, 0, false,
                false, false, false, false, false, false, false, warehouse, null, null, false, reasonRequired, null,
                false, null, false, -285212782, 1
            )
        }
        21 -> {
            val selection = captured as LinkedHashMap<*, *>
            // The selection in the state is replaced with the captured map; the other arguments
            // are passed as written.
            SelectionState.copy(p1 as SelectionState, selection, null, null, null, null, null, null, false, null, null, 16381)
        }
        22 -> {
            val session = captured as ConnectionSession
            val error = p1 as Throwable?
            if (error != null) {
                session.outcome.complete(Failure(error))
            }
            // Comparing with the uninitialized sentinel avoids reading value, so a connection that
            // was never created isn't created just to be closed.
            if (session.connection.currentValue !== LazySentinel.UNINITIALIZED) {
                (session.connection.value as ClosableResource).close()
            }
            UnitValue.INSTANCE
        }
        23 -> {
            val handler = captured as RequestHandler
            // Returns whatever the handler returns for the request.
            handler.handle(p1 as Request)
        }
        24 -> {
            val mapper = captured as RequestMapper
            mapper.map(p1 as Request)
        }
        25 -> {
            val owner = captured as ObserverOwner
            DisposeAction(4, owner)
        }
        26 -> {
            var decision = TraversalDecision.ContinueTraversal
            val key = captured as TraversalKey
            val node = p1 as TraversalNode
            if (!node.element.attached) {
                decision = TraversalDecision.SkipSubtreeAndContinueTraversal
            } else {
                val child = node.pendingChild
                if (child != null) {
                    // The pending child is visited by a new visitor of this same case with the
                    // same key. Its descendants are walked only when that visit returns
                    // ContinueTraversal, so nesting depth follows the tree.
                    val visitor = CaseDispatchFunction(26, key)
                    if (visitor.invoke(child) == decision) {
                        TreeWalk.visitDescendants(child, visitor)
                    }
                }
                // The pending child and target are cleared after any visit, so they aren't handled
                // twice. An attached node always returns ContinueTraversal.
                node.pendingChild = null
                node.pendingTarget = null
            }
            decision
        }
        27 -> {
            val predicate = captured as NodePredicate
            val element = p1 as ElementNode?
            if (element is FocusableElement) (predicate.invoke(element) as Boolean) else true
        }
        28 -> {
            val list = captured as ObjectArrayList
            val items = list.items
            val count = list.count
            // Only the first count entries are released; any slots past count are ignored.
            for (index in 0 until count) {
                (items[index] as Releasable).release()
            }
            UnitValue.INSTANCE
        }
        else -> {
            // The else branch handles every caseId outside 0 to 28. It resolves a copy of the
            // request whose first field is null and returns the value of the result.
            val resolver = captured as FontResolver
            val request = p1 as FontRequest
            val weight = request.weight
            val style = request.style
            val synthesis = request.synthesis
            val extra = request.extra
            resolver.resolve(FontRequest(null, weight, style, synthesis, extra)).value
        }
    }
}
