/*
 * Packages thirty suspendable bodies behind one class, picked by caseId in both create and
 * invokeSuspend. invoke builds a fresh instance through create and then drives it through
 * invokeSuspend, which branches first on caseId and then on label. Most bodies either collect the
 * d field of the owner object into a collector built from the n11 input, or build a source from
 * the owner's fields and state, wrap it with a block in ig1 and collect that wrapper into an
 * owner-bound collector. The owner and input fields carry the captured objects. Between the first
 * call and a resumed one, label and, in cases 0 and 10, owner also carry state.
 */
package unnamed

import com.zalvovel.data.common.utils.FunctionsKt
import com.zalvovel.data.pallet.model.PalletConfirmRow
import com.zalvovel.data.picking.models.PickingItemByProductDetail

/**
 * Several coroutine bodies merged into one class; [caseId] selects which one runs.
 */
class FlowLoadSuspendLambda : hd5, dl1 {
    /**
     * Captured argument of the selected body, cast to that case's type: n11 for the plain
     * collecting cases, v82 for 14, 16 and 21, Double for 18 and 28, String for 26 and the default
     * case. A value of the wrong type fails with ClassCastException when create or invokeSuspend
     * casts it.
     */
    @JvmField
    val input: Any?
    @JvmField
    val caseId: Int

    /**
     * Used only by create for cases 0 and 10, whose owner is not known at construction; owner
     * stays null here until create assigns it from the value it receives.
     */
    constructor(input: Any?, completion: lf0?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.input = input
    }

    /**
     * Used for every other case: owner is the object whose fields and methods the body reads,
     * fixed when the instance is built and copied as-is by create.
     */
    constructor(owner: Any?, input: Any?, completion: lf0?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.owner = owner
        this.input = input
    }

    /**
     * Besides holding the captured object, this is the one place where state outlives a
     * suspension: case 0 overwrites it with the started job, and case 10 writes the scope back, so
     * that branch 1 can read it after resuming.
     */
    @JvmField
    var owner: Any? = null
    /**
     * Resume point of the body: 0 on every fresh instance, set to 1 just before each suspending
     * call. Any other value sends the body to ErrorLog.fail, which is followed by a null return.
     */
    @JvmField
    var label: Int = 0

    /**
     * Returns a new instance with the same caseId and label 0, casting owner and input to the
     * types that case expects. Only cases 0 and 10 use value, which becomes the new owner. Any
     * caseId outside 0–28 is rebuilt as 29 with a di4 owner and a String input. A failed cast
     * throws here, before any body runs.
     */
    override fun create(value: Any?, completion: lf0?): lf0 {
        when (this.caseId) {
            // Case 28 and the default case share the di4 owner type, but 28 carries a Double and
            // the default a String, so the input type is what separates them.
            28 -> return FlowLoadSuspendLambda(
                this.owner as di4,
                this.input as Double,
                completion,
                28
            )

            27 -> return FlowLoadSuspendLambda(
                this.owner as di4,
                this.input as n11,
                completion,
                27
            )

            26 -> return FlowLoadSuspendLambda(
                this.owner as de4,
                this.input as String,
                completion,
                26
            )

            25 -> return FlowLoadSuspendLambda(
                this.owner as gc4,
                this.input as n11,
                completion,
                25
            )

            // Case 24 is the only one whose input is an fs1 and whose owner is an h94; it also has
            // the only body that returns the awaited value instead of unit.
            24 -> return FlowLoadSuspendLambda(
                this.owner as h94,
                this.input as fs1,
                completion,
                24
            )

            23 -> return FlowLoadSuspendLambda(
                this.owner as o74,
                this.input as n11,
                completion,
                23
            )

            22 -> return FlowLoadSuspendLambda(
                this.owner as k64,
                this.input as n11,
                completion,
                22
            )

            21 -> return FlowLoadSuspendLambda(
                this.owner as vx3,
                this.input as v82,
                completion,
                21
            )

            20 -> return FlowLoadSuspendLambda(
                this.owner as vx3,
                this.input as n11,
                completion,
                20
            )

            19 -> return FlowLoadSuspendLambda(
                this.owner as ny3,
                this.input as n11,
                completion,
                19
            )

            18 -> return FlowLoadSuspendLambda(
                this.owner as gw3,
                this.input as Double,
                completion,
                18
            )

            17 -> return FlowLoadSuspendLambda(
                this.owner as gw3,
                this.input as n11,
                completion,
                17
            )

            16 -> return FlowLoadSuspendLambda(
                this.owner as gu3,
                this.input as v82,
                completion,
                16
            )

            15 -> return FlowLoadSuspendLambda(
                this.owner as gu3,
                this.input as n11,
                completion,
                15
            )

            14 -> return FlowLoadSuspendLambda(
                this.owner as mq3,
                this.input as v82,
                completion,
                14
            )

            13 -> return FlowLoadSuspendLambda(
                this.owner as mq3,
                this.input as n11,
                completion,
                13
            )

            // Cases 11 and 12 share an on3 owner: 11 collects its d field, while 12 uses the
            // PickingItemByProductDetail input to build a request.
            12 -> return FlowLoadSuspendLambda(
                this.owner as on3,
                this.input as PickingItemByProductDetail,
                completion,
                12
            )

            11 -> return FlowLoadSuspendLambda(
                this.owner as on3,
                this.input as n11,
                completion,
                11
            )

            // Example: on a case-10 instance, create(scope, c) returns a new case-10 instance
            // whose input is the same zh1 and whose owner is scope. The current owner is not
            // carried over.
            10 -> {
                val continuation = FlowLoadSuspendLambda(this.input as zh1, completion, 10)
                // Must be assigned after construction because the three-argument constructor
                // leaves owner null; invokeSuspend case 10 casts it to eg0 and would fail on null.
                continuation.owner = value
                return continuation
            }

            9 -> return FlowLoadSuspendLambda(
                this.owner as ph3,
                this.input as n11,
                completion,
                9
            )

            8 -> return FlowLoadSuspendLambda(
                this.owner as zf3,
                this.input as n11,
                completion,
                8
            )

            7 -> return FlowLoadSuspendLambda(
                this.owner as be3,
                this.input as n11,
                completion,
                7
            )

            6 -> return FlowLoadSuspendLambda(
                this.owner as xd3,
                this.input as n11,
                completion,
                6
            )

            // Cases 4 and 5 share an rc3 owner: 4 collects its d field, while 5 turns the
            // PalletConfirmRow input into a request.
            5 -> return FlowLoadSuspendLambda(
                this.owner as rc3,
                this.input as PalletConfirmRow,
                completion,
                5
            )

            4 -> return FlowLoadSuspendLambda(
                this.owner as rc3,
                this.input as n11,
                completion,
                4
            )

            3 -> return FlowLoadSuspendLambda(
                this.owner as x83,
                this.input as n11,
                completion,
                3
            )

            2 -> return FlowLoadSuspendLambda(
                this.owner as w73,
                this.input as n11,
                completion,
                2
            )

            1 -> return FlowLoadSuspendLambda(
                this.owner as c43,
                this.input as n11,
                completion,
                1
            )

            // Case 0 follows the same pattern as case 10: the incoming value, later cast to eg0,
            // becomes the owner, and the ar input is reused unchanged.
            0 -> {
                val continuation = FlowLoadSuspendLambda(this.input as ar, completion, 0)
                continuation.owner = value
                return continuation
            }

            else -> return FlowLoadSuspendLambda(
                this.owner as di4,
                this.input as String,
                completion,
                29
            )
        }
    }

    /**
     * Every call goes through create, so each invocation runs a new instance from label 0 and
     * leaves this instance's own label and owner untouched. p1 must be an eg0 and p2 an lf0, or
     * the casts throw; ip5.a is passed as the initial result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as eg0, p2 as lf0) as FlowLoadSuspendLambda).invokeSuspend(ip5.a)
    }

    /**
     * Called first with label 0, then again with the resumed value in result after a suspension.
     * It returns coroutineSingletons while suspended, and otherwise unit or, for cases 0 and 24,
     * the awaited value. A label other than 0 or 1 makes it return null.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        // unit is the completion value for every collecting body. Case 0 returns the awaited value
        // and case 24 returns whatever its call produced.
        val unit: Any? = ip5.a
        val param: Any? = input
        // After each suspending call the result is compared with this by identity. A match means
        // the call suspended: the same object is passed back, and this method will be called again
        // with label 1.
        val coroutineSingletons: Any = fg0.COROUTINE_SUSPENDED
        when (this.caseId) {
            0 -> {
                // runs a side job while waiting for the result, then cancels it
                val job: fy1
                // value is filled on both the direct path and the resumed path, so the shared
                // job.d(null) and return below serve either route.
                var value: Any?
                when (label) {
                    // y14.J is applied to result at the start of every branch, in every case,
                    // before any other work.
                    0 -> {
                        y14.J(result)
                        // The job is started in the eg0 held by owner, with the arguments null,
                        // ph(2, null) and 3. It runs alongside the await below.
                        job = l16.w(
                            (this.owner as eg0),
                            null,
                            ph(2, null),
                            3
                        )
                        // If the await throws, job.d(null) runs before the exception propagates,
                        // so the job is passed to d on failure as well as on success.
                        try {
                            val target = param as ar
                            // The job must go into owner before suspending because the local job
                            // does not survive the return of coroutineSingletons. Branch 1 reads
                            // it back with a cast to fy1.
                            owner = job
                            label = 1
                            // When target.e returns a value without suspending, execution falls
                            // through straight to job.d(null) in this same call.
                            value = target.e(this)
                            if (value === coroutineSingletons) return coroutineSingletons
                        } catch (e: Throwable) {
                            job.d(null)
                            throw e
                        }
                    }
                    1 -> {
                        // Valid only after branch 0 stored the job. On a fresh instance, owner
                        // would still be the eg0 and this cast would fail.
                        job = this.owner as fy1
                        try {
                            // This sits inside the try so that, if y14.J throws for the resumed
                            // result, job.d(null) still runs before the rethrow.
                            y14.J(result)
                            value = result
                        } catch (e: Throwable) {
                            job.d(null)
                            throw e
                        }
                    }
                    else -> {
                        // Reached only when label is neither 0 nor 1. The body reports the state
                        // and returns null rather than running.
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs once on both the direct-return path and the resumed path, after value is
                // known.
                job.d(null)
                return value
            }
            // Collects the d field of the c43 owner into kx, built from the n11 input and 19.
            // Cases 2–4, 6–9, 11, 13 and 15 repeat this with their own owner types and the numbers
            // 20 to 29 in order.
            1 -> {
                when (label) {
                    0 -> {
                        y14.J(result)
                        val events = (this.owner as c43).d
                        val collector = kx((param as n11), 19)
                        label = 1
                        // If collect returns anything other than coroutineSingletons, collection
                        // finished without suspending and the body completes at once with unit.
                        // The value that collect returns is discarded.
                        if (events.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        // Resumed after the collection finished. The delivered result is passed
                        // through y14.J but not returned; the body yields unit.
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Same collect pattern as case 1, with a w73 owner and collector number 20.
            2 -> {
                when (label) {
                    0 -> {
                        y14.J(result)
                        val events = (this.owner as w73).d
                        val collector = kx((param as n11), 20)
                        label = 1
                        if (events.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Same collect pattern, with an x83 owner and collector number 21.
            3 -> {
                when (label) {
                    0 -> {
                        y14.J(result)
                        val events = (this.owner as x83).d
                        val collector = kx((param as n11), 21)
                        label = 1
                        if (events.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Same collect pattern, with an rc3 owner and collector number 22. The rc3 owner is
            // the same type that case 5 uses.
            4 -> {
                when (label) {
                    0 -> {
                        y14.J(result)
                        val events = (this.owner as rc3).d
                        val collector = kx((param as n11), 22)
                        label = 1
                        if (events.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Passes the row's palletManifestID as a string to viewModel.f.a. The returned source
            // is wrapped with gc3 in ig1 and collected into ic3, and both gc3 and ic3 are bound to
            // the same view model.
            5 -> {
                val viewModel: rc3 = this.owner as rc3
                when (label) {
                    0 -> {
                        y14.J(result)
                        val source = viewModel.f.a(((param as PalletConfirmRow).palletManifestID).toString())
                        val block: gc3 = gc3(viewModel, null, 0)
                        // Every case that wraps a source passes 1 as the first argument of ig1.
                        // Only the source and the block differ between cases.
                        val wrapped = ig1(1, source, block)
                        val collector: ic3 = ic3(viewModel)
                        label = 1
                        // Suspension is handled as in the collect-only cases. A non-suspending
                        // collect ends the body in this same call with unit.
                        if (wrapped.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Same collect pattern, with an xd3 owner and collector number 23.
            6 -> {
                when (label) {
                    0 -> {
                        y14.J(result)
                        val events = (this.owner as xd3).d
                        val collector = kx((param as n11), 23)
                        label = 1
                        if (events.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Same collect pattern, with a be3 owner and collector number 24.
            7 -> {
                when (label) {
                    0 -> {
                        y14.J(result)
                        val events = (this.owner as be3).d
                        val collector = kx((param as n11), 24)
                        label = 1
                        if (events.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Same collect pattern, with a zf3 owner and collector number 25.
            8 -> {
                when (label) {
                    0 -> {
                        y14.J(result)
                        val events = (this.owner as zf3).d
                        val collector = kx((param as n11), 25)
                        label = 1
                        if (events.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Same collect pattern, with a ph3 owner and collector number 26.
            9 -> {
                when (label) {
                    0 -> {
                        y14.J(result)
                        val events = (this.owner as ph3).d
                        val collector = kx((param as n11), 26)
                        label = 1
                        if (events.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Waits 300 milliseconds, then calls zh1.a on the input. Any Throwable from that call
            // is dropped, and the body still returns unit.
            10 -> {
                val coroutineScope = this.owner as eg0
                when (label) {
                    0 -> {
                        y14.J(result)
                        val dispatcher = j71.f
                        // xa0.Z receives 300 and n71.MILLISECONDS, and its result is the duration
                        // handed to gc0.G.
                        val delayDuration = xa0.Z(300, n71.MILLISECONDS)
                        // Writes the scope back into owner before suspending, so owner is the same
                        // eg0 when branch 1 resumes.
                        owner = coroutineScope
                        label = 1
                        // When gc0.G does not suspend, control leaves the when and reaches zh1.a
                        // in this same call, without a second invocation.
                        if (gc0.G(delayDuration, this) === coroutineSingletons) return coroutineSingletons
                    }
                    1 -> {
                        // After the wait resumes, control also leaves the when and continues to
                        // zh1.a, so both paths run the same final step.
                        y14.J(result)
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val target = param as zh1
                try {
                    // Because the catch is empty, a failing zh1.a does not fail this body: the
                    // caller sees unit whether or not the call threw.
                    zh1.a(target)
                } catch (_: Throwable) {
                }
                return unit
            }
            // Same collect pattern, with an on3 owner and collector number 27.
            11 -> {
                when (label) {
                    0 -> {
                        y14.J(result)
                        val events = (this.owner as on3).d
                        val collector = kx((param as n11), 27)
                        label = 1
                        if (events.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Builds a request through viewModel.g.a from the item's pickingID as a string, the
            // warehouse id and the item's shippingOrderID, with two trailing nulls. The result is
            // wrapped with bn3 and collected into dn3.
            12 -> {
                val pickingItemByProductDetail = param as PickingItemByProductDetail
                val viewModel = this.owner as on3
                when (label) {
                    0 -> {
                        y14.J(result)
                        // When viewModel.f.warehouse is null, 0L is sent as the warehouse id
                        // instead of throwing. For example, warehouse = null gives 0L, and a
                        // warehouse with id 7 gives 7.
                        val source = viewModel.g.a(
                            pickingItemByProductDetail.pickingID.toString(),
                            viewModel.f.warehouse?.id ?: 0L,
                            pickingItemByProductDetail.shippingOrderID,
                            null,
                            null
                        )
                        val block: bn3 = bn3(viewModel, null, 0)
                        val wrapped = ig1(1, source, block)
                        val collector: dn3 = dn3(viewModel)
                        label = 1
                        if (wrapped.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Same collect pattern, with an mq3 owner and collector number 28.
            13 -> {
                when (label) {
                    0 -> {
                        y14.J(result)
                        val events = (this.owner as mq3).d
                        val collector = kx((param as n11), 28)
                        label = 1
                        if (events.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Builds an sw3 request from viewModel.f, fields of the cp3 state, the warehouse id
            // (0L when absent), viewModel.h.b2BCustomer and a list passed through c80.j0 with ",".
            // It then wraps the result with np3 and collects into up3.
            14 -> {
                val viewModel = this.owner as mq3
                when (label) {
                    0 -> {
                        y14.J(result)
                        // viewModel.e() is called and cast to cp3 for each field read, so a state
                        // that is not a cp3 throws ClassCastException on the first read, before
                        // anything is requested.
                        val source = FunctionsKt.`getResult$default`(
                            false,
                            sw3(
                                viewModel.f,
                                (viewModel.e() as cp3).i,
                                (viewModel.e() as cp3).n.b,
                                (viewModel.e() as cp3).n.c.f,
                                (viewModel.e() as cp3).l,
                                viewModel.g.warehouse?.id ?: 0L,
                                viewModel.h.b2BCustomer,
                                (viewModel.e() as cp3).K,
                                c80.j0(
                                    (viewModel.e() as cp3).S,
                                    ",",
                                    null,
                                    null,
                                    lp3(15),
                                    30
                                ),
                                null
                            ),
                            null,
                            null,
                            13,
                            null
                        )
                        // np3 takes 1 as its last argument, as do et3 in case 16 and bx3 in case
                        // 21, while rv3 in case 18 takes 3.
                        val block: np3 = np3(viewModel, null, 1)
                        val wrapped = ig1(1, source, block)
                        // The v82 input reaches only the collector, so it affects how results are
                        // received, not what is requested.
                        val collector: up3 = up3(viewModel, (param as v82))
                        label = 1
                        if (wrapped.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Same collect pattern, with a gu3 owner and collector number 29, the last of the kx
            // cases.
            15 -> {
                when (label) {
                    0 -> {
                        y14.J(result)
                        val events = (this.owner as gu3).d
                        val collector = kx((param as n11), 29)
                        label = 1
                        if (events.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Fills a yy1 parameter set from the us3 state and the grouped row. It passes the set
            // to kw3 with viewModel.f, three state fields, null and 0, runs that through
            // getResult$default, wraps the result with et3 and collects into mt3 with the v82
            // input.
            16 -> {
                val viewModel = this.owner as gu3
                // viewModel.h is read once before the label check and supplies the customer and
                // dock ids used below.
                val pickingListGroupedRow = viewModel.h
                when (label) {
                    0 -> {
                        y14.J(result)
                        // String values go through e, the warehouse id through d and the
                        // ShowMarked flag through b. All keys are fixed literals.
                        val params = yy1()
                        params.e("Keyword", (viewModel.e() as us3).n)
                        // customerID is sent in its string form, while DockID is passed to d as it
                        // is.
                        params.e("CustomerID", pickingListGroupedRow.customerID.toString())
                        // A missing warehouse gives 0L here, as in cases 12 and 14.
                        params.d("WarehouseID", viewModel.g.warehouse?.id ?: 0L)
                        params.b("ShowMarked", (viewModel.e() as us3).M)
                        params.d("DockID", pickingListGroupedRow.dockID)
                        params.e(
                            "Aisle",
                            c80.j0(
                                (viewModel.e() as us3).U,
                                ",",
                                null,
                                null,
                                kt3(0),
                                30
                            )
                        )
                        // Cases 14, 16, 21, 26, 28 and the default case all call getResult$default
                        // with the same pattern: false, the request, null, null, 13, null. Only
                        // the request differs.
                        val source = FunctionsKt.`getResult$default`(
                            false,
                            kw3(
                                viewModel.f,
                                params,
                                (viewModel.e() as us3).k,
                                (viewModel.e() as us3).p.b,
                                (viewModel.e() as us3).p.c.f,
                                null,
                                0
                            ),
                            null,
                            null,
                            13,
                            null
                        )
                        val block: et3 = et3(viewModel, null, 1)
                        val wrapped = ig1(1, source, block)
                        val collector: mt3 = mt3(viewModel, (param as v82))
                        label = 1
                        if (wrapped.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Collects the d field of the gw3 owner into ov3, built from the n11 input and 0.
            // Cases 19, 20, 22, 23, 25 and 27 follow with 1 to 6 for the owners ny3, vx3, k64,
            // o74, gc4 and di4.
            17 -> {
                when (label) {
                    0 -> {
                        y14.J(result)
                        val events = (this.owner as gw3).d
                        val collector = ov3((param as n11), 0)
                        label = 1
                        if (events.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Calls viewModel.f.d with the pickingID and purchaseOrderDetailID of the gv3 state's
            // n and the Double input. The result is wrapped with rv3 and collected into yv3.
            18 -> {
                val viewModel = this.owner as gw3
                when (label) {
                    0 -> {
                        y14.J(result)
                        // n is asserted non-null with !!. When the state's n is null, this throws
                        // NullPointerException before any request is made.
                        val source = viewModel.f.d(
                            (viewModel.e() as gv3).n!!.pickingID,
                            (viewModel.e() as gv3).n!!.purchaseOrderDetailID,
                            (param as Double)
                        )
                        val block: rv3 = rv3(viewModel, null, 3)
                        val wrapped = ig1(1, source, block)
                        val collector: yv3 = yv3(viewModel)
                        label = 1
                        if (wrapped.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // ov3 collect pattern, with an ny3 owner and number 1.
            19 -> {
                when (label) {
                    0 -> {
                        y14.J(result)
                        val events = (this.owner as ny3).d
                        val collector = ov3((param as n11), 1)
                        label = 1
                        if (events.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // ov3 collect pattern, with a vx3 owner and number 2. The vx3 owner is the same type
            // that case 21 uses.
            20 -> {
                when (label) {
                    0 -> {
                        y14.J(result)
                        val events = (this.owner as vx3).d
                        val collector = ov3((param as n11), 2)
                        label = 1
                        if (events.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Builds lw3 from viewModel.f, the k, p.b, p.c.f and n fields of the us3 state and
            // viewModel.h.shippingOrderID. The result is wrapped with bx3 and collected into fx3
            // with the v82 input.
            21 -> {
                val viewModel = this.owner as vx3
                when (label) {
                    0 -> {
                        // The state is cast to us3 here as in case 16, even though the owner is a
                        // vx3 rather than a gu3.
                        y14.J(result)
                        val source = FunctionsKt.`getResult$default`(
                            false,
                            lw3(
                                viewModel.f,
                                (viewModel.e() as us3).k,
                                (viewModel.e() as us3).p.b,
                                (viewModel.e() as us3).p.c.f,
                                (viewModel.e() as us3).n,
                                viewModel.h.shippingOrderID,
                                null,
                                1
                            ),
                            null,
                            null,
                            13,
                            null
                        )
                        val block: bx3 = bx3(viewModel, null, 1)
                        val wrapped = ig1(1, source, block)
                        val collector: fx3 = fx3(viewModel, (param as v82))
                        label = 1
                        if (wrapped.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // ov3 collect pattern, with a k64 owner and number 3.
            22 -> {
                when (label) {
                    0 -> {
                        y14.J(result)
                        val events = (this.owner as k64).d
                        val collector = ov3((param as n11), 3)
                        label = 1
                        if (events.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // ov3 collect pattern, with an o74 owner and number 4.
            23 -> {
                when (label) {
                    0 -> {
                        y14.J(result)
                        val events = (this.owner as o74).d
                        val collector = ov3((param as n11), 4)
                        label = 1
                        if (events.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Nothing is collected here: a on the h94 owner is called with the fs1 input and 1,
            // and its return value, whether the suspension marker or a result, goes straight back
            // to the caller.
            24 -> {
                when (label) {
                    0 -> {
                        y14.J(result)
                        val target = this.owner as h94
                        val spec = param as fs1
                        // label is set before the call so that, if a suspends, the resumed call
                        // lands in branch 1.
                        label = 1
                        return target.a(spec, 1, this)
                    }
                    1 -> {
                        y14.J(result)
                        // Returns the resumed value itself rather than unit, so the caller
                        // receives what a produced.
                        return result
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // ov3 collect pattern, with a gc4 owner and number 5.
            25 -> {
                when (label) {
                    0 -> {
                        y14.J(result)
                        val events = (this.owner as gc4).d
                        val collector = ov3((param as n11), 5)
                        label = 1
                        if (events.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Builds wh3 from the String input, the id of the pd4 state's s (0L when s is null),
            // false and viewModel.f. The getResult$default result is cast to ig1, wrapped with vd4
            // and collected into ae4.
            26 -> {
                val viewModel = this.owner as de4
                when (label) {
                    0 -> {
                        y14.J(result)
                        val repository = viewModel.f
                        // This is the only case that casts the getResult$default result. It throws
                        // ClassCastException if the result is not an ig1.
                        val source = FunctionsKt.`getResult$default`(
                            false,
                            wh3(
                                (param as String),
                                (viewModel.e() as pd4).s?.id ?: 0L,
                                false,
                                repository,
                                null
                            ),
                            null,
                            null,
                            13,
                            null
                        ) as ig1
                        // vd4 takes 2 as its last argument.
                        val block: vd4 = vd4(viewModel, null, 2)
                        val wrapped = ig1(1, source, block)
                        val collector: ae4 = ae4(viewModel)
                        label = 1
                        if (wrapped.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // ov3 collect pattern, with a di4 owner and number 6.
            27 -> {
                when (label) {
                    0 -> {
                        y14.J(result)
                        val events = (this.owner as di4).d
                        val collector = ov3((param as n11), 6)
                        label = 1
                        if (events.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Builds lj4 from the receivingID of viewModel.f, several gh4 state fields, the Double
            // input and viewModel.h. The result is wrapped with oh4 and collected into qh4.
            28 -> {
                val viewModel = this.owner as di4
                when (label) {
                    0 -> {
                        y14.J(result)
                        // If p is null, 0L is sent for its id, and if A is null, a null product
                        // code is sent. t is asserted with !!, so a null t throws
                        // NullPointerException before the request is built.
                        val source = FunctionsKt.`getResult$default`(
                            false,
                            lj4(
                                viewModel.f.receivingID,
                                (viewModel.e() as gh4).p?.id ?: 0L,
                                (param as Double),
                                (viewModel.e() as gh4).t!!.quiddityTypeId,
                                (viewModel.e() as gh4).s.a.g,
                                (viewModel.e() as gh4).w,
                                (viewModel.e() as gh4).A?.productCode,
                                (viewModel.e() as gh4).x.a.g,
                                viewModel.h,
                                null
                            ),
                            null,
                            null,
                            13,
                            null
                        )
                        // oh4 takes 0 here; the default case builds oh4 with 4.
                        val block: oh4 = oh4(viewModel, null, 0)
                        val wrapped = ig1(1, source, block)
                        val collector: qh4 = qh4(viewModel)
                        label = 1
                        if (wrapped.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                // Runs for any caseId outside 0–28, and create maps every such id to 29. Builds s5
                // from the String input, viewModel.h, null and 26, then wraps the result with oh4
                // and collects into yh4.
                val viewModel = this.owner as di4
                when (label) {
                    0 -> {
                        y14.J(result)
                        val source = FunctionsKt.`getResult$default`(
                            false,
                            s5(
                                (param as String),
                                viewModel.h,
                                null,
                                26
                            ),
                            null,
                            null,
                            13,
                            null
                        )
                        val block: oh4 = oh4(viewModel, null, 4)
                        val wrapped = ig1(1, source, block)
                        val collector: yh4 = yh4(viewModel)
                        label = 1
                        // As in every wrapped case, a collect that does not suspend completes the
                        // body in this same call with unit.
                        if (wrapped.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                        return unit
                    }
                    1 -> {
                        // Resumed after collection ends. The delivered value is not returned; the
                        // body yields unit.
                        y14.J(result)
                        return unit
                    }
                    else -> {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
