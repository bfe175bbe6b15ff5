/*
 * Collects static helpers used across the app: UI functions that take a composer for the shipping
 * order list, its add sheet and cards, a date picker and two dialogs; an animation runner; and
 * file, URI-mapping, precondition and flow-collection utilities. Each UI function packs
 * per-parameter change bits into an Int. It reuses values read back through P() unless a key
 * changed, and ends by storing a restart object built from its arguments on u()?.d.
 * ShippingOrderListScreen resolves an i25 and passes its e15 to ShippingOrderListContent, which
 * passes its own change bits on to AddShippingOrderSheet. animateValue, animateDecay and animateTo
 * each build an od animation and hand it to runAnimation, which drives every frame through
 * applyFrame and syncAnimationState into a shared ud.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.zalvovel.MainActivity
import com.zalvovel.R
import com.zalvovel.data.shipping.models.ShippingOrderRow
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * Base class whose identity methods ignore instance state. Because variant is fixed at 6, both
 * overrides take their first branch.
 */
abstract class SharedHelpers {

    // Always 6; selects the name-based hashCode and toString below.
    @JvmField
    val variant: Int = 6

    /**
     * Derived from toString, which is computed only from the runtime class passed to za4.a. Two
     * instances of the same subclass therefore get the same hash code, while equals keeps the
     * inherited identity check.
     */
    override fun hashCode(): Int {
        return when (variant) {
            6 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * The !! throws a NullPointerException if b() returns null, so toString never yields null.
     */
    override fun toString(): String {
        return when (variant) {
            6 -> za4.a(javaClass).b()!!
            else -> super.toString()
        }
    }

    companion object {

        /**
         * Returns the nearest owner, starting with this view itself and then moving outward one
         * parent at a time.
         */
        @JvmStatic
        fun View.findViewModelStoreOwner(): au5? {
            var nullable: View? = this
            while (nullable != null) {
                // A tag that is missing or of another type reads as null here, and the walk
                // continues.
                val owner = nullable.getTag(R.id.view_tree_view_model_store_owner) as? au5
                if (owner != null) {
                    return owner
                }
                // The walk stops as soon as r24.v returns something that is not a View, so a
                // non-View parent ends the search with null.
                nullable = r24.v(nullable) as? View
            }
            return null
        }

        /**
         * Yields the factor that runAnimation passes to applyFrame as durationScale. When the
         * context has no ws2 under ne1.t, the factor is 1.0.
         */
        @JvmStatic
        fun vf0.getDensityScale(): Float {
            val scale = (l(ne1.t) as ws2?)?.u() ?: 1.0f
            val textScaleFactor = if (scale >= 0.0f) scale else {
                // A negative factor is reported to q04.b with this message and then returned
                // unchanged.
                q04.b("negative scale factor")
                scale
            }
            return textScaleFactor
        }

        @JvmStatic
        fun Context.getMessagingPreferences(): SharedPreferences {
            val appContext = applicationContext ?: this
            return appContext.getSharedPreferences("com.google.firebase.messaging", 0)
        }

        @JvmStatic
        fun Context.createTempFontFile(): File? {
            val cacheDir = cacheDir ?: return null
            // Including the process and thread ids keeps names from different threads and
            // processes apart. The loop index adds up to 100 variants per thread.
            val baseName = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
            for (i in 0..99) {
                val file = File(cacheDir, l80.j(i, baseName))
                try {
                    // createNewFile returns true only when it created the file just now, so an
                    // existing file is never reused.
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                    // ignore and try next
                }
            }
            return null
        }

        @JvmStatic
        fun selectExtremum(measure: ty3, reverse: Boolean, of: Array<qp1>, default: Float): Float {
            var v = Float.NaN
            for (x in of) {
                val t = measure.a(x)
                // NaN in v means nothing has been taken yet, so the first element is always
                // accepted.
                if (java.lang.Float.isNaN(v) || reverse == t > v) {
                    v = t
                }
            }
            return if (java.lang.Float.isNaN(v)) default else v
        }

        @JvmStatic
        fun Context.mapUriToBuffer(uri: Uri): MappedByteBuffer? {
            return try {
                val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null) ?: return null
                // Both use blocks close the stream and the descriptor on return. A
                // MappedByteBuffer stays valid after its channel is closed, so the returned buffer
                // can still be read.
                parcelFileDescriptor.use { descriptor ->
                    FileInputStream(descriptor.fileDescriptor).use { fdInputStream ->
                        val fileChannel = fdInputStream.channel
                        val size = fileChannel.size()
                        // Maps from offset 0 over the channel's full size. A zero-length file
                        // gives an empty buffer.
                        fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

        @JvmStatic
        fun ks1.createSelectionState(composer: qc0): rr5 {
            val composerImpl = composer as xl1
            val density = composerImpl.k(fd0.h) as q01
            // Recomputed when the j value or the current density changes.
            val changed = composerImpl.f(
                (java.lang.Float.floatToRawIntBits(density.c()).toLong() and 0xffffffffL) or
                    (java.lang.Float.floatToRawIntBits(this.j).toLong() shl 32)
            )
            var cached = composerImpl.P()
            // pc0.a is the marker P() returns when no value has been stored yet. The same check is
            // used in every remembered slot below.
            if (changed || cached === pc0.a) {
                val pduStyle = co1()
                // The group tree in this.f is copied into a fresh co1 before rr5 wraps it, so the
                // cached state owns its own copy.
                copyGroupTree(pduStyle, this.f)
                val widthPx = density.w(this.b)
                val heightPx = density.w(this.c)
                // Width goes in the high 32 bits and height in the low 32 bits. For example,
                // widthPx 1.0f (0x3F800000) and heightPx 2.0f (0x40000000) pack to
                // 0x3F80000040000000.
                val size = (java.lang.Float.floatToRawIntBits(widthPx).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(heightPx).toLong() and 0xffffffffL)
                // A NaN d or e falls back to the pixel width or height just packed into size,
                // unpacked again from its half.
                val viewportWidth =
                    if (this.d.isNaN()) java.lang.Float.intBitsToFloat((size shr 32).toInt()) else this.d
                val viewportHeight =
                    if (this.e.isNaN()) java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()) else this.e
                val viewportSize = (java.lang.Float.floatToRawIntBits(viewportWidth).toLong() shl 32) or
                    (0xffffffffL and java.lang.Float.floatToRawIntBits(viewportHeight).toLong())
                val selectionState = rr5(pduStyle)
                // A g equal to 16L means no tint, and the tint value stays null.
                val tint = if (this.g != 16L) io(this.h, this.g) else null
                selectionState.k.setValue(k65(size))
                selectionState.l.setValue(this.i)
                selectionState.m.g.setValue(tint)
                selectionState.m.i.setValue(k65(viewportSize))
                selectionState.m.c = this.a
                // The new state is stored for later passes before being returned. A later pass
                // with an unchanged key returns this same instance.
                composerImpl.l0(selectionState)
                cached = selectionState
            }
            return cached as rr5
        }

        @JvmStatic
        fun yr1?.removeEntry() {
            var flow: wa5
            var method: jl3
            var newMethod: jl3
            do {
                flow = ja4.z
                method = flow.getValue() as jl3
                var pivot: zk3 = method.i
                // Each t72 holds the keys of the previous (a) and next (b) entries. A null entry
                // means the key is absent.
                val current = pivot.get(this) as t72?
                if (current == null) {
                    // Absent key: the new value equals the old one, and the identity check below
                    // returns without writing.
                    newMethod = method
                } else {
                    var left = current.a
                    val right = current.b
                    val root = pivot.f
                    // A null receiver is hashed as 0. When v returns the same root, nothing was
                    // removed from the trie, and pivot keeps its size.
                    val newRoot = root.v(this?.hashCode() ?: 0, 0, this)
                    if (root !== newRoot) {
                        // An empty result becomes zk3.h. Otherwise the count g drops by one.
                        pivot = if (newRoot == null) zk3.h else zk3(newRoot, pivot.g - 1)
                    }
                    // cp1.g0 marks a missing neighbour at either end of the chain.
                    val sentinel = cp1.g0
                    if (left !== sentinel) {
                        val oldLeft = pivot.get(left)!! as t72
                        // The left neighbour keeps its own previous link, and its next link now
                        // skips to right.
                        pivot = pivot.c(left, t72(oldLeft.a, right))
                    }
                    if (right !== sentinel) {
                        val oldRight = pivot.get(right)!! as t72
                        // The right neighbour's previous link now skips back to left, keeping the
                        // chain double-linked.
                        pivot = pivot.c(right, t72(left, oldRight.b))
                    }
                    // The head g moves to right only when the removed entry was first. The tail h
                    // moves to left only when it was last; otherwise the old h is kept.
                    val newHead = if (left !== sentinel) method.g else right
                    if (right !== sentinel) {
                        left = method.h
                    }
                    newMethod = jl3(newHead, left, pivot)
                }
                if (method === newMethod) {
                    return
                }
            } while (!flow.i(method, newMethod))
        }

        @JvmStatic
        fun ok1.createSuspendingFlow(): mv0 {
            val impl = sa(this, null)
            return mv0(2, impl)
        }

        @JvmStatic
        fun throwIfFailed(o: Any?) {
            if (o is rf4) {
                throw o.f
            }
        }

        @JvmStatic
        fun uu1.toRectInsets(): cv1 = cv1(a, b, c, d)

        @JvmStatic
        fun syncAnimationState(source: sd, target: ud) {
            val next = source.e.getValue()
            target.g.setValue(next)
            val targetVelocity = target.h
            val sourceVelocity = source.f
            val size = targetVelocity.b()
            // Copies only as many velocity components as target's vector holds (b()), reading
            // source at the same indexes.
            for (index in 0 until size) {
                targetVelocity.e(sourceVelocity.a(index), index)
            }
            // Target field i gets the last frame time. runAnimation later compares it with its own
            // frame's g to decide whether a cancelled run still owns this state.
            target.j = source.h
            target.i = source.g
            target.k = source.i.getValue() as Boolean
        }

        @JvmStatic
        fun traverseSemanticsTree(root: ds4, depth: Int, callback: rp4) {
            val queue = iv2(arrayOfNulls<ds4>(16))
            // Children are appended at position h, and items are read from h - 1, so nodes are
            // visited last in, first out. The loop runs until h is 0.
            queue.d(root.i(false, false), queue.h)
            while (queue.h != 0) {
                val node = queue.k(queue.h - 1) as ds4
                val isFake = ip.A(node)
                val semantics = node.d
                val properties = semantics.f
                // Nodes for which ip.A is true, or whose properties contain hs4.j, are skipped
                // together with their whole subtree.
                if (isFake || properties.c(hs4.j)) continue
                // A node without a coordinator cannot be measured, so this throws the error built
                // by la1.e.
                val coordinator = node.d() ?: throw la1.e("Expected semantics node to have a coordinator.")
                val rect = oc0.g0(k90.r(coordinator, true))
                // Zero-size or inverted rectangles are skipped along with their children. For
                // example, left 0, top 0, right 0, bottom 10 fails a < c.
                val hasArea = rect.a < rect.c && rect.b < rect.d
                if (!hasArea) continue
                val contentDescription = semantics.f.g(wr4.e) as dl1?
                val ariaValue = properties.g(hs4.w) as qp4?
                if (contentDescription != null && ariaValue != null && (ariaValue.b.a() as Number).toFloat() > 0.0f) {
                    val childDepth = 1 + depth
                    callback.invoke(tp4(node, childDepth, rect, coordinator))
                    // The recursion starts from this node, so its children are reported one level
                    // deeper than the node itself.
                    traverseSemanticsTree(node, childDepth, callback)
                    continue
                }
                queue.d(node.i(false, false), queue.h)
            }
        }

        @JvmStatic
        fun AddShippingOrderSheet(viewModel: e15, onFormIntent: zk1, composer: qc0, changed: Int) {
            val composerImpl = composer as xl1
            composerImpl.d0(-1514991494)
            // A slot is filled only when the caller left it zero. It gets the higher value (4 or
            // 32) when i(...) returns true and the lower one (2 or 16) otherwise.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.i(viewModel)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(onFormIntent)) 32 else 16)
            }
            // With both slots at their lower values, dirty is 2|16 = 18, so (dirty and 0x13) == 18
            // and the second argument is false. If viewModel reports 4 instead, dirty is 20 and
            // masks to 16, and the argument is true. When S is false, V() runs instead.
            if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
                if (viewModel.k) {
                    // Each branch opens its group with its own key and closes it with q(false),
                    // keeping the calls paired whichever branch runs.
                    composerImpl.b0(-1595051341)
                    val empty = pc0.a
                    var previewOpen = composerImpl.P()
                    if (previewOpen === empty) {
                        // The preview-open flag starts false and is created only once, so it keeps
                        // its value across passes.
                        previewOpen = m04.M(false)
                        composerImpl.l0(previewOpen)
                    }
                    val isImagePreviewOpen = previewOpen as cv2
                    val cachedScope = composerImpl.P()
                    val state = (if (cachedScope === empty) la1.f(composerImpl) else cachedScope) as zh1
                    var startEffect = composerImpl.P()
                    if (startEffect === empty) {
                        startEffect = us(state, null, 22)
                        composerImpl.l0(startEffect)
                    }
                    gy0.p(composerImpl, startEffect as dl1, ip5.a)
                    // Remembered callbacks are rebuilt when onFormIntent changes.
                    val intentChanged = (dirty and 0x70) == 32
                    var dismissAction = composerImpl.P()
                    if (intentChanged || dismissAction === empty) {
                        dismissAction = d25(onFormIntent, 1)
                        composerImpl.l0(dismissAction)
                    }
                    var confirmAction = composerImpl.P()
                    if (intentChanged || confirmAction === empty) {
                        confirmAction = d25(onFormIntent, 2)
                        composerImpl.l0(confirmAction)
                    }
                    val displayedImages = viewModel.l.a.g
                    // The confirm action is enabled only when viewModel.l.a.g is non-empty and
                    // viewModel.o is set.
                    val isControlSubmitEnabled = displayedImages.length > 0 && viewModel.o != null
                    val content = xa0.W(
                        914904148,
                        n00(viewModel, onFormIntent, state, isImagePreviewOpen, 20),
                        composerImpl
                    )
                    ip.d(
                        dismissAction as ok1,
                        "Add Shipping Order",
                        null,
                        confirmAction as ok1,
                        false,
                        isControlSubmitEnabled,
                        false,
                        false,
                        null,
                        null,
                        null,
                        content,
                        composerImpl,
                        48,
                        2004
                    )
                    val previewVisible = isImagePreviewOpen.getValue() as Boolean
                    var closePreview = composerImpl.P()
                    if (closePreview === empty) {
                        // Built once, since it depends only on the remembered flag and not on
                        // onFormIntent.
                        closePreview = si(isImagePreviewOpen, 28)
                        composerImpl.l0(closePreview)
                    }
                    var selectStore = composerImpl.P()
                    if (intentChanged || selectStore === empty) {
                        selectStore = jh4(onFormIntent, 16)
                        composerImpl.l0(selectStore)
                    }
                    k90.f(
                        previewVisible,
                        "Store List",
                        closePreview as ok1,
                        viewModel.n,
                        viewModel.o,
                        true,
                        false,
                        selectStore as zk1,
                        composerImpl,
                        197040,
                        64
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.b0(-1592909272)
                    composerImpl.q(false)
                }
            } else {
                composerImpl.V()
            }
            // Re-invoked with the same arguments when this scope recomposes.
            composerImpl.u()?.d = s15(changed, 2, viewModel, onFormIntent)
        }

        @JvmStatic
        fun ShippingOrderListContent(viewModel: e15, onFormIntent: zk1, composer: qc0, changed: Int) {
            val composerImpl = composer as xl1
            composerImpl.d0(510065173)
            val dirty = (if (composerImpl.i(viewModel)) 4 else 2) or changed or
                (if (composerImpl.i(onFormIntent)) 32 else 16)
            if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
                composerImpl.X()
                // When bit 0 of changed is set and B() is false, V() is called between X() and
                // r().
                if ((changed and 1) != 0 && !composerImpl.B()) {
                    composerImpl.V()
                }
                composerImpl.r()
                val empty = pc0.a
                val cachedScope = composerImpl.P()
                val state = (if (cachedScope === empty) la1.f(composerImpl) else cachedScope) as zh1
                val listState = m52.a(0, composerImpl, 0, 3)
                var derived = composerImpl.P()
                if (derived === empty) {
                    // Built once from the list state, which is itself kept by m52.a, so it is not
                    // tied to onFormIntent.
                    derived = y85.b(vm3(listState, 14))
                    composerImpl.l0(derived)
                }
                val orderDateReferenceId = derived as sa5
                val intentChanged = (dirty and 0x70) == 32
                var loadEffect = composerImpl.P()
                if (intentChanged || loadEffect === empty) {
                    // Rebuilt with the callbacks whenever the onFormIntent slot shows a change,
                    // then passed to gy0.p keyed by ip5.a.
                    loadEffect = iz4(state, onFormIntent, null, 3)
                    composerImpl.l0(loadEffect)
                }
                gy0.p(composerImpl, loadEffect as dl1, ip5.a)
                var firstAction = composerImpl.P()
                if (intentChanged || firstAction === empty) {
                    firstAction = hy4(onFormIntent, 28)
                    composerImpl.l0(firstAction)
                }
                var secondAction = composerImpl.P()
                if (intentChanged || secondAction === empty) {
                    secondAction = hy4(onFormIntent, 29)
                    composerImpl.l0(secondAction)
                }
                xw1.e(
                    null,
                    viewModel.b,
                    viewModel.g,
                    firstAction as ok1,
                    null,
                    null,
                    false,
                    secondAction as ok1,
                    viewModel.a.size,
                    false,
                    0.0f,
                    false,
                    xa0.W(
                        -606229395,
                        zj4(orderDateReferenceId, viewModel, onFormIntent, state, listState, 3),
                        composerImpl
                    ),
                    composerImpl,
                    0,
                    384,
                    3697
                )
                // The filter sheet appears only while viewModel.m is true. Its dismiss and apply
                // callbacks follow the same rebuild rule as the others.
                if (viewModel.m) {
                    composerImpl.b0(-238984563)
                    var dismissFilter = composerImpl.P()
                    if (intentChanged || dismissFilter === empty) {
                        dismissFilter = d25(onFormIntent, 0)
                        composerImpl.l0(dismissFilter)
                    }
                    var applyFilter = composerImpl.P()
                    if (intentChanged || applyFilter === empty) {
                        applyFilter = jh4(onFormIntent, 19)
                        composerImpl.l0(applyFilter)
                    }
                    n04.j(
                        dismissFilter as ok1,
                        viewModel.e,
                        viewModel.f,
                        applyFilter as zk1,
                        composerImpl,
                        0
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.b0(-238646291)
                    composerImpl.q(false)
                }
                // The mask 0x7e keeps bits 1–6, which are the two parameter slots, and drops bit
                // 0. For example, dirty 4|32 = 36 stays 36, so the sheet finds both slots filled
                // and does not recheck them.
                AddShippingOrderSheet(viewModel, onFormIntent, composerImpl, dirty and 0x7e)
            } else {
                composerImpl.V()
            }
            composerImpl.u()?.d = d74(changed, 14, viewModel, onFormIntent)
        }

        @JvmStatic
        fun ShippingOrderCard(header: ShippingOrderRow, stickyHeaderMetadata: ok1, composer: qc0, changed: Int) {
            val composerImpl = composer as xl1
            composerImpl.d0(1377581281)
            // The header slot is set through g, while the callback slot is set through i.
            var dirty = if ((changed and 6) == 0) changed or (if (composerImpl.g(header)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(stickyHeaderMetadata)) 32 else 16)
            }
            if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
                xa0.o(
                    stickyHeaderMetadata,
                    false,
                    header.shippingOrderTypeTitle,
                    header.shippingOrderNumber,
                    false,
                    e82(
                        "Orderer",
                        header.storeName ?: "",
                        R.drawable.user,
                        null,
                        false,
                        504
                    ),
                    e82(
                        "Orderer Code",
                        header.storeCode ?: "",
                        R.drawable.vuesax_linear_user_tag,
                        null,
                        false,
                        504
                    ),
                    e82(
                        "Reference No.",
                        header.referenceNumber ?: "",
                        R.drawable.hashtag,
                        null,
                        false,
                        504
                    ),
                    null,
                    null,
                    null,
                    null,
                    "",
                    null,
                    null,
                    "",
                    null,
                    null,
                    null,
                    0L,
                    null,
                    false,
                    composerImpl,
                    (dirty shr 3) and 0xe,
                    12804480,
                    0,
                    16592658
                )
            } else {
                composerImpl.V()
            }
            composerImpl.u()?.d = s15(changed, 3, header, stickyHeaderMetadata)
        }

        @JvmStatic
        fun ShippingOrderListScreen(navController: n11, coordinator: i25?, composer: qc0, changed: Int) {
            val composerImpl = composer as xl1
            composerImpl.d0(-949524064)
            // The coordinator slot is always set to 16 (0x10) without a check, since the
            // coordinator is resolved inside the function body.
            val dirty = (if (composerImpl.g(navController)) 4 else 2) or changed or 0x10
            val activeCoordinator: i25?
            if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
                composerImpl.X()
                val current: i25
                val maskedDirty: Int
                if ((changed and 1) != 0 && !composerImpl.B()) {
                    composerImpl.V()
                    maskedDirty = dirty and 0x70.inv()
                    // On this path the coordinator passed in from the last run is reused, so !!
                    // throws if it is null.
                    current = coordinator!!
                } else {
                    // Resolves the view model from the current ViewModelStoreOwner.
                    composerImpl.c0(-1614864554)
                    val owner = lf2.a(composerImpl)
                    if (owner == null) {
                        // With no owner, the message goes to j6.h and the function returns at
                        // once.
                        j6.h("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = e24.w(owner, composerImpl)
                    val scope = d02.a(composerImpl)
                    // The view model is looked up by its class, using the owner's store, the
                    // extras and the scope.
                    val resolved = i90.Q(za4.a(i25::class.java), owner.f(), null, extras, scope, null)
                    composerImpl.q(false)
                    current = resolved as i25
                    // The coordinator's slot bits are cleared, so the check below relies only on
                    // the navController slot (mask 0xe).
                    maskedDirty = dirty and 0x70.inv()
                }
                composerImpl.r()
                activeCoordinator = current
                val event = current.e() as e15
                val coordinatorChanged = composerImpl.i(current)
                var setEvent = composerImpl.P()
                val empty = pc0.a
                if (coordinatorChanged || setEvent === empty) {
                    // A callable reference to i25.setEvent, rebuilt when i(current) reports a
                    // different coordinator.
                    setEvent = k73(
                        1,
                        current,
                        i25::class.java,
                        "setEvent",
                        "setEvent(Lcom/zalvovel/presentation/common/utils/UiEvent;)V",
                        0,
                        28
                    )
                    composerImpl.l0(setEvent)
                }
                val onEvent = setEvent as ol1
                // Rebuilt when the coordinator changes or when the navController slot holds 4,
                // which is the value set when g(navController) returned true.
                val effectChanged = composerImpl.i(current) or ((maskedDirty and 0xe) == 4)
                var sideEffect = composerImpl.P()
                if (effectChanged || sideEffect === empty) {
                    sideEffect = ak4(current, navController, null, 11)
                    composerImpl.l0(sideEffect)
                }
                gy0.p(composerImpl, sideEffect as dl1, "side_effect_key")
                // changed 0 leaves every slot empty, so the content checks both arguments itself.
                ShippingOrderListContent(event, onEvent as zk1, composerImpl, 0)
            } else {
                composerImpl.V()
                // When the body does not run, the coordinator passed in is kept for the restart
                // object.
                activeCoordinator = coordinator
            }
            composerImpl.u()?.d = d74(changed, 13, navController, activeCoordinator)
        }

        @JvmStatic
        fun DatePickerCalendar(
            monthListItems: hs2,
            startDate: xe2,
            endDate: xe2,
            todayDate: xe2,
            calendarConfig: uv1,
            initialDate: tk,
            calendarType: av,
            prevMonth: Long,
            onPrevMonthChanged: dx5,
            onPrevMonthChanging: xg5,
            nextMonth: Long,
            onNextMonthChanged: xg5,
            nextMonthChanging: Long,
            onNextMonthChanging: jz0,
            footer: tl,
            onDateClick: zk1,
            onCurrentMonthChanged: zk1,
            composer: qc0,
            changed: Int,
            changed1: Int
        ) {
            // Seventeen parameters need two change masks. changed covers the first ten slots (bits
            // 1–30), and changed1 covers the remaining seven.
            val composerImpl = composer as xl1
            composerImpl.d0(-1551908736)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(monthListItems)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(startDate)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(endDate)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(todayDate)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(calendarConfig)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.g(initialDate)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                // The calendar type is compared by its ordinal through e, not by reference.
                dirty = dirty or (if (composerImpl.e(calendarType.ordinal)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.f(prevMonth)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.g(onPrevMonthChanged)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.g(onPrevMonthChanging)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.f(nextMonth)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.g(onNextMonthChanged)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composerImpl.f(nextMonthChanging)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                // Bit 0x1000 of changed1 chooses whether this parameter is compared with i instead
                // of g.
                val shapeChanged = if ((changed1 and 0x1000) == 0) {
                    composerImpl.g(onNextMonthChanging)
                } else {
                    composerImpl.i(onNextMonthChanging)
                }
                dirty1 = dirty1 or (if (shapeChanged) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.g(footer)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.i(onDateClick)) 131072 else 65536)
            }
            if ((changed1 and 0x180000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.i(onCurrentMonthChanged)) 1048576 else 524288)
            }
            // 306783378 is 0x12492492, the lower bit of every slot (2, 16, 128, …) with bit 0
            // clear. Equality holds when every check above took its lower value, as it also does
            // for 599186 (0x92492) across changed1's seven slots.
            if (composerImpl.S(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x92493 and dirty1) != 599186)) {
                composerImpl.X()
                if ((changed and 1) != 0 && !composerImpl.B()) {
                    composerImpl.V()
                }
                composerImpl.r()
                val dayCellScale = gc0.N(prevMonth) / 3
                // The formatter is rebuilt when the calendar-type slot holds 1048576, or the
                // initialDate slot holds 131072. For other slot values, such as 0, g(initialDate)
                // decides.
                val formatterChanged = ((dirty and 0x380000) == 1048576) or
                    ((((dirty and 0x70000) xor 0x30000) > 131072 && composerImpl.g(initialDate)) ||
                        (dirty and 0x30000) == 131072)
                var cachedFormatter = composerImpl.P()
                val empty = pc0.a
                if (formatterChanged || cachedFormatter === empty) {
                    cachedFormatter = u7.n(calendarType, initialDate)
                    composerImpl.l0(cachedFormatter)
                }
                val dateFormatter = cachedFormatter as yn1
                val datesChanged = composerImpl.g(startDate) or composerImpl.g(endDate) or
                    composerImpl.g(todayDate) or composerImpl.g(dateFormatter)
                var cachedToday = composerImpl.P()
                if (datesChanged || cachedToday === empty) {
                    // The date from r24.l for the three dates is split by the formatter into three
                    // parts, which are read as Int year, month and day just below.
                    val clampedDate = r24.l(startDate, endDate, todayDate) as xe2
                    val parts = dateFormatter.c(clampedDate)
                    val copy = sm5(parts.f, parts.g, parts.h)
                    composerImpl.l0(copy)
                    cachedToday = copy
                }
                val todayInCalendar = cachedToday as sm5
                val initialYear = todayInCalendar.f as Int
                val initialMonthNumber = todayInCalendar.g as Int
                val initialDay = todayInCalendar.h as Int
                var cachedMonth = composerImpl.P()
                if (cachedMonth === empty) {
                    // Created only once, from the same r24.l result, so later changes to the dates
                    // do not reset the month the user has moved to.
                    cachedMonth = m04.M(r24.l(startDate, endDate, todayDate))
                    composerImpl.l0(cachedMonth)
                }
                val currentMonth = cachedMonth as cv2
                var cachedScope = composerImpl.P()
                if (cachedScope === empty) {
                    cachedScope = g85()
                    composerImpl.l0(cachedScope)
                }
                val scope = cachedScope as g85
                // Rebuilt when the g85 scope changes or when the onDateClick slot in changed1
                // holds 131072.
                val clickChanged = composerImpl.i(scope) or ((dirty1 and 0x70000) == 131072)
                var cachedClick = composerImpl.P()
                if (clickChanged || cachedClick === empty) {
                    cachedClick = lu(scope, onDateClick, 1)
                    composerImpl.l0(cachedClick)
                }
                val scrollToDate = cachedClick as zk1
                val monthChanged = composerImpl.g(currentMonth.getValue() as xe2) or composerImpl.g(dateFormatter)
                var cachedDisplayed = composerImpl.P()
                // Keyed on the month state's current value, so moving to another month recomputes
                // the displayed year and month.
                if (monthChanged || cachedDisplayed === empty) {
                    val parts = dateFormatter.a(currentMonth.getValue() as xe2)
                    cachedDisplayed = sm5(parts.f, parts.g, parts.h)
                    composerImpl.l0(cachedDisplayed)
                }
                val displayedMonth = cachedDisplayed as sm5
                val displayedYear = displayedMonth.f as Int
                val monthsRange = mc0.a0(displayedMonth.g as Int, displayedYear, dateFormatter, composerImpl)
                val dateRange = mc0.b0(gc0.N(prevMonth), dateFormatter, composerImpl, 3456)
                val rangeChanged = composerImpl.g(calendarConfig) or composerImpl.g(endDate) or
                    composerImpl.g(todayDate) or composerImpl.g(dateFormatter)
                var cachedRange = composerImpl.P()
                // Combines the config with endDate and todayDate through the formatter. The result
                // feeds the weekday text below.
                if (rangeChanged || cachedRange === empty) {
                    cachedRange = l16.E(dateFormatter, calendarConfig, endDate, todayDate)
                    composerImpl.l0(cachedRange)
                }
                val weekDayText = mc0.c0(cachedRange as uv1, dateFormatter, composerImpl)

                // Emits the layout node holding the calendar header and pages.
                val measurePolicy = vp.c(cp1.l, false)
                val compositeKey = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = oc0.X(composerImpl, monthListItems)
                composerImpl.f0()
                // Field S chooses between l(l12.Y) and o0() before the four v04.D calls set the
                // node's values under the cp1.M, cp1.L, cp1.N and cp1.K keys.
                if (composerImpl.S) {
                    composerImpl.l(l12.Y)
                } else {
                    composerImpl.o0()
                }
                v04.D(composerImpl, cp1.M, measurePolicy)
                v04.D(composerImpl, cp1.L, localMap)
                v04.D(composerImpl, cp1.N, compositeKey)
                v04.C(composerImpl)
                v04.D(composerImpl, cp1.K, materialized)
                ww1.o(
                    prevMonth,
                    onPrevMonthChanged,
                    footer,
                    onNextMonthChanging,
                    composerImpl,
                    ((dirty shr 21) and 0x7e) or ((dirty1 shr 6) and 0x380) or (dirty1 and 0x1c00)
                )
                // The Jalali calendar is laid out right-to-left for the listed languages.
                val direction: v02
                if (calendarType == av.Jalali) {
                    val currentLocale = ez3.a.p().a()
                    // Only the language part of the current locale is compared with the list in
                    // nf2.b.
                    if (nf2.b.contains(currentLocale.a.language)) {
                        composerImpl.b0(1327567171)
                        composerImpl.q(false)
                        direction = v02.Rtl
                    } else {
                        composerImpl.b0(1327610106)
                        // Outside that case, the direction is read from fd0.n. The two branches
                        // use different group keys.
                        direction = composerImpl.k(fd0.n) as v02
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.b0(1327610106)
                    direction = composerImpl.k(fd0.n) as v02
                    composerImpl.q(false)
                }
                // The chosen direction is provided through fd0.n to the whole calendar body, so
                // the pages follow it.
                i90.a(
                    fd0.n.a(direction),
                    xa0.W(
                        -2038343046,
                        la5(
                            initialDate, monthsRange, dayCellScale, prevMonth, onPrevMonthChanged,
                            onPrevMonthChanging, nextMonth, onNextMonthChanged, nextMonthChanging, footer,
                            dateFormatter, scrollToDate, endDate, todayDate, onCurrentMonthChanged, dateRange,
                            weekDayText, initialDay, currentMonth, initialMonthNumber, initialYear
                        ),
                        composerImpl
                    ),
                    composerImpl,
                    56
                )
                // q(true) closes the node opened before the header, after its content has been
                // emitted.
                composerImpl.q(true)
            } else {
                composerImpl.V()
            }
            composerImpl.u()?.d = nu(
                monthListItems, startDate, endDate, todayDate, calendarConfig, initialDate, calendarType,
                prevMonth, onPrevMonthChanged, onPrevMonthChanging, nextMonth, onNextMonthChanged,
                nextMonthChanging, onNextMonthChanging, footer, onDateClick, onCurrentMonthChanged,
                changed, changed1, 1
            )
        }

        @JvmStatic
        fun MessageDialog(
            title: String,
            onDismiss: ok1?,
            modifier: hs2?,
            message: String?,
            subtitle: String?,
            composer: qc0,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as xl1
            composerImpl.d0(-1694278002)
            var dirty = (if ((changed and 6) == 0) (if (composerImpl.g(title)) 4 else 2) or changed else changed) or
                0x180 or (if (composerImpl.g(message)) 2048 else 1024)
            val subtitleDefault = defaults and 0x10
            var currentSubtitle = subtitle
            if (subtitleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.g(subtitle)) 16384 else 8192)
            }
            // 0x30000 fills the slot after subtitle with its value 3. The 0x12483 mask below
            // checks bit 0 and the title, modifier, message, subtitle and that extra slot.
            val dirtyAll = dirty or 0x30000
            val currentModifier: hs2?
            val currentOnDismiss: ok1?
            if (composerImpl.S(dirtyAll and 1, (0x12483 and dirtyAll) != 74882)) {
                val empty = pc0.a
                if ((defaults and 2) != 0) {
                    var dismiss = composerImpl.P()
                    if (dismiss === empty) {
                        dismiss = h35(10)
                        composerImpl.l0(dismiss)
                    }
                    currentOnDismiss = dismiss as ok1
                } else {
                    currentOnDismiss = onDismiss
                }
                if (subtitleDefault != 0) {
                    currentSubtitle = ""
                }
                // The cast throws ClassCastException if te2.a does not provide a MainActivity.
                val activity = composerImpl.k(te2.a) as MainActivity
                var enter = composerImpl.P()
                if (enter === empty) {
                    // Enter and exit are built from separate s45(21) instances, each remembered on
                    // its own before z91.i or z91.k wraps it.
                    enter = s45(21)
                    composerImpl.l0(enter)
                }
                val enterTransition = z91.i(enter as zk1)
                var exit = composerImpl.P()
                if (exit === empty) {
                    exit = s45(21)
                    composerImpl.l0(exit)
                }
                ww1.c(
                    true,
                    null,
                    enterTransition,
                    z91.k(exit as zk1),
                    null,
                    xa0.W(1406806886, c42(activity, currentSubtitle, title, message), composerImpl),
                    composerImpl,
                    200070,
                    18
                )
                // After a run the restart object records es2.f as the modifier, while a pass that
                // does not run records the one received.
                currentModifier = es2.f
            } else {
                composerImpl.V()
                currentOnDismiss = onDismiss
                currentModifier = modifier
            }
            composerImpl.u()?.d =
                zg1(title, currentOnDismiss, currentModifier, message, currentSubtitle, changed, defaults)
        }

        @JvmStatic
        fun ActionDialog(
            title: String,
            onDismiss: ok1?,
            modifier: hs2?,
            message: String?,
            subtitle: String?,
            icon: Int?,
            cancelable: Boolean,
            onConfirm: ok1?,
            composer: qc0,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as xl1
            composerImpl.d0(-1319256766)
            var dirty = (if ((changed and 6) == 0) (if (composerImpl.g(title)) 4 else 2) or changed else changed) or
                0x180 or (if (composerImpl.g(message)) 2048 else 1024)
            val subtitleDefault = defaults and 0x10
            var currentSubtitle = subtitle
            if (subtitleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.g(subtitle)) 16384 else 8192)
            }
            val withIcon = dirty or (if (composerImpl.g(icon)) 131072 else 65536)
            val cancelableDefault = defaults and 0x40
            val withCancelable = if (cancelableDefault != 0) {
                withIcon or 0x180000
            } else {
                withIcon or (if (composerImpl.h(cancelable)) 1048576 else 524288)
            }
            val dirtyAll = withCancelable or (if (composerImpl.i(onConfirm)) 8388608 else 4194304)
            var currentCancelable = cancelable
            val currentModifier: hs2?
            val currentOnDismiss: ok1?
            if (composerImpl.S(dirtyAll and 1, (0x492483 and dirtyAll) != 4793474)) {
                val empty = pc0.a
                if ((defaults and 2) != 0) {
                    var dismiss = composerImpl.P()
                    if (dismiss === empty) {
                        dismiss = h35(11)
                        composerImpl.l0(dismiss)
                    }
                    currentOnDismiss = dismiss as ok1
                } else {
                    currentOnDismiss = onDismiss
                }
                if (subtitleDefault != 0) {
                    currentSubtitle = ""
                }
                val resolvedCancelable = if (cancelableDefault == 0) cancelable else true
                val activity = composerImpl.k(te2.a) as MainActivity
                var enter = composerImpl.P()
                if (enter === empty) {
                    enter = s45(21)
                    composerImpl.l0(enter)
                }
                val enterTransition = z91.i(enter as zk1)
                var exit = composerImpl.P()
                if (exit === empty) {
                    exit = s45(21)
                    composerImpl.l0(exit)
                }
                ww1.c(
                    true,
                    null,
                    enterTransition,
                    z91.k(exit as zk1),
                    null,
                    xa0.W(
                        -1883982822,
                        ni5(activity, icon, resolvedCancelable, onConfirm, currentSubtitle, title, message),
                        composerImpl
                    ),
                    composerImpl,
                    200070,
                    18
                )
                currentModifier = es2.f
                // The resolved flag is stored for the restart, so a defaulted cancelable is passed
                // on as true.
                currentCancelable = resolvedCancelable
            } else {
                composerImpl.V()
                currentOnDismiss = onDismiss
                currentModifier = modifier
            }
            composerImpl.u()?.d = zt(
                title, currentOnDismiss, currentModifier, message, currentSubtitle, icon, currentCancelable,
                onConfirm, changed, defaults
            )
        }

        @JvmStatic
        suspend fun animateValue(
            initialValue: Float,
            targetValue: Float,
            initialVelocity: Float,
            animationSpec: td,
            block: dl1
        ) {
            val converter = ip.u
            val toVector = converter.a
            // If the converter yields no vector for the velocity, one is built by calling c() on
            // the vector for initialValue.
            val velocityVector = (toVector.invoke(initialVelocity) as zd?)
                ?: (toVector.invoke(initialValue) as zd).c()
            val animation = te5(animationSpec, converter, initialValue, targetValue, velocityVector)
            runAnimation(
                ud(converter, initialValue, velocityVector, 56),
                animation,
                Long.MIN_VALUE,
                xm3(26, block)
            )
        }

        @JvmStatic
        suspend fun runAnimation(state: ud, animation: od, startTimeNanos: Long, block: zk1) {
            val initialValue = animation.b(0L)
            val initialVelocity = animation.f(0L)
            // Holds the frame state shared with the per-frame callbacks.
            val latestFrame = wa4()
            try {
                if (startTimeNanos == Long.MIN_VALUE) {
                    val scale = coroutineContext.getDensityScale()
                    val firstFrame = dd5(latestFrame, initialValue, animation, initialVelocity, state, scale, block)
                    if (animation.a()) {
                        // When animation.a() is true and the context holds an element under ne1.p,
                        // this throws ClassCastException.
                        if (coroutineContext.l(ne1.p) != null) {
                            throw ClassCastException()
                        }
                        t90.D(coroutineContext).a(firstFrame)
                    } else {
                        // Otherwise the frame callback is wrapped in g35 before it is requested.
                        t90.D(coroutineContext).a(g35(firstFrame, 8))
                    }
                } else {
                    val frame = sd(
                        initialValue,
                        animation.d(),
                        initialVelocity,
                        startTimeNanos,
                        animation.e(),
                        startTimeNanos,
                        ed5(0, state)
                    )
                    val scale = coroutineContext.getDensityScale()
                    applyFrame(frame, startTimeNanos, scale, animation, state, block)
                    // This branch sets latestFrame.f directly. On the other branch, f must be set
                    // by the time the requested frame returns, or the !! below throws.
                    latestFrame.f = frame
                }
                // Each pass rereads the scale, so a change in getDensityScale takes effect from
                // the next frame.
                while ((latestFrame.f!! as sd).i.getValue() as Boolean) {
                    val scale = coroutineContext.getDensityScale()
                    val nextFrame = fd5(latestFrame, scale, animation, state, block)
                    if (animation.a()) {
                        if (coroutineContext.l(ne1.p) != null) {
                            throw ClassCastException()
                        }
                        t90.D(coroutineContext).a(nextFrame)
                    } else {
                        t90.D(coroutineContext).a(g35(nextFrame, 8))
                    }
                }
            } catch (e: CancellationException) {
                (latestFrame.f as sd?)?.i?.setValue(false)
                val lastFrame = latestFrame.f as sd?
                if (lastFrame != null && lastFrame.g == state.i) {
                    state.k = false
                }
                // Rethrowing keeps the cancellation visible to the caller after the frame and
                // state are marked stopped.
                throw e
            }
        }

        @JvmStatic
        suspend fun animateDecay(state: ud, decaySpec: kx0, sequential: Boolean, block: zk1) {
            val value = state.g.getValue()
            val velocity = state.h
            val converter = state.f
            runAnimation(
                state,
                jx0(decaySpec, converter, value, velocity),
                if (sequential) state.i else Long.MIN_VALUE,
                block
            )
        }

        @JvmStatic
        suspend fun ud.animateTo(
            target: Float?,
            animationSpec: td = xw1.Q(0.0f, 0.0f, null, 7),
            sequential: Boolean,
            block: zk1 = s45(14)
        ) {
            val value = this.g.getValue()
            val converter = this.f
            val velocity = this.h
            runAnimation(
                this,
                te5(animationSpec, converter, value, target, velocity),
                if (sequential) this.i else Long.MIN_VALUE,
                block
            )
        }

        @JvmStatic
        fun ceilToInt(value: Float): Int {
            return Math.round(Math.ceil(value.toDouble()).toFloat())
        }

        @JvmStatic
        fun checkCondition(message: String?, condition: Boolean) {
            if (condition) {
                return
            }
            j6.e(message)
        }

        @JvmStatic
        fun checkHandlerThread(handler: Handler) {
            val looper = Looper.myLooper()
            if (looper != handler.looper) {
                val currentName = if (looper != null) looper.thread.name else "null current looper"
                val expectedName = handler.looper.thread.name
                // The fixed text is 35 characters ("Must be called on " is 18 and " thread, but
                // got " is 17), plus 1 for the final period. The builder never has to grow.
                val capacity = currentName.length + (expectedName.length + 35) + 1
                val builder = StringBuilder(capacity)
                l80.A(builder, "Must be called on ", expectedName, " thread, but got ", currentName)
                throw IllegalStateException(builder.append(".").toString())
            }
        }

        @JvmStatic
        fun checkNotEmpty(value: String?) {
            if (!TextUtils.isEmpty(value)) {
                return
            }
            j6.e("Given String is empty or null")
        }

        @JvmStatic
        fun checkNotEmpty(value: String?, message: String?) {
            if (!TextUtils.isEmpty(value)) {
                return
            }
            j6.e(message)
        }

        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value != null) {
                return
            }
            h23.g("null reference")
        }

        @JvmStatic
        fun checkNotNull(message: String?, value: Any?) {
            if (value != null) {
                return
            }
            h23.g(message)
        }

        @JvmStatic
        fun collectAsState(flow: ag1, initial: Any?, composer: qc0, changed: Int, defaults: Int): cv2 {
            val composerImpl = composer as xl1
            val context = t81.f
            val sourceChanged = composerImpl.i(context) or composerImpl.i(flow)
            var collector = composerImpl.P()
            val empty = pc0.a
            // The collector is rebuilt when the context or the flow changes identity.
            if (sourceChanged || collector === empty) {
                collector = wf3(context, flow, null, 12)
                composerImpl.l0(collector)
            }
            val block = collector as dl1
            var cachedState = composerImpl.P()
            if (cachedState === empty) {
                cachedState = m04.M(initial)
                composerImpl.l0(cachedState)
            }
            val result = cachedState as cv2
            val blockChanged = composerImpl.i(block)
            var producer = composerImpl.P()
            // A new collector makes a new producer, which keeps the producer tied to the current
            // flow.
            if (blockChanged || producer === empty) {
                producer = z85(block, result, null, 2)
                composerImpl.l0(producer)
            }
            gy0.q(flow, context, producer as dl1, composerImpl)
            return result
        }

        @JvmStatic
        fun collectAsState(flow: ua5, composer: qc0): cv2 {
            // Uses the flow's current value as the initial one, so the state never shows a value
            // older than the flow's.
            return collectAsState(flow, flow.getValue(), composer, 0, 0)
        }

        @JvmStatic
        fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
            var stream: InputStream? = null
            try {
                stream = resources.openRawResource(id)
                return copyStreamToFile(file, stream)
            } finally {
                if (stream != null) {
                    try {
                        stream.close()
                    } catch (e: IOException) {
                        // close failures are ignored
                    }
                }
            }
        }

        @JvmStatic
        fun copyStreamToFile(file: File, stream: InputStream): Boolean {
            val policy = StrictMode.allowThreadDiskWrites()
            var output: FileOutputStream? = null
            try {
                output = FileOutputStream(file, false)
                // Reads in 1 KiB blocks. Only the count returned by read is written, so a short
                // final block is not padded.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                return true
            } catch (e: IOException) {
                // On failure, whatever was already written stays in the file.
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                if (output != null) {
                    try {
                        output.close()
                    } catch (e: IOException) {
                        // close failures are ignored
                    }
                }
                StrictMode.setThreadPolicy(policy)
            }
        }

        @JvmStatic
        fun createFailure(exception: Throwable): rf4 {
            return rf4(exception)
        }

        @JvmStatic
        fun copyGroupTree(target: co1, source: or5) {
            val children = source.o
            val size = children.size
            for (index in 0 until size) {
                val child = children.get(index) as qr5
                if (child is sr5) {
                    val path = tj3()
                    path.d = child.g
                    path.n = true
                    // c() is called after each property assignment, and the three flags n, o and p
                    // are set before the c() calls of their property groups.
                    path.c()
                    path.s.g(child.h)
                    path.c()
                    path.c()
                    path.b = child.i
                    path.c()
                    path.c = child.j
                    path.c()
                    path.g = child.k
                    path.c()
                    path.e = child.l
                    path.c()
                    path.f = child.m
                    path.o = true
                    path.c()
                    path.h = child.n
                    path.o = true
                    path.c()
                    path.i = child.o
                    path.o = true
                    path.c()
                    path.j = child.p
                    path.o = true
                    path.c()
                    path.k = child.q
                    path.p = true
                    path.c()
                    path.l = child.r
                    path.p = true
                    path.c()
                    path.m = child.s
                    path.p = true
                    path.c()
                    target.e(index, path)
                } else if (child is or5) {
                    val group = co1()
                    group.k = child.f
                    group.c()
                    group.l = child.g
                    group.s = true
                    group.c()
                    group.o = child.j
                    group.s = true
                    group.c()
                    group.p = child.k
                    group.s = true
                    group.c()
                    group.q = child.l
                    group.s = true
                    group.c()
                    group.r = child.m
                    group.s = true
                    group.c()
                    group.m = child.h
                    group.s = true
                    group.c()
                    group.n = child.i
                    group.s = true
                    group.c()
                    group.f = child.n
                    group.g = true
                    group.c()
                    // The nested group is filled completely before it is attached to target.
                    copyGroupTree(group, child)
                    target.e(index, group)
                }
            }
        }

        @JvmStatic
        fun applyFrame(frame: sd, frameTimeNanos: Long, durationScale: Float, animation: od, state: ud, block: zk1) {
            val playTime = if (durationScale == 0.0f) {
                // A zero scale jumps straight to animation.c(), which avoids dividing by zero.
                animation.c()
            } else {
                ((frameTimeNanos - frame.c) / durationScale).toLong()
            }
            frame.g = frameTimeNanos
            frame.e.setValue(animation.b(playTime))
            frame.f = animation.f(playTime)
            // Once animation.g reports the end, frame.h records the end time and i turns false,
            // which ends runAnimation's loop after this frame.
            if (animation.g(playTime)) {
                frame.h = frame.g
                frame.i.setValue(false)
            }
            syncAnimationState(frame, state)
            block.invoke(frame)
        }
    }
}
