/*
 * Runs one of several view-model actions chosen by caseIndex. Index 3 and any index outside 0 to 3
 * run the same call.
 */
package unnamed

class StateActions(private val caseIndex: Int,val viewModel: StateViewModel){
		suspend fun run(){
        when (caseIndex) {
            0 -> viewModel.scale.f(1f)
            1 -> {
                viewModel.offset.f(rv1(0L))
                // The offset is reset to 0 and dragging is ended after the call to f.
                viewModel.updateOffset(0L)
                viewModel.isDragging.value = false
            }

            2 -> viewModel.offset.g()
            3 -> viewModel.scale.g()
            else -> viewModel.scale.g()
        }

    }
}
