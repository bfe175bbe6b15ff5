/*
 * Runs one of many suspendable jobs chosen by caseId. Each job casts the untyped receiver and
 * argument fields to the types that case expects. create builds a copy for a single call, and
 * invoke runs invokeSuspend on that copy. Most cases either forward a view model's event flow to a
 * callback, or build a repository request, pair it with a follow-up action in a TransformedFlow
 * and collect it into a view-specific collector. The other cases drive preference-store updates
 * and edits, bounds animation, message trimming, auto-scrolling and state forwarding.
 */
package unnamed

import com.zalvovel.MainActivity
import com.zalvovel.data.bug_report.WindowScreenshotter
import com.zalvovel.data.common.utils.compressImageFileToMaxSize
import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.cycle_count.models.CycleDetailRow
import com.zalvovel.data.manual_putaway.models.ManualPutawayDetailRow
import com.zalvovel.data.pallet.model.PalletConfirmRow
import java.io.File

/**
 * Holds a case number and two untyped inputs. If the inputs don't match what the case expects, the
 * casts in invokeSuspend throw when that case runs.
 */
class MultiCaseSuspendTask(val caseId: Int, val receiver: Any?, val argument: Any?) {

    // Cases 3, 6, 26 and 28 take the invocation value as their receiver.
    fun create(value: Any?): MultiCaseSuspendTask =
        when (caseId) {
            3, 6, 26, 28 -> MultiCaseSuspendTask(caseId, value, argument)
            else -> MultiCaseSuspendTask(caseId, receiver, argument)
        }

    /**
     * A new instance is built for each call, so the original's fields never change, and the copy
     * runs with Unit.
     */
    suspend fun invoke(value: Any?): Any? = create(value).invokeSuspend(Unit)

    /**
     * Each branch returns Unit unless it yields a value. Cases 4, 5, 9, 10 and 18 return the
     * result of the call they make.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            // Cases 2, 11, 13, 14, 15, 16, 21 and 24 use the same event-forwarding shape, and the
            // second EventCollector argument differs per case, from 10 here up to 18 in case 24.
            // Collecting suspends for as long as the event flow keeps emitting.
            0 -> {
                receiver as CycleCountViewModel

                val events = receiver.eventFlow
                val collector = EventCollector((argument as EventCallback), 10)
                events.collect(collector)
                return Unit
            }

            1 -> {
                receiver as CycleCountViewModel
                argument as CycleDetailRow
                // The task key comes from the session in the current state's container, so the
                // state must already be a CycleCountState.
                val _AppDependencyContainer = (receiver.state() as CycleCountState).container
                val _dao = _AppDependencyContainer.session.taskKey
                val _cycleCountRepository = receiver.repository

                val fFetchRecordAPI =
                    getResult(
                        call = RepositoryCall(
                            argument.cycleCountWorkerTaskDetailID,
                            _dao,
                            _cycleCountRepository,
                            null,
                            4
                        )
                    )
                val aFunction2 = CycleCountFlowAction(receiver, null, 3)
                // The fetch result is combined with CycleCountFlowAction before
                // CycleDetailCollector receives it. Cases 12, 20, 22 and 23 repeat this request,
                // transform and collect shape.
                val iIsUpdate = TransformedFlow(1, fFetchRecordAPI, aFunction2)

                val collector = CycleDetailCollector(receiver)
                iIsUpdate.collect(collector)
                return Unit
            }

            2 -> {
                receiver as CycleCountEntryViewModel
                val events = receiver.eventFlow
                val collector = EventCollector((argument as EventCallback), 11)
                events.collect(collector)
                return Unit
            }

            3 -> {
                // Here the receiver is the value passed to create, so the list in argument is
                // emitted into the target the caller supplied.
                receiver as EmitTarget

                Emitters.listEmitter.emit(argument as List<*>, receiver)
                return Unit
            }

            4 -> {
                val message = argument as UpdateMessage
                receiver as DataStoreCore
                // The write path depends on the store's current state.
                val result2 = receiver.stateHolder.current()

                // Only a loaded data state writes straight away.
                if (result2 is DataState) {
                    return receiver.writeScope().execute(
                        UpdateDataLambda(receiver, message.callerContext, message.transform, null)
                    )
                } else if (result2 is ReadErrorState || result2 is UninitializedState) {
                    // A read error or uninitialized state that differs from the one the message
                    // last saw is rethrown. If it is the same state, the store reads and
                    // initializes once and then performs the update.
                    if (result2 != message.lastState) {
                        throw (result2 as ReadErrorState).error
                    } else {
                        receiver.readAndInit()
                        return receiver.writeScope().execute(
                            UpdateDataLambda(receiver, message.callerContext, message.transform, null)
                        )
                    }
                } else if (result2 is FinalState) {
                    // A final state blocks any further update by throwing its stored error.
                    throw result2.finalError
                } else if (result2 is UnexpectedState) {
                    Errors.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    return null
                }
                ErrorHelper.noWhenBranchMatched()
                return null
            }

            5 -> {
                // The stored suspend function receives the loaded value rather than the whole
                // DataState, and its result is returned.
                @Suppress("UNCHECKED_CAST")
                receiver as suspend (Any?) -> Any?
                return receiver.invoke((argument as DataState).value)
            }

            // Here the receiver is the message supplied through create, and the store in argument
            // handles it.
            6 -> {
                ((argument as DataStoreCore).handleUpdate(receiver as UpdateMessage))
                return Unit
            }

            7 -> {
                receiver as BoundsAnimator
                argument as BoundsRect

                // All four edges are set before animate runs, so animate sees the complete new
                // rectangle.
                receiver.left = argument.left
                receiver.top = argument.top
                receiver.bottom = argument.bottom
                receiver.right = argument.right
                receiver.animate()
                return Unit
            }

            8 -> {
                (receiver as BoundsAnimator).animateTo((argument as BoundsTarget))
                return Unit
            }

            9 -> {
                receiver as JavaDataStorage
                val editing = receiver.editing
                // Nested edits on the same thread would deadlock.
                if (editing.get() == true) {
                    Errors.illegalState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                    return null
                }
                // The flag is set before the edit and cleared in finally, so a thrown exception or
                // a cancellation still lets later edits run.
                editing.set(true)
                try {
                    val dispatch = receiver.dataStore
                    // The caller's editor runs through EditTransform on the underlying store, and
                    // the resulting preferences are returned.
                    return PreferenceEdits.edit(dispatch, EditTransform((argument as PreferencesEditor), null)) as StoredPreferences
                } finally {
                    editing.set(false)
                }
            }

            10 -> {
                argument as PreferenceKey
                // Only the first snapshot of the store's data is read.
                val preferences =
                    CoroutineOps.first((receiver as JavaDataStorage).dataStore.data()) as StoredPreferences?
                if (preferences != null) {
                    val remove = preferences.get(argument)
                    if (remove != null) {
                        return remove
                    }
                }
                // -1L is returned both when no preferences exist and when the key is missing, so
                // callers can't tell these two cases apart.
                return -1L
            }

            11 -> {
                receiver as PalletConfirmViewModel
                val events = receiver.eventFlow
                val collector = EventCollector((argument as EventCallback), 12)
                events.collect(collector)
                return Unit
            }

            12 -> {
                receiver as PalletConfirmViewModel
                val _palletSvc = receiver.repository
                argument as PalletConfirmRow

                // The request carries the pallet manifest ID under the key PalletManifestID.
                val hashMap = RequestParams()
                hashMap.putLong(
                    "PalletManifestID",
                    argument.palletManifestID
                )
                val execute = getResult(call = RepositoryRequestCall(_palletSvc, hashMap, null, 11))

                val iIsUpdate = TransformedFlow(1, execute, PalletFlowAction(receiver, null, 0))

                val collector = PalletConfirmCollector(receiver)
                iIsUpdate.collect(collector)
                return Unit
            }

            13 -> {
                receiver as CaseListViewModel
                receiver.eventFlow.collect(EventCollector(argument as EventCallback, 13))
                return Unit
            }

            14 -> {
                receiver as CaseDetailViewModel
                receiver.eventFlow.collect(EventCollector(argument as EventCallback, 14))
                return Unit
            }

            15 -> {
                receiver as MoveTypeViewModel
                receiver.eventFlow.collect(EventCollector(argument as EventCallback, 15))
                return Unit
            }

            16 -> {
                receiver as ItemValidationViewModel
                receiver.eventFlow.collect(EventCollector(argument as EventCallback, 16))
                return Unit
            }

            17 -> {
                argument as MessageListState
                // An empty list returns at once, with no delay.
                if ((argument.value as List<*>).isEmpty()) {
                    return Unit
                }
                // The trim happens three seconds after this case starts.
                Delays.delay(3000L)
                (receiver as MainActivity).messageQueue.updateState(
                    null,
                    if ((argument.value as List<*>).size > 3) {
                        // With more than three messages, drop gets size minus 2, so 5 messages
                        // give 3. Otherwise it gets 1, so 3 messages give 1.
                        ListUtils.drop(
                            argument.value as List<*>,
                            (argument.value as List<*>).size - 2
                        )
                    } else {
                        ListUtils.drop(
                            argument.value as List<*>,
                            1
                        )
                    }
                )
                return Unit
            }

            18 -> {
                // Returns whatever the screenshotter captures from the given activity.
                return (receiver as WindowScreenshotter).capture(argument as MainActivity)
            }

            19 -> {
                val it = (receiver as StateObserver).store

                val stateFlow = it.stateFlow
                val collector = ForwardingCollector(18, argument as StateListener)
                stateFlow.collect(collector)
                // Reaching this line counts as an error, because the collect above is expected to
                // run until it is cancelled.
                Unreachable.fail()
                return null
            }

            20 -> {
                argument as ImageUploadViewModel
                receiver as File
                // The file is compressed first with 200 as the size limit, and the same File
                // object is then uploaded.
                compressImageFileToMaxSize(receiver, 200)
                val _uploadSvc = argument.uploadRepository

                val executeFileUpload =
                    getResult(call = RepositoryRequestCall(_uploadSvc, receiver, null, 5))

                val iIsUpdate = TransformedFlow(1, executeFileUpload, ImageUploadFlowAction(argument, null, 2))

                val collector = ImageUploadCollector(argument)
                iIsUpdate.collect(collector)
                return Unit
            }

            21 -> {
                receiver as ManualPutawayViewModel
                receiver.eventFlow.collect(EventCollector(argument as EventCallback, 17))
                return Unit
            }

            22 -> {
                receiver as ManualPutawayViewModel
                val _ManualPutawayRepo = receiver.repository
                argument as ManualPutawayDetailRow

                val execute =
                    getResult(call = IdRepositoryCall(argument.putawayDetailID, _ManualPutawayRepo, null, 1))

                // The row's putaway detail ID goes through IdRepositoryCall, and the result passes
                // through PutawayFlowAction before PutawayDetailCollector receives it.
                val iIsUpdate = TransformedFlow(1, execute, PutawayFlowAction(receiver, null, 2))

                val collector = PutawayDetailCollector(receiver)
                iIsUpdate.collect(collector)
                return Unit
            }

            23 -> {
                receiver as ManualPutawayViewModel
                val _ManualPutawayRepo = receiver.repository

                // Unlike case 22, which reads the ID from a row, this case takes it as a String
                // and sends it under PutawayDetailID.
                val hashMap = RequestParams()
                hashMap.putString(
                    "PutawayDetailID",
                    argument as String
                )
                val execute =
                    getResult(call = PutawayRequestCall(_ManualPutawayRepo, hashMap, null, 1))

                val iIsUpdate = TransformedFlow(
                    1, execute,
                    PutawayFlowAction(receiver, null, 3)
                )

                val collector = PutawayRequestCollector(receiver)
                iIsUpdate.collect(collector)
                return Unit
            }

            24 -> {
                receiver as AttachmentListViewModel
                receiver.eventFlow.collect(EventCollector(argument as EventCallback, 18))
                return Unit
            }

            25 -> {
                (receiver as StateStream).collect(ForwardingCollector(22, argument as StreamListener))
                // As in case 19, the collect is expected never to finish normally, so reaching
                // this line fails.
                Unreachable.fail()
                return null
            }

            26 -> {
                argument as AutoScroller
                try {
                    receiver as WorkScope
                    // The loop runs until the scope's context stops being active, and receive
                    // suspends while no scroll request is waiting.
                    while (CoroutineOps.isActive(receiver.context())) {
                        val request = argument.requests.receive() as ScrollRequest
                        // Both distances go through density.toPx again for every request, so a
                        // change in density applies to the next request.
                        val largeDistance = argument.density.toPx(6.0f)
                        val smallDistance = argument.density.toPx(1.0f)
                        argument.scrollTowards(
                            argument.scrollTarget,
                            request,
                            largeDistance,
                            smallDistance
                        )
                    }
                } finally {
                    // The finally block also runs on cancellation, so activeRequest is cleared
                    // whenever the loop ends.
                    argument.activeRequest = null
                }
                return Unit
            }

            27 -> {
                receiver as SnapshotSource

                // Builds a flow from the snapshot source's producer and forwards each value to the
                // listener.
                FlowBuilders.fromProducer(ProducerLambda(receiver, 19))
                    .collect(ForwardingCollector(23, argument as ValueListener))
                return Unit
            }

            28 -> {
                // Here the receiver is the value passed to create, and every state the shared
                // store emits is pushed into it.
                val fetchPref = (receiver as ValueSink)
                (argument as SharedStateStore).stateFlow.collect(SinkCollector(fetchPref, 3))
                return Unit
            }

            else -> {
                // Any caseId above 28 or below 0 lands here and runs the supplied block as a
                // user-input scroll on the controller's scroll target.
                @Suppress("UNCHECKED_CAST")
                (receiver as ScrollController).scrollTarget.scroll(
                    ScrollPriority.UserInput,
                    argument as suspend (Any?) -> Unit
                )
                return Unit
            }
        }
    }
}
